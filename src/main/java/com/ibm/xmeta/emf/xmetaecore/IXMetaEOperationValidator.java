/*
 * Contract for checking an EMF EOperation, covering thrown exception types, names, descriptions
 * and data types.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.ExceptionTypeException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.OperationDataTypeException;

import java.util.List;

import org.eclipse.emf.ecore.EOperation;

public interface IXMetaEOperationValidator {

	/**
	 * This single method declares four exception types, so callers handle each failure kind
	 * separately.
	 */
	public List validate(EOperation eOperation)
	throws ExceptionTypeException, ModelElementNameException, ModelElementDescriptionException, OperationDataTypeException;
	
	
	

}
