/*
 * Registers and unregisters Ecore packages in the repository's package registry and keeps the
 * stored XQMetamodel description of each package, and optionally its stored objects, in step with
 * the registry. Registering a package adds it to the registry as persistent, then either
 * bootstraps it directly (required or hidden packages) or converts it to XQMetamodel instances and
 * stores everything they contain. Unregistering a package works the other way: it removes the
 * package from the registry, can delete every stored instance and intermediate-table row, then
 * updates and removes the related XQMetamodel objects. The registry, the reflective persistence,
 * the EObject persistence and the lock manager are all injected through setters and must be set
 * before the methods that use them are called.
 */
package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.locking.ILockManager;
import com.melreza.xmeta.locking.LockManagerException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.metamodel.conversion.IMetamodelConverter;
import com.melreza.xmeta.metamodel.conversion.MetamodelConfigurationException;
import com.melreza.xmeta.metamodel.conversion.MetamodelConverterFactory;
import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.metamodel.util.MetamodelQueryException;
import com.melreza.xmeta.metamodel.util.XQMetamodelQueryUtil;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.PersistenceAdminException;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.concrete.IntermediateTableQuery;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceRegistry;
import com.melreza.xmeta.persistence.util.PersistenceUtils;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.impl.RepositoryInitializationSupport;
import com.melreza.xmeta.repository.impl.RepositoryStorageView;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.util.id.IRIDResolver;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Administers the package registry and the persisted data for the types
 * known to the repository.
 */
public class BasicPersistenceAdmin implements IPersistenceAdmin {

    /**
     * One logger shared by all instances; failures are logged at debug level before being rethrown
     * as PersistenceAdminException, except in getRIDResolver, which logs at error level.
     */
    private static Logger logger_ = Logger.getLogger(BasicPersistenceAdmin.class);

    /**
     * EPackage registry.
     */
    private IPackageRegistry registry_;

    /**
     * Persistence strategy for querying the registry.
     */
    private IPersistentEObjectPersistence reflectivePersistence_;

    /**
     * Lock Manager for handling object locking.
     */
    private ILockManager lockManager_;
    
    /**
     * Returns the registry.
     * @return IPackageRegistry The registry.
     */
    public IPackageRegistry getRegistry() {
        return registry_;
    }
    
    /**
     * Sets the package registry.
     * @param registry the package registry.
     */
    public void setRegistry(IPackageRegistry registry) {
        registry_ = registry;

        // Only a PersistentEObjectPersistenceRegistry is handed the reflective persistence, and
        // only once one has been set. Together with setReflectivePersistence, this makes the two
        // setters work in either order.
        if (registry_ instanceof PersistentEObjectPersistenceRegistry) {
            if (reflectivePersistence_ != null) {
                ((PersistentEObjectPersistenceRegistry) registry_).setPersistentEObjectPersistence(reflectivePersistence_);
            }
        }
    }

    public IPersistentEObjectPersistence getReflectivePersistence() {
        return reflectivePersistence_;
    }

    public void setReflectivePersistence(IPersistentEObjectPersistence persistence) {
        reflectivePersistence_ = persistence;

        // Unlike setRegistry, this passes the value on even when it is null, so the registry
        // always holds whatever persistence was set last.
        if (registry_ instanceof PersistentEObjectPersistenceRegistry) {
            ((PersistentEObjectPersistenceRegistry) registry_).setPersistentEObjectPersistence(persistence);
        }
    }

    /**
     * Persistence used for the XQMetamodel objects and the storage views; registerPackage and
     * unregisterPackage flush its cache first.
     */
    private IPersistence eobjectPersistence_;

    public IPersistence getEObjectPersistence() {
        return eobjectPersistence_;
    }

    public void setEObjectPersistence(IPersistence eop) {
        eobjectPersistence_ = eop;
    }

    /**
     * @return Returns the lockManager.
     */
    public ILockManager getLockManager() {
        return lockManager_;
    }

    /**
     * @param lockManager The lockManager to set.
     */
    public void setLockManager(ILockManager lockManager) {
        lockManager_ = lockManager;
    }

    /**
     * @see com.melreza.xmeta.persistence.IPersistenceAdmin#registerPackage(EPackage)
     */
    public void registerPackage(EPackage newPackage) throws PersistenceAdminException, InvalidUsageException, DataAccessException {

        // flush persistence to ensure it is 'clean'
        eobjectPersistence_.flushCache();

        // If registration fails, nothing is converted or stored, and the RegistryException is kept
        // as the cause.
        try {
            registry_.register(newPackage, PackageRegistrationType.PERSISTENT);
        }

        catch (RegistryException e) {
            logger_.debug("Failed to register package: " + newPackage.getNsURI(), e);
            throw new PersistenceAdminException("Can't register package. URI=" + newPackage.getNsURI(), e);
        }

        // required or hidden packages are bootstrapped directly and skip the XQMetamodel conversion
        boolean internalPackage = (XMetaAnnotationUtils.isPackageRequired(newPackage) || XMetaAnnotationUtils.isPackageHidden(newPackage));
        // Internal packages return straight after bootstrapping, so no XQMetamodel objects are
        // created or stored for them here.
        if (internalPackage) {
            try {
                RepositoryInitializationSupport.bootstrapInternalPackage(newPackage, eobjectPersistence_);
                return;
            }
            catch (RepositoryException e) {
                logger_.debug("Failed to initialize system package " + newPackage.getNsURI(), e);
                throw new PersistenceAdminException("Can't initialize package. URI=" + newPackage.getNsURI(), e);
            }
        }

        // the remaining part of this method takes care of converting Ecore elements to XQMetamodel elements

        logger_.debug("Converting " + newPackage.getNsURI() + " to XQMetamodel representation");

        // The converter reads existing repository content through this view over the EObject
        // persistence.
        IEObjectStorageView storageView = new RepositoryStorageView(eobjectPersistence_);

        Collection metamodelInstances = null;
        try {
            IMetamodelConverter converter = MetamodelConverterFactory.createConverter();
            // The converter can return null. In that case nothing is stored, and the package stays
            // registered without XQMetamodel objects.
            metamodelInstances = converter.convertPersistentPackageFromEcore(newPackage, storageView);
        }
        catch (MetamodelConfigurationException exc) {
            throw new PersistenceAdminException("Unable to produce a shadow copy of the package " + newPackage.getNsURI(), exc);
        }
        catch (MetamodelViolationException exc) {
            throw new PersistenceAdminException("Error in validating the package: " + newPackage.getNsURI(), exc);
        }

        // Each failure while storing leaves the package registered in the registry; the store
        // exception becomes the cause of the PersistenceAdminException.
        if (metamodelInstances != null) {
            logger_.debug("Saving XQMetamodel instances for " + newPackage.getNsURI());
            try {
                InternalSaveOptions options = new InternalSaveOptions();
                // The XQMetamodel objects belong to a system package, so the store is allowed to
                // write to system packages.
                options.setAllowSystemPackageAccess(true);
                // collect all objects contained in the converted instances
                Collection toStore = new HashSet();
                // The converted instances may contain one another. Collecting their contained
                // objects into a HashSet makes an object reached from two roots be stored only
                // once. For example, if roots A and B both lead to C, toStore holds C a single
                // time.
                for (Iterator it = metamodelInstances.iterator(); it.hasNext();) {
                    EObject eobj = (EObject) it.next();
                    Collection contained = ECoreUtils.getAllContainedObjects(eobj);
                    toStore.addAll(contained);
                }
                // All collected objects go to the persistence in one store call rather than one
                // call per root.
                eobjectPersistence_.store(toStore, options);
            }
            catch (PersistenceException exc) {
                throw new PersistenceAdminException("Error in saving model information for the package: " + newPackage.getNsURI(), exc);
            }
            catch (LockException e) {
                throw new PersistenceAdminException("Error in saving model information for the package: " + newPackage.getNsURI(), e);
            }
            catch (UniqueConstraintViolationException e) {
                throw new PersistenceAdminException("Error in saving model information for the package: " + newPackage.getNsURI(), e);
            }
            catch (DataAccessException e) {
                throw new PersistenceAdminException("Error in saving model information for the package: " + newPackage.getNsURI(), e);
            }
            logger_.info("Saved XQMetamodel instances for " + newPackage.getNsURI());
        }
    }

    /**
     * Unregisters the package and removes its XQMetamodel instances, optionally
     * deleting all stored objects of the package.
     */
    public void unregisterPackage(String packageUri, boolean removeEObjects) throws PersistenceAdminException, InvalidUsageException,
            DataAccessException {

        // flush persistence to ensure it is 'clean'
        eobjectPersistence_.flushCache();

        try {
            // The EPackage is looked up before it is unregistered, and that object is then passed
            // to deleteAllObjects. If the URI is not registered, the outcome depends on the
            // registry's getPackage; deleteAllObjects returns at once for a null package.
            EPackage ePackage = registry_.getPackage(packageUri);
            // A RegistryException from the lookup or from unregistering skips object deletion and
            // the XQMetamodel cleanup.
            registry_.unregister(packageUri);

            // When removeEObjects is false, stored instances of the package stay in the database
            // after it leaves the registry. A PersistenceAdminException from deleteAllObjects is
            // not caught here: it propagates after the package is already unregistered, and the
            // XQMetamodel cleanup below does not run.
            if (removeEObjects) {
                deleteAllObjects(ePackage);
            }
        }

        catch (RegistryException e) {
            String msg = "Failed to unregister package: " + packageUri;
            logger_.debug(msg, e);
            throw new PersistenceAdminException(msg, e);
        }

        // the remaining part of this method takes care of removing XQMetamodel elements that are related to the unregistered package

        logger_.debug("Querying XQMetamodel instances for " + packageUri);

        try {
            // The containment-only proxy strategy is used when looking up the XQMetamodel package,
            // and that package's contained objects are later collected for removal.
            IEObjectStorageView storageView = new RepositoryStorageView(eobjectPersistence_);
            IProxyStrategy proxyStrategy = ProxyStrategyMap.getStrategy(ProxyStrategies.CONTAINMENT_ONLY, null);
            XQMPackage xqmPkg = null;

            // retrieve the XQMetamodel package instance corresponding to this Ecore package
            // skip XQM queries in case XQM is not part of the repository yet
            if (isPackageRegistered(XMetaCorePackage.eINSTANCE.getNsURI())) {
                // The lookup runs only when the XMetaCore package itself is registered; otherwise
                // xqmPkg stays null and the cleanup is skipped.
                xqmPkg = XQMetamodelQueryUtil.findPackage(packageUri, storageView, proxyStrategy);
            }

            // xqmPkg can also be null when findPackage returns nothing; a MetamodelQueryException
            // instead goes to the catch below, which only logs it.
            if (xqmPkg != null) {
                logger_.debug("Updating other XQMetamodel instances as a result of unregistering " + packageUri);

                // update the instances that are affected by removing the package
                IMetamodelConverter converter = MetamodelConverterFactory.createConverter();
                // Other XQMetamodel objects affected by the removal are saved first, before the
                // package's own XQMetamodel objects are deleted.
                Collection toUpdate = converter.getUpdateObjectsForRemove(xqmPkg, storageView);

                // The store is skipped when nothing needs updating.
                if (toUpdate.size() > 0) {
                    InternalSaveOptions options = new InternalSaveOptions();
                    options.setAllowSystemPackageAccess(true);
                    eobjectPersistence_.store(toUpdate, options);
                }

                logger_.debug("Removing XQMetamodel instances for " + packageUri);
                InternalRemoveOptions delOptions = new InternalRemoveOptions();
                delOptions.setAllowSystemPackageAccess(true);
                
                // The package's XQMetamodel object and everything it contains are removed in one
                // call, with system-package access allowed.
                Collection toDelete = ECoreUtils.getAllContainedObjects(xqmPkg);
                eobjectPersistence_.remove(toDelete, delOptions);
                logger_.info("Removed XQMetamodel instances for " + packageUri);
            }
        }
    	catch (MetamodelQueryException mqe) {
    		// no XQMetamodel package exists for this package; nothing to remove
    		logger_.debug("No corresponding XQMetamodel instance found for " + packageUri);
    	}
        catch (MetamodelConfigurationException mce) {
            // Configuration and validation errors from the converter are rethrown, while a failed
            // query is treated as "nothing to clean up".
            throw new PersistenceAdminException("Error in cleaning up XQMetamodel instances related to unregistering package " + packageUri, mce);
        }
        catch (MetamodelViolationException mve) {
        	throw new PersistenceAdminException("Error in cleaning up XQMetamodel instances related to unregistering package " + packageUri, mve);
        } 
        catch (PersistenceException pe) {
            throw new PersistenceAdminException("Error in removing model information for the package: " + packageUri, pe);
        }
        catch (LockException e) {
            throw new PersistenceAdminException("Error in removing model information for the package: " + packageUri, e);
        }
        catch (UniqueConstraintViolationException e) {
            throw new PersistenceAdminException("Error in removing model information for the package: " + packageUri, e);
        }
        catch (DataAccessException e) {
            throw new PersistenceAdminException("Error in removing model information for the package: " + packageUri, e);
        }
    }

    /**
     * @see com.melreza.xmeta.persistence.IPersistenceAdmin#unregisterPackage(String)
     */
    public void unregisterPackage(String packageUri) throws PersistenceAdminException, InvalidUsageException, DataAccessException {
        // The one-argument form always deletes the stored objects as well.
        unregisterPackage(packageUri, true);
    }

    /**
     * Deletes all objects of all types in the package.
     *
     * @param ePackage the package.
     * @throws PersistenceAdminException if the objects can't be deleted.
     */
    public void deleteAllObjects(EPackage ePackage) throws PersistenceAdminException {
        // A null package is a no-op, so callers can pass the result of a registry lookup directly.
        if (ePackage == null)
            return;

        // Set of references processed.
        HashSet processedRefs = new HashSet();

        // processedRefs is shared across all classes of the package, so an intermediate table
        // reached from several classes, or from both ends of a bidirectional reference, is cleared
        // only once.
        Collection classifiers = ePackage.getEClassifiers();
        for (Iterator it = classifiers.iterator(); it.hasNext();) {
            Object o = it.next();
            // Only concrete classes are handled, since abstract classes and interfaces map to no
            // Java class that can be loaded and deleted. Their references are still reached
            // through getEAllReferences of their concrete subclasses.
            if ((o instanceof EClass) && (! ((EClass) o).isAbstract()) && (! ((EClass) o).isInterface())) {

                // Delete all instances of eClass.
                deleteAllObjects(ePackage, (EClass) o);

                // Deletes intermediate objects.
                deleteIntermediateObjects((EClass) o, processedRefs);
            }
        }
    }

    /**
     * Deletes all objects of the EClass type.
     *
     * @param eClass the type of object to delete.
     * @throws PersistenceAdminException if data access fails.
     */
    private void deleteAllObjects(EPackage ePackage, EClass eClass) throws PersistenceAdminException {
        // The Java class name is derived from the EClass, and that generated class must be on the
        // classpath; a missing class aborts the whole delete with a PersistenceAdminException.
        String className = NameGenerator.getFullyQualifiedJavaName(eClass);

        Class clazz = null;
        try {
            clazz = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            logger_.error("ClassNotFoundException for class: " + className + ". This should only happen during xmeta tests that use "
                    + "non-compiled packages. These tests should be cleaned up.");
            throw new PersistenceAdminException(e);
        }

        try {
            // Deletes every stored instance of the class through the reflective persistence, not
            // the EObject persistence.
            reflectivePersistence_.deleteAll(clazz);
        }
        catch (PersistentEObjectPersistenceException e) {
            throw new PersistenceAdminException(e);
        }
    }

    /**
     * Deletes intermediate objects.
     *
     * @param eClass the meta data related to an object type.
     * @param processedRefs set of processed references.
     * @throws PersistenceAdminException if data access fails.
     */
    private void deleteIntermediateObjects(EClass eClass, Set processedRefs) throws PersistenceAdminException { Collection references = eClass.getEAllReferences();
        // getEAllReferences includes inherited references, so intermediate tables declared in
        // supertypes, even in other packages, are also visited.
        for (Iterator refIterator = references.iterator(); refIterator.hasNext();) {
            EReference eReference = (EReference) refIterator.next();
            // Only references stored in an intermediate table are handled; other references need
            // no separate cleanup here.
            if (! ECoreUtils.isIntermediateTable(eReference)) {
                continue;
            }

            deleteIntermediateObjects(eClass.getEPackage(), eReference, processedRefs);
        }

        // After the class's own references, this also clears intermediate tables of the references
        // returned by PersistenceUtils for this class as target, using the same processedRefs set.
        deleteUnidirectionalNonContainmentReferences(eClass, processedRefs);
    }

    /**
     * Deletes intermediate objects related to unidirectional non contains-type references.
     *
     * @param targetEClass the meta data that we are querying from.
     * @param processedRefs set of references that we've processed.
     * @throws PersistenceAdminException if an internal error occurs.
     */
    private void deleteUnidirectionalNonContainmentReferences(EClass targetEClass, Set processedRefs) throws PersistenceAdminException {
        Collection unidirectionalNonContainmentRefs = null;
        try {
            // Each of the three checked exceptions from the lookup is wrapped unchanged as the
            // cause of a PersistenceAdminException.
            unidirectionalNonContainmentRefs = PersistenceUtils.getUnidirectionalNonContainmentEReferences(targetEClass, eobjectPersistence_);
        }
        catch (DataAccessException e) {
            throw new PersistenceAdminException(e);
        }
        catch (PersistenceException e) {
            throw new PersistenceAdminException(e);
        }
        catch (QueryException e) {
            throw new PersistenceAdminException(e);
        }

        // An empty result means there is nothing more to delete for this class.
        if (unidirectionalNonContainmentRefs.size() == 0) {
            return;
        }

        // Each reference passes the same intermediate-table filter and processedRefs check as the
        // class's own references.
        for (Iterator it = unidirectionalNonContainmentRefs.iterator(); it.hasNext();) {
            EReference eReference = (EReference) it.next();
            if (! ECoreUtils.isIntermediateTable(eReference)) {
                continue;
            }
            deleteIntermediateObjects(targetEClass.getEPackage(), eReference, processedRefs);
        }
    }

    /**
     * Deletes intermediate table objects of type eReference.
     *
     * @param ePackage the package whose objects are being deleted.
     * @param eReference the relationship or attribute to delete.
     * @param processedRefs set of references that we've processed.
     * @throws PersistenceAdminException if an internal error occurs.
     */
    private void deleteIntermediateObjects(EPackage ePackage, EReference eReference, Set processedRefs) throws PersistenceAdminException {
        // A reference already handled, directly or as the opposite of one handled earlier, is
        // skipped, so each intermediate table is cleared at most once per deleteAllObjects call.
        if (processedRefs.contains(eReference)) {
            return;
        }

        IntermediateTableQuery itq = null;
        try {
            // The query object is built from the reference alone; a failure here leaves the
            // reference unmarked.
            itq = IntermediateTableQuery.create(eReference);
        }
        catch (PersistenceException e1) {
            throw new PersistenceAdminException(e1);
        }

        // If eReference has same namespace as ePackage then all rows can be deleted,
        // otherwise only the rows whose ids belong to ePackage.
        if (eReference.getEContainingClass().getEPackage().getNsURI().equals(ePackage.getNsURI())) {
            // If the reference is declared in a class of the package being deleted, the whole
            // intermediate table belongs to it and every row is deleted.
            try {
                itq.deleteAll(reflectivePersistence_);
            }
            catch (PersistentEObjectPersistenceException e) {
                throw new PersistenceAdminException(e);
            }
        }
        else {
            try {
                // Otherwise the table is shared with another package, so only rows matching the
                // package's RID part followed by "%" are deleted. As a LIKE-style pattern, a RID
                // part "X" gives "X%", which matches every id starting with "X".
                itq.deleteLike(reflectivePersistence_, XMetaAnnotationUtils.getRidPart(ePackage) + "%");
            }
            catch (PersistentEObjectPersistenceException e) {
                throw new PersistenceAdminException(e);
            }
        }

        // The reference is marked only after a successful delete; if deletion throws, the
        // exception propagates and nothing is marked.
        processedRefs.add(eReference);
        // The opposite end is marked too, so the same table is not cleared a second time when the
        // opposite is reached from its own class.
        if (eReference.getEOpposite() != null) {
            processedRefs.add(eReference.getEOpposite());
        }
    }

    /**
     * @see com.melreza.xmeta.persistence.IPersistenceAdmin#getAllPackages()
     */
    public Collection getAllPackages() throws PersistenceAdminException {
        Collection coll = registry_.getAllPackages();
        // A null collection from the registry is reported as an error, while an empty collection
        // is returned as it is.
        if (null == coll) {
            throw new PersistenceAdminException("Can't get registered packages. It is possible registry is not initialzed.");
        }
        return coll;
    }

    public boolean isPackageRegistered(String packageURI) throws PersistenceAdminException {
        // The result is discarded; the call only makes a null package list throw before the
        // registry is asked about the URI.
        getAllPackages(); // using this method just to check for exceptions
        return registry_.isPackageRegistered(packageURI);
    }

    /**
     * @see com.melreza.xmeta.persistence.IPersistenceAdmin#synchronize()
     */
    public void synchronize() throws PersistenceAdminException {
        try {
            // Both registry failures are wrapped with the same message, keeping the original
            // exception as the cause.
            registry_.synchronize();
        }
        catch (RegistryException e) {
            throw new PersistenceAdminException("Error synchronizing package registry", e);
        }
        catch (PackageDependencyException e) {
            throw new PersistenceAdminException("Error synchronizing package registry", e);
        }
    }

    /**
     * @see com.melreza.xmeta.persistence.IPersistenceAdmin#unlockAllObjects(java.lang.String)
     */
    public void unlockAllObjects(String sessionId) throws PersistenceAdminException, DataAccessException {
        try {
            // Releases only the locks of the given session; lockManager_ must be set before this
            // is called.
            lockManager_.unlockAllObjects(sessionId);
        }
        catch (LockManagerException e) {
            throw new PersistenceAdminException(e);
        }
    }

    /**
     * @see com.melreza.xmeta.persistence.IPersistenceAdmin#unlockAllObjects()
     */
    public void unlockAllObjects() throws PersistenceAdminException, DataAccessException {
        try {
            // Releases all locks, not only those of one session.
            lockManager_.unlockAllObjects();
        }
        catch (LockManagerException e) {
            throw new PersistenceAdminException(e);
        }
    }


    /**
     * @see com.melreza.xmeta.persistence.IPersistenceAdmin#getRIDResolver()
     */
    public IRIDResolver getRIDResolver() throws PersistenceAdminException {
        try {
            return registry_.getRIDResolver();
        }
        catch (RegistryException e) {
            String msg = "Error obtaining IRIDResolver instance";
            logger_.error(msg, e);
            // The RegistryException is logged with its stack trace here but is not attached as the
            // cause of the thrown exception.
            throw new PersistenceAdminException(msg);
        }
    }

}
