package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.XMetaEcoreException;

import java.util.List;

import org.eclipse.emf.ecore.EModelElement;

/**
 * The interface IXMetaEModelElement defines the methods available to the private information associated with an EModelElement.
 */
public interface IXMetaEModelElement {

	/**
	 * Every XMeta wrapper exposes the Ecore element it decorates.
	 */
	public EModelElement getEModelElement();

	/**
	 * The description is checked when set, so an invalid value throws.
	 */
	public void setDescription(String value)
	throws ModelElementDescriptionException;
	
	public String getDescription();
	
	/**
	 * Subtypes narrow this to more specific exceptions.
	 */
	public List validate()
	throws XMetaEcoreException;
		
}
