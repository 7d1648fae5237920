/*
 * Concrete classifier element for data types that adds no features beyond those inherited,
 * differing from ClassifierElementImpl only by reporting DATA_TYPE_ELEMENT as its metaclass for
 * reflection.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.DataTypeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Data Type Element</b></em>'.
 */
public class DataTypeElementImpl extends ClassifierElementImpl implements DataTypeElement {
    protected DataTypeElementImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.DATA_TYPE_ELEMENT;
    }

} //DataTypeElementImpl
