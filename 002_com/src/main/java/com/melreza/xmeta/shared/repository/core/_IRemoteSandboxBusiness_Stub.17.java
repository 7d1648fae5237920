package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.util.EObjectMemento;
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
 * Client stub for IRemoteSandboxBusiness. Each method either marshals the call over IIOP or, when
 * the target lives in the same ORB, calls the IRepositoryBusiness servant directly on copies of
 * the data.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
    /**
     * Class objects are looked up by name the first time they are needed and then cached in these
     * fields. Two threads may both do the lookup, which only stores the same Class twice.
     */
    static Class class$java$util$Vector = null;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions = null;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults = null;
    static Class class$com$melreza$xmeta$exception$ServiceException = null;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException = null;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException = null;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = null;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions = null;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento = null;

    /**
     * Removes the objects in vector as directed by options. The remote and local paths raise the
     * same three checked exceptions, and any other failure surfaces as a RemoteException.
     */
    public InternalRemoveResults removeObjects(Vector vector, InternalRemoveOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // The loop repeats only when the ORB asks for a remarshal or when local dispatch gives no
        // servant. Every other path returns or throws.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _in = null;

                try {
                    OutputStream _out = (OutputStream)this._request("removeObjects", true);
                    // Arguments must be written in the same order and with the same declared types
                    // that the server side reads them, or the request decodes wrongly.
                    _out.write_value(vector, class$java$util$Vector == null?(class$java$util$Vector = class$("java.util.Vector")):class$java$util$Vector);
                    _out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions == null?(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")):class$com$melreza$xmeta$crud$InternalRemoveOptions);
                    _in = (InputStream)this._invoke(_out);
                    InternalRemoveResults results = (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults == null?(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")):class$com$melreza$xmeta$crud$InternalRemoveResults);
                    return results;
                } catch (ApplicationException appEx) {
                    try {
                        _in = (InputStream)appEx.getInputStream();
                        // An application exception reply starts with the repository id, and the
                        // exception value follows it. The id decides which type to read, so it has
                        // to be read first.
                        String _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null?(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")):class$com$melreza$xmeta$exception$data$DataAccessException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null?(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")):class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                        } else {
                            // A reply id not listed here is not one of this method's declared
                            // exceptions, so it reaches the caller as an UnexpectedException
                            // carrying that id.
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException sysEx) {
                        // A CORBA system failure while decoding the exception reply is mapped to a
                        // RemoteException, the same as a failure during the call itself.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException remarshalEx) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // Runs on every path, including the retry and the case where no reply stream
                    // was ever obtained and _in is still null, so the ORB can reclaim the reply
                    // buffer.
                    this._releaseReply(_in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")):class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // A null servant means the ORB refused local dispatch for this call. The loop then
                // goes round again and checks Util.isLocal afresh instead of failing.
                if(servantObject != null) {
                    try {
                        // Copy the arguments before handing them to the servant, so a same-JVM
                        // call keeps the pass-by-value behaviour of a remote call and the servant
                        // cannot change the caller's Vector or options. Copying them together in
                        // one call, not one at a time, keeps any object shared between the two
                        // arguments shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{vector, options}, this._orb());
                        Vector vectorCopy = (Vector)copies[0];
                        InternalRemoveOptions optionsCopy = (InternalRemoveOptions)copies[1];
                        // The result is copied as well, so the caller never holds an object that
                        // the servant still references.
                        InternalRemoveResults results = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects(vectorCopy, optionsCopy), this._orb());
                        return results;
                    } catch (Throwable ex) {
                        // The exception is copied for the same reason as the arguments. Only the
                        // declared checked types are rethrown as they are; anything else goes to
                        // Util.wrapException, which turns it into a RemoteException or rethrows it
                        // if it is unchecked.
                        Throwable thrown = (Throwable)Util.copyObject(ex, this._orb());
                        if(thrown instanceof ServiceException) {
                            throw (ServiceException)thrown;
                        }

                        if(thrown instanceof DataAccessException) {
                            throw (DataAccessException)thrown;
                        }

                        if(thrown instanceof InvalidUsageException) {
                            throw (InvalidUsageException)thrown;
                        }

                        throw Util.wrapException(thrown);
                    } finally {
                        // Must follow every successful _servant_preinvoke, even when the servant
                        // throws, so the ORB's local-dispatch state is restored.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Same flow as removeObjects, with methodOptions sent as a third argument. All three arguments
     * are copied together on the local path.
     */
    public InternalRemoveResults removeObjects2(Vector vector, InternalRemoveOptions options, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _in = null;

                try {
                    // Its own operation name, not an overload of removeObjects, so no type suffix
                    // is needed.
                    OutputStream _out = (OutputStream)this._request("removeObjects2", true);
                    _out.write_value(vector, class$java$util$Vector == null?(class$java$util$Vector = class$("java.util.Vector")):class$java$util$Vector);
                    _out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions == null?(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")):class$com$melreza$xmeta$crud$InternalRemoveOptions);
                    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null?(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")):class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    _in = (InputStream)this._invoke(_out);
                    InternalRemoveResults results = (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults == null?(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")):class$com$melreza$xmeta$crud$InternalRemoveResults);
                    return results;
                } catch (ApplicationException appEx) {
                    try {
                        _in = (InputStream)appEx.getInputStream();
                        String _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null?(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")):class$com$melreza$xmeta$exception$data$DataAccessException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null?(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")):class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException remarshalEx) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")):class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if(servantObject != null) {
                    try {
                        // methodOptions is copied with the other two so that aliasing between all
                        // three arguments is kept.
                        Object[] copies = Util.copyObjects(new Object[]{vector, options, methodOptions}, this._orb());
                        Vector vectorCopy = (Vector)copies[0];
                        InternalRemoveOptions optionsCopy = (InternalRemoveOptions)copies[1];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[2];
                        InternalRemoveResults results = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects2(vectorCopy, optionsCopy, methodOptionsCopy), this._orb());
                        return results;
                    } catch (Throwable ex) {
                        Throwable thrown = (Throwable)Util.copyObject(ex, this._orb());
                        if(thrown instanceof ServiceException) {
                            throw (ServiceException)thrown;
                        }

                        if(thrown instanceof DataAccessException) {
                            throw (DataAccessException)thrown;
                        }

                        if(thrown instanceof InvalidUsageException) {
                            throw (InvalidUsageException)thrown;
                        }

                        throw Util.wrapException(thrown);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Sends a memento to the repository and returns the memento it resolves to. Unlike the remove
     * methods it declares no InvalidUsageException, so that id is not recognised here and would
     * arrive as UnexpectedException.
     */
    public EObjectMemento resolveProxy(EObjectMemento memento) throws ServiceException, RemoteException, DataAccessException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _in = null;

                try {
                    // The operation name carries the parameter type. This is the form used when
                    // the method name is overloaded, and it must match the name the server side
                    // dispatches on.
                    OutputStream _out = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    _out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento == null?(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")):class$com$melreza$xmeta$emf$util$EObjectMemento);
                    _in = (InputStream)this._invoke(_out);
                    EObjectMemento result = (EObjectMemento)_in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento == null?(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")):class$com$melreza$xmeta$emf$util$EObjectMemento);
                    return result;
                } catch (ApplicationException appEx) {
                    try {
                        _in = (InputStream)appEx.getInputStream();
                        String _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null?(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")):class$com$melreza$xmeta$exception$data$DataAccessException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException remarshalEx) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                // The preinvoke name must be the same suffixed operation name used on the remote
                // path.
                ServantObject servantObject = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")):class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if(servantObject != null) {
                    try {
                        // A single argument, so copyObject is enough; there is no aliasing between
                        // arguments to keep.
                        EObjectMemento mementoCopy = (EObjectMemento)Util.copyObject(memento, this._orb());
                        EObjectMemento result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)servantObject.servant).resolveProxy(mementoCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable thrown = (Throwable)Util.copyObject(ex, this._orb());
                        if(thrown instanceof ServiceException) {
                            throw (ServiceException)thrown;
                        }

                        if(thrown instanceof DataAccessException) {
                            throw (DataAccessException)thrown;
                        }

                        // Anything other than the two declared checked types is wrapped, as in the
                        // remove methods.
                        throw Util.wrapException(thrown);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

}
