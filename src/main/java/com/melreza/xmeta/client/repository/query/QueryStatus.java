package com.melreza.xmeta.client.repository.query;

import java.io.ObjectStreamException;
import java.io.Serializable;

/** This class typesafe enum for the QueryStatus
  */
public final class QueryStatus implements Serializable {
    /**
     * Enum-style class with a fixed set of instances, which are compared by identity.
     */
    private static final long serialVersionUID = 725569097888990990L;

    /**
     * The constants must stay in this order and VALUES must list them the same way, because each
     * ordinal comes from the order of creation.
     */
    public static final QueryStatus COMPILED = new QueryStatus("COMPILED");
    public static final QueryStatus READY = new QueryStatus("READY");
    public static final QueryStatus RUNNING = new QueryStatus("RUNNING");
    public static final QueryStatus RELEASED = new QueryStatus("RELEASED");
    public static final QueryStatus HAS_RESULT = new QueryStatus("HAS_RESULT");
    public static final QueryStatus ABORTED = new QueryStatus("ABORTED");
   
    /** Pass by value is not sufficient for enums because of deserialization.  Thus we will
      * use by reference by declaring the debugging and equivalence names transient and implementing
      * readResolve. This method will then return the unique instance locally while 
      * preserving deserialization integrity.  Also in cloning an object whose fields which are
      * enums with readResolve methods, the fields will be unchanged. */     
    private QueryStatus(String name) {
        name_ = name;
    } 
  
    //-- Serializable enum implementation -----------------------------------
    /** The debugging name of the type. */
    private final transient String name_;

    /** Next ordinal number to use. */
    private static int nextOrdinal = 0;

    /** The ordinal number of a type. */
    private final int ordinal = nextOrdinal++;
  
    /** Holds the instances of the enum types, indexed by ordinal. */
    private static final QueryStatus[] VALUES = { COMPILED, READY, RUNNING, RELEASED, HAS_RESULT, ABORTED }; 

    /** Preserves singleton property during deserialization. */  
    private Object readResolve() throws java.io.ObjectStreamException {
        // Returns the shared instance with the same ordinal, so deserialized values stay == to the
        // constants. The name is transient and is not needed for this.
        return VALUES[ordinal];  // canonicalize
    }
}
