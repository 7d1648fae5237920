/*
 * Declares creation of the three model classes and access to their package metadata; eINSTANCE is
 * set from the implementation's init() when this interface is first loaded.
 */
package com.melreza.xmeta.model.XMetaBasePackage;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaBasePackageFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface XMetaBasePackageFactory
		extends EFactory{
	XMetaBasePackageFactory eINSTANCE = XMetaBasePackageFactoryImpl.init();

	XMetaRepositoryObject createXMetaRepositoryObject();	
 	XMetaFolder createXMetaFolder();	
 	XMetaReference createXMetaReference();	

 	XMetaBasePackagePackage getXMetaBasePackagePackage();
}
