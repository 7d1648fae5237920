package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IModelRegistryRemoteStatelessService_Stub
        extends Stub
        implements IModelRegistryRemoteStatelessService {

    /**
     * Class literals are cached lazily in these fields; each is looked up by name the first time
     * it's needed and reused from then on.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;

    /**
     * RMI-IIOP client stub for getModelArtifact(String, String). Calls go in-process through the
     * servant when the target is local, otherwise as a GIOP request; the loop only repeats on
     * remarshal or when no local servant is available.
     */
    public ModelArtifact getModelArtifact(String objectName, String fromNs)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = 
                            (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                        // Arguments are written as values, in the order the server reads them
                        // back; changing the order or the declared class breaks the wire format.
                        _out.write_value(objectName, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(fromNs, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        ModelArtifact _result = 
                            (ModelArtifact) _in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null) ? class$com$ibm$xmeta$sdk$common$ModelArtifact :
                             (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        // A user exception reply starts with its repository ID string, and the
                        // value that follows can only be read once the ID has chosen the class.
                        // The ID strings have to match the ones the server's tie writes, character
                        // for character.
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else 
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // RemarshalException asks for the request to be sent again, for example
                        // after a location forward; the loop rebuilds the request from scratch
                        // because the old output stream can't be reused.
                        continue;
                    } finally {
                        // The reply stream is released on every exit, including returns and
                        // rethrown exceptions; _in stays null when the failure came before _invoke
                        // returned.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions, such as communication failures, are mapped to
                    // java.rmi.RemoteException subclasses, so callers only handle the RMI
                    // exception types the interface declares.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", 
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
                                                      );
                // A null ServantObject means the local servant can't take this call in-process, so
                // the loop retries, and Util.isLocal may then send the call down the remote path
                // instead.
                if (_so == null) 
                    continue;
                try {
                    IModelRegistryBusiness _servant = 
                        (IModelRegistryBusiness) _so.servant;
                    // The local result is copied with Util.copyObject so the caller gets
                    // pass-by-value semantics, as it would over the wire; returning the servant's
                    // object directly would let the caller and the servant share and mutate one
                    // instance.
                    ModelArtifact _coll = 
                        (ModelArtifact) Util.copyObject(_servant.getModelArtifact(objectName, fromNs), _orb());
                    return _coll;
                } catch (Throwable _ex) {
                    // The thrown exception is copied for the same reason as results, so the caller
                    // never holds the servant's own exception object; the copy, not the original,
                    // is what gets tested and thrown below.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof DataAccessException) 
                        throw (DataAccessException) _exCopy;
                    else if (_exCopy instanceof InvalidUsageException) 
                        throw (InvalidUsageException) _exCopy;
                    else if (_exCopy instanceof ServiceException) 
                        throw (ServiceException) _exCopy;
                    else 
                        throw Util.wrapException(_exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // so it sits in finally; it isn't reached when preinvoke returned null,
                    // because the loop continues before entering the try.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Overload that adds a RepositoryType, sent under its own mangled operation name. Unlike the
     * two-argument form, its local path also copies the arguments before calling the servant.
     */
    public ModelArtifact getModelArtifact(String objectName, String fromNs, RepositoryType repoType)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = 
                            (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        _out.write_value(objectName, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(fromNs, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        // The RepositoryType is marshalled as a value after the two strings, so
                        // its class must be serializable in a form the server side can read.
                        _out.write_value(repoType, 
                                         (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType :
                                         (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        _in = (InputStream) _invoke(_out);
                        ModelArtifact _result = 
                            (ModelArtifact) _in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null) ? class$com$ibm$xmeta$sdk$common$ModelArtifact :
                             (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else 
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", 
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
                                                      );
                if (_so == null) 
                    continue;
                try {
                    // All three arguments go through one copyObjects call rather than three
                    // copyObject calls, so objects shared between arguments stay shared in the
                    // copies, just as one marshalled request would keep them.
                    Object[] _args = 
                        Util.copyObjects(new Object[] 
                        {
                         objectName, fromNs, repoType
                         },
                         _orb());
                    String objectNameCopy = 
                        (String) _args[0];
                    String fromNsCopy = 
                        (String) _args[1];
                    RepositoryType repoTypeCopy = 
                        (RepositoryType) _args[2];
                    IModelRegistryBusiness _servant = 
                        (IModelRegistryBusiness) _so.servant;
                    ModelArtifact _coll = 
                        (ModelArtifact) Util.copyObject(_servant.getModelArtifact(objectNameCopy, fromNsCopy, repoTypeCopy), _orb());
                    return _coll;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof DataAccessException) 
                        throw (DataAccessException) _exCopy;
                    else if (_exCopy instanceof InvalidUsageException) 
                        throw (InvalidUsageException) _exCopy;
                    else if (_exCopy instanceof ServiceException) 
                        throw (ServiceException) _exCopy;
                    else 
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns all model artifacts in the given namespace as a Collection read back as one value;
     * the element types must be deserializable on the caller's side.
     */
    public Collection getModelArtifacts(String fromNs)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = 
                            (OutputStream) _request("getModelArtifacts__CORBA_WStringValue", true);
                        _out.write_value(fromNs, 
                                         (class$java$lang$String != null) ? class$java$lang$String :
                                         (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        Collection _result = 
                            (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else 
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                // The remote and local paths must name the same operation and expect the same
                // servant interface, IModelRegistryBusiness; the cast a few lines on depends on
                // that.
                ServantObject _so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue", 
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :
                                                       (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
                                                      );
                if (_so == null) 
                    continue;
                try {
                    IModelRegistryBusiness _servant = 
                        (IModelRegistryBusiness) _so.servant;
                    Collection _coll = 
                        (Collection) Util.copyObject(_servant.getModelArtifacts(fromNs), _orb());
                    return _coll;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof DataAccessException) 
                        throw (DataAccessException) _exCopy;
                    else if (_exCopy instanceof InvalidUsageException) 
                        throw (InvalidUsageException) _exCopy;
                    else if (_exCopy instanceof ServiceException) 
                        throw (ServiceException) _exCopy;
                    else 
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
