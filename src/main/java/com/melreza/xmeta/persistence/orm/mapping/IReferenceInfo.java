package com.melreza.xmeta.persistence.orm.mapping;

/**
 * Data structure class for holding reference mapping information
 */
public interface IReferenceInfo
{
    /**
     * The IClassInfo corresponding to the source class
     * containing to the reference being mapped. 
     * @return the source class info
     */
    public IClassInfo getSourceClassInfo();
    
    /**
     * The name of the source key column in this reference that 
     * contains the relational natural key join value of the source 
     * class corresponding to this reference. 
     * This field is unused if there is an intermediate table, but 
     * is mandatory for non-intermediate references.
     * 
     * @return the source key column name.
     */
    public String getSourceColumnName();

    /**
     * The name of the source key column in this reference that 
     * contains the relational natural key join value of the source 
     * class corresponding to this reference. This is the column 
     * used to join from this class, to the target class or intermediate 
     * table.
     * This field is mandatory.
     * 
     * @return the source join key column name.
     */
    public String getSourceJoinKeyColumn();

    /**
     * The IClassInfo corresponding to the target class
     * being referenced. 
     * @return the target class info
     */
    public IClassInfo getTargetClassInfo();

    /**
     * The name of the target key column in this reference that 
     * contains the relational natural key join value of the target 
     * class corresponding to this reference. This is the column 
     * used to join from this class, to the target class or intermediate 
     * table.
     * This field is mandatory.
     * 
     * @return the target join key column name.
     */
    public String getTargetJoinKeyColumn();
    
    
    /**
     * The IIntermediateTableInfo corresponding to the intermediate table, 
     * if any, associated with this reference. 
     * This field may be <code>null</code> if there is no 
     * intermediate table.
     * 
     * @return the intermediate table info, or <code>null</code> if there is none.
     */
    public IIntermediateTableInfo getIntermediateTableInfo();
}
