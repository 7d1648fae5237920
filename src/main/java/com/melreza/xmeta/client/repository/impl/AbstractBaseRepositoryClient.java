/*
 * Implements the convenience overloads of the repository client interface by filling in default
 * option objects and wrapping single objects or rids in one-element collections, then calling
 * fuller overloads that this class does not define. No fields are declared, so each method is a
 * stateless adapter, and the real work of saving, locking, querying, deleting and deflating
 * happens in those other overloads. Many single-argument forms reject a null argument with
 * InvalidParameterException before wrapping it, so the caller gets an error naming that argument
 * rather than a one-element collection holding null.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.client.impl.AbstractDefaultTransactionalStatefulServiceClient;
import com.melreza.xmeta.client.repository.DeflateOptions;
import com.melreza.xmeta.client.repository.DeleteByRidOptions;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.ISynchronizeResult;
import com.melreza.xmeta.client.repository.IsStaleOptions;
import com.melreza.xmeta.client.repository.LockOptions;
import com.melreza.xmeta.client.repository.MarkForSaveOptions;
import com.melreza.xmeta.client.repository.SaveOptions;
import com.melreza.xmeta.client.repository.SynchronizeOptions;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.QueryByRidOptions;
import com.melreza.xmeta.client.repository.query.QueryCompileOptions;
import com.melreza.xmeta.client.repository.query.QueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract because the option-taking and collection-taking overloads called below are not defined
 * here; a concrete subclass or the superclass has to supply them.
 */
public abstract class AbstractBaseRepositoryClient
        extends AbstractDefaultTransactionalStatefulServiceClient
        implements IRepositoryClient {

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#save()
     */
    public void save() throws ServiceException, InvalidUsageException,
            DataAccessException {
        // SaveOptions.DEFAULT is the only thing added here, so this call behaves exactly like
        // save(SaveOptions.DEFAULT).
        save(SaveOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#markForSave(org.eclipse.emf.ecore.EObject)
     */
    public void markForSave(EObject eobject) throws ServiceException,
            InvalidUsageException {
        // No null check is made here; the eobject is handed unchanged to the options overload,
        // which decides how to treat null.
        markForSave(eobject, MarkForSaveOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#markForSave(java.util.Collection)
     */
    public void markForSave(Collection eobjects) throws ServiceException,
            InvalidUsageException {
        // The raw Collection is passed through as given; neither the collection nor its elements
        // are inspected here.
        markForSave(eobjects, MarkForSaveOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#lock(org.eclipse.emf.ecore.EObject)
     */
    public void lock(EObject eobject) throws ServiceException, DataAccessException,
            InvalidUsageException {
        
        // Checked before wrapping because Collections.singleton(null) would succeed and yield a
        // set containing null.
        if (eobject == null) throw new InvalidParameterException("eobject must not be null");
        
        // Ends at lock(Collection, LockOptions) with one element and LockOptions.DEFAULT.
        lock(Collections.singleton(eobject), LockOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#lock(org.eclipse.emf.ecore.EObject, com.melreza.xmeta.client.repository.LockOptions)
     */
    public void lock(EObject eobject, LockOptions lockOptions) throws ServiceException,
                                                              InvalidUsageException,
                                                              DataAccessException {
        // Only eobject is validated; lockOptions goes on unchecked, including when it is null.
        if (eobject == null) 
            throw new InvalidParameterException("eobject must not be null");

        // The caller's options are kept; only the object is wrapped into a one-element list.
        lock(Collections.singletonList(eobject), lockOptions);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#lock(java.util.Collection)
     */
    public void lock(Collection eobjects) throws ServiceException, DataAccessException,
            InvalidUsageException {
        // Trace: lock(list) becomes lock(list, LockOptions.DEFAULT); a null list is not rejected
        // here.
        lock(eobjects, LockOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#synchronizeCache()
     */
    public ISynchronizeResult synchronizeCache() throws ServiceException,
            InvalidUsageException, DataAccessException {
        // The result comes directly from the options overload with SynchronizeOptions.DEFAULT.
        return synchronizeCache(SynchronizeOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#isStale(org.eclipse.emf.ecore.EObject)
     */
    public boolean isStale(EObject eObject) throws ServiceException,
            DataAccessException, InvalidUsageException {
        // Checked here as well as in the two-argument overload, so the failure happens before the
        // default options are added.
        if (eObject == null) throw new InvalidParameterException("eObject must not be null");

        return isStale(eObject, IsStaleOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#isStale(org.eclipse.emf.ecore.EObject, com.melreza.xmeta.client.repository.IsStaleOptions)
     */
    public boolean isStale(EObject eObject, IsStaleOptions options)
            throws ServiceException, DataAccessException, InvalidUsageException {
        if (eObject == null) throw new InvalidParameterException("eObject must not be null");

        // The answer for one object is whatever the collection overload returns for a one-element
        // set carrying the given options.
        return isStale(Collections.singleton(eObject), options);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#isStale(java.util.Collection)
     */
    public boolean isStale(Collection eObjects) throws ServiceException,
            DataAccessException, InvalidUsageException {

        // Only the collection reference is checked; null elements inside it are passed on.
        if (eObjects == null) throw new InvalidParameterException("eObjects must not be null");

        return isStale(eObjects, IsStaleOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#unlock(org.eclipse.emf.ecore.EObject)
     */
    public void unlock(EObject eobject) throws ServiceException, DataAccessException,
            InvalidUsageException {
        // Checked first because the wrapping below would otherwise accept null as a set element.
        if (eobject == null) throw new InvalidParameterException("eobject must not be null");

        // Calls the single-argument collection overload; no options object takes part in
        // unlocking.
        unlock(Collections.singleton(eobject));
        
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#unlockByRid(java.lang.String)
     */
    public void unlockByRid(String rid) throws ServiceException,
            InvalidUsageException, DataAccessException {
        // A null rid is rejected here, before it could become the only element of the set.
        if (rid == null) throw new InvalidParameterException("rid must not be null");

        // Delegates to unlockByRid(Collection), which this class leaves to others.
        unlockByRid(Collections.singleton(rid));
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#markForDelete(org.eclipse.emf.ecore.EObject)
     */
    public void markForDelete(EObject eObject) throws ServiceException, InvalidUsageException {

        // Rejected here so markForDelete(Collection) never receives a set whose only element is
        // null.
        if (eObject == null) throw new InvalidParameterException("eObject must not be null");

        markForDelete(Collections.singleton(eObject));
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#markForDeleteByRid(java.lang.String, java.lang.String)
     */
    public void markForDeleteByRid(String rid, String pkgUri) throws ServiceException,
            DataAccessException, InvalidUsageException {
        if (rid == null) throw new InvalidParameterException("rid must not be null");
        // Both values are required; the package URI accompanies the rid set unchanged.
        if (pkgUri == null) throw new InvalidParameterException("pkgUri must not be null");

        // Trace: markForDeleteByRid("r1", uri) becomes markForDeleteByRid({"r1"}, uri).
        markForDeleteByRid(Collections.singleton(rid), pkgUri);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#deleteByRid(java.lang.String, java.lang.String)
     */
    public ISynchronizeResult deleteByRid(String rid, String packageContextURI)
            throws ServiceException, DataAccessException,
            InvalidUsageException {
        // Trace: deleteByRid("r1", uri) becomes deleteByRid("r1", uri, DEFAULT), then
        // deleteByRid({"r1"}, uri, DEFAULT) below.
        return deleteByRid(rid, packageContextURI, DeleteByRidOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#deleteByRid(java.lang.String, java.lang.String, com.melreza.xmeta.client.repository.DeleteByRidOptions)
     */
    public ISynchronizeResult deleteByRid(String rid, String packageContextURI,
            DeleteByRidOptions options) throws ServiceException,
            DataAccessException, InvalidUsageException {
        // The rid is wrapped without a null check and the URI and options are forwarded as given.
        return deleteByRid(Collections.singleton(rid), packageContextURI, options);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#deleteByRid(java.util.Collection, java.lang.String)
     */
    public ISynchronizeResult deleteByRid(Collection rids,
            String packageContextURI) throws ServiceException,
            DataAccessException, InvalidUsageException {
        // Adds only DeleteByRidOptions.DEFAULT; rids and the URI are not checked here.
        return deleteByRid(rids, packageContextURI, DeleteByRidOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#queryByRid(java.lang.String, java.lang.String)
     */
    public EObject queryByRid(String rid, String nsURI) throws ServiceException,
            DataAccessException, InvalidUsageException {
        if (rid == null) throw new InvalidParameterException("rid must not be null");
        // The namespace URI is needed alongside the rid, so both are required before the lookup.
        if (nsURI == null) throw new InvalidParameterException("nsURI must not be null");

        // The single-rid form returns one EObject, while the collection form below returns an
        // IQueryResult.
        return queryByRid(rid, nsURI, QueryByRidOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#queryByRid(java.util.Collection, java.lang.String)
     */
    public IQueryResult queryByRid(Collection rids, String nsURI)
            throws ServiceException, DataAccessException, InvalidUsageException {
        // Only the collection reference is checked; its elements are passed to the three-argument
        // overload as they are.
        if (rids == null) throw new InvalidParameterException("rids must not be null");
        if (nsURI == null) throw new InvalidParameterException("nsURI must not be null");

        return queryByRid(rids, nsURI, QueryByRidOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#createQuery(java.lang.String, java.lang.String)
     */
    public IQuery createQuery(String query, String packageContextName)
            throws ServiceException, InvalidUsageException, DataAccessException {
        // No arguments are checked here; QueryCompileOptions.DEFAULT is added and the call goes to
        // the three-argument overload.
        return createQuery(query, packageContextName, QueryCompileOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#query(java.lang.String, java.lang.String)
     */
    public IQueryResult query(String query, String packageContextName)
            throws ServiceException, DataAccessException, InvalidUsageException {
        // Validated here, and again by the three-argument overload this method calls.
        if (query == null) {
            throw new InvalidParameterException("query must not be null");
        }
        if (packageContextName == null) {
            throw new InvalidParameterException("packageContextName must not be null");
        }
        // Trace: query(q, ctx) becomes query(q, ctx, QueryOptions.DEFAULT), which becomes query(q,
        // ctx, QueryOptions.DEFAULT, QueryCompileOptions.DEFAULT).
        return query(query, packageContextName, QueryOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#query(java.lang.String, java.lang.String, com.melreza.xmeta.client.repository.query.QueryOptions)
     */
    public IQueryResult query(String query, String packageContextName,
            QueryOptions options) throws ServiceException, DataAccessException,
            InvalidUsageException {
        if (query == null) {
            throw new InvalidParameterException("query must not be null");
        }
        if (packageContextName == null) {
            throw new InvalidParameterException("packageContextName must not be null");
        }
        // Only this overload checks options, since it is the first one where options come from the
        // caller.
        if (options == null) {
            throw new InvalidParameterException("options must not be null");
        }
        // Compile options are always the defaults on this path; callers wanting others must use
        // the four-argument overload.
        return query(query, packageContextName, options, QueryCompileOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#query(java.lang.String, java.lang.String, java.util.Map)
     */
    public List query(String query, String packageContextName,
            Map parameters) throws com.melreza.xmeta.exception.ServiceException,
            com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {

        // The parameters map is not checked; only the query text and package context name are
        // required.
        if (query == null) {
            throw new InvalidParameterException("query must not be null");
        }
        if (packageContextName == null) {
            throw new InvalidParameterException("packageContextName must not be null");
        }
        // Returns a List instead of an IQueryResult, taking both option sets at their defaults and
        // passing parameters through unchanged.
        return query(query, packageContextName, QueryOptions.DEFAULT, QueryCompileOptions.DEFAULT, parameters);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#deflate(org.eclipse.emf.ecore.EObject)
     */
    public void deflate(EObject eObject) throws InvalidUsageException {
        // Not null-checked: a null eObject reaches the collection overload as a one-element list
        // holding null.
        deflate(Collections.singletonList(eObject), DeflateOptions.DEFAULT);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#deflate(org.eclipse.emf.ecore.EObject, com.melreza.xmeta.client.repository.DeflateOptions)
     */
    public void deflate(EObject eObject, DeflateOptions options) throws InvalidUsageException {
       // The caller's options are kept; only the object is wrapped in a one-element list.
       deflate(Collections.singletonList(eObject), options);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#deflate(java.util.Collection)
     */
    public void deflate(Collection eObjects) throws InvalidUsageException {
        // Adds DeflateOptions.DEFAULT and passes the collection unchanged.
        deflate(eObjects, DeflateOptions.DEFAULT);
    }
}
