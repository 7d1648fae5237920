package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.client.crud.StalenessCheckFilterSet;
import com.melreza.xmeta.exception.usage.InvalidParameterException;

import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * Lock options holding the staleness check filter set; the shared constants are immutable and
 * share their filter sets.
 */
public class LockOptions extends BaseOptions {
    //-----------------------------------types----------------------------
    private static final long serialVersionUID = -6018870192420796550L;
    /**
     * These fields are not final, so the references can be reassigned even though the instances
     * themselves are immutable.
     */
    public static LockOptions STALENESS_CHECK_ALL = new LockOptions(true, StalenessCheckFilterSet.CHECK_ALL);
    public static LockOptions STALENESS_CHECK_NONE = new LockOptions(true, StalenessCheckFilterSet.CHECK_NONE);
    public static LockOptions DEFAULT = STALENESS_CHECK_ALL;


    //-----------------------------------fields----------------------------
    private StalenessCheckFilterSet stalenessCheckFilters_ = StalenessCheckFilterSet.CHECK_ALL;

    //-----------------------------------methods ----------------------------
    /**
     * Creates a new LockOptions object.
     */
    public LockOptions() {
        super(false);

        // Replaces the CHECK_ALL initializer, so each mutable instance gets its own filter set and
        // adding filters never touches the shared CHECK_ALL set.
        stalenessCheckFilters_ = new StalenessCheckFilterSet();
    }

    /**
     * Creates a new LockOptions object.
     */
    private LockOptions(boolean immutable, StalenessCheckFilterSet filters) {
        super(immutable);
        this.stalenessCheckFilters_ = filters;
    }

    /**
     * Adds the staleness check filter for the specified EClass.
     * @param eClass       type descriptor to filter by
     * @throws InvalidParameterException    if the filter set rejects the filter
     */
    public void addStalenessCheckFilter(EClass eClass) throws InvalidParameterException {
        checkImutable();
        // The filter set is shared by reference with the caller of getStalenessCheckFilterSet.
        stalenessCheckFilters_.addStalenessCheckFilter(eClass);
    }

    /**
     * Adds the staleness check filter for the specified EClass and relationship
     * @param eClass
     * @param eRefs
     * @throws InvalidParameterException    if the filter set rejects the filter
     */
    public void addStalenessCheckFilter(EClass eClass, Set eRefs) throws InvalidParameterException {
        checkImutable();
        stalenessCheckFilters_.addStalenessCheckFilter(eClass, eRefs);
    }

    /**
     * Returns the staleness check filter settings for the filter.
     * @return  the StalenessCheckFilterSet as set for this instance of LockOptions.
     */
    public StalenessCheckFilterSet getStalenessCheckFilterSet() {
        return stalenessCheckFilters_;
    }

    /**
     * Return if the staleness of contained objects will be verified.
     * @return boolean  true -> staleness check is made. false -> staleness checking is not executed for contained objects.
     */
    public boolean isCheckStalenessOfContainedObjects() {
        // Reference comparison: only the shared CHECK_NONE instance counts as "no check", not a
        // set that merely has the same content.
        return stalenessCheckFilters_ != StalenessCheckFilterSet.CHECK_NONE;
    }

    /**
     * Set whether to check staleness of all contained objects
     * @param checkStalenessOfContainedObjects
     */
    public void setCheckStalenessOfContainedObjects(boolean checkStalenessOfContainedObjects) {
        checkImutable();
        if (checkStalenessOfContainedObjects) {
            if (stalenessCheckFilters_ == StalenessCheckFilterSet.CHECK_NONE) {
                // Switching back from CHECK_NONE gives this instance its own fresh filter set, so
                // adding filters never touches a shared set.
                stalenessCheckFilters_ = new StalenessCheckFilterSet();
            }
        } else {
            // Turning the check off replaces any filters added earlier with the shared CHECK_NONE
            // set.
            stalenessCheckFilters_ = StalenessCheckFilterSet.CHECK_NONE;
        }
    }


}
