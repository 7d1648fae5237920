/*
 * Base for the valid-value variants, holding an isNot flag, a case-sensitivity flag and an integer
 * sequence. ValidValueRuleImpl, ValidValueRangeImpl and ValidValueListImpl extend it, override
 * eStaticClass with their own EClass, and reuse these accessors for the inherited features.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.ValidValues;

import org.eclipse.emf.ecore.EClass;

public class ValidValuesImpl extends XMetaRepositoryObjectImpl implements ValidValues {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so it is reached through InsightFactoryImpl.createValidValues or a subclass
     * constructor.
     */
    protected ValidValuesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.VALID_VALUES;
    }

    public Boolean getIsNot() {
        return (Boolean) eGet(InsightPackage.Literals.VALID_VALUES__IS_NOT, true);
    }

    public void setIsNot(Boolean newIsNot) {
        eSet(InsightPackage.Literals.VALID_VALUES__IS_NOT, newIsNot);
    }

    public Boolean getIsCaseSensitive() {
        return (Boolean) eGet(InsightPackage.Literals.VALID_VALUES__IS_CASE_SENSITIVE, true);
    }

    public void setIsCaseSensitive(Boolean newIsCaseSensitive) {
        eSet(InsightPackage.Literals.VALID_VALUES__IS_CASE_SENSITIVE, newIsCaseSensitive);
    }

    public Integer getSequence() {
        // Integer wrapper: a null sequence passes through the cast and throws only if a caller
        // unboxes it.
        return (Integer) eGet(InsightPackage.Literals.VALID_VALUES__SEQUENCE, true);
    }

    public void setSequence(Integer newSequence) {
        eSet(InsightPackage.Literals.VALID_VALUES__SEQUENCE, newSequence);
    }

} // ValidValuesImpl
