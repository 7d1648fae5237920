/*
 * Contract for a wrapper around an EMF EEnum that exposes the underlying enum and validates it.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.EnumerationNonSerializableException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.List;

import org.eclipse.emf.ecore.EEnum;

/**
 * The IXMetaEEnum interface defines the public methods for the XMetaEnum class.
 */
public interface IXMetaEEnum extends IXMetaEModelElement {

	public EEnum getEEnum();
	
	/**
	 * Validation can fail on serializability, on names or on descriptions.
	 */
	public List validate() throws EnumerationNonSerializableException, ModelElementNameException, ModelElementDescriptionException;
	
	
}
