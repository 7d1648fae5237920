package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EReferenceValueMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.ibm.xmeta.util.IEPackageLookup;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EPackage;

/**
 * <p>
 *   Utility class for caching EPackages.
 * </p>
 *
 */
public class RepositoryUtils {
//	--------------------------------- types -----------------------------------

	private static final Logger logger_ =
	    Logger.getLogger(RepositoryUtils.class.getName());

//	--------------------------------- methods ---------------------------------

	/**
	 * Default constructor that will not ever be used 'as is'. This constructor
	 * is made private to achieve the effect of static method within a class
	 * instead of method of the object.
	 *
	 */
	private RepositoryUtils() {
	}

	/**
	 *  Caches the epackage for each EPackage Uri associated with the specified
     *  EObjectMemento's.
     *
     *  @param eObjectMementos
     *                   The EObjectMento's.  This cannot be null but the list itself
     *                   may be empty.
     *
     *  @param repositoryBinding
     *                    The repository binding.
	 *
     * @exception RemoteException
     *                    Thrown on system exception.
     * @exception ServiceException
     *                    Thrown when a service (repository) error occurs.
     * @exception InvalidUsageException
     *                    Thrown when a usage error occurs.
     * @exception DataAccessException
     *                    Thrown when a database or data access error occurs.
	 */
	public static void cacheEPackages(Collection eObjectMementos,
	                                  IRepositoryBinding repositoryBinding)
            throws RemoteException,
                    ServiceException,
                    InvalidUsageException,
                    DataAccessException
	{
        // A set, so a memento reached through several references is visited and cached only once.
        Collection<EObjectMemento> allMementos = new HashSet<EObjectMemento>();
        for (Object o : eObjectMementos)
        {
            // Entries that are null or not EObjectMemento are skipped silently.
            if (o != null && o instanceof EObjectMemento) {
                traverseEObjectMementoGraph((EObjectMemento)o, allMementos);
            }
        }

	    // Every memento reachable through references is cached, not just the top-level ones, so
	    // the packages of referenced objects are loaded too.
	    for (Iterator<EObjectMemento> iter=allMementos.iterator(); iter.hasNext(); )
	    {
	        String epackageName = iter.next().getEPackageName();
	        cacheEPackage(epackageName, repositoryBinding);
	    }
	}

    /**
     * Retrieves an EPackage from the local EPackage registry.  This method
     * does not access the repository at all.  It simply checks the local
     * registry.  If the package is not there it will simply return null.
     *
     * @param nsUri    The EPackage namespace URI.
     * @return         The EPackage, or null if not in the local registry.
     */
    public static EPackage getEPackageFromLocalRegistry(String nsUri)
    {
        EPackage epkg = EPackage.Registry.INSTANCE.getEPackage(nsUri);
        // The FINE check keeps the NotRegisteredException from being built when logging is off.
        if (epkg == null && logger_.isLoggable(Level.FINE))
        {
            if (logger_.isLoggable(Level.FINEST))
            {
                // At FINEST the exception is attached only to record a stack trace of the lookup;
                // it is never thrown here.
                logger_.log(Level.FINEST, "Package '" + nsUri +
                        "' not found in local registry",
                        new NotRegisteredException(nsUri));
            }
            else if (logger_.isLoggable(Level.FINE))
            {
                logger_.fine("Package '" + nsUri +
                                "' not found in local registry");
            }
        }
        return epkg;
    }

	/**
	 *  If not already loaded, retrieves the specified EPackage from
     *  either the local registry or from the repository.
     *
     *  @param nsUri      The EPackage namespace URI.
     *  @param repositoryClient
     *                    The repository client.
	 *
	 *  @return EPackage The EPackage.
     *
     *  @exception ServiceException
     *                    Thrown when a service (repository) error occurs.
     *  @exception InvalidUsageException
     *                           Thrown on usage error, including when the
     *                           EPackage is not registered with the repository.
     *  @exception DataAccessException
     *                    Thrown when an error occurs accessing the database
     *						/ data repository.
	 */
	public static EPackage cacheEPackage(String nsUri, IRepositoryCommonClient repositoryClient)
        throws ServiceException,
                InvalidUsageException,
                DataAccessException
	{
        // Get the EPackage from the local registry
        EPackage ePackage = getEPackageFromLocalRegistry(nsUri);

        // If the EPackage was not found in the local registry then
        // get it from the respository.
        if (ePackage == null)
        {
            if (logger_.isLoggable(Level.FINE)) {
                logger_.fine("Package " + nsUri +
                    " not in local registry; retrieving from repository...");
            }

            // Unlike the binding lookup, this fetches only the package and not its dependencies.
            ePackage = repositoryClient.getRegisteredEPackage(nsUri);

            if (ePackage == null)
            {
                logger_.warning("Package " + nsUri + " not in local registry " +
                    "and not registered with repository");

                // A missing package is an error here, whereas RepositoryBindingPackageLookup
                // returns null in that case.
                throw new NotRegisteredException(nsUri);
            }
        }

        return ePackage;
	}

	/**
	 *  If not already loaded, retrieves the specified EPackage from
     *  either the local registry or from the repository.
     *
     *  @param nsUri      The EPackage namespace URI.
     *  @param repositoryBinding
     *                    The repository binding.
	 *
	 *  @return EPackage The EPackage.
     *
     *  @exception ServiceException
     *                    Thrown when a service (repository) error occurs.
     *  @exception InvalidUsageException
     *                           Thrown on usage error, including when the
     *                           EPackage is not registered with the repository.
     *  @exception DataAccessException
     *                    Thrown when an error occurs accessing the database
     *						/ data repository.
	 */
	private static EPackage cacheEPackage(String nsUri,
	                                      IRepositoryBinding repositoryBinding)
        throws ServiceException,
                InvalidUsageException,
                DataAccessException
	{
        // Get the EPackage from the local registry
        EPackage ePackage = getEPackageFromLocalRegistry(nsUri);

        // If the EPackage was not found in the local registry get it
        //from the respository.
        if (ePackage == null)
        {
            if (logger_.isLoggable(Level.FINE)) {
                logger_.fine("Package " + nsUri +
                    " not in local registry; retrieving from repository...");
            }

            ePackage = repositoryBinding.getRegisteredEPackage(nsUri);

            if (ePackage == null)
            {
                logger_.warning("Package " + nsUri + " not in local registry " +
                    "and not registered with repository");

                throw new NotRegisteredException(nsUri);
            }
        }

        return ePackage;
	}

    public static EPackage convertEPackageAndResolveDependencies(String ePackageName,
                                                                 List<String> ePackageXmis)
        throws ServiceException {
          // Null and empty lists both give null, but only the empty list is logged as severe.
          if (ePackageXmis == null)
            return null;

          if (ePackageXmis.size() == 0) {
            logger_.severe("No EPackage XMI found for package " + ePackageName);
            return null;
          }

          Iterator<String> iterator = ePackageXmis.iterator();
          EPackage rootEPackage = null;
          try {
            // The first XMI is taken as the root package and is the only one converted under the
            // given name.
            String ePackageXmi = iterator.next();
            rootEPackage = ECoreUtils.
                convertXmiToEPackageAndResolve(ePackageName, ePackageXmi);
          }
          catch (RegistryException exc) {
            throw new ServiceException("Error converting the XMI representation of the given EPackage " + ePackageName, exc);
          }

          //If a dynamic model was found then we need to convert all lower level
          //package models as well.
          if (ECoreUtils.isDynamic(rootEPackage))
          {
            try {
              while (iterator.hasNext())
              {
                String ePackageXmi = iterator.next();
                // Dependencies are converted without a name and their results are not returned;
                // they are kept only for their effect inside ECoreUtils.
                ECoreUtils.convertXmiToEPackageAndResolve(null, ePackageXmi);
              }
            }
            catch (RegistryException exc) {
              throw new ServiceException("Error converting the XMI of one dependency of the EPackage " + ePackageName, exc);
            }
          }

          return rootEPackage;
        }

    public static IEPackageLookup getPackageLookup(IRepositoryClient client) {
        return new RepositoryClientPackageLookup(client);
    }

    public static IEPackageLookup getPackageLookup(IRepositoryBinding binding) {
        return new RepositoryBindingPackageLookup(binding);
    }

    private static void traverseEObjectMementoGraph(EObjectMemento memento,
                                                    Collection<EObjectMemento> result) {
        // Guards against cycles between mementos, which would otherwise recurse without end.
        if (result.contains(memento))
            return;

        // Added before descending so that a cycle back to this memento stops at the contains
        // check.
        result.add(memento);

        if (!memento.hasEReferenceValues())
            return;

        Collection referenceValues = memento.getEReferenceValues();
        Iterator<EReferenceValueMemento> iterator = referenceValues.iterator();
        while (iterator.hasNext())
        {
            EReferenceValueMemento referenceValue = iterator.next();
            // A reference value holds either a single memento or a collection; the single one
            // takes precedence when present.
            if (referenceValue != null && referenceValue.getReferenceValue() != null) {
            	traverseEObjectMementoGraph(referenceValue.getReferenceValue(), result);
            } else if (referenceValue != null) {
            	Iterator iterator2 = referenceValue.getReferenceValues().iterator();
            	while (iterator2.hasNext()) {
                	// The cast assumes every entry of a many-valued reference is an
                	// EObjectMemento; a null entry will fail when it is read.
                	traverseEObjectMementoGraph((EObjectMemento)iterator2.next(), result);
            	}
            }
        }
    }

    private static class RepositoryClientPackageLookup implements IEPackageLookup {
        private IRepositoryClient client_;
        public RepositoryClientPackageLookup(IRepositoryClient client) {
            client_ = client;
        }
        public EPackage getEPackage(String nsURI) throws ServiceException, InvalidUsageException, DataAccessException {
             return RepositoryUtils.cacheEPackage(nsURI, client_);
        }
    }

      //end class RepositoryClientPackageLookup
      private static class RepositoryBindingPackageLookup implements
            IEPackageLookup {
          private IRepositoryBinding binding_;
          public RepositoryBindingPackageLookup(IRepositoryBinding binding) {
            binding_ = binding;
          }
          public EPackage getEPackage(String nsUri) throws ServiceException,
              InvalidUsageException, DataAccessException {
            // Get the EPackage from the local registry
            EPackage ePackage = getEPackageFromLocalRegistry(nsUri);

            // If the EPackage was not found in the local registry get it
            //from the respository together with its dependencies.
            if (ePackage == null)
            {
              if (logger_.isLoggable(Level.FINE)) {
                logger_.fine("Package " + nsUri + " not found in local registry; " +
                             "retrieving from repository...");
              }

              List<String> ePackageXmis =
                  binding_.getRegisteredEPackageAndDependencies(nsUri);

              // May return null when the binding yields no XMIs, instead of throwing
              // NotRegisteredException.
              ePackage = convertEPackageAndResolveDependencies(nsUri, ePackageXmis);
            }

            return ePackage;
          }
    }
}
