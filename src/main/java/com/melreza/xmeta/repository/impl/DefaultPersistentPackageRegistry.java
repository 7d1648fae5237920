package com.melreza.xmeta.repository.impl;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.PersistenceAdminException;
import com.melreza.xmeta.util.id.IRIDResolver;

import org.eclipse.emf.ecore.EPackage;

/**
 * <p>A default implementation of a package registry for xmeta.  This implementation
 * is tied to the metadata repositories support persistence mechansim, the 
 * IPersistenceAdmin.
 * </p>
 * 
 */
public class DefaultPersistentPackageRegistry extends AbstractPackageRegistry
{
        /**
         * Set once by the constructor; every persistence operation of this registry goes through
         * it, so a null admin fails at the first call.
         */
        private IPersistenceAdmin persistenceAdmin_ = null;

        /**
         * The admin is assigned only after super(true) returns, so anything the superclass
         * constructor triggers cannot yet use persistenceAdmin_.
         */
        public DefaultPersistentPackageRegistry(IPersistenceAdmin persistenceAdmin) 
        {
                /* Supporting persistence, so call to super telling it to load */
                super(true);
                persistenceAdmin_ = persistenceAdmin;
        }

    /**
     * <p>
     * Synchronizes the underlying persistence admin and then the registry
     * itself.
     * </p>
     */
        public void synchronize()
                throws RegistryException, PackageDependencyException
        {
                // The admin is synchronized before super.synchronize(), so the version and
                // dependency info is read after the underlying store is current.
                try {
                        persistenceAdmin_.synchronize();
                } catch (PersistenceAdminException e) {
                        throw new RegistryException(
                                "Error trying to synchronize persistence admin", 
                                e);                     
                }
                
                /* Do the default of loading the version and dependency info */
                super.synchronize();
        }
        
        /**
         * <p>
         * Gets an instance of an object that can resolve RIDs to EObjects
         * </p>
         * 
         * @return instance of an object which can be used for resolving RIDs to 
         * cached instances of data from within the repository.
         * @throws RegistryException if any problems occur with obtaining the resolver.
         */
        public IRIDResolver getRIDResolver()
                throws RegistryException {
                    
                IRIDResolver resolver = null;
                try {
                        resolver = persistenceAdmin_.getRIDResolver();
                } catch (PersistenceAdminException e) {
                        // Only the message is carried over; the PersistenceAdminException itself
                        // is not attached as the cause.
                        throw new RegistryException(e.getMessage());
                }
                
                return resolver;
        }
        
    /**
     * <p>
     * Unregisters the package with the underlying persistence admin.
     * </p>
     * 
     * @param oldPackage
     * @param type
     * @param removeEObjects
     * @throws RegistryException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    protected void deletePackage(EPackage oldPackage, PackageRegistrationType type, boolean removeEObjects)
                throws RegistryException, InvalidUsageException, DataAccessException {

                
                // Only the namespace URI is handed to the admin; the registration type is ignored,
                // so every type unregisters the same way.
                try {
                        persistenceAdmin_.unregisterPackage(
                                oldPackage.getNsURI(),
                                removeEObjects);
                } catch (PersistenceAdminException exc) {
                        /* Wrapping and rethrowing */
                        throw new RegistryException(
                                "Error unregistering package with underlying " +
                                "persistence admin.", 
                                exc);   
                }       
        }

    /**
     * <p>
     * Unregisters the package, removing its EObjects as well.
     * </p>
     * 
     * @param oldPackage
     * @param type
     * @throws RegistryException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
        protected void deletePackage(EPackage oldPackage, PackageRegistrationType type) 
        throws RegistryException, InvalidUsageException, DataAccessException {
                // The two-argument form always removes the package's EObjects along with the
                // registration.
                deletePackage(oldPackage, type, true);
        }

    /**
     * Loads the registry by synchronizing the underlying persistence admin.
     * 
     * @throws RegistryException if any problems occur
     * @throws PackageDependencyException if any problems occur
     */
    protected void loadRegistry()
                throws RegistryException, PackageDependencyException {
                
                // Loading means synchronizing the admin; nothing is read into this registry here.
                try {
                        persistenceAdmin_.synchronize();
                } catch (PersistenceAdminException exc) {
                        throw new RegistryException(
                                "Error loading packages from underlying persistence admin.",
                                exc);    
                }
        }

    /**
     * <p>
     * Registers the package with the underlying persistence admin. Only
     * PERSISTENT registrations are supported.
     * </p>
     * 
     * @param newPackage to be added
     * @param type of registration for package
     * @throws RegistryException if any problems occur
     * @throws InvalidUsageException
     * @throws DataAccessException if any problem occures with storing the information
     */
    protected void storePackage(EPackage newPackage, PackageRegistrationType type) 
                throws RegistryException, DataAccessException, InvalidUsageException {

            /* Just register the package with the underlying persistence admin */
            if (type == PackageRegistrationType.PERSISTENT) {
                 // Only PERSISTENT registrations reach the admin; any other type, null included,
                 // is rejected below without touching persistence.
                 try {
                         persistenceAdmin_.registerPackage(newPackage);
                 } catch (PersistenceAdminException exc) {
                         /* Wrapping and rethrowing exception */
                         throw new RegistryException(
                                "Error registering package with underlying persistence admin.",
                                exc);    
                 }                              
                } else {
                        throw new RegistryException(
                                "Only the registration of PERSISTENT packages is support at this time");                        
                }
        }

        /**
         * Only the PERSISTENT cache is cleared, the one type this registry supports.
         */
        protected void clearCache() throws RegistryException {
                clearCache(PackageRegistrationType.PERSISTENT);
        }

    /**
     * <p>
     * Determine if the requested package registration type is supported by the
     * registry
     * </p>
     * 
     * @param type requested for determining support by the registry
     * @return true if and only if supported by the registry
     */
    protected boolean supportedRegistrationType(PackageRegistrationType type) {             
                // Must agree with storePackage, which rejects every type but PERSISTENT.
                return (type == PackageRegistrationType.PERSISTENT) ? true : false;
        }       
        
}
