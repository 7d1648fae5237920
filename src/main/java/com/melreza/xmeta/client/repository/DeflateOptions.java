/*
 * Holds the settings for a deflate call: the deflation strategy, a proxy strategy chosen by enum
 * value plus its options, and a for-update option. Callers either use the immutable presets
 * ROOT_ONLY and CONTAINMENT_ONLY, where DEFAULT is the same object as CONTAINMENT_ONLY, or build a
 * mutable instance and adjust it through setters. Each setter first calls checkImutable.
 * getInternalOptions combines these settings with a caller-supplied proxy resolver into an
 * InternalDeflateOptions object.
 */
package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.DeflationStrategies;
import com.melreza.xmeta.emf.util.InternalDeflateOptions;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;

/**
 * Options used to control the behavior of a {@link IRepositoryClient#deflate(EObject, DeflateOptions)}
 * method call.
 */
public class DeflateOptions extends BaseOptions {
    
    private static final long serialVersionUID = -5954362290125302955L;
    
    /**
     * Built through the private constructor with immutable set to true, so any setter called on it
     * throws UnsupportedOperationException. Only its deflation strategy differs from the field
     * defaults.
     */
    public static final DeflateOptions ROOT_ONLY = 
    	new DeflateOptions(true, DeflationStrategies.ROOT_ONLY); 
    
    public static final DeflateOptions CONTAINMENT_ONLY =
        new DeflateOptions(true, DeflationStrategies.CONTAINMENT_ONLY); 
    
    /** 
     * The default options is <code>CONTAINMENT_ONLY</code>
     */
    public static final DeflateOptions DEFAULT = CONTAINMENT_ONLY; 
    
    private DeflationStrategies deflationStrategy_ = DeflationStrategies.CONTAINMENT_ONLY;
    
    private ProxyStrategies proxyStrategyEnumValue_ = 
    	ProxyStrategies.ROOT_ONLY;
    
    /**
     * Has no initializer, so it stays null unless it is passed to the four-argument constructor or
     * set.
     */
    private ProxyStrategyOptions proxyStrategyOptions_;
    
    private ForUpdateOption forUpdateOption_ = ForUpdateOption.NONE;
    
    /**
     * Default constructor.
     */
    public DeflateOptions() {
        // The instance is mutable and keeps every field default: CONTAINMENT_ONLY deflation,
        // ROOT_ONLY proxy strategy, null proxy options and ForUpdateOption.NONE.
        super(false);
    }
    
    /**
     * Construct the options with the specified deflate strategy
     */
    public DeflateOptions(DeflationStrategies deflationStrategy) {
    	super(false);
        deflationStrategy_ = deflationStrategy;
    }
    
    /**
     * Construct the instance with the specified options.
     */
    public DeflateOptions(
    		DeflationStrategies deflationStrategy, 
    		ProxyStrategies proxyStrategy,
    		ProxyStrategyOptions proxyStrategyOptions,
    		ForUpdateOption forUpdateOption) {
    	// The arguments are stored as given, with no null checks.
    	super(false);
        deflationStrategy_ = deflationStrategy;
        proxyStrategyEnumValue_ = proxyStrategy;
        proxyStrategyOptions_ = proxyStrategyOptions;
        forUpdateOption_ = forUpdateOption;
    }
    
    /**
     * Constructs the options with the given mutability and deflate strategy.
     */
    private DeflateOptions(boolean immutable, DeflationStrategies deflationStrategy) {
    	super(immutable);
        deflationStrategy_ = deflationStrategy;
    }
    
    public InternalDeflateOptions getInternalOptions(IProxyResolver proxyResolver) 
    throws InvalidParameterException {
    	// This check runs before any other work, so a missing resolver fails with
    	// InvalidParameterException before any strategy lookup.
    	if(proxyResolver == null) 
    		throw new InvalidParameterException("proxyResolver cannot be null");
    	// ProxyStrategyMap resolves the enum value together with its options into a concrete
    	// strategy on every call, and the result is not stored.
    	IProxyStrategy proxyStrategy = 
    		ProxyStrategyMap.getStrategy(proxyStrategyEnumValue_, proxyStrategyOptions_);
    	return new InternalDeflateOptions(
    				deflationStrategy_, 
    				proxyResolver, 
    				proxyStrategy,
    				forUpdateOption_);
    }
    
	/**
	 * Returns the deflation strategy.
	 * @return Returns the deflation strategy.
	 */
	public DeflationStrategies getDeflationStrategy() {
		return deflationStrategy_;
	}
	/**
	 * Sets the deflation strategy.
	 * @param deflationStrategy The deflation strategy to set.
	 */
	public void setDeflationStrategy(DeflationStrategies deflationStrategy) {
		// Throws UnsupportedOperationException on the shared presets, for example
		// DeflateOptions.DEFAULT, so they stay unchanged.
		checkImutable();
		deflationStrategy_ = deflationStrategy;
	}

	public ForUpdateOption getForUpdateOption() {
		return forUpdateOption_;
	}
	public void setForUpdateOption(ForUpdateOption forUpdateOption) {
		checkImutable();
		forUpdateOption_ = forUpdateOption;
	}
	
	public ProxyStrategies getProxyStrategyEnumValue() {
		return proxyStrategyEnumValue_;
	}
	public void setProxyStrategyEnumValue(
			ProxyStrategies proxyStrategyEnumValue) {
		checkImutable();
		proxyStrategyEnumValue_ = proxyStrategyEnumValue;
	}
	public ProxyStrategyOptions getProxyStrategyOptions() {
		return proxyStrategyOptions_;
	}
	public void setProxyStrategyOptions(
			ProxyStrategyOptions proxyStrategyOptions) {
		checkImutable();
		proxyStrategyOptions_ = proxyStrategyOptions;
	}
}
