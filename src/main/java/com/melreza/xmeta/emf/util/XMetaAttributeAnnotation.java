package com.melreza.xmeta.emf.util;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

/*****************
 * Self-contained definition of the special XMeta annotations on ecore attributes, as a type safe enum.
 *
 *************************************************************************************/
public class XMetaAttributeAnnotation implements Serializable {
    private static final long serialVersionUID = -6268892537891999715L;
    
    private static Logger logger_ = Logger.getLogger(
            XMetaAttributeAnnotation.class
        );
    
    /**
     * This must equal XMetaAnnotationUtils.SRC_URI so both classes read and write the same
     * annotation.
     */
    private static final String ANNOTATION_SRC_URI = "XMeta";
    
    public static final String PROPERTY_SET_VALUE = "true";
    
    public static final String CLASS_DISPLAYS_ATTRIBUTE = "displaysAttribute";

    static final int VALUE_DISPLAYS = 1;
    static final int VALUE_INDEXED = 2;
    static final int VALUE_IDENTIFIES = 3;
    
    public static final String NAME_DISPLAYS = "displays";
    public static final String NAME_INDEXED = "index";
    public static final String NAME_IDENTIFIES = "identifies";
    
    public static final XMetaAttributeAnnotation DISPLAYS = new XMetaAttributeAnnotation(VALUE_DISPLAYS, NAME_DISPLAYS);
    public static final XMetaAttributeAnnotation INDEXED = new XMetaAttributeAnnotation(VALUE_INDEXED, NAME_INDEXED);
    public static final XMetaAttributeAnnotation IDENTIFIES = new XMetaAttributeAnnotation(VALUE_IDENTIFIES, NAME_IDENTIFIES);
    
    /**
     * getByInt, getAnnotationsOnAttribute and MAP_LITERALS only know constants that are listed
     * here.
     */
    private static final XMetaAttributeAnnotation[] VALUES_ARRAY = { DISPLAYS, INDEXED, IDENTIFIES };
    
    private static final Map MAP_LITERALS;
    static {
        Map map = new HashMap();
        // Keys are the toString form, such as "displays:true", not the bare name.
        for (int i = 0; i < VALUES_ARRAY.length; i++) map.put(VALUES_ARRAY[i].toString(), VALUES_ARRAY[i]);
        MAP_LITERALS = Collections.unmodifiableMap(map);
    }


    private XMetaAttributeAnnotation(int value, String name) {
        value_ = value;
        name_ = name;
    }

    int getValue() {
        return value_;
    }
    public String getName() {
        return name_;
    }
    
    public void setOnEAttribute(EAttribute attribute) {
        EAnnotation annotation = attribute.getEAnnotation(ANNOTATION_SRC_URI);
        if (annotation == null) {
            annotation = EcoreFactory.eINSTANCE.createEAnnotation();
            annotation.setSource(ANNOTATION_SRC_URI);
            attribute.getEAnnotations().add(annotation);
        }
        // Setting stores "true" under the name; unsetting removes the entry rather than writing
        // "false".
        annotation.getDetails().put(getName(), PROPERTY_SET_VALUE);
    }
    
    public void unsetOnEAttribute(EAttribute attribute) {
        EAnnotation annotation = attribute.getEAnnotation(ANNOTATION_SRC_URI);
        if (annotation != null) {
            annotation.getDetails().remove(getName());
        }
    }
    
    public boolean isOnEAttribute(EAttribute attribute) {
        EAnnotation annotation = attribute.getEAnnotation(ANNOTATION_SRC_URI);
        if (annotation != null) {
            Object val = annotation.getDetails().get(getName());
            return PROPERTY_SET_VALUE.equals(val);
        }
        return false;
    }
    
    public int hashCode() {
        // Equality and hashing use only the int value, so the values must stay distinct.
        return getValue();
    }
    
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof XMetaAttributeAnnotation ) {
            int objValue = ((XMetaAttributeAnnotation)obj).getValue();
            return objValue == this.getValue();
        }
        return false;
    }
    
    public String toString() {
        return getName() + ':' + PROPERTY_SET_VALUE;
    }
    
    /*********************************************************************************
     *  
     * Utility method which sets the given property annotation value on the eAttribute
     * 
     ********************************************************************************/
    public static void setOnEAttribute(EAttribute attribute, XMetaAttributeAnnotation property) {
        property.setOnEAttribute(attribute);
    }
    
    /*********************************************************************************
     *  
     * Utility method which returns true if the given property annotation value is set on the eAttribute
     * 
     ********************************************************************************/
    public static boolean isOnEAttribute(EAttribute attribute, XMetaAttributeAnnotation property) {
        return property.isOnEAttribute(attribute);
    }

    // returns the annotation with the given int value, or null if there is none
    static XMetaAttributeAnnotation getByInt(int value) {
        for (int ix = VALUES_ARRAY.length - 1; ix >= 0; ix--)
            if (VALUES_ARRAY[ix].getValue() == value) return VALUES_ARRAY[ix];
        return null;
    }
    
    // returns the annotation with the given string form, or null if there is none
    public static XMetaAttributeAnnotation getByString(String str) {
        // Expects the "name:true" form from toString; a bare name like "displays" gives null.
        return (XMetaAttributeAnnotation)MAP_LITERALS.get(str);
    }

    /*********************************************************************************
     *  
     * Finds the attribute for which the displays annotation is set on the given class, or its superclass,
     * or null if not set.
     * 
     ********************************************************************************/
    public static EAttribute getDisplaysEAttribute(EClass clazz) {
        //Look for annotation for display attribute
        EAnnotation annotation = clazz.getEAnnotation(ANNOTATION_SRC_URI);
        if (annotation != null) {
            // The class-level entry is checked first because it names the attribute directly; a
            // name that is missing or is not an attribute falls through to scanning.
            Object val = annotation.getDetails().get(CLASS_DISPLAYS_ATTRIBUTE);
            if (val instanceof String) {
                String attribName = (String)val;
                EStructuralFeature feature = clazz.getEStructuralFeature(attribName);
                if (feature instanceof EAttribute) {
                    return (EAttribute)feature;
                }   
            }
        }
        //Fall back on the displays annotation of each attribute
        for (Iterator iter = clazz.getEAllAttributes().iterator(); iter.hasNext();) {
            EAttribute attribute = (EAttribute)iter.next();
            if (DISPLAYS.isOnEAttribute(attribute)) {
                //return first matching attribute
                return attribute;
            }
        }
        return null;
    }

    /*********************************************************************************
     *  
     * Returns the displays attribute value for the given eobject, or null if not found.
     * 
     ********************************************************************************/
    public static Object getDisplaysValue(EObject eobject) {
        EClass clazz = eobject.eClass();
        EAttribute displaysAttribute = getDisplaysEAttribute(clazz);
        if (displaysAttribute == null) {
            if (logger_.isDebugEnabled()) {
                logger_.debug("No displays attribute found for class " + clazz.getName()
                             + "; falling back on ID attribute"
                            );
            }
            // Falls back to the class's ID attribute; null comes back only if neither exists.
            displaysAttribute = clazz.getEIDAttribute();
        }
        return (displaysAttribute == null) ? null : eobject.eGet(displaysAttribute);
    }

    /*********************************************************************************
     *  
     * Sets the attribute with the given name to be the displays attribute of the given
     * class, and unsets any other attributes on the class.  Returns true if the given
     * attribute name was found in the class or any of its superclasses.
     * 
     ********************************************************************************/
    public static boolean setDisplaysAttribute(EClass clazz, String attribute) {
        EStructuralFeature feature = clazz.getEStructuralFeature(attribute);
        if (( feature != null ) && ( feature instanceof EAttribute )) {
            // remove previous annotation from displays
            EAttribute prevAttribute = getDisplaysEAttribute(clazz);
            if ( prevAttribute != null ) {
                // Returning early when the named attribute is already the displays attribute skips
                // rewriting the class entry.
                if (attribute.equals(prevAttribute.getName())) {
                    return true;
                }
                // Only the one attribute found by getDisplaysEAttribute is cleared, and only when
                // this class declares it, so other attributes flagged as displays keep their flag.
                if (clazz.getEAttributes().contains(prevAttribute)) {
                    DISPLAYS.unsetOnEAttribute(prevAttribute);
                }
            }

            // Set new displays attribute
            DISPLAYS.setOnEAttribute((EAttribute)feature);

            // Set the annotation on the class for the propoerty mapping to
            //  speed up finding it next time.
            EAnnotation annotation = clazz.getEAnnotation(ANNOTATION_SRC_URI);
            if ( annotation == null ) {
                annotation = EcoreFactory.eINSTANCE.createEAnnotation();
                annotation.setSource(ANNOTATION_SRC_URI);
                clazz.getEAnnotations().add(annotation);
            }
            // Overwrites the class-level entry so the next lookup finds this attribute without
            // scanning.
            annotation.getDetails().put(CLASS_DISPLAYS_ATTRIBUTE, attribute);
            return true;
        }
        logger_.debug("No attribute named " + attribute + " in class " + clazz.getName());
        return false;
    }

    /*********************************************************************************
     *  
     * Returns the set of XMetaAttributeAnnotation values set for the given attribute
     * 
     ********************************************************************************/
    public static Set getAnnotationsOnAttribute(EAttribute attribute) {
        Set result = new HashSet();
        for (int ix = 0; ix < VALUES_ARRAY.length; ix++) {
            if (VALUES_ARRAY[ix].isOnEAttribute(attribute)) {
                result.add(VALUES_ARRAY[ix]);
            }
        }
        return result;
    }
    
    /*********************************************************************************
     *  
     * Returns the int of the LengthAnnotation of a given EAttribute or -1 if not found
     * 
     ********************************************************************************/
    public static int getLengthAnnotationOnAttribute(EAttribute attribute) {
        return XMetaAnnotationUtils.getLength( attribute );
    }
    
    private int value_;
    private String name_;
}
