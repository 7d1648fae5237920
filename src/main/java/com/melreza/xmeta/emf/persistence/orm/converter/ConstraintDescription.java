/*
 * Groups the fields that make up one constraint on a class's table, with a back-reference to that
 * class set by ClassDescription.addConstraint; needsLargeTablespace sums the byte sizes of these
 * fields.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class ConstraintDescription
{
    ClassDescription forClass;
    Collection fieldDescriptions_ = new LinkedList();// FieldDescription;

    public Collection getFieldDescriptions()
    {
        return fieldDescriptions_;
    }
    
    public void addFieldDescription(FieldDescription fieldDescription)
    {
    	fieldDescriptions_.add(fieldDescription);
    }

    public ClassDescription getForClass()
    {
        return forClass;
    }
    
    public void setForClass(ClassDescription forClass)
    {
        this.forClass = forClass;
    }
    
    /**
     * Compares by identity with STRING and stops at the first match, so TEXT fields do not count
     * even though they also come from EString.
     */
    public boolean hasVarCharColumn()
    {
    	boolean hasVarChar = false;
    	Iterator iter = fieldDescriptions_.iterator();
    	while (iter.hasNext() && !hasVarChar)
    	{
    		FieldDescription fd = (FieldDescription)iter.next();
    		if (fd.getDataType() == DataType.STRING)
    		{
    			hasVarChar = true;
    		}
    	}
    	return hasVarChar;
    }
}
