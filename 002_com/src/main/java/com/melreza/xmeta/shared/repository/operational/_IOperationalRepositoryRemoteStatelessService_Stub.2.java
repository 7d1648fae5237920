package com.melreza.xmeta.shared.repository.operational;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IOperationalRepositoryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatelessService {
	
	/**
	 * Class objects are cached lazily in these fields; each is filled by class$ on first use and
	 * reused afterwards.
	 */
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
	static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
	static java.lang.Class class$java$util$Map;
	static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
	static java.lang.Class class$java$util$Collection;

	public com.melreza.xmeta.crud.InternalQueryMetadata createQuery(java.lang.String dataSourceName, java.lang.String select, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		java.lang.Object retVal;
		// The loop exits only by return or throw; a RemarshalException from the remote path, or a
		// null servant from the local path, sends control round again to retry.
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject _so = _servant_preinvoke("createQuery" , class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means the call cannot be served in-process, so the loop repeats
				// and Util.isLocal is checked again rather than falling through.
				if (_so != null) {
					try {
						// Arguments are copied through the ORB so the servant gets the same
						// by-value semantics as a remote call and cannot alter the caller's
						// objects.
						java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[]{dataSourceName, select, compileOptions}, _orb());
						dataSourceName = (java.lang.String) _args[0];
						select = (java.lang.String) _args[1];
						compileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _args[2];
						com.melreza.xmeta.shared.repository.IRepositoryBusiness _self = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
						retVal = _self.createQuery(dataSourceName, select, compileOptions);
						// The result is copied too, so the caller never shares an object with the
						// servant.
						retVal = Util.copyObject(retVal, _orb());
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (java.lang.Throwable _ex) {
						// The exception is copied before the instanceof checks so the caller
						// receives a by-value copy, as it would remotely.
						_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
						if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException)_ex;
						}
						if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
						}
						// Any exception not declared by createQuery reaches the caller only as
						// whatever Util.wrapException returns.
						throw Util.wrapException(_ex);
					} finally {
						// Runs on every exit from the local path, including thrown exceptions, so
						// each _servant_preinvoke is paired with a postinvoke.
						_servant_postinvoke(_so);
					}
				}
			} else {
				// Kept outside the inner try so the finally block can release whichever reply
				// stream was obtained, normal or exceptional; it stays null if the request failed
				// before a reply.
				InputStream in = null;
				try {
					try {
						// The true argument asks for a reply; write order here must match the read
						// order on the server side.
						OutputStream out = (OutputStream) _request("createQuery", true);
						out.write_value(dataSourceName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(select, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
						in = (InputStream) _invoke(out);
						// The result is read as a value of InternalQueryMetadata; a null sent by
						// the server comes back as null.
						retVal = in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (ApplicationException _ax) {
						in = (InputStream) _ax.getInputStream();
						// The repository id written first in the exception reply selects which
						// declared exception type to unmarshal next.
						String _id = in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						// An id that matches no declared exception is reported as
						// UnexpectedException carrying that id.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// the request is sent again on the next pass
					}
				} catch (SystemException sysEx) {
					// CORBA system exceptions are turned into RemoteException subclasses so
					// callers see only the declared throws clause.
					throw Util.mapSystemException(sysEx);
				} finally {
					// Runs after a return or throw as well; passing null is the case where no
					// reply stream was obtained.
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * Same protocol as createQuery with a fourth argument; any new argument must be written in the
	 * remote path and copied in the local path at the same position.
	 */
	public com.melreza.xmeta.crud.InternalQueryMetadata createQuery2(java.lang.String dataSourceName, java.lang.String select, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		java.lang.Object retVal;
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject _so = _servant_preinvoke("createQuery2" , class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so != null) {
					try {
						// The four arguments are copied in one call so references shared among
						// them stay shared in the copies.
						java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[]{dataSourceName, select, compileOptions, methodOptions}, _orb());
						dataSourceName = (java.lang.String) _args[0];
						select = (java.lang.String) _args[1];
						compileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _args[2];
						methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[3];
						com.melreza.xmeta.shared.repository.IRepositoryBusiness _self = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
						// The copied arguments, not the caller's originals, reach the servant.
						retVal = _self.createQuery2(dataSourceName, select, compileOptions, methodOptions);
						retVal = Util.copyObject(retVal, _orb());
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (java.lang.Throwable _ex) {
						_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
						if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException)_ex;
						}
						if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
						}
						// Exceptions other than ServiceException and InvalidUsageException leave
						// through Util.wrapException.
						throw Util.wrapException(_ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} else {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request("createQuery2", true);
						out.write_value(dataSourceName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(select, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
						// methodOptions is written last, matching its place in the signature;
						// reordering these writes breaks the exchange with the server.
						out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream) _invoke(out);
						retVal = in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (ApplicationException _ax) {
						in = (InputStream) _ax.getInputStream();
						String _id = in.read_string();
						// The id strings must match those the server writes for each exception
						// type, character for character.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// the request is sent again on the next pass
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * Declares DataAccessException in addition to the two exceptions of the query methods, so both
	 * exception paths check for it too.
	 */
	public java.util.Collection executeOperation(java.lang.String dataSourceName, java.util.Map attributes) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
		java.lang.Object retVal;
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject _so = _servant_preinvoke("executeOperation" , class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so != null) {
					try {
						// The map is copied before the servant sees it, so changes the servant
						// makes to it do not reach the caller's map.
						java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[]{dataSourceName, attributes}, _orb());
						dataSourceName = (java.lang.String) _args[0];
						attributes = (java.util.Map) _args[1];
						com.melreza.xmeta.shared.repository.IRepositoryBusiness _self = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
						retVal = _self.executeOperation(dataSourceName, attributes);
						retVal = Util.copyObject(retVal, _orb());
						return (java.util.Collection) retVal;
					} catch (java.lang.Throwable _ex) {
						_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
						if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException)_ex;
						}
						if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
						}
						// DataAccessException is checked after the other two; order matters only
						// if one type extends another.
						if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
						}
						throw Util.wrapException(_ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} else {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request("executeOperation", true);
						out.write_value(dataSourceName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// Map is an interface, so the cast to Serializable is needed for
						// write_value; a map implementation that is not Serializable fails here
						// with ClassCastException before anything is sent.
						out.write_value((Serializable) attributes, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						in = (InputStream) _invoke(out);
						// The collection comes back as a fresh unmarshalled copy, never the
						// server's own instance.
						retVal = in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
						return (java.util.Collection) retVal;
					} catch (ApplicationException _ax) {
						in = (InputStream) _ax.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						// This third id is matched only by executeOperation, the only method here
						// that declares DataAccessException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// the request is sent again on the next pass
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					_releaseReply(in);
				}
			}
		}
	}

}
