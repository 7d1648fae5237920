package com.melreza.xmeta.shared.repository;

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
 * RMI-IIOP stub for the remote stateful repository service.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub
        extends Stub
        implements IAbstractRepositoryRemoteStatefulService {

    /**
     * These Class references are filled lazily on first use by the ternaries in each method. Until
     * then they are null, and they are shared by every method of the stub.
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
     * Sends removeByRid either over IIOP or straight to a servant in the same ORB, choosing again
     * on each pass of the loop. Only a return or a thrown exception leaves the loop.
     */
    public InternalRemoveResults removeByRid(Vector vector, InternalRemoveOptions internalremoveoptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            // The true flag asks for a reply. The ApplicationException and
                            // RemarshalException handlers below depend on that reply.
                            OutputStream outputstream = (OutputStream) _request("removeByRid", true);
                            // Arguments must be written in the same order and with the same
                            // declared types that the server reads them in. Reordering these
                            // writes breaks the wire contract.
                            outputstream.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            outputstream.write_value(internalremoveoptions,
                                    class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                            inputstream = (InputStream) _invoke(outputstream);
                            InternalRemoveResults internalremoveresults = (InternalRemoveResults) inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                            return internalremoveresults;
                        } catch (ApplicationException applicationexception) {
                            inputstream = (InputStream) applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // The repository ID read first decides which declared exception is in
                            // the stream. The IDs must match the server's exceptions exactly, or
                            // the reply falls through to UnexpectedException.
                            if (s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // Any repository ID not listed above ends up here, carrying the ID as
                            // its message.
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            // the request is sent again on the next pass of the loop
                        }
                    } catch (SystemException systemexception) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers only see the declared Java exception types.
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        // The reply stream is released on every path: return, user exception,
                        // remarshal or system error. It is still null if the request failed before
                        // a reply arrived.
                        _releaseReply(inputstream);
                    }
                } else {
                    ServantObject servantobject = _servant_preinvoke("removeByRid",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot go ahead, so the loop runs again
                    // and checks locality once more. This can fall through to the remote branch.
                    if (servantobject == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before the local servant sees them,
                        // so the local call keeps the pass-by-value behavior of a remote call and
                        // the servant cannot change the caller's Vector or options.
                        Object copiedArguments[] = Util.copyObjects(new Object[]{vector, internalremoveoptions}, _orb());
                        Vector vector1 = (Vector) copiedArguments[0];
                        InternalRemoveOptions internalremoveoptions1 = (InternalRemoveOptions) copiedArguments[1];
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) servantobject.servant).removeByRid(vector1, internalremoveoptions1);
                        // The result is copied back for the same reason: the caller must not share
                        // state with the servant's return value.
                        InternalRemoveResults internalremoveresults2 = (InternalRemoveResults) Util.copyObject(internalremoveresults1, _orb());
                        return internalremoveresults2;
                    } catch (Throwable throwable) {
                        // The exception is copied as well, so the caller gets the same kind of
                        // detached object it would get from a remote reply.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof ServiceException)
                            throw (ServiceException) throwable1;
                        if (throwable1 instanceof DataAccessException)
                            throw (DataAccessException) throwable1;
                        if (throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException) throwable1;
                        // Anything the declared throws clause cannot carry is wrapped before it
                        // reaches the caller.
                        throw Util.wrapException(throwable1);
                    } finally {
                        // This must run after every successful _servant_preinvoke, whether the
                        // call returns or throws, so the servant is handed back.
                        _servant_postinvoke(servantobject);
                    }
                }
            } while (true);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Works like removeByRid and adds an InternalMethodOptions argument. The remote and local
     * branches must pass the same arguments, in the same order, as removeByRid2 on the servant.
     */
    public InternalRemoveResults removeByRid2(Vector vector, InternalRemoveOptions internalremoveoptions, InternalMethodOptions internalmethodoptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            OutputStream outputstream = (OutputStream) _request("removeByRid2", true);
                            outputstream.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            outputstream.write_value(internalremoveoptions,
                                    class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                            // The third argument is written last. The server side of removeByRid2
                            // must read all three values in this order.
                            outputstream.write_value(internalmethodoptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            inputstream = (InputStream) _invoke(outputstream);
                            InternalRemoveResults internalremoveresults = (InternalRemoveResults) inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                            return internalremoveresults;
                        } catch (ApplicationException applicationexception) {
                            inputstream = (InputStream) applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if (s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            // the request is sent again on the next pass of the loop
                        }
                    } catch (SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputstream);
                    }
                } else {
                    // The local servant is looked up as IRepositoryBusiness, and the cast below
                    // depends on the servant implementing it.
                    ServantObject servantobject = _servant_preinvoke("removeByRid2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (servantobject == null)
                        continue;
                    try {
                        // All three arguments are copied in one call, so objects shared between
                        // them keep sharing within the copies.
                        Object copiedArguments[] = Util.copyObjects(new Object[]{vector, internalremoveoptions, internalmethodoptions}, _orb());
                        Vector vector1 = (Vector) copiedArguments[0];
                        InternalRemoveOptions internalremoveoptions1 = (InternalRemoveOptions) copiedArguments[1];
                        InternalMethodOptions internalmethodoptions1 = (InternalMethodOptions) copiedArguments[2];
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) servantobject.servant).removeByRid2(vector1, internalremoveoptions1, internalmethodoptions1);
                        InternalRemoveResults internalremoveresults2 = (InternalRemoveResults) Util.copyObject(internalremoveresults1, _orb());
                        return internalremoveresults2;
                    } catch (Throwable throwable) {
                        // The exception is detached before it is tested, so the instanceof checks
                        // below run against the copy that will actually be thrown.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof ServiceException)
                            throw (ServiceException) throwable1;
                        if (throwable1 instanceof DataAccessException)
                            throw (DataAccessException) throwable1;
                        if (throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException) throwable1;
                        throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            } while (true);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
