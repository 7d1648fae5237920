package com.melreza.xmeta.util.space;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * <code>MultiSpaceConfiguration</code> is a wrapper around the 
 * <code>IConfiguration</code> interface that makes it easier to get particular
 * configuration values pertaining to the configuration of the JavaSpace with a
 * number of sub spaces.
 * 
 * The root element for all MultiSpace configuration is: MultiSpace
 */
public class MultiSpaceConfiguration {

    /* The real configuration object we use. */
    private IConfiguration configuration_ = null;

    /** The configuration entry naming the space implementation class. */
    private static final String MULTI_SPACE_IMPL = "MultiSpace.multiSpaceImpl";

    /**
     * Constructor wrapping the given configuration.
     */
    public MultiSpaceConfiguration(IConfiguration config) {
        configuration_ = config;
    }

    /**
     * Returns the configured implementation class of the MultiSpace.
     * 
     * @return The class implementing <code>IMultiSpace</code>.
     * 
     * @throws ConfigurationException
     * @throws EntryNotFoundException
     * @throws EntryValueFormatException
     */
    public Class getMultiSpaceImpl() throws ConfigurationException, 
    EntryNotFoundException, EntryValueFormatException {
    	// The interface class is loaded once and cached in a static field; concurrent first calls
    	// may both load it, which gives the same Class object.
    	Class[] requiredInterfaces = { (iMultiSpaceClass == null) ? (iMultiSpaceClass = 
            	classForName("com.melreza.xmeta.util.space.IMultiSpace")) : iMultiSpaceClass };
        // The configured class must implement IMultiSpace, which lets MultiSpaceFactory cast its
        // instance.
        return configuration_.getEntryAsClass(MULTI_SPACE_IMPL, 
        	requiredInterfaces);
    }

    /** Cached class reference for IMultiSpace. */
    static Class iMultiSpaceClass;

    /** Loads the named class, turning a missing class into an error. */
    static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// A missing class is turned into an Error, so callers are not forced to declare it.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }    
}
