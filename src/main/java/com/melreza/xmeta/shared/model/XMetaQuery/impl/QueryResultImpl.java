package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryResult;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryRun;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * >-------------------------------------------------------------------------<br>
 * The Implemented Model Object for the XMetaQueryPackage QueryResult.
 * <p>
 */
public class QueryResultImpl 
    extends XMetaRepositoryObjectImpl 

    implements QueryResult
{
    /**
     * >-------------------------------------------------------------------------<br>
     * Creates an instance of the model object 'QueryResult'.
     * <p>
     */
    protected QueryResultImpl()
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
        // The accessors below resolve only against QUERY_RESULT features.
        return XMetaQueryPackage.Literals.QUERY_RESULT;
    }

    public String getEntryType()
    {
        return ((String)eGet(XMetaQueryPackage.Literals.QUERY_RESULT__ENTRY_TYPE, true));
    }

    public void setEntryType(String newEntryType)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_RESULT__ENTRY_TYPE, newEntryType);
    }

    public EList getEntry()
    {
        // The entries are returned as a live list that is modified in place, so there is no
        // setter.
        return ((EList)eGet(XMetaQueryPackage.Literals.QUERY_RESULT__ENTRY, true));
    }

    public QueryRun getQuery()
    {
        // The name says query, but the type is QueryRun; it links the result to the run that
        // produced it.
        return ((QueryRun)eGet(XMetaQueryPackage.Literals.QUERY_RESULT__QUERY, true));
    }

    public void setQuery(QueryRun newQuery)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_RESULT__QUERY, newQuery);
    }
} //end class QueryResultImpl
