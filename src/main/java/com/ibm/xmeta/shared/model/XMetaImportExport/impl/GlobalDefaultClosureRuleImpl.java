/*
 * Adds no features of its own: it only reports GLOBAL_DEFAULT_CLOSURE_RULE as its metadata class
 * and inherits every field and reflective method from DefaultClosureRuleImpl.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Global Default Closure Rule</b></em>'.
 */
public class GlobalDefaultClosureRuleImpl extends DefaultClosureRuleImpl implements GlobalDefaultClosureRule {
    /**
     * Protected, so outside this package only subclasses can call it.
     */
    protected GlobalDefaultClosureRuleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.GLOBAL_DEFAULT_CLOSURE_RULE;
    }

} //GlobalDefaultClosureRuleImpl
