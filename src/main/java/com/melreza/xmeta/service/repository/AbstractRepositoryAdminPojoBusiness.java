/*
 * Wraps each repository-administration operation in an automatic transaction. Each method begins a
 * transaction if needed, forwards its arguments to the RepositoryAdminServiceSupport held in
 * repositoryAdminServiceSupport_, and finishes the transaction in a finally block whether the call
 * returned or threw. Failures of the forwarded call are rethrown unchanged after a local
 * errorCaught flag is set. That flag goes to handleCleanupException together with any exception
 * from finishing the transaction. setRepositoryAdminServiceSupport must run before any operation,
 * because it both stores the support and wires the transaction support between this object and the
 * support.
 */
package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.service.AbstractTransactionalPojoBusiness;
import com.melreza.xmeta.shared.repository.ILocalRepositoryAdminBusiness;

import java.util.Collection;
import java.util.Vector;

/**
 * This class is the implementation of ILocalRepositoryAdminBusiness
 *
 */
public abstract class AbstractRepositoryAdminPojoBusiness
        extends AbstractTransactionalPojoBusiness
        implements ILocalRepositoryAdminBusiness
{
    /**
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void registerPersistentEPackage(String epackageXmi)
            throws ServiceException, InvalidUsageException, DataAccessException
    {
        // errorCaught stays false unless the forwarded call throws one of the caught types; it is
        // handed to handleCleanupException so the finally block can report whether an exception is
        // already on its way to the caller.
        boolean errorCaught = false;
        try {
            // The transaction is started outside the main try, so if starting fails the finally
            // block is never entered and finishTransactionAsNeeded is not called.
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            // InvalidStateException is not in this method's throws clause, so it is turned into a
            // ServiceException that carries only its localized message.
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            repositoryAdminServiceSupport_.registerPersistentEPackage(epackageXmi);
        } catch (ServiceException e) {
            // Each catch branch sets the flag and rethrows the same exception object, so callers
            // see the original type and stack trace; the branches exist only to record that the
            // call failed.
            errorCaught = true;
            throw e;
        } catch (DataAccessException e) {
            errorCaught = true;
            throw e;
        } catch (InvalidUsageException e) {
            errorCaught = true;
            throw e;
        } catch (RuntimeException e) {
            // RuntimeException is caught as well, so unchecked failures inside the support are
            // flagged the same way as checked ones, including a NullPointerException when no
            // support has been set.
            errorCaught = true;
            throw e;
        } finally {
            try {
                // Runs on success and on failure alike, so every forwarded call that got past the
                // begin step is followed by an attempt to finish the transaction.
                finishTransactionAsNeeded();
            } catch (Exception e) {
                // Any exception from finishing, checked or not, is passed to
                // handleCleanupException together with errorCaught instead of leaving the finally
                // block directly.
                handleCleanupException(e, errorCaught);
            }
        }
    }

    /**
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void unregisterEPackage(String epackageName, UnregisterEPackageOptions options)
            throws ServiceException, InvalidUsageException, DataAccessException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // Same begin, forward and finish pattern as registerPersistentEPackage; epackageName
            // and options are passed through untouched.
            repositoryAdminServiceSupport_.unregisterEPackage(epackageName, options);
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public Vector getRegisteredEPackageNames() throws ServiceException
    {
        // Methods that declare only ServiceException catch only it and RuntimeException, matching
        // their narrower throws clause; the transaction is still begun and finished around the
        // call.
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // The returned Vector is computed before the finally block runs, so
            // finishTransactionAsNeeded completes before the caller receives the value; this
            // method neither copies nor checks it.
            return repositoryAdminServiceSupport_.getRegisteredEPackageNames();
        } catch (ServiceException e) {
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public Vector getRegisteredPersistentEPackageNames() throws ServiceException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // As above, the support's Vector is returned as is once the transaction has been
            // finished.
            return repositoryAdminServiceSupport_.getRegisteredPersistentEPackageNames();
        } catch (ServiceException e) {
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public boolean isEPackageRegistered(String nsUri) throws ServiceException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // nsUri is forwarded as given, and the boolean comes straight from the support.
            return repositoryAdminServiceSupport_.isEPackageRegistered(nsUri);
        } catch (ServiceException e) {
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public String getRegisteredEPackage(String ePackageName) throws ServiceException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // The public name drops the AsXmi suffix, but the result is the String returned by
            // getRegisteredEPackageAsXmi for ePackageName.
            return repositoryAdminServiceSupport_.getRegisteredEPackageAsXmi(ePackageName);
        } catch (ServiceException e) {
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public Vector getRegisteredEPackageAndDependencies(String ePackageName) throws ServiceException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // Returns the support's Vector for the named package and its dependencies unchanged.
            return repositoryAdminServiceSupport_.getRegisteredEPackageAndDependenciesAsXmi(ePackageName);
        } catch (ServiceException e) {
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void unlockAllObjects()
            throws ServiceException, DataAccessException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // This overload takes no session and forwards to the support's no-argument
            // unlockAllObjects; the next method passes a sessionId instead.
            repositoryAdminServiceSupport_.unlockAllObjects();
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void unlockAllObjects(String sessionId)
            throws ServiceException, DataAccessException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            repositoryAdminServiceSupport_.unlockAllObjects(sessionId);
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void unlockByRid(Collection rids, String sessionId)
            throws ServiceException, DataAccessException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // rids is a raw Collection handed on unchanged together with sessionId; this method
            // does no checks on either.
            repositoryAdminServiceSupport_.unlockByRid(rids, sessionId);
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void cleanupAbandonedLocks()
            throws ServiceException, DataAccessException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // The no-argument overload leaves any grace period to the support; the overload below
            // passes one explicitly.
            repositoryAdminServiceSupport_.cleanupAbandonedLocks();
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void cleanupAbandonedLocks(int gracePeriod)
            throws ServiceException, DataAccessException
    {
        boolean errorCaught = false;
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            // gracePeriod is passed on as given; this method applies no range check, so zero or
            // negative values reach the support.
            repositoryAdminServiceSupport_.cleanupAbandonedLocks(gracePeriod);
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
     * This method is part of the ILocalRepositoryAdminBusiness interface
     */
    public void deleteAllObjects(String nsUri) throws ServiceException
    {
        // deleteAllObjects differs from the methods above: it keeps no errorCaught flag, does not
        // call handleCleanupException, and lists only ServiceException in its throws clause.
        try {
            BeginAutoCommitTransactionIfNeeded();
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        // There is no catch here, so any exception from the support propagates once the finally
        // block has run, unless that block itself throws.
        try {
            repositoryAdminServiceSupport_.deleteAllObjects(nsUri);
        } finally {
            try {
                // Only InvalidStateException from finishing is converted to a ServiceException;
                // any other exception from finishTransactionAsNeeded leaves this method as thrown.
                finishTransactionAsNeeded();
            } catch (InvalidStateException e) {
                throw new ServiceException(e.getLocalizedMessage());
            }
        }
    }

    /**
     * This method is part of the support for dependency injection.
     * It sets the RepositoryAdminServiceSupport to use for common capability
     */
    protected void setRepositoryAdminServiceSupport(RepositoryAdminServiceSupport repositoryAdminServiceSupport)
            throws ServiceException
    {
        // The field is assigned first so that the later call on repositoryAdminServiceSupport_ in
        // this method uses the new support.
        repositoryAdminServiceSupport_ = repositoryAdminServiceSupport;
        // The base class's transaction support is set to the support's getRepositoryAdmin()
        // result.
        setTransactionSupport(repositoryAdminServiceSupport.getRepositoryAdmin());
        // The support in turn receives the base class's repository-service transaction support, so
        // the wiring runs in both directions: the base gets the admin, and the support gets the
        // transaction support.
        repositoryAdminServiceSupport_.setRepositoryServiceTransactionSupport(getRepositoryServiceTransactionSupport());
    }

    /**
     * Null until setRepositoryAdminServiceSupport runs; every public method dereferences it inside
     * its try block, so a call made earlier ends in a NullPointerException after the transaction
     * was begun.
     */
    private RepositoryAdminServiceSupport repositoryAdminServiceSupport_ = null;

}
