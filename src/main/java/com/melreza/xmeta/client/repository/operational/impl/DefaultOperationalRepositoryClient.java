/*
 * Repository client for the operational repository that keeps the inherited client behaviour but
 * refuses every delete. Both initialize forms end in initialize(options), which passes the options
 * first to the superclass and then to the factory that builds the operational binding. That
 * binding is then installed as the repository binding, so initialize has to be called before
 * anything relies on it. Every deleteByRid, markForDelete and markForDeleteByRid overload throws
 * DeleteNotAllowedException straight away, without using the binding or its arguments, so null or
 * empty arguments make no difference.
 */
package com.melreza.xmeta.client.repository.operational.impl;

import com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBinding;
import com.melreza.xmeta.binding.repository.operational.OperationalRepositoryBindingFactory;
import com.melreza.xmeta.client.repository.DeleteByRidOptions;
import com.melreza.xmeta.client.repository.ISynchronizeResult;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryClient;
import com.melreza.xmeta.client.repository.operational.IOperationalRepositoryClient;
import com.melreza.xmeta.client.repository.operational.OperationalRepositoryClientOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.DeleteNotAllowedException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class DefaultOperationalRepositoryClient extends AbstractDefaultRepositoryClient implements IOperationalRepositoryClient {
   
    /**
     * Stays null until initialize(options) has run.
     */
    private IOperationalRepositoryBinding operationalRepositoryBinding_ = null;

    public DefaultOperationalRepositoryClient() {
		super();
	}

    
	public void initialize() throws ServiceException, InvalidUsageException {
	    // Delegates with OperationalRepositoryClientOptions.DEFAULT, so both forms share one setup
	    // path.
	    initialize(OperationalRepositoryClientOptions.DEFAULT);
	}
	
	public void initialize(OperationalRepositoryClientOptions operationalRepositoryClientOptions) throws ServiceException, InvalidUsageException {
        // The superclass is set up with the same options before the binding is created, and the
        // binding is registered afterwards so that inherited methods use it.
        super.initialize(operationalRepositoryClientOptions);
	    operationalRepositoryBinding_ = OperationalRepositoryBindingFactory.createOperationalRepositoryBinding(operationalRepositoryClientOptions);
	    setRepositoryBinding(operationalRepositoryBinding_);
	}

    /**
     * All four deleteByRid overloads ignore the rid or rids, the package URI and the options, and
     * fail immediately; no ISynchronizeResult is ever returned.
     */
    public ISynchronizeResult deleteByRid(String rid, String packageContextURI) throws ServiceException, DataAccessException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }
    
    public ISynchronizeResult deleteByRid(String rid, String packageContextURI, DeleteByRidOptions options) throws ServiceException, DataAccessException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }
    
    public ISynchronizeResult deleteByRid(Collection rids, String packageContextURI) throws ServiceException, DataAccessException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }
    
    public ISynchronizeResult deleteByRid(Collection rids, String packageContextURI, DeleteByRidOptions options) throws ServiceException, DataAccessException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }
    
    /**
     * Both markForDelete overloads reject single objects and collections alike, so no object is
     * ever marked through this client.
     */
    public void markForDelete(EObject eObject) throws ServiceException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }
    
    public void markForDelete(Collection eObjects) throws ServiceException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }


    /**
     * Rid-based marking is rejected in the same way, whatever rid, collection or package URI is
     * given.
     */
    public void markForDeleteByRid(String rid, String pkgUri) throws ServiceException, DataAccessException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }

    public void markForDeleteByRid(Collection rids, String pkgUri) throws ServiceException, DataAccessException, InvalidUsageException {
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }
}
