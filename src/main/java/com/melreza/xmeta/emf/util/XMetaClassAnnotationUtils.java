package com.melreza.xmeta.emf.util;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class XMetaClassAnnotationUtils
{
    // constants for class level annotations
    public static final String UNIQUE_CONSTRAINT_KEY = "unique";
    public static final String CLASS_INDEX_KEY = "index";
    public static final String ROOT_OF_LOCKING_KEY = "rootOfLocking";
    public static final String LOCKED_BY_ROOT_KEY = "lockedByRoot";

    /**
     * Returns true if the given class is annoted as the root of a locking
     * scheme.
     * 
     * @param obj
     * @return
     */
    public static boolean isRootOfLocking(EObject obj)
    {
        return XMetaClassAnnotationUtils.isRootOfLocking(obj.eClass());
    }

    /**
     * Returns true if the EClass is annotated as the root of a locking scheme.
     * 
     * @param eClass
     * @return
     */
    public static boolean isRootOfLocking(EClass eClass)
    {
        String value = XMetaAnnotationUtils.getAnnotationString(eClass, ROOT_OF_LOCKING_KEY);
        // Boolean.valueOf treats a missing annotation (null) and any text other than "true" in any
        // letter case as false, so an unannotated class is never a locking root.
        return Boolean.valueOf(value);
    }

    /**
     * Returns true if the given class is annoted as being part of a locking
     * scheme. That is, the parent is a locking root.
     * 
     * @param obj
     * @return
     */
    public static boolean isLockedByRoot(EObject obj)
    {
        return XMetaClassAnnotationUtils.isLockedByRoot(obj.eClass());
    }

    /**
     * Returns true if the EClass is annotated as being part of a locking scheme. That is, the parent is a
     * locking root.
     * 
     * @param eClass
     * @return
     */
    public static boolean isLockedByRoot(EClass eClass)
    {
        String value = XMetaAnnotationUtils.getAnnotationString(eClass, LOCKED_BY_ROOT_KEY);
        // A missing annotation or any value but a case-insensitive "true" yields false, so classes
        // without the key are not treated as locked by a root.
        return Boolean.valueOf(value);
    }

    /**
     * Obtain the list unique constraints for the provided EClass. If an EClass has at least one unique constraint,
     * a list of AttributeListAnnotation objects is returned from this method. Otherwise, an empty array is returned.
     * 
     * @param eClass EClass for which to get unique constraints
     * @return Array of AttributeListAnnotation constraints
     */
    public static AttributeListAnnotation[] getUniqueConstraints(EClass eClass)
    {
        AttributeListAnnotation[] ret = new AttributeListAnnotation[0];

        // get class annotation entry for unique constraints
        String values = XMetaAnnotationUtils.getAnnotationString(eClass, UNIQUE_CONSTRAINT_KEY);

        // A null annotation string means the class declares no unique constraints; the caller then
        // gets a zero-length array, never null.
        if (values != null) {
            ret = parseAttributeListAnnotation(eClass, values);
        }

        return ret;
    }

    /**
     * Obtain the list of indexes for the provided EClass. If an EClass has at least one index, a list of
     * AttributeListAnnotation objects is returned from this method. Otherwise, an empty array is returned.
     * 
     * @param eClass EClass for which to get indexes
     * @return Array of AttributeListAnnotation indexes
     */
    public static AttributeListAnnotation[] getIndexes(EClass eClass)
    {
        AttributeListAnnotation[] ret = new AttributeListAnnotation[0];

        // get class annotation entry for class indexes
        String values = XMetaAnnotationUtils.getAnnotationString(eClass, CLASS_INDEX_KEY);

        // A missing index annotation leaves the zero-length array, so callers can iterate the
        // result without a null check.
        if (values != null) {
            ret = parseAttributeListAnnotation(eClass, values);
        }

        return ret;
    }

    /**
     * Parses an attribute list annotation string. Returns one attribute list object per token in the list.
     * 
     * @param eClass EClass to which this annotation applies
     * @param values Semicolon delimited list of attribute lists
     * @return Array of AttributeListAnnotation objects
     */
    private static AttributeListAnnotation[] parseAttributeListAnnotation(EClass eClass, String values)
    {
        // values are of the format:
        // values = [attrName1, attrName2, ...];[attrName3, attrName4, ...];...
        // split values on the semicolon
        String[] groups = values.split(";");

        // String.split drops trailing empty strings, so "a,b;c;" gives two groups, not three; an
        // empty string still gives one group with an empty name.
        AttributeListAnnotation[] ret = new AttributeListAnnotation[groups.length];
        for (int i = 0; i < groups.length; i++) {
            ret[i] = parseAttributeListValue(eClass, groups[i]);
        }
        return ret;
    }

    /**
     * Parse a single instance of attributes separated by commas.
     * 
     * @param eClass The EClass that we're parsing on
     * @param fields Comma separated field names as a single string
     * @return An AttributeListAnnotation wrapping the fields
     */
    private static AttributeListAnnotation parseAttributeListValue(EClass eClass, String fields)
    {
        AttributeListAnnotation ret = new AttributeListAnnotation();
        // Names are not trimmed, so "a, b" looks up " b", which matches no feature and falls
        // through to the error output below.
        String[] attrNames = fields.split(",");

        for (int i = 0; i < attrNames.length; i++) {
            // A name that is not a feature of the class returns null and is only reported on
            // standard error; the resulting annotation silently omits it, and may hold no
            // attributes at all.
            EStructuralFeature feature = eClass.getEStructuralFeature(attrNames[i]);
            if (feature instanceof EAttribute) {
                ret.addAttribute((EAttribute)feature);
            }
            else if (feature instanceof EReference) {
                ret.addAttribute((EReference)feature);
            }
            else {
                // Prints "null" when the name matched nothing; the class line below is printed
                // only when a feature exists but is neither attribute nor reference.
                System.err.println(feature);
                if (feature != null) {
                    System.err.println(feature.getClass());
                }
            }
        }
        return ret;
    }

}
