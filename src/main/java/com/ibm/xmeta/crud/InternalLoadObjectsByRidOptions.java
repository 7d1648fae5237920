/*
 * Holds the settings of a load of objects by rid as a serializable value. These are the proxy
 * retrieval and inflation strategies with their options, the for-update mode, whether session
 * locks are taken, an xmql string, and a map from rid to the lock id of each copy the client has
 * cached. createFrom builds one from query-by-rid options. Every other method is a plain accessor.
 * The cached lock id map is handed out as the live field, so changes made through
 * getCachedObjectLockIds show in these options.
 */
package com.ibm.xmeta.crud;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The options of a load of objects by rid as sent to the server: how proxies are
 * retrieved and inflated, locking, and the lock ids of the copies the client has cached.
 */
public class InternalLoadObjectsByRidOptions implements Serializable
{
    /**
     * Fixed serial version, so serialized forms stay readable while the fields stay compatible;
     * change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = -6519127405536720923L;

    /**
     * Both proxy strategies default to ROOT_ONLY and their option objects to null until a setter
     * or createFrom replaces them.
     */
    private ProxyStrategies proxyRetrievalStrategy_ = ProxyStrategies.ROOT_ONLY;
    private ProxyStrategyOptions proxyRetrievalOptions_ = null;
    private ProxyStrategies proxyInflationStrategy_ = ProxyStrategies.ROOT_ONLY;
    private ProxyStrategyOptions proxyInflationOptions_ = null;
    /**
     * By default nothing is loaded for update and no session locks are acquired.
     */
    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;
    private boolean acquireSessionLocks_ = false;
    private String xmql_ = null;
    /** rid -> lock id of the client's cached copy */
    private HashMap cachedObjectLockIds_ = new HashMap();

    /**
     * @return options with the strategy, locking and cached lock ids of query-by-rid options
     */
    public static InternalLoadObjectsByRidOptions createFrom(InternalQueryByRidOptions options)
    {
        InternalLoadObjectsByRidOptions result = new InternalLoadObjectsByRidOptions();
        // The query carries a single proxy strategy and option pair, so the same pair becomes both
        // the retrieval and the inflation settings.
        result.setProxyRetrievalStrategy(options.getProxyStrategy());
        result.setProxyRetrievalOptions(options.getProxyOptions());
        result.setProxyInflationStrategy(options.getProxyStrategy());
        result.setProxyInflationOptions(options.getProxyOptions());
        result.setForUpdate(options.getForUpdate());
        result.setAcquireSessionLocks(options.isAcquireLocks());
        result.setXmql(options.getXmql());
        // Copies each rid -> lock id entry of the query; the casts need String keys and Integer
        // values, else a ClassCastException ends the copy.
        for (Iterator it = options.getRidToLockIdMap().entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            result.addCachedObjectLockId((String) entry.getKey(), (Integer) entry.getValue());
        }
        return result;
    }

    public ProxyStrategies getProxyRetrievalStrategy() { return proxyRetrievalStrategy_; }
    public void setProxyRetrievalStrategy(ProxyStrategies strategy) { proxyRetrievalStrategy_ = strategy; }

    public ProxyStrategyOptions getProxyRetrievalOptions() { return proxyRetrievalOptions_; }
    public void setProxyRetrievalOptions(ProxyStrategyOptions options) { proxyRetrievalOptions_ = options; }

    public ProxyStrategies getProxyInflationStrategy() { return proxyInflationStrategy_; }
    public void setProxyInflationStrategy(ProxyStrategies strategy) { proxyInflationStrategy_ = strategy; }

    public ProxyStrategyOptions getProxyInflationOptions() { return proxyInflationOptions_; }
    public void setProxyInflationOptions(ProxyStrategyOptions options) { proxyInflationOptions_ = options; }

    public ForUpdateOption getForUpdate() { return forUpdate_; }
    public void setForUpdate(ForUpdateOption forUpdate) { forUpdate_ = forUpdate; }

    public boolean isAcquireSessionLocks() { return acquireSessionLocks_; }
    public void setAcquireSessionLocks(boolean acquireSessionLocks) { acquireSessionLocks_ = acquireSessionLocks; }

    public String getXmql() { return xmql_; }
    public void setXmql(String xmql) { xmql_ = xmql; }

    public void addCachedObjectLockId(String rid, Integer lockId)
    {
        // A second lock id for a rid already present replaces the first, since the backing map is
        // a HashMap.
        cachedObjectLockIds_.put(rid, lockId);
    }

    /**
     * @return rid -> lock id of the copies the client has cached
     */
    public Map getCachedObjectLockIds()
    {
        // The live map, not a copy: a caller that changes it changes these options.
        return cachedObjectLockIds_;
    }
}
