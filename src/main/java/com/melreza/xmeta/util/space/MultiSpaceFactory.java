package com.melreza.xmeta.util.space;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

/**
 * Creates instances of the configured <code>IMultiSpace</code> implementation.
 */
public class MultiSpaceFactory {

    /**
     * Empty private constructor - prevent instantiation of this class.
     */
    private MultiSpaceFactory() {
        // nothing to do here
    }
    
    /**
     * Returns a new instance of the multi space implementation specified in
     * the global configuration.
     * 
     * @return A new instance of the configured <code>IMultiSpace</code>
     * implementation.
     *
     * @throws MultiSpaceException A problem occurred initializing the MultiSpace configuration data.
     */
    public static IMultiSpace getMultiSpace()
    throws MultiSpaceException {
        // A new configuration and a new instance are created on every call; nothing is cached.
        MultiSpaceConfiguration config = null;
        Class implClass = null;
        
        //try to create and initialize the configuration
        try {
            config = new MultiSpaceConfiguration(
            	ConfigurationFactory.createGlobalConfiguration());
            // All configuration failures are wrapped in MultiSpaceException with the original kept
            // as the cause.
            implClass = config.getMultiSpaceImpl(); 
        } catch (ConfigurationException exc) {
            throw new MultiSpaceException(
            	"Error initializing MultiSpace implementation class.", exc);
        } catch (EntryNotFoundException exc) {
            throw new MultiSpaceException(
            	"Error initializing MultiSpace implementation class.", exc);
        } catch (EntryValueFormatException exc) {
            throw new MultiSpaceException(
            	"Error initializing MultiSpace implementation class.", exc);
        }
        
        //get a new instance of the implementation class
        try {
            // The class needs a public no-argument constructor. Exceptions thrown by that
            // constructor, such as DefaultMultiSpace's MultiSpaceException, pass through
            // newInstance unchecked instead of being wrapped here.
            return (IMultiSpace) implClass.newInstance();
        } catch (InstantiationException exc) {
            throw new MultiSpaceException(
            	"Error creating an instance of the MultiSpace implementation class.", exc);
        } catch (IllegalAccessException exc) {
            throw new MultiSpaceException(
        		"Error creating an instance of the MultiSpace implementation class.", exc);
        }
    }
}
