package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub that sends each call through the ORB, or straight to a servant in the same process.
 * Both paths give the same copy semantics and throw the same declared exceptions.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {
  /**
   * Each class field is null until its first use, then holds the looked-up Class for later calls.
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
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

  public EObjectMemento resolveProxy2(EObjectMemento obj, InternalMethodOptions method)
  throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          // remote call through the ORB; a remarshal request repeats it
          InputStream _in = null;
          try {
            try {
              // This operation name encodes both parameter types and must match the name the
              // server dispatches on, so it changes whenever the signature changes.
              OutputStream _out = (OutputStream)_request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
              // Arguments must be written in the same order the server reads them: memento first,
              // then options.
              _out.write_value(obj, class$com$melreza$xmeta$emf$util$EObjectMemento == null ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
              _out.write_value(method, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              _in = (InputStream)_invoke(_out);
              EObjectMemento _result = (EObjectMemento)_in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento == null ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
              return _result;
            } catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              // The reply carries the repository ID first and the exception value after it, so the
              // ID must be read before the value.
              String _id = _in.read_string();
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw ((DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              // Any ID not matched exactly above ends here as a RemoteException subtype rather
              // than a declared exception.
              throw new UnexpectedException(_id);
            }
          } catch(RemarshalException _ex) {
            // The ORB asked for the request to be sent again; the loop re-checks isLocal, so the
            // retry may take either path.
            continue;
          } catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            // Runs on every path, including return and remarshal, so each reply stream is released
            // once; _in is still null if no reply arrived.
            _releaseReply(_in);
          }
        }
        // co-located servant; when none is available the call is tried again
        ServantObject currentServant = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",
        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (currentServant != null) {
          try {
            // The arguments are copied in one call so that objects shared between them stay shared
            // in the copies, and the servant cannot change the caller's instances.
            Object[] copies = Util.copyObjects(new Object[]{obj, method}, _orb());
            EObjectMemento objCopy = (EObjectMemento)copies[0];
            InternalMethodOptions methodCopy = (InternalMethodOptions)copies[1];
            // The result is copied as well, so the caller and the servant never share it.
            EObjectMemento ret = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)currentServant.servant).resolveProxy2(objCopy, methodCopy), _orb());
            return ret;
          } catch(Throwable ex2) {
            // The exception is copied too, so the caller never holds an object the servant can
            // still reach.
            Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
            if ((ex instanceof ServiceException))
              throw ((ServiceException)ex);
            if ((ex instanceof DataAccessException))
              throw ((DataAccessException)ex);
            if ((ex instanceof InvalidUsageException))
              throw ((InvalidUsageException)ex);
            // Anything other than the three declared types is wrapped rather than thrown as is.
            throw Util.wrapException(ex);
          } finally {
            // Must pair with every non-null _servant_preinvoke, whether the call returns or
            // throws.
            _servant_postinvoke(currentServant);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public InternalSaveAndDeleteResult saveAndDelete(Vector objs, InternalSaveOptions save, Vector objs1, InternalRemoveOptions remove)
  throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          // remote call through the ORB; a remarshal request repeats it
          InputStream _in = null;
          try {
            try {
              // This name has no type suffix, unlike resolveProxy2, and must still match the
              // server's operation name.
              OutputStream _out = (OutputStream)_request("saveAndDelete", true);
              // The write order objs, save, objs1, remove must match the server's read order. Both
              // vectors share one cached class field.
              _out.write_value(objs, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
              _out.write_value(save, class$com$melreza$xmeta$crud$InternalSaveOptions == null ? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions);
              _out.write_value(objs1, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
              _out.write_value(remove, class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
              _in = (InputStream)_invoke(_out);
              InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult)_in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult == null ? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult);
              return _result;
            } catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw ((DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              throw new UnexpectedException(_id);
            }
          } catch(RemarshalException _ex) {
            // Same remarshal retry as in resolveProxy2.
            continue;
          } catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            _releaseReply(_in);
          }
        }
        // co-located servant; when none is available the call is tried again
        ServantObject currentServant = _servant_preinvoke("saveAndDelete",
        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (currentServant != null) {
          try {
            // The positions in this array fix the indices used for the casts below.
            Object[] copies = Util.copyObjects(new Object[]{objs, save, objs1, remove}, _orb());
            Vector objsCopy = (Vector)copies[0];
            InternalSaveOptions saveCopy = (InternalSaveOptions)copies[1];
            Vector objs1Copy = (Vector)copies[2];
            InternalRemoveOptions removeCopy = (InternalRemoveOptions)copies[3];
            InternalSaveAndDeleteResult ret = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)currentServant.servant).saveAndDelete(objsCopy, saveCopy, objs1Copy, removeCopy), _orb());
            return ret;
          } catch(Throwable ex2) {
            // The exception is copied and checked against the declared types, as in resolveProxy2.
            Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
            if ((ex instanceof ServiceException))
              throw ((ServiceException)ex);
            if ((ex instanceof DataAccessException))
              throw ((DataAccessException)ex);
            if ((ex instanceof InvalidUsageException))
              throw ((InvalidUsageException)ex);
            throw Util.wrapException(ex);
          } finally {
            _servant_postinvoke(currentServant);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
