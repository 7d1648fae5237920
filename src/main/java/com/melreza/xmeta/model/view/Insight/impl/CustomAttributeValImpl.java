/*
 * Represents one custom attribute value as an EMF object: a string value tied to both a MainObject
 * and a CustomAttributeDef. Every accessor calls the reflective eGet or eSet with a feature
 * literal from InsightPackage. The values therefore live in the storage of the inherited base
 * class, and eStaticClass tells EMF which EClass those features belong to.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import ASCLModel.MainObject;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.CustomAttributeDef;
import com.melreza.xmeta.model.view.Insight.CustomAttributeVal;
import com.melreza.xmeta.model.view.Insight.InsightPackage;

import org.eclipse.emf.ecore.EClass;

public class CustomAttributeValImpl extends XMetaRepositoryObjectImpl implements CustomAttributeVal {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so code outside this package and its subclasses creates instances through
     * InsightFactoryImpl.createCustomAttributeVal.
     */
    protected CustomAttributeValImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.CUSTOM_ATTRIBUTE_VAL;
    }

    public String getValue() {
        // Passing true asks eGet to resolve proxies before returning, and a null result passes
        // through the String cast unchanged.
        return (String) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_VAL__VALUE, true);
    }

    public void setValue(String newValue) {
        eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_VAL__VALUE, newValue);
    }

    public MainObject getOf_MainObject() {
        return (MainObject) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_VAL__OF_MAIN_OBJECT, true);
    }

    public void setOf_MainObject(MainObject newOf_MainObject) {
        eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_VAL__OF_MAIN_OBJECT, newOf_MainObject);
    }

    public CustomAttributeDef getOf_CustomAttributeDef() {
        return (CustomAttributeDef) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_VAL__OF_CUSTOM_ATTRIBUTE_DEF, true);
    }

    public void setOf_CustomAttributeDef(CustomAttributeDef newOf_CustomAttributeDef) {
        eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_VAL__OF_CUSTOM_ATTRIBUTE_DEF, newOf_CustomAttributeDef);
    }

} // CustomAttributeValImpl
