package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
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
 * Client-side IIOP stub for IOperationalRepositoryBusiness. Each method either marshals the call
 * through the ORB or, when the target lives in the same ORB, calls the servant directly on copies
 * of the arguments, so callers see by-value semantics either way.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {
    /**
     * Class objects are resolved by name on first use and cached here, so later calls skip the
     * lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;

    public Collection executeOperation2(String s, Map map, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The operation name must match what the server-side dispatcher expects.
                        // The `true` flag asks for a reply, which is needed because a result is
                        // read back.
                        OutputStream out = (OutputStream)this._request("executeOperation2", true);
                        // Arguments must be written in the same order and with the same types that
                        // the server reads them, or the call fails to unmarshal.
                        out.write_value(s, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        // The cast means a Map that is not Serializable fails with
                        // ClassCastException here, before anything is sent.
                        out.write_value((Serializable)map, class$java$util$Map != null?class$java$util$Map:(class$java$util$Map = class$("java.util.Map")));
                        out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)this._invoke(out);
                        // Reading as Collection lets the ORB rebuild whatever concrete collection
                        // the server returned.
                        Collection result = (Collection)in.read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                        return result;
                    } catch (ApplicationException appException) {
                        try {
                            in = (InputStream)appException.getInputStream();
                            // A user exception reply starts with its repository id, and the
                            // exception value follows it. The id must be read first to choose the
                            // type to unmarshal.
                            String id = in.read_string();
                            // Only these three ids map to declared exceptions. The ids are
                            // distinct, so the order of the checks does not matter.
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            // An id not listed here is reported as UnexpectedException, a
                            // RemoteException, carrying the id as its message.
                            throw new UnexpectedException(id);
                        } catch (SystemException systemException) {
                            // ORB failures while decoding the exception become RemoteException
                            // subclasses so that callers see standard RMI types.
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (RemarshalException remarshalException) {
                        // the request is sent again
                        continue;
                    } catch (SystemException systemException) {
                        // Transport and ORB errors on the call are converted the same way.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // This always runs, even when `in` is still null, so the reply buffer is
                        // handed back on every path.
                        this._releaseReply(in);
                    }
                }

                // A non-null result means a colocated servant of the expected type is available
                // and reserved until postinvoke.
                ServantObject servantObject = this._servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // Null means the local servant cannot be used right now. The loop runs again and
                // checks isLocal afresh, so the call may go remote instead.
                if(servantObject == null) {
                    continue;
                }

                try {
                    // Arguments are copied in one call, so references shared between them stay
                    // shared in the copies. The servant cannot change the caller's objects, just
                    // as with a remote call.
                    Object[] copies = Util.copyObjects(new Object[]{s, map, options}, this._orb());
                    String sCopy = (String)copies[0];
                    Map mapCopy = (Map)copies[1];
                    InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[2];
                    // The result is copied too, so the caller and the servant never share mutable
                    // state.
                    Collection result = (Collection)Util.copyObject(((IRepositoryBusiness)servantObject.servant).executeOperation2(sCopy, mapCopy, optionsCopy), this._orb());
                    return result;
                } catch (Throwable thrown) {
                    // The exception is copied for the same reason as arguments and results. Only
                    // the declared checked types are rethrown as they are.
                    Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copy instanceof ServiceException) {
                        throw (ServiceException)copy;
                    }

                    if(copy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)copy;
                    }

                    if(copy instanceof DataAccessException) {
                        throw (DataAccessException)copy;
                    }

                    // Anything else is passed to wrapException, which turns it into a
                    // RemoteException or rethrows it unchecked, so no undeclared checked exception
                    // escapes.
                    throw Util.wrapException(copy);
                } finally {
                    // Every successful preinvoke must be paired with this call, on success or
                    // failure, or the servant stays reserved.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List executeQuery(InternalQueryHandle handle, InternalQueryOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The operation name has the parameter types appended because executeQuery
                        // is overloaded. Changing the signature changes this name, and it must
                        // stay in step with the server.
                        OutputStream out = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                        out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null?class$com$melreza$xmeta$crud$InternalQueryOptions:(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        in = (InputStream)this._invoke(out);
                        // A null reference from the server comes back as null. Nothing here checks
                        // for it.
                        List result = (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                        return result;
                    } catch (ApplicationException appException) {
                        try {
                            in = (InputStream)appException.getInputStream();
                            String id = in.read_string();
                            // The declared exceptions are tested in a different order from
                            // executeOperation2. This is harmless because the ids are unique.
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            // Unknown exception ids end the call as UnexpectedException and are
                            // not retried.
                            throw new UnexpectedException(id);
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (RemarshalException remarshalException) {
                        // the request is sent again
                        continue;
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(in);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant here leads to another pass of the loop, as in executeOperation2.
                if(servantObject == null) {
                    continue;
                }

                try {
                    // Handle and options are copied together so the servant works only on private
                    // copies.
                    Object[] copies = Util.copyObjects(new Object[]{handle, options}, this._orb());
                    InternalQueryHandle handleCopy = (InternalQueryHandle)copies[0];
                    InternalQueryOptions optionsCopy = (InternalQueryOptions)copies[1];
                    // The servant is reached through IRepositoryBusiness, the type given to
                    // preinvoke, so the cast matches what preinvoke checked.
                    List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant).executeQuery(handleCopy, optionsCopy), this._orb());
                    return result;
                } catch (Throwable thrown) {
                    // This copies the thrown object, not the stack state. Callers get a detached
                    // exception of the same type.
                    Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copy instanceof ServiceException) {
                        throw (ServiceException)copy;
                    }

                    if(copy instanceof DataAccessException) {
                        throw (DataAccessException)copy;
                    }

                    if(copy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)copy;
                    }

                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List executeQuery(InternalQueryHandle handle, InternalQueryOptions options, Vector vector) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // This name adds the Vector parameter and tells this overload apart from
                        // the two-argument executeQuery. The server maps each name to one method.
                        OutputStream out = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                        out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null?class$com$melreza$xmeta$crud$InternalQueryOptions:(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        // The Vector is written last, matching the parameter order the server
                        // reads.
                        out.write_value(vector, class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
                        in = (InputStream)this._invoke(out);
                        List result = (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                        return result;
                    } catch (ApplicationException appException) {
                        try {
                            in = (InputStream)appException.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (RemarshalException remarshalException) {
                        // the request is sent again
                        continue;
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(in);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(servantObject == null) {
                    continue;
                }

                try {
                    // All three arguments are copied together, so an object reachable from both
                    // the options and the vector is still one object in the copies.
                    Object[] copies = Util.copyObjects(new Object[]{handle, options, vector}, this._orb());
                    InternalQueryHandle handleCopy = (InternalQueryHandle)copies[0];
                    InternalQueryOptions optionsCopy = (InternalQueryOptions)copies[1];
                    Vector vectorCopy = (Vector)copies[2];
                    // The result list is copied before returning, so later changes by the servant
                    // do not show up for the caller.
                    List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant).executeQuery(handleCopy, optionsCopy, vectorCopy), this._orb());
                    return result;
                } catch (Throwable thrown) {
                    // Copying the exception keeps local calls equivalent to remote ones, where an
                    // exception always arrives as a fresh object.
                    Throwable copy = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copy instanceof ServiceException) {
                        throw (ServiceException)copy;
                    }

                    if(copy instanceof DataAccessException) {
                        throw (DataAccessException)copy;
                    }

                    if(copy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)copy;
                    }

                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
