/*
 * Wraps an EOperation, passing it to the base class for annotation handling and keeping a typed
 * reference so getEOperation needs no cast; the no-argument constructor leaves both null.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEOperation;

import org.eclipse.emf.ecore.EOperation;

public class XMetaEOperationImpl extends XMetaEModelElementImpl implements
		IXMetaEOperation {
    private EOperation eOperation_=null;
	public XMetaEOperationImpl() {
		super();
	}
	
	public XMetaEOperationImpl(EOperation eOperation) {
		super(eOperation);
		eOperation_=eOperation;
	}
	
	/**
	 * get the EOperation
	 * @return The EOperation
	 */
	public EOperation getEOperation(){
		return eOperation_;
	}
}
