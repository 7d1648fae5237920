package com.ibm.xmeta.client.repository;

import com.melreza.xmeta.client.repository.BaseOptions;
import com.melreza.xmeta.client.repository.query.QueryByRidOptions;
import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;

/**
 * Options for loading objects by RID.
 *
 */
public class LoadObjectsByRidOptions extends BaseOptions {
 private static final String ACQUIRE_SESSION_LOCKS_AND_READ_FROM_CACHE_ONLY_CANNOT_BE_ENABLED_TOGETHER = "acquireSessionLocks and readFromCacheOnly cannot be enabled together";

	private static final long serialVersionUID = 8240680428602539880L;

  /**
   * Shared constants are built immutable, so calling any setter that runs checkImutable() on them
   * throws instead of changing every user's options.
   */
  public static final LoadObjectsByRidOptions NO_PROXIES = new LoadObjectsByRidOptions(ProxyStrategies.NO_PROXIES);
  public static final LoadObjectsByRidOptions ROOT_ONLY = new LoadObjectsByRidOptions(ProxyStrategies.ROOT_ONLY);
  public static final LoadObjectsByRidOptions CONTAINMENT_ONLY = new LoadObjectsByRidOptions(ProxyStrategies.CONTAINMENT_ONLY);
  public static final LoadObjectsByRidOptions CONTAINER = new LoadObjectsByRidOptions(ProxyStrategies.CONTAINER);
  public static final LoadObjectsByRidOptions ACQUIRE_SESSION_LOCKS = new LoadObjectsByRidOptions(true, false);
  public static final LoadObjectsByRidOptions READ_FROM_CACHE_ONLY = new LoadObjectsByRidOptions(false, true);
  
  private ProxyStrategies proxyRetrievalStrategy_ = ProxyStrategies.ROOT_ONLY;
  private ProxyStrategyOptions proxyRetrievalOptions_ = null;
  private ProxyStrategies proxyInflationStrategy_ = ProxyStrategies.ROOT_ONLY;
  private ProxyStrategyOptions proxyInflationOptions_ = null;
  private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;

  private boolean acquireSessionLocks_;
  private boolean readFromCacheOnly_;

  private String xmql_;

  /**
   * Public constructor
   */
  public LoadObjectsByRidOptions() {
    super(false);
  }
  
  /**
   * Create options from a QueryByRidOptions instance.
   * @param options
   * @throws InvalidUsageException 
   */
  public LoadObjectsByRidOptions(QueryByRidOptions options) throws InvalidUsageException {
    super(false);
    // The same conflict is rejected in three places: here, in the boolean constructor and in
    // getInternalLoadObjectsByRidOptions(), because the setters do not check it.
    if (options.isAcquireLocks() && options.isReadFromCacheOnly()) {
      throw new InvalidParameterException(ACQUIRE_SESSION_LOCKS_AND_READ_FROM_CACHE_ONLY_CANNOT_BE_ENABLED_TOGETHER);
    }
    setForUpdate(options.getForUpdate());

    // QueryByRidOptions has a single proxy strategy, so it seeds both the retrieval and the
    // inflation settings.
    setProxyRetrievalStrategy(options.getProxyStrategy());
    setProxyRetrievalOptions(options.getProxyOptions());
    setProxyInflationStrategy(options.getProxyStrategy());
    setProxyInflationOptions(options.getProxyOptions());

    setAcquireSessionLocks(options.isAcquireLocks());
    setReadFromCacheOnly(options.isReadFromCacheOnly());
  }
  
  /**
   * Create an immutable options instance.
   * @param proxyStrategy
   */
  private LoadObjectsByRidOptions(ProxyStrategies proxyStrategy) {
    // Only the retrieval strategy is set; inflation keeps its ROOT_ONLY default.
    super(true);
    proxyRetrievalStrategy_ = proxyStrategy;
  }
  

  /**
   * Constructor for immutable options
   * 
   * @param acquireSessionLocks
   *    flag indicating whether session locks should be acquired on the retrieved objects
   * @param readFromCacheOnly
   *    flag indicating whether the cache's data should be used exclusively
   */
  protected LoadObjectsByRidOptions(boolean acquireSessionLocks, boolean readFromCacheOnly) {
    super (true);
    if (acquireSessionLocks && readFromCacheOnly) {
      // Reached only through subclasses or the constants above; it throws an unchecked exception
      // because the constructor declares no checked one.
      throw new UnsupportedOperationException(ACQUIRE_SESSION_LOCKS_AND_READ_FROM_CACHE_ONLY_CANNOT_BE_ENABLED_TOGETHER);
    }
    acquireSessionLocks_ = acquireSessionLocks;
    readFromCacheOnly_ = readFromCacheOnly;
  }

  
  /**
   * Set read from cache only.
   * 
   * @param readFromCacheOnly if true will only read data from the cache
   */
  public void setReadFromCacheOnly(boolean readFromCacheOnly) {
      this.checkImutable();
      this.readFromCacheOnly_ = readFromCacheOnly;
  }

  /**
   * Determine if only the cache should be used.
   * 
   * @return true if only the cache should be used. False otherwise.
   */
  public boolean isReadFromCacheOnly() {
    return readFromCacheOnly_;
  }
  

  /**
   * Get the proxy retrieval strategy.
   *
   * @return a <code>ProxyStrategies</code> instance
   */
  public ProxyStrategies getProxyRetrievalStrategy() {
    return proxyRetrievalStrategy_;
  }

  /**
   * Set the proxy retrieval strategy.
   * Default to ROOT_ONLY.
   *
   * @param proxyRetrievalStrategy
   *          the proxy strategy to set
   */
  public void setProxyRetrievalStrategy(ProxyStrategies proxyRetrievalStrategy) {
    checkImutable();
    proxyRetrievalStrategy_ = proxyRetrievalStrategy;
  }

  /**
   * Get the proxy retrieval options.
   *
   * @return the proxy strategy options
   */
  public ProxyStrategyOptions getProxyRetrievalOptions() {
    return proxyRetrievalOptions_;
  }

  /**
   * Set the proxy retrieval options.
   *
   * @param proxyRetrievalOptions
   *          the proxy strategy options to set
   */
  public void setProxyRetrievalOptions(ProxyStrategyOptions proxyRetrievalOptions) {
    checkImutable();
    proxyRetrievalOptions_ = proxyRetrievalOptions;
  }

  /**
   * Get the proxy inflation strategy.
   *
   * @return a <code>ProxyStrategies</code> instance
   */
  public ProxyStrategies getProxyInflationStrategy() {
    return proxyInflationStrategy_;
  }

  /**
   * Set the proxy inflation strategy.
   * Default to ROOT_ONLY.
   *
   * @param proxyInflationStrategy
   *          the proxy strategy to set
   */
  public void setProxyInflationStrategy(ProxyStrategies proxyInflationStrategy) {
    checkImutable();
    proxyInflationStrategy_ = proxyInflationStrategy;
  }

  /**
   * Get the proxy inflation options.
   *
   * @return the proxy strategy options
   */
  public ProxyStrategyOptions getProxyInflationOptions() {
    return proxyInflationOptions_;
  }

  /**
   * Set the proxy inflation options.
   *
   * @param proxyInflationOptions
   *          the proxy strategy options to set
   */
  public void setProxyInflationOptions(ProxyStrategyOptions proxyInflationOptions) {
    checkImutable();
    proxyInflationOptions_ = proxyInflationOptions;
  }

  /**
   * Get the for update level.
   *
   * @return the for update level.
   */
  public ForUpdateOption getForUpdate() {
    return forUpdate_;
  }

  /**
   * Sets the for update level.
   *
   * @param forUpdate the for update level to set
   */
  public void setForUpdate(ForUpdateOption forUpdate) {
    this.checkImutable();
    forUpdate_ = forUpdate;
  }

  /**
   * Gets the acquireSessionLocks flag.
   *
   * @return true if session locks should be acquired; false otherwise
   */
  public boolean isAcquireSessionLocks() {
    return acquireSessionLocks_;
  }

  /**
   * Sets the acquireSessionLocks flag.
   *
   * @param acquireSessionLocks
   * the flag of acquire session locks.
   */
  public void setAcquireSessionLocks(boolean acquireSessionLocks) {
    // checkImutable() is called here and in setXmql(), so these two fields cannot be changed on the
    // shared immutable constants such as ACQUIRE_SESSION_LOCKS.
    this.checkImutable();
    this.acquireSessionLocks_ = acquireSessionLocks;
  }

  /**
   * Get the XMQL to use to retrieve the objects.
   * @return the xmql to retrieve the objects.
   */
  public String getXmql() {
    return xmql_;
  }

  /**
   * Set the XMQL to use to retrieve the objects.
   *
   * @param xmql the xmql to retrieve the objects
   */
  public void setXmql(String xmql) {
    this.checkImutable();
    this.xmql_ = xmql;
  }

  /**
   * 
   * @return an InternalLoadObjectsByRidOptions options based on this options.
   * @throws InvalidUsageException 
   * 
   */
  public InternalLoadObjectsByRidOptions getInternalLoadObjectsByRidOptions() throws InvalidUsageException {
    // Checked again here because setAcquireSessionLocks() and setReadFromCacheOnly() can each be
    // called separately and may leave both flags true.
    if (acquireSessionLocks_ && readFromCacheOnly_) {
      throw new InvalidParameterException(ACQUIRE_SESSION_LOCKS_AND_READ_FROM_CACHE_ONLY_CANNOT_BE_ENABLED_TOGETHER);
    }
    
    // readFromCacheOnly is not copied into the internal options; it is used only for the conflict
    // check above and in getQueryByRidOptions().
    InternalLoadObjectsByRidOptions internalOptions = new InternalLoadObjectsByRidOptions();
    internalOptions.setProxyRetrievalStrategy(this.getProxyRetrievalStrategy());
    internalOptions.setProxyRetrievalOptions(this.getProxyRetrievalOptions());
    internalOptions.setProxyInflationStrategy(this.getProxyInflationStrategy());
    internalOptions.setProxyInflationOptions(this.getProxyInflationOptions());
    internalOptions.setForUpdate(this.getForUpdate());
    internalOptions.setAcquireSessionLocks(this.isAcquireSessionLocks());
    internalOptions.setXmql(this.getXmql());
    return internalOptions;
  }
  
  //Convert to QueryByRidOptions
  public QueryByRidOptions getQueryByRidOptions() {
    // Only the retrieval strategy and retrieval options are carried over, because
    // QueryByRidOptions holds one proxy setting; the inflation settings are dropped in this
    // conversion.
    QueryByRidOptions queryByRidOptions = new QueryByRidOptions();
    queryByRidOptions.setAcquireLocks(this.isAcquireSessionLocks());
    queryByRidOptions.setForUpdate(this.getForUpdate());
    queryByRidOptions.setProxyStrategy(this.getProxyRetrievalStrategy());
    queryByRidOptions.setProxyOptions(this.getProxyRetrievalOptions());
    queryByRidOptions.setReadFromCacheOnly(this.isReadFromCacheOnly());
    queryByRidOptions.setXmql(this.getXmql());
    return queryByRidOptions;
  }
}
