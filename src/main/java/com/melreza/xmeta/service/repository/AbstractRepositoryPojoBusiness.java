/*
 * Adapts repository requests that carry EObjectMementos onto two support objects and brackets
 * every call in an auto-commit transaction. Most public methods come in pairs: the plain method
 * fills an InternalMethodOptions with RepositoryType ACTIVE and calls its "2" twin, which does the
 * work. Each twin that reaches a support object follows the same path: it calls
 * BeginAutoCommitTransactionIfNeeded, then calls repositoryServiceSupport_ or
 * repositoryAdminServiceSupport_ inside a try, records any failure in errorCaught, and calls
 * finishTransactionAsNeeded in finally, passing cleanup failures to handleCleanupException.
 * Incoming mementos are turned into EObjects and returned EObjects are turned back into mementos;
 * a failed conversion marks the transaction rollback-only, is logged and is rethrown as
 * ServiceException. Both support fields must be injected through the protected setters before any
 * delegating call.
 */
package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.service.AbstractTransactionalPojoBusiness;
import com.melreza.xmeta.shared.repository.ILocalRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract base for local repository business objects; it holds no repository logic of its own,
 * and a subclass supplies the work through setRepositoryServiceSupport and
 * setRepositoryAdminServiceSupport.
 */
public abstract class AbstractRepositoryPojoBusiness extends AbstractTransactionalPojoBusiness
   implements ILocalRepositoryBusiness 
{
   /**
    * Written to only in the memento-conversion failure branches, at SEVERE level with the
    * exception attached, just before that exception is wrapped in a ServiceException.
    */
   private static Logger logger_ = Logger.getLogger(AbstractRepositoryPojoBusiness.class.getName());
   
   /**
    * Target of every non-admin delegation; it stays null until setRepositoryServiceSupport runs.
    * If a call arrives earlier, the dereference inside the try throws NullPointerException, which
    * the RuntimeException branch rethrows after setting errorCaught.
    */
   private RepositoryServiceSupport repositoryServiceSupport_ = null;
   /**
    * Target of the EPackage registry lookups only; like the other field it is null until its
    * setter runs, and it receives the transaction support from the base class at injection time.
    */
   private RepositoryAdminServiceSupport repositoryAdminServiceSupport_ = null;
   

   /**
    * Leaves the base class without a transaction support; setRepositoryServiceSupport later
    * supplies one through setTransactionSupport, so that setter must run before any transactional
    * method.
    */
   public AbstractRepositoryPojoBusiness()
   {
   }
   
   /**
    * Hands the transaction support straight to the base class, so
    * getRepositoryServiceTransactionSupport already has a value when the setters later pass it to
    * the support objects.
    */
   public AbstractRepositoryPojoBusiness(IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport)
   {
      super(repositoryServiceTransactionSupport);         
   }
      

   public List executeQuery(
         InternalQueryHandle queryHandle,
         InternalQueryOptions queryOptions,
         Vector parameter)
         throws
            ServiceException,
            DataAccessException,
            InvalidUsageException {
      // Each plain entry point builds a fresh options object rather than sharing one, so options
      // added further down one call never leak into another call.
      InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
      // ACTIVE is the only repository type any plain method in this class selects; a caller
      // needing another type must use the "2" twin with its own options.
      internalMethodOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
   	return executeQuery2(queryHandle, queryOptions, parameter, internalMethodOptions);
   }
   
   public List executeQuery2(
         InternalQueryHandle queryHandle,
         InternalQueryOptions queryOptions,
         Vector parameter,
      	InternalMethodOptions internalMethodOptions)
         throws
            ServiceException,
            DataAccessException,
            InvalidUsageException {
      try
      {
         // Begins a transaction only when the inherited state calls for one; it happens outside
         // the try/finally, so if it fails, finishTransactionAsNeeded is never reached for this
         // call.
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         // InvalidStateException is not declared by this method, so it is turned into a
         // ServiceException carrying only its localized message; the original exception is not
         // kept as the cause.
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // A null parameter vector picks the support overload that takes no parameters at all,
         // which is also how the two-argument executeQuery reaches this method.
         if(parameter == null)
         {
            return repositoryServiceSupport_.executeQuery(queryHandle,
               queryOptions, internalMethodOptions);            
         }
         else
         {
            // Parameters arrive as mementos and are resolved to EObjects first; for example a
            // vector of two mementos becomes a list of two EObjects in the same order the
            // converter returns them.
            List convertedParameters = repositoryServiceSupport_.convertMementosToEObjects(parameter, internalMethodOptions);
            
            // The support method wants a Vector, so the converted List is copied into a new Vector
            // instead of being cast, which works whatever List type the converter returns.
            return repositoryServiceSupport_.executeQuery(queryHandle,
               queryOptions, new Vector(convertedParameters), internalMethodOptions);            
         }
      }
      catch (ServiceException se)
      {
         // Checked exceptions are rethrown unchanged; setting errorCaught first lets the finally
         // block tell handleCleanupException that a primary failure is already propagating.
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         // Unchecked failures, such as a NullPointerException from an unset support field, take
         // the same route, so cleanup is told about them as well.
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            // Runs after both a normal return and a thrown exception; on success the return value
            // has already been computed, so a commit problem here surfaces only through
            // handleCleanupException.
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            // Any exception from finishing the transaction is caught here rather than escaping
            // from finally, where it would replace the exception already in flight; errorCaught
            // tells the handler which case it is in.
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //executeQuery
   
   
   
   
   public List executeQuery(
         String query,
         String packageContextName,
         InternalQueryOptions queryOptions,
         InternalQueryCompileOptions compileOptions,
         Map parameters)
         throws
            ServiceException,
            DataAccessException,
            InvalidUsageException {
      
      // Same wrapper pattern as the handle-based query: fresh options set to ACTIVE, then
      // delegation to the matching "2" overload.
      InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
      internalMethodOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
   	return executeQuery2(query, packageContextName, queryOptions, compileOptions, parameters, internalMethodOptions);
   }
   
   
   public List executeQuery2(
         String query,
         String packageContextName,
         InternalQueryOptions queryOptions,
         InternalQueryCompileOptions compileOptions,
         Map parameters,
      	InternalMethodOptions internalMethodOptions)
         throws
            ServiceException,
            DataAccessException,
            InvalidUsageException {
      
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The query text, package context, compile options and parameter map are passed through
         // as given; unlike the handle-based overload, no memento conversion is applied to the
         // map.
         return repositoryServiceSupport_.executeQuery(query, packageContextName,
            queryOptions, compileOptions, parameters, internalMethodOptions);            
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
       
   } //executeQuery
   

   
   public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions) throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // The handle-only form routes through executeQuery2 with the same ACTIVE option as the other
      // query entry points.
      return executeQuery2(queryHandle, queryOptions, internalOptions);
   }
   
   public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions internalMethodOptions) 
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      // Opens no transaction of its own; passing a null parameter vector makes the four-argument
      // overload open and close exactly one transaction and choose the parameterless support call.
      return executeQuery2(queryHandle, queryOptions, null, internalMethodOptions);      
   }


   public boolean isStale(InternalIsStaleRequest request) throws ServiceException, DataAccessException
   {
	   // The fresh options are marked ACTIVE before isStale2 is called, so the staleness check
	   // runs against the active repository.
	   InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      try {
		// isStale2 declares InvalidUsageException, which this method's signature does not allow,
		// hence the catch below.
		return isStale2(request, internalOptions);
      } catch (InvalidUsageException e) {
         // The usage error is wrapped whole, so callers of isStale still reach the original
         // exception as the cause.
         throw new ServiceException(e);         
      }
   }
   
   public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions internalOptions) 
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());        
      }      
      
      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The boolean answer comes straight from the support; no conversion takes place, so the
         // only failures are the ones the support throws.
         return repositoryServiceSupport_.isStale(request, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //isStale
   
   
   
   public Vector loadByRid(InternalLoadRequest request)  throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // The loaded result comes back as mementos from loadByRid2; this wrapper only fixes the
      // repository type.
      return loadByRid2(request, internalOptions);
   }
   
   public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions internalOptions) 
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());        
      }      
      
      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The support returns EObjects; they are converted only after loading succeeds, so a
         // conversion failure happens while the transaction is still open and can still be marked
         // for rollback.
         Vector objectResult = repositoryServiceSupport_.loadByRid(request, internalOptions);

         //Convert the loaded EObjects into EObjectMementos.
         return EObjectMementoConverter.getEObjectMementos(objectResult, true);
      }
      catch (EmfMementoConversionException e)
      {
         //Conversion failed, so initiate a rollback
         errorCaught = true;
         // Marking the transaction rollback-only before finishTransactionAsNeeded runs ensures the
         // finish step does not commit the work of a call that is about to fail.
         getRepositoryServiceTransactionSupport().setRollbackOnly();
         // Logged here because the ServiceException thrown next carries a fixed message; the cause
         // is still attached to it.
         logger_.log(Level.SEVERE, e.getMessage(), e);
         // The checked conversion exception is not in this method's signature, so it leaves as a
         // ServiceException with the conversion error as cause.
         throw new ServiceException(
            "Error converting the given set of EObjects to a set of EObjectMementos", e);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
 
   } //loadByRid
      

   public InternalQueryMetadata createQuery(String query, String packageContextName, InternalQueryCompileOptions compileOptions) throws ServiceException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // Query creation returns metadata rather than results; the handle described by it is later
	  // used by executeQuery, getQueryInputParameters, getQueryStatus and releaseQuery.
	  return createQuery2(query, packageContextName, compileOptions, internalOptions);
   }
   
   public InternalQueryMetadata createQuery2(String query, String packageContextName, InternalQueryCompileOptions compileOptions, InternalMethodOptions internalOptions) 
   	throws ServiceException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The compiled-query metadata is returned as the support builds it; DataAccessException
         // is not part of this path, so only service, usage and runtime failures are tracked.
         return repositoryServiceSupport_.createQuery(query, packageContextName, compileOptions, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   }



   public void releaseQuery(InternalQueryHandle queryHandle) throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      try {
		// releaseQuery2 declares InvalidUsageException but releaseQuery does not, so it is caught
		// below and rethrown as a ServiceException.
		releaseQuery2(queryHandle, internalOptions);
      } catch (InvalidUsageException e) {
         // Wrapping keeps the usage error as the cause, so a caller can still inspect why the
         // release was refused.
         throw new ServiceException(e);
      }
   }
   
   public void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions internalOptions) throws ServiceException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());         
      }      
      
      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // Nothing is returned; success means the support accepted the release of the handle, and
         // the transaction is still finished in finally like every other call.
         repositoryServiceSupport_.releaseQuery(queryHandle, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //releaseQuery



   public Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws ServiceException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // Parameter descriptions for a prepared query come back as mementos, converted inside
      // getQueryInputParameters2.
      return getQueryInputParameters2(queryHandle, internalOptions);
   }
   
   public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions internalOptions) throws ServiceException, InvalidUsageException
   {
      try
      {
		this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The support returns the parameter descriptions as EObjects; they are converted on the
         // next line while the transaction is still open.
         Vector paramMementos = repositoryServiceSupport_.getQueryInputParameters(queryHandle, internalOptions);
      
         // Conversion turns each element into a memento; for example a vector of three objects
         // becomes three mementos, returned in a Vector as the converter produces it.
         return EObjectMementoConverter.getEObjectMementos(paramMementos, true);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch (EmfMementoConversionException emce)
      {
         //Conversion failed, so initiate a rollback
         errorCaught = true;
         // Even though the query itself succeeded, a failed conversion still makes the whole call
         // fail, so the transaction is marked rollback-only before finally finishes it.
         getRepositoryServiceTransactionSupport().setRollbackOnly();
         logger_.log(Level.SEVERE, emce.getMessage(), emce);
         throw new ServiceException("Error creating EObjectMemento return value", emce); //TODO internationalize
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
            
   } //getQueryInputParameters



   public String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  try {
		// getQueryStatus2 may raise InvalidUsageException; it is turned into a ServiceException
		// because this method declares only that type.
		return getQueryStatus2(queryHandle, internalOptions);
	} catch (InvalidUsageException e) {
       throw new ServiceException(e);
	}
   }
   
   public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions internalOptions) throws ServiceException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The status string is passed through unchanged from the support; this class attaches no
         // meaning to its values.
         return repositoryServiceSupport_.getQueryStatus(queryHandle, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
     
   } //getQueryStatus




   public InternalSaveAndDeleteResult saveAndDelete(Vector mementosToSave, InternalSaveOptions saveOptions, Vector mementosToDelete, InternalRemoveOptions removeOptions) 
   throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // Saves and deletes go to the twin together with one options object, so both halves of the
      // request see the same ACTIVE repository type.
      return saveAndDelete2(mementosToSave, saveOptions, mementosToDelete, removeOptions, internalOptions);
   }
   
   public InternalSaveAndDeleteResult saveAndDelete2(Vector mementosToSave, InternalSaveOptions saveOptions,
         Vector mementosToDelete, InternalRemoveOptions removeOptions, InternalMethodOptions internalOptions) throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // Saving and deleting happen in one support call, so they share the single transaction
         // begun above; if that call throws, the failure is recorded for cleanup like any other.
         return repositoryServiceSupport_.saveAndDeleteMementos(mementosToSave, saveOptions, mementosToDelete, removeOptions, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch(InvalidUsageException e)
      {
         errorCaught = true;
         throw e;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //saveAndDelete


   public InternalRemoveResults removeObjects(Vector mementos, InternalRemoveOptions internalOptions) 
   throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
      internalMethodOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // InternalRemoveOptions is named internalOptions here while the newly built
      // InternalMethodOptions is internalMethodOptions; both reach removeObjects2 in that order.
      return removeObjects2(mementos, internalOptions, internalMethodOptions);
   }

   public InternalRemoveResults removeObjects2(Vector mementos, InternalRemoveOptions internalOptions,
         InternalMethodOptions internalMethodOptions) throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // Mementos must become EObjects before removal; if conversion throws, removeEObjects is
         // never called and the failure goes through the matching catch.
         List eobjects = repositoryServiceSupport_.convertMementosToEObjects(mementos, internalMethodOptions);
         // The same method options object is used for conversion and removal, so both steps see
         // the same repository type.
         return repositoryServiceSupport_.removeEObjects(eobjects, internalOptions, internalMethodOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch(InvalidUsageException e)
      {
         errorCaught = true;
         throw e;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
         
   } //removeObjects


   public InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions options) 
   throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // Removal by rid takes identifiers directly, so, unlike removeObjects, no memento conversion
      // precedes the support call.
      return removeByRid2(rids, options, internalOptions);
   }
   
   public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions options,
      InternalMethodOptions internalOptions) throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The rids vector and remove options are forwarded unchanged; the removal results come
         // back exactly as the support builds them.
         return repositoryServiceSupport_.removeByRid(rids, options, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch(InvalidUsageException e)
      {
         errorCaught = true;
         throw e;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
 
   } //removeByRid


   public void flushCache() throws ServiceException 
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      try {
   		// flushCache2 can throw InvalidUsageException, which flushCache cannot declare, so it is
   		// wrapped in a ServiceException with the original as cause.
   		flushCache2(internalOptions);
      } catch (InvalidUsageException e) {
         throw new ServiceException(e);
   	}
   }
   
   public void flushCache2(InternalMethodOptions internalOptions) 
   	throws ServiceException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The flush runs inside the same begin/finish bracket as data calls, so it happens within
         // a transaction when one is active or is begun here.
         repositoryServiceSupport_.flushCache(internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   }



   public EObjectMemento resolveProxy(
      EObjectMemento eObjectMemento,
      ProxyStrategies proxyStrategy,
      ProxyStrategyOptions options)
      throws ServiceException, DataAccessException 
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      try {
      	// The strategy variant goes through resolveProxy2 with ACTIVE set; its usage errors are
      	// wrapped in ServiceException below.
      	return resolveProxy2(eObjectMemento, proxyStrategy, options, internalOptions);
      } catch (InvalidUsageException e) {
         throw new ServiceException(e);         
      }
   }
      
   public EObjectMemento resolveProxy2(
      EObjectMemento eObjectMemento,
      ProxyStrategies proxyStrategy,
      ProxyStrategyOptions options,
   	InternalMethodOptions internalOptions)
      throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         //convert memento to EObject
         List<EObjectMemento> mementos = new ArrayList<EObjectMemento>(1);
         // The converter works on lists, so the single memento is placed in a one-element list and
         // the first element of the result is taken.
         mementos.add(eObjectMemento);
         // If the converter returned an empty list, get(0) would throw IndexOutOfBoundsException,
         // which the RuntimeException branch records before rethrowing.
         EObject eObject =
            (EObject) repositoryServiceSupport_.convertMementosToEObjects(mementos, internalOptions).get(0);

         // Any return value of the support call is ignored; the memento below is built from the
         // same eObject instance afterwards, so the resolution has to show on that instance.
         repositoryServiceSupport_.resolveProxy(
            eObject,
            proxyStrategy,
            options, 
         	internalOptions);
         
         // Converts the single EObject back into one memento, so the caller receives the state
         // after resolution rather than the memento it passed in.
         return EObjectMementoConverter.getEObjectMemento(eObject, true);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (EmfMementoConversionException e)
      {
         //Conversion failed, so initiate a rollback
         errorCaught = true;
         // A conversion failure after a successful resolve still fails the call and marks the
         // transaction rollback-only, so nothing from this call is committed.
         getRepositoryServiceTransactionSupport().setRollbackOnly();
         logger_.log(Level.SEVERE, e.getMessage(), e);
         throw new ServiceException("Error creating EObjectMemento return value", e); //TODO internationalize
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } // resolveProxy




   
   public EObjectMemento resolveProxy(EObjectMemento eObjectMemento)
      throws ServiceException, DataAccessException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      try {
   		// The form without a strategy also wraps InvalidUsageException in ServiceException,
   		// keeping the original as cause.
   		return resolveProxy2(eObjectMemento, internalOptions);
      } catch (InvalidUsageException e) {
      	throw new ServiceException(e);
      }
   }
   
   public EObjectMemento resolveProxy2(EObjectMemento eObjectMemento, InternalMethodOptions internalOptions)
     	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         //convert memento to EObject
         List<EObjectMemento> mementos = new ArrayList<EObjectMemento>(1);
         mementos.add(eObjectMemento);
         EObject eObject =
            (EObject) repositoryServiceSupport_.convertMementosToEObjects(mementos, internalOptions).get(0);

         // Unlike the other resolveProxy2, no strategy or strategy options are forwarded; the
         // support's two-argument overload decides how to resolve.
         repositoryServiceSupport_.resolveProxy(eObject, internalOptions);
         
         // Built from the same instance that was passed to the support, as in the strategy
         // variant.
         return EObjectMementoConverter.getEObjectMemento(eObject, true);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (EmfMementoConversionException e)
      {
         //Conversion failed, so initiate a rollback
         errorCaught = true;
         getRepositoryServiceTransactionSupport().setRollbackOnly();
         logger_.log(Level.SEVERE, e.getMessage(), e);
         throw new ServiceException("Error creating EObjectMemento return value", e); //TODO internationalize
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }
      } 
      
   } // resolveProxy

   
   
   public Vector getAllLockedObjects(String packageContextName)
      throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // The package context name and ACTIVE options go to the twin, which returns the locked
	  // objects as mementos.
	  return getAllLockedObjects2(packageContextName, internalOptions);
   }
   
   public Vector getAllLockedObjects2(String packageContextName, InternalMethodOptions internalOptions)
     	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The support yields EObjects for the given package context; they are converted to
         // mementos on the next line.
         Vector<EObject> eobjects = repositoryServiceSupport_.getAllLockedEObjects(packageContextName, internalOptions);
         
         // An empty vector from the support simply produces an empty result from the converter;
         // there is no special handling here for that case.
         return EObjectMementoConverter.getEObjectMementos(eobjects, true);
      }
      catch (EmfMementoConversionException e)
      {
         //Conversion failed, so initiate a rollback
         errorCaught = true;
         // Conversion failure aborts the transaction, just as in loadByRid2, since the caller
         // cannot use the EObjects directly.
         getRepositoryServiceTransactionSupport().setRollbackOnly();
         logger_.log(Level.SEVERE, e.getMessage(), e);
         throw new ServiceException(
            "Error converting the given set of EObjects to a set of EObjectMementos", e);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } // getAllLockedObjects
   
   
   
   public Collection getAllLockInfo(String packageContextName)
   throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // Lock details go through getAllLockInfo2 with ACTIVE options; this wrapper adds no
      // conversion.
      return getAllLockInfo2(packageContextName, internalOptions);      
   }

   public Collection getAllLockInfo2(String packageContextName, InternalMethodOptions internalOptions)
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // Lock information is returned as the support's Collection without memento conversion, so
         // there is no EmfMementoConversionException branch here.
         return repositoryServiceSupport_.getAllLockInfo(packageContextName, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } // getAllLockInfo
   
   

   
   public LockInfo getLockInfo(EObjectMemento eobjectMemento) throws ServiceException, DataAccessException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      try {
		// getLockInfo2 declares InvalidUsageException, so this wrapper must convert it into a
		// ServiceException.
		return getLockInfo2(eobjectMemento, internalOptions);
	} catch (InvalidUsageException e) {
       // Only the localized message is carried over; unlike the other wrappers, the usage
       // exception itself is not attached as the cause.
       throw new ServiceException(e.getLocalizedMessage());
	}
   }
   
   public LockInfo getLockInfo2(EObjectMemento eObjectMemento, InternalMethodOptions internalOptions) 
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); 
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         //convert memento to EObject
         List<EObjectMemento> mementos = new ArrayList<EObjectMemento>(1);
         mementos.add(eObjectMemento);
         // A single memento is resolved to its EObject through the list-based converter; an empty
         // conversion result would make get(0) throw IndexOutOfBoundsException.
         EObject eobject = (EObject)repositoryServiceSupport_.convertMementosToEObjects(mementos, internalOptions).get(0);
         
         // The LockInfo is returned directly; the EObject is used only as the lookup key and is
         // never converted back to a memento.
         return repositoryServiceSupport_.getLockInfo(eobject, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } // getLockInfo 


   
   public Vector lockObjects(List eobjectMementos) throws ServiceException, DataAccessException
   {
      // Always throws, without beginning a transaction; the message points to the locking request
      // form or executeOperation.
      throw new UnsupportedOperationException("The lockObjects(List mementos) method is no longer supported. Use lockObjects(InternalLockRequest request) or executeOperation() instead.");
   }   
   

   public Vector lockObjects2(List eobjectMementos, InternalMethodOptions internalOptions) 
      throws ServiceException, DataAccessException
   {
      // The options-taking twin refuses in the same way, so neither locking entry point in this
      // class ever reaches the support.
      throw new UnsupportedOperationException("The lockObjects2(List mementos) method is no longer supported. Use lockObjects(InternalLockRequest request) or executeOperation() instead.");
   }   

   
   
   public Vector synchronizeCache(InternalSynchronizeRequest synchronizeRequest) 
   		throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      // Cache synchronization goes through synchronizeCache2 with ACTIVE options; the first
      // element of the returned vector comes back as mementos.
      return synchronizeCache2(synchronizeRequest, internalOptions);
   }
   
   public Vector synchronizeCache2(InternalSynchronizeRequest synchronizeRequest, InternalMethodOptions internalOptions) 
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The support returns a Vector whose first element is expected to be the list of EObjects
         // to send back; other elements are passed through untouched.
         Vector v = repositoryServiceSupport_.synchronizeCache(synchronizeRequest, internalOptions);
         List mementos = null;
         // If the support returned an empty vector, get(0) throws ArrayIndexOutOfBoundsException,
         // which the RuntimeException branch handles.
         List eObjects = (List)v.get(0);
         // Only the first element is converted; for example [list of 3 EObjects, x] turns into
         // [list of 3 mementos, x].
         mementos = EObjectMementoConverter.getEObjectMementos(eObjects, true);
         // The converted list replaces the original in place, so the support's own Vector instance
         // is changed and returned.
         v.set(0, mementos);
         // Returning the same vector keeps every element after index 0 in its original position
         // for the caller.
         return v;
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch (EmfMementoConversionException e)
      {
         //Conversion failed, so initiate a rollback
         errorCaught = true;
         getRepositoryServiceTransactionSupport().setRollbackOnly();
         logger_.log(Level.SEVERE, e.getMessage(), e);
         throw new ServiceException("Error creating EObjectMemento return value", e); //TODO internationalize
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } // synchronizeCache


   
   
   
   public Vector unlockObjects(List eobjectMementos) throws ServiceException, DataAccessException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
      try {
		// Unlocking takes mementos; unlockObjects2 may throw InvalidUsageException, which this
		// wrapper turns into a ServiceException with the original as cause.
		return unlockObjects2(eobjectMementos, internalOptions);
	} catch (InvalidUsageException e) {
       throw new ServiceException(e);
	}
   }
   
   public Vector unlockObjects2(List eobjectMementos, InternalMethodOptions internalOptions) 
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage());
      }      

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The mementos are converted to EObjects first, so a conversion failure stops the call
         // before anything is unlocked.
         List eobjects = repositoryServiceSupport_.convertMementosToEObjects(eobjectMementos, internalOptions);
         // The whole converted list is handed to the support in one call, using the same options
         // as the conversion.
         repositoryServiceSupport_.unlockEObjects(eobjects, internalOptions);
         
         // A successful unlock always returns null; callers cannot learn from the return value
         // which objects were unlocked.
         return null;
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } // unlockObjects



   public List getRegisteredEPackageNames() throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // Package-name lookups go through the admin twin; the wrapper sets ACTIVE options like every
	  // other entry point.
	  return getRegisteredEPackageNames2(internalOptions);
   }
   
   public List getRegisteredEPackageNames2(InternalMethodOptions internalOptions) 
   	throws ServiceException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The admin support answers this query; repositoryServiceSupport_ is not involved, so
         // only the admin setter must have run.
         return repositoryAdminServiceSupport_.getRegisteredEPackageNames();
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //getRegisteredEPackageNames


   
   public List getRegisteredPersistentEPackageNames() throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // Same wrapper shape, here for the persistent package names, delegating to the admin twin.
	  return getRegisteredPersistentEPackageNames2(internalOptions);
   }
   
   public List getRegisteredPersistentEPackageNames2(InternalMethodOptions internalOptions) 
   	throws ServiceException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // Another admin-only lookup; it is still bracketed by the same begin and finish calls as
         // the data methods.
         return repositoryAdminServiceSupport_.getRegisteredPersistentEPackageNames();
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //getRegisteredPersistentEPackageNames



   public boolean isEPackageRegistered(String nsUri) throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // The namespace URI is passed unchanged to the twin, which asks the admin support whether a
	  // package with that URI is registered.
	  return isEPackageRegistered2(nsUri, internalOptions);
   }
   
   public boolean isEPackageRegistered2(String nsUri, InternalMethodOptions internalOptions) 
   	throws ServiceException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The boolean comes from the admin support; only ServiceException and runtime failures
         // are expected on this path.
         return repositoryAdminServiceSupport_.isEPackageRegistered(nsUri);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //isEPackageRegistered


   public String getRegisteredEPackage(String ePackageName) throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // The package name goes to getRegisteredEPackage2, which returns the support's string form
	  // of the package.
	  return getRegisteredEPackage2(ePackageName, internalOptions);
   }
   
   public String getRegisteredEPackage2(String ePackageName, InternalMethodOptions internalOptions) 
   	throws ServiceException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The admin support's getRegisteredEPackageAsXmi result is returned unchanged as the
         // method's string result.
         return repositoryAdminServiceSupport_.getRegisteredEPackageAsXmi(ePackageName);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }

   } //getRegisteredEPackage


   public Map getClassInfoByRid(Collection rids) 
   throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  try {
		// getClassInfoByRid2 declares InvalidUsageException; it is wrapped in a ServiceException,
		// keeping the original as cause.
		return getClassInfoByRid2(rids, internalOptions);
	} catch (InvalidUsageException e) {
           throw new ServiceException(e);
	}
   }
   
   public Map getClassInfoByRid2(Collection rids, InternalMethodOptions internalOptions) 
   	throws ServiceException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The rid collection and options go to the data support, not the admin one, and the map
         // it builds is returned unchanged.
         return repositoryServiceSupport_.getClassInfoByRid(rids, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //getClassInfoByRid


   public List getRegisteredEPackageAndDependencies(String ePackageName) throws ServiceException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // Delegates to the twin, which returns the package together with its dependencies in the
	  // admin support's string form.
	  return getRegisteredEPackageAndDependencies2(ePackageName, internalOptions);
   }
   
   public List getRegisteredEPackageAndDependencies2(String ePackageName, InternalMethodOptions internalOptions) 
   	throws ServiceException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The list comes from getRegisteredEPackageAndDependenciesAsXmi on the admin support and
         // is returned without conversion.
         return repositoryAdminServiceSupport_.getRegisteredEPackageAndDependenciesAsXmi(ePackageName);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }

   } //getRegisteredEPackageAndDependencies


   public ModelArtifact getModelArtifact(String nsUri, String artifactName)
   throws ServiceException, DataAccessException, InvalidUsageException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // The namespace URI and artifact name are forwarded with ACTIVE options; all three checked
	  // exceptions propagate unchanged to the caller.
	  return getModelArtifact2(nsUri, artifactName, internalOptions);
   }
   
   public ModelArtifact getModelArtifact2(String nsUri, String artifactName, InternalMethodOptions internalOptions) 
   	throws ServiceException, DataAccessException, InvalidUsageException
   {
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize         
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The ModelArtifact is returned as the support builds it; no memento conversion applies
         // to artifacts.
         return repositoryServiceSupport_.getModelArtifact(nsUri, artifactName, internalOptions);
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //getModelArtifact
   

   public Collection executeOperation(String operationName, Map parameters)
   throws ServiceException, InvalidUsageException, DataAccessException
   {
      InternalMethodOptions internalOptions = new InternalMethodOptions();
      internalOptions.putOption("RepositoryType", RepositoryType.ACTIVE);
	  // Generic named operations go through executeOperation2 with ACTIVE options and the caller's
	  // parameter map.
	  return executeOperation2(operationName, parameters, internalOptions);
   }
   
   public Collection executeOperation2(String operationName, Map parameters, InternalMethodOptions internalOptions) 
   	throws ServiceException, InvalidUsageException, DataAccessException
   {
      // The local is only assigned from the support's result and returned at once, so its null
      // start value is never returned on a path that succeeds.
      Collection result = null;
      
      try
      {
         this.BeginAutoCommitTransactionIfNeeded();
      }
      catch (InvalidStateException e)
      {
         throw new ServiceException(e.getLocalizedMessage()); //TODO internationalize
      }

      //Set when the call fails, so that a failure during transaction cleanup is handled accordingly.
      boolean errorCaught = false;

      try 
      {
         // The fourth argument is always null from this class; the operation name, parameter map
         // and options are forwarded as given.
         result = repositoryServiceSupport_.executeOperation(operationName, parameters, internalOptions, null);
         return result;
      }
      catch (ServiceException se)
      {
         errorCaught = true;
         throw se;
      }
      catch (DataAccessException dae)
      {
         errorCaught = true;
         throw dae;
      }
      catch (InvalidUsageException iue)
      {
         errorCaught = true;
         throw iue;
      }
      catch(RuntimeException e)
      {
         errorCaught = true;
         throw e;
      }
      finally
      {
         try
         {
            finishTransactionAsNeeded();
         }
         catch (Exception e)
         {
            handleCleanupException(e, errorCaught);
         }      
      }
      
   } //executeOperation
   
   
   
   /**
    * Injects the data support and wires transactions; it must run before any method that uses
    * repositoryServiceSupport_, and a null argument makes getRepository() throw
    * NullPointerException after the field is already set.
    */
   protected void setRepositoryServiceSupport(RepositoryServiceSupport repositoryServiceSupport) throws ServiceException
   {
      // Assigned first, so the support's own getRepository result is used on the next line to
      // configure the base class.
      repositoryServiceSupport_ = repositoryServiceSupport;
      // The transaction support is taken from the support's repository and installed in the base
      // class before the next line reads it back.
      setTransactionSupport(repositoryServiceSupport.getRepository());
      // Because the previous line ran first, the support receives the transaction support
      // established from its own repository, so both sides take part in the same transactions.
      repositoryServiceSupport_.setRepositoryServiceTransactionSupport(getRepositoryServiceTransactionSupport());      
   }
   
   
   /**
    * Injects the admin support and gives it whatever transaction support the base class holds
    * right now; calling it after setRepositoryServiceSupport, or after the constructor that takes
    * a transaction support, gives it the one established there.
    */
   protected void setRepositoryAdminServiceSupport(RepositoryAdminServiceSupport repositoryAdminServiceSupport) 
   {
      repositoryAdminServiceSupport_ = repositoryAdminServiceSupport;
      // The admin support is handed the transaction support only at injection time; a later
      // setRepositoryServiceSupport call does not update it.
      repositoryAdminServiceSupport_.setRepositoryServiceTransactionSupport(getRepositoryServiceTransactionSupport());
   }
   
}
