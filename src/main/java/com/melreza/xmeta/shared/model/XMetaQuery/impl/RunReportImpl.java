package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaQuery.RunReport;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * >-------------------------------------------------------------------------<br>
 * The Implemented Model Object for the XMetaQueryPackage RunReport.
 * <p>
 */
public class RunReportImpl 
    extends XMetaRepositoryObjectImpl 

    implements RunReport
{
    /**
     * >-------------------------------------------------------------------------<br>
     * Creates an instance of the model object 'RunReport'.
     * <p>
     */
    protected RunReportImpl()
    {
        // Protected so instances come from subclasses or code in this package rather than from
        // outside callers.
        super();
    }

    /**
     * >-------------------------------------------------------------------------<br>
     * Returns the meta object for this object.
     * <p>
     *
     * @return org.eclipse.emf.ecore.EClass The meta object.
     */
    protected EClass eStaticClass()
    {
        // The class declares no features of its own; its state comes entirely from the RUN_REPORT
        // EClass and the base class.
        return XMetaQueryPackage.Literals.RUN_REPORT;
    }
} //end class RunReportImpl
