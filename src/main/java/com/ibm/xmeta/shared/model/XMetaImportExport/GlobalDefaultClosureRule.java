/*
 * Adds no members; it is the closure rule type that AssetClosureRules holds as its global default.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

public interface GlobalDefaultClosureRule extends DefaultClosureRule {

}
