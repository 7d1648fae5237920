/*
 * Pairs an EMF class and reference with an unsettable closure action for the reference's source
 * objects, where isSet tells an explicit action from an unset one.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public interface InverseReferenceRule extends EObject {
	ClosureAction getSourceObjectAction();

	void setSourceObjectAction(ClosureAction sourceObjectAction);

	void unsetSourceObjectAction();

	boolean isSetSourceObjectAction();

	EReference getEReference();

	void setEReference(EReference value);

	EClass getEClass();

	void setEClass(EClass value);

}
