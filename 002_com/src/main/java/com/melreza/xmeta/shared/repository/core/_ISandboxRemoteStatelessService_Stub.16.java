package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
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
 * Client stub for ISandboxRemoteStatelessService. Each method either sends an IIOP request, or
 * calls the servant directly when the target shares this ORB. Either way, arguments and results
 * are copied so callers see pass-by-value semantics.
 */
public class _ISandboxRemoteStatelessService_Stub
    extends Stub
    implements ISandboxRemoteStatelessService {

    public boolean isStale(final InternalIsStaleRequest setIsStaleRequest)
        throws ServiceException, RemoteException, DataAccessException {
        // any throwable is passed on unchanged
        try {
         // Util.isLocal decides per call, so the same stub can switch between the remote path and
         // the colocated path.
         if (!Util.isLocal(this)) {
             InputStream _in = null;
            try {
                // The operation name must match the server's dispatch name, and true asks for a
                // reply.
                OutputStream _out = (OutputStream) _request("isStale", true);
                _out.write_value(setIsStaleRequest,
                                 class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                 ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                 : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                // An application exception arrives as ApplicationException and a transport failure
                // as SystemException, both handled below.
                _in = (InputStream) _invoke(_out);
                return _in.read_boolean();
            }
            catch (ApplicationException _aex) {
                // The repository id has to be read before the exception value, because the reply
                // stream holds the id first.
                _in = (InputStream) _aex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException) _in.read_value(
                        class$com$melreza$xmeta$exception$ServiceException != null
                        ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                // An id that matches none of the declared exceptions becomes UnexpectedException
                // carrying that id.
                if (_id.equals(
                                "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (DataAccessException) _in.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException != null
                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                }
                else {
                    throw new UnexpectedException(_id);
                }
            }
            catch (SystemException _sysEx) {
                // This maps the CORBA system exception to the matching RemoteException subclass.
                throw Util.mapSystemException(_sysEx);
            }
            catch (RemarshalException _rm) {
                // A remarshal request is retried by calling the whole method again, and this code
                // sets no limit on retries.
                return isStale(setIsStaleRequest);
            }
            finally {
                // _in is still null if the failure came before any reply, so it is released here
                // in either case.
                _releaseReply(_in);
            }
        }
        else {
            // The class passed here must be the type the servant is cast to below.
            ServantObject _so = _servant_preinvoke("isStale",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // A null servant object means the colocated call is unavailable. Calling the
                // method again re-checks isLocal and may take the remote path.
                return isStale(setIsStaleRequest);
            }
            try {
                // The argument is copied so the servant cannot change the caller's object, as on
                // the remote path.
                InternalIsStaleRequest _setIsStaleRequest = (InternalIsStaleRequest)Util.
                    copyObject(setIsStaleRequest, _orb());
                return ( (IRepositoryBusiness) _so.servant).isStale(
                    _setIsStaleRequest);
            }
            catch (Throwable _ex) {
                // The exception is copied too, so no state is shared with the servant. Declared
                // types are rethrown as they are; anything else is turned into its client-side
                // form by wrapException.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof ServiceException) {
                    throw (ServiceException)_exCopy;
                }
                if (_exCopy instanceof DataAccessException) {
                    throw (DataAccessException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
            }
            finally {
                // postinvoke always pairs with the preinvoke above, including when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isStale2(final InternalIsStaleRequest setIsStaleRequest,
                            final InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException,
        InvalidUsageException {
        try {
         if (!Util.isLocal(this)) {
             InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("isStale2", true);
                // Arguments must be written in the same order the server reads them: request
                // first, then options.
                _out.write_value(setIsStaleRequest,
                                 class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                 ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                 : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                _out.write_value(methodOptions,
                                 class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                 ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                 : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (InputStream) _invoke(_out);
                return _in.read_boolean();
            }
            catch (ApplicationException _aex) {
                _in = (InputStream) _aex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException) _in.read_value(
                        class$com$melreza$xmeta$exception$ServiceException != null
                        ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (DataAccessException) _in.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException != null
                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                }
                // This method also declares InvalidUsageException, so the check list is longer
                // than in isStale, and ids are tried in the order shown.
                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (InvalidUsageException) _in.read_value(
                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                }
                else throw new UnexpectedException(_id);
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
            catch (RemarshalException _rm) {
                // The retry passes the original arguments unchanged.
                return isStale2( setIsStaleRequest, methodOptions );
            }
            finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isStale2",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( _so == null )   {
                return isStale2( setIsStaleRequest, methodOptions );
            }
            try {
                // Both arguments are copied in one copyObjects call so that sharing between them
                // is preserved. If both refer to the same object, the copies do as well.
                Object args[] = new Object[2];
                args[0] = setIsStaleRequest;
                args[1] = methodOptions;
                Object[] argsCopy = Util.copyObjects(args, _orb());
                InternalIsStaleRequest _setIsStaleRequest = (InternalIsStaleRequest)argsCopy[0];
                InternalMethodOptions _methodOptions = (InternalMethodOptions)argsCopy[1];
                // The boolean result needs no copy, unlike the Vector in loadByRid.
                boolean _result = ((IRepositoryBusiness)_so.servant).isStale2(_setIsStaleRequest, _methodOptions);
                return _result;
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Vector loadByRid(final InternalLoadRequest setLoadRequest)
    throws ServiceException, DataAccessException, InvalidUsageException,
    RemoteException {
        try {
        if( !Util.isLocal(this) ) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("loadByRid", true);
                _out.write_value(setLoadRequest,
                                 class$com$melreza$xmeta$crud$InternalLoadRequest != null
                                 ? class$com$melreza$xmeta$crud$InternalLoadRequest
                                 : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                _in = (InputStream) _invoke(_out);
                // The result is read as a value of type Vector, and its elements arrive as copies.
                return (Vector) _in.read_value(class$java$util$Vector != null
                        ? class$java$util$Vector
                        : (class$java$util$Vector = class$("java.util.Vector")));
            } catch(ApplicationException _aex) {
                _in = (InputStream)_aex.getInputStream();
                String _id = _in.read_string();
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (ServiceException)_in.read_value(
                        class$com$melreza$xmeta$exception$ServiceException != null
                        ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (DataAccessException)_in.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException != null
                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (InvalidUsageException)_in.read_value(
                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else throw new UnexpectedException(_id);
            } catch(SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } catch(RemarshalException _rm) {
                return loadByRid( setLoadRequest );
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("loadByRid",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( _so == null )   {
                return loadByRid( setLoadRequest );
            }
            try {
                InternalLoadRequest _setLoadRequest = (InternalLoadRequest)Util.copyObject(setLoadRequest, _orb());
                java.util.Vector _result = ((IRepositoryBusiness)_so.servant).loadByRid(_setLoadRequest);
                        // The Vector is copied so the caller gets its own instance, not the
                        // servant's.
                        return (Vector)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Each field caches a Class object. It is filled on first use through class$ and reused
     * afterwards, so a race only causes an extra lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
}
