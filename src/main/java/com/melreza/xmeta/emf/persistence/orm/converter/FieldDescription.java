/*
 * Describes one stored attribute of a class for the ORM converter. It holds the attribute's data
 * type, column length, nullability, primary-key and optimistic-lock flags, its containing class,
 * and its old names and upgrade type. createChild makes copies that are flagged as children and
 * kept in the parent's list. setNullable(false) then pushes that constraint down to every child
 * already created. shouldBeStored combines the inherited transient flag with the changeable flag.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import com.melreza.xmeta.emf.util.XMetaBaseAttributes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides description of field in one object.
 * 
 */
public class FieldDescription extends AttributeDescription implements Cloneable
{
    private ClassDescription containerClass_;
    private DataType dataType_;
    /**
     * Starts at -1 until setLength is called, and getLength returns whatever was last set.
     */
    private int length = -1;
    private boolean changeable_;
    /**
     * Defaults to true, so a field is nullable unless setNullable(false) is called.
     */
    private boolean nullable_ = true;
    private boolean primaryKey_;
    private boolean optimisticLockId_;
    private boolean isChild_ = false;
    /**
     * Holds the copies made by createChild, so that setNullable can reach them later.
     */
    private ArrayList children_ = new ArrayList();
    private String oldFieldName;
    private String oldFieldNameIsSet;
    private String oldJavaName_;
    private String oldJavaNameIsSet_;
    /**
     * Defaults to 0, which is the value of UpgradeTypeEnum.ARTIFACT_UNCHANGED.
     */
    private int upgradeType_; // attribute level

    public FieldDescription createChild()
    {
        FieldDescription child;
        try
        {
            // The clone copies the children_ reference too, so the list is replaced below. Without
            // that, the child would share the parent's list and setNullable would recurse into
            // itself.
            child = (FieldDescription) super.clone();
            child.isChild_ = true;
            child.children_ = new ArrayList();
            children_.add(child);
            return child;
        } catch (CloneNotSupportedException cnse) {
            cnse.printStackTrace();
            // If cloning fails, the parent itself comes back, not flagged as a child and not added
            // to children_.
            return this;
        }
    }

    public boolean isChild()
    {
        return isChild_;
    }

    public boolean shouldBeStored()
    {
        // A field that is not changeable is never stored, even when it is not transient.
        return !isTransient() && isChangeable();
    }

    private static final String[] BASE_NAMES = {
        XMetaBaseAttributes.REPOSITORY_ID,
        XMetaBaseAttributes.OPTIMISTIC_LOCK_ID};

    public boolean isBaseAttribute()
    {
        // Matching against the two base names is exact and case-sensitive.
        for (int i = 0; i < BASE_NAMES.length; i++ )
        {
            if (getName().equals(BASE_NAMES[i]))
            {
                return true;
            } // end of if ()
        } // end of for ()
        return false;
    }

    public DataType getDataType()
    {
        return dataType_;
    }

    public void setDataType(DataType dataType)
    {
        this.dataType_ = dataType;
    }

    public boolean isNullable()
    {
        return nullable_;
    }

    public void setNullable(boolean nullable)
    {
        this.nullable_ = nullable;
        // Only false is propagated, and it applies recursively to grandchildren. Setting true
        // leaves existing children unchanged, while children created later copy the current value
        // through the clone.
        if (!nullable_)
        {
            Iterator iter = children_.iterator();
            while (iter.hasNext())
            {
                FieldDescription fd = (FieldDescription) iter.next();
                fd.setNullable(nullable);
            }
        }
    }

    public boolean isPrimaryKey()
    {
        return primaryKey_;
    }

    public void setPrimaryKey(boolean primaryKey)
    {
        this.primaryKey_ = primaryKey;
    }

    public int getLength()
    {
        return length;
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    public ClassDescription getContainerClass()
    {
        return containerClass_;
    }

    public void setContainerClass(ClassDescription containerClass)
    {
        this.containerClass_ = containerClass;
    }

    public void setChangeable(boolean changeable)
    {
        this.changeable_ = changeable;
    }

    public boolean isChangeable()
    {
        return changeable_;
    }

    public boolean isOptimisticLockId()
    {
        return optimisticLockId_;
    }

    public void setOptimisticLockId(boolean optimisticLockId)
    {
        this.optimisticLockId_ = optimisticLockId;
    }

    public String getOldFieldName()
    {
        return (null == oldFieldName ? null : oldFieldName);
    }

    public void setOldFieldName(String oldFieldName)
    {
        this.oldFieldName = oldFieldName;
    }

    public String getOldFieldNameIsSet()
    {
        // Unlike getOldFieldName, a null value is turned into an empty string here, so callers can
        // compare the result without a null check.
        return (null == oldFieldNameIsSet ? "" : oldFieldNameIsSet);
    }

    public void setOldFieldNameIsSet(String oldFieldNameIsSet)
    {
        this.oldFieldNameIsSet = oldFieldNameIsSet;
    }

    public String getOldJavaName()
    {
        return oldJavaName_;
    }

    public void setOldJavaName(String oldJavaName)
    {
        this.oldJavaName_ = oldJavaName;
    }

    public String getOldJavaNameIsSet()
    {
        return oldJavaNameIsSet_;
    }

    public void setOldJavaNameIsSet(String oldJavaNameIsSet)
    {
        this.oldJavaNameIsSet_ = oldJavaNameIsSet;
    }

    public int getUpgradeType()
    {
        return upgradeType_;
    }

    public void setUpgradeType(int upgradeType)
    {
        this.upgradeType_ = upgradeType;
    }
}
