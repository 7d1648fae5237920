package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import java.util.List;
import java.util.Vector;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

/**
 * Client-side RMI-IIOP stub for ISandboxBusiness. Each method calls the remote object when it
 * lives in another ORB, and calls the servant directly when Util.isLocal reports it is co-located.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote
{

    /**
     * Repository id reported by _ids(). The ORB checks it when narrowing a reference to this
     * interface, so it must match the id the server side publishes.
     */
    private static final String _type_ids[] = {
        "RMI:com.melreza.xmeta.shared.repository.core.ISandboxBusiness:0000000000000000"
    };

    /**
     * Class objects cached on first use through class$. Two threads may both load the same class,
     * which is harmless because both store the same Class object.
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
     * Returns the shared array itself, not a copy, so callers must not modify it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Aborts the remote transaction. It goes over the wire, or directly to the servant when
     * co-located.
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            // Passing true asks for a reply, so the call blocks and any server
                            // exception comes back as an ApplicationException.
                            _invoke(_request("abortTransaction", true));
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            // The reply stream holds the exception's repository id string first
                            // and the exception value after it. The read order must follow that
                            // layout.
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // These ids are the IDL names for the declared exceptions, not the
                            // Java class names. Each one is matched before its value is read with
                            // the class that was paired to it.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            // An id that matches neither declared exception means the server threw
                            // something this interface does not declare.
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // A remarshal request restarts the loop, which re-checks locality
                            // before sending again.
                            continue;
                        }
                    }
                    catch(SystemException _sys)
                    {
                        // Turns CORBA system exceptions into RemoteException subclasses, so
                        // callers see only the declared throws.
                        throw Util.mapSystemException(_sys);
                    }
                    finally
                    {
                        // This runs on every exit. _in is still null after a normal return or a
                        // remarshal, and is set only when an exception reply was read.
                        _releaseReply(_in);
                    }
                }
                // The servant is looked up as ITransactionalBusiness because that is the type
                // declaring the method. If the lookup gives null, the loop goes round again and
                // may take the remote path.
                ServantObject _so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).abortTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    // The thrown exception is copied through the ORB, so a local caller gets the
                    // same by-value copy a remote caller would. The type checks below act on that
                    // copy.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidStateException)
                        throw (InvalidStateException)throwable1;
                    // Any exception other than the two declared ones is wrapped before it leaves
                    // the stub.
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Always paired with the preinvoke above, whether the servant returned or
                    // threw.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Begins a transaction on the target business object. It uses the same remote and co-located
     * paths and the same exception mapping as abortTransaction.
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            _invoke(_request("beginTransaction", true));
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            continue;
                        }
                    }
                    catch(SystemException _sys)
                    {
                        throw Util.mapSystemException(_sys);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).beginTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidStateException)
                        throw (InvalidStateException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads a class by name for the caches above. ClassNotFoundException is turned into the
     * unchecked NoClassDefFoundError, so the inline lazy-load expressions need no try block.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Commits the transaction on the target business object. On the remote path, ServiceException
     * and InvalidStateException are rebuilt from the reply by matching their IDL ids. On the local
     * path, they are rethrown from the copied exception.
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            _invoke(_request("commitTransaction", true));
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            continue;
                        }
                    }
                    catch(SystemException _sys)
                    {
                        throw Util.mapSystemException(_sys);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).commitTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidStateException)
                        throw (InvalidStateException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }


    public InternalQueryMetadata createQuery(String ePackageName,
            String queryName,
            InternalQueryCompileOptions compileOptions) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                // Locality is checked again on every pass of the loop. After a remarshal the same
                // stub can take the local path even though it started remote, or the other way
                // round.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The true flag asks for a reply. _invoke then blocks and returns the
                        // reply stream, or raises ApplicationException for a declared user
                        // exception.
                        OutputStream _out = (OutputStream) _request("createQuery", true);
                        // Arguments are written in declaration order. The receiving skeleton reads
                        // them back in the same order, so reordering or adding parameters must be
                        // mirrored on the server side.
                        _out.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(queryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        _in = (InputStream) _invoke(_out);
                        return (InternalQueryMetadata) _in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                    } catch (ApplicationException _ax) {
                        // A user-exception reply carries its repository id string first and the
                        // exception value after it. The id must be read before read_value, or the
                        // stream position is wrong.
                        _in = (InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        // Only the ids of the exceptions this method declares are mapped back to
                        // Java types. Any other id surfaces as UnexpectedException carrying that
                        // id as its message.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException _ex) {
                        // CORBA system exceptions are translated into the matching RemoteException
                        // subtype so callers only see java.rmi exceptions.
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException localRemarshalException) {
                        // RemarshalException asks for the whole request to be rebuilt and sent
                        // again, for example after a location forward. The finally block still
                        // releases the reply before the retry.
                        continue;
                    } finally {
                        // _in is still null when the failure happened before any reply arrived. It
                        // is the reply stream on success, and the exception stream after an
                        // ApplicationException.
                        _releaseReply(_in);
                    }

                }

                // A null result means the servant cannot be used locally right now, so the loop
                // starts over and may go remote.
                ServantObject _so = _servant_preinvoke("createQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        // Arguments are copied through the ORB so the servant cannot change the
                        // caller's objects, matching what a remote call would do. All arguments
                        // are copied in one call so that shared references among them stay shared
                        // in the copies.
                        Object args[] = Util.copyObjects(new Object[]{
                                    ePackageName, queryName, compileOptions
                                }, _orb());
                        String ePackageName_copy = (String) args[0];
                        String queryName_copy = (String) args[1];
                        InternalQueryCompileOptions compileOptions_copy = (InternalQueryCompileOptions) args[2];
                        // The return value is copied too, so the caller never holds a reference to
                        // the servant's own object.
                        return (InternalQueryMetadata) Util.copyObject(((IRepositoryBusiness) _so.servant).createQuery(ePackageName_copy, queryName_copy, compileOptions_copy), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied before its type is tested, so the thrown
                        // instance is independent of the servant. Declared types are rethrown as
                        // is; anything else is wrapped by Util.wrapException.
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof ServiceException) {
                            throw (ServiceException) _ex;
                        } else if (_ex instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _ex;
                        } else {
                            throw Util.wrapException(_ex);
                        }
                    } finally {
                        // Runs on every exit from the local call, including exceptions, and pairs
                        // with the _servant_preinvoke above.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Same protocol as createQuery, with an extra InternalMethodOptions argument. The wire
     * operation name is "createQuery2", so it is a separate operation on the server rather than an
     * overload.
     */
    public InternalQueryMetadata createQuery2(String ePackageName,
            String queryName,
            InternalQueryCompileOptions compileOptions,
            InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("createQuery2", true);
                        _out.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(queryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // methodOptions is written last. This fourth position is the only
                        // difference in the wire layout from createQuery.
                        _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream) _invoke(_out);
                        return (InternalQueryMetadata) _in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                    } catch (ApplicationException _ax) {
                        _in = (InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException localRemarshalException) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }

                }

                // The operation name passed here must match the remote name used in _request
                // above.
                ServantObject _so = _servant_preinvoke("createQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        Object args[] = Util.copyObjects(new Object[]{
                                    ePackageName, queryName, compileOptions, methodOptions
                                }, _orb());
                        String ePackageName_copy = (String) args[0];
                        String queryName_copy = (String) args[1];
                        InternalQueryCompileOptions compileOptions_copy = (InternalQueryCompileOptions) args[2];
                        InternalMethodOptions methodOptions_copy = (InternalMethodOptions) args[3];
                        // The servant is reached through IRepositoryBusiness, so createQuery2 must
                        // exist on that interface as well as on ISandboxBusiness.
                        return (InternalQueryMetadata) Util.copyObject(((IRepositoryBusiness) _so.servant).createQuery2(ePackageName_copy, queryName_copy, compileOptions_copy, methodOptions_copy), _orb());
                    } catch (Throwable _ex) {
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof ServiceException) {
                            throw (ServiceException) _ex;
                        } else if (_ex instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _ex;
                        } else {
                            throw Util.wrapException(_ex);
                        }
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
     * Sends a handler name and a parameter map and gets back a Collection. Unlike the query
     * methods, it can also raise DataAccessException.
     */
    public Collection executeOperation(String operationName,
            Map parameterValues) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("executeOperation", true);
                        _out.write_value(operationName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The Map is cast to Serializable before it is sent. A parameterValues map that
                        // does not implement Serializable fails with ClassCastException here,
                        // before any request leaves the client.
                        _out.write_value((Serializable) parameterValues, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        _in = (InputStream) _invoke(_out);
                        // The result is read with Collection as its type hint, so the actual class
                        // must be deserializable on the client.
                        return (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    } catch (ApplicationException _ax) {
                        _in = (InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException localRemarshalException) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }

                }

                ServantObject _so = _servant_preinvoke("executeOperation", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        Object args[] = Util.copyObjects(new Object[]{
                                    operationName, parameterValues
                                }, _orb());
                        String operationName_copy = (String) args[0];
                        // parameterValues_copy is the ORB copy of the caller's map. Changes the servant
                        // makes to it never reach the caller.
                        Map parameterValues_copy = (Map) args[1];
                        return (Collection) Util.copyObject(((IRepositoryBusiness) _so.servant).executeOperation(operationName_copy, parameterValues_copy), _orb());
                    } catch (Throwable _ex) {
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof ServiceException) {
                            throw (ServiceException) _ex;
                        } else if (_ex instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _ex;
                        } else if (_ex instanceof DataAccessException) {
                            throw (DataAccessException) _ex;
                        } else {
                            throw Util.wrapException(_ex);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

	@SuppressWarnings({"rawtypes", "unchecked"})
	public Collection executeOperation2(String operationName, Map parameterValues,
			InternalMethodOptions methodOptions)
			throws ServiceException, RemoteException, InvalidUsageException,
			DataAccessException {
		try {
			// loop again when the ORB asks for the request to be remarshalled
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						try {
							// The operation name is the IDL name the skeleton dispatches on; it is
							// not overloaded, so the plain method name is enough here.
							OutputStream localOutputStream = (OutputStream) _request(
									"executeOperation2", true);
							// Arguments must be written in exactly the order and with the same
							// types the server skeleton reads them; reordering or changing a type
							// hint breaks the call on the wire.
							localOutputStream.write_value(operationName,
									class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
							localOutputStream.write_value((Serializable) parameterValues, class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map"))
									: class$java$util$Map);
							localOutputStream
									.write_value(
											methodOptions,
											class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))
													: class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
							// _invoke sends the request and blocks for the reply; a user exception
							// arrives as ApplicationException and a request to resend as
							// RemarshalException.
							localInputStream = (InputStream) _invoke(localOutputStream);
							Collection collection = (Collection) localInputStream
									.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection"))
											: class$java$util$Collection);
							return collection;
						} catch (ApplicationException localApplicationException) {
							localInputStream = (InputStream) localApplicationException
									.getInputStream();
							// The reply starts with the repository id of the thrown exception; it
							// decides which declared exception type to read back from the stream.
							String str = localInputStream.read_string();
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw ((ServiceException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
												: class$com$melreza$xmeta$exception$ServiceException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw ((InvalidUsageException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
												: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw ((DataAccessException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
												: class$com$melreza$xmeta$exception$data$DataAccessException));
							// Any repository id not matching a declared exception is reported as
							// UnexpectedException carrying that id.
							throw new UnexpectedException(str);
						} catch (RemarshalException localRemarshalException) {
							// The ORB asked for the request to be marshalled again, for example
							// after a location forward, so the whole call is retried from the top
							// of the loop.
							continue;
						}
					} catch (SystemException localSystemException) {
						// CORBA system exceptions are turned into the matching RemoteException
						// subtype before leaving the stub.
						throw Util.mapSystemException(localSystemException);
					} finally {
						// Runs on every remote exit, including retry; the reply stream is released
						// even when it is still null because no reply was received.
						_releaseReply(localInputStream);
					}
				} else {
					// Local path: preinvoke returns null when the servant cannot be called
					// in-process right now, and the loop then falls back to deciding again,
					// possibly going remote.
					ServantObject localServantObject = _servant_preinvoke(
							"executeOperation2",
							class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
									: class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
					if (localServantObject == null)
						continue;
					try {
						// Arguments are copied through the ORB so the servant never shares mutable
						// state with the caller, matching remote pass-by-value semantics. All are
						// copied in one call so shared references among them stay shared in the
						// copies.
						Object[] arrayOfObject = Util.copyObjects(
								new Object[] { operationName, parameterValues,
										methodOptions },
								_orb());
						operationName = (String) arrayOfObject[0];
						parameterValues = (Map) arrayOfObject[1];
						methodOptions = (InternalMethodOptions) arrayOfObject[2];

						// The result is copied too, so the caller cannot alias objects held by the
						// servant.
						Collection collection = (Collection) Util
								.copyObject(
										((IRepositoryBusiness) localServantObject.servant)
												.executeOperation2(operationName,
														parameterValues,
														methodOptions),
										_orb());
						return collection;
					} catch (Throwable localThrowable) {
						// The thrown object is copied as well, then rethrown as a declared type
						// when it is one; anything else is wrapped by Util.wrapException.
						Throwable localThrowable2 = (Throwable) Util.copyObject(
								localThrowable, _orb());
						if ((localThrowable2 instanceof ServiceException))
							throw ((ServiceException) localThrowable2);
						if ((localThrowable2 instanceof InvalidUsageException))
							throw ((InvalidUsageException) localThrowable2);
						if ((localThrowable2 instanceof DataAccessException))
							throw ((DataAccessException) localThrowable2);
						throw Util.wrapException(localThrowable2);
					} finally {
						// Must pair with every successful _servant_preinvoke, on both normal
						// return and throw.
						_servant_postinvoke(localServantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Catches anything not already declared and hands it to rethrow$, which is where
			// undeclared checked throwables leave this method.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Overload without the Vector argument. The IDL operation name carries the mangled parameter
	 * types so the server can tell the two executeQuery overloads apart.
	 */
	public List executeQuery(InternalQueryHandle queryHandle,
			InternalQueryOptions queryOptions)
			throws ServiceException, RemoteException, DataAccessException,
			InvalidUsageException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						try {
							// The operation name must match the skeleton's mangled name exactly,
							// e.g. the suffix __com_melreza_xmeta_crud_InternalQueryOptions for
							// the second parameter.
							OutputStream localOutputStream = (OutputStream) _request(
									"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions",
									true);
							localOutputStream
									.write_value(
											queryHandle,
											class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))
													: class$com$melreza$xmeta$crud$InternalQueryHandle);
							localOutputStream
									.write_value(
											queryOptions,
											class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))
													: class$com$melreza$xmeta$crud$InternalQueryOptions);
							localInputStream = (InputStream) _invoke(localOutputStream);
							List localList1 = (List) localInputStream.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List);
							return localList1;
						} catch (ApplicationException localApplicationException) {
							localInputStream = (InputStream) localApplicationException
									.getInputStream();
							String str = localInputStream.read_string();
							// This method checks DataAccessEx before InvalidUsageEx; the order
							// does not change the outcome because each id matches only one type.
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw ((ServiceException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
												: class$com$melreza$xmeta$exception$ServiceException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw ((DataAccessException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
												: class$com$melreza$xmeta$exception$data$DataAccessException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw ((InvalidUsageException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
												: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
							throw new UnexpectedException(str);
						} catch (RemarshalException localRemarshalException) {
							// Remarshal request from the ORB: resend the whole call.
							continue;
						}
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} else {
					// The same mangled operation name is passed for the in-process call so
					// preinvoke can find the matching servant operation.
					ServantObject localServantObject = _servant_preinvoke(
							"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions",
							class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
									: class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
					if (localServantObject == null)
						continue;
					try {
						// Both arguments are copied together so references shared between the
						// handle and the options stay shared in the copies.
						Object[] arrayOfObject = Util.copyObjects(
								new Object[] { queryHandle,
										queryOptions }, _orb());
						queryHandle = (InternalQueryHandle) arrayOfObject[0];
						queryOptions = (InternalQueryOptions) arrayOfObject[1];

						List localList2 = (List) Util
								.copyObject(
										((IRepositoryBusiness) localServantObject.servant)
												.executeQuery(
														queryHandle,
														queryOptions),
										_orb());
						return localList2;
					} catch (Throwable localThrowable) {
						// The exception is copied before being rethrown so local callers see the
						// same isolated object a remote call would give.
						Throwable localThrowable2 = (Throwable) Util.copyObject(
								localThrowable, _orb());
						if ((localThrowable2 instanceof ServiceException))
							throw ((ServiceException) localThrowable2);
						if ((localThrowable2 instanceof DataAccessException))
							throw ((DataAccessException) localThrowable2);
						if ((localThrowable2 instanceof InvalidUsageException))
							throw ((InvalidUsageException) localThrowable2);
						throw Util.wrapException(localThrowable2);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Three-argument overload; its mangled name ends in __java_util_Vector, distinct from the
	 * two-argument form.
	 */
	public List executeQuery(InternalQueryHandle queryHandle,
			InternalQueryOptions queryOptions, Vector parameters)
			throws ServiceException, RemoteException, DataAccessException,
			InvalidUsageException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						try {
							OutputStream localOutputStream = (OutputStream) _request(
									"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
									true);
							localOutputStream
									.write_value(
											queryHandle,
											class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))
													: class$com$melreza$xmeta$crud$InternalQueryHandle);
							localOutputStream
									.write_value(
											queryOptions,
											class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))
													: class$com$melreza$xmeta$crud$InternalQueryOptions);
							// The Vector is marshalled as a value type with Vector as the declared
							// type, after the handle and options, in the order the skeleton
							// expects.
							localOutputStream
									.write_value(parameters,
											class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector"))
													: class$java$util$Vector);
							localInputStream = (InputStream) _invoke(localOutputStream);
							List localList1 = (List) localInputStream.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List);
							return localList1;
						} catch (ApplicationException localApplicationException) {
							localInputStream = (InputStream) localApplicationException
									.getInputStream();
							String str = localInputStream.read_string();
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw ((ServiceException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
												: class$com$melreza$xmeta$exception$ServiceException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw ((DataAccessException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
												: class$com$melreza$xmeta$exception$data$DataAccessException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw ((InvalidUsageException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
												: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
							throw new UnexpectedException(str);
						} catch (RemarshalException localRemarshalException) {
							// Remarshal request from the ORB: resend the whole call.
							continue;
						}
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} else {
					ServantObject localServantObject = _servant_preinvoke(
							"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
							class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
									: class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
					if (localServantObject == null)
						continue;
					try {
						// Handle, options and vector are copied in one call, so any object
						// reachable from more than one of them is copied once and stays shared.
						Object[] arrayOfObject = Util.copyObjects(
								new Object[] { queryHandle,
										queryOptions, parameters },
								_orb());
						queryHandle = (InternalQueryHandle) arrayOfObject[0];
						queryOptions = (InternalQueryOptions) arrayOfObject[1];
						// From here on only the copies are used, so changes the servant makes to
						// the vector are not seen by the caller.
						parameters = (Vector) arrayOfObject[2];

						List localList2 = (List) Util
								.copyObject(
										((IRepositoryBusiness) localServantObject.servant)
												.executeQuery(
														queryHandle,
														queryOptions,
														parameters), _orb());
						return localList2;
					} catch (Throwable localThrowable) {
						Throwable localThrowable2 = (Throwable) Util.copyObject(
								localThrowable, _orb());
						if ((localThrowable2 instanceof ServiceException))
							throw ((ServiceException) localThrowable2);
						if ((localThrowable2 instanceof DataAccessException))
							throw ((DataAccessException) localThrowable2);
						if ((localThrowable2 instanceof InvalidUsageException))
							throw ((InvalidUsageException) localThrowable2);
						throw Util.wrapException(localThrowable2);
					} finally {
						// Releases the servant taken by preinvoke whether the call returned or
						// threw.
						_servant_postinvoke(localServantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	/**
	* Executes a query, either remotely over IIOP or directly on the local servant when it is colocated.
	* @return the result rows of the query
	*/

    public java.util.List executeQuery(java.lang.String ePackageName, java.lang.String queryName, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, java.util.Map parameters) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        // The loop retries the whole call after a RemarshalException, and after the local path
        // finds no usable servant. Every other outcome returns or throws.
        while(true) {
        // isLocal is checked on each pass, so a retry can switch between the remote and the local
        // path.
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
            try {
                // The operation name must match the server skeleton exactly, including the mangled
                // parameter types. The true flag asks for a reply, because a result is expected.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",true);
                // Arguments are written in declaration order, and the server reads them back in
                // that same order. Reordering these writes breaks the call.
                _out.write_value(ePackageName,class$java$lang$String != null ? class$java$lang$String : 
					(class$java$lang$String = class$("java.lang.String")));
                _out.write_value(queryName,class$java$lang$String != null ? class$java$lang$String : 
					(class$java$lang$String = class$("java.lang.String")));
				_out.write_value(queryOptions,class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : 
					(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
				_out.write_value(compileOptions,class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : 
					(class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
				// parameters is cast to Serializable before writing. A Map that does not implement
				// Serializable throws ClassCastException here, before anything is sent.
				_out.write_value((java.io.Serializable)parameters,class$java$util$Map != null ? class$java$util$Map : 
					(class$java$util$Map = class$("java.util.Map")));
                // _in is set here so that the finally block can release the reply stream.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				// The reply body is a single value-type List.
				java.util.List _result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : 
						(class$java$util$List = class$("java.util.List")));
                return (_result);
            } 
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                // A user exception reply carries the repository id string first, then the
                // exception value.
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                // This id selects which declared exception type to read next. Ids are compared as
                // exact strings.
                java.lang.String _id = _in.read_string();
                // Only the three declared exceptions are decoded. Any other id is raised as
                // UnexpectedException carrying the id.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : 
						(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : 
						(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
						(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // The ORB asked for the request to be sent again, for example after a location
                // forward, so the loop starts over.
                continue;
            }
            catch(org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are turned into the matching RemoteException subclass.
                throw Util.mapSystemException(ex);
            } 
            finally {
                // This runs on every remote outcome. _in may still be null if the failure came
                // before a reply arrived.
                _releaseReply(_in);
            }
        } else {
            // The servant is requested as IRepositoryBusiness, not ISandboxBusiness. The cast
            // below depends on this type.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null ServantObject means the local servant cannot take this call, so the loop
            // retries and may go remote.
            if(_so == null)
                continue;
            try {
                // The arguments are copied as one array to keep pass-by-value semantics. Copying
                // them together keeps references shared between arguments shared in the copies.
                Object aobj[] = Util.copyObjects(new java.lang.Object[] {
					ePackageName, queryName, queryOptions, compileOptions, parameters
				}, _orb());
                // The copies come back in the same positions as the originals, from 0 to 4.
                java.lang.String quTxt = (java.lang.String)aobj[0];
                java.lang.String quNam = (java.lang.String)aobj[1];
                com.melreza.xmeta.crud.InternalQueryOptions quOps = (com.melreza.xmeta.crud.InternalQueryOptions)aobj[2];
				com.melreza.xmeta.crud.InternalQueryCompileOptions cpOps = (com.melreza.xmeta.crud.InternalQueryCompileOptions)aobj[3];
				java.util.Map prms = (java.util.Map)aobj[4];
                // The servant sees only the copies, so changes it makes never reach the caller's
                // objects.
                java.util.List list  = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery(quTxt, quNam, quOps, cpOps, prms);
                // The result is also copied, so the caller and the servant do not share the
                // returned List.
                return (java.util.List)Util.copyObject(list, _orb());
            } 
            catch(java.lang.Throwable result) {
                // The thrown object is copied as well, to mirror the remote path where exceptions
                // arrive as fresh values.
                java.lang.Throwable user_errors = (java.lang.Throwable)Util.copyObject(result, _orb());
                // Declared exceptions are rethrown as they are. The order of checks matters only
                // if one type extends another.
                if(user_errors instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)user_errors;
                else
                    throw Util.wrapException(user_errors);
            } 
            finally {
                // This is called after every preinvoke that returned a servant, whether the call
                // succeeded or threw.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(java.lang.Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same remote and local protocol as executeQuery, for a precompiled query
     * handle with method options.
     */
    public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
            try {
                // The mangled name encodes the three parameter types. It must match the server's
                // operation name.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
				// The write order is handle, queryOptions, methodOptions, and the server reads in
				// that order.
				_out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : 
					(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
				_out.write_value(queryOptions,class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : 
					(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
				_out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
					(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				java.util.List _result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : 
						(class$java$util$List = class$("java.util.List")));
                return (_result);
            } 
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String _id = _in.read_string();
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : 
						(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : 
						(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
						(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // The request is sent again from the top of the loop.
                continue;
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
            finally {
                _releaseReply(_in);
            }
        } else {
            // As in executeQuery, the servant is requested as IRepositoryBusiness.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No usable local servant was found, so the call is retried.
            if(_so == null)
                continue;
            try {
                // The three arguments are copied together before the local servant sees them.
                Object aobj[] = Util.copyObjects(new java.lang.Object[] {
					queryHandle, queryOptions, methodOptions
				}, _orb());
                com.melreza.xmeta.crud.InternalQueryHandle quHan = (com.melreza.xmeta.crud.InternalQueryHandle)aobj[0];
                com.melreza.xmeta.crud.InternalQueryOptions quOps = (com.melreza.xmeta.crud.InternalQueryOptions)aobj[1];
                com.melreza.xmeta.shared.repository.InternalMethodOptions mtOps = (com.melreza.xmeta.shared.repository.InternalMethodOptions)aobj[2];
                java.util.List list  = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery2(quHan, quOps, mtOps);
                // The result is copied before it is returned to the caller.
                return (java.util.List)Util.copyObject(list, _orb());
            } 
            catch(java.lang.Throwable result) {
                // The exception is copied before its type is checked, the same as the remote path.
                java.lang.Throwable user_errors = (java.lang.Throwable)Util.copyObject(result, _orb());
                if(user_errors instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)user_errors;
                else
                    throw Util.wrapException(user_errors);
            } 
            finally {
                // This releases the servant obtained by preinvoke on every exit from the local
                // path.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/*
	 * Remote calls are retried when the ORB asks for remarshalling; local calls
	 * go to the servant with copied arguments and a copied result.
	 */
	public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		// The loop exists only to retry: a RemarshalException on the remote path, or a null
		// servant on the local path, restarts the call from the top, so the local/remote choice is
		// re-evaluated on each pass.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
					_out.write_value(queryHandle, class$("com.melreza.xmeta.crud.InternalQueryHandle"));
					_out.write_value(queryOptions, class$("com.melreza.xmeta.crud.InternalQueryOptions"));
					_out.write_value(parameters, class$("java.util.Vector"));
					_out.write_value(methodOptions, class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"));
					_in = (InputStream)_invoke(_out);
					List list = (List)_in.read_value(class$("java.util.List"));
					return list;
				} catch (ApplicationException _ex) {
					// The reply stream starts with the repository id of the thrown exception; it
					// must be read first, and the exception body read from the same stream after
					// it.
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_in.read_value(class$("com.melreza.xmeta.exception.ServiceException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_in.read_value(class$("com.melreza.xmeta.exception.data.DataAccessException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException)_in.read_value(class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
					}
					// Any id not listed in the throws clause surfaces as UnexpectedException
					// carrying that id, rather than being silently dropped.
					throw new UnexpectedException(_id);
				} catch (SystemException _ex) {
					// CORBA system exceptions become RemoteException subclasses, so callers only
					// see the declared checked types.
					throw Util.mapSystemException(_ex);
				} catch (RemarshalException _ex) {
					continue;
				} finally {
					// Runs on every exit, including the retry; _in is still null when the request
					// failed before a reply arrived.
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"));
				// A null servant means the local dispatch cannot be used for this attempt, so the
				// call loops and is tried again.
				if (_so == null) {
					continue;
				}
				try {
					// Arguments are copied together in one call so objects shared between them
					// stay shared in the copies, matching pass-by-value semantics of a remote
					// call; the servant cannot alter the caller's objects.
					Object copies[] = Util.copyObjects(new Object[]{queryHandle, queryOptions, parameters, methodOptions}, _orb());
					InternalQueryHandle _ob_a0 = (InternalQueryHandle)copies[0];
					InternalQueryOptions _ob_a1 = (InternalQueryOptions)copies[1];
					Vector _ob_a2 = (Vector)copies[2];
					InternalMethodOptions _ob_a3 = (InternalMethodOptions)copies[3];
					// The result is copied too, so the caller never holds the servant's own list.
					List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery2(_ob_a0, _ob_a1, _ob_a2, _ob_a3), _orb());
					return list;
				} catch (Throwable _ex) {
					// The exception is copied before it is rethrown so the caller gets a value,
					// not the servant's instance; anything not declared is wrapped by
					// Util.wrapException.
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) throw (ServiceException)_exCopy;
					if (_exCopy instanceof DataAccessException) throw (DataAccessException)_exCopy;
					if (_exCopy instanceof InvalidUsageException) throw (InvalidUsageException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					// Must pair with _servant_preinvoke on every path once a servant was obtained.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
		 * @param ePackageName text of the query.
		 * @param queryName name of the query.
		 * @param queryOptions options of the query.
		 * @param compileOptions compilation options of the query.
		 * @param parameters parameter values that are provided by the client.
		 * @param methodOptions options for executing this method.
		 */
	public List executeQuery2(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					// The operation name encodes the parameter types so the skeleton can tell this
					// overload from the four-argument one; it must match the name used in the
					// local preinvoke below.
					OutputStream _out = (OutputStream)_request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
					_out.write_value(ePackageName, class$("java.lang.String"));
					_out.write_value(queryName, class$("java.lang.String"));
					_out.write_value(queryOptions, class$("com.melreza.xmeta.crud.InternalQueryOptions"));
					_out.write_value(compileOptions, class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"));
					// The cast is needed because write_value takes a Serializable and Map is not
					// one; a map implementation that is not Serializable fails here with
					// ClassCastException.
					_out.write_value((Serializable)parameters, class$("java.util.Map"));
					_out.write_value(methodOptions, class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"));
					_in = (InputStream)_invoke(_out);
					List list = (List)_in.read_value(class$("java.util.List"));
					return list;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_in.read_value(class$("com.melreza.xmeta.exception.ServiceException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_in.read_value(class$("com.melreza.xmeta.exception.data.DataAccessException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException)_in.read_value(class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
					}
					throw new UnexpectedException(_id);
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} catch (RemarshalException _ex) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"));
				if (_so == null) {
					continue;
				}
				try {
					Object copies[] = Util.copyObjects(new Object[]{ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions}, _orb());
					String _ob_a0 = (String)copies[0];
					String _ob_a1 = (String)copies[1];
					InternalQueryOptions _ob_a2 = (InternalQueryOptions)copies[2];
					InternalQueryCompileOptions _ob_a3 = (InternalQueryCompileOptions)copies[3];
					Map _ob_a4 = (Map)copies[4];
					InternalMethodOptions _ob_a5 = (InternalMethodOptions)copies[5];
					List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery2(_ob_a0, _ob_a1, _ob_a2, _ob_a3, _ob_a4, _ob_a5), _orb());
					return list;
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) throw (ServiceException)_exCopy;
					if (_exCopy instanceof DataAccessException) throw (DataAccessException)_exCopy;
					if (_exCopy instanceof InvalidUsageException) throw (InvalidUsageException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void flushCache() throws ServiceException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					// No arguments or result are marshalled; only the exception path reads from
					// the reply.
					_invoke(_request("flushCache", true));
					return;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_in.read_value(class$("com.melreza.xmeta.exception.ServiceException"));
					}
					throw new UnexpectedException(_id);
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} catch (RemarshalException _ex) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("flushCache", class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"));
				if (_so == null) {
					continue;
				}
				try {
					((IRepositoryBusiness)_so.servant).flushCache();
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) throw (ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				// Reached only after the local call returns normally; the remote branch returns
				// inside its try.
				return;
			}
		}
	}

	// Overrided methods
	public Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream)_request("getAllLockInfo2", true);
						_out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						_in = (InputStream)_invoke(_out);
						return (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					} catch(ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						// The reply body starts with the repository ID of the user exception,
						// which decides which declared exception type is read back.
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// A repository ID that matches none of the declared exceptions is reported
						// as an UnexpectedException carrying that ID.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A RemarshalException means the ORB wants the request sent again, for
						// example after a location forward, so the whole call is retried from the
						// start.
						return getAllLockInfo2(packagePrefix, methodOptions);
					} finally {
						// Releases the reply stream even when an exception is thrown. _in is still
						// null when the request failed before any reply arrived.
						_releaseReply(_in);
					}
				} catch(SystemException _sysEx) {
					// CORBA system exceptions are mapped to their RemoteException equivalents so
					// callers only see the RMI exception types.
					throw Util.mapSystemException(_sysEx);
				}

			} else {

				ServantObject _so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so == null) {
					// A null ServantObject means the servant can no longer be reached locally, so
					// the call is repeated and Util.isLocal decides again which path to take.
					return getAllLockInfo2(packagePrefix, methodOptions);
				}
				try {
					// copied together so that shared references between the arguments are kept
					Object[] copies = Util.copyObjects(new Object[]{packagePrefix, methodOptions}, _orb());
					String copyname = (String)copies[0];
					InternalMethodOptions copyoptions = (InternalMethodOptions)copies[1];
					Object _result;
					_result = ((IRepositoryBusiness)_so.servant).getAllLockInfo2 (copyname, copyoptions);
					return (Collection) Util.copyObject(_result, _orb());
				} catch(Throwable _ex) {
						// The exception is copied as well, so the caller never holds a reference
						// to state owned by the servant.
						Throwable copy = (Throwable) Util.copyObject(_ex, _orb());
						if (copy instanceof ServiceException) 
							throw (ServiceException) copy;
						if (copy instanceof DataAccessException) 
							throw (DataAccessException) copy;
						if (copy instanceof InvalidUsageException) 
							throw (InvalidUsageException) copy;
					// Anything not declared in the throws clause is wrapped by Util.wrapException,
					// which turns checked exceptions into a RemoteException form.
					throw Util.wrapException(copy);
				} finally {
					// Must run on every exit, including exceptions, so the ORB can release the
					// servant it handed out in _servant_preinvoke.
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			// Last catch for the whole method. rethrow$ is expected to pass declared exceptions
			// through unchanged.
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Same protocol as getAllLockInfo2 but with a single argument.
	 */
	public Collection getAllLockInfo(String packagePrefix)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream)_request("getAllLockInfo", true);
						_out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_in = (InputStream)_invoke(_out);
						return (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					} catch(ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						return getAllLockInfo(packagePrefix);
					} finally {
						_releaseReply(_in);
					}
				} catch(SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}

			} else {

				ServantObject _so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so == null) {
					return getAllLockInfo(packagePrefix);
				}
				try {
					Object _result;
					// A String argument is immutable, so it goes to the servant without being
					// copied. Only the result and any exception are copied back.
					_result = ((IRepositoryBusiness)_so.servant).getAllLockInfo (packagePrefix);
					return (Collection) Util.copyObject(_result, _orb());
				} catch(Throwable _ex) {
						Throwable copy = (Throwable) Util.copyObject(_ex, _orb());
						if (copy instanceof ServiceException) 
							throw (ServiceException) copy;
						if (copy instanceof DataAccessException) 
							throw (DataAccessException) copy;
						if (copy instanceof InvalidUsageException) 
							throw (InvalidUsageException) copy;
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Void call. The reply carries no value, so nothing is read from it on success.
	 */
	public void flushCache2(InternalMethodOptions methodOptions)
	throws ServiceException, RemoteException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream)_request("flushCache2", true);
						_out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						// For a void method the reply stream is never assigned, so _releaseReply
						// receives null on the success path.
						_invoke(_out);
						return;
					} catch(ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A retry that succeeds falls through to the end of the method and returns
						// normally.
						flushCache2(methodOptions);
					} finally {
						_releaseReply(_in);
					}
				} catch(SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}

			} else {

				ServantObject _so = _servant_preinvoke("flushCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so == null) {
					flushCache2(methodOptions);
					// The explicit return stops execution from also running the local servant path
					// after the retried call.
					return;
				}
				try {
					// Only the options object is copied, since it is the sole argument and the
					// method returns nothing.
					InternalMethodOptions copyoptions = (InternalMethodOptions)Util.copyObject(methodOptions, _orb());
					((IRepositoryBusiness)_so.servant).flushCache2 (copyoptions);
				} catch(Throwable _ex) {
						Throwable copy = (Throwable) Util.copyObject(_ex, _orb());
						if (copy instanceof ServiceException) 
							throw (ServiceException) copy;
						if (copy instanceof InvalidUsageException) 
							throw (InvalidUsageException) copy;
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    public Vector getAllLockedObjects(String packagePrefix) throws ServiceException, RemoteException, DataAccessException,
            InvalidUsageException {
        try {
            // Util.isLocal is true only when the target lives in this ORB's process. In that case
            // the call skips marshalling, but it still dispatches through IRepositoryBusiness.
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getAllLockedObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means the local call cannot be served directly. Calling the
                // method again re-checks isLocal, which then takes the remote path.
                if (servant == null) {
                    Vector vector = getAllLockedObjects(packagePrefix);
                    return vector;
                }
                try {
                    Vector retval = ((IRepositoryBusiness) servant.servant).getAllLockedObjects(packagePrefix);
                    // The result is copied so that the caller never shares mutable state with the
                    // servant. This matches what a remote caller would receive.
                    Vector vector = (Vector) Util.copyObject(retval, _orb());
                    return vector;
                } catch (Throwable ex) {
                    // The exception is copied for the same reason. Only the declared checked types
                    // pass through unchanged; anything else is wrapped by Util.wrapException.
                    Throwable userEx = (Throwable) Util.copyObject(ex, _orb());
                    if (userEx instanceof ServiceException) {
                        throw (ServiceException) userEx;
                    }
                    if (userEx instanceof DataAccessException) {
                        throw (DataAccessException) userEx;
                    }
                    if (userEx instanceof InvalidUsageException) {
                        throw (InvalidUsageException) userEx;
                    }
                    throw Util.wrapException(userEx);
                } finally {
                    // This must run on every exit, including exceptions, to release the servant
                    // obtained by _servant_preinvoke.
                    _servant_postinvoke(servant);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream input = null;
            try {
                try {
                    // Passing true to _request means a reply is expected. The argument written
                    // next must match the order and types the server reads.
                    OutputStream out = (OutputStream) _request("getAllLockedObjects", true);
                    out.write_value(packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    Vector vector = (Vector) input.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return vector;
                } catch (ApplicationException userEx) {
                    // An ApplicationException carries the server's declared exception. Its
                    // repository id string comes first in the stream, followed by the value.
                    input = (org.omg.CORBA_2_3.portable.InputStream) userEx.getInputStream();
                    String id = input.read_string();
                    // These ids must match the ids the server writes for each exception type. An
                    // id that does not match falls through to UnexpectedException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // Any id not listed here is reported with the id as the message rather than
                    // being decoded.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // A RemarshalException asks for the request to be sent again, for example
                    // after a location forward. The whole call is retried, including the isLocal
                    // check.
                    Vector active = getAllLockedObjects(packagePrefix);
                    return active;
                } finally {
                    // The reply stream is released on every path. A null input, which occurs when
                    // _invoke failed before a reply existed, is passed as is.
                    _releaseReply(input);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are converted to their RemoteException equivalents
                // before reaching the caller.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, without checked-exception wrapping.
            throw rethrow$(thrown);
        }
    }

    /**
     * This method works like getAllLockedObjects but also sends methodOptions. Both arguments are
     * marshalled in declaration order.
     */
    public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getAllLockedObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servant == null) {
                    Vector retval = getAllLockedObjects2(packagePrefix, methodOptions);
                    return retval;
                }
                try {
                    // The arguments are copied together in one Util.copyObjects call, so objects
                    // shared between them stay shared in the copies. The servant therefore cannot
                    // change the caller's options object.
                    java.lang.Object[] _params = Util.copyObjects(new java.lang.Object[] { packagePrefix, methodOptions }, _orb());
                    String packagePrefixCopy = (String) _params[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) _params[1];
                    Vector retval = ((IRepositoryBusiness) servant.servant).getAllLockedObjects2(packagePrefixCopy, methodOptionsCopy);
                    Vector vector = (Vector) Util.copyObject(retval, _orb());
                    return vector;
                } catch (Throwable ex) {
                    Throwable userEx = (Throwable) Util.copyObject(ex, _orb());
                    if (userEx instanceof ServiceException) {
                        throw (ServiceException) userEx;
                    }
                    if (userEx instanceof DataAccessException) {
                        throw (DataAccessException) userEx;
                    }
                    if (userEx instanceof InvalidUsageException) {
                        throw (InvalidUsageException) userEx;
                    }
                    throw Util.wrapException(userEx);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream input = null;
            try {
                try {
                    OutputStream out = (OutputStream) _request("getAllLockedObjects2", true);
                    out.write_value(packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // methodOptions is written after packagePrefix. The server must read the arguments in
                    // this same order.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    Vector vector = (Vector) input.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return vector;
                } catch (ApplicationException ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = input.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // The retry passes the original, uncopied arguments.
                    Vector active = getAllLockedObjects2(packagePrefix, methodOptions);
                    return active;
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, without checked-exception wrapping.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a Map for the given rids. ServiceException is the only declared application
     * exception for this method.
     */
    public Map getClassInfoByRid(Collection rids) throws ServiceException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getClassInfoByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servant == null) {
                    Map map = getClassInfoByRid(rids);
                    return map;
                }
                try {
                    // The collection is copied before the servant sees it, so any changes the
                    // servant makes do not reach the caller's collection.
                    Collection collection = (Collection) Util.copyObject(rids, _orb());
                    Map retval = ((IRepositoryBusiness) servant.servant).getClassInfoByRid(collection);
                    Map map = (Map) Util.copyObject(retval, _orb());
                    return map;
                } catch (Throwable ex) {
                    Throwable userEx = (Throwable) Util.copyObject(ex, _orb());
                    if (userEx instanceof ServiceException) {
                        throw (ServiceException) userEx;
                    }
                    // Any exception other than ServiceException, including DataAccessException, is
                    // wrapped here rather than rethrown as itself.
                    throw Util.wrapException(userEx);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream input = null;
            try {
                try {
                    OutputStream out = (OutputStream) _request("getClassInfoByRid", true);
                    // write_value needs a Serializable, so the cast throws ClassCastException if
                    // rids is a Collection implementation that is not serializable. That exception
                    // reaches the caller through the outer catch.
                    out.write_value((Serializable) rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    Map map = (Map) input.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    return map;
                } catch (ApplicationException userEx) {
                    input = (org.omg.CORBA_2_3.portable.InputStream) userEx.getInputStream();
                    String id = input.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Only the ServiceException id is recognised for this operation.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    Map active = getClassInfoByRid(rids);
                    return active;
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, without checked-exception wrapping.
            throw rethrow$(thrown);
        }
    }
    
	/**
	 * Retry loop keyed on endPoint_tmp: 3 means "try again", 1 means a result is being returned.
	 * Only a RemarshalException or a null servant keeps the value at 3; every other path returns
	 * or throws.
	 */
	public java.util.Map getClassInfoByRid2(java.util.Collection rids, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,  com.melreza.xmeta.exception.usage.InvalidUsageException,  java.rmi.RemoteException {
		int endPoint_tmp = 3;
	 
		while (endPoint_tmp == 3) {
			try {
				if (! Util.isLocal(this)) {
			
					InputStream _input = null;

					try {
						try {
							OutputStream _output = (OutputStream) _request("getClassInfoByRid2",true);
							// The collection is written as a value of type Collection, so the
							// argument must be Serializable at runtime or the cast fails before
							// anything is sent.
							_output.write_value((Serializable) rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
							_output.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							_input  = (InputStream) _invoke(_output);
 
							endPoint_tmp = 1;
							// The reply stream is read before the finally block releases it; the
							// value must be fully unmarshalled here, not later.
							return (java.util.Map) _input.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
				
						} catch (ApplicationException ae) {
							// A declared remote exception arrives as a repository id string
							// followed by the exception value; the id selects which declared type
							// to read.
							_input = (InputStream) ae.getInputStream();
							String _id = _input.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							else
								throw new java.rmi.UnexpectedException(_id);
						} catch (RemarshalException remarshalException) {
							// The ORB asked for the request to be sent again; leaving endPoint_tmp
							// at 3 repeats the whole marshal and invoke from scratch.
							endPoint_tmp = 3;
						} 
					} catch (SystemException ex) {
						// CORBA system exceptions are translated to their RMI equivalents, such as
						// RemoteException subclasses.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on every exit, including retries; _input may still be null if the
						// failure came before a reply existed.
						_releaseReply(_input);
					}
				} else { 
					// The local servant is requested through IRepositoryBusiness, so the servant
					// registered in this ORB must implement that interface or the cast below
					// fails.
					ServantObject _so = _servant_preinvoke("getClassInfoByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null servant means the local shortcut is unavailable right now; looping
					// back re-checks isLocal and may fall through to the remote path.
					if (_so == null) {
						endPoint_tmp = 3;
 
						continue;
					}
		
					try {
						// Both arguments are copied in one call so that shared references between
						// them stay shared in the copies, just as they would after marshalling;
						// the servant cannot mutate the caller's objects.
						Object[] _argv = Util.copyObjects(new Object[]{rids,methodOptions},_orb());
						java.util.Collection _arg0 = ((java.util.Collection) _argv[0]);
						com.melreza.xmeta.shared.repository.InternalMethodOptions _arg1 = ((com.melreza.xmeta.shared.repository.InternalMethodOptions) _argv[1]);

						endPoint_tmp = 1;

						// The result is copied too, so the caller and the servant never share a
						// mutable object.
						return ((java.util.Map) Util.copyObject(((IRepositoryBusiness) _so.servant).getClassInfoByRid2(_arg0, _arg1), _orb()));
					} catch (Throwable ex) {
						// Exceptions are copied before being rethrown so the local path also
						// yields by-value exceptions. Declared types pass through unchanged;
						// anything else is wrapped by wrapException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Must pair with _servant_preinvoke on every path once a servant was
						// obtained.
						_servant_postinvoke(_so);
					}
				}
			} catch (Throwable undeclared) {
				// Catches anything not already thrown as declared and rethrows it through
				// rethrow$, which handles exceptions not in the throws clause.
				throw rethrow$(undeclared);
			}
		} 

		// Unreachable in practice, because the loop exits only by return or throw; it exists to
		// satisfy the compiler.
		return (java.util.Map) null;
    }

    /**
     * Same pattern with a single argument. DataAccessException is matched by its own repository id
     * remotely and by instanceof locally.
     */
    public com.melreza.xmeta.locking.LockInfo getLockInfo(EObjectMemento memento) throws com.melreza.xmeta.exception.ServiceException,  java.rmi.RemoteException,  com.melreza.xmeta.exception.data.DataAccessException {
		int endPoint_tmp = 3;
	 
		while (endPoint_tmp == 3) {
			try {
				if (! Util.isLocal(this)) {
			
					InputStream _input = null;

					try {
						try {
							OutputStream _output = (OutputStream) _request("getLockInfo",true);
							_output.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							_input  = (InputStream) _invoke(_output);
 
							endPoint_tmp = 1;
							return (com.melreza.xmeta.locking.LockInfo) _input.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
				
						} catch (ApplicationException ae) {
							_input = (InputStream) ae.getInputStream();
							String _id = _input.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else
								throw new java.rmi.UnexpectedException(_id);
						} catch (RemarshalException remarshalException) {
							endPoint_tmp = 3;
						} 
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_input);
					}
				} else { 
					ServantObject _so = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (_so == null) {
						endPoint_tmp = 3;
 
						continue;
					}
		
					try {
						// With a single argument copyObject is enough; there is no cross-argument
						// aliasing to preserve.
						EObjectMemento _arg0 = (EObjectMemento) Util.copyObject(memento,_orb());

						endPoint_tmp = 1;

						return ((com.melreza.xmeta.locking.LockInfo) Util.copyObject(((IRepositoryBusiness) _so.servant).getLockInfo(_arg0), _orb()));
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (Throwable undeclared) {
				throw rethrow$(undeclared);
			}
		} 

		return (com.melreza.xmeta.locking.LockInfo) null;
    }

    /**
     * Three declared exceptions. The remote id checks and the local instanceof checks must list
     * the same set, or one path would report an exception as unexpected while the other rethrows
     * it directly.
     */
    public com.melreza.xmeta.locking.LockInfo getLockInfo2(EObjectMemento memento, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,  java.rmi.RemoteException,  com.melreza.xmeta.exception.data.DataAccessException,  com.melreza.xmeta.exception.usage.InvalidUsageException {
		int endPoint_tmp = 3;
	 
		while (endPoint_tmp == 3) {
			try {
				if (! Util.isLocal(this)) {
			
					InputStream _input = null;

					try {
						try {
							OutputStream _output = (OutputStream) _request("getLockInfo2",true);
							_output.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							_output.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							_input  = (InputStream) _invoke(_output);
 
							endPoint_tmp = 1;
							return (com.melreza.xmeta.locking.LockInfo) _input.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
				
						} catch (ApplicationException ae) {
							_input = (InputStream) ae.getInputStream();
							String _id = _input.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							else
								throw new java.rmi.UnexpectedException(_id);
						} catch (RemarshalException remarshalException) {
							endPoint_tmp = 3;
						} 
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_input);
					}
				} else { 
					ServantObject _so = _servant_preinvoke("getLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (_so == null) {
						endPoint_tmp = 3;
 
						continue;
					}
		
					try {
						// Memento and options are copied together to keep any aliasing between
						// them.
						Object[] _argv = Util.copyObjects(new Object[]{memento,methodOptions},_orb());
						EObjectMemento _arg0 = ((EObjectMemento) _argv[0]);
						com.melreza.xmeta.shared.repository.InternalMethodOptions _arg1 = ((com.melreza.xmeta.shared.repository.InternalMethodOptions) _argv[1]);

						endPoint_tmp = 1;

						return ((com.melreza.xmeta.locking.LockInfo) Util.copyObject(((IRepositoryBusiness) _so.servant).getLockInfo2(_arg0, _arg1), _orb()));
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
						}
						if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (Throwable undeclared) {
				throw rethrow$(undeclared);
			}
		} 

		return (com.melreza.xmeta.locking.LockInfo) null;
    }

  /**
   * Gets a model artifact by two strings. ServiceException, InvalidUsageException and
   * DataAccessException reach the caller as themselves, and transport failures come as
   * RemoteException.
   */
  public ModelArtifact getModelArtifact(String ePackageName, String artifactName) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try {
      // The loop ends only by a return or a throw. It runs again after a remarshal request, or
      // when no local servant was available.
      while (true) {
        // isLocal is checked on each pass, so the same stub can move between the remote and
        // co-located paths from one try to the next.
        if (!Util.isLocal(this)) {
          InputStream $in = null;
          try {
            try {
              if (false) throw ((ApplicationException) null);
              if (false) throw ((RemarshalException) null);
              // The second argument asks for a reply. Arguments must be written in the same order
              // as the servant's skeleton reads them.
              OutputStream $out = (OutputStream) _request("getModelArtifact", true);
              // Both strings are written as value types, so a null argument is marshalled as null
              // and not rejected.
              $out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              $out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              $in = (InputStream) _invoke($out);
              ModelArtifact $result1 = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
              return $result1;
            } catch (ApplicationException $ex) {
              // A declared exception comes back as its repository id followed by the marshalled
              // value. The id must be read first to pick the type to unmarshal.
              $in = (InputStream) $ex.getInputStream();
              String id = $in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              // An id that matches none of the declared exceptions is reported as
              // UnexpectedException carrying that id, not dropped.
              throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
              // retry the request
            }
          } catch (SystemException $ex) {
            // ORB system exceptions are turned into RemoteException subtypes, so callers only see
            // the exceptions this interface declares.
            throw Util.mapSystemException($ex);
          } finally {
            // The reply is released on every exit. $in may still be null if the call failed before
            // a reply was read.
            _releaseReply($in);
          }
        } else {
          // The servant is requested against IRepositoryBusiness, and its method is called through
          // that interface below.
          ServantObject $so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant means the co-located call cannot go ahead now. The loop runs again and
          // checks isLocal afresh, so the call may go remote instead.
          if ($so == null) {
            continue;
          }
          try {
            try {
              // The servant's result is copied through the ORB before it is returned, so a
              // co-located caller gets its own object, as it would after a remote call, and
              // changes on either side do not reach the other.
              ModelArtifact $result2 = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) $so.servant).getModelArtifact(ePackageName, artifactName), _orb());
              return $result2;
            } catch (Throwable $ex) {
              // The thrown exception is copied before it is tested, so the caller never holds the
              // servant's own instance. The instanceof tests run on the copy.
              $ex = (Throwable) Util.copyObject($ex, _orb());
              if ($ex instanceof ServiceException) {
                throw (ServiceException) $ex;
              }
              if ($ex instanceof InvalidUsageException) {
                throw (InvalidUsageException) $ex;
              }
              if ($ex instanceof DataAccessException) {
                throw (DataAccessException) $ex;
              }
              // A servant exception outside the declared types is wrapped, so the local path
              // surfaces undeclared failures the same way the remote path does.
              throw Util.wrapException($ex);
            }
          } finally {
            // This runs on every path out of a successful preinvoke, including exceptions, so each
            // preinvoke is paired with exactly one postinvoke.
            _servant_postinvoke($so);
          }
        }
      }
    } catch (Throwable $$ex) {
      // Every throwable leaving the loop goes through rethrow$, which gives both the remote and
      // local paths one exit for exceptions.
      throw rethrow$($$ex);
    }
  }

  /**
   * Same as getModelArtifact with extra InternalMethodOptions. All three arguments are marshalled
   * in declared order.
   */
  public ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream $in = null;
          try {
            try {
              if (false) throw ((ApplicationException) null);
              if (false) throw ((RemarshalException) null);
              OutputStream $out = (OutputStream) _request("getModelArtifact2", true);
              $out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              $out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              // The options are written after the two strings to match the parameter order.
              $out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              $in = (InputStream) _invoke($out);
              ModelArtifact $result3 = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
              return $result3;
            } catch (ApplicationException $ex) {
              $in = (InputStream) $ex.getInputStream();
              String id = $in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
              // retry the request
            }
          } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
          } finally {
            _releaseReply($in);
          }
        } else {
          // The servant is looked up by operation name for this method.
          ServantObject $so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if ($so == null) {
            continue;
          }
          try {
            try {
              Object[] $params;
              // All three arguments go through one copyObjects call, so objects shared between
              // them stay shared in the copies. Copying them one at a time would split them.
              $params = Util.copyObjects(new Object[] {
                  ePackageName, artifactName, methodOptions
              }, _orb());
              String $arg_first = (String) $params[0];
              String $arg_second = (String) $params[1];
              InternalMethodOptions $arg_options = (InternalMethodOptions) $params[2];
              ModelArtifact $result4 = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) $so.servant).getModelArtifact2($arg_first, $arg_second, $arg_options), _orb());
              return $result4;
            } catch (Throwable $ex) {
              $ex = (Throwable) Util.copyObject($ex, _orb());
              if ($ex instanceof ServiceException) {
                throw (ServiceException) $ex;
              }
              if ($ex instanceof InvalidUsageException) {
                throw (InvalidUsageException) $ex;
              }
              if ($ex instanceof DataAccessException) {
                throw (DataAccessException) $ex;
              }
              throw Util.wrapException($ex);
            }
          } finally {
            _servant_postinvoke($so);
          }
        }
      }
    } catch (Throwable $$ex) {
      throw rethrow$($$ex);
    }
  }

  /**
   * Returns the query's input parameters as a Vector. Only ServiceException and
   * InvalidUsageException are declared, so a DataAccessException id is not decoded here and
   * becomes UnexpectedException.
   */
  public Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws ServiceException, RemoteException, InvalidUsageException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream $in = null;
          try {
            try {
              if (false) throw ((ApplicationException) null);
              if (false) throw ((RemarshalException) null);
              OutputStream $out = (OutputStream) _request("getQueryInputParameters", true);
              $out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              $in = (InputStream) _invoke($out);
              Vector $result5 = (Vector) $in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              return $result5;
            } catch (ApplicationException $ex) {
              $in = (InputStream) $ex.getInputStream();
              String id = $in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // DataAccessEx is not checked in this method, so that id ends up here.
              throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
              // retry the request
            }
          } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
          } finally {
            _releaseReply($in);
          }
        } else {
          // A null servant sends the loop around again, as in the other methods.
          ServantObject $so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if ($so == null) {
            continue;
          }
          try {
            try {
              Object $copy;
              // The handle is copied before the servant sees it, so the servant cannot change the
              // caller's handle. The same variable then holds the copied result.
              $copy = Util.copyObject(queryHandle, _orb());
              InternalQueryHandle $arg_handle = (InternalQueryHandle) $copy;
              $copy = Util.copyObject(((IRepositoryBusiness) $so.servant).getQueryInputParameters($arg_handle), _orb());
              Vector $result6 = (Vector) $copy;
              return $result6;
            } catch (Throwable $ex) {
              $ex = (Throwable) Util.copyObject($ex, _orb());
              if ($ex instanceof ServiceException) {
                throw (ServiceException) $ex;
              }
              if ($ex instanceof InvalidUsageException) {
                throw (InvalidUsageException) $ex;
              }
              // Here a DataAccessException from the servant is wrapped, since this method does not
              // declare it.
              throw Util.wrapException($ex);
            }
          } finally {
            _servant_postinvoke($so);
          }
        }
      }
    } catch (Throwable $$ex) {
      throw rethrow$($$ex);
    }
  }

  public java.util.Vector getQueryInputParameters2 (InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
      // retried until the request is not remarshalled and a servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request ("getQueryInputParameters2", true);
              out.write_value (queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              out.write_value (methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              in = (InputStream)_invoke(out);
              // The reply body is read as a value of the declared return type; the cast is
              // unchecked until this point, so a server returning another type fails here with
              // ClassCastException.
              return (Vector) in.read_value (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            }
            catch (ApplicationException _ex) {
              in = (InputStream)_ex.getInputStream ();
              String _id = in.read_string();
              // The repository ID read from the reply selects which declared exception to
              // unmarshal; it must match the ID the server writes for that exception type, or the
              // caller gets UnexpectedException instead.
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // Any user exception whose ID matches none of the declared types is reported as
              // UnexpectedException carrying the ID, since the method cannot throw undeclared
              // checked exceptions.
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
              // RemarshalException means the ORB wants the request sent again, for example after a
              // location forward; the loop restarts and a fresh request is built from the original
              // arguments.
              continue;
            }
          }
          catch (SystemException _sys) {
            // CORBA system exceptions are turned into the matching RemoteException subtype so
            // callers only see java.rmi exceptions.
            throw Util.mapSystemException (_sys);
          }
          finally {
            // Runs on every exit path, including the continue above; in is null when the request
            // failed before a reply arrived.
            _releaseReply (in);
          }
        }
        else {
          // Local dispatch asks for a servant implementing IRepositoryBusiness, not
          // ISandboxBusiness; the servant is cast to that type below.
          ServantObject so = _servant_preinvoke ("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant means local dispatch is not possible right now, so the loop goes round
          // and re-checks whether the object is still local.
          if (so == null)  continue;
          try {
            // Both arguments are copied in one call so that shared references between them stay
            // shared in the copies, giving the servant the same pass-by-value view a remote call
            // would.
            Object[] _copies = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
            InternalQueryHandle _h_copy = (InternalQueryHandle) _copies[0];
            InternalMethodOptions _methodOptions_copy = (InternalMethodOptions) _copies[1];
            // The result is copied too, so the caller cannot alter state the servant still holds.
            java.util.Vector _result = (java.util.Vector) Util.copyObject (((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryInputParameters2 (_h_copy, _methodOptions_copy), _orb());
            return _result;
          }
          catch (Throwable _ex) {
            // The exception is copied before being rethrown so the caller never shares the
            // servant's exception object.
            Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
            if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
            }
            if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
            }
            // Anything not declared, such as a runtime exception or error, is wrapped for the
            // caller rather than passed through as is.
            throw Util.wrapException (_exCopy);
          }
          finally {
            // Must pair with the preinvoke above on every path, including when the servant throws.
            _servant_postinvoke (so);
          }
        }
      }
    } catch (Throwable rmie) { throw rethrow$(rmie); }
  }

  /**
   * Same pattern as getQueryInputParameters2, but only ServiceException is declared, so an
   * InvalidUsageException from the server arrives as UnexpectedException remotely or is wrapped
   * locally.
   */
  public java.lang.String getQueryStatus (InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request ("getQueryStatus", true);
              out.write_value (queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              in = (InputStream)_invoke(out);
              // A null status is written and read as a null value, so callers can receive null
              // here.
              return (String) in.read_value (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            }
            catch (ApplicationException _ex) {
              in = (InputStream)_ex.getInputStream ();
              String _id = in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
              continue;
            }
          }
          catch (SystemException _sys) {
            throw Util.mapSystemException (_sys);
          }
          finally {
            _releaseReply (in);
          }
        }
        else {
          ServantObject so = _servant_preinvoke ("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant means the loop retries; it exits only by returning or throwing.
          if (so == null)  continue;
          try {
            // Only one argument, so a single copyObject is enough.
            InternalQueryHandle _h_copy = (InternalQueryHandle)Util.copyObject (queryHandle, _orb());
            java.lang.String _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant)
              .getQueryStatus (_h_copy);
            // The String result is returned without a copy, unlike the Vector in
            // getQueryInputParameters2.
            return _result;
          }
          catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
            if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
            }
            throw Util.wrapException (_exCopy);
          }
          finally {
            _servant_postinvoke (so);
          }
        }
      }
    } catch (Throwable rmie) { throw rethrow$(rmie); }
  }

  /**
   * Same flow as getQueryStatus but with options and with InvalidUsageException also declared; the
   * throws clause lists the exceptions in a different order from getQueryInputParameters2, which
   * has no effect on behaviour.
   */
  public java.lang.String getQueryStatus2 (InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request ("getQueryStatus2", true);
              out.write_value (queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              out.write_value (methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              in = (InputStream)_invoke(out);
              return (String) in.read_value (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            }
            catch (ApplicationException _ex) {
              in = (InputStream)_ex.getInputStream ();
              String _id = in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // As in the other methods, any unmatched exception ID ends up here.
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
              continue;
            }
          }
          catch (SystemException _sys) {
            throw Util.mapSystemException (_sys);
          }
          finally {
            _releaseReply (in);
          }
        }
        else {
          ServantObject so = _servant_preinvoke ("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (so == null)  continue;
          try {
            // handle and options are copied together to keep aliasing between them intact.
            Object[] _copies = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) _copies[0];
            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) _copies[1];
            // The String result is returned to the caller uncopied.
            java.lang.String _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryStatus2 (queryHandle_copy, methodOptions_copy);
            return _result;
          }
          catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
            if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
            }
            if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
            }
            // Undeclared exceptions from the local servant are wrapped for the caller.
            throw Util.wrapException (_exCopy);
          }
          finally {
            _servant_postinvoke (so);
          }
        }
      }
    } catch (Throwable rmie) { throw rethrow$(rmie); }
  }
    /**
     * Each static Class field below starts null and is set on first use by classForName, so a
     * field is resolved once and then reused by every method that marshals that type.
     */
    static Class serviceExceptionClass;
    static Class listClass;
    static Class repositoryBusinessClass;
    static Class internalMethodOptionsClass;
    static Class stringClass;

    /**
     * Remote path: writes the name, invokes, reads a String; a RemarshalException restarts the
     * loop, an ApplicationException is decoded as a ServiceException or an UnexpectedException,
     * and a SystemException is mapped to a RemoteException. Local path: calls the servant directly
     * between preinvoke and postinvoke.
     */
    public String getRegisteredEPackage(String ePackageNsUri) throws ServiceException, RemoteException {
        try {
            // The loop repeats only when the ORB asks for a remarshal or when no local servant is
            // returned; every other exit is a return or a throw.
            while (true) {
                // isLocal is checked on every pass, so a retry can switch between the remote and
                // the local path.
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                String result;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            // The true argument asks for a reply; _invoke then
                                            // blocks until the result or an exception comes back.
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackage",
                                                    true);
                                            output.write_value(ePackageNsUri,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            // The reply stream is kept in input so that every exit
                                            // below can hand it back through _releaseReply.
                                            input = (InputStream) _invoke(output);
                                            result = (String) input.read_value(stringClass != null
                                                    ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            // Leaves the marshalling blocks with appError set, so
                                            // the reply body is decoded by the exception-mapping
                                            // code after onAppError.
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            // Breaks to the end of onRemarshal, which releases the
                                            // reply and continues the loop to send the request
                                            // again.
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    // Any other failure still releases the reply before it is
                                    // rethrown, so the stream is not held.
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                // The reply is released before the result is returned; the String
                                // has already been read out of it.
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            // These false branches never throw; they keep the
                                            // ApplicationException and RemarshalException catch
                                            // clauses below legal for the compiler, which rejects
                                            // a catch for a checked exception that the try body
                                            // cannot throw.
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return result;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            // A remarshal sends the whole request again; no arguments are cached
                            // from the previous pass.
                            continue;
                        }
                        try {
                            try {
                                // The application exception body starts with its repository id
                                // string, followed by the value.
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                // Only this repository id is turned back into a ServiceException;
                                // any other id reaches the caller as an UnexpectedException
                                // carrying that id.
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                // A system error while decoding the exception body is handled like
                                // one from the call itself.
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        // mapSystemException returns the RemoteException that matches the CORBA
                        // system exception, so it is thrown here and caught at once to pass
                        // through the common release-and-throw exit.
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                // A null ServantObject means the local servant cannot be used for this call, so
                // the loop goes round and takes the check again.
                ServantObject object = _servant_preinvoke("getRegisteredEPackage",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        String registeredEPackage;
                        try {
                            try {
                                // The String argument is passed without copying because a String
                                // is immutable; the methods that also take options copy their
                                // arguments first.
                                registeredEPackage = ((IRepositoryBusiness) object.servant).getRegisteredEPackage(ePackageNsUri);
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            // postinvoke must be called exactly once for each successful
                            // preinvoke, on every path, including when the servant throws.
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return registeredEPackage;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        // The servant's exception is copied through the ORB so the caller gets the
                        // same copy semantics it would get from a remote call.
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        // A ServiceException is the only declared application exception and is
                        // rethrown as is; anything else is wrapped by Util.wrapException.
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow passes declared exceptions through to the caller and turns any other
            // Throwable into an unchecked exception, so nothing escapes outside the throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same protocol as getRegisteredEPackage. The options argument is marshalled second, after
     * name, and the server reads the arguments in that order.
     */
    public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException,
            RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                String result;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackage2",
                                                    true);
                                            output.write_value(ePackageNsUri,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            // The argument order must match the order in which the
                                            // skeleton reads them: name first, then options.
                                            output.write_value(methodOptions,
                                                    internalMethodOptionsClass
                                                    != null
                                                    ? internalMethodOptionsClass
                                                    : (internalMethodOptionsClass = classForName("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            input = (InputStream) _invoke(output);
                                            result = (String) input.read_value(stringClass != null
                                                    ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return result;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            continue;
                        }
                        try {
                            try {
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                // Only this id is mapped back to a ServiceException; any other id
                                // becomes an UnexpectedException.
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                ServantObject object = _servant_preinvoke("getRegisteredEPackage2",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        String registeredEPackage2;
                        try {
                            try {
                                // Both arguments are copied in one call so that object references
                                // shared between name and options are kept shared in the copies.
                                // The servant therefore cannot change the caller's options object.
                                Object[] os = Util.copyObjects(new Object[]{ePackageNsUri, methodOptions}, _orb());
                                String ePackageNsUri1 = (String) os[0];
                                InternalMethodOptions methodOptions1 = (InternalMethodOptions) os[1];
                                registeredEPackage2 = ((IRepositoryBusiness) object.servant)
                                        .getRegisteredEPackage2(ePackageNsUri1, methodOptions1);
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return registeredEPackage2;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same protocol as getRegisteredEPackage, but the reply is read as a java.util.List.
     */
    public List getRegisteredEPackageAndDependencies(String ePackageNsUri) throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                List list;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackageAndDependencies",
                                                    true);
                                            output.write_value(ePackageNsUri,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            input = (InputStream) _invoke(output);
                                            // The list comes back as a value type, so the caller
                                            // gets its own deserialized List.
                                            list = (List) input.read_value(listClass != null
                                                    ? listClass
                                                    : (listClass = classForName("java.util.List")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return list;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            continue;
                        }
                        try {
                            try {
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                ServantObject object = _servant_preinvoke("getRegisteredEPackageAndDependencies",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        List list;
                        try {
                            try {
                                // The returned List is copied through the ORB so the caller cannot
                                // change a list the servant still holds, just as with a remote
                                // call.
                                list = (List) Util.copyObject(((IRepositoryBusiness) object.servant)
                                        .getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return list;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Combines the two patterns above: name and options are marshalled in that order, and on the
     * local path both the arguments and the returned List are copied.
     */
    public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException,
            RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                List list;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackageAndDependencies2",
                                                    true);
                                            output.write_value(ePackageNsUri,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            output.write_value(methodOptions,
                                                    internalMethodOptionsClass
                                                    != null
                                                    ? internalMethodOptionsClass
                                                    : (internalMethodOptionsClass = classForName("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            input = (InputStream) _invoke(output);
                                            list = (List) input.read_value(listClass != null
                                                    ? listClass
                                                    : (listClass = classForName("java.util.List")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return list;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            continue;
                        }
                        try {
                            try {
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                ServantObject object = _servant_preinvoke("getRegisteredEPackageAndDependencies2",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        List list;
                        try {
                            try {
                                // Arguments are copied together before the call and the result is
                                // copied after it, so neither side shares mutable objects with the
                                // other.
                                Object[] os = Util.copyObjects(new Object[]{ePackageNsUri, methodOptions}, _orb());
                                String ePackageNsUri1 = (String) os[0];
                                InternalMethodOptions methodOptions1 = (InternalMethodOptions) os[1];
                                // The copy of the result happens before postinvoke, while the
                                // servant is still active.
                                list = (List) Util.copyObject(((IRepositoryBusiness) object.servant)
                                        .getRegisteredEPackageAndDependencies2(ePackageNsUri1, methodOptions1), _orb());
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return list;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public List getRegisteredEPackageNames() throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    // The servant is requested under the IRepositoryBusiness type, not
                    // ISandboxBusiness, so the cast below depends on the colocated servant
                    // implementing IRepositoryBusiness.
                    ServantObject serv = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredEPackageNames();
                            // The result is copied through the ORB so a local caller gets the same
                            // by-value semantics as a remote one and cannot alias the servant's
                            // list.
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            // The throwable is copied for the same reason as results; only
                            // ServiceException passes through unchanged, and anything else,
                            // including runtime errors, is wrapped by Util.wrapException.
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            // Must run on every exit path, including a thrown exception, so the
                            // ORB can release what _servant_preinvoke reserved.
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredEPackageNames();
                }
                // Kept outside the try so the finally block can release whichever reply stream was
                // obtained, the normal one or the exception one; null is allowed when none was
                // obtained.
                InputStream in = null;
                try {
                    // The true flag requests a response, which _invoke waits for before reading
                    // the reply.
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredEPackageNames", true);
                    in = (InputStream)_invoke(_out);
                    // The list comes back as a value type; with an empty reply body this read
                    // fails with a SystemException that is mapped below.
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        // The reply for a user exception starts with its repository id string,
                        // which must be read before the exception body.
                        String _id = in.read_string();
                        boolean found = false;
                        // Only this one repository id is recognized; any other id becomes an
                        // UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        // The id has already been consumed, so the stream is positioned at the
                        // ServiceException value itself.
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        // Corruption while reading the exception reply is surfaced as the mapped
                        // RemoteException, not as the ServiceException.
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward; recursing retries from the start with no limit on repeats.
                    return getRegisteredEPackageNames();
                } catch (SystemException _sx) {
                    // Translates CORBA system failures into the matching java.rmi exceptions
                    // declared by the interface.
                    throw Util.mapSystemException(_sx);
                } finally {
                    // Runs after success and failure alike, so both the normal and the exception
                    // reply are handed back to the ORB.
                    _releaseReply(in);
                }
            }

    /**
     * Same flow as getRegisteredEPackageNames, except the options argument is marshalled or copied
     * on the way in.
     */
    public List getRegisteredEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    ServantObject serv = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            // The argument is copied before the servant sees it, so servant
                            // changes never reach the caller's object even when colocated.
                            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) Util.copyObject(methodOptions, _orb());
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredEPackageNames2(methodOptions_copy);
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            // Same exception filtering as the no-argument form: ServiceException
                            // passes through, everything else is wrapped.
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            // Always paired with the preinvoke above.
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredEPackageNames2(methodOptions);
                }
                // Left null until a reply arrives, so the finally block may release nothing.
                InputStream in = null;
                try {
                    // The argument must be written after _request and before _invoke; the call
                    // sends whatever is in the stream at that point.
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredEPackageNames2", true);
                    ((OutputStream)_out).write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream)_invoke(_out);
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        // The repository id precedes the exception body in the reply.
                        String _id = in.read_string();
                        boolean found = false;
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        // Any user exception other than ServiceException is reported by its id
                        // alone.
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // Retries the whole call, including re-marshalling the options, since the
                    // earlier stream is abandoned.
                    return getRegisteredEPackageNames2(methodOptions);
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(in);
                }
            }

    /**
     * Same local-then-remote flow as getRegisteredEPackageNames, for the persistent package names
     * operation.
     */
    public List getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    // The servant is again looked up as IRepositoryBusiness, which the cast below
                    // requires.
                    ServantObject serv = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredPersistentEPackageNames();
                            // Copying keeps local calls with by-value semantics.
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredPersistentEPackageNames();
                }
                // Released in the finally block whichever path set it.
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredPersistentEPackageNames", true);
                    in = (InputStream)_invoke(_out);
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        // The exception id is read first and matched against the single known
                        // ServiceException id.
                        String _id = in.read_string();
                        boolean found = false;
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // Repeats the call until the ORB stops asking for remarshalling.
                    return getRegisteredPersistentEPackageNames();
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(in);
                }
            }

    /**
     * Options-taking variant of getRegisteredPersistentEPackageNames, with the same argument
     * copying and marshalling as getRegisteredEPackageNames2.
     */
    public List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    ServantObject serv = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            // The argument copy is made inside the try, so a copy failure is also
                            // filtered and wrapped below.
                            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) Util.copyObject(methodOptions, _orb());
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredPersistentEPackageNames2(methodOptions_copy);
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredPersistentEPackageNames2(methodOptions);
                }
                InputStream in = null;
                try {
                    // The operation name must match the server's operation exactly, or the call
                    // fails with a system exception mapped below.
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredPersistentEPackageNames2", true);
                    ((OutputStream)_out).write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream)_invoke(_out);
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        boolean found = false;
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        // Unknown user exception ids are reported without reading their bodies.
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // Retries with the same options object, which is marshalled again.
                    return getRegisteredPersistentEPackageNames2(methodOptions);
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(in);
                }
            }

    public boolean isEPackageRegistered(java.lang.String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        if( Util.isLocal(this) )
        {
            ServantObject so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so != null )
            {
                try
                {
                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isEPackageRegistered(ePackageNsUri);
                }
                catch( Throwable ex )
                {
                    // The exception is copied before rethrowing, so the caller never holds an
                    // object graph shared with the servant.
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else{
                        // Anything that is not a declared checked exception is turned into a
                        // RemoteException or unchecked exception by wrapException. A new checked
                        // exception on the interface needs its own instanceof branch here.
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isEPackageRegistered(ePackageNsUri);
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                // The operation name must match the server skeleton exactly. Passing true means a
                // reply is expected.
                OutputStream os = (OutputStream)_request("isEPackageRegistered",true);
                // Arguments are written in declaration order, and the skeleton reads them back in
                // the same order.
                os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                is = (InputStream)_invoke(os);
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                // The reply body of a user exception begins with its repository id, and only after
                // it comes the valuetype. Both the id and its stream position must stay in step
                // with the server.
                String id = is.read_string();
                // These id strings must match the server's repository ids character for character.
                // Any unmatched id becomes UnexpectedException and the original exception is lost.
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward, so the whole call is repeated with the same arguments.
                // Nothing here caps the number of retries.
                return isEPackageRegistered(ePackageNsUri);
            }
        }
        catch( SystemException ex )
        {
            // CORBA system exceptions are mapped to RemoteException subclasses, or to unchecked
            // exceptions, for RMI callers.
            throw Util.mapSystemException(ex);
        }
        finally
        {
            // The reply stream is released on every exit, including the exception paths. It is
            // still null if _invoke failed before a reply came, and this path also runs in that
            // case.
            _releaseReply(is);
        }
    }

    /**
     * This matches isEPackageRegistered except that an InternalMethodOptions argument is also
     * marshalled after the string.
     */
    public boolean isEPackageRegistered2(java.lang.String ePackageNsUri, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        if( Util.isLocal(this) )
        {
            ServantObject so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so != null )
            {
                try
                {
                    // Arguments are copied with the ORB before the local call, so the servant sees
                    // by-value semantics as it would remotely and cannot change the caller's
                    // objects. Both are copied in one call so that shared references between them
                    // are kept.
                    Object parmCopy[] = Util.copyObjects(new Object[] { ePackageNsUri, methodOptions}, _orb());
                    ePackageNsUri = (java.lang.String)parmCopy[0];
                    methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)parmCopy[1];

                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isEPackageRegistered2(ePackageNsUri, methodOptions);
                }
                catch( Throwable ex )
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else{
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isEPackageRegistered2(ePackageNsUri, methodOptions);
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                OutputStream os = (OutputStream)_request("isEPackageRegistered2",true);
                os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // Options are written second, after the string. A null here is sent as a null
                // value.
                os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                is = (InputStream)_invoke(os);
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                String id = is.read_string();
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                return isEPackageRegistered2(ePackageNsUri,methodOptions);
            }
        }
        catch( SystemException ex )
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
            _releaseReply(is);
        }
    }

    /**
     * This method takes no arguments, so the request is built and invoked in one step. Its local
     * servant is looked up through ITransactionalBusiness, not IRepositoryBusiness.
     */
    public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        if( Util.isLocal(this) )
        {
            // The class passed here is the interface the local servant must implement, and so() is
            // cast to it just below.
            ServantObject so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if( so != null )
            {
                try
                {
                    return ((com.melreza.xmeta.shared.ITransactionalBusiness)so.servant).isInTransaction();
                }
                catch( Throwable ex )
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else{
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isInTransaction();
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                is = (InputStream)_invoke(_request("isInTransaction",true));
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                String id = is.read_string();
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                return isInTransaction();
            }
        }
        catch( SystemException ex )
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
            _releaseReply(is);
        }
    }

    /**
     * This method declares DataAccessException as well, so both the local and remote paths carry
     * an extra branch for it.
     */
    public boolean isStale(com.melreza.xmeta.crud.InternalIsStaleRequest request) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException
    {
        if( Util.isLocal(this) )
        {
            ServantObject so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so != null )
            {
                try
                {
                    // The request is copied before the local call so the servant cannot change the
                    // caller's instance.
                    request = (com.melreza.xmeta.crud.InternalIsStaleRequest)Util.copyObject(request,_orb());

                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isStale(request);
                }
                catch( Throwable ex )
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException ){
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }else{
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isStale(request);
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                OutputStream os = (OutputStream)_request("isStale",true);
                os.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                is = (InputStream)_invoke(os);
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                String id = is.read_string();
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                // These ids are tried one after another, and only the first match reads the value.
                // The stream must be positioned right after the id when a match is found.
                if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                return isStale(request);
            }
        }
        catch( SystemException ex )
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
            _releaseReply(is);
        }
    }

    /**
     * Checks staleness through the remote object, or through the local servant when the stub is local.
     *
     * @param request
     *            The staleness request.
     * @param methodOptions
     *            The method options.
     * @return true=stale.
     */
    public boolean isStale2(com.melreza.xmeta.crud.InternalIsStaleRequest request,
            com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("isStale2", true);
                _out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (InputStream) _invoke(_out);
                // No copy is made here because a boolean result is read directly off the reply
                // stream.
                return _in.read_boolean();
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    // The reply starts with the repository id of the exception. It decides which
                    // declared type to read next. These id strings must match exactly what the
                    // server writes.
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // The id matched none of the declared exceptions. It is reported as an
                    // UnexpectedException carrying the id, so an unknown server exception is never
                    // read with the wrong type.
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    // A SystemException raised while reading the exception body is mapped to a
                    // RemoteException, just like one raised by the call itself.
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a location forward. The whole call is repeated from the start, so the
                // arguments are marshalled again into a fresh request. There is no retry limit
                // here; the loop ends only when the ORB stops asking.
                return isStale2(request, methodOptions);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                // The reply stream is released on every exit. It is still null when the request
                // failed before a reply arrived, or when a retry happened before anything was
                // read.
                _releaseReply(_in);
            }
        } else {
            // The servant is looked up against IRepositoryBusiness, and the call below is made
            // through that interface.
            ServantObject _so = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null ServantObject means the local servant cannot be used for this call. The
            // method calls itself again, and Util.isLocal is checked afresh, so the call can still
            // go out over the remote path.
            if (_so == null) {
                return isStale2(request, methodOptions);
            }
            try {
                Object _tmp[] = new Object[2];
                _tmp[0] = request;
                _tmp[1] = methodOptions;
                Object _args[] = _tmp;
                // Both arguments are copied together in one call. This keeps the same semantics as
                // a remote call: the servant works on copies, and changes it makes never reach the
                // caller's objects. Copying them as a set keeps references shared between the two
                // arguments intact.
                _tmp = Util.copyObjects(_args, _orb());
                com.melreza.xmeta.crud.InternalIsStaleRequest request_1 = (com.melreza.xmeta.crud.InternalIsStaleRequest) _tmp[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions options_2 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _tmp[1];
                boolean _result = ((IRepositoryBusiness) _so.servant).isStale2(request_1, options_2);
                return _result;
            } catch (Throwable _ex) {
                // The exception is copied before it is thrown on, so the caller never holds the
                // servant's own instance. Each declared exception type is rethrown as it is.
                // Anything else, including runtime exceptions and errors, goes through
                // Util.wrapException, which gives the caller the same form it would get from a
                // remote failure.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                // This always runs, on both success and failure, so the servant is released on
                // every path after a successful preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Loads entries by rid, remotely or through the local servant.
     * 
     * @param request
     *            The load request.
     * @return The entries loaded.
     */
    public java.util.Vector loadByRid(com.melreza.xmeta.crud.InternalLoadRequest request)
            throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("loadByRid", true);
                _out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                _in = (InputStream) _invoke(_out);
                // The Vector is read as a value type. Its contents are whatever the server
                // serialized, and elements are not checked here.
                java.util.Vector _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return _result;
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // Same resend rule as isStale2: the request is rebuilt and there is no retry
                // limit.
                return loadByRid(request);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // The local servant is not available, so the call is retried from the top, where
                // it may now take the remote path.
                return loadByRid(request);
            }
            try {
                // A call with a single argument uses copyObject instead of copyObjects. That is
                // enough, because there is no second argument that could share references with the
                // first.
                com.melreza.xmeta.crud.InternalLoadRequest request_1 = (com.melreza.xmeta.crud.InternalLoadRequest) Util.copyObject(request, _orb());
                // The returned Vector is copied too. The caller gets its own Vector, and changes
                // to it never reach data held by the servant.
                java.util.Vector _result = (java.util.Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).loadByRid(request_1), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Same as loadByRid, with method options passed along.
    public java.util.Vector loadByRid2(com.melreza.xmeta.crud.InternalLoadRequest request,
            com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
            throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("loadByRid2", true);
                _out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (InputStream) _invoke(_out);
                java.util.Vector _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return _result;
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // The same resend rule applies here, and both arguments are marshalled again.
                return loadByRid2(request, methodOptions);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // The servant is not available, so the call is made again and may then go remote.
                return loadByRid2(request, methodOptions);
            }
            try {
                Object _tmp[] = new Object[2];
                _tmp[0] = request;
                _tmp[1] = methodOptions;
                Object _args[] = _tmp;
                _tmp = Util.copyObjects(_args, _orb());
                com.melreza.xmeta.crud.InternalLoadRequest request_2 = (com.melreza.xmeta.crud.InternalLoadRequest) _tmp[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions options_3 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _tmp[1];
                // The result is copied before it is returned, as in loadByRid, so the caller never
                // shares the servant's Vector.
                java.util.Vector _result = (java.util.Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).loadByRid2(request_2, options_3), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public java.util.Vector lockObjects(java.util.List objectsToLockMementos) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
            // The loop runs again only after a RemarshalException or when _servant_preinvoke
            // returns null. Every other path either returns or throws.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    java.util.Vector _result = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("lockObjects", true);
                            // The cast means the list must be Serializable at run time. If it is
                            // not, a ClassCastException is raised before anything is sent.
                            _out.write_value((java.io.Serializable)objectsToLockMementos,class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                            _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                            // The reply starts with a repository id that selects the exception
                            // type. These strings must match the ids the server writes exactly. An
                            // unknown id becomes UnexpectedException carrying that id.
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // the request is sent again
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions reach the caller as RemoteException subclasses.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // _in is still null if no reply stream was obtained, for example after a
                        // RemarshalException before _invoke returned.
                        this._releaseReply(_in);
                    }
                } else {
                    // The servant is requested as IRepositoryBusiness, not ISandboxBusiness, and
                    // the cast below relies on that type. A null result means no local servant is
                    // usable, so the loop re-checks isLocal and may fall back to the remote path.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                       continue;
                    }
                    // local servant: arguments, results and exceptions are copied
                    try {
                        // The list is copied so the servant cannot change the caller's list, which
                        // keeps the pass-by-value behaviour of the remote path.
                        java.util.List objectsToLockMementos_copy = (java.util.List)javax.rmi.CORBA.Util.copyObject(objectsToLockMementos, _orb());
                        java.util.Vector _result = null;
                        // The result is copied as well, so the caller gets no reference into the
                        // servant's state.
                        _result = (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).lockObjects(objectsToLockMementos_copy), _orb());
                        return _result;
                    } catch (java.lang.Throwable ex) {
                        // The exception is copied before it is inspected. Only the declared
                        // checked types are rethrown as they are; anything else goes through
                        // wrapException.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }
                        else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    } finally {
                        // This runs for every successful preinvoke, whether the servant returns or
                        // throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Vector lockObjects2(java.util.List objectsToLockMementos, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    java.util.Vector _result = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("lockObjects2", true);
                            _out.write_value((java.io.Serializable)objectsToLockMementos,class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            // The order of writes must match the order in which the server reads
                            // them: list first, then options.
                            _out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                            _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // the request is sent again
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    // A null servant object sends the call back to the top of the loop, as in
                    // lockObjects.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                       continue;
                    }
                    // local servant: arguments, results and exceptions are copied
                    try {
                        // Both arguments are copied in one call so that objects shared between
                        // list and options are still shared in the copies.
                        java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {objectsToLockMementos,methodOptions}, _orb());
                        java.util.List objectsToLockMementos_copy = (java.util.List)copies[0];
                        com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)copies[1];
                        java.util.Vector _result = null;
                        // The servant receives only the copies, and its returned Vector is copied
                        // before it is returned.
                        _result = (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).lockObjects2(objectsToLockMementos_copy,methodOptions_copy), _orb());
                        return _result;
                    } catch (java.lang.Throwable ex) {
                        // The same exception handling as lockObjects applies: copy first, then
                        // rethrow by declared type or wrap.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }
                        else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void releaseQuery(com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("releaseQuery", true);
                            _out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            // The reply to a void operation carries no body, so nothing is read
                            // from it.
                            this._invoke(_out);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                            String _id = _in.read_string();
                            // ServiceException is the only declared application exception here.
                            // Any other id is reported as unexpected.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // the request is sent again
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    // The local dispatch expects IRepositoryBusiness, as in the methods above.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                       continue;
                    }
                    // local servant: arguments and exceptions are copied
                    try {
                        // Only the argument is copied, because there is no result to copy.
                        com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(queryHandle, _orb());
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).releaseQuery(queryHandle_copy);
                        return;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // ServiceException is the only checked type rethrown as it is. Everything
                        // else is wrapped.
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

/* (non-Javadoc)
 * @see com.melreza.xmeta.shared.repository.core.ISandboxBusiness#releaseQuery2(InternalQueryHandle, InternalMethodOptions)
 */
public void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {
    
	// Assigned only on the remote path, where it is rebuilt on every retry of the loop.
	OutputStream out;
		
	try {
	// The loop is left only by return or throw. A remarshal request, or a local servant that
	// cannot be obtained, sends control back here, and Util.isLocal is asked again.
	while (true) {
		if (Util.isLocal(this)) {
			// Same-VM call: invoke the servant directly on copies of the arguments
			ServantObject so = _servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		
			// A null ServantObject skips this branch and restarts the loop. The next pass may then
			// take the remote path.
			if (so != null) {
				try {
					// Both arguments are copied in one call so that shared references between them
					// survive the copy. The servant must never see or mutate the caller's own
					// objects, just as if they had been marshalled.
					Object[] param = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
					InternalQueryHandle queryHandleCopy = (InternalQueryHandle)param[0];
					InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)param[1];
					IRepositoryBusiness servant = (IRepositoryBusiness)so.servant;
					
					servant.releaseQuery2(queryHandleCopy, methodOptionsCopy);
					return;
				} catch (Throwable e) {
					// The exception is copied for the same reason as the arguments. Only the
					// checked types in the throws clause are rethrown as themselves. Anything else
					// is wrapped, so a runtime error reaches the caller in wrapped form.
					Throwable copy = (Throwable) Util.copyObject(e, _orb());
					if (copy instanceof ServiceException) {
						throw (ServiceException) copy;
					}
					if (copy instanceof InvalidUsageException) {
						throw (InvalidUsageException) copy;
					}
					throw Util.wrapException(copy);
				} finally {
					// Runs on every exit from the local call, including return and throw, so each
					// preinvoke is paired with exactly one postinvoke.
					_servant_postinvoke(so);
				}
			}
		} else {
			InputStream in = null;
			
			try {
				// The true flag asks for a reply, which is needed even for a void method so that
				// exceptions come back.
				out = (OutputStream) _request("releaseQuery2", true);
				// The write order must match the order in which the server reads the arguments.
				// Swapping these two lines would corrupt the request.
				out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
				out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				// The reply stream is not kept because there is no result. So in stays null here,
				// and _releaseReply receives null.
				_invoke(out);
				return;
			} 
			catch (ApplicationException e) {
				in = (InputStream) e.getInputStream();
				// The reply starts with the repository id string and then the exception value. The
				// id must be read first to choose the type for read_value.
				String id = in.read_string();
				
				// The ids compared here must match exactly the ids the server writes for each
				// declared exception.
				if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} 
				
				// An id matching none of the declared exceptions becomes an UnexpectedException
				// that carries the id as its message.
				throw new UnexpectedException(id);
			} 
			
			catch (RemarshalException e) {
				// Retries the whole call from the top, including the local check, with a freshly
				// built request.
				continue;
			} 
			
			catch (SystemException e) {
				// CORBA system exceptions are turned into RemoteException subtypes, so callers see
				// only RMI types.
				throw Util.mapSystemException(e);
			} 
			
			finally {
				// Runs on success, failure and retry alike, so the reply stream of each attempt is
				// released before the next one.
				_releaseReply(in);
			}
		}
	}
	} catch (Throwable thrown) {
		// Every throwable from either path passes through rethrow$ before it leaves this method.
		throw rethrow$(thrown);
	}
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.shared.repository.core.ISandboxBusiness#removeByRid(Vector, InternalRemoveOptions)
 */
public InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    
	OutputStream out;
		
	try {
	while (true) {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		
			if (so != null) {
				try {
					// The Vector and options are copied together. Changes the servant makes to its
					// copies never reach the caller's Vector.
					Object[] param = Util.copyObjects(new Object[] { rids, removeOptions }, _orb());
					Vector ridsCopy = (Vector)param[0];
					InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)param[1];
					IRepositoryBusiness servant = (IRepositoryBusiness)so.servant;
					
					InternalRemoveResults ret = servant.removeByRid(ridsCopy, removeOptionsCopy);
					// The result is copied as well, so the caller does not share state with the
					// servant's returned object.
					return (InternalRemoveResults) Util.copyObject(ret, _orb());
				} catch (Throwable e) {
					Throwable copy = (Throwable) Util.copyObject(e, _orb());
					if (copy instanceof ServiceException) {
						throw (ServiceException) copy;
					}
					// DataAccessException is declared by this method but not by releaseQuery2, so
					// it is rethrown unwrapped here.
					if (copy instanceof DataAccessException) {
						throw (DataAccessException) copy;
					}
					if (copy instanceof InvalidUsageException) {
						throw (InvalidUsageException) copy;
					}
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			InputStream in = null;
			
			try {
				// Arguments are written in declaration order: rids first, then removeOptions.
				out = (OutputStream) _request("removeByRid", true);
				out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				in = (InputStream) _invoke(out);
				// The result is read from the reply stream, and the finally block releases that
				// stream after the read.
				return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			} 
			catch (ApplicationException e) {
				in = (InputStream) e.getInputStream();
				String id = in.read_string();
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} 
				
				// The id checks correspond one to one with the checked exceptions in this method's
				// throws clause.
				if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} 
				
				throw new UnexpectedException(id);
			} 
			
			catch (RemarshalException e) {
				continue;
			} 
			
			catch (SystemException e) {
				throw Util.mapSystemException(e);
			} 
			
			finally {
				_releaseReply(in);
			}
		}
	}
	} catch (Throwable thrown) {
		throw rethrow$(thrown);
	}
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.shared.repository.core.ISandboxBusiness#removeByRid2(Vector, InternalRemoveOptions, InternalMethodOptions)
 */
public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    
	OutputStream out;
		
	try {
	while (true) {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		
			if (so != null) {
				try {
					// All three arguments are copied in one call, so any object shared between
					// them stays shared in the copies.
					Object[] param = Util.copyObjects(new Object[] { rids, removeOptions, methodOptions }, _orb());
					Vector ridsCopy = (Vector)param[0];
					InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)param[1];
					InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)param[2];
					IRepositoryBusiness servant = (IRepositoryBusiness)so.servant;
					
					InternalRemoveResults ret = servant.removeByRid2(ridsCopy, removeOptionsCopy, methodOptionsCopy);
					// The returned results are copied before they reach the caller, as in
					// removeByRid.
					return (InternalRemoveResults) Util.copyObject(ret, _orb());
				} catch (Throwable e) {
					Throwable copy = (Throwable) Util.copyObject(e, _orb());
					if (copy instanceof ServiceException) {
						throw (ServiceException) copy;
					}
					if (copy instanceof DataAccessException) {
						throw (DataAccessException) copy;
					}
					if (copy instanceof InvalidUsageException) {
						throw (InvalidUsageException) copy;
					}
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			InputStream in = null;
			
			try {
				// The request name must match the operation name the server dispatches on. The
				// three values that follow must keep this order.
				out = (OutputStream) _request("removeByRid2", true);
				out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				in = (InputStream) _invoke(out);
				// The return value is unmarshalled as InternalRemoveResults. The server must write
				// exactly this type.
				return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			} 
			catch (ApplicationException e) {
				in = (InputStream) e.getInputStream();
				String id = in.read_string();
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} 
				
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} 
				
				throw new UnexpectedException(id);
			} 
			
			catch (RemarshalException e) {
				continue;
			} 
			
			catch (SystemException e) {
				throw Util.mapSystemException(e);
			} 
			
			finally {
				_releaseReply(in);
			}
		}
	}
	} catch (Throwable thrown) {
		throw rethrow$(thrown);
	}
}

  public InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      // Retried until the call completes; remarshal requests and missing local servants loop back.
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream inputStream = null;
          try {
            try {
              // The operation name must match the name the skeleton dispatches on, and true asks
              // for a response. Arguments are written in declaration order, and the server reads
              // them in that same order.
              OutputStream outputStream = (OutputStream)this._request("removeObjects", true);
              // Each Class reference is looked up once and then cached in its static field. A
              // concurrent first use only repeats the same lookup.
              outputStream.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              outputStream.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
              inputStream = (InputStream)this._invoke(outputStream);
              return (InternalRemoveResults)inputStream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
            }
            catch (ApplicationException applicationException) {
              inputStream = (InputStream)applicationException.getInputStream();
              String string = inputStream.read_string();
              // The repository ID read first names the remote exception type. The value that
              // follows can only be read with the matching class, so each ID needs its own branch.
              if (string.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)inputStream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)inputStream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)inputStream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // An unknown repository ID is reported as UnexpectedException carrying that ID,
              // which is a RemoteException, rather than being dropped.
              throw new UnexpectedException(string);
            }
            catch (RemarshalException remarshalException) {
              // The ORB asks for the request to be built again, for example after a location
              // forward, so the whole call is resent from the top of the loop.
              continue;
            }
          }
          catch (SystemException systemException) {
            // CORBA system exceptions are converted to RemoteException subclasses, so callers only
            // see the exceptions declared by the RMI interface.
            throw Util.mapSystemException(systemException);
          }
          finally {
            // The reply stream is released on every exit path. It is still null when the request
            // fails before a reply arrives.
            this._releaseReply(inputStream);
          }
        }
        // The local path runs when the target lives in this ORB. A null servant means the local
        // object is no longer usable, so the loop starts again and may take the remote path.
        ServantObject servantObject = this._servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servantObject == null) {
          continue;
        }
        try {
          // Arguments are copied through the ORB before the local call, so the servant never
          // shares or mutates the caller's Vector or options objects. This keeps pass-by-value
          // meaning the same as over the wire.
          Object[] copies = Util.copyObjects(new Object[]{objects, removeOptions}, this._orb());
          Vector objects2 = (Vector)copies[0];
          InternalRemoveOptions removeOptions2 = (InternalRemoveOptions)copies[1];
          // The result is copied back through the ORB for the same reason: the caller must not
          // hold a reference into the servant's own state.
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects(objects2, removeOptions2), this._orb());
        }
        catch (Throwable throwable) {
          // The thrown object is copied before it is rethrown, so a local call cannot leak
          // servant-side references through an exception either.
          Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
          if (throwable2 instanceof ServiceException) {
            throw (ServiceException)throwable2;
          }
          if (throwable2 instanceof DataAccessException) {
            throw (DataAccessException)throwable2;
          }
          if (throwable2 instanceof InvalidUsageException) {
            throw (InvalidUsageException)throwable2;
          }
          // Anything not declared by the interface, including unchecked errors, is turned into a
          // RemoteException or rethrown by Util.wrapException. The checks above must list exactly
          // the declared checked exceptions, or those would be wrapped instead of passed through.
          throw Util.wrapException(throwable2);
        }
        finally {
          // This must run even when the servant throws; every successful _servant_preinvoke has to
          // be paired with a postinvoke.
          this._servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$) {
      // Checked exceptions that are not declared on the method are passed through this rethrow
      // helper rather than swallowed.
      throw rethrow$(undeclared$);
    }
  }

  public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream inputStream = null;
          try {
            try {
              // Same protocol as removeObjects, with the extra InternalMethodOptions written
              // third. The order of writes must match the server's reads.
              OutputStream outputStream = (OutputStream)this._request("removeObjects2", true);
              outputStream.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              outputStream.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
              outputStream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              inputStream = (InputStream)this._invoke(outputStream);
              return (InternalRemoveResults)inputStream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
            }
            catch (ApplicationException applicationException) {
              inputStream = (InputStream)applicationException.getInputStream();
              String string = inputStream.read_string();
              if (string.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)inputStream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)inputStream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)inputStream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              throw new UnexpectedException(string);
            }
            catch (RemarshalException remarshalException) {
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          }
          finally {
            this._releaseReply(inputStream);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servantObject == null) {
          continue;
        }
        try {
          // All three arguments go through one copyObjects call, so objects shared between them
          // stay shared in the copies, as they would after marshalling.
          Object[] copies = Util.copyObjects(new Object[]{objects, removeOptions, methodOptions}, this._orb());
          Vector objects2 = (Vector)copies[0];
          InternalRemoveOptions removeOptions2 = (InternalRemoveOptions)copies[1];
          InternalMethodOptions methodOptions2 = (InternalMethodOptions)copies[2];
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects2(objects2, removeOptions2, methodOptions2), this._orb());
        }
        catch (Throwable throwable) {
          Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
          if (throwable2 instanceof ServiceException) {
            throw (ServiceException)throwable2;
          }
          if (throwable2 instanceof DataAccessException) {
            throw (DataAccessException)throwable2;
          }
          if (throwable2 instanceof InvalidUsageException) {
            throw (InvalidUsageException)throwable2;
          }
          throw Util.wrapException(throwable2);
        }
        finally {
          this._servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public EObjectMemento resolveProxy(EObjectMemento objectToResolve) throws ServiceException, RemoteException, DataAccessException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream inputStream = null;
          try {
            try {
              // The operation name carries the parameter type because this IDL name identifies one
              // overload of resolveProxy. It must match the server-side name exactly.
              OutputStream outputStream = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
              outputStream.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
              inputStream = (InputStream)this._invoke(outputStream);
              return (EObjectMemento)inputStream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            }
            catch (ApplicationException applicationException) {
              inputStream = (InputStream)applicationException.getInputStream();
              String string = inputStream.read_string();
              // This method declares only ServiceException and DataAccessException, so only those
              // two IDs are mapped. Any other ID becomes UnexpectedException.
              if (string.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)inputStream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)inputStream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              throw new UnexpectedException(string);
            }
            catch (RemarshalException remarshalException) {
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          }
          finally {
            this._releaseReply(inputStream);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servantObject == null) {
          continue;
        }
        try {
          // The memento is copied before the local call, so the servant cannot alter the caller's
          // instance.
          EObjectMemento objectToResolve2 = (EObjectMemento)Util.copyObject(objectToResolve, this._orb());
          return (EObjectMemento)Util.copyObject(((IRepositoryBusiness)servantObject.servant).resolveProxy(objectToResolve2), this._orb());
        }
        catch (Throwable throwable) {
          Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
          if (throwable2 instanceof ServiceException) {
            throw (ServiceException)throwable2;
          }
          if (throwable2 instanceof DataAccessException) {
            throw (DataAccessException)throwable2;
          }
          // Exceptions other than the two declared ones are wrapped here, including an
          // InvalidUsageException if the servant throws one.
          throw Util.wrapException(throwable2);
        }
        finally {
          this._servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Resolves a proxy memento under the given strategies and options. It may run over IIOP or
   * in-process, with the same copy semantics either way.
   */
  public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy(com.melreza.xmeta.emf.util.EObjectMemento objectToResolve, com.melreza.xmeta.proxy.ProxyStrategies populationPolicy, com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformation) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException
  {
    // isLocal is true when the servant lives in the same ORB and process. In that case the call
    // skips marshalling and goes straight to the servant object.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          // The operation name is the method name mangled with its parameter types, so that
          // overloads stay distinct. It must match the server tie exactly. The true flag requests
          // a reply, making this a two-way call.
          org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",true);
          // Arguments are written as value types in declaration order. The server reads them back
          // in that same order, so the order here must never change.
          $out.write_value(objectToResolve,(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
          $out.write_value(populationPolicy,(class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
          $out.write_value(populationAuthorizationInformation,(class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
          // This blocks until the reply arrives. An application exception or a remarshal request
          // surfaces here as a thrown exception, not as a return value.
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)($in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")))));
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          // The reply body of an application exception starts with the repository id string. The
          // value type follows, and it must be read in that order.
          String _id = $in.read_string();
          // Ids are matched exactly, including the version suffix. An id that matches no case
          // becomes UnexpectedException carrying the id, so a server exception this stub does not
          // list never surfaces as its own type.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // A RemarshalException means the ORB wants the request sent again, for example after a
          // location forward, so the whole call is retried from scratch. The retry is recursive,
          // so the stack grows with each consecutive remarshal.
          return resolveProxy(objectToResolve,populationPolicy,populationAuthorizationInformation);
        } finally {
          // This runs on every exit, including normal return, application exception and remarshal.
          // $in is still null if _invoke failed before a reply arrived, and the reply stream must
          // be released to free the connection.
          _releaseReply($in);
        }
      } catch (org.omg.CORBA.SystemException $ex) {
        // CORBA system exceptions, for example COMM_FAILURE or OBJECT_NOT_EXIST, are translated
        // into the matching java.rmi RemoteException subclasses. Callers then see only the RMI
        // exception hierarchy.
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }
    else {
      // preinvoke checks that the servant is assignable to the given interface class. It returns
      // null if the servant is not, or if the servant has gone away.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      // A null ServantObject means the servant can no longer be reached in-process. Calling the
      // method again re-checks isLocal and normally takes the remote branch.
      if (_so == null)
        return resolveProxy(objectToResolve,populationPolicy,populationAuthorizationInformation);
      try {
        // Arguments are copied through the ORB so the local servant gets pass-by-value semantics,
        // as it would over the wire. Changes the servant makes must never reach the caller's
        // objects. copyObjects copies the array as one unit, so shared references among the three
        // arguments stay shared.
        Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[]{objectToResolve,populationPolicy,populationAuthorizationInformation},_orb());
        // The result is copied back for the same reason, so later changes on the servant side
        // cannot alter what the caller holds.
        com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy((com.melreza.xmeta.emf.util.EObjectMemento)_args[0],(com.melreza.xmeta.proxy.ProxyStrategies)_args[1],(com.melreza.xmeta.proxy.ProxyStrategyOptions)_args[2]),_orb());
        return $result;
      } catch (Throwable __ex) {
        // The exception is copied too, so the caller never holds an object the servant may still
        // reference. The instanceof checks must run on the copy, which is the object that gets
        // thrown.
        Throwable __exception = (Throwable)javax.rmi.CORBA.Util.copyObject(__ex,_orb());
        if (__exception instanceof com.melreza.xmeta.exception.ServiceException) {
          throw (com.melreza.xmeta.exception.ServiceException)__exception;
        } else if (__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
        } else {
          // Anything not declared in the throws clause is wrapped. That covers runtime exceptions,
          // errors and undeclared checked exceptions, and the result is what the caller sees as
          // the RemoteException family.
          throw javax.rmi.CORBA.Util.wrapException(__exception);
        }
      } finally {
        // postinvoke must pair with every successful preinvoke, even when the servant throws, so
        // it stays in finally.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same path as resolveProxy, with an extra options value. It can also raise
   * InvalidUsageException, which both the remote and the local branch map.
   */
  public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento objectToResolve, com.melreza.xmeta.proxy.ProxyStrategies populationPolicy, com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformation, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
          $out.write_value(objectToResolve,(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
          $out.write_value(populationPolicy,(class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
          $out.write_value(populationAuthorizationInformation,(class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
          // This is written last to match the parameter order the server reads.
          $out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)($in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")))));
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          String _id = $in.read_string();
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // Same remarshal retry as in resolveProxy, with all four arguments passed again.
          return resolveProxy2(objectToResolve,populationPolicy,populationAuthorizationInformation,methodOptions);
        } finally {
          _releaseReply($in);
        }
      } catch (org.omg.CORBA.SystemException $ex) {
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      if (_so == null)
        return resolveProxy2(objectToResolve,populationPolicy,populationAuthorizationInformation,methodOptions);
      try {
        // All four arguments are copied together, so the local path keeps value semantics.
        Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[]{objectToResolve,populationPolicy,populationAuthorizationInformation,methodOptions},_orb());
        com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy2((com.melreza.xmeta.emf.util.EObjectMemento)_args[0],(com.melreza.xmeta.proxy.ProxyStrategies)_args[1],(com.melreza.xmeta.proxy.ProxyStrategyOptions)_args[2],(com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[3]),_orb());
        return $result;
      } catch (Throwable __ex) {
        Throwable __exception = (Throwable)javax.rmi.CORBA.Util.copyObject(__ex,_orb());
        if (__exception instanceof com.melreza.xmeta.exception.ServiceException) {
          throw (com.melreza.xmeta.exception.ServiceException)__exception;
        } else if (__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
        } else if (__exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)__exception;
        } else {
          throw javax.rmi.CORBA.Util.wrapException(__exception);
        }
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

	/**
	 * A method to resolve proxy objects contained in the given memento.
	 *
	 * @param objectToResolve Object described as a memento.
	 * @return memento Object where proxies are resolved.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
	    // The loop is left only by return or throw. It repeats when the ORB asks for a remarshal,
	    // or when the local servant cannot be obtained and the call must be retried, possibly
	    // remotely.
	    while (true) {
	        if (!(Util.isLocal(this))) {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                try {
	                    // The operation name is the mangled form with parameter types. It must
	                    // match the name the skeleton dispatches on, so it cannot be changed on
	                    // one side only.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
	                    // Arguments are written in declaration order, and the server reads them in
	                    // that same order. Null values are written as IIOP null valuetypes.
	                    _out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento == null? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
	                    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                    return (EObjectMemento) _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento == null? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
	                } catch (ApplicationException _ex) {
	                    // A declared application exception arrives as a repository id followed by
	                    // the marshalled exception. The id must be read first to pick the class
	                    // that decodes the rest.
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    // Only the three declared checked exceptions are rebuilt. Any other id
	                    // becomes an UnexpectedException carrying that id.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
	                        throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
	                    else
	                        throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // Remarshal means the request must be sent again, for example after a
	                    // location forward. Looping rebuilds the request from the start.
	                    continue;
	                } finally {
	                    // Runs on every path, including before a retry. If no reply was read, _in
	                    // is still null.
	                    _releaseReply(_in);
	                }
	            } catch (SystemException ex) {
	                // CORBA system exceptions are turned into the matching
	                // java.rmi.RemoteException subclasses that callers of a Remote interface
	                // expect.
	                throw Util.mapSystemException(ex);
	            }
	        } else {
	            // The servant is looked up against IRepositoryBusiness, and its resolveProxy2 is
	            // called directly. A null result means colocated dispatch is not possible now, so
	            // the loop retries.
	            ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
	            if (_so == null)
	               continue;
	            try {
	                Object _arguments[] = new Object[2];
	                _arguments[0] = objectToResolve;
	                _arguments[1] = methodOptions;
	                // Copying all arguments in one call keeps shared references between them
	                // intact. The servant cannot then change the caller's objects, matching remote
	                // by-value behaviour.
	                _arguments = Util.copyObjects(_arguments, _orb());
	                objectToResolve = (EObjectMemento) _arguments[0];
	                methodOptions = (InternalMethodOptions) _arguments[1];
	                EObjectMemento _result;
	                _result = ((IRepositoryBusiness)_so.servant).resolveProxy2(objectToResolve, methodOptions);

	                // The result is copied back so the caller never holds an object the servant
	                // still refers to.
	                EObjectMemento result = (EObjectMemento)Util.copyObject(_result, _orb());
	                return result;
	            } catch (Throwable throwable) {
	                // Exceptions are copied as well. The three declared types are rethrown as they
	                // are, and anything else is wrapped by Util.wrapException into a
	                // RemoteException or runtime error.
	                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
	                if (exception instanceof com.melreza.xmeta.exception.ServiceException) {
	                    throw (com.melreza.xmeta.exception.ServiceException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
	                    throw (com.melreza.xmeta.exception.data.DataAccessException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
	                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exception;
	                }
	                throw Util.wrapException(exception);
	            } finally {
	                // Always releases the servant obtained by _servant_preinvoke, whether the call
	                // returns or throws.
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}
	
	/**
	 * Given the following vectors where one represents objects to save and the other
	 * objects to delete we will save and delete all objects in one call.
	 */
	public InternalSaveAndDeleteResult saveAndDelete(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
	    // Same retry loop as resolveProxy2. The whole save and delete request is rebuilt on each
	    // pass.
	    while (true) {
	        if (!(Util.isLocal(this))) {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                try {
	                    // Unlike resolveProxy2, this operation is sent under its plain, unmangled
	                    // name.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveAndDelete", true);
	                    // Order on the wire is savedObjects, saveOptions, deletedObjects, removeOptions. Both
	                    // Vectors use the same cached Vector class.
	                    _out.write_value(savedObjects, class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
	                    _out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions == null? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions);
	                    _out.write_value(deletedObjects, class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
	                    _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                    return (InternalSaveAndDeleteResult) _in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult == null? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult);
	                } catch (ApplicationException _ex) {
	                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    // Same exception id mapping as in resolveProxy2.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
	                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
	                        throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
	                    else
	                        throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // Retries the entire request. Any partial output from this pass is
	                    // discarded.
	                    continue;
	                } finally {
	                    // Releases the reply stream before a retry, a return or a throw.
	                    _releaseReply(_in);
	                }
	            } catch (SystemException ex) {
	                throw Util.mapSystemException(ex);
	            }
	        } else {
	            // Colocated path. A null ServantObject sends control back to the top of the loop.
	            ServantObject _so = _servant_preinvoke("saveAndDelete", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
	            if (_so == null)
	               continue;
	            try {
	                Object _arguments[] = new Object[4];
	                _arguments[0] = savedObjects;
	                _arguments[1] = saveOptions;
	                _arguments[2] = deletedObjects;
	                _arguments[3] = removeOptions;
	                // The four arguments are copied together, so an object that appears in both
	                // savedObjects and deletedObjects stays one shared instance in the copies.
	                _arguments = Util.copyObjects(_arguments, _orb());
	                savedObjects = (Vector) _arguments[0];
	                saveOptions = (InternalSaveOptions) _arguments[1];
	                deletedObjects = (Vector) _arguments[2];
	                removeOptions = (InternalRemoveOptions) _arguments[3];
	                InternalSaveAndDeleteResult _result;
	                _result = ((IRepositoryBusiness)_so.servant).saveAndDelete(savedObjects, saveOptions, deletedObjects, removeOptions);

	                // The result is copied to keep by-value semantics on the colocated path.
	                InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)Util.copyObject(_result, _orb());
	                return result;
	            } catch (Throwable throwable) {
	                // The same exception handling as in resolveProxy2: declared types are
	                // rethrown, and others are wrapped.
	                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
	                if (exception instanceof com.melreza.xmeta.exception.ServiceException) {
	                    throw (com.melreza.xmeta.exception.ServiceException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
	                    throw (com.melreza.xmeta.exception.data.DataAccessException)exception;
	                }
	                if (exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
	                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exception;
	                }
	                throw Util.wrapException(exception);
	            } finally {
	                // Paired with _servant_preinvoke above, and runs whether the call returns or
	                // throws.
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

    public Vector synchronizeCache(InternalSynchronizeRequest request) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)this._request("synchronizeCache", true);
                        _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        _in = (InputStream)this._invoke(_out);
                        Vector _arg_ret = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return _arg_ret;
                    } catch(ApplicationException _exception) {
                        // An ApplicationException carries a checked exception from the server. The
                        // stream starts with the repository id string, and the matching value type
                        // follows it.
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // The ids must match the ones the server writes exactly; an id that
                        // matches none of the three falls through to UnexpectedException, which
                        // keeps the id as its message.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _exception) {
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // whole method is called again with the same arguments; nothing was read
                        // from the reply, so repeating the call is the retry.
                        return this.synchronizeCache(request);
                    } finally {
                        // This runs on every exit path, including return, a declared exception or
                        // a retry, so the reply buffer goes back to the ORB. When _in is still
                        // null (the failure came before a reply), no reply stream was opened.
                        this._releaseReply(_in);
                    }
                } catch(SystemException _exception) {
                    // CORBA system exceptions are turned into their RemoteException forms, so
                    // callers only see java.rmi types.
                    throw Util.mapSystemException(_exception);
                }
            } else {
                // In the local path the servant is looked up through IRepositoryBusiness, not
                // ISandboxBusiness, so the co-located servant must implement IRepositoryBusiness
                // for the cast below to succeed.
                ServantObject _so = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null ServantObject means the local servant cannot be used for this call. The
                // method calls itself again, and Util.isLocal is checked once more on the new
                // call.
                if (_so == null)
                   return synchronizeCache(request);
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object. This matches the pass-by-value behaviour of a
                    // remote call.
                    InternalSynchronizeRequest request_copy = (InternalSynchronizeRequest)Util.copyObject(request, _orb());
                    // The result is copied as well, so the caller gets no reference into the
                    // servant's state.
                    Vector _arg_ret = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).synchronizeCache(request_copy), _orb());
                    return _arg_ret;
                } catch(Throwable _ex) {
                    // The thrown object is copied too, so a local exception behaves like one that
                    // was unmarshalled. The copy is what gets checked and thrown.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if(_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                    // Anything not declared by the interface, such as runtime exceptions or
                    // errors, goes through Util.wrapException rather than being thrown as it is.
                    throw Util.wrapException(_exCopy);
                } finally {
                    // This always runs after a successful _servant_preinvoke, whatever the
                    // outcome, and releases the servant back to the ORB.
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable thrown) {
            // The outer catch sends every throwable through rethrow$, so the only exceptions that
            // leave this method are whatever that helper throws.
            throw rethrow$(thrown);
        }
    }

    public InternalSaveAndDeleteResult saveAndDelete2(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)this._request("saveAndDelete2", true);
                        // The arguments must be written in exactly this order and with these
                        // types, because the server skeleton reads them back by position. Both
                        // Vector arguments share the same cached class.
                        _out.write_value(savedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        _out.write_value(deletedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)this._invoke(_out);
                        InternalSaveAndDeleteResult _arg_ret = (InternalSaveAndDeleteResult)_in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                        return _arg_ret;
                    } catch(ApplicationException _exception) {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _exception) {
                        // The retry passes all five original arguments unchanged.
                        return this.saveAndDelete2(savedObjects,saveOptions,deletedObjects,removeOptions,methodOptions);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch(SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                }
            } else {
                ServantObject _so = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    return saveAndDelete2(savedObjects,saveOptions,deletedObjects,removeOptions,methodOptions);
                try {
                    // All five arguments are copied in one call, so objects shared between them,
                    // such as the same element in both Vectors, are still shared in the copies, as
                    // they would be after one remote marshal.
                    Object[] _params_ret = Util.copyObjects(new Object[] { savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions }, _orb());
                    Vector savedObjects_copy = (Vector)_params_ret[0];
                    InternalSaveOptions saveOptions_copy = (InternalSaveOptions)_params_ret[1];
                    Vector deletedObjects_copy = (Vector)_params_ret[2];
                    InternalRemoveOptions removeOptions_copy = (InternalRemoveOptions)_params_ret[3];
                    InternalMethodOptions methodOptions_copy = (InternalMethodOptions)_params_ret[4];
                    // The servant receives only the copies, and its result is copied before it is
                    // returned.
                    InternalSaveAndDeleteResult _arg_ret = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)_so.servant).saveAndDelete2(savedObjects_copy,saveOptions_copy,deletedObjects_copy,removeOptions_copy,methodOptions_copy), _orb());
                    return _arg_ret;
                } catch(Throwable _ex) {
                    // The exception is copied before the instanceof checks. The order of the
                    // checks decides which declared type is thrown when more than one could match.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if(_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
	
    /**
     * Sends a synchronize request with its options and returns the resulting Vector. It declares
     * the ServiceException, DataAccessException and InvalidUsageException business exceptions.
     */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		while(true) {
		if(Util.isLocal(this)) {
			IRepositoryBusiness servant = null;
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("synchronizeCache2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null ServantObject means the servant can't be called in-process this time, so the
			// loop restarts and checks again whether the object is still local.
			if(so == null)
				continue;
			try {
				servant = (IRepositoryBusiness)so.servant;
				// copy the arguments so the local call keeps pass-by-value semantics
				Object args[] = Util.copyObjects(new Object[] {request, methodOptions}, _orb());
				request = (com.melreza.xmeta.crud.InternalSynchronizeRequest)args[0];
				methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
				// The result is copied too, so the caller's Vector is independent of any object
				// the servant keeps.
				return (Vector)Util.copyObject(servant.synchronizeCache2(request, methodOptions), _orb());
			} catch(Throwable thr) {
				Throwable e = thr;
				// The exception is copied like a return value, so the caller never shares state
				// with the servant's exception object. Only the checked types declared by this
				// method are rethrown as they are; anything else is wrapped.
				e = (Throwable)Util.copyObject(e, _orb());
				if(e instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)e;
				if(e instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				throw Util.wrapException(e);
			} finally {
				// This runs on every exit from the local branch, including a return or a throw, so
				// each successful preinvoke is matched by exactly one postinvoke.
				_servant_postinvoke(so);
			}
		}
		org.omg.CORBA_2_3.portable.InputStream $in = null;
		try {
		try {
		// The true flag asks for a response, so _invoke waits for the reply before returning.
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache2", true );
		// Arguments are written in declaration order, and the receiving side reads them in that
		// same order.
		$out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
		$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
		$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
		return (Vector)$in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
   	   	   	$in = ( org.omg.CORBA_2_3.portable.InputStream ) ex.getInputStream() ;
     		String _id = $in.read_string() ;
     		// The repository ID read first from an exception reply selects the Java exception type
     		// to unmarshal. An ID not listed here becomes an UnexpectedException that carries the
     		// ID as its message.
     		if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
     		} else {
     			throw new java.rmi.UnexpectedException(_id);
     		}
   	   } catch (org.omg.CORBA.portable.RemarshalException ex ) {
   	   // A RemarshalException means the ORB wants the request sent again, perhaps to a forwarded
   	   // location, so the loop starts over and builds a fresh request from the unchanged
   	   // arguments.
   	   continue;
   	   }
   	   } catch (org.omg.CORBA.SystemException ex) {
   	   // ORB system exceptions are turned into RemoteException subtypes for the caller, which
   	   // matches the RemoteException in the throws clause.
   	   throw Util.mapSystemException(ex);
   	   } finally {
   	   // This releases whatever reply stream was read, whether it was a normal reply or an
   	   // exception reply. It also runs when no reply arrived and the stream is still null.
   	   _releaseReply($in);
   	   }
   	   } // while
	}

    /**
     * Unlocks the objects in the list. Unlike unlockObjects2, it takes no options and declares no
     * InvalidUsageException, so only two business exceptions are mapped here.
     */
    public Vector unlockObjects(java.util.List mementos) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
		while(true) {
		if(Util.isLocal(this)) {
			IRepositoryBusiness servant = null;
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unlockObjects",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if(so == null)
				continue;
			try {
				servant = (IRepositoryBusiness)so.servant;
				// copy the argument so the local call keeps pass-by-value semantics
				mementos = (java.util.List)Util.copyObject(mementos, _orb());
				return (Vector)Util.copyObject(servant.unlockObjects(mementos), _orb());
			} catch(Throwable thr) {
				Throwable e = thr;
				e = (Throwable)Util.copyObject(e, _orb());
				if(e instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)e;
				if(e instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				// InvalidUsageException isn't declared by this method, so even that type would be
				// wrapped here and not rethrown as it is.
				throw Util.wrapException(e);
			} finally {
				_servant_postinvoke(so);
			}
		}
		org.omg.CORBA_2_3.portable.InputStream $in = null;
		try {
		try {
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects", true );
		// The list is cast to Serializable because write_value takes a Serializable. A List
		// implementation that isn't Serializable fails here with a ClassCastException.
		$out.write_value((java.io.Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
		return (Vector)$in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
   	   	   	$in = ( org.omg.CORBA_2_3.portable.InputStream ) ex.getInputStream() ;
     		String _id = $in.read_string() ;
     		if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
     		} else {
     			throw new java.rmi.UnexpectedException(_id);
     		}
   	   } catch (org.omg.CORBA.portable.RemarshalException ex ) {
   	   continue;
   	   }
   	   } catch (org.omg.CORBA.SystemException ex) {
   	   throw Util.mapSystemException(ex);
   	   } finally {
   	   _releaseReply($in);
   	   }
   	   } // while
	}

    /**
     * Same as unlockObjects but with options, and it also maps InvalidUsageException in both the
     * local and the remote path.
     */
    public Vector unlockObjects2(java.util.List mementos, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		while(true) {
		if(Util.isLocal(this)) {
			IRepositoryBusiness servant = null;
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unlockObjects2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if(so == null)
				continue;
			try {
				servant = (IRepositoryBusiness)so.servant;
				// copy the arguments so the local call keeps pass-by-value semantics
				Object args[] = Util.copyObjects(new Object[] {mementos, methodOptions}, _orb());
				mementos = (java.util.List)args[0];
				methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
				return (Vector)Util.copyObject(servant.unlockObjects2(mementos, methodOptions), _orb());
			} catch(Throwable thr) {
				Throwable e = thr;
				e = (Throwable)Util.copyObject(e, _orb());
				if(e instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)e;
				if(e instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				throw Util.wrapException(e);
			} finally {
				_servant_postinvoke(so);
			}
		}
		org.omg.CORBA_2_3.portable.InputStream $in = null;
		try {
		try {
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects2", true );
		// The list is written before the options, and the receiving side must read them in that
		// order.
		$out.write_value((java.io.Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
		$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
		return (Vector)$in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
   	   	   	$in = ( org.omg.CORBA_2_3.portable.InputStream ) ex.getInputStream() ;
     		String _id = $in.read_string() ;
     		if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
     		} else {
     			throw new java.rmi.UnexpectedException(_id);
     		}
   	   } catch (org.omg.CORBA.portable.RemarshalException ex ) {
   	   continue;
   	   }
   	   } catch (org.omg.CORBA.SystemException ex) {
   	   throw Util.mapSystemException(ex);
   	   } finally {
   	   _releaseReply($in);
   	   }
   	   } // while
	}

    // rethrows any throwable without wrapping it, whether checked or not
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static Class classForName(String className) {
        try {
            // A missing class here is a broken runtime, so the checked ClassNotFoundException is
            // rethrown as NoClassDefFoundError.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw rethrow(x)".
        throw (T) thrown;
    }
}
