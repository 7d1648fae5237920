// Stand-in for com.melreza.asb.util.invocation.EntryPointClient of the maker's service invocation
// framework, which can't be had.
package com.melreza.asb.util.invocation;

import java.lang.reflect.InvocationTargetException;

/**
 * Base of the clients of one entry point: it creates the binding class that the configuration
 * names, which implements the entry point interface, and subclasses reach it through
 * getBindingObject.
 */
public abstract class EntryPointClient {
	private final Object bindingObject;

	protected EntryPointClient(ServiceLocator locator)
			throws DoesNotImplementEntryPointException, NoImplementationClassException, CannotBindEntryPointException {
		String className = locator.getClientConfiguration().getBindingClassName(getClientName(), getEntryPoint());
		if (className == null) {
			throw new NoImplementationClassException("No binding class for entry point " + getEntryPoint()
					+ " of client " + getClientName());
		}
		Class bindingClass;
		try {
			bindingClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new CannotBindEntryPointException("Cannot load " + className, e);
		}
		if (!locator.getEntryPointClass().isAssignableFrom(bindingClass)) {
			throw new DoesNotImplementEntryPointException(className + " does not implement "
					+ locator.getEntryPointClass().getName());
		}
		try {
			bindingObject = bindingClass.getConstructor(ServiceLocator.class).newInstance(locator);
		} catch (InvocationTargetException e) {
			throw new CannotBindEntryPointException("Cannot bind " + className, e.getCause());
		} catch (Exception e) {
			throw new CannotBindEntryPointException("Cannot bind " + className, e);
		}
	}

	protected abstract String getClientName();

	protected abstract String getEntryPoint();

	protected Object getBindingObject() {
		return bindingObject;
	}
}
