package com.melreza.xmeta.binding.sessionlistener.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.sessionlistener.ISessionListenerBinding;
import com.melreza.xmeta.binding.sessionlistener.ISessionListenerBusinessFactory;
import com.melreza.xmeta.binding.sessionlistener.SessionListenerBusinessFactoryFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.EjbServiceHandle;
import com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>ISessionListenerBinding</code> implementation.
 * Provides access to the <code>ISessionListenerBusiness</code> interface
 */
public class SessionListenerBusinessBinding implements ISessionListenerBinding
{
   //********************************************************************************
   // Class Data
   //********************************************************************************

   private static final Logger logger_ =
         Logger.getLogger(SessionListenerBusinessBinding.class.getName());


   //********************************************************************************
   // Instance Data
   //********************************************************************************

   private ISessionListenerBusiness sessionListenerBusiness_ = null;
   /**
    * Both fields stay null until initialize runs and are set back to null by release, so every
    * other method expects initialize to have been called first.
    */
   private IBusinessReleaser releaser_ = null;


   //********************************************************************************
   // Constructors
   //********************************************************************************

   /**
    * Creates a new <code>SessionListenerBusinessBinding</code> instance.
    */
   public SessionListenerBusinessBinding()
   {
   }


   //********************************************************************************
   // ISessionListenerBinding Implementation
   //********************************************************************************

   /**
    * Initialize this binding.
    *
    * @exception ServiceException
    */
   public void initialize()
      throws ServiceException
   {
      if (logger_.isLoggable(Level.FINE))
         logger_.fine("initialize called.");

      // The business object and its releaser come from the same factory, so release always hands
      // the object back to the releaser that belongs to it.
      ISessionListenerBusinessFactory f = SessionListenerBusinessFactoryFactory.
            createSessionListenerBusinessFactory();

      sessionListenerBusiness_ = f.createSessionListenerBusiness();
      releaser_ = f.createBusinessReleaser();
   }

   /**
    * Release this binding.
    *
    * @exception ServiceException
    */
   public void release()
      throws ServiceException
   {
      if (logger_.isLoggable(Level.FINE))
         logger_.fine("release called.");

      // The object is released before the fields are cleared; after this call the binding must be
      // initialized again before it can be used.
      releaser_.release(sessionListenerBusiness_);
      sessionListenerBusiness_ = null;
      releaser_ = null;
   }

   /**
    * Notify the service implementation that a session has been created on this client
    *
    * @param sessionId the id of the created session
    *
    * @exception ServiceException
    * @exception InvalidUsageException
    */
   public void sessionCreated(String sessionId)
      throws ServiceException, InvalidUsageException
   {
      if (logger_.isLoggable(Level.FINE))
         logger_.fine("sessionCreated called. sessionId: " + sessionId);

      // A RemoteException from the business call is rethrown as a ServiceException with the same
      // message, so callers only deal with the service exception types.
      try
      {
         sessionListenerBusiness_.sessionCreated(sessionId);
      }
      catch (RemoteException exc)
      {
         throw new ServiceException(exc.getMessage(), exc);
      }
   }

   /**
    * Notify the service implementation that a session has been terminated on this client
    *
    * @param sessionId the id of the terminated session
    *
    * @exception ServiceException
    * @exception InvalidUsageException
    */
   public void sessionTerminated(String sessionId)
         throws ServiceException, InvalidUsageException
   {
      if (logger_.isLoggable(Level.FINE))
         logger_.fine("sessionTerminated called. sessionId: " + sessionId);

      // The RemoteException is wrapped the same way as in sessionCreated, with the original kept
      // as the cause.
      try
      {
         sessionListenerBusiness_.sessionTerminated(sessionId);
      }
      catch (RemoteException exc)
      {
         throw new ServiceException(exc.getMessage(), exc);
      }
   }

   /**
    * Retrieve a collection of EJB service handles according to the specified session ID
    *
    * @param sessionId the id of the session
    *
    * @return EJB service handles
    *
    * @exception ServiceException
    * @exception InvalidUsageException
    */
   public Collection<EjbServiceHandle> getServiceHandles(String sessionId)
         throws ServiceException, InvalidUsageException
   {
      if (logger_.isLoggable(Level.FINE))
         logger_.fine("getServiceHandles called. sessionId: " + sessionId);

      // The collection from the business object is returned as it is, and a remote failure becomes
      // a ServiceException.
      try
      {
         return sessionListenerBusiness_.getServiceHandles(sessionId);
      }
      catch (RemoteException exc)
      {
           throw new ServiceException(exc.getMessage(), exc);
      }
   }

}
