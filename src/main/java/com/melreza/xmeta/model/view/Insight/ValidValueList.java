/*
 * A ValidValues variant whose only addition is an untyped list with a getter and no setter.
 */
package com.melreza.xmeta.model.view.Insight;

import org.eclipse.emf.common.util.EList;

public interface ValidValueList extends ValidValues {
	public EList getContains_ValidValues();
}
