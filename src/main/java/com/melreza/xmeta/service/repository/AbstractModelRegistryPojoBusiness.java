/*
 * Exposes model-registry operations (table create and drop scripts, ECore and physical-mapping
 * artifacts, compiled archives, deploy and undeploy, deployment queries) by forwarding each one to
 * a ModelRegistryServiceSupport delegate inside a transaction bracket. Every overload without a
 * repository type passes RepositoryType.ACTIVE to its twin, and the twin does all the work. The
 * twin calls BeginAutoCommitTransactionIfNeeded, calls the delegate, and always calls
 * finishTransactionAsNeeded in a finally block. setModelRegistryServiceSupport must run before any
 * operation, because it stores the delegate and wires the transaction support that both objects
 * share.
 */
package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.service.AbstractTransactionalPojoBusiness;
import com.melreza.xmeta.shared.repository.ILocalModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;

/**
 * Abstract common business code shared by all model registry pojo (model
 * services) classes.
 */
public abstract class AbstractModelRegistryPojoBusiness extends
		AbstractTransactionalPojoBusiness implements
		ILocalModelRegistryBusiness {

	/**
	 * Null until setModelRegistryServiceSupport runs; every forwarding method dereferences it, so
	 * the setter has to come first.
	 */
	private ModelRegistryServiceSupport modelRegistryServiceSupport_ = null;

	/**
	 * Sets the model registry service business object that this service
	 * delegates to.
	 * 
	 * @param modelRegistryServiceSupport
	 *            <code>ModelRegistryServiceSupport</code> the model registry
	 *            service business object
	 * @throws ServiceException
	 *             on internal exception
	 */
	protected void setModelRegistryServiceSupport(
			ModelRegistryServiceSupport modelRegistryServiceSupport)
			throws ServiceException {
		// The field is assigned before the transaction wiring, so it is already set even if a
		// later step throws. A null argument fails with NullPointerException at
		// getModelRegistry(), leaving the field null. The hand-back runs after
		// setTransactionSupport, so the delegate receives whatever repository transaction support
		// that call set up.
		modelRegistryServiceSupport_ = modelRegistryServiceSupport;

		// This service delegates all its transactional method calls to
		// modelRegistryServiceSupport_, so both share the same transaction
		// support.
		setTransactionSupport(modelRegistryServiceSupport.getModelRegistry());

		// Hand the resulting repository transaction support back to the
		// delegate.
		modelRegistryServiceSupport_
				.setRepositoryServiceTransactionSupport(getRepositoryServiceTransactionSupport());
	}

	/**
	 * Get a create tables script for the given model's ECore mapping.
	 * 
	 * @param nsUri
	 *            the namespace uri of the ECore model
	 * @param dbType
	 *            the type of database that the create tables script is for
	 * @return create tables script
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * @throws ServiceException
	 */
	public ModelArtifact getTablesCreateScript(String nsUri, DatabaseType dbType)
			throws InvalidUsageException, DataAccessException, ServiceException {
		// Shorthand for the ACTIVE repository; callers that need another repository type use the
		// three-argument overload.
		return this.getTablesCreateScript(nsUri, dbType,
				RepositoryType.ACTIVE);

	}

	/**
	 * Get a create tables script for the given model's ECore mapping.
	 * 
	 * @param nsUri
	 *            the namespace uri of the ECore model
	 * @param dbType
	 *            the type of database that the create tables script is for
	 * @param repositoryType
	 *            the type of repository
	 * @return create tables script
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * @throws ServiceException
	 */
	public ModelArtifact getTablesCreateScript(String nsUri,
			DatabaseType dbType, RepositoryType repositoryType)
			throws InvalidUsageException, DataAccessException, ServiceException {

		// Stays false on a normal return and is set to true in each catch below. The finally block
		// passes it to handleCleanupException, so cleanup knows whether a delegate exception is
		// already on its way out. For example, if the delegate throws DataAccessException and
		// finishTransactionAsNeeded then fails, the handler receives that cleanup exception with
		// true.
		boolean errorCaught = false;
		try {
			// The begin step sits in its own try, ahead of the main try. If it fails, the method
			// exits before the finally below and finishTransactionAsNeeded is not called. Only
			// InvalidStateException is converted, into a ServiceException that carries just its
			// localized message; other exceptions from this call pass through unchanged.
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The return value is computed before the finally block runs, so transaction finishing
			// happens after the delegate has produced its script. A failure in that finishing can
			// still turn this call into an exception.
			return modelRegistryServiceSupport_.getTablesCreateScript(nsUri,
					dbType, repositoryType);

		} catch (ServiceException e) {
			// Each catch rethrows the same exception object unchanged; its only job is to record
			// the flag before the finally block runs.
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
		} catch (RuntimeException e) {
			// An Error is not caught by any of these clauses, so it reaches the finally block with
			// the flag still false.
			errorCaught = true;
			throw e;
		} finally {
			// Any Exception from finishing the transaction goes to handleCleanupException instead
			// of propagating straight out. If that handler throws, Java discards the exception
			// that was in flight and the handler's exception propagates instead.
			try {
				finishTransactionAsNeeded();
			} catch (Exception e) {
				handleCleanupException(e, errorCaught);
			}

		}
	}

	/**
	 * Get a drop tables script for the given model's ECore mapping.
	 * 
	 * @param nsUri
	 *            the namespace uri of the ECore model
	 * @param dbType
	 *            the type of database that the drop tables script is for
	 * @return drop tables script
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * @throws ServiceException
	 */
	public ModelArtifact getTablesDropScript(String nsUri, DatabaseType dbType)
			throws InvalidUsageException, DataAccessException, ServiceException {
		// Same ACTIVE defaulting as the create-script overload.
		return this.getTablesDropScript(nsUri, dbType,
				RepositoryType.ACTIVE);
	}

	/**
	 * Get a drop tables script for the given model's ECore mapping.
	 * 
	 * @param nsUri
	 *            the namespace uri of the ECore model
	 * @param dbType
	 *            the type of database that the drop tables script is for
	 * @param repositoryType
	 *            the type of repository
	 * @return drop tables script
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * @throws ServiceException
	 */
	public ModelArtifact getTablesDropScript(String nsUri, DatabaseType dbType,
			RepositoryType repositoryType) throws InvalidUsageException,
			DataAccessException, ServiceException {

		// Same bracket as getTablesCreateScript: begin, delegate, then finish in finally, with the
		// flag marking a delegate failure.
		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The delegate's result is returned as is; no checks are made here on the namespace
			// URI or database type.
			return modelRegistryServiceSupport_.getTablesDropScript(nsUri,
					dbType, repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE, like the other single-target lookups.
	 */
	public ModelArtifact getModelPhysicalMappingArtifact(String nsUri)
			throws InvalidUsageException, DataAccessException, ServiceException {
		return this.getModelPhysicalMappingArtifact(nsUri,
				RepositoryType.ACTIVE);
	}

	public ModelArtifact getModelPhysicalMappingArtifact(String nsUri,
			RepositoryType repositoryType) throws InvalidUsageException,
			DataAccessException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Read-only lookup, but it still runs inside the same begin and finish bracket as the
			// write operations.
			return modelRegistryServiceSupport_
					.getModelPhysicalMappingArtifact(nsUri, repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * The archive is fetched from the ACTIVE repository unless the two-argument overload is used.
	 */
	public IModelArchive getCompiledModelArchive(String nsUri)
			throws InvalidUsageException, DataAccessException, ServiceException {
		return this.getCompiledModelArchive(nsUri, RepositoryType.ACTIVE);
	}

	public IModelArchive getCompiledModelArchive(String nsUri,
			RepositoryType repositoryType) throws InvalidUsageException,
			DataAccessException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The archive object comes straight from the delegate and is not wrapped or inspected
			// here.
			return modelRegistryServiceSupport_.getCompiledModelArchive(nsUri,
					repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public ModelArtifact getModelEcore(String nsUri)
			throws InvalidUsageException, DataAccessException, ServiceException {

		return this.getModelEcore(nsUri, RepositoryType.ACTIVE);
	}

	public ModelArtifact getModelEcore(String nsUri,
			RepositoryType repositoryType) throws InvalidUsageException,
			DataAccessException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The ECore artifact returned is whatever the delegate resolves for this URI and
			// repository type.
			return modelRegistryServiceSupport_.getModelEcore(nsUri,
					repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * The collection is raw, so no element type is enforced at compile time; it is handed to the
	 * delegate unchanged.
	 */
	public void deployModelArtifacts(Collection artifacts)
			throws DataAccessException, InvalidUsageException, ServiceException {
		this.deployModelArtifacts(artifacts, RepositoryType.ACTIVE);
	}

	public void deployModelArtifacts(Collection artifacts,
			RepositoryType repositoryType) throws DataAccessException,
			InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Nothing is returned, so the operation completes once the delegate call and
			// finishTransactionAsNeeded have both finished without throwing. Any failure in either
			// step surfaces to the caller.
			modelRegistryServiceSupport_.deployModelArtifacts(artifacts,
					repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE; the artifact is identified by its namespace URI and name
	 * together.
	 */
	public ModelArtifact getModelArtifact(String nsUri, String name)
			throws DataAccessException, InvalidUsageException, ServiceException {

		return this.getModelArtifact(nsUri, name, RepositoryType.ACTIVE);
	}

	public ModelArtifact getModelArtifact(String nsUri, String name,
			RepositoryType repositoryType) throws DataAccessException,
			InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Both identifying values are passed to the delegate unchanged; lookup and any
			// not-found handling happen there.
			return modelRegistryServiceSupport_.getModelArtifact(nsUri, name,
					repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public Collection getModelArtifacts(String nsUri)
			throws DataAccessException, InvalidUsageException, ServiceException {

		return this.getModelArtifacts(nsUri, RepositoryType.ACTIVE);
	}

	public Collection getModelArtifacts(String nsUri,
			RepositoryType repositoryType) throws DataAccessException,
			InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Returns the delegate's raw Collection directly.
			return modelRegistryServiceSupport_.getModelArtifacts(nsUri,
					repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public void undeployModelArtifact(String nsUri, String artifactName)
			throws DataAccessException, InvalidUsageException, ServiceException {

		this.undeployModelArtifact(nsUri, artifactName, RepositoryType.ACTIVE);
	}

	public void undeployModelArtifact(String nsUri, String artifactName,
			RepositoryType repositoryType) throws DataAccessException,
			InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// A delegate failure here reaches the caller only after the finally block has tried to
			// finish the transaction.
			modelRegistryServiceSupport_.undeployModelArtifact(nsUri,
					artifactName, repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * No InvalidUsageException is declared here, matching the two-argument form below.
	 */
	public Collection getAllDeployedModels() throws DataAccessException,
			ServiceException {

		return this.getAllDeployedModels(RepositoryType.ACTIVE);
	}

	public Collection getAllDeployedModels(RepositoryType repositoryType)
			throws DataAccessException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The catch list drops InvalidUsageException because the delegate call is only
			// declared to throw ServiceException and DataAccessException.
			return modelRegistryServiceSupport_
					.getAllDeployedModels(repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (RuntimeException e) {
			// Unchecked exceptions are still flagged, so cleanup sees them the same way as the
			// checked ones.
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public Collection getAllUpgradedModels() throws DataAccessException,
			ServiceException {

		return this.getAllUpgradedModels(RepositoryType.ACTIVE);
	}

	public Collection getAllUpgradedModels(RepositoryType repositoryType)
			throws DataAccessException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Same three-catch shape as getAllDeployedModels, since the same two checked
			// exceptions are declared.
			return modelRegistryServiceSupport_
					.getAllUpgradedModels(repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public boolean isModelDeployed(String nsUri) throws DataAccessException,
			ServiceException {

		return this.isModelDeployed(nsUri, RepositoryType.ACTIVE);
	}

	public boolean isModelDeployed(String nsUri, RepositoryType repositoryType)
			throws DataAccessException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The boolean comes straight from the delegate. If finishTransactionAsNeeded fails and
			// handleCleanupException throws, the caller gets that exception instead of the
			// boolean.
			return modelRegistryServiceSupport_.isModelDeployed(nsUri,
					repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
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
	 * Unlike isModelDeployed, this one declares InvalidUsageException, so its two-argument form
	 * catches four exception types.
	 */
	public boolean isModelUpgraded(String nsUri) throws DataAccessException,
			InvalidUsageException, ServiceException {

		return this.isModelUpgraded(nsUri, RepositoryType.ACTIVE);
	}

	public boolean isModelUpgraded(String nsUri, RepositoryType repositoryType)
			throws DataAccessException, InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The delegate decides what counts as upgraded; this method only brackets the call in
			// a transaction.
			return modelRegistryServiceSupport_.isModelUpgraded(nsUri,
					repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public Collection getModelDeploymentHistoryByNsUri(String nsUri)
			throws DataAccessException, InvalidUsageException, ServiceException {

		return this
				.getModelDeploymentHistoryByNsUri(nsUri, RepositoryType.ACTIVE);
	}

	public Collection getModelDeploymentHistoryByNsUri(String nsUri,
			RepositoryType repositoryType) throws DataAccessException,
			InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Returns the delegate's history collection without copying or sorting it.
			return modelRegistryServiceSupport_
					.getModelDeploymentHistoryByNsUri(nsUri, repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public Collection getModelDisabledArtifacts(String nsUri)
			throws DataAccessException, InvalidUsageException, ServiceException {

		return this.getModelDisabledArtifacts(nsUri, RepositoryType.ACTIVE);
	}

	public Collection getModelDisabledArtifacts(String nsUri,
			RepositoryType repositoryType) throws DataAccessException,
			InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Returns the delegate's raw Collection directly.
			return modelRegistryServiceSupport_.getModelDisabledArtifacts(
					nsUri, repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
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
	 * Defaults to RepositoryType.ACTIVE.
	 */
	public DatabaseType getDbType() throws InvalidUsageException,
			ServiceException {
		return this.getDbType(RepositoryType.ACTIVE);
	}

	public DatabaseType getDbType(RepositoryType repositoryType)
			throws InvalidUsageException, ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// The only delegate call here whose declared checked exceptions leave out
			// DataAccessException, so that catch is absent below.
			return modelRegistryServiceSupport_.getDbType(repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (InvalidUsageException e) {
			errorCaught = true;
			throw e;
		} catch (RuntimeException e) {
			// As elsewhere, the unchecked-exception catch sets the flag before the finally block
			// runs.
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
	 * Defaults to RepositoryType.ACTIVE; the lookup key is a model name rather than a namespace
	 * URI.
	 */
	public String getModelCurrentNsUriByModelName(String modelName)
			throws DataAccessException, ServiceException {
		return this.getModelCurrentNsUriByModelName(modelName,
				RepositoryType.ACTIVE);
	}

	public String getModelCurrentNsUriByModelName(String modelName,
			RepositoryType repositoryType) throws DataAccessException,
			ServiceException {

		boolean errorCaught = false;
		try {
			BeginAutoCommitTransactionIfNeeded();
		} catch (InvalidStateException e) {
			throw new ServiceException(e.getLocalizedMessage());
		}
		try {
			// Maps the model name to a namespace URI through the delegate, which could then be
			// passed to the URI-keyed methods above.
			return modelRegistryServiceSupport_
					.getModelCurrentNsUriByModelName(modelName, repositoryType);

		} catch (ServiceException e) {
			errorCaught = true;
			throw e;
		} catch (DataAccessException e) {
			errorCaught = true;
			throw e;
		} catch (RuntimeException e) {
			errorCaught = true;
			throw e;
		} finally {
			try {
				finishTransactionAsNeeded();
			} catch (Exception e) {
				// The last use of the shared cleanup pattern; any change to the error-flag
				// contract has to be applied to every method in this class.
				handleCleanupException(e, errorCaught);
			}

		}
	}

}
