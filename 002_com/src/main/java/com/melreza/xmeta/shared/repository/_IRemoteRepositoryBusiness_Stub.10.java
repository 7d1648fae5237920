package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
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
 * RMI-IIOP client stub for IRemoteRepositoryBusiness: each call is sent over IIOP when the target
 * is remote, or run directly on the co-located servant with arguments, results and exceptions
 * copied so neither side shares mutable state with the other.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {

    /**
     * Class objects are looked up lazily on first use and cached in these fields; a null field
     * just means the lookup has not happened yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;

    public Vector getQueryInputParameters2(InternalQueryHandle internalQueryHandle, InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException, InvalidUsageException {
        // The loop exists only for retries: a RemarshalException, or a null ServantObject from
        // _servant_preinvoke, sends control back here to pick the remote or local path again.
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        // The true flag asks for a reply; _invoke blocks until it arrives or a
                        // failure is raised.
                        OutputStream _out = (OutputStream) _request("getQueryInputParameters2", true);
                        // Arguments must be written in the same order and with the same types the
                        // server skeleton reads them, or unmarshalling on the far side fails.
                        _out.write_value(internalQueryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        _out.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream) _invoke(_out);
                        Vector _ret = (Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return _ret;
                    } catch (ApplicationException _exception) {
                        // A declared user exception arrives as an ApplicationException whose
                        // stream starts with the repository id, followed by the marshalled
                        // exception value.
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // Repository ids are matched exactly; any id not listed is reported as
                        // UnexpectedException rather than guessed at.
                        if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // send the request again
                        continue;
                    } finally {
                        // Runs on every exit, including retry and thrown exceptions; _in may still
                        // be null here when the failure happened before a reply was read.
                        _releaseReply(_in);
                    }
                }
                catch (SystemException ex) {
                    // CORBA system exceptions are turned into the matching RemoteException
                    // subclass so callers only see RMI exception types.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // A null result means the servant cannot be used locally right now, so the loop
                // retries and may fall through to the remote path.
                ServantObject _so = _servant_preinvoke("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        Object _arguments[] = new Object[2];
                        _arguments[0] = internalQueryHandle;
                        _arguments[1] = internalMethodOptions;
                        // Both arguments are copied in one call so that shared references between
                        // them stay shared in the copies, as they would after marshalling.
                        Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
                        internalQueryHandle = (InternalQueryHandle) _arguments_copy[0];
                        internalMethodOptions = (InternalMethodOptions) _arguments_copy[1];
                        // The result is copied too, so the caller cannot change the servant's own
                        // Vector.
                        Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).getQueryInputParameters2(internalQueryHandle, internalMethodOptions), _orb());
                        return vector;
                    } catch (Throwable ex) {
                        // The exception is copied before rethrowing, keeping pass-by-value
                        // semantics for exceptions as well.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            // Anything not declared by the method, including runtime exceptions
                            // and errors, is handled by Util.wrapException instead of being
                            // rethrown as is.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // Must pair with every successful _servant_preinvoke, whether the call
                        // returns or throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Same call pattern as getQueryInputParameters2, but only ServiceException is a declared user
     * exception here.
     */
    public String getQueryStatus(InternalQueryHandle internalQueryHandle) throws ServiceException, RemoteException {

        while (true) {
            InputStream _in = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("getQueryStatus", true);
                        _out.write_value(internalQueryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        _in = (InputStream) _invoke(_out);
                        String _ret = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return _ret;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            // Ids for exceptions this method does not declare, including
                            // InvalidUsageEx, end up here.
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // send the request again
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        // With a single argument, copyObject is used instead of copyObjects.
                        Object _arguments_copy = Util.copyObject(internalQueryHandle, _orb());
                        internalQueryHandle = (InternalQueryHandle) _arguments_copy;
                        // The returned String is passed back without copying; Strings are
                        // immutable so sharing it matches value semantics.
                        String _return_copy = ((IRepositoryBusiness) _so.servant).getQueryStatus(internalQueryHandle);
                        return _return_copy;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Same as getQueryStatus but also sends InternalMethodOptions and may raise
     * InvalidUsageException.
     */
    public String getQueryStatus2(InternalQueryHandle internalQueryHandle, InternalMethodOptions internalMethodOptions) throws ServiceException, InvalidUsageException, RemoteException {

        while (true) {
            InputStream _in = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("getQueryStatus2", true);
                        _out.write_value(internalQueryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        _out.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream) _invoke(_out);
                        String _ret = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return _ret;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // send the request again
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        Object _arguments[] = new Object[2];
                        _arguments[0] = internalQueryHandle;
                        _arguments[1] = internalMethodOptions;
                        Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
                        internalQueryHandle = (InternalQueryHandle) _arguments_copy[0];
                        internalMethodOptions = (InternalMethodOptions) _arguments_copy[1];
                        // As in getQueryStatus, the String result is returned directly since it
                        // cannot be mutated.
                        String _return_copy = ((IRepositoryBusiness) _so.servant).getQueryStatus2(internalQueryHandle, internalMethodOptions);
                        return _return_copy;
                    }
                    catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }
}
