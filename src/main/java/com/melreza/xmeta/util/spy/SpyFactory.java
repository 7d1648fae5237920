package com.melreza.xmeta.util.spy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * 
 * This class defines the factory for spy objects.
 */
public class SpyFactory
{
	/**
	 * Creates a spy interface for the provided implementor object using the default
	 * logger.
	 * @param interfaces
	 * @param implementor
	 * @return object
	 */
	public static Object createSpy( Class[] interfaces, Object implementor )
	{
	    InvocationHandler handler = new SpyInvocationHandler( implementor );
	    // The proxy is defined in the implementor's class loader, so the given interfaces must be
	    // visible from that loader.
	    ClassLoader loader = implementor.getClass().getClassLoader();
		return SpyFactory.createSpy( loader, interfaces, handler );
	}
	
	/**
	 * Creates a spy interface for the provided implementor object using the specified
	 * logger.
	 * @param interfaces
	 * @param implementor
	 * @param logger
	 * @return object
	 */
	public static Object createSpy( Class[] interfaces, Object implementor,  ISpyLogger logger )
	{
	    InvocationHandler handler = new SpyInvocationHandler( implementor, logger );
	    ClassLoader loader = implementor.getClass().getClassLoader();
		return SpyFactory.createSpy( loader, interfaces, handler );
	}
	
	/**
	 * Creates a spy interface for the provided invocation handler.
	 * @param loader
	 * @param interfaces
	 * @param handler
	 * @return object
	 */
	public static Object createSpy( ClassLoader loader, Class[] interfaces, InvocationHandler handler )
	{
        // Every call on the returned object, including Object methods such as equals and hashCode,
        // goes to the handler.
        return Proxy.newProxyInstance(loader, interfaces, handler);
	}
	
}
