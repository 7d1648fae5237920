package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import java.rmi.Remote;
import java.rmi.RemoteException;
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
 * RMI-IIOP client stub for IModelRegistryBusiness; each method either marshals a CORBA request
 * when the target lives in another ORB or calls the servant directly when it is co-located,
 * copying arguments and results so both paths give the caller the same by-value behaviour.
 */
public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {
	/**
	 * Class objects are cached lazily on first use by the class$ lookups below; a null field just
	 * means the class has not been resolved yet.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$com$ibm$xmeta$sdk$common$IModelArchive;

	public IModelArchive getCompiledModelArchive(String archiveName, RepositoryType repoType)
		throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The operation name must match the mangled name the skeleton dispatches on; the
				// overloads are told apart only by their argument-type suffixes.
				OutputStream out = (OutputStream) this._request("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
				// Arguments are written in declaration order and the server reads them back in
				// that same order, so reordering these writes corrupts the call.
				out.write_value(archiveName, (java.lang.Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(repoType, (java.lang.Class) (class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));

				in = (InputStream) this._invoke(out);
				return (IModelArchive)in.read_value((java.lang.Class) (class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive"))));
			} catch (ApplicationException appEx) {
				try {
					in = (InputStream)appEx.getInputStream();
					// The reply's first field is the repository id of the thrown exception, and it
					// picks which declared checked exception to rebuild from the rest of the
					// stream.
					String _id = in.read_string();

					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException) in.read_value((java.lang.Class) (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException) in.read_value((java.lang.Class) (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException) in.read_value((java.lang.Class) (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					} else {
						// An id outside the declared exceptions cannot be rethrown as a checked
						// type, so it surfaces as UnexpectedException carrying the id.
						throw new UnexpectedException(_id);
					}
				} catch (SystemException sysEx) {
					// CORBA system errors raised while decoding the exception are mapped to
					// RemoteException subclasses, like those from the main call.
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException remarshalEx) {
				// A RemarshalException means the ORB asks for the request to be sent again, for
				// example after a location forward, so the whole call is simply repeated.
				return this.getCompiledModelArchive(archiveName, repoType);
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			} finally {
				// Runs on every exit path, including when the reply stream is still null, so the
				// ORB can free the reply buffer.
				this._releaseReply(in);
			}
		} else {
			// Co-located path: preinvoke hands over the servant only if it implements the expected
			// interface and the ORB permits a local call.
			ServantObject _so = this._servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (java.lang.Class) (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
			if (_so == null) {
				// A null servant means local dispatch is not possible right now; calling again
				// re-checks isLocal and may take the remote path instead.
				return this.getCompiledModelArchive(archiveName, repoType);
			} else {
				try {
					// Both arguments are copied in one call so that shared references between them
					// stay shared, keeping pass-by-value semantics without marshalling.
					Object[] args = Util.copyObjects(new Object[]{archiveName, repoType}, this._orb());
					String archiveName_copy = (String)args[0];
					RepositoryType repoType_copy = (RepositoryType)args[1];

					// The result is copied too, so the caller never holds the servant's own
					// object.
					return (IModelArchive)Util.copyObject(((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(archiveName_copy, repoType_copy), this._orb());
				} catch (Throwable thrown) {
					Throwable _ex = thrown;

					// The exception is copied before it is checked so the caller gets a value
					// copy, as it would over the wire.
					_ex = (Throwable) Util.copyObject(_ex, this._orb());
					if (_ex instanceof InvalidUsageException) {
						throw (InvalidUsageException)_ex;
					} else if (_ex instanceof DataAccessException) {
						throw (DataAccessException)_ex;
					} else if (_ex instanceof ServiceException) {
						throw (ServiceException)_ex;
					} else {
						// Any other throwable, runtime errors included, is wrapped the way the
						// remote path would report it.
						throw Util.wrapException(_ex);
					}
				} finally {
					// Must pair with _servant_preinvoke on every exit, otherwise the ORB's
					// local-invocation state is left open.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * No-argument overload; the request carries no body, so the mangled name ends in a bare double
	 * underscore.
	 */
	public DatabaseType getDbType() throws InvalidUsageException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				in = (InputStream) this._invoke(this._request("getDbType__", true));
				return (DatabaseType) in.read_value((java.lang.Class) (class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType"))));
			} catch (ApplicationException appEx) {
				try {
					in = (InputStream)appEx.getInputStream();
					String _id = in.read_string();

					// This operation declares only InvalidUsageException and ServiceException, so
					// a data-access id is treated as unexpected here.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException) in.read_value((java.lang.Class) (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException) in.read_value((java.lang.Class) (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException remarshalEx) {
				// The request is resent in full after a remarshal.
				return this.getDbType();
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("getDbType__", (java.lang.Class) (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
			if (_so == null) {
				return this.getDbType();
			} else {
				try {
					// Only the result needs copying, since no arguments are passed.
					return (DatabaseType)Util.copyObject(((IModelRegistryBusiness)_so.servant).getDbType(), this._orb());
				} catch (Throwable thrown) {
					Throwable _ex = thrown;

					// As in the remote path, only the two declared checked exceptions pass through
					// unwrapped.
					_ex = (Throwable) Util.copyObject(_ex, this._orb());
					if (_ex instanceof InvalidUsageException) {
						throw (InvalidUsageException)_ex;
					} else if (_ex instanceof ServiceException) {
						throw (ServiceException)_ex;
					} else {
						throw Util.wrapException(_ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	public DatabaseType getDbType(RepositoryType repoType) throws InvalidUsageException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The suffix names the RepositoryType argument, keeping this overload apart from
				// the no-argument getDbType.
				OutputStream out = (OutputStream) this._request("getDbType__com_melreza_xmeta_crud_RepositoryType", true);
				out.write_value(repoType, (java.lang.Class) (class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));

				in = (InputStream) this._invoke(out);
				return (DatabaseType) in.read_value((java.lang.Class) (class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType"))));
			} catch (ApplicationException appEx) {
				try {
					in = (InputStream)appEx.getInputStream();
					String _id = in.read_string();

					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException) in.read_value((java.lang.Class) (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException) in.read_value((java.lang.Class) (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException remarshalEx) {
				// Retry after a remarshal, with the same repository type.
				return this.getDbType(repoType);
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject _so = this._servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType", (java.lang.Class) (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
			if (_so == null) {
				// Falls back by repeating the whole call, which re-checks whether the target is
				// still local.
				return this.getDbType(repoType);
			} else {
				try {
					// The single argument is copied alone, because there is no sharing among
					// arguments to preserve.
					Object repoTypeCopy = Util.copyObject(repoType, this._orb());

					return (DatabaseType)Util.copyObject(((IModelRegistryBusiness)_so.servant).getDbType((RepositoryType)repoTypeCopy), this._orb());
				} catch (Throwable thrown) {
					Throwable _ex = thrown;

					_ex = (Throwable) Util.copyObject(_ex, this._orb());
					if (_ex instanceof InvalidUsageException) {
						throw (InvalidUsageException)_ex;
					} else if (_ex instanceof ServiceException) {
						throw (ServiceException)_ex;
					} else {
						throw Util.wrapException(_ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}
}
