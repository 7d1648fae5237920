package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

import java.io.Serializable;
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
 * Client-side RMI-IIOP stub for ISandboxRemoteStatelessService. Each method either marshals a
 * request to a remote object or calls a colocated servant directly, copying values so both paths
 * keep pass-by-value behaviour.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {

	/**
	 * The Class fields below are filled on first use and then reused. The null check at each use
	 * site does the lazy filling.
	 */
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;

	static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;

	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

	static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

	static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

	static java.lang.Class class$java$util$Vector;

	static java.lang.Class class$java$lang$String;

	static java.lang.Class class$java$util$Map;

	static java.lang.Class class$java$util$Collection;

	public java.util.Vector getAllLockedObjects2(java.lang.String arg0,
			com.melreza.xmeta.shared.repository.InternalMethodOptions arg1)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		InputStream _in = null;
		// Colocated objects skip marshalling and take the servant path in the else branch.
		if (!Util.isLocal(this)) {
			try {
				try {
					// The true flag says a reply is expected. Arguments must be written in the
					// same order the server reads them.
					OutputStream _out = (OutputStream) this._request("getAllLockedObjects2", true);
					_out.write_value(arg0,
							(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(arg1, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
							: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					_in = (InputStream) this._invoke(_out);
					return (java.util.Vector) _in.read_value((class$java$util$Vector != null) ? class$java$util$Vector
							: (class$java$util$Vector = class$("java.util.Vector")));
				} catch (ApplicationException _exception) {
					_in = (InputStream) _exception.getInputStream();
					// An application error reply starts with the exception's repository id. These
					// ids must match the server's exactly; an id not listed here becomes an
					// UnexpectedException.
					String _exception_id = _in.read_string();

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) _in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException) _in
								.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// The ORB asked for the request to be sent again, so the whole call restarts
					// with the same arguments. This code sets no limit on how many times that can
					// happen.
					return getAllLockedObjects2(arg0, arg1);
				} finally {
					// This runs on every exit from the remote path. _in is still null if no reply
					// stream was obtained.
					this._releaseReply(_in);
				}
			} catch (SystemException _exception) {
				// CORBA system exceptions are turned into the RemoteException subtypes that the
				// RMI signature declares.
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getAllLockedObjects2",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null ServantObject means no colocated servant could be used. The call starts over,
			// which runs the isLocal test again.
			if (_so == null)
				return getAllLockedObjects2(arg0, arg1);
			try {
				Object[] _args = null;
				// Arguments are copied together so the servant cannot change the caller's objects.
				// Copying them in one call also keeps references that the arguments share with
				// each other, as they would be after marshalling.
				_args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (java.lang.String) _args[0];
				arg1 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[1];
				java.util.Vector _result = ((IRepositoryBusiness) _so.servant)
						.getAllLockedObjects2(arg0, arg1);
				// The result is copied too, so the caller and the servant never share the returned
				// Vector, just as on the remote path.
				return (java.util.Vector) Util.copyObject(_result, _orb());
			} catch (Throwable _exception) {
				// The exception is copied before it is rethrown. Declared exceptions pass through
				// as they are. Anything else is converted by wrapException into what a remote
				// caller would see.
				Throwable _exception_copy = (Throwable) Util.copyObject(
						_exception, _orb());
				if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exception_copy;
				else if (_exception_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) _exception_copy;
				else if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exception_copy;
				throw Util.wrapException(_exception_copy);
			} finally {
				// Always paired with the _servant_preinvoke above, even when the servant throws.
				this._servant_postinvoke(_so);
			}
		}
	}

	public java.util.Map getClassInfoByRid(java.util.Collection arg0)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		InputStream _in = null;
		if (!Util.isLocal(this)) {
			try {
				try {
					OutputStream _out = (OutputStream) this._request("getClassInfoByRid", true);
					// write_value needs a Serializable. A Collection that does not implement it
					// fails here with ClassCastException before anything is sent.
					_out.write_value((Serializable) arg0,
							(class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					_in = (InputStream) this._invoke(_out);
					return (java.util.Map) _in.read_value((class$java$util$Map != null) ? class$java$util$Map
							: (class$java$util$Map = class$("java.util.Map")));
				} catch (ApplicationException _exception) {
					_in = (InputStream) _exception.getInputStream();
					String _exception_id = _in.read_string();

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) _in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else
						throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Remarshal request from the ORB; the call is resent with the same argument.
					return getClassInfoByRid(arg0);
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getClassInfoByRid",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// Same fallback as in getAllLockedObjects2: a null ServantObject restarts the call.
			if (_so == null)
				return getClassInfoByRid(arg0);
			try {
				// Only one argument here, so a single copyObject gives the servant its own copy of
				// the collection.
				java.util.Collection _copy_arg0 = (java.util.Collection) Util
						.copyObject(arg0, _orb());
				java.util.Map _result = ((IRepositoryBusiness) _so.servant)
						.getClassInfoByRid(_copy_arg0);
				return (java.util.Map) Util.copyObject(_result, _orb());
			} catch (Throwable _exception) {
				Throwable _exception_copy = (Throwable) Util.copyObject(
						_exception, _orb());
				if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exception_copy;
				throw Util.wrapException(_exception_copy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	public java.util.Map getClassInfoByRid2(java.util.Collection arg0,
			com.melreza.xmeta.shared.repository.InternalMethodOptions arg1)
			throws com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			java.rmi.RemoteException {
		InputStream _in = null;
		if (!Util.isLocal(this)) {
			try {
				try {
					OutputStream _out = (OutputStream) this._request("getClassInfoByRid2", true);
					_out.write_value((Serializable) arg0,
							(class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					_out.write_value(arg1, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
							: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					_in = (InputStream) this._invoke(_out);
					return (java.util.Map) _in.read_value((class$java$util$Map != null) ? class$java$util$Map
							: (class$java$util$Map = class$("java.util.Map")));
				} catch (ApplicationException _exception) {
					_in = (InputStream) _exception.getInputStream();
					String _exception_id = _in.read_string();

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) _in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Remarshal request from the ORB; the call is resent with the same arguments.
					return getClassInfoByRid2(arg0, arg1);
				} finally {
					this._releaseReply(_in);
				}
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getClassInfoByRid2",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// Same fallback as in getAllLockedObjects2: a null ServantObject restarts the call.
			if (_so == null)
				return getClassInfoByRid2(arg0, arg1);
			try {
				Object[] _args = null;
				_args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (java.util.Collection) _args[0];
				arg1 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[1];
				java.util.Map _result = ((IRepositoryBusiness) _so.servant)
						.getClassInfoByRid2(arg0, arg1);
				return (java.util.Map) Util.copyObject(_result, _orb());
			} catch (Throwable _exception) {
				Throwable _exception_copy = (Throwable) Util.copyObject(
						_exception, _orb());
				if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exception_copy;
				else if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exception_copy;
				throw Util.wrapException(_exception_copy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

}
