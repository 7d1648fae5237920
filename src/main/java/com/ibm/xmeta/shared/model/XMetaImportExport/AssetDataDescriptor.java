/*
 * Describes exported asset data as an EMF object. It holds lists of seed and link-point object ids
 * plus a list of details, and accessors expose version and option values as single strings or as
 * maps.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AssetDataDescriptor extends EObject {
	String KEY_VERSION_XMETA = "version:xmeta";

	String KEY_VERSION_EXPORT = "version:export";

	/**
	 * Each KEY_OPTION_ constant begins with PREFIX_OPTIONS, so a prefix test on "option:" matches
	 * all five of them.
	 */
	String KEY_OPTION_XMI_ENCODING = "option:xmiEncoding";

	String KEY_OPTION_REGISTERED_RULES = "option:registeredClosureRules";

	String KEY_OPTION_RUNTIME_RULES = "option:runtimeClosureRules";

	String KEY_OPTION_USE_EXTERNAL_FORMAT = "option:useExternalLinkPointFormat";

	String KEY_OPTION_EXCEPTIONAL_CLASSES = "option:exceptionalLinkPointClasses";

	/**
	 * The PREFIX_ values start families of keys whose ending varies, while "version:xmeta" and
	 * "version:export" match none of the three version prefixes, so they stay outside those
	 * families.
	 */
	String PREFIX_OPTIONS = "option:";

	String PREFIX_VERSION_PACKAGE = "version:package:";

	String PREFIX_VERSION_CLOSURE = "version:closure:";

	String PREFIX_VERSION_ANNOTATIONS = "version:annotations:";

	String PREFIX_VERSION_IDENTITY = "version:identity:";

	EList getSeedObjectRids();

	EList getLinkPointRids();

	EList getDetails();

	String getXMetaVersion();

	String getAssetExportVersion();

	Map getExportOptionsMap();

	String getRuntimeClosureRules();

	String getRegisteredClosureRulesKey();

	Map getRegisteredClosureRulesVersionMap();

	Map getPackageVersionMap();

	Map getPackageAnnotationVersionMap();

	Map getIdentityDefinitionVersionMap();

	String getDetail(String key);

}
