/*
 * Wraps an EMF EClass and records XMeta metadata on it, and can also change the class's structure.
 * String tags go through annotation helpers inherited from the base class. Asset-closure and
 * identity values are Annotation objects that are shared with annotation sets held by the owning
 * package. Each annotation setter builds a new Annotation bound to the wrapped EClass, keeps it in
 * a field and adds it to the package's set, and the matching unset removes that same object from
 * the set. The structural helpers add a repository-object supertype, a locking-root attribute and
 * text types, and the locking helpers read and write the "XMeta" EAnnotation details of whatever
 * EClass they are given.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.EcoreProxyFactory;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaBaseUtils;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttribute;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEClass;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEClassValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEStructuralFeature;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreFactory;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.exception.xmetaecore.ClassException;
import com.ibm.xmeta.exception.xmetaecore.ExceptionTypeException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceException;
import com.ibm.xmeta.exception.xmetaecore.RootOfLockingLockedByRootAppliedException;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationFactory;
import com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationFactoryImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * An implementation of the model object '<em><b>Class</b></em>'.
 * 
 */
public class XMetaEClassImpl extends XMetaEModelElementImpl implements IXMetaEClass{

	/**
	 * The wrapped class; every annotation setter marks its Annotation with it, and the structural
	 * helpers change it in place.
	 */
	private EClass eClass_ = null;
	private IXMetaEcoreFactory xMetaEcoreFactory;
	private IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory;
	/**
	 * Overwritten for each attribute that applyXMetaText converts, so after a call it holds the
	 * last one converted, or its earlier value if none was converted.
	 */
	private IXMetaEAttribute xMetaEAttribute;
	/**
	 * Features registered through addXMetaStructuralFeature; getXMetaStructuralFeatures hands out
	 * this live list, not a copy.
	 */
	private UniqueEList xMetaEStructuralFeatures_;
	/**
	 * Owner of the shared asset-closure and identity annotation sets; the annotation setters and
	 * unsets dereference it, so it must not be null when they run.
	 */
	private IXMetaEPackage iXMetaEPackage_ = null;
	/**
	 * Keeps this class's own asset-closure annotations, which are also placed in the package's
	 * asset-closure set.
	 */
	private EList assetClosures;
	/**
	 * The containment, simple-reference, mandatory and identity fields each hold the single
	 * Annotation most recently created by their setter, or null once unset.
	 */
	private Annotation assetClosureContainment;
	private Annotation assetClosureSimpleReference;
    private Annotation assetClosureMandatory;
    private Annotation identity;
    private XMetaAnnotationFactory xMetaAnnotationFactory;
	
	// Utility XMI annotations for EClassifier
	static public final String EANNOTATION_RID_PART             = "ridPart"; 
	/**
	 * Detail key for the locking root; addLockedByRoot refuses a class whose "XMeta" annotation
	 * already carries it.
	 */
	static public final String EANNOTATION_ROOT_OF_LOCKING      = "rootOfLocking";
	static public final String EANNOTATION_UNIQUE               = "unique";
	static public final String EANNOTATION_INDEX                = "index";
	static public final String DISPLAYS_ATTRIBUTE               = "displaysAttribute";
    static public final String EANNOTATION_ASSET_CLOSURE        = "assetClosure";
    static public final String EANNOTATION_ASSET_CLOSURE_CONTAINMENT = "assetClosureContainment";
    static public final String EANNOTATION_ASSET_CLOSURE_SIMPLE_REFERENCE = "assetClosureSimpleReference";
    static public final String EANNOTATION_ASSET_CLOSURE_MANDATORY = "assetClosureMandatory";
    static public final String EANNOTATION_IDENTITY             = "identity";
    
	public XMetaEClassImpl(EClass eClass, IXMetaEPackage xmPackage)
	{
		super(eClass);
		eClass_ = eClass;
		iXMetaEPackage_ = xmPackage;
		xMetaEcoreFactory = new XMetaEcoreFactoryImpl();
        xMetaAnnotationFactory = new XMetaAnnotationFactoryImpl();
		xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();
		xMetaEStructuralFeatures_ = new UniqueEList();
        assetClosures = new BasicEList();
	}
		
	public EClass getEClass()
	{
		return eClass_;
	}
	
	public void setRidPart(String ridPart)
	{
		setAnnotationString(EANNOTATION_RID_PART, ridPart, eClass_);
	}
		
	public String getRidPart()
	{
		return getAnnotationString(EANNOTATION_RID_PART, eClass_);
	}

	public void setRootOfLocking()
	{
		 setAnnotationString(EANNOTATION_ROOT_OF_LOCKING, "true", eClass_);
	}

	public boolean isRootOfLocking()
	{
		 return getAnnotationBoolean(EANNOTATION_ROOT_OF_LOCKING, eClass_);	 	
	}

	public void unsetRootOfLocking()
	{
		 unsetAnnotationString(EANNOTATION_ROOT_OF_LOCKING, eClass_);	 
	}

	public void setUnique(String uniqueValue)
	{
		 setAnnotationString(EANNOTATION_UNIQUE, uniqueValue, eClass_);	 	
	}

	public String getUnique()
	{
		 return getAnnotationString(EANNOTATION_UNIQUE, eClass_);
	}
	
	public void setIndex(String indexValue)
	{
		 setAnnotationString(EANNOTATION_INDEX, indexValue, eClass_);	 	
	}

	public String getIndex()
	{
		 return getAnnotationString(EANNOTATION_INDEX, eClass_);
	}
	
	 
	public void setDisplaysAttribute(String indexValue)
	{
		 setAnnotationString(DISPLAYS_ATTRIBUTE, indexValue, eClass_);	 	
	}

	public String getDisplaysAttribute()
	{
		 return getAnnotationString(DISPLAYS_ATTRIBUTE, eClass_);
	}
	
	/**
	 * Builds the value as "reference:closure". For example, ("owner", "true") gives "owner:true",
	 * and a null reference gives ":true". A null closureValue is concatenated as the text "null".
	 * Each call adds one more annotation to both lists, and no method here removes them.
	 */
	public void setAssetClosure (String referenceName, String closureValue) {
	    AnnotationSet assetClosureAnnotationSet = iXMetaEPackage_.getAssetClosure();
	    
	    Annotation assetClosure = xMetaAnnotationFactory.createAnnotation();
	    assetClosure.setName(EANNOTATION_ASSET_CLOSURE);
	    if (referenceName != null) {
	        assetClosure.setValue(referenceName + ":" + closureValue);
	    }
	    else {
	        assetClosure.setValue(":" + closureValue);
	    }
	    assetClosure.setModelElement(eClass_);
	    assetClosures.add(assetClosure);
	    assetClosureAnnotationSet.getAnnotations().add(assetClosure);
	}
	
	/**
	 * Returns the live list, so callers see later additions and can modify it.
	 */
	public EList getAssetClosure () {
	    return assetClosures;
	}
	
	/**
	 * Returns null until setAssetClosureContainment has run, or after it has been unset.
	 */
	public String getAssetClosureContainment () {
	    if (assetClosureContainment == null) {
	        return null;
	    }
	    return assetClosureContainment.getValue();
	}
	
    /**
     * Creates a new Annotation on every call and adds it to the package's asset-closure set, which
     * is shared with setAssetClosure and the other closure setters.
     */
    public void setAssetClosureContainment (String value) {
        assetClosureContainment = xMetaAnnotationFactory.createAnnotation();
        assetClosureContainment.setName(EANNOTATION_ASSET_CLOSURE_CONTAINMENT);
        assetClosureContainment.setValue(value);
        assetClosureContainment.setModelElement(eClass_);
        AnnotationSet assetClosureAnnotationSet = iXMetaEPackage_.getAssetClosure();
        assetClosureAnnotationSet.getAnnotations().add(assetClosureContainment);
    }
    
    /**
     * Removes the exact object held in the field, then clears the field so the getter returns
     * null.
     */
    public void unsetAssetClosureContainment () {
        AnnotationSet assetClosureAnnotationSet = iXMetaEPackage_.getAssetClosure();
        assetClosureAnnotationSet.getAnnotations().remove(assetClosureContainment);
        assetClosureContainment = null;
    }
    
    public String getAssetClosureSimpleReference () {
        if (assetClosureSimpleReference == null) {
            return null;
        }
        return assetClosureSimpleReference.getValue();
    }
    
    /**
     * Uses the same pattern as the containment setter, with its own annotation name, in the same
     * shared asset-closure set.
     */
    public void setAssetClosureSimpleReference (String value) {
        assetClosureSimpleReference = xMetaAnnotationFactory.createAnnotation();
        assetClosureSimpleReference.setName(EANNOTATION_ASSET_CLOSURE_SIMPLE_REFERENCE);
        assetClosureSimpleReference.setValue(value);
        assetClosureSimpleReference.setModelElement(eClass_);
        AnnotationSet assetClosureAnnotationSet = iXMetaEPackage_.getAssetClosure();
        assetClosureAnnotationSet.getAnnotations().add(assetClosureSimpleReference);
    }

    public void unsetAssetClosureSimpleReference () {
        AnnotationSet assetClosureAnnotationSet = iXMetaEPackage_.getAssetClosure();
        assetClosureAnnotationSet.getAnnotations().remove(assetClosureSimpleReference);
        assetClosureSimpleReference = null;
    }
    

    public String getAssetClosureMandatory () {
        if (assetClosureMandatory == null) {
            return null;
        }
        return assetClosureMandatory.getValue();
    }
    
    /**
     * Uses the same pattern again for the mandatory flag, which also goes into the package's
     * asset-closure set.
     */
    public void setAssetClosureMandatory (String value) {
        assetClosureMandatory = xMetaAnnotationFactory.createAnnotation();
        assetClosureMandatory.setName(EANNOTATION_ASSET_CLOSURE_MANDATORY);
        assetClosureMandatory.setValue(value);
        assetClosureMandatory.setModelElement(eClass_);
        AnnotationSet assetClosureAnnotationSet = iXMetaEPackage_.getAssetClosure();
        assetClosureAnnotationSet.getAnnotations().add(assetClosureMandatory);
    }
    
    public void unsetAssetClosureMandatory () {
        AnnotationSet assetClosureAnnotationSet = iXMetaEPackage_.getAssetClosure();
        assetClosureAnnotationSet.getAnnotations().remove(assetClosureMandatory);
        assetClosureMandatory = null;
    }
    
    public String getIdentity () {
        if (identity == null) {
            return null;
        }
        return identity.getValue();
    }
    
    /**
     * Unlike the closure setters, this one adds its annotation to the package's identity set
     * rather than the asset-closure set.
     */
    public void setIdentity (String value) {
        identity = xMetaAnnotationFactory.createAnnotation();
        identity.setName(EANNOTATION_IDENTITY);
        identity.setValue(value);
        identity.setModelElement(eClass_);
        AnnotationSet identityAnnotationSet = iXMetaEPackage_.getIdentity();
        identityAnnotationSet.getAnnotations().add(identity);
    }
    
    /**
     * Removes the held identity annotation from the package's identity set and clears the field.
     */
    public void unsetIdentity () {
        AnnotationSet identityAnnotationSet = iXMetaEPackage_.getIdentity();
        identityAnnotationSet.getAnnotations().remove(identity);
        identity = null;
    }
    
	 public void applyXMetaRepositoryObject()
	 {
	 	// The proxy is created on every call, including calls that return early, and it is only
	 	// attached when the checks below allow it.
	 	EClass xmetaRepositoryObjectProxy = EcoreProxyFactory.createEClassProxy("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore", XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT);
		boolean addXMRO = true;
		EClass eClass = eClass_;
        // Interfaces and unresolved proxies are left as they are.
        if (eClass.isInterface() || eClass.eIsProxy()) {
            return;
        }               
        // if this class has an interface as a parent don't add the parent
        // and also ignore EObject as it is always a supertype 
        EList superTypes = eClass.getESuperTypes();
        // Any direct supertype that is neither an interface nor named like EObject means the class
        // already has a class parent. For example, supertypes [SomeInterface] keep addXMRO true,
        // while [BaseEntity] sets it to false.
        Iterator superIt = superTypes.iterator();
        while (superIt.hasNext()) {
            EClass superType = (EClass) superIt.next();
            if (superType.isInterface()) {
                continue;
            }
            if (superType.getName() ==  EcorePackage.eINSTANCE.getEObject().getName()) {
                continue;
            }
            addXMRO = false;
        }
        if (addXMRO == true) {
            // this class has no class supertype other than EObject,
            // so add XMRO as its supertype
            if ( !(eClass.getName().equals(XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT))) {
    		    eClass.getESuperTypes().add(xmetaRepositoryObjectProxy);
            }
        }
    }
		

	public void applyXMetaText()
	{
		// Search all attributes of this class for a type without a name
		EList attList = eClass_.getEAllAttributes();
		Iterator itAtt = attList.iterator();
		while (itAtt.hasNext()) {
			EAttribute eAttribute = (EAttribute) itAtt.next();
			String dataType = eAttribute.getEType().getName();
			// Only attributes whose type has no name are considered.
			if (dataType == null) {
				// only attributes with length > 254 get the text type
				int length = XMetaAnnotationUtils.getLength(eAttribute);
				// The threshold is strict: a length of 255 converts the attribute, but 254 does
				// not.
				if (length > 254) {
					// Create the XMeta attribute and apply the text type
					xMetaEAttribute = xMetaEcoreFactory.createXMetaEAttribute(eAttribute);
					xMetaEAttribute.applyXMetaText();
				}
			}
		}
	}
	
	/**
	 * Returns the hex form of the name's String hash. For example, "A" hashes to 65, which gives
	 * "41"; a negative hash gives eight hex digits in two's complement. A null class, null name or
	 * empty name gives null.
	 */
	public static String createRidPartForClass(EClass eClass)
	{
		String code = null;
		if (eClass != null) {
			String name = eClass.getName();
			if (name != null && name.length() > 0) {
				code = Integer.toHexString(eClass.getName().hashCode()); 
			}
		}
		return code;
	}
	
	/**
	 * Add the "lockedByRoot" tag to the annotation for the class.
	 * 
	 * The lockedByRoot indicates that the current class is a base class for
	 * a rootOfLocking type.  A class that is itself a rootOfLocking cannot
	 * get the lockedByRoot tag.
	 *
	 */
	public void addLockedByRoot(EClass eClass) throws RootOfLockingLockedByRootAppliedException
	{
		 // The class may have no "XMeta" annotation yet, so one is created and attached before its
		 // details are read.
		 EAnnotation lockedByRootAnnotation = eClass.getEAnnotation("XMeta");
		 if (lockedByRootAnnotation == null)
		 {
			 lockedByRootAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
			 lockedByRootAnnotation.setSource("XMeta");
			 eClass.getEAnnotations().add(lockedByRootAnnotation);
		 }
		 
		 if (lockedByRootAnnotation.getDetails().containsKey(EANNOTATION_ROOT_OF_LOCKING))
		 {
			// The check runs after the annotation is created, so a class that is rejected may
			// still be left with an empty "XMeta" annotation.
			throw new RootOfLockingLockedByRootAppliedException(eClass.getName());
		 }
		 
		 lockedByRootAnnotation.getDetails().put("lockedByRoot", "true");
	}
	
	/**
	 * Has the ability to check whether or not a lockedByRoot annotation has been
	 * added to the EClass
	 * 
	 * @param eClass to be checked.
	 * @return [true | false] 
	 */
	public boolean hasLockedByRoot(EClass eClass)
	{
		boolean result = false;
		
		 EAnnotation xMetaAnnotation = eClass.getEAnnotation("XMeta");
		 if (xMetaAnnotation != null)
		 {
			 // Only the presence of the key is tested, so any stored value counts as locked.
			 result = xMetaAnnotation.getDetails().containsKey("lockedByRoot");
		 }
		
		return result;
	}
	
	/**
	 * Recursively follow the first supertypes to the topmost EClass that has a
	 * "lockedByRoot" annotation.
	 * Returns null if the given class has no lockedByRoot annotation.
	 * 
	 * @param eClass to be checked for a lockedByRoot annotation.
	 */
	public EClass getBaseLockedByRootClass(EClass eClass)
	{
		EClass result = null;
		
		// A class without the tag returns null at once; otherwise it is the starting answer.
		if (hasLockedByRoot(eClass) == true)
		{
			result = eClass;
			EList superTypes = eClass.getESuperTypes();
			if (superTypes != null && !superTypes.isEmpty())
			{
				// Only the first supertype is followed. For example, with C extends B extends A,
				// where C and B are tagged and A is not, the call on C returns B.
				EClass nextSuperType = (EClass)superTypes.get(0);
				
				if (hasLockedByRoot(nextSuperType) == true)
				{
					result = getBaseLockedByRootClass(nextSuperType);
				}
			}
		}
		return result;
	}
	
	/**
	 * Adds the locking root attribute, a string of length 64.
	 * 
	 * @param eClass to reciever the lockingRoot attribute.
	 */
	public void addLockingRootAttribute(EClass eClass)
	{
		 // EClass lookup by name covers inherited features, so nothing is added if any supertype
		 // already declares this attribute.
		 EStructuralFeature sf = eClass.getEStructuralFeature("_xmeta_lockingRoot");
		 if (sf == null)
		 {
			 EAttribute attr = EcoreFactory.eINSTANCE.createEAttribute();
		     attr.setName("_xmeta_lockingRoot");
		     attr.setEType(EcorePackage.eINSTANCE.getEString());
  	    
			 // The attribute has just been created and has no annotations, so this branch always
			 // creates the "XMeta" annotation.
			 EAnnotation xmetaAnnotation = attr.getEAnnotation("XMeta");
		     if (xmetaAnnotation == null)
		     {
		    	 xmetaAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
		    	 xmetaAnnotation.setSource("XMeta");
		    	 attr.getEAnnotations().add(xmetaAnnotation);
		     }
 	         // The length detail is read elsewhere through XMetaAnnotationUtils-style length
 	         // lookups; here it is fixed at 64.
 	         xmetaAnnotation.getDetails().put("length", "64");

	         eClass.getEStructuralFeatures().add(attr);		    	 	    	 
		 }
 }
	
	/**
	 * Validate the class using the XMeta class validator.
	 *                    
	 * @return List of warnings.
	 * @throws ExceptionTypeException.
	 * @throws ReferenceException.
	 * @throws ClassException.
	 * @throws ModelElementNameException.
	 * @throws ModelElementDescriptionException.
	 */
	public List validate() throws ExceptionTypeException, 
								  ReferenceException, ClassException, ModelElementNameException, ModelElementDescriptionException
	{
		// The empty list is replaced by whatever the validator returns; a new validator is created
		// on each call.
		List warnings = new ArrayList();
		IXMetaEClassValidator xMetaEClassValidator = xMetaEcoreValidatorFactory.createXMetaEClassValidator();
		warnings = xMetaEClassValidator.validate(eClass_);
		return warnings;
	}
	
	public void addXMetaStructuralFeature(IXMetaEStructuralFeature iXMetaEStructuralFeature)
	{
		// Registers the feature in the list returned by getXMetaStructuralFeatures; the package
		// reference is returned unchanged by getXMetaEPackage.
		xMetaEStructuralFeatures_.addUnique(iXMetaEStructuralFeature);
	}

	/**
	 * Return an EList that will contain eXMetaSturcturalFeature objects.
	 */
	public EList getXMetaStructuralFeatures()
	{
		return xMetaEStructuralFeatures_;
	}
	
	public IXMetaEPackage getXMetaEPackage()
	{
		return iXMetaEPackage_;
	}
}
