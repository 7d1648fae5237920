package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryReport;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * >-------------------------------------------------------------------------<br>
 * The Implemented Model Object for the XMetaQueryPackage QueryReport.
 * <p>
 */
public class QueryReportImpl 
    extends XMetaRepositoryObjectImpl 

    implements QueryReport
{
    /**
     * >-------------------------------------------------------------------------<br>
     * Creates an instance of the model object 'QueryReport'.
     * <p>
     */
    protected QueryReportImpl()
    {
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
        // QUERY_REPORT__QUERY_EXPRESSION is a separate feature from QUERY__QUERY_EXPRESSION, so
        // the two values are stored independently.
        return XMetaQueryPackage.Literals.QUERY_REPORT;
    }

    public String getQueryExpression()
    {
        // A null return means the expression was never set or was cleared; no default is supplied
        // here.
        return ((String)eGet(XMetaQueryPackage.Literals.QUERY_REPORT__QUERY_EXPRESSION, true));
    }

    public void setQueryExpression(String newQueryExpression)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_REPORT__QUERY_EXPRESSION, newQueryExpression);
    }
} //end class QueryReportImpl
