package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.Remote;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IOperationalRepositoryBusiness. Each method either marshals the call
 * over IIOP or, when the target is in the same ORB, calls the servant directly with copied
 * arguments.
 */
public class _IOperationalRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub implements IOperationalRepositoryBusiness, Remote
{
    /**
     * Class objects are loaded lazily the first time a value of that type is marshalled and then
     * cached here; unsynchronized, so two threads may both load one, which gives the same Class
     * either way.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(java.util.Vector internalSaveObjects, com.melreza.xmeta.crud.InternalSaveOptions internalSaveOptions, java.util.Vector internalRemoveObjects, com.melreza.xmeta.crud.InternalRemoveOptions internalRemoveOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions internalMethodOptions) throws com.melreza.xmeta.exception .ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
    // retried after a remarshal or when no local servant is available
    while (true) {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = null;
                try {
                    out = (OutputStream)this._request("saveAndDelete2",true);
                    // Arguments are written in declaration order and the servant reads them in the
                    // same order, so this order and the types given must not change.
                    out.write_value(internalSaveObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(internalSaveOptions, (class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                    // Both Vectors are written with write_value on the same stream, so if one
                    // Vector is passed for both, the receiver sees a single shared object.
                    out.write_value(internalRemoveObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(internalRemoveOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    out.write_value(internalMethodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                    in = (InputStream)this._invoke(out);
                    return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)in.read_value((class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null) ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
			// The repository id comes before the exception body on the stream and picks the type
			// to read; these ids must match the servant's, or the exception arrives as
			// UnexpectedException.
			String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
			// Any repository id not listed above becomes an UnexpectedException carrying the id.
			throw new java.rmi.UnexpectedException(id);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into the matching
                    // java.rmi.RemoteException subclasses.
                    throw Util.mapSystemException(ex);
            } catch (RemarshalException remarshalEx) {            
            } finally {
	        // The reply stream is released on every exit, whether by return, throw or remarshal;
	        // in is still null if _invoke failed before producing a reply.
	        this._releaseReply(in);
            }

    } else {
      // The local path is checked against IRepositoryBusiness, the type the servant is cast to
      // below.
      ServantObject so = _servant_preinvoke("saveAndDelete2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      // A null servant means the call cannot be made locally; the loop starts again and isLocal
      // decides the route afresh.
      if (so == null) {
             continue;
      }
      try {
            // Arguments are copied in one copyObjects call so that objects shared between them,
            // such as the same Vector passed for saving and removing, stay shared in the copies;
            // the servant therefore cannot change the caller's objects.
            Object [] args = Util.copyObjects(new Object[] {internalSaveObjects, internalSaveOptions, internalRemoveObjects, internalRemoveOptions, internalMethodOptions}, this._orb());
            internalSaveObjects  = (java.util.Vector)args[0];
            internalSaveOptions = (com.melreza.xmeta.crud.InternalSaveOptions)args[1];
            internalRemoveObjects = (java.util.Vector)args[2];
            internalRemoveOptions = (com.melreza.xmeta.crud.InternalRemoveOptions)args[3];
            internalMethodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[4];
            // The result is copied too, so later changes the caller makes do not reach the
            // servant's objects.
            return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)so.servant).saveAndDelete2(internalSaveObjects, internalSaveOptions, internalRemoveObjects, internalRemoveOptions, internalMethodOptions), this._orb());
     } catch (Throwable ex1) {
         // A servant exception is copied before it is rethrown, so a colocated caller never holds
         // the same exception instance the servant threw, as with the remote path.
         Throwable ex = (Throwable)Util.copyObject(ex1,this._orb());
         if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
             throw (com.melreza.xmeta.exception.ServiceException)ex;
         }
         if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
             throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
         }
         if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
             throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
         }
         // Unchecked exceptions and errors are rethrown as they are; anything else is wrapped in
         // an UnexpectedException.
         throw Util.wrapException(ex);
       } finally {
	// postinvoke must follow every successful preinvoke, so it sits in finally.
	this._servant_postinvoke(so);
      }

     }
    }
  }

    /**
     * Same pattern as saveAndDelete2 with one argument: a Vector is returned, and the same three
     * checked exceptions are declared.
     */
    public java.util.Vector synchronizeCache(com.melreza.xmeta.crud.InternalSynchronizeRequest syncRequest)  throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // retried after a remarshal or when no local servant is available
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = null;
                    try {
                        out = (OutputStream)this._request("synchronizeCache",true);
                        out.write_value(syncRequest, (class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));    
                        in = (InputStream)this._invoke(out);
                        // The returned Vector is read with the Vector class; its elements are
                        // unmarshalled according to their own types.
                        return (java.util.Vector)in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } catch (RemarshalException remarshalEx) {
                } finally {
                    // Released here on return, throw or remarshal; in stays null if no reply was
                    // received.
                    this._releaseReply(in);
                }

        } else {
            ServantObject so = _servant_preinvoke("synchronizeCache", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                continue;
            }

            try {
              // The request is copied so the servant works on an object separate from the
              // caller's.
              com.melreza.xmeta.crud.InternalSynchronizeRequest syncRequestCopy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)Util.copyObject(syncRequest , _orb());                    
              // The returned Vector is copied before it is returned, so the caller and servant do
              // not share it.
              return (java.util.Vector)Util.copyObject(((IRepositoryBusiness)so.servant).synchronizeCache(syncRequestCopy), this._orb());
          } catch (Throwable ex1) {
              Throwable ex = (Throwable)Util.copyObject(ex1,this._orb());
              if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                  throw (com.melreza.xmeta.exception.ServiceException)ex;
              }
              if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                  throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
              }
              if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                  throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
              }
              throw Util.wrapException(ex);
            } finally {
                this._servant_postinvoke(so);
            }
        }
        }
    }
}
