/*
 * Client-side RMI-IIOP stub for the model registry service: each business or EJB method either
 * marshals the call onto the wire or, when the target lives in the same ORB, calls the servant
 * directly. The remote path works in five steps: it opens a request with _request, writes the
 * arguments, calls _invoke and reads the result. If an ApplicationException comes back, it reads
 * the exception's repository id and turns the id into the matching declared exception. In the
 * local path, _servant_preinvoke supplies the servant, arguments and results are copied with
 * Util.copyObject(s) to keep pass-by-value meaning, and _servant_postinvoke always follows. A
 * RemarshalException, or a missing local servant, sends control round again, through a loop or by
 * a recursive call. The only shared state is the set of lazily cached Class fields filled through
 * class$.
 */
package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import java.io.Serializable;
import java.util.Collection;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.ibm.xmeta.sdk.common.ModelArtifact;

/**
 * Stub for IModelRegistryRemoteStatelessService. The ORB-level plumbing (_request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb) comes from javax.rmi.CORBA.Stub
 * and its ObjectImpl base. The methods here only add marshalling, exception mapping and argument
 * copying on top of it. Each public method is independent and keeps no per-call state in fields,
 * so one stub instance can serve calls in any order.
 */
public class _IModelRegistryRemoteStatelessService_Stub
	extends Stub
	implements com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessService
{
	
	/**
	 * Repository ids this stub answers to, returned by _ids for the ORB's type checks. The most
	 * derived interface comes first, followed by every interface it extends, including
	 * javax.ejb.EJBObject and the business interfaces whose servants the local path casts to.
	 * Adding an interface to the remote type without adding its id here would make type checks on
	 * this stub fail for that interface.
	 */
	private static final String _type_ids[] =
	{
		"RMI:com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessService:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.IAbstractModelRegistryRemoteStatelessService:0000000000000000",
		"RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.IModelRegistryBusiness:0000000000000000"
	};
	
	// Lazily resolved class references used when marshalling values and exceptions
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	/**
	 * Resolved only by remove, which needs it to read a RemoveException value out of an exception
	 * reply.
	 */
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	/**
	 * Expected class for every String argument and String result. Strings travel as boxed value
	 * types, which is why String parameters appear as CORBA_WStringValue inside the operation
	 * names.
	 */
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$com$ibm$xmeta$sdk$common$IModelArchive;
	static Class class$java$util$Collection;
	
	/**
	 * Implements ObjectImpl._ids; the ORB calls it to learn which repository ids this reference
	 * supports.
	 */
	public String[] _ids ()
	{
		// Hands out the static array itself, not a copy, so every stub instance reports the same
		// ids and callers must not write into it.
		return _type_ids;
	}
	
	/**
	 * Remote transaction control with no arguments and no result. The possible outcomes are a
	 * normal return, ServiceException, InvalidStateException or a RemoteException. Unlike most
	 * later methods, it retries by calling itself instead of looping.
	 */
	public void abortTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
	{
		// Util.isLocal is true only when the reference points at a servant in this ORB; then the
		// servant is called directly and nothing is marshalled.
		if (!Util.isLocal (this))
		{
			// Stays null unless an exception reply arrives, so the finally block releases a reply
			// stream only when one was actually read.
			InputStream in = null;
			try
			{
				// The second argument asks the ORB to wait for a reply; without it the exception
				// reply carrying ServiceException could never be seen.
				org.omg.CORBA.portable.OutputStream out = _request ("abortTransaction", true);
				// A void operation: the reply stream returned by _invoke holds nothing to read, so
				// it is dropped and the method returns.
				_invoke (out);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream ();
				// The reply stream of an ApplicationException starts with the exception's
				// repository id, which must be read before the exception value itself.
				String _id = in.read_string ();
				// Repository ids are matched by exact string. An id ending in ServiceEx:1.0 maps
				// to ServiceException, one ending in InvalidStateEx:1.0 maps to
				// InvalidStateException, and anything else falls through to UnexpectedException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
				}
				else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.usage.InvalidStateException)in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$ ("com.melreza.xmeta.exception.usage.InvalidStateException"))));
				}
				// UnexpectedException is a RemoteException carrying the unmatched id as its
				// message, so an exception the operation does not declare still reaches the caller
				// as a checked remote failure.
				throw new UnexpectedException (_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				// The ORB asked for the request to be sent again. The recursive call starts from
				// the locality check, so a reference that became local in the meantime takes the
				// servant path. Each further remarshal adds one stack frame.
				abortTransaction ();
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// Turns the CORBA system exception into the RMI exception that
				// Util.mapSystemException picks for it, typically a RemoteException subclass.
				throw Util.mapSystemException (ex);
			}
			finally
			{
				// Runs on every exit, including after the recursive retry has returned, so the
				// reply stream this frame read is always handed back to the ORB.
				_releaseReply (in);
			}
		}
		else
		{
			// The expected type passed here is ITransactionalBusiness, the interface that declares
			// abortTransaction. The servant returned is cast to that type, so the two must agree.
			// A null result means no local servant can take the call now.
			ServantObject so = _servant_preinvoke ("abortTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$ ("com.melreza.xmeta.shared.ITransactionalBusiness"))));
			if (so != null)
			{
				try
				{
					// No arguments are copied because there are none; for methods with arguments,
					// copying happens at this point.
					com.melreza.xmeta.shared.ITransactionalBusiness that = (com.melreza.xmeta.shared.ITransactionalBusiness)so.servant;
					that.abortTransaction ();
					return;
				}
				catch (Throwable throwable)
				{
					// The exception is copied before it leaves, so the caller never holds the same
					// object the servant may still reference. Any declared exception type survives
					// the copy, so the instanceof checks below still match.
					throwable = (Throwable)Util.copyObject (throwable, _orb ());
					if (throwable instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)throwable;
					else if (throwable instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)throwable;
					else
						throw Util.wrapException (throwable);
				}
				finally
				{
					_servant_postinvoke (so);
				}
			}
			else
			{
				// No servant was handed out, so the whole call starts over, including the locality
				// check, which may now send it to the remote path.
				abortTransaction ();
			}
		}
	}
	
	/**
	 * Starts a transaction on the service. Control flow, exception mapping and the recursive
	 * retries match abortTransaction; only the operation name differs.
	 */
	public void beginTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
	{
		if (!Util.isLocal (this))
		{
			InputStream in = null;
			try
			{
				// Operation name without a suffix, because beginTransaction is not overloaded in
				// the remote interface.
				org.omg.CORBA.portable.OutputStream out = _request ("beginTransaction", true);
				_invoke (out);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream ();
				String _id = in.read_string ();
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
				}
				else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.usage.InvalidStateException)in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$ ("com.melreza.xmeta.exception.usage.InvalidStateException"))));
				}
				throw new UnexpectedException (_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				// Resend by recursion; the outer frame's finally still releases its own reply
				// stream once the retry returns.
				beginTransaction ();
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw Util.mapSystemException (ex);
			}
			finally
			{
				_releaseReply (in);
			}
		}
		else
		{
			// The servant is looked up against ITransactionalBusiness, the same interface
			// abortTransaction and commitTransaction use.
			ServantObject so = _servant_preinvoke ("beginTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$ ("com.melreza.xmeta.shared.ITransactionalBusiness"))));
			if (so != null)
			{
				try
				{
					com.melreza.xmeta.shared.ITransactionalBusiness that = (com.melreza.xmeta.shared.ITransactionalBusiness)so.servant;
					that.beginTransaction ();
					return;
				}
				catch (Throwable throwable)
				{
					// Copies the throwable, then lets ServiceException and InvalidStateException
					// through as themselves. Any other throwable goes through Util.wrapException.
					throwable = (Throwable)Util.copyObject (throwable, _orb ());
					if (throwable instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)throwable;
					else if (throwable instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)throwable;
					else
						throw Util.wrapException (throwable);
				}
				finally
				{
					_servant_postinvoke (so);
				}
			}
			else
			{
				// No local servant: retry the whole call from the locality check.
				beginTransaction ();
			}
		}
	}
	
	/**
	 * Resolves a class by name for the lazily filled class$ fields. The first use of, for example,
	 * ServiceException finds its field null, calls this with the full class name and stores the
	 * result. Later calls just read the field. Two threads racing on a null field both store the
	 * same Class, so no locking is needed.
	 */
	static Class class$ (String name)
	{
		try
		{
			// Class.forName uses the loader that defined this stub, so every value class named in
			// this file must be visible to that loader.
			return Class.forName (name);
		}
		catch (ClassNotFoundException cnfe)
		{
			// Converting to NoClassDefFoundError, which is unchecked, lets the lookup sit inside
			// the ternary expressions without a try block. A missing class therefore surfaces as
			// an Error at the first call that needs it.
			throw new NoClassDefFoundError (cnfe.getMessage ());
		}
	}
	
	/**
	 * Commits the current transaction. It follows the same protocol as abortTransaction, with
	 * identical exception handling and the same recursive retry on remarshal or when no servant is
	 * available.
	 */
	public void commitTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
	{
		if (!Util.isLocal (this))
		{
			InputStream in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream out = _request ("commitTransaction", true);
				_invoke (out);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream ();
				String _id = in.read_string ();
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
				}
				else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.usage.InvalidStateException)in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$ ("com.melreza.xmeta.exception.usage.InvalidStateException"))));
				}
				throw new UnexpectedException (_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				// Resend after a remarshal request, by recursion as in the other transaction
				// methods.
				commitTransaction ();
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw Util.mapSystemException (ex);
			}
			finally
			{
				_releaseReply (in);
			}
		}
		else
		{
			// Looked up against ITransactionalBusiness, so commitTransaction runs on the same
			// servant type as begin and abort.
			ServantObject so = _servant_preinvoke ("commitTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$ ("com.melreza.xmeta.shared.ITransactionalBusiness"))));
			if (so != null)
			{
				try
				{
					com.melreza.xmeta.shared.ITransactionalBusiness that = (com.melreza.xmeta.shared.ITransactionalBusiness)so.servant;
					that.commitTransaction ();
					return;
				}
				catch (Throwable throwable)
				{
					throwable = (Throwable)Util.copyObject (throwable, _orb ());
					if (throwable instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)throwable;
					else if (throwable instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)throwable;
					else
						throw Util.wrapException (throwable);
				}
				finally
				{
					_servant_postinvoke (so);
				}
			}
			else
			{
				// No servant handed out: start again from the locality check.
				commitTransaction ();
			}
		}
	}
  
  
  /**
   * Sends a collection of deployment artifacts to the registry. It loops until a reply arrives or
   * a local servant runs the call, and it can end with DataAccessException, InvalidUsageException,
   * ServiceException or a RemoteException. The whole body sits inside a catch-all that rethrows
   * the same object, so no exception is wrapped on the way out.
   */
  public void deployModelArtifacts(Collection deploymentArtifacts) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
    try {
      // Each pass re-evaluates locality. A RemarshalException or a null servant makes the loop
      // take another pass.
      while (true) {
        // This block ends in return, throw or continue on every path. The local-path code after it
        // is therefore reached only when Util.isLocal is true, even though there is no else.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              // Overloads get a suffix built from the parameter types. A single Collection
              // parameter turns the name into deployModelArtifacts__java_util_Collection, which is
              // how the server tells this overload from the two-argument one.
              OutputStream out = (OutputStream) this._request("deployModelArtifacts__java_util_Collection",true);
              // The cast to Serializable is a precondition. A collection that is not Serializable
              // fails here with ClassCastException before anything is sent, and the catch-all
              // passes that exception on unchanged.
              out.write_value((Serializable) deploymentArtifacts,class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
              // Void operation: the reply stream is not needed, so nothing is assigned to in and
              // the finally releases null.
              this._invoke(out);
              return;
            } catch (ApplicationException e) {
              in = (InputStream) e.getInputStream();
              // The first item in the exception reply is the repository id that selects which
              // declared exception to read next.
              String str = in.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ?  class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ?  class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ?  class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              // Reached for an id matching none of the three declared exceptions.
              throw new UnexpectedException(str);
            } catch (RemarshalException e) {
              // the request has to be sent again
              continue;
            } finally {
              // Also runs when continue leaves the try, so a reply stream read during an exception
              // reply is released before the next pass.
              this._releaseReply(in);
            }
          } catch (SystemException e) {
            // Covers SystemExceptions from the inner try and from its catch blocks, including
            // failures while reading the exception value.
            throw Util.mapSystemException(e);
          }
        }
        // Looks the servant up against IModelRegistryBusiness, the business interface the servant
        // is then cast to.
        ServantObject servantObject = this._servant_preinvoke("deployModelArtifacts__java_util_Collection",class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // no local servant available: try again
        if (servantObject == null)
          continue;
        try {
          // The servant receives its own copy of the collection. Changes the servant makes to its
          // argument never reach the caller's collection, which matches what a remote call would
          // do.
          Collection deploymentArtifactsCopy = (Collection)Util.copyObject(deploymentArtifacts,this._orb());
          ((IModelRegistryBusiness)servantObject.servant).deployModelArtifacts(deploymentArtifactsCopy);
          return;
        } catch (Throwable ex) {
          // The throwable is copied first, so the caller and the servant never share one exception
          // object. The instanceof checks run on the copy.
          Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          // Anything not declared, such as a runtime exception from the servant, is handed to
          // Util.wrapException and whatever it returns is thrown.
          throw Util.wrapException(exCopy);
        } finally {
          // Pairs with _servant_preinvoke; it runs even after return or throw, so the ORB always
          // learns that the local call ended.
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrow$ rethrows the very same object, so declared exceptions and unchecked ones leave
      // unchanged. The throw keyword here only satisfies the compiler's flow analysis, because
      // rethrow$ never returns.
      throw rethrow$(undeclared$);
    }
  }
  
  
  /**
   * The same flow as the single-argument overload, with a RepositoryType added. The overload is
   * told apart on the wire by the longer operation name, and in the local path by passing both
   * arguments through one copy step.
   */
  public void deployModelArtifacts(Collection deploymentArtifacts,RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              // The operation name now carries both parameter types, each as its fully qualified
              // name with dots replaced by underscores, joined by double underscores.
              OutputStream out = (OutputStream) this._request("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType",true);
              out.write_value((Serializable) deploymentArtifacts,class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
              // Arguments are written in declaration order; the server reads them back in the same
              // order, so swapping these two writes would corrupt the call.
              out.write_value(repositoryType,class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
              this._invoke(out);
              return;
            } catch (ApplicationException e) {
              in = (InputStream) e.getInputStream();
              String str = in.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ?  class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ?  class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ?  class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              throw new UnexpectedException(str);
            } catch (RemarshalException e) {
              // the request has to be sent again
              continue;
            } finally {
              this._releaseReply(in);
            }
          } catch (SystemException e) {
            throw Util.mapSystemException(e);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType",class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // no local servant available: try again
        if (servantObject == null)
          continue;
        try {
          // Util.copyObjects copies both arguments in one call, which keeps sharing between them.
          // If the collection held the very RepositoryType instance passed as the second argument,
          // the copies would still point at one object.
          Object[] copies = Util.copyObjects(new Object[] {deploymentArtifacts,repositoryType},this._orb());
          Collection deploymentArtifactsCopy = (Collection)copies[0];
          RepositoryType repositoryTypeCopy = (RepositoryType)copies[1];
          ((IModelRegistryBusiness)servantObject.servant).deployModelArtifacts(deploymentArtifactsCopy,repositoryTypeCopy);
          return;
        } catch (Throwable ex) {
          // The exception is copied before the declared types are checked, exactly as in the
          // one-argument overload.
          Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  
  /**
   * Fetches the collection of deployed models with no arguments. It loops until a reply or a local
   * result is obtained, and the result is always the caller's own copy.
   */
  public Collection getAllDeployedModels() throws DataAccessException, ServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              in = (InputStream) this._invoke(this._request("getAllDeployedModels__",true));
              // The result is read as a value of type Collection. Its elements are rebuilt on this
              // side, so the caller gets objects independent of the server's.
              return (Collection)in.read_value(class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (ApplicationException e) {
              in = (InputStream) e.getInputStream();
              String str = in.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ?  class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ?  class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              throw new UnexpectedException(str);
            } catch (RemarshalException e) {
              // the request has to be sent again
              continue;
            } finally {
              this._releaseReply(in);
            }
          } catch (SystemException e) {
            throw Util.mapSystemException(e);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("getAllDeployedModels__",class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // no local servant available: try again
        if (servantObject == null)
          continue;
        try {
          // The servant's collection is copied before returning. The caller can then change what
          // it got without touching state the servant may keep.
          return (Collection)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getAllDeployedModels(),this._orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Deployed models filtered by repository type. It uses if/else inside the retry loop, with the
     * SystemException handler and the release of the reply placed around the whole remote branch.
     */
    public java.util.Collection getAllDeployedModels(com.melreza.xmeta.crud.RepositoryType repositoryType)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried after a remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
                            // The one argument is written as a value of class RepositoryType.
                            out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) _invoke(out);
                            // The reply stream now holds only the collection, read back as a
                            // value.
                            Collection result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return result;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        // This catch belongs to the outer try, so it also maps SystemExceptions
                        // raised while reading an exception reply inside the inner catch block.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs for return, throw and continue alike, so a remarshal still frees
                        // the reply stream before the next pass.
                        _releaseReply(in);
                    }
                } else {
                    // Returns null when no servant can take the call. The continue below then
                    // repeats the locality check instead of giving up.
                    ServantObject so = _servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so == null) continue;
                    try {
                        // The argument is copied so the servant cannot change the caller's
                        // RepositoryType object.
                        RepositoryType tmp_repositoryType = (RepositoryType) Util.copyObject(repositoryType, _orb());
                        // The servant's result is copied too; both copies use this stub's ORB.
                        Collection result = (Collection) Util.copyObject(((IModelRegistryBusiness) so.servant). getAllDeployedModels(tmp_repositoryType), _orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Upgraded models, no arguments. It has the same loop, exception mapping and result copying as
     * getAllDeployedModels, under its own operation name.
     */
    public java.util.Collection getAllUpgradedModels()
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried after a remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            in = (InputStream) _invoke(_request("getAllUpgradedModels__", true));
                            // Read as a Collection value from the normal reply.
                            Collection result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return result;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllUpgradedModels__", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so == null) continue;
                    try {
                        // The copy detaches the returned collection from the servant's.
                        Collection result = (Collection) Util.copyObject(((IModelRegistryBusiness) so.servant). getAllUpgradedModels(), _orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Upgraded models for one repository type, built like the RepositoryType overload of
     * getAllDeployedModels.
     */
    public java.util.Collection getAllUpgradedModels(com.melreza.xmeta.crud.RepositoryType repositoryType)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried after a remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
                            // The RepositoryType is the only argument written to the request.
                            out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) _invoke(out);
                            Collection result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return result;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so == null) continue;
                    try {
                        // The argument is copied in, and the result is copied out on the next
                        // line.
                        RepositoryType tmp_repositoryType = (RepositoryType) Util.copyObject(repositoryType, _orb());
                        Collection result = (Collection) Util.copyObject(((IModelRegistryBusiness) so.servant). getAllUpgradedModels(tmp_repositoryType), _orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

  /**
   * Returns the compiled archive for a model namespace URI. It can throw InvalidUsageException,
   * DataAccessException or ServiceException, checked in that order, and retries through the loop
   * on remarshal or when no servant is available.
   */
  @Override
  public com.ibm.xmeta.sdk.common.IModelArchive getCompiledModelArchive(java.lang.String modelNsUri) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // retried after a remarshal or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          // The String parameter appears as CORBA_WStringValue, giving
          // getCompiledModelArchive__CORBA_WStringValue.
          String _opName = "getCompiledModelArchive__CORBA_WStringValue";
          InputStream _is = null;
          try {      
            OutputStream _os = (OutputStream) this._request(_opName, true);
             _os.write_value(modelNsUri, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))); 
            _is = (InputStream) this._invoke(_os);
            return (com.ibm.xmeta.sdk.common.IModelArchive) _is.read_value((class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive"))  ));
          } catch(ApplicationException _ax) {
            // The nested try is needed because a catch block is not covered by its sibling catch
            // clauses. Without it, a SystemException thrown while reading the exception reply
            // would skip the mapping below.
            try {
              _is = (InputStream)_ax.getInputStream();
              String _id = _is.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_is.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)_is.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              throw new UnexpectedException(_id);
            } catch(SystemException _sx) {
              throw Util.mapSystemException(_sx);
            }
          } catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
          } catch(RemarshalException _rx) {
            // Resend request from the ORB: the loop starts the call again, and the finally block
            // releases the reply stream first.
            continue;
          } finally {
            this._releaseReply(_is);
          }
        } else {
          // On the local path the servant is typed as IModelRegistryBusiness, like every model
          // registry operation in this stub.
          ServantObject _so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
          if (_so == null) {
            continue;
          }
          try {
            // modelNsUri is passed without a copy because String is immutable, so the servant cannot
            // change the caller's value.
            com.ibm.xmeta.sdk.common.IModelArchive _arg_result = ((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(
              modelNsUri
            );
            // The archive returned by the servant is copied, so the caller gets an object separate
            // from the servant's.
            return (com.ibm.xmeta.sdk.common.IModelArchive)Util.copyObject(_arg_result, _orb());
          } catch (Throwable ex) {
            // Copying the exception first keeps the caller from sharing it with the servant; the
            // checks below follow the declared order.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      // The same pass-through rethrow as in the other looping methods; checked exceptions keep
      // their type.
      throw rethrow$(thrown);
    }
  }

  /**
   * Two-argument overload of getCompiledModelArchive that adds a RepositoryType. The flow matches
   * the one-argument version, but both arguments are copied on the local path.
   */
  @Override
  public com.ibm.xmeta.sdk.common.IModelArchive getCompiledModelArchive(java.lang.String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // retried after a remarshal or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          String _opName = "getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType";
          InputStream _is = null;
          try {      
            OutputStream _os = (OutputStream) this._request(_opName, true);
             _os.write_value(modelNsUri, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))); 
             // Written after the URI, matching parameter order.
             _os.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")))); 
            _is = (InputStream) this._invoke(_os);
            return (com.ibm.xmeta.sdk.common.IModelArchive) _is.read_value((class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive"))  ));
          } catch(ApplicationException _ax) {
            try {
              _is = (InputStream)_ax.getInputStream();
              String _id = _is.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_is.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)_is.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              throw new UnexpectedException(_id);
            } catch(SystemException _sx) {
              throw Util.mapSystemException(_sx);
            }
          } catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
          } catch(RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_is);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
          if (_so == null) {
            continue;
          }
          try {
            // Both arguments go through one Util.copyObjects call, so any sharing between them
            // survives the copy.
            Object[] _params__copy = Util.copyObjects(new Object[] {
                modelNsUri, 
                repositoryType, 
              }, _orb());
            java.lang.String modelNsUri_copy = (java.lang.String)_params__copy[0];
            com.melreza.xmeta.crud.RepositoryType repositoryType_copy = (com.melreza.xmeta.crud.RepositoryType)_params__copy[1];
            com.ibm.xmeta.sdk.common.IModelArchive _arg_result = ((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(
              modelNsUri_copy, 
              repositoryType_copy
            );
            // The result is copied before it leaves, the same as for the single-argument version.
            return (com.ibm.xmeta.sdk.common.IModelArchive)Util.copyObject(_arg_result, _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Asks the service for its DatabaseType. The call takes no arguments and can throw
   * InvalidUsageException or ServiceException.
   */
  @Override
  public com.ibm.xmeta.sdk.common.DatabaseType getDbType() throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // retried after a remarshal or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          String _opName = "getDbType__";
          InputStream _is = null;
          try {      
            OutputStream _os = (OutputStream) this._request(_opName, true);
            // A request with no arguments goes straight to _invoke.
            _is = (InputStream) this._invoke(_os);
            // The DatabaseType is read as a value, so the caller receives a new object.
            return (com.ibm.xmeta.sdk.common.DatabaseType) _is.read_value((class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType"))  ));
          } catch(ApplicationException _ax) {
            try {
              _is = (InputStream)_ax.getInputStream();
              String _id = _is.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_is.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              throw new UnexpectedException(_id);
            } catch(SystemException _sx) {
              throw Util.mapSystemException(_sx);
            }
          } catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
          } catch(RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_is);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getDbType__", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
          if (_so == null) {
            continue;
          }
          try {
            // Nothing to copy on the way in; only the result is copied below.
            com.ibm.xmeta.sdk.common.DatabaseType _arg_result = ((IModelRegistryBusiness)_so.servant).getDbType(
            );
            return (com.ibm.xmeta.sdk.common.DatabaseType)Util.copyObject(_arg_result, _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

	/**
	 * DatabaseType for one repository type. It falls through to the local path after the remote
	 * block, like deployModelArtifacts, since the remote block always returns, throws or
	 * continues.
	 */
	public DatabaseType getDbType(RepositoryType repositoryType) throws InvalidUsageException, ServiceException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream)this._request("getDbType__com_melreza_xmeta_crud_RepositoryType", true);
							out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							in = (InputStream)this._invoke(out);
							// The reply carries the DatabaseType as a value.
							return (DatabaseType)in.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						} catch (ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
								throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							}

							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}

							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// The ORB asked for the request to be sent again.
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				// Reached only when the reference is local; a null servant sends the loop round
				// again.
				ServantObject servantObject = this._servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
				if (servantObject == null) {
					continue;
				}

				try {
					// The RepositoryType is copied before the servant sees it, and the result is
					// copied again on the next line.
					RepositoryType repositoryTypeCopy = (RepositoryType)Util.copyObject(repositoryType, this._orb());
					DatabaseType result = (DatabaseType)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getDbType(repositoryTypeCopy), this._orb());
					return result;
				} catch (Throwable ex) {
					Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
					if (copied instanceof InvalidUsageException) {
						throw (InvalidUsageException)copied;
					}

					if (copied instanceof ServiceException) {
						throw (ServiceException)copied;
					}

					throw Util.wrapException(copied);
				} finally {
					this._servant_postinvoke(servantObject);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * EJBObject accessor for the bean's home. It declares no application exceptions, so any
	 * exception reply becomes UnexpectedException.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// Typed as the base portable InputStream because the reply is read with
					// read_Object, not read_value.
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							in = this._invoke(this._request("_get_EJBHome", true));
							// The home travels as an object reference, not a value, so read_Object
							// rebuilds a stub of type EJBHome around that reference.
							return (EJBHome)in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
						} catch (ApplicationException ex) {
							in = ex.getInputStream();
							String id = in.read_string();
							// getEJBHome declares nothing beyond RemoteException, so every
							// exception reply is reported as unexpected with its repository id.
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// The ORB asked for the request to be sent again.
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				// The servant is looked up against EJBObject, the interface that declares
				// getEJBHome, not against the business interface.
				ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (servantObject == null) {
					continue;
				}

				try {
					// The home is passed through Util.copyObject before being returned, like every
					// other result of the local path.
					EJBHome result = (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), this._orb());
					return result;
				} catch (Throwable ex) {
					// No declared exceptions, so every throwable is copied and then goes through
					// Util.wrapException.
					throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
				} finally {
					this._servant_postinvoke(servantObject);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * EJBObject accessor for a Handle to this bean. It follows the same pattern as getEJBHome but
	 * reads the result as an abstract interface.
	 */
	public Handle getHandle() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							in = (InputStream)this._invoke(this._request("_get_handle", true));
							// Handle is read as an abstract interface, which accepts either an
							// object reference or a value in the reply.
							return (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
						} catch (ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String id = in.read_string();
							// Any exception reply is unexpected, because getHandle declares only
							// RemoteException.
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// The ORB asked for the request to be sent again.
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				// Looked up against EJBObject, since getHandle belongs to that interface.
				ServantObject servantObject = this._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (servantObject == null) {
					continue;
				}

				try {
					// The handle is copied so the caller does not share it with the servant.
					Handle result = (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), this._orb());
					return result;
				} catch (Throwable ex) {
					throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
				} finally {
					this._servant_postinvoke(servantObject);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

    /**
     * Fetches one named artifact of a model. Unlike most looping methods it has no outer
     * catch-all, so declared exceptions leave directly from the throw statements. It still retries
     * on remarshal or when no servant is available.
     */
    public ModelArtifact getModelArtifact(String modelNsUri, String artifactName)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {

        // The loop body either returns or throws. The only other way out of a pass is continue.
        while (true) {
            if (!Util.isLocal(this)) {
                // This try wraps the remote exchange and its finally, so SystemExceptions thrown
                // while reading either reply are mapped below.
                try {
                    InputStream _in = null;
                    try {
                        // Both String arguments are written in parameter order; the operation name
                        // lists them as two CORBA_WStringValue parts.
                        OutputStream _out = 
                            (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                        _out.write_value(modelNsUri, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(artifactName, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        ModelArtifact _result = 
                            (ModelArtifact) _in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null) ? class$com$ibm$xmeta$sdk$common$ModelArtifact :
                             (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        // A normal reply carries one ModelArtifact value.
                        return _result;
                    } catch (ApplicationException _ex) {
                        // Exception reply: the repository id comes first, then the exception
                        // value.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else 
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // The finally block releases the reply stream before the loop resends.
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    // Maps any SystemException from the request, the reply or the exception
                    // reading.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", 
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
                                                      );
                // A null servant repeats the loop, where locality is checked again.
                if (_so == null) 
                    continue;
                try {
                    IModelRegistryBusiness _servant = 
                        (IModelRegistryBusiness) _so.servant;
                    // The artifact returned by the servant is copied for the caller. The two
                    // String arguments are passed as they are, without copying.
                    ModelArtifact _coll = 
                        (ModelArtifact) Util.copyObject(_servant.getModelArtifact(modelNsUri, artifactName), _orb());
                    return _coll;
                } catch (Throwable _ex) {
                    // The exception is copied before its type is checked and thrown.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof DataAccessException) 
                        throw (DataAccessException) _exCopy;
                    else if (_exCopy instanceof InvalidUsageException) 
                        throw (InvalidUsageException) _exCopy;
                    else if (_exCopy instanceof ServiceException) 
                        throw (ServiceException) _exCopy;
                    else 
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Three-argument overload of getModelArtifact that adds a RepositoryType. It has the same
     * retry loop with no outer catch-all.
     */
    public ModelArtifact getModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = 
                            (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        _out.write_value(modelNsUri, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(artifactName, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        // The third value written is the RepositoryType, after the two Strings.
                        _out.write_value(repositoryType, 
                                         (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType :
                                         (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        _in = (InputStream) _invoke(_out);
                        ModelArtifact _result = 
                            (ModelArtifact) _in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null) ? class$com$ibm$xmeta$sdk$common$ModelArtifact :
                             (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else 
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", 
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
                                                      );
                if (_so == null) 
                    continue;
                try {
                    // All three arguments are copied together, so sharing among them is kept. If
                    // modelNsUri and artifactName were one String object, their copies are also
                    // one object.
                    Object[] _args = 
                        Util.copyObjects(new Object[] 
                        {
                         modelNsUri, artifactName, repositoryType
                         },
                         _orb());
                    String modelNsUriCopy = 
                        (String) _args[0];
                    String artifactNameCopy = 
                        (String) _args[1];
                    RepositoryType repositoryTypeCopy = 
                        (RepositoryType) _args[2];
                    IModelRegistryBusiness _servant = 
                        (IModelRegistryBusiness) _so.servant;
                    // The servant runs on the copies, and its result is copied in turn before
                    // being returned.
                    ModelArtifact _coll = 
                        (ModelArtifact) Util.copyObject(_servant.getModelArtifact(modelNsUriCopy, artifactNameCopy, repositoryTypeCopy), _orb());
                    return _coll;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof DataAccessException) 
                        throw (DataAccessException) _exCopy;
                    else if (_exCopy instanceof InvalidUsageException) 
                        throw (InvalidUsageException) _exCopy;
                    else if (_exCopy instanceof ServiceException) 
                        throw (ServiceException) _exCopy;
                    else 
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Lists the artifacts of a model by namespace URI. It is built like getModelArtifact, with the
     * same exception set and no outer catch-all.
     */
    public Collection getModelArtifacts(String modelNsUri)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = 
                            (OutputStream) _request("getModelArtifacts__CORBA_WStringValue", true);
                        // The URI is the only argument.
                        _out.write_value(modelNsUri, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        Collection _result = 
                            (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else 
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue", 
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
                                                      );
                if (_so == null) 
                    continue;
                try {
                    IModelRegistryBusiness _servant = 
                        (IModelRegistryBusiness) _so.servant;
                    // The collection is copied so the caller's list is independent of the
                    // servant's.
                    Collection _coll = 
                        (Collection) Util.copyObject(_servant.getModelArtifacts(modelNsUri), _orb());
                    return _coll;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof DataAccessException) 
                        throw (DataAccessException) _exCopy;
                    else if (_exCopy instanceof InvalidUsageException) 
                        throw (InvalidUsageException) _exCopy;
                    else if (_exCopy instanceof ServiceException) 
                        throw (ServiceException) _exCopy;
                    else 
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Artifacts of a model within one repository type. It wraps the loop in the catch-all with
     * rethrow$, and it falls through to the local path after the remote block.
     */
    public Collection getModelArtifacts(String modelNsUri, RepositoryType repositoryType) 
                                                                                                throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) this._request("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            // The ternary is written with == null, which picks the same cached or
                            // freshly loaded Class as the != null form used elsewhere.
                            out.write_value(modelNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                            in = (InputStream) this._invoke(out);
                            // The artifacts come back as a Collection value.
                            Collection $result = (Collection) in.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                            return $result;
                        } catch (ApplicationException $ex) {
                            in = (InputStream) $ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException $rm) {
                            continue;
                        }
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                // Only local references get here, because the remote block above always returns,
                // throws or continues.
                ServantObject _so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                if (_so == null) {
                    continue;
                }
                try {
                    Object[] _arguments = new Object[2];
                    _arguments[0] = modelNsUri;
                    _arguments[1] = repositoryType;
                    // The array is replaced by the copies, so the two casts below read copied
                    // values, never the caller's objects.
                    _arguments = Util.copyObjects(_arguments, this._orb());
                    String modelNsUriCopy = (String) _arguments[0];
                    RepositoryType repositoryTypeCopy = (RepositoryType) _arguments[1];
                    Collection $result = ((IModelRegistryBusiness) _so.servant).getModelArtifacts(modelNsUriCopy, repositoryTypeCopy);
                    // The result is copied before it leaves the stub.
                    return (Collection) Util.copyObject($result, this._orb());
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                    if ($ex2 instanceof DataAccessException) {
                        throw (DataAccessException) $ex2;
                    } else if ($ex2 instanceof InvalidUsageException) {
                        throw (InvalidUsageException) $ex2;
                    } else if ($ex2 instanceof ServiceException) {
                        throw (ServiceException) $ex2;
                    } else {
                        throw Util.wrapException($ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
   
    /**
     * Resolves a model name to its current namespace URI. It can throw DataAccessException or
     * ServiceException, and the result is a String value.
     */
    public String getModelCurrentNsUriByModelName(String modelName) 
                                                                    throws DataAccessException, ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue", true);
                            out.write_value(modelName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            in = (InputStream) this._invoke(out);
                            // The String result is read as a value of class String.
                            String $result = (String) in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            return $result;
                        } catch (ApplicationException $ex) {
                            in = (InputStream) $ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException $rm) {
                            continue;
                        }
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                if (_so == null) {
                    continue;
                }
                try {
                    // The argument and the returned String are shared with the servant without
                    // copying; String is immutable, so neither side can change them.
                    String $result = ((IModelRegistryBusiness) _so.servant).getModelCurrentNsUriByModelName(modelName);
                    return $result;
                } catch (Throwable $ex) {
                    // The throwable is copied before the declared types are checked, exactly as in
                    // the copying overloads.
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                    if ($ex2 instanceof DataAccessException) {
                        throw (DataAccessException) $ex2;
                    } else if ($ex2 instanceof ServiceException) {
                        throw (ServiceException) $ex2;
                    } else {
                        throw Util.wrapException($ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Name-to-URI lookup restricted to one repository type.
     */
    public String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType) 
                                                                                       throws DataAccessException, ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(modelName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                            in = (InputStream) this._invoke(out);
                            // The reply holds the URI as a String value.
                            String $result = (String) in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            return $result;
                        } catch (ApplicationException $ex) {
                            in = (InputStream) $ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException $rm) {
                            continue;
                        }
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                if (_so == null) {
                    continue;
                }
                try {
                    Object[] _arguments = new Object[2];
                    _arguments[0] = modelName;
                    _arguments[1] = repositoryType;
                    // Both arguments are copied in one call. The servant's String result is then
                    // returned without a copy, because String is immutable.
                    _arguments = Util.copyObjects(_arguments, this._orb());
                    String modelNameCopy = (String) _arguments[0];
                    RepositoryType repositoryTypeCopy = (RepositoryType) _arguments[1];
                    String $result = ((IModelRegistryBusiness) _so.servant).getModelCurrentNsUriByModelName(modelNameCopy, repositoryTypeCopy);
                    // Returned without Util.copyObject; a String cannot be changed by either side.
                    return $result;
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                    if ($ex2 instanceof DataAccessException) {
                        throw (DataAccessException) $ex2;
                    } else if ($ex2 instanceof ServiceException) {
                        throw (ServiceException) $ex2;
                    } else {
                        throw Util.wrapException($ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deployment history of a model by namespace URI. Instead of continue, both the empty
     * remarshal catch and the null-servant case simply reach the end of the loop body, which has
     * the same effect.
     */
    public Collection getModelDeploymentHistoryByNsUri(String modelNsUri)
            throws DataAccessException, InvalidUsageException, ServiceException,
            RemoteException {
        try {
            // repeat until a reply or a local servant is obtained
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream localInputStream = null;
                    try {
                        try {
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getModelDeploymentHistoryByNsUri__CORBA_WStringValue",
                                    true);
                            // The URI is written as the single String value argument.
                            localOutputStream
                                    .write_value(modelNsUri,
                                            class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$(
                                                            "java.lang.String")));

                            localInputStream = (InputStream) _invoke(localOutputStream);
                            Collection localCollection = (Collection) localInputStream
                                    .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                            : (class$java$util$Collection = class$(
                                                    "java.util.Collection")));

                            return localCollection;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            String str = localInputStream.read_string();
                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))

                                throw ((DataAccessException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))

                                throw ((InvalidUsageException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                                throw ((ServiceException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException"))));

                            // Any id other than the three declared ones ends the call with
                            // UnexpectedException.
                            throw new UnexpectedException(str);
                        } catch (RemarshalException localRemarshalException) {
                            // the request is sent again
                        }
                    } catch (SystemException localSystemException) {
                        throw Util.mapSystemException(localSystemException);
                    } finally {
                        // After an empty remarshal catch, control passes through here and then
                        // leaves the if/else, so the loop starts a new pass.
                        _releaseReply(localInputStream);
                    }
                } else {
                    ServantObject localServantObject = _servant_preinvoke(
                            "getModelDeploymentHistoryByNsUri__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // When the servant is null the block is skipped and the loop repeats, in place
                    // of an explicit continue.
                    if (localServantObject != null) {
                        try {
                            // The URI is passed without copying; the history collection returned
                            // by the servant is copied.
                            Collection localCollection1 = (Collection) Util
                                    .copyObject(
                                            ((IModelRegistryBusiness) localServantObject.servant)

                                                    .getModelDeploymentHistoryByNsUri(
                                                            modelNsUri),
                                            _orb());

                            return localCollection1;
                        } catch (Throwable localThrowable) {
                            // The exception is copied before the declared checks, in the order
                            // data access, usage, service.
                            Throwable localThrowable1 = (Throwable) Util.copyObject(
                                    localThrowable, _orb());

                            if ((localThrowable1 instanceof DataAccessException)) {
                                throw ((DataAccessException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof InvalidUsageException)) {
                                throw ((InvalidUsageException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof ServiceException)) {
                                throw ((ServiceException) localThrowable1);
                            }

                            throw Util.wrapException(localThrowable1);
                        } finally {
                            _servant_postinvoke(localServantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deployment history for one repository type. It uses the same fall-through retries as the
     * one-argument version.
     */
    public Collection getModelDeploymentHistoryByNsUri(String modelNsUri,
            RepositoryType repositoryType)
            throws DataAccessException, InvalidUsageException, ServiceException,
            RemoteException {
        try {
            // repeat until a reply or a local servant is obtained
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream localInputStream = null;
                    try {
                        try {
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                    true);
                            localOutputStream
                                    .write_value(modelNsUri,
                                            class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$(
                                                            "java.lang.String")));

                            // The RepositoryType is written second, matching the parameter order
                            // in the operation name.
                            localOutputStream
                                    .write_value(repositoryType,
                                            class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                                    : (class$com$melreza$xmeta$crud$RepositoryType = class$(
                                                            "com.melreza.xmeta.crud.RepositoryType")));

                            localInputStream = (InputStream) _invoke(localOutputStream);
                            Collection localCollection = (Collection) localInputStream
                                    .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                            : (class$java$util$Collection = class$(
                                                    "java.util.Collection")));

                            return localCollection;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            String str = localInputStream.read_string();
                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))

                                throw ((DataAccessException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))

                                throw ((InvalidUsageException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                                throw ((ServiceException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException"))));

                            throw new UnexpectedException(str);
                        } catch (RemarshalException localRemarshalException) {
                            // the request is sent again
                        }
                    } catch (SystemException localSystemException) {
                        throw Util.mapSystemException(localSystemException);
                    } finally {
                        _releaseReply(localInputStream);
                    }
                } else {
                    ServantObject localServantObject = _servant_preinvoke(
                            "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    if (localServantObject != null) {
                        try {
                            // Both arguments are copied together before the servant runs.
                            Object[] arrayOfObject = Util.copyObjects(new Object[]{

                                    modelNsUri,

                                    repositoryType}, _orb());

                            String str = (String) arrayOfObject[0];

                            RepositoryType localRepositoryType = (RepositoryType) arrayOfObject[1];

                            // The servant gets the copies, and its result is copied again for the
                            // caller.
                            Collection localCollection1 = (Collection) Util
                                    .copyObject(
                                            ((IModelRegistryBusiness) localServantObject.servant)

                                                    .getModelDeploymentHistoryByNsUri(
                                                            str, localRepositoryType),
                                            _orb());

                            return localCollection1;
                        } catch (Throwable localThrowable) {
                            Throwable localThrowable1 = (Throwable) Util.copyObject(
                                    localThrowable, _orb());

                            if ((localThrowable1 instanceof DataAccessException)) {
                                throw ((DataAccessException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof InvalidUsageException)) {
                                throw ((InvalidUsageException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof ServiceException)) {
                                throw ((ServiceException) localThrowable1);
                            }

                            throw Util.wrapException(localThrowable1);
                        } finally {
                            _servant_postinvoke(localServantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Disabled artifacts of a model. It has the same shape as getModelDeploymentHistoryByNsUri,
     * including the implicit retry through the end of the loop body.
     */
    public Collection getModelDisabledArtifacts(String modelNsUri)
            throws DataAccessException, InvalidUsageException, ServiceException,
            RemoteException {
        try {
            // repeat until a reply or a local servant is obtained
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream localInputStream = null;
                    try {
                        try {
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getModelDisabledArtifacts__CORBA_WStringValue",
                                    true);
                            localOutputStream
                                    .write_value(modelNsUri,
                                            class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$(
                                                            "java.lang.String")));

                            // The reply holds a Collection value.
                            localInputStream = (InputStream) _invoke(localOutputStream);
                            Collection localCollection = (Collection) localInputStream
                                    .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                            : (class$java$util$Collection = class$(
                                                    "java.util.Collection")));

                            return localCollection;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            String str = localInputStream.read_string();
                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))

                                throw ((DataAccessException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))

                                throw ((InvalidUsageException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                                throw ((ServiceException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException"))));

                            throw new UnexpectedException(str);
                        } catch (RemarshalException localRemarshalException) {
                            // the request is sent again
                        }
                    } catch (SystemException localSystemException) {
                        throw Util.mapSystemException(localSystemException);
                    } finally {
                        _releaseReply(localInputStream);
                    }
                } else {
                    ServantObject localServantObject = _servant_preinvoke(
                            "getModelDisabledArtifacts__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // A null servant skips this block, and the loop checks locality again.
                    if (localServantObject != null) {
                        try {
                            // The collection is copied on the way out; the URI goes to the servant
                            // unchanged.
                            Collection localCollection1 = (Collection) Util
                                    .copyObject(
                                            ((IModelRegistryBusiness) localServantObject.servant)

                                                    .getModelDisabledArtifacts(
                                                            modelNsUri),
                                            _orb());

                            return localCollection1;
                        } catch (Throwable localThrowable) {
                            Throwable localThrowable1 = (Throwable) Util.copyObject(
                                    localThrowable, _orb());

                            if ((localThrowable1 instanceof DataAccessException)) {
                                throw ((DataAccessException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof InvalidUsageException)) {
                                throw ((InvalidUsageException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof ServiceException)) {
                                throw ((ServiceException) localThrowable1);
                            }

                            throw Util.wrapException(localThrowable1);
                        } finally {
                            _servant_postinvoke(localServantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Disabled artifacts for one repository type. The remarshal catch is empty, so the loop simply
	 * runs again.
	 */
	public Collection getModelDisabledArtifacts(java.lang.String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, 
                            com.melreza.xmeta.exception.ServiceException, 
                            java.rmi.RemoteException {
		try {
			// Retries after a remarshal or a missing local servant, re-checking locality each time
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// The name ends with the RepositoryType's full name, dots replaced by
							// underscores.
							OutputStream $out = (OutputStream) _request("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
							$out.write_value(modelNsUri,class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(repositoryType,class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							$in = (InputStream) _invoke($out);
							return (Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection: (class$java$util$Collection = class$("java.util.Collection")));
						} catch (ApplicationException e) {
							$in = (InputStream) e.getInputStream();
							String id = $in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							  throw(com.melreza.xmeta.exception.data.DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							  throw(com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							  throw(com.melreza.xmeta.exception.ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						// Releases the reply stream on every exit, including the silent remarshal
						// case.
						_releaseReply($in);
					}
				} else {
					ServantObject $so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// Without a servant the block is skipped and the loop runs another pass.
					if ($so != null) {
						try {
							Collection result;
							com.melreza.xmeta.shared.repository.IModelRegistryBusiness $servant = (com.melreza.xmeta.shared.repository.IModelRegistryBusiness) $so.servant;
							// Copies both arguments together before invoking the servant.
							Object[] copy = Util.copyObjects(new Object[] { modelNsUri,repositoryType }, _orb());
							java.lang.String $parameter0 = (java.lang.String) copy[0];
							com.melreza.xmeta.crud.RepositoryType $parameter1 = (com.melreza.xmeta.crud.RepositoryType) copy[1];
							result = $servant.getModelDisabledArtifacts($parameter0, $parameter1);

							// The servant's collection is copied before it reaches the caller.
							return (Collection) Util.copyObject(result, _orb());
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
								throw(com.melreza.xmeta.exception.data.DataAccessException) copy;
							}
							if (copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
								throw(com.melreza.xmeta.exception.usage.InvalidUsageException) copy;
							}
							if (copy instanceof com.melreza.xmeta.exception.ServiceException) {
								throw(com.melreza.xmeta.exception.ServiceException) copy;
							}
							throw Util.wrapException(copy);
						} finally {
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Fetches the Ecore artifact of a model. It can throw InvalidUsageException,
	 * DataAccessException or ServiceException and retries through the loop.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String modelNsUri)
		throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, 
                            com.melreza.xmeta.exception.ServiceException, 
                            java.rmi.RemoteException {
		try {
			// Retries after a remarshal or a missing local servant, re-checking locality each time
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request("getModelEcore__CORBA_WStringValue", true);
							$out.write_value(modelNsUri,class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream) _invoke($out);
							// A ModelArtifact value is read from the normal reply.
							return (com.ibm.xmeta.sdk.common.ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact: (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						} catch (ApplicationException e) {
							$in = (InputStream) e.getInputStream();
							String id = $in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							  throw(com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							  throw(com.melreza.xmeta.exception.data.DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							  throw(com.melreza.xmeta.exception.ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				} else {
					// The servant is typed as IModelRegistryBusiness, which declares
					// getModelEcore.
					ServantObject $so = _servant_preinvoke("getModelEcore__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if ($so != null) {
						try {
							com.ibm.xmeta.sdk.common.ModelArtifact result;
							com.melreza.xmeta.shared.repository.IModelRegistryBusiness $servant = (com.melreza.xmeta.shared.repository.IModelRegistryBusiness) $so.servant;
							// modelNsUri is passed without copying because a String is immutable,
							// so the servant cannot change what the caller sees.
							result = $servant.getModelEcore(modelNsUri);

							// The artifact is copied, so the caller cannot change the servant's
							// object.
							return (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject(result, _orb());
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
								throw(com.melreza.xmeta.exception.usage.InvalidUsageException) copy;
							}
							if (copy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
								throw(com.melreza.xmeta.exception.data.DataAccessException) copy;
							}
							if (copy instanceof com.melreza.xmeta.exception.ServiceException) {
								throw(com.melreza.xmeta.exception.ServiceException) copy;
							}
							throw Util.wrapException(copy);
						} finally {
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Ecore artifact for one repository type, the same as the one-argument version except that
	 * both arguments are copied.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType)
		throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, 
                            com.melreza.xmeta.exception.ServiceException, 
                            java.rmi.RemoteException {
		try {
			// Retries after a remarshal or a missing local servant, re-checking locality each time
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
							$out.write_value(modelNsUri,class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(repositoryType,class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							$in = (InputStream) _invoke($out);
							return (com.ibm.xmeta.sdk.common.ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact: (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						} catch (ApplicationException e) {
							$in = (InputStream) e.getInputStream();
							String id = $in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							  throw(com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							  throw(com.melreza.xmeta.exception.data.DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							  throw(com.melreza.xmeta.exception.ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				} else {
					ServantObject $so = _servant_preinvoke("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if ($so != null) {
						try {
							com.ibm.xmeta.sdk.common.ModelArtifact result;
							com.melreza.xmeta.shared.repository.IModelRegistryBusiness $servant = (com.melreza.xmeta.shared.repository.IModelRegistryBusiness) $so.servant;
							// One copy call covers both arguments, keeping any sharing between
							// them.
							Object[] copy = Util.copyObjects(new Object[] { modelNsUri,repositoryType }, _orb());
							java.lang.String $parameter0 = (java.lang.String) copy[0];
							com.melreza.xmeta.crud.RepositoryType $parameter1 = (com.melreza.xmeta.crud.RepositoryType) copy[1];
							result = $servant.getModelEcore($parameter0, $parameter1);

							// The result from the servant is copied before being returned.
							return (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject(result, _orb());
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
								throw(com.melreza.xmeta.exception.usage.InvalidUsageException) copy;
							}
							if (copy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
								throw(com.melreza.xmeta.exception.data.DataAccessException) copy;
							}
							if (copy instanceof com.melreza.xmeta.exception.ServiceException) {
								throw(com.melreza.xmeta.exception.ServiceException) copy;
							}
							throw Util.wrapException(copy);
						} finally {
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Fetches the physical mapping artifact of a model. There is no loop: a remarshal or a missing
   * servant leads to a recursive call with the same argument.
   */
  public ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // Each call, including every recursive retry, decides afresh between the remote and local
      // paths.
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = (OutputStream) _request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
            _out.write_value(modelNsUri, (class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = class$("java.lang.String"))));
            // _invoke returns the reply stream, from which the ModelArtifact value is read.
            _in = (InputStream) _invoke(_out);
            ModelArtifact __result;
            __result = (com.ibm.xmeta.sdk.common.ModelArtifact) _in
              .read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
                "com.ibm.xmeta.sdk.common.ModelArtifact"))));
            return __result;
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                "com.melreza.xmeta.exception.usage.InvalidUsageException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in
              .read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException"))));
            throw new UnexpectedException(_id);
          }
        } catch (SystemException _ex) {
          // Maps SystemExceptions from the request and from reading an exception reply.
          throw Util.mapSystemException(_ex);
        } catch (RemarshalException _exception) {
          // the request is sent again below
        } finally {
          // The reply stream is released before any retry call is made.
          _releaseReply(_in);
        }
        // Reached only after a RemarshalException, since the inner try otherwise returns or
        // throws. The recursive call sends the request again.
        return getModelPhysicalMappingArtifact(modelNsUri);
      } else {
        ServantObject _so = _servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue",
          (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        // No servant handed out: call again, which repeats the locality check.
        if (_so == null)
          return getModelPhysicalMappingArtifact(modelNsUri);
        try {
          // The URI goes to the servant without a copy; the result is copied on the next line.
          ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(modelNsUri);
          return (ModelArtifact) Util.copyObject(_result, _orb());
        } catch (Throwable _ex) {
          // The throwable variable is overwritten with its copy, so the checks and throws below
          // act on the copy only.
          _ex = (Throwable) Util.copyObject(_ex, _orb());
          if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
            throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _ex;
          throw Util.wrapException(_ex);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Physical mapping artifact for one repository type, retried by recursion like the one-argument
   * version.
   */
  public ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri, RepositoryType repositoryType) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = (OutputStream) _request(
              "getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
            _out.write_value(modelNsUri, (class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = class$("java.lang.String"))));
            _out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$(
              "com.melreza.xmeta.crud.RepositoryType"))));
            _in = (InputStream) _invoke(_out);
            ModelArtifact __result;
            __result = (com.ibm.xmeta.sdk.common.ModelArtifact) _in
              .read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
                "com.ibm.xmeta.sdk.common.ModelArtifact"))));
            return __result;
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                "com.melreza.xmeta.exception.usage.InvalidUsageException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in
              .read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException"))));
            throw new UnexpectedException(_id);
          }
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } catch (RemarshalException _exception) {
          // the request is sent again below
        } finally {
          _releaseReply(_in);
        }
        // Only a remarshal reaches this point; the recursive call resends the request.
        return getModelPhysicalMappingArtifact(modelNsUri, repositoryType);
      } else {
        ServantObject _so = _servant_preinvoke(
          "getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
          (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        // Calls itself again with the caller's original arguments, since nothing has been copied
        // yet.
        if (_so == null)
          return getModelPhysicalMappingArtifact(modelNsUri, repositoryType);
        try {
          Object _args[] = new Object[2];
          _args[0] = modelNsUri;
          _args[1] = repositoryType;
          // The array is replaced by its copies, so the caller's objects never reach the servant.
          _args = Util.copyObjects(_args, _orb());
          // The parameters are overwritten with the copies. From here on the method works only on
          // copied values.
          modelNsUri = (String) _args[0];
          repositoryType = (RepositoryType) _args[1];
          ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(modelNsUri, repositoryType);
          return (ModelArtifact) Util.copyObject(_result, _orb());
        } catch (Throwable _ex) {
          _ex = (Throwable) Util.copyObject(_ex, _orb());
          if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
            throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _ex;
          throw Util.wrapException(_ex);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * EJBObject accessor for the primary key. There are no declared exceptions and retries happen by
   * recursion.
   */
  public Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          try {
            // The accessor is sent under the attribute-style operation name _get_primaryKey.
            _in = _invoke(_request("_get_primaryKey", true));
            // The key arrives as a CORBA any; Util.readAny turns it back into a Java object of
            // whatever type the key has.
            Object __result = Util.readAny(_in);
            return __result;
          } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _in.read_string();
            // Every exception reply is unexpected here, because the method declares only
            // RemoteException.
            throw new UnexpectedException(_id);
          }
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } catch (RemarshalException _exception) {
          // the request is sent again below
        } finally {
          _releaseReply(_in);
        }
        // Reached only after a remarshal; the request is sent again by a recursive call.
        return getPrimaryKey();
      } else {
        // The servant is looked up against EJBObject, the interface that declares getPrimaryKey.
        ServantObject _so = _servant_preinvoke("_get_primaryKey",
          (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
        if (_so == null)
          return getPrimaryKey();
        try {
          // No arguments to copy; only the returned key is copied below.
          Object _result = ((EJBObject) _so.servant).getPrimaryKey();
          // The key is copied so the caller's object is separate from the servant's.
          return Util.copyObject(_result, _orb());
        } catch (Throwable _ex) {
          throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
    
    /**
     * Returns a table creation script for a model and a DatabaseType. It loops on remarshal or
     * when no servant is available, and it can throw InvalidUsageException, DataAccessException or
     * ServiceException.
     */
    public ModelArtifact getTablesCreateScript(String modelNsUri, DatabaseType dbType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The explicit ObjectImpl casts change nothing, because Stub already
                            // extends ObjectImpl; the same inherited methods are called.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                            out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // DatabaseType is written as a value after the URI, matching the
                            // parameter order in the operation name.
                            out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            ModelArtifact _result = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // The servant must implement IModelRegistryBusiness; a null result sends the
                    // loop round again.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    try {
                        // Both arguments are copied together before the servant runs.
                        Object[] _args = Util.copyObjects(new Object[] { modelNsUri, dbType }, ((ObjectImpl) this)._orb());
                        // The parameters are reassigned to the copies, so the caller's
                        // DatabaseType object never reaches the servant.
                        modelNsUri = (String)_args[0];
                        dbType = (DatabaseType)_args[1];
                        IModelRegistryBusiness _target = (IModelRegistryBusiness)_so.servant;
                        ModelArtifact _result = _target.getTablesCreateScript(modelNsUri,dbType);
                        // The script artifact is copied for the caller.
                        return (ModelArtifact)Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)_exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException)_exception;
                        }
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException)_exception;
                        }
                        throw Util.wrapException(_exception);
                    } finally {
                       ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Creation script for one repository type. It is the same as the two-argument version with a
     * third value written and copied.
     */
    public ModelArtifact getTablesCreateScript(String modelNsUri, DatabaseType dbType, RepositoryType repositoryType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name lists String, DatabaseType and RepositoryType in
                            // parameter order.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            ModelArtifact _result = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    try {
                        // All three arguments are copied in one step, keeping any sharing among
                        // them.
                        Object[] _args = Util.copyObjects(new Object[] { modelNsUri, dbType, repositoryType }, ((ObjectImpl) this)._orb());
                        modelNsUri = (String)_args[0];
                        dbType = (DatabaseType)_args[1];
                        repositoryType = (RepositoryType)_args[2];
                        IModelRegistryBusiness _target = (IModelRegistryBusiness)_so.servant;
                        ModelArtifact _result = _target.getTablesCreateScript(modelNsUri, dbType, repositoryType);
                        // The servant's result is copied before it is returned.
                        return (ModelArtifact)Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)_exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException)_exception;
                        }
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException)_exception;
                        }
                        throw Util.wrapException(_exception);
                    } finally {
                       ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a table drop script. There is no loop and no catch-all: a remarshal or a missing
     * servant calls this method again recursively, and checked exceptions leave directly.
     */
    public ModelArtifact getTablesDropScript(String modelNsUri, DatabaseType dbType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        // The cast to Stub does not change the outcome, since this object already is one.
        if (!Util.isLocal((Stub) this)) {
            InputStream $in = null;
            try {
                try {
                    OutputStream $out = (OutputStream) this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                    $out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    $out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    $in = (InputStream) this._invoke($out);
                    ModelArtifact ret = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return ret;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Reached only when none of the three declared ids matched.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    ModelArtifact modelArtifact = getTablesDropScript(modelNsUri, dbType);
                    return modelArtifact;
                }
            } catch (SystemException $ex4) {
                throw Util.mapSystemException($ex4);
            } finally {
                // The outer frame releases its reply stream once the recursive retry in the
                // remarshal branch has returned.
                this._releaseReply($in);
            }
        } else {
            // Looked up against IModelRegistryBusiness; null means the call is retried by
            // recursion.
            ServantObject _so = this._servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if (_so == null) {
                // no local servant available, try again
                ModelArtifact modelArtifact2 = getTablesDropScript(modelNsUri, dbType);
                return modelArtifact2;
            }
            try {
                // The copies are held as Object and cast back to Object[] to read them; the two
                // elements are the copied URI and DatabaseType.
                Object _arg_copy = Util.copyObjects(new Object[]{modelNsUri, dbType}, this._orb());
                String _modelNsUri = (String) ((Object[]) _arg_copy)[0];
                DatabaseType _dbType = (DatabaseType) ((Object[]) _arg_copy)[1];
                ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(_modelNsUri, _dbType);
                // The drop script is copied before being returned.
                return (ModelArtifact) Util.copyObject(_result, this._orb());
            } catch (Throwable $ex2) {
                Throwable $ex3 = (Throwable) Util.copyObject($ex2, this._orb());
                if ($ex3 instanceof InvalidUsageException) {
                    throw ((InvalidUsageException) $ex3);
                }
                if ($ex3 instanceof DataAccessException) {
                    throw ((DataAccessException) $ex3);
                }
                if ($ex3 instanceof ServiceException) {
                    throw ((ServiceException) $ex3);
                }
                throw Util.wrapException($ex3);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Drop script for one repository type. It retries by recursion, like the two-argument version.
     */
    public ModelArtifact getTablesDropScript(String modelNsUri, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        if (!Util.isLocal((Stub) this)) {
            InputStream $in = null;
            try {
                try {
                    OutputStream $out = (OutputStream) this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
                    $out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    $out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    $out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    $in = (InputStream) this._invoke($out);
                    ModelArtifact modelArtifact = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return modelArtifact;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    ModelArtifact modelArtifact2 = getTablesDropScript(modelNsUri, dbType, repositoryType);
                    return modelArtifact2;
                }
            } catch (SystemException $ex4) {
                throw Util.mapSystemException($ex4);
            } finally {
                // Releases the reply stream, including after a recursive resend from the remarshal
                // branch.
                this._releaseReply($in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if (_so == null) {
                // no local servant available, try again
                ModelArtifact modelArtifact3 = getTablesDropScript(modelNsUri, dbType, repositoryType);
                return modelArtifact3;
            }
            try {
                // Copies all three arguments together; the casts below read them in parameter
                // order.
                Object _arg_copy = Util.copyObjects(new Object[]{modelNsUri, dbType, repositoryType}, this._orb());
                String _modelNsUri = (String) ((Object[]) _arg_copy)[0];
                DatabaseType _dbType = (DatabaseType) ((Object[]) _arg_copy)[1];
                RepositoryType _repositoryType = (RepositoryType) ((Object[]) _arg_copy)[2];
                ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(_modelNsUri, _dbType, _repositoryType);
                return (ModelArtifact) Util.copyObject(_result, this._orb());
            } catch (Throwable $ex2) {
                Throwable $ex3 = (Throwable) Util.copyObject($ex2, this._orb());
                if ($ex3 instanceof InvalidUsageException) {
                    throw ((InvalidUsageException) $ex3);
                }
                if ($ex3 instanceof DataAccessException) {
                    throw ((DataAccessException) $ex3);
                }
                if ($ex3 instanceof ServiceException) {
                    throw ((ServiceException) $ex3);
                }
                throw Util.wrapException($ex3);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBObject check whether another bean reference is the same bean. It sends the argument as an
     * object reference and gets a boolean back, with retries by recursion.
     */
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        if (!Util.isLocal((Stub) this)) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                try {
                    // Uses the base portable streams, because the argument goes out as a remote
                    // object and the reply is a primitive.
                    org.omg.CORBA.portable.OutputStream $out = this._request("isIdentical", true);
                    // Util.writeRemoteObject writes obj as an object reference, not as a
                    // serialized value.
                    Util.writeRemoteObject($out, obj);
                    $in = this._invoke($out);
                    // The answer is a bare boolean in the reply, so there is nothing to copy.
                    boolean ret = $in.read_boolean();
                    return ret;
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    // isIdentical declares no application exceptions, so any exception reply is
                    // unexpected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    boolean zIsIdentical = isIdentical(obj);
                    return zIsIdentical;
                }
            } catch (SystemException $ex3) {
                throw Util.mapSystemException($ex3);
            } finally {
                this._releaseReply($in);
            }
        } else {
            // Looked up against EJBObject, the interface that declares isIdentical.
            ServantObject _so = this._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                // no local servant available, try again
                boolean zIsIdentical2 = isIdentical(obj);
                return zIsIdentical2;
            }
            try {
                // The argument goes through Util.copyObject before the servant sees it, the same
                // as arguments of other types in this stub.
                EJBObject _obj = (EJBObject) Util.copyObject(obj, this._orb());
                // The boolean result is returned directly, since primitives need no copy.
                boolean _result = ((EJBObject) _so.servant).isIdentical(_obj);
                return _result;
            } catch (Throwable $ex2) {
                // Every throwable is copied and then handed to Util.wrapException, as no exception
                // is declared.
                throw Util.wrapException((Throwable) Util.copyObject($ex2, this._orb()));
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Determine whether or not a transaction is in progress.
     * 
     * @return Whether or not a transaction is in progress.
     * @throws ServiceException
     *          Thrown if something goes wrong.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        // The loop repeats after a remarshal or when no servant is available. There is no outer
        // catch-all, so ServiceException leaves straight from its throw.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _input = null;
                try {
                    try {
                        // There are no arguments, so the request is invoked as soon as it is
                        // created.
                        _input = (InputStream)_invoke(_request("isInTransaction", true));
                        // The reply is a single boolean.
                        boolean _result = _input.read_boolean();
                        return _result;

                    } catch(ApplicationException _axe) {
                        _input = (InputStream)_axe.getInputStream();
                        String _id = _input.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_input.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rx) {
                        continue;
                    }
                } catch(SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(_input);
                }
            }
            // Looked up against ITransactionalBusiness, like the begin, commit and abort methods.
            ServantObject _so = _servant_preinvoke("isInTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null) ? class$com$melreza$xmeta$shared$ITransactionalBusiness :(class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if(_so == null) {
                continue;
            }
            try {
                // The boolean comes straight from the servant; a primitive needs no copy.
                boolean _result = ((ITransactionalBusiness)_so.servant).isInTransaction();
                return _result;

            } catch(Throwable _ex) {
                // Only ServiceException is declared, so every other throwable goes to
                // Util.wrapException after being copied.
                _ex = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_ex;
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

 
    /**
     * Determines whether or not the given model is deployed to a database (repository).
     * 
     * @param modelNsUri
     *          The name of the model being checked.
     * @return Whether or not the given model is deployed.
     * @throws DataAccessException
     *          Thrown if something goes wrong while accessing the repository layer.
     * @throws ServiceException
     *          Thrown if something goes wrong.
     */
    public boolean isModelDeployed(String modelNsUri) throws DataAccessException, ServiceException, RemoteException {
        // Same retry loop without a catch-all as isInTransaction. The possible checked results are
        // DataAccessException or ServiceException.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _input = null;
                try {
                    try {
                        OutputStream _output = null;
                        _output = (OutputStream)_request("isModelDeployed__CORBA_WStringValue", true);
                        // The URI is written as a String value.
                        _output.write_value(modelNsUri, (class$java$lang$String != null) ? class$java$lang$String :(class$java$lang$String = class$("java.lang.String")));
                        _input = (InputStream)_invoke(_output);
                        // The reply is a boolean read directly from the stream.
                        boolean _result = _input.read_boolean();
                        return _result;

                    } catch(ApplicationException _axe) {
                        _input = (InputStream)_axe.getInputStream();
                        String _id = _input.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_input.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_input.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rx) {
                        continue;
                    }
                } catch(SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(_input);
                }
            }
            // Reached only for a local reference, because the remote block always returns, throws
            // or continues.
            ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if(_so == null) {
                continue;
            }
            try {
                // modelNsUri is passed without copying because String is immutable, so sharing it
                // with the servant cannot be observed.
                boolean _result = ((IModelRegistryBusiness)_so.servant).isModelDeployed(modelNsUri);
                return _result;

            } catch(Throwable _ex) {
                // The exception is copied before the declared types are tested.
                _ex = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
                if(_ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_ex;
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Determines whether or not the given model is deployed to the specified repository.
     * 
     * @param modelNsUri
     *          The name of the model being checked.
     * @param repositoryType
     *          Which repository to check.
     * @return Whether or not the given model is deployed.
     * @throws DataAccessException
     *          Thrown if something goes wrong while accessing the repository layer.
     * @throws ServiceException
     *          Thrown if something goes wrong.
     */
    public boolean isModelDeployed(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException {
        // Deployment check for one repository type. Unlike the one-argument version, both
        // arguments are copied on the local path.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _input = null;
                try {
                    try {
                        OutputStream _output = null;
                        _output = (OutputStream)_request("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        _output.write_value(modelNsUri, (class$java$lang$String != null) ? class$java$lang$String :(class$java$lang$String = class$("java.lang.String")));
                        // The RepositoryType is written after the URI.
                        _output.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType :(class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        _input = (InputStream)_invoke(_output);
                        boolean _result = _input.read_boolean();
                        return _result;

                    } catch(ApplicationException _axe) {
                        _input = (InputStream)_axe.getInputStream();
                        String _id = _input.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_input.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_input.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rx) {
                        continue;
                    }
                } catch(SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if(_so == null) {
                continue;
            }
            try {
                // Both arguments are copied together so the servant cannot change the caller's
                // RepositoryType.
                Object _args[] = Util.copyObjects(new Object[]{modelNsUri, repositoryType}, _orb());
                // The parameters are reassigned to the copies before the call.
                modelNsUri = (String)_args[0];
                repositoryType = (RepositoryType)_args[1];
                boolean _result = ((IModelRegistryBusiness)_so.servant).isModelDeployed(modelNsUri, repositoryType);
                return _result;

            } catch(Throwable _ex) {
                _ex = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
                if(_ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_ex;
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Asks whether a model has been upgraded. It loops on remarshal or when no servant is
	 * available, maps three declared exceptions, and rethrows everything unchanged through
	 * rethrow$.
	 */
	public boolean isModelUpgraded(String modelNsUri) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // repeat on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue", true);
                            _out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                                _in = (InputStream)this._invoke( _out );
                                // The boolean answer is read directly from the reply.
                                boolean _arg_ret = _in.read_boolean();
                            return _arg_ret;
                        }
                        catch(ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exception_id = _in.read_string();
                            if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else 
                                throw new UnexpectedException(_exception_id);
                        }
                        catch (RemarshalException _exception) {
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke( "isModelUpgraded__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant sends control back to the top of the loop, where locality is
                    // checked again.
                    if( _so == null )
                        continue; // no servant obtained, check again
                    try {
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        
                        // The URI is passed without copying and the boolean needs none, so the
                        // servant's answer is returned as it is.
                        return _self.isModelUpgraded(modelNsUri);
                    }
                    catch (Throwable _thr) {
                        Throwable _exception = (Throwable) Util.copyObject(_thr, _orb());
                        if( _exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_exception;
                        else 
                            throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}

	/**
	 * Upgrade check for one repository type, with both arguments copied before the local call.
	 */
	public boolean isModelUpgraded(String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // repeat on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            _out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                                _in = (InputStream)this._invoke( _out );
                                boolean _arg_ret = _in.read_boolean();
                            return _arg_ret;
                        }
                        catch(ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exception_id = _in.read_string();
                            if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else 
                                throw new UnexpectedException(_exception_id);
                        }
                        catch (RemarshalException _exception) {
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke( "isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if( _so == null )
                        continue; // no servant obtained, check again
                    try {
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        
                        // One copy call covers both arguments, keeping any sharing between them.
                        java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[] { modelNsUri,repositoryType}, _orb());
                        
                        // The copies are cast in parameter order: element 0 is the URI and element
                        // 1 the RepositoryType.
                        return _self.isModelUpgraded((java.lang.String)_args[0], (com.melreza.xmeta.crud.RepositoryType)_args[1]);
                    }
                    catch (Throwable _thr) {
                        Throwable _exception = (Throwable) Util.copyObject(_thr, _orb());
                        if( _exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_exception;
                        else 
                            throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}

	/**
	 * EJBObject remove. Its only declared application exception is RemoveException; it loops on
	 * remarshal or when no servant is available.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            // repeat on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // A void request: the reply stream is discarded, and in stays null
                            // unless an exception reply is read.
                            this._invoke(this._request("remove", true));
                            return;
                        }
                        catch(ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exception_id = _in.read_string();
                            // The repository id for RemoveException is the only one mapped; any
                            // other id becomes UnexpectedException.
                            if( _exception_id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
                                throw (javax.ejb.RemoveException)_in.read_value( class$javax$ejb$RemoveException != null
                                        ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else 
                                throw new UnexpectedException(_exception_id);
                        }
                        catch (RemarshalException _exception) {
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } else {
                    // Looked up against EJBObject, the interface that declares remove.
                    ServantObject _so = _servant_preinvoke( "remove",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if( _so == null )
                        continue; // no servant obtained, check again
                    try {
                        javax.ejb.EJBObject _self = (javax.ejb.EJBObject)_so.servant;
                        
                        // There are no arguments to copy and no result to return.
                        _self.remove();
                        
                        return;
                    }
                    catch (Throwable _thr) {
                        // The copy is thrown as RemoveException if it is one; otherwise it goes
                        // through Util.wrapException.
                        Throwable _exception = (Throwable) Util.copyObject(_thr, _orb());
                        if( _exception instanceof javax.ejb.RemoveException)
                            throw (javax.ejb.RemoveException)_exception;
                        else 
                            throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}

    /**
     * Undeploys one artifact of a model. There is no outer catch-all, and the retry after a
     * remarshal or a null servant comes from the loop running again.
     */
    public void undeployModelArtifact(String modelNsUri, String artifactName)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        // Each pass either returns, throws, or falls off the end of the if/else and starts over.
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // Uses the fully qualified CORBA_2_3 stream types, the same classes as the
                    // imported InputStream and OutputStream.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                    // The == null ternary yields the same cached or newly loaded Class as the !=
                    // null form.
                    _os.write_value(modelNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(artifactName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // Void operation: a normal return from _invoke means success.
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) { }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // Exception reply. The value classes below are given as class literals instead
                    // of cached fields, which gives the same Class objects.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // The repository id picks the declared exception; an unknown id becomes
                    // UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_is.read_value(com.melreza.xmeta.exception.data.DataAccessException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_is.read_value(com.melreza.xmeta.exception.usage.InvalidUsageException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_is.read_value(com.melreza.xmeta.exception.ServiceException.class);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                // With no servant the if body is skipped, the pass ends and the loop tries again.
                if(_so != null)
                    try
                    {
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        // Both String arguments go to the servant without copies, since Strings
                        // are immutable.
                        _self.undeployModelArtifact(modelNsUri, artifactName);
                        return;
                    }
                    catch(Throwable ex)
                    {
                        // The throwable is copied before the declared types are checked, in the
                        // order data access, usage, service.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
            }
        }
    }

    /**
     * Undeploys an artifact within one repository type. It is the same as the two-argument
     * version, except that all three arguments are copied on the local path.
     */
    public void undeployModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                    _os.write_value(modelNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(artifactName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) { }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_is.read_value(com.melreza.xmeta.exception.data.DataAccessException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_is.read_value(com.melreza.xmeta.exception.usage.InvalidUsageException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_is.read_value(com.melreza.xmeta.exception.ServiceException.class);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                if(_so != null)
                    try
                    {
                        // The three arguments are copied together, keeping any sharing among them.
                        Object arg[] = Util.copyObjects(new Object[] {
                            modelNsUri, artifactName, repositoryType
                        }, _orb());
                        // The parameters are reassigned to the copies, so the servant never gets
                        // the caller's RepositoryType object.
                        modelNsUri = (String)arg[0];
                        artifactName = (String)arg[1];
                        repositoryType = (RepositoryType)arg[2];
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        // The servant runs on the copies; there is no result to copy back.
                        _self.undeployModelArtifact(modelNsUri, artifactName, repositoryType);
                        return;
                    }
                    catch(Throwable ex)
                    {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so no check takes place and the original throwable
        // is thrown as it is. The method never returns normally; callers write throw rethrow$(x)
        // only so the compiler sees that control ends there.
        throw (T)thrown;
    }
}
