/*
 * Collects the generated Ecore jars named on the JVM class path: each entry of java.class.path,
 * split on the platform path separator, whose name ends in "_gen_ecore.jar" is opened as a
 * JarFile. Matches are returned in class path order, and the first jar that fails to open stops
 * the scan with a GeneratedEPackageInitializationException.
 */
package com.melreza.xmeta.emf.util.impl;

import com.melreza.xmeta.emf.util.AbstractGeneratedEPackageInitializer;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarFile;

/**
 * This package initializer picks up all "_gen_ecore.jar" files listed in
 * the java.class.path system property.
 */
public class DefaultGeneratedEPackageInitializer extends AbstractGeneratedEPackageInitializer {
    protected Collection getGeneratedECoreJarFiles() throws GeneratedEPackageInitializationException {
        String classpath = System.getProperty("java.class.path");
        StringTokenizer tokens = new StringTokenizer(classpath, File.pathSeparator);
        Collection jarFiles = new Vector();
        while (tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            // The match is a case-sensitive suffix test on the raw entry text, so a directory
            // entry or "X_GEN_ECORE.JAR" is skipped.
            if (token.endsWith("_gen_ecore.jar")) {                
                JarFile jarFile;
                try {
                    jarFile = new JarFile(token);
                } catch (IOException exc) {
                    // The IOException is kept as the cause, and the message carries the failing
                    // class path entry.
                    throw new GeneratedEPackageInitializationException("Error loading the jar file: " + token, exc);
                }
                jarFiles.add(jarFile);
            }
        }
        return jarFiles;
    }
}
