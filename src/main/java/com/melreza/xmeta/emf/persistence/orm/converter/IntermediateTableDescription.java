/*
 * Holds the naming data for a table that links two classes through a reference. For each end it
 * keeps the package, class and reference names, and it also keeps the table name plus old names
 * and an upgrade type for schema changes. The three-argument constructor takes both ends from EMF
 * EReference objects. When there is no second reference, it builds the second end from the target
 * type of the first. toString joins both ends into one text key.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import org.eclipse.emf.ecore.EReference;

/**
 * Provides the description of intermediate table.
 * 
 */
public class IntermediateTableDescription
{

    /**
     * The constructors only store this. Adding the object to the package's intermediate table list
     * is left to the caller.
     */
    private PackageDescription package_;

    private String firstPackageName_;

    private String firstClassName_;

    private String firstRefName_;

    private String secondPackageName_;

    private String secondClassName_;

    private String secondRefName_;

    private String tableName_;
    
    /**
     * Defaults to 0, the value of UpgradeTypeEnum.ARTIFACT_UNCHANGED. The old* fields below stay
     * null until their setters are called.
     */
    private int    upgradeType_;
    private String oldTableName_;
    private String oldFirstClassName_;
    private String oldFirstRefName_;
    private String oldFirstColumnName_;
    private String oldSecondClassName_;
    private String oldSecondRefName_;
    private String oldSecondColumnName_;

    /**
     * Creates a new IntermediateTableDescription object.
     */
    public IntermediateTableDescription(PackageDescription pd)
    {
        // All names stay null here, so they must be filled through setters. Until then toString
        // returns "null.null::null.null".
        this.package_ = pd;
    }

    public IntermediateTableDescription(PackageDescription pd, EReference firstRef, EReference secondRef)
    {
        this.package_ = pd;

        // The names come from the class that declares the reference and that class's package, not
        // from the reference's target.
        this.firstPackageName_ = firstRef.getEContainingClass().getEPackage().getName();
        this.firstClassName_ = firstRef.getEContainingClass().getName();
        this.firstRefName_ = firstRef.getName();

        if (secondRef != null)
        {
            this.secondPackageName_ = secondRef.getEContainingClass().getEPackage().getName();
            this.secondClassName_ = secondRef.getEContainingClass().getName();
            this.secondRefName_ = secondRef.getName();
        }
        else
        {
            // In the one-sided case, the second end is the type that firstRef points to, and its
            // reference name is made up from the first. Example: reference "items" declared in
            // Order with type Item gives second class Item and second reference "refFrom_items".
            this.secondPackageName_ = firstRef.getEType().getEPackage().getName();
            this.secondClassName_ = firstRef.getEType().getName();
            this.secondRefName_ = "refFrom_" + firstRefName_;
        }
    }

    public String getFirstPackageName()
    {
        return firstPackageName_;
    }

    public void setFirstPackageName(String firstPackageName)
    {
        this.firstPackageName_ = firstPackageName;
    }

    public String getSecondPackageName()
    {
        return secondPackageName_;
    }

    public void setSecondPackageName(String secondPackageName)
    {
        this.secondPackageName_ = secondPackageName;
    }

    public String toString()
    {
        // For the example above this returns "Order.items::Item.refFrom_items".
        return firstClassName_ + "." + firstRefName_ + "::" + secondClassName_ + "." + secondRefName_;
    }

    /**
     * Returns the package_.
     *
     * @return PackageDescription
     */
    public PackageDescription getPackage()
    {
        return package_;
    }

    /**
     * Sets the package_.
     *
     * @param package_ The package_ to set
     */
    public void setPackage(PackageDescription package_)
    {
        this.package_ = package_;
    }

    /**
     * Returns the firstClassName_.
     *
     * @return String
     */
    public String getFirstClassName()
    {
        return firstClassName_;
    }

    /**
     * Sets the firstClassName_.
     *
     * @param firstClassName_ The firstClassName_ to set
     */
    public void setFirstClassName(String firstClassName_)
    {
        this.firstClassName_ = firstClassName_;
    }

    /**
     * Returns the firstRefName_.
     *
     * @return String
     */
    public String getFirstRefName()
    {
        return firstRefName_;
    }

    /**
     * Sets the firstRefName_.
     *
     * @param firstRefName_ The firstRefName_ to set
     */
    public void setFirstRefName(String firstRefName_)
    {
        this.firstRefName_ = firstRefName_;
    }

    /**
     * Returns the secondClassName_.
     *
     * @return String
     */
    public String getSecondClassName()
    {
        return secondClassName_;
    }

    /**
     * Sets the secondClassName_.
     *
     * @param secondClassName_ The secondClassName_ to set
     */
    public void setSecondClassName(String secondClassName_)
    {
        this.secondClassName_ = secondClassName_;
    }

    /**
     * Returns the secondRefName_.
     *
     * @return String
     */
    public String getSecondRefName()
    {
        return secondRefName_;
    }

    /**
     * Sets the secondRefName_.
     *
     * @param secondRefName_ The secondRefName_ to set
     */
    public void setSecondRefName(String secondRefName_)
    {
        this.secondRefName_ = secondRefName_;
    }

    /**
     * Returns the tableName_.
     *
     * @return String
     */
    public String getTableName()
    {
        return tableName_;
    }

    /**
     * Sets the tableName_.
     *
     * @param tableName The tableName_ to set
     */
    public void setTableName(String tableName)
    {
        this.tableName_ = tableName;
    }
    public int getUpgradeType()
    {
        return upgradeType_;
    }
    /**
     * The parameter changeType is stored as the upgrade type.
     */
    public void setUpgradeType(int changeType)
    {
        this.upgradeType_ = changeType;
    }
    public String getOldTableName()
    {
        return oldTableName_;
    }
    public void setOldTableName(String oldTableName)
    {
        this.oldTableName_ = oldTableName;
    }
    public String getOldFirstColumnName()
    {
        return oldFirstColumnName_;
    }
    public void setOldFirstColumnName(String oldFirstColumnName)
    {
        this.oldFirstColumnName_ = oldFirstColumnName;
    }
    public String getOldFirstClassName()
    {
        return oldFirstClassName_;
    }
    public void setOldFirstClassName(String oldFirstClassName)
    {
        this.oldFirstClassName_ = oldFirstClassName;
    }
    public String getOldSecondColumnName()
    {
        return oldSecondColumnName_;
    }
    public void setOldSecondColumnName(String oldSecondColumnName)
    {
        this.oldSecondColumnName_ = oldSecondColumnName;
    }
    public String getOldSecondClassName()
    {
        return oldSecondClassName_;
    }
    public void setOldSecondClassName(String oldSecondClassName)
    {
        this.oldSecondClassName_ = oldSecondClassName;
    }
    public String getOldFirstRefName()
    {
        return oldFirstRefName_;
    }
    public void setOldFirstRefName(String oldFirstRefName)
    {
        this.oldFirstRefName_ = oldFirstRefName;
    }
    public String getOldSecondRefName()
    {
        return oldSecondRefName_;
    }
    public void setOldSecondRefName(String oldSecondRefName)
    {
        this.oldSecondRefName_ = oldSecondRefName;
    }
}
