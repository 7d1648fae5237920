/*
 * Contract for a wrapper that exposes an underlying EMF EOperation.
 */
package com.ibm.xmeta.emf.xmetaecore;

import org.eclipse.emf.ecore.EOperation;

public interface IXMetaEOperation extends IXMetaEModelElement {

	public EOperation getEOperation();
	
}
