/*
 * Concrete SPODetail model object with no features of its own: it inherits all state and behaviour
 * from ClassMappingDetailImpl and only reports its own EClass.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.SPODetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SPODetail</b></em>'.
 */
public class SPODetailImpl extends ClassMappingDetailImpl implements SPODetail {
    protected SPODetailImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.SPO_DETAIL;
    }

} //SPODetailImpl
