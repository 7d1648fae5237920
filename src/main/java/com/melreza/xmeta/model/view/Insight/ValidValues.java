/*
 * Base type of the rule, range and list variants, carrying two Boolean flags and an Integer
 * sequence, all nullable wrappers.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

public interface ValidValues extends XMetaRepositoryObject {
	public Boolean getIsNot();
	public void setIsNot(Boolean newIsNot);
	public Boolean getIsCaseSensitive();
	public void setIsCaseSensitive(Boolean newIsCaseSensitive);
	public Integer getSequence();
	public void setSequence(Integer newSequence);
}
