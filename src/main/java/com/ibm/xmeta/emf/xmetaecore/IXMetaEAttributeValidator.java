/*
 * Contract for checking an EMF EAttribute. Each check returns a List and declares the checked
 * exceptions it may raise. validate declares the broad AttributeException and name and description
 * failures, while each specific check names narrower exception types.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.AttributeException;
import com.ibm.xmeta.exception.xmetaecore.AttributeIndexTypeException;
import com.ibm.xmeta.exception.xmetaecore.AttributeMultiValuedNonChangeableException;
import com.ibm.xmeta.exception.xmetaecore.AttributeOptimisticLockIdException;
import com.ibm.xmeta.exception.xmetaecore.AttributeValueFormatException;
import com.ibm.xmeta.exception.xmetaecore.AttributeValueIndexLengthException;
import com.ibm.xmeta.exception.xmetaecore.AttributeValueLengthException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.VolatileAttributeException;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;

public interface IXMetaEAttributeValidator {

	public List validate(EAttribute eAttribute)
	throws AttributeException, ModelElementNameException, ModelElementDescriptionException;

	/**
	 * One call covers three concerns, the value length, the index length and the value format,
	 * each with its own exception type.
	 */
	public List validateAttributeLength(EAttribute eAttribute)
	throws AttributeValueLengthException, AttributeValueIndexLengthException, AttributeValueFormatException;

	public List validateVolatileAttribute(EAttribute eAttribute)
	throws VolatileAttributeException;

	public List validateNonChangeableAttribute(EAttribute eAttribute)
	throws AttributeMultiValuedNonChangeableException;

	/**
	 * This is the only check here with no checked exception, so its findings can surface only
	 * through the returned List.
	 */
	public List validateAttributeName(EAttribute eAttribute);

	public List validateAttributeType(EAttribute eAttribute)
	throws AttributeIndexTypeException;

	public List validateOptimisticLockId(EAttribute eAttribute)
	throws AttributeOptimisticLockIdException;

	/**
	 * It shares AttributeIndexTypeException with validateAttributeType, so a caller cannot tell
	 * from the exception type alone which of the two raised it.
	 */
	public List validateIndexAttributeType(EAttribute eAttribute)
	throws AttributeIndexTypeException;
	
	
	
	
}
