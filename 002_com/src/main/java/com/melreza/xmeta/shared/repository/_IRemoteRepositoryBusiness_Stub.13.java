package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IRemoteRepositoryBusiness over RMI-IIOP. Each method calls the servant directly
 * when it is in the same ORB. Otherwise it sends a GIOP request and turns the reply, or the error,
 * back into the declared Java result or exception.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness
{
	// Lazily resolved class literals, filled in through class$ on first use
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
	public boolean isEPackageRegistered(String ePackageId) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (_so == null)
			{
				// A null ServantObject means the local shortcut cannot be used for this call.
				// Calling the method again re-runs the isLocal check, which can then choose the
				// remote path.
				return isEPackageRegistered(ePackageId);
			}
			try
			{
				return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered(ePackageId);
			}
			catch (Throwable servantExcept)
			{
				// The servant's exception is copied through the ORB so the caller gets the same
				// pass-by-value view it would get from a remote call, and cannot share state with
				// the servant.
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				// Only declared checked exceptions are rethrown as they are. Everything else is
				// turned by wrapException into a RemoteException or an unchecked exception.
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				// Each _servant_preinvoke must be paired with this postinvoke, whether the servant
				// returns or throws.
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			OutputStream _out = (OutputStream)_request("isEPackageRegistered", true);
			// Strings are sent with write_value and not write_string, which matches how RMI-IIOP
			// marshals a java.lang.String argument (as a value type, so it can be null).
			_out.write_value(ePackageId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				// An ApplicationException carries a reply stream that starts with the repository
				// id of the declared exception. The id must be read before the exception value,
				// because that is their order in the stream.
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				// An id that matches no declared exception ends as UnexpectedException, so the
				// caller is never given an exception type the method does not declare.
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				// A SystemException raised while reading the exception reply is mapped in the same
				// way as one raised by the request itself.
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			// A RemarshalException means the request must be sent again, for example after a
			// forward. Calling the method again repeats the whole path, including the isLocal
			// check.
			return isEPackageRegistered(ePackageId);
		}
		catch (SystemException _except)
		{
			// CORBA system exceptions are mapped to java.rmi.RemoteException subtypes, or to
			// unchecked exceptions, so callers see only Java RMI exceptions.
			throw Util.mapSystemException(_except);
		}
		finally
		{
			// The reply stream is released on every exit path, including exceptions. _in stays
			// null when no reply was received, and the release is still made.
			_releaseReply(_in);
		}
	}

	public boolean isEPackageRegistered2(String ePackageId, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (_so == null)
			{
				return isEPackageRegistered2(ePackageId, options);
			}
			try
			{
				java.lang.Object[] _arguments = new java.lang.Object[2];
				_arguments[0] = ePackageId;
				_arguments[1] = options;
				// Arguments are copied together in one call rather than one by one, so that if
				// ePackageId and options refer to shared objects, the copies keep that sharing.
				_arguments = Util.copyObjects(_arguments, _orb());
				String ePackageId_copy = (String)_arguments[0];
				com.melreza.xmeta.shared.repository.InternalMethodOptions options_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[1];
				return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered2(ePackageId_copy, options_copy);
			}
			catch (Throwable servantExcept)
			{
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			OutputStream _out = (OutputStream)_request("isEPackageRegistered2", true);
			_out.write_value(ePackageId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			_out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			return isEPackageRegistered2(ePackageId, options);
		}
		catch (SystemException _except)
		{
			throw Util.mapSystemException(_except);
		}
		finally
		{
			_releaseReply(_in);
		}
	}

	public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			// isInTransaction belongs to ITransactionalBusiness, so the local shortcut is checked
			// against that type and not IRepositoryBusiness.
			ServantObject _so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (_so == null)
			{
				return isInTransaction();
			}
			try
			{
				return ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).isInTransaction();
			}
			catch (Throwable servantExcept)
			{
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			// The method has no arguments, so the base OutputStream type is enough and no cast is
			// made.
			org.omg.CORBA.portable.OutputStream _out = _request("isInTransaction", true);
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			return isInTransaction();
		}
		catch (SystemException _except)
		{
			throw Util.mapSystemException(_except);
		}
		finally
		{
			_releaseReply(_in);
		}
	}

	public boolean isStale(com.melreza.xmeta.crud.InternalIsStaleRequest request) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (_so == null)
			{
				return isStale(request);
			}
			try
			{
				// The request is copied before the servant sees it, so changes the servant makes
				// to it never reach the caller's object, as with a remote call.
				com.melreza.xmeta.crud.InternalIsStaleRequest request_copy = (com.melreza.xmeta.crud.InternalIsStaleRequest)Util.copyObject(request, _orb());
				return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isStale(request_copy);
			}
			catch (Throwable servantExcept)
			{
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				// DataAccessException is checked after ServiceException. If one type ever extends
				// the other, the first instanceof test that matches decides which exception is
				// thrown.
				if (exCopy instanceof DataAccessException)
				{
					throw (DataAccessException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			OutputStream _out = (OutputStream)_request("isStale", true);
			_out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				// isStale also declares DataAccessException, so its reply id is checked as well.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			return isStale(request);
		}
		catch (SystemException _except)
		{
			throw Util.mapSystemException(_except);
		}
		finally
		{
			_releaseReply(_in);
		}
	}

}
