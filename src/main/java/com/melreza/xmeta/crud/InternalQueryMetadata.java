/*
 * Describes a compiled query: its handle, whether it is a report and ordered, its column names,
 * types and rid columns, its object type, its parameters and its for-update choice. Most members
 * are plain accessors. The column count follows setColumnNames, and the object type of a report
 * comes from its first column type.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.Vector;

public class InternalQueryMetadata implements Serializable
{
    private static final long serialVersionUID = 22356780920453020L;
    
    private InternalQueryHandle queryHandle_;
    private boolean isReport_;
    private boolean isOrdered_;
    private int numColumns_;
    /**
     * The Vectors are stored and returned as given, not copied, so outside changes show through.
     */
    private Vector columnNames_;
    private Vector columnTypes_;
    private Vector ridColumns_;
    private String objectType_;
    private boolean hasParameters_;
    /**
     * Has no initializer, unlike the options classes, so it is null until setForUpdate is called.
     */
    private ForUpdateOption forUpdate_;
    
    public Vector getColumnNames()
    {
        return columnNames_;
    }
    public void setColumnNames(Vector columnNames)
    {
        columnNames_ = columnNames;
        // A null list leaves numColumns_ at its previous value. A list of three names sets
        // numColumns_ to 3. A later setNumColumns call overrides that count.
        if (columnNames != null)
        {
            numColumns_ = columnNames.size();
        }
    }
    public Vector getColumnTypes()
    {
        return columnTypes_;
    }
    public void setColumnTypes(Vector columnTypes)
    {
        columnTypes_ = columnTypes;
    }
    public boolean isOrdered()
    {
        return isOrdered_;
    }
    public void setOrdered(boolean isOrdered)
    {
        isOrdered_ = isOrdered;
    }
    public boolean isReport()
    {
        return isReport_;
    }
    public void setReport(boolean isReport)
    {
        isReport_ = isReport;
    }
    public int getNumColumns()
    {
        return numColumns_;
    }
    public void setNumColumns(int numColumns)
    {
        numColumns_ = numColumns;
    }
    public InternalQueryHandle getQueryHandle()
    {
        return queryHandle_;
    }
    public void setQueryHandle(InternalQueryHandle queryHandle)
    {
        queryHandle_ = queryHandle;
    }
    /**
     * For a report this overwrites objectType_ with the first column type, so a value from
     * setObjectType is not returned. It needs columnTypes_ to be non-null and non-empty, with a
     * String in position 0; otherwise NullPointerException, ArrayIndexOutOfBoundsException or
     * ClassCastException results.
     */
    public String getObjectType()
    {
        if (isReport_)
        {
            objectType_ = (String)columnTypes_.get(0);          
        }
        return objectType_;
    }
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }
    public boolean hasParameters()
    {
        return hasParameters_;
    }
    public void setHasParameters(boolean hasParameters)
    {
        hasParameters_ = hasParameters;
    }
    public Vector getRidColumns()
    {
        return ridColumns_;
    }
    public void setRidColumns(Vector ridColumns)
    {
        this.ridColumns_ = ridColumns;
    }
    /**
     * @return Returns the forUpdate.
     */
    public ForUpdateOption getForUpdate()
    {
        return forUpdate_;
    }
    /**
     * @param forUpdate The forUpdate type to set.
     */
    public void setForUpdate(ForUpdateOption forUpdate)
    {
        forUpdate_ = forUpdate;
    }
}
