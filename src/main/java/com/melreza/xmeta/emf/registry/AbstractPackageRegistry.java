package com.melreza.xmeta.emf.registry;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EPackageComparator;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.EmfUtilityFactory;
import com.melreza.xmeta.emf.util.IPackageDependencyAnalyzer;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaModelCompliance;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.InvalidPackageException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.ModelComplianceException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.exception.usage.PackageInUseException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDGeneratorFactory;
import com.melreza.xmeta.util.id.impl.BasicEClassLookup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 *
 * Abstract Implementation of a xMeta package registry.
 *
 */
public abstract class AbstractPackageRegistry implements IPackageRegistry
{
    private static final Logger logger_ = Logger.getLogger(AbstractPackageRegistry.class);
    
    /**
     * Holds nsURI strings, not EPackages, and also serves as the lock for transient state. Under
     * global caches it is the shared static set, so every such instance sees and locks the same
     * registrations.
     */
    private Set ePackagesTransient_ = null;
    /**
     * Persistent counterpart of ePackagesTransient_. Methods that need both sets lock this one
     * first and the transient one second.
     */
    private Set ePackagesPersistent_ = null;
    /**
     * When true, dynamic packages are also kept in globalDynamicEPackageCache_, and lookups that
     * miss in the EMF registry fall back to that map.
     */
    private boolean usingGlobalCaches_ = false;
    
    /**
     * Shared by every instance built with useGlobalCaches set to true, so one instance's register
     * or terminate changes what the others report.
     */
    private static final Set globalTransientPackageCache_ = new HashSet();
    private static final Set globalPersistentPackageCache_ = new HashSet();
    /**
     * Maps nsURI to a dynamic EPackage, so a dynamic package that has left the EMF registry can be
     * put back into it on the next lookup through getPackageFromEMFRegistry.
     */
    private static final HashMap globalDynamicEPackageCache_ = new HashMap();
    /**
     * Maps an EClass to its direct subclasses. It is static and used whatever the global-cache
     * flag is, so all instances share it.
     */
    private static final HashMap globalSubclassesCache_ = new HashMap();
    /**
     * Maps an EClass to its transitive subclasses, as built by getAllSubClassesForClass.
     */
    private static final HashMap globalAllSubclassesCache_ = new HashMap();
    
    /**
     * Not final because clearPackageDependencyCaches swaps in a new map; it is only read or
     * written through the static synchronized helpers. A value of Collections.EMPTY_LIST means
     * "computed, none found".
     */
    private static HashMap globalPackagesDependedOnByCache_ = new HashMap();
    private static HashMap globalPackagesDependingOnCache_ = new HashMap();

    /** Flag indicating whether an internal EPackage may be unregistered. */
    private static Boolean allowUnregisteringInternalModel_ = null;

    /**
     * Configuration key read as a boolean to decide whether INTERNAL packages may be unregistered.
     */
    private static final String ALLOW_UNREGISTERING_INTERNAL_MODEL =
        "PackageRegistry.allowUnregisteringInternalModel";

    /**
     * Converts an EPackage to a String containing it's XMI
     *
     * @param ePackage The EPackage to be converted to XMI
     * @return The EPackage in XMI form
     * @throws RegistryException Exception thrown if any errors occur while transforming the packages
     */
    public static String convertEPackageToXMI(EPackage ePackage)
        throws RegistryException
    {
        ECoreUtils.initializeXMetaRuntime();
        
        ByteArrayOutputStream baOS = new ByteArrayOutputStream();
        // The URI only names the temporary resource; save writes to the in-memory stream, so
        // nothing is written at that location.
        URI uri = URI.createURI("file:/./temp.xmi");

        ResourceSet resourceSet  = new ResourceSetImpl();
        Resource resource = resourceSet.createResource(uri);

        // Adding the package to the new resource's contents takes it out of its current resource,
        // so that resource is remembered here to move the package back afterwards.
        Resource orgResource = ePackage.eResource();
        resource.getContents().add(ePackage);
        
        try
        {
            resource.save(baOS, null);
        }
        catch (IOException e)
        {
            throw new RegistryException(e); 
        }

        // Restores the earlier containment: back into the original resource if there was one,
        // otherwise the package is detached from the temporary resource and is left with no
        // resource.
        if (orgResource != null)
        {
            orgResource.getContents().add(ePackage);
        }
        else
        {
            resource.getContents().remove(ePackage);        	
        }
        
        // toString decodes with the platform default charset, which matches the getBytes call in
        // convertXMIToEPackage(String).
        return baOS.toString();
    	
    }

    /**
     * Converts a String containing an ePackage's XMI into an EPackage 
     * 
     * @param ePackageXmi The String containing the XMI
     * @return The EPackage represented by the XMI
     * @throws RegistryException Exception thrown if any errors occur while transforming the packages
     */
    public static EPackage convertXMIToEPackage(String ePackageXmi)
        throws RegistryException
    {
        // getBytes encodes with the platform default charset, so XMI produced by
        // convertEPackageToXMI round-trips on the same platform.
        return convertXMIToEPackage(ePackageXmi.getBytes());
    }

    /**
     * Converts a byte array containing an ePackage's XMI into an EPackage 
     * 
     * @param ePackageXmi The byte array containing an ePackage's XMI
     * @return The EPackage represented by the XMI
     * @throws RegistryException Exception thrown if any errors occur while transforming the packages
     */
    public static EPackage convertXMIToEPackage(byte[] ePackageXmi)
        throws RegistryException
    {
        ECoreUtils.initializeXMetaRuntime();
        
        ByteArrayInputStream baIS = new ByteArrayInputStream(ePackageXmi);

        // The resource comes from ECoreUtils and is given a placeholder URI before loading;
        // loading reads from the byte stream, not from that location.
        Resource resource = ECoreUtils.createXMIResource();

        URI uri = URI.createURI("file:/./temp.xmi");
        resource.setURI(uri);
        try
        {
            resource.load(baIS, null);
        }
        catch (IOException e)
        {
            throw new RegistryException(e); 
        }
        
        // Exactly one root object is accepted: zero or several roots are rejected, and a single
        // root that is not an EPackage is rejected below.
        EList list = resource.getContents();
        if (list.size() == 0)
        {
        	throw new RegistryException("No EPackage found in this XMI stream!");
        }
        else
        {
        	if (list.size() > 1)
        	{
        		throw new RegistryException("The given XMI stream contains more than one EPackage.");
        	}
        }
        
        Object obj = list.get(0);
        
    	if (!(obj instanceof EPackage))
    	{
            logger_.debug("EPackage not found in XMI stream.  " +
                "Object of class " +
                obj.getClass().getName() +
                " found instead.");    		
    		throw new RegistryException("No EPackage found in this XMI stream!") ;    		
    	}
                
        EPackage pkg = (EPackage)obj; 
        
        // After loading, the resource URI is set to the package's nsURI, so createResource later
        // sees a matching URI and leaves the package in this resource.
        resource.setURI(URI.createURI(pkg.getNsURI()));        
        
        return pkg;
    }
    
    /**
     * Get the Model type of an EPackage
     */
    public static PackageModelType getModelType(EPackage ePackage)
       throws RegistryException
    {
        // Only the "required" annotation is looked at: a required package is INTERNAL, any other
        // is UNKNOWN. unregister uses INTERNAL to block removal unless configuration allows it.
        if (XMetaAnnotationUtils.isPackageRequired(ePackage))
        {
            return PackageModelType.INTERNAL;
        }
        else
        {
            return PackageModelType.UNKNOWN;        
        }
    }
    /**
     * Get the package type of an EPackage
     */
    public static PackageType getPackageType(EPackage ePackage)
       throws RegistryException
    {
            // Returns ROOT for every argument.
            return PackageType.ROOT;        
    }

    /**
     * The no-argument form shares the static package sets and the dynamic-package map with all
     * other global-cache instances.
     */
    public AbstractPackageRegistry()
    {
        this(true);
    }
    /**
     * Instantiates a new instance of the registry.
     */
    public AbstractPackageRegistry(boolean useGlobalCaches)
    {
        // With global caches both fields point at the static sets; otherwise each instance gets
        // its own empty sets, and its registrations are invisible to other instances.
        if (useGlobalCaches)
        {
            ePackagesPersistent_ = globalPersistentPackageCache_;
            ePackagesTransient_ = globalTransientPackageCache_;

        }
        else
        {
            ePackagesTransient_ = new HashSet();
            ePackagesPersistent_ = new HashSet();
        }           
        usingGlobalCaches_ = useGlobalCaches;
       
        ECoreUtils.initializeXMetaRuntime();
    }

    /**
     * @see IPackageRegistry#getAllPackages()
     */
    public Collection getAllPackages()
    {
        // A HashSet drops a package that appears in both lists. Hidden packages are left out
        // because getPackagesFromEMFRegistry filters them.
        Collection epackages = new HashSet();

        epackages.addAll(getTransientPackages());
        epackages.addAll(getPersistentPackages());

        return epackages;
    }

    /**
     * @see IPackageRegistry#getAllHiddenPackages()
     */
    public Collection getAllHiddenPackages()
    {
        // Unlike getAllPackages this uses a Vector, so duplicates are kept.
        Collection epackages = new Vector();

        epackages.addAll(getHiddenTransientPackages());
        epackages.addAll(getHiddenPersistentPackages());

        return epackages;
    }    

    /**
     * @see IPackageRegistry#getHiddenPersistentPackages()
     */
    public Collection getHiddenPersistentPackages()
    {
        Collection epackages;

        // The set is locked while it is iterated, since under global caches other instances may
        // change it at the same time.
        synchronized(ePackagesPersistent_)
        {
            epackages = getHiddenPackagesFromEMFRegistry(ePackagesPersistent_);
        }

        return epackages;
    }

    /**
     * Method getHiddenPackagesFromEMFRegistry.
     * @param nsURIs a Set of Strings that are NsURIs for registry ePackages
     * @return Collection of EPackages
     */
    private Collection getHiddenPackagesFromEMFRegistry(Set nsURIs)
    {
        // Complement of getPackagesFromEMFRegistry: nsURIs without an EMF entry are skipped with a
        // debug message, and only packages annotated hidden are collected.
        Collection epackages = new Vector();

        for(Iterator iterator = nsURIs.iterator(); iterator.hasNext();)
        {
            String nsUri = (String)iterator.next();

            EPackage epkg = getPackageFromEMFRegistry(nsUri);
            if (null == epkg)
            {
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("EPackage for " + nsUri + " not found in the EMF Registry");
                }                
                continue;
            }

            if ( XMetaAnnotationUtils.isPackageHidden(epkg))
            {
                epackages.add(epkg);
            }
        }

        return epackages;
    }

    /**
     * @see IPackageRegistry#getPackage(String)
     */
    public EPackage getPackage(String nsURI)
    {
        EPackage pkg = null;

        // Locks persistent before transient, the same order used by getRegistrationType,
        // isPackageRegistered and terminate. An nsURI in neither set gives null even when the EMF
        // registry holds a package for it; hidden packages are returned.
        synchronized (ePackagesPersistent_)
        {
            synchronized (ePackagesTransient_)
            {
                if(ePackagesTransient_.contains(nsURI) || ePackagesPersistent_.contains(nsURI))
                {
                    pkg = getPackageFromEMFRegistry(nsURI);
                }
            }
        }

        return pkg;
    }
    
    /**
     * @see IPackageRegistry#getPackage(URI)
     */
    public EPackage getPackage (URI nsURI)
    {
        return getPackage(nsURI.toString());
    }


    /**
     * @see IPackageRegistry#getTransientPackages()
     */
    public Collection getTransientPackages()
    {
        Collection epackages;

        synchronized(ePackagesTransient_)
        {
            epackages = getPackagesFromEMFRegistry(ePackagesTransient_);
        }

        return epackages;
    }

    /**
     * @see IPackageRegistry#getHiddenTransientPackages()
     */
    public Collection getHiddenTransientPackages()
    {
        Collection epackages;

        synchronized(ePackagesTransient_)
        {
            epackages = getHiddenPackagesFromEMFRegistry(ePackagesTransient_);
        }

        return epackages;
    }

    /**
     * @see IPackageRegistry#getPersistentPackages()
     */
    public Collection getPersistentPackages()
    {
        Collection epackages;

        synchronized(ePackagesPersistent_)
        {
            epackages = getPackagesFromEMFRegistry(ePackagesPersistent_);
        }

        return epackages;
    }

    /**
     * @see IPackageRegistry#getRegistrationType(EPackage)
     */
    public PackageRegistrationType getRegistrationType(EPackage pkg)
    {
        PackageRegistrationType result = PackageRegistrationType.UNREGISTERED;

        synchronized (ePackagesPersistent_)
        {
            synchronized (ePackagesTransient_)
            {
                // Transient is tested first, so an nsURI present in both sets is reported as
                // TRANSIENT. A null package yields UNREGISTERED.
                if ((pkg != null) && (ePackagesTransient_.contains(pkg.getNsURI())))
                {
                    result = PackageRegistrationType.TRANSIENT;
                }
                else if ((pkg != null) && (ePackagesPersistent_.contains(pkg.getNsURI())))
                {
                    result = PackageRegistrationType.PERSISTENT;
                }
            }
        }

        return result;
    }

    /**
     * @see IPackageRegistry#isPackageRegistered(EPackage)
     */
    public boolean isPackageRegistered(EPackage ePackage)
    {
        return isPackageRegistered(ePackage.getNsURI());
    }

    /**
     * @see IPackageRegistry#isPackageRegistered(String)
     */
    public boolean isPackageRegistered(String nsURI)
    {
        boolean result = false;

        synchronized (ePackagesPersistent_)
        {
            synchronized (ePackagesTransient_)
            {

            // Same lock order as getPackage; the persistent set is only consulted when the
            // transient one misses.
            if(ePackagesTransient_.contains(nsURI))
            {
                result = true;
            }
            else
            {
                result = ePackagesPersistent_.contains(nsURI);
            }
        }
        }
        return result;
    }
    
    /**
     * @see IPackageRegistry#isPackageRegistered(URI)
     */
    public boolean isPackageRegistered(URI nsURI)
    {
        return isPackageRegistered(nsURI.toString());
    }

    /**
     * @see IPackageRegistry#register(EPackage, PackageRegistrationType)
     */
    public void register(EPackage newPackage, PackageRegistrationType type)
       throws DataAccessException, RegistryException, InvalidUsageException
    {

        // Unsupported types are rejected before any reload from storage takes place.
        if (!supportedRegistrationType(type))
        {
            throw new RegistryException(type + " packages are not supported by this registry.");
        }
        // Reloads the sets from storage (clearCache, then loadRegistry) so the checks below see
        // the currently stored state rather than an older in-memory copy.
        synchronize_();

        try
        {
            // Throws AlreadyRegisteredException for any existing registration, whatever its type.
            validateRegisteredStatus(newPackage, type);
        }
        catch(AlreadyRegisteredException re)
        {
            // A required package that is registered again is accepted silently when the comparator
            // finds no difference (a null diff is taken as equivalence); nothing is stored and the
            // caches are left as they are. Any other re-registration rethrows.
            if (XMetaAnnotationUtils.isPackageRequired(newPackage))
            {
                String pkgDiff = EPackageComparator.checkEPackages(newPackage, getPackage(newPackage.getNsURI()));
                if (pkgDiff == null)
                {
                   return;
                }
            }
            throw re;        	
        }

        // Every dependency other than Ecore, the base package and the package itself must already
        // be registered with the same type; the returned dependencies are then handed to the
        // conformance check.
        Collection pkgDependencies = validateRegisterDependencies(newPackage, type);
        
        validateXmetaConformance(newPackage, pkgDependencies);       
        // An nsURI already in the EMF registry (for example a generated package) is only accepted
        // when the new package is equivalent to it; the existing instance is then stored and
        // recorded, so one instance stays bound to each nsURI.
        if (EPackage.Registry.INSTANCE.containsKey(newPackage.getNsURI()))
        {
        	EPackage existingPackage = getPackageFromEMFRegistry(newPackage.getNsURI());
        	String pkgDiff = EPackageComparator.checkEPackages(newPackage, existingPackage);
        	if (pkgDiff != null)
        	{		
        		logger_.debug("Observed difference for " + newPackage.getNsURI() + " package: " + pkgDiff);
        		throw new RegistryException("Could not register the dynamic EPackage: " +
        		    newPackage.getNsURI() + " since an EPackage with the same nsURI " +
        		    "is already present in the EMF registry and is not " +
        		    "equivalent to the new EPackage.");        		
        	}       
        	// Get EPackage already in EPackage.Registry.INSTANCE
        	newPackage = existingPackage;
        }
        
    	// Storage runs before the in-memory sets are updated, so if storePackage throws, the sets
    	// stay unchanged.
    	storePackage(newPackage, type);

        if(type == PackageRegistrationType.TRANSIENT)
        {
            putTransient(newPackage);
        }
        else
        {
            putPersistent(newPackage);
        }
        // Only the dependency caches are reset here; the subclass caches keep their entries.
        clearPackageDependencyCaches();
        
    }

    /**
     * @see IPackageRegistry#unregister(String)
     */
    public void unregister(String oldPackageNsURI)
        throws InvalidUsageException, DataAccessException, RegistryException
    {
        // Removing the package's objects is the default for this form.
        unregister(oldPackageNsURI, true);
    }

    /**
     * @see IPackageRegistry#unregister(String, boolean)
     */
    public void unregister(String oldPackageNsURI, boolean removeEObjects)
        throws InvalidUsageException, DataAccessException, RegistryException
    {

        // Reloads from storage first, so the lookup below and the dependency check see the stored
        // state.
        synchronize_();
         
        PackageRegistrationType type = PackageRegistrationType.DEFAULT;      
        EPackage pkg = getPackage(oldPackageNsURI);
        if (pkg == null)
        {
            throw new NotRegisteredException(oldPackageNsURI);
        }        

        // INTERNAL packages can only be removed when the configuration entry enables it; otherwise
        // PackageInUseException is thrown.
        if ((getModelType(pkg) == PackageModelType.INTERNAL) &&
                (!isAllowUnregisteringInternalModelEnabled()))
        {
            throw new PackageInUseException(oldPackageNsURI);
        }                 
         
         // Throws if any other registered package of the same registration type still depends on
         // this one.
         validateUnregisterDependencies(pkg);

        // Replaces the DEFAULT placeholder. The package was found by getPackage, so the type is
        // TRANSIENT or PERSISTENT here.
        type = getRegistrationType(pkg);
        
        // Storage is deleted before the nsURI leaves the set; this method itself never touches the
        // EMF registry.
        deletePackage(pkg, type, removeEObjects);

        if(type == PackageRegistrationType.TRANSIENT)
        {
            removeTransient(oldPackageNsURI);
        }
        else
        {
            removePersistent(oldPackageNsURI);
        }
        clearPackageDependencyCaches();

    }

    /**
     * @see IPackageRegistry#unregister(URI)
     */
    public void unregister (URI oldPackageNsURI)
        throws InvalidUsageException, DataAccessException, RegistryException
    {
        // The URI and EPackage forms below all delegate to the String form via the nsURI text.
        unregister(oldPackageNsURI.toString());
    }

    /**
     * @see IPackageRegistry#unregister(URI, boolean)
     */
    public void unregister (URI oldPackageNsURI, boolean removeEObjects)
        throws InvalidUsageException, DataAccessException, RegistryException
    {
        unregister(oldPackageNsURI.toString(), removeEObjects);
    }
    
    /**
     * @see IPackageRegistry#unregister(EPackage)
     */
    public void unregister(EPackage oldPackage)
        throws InvalidUsageException, DataAccessException, RegistryException
    {
        unregister(oldPackage.getNsURI());
    }

    /**
     * @see IPackageRegistry#unregister(EPackage, boolean)
     */
    public void unregister(EPackage oldPackage, boolean removeEObjects)
        throws InvalidUsageException, DataAccessException, RegistryException
    {
        unregister(oldPackage.getNsURI(), removeEObjects);
    }

    /**
     * @see IPackageRegistry#initialize()
     */
    public void initialize() throws RegistryException, PackageDependencyException
    {
        ECoreUtils.initializeXMetaRuntime();
        // Filling the sets is entirely up to the subclass's loadRegistry.
        loadRegistry();
    }

    /**
     * @see IPackageRegistry#terminate()
     */
    public void terminate() throws RegistryException
    {
        // Clears both nsURI sets and the subclass caches under the usual lock order. Under global
        // caches this empties registrations for every instance; the EMF registry and the
        // dynamic-package map are not touched.
        synchronized (ePackagesPersistent_)
        {
            synchronized (ePackagesTransient_)
            {
                ePackagesTransient_.clear();
                ePackagesPersistent_.clear();
                clearSubClassesCaches();
            }

        }
        clearPackageDependencyCaches();

    }

    /**
     * @see IPackageRegistry#synchronize()
     */
    public void synchronize() throws RegistryException, PackageDependencyException
    {
        synchronized (ePackagesPersistent_)
        {
            // Reloads only when no persistent package is known, as on first use or after
            // terminate; otherwise the call does nothing.
            if (ePackagesPersistent_.isEmpty())
            {
                synchronize_();
            }
        }
    }

    /**
     * @see IPackageRegistry#synchronize()
     */
    private void synchronize_() throws RegistryException, PackageDependencyException
    {

        // The persistent lock is held across clear and load, so readers of the persistent set wait
        // for the reload; the transient set is not locked here.
        synchronized(ePackagesPersistent_)
        {
            clearCache();
            loadRegistry();
        }
    }

    /**
     * @see IPackageRegistry#validate(EPackage)
     */
    public void validate(EPackage ePackage) throws RegistryException, PackageDependencyException,
    AlreadyRegisteredException, InvalidPackageException
    {
        // Checks model conformance and package-code uniqueness against the computed dependencies;
        // it does not look at whether the package is already registered.
        IPackageDependencyAnalyzer analyzer;
        try
        {
            analyzer = EmfUtilityFactory.createPackageDependencyAnalyzer();
        }
        catch (EmfUtilityException eue)
        {
        	throw new PackageDependencyException(ePackage.getNsURI(), "", eue);
        }

        Collection dependentPkgs = null;
    	dependentPkgs = analyzer.getPackagesDependedOnBy(ePackage);

    	validateXmetaConformance(ePackage, dependentPkgs);
        
    }
    
    /**
     * @see IPackageRegistry#getPackagesDependingOn(EPackage)
     */
    public Collection getPackagesDependingOn(EPackage ePackage)
       throws PackageDependencyException, NotRegisteredException
    {
    	// A cached EMPTY_LIST sentinel is returned as null, so callers get null, never an empty
    	// collection, when nothing depends on the package. The cache is looked at before the
    	// registration check.
    	Collection dependentPkgs = getCachedPackagesDependingOn(ePackage.getNsURI());   	
        if (dependentPkgs != null)
        {
        	return (dependentPkgs == Collections.EMPTY_LIST)? null : dependentPkgs;
        }
        if(!isPackageRegistered(ePackage))
        {
            throw new NotRegisteredException(ePackage.getNsURI());
        }     
        IPackageDependencyAnalyzer analyzer;
        try
        {
            analyzer = EmfUtilityFactory.createPackageDependencyAnalyzer();
        }
        catch (EmfUtilityException eue)
        {
        	throw new PackageDependencyException(ePackage.getNsURI(), "", eue);
        }

        Collection persistentPackages;
        // Only packages with the same registration type are searched, so a persistent package is
        // never reported as depended on by a transient one, and vice versa.
        PackageRegistrationType type = getRegistrationType(ePackage);
        if(type == PackageRegistrationType.PERSISTENT)
        {
            persistentPackages = getPersistentPackages();
        }
        else if(type == PackageRegistrationType.TRANSIENT)
        {
            persistentPackages = getTransientPackages();
        }
        else
        {
            throw new NotRegisteredException(ePackage.getNsURI());
        }
        dependentPkgs = analyzer.getPackagesDependingOn(ePackage, persistentPackages);
        Collection toCache;
        if(null == dependentPkgs)
        {
            // A null result from the analyzer is cached as the EMPTY_LIST sentinel. Example:
            // package A with no dependents gives null here, EMPTY_LIST is cached, and every later
            // call returns null from the cache.
            toCache = Collections.EMPTY_LIST;
        }
        else
        {
            // Wrapped read-only before caching, so callers cannot alter the shared cached
            // collection.
            dependentPkgs = Collections.unmodifiableCollection(dependentPkgs);
            toCache = dependentPkgs;
        }
        putCachedPackagesDependingOn(ePackage.getNsURI(), toCache);
        return dependentPkgs;
    }

    /**
     * @see IPackageRegistry#getPackagesDependingOn(String)
     */
    public Collection getPackagesDependingOn(String nsURI)
        throws PackageDependencyException,NotRegisteredException
    {
    	// Unregistered nsURIs are rejected up front. The nsURI list built below is a new ArrayList
    	// on every call, so callers may modify it.
    	EPackage ePackage = getPackage(nsURI);
    	if (ePackage == null)
	    {
    		throw new NotRegisteredException(nsURI);
	    }
    	Collection dependentPkgs = getPackagesDependingOn(ePackage);
    	
    	if (dependentPkgs == null)
        {
        	return null;
        }    	

    	Collection result = new ArrayList();

        for(Iterator iter = dependentPkgs.iterator(); iter.hasNext();)
        {
        	EPackage pkg = (EPackage)iter.next();
        	result.add(pkg.getNsURI());
        }
        return result;
    }

    /**
     * @see IPackageRegistry#getPackagesDependedOnBy(EPackage)
     */
    public Collection getPackagesDependedOnBy(EPackage ePackage)
        throws PackageDependencyException, NotRegisteredException
    {
    	// Same caching scheme as getPackagesDependingOn: the EMPTY_LIST sentinel comes back as
    	// null, and a miss computes, wraps read-only and caches the result.
    	Collection dependentPkgs = getCachedPackagesDependedOnBy(ePackage.getNsURI());   	
        if(dependentPkgs != null)
        {
        	return (dependentPkgs == Collections.EMPTY_LIST)? null : dependentPkgs;
        }
        if (!isPackageRegistered(ePackage))
        {
            throw new NotRegisteredException(ePackage.getNsURI());
        }

        // Unlike getPackagesDependingOn, the analyzer is asked about the package alone, with no
        // filtering by registration type.
        dependentPkgs = getDependentPackages(ePackage);
        Collection toCache;
        if (dependentPkgs == null)
        {
            toCache = Collections.EMPTY_LIST;
        }
        else
        {
            dependentPkgs = Collections.unmodifiableCollection(dependentPkgs);
            toCache = dependentPkgs;
        }        
        putCachedPackagesDependedOnBy(ePackage.getNsURI(), toCache);
        
        return dependentPkgs;
    }
    
    /**
     * 
     * @param ePackage the EPackage to check for dependencies
     * @return Collection<EPackage> of all required dependent EPackages
     * @throws PackageDependencyException
     */
    public static Collection getDependentPackages(EPackage ePackage)
        throws PackageDependencyException
    {
        // A fresh analyzer is created on every call; this static form neither caches nor checks
        // registration.
        IPackageDependencyAnalyzer analyzer;
        try
        {
            analyzer = EmfUtilityFactory.createPackageDependencyAnalyzer();
        }
        catch (EmfUtilityException eue)
        {
            throw new PackageDependencyException(ePackage.getNsURI(), "", eue);
        }

        return analyzer.getPackagesDependedOnBy(ePackage);

    }
    

    /**
     * @see IPackageRegistry#getPackagesDependedOnBy(String)
     */
    public Collection getPackagesDependedOnBy(String nsURI)
        throws PackageDependencyException, NotRegisteredException
    {

    	// Rejects unregistered nsURIs, then maps the cached EPackage collection to a new list of
    	// nsURIs; null still means no dependencies.
    	EPackage ePackage = getPackage(nsURI);
    	if (ePackage == null)
	    {
    		throw new NotRegisteredException(nsURI);
	    }
    	Collection dependentPkgs = getPackagesDependedOnBy(ePackage);
    	
    	if (dependentPkgs == null)
        {
        	return null;
        }    	

    	Collection result = new ArrayList();

        for(Iterator iter = dependentPkgs.iterator(); iter.hasNext();)
        {
        	EPackage pkg = (EPackage)iter.next();
        	result.add(pkg.getNsURI());
        }
        return result;
    }
    
    public IRIDResolver getRIDResolver()
        throws RegistryException
    {
        // A new resolver is built on every call, backed by a class lookup that wraps this
        // registry.
        return RIDGeneratorFactory.createRIDResolver(new BasicEClassLookup(this));
    }

    /**
     * Get the specified package from the EMF registry
     *
     * @param nsURI The NsURI of the package to be retrieved.
     * @return The requested package
     */
    protected EPackage getPackageFromEMFRegistry(String nsURI)
    {
        // The EMF registry is consulted first. With global caches, a miss falls back to the
        // dynamic-package map and puts the package back into the EMF registry so that later
        // lookups hit directly.
        EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(nsURI);
        if ((usingGlobalCaches_) && (ePackage == null))
        {
            EPackage cachedEPackage = (EPackage) globalDynamicEPackageCache_.get(nsURI);
            if (cachedEPackage != null)
            {
                EPackage.Registry.INSTANCE.put(cachedEPackage.getNsURI(), cachedEPackage);
                ePackage = cachedEPackage;
            }
        }
        return ePackage;
    }

    /**
     * Method getPackagesFromEMFRegistry.
     * @param nsURIs a Collection of Strings that are NsURIs for registry ePackages
     * @return Collection of EPackages
     */
    protected Collection getPackagesFromEMFRegistry(Collection nsURIs)
    {
        // Same walk as getHiddenPackagesFromEMFRegistry but keeps only packages not annotated
        // hidden; nsURIs without an EMF entry are skipped with a debug message.
        Collection epackages = new Vector();

        for(Iterator iterator = nsURIs.iterator(); iterator.hasNext();)
        {
            String nsUri = (String)iterator.next();

            EPackage epkg = getPackageFromEMFRegistry(nsUri);
            if (null == epkg)
            {
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("EPackage for " + nsUri + " not found in the EMF Registry");
                }                
                continue;
            }

            if ( !XMetaAnnotationUtils.isPackageHidden(epkg))
            {
                epackages.add(epkg);
            }
        }

        return epackages;
    }

    /**
     * Add a transient package.  These packages do not persist passed the current session.
     * This should only be called by {@link #register(EPackage, PackageRegistrationType)
     * register} and {@link #initialize() initialize}.
     * @param newPackage The package to be added.
     */
    protected void putTransient(EPackage newPackage)
    {
        // Always moves the package into a new resource named by its nsURI, even if it already sits
        // in one; putPersistent only does this when the resource URI differs.
        ResourceSet srResSet = new ResourceSetImpl();
        URI srUri = URI.createURI(newPackage.getNsURI());
        Resource srResource = srResSet.createResource(srUri);
        srResource.getContents().add(newPackage);
        registerEMF(newPackage);

        synchronized(ePackagesTransient_)
        {
            // The set is keyed by nsURI, so putting the same package twice leaves a single entry.
            if(!ePackagesTransient_.contains(newPackage.getNsURI()))
            {
                ePackagesTransient_.add(newPackage.getNsURI());
            }
        }
    }

    /**
     * Add multiple transient packages.  These packages do not persist passed the current session.
     * This should only be called by {@link #register(EPackage, PackageRegistrationType)
     * register} and {@link #initialize() initialize}.
     * @param colPackages The collection of packages to be added.
     */
    protected void putTransient(Collection colPackages)
    {
        for(Iterator it = colPackages.iterator(); it.hasNext();)
        {
            EPackage newPackage = (EPackage)it.next();
            putTransient(newPackage);
        }
    }

    /**
     * Add a persistent package.
     * This should only be called by {@link #register(EPackage, PackageRegistrationType)
     * register} and {@link #initialize() initialize}.
     * @param newPackage The package to be added.
     */
    protected void putPersistent(EPackage newPackage)
    {
        if (logger_.isDebugEnabled())
        {
            logger_.debug("Adding persistent package " + newPackage.getNsURI());
        }      
        // The package is given a resource and entered into the EMF registry before its nsURI is
        // recorded, so anything that finds the nsURI in the set can already resolve it.
        createResource(newPackage);
        registerEMF(newPackage);

        boolean cacheUpdated = false;
        synchronized(ePackagesPersistent_)
        {
            if(!ePackagesPersistent_.contains(newPackage.getNsURI()))
            {
                ePackagesPersistent_.add(newPackage.getNsURI());
                cacheUpdated = true;
            }
        }
        // Logged only when the nsURI was newly added, not when it was already recorded.
        if (logger_.isDebugEnabled() && cacheUpdated)
        {
            
            logger_.debug(newPackage + " added to ePackagesPersistent_");
        }
    }
    
    private void createResource(EPackage ePackage)
    {
        // Leaves the package where it is when its resource URI already equals the nsURI, as after
        // convertXMIToEPackage; otherwise it is moved into a new resource at the nsURI.
        if (ePackage.eResource() == null || !ePackage.eResource().getURI().toString().equals(ePackage.getNsURI()))
        {
            ResourceSet srResSet = new ResourceSetImpl();
            URI srUri = URI.createURI(ePackage.getNsURI());
            Resource srResource = srResSet.createResource(srUri);
            srResource.getContents().add(ePackage);            
        }
    }

    /**
     * Add multiple persistent packages.
     * This should only be called by {@link #register(EPackage, PackageRegistrationType)
     * register} and {@link #initialize() initialize}.
     * @param colPackages The collection of packages to be added.
     */
    protected void putPersistent(Collection colPackages)
    {
        for(Iterator it = colPackages.iterator(); it.hasNext();)
        {
            EPackage newPackage = (EPackage)it.next();
            putPersistent(newPackage);
        }
    }

    /**
     * Remove a reference to a persistent package after calling
     * {@link #deletePackage(EPackage, PackageRegistrationType, boolean) deletePackage}.
     * @param packageNsURI The package name to be removed.
     * @return The package removed.
     */
    protected EPackage removePersistent(String packageNsURI)
    {
        synchronized(ePackagesPersistent_)
        {
                ePackagesPersistent_.remove(packageNsURI);
        }
        // Returns whatever the EMF registry or, under global caches, the dynamic-package map still
        // holds for the nsURI, or null if neither has it.
        return getPackageFromEMFRegistry(packageNsURI);

    }

    /**
     * Remove a reference to a transient package after calling
     * {@link #deletePackage(EPackage, PackageRegistrationType, boolean) deletePackage}.
     * @param packageNsURI The package name to be removed.
     * @return The package removed.
     */
    protected EPackage removeTransient(String packageNsURI)
    {
        synchronized(ePackagesTransient_)
        {
            ePackagesTransient_.remove(packageNsURI);
        }
        // Same as removePersistent: only the set entry is removed, and the returned package comes
        // from the EMF lookup.
        return getPackageFromEMFRegistry(packageNsURI);

    }

    /**
     * Load the packages from the storage (such as the database).  The packages stored should
     * be stored using {@link #storePackage(EPackage, PackageRegistrationType) storePackage}
     */
    protected abstract void loadRegistry() throws RegistryException, PackageDependencyException;
    /**
     * Clear the cached packages.
     */
     protected abstract void clearCache() throws RegistryException;
     

    /**
     * Clear the cached packages of the given type.
     */
    protected void clearCache(PackageRegistrationType type)
        throws RegistryException
    {
        // Only PERSISTENT and TRANSIENT are accepted; any other type throws before any cache is
        // cleared.
        if(type == PackageRegistrationType.PERSISTENT)
        {
            synchronized(ePackagesPersistent_)
            {
                ePackagesPersistent_.clear();
            }
        }
        else if(type == PackageRegistrationType.TRANSIENT)
        {
            synchronized(ePackagesTransient_)
            {
                ePackagesTransient_.clear();
            }
        }
        else
        {
            throw new RegistryException("Unknown package type " + type);
        }
        // After a successful set clear, both the subclass and the dependency caches are emptied,
        // since their entries were computed from the old registrations.
        clearSubClassesCaches();
        clearPackageDependencyCaches();

    }

    /**
     * Clear the caches for subclasses
     */
     private void clearSubClassesCaches()
     {
        // Locks the direct-subclass map first and the transitive one second; everywhere else each
        // of these locks is taken on its own.
        synchronized(globalSubclassesCache_)
        {
            synchronized (globalAllSubclassesCache_)
            {
                globalSubclassesCache_.clear();
                globalAllSubclassesCache_.clear();
            }
        }
     }

    /**
     * Delete the persistent object based on the package (such as in the database).   This
     * should update the EMF Registry.  {@link #synchronize() synchronize} and {@link #unregister(String)
     * unregister} node exceptions due to unavailable databases.
     * @param ePackage The EPackage to be deleted.
     * @param type The type of package.
     * @param removeEObjects Whether the objects of the package are removed as well.
     */
     protected abstract void deletePackage(EPackage ePackage, PackageRegistrationType type, boolean removeEObjects)
         throws RegistryException, InvalidUsageException, DataAccessException;

     /**
     * Test whether this is a package registration type supported by this registry
     * @param type The type of package.
     */
     protected abstract boolean supportedRegistrationType(PackageRegistrationType type);

    /**
     * Store the persistent object based on the package (such as in the database).   This
     * should update the EMF Registry.  {@link #synchronize() synchronize} and {@link #register(EPackage, PackageRegistrationType)
     * register} node exceptions due to unavailable databases.
     * @param ePackage The EPackage to be stored.
     * @param type The type of package.
     */
     protected abstract void storePackage(EPackage ePackage, PackageRegistrationType type)
         throws RegistryException, DataAccessException, InvalidUsageException;

    /**
     * Add the package to the EMF registry
     */
    protected void registerEMF(EPackage newPackage)
    {
        // Generated packages always overwrite the EMF entry for their nsURI. Dynamic packages
        // never replace an existing entry, whatever kind of package that entry holds.
        if (!ECoreUtils.isDynamic(newPackage))
        {
            // Simply put generated packages in the EMF registry.
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Adding generated package for " + newPackage.getNsURI() + " to EMF registry");
            }                        
            EPackage.Registry.INSTANCE.put(newPackage.getNsURI(), newPackage);
        }
        else
        {
            // If the EMFRegistry already contains an entry for this package, ignore the
            // dynamic one provided.
            if (EPackage.Registry.INSTANCE.containsKey(newPackage.getNsURI()))
            {
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("Generated package for " + newPackage.getNsURI()+ 
                        " already exists EMF registry - ignoring dynamic package");
                }                
            }            
            else
            {
            
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("Adding dynamic package for " + newPackage.getNsURI() + " to EMF registry");
                }
                // Links the dynamic package to available generated classes before it becomes
                // visible in the EMF registry.
                ECoreUtils.resolveAvailableGeneratedClasses(newPackage);
                EPackage.Registry.INSTANCE.put(newPackage.getNsURI(), newPackage);
                if (usingGlobalCaches_)
                {
                    if (logger_.isDebugEnabled())
                    {
                        logger_.debug("Adding dynamic package for " + newPackage.getNsURI() + " to global dynamic package cache");
                    }
                    // Kept so getPackageFromEMFRegistry can restore this package if its EMF
                    // registry entry later disappears.
                    globalDynamicEPackageCache_.put(newPackage.getNsURI(), newPackage);
                }
            }
        }
    }
    /**
     * Remove the package from the EMF registry
     */
     protected void unregisterEMF(String packageNsURI)
     {
         // Only the EMF registry entry is removed; an entry in the dynamic-package map stays, so
         // under global caches getPackageFromEMFRegistry puts the package back on its next lookup.
         EPackage.Registry.INSTANCE.remove(packageNsURI);

     }

     /**
      * Validate the conformance of the package with respect to the xMetaBasePackage
      * model.
      */
    protected void validateXmetaConformance(EPackage ePackage, Collection dependencies)
        throws RegistryException, InvalidPackageException
    {
        XMetaModelCompliance modelCompliance = new XMetaModelCompliance();

        String packageCode;
        try
        {
            // The structural compliance check runs first; a failure is rethrown as
            // InvalidPackageException naming the nsURI.
            modelCompliance.checkCompliance(ePackage, dependencies);
            packageCode = null;
        }
        catch (ModelComplianceException mce)
        {
            throw new InvalidPackageException(ePackage.getNsURI(), mce);
        }

        try
        {
            // The package must carry a code that is not null and not blank after trimming; the
            // trimmed value is used for the comparisons below.
            packageCode = XMetaAnnotationUtils.getCodeForPackage(ePackage);
            if (null == packageCode)
            {
                throw new InvalidPackageException(ePackage.getNsURI(),
                    "The EPackage does not specify an identifying package code");                
            }
            else
            {
                packageCode = packageCode.trim();
                if (packageCode.length() == 0)
                {
                    throw new InvalidPackageException(ePackage.getNsURI(),
                        "The EPackage contains an empty identifying package code");                                    
                }
            }
        }
        catch (ModelComplianceException e)
        {
            throw new InvalidPackageException(ePackage.getNsURI(), e);
        }
        
        // Get all registered packages, both visible and hidden, and confirm
        // that the package being registered does not conflict with any others
        // at a code level.
        Collection allPkgs = new ArrayList();
        // Visible and hidden packages are both collected, since getAllPackages alone would skip
        // hidden ones.
        allPkgs.addAll(getAllPackages());
        allPkgs.addAll(getAllHiddenPackages());
        
        for (Iterator it = allPkgs.iterator(); it.hasNext();)
        {
            EPackage ePkg = (EPackage)it.next();
            
            String existingCode = "";
            try
            {
                // A registered package whose code cannot be read is still compared, using the
                // default value assigned above.
                existingCode = XMetaAnnotationUtils.getCodeForPackage(ePkg);
            }
            catch (ModelComplianceException e)
            {
                // This is unlikely as we wouldn't have an existing registered package
                // that didn't comply.  In this case, we just ignore this package
            }
            if (packageCode.equals(existingCode))                
            {
                // A shared code is allowed only when the two packages are equivalent, which covers
                // checking a package against itself. Example: new code "ABC" and a registered
                // package with code "ABC" but different content gives InvalidPackageException.
                if (EPackageComparator.checkEPackages(ePackage, ePkg) != null)
                {
                    throw new InvalidPackageException(ePackage.getNsURI(),
                        "The EPackage contains an identifying package code that " +
                        "conflicts with a registered package (" + ePkg.getNsURI() + ')');
                }
            }
        }        
    }


    /**
     * Validate the package against the registerd packages
     */
    protected void validateRegisteredStatus(EPackage ePackage, PackageRegistrationType type)
        throws RegistryException, PackageDependencyException, AlreadyRegisteredException
    {
        // Any existing registration throws, whether its type matches the requested one or not; the
        // two branches throw the same exception.
        PackageRegistrationType existingType = getRegistrationType(ePackage);

        if(existingType != PackageRegistrationType.UNREGISTERED)
        {
            if (existingType != type)
            {
                throw new AlreadyRegisteredException(ePackage.getNsURI());
            }
            
            throw new AlreadyRegisteredException(ePackage.getNsURI());
        }
    }

    /**
     * Validate the package depedencies on the package registration
     */
    protected Collection validateRegisterDependencies(EPackage ePackage, PackageRegistrationType type)
        throws PackageDependencyException
    {

        // First make sure that the EPackage dependencies are present in the registry
        IPackageDependencyAnalyzer analyzer;
        try
        {
            analyzer = EmfUtilityFactory.createPackageDependencyAnalyzer();
        }
        catch (EmfUtilityException eue)
        {
        	throw new PackageDependencyException(ePackage.getNsURI(), "", eue);
        }

        Collection dependentPkgs = null;
    	// Dependencies come from the analyzer; a null or empty result passes the check and is
    	// returned unchanged.
    	dependentPkgs = analyzer.getPackagesDependedOnBy(ePackage);
    	if (dependentPkgs != null && dependentPkgs.size() > 0)
    	{
                for(Iterator iter = dependentPkgs.iterator(); iter.hasNext();)
                {
                	EPackage dependentPkg = (EPackage)iter.next();
                        String dependentPkgNsURI = dependentPkg.getNsURI();
                        // Ecore, the base package and references to the package itself never need
                        // a separate registration and are skipped.
                        if ((dependentPkg == EcorePackage.eINSTANCE) ||
                            (dependentPkgNsURI.equals(ePackage.getNsURI())) ||
                            (dependentPkg == XMetaBasePackagePackage.eINSTANCE))
                        {
                        	continue;
                        }
                        
                        // Each remaining dependency must be registered, and with the same type as
                        // the new package: a transient package depending on a persistent one, for
                        // example, is rejected.
                        EPackage registeredPkg = getPackage(dependentPkgNsURI);
                        if(registeredPkg == null)
                        {
                            throw new PackageDependencyException(ePackage.getNsURI(), dependentPkgNsURI);
                        }
                        
                        if (!type.equals(getRegistrationType(registeredPkg)))
                        {
                            throw new PackageDependencyException(ePackage.getNsURI(), dependentPkgNsURI);                         
                        }                 
                }
    	}
    	// The full analyzer result is returned, including the skipped entries, for the conformance
    	// check that follows.
    	return dependentPkgs;    	
    }

    /**
     * Validate whether the changes can be made based on the dependencies.
     */
    protected void validateUnregisterDependencies(EPackage ePackage)
        throws PackageInUseException, PackageDependencyException, NotRegisteredException
    {
        // Throws NotRegisteredException if the package itself is not registered; null or an empty
        // result means nothing blocks removal.
        Collection dependentPkgs = getPackagesDependingOn(ePackage);

        if ((dependentPkgs == null) || (dependentPkgs.size() == 0))
        {
        	return;
        }
        for(Iterator iter = dependentPkgs.iterator(); iter.hasNext();)
        {
        	EPackage dependentPkg = (EPackage)iter.next();
                String dependentPkgNsURI = dependentPkg.getNsURI();
                // A package listed as depending on itself is ignored; any other dependent blocks
                // removal.
                if(!ePackage.getNsURI().equals(dependentPkgNsURI))
                {
                    throw new PackageInUseException(ePackage.getNsURI(),
                         "This package cannot be unregistered because the dependent package '" + dependentPkgNsURI + "' is still registered");
                }
        }        
    }
    
    /**
     * @see IPackageRegistry#getSubClassesForClass(EClass)
     */
    public Collection getSubClassesForClass(EClass eClass) 
    	throws PackageDependencyException, NotRegisteredException, EmfUtilityException
    {
        Collection subClasses = null;
        
        // Keyed by the EClass instance; a hit returns the cached Vector itself, so callers share
        // and can change it.
        synchronized (globalSubclassesCache_)
        {
            subClasses = (Collection)globalSubclassesCache_.get(eClass);
        }

        if ( subClasses!= null)
        {
            return subClasses;
        }
    	// First get subclass which is in the class package!
        subClasses = getSubClassesForClassInPackage(eClass, eClass.getEPackage());
        
        // getPackagesDependingOn returns null when no package depends on this one.
        Collection dependingOn = getPackagesDependingOn(eClass.getEPackage());
        // The search covers the class's own package plus packages of the same registration type
        // that depend on it; a null result yields an empty iterator.
        Iterator iter = (dependingOn == null)? Collections.EMPTY_LIST.iterator() : dependingOn.iterator();

        while(iter.hasNext())
        {
        	// Only direct subclasses are collected, package by package, into the same Vector that
        	// is then cached.
        	subClasses.addAll(getSubClassesForClassInPackage(eClass, (EPackage)iter.next()));
        }
        
        synchronized (globalSubclassesCache_)
        {
            globalSubclassesCache_.put(eClass, subClasses);
        }

        return subClasses;
    }   
    /**
     * @see IPackageRegistry#hasSubClass(EClass)
     */
    public boolean hasSubClass(EClass eClass)
        throws PackageDependencyException, NotRegisteredException,
        EmfUtilityException
    {
        // Looks only at direct subclasses, through the same cache as getSubClassesForClass.
        if(getSubClassesForClass(eClass).isEmpty())
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    /**
     * Method getSubClassesForClassInPackage.
     * @param eClass
     * @param pkg
     * @return Collection
     */
    private Collection getSubClassesForClassInPackage(EClass eClass, EPackage pkg)
    {
        Collection result = new Vector();
        Iterator iter = pkg.getEClassifiers().iterator();
        
        while(iter.hasNext())
        {
        	EClassifier eClassifier = (EClassifier)iter.next();
            // Only direct supertypes count. Example: with C extending B and B extending A,
            // searching for A finds B but not C.
            if((eClassifier instanceof EClass) && ((EClass) eClassifier).getESuperTypes().contains(eClass))
            {
                result.add(eClassifier);
            }
        }
        return result;
    }  

    /**
     * Builds the transitive closure by recursion, into a copy of the collection cached for direct
     * subclasses. A cyclic supertype graph would recurse without end.
     */
    public Collection getAllSubClassesForClass(EClass eClass)
        throws PackageDependencyException, NotRegisteredException,
        EmfUtilityException
    {
        Collection allSubClasses = null;
        
        synchronized (globalAllSubclassesCache_)
        {
            allSubClasses = (Collection)globalAllSubclassesCache_.get(eClass);
        }
        
        if ( allSubClasses!= null)
        {
            return allSubClasses;
        }

        // Copies the cached direct-subclass list so that adding the deeper subclasses does not
        // change that cache entry.
        allSubClasses = new Vector(getSubClassesForClass(eClass));
            synchronized (allSubClasses)
        {
            // Deeper results are gathered in a separate Vector and added after the loop, because
            // adding to allSubClasses while iterating it would invalidate the iterator. Example:
            // A's direct list is [B] and B's is [C], so A's result is [B] plus B's result [C],
            // giving [B, C].
            Vector aux = new Vector();
            for(Iterator iter = allSubClasses.iterator(); iter.hasNext();)
            {
                EClass clazz = (EClass) iter.next();
                aux.addAll(getAllSubClassesForClass(clazz));
            }
            allSubClasses.addAll(aux);
        }
        synchronized (globalAllSubclassesCache_)
        {
            globalAllSubclassesCache_.put(eClass, allSubClasses);
        }
        
        return allSubClasses;
    }   
    
    public EClassifier getClassInPackageOrOneItDependsOn(String className, EPackage epkg)
        throws NotRegisteredException, PackageDependencyException
    {
        // The package's own classifier wins; only on a miss are its direct dependencies searched.
        EClassifier result = epkg.getEClassifier(className);
        if (result == null)
        {
            // Assume that an EPackage will only depend on one other
            // specific EPackage so we won't have to recurse!
            Collection dependOnBy = getPackagesDependedOnBy(epkg);
            // getPackagesDependedOnBy returns null when there are no dependencies.
            Iterator iter = (dependOnBy == null)? Collections.EMPTY_LIST.iterator() : dependOnBy.iterator();
            // Stops at the first dependency that defines the name, in the order the dependency
            // collection yields them.
            while (iter.hasNext() && result == null)
            {
                EPackage pkg = (EPackage)iter.next();
                result = pkg.getEClassifier(className);                            
            }
        }    
        return result;     
    }

    private static synchronized void clearPackageDependencyCaches()
    {
        // Swaps in new maps rather than clearing the old ones; all access goes through these
        // static synchronized methods, which share the class lock.
        globalPackagesDependedOnByCache_ = new HashMap();
        globalPackagesDependingOnCache_ = new HashMap();
    }
    
    private static synchronized Collection getCachedPackagesDependedOnBy(String pkgNsUri)
    {
        return (Collection)globalPackagesDependedOnByCache_.get(pkgNsUri);
    }

    private static synchronized void putCachedPackagesDependedOnBy(String pkgNsUri, Collection ePackages)
    {
        globalPackagesDependedOnByCache_.put(pkgNsUri, ePackages);
    }

    private static synchronized Collection getCachedPackagesDependingOn(String pkgNsUri)
    {
        return (Collection)globalPackagesDependingOnCache_.get(pkgNsUri);
    }

    private static synchronized void putCachedPackagesDependingOn(String pkgNsUri, Collection ePackages)
    {
        globalPackagesDependingOnCache_.put(pkgNsUri, ePackages);
    }

    /**
     * Returns whether unregistering an internal model package is enabled.
     *
     * @return <code>true</code> if unregistering an internal model package is enabled for this system
     */
    public static boolean isAllowUnregisteringInternalModelEnabled()
    {
        // Lazily read once; later configuration changes are not seen.
        if (allowUnregisteringInternalModel_ == null)
        {
            // Set to false before the configuration is read, so any of the caught exceptions below
            // leaves unregistering internal models disabled.
            allowUnregisteringInternalModel_ = new Boolean(false);
            try
            {
                IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
                allowUnregisteringInternalModel_ =
                    new Boolean(config.getEntryAsBoolean(ALLOW_UNREGISTERING_INTERNAL_MODEL));
            }
            catch (ConfigurationException e)
            {
                logger_.error("ConfigurationException trying to read key " +
                    ALLOW_UNREGISTERING_INTERNAL_MODEL, e);
            }
            catch (EntryNotFoundException e)
            {
                logger_.debug("EntryNotFoundException trying to read key " +
                    ALLOW_UNREGISTERING_INTERNAL_MODEL, e);
            }
            catch (EntryValueFormatException e)
            {
                logger_.error("EntryValueFormatException trying to read key " +
                    ALLOW_UNREGISTERING_INTERNAL_MODEL, e);    	        
            }
            if (logger_.isDebugEnabled())
            {
                logger_.debug("allowUnregisteringInternalModel is enabled: " +
                    allowUnregisteringInternalModel_);
            }
        }
        return allowUnregisteringInternalModel_.booleanValue();
    }

}
