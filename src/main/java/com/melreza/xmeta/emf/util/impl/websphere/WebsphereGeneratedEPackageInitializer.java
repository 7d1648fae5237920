/*
 * Reads a classpath string bound under GEN_ECORE_JAR_JNDI and hands it to XMetaUtils, which
 * collects the jars whose names end with _gen_ecore.jar. The value found is logged at info level
 * before it is parsed. A failed lookup or a jar that cannot be loaded is rethrown as
 * GeneratedEPackageInitializationException.
 */
package com.melreza.xmeta.emf.util.impl.websphere;

import com.melreza.xmeta.emf.util.AbstractGeneratedEPackageInitializer;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;
import com.melreza.xmeta.util.XMetaUtils;

import java.io.IOException;
import java.util.Collection;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * This implementation looks up a JNDI binding that contains a WebSphere style classpath
 * and collects the jars on it whose names end with _gen_ecore.jar.
 */
public class WebsphereGeneratedEPackageInitializer extends AbstractGeneratedEPackageInitializer {
	/**
	 * Looked up relative to the default InitialContext.
	 */
	private static final String BINDING_NAME = "GEN_ECORE_JAR_JNDI"; 
	private static final Logger logger_ = Logger.getLogger(WebsphereGeneratedEPackageInitializer.class);

	
	/**
	 * @see com.melreza.xmeta.emf.util.AbstractGeneratedEPackageInitializer#getGeneratedECoreJarFiles()
	 */
	protected Collection getGeneratedECoreJarFiles() throws GeneratedEPackageInitializationException {
		String classpath;
		
		try {
			InitialContext ic = new InitialContext();
			if (logger_.isDebugEnabled()) logger_.debug("looking up via " + ic);
			// The bound object is cast directly, so it must be a String.
			classpath = (String)ic.lookup(BINDING_NAME);
		} 
		catch (NamingException exc) {
			throw new GeneratedEPackageInitializationException(
					"Error retrieving " + BINDING_NAME + ".", exc);
		}
		logger_.info("GEN_ECORE_JAR_JNDI path: " + classpath);

		// Collect the generated ECore jars listed on the classpath.
		try {
			Collection jarFiles = XMetaUtils.classPathToJarFileCollection(classpath, "_gen_ecore.jar");
			if (logger_.isDebugEnabled()) {
				// The null check guards only the debug count; a null collection is still returned
				// unchanged.
				int numJars = (jarFiles == null) ? 0 : jarFiles.size();
				logger_.debug("found " + numJars + " " + "_gen_ecore.jar" + " jar(s)");
			}
			return jarFiles;
		} 
		catch (IOException e) {
			throw new GeneratedEPackageInitializationException("An error occurred while loading one of the JAR files", e);
		}
	}

}
