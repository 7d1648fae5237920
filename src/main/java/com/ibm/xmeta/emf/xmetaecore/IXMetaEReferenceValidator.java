/*
 * Declares checks on a single EMF EReference: containment and many-to-many, text, multiplicity,
 * name, indexing, transience, delete rule and mandatory flag. Each check returns a raw List.
 * validate declares the broadest set of exceptions, while validateReferenceName, validateIndex and
 * validateIndexedReference declare none.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.ContainmentManyToManyException;
import com.ibm.xmeta.exception.xmetaecore.DeleteRuleNameException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceInvalidMultiplicityException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceMandatoryException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceTransientException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceXMetaTextException;

import java.util.List;

import org.eclipse.emf.ecore.EReference;

public interface IXMetaEReferenceValidator  
{
	/**
	 * Declares three exception types, covering the reference itself, its name and its description.
	 */
	public List validate(EReference eReference)  throws ReferenceException, ModelElementNameException, ModelElementDescriptionException;

    public List validateContainmentManyToMany(EReference eReference)  throws ContainmentManyToManyException;

	public List validateReferenceXMetaText(EReference eReference) throws ReferenceXMetaTextException;

	public List validateMultiplicity(EReference eReference) throws ReferenceInvalidMultiplicityException;

	public List validateReferenceName(EReference eReference);

	public List validateIndex(EReference eReference);

	/**
	 * Like validateIndex, declares no checked exception, so results come only through the returned
	 * list.
	 */
	public List validateIndexedReference(EReference eReference);

	public List validateTransient(EReference eReference) throws ReferenceTransientException;
	
	/**
	 * Takes the rule name as a separate argument, so the rule need not already be stored on the
	 * reference.
	 */
	public List validateDeleteRule(EReference eReference, String deleteRule) throws DeleteRuleNameException;

	/**
	 * Declares the same ReferenceMandatoryException as IXMetaEReference.setMandatory.
	 */
	public List validateMandatory(EReference eReference) throws ReferenceMandatoryException;

}
