package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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
 * Remote stub for the repository business interface.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness
{
	
    /**
     * Sends the call over IIOP when the target is remote, or hands it straight to a servant in the
     * same ORB. Callers see the same declared exceptions either way.
     */
    public void releaseQuery2(InternalQueryHandle handle, InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException
    {
        // Every throwable from the loop goes through rethrow$, so the method's throws clause
        // governs what callers receive.
        try {
            // Retried on remarshal, or while no local servant is available.
            while(true) {
                // This is re-evaluated on each pass. A retry can therefore switch between the
                // remote and local paths.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, so _invoke blocks until the server
                        // answers or raises an exception.
                        OutputStream _om = (OutputStream)_request("releaseQuery2", true);
                        // Arguments must be written in the same order the receiving side reads
                        // them: handle first, then options.
                        _om.write_value(handle, ((Class) (class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle)));
                        _om.write_value(options, ((Class) (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions)));
                        // The reply carries no result, so the returned stream is not kept and in
                        // stays null for _releaseReply.
                        _invoke(_om);
                        return;
                    }
                    catch(ApplicationException _ex) {
                        // An ApplicationException means the server raised a declared exception.
                        // The reply stream starts with its repository id, followed by the value.
                        try {
                            in = (InputStream)_ex.getInputStream();
                            // The id must be read before the value, because it decides which class
                            // read_value is given.
                            String _id = in.read_string();
                            // Each declared exception has its own id. Any id not listed here
                            // becomes an UnexpectedException naming it.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(((Class) (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException)));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(((Class) (class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException)));
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(SystemException ex) {
                            // A system failure while reading the exception is mapped to a
                            // RemoteException like any other system error.
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException _ex) {
                        // The ORB asked for the request to be sent again, so the loop retries from
                        // the locality check.
                        continue;
                    }
                    catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        // Runs on every exit from the remote path, including retries, so each
                        // reply stream is released once.
                        _releaseReply(in);
                    }
                } else {
                    // A null result means the servant cannot be called locally right now. The loop
                    // then goes round again and may take the remote path.
                    ServantObject so = _servant_preinvoke("releaseQuery2", ((Class) (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)));
                    if(so != null) {
                        try {
                            // The arguments are copied in one call so the servant gets
                            // pass-by-value semantics like a remote caller. Copying them together
                            // keeps any shared references between them.
                            Object _orbObj[] = Util.copyObjects(new Object[] {
                                handle, options
                            }, _orb());
                            InternalQueryHandle _orbArg0 = (InternalQueryHandle)_orbObj[0];
                            InternalMethodOptions _orbArg1 = (InternalMethodOptions)_orbObj[1];
                            ((IRepositoryBusiness)so.servant).releaseQuery2(_orbArg0, _orbArg1);
                            return;
                        }
                        catch(Throwable ex) {
                            // The exception is also copied before it is checked, so the caller
                            // never holds the servant's own instance.
                            Throwable _orbEx = (Throwable)Util.copyObject(ex, _orb());
                            // Declared exceptions are rethrown as they are. Anything else is
                            // wrapped by Util.wrapException.
                            if(_orbEx instanceof ServiceException)
                                throw (ServiceException)_orbEx;
                            if(_orbEx instanceof InvalidUsageException)
                                throw (InvalidUsageException)_orbEx;
                            else
                                throw Util.wrapException(_orbEx);
                        }
                        finally {
                            // Always paired with _servant_preinvoke, whether the call returned or
                            // threw.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        }
        catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Deletes the objects identified by the entries in vector. It takes the remote or local path
     * the same way releaseQuery2 does, and declares DataAccessException as well.
     */
    public InternalRemoveResults removeByRid(Vector vector, InternalRemoveOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try {
            // Retried on remarshal, or while no local servant is available.
            while(true) {
                // This is re-checked on each retry, so a request that needs remarshalling may end
                // up being served locally.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag means a reply is expected, and it carries the
                        // InternalRemoveResults.
                        OutputStream _om = (OutputStream)_request("removeByRid", true);
                        // The write order (vector, then options) has to match the order the server
                        // reads the arguments.
                        _om.write_value(vector, ((Class) (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector)));
                        _om.write_value(options, ((Class) (class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions)));
                        in = (InputStream)_invoke(_om);
                        // The result is read from the reply stream that _releaseReply closes in
                        // the finally block.
                        InternalRemoveResults _result = (InternalRemoveResults)in.read_value(((Class) (class$com$melreza$xmeta$crud$InternalRemoveResults == null ? (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")) : class$com$melreza$xmeta$crud$InternalRemoveResults)));
                        return _result;
                    }
                    catch(ApplicationException _ex) {
                        try {
                            in = (InputStream)_ex.getInputStream();
                            // The repository id comes first in the exception reply. It picks which
                            // declared exception class is read next.
                            String _id = in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(((Class) (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException)));
                            // A DataAccessException from the server reaches the caller under its
                            // own type, not as a RemoteException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(((Class) (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException)));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(((Class) (class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException)));
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException _ex) {
                        // A remarshal request restarts the whole call, including the argument
                        // writes.
                        continue;
                    }
                    catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(in);
                    }
                } else {
                    // If this returns null, no local servant is ready, and the loop tries again.
                    ServantObject so = _servant_preinvoke("removeByRid", ((Class) (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)));
                    if(so != null) {
                        try {
                            // Copies are made so that changes the servant makes to the Vector or
                            // options never reach the caller's objects.
                            Object _orbObj[] = Util.copyObjects(new Object[] {
                                vector, options
                            }, _orb());
                            Vector _orbArg0 = (Vector)_orbObj[0];
                            InternalRemoveOptions _orbArg1 = (InternalRemoveOptions)_orbObj[1];
                            InternalRemoveResults _result = null;
                            // The return value is copied too, so the caller and the servant never
                            // share the same result object.
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)so.servant).removeByRid(_orbArg0, _orbArg1), _orb());
                            return _result;
                        }
                        catch(Throwable ex) {
                            // The exception is copied before its type is tested, which mirrors how
                            // a remote exception arrives.
                            Throwable _orbEx = (Throwable)Util.copyObject(ex, _orb());
                            if(_orbEx instanceof ServiceException)
                                throw (ServiceException)_orbEx;
                            if(_orbEx instanceof DataAccessException)
                                throw (DataAccessException)_orbEx;
                            if(_orbEx instanceof InvalidUsageException)
                                throw (InvalidUsageException)_orbEx;
                            else
                                throw Util.wrapException(_orbEx);
                        }
                        finally {
                            // Releases the servant obtained by _servant_preinvoke on both the
                            // normal and the exceptional exit.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        }
        catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same as removeByRid but adds methodOptions as a third argument. It is written last and
     * copied last, at index 2.
     */
    public InternalRemoveResults removeByRid2(Vector vector, InternalRemoveOptions options, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try {
            // Retried on remarshal, or while no local servant is available.
            while(true) {
                // The locality test is repeated on each loop pass, so retries can change the
                // route.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _om = (OutputStream)_request("removeByRid2", true);
                        _om.write_value(vector, ((Class) (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector)));
                        _om.write_value(options, ((Class) (class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions)));
                        // methodOptions must stay third in the write order to match the reading
                        // side.
                        _om.write_value(methodOptions, ((Class) (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions)));
                        in = (InputStream)_invoke(_om);
                        InternalRemoveResults _result = (InternalRemoveResults)in.read_value(((Class) (class$com$melreza$xmeta$crud$InternalRemoveResults == null ? (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")) : class$com$melreza$xmeta$crud$InternalRemoveResults)));
                        return _result;
                    }
                    catch(ApplicationException _ex) {
                        try {
                            in = (InputStream)_ex.getInputStream();
                            // The id read here selects among the three declared exceptions.
                            // Unknown ids become UnexpectedException.
                            String _id = in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(((Class) (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException)));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(((Class) (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException)));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(((Class) (class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException)));
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException _ex) {
                        // A remarshal request sends all three arguments again from the top of the
                        // loop.
                        continue;
                    }
                    catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(in);
                    }
                } else {
                    // A null servant object sends control back round the loop rather than failing.
                    ServantObject so = _servant_preinvoke("removeByRid2", ((Class) (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)));
                    if(so != null) {
                        try {
                            // All three arguments are copied together, which preserves any object
                            // shared between them.
                            Object _orbObj[] = Util.copyObjects(new Object[] {
                                vector, options, methodOptions
                            }, _orb());
                            Vector _orbArg0 = (Vector)_orbObj[0];
                            InternalRemoveOptions _orbArg1 = (InternalRemoveOptions)_orbObj[1];
                            InternalMethodOptions _orbArg2 = (InternalMethodOptions)_orbObj[2];
                            InternalRemoveResults _result = null;
                            // The servant's result is copied before it is returned to the caller.
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)so.servant).removeByRid2(_orbArg0, _orbArg1, _orbArg2), _orb());
                            return _result;
                        }
                        catch(Throwable ex) {
                            // A non-declared exception is wrapped after the copy, so the declared
                            // types are checked on the copy.
                            Throwable _orbEx = (Throwable)Util.copyObject(ex, _orb());
                            if(_orbEx instanceof ServiceException)
                                throw (ServiceException)_orbEx;
                            if(_orbEx instanceof DataAccessException)
                                throw (DataAccessException)_orbEx;
                            if(_orbEx instanceof InvalidUsageException)
                                throw (InvalidUsageException)_orbEx;
                            else
                                throw Util.wrapException(_orbEx);
                        }
                        finally {
                            // Must run exactly once for each successful _servant_preinvoke.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        }
        catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Class objects cached per type. Each is null until first needed, then reused by every later
     * call.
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
}
