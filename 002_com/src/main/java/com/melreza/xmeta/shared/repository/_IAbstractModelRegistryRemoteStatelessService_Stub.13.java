package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub; each method tries a local servant call when the target is in the same ORB
 * and otherwise sends a CORBA request, retrying on remarshal.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub
	extends Stub
	implements IAbstractModelRegistryRemoteStatelessService {

	// Class objects resolved lazily by name through class$
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;

	public boolean isInTransaction()
		throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// The operation name must match the name the skeleton dispatches on; true asks
					// for a reply, since a boolean result is expected.
					OutputStream out = (OutputStream) _request("isInTransaction", true);
					in = (InputStream) _invoke(out);
					boolean __result = in.read_boolean();
					return __result;
				}
				catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String remoteId = in.read_string();
					// The repository ID read first from the reply names the exception type; only
					// the IDs checked below are unmarshalled as declared exceptions, any other
					// becomes UnexpectedException.
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							(class$com$melreza$xmeta$exception$ServiceException != null
								? class$com$melreza$xmeta$exception$ServiceException
								: (class$com$melreza$xmeta$exception$ServiceException =
									class$(
										"com.melreza.xmeta.exception.ServiceException"))));
					throw new java.rmi.UnexpectedException(remoteId);
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				catch (RemarshalException remarshalEx) {
					// A RemarshalException means the request must be sent again, possibly to a
					// different target, so the loop restarts and re-checks whether the object is
					// local.
					continue;
				}
				finally {
					// The reply stream is released on every exit path, including exceptions; in
					// stays null if the request failed before a reply was read, which is allowed
					// here.
					_releaseReply(in);
				}
			} else {
				ServantObject so =
					_servant_preinvoke(
						"isInTransaction",
						class$com$melreza$xmeta$shared$ITransactionalBusiness != null
							? class$com$melreza$xmeta$shared$ITransactionalBusiness
							: (class$com$melreza$xmeta$shared$ITransactionalBusiness =
								class$(
									"com.melreza.xmeta.shared.ITransactionalBusiness")));
				// A null servant means the local dispatch is unavailable for this call; looping
				// again re-tests Util.isLocal and may fall back to the remote path.
				if (so == null)
					continue;
				try {
					Object result;
					boolean __result;
					result = ((ITransactionalBusiness) so.servant).isInTransaction();
					__result = ((Boolean) result).booleanValue();
					// The local servant returns a primitive boolean here; it is autoboxed into
					// result and unboxed again, so the value is never null at this point.
					return __result;
				}
				catch (Throwable th) {
					// Exceptions thrown by the local servant are copied through the ORB before
					// rethrowing, so the caller sees a copy, as it would after a remote call.
					Throwable exCopy = (Throwable) Util.copyObject(th, _orb());
					if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException) exCopy;
					// Any exception not declared by the interface, including runtime exceptions
					// and errors, is wrapped by Util.wrapException rather than thrown as is.
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public boolean isModelDeployed(java.lang.String modelName)
		throws
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// The mangled name encodes the String parameter as a wide string value, which
					// distinguishes this overload from the two-argument one on the wire.
					OutputStream out =
						(OutputStream) _request(
							"isModelDeployed__CORBA_WStringValue",
							true);
					out.write_value(
						(java.lang.Object) modelName,
						(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					in = (InputStream) _invoke(out);
					boolean __result = in.read_boolean();
					return __result;
				}
				catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String remoteId = in.read_string();
					// DataAccessException is tested before ServiceException; the order matters
					// only if one type maps to both IDs, and each ID is compared exactly.
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
							(class$com$melreza$xmeta$exception$data$DataAccessException != null
								? class$com$melreza$xmeta$exception$data$DataAccessException
								: (class$com$melreza$xmeta$exception$data$DataAccessException =
									class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))));
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							(class$com$melreza$xmeta$exception$ServiceException != null
								? class$com$melreza$xmeta$exception$ServiceException
								: (class$com$melreza$xmeta$exception$ServiceException =
									class$(
										"com.melreza.xmeta.exception.ServiceException"))));
					throw new java.rmi.UnexpectedException(remoteId);
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				catch (RemarshalException remarshalEx) {
					continue;
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so =
					_servant_preinvoke(
						"isModelDeployed__CORBA_WStringValue",
						class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
								class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
				if (so == null)
					continue;
				try {
					Object[] args = new java.lang.Object[1];
					// Only one argument is passed and it is not copied with Util.copyObjects,
					// unlike the two-argument overload below; the servant receives the caller's
					// String reference directly.
					args[0] = modelName;
					Object result;
					boolean __result;
					result =
						((IModelRegistryBusiness) so.servant).isModelDeployed((String) args[0]);
					__result = ((Boolean) result).booleanValue();
					return __result;
				}
				catch (Throwable th) {
					Throwable exCopy = (Throwable) Util.copyObject(th, _orb());
					// DataAccessException is tested before ServiceException so a declared subtype,
					// if one extends the other, is rethrown as its most specific declared type.
					if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
					if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException) exCopy;
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public boolean isModelDeployed(
		java.lang.String modelName,
		com.melreza.xmeta.crud.RepositoryType repositoryType)
		throws
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// This name must stay distinct from the single-argument overload, otherwise
					// the server would dispatch to the wrong method.
					OutputStream out =
						(OutputStream) _request(
							"isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
							true);
					// Arguments are written in declaration order, and the server reads them in the
					// same order; reordering these writes breaks the call.
					out.write_value(
						(java.lang.Object) modelName,
						(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					out.write_value(
						(java.lang.Object) repositoryType,
						(class$com$melreza$xmeta$crud$RepositoryType != null
							? class$com$melreza$xmeta$crud$RepositoryType
							: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));
					in = (InputStream) _invoke(out);
					boolean __result = in.read_boolean();
					return __result;
				}
				catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String remoteId = in.read_string();
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
							(class$com$melreza$xmeta$exception$data$DataAccessException != null
								? class$com$melreza$xmeta$exception$data$DataAccessException
								: (class$com$melreza$xmeta$exception$data$DataAccessException =
									class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))));
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							(class$com$melreza$xmeta$exception$ServiceException != null
								? class$com$melreza$xmeta$exception$ServiceException
								: (class$com$melreza$xmeta$exception$ServiceException =
									class$(
										"com.melreza.xmeta.exception.ServiceException"))));
					throw new java.rmi.UnexpectedException(remoteId);
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				catch (RemarshalException remarshalEx) {
					continue;
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so =
					_servant_preinvoke(
						"isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
						class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
								class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
				if (so == null)
					continue;
				try {
					Object[] args = new java.lang.Object[2];
					args[0] = modelName;
					args[1] = repositoryType;
					Object result;
					boolean __result;
					// Arguments are copied through the ORB before the local call so the servant
					// gets its own copies and cannot mutate the caller's objects, matching
					// pass-by-value semantics of a remote call.
					java.lang.Object[] copyResult = Util.copyObjects(args, _orb());
					result =
						((IModelRegistryBusiness) so
							.servant)
							.isModelDeployed(
							(String) copyResult[0],
							(RepositoryType) copyResult[1]);
					__result = ((Boolean) result).booleanValue();
					return __result;
				}
				catch (Throwable th) {
					Throwable exCopy = (Throwable) Util.copyObject(th, _orb());
					if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
					if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException) exCopy;
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
}
