/*
 * Adds no features of its own: it only reports GLOBAL_DEFAULT_MERGE_RULE as its metadata class and
 * inherits all state and reflective handling from DefaultMergeRuleImpl.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Global Default Merge Rule</b></em>'.
 */
public class GlobalDefaultMergeRuleImpl extends DefaultMergeRuleImpl implements GlobalDefaultMergeRule {
    /**
     * Protected, so outside this package only subclasses can call it.
     */
    protected GlobalDefaultMergeRuleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.GLOBAL_DEFAULT_MERGE_RULE;
    }

} //GlobalDefaultMergeRuleImpl
