/*
 * Loads repository objects for a query from a fixed list of RIDs that is copied when the result is
 * built. next(long) takes the next range of RIDs from a cursor and loads them through the client's
 * queryByRid, with locks off and proxy settings taken from the query options. next() asks for a
 * one-entry range and turns an exception found in place of an object into a thrown exception.
 * getAll loads every RID at once. The result metadata comes from the query, and the fetch size is
 * kept in the shared options.
 */
package com.melreza.xmeta.binding.repository.impl;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.IQueryResultMetadata;
import com.melreza.xmeta.client.repository.query.QueryByRidOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NoSuchResultEntryException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class RepositoryBindingCachedRIDsQueryResult implements IQueryResult
{
   private IQuery query_;
   private InternalQueryOptions options_;
   private IRepositoryClient client_;
   private boolean released_;
   /**
    * Private copy of the RIDs in result order; it is not changed after construction, so the
    * subList views taken in next(long) stay valid.
    */
   private List cachedRIDs_;
   /**
    * Cursor giving the index of the first RID not yet handed out by next(long); it runs from 0 to
    * cachedRIDs_.size().
    */
   private int currRIDIdx_;

   public RepositoryBindingCachedRIDsQueryResult(IQuery query,
                                                 IRepositoryClient client,
                                                 IRepositoryBinding binding,
                                                 InternalQueryOptions options,
                                                 List cachedRIDs)
   {
      query_ = query;
      client_ = client;
      options_ = options;
      released_ = false;

      // Copying keeps this result apart from later changes to the caller's list; a null list makes
      // the ArrayList constructor throw NullPointerException.
      cachedRIDs_ = new ArrayList(cachedRIDs);
      currRIDIdx_ = 0;
   }

   /**
    * Get  the the query associated with this result.
    */
   public IQuery getQuery()
   {
      return query_;
   }

   /**
    * Get the query result metadata associated with this result.
    */
   public IQueryResultMetadata getMetadata()
   {
      return query_.getResultMetadata();
   }

   /**
    * Get the next EObject in the IQueryResult.
    */
   public Object next() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
   {
      // next(1L) throws NoSuchResultEntryException when the cursor is at the end, so the null
      // return below covers only an empty list from queryByRid.
      List fetched = next(1L);
      if (fetched == null || fetched.size() == 0)
      {
         return null;
      }
      else
      {
         Object fetchedObj = fetched.get(0);

         // A loaded entry that is an exception is thrown: the three declared types as they are,
         // and any other wrapped in a ServiceException.
         if (fetchedObj == null) //Checking for Null value
            return null;
         else if (fetchedObj instanceof EObject)
            return fetchedObj;
         else if (fetchedObj instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException)fetchedObj;
         else if (fetchedObj instanceof com.melreza.xmeta.exception.data.DataAccessException)
            throw (com.melreza.xmeta.exception.data.DataAccessException)fetchedObj;
         else if (fetchedObj instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)fetchedObj;
         else
            throw new com.melreza.xmeta.exception.ServiceException((Exception)fetchedObj);
      }
   }

   /**
    * Get the next set of EObjects in the IQueryResult.
    */
   public List next(long numberOfEntries)
      throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
      {
      if (! hasNext())
      {
         throw new com.melreza.xmeta.exception.usage.NoSuchResultEntryException("No more query results are available");
      }

      // For example, with 5 RIDs, the cursor at 3 and 4 entries requested, lastIdx is 7 and is
      // clamped to 5, so RIDs 3 and 4 are fetched and hasNext then returns false.
      int lastIdx = (int)(currRIDIdx_ + numberOfEntries);
      if (lastIdx > cachedRIDs_.size())
         lastIdx = cachedRIDs_.size();

      List toFetch = cachedRIDs_.subList(currRIDIdx_,lastIdx);
      // The cursor moves before queryByRid runs, so if the fetch throws, those RIDs are not handed
      // out again.
      currRIDIdx_ = lastIdx;
      
      // Entries are read without locks, using the proxy strategy and proxy options of this
      // result's query options.
      QueryByRidOptions options = new QueryByRidOptions();
      options.setAcquireLocks(false);
      options.setProxyStrategy(options_.getProxyStrategy());
      options.setProxyOptions(options_.getProxyOptions());
      return client_.queryByRid(toFetch, query_.getEPackage(), options).getAll();
   }

   /**
    * Check if there is any more result data to get.
    */
   public boolean hasNext() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
   {
      // True while the cursor has not reached the end; release() does not change this.
      return currRIDIdx_ < cachedRIDs_.size();
   }

   /**
    * Get the size of the IQueryResult.
    */
   public long getSize()
   {
      // Total RID count, not counting down as entries are read.
      return cachedRIDs_.size();
   }

   /**
    * Set the fetch size for the result.
    */
   public void setFetchSize(long fetchSize)
   {
      // The value is stored in the InternalQueryOptions object passed to the constructor, so any
      // other holder of that object sees the change.
      options_.setFetchSize(fetchSize);
   }

   /**
    * Get the fetch size for the result.
    */
   public long getFetchSize()
   {
      return options_.getFetchSize();
   }

   /**
    * Release any results and resources associated with this IQueryResult.
    */
   public void release() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
   {
      // A second call throws; the first call only sets the flag.
      if (released_)
      {
         throw new com.melreza.xmeta.exception.ServiceException("Query result has already been released.");
      }

      released_ = true;
   }

   /**
    * Using this method will ensure the EObjects are all in main memory.
    */
   public List getAll()
      throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
   {

      QueryByRidOptions options = new QueryByRidOptions();
      options.setAcquireLocks(false);
      options.setProxyStrategy(options_.getProxyStrategy());
      options.setProxyOptions(options_.getProxyOptions());
      // Loads every cached RID in one call from the start of the list, whatever the cursor
      // position, and leaves the cursor unchanged.
      return client_.queryByRid(cachedRIDs_, query_.getEPackage(), options).getAll();
   }
}
