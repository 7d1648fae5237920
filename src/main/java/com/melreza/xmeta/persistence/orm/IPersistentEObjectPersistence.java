/*
 * Contract for a store that saves package definitions and persistent EObjects and answers lookups
 * by record id, by example object and by attribute values. Failures surface as
 * PersistentEObjectPersistenceException, with OptimisticLockException also declared on the deletes
 * of PersistentEObject values and InvalidStateException on the transaction calls.
 * PersistentEObjectPersistenceRegistry drives the package half of the contract. It hands itself
 * over through setBootstrapRegistry, feeds registerPackage and unregisterPackage, rebuilds its
 * contents from getAllPackages, and calls synchronizePackages when it drops its cache.
 */
package com.melreza.xmeta.persistence.orm;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.PersistentEPackage;
import com.melreza.xmeta.query.IInternalQuery;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;

public interface IPersistentEObjectPersistence {
	
    public void initialize() throws PersistentEObjectPersistenceException;

    public void release() throws PersistentEObjectPersistenceException;

    /**
     * The registry passes in the persistent form that its IPackageTransformer produced from an EMF
     * package.
     */
    public void registerPackage(PersistentEPackage pp) throws PersistentEObjectPersistenceException;
    
    /**
     * Keyed by namespace URI, the same value the registry reads from the EPackage it is deleting.
     */
    public void unregisterPackage(String nsURI) throws PersistentEObjectPersistenceException;
    
    /**
     * The registry iterates the result directly and casts every element to PersistentEPackage
     * while loading, so implementations must return a non-null collection holding only that type.
     */
    public Collection getAllPackages() throws PersistentEObjectPersistenceException;

    /**
     * Called from PersistentEObjectPersistenceRegistry.setPersistentEObjectPersistence with the
     * registry itself, which links the store back to its registry.
     */
    public void setBootstrapRegistry(IPackageRegistry registry);
    
    /**
     * Invoked last in the registry's clearCache, after its persistent packages and class-code map
     * have been emptied.
     */
    public void synchronizePackages() throws PersistentEObjectPersistenceException;
    
    public PersistentEObject getByRid(Object rid, Class cls, boolean lock) throws PersistentEObjectPersistenceException;

    public List getObjectsByRid(List rids, Class cls, boolean lock) throws PersistentEObjectPersistenceException;
    
    /**
     * Same lookup as the boolean overload, except that the locking choice is passed as a
     * ForUpdateOption instead of a flag.
     */
    public List getObjectsByRid(List rids, Class cls, ForUpdateOption forUpdate) throws PersistentEObjectPersistenceException;
    
    public void add(PersistentEObject object) throws PersistentEObjectPersistenceException;

    /**
     * 
     * @param collection of PersistentEObject
     * @throws PersistentEObjectPersistenceException
     */
    public void add(Collection collection) throws PersistentEObjectPersistenceException;

    /**
     * 
     * @param object
     * @throws PersistentEObjectPersistenceException
     */
    public void update(PersistentEObject object) throws PersistentEObjectPersistenceException;

    /**
     * 
     * @param collection
     * @throws PersistentEObjectPersistenceException
     */
    public void update(Collection collection) throws PersistentEObjectPersistenceException;

    /**
     * 
     * @param object
     * @throws PersistentEObjectPersistenceException,OptimisticLockException
     */
    public void delete(PersistentEObject object) throws PersistentEObjectPersistenceException, OptimisticLockException;
    
    /**
     * 
     * @param collection of PersistentEObject
     * @throws PersistentEObjectPersistenceException,OptimisticLockException
     */
    public void delete(Collection collection) throws PersistentEObjectPersistenceException, OptimisticLockException;

    /**
     * 
     * @return
     * @throws PersistentEObjectPersistenceException
     */
    public IInternalQuery createQuery(EPackage ePackage, String className) throws PersistentEObjectPersistenceException;

    public void beginTransaction() throws PersistentEObjectPersistenceException, InvalidStateException;

    public void commitTransaction() throws PersistentEObjectPersistenceException, InvalidStateException;

    public void abortTransaction() throws PersistentEObjectPersistenceException, InvalidStateException;

    public boolean isInTransaction() throws PersistentEObjectPersistenceException;

    public boolean isManaged() throws PersistentEObjectPersistenceException;
    
    public boolean existsInRepository(String rid, Class cls) throws PersistentEObjectPersistenceException;
    
    public boolean existsInRepositoryWithLockId(String rid, Object lockId, Class cls) throws PersistentEObjectPersistenceException;
    
    public Collection getObjects(Object example) throws PersistentEObjectPersistenceException;
    
    public Collection getObjectsByAttribute(Class cls, Map exampleValuePairs, ForUpdateOption forUpdate) throws PersistentEObjectPersistenceException;

    public Collection getAttributesByAttribute(Class cls, List attributeNames, Map exampleValuePairs, ForUpdateOption forUpdate) throws PersistentEObjectPersistenceException;

    public void add(Object object) throws PersistentEObjectPersistenceException;

    public void delete(Object object) throws PersistentEObjectPersistenceException;

    public void deleteAll(Class theClass) throws PersistentEObjectPersistenceException;

    public void flushCache() throws PersistentEObjectPersistenceException;
    
    public void deleteByExample(Collection c) throws PersistentEObjectPersistenceException;

    public void deleteObjectsByAttribute(Class cls, Map exampleValuePairs) throws PersistentEObjectPersistenceException;

    public void deleteObjectsLikeAttribute(Class cls, Map exampleValuePairs) throws PersistentEObjectPersistenceException;

}
