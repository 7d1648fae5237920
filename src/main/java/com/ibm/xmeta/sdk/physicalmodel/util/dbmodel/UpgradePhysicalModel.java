/*
 * Collects the planned table changes of a model upgrade in five lists, one for each kind of
 * change: create, drop, rename, modify and unchanged. Each getter hands out the live list rather
 * than a copy, so callers such as the parser can add entries through it and will see every later
 * add.
 */
package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import java.util.ArrayList;
import java.util.List;

public class UpgradePhysicalModel 
{
    private List createTables = new ArrayList();
    private List dropTables = new ArrayList();
    private List renameTables = new ArrayList();
    /**
     * Has no add method, so entries arrive only through the list returned by getUnchangeTables.
     */
    private List unchangeTables = new ArrayList();
    private List modifyTables = new ArrayList();
    
    public void addCreateTable(UpgradePhysicalTable upgradePhysicalTable) 
    {
        createTables.add(upgradePhysicalTable);
    }

    public void addDropTable(UpgradePhysicalTable upgradePhysicalTable) 
    {
        dropTables.add(upgradePhysicalTable);
    }

    public void addRenameTable(UpgradePhysicalTable upgradePhysicalTable) 
    {
        renameTables.add(upgradePhysicalTable);
    }
    
    public void addModifyTable(UpgradePhysicalTable upgradePhysicalTable) 
    {
        modifyTables.add(upgradePhysicalTable);
    }
    
    public List getCreateTables() 
    {
        return createTables;
    }

    public List getRenameTables() 
    {
        return renameTables;
    }

    public List getUnchangeTables() 
    {
        return unchangeTables;
    }

    public List getDropTables() 
    {
        return dropTables;
    }

    public List getModifyTables() 
    {
        return modifyTables;
    }

}
