package com.melreza.xmeta.binding.repository.impl.eobject;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.binding.repository.impl.AbstractRepositoryBusinessBinding;
import com.melreza.xmeta.binding.repository.impl.RepositoryBindingQuery;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.QueryCompileOptions;
import com.melreza.xmeta.client.repository.query.QueryStatus;
import com.melreza.xmeta.client.repository.query.impl.DefaultQueryParameter;
import com.melreza.xmeta.client.repository.query.impl.DefaultQueryResult;
import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalLockRequest;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteEObjectsRequest;
import com.melreza.xmeta.crud.InternalSaveAndDeleteEObjectsResult;
import com.melreza.xmeta.crud.InternalSaveAndDeleteRequest;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectFactoryException;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.XMetaEObjectFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.service.AbstractTransactionalPojoBusiness;
import com.melreza.xmeta.service.repository.RepositoryAdminServiceSupport;
import com.melreza.xmeta.service.repository.RepositoryServiceSupport;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.util.serialization.EObjectDeserializer;
import com.ibm.xmeta.util.serialization.EObjectSerialization;
import com.ibm.xmeta.util.serialization.EObjectSerializer;
import com.ibm.xmeta.util.serialization.IDeserializationEObjectHelper;
import com.ibm.xmeta.util.serialization.OrderedObjectList;
import com.ibm.xmeta.util.serialization.SerializationUtils;
import com.ibm.xmeta.util.serialization.exception.SerializationException;
import com.ibm.xmeta.util.serialization.impl.deser.IDeserializeEObjectLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * AbstractEObjectRepositoryBinding implements an Abstract Repository Binding in
 * a Service enabled environment
 * 
 * 
 */
public abstract class AbstractEObjectRepositoryBinding extends
		AbstractTransactionalPojoBusiness implements IRepositoryBinding {
	// shares the logger name of AbstractRepositoryBusinessBinding
	private static final Logger logger_ = Logger
			.getLogger(AbstractRepositoryBusinessBinding.class.getName());

	private RepositoryType repositoryType_;

	private RepositoryServiceSupport repositoryServiceSupport_ = null;

	private RepositoryAdminServiceSupport repositoryAdminServiceSupport_;

	public AbstractEObjectRepositoryBinding(
			IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport) {
		super(repositoryServiceTransactionSupport);
	}

	protected RepositoryType getRepositoryType() {
		return repositoryType_;
	}

	protected void setRepositoryType(RepositoryType repositoryType) {
		logger_.fine("setRepositoryType to " + repositoryType);
		repositoryType_ = repositoryType;
	}

	/**
	 * @return Returns the repositoryServiceSupport_.
	 */
	protected RepositoryServiceSupport getRepositoryServiceSupport() {
		return repositoryServiceSupport_;
	}

	/**
	 * @param repositoryServiceSupport
	 *            The repositoryServiceSupport_ to set.
	 * @throws ServiceException
	 */
	protected void setRepositoryServiceSupport(
			RepositoryServiceSupport repositoryServiceSupport)
			throws ServiceException {
		logger_.fine("setRepositoryServiceSupport to "
				+ repositoryServiceSupport);
		this.repositoryServiceSupport_ = repositoryServiceSupport;
		// The transaction support always follows the service support, so clearing the service
		// support also clears the transaction support.
		if (null != repositoryServiceSupport) {
			setTransactionSupport(repositoryServiceSupport.getRepository());
		} else {
			setTransactionSupport(null);
		}
	}

	protected void setRepositoryAdminServiceSupport(
			RepositoryAdminServiceSupport repositoryAdminServiceSupport) {
		logger_.fine("setRepositoryAdminServiceSupport to "
				+ repositoryAdminServiceSupport);
		this.repositoryAdminServiceSupport_ = repositoryAdminServiceSupport;
	}

	/**
	 * Drops the service supports and releases the business object.
	 */
	@Override
	public void release() throws ServiceException {
		logger_.fine("release called");
		// The supports are dropped before super.release() so the released binding keeps no
		// reference to them; later calls then fail with NullPointerException.
		this.repositoryAdminServiceSupport_ = null;
		this.repositoryServiceSupport_ = null;
		super.release();
	}

	/**
	 * Creates a query and returns an IQuery interface that encapsulates the
	 * query for the repository.
	 * 
	 * @param query
	 * @param contextURI
	 * @return IQuery encapsulating the compiled query.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 */
	public IQuery createQuery(String query, String contextURI,
			QueryCompileOptions compileOptions, IRepositoryClient client)
			throws ServiceException, InvalidUsageException {
		logger_.fine("createQuery: query=" + query + " package=" + contextURI);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		// Every server call carries the binding's repository type in the options under the key
		// "RepositoryType".
		internalMethodOptions.putOption(
				"RepositoryType",
				repositoryType_);

		// core logic
		boolean errorCaught = false;
		// An InvalidStateException from starting the transaction is rethrown as ServiceException,
		// and only the message is kept, not the cause.
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			final InternalQueryMetadata metadata = this.repositoryServiceSupport_
					.createQuery(query, contextURI, compileOptions
							.getInternalOptions(), internalMethodOptions);
			return new RepositoryBindingQuery(client, this, metadata, query,
					contextURI);
		} catch (final ServiceException ex) {
			// errorCaught tells handleCleanupException that a primary exception is already
			// propagating, so a cleanup failure need not replace it.
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Executes a previously generated query.
	 * 
	 * @param query
	 * @param options
	 * @return an IQueryResult object representing the result.
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public IQueryResult executeQuery(IQuery query, InternalQueryOptions options)
			throws ServiceException, DataAccessException, InvalidUsageException {
		return executeQuery(query, options, null);
	}

	/**
	 * Executes the given query expression against the repository.
	 * <p>
	 * 
	 * @param query
	 *            XPath query
	 * @param packageContextURI
	 *            namespace URI for the package against which the query will be
	 *            executed.
	 * @param options
	 *            options to be used when executing the query.
	 * @param compileOptions
	 *            options to be used when compiling the query.
	 * @param parameters
	 *            query parameters
	 * @return a list of results.
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public List executeQuery(final String query, final String packageContextURI,
			final InternalQueryOptions options,
			final InternalQueryCompileOptions compileOptions,
			final Map parameters) throws ServiceException, DataAccessException,
			InvalidUsageException {
		logger_.fine("executeQuery: query=" + query);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.executeQuery(query,
					packageContextURI, options, compileOptions, parameters,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	public IQueryResult executeQuery(IQuery query, InternalQueryOptions options,
			Collection parameters) throws ServiceException,
			DataAccessException, InvalidUsageException {

		logger_
				.fine("executeQuery: query=" + query.getQueryExpression());
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			List result;
			// A null collection uses the overload without parameters; an empty collection still
			// goes through the parameter path with an empty list.
			if (null != parameters) {
				Vector<QueryParameter> paramList = new Vector<QueryParameter>();
				for (Object clientParam : parameters) {
					// Each parameter must be a DefaultQueryParameter and the query a
					// RepositoryBindingQuery, otherwise ClassCastException is thrown.
					QueryParameter serverParam = ((DefaultQueryParameter) clientParam)
							.toQueryParameter();
					paramList.add(serverParam);
				}
				result = this.repositoryServiceSupport_.executeQuery(
						((RepositoryBindingQuery) query).getHandle(), options,
						paramList, internalMethodOptions);
			} else {
				result = this.repositoryServiceSupport_.executeQuery(
						((RepositoryBindingQuery) query).getHandle(), options,
						internalMethodOptions);
			}
			return new DefaultQueryResult(query, options, result);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Flushes the repository cache.
	 * 
	 * @throws ServiceException
	 */
	public void flushCache() throws ServiceException {
		logger_.fine("flushCache called");
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			this.repositoryServiceSupport_.flushCache(internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			// InvalidUsageException is wrapped because flushCache declares only ServiceException.
			errorCaught = true;
			throw new ServiceException(ex.getMessage(), ex);
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Returns the lock information for the given package.
	 */
	public Collection getAllLockInfo(String contextPkgURI)
			throws ServiceException, DataAccessException, InvalidUsageException {
		logger_.fine("getAllLockInfo: package=" + contextPkgURI);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.getAllLockInfo(
					contextPkgURI, internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Utility method to get the locked objects of the given package.
	 */
	public Vector<EObject> getAllLockedObjects(String contextPkgURI)
			throws ServiceException, DataAccessException, InvalidUsageException {
		logger_.fine("getAllLockedObjects: package=" + contextPkgURI);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.getAllLockedEObjects(
					contextPkgURI, internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}

	}

	public Map<String, Object> getClassInfoByRid(Collection<String> rids)
			throws ServiceException, DataAccessException, InvalidUsageException {
		logger_.fine("getClassInfoByRid: rids=" + rids);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.getClassInfoByRid(rids,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Get the lock information for the indicated object.
	 * 
	 * @param eobject
	 * @return
	 * @throws ServiceException
	 * @throws DataAccessException
	 */
	public LockInfo getLockInfo(EObject eobject) throws ServiceException,
			DataAccessException {
		logger_.fine("getLockInfo: eobject=" + eobject);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.getLockInfo(eobject,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw new ServiceException(ex.getMessage(), ex);
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Returns the model artifact in the repository for the given package
	 * and artifact name.
	 * 
	 * @param contextPkgURI
	 * @param artifactName
	 * @return the model artifact
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public ModelArtifact getModelArtifact(final String contextPkgURI,
			final String artifactName) throws ServiceException,
			DataAccessException, InvalidUsageException {
		logger_.fine("getModelArtifact: nsUri=" + contextPkgURI
				+ " artifactName=" + artifactName);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.getModelArtifact(
					contextPkgURI, artifactName, internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Get collection of query input parameters that has been defined in the
	 * query.
	 * 
	 * @param query
	 * @return
	 */
	public List getQueryInputParameters(IQuery query) throws ServiceException,
			InvalidUsageException, DataAccessException {
		logger_
				.fine("getQueryInputParameters: query="
						+ query.getQueryExpression());
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			List oldStyleResults = repositoryServiceSupport_
					.getQueryInputParameters(((RepositoryBindingQuery) query)
							.getHandle(), internalMethodOptions);
			Vector result = new Vector();
			// Server parameters are wrapped as DefaultQueryParameter bound to this query, the same
			// type executeQuery later casts back.
			for (Object o : oldStyleResults) {
				QueryParameter param = (QueryParameter) o;
				result.add(new DefaultQueryParameter(query, param));
			}
			return result;
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Get query status. The QueryStatus enumeration contains the following
	 * values COMPILED READY RUNNING HAS_RESULT ABORTED
	 * 
	 * @param query
	 * @return
	 */
	public QueryStatus getQueryStatus(IQuery query) throws ServiceException {
		logger_.fine("getQueryStatus: query="
				+ query.getQueryExpression());
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			String statusString = repositoryServiceSupport_.getQueryStatus(
					((RepositoryBindingQuery) query).getHandle(),
					internalMethodOptions);
			// If the status string does not match a known status, get returns null and
			// status.getValue() throws NullPointerException.
			com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus status = com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus
					.get(statusString);
			QueryStatus result = null;
			// The shared model enum is mapped by numeric value; a value outside 1 to 5 becomes a
			// ServiceException, which the catch below rethrows unchanged.
			switch (status.getValue()) {
			case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.COMPILED:
				result = QueryStatus.COMPILED;
				break;
			case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.READY:
				result = QueryStatus.READY;
				break;
			case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.RUNNING:
				result = QueryStatus.RUNNING;
				break;
			case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.HAS_RESULT:
				result = QueryStatus.HAS_RESULT;
				break;
			case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.ABORTED:
				result = QueryStatus.ABORTED;
				break;
			default:
				throw new ServiceException("Unexpected query status:"
						+ status.getValue());
			}
			return result;
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw new ServiceException(ex.getMessage(), ex);
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Returns an EPackage with the given name and all registered EPackages that
	 * the given EPackage depends on. These EPackages will be in a serialized
	 * Ecore form.
	 * 
	 * @param ePackageName
	 * @return the EPackage with the given name and all EPackages that the given
	 *         EPackage depends on
	 */
	public List<String> getRegisteredEPackageAndDependencies(String ePackageName)
			throws ServiceException {
		logger_.fine("getRegisteredEPackageAndDependencies: packageName="
				+ ePackageName);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		// Package registry lookups always use the ACTIVE repository, whatever repositoryType_ is
		// set to.
		internalMethodOptions.putOption(
				"RepositoryType",
				RepositoryType.ACTIVE);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return repositoryAdminServiceSupport_
					.getRegisteredEPackageAndDependenciesAsXmi(ePackageName);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Returns the EPackage with the given name and resolves EPackages that it
	 * depends on.
	 * 
	 * @param ePackageName
	 * @return EPackage with the given name and EPackages that it depends on
	 */
	public EPackage getRegisteredEPackage(String ePackageName)
			throws ServiceException {
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				RepositoryType.ACTIVE);

		logger_.fine("getRegisteredEPackage: ePackageName=" + ePackageName);
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// This nested call starts and finishes its own transaction step inside the one begun
			// above, so BeginAutoCommitTransactionIfNeeded and finishTransactionAsNeeded are
			// expected to allow nesting.
			List<String> ePackageXmis = getRegisteredEPackageAndDependencies(ePackageName);
			return RepositoryUtils.convertEPackageAndResolveDependencies(
					ePackageName, ePackageXmis);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Returns namespace URI's for all registered EPackages for the current
	 * repository.
	 * 
	 * @return collection of namespace URI's
	 */
	public Collection<String> getRegisteredEPackageNames()
			throws ServiceException {
		logger_.fine("getRegisteredEPackageNames called");
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return repositoryAdminServiceSupport_.getRegisteredEPackageNames();
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Returns namespace URI's for all registered persistent EPackages for the
	 * current repository.
	 * 
	 * @return collection of namespace URI's
	 */
	public Collection<String> getRegisteredPersistentEPackageNames()
			throws ServiceException {
		logger_.fine("getRegisteredPersistentEPackageNames called");
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return repositoryAdminServiceSupport_
					.getRegisteredPersistentEPackageNames();
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Returns true if the EPackage with the given nsUri is registered
	 * 
	 * @param nsUri
	 * @return true if the EPackage is registered
	 */
	public boolean isEPackageRegistered(String nsUri) throws ServiceException {
		logger_.fine("isEPackageRegistered:  nsUri=" + nsUri);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return repositoryAdminServiceSupport_.isEPackageRegistered(nsUri);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Checks modified items and sees if the client is current or needs a
	 * refresh.
	 * 
	 * @param request
	 * @return
	 * @throws ServiceException
	 * @throws DataAccessException
	 */
	public boolean isStale(InternalIsStaleRequest request)
			throws ServiceException, DataAccessException {
		logger_.fine("isStale:  request=" + request);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.isStale(request,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw new ServiceException(ex.getMessage(), ex);
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Load objects by RID.
	 * 
	 * @param request
	 * @return
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public List loadObjects(InternalLoadRequest request)
			throws ServiceException, DataAccessException, InvalidUsageException {
		logger_.fine("loadObjects:  request=" + request);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.loadByRid(request,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Locks objects by running the "lockObjects" repository operation with
	 * the given request.
	 * 
	 * @param request
	 * @throws ServiceException
	 * @throws DataAccessException
	 */
	public void lockObjects(InternalLockRequest request)
			throws ServiceException, DataAccessException {
		logger_.fine("lockObjects:  request=" + request);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			Map<String, Object> parameters = new HashMap<String, Object>();
			// The request is sent through the generic operation call under the key "lockRequest",
			// so that key must match what the "lockObjects" operation reads.
			parameters.put("lockRequest", request);
			repositoryServiceSupport_.executeOperation("lockObjects",
					parameters, internalMethodOptions, null);
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw new ServiceException(ex.getMessage(), ex);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Release all resources associated with this query.
	 * 
	 * @param query
	 * @throws ServiceException
	 */
	public void releaseQuery(IQuery query) throws ServiceException {
		logger_.fine("releaseQuery:  query="
				+ query.getQueryExpression());
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			this.repositoryServiceSupport_.releaseQuery(
					((RepositoryBindingQuery) query).getHandle(),
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw new ServiceException(ex.getMessage(), ex);
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Remove one or more objects from the repository.
	 * 
	 * @param objects
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public InternalRemoveResults remove(final Collection objects,
			final InternalRemoveOptions options) throws ServiceException,
			DataAccessException, InvalidUsageException {
		logger_.fine("remove:  objects=" + objects
				+ " options=" + options);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.removeEObjects(objects,
					options, internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Remove one or more objects from the repository by RID.
	 * 
	 * @param rids
	 * @param options
	 * @return
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public InternalRemoveResults removeByRid(final Collection<String> rids,
			final InternalRemoveOptions options) throws ServiceException,
			DataAccessException, InvalidUsageException {
		logger_.fine("removeByRid:  rids=" + rids + " options="
				+ options);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The collection is copied into a Vector because the service call takes one; a null
			// rids collection throws NullPointerException here.
			final Vector<String> vRids = new Vector<String>(rids);
			return this.repositoryServiceSupport_.removeByRid(vRids, options,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Resolves a proxy copy of the given object on the server and merges the
	 * resolved graph into the client cache.
	 * 
	 * @param object
	 * @param cache
	 * @param proxyResolver
	 * @param changeTracker
	 * @return an empty list
	 */
	public List resolveProxy(EObject object, IClientCache cache,
			IProxyResolver proxyResolver, XMetaChangeTracker changeTracker)
			throws ServiceException, DataAccessException {
		logger_.fine("resolveProxy:  object=" + object);

		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The server resolves a new proxy built from the object's id rather than the caller's
			// instance, so the caller's object is not changed by the call; the result reaches the
			// client only through the cache merge.
			EObject eObjectCopy = createProxyAsCopy(object);
			repositoryServiceSupport_
					.resolveProxy(eObjectCopy, internalMethodOptions);
			mergeResolvedProxyGraphIntoCache(cache, proxyResolver,
					changeTracker, eObjectCopy);
			// The resolved graph goes into the cache as a side effect, so the returned list is
			// always empty.
			return Collections.emptyList();
		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw new ServiceException(e.getMessage(), e);
		} catch (RuntimeException e) {
			errorCaught = true;
			throw e;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception e) {
				handleCleanupException(e, errorCaught);
			}
		}

	}

	/**
	 * Resolves a proxy copy of the given object on the server using the given
	 * proxy strategy and merges the resolved graph into the client cache.
	 * @param object
	 * @param strategy
	 * @param options
	 * @param cache
	 * @param proxyResolver
	 * @param changeTracker
	 * @return an empty list
	 * @throws ServiceException
	 * @throws DataAccessException
	 */
	public List resolveProxy(EObject object, ProxyStrategies strategy,
			ProxyStrategyOptions options, IClientCache cache,
			IProxyResolver proxyResolver, XMetaChangeTracker changeTracker)
			throws ServiceException, DataAccessException {
		logger_.fine("resolveProxy:  object=" + object);

		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// As in the other overload, only the proxy copy goes to the server and the caller's
			// object is left untouched.
			EObject eObjectCopy = createProxyAsCopy(object);
			repositoryServiceSupport_.resolveProxy(eObjectCopy, strategy,
					options, internalMethodOptions);
			mergeResolvedProxyGraphIntoCache(cache, proxyResolver,
					changeTracker, eObjectCopy);
			// The resolved graph is reached through the cache, so the returned list is always
			// empty.
			return Collections.emptyList();
		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw new ServiceException(e.getMessage(), e);
		} catch (RuntimeException e) {
			errorCaught = true;
			throw e;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception e) {
				handleCleanupException(e, errorCaught);
			}
		}

	}

	/**
	 * Save one collection of objects and delete another.
	 * 
	 * @param objectsToSave
	 * @param saveOptions
	 * @param objectsToDelete
	 * @param removeOptions
	 * @return
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public InternalRemoveResults saveAndDelete(Collection objectsToSave,
			final InternalSaveOptions saveOptions,
			final Collection objectsToDelete,
			final InternalRemoveOptions removeOptions) throws ServiceException,
			DataAccessException, InvalidUsageException {

		// The five-argument form returns null for the saved objects on one path, so only the
		// remove results are passed on.
		final InternalSaveAndDeleteResult result = saveAndDelete(objectsToSave,
				saveOptions, objectsToDelete, removeOptions, null);
		return result.getRemoveResults();

	}

	/**
	 * Execute a repository operation.
	 * 
	 * @param opName
	 *            name of the operation
	 * @param parameters
	 *            parameter map to be passed to the call
	 * @return result of the operation, which may be null
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	@SuppressWarnings("unchecked")
	public Collection execRepositoryOperation(final String opName,
			Map<String, Object> parameters) throws ServiceException,
			InvalidUsageException, DataAccessException {

		// set up server call input parameters
		if (parameters == null) {
			// A null map is replaced with a new one; a map passed in by the caller is changed in
			// place by the put below.
			parameters = new HashMap<String, Object>(1);
		}
		parameters.put("CLIENT_VERSION", CLIENT_VERSION);
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				getRepositoryType());

		// core logic
		return this.repositoryServiceSupport_
				.executeOperation(opName, parameters, internalMethodOptions,
						null);
	}

	/**
	 * Save objects and perform deletes.
	 * 
	 * @param objectsToSave
	 * @param saveOptions
	 * @param objectsToDelete
	 * @param removeOptions
	 * @param updateByRidRequest
	 * @return the result of the save and delete
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * 
	 */
	public InternalSaveAndDeleteResult saveAndDelete(Collection objectsToSave,
			InternalSaveOptions saveOptions, Collection objectsToDelete,
			InternalRemoveOptions removeOptions,
			final InternalUpdateByRidRequest updateByRidRequest)
			throws ServiceException, InvalidUsageException,
			DataAccessException {

		logger_.fine("saveAndDelete called");
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);
		// This flag picks the wire format. With system attributes wanted, objects go serialized so
		// that server-assigned values can be merged back into the client instances; otherwise the
		// EObjects are sent as they are and nothing comes back for the saved objects.
		if (saveOptions.isReturnSystemAttributes()) {
			return saveAndDeleteSerializedEObjects(objectsToSave, saveOptions,
					objectsToDelete, removeOptions, updateByRidRequest,
					internalMethodOptions);
		} else {
			return saveAndDeleteEObjects(objectsToSave, saveOptions,
					objectsToDelete, removeOptions, updateByRidRequest,
					internalMethodOptions);
		}
	}

	/**
	 * A special version of saveAndDelete that sends the EObjects themselves to
	 * the repository.
	 * 
	 * @param objectsToSave
	 * @param saveOptions
	 * @param objectsToDelete
	 * @param removeOptions
	 * @param updateByRidRequest
	 * @param internalMethodOptions
	 * @return
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private InternalSaveAndDeleteResult saveAndDeleteEObjects(
			Collection<EObject> objectsToSave,
			final InternalSaveOptions saveOptions,
			final Collection<EObject> objectsToDelete,
			final InternalRemoveOptions removeOptions,
			final InternalUpdateByRidRequest updateByRidRequest,
			final InternalMethodOptions internalMethodOptions)
			throws ServiceException, InvalidUsageException,
			DataAccessException {

		// core logic
		try {
			// Unlike the other calls, this starts the transaction before errorCaught exists, so the
			// list conversion below must not fail: a null collection is taken as an empty one.
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}

		List<EObject> objectsToSaveList;
		// A List argument is passed through without copying, so the request shares the caller's
		// list.
		if (objectsToSave instanceof List<?>) {
			objectsToSaveList = (List<EObject>) objectsToSave;
		} else {
			objectsToSaveList = (objectsToSave == null) ? new ArrayList<EObject>() : new ArrayList<EObject>(objectsToSave);
		}
		List<EObject> objectsToDeleteList;
		if (objectsToDelete instanceof List<?>) {
			objectsToDeleteList = (List<EObject>) objectsToDelete;
		} else {
			objectsToDeleteList = (objectsToDelete == null) ? new ArrayList<EObject>() : new ArrayList<EObject>(objectsToDelete);
		}
		InternalSaveAndDeleteEObjectsResult result = null;
		InternalSaveAndDeleteEObjectsRequest request = new InternalSaveAndDeleteEObjectsRequest(
				objectsToSaveList, saveOptions, objectsToDeleteList,
				removeOptions, updateByRidRequest);

		Map<String, Object> parameters = new HashMap<String, Object>(2);
		parameters.put("saveAndDeleteEObjectsRequest", request);
		parameters.put("CLIENT_VERSION", CLIENT_VERSION);

		boolean errorCaught = false;
		try {
			Collection<Object> execOpResults = repositoryServiceSupport_
					.executeOperation("saveAndDeleteEObjects_251", parameters,
							internalMethodOptions, null);

			// Only the first result is read. An empty result collection throws
			// NoSuchElementException, which ends the transaction through the finally block with
			// errorCaught still false.
			Object resultObject = execOpResults.iterator().next();
			if (resultObject instanceof InternalSaveAndDeleteEObjectsResult) {
				result = (InternalSaveAndDeleteEObjectsResult) resultObject;
			} else {
				// An unexpected result type marks the transaction rollback-only before throwing,
				// so finishTransactionAsNeeded does not commit a partial save.
				errorCaught = true;
				getRepositoryServiceTransactionSupport().setRollbackOnly();
				String detailedErrorMsg = "Error executing the operation saveAndDeleteEObjects_251: server returned "
						+ "unexpected result type "
						+ resultObject.getClass().getCanonicalName();
				throw new ServiceException(detailedErrorMsg);
			}
			// saved objects are not refreshed from the server; only the
			// remove results are passed back
			return new InternalSaveAndDeleteResult((EObjectSerialization) null,
					result.getRemoveResults(), null);

		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * A special version of saveAndDelete to handle the saving and deleting of
	 * objects against a repository using the serialized EObject format.
	 * 
	 * @param objectsToSave
	 * @param saveOptions
	 * @param objectsToDelete
	 * @param removeOptions
	 * @param updateByRidRequest
	 * @param internalMethodOptions
	 * @return
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private InternalSaveAndDeleteResult saveAndDeleteSerializedEObjects(
			Collection objectsToSave, final InternalSaveOptions saveOptions,
			final Collection objectsToDelete,
			final InternalRemoveOptions removeOptions,
			final InternalUpdateByRidRequest updateByRidRequest,
			final InternalMethodOptions internalMethodOptions)
			throws ServiceException, InvalidUsageException,
			DataAccessException {

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		InternalSaveAndDeleteResult saveAndDeleteResult = null;
		try {
			/*
			 * Serialize the data objects to save and delete.
			 * 
			 * Using the SerializationUtils class to create an OrderedObjectList
			 * that is converted into a serialized eobject model. The resulting
			 * ordered object list is also used to match the objects returned
			 * by the server with the objects that were saved. Objects to save
			 * and delete are traversed root only, with references to objects
			 * outside the list written as proxies.
			 */
			EObjectSerialization serializedToSave = null;
			EObjectSerialization serializedToDelete = null;
			OrderedObjectList objectsToSaveList = null;
			// Null and empty collections leave the matching serialization null rather than sending
			// an empty one.
			if (objectsToSave != null && objectsToSave.size() > 0) {
				// The ordered list is kept because the server's returned objects are matched back
				// to the client instances by position in this list.
				objectsToSaveList = SerializationUtils.getOrderedObjectList(
						objectsToSave, SerializationUtils
								.getRootOnlyWithProxiesReferenceTraversal());
				serializedToSave = EObjectSerializer.convert(objectsToSaveList,
						null);
			}

			if (objectsToDelete != null && objectsToDelete.size() > 0) {
				List objectsToDeleteList = new ArrayList(objectsToDelete);
				serializedToDelete = EObjectSerializer.convert(
						objectsToDeleteList, SerializationUtils
								.getRootOnlyWithProxiesReferenceTraversal());
			}

			InternalSaveAndDeleteRequest request = new InternalSaveAndDeleteRequest(
					serializedToSave, serializedToDelete, updateByRidRequest,
					saveOptions, removeOptions);

			Map<String, Object> parameters = new HashMap<String, Object>(2);
			parameters.put("saveAndDeleteRequest", request);
			parameters.put("CLIENT_VERSION", CLIENT_VERSION);

			List execOpResults = (List) repositoryServiceSupport_
					.executeOperation("saveAndDelete_25", parameters,
							internalMethodOptions, null);

			// Only the first element is read; an empty list throws IndexOutOfBoundsException with
			// errorCaught still false.
			Object resultObject = execOpResults.get(0);
			if (resultObject instanceof InternalSaveAndDeleteResult) {
				saveAndDeleteResult = (InternalSaveAndDeleteResult) resultObject;
			} else {
				errorCaught = true;
				getRepositoryServiceTransactionSupport().setRollbackOnly();
				String detailedErrorMsg = "Error executing the operation saveAndDelete_25: server returned "
						+ "unexpected result type "
						+ resultObject.getClass().getCanonicalName();
				throw new ServiceException(detailedErrorMsg);
			}
			/*
			 * Deserialize the results that come back from the server and pass
			 * in
			 * an EObjectLookup so that the client can match up the data objects
			 * client-side that were saved with the results sent in from the
			 * server.
			 */
			EObjectSerialization returnedObjects = saveAndDeleteResult
					.getEObjectSerialization();
			if (returnedObjects != null) {
				// When nothing was sent to save, objectsToSaveList is still null at this point,
				// and the lookup is built from that null.
				IDeserializeEObjectLookup lookup = SerializationUtils
						.getLookupByOrderForEObjects(objectsToSaveList);
				IDeserializationEObjectHelper objInstantiator;
				// The merging instantiator writes returned state into the existing client EObjects
				// found through the lookup instead of making new ones.
				objInstantiator = SerializationUtils
						.getMergingEObjectInstantiator(lookup, false, true,
								null, false);
				EObjectDeserializer.convert(returnedObjects, RepositoryUtils
						.getPackageLookup(this), objInstantiator);
			}
		} catch (SerializationException se) {
			// A serialization failure after the server call marks the transaction rollback-only,
			// so saved data is not committed while the client objects are out of step with it.
			errorCaught = true;
			getRepositoryServiceTransactionSupport().setRollbackOnly();
			throw new ServiceException(
					"Error serializing/deserializing EObjects.", se);
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
		// The result is returned only after the finally block has finished the transaction.
		return saveAndDeleteResult;
	}

	/**
	 * Synchronizes the client cache with the repository.
	 * 
	 * @param syncRequest
	 * @return
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Vector synchronizeCache(InternalSynchronizeRequest syncRequest)
			throws ServiceException, DataAccessException, InvalidUsageException {
		logger_.fine("synchronizeCache:  syncRequest="
				+ syncRequest);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			return this.repositoryServiceSupport_.synchronizeCache(syncRequest,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw ex;
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Unlocks objects (by EObjects).
	 * 
	 * @param eobjects
	 * @throws ServiceException
	 * @throws DataAccessException
	 */
	public void unlockObjects(List<EObject> eobjects) throws ServiceException,
			DataAccessException {
		logger_.fine("unlockObjects:  eobjects=" + eobjects);
		// set up server call input parameters
		final InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption(
				"RepositoryType",
				this.repositoryType_);

		// core logic
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			this.repositoryServiceSupport_.unlockEObjects(eobjects,
					internalMethodOptions);
		} catch (final ServiceException ex) {
			errorCaught = true;
			throw ex;
		} catch (final DataAccessException ex) {
			errorCaught = true;
			throw ex;
		} catch (final InvalidUsageException ex) {
			errorCaught = true;
			throw new ServiceException(ex.getMessage(), ex);
		} catch (final RuntimeException ex) {
			errorCaught = true;
			throw ex;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception ex) {
				handleCleanupException(ex, errorCaught);
			}
		}
	}

	/**
	 * Merges the specified result set into the client EMF cache.
	 * 
	 * @param resultSet
	 * @param cache
	 * @param proxyResolver
	 * @param changeTracker
	 * @param newEObjects
	 * @return
	 */
	public List<Object> mergeResultSetObjectsIntoCache(
			List<? extends Object> resultSet, IClientCache cache,
			IProxyResolver proxyResolver, XMetaChangeTracker changeTracker,
			Collection<EObject> newEObjects) throws ServiceException {
		// The filtered list keeps only EObjects in their original order; mergeResultSetIntoCache
		// relies on that order to put each cached instance back at the right index.
		List<EObject> filteredResultSet = filterResultSet(resultSet);
		return mergeResultSetIntoCache(resultSet,
				filteredResultSet, cache, proxyResolver, changeTracker);
	}

	/**
	 * Merges the specified result set into the client EMF cache and discards
	 * local modifications.
	 * 
	 * @param resultSet
	 * @param cache
	 * @param proxyResolver
	 * @param changeTracker
	 */
	public List<EObject> replaceObjectsInCache(List<Object> resultSet,
			IClientCache cache, IProxyResolver proxyResolver,
			XMetaChangeTracker changeTracker) throws ServiceException {
		// Non-EObject entries are dropped here and are not in the returned list, unlike
		// mergeResultSetObjectsIntoCache, which keeps them in place.
		List<EObject> filteredResultSet = filterResultSet(resultSet);
		return replaceObjectStateInCache(resultSet, filteredResultSet, cache,
				proxyResolver, changeTracker);
	}

	/**
	 * Return the server runtime version, or null if it cannot be obtained.
	 * 
	 * @return
	 */
	public Integer getServerVersion() {
		Object version = null;

		try {
			Collection results = execRepositoryOperation(
					"getServerVersion_25", null);
			// If the operation returns an empty collection, NoSuchElementException escapes this
			// method because it is not caught.
			version = results.iterator().next();
		} catch (ServiceException e) {
			logger_.log(Level.FINE,
					"Unable to retrieve server version information", e);
		} catch (InvalidUsageException e) {
			logger_.log(Level.SEVERE,
					"Error retrieving server runtime version", e);
		} catch (DataAccessException e) {
			logger_.log(Level.SEVERE,
					"Error retrieving server runtime version", e);
		}

		// A null version from a caught exception, or any non-Integer value, reaches the warning
		// below and yields null.
		if (version instanceof Integer) {
			logger_.fine("Obtained server version " + version);

			return (Integer) version;
		}

		logger_.warning("Received unexpected server version value: " + version);
		return null;
	}

	private List<Object> mergeResultSetIntoCache(List originalResultSet,
			List<EObject> filteredResultSet, IClientCache cache,
			IProxyResolver proxyResolver, XMetaChangeTracker changeTracker)
			throws ServiceException {
		List<EObject> cachedObjects;
		try {
			cachedObjects = EObjectCacheManager.mergeObjectsIntoClientCache(
					cache, filteredResultSet, proxyResolver, changeTracker);
		} catch (EObjectCacheManagerException e) {
			throw new ServiceException("Error while merging objects into "
					+ "client cache.", e);
		}

		// The merged list holds only the EObjects, in result-set order, so one iterator step per
		// EObject slot lines each cached instance up with its position; non-EObject entries such
		// as scalar projections are left where they are. Example: [e1, "x", e2] takes cached[0] at
		// index 0 and cached[1] at index 2.
		Iterator<EObject> cachedObjectsIter = cachedObjects.iterator();
		int origResultSetSize = originalResultSet.size();
		// This writes into the caller's list in place before copying it, so the list passed in
		// must be mutable and ends up holding the cached instances too.
		for (int index = 0; index < origResultSetSize; index++) {
			Object origObj = originalResultSet.get(index);
			if (origObj instanceof EObject) {
				EObject objectFromCache = cachedObjectsIter.next();
				originalResultSet.set(index, objectFromCache);
			}
		}
		// The returned list is a separate copy, so later changes to it do not reach the caller's
		// list.
		return new ArrayList<Object>(originalResultSet);
	}

	private List<EObject> replaceObjectStateInCache(List<Object> resultSet,
			List<EObject> filteredResultSet, IClientCache cache,
			IProxyResolver proxyResolver, XMetaChangeTracker changeTracker)
			throws ServiceException {
		try {
			return EObjectCacheManager.replaceObjectStateInClientCache(cache,
					filteredResultSet, proxyResolver, changeTracker);
		} catch (EObjectCacheManagerException e) {
			throw new ServiceException("Error while replacing object state "
					+ "in cache.", e);
		}
	}

	/**
	 * Filters the result set. Only EObjects are returned in the filtered result
	 * set.
	 * 
	 * @param resultSet
	 * @return
	 */
	private List<EObject> filterResultSet(List<? extends Object> resultSet) {
		List<EObject> filteredResultSet = new ArrayList<EObject>();
		for (Object object : resultSet) {
			if (object instanceof EObject) {
				filteredResultSet.add((EObject) object);
			}
		}

		return filteredResultSet;
	}

	/**
	 * Create a proxy copy of the object passed by value.
	 * 
	 * @param object
	 * @return
	 * @throws ServiceException
	 */
	private EObject createProxyAsCopy(EObject object) throws ServiceException {
		try {
			EClass eClass = object.eClass();
			EPackage ePackage = eClass.getEPackage();
			// the proxy takes over the inflate-for-update option of the
			// original object's store
			ForUpdateOption inflateForUpdate = ((XMetaEStoreImpl) ((XMetaEStoreEObjectImpl) object)
					.eStore()).getInflateForUpdate();
			// The copy carries only the id, package, class and inflate-for-update option of the
			// original; it holds none of its feature values.
			return XMetaEObjectFactory.createEObjectProxy(ECoreUtils
					.getEObjectId(object), ePackage, eClass,
					inflateForUpdate);
		} catch (EObjectFactoryException efe) {
			throw new ServiceException("Error using factory to create "
					+ "EObjectProxy", efe);
		} catch (IdAttributeNotFoundException iane) {
			throw new ServiceException("Failed to find attribute during "
					+ "EObjectProxy creation", iane);
		}
	}

	/**
	 * Merge a resolved proxy graph into the client cache.
	 * 
	 * @param cache
	 * @param proxyResolver
	 * @param changeTracker
	 * @param eObject
	 * @throws ServiceException
	 */
	private void mergeResolvedProxyGraphIntoCache(IClientCache cache,
			IProxyResolver proxyResolver, XMetaChangeTracker changeTracker,
			EObject eObject) throws ServiceException {
		// The single object is passed as both the original and the filtered list, so the index
		// walk in mergeResultSetIntoCache replaces exactly one slot.
		List<Object> listToMerge = new ArrayList<Object>();
		listToMerge.add(eObject);
		List<EObject> filteredListToMerge = new ArrayList<EObject>();
		filteredListToMerge.add(eObject);
		mergeResultSetIntoCache(listToMerge, filteredListToMerge, cache,
				proxyResolver, changeTracker);
	}
}
