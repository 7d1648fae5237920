/*
 * Records one execution of a compiled query as an EMF model object, holding its timing, error and
 * warning lists, the parameter used, the result and the query that ran. Every accessor delegates
 * to the reflective eGet or eSet with a feature literal from XMetaQueryPackage, so state is kept
 * by the inherited repository object base. Nothing here orders the calls or derives one value from
 * another; for example, the finish time is stored as given and is not checked against the start
 * time.
 */
package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryResult;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryRun;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * >-------------------------------------------------------------------------<br>
 * The Implemented Model Object for the XMetaQueryPackage QueryRun.
 * <p>
 */
public class QueryRunImpl 
    extends XMetaRepositoryObjectImpl 

    implements QueryRun
{
    /**
     * >-------------------------------------------------------------------------<br>
     * Creates an instance of the model object 'QueryRun'.
     * <p>
     */
    protected QueryRunImpl()
    {
        // Protected, so only subclasses and code in this package can create a run.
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
        // eGet and eSet accept only features of this class or its supertypes.
        return XMetaQueryPackage.Literals.QUERY_RUN;
    }

    public Date getTimeStarted()
    {
        return ((Date)eGet(XMetaQueryPackage.Literals.QUERY_RUN__TIME_STARTED, true));
    }

    public void setTimeStarted(Date newTimeStarted)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_RUN__TIME_STARTED, newTimeStarted);
    }

    public EList getErrors()
    {
        // Errors and warnings are lists with no setter, unlike the single error text on a compiled
        // query; only the returned list is offered.
        return ((EList)eGet(XMetaQueryPackage.Literals.QUERY_RUN__ERRORS, true));
    }

    public EList getWarnings()
    {
        return ((EList)eGet(XMetaQueryPackage.Literals.QUERY_RUN__WARNINGS, true));
    }

    public Date getTimeFinished()
    {
        return ((Date)eGet(XMetaQueryPackage.Literals.QUERY_RUN__TIME_FINISHED, true));
    }

    public void setTimeFinished(Date newTimeFinished)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_RUN__TIME_FINISHED, newTimeFinished);
    }

    public CompiledQuery getQuery()
    {
        return ((CompiledQuery)eGet(XMetaQueryPackage.Literals.QUERY_RUN__QUERY, true));
    }

    public void setQuery(CompiledQuery newQuery)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_RUN__QUERY, newQuery);
    }

    public QueryParameter getRunParameter()
    {
        // A run holds a single parameter here, while a compiled query holds a list of bound
        // parameters.
        return ((QueryParameter)eGet(XMetaQueryPackage.Literals.QUERY_RUN__RUN_PARAMETER, true));
    }

    public void setRunParameter(QueryParameter newRunParameter)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_RUN__RUN_PARAMETER, newRunParameter);
    }

    public QueryResult getResult()
    {
        // Passing true resolves a proxy result to its actual object before the cast.
        return ((QueryResult)eGet(XMetaQueryPackage.Literals.QUERY_RUN__RESULT, true));
    }

    public void setResult(QueryResult newResult)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_RUN__RESULT, newResult);
    }
} //end class QueryRunImpl
