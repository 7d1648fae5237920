/*
 * Query options for lookups by rid. It extends the base query options with a rid-to-lock-id map, a
 * for-update choice and the query text the rids came from. It can be seeded from an existing base
 * options object.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used internally by the repository layer.
 */
public class InternalQueryByRidOptions
extends InternalQueryOptions
implements Serializable
{
    private static final long serialVersionUID = 2466714703871213497L;
    
    /**
     * There is no setter for this map, so callers add entries through the reference that
     * getRidToLockIdMap returns.
     */
    private HashMap ridToLockIdMap_ = new HashMap();
    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;
    private String xmql_ = null;

    /**
     * Copies six settings from baseOptions: locks, proxy strategy and options, fetch size, and row
     * start and end. The map, forUpdate and xmql keep their defaults. A null baseOptions throws
     * NullPointerException.
     */
    public InternalQueryByRidOptions(InternalQueryOptions baseOptions)
    {
        this.setAcquireLocks(baseOptions.isAcquireLocks());
        this.setProxyStrategy(baseOptions.getProxyStrategy());
        this.setProxyOptions(baseOptions.getProxyOptions());
        this.setFetchSize(baseOptions.getFetchSize());
        this.setRowStart(baseOptions.getRowStart());
        this.setRowEnd(baseOptions.getRowEnd());

    }

    public InternalQueryByRidOptions()
    {
        // Delegates with fresh base options, so the defaults match the base class: fetch size -1,
        // rows 1 to -1, no locks.
        this(new InternalQueryOptions());
    }

    public Map getRidToLockIdMap()
    {
        return ridToLockIdMap_;
    }
    
    public void setForUpdate(ForUpdateOption forUpdate)
    {
        forUpdate_ = forUpdate;
    }

    public ForUpdateOption getForUpdate()
    {
        return forUpdate_;
    }

    /**
     * @param xmql the query the rids come from, if any
     */
    public void setXmql(String xmql)
    {
        xmql_ = xmql;
    }

    public String getXmql()
    {
        return xmql_;
    }

}
