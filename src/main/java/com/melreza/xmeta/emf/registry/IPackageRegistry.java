package com.melreza.xmeta.emf.registry;

import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.util.id.IRIDResolver;

import java.util.Collection;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * 
 * Interface for a package registry.
 * 
 */
public interface IPackageRegistry {
    
    /**
     * Returns the transient and persistent packages, excluding hidden packages.
     * 
     * @return java.util.Collection of the EPackages.
     */    
    public Collection getAllPackages();

    /**
     * Returns the transient and hidden persistent packages.
     * 
     * @return java.util.Collection of the EPackages.
     */    
    public Collection getAllHiddenPackages();
      
    /**
     * Returns the transient and persistent packages.
     * 
     * @return java.util.Collection of the EPackages.
     */    
    public Collection getPersistentPackages(); 

    /**
     * Returns the transient and persistent packages.
     * 
     * @return java.util.Collection of the EPackages.
     */    
    public Collection getHiddenPersistentPackages();

    /**
     * Returns the transient packages.
     * 
     * @return java.util.Collection of the transient EPackages.
     */    
    public Collection getTransientPackages();
    
    /**
     * Returns the package with the specified nsURI or null if no such package is registered.
     * 
     * @param nsURI the nsURI of the EPackage to retrieve.
     * @return the EPackage or null.
     */
    public EPackage getPackage(String nsURI);
    
    /**
     * Returns the package with the specified nsURI or null if no such package is registered.
     * 
     * @param nsURI the nsURI of the EPackage to retrieve.
     * @return the EPackage or null.
     */
    public EPackage getPackage(URI nsURI);

    /**
     * Returns the registration type (TRANSIENT, PERSISTENT, or UNREGISTERED) of an EPackage.
     * 
     * @param pkg the EPackage to query.
     * @return the registered type of the specified EPackage.
     */
    public PackageRegistrationType getRegistrationType(EPackage pkg);    

    /**
     * Queries whether a specified EPackage is registered for emitting (or reading XMI defined by it).
     * 
     * @param pkg the EPackage whose registered status is to be queried.
     * @return true if registered, false otherwise.
     */
    public boolean isPackageRegistered(EPackage pkg);

    /**
     * Queries whether an EPackage with specified nsURI is registered.
     * 
     * @param nsURI the nsURI of the EPackage whose registered status is to be queried.
     * @return true if registered, false otherwise.
     */
    public boolean isPackageRegistered(String nsURI);

    /**
     * Queries whether an EPackage with specified Id is registered.
     * 
     * @param id the ID of the EPackage whose registered status is to be queried.
     * @return true if registered, false otherwise.
     */
    public boolean isPackageRegistered(URI id);
    
    /**
     * Initializes a package registry. This must be called before 
     * attempting to use the registry.
     * @throws RegistryException
     * @throws PackageDependencyException
     */
    public void initialize() throws RegistryException, PackageDependencyException;
    
    /**
     * Terminates a package registry. This must be called when done 
     * using the registry.
     * @throws RegistryException
     */
    public void terminate() throws RegistryException ;

    /**
     * Registers an EPackage with the specified registered status. NOTE: An EFactory is usually embedded within the
     * EPackage and also "registered" as part of this call. Therefore registry implementations must register both
     * objects.
     * 
     * @param pkg the EPackage to register.
     * @param registrationType the registration type of the EPackage.
     * @throws RegistryException
     * @throws DataAccessException  
     * @throws InvalidUsageException  
     */
    public void register(EPackage pkg, PackageRegistrationType registrationType)  throws RegistryException,  DataAccessException, InvalidUsageException;

    /**
     * Synchronizes a package registry. Sync the cache to the backing 
     * store.
     * @throws RegistryException
     * @throws PackageDependencyException
     */
    public void synchronize() throws RegistryException, PackageDependencyException;

    /**
     * Unregisters the registered package with the specified nsURI.
     * 
     * @param nsURI the nsURI of the EPackage to unregister.
     * @param deleteDogTags true if Registered_Package entries should be deleted
     *            as well, otherwise false
     * @throws RegistryException if the package is not registered.
     * @throws DataAccessException  
     * @throws InvalidUsageException  
     */
    public void unregister(String nsURI, boolean deleteDogTags) throws RegistryException, InvalidUsageException, DataAccessException;
       
    /**
     * Unregisters the registered package with the specified nsURI. Will delete the object 
     * store entry from the underlying store.
     * 
     * @param nsURI the nsURI of the EPackage to unregister.
     * @throws RegistryException if the package is not registered.
     * @throws DataAccessException  
     * @throws InvalidUsageException  
     */
    public void unregister(String nsURI) throws RegistryException, InvalidUsageException, DataAccessException; 
 
    /**
     * Unregisters the registered package with the specified modelId.
     * 
     * @param modelId the nsURI of the EPackage to unregister.
     * @param deleteDogTags true if Registered_Package entries should be deleted
     *            as well, otherwise false        
     * @throws RegistryException if the package is not registered.
     * @throws DataAccessException  
     * @throws InvalidUsageException  
     */
    public void unregister(URI modelId, boolean deleteDogTags) throws RegistryException, InvalidUsageException, DataAccessException; 
        
    /**
     * Unregisters the registered package with the specified EPackage.
     * 
     * @param pkg  an instance of a registered EPackage.
     * @param deleteDogTags true if Registered_Package entries should be deleted
     *            as well, otherwise false    
     * @throws RegistryException if the package is not registered.
     * @throws DataAccessException  
     * @throws InvalidUsageException  
     */
    public void unregister(EPackage pkg, boolean deleteDogTags) throws RegistryException, InvalidUsageException, DataAccessException;  
       
    /***
     * Verifies that the specified EPackage can be registered.
     * 
     * @param pkg  an instance of a registered EPackage.
     * @throws RegistryException
     * @throws InvalidUsageException if the package is already registered
     */
    public void validate(EPackage pkg) throws RegistryException, InvalidUsageException;
    
    /**
     * Obtains the list of all registered EPackages that depend on the named EPackage. This is to ensure that an
     * EPackage is not deleted if it has dependencies from other currently registered EPackages. It is also useful to
     * determine what effect a change to an EPackage would have - by knowing which other EPackages it affects.
     * 
     * @param targetModel the EPackage upon which dependencies is being checked for.
     * @return the java.util.Collection of EPackages (if any) that depend upon the targetModel.
     * @throws PackageDependencyException if such EPackages exist which depend upon the targetModel
     * @throws NotRegisteredException if the targetModel is not registered
     */
    public Collection getPackagesDependingOn(EPackage targetModel) throws PackageDependencyException, NotRegisteredException;

    /**
     * Obtains the list of EPackages that depend on the named EPackage. This is to ensure that an EPackage is not
     * deleted if it has dependencies from other currently registered EPackages. It is also useful to determine what
     * effect a change to an EPackage would have - by knowing which other EPackages it affects.
     * 
     * @param nsURI the nsURI of targetModel (i.e. package) upon which dependencies is being checked for.
     * @return the java.util.Collection of EPackages (if any) that depend upon the targetModel.
     * @throws PackageDependencyException if such EPackages exist which depend upon the targetModel
     * @throws NotRegisteredException if the targetModel is not registered
     */
    public Collection getPackagesDependingOn(String nsURI) throws PackageDependencyException, NotRegisteredException;

    /**
     * Obtains the list of all registered EPackages that are depended upon by the named EPackage. This is to ensure that an
     * EPackage is not deleted if it has dependencies from other currently registered EPackages. It is also useful to
     * determine what effect a change to an EPackage would have - by knowing which other EPackages it affects.
     * 
     * @param targetModel the EPackage upon which dependencies is being checked for.
     * @return the java.util.Collection of EPackages (if any) that depend upon the targetModel.
     * @throws PackageDependencyException if such EPackages exist which depend upon the targetModel
     * @throws NotRegisteredException if the targetModel is not registered
     */
    public Collection getPackagesDependedOnBy(EPackage targetModel) throws PackageDependencyException, NotRegisteredException;

    /**
     * Obtains the list of EPackages that are depended upon by the named EPackage. This is to ensure that an EPackage
     * is not deleted if it has dependencies from other currently registered EPackages. It is also useful to determine
     * what effect a change to an EPackage would have - by knowing which other EPackages it affects.
     * 
     * @param nsURI the namespace of targetModel (i.e. package) upon which dependencies is being checked for.
     * @return the java.util.Collection of EPackages (if any) that depend upon the indicated EPackage.
     * @throws PackageDependencyException in case of problems with the package dependencies
     * @throws NotRegisteredException if the targetModel is not registered
     */
    public Collection getPackagesDependedOnBy(String nsURI) throws PackageDependencyException, NotRegisteredException;

    /**
     * Returns the list of EClasses that are direct sub-classes of the specified class. Precondition: mustn't be an
     * interface.
     * 
     * @param eClass the superclass to get all subclasses for.
     * @return the List of EClasses.
     * @throws PackageDependencyException, NotRegisteredException, EmfUtilityException
     */
    public Collection getSubClassesForClass(EClass eClass) throws PackageDependencyException, NotRegisteredException, EmfUtilityException;

    /**
     * Checks whether the specified class has sub-classes or not.
     * 
     * @param eClass EClass to check for subclasses in.
     * @throws PackageDependencyException, NotRegisteredException, EmfUtilityException
     */
    public boolean hasSubClass(EClass eClass) throws PackageDependencyException, NotRegisteredException, EmfUtilityException;
    
    /**
     * Returns the list of EClasses that are transitive sub-classes of the specified class. Precondition: mustn't be an
     * interface.
     * 
     * @param eClass the superclass to get all subclasses for.
     * @return the List of EClasses.
     * @throws PackageDependencyException, NotRegisteredException, EmfUtilityException
     */
    public Collection getAllSubClassesForClass(EClass eClass) throws PackageDependencyException, NotRegisteredException, EmfUtilityException;    
    
    /**
     * Returns the classifier for the specified classifier name in this or some other package that it depends on. Useful
     * where the specified package may not map a given classifier and therefore doesn't have a reference to the
     * respective EClassifier.
     * 
     * @param classifierName the name of the EClassifier to retrieve.
     * @param startPackage the package to start the search in (and others it depends on too).
     * @return the EClassifier if found.
     * @throws NotRegisteredException in case the specified classifier may not be found.
     * @throws PackageDependencyException if there were problems with the package dependencies of the start package.
     */
    public EClassifier getClassInPackageOrOneItDependsOn(String classifierName, EPackage startPackage) throws NotRegisteredException, PackageDependencyException;
    /**
     * Obtains the RIDResolver for this registry.
     *
     * @return The RIDResolver to resolve IDs of packages and classifiers in the given registry.
     *
     * @exception RegistryException Thrown when the resolver cannot be obtained
     */
    public IRIDResolver getRIDResolver() throws RegistryException;
}
