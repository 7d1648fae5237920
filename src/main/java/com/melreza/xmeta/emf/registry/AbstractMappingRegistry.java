package com.melreza.xmeta.emf.registry;

import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.MappingDependencyException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EPackage;

/**
 *
 * Abstract class for MappingRegistry
 * 
 */
public abstract class AbstractMappingRegistry implements IMappingRegistry {

    // keySet: "MapGroup" name, value: HashMap of Mappings
    private TreeMap mapGroups_ = null;

    // keySet: PackageMapping, value: code
    private HashMap transformCode_ = null;    

    /**
     * Only set by the public constructor and may be null; validatePackageDependencies dereferences
     * it without a check, while getPackageRegistry throws a RegistryException instead.
     */
    private IPackageRegistry packageRegistry_ = null;

    /**
     * Constructor - hidden.
     * 
     */
    private AbstractMappingRegistry() {

        // Private so every subclass goes through the public constructor, which chains here to
        // build the empty maps before the package registry is stored.
        super();

        // ensure package is created and ready for use...
        XMetaMappingPackage mapping_pkg = XMetaMappingPackage.eINSTANCE;

        // initially empty
        mapGroups_ = new TreeMap();
        // Keyed by the PackageMapping object itself, so lookups match only the instances that were
        // put, as judged by that class's equals and hashCode.
        transformCode_ = new HashMap();

    }

    /**
     * Constructor.
     * 
     * @param pkgRegistry
     * 
     */
    public AbstractMappingRegistry(IPackageRegistry pkgRegistry) {

        // Must run first: it creates both maps, and the methods below assume they are never null.
        this();
        this.packageRegistry_ = pkgRegistry;

    }
    
    /**
     * Returns the names of all the registered MapGroups
     * 
     * @return Collection of String for the MapGroup names
     */
    public Collection getAllMapGroupNames() {
        Collection allMappings = new ArrayList();
        // Copied into a new list so callers can change the result without touching the registry;
        // the names come out in TreeMap sorted order.
        allMappings.addAll(mapGroups_.keySet());
        return allMappings;
    }
    
    /**
     * Returns all the PackageMappings for a specific MapGroup
     *  
     * @param mapGroupName. MapGroup name
     * 
     * @return Collection of PackageMapping.
     */
    public Collection getMapGroupMappings(String mapGroupName) {
        Collection mappings = new ArrayList();
        HashMap pkgMappings = (HashMap) mapGroups_.get(mapGroupName);
        if (pkgMappings != null) {
            // An unknown group name yields an empty collection, never null.
            mappings.addAll(pkgMappings.values());
        }
        return mappings;
    }
    
    /**
     * Returns all registered PackageMappings
     * 
     * @return Collection of PackageMapping
     */
    public Collection getAllMappings() {
        Collection allMappings = new ArrayList();
        Iterator it = mapGroups_.values().iterator();
        while(it.hasNext()) {
            HashMap pkgMappings = (HashMap) it.next();
            // A mapping sitting in several groups appears once per group here.
            allMappings.addAll(pkgMappings.values());
        }
        return allMappings;
    }

    /**
     * Gets the transform code for the specified MappingPackage.
     * 
     * @param mapping MappingPackage
     * 
     * @return code String
     */
    public String getTransformerCode(PackageMapping mapping) {
        // Returns null both when no code was registered and when the mapping is unknown, since
        // putMapping never stores a null code.
        return (String) transformCode_.get(mapping);
    }

    /**
     * Returns the "PackageMapping" for a given transient EPackage.
     * 
     * @param transientPackage the transient model element.
     * 
     * @return the "ViewMapping"
     */
    public PackageMapping getMapping(EPackage transientPackage) {
        return getMapping(transientPackage.getNsURI());
    }

    /**
     * Returns the ViewMapping for a given transient EPackage.
     * 
     * @param transientPackage the transient model element.
     * @param mapGroupName name of the MapGroup
     * 
     * @return the ViewMapping
     */
    public PackageMapping getMapping(EPackage transientPackage, String mapGroupName) {

        PackageMapping mapping = null;

        // A null or empty group name falls back to a search across all groups.
        if (mapGroupName != null && mapGroupName.length() > 0) {

            if (mapGroups_.containsKey(mapGroupName)) {

                HashMap pkgMappings = (HashMap) mapGroups_.get(mapGroupName);

                // Throws NullPointerException if transientPackage is null.
                if (pkgMappings.containsKey(transientPackage.getNsURI())) {
                    mapping = (PackageMapping) pkgMappings.get(transientPackage.getNsURI());
                }
            }

        } else {

            mapping = getMapping(transientPackage);

        }

        return mapping;
    }

    /**
     * Returns the "PackageMapping" for a Model Package.
     * 
     * @param nsURI the namespace of the Package 
     * @return the "ViewMapping" or null
     */
    public PackageMapping getMapping(String nsURI)
    {
        PackageMapping mapping = null;
        
        // Groups are visited in sorted name order, so when one nsURI sits in several groups, the
        // group whose name sorts first wins. For example "A" is returned before "B".
        Iterator it = mapGroups_.values().iterator();
        while(it.hasNext()) {
            HashMap pkgMappings = (HashMap) it.next();
            if (pkgMappings.containsKey(nsURI))
            {   
                mapping = (PackageMapping) pkgMappings.get(nsURI);
                break;
            }
        }
        return mapping;
    }
    
    /**
     * Returns the named "ViewMapping" to another package.
     * 
     * @param nsURI the namespace of the view that contains the target package.
     * @param mapGroupName the name of the group in which the mapping is.
     * @return "PackageMapping, or null
     */
    public PackageMapping getMapping(String nsURI, String mapGroupName) {

        PackageMapping mapping = null;
    
        if (mapGroupName != null && mapGroupName.length() > 0) {
    
            // Unlike the EPackage overload, an unknown group name returns null here without a
            // containsKey check first.
            HashMap pkgMappings = (HashMap) mapGroups_.get(mapGroupName);
            if (pkgMappings != null && pkgMappings.containsKey(nsURI)) {
                mapping = (PackageMapping) pkgMappings.get(nsURI);
            }
        }
        else
        {
            mapping = getMapping(nsURI);
        }
        return mapping;
    }
    
    /**
     * Returns the IPackageRegistry.
     * 
     * @return IPackageRegistry
     * @throws RegistryException
     */
    public IPackageRegistry getPackageRegistry() throws RegistryException {
        if (packageRegistry_ == null) {
            throw new RegistryException("No package registry is associated with this mapping registry!");
        }
        return this.packageRegistry_;
    }

    /**
     * Initializes the registry. Must be called before calling any other methods! Loads the mappings from the
     * underlying store into the cache.
     * 
     * @throws RegistryException if an error occurs
     */
    public void initialize() throws RegistryException,
				    MappingDependencyException,
				    PackageDependencyException {

	loadRegistry();

    }

    /**
     * Queries whether a specified transient EPackage's mapping is registered.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(EPackage transientPackage) {
        return isMappingRegistered(transientPackage.getNsURI());
    }

    /**
     * Queries whether a specified transient EPackage's mapping is registered.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(EPackage transientPackage, String mapGroupName) {
        return isMappingRegistered(transientPackage.getNsURI(), mapGroupName);
    }

    /**
     * Queries whether a specified ViewMapping is registered.
     * 
     * @param pkgMapping the ViewMapping whose registered status is to be queried.
     * @return true if registered, false otherwise.
     */
    public boolean isMappingRegistered(PackageMapping pkgMapping) {
        // Checks only the mapping's own group and view nsURI; a mapping for the same nsURI in
        // another group does not count.
        return isMappingRegistered(pkgMapping.getViewPackage().getNsURI(), pkgMapping.getMapGroup().getName());
    }

    /**
     * Queries whether a specified transient EPackage's nsURI has mapping registered.
     * 
     * @param nsURI the nsURI of an EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(String nsURI) {

        boolean result = false;
    
        Iterator it = mapGroups_.values().iterator();
        while (it.hasNext()) {
            HashMap pkgMappings = (HashMap) it.next();
            if (pkgMappings.containsKey(nsURI)) {
                result = true;
                break;
            }
        }
    
        return result;
    }

    /**
     * Queries whether a specified transient EPackage's mapping is registered.
     * 
     * @param nsURI the nsURI of an EPackage whose mapping is to be queried.
     * @return true if registered as a view mapping already, false if no mapping exists in any map group for the given
     *         view package.
     */
    public boolean isMappingRegistered(String nsURI, String mapGroupName) {

        boolean result = false;
    
        if (mapGroupName != null && mapGroupName.length() > 0) {
    
            HashMap pkgMappings = (HashMap) mapGroups_.get(mapGroupName);
            if (pkgMappings != null && pkgMappings.containsKey(nsURI)) {
                result = true;
            }
        }
        else
        {
            result = isMappingRegistered(nsURI);
        }
    
        return result;
    }

    /**
     * Add the specified ViewMapping to the cache.
     * 
     * @param pkgMapping the PackageMapping to add.
     * @param transformCode transform code for the specified PackageMapping.
     * @throws RegistryException if the MapGroup of the mapping has no name.
     * @throws AlreadyRegisteredException if the specified mapping has already been registered.
     * @throws PackageDependencyException 
     * @throws MappingDependencyException 
     */
    protected void putMapping(PackageMapping pkgMapping, String transformCode) throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException {

        // This reads the MapGroup's name, whereas validate checks getMapGroupName on the mapping;
        // the two are read separately here.
        String mapGroupName = pkgMapping.getMapGroup().getName();
    
        // An empty name is not rejected here, only null; register has already rejected empty names
        // through validate.
        if (mapGroupName == null) {
            throw new RegistryException(
                    "The MapGroup for this PackageMapping has no name. All MapGroups must be named!");
        }
        
        // Duplicate detection is per group: the same nsURI may be put into several groups.
        boolean registered = isMappingRegistered(pkgMapping);
    
        if (registered) {
            throw new AlreadyRegisteredException("The mapping '" + pkgMapping.getName() + "' has already been registered.");
        }
    
        HashMap mappingSet = (HashMap) mapGroups_.get(mapGroupName);
        if (mappingSet == null) {
            mappingSet = new HashMap();
            // Creates the group lazily on its first mapping, so groups never hold empty maps from
            // this path.
            mapGroups_.put(pkgMapping.getMapGroup().getName(), mappingSet);
        }
    
        EPackage viewPackage = pkgMapping.getViewPackage();
        mappingSet.put(viewPackage.getNsURI(), pkgMapping);
        
        if (transformCode != null) {
        	// A null code is left out, so getTransformerCode returns null for it.
        	transformCode_.put(pkgMapping, transformCode);
        }

    }

    /**
     * Add the specified ViewMappings to the cache.
     * 
     * @param colMappings the Collection of PackageMappings to add.
     * @throws RegistryException if the MapGroup of a mapping has no name.
     * @throws AlreadyRegisteredException if a mapping has already been registered.
     * @throws PackageDependencyException 
     * @throws MappingDependencyException 
     */
    protected void putMapping(Collection colMappings) throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException {

	Iterator it = colMappings.iterator();

	while(it.hasNext()) {
	    // Stops at the first failing mapping; those already put stay in the cache.
	    putMapping((PackageMapping)it.next(), null);
	}
    }

    /**
     * Callers must first make sure the group exists: a missing group makes pkgMappings null and
     * the remove throws. Returns null if the nsURI is not in the group.
     */
    protected PackageMapping removeMapping(String nsURI, String mapGroupName) {

        PackageMapping mapping = null;
    
        HashMap pkgMappings = (HashMap) mapGroups_.get(mapGroupName);
        mapping = (PackageMapping) pkgMappings.remove(nsURI);
        // Drops the code along with the mapping so transformCode_ holds no entry for an unmapped
        // key.
        transformCode_.remove(mapping);
        
        return mapping;
    }

    /**
     * Retrieve PackageMappings form the underlying store and load them into the registry cache. This method must be
     * implemented by subclasses but is not part of the externally visible API!
     * 
     * @throws RegistryException if an error occurs
     * @throws PackageDependencyException 
     * @throws MappingDependencyException 
     */
    protected abstract void loadRegistry() throws RegistryException, PackageDependencyException, MappingDependencyException;

    /**
     * Adds the specified PackageMapping to the underlying store and to the registry cache.
     * 
     * @param newMapping the PackageMapping to add.
     * @throws RegistryException if the mapping is invalid or could not be stored.
     */
    public void register(PackageMapping newMapping) throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException {
    	register(newMapping, null);
    }
    
    /**
     * Adds the specified PackageMapping to the underlying store and to the registry cache.
     * 
     * @param newMapping the PackageMapping to add.
     * @param code the transform code for the mapping of the specified model.
     * @throws RegistryException if the mapping is invalid or could not be stored.
     */
    public void register(PackageMapping newMapping, String code)
            throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException {    

	// Order matters: validate checks name and dependencies, then validateRegisteredStatus reloads
	// the cache from the store, then putMapping updates the cache, and storeMapping runs last. A
	// store failure leaves the mapping cached but not stored until the next synchronize.
	validate(newMapping);

	validateRegisteredStatus(newMapping);

	putMapping(newMapping, code);

	storeMapping(newMapping, code);

    }

    /**
     * Deletes the specified PackageMapping from the underlying store.
     * 
     * @param pkgMapping the PackageMapping to delete.
     * @throws RegistryException if an error occurred.
     */
    protected abstract void deleteMapping(PackageMapping pkgMapping) throws RegistryException;

    /**
     * Adds the specified PackageMapping to the underlying store.
     * 
     * @param pkgMapping the PackageMapping to store.
     * @throws RegistryException if an error occurred.
     */
    protected abstract void storeMapping(PackageMapping pkgMapping, String code) throws RegistryException;

    /**
     * Terminates this registry. Must be called before discarding any object of this class! Clears the cached
     * mappings and transform code.
     * 
     * @throws RegistryException if an error occurs.
     */
    public void terminate() throws RegistryException {
        mapGroups_.clear();
        transformCode_.clear();
    }

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be unregistered.
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(EPackage transientPackage) throws RegistryException, MappingDependencyException {
        unregister(transientPackage.getNsURI());
    }

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param transientPackage the transient EPackage whose mapping is to be unregistered.
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(EPackage transientPackage, String mapGroupName) throws RegistryException, MappingDependencyException {
        unregister(transientPackage.getNsURI(), mapGroupName);
    }

    /**
     * Unregisters the specified de-persisted EPackage's mapping from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param oldMapping the ViewMapping to be unregistered
     * @throws RegistryException if the mapping is not registered
     * @throws MappingDependencyException if a dependency would be broken by this
     */
    public void unregister(PackageMapping oldMapping) throws RegistryException, MappingDependencyException {
        unregister(oldMapping.getViewPackage().getNsURI(), oldMapping.getMapGroup().getName());
    }

    /**
     * Removes the PackageMapping from every MapGroup of the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param nsURI
     *            the nsURI of the EPackage whose mapping is to be unregistered.
     * @throws RegistryException
     *             if the mapping is not registered
     * @throws MappingDependencyException
     *             if a dependency would be broken by this
     */
    public void unregister(String nsURI) throws RegistryException, MappingDependencyException {
    
        boolean unregistered = false;
    
        // Iterates keys while removeMapping changes only the inner HashMaps, never mapGroups_, so
        // the iterator stays valid. Emptied groups are kept.
        Iterator it = mapGroups_.keySet().iterator();
        while (it.hasNext()) {
            Object treeMapKey = it.next();
    
            HashMap pkgMappings = (HashMap) mapGroups_.get((String) treeMapKey);
            if (pkgMappings != null && pkgMappings.containsKey(nsURI)) {
    
                PackageMapping oldMapping = removeMapping(nsURI, (String) treeMapKey);
    
                deleteMapping(oldMapping);
    
                unregistered = true;
            }
        }
    
        if (!unregistered) {
            // Raised only if no group held the nsURI; any deletes already done stay in place.
            throw new RegistryException("This PackageMapping not registered:" + nsURI);
        }
            
    }

    /**
     * Removes the PackageMapping for the specific MapGroup from the registry. The underlying store is updated to
     * remove the mapping as well.
     * 
     * @param nsURI
     *            the nsURI of the EPackage whose mapping is to be unregistered.
     * @param mapGroupName
     *            the MapGroup name to search in.
     * @throws RegistryException
     *             if the mapping is not registered
     * @throws MappingDependencyException
     *             if a dependency would be broken by this
     */
    public void unregister(String nsURI, String mapGroupName) throws RegistryException, MappingDependencyException {

        // An empty or null group name removes the mapping from every group, matching the
        // all-groups search that isMappingRegistered does for such a name.
        if (mapGroupName == null || mapGroupName.length() == 0) {
            unregister(nsURI);
        } else if (isMappingRegistered(nsURI, mapGroupName)) {

            PackageMapping oldMapping = removeMapping(nsURI, mapGroupName);

            if (oldMapping != null) {
                deleteMapping(oldMapping);
            }
	    
        } else {
            throw new RegistryException("This PackageMapping not registered:" + nsURI);
        }

    }

    /**
     * Synchronizes the cache with the underlying store. May be necessary since multiple instances of Registries may be
     * active in multiple clients - or perhaps a utility has modified the store directly, and thus out-of-sync. The
     * cache is cleared then rebuilt from the underlying store.
     * 
     * @throws RegistryException if an error occurs
     * @throws PackageDependencyException
     * @throws MappingDependencyException
     */
    public void synchronize() throws RegistryException, PackageDependencyException, MappingDependencyException {

	// Both caches are emptied before reloading; if loadRegistry throws, the registry is left
	// empty.
	mapGroups_.clear();
	transformCode_.clear();
	loadRegistry();

    }

    /**
     * Validates a PackageMapping for correctness and checks for any dependency problems in the model it refers to. 
     * 
     * @param pkgMapping the PackageMapping to validate.
     * @throws RegistryException if there is a problem.
     * @throws PackageDependencyException 
     * @throws MappingDependencyException 
     * @throws AlreadyRegisteredException 
     */
    public void validate(PackageMapping pkgMapping) throws RegistryException, PackageDependencyException, MappingDependencyException, AlreadyRegisteredException {

        // Rejects null and the empty string alike.
        if ((pkgMapping.getMapGroupName() == null) || (pkgMapping.getMapGroupName().length() < 1)) {
            throw new RegistryException(
        	    "The specified PackageMapping does not have a map group name specified as required.");
        }

        validatePackageDependencies(pkgMapping);

    }

    /**
     * Validates a PackageMapping to check if all its package dependencies are met. In other words, if the models it
     * depends on are registered.
     * 
     * @param pkgMapping the PackageMapping to validate.
     * @throws MappingDependencyException in the event of a problem.
     * @throws PackageDependencyException 
     */
    protected void validatePackageDependencies(PackageMapping pkgMapping) throws PackageDependencyException, MappingDependencyException {

        EPackage viewPackage = pkgMapping.getViewPackage();

        // Every dependency must already be in the package registry: the view package, the root hub
        // package if any, each hub package and each unmapped package. The first missing one
        // throws.
        if (viewPackage != null) {

            if (!packageRegistry_.isPackageRegistered(viewPackage.getNsURI())) {
        	throw new PackageDependencyException(viewPackage.getNsURI(), viewPackage.getNsURI());
            }

	    EPackage rootHubPackage = pkgMapping.getRootHubPackage();

	    if ((rootHubPackage != null) && (!packageRegistry_.isPackageRegistered(rootHubPackage.getNsURI()))) {
		throw new PackageDependencyException(rootHubPackage.getNsURI(), rootHubPackage.getNsURI());
	    }

	    Iterator it = pkgMapping.getHubPackages().iterator();

	    while(it.hasNext()) {

		EPackage hubPackage = (EPackage)it.next();

		if (!packageRegistry_.isPackageRegistered(hubPackage.getNsURI())) {
		    throw new PackageDependencyException(hubPackage.getNsURI(), hubPackage.getNsURI());
		}
	    }

	    Iterator it2 = pkgMapping.getUnmappedPackages().iterator();

	    while(it2.hasNext()) {

		EPackage unmappedPackage = (EPackage)it2.next();

		if (!packageRegistry_.isPackageRegistered(unmappedPackage.getNsURI())) {
		    throw new PackageDependencyException(unmappedPackage.getNsURI(), unmappedPackage.getNsURI());
		}
	    }

	} else {
	    throw new MappingDependencyException("This package mapping does not have a view package:mapping=" + pkgMapping.getName());
	}
    }

    /**
     * Validates the need for a mapping. If only metadata exists, or the same mapping is attempted to be registered a
     * second time.
     * 
     * @param pkgMapping the PackageMapping to validate.
     * @throws RegistryException if there is a problem reading the registry or package registry.
     * @throws AlreadyRegisteredException if the mapping is already registered
     * @throws MappingDependencyException
     * @throws PackageDependencyException
     */
    protected void validateRegisteredStatus(PackageMapping pkgMapping) throws RegistryException,
	    PackageDependencyException, MappingDependencyException, AlreadyRegisteredException {

	// make sure we have the latest in meta data
	// from the backing store
	synchronize();

	if (isMappingRegistered(pkgMapping)) {
	    throw new AlreadyRegisteredException(pkgMapping.getName());
	}

    }

}
