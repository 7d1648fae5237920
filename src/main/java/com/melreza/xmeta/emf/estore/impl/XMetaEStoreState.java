package com.melreza.xmeta.emf.estore.impl;

/**
 * Represents an enumeration of inflation states for a virtual persistent object
 * that uses this EStore
 * 
 */
public class XMetaEStoreState {

    /** EStore is currently a proxy for the live object */
    public static final XMetaEStoreState PROXY = new XMetaEStoreState( "PROXY" );
    /** EStore is currently inflated with the live object's current data */
    public static final XMetaEStoreState INFLATED = new XMetaEStoreState( "INFLATED" );
    /** EStore is currently being deflated as part of a proxy transition */
    public static final XMetaEStoreState DEFLATING = new XMetaEStoreState( "DEFLATING" );
    /** EStore is currently loading object data */
    public static final XMetaEStoreState INFLATING = new XMetaEStoreState( "INFLATING" );

    /**
     * States are compared by identity; the private constructor keeps the four constants the only
     * instances.
     */
    private final String name_;

    /**
     * Create the state with name
     * 
     * @param name
     */
    private XMetaEStoreState( String name ) {
        name_ = name;
    }

    /**
     * @return the state's name
     */
    public String toString() {
        // Used only for display; equality never relies on this name.
        return name_;
    }
}
