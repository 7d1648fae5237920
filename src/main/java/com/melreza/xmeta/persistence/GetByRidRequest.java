package com.melreza.xmeta.persistence;

import com.melreza.xmeta.proxy.IProxyStrategy;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Request to load objects by rid; rids keep insertion order and may repeat.
 */
public class GetByRidRequest
{

    private List rids_;
    private IProxyStrategy proxyStrategy_;
    private boolean forUpdate_;

    /**
     * Creates a new GetByRidRequest object.
     */
    public GetByRidRequest()
    {
        rids_ = new LinkedList();
    }

    /**
     * Gets the forUpdate.
     *
     * @return Returns a boolean
     */
    public boolean isForUpdate()
    {
    
        return forUpdate_;
    
    }

    /**
     * Sets the forUpdate.
     *
     * @param forUpdate The forUpdate to set
     */
    public void setForUpdate( boolean forUpdate )
    {
    
        forUpdate_ = forUpdate;
    
    }

    /**
     * Returns the proxyStrategy.
     *
     * @return IProxyStrategy
     */
    public IProxyStrategy getProxyStrategy()
    {
        return proxyStrategy_;
    }

    /**
     * Sets the proxyStrategy.
     *
     * @param proxyStrategy The proxyStrategy to set
     */
    public void setProxyStrategy(IProxyStrategy proxyStrategy)
    {
        proxyStrategy_ = proxyStrategy;
    }

    /**
     * Returns a read-only view of the requested rids.
     */
    public List getRids()
    {
        // A view of the live list, so later addRid calls show through it.
        return Collections.unmodifiableList(rids_);
    }

    public void addRid(String rid)
    {
        rids_.add(rid);
    }

    public void addRids(Collection rids)
    {
        // A null collection throws NullPointerException; duplicates are kept.
        rids_.addAll(rids);
    }
}
