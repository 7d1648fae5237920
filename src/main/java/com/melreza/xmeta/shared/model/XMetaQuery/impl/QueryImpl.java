package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaQuery.Query;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryReport;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * >-------------------------------------------------------------------------<br>
 * The Implemented Model Object for the XMetaQueryPackage Query.
 * <p>
 */
public class QueryImpl 
    extends XMetaRepositoryObjectImpl 

    implements Query
{
    /**
     * >-------------------------------------------------------------------------<br>
     * Creates an instance of the model object 'Query'.
     * <p>
     */
    protected QueryImpl()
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
        // Subclasses override this, so the QUERY features below must stay valid for every
        // subclass's EClass.
        return XMetaQueryPackage.Literals.QUERY;
    }

    public String getQueryExpression()
    {
        // Every accessor goes through reflective eGet/eSet with no local field, so the stored
        // state lives entirely in the base class's feature storage.
        return ((String)eGet(XMetaQueryPackage.Literals.QUERY__QUERY_EXPRESSION, true));
    }

    public void setQueryExpression(String newQueryExpression)
    {
        eSet(XMetaQueryPackage.Literals.QUERY__QUERY_EXPRESSION, newQueryExpression);
    }

    public String getPackage()
    {
        return ((String)eGet(XMetaQueryPackage.Literals.QUERY__PACKAGE, true));
    }

    public void setPackage(String newPackage)
    {
        eSet(XMetaQueryPackage.Literals.QUERY__PACKAGE, newPackage);
    }

    public QueryReport getReport()
    {
        // Proxy resolution is requested, so a report held as a proxy is loaded on first access.
        return ((QueryReport)eGet(XMetaQueryPackage.Literals.QUERY__REPORT, true));
    }

    public void setReport(QueryReport newReport)
    {
        eSet(XMetaQueryPackage.Literals.QUERY__REPORT, newReport);
    }
} //end class QueryImpl
