package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

import java.io.Serializable;
import java.rmi.Remote;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ISandboxBusiness. Each method either marshals the call over the ORB or,
 * when the target servant lives in the same ORB, calls it directly on copied arguments, so callers
 * see the same by-value semantics in both cases.
 */
public class _ISandboxBusiness_Stub extends Stub implements com.melreza.xmeta.shared.repository.core.ISandboxBusiness, Remote {
    /**
     * Lazily resolved Class literals; each field is filled on first use by class$ and reused after
     * that, so the lookup happens once per type rather than once per call.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    
	/**
	 * Retry loop keyed on endPoint_tmp: 3 means "try again", 1 means a result is being returned.
	 * Only a RemarshalException or a null servant keeps the value at 3; every other path returns
	 * or throws.
	 */
	public java.util.Map getClassInfoByRid2(java.util.Collection collection, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,  com.melreza.xmeta.exception.usage.InvalidUsageException,  java.rmi.RemoteException {
		int endPoint_tmp = 3;
	 
		while (endPoint_tmp == 3) {
			try {
				if (! Util.isLocal(this)) {
			
					InputStream _input = null;

					try {
						try {
							OutputStream _output = (OutputStream) _request("getClassInfoByRid2",true);
							// The collection is written as a value of type Collection, so the
							// argument must be Serializable at runtime or the cast fails before
							// anything is sent.
							_output.write_value((Serializable) collection, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
							_output.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							_input  = (InputStream) _invoke(_output);
 
							endPoint_tmp = 1;
							// The reply stream is read before the finally block releases it; the
							// value must be fully unmarshalled here, not later.
							return (java.util.Map) _input.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
				
						} catch (ApplicationException ae) {
							// A declared remote exception arrives as a repository id string
							// followed by the exception value; the id selects which declared type
							// to read.
							_input = (InputStream) ae.getInputStream();
							String _id = _input.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							else
								throw new java.rmi.UnexpectedException(_id);
						} catch (RemarshalException remarshalException) {
							// The ORB asked for the request to be sent again; leaving endPoint_tmp
							// at 3 repeats the whole marshal and invoke from scratch.
							endPoint_tmp = 3;
						} 
					} catch (SystemException ex) {
						// CORBA system exceptions are translated to their RMI equivalents, such as
						// RemoteException subclasses.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on every exit, including retries; _input may still be null if the
						// failure came before a reply existed.
						_releaseReply(_input);
					}
				} else { 
					// The local servant is requested through IRepositoryBusiness, so the servant
					// registered in this ORB must implement that interface or the cast below
					// fails.
					ServantObject _so = _servant_preinvoke("getClassInfoByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null servant means the local shortcut is unavailable right now; looping
					// back re-checks isLocal and may fall through to the remote path.
					if (_so == null) {
						endPoint_tmp = 3;
 
						continue;
					}
		
					try {
						// Both arguments are copied in one call so that shared references between
						// them stay shared in the copies, just as they would after marshalling;
						// the servant cannot mutate the caller's objects.
						Object[] _argv = Util.copyObjects(new Object[]{collection,options},_orb());
						java.util.Collection _arg0 = ((java.util.Collection) _argv[0]);
						com.melreza.xmeta.shared.repository.InternalMethodOptions _arg1 = ((com.melreza.xmeta.shared.repository.InternalMethodOptions) _argv[1]);

						endPoint_tmp = 1;

						// The result is copied too, so the caller and the servant never share a
						// mutable object.
						return ((java.util.Map) Util.copyObject(((IRepositoryBusiness) _so.servant).getClassInfoByRid2(_arg0, _arg1), _orb()));
					} catch (Throwable ex) {
						// Exceptions are copied before being rethrown so the local path also
						// yields by-value exceptions. Declared types pass through unchanged;
						// anything else is wrapped by wrapException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Must pair with _servant_preinvoke on every path once a servant was
						// obtained.
						_servant_postinvoke(_so);
					}
				}
			} catch (Throwable undeclared) {
				// Catches anything not already thrown as declared and rethrows it through
				// rethrow$, which handles exceptions not in the throws clause.
				throw rethrow$(undeclared);
			}
		} 

		// Unreachable in practice, because the loop exits only by return or throw; it exists to
		// satisfy the compiler.
		return (java.util.Map) null;
    }

    /**
     * Same pattern with a single argument. DataAccessException is matched by its own repository id
     * remotely and by instanceof locally.
     */
    public com.melreza.xmeta.locking.LockInfo getLockInfo(EObjectMemento memento) throws com.melreza.xmeta.exception.ServiceException,  java.rmi.RemoteException,  com.melreza.xmeta.exception.data.DataAccessException {
		int endPoint_tmp = 3;
	 
		while (endPoint_tmp == 3) {
			try {
				if (! Util.isLocal(this)) {
			
					InputStream _input = null;

					try {
						try {
							OutputStream _output = (OutputStream) _request("getLockInfo",true);
							_output.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							_input  = (InputStream) _invoke(_output);
 
							endPoint_tmp = 1;
							return (com.melreza.xmeta.locking.LockInfo) _input.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
				
						} catch (ApplicationException ae) {
							_input = (InputStream) ae.getInputStream();
							String _id = _input.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else
								throw new java.rmi.UnexpectedException(_id);
						} catch (RemarshalException remarshalException) {
							endPoint_tmp = 3;
						} 
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_input);
					}
				} else { 
					ServantObject _so = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (_so == null) {
						endPoint_tmp = 3;
 
						continue;
					}
		
					try {
						// With a single argument copyObject is enough; there is no cross-argument
						// aliasing to preserve.
						EObjectMemento _arg0 = (EObjectMemento) Util.copyObject(memento,_orb());

						endPoint_tmp = 1;

						return ((com.melreza.xmeta.locking.LockInfo) Util.copyObject(((IRepositoryBusiness) _so.servant).getLockInfo(_arg0), _orb()));
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (Throwable undeclared) {
				throw rethrow$(undeclared);
			}
		} 

		return (com.melreza.xmeta.locking.LockInfo) null;
    }

    /**
     * Three declared exceptions. The remote id checks and the local instanceof checks must list
     * the same set, or one path would report an exception as unexpected while the other rethrows
     * it directly.
     */
    public com.melreza.xmeta.locking.LockInfo getLockInfo2(EObjectMemento memento, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,  java.rmi.RemoteException,  com.melreza.xmeta.exception.data.DataAccessException,  com.melreza.xmeta.exception.usage.InvalidUsageException {
		int endPoint_tmp = 3;
	 
		while (endPoint_tmp == 3) {
			try {
				if (! Util.isLocal(this)) {
			
					InputStream _input = null;

					try {
						try {
							OutputStream _output = (OutputStream) _request("getLockInfo2",true);
							_output.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							_output.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							_input  = (InputStream) _invoke(_output);
 
							endPoint_tmp = 1;
							return (com.melreza.xmeta.locking.LockInfo) _input.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
				
						} catch (ApplicationException ae) {
							_input = (InputStream) ae.getInputStream();
							String _id = _input.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							else
								throw new java.rmi.UnexpectedException(_id);
						} catch (RemarshalException remarshalException) {
							endPoint_tmp = 3;
						} 
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_input);
					}
				} else { 
					ServantObject _so = _servant_preinvoke("getLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (_so == null) {
						endPoint_tmp = 3;
 
						continue;
					}
		
					try {
						// Memento and options are copied together to keep any aliasing between
						// them.
						Object[] _argv = Util.copyObjects(new Object[]{memento,options},_orb());
						EObjectMemento _arg0 = ((EObjectMemento) _argv[0]);
						com.melreza.xmeta.shared.repository.InternalMethodOptions _arg1 = ((com.melreza.xmeta.shared.repository.InternalMethodOptions) _argv[1]);

						endPoint_tmp = 1;

						return ((com.melreza.xmeta.locking.LockInfo) Util.copyObject(((IRepositoryBusiness) _so.servant).getLockInfo2(_arg0, _arg1), _orb()));
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (Throwable undeclared) {
				throw rethrow$(undeclared);
			}
		} 

		return (com.melreza.xmeta.locking.LockInfo) null;
    }

}
