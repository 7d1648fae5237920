package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

/**
 * Stub for the IAbstractRepositoryRemoteStatelessService interface.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub
	implements IAbstractRepositoryRemoteStatelessService
{

	// the class-types used by this stub class of the IAbstractRepositoryRemoteStatelessService interface
	static Class   class$com$melreza$xmeta$exception$ServiceException; 
	/**
	 * These Class fields start null and are filled on first use through class$, so each type name
	 * is resolved once and then reused by every method.
	 */
	static Class   class$com$melreza$xmeta$exception$data$DataAccessException; 
	static Class   class$com$melreza$xmeta$exception$usage$InvalidUsageException; 
	static Class   class$com$melreza$xmeta$shared$repository$IRepositoryBusiness; 
	static Class   class$com$melreza$xmeta$shared$repository$InternalMethodOptions; 
	static Class   class$java$util$Vector; 
	static Class   class$java$lang$String; 
	static Class   class$java$util$Collection; 

	/**
	 * Calls getAllLockInfo remotely, or on the local servant when the object is local.
	 * A remarshal request or a missing local servant repeats the call.
	 */
	public java.util.Collection getAllLockInfo(java.lang.String userId)
		throws ServiceException,
		RemoteException,
		DataAccessException,
		InvalidUsageException
	{
		// Everything below is wrapped so that any throwable escaping the loop, checked or not, is
		// handed to rethrow$ in one place.
		try
		{
		// The loop only repeats on a remarshal request or when no local servant is handed out.
		// Every other path returns or throws.
		while (true)
		{
		// Locality is checked again on each pass, so a retry can switch between the remote path
		// and the local path.
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			// This stays null until a reply or an exception stream exists, and the finally block
			// releases whatever it holds at that point.
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try
			{
			try
			{
				// The true flag asks for a reply, which the return value needs.
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllLockInfo", true);
				// Arguments must be written in the order the server side reads them. Here there is
				// only the one string.
				$out.write_value(userId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				return (java.util.Collection) $in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

			} 

			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				// A user exception arrives as a reply stream. Its repository id comes first, then
				// the exception value.
				$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				String _id = $in.read_string();
				// Only these three ids map to declared exceptions. Any other id becomes an
				// UnexpectedException carrying that id.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));

				throw new UnexpectedException(_id);

			} 

			catch (org.omg.CORBA.portable.RemarshalException _rx)
			{
				// falls through to retry the call
			} 

			finally
			{
				// This runs on every exit from the inner try, including a retry, so each reply
				// stream is released before the next attempt. It also runs with null when no reply
				// was received.
				_releaseReply($in);
			}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// CORBA system exceptions are turned into RMI exceptions, so callers see the
				// RemoteException family rather than ORB types.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			// This asks for a local servant that must be an IRepositoryBusiness. A null result
			// means none is available now.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// On null the loop runs again and re-checks locality, and may take the remote path
			// instead.
			if (_so == null)
				continue;
			else
				
			try
			{
				// The result is copied through the ORB so the caller gets value semantics like a
				// remote call, not the servant's own object. The string argument is passed as is
				// because Java strings cannot change.
				return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getAllLockInfo(userId), _orb());

			} 

			catch (Throwable ex)
			{
				// The thrown object is copied for the same reason as results, so the caller cannot
				// share state with the servant's exception.
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Only the declared exception types are rethrown as they are.
				if (exCopy instanceof ServiceException)
					throw (ServiceException) exCopy;
				else
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException) exCopy;
				else
					if (exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) exCopy;

				// Every other throwable is wrapped before it leaves, which keeps the throws clause
				// honest.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} 

			finally
			{
				// Every successful preinvoke must be paired with this call, whether the servant
				// returned or threw.
				_servant_postinvoke(_so);
			}
		}
		}
		}
		catch (Throwable undeclared$)
		{
			// This is the single exit for throwables that were not already thrown as declared
			// types above.
			throw rethrow$(undeclared$);
		}

	}

	/**
	 * Calls getAllLockInfo2 remotely, or on the local servant with copied arguments when the object is local.
	 * A remarshal request or a missing local servant repeats the call.
	 */
	public java.util.Collection getAllLockInfo2(java.lang.String instanceId, com.melreza.xmeta.shared.repository.InternalMethodOptions internalMethodOptions)
		throws ServiceException,
		RemoteException,
		DataAccessException,
		InvalidUsageException
	{
		try
		{
		while (true)
		{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try
			{
			try
			{
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllLockInfo2", true);
				$out.write_value(instanceId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				// The order is instanceId, then options, and it must match the order the server
				// reads them.
				$out.write_value(internalMethodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				// The reply is read as a Collection. The concrete class is whatever the server
				// wrote.
				return (java.util.Collection) $in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

			} 

			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));

				throw new UnexpectedException(_id);

			} 

			catch (org.omg.CORBA.portable.RemarshalException _rx)
			{
				// falls through to retry the call
			} 

			finally
			{
				_releaseReply($in);
			}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// A missing servant sends the loop round again, just as in getAllLockInfo.
			if (_so == null)
				continue;
			else
				
			try
			{
				// Both arguments are copied in one call so the servant cannot change the caller's
				// options object. Copying them together keeps any references they share.
				java.lang.Object args[] = javax.rmi.CORBA.Util.copyObjects(new Object[]
				{
					instanceId, internalMethodOptions
				}, _orb());

				// The array indexes follow the order of the array built just above: 0 is
				// instanceId, 1 is the options.
				java.lang.String $instanceId = (java.lang.String) args[0];

				com.melreza.xmeta.shared.repository.InternalMethodOptions $internalMethodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];

				// The servant receives only the copies, never the caller's own objects.
				return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getAllLockInfo2($instanceId, $internalMethodOptions), _orb());

			} 

			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException)
					throw (ServiceException) exCopy;
				else
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException) exCopy;
				else
					if (exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) exCopy;

				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} 

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}

	}

	
 	/**
	 * Calls getAllLockedObjects remotely, or on the local servant when the object is local.
	 * A remarshal request or a missing local servant repeats the call.
	 */
	public java.util.Vector getAllLockedObjects(java.lang.String userId) 
		throws ServiceException,
		RemoteException,
		DataAccessException,
		InvalidUsageException
	{
		try
		{
		while (true)
		{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try
			{
			try
			{
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllLockedObjects", true);
				$out.write_value(userId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				// The reply is read with Vector as the expected type to match the return type of
				// this method.
				return (java.util.Vector) $in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));

			} 

			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));

				throw new UnexpectedException(_id);

			} 

			catch (org.omg.CORBA.portable.RemarshalException _rx)
			{
				// falls through to retry the call
			} 

			finally
			{
				_releaseReply($in);
			}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllLockedObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// Null again means no local servant, so the call is tried again from the top of the
			// loop.
			if (_so == null)
				continue;
			else
				
			try
			{
				// The returned Vector is copied, so changes made by the caller do not reach the
				// servant's data.
				return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getAllLockedObjects(userId), _orb());

			} 

			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException)
					throw (ServiceException) exCopy;
				else
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException) exCopy;
				else
					if (exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) exCopy;

				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} 

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}

	}

	
}
