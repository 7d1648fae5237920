package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the stateful operational repository service. Each method either
 * marshals a CORBA request to a remote object or, when the target is in the same ORB, calls the
 * servant directly while copying values to keep pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {
  /**
   * Class objects are cached lazily in these static fields and resolved by name through class$ on
   * first use, so each lookup by name runs at most once per field.
   */
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

  static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;

  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

  static Class class$java$lang$String;

  static Class class$java$util$Vector;

  static Class class$com$melreza$xmeta$exception$ServiceException;

  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

  static Class class$com$melreza$xmeta$exception$data$DataAccessException;

  static Class class$javax$ejb$EJBObject;

  // --- Interface methods ---

  public ModelArtifact getModelArtifact2(String first, String second, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try { // checked exceptions are passed on unchanged
    // The loop only repeats on RemarshalException or when _servant_preinvoke returns null; every
    // other path returns or throws.
    while(true) { // used for implementing retries on location forward
      // A non-local target takes the marshalled path; a local one takes the direct servant call in
      // the else branch.
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          // Parameters must be written in the same order and with the same value types the server
          // reads them, or the request is misread.
          OutputStream out = (OutputStream)_request("getModelArtifact2", true);

          // --- marshal parameters ---
          // first
          out.write_value((java.io.Serializable)first, 
           (class$java$lang$String != null) 
              ? class$java$lang$String : 
              (class$java$lang$String = class$("java.lang.String")));
          // second
          out.write_value((java.io.Serializable)second, 
           (class$java$lang$String != null) 
              ? class$java$lang$String : 
              (class$java$lang$String = class$("java.lang.String")));
          // options
          out.write_value((java.io.Serializable)options, 
           (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) 
              ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
              (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

          // --- invoke ---
          in = (InputStream)_invoke(out);

          // --- unmarshal result ---
          return 
                 (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));  
        } catch(ApplicationException ex) {
            try {
              in = (InputStream)ex.getInputStream();
              // The repository id read first selects which declared exception type to read next;
              // the stream position depends on this read coming first.
              String _id = in.read_string();

              // --- unmarshal user exception ---
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              // Any repository id not matched above is reported as UnexpectedException carrying
              // that id.
              throw new UnexpectedException(_id);
            } catch(SystemException ignoredEx) {
              // A CORBA system failure while reading the exception body is mapped to a
              // RemoteException like any other system exception.
              throw Util.mapSystemException(ignoredEx);}
          } catch(RemarshalException ex) { continue;
        } catch(SystemException ex) {
            // System exceptions from the call itself are mapped to the matching RemoteException
            // subclass.
            throw Util.mapSystemException(ex);
          } finally { 
            // Runs on every exit, including remarshal, so the reply stream is handed back even
            // when in is still null.
            _releaseReply(in);
          } } else {
        // The servant is requested as IRepositoryBusiness, the type it is cast to below.
        ServantObject so = _servant_preinvoke("getModelArtifact2", 
       (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) 
              ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
              (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

        // A null servant means the local call cannot go ahead; the loop retries and re-checks
        // whether the target is local.
        if (so == null) continue;

        try {
          // --- copying objects ---
          Object[] _arguments = new Object[3];
          _arguments[0] = first;
          _arguments[1] = second;
          _arguments[2] = options;
          // All three arguments are copied together in one call rather than one by one, so objects
          // shared between arguments stay shared in the copy.
          _arguments = Util.copyObjects(_arguments, _orb());
          first = (String)_arguments[0];
          second = (String)_arguments[1];
          options = (InternalMethodOptions)_arguments[2];

          ModelArtifact ret = ((IRepositoryBusiness)so.servant).getModelArtifact2(first,second,options);
          // The result is copied so the caller cannot mutate the servant's object, matching what a
          // remote call would give.
          ret = (ModelArtifact)Util.copyObject(ret, _orb());
          return ret;
        } catch (Throwable ex) {
            // Exceptions are copied as well before being rethrown, for the same isolation as
            // results.
            ex = (Throwable)(Util.copyObject(ex, _orb()));
            if(ex instanceof ServiceException)
              throw (ServiceException)ex;
            if(ex instanceof InvalidUsageException)
              throw (InvalidUsageException)ex;
            if(ex instanceof DataAccessException)
              throw (DataAccessException)ex;
            // Any Throwable not declared by this method is wrapped through Util.wrapException.
            throw Util.wrapException(ex);
          } finally {
            // Pairs with _servant_preinvoke and runs on every exit after a non-null servant was
            // obtained.
            _servant_postinvoke(so);
          }
      }
    }
    } catch (Throwable undeclared$) {
      // Whatever escapes the loop goes through rethrow$, so declared checked exceptions reach the
      // caller unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Inherited EJBObject accessor, sent under the operation name "_get_primaryKey" to match the
   * attribute-style getter mapping.
   */
  public Object getPrimaryKey() throws RemoteException
  {
    try { // checked exceptions are passed on unchanged
    while(true) { // used for implementing retries on location forward
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // No parameters are marshalled; the request carries only the operation name.
          org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);

          // --- invoke ---
          in = _invoke(out);

          // --- unmarshal result ---
          return Util.readAny(in);
        } catch(ApplicationException ex) {
            try {
              in = ex.getInputStream();
              String _id = in.read_string();
              // This operation declares no user exceptions, so every application exception becomes
              // UnexpectedException.
              throw new UnexpectedException(_id);
            } catch(SystemException ignoredEx) {
              throw Util.mapSystemException(ignoredEx);}
          } catch(RemarshalException ex) { continue;
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally { 
            _releaseReply(in);
          } } else {
        // The local servant is requested as javax.ejb.EJBObject, not IRepositoryBusiness, since
        // getPrimaryKey comes from that interface.
        ServantObject so = _servant_preinvoke("_get_primaryKey", 
       (class$javax$ejb$EJBObject != null) 
              ? class$javax$ejb$EJBObject : 
              (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

        if (so == null) continue;

        try {
          Object ret = ((EJBObject)so.servant).getPrimaryKey();
          ret = Util.copyObject(ret, _orb());
          return ret;
        } catch (Throwable ex) {
            ex = (Throwable)(Util.copyObject(ex, _orb()));
            // With no declared checked exceptions, every local failure is wrapped.
            throw Util.wrapException(ex);
          } finally {
            _servant_postinvoke(so);
          }
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Only ServiceException and InvalidUsageException are declared here; DataAccessException has no
   * branch in either path.
   */
  public Vector getQueryInputParameters(InternalQueryHandle handle) throws ServiceException, RemoteException, InvalidUsageException
  {
    try { // checked exceptions are passed on unchanged
    while(true) { // used for implementing retries on location forward
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          OutputStream out = (OutputStream)_request("getQueryInputParameters", true);

          // --- marshal parameters ---
          // handle
          out.write_value((java.io.Serializable)handle, 
           (class$com$melreza$xmeta$crud$InternalQueryHandle != null) 
              ? class$com$melreza$xmeta$crud$InternalQueryHandle : 
              (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));

          // --- invoke ---
          in = (InputStream)_invoke(out);

          // --- unmarshal result ---
          return 
                 (Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));  
        } catch(ApplicationException ex) {
            try {
              in = (InputStream)ex.getInputStream();
              String _id = in.read_string();

              // --- unmarshal user exception ---
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // A DataAccessException id from the server would also land here as
              // UnexpectedException.
              throw new UnexpectedException(_id);
            } catch(SystemException ignoredEx) {
              throw Util.mapSystemException(ignoredEx);}
          } catch(RemarshalException ex) { continue;
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally { 
            _releaseReply(in);
          } } else {
        ServantObject so = _servant_preinvoke("getQueryInputParameters", 
       (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) 
              ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
              (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

        if (so == null) continue;

        try {
          // --- copying objects ---
          handle = (InternalQueryHandle)Util.copyObject(handle, _orb());

          Vector ret = ((IRepositoryBusiness)so.servant).getQueryInputParameters(handle);
          // The returned Vector is copied with its contents before it is handed to the caller.
          ret = (Vector)Util.copyObject(ret, _orb());
          return ret;
        } catch (Throwable ex) {
            ex = (Throwable)(Util.copyObject(ex, _orb()));
            if(ex instanceof ServiceException)
              throw (ServiceException)ex;
            if(ex instanceof InvalidUsageException)
              throw (InvalidUsageException)ex;
            throw Util.wrapException(ex);
          } finally {
            _servant_postinvoke(so);
          }
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
