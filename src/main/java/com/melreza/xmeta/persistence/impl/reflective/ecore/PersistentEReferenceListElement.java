/*
 * Describes one element of a many-valued EReference as stored: the database id shared with its
 * owner, the element's position in the list, the namespace URI of the referenced class's package
 * and the repository id of the referenced object. A field for the in-memory referenced object is
 * set to null on construction.
 */
package com.melreza.xmeta.persistence.impl.reflective.ecore;

/**
 * Holds information about the representation of
 * an EReference list value in persistent storage.  
 */
public class PersistentEReferenceListElement
{
    private String databaseID_;
    private int listIndex_;
    private String referenceClassPackageNsUri_;
    /**
     * This is the repository id of the target object, kept apart from the in-memory
     * referenceObject_ field below.
     */
    private String referenceObjectRepositoryID_;
    private ReflectivePersistentEObject referenceObject_;
    
    /**
	 * Default constructor.
	 */
	public PersistentEReferenceListElement()
	{
		this.referenceObject_ = null;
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
}
