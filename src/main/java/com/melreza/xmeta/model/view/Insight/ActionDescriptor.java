/*
 * Declares the typed view of an action entry: string attributes for name, display name, operation,
 * parameters, description and an instance constraint expression, two role lists, and one link to a
 * ClassDescriptor.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;

public interface ActionDescriptor extends XMetaRepositoryObject {
	public String getName();
	public void setName(String newName);
	public String getDisplayName();
	public void setDisplayName(String newDisplayName);
	public String getOperation();
	public void setOperation(String newOperation);
	public String getParameters();
	public void setParameters(String newParameters);
	public String getDescription();
	public void setDescription(String newDescription);
	public String getInstanceConstraintExpression();
	public void setInstanceConstraintExpression(String newInstanceConstraintExpression);
	/**
	 * The EList has no element type, so callers cast each element themselves; there is no setter,
	 * so membership changes through the returned list.
	 */
	public EList getHasPrivilege_ContactRole();
	public EList getHasPrivilege_SystemRole();
	public ClassDescriptor getOf_ClassDescriptor();
	public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor);
}
