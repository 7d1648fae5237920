package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.IQueryResultMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NoSuchResultEntryException;
import com.melreza.xmeta.util.id.InvalidRIDException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds a fixed list of objects fetched by RID, where failures appear as exception objects inside
 * the list instead of being thrown. Reading is forward-only through one shared iterator.
 */
public class QueryByRidResult implements IQueryResult
{
   
   private List eObjects_;
   private Iterator it_;
   protected boolean isReleased_;

   
   public QueryByRidResult(List eObjects)
   {
      // The entries are copied into a new list, so later changes to the caller's list do not show
      // through. A null list throws NullPointerException here.
      eObjects_ = new ArrayList(eObjects.size());
      
      Iterator it = eObjects.iterator();
      while ( it.hasNext() )
      {
         Object obj = it.next();
         
         // Exceptions are normalized: an InvalidRIDException becomes an InvalidParameterException,
         // and any other Exception outside the three families kept as-is is wrapped in a
         // ServiceException. Plain objects pass through unchanged. Order matters, because these
         // branches are tested before the generic Exception case.
         if ( obj instanceof InvalidRIDException )
         {
            this.eObjects_.add(new InvalidParameterException("Invalid RID", (Throwable)obj));
         }
         else if ( obj instanceof DataAccessException )
         {
            eObjects_.add(obj);
         }
         else if ( obj instanceof InvalidUsageException )
         {
            eObjects_.add(obj);
         }
         else if ( obj instanceof ServiceException )
         {
            eObjects_.add(obj);
         }
         else if ( obj instanceof Exception )
         {
            eObjects_.add(new ServiceException((Exception)obj));
         }
         else
         {
           eObjects_.add(obj);
          }
     }
      
      isReleased_ = false;
   }
   
   /**
    * This method will return the query that was executed to produce this query result.  For a query
    * by RID there are no query elements, thus the query will return null. 
    * @return IQuery is the query that was executed to produce
    * the query result
    */
   public IQuery getQuery()
   {
      return null;
   }
   
   /**
    * getMetadata method will return metadata information about this query result.  For a query
    * by RID there is no metadata, thus null is returned.
    * @return metadata information for this query result
    */
   public IQueryResultMetadata getMetadata()
   {
      return null;
   }

   /**
    * This method gets the next available query result element.
    * @throws ServiceException thrown if the query result has already been released
    * @throws InvalidUsageException thrown if there are no more query result elements available
    * @return Object is the next available query result
    */
   public Object next() throws ServiceException, InvalidUsageException
   {
      // check query result has not been previously released
      if ( this.isReleased_ )
      {
         throw new ServiceException("Query result has already been released.");
      }

      Object result = null;
      
      try
      {
         // NoSuchElementException from the iterator is turned into a NoSuchResultEntryException,
         // so callers see a usage error rather than a runtime exception.
         result = getIterator().next();
      }
      catch ( NoSuchElementException exc )
      {
         throw new NoSuchResultEntryException("No more query results are available",
                 exc);

      }

      return result;
   }
   
   /**
    * This method will retrieve a specified number of results from the query result set.
    * @param numberOfEntries is the number of query results to read from the result set
    * @return List of the next portion of upto numberOfEntries from the query result set
    * @throws ServiceException thrown if the query result has already been released
    * @throws InvalidUsageException thrown if there are no more query result elements available
    * with which to populate the list
    */
   public List next(long numberOfEntries) throws ServiceException, InvalidUsageException
   {
           // check query result has not been previously released
      if ( this.isReleased_ )
      {
         throw new ServiceException("Query result has already been released.");
      }

      // check if there are more query results
      if ( !this.hasNext() )
       {
          throw new NoSuchResultEntryException("No more query results are available");

       }

      List ret = new ArrayList();
      
      for ( int i = 0; (i < numberOfEntries) && (hasNext()); ++i )
      {
         ret.add(next());
      }

      return ret;
   }
   
   /**
    * This method will return true or false indicating whether another query result element
    * is available.
    * @throws ServiceException thrown if the query result has already been released
    * @return boolean indicating true or false whether another query result element is available
    */
   public boolean hasNext() throws ServiceException
   {
           // check query result has not been previously released
      if ( this.isReleased_ )
      {
         throw new ServiceException("Query result has already been released.");
      }

      return getIterator().hasNext();
   }

   /**
    * This method will return the size (the total number of query result elements)
    * of the complete result set.
    * @return long is the size of the query result set
    */
   public long getSize()
   {

      // The size counts all entries, including ones already read, and it is still returned after
      // release.
      return eObjects_.size();
   }

   /**
    * This method will set the fetch size of query results. In the case of a query by RID
    * there is nothing to do.
    * @param fetchSize is the fetch size of query results to be set
    */
   public void setFetchSize(long fetchSize)
   {
      
   }

   /**
    * This method will return the fetch size of query results. In the case of a query by RID
    * there is nothing to return.
    * @return long is the fetch size of query results
    */
   public long getFetchSize()
   {

      return 0;
   }

   /**
    * This method will set an internal flag in the query result implementation that it has been
    * released.  All further interactions with the query result
    * will result in an ServiceException.
    * @throws ServiceException thrown if the query result has already been released
    */
   public void release() throws ServiceException
   {
    // check query result has not been previously released
      if ( this.isReleased_ )
      {
         throw new ServiceException("Query result has already been released.");
      }
      
      this.isReleased_ = true;
   }

   /**
    * This method will return a list of all the elements in
    * the query result set.
    * @throws ServiceException thrown if the query result has already been released
    * @return List is all the query result elements of the
    * result set
    */
   public List getAll() throws ServiceException
   {
      // check query result has not been previously released
      if ( this.isReleased_ )
      {
         throw new ServiceException("Query result has already been released.");
      }
      
      // Returns a copy of every entry regardless of the iterator position, and it does not move
      // the iterator.
      return new ArrayList(eObjects_);
   }
   
   private Iterator getIterator()
   {
      // The iterator is created lazily and then reused, so next and hasNext share one position for
      // the life of this result.
      if ( it_ == null )
      {
         it_ = eObjects_.iterator();
      }

      return it_;
   }

}
