/*
 * Holds one query parameter as an EMF model object, made of a name, a string value, a parameter
 * type and a link back to a compiled query. Each getter and setter passes its feature literal from
 * XMetaQueryPackage to the reflective eGet or eSet. Values therefore live in the storage of the
 * inherited repository object base rather than in fields here.
 */
package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery;
import com.melreza.xmeta.shared.model.XMetaQuery.ParameterType;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * >-------------------------------------------------------------------------<br>
 * The Implemented Model Object for the XMetaQueryPackage QueryParameter.
 * <p>
 */
public class QueryParameterImpl 
    extends XMetaRepositoryObjectImpl 

    implements QueryParameter
{
    /**
     * >-------------------------------------------------------------------------<br>
     * Creates an instance of the model object 'QueryParameter'.
     * <p>
     */
    protected QueryParameterImpl()
    {
        // Protected, so instances come only from subclasses or from code in this package.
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
        // The features passed to eGet and eSet below are checked against this class.
        return XMetaQueryPackage.Literals.QUERY_PARAMETER;
    }

    public String getValue()
    {
        // The value is always a String; nothing here converts it according to the parameter type.
        return ((String)eGet(XMetaQueryPackage.Literals.QUERY_PARAMETER__VALUE, true));
    }

    public void setValue(String newValue)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_PARAMETER__VALUE, newValue);
    }

    public String getName()
    {
        return ((String)eGet(XMetaQueryPackage.Literals.QUERY_PARAMETER__NAME, true));
    }

    public void setName(String newName)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_PARAMETER__NAME, newName);
    }

    public ParameterType getParameterType()
    {
        return ((ParameterType)eGet(XMetaQueryPackage.Literals.QUERY_PARAMETER__PARAMETER_TYPE, true));
    }

    public void setParameterType(ParameterType newParameterType)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_PARAMETER__PARAMETER_TYPE, newParameterType);
    }

    public CompiledQuery getQuery()
    {
        // With resolve set to true, a proxy for the linked compiled query is resolved before the
        // cast.
        return ((CompiledQuery)eGet(XMetaQueryPackage.Literals.QUERY_PARAMETER__QUERY, true));
    }

    public void setQuery(CompiledQuery newQuery)
    {
        eSet(XMetaQueryPackage.Literals.QUERY_PARAMETER__QUERY, newQuery);
    }
} //end class QueryParameterImpl
