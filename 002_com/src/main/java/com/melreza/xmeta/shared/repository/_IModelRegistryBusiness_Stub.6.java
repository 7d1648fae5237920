package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import java.rmi.Remote;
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

// RMI-IIOP stub for IModelRegistryBusiness: remote calls are marshalled through the ORB,
// local calls go straight to the servant with copied arguments.
public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {
    /**
     * Each of these fields caches a Class looked up by name the first time it is needed. The
     * fields start out null, and every use checks for null before loading.
     */
    static Class					class$com$melreza$xmeta$exception$ServiceException;
    static Class                  class$java$lang$String;
    static Class                  class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class                  class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class                  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class                  class$com$melreza$xmeta$crud$RepositoryType;
    static Class                  class$java$util$Collection;

	/**
	 *	Gets the model artifacts for the given name and repository type.
	 *
	 *	@param repositoryName 	Name passed to the model registry.
	 *	@param repositoryType	Type of repository.
	 *	@return Collection of model artifacts.
     */
	public Collection getModelArtifacts(String repositoryName, RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException , com.melreza.xmeta.exception.usage.InvalidUsageException , com.melreza.xmeta.exception.ServiceException , RemoteException {
		try {
			// The loop runs again only on RemarshalException or a null servant. Every other path
			// either returns or throws.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name encodes the parameter types so the server can
							// tell apart overloads such as the one- and two-argument
							// getModelCurrentNsUriByModelName. It must be identical to the name
							// used in _servant_preinvoke below.
							OutputStream out = (OutputStream) this._request("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",true);
	                        // Parameters are written in declaration order. The server reads them
	                        // back in that same order.
	                        out.write_value(repositoryName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
	                        out.write_value(repositoryType,(class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							in = (InputStream) this._invoke(out);
							Collection $result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// An ApplicationException reply starts with the repository id of the
							// exception, and the id decides which value type to read next. Each id
							// string must match the one the server writes exactly, or the call
							// fails with UnexpectedException carrying that id.
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// Any id that is not declared in this method's throws clause ends up
							// here.
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// retry the call
							continue;
						}
					} catch (SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subtypes, which
						// matches the RemoteException in the method's throws clause.
						throw Util.mapSystemException(ex);
					} finally {
						// The reply stream is released on both success and exception paths. in is
						// still null when the request failed before any reply arrived.
						this._releaseReply(in);
					}
				} else {
					ServantObject $so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// A null ServantObject means a local call is not possible right now. The loop
					// then starts again and checks Util.isLocal once more, so the call can go out
					// remotely instead.
					if ($so == null) {
						continue;
					}
					try {
						// Arguments are copied through the ORB before the local servant sees them,
						// so the servant cannot change the caller's objects and gets the same
						// by-value semantics as a remote call. The order of this array fixes which
						// copy is cast to which parameter type.
						Object[] $copy 					= Util.copyObjects(new Object[] { repositoryName, repositoryType }, _orb());
						String repositoryNameCopy 		= (String)				$copy[0];
						RepositoryType repositoryTypeCopy = (RepositoryType)	$copy[1];
						Collection $result 				= (Collection) ((IModelRegistryBusiness) $so.servant).getModelArtifacts(repositoryNameCopy, repositoryTypeCopy);
						// The result is copied back for the same reason: the caller must not share
						// mutable state, such as the returned collection, with the servant.
						return (Collection) Util.copyObject($result, _orb());
					} catch (Throwable ex) {
						// The thrown exception is copied before it is rethrown, so the caller
						// never holds an object that the servant can still reach. Only the
						// declared checked types are passed through unchanged. Anything else is
						// wrapped by Util.wrapException.
						Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
						if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.ServiceException )
							throw $ex;
						throw Util.wrapException($ex);
					} finally {
						// This must run on every path, including return and throw, to pair with
						// _servant_preinvoke. Otherwise the servant stays held by the ORB.
						_servant_postinvoke($so);
					}
				}
			}
		} catch ( Throwable ex) {
			// Every Throwable from the body passes through rethrow$, including the declared
			// checked exceptions rethrown above.
			throw rethrow$(ex);
		}
	}

	public String getModelCurrentNsUriByModelName(String uniqueNmOfXmmlModel) throws com.melreza.xmeta.exception.data.DataAccessException , com.melreza.xmeta.exception.ServiceException , RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name carries only the String parameter. This keeps it
							// apart from the two-argument overload that is sent under its own
							// name.
							OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue",true);
	                        out.write_value(uniqueNmOfXmmlModel,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							in = (InputStream) this._invoke(out);
							String $result = (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// retry the call
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					ServantObject $so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if ($so == null) {
						continue;
					}
					try {
						// No argument or result copy is made here because both are Strings, which
						// are immutable in Java, so sharing them with the servant has the same
						// effect as copying them.
						String $result = (String) ((IModelRegistryBusiness) $so.servant).getModelCurrentNsUriByModelName(uniqueNmOfXmmlModel);
						return $result;
					} catch (Throwable ex) {
						Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
						if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.ServiceException )
							throw $ex;
						throw Util.wrapException($ex);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch ( Throwable ex) {
			throw rethrow$(ex);
		}
	}

	/**
	 *	Gets the current namespace URI of a model.
	 *
	 *	@param uniqueNmOfXmmlModel UniqueName of xmmlModel.
	 *	@param repositoryType RepositoryType of repository.
	 *	@return String NSURI.
     */
	public String getModelCurrentNsUriByModelName(String uniqueNmOfXmmlModel, RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException , com.melreza.xmeta.exception.ServiceException , RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The RepositoryType suffix separates this overload from the
							// one-argument form on the wire.
							OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",true);
	                        out.write_value(uniqueNmOfXmmlModel,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
	                        out.write_value(repositoryType,(class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							in = (InputStream) this._invoke(out);
							String $result = (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// retry the call
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					ServantObject $so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if ($so == null) {
						continue;
					}
					try {
						// Both arguments are copied together in a single call, in parameter order.
						Object[] $copy 					= Util.copyObjects(new Object[] { uniqueNmOfXmmlModel, repositoryType }, _orb());
						String uniqueNmOfXmmlModelCopy 	= (String)				$copy[0];
						RepositoryType repositoryTypeCopy = (RepositoryType)	$copy[1];
						String $result 					= (String) ((IModelRegistryBusiness) $so.servant).getModelCurrentNsUriByModelName(uniqueNmOfXmmlModelCopy, repositoryTypeCopy);
						// A String result is returned without a copy because it is immutable.
						return $result;
					} catch (Throwable ex) {
						Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
						if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.ServiceException )
							throw $ex;
						throw Util.wrapException($ex);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch ( Throwable ex) {
			throw rethrow$(ex);
		}
	}

}
