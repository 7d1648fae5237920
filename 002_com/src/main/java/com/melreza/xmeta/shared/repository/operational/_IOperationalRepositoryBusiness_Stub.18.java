package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.Remote;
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
 * Client-side RMI-IIOP stub for IOperationalRepositoryBusiness. Each method marshals over IIOP
 * when the target is remote, and calls the servant directly with copied values when it is
 * colocated.
 */
public class _IOperationalRepositoryBusiness_Stub
        extends Stub
        implements IOperationalRepositoryBusiness, Remote {

    /**
     * Each of these fields caches the Class for one marshalled type. It is filled on first use and
     * reused afterwards.
     */
    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    /**
     * saveObjects and removeObjects both marshal through this single cached Vector class.
     */
    static java.lang.Class class$java$util$Vector;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static java.lang.Class class$com$melreza$xmeta$emf$util$EObjectMemento;

/**
 * Resolves a memento through the repository, either remotely or via a local servant. Only the
 * three declared exceptions or RemoteException reach the caller.
 */
public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento ref, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The operation string includes the parameter types and must equal the
                        // name the server side dispatches on. Changing either side alone breaks
                        // the call.
                        OutputStream out = (OutputStream)this._request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        // Values are written in the order the server reads them. Reordering these
                        // writes breaks the call with no compile-time error.
                        out.write_value(ref,(class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : 
                        	(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        out.write_value(options,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
                        	(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)this._invoke(out);
                        com.melreza.xmeta.emf.util.EObjectMemento _result = (com.melreza.xmeta.emf.util.EObjectMemento)in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : 
                        	(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // The reply starts with the exception's repository id, and that id alone
                        // picks the type that is read next. These strings must match the ids the
                        // server writes exactly. Any other id becomes an UnexpectedException.
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : 
                            	(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : 
                            	(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
                            	(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        // A RemarshalException means the ORB wants the request sent again. The
                        // loop rebuilds the whole request and rewrites every argument rather than
                        // reusing the old stream.
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into java.rmi.RemoteException subclasses,
                    // which keeps the method signature honest.
                    throw Util.mapSystemException(ex);
                } finally {
                    // This runs on every path, including the return. in stays null if the failure
                    // came before any reply arrived.
                    this._releaseReply(in);
                }
            } else {
                // The servant is requested as an IRepositoryBusiness, matching the cast applied to
                // it below.
                ServantObject so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
                	(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

                if (so == null) {
                    // A null ServantObject means local dispatch is not possible right now. The
                    // loop retries, and isLocal is checked again, so the retry may take the remote
                    // path.
                    continue;
                } else {
                    try {
                        Object[] args = new Object[2];

                        args[0] = ref;
                        args[1] = options;
                        // For a colocated servant the arguments are copied with the ORB before the
                        // call, so the servant cannot alter the caller's objects, just as over the
                        // wire. Copying them as one array keeps any aliasing between arguments
                        // intact in the copies.
                        args = Util.copyObjects(args, this._orb());
                        com.melreza.xmeta.emf.util.EObjectMemento refCopy = (com.melreza.xmeta.emf.util.EObjectMemento)args[0];
                        com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];

                        // The call runs on the copies only; the original ref and options are never
                        // handed to the servant.
                        com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy2(refCopy,optionsCopy);

                        // The result is copied too, so the caller holds no reference into the
                        // servant's state.
                        _result = (com.melreza.xmeta.emf.util.EObjectMemento)Util.copyObject(_result, this._orb());
                        return _result;
                    } catch (Throwable ex) {
                        // The exception is copied before its type is tested, so the caller
                        // receives the copy and never the servant's own instance.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }

                        if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                        }

                        if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                        }

                        // Anything other than the three declared checked exceptions goes through
                        // Util.wrapException, so the caller sees only the declared exceptions or
                        // RemoteException.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant must be released on every path, whether the call returns or
                        // throws, so this stays in finally.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

/**
 * Sends both vectors and their options in one request and returns the combined result. Retries and
 * exception handling are the same as in resolveProxy2.
 */
public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete(java.util.Vector saveObjects, com.melreza.xmeta.crud.InternalSaveOptions saveOptions, java.util.Vector removeObjects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Unlike resolveProxy2, this operation is sent under its plain name, which
                        // the server must expect.
                        OutputStream out = (OutputStream)this._request("saveAndDelete", true);
                        out.write_value(saveObjects,(class$java$util$Vector != null) ? class$java$util$Vector : 
                        	(class$java$util$Vector = class$("java.util.Vector")));
                        // The write order saveObjects, saveOptions, removeObjects, removeOptions
                        // must match the server's read order.
                        out.write_value(saveOptions,(class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : 
                        	(class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        out.write_value(removeObjects,(class$java$util$Vector != null) ? class$java$util$Vector : 
                        	(class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(removeOptions,(class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : 
                        	(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        in = (InputStream)this._invoke(out);
                        com.melreza.xmeta.crud.InternalSaveAndDeleteResult _result = (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : 
                        	(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // Same dispatch on repository id as in resolveProxy2.
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : 
                            	(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : 
                            	(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
                            	(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _ex) {
                        // Same retry as in resolveProxy2: the request is rebuilt from scratch on
                        // the next pass.
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("saveAndDelete", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
                	(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

                // Same as above: null sends control back to the isLocal check.
                if (so == null) {
                    continue;
                } else {
                    try {
                        Object[] args = new Object[4];

                        args[0] = saveObjects;
                        args[1] = saveOptions;
                        args[2] = removeObjects;
                        args[3] = removeOptions;
                        // All four arguments are copied in a single call, so if saveObjects and
                        // removeObjects share elements the copies share them too, as they would
                        // after remote marshalling.
                        args = Util.copyObjects(args, this._orb());
                        java.util.Vector saveObjectsCopy = (java.util.Vector)args[0];
                        com.melreza.xmeta.crud.InternalSaveOptions saveOptionsCopy = (com.melreza.xmeta.crud.InternalSaveOptions)args[1];
                        java.util.Vector removeObjectsCopy = (java.util.Vector)args[2];
                        com.melreza.xmeta.crud.InternalRemoveOptions removeOptionsCopy = (com.melreza.xmeta.crud.InternalRemoveOptions)args[3];

                        // Only the copied arguments reach the servant.
                        com.melreza.xmeta.crud.InternalSaveAndDeleteResult _result = ((IRepositoryBusiness)so.servant).saveAndDelete(saveObjectsCopy,saveOptionsCopy,removeObjectsCopy,removeOptionsCopy);

                        // The result is copied for the same reason as the arguments.
                        _result = (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)Util.copyObject(_result, this._orb());
                        return _result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }

                        if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                        }

                        if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                        }

                        // Undeclared exceptions are wrapped exactly as in resolveProxy2.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released on every path, as in resolveProxy2.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

}
