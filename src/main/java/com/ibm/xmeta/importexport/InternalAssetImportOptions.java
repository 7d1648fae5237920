package com.ibm.xmeta.importexport;

import java.io.Serializable;
import java.util.Collection;

/**
 * Options for an asset import.
 *
 */
public class InternalAssetImportOptions implements Serializable {
    /**
     * All flags default to false and the problem limit to 0, so a fresh instance performs a real
     * import without locks or tolerance of unresolved linkpoints or duplicate identities.
     */
    private static final long serialVersionUID = 3215429489652477416L;
    
    /**
     * Specifies if the import is to be performed just to determine the impact, or if the data should
     * actually be changed in xMeta.
     */
    private boolean previewOnly_ = false;
    
    /**
     * Specifies if locks should be acquired on the changed objects as part of the import. 
     */
    private boolean acquireLocks_ = false;
    
    /**
     * Specifies if the import should tolerate unresolved linkpoints.
     * The default value is false. 
     */
    private boolean tolerateUnresolvedLinkPoints_ = false;
    
    /**
     * Specifies if the import should tolerate duplicate identity matches when inserting
     * objects. The default value is false. 
     */
    private boolean tolerateDuplicateIdentity_ = false;
    
    /**
     * Specifies if displaced objects should be deleted. The default value is false.
     */
    private boolean deleteDisplacedObjects_ = false;
    
    /**
     * Specifies if copy semantics are used for the import. The default value is false.
     */
    private boolean useCopySemantics_ = false;
    
    /**
     * Specifies the maximum number of problems to report for any given problem type. Default
     * is 0.
     */
    private int maxProblemsToReport_ = 0;
    
    /**
     * A streamable byte array containing asset merge rules. The default value is null.
     */
    private byte[] assetMergeRules_ = null;
    
    /**
     * Has no field comment; stored and returned as raw bytes, null by default.
     */
    private byte[] attributeValueMap_ = null;
    
    /**
     * References to objects that are automatically nulled out during the import.
     */
    private Collection autoDeleteReferences_ = null;

    public boolean isPreviewOnly() {
        return previewOnly_;
    }

    public void setPreviewOnly(boolean b) {
        previewOnly_ = b;
    }

    public boolean isAcquireLocks() {
        return acquireLocks_;
    }

    public void setAcquireLocks(boolean b) {
        acquireLocks_ = b;
    }

    /**
     * The trailing underscore is part of the public accessor name, so renaming it changes the
     * method callers use.
     */
    public boolean isTolerateUnresolvedLinkPoints_() {
        return tolerateUnresolvedLinkPoints_;
    }

    public void setTolerateUnresolvedLinkPoints(boolean b) {
        tolerateUnresolvedLinkPoints_ = b;
    }

    public boolean isTolerateDuplicateIdentity() {
        return tolerateDuplicateIdentity_;
    }

    public void setTolerateDuplicateIdentity(boolean b) {
        tolerateDuplicateIdentity_ = b;
    }

    public boolean isDeleteDisplacedObjects() {
        return deleteDisplacedObjects_;
    }

    public void setDeleteDisplacedObjects(boolean b) {
        deleteDisplacedObjects_ = b;
    }

    /**
     * The accessor name is spelt "Semantcs" and does not match setUseCopySemantics; callers must
     * use this exact name.
     */
    public boolean isUseCopySemantcs() {
        return useCopySemantics_;
    }

    public void setUseCopySemantics(boolean b) {
        useCopySemantics_ = b;
    }

    public int getMaxProblemsToReport() {
        return maxProblemsToReport_;
    }

    /**
     * Any int is stored, including negative values, with no range check here.
     */
    public void setMaxProblemsToReport(int i) {
        maxProblemsToReport_ = i;
    }

    public byte[] getAssetMergeRules() {
        return assetMergeRules_;
    }

    public void setAssetMergeRules(byte[] bs) {
        assetMergeRules_ = bs;
    }

    public byte[] getAttributeValueMap() {
        return attributeValueMap_;
    }

    public void setAttributeValueMap(byte[] bytes) {
        attributeValueMap_ = bytes;
    }
    
    public Collection getAutoDeleteReferences() {
        return autoDeleteReferences_;
    }

    public void setAutoDeleteReferences(Collection c) {
        autoDeleteReferences_ = c;
    }
}
