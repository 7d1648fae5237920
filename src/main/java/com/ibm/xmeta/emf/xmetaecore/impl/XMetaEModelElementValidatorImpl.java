package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEModelElementValidator;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreValidatorUtil;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;

/**
 * Holds the shared name and description rules. Every check throws on failure, and the returned
 * lists are currently always empty.
 */
public class XMetaEModelElementValidatorImpl implements IXMetaEModelElementValidator{
	
	
	/**
	 * validate the name and description of the EModelElement
	 * @param eModelElement - the EModelElement the subject of validation
	 * @throws ModelElementNameException - if the name is invalid
	 * @throws ModelElementDescriptionException - if the description is invalid
	 */
	public List validate(EModelElement eModelElement) throws ModelElementNameException, ModelElementDescriptionException {
		List warnings = new  ArrayList();
		List nameWarnings = new  ArrayList();
		List descriptionWarnings = new  ArrayList();

		nameWarnings = validateName(eModelElement);
		descriptionWarnings = validateDescription(eModelElement);
		
		warnings.addAll(nameWarnings);
		warnings.addAll(descriptionWarnings);
		return warnings;
	}
    /**
     * Validates the description annotation of the element.
     * @param eModelElement - the element to validate
     * @throws ModelElementDescriptionException 
     */
    public List validateDescription(EModelElement eModelElement) throws ModelElementDescriptionException {
		List warnings = new  ArrayList();
		// Casts to ENamedElement before the instanceof test below. A non-named element fails here
		// with ClassCastException, so the null-name branch is never reached for such elements.
		String description =  XMetaAnnotationUtils.getDescription((ENamedElement)eModelElement);
    	// A missing description is allowed, and only a present one is checked.
    	if (description!=null) {
    		if (!XMetaEcoreValidatorUtil.isLegalAnnotationValue(description)){
    			if(eModelElement instanceof ENamedElement)
    				throw new ModelElementDescriptionException(((ENamedElement) eModelElement).getName(), description);
    			else
    				throw new ModelElementDescriptionException(null, description);
    		}
    	}
        return warnings;
    }
    
    /**
     * Validate the identifier name for an EModelElement (Classifier for example)
     * A name is invalid if it is null or empty, longer than 128 characters or contains an illegal identifier
     * @param eModelElement - the EModelElement to validate
     */       
    public List validateName(EModelElement eModelElement) throws ModelElementNameException {
		List warnings = new  ArrayList();
		String name = ((ENamedElement)eModelElement).getName(); 
		
    	if (name==null || name.length()==0)
    		throw new ModelElementNameException(null, "invalidcharacter");
    	
    	if (name!=null) {
    		// The limit is inclusive: 128 characters pass and 129 fail.
    		if (name.length()>128){
    			throw new ModelElementNameException(name, "invalidlength");
    		}
    		String result = XMetaEcoreValidatorUtil.findIllegalIdentifier(name);
    		if (result!=null){    			
 				throw new ModelElementNameException(name, "invalidcharacter", result);
    		}
     	}
        return warnings;
    }  
    
    /**
     * Validates a description string.
     * @param description - the description to validate
     * @throws ModelElementDescriptionException 
     */
    public List validateDescription(String description) throws ModelElementDescriptionException {
		List warnings = new  ArrayList();
    	if (description!=null) {
    		if (!XMetaEcoreValidatorUtil.isLegalAnnotationValue(description)) 
    			throw new ModelElementDescriptionException(null, description);

    	}
        return warnings;
    }
    /**
     * Validate an identifier name
     * A name is invalid if it is null or empty, longer than 128 characters or contains an illegal identifier
     * @param name - the name to validate
     */       
    public List validateName(String name) throws ModelElementNameException {
		List warnings = new  ArrayList();
    	if (name==null || name.length()==0)
    		throw new ModelElementNameException(null, "invalidcharacter");
    	
    	if (name!=null) {
    		if (name!=null && name.length()>128){
    			throw new ModelElementNameException(name, "invalidlength");
    		}
   		String result = XMetaEcoreValidatorUtil.findIllegalIdentifier(name);
    		if (result!=null){    			
    			throw new ModelElementNameException(name, "invalidcharacter", result);
    		}
     	}
        return warnings;
    }  
}
