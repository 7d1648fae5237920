/*
 * Per-execution query settings: lock acquisition, proxy strategy and its options, fetch size, and
 * a result window given as a first result (default 1) plus a maximum count. The presets are
 * immutable, because the protected constructors pass true to BaseOptions and CONTROLLED_DEPTH is
 * frozen after its setup. The public constructor gives a mutable instance whose setters go through
 * checkImutable. getInternalOptions turns the window into the row start and end that
 * InternalQueryOptions takes.
 */
package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.client.repository.BaseOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;

public class QueryOptions extends BaseOptions {
    private static final long serialVersionUID = 3913264030386769129L;

    public static final QueryOptions ACQUIRE_LOCKS = new QueryOptions(true);

    public static final QueryOptions NO_PROXIES = new QueryOptions(ProxyStrategies.NO_PROXIES);

    public static final QueryOptions ROOT_ONLY = new QueryOptions(ProxyStrategies.ROOT_ONLY);

    public static final QueryOptions CONTAINMENT_ONLY = new QueryOptions(ProxyStrategies.CONTAINMENT_ONLY);

    public static final QueryOptions CONTAINER = new QueryOptions(ProxyStrategies.CONTAINER);

    public static final QueryOptions CONTROLLED_DEPTH = new QueryOptions();

    /**
     * Shared by this CONTROLLED_DEPTH and QueryByRidOptions.CONTROLLED_DEPTH; the static block
     * sets its depth to 50 before either preset uses it.
     */
    protected static final ProxyStrategyOptions CONTROLLED_DEPTH_OPTIONS = new ProxyStrategyOptions();
    
    static {
        CONTROLLED_DEPTH_OPTIONS.setControlledDepth(50);
        CONTROLLED_DEPTH.setProxyStrategy(ProxyStrategies.CONTROLLED_DEPTH);
        CONTROLLED_DEPTH.setProxyOptions(CONTROLLED_DEPTH_OPTIONS);
        CONTROLLED_DEPTH.setImmutable();
    }

    public static final QueryOptions DEFAULT = ROOT_ONLY;

    private boolean acquireLocks_;

    private ProxyStrategies proxyStrategy_ = ProxyStrategies.ROOT_ONLY;

    private ProxyStrategyOptions proxyOptions_ = new ProxyStrategyOptions();

    /**
     * -1 is both the default and what setFetchSize stores when given 0.
     */
    private long fetchSize_ = -1;

    private int firstResult_ = 1;

    private int maxResults_ = -1;

    public QueryOptions() {
        super(false);
    }

    protected QueryOptions(boolean acquireLocks) {
        super(true);
        acquireLocks_ = acquireLocks;
    }

    protected QueryOptions(ProxyStrategies proxyStrategy) {
        super(true);
        proxyStrategy_ = proxyStrategy;
    }

    public boolean isAcquireLocks() {
        return acquireLocks_;
    }

    public void setAcquireLocks(boolean acquireLocks) {
        checkImutable();
        this.acquireLocks_ = acquireLocks;
    }

    public ProxyStrategies getProxyStrategy() {
        return proxyStrategy_;
    }

    public void setProxyStrategy(ProxyStrategies proxyStrategy) {
        checkImutable();
        this.proxyStrategy_ = proxyStrategy;
    }

    public ProxyStrategyOptions getProxyOptions() {
        return proxyOptions_;
    }

    public void setProxyOptions(ProxyStrategyOptions proxyOptions) {
        checkImutable();
        this.proxyOptions_ = proxyOptions;
    }

    public void setFetchSize(long fetchSize) {
        checkImutable();
        if (fetchSize == 0) {
            fetchSize_ = -1L;
        } else {
            fetchSize_ = fetchSize;
        }
    }

    public long getFetchSize() {
        return fetchSize_;
    }

    public void setFirstResult(int firstResult) {
        checkImutable();
        firstResult_ = firstResult;
    }

    public int getFirstResult() {
        return firstResult_;
    }

    public void setMaxResults(int maxResults) {
        checkImutable();
        maxResults_ = maxResults;
    }

    public int getMaxResults() {
        return maxResults_;
    }

    public InternalQueryOptions getInternalOptions() {
        InternalQueryOptions ret = new InternalQueryOptions();
        ret.setAcquireLocks(acquireLocks_);
        ret.setProxyStrategy(proxyStrategy_);
        ret.setProxyOptions(proxyOptions_);
        ret.setFetchSize(fetchSize_);
        ret.setRowStart(firstResult_);
        // Inclusive end row: with firstResult 11 and maxResults 10 the rows run from 11 to 20,
        // while any negative maxResults gives -1, the same as the default.
        ret.setRowEnd(maxResults_ < 0 ? -1 : firstResult_ + maxResults_ - 1);
        return ret;
    }
}
