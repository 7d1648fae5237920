/*
 * Holds one EReference value of a stored object. It records the database id, the containing
 * object's repository id, the feature id, the reference, class and package names, the package
 * namespace URI and the referenced object's repository id. A many-valued reference carries a
 * collection in referenceList_ instead. Because this class is not a DataValue, setting that list
 * changes no type marker. ReflectivePersistentEObject.addReference stamps the container repository
 * id when the value is added.
 */
package com.melreza.xmeta.persistence.impl.reflective.ecore;

import java.util.Collection;

/**
 * Holds information about the representation of
 * an EReference value in persistent storage.  
 */
public class PersistentEReferenceValue
{
	private String databaseID_;
    private String containerRepositoryID_; 
    private int featureID_;
	private String referenceName_;
    private String referenceClassName_;
    private String referenceClassPackageName_;
    private String referenceClassPackageNsUri_;
    private String referenceObjectRepositoryID_;
    private ReflectivePersistentEObject referenceObject_;
    private Collection referenceList_;

    
    /**
     * Compares container repository id, reference name, reference class name and package name in
     * that order, returning the first non-zero String.compareTo result. A null field on the first
     * argument with a non-null one on the second yields 1, so nulls sort after set values. Two
     * nulls count as equal, and the comparison moves on to the next field. Example: container ids
     * both null and names "owner" and "owners" give a negative result.
     */
    public static int compare(PersistentEReferenceValue r1, PersistentEReferenceValue r2)
    {
    	int result = 0;
        String s1 = r1.containerRepositoryID_;
        String s2 =  r2.containerRepositoryID_;
        if (s1 != null)
        {
        	result = s1.compareTo(s2);
        	if (result != 0)
            	return result;
        }       	
        else if (s2 != null)
        {
        	return 1;
	    }
        
        s1 = r1.referenceName_;
        s2 =  r2.referenceName_;
        if (s1 != null)
        {
        	result = s1.compareTo(s2);
        	if (result != 0)
            	return result;
        }       	
        else if (s2 != null)
        {
        	return 1;
	    }

        
        s1 = r1.referenceClassName_;
        s2 =  r2.referenceClassName_;
        if (s1 != null)
        {
        	result = s1.compareTo(s2);
        	if (result != 0)
        		return result;
       	}
        else if (s2 != null)
        {
        	return 1;
        }
        
        s1 = r1.referenceClassPackageName_;
        s2 =  r2.referenceClassPackageName_;
        if (s1 != null)
        {
        	result = s1.compareTo(s2);
        	if (result != 0)
        		return result;
        }
        else if (s2 != null)
        {
        	return 1;
        }

        // Database id, feature id, namespace URI, target id and list play no part in the ordering,
        // so two values can compare as 0 while differing in those fields.
        return 0;
    }
    
	/**
	 * Default constructor.
	 */
	public PersistentEReferenceValue()
	{
		this.referenceObject_ = null;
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
	
    public String getReferenceName() 
    {
        return referenceName_;
    }
    
    public void setReferenceName(String name) 
    {
        this.referenceName_ = name;
    }
    
    public String getReferenceClassName() 
    {
        return referenceClassName_;
    }
    
    public void setReferenceClassName(String referenceClassName)
    {
        this.referenceClassName_ = referenceClassName;
    }
    
    public String getReferenceClassPackageName() 
    {
        return referenceClassPackageName_;
    }
    
    public void setReferenceClassPackageName(String referenceClassPackageName) 
    {
        this.referenceClassPackageName_ = referenceClassPackageName;
    }
    
    public String getReferenceClassPackageNsUri() 
    {
        return referenceClassPackageNsUri_;
    }
    
    public void setReferenceClassPackageNsUri(String referenceClassPackageNsUri) 
    {
        this.referenceClassPackageNsUri_ = referenceClassPackageNsUri;
    }

    public String getReferenceObjectRepositoryID()
    {
        return referenceObjectRepositoryID_;
    }
    
    public void setReferenceObjectRepositoryID(String referenceObjectRepositoryID)
    {
        this.referenceObjectRepositoryID_ = referenceObjectRepositoryID;
    }
    
    public void setReferenceList(Collection referenceList)
    {
        this.referenceList_ = referenceList;
    }
    
    public Collection getReferenceList()
    {
        return referenceList_;
    }

	public int getFeatureID() {
		return featureID_;
	}

	public void setFeatureID(int featureID) {
		this.featureID_ = featureID;
	}
}
