package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import com.ibm.xmeta.sdk.common.DatabaseType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An index of a physical table over columns in their order.
 */
public class PhysicalIndex
{
    private final String eName;
    private final String baseName;
    private final boolean constraintIndex;
    /** names of the database types the index is made for; null for all */
    private final Set databases;
    private final List columns = new ArrayList();
    /**
     * Database name per DatabaseType; a type with no entry falls back to the base name.
     */
    private final Map dbNames = new HashMap();

    public PhysicalIndex(String eName, String baseName, boolean constraintIndex, Set databases)
    {
        this.eName = eName;
        this.baseName = baseName;
        this.constraintIndex = constraintIndex;
        this.databases = databases;
    }

    public String getEName() { return eName; }
    public String getBaseName() { return baseName; }
    public List getColumns() { return columns; }
    public void addColumn(PhysicalColumn column) { columns.add(column); }

    /**
     * @return true for an index that backs a unique constraint
     */
    public boolean isConstraintIndex() { return constraintIndex; }

    /**
     * An index naming its databases is made for those only; otherwise a constraint index is
     * made where the database needs indexes for constraints, and any other index everywhere.
     */
    public boolean isDefinedFor(DatabaseType dbType)
    {
        if (databases != null)
        {
            // Matched by the toString name of the database type, so the set must hold those exact
            // strings. A given set also overrides the constraint flag.
            return databases.contains(dbType.toString());
        }
        if (constraintIndex)
        {
            return dbType.getDatabaseParameters().constraintsNeedIndexes();
        }
        return true;
    }

    public boolean hasVarCharColumn()
    {
        // False for an index with no columns. A RID column counts, because isVarChar is true for
        // it.
        for (Iterator it = columns.iterator(); it.hasNext();)
        {
            if (((PhysicalColumn) it.next()).isVarChar())
            {
                return true;
            }
        }
        return false;
    }

    public String getDBName(DatabaseType dbType)
    {
        String name = (String) dbNames.get(dbType);
        return (name == null) ? baseName : name;
    }

    public void setDBName(DatabaseType dbType, String name)
    {
        dbNames.put(dbType, name);
    }
}
