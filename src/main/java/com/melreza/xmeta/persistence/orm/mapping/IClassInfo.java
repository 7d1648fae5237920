package com.melreza.xmeta.persistence.orm.mapping;

/**
 * Data structure class for holding class mapping information
 */
public interface IClassInfo
{
    /**
     * The relational table name corresponding to this class. 
     * @return the table name
     */
    public String getTableName();

    /**
     * The relational view name corresponding to this class. 
     * @return the view name or <code>null</code> if no view is defined.
     */
    public String getViewName();

    /**
     * Return either the view or else the table name, corresponding to this 
     * class. If a view is defined for the class, the view name is returned. 
     * Otherwise, the varue returned will be the same as that of 
     * <code>getTableName()</code>.
     * 
     * @return the view or else table name
     */
    public String getViewOrElseTableName();

    /**
     * Lookup and return the IAttributeInfo object corresponding to the 
     * named attribute of this class. 
     * @param name the attribute name, as defined in xMeta or as mapped in an xmeta2rdb XML file.
     * @return the attribute's IAttributeInfo object or <code>null</code> if not found. 
     */
    public IAttributeInfo getAttributeInfoByName(String name);
    
    /**
     * Lookup and return the IReferenceInfo object corresponding to the 
     * named attribute of this class. 
     * @param name the attribute name, as defined in xMeta or as mapped in an xmeta2rdb XML file.
     * @return the reference's IReferenceInfo object or <code>null</code> if not found. 
     */
    public IReferenceInfo getReferenceInfoByName(String name);
}
