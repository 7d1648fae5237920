/*
 * Applies a scalar function to one column of every row returned by the wrapped plan, overwriting
 * the value in place. Only the package and class codes change values here: both resolve the value
 * as a RID to its EClass through the package registry, giving the package namespace URI or the
 * class name. Every other function code returns the value unchanged.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.util.id.RIDException;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class FunctionPlan extends ChainedQueryPlan {

	private int function_ = 0;
	private int column_ = 0;
	private IPackageRegistry packageRegistry_ = null;
	private EPackage package_ = null;

	public FunctionPlan(IRetrievalQueryPlan plan, int function, int col, IPackageRegistry packageRegistry, EPackage pkg)
	{
		super(plan);
		function_ = function;
		packageRegistry_ = packageRegistry;
		package_ = pkg;
		column_ = col;
	}

	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException
	{
		Vector results = plan_.execute(rowStart, rowEnd);
		Iterator it = results.iterator();
		while(it.hasNext())
		{
			Object[] nextRow = (Object[])it.next();
			// Rows are changed inside the inner plan's own result vector, and that same vector is
			// returned.
			nextRow[column_] = executeFunc(nextRow[column_]);
		}
		return results;
	}

	public Object executeFunc(Object argument) throws QueryException
	{
		// A null value stays null, with no registry lookup.
		if(argument == null)
			return null;

		Object result = null;
		try
		{
			switch(function_)
			{
			case XMetaConstants.PACKAGE_FUNCTION:
				result = getPackageForRid((String)argument);
				break;
			case XMetaConstants.CLASS_FUNCTION:
				EClass eclass = getEClassForRid((String)argument);
				result = eclass.getName();
				break;
			default:
				result = argument;
				break;
			}
		}
		catch(Exception e)
		{
			// Lookup failures and a non-String argument both surface here as a QueryException
			// naming the plan, for example "class(  )".
			throw new QueryException("Error when executing query plan: " + this, e);
		}

		return result;
	}

	private String getPackageForRid(String rid) throws QueryException
	{
		EClass eclass = getEClassForRid(rid);
		return eclass.getEPackage().getNsURI();
	}

	/**
	 * Resolver and registry errors become a QueryException that keeps only their message.
	 */
	public EClass getEClassForRid(String rid) throws QueryException
	{
		try
		{
			return packageRegistry_.getRIDResolver().getEClassFromRid(rid);
		}
		catch(RIDException re)
		{
			throw new QueryException(re.getMessage());
		}
		catch(RegistryException re)
		{
			throw new QueryException(re.getMessage());
		}
	}

	
	public String toString()
	{
		return getPrefix() + getSuffix();
	}

	/**
	 * An unknown code gives null, so toString then reads "null(  )".
	 */
	private String getFunctionName()
	{
	    String function = null;
	    switch (function_) {
	    case XMetaConstants.UPPER_FUNCTION: function = "upper"; break;
	    case XMetaConstants.LOWER_FUNCTION: function = "lower"; break;
	    case XMetaConstants.LENGTH_FUNCTION: function = "length"; break;
	    case XMetaConstants.RID_FUNCTION: function = "rid"; break;
	    case XMetaConstants.CLASS_FUNCTION: function = "class"; break;
	    case XMetaConstants.PACKAGE_FUNCTION: function = "package"; break;
	    case XMetaConstants.CONTAINER_FUNCTION: function = "container"; break;
	    default: break;
	    }
	    return function;
	}

	public String getPrefix()
	{
		return getFunctionName() + "( ";
	}

	public String getSuffix()
	{
		return " )";
	}

	public void addColumnsTo(BasicRetrievalQueryPlan plan) {
	}
}
