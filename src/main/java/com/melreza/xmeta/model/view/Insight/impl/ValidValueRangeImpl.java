/*
 * A ValidValues variant that describes a range by a minimum and a maximum value, each kept as a
 * string. A Boolean for each bound says whether that bound is inclusive. It stores these through
 * reflective eGet and eSet and inherits the isNot, case-sensitivity and sequence features from
 * ValidValuesImpl.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.ValidValueRange;

import org.eclipse.emf.ecore.EClass;

public class ValidValueRangeImpl extends ValidValuesImpl implements ValidValueRange {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    protected ValidValueRangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.VALID_VALUE_RANGE;
    }

    public Boolean getIsMaxInclusive() {
        // If a null flag is stored, it passes through the cast and throws only when a caller
        // unboxes it.
        return (Boolean) eGet(InsightPackage.Literals.VALID_VALUE_RANGE__IS_MAX_INCLUSIVE, true);
    }

    public void setIsMaxInclusive(Boolean newIsMaxInclusive) {
        eSet(InsightPackage.Literals.VALID_VALUE_RANGE__IS_MAX_INCLUSIVE, newIsMaxInclusive);
    }

    public Boolean getIsMinInclusive() {
        return (Boolean) eGet(InsightPackage.Literals.VALID_VALUE_RANGE__IS_MIN_INCLUSIVE, true);
    }

    public void setIsMinInclusive(Boolean newIsMinInclusive) {
        eSet(InsightPackage.Literals.VALID_VALUE_RANGE__IS_MIN_INCLUSIVE, newIsMinInclusive);
    }

    public String getMaximumValue() {
        // Bounds are stored as strings, and nothing here compares them or checks that the minimum
        // is not above the maximum.
        return (String) eGet(InsightPackage.Literals.VALID_VALUE_RANGE__MAXIMUM_VALUE, true);
    }

    public void setMaximumValue(String newMaximumValue) {
        eSet(InsightPackage.Literals.VALID_VALUE_RANGE__MAXIMUM_VALUE, newMaximumValue);
    }

    public String getMinimumValue() {
        return (String) eGet(InsightPackage.Literals.VALID_VALUE_RANGE__MINIMUM_VALUE, true);
    }

    public void setMinimumValue(String newMinimumValue) {
        eSet(InsightPackage.Literals.VALID_VALUE_RANGE__MINIMUM_VALUE, newMinimumValue);
    }

} // ValidValueRangeImpl
