/*
 * Carries one EAttribute value of a stored object together with the keys that locate it: the
 * database id, the containing object's repository id, the feature id, the attribute, class and
 * package names, and the package namespace URI. A single value lives in the inherited DataValue
 * state. A many-valued attribute instead keeps a collection of list elements and is marked with
 * the COLLECTION data type. EAttributeTransformer fills these when writing and reads them back
 * when rebuilding the runtime value.
 */
package com.melreza.xmeta.persistence.impl.reflective.ecore;

import com.melreza.xmeta.persistence.dataval.DataType;
import com.melreza.xmeta.persistence.dataval.DataValue;

import java.util.Collection;

/**
 * DataValue-derived class that holds information about the representation of
 * an EAttribute value in persistent storage.
 * 
 * @see com.melreza.xmeta.persistence.dataval.DataValue
 */  
public class PersistentEAttributeValue extends DataValue
{
	private String databaseID_;
    private String containerRepositoryID_; 
    private int featureID_;
	private String attributeName_;	
	private String attributeClassName_;
    private String attributeClassPackageName_; 
    private String attributeClassPackageNsUri_;
    private Collection attributeList_;

    
    /**
     * Orders by attribute name, then class name, then package name, returning the first non-zero
     * String.compareTo result. When all three names match, it returns 0 only if the values are
     * equal and both data types are the same object; otherwise it returns -1. Every name and the
     * first value are dereferenced directly, so they must be non-null. Example: names "age" and
     * "name" give a negative result before any value is looked at.
     */
    public static int compare(PersistentEAttributeValue val1, PersistentEAttributeValue val2)
    {
        String s1 = val1.getAttributeName();
        String s2 = val2.getAttributeName();
        int result = s1.compareTo(s2);
        if (result != 0)
            return result;
        
        s1 = val1.getAttributeClassName();
        s2 = val2.getAttributeClassName();
        result = s1.compareTo(s2);
        if (result != 0)
            return result;

        s1 = val1.getAttributeClassPackageName();
        s2 = val2.getAttributeClassPackageName();
        result = s1.compareTo(s2);
        if (result != 0)
            return result;

        Object v1 = val1.getValue();
        Object v2 = val2.getValue();
        if (!v1.equals(v2))
            return -1;
        
        DataType dt1 = val1.getType();
        DataType dt2 = val2.getType();
        if (dt1 != dt2)
        	return -1;

        return 0;        	
    }
    
	/**
	 * Default constructor.
	 */
	public PersistentEAttributeValue()
	{
	}
	
    public String getDatabaseID() 
    {
        return databaseID_;
    }
    
    public void setDatabaseID(String databaseID)
    {
       this.databaseID_ = databaseID; 
    }
    
	public String getContainerRepositoryID()
	{
		return containerRepositoryID_;
	}
	
	public void setContainerRepositoryID(String containerRid)
	{
		this.containerRepositoryID_ = containerRid;	
	}
	
    public String getAttributeName() 
    {
        return attributeName_;
    }
    
    public void setAttributeName(String name) 
    {
        this.attributeName_ = name;
    }
    
    public String getAttributeClassName() 
    {
        return attributeClassName_;
    }
    
    public void setAttributeClassName(String attributeClassName)
    {
        this.attributeClassName_ = attributeClassName;
    }
    
    public String getAttributeClassPackageName() 
    {
        return attributeClassPackageName_;
    }
    
    public void setAttributeClassPackageName(String attributeClassPackageName) 
    {
        this.attributeClassPackageName_ = attributeClassPackageName;
    }
    
    public String getAttributeClassPackageNsUri() 
    {
        return attributeClassPackageNsUri_;
    }
    
    public void setAttributeClassPackageNsUri(String attributeClassPackageNsUri) 
    {
        this.attributeClassPackageNsUri_ = attributeClassPackageNsUri;
    }
    
    public Collection getAttributeList()
    {
        return attributeList_;
    }
    
    public void setAttributeList(Collection attributeList) 
    {
        this.attributeList_ = attributeList;
        // Only a non-null list switches the type to COLLECTION, which
        // persistentEAttributeToEAttributeValue tests to choose list handling. Passing null leaves
        // the previous type as it was.
        if (attributeList != null)
            setDataType(DataType.COLLECTION);
    }
    
	public int getFeatureID() {
		return featureID_;
	}

	public void setFeatureID(int featureID) {
		this.featureID_ = featureID;
	}

}
