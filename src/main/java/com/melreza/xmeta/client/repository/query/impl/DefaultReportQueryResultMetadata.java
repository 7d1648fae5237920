package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IReportQueryResultMetadata;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * Report query result metatdata
 * 
 */
public class DefaultReportQueryResultMetadata extends AbstractQueryResultMetadata implements IReportQueryResultMetadata
{
	private Vector columnNames_;
	private Vector columnTypes_;
	/**
	 * The RID columns are held as zero-based indexes, while isRid takes one-based indexes.
	 */
	private Vector ridColumns_;
	private int numColumns_;

	/**
	 * Constructs an instance of the DefaultReportQueryResultMetadata class and resolves the column types.
	 */
	public DefaultReportQueryResultMetadata(InternalQueryMetadata metadata, IQuery query) throws ServiceException
	{
		super(metadata, query);
		this.columnNames_ = metadata.getColumnNames();
		this.numColumns_ = metadata.getNumColumns();
		this.ridColumns_ = metadata.getRidColumns();
		try
		{
		  initializeTypes(metadata.getColumnTypes());
		}
		catch (Exception e)
		{
			throw new ServiceException("Error when retrieveing query result type information", e);
		}
	}
	
	// The column types come as pairs of package namespace URI and type name.
	private void initializeTypes(Vector columnTypes)
	{
		// The list must have an even length. An odd length makes the second next() throw, and the
		// constructor wraps that as a ServiceException.
		Iterator iter = columnTypes.iterator();
		this.columnTypes_ = new Vector();
		while(iter.hasNext())
		{
			String typePackageNsUri = (String)iter.next();
			String typeName = (String)iter.next();
			EPackage pkg = RepositoryUtils.getEPackageFromLocalRegistry(typePackageNsUri);
			// The cast through Object compiles for any classifier. A classifier that is not an
			// EDataType fails here with a ClassCastException, which the constructor also wraps.
			EDataType type = (EDataType)(Object)pkg.getEClassifier(typeName);
			this.columnTypes_.add(type);
		}
	}
	
	/**
	 * Returns the number of columns in the query result.
	 * 
	 * @return the number of columns in the query result.
	 */
	public int getColumnCount()
	{
		return this.numColumns_;
	}
	
	/**
	 * Returns the column name for the specified column index.  The column index is
	 * base one (i.e. the first column's index is 1).
	 * 
	 * If the column index is out of range, then null is returned.
	 * 
	 * @return the column name for the specified column index.
	 */
	public String getColumnName(int columnIndex)
	{
		String result = null;
		try
		{
			// Vector.get throws ArrayIndexOutOfBoundsException for a bad index, so index 0 or an
			// index past the end returns null.
			result = (String)columnNames_.get(columnIndex - 1);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			result = null;
		}
		return result;
	}
	
	/**
	 * Returns the names of the columns in the query result.
	 * 
	 * @return the names of the columns in the query result.
	 */
	public List getColumnNames()
	{
		// Returns a copy, so callers cannot change the stored names.
		return (Vector)columnNames_.clone();
	}
	
	/**
	 * Returns the column position of the specified column name.  The column index is
	 * base one (i.e. the first column's index is 1).
	 * 
	 * If the column cannot be found, then 0 is returned.
	 * 
	 * @return the column position for the specified column name.
	 */
	public int getColumnIndex(String columnName)
	{
		// indexOf gives -1 for an unknown name, which becomes 0. That is out of range for
		// getColumnType and isRid.
		return columnNames_.indexOf(columnName) + 1;
	}
	
	/**
	 * Returns the EDataType for the specified column index.  The column index is
	 * base one (i.e. the first column's index is 1).
	 * 
	 * If the column index is out of range, then null is returned.
	 * 
	 * @return the EDataType for the specified column index.
	 */
	public EDataType getColumnType(int columnIndex)
	{
		EDataType result = null;
		try
		{
			result = (EDataType)columnTypes_.get(columnIndex - 1);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			result = null;
		}
		return result;
	}
	
	/**
	 * Returns the EDataType for the specified column name.
	 * 
	 * If the EDataType cannot be found, then null is returned.
	 * 
	 * @return the EDataType for the specified column name.
	 */
	public EDataType getColumnType(String columnName)
	{
		return getColumnType(getColumnIndex(columnName));
	}
	
	/**
	 * Returns true if the column is a rid reference, otherwise false.  The column 
	 * index is base one (i.e. the first column's index is 1).
	 * 
	 * @return true if the column is a rid reference, otherwise false.
	 */
	public boolean isRid(int columnIndex)
	{
		// columnIndex - 1 is autoboxed to an Integer, so this matches only if ridColumns_ holds
		// Integer objects.
		return ridColumns_.contains(columnIndex - 1);
	}
	
	/**
	 * Returns true if the column is a rid reference, otherwise false.
	 * 
	 * @return true if the column is a rid reference, otherwise false.
	 */
	public boolean isRid(String columnName)
	{
		return isRid(getColumnIndex(columnName));
	}
	
}
