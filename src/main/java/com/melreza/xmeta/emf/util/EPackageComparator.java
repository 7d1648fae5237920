package com.melreza.xmeta.emf.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility class used for testing whether one EPackage can be 
 * found to be equivalent to another.
 */
public class EPackageComparator
{
    /**
     * Checks whether two packages are equivalent to each other.
     * 
     * @param ePackage1 An EPackage.
     * @param ePackage2 Another EPackage.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    public static String checkEPackages(EPackage ePackage1, 
                                        EPackage ePackage2) 
    {
        // Covers one object passed twice and both arguments null; without this, two nulls would be
        // reported as "package null".
        if (ePackage1 == ePackage2)
            return null;
        
        if (ePackage1 == null || ePackage2 == null)
            return "package null";

        // Checks run in a fixed order and the first mismatch is returned, so only one reason is
        // ever reported even when several differ.
        if (!isNullableEquals(ePackage1.getName(), 
                              ePackage2.getName()))
            return "package name";
        
        if (!isNullableEquals(ePackage1.getNsPrefix(), 
                              ePackage2.getNsPrefix()))
            return "package NS prefix";
        
        if (!isNullableEquals(ePackage1.getNsURI(), 
                              ePackage2.getNsURI()))
            return "package NS URI";
        
        boolean flag1 = XMetaAnnotationUtils.isPackageHidden(ePackage1);
        boolean flag2 = XMetaAnnotationUtils.isPackageHidden(ePackage2);
        // XOR is true only when exactly one package carries the annotation; both set or both unset
        // count as equal.
        if (flag1 ^ flag2)
            return "mismatched hidden annotation for " +
                ePackage1.getName();
        
        flag1 = XMetaAnnotationUtils.isPackageSystem(ePackage1);
        flag2 = XMetaAnnotationUtils.isPackageSystem(ePackage2);
        if (flag1 ^ flag2)
            return "mismatched system annotation for " +
                ePackage1.getName();

        flag1 = XMetaAnnotationUtils.isPackageRequired(ePackage1);
        flag2 = XMetaAnnotationUtils.isPackageRequired(ePackage2);
        if (flag1 ^ flag2)
            return "mismatched required annotation for " +
                ePackage1.getName();

        final EList eClassifiers1 = ePackage1.getEClassifiers();
        // The count check makes the name lookup below symmetric: if every classifier of the first
        // package is found by name in the second and the counts match, the second holds no extras
        // (assuming names are unique within each package).
        if (eClassifiers1.size() != 
            ePackage2.getEClassifiers().size())
            return "mismatched number classifiers";
        
        for (Iterator it = eClassifiers1.iterator(); it.hasNext(); ) 
        {
            EClassifier eClassifier1 = (EClassifier)it.next();
            // Classifiers are matched by name, not position, so a different order in the two
            // packages is accepted.
            EClassifier eClassifier2 = 
                ePackage2.getEClassifier(eClassifier1.getName());
            if (eClassifier2 == null)
                return "missing classifier " + eClassifier1.getName();
            
            String reason = checkEClassifiers(eClassifier1, eClassifier2);
            if (reason != null)
                return reason;
        }

        String reason = checkDescriptions(ePackage1, ePackage2);
        if (reason != null)
            return reason;
        
        // the subpackages can be in different orders although they 
        // really should be in the same order, all we really care
        // about though is that they are the same.
        Iterator it = ePackage1.getESubpackages().iterator();
        // Subpackages are keyed by namespace URI. Two subpackages sharing a URI collapse into one
        // entry, and the second one then shows up as "mismatched subpackage".
        HashMap eSubpackages1 = new HashMap();
        while (it.hasNext())
        {
            EPackage ePackage = (EPackage)it.next();
            eSubpackages1.put(ePackage.getNsURI(), ePackage);
        }
        
        for (it = ePackage2.getESubpackages().iterator(); 
             it.hasNext(); ) 
        {
            EPackage ePackage2sub = (EPackage)it.next();
            // remove rather than get, so each first-side subpackage is matched at most once and
            // any left over can be detected afterwards.
            EPackage ePackage1sub = 
                (EPackage)eSubpackages1.remove(ePackage2sub.getNsURI());
            if (ePackage1sub == null)
                return "mismatched subpackage " + ePackage2sub.getName();
            // Recursion descends the whole subpackage tree; the first difference at any depth ends
            // the comparison.
            reason = checkEPackages(ePackage1sub, ePackage2sub);
            if (reason != null)
                return reason;
        }
        
        // Entries still present exist only in the first package, e.g. 3 subpackages against 2
        // leaves 1 entry here.
        if (eSubpackages1.size() != 0)
            return "mismatched number subpackages";
        
        return null;
    }

    /**
     * Returns true if two objects can be determined equal, 
     * false otherwise.  If both objects are null true is 
     * returned.  If one is null and the other isn't, false 
     * is returned.  Both objects must override equals.
     * 
     * @param obj1 An object.
     * @param obj2 Another object.
     * @return True if equal, false otherwise.
     */
    private static boolean isNullableEquals(Object obj1, Object obj2)
    {
        // Null-safe equality: two nulls are equal and null against non-null is unequal, so callers
        // never call equals on null.
        if (obj1 == null &&
            obj2 == null)
            return true;

        if (obj1 == null || 
            obj2 == null)
            return false;

        return obj1.equals(obj2);
    }

    /**
     * Test that two EAttributes are the same.
     * 
     * @param eAttribute1 An EAttribute.
     * @param eAttribute2 Another EAttribute.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkEAttributes(EAttribute eAttribute1, 
                                           EAttribute eAttribute2)
    {
        if (eAttribute1.isID() != eAttribute2.isID())
            return "mismatched isid " + eAttribute1.getName();

        Set annotations1 = XMetaAttributeAnnotation
            .getAnnotationsOnAttribute(eAttribute1);
        Set annotations2 = XMetaAttributeAnnotation
            .getAnnotationsOnAttribute(eAttribute2);

        // Same size plus containsAll means the two sets hold the same elements, whichever side has
        // extras.
        if (annotations1.size() != annotations2.size() || !annotations1.containsAll(annotations2))
            return "mismatched XMeta attribute properties " + 
                eAttribute1.getName();
        
        int length1 = XMetaAttributeAnnotation
            .getLengthAnnotationOnAttribute(eAttribute1);
        int length2 = XMetaAttributeAnnotation
            .getLengthAnnotationOnAttribute(eAttribute2);

        if (length1 != length2)
            return "mismatched length annotation on " + 
                eAttribute1.getName();
        
        return null;
    }

    /**
     * Test that two EReferences are the same.
     * 
     * @param eReference1 An EReference.
     * @param eReference2 Another EReference.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkEReferences(EReference eReference1, 
                                           EReference eReference2)
    {
        // only the names of the referenced EClasses are compared,
        // not the EClasses themselves.
        EClass eClass1 = eReference1.getEReferenceType();
        // Only the referenced classes' names are compared, so same-named classes from different
        // packages count as equal. Both reference types must be non-null here.
        EClass eClass2 = eReference2.getEReferenceType();
        if (!isNullableEquals(eClass1.getName(), eClass2.getName()))
            return "mismatched referencetype " + 
                eReference1.getName();

        if (eReference1.isContainer() != 
            eReference2.isContainer())
            return "mismatched iscontainer " + 
                eReference1.getName();

        if (eReference1.isContainment() != 
            eReference2.isContainment())
            return "mismatched iscontainment " + 
                eReference1.getName();

        Set annotations1 = XMetaReferenceAnnotation
            .getAnnotationsOnReference(eReference1);
        Set annotations2 = XMetaReferenceAnnotation
            .getAnnotationsOnReference(eReference2);

        if (annotations1.size() != annotations2.size() || !annotations1.containsAll(annotations2))
            return "mismatched XMeta reference properties " + 
                eReference1.getName();
        
        return null;
    }

    /**
     * Test that two EStructuralFeatures are the same.
     * 
     * @param eFeature1 An EStructuralFeature.
     * @param eFeature2 Another EStructuralFeature.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkEStructuralFeatures(
        EStructuralFeature eFeature1, EStructuralFeature eFeature2)
    {
        Object defaultValue1 = eFeature1.getDefaultValue();
        Object defaultValue2 = eFeature2.getDefaultValue();
        // Enumerators are compared by name and value rather than by equals, since literals from
        // two separately loaded models may be distinct objects.
        if (defaultValue1 instanceof Enumerator &&
            defaultValue2 instanceof Enumerator)
        {
            String msg = checkEnumerators(
                (Enumerator)defaultValue1, 
                (Enumerator)defaultValue2);
            if (msg != null)
                return msg;
        }
        else if (!isNullableEquals(defaultValue1, 
                                   defaultValue2))
            return "mismatched defaultvalue " +
                eFeature1.getName();

        if (!isNullableEquals(eFeature1.getDefaultValueLiteral(), 
                              eFeature2.getDefaultValueLiteral()))
            return "mismatched defaultvalueliteral " +
                eFeature1.getName();

        String reason = checkDescriptions(eFeature1, eFeature2);
        if (reason != null)
            return reason;      

        // Type equality is by name only, through the shallow check, which also keeps this from
        // recursing into the type's own features.
        if (!checkEClassifiersShallow(eFeature1.getEType(), 
                              eFeature2.getEType()))
            return "mismatched etype for " + 
                eFeature1.getName();
        
        if (eFeature1.getLowerBound() != 
            eFeature2.getLowerBound())
            return "mismatched lowerbound " +
                eFeature1.getName();
        
        // This message uses the second feature's name, unlike the others; both names are equal
        // because features are looked up by name.
        if (eFeature1.getUpperBound() != 
            eFeature2.getUpperBound())
            return "mismatched upperbound " +
                eFeature2.getName();
        
        if (eFeature1.isChangeable() != 
            eFeature2.isChangeable())
            return "mismatched ischangeable for " + 
                eFeature1.getName();
        
        if (eFeature1.isDerived() != 
            eFeature2.isDerived())
            return "mismatched isderived for " + 
                eFeature1.getName();

        if (eFeature1.isMany() != 
            eFeature2.isMany())
            return "mismatched ismany for " + 
                eFeature1.getName();

        if (eFeature1.isOrdered() != 
            eFeature2.isOrdered())
            return "mismatched isordered for " + 
                eFeature1.getName();
         
        if (eFeature1.isRequired() != 
            eFeature2.isRequired())
            return "mismatched isrequired for " + 
                eFeature1.getName();
         
        if (eFeature1.isTransient() != 
            eFeature2.isTransient())
            return "mismatched istransient for " + 
                eFeature1.getName();
         
        if (eFeature1.isUnique() != 
            eFeature2.isUnique())
            return "mismatched isunique for " + 
                eFeature1.getName();
         
        if (eFeature1.isUnsettable() != 
            eFeature2.isUnsettable())
            return "mismatched isunsettable for " + 
                eFeature1.getName();
         
        if (eFeature1.isVolatile() != 
            eFeature2.isVolatile())
            return "mismatched isvolatile for " + 
                eFeature1.getName();

        // The first feature's kind decides which extra checks run; a feature that is neither
        // attribute nor reference passes once the shared checks do.
        if (eFeature1 instanceof EAttribute)
        {
            if (!(eFeature2 instanceof EAttribute))
                return "mismatched attribute " +
                    eFeature1.getName();
            
            return checkEAttributes((EAttribute)eFeature1, 
                                    (EAttribute)eFeature2);
        }
        else if (eFeature1 instanceof EReference)
        {
            if (!(eFeature2 instanceof EReference))
                return "mismatched reference " +
                    eFeature1.getName();
            
            return checkEReferences((EReference)eFeature1, 
                                    (EReference)eFeature2);
        }
        
        return null;
    }

    /**
     * Compare two EOperations to see if they are "the same".
     * 
     * @param eOperation1 An EOperation.
     * @param eOperation2 An EOperation to be compared with.
     * @return True if they are the same, otherwise false.
     */
    private static boolean isEqualEOperations(EOperation eOperation1, 
                                              EOperation eOperation2)
    {
        if (!isNullableEquals(eOperation1.getName(), 
                              eOperation2.getName()))
            return false;

        // The containing class name takes part in matching, so inherited operations only match
        // operations inherited from a same-named class.
        if (!isNullableEquals(eOperation1.getEContainingClass()
                              .getName(), 
                              eOperation2.getEContainingClass()
                              .getName()))
            return false;

        String reason = checkDescriptions(eOperation1, eOperation2);
        if (reason != null)
            return false;
        
        if (!checkEClassifiersShallow(eOperation1.getEType(), 
                              eOperation2.getEType()))
            return false;
        
        if (eOperation1.getLowerBound() != 
            eOperation2.getLowerBound())
            return false;
        
        if (eOperation1.getUpperBound() != 
            eOperation2.getUpperBound())
            return false;

        EList eExceptions1 = eOperation1.getEExceptions();
        EList eExceptions2 = eOperation2.getEExceptions();
        if (eExceptions1.size() != eExceptions2.size())
            return false;
        
        // Exceptions and parameters are compared in position order, so reordered parameters make
        // operations unequal. The iterators stay in step because the sizes were checked first.
        Iterator it1 = eExceptions1.iterator();
        Iterator it2 = eExceptions2.iterator();
        while (it1.hasNext())
        {
            EClassifier exception1 = (EClassifier)it1.next();
            EClassifier exception2 = (EClassifier)it2.next();
            if (!isNullableEquals(exception1.getName(), exception2.getName()))
                return false;
        }

        EList eParameters1 = eOperation1.getEParameters();
        EList eParameters2 = eOperation2.getEParameters();
        if (eParameters1.size() != eParameters2.size())
            return false;
        
        it1 = eParameters1.iterator();
        it2 = eParameters2.iterator();
        while (it1.hasNext())
        {
            EParameter parameter1 = (EParameter)it1.next();
            EParameter parameter2 = (EParameter)it2.next();
            if (!isNullableEquals(parameter1.getName(), parameter2.getName()))
                return false;
            
            if (!checkEClassifiersShallow(parameter1.getEType(), parameter2.getEType()))
                return false;
        }
        
        return true;
    }

    /**
     * Test that two EClasses are the same.
     * 
     * @param eClass1 An EClass.
     * @param eClass2 Another EClass.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkEClasses(EClass eClass1, 
                                        EClass eClass2) 
    {
        if (eClass1.isAbstract() !=
            eClass2.isAbstract())
            return "mismatched isabstract for " + 
                eClass1.getName();
        
        if (eClass1.isInterface() != 
            eClass2.isInterface())
            return "mismatched isinterface for " + 
                eClass1.getName();
        
        // All features, inherited ones included, are compared, so a feature moved between
        // superclasses still matches if the flattened feature set is the same.
        EList eStructuralFeatures1 = eClass1.getEAllStructuralFeatures();
        if (eClass2.getEAllStructuralFeatures().size() != 
            eStructuralFeatures1.size())
            return "mismatched number structural features in " + 
                eClass1.getName();

        for (Iterator it = eStructuralFeatures1.iterator(); it.hasNext(); ) 
        {
            EStructuralFeature eFeature1 = (EStructuralFeature)it.next();
            // Lookup by name makes feature order irrelevant; together with the equal counts,
            // finding every name means neither class has extra features.
            EStructuralFeature eFeature2 = 
                eClass2.getEStructuralFeature(eFeature1.getName());

            if (eFeature2 == null)
                return "missing structural feature " + eFeature1.getName();
            
            String reason = checkEStructuralFeatures(eFeature1, eFeature2);
            if (reason != null)
                return reason;
        }

        EList eOperations1 = eClass1.getEAllOperations();
        EList eOperations2 = eClass2.getEAllOperations();
        if (eOperations1.size() != eOperations2.size())
            return "mismatched number operations in " + 
                eClass1.getName();
        
        // Operations are matched by a linear search, O(n*m). Duplicate-looking operations may all
        // match the same counterpart, because matched entries are not consumed.
        for (Iterator it = eOperations1.iterator(); it.hasNext(); ) 
        {
            EOperation eOperation1 = (EOperation)it.next();
            boolean found = false;
            for (Iterator it2 = eOperations2.iterator(); it2.hasNext(); ) 
            {
                EOperation eOperation2 = (EOperation)it2.next();
                if (isEqualEOperations(eOperation1, eOperation2))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
                return "missing operation " + eOperation1.getName();
        }
        
        return null;
    }

    /**
     * Test two Enumerators to see if they are the same.
     * 
     * @param eEnumLiteral1 An EEnumLiteral.
     * @param eEnumLiteral2 Another EEnumLiteral.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality.
     */
    private static String checkEnumerators(Enumerator eEnumLiteral1, 
                                           Enumerator eEnumLiteral2)
    {
        // Identical references, both null included, are equal without further checks.
        if (eEnumLiteral1 != eEnumLiteral2)
        {
            if (eEnumLiteral1 == null)
                return "mismatched literal " + eEnumLiteral2.getName();

            if (eEnumLiteral2 == null)
                return "mismatched literal " + eEnumLiteral1.getName();
            
            if (!isNullableEquals(eEnumLiteral1.getName(), 
                                  eEnumLiteral2.getName()))
                return "mismatched literal name for " + 
                    eEnumLiteral1.getName();

            // getValue returns an int, so != compares the numeric values directly.
            if (eEnumLiteral1.getValue() != eEnumLiteral2.getValue())
                return "mismatched literal value for "  + 
                    eEnumLiteral1.getName();
        }
        return null;
    }

    /**
     * Test that two EEnums are "the same".
     * 
     * @param eEnum1 An EEnum.
     * @param eEnum2 Another EEnum.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkEEnums(EEnum eEnum1, 
                                      EEnum eEnum2)
    {
        EList eEnumLiterals1 = eEnum1.getELiterals();

        if (eEnumLiterals1.size() != 
            eEnum2.getELiterals().size())
            return "mismatched number literals";

        for (Iterator it = eEnumLiterals1.iterator(); it.hasNext(); ) 
        {
            Enumerator eEnumLiteral1 = 
                (Enumerator)it.next();
            // A literal missing from the second enum comes back null here and is then reported
            // through the null branch of checkEnumerators.
            Enumerator eEnumLiteral2 = 
                eEnum2.getEEnumLiteral(eEnumLiteral1.getName());
            
            String msg = checkEnumerators(eEnumLiteral1, eEnumLiteral2);
            if (msg != null)
                return msg;
        }
        
        return null;
    }

    /**
     * Test two EDataTypes to see if they are equivalent.
     * 
     * @param eDataType1 An EDataType.
     * @param eDataType2 Another EDataType.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkEDataTypes(EDataType eDataType1, 
                                          EDataType eDataType2)
    {
        if (eDataType1.isSerializable() != 
            eDataType2.isSerializable())
            return "mismatched serializability " + 
                eDataType1.getName();
        
        if (eDataType1 instanceof EEnum)
        {
            if (!(eDataType2 instanceof EEnum))
                return "mismatched enums " + eDataType1.getName();
            
            return checkEEnums((EEnum)eDataType1, (EEnum)eDataType2);
        }
        
        return null;
    }
    
    /**
     * Test two EClassifiers to see if they are equivalent.
     * 
     * @param eClassifier1 An EClassifier.
     * @param eClassifier2 Another EClassifier.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkEClassifiers(EClassifier eClassifier1, 
                                            EClassifier eClassifier2) 
    {
        // test that the instance class names are the same
        if (!isNullableEquals(eClassifier1.getInstanceClassName(), 
                              eClassifier2.getInstanceClassName()) &&
            eClassifier1.getInstanceClassName() != null &&
            eClassifier2.getInstanceClassName() != null)
            return "mismatched instance class name " + 
                eClassifier1.getName();

        // check that the descriptions are the same
        String reason = checkDescriptions(eClassifier1, eClassifier2);
        if (reason != null)
            return reason;

        Object defaultValue1 = eClassifier1.getDefaultValue();
        Object defaultValue2 = eClassifier2.getDefaultValue();
        if (defaultValue1 instanceof Enumerator && 
            defaultValue2 instanceof Enumerator)
        {
            String msg = checkEnumerators(
                (Enumerator)defaultValue1, 
                (Enumerator)defaultValue2);
            if (msg != null)
                return msg;
        }
        else if (!isNullableEquals(defaultValue1, 
                                   defaultValue2))
            return "mismatched default value " + 
                eClassifier1.getName();

        if (eClassifier1 instanceof EClass)
        {
            if (!(eClassifier2 instanceof EClass))
                return "mismatched classifiers " + 
                    eClassifier1.getName();

            return checkEClasses((EClass)eClassifier1, (EClass)eClassifier2);
        }
        else if (eClassifier1 instanceof EDataType)
        {
            if (!(eClassifier2 instanceof EDataType))
                return "mismatched datatypes " + 
                    eClassifier1.getName();

            return checkEDataTypes((EDataType)eClassifier1, (EDataType)eClassifier2);
        }
        
        return null;
    }

    /**
     * Test two EClassifiers to see if they are equivalent.
     * 
     * @param eClassifier1 An EClassifier.
     * @param eClassifier2 Another EClassifier.
     * @return True if equivalent, otherwise false. 
     */
    private static boolean checkEClassifiersShallow(EClassifier eClassifier1, 
                                            EClassifier eClassifier2) 
    {
        // Shallow means name-only; two nulls count as equal, and null against non-null does not.
        if (eClassifier1 != null && eClassifier2 != null)
            return isNullableEquals(eClassifier1.getName(), 
                                    eClassifier2.getName());

        return eClassifier1 == null && eClassifier2 == null;
    }

    /**
     * Test the descriptions of two ENamedElements to see if they are the same.
     * 
     * @param eNamedElement1 An ENamedElement.
     * @param eNamedElement2 Another ENamedElement.
     * @return null if equivalent, otherwise return a string 
     * describing the reason for inequality. 
     */
    private static String checkDescriptions(ENamedElement eNamedElement1, 
                                            ENamedElement eNamedElement2)
    {
        String description1 = XMetaAnnotationUtils.getDescription(eNamedElement1);
        String description2 = XMetaAnnotationUtils.getDescription(eNamedElement2);
        
        if (!isNullableEquals(description1, description2))
            return "mismatched " + eNamedElement1.eClass().getName() + 
                " descriptions";
        
        return null;
    }
}
