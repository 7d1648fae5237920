/*
 * A ValidValues variant with minimum and maximum values kept as strings and a Boolean flag for
 * each bound.
 */
package com.melreza.xmeta.model.view.Insight;

public interface ValidValueRange extends ValidValues {
	public Boolean getIsMaxInclusive();
	public void setIsMaxInclusive(Boolean newIsMaxInclusive);
	public Boolean getIsMinInclusive();
	public void setIsMinInclusive(Boolean newIsMinInclusive);
	public String getMaximumValue();
	public void setMaximumValue(String newMaximumValue);
	public String getMinimumValue();
	public void setMinimumValue(String newMinimumValue);
}
