package com.melreza.xmeta.shared.repository.operational;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.io.Serializable;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

public class _IOperationalRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub
        implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness, java.rmi.Remote {
    
    /**
     * Single repository id this stub reports from _ids(). The trailing zero hash is part of the id
     * string and must match what the server side advertises.
     */
    private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness:0000000000000000"};
    /**
     * Class objects are resolved on first use and cached here. Two threads racing on the same
     * field both store the same Class from Class.forName, so the unsynchronized check-then-assign
     * is harmless.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * Hands out the shared array itself, not a copy.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Each call loops until it returns or throws. A remarshal request or an unavailable local
     * servant sends control back to the top, where isLocal is checked again.
     */
    public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            // The true flag asks for a reply. Without it, _invoke would not wait,
                            // and application exceptions could not come back.
                            org.omg.CORBA.portable.OutputStream $out = _request("abortTransaction", true);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // An application exception carries its own reply stream. Its first
                            // item is the repository id that picks the Java type to unmarshal.
                            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // These ids map wire exceptions back to the declared checked
                            // exceptions. An id matching neither falls through to
                            // UnexpectedException, so new server exceptions surface as that, not
                            // as the real type.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward. The loop rebuilds it from scratch.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException $ex) {
                        // CORBA system exceptions become RemoteException subclasses here, so
                        // callers see only the exceptions the method declares.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // This runs on every path, including success and remarshal, where $in is
                        // still null. _releaseReply must accept null.
                        _releaseReply($in);
                    }
                } else {
                    // For a colocated object the servant is called directly and the network is
                    // skipped. The class given is the interface the servant must implement. The
                    // abort, begin and commit operations are declared on ITransactionalBusiness,
                    // so that type is used rather than the stub's own interface.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null ServantObject means the servant cannot be used locally right now.
                    // Looping again lets isLocal decide afresh, and the call may take the remote
                    // path.
                    if($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).abortTransaction();
                        return;
                    } catch(java.lang.Throwable $ex) {
                        // The exception is copied through the ORB before it is rethrown. This
                        // keeps pass-by-value semantics, so the caller never shares an object with
                        // the servant, the same as in a remote call.
                        $ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                        if($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)$ex;
                        if($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$ex;
                        // Any other throwable, including unchecked ones raised by the servant, is
                        // wrapped into a RemoteException form rather than rethrown as is.
                        throw Util.wrapException($ex);
                    } finally {
                        // This must pair with every successful _servant_preinvoke, or the ORB's
                        // local-dispatch state is left open.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Throwables not handled above are passed to rethrow$ and leave through whatever it
            // throws.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote and local dispatch as abortTransaction. Only the operation name and the servant
     * method differ.
     */
    public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("beginTransaction", true);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).beginTransaction();
                        return;
                    } catch(java.lang.Throwable $ex) {
                        $ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                        if($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)$ex;
                        if($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$ex;
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves a class by name for the cached fields. A missing class is turned into
     * NoClassDefFoundError, so callers need no checked-exception handling.
     */
    static java.lang.Class class$(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same dispatch as abortTransaction, with the commitTransaction operation name on both the
     * remote and local paths. The operation string must match the server's method name exactly, or
     * the request will not reach commitTransaction.
     */
    public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("commitTransaction", true);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).commitTransaction();
                        return;
                    } catch(java.lang.Throwable $ex) {
                        $ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                        if($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)$ex;
                        if($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$ex;
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    

    // Methods
    public InternalQueryMetadata createQuery(String ePackageName, String queryName, InternalQueryCompileOptions compileOptions) throws  ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException  {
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
                        _out.write_value(ePackageName /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(queryName /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(compileOptions /* value type */,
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
                Object[] _copies = Util.copyObjects(new Object[]{ePackageName, queryName, compileOptions}, _orb());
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
    public InternalQueryMetadata createQuery2(String ePackageName, String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions) throws  ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException  {
    try {
        while( true ) {
        if (!Util.isLocal(this)) {

                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)_request("createQuery2",true);
                        _out.write_value(ePackageName /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(queryName /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(compileOptions /* value type */,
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
                Object[] _copies = Util.copyObjects(new Object[]{ePackageName, queryName, compileOptions, methodOptions}, _orb());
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
    public java.util.Collection executeOperation(String operationName, java.util.Map parameterValues) throws  ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException , com.melreza.xmeta.exception.data.DataAccessException  {
    try {
        while( true ) {
        if (!Util.isLocal(this)) {

                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)_request("executeOperation",true);
                        _out.write_value(operationName /* value type */,
                                             class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // write_value accepts only Serializable values, and Map does not extend
                        // it. A Map implementation that is not Serializable fails here with a
                        // ClassCastException before anything is sent.
                        _out.write_value((Serializable)parameterValues /* value type */,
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
                Object[] _copies = Util.copyObjects(new Object[]{operationName, parameterValues}, _orb());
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

    public Collection executeOperation2(String operationName, Map parameterValues, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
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
                        out.write_value(operationName, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        // The cast means a Map that is not Serializable fails with
                        // ClassCastException here, before anything is sent.
                        out.write_value((Serializable)parameterValues, class$java$util$Map != null?class$java$util$Map:(class$java$util$Map = class$("java.util.Map")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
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
                    Object[] copies = Util.copyObjects(new Object[]{operationName, parameterValues, methodOptions}, this._orb());
                    String operationNameCopy = (String)copies[0];
                    Map parameterValuesCopy = (Map)copies[1];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[2];
                    // The result is copied too, so the caller and the servant never share mutable
                    // state.
                    Collection result = (Collection)Util.copyObject(((IRepositoryBusiness)servantObject.servant).executeOperation2(operationNameCopy, parameterValuesCopy, methodOptionsCopy), this._orb());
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

    public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The operation name has the parameter types appended because executeQuery
                        // is overloaded. Changing the signature changes this name, and it must
                        // stay in step with the server.
                        OutputStream out = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null?class$com$melreza$xmeta$crud$InternalQueryOptions:(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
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
                    Object[] copies = Util.copyObjects(new Object[]{queryHandle, queryOptions}, this._orb());
                    InternalQueryHandle queryHandleCopy = (InternalQueryHandle)copies[0];
                    InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[1];
                    // The servant is reached through IRepositoryBusiness, the type given to
                    // preinvoke, so the cast matches what preinvoke checked.
                    List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant).executeQuery(queryHandleCopy, queryOptionsCopy), this._orb());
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

    public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // This name adds the Vector parameter and tells this overload apart from
                        // the two-argument executeQuery. The server maps each name to one method.
                        OutputStream out = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null?class$com$melreza$xmeta$crud$InternalQueryOptions:(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        // The Vector is written last, matching the parameter order the server
                        // reads.
                        out.write_value(parameters, class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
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
                    Object[] copies = Util.copyObjects(new Object[]{queryHandle, queryOptions, parameters}, this._orb());
                    InternalQueryHandle queryHandleCopy = (InternalQueryHandle)copies[0];
                    InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[1];
                    Vector parametersCopy = (Vector)copies[2];
                    // The result list is copied before returning, so later changes by the servant
                    // do not show up for the caller.
                    List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant).executeQuery(queryHandleCopy, queryOptionsCopy, parametersCopy), this._orb());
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
    
    /**
     * Runs a query given as text in the named query language, with query options, compile options
     * and a parameter map, and returns the resulting List.
     */
    public List executeQuery(java.lang.String ePackageName, java.lang.String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters)
                    throws ServiceException,
                           RemoteException,
                           DataAccessException,
                           InvalidUsageException
    {
        try
        {
        // The loop repeats only when the ORB asks for a remarshal or no local servant was
        // returned; every other path returns or throws.
        while( true )
        {
            // Util.isLocal decides per call whether the target lives in this ORB, so each pass of
            // the loop may take either path.
            if ( !Util.isLocal(this) )
            {
                // in starts as null so the finally block can release the reply even when the
                // request failed before any reply existed.
                InputStream in = null;
                try
                {
                    try
                    {
                        // The operation name encodes the full parameter list, because the server
                        // dispatches on this mangled name; changing a parameter type means
                        // changing this string on both sides. The true flag asks for a reply.
                        OutputStream out = (OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);

                        // Values are written in declaration order and the server reads them back
                        // in the same order, so the order of these writes must not change.
                        out.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(queryName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                        out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
                        // The Map is cast to Serializable only because write_value requires it; a
                        // Map implementation that is not serializable fails here with a
                        // ClassCastException before anything is sent.
                        out.write_value((Serializable)parameters,(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                        in = (InputStream)_invoke(out);

                        // The reply carries a single List value, read with the List class as the
                        // expected type.
                        return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    }
                    catch( ApplicationException ex )
                    {
                        in = (InputStream)ex.getInputStream();
                        // On a user exception the reply stream begins with the repository id
                        // string, and the matching value follows it; the id must be read first or
                        // the value read would be misaligned.
                        String id = in.read_string();

                        // The ids compared here must match exactly what the server writes for each
                        // exception type; an id that matches none of the three is reported as
                        // UnexpectedException carrying the id.
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                            throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch( RemarshalException ex ) { continue; }
                    finally { _releaseReply(in);  }
                }
                catch( SystemException ex ) { throw Util.mapSystemException(ex);       }
            }
            else
            {
                // Colocated path: _servant_preinvoke asks the ORB for the local servant, typed as
                // IRepositoryBusiness, so the call can skip marshalling; a null result means the
                // object cannot be served locally now, and the loop retries.
                ServantObject servobj = this._servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if( servobj != null )
                {
                    try
                    {
                        // Arguments are copied through the ORB before the local call so the
                        // servant never shares mutable objects with the caller, keeping the same
                        // by-value behaviour a remote call would give.
                        Object args[] = Util.copyObjects(new Object[] { ePackageName, queryName, queryOptions, compileOptions, parameters
}, _orb());

                        java.lang.String arg0 = (java.lang.String)args[0];
                        java.lang.String arg1 = (java.lang.String)args[1];
                        InternalQueryOptions arg2 = (InternalQueryOptions)args[2];
                        InternalQueryCompileOptions arg3 = (InternalQueryCompileOptions)args[3];
                        Map arg4 = (Map)args[4];

                        List copyResult = ((IRepositoryBusiness)servobj.servant).executeQuery(arg0, arg1, arg2, arg3, arg4);
                        // The result is copied back for the same reason: the caller must not hold
                        // a reference into servant-owned state.
                        return (List)Util.copyObject(copyResult, _orb());
                    }
                    catch( Throwable ex )
                    {
                        // Thrown exceptions are copied too; only the three declared checked types
                        // are rethrown as themselves, and anything else goes through
                        // Util.wrapException so it reaches the caller as the RMI mapping of that
                        // throwable.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if( exCopy instanceof ServiceException   )  throw (ServiceException)exCopy;
                        if( exCopy instanceof DataAccessException   )  throw (DataAccessException)exCopy;
                        if( exCopy instanceof InvalidUsageException   )  throw (InvalidUsageException)exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally { _servant_postinvoke(servobj); }
                }
                else continue;
            }
        }
        }
        catch( Throwable thrown ) { throw rethrow$(thrown); }
    }
    
    /**
     * Runs a query identified by a handle instead of query text; otherwise follows the same remote
     * and local paths as executeQuery.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions)
                    throws ServiceException,
                           RemoteException,
                           DataAccessException,
                           InvalidUsageException
    {
        try
        {
        while( true )
        {
            if ( !Util.isLocal(this) )
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // As with executeQuery, the mangled name must match the server's dispatch
                        // name for this three-argument signature.
                        OutputStream out = (OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);

                        out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                        out.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        in = (InputStream)_invoke(out);

                        return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    }
                    catch( ApplicationException ex )
                    {
                        in = (InputStream)ex.getInputStream();
                        // The exception id is read before the value so the stream stays aligned,
                        // as in executeQuery.
                        String id = in.read_string();

                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                            throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch( RemarshalException ex ) { continue; }
                    finally { _releaseReply(in);  }
                }
                catch( SystemException ex ) { throw Util.mapSystemException(ex);       }
            }
            else
            {
                // Same local dispatch as executeQuery: a null servant sends the loop back to check
                // locality again.
                ServantObject servobj = this._servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if( servobj != null )
                {
                    try
                    {
                        // The handle and both option objects are copied so the servant cannot
                        // alter the caller's instances.
                        Object args[] = Util.copyObjects(new Object[] { queryHandle, queryOptions, methodOptions
}, _orb());

                        InternalQueryHandle arg0 = (InternalQueryHandle)args[0];
                        InternalQueryOptions arg1 = (InternalQueryOptions)args[1];
                        InternalMethodOptions arg2 = (InternalMethodOptions)args[2];

                        List copyResult = ((IRepositoryBusiness)servobj.servant).executeQuery2(arg0, arg1, arg2);
                        // The List result is returned as a copy, never the servant's own instance.
                        return (List)Util.copyObject(copyResult, _orb());
                    }
                    catch( Throwable ex )
                    {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if( exCopy instanceof ServiceException   )  throw (ServiceException)exCopy;
                        if( exCopy instanceof DataAccessException   )  throw (DataAccessException)exCopy;
                        if( exCopy instanceof InvalidUsageException   )  throw (InvalidUsageException)exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally { _servant_postinvoke(servobj); }
                }
                else continue;
            }
        }
        }
        catch( Throwable thrown ) { throw rethrow$(thrown); }
    }

    public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, java.util.Vector parameters, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        // isLocal is checked on every call rather than once, because the target can change between
        // remote and co-located over the stub's lifetime.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name carries the mangled parameter types. It must match the
                    // server tie exactly so that the two executeQuery2 overloads stay distinct.
                    // The second argument, true, means a reply is expected.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    // Every class literal is resolved lazily through the static cache fields and
                    // the class$ helper. The first call loads the class by name, and later calls
                    // reuse the cached field.
                    _out.write_value(queryHandle, ((class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                    _out.write_value(queryOptions, ((class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                    _out.write_value(parameters, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    _out.write_value(methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    // When the server raises a declared exception, _invoke throws
                    // ApplicationException and does not return a stream. Only a normal reply
                    // reaches the read of the result below.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.util.List _result;
                    // The result is read as a value of the List interface type. The concrete class
                    // sent by the server is instantiated, so it must be loadable on this side.
                    _result = (java.util.List) _in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    // The reply stream starts with the repository ID of the exception, followed by
                    // the exception value. The ID strings must match the ones the server writes,
                    // character for character.
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    else {
                        // Any repository ID not listed in the branches above becomes
                        // UnexpectedException, with the ID as its message.
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asks for the request to be rebuilt, often after a location forward,
                    // so the whole call is repeated from the start with the same arguments. Each
                    // retry adds a stack frame, and there is no retry limit.
                    return executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
                }
                finally {
                    // This releases the reply stream on every exit path. _in is still null on a
                    // normal request that failed before a reply arrived, and _releaseReply accepts
                    // null.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception) {
                // ORB-level failures are turned into the RemoteException subclass that RMI
                // expects, so callers only see the declared exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // This checks for a co-located servant that implements IRepositoryBusiness. The
            // servant is then cast to that type and called directly, with no marshalling.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null ServantObject means the servant cannot be used locally right now, for example
            // because the object moved or the local call was refused. The call is then retried,
            // and isLocal decides again which path to take.
            if (_so == null) {
               return executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
            }
            try {
                java.lang.Object[] _arguments = new java.lang.Object[]{queryHandle, queryOptions, parameters, methodOptions};
                // Co-located calls still get pass-by-value semantics: the arguments are
                // deep-copied through the ORB so the servant cannot modify the caller's objects.
                // Arguments that share references are copied together and keep that sharing.
                _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
                queryHandle = (com.melreza.xmeta.crud.InternalQueryHandle) _arguments[0];
                queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions) _arguments[1];
                parameters = (java.util.Vector) _arguments[2];
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arguments[3];
                java.util.List _result;
                _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
                // The result is copied too, so later changes the servant makes to the objects it
                // returned are not visible to the caller.
                return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (java.lang.Throwable _exception) {
                // The thrown exception is copied before it is rethrown, so the caller never holds
                // an object the servant can still reach. Types that are not declared, including
                // runtime exceptions and errors, are passed to wrapException.
                java.lang.Throwable _exception_copy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception_copy;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception_copy);
            }
            finally {
                // _servant_postinvoke must pair with every successful _servant_preinvoke,
                // including when the servant throws. If it is skipped, the ORB's per-call state is
                // leaked.
                _servant_postinvoke(_so);
            }
        }
    }

    public java.util.List executeQuery2(java.lang.String ePackageName, java.lang.String queryName, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, java.util.Map parameters, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Strings are mangled as CORBA_WStringValue because RMI-IIOP sends
                    // java.lang.String as a boxed wide-string value type, and the tie uses the
                    // same mangled name.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    _out.write_value(ePackageName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _out.write_value(queryName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _out.write_value(queryOptions, ((class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                    _out.write_value(compileOptions, ((class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
                    // write_value takes a Serializable. A Map that is not Serializable fails here
                    // with ClassCastException before anything is sent.
                    _out.write_value((java.io.Serializable) parameters, ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    _out.write_value(methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.util.List _result;
                    _result = (java.util.List) _in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // This uses the same mangled operation name as the remote request, so local and remote
            // dispatch identify the same overload.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
               return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
            }
            try {
                java.lang.Object[] _arguments = new java.lang.Object[]{ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions};
                // The six arguments are copied in one call, so references shared between them,
                // such as the two strings or entries in the map, are kept in the copies.
                _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
                ePackageName = (java.lang.String) _arguments[0];
                queryName = (java.lang.String) _arguments[1];
                queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions) _arguments[2];
                compileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _arguments[3];
                parameters = (java.util.Map) _arguments[4];
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arguments[5];
                java.util.List _result;
                _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exception_copy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception_copy;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception_copy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void flushCache() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // flushCache has no arguments and no result. The call still waits for a reply,
                    // so that a ServiceException raised on the server can be delivered.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("flushCache", true);
                    _invoke(_out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Retries the whole call after a remarshal request. After it completes
                    // normally, control leaves through the finally block and the method returns,
                    // because the try block's return has already been skipped.
                    flushCache();
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("flushCache", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
               // This falls back to a fresh dispatch when no local servant is available. The
               // explicit return skips the try block, because there is no ServantObject to pass to
               // postinvoke.
               flushCache();
               return;
            }
            // No arguments or result are copied here because there are none. Only a thrown
            // exception needs to be copied.
            try {
                ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).flushCache();
            }
            catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exception_copy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)_exception_copy;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception_copy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }
  public void flushCache2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
    // The loop only repeats after a RemarshalException, meaning the ORB asked for the request to
    // be sent again. Every other outcome returns or throws.
    do {
      if(Util.isLocal(this))
      {
        // Local path: when the servant lives in the same ORB, the call goes straight to the object
        // through preinvoke instead of marshalling. A null result means the local call is not
        // allowed now, and the loop falls through to the remote path on the next pass.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("flushCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
        if (so != null)
        {
          try {
            
            // Arguments are copied through the ORB before the local call, so the servant gets the
            // same copy semantics a remote caller would get and cannot change the caller's object.
            methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(methodOptions, _orb());
            
            ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).flushCache2(methodOptions);
            return;
          }
          catch (java.lang.Throwable ex) {
            // The exception is copied for the same reason as the arguments. Only the declared
            // checked types are rethrown as they are; anything else is wrapped so the caller sees
            // a RemoteException form.
            Object copied = Util.copyObject(ex, _orb());
            if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)copied;
            }
            throw Util.wrapException((Throwable)copied);
          }
          finally  { 
           // Post-invoke must run after every preinvoke that returned a servant, whether the call
           // returned or threw, or the servant stays held.
           _servant_postinvoke(so); }
         } }
        else
        { InputStream in = null;
          try { OutputStream out = 
            (OutputStream)_request("flushCache2",true);
            out.write_value(methodOptions, 
              (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions") : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
            // The reply stream of a void method is not read, so `in` stays null here and releasing
            // it in finally is a no-op.
            _invoke(out);


            return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          // An application exception reply starts with the repository id string, and that id
          // decides which value type to read next. The strings must match the ids the server
          // writes, or the typed exception is lost.
          String id = in.read_string();
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException") : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
          }

          // Any reply id other than the ones checked above is not a declared exception of this
          // method, so it surfaces as UnexpectedException carrying the id string instead of a
          // typed exception.
          throw new java.rmi.UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // the request has to be sent again
      } catch (org.omg.CORBA.SystemException ex) {
        
        // CORBA system errors are turned into the matching RMI exception types so callers only
        // deal with RemoteException and its subclasses.
        throw Util.mapSystemException(ex);
      } finally {
        // The reply stream is released on every exit path, including a remarshal retry, before the
        // next pass of the loop sends a new request.
        _releaseReply(in);
      } }
      
    } while(true);
    } catch (Throwable thrown) {
      // Any throwable that escapes the loop goes through rethrow$, so unchecked errors and the
      // declared checked exceptions reach the caller unchanged by this outer handler.
      throw rethrow$(thrown);
    }
  }
  public java.util.Collection getAllLockInfo(String packagePrefix) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
    do {
      if(Util.isLocal(this))
      {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
        if (so != null)
        {
          try {
            
            // The servant's result is copied before it is returned, so the caller never shares the
            // servant's collection.
            return (java.util.Collection)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getAllLockInfo(packagePrefix), _orb());
          }
          catch (java.lang.Throwable ex) {
            Object copied = Util.copyObject(ex, _orb());
            if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)copied;
            }
            throw Util.wrapException((Throwable)copied);
          }
          finally  { 
           _servant_postinvoke(so); }
         } }
        else
        { InputStream in = null;
          try { OutputStream out = 
            (OutputStream)_request("getAllLockInfo",true);
            // Arguments are written with write_value in the same order the server reads them.
            // Reordering them or changing the declared class breaks the wire format.
            out.write_value(packagePrefix, 
              (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
            in = (InputStream)_invoke(out);
            java.util.Collection __result = null;
            // The result is read as a value typed Collection, and it may be null if the server
            // wrote null.
            __result = 
              (java.util.Collection)in.read_value((class$java$util$Collection == null ? class$java$util$Collection = class$("java.util.Collection") : class$java$util$Collection));
            return __result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException") : class$com$melreza$xmeta$exception$data$DataAccessException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException") : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
          }

          throw new java.rmi.UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // the request has to be sent again
      } catch (org.omg.CORBA.SystemException ex) {
        
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      } }
      
    } while(true);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  public java.util.Collection getAllLockInfo2(String packagePrefix,com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
    do {
      if(Util.isLocal(this))
      {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
        if (so != null)
        {
          try {
            
            // Both arguments are copied in one copyObjects call, so an object reached from both
            // packagePrefix and methodOptions stays shared in the copies, as it would after real marshalling.
            Object[] args = Util.copyObjects(new Object[] {packagePrefix,methodOptions}, _orb());
            packagePrefix = (String)args[0];
            methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
            
            return (java.util.Collection)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getAllLockInfo2(packagePrefix,methodOptions), _orb());
          }
          catch (java.lang.Throwable ex) {
            Object copied = Util.copyObject(ex, _orb());
            if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)copied;
            }
            throw Util.wrapException((Throwable)copied);
          }
          finally  { 
           _servant_postinvoke(so); }
         } }
        else
        { InputStream in = null;
          try { OutputStream out = 
            (OutputStream)_request("getAllLockInfo2",true);
            out.write_value(packagePrefix, 
              (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
            out.write_value(methodOptions, 
              (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions") : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
            in = (InputStream)_invoke(out);
            java.util.Collection __result = null;
            __result = 
              (java.util.Collection)in.read_value((class$java$util$Collection == null ? class$java$util$Collection = class$("java.util.Collection") : class$java$util$Collection));
            return __result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException") : class$com$melreza$xmeta$exception$data$DataAccessException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException") : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
          }

          throw new java.rmi.UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // the request has to be sent again
      } catch (org.omg.CORBA.SystemException ex) {
        
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      } }
      
    } while(true);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

	/**
	 * @see com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness#getAllLockedObjects(String)
	 */
	public Vector getAllLockedObjects(String packagePrefix) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		try {
		while(true) {
			// The stub chooses per call between marshalling over the wire and calling a co-located
			// servant directly; each branch keeps the same by-value argument and result semantics.
			if(!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// The true flag asks for a reply, so _invoke blocks until the result or an
						// exception arrives.
						OutputStream out = 	(OutputStream)_request("getAllLockedObjects", true);
						// Arguments are written in declaration order and must match what the
						// skeleton reads for this operation name.
						out.write_value((Serializable)packagePrefix, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						in = 				(InputStream)_invoke(out);
						Vector $result = 	(Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector
								: (class$java$util$Vector = class$("java.util.Vector")));
						return $result;
					}
					catch(ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						// The reply carries a repository id before the exception body; only these
						// three ids map to the declared checked exceptions, and any other id
						// surfaces as UnexpectedException carrying that id.
						if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw(ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw(DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
									? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw(InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
									? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else
							throw new UnexpectedException(_id);
					}
					catch(RemarshalException ex) {
						// A RemarshalException means the ORB wants the request sent again, for
						// example after a location forward, so the loop rebuilds and resends the
						// whole request rather than failing.
						continue;
					}
				}
				catch(SystemException ex) {
					// CORBA system exceptions are turned into their RemoteException equivalents so
					// callers only see the declared RMI exception types.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Runs on every exit from the remote branch, including return, throw and
					// continue, so each reply stream is handed back to the ORB; in may still be
					// null here if the request failed before a reply arrived.
					_releaseReply(in);
				}
			}
			else {
				// The servant is looked up by operation name against IRepositoryBusiness, and the
				// cast at the call below relies on that interface.
				ServantObject _so = _servant_preinvoke("getAllLockedObjects",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
						? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means the object cannot be called in-process after all, so the
				// loop goes around again and re-checks isLocal, usually taking the remote path.
				if(_so == null)
					continue;  
				try {
					// The result is copied through the ORB so the caller gets pass-by-value
					// semantics even in-process, and cannot share mutable state with the servant.
					Vector $result = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).getAllLockedObjects(packagePrefix), _orb());
					return $result;
				}
				catch(Throwable ex) {
					// Exceptions are copied as well, for the same reason, before being matched
					// against the declared types; anything undeclared is wrapped by
					// Util.wrapException.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof ServiceException)
						throw(ServiceException)exCopy;
					else if(exCopy instanceof DataAccessException)
						throw(DataAccessException)exCopy;
					else if(exCopy instanceof InvalidUsageException)
						throw(InvalidUsageException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally {
					// Must pair with every non-null _servant_preinvoke, whatever the outcome of
					// the call.
					_servant_postinvoke(_so);
				}
			}
		}
		}
		catch(Throwable undeclared$) {
			// rethrown unchanged, without wrapping
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * @see com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness#getAllLockedObjects2(String, InternalMethodOptions)
	 */
	public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		try {
		while(true) {
			if(!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = 	(OutputStream)_request("getAllLockedObjects2", true);
						out.write_value((Serializable)packagePrefix, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						// The second argument follows packagePrefix; changing this order breaks the
						// server side reading the request.
						out.write_value((Serializable)methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
								? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
								: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = 				(InputStream)_invoke(out);
						Vector $result = 	(Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector
								: (class$java$util$Vector = class$("java.util.Vector")));
						return $result;
					}
					catch(ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw(ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw(DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
									? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw(InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
									? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else
							throw new UnexpectedException(_id);
					}
					catch(RemarshalException ex) {
						continue;
					}
				}
				catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getAllLockedObjects2",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
						? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(_so == null)
					continue;  
				try {
					// Both arguments are copied together in one copyObjects call, so references
					// shared between them stay shared in the copies, as they would after
					// marshalling.
					Object _args[] = Util.copyObjects(new Object[] { packagePrefix, methodOptions}, _orb());
					Vector $result = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).getAllLockedObjects2(((String)_args[0]), ((InternalMethodOptions)_args[1])), _orb());
					return $result;
				}
				catch(Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof ServiceException)
						throw(ServiceException)exCopy;
					else if(exCopy instanceof DataAccessException)
						throw(DataAccessException)exCopy;
					else if(exCopy instanceof InvalidUsageException)
						throw(InvalidUsageException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		}
		catch(Throwable undeclared$) {
			// rethrown unchanged, without wrapping
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * @see com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness#getClassInfoByRid(Collection)
	 */
	public Map getClassInfoByRid(Collection rids) throws ServiceException, RemoteException
	{
		try {
		while(true) {
			if(!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = 	(OutputStream)_request("getClassInfoByRid", true);
						out.write_value((java.io.Serializable)rids, class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						in = 				(InputStream)_invoke(out);
						Map $result = 		(Map)in.read_value(class$java$util$Map != null ? class$java$util$Map
								: (class$java$util$Map = class$("java.util.Map")));
						return $result;
					}
					catch(ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						// This operation declares only ServiceException, so any other exception id
						// is reported as UnexpectedException.
						if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw(ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else
							throw new UnexpectedException(_id);
					}
					catch(RemarshalException ex) {
						continue;
					}
				}
				catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getClassInfoByRid",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
						? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(_so == null)
					continue;  
				try {
					// The collection argument is copied before the servant sees it, so the servant
					// cannot change the caller's collection.
					Collection rids$copy = (Collection)Util.copyObject(rids, _orb());
					Map $result = (Map)Util.copyObject(((IRepositoryBusiness)_so.servant).getClassInfoByRid(rids$copy), _orb());
					return $result;
				}
				catch(Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof ServiceException)
						throw(ServiceException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		}
		catch(Throwable undeclared$) {
			// rethrown unchanged, without wrapping
			throw rethrow$(undeclared$);
		}
	}

    public Map getClassInfoByRid2 (Collection rids, InternalMethodOptions methodOptions)
        throws ServiceException, InvalidUsageException, RemoteException
    {
        // The loop exists only for retries: a RemarshalException on the remote path or a null
        // servant on the local path restarts the call; every other outcome returns or throws.
        while (true) {
            // Stays inside the loop so each retry re-decides between the remote and the in-process
            // path.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The true flag asks for a reply; the operation name must equal the one
                        // the skeleton dispatches on.
                        OutputStream out = (OutputStream)_request("getClassInfoByRid2",true);
                        // Argument order and declared types must match what the server reads. The
                        // cast to Serializable throws ClassCastException for a collection that is
                        // not serializable.
                        out.write_value((Serializable)rids,(class$java$util$Collection !=null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions !=null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        Map result = (Map)in.read_value(class$java$util$Map !=null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // The reply carries the repository id of the thrown exception first; the
                        // id must be read before the exception value, and must match the ids the
                        // server writes exactly, including the version suffix.
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException !=null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException !=null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // Any id not declared for this method is reported as UnexpectedException
                        // carrying the id, so callers still see a RemoteException subtype.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // release the reply, then send the request again
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to the matching java.rmi exception so the
                    // method keeps its RemoteException contract.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including the remarshal retry, so the reply stream is
                    // released before the request is resent; in may still be null here if the
                    // failure happened before a reply arrived.
                    _releaseReply(in);
                }
            } else {
                // The servant is requested as IRepositoryBusiness, so it must implement that
                // interface for the cast below to succeed.
                ServantObject so = _servant_preinvoke("getClassInfoByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means the local object can no longer serve in-process (for
				// example it moved or became remote), so the loop retries and Util.isLocal is
				// checked again, possibly taking the remote path.
				if(so==null) continue;
                try {
                    // Arguments are copied through the ORB so the servant sees pass-by-value
                    // semantics as over the wire; without this the servant could mutate the
                    // caller's collection and options. copyObjects copies both together so shared
                    // references between them stay shared.
                    Object copies[] = Util.copyObjects(new Object[] {rids,methodOptions},_orb());
                    rids = (Collection)copies[0];
                    methodOptions = (InternalMethodOptions)copies[1];
                    Map result = ((IRepositoryBusiness)so.servant).getClassInfoByRid2(rids,methodOptions);
                    // The result is copied back for the same reason: the caller must not share
                    // mutable state with the servant.
                    return (Map)Util.copyObject(result,_orb());
                } catch(Throwable ex) {
                    // The exception is copied like any return value; only the declared checked
                    // types are rethrown as-is, everything else is wrapped by Util.wrapException
                    // into a RemoteException or rethrown if unchecked.
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
                    if (exCopy instanceof InvalidUsageException) throw (InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Always pairs with the preinvoke above, whether the call returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same protocol as getClassInfoByRid2, with one argument and DataAccessException in place of
     * InvalidUsageException.
     */
    public LockInfo getLockInfo (EObjectMemento memento)
        throws ServiceException, RemoteException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getLockInfo",true);
                        out.write_value(memento,(class$com$melreza$xmeta$emf$util$EObjectMemento !=null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        in = (InputStream)_invoke(out);
                        LockInfo result = (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo !=null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException !=null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        // DataAccessException is declared here, so its id is recognised;
                        // InvalidUsageException is not and would arrive as UnexpectedException.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // release the reply, then send the request again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getLockInfo",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(so==null) continue;
                try {
                    // A single argument needs no shared-reference handling, so copyObject is
                    // enough.
                    memento = (EObjectMemento)Util.copyObject(memento,_orb());
                    LockInfo result = ((IRepositoryBusiness)so.servant).getLockInfo(memento);
                    return (LockInfo)Util.copyObject(result,_orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
                    if (exCopy instanceof DataAccessException) throw (DataAccessException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Declares all three application exceptions, so the reply id is checked against each of them
     * in turn.
     */
    public LockInfo getLockInfo2 (EObjectMemento memento, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getLockInfo2",true);
                        out.write_value(memento,(class$com$melreza$xmeta$emf$util$EObjectMemento !=null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions !=null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        LockInfo result = (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo !=null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException !=null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException !=null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // release the reply, then send the request again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getLockInfo2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(so==null) continue;
                try {
                    // Both arguments are copied in one call so an object reachable from both stays
                    // a single copy.
                    Object copies[] = Util.copyObjects(new Object[] {memento,methodOptions},_orb());
                    memento = (EObjectMemento)copies[0];
                    methodOptions = (InternalMethodOptions)copies[1];
                    LockInfo result = ((IRepositoryBusiness)so.servant).getLockInfo2(memento,methodOptions);
                    return (LockInfo)Util.copyObject(result,_orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
                    if (exCopy instanceof DataAccessException) throw (DataAccessException)exCopy;
                    // Order of these checks matters only if one exception type extends another;
                    // the first match wins.
                    if (exCopy instanceof InvalidUsageException) throw (InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

	public ModelArtifact getModelArtifact(String ePackageName, String artifactName) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// A null servant from preinvoke means the object cannot be served in-process
					// right now, so the loop goes round again and re-checks isLocal, possibly
					// taking the remote path.
					ServantObject so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so != null) {
						try {
							// Only the result is copied here. Both arguments are Strings, which
							// are immutable, so the servant cannot change anything the caller
							// holds.
							ModelArtifact modelArtifact = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) so.servant).getModelArtifact(ePackageName, artifactName), _orb());
							return modelArtifact;
						} catch (Throwable ex) {
							// The exception is copied too, so the caller sees the same by-value
							// result as a remote throw. The instanceof chain then needs the copy,
							// not the original.
							ex = (Throwable) Util.copyObject(ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException) ex;
							else if (ex instanceof InvalidUsageException)
								throw (InvalidUsageException) ex;
							else if (ex instanceof DataAccessException)
								throw (DataAccessException) ex;
							else
								throw Util.wrapException(ex);
						} finally {
							// Every successful preinvoke must be paired with postinvoke, even when
							// the servant throws, so this sits in finally.
							_servant_postinvoke(so);
						}
					}
				} else {
					InputStream in = null;
					try {
						// The true flag asks for a reply, so _invoke blocks until the result or an
						// exception arrives.
						OutputStream out = (OutputStream) _request("getModelArtifact", true);
						// Arguments are written in declaration order, and the servant side reads
						// them in the same order. Reordering these writes breaks the call.
						out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						// The result is read as a value type of the declared class. A null result
						// comes back as null.
						ModelArtifact modelArtifact = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return modelArtifact;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The reply body begins with the exception's repository id string. It must
						// be read before the value, and it is matched exactly against the ids of
						// the declared exceptions. Any other id becomes an UnexpectedException
						// carrying that id.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException rm) {
						// A remarshal request from the ORB means the request must be rebuilt and
						// sent again, for example after a location forward. Going round the loop
						// repeats the isLocal check and rewrites all arguments.
						continue;
					} catch (SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses so
						// callers only deal with the declared RMI exceptions.
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every exit, including the ApplicationException path where
						// in was reassigned and the remarshal path. It is still called when in is
						// null, for example when _request or _invoke threw before a reply existed.
						_releaseReply(in);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Every throwable, including those thrown on purpose above, passes through rethrow$
			// before it leaves the method.
			throw rethrow$(undeclared);
		}
	}

	public ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so != null) {
						try {
							// All three arguments are copied in one call so that any object shared
							// among them stays shared in the copies. The servant then cannot
							// change the caller's options object, which matches pass-by-value over
							// the wire.
							Object[] copies = Util.copyObjects(new Object[] { ePackageName, artifactName, methodOptions }, _orb());
							ePackageName = (String) copies[0];
							artifactName = (String) copies[1];
							methodOptions = (InternalMethodOptions) copies[2];
							ModelArtifact modelArtifact = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) so.servant).getModelArtifact2(ePackageName, artifactName, methodOptions), _orb());
							return modelArtifact;
						} catch (Throwable ex) {
							ex = (Throwable) Util.copyObject(ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException) ex;
							else if (ex instanceof InvalidUsageException)
								throw (InvalidUsageException) ex;
							else if (ex instanceof DataAccessException)
								throw (DataAccessException) ex;
							else
								throw Util.wrapException(ex);
						} finally {
							// Paired with the preinvoke above on every exit from the try.
							_servant_postinvoke(so);
						}
					}
				} else {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getModelArtifact2", true);
						out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// The options object goes third, after both strings, and is marshalled by
						// value.
						out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream) _invoke(out);
						ModelArtifact modelArtifact = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return modelArtifact;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The repository id comes first in the exception reply. Only the declared
						// exceptions are recognised.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException rm) {
						// Retry: the request is rebuilt from the start.
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws ServiceException, RemoteException, InvalidUsageException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so != null) {
						try {
							// The handle is copied before the call so that changes the servant
							// makes to it never reach the caller's instance.
							InternalQueryHandle internalQueryHandle = (InternalQueryHandle) Util.copyObject(queryHandle, _orb());
							Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) so.servant).getQueryInputParameters(internalQueryHandle), _orb());
							return vector;
						} catch (Throwable ex) {
							ex = (Throwable) Util.copyObject(ex, _orb());
							// This method declares no DataAccessException, so one thrown by the
							// servant falls through to wrapException.
							if (ex instanceof ServiceException)
								throw (ServiceException) ex;
							else if (ex instanceof InvalidUsageException)
								throw (InvalidUsageException) ex;
							else
								throw Util.wrapException(ex);
						} finally {
							_servant_postinvoke(so);
						}
					}
				} else {
					// Starts as null so the finally block can release it even when no reply was
					// obtained.
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getQueryInputParameters", true);
						out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						in = (InputStream) _invoke(out);
						// The parameter list comes back as a by-value Vector, a new instance for
						// each call.
						Vector vector = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						return vector;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// Only the two declared exception ids are recognised. Anything else
						// becomes an UnexpectedException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException rm) {
						// Retry: the handle is written again into a fresh request.
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

  public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQueryInputParameters2", true);
            // write_value needs the declared parameter type, not the runtime class, to encode the
            // value as the interface signature describes.
            out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            Vector __result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = in.read_string();
            // The repository id string selects which declared exception type to read back; it must
            // match the id the server side writes, or the call ends in UnexpectedException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            else
              throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            // A remarshal request means the ORB wants the call sent again, for example after a
            // location forward; the method simply calls itself, so the new attempt redoes the
            // local-or-remote check.
            return getQueryInputParameters2(queryHandle, methodOptions);
          }
          finally {
            // The reply stream is released on every exit, including exceptions and remarshal; in
            // stays null when the request fails before _invoke returns.
            _releaseReply(in);
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          // CORBA system exceptions are mapped to the RemoteException subclasses that callers of a
          // Remote interface expect.
          throw Util.mapSystemException(ex);
        }
      }
      else {
        // The servant is looked up under IRepositoryBusiness, not IOperationalRepositoryBusiness,
        // and the servant is cast to that type below; the servant must implement it or the cast
        // fails.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryInputParameters2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // A null servant object means the local fast path is not allowed for this call, so the
        // call is retried and takes the path chosen by the fresh isLocal check.
        if (so == null)
          return getQueryInputParameters2(queryHandle, methodOptions);
        try {
          // Arguments are copied together in one call so that shared references between handle and
          // options stay shared in the copies, as they would after a real marshal.
          Object[] copies = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
          queryHandle = (InternalQueryHandle) copies[0];
          methodOptions = (InternalMethodOptions) copies[1];
          Vector __result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getQueryInputParameters2(queryHandle, methodOptions);
          // The result is copied too, so the caller cannot alter state held by the local servant;
          // getQueryStatus skips this because a String is immutable.
          return (Vector) Util.copyObject(__result, _orb());
        }
        catch (Throwable ex) {
          // The exception is copied before it is thrown so the caller never holds an object the
          // servant may still reference, matching the remote path where exceptions arrive
          // deserialized.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException)
            throw (ServiceException) exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException) exCopy;
          // Any other exception from the servant is wrapped so only declared checked exceptions or
          // runtime ones leave the method.
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable undeclared$) {
      // This catch covers the whole method so that checked throwables outside the declared list
      // are passed to rethrow$ rather than escaping unchecked.
      throw rethrow$(undeclared$);
    }
  }

  public String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQueryStatus", true);
            out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            String __result = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = in.read_string();
            // getQueryStatus declares only ServiceException, so unlike the two-argument methods
            // there is no InvalidUsageException branch here.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            else
              throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            return getQueryStatus(queryHandle);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null)
          return getQueryStatus(queryHandle);
        try {
          // A single argument is copied with copyObject rather than copyObjects.
          queryHandle = (InternalQueryHandle) Util.copyObject(queryHandle, _orb());
          String __result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getQueryStatus(queryHandle);
          return __result;
        }
        catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException)
            throw (ServiceException) exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQueryStatus2", true);
            out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            String __result = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            else
              throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            return getQueryStatus2(queryHandle, methodOptions);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null)
          return getQueryStatus2(queryHandle, methodOptions);
        try {
          Object[] copies = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
          queryHandle = (InternalQueryHandle) copies[0];
          methodOptions = (InternalMethodOptions) copies[1];
          String __result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getQueryStatus2(queryHandle, methodOptions);
          return __result;
        }
        catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException)
            throw (ServiceException) exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException) exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Only ServiceException and RemoteException reach the caller; any other checked throwable is
     * handed to rethrow$.
     */
    public String getRegisteredEPackage(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The second argument asks for a reply, so _invoke blocks until the
                            // server answers or raises.
                            OutputStream _out = (OutputStream) _request("getRegisteredEPackage", true);
                            // The argument is written as a value type; the server reads arguments
                            // in this same order, so order must match the remote signature.
                            _out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _in = (InputStream) _invoke(_out);
                            String _result = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // A user exception arrives as a stream that starts with its repository
                            // id; reading the id first positions the stream at the exception body.
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // Only the ServiceEx id maps to a declared exception; any other id is
                            // reported as UnexpectedException carrying that id.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            // RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward, so the loop restarts and rebuilds
                            // the request.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers see RMI semantics.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // The reply stream is released on every path, including when _in is still
                        // null because _invoke failed before returning one.
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot go ahead now; the loop retries
                    // and isLocal is checked again, possibly switching to the remote path.
                    if (_so == null)
                        continue;
                    try {
                        // The String argument is passed without copying because strings are
                        // immutable, so the servant cannot change the caller's value.
                        return ((IRepositoryBusiness) _so.servant).getRegisteredEPackage(ePackageNsUri);
                    } catch (Throwable ex) {
                        // The thrown exception is copied so the caller never shares an object with
                        // the servant, matching what a remote call would give.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        // Anything not declared, including runtime errors, is wrapped so it
                        // surfaces like a remote failure.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Postinvoke must follow every successful preinvoke so the ORB can release
                        // the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Errors from the loop that are not already declared exceptions end up here.
            throw rethrow$(undeclared$);
        }
    }

    public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _orbOut = (OutputStream) _request("getRegisteredEPackage2", true);
                            _orbOut.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _orbOut.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_orbOut);
                            String result = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            return result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null)
                        continue;
                    try {
                        // Both arguments are copied together in one call so shared references
                        // between them stay shared in the copies, as they would after marshalling.
                        Object _copy[] = Util.copyObjects(new Object[] { ePackageNsUri, methodOptions }, _orb());
                        String result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackage2((String) _copy[0], (InternalMethodOptions) _copy[1]);
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List getRegisteredEPackageAndDependencies(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) _request("getRegisteredEPackageAndDependencies", true);
                            _out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _in = (InputStream) _invoke(_out);
                            List _result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null)
                        continue;
                    try {
                        List _result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri);
                        // The returned list is mutable, so it is copied before it reaches the
                        // caller; a plain String result needs no copy.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _orbOut = (OutputStream) _request("getRegisteredEPackageAndDependencies2", true);
                            _orbOut.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _orbOut.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_orbOut);
                            List result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied before the call so the servant cannot change the
                        // caller's InternalMethodOptions or list.
                        Object _copy[] = Util.copyObjects(new Object[] { ePackageNsUri, methodOptions }, _orb());
                        List _result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageAndDependencies2((String) _copy[0], (InternalMethodOptions) _copy[1]);
                        // The result is copied after the servant returns, so the caller's list is
                        // never the servant's own object.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.List getRegisteredEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        in = (InputStream) _invoke(_request("getRegisteredEPackageNames", true));

                        // The reply body is a single valuetype decoded as java.util.List. The
                        // class is resolved lazily and cached in a static field, so the lookup
                        // happens only once per class.
                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            // The repository id read first tells which declared exception follows
                            // in the stream. Only ServiceException is declared. Any other id turns
                            // into UnexpectedException, which carries the raw id as its message.
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            // A system error while unmarshalling the application exception is also
                            // mapped to its RemoteException form, so callers never see raw CORBA
                            // exceptions.
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        // RemarshalException means the ORB asks for the request to be sent again,
                        // for example after a location forward. The loop starts over and builds a
                        // fresh request. There is no retry limit here.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply stream is released even when `in` is still null or an
                        // exception is thrown. If this were skipped, the ORB would keep the reply
                        // buffer.
                        _releaseReply(in);
                    }

                } else {
                    // The servant is looked up against IRepositoryBusiness, not
                    // IOperationalRepositoryBusiness, so the local servant must implement that
                    // interface for the cast below to succeed.
                    ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        // A null servant can mean the object is no longer local. The loop then
                        // re-checks Util.isLocal and may fall back to the remote path.
                        continue;
                    }

                    try {
                        // The result is copied before it is returned, so the caller gets the same
                        // by-value semantics as a remote call and cannot change the servant's own
                        // list.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredEPackageNames(), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        // The exception is copied for the same reason as the result. A
                        // ServiceException keeps its declared type, and anything else is wrapped
                        // the way a remote failure would be.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // This runs on return, on throw and on copy failure. It pairs with the
                        // preinvoke, so every servant obtained is handed back.
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This method behaves the same as getRegisteredEPackageNames, with a different operation name.
     */
    public java.util.List getRegisteredPersistentEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        in = (InputStream) _invoke(_request("getRegisteredPersistentEPackageNames", true));

                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        // The request is sent again on the ORB's demand, as in the first method.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply is released on every exit path.
                        _releaseReply(in);
                    }

                } else {
                    ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        // With no local servant, the loop re-checks locality and retries.
                        continue;
                    }

                    try {
                        // The result is copied to keep by-value semantics.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames(), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as getRegisteredEPackageNames, but the options argument is marshalled as a
     * valuetype. A null methodOptions is written as a null value.
     */
    public java.util.List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getRegisteredEPackageNames2", true);

                        // The argument must be written before _invoke sends the request. Writing
                        // it afterwards would send a request without its argument.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        // The request is sent again, with methodOptions marshalled afresh on each pass.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        _releaseReply(in);
                    }

                } else {
                    ServantObject so = _servant_preinvoke("getRegisteredEPackageNames2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        continue;
                    }

                    try {
                        // The argument is copied before the local call so the servant cannot
                        // change the caller's options object. The copy is made inside the try, so
                        // a copy failure is reported like a servant exception.
                        com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) Util.copyObject(methodOptions, _orb());

                        // The result is copied as well, so neither side shares mutable state.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(methodOptionsCopy), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        // The exception is copied, then either rethrown as ServiceException or
                        // wrapped.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This behaves the same as getRegisteredEPackageNames2, with a different operation name.
     */
    public java.util.List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getRegisteredPersistentEPackageNames2", true);

                        // The options value must be written before the request is invoked.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        _releaseReply(in);
                    }

                } else {
                    ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        continue;
                    }

                    try {
                        // The argument is copied before the local call to keep by-value semantics.
                        com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) Util.copyObject(methodOptions, _orb());

                        // The result is copied so it is not shared with the servant.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(methodOptionsCopy), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                boolean isStale2ResultVar;
                // Util.isLocal is re-checked on every pass of the loop, so a stub that stops being
                // local after a retry falls through to the ORB path below.
                if(Util.isLocal(this)) {
                    ServantObject object = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the servant cannot be used in-process for this
                    // call, so the loop goes round again and tries the remote path instead of
                    // failing.
                    if(object == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one call so that objects shared between
                        // request and options stay shared in the copies, and the servant cannot
                        // change the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[]{request, methodOptions}, this._orb());
                        InternalIsStaleRequest requestCopy = (InternalIsStaleRequest)copies[0];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[1];
                        boolean servantResult = ((IRepositoryBusiness)object.servant).isStale2(requestCopy, methodOptionsCopy);
                        // A boolean result is a value, so unlike the Vector-returning methods
                        // nothing is copied on the way back.
                        boolean stale = servantResult;
                        return stale;
                    } catch (Throwable thrown) {
                        Throwable original = thrown;

                        // The thrown object is copied before it reaches the caller, so the caller
                        // never holds a reference into the servant's own state.
                        Throwable copy = (Throwable)Util.copyObject(original, this._orb());
                        // Only the three declared checked exceptions are rethrown as they are;
                        // anything else goes through Util.wrapException, which turns it into an
                        // unchecked or remote form the caller can receive.
                        if(!(copy instanceof ServiceException)) {
                            if(!(copy instanceof DataAccessException)) {
                                if(!(copy instanceof InvalidUsageException)) {
                                    throw Util.wrapException(copy);
                                }

                                throw (InvalidUsageException)copy;
                            }

                            throw (DataAccessException)copy;
                        }

                        throw (ServiceException)copy;
                    } finally {
                        // postinvoke must run on every exit from the local branch, including the
                        // return and every throw, to balance the earlier preinvoke.
                        this._servant_postinvoke(object);
                    }
                }

                // Kept outside the inner try so the finally block can release whichever reply
                // stream was last assigned, whether from the normal reply or from the exception
                // reply.
                InputStream in = null;

                try {
                    try {
                        // The true flag asks for a reply; the ORB must wait for the outcome to
                        // return a result or raise one of the declared exceptions.
                        OutputStream out = (OutputStream)this._request("isStale2", true);
                        // Arguments must be written in the same order the skeleton reads them:
                        // request first, then options.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null?class$com$melreza$xmeta$crud$InternalIsStaleRequest:(class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)this._invoke(out);
                        isStale2ResultVar = in.read_boolean();
                        boolean result = isStale2ResultVar;
                        return result;
                    } catch (ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        // The exception reply starts with the repository id string, which decides
                        // the type to read next. The rest of the stream is only valid for that
                        // type.
                        String id = in.read_string();
                        // These ids must match the ones the server side writes for each exception.
                        // A mismatch lands in the UnexpectedException branch below.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        // An id that matches none of the declared exceptions is reported with the
                        // id as its message, and the unread body is dropped.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                    }
                } catch (SystemException systemException) {
                    // CORBA system exceptions become the matching RemoteException subclass, so
                    // callers only see RMI-style failures.
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Runs on success, failure and remarshal alike, so each reply stream is
                    // released before the next attempt; in may still be null if no reply was
                    // received.
                    this._releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            // This is the last net for anything thrown in the method. rethrow$ decides what the
            // caller finally gets, and the declared exceptions thrown above pass through here too.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same local-or-remote pattern as isStale2, with a single argument and a Vector result.
     */
    public Vector loadByRid(InternalLoadRequest request) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        try {
            while(true) {
                Vector loadByRidResultVar;
                if(Util.isLocal(this)) {
                    ServantObject object = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(object == null) {
                        continue;
                    }

                    try {
                        // Only one argument, so copyObject is enough and copyObjects is not
                        // needed.
                        InternalLoadRequest requestCopy = (InternalLoadRequest)Util.copyObject(request, this._orb());
                        // The returned Vector is copied too, so the caller cannot alias anything
                        // the servant keeps after the call.
                        Vector servantResult = (Vector)Util.copyObject(((IRepositoryBusiness)object.servant).loadByRid(requestCopy), this._orb());
                        Vector vector = servantResult;
                        return vector;
                    } catch (Throwable thrown) {
                        Throwable original = thrown;

                        Throwable copy = (Throwable)Util.copyObject(original, this._orb());
                        if(!(copy instanceof ServiceException)) {
                            if(!(copy instanceof DataAccessException)) {
                                if(!(copy instanceof InvalidUsageException)) {
                                    throw Util.wrapException(copy);
                                }

                                throw (InvalidUsageException)copy;
                            }

                            throw (DataAccessException)copy;
                        }

                        throw (ServiceException)copy;
                    } finally {
                        this._servant_postinvoke(object);
                    }
                }

                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("loadByRid", true);
                        // A single argument is written, matching the one-argument server signature
                        // of loadByRid.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null?class$com$melreza$xmeta$crud$InternalLoadRequest:(class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        in = (InputStream)this._invoke(out);
                        // The Vector comes back as a value type, so its elements must be types the
                        // receiving side can unmarshal.
                        loadByRidResultVar = (Vector)in.read_value(class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));

                        Vector result = loadByRidResultVar;
                        return result;
                    } catch (ApplicationException appException) {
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
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Like loadByRid but also passes options. The argument order here and in the copy must stay
     * request, then options.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        try {
            while(true) {
                Vector loadByRid2ResultVar;
                if(Util.isLocal(this)) {
                    ServantObject object = _servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(object == null) {
                        continue;
                    }

                    try {
                        // Request and options are copied together so references shared between
                        // them stay shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{request, methodOptions}, this._orb());
                        InternalLoadRequest requestCopy = (InternalLoadRequest)copies[0];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[1];
                        // The servant's result is copied before it is returned, so the caller gets
                        // its own Vector instead of the servant's object.
                        Vector servantResult = (Vector)Util.copyObject(((IRepositoryBusiness)object.servant).loadByRid2(requestCopy, methodOptionsCopy), this._orb());
                        Vector vector = servantResult;
                        return vector;
                    } catch (Throwable thrown) {
                        Throwable original = thrown;

                        Throwable copy = (Throwable)Util.copyObject(original, this._orb());
                        if(!(copy instanceof ServiceException)) {
                            if(!(copy instanceof DataAccessException)) {
                                if(!(copy instanceof InvalidUsageException)) {
                                    throw Util.wrapException(copy);
                                }

                                throw (InvalidUsageException)copy;
                            }

                            throw (DataAccessException)copy;
                        }

                        throw (ServiceException)copy;
                    } finally {
                        this._servant_postinvoke(object);
                    }
                }

                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("loadByRid2", true);
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null?class$com$melreza$xmeta$crud$InternalLoadRequest:(class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        // options is written after request, matching the order of the parameters
                        // in loadByRid2.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)this._invoke(out);
                        loadByRid2ResultVar = (Vector)in.read_value(class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));

                        Vector result = loadByRid2ResultVar;
                        return result;
                    } catch (ApplicationException appException) {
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
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The retry loop exits only by return or throw. A RemarshalException, or a null ServantObject
     * from _servant_preinvoke, sends control back to the top so the call is re-dispatched,
     * possibly switching between the remote and local paths.
     */
    public java.util.Vector lockObjects(java.util.List objectsToLockMementos) throws ServiceException, java.rmi.RemoteException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out =
                                (OutputStream) _request("lockObjects", true);

                            // The cast to Serializable means a List implementation that is not
                            // Serializable fails here with a ClassCastException before anything is
                            // sent.
                            _out.write_value((java.io.Serializable) objectsToLockMementos, class$java$util$List == null? (class$java$util$List = class$("java.util.List")) : class$java$util$List);

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            return (java.util.Vector) _in.read_value(class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // An ApplicationException means the servant threw a declared
                            // exception. Its reply stream begins with the repository id string,
                            // which selects the type to unmarshal next.
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();

                            String _id = _in.read_string();

                            // These id strings must match the ids the server writes for each
                            // exception type. Any other id ends in UnexpectedException(_id) below.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else

                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                                }

                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // Remarshal is requested by the ORB, for example after a location
                            // forward. The request is rebuilt from scratch on the next pass, so
                            // arguments are written again.
                            continue;
                        }
                    } catch (SystemException _ex) {
                        // CORBA system exceptions are turned into their RemoteException
                        // equivalents, which keeps the declared throws clause honest.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // This runs on every exit, including continue. _in is still null when no
                        // reply was read, so releasing must accept null.
                        _releaseReply(_in);
                    }
                } else {

                    // handling for local optimization
                    ServantObject _so =
                        _servant_preinvoke("lockObjects",
                                           class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);

                    // A null ServantObject means the servant cannot be used locally right now, so
                    // the loop retries and Util.isLocal is checked again.
                    if (_so == null) {
                        continue;
                    }

                    try {
                        // The arguments are copied before the servant sees them so the local call
                        // keeps pass-by-value semantics. The servant cannot modify the caller's
                        // list, and the caller cannot see the servant's Vector.
                        java.util.List objectsToLockMementos2 = (java.util.List) Util.copyObject(objectsToLockMementos, _orb());

                        return (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).lockObjects(objectsToLockMementos2), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied too, so the caller never holds an object the
                        // servant still references. Declared types are rethrown as they are;
                        // anything else is wrapped by Util.wrapException.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        } else if (_exCopy instanceof DataAccessException) {
                            throw (DataAccessException) _exCopy;
                        }

                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Every successful preinvoke must be paired with a postinvoke, and this
                        // pairing holds on both return and throw.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // This is the outermost handler for anything thrown inside the loop. The conversion
            // done by rethrow$ is not defined in this class.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as lockObjects with one extra argument. The argument order on the wire must
     * match the server skeleton: objects first, then methodOptions.
     */
    public java.util.Vector lockObjects2(java.util.List objectsToLockMementos, InternalMethodOptions methodOptions) throws ServiceException, java.rmi.RemoteException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out =
                                (OutputStream) _request("lockObjects2", true);

                            _out.write_value((java.io.Serializable) objectsToLockMementos, class$java$util$List == null? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                            _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            return (java.util.Vector) _in.read_value(class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();

                            String _id = _in.read_string();

                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else

                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                                }

                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {

                    // handling for local optimization
                    ServantObject _so =
                        _servant_preinvoke("lockObjects2",
                                           class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);

                    if (_so == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in a single copyObjects call, so an object
                        // shared between them stays shared in the copies.
                        Object[] copied = Util.copyObjects(new Object[] { objectsToLockMementos, methodOptions }, _orb());
                        java.util.List objectsToLockMementos2 = (java.util.List) copied[0];
                        InternalMethodOptions methodOptions2 = (InternalMethodOptions) copied[1];

                        return (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).lockObjects2(objectsToLockMementos2, methodOptions2), _orb());
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        } else if (_exCopy instanceof DataAccessException) {
                            throw (DataAccessException) _exCopy;
                        }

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
     * This method returns void, so a successful remote reply is not read at all. Only
     * ServiceException is declared, and any other application exception id becomes
     * UnexpectedException.
     */
    public void releaseQuery(InternalQueryHandle queryHandle) throws ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out =
                                (OutputStream) _request("releaseQuery", true);

                            _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);

                            // The reply stream from _invoke is dropped here, and _in stays null
                            // for the finally block.
                            _invoke(_out);

                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();

                            String _id = _in.read_string();

                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            }

                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {

                    // handling for local optimization
                    ServantObject _so =
                        _servant_preinvoke("releaseQuery",
                                           class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);

                    if (_so == null) {
                        continue;
                    }

                    try {
                        // The handle is copied just as in remote marshalling, so the servant
                        // releases a copy rather than the caller's own instance.
                        InternalQueryHandle queryHandle2 = (InternalQueryHandle) Util.copyObject(queryHandle, _orb());

                        ((IRepositoryBusiness) _so.servant).releaseQuery(queryHandle2);

                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }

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
     * Releases the server-side query identified by queryHandle. methodOptions is
     * passed through unchanged. Server failures come back as ServiceException or
     * InvalidUsageException.
     */
    public void releaseQuery2(InternalQueryHandle queryHandle
                              , com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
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
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // This void operation gets no result back. Only an exception reply carries
                        // data.
                        _invoke(out);
                        return;
                    }
                    catch(ApplicationException e)
                    {
                       ApplicationException appEx = e;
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
                                                                                queryHandle, 
                                                                                methodOptions 
                                                                            }, _orb());
                                                     
                                                // The parameters are reassigned to the copies.
                                                // Without this, the servant would receive the
                                                // caller's original objects.
                                                queryHandle = (com.melreza.xmeta.crud.InternalQueryHandle)aobj[0];
                                                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)aobj[1];
                                             ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)servantobject.servant).releaseQuery2 (queryHandle, methodOptions);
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
     * Removes the entries identified by the contents of the Vector, using removeOptions.
     * It returns an InternalRemoveResults and maps server errors onto ServiceException,
     * DataAccessException or InvalidUsageException.
     */
    public com.melreza.xmeta.crud.InternalRemoveResults removeByRid(Vector rids
                                                           , InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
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
                        out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : ( class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

                        in = (InputStream) _invoke(out);
                        // The result is read from the reply stream. The stream is then released in
                        // the finally block, after the return value has already been read.
                        return (com.melreza.xmeta.crud.InternalRemoveResults) in.read_value(
                                class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :
                                ( class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    }
                    catch(ApplicationException e)
                    {
                       ApplicationException appEx = e;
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
                                                                                rids, 
                                                                                removeOptions 
                                                                            }, _orb());
                                                     
                                                rids = (java.util.Vector)aobj[0];
                                                removeOptions = (InternalRemoveOptions)aobj[1];
                                             // The result is copied as well, so the caller and the
                                             // servant never share the returned object.
                                             return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)servantobject.servant).removeByRid (rids, removeOptions), _orb());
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
    public com.melreza.xmeta.crud.InternalRemoveResults removeByRid2(Vector rids
                                                           , InternalRemoveOptions removeOptions
                                                           , com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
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
                        out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : ( class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // InternalMethodOptions is written last. Its position must match the
                        // server's read order.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        return (com.melreza.xmeta.crud.InternalRemoveResults) in.read_value(
                                class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :
                                ( class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    }
                    catch(ApplicationException e)
                    {
                       ApplicationException appEx = e;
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
                                                                                rids, 
                                                                                removeOptions, 
                                                                                methodOptions 
                                                                            }, _orb());
                                                     
                                                rids = (java.util.Vector)aobj[0];
                                                removeOptions = (InternalRemoveOptions)aobj[1];
                                                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)aobj[2];
                                             // Both the arguments and the result are ORB copies,
                                             // so nothing is shared with the servant.
                                             return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)servantobject.servant).removeByRid2 (rids, removeOptions, methodOptions), _orb());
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

    /**
     * Deletes the given objects on the repository; the remote operation name "removeObjects" must
     * match the name the server side registers for this method.
     */
    public InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions)
      throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
    {
        // Any throwable raised below is passed on unchanged.
        try {
            // The loop only repeats when the ORB asks for a retry (remarshal) or when the local
            // servant cannot be obtained; every other path returns or throws.
            while (true) {
                // The isLocal check is made again on every pass, so a retry can switch between the
                // remote and the colocated path.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // Passing true requests a reply, so the call blocks until the server
                        // answers.
                        OutputStream out = (OutputStream) this._request("removeObjects", true);
                        // Arguments are written in declaration order; the skeleton reads them in
                        // that same order, so reordering these writes breaks the call.
                        out.write_value(objects, class$java$util$Vector != null
                                ? class$java$util$Vector
                                : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        in = (InputStream) this._invoke(out);
                        // The result is read as a value type, so the caller receives its own
                        // deserialized copy.
                        return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException e) {
                        // A SystemException raised while decoding the user exception is mapped to
                        // a RemoteException like any other transport failure.
                        try {
                            in = (InputStream) e.getInputStream();
                            // The reply begins with the repository id of the exception the server
                            // threw; it selects which class to unmarshal the rest of the stream
                            // as.
                            String _id = in.read_string();
                            // Each id string has to match the id the server writes for that
                            // exception class exactly, or the exception falls through to
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Reached for any id not declared in the throws clause; the id is kept
                            // as the message.
                            throw new UnexpectedException(_id);
                        } catch (SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward, so the loop restarts from the isLocal
                        // check.
                        continue;
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every exit, including a retry, so the reply stream is released
                        // before the next attempt; a null stream is passed when no reply was read.
                        this._releaseReply(in);
                    }
                } else {
                    // The servant is looked up under IRepositoryBusiness, the interface its
                    // methods are then called through.
                    ServantObject so = this._servant_preinvoke("removeObjects",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local call cannot be made now, so the loop
                    // retries and may fall back to the remote path.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // Copying both arguments in one call keeps shared references between them,
                        // so aliasing matches what marshalling would give, and the servant cannot
                        // change the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[] {objects, removeOptions}, this._orb());
                        Vector objectsCopy = (Vector) copies[0];
                        InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions) copies[1];
                        InternalRemoveResults ret = ((IRepositoryBusiness) so.servant).removeObjects(objectsCopy, removeOptionsCopy);
                        // The result is copied too, so caller and servant never share the returned
                        // object.
                        ret = (InternalRemoveResults) Util.copyObject(ret, this._orb());
                        return ret;
                    } catch (Throwable ex) {
                        // Exceptions are copied for the same reason as results, before their type
                        // is examined.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            throw (DataAccessException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            // Any exception not in the throws clause, including runtime exceptions
                            // and errors, is wrapped as the RMI layer dictates.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // Always paired with the preinvoke above, whether the servant call returns
                        // or throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // The outer catch covers every throwable from both paths, including the declared
            // checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as removeObjects with a third argument; the operation name "removeObjects2"
     * has to match the server side.
     */
    public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions,
            InternalMethodOptions methodOptions)
      throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
    {
        // Any throwable raised below is passed on unchanged.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("removeObjects2", true);
                        out.write_value(objects, class$java$util$Vector != null
                                ? class$java$util$Vector
                                : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // methodOptions is written last, after objects and removeOptions, matching its
                        // parameter position and the order the server reads.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("removeObjects2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // All three arguments are copied together so references shared between
                        // them survive the copy.
                        Object[] copies = Util.copyObjects(new Object[] {objects, removeOptions, methodOptions}, this._orb());
                        Vector objectsCopy = (Vector) copies[0];
                        InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions) copies[1];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copies[2];
                        InternalRemoveResults ret = ((IRepositoryBusiness) so.servant).removeObjects2(objectsCopy, removeOptionsCopy, methodOptionsCopy);
                        ret = (InternalRemoveResults) Util.copyObject(ret, this._orb());
                        return ret;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            throw (DataAccessException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Resolves a memento through the repository; it declares no InvalidUsageException, so only two
     * exception ids are recognised in the reply.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve) 
      throws ServiceException,RemoteException,DataAccessException
    {
        // Any throwable raised below is passed on unchanged.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name carries the parameter type because resolveProxy is
                        // overloaded in the remote interface; it must match the mangled name the
                        // server side uses.
                        OutputStream out = (OutputStream) this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        in = (InputStream) this._invoke(out);
                        return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // An InvalidUsageEx id from the server also lands here, since this
                            // method does not declare that exception.
                            throw new UnexpectedException(_id);
                        } catch (SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke(
                            "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // Only one argument, so copyObject is used here where the other methods
                        // use copyObjects.
                        EObjectMemento objectToResolveCopy = (EObjectMemento) Util.copyObject(objectToResolve, this._orb());
                        EObjectMemento ret = ((IRepositoryBusiness) so.servant).resolveProxy(objectToResolveCopy);
                        ret = (EObjectMemento) Util.copyObject(ret, this._orb());
                        return ret;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            throw (DataAccessException) exCopy;
                        } else {
                            // Exceptions outside ServiceException and DataAccessException are
                            // wrapped, as this method declares no others.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	public EObjectMemento resolveProxy(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation ) throws ServiceException,RemoteException,DataAccessException {
      try {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            InputStream in = null;
            try {
                try {
                    // The operation name encodes the method name plus its parameter types, which
                    // keeps the overloads apart; it must match the name the skeleton dispatches
                    // on, or the server will not find the method.
                    OutputStream out = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true);
                    // Parameters are written in declaration order, and the server reads them in
                    // that same order; reordering these lines breaks the protocol.
                    out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                    out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                    in = (InputStream)this._invoke(out);
					return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // The reply stream of a user exception begins with the repository id string,
                    // which picks the Java type to read next; the ids here must match what the
                    // server side writes.
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    // An unrecognised repository id means the server raised an exception this stub
                    // has no mapping for; it surfaces as UnexpectedException carrying the id.
                    throw new java.rmi.UnexpectedException(id);
                } catch(RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // whole call is repeated with the original arguments; nothing limits how many
                    // times this can recur.
                    return resolveProxy(objectToResolve, populationPolicy, populationAuthorizationInformation);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions are turned into the matching RemoteException subtype so
                // callers only see RMI exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // The reply stream is released on every path, including when in is still null
                // because _invoke never returned.
                this._releaseReply(in);
            } // end try/catch/finally
        } else { // local optimization
            // The local path asks for the servant as IRepositoryBusiness, and the servant is cast
            // to that type below.
            ServantObject so = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(so != null)
                try {
                    // Arguments are copied through the ORB before the in-process call so the
                    // servant gets value semantics, as it would over the wire; mutations on either
                    // side must not leak to the other.
                    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{objectToResolve, populationPolicy, populationAuthorizationInformation}, _orb());
                    objectToResolve = (EObjectMemento)objs[0];
                    populationPolicy = (ProxyStrategies)objs[1];
                    populationAuthorizationInformation = (ProxyStrategyOptions)objs[2];
                    EObjectMemento result = ((IRepositoryBusiness)so.servant).resolveProxy(objectToResolve, populationPolicy, populationAuthorizationInformation);
                    // The result is copied back for the same reason, so the caller never shares an
                    // object graph with the servant.
                    Object obj = javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return (EObjectMemento) obj;
                } catch(Throwable ex) {
                    // Thrown exceptions are copied too, and only the declared types are rethrown
                    // as is; anything else is wrapped by Util.wrapException.
                    Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof ServiceException)
                        throw (ServiceException)ex2;
                    if(ex2 instanceof DataAccessException)
                        throw (DataAccessException)ex2;
                    throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    // _servant_postinvoke must pair with every successful _servant_preinvoke, so
                    // it sits in finally and runs after both return and throw.
                    this._servant_postinvoke(so);
                } // end try/catch/finally
            else
                return resolveProxy(objectToResolve, populationPolicy, populationAuthorizationInformation);
        } // end if/else
      } catch(Throwable undeclared$) {
        // Any Throwable escaping either branch is passed to rethrow$, so checked exceptions not in
        // the throws clause still reach the caller through that helper; its conversion rules live
        // there, not here.
        throw rethrow$(undeclared$);
      }
	}

	/**
	 * Works like resolveProxy but adds an InternalMethodOptions argument and can also throw
	 * InvalidUsageException, on the remote path and the local one alike.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation, InternalMethodOptions methodOptions ) throws ServiceException,RemoteException,DataAccessException,InvalidUsageException {
      try {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)this._request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                    out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)this._invoke(out);
					return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    // Only resolveProxy2 declares InvalidUsageException, so only this method maps
                    // its repository id.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch(RemarshalException ex) {
                    // As in resolveProxy, a remarshal retries the call with the same four
                    // arguments.
                    return resolveProxy2(objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions);
                }
            } catch(SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // end try/catch/finally
        } else { // local optimization
            ServantObject so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(so != null)
                try {
                    // All four arguments, including the options, are copied before the local call.
                    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions}, _orb());
                    objectToResolve = (EObjectMemento)objs[0];
                    populationPolicy = (ProxyStrategies)objs[1];
                    populationAuthorizationInformation = (ProxyStrategyOptions)objs[2];
                    methodOptions = (InternalMethodOptions)objs[3];
                    EObjectMemento result = ((IRepositoryBusiness)so.servant).resolveProxy2(objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions);
                    Object obj = javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return (EObjectMemento) obj;
                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof ServiceException)
                        throw (ServiceException)ex2;
                    if(ex2 instanceof DataAccessException)
                        throw (DataAccessException)ex2;
                    if(ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException)ex2;
                    throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    this._servant_postinvoke(so);
                } // end try/catch/finally
            else
                return resolveProxy2(objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions);
        } // end if/else
      } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
	}

/**
 * Resolves a memento through the repository, either remotely or via a local servant. Only the
 * three declared exceptions or RemoteException reach the caller.
 */
public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento objectToResolve, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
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
                        out.write_value(objectToResolve,(class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : 
                        	(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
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

                        args[0] = objectToResolve;
                        args[1] = methodOptions;
                        // For a colocated servant the arguments are copied with the ORB before the
                        // call, so the servant cannot alter the caller's objects, just as over the
                        // wire. Copying them as one array keeps any aliasing between arguments
                        // intact in the copies.
                        args = Util.copyObjects(args, this._orb());
                        com.melreza.xmeta.emf.util.EObjectMemento objectToResolveCopy = (com.melreza.xmeta.emf.util.EObjectMemento)args[0];
                        com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];

                        // The call runs on the copies only; the original objectToResolve and methodOptions are never
                        // handed to the servant.
                        com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy2(objectToResolveCopy,methodOptionsCopy);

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
public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete(java.util.Vector savedObjects, com.melreza.xmeta.crud.InternalSaveOptions saveOptions, java.util.Vector deletedObjects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Unlike resolveProxy2, this operation is sent under its plain name, which
                        // the server must expect.
                        OutputStream out = (OutputStream)this._request("saveAndDelete", true);
                        out.write_value(savedObjects,(class$java$util$Vector != null) ? class$java$util$Vector : 
                        	(class$java$util$Vector = class$("java.util.Vector")));
                        // The write order savedObjects, saveOptions, deletedObjects, removeOptions
                        // must match the server's read order.
                        out.write_value(saveOptions,(class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : 
                        	(class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        out.write_value(deletedObjects,(class$java$util$Vector != null) ? class$java$util$Vector : 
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

                        args[0] = savedObjects;
                        args[1] = saveOptions;
                        args[2] = deletedObjects;
                        args[3] = removeOptions;
                        // All four arguments are copied in a single call, so if savedObjects and
                        // deletedObjects share elements the copies share them too, as they would
                        // after remote marshalling.
                        args = Util.copyObjects(args, this._orb());
                        java.util.Vector savedObjectsCopy = (java.util.Vector)args[0];
                        com.melreza.xmeta.crud.InternalSaveOptions saveOptionsCopy = (com.melreza.xmeta.crud.InternalSaveOptions)args[1];
                        java.util.Vector deletedObjectsCopy = (java.util.Vector)args[2];
                        com.melreza.xmeta.crud.InternalRemoveOptions removeOptionsCopy = (com.melreza.xmeta.crud.InternalRemoveOptions)args[3];

                        // Only the copied arguments reach the servant.
                        com.melreza.xmeta.crud.InternalSaveAndDeleteResult _result = ((IRepositoryBusiness)so.servant).saveAndDelete(savedObjectsCopy,saveOptionsCopy,deletedObjectsCopy,removeOptionsCopy);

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

    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(java.util.Vector savedObjects, com.melreza.xmeta.crud.InternalSaveOptions saveOptions, java.util.Vector deletedObjects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception .ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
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
                    out.write_value(savedObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(saveOptions, (class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                    // Both Vectors are written with write_value on the same stream, so if one
                    // Vector is passed for both, the receiver sees a single shared object.
                    out.write_value(deletedObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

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
            Object [] args = Util.copyObjects(new Object[] {savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions}, this._orb());
            savedObjects  = (java.util.Vector)args[0];
            saveOptions = (com.melreza.xmeta.crud.InternalSaveOptions)args[1];
            deletedObjects = (java.util.Vector)args[2];
            removeOptions = (com.melreza.xmeta.crud.InternalRemoveOptions)args[3];
            methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[4];
            // The result is copied too, so later changes the caller makes do not reach the
            // servant's objects.
            return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)so.servant).saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions), this._orb());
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
    public java.util.Vector synchronizeCache(com.melreza.xmeta.crud.InternalSynchronizeRequest request)  throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // retried after a remarshal or when no local servant is available
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = null;
                    try {
                        out = (OutputStream)this._request("synchronizeCache",true);
                        out.write_value(request, (class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));    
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
              com.melreza.xmeta.crud.InternalSynchronizeRequest requestCopy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)Util.copyObject(request , _orb());                    
              // The returned Vector is copied before it is returned, so the caller and servant do
              // not share it.
              return (java.util.Vector)Util.copyObject(((IRepositoryBusiness)so.servant).synchronizeCache(requestCopy), this._orb());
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

    /**
     * Unlocks the given objects and returns a Vector result. The call runs locally through the
     * servant when it is colocated, otherwise it is marshalled over IIOP; the loop repeats when
     * the ORB asks for the request to be sent again.
     */
    public Vector unlockObjects(final List mementos) throws ServiceException, RemoteException, DataAccessException {
            while(true) {
                if (Util.isLocal(this)) {
                    // Local path: _servant_preinvoke names IRepositoryBusiness, not the
                    // operational interface, so the servant is cast to that type and the call goes
                    // through its method.
                    ServantObject result = this._servant_preinvoke("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot be made now, so the loop starts
                    // over and checks Util.isLocal again, which can send the call over the wire
                    // instead.
                    if (result == null) {
                        continue;
                    }

                    Vector copiedResult;
                    try {
                        try {
                            // Arguments are copied through the ORB so the local servant sees the
                            // same by-value behaviour as a remote one and cannot change the
                            // caller's list.
                            List mementos$copy = (List)Util.copyObject(mementos, this._orb());
                            // The return value is copied too, so the caller never shares the
                            // Vector the servant holds.
                            copiedResult = (Vector)Util.copyObject(((IRepositoryBusiness)result.servant).unlockObjects(mementos$copy), this._orb());
                        } catch (Throwable thrown) {
                            // The thrown object is copied before its type is tested, so the caller
                            // gets its own copy of a declared exception, not the servant's
                            // instance.
                            Throwable ex = (Throwable)Util.copyObject(thrown, this._orb());
                            if (ex instanceof ServiceException) {
                                throw (ServiceException)ex;
                            }

                            // Anything other than the two declared checked exceptions is passed to
                            // Util.wrapException, which turns it into a RemoteException or an
                            // unchecked throwable.
                            if (!(ex instanceof DataAccessException)) {
                                throw Util.wrapException(ex);
                            }

                            throw (DataAccessException)ex;
                        }
                    } finally {
                        // Runs on every exit from the local path, including throws, so each
                        // successful preinvoke is matched by exactly one postinvoke.
                        this._servant_postinvoke(result);
                    }

                    return copiedResult;
                }

                // Declared outside the try so the finally block can release whichever stream was
                // read last: the normal reply or the exception reply.
                InputStream _in = null;

                try {
                    try {
                        // The operation name must match the name the server side dispatches on;
                        // true asks for a reply.
                        OutputStream _out = (OutputStream)this._request("unlockObjects", true);
                        // The list is written as a value of type List, so its contents must be
                        // serializable for the call to succeed.
                        _out.write_value((Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        _in = (InputStream)this._invoke(_out);
                        return (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException aex$) {
                        // A declared exception arrives as an ApplicationException whose stream
                        // starts with the exception's repository id string, followed by its value.
                        _in = (InputStream)aex$.getInputStream();
                        String _id = _in.read_string();
                        // Ids are compared exactly; an id that matches no declared exception
                        // becomes an UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (!_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw new UnexpectedException(_id);
                        }

                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                } catch (RemarshalException rex$) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (SystemException ex) {
                    // CORBA system failures are mapped to RemoteException or a runtime exception,
                    // so callers only see RMI exception types.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply stream on every path; _in is still null if the request
                    // failed before a reply came back.
                    this._releaseReply(_in);
                }
            }
    }

    /**
     * Same as unlockObjects, but it also sends options and may throw InvalidUsageException.
     */
    public Vector unlockObjects2(final List mementos, final InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
            while(true) {
                if (Util.isLocal(this)) {
                    ServantObject result = this._servant_preinvoke("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (result == null) {
                        continue;
                    }

                    Vector copiedResult;
                    try {
                        try {
                            // Both arguments are copied in one call, so if they share objects, the
                            // copies share them in the same way.
                            Object[] result$copies = Util.copyObjects(new Object[]{mementos, methodOptions}, this._orb());
                            // The copies come back in the order given: index 0 is the list, index
                            // 1 is the options.
                            List mementos$copy = (List)result$copies[0];
                            InternalMethodOptions methodOptions$copy = (InternalMethodOptions)result$copies[1];
                            copiedResult = (Vector)Util.copyObject(((IRepositoryBusiness)result.servant).unlockObjects2(mementos$copy, methodOptions$copy), this._orb());
                        } catch (Throwable thrown) {
                            Throwable ex = (Throwable)Util.copyObject(thrown, this._orb());
                            if (ex instanceof ServiceException) {
                                throw (ServiceException)ex;
                            }

                            // The declared checked exceptions are tested one by one; the order
                            // does not matter because each test is an instanceof check on a
                            // distinct type.
                            if (ex instanceof DataAccessException) {
                                throw (DataAccessException)ex;
                            }

                            // Only the three declared exceptions are rethrown as they are;
                            // anything else is wrapped.
                            if (!(ex instanceof InvalidUsageException)) {
                                throw Util.wrapException(ex);
                            }

                            throw (InvalidUsageException)ex;
                        }
                    } finally {
                        this._servant_postinvoke(result);
                    }

                    return copiedResult;
                }

                InputStream _in = null;

                try {
                    try {
                        // Arguments are written in the order the server reads them: list first,
                        // then options.
                        OutputStream _out = (OutputStream)this._request("unlockObjects2", true);
                        _out.write_value((Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)this._invoke(_out);
                        return (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException aex$) {
                        _in = (InputStream)aex$.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        // One branch per declared exception id; any other id falls through to
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (!_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw new UnexpectedException(_id);
                        }

                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                } catch (RemarshalException rex$) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
    }

    /**
     * Sends a cache synchronization request with options and returns a Vector, remotely or through
     * a local servant. Exception handling is the same as in unlockObjects2.
     */
    public Vector synchronizeCache2(final InternalSynchronizeRequest request, final InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
            while(true) {
                if (Util.isLocal(this)) {
                    ServantObject result = this._servant_preinvoke("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (result == null) {
                        continue;
                    }

                    Vector copiedResult;
                    try {
                        try {
                            // The request and options are copied together, so any objects they
                            // share stay shared in the copies.
                            Object[] result$copies = Util.copyObjects(new Object[]{request, methodOptions}, this._orb());
                            InternalSynchronizeRequest request$copy = (InternalSynchronizeRequest)result$copies[0];
                            InternalMethodOptions methodOptions$copy = (InternalMethodOptions)result$copies[1];
                            copiedResult = (Vector)Util.copyObject(((IRepositoryBusiness)result.servant).synchronizeCache2(request$copy, methodOptions$copy), this._orb());
                        } catch (Throwable thrown) {
                            Throwable ex = (Throwable)Util.copyObject(thrown, this._orb());
                            if (ex instanceof ServiceException) {
                                throw (ServiceException)ex;
                            }

                            if (ex instanceof DataAccessException) {
                                throw (DataAccessException)ex;
                            }

                            if (!(ex instanceof InvalidUsageException)) {
                                throw Util.wrapException(ex);
                            }

                            throw (InvalidUsageException)ex;
                        }
                    } finally {
                        this._servant_postinvoke(result);
                    }

                    return copiedResult;
                }

                InputStream _in = null;

                try {
                    try {
                        OutputStream _out = (OutputStream)this._request("synchronizeCache2", true);
                        // Write order matters: request first, then options, to match how the
                        // server reads them.
                        _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)this._invoke(_out);
                        return (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException aex$) {
                        _in = (InputStream)aex$.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (!_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw new UnexpectedException(_id);
                        }

                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                } catch (RemarshalException rex$) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without the compiler requiring a
        // throws clause for it.
        throw (T) thrown;
    }

    public boolean isEPackageRegistered(String ePackageNsUri)
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                ServantObject _so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        _return = _self.isEPackageRegistered(ePackageNsUri);
                        return _return;
                    } catch (Throwable throwable)
                    {
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    OutputStream _os = (OutputStream)_request("isEPackageRegistered", true);
                    _os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _is = (InputStream)_invoke(_os);
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    continue;
                } finally
                {
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    public boolean isEPackageRegistered2(String ePackageNsUri, InternalMethodOptions methodOptions)
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                ServantObject _so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        {
                            Object[] args = { ePackageNsUri, methodOptions };
                            Object argsCopy[] = Util.copyObjects(args, _orb());
                            String _copyA0 = (String)argsCopy[0];
                            InternalMethodOptions _copyA1 = (InternalMethodOptions)argsCopy[1];
                            _return = _self.isEPackageRegistered2(_copyA0, _copyA1);
                        }
                        return _return;
                    } catch (Throwable throwable)
                    {
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    OutputStream _os = (OutputStream)_request("isEPackageRegistered2", true);
                    _os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    _is = (InputStream)_invoke(_os);
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    continue;
                } finally
                {
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    public boolean isStale(InternalIsStaleRequest request)
             throws ServiceException, RemoteException, DataAccessException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                ServantObject _so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        {
                            InternalIsStaleRequest _copyA0 = (InternalIsStaleRequest)Util.copyObject(request, _orb());
                            _return = _self.isStale(_copyA0);
                        }
                        return _return;
                    } catch (Throwable throwable)
                    {
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        if (_copyX instanceof DataAccessException)
                            throw (DataAccessException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    OutputStream _os = (OutputStream)_request("isStale", true);
                    _os.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                    _is = (InputStream)_invoke(_os);
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    continue;
                } finally
                {
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    public boolean isInTransaction()
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                ServantObject _so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (_so != null)
                {
                    ITransactionalBusiness _self = (ITransactionalBusiness)_so.servant;
                    try
                    {
                        _return = _self.isInTransaction();
                        return _return;
                    } catch (Throwable throwable)
                    {
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    _is = (InputStream)_invoke(_request("isInTransaction", true));
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    continue;
                } finally
                {
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
        }
    }
}
