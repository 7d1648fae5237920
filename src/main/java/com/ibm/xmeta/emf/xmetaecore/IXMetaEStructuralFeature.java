/*
 * Adds access to the wrapped EMF EStructuralFeature to the model element wrapper.
 */
package com.ibm.xmeta.emf.xmetaecore;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface IXMetaEStructuralFeature extends IXMetaEModelElement 
{
	EStructuralFeature getEStructuralFeature();
}
