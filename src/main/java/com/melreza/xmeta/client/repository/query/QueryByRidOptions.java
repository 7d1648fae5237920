/*
 * Options for fetching objects by rid, adding a FOR UPDATE setting, a read-from-cache-only flag
 * and an XMQL string to the general query options. The shared presets are built through the
 * protected constructors or through the static block, and all of them end up immutable, so their
 * setters fail in checkImutable. The public constructor gives a mutable instance.
 * getInternalQueryByRidOptions copies the inherited internal options and adds FOR UPDATE and XMQL.
 */
package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.proxy.ProxyStrategies;

public class QueryByRidOptions extends QueryOptions {
    private static final long serialVersionUID = 6715806253734563681L;

    public static final QueryByRidOptions ACQUIRE_LOCKS = new QueryByRidOptions(true);

    public static final QueryByRidOptions NO_PROXIES = new QueryByRidOptions(ProxyStrategies.NO_PROXIES);

    public static final QueryByRidOptions ROOT_ONLY = new QueryByRidOptions(ProxyStrategies.ROOT_ONLY);

    public static final QueryByRidOptions CONTAINMENT_ONLY = new QueryByRidOptions(ProxyStrategies.CONTAINMENT_ONLY);

    public static final QueryByRidOptions CONTAINER = new QueryByRidOptions(ProxyStrategies.CONTAINER);

    /**
     * Built mutable, set up in the static block and only then frozen; it reuses
     * QueryOptions.CONTROLLED_DEPTH_OPTIONS, whose depth is already 50 because the superclass is
     * initialized first.
     */
    public static final QueryByRidOptions CONTROLLED_DEPTH = new QueryByRidOptions();
    static {
        CONTROLLED_DEPTH.setProxyStrategy(ProxyStrategies.CONTROLLED_DEPTH);
        CONTROLLED_DEPTH.setProxyOptions(QueryOptions.CONTROLLED_DEPTH_OPTIONS);
        CONTROLLED_DEPTH.setImmutable();
    }

    private static class ReadOptions {
        public static final ReadOptions CACHE_ONLY = new ReadOptions(1);

        private int val_;

        public ReadOptions(int i) {
            val_ = i;
        }
    }

    /**
     * The ReadOptions constructor passes false to the locking constructor, so this preset is
     * immutable and does not acquire locks.
     */
    public static final QueryByRidOptions READ_FROM_CACHE_ONLY = new QueryByRidOptions(ReadOptions.CACHE_ONLY);

    public static final QueryByRidOptions DEFAULT = ROOT_ONLY;

    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;

    private ReadOptions readOptions_;

    private String xmql_;

    public QueryByRidOptions() {
    }

    protected QueryByRidOptions(boolean acquireLocks) {
        super(acquireLocks);
    }

    protected QueryByRidOptions(ProxyStrategies proxyStrategy) {
        super(proxyStrategy);
    }

    protected QueryByRidOptions(ReadOptions readOptions) {
        super(false);
        readOptions_ = readOptions;
    }

    public void setReadFromCacheOnly(boolean readFromCacheOnly) {
        checkImutable();
        // true stores the CACHE_ONLY marker and false clears the field to null;
        // isReadFromCacheOnly compares by reference, so only the marker reads as true.
        if (readFromCacheOnly)
            readOptions_ = ReadOptions.CACHE_ONLY;
        else
            readOptions_ = null;
    }

    public boolean isReadFromCacheOnly() {
        return readOptions_ == ReadOptions.CACHE_ONLY;
    }

    public void setForUpdate(ForUpdateOption forUpdate) {
        checkImutable();
        forUpdate_ = forUpdate;
    }

    public ForUpdateOption getForUpdate() {
        return forUpdate_;
    }
    
    public InternalQueryByRidOptions getInternalQueryByRidOptions() {
        // Starts from the inherited locks, proxy, fetch size and row range, then adds FOR UPDATE
        // and XMQL.
        InternalQueryByRidOptions internalOptions = new InternalQueryByRidOptions(super.getInternalOptions());
        internalOptions.setForUpdate(getForUpdate());
        internalOptions.setXmql(getXmql());
        return internalOptions;
    }

    /**
     * use this method only if you know what you're doing
     * @param xmql_
     */
    public void setXmql(String xmql_) {
        checkImutable();
    	this.xmql_ = xmql_;
    }
    
    /**
     * use this method only if you know what you're doing
     */
    public String getXmql() {
    	return xmql_;
    }
}
