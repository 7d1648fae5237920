package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.AttributeException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;

/**
 * The IXMetaEAttribute interface defines the public methods for the XMetaEAttribute class.
 */
public interface IXMetaEAttribute extends IXMetaEStructuralFeature {

	/**
	 * The wrapped Ecore attribute that these settings describe.
	 */
	public EAttribute getEAttribute();

	public void setDisplays();

	public void unsetDisplays();

	public boolean isDisplays();

	public void setIndex();

	public void unsetIndex();

	public boolean isIndex();

	/**
	 * Takes a Boolean, unlike the other flags, so the value can also be left unset; getIdentifies
	 * returns it as set, and isIdentifies returns a primitive.
	 */
	public void setIdentifies(Boolean bool);
	
	public boolean isIdentifies();
	
	public Boolean getIdentifies();
	
	/**
	 * Length is held as text, not as a number.
	 */
	public void setLength(String value);

	public String getLength();

	public void unsetLength();

	/**
	 * Applies the XMeta text data that is part of this model element to the EModelElement
	 */
	public void applyXMetaText();
	
	/**
	 * Returns a List of findings, and may also throw on attribute, name or description errors.
	 */
	public List validate() throws AttributeException, ModelElementNameException, ModelElementDescriptionException;
	
}
