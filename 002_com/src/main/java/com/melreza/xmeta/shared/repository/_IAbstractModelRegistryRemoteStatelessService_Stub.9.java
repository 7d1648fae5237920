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
 * Client-side RMI-IIOP stub for the model registry service: each call goes over IIOP when the
 * target is remote, or straight to the servant through the ORB when it is in the same process.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {
	// Lazily resolved class literals, filled in through class$(String)
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$java$util$Collection;

	public Collection getModelDisabledArtifacts(String modelPrefix, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The operation name encodes the parameter types, which tells this overload apart
				// from the others; it must agree with the tie on the server. The true flag asks
				// for a reply.
				OutputStream out = (OutputStream) this._request("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
				// Arguments are written in declaration order; the server reads them in the same
				// order.
				out.write_value(modelPrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (InputStream) this._invoke(out);
				return (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				// A user exception reply starts with its repository id; the branch must read the
				// id before the value so the stream is positioned on the exception body.
				String id = in.read_string();
				// These ids must match the ids the server side writes for its exceptions; a
				// mismatch falls through to UnexpectedException.
				if (id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else {
					// An id outside the declared throws clause is reported to the caller as
					// UnexpectedException carrying that id.
					throw new UnexpectedException (id);
				}
			} catch (RemarshalException ex) {
				// The ORB asked for the request to be marshalled again, for example after a
				// location forward; the call is repeated from scratch with the same arguments.
				return getModelDisabledArtifacts(modelPrefix, repositoryType);
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into the matching RemoteException subclass,
				// so callers only see RMI types.
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every path, including the application exception path where in was taken
				// from the exception, so the reply stream is always released; releasing null when
				// no reply was read is allowed.
				this._releaseReply(in);
			}
		} else {
			// Asks the ORB for the local servant, typed as IModelRegistryBusiness, for this exact
			// operation name.
			ServantObject so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				// No local servant was handed out, so re-entering the method takes the check again
				// and may go remote.
				return getModelDisabledArtifacts(modelPrefix, repositoryType);
			}
			try {
				// Arguments are copied through the ORB before a local call so the servant never
				// shares mutable state with the caller, keeping the pass-by-value meaning of a
				// remote call. Both go in one copyObjects call so that an object reached from both
				// arguments is copied once and stays shared within the copy.
				Object copies[] = Util.copyObjects (new Object[] {modelPrefix, repositoryType}, this._orb());
				modelPrefix = (String) copies[0];
				repositoryType = (RepositoryType) copies[1];
				// The result is copied back for the same reason: the caller must not hold a
				// reference into the servant's objects.
				return (Collection) Util.copyObject (((IModelRegistryBusiness) so.servant).getModelDisabledArtifacts(modelPrefix, repositoryType), this._orb());
			} catch (Throwable ex) {
				// A thrown exception is copied too, then matched against the declared types; any
				// other throwable, runtime errors included, is wrapped by Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				// Always pairs with _servant_preinvoke, including when the servant throws, so the
				// ORB can release the servant.
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * Single-argument overload: only the prefix is sent, under its own operation name.
	 */
	public ModelArtifact getModelEcore(String modelPrefix) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) this._request("getModelEcore__CORBA_WStringValue", true);
				out.write_value(modelPrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				in = (InputStream) this._invoke(out);
				return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();
				// This method lists InvalidUsageException before DataAccessException; the order of
				// checks does not matter since each id matches only one branch.
				if (id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else {
					throw new UnexpectedException (id);
				}
			} catch (RemarshalException ex) {
				return getModelEcore(modelPrefix);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("getModelEcore__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				return getModelEcore(modelPrefix);
			}
			try {
				// Only the result is copied here; the lone argument is a String, which is
				// immutable.
				return (ModelArtifact) Util.copyObject (((IModelRegistryBusiness) so.servant).getModelEcore(modelPrefix), this._orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same flow as getModelDisabledArtifacts, sending prefix and repository type and returning a
	 * ModelArtifact.
	 */
	public ModelArtifact getModelEcore(String modelPrefix, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The operation name differs from the single-argument form only by the added type
				// suffix, which keeps the two overloads distinct on the wire.
				OutputStream out = (OutputStream) this._request("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
				out.write_value(modelPrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (InputStream) this._invoke(out);
				return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();
				if (id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else {
					throw new UnexpectedException (id);
				}
			} catch (RemarshalException ex) {
				return getModelEcore(modelPrefix, repositoryType);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				return getModelEcore(modelPrefix, repositoryType);
			}
			try {
				Object copies[] = Util.copyObjects (new Object[] {modelPrefix, repositoryType}, this._orb());
				modelPrefix = (String) copies[0];
				repositoryType = (RepositoryType) copies[1];
				return (ModelArtifact) Util.copyObject (((IModelRegistryBusiness) so.servant).getModelEcore(modelPrefix, repositoryType), this._orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

}
