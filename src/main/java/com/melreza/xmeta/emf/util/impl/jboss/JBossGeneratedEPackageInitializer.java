/*
 * Finds the generated ECore jars that JBoss's shared class loading can see, then opens the local
 * jars that match. It does this by asking the JMX LoaderRepository service for the URLs it
 * searches. The single method runs in a fixed order: a JNDI lookup of the RMI adaptor, building
 * the service name, reading its URLs attribute, then filtering and opening the files. A failure at
 * any step stops the scan and is rethrown as GeneratedEPackageInitializationException with the
 * original cause.
 */
package com.melreza.xmeta.emf.util.impl.jboss;

import com.melreza.xmeta.emf.util.AbstractGeneratedEPackageInitializer;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Vector;
import java.util.jar.JarFile;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

public class JBossGeneratedEPackageInitializer extends AbstractGeneratedEPackageInitializer {
    /**
     * @see com.melreza.xmeta.emf.util.AbstractGeneratedEPackageInitializer#getGeneratedECoreJarFiles()
     */
    protected Collection getGeneratedECoreJarFiles() throws GeneratedEPackageInitializationException {
        //This collection will contain a JarFile object for every generated ECore
        // jar found in the JBoss classloader's list.
        //The set of JAR files will be returned at the end of the method.
        Collection jarFiles;
        
        RMIAdaptor server = null;
        ObjectName name = null;
        
        try {
            InitialContext ic = new InitialContext();
            // All later attribute reads go through this remote MBean server view, so a failed
            // lookup ends the method before any URLs are read.
            server = (RMIAdaptor) ic.lookup("jmx/rmi/RMIAdaptor");
        }
        catch (NamingException exc) {
            throw new GeneratedEPackageInitializationException(
            		"Error retrieving handle to JBoss JMX server.", exc);
        }
        
        URL[] urls = null;
        
        try {
            name = new ObjectName("JMImplementation:name=Default,service=LoaderRepository");
        }
        catch (MalformedObjectNameException exc) {
            throw new GeneratedEPackageInitializationException(
            		"Error initializing JBoss LoaderRepository service name.", exc);
        }
        
        try {
            // The five JMX and I/O failures are caught separately but share one message, so
            // callers see one exception type. The cast assumes the attribute holds a URL array.
            urls = (URL[]) server.getAttribute(name, "URLs");
        }
        catch (AttributeNotFoundException exc) {
            throw new GeneratedEPackageInitializationException("Error retrieving collection of URLs " +
                    "which represents the search space of the JBoss classloader", exc);
        }
        catch (InstanceNotFoundException exc) {
            throw new GeneratedEPackageInitializationException("Error retrieving collection of URLs " +
                    "which represents the search space of the JBoss classloader", exc);
        }
        catch (MBeanException exc) {
            throw new GeneratedEPackageInitializationException("Error retrieving collection of URLs " +
                    "which represents the search space of the JBoss classloader", exc);
        }
        catch (ReflectionException exc) {
            throw new GeneratedEPackageInitializationException("Error retrieving collection of URLs " +
                    "which represents the search space of the JBoss classloader", exc);
        }
        catch (IOException exc) {
            throw new GeneratedEPackageInitializationException("Error retrieving collection of URLs " +
                    "which represents the search space of the JBoss classloader", exc);
        }
               
        // The opened JarFile handles are returned to the caller and are not closed here; their
        // order follows the repository's URL order.
        jarFiles = new Vector();
        
        for (int x = 0; x < urls.length; x++) {
            URL url = urls[x];
            
            // Only file URLs can become local File objects; URLs with other protocols are skipped
            // silently.
            if (url.getProtocol().equals("file")) {
                URI fileUri = null;
                
                try {
                    // Rebuilding the URI from scheme and path gives the absolute, hierarchical
                    // form that File(URI) requires.
                    fileUri = new URI(url.getProtocol(), url.getPath(), null);
                }
                catch (URISyntaxException exc) {
                    throw new GeneratedEPackageInitializationException("Error converting an element of " +
                        		"the classloader URL list to a file.", exc);
                }
                
                // For /srv/app/lib/orders_gen_ecore.jar, the parent /srv/app/lib ends with lib, so
                // the jar is opened; /srv/app/deploy/orders_gen_ecore.jar is skipped. The parent
                // test is a plain suffix match, so /srv/mylib also passes.
                File jarFile = new File(fileUri);
                
                //Only generated ECore jars located in a lib directory are collected.
                if (jarFile.getParent().endsWith("lib")
                        && jarFile.getPath().endsWith("_gen_ecore.jar")) {
                    try {
                        jarFiles.add(new JarFile(jarFile));
                    }
                    catch (IOException exc) {
                        // One unreadable jar aborts the whole scan rather than being skipped.
                        throw new GeneratedEPackageInitializationException(
                                "Error loading the jar file: " + jarFile.getPath(), exc);
                    }
                }
            }
        }
        
        return jarFiles;
    }
}
