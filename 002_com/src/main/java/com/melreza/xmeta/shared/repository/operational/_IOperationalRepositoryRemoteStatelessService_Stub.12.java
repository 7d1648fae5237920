package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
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
 * RMI-IIOP client stub for IOperationalRepositoryRemoteStatelessService. Every method picks a path
 * on each pass of its loop: a remote call over the ORB streams, or a direct call on a servant in
 * the same process, with arguments and results copied so the caller and servant never share
 * mutable state.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub
    implements IOperationalRepositoryRemoteStatelessService
{
    /**
     * Cached Class objects filled lazily by class$ the first time each type is needed, so that
     * name lookup is paid once per type.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;

    public Vector getQueryInputParameters2(InternalQueryHandle internalQueryHandle, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException
    {
        try {
        // The loop only repeats when the ORB asks for a remarshal or the local servant cannot be
        // obtained; every other exit is a return or a throw.
        while (true) {
            // Util.isLocal is checked again on every pass, so a retry may switch between the
            // remote and the local path.
            if (!Util.isLocal(this)) {
                // Starts as null so the finally block can release the reply even when the request
                // failed before any reply stream existed.
                InputStream $in = null;
                try {
                    try {
                        // The true argument asks for a reply, because the method returns a Vector
                        // and may throw declared exceptions.
                        OutputStream $out = (OutputStream)_request("getQueryInputParameters2", true);
                        // Arguments are written in declaration order; the skeleton reads them in
                        // the same order, so reordering these writes breaks the wire contract.
                        $out.write_value(internalQueryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        $out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream)_invoke($out);
                        return (Vector)$in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException $ex) {
                        // A user exception reply carries the repository id first, followed by the
                        // marshalled exception value.
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // The repository ids must match those the server side writes exactly; any
                        // id not listed here surfaces as UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                                throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // RemarshalException means the ORB wants the whole request sent again,
                        // typically after a forward, so the arguments are written afresh on the
                        // next pass.
                        continue;
                    }
                } catch (SystemException $sex) {
                    // CORBA system exceptions are turned into the matching java.rmi
                    // RemoteException subclasses.
                    throw Util.mapSystemException($sex);
                } finally {
                    // Runs on every path, including the remarshal retry, so each reply stream is
                    // handed back to the ORB.
                    _releaseReply($in);
                }
            }
            else {
                // Asks the ORB for the in-process servant, checked against IRepositoryBusiness,
                // which the servant is then cast to.
                ServantObject $so = _servant_preinvoke("getQueryInputParameters2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means the local call cannot go ahead now, so the loop tries again
                // and may take the remote path.
                if ($so == null)
                    continue;
                try {
                    // Both arguments are copied in one call so that any object shared between them
                    // stays shared in the copies, as it would after marshalling.
                    Object[] $args = Util.copyObjects(new Object[] { internalQueryHandle, options }, _orb());
                    InternalQueryHandle internalQueryHandle_copy = (InternalQueryHandle)$args[0];
                    InternalMethodOptions options_copy = (InternalMethodOptions)$args[1];
                    Vector $result = ((IRepositoryBusiness)$so.servant).getQueryInputParameters2(internalQueryHandle_copy, options_copy);
                    // The result is copied before returning so the caller cannot change the
                    // servant's Vector.
                    return (Vector)Util.copyObject($result, _orb());
                } catch (Throwable $ex) {
                    // The thrown exception is copied as well, so local calls expose only a copy,
                    // just as a remote call would.
                    Throwable $ex_copy = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex_copy instanceof ServiceException)
                        throw (ServiceException)$ex_copy;
                    else if ($ex_copy instanceof InvalidUsageException)
                        throw (InvalidUsageException)$ex_copy;
                    // Anything not declared, whether a runtime exception or an error, is wrapped
                    // through Util.wrapException instead of being thrown as it is.
                    throw Util.wrapException($ex_copy);
                } finally {
                    // Always pairs with _servant_preinvoke, including when the servant threw.
                    _servant_postinvoke($so);
                }
            }
        } // end while
        } catch (Throwable undeclared$) {
            // Lets checked throwables that the method signature does not declare leave the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as getQueryInputParameters2, but with a single argument and only ServiceException
     * as a declared user exception.
     */
    public String getQueryStatus(InternalQueryHandle internalQueryHandle) throws ServiceException, RemoteException
    {
        try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        OutputStream $out = (OutputStream)_request("getQueryStatus", true);
                        $out.write_value(internalQueryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        $in = (InputStream)_invoke($out);
                        // A String result is read as a value type, so a null status reaches the
                        // caller as null.
                        return (String)$in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                                throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        continue;
                    }
                } catch (SystemException $sex) {
                    throw Util.mapSystemException($sex);
                } finally {
                    _releaseReply($in);
                }
            }
            else {
                ServantObject $so = _servant_preinvoke("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if ($so == null)
                    continue;
                try {
                    // One argument needs no shared copy context, so copyObject is used.
                    InternalQueryHandle internalQueryHandle_copy = (InternalQueryHandle)Util.copyObject(internalQueryHandle, _orb());
                    String $result = ((IRepositoryBusiness)$so.servant).getQueryStatus(internalQueryHandle_copy);
                    // Returned without copying; unlike the Vector result, a String cannot be
                    // changed.
                    return $result;
                } catch (Throwable $ex) {
                    Throwable $ex_copy = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex_copy instanceof ServiceException)
                        throw (ServiceException)$ex_copy;
                    throw Util.wrapException($ex_copy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } // end while
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as getQueryStatus, but it also sends options and maps InvalidUsageException on
     * both the remote and the local path.
     */
    public String getQueryStatus2(InternalQueryHandle internalQueryHandle, InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException
    {
        try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        OutputStream $out = (OutputStream)_request("getQueryStatus2", true);
                        $out.write_value(internalQueryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        $out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream)_invoke($out);
                        return (String)$in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                                throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        continue;
                    }
                } catch (SystemException $sex) {
                    throw Util.mapSystemException($sex);
                } finally {
                    _releaseReply($in);
                }
            }
            else {
                ServantObject $so = _servant_preinvoke("getQueryStatus2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if ($so == null)
                    continue;
                try {
                    // Copies both arguments together to keep any sharing between them, as on the
                    // remote path.
                    Object[] $args = Util.copyObjects(new Object[] { internalQueryHandle, options }, _orb());
                    InternalQueryHandle internalQueryHandle_copy = (InternalQueryHandle)$args[0];
                    InternalMethodOptions options_copy = (InternalMethodOptions)$args[1];
                    String $result = ((IRepositoryBusiness)$so.servant).getQueryStatus2(internalQueryHandle_copy, options_copy);
                    return $result;
                } catch (Throwable $ex) {
                    Throwable $ex_copy = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex_copy instanceof ServiceException)
                        throw (ServiceException)$ex_copy;
                    else if ($ex_copy instanceof InvalidUsageException)
                        throw (InvalidUsageException)$ex_copy;
                    throw Util.wrapException($ex_copy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } // end while
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
