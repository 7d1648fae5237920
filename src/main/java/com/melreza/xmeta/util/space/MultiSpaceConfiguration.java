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
    	Class[] requiredInterfaces = { IMultiSpace.class };
        // The configured class must implement IMultiSpace, which lets MultiSpaceFactory cast its
        // instance.
        return configuration_.getEntryAsClass(MULTI_SPACE_IMPL, 
        	requiredInterfaces);
    }
}
