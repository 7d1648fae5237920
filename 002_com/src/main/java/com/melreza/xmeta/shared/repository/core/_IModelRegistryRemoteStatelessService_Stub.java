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

/**
 * Client-side RMI-IIOP stub for IModelRegistryRemoteStatelessService. Each method either marshals
 * a request to the remote object or, when the target lives in the same ORB, calls the servant
 * directly.
 */
public class _IModelRegistryRemoteStatelessService_Stub
	extends Stub
	implements com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessService
{
	
	/**
	 * Repository ids this stub answers to through _ids(). The first entry names the most derived
	 * interface, and the rest list the interfaces it inherits, so narrowing to any of them
	 * succeeds.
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
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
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
	 * Returns the shared array itself, so a caller that writes into it changes the ids seen by
	 * every instance.
	 */
	public String[] _ids ()
	{
		return _type_ids;
	}
	
	public void abortTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
	{
		// Util.isLocal decides between marshalling the call and running it on the colocated
		// servant. Both paths must raise the same checked exceptions.
		if (!Util.isLocal (this))
		{
			InputStream in = null;
			try
			{
				// The true argument asks the ORB for a reply, so _invoke waits for the call to
				// finish and can report server exceptions.
				org.omg.CORBA.portable.OutputStream out = _request ("abortTransaction", true);
				_invoke (out);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream ();
				// The reply starts with the exception's repository id, which picks the Java type
				// to unmarshal. The id strings must match the server side exactly, or the
				// exception arrives as UnexpectedException.
				String _id = in.read_string ();
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
				}
				else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
				{
					throw (com.melreza.xmeta.exception.usage.InvalidStateException)in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$ ("com.melreza.xmeta.exception.usage.InvalidStateException"))));
				}
				// An id not listed in the throws clause cannot be rethrown as a checked type, so
				// it is reported as UnexpectedException carrying that id.
				throw new UnexpectedException (_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				// RemarshalException means the ORB wants the request sent again, for example after
				// a location forward. The whole method is re-entered, and the reply stream of that
				// attempt is still released in finally.
				abortTransaction ();
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// Turns the CORBA system exception into the matching java.rmi RemoteException
				// subtype so callers see only RMI exceptions.
				throw Util.mapSystemException (ex);
			}
			finally
			{
				// Runs on every path. It frees the reply stream, and in stays null unless an
				// ApplicationException arrived.
				_releaseReply (in);
			}
		}
		else
		{
			// The servant is requested as ITransactionalBusiness, the interface that declares
			// abortTransaction, so the cast below matches the type the ORB checked.
			ServantObject so = _servant_preinvoke ("abortTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$ ("com.melreza.xmeta.shared.ITransactionalBusiness"))));
			if (so != null)
			{
				try
				{
					com.melreza.xmeta.shared.ITransactionalBusiness that = (com.melreza.xmeta.shared.ITransactionalBusiness)so.servant;
					that.abortTransaction ();
					return;
				}
				catch (Throwable throwable)
				{
					// The exception is copied through the ORB before rethrow so the caller gets
					// the same pass-by-value copy it would receive from a remote call.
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
					// Must pair with _servant_preinvoke on every exit, including exceptions, to
					// release the servant.
					_servant_postinvoke (so);
				}
			}
			else
			{
				// A null ServantObject means the local servant cannot be used for this call.
				// Calling again re-evaluates isLocal and may take the remote path.
				abortTransaction ();
			}
		}
	}
	
	/**
	 * Same protocol as abortTransaction: remote request or colocated servant, with identical
	 * exception mapping.
	 */
	public void beginTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
	{
		if (!Util.isLocal (this))
		{
			InputStream in = null;
			try
			{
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
				// Resends after a RemarshalException by re-entering the method.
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
				// The local servant was unavailable, so the call is retried from the top.
				beginTransaction ();
			}
		}
	}
	
	/**
	 * Resolves a class by name for the lazily filled class$ fields. A missing class becomes
	 * NoClassDefFoundError, an unchecked error, so callers need no checked-exception handling.
	 */
	static Class class$ (String name)
	{
		try
		{
			return Class.forName (name);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError (cnfe.getMessage ());
		}
	}
	
	/**
	 * Same protocol as abortTransaction, applied to commitTransaction.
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
				// Resends after a RemarshalException by re-entering the method.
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
				// The local servant was unavailable, so the call is retried from the top.
				commitTransaction ();
			}
		}
	}
}
