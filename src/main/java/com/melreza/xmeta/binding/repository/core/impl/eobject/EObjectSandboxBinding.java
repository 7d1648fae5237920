/*
 * Binds sandbox repository operations to a server-side repository service, passing EObject-level
 * requests through as named operations. The constructor wires all collaborators, so the three
 * initialize overloads refuse to run. Each public operation builds an InternalMethodOptions
 * carrying this binding's repository type plus a map of named arguments, then hands both to
 * executeOperation. That helper opens an auto-commit transaction if one is needed, runs the
 * operation through the repository service support and always finishes the transaction afterwards,
 * whether or not the call failed.
 */
package com.melreza.xmeta.binding.repository.core.impl.eobject;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.core.ISandboxBinding;
import com.melreza.xmeta.binding.repository.core.impl.SandboxBusinessBinding;
import com.melreza.xmeta.binding.repository.impl.eobject.AbstractEObjectRepositoryBinding;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidResult;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.service.repository.RepositoryServiceSupport;
import com.melreza.xmeta.service.repository.core.SandboxAdminServiceSupport;
import com.melreza.xmeta.service.repository.core.SandboxServiceSupport;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class EObjectSandboxBinding extends AbstractEObjectRepositoryBinding implements ISandboxBinding {

    /** Class logger */
    private static final Logger logger_ = Logger.getLogger(SandboxBusinessBinding.class.getName());

    /**
     * Constructor
     * 
     * @param repositoryType the repository type
     * @param rss the non-null repository service support instance.
     * @param rass the non-null repository admin service support instance.
     * @throws ServiceException if an error occurs during construction
     */
    public EObjectSandboxBinding(RepositoryType repositoryType, SandboxServiceSupport rss, SandboxAdminServiceSupport rass)
            throws ServiceException {
        // The transaction support comes from rss before any setter runs, so rss must be non-null
        // here or construction fails immediately.
        super(rss.getRepositoryServiceTransactionSupport());
        // repositoryType must be non-null, since toString() is called on it before it is stored.
        logger_.fine("Constructing an EObjectSandboxBinding for repositoryType " + repositoryType.toString());
        setRepositoryServiceSupport(rss);
        setRepositoryAdminServiceSupport(rass);
        setRepositoryType(repositoryType);
    }

    /**
     * Unsupported; use the constructor instead.
     */
    public void initialize(SandboxServiceSupport rss) throws ServiceException {
        // Throwing keeps a second initialization path from overwriting the state the constructor
        // already set.
        throw new UnsupportedOperationException(
                "EObjectSandboxBinding initialization is done by the constructor, not by calling initialize.");
    }

    /**
     * Unsupported; use the constructor instead.
     */
    public void initialize(RepositoryType repositoryType) throws ServiceException {
        throw new UnsupportedOperationException(
                "EObjectSandboxBinding initialization is done by the constructor, not by calling initialize.");
    }

    public void initialize(RepositoryType repositoryType, IRepositoryBusiness rspBusiness,
            IBusinessReleaser businessReleaser) throws ServiceException {
        throw new UnsupportedOperationException(
                "EObjectSandboxBinding initialization is done by the constructor, not by calling initialize.");
    }

    public InternalUpdateByRidResult updateByRid(final InternalUpdateByRidRequest updateByRidRequest,
            final InternalSaveOptions updateByRidOptions) throws RemoteException, ServiceException,
            InvalidUsageException, DataAccessException {
        // The repository type travels as an option so the server can route the request to the
        // right repository.
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        InternalUpdateByRidResult result = null;
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());

        // Capacity 2 matches the two entries put below.
        final Map<String,Object> extensionMap = new HashMap<String, Object>(2);
        extensionMap.put("updateByRidRequest", updateByRidRequest);
        extensionMap.put("updateByRidOptions", updateByRidOptions);

        // The server receives the request and options by their map keys, so these key strings must
        // match what the server side reads.
        final Collection results = executeOperation("updateByRid", internalMethodOptions, extensionMap);

        // Only the first element is used; for a result collection [r, x] where r is an
        // InternalUpdateByRidResult, r is returned and x is ignored. A null or empty collection,
        // or a first element of another type, becomes a ServiceException naming the problem.
        if (results != null && !results.isEmpty()) {
            Object real = results.iterator().next();
            if (real instanceof InternalUpdateByRidResult) result = (InternalUpdateByRidResult) real;
            else
                throw new ServiceException("Error executing the operation updateByRid: server returned unexpected result type "
                        + real.getClass().getCanonicalName());
        } else
            throw new ServiceException("Error executing the operation updateByRid: unexpected null/empty value returned by server");

        return result;
    }

    public List loadObjectsByRid(final List<String> ridsToLoad,
            final String nsUri, final InternalLoadObjectsByRidOptions internalLoadOptions) throws ServiceException, InvalidUsageException,
            DataAccessException {
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());
        
        final Map<String,Object> extensionMap = new HashMap<String, Object>();
        extensionMap.put("loadRids", ridsToLoad);
        extensionMap.put("loadModelNsUri", nsUri);
        extensionMap.put("loadOptions", internalLoadOptions);
        
        List loadedEObjs;
        
        // The returned Collection is cast straight to List, so a null result is returned as null
        // and a non-List collection raises ClassCastException here.
        loadedEObjs = (List)executeOperation("loadEObjectsByRid_251", internalMethodOptions, extensionMap);
        
        return loadedEObjs;
    }
    
    public void unlockByRid(final Collection<String> rids, final String sessionId) throws ServiceException, DataAccessException, InvalidUsageException {
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());
        
        final Map<String,Object> extensionMap = new HashMap<String, Object>();
        extensionMap.put("rids", rids);
        extensionMap.put("sessionId", sessionId);
        // Any result of the unlock operation is discarded; failures surface only as the declared
        // exceptions.
        executeOperation("unlockByRid", internalMethodOptions, extensionMap);
    }
    
    public void unlockAllObjects(final String sessionId) throws ServiceException, DataAccessException, InvalidUsageException {
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());
        final Map<String,Object> extensionMap = new HashMap<String, Object>();
        extensionMap.put("sessionID", sessionId);
        executeOperation("unlockAllObjects", internalMethodOptions, extensionMap);
    }
    
    /**
     * Shares the operation name with the session variant but sends an empty argument map, so the
     * server tells the two apart only by the missing session entry.
     */
    public void unlockAllObjects() throws ServiceException, DataAccessException, InvalidUsageException {
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());
        final Map<String,Object> extensionMap = new HashMap<String, Object>();
        executeOperation("unlockAllObjects", internalMethodOptions, extensionMap);
    }
    
    public void deleteAllObjects(final String nsUri) throws ServiceException, InvalidUsageException, DataAccessException {
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());
        final Map<String,Object> extensionMap = new HashMap<String, Object>();
        extensionMap.put("nsUri", nsUri);
        executeOperation("deleteAllObjects", internalMethodOptions, extensionMap);
    }

    /**
     * Central path for every operation in this class; callers supply the operation name, options
     * and argument map, and receive the server's raw result collection.
     */
    private Collection executeOperation(final String operationName,
            final InternalMethodOptions internalMethodOptions,
            final Map<String,Object> extensionMap)
                throws ServiceException, DataAccessException, InvalidUsageException {
        Collection results = null;
        boolean errorCaught;
        
        try {
            // A failure to begin the transaction is rethrown as ServiceException carrying only its
            // message; the method then exits before the second try, so finishTransactionAsNeeded
            // is not reached.
            BeginAutoCommitTransactionIfNeeded();
            // The flag is set only after the transaction has begun, which is the only way control
            // reaches the finally block that reads it.
            errorCaught = false;
        } catch (InvalidStateException e) {
            throw new ServiceException(e.getLocalizedMessage());
        }
        try {
            RepositoryServiceSupport rss = getRepositoryServiceSupport();
            // The null last argument means no user information accompanies the call.
            results = rss.executeOperation(operationName, extensionMap, internalMethodOptions, null); // no user info passed
        } catch (ServiceException e) {
            // Each catch marks the failure before rethrowing so the cleanup in finally knows the
            // operation itself did not succeed.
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
                // Runs on both success and failure, so an auto-commit transaction begun above is
                // always completed.
                finishTransactionAsNeeded();
            } catch (Exception e) {
                // Cleanup errors go to handleCleanupException together with errorCaught; if that
                // call throws, Java lets the new exception replace any one already propagating
                // from the catch blocks.
                handleCleanupException(e, errorCaught);
            }
        }
        return results;
    }

}
