package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.List;

import org.eclipse.emf.ecore.EEnumLiteral;

/**
 * The IXMetaEEnumLiteral interface defines the public methods for the XMetaEnumLiteral class.
 */
public interface IXMetaEEnumLiteral extends IXMetaEModelElement {

	/**
	 * The wrapped Ecore literal; only its name and description are validated.
	 */
	public EEnumLiteral getEEnumLiteral();
	
	public List validate() throws ModelElementNameException, ModelElementDescriptionException;
}
