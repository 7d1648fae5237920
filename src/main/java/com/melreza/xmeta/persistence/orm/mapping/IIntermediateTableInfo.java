package com.melreza.xmeta.persistence.orm.mapping;

/**
 * Data structure class for holding intermediate table mapping information
 */
public interface IIntermediateTableInfo
{
    /**
     * The relational table name corresponding to this intermediate table. 
     * 
     * @return the table name
     */
    public String getTableName();

    /**
     * The name of the source key column in this intermediate table that 
     * contains the relational natural key join value of the source 
     * class corresponding to this reference. This is the column 
     * used to join from this class, to the intermediate table.
     * This field is mandatory.
     * 
     * @return the source join key column name.
     */
	public String getSourceJoinKeyColumn();

    /**
     * The name of the target key column in this intermediate table that 
     * contains the relational natural key join value of the target 
     * class corresponding to this reference. This is the column 
     * used to join from this class, to the intermediate table.
     * This field is mandatory.
     * 
     * @return the target join key column name.
     */
	public String getTargetJoinKeyColumn();
}
