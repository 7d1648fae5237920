package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for the stateful repository service. Each method sends the call over CORBA
 * when the target is remote, or calls the servant directly when it is in the same ORB, with the
 * same argument and result copying either way.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
    implements IAbstractRepositoryRemoteStatefulService
{

    public Vector getAllLockedObjects2(String lockGroup, InternalMethodOptions options)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // rethrows any escaping throwable unchanged
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAllLockedObjects2", true);
                    // The Class object is looked up once by name and kept in a static field, so
                    // later calls reuse it.
                    _out.write_value(lockGroup, class$java$lang$String == null ? (class$java$lang$String = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.lang.String")) : class$java$lang$String);
                    _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The reply is read as a value and cast to Vector; a reply of any other type
                    // fails here with ClassCastException.
                    Vector _result = (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Vector")) : class$java$util$Vector);
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    // The reply stream starts with the repository id of the user exception, and
                    // that id alone chooses which declared type is read next.
                    String _id = in.read_string();
                    // These ids must match the ones the server skeleton writes; if one is changed
                    // on only one side, the exception comes back as UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    // The else belongs only to this last if, but the ifs before it throw when they
                    // match, so any id that matches none of them falls through to
                    // UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // A remarshal request means the ORB wants the call sent again, perhaps over a
                    // new path, so the loop starts over and writes every argument again.
                    continue;
                }
                catch(SystemException _ex)
                {
                    // CORBA system exceptions become RemoteException subclasses here, so callers
                    // see only the standard RMI exception types.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // The reply is released on every path, even when it is still null because the
                    // call failed before a reply came back.
                    _releaseReply(in);
                }
            }
            // The servant is looked up under the business interface type, so the local object must
            // implement IRepositoryBusiness for the cast below to work.
            ServantObject _so = _servant_preinvoke("getAllLockedObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // A null servant means the call cannot be made locally right now, so the loop runs
            // again and the local check is repeated, which may send the call remotely instead.
            if(_so == null)
                continue;
            try
            {
                Object _arguments[] = new Object[2];
                _arguments[0] = lockGroup;
                _arguments[1] = options;
                // Arguments are copied together in one call so that objects shared between them
                // stay shared in the copies, and the servant can never change the caller's own
                // objects.
                _arguments = Util.copyObjects(_arguments, _orb());
                lockGroup = (String)_arguments[0];
                options = (InternalMethodOptions)_arguments[1];
                // The result is copied before it is returned, so the caller and the servant never
                // hold the same object, just as when the call crosses the wire.
                Vector vector = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).getAllLockedObjects2(lockGroup, options), _orb());
                return vector;
            }
            catch(Throwable ex)
            {
                // The exception is copied like any other result, so the caller cannot reach
                // servant-side state through it.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof ServiceException)
                    throw (ServiceException)ex;
                if(ex instanceof DataAccessException)
                    throw (DataAccessException)ex;
                if(ex instanceof InvalidUsageException)
                    throw (InvalidUsageException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                // Every successful preinvoke must be matched by a postinvoke, even when the
                // servant throws; this is why it sits in finally.
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable undeclared$)
        {
            // Whatever escapes the loop, checked or not, is handed to rethrow$, which throws it
            // again unchanged.
            throw rethrow$(undeclared$);
        }
    }

    public Map getClassInfoByRid(Collection ridList)
        throws ServiceException, RemoteException
    {
        // rethrows any escaping throwable unchanged
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getClassInfoByRid", true);
                    // The Collection is cast to Serializable before it is written as a value, so a
                    // Collection that does not implement Serializable fails here with
                    // ClassCastException.
                    _out.write_value((Serializable)ridList, class$java$util$Collection == null ? (class$java$util$Collection = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Collection")) : class$java$util$Collection);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The same holds for Map: a reply of another type fails here at the cast.
                    Map _result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Map")) : class$java$util$Map);
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getClassInfoByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null)
                continue;
            try
            {
                // With only one argument, a single copy is enough; the shared-reference concern of
                // copyObjects does not arise here.
                Collection ridList2 = (Collection)Util.copyObject(ridList, _orb());
                Map map = (Map)Util.copyObject(((IRepositoryBusiness)_so.servant).getClassInfoByRid(ridList2), _orb());
                return map;
            }
            catch(Throwable ex)
            {
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof ServiceException)
                    throw (ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public Map getClassInfoByRid2(Collection ridList, InternalMethodOptions options)
        throws ServiceException, InvalidUsageException, RemoteException
    {
        // rethrows any escaping throwable unchanged
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getClassInfoByRid2", true);
                    _out.write_value((Serializable)ridList, class$java$util$Collection == null ? (class$java$util$Collection = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Collection")) : class$java$util$Collection);
                    _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    Map _result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Map")) : class$java$util$Map);
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    // This method declares ServiceException and InvalidUsageException only, so a
                    // DataAccessEx id from the server ends as UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getClassInfoByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null)
                continue;
            try
            {
                Object _arguments[] = new Object[2];
                _arguments[0] = ridList;
                _arguments[1] = options;
                _arguments = Util.copyObjects(_arguments, _orb());
                ridList = (Collection)_arguments[0];
                options = (InternalMethodOptions)_arguments[1];
                Map map = (Map)Util.copyObject(((IRepositoryBusiness)_so.servant).getClassInfoByRid2(ridList, options), _orb());
                return map;
            }
            catch(Throwable ex)
            {
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof ServiceException)
                    throw (ServiceException)ex;
                if(ex instanceof InvalidUsageException)
                    throw (InvalidUsageException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Class objects cached on first use. Initialization is lazy and unsynchronized, which is
     * harmless because every thread finds the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
}
