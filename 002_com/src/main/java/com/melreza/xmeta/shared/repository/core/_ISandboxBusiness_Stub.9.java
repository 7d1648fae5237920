package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * RMI-IIOP stub for the sandbox business interface. Remote calls are marshalled over
 * the ORB; co-located calls go straight to the servant with copied arguments.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
  /**
   * Class references are filled in on first use and reused after that. A race only loads the same
   * class twice.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;

  static Class class$java$lang$String;

  static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

  /**
   * Gets a model artifact by two strings. ServiceException, InvalidUsageException and
   * DataAccessException reach the caller as themselves, and transport failures come as
   * RemoteException.
   */
  public ModelArtifact getModelArtifact(String first, String second) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try {
      // The loop ends only by a return or a throw. It runs again after a remarshal request, or
      // when no local servant was available.
      while (true) {
        // isLocal is checked on each pass, so the same stub can move between the remote and
        // co-located paths from one try to the next.
        if (!Util.isLocal(this)) {
          InputStream $in = null;
          try {
            try {
              if (false) throw ((ApplicationException) null);
              if (false) throw ((RemarshalException) null);
              // The second argument asks for a reply. Arguments must be written in the same order
              // as the servant's skeleton reads them.
              OutputStream $out = (OutputStream) _request("getModelArtifact", true);
              // Both strings are written as value types, so a null argument is marshalled as null
              // and not rejected.
              $out.write_value(first, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              $out.write_value(second, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              $in = (InputStream) _invoke($out);
              ModelArtifact $result1 = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
              return $result1;
            } catch (ApplicationException $ex) {
              // A declared exception comes back as its repository id followed by the marshalled
              // value. The id must be read first to pick the type to unmarshal.
              $in = (InputStream) $ex.getInputStream();
              String id = $in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              // An id that matches none of the declared exceptions is reported as
              // UnexpectedException carrying that id, not dropped.
              throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
              // retry the request
            }
          } catch (SystemException $ex) {
            // ORB system exceptions are turned into RemoteException subtypes, so callers only see
            // the exceptions this interface declares.
            throw Util.mapSystemException($ex);
          } finally {
            // The reply is released on every exit. $in may still be null if the call failed before
            // a reply was read.
            _releaseReply($in);
          }
        } else {
          // The servant is requested against IRepositoryBusiness, and its method is called through
          // that interface below.
          ServantObject $so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant means the co-located call cannot go ahead now. The loop runs again and
          // checks isLocal afresh, so the call may go remote instead.
          if ($so == null) {
            continue;
          }
          try {
            try {
              // The servant's result is copied through the ORB before it is returned, so a
              // co-located caller gets its own object, as it would after a remote call, and
              // changes on either side do not reach the other.
              ModelArtifact $result2 = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) $so.servant).getModelArtifact(first, second), _orb());
              return $result2;
            } catch (Throwable $ex) {
              // The thrown exception is copied before it is tested, so the caller never holds the
              // servant's own instance. The instanceof tests run on the copy.
              $ex = (Throwable) Util.copyObject($ex, _orb());
              if ($ex instanceof ServiceException) {
                throw (ServiceException) $ex;
              }
              if ($ex instanceof InvalidUsageException) {
                throw (InvalidUsageException) $ex;
              }
              if ($ex instanceof DataAccessException) {
                throw (DataAccessException) $ex;
              }
              // A servant exception outside the declared types is wrapped, so the local path
              // surfaces undeclared failures the same way the remote path does.
              throw Util.wrapException($ex);
            }
          } finally {
            // This runs on every path out of a successful preinvoke, including exceptions, so each
            // preinvoke is paired with exactly one postinvoke.
            _servant_postinvoke($so);
          }
        }
      }
    } catch (Throwable $$ex) {
      // Every throwable leaving the loop goes through rethrow$, which gives both the remote and
      // local paths one exit for exceptions.
      throw rethrow$($$ex);
    }
  }

  /**
   * Same as getModelArtifact with extra InternalMethodOptions. All three arguments are marshalled
   * in declared order.
   */
  public ModelArtifact getModelArtifact2(String first, String second, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream $in = null;
          try {
            try {
              if (false) throw ((ApplicationException) null);
              if (false) throw ((RemarshalException) null);
              OutputStream $out = (OutputStream) _request("getModelArtifact2", true);
              $out.write_value(first, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              $out.write_value(second, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              // The options are written after the two strings to match the parameter order.
              $out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              $in = (InputStream) _invoke($out);
              ModelArtifact $result3 = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
              return $result3;
            } catch (ApplicationException $ex) {
              $in = (InputStream) $ex.getInputStream();
              String id = $in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
              // retry the request
            }
          } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
          } finally {
            _releaseReply($in);
          }
        } else {
          // The servant is looked up by operation name for this method.
          ServantObject $so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if ($so == null) {
            continue;
          }
          try {
            try {
              Object[] $params;
              // All three arguments go through one copyObjects call, so objects shared between
              // them stay shared in the copies. Copying them one at a time would split them.
              $params = Util.copyObjects(new Object[] {
                  first, second, options
              }, _orb());
              String $arg_first = (String) $params[0];
              String $arg_second = (String) $params[1];
              InternalMethodOptions $arg_options = (InternalMethodOptions) $params[2];
              ModelArtifact $result4 = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) $so.servant).getModelArtifact2($arg_first, $arg_second, $arg_options), _orb());
              return $result4;
            } catch (Throwable $ex) {
              $ex = (Throwable) Util.copyObject($ex, _orb());
              if ($ex instanceof ServiceException) {
                throw (ServiceException) $ex;
              }
              if ($ex instanceof InvalidUsageException) {
                throw (InvalidUsageException) $ex;
              }
              if ($ex instanceof DataAccessException) {
                throw (DataAccessException) $ex;
              }
              throw Util.wrapException($ex);
            }
          } finally {
            _servant_postinvoke($so);
          }
        }
      }
    } catch (Throwable $$ex) {
      throw rethrow$($$ex);
    }
  }

  /**
   * Returns the query's input parameters as a Vector. Only ServiceException and
   * InvalidUsageException are declared, so a DataAccessException id is not decoded here and
   * becomes UnexpectedException.
   */
  public Vector getQueryInputParameters(InternalQueryHandle handle) throws ServiceException, RemoteException, InvalidUsageException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream $in = null;
          try {
            try {
              if (false) throw ((ApplicationException) null);
              if (false) throw ((RemarshalException) null);
              OutputStream $out = (OutputStream) _request("getQueryInputParameters", true);
              $out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              $in = (InputStream) _invoke($out);
              Vector $result5 = (Vector) $in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              return $result5;
            } catch (ApplicationException $ex) {
              $in = (InputStream) $ex.getInputStream();
              String id = $in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // DataAccessEx is not checked in this method, so that id ends up here.
              throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
              // retry the request
            }
          } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
          } finally {
            _releaseReply($in);
          }
        } else {
          // A null servant sends the loop around again, as in the other methods.
          ServantObject $so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if ($so == null) {
            continue;
          }
          try {
            try {
              Object $copy;
              // The handle is copied before the servant sees it, so the servant cannot change the
              // caller's handle. The same variable then holds the copied result.
              $copy = Util.copyObject(handle, _orb());
              InternalQueryHandle $arg_handle = (InternalQueryHandle) $copy;
              $copy = Util.copyObject(((IRepositoryBusiness) $so.servant).getQueryInputParameters($arg_handle), _orb());
              Vector $result6 = (Vector) $copy;
              return $result6;
            } catch (Throwable $ex) {
              $ex = (Throwable) Util.copyObject($ex, _orb());
              if ($ex instanceof ServiceException) {
                throw (ServiceException) $ex;
              }
              if ($ex instanceof InvalidUsageException) {
                throw (InvalidUsageException) $ex;
              }
              // Here a DataAccessException from the servant is wrapped, since this method does not
              // declare it.
              throw Util.wrapException($ex);
            }
          } finally {
            _servant_postinvoke($so);
          }
        }
      }
    } catch (Throwable $$ex) {
      throw rethrow$($$ex);
    }
  }

}
