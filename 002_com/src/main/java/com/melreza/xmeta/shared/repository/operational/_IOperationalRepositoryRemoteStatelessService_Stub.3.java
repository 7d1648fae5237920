package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub: each call goes over IIOP when the target is remote, or straight to
 * the servant (with argument and result copies) when it is in the same ORB.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub
        extends Stub
        implements IOperationalRepositoryRemoteStatelessService
{

    public Collection executeOperation2(String s, Map map, InternalMethodOptions internalmethodoptions)
            throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        try{
            // Retried after a remarshal request or when no local servant is available
            while(true){
                if(!Util.isLocal(this)){
                    InputStream _is = null;
                    try{
                        try{
                            // The operation name must be exactly the one the skeleton dispatches
                            // on; the true flag asks for a reply.
                            OutputStream _os = (OutputStream)((ObjectImpl)this)._request("executeOperation2", true);
                            // Arguments are written in declaration order, and the server reads
                            // them in that same order; reordering these writes would corrupt the
                            // call.
                            _os.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value((Serializable)map, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            _os.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _is = (InputStream)((ObjectImpl)this)._invoke(_os);
                            // A reply that is not a Collection fails here with ClassCastException,
                            // which is not one of the mapped exceptions.
                            Collection collection = (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return collection;
                        }catch(ApplicationException _ax){
                            _is = (InputStream)_ax.getInputStream();
                            String s1 = _is.read_string();
                            // The repository id read first from the reply names the exception
                            // type; each id must match the one the server writes, or the call
                            // falls through to UnexpectedException.
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                    throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                else
                                    if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                        throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                    else
                                        throw new UnexpectedException(s1);
                        }catch(RemarshalException _rx){
                            // RemarshalException asks for the request to be rebuilt and sent
                            // again; the finally block still releases the reply before the next
                            // pass.
                            continue;
                        }
                    }catch(SystemException ex){
                        // CORBA system exceptions are turned into RemoteException subclasses,
                        // which keeps the remote path within the declared throws clause.
                        throw Util.mapSystemException(ex);
                    }finally{
                        ((ObjectImpl)this)._releaseReply(_is);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means local dispatch is not possible right now, so the loop
                // restarts and Util.isLocal is evaluated again.
                if(_so == null)
                    continue;
                try{
                    // Arguments are copied before the local call so the servant never shares
                    // mutable state with the caller, keeping pass-by-value semantics the same as
                    // the remote path.
                    Object aobj[] = Util.copyObjects(new Object[] {s, map, internalmethodoptions}, ((ObjectImpl)this)._orb());
                    String s2 = (String)aobj[0];
                    Map map1 = (Map)aobj[1];
                    InternalMethodOptions internalmethodoptions1 = (InternalMethodOptions)aobj[2];
                    Collection collection2 = ((IRepositoryBusiness)_so.servant).executeOperation2(s2, map1, internalmethodoptions1);
                    Collection collection3;
                    // The result is copied back for the same reason; returning collection2
                    // directly would let caller and servant alias one collection.
                    collection3 = (Collection)Util.copyObject(collection2, ((ObjectImpl)this)._orb());
                    return collection3;
                }catch(Throwable throwable){
                    // The thrown object is copied too, so the caller gets an exception graph
                    // independent of the servant's; the checks below test the copy, not the
                    // original.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }finally{
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }catch(Throwable undeclared){
            // Catches everything that escapes the loop and passes it to rethrow$, letting checked
            // exceptions leave a block the compiler cannot see they are allowed to leave.
            throw rethrow$(undeclared);
        }
    }

    public List executeQuery(InternalQueryHandle internalqueryhandle, InternalQueryOptions internalqueryoptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try{
            // Retried after a remarshal request or when no local servant is available
            while(true){
                if(!Util.isLocal(this)){
                    InputStream _is = null;
                    try{
                        try{
                            // The name carries the mangled parameter types, which marks this
                            // method as an overload of executeQuery; it must match the server side
                            // exactly.
                            OutputStream _os = (OutputStream)((ObjectImpl)this)._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                            _os.write_value(internalqueryhandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _os.write_value(internalqueryoptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _is = (InputStream)((ObjectImpl)this)._invoke(_os);
                            List list = (List)_is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return list;
                        }catch(ApplicationException _ax){
                            _is = (InputStream)_ax.getInputStream();
                            String s = _is.read_string();
                            // In this method the DataAccessEx check comes before the
                            // InvalidUsageEx check; since each id is unique, the order does not
                            // change the outcome.
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                    throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                else
                                    if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                        throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                    else
                                        throw new UnexpectedException(s);
                        }catch(RemarshalException _rx){
                            continue;
                        }
                    }catch(SystemException ex){
                        throw Util.mapSystemException(ex);
                    }finally{
                        ((ObjectImpl)this)._releaseReply(_is);
                    }
                }
                // Local dispatch is checked against IRepositoryBusiness, and the servant is cast
                // to that type below.
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                try{
                    // Handle and options are copied before the local call so the servant works on
                    // its own instances, not the caller's.
                    Object aobj[] = Util.copyObjects(new Object[] {internalqueryhandle, internalqueryoptions}, ((ObjectImpl)this)._orb());
                    InternalQueryHandle internalqueryhandle1 = (InternalQueryHandle)aobj[0];
                    InternalQueryOptions internalqueryoptions1 = (InternalQueryOptions)aobj[1];
                    List list2 = ((IRepositoryBusiness)_so.servant).executeQuery(internalqueryhandle1, internalqueryoptions1);
                    List list3;
                    // The returned list is copied so the caller never holds the servant's list.
                    list3 = (List)Util.copyObject(list2, ((ObjectImpl)this)._orb());
                    return list3;
                }catch(Throwable throwable){
                    // The copied exception is mapped to the declared types; anything else is
                    // wrapped through Util.wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }finally{
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }catch(Throwable undeclared){
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached Class objects, filled on first use through class$ and used as type hints for value
     * marshalling; a race between threads at worst looks the same class up twice.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
}
