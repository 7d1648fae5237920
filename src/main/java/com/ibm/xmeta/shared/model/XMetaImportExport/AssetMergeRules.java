/*
 * Holds one set of merge rules as an EMF object: major, minor and ecore version strings, one
 * global default merge rule, and lists of class, attribute and reference rules.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AssetMergeRules extends EObject {
	
	String getMajorVersion();

	void setMajorVersion(String value);

	String getMinorVersion();

	void setMinorVersion(String value);
	
	String getXmetaEcoreVersion();

	void setXmetaEcoreVersion(String value);

	GlobalDefaultMergeRule getGlobalDefaultRule();

	void setGlobalDefaultRule(GlobalDefaultMergeRule value);

	EList getReferenceRules();

	EList getAttributeRules();

	EList getClassRules();
	
} // AssetMergeRules
