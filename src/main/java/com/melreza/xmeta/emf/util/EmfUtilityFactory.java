/*
 * Builds the EMF utility services. The generated-EPackage initializer comes from a class named in
 * the global configuration; it is instantiated once and kept in a static field. The package
 * dependency analyzer is a fixed implementation created anew on every call. Configuration and
 * instantiation failures are wrapped in EmfUtilityException, with the original exception as the
 * cause.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.emf.util.impl.DefaultPackageDependencyAnalyzer;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * EmfUtility implementation factory
 */
public class EmfUtilityFactory {

    private static final Logger logger_ = Logger.getLogger(EmfUtilityFactory.class);

    
    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private EmfUtilityFactory() {
    }

    /**
     * Cache shared by all callers. It is assigned only after a successful instantiation, so a
     * failed attempt leaves it null and the next call tries again.
     */
    private static IGeneratedEPackageInitializer generatedEPackageInitializer_ = null;

    /**
     * Constructs a <code>IGeneratedEPackageInitializer</code> based on the
     * type specified in the global XMeta configuration.
     * 
     * @return the <code>IGeneratedEPackageInitializer</code> of the type
     *         specified in global XMeta configuration; it is created once
     *         and cached for later calls.
     */
    public static synchronized IGeneratedEPackageInitializer createGeneratedEPackageInitializer() throws EmfUtilityException {
        // The method is synchronized, so concurrent first calls cannot each create an instance;
        // every later call returns this same object.
        if (generatedEPackageInitializer_ != null) { return generatedEPackageInitializer_; }
        
        EmfUtilityConfiguration config = null;
        Class implClass = null;
        try {
            // The global configuration is read only on an uncached call, so later configuration
            // changes do not replace an already created initializer.
            IConfiguration ic = ConfigurationFactory.createGlobalConfiguration();
            config = new EmfUtilityConfiguration(ic);
            implClass = config.getGeneratedEPackageInitializerImpl();
            if (logger_.isDebugEnabled()) {
            	logger_.debug("generated EPackage initializer: " + implClass);
            }
        } catch (ConfigurationException exc) {
            throw new EmfUtilityException("EmfUtilityFactory: Error initializing implementation class for IGeneratedEPackageInitializer.", exc); 
        } catch (EntryNotFoundException exc)  {
            throw new EmfUtilityException("EmfUtilityFactory: Error initializing implementation class for IGeneratedEPackageInitializer.", exc);
        } catch (EntryValueFormatException exc)  {
            throw new EmfUtilityException("EmfUtilityFactory: Error initializing implementation class for IGeneratedEPackageInitializer.", exc);
        }

        try {
            // Needs an accessible no-argument constructor, otherwise InstantiationException or
            // IllegalAccessException is raised. The cast depends on the interface check made when
            // the class entry was read.
            generatedEPackageInitializer_ = (IGeneratedEPackageInitializer) implClass.newInstance();
            return generatedEPackageInitializer_;

        } catch (InstantiationException exc) {
            throw new EmfUtilityException("EmfUtilityFactory: Error creating an instance of the implementation class for IGeneratedEPackageInitializer.", exc);
        } catch (IllegalAccessException exc) {
            throw new EmfUtilityException("EmfUtilityFactory: Error creating an instance of the implementation class for IGeneratedEPackageInitializer.", exc);
        }
    }

    /**
     * Constructs a <code>IPackageDependencyAnalyzer</code>.
     * 
     * @return a new <code>DefaultPackageDependencyAnalyzer</code>.
     */
    public static IPackageDependencyAnalyzer createPackageDependencyAnalyzer() throws EmfUtilityException {
        // Not cached, unlike the initializer, so every call yields a separate analyzer.
        return new DefaultPackageDependencyAnalyzer();
    }
}
