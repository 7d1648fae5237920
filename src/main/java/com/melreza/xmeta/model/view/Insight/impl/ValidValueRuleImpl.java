/*
 * A ValidValues variant that adds a rule code and a rule type. Both are plain strings read and
 * written through reflective eGet and eSet, alongside the inherited isNot, case-sensitivity and
 * sequence features.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.ValidValueRule;

import org.eclipse.emf.ecore.EClass;

public class ValidValueRuleImpl extends ValidValuesImpl implements ValidValueRule {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    protected ValidValueRuleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.VALID_VALUE_RULE;
    }

    public String getRuleCode() {
        // The rule code is returned as stored text, and this class neither parses nor runs it.
        return (String) eGet(InsightPackage.Literals.VALID_VALUE_RULE__RULE_CODE, true);
    }

    public void setRuleCode(String newRuleCode) {
        eSet(InsightPackage.Literals.VALID_VALUE_RULE__RULE_CODE, newRuleCode);
    }

    public String getRuleType() {
        return (String) eGet(InsightPackage.Literals.VALID_VALUE_RULE__RULE_TYPE, true);
    }

    public void setRuleType(String newRuleType) {
        eSet(InsightPackage.Literals.VALID_VALUE_RULE__RULE_TYPE, newRuleType);
    }

} // ValidValueRuleImpl
