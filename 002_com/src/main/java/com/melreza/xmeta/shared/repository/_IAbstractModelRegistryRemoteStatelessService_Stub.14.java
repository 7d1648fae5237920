package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {
    // lazily resolved class literals, filled in on first use
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;

    //--- isModelUpgraded(String):boolean
    public boolean isModelUpgraded(String p0) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // The loop only repeats when the ORB raises RemarshalException (the request has to be
            // sent again, e.g. to a forwarded location) or when the local servant lookup returns
            // null. Every other path returns or throws, so a new branch must never fall through
            // silently.
            while (true) {
                // The choice between remote and local is made again on each pass, because after a
                // remarshal the same stub may now resolve to a colocated servant, or stop doing
                // so.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name must match the server side's mangled name
                            // exactly. The suffix encodes the String parameter, which is what
                            // tells the two isModelUpgraded overloads apart.
                            OutputStream out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue", true);
                            // Strings travel as values, not as IDL strings, so null is allowed.
                            // The class literal is cached in a static field the first time it is
                            // needed.
                            out.write_value(p0, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) _invoke(out);
                            return in.read_boolean();
                        } catch (ApplicationException e) {
                            in = (InputStream) e.getInputStream();
                            // The reply starts with the repository id of the thrown exception. It
                            // must be read before the exception body, which comes next on the same
                            // stream.
                            String idx = in.read_string();
                            // These ids must match the ids the server writes. The "_exception"
                            // segment and the "Ex" suffix follow that naming, not the Java package
                            // and class names, so comparing against the Java names would never
                            // match.
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // Any id not listed in the throws clause is reported as
                            // UnexpectedException carrying the raw id, so an exception added on
                            // the server stays visible here.
                            throw new UnexpectedException(idx);
                        } catch (RemarshalException e) {
                            // go back and re-try it
                        }
                    } catch (SystemException e) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers only see the RMI exception types.
                        throw Util.mapSystemException(e);
                    } finally {
                        // This runs on every exit, including remarshal, so the reply stream is
                        // released before the request is sent again. It is also called when in is
                        // still null.
                        this._releaseReply(in);
                    }
                } else {
                    // A null ServantObject means a local call is not possible right now. The loop
                    // then goes round again and may take the remote path.
                    ServantObject so = this._servant_preinvoke("isModelUpgraded__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so != null) {
                        try {
                            // In the single-argument overload the String argument is passed
                            // without copying, since a String cannot be changed. Only the
                            // exception is copied.
                            return ((IModelRegistryBusiness) so.servant).isModelUpgraded(p0);
                        } catch (Throwable e) {
                            // The exception is copied through the ORB, so the caller gets the same
                            // copy semantics as a remote call and cannot share mutable state with
                            // the servant.
                            e = (Throwable) Util.copyObject(e, this._orb());
                            if (e instanceof DataAccessException) {
                                throw (DataAccessException) e;
                            }
                            if (e instanceof InvalidUsageException) {
                                throw (InvalidUsageException) e;
                            }
                            if (e instanceof ServiceException) {
                                throw ((ServiceException) e);
                            }
                            // Throwables that are not declared are wrapped, so they reach the
                            // caller as a remote-style failure instead of leaking the servant's
                            // own exception type.
                            throw Util.wrapException(e);
                        } finally {
                            // This always pairs with _servant_preinvoke, even when the call
                            // throws. Leaving it out would leave the servant invocation open.
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Whatever escapes the outer try is thrown from the result of rethrow$. This ends the
            // method on every path the loop does not handle.
            throw rethrow$(undeclared$);
        }
    }

    //--- isModelUpgraded(String, RepositoryType):boolean
    public boolean isModelUpgraded(String p0, RepositoryType p1) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The suffix lists both parameter types. It must stay in step with the
                            // server's name for this overload.
                            OutputStream out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(p0, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // RepositoryType is written after the String, and the server reads the
                            // arguments in that same order.
                            out.write_value(p1, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) _invoke(out);
                            return in.read_boolean();
                        } catch (ApplicationException e) {
                            in = (InputStream) e.getInputStream();
                            String idx = in.read_string();
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new UnexpectedException(idx);
                        } catch (RemarshalException e) {
                            // go back and re-try it
                        }
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so != null) {
                        try {
                            // Both arguments are copied in a single call, so a value referenced
                            // from both keeps that sharing after the copy, just as it would when
                            // sent over the wire. The servant therefore cannot change objects the
                            // caller still holds.
                            final Object tmpObject[] = Util.copyObjects(new Object[]{p0, p1}, this._orb());
                            p0 = (String) tmpObject[0];
                            p1 = (RepositoryType) tmpObject[1];
                            return ((IModelRegistryBusiness) so.servant).isModelUpgraded(p0, p1);
                        } catch (Throwable e) {
                            e = (Throwable) Util.copyObject(e, this._orb());
                            if (e instanceof DataAccessException) {
                                throw (DataAccessException) e;
                            }
                            if (e instanceof InvalidUsageException) {
                                throw (InvalidUsageException) e;
                            }
                            if (e instanceof ServiceException) {
                                throw ((ServiceException) e);
                            }
                            throw Util.wrapException(e);
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    //--- remove():void
    public void remove() throws RemoteException, RemoveException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // remove takes no arguments and returns nothing, so on success there
                            // is nothing to read back from the reply.
                            OutputStream out = (OutputStream) this._request("remove", true);
                            _invoke(out);
                            return;
                        } catch (ApplicationException e) {
                            in = (InputStream) e.getInputStream();
                            String idx = in.read_string();
                            // RemoveException is the only application exception declared for
                            // remove. Its id follows the same shortened form as the ids used
                            // above.
                            if (idx.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (RemoveException) in.read_value(class$javax$ejb$RemoveException != null
                                        ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            }
                            throw new UnexpectedException(idx);
                        } catch (RemarshalException e) {
                            // go back and re-try it
                        }
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    // The local lookup uses EJBObject instead of IModelRegistryBusiness, because
                    // remove is declared by EJBObject.
                    ServantObject so = this._servant_preinvoke("remove",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so != null) {
                        try {
                            ((EJBObject) so.servant).remove();
                            return;
                        } catch (Throwable e) {
                            e = (Throwable) Util.copyObject(e, this._orb());
                            if (e instanceof RemoveException) {
                                throw (RemoveException) e;
                            }
                            throw Util.wrapException(e);
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
