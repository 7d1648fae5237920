package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.EcoreProxyFactory;
import com.melreza.xmeta.emf.util.XMetaBaseUtils;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttribute;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttributeValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.exception.xmetaecore.AttributeException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;

public class XMetaEAttributeImpl extends XMetaEStructuralFeatureImpl implements IXMetaEAttribute
{
	private EAttribute eAttribute_ = null;
	
    private IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory; 
    
    public static final String EANNOTATION_DISPLAYS = "displays";
    public static final String EANNOTATION_INDEX = "index";
    public static final String EANNOTATION_LENGTH = "length";
    public static final String EANNOTATION_LENGTH_DEFAULT_VALUE_STRING = "255";
    public static final String EANNOTATION_IDENTIFIES = "identifies";
    
    /**
     * Protected constructor
     */
	protected XMetaEAttributeImpl()
	{
        // Both constructors build their own validator factory, so validate() works whichever one
        // is used.
        xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();
	}

	/**
	 * public constructor
	 * 
	 * @param eAttribute
	 */
	public XMetaEAttributeImpl(EAttribute eAttribute)
	{
		super(eAttribute);
		// The no-argument constructor leaves eAttribute_ null, so every accessor below needs the
		// EAttribute constructor or a later assignment.
		eAttribute_=eAttribute;
        xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();
	}
	
	public EAttribute getEAttribute()
	{
		return eAttribute_;
	}

    /**
     * Sets displays = 'true', EAnnotation must be present
     */
	public void setDisplays()
	{
        setAnnotationString(EANNOTATION_DISPLAYS, "true", eAttribute_);
	}

    /**
     * Unsets displays
     */
	public void unsetDisplays()
	{
        unsetAnnotationString(EANNOTATION_DISPLAYS, eAttribute_);
	}

    /**
     * Returns true or false for displays
     * 
     * @return true or false
     */
	public boolean isDisplays()
	{
        return getAnnotationBoolean(EANNOTATION_DISPLAYS, eAttribute_);
	}

    /**
     * Sets index = 'true', EAnnotation must be present
     */
	public void setIndex()
	{
        setAnnotationString(EANNOTATION_INDEX, "true", eAttribute_);
	}

    /**
     * Returns true or false for index
     * 
     * @return true or false
     */
	public boolean isIndex()
	{
        return getAnnotationBoolean(EANNOTATION_INDEX, eAttribute_);
	}

    /**
     * Unsets index
     */
	public void unsetIndex()
	{
        unsetAnnotationString(EANNOTATION_INDEX, eAttribute_);
	}

    /** 
     * Set identifies=true | false.
     * @param value Boolean | null. If null, annotation will be unset.
     */
    public void setIdentifies(Boolean value)
    {
    	// A null value removes the annotation instead of storing it, so getIdentifies can tell
    	// "unset" apart from false.
    	if (value != null)
    		setAnnotationString(EANNOTATION_IDENTIFIES, String.valueOf(value), eAttribute_);
    	else
    		unsetAnnotationString(EANNOTATION_IDENTIFIES, eAttribute_);
    }
    
    /**
     * Return true if annotation is present and set to "true"
     * 
     * @return if annotation is present && value is "true", return true; otherwise, return false
     */
    public boolean isIdentifies()
    {
    	// An annotation that is absent or set to anything other than "true" reads as false here;
    	// use getIdentifies to see the unset state.
    	return getAnnotationBoolean(EANNOTATION_IDENTIFIES, eAttribute_);
    }
    
    /** 
     * Return identifies value.
     * 
     * @return Boolean | null 
     */
    public Boolean getIdentifies()
    {
    	return getAnnotationBooleanObject(EANNOTATION_IDENTIFIES, eAttribute_);
    }
    
    /**
     * Sets length, EAnnotation is present
     * 
     * @param length
     */
	public void setLength(String length)
	{
        // The length is stored as given with no check here; an unparsable value is only caught by
        // the validator, which throws AttributeValueFormatException.
        setAnnotationString(EANNOTATION_LENGTH, length, eAttribute_);
	}
    /**
     * Returns length value, EAnnotation must be present
     * 
     * @return length value in String
     */
	public String getLength()
	{
        return getAnnotationString(EANNOTATION_LENGTH, eAttribute_);
	}

    /**
     * Unsets length
     */
	public void unsetLength()
	{
        unsetAnnotationString(EANNOTATION_LENGTH, eAttribute_);
	}

    /**
     * Apply XMetaText to EType
     */
	public void applyXMetaText()
	{
	    // The proxy points at the XMetaText data type by package URI and name, so it resolves only
	    // when that package is registered.
	    EDataType xMetaTextProxy =
	        EcoreProxyFactory.createEDataTypeProxy(
	            "http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore",
	            XMetaBaseUtils.TYPE_NAME_XMETA_TEXT);
	    eAttribute_.setEType(xMetaTextProxy);
	}
	
	/** 
	 * Validate EAttribute
	 * 
	 * @return List if warnings are generated
	 * @throws AttributeException
	 * @throws ModelElementNameException
	 * @throws ModelElementDescriptionException
	 */	
	public List validate()  throws AttributeException, ModelElementNameException, ModelElementDescriptionException
	{
        // A fresh validator is created on each call, so no state carries over between validations.
        IXMetaEAttributeValidator xMetaEAttributeValidator = xMetaEcoreValidatorFactory.createXMetaEAttributeValidator();
        // The new list is replaced right away; the returned list is whatever the validator builds.
        List warnings = new ArrayList();
        warnings = xMetaEAttributeValidator.validate(eAttribute_);
        return warnings;
	}
}
