/*
 * Holds one table entry of an upgrade plan: its new and old names, whether it is an intermediate
 * table, and its columns in the order they were added. A name stays null when the parser finds no
 * matching attribute.
 */
package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import java.util.ArrayList;
import java.util.List;

public class UpgradePhysicalTable 
{
    private String newName = null;
    private String oldName = null;
    private boolean intermediateTable = false;
	private List columns = new ArrayList();
    
    public String getNewName() { return newName; }  
    public String getOldName() { return oldName; } 
    public List getColumns() { return columns; }    

    public boolean isIntermediateTable()
	{
		return intermediateTable;
	}

    public void setIntermediateTable(boolean itd)
	{
		intermediateTable = itd;
	}

    public void setNewName(String name) { newName = name; }
    public void setOldName(String name) { oldName = name; }
    public void addColumn(UpgradePhysicalColumn column) { columns.add(column); }
}
