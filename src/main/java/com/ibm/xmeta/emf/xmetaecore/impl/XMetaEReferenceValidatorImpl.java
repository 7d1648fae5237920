/*
 * Checks an EReference against modelling rules and collects warning objects. validate runs the
 * inherited model-element checks first and then the reference checks in a fixed order. Some rule
 * breaks throw: a containment whose other end is many-valued, a missing opposite on an XMetaText
 * reference, a lower bound above the upper bound, or a transient reference. A name clash with a
 * DataObject getter, or an indexed reference with more than one value, only adds a warning.
 * validateDeleteRule and validateMandatory are called separately, before XMetaEReferenceImpl
 * records a delete rule or the mandatory flag. Each check returns its own list, which is empty
 * when nothing is found.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEReferenceValidator;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreUtil;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreValidatorUtil;
import com.ibm.xmeta.emf.xmetaecore.warnings.ReferenceIndexedOnMultiplicityNWarning;
import com.ibm.xmeta.emf.xmetaecore.warnings.ReferenceNameConflictsWithDataObjectWarning;
import com.ibm.xmeta.exception.xmetaecore.ContainmentManyToManyException;
import com.ibm.xmeta.exception.xmetaecore.DeleteRuleNameException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceInvalidMultiplicityException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceMandatoryException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceTransientException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceXMetaTextException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;

public class XMetaEReferenceValidatorImpl extends XMetaEModelElementValidatorImpl implements IXMetaEReferenceValidator {

	
	/**
	 * The first exception ends validation, so later checks do not run. Warnings appear in the same
	 * order the checks run.
	 */
	public List validate(EReference eReference) throws ReferenceException, ModelElementNameException, ModelElementDescriptionException {
		List	warnings=new ArrayList(); 
		List	modelElementWarnings=new ArrayList();
		List	nameWarnings=new ArrayList();
		List	indexWarnings=new ArrayList();
		List	containmentWarnings=new ArrayList();
		List	multiplicityWarnings=new ArrayList();
		List	transientWarnings=new ArrayList();
		List	referenceXMetaTextWarnings=new ArrayList();
		
		modelElementWarnings=super.validate(eReference);
		nameWarnings= validateReferenceName(eReference);
		containmentWarnings = validateContainmentManyToMany(eReference);
		multiplicityWarnings = validateMultiplicity(eReference);
		indexWarnings = validateIndex(eReference);
		transientWarnings = validateTransient(eReference);
		referenceXMetaTextWarnings = validateReferenceXMetaText(eReference);
		
		warnings.addAll(modelElementWarnings);
		warnings.addAll(nameWarnings);
		warnings.addAll(containmentWarnings);
		warnings.addAll(multiplicityWarnings);
		warnings.addAll(indexWarnings);
		warnings.addAll(transientWarnings);
		warnings.addAll(referenceXMetaTextWarnings);
			
		return warnings;	
	}
	
	/**
	 * Returns an empty list for a null reference or one with no opposite. Example: if A.items is a
	 * containment and its opposite Item.owners is 0..*, checking either end throws with the name
	 * "items", because the exception always names the containment end.
	 */
	public List validateContainmentManyToMany(EReference eReference) throws ContainmentManyToManyException {
		List	warnings=new ArrayList();
		EReference refOpp = null;
		if (eReference != null)
			refOpp = eReference.getEOpposite();
		
		if (eReference != null && refOpp != null) {
			// a containment must not be many-valued on the contained side
			if (eReference.isContainment() && refOpp.isMany()) {
				throw new ContainmentManyToManyException(eReference.getName());
			} else if (refOpp.isContainment() && eReference.isMany()) {
				throw new ContainmentManyToManyException(refOpp.getName());
			}
		}
		
		return warnings;
	}
	
	public List validateReferenceXMetaText(EReference eReference) throws ReferenceXMetaTextException {
		List	warnings=new ArrayList();
		EReference eReferenceOpp = null;
		if (eReference != null && eReference.getEType() != null) {
			eReferenceOpp = eReference.getEOpposite();
			// Throws only when there is no opposite and the type is named XMetaText in a package
			// named XMetaBasePackage; any other type passes.
			if (eReferenceOpp == null && "XMetaText".equals(eReference.getEType().getName()) && "XMetaBasePackage".equals(eReference.getEType().getEPackage().getName())) {
				// references to XMetaText must have an opposite reference
				throw new ReferenceXMetaTextException();
			}
		}
		return warnings;
	}
	
	/**
	 * The reference must be non-null. Example: an upper bound of -1 returns before the comparison,
	 * so 5..* passes, while 2..1 throws.
	 */
	public List validateMultiplicity(EReference eReference) throws ReferenceInvalidMultiplicityException {
		List					warnings=new ArrayList();
		int 					upperBound, lowerBound;		
		
		upperBound = eReference.getUpperBound();
		lowerBound = eReference.getLowerBound();
		
		if(upperBound==-1) {
			return warnings; // unlimited
		}
		
		if(lowerBound > upperBound) {
			throw new ReferenceInvalidMultiplicityException(eReference.getName(), eReference.getEType().getName());
		}			
		
		return warnings; // all is good
	}
 
	/**
	 * A name found in the utility's set of DataObject getter names gives a warning, not an
	 * exception.
	 */
	public List validateReferenceName(EReference eReference) {
		List	warnings=new ArrayList();
		Set     dataObjectGetters;
		dataObjectGetters = XMetaEcoreValidatorUtil.getDataObjectGettersInstance();

		if (dataObjectGetters.contains(eReference.getName())) {
			warnings.add(new ReferenceNameConflictsWithDataObjectWarning(eReference.getName()));
		}		
		
		return warnings;
	}
	
	/**
	 * Reads the index flag straight from the EReference under the key that
	 * XMetaEReferenceImpl.setIndex writes; an unflagged reference gives an empty list.
	 */
	public List validateIndex(EReference eReference){
		List	warnings=new ArrayList();

		// An upper bound above 1 or unbounded (-1) gives a warning, so an indexed 0..* reference
		// is reported too.
		if (XMetaEcoreUtil.getAnnotationBoolean(eReference,XMetaEReferenceImpl.EANNOTATION_INDEX)) {
			int uBound = eReference.getUpperBound();
			if (uBound > 1 || uBound == ETypedElement.UNBOUNDED_MULTIPLICITY) {
				warnings.add(new ReferenceIndexedOnMultiplicityNWarning(eReference.getName()));
			}
		}		
		
		return warnings;
	}

	
	/**
	 * Applies the same bound test as validateIndex without reading the flag, so the caller must
	 * already know the reference is indexed. Example: an upper bound of 1 gives no warning, while
	 * 2 or -1 each gives one.
	 */
	public List validateIndexedReference(EReference eReference){
		List	warnings=new ArrayList();

		int uBound = eReference.getUpperBound();
		if (uBound > 1 || uBound == ETypedElement.UNBOUNDED_MULTIPLICITY) {
			warnings.add(new ReferenceIndexedOnMultiplicityNWarning(eReference.getName()));
		}		
		
		return warnings;
	}
	
	public List validateTransient(EReference eReference) throws ReferenceTransientException {
		List	warnings=new ArrayList();

		if (eReference.isTransient()) {
			throw new ReferenceTransientException(eReference.getName());
		}
		
		return warnings;
	}	

	public List validateDeleteRule(EReference eReference, String deleteRuleValue) throws DeleteRuleNameException{
		List	warnings=new ArrayList();
		int		position; 
		
		// Sorts the shared static array in place on every call, because binarySearch needs sorted
		// input; the literal is already in order, so the sort leaves it unchanged. Example:
		// "restrict" is found at position 1, while "Cascade" gives a negative position and throws.
		Arrays.sort(deleteRules);
		position=Arrays.binarySearch(deleteRules, deleteRuleValue);
		if (position < 0) {
			throw new DeleteRuleNameException(eReference.getName());
		}
		return warnings;
	}
	
	public List validateMandatory(EReference eReference) throws ReferenceMandatoryException{
	    List warnings=new ArrayList();

	    if (eReference.getLowerBound()!=0) {
	        // Passes the reason code and the package name of the containing class to the
	        // exception.
	        throw new ReferenceMandatoryException(eReference.getName(),"lowerboundnotzero",eReference.getEContainingClass().getEPackage().getName());
	        }
	    return warnings;
	    }
	
	/*****************************************************************************
	 * 																			                             *
	 * private static data																                 *
	 * 																			                             *
     *****************************************************************************/
	private static final String[]	deleteRules={ "cascade", "restrict", "setnull" };
}
