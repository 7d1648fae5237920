package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A table constraint, such as PRIMARY KEY or UNIQUE, over columns in their order.
 */
public class PhysicalConstraint
{
    private final String type;
    /**
     * Columns keep the order they were added in; nothing removes duplicates.
     */
    private final List columns = new ArrayList();

    public PhysicalConstraint(String type)
    {
        this.type = type;
    }

    /**
     * @return the SQL keyword(s) of the constraint, for example "PRIMARY KEY"
     */
    public String getType() { return type; }
    public List getColumns() { return columns; }
    public void addColumn(PhysicalColumn column) { columns.add(column); }
}
