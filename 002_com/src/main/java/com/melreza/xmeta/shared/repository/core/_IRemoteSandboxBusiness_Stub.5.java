package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

import java.io.Serializable;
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
 * Client-side stub for IRemoteSandboxBusiness. Each call either goes over the ORB or, when the
 * target lives in this ORB, is handed straight to the servant with copied arguments.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
  /**
   * Class objects are cached lazily in these static fields on first use, so every later
   * write_value or read_value reuses the same lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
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

  /**
   * Overload taking a query handle. Its operation name below must match the one the server
   * dispatches on, or the call cannot reach this method.
   */
  public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle arg0,
      com.melreza.xmeta.crud.InternalQueryOptions arg1, java.util.Vector arg2,
      com.melreza.xmeta.shared.repository.InternalMethodOptions arg3) throws ServiceException,
      RemoteException, DataAccessException, InvalidUsageException {
    try {
    // A remote target is marshalled through request and reply streams. A local one goes through
    // _servant_preinvoke, and both paths must keep the same exception contract.
    if (!Util.isLocal(this)) {
      ApplicationException applicationException;
      // _is stays null until a reply arrives, so the finally blocks may call _releaseReply with
      // null.
      OutputStream _os = null;
      InputStream _is = null;
      try {
        // The operation name encodes the full parameter list to tell the two executeQuery2
        // overloads apart. true asks for a reply.
        _os =
            (OutputStream) _request(
                "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                true);
        // Arguments are written in declaration order, and the server reads them in that same
        // order. Reordering these writes breaks the wire format.
        _os.write_value(arg0, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle
            : (class$com$melreza$xmeta$crud$InternalQueryHandle = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
        _os.write_value(arg1, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
            : (class$com$melreza$xmeta$crud$InternalQueryOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
        _os.write_value(arg2, (class$java$util$Vector != null ? class$java$util$Vector
            : (class$java$util$Vector = _IRemoteSandboxBusiness_Stub
                .class$("java.util.Vector"))));
        _os.write_value(arg3, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
        _is = (InputStream) _invoke(_os);
        return ((java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")))));
      }
      catch (ApplicationException _ax) {
        // A declared exception comes back as an ApplicationException. It is kept here and decoded
        // after the reply is released.
        applicationException = _ax;
      }
      catch (RemarshalException _rx) {
        // The ORB asked for the request to be sent again. The whole call is repeated, and the
        // shown code sets no limit on how often.
        return executeQuery2(arg0, arg1, arg2, arg3);
      }
      catch (SystemException ex) {
        // CORBA system exceptions are turned into RemoteException subclasses for RMI callers.
        throw Util.mapSystemException(ex);
      }
      finally {
        _releaseReply(_is);
      }
      try {
        // The exception stream starts with the repository ID string, which must be read before the
        // exception value.
        _is = (InputStream) applicationException.getInputStream();
        String _id = _is.read_string();
        // The IDs are compared exactly. Each one selects the declared exception type to unmarshal.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException) _is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
              : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.exception.ServiceException"))));
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException) _is
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                  : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException) _is
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                  : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        // An ID not declared for this method is reported as an UnexpectedException carrying that
        // ID.
        throw new UnexpectedException(_id);
      }
      catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
      finally {
        _releaseReply(_is);
      }
    } else {
      // Asks the ORB for the servant, expecting an IRepositoryBusiness; so.servant is cast to that
      // type below.
      ServantObject so = _servant_preinvoke(
          "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
          (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      // A null result means the local shortcut is not available for this call. The call starts
      // over, and Util.isLocal is checked again.
      if (so == null)
        return executeQuery2(arg0, arg1, arg2, arg3);
      try {
        // Arguments are copied so the servant sees values, as it would over the wire, and cannot
        // change the caller's objects.
        Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2,
            arg3 }, _orb());
        com.melreza.xmeta.crud.InternalQueryHandle arg0Copy = (com.melreza.xmeta.crud.InternalQueryHandle) _args[0];
        com.melreza.xmeta.crud.InternalQueryOptions arg1Copy = (com.melreza.xmeta.crud.InternalQueryOptions) _args[1];
        java.util.Vector arg2Copy = (java.util.Vector) _args[2];
        com.melreza.xmeta.shared.repository.InternalMethodOptions arg3Copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[3];
        java.util.List _ret = ((IRepositoryBusiness) so.servant).executeQuery2(
            arg0Copy, arg1Copy, arg2Copy, arg3Copy);
        // The result is copied as well, so the caller gets no reference that is shared with the
        // servant.
        return (java.util.List) Util.copyObject(_ret, _orb());
      }
      catch (Throwable ex) {
        // Exceptions are copied before being thrown, for the same by-value rule.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        // The declared exceptions are rethrown as their own types. Order does not matter unless
        // one of these types extends another.
        if (exCopy instanceof ServiceException)
          throw (ServiceException) exCopy;
        if (exCopy instanceof DataAccessException)
          throw (DataAccessException) exCopy;
        if (exCopy instanceof InvalidUsageException)
          throw (InvalidUsageException) exCopy;
        // Anything else, including runtime errors from the servant, is wrapped for the RMI caller
        // by Util.wrapException.
        throw Util.wrapException(exCopy);
      }
      finally {
        // Each _servant_preinvoke must be paired with _servant_postinvoke on every exit, including
        // a throw.
        _servant_postinvoke(so);
      }
    }
    }
    catch (Throwable undeclared$) {
      // Every Throwable from either path, declared or not, passes through rethrow$ before it
      // leaves the method.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Overload taking two strings plus compile options and a map. It follows the same remote and
   * local protocol as the handle overload.
   */
  public java.util.List executeQuery2(java.lang.String arg0,
      java.lang.String arg1,
      com.melreza.xmeta.crud.InternalQueryOptions arg2,
      com.melreza.xmeta.crud.InternalQueryCompileOptions arg3, java.util.Map arg4,
      com.melreza.xmeta.shared.repository.InternalMethodOptions arg5) throws ServiceException,
      RemoteException, DataAccessException, InvalidUsageException {
    try {
    if (!Util.isLocal(this)) {
      ApplicationException applicationException;
      OutputStream _os = null;
      InputStream _is = null;
      try {
        // The Strings appear as CORBA_WStringValue in the operation name. It must stay identical
        // to the server's name for this overload.
        _os =
            (OutputStream) _request(
                "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                true);
        _os.write_value(arg0, (class$java$lang$String != null ? class$java$lang$String
            : (class$java$lang$String = _IRemoteSandboxBusiness_Stub
                .class$("java.lang.String"))));
        _os.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String
            : (class$java$lang$String = _IRemoteSandboxBusiness_Stub
                .class$("java.lang.String"))));
        _os.write_value(arg2, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
            : (class$com$melreza$xmeta$crud$InternalQueryOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
        _os.write_value(arg3, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
            : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
        // write_value takes a Serializable, so a Map that is not Serializable fails with
        // ClassCastException here. That happens after earlier arguments are written but before
        // anything is sent.
        _os.write_value((Serializable) arg4, (class$java$util$Map != null ? class$java$util$Map
            : (class$java$util$Map = _IRemoteSandboxBusiness_Stub
                .class$("java.util.Map"))));
        _os.write_value(arg5, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
        _is = (InputStream) _invoke(_os);
        return ((java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")))));
      }
      catch (ApplicationException _ax) {
        applicationException = _ax;
      }
      catch (RemarshalException _rx) {
        // The server asked for the request to be sent again, so the call is repeated with the same
        // six arguments.
        return executeQuery2(arg0, arg1, arg2, arg3, arg4, arg5);
      }
      catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
      finally {
        _releaseReply(_is);
      }
      try {
        _is = (InputStream) applicationException.getInputStream();
        String _id = _is.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException) _is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
              : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.exception.ServiceException"))));
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException) _is
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                  : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException) _is
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                  : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        throw new UnexpectedException(_id);
      }
      catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
      finally {
        _releaseReply(_is);
      }
    } else {
      ServantObject so = _servant_preinvoke(
          "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
          (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      if (so == null)
        return executeQuery2(arg0, arg1, arg2, arg3, arg4, arg5);
      try {
        // All six arguments are copied in one call, so references shared among them stay shared in
        // the copies.
        Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2,
            arg3, arg4, arg5 }, _orb());
        java.lang.String arg0Copy = (java.lang.String) _args[0];
        java.lang.String arg1Copy = (java.lang.String) _args[1];
        com.melreza.xmeta.crud.InternalQueryOptions arg2Copy = (com.melreza.xmeta.crud.InternalQueryOptions) _args[2];
        com.melreza.xmeta.crud.InternalQueryCompileOptions arg3Copy = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _args[3];
        java.util.Map arg4Copy = (java.util.Map) _args[4];
        com.melreza.xmeta.shared.repository.InternalMethodOptions arg5Copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[5];
        java.util.List _ret = ((IRepositoryBusiness) so.servant).executeQuery2(
            arg0Copy, arg1Copy, arg2Copy, arg3Copy, arg4Copy, arg5Copy);
        return (java.util.List) Util.copyObject(_ret, _orb());
      }
      catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException)
          throw (ServiceException) exCopy;
        if (exCopy instanceof DataAccessException)
          throw (DataAccessException) exCopy;
        if (exCopy instanceof InvalidUsageException)
          throw (InvalidUsageException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Takes no arguments and declares only ServiceException. Any other application exception ID ends
   * up as an UnexpectedException.
   */
  public void flushCache() throws ServiceException, RemoteException {
    try {
    if (!Util.isLocal(this)) {
      ApplicationException applicationException;
      OutputStream _os = null;
      InputStream _is = null;
      try {
        // No arguments follow the request, so the stream is invoked right away.
        _os = (OutputStream) _request("flushCache", true);
        // The reply carries no value, so _is is never set and the finally block releases null.
        _invoke(_os);
        return;
      }
      catch (ApplicationException _ax) {
        applicationException = _ax;
      }
      catch (RemarshalException _rx) {
        // Retried on a remarshal request, like the query methods.
        flushCache();
        return;
      }
      catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
      finally {
        _releaseReply(_is);
      }
      try {
        _is = (InputStream) applicationException.getInputStream();
        String _id = _is.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException) _is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
              : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.exception.ServiceException"))));
        throw new UnexpectedException(_id);
      }
      catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
      finally {
        _releaseReply(_is);
      }
    } else {
      ServantObject so = _servant_preinvoke("flushCache",
          (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      // No local servant was available, so the call starts over, and Util.isLocal is checked
      // again.
      if (so == null) {
        flushCache();
        return;
      }
      // No arguments and no result are copied. Only a thrown exception is copied, in the catch
      // block below.
      try {
        ((IRepositoryBusiness) so.servant).flushCache();
        return;
      }
      catch (Throwable ex) {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException)
          throw (ServiceException) exCopy;
        throw Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(so);
      }
    }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
