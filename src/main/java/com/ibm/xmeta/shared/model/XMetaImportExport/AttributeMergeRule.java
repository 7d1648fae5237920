/*
 * A feature merge rule whose target feature is a single EMF attribute.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EAttribute;

public interface AttributeMergeRule extends FeatureMergeRule {

	EAttribute getEAttribute();

	void setEAttribute(EAttribute value);
	
}
