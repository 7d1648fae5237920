package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// Remote call methods that forward synchronizeCache2, unlockObjects and unlockObjects2 to the
// repository service, either over the ORB or directly to a co-located servant.
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {
    /**
     * Each field caches a Class looked up by name on first use, so the lookup runs once per type;
     * a race at worst repeats the lookup and stores the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

    /**
     * Forwards to the servant or the ORB. Declared exceptions come back typed, and any other
     * failure reaches the caller as a RemoteException or unchecked exception.
     */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions options)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Util.isLocal decides the path: marshal over the ORB, or call a servant in this process
        // with copied arguments.
        if (!Util.isLocal(this)) {
            final String $method = "synchronizeCache2";
            InputStream $in = null;
            try {
                // The flag asks for a reply; without it there would be no stream to read the
                // Vector or the exception from.
                OutputStream $out = (OutputStream) _request($method, true);
                // Arguments must be written in the same order and with the same types the server
                // side reads them, request first, then options.
                $out.write_value(request, (Class) 
                                           (class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null 
                                            ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest
                                            : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest"))));
                $out.write_value(options, (Class) 
                                           (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null 
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                // _invoke blocks until the reply arrives and yields the stream the result is read
                // from.
                $in = (InputStream) _invoke($out);
                final Vector $result = (Vector) $in.read_value((Class) 
                                                                (class$java$util$Vector != null 
                                                                 ? class$java$util$Vector
                                                                 : (class$java$util$Vector = class$("java.util.Vector"))));
                return $result;
            } catch (ApplicationException $ex) {
                // This inner try is needed because the outer SystemException handler does not
                // cover code running inside a sibling catch block.
                try {
                    $in = (InputStream) $ex.getInputStream();
                    // The exception's IDL repository ID comes first on the stream, so it must be
                    // read before the exception value itself.
                    final String $id = $in.read_string();
                    if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) $in.read_value((Class) 
                                                                 (class$com$melreza$xmeta$exception$ServiceException != null 
                                                                  ? class$com$melreza$xmeta$exception$ServiceException
                                                                  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) $in.read_value((Class) 
                                                                    (class$com$melreza$xmeta$exception$data$DataAccessException != null 
                                                                     ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                                     : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) $in.read_value((Class) 
                                                                      (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null 
                                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new UnexpectedException($id);
                } catch (SystemException $sx) {
                    // A system failure while decoding the exception body is mapped the same way as
                    // one during the call.
                    throw Util.mapSystemException($sx);
                }
            } catch (RemarshalException $rm) {
                // The ORB asked for the request to be sent again. The retry is a fresh recursive
                // call, and it repeats for as long as the ORB keeps asking.
                return synchronizeCache2(request,options);
            } catch (SystemException $ex) {
                // CORBA system exceptions become RemoteException subclasses or unchecked
                // exceptions before reaching the caller.
                throw Util.mapSystemException($ex);
            } finally {
                // Runs on every path, including after a retry returns, so the reply stream of this
                // attempt is released only once the nested call is done.
                _releaseReply($in);
            }
        } else {
            // The second argument is the type the servant must implement for the local shortcut to
            // be used.
            ServantObject $so = _servant_preinvoke("synchronizeCache2",
                                                   (Class) 
                                                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null 
                                                     ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null ServantObject means the local call cannot be made, so the call starts over
            // and Util.isLocal is checked again.
            if ($so == null)
                return synchronizeCache2(request,options);
            try {
                // Copying both arguments in one call keeps objects shared between them shared in
                // the copies. It also gives the servant pass-by-value behaviour, so the caller's
                // objects are not changed by it.
                Object[] $copyresult =  Util.copyObjects(new Object[] {request,options},_orb());
                InternalSynchronizeRequest request_copy = (InternalSynchronizeRequest) $copyresult[0];
                InternalMethodOptions options_copy = (InternalMethodOptions) $copyresult[1];
                // The result is copied too, so the caller and servant never hold the same Vector.
                final Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) $so.servant).synchronizeCache2(request_copy,options_copy),_orb());
                return $result;
            } catch (Throwable $ex) {
                // Exceptions are copied like results, so the caller never gets an object the
                // servant still references.
                $ex = (Throwable) Util.copyObject($ex,_orb());
                if ($ex instanceof ServiceException) throw (ServiceException)$ex;
                else if ($ex instanceof DataAccessException) throw (DataAccessException)$ex;
                else if ($ex instanceof InvalidUsageException) throw (InvalidUsageException)$ex;
                // Anything not declared by this method, checked or unchecked, goes through
                // Util.wrapException so it reaches the caller as on the remote path.
                throw Util.wrapException($ex);
            } finally {
                // Must pair with _servant_preinvoke on every path once a ServantObject was
                // obtained, including when the servant throws.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Only ServiceException and DataAccessException are recognized here. Any other exception ID
     * from the server becomes an UnexpectedException carrying that ID.
     */
    public Vector unlockObjects(List objects)
            throws ServiceException, RemoteException, DataAccessException {
        if (!Util.isLocal(this)) {
            final String $method = "unlockObjects";
            InputStream $in = null;
            try {
                OutputStream $out = (OutputStream) _request($method, true);
                // The cast fails with ClassCastException before anything is sent if the List
                // implementation is not Serializable.
                $out.write_value((Serializable) objects, (Class) 
                                           (class$java$util$List != null 
                                            ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List"))));
                $in = (InputStream) _invoke($out);
                final Vector $result = (Vector) $in.read_value((Class) 
                                                                (class$java$util$Vector != null 
                                                                 ? class$java$util$Vector
                                                                 : (class$java$util$Vector = class$("java.util.Vector"))));
                return $result;
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    final String $id = $in.read_string();
                    if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) $in.read_value((Class) 
                                                                 (class$com$melreza$xmeta$exception$ServiceException != null 
                                                                  ? class$com$melreza$xmeta$exception$ServiceException
                                                                  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) $in.read_value((Class) 
                                                                    (class$com$melreza$xmeta$exception$data$DataAccessException != null 
                                                                     ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                                     : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else
                        throw new UnexpectedException($id);
                } catch (SystemException $sx) {
                    throw Util.mapSystemException($sx);
                }
            } catch (RemarshalException $rm) {
                // Same resend rule as in synchronizeCache2: an unbounded recursive retry for each
                // RemarshalException.
                return unlockObjects(objects);
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("unlockObjects",
                                                   (Class) 
                                                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null 
                                                     ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // As in synchronizeCache2, a null ServantObject sends the call back through the local
            // or remote check.
            if ($so == null)
                return unlockObjects(objects);
            try {
                // The list is copied on the way in and the Vector on the way out, keeping the
                // caller's list independent of the servant.
                final Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) $so.servant).unlockObjects((List) Util.copyObject(objects,_orb())),_orb());
                return $result;
            } catch (Throwable $ex) {
                $ex = (Throwable) Util.copyObject($ex,_orb());
                if ($ex instanceof ServiceException) throw (ServiceException)$ex;
                else if ($ex instanceof DataAccessException) throw (DataAccessException)$ex;
                // InvalidUsageException is not declared here, so it is wrapped like any other
                // undeclared throwable.
                throw Util.wrapException($ex);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Mirrors unlockObjects, adding options and recognizing InvalidUsageException as a third
     * declared exception.
     */
    public Vector unlockObjects2(List objects, InternalMethodOptions options)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if (!Util.isLocal(this)) {
            final String $method = "unlockObjects2";
            InputStream $in = null;
            try {
                OutputStream $out = (OutputStream) _request($method, true);
                $out.write_value((Serializable) objects, (Class) 
                                           (class$java$util$List != null 
                                            ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List"))));
                // Options follow the list on the stream, matching the parameter order.
                $out.write_value(options, (Class) 
                                           (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null 
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                $in = (InputStream) _invoke($out);
                final Vector $result = (Vector) $in.read_value((Class) 
                                                                (class$java$util$Vector != null 
                                                                 ? class$java$util$Vector
                                                                 : (class$java$util$Vector = class$("java.util.Vector"))));
                return $result;
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    final String $id = $in.read_string();
                    if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) $in.read_value((Class) 
                                                                 (class$com$melreza$xmeta$exception$ServiceException != null 
                                                                  ? class$com$melreza$xmeta$exception$ServiceException
                                                                  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) $in.read_value((Class) 
                                                                    (class$com$melreza$xmeta$exception$data$DataAccessException != null 
                                                                     ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                                     : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) $in.read_value((Class) 
                                                                      (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null 
                                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new UnexpectedException($id);
                } catch (SystemException $sx) {
                    throw Util.mapSystemException($sx);
                }
            } catch (RemarshalException $rm) {
                return unlockObjects2(objects,options);
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("unlockObjects2",
                                                   (Class) 
                                                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null 
                                                     ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if ($so == null)
                return unlockObjects2(objects,options);
            try {
                // As in synchronizeCache2, both arguments are copied together so sharing between
                // them is kept.
                Object[] $copyresult =  Util.copyObjects(new Object[] {objects,options},_orb());
                List objects_copy = (List) $copyresult[0];
                InternalMethodOptions options_copy = (InternalMethodOptions) $copyresult[1];
                final Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) $so.servant).unlockObjects2(objects_copy,options_copy),_orb());
                return $result;
            } catch (Throwable $ex) {
                $ex = (Throwable) Util.copyObject($ex,_orb());
                if ($ex instanceof ServiceException) throw (ServiceException)$ex;
                else if ($ex instanceof DataAccessException) throw (DataAccessException)$ex;
                else if ($ex instanceof InvalidUsageException) throw (InvalidUsageException)$ex;
                throw Util.wrapException($ex);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    // Rethrows any throwable without wrapping it, regardless of checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
