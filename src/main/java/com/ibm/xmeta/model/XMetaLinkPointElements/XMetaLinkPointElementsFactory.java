/*
 * Creates the six link-point model objects, one method per class, and exposes the package that
 * describes them. eINSTANCE is set once, from the implementation's init(), when this interface is
 * first initialized.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointElementsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface XMetaLinkPointElementsFactory extends EFactory {
	
	XMetaLinkPointElementsFactory eINSTANCE = XMetaLinkPointElementsFactoryImpl.init();
	
	XMetaReferenceToLinkPoint createXMetaReferenceToLinkPoint();
	
	XMetaLinkPoint createXMetaLinkPoint();
	
	XMetaReferenceFromLinkPoint createXMetaReferenceFromLinkPoint();
	
	XMetaReferencedIdentity createXMetaReferencedIdentity();
	
	XMetaAttributeValue createXMetaAttributeValue();
	
	XMetaClosure createXMetaClosure();

	/**
	 * Links back to the package whose metadata describes the objects these methods create.
	 */
	XMetaLinkPointElementsPackage getXMetaLinkPointElementsPackage();
}
