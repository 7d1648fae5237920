package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.Remote;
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
 * RMI-IIOP client stub for IRepositoryBusiness: each call either runs in-process on a local
 * servant with copied arguments, or is marshalled as a request to a remote object.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote
{
	/**
	 * Lazily filled Class cache, one per type used for marshalling or for preinvoke; a null field
	 * means the class has not been resolved yet.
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

	public void releaseQuery2(InternalQueryHandle query, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, java.rmi.RemoteException
	{
		try {
			// The loop only repeats when the local servant is unavailable or the ORB asks to
			// remarshal; every other path returns, breaks or throws.
			while (true) {
				// Util.isLocal decides per call, so one stub can switch between the local and the
				// remote path on later iterations.
				if (Util.isLocal(this)) {
					ServantObject _so = _servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null ServantObject means the servant cannot be used locally for now, so
					// the loop tries again and may fall through to the remote path.
					if (_so == null){
						continue;
					}
					try {
						Object _arguments[] = new Object[2];
						_arguments[0] = query;
						_arguments[1] = methodOptions;
						// Arguments are copied through the ORB so the local servant gets the same
						// by-value view a remote one would and cannot change the caller's objects.
						Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
						query = (InternalQueryHandle)_arguments_copy[0];
						methodOptions = (InternalMethodOptions)_arguments_copy[1];
						((IRepositoryBusiness) _so.servant).releaseQuery2(query, methodOptions);
					} catch (Throwable ex) {
						// The exception is copied for the same by-value reason before it is
						// examined or rethrown.
						Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
						if (ex_copy instanceof ServiceException) throw (ServiceException)ex_copy;
						if (ex_copy instanceof InvalidUsageException) throw (InvalidUsageException)ex_copy;
						// Any throwable other than the declared checked exceptions is handed to
						// Util.wrapException.
						throw Util.wrapException(ex_copy);
					} finally {
						// Always runs after preinvoke succeeds, even when the servant throws, so
						// the servant is released.
						_servant_postinvoke(_so);
					}
					// releaseQuery2 returns nothing, so a completed local call leaves the loop
					// here instead of through a return.
					break;
				}
				InputStream _in = null;
				try {
					try {
						// The second argument true asks for a reply, so application exceptions can
						// be received.
						OutputStream _os = (OutputStream)_request("releaseQuery2", true);
						// The write_value calls must match the order the server skeleton reads:
						// query, then methodOptions.
						_os.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						_os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						_invoke(_os);
						break;
					} catch (ApplicationException ex) {
						// For a declared exception, the reply stream starts with the repository id
						// string, followed by the exception value.
						_in = (InputStream)ex.getInputStream();
						String _id = _in.read_string();
						// The IDL ids are compared exactly, so the mapping to exception classes
						// depends on these strings matching the server side.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// An unknown id is reported as UnexpectedException carrying that id.
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// RemarshalException means the request must be sent again, possibly to a
						// forwarded target, so the loop restarts with a new request.
						continue;
					} finally {
						// _in is null unless a reply or exception stream was obtained, and it is
						// released on every exit from the attempt.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are converted to the corresponding RemoteException
					// form for RMI callers.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			// passes every exception on unchanged
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Remote removal by RID. It takes a Vector of components and the removal options, and returns
	 * InternalRemoveResults.
	 */
	public InternalRemoveResults removeByRid(Vector removeComponents, InternalRemoveOptions removeOptions) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
	{
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject _so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (_so == null){
						continue;
					}
					// Declared outside the try so the servant's raw result can be copied before it
					// is returned.
					InternalRemoveResults _result;
					try {
						Object _arguments[] = new Object[2];
						_arguments[0] = removeComponents;
						_arguments[1] = removeOptions;
						Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
						removeComponents = (Vector)_arguments_copy[0];
						removeOptions = (InternalRemoveOptions)_arguments_copy[1];
						_result = ((IRepositoryBusiness) _so.servant).removeByRid(removeComponents, removeOptions);
						// The result is copied so the caller does not share state with the local
						// servant.
						return (InternalRemoveResults)Util.copyObject(_result, _orb());
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
						if (ex_copy instanceof ServiceException) throw (ServiceException)ex_copy;
						// DataAccessException is checked together with the other declared
						// exceptions, matching this method's throws clause.
						if (ex_copy instanceof DataAccessException) throw (DataAccessException)ex_copy;
						if (ex_copy instanceof InvalidUsageException) throw (InvalidUsageException)ex_copy;
						throw Util.wrapException(ex_copy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				InputStream _in = null;
				try {
					try {
						OutputStream _os = (OutputStream)_request("removeByRid", true);
						// The Vector is written by value under the java.util.Vector class, so the
						// elements it holds must be serializable over IIOP.
						_os.write_value(removeComponents, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						_os.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
						// _in is kept so the finally block can release the reply after the result
						// is read.
						_in = (InputStream) _invoke(_os);
						return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
					} catch (ApplicationException ex) {
						_in = (InputStream)ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						// This method also maps the DataAccessEx id to DataAccessException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			// passes every exception on unchanged
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same as removeByRid, with an extra InternalMethodOptions argument that is copied locally and
	 * marshalled third.
	 */
	public InternalRemoveResults removeByRid2(Vector removeComponents, InternalRemoveOptions internalRemoveOptions, InternalMethodOptions methodOptions) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
	{
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject _so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (_so == null){
						continue;
					}
					InternalRemoveResults _result;
					try {
						// Three slots, one per parameter, in declaration order; each copy below is
						// read back from its matching slot.
						Object _arguments[] = new Object[3];
						_arguments[0] = removeComponents;
						_arguments[1] = internalRemoveOptions;
						_arguments[2] = methodOptions;
						Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
						removeComponents = (Vector)_arguments_copy[0];
						internalRemoveOptions = (InternalRemoveOptions)_arguments_copy[1];
						methodOptions = (InternalMethodOptions)_arguments_copy[2];
						_result = ((IRepositoryBusiness) _so.servant).removeByRid2(removeComponents, internalRemoveOptions, methodOptions);
						return (InternalRemoveResults)Util.copyObject(_result, _orb());
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
						if (ex_copy instanceof ServiceException) throw (ServiceException)ex_copy;
						if (ex_copy instanceof DataAccessException) throw (DataAccessException)ex_copy;
						if (ex_copy instanceof InvalidUsageException) throw (InvalidUsageException)ex_copy;
						throw Util.wrapException(ex_copy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				InputStream _in = null;
				try {
					try {
						OutputStream _os = (OutputStream)_request("removeByRid2", true);
						// The marshalling order is removeComponents, internalRemoveOptions, then
						// methodOptions, and it must match the server's unmarshalling order.
						_os.write_value(removeComponents, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						_os.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
						_os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						_in = (InputStream) _invoke(_os);
						return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
					} catch (ApplicationException ex) {
						_in = (InputStream)ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			// passes every exception on unchanged
			throw rethrow$(undeclared$);
		}
	}

}
