/*
 * Base for the kinds of selection criteria: each subclass reports its kind through getType and
 * overrides the matching test. Negation is a flag that each negate call flips, and clone makes a
 * shallow copy.
 */
package com.melreza.xmeta.query.impl.graph;

public abstract class SelectionCriteria extends AbstractNode implements Cloneable
{
    public final int VALUE_CRITERIA = 1;
    public final int IN_CRITERIA = 2;
    public final int EXISTS_CRITERIA = 3;
    public final int FUNCTION_CRITERIA = 4;
    protected boolean negated_ = false;

    public abstract int getType();

    public void negate()
    {
        negated_ = !negated_;
    }

    public boolean isValueCriteria()
    {
        return false;
    }

    public boolean isInCriteria()
    {
        return false;
    }

    public boolean isExistsCriteria()
    {
        return false;
    }

    public boolean isFunctionCriteria()
    {
        return false;
    }

    public boolean isNegated()
    {
        return negated_;
    }
    
    public boolean hasAggregate()
    {
      return false;
    }
    
    /**
     * Returns null if cloning fails, after printing the stack trace.
     */
    public Object clone()
    {
        Object result = null;
        try
        {
            result = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return result;
    }
}
