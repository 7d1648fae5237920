package com.melreza.xmeta.shared.repository;

/**
 * This is the RMI-IIOP client stub for IModelRegistryBusiness. Every method takes one of two
 * routes: it marshals a request over the ORB, or it calls the servant directly when the object is
 * local.
 */
public class _IModelRegistryBusiness_Stub extends javax.rmi.CORBA.Stub
		implements com.melreza.xmeta.shared.repository.IModelRegistryBusiness, java.rmi.Remote {

	/**
	 * These fields cache Class objects. Each use site fills its field on first need through
	 * class$, so every lookup by name happens at most once per field under normal use.
	 */
	static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static java.lang.Class class$com$melreza$xmeta$crud$RepositoryType;
	static java.lang.Class class$java$util$Collection;
	static java.lang.Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
	static java.lang.Class class$java$lang$String;

	/**
	 * Fetches a collection for a name and a repository type. Value arguments are passed by copy on
	 * both the remote and the local route.
	 */
	@Override
	public java.util.Collection getModelDisabledArtifacts(java.lang.String arg1,
			com.melreza.xmeta.crud.RepositoryType arg2) throws com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		// Remote route: arguments are written as value types in declaration order, and the server
		// reads them back in that same order.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
						true);
				// The String is sent with write_value, not as an IDL string, which matches the
				// WStringValue in the operation name.
				out.write_value(arg1, (class$java$lang$String != null) ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String")));
				out.write_value(arg2, (class$com$melreza$xmeta$crud$RepositoryType != null)
						? class$com$melreza$xmeta$crud$RepositoryType
						: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				return (java.util.Collection) in.read_value(
						(class$java$util$Collection != null) ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _exception_id = in.read_string();
					// Each repository id is matched exactly against the id the server wrote. These
					// strings must stay identical to the server side, or the exception falls
					// through to UnexpectedException.
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
								(class$com$melreza$xmeta$exception$data$DataAccessException != null)
										? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
												"com.melreza.xmeta.exception.data.DataAccessException")));
					}

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null)
										? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
												"com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
								(class$com$melreza$xmeta$exception$ServiceException != null)
										? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$(
												"com.melreza.xmeta.exception.ServiceException")));
					}

					// Reached only when the id names none of the three declared exceptions; the id
					// itself becomes the message.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getModelDisabledArtifacts(arg1, arg2);
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Runs on every exit path, including the early throws above, so the reply stream
				// is always handed back. in may still be null here if _invoke never returned.
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				// A null ServantObject means the servant cannot be used in-process right now, so
				// the call recurses and takes isLocal again. It only reaches the remote branch if
				// isLocal now reports false.
				return getModelDisabledArtifacts(arg1, arg2);
			}

			try {
				// Both arguments are copied in one copyObjects call so that sharing between them
				// survives the copy. The servant also never sees the caller's own objects, which
				// keeps pass-by-value semantics the same as the remote path.
				java.lang.Object[] copied = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] { arg1, arg2 }, _orb());

				java.lang.String copied_arg1 = (java.lang.String) copied[0];
				com.melreza.xmeta.crud.RepositoryType copied_arg2 = (com.melreza.xmeta.crud.RepositoryType) copied[1];

				java.util.Collection result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant)
						.getModelDisabledArtifacts(copied_arg1, copied_arg2);

				// The result is copied before it is returned, so the caller and the servant never
				// hold the same Collection instance. This matches what a remote reply would give.
				return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable t) {
				// The thrown object is copied too, for the same reason. It is then rethrown as its
				// declared type; anything else is wrapped by Util.wrapException.
				java.lang.Throwable copied = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(t,
						_orb());
				if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
					throw (com.melreza.xmeta.exception.data.DataAccessException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
					throw (com.melreza.xmeta.exception.ServiceException) copied;
				}

				throw javax.rmi.CORBA.Util.wrapException(copied);
			} finally {
				// Pairs with _servant_preinvoke and runs even when the servant throws. It is not
				// reached when so is null, because that path returns before the try.
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * Single-argument form; its operation name differs from the two-argument overload, so the
	 * server tells them apart by name.
	 */
	@Override
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String arg1)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getModelEcore__CORBA_WStringValue", true);
				out.write_value(arg1, (class$java$lang$String != null) ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String")));
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				return (com.ibm.xmeta.sdk.common.ModelArtifact) in.read_value(
						(class$com$ibm$xmeta$sdk$common$ModelArtifact != null)
								? class$com$ibm$xmeta$sdk$common$ModelArtifact
								: (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
										"com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _exception_id = in.read_string();
					// The id checks come in declaration order of the throws clause. The order does
					// not change behaviour, since each id matches at most one branch.
					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null)
										? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
												"com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
								(class$com$melreza$xmeta$exception$data$DataAccessException != null)
										? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
												"com.melreza.xmeta.exception.data.DataAccessException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
								(class$com$melreza$xmeta$exception$ServiceException != null)
										? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$(
												"com.melreza.xmeta.exception.ServiceException")));
					}

					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getModelEcore(arg1);
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getModelEcore__CORBA_WStringValue",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				// Same fallback as the other methods: a missing servant leads to a re-dispatch
				// through isLocal.
				return getModelEcore(arg1);
			}

			try {
				// Unlike the other two methods, arg1 is passed to the servant uncopied; only the
				// result and any thrown object are copied.
				com.ibm.xmeta.sdk.common.ModelArtifact result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant)
						.getModelEcore(arg1);
				return (com.ibm.xmeta.sdk.common.ModelArtifact) javax.rmi.CORBA.Util.copyObject(result,
						_orb());
			} catch (java.lang.Throwable t) {
				java.lang.Throwable copied = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(t,
						_orb());
				if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
					throw (com.melreza.xmeta.exception.data.DataAccessException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
					throw (com.melreza.xmeta.exception.ServiceException) copied;
				}

				throw javax.rmi.CORBA.Util.wrapException(copied);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * Two-argument overload of getModelEcore, routed under its own operation name.
	 */
	@Override
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String arg1,
			com.melreza.xmeta.crud.RepositoryType arg2)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
						true);
				out.write_value(arg1, (class$java$lang$String != null) ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String")));
				out.write_value(arg2, (class$com$melreza$xmeta$crud$RepositoryType != null)
						? class$com$melreza$xmeta$crud$RepositoryType
						: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				return (com.ibm.xmeta.sdk.common.ModelArtifact) in.read_value(
						(class$com$ibm$xmeta$sdk$common$ModelArtifact != null)
								? class$com$ibm$xmeta$sdk$common$ModelArtifact
								: (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
										"com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _exception_id = in.read_string();
					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null)
										? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
												"com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
								(class$com$melreza$xmeta$exception$data$DataAccessException != null)
										? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
												"com.melreza.xmeta.exception.data.DataAccessException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
								(class$com$melreza$xmeta$exception$ServiceException != null)
										? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$(
												"com.melreza.xmeta.exception.ServiceException")));
					}

					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getModelEcore(arg1, arg2);
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				return getModelEcore(arg1, arg2);
			}

			try {
				// Copied together for the same reason as in getModelDisabledArtifacts, so the
				// servant cannot change the caller's RepositoryType.
				java.lang.Object[] copied = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] { arg1, arg2 }, _orb());

				java.lang.String copied_arg1 = (java.lang.String) copied[0];
				com.melreza.xmeta.crud.RepositoryType copied_arg2 = (com.melreza.xmeta.crud.RepositoryType) copied[1];

				com.ibm.xmeta.sdk.common.ModelArtifact result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant)
						.getModelEcore(copied_arg1, copied_arg2);

				return (com.ibm.xmeta.sdk.common.ModelArtifact) javax.rmi.CORBA.Util.copyObject(
						result,
						_orb());
			} catch (java.lang.Throwable t) {
				java.lang.Throwable copied = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(t,
						_orb());
				if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
					throw (com.melreza.xmeta.exception.data.DataAccessException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
					throw (com.melreza.xmeta.exception.ServiceException) copied;
				}

				throw javax.rmi.CORBA.Util.wrapException(copied);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

}
