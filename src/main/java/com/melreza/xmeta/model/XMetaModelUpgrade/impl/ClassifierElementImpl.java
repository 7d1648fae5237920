/*
 * Abstract middle layer between ModelElementImpl and the concrete classifier kinds, adding no
 * features of its own; it only reports CLASSIFIER_ELEMENT as its metaclass, which subclasses
 * replace with their own.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ClassifierElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Classifier Element</b></em>'.
 */
public abstract class ClassifierElementImpl extends ModelElementImpl implements ClassifierElement {
    protected ClassifierElementImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.CLASSIFIER_ELEMENT;
    }

} //ClassifierElementImpl
