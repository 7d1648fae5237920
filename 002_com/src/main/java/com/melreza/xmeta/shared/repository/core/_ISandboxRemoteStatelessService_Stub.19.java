package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ISandboxRemoteStatelessService. Each method either marshals the call to
 * a remote servant, or calls a co-located IRepositoryBusiness servant directly with copied values.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService
{
	/**
	 * Class objects are resolved on first use and kept in these static fields, so later calls skip
	 * the lookup.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveResults;

    /**
     * Arguments go out as value types in the order rids, options, and the server side must read
     * them in that same order.
     */
    public InternalRemoveResults removeByRid(java.util.Vector rids, com.melreza.xmeta.crud.InternalRemoveOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        try {
            // Retries on remarshal, or when no local servant is available
            while (true) {
                // The ORB decides each pass. Non-local objects use the wire path, and local ones
                // use the servant path below.
                if (!Util.isLocal(this)) {
                    try {
                        InputStream _in = null;
                        try {
                            // The operation name must match the name the server dispatches on. The
                            // flag asks for a reply.
                            OutputStream _out = (OutputStream)_request("removeByRid", true);
                            _out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            _out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

                            _in = (InputStream)_invoke(_out);
                            return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        } catch(ApplicationException e) {
                            // A user exception reply starts with its repository id, followed by
                            // the marshalled exception value.
                            _in = (InputStream)e.getInputStream();
                            String id = _in.read_string();

                            // These ids follow the Java-to-IDL mapping. The exception package
                            // segment gets an underscore and the Exception suffix becomes Ex, so
                            // they must track the Java class names.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // An id not declared by this method cannot be rethrown as a checked
                            // type, so it surfaces as UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch(RemarshalException e) {
                            // The ORB asked for the request to be sent again, so the loop builds a
                            // new request from scratch.
                            continue;
                        } finally {
                            // This runs on every exit, including when _in is still null because no
                            // reply was read.
                            _releaseReply(_in);
                        }
                    } catch(SystemException e) {
                        // CORBA system exceptions are mapped to the matching RemoteException
                        // subtype.
                        throw Util.mapSystemException(e);
                    }
                }

                // This returns null when the servant cannot be used locally. The loop then goes
                // around and re-checks Util.isLocal.
                ServantObject _so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        Throwable outEx;
                        InternalRemoveResults _result;

                        try {
                            // Arguments are copied in one call so that sharing between rids and
                            // options is kept. This gives the servant the same by-value semantics
                            // as a remote call.
                            Object _copy0[] = Util.copyObjects(new Object[]{rids, options}, _orb());
                            // The result is copied too, so the caller never holds the servant's
                            // own objects.
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)_so.servant).removeByRid((java.util.Vector)_copy0[0], (com.melreza.xmeta.crud.InternalRemoveOptions)_copy0[1]), _orb());
                            return _result;
                        } catch(Throwable ex) {
                            // The thrown exception is copied for the same reason before it is
                            // inspected.
                            outEx = (Throwable)Util.copyObject(ex, _orb());
                        }

                        // Only the declared checked exceptions are rethrown as they are. Anything
                        // else goes through Util.wrapException.
                        if (outEx instanceof ServiceException)
                            throw (ServiceException)outEx;
                        if (outEx instanceof DataAccessException)
                            throw (DataAccessException)outEx;
                        if (outEx instanceof InvalidUsageException)
                            throw (InvalidUsageException)outEx;
                        throw Util.wrapException(outEx);
                    } finally {
                        // Every successful preinvoke must be paired with this call, even when the
                        // servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as removeByRid, with extraOptions written as a third value after options.
     */
    public InternalRemoveResults removeByRid2(java.util.Vector rids, com.melreza.xmeta.crud.InternalRemoveOptions options, com.melreza.xmeta.shared.repository.InternalMethodOptions extraOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        try {
            // Retries on remarshal, or when no local servant is available
            while (true) {
                // The same local-or-remote choice as in removeByRid is made again on each retry.
                if (!Util.isLocal(this)) {
                    try {
                        InputStream _in = null;
                        try {
                            OutputStream _out = (OutputStream)_request("removeByRid2", true);
                            _out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            _out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                            // This must stay the third value written, matching the server's read
                            // order.
                            _out.write_value(extraOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                            _in = (InputStream)_invoke(_out);
                            return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        } catch(ApplicationException e) {
                            _in = (InputStream)e.getInputStream();
                            String id = _in.read_string();

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // Ids outside the three declared exceptions become
                            // UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch(RemarshalException e) {
                            // A remarshal request restarts the loop with a freshly built request.
                            continue;
                        } finally {
                            _releaseReply(_in);
                        }
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    }
                }

                // A null servant sends the loop around again to re-check locality.
                ServantObject _so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        Throwable outEx;
                        InternalRemoveResults _result;

                        try {
                            // All three arguments are copied together so that references shared
                            // among them stay shared.
                            Object _copy0[] = Util.copyObjects(new Object[]{rids, options, extraOptions}, _orb());
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)_so.servant).removeByRid2((java.util.Vector)_copy0[0], (com.melreza.xmeta.crud.InternalRemoveOptions)_copy0[1], (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy0[2]), _orb());
                            return _result;
                        } catch(Throwable ex) {
                            // The exception is copied before the declared types are checked.
                            outEx = (Throwable)Util.copyObject(ex, _orb());
                        }

                        if (outEx instanceof ServiceException)
                            throw (ServiceException)outEx;
                        if (outEx instanceof DataAccessException)
                            throw (DataAccessException)outEx;
                        if (outEx instanceof InvalidUsageException)
                            throw (InvalidUsageException)outEx;
                        throw Util.wrapException(outEx);
                    } finally {
                        // This pairs with the preinvoke above on every exit path.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
