/*
 * A merge rule for one feature, holding an unsettable merge action and an EMF class.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public interface FeatureMergeRule extends EObject {
	MergeAction getMergeAction();

	void setMergeAction(MergeAction mergeAction);

	void unsetMergeAction();

	boolean isSetMergeAction();

	EClass getEClass();

	void setEClass(EClass value);
}
