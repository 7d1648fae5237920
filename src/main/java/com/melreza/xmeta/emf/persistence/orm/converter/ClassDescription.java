/*
 * Describes how one model class maps to a Java class and a database table: its supertype and
 * subtypes, plus its fields, references, constraints and indexes. Fields are copied eagerly down
 * the hierarchy: setSuperType copies the supertype's current fields, and addFieldDescription
 * pushes a child copy to each registered subtype. References, constraints and indexes stay on the
 * class that declared them and are gathered on demand by walking up the supertype chain, with
 * supertype entries first. needsLargeTablespace and getUpgradeType derive table-level decisions
 * from these collections.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * ORM information for EClass to java class.
 */
public class ClassDescription
{
    // Class description fields.
    private String name_;
    private PackageDescription packageDescription_;
    private ClassDescription superType_;
    /**
     * A set, so adding the same subtype twice has no effect; its iteration order is not fixed, so
     * subtypes receive pushed fields in no set order.
     */
    private Collection subTypes_ = new HashSet();
    /**
     * Holds this class's own fields together with child copies of inherited ones, each name at
     * most once as long as fields are added only through addFieldDescription.
     */
    private Collection fieldDescriptions_ = new LinkedList(); // FieldDescription
    private Collection referenceDescriptions_ = new LinkedList(); // ReferenceDescription
    private Collection indexDescriptions_ = new LinkedList(); // IndexDescription
    private boolean abstract_ = false;
    private boolean interface_ = false;

    // Table description fields.
    private String tableName_;
    private Collection constraints_ = new LinkedList();
    private boolean elementsProcessed = false;
    private int upgradeType_;
    private String oldJavaName_;
    private String oldTableName_;
    private ClassElement classChanges_;
    private ClassDescription oldSuperType_;

    public boolean isAbstract()
    {
        return abstract_;
    }
    
    public void setAbstract(boolean abstractValue)
    {
        this.abstract_ = abstractValue;
    }

    public boolean isInterface()
    {
        return interface_;
    }
    
    public void setInterface(boolean interfaceValue)
    {
        this.interface_ = interfaceValue;
    }

    /**
     * The java class name.
     */
    public String getName()
    {
        return name_;
    }
    public void setName(String name)
    {
        this.name_ = name;
    }
    
    public Collection getSubTypes()
    {
        return subTypes_;
    }
    
    public void addSubType(ClassDescription cd)
    {
        subTypes_.add(cd);
    }
    
    public boolean hasSuperType()
    {
        return null != superType_;
    }
    
    public ClassDescription getSuperType()
    {
        return superType_;
    }
    
    /**
     * The argument must not be null, because its fields are read before it is stored. Only the
     * fields the supertype has at this moment are copied; a field added to it later reaches this
     * class only if this class is also in its subtype set, which addSubType fills and this method
     * does not.
     */
    public void setSuperType(ClassDescription superType)
    {
        // Add all the superclass's fields to this class.
        Iterator iter = superType.getFieldDescriptions().iterator();
        while (iter.hasNext())
        {
            FieldDescription fd = (FieldDescription)iter.next();
            addFieldDescription(fd.createChild());
        }
        this.superType_ = superType;
    }
    
    public PackageDescription getPackageDescription()
    {
        return packageDescription_;
    }
    public void setPackageDescription(PackageDescription packageDescription)
    {
        this.packageDescription_ = packageDescription;
    }

    /**
     * Returns abstract or an empty string; the interface flag does not affect the result.
     */
    public String getQualifiers()
    {
        String ret = "";
        if (abstract_) ret = "abstract";
        return ret;
    }
    
    public Collection getFieldDescriptions()
    {
        return fieldDescriptions_;
    }
    
    /**
     * Needs no supertype walk because inherited fields were already copied into this class; the
     * result is a new list, so changing it leaves this class untouched.
     */
    public Collection getAllFieldDescriptions()
    {
        Collection ret = new LinkedList();
        getAllFieldDescriptions(ret);
        return ret;
    }
    
    private void getAllFieldDescriptions(Collection fieldDescriptions)
    {
        fieldDescriptions.addAll(fieldDescriptions_);    
    }
    
    /**
     * Linear search of this class's own list; returns the first field whose name equals fieldName,
     * or null when none matches.
     */
    public FieldDescription getFieldDescription(String fieldName)
    {
        FieldDescription ret = null;
        Iterator it = fieldDescriptions_.iterator();
        while (it.hasNext())
        {
        	FieldDescription fd = (FieldDescription)it.next();
            if (fd.getName().equals(fieldName))
            {
                ret = fd;
                break;
            }
        }
        return ret;
    }
    
    /**
     * A field with the same name is replaced rather than duplicated, which lets a subclass
     * override an inherited field. The call then recurses into every subtype with a child copy:
     * adding id to A, whose subtype is B, whose subtype is C, puts the field in A, a child of it
     * in B, and a child of B's copy in C.
     */
    public void addFieldDescription(FieldDescription fieldDescription)
    {
    	FieldDescription fd = getFieldDescription(fieldDescription.getName());
    	if (fd != null)
    	{
    		fieldDescriptions_.remove(fd);
    	}
        fieldDescriptions_.add(fieldDescription);
        fieldDescription.setContainerClass(this);
        // Make sure the subtypes have this field.
        Iterator iter = subTypes_.iterator();
        while (iter.hasNext())
        {
            ClassDescription cd = (ClassDescription)iter.next();
            cd.addFieldDescription(fieldDescription.createChild());            
        }
    }
    
    public Collection getReferenceDescriptions()
    {
        return referenceDescriptions_;
    }
    
    public Collection getAllReferenceDescriptions()
    {
        Collection ret = new LinkedList();
        getAllReferenceDescriptions(ret);
        return ret;
    }
    
    /**
     * Appends the whole supertype chain's references before this class's own, root first, without
     * removing duplicates.
     */
    private void getAllReferenceDescriptions(Collection referenceDescriptions)
    {
        if (hasSuperType())
        {
            getSuperType().getAllReferenceDescriptions(referenceDescriptions);    
        }
        referenceDescriptions.addAll(referenceDescriptions_);    
    }
 
    /**
     * Does not check for an existing reference with the same name, unlike addFieldDescription.
     */
    public void addReferenceDescription(ReferenceDescription referenceDescription)
    {
        referenceDescriptions_.add(referenceDescription);
        referenceDescription.setContainerClass(this);
    }
    
    /**
     * Also searches inherited references. Because the combined list starts with the supertype's
     * entries, a supertype reference wins over a same-named one declared here. Returns null when
     * no name matches.
     */
    public ReferenceDescription getReferenceDescription(String refName)
    {
        ReferenceDescription ret = null;
        Collection refs = getAllReferenceDescriptions();
        Iterator it = refs.iterator();
        while (it.hasNext())
        {
        	ReferenceDescription rd = (ReferenceDescription)it.next();
            if (rd.getName().equals(refName))
            {
                ret = rd;
                break;
            }
        }
        return ret;
    }
    
    public Collection getConstraints()
    {
        return constraints_;
    }
    
    public Collection getAllConstraints()
    {
        Collection ret = new LinkedList();
        getAllConstraints(ret);
        return ret;
    }
    
    private void getAllConstraints(Collection constraints)
    {
    	if (hasSuperType())
    	{
    	    getSuperType().getAllConstraints(constraints);
    	}
        constraints.addAll(constraints_);    
    }
    
    public void addConstraint(ConstraintDescription constraint)
    {
    	constraints_.add(constraint);
        constraint.setForClass(this);
    }

    public Collection getAllIndexes()
    {
        Collection ret = new LinkedList();
        getAllIndexDescriptions(ret);
        return ret;
    }

    private void getAllIndexDescriptions(Collection indexDescriptions)
    {
    	if (hasSuperType())
    	{
    	    getSuperType().getAllIndexDescriptions(indexDescriptions);
    	}
    	indexDescriptions.addAll(indexDescriptions_);
    }
    
    /**
     * Unlike addConstraint, this does not record the owning class on the index.
     */
    public void addIndexDescription(IndexDescription indexDescription)
    {
    	indexDescriptions_.add(indexDescription);
    }
    
    public void setTableName(String tableName)
    {
        this.tableName_ = tableName;
    }
    
    public String getTableName()
    {
        return tableName_;
    }

    /**
     * Each constraint and each index is sized on its own by summing its columns' byte sizes. The
     * first one whose total is strictly greater than the limit makes the result true; a total
     * equal to the limit does not.
     */
    public boolean needsLargeTablespace(IDatabaseParameters dbParams)
    {
        // Rules:
        // If maximum unique constraint size is -1, large tablespace not needed.
        // If this or any supertypes of this have constraints or indexes whose columns
        // exceed the maximum indicated, then a large tablespace is needed for the table.

        if (dbParams.getMaximumSmallUniqueConstraintSize() == -1) return false;

        boolean result = false;

        // Check constraints.
        Iterator iter = getAllConstraints().iterator();
        while (iter.hasNext())
        {
            int length = 0;
            ConstraintDescription cd = (ConstraintDescription)iter.next();
            Iterator colIter = cd.getFieldDescriptions().iterator();
            while (colIter.hasNext())
            {
                FieldDescription fd = (FieldDescription)colIter.next();
                length += dbParams.getByteSizeForDataType(fd.getDataType().getJdbcType(), fd.getLength());
            }
            
            // Check the current constraint
            if (length > dbParams.getMaximumSmallUniqueConstraintSize())
            {
                result = true;
                break;
            }
        }
        
        // Check indexes.
        if (!result)
        {
	        // Skipped once a constraint has already forced a large tablespace.
	        iter = getAllIndexes().iterator();
	        while (iter.hasNext())
	        {
	            int length = 0;
	            IndexDescription id = (IndexDescription)iter.next();
	            Iterator colIter = id.getAttributes().iterator();
	            while (colIter.hasNext())
	            {
	                AttributeDescription ad = (AttributeDescription)colIter.next();
	                // Reference columns count a fixed size: 128 bytes when the database name is
	                // exactly Microsoft SQL Server, and 64 otherwise. With a limit of 900, an
	                // index of two references and a 700-byte field totals 956 on that server and
	                // needs a large tablespace; elsewhere it totals 828 and does not.
	                if (ad instanceof ReferenceDescription)
	                {
	                    if (dbParams.getName().equals("Microsoft SQL Server"))
	                    {
	                        length += 128;
	                    }
	                    else
	                    {
	                        length += 64;
	                    }
	                }
	                else
	                {
		                // Any index attribute that is not a reference is cast to a field here.
		                FieldDescription fd = (FieldDescription)ad;
		                length += dbParams.getByteSizeForDataType(fd.getDataType().getJdbcType(), fd.getLength());
	                }
	            }

	            // Check if this index exceeds the maximum length.
	            if (length > dbParams.getMaximumSmallUniqueConstraintSize())
	            {
	                result = true;
	                break;
	            }
	        }
        }
        
        return result;
    }

    public boolean isElementsProcessed()
    {
        return elementsProcessed;
    }

    public void setElementsProcessed(boolean processed)
    {
        elementsProcessed = processed;
    }

    public int getUpgradeType()
    {
        // Only stored values 0 and 3 can be promoted to 2; any other stored value is returned as
        // it is without looking at members. Stored 3 with one field of upgrade type 1 gives 2, and
        // stored 3 with no changed member gives 3.
        if (upgradeType_ == 0 || upgradeType_ == 3)
        {
            // Any field with a non-zero upgrade type makes the class upgrade type 2.
            Iterator iter = getFieldDescriptions().iterator();
            while (iter.hasNext())
            {
	            FieldDescription fd = (FieldDescription)iter.next();
	            if (fd.getUpgradeType() != 0) return 2;
            }
            // The same holds for references, including inherited ones.
            Iterator iter1 = getAllReferenceDescriptions().iterator();
            while (iter1.hasNext())
            {
	            ReferenceDescription rd = (ReferenceDescription)iter1.next();
	            if (rd.getUpgradeType(this) != 0) return 2;
            }

        }
        
        return upgradeType_;
    }

    public void setUpgradeType(int upgradeType)
    {
        upgradeType_ = upgradeType;
    }

    /**
     * Returns an empty string instead of null when no old table name is set.
     */
    public String getOldTableName()
    {
        return null == oldTableName_ ? "" : oldTableName_;
    }

    public void setOldTableName(String oldTableName)
    {
        oldTableName_ = oldTableName;
    }

    public ClassElement getClassChanges()
    {
        return classChanges_;
    }

    public void setClassChanges(ClassElement classChanges)
    {
        classChanges_ = classChanges;
    }

    public String getOldJavaName()
    {
        return oldJavaName_;
    }

    public void setOldJavaName_(String oldJavaName)
    {
        oldJavaName_ = oldJavaName;
    }

    /**
     * Falls back to the current supertype when no old one was recorded, so it returns null only
     * when both are unset.
     */
    public ClassDescription getOldSuperType()
    {
        if (oldSuperType_ == null)
            return getSuperType();
        return oldSuperType_;
    }

    public void setOldSuperType(ClassDescription oldSuperType)
    {
        oldSuperType_ = oldSuperType;
    }
}
