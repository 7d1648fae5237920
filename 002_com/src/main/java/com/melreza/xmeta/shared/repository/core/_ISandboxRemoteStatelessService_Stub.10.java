package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Generated RMI-IIOP stub for the sandbox remote service. Its methods either call
 * the service over the wire or call a local servant, and map the returned exceptions.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {

  /**
   * Class objects cached on first use by the ternaries below, so each class$ lookup normally runs
   * once per class. Two threads racing here only repeat the lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$lang$String;
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
  static Class class$com$melreza$xmeta$locking$LockInfo;
  static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

  /**
   * Returns lock info for the memento. Uses a remote IIOP call unless the target is in this JVM;
   * then it calls the IRepositoryBusiness servant directly.
   */
  public LockInfo getLockInfo2(EObjectMemento arg0, InternalMethodOptions arg1) throws ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
      // The loop retries the whole call after a RemarshalException. It also retries when
      // _servant_preinvoke gives no servant; the next pass re-checks isLocal.
      while(true) {
        if(!Util.isLocal( this)) {
          InputStream in = null;
          LockInfo result;

          try {
            // true requests a reply. Arguments must be written in the order the server side reads
            // them.
            OutputStream _out = (OutputStream) _request("getLockInfo2",true);
            _out.write_value(arg0,(class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            _out.write_value(arg1,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (InputStream) _invoke(_out);
            result = (LockInfo) in.read_value((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
          } catch(ApplicationException appEx) {

            // A user-exception reply holds the repository ID string first, then the exception
            // value. The ID picks which declared type to read. Any other ID becomes an
            // UnexpectedException carrying that ID.
            try {
              in = (InputStream) appEx.getInputStream();
              String id = in.read_string();

              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              else throw new UnexpectedException(id);
            } catch(SystemException sysEx) {
              // A CORBA failure while decoding the exception is mapped to a RemoteException, not
              // left as a SystemException.
              throw Util.mapSystemException(sysEx);
            }
          } catch(RemarshalException remarshalEx) { continue;
          } catch(SystemException exCopy) {
            // Communication failures reach the caller as RemoteException subtypes.
            throw Util.mapSystemException(exCopy);
          } finally {
            // Runs on every path. in is still null if no reply stream was obtained.
            _releaseReply(in);
          }
          // result is always assigned here, because every catch branch either throws or continues.
          return result;
        }
        ServantObject _so = _servant_preinvoke("getLockInfo2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // No local servant is available, so loop and decide again between local and remote.
        if(_so == null) continue;
        try {
          // Arguments are copied through the ORB so the servant gets pass-by-value semantics, as
          // over the wire. The servant's changes to them never reach the caller's objects. The
          // result is copied the same way.
          Object[] _args = Util.copyObjects(new Object[]{arg0,arg1},_orb());
          EObjectMemento mementoCopy = (EObjectMemento) _args[0];
          InternalMethodOptions optionsCopy = (InternalMethodOptions) _args[1];
          return (LockInfo) Util.copyObject(((IRepositoryBusiness) _so.servant).getLockInfo2(mementoCopy,optionsCopy),_orb());
        } catch(Throwable tmpThr) {
          // The thrown exception is copied too, so the caller holds no object shared with the
          // servant. Declared checked types are rethrown as they are; anything else goes through
          // Util.wrapException.
          Throwable localThrowable = (Throwable) Util.copyObject(tmpThr,_orb());
          if(localThrowable instanceof ServiceException) throw (ServiceException) localThrowable;
          if(localThrowable instanceof DataAccessException) throw (DataAccessException) localThrowable;
          if(localThrowable instanceof InvalidUsageException) throw (InvalidUsageException) localThrowable;
          throw Util.wrapException(localThrowable);
        } finally { _servant_postinvoke(_so); }
      }
    } catch(Throwable throwException) {
      throw rethrow$(throwException);
    }
  }

  /**
   * Fetches a model artifact for two string keys. It follows the same remote-or-local pattern as
   * getLockInfo2.
   */
  public ModelArtifact getModelArtifact(String arg0, String arg1) throws ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
    try {
      while(true) {
        if(!Util.isLocal( this)) {
          InputStream in = null;
          ModelArtifact result;

          try {
            OutputStream _out = (OutputStream) _request("getModelArtifact",true);
            _out.write_value(arg0,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            _out.write_value(arg1,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream) _invoke(_out);
            result = (ModelArtifact) in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null) ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
          } catch(ApplicationException appEx) {

            try {
              in = (InputStream) appEx.getInputStream();
              String id = in.read_string();

              // Exception IDs are checked in a different order than in getLockInfo2. Because the
              // IDs are distinct, the order has no effect.
              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else throw new UnexpectedException(id);
            } catch(SystemException sysEx) {
              throw Util.mapSystemException(sysEx);
            }
          } catch(RemarshalException remarshalEx) { continue;
          } catch(SystemException exCopy) {
            throw Util.mapSystemException(exCopy);
          } finally {
            _releaseReply(in);
          }
          return result;
        }
        ServantObject _so = _servant_preinvoke("getModelArtifact",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if(_so == null) continue;
        // The String arguments are passed without copying, since Strings are immutable. The
        // returned artifact is still copied to keep value semantics.
        try { return (ModelArtifact) Util.copyObject(((IRepositoryBusiness) _so.servant).getModelArtifact(arg0,arg1),_orb());
        } catch(Throwable tmpThr) {
          // Same exception copying and mapping as in getLockInfo2.
          Throwable localThrowable = (Throwable) Util.copyObject(tmpThr,_orb());
          if(localThrowable instanceof ServiceException) throw (ServiceException) localThrowable;
          if(localThrowable instanceof InvalidUsageException) throw (InvalidUsageException) localThrowable;
          if(localThrowable instanceof DataAccessException) throw (DataAccessException) localThrowable;
          throw Util.wrapException(localThrowable);
        } finally { _servant_postinvoke(_so); }
      }
    } catch(Throwable throwException) {
      throw rethrow$(throwException);
    }
  }
}
