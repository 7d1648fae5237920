package com.melreza.xmeta.client.repository.query;

import java.util.List;

import org.eclipse.emf.ecore.EDataType;

/**
 * The metadata for the result of an report query
 * 
 */
public interface IReportQueryResultMetadata extends IQueryResultMetadata {

    /**
     * Returns the number of columns in the returned rows.
     * 
     * @return the number of columns in the returned rows
     */
    public int getColumnCount();

    /**
     * Returns the name of the column at index <code>column</code> in the
     * returned rows.
     * 
     * @return the name of the column at index <code>column</code> in the
     *         returned rows
     */
    public String getColumnName(int column);

    /**
     * Returns the names of the columns in the returned rows.
     * 
     * @return the names of the columns in the returned rows
     */
    public List getColumnNames();

    /**
     * Returns the index of the column with name <code>columnName</code> in the
     * returned rows.
     * 
     * @return the index of the column with name <code>columnName</code> in the
     *         returned rows
     */
    public int getColumnIndex(String columnName);

    /**
     * Returns the {@link EDataType} of the column at index <code>column</code>
     * in the returned rows.
     * 
     * @return the {@link EDataType} of the column at index <code>column</code>
     *         in the returned rows
     */
    public EDataType getColumnType(int column);

    /**
     * Returns the {@link EDataType} of the column with name
     * <code>columnName</code> in the returned rows.
     * 
     * @return the {@link EDataType} of the column with name
     *         <code>columnName</code> in the returned rows
     */
    public EDataType getColumnType(String columnName);

    /**
     * Returns whether the column at index <code>column</code> in the returned
     * rows is a rid.
     * 
     * @return whether the column at index <code>column</code> in the returned
     *         rows is a rid
     */
    public boolean isRid(int column);

    /**
     * Returns whether the column with name <code>columnName</code> in the
     * returned rows is a rid.
     * 
     * @return whether the column with name <code>columnName</code> in the
     *         returned rows is a rid
     */
    public boolean isRid(String columnName);
}
