package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.ModelArtifact;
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

/**
 * Client stub for IModelRegistryRemoteStatelessService. Each method sends the call over IIOP when
 * the target is remote, and calls the servant directly with copied values when it is in the same
 * process.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessService {
  /**
   * These Class references start as null and are filled in the first time they are used, then
   * reused on later calls.
   */
  static Class class$javax$ejb$EJBObject;
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$java$lang$String;
  static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
  static Class class$com$melreza$xmeta$crud$RepositoryType;

  public ModelArtifact getModelPhysicalMappingArtifact(String name) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // Util.isLocal picks the path: a false result sends the request through the ORB.
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // The operation name carries the parameter types to tell the overloads apart, and it
            // must match the name the server dispatches on. The true flag means a reply is
            // expected.
            OutputStream _out = (OutputStream) _request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
            _out.write_value(name, (class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = class$("java.lang.String"))));
            _in = (InputStream) _invoke(_out);
            ModelArtifact __result;
            __result = (com.ibm.xmeta.sdk.common.ModelArtifact) _in
              .read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
                "com.ibm.xmeta.sdk.common.ModelArtifact"))));
            return __result;
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            // These repository IDs must match the ones the server writes for each exception. An ID
            // not listed here ends as an UnexpectedException carrying that ID.
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                "com.melreza.xmeta.exception.usage.InvalidUsageException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in
              .read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException"))));
            // An unrecognised exception ID is reported as an UnexpectedException naming that ID.
            throw new UnexpectedException(_id);
          }
        } catch (SystemException _ex) {
          // CORBA system exceptions are turned into RemoteException subtypes, which keeps the RMI
          // contract of the interface.
          throw Util.mapSystemException(_ex);
        } catch (RemarshalException _exception) {
          // the request is sent again below
        } finally {
          // The reply stream is released on every exit, including returns, thrown exceptions and
          // the remarshal path. _in may still be null if the request failed before any reply.
          _releaseReply(_in);
        }
        // A RemarshalException asks for the same request to be sent again, so the method calls
        // itself with the same arguments. There is no retry limit: it repeats for as long as the
        // ORB keeps asking to remarshal.
        return getModelPhysicalMappingArtifact(name);
      } else {
        ServantObject _so = _servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue",
          (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        // A null servant means the in-process call can't be used right now. The retry calls
        // Util.isLocal again and may go through the remote path instead.
        if (_so == null)
          return getModelPhysicalMappingArtifact(name);
        try {
          ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(name);
          // The result is copied so the caller gets pass-by-value behaviour, as it would remotely.
          // Changes the caller makes can't reach objects the servant still holds.
          return (ModelArtifact) Util.copyObject(_result, _orb());
        } catch (Throwable _ex) {
          // The exception is copied before its type is tested so the caller never holds the
          // servant's own instance. Anything that isn't a declared type is wrapped below.
          _ex = (Throwable) Util.copyObject(_ex, _orb());
          if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
            throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _ex;
          throw Util.wrapException(_ex);
        } finally {
          // Post-invoke runs even when the servant throws, so every preinvoke is paired with a
          // postinvoke.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable thrown) {
      // Every Throwable from either path passes through rethrow$ before it leaves the method.
      throw rethrow$(thrown);
    }
  }

  public ModelArtifact getModelPhysicalMappingArtifact(String name, RepositoryType objType) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // This name differs from the one-argument overload by the RepositoryType suffix.
            // Changing either name breaks dispatch.
            OutputStream _out = (OutputStream) _request(
              "getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
            // The string goes as a value type, which matches the WStringValue in the operation
            // name.
            _out.write_value(name, (class$java$lang$String != null ? class$java$lang$String
              : (class$java$lang$String = class$("java.lang.String"))));
            // The arguments are written in parameter order, and the server reads them in the same
            // order.
            _out.write_value(objType, (class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$(
              "com.melreza.xmeta.crud.RepositoryType"))));
            _in = (InputStream) _invoke(_out);
            ModelArtifact __result;
            __result = (com.ibm.xmeta.sdk.common.ModelArtifact) _in
              .read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
                "com.ibm.xmeta.sdk.common.ModelArtifact"))));
            return __result;
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            // The repository IDs must match the server's. An unknown ID becomes an
            // UnexpectedException.
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                "com.melreza.xmeta.exception.usage.InvalidUsageException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException"))));
            if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in
              .read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException"))));
            throw new UnexpectedException(_id);
          }
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } catch (RemarshalException _exception) {
          // the request is sent again below
        } finally {
          _releaseReply(_in);
        }
        // A RemarshalException asks for the request to be sent again, so the call repeats with the
        // same arguments and no retry limit.
        return getModelPhysicalMappingArtifact(name, objType);
      } else {
        ServantObject _so = _servant_preinvoke(
          "getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
          (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        // A null servant sends the call back through the isLocal check, which may pick the remote
        // path.
        if (_so == null)
          return getModelPhysicalMappingArtifact(name, objType);
        try {
          Object _args[] = new Object[2];
          _args[0] = name;
          _args[1] = objType;
          // Both arguments are copied in one call so references shared between them stay shared in
          // the copies. The servant then can't change the caller's objects.
          _args = Util.copyObjects(_args, _orb());
          name = (String) _args[0];
          objType = (RepositoryType) _args[1];
          ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(name, objType);
          return (ModelArtifact) Util.copyObject(_result, _orb());
        } catch (Throwable _ex) {
          _ex = (Throwable) Util.copyObject(_ex, _orb());
          if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
            throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
          if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _ex;
          throw Util.wrapException(_ex);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          try {
            _in = _invoke(_request("_get_primaryKey", true));
            // The primary key is declared as Object, so it is read as a CORBA any rather than as a
            // value of a fixed class.
            Object __result = Util.readAny(_in);
            return __result;
          } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _in.read_string();
            // No application exceptions are declared for this operation, so any ID that comes back
            // is unexpected.
            throw new UnexpectedException(_id);
          }
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } catch (RemarshalException _exception) {
          // the request is sent again below
        } finally {
          _releaseReply(_in);
        }
        // The call repeats after a RemarshalException, with no retry limit.
        return getPrimaryKey();
      } else {
        ServantObject _so = _servant_preinvoke("_get_primaryKey",
          (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
        // A null servant sends the call back through the isLocal check, which may pick the remote
        // path.
        if (_so == null)
          return getPrimaryKey();
        try {
          Object _result = ((EJBObject) _so.servant).getPrimaryKey();
          return Util.copyObject(_result, _orb());
        } catch (Throwable _ex) {
          // getPrimaryKey declares no application exceptions, so every servant failure is copied
          // and wrapped.
          throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

}
