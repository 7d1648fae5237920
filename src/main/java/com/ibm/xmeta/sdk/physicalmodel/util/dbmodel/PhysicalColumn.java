package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import com.ibm.xmeta.sdk.common.DatabaseType;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * A column of a physical table. Its database name is generated for each database type
 * from the base name; columns compare by their eName.
 */
public class PhysicalColumn implements Comparable
{
    private final String eName;
    private final String baseName;
    private final int jdbcType;
    private final int length;
    private final boolean required;
    private final boolean ridType;
    /**
     * Database name per DatabaseType, set by setDBName; a type with no entry falls back to the
     * base name.
     */
    private final Map dbNames = new HashMap();

    public PhysicalColumn(String eName, String baseName, int jdbcType, int length, boolean required, boolean ridType)
    {
        this.eName = eName;
        this.baseName = baseName;
        this.jdbcType = jdbcType;
        this.length = length;
        this.required = required;
        this.ridType = ridType;
    }

    public String getEName() { return eName; }
    public String getBaseName() { return baseName; }
    public int getJdbcType() { return jdbcType; }
    public int getLength() { return length; }
    public boolean isRequired() { return required; }
    public boolean isRidType() { return ridType; }

    /**
     * @return the name generated for the database type, or the base name before generation
     */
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
     * RID columns are stored as VARCHAR as well.
     */
    public boolean isVarChar()
    {
        return ridType || jdbcType == Types.VARCHAR;
    }

    /**
     * @return the bytes a value of this column takes in a row of the database type
     */
    public long getByteSize(DatabaseType dbType)
    {
        if (ridType)
        {
            // A RID column is always sized as a VARCHAR of length 64, whatever its jdbcType and
            // length hold.
            return dbType.getDatabaseParameters().getByteSizeForDataType(Types.VARCHAR, 64);
        }
        return dbType.getDatabaseParameters().getByteSizeForDataType(jdbcType, length);
    }

    public int compareTo(Object o)
    {
        // Orders by eName only, so two columns with the same eName compare as equal. An argument
        // that is not a PhysicalColumn throws ClassCastException.
        return eName.compareTo(((PhysicalColumn) o).eName);
    }

    public String toString()
    {
        return eName;
    }
}
