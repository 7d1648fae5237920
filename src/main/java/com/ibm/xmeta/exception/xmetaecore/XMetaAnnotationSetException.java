/*
 * Reports an XMeta annotation set that fails validation for a package, and picks a message format
 * from a cause key and from which details are present. The package name and namespace URI go to
 * the PackageException constructors. The model element, its namespace URI, the annotation set name
 * and the cause are kept here, and the longer constructors fill more of them. getMessageArgs
 * orders these values into five slots, and getMessageFormat walks a cause-specific ladder of null
 * checks, so each chosen template uses only placeholders whose slots it has verified.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception means that an annotation set in the model is an XMeta annotation set
 * that is not valid. The cause can be:
 * - unknown
 * - invalid package 
 * - invalid namespace URI
 * - null model element
 * 
 */
public class XMetaAnnotationSetException extends PackageException
{
    private static final long serialVersionUID = 5230952054688049458L;
    
    /**
     * Each of these four fields is null unless a constructor that takes it was used. Only the
     * six-argument constructor sets the annotation set name, so slot 4 of the message arguments is
     * null in every other case.
     */
    private final String modelElement_;
    private final String modelElementNsURI_;
    private final String annotationSetName_;
    /**
     * Matched case-insensitively against the private keys below; null or any other text reaches
     * the generic chain.
     */
    private final String cause_;
    
    /* Cause */
    private static final String NULLELEMENT = "nullElement";
    private static final String INVALIDPACKAGE = "invalidPackage";
    private static final String INVALIDNSURI = "invalidNsURI";
    private static final String UNKNOWN = "unknown";
    
    /**
     * All four local details start null, so the generic chain is used.
     */
    public XMetaAnnotationSetException()
    {
        modelElement_ = null; 
        modelElementNsURI_ = null; 
        annotationSetName_ = null;
        cause_ = null;
    }
    
    public XMetaAnnotationSetException(String PackageName)
    {
        super(PackageName);
        modelElement_ = null; 
        modelElementNsURI_ = null;
        annotationSetName_ = null;
        cause_ = null;
    }
    
    public XMetaAnnotationSetException(String PackageName, String nsURI)
    {
        super(PackageName, nsURI);
        modelElement_ = null; 
        modelElementNsURI_ = null;
        annotationSetName_ = null;
        cause_ = null;
    }
    /**
     * Sets the element but no cause, so only the generic chain runs. The element URI stays null
     * here, and the generic templates print the element only alongside its URI, so the element
     * name itself does not appear in the message.
     */
    public XMetaAnnotationSetException(String PackageName, String nsURI, String modelElement)
    {
        super(PackageName, nsURI);
        modelElement_ = modelElement; 
        modelElementNsURI_ = null;
        annotationSetName_ = null;
        cause_ = null;
    }
    /**
     * Adds the cause. With "invalidPackage" or "invalidNsURI", the element can be printed even
     * without its URI.
     */
    public XMetaAnnotationSetException(String PackageName, String nsURI, String modelElement, String cause)
    {
        super(PackageName, nsURI);
        modelElement_ = modelElement; 
        modelElementNsURI_ = null;
        annotationSetName_ = null;
        cause_ = cause;
    }
    public XMetaAnnotationSetException(String PackageName, String nsURI, String modelElement, 
      String modelElementNsURI, String cause)
    {
        super(PackageName, nsURI);
        modelElement_ = modelElement; 
        modelElementNsURI_ = modelElementNsURI;
        annotationSetName_ = null;
        cause_ = cause;
    }
    public XMetaAnnotationSetException(String PackageName, String nsURI, String modelElement, 
      String modelElementNsURI, String annotationSetName, String cause)
    {
        super(PackageName, nsURI);
        modelElement_ = modelElement; 
        modelElementNsURI_ = modelElementNsURI;
        annotationSetName_ = annotationSetName;
        cause_ = cause;
    }
    /**
     * Wrapping a throwable leaves every local field null.
     */
    public XMetaAnnotationSetException(Throwable cause)
    {
        super(cause);
        modelElement_ = null;
        modelElementNsURI_ = null;
        annotationSetName_ = null;
        cause_ = null; 
    }
    
    /**
     * Get the message format.
     *  
     * @return the message format.
     */
    protected String getMessageFormat()
    {
        // Starts null, but each ladder ends in an else, so a template is always assigned.
        String message = null;
        // The constant is the receiver, so a null cause simply fails the comparison instead of
        // throwing.
        if((NULLELEMENT).equalsIgnoreCase(cause_))
        {
            // The null-element wording never prints slots 2 to 4, because the element is absent.
            if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
            {
                message="A XMetaAnnotation is not valid for AnnotationSet for package \"{0}\" with URI \"{1}\", because its ModelElement is null.";
            }
            else if (getMessageArgs()[0] != null)  
            {
                message="A XMetaAnnotation is not valid for AnnotationSet for package \"{0}\", because its ModelElement is null."; 
            }
            else
            {
                message="A XMetaAnnotation is not valid for AnnotationSet for the package, because its ModelElement is null.";
            }
        }  
        else if((INVALIDPACKAGE).equalsIgnoreCase(cause_))
        {
            // Order matters: richer combinations are tried first, and the package URI is dropped
            // before the element URI or the set name. For example, package "core", URI null,
            // element "Customer", element URI null and set "S" fails the first three tests and
            // matches the fourth, which prints {2}, {4} and {0}. The element is printed without a
            // package only when slot 0 is null.
            if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for AnnotationSet \"{4}\" for package \"{0}\" with URI \"{1}\", because its in a different package.";
            }
            
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for AnnotationSet \"{4}\" for package \"{0}\", because its in a different package.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            {
                message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\" with URI \"{1}\", because its in a different package.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[4] != null)
            {
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet \"{4}\" for package \"{0}\", because its in a different package.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\" with URI \"{1}\", because its in a different package.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)   
            {
                message="A model element in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\" with URI \"{1}\", because its in a different package.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)   
            {
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\", because its in a different package.";
            }
            else if (getMessageArgs()[0] != null)
            { 
                message="A model element in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\", because its in a different package.";
            }
            else if (getMessageArgs()[2] != null)
            { 
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet for the package, because its in a different package.";
            }
            else
            { 
                message="A model element in a XMetaAnnotation is not valid for AnnotationSet for the package, because its in a different package.";
            }
        }
        else if((INVALIDNSURI).equalsIgnoreCase(cause_))
        {
            // Same ladder as in the invalid-package case, with wording that blames a different
            // namespace URI instead of a different package.
            if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for AnnotationSet \"{4}\" for package \"{0}\" with URI \"{1}\", because its in a package with different NsURI.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for AnnotationSet \"{4}\" for package \"{0}\", because its in a package with different NsURI.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            {
                message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\" with URI \"{1}\", because its in a package with different NsURI.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[4] != null)
            {
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet \"{4}\" for package \"{0}\", because its in a package with different NsURI.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\" with URI \"{1}\", because its in a package with different NsURI.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)   
            {
                message="A model element in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\" with URI \"{1}\", because its in a package with different NsURIe.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)   
            {
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\", because its in a package with different NsURI.";
            }
            else if (getMessageArgs()[0] != null)
            { 
                message="A model element in a XMetaAnnotation is not valid for AnnotationSet for package \"{0}\", because its in a package with different NsURI.";
            }
            else if (getMessageArgs()[2] != null)
            { 
                message="The model element \"{2}\" in a XMetaAnnotation is not valid for AnnotationSet for the package, because its in a package with different NsURI.";
            }
            else
            { 
                message="A model element in a XMetaAnnotation is not valid for AnnotationSet for the package, because its in a package with different NsURI.";
            }
        }
        else if((UNKNOWN).equalsIgnoreCase(cause_))
        {
            // Unknown annotation set names are reported with package details only; the set name in
            // slot 4 is not printed even when it is known.
            if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
            {
                message="AnnotationSet with unknown name found for package \"{0}\" with URI \"{1}\".";
            }
            else if (getMessageArgs()[0] != null)  
            {
                message="AnnotationSet with unknown name found for package \"{0}\"."; 
            }
            else
            {
                message="AnnotationSet with unknown name found.";
            }
        }  
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
        {
            // Generic chain for a null or unmatched cause. The element name {2} appears only
            // together with its URI {3} and the package URI {1}. When slot 1 or slot 2 is missing,
            // the element URI can still be shown with the package: for example, package "core"
            // plus an element URI with slot 1 null fails the first two tests and takes the third
            // or fourth branch, depending on slot 4.
            message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for an AnnotationSet \"{4}\" for package \"{0}\" with URI \"{1}\".";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
        {
            message="The model element \"{2}\" with nsURI \"{3}\" in a XMetaAnnotation is not valid for an AnnotationSet for package \"{0}\" with URI \"{1}\".";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)   
        {
            message="The model element with nsURI \"{3}\" in a XMetaAnnotation is not valid for an AnnotationSet \"{4}\" for package \"{0}\".";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[3] != null)   
        {
            message="The model element with nsURI \"{3}\" in a XMetaAnnotation is not valid for an AnnotationSet for package \"{0}\".";
        }        
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
        {
            message="A XMetaAnnotation is not valid for an AnnotationSet for package \"{0}\" with URI \"{1}\".";
        }
        else if (getMessageArgs()[0] != null)  
        {
            message="A XMetaAnnotation is not valid for an AnnotationSet for package \"{0}\"."; 
        }
        else
        {
            // Used when slot 0 is null, so every generic message for an absent package omits all
            // other details.
            message="A XMetaAnnotation is not valid for an AnnotationSet for the package.";
        }        
        return message;
    }
    
    /**
     * Return the message text args.
     * 
     * @return the message text args.
     */
    protected Object[] getMessageArgs()
    {
        // Slot order is fixed: 0 package, 1 package URI, 2 element, 3 element URI, 4 set name. The
        // templates above rely on these positions, and a fresh array is built on every call,
        // several times per getMessageFormat.
        Object[] args={getPackageName(), getPackageNsURI(), getModelElement(), modelElementNsURI(), annotationSetName()};
        return args; 
    }
    
    /**
     * Getters return the stored values unchanged, or null when the constructor used did not take
     * them.
     */
    public String getModelElement()
    {
        return modelElement_;
    }

    public String modelElementNsURI()
    {
        return modelElementNsURI_;
    }
    
    public String annotationSetName()
    {
        return annotationSetName_;
    }
}
