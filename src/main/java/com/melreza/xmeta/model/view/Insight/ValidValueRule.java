/*
 * A ValidValues variant holding a rule code and a rule type as strings.
 */
package com.melreza.xmeta.model.view.Insight;

public interface ValidValueRule extends ValidValues {
	public String getRuleCode();
	public void setRuleCode(String newRuleCode);
	public String getRuleType();
	public void setRuleType(String newRuleType);
}
