/*
 * Keeps EMF packages registered as persistent. Storing a package turns it into a
 * PersistentEPackage through the IPackageTransformer and hands it to the
 * IPersistentEObjectPersistence store; loading rebuilds EPackages from what that store returns.
 * Alongside the inherited registry it keeps a map from each EClass's identifier code to that
 * EClass, which getEClassForCode answers from. register, unregister and getAllPackages fail until
 * initialize has run. loadRegistry, storePackage and deletePackage dereference both collaborators,
 * so they must be set first. Listeners are told only after a register or unregister succeeds.
 */
package com.melreza.xmeta.persistence.orm;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.impl.IPackageTransformer;
import com.melreza.xmeta.persistence.impl.PersistentEPackage;
import com.melreza.xmeta.persistence.util.INotifyingPackageRegistry;
import com.melreza.xmeta.persistence.util.IPackageNotificationListener;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDException;
import com.melreza.xmeta.util.id.RIDGeneratorFactory;
import com.melreza.xmeta.util.id.RIDUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

public class PersistentEObjectPersistenceRegistry extends AbstractPackageRegistry implements
        INotifyingPackageRegistry, IRIDResolver.IEClassLookup {

    private static final Logger logger_ =
        Logger.getLogger(PersistentEObjectPersistenceRegistry.class);

    private IPersistentEObjectPersistence persistentEObjectPersistence_ = null;
    private IPackageTransformer packageTransformer_ = null;

    private boolean initialized_ = false;

    /**
     * A HashSet, so a listener added twice is notified once, and the order of notification is
     * unspecified.
     */
    private Set listeners_ = new HashSet();
    
    /**
     * This is either the static map shared by every global registry or a private map. All access
     * synchronizes on the map object itself, so global instances share that lock as well.
     */
    private Map mapClassCodeToEClass_ = null;
    
    private static final Map globalMapClassCodeToEClass_ = new HashMap();
    
    public PersistentEObjectPersistenceRegistry() {
        this(true);
    }
    
    /**
     * With global true, which is the no-argument default, the instance uses
     * globalMapClassCodeToEClass_ and passes the flag to AbstractPackageRegistry; with false it
     * gets a fresh map of its own.
     */
    public PersistentEObjectPersistenceRegistry(boolean global) {
        super(global);
        if (global) {
            mapClassCodeToEClass_ = globalMapClassCodeToEClass_;
        }
        else { 
            mapClassCodeToEClass_ = new HashMap();
        }
    }
    
    public IPackageTransformer getPackageTransformer() {
        return packageTransformer_;
    }

    public void setPackageTransformer(IPackageTransformer packageTransformer) {
        packageTransformer_ = packageTransformer;
    }

    public IPersistentEObjectPersistence getPersistentEObjectPersistence() {
        return persistentEObjectPersistence_;
    }

    /**
     * Also links the store back to this registry through setBootstrapRegistry, so a null argument
     * fails with NullPointerException.
     */
    public void setPersistentEObjectPersistence(IPersistentEObjectPersistence pep) {
        persistentEObjectPersistence_ = pep;
        persistentEObjectPersistence_.setBootstrapRegistry(this);
    }

    /**
     * Returns null when no EClass has been cached for the code, for example before the package
     * holding it is loaded or stored.
     */
    public EClass getEClassForCode(String classCode) {
        synchronized (mapClassCodeToEClass_) {
            return (EClass)mapClassCodeToEClass_.get(classCode);
        }
    }

    /**
     * Guarded by initialized_, so repeated calls run super.initialize() only once until terminate
     * resets the flag.
     */
    public void initialize() throws RegistryException, PackageDependencyException {
        if (!initialized_) {
            super.initialize();
            initialized_ = true;
        }
    }

    /**
     * Only resets the flag. Afterwards register, unregister and getAllPackages fail again, and the
     * next initialize runs super.initialize() once more.
     */
    public void terminate() throws RegistryException {

        initialized_ = false;
    }

    /**
     * Listeners hear of the package only after super.register returns normally; if it throws, no
     * notification is sent.
     */
    public void register(EPackage newPackage, PackageRegistrationType type) throws DataAccessException, InvalidUsageException, RegistryException {
        checkRegistryInitialized();
        super.register(newPackage, type);
        notifyRegistered(newPackage);
    }

    public void unregister(String oldPackageNsURI) throws InvalidUsageException, DataAccessException, RegistryException {
        checkRegistryInitialized();
        // Fetched before super.unregister so that listeners can still be handed the package
        // object.
        EPackage oldPackage = getPackage(oldPackageNsURI);
        super.unregister(oldPackageNsURI);
        notifyUnregistered(oldPackage);
    }

    public void addListener(IPackageNotificationListener listener) {
        listeners_.add(listener);
    }

    /**
     * Removes the package from the store first. The class codes are dropped only if that call
     * succeeds; a store failure is logged and rethrown as a RegistryException.
     */
    protected void deletePackage(EPackage newPackage, PackageRegistrationType type) throws RegistryException {
        try {
            persistentEObjectPersistence_.unregisterPackage(newPackage.getNsURI());
        } catch (PersistentEObjectPersistenceException e) {
            String msg = "Unregistration of package " + newPackage.getNsURI() + "failed";
            logger_.error(msg, e);
            throw new RegistryException(msg);
        }
        removeCachedEClassesByCode(newPackage);
    }

    /**
     * The force flag has no effect here; removal follows the same path as the two-argument form.
     */
    protected void deletePackage(EPackage oldPackage, PackageRegistrationType type, boolean force) throws RegistryException {
        deletePackage(oldPackage, type);
    }

    /**
     * The order is transform, then register in the store, then cache the class codes. A failed
     * transformation or store call therefore leaves the code map untouched.
     */
    protected void storePackage(EPackage newPackage, PackageRegistrationType type) throws RegistryException {
        checkRegistryInitialized();
        try {
            PersistentEPackage pPackage = packageTransformer_.ecoreToPerisistentEcore(newPackage);
            persistentEObjectPersistence_.registerPackage(pPackage);
        } catch (PersistenceManagerException e) {
            String msg = "Transformation of package " + newPackage.getNsURI() + " failed";
            logger_.error(msg, e);
            throw new RegistryException(msg);
        } catch (PersistentEObjectPersistenceException e) {
            String msg = "Transformation of package " + newPackage.getNsURI() + " failed";
            logger_.error(msg, e);
            throw new RegistryException(msg);
        }
        cacheEClassesByCode(newPackage);
    }

    /**
     * When the registry is not initialized, this logs the RegistryException and returns null
     * instead of throwing, so callers must handle null.
     */
    public Collection getAllPackages() {
        try {
            checkRegistryInitialized();
            return super.getAllPackages();
        } catch (RegistryException e) {
            logger_.error("Error retrieving registered packages", e);
        }
        return null;
    }

    public IRIDResolver getRIDResolver() throws RegistryException {
        return RIDGeneratorFactory.createRIDResolver(this);
    }
    
    /**
     * Each package from the store is first matched by URI against the EMF registry. That EPackage
     * is reused when found; otherwise the persistent form is transformed. A transformation failure
     * aborts the loop with a RegistryException, and packages handled earlier stay put and cached.
     */
    protected void loadRegistry() throws RegistryException, PackageDependencyException {
        Collection persistentEPackages = null;
        try {
            persistentEPackages = persistentEObjectPersistence_.getAllPackages();
        } catch (PersistentEObjectPersistenceException e) {
            String msg = "Unable to obtain persistent package";
            logger_.error(msg, e);
            throw new RegistryException(msg);
        }
        for (Iterator iter = persistentEPackages.iterator(); iter.hasNext();) {
            PersistentEPackage pp = (PersistentEPackage) iter.next();
            EPackage ep = getPackageFromEMFRegistry(pp.getUri());
            if (ep == null) {
                try {
                    ep = packageTransformer_.persistentEcoreToEcore(pp);
                } catch (PersistenceManagerException e) {
                    String msg = "Transformation of persistent package " + pp.getUri() + " failed";
                    logger_.error(msg, e);
                    throw new RegistryException(msg);
                }
            }
            super.putPersistent(ep);
            cacheEClassesByCode(ep);
        }
    }

    /**
     * For a global registry this empties the shared class-code map for every global instance. The
     * store is resynchronized last, so if synchronizePackages fails the in-memory caches are
     * already empty.
     */
    protected void clearCache() throws RegistryException {
        clearCache(PackageRegistrationType.PERSISTENT);
        synchronized (mapClassCodeToEClass_) {
            mapClassCodeToEClass_.clear();
        }
        try {
            persistentEObjectPersistence_.synchronizePackages();
        }
        catch (PersistentEObjectPersistenceException e) {
            throw new RegistryException("Error clearing cache of persistent packages", e);
        }
    }

    private void checkRegistryInitialized() throws RegistryException {
        if (initialized_) {
            return;
        }
        throw new RegistryException("Registry is not initialized.");
    }

    private void notifyRegistered(EPackage newPackage) throws RegistryException {
        for (Iterator it = listeners_.iterator(); it.hasNext();) {
            IPackageNotificationListener listener = (IPackageNotificationListener) it.next();
            listener.packageRegistered(newPackage);
        }
    }

    private void notifyUnregistered(EPackage oldPackage) {
        for (Iterator it = listeners_.iterator(); it.hasNext();) {
            IPackageNotificationListener listener = (IPackageNotificationListener) it.next();
            listener.packageUnregistered(oldPackage);
        }
    }

    /**
     * Every EClass in the package gets its identifier code from RIDUtils; other classifiers are
     * skipped. The scan holds the map lock, so getEClassForCode blocks until it finishes. A
     * RIDException for any class aborts with a RegistryException, and codes cached for earlier
     * classes are kept.
     */
    private void cacheEClassesByCode(EPackage ePackage) throws RegistryException 
    {
        Iterator it = ePackage.getEClassifiers().iterator();
        synchronized (mapClassCodeToEClass_) {
            // result is unused; only the lookup itself is performed
            ePackage.getEClassifier("fred");
            while (it.hasNext())
            {
                EClassifier cls = (EClassifier)it.next();
                if (cls instanceof EClass)
                {
                    EClass eclass = (EClass)cls;            
                    String classCode = null;
                    try
                    {
                        classCode = RIDUtils.getIdentifierCodeForClass(eclass);
                    } 
                    catch (RIDException e)
                    {
                        throw new RegistryException(e);
                    }
                    cacheEClassByCode(classCode, eclass);
                }            
            }
        }
    }

    // caller holds the lock on mapClassCodeToEClass_
    private void cacheEClassByCode(String classCode, EClass eClass)
    {
        // First registration wins. If the code already maps to a different EClass, the new one is
        // not stored and only a debug message records the collision; caching the same EClass again
        // is silent. For example, with code C held by class A, caching class B under C leaves A in
        // place.
        EClass existing = (EClass)mapClassCodeToEClass_.get(classCode);
        if (existing != null)
        {
            if (existing != eClass)
            {                
                logger_.debug("Detected collision for class code " + classCode 
                              + " for multiple EClasses: " + eClass.getName() 
                              + ", " + existing.getName());                
            }
        }
        else
        {
            mapClassCodeToEClass_.put(classCode, eClass);
        }
    }
    
    /**
     * Mirrors cacheEClassesByCode under the same lock; a RIDException stops removal midway with a
     * RegistryException.
     */
    private void removeCachedEClassesByCode(EPackage ePackage) throws RegistryException 
    {
        Iterator it = ePackage.getEClassifiers().iterator();
        synchronized (mapClassCodeToEClass_) {
            while (it.hasNext())
            {
                EClassifier cls = (EClassifier)it.next();
                if (cls instanceof EClass)
                {
                    EClass eclass = (EClass)cls;            
                    String classCode = null;
                    try
                    {
                        classCode = RIDUtils.getIdentifierCodeForClass(eclass);
                    } 
                    catch (RIDException e)
                    {
                        throw new RegistryException(e);
                    }
                    removeCachedEClassForCode(classCode);
                }            
            }
        }
    }
    
    /**
     * Runs with the map lock held by removeCachedEClassesByCode. The extra lookup happens only
     * when debug logging is on; a code with no entry is then logged, and the remove does nothing.
     */
    private void removeCachedEClassForCode(String classCode) 
    {
        if (logger_.isDebugEnabled())
        {
            Object existing = mapClassCodeToEClass_.get(classCode);
            if (existing == null)
            {              
                logger_.debug("Detected missing persistent class for code " + classCode
                              + "; ignoring as package is being removed");
            }        
        }
        mapClassCodeToEClass_.remove(classCode);
    }
    
    /**
     * This registry accepts only PERSISTENT registrations.
     */
    protected boolean supportedRegistrationType(PackageRegistrationType type) {
        return (type == PackageRegistrationType.PERSISTENT);
    }
}
