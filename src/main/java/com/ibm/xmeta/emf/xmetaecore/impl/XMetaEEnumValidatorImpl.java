/*
 * Validates an EEnum by running the inherited name and description checks on it, checking its
 * literals for repeated integer values, requiring it to be serializable, and running the same name
 * and description checks on each literal. Only the repeated-value check adds warnings; the other
 * checks either throw or return empty lists. The first check that throws ends validation, and any
 * warnings gathered before it are lost.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnumValidator;
import com.ibm.xmeta.emf.xmetaecore.warnings.EnumerationDuplicateValueWarning;
import com.ibm.xmeta.exception.xmetaecore.EnumerationNonSerializableException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;

public class XMetaEEnumValidatorImpl extends XMetaEModelElementValidatorImpl implements IXMetaEEnumValidator{
	
	public List validate(EEnum eEnum) throws EnumerationNonSerializableException, ModelElementNameException, ModelElementDescriptionException {
		List warnings= new ArrayList();
		List modelElementWarnings = new ArrayList();
		List duplicateLiteralsWarnings = new ArrayList();
		List nonSerializableEnumWarnings = new ArrayList();
		List enumLiteralsWarnings = new ArrayList();

		modelElementWarnings = super.validate(eEnum);
		// Checks run in this order, so an enum that is both badly named and not serializable
		// reports the name exception.
		duplicateLiteralsWarnings =validateDuplicateEnumLiteral(eEnum);
		nonSerializableEnumWarnings =validateIsSerializabe(eEnum);
		enumLiteralsWarnings =validateEnumLiterals(eEnum);

		warnings.addAll(modelElementWarnings);
		warnings.addAll(duplicateLiteralsWarnings);
		warnings.addAll(nonSerializableEnumWarnings);
		warnings.addAll(enumLiteralsWarnings);
				
		return warnings;
	}
	
	public List validateDuplicateEnumLiteral(EEnum eEnum) {
		List warnings = new  ArrayList();
		EList literalsList = eEnum.getELiterals();
		// A value repeated n times gives n-1 warnings: values 0, 1, 1, 1 give two warnings, both
		// for 1, because HashSet.add returns false once the value is present.
		HashSet set= new HashSet();

		Iterator itLiteral = literalsList.iterator();
		while(itLiteral.hasNext()){
			EEnumLiteral literal = (EEnumLiteral)itLiteral.next();
			if (!set.add(new Integer(literal.getValue())))
				warnings.add(new EnumerationDuplicateValueWarning(eEnum.getName(), Integer.toString(literal.getValue())));
		}
		return warnings;
	}
	
	public List validateIsSerializabe(EEnum eEnum) throws EnumerationNonSerializableException {
		List warnings = new  ArrayList();
		if (!eEnum.isSerializable())
			throw new EnumerationNonSerializableException(eEnum.getName());
		return warnings;
	}
	
	public List validateEnumLiterals(EEnum eEnum) throws ModelElementNameException, ModelElementDescriptionException {
		List warnings = new  ArrayList();
		EList literalsList = eEnum.getELiterals();
		Iterator itLiteral = literalsList.iterator();
		while(itLiteral.hasNext()){
			EEnumLiteral literal = (EEnumLiteral)itLiteral.next();
			// The returned list is discarded; the call matters only for the exception it throws at
			// the first bad literal.
			super.validate(literal);
		}
		return warnings;
	}
}
