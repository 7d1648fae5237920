package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ISandboxBusiness. Each method calls the servant directly when it lives in this
 * VM, and otherwise marshals a CORBA request. Either path gives the caller the same copy-by-value
 * and exception semantics.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {

/**
 * These Class fields stay null until first use. Every call site tests for null and stores the
 * resolved class, so each lookup happens at most once per field.
 */
static Class class$com$melreza$xmeta$exception$ServiceException;

static Class class$com$melreza$xmeta$crud$InternalQueryHandle;

static Class class$com$melreza$xmeta$exception$data$DataAccessException;

static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

static Class class$java$util$Vector;

static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;

static Class class$com$melreza$xmeta$crud$InternalRemoveResults;

/* (non-Javadoc)
 * @see com.melreza.xmeta.shared.repository.core.ISandboxBusiness#releaseQuery2(InternalQueryHandle, InternalMethodOptions)
 */
public void releaseQuery2(InternalQueryHandle handle, InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException {
    
	// Assigned only on the remote path, where it is rebuilt on every retry of the loop.
	OutputStream out;
		
	try {
	// The loop is left only by return or throw. A remarshal request, or a local servant that
	// cannot be obtained, sends control back here, and Util.isLocal is asked again.
	while (true) {
		if (Util.isLocal(this)) {
			// Same-VM call: invoke the servant directly on copies of the arguments
			ServantObject so = _servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		
			// A null ServantObject skips this branch and restarts the loop. The next pass may then
			// take the remote path.
			if (so != null) {
				try {
					// Both arguments are copied in one call so that shared references between them
					// survive the copy. The servant must never see or mutate the caller's own
					// objects, just as if they had been marshalled.
					Object[] param = Util.copyObjects(new Object[] { handle, options }, _orb());
					InternalQueryHandle handleCopy = (InternalQueryHandle)param[0];
					InternalMethodOptions optionsCopy = (InternalMethodOptions)param[1];
					IRepositoryBusiness servant = (IRepositoryBusiness)so.servant;
					
					servant.releaseQuery2(handleCopy, optionsCopy);
					return;
				} catch (Throwable e) {
					// The exception is copied for the same reason as the arguments. Only the
					// checked types in the throws clause are rethrown as themselves. Anything else
					// is wrapped, so a runtime error reaches the caller in wrapped form.
					Throwable copy = (Throwable) Util.copyObject(e, _orb());
					if (copy instanceof ServiceException) {
						throw (ServiceException) copy;
					}
					if (copy instanceof InvalidUsageException) {
						throw (InvalidUsageException) copy;
					}
					throw Util.wrapException(copy);
				} finally {
					// Runs on every exit from the local call, including return and throw, so each
					// preinvoke is paired with exactly one postinvoke.
					_servant_postinvoke(so);
				}
			}
		} else {
			InputStream in = null;
			
			try {
				// The true flag asks for a reply, which is needed even for a void method so that
				// exceptions come back.
				out = (OutputStream) _request("releaseQuery2", true);
				// The write order must match the order in which the server reads the arguments.
				// Swapping these two lines would corrupt the request.
				out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
				out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				// The reply stream is not kept because there is no result. So in stays null here,
				// and _releaseReply receives null.
				_invoke(out);
				return;
			} 
			catch (ApplicationException e) {
				in = (InputStream) e.getInputStream();
				// The reply starts with the repository id string and then the exception value. The
				// id must be read first to choose the type for read_value.
				String id = in.read_string();
				
				// The ids compared here must match exactly the ids the server writes for each
				// declared exception.
				if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} 
				
				// An id matching none of the declared exceptions becomes an UnexpectedException
				// that carries the id as its message.
				throw new UnexpectedException(id);
			} 
			
			catch (RemarshalException e) {
				// Retries the whole call from the top, including the local check, with a freshly
				// built request.
				continue;
			} 
			
			catch (SystemException e) {
				// CORBA system exceptions are turned into RemoteException subtypes, so callers see
				// only RMI types.
				throw Util.mapSystemException(e);
			} 
			
			finally {
				// Runs on success, failure and retry alike, so the reply stream of each attempt is
				// released before the next one.
				_releaseReply(in);
			}
		}
	}
	} catch (Throwable thrown) {
		// Every throwable from either path passes through rethrow$ before it leaves this method.
		throw rethrow$(thrown);
	}
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.shared.repository.core.ISandboxBusiness#removeByRid(Vector, InternalRemoveOptions)
 */
public InternalRemoveResults removeByRid(Vector vector, InternalRemoveOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    
	OutputStream out;
		
	try {
	while (true) {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		
			if (so != null) {
				try {
					// The Vector and options are copied together. Changes the servant makes to its
					// copies never reach the caller's Vector.
					Object[] param = Util.copyObjects(new Object[] { vector, options }, _orb());
					Vector vectorCopy = (Vector)param[0];
					InternalRemoveOptions optionsCopy = (InternalRemoveOptions)param[1];
					IRepositoryBusiness servant = (IRepositoryBusiness)so.servant;
					
					InternalRemoveResults ret = servant.removeByRid(vectorCopy, optionsCopy);
					// The result is copied as well, so the caller does not share state with the
					// servant's returned object.
					return (InternalRemoveResults) Util.copyObject(ret, _orb());
				} catch (Throwable e) {
					Throwable copy = (Throwable) Util.copyObject(e, _orb());
					if (copy instanceof ServiceException) {
						throw (ServiceException) copy;
					}
					// DataAccessException is declared by this method but not by releaseQuery2, so
					// it is rethrown unwrapped here.
					if (copy instanceof DataAccessException) {
						throw (DataAccessException) copy;
					}
					if (copy instanceof InvalidUsageException) {
						throw (InvalidUsageException) copy;
					}
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			InputStream in = null;
			
			try {
				// Arguments are written in declaration order: vector first, then options.
				out = (OutputStream) _request("removeByRid", true);
				out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				in = (InputStream) _invoke(out);
				// The result is read from the reply stream, and the finally block releases that
				// stream after the read.
				return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			} 
			catch (ApplicationException e) {
				in = (InputStream) e.getInputStream();
				String id = in.read_string();
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} 
				
				// The id checks correspond one to one with the checked exceptions in this method's
				// throws clause.
				if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} 
				
				throw new UnexpectedException(id);
			} 
			
			catch (RemarshalException e) {
				continue;
			} 
			
			catch (SystemException e) {
				throw Util.mapSystemException(e);
			} 
			
			finally {
				_releaseReply(in);
			}
		}
	}
	} catch (Throwable thrown) {
		throw rethrow$(thrown);
	}
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.shared.repository.core.ISandboxBusiness#removeByRid2(Vector, InternalRemoveOptions, InternalMethodOptions)
 */
public InternalRemoveResults removeByRid2(Vector vector, InternalRemoveOptions options, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    
	OutputStream out;
		
	try {
	while (true) {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		
			if (so != null) {
				try {
					// All three arguments are copied in one call, so any object shared between
					// them stays shared in the copies.
					Object[] param = Util.copyObjects(new Object[] { vector, options, methodOptions }, _orb());
					Vector vectorCopy = (Vector)param[0];
					InternalRemoveOptions optionsCopy = (InternalRemoveOptions)param[1];
					InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)param[2];
					IRepositoryBusiness servant = (IRepositoryBusiness)so.servant;
					
					InternalRemoveResults ret = servant.removeByRid2(vectorCopy, optionsCopy, methodOptionsCopy);
					// The returned results are copied before they reach the caller, as in
					// removeByRid.
					return (InternalRemoveResults) Util.copyObject(ret, _orb());
				} catch (Throwable e) {
					Throwable copy = (Throwable) Util.copyObject(e, _orb());
					if (copy instanceof ServiceException) {
						throw (ServiceException) copy;
					}
					if (copy instanceof DataAccessException) {
						throw (DataAccessException) copy;
					}
					if (copy instanceof InvalidUsageException) {
						throw (InvalidUsageException) copy;
					}
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			InputStream in = null;
			
			try {
				// The request name must match the operation name the server dispatches on. The
				// three values that follow must keep this order.
				out = (OutputStream) _request("removeByRid2", true);
				out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				in = (InputStream) _invoke(out);
				// The return value is unmarshalled as InternalRemoveResults. The server must write
				// exactly this type.
				return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			} 
			catch (ApplicationException e) {
				in = (InputStream) e.getInputStream();
				String id = in.read_string();
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} 
				
				throw new UnexpectedException(id);
			} 
			
			catch (RemarshalException e) {
				continue;
			} 
			
			catch (SystemException e) {
				throw Util.mapSystemException(e);
			} 
			
			finally {
				_releaseReply(in);
			}
		}
	}
	} catch (Throwable thrown) {
		throw rethrow$(thrown);
	}
}

}
