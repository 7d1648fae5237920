package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.client.repository.core.impl.DefaultModelRegistryClient;
import com.melreza.xmeta.client.repository.impl.ModelRegistryClientFactoryHelper;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.extension.IExtensionPointProvider;

/**
 * <p>
 *   Factory class for creating an IModelRegistryClient which provides access
 *   to a repository. 
 * </p>
 */
public class ModelRegistryClientFactory {

    ///////////////////////////////////////////////////////////////
    // Constrcutors                                              //
    ///////////////////////////////////////////////////////////////
    
	/**
	 * Default constructor that will not ever be used 'as is'. This constructor
	 * is made private to achieve the effect of static method within a class
	 * instead of method of the object.
	 *
	 */
	private ModelRegistryClientFactory() {
	}

    ///////////////////////////////////////////////////////////////
    // Methods                                                   //
    ///////////////////////////////////////////////////////////////

	/**
	 *  Creates and initializes IModelRegistryClient instance.
	 *
	 * @param repositoryType Type of the repository to return.
	 *
	 * @return IModelRegistryClient
	 *
	 * @exception   InvalidUsageException
     *                    Thrown when repositoryType contains an invalid value.
     * @exception   ServiceException
     *                    Thrown when a service (repository) error occurs.
     *
	 */
	public static IModelRegistryClient createModelRegistryClient( RepositoryType repositoryType )
        throws InvalidUsageException, ServiceException
	{
		// Create the client
		DefaultModelRegistryClient client = new DefaultModelRegistryClient();

		// Initialize it for the given repository type.
		client.initialize(repositoryType);

		// Return it to the caller
		return client;
	}

	/**
	 *  Overloaded method which creates a IModelRegistryClient against
	 *  the active repository.
	 *
	 * @return IModelRegistryClient
	 *
	 * @exception   InvalidUsageException
     *                    Thrown when repositoryType contains an invalid value.
     * @exception   ServiceException
     *                    Thrown when a service (repository) error occurs.
     *
	 */
	public static IModelRegistryClient createModelRegistryClient()
        throws InvalidUsageException, ServiceException
	{
		// Uses the ACTIVE repository type.
		return createModelRegistryClient(RepositoryType.ACTIVE);
	}

	/**
	 * Creates an IModelRegistryClient through the given extension point provider.
	 */
	public static IModelRegistryClient createModelRegistryClient(IExtensionPointProvider extensionPointProvider,
			RepositoryType repositoryType)
			throws ServiceException, InvalidUsageException
	{
		try {
			// Errors from the helper other than DataAccessException propagate unchanged.
			return ModelRegistryClientFactoryHelper.createModelRegistryClient(extensionPointProvider, repositoryType);
		}
        catch (DataAccessException e) {
            // DataAccessException is wrapped so callers only deal with ServiceException and
            // InvalidUsageException.
            throw new ServiceException("ModelRegistryClientFactory: Error creating IModelRegistryClient.", e);
        }
    }

}
