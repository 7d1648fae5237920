/*
 * Validates an EOperation with the inherited name and description checks on the operation, then a
 * name check and a required type on each parameter, then a naming rule on each declared exception
 * type. Each failure is thrown as an exception, so validation stops at the first problem.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEOperationValidator;
import com.ibm.xmeta.exception.xmetaecore.ExceptionTypeException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.OperationDataTypeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EParameter;

public class XMetaEOperationValidatorImpl extends XMetaEModelElementValidatorImpl implements IXMetaEOperationValidator {
	public List validate(EOperation eOperation) throws ExceptionTypeException, ModelElementNameException, ModelElementDescriptionException, OperationDataTypeException {
		List warnings = new  ArrayList();
		List modelElemntWarnings = new  ArrayList();
		List parameterWarnings = new  ArrayList();

		modelElemntWarnings = super.validate(eOperation);
			
		// Parameters are checked in declaration order, and the first invalid one throws.
		EList parametersList = eOperation.getEParameters();
		Iterator itparam = parametersList.iterator();
		while(itparam.hasNext()){
			EParameter eParameter = (EParameter)itparam.next();
			parameterWarnings = super.validateName(eParameter.getName());
			// A parameter with no type is rejected, and the exception names the operation, the
			// parameter and the containing class.
			if(eParameter.getEType()==null)
				throw new OperationDataTypeException(eOperation.getName(),eParameter.getName(), null , eOperation.getEContainingClass().getName() );
		}
		
		EList exceptionsList = eOperation.getEExceptions();
		Iterator itExcept = exceptionsList.iterator();
		while(itExcept.hasNext()){
			EClassifier exception =(EClassifier) itExcept.next();
			// The exception type's name must contain Exception anywhere, case-sensitive:
			// IOException passes, while IOError or MyEXCEPTION throws.
			if (exception.getName().indexOf("Exception") == -1){
                throw new ExceptionTypeException(exception.getName(), 
                        eOperation.getName(), eOperation.getEContainingClass().getName());
			}
		}
		
		warnings.addAll(modelElemntWarnings);
		warnings.addAll(parameterWarnings);
		return warnings;
		
	}

}
