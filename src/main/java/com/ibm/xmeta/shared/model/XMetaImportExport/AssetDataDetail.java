/*
 * One key and value string pair, each read and set through plain accessors.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EObject;

public interface AssetDataDetail extends EObject {
	String getKey();

	void setKey(String value);

	String getValue();

	void setValue(String value);

} // AssetDataDetail
