/*
 * Holds the mapping metadata for one attribute of a model class: its name, the class description
 * that owns it, its upper bound, and flags for ordered, transient, unsettable and indexed. Every
 * setter stores its argument unchanged, and nothing is checked or derived.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

public class AttributeDescription
{
    /**
     * Back-reference to the owning class description; it stays null until setContainerClass is
     * called.
     */
    private ClassDescription containerClass_;
    private String name_;
    private int upperBound_;
    private boolean ordered_;
    private boolean transient_;
    private boolean unsettable_;
    private boolean indexed_;
    
    /**
     * Returns only the name, so the text is null when no name has been set.
     */
    public String toString()
    {
        return name_;
    }
    
    public String getName()
    {
        return name_;
    }
    public void setName(String name)
    {
        this.name_ = name;
    }
    
    public boolean isTransient()
    {
        return transient_;
    }
    public void setTransient(boolean transientValue)
    {
        transient_ = transientValue;
    }
    
    public boolean isUnsettable()
    {
        return unsettable_;
    }
    
    public void setUnsettable(boolean unsettable)
    {
        this.unsettable_ = unsettable;
    }
    
    public int getUpperBound()
    {
        return upperBound_;
    }
    
    public void setUpperBound(int upperBound)
    {
        this.upperBound_ = upperBound;
    }
    
    public ClassDescription getContainerClass()
    {
        return containerClass_;
    }
    
    public void setContainerClass(ClassDescription containerClass)
    {
        containerClass_ = containerClass;
    }

    public boolean isOrdered()
    {
        return ordered_;
    }

    public void setOrdered(boolean ordered)
    {
        ordered_ = ordered;
    }

    public boolean isIndexed()
    {
        return indexed_;
    }

    public void setIndexed(boolean indexed)
    {
        indexed_ = indexed;
    }
}
