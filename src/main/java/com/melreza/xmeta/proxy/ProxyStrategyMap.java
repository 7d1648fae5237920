package com.melreza.xmeta.proxy;

import com.melreza.xmeta.proxy.impl.ContainerProxyStrategy;
import com.melreza.xmeta.proxy.impl.ContainmentOnlyProxyStrategy;
import com.melreza.xmeta.proxy.impl.ControlledDepthProxyStrategy;
import com.melreza.xmeta.proxy.impl.NoProxiesStrategy;
import com.melreza.xmeta.proxy.impl.RestrictedTraversalProxyStrategy;
import com.melreza.xmeta.proxy.impl.RootOnlyProxyStrategy;
import com.melreza.xmeta.proxy.impl.SelectiveTraversalProxyStrategy;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This class provides a map from ProxyStrategies instances to their corresponding
 * IProxyStrategy instances.
 */
public class ProxyStrategyMap {
	/**
	 * Holds only the three parameterless strategies; CONTROLLED_DEPTH, SELECTIVE_TRAVERSAL and
	 * RESTRICTED_TRAVERSAL are built per call from options.
	 */
	private static HashMap map_ = new HashMap();
	/**
	 * Keyed by strategy instance, so only the exact shared instances from map_ resolve.
	 */
	private static HashMap reverseMap_ = new HashMap();
	static {
		IProxyStrategy strategy;
		strategy = new ContainmentOnlyProxyStrategy();
		map_.put(ProxyStrategies.CONTAINMENT_ONLY, strategy);
		reverseMap_.put(strategy, ProxyStrategies.CONTAINMENT_ONLY);

		strategy = new NoProxiesStrategy();
		map_.put(ProxyStrategies.NO_PROXIES, strategy);
		reverseMap_.put(strategy, ProxyStrategies.NO_PROXIES);
	
		strategy = new RootOnlyProxyStrategy();
		map_.put(ProxyStrategies.ROOT_ONLY, strategy);
		reverseMap_.put(strategy, ProxyStrategies.ROOT_ONLY);

		strategy = new ContainerProxyStrategy();
		map_.put(ProxyStrategies.CONTAINER, strategy);
		reverseMap_.put(strategy, ProxyStrategies.CONTAINER);
	}

public ProxyStrategyMap() {
	super();
}



/**
 * Returns an instance of an IProxyStrategy object representing the specified
 * 		ProxyStrategy argument.
 * 
 * @param enumElement ProxyStrategies enumerated value identifying the strategy of
 * 		proxy generation for objects.
 * @param options ProxyStrategyOptions object which represent additional configuration
 * 		information for use with RESTRICTED_TRAVERSAL, SELECTIVE_TRAVERSAL, and CONTROLLED_DEPTH strategies.  
 * 
 * @return com.melreza.xmeta.proxy.IProxyStrategy  instance of an IProxyStrategy for
 * 		the specified ProxyStrategies instance (null is returned if the ProxyStrategies
 * 		instance is null or not supported).
 */
public static IProxyStrategy getStrategy(com.melreza.xmeta.proxy.ProxyStrategies enumElement, ProxyStrategyOptions options) {
	IProxyStrategy proxyStrategy = null;
	if (enumElement == null) {
		return null;
	}
	else {
		// Handle the special cases (options)
		if(enumElement.equals(com.melreza.xmeta.proxy.ProxyStrategies.CONTROLLED_DEPTH)) {
			// Depth 0 is accepted; only negative depths are rejected.
			if(options == null || options.getControlledDepth() < 0) {
				throw new IllegalArgumentException("The options argument (" + options + ") must be a non-null instance which "
					+	"contains a valid controlledDepth option value "
					+ ((options == null)
						? ""
						: ("(" + options.getControlledDepth() + ")")));
				}
			return new ControlledDepthProxyStrategy(options.getControlledDepth());
			}
		else if(enumElement.equals(com.melreza.xmeta.proxy.ProxyStrategies.SELECTIVE_TRAVERSAL)) {
			// An empty array passes; only a null list is rejected.
			if(options == null || options.getSelectedReferenceNames() == null) {
				throw new IllegalArgumentException("The options argument (" + options + ") must be a non-null instance which "
					+	"contains a valid selectedReferenceNames option "
					+ "value" + ((options == null)
					? ""
					: ("(" + options.getSelectedReferenceNames() + ")")));
				}
			return new SelectiveTraversalProxyStrategy(options.getSelectedReferenceNames());
			}
		else if(enumElement.equals(com.melreza.xmeta.proxy.ProxyStrategies.RESTRICTED_TRAVERSAL)) {
			if(options == null || options.getRestrictedReferenceNames() == null) {
				throw new IllegalArgumentException("The options argument (" + options + ") must be a non-null instance which "
					+	"contains a valid restrictedReferenceNames option "
					+ "value" + ((options == null)
					? ""
					: ("(" + options.getRestrictedReferenceNames() + ")")));
				}
			return new RestrictedTraversalProxyStrategy(options.getRestrictedReferenceNames());
			}
		else {
			// Returns the shared instance, so callers of these strategies all get the same object;
			// unmapped values give null.
			proxyStrategy = (com.melreza.xmeta.proxy.IProxyStrategy)map_.get(enumElement);
			}

		return proxyStrategy;
	}
}




/**
 * Provide the inverse of the getStrategy method.  This method provides the
 * 		inverse value for all of the pre-defined strategies.  For the three parameterized
 * 		strategies (Controlled depth, Selective and Restricted), the method simply returns those values;
 * 		otherwise, the value returned is the one for the first instance found (if
 * 		more than one value maps to an equivalent strategy, it is unpredictable
 * 		as to which one of them the inverse mapping would return).
 * 
 * @param strategy IProxyStrategy
 * 
 * @return ProxyStrategies equivalent enum element for the proxy strategy, or null
 * 		if the strategy is unknown.
 */
public static ProxyStrategies getStrategyEnumElement(IProxyStrategy strategy) {
	// special cases for the parametized strategies
	if(strategy instanceof ControlledDepthProxyStrategy) {
		return ProxyStrategies.CONTROLLED_DEPTH;
		}
	else if(strategy instanceof SelectiveTraversalProxyStrategy) {
		return ProxyStrategies.SELECTIVE_TRAVERSAL;
		}
	else if(strategy instanceof RestrictedTraversalProxyStrategy) {
		return ProxyStrategies.RESTRICTED_TRAVERSAL;
		}
	else { // loop over the standard strategies
		Iterator iterator = map_.values().iterator();
		while(iterator.hasNext()) {
			// A null strategy reaches this loop and throws NullPointerException on getClass().
			IProxyStrategy storedStrategy = ((IProxyStrategy)iterator.next());
			// Matches by exact class, so subclasses of the stored strategies are not recognized
			// and give null.
			if(storedStrategy.getClass() == strategy.getClass()) {
				return ((ProxyStrategies)reverseMap_.get(storedStrategy));
				}
			}
		}

	// unknown strategy with no inverse mapping
	return null;
}




/**
 * This method retrieves the values of the options parameter (if any) used by
 * 		the parameterized strategies (Controlled, Selective, and Restricted).
 * 
 * @param strategy IProxyStrategy
 * 
 * @return ProxyStrategyOptions option instance reprsenting the current value
 * 		for the specified strategy (if any).
 */
public static ProxyStrategyOptions getStrategyOptions(IProxyStrategy strategy) {
	if(strategy instanceof ControlledDepthProxyStrategy) {
		// Round-trips the depth into a fresh options object; other option fields stay at their
		// defaults.
		int depth = ((ControlledDepthProxyStrategy)strategy).getDepth();
		ProxyStrategyOptions options = new ProxyStrategyOptions();
		options.setControlledDepth(depth);
		return options;
		}
	else if(strategy instanceof SelectiveTraversalProxyStrategy) {
		String [] selectedReferenceNames = 
			((SelectiveTraversalProxyStrategy)strategy).getControlledReferenceNames();
		ProxyStrategyOptions options = new ProxyStrategyOptions();
		options.setSelectedReferenceNames(selectedReferenceNames);	
		return options;
		}
	else if(strategy instanceof RestrictedTraversalProxyStrategy) {
		String [] restrictedReferenceNames = 
			((RestrictedTraversalProxyStrategy)strategy).getControlledReferenceNames();
		ProxyStrategyOptions options = new ProxyStrategyOptions();
		options.setRestrictedReferenceNames(restrictedReferenceNames);	
		return options;
		}

	// Non-parameterized strategies have no options, so null is returned rather than an empty
	// options object.
	return null;
}
}
