package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for the remote sandbox business interface. Staleness checks and repository loads are
 * sent over RMI-IIOP, or handed to a co-located servant, and the declared exceptions are
 * mapped back to the caller.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {

  /**
   * These fields cache Class objects resolved lazily by class$ on first use. The check and
   * assignment are not synchronized, so two threads may both resolve a class. Both get the same
   * Class, so the result does not change.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException = null;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException = null;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException = null;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = null;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions = null;
  static Class class$java$util$Vector = null;
  static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest = null;
  static Class class$com$melreza$xmeta$crud$InternalLoadRequest = null;

   /**
    * Asks the repository whether the data described by the request is stale. The request and
    * options are passed by value, whether the call goes remote or stays local.
    */
   public boolean isStale2(com.melreza.xmeta.crud.InternalIsStaleRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException 
{
        // The call takes the co-located branch only when the ORB reports the target object as
        // being in the same process. Otherwise the arguments are marshalled and sent to the remote
        // object.
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request ("isStale2",true);
                    $out.write_value (request, (class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$ ("com.melreza.xmeta.crud.InternalIsStaleRequest"))));
                    $out.write_value (options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$ ("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    // _invoke sends the request and returns the reply stream. A declared user
                    // exception comes back as an ApplicationException, not as a normal reply.
                    $in = (InputStream) _invoke ($out);
                    boolean $result = $in.read_boolean ();
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream ();
                    // The repository id read from the exception stream picks the exception class.
                    // These ids must match the ones the server writes. An id that is not listed
                    // becomes a java.rmi.UnexpectedException that carries the id.
                    String _id = $in.read_string ();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$
                    ("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // A RemarshalException means the ORB wants the request sent again (for example
                    // after a location forward), so the call is repeated from the start with the
                    // same arguments. The recursion has no limit of its own and ends only when the
                    // ORB stops raising RemarshalException.
                    return isStale2(request,options);
                } finally {
                    // The reply stream is released on every exit: normal return, thrown user
                    // exception, or remarshal. $in is still null if the failure happened before
                    // any reply arrived.
                    _releaseReply ($in);
                }
            } catch (SystemException $ex) {
                // CORBA system exceptions, such as communication failures, are turned into the
                // matching java.rmi.RemoteException subclasses so callers see ordinary RMI errors.
                throw Util.mapSystemException ($ex);
            }
        } else {
            // The local servant is looked up as IRepositoryBusiness, and the cast below relies on
            // that type.
            ServantObject $so = _servant_preinvoke ("isStale2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null servant means the object cannot be served in-process right now, so the call
            // starts again and can take the remote path. Returning here skips the finally block,
            // so _servant_postinvoke is never called with a null servant.
            if ($so == null)
                return isStale2(request,options);
            try {
                Object[] args = new Object[]{
                    request,options};
                // Arguments are copied through the ORB so the co-located servant sees the same
                // pass-by-value behaviour as a remote call. Without the copy, a servant that
                // changes the request or options would change the caller's objects. Both are
                // copied in one call so that an object shared by the two arguments stays shared in
                // the copies.
                args = Util.copyObjects (args, _orb());
                request = (com.melreza.xmeta.crud.InternalIsStaleRequest) args[0];
                options = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];
                boolean $result = ((IRepositoryBusiness) $so.servant).isStale2(request,options);
                return $result;
            } catch (Throwable $ex) {
                // The exception is copied for the same reason as the arguments: the caller must
                // not get an object the servant still holds. Only the three declared exception
                // types are rethrown as they are. Anything else is wrapped by Util.wrapException,
                // so the caller sees it as a RemoteException or a runtime error.
                $ex = (Throwable) Util.copyObject ($ex, _orb());
                if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$ex;
                throw Util.wrapException ($ex);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, including
                // when the servant throws. Otherwise the ORB's state for the local invocation is
                // never released.
                _servant_postinvoke ($so);
            }
        }
    } // isStale2

   /**
    * Loads repository data for the given request and returns the results as a Vector.
    */
   public java.util.Vector loadByRid(com.melreza.xmeta.crud.InternalLoadRequest request) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException 
{
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request ("loadByRid",true);
                    $out.write_value (request, (class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$ ("com.melreza.xmeta.crud.InternalLoadRequest"))));
                    $in = (InputStream) _invoke ($out);
                    java.util.Vector $result = (java.util.Vector) $in.read_value ((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$ ("java.util.Vector"))));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream ();
                    String _id = $in.read_string ();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$
                    ("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // Same retry as in isStale2. The request is sent again unchanged.
                    return loadByRid(request);
                } finally {
                    _releaseReply ($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException ($ex);
            }
        } else {
            ServantObject $so = _servant_preinvoke ("loadByRid", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if ($so == null)
                return loadByRid(request);
            try {
                // Only one argument here, so a single copyObject is enough.
                request = (com.melreza.xmeta.crud.InternalLoadRequest) Util.copyObject (request, _orb());
                // The returned Vector is also copied, so later changes by the caller do not reach
                // the servant's own collection.
                java.util.Vector $result = (java.util.Vector) Util.copyObject (((IRepositoryBusiness) $so.servant).loadByRid(request), _orb());
                return $result;
            } catch (Throwable $ex) {
                $ex = (Throwable) Util.copyObject ($ex, _orb());
                if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$ex;
                throw Util.wrapException ($ex);
            } finally {
                _servant_postinvoke ($so);
            }
        }
    } // loadByRid

   /**
    * Same as loadByRid, but it also sends options. The request is written before the options, and
    * the server reads them in that order.
    */
   public java.util.Vector loadByRid2(com.melreza.xmeta.crud.InternalLoadRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException 
{
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request (
                            "loadByRid2",true);
                    $out.write_value (request, (class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$ ("com.melreza.xmeta.crud.InternalLoadRequest"))));
                    $out.write_value (options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$ ("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    $in = (InputStream) _invoke ($out);
                    java.util.Vector $result = (java.util.Vector) $in.read_value ((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$ ("java.util.Vector"))));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream ();
                    String _id = $in.read_string ();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$
                    ("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    return loadByRid2(request,options);
                } finally {
                    _releaseReply ($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException ($ex);
            }
        } else {
            ServantObject $so = _servant_preinvoke ("loadByRid2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if ($so == null)
                return loadByRid2(request,options);
            try {
                Object[] args = new Object[]{
                    request,options};
                // Copied together, as in isStale2, so an object shared by the request and the
                // options keeps that sharing.
                args = Util.copyObjects (args, _orb());
                request = (com.melreza.xmeta.crud.InternalLoadRequest) args[0];
                options = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];
                // The result is copied before it is returned, as in loadByRid.
                java.util.Vector $result = (java.util.Vector) Util.copyObject (((IRepositoryBusiness) $so.servant).loadByRid2(request,options), _orb
                ());
                return $result;
            } catch (Throwable $ex) {
                $ex = (Throwable) Util.copyObject ($ex, _orb());
                if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$ex;
                throw Util.wrapException ($ex);
            } finally {
                _servant_postinvoke ($so);
            }
        }
    } // loadByRid2

}
