package com.melreza.xmeta.shared.analysis.merge.ejb;

import com.melreza.asb.util.common.SubjectUtil;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeServiceHome;
import com.ibm.is.isf.j2ee.J2EEClient;
import com.ibm.is.isf.j2ee.J2EEClientException;
import com.ibm.is.isf.j2ee.J2EEFactory;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.security.auth.Subject;

/**
 * EJBIObjectMergeBusiness is the EJB remote interface to the IObjectMergeBusiness
 */
public class EJBIObjectMergeBusiness extends EJBServiceCreator implements IObjectMergeBusiness, javax.ejb.EJBObject
{

   // ============================================================================
   // Static Fields...
   // ============================================================================
   static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();


   /**
    * Instantiates a EJBIObjectMergeBusiness
    *
    * @param serviceLocator
    *
    * @throws EntryPointInstantiationException
    */
   public EJBIObjectMergeBusiness( ServiceLocator serviceLocator )
      throws EntryPointInstantiationException
   {
      // The service name given to the superclass matches the prefix of the JNDI property keys
      // returned below, "XMeta.IObjectMergeBusiness".
      super( serviceLocator, "IObjectMergeBusiness" );
   }


   // ============================================================================
   // EJBObject Methods... These methods delegate underlying EJB requests...
   // ============================================================================
   /**
    * Returns the EJBHome information for the service EJB
    *
    * @exception RemoteException
    */
   public EJBHome getEJBHome() throws RemoteException
   {
      // Each EJBObject method forwards to _service, which must be a remote EJBObject. A local or
      // other object fails here with ClassCastException.
      return ((javax.ejb.EJBObject)_service).getEJBHome();
   }  //----------------------------------------------------------------------


   /**
    * Returns the handle to an EJB handle object wrapping the service EJB
    *
    * @exception RemoteException
    */
   public Handle getHandle() throws RemoteException
   {
      // The handle belongs to the underlying service EJB and can be used to reach it again without
      // this wrapper.
      return ((javax.ejb.EJBObject)_service).getHandle();
   }  //----------------------------------------------------------------------


   /**
    * Returns the primary key used to lookup the service EJB
    *
    * @exception RemoteException
    */
   public Object getPrimaryKey() throws RemoteException
   {
      // The key comes from the underlying EJB, so its type and meaning depend on that bean.
      return ((javax.ejb.EJBObject)_service).getPrimaryKey();
   }  //----------------------------------------------------------------------


   /**
    * Determines if the target EJB is the same as this service EJB
    *
    * @param target the target EJB to compare identity against this EJB
    * @exception RemoteException if an error occurs
    */
   public boolean isIdentical( javax.ejb.EJBObject target ) throws RemoteException
   {
      // Identity is decided by the underlying EJB, not by this wrapper, so a target is compared
      // with the service bean.
      return ((javax.ejb.EJBObject)_service).isIdentical( target );
   }  //----------------------------------------------------------------------


   /**
    * Removes the reference to this EJB service in the EJB container
    *
    * @exception RemoveException if an error occurs
    * @exception RemoteException if an error occurs
    */
   public void remove() throws RemoveException, RemoteException
   {
      ((javax.ejb.EJBObject)_service).remove();
   }  //----------------------------------------------------------------------


   /**
    * Returns the class of the remote home
    *
    * @return Class
    */
   protected Class getRemoteHomeClass()
   {
      return IObjectMergeServiceHome.class;
   }  //----------------------------------------------------------------------


   /**
    * Returns the JNDI lookup name property that stores the JNDI lookup name
    *
    * @return String JNDI lookup name property
    */
   protected String getJndiLookupNameProperty()
   {
      // This is the name of a property that holds the remote JNDI binding, not the binding itself.
      return "XMeta.IObjectMergeBusiness.binding.ejb.jndiName";
   }  //----------------------------------------------------------------------


   /**
    * Returns the JNDI lookup name property that stores the
    * JNDI lookup name for the Local implement reference ...
    *
    * @return String JNDI property
    */
   protected String getImplJndiLookupNameProperty()
   {
      // This property holds the JNDI name of the implementation reference, kept apart from the
      // remote binding property.
      return "XMeta.IObjectMergeBusiness.binding.ejb.implJndiName";
   }  //----------------------------------------------------------------------


   /**
    * Returns the JNDI lookup name property is not applicable for the
    * Local lookup name for this service
    *
    * @return null
    */
   protected String getLocalJndiLookupNameProperty()
   {
      // Null means no local JNDI lookup exists for this service, which matches createLocalObject
      // returning null.
      return null;
   }  //----------------------------------------------------------------------


   /**
    * Creates this EJB Remote Object
    *
    * @param remoteHome the EJBHome to get the reference from
    * @return EJBObject
    * @exception CreateException if an error occurs
    * @exception RemoteException if an error occurs
    */
   protected EJBObject createRemoteObject( final EJBHome remoteHome )
      throws CreateException, RemoteException
   {
      // retrieve the current subject
      Subject subject = SubjectUtil.getCurrentSubject();
      // if the current subject of the thread is available, get the iObjectMergeServiceHome with its privilege (run as)
      try
      {
         // The home's create() runs under the thread's current subject when there is one, so the
         // container sees that identity. With no subject it runs directly and its exceptions
         // propagate unwrapped.
         if (subject != null)
         {

            // The create() call is wrapped so the home is invoked with the current subject's
            // identity. The Object result is cast back to EJBObject.
            return (EJBObject) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  // remoteHome must be an IObjectMergeServiceHome, or this cast throws
                  // ClassCastException inside run().
                  return ((IObjectMergeServiceHome) remoteHome).create();
               }
            });
         }
         else
         {
            // Without a subject, create() is called in the caller's own context. Its
            // CreateException or RemoteException propagate directly.
            return ((IObjectMergeServiceHome) remoteHome).create();
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         // runAs reports checked failures from run() wrapped in PrivilegedActionException. With no
         // wrapped cause there is nothing to unwrap, so the wrapper itself becomes the cause of a
         // RemoteException.
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         // The wrapped cause is rethrown as its own type when it is one this method declares, so
         // callers see the same exception whether or not a subject was present.
         if( cause instanceof CreateException )
         {
            throw (CreateException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         // Any other checked cause cannot pass through this signature, so it is wrapped in a
         // RemoteException with the original as cause.
         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         // A failure of the runAs machinery itself surfaces to callers as a RemoteException, the
         // same as a communication fault.
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


   /*
    * Local access is not available for this service; always returns null.
    */
   protected EJBLocalObject createLocalObject( EJBLocalHome localHome ) throws CreateException
   {
      // Local access is not offered. Any caller asking for a local object gets null and must use
      // the remote path.
      return null;
   }


   /*
    * (non-Javadoc)
    * @see com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness#mergeObjects(java.lang.String, java.lang.String,
    *      com.melreza.xmeta.emf.util.EObjectMemento)
    */
   public void mergeObjects( final String primaryRID, final String secondaryRID, final EObjectMemento mergeTemplate )
      throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
   {
      Subject subject;

      // retrieve the current subject
      subject = SubjectUtil.getCurrentSubject();

      // if the current subject of the thread is available, call the service with its privilege (run as)
      try
      {
         // Only a non-null subject triggers runAs. Otherwise the call goes straight to _service,
         // and its declared exceptions reach the caller unchanged.
         if (subject != null)
         {

            // The parameters are final so the anonymous action can capture them.
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IObjectMergeBusiness) _service).mergeObjects( primaryRID, secondaryRID, mergeTemplate );
                  // runAs needs a return value, so the void service call yields null, which the
                  // caller ignores.
                  return null;
               }
            });
         }
         else
         {
            ((IObjectMergeBusiness) _service).mergeObjects( primaryRID, secondaryRID, mergeTemplate );
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         // The unwrapping below turns runAs's PrivilegedActionException back into the exception
         // the service threw. A cause that is absent, or of a type not declared here, ends up as a
         // RemoteException.
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         if( cause instanceof AnalysisServiceException )
         {
            throw (AnalysisServiceException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         if( cause instanceof DataAccessException )
         {
            throw (DataAccessException)cause;
         }
         if( cause instanceof InvalidUsageException )
         {
            throw (InvalidUsageException)cause;
         }

         // This covers checked causes outside the four declared types. Adding a declared exception
         // to the service method also needs a matching instanceof branch above, or that exception
         // reaches callers wrapped.
         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         // Failures inside runAs itself, not in the service call, are reported as RemoteException.
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


   /* (non-Javadoc)
    * @see com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness#mergeObjects(java.util.List, java.lang.String, com.melreza.xmeta.emf.util.EObjectMemento)
    */
   public void mergeObjects( final List secondaries, final String primaryRID, final EObjectMemento mergeTemplate )
      throws AnalysisServiceException, DataAccessException, RemoteException, InvalidUsageException
   {
      Subject subject;

      // retrieve the current subject
      subject = SubjectUtil.getCurrentSubject();
      // if the current subject of the thread is available, call the service with its privilege (run as)
      try
      {
         if (subject != null)
         {

            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IObjectMergeBusiness) _service).mergeObjects( secondaries, primaryRID, mergeTemplate );
                  return null;
               }
            });
         }
         else
         {
            ((IObjectMergeBusiness) _service).mergeObjects( secondaries, primaryRID, mergeTemplate );
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         if( cause instanceof AnalysisServiceException )
         {
            throw (AnalysisServiceException)cause;
         }
         if( cause instanceof DataAccessException )
         {
            throw (DataAccessException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         if( cause instanceof InvalidUsageException )
         {
            throw (InvalidUsageException)cause;
         }
         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


   /*
    * (non-Javadoc)
    * @see com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness#mergeObjects(java.lang.String, java.util.List,
    *      com.melreza.xmeta.emf.util.EObjectMemento)
    */
   public void mergeObjects( final String primaryRID, final List secondaryRIDs, final EObjectMemento mergeTemplate )
      throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
   {
      Subject subject;

      // retrieve the current subject
      subject = SubjectUtil.getCurrentSubject();

      // if the current subject of the thread is available, call the service with its privilege (run as)
      try
      {
         if (subject != null)
         {

            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IObjectMergeBusiness) _service).mergeObjects( primaryRID, secondaryRIDs, mergeTemplate );
                  return null;
               }
            });
         }
         else
         {
            ((IObjectMergeBusiness) _service).mergeObjects( primaryRID, secondaryRIDs, mergeTemplate );
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         if( cause instanceof AnalysisServiceException )
         {
            throw (AnalysisServiceException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         if( cause instanceof DataAccessException )
         {
            throw (DataAccessException)cause;
         }
         if( cause instanceof InvalidUsageException )
         {
            throw (InvalidUsageException)cause;
         }
         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


   /*
    * (non-Javadoc)
    * @see com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness#mergeByIdentity(java.lang.String,
    *      com.melreza.xmeta.emf.util.EObjectMemento)
    */
   public List mergeByIdentity( final String primaryRID, final EObjectMemento mergeTemplate )
      throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
   {
      Subject subject;

      // retrieve the current subject
      subject = SubjectUtil.getCurrentSubject();

      // if the current subject of the thread is available, call the service with its privilege (run as)
      try
      {
         if (subject != null)
         {

            // Whatever List the service returns is cast from runAs's Object result and handed back
            // as is.
            return (List) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IObjectMergeBusiness) _service).mergeByIdentity( primaryRID, mergeTemplate );
               }
            });
         }
         else
         {
            return ((IObjectMergeBusiness) _service).mergeByIdentity( primaryRID, mergeTemplate );
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         if( cause instanceof AnalysisServiceException )
         {
            throw (AnalysisServiceException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         if( cause instanceof DataAccessException )
         {
            throw (DataAccessException)cause;
         }
         if( cause instanceof InvalidUsageException )
         {
            throw (InvalidUsageException)cause;
         }

         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


   /*
    * (non-Javadoc)
    * @see com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness#findMatchObjects(java.lang.String,
    *      java.lang.String)
    */
   public List findMatchObjects( final String primaryRID, final String pkgNsURI )
      throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
   {
      Subject subject;

      // retrieve the current subject
      subject = SubjectUtil.getCurrentSubject();

      // if the current subject of the thread is available, get the EObjects with its privilege (run as)
      try
      {
         if (subject != null)
         {

            // The subject path and the direct path return the same service result. Only the
            // security context they run in differs.
            return (List) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IObjectMergeBusiness) _service).findMatchObjects( primaryRID, pkgNsURI );
               }
            });
         }
         else
         {
            return ((IObjectMergeBusiness) _service).findMatchObjects( primaryRID, pkgNsURI );
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         if( cause instanceof AnalysisServiceException )
         {
            throw (AnalysisServiceException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         if( cause instanceof DataAccessException )
         {
            throw (DataAccessException)cause;
         }
         if( cause instanceof InvalidUsageException )
         {
            throw (InvalidUsageException)cause;
         }

         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


   /* (non-Javadoc)
    * @see com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness#findMatchObjects(java.util.List)
    */
   public List findMatchObjects( final List objectsToBeMatched )
      throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
   {
      Subject subject;

      // retrieve the current subject
      subject = SubjectUtil.getCurrentSubject();
      // if the current subject of the thread is available, get the EObjects with its privilege (run as)
      try
      {
         if (subject != null)
         {

            // The list argument is passed through as given. Its contents and any empty or null
            // handling are left to the service.
            return (List) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IObjectMergeBusiness) _service).findMatchObjects( objectsToBeMatched );
               }
            });
         }
         else
         {
            return ((IObjectMergeBusiness) _service).findMatchObjects( objectsToBeMatched );
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         if( cause instanceof AnalysisServiceException )
         {
            throw (AnalysisServiceException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         if( cause instanceof DataAccessException )
         {
            throw (DataAccessException)cause;
         }
         if( cause instanceof InvalidUsageException )
         {
            throw (InvalidUsageException)cause;
         }
         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


   /*
    * (non-Javadoc)
    * @see com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness#mergeByIdentity(java.util.List, boolean, boolean, boolean)
    */
   public void mergeByIdentity(
      final List toBeMerged,
      final boolean mergeContained,
      final boolean errorOnNoMatch,
      final boolean errorOnMultipleMatches)
      throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
   {
      Subject subject;

      // retrieve the current subject
      subject = SubjectUtil.getCurrentSubject();
      // if the current subject of the thread is available, call the service with its privilege (run as)
      try
      {
         if (subject != null)
         {

            // The three boolean options are forwarded in the same order they were received. No
            // defaults are applied here.
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IObjectMergeBusiness) _service).mergeByIdentity( toBeMerged, mergeContained, errorOnNoMatch, errorOnMultipleMatches );
                  return null;
               }
            });
         }
         else
         {
            ((IObjectMergeBusiness) _service).mergeByIdentity( toBeMerged, mergeContained, errorOnNoMatch, errorOnMultipleMatches );
         }
      }
      catch( PrivilegedActionException e )
      {
         // Get underlying exception, throw if checked exception
         Exception cause = e.getException();
         // The exception unwrapping follows the same rules as the other delegating methods, so
         // every entry point reports errors the same way.
         if( cause == null )
         {
            throw new RemoteException( e.getMessage(), e );
         }
         if( cause instanceof AnalysisServiceException )
         {
            throw (AnalysisServiceException)cause;
         }
         if( cause instanceof RemoteException )
         {
            throw (RemoteException)cause;
         }
         if( cause instanceof DataAccessException )
         {
            throw (DataAccessException)cause;
         }
         if( cause instanceof InvalidUsageException )
         {
            throw (InvalidUsageException)cause;
         }
         throw new RemoteException( cause.getMessage(), cause );
      }
      catch( J2EEClientException e )
      {
         throw new RemoteException( e.getMessage(), e );
      }
   }  //----------------------------------------------------------------------


} //------------- End of EJBIObjectMergeBusiness -------------------------------
