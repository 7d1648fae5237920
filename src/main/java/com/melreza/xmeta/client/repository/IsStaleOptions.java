package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalIsStaleOptions;

/**
 *
 * <p>
 *   Defines the repository IsStale method interface options.
 * </p>
 *
 */
public class IsStaleOptions extends BaseOptions {
//	--------------------------------- types -----------------------------------

    private static final long serialVersionUID = -4121057554788784313L;

    /**
     * Predefined IsStaleOptions instance to check staleness of contained objects.
     */
    public static final IsStaleOptions CHECK_CONTAINED_OBJECTS = new IsStaleOptions(true, true);

    /**
     * Predefined IsStaleOptions instance to ignore staleness of contained objects.
     */
    public static final IsStaleOptions IGNORE_CONTAINED_OBJECTS = new IsStaleOptions(false, false);

    /**
     * Predefined IsStaleOptions instance for default use (ignore stateness of contained objects.)
     */
    public static final IsStaleOptions DEFAULT = IGNORE_CONTAINED_OBJECTS;

//	--------------------------------- fields ----------------------------------

    private boolean checkContainedObjects_;
    /**
     * Defaults to true for instances built with the public constructor; the shared constants set
     * it explicitly.
     */
    private boolean inflateProxies_ = true;
    /**
     * Starts at NONE, so a fresh instance asks for a modification count comparison rather than any
     * update lock check.
     */
    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;

//	--------------------------------- methods ---------------------------------

    /**
     *  Creates a new IsStaleOptions instance.
     */
    public IsStaleOptions() {
        // Instances made here are mutable, so every setter passes checkImutable.
        super(false);
    }

    private IsStaleOptions(boolean checkContainedObjects, boolean inflateProxies) {
        // The shared constants are built here as immutable, so their setters go through
        // checkImutable and the constants cannot be altered by callers.
        super(true);
        checkContainedObjects_ = checkContainedObjects;
        inflateProxies_ = inflateProxies;
    }

    /**
     *  Gets the check contained objects flag
     *
     *  @return boolean true to check staleness of contained objects, false to ignore them.
     */
    public boolean checkContainedObjects() {
        return checkContainedObjects_;
    }

    /**
     *  Specifys whether to check contained objects for staleness.
     *
     *  @param checkContainedObjects Specify true to check contained objects.
     */
    public void setCheckContainedObjects(boolean checkContainedObjects) {
        checkImutable();
        checkContainedObjects_ = checkContainedObjects;
    }

    /**
     *  Gets the inflateProxies flag
     *
     *  @return boolean true to inflate proxies before examining their mod counts,
     *                  false to ignore them.
     */
    public boolean inflateProxies() {
        return inflateProxies_;
    }

    /**
     *  Specifies whether to inflate proxies before examining their mod counts.
     *  The default is 'true'.
     *
     *  @param inflateProxies - true to inflate proxies, false to leave them
     *                          uninflated.
     */
    public void setInflateProxies(boolean inflateProxies) {
        checkImutable();
        inflateProxies_ = inflateProxies;
    }

    /**
     * Sets the forUpdate option
     * @param forUpdate
     *            One of the ForUpdateOption constants - NONE enables the
     *            comparison of modification counts - NOWAIT enables the check
     *            of "update locks" on the EObjects being tested, while not
     *            blocking for those locks to become free. WAIT enables the
     *            acquisition of "update locks" on the objects being tested.
     */
    public void setForUpdate(ForUpdateOption forUpdate) {
        checkImutable();
        forUpdate_ = forUpdate;
    }

    /**
     * Gets the forUpdate option.
     * @return One of the ForUpdateOption constants
     */
    public ForUpdateOption getForUpdate() {
        return forUpdate_;
    }

    /**
     *  Gets the corresponding InternalIsStaleOptions
     *
     *  @return InternalIsStaleOptions The corresponding InternalIsStaleOptions
     */
    public InternalIsStaleOptions getInternalOptions() {
        // Only forUpdate is carried over; checkContainedObjects and inflateProxies are not copied
        // into the internal options.
        InternalIsStaleOptions ret = new InternalIsStaleOptions();
        ret.setForUpdate(forUpdate_);
        return ret;
    }
}
