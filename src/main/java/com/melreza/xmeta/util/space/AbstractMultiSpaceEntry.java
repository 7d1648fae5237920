package com.melreza.xmeta.util.space;

import net.jini.core.entry.Entry;

/**
 * 
 * An <code>AbstractMultiSpaceEntry</code> is an <code>Entry</code> subclass 
 * that can be easily used with the {@link IMultiSpace MultiSpace}
 * framework.</p>
 *
 * <p>This class is a static helper for other classes that have need to be represented
 * in a javaspace.  Basically, this class represents a set of well-known
 * attributes that may be included in objects that have thenselves
 * placed into a javaspace (this class also where serialization is introduced
 * into this mechanism).  Hence, this class is not instantiated anywhere as
 * an object.</p>  
 */
public abstract class AbstractMultiSpaceEntry implements Entry {

	/**
	 * The Sub Space ID for a Distributed Event Broadcaster that uses the
	 * Default MultiSpace implementation.
	 */
	static final public String DEFAULT_SUBSPACE_ID = "DEFAULT_SUBSPACE";
	
    /**
     * The ID used to map to a localized space implementation which is
     * private to clients in the sub space.
     *
     */
    public String subSpaceID = null;

    /**
     * The ID used to group entries in the space into logical collections.
     *
     */
    public String groupID = null;

    /**
     * The index used to order entries in the space.
     *
     */
    public Integer groupIndex = null;

    /**
     * Default construction with no arguments.
     * This constructor should never be used directly by framework classes
     * - or any other classes for that matter.
     */
    public AbstractMultiSpaceEntry() {
    	// Entries built without an ID are routed to DEFAULT_SUBSPACE rather than left with a null
    	// subSpaceID, which getSpaceForEntry rejects.
    	subSpaceID = DEFAULT_SUBSPACE_ID;
    }

    /**
     * Constructor that should be used by most classes when using the
     * MultiSpace framework.
     *
     * @param subSpaceID The ID used to identify the particular Sub Space
     * implementation to be used for accessing the JavaSpace.
     */
    public AbstractMultiSpaceEntry(String subSpaceID) {
    	// A null subSpaceID would make the entry unroutable, since DefaultMultiSpace refuses null
    	// IDs, so it is rejected here at construction time.
    	if (subSpaceID == null) {
        	throw new IllegalArgumentException("The subSpaceID argument cannot" +
       		 " be null.");	    		
    	}
    	this.subSpaceID = subSpaceID;
    }

    /**
     * Constructor that should be used by classes having need to use the
     * MultiSpaceGrouper mechanism for grouping javaspace entries.
     *
     * @param subSpaceID The ID used to identify the particular Sub Space
     * implementation to be used for accessing the JavaSpace.
     * @param groupID The ID used to group entry objects logically. This
     * argument is required if any other arguments of this method are provided.
     */
    public AbstractMultiSpaceEntry(String subSpaceID, String groupID) {
    	this(subSpaceID);
        // The groupID may be null here, and a null field in a template acts as a wildcard in
        // JavaSpace matching.
        this.groupID = groupID;
    }

    /**
     * Constructor that should be used by most classes reading or writing
     * MultiSpaceGrouper entries into the JavaSpace framework.
     *
     * @param subSpaceID The ID used to identify the particular Sub Space
     * implementation to be used for accessing the JavaSpace.
     * @param groupID The ID used to group entry objects logically. This
     * argument is required.
     * @param groupIndex The index of the entry in the logical grouping.
     */
    public AbstractMultiSpaceEntry(String subSpaceID, String groupID, int groupIndex) {
    	this(subSpaceID, groupID);
        // The index is stored as Integer because Entry fields must be objects; a null groupIndex
        // matches any index in a template.
        this.groupIndex = new Integer(groupIndex);
    }

    /**
     * Return a string representation of this entry.
     *
     * @return A String that contains the details of this entry including
     * the subSpaceID, groupID and groupIndex.
     */
    public String toString() {
        // Null fields print as "null".
        return new String("subSpaceID: " + subSpaceID +
        	" " + "groupID: " + groupID + " " + "groupIndex: " + groupIndex);
    }

}
