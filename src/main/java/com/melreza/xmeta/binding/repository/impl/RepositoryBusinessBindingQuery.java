/*
 * Builds a DefaultQuery that also carries the server-side query handle from InternalQueryMetadata.
 * Construction first runs the DefaultQuery constructor, then caches the named EPackage for the
 * client and turns any failure there into a ServiceException. After that it sets the inherited
 * result metadata to report or object metadata, depending on the query metadata. getHandle exposes
 * the stored handle.
 */
package com.melreza.xmeta.binding.repository.impl;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.query.impl.DefaultObjectQueryResultMetadata;
import com.melreza.xmeta.client.repository.query.impl.DefaultQuery;
import com.melreza.xmeta.client.repository.query.impl.DefaultReportQueryResultMetadata;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.rmi.RemoteException;

public class RepositoryBusinessBindingQuery
   extends DefaultQuery
{
   /**
    * Server-side handle for the query, taken from the metadata during construction.
    */
   private InternalQueryHandle queryHandle_;

   public RepositoryBusinessBindingQuery(IRepositoryClient rclient,
                                         IRepositoryBinding binding,
                                         InternalQueryMetadata queryMetadata,
                                         String query,
                                         String epackageContextName)
               throws ServiceException
   {
      // call the DefaultQuery super constructor to "set" all the local fields.

      super(rclient, binding, query, epackageContextName);

      queryHandle_ = queryMetadata.getQueryHandle();
      try
      {
         // Caches the EPackage named by epackageContextName for this client before the result
         // metadata is built; any failure stops construction.
         RepositoryUtils.cacheEPackage(
                           epackageContextName, rclient);
      }
      catch (ServiceException e)
      {
         // Each of the four checked exceptions is wrapped with the same message and keeps the
         // cause, so callers only see ServiceException.
         throw new ServiceException("Could not cache EPackage " +
                                          epackageContextName, e);
      }
      catch (InvalidUsageException e)
      {
         throw new ServiceException("Could not cache EPackage " +
                                          epackageContextName, e);
      }
      catch (DataAccessException e)
      {
         throw new ServiceException("Could not cache EPackage " +
                                          epackageContextName, e);
      }
      catch (RemoteException e)
      {
         throw new ServiceException("Could not cache EPackage " +
                                          epackageContextName, e);
      }

      // resultMetadata_ is inherited from DefaultQuery; report queries get report metadata and all
      // others get object metadata.
      if (queryMetadata.isReport())
      {
         resultMetadata_ = new DefaultReportQueryResultMetadata(queryMetadata,
                  this);
      }
      else
      {
         resultMetadata_ = new DefaultObjectQueryResultMetadata(queryMetadata,
                  this);
      }
   }

   public InternalQueryHandle getHandle()
   {
      return queryHandle_;
   }

}
