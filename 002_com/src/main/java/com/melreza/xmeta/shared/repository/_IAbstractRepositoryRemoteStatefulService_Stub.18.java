package com.melreza.xmeta.shared.repository;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/*
 * Remote stub for the stateful repository service. Each operation is sent
 * over the wire or, when the target is local, invoked on the servant directly.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub
    extends Stub
    implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService {
  /**
   * Class references are resolved lazily on first use and cached in these fields by the
   * conditional expressions at each use site.
   */
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$javax$ejb$RemoveException;
  static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
  static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

  /**
   * Removes the bean on the server; only RemoveException is passed through as a checked exception.
   */
  public void remove(
    ) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    // Retried after a remarshal or when no local servant is available
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
          ._servant_preinvoke("remove", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
        if (_so == null) {
          // A null servant means the local path cannot be used for this attempt, so the loop
          // starts over and checks locality again.
          continue;
        }

        try {
          ((javax.ejb.EJBObject) _so.servant)
            .remove(
              );
        } catch (Throwable _ex) {
          // The servant's exception is copied through the ORB so the caller sees the same by-value
          // semantics as a remote call and cannot share state with the servant.
          Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
          if (_exCopy instanceof javax.ejb.RemoveException)
            throw (javax.ejb.RemoveException) _exCopy;
          else
            throw Util.wrapException( (Throwable) _exCopy);
        } finally {
          ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(_so);
        }
        // The local call finished, so the loop must not fall through to the remote path.
        return;
      }

      // Stays null unless an application exception supplies a reply stream, so the release in the
      // finally block is given null on a normal return.
      InputStream _in = null;
      try {
        try {
          OutputStream _out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)
                                             ._request("remove", true);

          ((org.omg.CORBA.portable.ObjectImpl) this)
            ._invoke(_out);

          return;

        }  catch(ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _id = _in.read_string();

          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            // The reply body after the id is read with the declared class, so the id test must
            // match the checked exception's repository id exactly or the value is misread.
            throw (javax.ejb.RemoveException) _in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
          } else {
            // The body of an unrecognised exception is left unread; the finally block still
            // releases the reply stream.
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch(RemarshalException _ex) {
          // A remarshal request from the ORB means the call must be rebuilt from scratch, so the
          // whole loop repeats, including the locality check.
          continue;
        }
      } catch(SystemException _ex) {
        // CORBA system exceptions are mapped to RemoteException subclasses so callers only see the
        // RMI contract.
        throw Util.mapSystemException(_ex);
      } finally {
        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
      }
    }
  }

  /**
   * Releases a query handle on the server; ServiceException is the only checked exception passed
   * through.
   */
  public void releaseQuery(
    com.melreza.xmeta.crud.InternalQueryHandle p0) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    // Retried after a remarshal or when no local servant is available
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
          ._servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (_so == null) {
          continue;
        }

        try {
          org.omg.CORBA.ORB _orb = ((org.omg.CORBA.portable.ObjectImpl)this)._orb();
          // The argument is copied before the local call so the servant cannot alter the caller's
          // handle, matching pass-by-value over the wire.
          com.melreza.xmeta.crud.InternalQueryHandle p0Copy = (com.melreza.xmeta.crud.InternalQueryHandle) Util.copyObject(p0,_orb);
          ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant)
            .releaseQuery(
              p0Copy);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
          if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
          else
            throw Util.wrapException( (Throwable) _exCopy);
        } finally {
          ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(_so);
        }
        return;
      }

      InputStream _in = null;
      try {
        try {
          OutputStream _out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)
                                             ._request("releaseQuery", true);

          // Arguments must be written in the same order the server skeleton reads them; here the
          // handle is the only one.
          _out.write_value(
            p0, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);

          ((org.omg.CORBA.portable.ObjectImpl) this)
            ._invoke(_out);

          return;

        }  catch(ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _id = _in.read_string();

          // Only ids listed here become checked exceptions; any other application exception
          // reaches the caller as an UnexpectedException carrying the id.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch(RemarshalException _ex) {
          continue;
        }
      } catch(SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
      }
    }
  }

  /**
   * Releases a query handle with options; ServiceException and InvalidUsageException are passed
   * through, anything else is wrapped.
   */
  public void releaseQuery2(
    com.melreza.xmeta.crud.InternalQueryHandle p0, com.melreza.xmeta.shared.repository.InternalMethodOptions p1) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
    // Retried after a remarshal or when no local servant is available
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
          ._servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (_so == null) {
          continue;
        }

        try {
          org.omg.CORBA.ORB _orb = ((org.omg.CORBA.portable.ObjectImpl)this)._orb();
          // Both arguments are copied in one call so that objects shared between them stay shared
          // in the copies, as they would after marshalling.
          Object[] _orbCopies = Util.copyObjects(new Object[]{p0,p1},_orb);
          com.melreza.xmeta.crud.InternalQueryHandle p0Copy = (com.melreza.xmeta.crud.InternalQueryHandle) _orbCopies[0];
          com.melreza.xmeta.shared.repository.InternalMethodOptions p1Copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _orbCopies[1];
          ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant)
            .releaseQuery2(
              p0Copy, p1Copy);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
          // Checked exceptions declared by the method are rethrown as is; everything else is
          // wrapped by Util into a RemoteException or runtime form.
          if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
          else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
          else
            throw Util.wrapException( (Throwable) _exCopy);
        } finally {
          ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(_so);
        }
        return;
      }

      InputStream _in = null;
      try {
        try {
          OutputStream _out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)
                                             ._request("releaseQuery2", true);

          // The handle is written before the options; reordering these writes breaks the server's
          // unmarshalling.
          _out.write_value(
            p0, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);

          _out.write_value(
            p1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

          ((org.omg.CORBA.portable.ObjectImpl) this)
            ._invoke(_out);

          return;

        }  catch(ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _id = _in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch(RemarshalException _ex) {
          continue;
        }
      } catch(SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
      }
    }
  }

}
