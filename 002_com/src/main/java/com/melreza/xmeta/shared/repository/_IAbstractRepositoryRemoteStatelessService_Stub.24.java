package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub
	implements IAbstractRepositoryRemoteStatelessService{

    public Vector synchronizeCache2(InternalSynchronizeRequest $request, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Loops only to retry: a RemarshalException on the remote path or a null servant on the
        // local path falls through to the next pass, which re-checks whether the target is local.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache2", true);
		    _out.write_value($request, (class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
		    _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream) _invoke(_out);
		    // The reply must be read before the finally block releases the stream, so the value is
		    // unmarshalled inside the try rather than after it.
		    Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return $result;
                } catch(ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    // The repository id names the exception type on the wire; only the three ids
                    // tested below map to declared exceptions, and any other id becomes an
                    // UnexpectedException carrying that id.
                    String _exception_id = in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                } finally {
                    // Runs on every exit, including success and remarshal; in is still null if the
                    // failure came before a reply arrived.
                    _releaseReply(in);
                }
                } catch(SystemException ex) {
                    // Converts CORBA system failures into RemoteException subclasses so callers
                    // see only the declared RMI signature.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Asks for a same-process servant implementing IRepositoryBusiness; a null answer
                // means local dispatch is not possible right now, so the loop retries and may go
                // remote.
                ServantObject _so = _servant_preinvoke("synchronizeCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                try {
                    Vector $result;
		    Object $tmp[] = new Object[2];
		    $tmp[0] = (InternalSynchronizeRequest) $request;
		    $tmp[1] = (InternalMethodOptions) methodOptions;
		    // Both arguments are copied in one call so that objects shared between them stay
		    // shared in the copies, and the servant cannot alter the caller's instances, keeping
		    // pass-by-value as over the wire.
		    $tmp = Util.copyObjects($tmp, _orb());
		    InternalSynchronizeRequest $request2 = (InternalSynchronizeRequest)$tmp[0];
		    InternalMethodOptions methodOptions2 = (InternalMethodOptions)$tmp[1];
                    $result = ((IRepositoryBusiness)_so.servant).synchronizeCache2($request2, methodOptions2);
                    // The result is copied too, so the caller never holds objects the servant
                    // still references.
                    return (Vector) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    // Exceptions are copied for the same reason as results; a thrown exception is
                    // itself a value that crosses the call boundary.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if(exCopy instanceof ServiceException)
                        throw (ServiceException) exCopy;
		    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException) exCopy;
		    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException) exCopy;
		    else
		    	throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with every successful _servant_preinvoke, whether the call
                    // returned or threw.
                    _servant_postinvoke(_so);
                }
			}
        }

    }

    /**
     * Unlike the other two operations, this one declares no InvalidUsageException, so its reply
     * and local-error handling test only two exception types.
     */
    public Vector unlockObjects(List objectsToUnlock)
		throws ServiceException, RemoteException, DataAccessException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects", true);
                    // The cast requires the supplied List to also be Serializable; a list that is
                    // not fails here with ClassCastException before anything is sent.
                    _out.write_value((Serializable) objectsToUnlock, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    in = (InputStream) _invoke(_out);
		    Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return $result;
                } catch(ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                } finally {
                    _releaseReply(in);
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("unlockObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                try {
                    Vector $result;
                    // A single argument needs only copyObject; the array form is used where
                    // sharing between several arguments must be preserved.
                    List objectsToUnlock2 = (List) Util.copyObject(objectsToUnlock, _orb());
                    $result = ((IRepositoryBusiness)_so.servant).unlockObjects(objectsToUnlock2);
                    return (Vector) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if(exCopy instanceof ServiceException)
                        throw (ServiceException) exCopy;
		    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException) exCopy;
		    else
		    	throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
			}
        }

    }

    /**
     * Same shape as synchronizeCache2, with the list of objects and the options marshalled in that
     * order; the server reads them in the same order, so the writes must not be reordered.
     */
    public Vector unlockObjects2(List objectsToUnlock, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects2", true);
                    // As in unlockObjects, the list must also be Serializable or the cast fails
                    // before any request is sent.
                    _out.write_value((Serializable) objectsToUnlock, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		    _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream) _invoke(_out);
		    Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return $result;
                } catch(ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                } finally {
                    _releaseReply(in);
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("unlockObjects2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                try {
                    Vector $result;
		    Object $tmp[] = new Object[2];
		    $tmp[0] = (List) objectsToUnlock;
		    $tmp[1] = (InternalMethodOptions) methodOptions;
		    // Copying both together keeps any object referenced from both the list and the options
		    // as one shared copy.
		    $tmp = Util.copyObjects($tmp, _orb());
		    List objectsToUnlock2 = (List)$tmp[0];
		    InternalMethodOptions methodOptions2 = (InternalMethodOptions)$tmp[1];
                    $result = ((IRepositoryBusiness)_so.servant).unlockObjects2(objectsToUnlock2, methodOptions2);
                    return (Vector) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if(exCopy instanceof ServiceException)
                        throw (ServiceException) exCopy;
		    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException) exCopy;
		    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException) exCopy;
		    else
		    	throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
			}
        }

    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/**
	 * Lazily filled class caches: each use site loads the class by name on first need and stores
	 * it here, so later calls skip the lookup. Concurrent first use may load twice, which yields
	 * the same Class.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
}
