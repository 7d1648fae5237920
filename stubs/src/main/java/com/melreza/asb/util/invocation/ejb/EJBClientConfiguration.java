// Stand-in for com.melreza.asb.util.invocation.ejb.EJBClientConfiguration of the maker's service
// invocation framework, which can't be had.
package com.melreza.asb.util.invocation.ejb;

import com.melreza.asb.util.invocation.ClientConfiguration;

import java.util.Hashtable;

/**
 * Client configuration of entry points bound to EJBs: the JNDI names of their homes.
 */
public interface EJBClientConfiguration extends ClientConfiguration {
	/** @return the JNDI name of the remote home of the entry point's EJB */
	String getJndiName(String entryPoint);

	/** @return the JNDI name the remote home is bound under inside the application server */
	String getImplJndiName(String entryPoint);

	/** @return the JNDI name of the local home, or null when the EJB is reached remotely */
	String getLocalJndiName(String entryPoint);

	/** @return the environment of the JNDI initial context, or null for the default one */
	Hashtable getEnvironment();
}
