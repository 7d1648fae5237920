package com.melreza.xmeta.crud;

import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;

import java.io.Serializable;

public class InternalQueryOptions implements Serializable
{
	private static final long serialVersionUID = -8129946853505971592L;

	/**
	 * Lock acquisition defaults to false, and the proxy strategy and options stay null unless set.
	 */
	private boolean  acquireLocks_;
        private ProxyStrategies proxyStrategy_;
        private ProxyStrategyOptions proxyOptions_;
	/**
	 * Defaults are fetchSize -1, rowStart 1 and rowEnd -1. No setter checks ranges, so a rowEnd
	 * below rowStart is stored as given.
	 */
	private long fetchSize_ = -1;
	private int rowStart_ = 1;
	private int rowEnd_ = -1;

	public InternalQueryOptions()
	{
	}

	/**
	 * Sets only acquireLocks; every other option keeps its default.
	 */
	public InternalQueryOptions(boolean acquireLocks)
	{
		acquireLocks_ = acquireLocks;
	}

	/**
	 * Returns true if this requests that all objects retrieved by this
	 * query should be locked for writing.  
	 *
	 * @return boolean true if this requests that all objects retrieved by this
	 * 		query should be locked for writing.
	 * @see #setAcquireLocks
	 */
	public boolean isAcquireLocks()
	{
		return acquireLocks_;
	}

	/**
	 * Sets whether this requests that all objects retrieved by this
	 * query should be locked for writing.  
	 *
	 * @param acquireLocks boolean true if this requests that all objects retrieved by this
	 * 		query should be locked for writing.
	 * @see #isAcquireLocks
	 */
	public void setAcquireLocks(boolean acquireLocks)
	{
		acquireLocks_ = acquireLocks;
	}

        /**
         * Gets the StackManager cache strategy to use with the inbound Dynamic Element proxy objects
         * Valid values are defined in ProxyStrategies
         */
        public ProxyStrategies getProxyStrategy() 
        {
          return proxyStrategy_;
        }

        /**
         * Sets the StackManager cache strategy to use with the inbound Dynamic Element proxy objects
         * Valid values are defined in ProxyStrategies
         */
        public void setProxyStrategy(ProxyStrategies proxyStrategy) 
        {
          proxyStrategy_ = proxyStrategy;
        }

        /**
         * Gets the StackManager cache strategy options to use with the inbound Dynamic Element proxy objects
         */
        public ProxyStrategyOptions getProxyOptions() 
        {
          return proxyOptions_;
        }

        /**
         * Sets the StackManager cache strategy options to use with the inbound Dynamic Element proxy objects
         */
        public void setProxyOptions(ProxyStrategyOptions proxyOptions) 
        {
          proxyOptions_ = proxyOptions;
        }

	public void setFetchSize(long fetchSize)
	{
		fetchSize_ = fetchSize;
	}

	public long getFetchSize()
	{
		return fetchSize_;
	}
	
	public void setRowStart(int rowStart)
	{
	    rowStart_ = rowStart;
	}
	
	public int getRowStart()
	{
	    return rowStart_;
	}

	public void setRowEnd(int rowEnd)
	{
	    rowEnd_ = rowEnd;
	}
	
	public int getRowEnd()
	{
	    return rowEnd_;
	}
	
        /**
         * @return a new options object with the same settings as this one
         */
        public InternalQueryOptions createCopy()
        {
            InternalQueryOptions copy = new InternalQueryOptions();
            
            copy.setAcquireLocks(isAcquireLocks());
            copy.setFetchSize(getFetchSize());
            copy.setProxyStrategy(getProxyStrategy());
            copy.setProxyOptions(getProxyOptions());
            copy.setRowStart( getRowStart() );
            copy.setRowEnd( getRowEnd() );
            
            return copy;
        }
}
