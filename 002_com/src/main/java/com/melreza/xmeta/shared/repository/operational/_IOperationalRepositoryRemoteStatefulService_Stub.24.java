package com.melreza.xmeta.shared.repository.operational;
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

/**
 * RMI-IIOP client stub for the stateful operational repository service. Each method either
 * marshals the call over the ORB or, when the target servant lives in this JVM, calls it directly
 * while copying arguments, results and exceptions so both sides keep value semantics.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService
{
    /**
     * Lazily filled Class caches used as write_value/read_value type hints. Each is set on first
     * use through class$ and reused afterwards. A race only repeats the lookup and yields the same
     * Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // Util.isLocal decides the path. If false, the call goes through GIOP request and reply
        // streams. If true, it goes through _servant_preinvoke and a direct call on the colocated
        // servant.
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // The true flag asks for a reply. The reply stream carries either the Vector
                    // result or a user exception.
                    OutputStream _out = (OutputStream)_request("synchronizeCache2", true);
                    _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                    _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    // Argument order on the stream must match what the server skeleton reads:
                    // request first, then options.
                    _in = (InputStream)_invoke(_out);
                    Vector result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch(ApplicationException _ex) {
                    // An ApplicationException reply starts with the repository id string and then
                    // the exception value. The id must be read before the value.
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // These ids must match the ones the server uses to marshal its declared
                    // exceptions. A mismatch falls through to UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Any id not declared by this method surfaces as UnexpectedException carrying
                    // the raw id.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The method recurses with the same arguments, so
                    // repeated remarshals nest calls.
                    return synchronizeCache2(request, options);
                }
                finally {
                    // Runs on every exit, including success, so the reply stream goes back to the
                    // ORB. _in may still be null if _invoke threw before producing a stream.
                    _releaseReply(_in);
                }
            }
            catch(SystemException _ex) {
                // CORBA system exceptions such as COMM_FAILURE are converted to the matching
                // RemoteException subtype, so callers only see declared exception types.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Preinvoke can return null when the servant cannot be used locally. The method then
            // recurses, and isLocal is re-evaluated, which may send the call down the remote path.
            ServantObject _so = _servant_preinvoke("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(_so == null)
                return synchronizeCache2(request, options);
            try {
                // Both arguments are copied in one call so that shared references between request
                // and options keep their aliasing in the copies, as serialization would.
                Object _copies[] = Util.copyObjects(new Object[] {
                    request, options
                }, _orb());
                InternalSynchronizeRequest request_copy = (InternalSynchronizeRequest)_copies[0];
                InternalMethodOptions options_copy = (InternalMethodOptions)_copies[1];
                Vector _result = ((IRepositoryBusiness)_so.servant).synchronizeCache2(request_copy, options_copy);
                // The result is copied too, so the caller cannot mutate state the servant still
                // holds.
                return (Vector)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex) {
                // The thrown object is copied before rethrowing, which keeps local exceptions
                // isolated from the servant just like remote ones.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                // Declared exceptions are rethrown as-is. Anything else goes through
                // Util.wrapException, which turns it into a RemoteException or rethrows it as an
                // unchecked error.
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally {
                // Pairs with _servant_preinvoke and must run even when the servant throws. It is
                // only reached when _so is non-null.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Releases locks on the listed objects. The list is cast to Serializable for marshalling, so a
     * non-serializable List implementation fails with ClassCastException before anything is sent.
     */
    public Vector unlockObjects(List unlockObjects) throws ServiceException, RemoteException, DataAccessException
    {
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("unlockObjects", true);
                    // The declared type List is passed as the value hint. The receiver
                    // reconstructs whatever concrete serializable list was actually sent.
                    _out.write_value((Serializable)unlockObjects, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    _in = (InputStream)_invoke(_out);
                    Vector result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch(ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // InvalidUsageException is not declared here, so an InvalidUsageEx reply also
                    // ends up as UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    return unlockObjects(unlockObjects);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(_so == null)
                return unlockObjects(unlockObjects);
            try {
                // With a single argument there is no aliasing to preserve, so copyObject is
                // enough.
                List unlockObjects_copy = (List)Util.copyObject(unlockObjects, _orb());
                Vector _result = ((IRepositoryBusiness)_so.servant).unlockObjects(unlockObjects_copy);
                return (Vector)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                // Only the two declared types are rethrown directly. Everything else is wrapped.
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same as unlockObjects but also takes options and can report InvalidUsageException. Ids are
     * marshalled before options, so the server must read them in that order.
     */
    public Vector unlockObjects2(List vectorIdsToUnlock, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("unlockObjects2", true);
                    _out.write_value((Serializable)vectorIdsToUnlock, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    _in = (InputStream)_invoke(_out);
                    Vector result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch(ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    return unlockObjects2(vectorIdsToUnlock, options);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(_so == null)
                return unlockObjects2(vectorIdsToUnlock, options);
            try {
                // Both arguments are copied together, for the same aliasing reason as in
                // synchronizeCache2.
                Object _copies[] = Util.copyObjects(new Object[] {
                    vectorIdsToUnlock, options
                }, _orb());
                List vectorIdsToUnlock_copy = (List)_copies[0];
                InternalMethodOptions options_copy = (InternalMethodOptions)_copies[1];
                Vector _result = ((IRepositoryBusiness)_so.servant).unlockObjects2(vectorIdsToUnlock_copy, options_copy);
                return (Vector)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw rethrow(x)".
        throw (T) thrown;
    }
}
