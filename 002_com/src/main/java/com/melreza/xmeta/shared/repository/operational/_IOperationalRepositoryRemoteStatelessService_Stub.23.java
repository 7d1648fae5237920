package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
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
 * Client stub for the stateless operational repository service. Each call goes out over IIOP when
 * the target is remote, or straight to the servant in this JVM when the target is local. On both
 * paths, arguments, results and exceptions keep pass-by-value meaning.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub
    implements IOperationalRepositoryRemoteStatelessService
{

    /**
     * Sends two item lists plus their save, remove and method options in one call, and returns the
     * combined result. The three checked exceptions are rebuilt on the caller's side from the
     * remote or local failure.
     */
    public InternalSaveAndDeleteResult saveAndDelete2(Vector saveItems, InternalSaveOptions saveOptions, Vector removeItems, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
        // Local and remote targets take separate paths. Only the remote path marshals arguments
        // onto a stream.
        if(!Util.isLocal(this))
        {
            InputStream _in_stream = null;
            try
            {
            try
            {
                // Arguments are written in the order of the method's parameters. The receiving
                // side reads them back in the same order, so reordering these writes breaks the
                // call.
                OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveAndDelete2", true);
                // The Class for each type is looked up by name once and cached in a static field.
                // Later calls reuse the cached value.
                _out_stream.write_value(saveItems, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                _out_stream.write_value(saveOptions, (class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                _out_stream.write_value(removeItems, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                _out_stream.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                _out_stream.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // On success, the reply stream holds only the return value.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult)_in_stream.read_value((class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null) ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                return _result;
            }
            catch(ApplicationException e)
            {
                // A user exception's reply starts with its repository id string, followed by the
                // exception value itself.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                String _id = _in_stream.read_string();
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (ServiceException)_in_stream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (DataAccessException)_in_stream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                // Any repository id not matched here has no declared Java type, so it surfaces as
                // UnexpectedException carrying that id.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (InvalidUsageException)_in_stream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            catch(RemarshalException _exception)
            {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a location forward. The recursive call builds a fresh request and writes
                // every argument again. The half-written stream cannot be reused.
                return saveAndDelete2(saveItems, saveOptions, removeItems, removeOptions, methodOptions);
            }
            }
            catch(SystemException _exception)
            {
                // CORBA system exceptions are mapped to their RemoteException equivalents, so
                // callers only deal with RMI exception types.
                throw Util.mapSystemException(_exception);
            }
            finally
            {
                // The reply is released on every path. The stream is still null if the failure
                // came before any reply was read.
                _releaseReply(_in_stream);
            }
        } else
        {
            // The servant is requested as IRepositoryBusiness, the type it is then cast to for the
            // direct call.
            ServantObject _so = _servant_preinvoke("saveAndDelete2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means local dispatch is not possible right now. Calling again
            // re-checks isLocal, so the retry may go out over the wire instead.
            if(_so == null)
                return saveAndDelete2(saveItems, saveOptions, removeItems, removeOptions, methodOptions);
			
			try
			{
            	// All arguments are copied in one call so that an object shared between them stays
            	// shared in the copies. If the same item appears in saveItems and removeItems, the
            	// servant still sees a single object. The copy also stops the servant from
            	// changing the caller's objects.
            	Object _args[] = Util.copyObjects(new Object[] {
                saveItems, saveOptions, removeItems, removeOptions, methodOptions
				}, _orb());
            	saveItems = (Vector)_args[0];
            	saveOptions = (InternalSaveOptions)_args[1];
            	removeItems = (Vector)_args[2];
            	removeOptions = (InternalRemoveOptions)_args[3];
            	methodOptions = (InternalMethodOptions)_args[4];
            	// The result is copied back so the caller never holds references into the
            	// servant's own state.
            	return (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)_so.servant).saveAndDelete2(saveItems, saveOptions, removeItems, removeOptions, methodOptions), _orb());
			}
			catch(Throwable _exception)
			{
				// The exception is copied before it is checked, so the caller gets an independent
				// object, just as a remote caller would. Any type not declared by the method is
				// wrapped as a RemoteException.
				_exception = (Throwable)Util.copyObject(_exception, _orb());
				if(_exception instanceof ServiceException)
					throw (ServiceException)_exception;
				if(_exception instanceof DataAccessException)
					throw (DataAccessException)_exception;
				if(_exception instanceof InvalidUsageException)
					throw (InvalidUsageException)_exception;
				else
					throw Util.wrapException(_exception);
			}
			finally
			{
				// This must run for every successful preinvoke, including when the servant throws,
				// to release what the ORB reserved for the local call.
				_servant_postinvoke(_so);
			}
        }
        }
        catch(Throwable thrown)
        {
            // Every Throwable from either path passes through here before it reaches the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends one synchronize request and returns the Vector the service produces. Its exception
     * handling matches saveAndDelete2.
     */
    public Vector synchronizeCache(InternalSynchronizeRequest synchRequest) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            InputStream _in_stream = null;
            try
            {
            try
            {
                OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache", true);
                _out_stream.write_value(synchRequest, (class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                Vector _result = (Vector)_in_stream.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return _result;
            }
            catch(ApplicationException e)
            {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                String _id = _in_stream.read_string();
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (ServiceException)_in_stream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (DataAccessException)_in_stream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (InvalidUsageException)_in_stream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            catch(RemarshalException _exception)
            {
                // Resends the whole request when the ORB asks for remarshalling.
                return synchronizeCache(synchRequest);
            }
            }
            catch(SystemException _exception)
            {
                throw Util.mapSystemException(_exception);
            }
            finally
            {
                _releaseReply(_in_stream);
            }
        } else
        {
            ServantObject _so = _servant_preinvoke("synchronizeCache", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Retries when no local servant is available, as in saveAndDelete2.
            if(_so == null)
                return synchronizeCache(synchRequest);
			
			try
			{
            	// With a single argument there is no sharing between arguments to keep, so a plain
            	// copy is enough.
            	synchRequest = (InternalSynchronizeRequest)Util.copyObject(synchRequest, _orb());
            	return (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).synchronizeCache(synchRequest), _orb());
			}
			catch(Throwable _exception)
			{
				// Copied before type checks so the caller does not share the servant's exception
				// object.
				_exception = (Throwable)Util.copyObject(_exception, _orb());
				if(_exception instanceof ServiceException)
					throw (ServiceException)_exception;
				if(_exception instanceof DataAccessException)
					throw (DataAccessException)_exception;
				if(_exception instanceof InvalidUsageException)
					throw (InvalidUsageException)_exception;
				else
					throw Util.wrapException(_exception);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
        }
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Cached Class objects for the marshalled types. Each starts as null and is filled the first
     * time it is needed.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
}
