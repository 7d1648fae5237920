/*
 * Wraps an Ecore EReference and records extra reference properties in two ways. Simple true/false
 * flags are written on the wrapped reference through the inherited setAnnotationString,
 * getAnnotationBoolean and unsetAnnotationString helpers, under either the default source or the
 * DataStage source. The delete rule, asset closure and mandatory setting each create an Annotation
 * object and point it at the wrapped reference. That object is added to an annotation set owned by
 * the package of the enclosing class wrapper and kept in a field so the matching getter can read
 * it back. Validation, and the checks run before setDelete and setMandatory, go to a validator
 * that the validator factory creates anew on each call.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEClass;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEReference;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEReferenceValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.exception.xmetaecore.DeleteRuleNameException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceMandatoryException;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationFactory;
import com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationFactoryImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EReference;

public class XMetaEReferenceImpl extends XMetaEStructuralFeatureImpl implements IXMetaEReference{

	/**
	 * Wrapped reference given to the public constructor; it stays null when the protected
	 * constructor is used.
	 */
	private EReference eReference_=null;	
	private IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory;
	/**
	 * Owning class wrapper. Its package supplies the annotation sets, so the delete, asset-closure
	 * and mandatory methods need it to be non-null.
	 */
	private IXMetaEClass	iXMetaEClass_=null;
	/**
	 * Creates the Annotation objects; it is set only by the public constructor.
	 */
	private XMetaAnnotationFactory xMetaAnnotationFactory;
	/**
	 * Last annotation created by setDelete and read by getDelete. A later setDelete replaces this
	 * field, but the earlier annotation stays in the package's delete-rules set.
	 */
	private Annotation xMetaAnnotationDelete;
	/**
	 * Last annotation created by setAssetClosure; unsetAssetClosure removes it from the set and
	 * clears it.
	 */
	private Annotation xMetaAnnotationAssetClosure;
	/**
	 * Annotation created by setMandatory; it is null until setMandatory succeeds and again after
	 * unsetMandatory.
	 */
	private Annotation xMetaAnnotationMandatory;
	
	/**
	 * Annotation keys used by the flag methods below; XMetaEReferenceValidatorImpl.validateIndex
	 * reads the index key directly from the EReference.
	 */
	public static final String EANNOTATION_INDEX="index";
	public static final String EANNOTATION_DEPENDS_ON="dependsOn";
	public static final String EANNOTATION_USED_BY="usedBy";
	public static final String EANNOTATION_INCLUDES="includes";
	public static final String EANNOTATION_IDENTIFIES="identifies";
	public static final String EANNOTATION_NAVIGATE_ONLY="navigateOnly";
	public static final String EANNOTATION_INTERMEDIATE_TABLE="intermediateTable";
	public static final String EANNOTATION_WEAK_REFERENCE="weakReference";
	public static final String EANNOTATION_DS_DEPENDS_ON="dsDependsOn";
	public static final String EANNOTATION_DS_USED_BY="dsUsedBy";
	public static final String EANNOTATION_DELETE="delete";
	public static final String EANNOTATION_ASSERT_CLOSURE="assetClosure";
	public static final String EANNOTATION_MANDATORY="mandatory";
	
	/**
	 * Source name passed to the four-argument helpers, so DataStage flags are kept apart from
	 * flags under the default source.
	 */
	public static final String EANNOTATION_SOURCE_DATASTAGE="DataStage";
	
	
	
	
	/**
	 * Builds only the validator factory; the wrapped reference, owning class and annotation
	 * factory are left unset.
	 */
	protected XMetaEReferenceImpl() {
		xMetaEcoreValidatorFactory=new XMetaEcoreValidatorFactoryImpl();
	}
	
	
	public XMetaEReferenceImpl(EReference eReference, IXMetaEClass xmClass) {
		// The superclass keeps the same object as its structural feature; it is also stored here
		// so getEReference can return it typed as an EReference.
		super(eReference);
		eReference_ = eReference;
		iXMetaEClass_=xmClass;
		xMetaEcoreValidatorFactory=new XMetaEcoreValidatorFactoryImpl();
		xMetaAnnotationFactory= new XMetaAnnotationFactoryImpl();

	}

	
	
	public EReference getEReference() {
		return eReference_;
	}

	
	/*****************************************************************************
	 *  Annotation fields of EAnnotation of the default source                   *
	 *****************************************************************************/
	
	public void setIndex() {
		// Stores the string "true" under the default source; isIndex reads it back as a boolean
		// and unsetIndex removes it. Every flag pair below follows the same set/is/unset pattern.
		this.setAnnotationString(EANNOTATION_INDEX, "true", eReference_);
	}

	public boolean isIndex() {
		return this.getAnnotationBoolean(EANNOTATION_INDEX, eReference_);
	}

	public void unsetIndex() {
		this.unsetAnnotationString(EANNOTATION_INDEX, eReference_);
	}
	
	public void setIdentifies() {
		this.setAnnotationString(EANNOTATION_IDENTIFIES, "true", eReference_);
	}

	public boolean isIdentifies() {
		return this.getAnnotationBoolean(EANNOTATION_IDENTIFIES, eReference_);
	}

	public void unsetIdentifies() {
		this.unsetAnnotationString(EANNOTATION_IDENTIFIES, eReference_);
	}
	
	public void setDependsOn() {
		this.setAnnotationString(EANNOTATION_DEPENDS_ON, "true", eReference_);
	}

	public boolean isDependsOn() {
		return this.getAnnotationBoolean(EANNOTATION_DEPENDS_ON, eReference_);
	}

	public void unsetDependsOn() {
		this.unsetAnnotationString(EANNOTATION_DEPENDS_ON, eReference_);
	}
	
	public void setUsedBy() {
		this.setAnnotationString(EANNOTATION_USED_BY, "true", eReference_);
	}

	public boolean isUsedBy() {
		return this.getAnnotationBoolean(EANNOTATION_USED_BY, eReference_);
	}

	public void unsetUsedBy() {
		this.unsetAnnotationString(EANNOTATION_USED_BY, eReference_);
	}
	
	public void setIncludes() {
		this.setAnnotationString(EANNOTATION_INCLUDES, "true", eReference_);
	}

	public boolean isIncludes() {
		return this.getAnnotationBoolean(EANNOTATION_INCLUDES, eReference_);
	}

	public void unsetIncludes() {
		this.unsetAnnotationString(EANNOTATION_INCLUDES, eReference_);
	}
	
	public void setNavigateOnly() {
		this.setAnnotationString(EANNOTATION_NAVIGATE_ONLY, "true", eReference_);
	}

	public boolean isNavigateOnly() {
		return this.getAnnotationBoolean(EANNOTATION_NAVIGATE_ONLY, eReference_);
	}

	public void unsetNavigateOnly() {
		this.unsetAnnotationString(EANNOTATION_NAVIGATE_ONLY, eReference_);
	}
	
	public void setIntermediateTable() {
		this.setAnnotationString(EANNOTATION_INTERMEDIATE_TABLE, "true", eReference_);
	}

	public boolean isIntermediateTable() {
		return this.getAnnotationBoolean(EANNOTATION_INTERMEDIATE_TABLE, eReference_);
	}

	public void unsetIntermediateTable() {
		this.unsetAnnotationString(EANNOTATION_INTERMEDIATE_TABLE, eReference_);
	}
	
	public void setWeakReference() {
		this.setAnnotationString(EANNOTATION_WEAK_REFERENCE, "true", eReference_);
	}

	public boolean isWeakReference() {
		return this.getAnnotationBoolean(EANNOTATION_WEAK_REFERENCE, eReference_);
	}

	public void unsetWeakReference() {
		this.unsetAnnotationString(EANNOTATION_WEAK_REFERENCE, eReference_);
	}
	/*****************************************************************************
	 * Annotation fields of EAnnotation of source "DataStage"                    *
	 *****************************************************************************/
	
	
	public void setDsDependsOn() {
		// Same pattern as the default-source flags, but written under the DataStage source, so a
		// default-source dependsOn flag does not count here.
		this.setAnnotationString(EANNOTATION_DS_DEPENDS_ON, "true", eReference_,EANNOTATION_SOURCE_DATASTAGE);
	}

	public boolean isDsDependsOn() {
		return this.getAnnotationBoolean(EANNOTATION_DS_DEPENDS_ON, eReference_,EANNOTATION_SOURCE_DATASTAGE);
	}
	
	public void unsetDsDependsOn() {
		this.unsetAnnotationString(EANNOTATION_DS_DEPENDS_ON, eReference_,EANNOTATION_SOURCE_DATASTAGE);
	}
	
	public void setDsUsedBy() {
		this.setAnnotationString(EANNOTATION_DS_USED_BY, "true", eReference_,EANNOTATION_SOURCE_DATASTAGE);
	}

	public boolean isDsUsedBy() {
		return this.getAnnotationBoolean(EANNOTATION_DS_USED_BY, eReference_,EANNOTATION_SOURCE_DATASTAGE);
	}
	
	public void unsetDsUsedBy() {
		this.unsetAnnotationString(EANNOTATION_DS_USED_BY, eReference_,EANNOTATION_SOURCE_DATASTAGE);
	}
	
	/*****************************************************************************
	 * Validation																					             *
	 *****************************************************************************/
	
	public List validate() throws ReferenceException, ModelElementNameException, ModelElementDescriptionException {
		// This initial list is discarded; the validator's result replaces it.
		List	warnings=new ArrayList(); 
		IXMetaEReferenceValidator xMetaEReferenceValidator; 
		
		xMetaEReferenceValidator = xMetaEcoreValidatorFactory.createXMetaEReferenceValidator();
		// An exception from any check stops here and propagates, so warnings are returned only
		// when every check passes.
		warnings=xMetaEReferenceValidator.validate(eReference_);
		
		return warnings;	
	}

	/*****************************************************************************
	 * The Delete Rule                                                           *
	 * 																			                             *
	 * setDelete throws DeleteRuleNameException for an unknown rule.            *
	 * 																			                             *
	 *****************************************************************************/
	public void setDelete(String value) throws DeleteRuleNameException{
		IXMetaEReferenceValidator xMetaEReferenceValidator; 
		xMetaEReferenceValidator = xMetaEcoreValidatorFactory.createXMetaEReferenceValidator();
		// Throws unless the value exactly matches cascade, restrict or setnull; for example,
		// "Cascade" is rejected. On a throw, nothing is recorded.
		xMetaEReferenceValidator.validateDeleteRule(this.getEReference(), value);
		
		xMetaAnnotationDelete = xMetaAnnotationFactory.createAnnotation();
        xMetaAnnotationDelete.setName(EANNOTATION_DELETE);
        xMetaAnnotationDelete.setValue(value);
        xMetaAnnotationDelete.setModelElement(eReference_);
        // The rule goes into the package's delete-rules set rather than onto the EReference, so
        // getDelete sees only values set through this wrapper instance.
        AnnotationSet deleteRulesAnnotationSet = iXMetaEClass_.getXMetaEPackage().getDeleteRules();
        deleteRulesAnnotationSet.getAnnotations().add(xMetaAnnotationDelete);        
    }

	/**
	 * Returns null until setDelete has succeeded on this instance.
	 */
	public String getDelete(){
		if (xMetaAnnotationDelete==null) {
			return null;
		}
		return xMetaAnnotationDelete.getValue();
	}
	
	/*****************************************************************************
	 * The Asset Closure properties                                              *
	 * 																			                             *
     *****************************************************************************/
	public void setAssetClosure(String value){
        // Same steps as setDelete but with no validation, so any string is recorded.
        xMetaAnnotationAssetClosure = xMetaAnnotationFactory.createAnnotation();
        xMetaAnnotationAssetClosure.setName(EANNOTATION_ASSERT_CLOSURE);
        xMetaAnnotationAssetClosure.setValue(value);
        xMetaAnnotationAssetClosure.setModelElement(eReference_);
        AnnotationSet assertClosureAnnotationSet = iXMetaEClass_.getXMetaEPackage().getAssetClosure();
        assertClosureAnnotationSet.getAnnotations().add(xMetaAnnotationAssetClosure);        
    }

	public String getAssetClosure(){
		if (xMetaAnnotationAssetClosure==null) {
			return null;
		}
		return xMetaAnnotationAssetClosure.getValue();
	}
	
	/**
	 * Removes only the annotation this instance last added, then clears the field so
	 * getAssetClosure returns null.
	 */
	public void unsetAssetClosure() {
        AnnotationSet assertClosureAnnotationSet = iXMetaEClass_.getXMetaEPackage().getAssetClosure();
        assertClosureAnnotationSet.getAnnotations().remove(xMetaAnnotationAssetClosure);
        xMetaAnnotationAssetClosure=null;
	}
	
	/*****************************************************************************
	 * The mandatory property                                                    *
	 * 																			 *
	 * setMandatory could throw ReferenceMandatoryException if the reference     *
	 * has a lowerBound != 0                                                     * 
	 *****************************************************************************/
	public void setMandatory() throws ReferenceMandatoryException {
	    IXMetaEReferenceValidator xMetaEReferenceValidator; 
	    xMetaEReferenceValidator = xMetaEcoreValidatorFactory.createXMetaEReferenceValidator();
	    // Throws for a reference whose lower bound is not zero, such as 1..1; 0..1 and 0..* pass.
	    // On a throw, no annotation is created.
	    xMetaEReferenceValidator.validateMandatory(this.getEReference());
	    xMetaAnnotationMandatory = xMetaAnnotationFactory.createAnnotation();
	    xMetaAnnotationMandatory.setName(EANNOTATION_MANDATORY);
	    xMetaAnnotationMandatory.setValue("true");
	    xMetaAnnotationMandatory.setModelElement(eReference_);
	    // Adds the mandatory flag to the package's semantic annotations, where isMandatory and
	    // unsetMandatory also read and remove it.
	    AnnotationSet mandatoryAnnotationSet = iXMetaEClass_.getXMetaEPackage().getSemanticAnnotations();
	    mandatoryAnnotationSet.getAnnotations().add(xMetaAnnotationMandatory);
	}
	
	public boolean isMandatory() {        
	    // True when this instance set the flag, or when the wrapped reference itself carries a
	    // default-source "mandatory" annotation, such as one already present in the loaded model.
	    return xMetaAnnotationMandatory != null || this.getAnnotationBoolean(EANNOTATION_MANDATORY, eReference_);
	}
	  
	public void unsetMandatory() {
	    // The package-set entry exists only if this instance created it; the flag on the reference
	    // itself is cleared in either case.
	    if (xMetaAnnotationMandatory != null) {
	        AnnotationSet mandatoryAnnotationSet = iXMetaEClass_.getXMetaEPackage().getSemanticAnnotations();
	        mandatoryAnnotationSet.getAnnotations().remove(xMetaAnnotationMandatory);
	        xMetaAnnotationMandatory=null;
	    }
	    this.unsetAnnotationString(EANNOTATION_MANDATORY, eReference_ );
	}
    
    /*****************************************************************************
	 * Other methods                                                             *
	 * 																			                             *
     *****************************************************************************/
	public IXMetaEClass getXMetaEClass() {
		// Owning class wrapper passed to the public constructor.
		return iXMetaEClass_;
	}
}
