package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for IRepositoryBusiness. Each method sends the call to a remote
 * servant over the ORB, or calls a servant in the same ORB directly when one is available, and
 * keeps the same pass-by-value and exception behaviour on both paths.
 */
public class _IRepositoryBusiness_Stub extends Stub
    implements IRepositoryBusiness, Remote
{

    public InternalRemoveResults removeObjects(Vector object, InternalRemoveOptions internalremoveoptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // The loop runs again only when a RemarshalException is caught, or when the local path
        // gets no servant object. Every other path returns or throws, so the call is retried until
        // it completes or fails.
        do
        {
            // Util.isLocal is checked on every pass, so a retry can switch between the remote and
            // the local path.
            if(!Util.isLocal(this))
            {
                // This starts as null so the finally block can release the reply even when the
                // request fails before any reply stream exists.
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The operation name must match the name the servant side dispatches on.
                        // The true flag asks for a reply, which is needed to get the result or the
                        // exception back.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeObjects", true);
                        // Arguments are written in parameter order. The receiving side reads them
                        // back in the same order, so changing this order breaks the call.
                        outputstream.write_value(object, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        outputstream.write_value(internalremoveoptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        inputstream = (InputStream)_invoke(outputstream);
                        InternalRemoveResults internalremoveresults = (InternalRemoveResults)inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return internalremoveresults;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // A declared exception arrives as a repository id string followed by the
                        // exception value. The id has to be read first, because it decides which
                        // class the value is read as.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // A repository id that matches none of the declared exceptions is reported
                        // as an UnexpectedException carrying that id.
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception) { }
                    finally
                    {
                        // This runs on success, on error and on remarshal alike, and it may
                        // receive null when no reply was obtained.
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    // CORBA system exceptions are turned into the matching RemoteException, so
                    // callers only see the declared Java exception types.
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // A null result means the servant cannot be called in-process right now. The if
                // below is skipped and the loop tries the call again.
                org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(servantobject != null)
                    try
                    {
                        Object aobj[] = {
                            object, internalremoveoptions
                        };
                        // The arguments are copied together, so objects shared between arguments
                        // stay shared in the copy, just as they would after marshalling. The
                        // servant never gets the caller's own instances.
                        aobj = Util.copyObjects(aobj, _orb());
                        Vector vector = (Vector)aobj[0];
                        InternalRemoveOptions internalremoveoptions1 = (InternalRemoveOptions)aobj[1];
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) (servantobject.servant)).removeObjects(vector, internalremoveoptions1);
                        InternalRemoveResults internalremoveresults2 = internalremoveresults1;
                        // The result is copied as well, so the caller and the servant never share
                        // mutable state.
                        internalremoveresults2 = (InternalRemoveResults)Util.copyObject(internalremoveresults2, _orb());
                        InternalRemoveResults internalremoveresults = internalremoveresults2;
                        InternalRemoveResults internalremoveresults3 = internalremoveresults;
                        return internalremoveresults3;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = throwable;
                        // The exception is copied before it is rethrown, so the caller never holds
                        // the servant's own instance.
                        throwable1 = (Throwable)Util.copyObject(throwable1, _orb());
                        // Only the declared checked exceptions are passed through with their own
                        // type. Anything else is wrapped by Util.wrapException, as the remote path
                        // would report it.
                        if(throwable1 instanceof ServiceException)
                            throw (ServiceException)throwable1;
                        if(throwable1 instanceof DataAccessException)
                            throw (DataAccessException)throwable1;
                        if(throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException)throwable1;
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        // Each successful _servant_preinvoke must be paired with exactly one
                        // postinvoke, whether the call returns or throws.
                        _servant_postinvoke(servantobject);
                    }
            }
        } while(true);
    }

    /**
     * Same protocol as removeObjects, with an extra InternalMethodOptions argument written third.
     */
    public InternalRemoveResults removeObjects2(Vector object, InternalRemoveOptions internalremoveoptions, InternalMethodOptions internalmethodoptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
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
                        // This operation has its own name, so it is dispatched separately from
                        // removeObjects.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeObjects2", true);
                        outputstream.write_value(object, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        outputstream.write_value(internalremoveoptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // The third argument must stay last to match the order the servant side
                        // reads.
                        outputstream.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        inputstream = (InputStream)_invoke(outputstream);
                        InternalRemoveResults internalremoveresults = (InternalRemoveResults)inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return internalremoveresults;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // The repository id is read before the exception value, because the id
                        // picks the class used to read it.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception) { }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // A null servant object sends control around the loop again.
                org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(servantobject != null)
                    try
                    {
                        Object aobj[] = {
                            object, internalremoveoptions, internalmethodoptions
                        };
                        // The three arguments are copied in a single call, so any object they
                        // share stays shared in the copies.
                        aobj = Util.copyObjects(aobj, _orb());
                        Vector vector = (Vector)aobj[0];
                        InternalRemoveOptions internalremoveoptions1 = (InternalRemoveOptions)aobj[1];
                        InternalMethodOptions internalmethodoptions1 = (InternalMethodOptions)aobj[2];
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) (servantobject.servant)).removeObjects2(vector, internalremoveoptions1, internalmethodoptions1);
                        InternalRemoveResults internalremoveresults2 = internalremoveresults1;
                        internalremoveresults2 = (InternalRemoveResults)Util.copyObject(internalremoveresults2, _orb());
                        InternalRemoveResults internalremoveresults = internalremoveresults2;
                        InternalRemoveResults internalremoveresults3 = internalremoveresults;
                        return internalremoveresults3;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = throwable;
                        // The exception is copied so the caller never holds the servant's own
                        // instance. Undeclared types are wrapped below.
                        throwable1 = (Throwable)Util.copyObject(throwable1, _orb());
                        if(throwable1 instanceof ServiceException)
                            throw (ServiceException)throwable1;
                        if(throwable1 instanceof DataAccessException)
                            throw (DataAccessException)throwable1;
                        if(throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException)throwable1;
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        // Must pair with the _servant_preinvoke above on every exit.
                        _servant_postinvoke(servantobject);
                    }
            }
        } while(true);
    }

    /**
     * Resolves one EObjectMemento through the repository. Only ServiceException and
     * DataAccessException are declared, so InvalidUsageEx is not among the recognised ids.
     */
    public EObjectMemento resolveProxy(EObjectMemento eobjectmemento)
        throws ServiceException, RemoteException, DataAccessException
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
                        // The operation name carries the parameter type, which tells this
                        // resolveProxy apart from any overload. The servant side must use the same
                        // name.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        outputstream.write_value(eobjectmemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        inputstream = (InputStream)_invoke(outputstream);
                        EObjectMemento eobjectmemento2 = (EObjectMemento)inputstream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        return eobjectmemento2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // The id is read first, and it decides which exception class the following
                        // value is read as.
                        String s = inputstream.read_string();
                        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // Any id other than the two declared exceptions ends up here, including
                        // one for InvalidUsageException.
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception) { }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // A null servant object sends control around the loop again.
                org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(servantobject != null)
                    try
                    {
                        EObjectMemento eobjectmemento3 = eobjectmemento;
                        // A single argument is copied with copyObject rather than copyObjects. The
                        // servant works on a copy of the caller's memento.
                        eobjectmemento3 = (EObjectMemento)Util.copyObject(eobjectmemento3, _orb());
                        EObjectMemento eobjectmemento1 = ((IRepositoryBusiness) (servantobject.servant)).resolveProxy(eobjectmemento3);
                        EObjectMemento eobjectmemento4 = eobjectmemento1;
                        // The returned memento is copied before it is handed back to the caller.
                        eobjectmemento4 = (EObjectMemento)Util.copyObject(eobjectmemento4, _orb());
                        EObjectMemento eobjectmemento2 = eobjectmemento4;
                        EObjectMemento eobjectmemento5 = eobjectmemento2;
                        return eobjectmemento5;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = throwable;
                        // The exception is copied. Only the two declared types keep their type,
                        // and everything else is wrapped.
                        throwable1 = (Throwable)Util.copyObject(throwable1, _orb());
                        if(throwable1 instanceof ServiceException)
                            throw (ServiceException)throwable1;
                        if(throwable1 instanceof DataAccessException)
                            throw (DataAccessException)throwable1;
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        // Must pair with the _servant_preinvoke above on every exit.
                        _servant_postinvoke(servantobject);
                    }
            }
        } while(true);
    }

    /**
     * These fields cache Class objects that are looked up by name on first use and then reused. A
     * field that is still null only causes another lookup, so concurrent first calls are harmless.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
}
