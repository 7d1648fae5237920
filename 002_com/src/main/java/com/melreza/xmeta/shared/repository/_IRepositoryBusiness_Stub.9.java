package com.melreza.xmeta.shared.repository;

/**
 * RMI-IIOP client stub for {@link IRepositoryBusiness}.
 */
public class _IRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub implements IRepositoryBusiness, java.rmi.Remote
{
    
    // - Cached class type -------------------------------------------------------------------------

    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$java$util$Vector;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$java$lang$String;
    /** Cached Class object, resolved lazily through class$. */
    static java.lang.Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    
    // - Remote methods ----------------------------------------------------------------------------

    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(java.lang.String param1, java.lang.String param2) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
    {
        try
        {
        while (true)
        {
        // isLocal is checked again on every pass, so a retry may switch between the remote and the
        // local path.
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
                {
                // A new request is built on each loop pass; a RemarshalException discards it and
                // the loop starts over, so nothing written here may be reused across passes.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getModelArtifact", true);
                // Values are written in the exact order of the remote signature; the skeleton
                // reads them back in that order, so reordering or adding a write breaks the call.
                _out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                com.ibm.xmeta.sdk.common.ModelArtifact __return_value = 
                    (com.ibm.xmeta.sdk.common.ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return __return_value;
                }
            catch(org.omg.CORBA.portable.ApplicationException me)
                {
                try
                    {
                    // The reply stream is reassigned here so the finally block releases the stream
                    // that holds the exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)me.getInputStream();
                    // The reply starts with the repository id string that names the exception
                    // type; the value that follows is read with the matching class.
                    String id = _in.read_string();
                    // These ids must match the ones the server writes for each exception; an id
                    // that matches none ends in UnexpectedException below.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // An id that is not declared for this method is reported as
                    // UnexpectedException carrying that id.
                    throw new java.rmi.UnexpectedException(id);
                    }
                catch(org.omg.CORBA.SystemException ex)
                    {
                    // A CORBA system failure while reading the exception body is turned into the
                    // matching RemoteException.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                }
            catch(org.omg.CORBA.portable.RemarshalException rm)
                {
                // retry the request
                continue;
                }
            catch(org.omg.CORBA.SystemException ex)
                {
                // CORBA system exceptions from the call itself become java.rmi.RemoteException
                // subclasses, as the method signature declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            finally
                {
                // Releases the reply stream on every exit path; _in may still be null if the
                // failure happened before any reply arrived.
                _releaseReply(_in);
                }
            }
        else
            {
            // Local path: the servant lives in this ORB, so the call skips marshalling. A null
            // ServantObject means the local call cannot go ahead, and the loop retries, possibly
            // taking the remote path.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)
                continue;
            try
                {
                com.ibm.xmeta.sdk.common.ModelArtifact _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getModelArtifact(param1, param2);
                // The result is copied through the ORB so the caller gets by-value semantics, as
                // it would over the wire, and cannot alias the servant's object.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }
            catch (java.lang.Throwable _ex)
                {
                // The thrown exception is copied too, so the caller cannot reach state held by the
                // servant.
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // Only the declared checked exceptions are rethrown as they are; the order of
                // these checks matters if one type extends another.
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                // Anything else, including runtime exceptions and errors, goes through
                // wrapException rather than escaping as an undeclared checked exception.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            finally
                {
                // Always paired with the preinvoke above, even on failure, so the local dispatch
                // it started is ended.
                _servant_postinvoke(_so);
                }
            }
        }
        }
        catch (java.lang.Throwable thrown)
        {
            // rethrow$ is left with any Throwable that escapes the loop, including the declared
            // checked exceptions.
            throw rethrow$(thrown);
        }
    }
    /**
     * Same protocol as getModelArtifact, with an extra InternalMethodOptions argument sent after
     * the two strings.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(java.lang.String param1, java.lang.String param2, com.melreza.xmeta.shared.repository.InternalMethodOptions param3) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
    {
        try
        {
        while (true)
        {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
                {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getModelArtifact2", true);
                _out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // The options object goes out as a value type after the two strings, so the server
                // needs a matching class for it.
                _out.write_value(param3, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                com.ibm.xmeta.sdk.common.ModelArtifact __return_value = 
                    (com.ibm.xmeta.sdk.common.ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return __return_value;
                }
            catch(org.omg.CORBA.portable.ApplicationException me)
                {
                try
                    {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)me.getInputStream();
                    String id = _in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new java.rmi.UnexpectedException(id);
                    }
                catch(org.omg.CORBA.SystemException ex)
                    {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                }
            catch(org.omg.CORBA.portable.RemarshalException rm)
                {
                // retry the request
                continue;
                }
            catch(org.omg.CORBA.SystemException ex)
                {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            finally
                {
                _releaseReply(_in);
                }
            }
        else
            {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)
                continue;
            try
                {
                // Arguments are copied together in one copyObjects call, so objects shared between
                // them stay shared in the copies, as they would after marshalling.
                java.lang.Object[] _args = new java.lang.Object[3];
                _args[0] = param1;
                _args[1] = param2;
                _args[2] = param3;
                java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
                java.lang.String _arg0_copy = (java.lang.String)_copies[0];
                java.lang.String _arg1_copy = (java.lang.String)_copies[1];
                com.melreza.xmeta.shared.repository.InternalMethodOptions _arg2_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copies[2];
                // The servant only sees the copies, so changes it makes never reach the caller's
                // arguments.
                com.ibm.xmeta.sdk.common.ModelArtifact _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getModelArtifact2(_arg0_copy, _arg1_copy, _arg2_copy);
                return (com.ibm.xmeta.sdk.common.ModelArtifact)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }
            catch (java.lang.Throwable _ex)
                {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            finally
                {
                _servant_postinvoke(_so);
                }
            }
        }
        }
        catch (java.lang.Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }
    /**
     * This method declares no DataAccessException, so that id is not recognised here and ends in
     * UnexpectedException.
     */
    public java.util.Vector getQueryInputParameters(com.melreza.xmeta.crud.InternalQueryHandle param1) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        try
        {
        while (true)
        {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
                {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryInputParameters", true);
                // The query handle is sent as a value type; on the local path it is copied before
                // the servant sees it.
                _out.write_value(param1, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                java.util.Vector __return_value = 
                    (java.util.Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return __return_value;
                }
            catch(org.omg.CORBA.portable.ApplicationException me)
                {
                try
                    {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)me.getInputStream();
                    String id = _in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Only ServiceEx and InvalidUsageEx are recognised for this method; any other
                    // id ends up here.
                    throw new java.rmi.UnexpectedException(id);
                    }
                catch(org.omg.CORBA.SystemException ex)
                    {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                }
            catch(org.omg.CORBA.portable.RemarshalException rm)
                {
                // retry the request
                continue;
                }
            catch(org.omg.CORBA.SystemException ex)
                {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            finally
                {
                _releaseReply(_in);
                }
            }
        else
            {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)
                continue;
            try
                {
                // A single argument is copied with copyObject rather than copyObjects.
                com.melreza.xmeta.crud.InternalQueryHandle _arg0_copy = (com.melreza.xmeta.crud.InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(param1, _orb());
                java.util.Vector _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getQueryInputParameters(_arg0_copy);
                // The returned Vector is copied so the caller does not share it with the servant.
                return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }
            catch (java.lang.Throwable _ex)
                {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                // Exceptions this method does not declare, including a DataAccessException, are
                // wrapped rather than rethrown as they are.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            finally
                {
                _servant_postinvoke(_so);
                }
            }
        }
        }
        catch (java.lang.Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }
}
