/*
 * Builds a DefaultQueryResult for a query that the server has already run. It is sized from
 * InternalExecuteQueryResult and keeps the server's result handle. fetchQueryResultEntries gets
 * the next batch by passing that handle, a batch size, the query's EPackage, the options and the
 * report and for-update flags to the repository client.
 */
package com.melreza.xmeta.binding.repository.impl;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryClient;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.impl.DefaultQueryResult;
import com.melreza.xmeta.client.repository.query.impl.DefaultReportQueryResultMetadata;
import com.melreza.xmeta.crud.InternalExecuteQueryResult;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalQueryResultHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.List;

public class RepositoryBusinessBindingQueryResult
   extends DefaultQueryResult
{
   /**
    * Server-side handle of the executed result, sent with every fetch.
    */
   private InternalQueryResultHandle queryResultHandle_;

   public RepositoryBusinessBindingQueryResult(IQuery query,
                                               IRepositoryBinding binding,
                                               InternalQueryOptions options,
                                               InternalExecuteQueryResult result)
   {
      super(query, binding, options, result.getQueryResultSize());

      queryResultHandle_ = result.getQueryResultHandle();
      
   }

   public InternalQueryResultHandle getHandle()
   {
      return queryResultHandle_;
   }
   
   public List fetchQueryResultEntries(InternalQueryOptions options, long newFetchSize)
      throws ServiceException, DataAccessException, InvalidUsageException
      {
	   	  // Requires the query to be a RepositoryBusinessBindingQuery and its client an
	   	  // AbstractDefaultRepositoryClient; otherwise the casts throw ClassCastException.
	   	  RepositoryBusinessBindingQuery queryImpl = (RepositoryBusinessBindingQuery) getQuery();
	      List clientResult; 
	      
	      boolean isReport = false;
	      // Report metadata marks the fetch as a report fetch, which is passed to the client as
	      // isReport.
	      if (getMetadata() instanceof DefaultReportQueryResultMetadata){
	         isReport = true;
	      } 
	      // A nonzero newFetchSize overrides the options. For example, with newFetchSize 0 and an
	      // options fetch size of 100, 100 entries are requested.
	      clientResult = ((AbstractDefaultRepositoryClient)queryImpl.getClient())
	                                     .fetchQueryResultEntries(queryResultHandle_, 
	                                    		            newFetchSize != 0 ? newFetchSize : options.getFetchSize(), 
	                                                            queryImpl.getEPackage(),
                                                                options, isReport, getMetadata().getForUpdate());
        return clientResult;
        
      }

}
