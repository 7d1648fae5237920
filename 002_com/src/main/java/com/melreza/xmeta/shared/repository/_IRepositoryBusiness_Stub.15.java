package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;

import java.io.Serializable;
import java.rmi.Remote;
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
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for IRepositoryBusiness: calls go over the ORB when the servant is
// remote, or straight to a copied-argument local servant when it is colocated.
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {
    /**
     * These fields cache the Class objects looked up by name. Each one is filled on first use and
     * reused afterwards; a concurrent first use only repeats the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;

    public Vector lockObjects(List list)
            throws ServiceException, RemoteException, DataAccessException {
        try {
            // Util.isLocal decides the path: the remote branch marshals through an IIOP request,
            // and the local branch calls the servant in this JVM.
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The true argument asks the ORB to expect a reply. The call still waits
                        // even when the method returns nothing, as releaseQuery does.
                        OutputStream out = (OutputStream) this._request("lockObjects", true);

                        // The list is written as a value typed java.util.List. It must be
                        // Serializable, or this cast fails before anything is sent.
                        out.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (InputStream) this._invoke(out);
                        return (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    }
                    catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // An application exception reply starts with the repository ID, so the ID
                        // must be read before the exception value.
                        String id = in.read_string();

                        // These repository IDs must match the ones the server writes for its
                        // declared exceptions. A reply with any other ID, or one for an exception
                        // this method does not declare, becomes UnexpectedException carrying that
                        // ID.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch (RemarshalException e) {
                        // The ORB asks for the request to be marshalled again, for example after a
                        // location forward. Calling the same method rebuilds the request from
                        // scratch, and this repeats for as long as the ORB keeps asking.
                        return this.lockObjects(list);
                    }
                    finally {
                        // Runs on every path, including when the reply stream is still null, so
                        // the reply is always handed back to the ORB.
                        this._releaseReply(in);
                    }
                }
                catch (SystemException e) {
                    // Converts CORBA system exceptions into their RMI counterparts, such as
                    // RemoteException subclasses, so callers only see the declared exception
                    // types.
                    throw Util.mapSystemException(e);
                }
            }
            else {
                // Preinvoke has to be matched by _servant_postinvoke, which the finally block
                // below does on every path out of the try.
                ServantObject servantObject = this._servant_preinvoke("lockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        // The argument is copied before the local servant sees it, so a colocated
                        // call keeps the same pass-by-value behaviour as a remote one. Changes the
                        // servant makes to the list never reach the caller's list.
                        List listCopy = (List) Util.copyObject(list, this._orb());
                        // The result is copied too, so the caller never shares the Vector the
                        // servant holds.
                        Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) servantObject.servant).lockObjects(listCopy), this._orb());
                        return result;
                    }
                    catch (Throwable e) {
                        // The thrown object is copied before its type is checked. The caller then
                        // gets an exception detached from the servant, just as a remote caller
                        // would get an unmarshalled one.
                        Throwable copied = (Throwable) Util.copyObject(e, this._orb());

                        if (copied instanceof ServiceException) {
                            throw (ServiceException) copied;
                        }
                        else if (copied instanceof DataAccessException) {
                            throw (DataAccessException) copied;
                        }
                        else {
                            // Anything other than the two declared exceptions, including unchecked
                            // throwables from the servant, goes through Util.wrapException rather
                            // than being thrown as it is.
                            throw Util.wrapException(copied);
                        }
                    }
                    finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
                else {
                    // A null servant means the colocated shortcut cannot be used for this call.
                    // Calling again re-checks Util.isLocal, so the call may go over the ORB
                    // instead.
                    return this.lockObjects(list);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable that escapes either branch passes through here, the declared
            // exceptions included.
            throw rethrow$(undeclared$);
        }
    }

    public Vector lockObjects2(List list, InternalMethodOptions internalMethodOptions)
            throws ServiceException, RemoteException, DataAccessException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream) this._request("lockObjects2", true);

                        out.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        // The write order, list then options, must match the order in which the
                        // server skeleton reads the arguments.
                        out.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    }
                    catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch (RemarshalException e) {
                        // The same remarshal retry as in lockObjects, with both arguments passed
                        // again unchanged.
                        return this.lockObjects2(list, internalMethodOptions);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
            else {
                ServantObject servantObject = this._servant_preinvoke("lockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        // Both arguments are copied in one call. If the list and options share
                        // objects, the copies share them as well, the way one marshalled request
                        // would.
                        Object[] copies = Util.copyObjects(new Object[]{list, internalMethodOptions}, this._orb());
                        List listCopy = (List) copies[0];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions) copies[1];
                        // The servant works on the copies and its result is copied again before it
                        // is returned.
                        Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) servantObject.servant).lockObjects2(listCopy, optionsCopy), this._orb());
                        return result;
                    }
                    catch (Throwable e) {
                        Throwable copied = (Throwable) Util.copyObject(e, this._orb());

                        if (copied instanceof ServiceException) {
                            throw (ServiceException) copied;
                        }
                        else if (copied instanceof DataAccessException) {
                            throw (DataAccessException) copied;
                        }
                        else {
                            throw Util.wrapException(copied);
                        }
                    }
                    finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
                else {
                    // No colocated servant was available, so this retries through the normal
                    // dispatch.
                    return this.lockObjects2(list, internalMethodOptions);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void releaseQuery(InternalQueryHandle queryHandle)
            throws ServiceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream) this._request("releaseQuery", true);

                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        // There is no return value to read, so `in` stays null on success and
                        // _releaseReply is given null.
                        this._invoke(out);
                    }
                    catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // Only ServiceException is declared here, so any other ID maps to
                        // UnexpectedException.
                        String id = in.read_string();

                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch (RemarshalException e) {
                        // The retry result is not needed because the method returns nothing, so
                        // control simply falls through after the re-invocation.
                        this.releaseQuery(queryHandle);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
            else {
                ServantObject servantObject = this._servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        // The handle is copied so the servant cannot alter the caller's
                        // InternalQueryHandle.
                        InternalQueryHandle handleCopy = (InternalQueryHandle) Util.copyObject(queryHandle, this._orb());
                        ((IRepositoryBusiness) servantObject.servant).releaseQuery(handleCopy);
                    }
                    catch (Throwable e) {
                        Throwable copied = (Throwable) Util.copyObject(e, this._orb());

                        if (copied instanceof ServiceException) {
                            throw (ServiceException) copied;
                        }
                        else {
                            // Exceptions other than ServiceException are wrapped, since
                            // releaseQuery does not declare DataAccessException.
                            throw Util.wrapException(copied);
                        }
                    }
                    finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
                else {
                    // The same fallback as the other methods: the call is re-dispatched when no
                    // local servant is returned.
                    this.releaseQuery(queryHandle);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
