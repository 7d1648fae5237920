package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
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

/**
 * Client-side RMI-IIOP stub for IAbstractRepositoryRemoteStatefulService. Each method sends its
 * call over IIOP when the target is remote. When the target is in the same ORB, it calls the
 * IRepositoryBusiness servant directly, but on copies of the arguments and results.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
    implements IAbstractRepositoryRemoteStatefulService
{

    /**
     * Lazily filled Class caches used as the value types for write_value and read_value. Each is
     * set on first use by the ternary at the call site and then reused.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    
    /**
     * Sends the request and options to the remote loadByRid2 and returns the Vector it replies
     * with. The loop only ends by return or throw, and a retry restarts the whole call from the
     * isLocal check.
     */
    public Vector loadByRid2(InternalLoadRequest internalLoadRequest, InternalMethodOptions internalmethodoptions)
        throws ServiceException, DataAccessException, InvalidUsageException, RemoteException
    {
        try
        {
            // Repeats until a reply or exception arrives. RemarshalException and a null local
            // servant both cause another pass, which may take the other path this time.
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            // The true flag asks for a reply. Arguments must be written in the
                            // same order the server skeleton reads them: request first, then
                            // options.
                            OutputStream outputstream = (OutputStream)_request("loadByRid2", true);
                            outputstream.write_value(internalLoadRequest, ((java.lang.Class) (class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = ((java.lang.Class) (class$("com.melreza.xmeta.crud.InternalLoadRequest")))))));
                            outputstream.write_value(internalmethodoptions, ( ( ( ((java.lang.Class) (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))))) )));
                            inputstream = (InputStream)_invoke(outputstream);
                            Vector vector = (Vector)inputstream.read_value(((java.lang.Class) (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = (class$("java.util.Vector")))))); 
                            return vector;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // A declared remote exception arrives as a repository ID string
                            // followed by the exception value. The ID must be read first, because
                            // it chooses the type used to read the value.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // These ID strings must match what the server writes for each
                            // exception. Any other ID is reported as UnexpectedException carrying
                            // that ID.
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(((java.lang.Class) (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = (class$("com.melreza.xmeta.exception.ServiceException")))))); 
                            if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                                throw (DataAccessException)inputstream.read_value(((java.lang.Class) (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = (class$("com.melreza.xmeta.exception.data.DataAccessException") ))))); 
                            if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                                throw (InvalidUsageException)inputstream.read_value(((java.lang.Class) (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = (class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))))));  
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // The ORB asks for the request to be sent again, for example after a
                            // forward. Because continue goes through the finally block, the
                            // previous reply is released before the retry.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // CORBA system exceptions are turned into the matching RemoteException
                        // subtypes, so callers only see the declared Java exceptions.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // Returns the reply stream to the ORB on every exit from the remote path.
                        // inputstream is null if the call failed before a reply was read.
                        _releaseReply(inputstream);
                    }
                }
                // Returns null when the servant cannot be used locally right now. The loop then
                // retries, and that pass may go remote.
                ServantObject servantobject = _servant_preinvoke("loadByRid2", ((java.lang.Class) (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = (class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))))));
                if(servantobject == null)
                    continue;
                try
                {
                    // The arguments are copied together in one call, so objects shared between
                    // them stay shared in the copies. This keeps pass-by-value meaning: the
                    // servant cannot change the caller's objects.
                    Object aobj[] = Util.copyObjects(
                        new Object[] {
                            internalLoadRequest, internalmethodoptions
                        }, _orb());
                    InternalLoadRequest internalLoadRequest1 = (InternalLoadRequest)aobj[0];
                    InternalMethodOptions internalmethodoptions1 = (InternalMethodOptions)aobj[1];
                    Vector vector1 = ((IRepositoryBusiness)servantobject.servant).loadByRid2(internalLoadRequest1, internalmethodoptions1);
                    // The result is copied as well, so the caller never holds an object the
                    // servant still refers to.
                    vector1 = (Vector)Util.copyObject(vector1, _orb());
                    Vector vector1_ = vector1;
                    return vector1_;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before being thrown to keep the same value semantics
                    // as the remote path. Declared types are rethrown as they are. Anything else
                    // is wrapped by Util.wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;  
                    else                
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Must run after every preinvoke, even when the servant throws, so the ORB can
                    // release the servant.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

   
    /**
     * Remote form of lockObjects. It takes a list and returns a Vector. Only ServiceException and
     * DataAccessException are declared here, so any other remote exception ID becomes
     * UnexpectedException.
     */
    public Vector lockObjects(List list) throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("lockObjects", true);
                            // The list is marshalled as a value, so the cast requires the runtime
                            // List to be Serializable. A list that is not Serializable fails here
                            // with ClassCastException, before anything is sent.
                            outputstream.write_value((Serializable)list, ((java.lang.Class) (class$java$util$List != null ? class$java$util$List : (class$java$util$List = (class$("java.util.List"))))));
                            inputstream = (InputStream)_invoke(outputstream);
                            Vector vector = (Vector)inputstream.read_value(((java.lang.Class) (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = (class$("java.util.Vector")))))); 
                            return vector;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The repository ID is read before the exception value, which it
                            // selects. The IDs must match the server's.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(((java.lang.Class) (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = (class$("com.melreza.xmeta.exception.ServiceException"))))));
                            if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(((java.lang.Class) (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = (class$("com.melreza.xmeta.exception.data.DataAccessException"))))));  
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // Resends the same list after the ORB requests remarshalling. The
                            // finally block releases any earlier reply first.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                // A null servant means the local call is not possible now, so the loop tries
                // again.
                ServantObject servantobject = _servant_preinvoke("lockObjects", ((java.lang.Class) (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = (class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))))));
                if(servantobject == null)
                    continue;
                try
                {
                    // The servant receives a copy of the list, so any lock bookkeeping it writes
                    // into the list does not reach the caller's list.
                    List list1 = (List)Util.copyObject(list, _orb());
                    Vector vector1 = ((IRepositoryBusiness)servantobject.servant).lockObjects(list1);
                    // The returned Vector is copied so the caller and the servant do not share it.
                    vector1 = (Vector)Util.copyObject(vector1, _orb());
                    Vector vector1_ = vector1;
                    return vector1_;
                }
                catch(Throwable throwable)
                {
                    // Copied before being thrown so a local call behaves like a remote one.
                    // Undeclared types are wrapped.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;  
                    else                
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Always paired with the preinvoke above, even when the servant throws.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as lockObjects, with method options added. The argument order is list, then options,
     * and must match the server.
     */
    public Vector lockObjects2(List list, InternalMethodOptions internalmethodoptions) throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("lockObjects2", true);
                            // Needs a Serializable List at runtime, because of the cast.
                            outputstream.write_value((Serializable)list, ((java.lang.Class) (class$java$util$List != null ? class$java$util$List : (class$java$util$List = (class$("java.util.List"))))));
                            outputstream.write_value(internalmethodoptions, ( (java.lang.Class)(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")))));
                            inputstream = (InputStream)_invoke(outputstream);
                            Vector vector = (Vector)inputstream.read_value(((java.lang.Class) (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = (class$("java.util.Vector")))))); 
                            return vector;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // Exception decoding follows the same ID-then-value order as in
                            // lockObjects.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                                throw (ServiceException)inputstream.read_value(((java.lang.Class)(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = (class$("com.melreza.xmeta.exception.ServiceException")))))); 
                            if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                                throw (DataAccessException)inputstream.read_value(((java.lang.Class) (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = (class$("com.melreza.xmeta.exception.data.DataAccessException"))))));  
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // Retry after remarshalling. The reply, if any, is released first in
                            // the finally block.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = _servant_preinvoke("lockObjects2", ((java.lang.Class) (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = (class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))))));
                if(servantobject == null)
                    continue;
                try
                {
                    // The list and options are copied together, so references shared between them
                    // are kept.
                    Object aobj[] = Util.copyObjects(
                        new Object[] {
                            list, internalmethodoptions
                        }, _orb());
                    List list1 = (List)aobj[0];
                    InternalMethodOptions internalmethodoptions1 = (InternalMethodOptions)aobj[1];
                    // The servant works only on the copies, never on the caller's objects.
                    Vector vector1 = ((IRepositoryBusiness)servantobject.servant).lockObjects2(list1, internalmethodoptions1);
                    vector1 = (Vector)Util.copyObject(vector1, _orb());
                    Vector vector1_ = vector1;
                    return vector1_;
                }
                catch(Throwable throwable)
                {
                    // The exception copy keeps local behaviour the same as remote. Types other
                    // than ServiceException and DataAccessException are wrapped.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;  
                    else                
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Releases the local servant on every exit.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
