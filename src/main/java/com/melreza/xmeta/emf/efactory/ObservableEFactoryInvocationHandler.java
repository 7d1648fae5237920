package com.melreza.xmeta.emf.efactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

/**
 * An InvocationHandler to allow observing the creation of EObjects 
 * created using an EFactory.
 */
public class ObservableEFactoryInvocationHandler implements InvocationHandler
{
	private EFactory factory_;
	private IEFactoryObserver observer_;

	/**
	 * Constructor
	 */
	public ObservableEFactoryInvocationHandler(EFactory factory, IEFactoryObserver observer)
	{
		factory_ = factory;
		observer_ = observer;
	}

	/**
	 * Invokes the method on an efactory and notifies the attached observer when
	 * an EObject was created.
	 */
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		Object result = null;
		try
		{
			result = method.invoke(factory_,args);
			// Only methods named create-something that return an EObject notify the observer;
			// other calls pass straight through.
			if ( method.getName().startsWith("create") && result instanceof EObject)
			{
				observer_.eobjectCreated((EObject)result);
			}
			return result;
		}
		catch ( InvocationTargetException e)
		{
			// Unwraps the reflection wrapper so callers see the exception the factory itself
			// threw.
			throw e.getCause();
		}
		catch ( Throwable t )
		{
			throw t;
		}
	}

}
