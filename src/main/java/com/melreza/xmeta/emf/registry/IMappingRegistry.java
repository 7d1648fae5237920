package com.melreza.xmeta.emf.registry;

import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.MappingDependencyException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 *
 * Interface for MappingRegistry
 * 
 */
public interface IMappingRegistry {

    /**
     * Returns the names of all the registered MapGroups
     * 
     * @return Collection of String for the MapGroup names
     */
    public Collection getAllMapGroupNames();
    
    /**
     * Returns all the PackageMappings for a specific MapGroup
     *  
     * @param mapGroupName. MapGroup name
     * 
     * @return Collection of PackageMapping.
     */
    public Collection getMapGroupMappings(String mapGroupName);
    
    /**
     * Returns all registered PackageMappings
     * 
     * @return Collection of PackageMapping
     */
    public Collection getAllMappings();

    /**
     * Gets the transform code for the specified MappingPackage.
     * 
     * @param mapping MappingPackage
     * 
     * @return code String
     */
    public String getTransformerCode(PackageMapping mapping);

    /**
     * Returns the "PackageMapping" for a de-persisted EPackage.
     * 
     * @param transientPackage the transient model element.
     * 
     * @return the "ViewMapping"
     */
    public PackageMapping getMapping(EPackage transientPackage);

    /**
     * Returns the ViewMapping for a de-persisted EPackage.
     * 
     * @param transientPackage the transient model element.
     * @param mapGroupName name of the MapGroup
     * 
     * @return the ViewMapping
     */
    public PackageMapping getMapping(EPackage transientPackage, String mapGroupName);

    /**
     * Returns the "PackageMapping" for a Model Package.
     * 
     * @param nsURI the namespace of the Package 
     * @return the "ViewMapping" or null
     */
    public PackageMapping getMapping(String nsURI);
    
    /**
     * Returns the named "ViewMapping" to another package.
     * 
     * @param nsURI the namespace of the view that contains the target package.
     * @param mapGroupName the name of the group in which the mapping is.
     * @return "PackageMapping, or null
     */
    public PackageMapping getMapping(String nsURI, String mapGroupName);

    /**
     * Returns the IPackageRegistry.
     * 
     * @return IPackageRegistry
     * @throws RegistryException
     */
    public IPackageRegistry getPackageRegistry() throws RegistryException;

    /**
     * Queries whether a specified transient EPackage's mapping is registered.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(EPackage transientPackage);

    /**
     * Queries whether a specified transient EPackage's mapping is registered.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(EPackage transientPackage, String mapGroupName);

    /**
     * Queries whether a specified ViewMapping is registered.
     * 
     * @param pkgMapping the ViewMapping whose registered status is to be queried.
     * @return true if registered, false otherwise.
     */
    public boolean isMappingRegistered(PackageMapping pkgMapping);

    /**
     * Queries whether a specified transient EPackage's nsURI has mapping registered.
     * 
     * @param nsURI the nsURI of an EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(String nsURI);

    /**
     * Queries whether a specified transient EPackage's mapping is registered.
     * 
     * @param nsURI the nsURI of an EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(String nsURI, String mapGroupName);

    /**
     * Adds the specified PackageMapping to the underlying store and to the registry cache.
     * 
     * @param newMapping the PackageMapping to add.
     * @throws RegistryException if the mapping is invalid or could not be stored.
     * @throws AlreadyRegisteredException if the mapping has already been registered.
     * @throws PackageDependencyException 
     * @throws MappingDependencyException 
     */
    public void register(PackageMapping newMapping) throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException;

    /**
     * Adds the specified PackageMapping to the underlying store and to the registry cache.
     * 
     * @param newMapping the PackageMapping to add, and its location.
     * @param code the transform code for the mapping of the specified model.
     * @throws RegistryException if the mapping is invalid or could not be stored.
     */
    public void register(PackageMapping newMapping, String code) throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException;

    /**
     * Synchronizes the cache with the underlying store. May be necessary since multiple instances of Registries may be
     * active in multiple clients - or perhaps a utility has modified the store directly, and thus out-of-sync. The
     * cache is cleared then rebuilt from the underlying store.
     * 
     * @throws RegistryException if an error occurs
     * @throws PackageDependencyException
     * @throws MappingDependencyException
     */
    public void synchronize() throws RegistryException, PackageDependencyException, MappingDependencyException;

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well. Removes the mapping from every MapGroup in the cache.
     * 
     * @param nsURI the nsURI of the EPackage whose mapping is to be unregistered.
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(String nsURI) throws RegistryException, MappingDependencyException;

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param nsURI the nsURI of the EPackage whose mapping is to be unregistered.
     * @param mapGroupName the MapGroup name to search in.
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(String nsURI, String mapGroupName) throws RegistryException, MappingDependencyException;

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param oldMapping the ViewMapping to be unregistered
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(PackageMapping oldMapping) throws RegistryException, MappingDependencyException;

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be unregistered.
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(EPackage transientPackage) throws RegistryException, MappingDependencyException;

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be unregistered.
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(EPackage transientPackage, String mapGroupName) throws RegistryException, MappingDependencyException;

    /**
     * Initializes the registry. Must be called before calling any other methods! Loads the mappings from the
     * underlying store into the cache.
     * 
     * @throws RegistryException if an error occurs
     * @throws MappingDependencyException 
     * @throws PackageDependencyException 
     */
    public void initialize() throws RegistryException, MappingDependencyException, PackageDependencyException;

    /**
     * Terminates this registry. Must be called before discarding any object of this class! Clears the cached
     * mappings.
     * 
     * @throws RegistryException if an error occurs.
     */
    public void terminate() throws RegistryException;

    /**
     * Validates a PackageMapping for correctness and checks for any dependency problems in the model it refers to. 
     * 
     * @param pkgMapping the PackageMapping to validate.
     * @throws RegistryException if the mapping has no map group name
     * @throws PackageDependencyException if a dependency is missing
     * @throws MappingDependencyException if a dependecny is missing
     * @throws AlreadyRegisteredException if the mapping is already registered 
     */
    public void validate(PackageMapping pkgMapping) throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException;

}
