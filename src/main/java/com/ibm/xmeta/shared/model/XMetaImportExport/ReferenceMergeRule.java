package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EReference;

/**
 * Merge rule bound to one reference; the merge action and owning class come from FeatureMergeRule.
 */
public interface ReferenceMergeRule extends FeatureMergeRule {
	EReference getEReference();

	void setEReference(EReference value);
	
}
