/*
 * Holds one element of a many-valued EAttribute as stored: the owning attribute's database id, the
 * element's position in the list and the namespace URI of the declaring class's package. The
 * element's value is carried by the inherited DataValue state. EAttributeTransformer builds these
 * in iteration order, numbering list indexes from zero.
 */
package com.melreza.xmeta.persistence.impl.reflective.ecore;

import com.melreza.xmeta.persistence.dataval.DataValue;

public class PersistentEAttributeListElement extends DataValue
{
    private String databaseID_;
    private int listIndex_;
    private String attributeClassPackageNsUri_;
    
    public PersistentEAttributeListElement()
    {
    }
    
    public String getDatabaseID() 
    {
        return databaseID_;
    }
    
    public void setDatabaseID(String referenceValueID)
    {
        this.databaseID_ = referenceValueID;
    }
    
    public int getListIndex()
    {
        return listIndex_;
    }
    
    public void setListIndex(int index)
    {
        this.listIndex_ = index;
    }
    
    public String getAttributeClassPackageNsUri()
    {
        return attributeClassPackageNsUri_;
    }
    
    public void setAttributeClassPackageNsUri(String attributeClassPackageNsUri)
    {
        this.attributeClassPackageNsUri_ = attributeClassPackageNsUri;
    }

    
}
