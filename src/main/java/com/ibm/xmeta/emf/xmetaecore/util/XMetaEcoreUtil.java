package com.ibm.xmeta.emf.xmetaecore.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Helpers for reading and writing the "XMeta" EAnnotation on Ecore model elements; the annotation
 * detail values are plain strings.
 */
public class XMetaEcoreUtil {

    public static final String PACKAGE_MODEL_TYPE_HUB = "hub";
    public static final String PACKAGE_MODEL_TYPE_INTERNAL = "internal";
    public static final String PACKAGE_MODEL_TYPE_TOOL = "tool";
    public static final String PACKAGE_MODEL_TYPE_UNKNOWN = "unknown";
    public static final String PACKAGE_MODEL_TYPE_UNMAPPED = "unmapped";
    public static final String PACKAGE_MODEL_TYPE_VIEW = "view";

    public static final String SRC_URI = "XMeta";
    public static final String UNIQUE_CONSTRAINT_KEY = "unique";

    public static final String EANNOTATION_IDENTIFIES = "identifies";
    public static final String EANNOTATION_INDEX = "index";
    public static final String EANNOTATION_MODEL_TYPE = "modelType";
    public static final String EANNOTATION_NAVIGATE_ONLY = "navigateOnly";
    public static final String EANNOTATION_INTERMEDIATE_TABLE = "intermediateTable";

    public static final String EANNOTATION_VALUE_TRUE = "true";

    public static final String EANNOTATION_SOURCE = "XMeta";

    /**
     *
     * @param element the EModelElement being queried
     * @param key the key for the value of the annotation xmeta
     * @return boolean true if set, false if not
     */
    public static boolean getAnnotationBoolean(EModelElement element, String key) {
        Object value = getAnnotationValue(element, key);

        // Only the exact lowercase string "true" counts; "TRUE", "yes" or a missing key all give
        // false.
        return (XMetaEcoreUtil.EANNOTATION_VALUE_TRUE.equals(value));
    }

    /**
     * Tells a key that is absent from a key that is present with a null or empty value, which
     * getAnnotationValue cannot do.
     */
    public static boolean isAnnotationSet(EModelElement element, String key) {
        boolean result = false;
        // SRC_URI and EANNOTATION_SOURCE are both "XMeta", so this looks at the same annotation as
        // getAnnotationValue.
        EAnnotation annotation = element.getEAnnotation(SRC_URI);
        if (annotation != null) {
            result = annotation.getDetails().containsKey(key);
        }
        return result;
    }

    /**
     * return the "valued" annotation for the given key at XMeta source URI
     *
     * @param element
     *            the EModelElement being queried
     * @param key
     *            the key for the value of the annotation xmeta
     * @return Object the annotation value or null
     */
    public static Object getAnnotationValue(EModelElement element, String key) {
        // Returns null both when the element has no XMeta annotation and when the key is missing
        // from it.
        Object val = null;
        EAnnotation annotation = element.getEAnnotation(XMetaEcoreUtil.EANNOTATION_SOURCE);

        if (annotation != null) {
            val = annotation.getDetails().get(key);
        }

        return val;
    }

    /**
     * return the "String" representation of the annotation value for the given key at XMeta source URI
     *
     * @param element
     *            the EModelElement being queried
     * @param key
     *            the key for the value of the annotation xmeta
     * @return String the annotation value or null
     */
    public static String getAnnotationString(EModelElement element, String key) {

        Object value = getAnnotationValue(element, key);

        return (value == null) ? null : value.toString();
    }

    /**
     * Set the custom annotation for the given element with the given source URI, key and value
     *
     * @param element
     *            the EModelElement being queried
     * @param srcURI
     *            the source URI
     * @param key
     *            the key for the value of the annotation xmeta
     * @param value
     *            the value of the key
     */
    public static void setCustomAnnotation(EModelElement element, String srcURI, String key, String value) {
        // Reuses an existing annotation with this source so an element never gets a second one for
        // the same URI.
        EAnnotation annotation = element.getEAnnotation(srcURI);

        if (annotation == null) {
            annotation = EcoreFactory.eINSTANCE.createEAnnotation();
            annotation.setSource(srcURI);
            element.getEAnnotations().add(annotation);
        }
        // An existing value for the key is overwritten.
        annotation.getDetails().put(key, value);
    }

    /**
     * Returns every EClass in the package for which eClass is a supertype, which in EMF includes
     * eClass itself if it belongs to the package. Classifiers that are not EClasses, such as data
     * types, are skipped. Only the package's direct classifiers are searched, not its subpackages.
     */
    public Collection getSubClassesInPackage(EClass eClass, EPackage ePackage) {
        Collection result = new ArrayList();
        EClassifier testClassifier;
        EClass testClass;
        EList classifiers = ePackage.getEClassifiers();

        for (Iterator it = classifiers.iterator(); it.hasNext();) {
            testClassifier = (EClassifier) it.next();
            if (testClassifier instanceof EClass) {
                testClass = (EClass) testClassifier;
                if (eClass.isSuperTypeOf(testClass)) {
                    result.add(testClass);
                }
            }
        }
        return result;
    }
}
