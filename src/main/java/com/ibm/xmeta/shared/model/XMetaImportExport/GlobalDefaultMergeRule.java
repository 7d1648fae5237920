/*
 * Adds no members; it is the merge rule type that AssetMergeRules holds as its global default.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

public interface GlobalDefaultMergeRule extends DefaultMergeRule {

}
