package com.melreza.xmeta.client.repository;

/**
 * Mark-for-save options; ALL_OBJECTS_ARE_NEW and DEFAULT are immutable shared instances.
 */
public class MarkForSaveOptions extends BaseOptions {


    private static final long serialVersionUID = -6925645768141794695L;

    /**
     * Enum for allObjectsAreNew
     */
    public static final MarkForSaveOptions ALL_OBJECTS_ARE_NEW = new MarkForSaveOptions(true);

    /**
     * Default MarkForSaveOptions
     */
    public static final MarkForSaveOptions DEFAULT = new MarkForSaveOptions(false);

    /**
     * Input option settings. allObjects
     */
    private boolean allObjectsAreNew_;


	/**
	 *  Creates a MarkForSaveOptions instance.
	 */
	public MarkForSaveOptions() {
        super(false);
    }

	/**
	 *  Creates a MarkForSaveOptions instance.
	 *
	 *  @param   allObjectsAreNew true if all objects registered or marked for save are new
	 *                            otherwise false.
	 */
    private MarkForSaveOptions(boolean allObjectsAreNew) {
        // Immutable, so setAllObjectsAreNew on the shared constants is refused by checkImutable.
        super(true);
    	allObjectsAreNew_ = allObjectsAreNew;
	}

    /**
     *  Gets the all objects are new flag
     *
     *  @return boolean The all objects are new flag
     */
    public boolean isAllObjectsAreNew() {
    	return allObjectsAreNew_;
    }

    /**
     *  Sets the all objects are new flag
     *
     *  @param allObjectsAreNew - all objects are new
     */
    public void setAllObjectsAreNew(boolean allObjectsAreNew) {
        checkImutable();
    	allObjectsAreNew_ = allObjectsAreNew;
    }
}
