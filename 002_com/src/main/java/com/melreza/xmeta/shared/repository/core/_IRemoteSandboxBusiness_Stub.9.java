package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Client stub for IRemoteSandboxBusiness over RMI-IIOP. Each method either marshals the call to a
 * remote object or, when the servant is in the same process, calls it directly while keeping
 * pass-by-value results and exceptions.
 */
public class _IRemoteSandboxBusiness_Stub
    extends Stub
    implements IRemoteSandboxBusiness
{
    /**
     * Class objects are cached here and filled on first use, so each lookup by name runs at most
     * once per field unless two threads race, in which case both store the same class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    public ModelArtifact getModelArtifact(String assemblyName, String assemblyVersion)
        throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                // true asks for a response. The arguments must be written in the same order the
                // server reads them.
                OutputStream _out = (OutputStream)_request("getModelArtifact", true);
                _out.write_value(assemblyName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(assemblyVersion, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream)_invoke(_out);
                ModelArtifact $result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return $result;
            } catch(ApplicationException _exception) {
                try {
                    _in = (InputStream)_exception.getInputStream();
                    // The reply body begins with the repository ID of the exception, and that ID
                    // decides which type to read next. The IDs must match those the server writes,
                    // or the exception surfaces as UnexpectedException.
                    String _exception_id = _in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // An exception ID not in the throws clause becomes UnexpectedException,
                    // carrying the ID as its message.
                    throw new UnexpectedException(_exception_id);
                } catch(SystemException ex) {
                    // CORBA system errors raised while reading the exception reply are mapped to
                    // RemoteException subclasses, the same as failures during the call itself.
                    throw Util.mapSystemException(ex);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } catch(RemarshalException _exception) {
                // A RemarshalException means the ORB asks for the request to be sent again, for
                // example after a location forward. The call repeats from the start with the same
                // arguments, and there is no limit on retries.
                return getModelArtifact(assemblyName, assemblyVersion);
            } finally {
                // Releasing the reply is needed on every exit, including the return and the
                // exception paths. _in is null when _invoke fails before a reply arrives.
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getModelArtifact", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(_so == null)
                return getModelArtifact(assemblyName, assemblyVersion);
            try
            {
            	IRepositoryBusiness target = (IRepositoryBusiness)_so.servant;
                ModelArtifact result = null;
                Throwable origEx = null;
                try
                {
                    // The result is copied through the ORB so the caller gets value semantics, as
                    // it would over the wire, and never shares state with the servant's object.
                    result = (ModelArtifact)Util.copyObject(target.getModelArtifact(assemblyName, assemblyVersion), _orb());
                } catch(Throwable ex) {
                    origEx = ex;
                }
				if(origEx != null)
				{
				    // The exception is copied for the same reason as the result. The instanceof
				    // checks must run on the copy, because that copy is what gets thrown.
				    origEx = (Throwable)Util.copyObject(origEx, _orb());
				    if(origEx instanceof ServiceException)
				        throw (ServiceException)origEx;
				    if(origEx instanceof InvalidUsageException)
				        throw (InvalidUsageException)origEx;
				    if(origEx instanceof DataAccessException)
				        throw (DataAccessException)origEx;
				    else
				        throw Util.wrapException(origEx);
				} else
					return result;
            } finally {
                // This must run even when the servant throws, or the servant acquired by
                // _servant_preinvoke is never released.
                _servant_postinvoke(_so);
            }
        } 
    }

    public ModelArtifact getModelArtifact2(String assemblyName, String assemblyVersion, InternalMethodOptions options)
        throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                // options is written last, after the two strings. The server side must read the
                // three values in this order.
                OutputStream _out = (OutputStream)_request("getModelArtifact2", true);
                _out.write_value(assemblyName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(assemblyVersion, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (InputStream)_invoke(_out);
                ModelArtifact $result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return $result;
            } catch(ApplicationException _exception) {
                try {
                    _in = (InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // The same exception decoding as getModelArtifact. The order of the checks
                    // does not matter, because each repository ID is distinct.
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(_exception_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } catch(RemarshalException _exception) {
                return getModelArtifact2(assemblyName, assemblyVersion, options);
            } finally {
                _releaseReply(_in);
            }
        } else {
            // The local call is checked against IRepositoryBusiness, which the servant must
            // implement, or the cast below fails.
            ServantObject _so = _servant_preinvoke("getModelArtifact2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(_so == null)
                return getModelArtifact2(assemblyName, assemblyVersion, options);
            try
            {
            	IRepositoryBusiness target = (IRepositoryBusiness)_so.servant;
                ModelArtifact result = null;
                Throwable origEx = null;
                try
                {
                    // The arguments are copied in a single copyObjects call so that shared
                    // references among them stay shared in the copies, and the servant never sees
                    // objects the caller can change.
                    Object objs[] = Util.copyObjects(new Object[] {
                        assemblyName, assemblyVersion, options
                    }, _orb());
                    // The parameters are reassigned to their copies. The RemarshalException path
                    // is not on this branch, so the originals are not needed again here.
                    assemblyName = (String)objs[0];
                    assemblyVersion = (String)objs[1];
                    options = (InternalMethodOptions)objs[2];
                    result = (ModelArtifact)Util.copyObject(target.getModelArtifact2(assemblyName, assemblyVersion, options), _orb());
                } catch(Throwable ex) {
                    origEx = ex;
                }
				if(origEx != null)
				{
				    origEx = (Throwable)Util.copyObject(origEx, _orb());
				    if(origEx instanceof ServiceException)
				        throw (ServiceException)origEx;
				    if(origEx instanceof InvalidUsageException)
				        throw (InvalidUsageException)origEx;
				    if(origEx instanceof DataAccessException)
				        throw (DataAccessException)origEx;
				    else
				        throw Util.wrapException(origEx);
				} else
					return result;
            } finally {
                _servant_postinvoke(_so);
            }
        } 
    }

    public Vector getQueryInputParameters(InternalQueryHandle handle)
        throws ServiceException, RemoteException, InvalidUsageException
    {
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)_request("getQueryInputParameters", true);
                _out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                _in = (InputStream)_invoke(_out);
                // The Vector is read as a value type, so its elements must be serializable on the
                // server and their classes loadable here.
                Vector $result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return $result;
            } catch(ApplicationException _exception) {
                try {
                    _in = (InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // This method declares no DataAccessException, so that ID also ends up as
                    // UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } catch(RemarshalException _exception) {
                return getQueryInputParameters(handle);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getQueryInputParameters", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(_so == null)
                return getQueryInputParameters(handle);
            try
            {
            	IRepositoryBusiness target = (IRepositoryBusiness)_so.servant;
                Vector result = null;
                Throwable origEx = null;
                try
                {
                    // Only the handle is copied before the call, so the servant gets a value-copy
                    // of the handle and not the caller's instance.
                    InternalQueryHandle tmphandle = (InternalQueryHandle)Util.copyObject(handle, _orb());
                    result = (Vector)Util.copyObject(target.getQueryInputParameters(tmphandle), _orb());
                } catch(Throwable ex) {
                    origEx = ex;
                }
				if(origEx != null)
				{
				    origEx = (Throwable)Util.copyObject(origEx, _orb());
				    if(origEx instanceof ServiceException)
				        throw (ServiceException)origEx;
				    if(origEx instanceof InvalidUsageException)
				        throw (InvalidUsageException)origEx;
				    else
				        throw Util.wrapException(origEx);
				} else
					return result;
            } finally {
                _servant_postinvoke(_so);
            }
        } 
    }
}
