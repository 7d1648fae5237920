/*
 * EMF factory interface that creates the model objects of this package and gives access to the
 * package description.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface XMetaImportExportFactory extends EFactory {
	/**
	 * A shared instance, set once by the implementation's init() when this interface initializes;
	 * other code reaches the factory through this field.
	 */
	XMetaImportExportFactory eINSTANCE = XMetaImportExportFactoryImpl.init();

	ForwardReferenceRule createForwardReferenceRule();

	InverseReferenceRule createInverseReferenceRule();

	ClassClosureRule createClassClosureRule();

	AttributeMergeRule createAttributeMergeRule();

	ClassMergeRule createClassMergeRule();

	ReferenceMergeRule createReferenceMergeRule();

	AttributeValueMap createAttributeValueMap();

	AttributeValuePair createAttributeValuePair();

	GlobalDefaultClosureRule createGlobalDefaultClosureRule();

	AssetClosureRules createAssetClosureRules();

	AssetMergeRules createAssetMergeRules();

	GlobalDefaultMergeRule createGlobalDefaultMergeRule();

	LinkPointMap createLinkPointMap();

	IdentityPair createIdentityPair();

	AssetDataDescriptor createAssetDataDescriptor();

	AssetDataDetail createAssetDataDetail();

	/**
	 * Returns the package metadata that describes the types these methods create.
	 */
	XMetaImportExportPackage getXMetaImportExportPackage();
}
