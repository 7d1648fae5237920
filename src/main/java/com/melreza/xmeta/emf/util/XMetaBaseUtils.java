/*
 * Exposes the names of the text type and three core classes of the base package, read from its
 * metadata when the class loads so they follow the model.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

/**
 * Provides the names of types and classes of the XMetaBasePackage model.
 * 
 */
public class XMetaBaseUtils {
    public static final String TYPE_NAME_XMETA_TEXT = XMetaBasePackagePackage.eINSTANCE.getXMetaText().getName();
    public static final String CLASS_NAME_XMETA_REPOSITORY_OBJECT = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject().getName();
    public static final String CLASS_NAME_XMETA_FOLDER = XMetaBasePackagePackage.eINSTANCE.getXMetaFolder().getName();
    public static final String CLASS_NAME_XMETA_REFERENCE = XMetaBasePackagePackage.eINSTANCE.getXMetaReference().getName();
}
