package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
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
 * Client-side RMI-IIOP stub. For each method it either marshals a request to a remote object, or
 * calls a servant in the same process, with arguments and results copied by value.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {
    /**
     * These fields cache Class objects that are looked up by name on first use. They are not
     * synchronized. A race between threads can only repeat the lookup and store the same class
     * again.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$java$util$Collection;

    // Methods
    public InternalQueryMetadata createQuery(String name, String text, InternalQueryCompileOptions options) throws  ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException  {
    try {
        // The loop repeats only when the call could not go through: either the ORB asked for the
        // request to be sent again (RemarshalException), or the local servant could not be
        // obtained. Each pass checks again whether the target is local.
        while( true ) {
        if (!Util.isLocal(this)) {

                InputStream _in = null;
                try {
                    try {
                        // The second argument asks for a reply, so _invoke blocks until a result
                        // or an exception comes back.
                        OutputStream _out = (OutputStream)_request("createQuery",true);
                        _out.write_value(name /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(text /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(options /* value type */,
                                             class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));

                        // From this point _in holds the reply stream, and the finally block must
                        // release it.
                        _in = (InputStream)_invoke(_out);
                        InternalQueryMetadata _result = (InternalQueryMetadata)_in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        // An application exception reply holds the repository id string first and
                        // the exception value after it. The id must be read before the value.
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                    // The ids are matched exactly, and each maps to one declared exception type.
                    // Any id not listed here, including one for a new exception the server added,
                    // is raised to the caller as UnexpectedException carrying that id.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));}
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));}
                        else
                            throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rx) {
                    // the request is sent again on the next pass of the loop
                } catch (SystemException _sysEx) {
                    // Converts a CORBA system exception into the RMI exception form that callers
                    // of this interface expect.
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    // _in is still null if the request failed before any reply stream was
                    // obtained. Otherwise it is either the normal reply or the exception reply
                    // stream.
                    _releaseReply(_in);
                }

        }
        else {

            // The servant is requested as IRepositoryBusiness. The cast to that type when the
            // method is invoked depends on this.
            ServantObject _so = _servant_preinvoke("createQuery",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null ServantObject means the servant cannot be called in-process right now. The
            // loop runs again, so the next pass may take the remote path instead.
            if( _so == null )
                continue;
            try {
                // The arguments are copied in one call so the servant gets pass-by-value
                // behaviour, as if they had crossed the wire. Because they are copied together,
                // two arguments that refer to the same object still share one copy afterwards.
                Object[] _copies = Util.copyObjects(new Object[]{name, text, options}, _orb());
                String arg0 = (String)_copies[0];
                String arg1 = (String)_copies[1];
                InternalQueryCompileOptions arg2 = (InternalQueryCompileOptions)_copies[2];
                // The result is copied back through the ORB. The caller therefore never holds an
                // object that the servant may still change.
                InternalQueryMetadata _result = (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery(arg0, arg1, arg2), _orb());
                return _result;
            } catch (Throwable _ex) {
                // The thrown object is copied before it is rethrown, so the caller does not share
                // exception state with the servant. Only the declared checked types are rethrown
                // as they are; anything else goes through Util.wrapException.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if (_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                // Runs on every path, including failure, so each successful _servant_preinvoke is
                // paired with exactly one postinvoke.
                _servant_postinvoke(_so);
            }

        }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

    /**
     * Same protocol as createQuery, plus a fourth value argument written after the first three.
     * The order of the writes must match the order the receiving side reads them.
     */
    public InternalQueryMetadata createQuery2(String name, String text, InternalQueryCompileOptions options, InternalMethodOptions methodOptions) throws  ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException  {
    try {
        while( true ) {
        if (!Util.isLocal(this)) {

                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)_request("createQuery2",true);
                        _out.write_value(name /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(text /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(options /* value type */,
                                             class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        _out.write_value(methodOptions /* value type */,
                                class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                        _in = (InputStream)_invoke(_out);
                        InternalQueryMetadata _result = (InternalQueryMetadata)_in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));}
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));}
                        else
                            throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rx) {
                    // the request is sent again on the next pass of the loop
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }

        }
        else {

            ServantObject _so = _servant_preinvoke("createQuery2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( _so == null )
                continue;
            try {
                // The four arguments are copied together so any aliasing between them is kept.
                Object[] _copies = Util.copyObjects(new Object[]{name, text, options, methodOptions}, _orb());
                String arg0 = (String)_copies[0];
                String arg1 = (String)_copies[1];
                InternalQueryCompileOptions arg2 = (InternalQueryCompileOptions)_copies[2];
                InternalMethodOptions arg3 = (InternalMethodOptions)_copies[3];
                InternalQueryMetadata _result = (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery2(arg0, arg1, arg2, arg3), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if (_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

    /**
     * Remote and local paths both recognise three checked exception types here, one more than the
     * query methods.
     */
    public java.util.Collection executeOperation(String name, java.util.Map parameters) throws  ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException , com.melreza.xmeta.exception.data.DataAccessException  {
    try {
        while( true ) {
        if (!Util.isLocal(this)) {

                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)_request("executeOperation",true);
                        _out.write_value(name /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // write_value accepts only Serializable values, and Map does not extend
                        // it. A Map implementation that is not Serializable fails here with a
                        // ClassCastException before anything is sent.
                        _out.write_value((Serializable)parameters /* value type */,
                                             class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

                        _in = (InputStream)_invoke(_out);
                        // The result is read as a Collection value; its concrete class comes from
                        // the stream, not from this declared type.
                        java.util.Collection _result = (java.util.Collection)_in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));}
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));}
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));}
                        else
                            throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rx) {
                    // the request is sent again on the next pass of the loop
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }

        }
        else {

            ServantObject _so = _servant_preinvoke("executeOperation",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( _so == null )
                continue;
            try {
                // The Map is deep-copied, so changes the servant makes to the parameters never
                // reach the caller's map.
                Object[] _copies = Util.copyObjects(new Object[]{name, parameters}, _orb());
                String arg0 = (String)_copies[0];
                java.util.Map arg1 = (java.util.Map)_copies[1];
                java.util.Collection _result = (java.util.Collection)Util.copyObject(((IRepositoryBusiness)_so.servant).executeOperation(arg0, arg1), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if (_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                // This check mirrors the DataAccessEx branch on the remote path, so both paths
                // raise the same checked exception types.
                if (_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

} // class _IOperationalRepositoryBusiness_Stub
