package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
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
 * Client-side RMI-IIOP stub for ISandboxBusiness. A remote call marshals its arguments over IIOP.
 * A colocated call goes straight to the servant but copies its arguments, results and exceptions
 * through the ORB, so both paths keep pass-by-value semantics.
 */
public class _ISandboxBusiness_Stub  extends Stub implements ISandboxBusiness, Remote 
{
	/**
	 * Lazily filled Class caches, one per marshalled type. Each is resolved through class$ on
	 * first use. A race only repeats the lookup, since the same Class is stored either way.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException = null;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException = null;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException = null;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = null;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions = null;
	static Class class$java$util$Vector = null;
	static Class class$com$melreza$xmeta$crud$InternalSaveOptions = null;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions = null;
	static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = null;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento = null;

	/**
	 * A method to resolve proxy objects contained in the given memento.
	 *
	 * @param memento Object described as a memento.
	 * @return memento Object where proxies are resolved.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento memento, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
	    // The loop is left only by return or throw. It repeats when the ORB asks for a remarshal,
	    // or when the local servant cannot be obtained and the call must be retried, possibly
	    // remotely.
	    while (true) {
	        if (!(Util.isLocal(this))) {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                try {
	                    // The operation name is the mangled form with parameter types. It must
	                    // match the name the skeleton dispatches on, so it cannot be changed on
	                    // one side only.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
	                    // Arguments are written in declaration order, and the server reads them in
	                    // that same order. Null values are written as IIOP null valuetypes.
	                    _out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento == null? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
	                    _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                    return (EObjectMemento) _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento == null? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
	                } catch (ApplicationException _ex) {
	                    // A declared application exception arrives as a repository id followed by
	                    // the marshalled exception. The id must be read first to pick the class
	                    // that decodes the rest.
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    // Only the three declared checked exceptions are rebuilt. Any other id
	                    // becomes an UnexpectedException carrying that id.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
	                        throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
	                    else
	                        throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // Remarshal means the request must be sent again, for example after a
	                    // location forward. Looping rebuilds the request from the start.
	                    continue;
	                } finally {
	                    // Runs on every path, including before a retry. If no reply was read, _in
	                    // is still null.
	                    _releaseReply(_in);
	                }
	            } catch (SystemException ex) {
	                // CORBA system exceptions are turned into the matching
	                // java.rmi.RemoteException subclasses that callers of a Remote interface
	                // expect.
	                throw Util.mapSystemException(ex);
	            }
	        } else {
	            // The servant is looked up against IRepositoryBusiness, and its resolveProxy2 is
	            // called directly. A null result means colocated dispatch is not possible now, so
	            // the loop retries.
	            ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
	            if (_so == null)
	               continue;
	            try {
	                Object _arguments[] = new Object[2];
	                _arguments[0] = memento;
	                _arguments[1] = options;
	                // Copying all arguments in one call keeps shared references between them
	                // intact. The servant cannot then change the caller's objects, matching remote
	                // by-value behaviour.
	                _arguments = Util.copyObjects(_arguments, _orb());
	                memento = (EObjectMemento) _arguments[0];
	                options = (InternalMethodOptions) _arguments[1];
	                EObjectMemento _result;
	                _result = ((IRepositoryBusiness)_so.servant).resolveProxy2(memento, options);

	                // The result is copied back so the caller never holds an object the servant
	                // still refers to.
	                EObjectMemento result = (EObjectMemento)Util.copyObject(_result, _orb());
	                return result;
	            } catch (Throwable throwable) {
	                // Exceptions are copied as well. The three declared types are rethrown as they
	                // are, and anything else is wrapped by Util.wrapException into a
	                // RemoteException or runtime error.
	                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
	                if (exception instanceof com.melreza.xmeta.exception.ServiceException) {
	                    throw (com.melreza.xmeta.exception.ServiceException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
	                    throw (com.melreza.xmeta.exception.data.DataAccessException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
	                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exception;
	                }
	                throw Util.wrapException(exception);
	            } finally {
	                // Always releases the servant obtained by _servant_preinvoke, whether the call
	                // returns or throws.
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}
	
	/**
	 * Given the following vectors where one represents objects to save and the other
	 * objects to delete we will save and delete all objects in one call.
	 */
	public InternalSaveAndDeleteResult saveAndDelete(Vector toSave, InternalSaveOptions saveOptions, Vector toDelete, InternalRemoveOptions deleteOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
	    // Same retry loop as resolveProxy2. The whole save and delete request is rebuilt on each
	    // pass.
	    while (true) {
	        if (!(Util.isLocal(this))) {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                try {
	                    // Unlike resolveProxy2, this operation is sent under its plain, unmangled
	                    // name.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveAndDelete", true);
	                    // Order on the wire is toSave, saveOptions, toDelete, deleteOptions. Both
	                    // Vectors use the same cached Vector class.
	                    _out.write_value(toSave, class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
	                    _out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions == null? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions);
	                    _out.write_value(toDelete, class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
	                    _out.write_value(deleteOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                    return (InternalSaveAndDeleteResult) _in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult == null? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult);
	                } catch (ApplicationException _ex) {
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    // Same exception id mapping as in resolveProxy2.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
	                        throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
	                    else
	                        throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // Retries the entire request. Any partial output from this pass is
	                    // discarded.
	                    continue;
	                } finally {
	                    // Releases the reply stream before a retry, a return or a throw.
	                    _releaseReply(_in);
	                }
	            } catch (SystemException ex) {
	                throw Util.mapSystemException(ex);
	            }
	        } else {
	            // Colocated path. A null ServantObject sends control back to the top of the loop.
	            ServantObject _so = _servant_preinvoke("saveAndDelete", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
	            if (_so == null)
	               continue;
	            try {
	                Object _arguments[] = new Object[4];
	                _arguments[0] = toSave;
	                _arguments[1] = saveOptions;
	                _arguments[2] = toDelete;
	                _arguments[3] = deleteOptions;
	                // The four arguments are copied together, so an object that appears in both
	                // toSave and toDelete stays one shared instance in the copies.
	                _arguments = Util.copyObjects(_arguments, _orb());
	                toSave = (Vector) _arguments[0];
	                saveOptions = (InternalSaveOptions) _arguments[1];
	                toDelete = (Vector) _arguments[2];
	                deleteOptions = (InternalRemoveOptions) _arguments[3];
	                InternalSaveAndDeleteResult _result;
	                _result = ((IRepositoryBusiness)_so.servant).saveAndDelete(toSave, saveOptions, toDelete, deleteOptions);

	                // The result is copied to keep by-value semantics on the colocated path.
	                InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)Util.copyObject(_result, _orb());
	                return result;
	            } catch (Throwable throwable) {
	                // The same exception handling as in resolveProxy2: declared types are
	                // rethrown, and others are wrapped.
	                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
	                if (exception instanceof com.melreza.xmeta.exception.ServiceException) {
	                    throw (com.melreza.xmeta.exception.ServiceException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
	                    throw (com.melreza.xmeta.exception.data.DataAccessException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
	                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exception;
	                }
	                throw Util.wrapException(exception);
	            } finally {
	                // Paired with _servant_preinvoke above, and runs whether the call returns or
	                // throws.
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}
	
}
