/*
 * Binds a sandbox business object to the repository superclass. When that object is a stateful
 * remote EJB, the binding also keeps the object's serialized handle registered on the server while
 * the binding is in use. initialize stores the repository type, the business object, its handle
 * and its releaser. beginTransaction registers the handle through the cacheEjbHandleForCleanup
 * operation before a transaction starts. release removes it through uncacheEjbHandleForCleanup
 * when no transaction is open, then frees the business object. updateByRid is sent as a generic
 * server operation, and its single result is checked for type.
 */
package com.melreza.xmeta.binding.repository.core.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.core.ISandboxBinding;
import com.melreza.xmeta.binding.repository.core.ISandboxBusinessFactory;
import com.melreza.xmeta.binding.repository.core.SandboxBusinessFactoryFactory;
import com.melreza.xmeta.binding.repository.impl.AbstractRepositoryBusinessBinding;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidResult;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.service.repository.core.SandboxPojoBusiness;
import com.melreza.xmeta.shared.EjbServiceHandle;
import com.melreza.xmeta.shared.EjbServiceHandleException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBObject;

public class SandboxBusinessBinding extends AbstractRepositoryBusinessBinding implements ISandboxBinding
{
    private static final Logger logger_ = Logger
            .getLogger(SandboxBusinessBinding.class.getName());

    private ISandboxBusiness sandboxBusiness_ = null;
    /**
     * Null when getEjbHandle found no handle to send, that is for the local pojo class, a
     * stateless session bean or an object that is not an EJBObject; in that case no server caching
     * takes place.
     */
    private Object serializedServiceHandle_ = null;
    /**
     * True from a successful cacheEjbHandleForCleanup call until a successful
     * uncacheEjbHandleForCleanup call, so the handle is sent at most once per caching period.
     */
    private boolean cachedSerializedServiceHandle_ = false;
    private IBusinessReleaser releaser_ = null;

    public void initialize(RepositoryType repositoryType) throws ServiceException
    {
        // The repository type is set before the factory runs, so it is in place even if creating
        // the business object fails.
        setRepositoryType(repositoryType);
        ISandboxBusinessFactory factory = SandboxBusinessFactoryFactory
                .createSandboxBusinessFactory();
        sandboxBusiness_ = factory.createSandboxBusiness(repositoryType);
        // The handle is taken before the releaser is created; if getEjbHandle throws,
        // sandboxBusiness_ is already set but releaser_ and the superclass are not.
        serializedServiceHandle_ = getEjbHandle(sandboxBusiness_);
        releaser_ = factory.createBusinessReleaser();
        setRepositoryBusiness(sandboxBusiness_);
    }

    public void initialize(RepositoryType repositoryType,
            IRepositoryBusiness repositoryBusiness, IBusinessReleaser releaser)
            throws ServiceException
    {
        // The type check runs before any field is touched, so a rejected business object leaves
        // the binding as it was.
        if ((repositoryBusiness instanceof ISandboxBusiness) == false)
        {
            String msg = "SandboxBusinessBinding must be initialized with an implementation of ISandboxBusiness.  Was initialized with a "
                    + repositoryBusiness.getClass().getName();
            throw new ServiceException(msg);
        }
        setRepositoryType(repositoryType);
        sandboxBusiness_ = (ISandboxBusiness) repositoryBusiness;
        releaser_ = releaser;
        // The handle is derived from the injected object in the same way as for a factory-made
        // one.
        serializedServiceHandle_ = getEjbHandle(sandboxBusiness_);
        setRepositoryBusiness(sandboxBusiness_);
    }

    // override beginTransaction to cache the ejb handle before starting a
	// transaction
	@Override
	public synchronized void beginTransaction() throws ServiceException,
        InvalidStateException
    {
    	//if we have an ejb handle, and it is not cached on the server, cache it first
        if ((serializedServiceHandle_ != null)
                && (cachedSerializedServiceHandle_ == false))
        {
            logger_.fine("caching serialized service handle to server");
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("ejbHandle", serializedServiceHandle_);
            try
            {
                // The handle travels under the key ejbHandle, the same key release uses to remove
                // it.
                sandboxBusiness_.executeOperation("cacheEjbHandleForCleanup",
                        parameters);
                // The flag is set only after the call succeeds. A failed attempt therefore throws
                // without starting the transaction, and the next beginTransaction tries to cache
                // the handle again.
                cachedSerializedServiceHandle_ = true;
            }
            catch (Exception e)
            {
                String msg = "Error caching service handle on server: "
                        + e.getMessage();
                logger_.log(Level.SEVERE, msg, e);
                throw new ServiceException(msg, e);
            }
        }

        //begin the transaction
        super.beginTransaction();
    }

    public void release() throws ServiceException
    {
    	//if the ejb handle is cached
        if ((serializedServiceHandle_ != null)
                && (cachedSerializedServiceHandle_ == true))
        {
        	//check to see if we are in a transaction.  If we are, leave the handle cached.
            boolean notInTx = false;
            try
            {
                // If the state cannot be read, notInTx stays false and the handle stays cached,
                // just as it would inside a transaction.
                notInTx = (isInTransaction() == false);
            }
            catch (ServiceException e)
            {
                logger_.log(Level.FINE, "Error determining transactional state",
                        e);
            }
            //if we are not in a transaction, go ahead and uncache the handle
            if (notInTx)
            {
                logger_.fine("removing cached serialized service handle from server");
                Map<String, Object> parameters = new HashMap<String, Object>();
                parameters.put("ejbHandle", serializedServiceHandle_);

                try
                {
                    // If removal fails, the exception leaves before the releaser runs, so the
                    // business object stays bound and the flag stays true.
                    sandboxBusiness_.executeOperation(
                            "uncacheEjbHandleForCleanup", parameters);
                }
                catch (Exception e)
                {
                    String msg = "Error caching service handle on server: "
                            + e.getMessage();
                    logger_.log(Level.SEVERE, msg, e);
                    throw new ServiceException(msg, e);
                }
                cachedSerializedServiceHandle_ = false;
            }
        }
        //release the client side bindings
        releaser_.release(sandboxBusiness_);
        sandboxBusiness_ = null;
        setRepositoryBusiness(sandboxBusiness_);
        releaser_ = null;
    }

    public InternalUpdateByRidResult updateByRid(
            InternalUpdateByRidRequest request, InternalSaveOptions options)
            throws RemoteException, ServiceException, InvalidUsageException,
            DataAccessException
    {
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        // The binding's repository type is sent as the RepositoryType method option, alongside the
        // request and save options in the parameter map.
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());

		HashMap<String, Object> parameters = new HashMap<String, Object>(2);
        parameters.put("updateByRidRequest", request);
        parameters.put("updateByRidOptions", options);

        // Only the first element of the returned collection is used. A null or empty collection
        // and a first element of another type both become a ServiceException that names the
        // problem.
        Collection result = sandboxBusiness_.executeOperation2("updateByRid", parameters, internalMethodOptions);
        InternalUpdateByRidResult internalUpdateByRidResult = null;
        if(result != null && !result.isEmpty()) {
            Object resultObject = result.iterator().next();
	        if(resultObject instanceof InternalUpdateByRidResult) {
	            internalUpdateByRidResult = (InternalUpdateByRidResult) resultObject;
	        } else {
	            throw new ServiceException("Error executing the operation updateByRid: server returned unexpected result type "+resultObject.getClass().getCanonicalName());
	        }
        } else {
        	throw new ServiceException("Error executing the operation updateByRid: unexpected null/empty value returned by server");
        }
        return internalUpdateByRidResult;
    }

	/**
	 * get the EJBHandle for the sandboxBusiness.
	 * 
	 * @param sandboxBusiness
	 * @return the EJB handle that can be sent to server, or null if the
	 *         sandboxBusiness is a local pojo, a stateless session EJB or not an EJBObject
	 * @throws ServiceException if the handle could not be created
	 */
	private static EjbServiceHandle getEjbHandle(ISandboxBusiness sandboxBusiness) throws ServiceException
    {
        // a local pojo implementation has no EJB handle
        Class<? extends ISandboxBusiness> clazz;
        try
        {
            clazz = SandboxPojoBusiness.class;
        }
        catch (Exception e)
        {
            clazz = null;
        }
        if (clazz == null)
        {
            return null;
        }
        // Classes are compared by name rather than with instanceof, so only the exact
        // SandboxPojoBusiness class gets null here, not a subclass.
        if (sandboxBusiness.getClass().getName().equals(clazz.getName()))
        {
            return null;
        }
        // end of pojo or stateless session ejb logic.

        final Logger logger = logger_;

        if (sandboxBusiness instanceof EJBObject)
        {
            if (logger.isLoggable(Level.FINE))
                logger.fine("obtaining serialized service handle for: "
                        + sandboxBusiness);
            try
            {
                // Asks the bean's home for its metadata; a stateless session bean gets no handle,
                // and a RemoteException here is rethrown as ServiceException.
                if (((EJBObject) sandboxBusiness).getEJBHome().getEJBMetaData()
                        .isStatelessSession())
                {
                    if (logger.isLoggable(Level.FINE))
                        logger.fine("sandbox business object is a stateless session EJBObject: "
                                + sandboxBusiness);
                    return null;
                }
            }
            catch (RemoteException e)
            {
                throw new ServiceException(
                        "Unable to determine if EJB is a stateless session EJB",
                        e);
            }

            try
            {
                // Only EJBObjects that are not stateless session beans reach this point, and a
                // failure to build the handle is wrapped as ServiceException.
                return EjbServiceHandle
                        .getHandle((EJBObject) sandboxBusiness);
            }
            catch (EjbServiceHandleException e)
            {
                throw new ServiceException("Unable to get EJB handle", e);
            }
        }
        else
        {
            if (logger.isLoggable(Level.FINE))
                logger.fine("sandbox business object not an EJBObject: "
                        + sandboxBusiness);
            // Any object that is not an EJBObject gets null, so beginTransaction and release skip
            // the server calls for it.
            return null;
        }
    }
}
