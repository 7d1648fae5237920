/*
 * Contract for checking an EMF EEnum: literal duplicates, serializability and the names and
 * descriptions of its literals.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.EnumerationNonSerializableException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.List;

import org.eclipse.emf.ecore.EEnum;

public interface IXMetaEEnumValidator {

	public List validate(EEnum eEnum)
	throws EnumerationNonSerializableException, ModelElementNameException, ModelElementDescriptionException;

	/**
	 * This check declares no checked exception, so duplicates can surface only through the
	 * returned List.
	 */
	public List validateDuplicateEnumLiteral(EEnum eEnum);

	public List validateIsSerializabe(EEnum eEnum)
	throws EnumerationNonSerializableException;

	public List validateEnumLiterals(EEnum eEnum)
	throws ModelElementNameException, ModelElementDescriptionException;
	
	
	
}
