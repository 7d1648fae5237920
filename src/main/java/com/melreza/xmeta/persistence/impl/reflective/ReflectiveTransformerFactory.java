package com.melreza.xmeta.persistence.impl.reflective;

import com.melreza.xmeta.persistence.impl.IObjectTransformer;
import com.melreza.xmeta.persistence.impl.IPackageTransformer;
import com.melreza.xmeta.persistence.impl.ITransformerFactory;
import com.melreza.xmeta.persistence.impl.TransformerFactoryException;
import com.melreza.xmeta.persistence.util.BaseFactory;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Factory class for creating transformers for EObject,
 * PackageRegistryEntry objects and other components.
 */
public class ReflectiveTransformerFactory extends BaseFactory implements ITransformerFactory {
    
    /**
     * Constructor
     * @throws ConfigurationException
     */
    public ReflectiveTransformerFactory() throws ConfigurationException {
        // The no-argument form lets BaseFactory obtain its own configuration, which may fail with
        // ConfigurationException.
        super();
    }

    /**
     * Constructor
     * @param configuration
     */
    public ReflectiveTransformerFactory(IConfiguration configuration) {
        super(configuration);
    }

    /**
     * Method that creates a ReflectiveObjectTransformer object
     */
    public IObjectTransformer createObjectTransformer() throws TransformerFactoryException {
        // A new transformer is returned on every call; none is cached or shared.
        return  new ReflectiveObjectTransformer();
    }

    /**
     * Method that creates a ReflectivePackageTransformer object
     */
    public IPackageTransformer createPackageTransformer() throws TransformerFactoryException {
        // Also new on every call; this transformer keeps no state beyond its static logger.
        return new ReflectivePackageTransformer();
    }


}
