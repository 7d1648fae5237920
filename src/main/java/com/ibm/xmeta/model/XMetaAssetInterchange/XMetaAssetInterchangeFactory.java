/*
 * Factory interface whose eINSTANCE is built by the implementation's init() when the interface
 * loads; it creates XMetaAssetDetails and XMetaStubObject objects and links back to their package.
 */
package com.ibm.xmeta.model.XMetaAssetInterchange;

import com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaAssetInterchangeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface XMetaAssetInterchangeFactory extends EFactory
{
  XMetaAssetInterchangeFactory eINSTANCE = XMetaAssetInterchangeFactoryImpl.init();

  XMetaAssetDetails createXMetaAssetDetails();

  XMetaStubObject createXMetaStubObject();

  XMetaAssetInterchangePackage getXMetaAssetInterchangePackage();

 
}
