package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

/**
 * One column of a table in an upgrade; new and old names come from the eName and oldEName
 * attributes and either may be null.
 */
public class UpgradePhysicalColumn 
{
    private String newName = null;
    private String oldName = null;
    /**
     * True when a single-valued column becomes a list (one to n) in the upgraded model.
     */
    private boolean oneToNConversion = false;

    /**
     * Both names start as null and the flag as false; nothing here requires either name to be set.
     */
    public String getNewName() { return newName; }
    public String getOldName() { return oldName; }
    public boolean isOneToNConversion() { return oneToNConversion; }

    public void setNewName(String name) { newName = name; }
    public void setOldName(String name) { oldName = name; }
    public void setOneToNConversion(boolean conversion) { oneToNConversion = conversion; }
}
