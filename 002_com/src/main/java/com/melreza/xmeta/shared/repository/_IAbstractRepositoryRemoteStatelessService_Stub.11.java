package com.melreza.xmeta.shared.repository;

@SuppressWarnings("unchecked")
public class _IAbstractRepositoryRemoteStatelessService_Stub
    extends javax.rmi.CORBA.Stub
    implements IAbstractRepositoryRemoteStatelessService
{

    /**
     * These fields lazily cache the Class objects that are used as value types during marshalling;
     * a field stays null until the first call that needs it, and then class$ resolves it.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2( java.lang.String arg0, java.lang.String arg1, com.melreza.xmeta.shared.repository.InternalMethodOptions arg2) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
        while (true) {
        // Calls that cannot be served in this JVM are marshalled over IIOP; a colocated servant
        // takes the else branch, which skips the wire but copies every argument and result so that
        // both paths keep pass-by-value semantics.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The true flag asks for a reply, so the call is two-way and any exception comes
                // back as an ApplicationException.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getModelArtifact2", true);
                // The order of the writes must match the order in which the servant's skeleton
                // reads the arguments: arg0, arg1, then arg2.
                _out.write_value(arg0,
class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(arg1,
class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(arg2,
class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // If a RemarshalException escapes here, it is caught and ignored below, and the
                // while loop then sends the request again from the start.
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (com.ibm.xmeta.sdk.common.ModelArtifact) _in.read_value(
class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
            } catch (org.omg.CORBA.portable.ApplicationException _rux) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _rux.getInputStream();
                java.lang.String id = _in.read_string();
                // The repository ID read from the reply picks the exception type, so these strings
                // must match the IDs of the server's declared exceptions exactly; any other ID
                // turns into UnexpectedException.
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(
class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(
class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(
class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                else
                    throw new java.rmi.UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _ruxIgnore) {
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to their java.rmi equivalents, so callers
                // only ever see RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // The reply stream is always released, including on failure, so that the ORB can
                // reclaim the connection buffer; _in may still be null if the request itself
                // failed.
                this._releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact2",
class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means the local object cannot serve the call right now, so the loop
            // starts over and isLocal is asked again, which may send this call down the remote
            // path.
            if (_so == null) continue;
            try {
                // The arguments are copied together in one copyObjects call, so that if two
                // arguments refer to the same object, their copies also share one object, just as
                // they would after marshalling.
                Object _arg_copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg0, arg1, arg2}, _orb());
java.lang.String _copy0 = (java.lang.String) _arg_copy[0];
java.lang.String _copy1 = (java.lang.String) _arg_copy[1];
com.melreza.xmeta.shared.repository.InternalMethodOptions _copy2 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arg_copy[2];
                // The result is copied too, so the caller never shares mutable state with the
                // servant.
                return (com.ibm.xmeta.sdk.common.ModelArtifact) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getModelArtifact2(_copy0, _copy1, _copy2), _orb());
            } catch (java.lang.Throwable _ex) {
                // Exceptions are copied before they are rethrown for the same reason as results;
                // only the checked types that getModelArtifact2 declares are rethrown as they are,
                // and everything else is wrapped.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
        }catch(Throwable t_1) {throw rethrow$(t_1);}
    }

    /**
     * Part of the EJBObject contract; the attribute getter goes over the wire as the operation
     * name "_get_primaryKey".
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                _in = _invoke(_out);
                // The primary key is sent as a CORBA any, because its static type is Object, so
                // readAny is used here instead of read_value.
                return (java.lang.Object) javax.rmi.CORBA.Util.readAny(_in);
            } catch (org.omg.CORBA.portable.ApplicationException _rux) {
                _in = _rux.getInputStream();
                java.lang.String id = _in.read_string();
                    // No application exceptions are declared for this operation, so every
                    // ApplicationException ID is reported as unexpected.
                    throw new java.rmi.UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _ruxIgnore) {
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            // The local servant is cast to EJBObject, not IRepositoryBusiness, because this
            // operation belongs to that interface.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",
class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) continue;
            try {
                return (java.lang.Object) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) _so.servant).getPrimaryKey(), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
        }catch(Throwable t_1) {throw rethrow$(t_1);}
    }

    /**
     * Same remote and local dispatch as getModelArtifact2, but DataAccessException is not part of
     * this operation's contract.
     */
    public java.util.Vector getQueryInputParameters( com.melreza.xmeta.crud.InternalQueryHandle arg0) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getQueryInputParameters", true);
                _out.write_value(arg0,
class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (java.util.Vector) _in.read_value(
class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException _rux) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _rux.getInputStream();
                java.lang.String id = _in.read_string();
                // Only ServiceException and InvalidUsageException are recognised here; a
                // DataAccessException ID would surface as UnexpectedException.
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(
class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(
class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new java.rmi.UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _ruxIgnore) {
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getQueryInputParameters",
class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) continue;
            try {
// A single argument is copied with copyObject, because there is no shared identity among arguments
// to preserve.
com.melreza.xmeta.crud.InternalQueryHandle _copy0 = (com.melreza.xmeta.crud.InternalQueryHandle) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getQueryInputParameters(_copy0), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                // Any undeclared throwable is wrapped by wrapException, so unchecked errors from
                // the servant still reach the caller in the form that the remote path would
                // produce.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
        }catch(Throwable t_1) {throw rethrow$(t_1);}
    }
}
