/*
 * Describes one set of closure rules as an EMF object: three version strings, a single global
 * default rule, and lists of class, forward-reference and inverse-reference rules.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AssetClosureRules extends EObject {
	String getMajorVersion();

	void setMajorVersion(String value);

	String getMinorVersion();

	void setMinorVersion(String value);

	String getXmetaEcoreVersion();

	void setXmetaEcoreVersion(String value);

	EList getInverseReferenceRules();

	EList getForwardReferenceRules();

	EList getClassRules();

	GlobalDefaultClosureRule getGlobalDefaultRule();

	void setGlobalDefaultRule(GlobalDefaultClosureRule value);

}
