package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.DatabaseType;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for IModelRegistryRemoteStatelessService: calls go to a co-located
// servant when one is available, otherwise they are marshalled over the ORB.
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {

	/**
	 * Class literals are cached lazily in these fields. Each is resolved by name through class$ on
	 * first use, then reused.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;

	public DatabaseType getDbType(RepositoryType type) throws InvalidUsageException, ServiceException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream)this._request("getDbType__com_melreza_xmeta_crud_RepositoryType", true);
							// The operation name passed to _request and the value type written
							// here must match what the skeleton expects for this overload.
							out.write_value(type, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							in = (InputStream)this._invoke(out);
							return (DatabaseType)in.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						} catch (ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String id = in.read_string();
							// The repository ID read from the reply names the remote exception.
							// Only the two IDs declared by getDbType are unmarshalled into their
							// checked types; any other ID becomes an UnexpectedException.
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
						// ORB system exceptions are turned into the matching RemoteException
						// subtype for the caller.
						throw Util.mapSystemException(ex);
					} finally {
						// The reply stream is released on every path, including when a remarshal
						// leads to a retry. It is still null if _invoke never returned.
						this._releaseReply(in);
					}
				}

				// Local path, only reached when Util.isLocal says the servant is in this JVM. A
				// null ServantObject means the servant could not be used in-process, so the loop
				// goes round again and retries.
				ServantObject servantObject = this._servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
				if (servantObject == null) {
					continue;
				}

				try {
					// The argument is copied through the ORB before the servant sees it. This
					// keeps pass-by-value semantics, so the servant cannot change the caller's
					// RepositoryType.
					RepositoryType typeCopy = (RepositoryType)Util.copyObject(type, this._orb());
					// The result is copied too, so the caller never shares state with the
					// servant's returned object.
					DatabaseType result = (DatabaseType)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getDbType(typeCopy), this._orb());
					return result;
				} catch (Throwable ex) {
					// Exceptions are copied for the same reason. The declared checked types are
					// rethrown as they are, and anything else is wrapped by Util.wrapException.
					Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
					if (copied instanceof InvalidUsageException) {
						throw (InvalidUsageException)copied;
					}

					if (copied instanceof ServiceException) {
						throw (ServiceException)copied;
					}

					throw Util.wrapException(copied);
				} finally {
					// Runs on every exit from the local call, so each successful
					// _servant_preinvoke is always paired with a postinvoke.
					this._servant_postinvoke(servantObject);
				}
			}
		} catch (Throwable undeclared) {
			// Declared exceptions pass through rethrow$. Anything undeclared escaping the loop is
			// converted there so that it fits the throws clause.
			throw rethrow$(undeclared);
		}
	}

	public EJBHome getEJBHome() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							in = this._invoke(this._request("_get_EJBHome", true));
							// The home comes back as a CORBA object reference, not a value type,
							// so read_Object is used with the EJBHome interface.
							return (EJBHome)in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
						} catch (ApplicationException ex) {
							in = ex.getInputStream();
							String id = in.read_string();
							// No application exceptions are declared for this operation, so any ID
							// reported by the server is surfaced as an UnexpectedException.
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

				// The servant is looked up against EJBObject here, because getEJBHome is declared
				// there and not on IModelRegistryBusiness.
				ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (servantObject == null) {
					continue;
				}

				try {
					EJBHome result = (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), this._orb());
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

	public Handle getHandle() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							in = (InputStream)this._invoke(this._request("_get_handle", true));
							// A Handle is an abstract interface, so it may arrive either as an
							// object reference or as a value. read_abstract_interface handles
							// both.
							return (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
						} catch (ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String id = in.read_string();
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

				ServantObject servantObject = this._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (servantObject == null) {
					continue;
				}

				try {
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
}
