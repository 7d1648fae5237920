package com.melreza.xmeta.persistence.orm.mapping;

import org.apache.ojb.broker.accesslayer.conversions.FieldConversion;

/**
 * Data structure class for holding attribute mapping information
 */
public interface IAttributeInfo
{
    /**
     * The relational column name corresponding to this attribute 
     * within its mapped class's table. 
     * 
     * @return the column name.
     */
    public String getColumnName();
    
    /**
     * The FieldConversion class used by OJB to read and write 
     * values to and from this attribute. 
     * 
     * @return the FieldConversion to use in mapping this attribute
     */
    public FieldConversion getFieldConversion();
}
