package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {
    /**
     * Class objects used for marshalling are looked up by name the first time they are needed and
     * then kept in these fields. They start null, and every use checks for null before looking the
     * class up.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;

    @Override
    public ModelArtifact getTablesDropScript(String arg0, DatabaseType arg1) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        try
        {
            // Retried after a remarshal or when no local servant is available
            while (true)
            {
                if (Util.isLocal(this))
                {
                    // Asks the ORB for the servant behind this reference, expecting
                    // IModelRegistryBusiness; the cast below depends on that type.
                    ServantObject so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant means the local call cannot go ahead, so the loop tries again
                    // rather than failing; the next pass may take the remote path if the object is
                    // no longer local.
                    if (so == null)
                        continue;
                    try
                    {
                        // Arguments are copied before the servant sees them, so the caller keeps
                        // remote pass-by-value rules even in the same process: the servant never
                        // holds the caller's objects. The return value and any exception are
                        // copied the same way.
                        Object[] args = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
                        String _arg0 = (String)args[0];
                        DatabaseType _arg1 = (DatabaseType)args[1];
                        return (ModelArtifact)Util.copyObject(
                            ((IModelRegistryBusiness)so.servant).getTablesDropScript(
                                _arg0,
                                _arg1),
                            _orb());
                    }
                    catch (java.lang.Throwable _exception)
                    {
                        // The exception is copied before its type is checked, so the caller gets
                        // its own copy and never the servant's instance. Only the three declared
                        // checked types pass through unchanged; anything else is wrapped.
                        java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_exception, _orb());
                        if( _exCopy instanceof InvalidUsageException ){
                            throw (InvalidUsageException)_exCopy;
                        }
                        else if( _exCopy instanceof DataAccessException ){
                            throw (DataAccessException)_exCopy;
                        }
                        else if( _exCopy instanceof ServiceException ){
                            throw (ServiceException)_exCopy;
                        }
                        // wrapException turns unchecked and undeclared throwables into something
                        // the method signature allows.
                        throw Util.wrapException(_exCopy);
                    }
                    finally
                    {
                        // Always paired with the successful preinvoke above, even when the servant
                        // throws, so the ORB can release whatever it reserved for the local call.
                        _servant_postinvoke(so);
                    }
                }
                InputStream _in = null;
                try
                {
                    // The operation name carries the parameter types, which keeps this overload
                    // apart from the three-argument one. Both sides must use the same name.
                    OutputStream _out = (OutputStream)_request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                    // Arguments are written in declaration order and must be read in that same
                    // order on the receiving side; write_value allows null.
                    _out.write_value(
                        arg0,
                        class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                        arg1,
                        class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    _in = (InputStream)_invoke(_out);
                    // The result is read as a value type, so a null ModelArtifact can come back as
                    // null.
                    ModelArtifact _result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return _result;
                }
                catch (ApplicationException ex)
                {
                    try
                    {
                        _in = (InputStream)ex.getInputStream();
                        // A user exception reply starts with its repository id string. The id
                        // decides which declared type is read next, so these strings must match
                        // the ids the server writes exactly.
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // An id that matches none of the declared exceptions is reported as
                        // UnexpectedException carrying that id, not dropped.
                        throw new UnexpectedException(_id);
                    }
                    catch (SystemException _ex)
                    {
                        // A system error while reading the exception reply is mapped the same way
                        // as one raised during the call itself.
                        throw Util.mapSystemException(_ex);
                    }
                    
                }
                catch (RemarshalException remarshalexception)
                {
                    // A remarshal asks for the same request to be built and sent again, so the
                    // loop restarts and writes every argument from the beginning.
                    continue;
                }
                catch (SystemException _ex)
                {
                    // System errors raised during the call are turned into their RemoteException
                    // equivalents before they leave the stub.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // Runs on every exit from the remote path, including after a remarshal or an
                    // error, so the reply stream goes back to the ORB; _in stays null when the
                    // failure happened before any reply arrived.
                    _releaseReply(_in);
                }
            }
        }
        catch (Throwable throwable)
        {
            // Every throwable from both the local and remote paths ends up here, so rethrow$
            // decides which checked exception the caller finally sees.
            throw rethrow$(throwable);
        }
    }

    /**
     * Same flow as the two-argument overload, plus the repository type. The operation name and the
     * order of arguments both have to stay as they are for the remote side to match them.
     */
    @Override
    public ModelArtifact getTablesDropScript(String arg0, DatabaseType arg1, RepositoryType arg2) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        try
        {
            // Retried after a remarshal or when no local servant is available
            while (true)
            {
                if (Util.isLocal(this))
                {
                    // Uses the longer operation name that includes RepositoryType, so the servant
                    // runs the three-argument overload.
                    ServantObject so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so == null)
                        continue;
                    try
                    {
                        Object[] args = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                        String _arg0 = (String)args[0];
                        DatabaseType _arg1 = (DatabaseType)args[1];
                        RepositoryType _arg2 = (RepositoryType)args[2];
                        return (ModelArtifact)Util.copyObject(
                            ((IModelRegistryBusiness)so.servant).getTablesDropScript(
                                _arg0,
                                _arg1,
                                _arg2),
                            _orb());
                    }
                    catch (java.lang.Throwable _exception)
                    {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_exception, _orb());
                        if(_exCopy instanceof InvalidUsageException ){
                             throw (InvalidUsageException)_exCopy;
                        }
                        else if(_exCopy instanceof DataAccessException ){
                            throw (DataAccessException)_exCopy;
                        }
                        else if(_exCopy instanceof ServiceException ){
                            throw (ServiceException)_exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(so);
                    }
                }
                InputStream _in = null;
                try
                {
                    OutputStream _out = (OutputStream)_request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
                    _out.write_value(
                        arg0,
                        class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                        arg1,
                        class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    // The repository type is written last, after the string and the database type,
                    // in the same order as the parameters.
                    _out.write_value(
                        arg2,
                        class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    _in = (InputStream)_invoke(_out);
                    ModelArtifact _result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return _result;
                }
                catch (ApplicationException ex)
                {
                    try
                    {
                        _in = (InputStream)ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (SystemException _ex)
                    {
                        throw Util.mapSystemException(_ex);
                    }
                    
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Compares this bean's identity with another EJB reference, locally or over the wire. No
     * checked exceptions beyond RemoteException are declared, so every application exception
     * becomes UnexpectedException.
     */
    @Override
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws RemoteException
    {
        try
        {
            // Retried after a remarshal or when no local servant is available
            while (true)
            {
                if (Util.isLocal(this))
                {
                    ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so == null)
                        continue;
                    try
                    {
                        // Only the argument is copied; a boolean result needs no copy.
                        EJBObject _arg0 = (EJBObject)Util.copyObject(arg0, _orb());
                        return (boolean)((EJBObject)so.servant).isIdentical(_arg0);
                    }
                    catch (java.lang.Throwable _exception)
                    {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_exception, _orb());
                        throw Util.wrapException(_exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(so);
                    }
                }
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // The other EJB is sent as a remote object reference, not as a value, so the
                    // server gets a reference to that same object.
                    Util.writeRemoteObject(_out, arg0);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                }
                catch (ApplicationException ex)
                {
                    try
                    {
                        _in = ex.getInputStream();
                        String _id = _in.read_string();
                        // This operation declares no user exceptions, so any id that comes back is
                        // treated as unexpected.
                        throw new UnexpectedException(_id);
                    }
                    catch (SystemException _ex)
                    {
                        throw Util.mapSystemException(_ex);
                    }
                    
                }
                catch (RemarshalException remarshalexception)
                {
                    continue;
                }
                catch (SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }
};
