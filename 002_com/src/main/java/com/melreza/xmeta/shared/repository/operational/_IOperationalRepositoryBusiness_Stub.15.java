package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IOperationalRepositoryBusiness. Each method either marshals the
 * call to a remote servant or, when the target lives in the same ORB, calls the servant directly
 * while keeping pass-by-value behaviour.
 */
public class _IOperationalRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub
                                                  implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness,
                                                             java.rmi.Remote {

    /**
     * Cached Class objects, filled lazily on first use by the "field != null ? field : (field =
     * class$(...))" pattern. Concurrent first calls may resolve the same class twice, which is
     * harmless because the result is identical.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;

    /**
     * Releases the server-side query identified by internalQueryHandle. internalMethodOptions is
     * passed through unchanged. Server failures come back as ServiceException or
     * InvalidUsageException.
     */
    public void releaseQuery2(InternalQueryHandle internalQueryHandle
                              , com.melreza.xmeta.shared.repository.InternalMethodOptions internalMethodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        try {
          // retried after a remarshal request or when no local servant is available
          while (true) {
            // Util.isLocal is checked on every pass, because whether the target is colocated can
            // change between retries.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try
                {
                    try
                    {
                        // The operation name must match the name the server-side skeleton
                        // dispatches on. The true flag means a reply is expected.
                        OutputStream out = (OutputStream) _request("releaseQuery2", true);
                        // Arguments are written in declaration order. The server reads them back
                        // in the same order, so adding or reordering a parameter changes the wire
                        // format.
                        out.write_value(internalQueryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // This void operation gets no result back. Only an exception reply carries
                        // data.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException e)
                    {
                       ApplicationException appEx = (ApplicationException)e;
                       in = (InputStream)appEx.getInputStream();
                       // The first item in a user-exception reply is its repository ID. It must be
                       // read before the exception value itself, and it must match a declared ID
                       // exactly.
                       String  id = in.read_string();
                       // Each repository ID maps to one declared checked exception, which is
                       // unmarshalled and rethrown with its original type.
                       if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                           throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                ( class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                       }
                       else if ( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
                           throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                       }

                       else {
                           // A repository ID that matches no declared exception is reported as
                           // UnexpectedException carrying that ID, so the method's throws contract
                           // is kept.
                           throw new UnexpectedException(id);
                       }
                    }
                    catch(RemarshalException re) {
                        // RemarshalException asks for the request to be sent again, for example
                        // after a location forward. The finally block still releases the reply
                        // before the loop retries.
                        continue;
                    }
                }
                catch(SystemException e) {
                   // CORBA system exceptions are converted to the matching
                   // java.rmi.RemoteException subtype.
                   throw Util.mapSystemException(e);
                }
                finally {
                    // Releases the reply stream on every exit, whether by return, throw or
                    // continue. in stays null on a normal void return, and on a RemarshalException
                    // raised before any reply arrived.
                    _releaseReply(in);
                }
            }
            else {
                     // The servant is requested as IRepositoryBusiness, and the local call below
                     // is made through that interface.
                     ServantObject servantobject = _servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                                     // A null servant means the local path is not usable at this
                                     // moment. The loop goes round again and re-checks
                                     // Util.isLocal.
                                     if(servantobject != null)
                                     {
                                         try
                                         {
                                             // Arguments are copied through the ORB before the
                                             // local call, so the servant cannot mutate the
                                             // caller's objects. This keeps remote pass-by-value
                                             // semantics even when both sides share a JVM.
                                             Object aobj[] = Util.copyObjects(new Object[] {
                                                                                internalQueryHandle, 
                                                                                internalMethodOptions 
                                                                            }, _orb());
                                                     
                                                // The parameters are reassigned to the copies.
                                                // Without this, the servant would receive the
                                                // caller's original objects.
                                                internalQueryHandle = (com.melreza.xmeta.crud.InternalQueryHandle)aobj[0];
                                                internalMethodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)aobj[1];
                                             ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)servantobject.servant).releaseQuery2 (internalQueryHandle, internalMethodOptions);
                                             return;
                                         }
                                         catch(Throwable throwable)
                                         {
                                             // The exception is copied before it is thrown, for
                                             // the same pass-by-value reason as the arguments.
                                             // Declared checked types are rethrown as they are;
                                             // anything else is wrapped by Util.wrapException.
                                             Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                                             if(throwable1 instanceof com.melreza.xmeta.exception.ServiceException)
                                                 throw (com.melreza.xmeta.exception.ServiceException)throwable1;
                                             if(throwable1 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                                                 throw (com.melreza.xmeta.exception.usage.InvalidUsageException)throwable1;
                                             throw Util.wrapException(throwable1);
                                         }
                                         finally
                                         {
                                             // This must run on every path, including exceptions,
                                             // to balance the _servant_preinvoke call.
                                             _servant_postinvoke(servantobject);
                                         }
                                     }
            }
          }
        } catch (Throwable undeclared$) {
            // Every Throwable escaping the loop passes through rethrow$. This includes the
            // declared exceptions thrown above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the entries identified by the contents of the Vector, using internalRemoveOptions.
     * It returns an InternalRemoveResults and maps server errors onto ServiceException,
     * DataAccessException or InvalidUsageException.
     */
    public com.melreza.xmeta.crud.InternalRemoveResults removeByRid(Vector vector
                                                           , InternalRemoveOptions internalRemoveOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
          // retried after a remarshal request or when no local servant is available
          while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try
                {
                    try
                    {
                        OutputStream out = (OutputStream) _request("removeByRid", true);
                        out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : ( class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

                        in = (InputStream) _invoke(out);
                        // The result is read from the reply stream. The stream is then released in
                        // the finally block, after the return value has already been read.
                        return (com.melreza.xmeta.crud.InternalRemoveResults) in.read_value(
                                class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :
                                ( class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    }
                    catch(ApplicationException e)
                    {
                       ApplicationException appEx = (ApplicationException)e;
                       in = (InputStream)appEx.getInputStream();
                       String  id = in.read_string();
                       // A reply carrying an exception is matched against three repository IDs, in
                       // the same order as the local-path instanceof checks below.
                       if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                           throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                ( class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                       }
                       else if ( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
                           throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                ( class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                       }
                       else if ( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
                           throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                       }

                       else {
                           throw new UnexpectedException(id);
                       }
                    }
                    catch(RemarshalException re) {
                        // The whole request is rebuilt and resent, including writing the Vector
                        // and options again.
                        continue;
                    }
                }
                catch(SystemException e) {
                   throw Util.mapSystemException(e);
                }
                finally {
                    _releaseReply(in);
                }
            }
            else {
                     // A null servant sends the loop round again, exactly as in releaseQuery2.
                     ServantObject servantobject = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                                     if(servantobject != null)
                                     {
                                         try
                                         {
                                             // The Vector and options are copied, so the servant
                                             // may change them without the caller seeing the
                                             // change.
                                             Object aobj[] = Util.copyObjects(new Object[] {
                                                                                vector, 
                                                                                internalRemoveOptions 
                                                                            }, _orb());
                                                     
                                                vector = (java.util.Vector)aobj[0];
                                                internalRemoveOptions = (InternalRemoveOptions)aobj[1];
                                             // The result is copied as well, so the caller and the
                                             // servant never share the returned object.
                                             return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)servantobject.servant).removeByRid (vector, internalRemoveOptions), _orb());
                                         }
                                         catch(Throwable throwable)
                                         {
                                             // The exception is copied before the instanceof
                                             // checks, so the checks see the copy's type.
                                             Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                                             if(throwable1 instanceof com.melreza.xmeta.exception.ServiceException)
                                                 throw (com.melreza.xmeta.exception.ServiceException)throwable1;
                                             if(throwable1 instanceof com.melreza.xmeta.exception.data.DataAccessException)
                                                 throw (com.melreza.xmeta.exception.data.DataAccessException)throwable1;
                                             if(throwable1 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                                                 throw (com.melreza.xmeta.exception.usage.InvalidUsageException)throwable1;
                                             throw Util.wrapException(throwable1);
                                         }
                                         finally
                                         {
                                             // Balances _servant_preinvoke, even when the servant
                                             // throws.
                                             _servant_postinvoke(servantobject);
                                         }
                                     }
            }
          }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as removeByRid, with an extra InternalMethodOptions argument sent as a third value. It
     * is dispatched under its own operation name.
     */
    public com.melreza.xmeta.crud.InternalRemoveResults removeByRid2(Vector vector
                                                           , InternalRemoveOptions internalRemoveOptions
                                                           , com.melreza.xmeta.shared.repository.InternalMethodOptions internalMethodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
          // retried after a remarshal request or when no local servant is available
          while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try
                {
                    try
                    {
                        // "removeByRid2" must stay distinct from "removeByRid". The server tells
                        // the two overload-like operations apart only by this name.
                        OutputStream out = (OutputStream) _request("removeByRid2", true);
                        out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : ( class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // InternalMethodOptions is written last. Its position must match the
                        // server's read order.
                        out.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        return (com.melreza.xmeta.crud.InternalRemoveResults) in.read_value(
                                class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :
                                ( class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    }
                    catch(ApplicationException e)
                    {
                       ApplicationException appEx = (ApplicationException)e;
                       in = (InputStream)appEx.getInputStream();
                       String  id = in.read_string();
                       // The exception mapping is identical to removeByRid. The three IDs must
                       // stay in step with the throws clause.
                       if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                           throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                ( class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                       }
                       else if ( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
                           throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                ( class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                       }
                       else if ( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
                           throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                       }

                       else {
                           throw new UnexpectedException(id);
                       }
                    }
                    catch(RemarshalException re) {
                        // Retry after a remarshal request. Every argument is marshalled again from
                        // the start.
                        continue;
                    }
                }
                catch(SystemException e) {
                   throw Util.mapSystemException(e);
                }
                finally {
                    _releaseReply(in);
                }
            }
            else {
                     ServantObject servantobject = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                                     if(servantobject != null)
                                     {
                                         try
                                         {
                                             // All three arguments are copied in a single call.
                                             // Objects shared between the arguments are presumably
                                             // kept shared in the copies, as they would be after
                                             // marshalling.
                                             Object aobj[] = Util.copyObjects(new Object[] {
                                                                                vector, 
                                                                                internalRemoveOptions, 
                                                                                internalMethodOptions 
                                                                            }, _orb());
                                                     
                                                vector = (java.util.Vector)aobj[0];
                                                internalRemoveOptions = (InternalRemoveOptions)aobj[1];
                                                internalMethodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)aobj[2];
                                             // Both the arguments and the result are ORB copies,
                                             // so nothing is shared with the servant.
                                             return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)servantobject.servant).removeByRid2 (vector, internalRemoveOptions, internalMethodOptions), _orb());
                                         }
                                         catch(Throwable throwable)
                                         {
                                             Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                                             if(throwable1 instanceof com.melreza.xmeta.exception.ServiceException)
                                                 throw (com.melreza.xmeta.exception.ServiceException)throwable1;
                                             if(throwable1 instanceof com.melreza.xmeta.exception.data.DataAccessException)
                                                 throw (com.melreza.xmeta.exception.data.DataAccessException)throwable1;
                                             if(throwable1 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                                                 throw (com.melreza.xmeta.exception.usage.InvalidUsageException)throwable1;
                                             throw Util.wrapException(throwable1);
                                         }
                                         finally
                                         {
                                             // Always releases the servant obtained for
                                             // "removeByRid2".
                                             _servant_postinvoke(servantobject);
                                         }
                                     }
            }
          }
        } catch (Throwable undeclared$) {
            // Any Throwable not handled above leaves through rethrow$, as in the other methods.
            throw rethrow$(undeclared$);
        }
    }

}
