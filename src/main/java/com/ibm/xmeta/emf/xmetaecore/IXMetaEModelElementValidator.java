/*
 * Contract for checking names and descriptions of EMF model elements. Each check has two
 * overloads, one taking the element and one taking a bare string, so a value can be checked before
 * it is set on an element.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.List;

import org.eclipse.emf.ecore.EModelElement;

public interface IXMetaEModelElementValidator {

	public List validate(EModelElement eModelElement)
	throws ModelElementNameException, ModelElementDescriptionException;

	public List validateDescription(EModelElement eModelElement)
	throws ModelElementDescriptionException;
	
	public List validateDescription(String description)
	throws ModelElementDescriptionException;
	
	public List validateName(EModelElement eModelElement)
	throws ModelElementNameException;

	public List validateName(String name)
	throws ModelElementNameException;
	
	
}
