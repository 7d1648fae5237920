package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.Remote;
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
 * RMI-IIOP client stub for IRepositoryBusiness. Each method either marshals its arguments into a
 * CORBA request, or, when the target servant lives in this ORB, calls it directly after copying
 * the arguments so both sides keep value semantics.
 */
public class _IRepositoryBusiness_Stub extends Stub implements
    IRepositoryBusiness, Remote
{

  // Class literals are resolved lazily on first use.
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

  /**
   * Forwards resolveProxy2 to the remote or local servant. The operation name sent on the wire
   * encodes both parameter types, so it must stay in step with the server's skeleton.
   */
  public EObjectMemento resolveProxy2(EObjectMemento memento,
      InternalMethodOptions options) throws ServiceException,
      java.rmi.RemoteException, DataAccessException, InvalidUsageException
  {
    // Util.isLocal decides the path. When it returns false the call goes through a marshalled
    // request; when it returns true the servant is invoked in-process.
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try
      {
        try
        {
          // The second argument, true, asks for a reply. Without it the result and any exception
          // could not be read back.
          OutputStream out = (OutputStream) this
              ._request(
                  "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);//$NON-NLS-1$
          // Arguments must be written in the same order and with the same declared types that the
          // skeleton reads them. Reordering these writes corrupts the request.
          out.write_value(memento,
              class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.emf.util.EObjectMemento"))); //$NON-NLS-1$
          out.write_value(options,
              class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                  : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))); //$NON-NLS-1$
          in = (InputStream) this._invoke(out);
          // The reply holds only the result value. It is read with the declared return type, which
          // must match what the servant writes.
          EObjectMemento $result = ((EObjectMemento) in
              .read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.emf.util.EObjectMemento")))); //$NON-NLS-1$
          return $result;
        }
        catch (ApplicationException $ex)
        {
          in = (InputStream) $ex.getInputStream();
          // A user exception reply starts with its repository id. The id selects which declared
          // exception type to unmarshal next. Any id not listed is surfaced as UnexpectedException
          // rather than being lost.
          String _id = in.read_string();

          if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))//$NON-NLS-1$
            throw (ServiceException) in
                .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                    : (class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.ServiceException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))//$NON-NLS-1$
            throw (DataAccessException) in
                .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                    : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.data.DataAccessException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))//$NON-NLS-1$
            throw (InvalidUsageException) in
                .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))); //$NON-NLS-1$
          else
            throw new UnexpectedException(_id);
        }
        catch (RemarshalException $rm)
        {
          // RemarshalException means the ORB wants the request sent again, for example after a
          // location forward. Recursing repeats the whole call with the original arguments.
          return resolveProxy2(memento, options);
        }
      }
      catch (SystemException ex)
      {
        // CORBA system exceptions are turned into java.rmi.RemoteException subclasses, so callers
        // only see the declared RMI exceptions.
        throw Util.mapSystemException(ex);
      }
      finally
      {
        // Runs on every exit, including after exceptions. On the success path in may still be
        // null, which is how the reply stream for this call is released.
        this._releaseReply(in);
      }
    }
    else
    {
      // Asks the ORB for the local servant. A null result sends control back to the top of the
      // method, where isLocal is checked again.
      ServantObject so = this
          ._servant_preinvoke(
              "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",
              class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                  : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))); //$NON-NLS-1$
      // No local servant available: try again from the start.
      if (so == null)
        return resolveProxy2(memento, options);
      try
      {
        // Arguments are copied together in one call, so shared references between them are kept.
        // The servant therefore cannot alter the caller's objects, matching the remote path.
        java.lang.Object[] $copies = javax.rmi.CORBA.Util.copyObjects(
            new java.lang.Object[]
            { memento, options }, this._orb());
        memento = (EObjectMemento) $copies[0];
        options = (InternalMethodOptions) $copies[1];
        // The result is copied as well, so the caller never holds an object shared with the
        // servant.
        EObjectMemento $result = ((EObjectMemento) javax.rmi.CORBA.Util
            .copyObject(((IRepositoryBusiness) so.servant).resolveProxy2(
                memento, options), this._orb()));
        return $result;
      }
      catch (Throwable ex)
      {
        // The thrown exception is copied too. Declared types are rethrown as they are; anything
        // else is wrapped by Util.wrapException into a RemoteException or an unchecked exception.
        java.lang.Throwable $ex = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, this._orb());
        if ($ex instanceof ServiceException)
          throw (ServiceException) $ex;
        else if ($ex instanceof DataAccessException)
          throw (DataAccessException) $ex;
        else if ($ex instanceof InvalidUsageException)
          throw (InvalidUsageException) $ex;
        else
          throw Util.wrapException($ex);
      }
      finally
      {
        // Must pair with _servant_preinvoke on every path once a servant was obtained.
        this._servant_postinvoke(so);
      }
    }
  }

  /**
   * Same pattern as resolveProxy2, for saveAndDelete. This one is sent under the plain operation
   * name, without parameter types.
   */
  public InternalSaveAndDeleteResult saveAndDelete(
      java.util.Vector saveOriginals, InternalSaveOptions saveOptions,
      java.util.Vector removeObjects, InternalRemoveOptions removeOptions)
      throws ServiceException, java.rmi.RemoteException, DataAccessException,
      InvalidUsageException
  {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try
      {
        try
        {
          OutputStream out = (OutputStream) this._request("saveAndDelete", true);//$NON-NLS-1$
          // Both Vectors go through write_value as java.util.Vector, so their elements must be
          // serializable value types. The write order is saveOriginals, saveOptions,
          // removeObjects, removeOptions, and the skeleton must read them in that order.
          out.write_value(saveOriginals,
              class$java$util$Vector != null ? class$java$util$Vector
                  : (class$java$util$Vector = _IRepositoryBusiness_Stub
                      .class$("java.util.Vector"))); //$NON-NLS-1$
          out.write_value(saveOptions,
              class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions
                  : (class$com$melreza$xmeta$crud$InternalSaveOptions = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.crud.InternalSaveOptions"))); //$NON-NLS-1$
          out.write_value(removeObjects,
              class$java$util$Vector != null ? class$java$util$Vector
                  : (class$java$util$Vector = _IRepositoryBusiness_Stub
                      .class$("java.util.Vector"))); //$NON-NLS-1$
          out.write_value(removeOptions,
              class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                  : (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.crud.InternalRemoveOptions"))); //$NON-NLS-1$
          in = (InputStream) this._invoke(out);
          InternalSaveAndDeleteResult $result = ((InternalSaveAndDeleteResult) in
              .read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult
                  : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")))); //$NON-NLS-1$
          return $result;
        }
        catch (ApplicationException $ex)
        {
          in = (InputStream) $ex.getInputStream();
          String _id = in.read_string();

          if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))//$NON-NLS-1$
            throw (ServiceException) in
                .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                    : (class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.ServiceException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))//$NON-NLS-1$
            throw (DataAccessException) in
                .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                    : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.data.DataAccessException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))//$NON-NLS-1$
            throw (InvalidUsageException) in
                .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))); //$NON-NLS-1$
          else
            throw new UnexpectedException(_id);
        }
        catch (RemarshalException $rm)
        {
          // Retries with the same four arguments when the ORB asks for remarshalling.
          return saveAndDelete(saveOriginals, saveOptions, removeObjects,
              removeOptions);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally
      {
        this._releaseReply(in);
      }
    }
    else
    {
      ServantObject so = this._servant_preinvoke(
          "saveAndDelete", //$NON-NLS-1$
          class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))); //$NON-NLS-1$
      // No local servant available: try again from the start.
      if (so == null)
        return saveAndDelete(saveOriginals, saveOptions, removeObjects,
            removeOptions);
      try
      {
        // All four arguments are copied in one call, which keeps aliasing between them, for
        // example the same object appearing in both vectors.
        java.lang.Object[] $copies = javax.rmi.CORBA.Util.copyObjects(
            new java.lang.Object[]
            { saveOriginals, saveOptions, removeObjects, removeOptions },
            this._orb());
        saveOriginals = (java.util.Vector) $copies[0];
        saveOptions = (InternalSaveOptions) $copies[1];
        removeObjects = (java.util.Vector) $copies[2];
        removeOptions = (InternalRemoveOptions) $copies[3];
        // The result is copied before it is returned, so the caller and the servant do not share
        // state.
        InternalSaveAndDeleteResult $result = ((InternalSaveAndDeleteResult) javax.rmi.CORBA.Util
            .copyObject(((IRepositoryBusiness) so.servant).saveAndDelete(
                saveOriginals, saveOptions, removeObjects, removeOptions),
                this._orb()));
        return $result;
      }
      catch (Throwable ex)
      {
        // Copies the exception so the caller does not get the servant's own instance. The declared
        // types come first in the checks; anything else is wrapped.
        java.lang.Throwable $ex = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, this._orb());
        if ($ex instanceof ServiceException)
          throw (ServiceException) $ex;
        else if ($ex instanceof DataAccessException)
          throw (DataAccessException) $ex;
        else if ($ex instanceof InvalidUsageException)
          throw (InvalidUsageException) $ex;
        else
          throw Util.wrapException($ex);
      }
      finally
      {
        // Releases the servant obtained by _servant_preinvoke, even when the call throws.
        this._servant_postinvoke(so);
      }
    }
  }
}
