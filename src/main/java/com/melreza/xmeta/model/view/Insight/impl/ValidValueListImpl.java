/*
 * A ValidValues variant that holds a list feature of valid values. It keeps the isNot,
 * case-sensitivity and sequence settings inherited from ValidValuesImpl.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.ValidValueList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ValidValueListImpl extends ValidValuesImpl implements ValidValueList {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    protected ValidValueListImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.VALID_VALUE_LIST;
    }

    public EList getContains_ValidValues() {
        // Returns the raw, untyped EList. There is no setter, so entries are added or removed
        // through this list itself.
        return (EList) eGet(InsightPackage.Literals.VALID_VALUE_LIST__CONTAINS_VALID_VALUES, true);
    }

} // ValidValueListImpl
