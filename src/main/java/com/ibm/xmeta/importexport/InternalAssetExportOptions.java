package com.ibm.xmeta.importexport;

import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;

import java.io.Serializable;

/**
 * Options for an asset export.
 *
 */
public class InternalAssetExportOptions implements Serializable {
    /**
     * All flags default to false, and the proxy strategy defaults to containment only, so a fresh
     * instance exports using the closure rules with no stubs or linkpoint resolution.
     */
    private static final long serialVersionUID = 6604786076345375362L;
    
    /**
     * A byte array specifying closure rules for the export.
     */
    private byte[] assetClosureRules_ = null;
    
    /**
     * The registered rules to use for the export.
     */
    private String registeredRules_ = null;

    /**
     * Specifies if model annotations are taken into account when performing
     * transitive closure.
     */
    private boolean useModelAnnotations_ = false;
    
    /**
     * Specifies if only the assets specified as seeds should be exported (no relationship rules
     * should be resolved). Default value is false.
     */
    private boolean seedsOnly_ = false;
    
    /**
     * Specifies whether or not linkpoints should be resolved. Set to true to have
     * linkpoints resolved. Defaults to false.
     */
    private boolean useLinkPoints_ = false;
    
    /**
     * Specifies if stubs are requested for objects outside the selected set that
     * relationships point to. The default value is false.
     */
    private boolean exportRequiredContextAsStubs_ = false;
    
    /**
     * The proxy strategy for this export.
     */
    private ProxyStrategies proxyStrategy_ = ProxyStrategies.CONTAINMENT_ONLY;
    
    /**
     * The proxy options for this export.
     */
    private ProxyStrategyOptions proxyOptions_;

    /**
     * Returns the byte array of rules to use.
     * @return a byte array of rules to use
     */
    public byte[] getAssetClosureRules() {
        // The stored array is returned without copying, so changes by the caller alter these
        // options.
        return assetClosureRules_;
    }

    public void setAssetClosureRules(byte[] bytes) {
        assetClosureRules_ = bytes;
    }
    
    /**
     * Returns the registered rule to use.
     * @return a string containing the registered rule to use
     */
    public String getRegisteredRules() {
        return registeredRules_;
    }
    
    /**
     * Null by default; which of the registered rules and the closure rule bytes takes precedence
     * is not decided here.
     */
    public void setRegisteredRules(String registeredRules) {
        registeredRules_ = registeredRules;
    }
    
    /**
     * Returns a flag indicating that model annotations should be taken into account
     * during the transitive closure processing.
     * @return a flag indicating that model annotations are used during processing
     */
    public boolean isUseModelAnnotations() {
        return useModelAnnotations_;
    }

    public void setUseModelAnnotations(boolean flag) {
        useModelAnnotations_ = flag;
    }
    
    /**
     * Returns a flag indicating that if only the seeds are exported (no relationship rules
     * are resolved).
     * @return a flag indicating that only the seeds are exported
     */
    public boolean isSeedsOnly() {
        return seedsOnly_;
    }

    /**
     * Per its field comment, true means no relationship rules are resolved, which makes the
     * closure and annotation settings moot for related objects.
     */
    public void setSeedsOnly(boolean flag) {
        seedsOnly_ = flag;
    }
    
    public boolean isUseLinkPoints() {
        return useLinkPoints_;
    }

    public void setUseLinkPoints(boolean useLinkPoints_) {
        this.useLinkPoints_ = useLinkPoints_;
    }

    /**
     * Returns a flag indicating that stubs are requested for objects outside the
     * selected set that relationships point to. Default is false.
     * @return boolean
     */
    public boolean isExportRequiredContextAsStubs() {
        return exportRequiredContextAsStubs_;
    }

    public void setExportRequiredContextAsStubs(boolean b) {
        exportRequiredContextAsStubs_ = b;
    }
    
    /**
     * Returns the proxy strategy for this export.
     * @return The proxy strategy for this export.
     */
    public ProxyStrategies getProxyStrategy() {
        return proxyStrategy_;
    }

    /**
     * Sets the proxy strategy for this export.
     * @param proxyStrategy The proxy strategy for this export.
     */
    public void setProxyStrategy(ProxyStrategies proxyStrategy) {
        // Null is stored as given and replaces the containment-only default.
        proxyStrategy_ = proxyStrategy;
    }

    /**
     * @return Returns the proxyOptions.
     */
    public ProxyStrategyOptions getProxyOptions() {
        // Null unless set, since the field has no initialiser.
        return proxyOptions_;
    }
    /**
     * @param proxyOptions The proxyOptions to set.
     */
    public void setProxyOptions(ProxyStrategyOptions proxyOptions) {
       proxyOptions_ = proxyOptions;
    }
}
