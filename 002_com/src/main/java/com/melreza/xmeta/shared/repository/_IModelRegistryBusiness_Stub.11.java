package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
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
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub methods of the model registry business interface that check whether a
 * transaction is active, whether a model is deployed and whether a model is
 * upgraded. Each call goes to a local servant when one is available and
 * otherwise over the ORB.
 */
public class _IModelRegistryBusiness_Stub
    extends Stub
    implements IModelRegistryBusiness, Remote
{

/**
 * Class objects used for marshalling and servant lookup. Each is filled on first use and reused
 * after that.
 */
static Class class$com$melreza$xmeta$exception$ServiceException;
static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
static Class class$java$lang$String;
static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
static Class class$com$melreza$xmeta$exception$data$DataAccessException;
static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
static Class class$com$melreza$xmeta$crud$RepositoryType;

    public boolean isInTransaction()
        throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        // The loop repeats only when the ORB asks for the request to be remarshalled, or when no
        // local servant could be obtained. Every other outcome returns or throws.
        while(true) {
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    // The true flag means a reply is expected, which carries the boolean result.
    in_ = (InputStream)_invoke(_request("isInTransaction", true));
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    // A declared exception comes back as a reply stream whose first item is the repository id.
    // That id picks the exception type to read next.
    in_ = (InputStream)_ex.getInputStream();
    String _id = in_.read_string();
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    // A repository id that matches none of the declared exceptions is reported as
    // UnexpectedException, with the id as the message.
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    // CORBA system exceptions are mapped to their RemoteException form, so callers only see the
    // exceptions this interface declares.
    throw Util.mapSystemException(_ex);
}
finally
{
    // The reply is released on every path, including remarshal, before the loop starts a new
    // request. in_ may still be null here when the request failed before a reply arrived.
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        // The expected type is ITransactionalBusiness because isInTransaction is declared on that
        // interface, so the servant is cast to it.
        ServantObject _so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
        if(_so != null)
        {
            try
            {
                ITransactionalBusiness _self = (ITransactionalBusiness)_so.servant;
                return _self.isInTransaction();
            }
            catch(Throwable ex)
            {
                // The exception is copied so the caller never holds the same object as the
                // servant, as in a remote call.
                ex = (Throwable)Util.copyObject(ex, _orb());
                // A declared exception is rethrown with its own type. Anything else is wrapped by
                // the ORB utilities into the exception a client would see.
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                // This runs on every exit from the local call and pairs with the preinvoke step.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            // Whatever escapes the loop, declared or not, is handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public boolean isModelDeployed(String name)
        throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    // The name differs from the two-argument overload only in its suffix; the server side uses it
    // to pick the right method.
    OutputStream out_ = (OutputStream)_request("isModelDeployed__CORBA_WStringValue", true);
    out_.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    in_ = (InputStream)_invoke(out_);
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    in_ = (InputStream)_ex.getInputStream();
    String _id = in_.read_string();
    // The ids are checked in this fixed order; the first match decides which type is read from the
    // stream.
    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        throw (com.melreza.xmeta.exception.data.DataAccessException)in_.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    throw Util.mapSystemException(_ex);
}
finally
{
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        // A null servant means no local call can be made right now; the loop then runs again and
        // Util.isLocal decides afresh which path to take.
        ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        if(_so != null)
        {
            try
            {
                IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                return _self.isModelDeployed(name);
            }
            catch(Throwable ex)
            {
                ex = (Throwable)Util.copyObject(ex, _orb());
                // DataAccessException is tested before ServiceException. If one of them extends
                // the other, this order decides which type the caller gets.
                if(ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isModelDeployed(String name, RepositoryType type)
        throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    // The operation name carries both parameter types so the receiving side can tell this overload
    // from the single-argument one; it must match the name the server side dispatches on.
    OutputStream out_ = (OutputStream)_request("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
    out_.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    // The arguments are written in the order the server reads them: name first, then type.
    out_.write_value(type, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
    in_ = (InputStream)_invoke(out_);
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    in_ = (InputStream)_ex.getInputStream();
    String _id = in_.read_string();
    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        throw (com.melreza.xmeta.exception.data.DataAccessException)in_.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    throw Util.mapSystemException(_ex);
}
finally
{
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        if(_so != null)
        {
            try
            {
                // Both arguments are copied through the ORB before the local servant sees them, so
                // a local call keeps the by-value rules of a remote call and the servant cannot
                // change the caller's objects.
                Object copy[] = Util.copyObjects(new Object[] {
                    name, type
                }, _orb());
                // Only the copies are passed on; the original name and type stay with the caller.
                String copiedName = (String)copy[0];
                RepositoryType repositoryType = (RepositoryType)copy[1];
                IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                return _self.isModelDeployed(copiedName, repositoryType);
            }
            catch(Throwable ex)
            {
                // Copying the exception keeps a local failure separate from the servant's
                // instance, as in a remote call.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isModelUpgraded(String name)
        throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    OutputStream out_ = (OutputStream)_request("isModelUpgraded__CORBA_WStringValue", true);
    out_.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    in_ = (InputStream)_invoke(out_);
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    in_ = (InputStream)_ex.getInputStream();
    String _id = in_.read_string();
    // Three ids are checked here because isModelUpgraded also declares InvalidUsageException.
    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        throw (com.melreza.xmeta.exception.data.DataAccessException)in_.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in_.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    // An unknown id means the server raised an exception this method does not declare.
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    throw Util.mapSystemException(_ex);
}
finally
{
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        // A null result here makes the loop try again, choosing between the local and remote paths
        // anew.
        ServantObject _so = _servant_preinvoke("isModelUpgraded__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        if(_so != null)
        {
            try
            {
                IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                return _self.isModelUpgraded(name);
            }
            catch(Throwable ex)
            {
                ex = (Throwable)Util.copyObject(ex, _orb());
                // The same three declared types are rethrown in this order; anything else is
                // wrapped.
                if(ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
                if(ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
