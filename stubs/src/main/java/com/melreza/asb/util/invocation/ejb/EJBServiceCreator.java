// Stand-in for com.melreza.asb.util.invocation.ejb.EJBServiceCreator of the maker's service
// invocation framework, which can't be had. It looks the EJB home up through JNDI and creates the
// EJB that the binding forwards to.
package com.melreza.asb.util.invocation.ejb;

import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Base of the EJB bindings of entry points. The JNDI names come from the EJBClientConfiguration of
 * the locator; a system property named by the get*JndiLookupNameProperty methods overrides each.
 * The local home is used when a local name is given and createLocalObject returns an object;
 * otherwise the remote home under the JNDI name, else under the implementation JNDI name.
 */
public abstract class EJBServiceCreator {
	/** The EJB the binding forwards its calls to. */
	protected Object _service;

	protected EJBServiceCreator(ServiceLocator locator, String entryPoint) throws EntryPointInstantiationException {
		if (!(locator.getClientConfiguration() instanceof EJBClientConfiguration)) {
			throw new EntryPointInstantiationException("The configuration of " + entryPoint
					+ " is not an EJBClientConfiguration");
		}
		EJBClientConfiguration configuration = (EJBClientConfiguration) locator.getClientConfiguration();
		try {
			InitialContext context = new InitialContext(configuration.getEnvironment());
			String localName = name(getLocalJndiLookupNameProperty(), configuration.getLocalJndiName(entryPoint));
			if (localName != null) {
				_service = createLocalObject((EJBLocalHome) context.lookup(localName));
			}
			if (_service == null) {
				Object home;
				try {
					home = context.lookup(name(getJndiLookupNameProperty(), configuration.getJndiName(entryPoint)));
				} catch (NameNotFoundException e) {
					home = context.lookup(name(getImplJndiLookupNameProperty(), configuration.getImplJndiName(entryPoint)));
				}
				_service = createRemoteObject((EJBHome) PortableRemoteObject.narrow(home, getRemoteHomeClass()));
			}
		} catch (NamingException | CreateException | RemoteException | ClassCastException e) {
			throw new EntryPointInstantiationException("Cannot create the EJB of " + entryPoint, e);
		}
	}

	private static String name(String property, String configured) {
		return (property == null) ? configured : System.getProperty(property, configured);
	}

	protected abstract Class getRemoteHomeClass();

	protected abstract String getJndiLookupNameProperty();

	protected abstract String getImplJndiLookupNameProperty();

	protected abstract String getLocalJndiLookupNameProperty();

	protected abstract EJBObject createRemoteObject(EJBHome home) throws CreateException, RemoteException;

	protected abstract EJBLocalObject createLocalObject(EJBLocalHome home) throws CreateException;
}
