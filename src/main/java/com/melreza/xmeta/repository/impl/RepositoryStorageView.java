/*
 * Adapts an `IPersistence` to the `IEObjectStorageView` contract. Single and list RID loads either
 * read the cache directly or call `getByRid` with a proxy strategy. The two query methods create a
 * query, compile it, execute it, and return the vector from `getNext(-1)`. Checked persistence and
 * query failures are rethrown as `TransformationException`, with the original as the cause.
 */
package com.melreza.xmeta.repository.impl;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class RepositoryStorageView implements IEObjectStorageView 
{
	/**
	 * The only state; every method delegates to this persistence.
	 */
	IPersistence persistence_ = null;
	
	public RepositoryStorageView(IPersistence persistence_) 
	{
		super();
		this.persistence_ = persistence_;
	}

	/**
	 * Reads only through `getEObjectFromCache`. There is no proxy strategy and no `getByRid` call.
	 */
	public EObject loadProxyByRid(Object rid) throws TransformationException {
	    try {
	        return persistence_.getEObjectFromCache(rid);
	    } catch (PersistenceException e) {
			throw new TransformationException(e);
		}
	}

	/**
	 * Results keep the order of the given RIDs. The first failure aborts the whole loop, and the
	 * entries gathered so far are discarded.
	 */
	public Vector loadProxyByRid(List rids) throws TransformationException {
		Vector result = new Vector();
		
		try {
			Iterator it = rids.iterator();
			while (it.hasNext()) {
				result.add(persistence_.getEObjectFromCache(it.next()));
			}
		} catch (PersistenceException e) {
			throw new TransformationException(e);
		}

		return result;
	}
	
	/**
	 * A `DataAccessException` from `getByRid` is declared and passes through unwrapped.
	 * Persistence and not-compiled failures become `TransformationException`.
	 */
	public EObject loadByRid(Object rid, IProxyStrategy proxyStrategy) 
	throws TransformationException, DataAccessException 
	{
	    try {
            return persistence_.getByRid(rid, proxyStrategy);
        } catch (PersistenceException e) {
			throw new TransformationException(e);
        } catch (PackageNotCompiledException e) {
			throw new TransformationException(e);
		}
	}

	/**
	 * Hands the whole list to a single `getByRid` call rather than looping like the cache variant.
	 */
	public Vector loadByRid(List rids, IProxyStrategy proxyStrategy) 
	throws TransformationException, DataAccessException 
	{
	    try {
            return persistence_.getByRid(rids, proxyStrategy);
        } catch (PersistenceException e) {
			throw new TransformationException(e);
        } catch (PackageNotCompiledException e) {
			throw new TransformationException(e);
		}
	}

	public Vector query(String query, EPackage resultPackage) 
	throws DataAccessException, InvalidUsageException {
        IInternalQueryResult result = null;
        try{
            IInternalQuery q = persistence_.createQuery(resultPackage, query);
            
            // `compile` must precede `execute`. Any failure here is rethrown, so `result` is
            // assigned before `getNext` is reached.
            q.compile();
            result = q.execute();
        } catch(PersistenceException e) {
			throw new TransformationException(e);
        } catch(QueryException e) {
			throw new TransformationException(e);
        } catch(InvalidQueryException e) {
			throw new TransformationException(e);
        } catch(QueryNotCompiledException e) {
			throw new TransformationException(e);
        } 

        try {
            return result.getNext(-1);
        } catch (QueryException exc) {
			throw new TransformationException(exc);
        }
	}

	/**
	 * Like the two-argument query, but the proxy strategy goes to `createQuery`.
	 * `InvalidUsageException` is also wrapped, along with `DataAccessException` from fetching the
	 * results.
	 */
	public Vector query(
			String query, EPackage resultPackage, IProxyStrategy proxyStrategy)
	throws DataAccessException, TransformationException 
	{
	    IInternalQueryResult result = null;
        try{
            IInternalQuery q = 
                persistence_.createQuery(resultPackage, query, proxyStrategy);
            
            q.compile();
            result = q.execute();
        } catch(PersistenceException e){
			throw new TransformationException(e);
        } catch(QueryException e){
			throw new TransformationException(e);
        } catch(InvalidQueryException e){
			throw new TransformationException(e);
        } catch(QueryNotCompiledException e){
			throw new TransformationException(e);
        } catch(InvalidUsageException e){
			throw new TransformationException(e);
        }
        // Only result retrieval can fail here. The query, data-access and usage failures it raises
        // are all converted to `TransformationException`.
        try{
            return result.getNext(-1);
        } catch(QueryException exc){
			throw new TransformationException(exc);
        } catch (DataAccessException e) {
			throw new TransformationException(e);
        } catch (InvalidUsageException e) {
			throw new TransformationException(e);
        }
	}

}
