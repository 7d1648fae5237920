package com.melreza.xmeta.emf.efactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.eclipse.emf.ecore.EFactory;

/**
 * A factory for creating observable EFactory instances
 */
public class ObservableEFactoryFactory
{
	/**
	 * Constructor
	 */
	public ObservableEFactoryFactory()
	{
	}

	/**
	 * Create an efactory that allows another object
	 * to observe creation of EObjects created by the returned
	 * EFactory adaptor.
	 * @param factoryToWrap the EFactory which will be use to create 
	 * EObjects.
	 * @param observer the IEFactoryObserver which will be notified
	 * when EObjects are created.
	 */
	public static EFactory createObservableEFactory(EFactory factoryToWrap, IEFactoryObserver observer)
	{
		// The proxy implements only the interfaces declared directly by the factory's own class,
		// not those inherited from superclasses; the cast to EFactory fails if EFactory is not
		// among them.
		Class[] interfaces = factoryToWrap.getClass().getInterfaces();
		ClassLoader loader = factoryToWrap.getClass().getClassLoader();
		InvocationHandler handler = new ObservableEFactoryInvocationHandler(factoryToWrap,observer);
		Object o = Proxy.newProxyInstance(loader,interfaces,handler);
		return (EFactory)o;
	}

}
