/*
 * A closure rule carrying the three default actions, scoped to one EMF class.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EClass;

public interface ClassClosureRule extends DefaultClosureRule {
	EClass getEClass();

	void setEClass(EClass value);
	
}
