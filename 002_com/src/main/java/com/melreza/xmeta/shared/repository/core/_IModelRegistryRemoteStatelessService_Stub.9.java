package com.melreza.xmeta.shared.repository.core;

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
 * Client-side RMI-IIOP stub for IModelRegistryRemoteStatelessService. Each method either marshals
 * the call through the ORB when the target is remote or calls the servant directly when it lives
 * in this JVM, and keeps pass-by-value semantics in both cases.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {

	/**
	 * Class references are resolved on first use and cached in these statics. Several methods
	 * share them, so an unsynchronized race only repeats the lookup.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$java$util$Collection;

	/**
	 * Checked exceptions reach the caller as the declared types on both paths. Any other
	 * application error becomes UnexpectedException or a wrapped exception.
	 */
	public Collection getModelDisabledArtifacts(java.lang.String modelName, com.melreza.xmeta.crud.RepositoryType repositoryType)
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
							// The operation name carries the mangled parameter types that tell the
							// server which overload to use. It must match the server side exactly.
							// Passing true requests a reply.
							OutputStream $out = (OutputStream) _request("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
							// Arguments are written in declaration order, and the server reads
							// them back in that order. Reordering these writes corrupts the call.
							$out.write_value(modelName,class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(repositoryType,class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							// A RemarshalException from here is swallowed by the empty handler
							// below, and the loop sends the request again.
							$in = (InputStream) _invoke($out);
							return (Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection: (class$java$util$Collection = class$("java.util.Collection")));
						} catch (ApplicationException e) {
							// An application exception's reply stream starts with the repository
							// id string, followed by the exception value.
							$in = (InputStream) e.getInputStream();
							String id = $in.read_string();
							// The ids are compared as exact strings, including the version suffix.
							// An exception class whose id differs falls through to
							// UnexpectedException.
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							  throw(com.melreza.xmeta.exception.data.DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							  throw(com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							}
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							  throw(com.melreza.xmeta.exception.ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							// The reply named an exception this method does not declare, so it is
							// reported as UnexpectedException carrying the id.
							throw new UnexpectedException(id);
						} catch (RemarshalException e) {
						}
					} catch (SystemException ex) {
						// ORB system exceptions are converted to RemoteException subtypes so
						// callers only see RMI exceptions.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on success and on failure. $in is still null if the request failed
						// before any reply arrived.
						_releaseReply($in);
					}
				} else {
					// Local path. A null ServantObject means the servant cannot be used in-process
					// right now. The loop then goes round again, and the locality check may send
					// the call over the remote path instead.
					ServantObject $so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if ($so != null) {
						try {
							Collection result;
							com.melreza.xmeta.shared.repository.IModelRegistryBusiness $servant = (com.melreza.xmeta.shared.repository.IModelRegistryBusiness) $so.servant;
							// Copying both arguments in one call preserves any sharing between
							// them, as marshalling would. The servant cannot change the caller's
							// objects.
							Object[] copy = Util.copyObjects(new Object[] { modelName,repositoryType }, _orb());
							java.lang.String $parameter0 = (java.lang.String) copy[0];
							com.melreza.xmeta.crud.RepositoryType $parameter1 = (com.melreza.xmeta.crud.RepositoryType) copy[1];
							result = $servant.getModelDisabledArtifacts($parameter0, $parameter1);

							// The result is copied so the caller never holds a reference into the
							// servant's state.
							return (Collection) Util.copyObject(result, _orb());
						} catch (Throwable ex) {
							// Exceptions are copied for the same reason as results. The copy, not
							// the original, is tested and thrown.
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
							// Anything outside the three declared types, including runtime errors
							// from the servant, goes through Util.wrapException.
							throw Util.wrapException(copy);
						} finally {
							// Always paired with the successful _servant_preinvoke above, even
							// when the servant throws.
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Any throwable that escapes the loop is passed to rethrow$ rather than propagated as
			// is.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Single-argument overload. It uses its own operation name, so it is dispatched separately
	 * from the two-argument form.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String modelName)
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
							// This name has no RepositoryType suffix. It must stay distinct from
							// the two-argument variant's name.
							OutputStream $out = (OutputStream) _request("getModelEcore__CORBA_WStringValue", true);
							$out.write_value(modelName,class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream) _invoke($out);
							return (com.ibm.xmeta.sdk.common.ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact: (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						} catch (ApplicationException e) {
							$in = (InputStream) e.getInputStream();
							String id = $in.read_string();
							// The ids are checked in the declared throws order. Only the id
							// selects the branch, so the order does not change the outcome.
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
					ServantObject $so = _servant_preinvoke("getModelEcore__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if ($so != null) {
						try {
							com.ibm.xmeta.sdk.common.ModelArtifact result;
							com.melreza.xmeta.shared.repository.IModelRegistryBusiness $servant = (com.melreza.xmeta.shared.repository.IModelRegistryBusiness) $so.servant;
							// modelName is passed without copying because a String is immutable,
							// so the servant cannot change what the caller sees.
							result = $servant.getModelEcore(modelName);

							// The returned ModelArtifact is still copied, because the servant may
							// keep or later change it.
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
	 * Overload that adds a RepositoryType. It behaves the same as the single-argument form, except
	 * that both arguments are marshalled or copied.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String modelName, com.melreza.xmeta.crud.RepositoryType repositoryType)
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
							// The RepositoryType suffix in this name separates it from
							// getModelEcore(String).
							OutputStream $out = (OutputStream) _request("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
							$out.write_value(modelName,class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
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
							// RepositoryType is mutable as far as this stub knows, so both
							// arguments are copied together before the local call.
							Object[] copy = Util.copyObjects(new Object[] { modelName,repositoryType }, _orb());
							java.lang.String $parameter0 = (java.lang.String) copy[0];
							com.melreza.xmeta.crud.RepositoryType $parameter1 = (com.melreza.xmeta.crud.RepositoryType) copy[1];
							result = $servant.getModelEcore($parameter0, $parameter1);

							// The copied result keeps local calls from handing the servant's own
							// ModelArtifact to the caller.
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

}
