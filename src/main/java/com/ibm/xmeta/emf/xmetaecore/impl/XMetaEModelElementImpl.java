/*
 * Wraps an EMF model element and keeps extra string properties, such as a description, as
 * key/value details in an EAnnotation whose source is "XMeta" unless a caller passes another
 * source. Writers go through getEAnnotation, which reuses or creates the annotation for that
 * source and puts the detail, and then add the annotation to the element's annotation list.
 * Readers look the annotation up by source and return null when the annotation or the key is
 * absent. Description and element validation go to a validator obtained from
 * XMetaEcoreValidatorFactoryImpl when the object is built.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEModelElement;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEModelElementValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.XMetaEcoreException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcoreFactory;

public class XMetaEModelElementImpl  implements IXMetaEModelElement {
	private EModelElement eModelElement_=null;	
	private IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory ;
	private IXMetaEModelElementValidator xMetaEModelElementValidator;
    public static final String EANNOTATION_SOURCE = "XMeta";
    public static final String EANNOTATION_DESCRIPTION = "description";
    /**
     * Constructor
     */
    protected XMetaEModelElementImpl(){
    	// The wrapped element stays null here, so getEModelElement returns null for objects built
    	// this way.
    	xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();
    	xMetaEModelElementValidator = xMetaEcoreValidatorFactory.createXMetaEModelElementValidator();
    }
	
	/**
	 * Constructor set the EModelElement
	 * @param eModelElement
	 */
	public XMetaEModelElementImpl(EModelElement eModelElement){
		eModelElement_=eModelElement;
		xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();
    	xMetaEModelElementValidator = xMetaEcoreValidatorFactory.createXMetaEModelElementValidator();
	}
	
	/**
	 * get the EModleElement
	 * @return
	 */
	public EModelElement getEModelElement(){
		return eModelElement_;
	}
	
    public void setDescription(String description)throws ModelElementDescriptionException{
    	// Validation comes before the store, so a description rejected with an exception never
    	// reaches the annotation.
    	xMetaEModelElementValidator.validateDescription(description);
        setAnnotationString(EANNOTATION_DESCRIPTION, description, eModelElement_);
    }

    public String getDescription(){
        return getAnnotationString(EANNOTATION_DESCRIPTION, eModelElement_);
    }	
	
    /**
     * Stores the value under the given key in the element's XMeta annotation,
     * creating the annotation if needed.
     */
    protected void setAnnotationString(String eAnnotationString, String value, EModelElement element){
    	element.getEAnnotations().add(getEAnnotation(element, EANNOTATION_SOURCE, eAnnotationString, value));
    }
    
    protected void setAnnotationString(String eAnnotationString, String value, EModelElement element, String source){
    	element.getEAnnotations().add(getEAnnotation(element, source, eAnnotationString, value));
    }
    
    protected boolean isAnnotationSet(EModelElement element,String key) {
    	// Uses containsKey, so a key stored with a null value still counts as set, whereas
    	// getAnnotationValue returns null for it.
    	boolean result=false;
    	EAnnotation annotation=element.getEAnnotation(EANNOTATION_SOURCE);
    	if (annotation!=null) {
    		result=annotation.getDetails().containsKey(key);
    	}
    	return result;
    }    
    protected void unsetAnnotationString(String eAnnotationString,EModelElement element){
    	EAnnotation eAnnotation = element.getEAnnotation(EANNOTATION_SOURCE);
    	// Only the detail is removed; the annotation stays on the element even when its details
    	// map becomes empty.
    	if(eAnnotation!=null)
    		eAnnotation.getDetails().remove(eAnnotationString);
    }
    
    protected void unsetAnnotationString(String eAnnotationString, EModelElement element, String source){
    	EAnnotation eAnnotation = element.getEAnnotation(source);
    	if(eAnnotation != null)
    		eAnnotation.getDetails().remove(eAnnotationString);
    }
    
    protected EAnnotation getEAnnotation(EModelElement mdlElem, String source, String key, String value){
    	EAnnotation eAnnotation = null;
    	eAnnotation = mdlElem.getEAnnotation(source);
        // Reusing an existing annotation keeps all details for one source in a single map; a newly
        // created one is returned unattached and is added to the element by the
        // setAnnotationString methods.
        if(eAnnotation==null)
        {
            eAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
            eAnnotation.setSource(source);
        }
        eAnnotation.getDetails().put(key,value);        
        return eAnnotation;	
    }
    
    protected String getAnnotationString(String eAnnotationString,EModelElement element){
        return getAnnotationValue(element, eAnnotationString);
    }
    
    protected boolean getAnnotationBoolean(String eAnnotationString,EModelElement element){
    	String value = getAnnotationValue(element, eAnnotationString);
    	// Only the exact lowercase string true yields true; a missing key or a value such as TRUE
    	// yields false.
    	return "true".equals(value);
    }
    
    protected boolean getAnnotationBoolean(String eAnnotationString, EModelElement element, String source){
    	String value = getAnnotationValue(element, eAnnotationString, source);
    	return "true".equals(value);
    }
    protected Boolean getAnnotationBooleanObject(String eAnnotationString,EModelElement element){
    	String objectValue = getAnnotationValue(element, eAnnotationString);
    	Boolean value = null;
    	// A missing key stays null; Boolean.valueOf ignores case, so TRUE gives Boolean.TRUE here
    	// while getAnnotationBoolean gives false for it.
    	if (objectValue!=null) {
    		value = Boolean.valueOf(objectValue);
    	}
    	return value;
    }
        
    protected String getAnnotationValue(EModelElement element, String key){
    	String val = null;
    	EAnnotation annotation=element.getEAnnotation(EANNOTATION_SOURCE);
    	if (annotation!=null) {
    		val = annotation.getDetails().get(key);
    	}
        return val;
    }  
    
    protected String getAnnotationValue(EModelElement element, String key, String source){
    	String val = null;
    	EAnnotation annotation=element.getEAnnotation(source);
    	if (annotation!=null) {
    		val = annotation.getDetails().get(key);
    	}
        return val;
    }  

    public List validate() throws XMetaEcoreException{
  		List warnings = new ArrayList();
		// The empty list built above is replaced, so the result is whatever the delegated
		// validator returns.
		warnings = xMetaEModelElementValidator.validate( eModelElement_);
		return warnings;   	
    }
   
}
