/*
 * Holds six unsettable merge defaults, one for each pairing of singular or plural with attribute,
 * containment reference or non-containment reference.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EObject;

public interface DefaultMergeRule extends EObject {

	/**
	 * Each feature follows EMF's unsettable pattern: set marks it as set, unset clears it, and
	 * isSet reports which, so a rule can leave a case open instead of forcing a value.
	 */
	MergeAction getSingularAttributeDefault();

	void setSingularAttributeDefault(MergeAction singularAttributeDefault);

	void unsetSingularAttributeDefault();

	boolean isSetSingularAttributeDefault();

	MergeAction getSingularContainmentRefDefault();

	void setSingularContainmentRefDefault(MergeAction singularContainmentRefDefault);

	void unsetSingularContainmentRefDefault();

	boolean isSetSingularContainmentRefDefault();

	MergeAction getSingularNonContainmentRefDefault();

	void setSingularNonContainmentRefDefault(MergeAction singularNonContainmentRefDefault);

	void unsetSingularNonContainmentRefDefault();

	boolean isSetSingularNonContainmentRefDefault();

	/**
	 * The plural defaults repeat the singular trio above, so the two halves form a two-by-three
	 * grid of features.
	 */
	MergeAction getPluralAttributeDefault();

	void setPluralAttributeDefault(MergeAction pluralAttributeDefault);

	void unsetPluralAttributeDefault();

	boolean isSetPluralAttributeDefault();

	MergeAction getPluralContainmentRefDefault();

	void setPluralContainmentRefDefault(MergeAction pluralContainmentRefDefault);

	void unsetPluralContainmentRefDefault();

	boolean isSetPluralContainmentRefDefault();

	MergeAction getPluralNonContainmentRefDefault();

	void setPluralNonContainmentRefDefault(MergeAction pluralNonContainmentRefDefault);

	void unsetPluralNonContainmentRefDefault();

	boolean isSetPluralNonContainmentRefDefault();

}
