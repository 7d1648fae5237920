package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import com.ibm.xmeta.sdk.common.DatabaseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table of the physical model: the table of a class (concrete or not) or an
 * intermediate table of a many to many reference.
 */
public class PhysicalTable
{
    private final String eName;
    private final String baseName;
    private final boolean concrete;
    private final boolean intermediateTable;
    /** eName -> PhysicalColumn, in document order */
    private final Map columns = new LinkedHashMap();
    private final List indexes = new ArrayList();
    private final List constraints = new ArrayList();
    private final Map dbNames = new HashMap();

    public PhysicalTable(String eName, String baseName, boolean concrete, boolean intermediateTable)
    {
        this.eName = eName;
        this.baseName = baseName;
        this.concrete = concrete;
        this.intermediateTable = intermediateTable;
    }

    public String getEName() { return eName; }
    public String getBaseName() { return baseName; }

    /**
     * @return true when the table is created in the database
     */
    public boolean isConcreate() { return concrete; }
    public boolean isIntermediateTable() { return intermediateTable; }

    public Collection getColumns() { return columns.values(); }
    public PhysicalColumn getColumn(String columnEName) { return (PhysicalColumn) columns.get(columnEName); }
    /**
     * A column whose eName is already present replaces the earlier one but keeps its position.
     */
    public void addColumn(PhysicalColumn column) { columns.put(column.getEName(), column); }

    public List getIndexes() { return indexes; }
    public void addIndex(PhysicalIndex index) { indexes.add(index); }

    public List getConstraints() { return constraints; }
    public void addConstraint(PhysicalConstraint constraint) { constraints.add(constraint); }

    public String getDBName(DatabaseType dbType)
    {
        String name = (String) dbNames.get(dbType);
        return (name == null) ? baseName : name;
    }

    public void setDBName(DatabaseType dbType, String name)
    {
        dbNames.put(dbType, name);
    }

    /**
     * @return true when a row can be larger than the database type allows in its default
     *         tablespace
     */
    public boolean needsLargeTablespace(DatabaseType dbType)
    {
        int maximum = dbType.getDatabaseParameters().getMaximumBytesPerRow();
        // A maximum of zero or less means the database type has no row limit, so a large
        // tablespace is never needed.
        if (maximum <= 0)
        {
            return false;
        }
        // The sum is a long so that many wide columns cannot overflow before the compare. Example:
        // three columns of 4000 bytes each against a limit of 8000 give 12000, so true.
        long size = 0;
        for (Iterator it = columns.values().iterator(); it.hasNext();)
        {
            size += ((PhysicalColumn) it.next()).getByteSize(dbType);
        }
        return size > maximum;
    }
}
