/*
 * Represents a compiled query as an EMF model object that adds compile results to the plain query
 * it extends, along with links to bound parameters and a run. Every accessor reads or stores its
 * value through the reflective eGet and eSet calls, keyed by feature literals from
 * XMetaQueryPackage. The class therefore keeps no fields of its own, and its storage comes from
 * the inherited base. The set of valid features is taken from the class that eStaticClass returns.
 */
package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryRun;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * >-------------------------------------------------------------------------<br>
 * The Implemented Model Object for the XMetaQueryPackage CompiledQuery.
 * <p>
 */
public class CompiledQueryImpl 
    extends QueryImpl 

    implements CompiledQuery
{
    /**
     * >-------------------------------------------------------------------------<br>
     * Creates an instance of the model object 'CompiledQuery'.
     * <p>
     */
    protected CompiledQueryImpl()
    {
        // Protected, so only subclasses and code in this package can create instances; the
        // inherited setup runs first.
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
        // EMF checks the features given to eGet and eSet against this class, so each literal used
        // below must belong to COMPILED_QUERY or one of its supertypes.
        return XMetaQueryPackage.Literals.COMPILED_QUERY;
    }

    public long getTimeToCompile()
    {
        // The cast and unboxing need eGet to yield a non-null Long; a null here would throw
        // NullPointerException.
        return (((Long)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__TIME_TO_COMPILE, true)).longValue());
    }

    public void setTimeToCompile(long newTimeToCompile)
    {
        // eSet takes an Object, so the primitive is boxed before it is stored.
        eSet(XMetaQueryPackage.Literals.COMPILED_QUERY__TIME_TO_COMPILE, new Long(newTimeToCompile));
    }

    public String getErrors()
    {
        return ((String)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__ERRORS, true));
    }

    public void setErrors(String newErrors)
    {
        eSet(XMetaQueryPackage.Literals.COMPILED_QUERY__ERRORS, newErrors);
    }

    public String getWarnings()
    {
        return ((String)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__WARNINGS, true));
    }

    public void setWarnings(String newWarnings)
    {
        eSet(XMetaQueryPackage.Literals.COMPILED_QUERY__WARNINGS, newWarnings);
    }

    public EList getResultType()
    {
        // No setter exists for the result types; this returned list is the only access offered.
        return ((EList)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__RESULT_TYPE, true));
    }

    public boolean isIsReport()
    {
        return (((Boolean)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__IS_REPORT, true)).booleanValue());
    }

    public void setIsReport(boolean newIsReport)
    {
        eSet(XMetaQueryPackage.Literals.COMPILED_QUERY__IS_REPORT, new Boolean(newIsReport));
    }

    public String getSourceClass()
    {
        return ((String)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__SOURCE_CLASS, true));
    }

    public void setSourceClass(String newSourceClass)
    {
        eSet(XMetaQueryPackage.Literals.COMPILED_QUERY__SOURCE_CLASS, newSourceClass);
    }

    public QueryStatus getStatus()
    {
        return ((QueryStatus)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__STATUS, true));
    }

    public void setStatus(QueryStatus newStatus)
    {
        eSet(XMetaQueryPackage.Literals.COMPILED_QUERY__STATUS, newStatus);
    }

    public EList getBoundParameter()
    {
        return ((EList)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__BOUND_PARAMETER, true));
    }

    public QueryRun getRun()
    {
        // Passing true lets eGet resolve a proxy reference to the actual run object before the
        // cast.
        return ((QueryRun)eGet(XMetaQueryPackage.Literals.COMPILED_QUERY__RUN, true));
    }

    public void setRun(QueryRun newRun)
    {
        eSet(XMetaQueryPackage.Literals.COMPILED_QUERY__RUN, newRun);
    }
} //end class CompiledQueryImpl
