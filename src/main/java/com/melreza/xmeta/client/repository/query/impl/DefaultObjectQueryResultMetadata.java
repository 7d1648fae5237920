package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.query.IObjectQueryResultMetadata;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Metadata for a query whose rows are objects of a single EClass.
 */
public class DefaultObjectQueryResultMetadata extends AbstractQueryResultMetadata implements IObjectQueryResultMetadata
{
	private EClass type_;


	/**
	 * Constructs an instance of the DefaultObjectQueryResultMetadata class and resolves the result type.
	 */
	public DefaultObjectQueryResultMetadata(InternalQueryMetadata metadata, IQuery query) throws ServiceException
	{
		super(metadata, query);
    	try
    	{
    		// For object queries the column types list holds the package namespace URI at index 0
    		// and the class name at index 1.
    		EPackage pkg = RepositoryUtils.getEPackageFromLocalRegistry((String) metadata.getColumnTypes().get(0));
    		// Any failure, such as an unknown package, a short list or a classifier that is not an
    		// EClass, is wrapped in a ServiceException below. A missing class name leaves type_
    		// null without an error.
    		type_ = (EClass) pkg.getEClassifier((String)metadata.getColumnTypes().get(1));
    	}
    	catch (Exception e)
    	{
			throw new ServiceException("Error when retrieveing query result type information", e);
    	}
	}
	
	/**
	 * Returns the type of the objects in this query result.
	 * 
	 * @return the type of the objects in this query result
	 */
	public EClass getType()
	{
		return type_;
	}
}
