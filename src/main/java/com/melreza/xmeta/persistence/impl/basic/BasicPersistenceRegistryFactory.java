package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.persistence.impl.IPackageTransformer;
import com.melreza.xmeta.persistence.impl.ITransformerFactory;
import com.melreza.xmeta.persistence.impl.TransformerFactoryException;
import com.melreza.xmeta.persistence.orm.IPackageRegistryFactory;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PackageRegistryException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceRegistry;
import com.melreza.xmeta.persistence.util.BaseFactory;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * This class is used to create a package registry for use with BasicPersistenceAdmin. 
 */
public class BasicPersistenceRegistryFactory 
    extends BaseFactory
    implements IPackageRegistryFactory
{
    /**
     * The logger is named after BasicPersistenceManagerConfiguration, not this class, so its
     * messages appear under that logger name.
     */
    private Logger logger = 
        Logger.getLogger(
            BasicPersistenceManagerConfiguration.class);

    private BasicPersistenceConfiguration reflectivePersistenceConfiguration_ = null;
    private ITransformerFactory transformerFactory_ = null;

    /**
     * Construct a BasicPersistenceRegistryFactory using the global configuration.
     * @throws ConfigurationException if unable to read configuration information
     */
    public BasicPersistenceRegistryFactory() throws ConfigurationException 
    {
        super();
        init();
    }

    /**
     * Construct a BasicPersistenceRegistryFactory using the given configuration.
     * @param configuration the configuration data to use
     * @throws ConfigurationException if unable to read configuration information
     */
    public BasicPersistenceRegistryFactory(IConfiguration configuration) throws ConfigurationException 
    {
        super(configuration);
        init();
    }

    private void init() throws ConfigurationException 
    {
        // Only the transformer factory is used; it comes from the same settings
        // BasicPersistenceFactory reads, so both create transformers the same way.
        reflectivePersistenceConfiguration_ = new BasicPersistenceConfiguration(getConfiguration());
        transformerFactory_ = reflectivePersistenceConfiguration_.getITransformerFactory();
    }

    /**
     * Create a registry using the given low-level persistence.
     * 
     * @see com.melreza.xmeta.persistence.orm.IPackageRegistryFactory#createPackageRegistry(com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence)
     */
    public IPackageRegistry createPackageRegistry(IPersistentEObjectPersistence persistence) throws PackageRegistryException 
    {
        // A new transformer and registry are created on each call, so callers wanting one shared
        // registry must cache it themselves, as BasicPersistenceFactory does.
        IPackageTransformer xform = null;
        
        try 
        {
            xform = transformerFactory_.createPackageTransformer();
        }
        catch (TransformerFactoryException e) {
            logger.error("Exception creating package transformer", e);
            throw new PackageRegistryException(e);
        }
        
        PersistentEObjectPersistenceRegistry ret = 
            new PersistentEObjectPersistenceRegistry();

        ret.setPackageTransformer(xform);
        // The registry keeps the given persistence; passing the same instance the persistence
        // layer uses keeps package data and object data on one store.
        ret.setPersistentEObjectPersistence(persistence);
        
        return ret;
    }

}
