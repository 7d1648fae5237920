package com.melreza.xmeta.emf.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EReference;

/**
 * Experimental: a type-safe way to read/write standard XMeta annotations on
 * EReference objects.
 */
public class XMetaReferenceAnnotation implements Serializable
{
    /**
     * The serialVersionUID can be changed ONLY if you can persist the
     * prior serialVersionUID somewhere. The value should change every
     * time a breaking change to the implementation can occur (you rename
     * a mutable member for example). Hold on to the prior UID if you
     * expect to be able to read any previously written in 'any/every' case
     */
    private static final long serialVersionUID = -3994598080941764888L;
    
    protected static final String XMETA_SRC_URI = "XMeta";
    private static Logger logger_ = Logger.getLogger(XMetaReferenceAnnotation.class);
    private static final String ANNOTATION_SET_VALUE = "true";
    private static final String ANNOTATION_NOT_SET_VALUE = "false";
    public static final char DELIMITER = ':';

    // these are our predefined XMeta property constants. Any instances created
    // outside of these constants, such as by constructing a
    // XMetaCustomReferenceAnnotation, are treated as user defined. When
    // reading/writing literals to/from a string format, this distinction is
    // ignored: user-defined properties behave identically, except they cannot
    // employ the same name as any of the predefined properties.
    static final int VALUE_CUSTOM_ANNOTATION = -1; // for types outside of standard XMeta annotations
    static final int VALUE_DEPENDS_ON = 1;
    static final int VALUE_USED_BY = 2;
    static final int VALUE_INCLUDES = 3;
    static final int VALUE_IDENTIFIES = 4;
    static final int VALUE_CONTAINS = 5;
    static final int VALUE_CONTAINED_IN = 6;

    // the names as string literals
    public static final String NAME_DEPENDS_ON = "dependsOn";
    public static final String NAME_USED_BY = "usedBy";
    public static final String NAME_INCLUDES = "includes";
    public static final String NAME_IDENTIFIES = "identifies";
    public static final String NAME_CONTAINS = "contains";
    public static final String NAME_CONTAINED_IN = "containedIn";

    // the predefined XMetaReferenceAnnotation instances
    public static final XMetaReferenceAnnotation DEPENDS_ON =
        new XMetaReferenceAnnotation(XMETA_SRC_URI, VALUE_DEPENDS_ON, NAME_DEPENDS_ON);
    public static final XMetaReferenceAnnotation USED_BY =
        new XMetaReferenceAnnotation(XMETA_SRC_URI, VALUE_USED_BY, NAME_USED_BY);
    public static final XMetaReferenceAnnotation INCLUDES =
        new XMetaReferenceAnnotation(XMETA_SRC_URI, VALUE_INCLUDES, NAME_INCLUDES);
    public static final XMetaReferenceAnnotation IDENTIFIES =
        new XMetaReferenceAnnotation(XMETA_SRC_URI, VALUE_IDENTIFIES, NAME_IDENTIFIES);
    /**
     * The containment literals read the model's own containment flags instead of annotation
     * details, so they use a dedicated subclass.
     */
    public static final XMetaReferenceAnnotation CONTAINS =
        new XMetaContainmentReferenceAnnotation(VALUE_CONTAINS, NAME_CONTAINS, true);
    public static final XMetaReferenceAnnotation CONTAINED_IN =
        new XMetaContainmentReferenceAnnotation(VALUE_CONTAINED_IN, NAME_CONTAINED_IN, false);

    /**
     * Order matters only for iteration; getByInt and getAnnotationsOnReference scan it from the
     * end.
     */
    private static final XMetaReferenceAnnotation[] VALUES_ARRAY =
    {
        DEPENDS_ON,
        USED_BY,
        INCLUDES,
        IDENTIFIES,
        CONTAINS,
        CONTAINED_IN
    };
    
    private static final Map MAP_LITERALS;
    static {
        Map map = new HashMap();
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            // Keys are the full literal "XMeta:name", e.g. "XMeta:dependsOn", which is the form
            // getByString expects.
            map.put(VALUES_ARRAY[i].toString(), VALUES_ARRAY[i]);
        }
        MAP_LITERALS = Collections.unmodifiableMap(map);
        // the containment annotations are each other's inverse
        CONTAINS.setInverse(CONTAINED_IN);
        CONTAINED_IN.setInverse(CONTAINS);
    }

    private int value_;    
    private String name_;
    private String srcURI_;
    private XMetaReferenceAnnotation inverse_ = null;

    protected XMetaReferenceAnnotation(String srcURI, int value, String name)
    {
        srcURI_ = srcURI;
        value_ = value;
        name_ = name;
    }

    public String getSourceURI()
    {
        return srcURI_;
    }

    int getValue()
    {
        return value_;
    }

    public String getName()
    {
        return name_;
    }

    public XMetaReferenceAnnotation getInverse()
    {
        return inverse_;
    }

    public void setOnEReference(EReference ref)
    {
        XMetaAnnotationUtils.setCustomAnnotation(ref, getSourceURI(), getName(), ANNOTATION_SET_VALUE);
    }

    /**
     * Writes "false" rather than removing the entry, so the detail key remains on the reference
     * afterward.
     */
    public void unsetOnEReference(EReference ref)
    {
        XMetaAnnotationUtils.setCustomAnnotation(ref, getSourceURI(), getName(), ANNOTATION_NOT_SET_VALUE);
    }

    public boolean isOnEReference(EReference ref)
    {
        EAnnotation annotation = ref.getEAnnotation(getSourceURI());
        if (annotation != null)
        {
            if (isSetOnEAnnotationMap(ref, annotation.getDetails()))
                return true;
        }
        return false;
    }

    public boolean isUserDefined()
    {
        return getValue() == VALUE_CUSTOM_ANNOTATION;
    }

    /**
     * Hashing the literal string keeps hashCode consistent with equals, because equal predefined
     * literals share a value and therefore the same name.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
       
        if (obj instanceof XMetaReferenceAnnotation)
        {
            XMetaReferenceAnnotation other = (XMetaReferenceAnnotation)obj;
            int objValue = other.getValue();
            // Delegating when the other object is custom makes a predefined literal never equal to
            // a custom one, keeping equals symmetric with the subclass.
            if (objValue == VALUE_CUSTOM_ANNOTATION)
            {
                return XMetaCustomReferenceAnnotation.isEqualAnnotations(
                    (XMetaCustomReferenceAnnotation)other, this);
            }
            else
            {
                // Predefined literals compare by numeric value only; source URI and name are not
                // consulted.
                return objValue == getValue();
            }
        }
        else
        {
            return false;
        }
    }

    public String toString()
    {
        return getSourceURI() + DELIMITER + getName();
    }
    
    /**
     * A convenient utility that wraps <code>setOnEReference</code>; a simple
     * static method that wraps that method of XMetaReferenceAnnotation.
     *
     */
    public static void setOnEReference(EReference ref, XMetaReferenceAnnotation property)
    {
        property.setOnEReference(ref);
    }

    /**
     * A convenient utility that wraps <code>isOnEReference</code>; a simple
     * static method that wraps that method of XMetaReferenceAnnotation.
     *
     */
    public static boolean isOnEReference(EReference ref, XMetaReferenceAnnotation property)
    {
        return property.isOnEReference(ref);
    }

    static XMetaReferenceAnnotation getByInt(int value)
    {
        for (int i = VALUES_ARRAY.length - 1; i >= 0; --i)
        {
            if (VALUES_ARRAY[i].getValue() == value)
                return VALUES_ARRAY[i];
        }
        return null;
    }

    public static XMetaReferenceAnnotation getByString(String str)
    {
        XMetaReferenceAnnotation annot =
            (XMetaReferenceAnnotation)MAP_LITERALS.get(str);
        // An unknown literal is retried as a three-part "uri:name:value" custom annotation;
        // anything else throws, so callers never receive null.
        if (annot == null)
        {
            annot = XMetaCustomReferenceAnnotation.create(str);
            if (annot != null && logger_.isDebugEnabled())
            {
                logger_.debug("Treating " + str + " as user-defined annotation");
            }
        }
        // Reached only when the string matches no predefined literal and does not have exactly
        // three non-empty parts.
        if (annot == null)
        {
            String msg = 
                "Unrecognized reference annotation: " + str;
            logger_.error(msg);
            throw new UnsupportedOperationException(msg);
        }
        return annot;
    }

    public static Collection getLiteralStrings(Collection literalObjs)
    {
        Iterator iter = literalObjs.iterator();
        Collection result = new ArrayList();
        while (iter.hasNext())
        {
            XMetaReferenceAnnotation  ann = (XMetaReferenceAnnotation)iter.next();
            result.add(ann.toString());
        }
        return result;
    }

    public static Collection getLiteralObjects(Collection literalStrings)
    {
        Iterator iter = literalStrings.iterator();
        Collection result = new ArrayList();
        while (iter.hasNext())
        {
            String ann = (String)iter.next();
            XMetaReferenceAnnotation obj = getByString(ann);
            result.add(obj);
        }
        return result;
    }

    /**
     * Return all XMeta annotations set of the specified reference.
     *
     */
    public static Set getAnnotationsOnReference(EReference reference)
    {
        Set result = new HashSet();
        EAnnotation annotation = reference.getEAnnotation(XMETA_SRC_URI);
        if (annotation != null)
        {
            EMap details = annotation.getDetails();
            // Only the six predefined literals are checked; custom annotations on the same
            // reference are never included in this result.
            for (int i =  VALUES_ARRAY.length - 1; i >= 0; --i)
            {
                if (VALUES_ARRAY[i].isSetOnEAnnotationMap(reference, details))
                {
                    result.add(VALUES_ARRAY[i]);
                }
            }
        }
        return result;
    }

    protected boolean isSetOnEAnnotationMap(EReference ref, EMap annotationMap)
    {
        // Only the exact text "true" counts as set; a detail of "false" or a missing key means the
        // literal is absent.
        return ANNOTATION_SET_VALUE.equals(annotationMap.get(getName()));
    }

    private void setInverse(XMetaReferenceAnnotation inverse)
    {
        inverse_ = inverse;
    }

    public static class XMetaCustomReferenceAnnotation extends XMetaReferenceAnnotation
        implements Serializable
    {
        /**
         * The serialVersionUID can be changed ONLY if you can persist the
         * prior serialVersionUID somewhere. The value should change every
         * time a breaking change to the implementation can occur (you rename
         * a mutable member for example). Hold on to the prior UID if you
         * expect to be able to read any previously written in 'any/every' case
         */
        private static final long serialVersionUID = 1666434953893088656L;
        private static Logger logger_ =
            Logger.getLogger(XMetaCustomReferenceAnnotation.class);
        public static final String DELIMITER_STR = String.valueOf(DELIMITER);
        private String mapValue_;

        private XMetaCustomReferenceAnnotation(String srcURI, String name,
            String mapValue)
        {
            super(srcURI, VALUE_CUSTOM_ANNOTATION, name);
            mapValue_ = mapValue;
        }

        public String getMapValue()
        {
            return mapValue_;
        }
        
        /**
         * Set this on the given reference.
         *
         */
        public void setOnEReference(EReference ref)
        {
            XMetaAnnotationUtils.setCustomAnnotation(ref, getSourceURI(), getName(), getMapValue());
        }

        /**
         * Unset this from the given reference, if and only if the current value
         * of this custom annotation on the given reference is the same as this
         * custom annotation.
         *
         */
        public void unsetOnEReference(EReference ref)
        {
            // The entry is removed only when it still holds this annotation's value, so a
            // different value stored under the same name is left unchanged.
            EAnnotation annotation = ref.getEAnnotation(getSourceURI());
            if (annotation != null)
            {
                Object val = annotation.getDetails().get(getName());
                // getMapValue is never null for an instance made by create, so this equals call
                // cannot throw a NullPointerException.
                if (getMapValue().equals(val))
                    annotation.getDetails().remove(getName());
            }
        }

        /**
         * Returns true if this custom annotation is set on the given
         * EReference.
         *
         */
        public boolean isOnEReference(EReference ref)
        {
            EAnnotation annotation = ref.getEAnnotation(getSourceURI());
            if (annotation != null)
            {
                if (isSetOnEAnnotationMap(ref, annotation.getDetails()))
                    return true;
            }
            return false;
        }

        public int hashCode()
        {
            return toString().hashCode();
        }

        public boolean equals(Object obj)
        {
            // Equality covers source URI, name and map value, matching toString, which hashCode
            // relies on.
            return (obj instanceof XMetaReferenceAnnotation) ?
                isEqualAnnotations(this, (XMetaReferenceAnnotation)obj) : false;
        }

        public String toString()
        {
            return getSourceURI() + DELIMITER + getName() + DELIMITER + getMapValue();
        }

        protected boolean isSetOnEAnnotationMap(EReference ref, EMap annotationMap)
        {
            return getMapValue().equals(annotationMap.get(getName()));
        }

        protected static boolean isEqualAnnotations(
            XMetaCustomReferenceAnnotation custom,
            XMetaReferenceAnnotation other)
        {
            if (custom == other)
                return true;
            if (!(other instanceof XMetaCustomReferenceAnnotation))
                return false;
            if (!isNullableEquals(custom.getSourceURI(), other.getSourceURI()))
                return false;
            if (!isNullableEquals(custom.getName(), other.getName()))
                return false;
            if (!isNullableEquals(custom.getMapValue(), ((XMetaCustomReferenceAnnotation)other).getMapValue()))
                return false;
            return true;
        }

        //
        // the single point of entry into creating a
        // XMetaCustomReferenceAnnotation
        //
        protected static XMetaCustomReferenceAnnotation create(String str)
        {
            // StringTokenizer treats repeated delimiters as one, so "a::b:c" yields three tokens;
            // a value containing ':' gives more than three tokens and is rejected.
            StringTokenizer st = new StringTokenizer(str, DELIMITER_STR);
            List tokens = new ArrayList(3);
            while (st.hasMoreTokens())
            {
                String token = st.nextToken();
                if (token.length() > 0)
                    tokens.add(token);
            }
            // Exactly three parts are required, e.g. "src:flag:on" gives source "src", name "flag"
            // and value "on"; two or four parts return null.
            if (tokens.size() != 3)
            {
                logger_.debug("Annotation string " + str + " does not contain "
                              + "expected 3 components");
                return null;
            }
            String srcURI = (String)tokens.get(0);
            String name = (String)tokens.get(1);
            String val = (String)tokens.get(2);
            return new XMetaCustomReferenceAnnotation(srcURI, name, val);
        }
    }
    
    public static class XMetaContainmentReferenceAnnotation
        extends XMetaReferenceAnnotation
        implements Serializable
    {
        /**
         * The serialVersionUID can be changed ONLY if you can persist the
         * prior serialVersionUID somewhere. The value should change every
         * time a breaking change to the implementation can occur (you rename
         * a mutable member for example). Hold on to the prior UID if you
         * expect to be able to read any previously written in 'any/every' case
         */
        private static final long serialVersionUID = -3373063016194056980L;
        private boolean containment_ = false;

        XMetaContainmentReferenceAnnotation(int value, String name,
            boolean containment)
        {
            super(XMETA_SRC_URI, value, name);
            containment_ = containment;
        }
        
        /**
         * Containment is a structural property of the EReference, so it is read from the model and
         * never written as an annotation.
         */
        public void setOnEReference(EReference ref)
        {
            String msg =
                "Setting of the containment property is not " +
                "supported by this utility class";
            throw new UnsupportedOperationException(msg);
        }
        
        public void unsetOnEReference(EReference ref)
        {
            String msg =
                "Unsetting of the containment property is not " +
                "supported by this utility class";
            throw new UnsupportedOperationException(msg);
        }
        
        public boolean isOnEReference(EReference ref)
        {
            // CONTAINS reports references that hold their targets; CONTAINED_IN reports the
            // opposite end pointing to the container.
            if (containment_)
                return ref.isContainment();
            else
                return ref.isContainer();
        }
        
        protected boolean isSetOnEAnnotationMap(EReference ref,
            EMap annotationMap)
        {
            // The details map is ignored, so getAnnotationsOnReference reports containment only
            // when the reference also carries an "XMeta" annotation.
            return isOnEReference(ref);
        }
    }

    //
    // helper method to allow comparison of null fields by treating null
    // as equal
    //
    private static boolean isNullableEquals(String val1, String val2)
    {
        if (val1 != null && val2 != null)
        {
            return val1.equals(val2);
        }
        // Two nulls count as equal, while null and a non-null string do not.
        return (val1 == null && val2 == null);
    }
}
