package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.MPODetail;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.SPODetail;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Static helpers that resolve transient (view) classes and features to their mappings. Classes and
 * features are matched by name only, never by identity, within the registry's package mapping.
 */
public class MappingUtils
{

    /**
     * Gets a list of all feature mappings from the mapping registry for the specified
     * transient class.
     * @param mappingRegistry the mapping registry containing the transient package and
     *        its persistent hub package(s).
     * @param transientClass the transient class.
     * @param mapGroupName the name of the map group to be used; may be <code>null</code>
     *        to use the current defined map group.
     * @return a {@link List} of {@link StructuralFeatureMapping} objects containing all
     *         mappings for each non-transient feature within the supertype class hierarchy.
     */
    public static List getAllFeatureMappingsForTransientClass (IMappingRegistry mappingRegistry, EClass transientClass, String mapGroupName)
    {
        List result = new ArrayList ();
        Iterator it3 = transientClass.getEAllStructuralFeatures ().iterator ();
        while (it3.hasNext ())
        {
            EStructuralFeature  sf = (EStructuralFeature)it3.next ();
            // Transient features are skipped entirely; features with no mapping found are also
            // left out, so the result may be shorter than the feature list.
            if (sf.isTransient ())
            {
                continue;
            }
            StructuralFeatureMapping    featureMapping =
               getFeatureMappingForTransientFeature (mappingRegistry, transientClass, sf, mapGroupName);
            if (featureMapping != null)
            {
                result.add (featureMapping);
            }
        }
        
        return result;
    }
    
    /**
     * Gets the class mapping defined for the given transient class.
     * 
     * @param mappingRegistry The mapping registry defining the direct mappings.
     * @param transientClass The transient class definition for which to get a mapping.
     * @param mapGroupName the name of the map group to be used; may be <code>null</code>
     *        to use the current defined map group.
     *        
     * @return The class mapping for the transient class, or <code>null</code> if none is defined.
     */
    public static ClassMapping getClassMappingForClass (IMappingRegistry mappingRegistry, EClass transientClass, String mapGroupName)
    {
        ClassMapping    result = null;
        // A null mapping for the package's namespace URI leads to a NullPointerException on the
        // next line.
        PackageMapping  pkgMapping =
            getPackageMappingForPackage (mappingRegistry, transientClass.getEPackage (), mapGroupName);
        Iterator        iter = pkgMapping.getClassMappings ().iterator ();
        while (iter.hasNext ())
        {
            ClassMapping    classMapping = (ClassMapping)iter.next ();
            // Matches on the simple name only, so the first class mapping with that name wins.
            if (classMapping.getViewClass ().getName ().equals (transientClass.getName ()))
            {
                result = classMapping;
                break;
            }
        }
        return result;
    }

    /**
     * Gets a {@link StructuralFeatureMapping} for the given transient feature and its
     * transient class.
     * 
     * @param mappingRegistry the mapping registry containing the feature mapping for the
     *        specified transient feature.
     * @param transientClass class containing the given feature.
     * @param transientFeature the transient feature.
     * @param mapGroupName the name of the map group to be used; may be <code>null</code>
     *        to use the current defined map group.
     * 
     * @return the feature mapping for the specified feature.
     */
    public static StructuralFeatureMapping getFeatureMappingForTransientFeature (IMappingRegistry mappingRegistry, EClass transientClass, EStructuralFeature transientFeature, String mapGroupName)
    {
        StructuralFeatureMapping result = null;
        // Classes are listed with the class's own mappings first and then its supertypes, so the
        // nearest declaration of a feature name wins.
        List    classMappings =
            getAllClassMappingsForClass (mappingRegistry, transientClass, mapGroupName);
        Iterator    it = classMappings.iterator ();
        while (it.hasNext ())
        {
            ClassMapping    classMapping = (ClassMapping)it.next ();
            Iterator    it2 = classMapping.getFeatureMappings ().iterator ();
            while (it2.hasNext ())
            {
                StructuralFeatureMapping    featureMapping = (StructuralFeatureMapping)it2.next ();
                EStructuralFeature  viewFeature = featureMapping.getViewFeature ();
                if (viewFeature.getName ().equals (transientFeature.getName ()))
                {
                    result = featureMapping;
                    break;
                }
            }
            // Leaves the outer loop once the inner loop has found a match.
            if (result != null)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Obtains the MPODetail of the first non-virtual ClassMapping found for the
     * specified transient class, searching the class's own mappings first and
     * then those of its supertypes.
     */
    public static MPODetail getMPODetailForClass (IMappingRegistry mappingRegistry, EClass transientClass, String mapGroupName)
    {
        MPODetail   result = null;
        List        classMappings =
            getAllClassMappingsForClass (mappingRegistry, transientClass, mapGroupName);
        Iterator    it = classMappings.iterator ();
        while (it.hasNext ())
        {
            ClassMapping    classMapping = (ClassMapping)it.next ();
            // Mappings with a null or virtual MPODetail are skipped; the search continues into
            // supertype mappings.
            if ((classMapping.getMpoDetail () != null) &&
                (!classMapping.getMpoDetail ().isVirtual ()))
            {

                result = classMapping.getMpoDetail ();
                break;
            }
        }
        return result;
    }

    private static MPODetail getMPODetailForClassMapping (IMappingRegistry mappingRegistry, ClassMapping classMapping)
    {
        MPODetail   result = null;
        if (classMapping.getMpoDetail () != null)
        {
            result = classMapping.getMpoDetail ();
        }
        if (result == null)
        {
            // Falls back to the direct supertypes using the current map group, since null is
            // passed; the first supertype that yields a detail wins.
            Iterator    it2 = classMapping.getViewClass ().getESuperTypes ().iterator ();
            while (it2.hasNext ())
            {
                EClass  eClass = (EClass)it2.next ();
                result = MappingUtils.getMPODetailForClass (mappingRegistry, eClass, null);
                if (result != null)
                {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Gets the name of the persistent feature related to the transient feature.
     * 
     * @param transientClass class that contains the transient feature.
     * @param transientFeature the transient feature.
     * @return name of the persistent feature related to the transient feature.
     */
    public static String getNameOfPersistentFeature (IMappingRegistry mappingRegistry, EClass transientClass, EStructuralFeature transientFeature, String mapGroupName)
    {
        String  persistentFeatureName = null;
        
        StructuralFeatureMapping    featureMapping =
            getFeatureMappingForTransientFeature (mappingRegistry, transientClass, transientFeature, mapGroupName);
        if (featureMapping != null)
        {
            // Only the first primary detail is used; a mapping with an empty detail list throws
            // IndexOutOfBoundsException.
            StructuralFeatureMappingDetail  detail = (StructuralFeatureMappingDetail)featureMapping.getPrimaryFeatureMappingDetails ().get (0);
            EStructuralFeature              persistentFeature = detail.getPersistentFeature ();
            persistentFeatureName = persistentFeature.getName ();
        }
        else if (transientFeature.getName ().equals (XMetaBaseAttributes.REPOSITORY_ID))
        {
            // This feature may not have an explicit mapping defined but corresponds to
            // the same attribute in the base persistent model.
             persistentFeatureName = XMetaBaseAttributes.REPOSITORY_ID;
        }
        return persistentFeatureName;
    }
    
    /**
     * Gets the persistent classifier for the given transient class using the specified
     * mapping file.
     * 
     * @param mapping the mapping definition that contains the mapping for the given
     *        transient class.
     * @param transientClass the transient class.
     * @return the persistent classifier for the given transient class.
     */
    public static EClass getPersistentClassForTransientClass (PackageMapping mapping, EClass transientClass)
    {
        EClass  persistentClass = null;
        Iterator    iter = mapping.getClassMappings ().iterator ();
        while (iter.hasNext ())
        {
            ClassMapping    cm = (ClassMapping)iter.next ();
            EClass          mappingViewClass = cm.getViewClass ();
            if (mappingViewClass.getName ().equals (transientClass.getName ()))
            {
                // Unmapped classes take the persistent class from UnmappedDetail, all others from
                // MPODetail; a mapped class with no MPODetail throws a NullPointerException.
                if (cm.isUnmapped ())
                {
                    persistentClass = cm.getUnmappedDetail ().getPersistentClass ();
                }
                else
                {
                    persistentClass = cm.getMpoDetail ().getPersistentClass ();
                }
                break;
            }
        }
        
        // An XMetaRepositoryObject that is not explicitly mapped is implicitly
        // mapped to the corresponding EClass of the persistent package.
        if ((persistentClass == null) && (transientClass.getName ().equals (XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT)))
        {
            if (!mapping.getHubPackages ().isEmpty ())
            {
                // The persistent class is taken from the first hub package.
                persistentClass = (EClass)((EPackage)mapping.getHubPackages ().get (0)).getEClassifier (XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT);
            }
            else if (!mapping.getUnmappedPackages ().isEmpty ())
            {
                // Without hub packages, the persistent class is taken from the
                // first unmapped package.
                persistentClass = (EClass)((EPackage)mapping.getUnmappedPackages ().get (0)).getEClassifier (XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT);
            }
        }

        return persistentClass;
    }
    
    /**
     * Gets the persistent package for the given transient package using the specified
     * mapping registry.
     * 
     * @param mappingRegistry the mapping registry that contains the mapping for the given
     *        transient package.
     * @param transientPackage the transient package.
     * @return the persistent package for the given transient package.
     */
    public static EPackage getPersistentPackageForTransientPackage(IMappingRegistry mappingRegistry, EPackage transientPackage)
    {
        // Uses the registry's current map group; a missing package mapping throws a
        // NullPointerException.
        return getPackageMappingForPackage(mappingRegistry, transientPackage).getRootHubPackage();
    }
    
    /**
     * Gets the package mapping for the given package.
     * 
     * @param mappingRegistry The mapping registry defining the mappings for the packages.
     * @param transientPackage The package for which to find the mappings.
     * @return The package mapping containing package mapping details for the
     *         specified package.
     */
    public static PackageMapping getPackageMappingForPackage (IMappingRegistry mappingRegistry, EPackage transientPackage)
    {
        return mappingRegistry.getMapping(transientPackage.getNsURI());
    }

    /**
     * Gets the package mapping for the given package.
     * 
     * @param mappingRegistry The mapping registry defining the mappings for the packages.
     * @param transientPackage The package for which to find the mappings.
     * @param mapGroupName the name of the map group to be used; may be <code>null</code>
     *        to use the current defined map group.
     * @return The package mapping containing package mapping details for the
     *         specified package.
     */
    public static PackageMapping getPackageMappingForPackage (IMappingRegistry mappingRegistry, EPackage transientPackage, String mapGroupName)
    {
        return mappingRegistry.getMapping(transientPackage.getNsURI(), mapGroupName);
    }

    /**
     * Gets the list of {@link SPODetail} objects for the specified transient class and
     * all its supertypes.
     * 
     * @param mappingRegistry the mapping registry containing the ClassMapping for the
     *        specified transient class.
     * @param transientClass the transient class.
     * @param mapGroupName the name of the map group to be used; may be <code>null</code>
     *        to use the current defined map group.
     * 
     * @return a {@link List} of {@link SPODetail} objects.
     */
    public static List getSPODetailsForClass (IMappingRegistry mappingRegistry, EClass transientClass, String mapGroupName)
    {
        // Collects SPO details from every mapping for the class and its supertypes, own class
        // first; duplicates are not removed.
        List    result = new ArrayList ();
        List    classMappings =
            getAllClassMappingsForClass (mappingRegistry, transientClass, mapGroupName);
        Iterator    it = classMappings.iterator ();
        while (it.hasNext ())
        {
            ClassMapping    classMapping = (ClassMapping)it.next ();
            Iterator    it2 = classMapping.getSpoDetails ().iterator ();
            while (it2.hasNext ())
            {
                SPODetail   spoDetail = (SPODetail)it2.next ();
                result.add (spoDetail);
            }
        }
        return result;
    }

    /**
     * Gets the UnmappedDetail for the given transient class.
     * 
     * @param mappingRegistry the mapping registry containing the ClassMapping for the
     *        specified transient class.
     * @param transientClass the transient class.
     * @param mapGroupName the name of the map group to be used; may be <code>null</code>
     *        to use the current defined map group.
     * 
     * @return the UnmappedDetail for the given transient class.
     */
    public static UnmappedDetail getUnmappedDetailForClass (IMappingRegistry mappingRegistry, EClass transientClass, String mapGroupName)
    {
        UnmappedDetail  result = null;
        List    classMappings =
            getAllClassMappingsForClass (mappingRegistry, transientClass, mapGroupName);
        Iterator    it = classMappings.iterator ();
        while (it.hasNext ())
        {
            ClassMapping    classMapping = (ClassMapping)it.next ();
            // Returns the first non-null UnmappedDetail, checking the class's own mappings before
            // its supertypes.
            result = classMapping.getUnmappedDetail ();
            if (result != null)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Result order matters to the callers above: mappings for the class itself first, then one
     * group for each class in getEAllSuperTypes order. Each package's mapping must exist, or a
     * NullPointerException follows.
     */
    private static List getAllClassMappingsForClass (IMappingRegistry mappingRegistry, EClass transientClass, String mapGroupName)
    {
        List    result = new ArrayList ();
        PackageMapping  pkgMapping =
            getPackageMappingForPackage (mappingRegistry, transientClass.getEPackage (), mapGroupName);
        Iterator        iter = pkgMapping.getClassMappings ().iterator ();
        while (iter.hasNext ())
        {
            ClassMapping    classMapping = (ClassMapping)iter.next ();
            if (classMapping.getViewClass ().getName ().equals (transientClass.getName ()))
            {
                result.add (classMapping);
            }
        }
        Iterator    it2 = transientClass.getEAllSuperTypes ().iterator ();
        while (it2.hasNext ())
        {
            EClass  eClass = (EClass)it2.next ();
            // Each supertype may live in a different package, so its package mapping is looked up
            // separately under the same map group.
            pkgMapping =
                getPackageMappingForPackage (mappingRegistry, eClass.getEPackage (), mapGroupName);
            Iterator    it3 = pkgMapping.getClassMappings ().iterator ();
            while (it3.hasNext ())
            {
                ClassMapping    classMapping = (ClassMapping)it3.next ();
                if (classMapping.getViewClass ().getName ().equals (eClass.getName ()))
                {
                    result.add (classMapping);
                }
            }
        }
        return result;
    }

}
