package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IRemoteRepositoryBusiness: each method either marshals a request
 * to a remote servant or, when the target is in the same ORB, calls the servant directly with
 * copied arguments so that both paths keep pass-by-value semantics.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {
  /**
   * Lazily filled Class caches; each is set on first use through class$ and reused afterwards, so
   * a race only repeats the same lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$java$util$Collection;

  public Vector getAllLockedObjects(String s) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
    // loops again after a remarshal request or when no local servant is available
    for (;;) if (!Util.isLocal(this)) {
      InputStream inputstream = null;
      try {
        try {
          OutputStream outputstream = (OutputStream) _request("getAllLockedObjects", true);
          outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          // _invoke raises ApplicationException for a declared user exception and
          // RemarshalException when the ORB asks for the request to be resent; both are handled
          // below.
          inputstream = (InputStream) _invoke(outputstream);
          Vector vector = (Vector) inputstream.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));

          return vector;
        } catch (ApplicationException applicationexception) {
          // The reply stream is reassigned here so that the finally block releases the exception
          // reply rather than leaving it held.
          inputstream = (InputStream) applicationexception.getInputStream();
          // The repository id written first in the reply selects which declared exception type to
          // read back; the id strings must match those the servant side writes.
          String s1 = inputstream.read_string();
          if (s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          // A repository id not listed above is not a declared exception of this method, so it
          // surfaces as UnexpectedException carrying that id.
          throw new UnexpectedException(s1);
        } catch (RemarshalException remarshalexception) {
          // Remarshal restarts the loop, which checks again whether the target is local and builds
          // a fresh request.
          continue;
        }
      } catch (SystemException systemexception) {
        // CORBA system exceptions are converted to their RemoteException equivalents so callers
        // only see RMI exception types.
        throw Util.mapSystemException(systemexception);
      } finally {
        // Runs on every exit, including continue after remarshal; inputstream is still null if
        // _invoke failed before a reply arrived.
        _releaseReply(inputstream);
      }
    } else {
      ServantObject servantobject = _servant_preinvoke("getAllLockedObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      // A null servant means the local call cannot proceed directly, so the loop retries, possibly
      // taking the remote path instead.
      if (servantobject == null) continue;
      try {
        Vector vector1 = ((IRepositoryBusiness) servantobject.servant).getAllLockedObjects(s);
        // The result is copied before it is returned so the caller cannot share mutable state with
        // the servant, just as with a marshalled reply.
        Vector vector2 = (Vector) Util.copyObject(vector1, _orb());

        return vector2;
      } catch (Throwable throwable) {
        // The exception is copied for the same reason; declared types are rethrown as they are,
        // and anything else is wrapped by Util.wrapException.
        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
        if (throwable1 instanceof ServiceException) throw (ServiceException) throwable1;
        if (throwable1 instanceof DataAccessException) throw (DataAccessException) throwable1;
        if (throwable1 instanceof InvalidUsageException) throw (InvalidUsageException) throwable1;
        throw Util.wrapException(throwable1);
      } finally {
        // Must pair with _servant_preinvoke on every path, including when the servant throws.
        _servant_postinvoke(servantobject);
      }
    }
    } catch (Throwable undeclared$) {
      // rethrow$ receives every Throwable that escapes the loop, including the declared checked
      // exceptions and RemoteException.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same protocol as getAllLockedObjects, with an InternalMethodOptions value sent as a second
   * argument.
   */
  public Vector getAllLockedObjects2(String s, InternalMethodOptions internalmethodoptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
    for (;;) if (!Util.isLocal(this)) {
      InputStream inputstream = null;
      try {
        try {
          OutputStream outputstream = (OutputStream) _request("getAllLockedObjects2", true);
          outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          outputstream.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          inputstream = (InputStream) _invoke(outputstream);
          Vector vector = (Vector) inputstream.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
          return vector;
        } catch (ApplicationException applicationexception) {
          inputstream = (InputStream) applicationexception.getInputStream();
          String s1 = inputstream.read_string();
          if (s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          throw new UnexpectedException(s1);
        } catch (RemarshalException remarshalexception) {
          continue;
        }
      } catch (SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      } finally {
        _releaseReply(inputstream);
      }
    } else {
      ServantObject servantobject = _servant_preinvoke("getAllLockedObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (servantobject == null) continue;
      try {
        // Both arguments are copied in one call so that any object shared between them stays
        // shared in the copies, matching what marshalling would give.
        Object aobj[] = Util.copyObjects(new Object[] { s, internalmethodoptions }, _orb());
        String s2 = (String) aobj[0];
        InternalMethodOptions internalmethodoptions1 = (InternalMethodOptions) aobj[1];
        Vector vector1 = ((IRepositoryBusiness) servantobject.servant).getAllLockedObjects2(s2, internalmethodoptions1);
        Vector vector2 = (Vector) Util.copyObject(vector1, _orb());
        return vector2;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
        if (throwable1 instanceof ServiceException) throw (ServiceException) throwable1;
        if (throwable1 instanceof DataAccessException) throw (DataAccessException) throwable1;
        if (throwable1 instanceof InvalidUsageException) throw (InvalidUsageException) throwable1;
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantobject);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends a collection and returns a map; only ServiceException is declared here, so any other
   * user exception id becomes UnexpectedException.
   */
  public Map getClassInfoByRid(Collection collection) throws ServiceException, RemoteException {
    try {
    for (;;) if (!Util.isLocal(this)) {
      InputStream inputstream = null;
      try {
        try {
          OutputStream outputstream = (OutputStream) _request("getClassInfoByRid", true);
          // The collection is cast to Serializable for write_value, so a collection implementation
          // that is not Serializable fails at this cast with ClassCastException.
          outputstream.write_value((Serializable) collection, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
          inputstream = (InputStream) _invoke(outputstream);
          Map map = (Map) inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

          return map;
        } catch (ApplicationException applicationexception) {
          inputstream = (InputStream) applicationexception.getInputStream();
          String s = inputstream.read_string();
          if (s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          throw new UnexpectedException(s);
        } catch (RemarshalException remarshalexception) {
          continue;
        }
      } catch (SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      } finally {
        _releaseReply(inputstream);
      }
    } else {
      ServantObject servantobject = _servant_preinvoke("getClassInfoByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (servantobject == null) continue;
      try {
        // The argument is copied before the local call so the servant cannot change the caller's
        // collection.
        Collection collection1 = (Collection) Util.copyObject(collection, _orb());
        Map map1 = ((IRepositoryBusiness) servantobject.servant).getClassInfoByRid(collection1);
        Map map2 = (Map) Util.copyObject(map1, _orb());
        return map2;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
        if (throwable1 instanceof ServiceException) throw (ServiceException) throwable1;
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantobject);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
