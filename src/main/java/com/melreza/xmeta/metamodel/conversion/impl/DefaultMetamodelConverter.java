package com.melreza.xmeta.metamodel.conversion.impl;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.metamodel.conversion.IMetamodelConverter;
import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.metamodel.util.XQMetamodelQueryUtil;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCoreFactory;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Default {@link IMetamodelConverter converter} implementation
 *
 */
public class DefaultMetamodelConverter implements IMetamodelConverter
{

    private static final XMetaCoreFactory FACTORY = XMetaCoreFactory.eINSTANCE;
    
    /**
     * Constructor
     */
    public DefaultMetamodelConverter()
    {
        super();
    }

    
    /**
     * Convert EPackage received from persistent store 
     *
     * @param ePackage EPackage to convert
     * @param storageView Connection to original EMF metamodel and EObjects persistent store
     * @return Collection of objects converted from ePackage structure
     * @throws MetamodelViolationException 
     * @throws DataAccessException 
     */
    public Collection convertPersistentPackageFromEcore(EPackage ePackage,
                                                        IEObjectStorageView storageView)
    throws DataAccessException, MetamodelViolationException
    {
        // The package is registered under its NS URI only when no package is registered there yet,
        // so an already registered package is never replaced. This makes proxy resolution by URI
        // work during conversion.
        String pkgNsUri = ePackage.getNsURI();
        if (EPackage.Registry.INSTANCE.getEPackage(pkgNsUri) == null)
        {
            EPackage.Registry.INSTANCE.put(pkgNsUri, ePackage);
        }
                
        ConvertedElementsMap convertedElements = new ConvertedElementsMap(pkgNsUri);

        // Convert package element structures
        XQMPackage pkg = MetamodelElementConverter.createPackage(ePackage, true, convertedElements);
        convertedElements.setTopPackage(pkg);
        // Stamped at conversion time, not at store time.
        pkg.setDateRegistered(new Date());
        
        // Convert references
        MetamodelReferencesConverter.convertPackage(ePackage, convertedElements, storageView);
        
        // Create collection that will be retuned
        Collection result = new ArrayList();
        result.add(pkg);
        List externalElements = convertedElements.getExternalElements();
        // The top package is always first in the result, followed by any external elements in the
        // order they were added.
        if (externalElements != null && externalElements.size() != 0)
        {
            result.addAll(externalElements);
        }
        
        return result;
    }

    
    /**
     * Convert EPackage received from transient store 
     *
     * @param ePackage EPackage to convert
     * @param packageMapping Root package mapping for the package
     * @param storageView Connection to original EMF metamodel and EObjects persistent store
     * @return Collection of objects converted from ePackage structure
     * @throws MetamodelViolationException 
     * @throws DataAccessException 
     */
    public Collection convertTransientPackageFromEcore(EPackage ePackage,
                                                       PackageMapping packageMapping,
                                                       IEObjectStorageView storageView)
    throws DataAccessException, MetamodelViolationException
    {
        String pkgNsUri = ePackage.getNsURI();
        // Same registration rule as the persistent path; the only difference in conversion is the
        // false flag passed to createPackage.
        if (EPackage.Registry.INSTANCE.getEPackage(pkgNsUri) == null)
        {
            EPackage.Registry.INSTANCE.put(pkgNsUri, ePackage);
        }
                
        ConvertedElementsMap convertedElements = new ConvertedElementsMap(pkgNsUri);

        // Convert package element structures
        XQMPackage pkg = MetamodelElementConverter.createPackage(ePackage, false, convertedElements);
        convertedElements.setTopPackage(pkg);
        pkg.setDateRegistered(new Date());
        
        // Convert references
        MetamodelReferencesConverter.convertPackage(ePackage, convertedElements, storageView);
        
        // Create collection that will be retuned
        Collection result = new ArrayList();
        result.add(pkg);
        List externalElements = convertedElements.getExternalElements();
        if (externalElements != null && externalElements.size() != 0)
        {
            result.addAll(externalElements);
        }
        
        return result;
    }
    
    
    /**
     * 
     * @param pkg XQMPackage to be removed from the model
     * @param storageView Connection to EObjects persistent storage
     * @return Collection of objects that must be updated in the store to reflect removal of pkg from 
     * the model
     * @throws MetamodelViolationException 
     */
    public Collection getUpdateObjectsForRemove(XQMPackage pkg,
                                                IEObjectStorageView storageView)
    throws MetamodelViolationException
    {
        // A Set is used so a supertype shared by several removed classes is returned only once.
        Set result = new HashSet();
        getUpdateObjectsForRemove(pkg, storageView, result);
        
        return result;
    }

    
    /**
     * Utility method to resolve proxy EAttribute 
     * @param eAttribute Proxy to resolve
     * @return Resolved (non-proxy) EAttribute
     * @throws MetamodelViolationException if eAttribute cannot be resolved
     */
    protected static EAttribute resolveProxyEAttribute(EAttribute eAttribute)
    throws MetamodelViolationException
    {
        // A null ResourceSet means resolution relies on the global package registry, which is why
        // convert methods register the package first.
        EAttribute result = (EAttribute)EcoreUtil.resolve(eAttribute, (ResourceSet)null);
        if (result == null || result.eIsProxy())
        {
            // A result that is still a proxy counts as failure, so callers never get an unresolved
            // key.
            throw new MetamodelViolationException("Unable to resolve proxy EAttribute "
                                                  + EcoreUtil.getURI(eAttribute).toString());
        }
        
        return result;
    }
    
    
    /**
     * Utility method to resolve proxy EReference 
     * @param eReference Proxy to resolve
     * @return Resolved (non-proxy) EReference
     * @throws MetamodelViolationException if eReference cannot be resolved
     */
    protected static EReference resolveProxyEReference(EReference eReference)
    throws MetamodelViolationException
    {
        EReference result = (EReference)EcoreUtil.resolve(eReference, (ResourceSet)null);
        if (result == null || result.eIsProxy())
        {
            throw new MetamodelViolationException("Unable to resolve proxy EReference "
                                                  + EcoreUtil.getURI(eReference).toString());
        }
        
        return result;
    }

    
    /**
     * Utility method to determine objects that are subject to change as part of removing package 
     * @param pkg Package being removed from repository
     * @param storageView Connection to EObjects persistent storage
     * @param toUpdate Collection of objects to be updated
     * @throws MetamodelViolationException 
     */
    protected static void getUpdateObjectsForRemove(XQMPackage pkg,
                                                    IEObjectStorageView storageView,
                                                    Collection toUpdate)
    throws MetamodelViolationException
    {
        // Get all classes in the package being removed
        Iterator iter = pkg.getClasses().iterator();
        while (iter.hasNext())
        {
            XQMClass cls = (XQMClass)iter.next();
            getUpdateObjectsForRemove(cls, storageView, toUpdate);
        }
        
        // Get all subpackages in the package being removed
        iter = pkg.getSubPackages().iterator();
        while (iter.hasNext())
        {
            XQMPackage subPkg = (XQMPackage)iter.next();
            getUpdateObjectsForRemove(subPkg, storageView, toUpdate);
        }
    }

    
    /**
     * Utility method to determine objects that are subject to update as part of removing package 
     * @param cls Class contained in the package being removed from the repository
     * @param storageView Connection to EObjects persistent storage
     * @param toUpdate Collection of objects to be updated
     * @throws MetamodelViolationException 
     */
    protected static void getUpdateObjectsForRemove(XQMClass cls,
                                                    IEObjectStorageView storageView,
                                                    Collection toUpdate)
    throws MetamodelViolationException
    {
        Set set = new HashSet();
        addSuperTypesForRemove(cls, set, cls.getRegisteredNsURI());
        // A class whose supertypes are all removed or base types needs no update.
        if (set.isEmpty())
        {
            return;
        }
        
        String fullClassName = XQMetamodelQueryUtil.getFullClassName(cls);
        Iterator iter = set.iterator();
        while (iter.hasNext())
        {
            XQMClass superType = (XQMClass)iter.next();
            // Each surviving supertype drops the removed class's full name from its all-subtypes
            // list and is then returned so the change can be persisted.
            superType.getAllSubTypes().remove(fullClassName);
            toUpdate.add(superType);
        }
    }

    
    /**
     * Utility method to add all super types
     * except for the ones found in package removeNsURI to the receiving set
     * @param cls XQMClass being removed from the repository
     * @param set Set to which all non-removed super types of cls are added
     * @param removeNsURI XQ Metamodel URI of package being removed
     * @throws MetamodelViolationException 
     */
    protected static void addSuperTypesForRemove(XQMClass cls, Set set, String removeNsURI)
    throws MetamodelViolationException
    {
        // Supertypes from this base package are neither collected nor walked, so their own
        // supertypes are also skipped.
        String baseNsURI = "http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore";        
        Iterator iter = cls.getSuperTypes().iterator();
        while (iter.hasNext())
        {
            XQMClass superType = (XQMClass)iter.next();
            String superNsURI = superType.getRegisteredNsURI();
            
            if (baseNsURI.equals(superNsURI))
            {
                // Super types from the base package are skipped
                continue;
            }
            
            // Supertypes inside the package being removed are not collected, but the walk
            // continues through them to reach outside ancestors.
            if (!removeNsURI.equals(superNsURI))
            {
                // Not in the package that will be removed
                set.add(superType);
            }

            // Recursion has no visited check, so a shared ancestor is walked once per path; the
            // Set keeps the result free of duplicates.
            addSuperTypesForRemove(superType, set, removeNsURI);
        }
    }
}
