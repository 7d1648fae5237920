/*
 * Bundles the mutable deflation settings (strategy, proxy resolver, proxy strategy and for-update
 * option) into one object. Both constructors set the first two settings. The four-argument
 * constructor also replaces the defaults of the other two.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;

/**
 * Internal options used by the deflation mechanism. This class bundles the
 * deflation-related options together to eliminate uninformative proliferation
 * of arguments.
 */
public class InternalDeflateOptions {

    
    /**
     * Proxy strategy and for-update option keep their field-initializer defaults: the root-only
     * strategy and NONE.
     */
    public InternalDeflateOptions(	final DeflationStrategies deflationStrategy,
										final IProxyResolver proxyResolver ) {
        deflationStrategy_ = deflationStrategy;
        proxyResolver_ = proxyResolver;
    }

    
    public InternalDeflateOptions(	final DeflationStrategies deflationStrategy,
                                    final IProxyResolver proxyResolver,
                                    final IProxyStrategy proxyStrategy,
                                    final ForUpdateOption forUpdateOption ) {
        // The field initializers have already run by the time the delegated call returns, so the
        // assignments below overwrite the defaults. Passing null stores null rather than keeping a
        // default.
        this( deflationStrategy, proxyResolver );
        proxyStrategy_ = proxyStrategy;
        forUpdateOption_ = forUpdateOption;
    }


    public DeflationStrategies getDeflationStrategy() {
        return deflationStrategy_;
    }
        
    /**
     * Setters change this instance in place, so every holder of the same options object sees the
     * new value.
     */
    public void setDeflationStrategy( final DeflationStrategies deflationStrategy ) {
        deflationStrategy_ = deflationStrategy;
    }

    public IProxyResolver getProxyResolver() { return proxyResolver_; }

    public void setProxyResolver( final IProxyResolver proxyResolver ) {
        proxyResolver_ = proxyResolver;
    }

    public IProxyStrategy getProxyStrategy() { return proxyStrategy_; }

    public void setProxyStrategy( final IProxyStrategy proxyStrategy ) {
        proxyStrategy_ = proxyStrategy;
    }

    public ForUpdateOption getForUpdateOption() { return forUpdateOption_; }

    public void setForUpdateOption( final ForUpdateOption forUpdateOption ) {
        forUpdateOption_ = forUpdateOption;
    }


    private DeflationStrategies deflationStrategy_;
    private IProxyResolver proxyResolver_;
    /**
     * The default comes from ProxyStrategyMap for ROOT_ONLY with a null second argument, evaluated
     * for each new instance.
     */
    private IProxyStrategy proxyStrategy_ = ProxyStrategyMap.getStrategy( ProxyStrategies.ROOT_ONLY, null );
    private ForUpdateOption forUpdateOption_ = ForUpdateOption.NONE;
}
