/*
 * Client-side CORBA stub that carries the three session listener calls to a remote or co-located
 * object. When the target is remote, each method marshals the session id into a request, invokes
 * it, and turns a user exception's repository id back into ServiceException or
 * InvalidUsageException. When the target is co-located, it calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke. In that case results and exceptions are copied
 * through the ORB, so callers still get by-value semantics. Class objects used for marshalling are
 * looked up once and cached in static fields.
 */
package com.melreza.xmeta.shared.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IRemoteSessionListenerBusiness_Stub extends Stub implements IRemoteSessionListenerBusiness {
  /**
   * Repository ids returned by _ids(), with the most derived interface first, so the ORB can match
   * this stub against the target's type.
   */
  private static final String[] _type_ids = {
    "RMI:com.melreza.xmeta.shared.sessionlistener.IRemoteSessionListenerBusiness:0000000000000000", 
    "RMI:com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness:0000000000000000"
  };

  public String[] _ids() {
    return _type_ids;
  }

  public void sessionTerminated(String sessionId) throws ServiceException, InvalidUsageException, RemoteException {
    // The loop exists only to retry. A RemarshalException falls through to the next pass, and so
    // does a null servant; every other path returns or throws.
    while (true) {
      // isLocal is checked on every pass, so a retry can switch between the remote and the
      // co-located path.
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // Passing true asks for a reply, so _invoke waits for the server's answer or
            // exception.
            OutputStream out = (OutputStream) _request("sessionTerminated", true);
            // The String class is loaded on first use and kept in stringClass for later calls.
            out.write_value(sessionId, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            // Nothing is read back: the void operation succeeds as soon as _invoke returns
            // normally.
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            // A user exception's reply starts with its repository id, which selects the exception
            // type to unmarshal next.
            String id = in.read_string();
            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException)in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
            } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
              throw (InvalidUsageException)in.read_value((invalidUsageExceptionClass != null) ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            }
            // Any other repository id is not declared by this operation, so it is reported as an
            // UnexpectedException carrying that id.
            throw new UnexpectedException(id);
          } catch (RemarshalException ex) {
          }
        } catch (SystemException ex) {
          // ORB-level failures such as communication errors are converted to the matching
          // RemoteException subtype.
          throw Util.mapSystemException(ex);
        } finally {
          // Runs on every exit, retries included, so a reply stream taken from an
          // ApplicationException is handed back to the ORB.
          _releaseReply(in);
        }
      } else {
        // Asks the ORB for a co-located servant of ISessionListenerBusiness for this operation.
        ServantObject so = _servant_preinvoke("sessionTerminated", (sessionListenerBusinessClass != null) ? sessionListenerBusinessClass : (sessionListenerBusinessClass = loadClass("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness")));
        // A null servant skips the call, and the loop tries again, re-checking isLocal.
        if (so != null) {
          try {
            ((ISessionListenerBusiness)so.servant).sessionTerminated(sessionId);
            return;
          } catch (Throwable e) {
            // The exception is copied through the ORB so the caller shares no objects with the
            // servant, matching what a remote call delivers.
            e = (Throwable) Util.copyObject(e, _orb());
            if (e instanceof ServiceException) {
              throw (ServiceException)e;
            } else if (e instanceof InvalidUsageException) {
              throw (InvalidUsageException)e;
            }
            // Undeclared throwables, such as runtime exceptions, are wrapped as a RemoteException.
            throw Util.wrapException(e);
          } finally {
            // Paired with _servant_preinvoke whether the servant call returned or threw.
            _servant_postinvoke(so);
          }
        }
      }
    }
  }
  /**
   * Same retry, remote and co-located logic as sessionTerminated; only the operation name sent and
   * the servant method called differ.
   */
  public void sessionCreated(String sessionId) throws ServiceException, InvalidUsageException, RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            OutputStream out = (OutputStream) _request("sessionCreated", true);
            out.write_value(sessionId, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException)in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
            } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
              throw (InvalidUsageException)in.read_value((invalidUsageExceptionClass != null) ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            }
            throw new UnexpectedException(id);
          } catch (RemarshalException ex) {
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject so = _servant_preinvoke("sessionCreated", (sessionListenerBusinessClass != null) ? sessionListenerBusinessClass : (sessionListenerBusinessClass = loadClass("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness")));
        if (so != null) {
          try {
            ((ISessionListenerBusiness)so.servant).sessionCreated(sessionId);
            return;
          } catch (Throwable e) {
            e = (Throwable) Util.copyObject(e, _orb());
            if (e instanceof ServiceException) {
              throw (ServiceException)e;
            } else if (e instanceof InvalidUsageException) {
              throw (InvalidUsageException)e;
            }
            throw Util.wrapException(e);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }
  public Collection getServiceHandles(String sessionId) throws ServiceException, InvalidUsageException, RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            OutputStream out = (OutputStream) _request("getServiceHandles", true);
            out.write_value(sessionId, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            in = (InputStream) _invoke(out);
            // Unlike the void operations, the reply stream from _invoke holds the result, read as
            // a Collection value. Keeping it in "in" lets the finally block release it.
            return (Collection)in.read_value((collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException)in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
            } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
              throw (InvalidUsageException)in.read_value((invalidUsageExceptionClass != null) ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            }
            throw new UnexpectedException(id);
          } catch (RemarshalException ex) {
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject so = _servant_preinvoke("getServiceHandles", (sessionListenerBusinessClass != null) ? sessionListenerBusinessClass : (sessionListenerBusinessClass = loadClass("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness")));
        if (so != null) {
          try {
            // The servant's collection is copied through the ORB before it is returned, so the
            // caller gets its own copy, as with a remote call.
            return (Collection)Util.copyObject(((ISessionListenerBusiness)so.servant).getServiceHandles(sessionId), _orb());
          } catch (Throwable e) {
            e = (Throwable) Util.copyObject(e, _orb());
            if (e instanceof ServiceException) {
              throw (ServiceException)e;
            } else if (e instanceof InvalidUsageException) {
              throw (InvalidUsageException)e;
            }
            throw Util.wrapException(e);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }
  /**
   * Lazily filled class caches shared by all three methods. loadClass turns ClassNotFoundException
   * into NoClassDefFoundError, so a missing class fails as a linkage error.
   */
  static Class stringClass;static Class serviceExceptionClass;static Class invalidUsageExceptionClass;static Class sessionListenerBusinessClass;static Class collectionClass;static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }}
