package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IAbstractModelRegistryRemoteStatelessService over RMI-IIOP. Each method either
 * marshals the call to a remote object or, when the target lives in this process, calls the
 * IModelRegistryBusiness servant directly while keeping pass-by-value semantics through copying.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub
		implements IAbstractModelRegistryRemoteStatelessService {
	/**
	 * Class objects are resolved lazily and cached here; each stays null until a method first
	 * needs it, and the check is repeated at every use.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$java$util$Collection;

	public ModelArtifact getModelArtifact(String namespace, String name)
			throws DataAccessException, InvalidUsageException,
			ServiceException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// The operation name encodes the parameter types so overloads stay
						// distinct; it must match the name the server side dispatches on exactly.
						// The true flag asks for a reply.
						OutputStream _os = (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
						// Arguments are written in declaration order, and the server reads them in
						// that same order, so reordering these writes breaks the call.
						_os.write_value(
							namespace,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						_os.write_value(
							name,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						_is = (InputStream) _invoke(_os);
						return (ModelArtifact) _is
								.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))
										: class$com$ibm$xmeta$sdk$common$ModelArtifact));
					} catch (ApplicationException _ex) {
						// An application exception reply begins with the exception's repository id
						// string, followed by the marshalled exception value.
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						// Only the three declared exception ids are turned back into typed
						// exceptions; any other id becomes an UnexpectedException carrying that
						// id.
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _is
									.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
											: class$com$melreza$xmeta$exception$data$DataAccessException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _is
									.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
											: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _is
									.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A RemarshalException means the request must be sent again, so the whole
						// call is repeated. Each retry recurses, and nothing here limits how many
						// times that can happen.
						return getModelArtifact(namespace, name);
					} finally {
						// The reply stream is released on every exit, including after the
						// exception branches; it is still null if the request failed before a
						// reply arrived.
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are converted into RemoteException subclasses so
					// callers see only the declared RMI exception types.
					throw Util.mapSystemException(ex);
				}
			}
			// Local path: the servant is reached in-process, and every successful preinvoke is
			// paired with the postinvoke in the finally block.
			ServantObject _so = _servant_preinvoke(
					"getModelArtifact__CORBA_WStringValue__CORBA_WStringValue",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
							: class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
			// Servant no longer local: retry the call
			if (_so == null) {
				return getModelArtifact(namespace, name);
			}
			try {
				// The result is copied through the ORB so the caller never shares mutable state
				// with the servant, as it would not over a real remote call.
				Object copy = Util.copyObject(((IModelRegistryBusiness) _so.servant).getModelArtifact(namespace, name), _orb());
				return (ModelArtifact) copy;
			} catch (Throwable ex) {
				// Thrown exceptions are copied for the same reason. Declared types are rethrown as
				// they are, and anything else is wrapped by Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				// Runs on success and on failure, so the servant is always released once it was
				// obtained.
				_servant_postinvoke(_so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Overload that also selects a RepositoryType; the operation name carries the extra parameter
	 * type so the server can tell the two overloads apart.
	 */
	public ModelArtifact getModelArtifact(String namespace, String name, RepositoryType type)
			throws DataAccessException, InvalidUsageException,
			ServiceException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						OutputStream _os = (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
						_os.write_value(
							namespace,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						_os.write_value(
							name,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						// The RepositoryType is written after the two strings, matching the
						// parameter order the server expects.
						_os.write_value(
							type,
							(class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))
									: class$com$melreza$xmeta$crud$RepositoryType));
						_is = (InputStream) _invoke(_os);
						return (ModelArtifact) _is
								.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))
										: class$com$ibm$xmeta$sdk$common$ModelArtifact));
					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _is
									.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
											: class$com$melreza$xmeta$exception$data$DataAccessException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _is
									.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
											: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _is
									.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A RemarshalException repeats the call with the same three arguments.
						return getModelArtifact(namespace, name, type);
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke(
					"getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
							: class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
			// Servant no longer local: retry the call
			if (_so == null) {
				// A null ServantObject means the servant stopped being local, so the call is
				// repeated and takes the remote path or a fresh preinvoke.
				return getModelArtifact(namespace, name, type);
			}
			try {
				// All three arguments are copied in a single call, so any object referenced by
				// more than one argument stays shared in the copies. The servant receives only the
				// copies.
				Object[] copies = 
					Util.copyObjects(new Object[] { namespace, name, type }, _orb());
				String namespaceCopy = (String) copies[0];
				String nameCopy = (String) copies[1];
				RepositoryType typeCopy = (RepositoryType) copies[2];
				Object copy = Util.copyObject(((IModelRegistryBusiness) _so.servant).getModelArtifact(namespaceCopy, nameCopy, typeCopy), _orb());
				return (ModelArtifact) copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the artifacts registered under one namespace as an untyped Collection.
	 */
	public Collection getModelArtifacts(String namespace)
			throws DataAccessException, InvalidUsageException,
			ServiceException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						OutputStream _os = (OutputStream) _request("getModelArtifacts__CORBA_WStringValue", true);
						_os.write_value(
							namespace,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						_is = (InputStream) _invoke(_os);
						// The collection and its elements are unmarshalled together as one value.
						return (Collection) _is
								.read_value((class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection"))
										: class$java$util$Collection));
					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _is
									.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
											: class$com$melreza$xmeta$exception$data$DataAccessException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _is
									.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
											: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _is
									.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Retried with the same namespace after a RemarshalException.
						return getModelArtifacts(namespace);
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke(
					"getModelArtifacts__CORBA_WStringValue",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
							: class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
			// Servant no longer local: retry the call
			if (_so == null) {
				return getModelArtifacts(namespace);
			}
			try {
				// The whole collection is copied, so the caller can change the result without
				// affecting the servant.
				Object copy = Util.copyObject(((IModelRegistryBusiness) _so.servant).getModelArtifacts(namespace), _orb());
				return (Collection) copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
