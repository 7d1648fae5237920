/*
 * A default merge rule carrying the six merge defaults, scoped to one EMF class.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EClass;

public interface ClassMergeRule extends DefaultMergeRule {
	EClass getEClass();

	void setEClass(EClass value);
	
}
