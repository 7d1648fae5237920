/*
 * Describes a reference from one class to another for the ORM converter. It holds the target
 * class, upper bound, name of the opposite reference, and an optional intermediate table. Upgrade
 * data is kept per ClassDescription in Hashtables, so the same reference can carry different
 * values for each class it is viewed from. getOppositeRef resolves the opposite by looking its
 * name up in the target class, which means type_ must be set before it is called.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;

import java.util.Hashtable;

/**
 * Provides description of reference to other object.
 * 
 */
public class ReferenceDescription extends AttributeDescription
{

    private ClassDescription containerClass_;

    private int upperBound_;

    private ClassDescription type_;

    private String opposite_;

    private IntermediateTableDescription intermediateTable_;

    /**
     * Hashtable accepts no null keys or values, which is why the string and element setters below
     * skip null values.
     */
    private Hashtable refChanges_ = new Hashtable();
    private Hashtable oldColumn_ = new Hashtable();
    private Hashtable oldJavaName_ = new Hashtable();
    private Hashtable upgradeType_ = new Hashtable();
    private Hashtable oneToNConversion_ = new Hashtable();

    /**
     * Creates a new ReferenceDescription object.
     */
    public ReferenceDescription()
    {
    }

    public String toString()
    {
        // When no opposite is set, this ends in "::null".
        return super.toString() + "::" + opposite_;
    }

    /**
     * Returns the type_.
     *
     * @return ClassDescription
     */
    public ClassDescription getType()
    {
        return type_;
    }

    /**
     * Sets the type_.
     *
     * @param type The type_ to set
     */
    public void setType(ClassDescription type)
    {
        this.type_ = type;
    }

    /**
     * Returns the upperBound_.
     *
     * @return int
     */
    public int getUpperBound()
    {
        return upperBound_;
    }

    /**
     * Sets the upperBound_.
     *
     * @param upperBound The upperBound_ to set
     */
    public void setUpperBound(int upperBound)
    {
        this.upperBound_ = upperBound;
    }

    public boolean hasOpposite()
    {
        return opposite_ != null;
    }

    public ReferenceDescription getOppositeRef()
    {
        ReferenceDescription ret = null;
        // Returns null when no opposite name is set; otherwise the opposite is looked up by name
        // in the target class.
        if (hasOpposite())
        {
            ret = type_.getReferenceDescription(opposite_);
        }
        return ret;
    }

    /**
     * Returns the opposite_.
     *
     * @return String
     */
    public String getOpposite()
    {
        return opposite_;
    }

    /**
     * Sets the opposite_.
     *
     * @param opposite The opposite_ to set
     */
    public void setOpposite(String opposite)
    {
        this.opposite_ = opposite;
    }

    /**
     * Returns the intermediateTable_.
     *
     * @return IntermediateTableDescription
     */
    public IntermediateTableDescription getIntermediateTable()
    {
        return intermediateTable_;
    }

    /**
     * Sets the intermediateTable_.
     *
     * @param intermediateTable The intermediateTable_ to set
     */
    public void setIntermediateTable(IntermediateTableDescription intermediateTable)
    {
        this.intermediateTable_ = intermediateTable;
    }

    public boolean isM2NReference()
    {
        // A reference counts as M2N exactly when an intermediate table has been attached.
        return intermediateTable_ != null;
    }

    /**
     * Returns the containerClass_.
     *
     * @return ClassDescription
     */
    public ClassDescription getContainerClass()
    {
        return containerClass_;
    }

    /**
     * Sets the containerClass_.
     *
     * @param containerClass The containerClass_ to set
     */
    public void setContainerClass(ClassDescription containerClass)
    {
        this.containerClass_ = containerClass;
    }

    public String getOldColumn(ClassDescription cd)
    {
        return (String) oldColumn_.get(cd);
    }

    public void setOldColumn(ClassDescription cd, String oldColumn)
    {
        // A null value is ignored, so an earlier entry for the same class stays in place and
        // cannot be cleared this way.
        if (oldColumn != null)
        {
            oldColumn_.put(cd, oldColumn);
        }
    }

    public String getOldJavaName(ClassDescription cd)
    {
        return (String) oldJavaName_.get(cd);
    }

    public void setOldJavaName(ClassDescription cd, String oldJavaName)
    {
        if (oldJavaName != null)
        {
            oldJavaName_.put(cd, oldJavaName);
        }
    }

    public int getUpgradeType(ClassDescription cd)
    {
        // Stored as a one-element int array. A class with no entry gets 0, the value of
        // UpgradeTypeEnum.ARTIFACT_UNCHANGED.
        int[] types = (int[]) upgradeType_.get(cd);
        if (types == null)
        {
            return 0;
        }
        return types[0];
    }

    public void setUpgradeType(ClassDescription cd, int upgradeType)
    {
        upgradeType_.put(cd, new int[] { upgradeType });
    }

    public boolean isOneToNConversion(ClassDescription cd)
    {
        // A class with no entry is treated as false.
        Boolean oneToN = (Boolean) oneToNConversion_.get(cd);
        if (oneToN == null)
        {
            return false;
        }
        return oneToN.booleanValue();
    }

    public void setOneToNConversion(ClassDescription cd, boolean oneToN)
    {
        oneToNConversion_.put(cd, oneToN ? Boolean.TRUE : Boolean.FALSE);
    }

    public ReferenceElement getRefChanges()
    {
        // Uses the containing class as the key, and returns null if nothing was stored for it.
        return getRefChanges(getContainerClass());
    }

    public ReferenceElement getRefChanges(ClassDescription cd)
    {
        return (ReferenceElement) refChanges_.get(cd);
    }

    public void setRefChanges(ClassDescription cd, ReferenceElement refChanges)
    {
        if (refChanges != null)
        {
            refChanges_.put(cd, refChanges);
        }
    }
}
