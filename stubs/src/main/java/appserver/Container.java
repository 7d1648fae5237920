// Stand-in for the EJB container of the application server (WebSphere / JBoss), which is not in
// this tree: it plays the container for the beans that NamingContextFactory binds, in the caller's
// process.
package appserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * A home's create() makes a new bean and answers the remote interface that create() declares. A
 * call on that goes to the bean's public method of the same name and parameter types; remove()
 * ends the bean by its release(), if it has one. What the bean throws that the call does not
 * declare comes as a RemoteException, as from a server.
 */
class Container {
	/** Makes a bean; what it throws fails the create(). */
	interface Bean {
		Object create() throws Exception;
	}

	static Object home(Class homeInterface, Bean bean) {
		return Proxy.newProxyInstance(Container.class.getClassLoader(), new Class[] { homeInterface }, (home, method, args) -> {
			if (!method.getName().equals("create")) {
				throw new UnsupportedOperationException(method.toString());
			}
			Object instance;
			try {
				instance = bean.create();
			} catch (Exception e) {
				throw (CreateException) new CreateException(e.getMessage()).initCause(e);
			}
			return Proxy.newProxyInstance(Container.class.getClassLoader(), new Class[] { method.getReturnType() },
					(remote, call, callArgs) -> invoke(instance, call, callArgs));
		});
	}

	private static Object invoke(Object instance, Method call, Object[] args) throws Throwable {
		boolean remove = call.getDeclaringClass() == EJBObject.class && call.getName().equals("remove");
		Method method;
		try {
			method = instance.getClass().getMethod(remove ? "release" : call.getName(), call.getParameterTypes());
		} catch (NoSuchMethodException e) {
			if (remove) {
				return null;
			}
			throw new UnsupportedOperationException(call.toString());
		}
		try {
			return method.invoke(instance, args);
		} catch (InvocationTargetException e) {
			for (Class declared : call.getExceptionTypes()) {
				if (declared.isInstance(e.getCause())) {
					throw e.getCause();
				}
			}
			throw new RemoteException("The bean failed", e.getCause());
		}
	}
}
