/*
 * Holds three unsettable closure actions, one each for contained, referenced and mandatory
 * objects. EMF's unset and isSet methods tell an explicitly set value from an unset one, even when
 * the set value equals the default.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EObject;

public interface DefaultClosureRule extends EObject {
	ClosureAction getContainedObjectDefault();

	void setContainedObjectDefault(ClosureAction containedObjectDefault);

	void unsetContainedObjectDefault();

	boolean isSetContainedObjectDefault();

	ClosureAction getReferencedObjectDefault();

	void setReferencedObjectDefault(ClosureAction referencedObjectDefault);

	void unsetReferencedObjectDefault();

	boolean isSetReferencedObjectDefault();

	ClosureAction getMandatoryObjectDefault();

	void setMandatoryObjectDefault(ClosureAction mandatoryObjectDefault);

	void unsetMandatoryObjectDefault();

	boolean isSetMandatoryObjectDefault();

}
