package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.usage.ModelComplianceException;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Provides access to the XMeta annotations commonly used
 * in the xmeta standard metamodels.  Each annotation
 * has a corresponding constant in this class which is
 * the key used for that annotation in the store.  Also has
 * a constant for the standard ecore stereotype value.
 * 
 *
 */
public class XMetaAnnotationUtils {

    private static Logger logger_ = Logger.getLogger(
            XMetaAnnotationUtils.class
        );
    
    /******************************************************************
     * Source URI for the XMeta details
     ******************************************************************/
    public static final String SRC_URI = "XMeta";
    
    /******************************************************************
     * Annotation keys
     ******************************************************************/
    public static final String KEY_DESCRIPTION = "description";
    /**
     * Every key below is looked up in the details of the single annotation whose source is
     * SRC_URI.
     */
    public static final String KEY_INTERNAL = "internal";
    public static final String KEY_HIDDEN = "hidden";
    public static final String KEY_REQUIRED = "required";
    public static final String KEY_SYSTEM = "system";
    /**
     * The value "index" is shared with XMetaAttributeAnnotation.NAME_INDEXED, so both read the
     * same detail entry.
     */
    public static final String KEY_INDEXED = "index";
    
    public static final String KEY_LENGTH = "length";
    public static final String KEY_NAVIGATE_ONLY = "navigateOnly";
    public static final String KEY_INTERMEDIATE_TABLE = "intermediateTable";
    public static final String KEY_WEAK_REFERENCE = "weakReference";
    public static final String KEY_INCLUDES = "includes";
    public static final String KEY_OPTIMISTIC_LOCK_ID = "optimisticLockId";

    public static final String KEY_VERSION_MAJOR = "majorVersion";
    public static final String KEY_VERSION_MINOR = "minorVersion";
    public static final String KEY_BASE_PACKAGE = "basePackage";
    public static final String KEY_AUTHOR_TOOL_NAME = "authoringTool";
    public static final String KEY_AUTHOR_TOOL_VERSION = "authoringToolVersion";
    public static final String KEY_XMETA_ECORE_VERSION = "xmetaEcoreVersion";
    public static final String KEY_XMETA_RID_PART = "ridPart";

    /*********************************************************************************
     * Stereotype values
     ********************************************************************************/
    public static final String STEREOTYPE_STANDARD_ECORE = "standardEcore";

    /*********************************************************************************
     *  Get the description annotation of the given element.
     *  @param element model element to get description for
     *  @return description text for element
     ********************************************************************************/
    public static String getDescription(ENamedElement element) {
        return getAnnotationString( element, KEY_DESCRIPTION );
    }

    /*********************************************************************************
     *  Returns true if the given package is hidden from user access.
     *  @param ePackage package do determine hidden-ness of
     *  @return true if ePackage is hidden
     ********************************************************************************/
    public static boolean isPackageHidden( EPackage ePackage )
    {
	    // Only the exact lowercase string "true" counts as hidden; a missing annotation or any
	    // other value means not hidden.
	    Object value = getAnnotationValue(ePackage, KEY_HIDDEN);
	    return "true".equals(value);
    }

    /*********************************************************************************
     *  Returns true if the given package is required for system operation.
     *  @param ePackage package do determine requiredness of
     *  @return true if ePackage is required
     ********************************************************************************/
    public static boolean isPackageRequired( EPackage ePackage ) {
        return getAnnotationBoolean(ePackage, KEY_REQUIRED);
    }

    /*********************************************************************************
     *  Returns true if the given package is a standard ecore member.
     *  @param ePackage package to determine ecore member of
     *  @return true if ePackage is a standard ecore package member
     ********************************************************************************/
    public static boolean isStandardEcore( EPackage ePackage ) {
        // The stereotype name is used as a detail key here, so the package needs a "standardEcore"
        // entry equal to "true".
        return getAnnotationBoolean(ePackage, STEREOTYPE_STANDARD_ECORE);
    }

    /*********************************************************************************
     *  Returns true if the given package is for internal system use only.
     *  @param ePackage package do determine system-ness of
     *  @return true if ePackage is only for system use
     ********************************************************************************/
    public static boolean isPackageSystem( EPackage ePackage ) {
        return getAnnotationBoolean(ePackage, KEY_SYSTEM);
    }

    /*********************************************************************************
     *  Gets the major version of the given package
     *  @param ePackage package to return version of
     *  @return major version of package (as a String), or null if not annotated
     ********************************************************************************/
    public static String getPackageMajorVersion( EPackage ePackage ) {
        return getAnnotationString(ePackage, KEY_VERSION_MAJOR);
    }

    /*********************************************************************************
     *  Gets the rid part of an element
     *  @param element to return rid part of
     *  @return element rid part
     ********************************************************************************/
    public static String getRidPart( EModelElement element ) {
        return getAnnotationString( element, KEY_XMETA_RID_PART );
    }

    /*********************************************************************************
     * Sets the given rid part on the element.
     * @param element the model element on which to set the rid part
     * @param value the rid part value
     ********************************************************************************/
    public static void setRidPart( EModelElement element, String value ) {
        // Creates the XMeta annotation on the element if it is absent, and overwrites any earlier
        // rid part.
        setCustomAnnotation(element, XMetaAnnotationUtils.SRC_URI, KEY_XMETA_RID_PART, value);
    }

    /*********************************************************************************
     *  Gets the minor version of the given package
     ********************************************************************************/
    public static String getPackageMinorVersion( EPackage ePackage ) {
        return getAnnotationString(ePackage, KEY_VERSION_MINOR);
    }

    /*********************************************************************************
     *  Gets the base package from which the given package is derived (was generated from)
     *  @param ePackage package to return base package for
     *  @return base package of given package if it is annotated, otherwise null
     ********************************************************************************/
    public static String getPackageBasePackage( EPackage ePackage )
    {
        return getAnnotationString(ePackage, KEY_BASE_PACKAGE);
    }

    /*********************************************************************************
     *  Gets the name of the authoring tool for the given package
     ********************************************************************************/
    public static String getPackageAuthorToolName(EPackage ePackage) {
        return getAnnotationString(ePackage, KEY_AUTHOR_TOOL_NAME);
    }

    /*********************************************************************************
     *  Gets the version of the authoring tool for the given package
     ********************************************************************************/
      public static String getPackageAuthorToolVersion(EPackage ePackage)
      {
          return getAnnotationString(ePackage, KEY_AUTHOR_TOOL_VERSION);
      }

    /*********************************************************************************
     *   Determines if the given reference is annotated as navigate-only.
     *   @param eReference reference to determine navigate-only-ness of
     ********************************************************************************/
    public static boolean isReferenceNavigateOnly( EReference eReference ) {
        return getAnnotationBoolean(eReference, KEY_NAVIGATE_ONLY);
    }

    /*********************************************************************************
     *  Determines if the given reference is annotated as intermediate-table.
     *  @param eReference reference to determine intermediate-tableness of
     ********************************************************************************/
   public static boolean isReferenceIntermediateTable( EReference eReference) {
        return getAnnotationBoolean(eReference, KEY_INTERMEDIATE_TABLE);
   }

    /*********************************************************************************
     *  Determines if the given reference is annotated as a weak reference.
     *  @param eReference reference to determine weak reference-ness of
     ********************************************************************************/
   public static boolean isReferenceWeakReference( EReference eReference) {
        return getAnnotationBoolean(eReference, KEY_WEAK_REFERENCE);
   }

    /*********************************************************************************
     *  Determines if the given reference is annotated as includes.
     *  @param eReference reference to determine includes-ness of
     ********************************************************************************/
   public static boolean isReferenceIncludes( EReference eReference) {
        return getAnnotationBoolean(eReference, KEY_INCLUDES);
   }

    /*********************************************************************************
     * Indicates whether the given attribute is an optimistic lock id
     ********************************************************************************/
   public static boolean isAttributeOptimisticLockId( EAttribute eAttribute) {
        return getAnnotationBoolean(eAttribute, KEY_OPTIMISTIC_LOCK_ID);
   }

   /*********************************************************************************
    * Gets the maximum length of the given attribute, or -1 if not annotated or invalid
    ********************************************************************************/
   public static int getLength( EAttribute attribute ) {
       Object value = getAnnotationValue(attribute, KEY_LENGTH );
       // A missing or non-string value falls through to -1 without logging.
       if (( value != null ) && ( value instanceof String )) {
           try {
               // Negative or zero numbers are returned as they are; only unparsable text gives -1.
               return Integer.parseInt((String)value);
           } catch( NumberFormatException nfe ) {
               // A bad value such as "abc" is logged as a warning and reported as -1 instead of
               // failing.
               logger_.warn("Invalid length annotation on attribute " + attribute.getName() + ": " + value,
                            nfe
                            );
           }
       }
       return -1;
   }

   /*********************************************************************************
    * Determines whether the given structural feature should be marked as being indexed
    ********************************************************************************/
   public static boolean isIndexed( EStructuralFeature feature ) {
       return getAnnotationBoolean( feature, KEY_INDEXED );
   }

   /*********************************************************************************
    * Gets the code for this class from the ridPart annotation.
    * Throws ModelComplianceException if unset.
    ********************************************************************************/
   public static String getCodeForClass(EClass eClass) throws ModelComplianceException {
       String code = getAnnotationString(eClass, KEY_XMETA_RID_PART);
       // An empty rid part is treated the same as a missing one.
       if (( code != null ) && (code.length() != 0 )) {
           return code;
       }
       throw new ModelComplianceException("The class '" + eClass.getName()
                                          + "' does not have a ridPart."
                                         );
   }

   /*********************************************************************************
    * Gets the code for this package from the ridPart annotation.
    * Throws ModelComplianceException if unset.
    ********************************************************************************/
   public static String getCodeForPackage(EPackage ePackage) throws ModelComplianceException {
       String code = getAnnotationString(ePackage, KEY_XMETA_RID_PART);
       if (( code != null ) && (code.length() != 0 )) {
           return code;
       }
       // The package is identified by its nsURI in the message, unlike getCodeForClass, which uses
       // the class name.
       throw new ModelComplianceException("The package '" + ePackage.getNsURI()
                                          + "' does not have a ridPart."
                                         );
   }

   /*********************************************************************************
    * Utility method which returns the value of the boolean (true or false) annotation
    * with the given key from the given element.
    * @param element model element to get annotation for
    * @param key annotation key to lookup
    * @return the boolean annotation value for the given key
    ********************************************************************************/
   protected static boolean getAnnotationBoolean(EModelElement element, String key) {
       Object value = getAnnotationValue(element, key);
       // "True" or "TRUE" read as false, because the match is exact and case-sensitive.
       return "true".equals(value);
   }

   /*********************************************************************************
    * Utility method which returns the value of the String annotation
    * with the given key from the given element.
    *
    *********************************************************************************/
   protected static String getAnnotationString(EModelElement element, String key) {
       Object value = getAnnotationValue(element, key);
       return (value == null) ? null : value.toString();
   }

   /*********************************************************************************
    * Utility method which returns the value of the XMeta annotation with the given key from the given element.
    * @param element model element for which the annotation should be retrieved
    * @param key annotation key
    * @return the annotation value, or null if not set
    ********************************************************************************/
   protected static Object getAnnotationValue( EModelElement element, String key ) {
       Object val = null;
       // Only the annotation with source "XMeta" is consulted; annotations from other sources are
       // ignored.
       EAnnotation annotation = element.getEAnnotation(SRC_URI);
       if ( annotation != null ) {
            val = annotation.getDetails().get(key);
       }
       return val;
   }

   /*********************************************************************************
    * Utility method which returns the value of the custom annotation with the given key and source from the given element.
    * @param element model element for which the annotation should be retrieved
    * @param srcURI source URI for the annotation
    * @param key annotation key
    * @return the annotation value, or null if not set
    ********************************************************************************/
   protected static String getCustomAnnotation(EModelElement element, String srcURI, String key) {
           // Unlike getAnnotationValue, the source is chosen by the caller.
           EAnnotation annotation = element.getEAnnotation( srcURI );
           if ( annotation == null ) return null;
           Object val = annotation.getDetails().get(key);
           return (val == null) ? null : val.toString();
   }

   /*********************************************************************************
    * Sets the custom annotation with the given key and source on the given element.
    * @param element model element for which the annotation should be set
    * @param srcURI source URI for the annotation
    * @param key annotation key
    * @param value new value for annotation
    ********************************************************************************/
   protected static void setCustomAnnotation(EModelElement element, String srcURI, String key, String value) {
           EAnnotation annotation = element.getEAnnotation( srcURI );
           if ( annotation == null ) {
               annotation = EcoreFactory.eINSTANCE.createEAnnotation();
               annotation.setSource( srcURI );
               element.getEAnnotations().add( annotation );
           }
           annotation.getDetails().put(key, value);
   }
}
