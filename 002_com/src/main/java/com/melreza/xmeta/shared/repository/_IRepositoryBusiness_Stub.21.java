package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.rmi.Remote;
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
 * RMI-IIOP client stub for IRepositoryBusiness. Each method either sends a request through the ORB
 * or, when the servant is local, calls it directly with copied values so both paths behave alike.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote
{
    /**
     * Lazily filled Class handles used as type hints when values are written and read. Each is
     * looked up by name on first use and then reused; a concurrent first use only repeats the same
     * lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

	/**
	 *   Invokes the synchronizeCache2 method on the remote service.
	 */
    public Vector synchronizeCache2(InternalSynchronizeRequest req, InternalMethodOptions opts)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
      {
        // Two paths: a remote target is reached by marshalling through the ORB, while a target in
        // the same ORB is called directly on its servant with copied arguments.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            // The true flag asks for a reply, which the result and any user exception depend on.
            OutputStream out = (OutputStream) this._request ("synchronizeCache2", true);
            // Arguments must be written in the same order the server-side skeleton reads them: the
            // request first, then the options.
            out.write_value(req, class$com$melreza$xmeta$crud$InternalSynchronizeRequest == null ? (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")) : class$com$melreza$xmeta$crud$InternalSynchronizeRequest);
            out.write_value(opts, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
            in = (InputStream)_invoke(out);
            // The reply holds a single Vector, read with the Vector class as the expected type.
            return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
            // A user exception reply starts with its repository id string. The id picks which
            // declared exception type to read back; any id not listed here becomes an
            // UnexpectedException carrying that id.
            String _id = in.read_string();
            if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw(ServiceException)in.read_value (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
              throw(DataAccessException)in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw(InvalidUsageException)in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
            else
              throw new UnexpectedException(_id);
          }catch (RemarshalException ex) {
            // A RemarshalException means the ORB wants the request rebuilt and sent again, so the
            // whole call is repeated with the same arguments; a fresh request stream is opened on
            // each pass.
            return synchronizeCache2(req, opts);
          } finally {
            // Runs on every exit, including the retry and the exception paths. in is still null if
            // _invoke failed before a reply arrived.
            this._releaseReply (in);
          }
          } catch (SystemException ex) {
            // CORBA system exceptions raised while sending or reading are turned into
            // java.rmi.RemoteException subclasses for the caller.
            throw Util.mapSystemException(ex);
          }
        }
        else {
          ServantObject so = _servant_preinvoke ("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
          // A null ServantObject means the local servant cannot be used for this call. Calling the
          // method again re-checks isLocal and may go remote instead.
          if (so == null)
            return synchronizeCache2(req, opts);
          try {
            // Copying both arguments in one copyObjects call keeps shared references between req
            // and opts shared in the copies, as they would be after marshalling. The servant never
            // sees the caller's own objects.
            Object req1[] = Util.copyObjects(new Object[] { req, opts }, _orb());
            InternalSynchronizeRequest req2 = (InternalSynchronizeRequest) req1[0];
            InternalMethodOptions opts1 = (InternalMethodOptions) req1[1];
			// The result is copied before it is returned, so the caller and the co-located servant
			// never share the Vector or its elements. Pass-by-value semantics stay the same as on
			// the remote path.
			return (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).synchronizeCache2(req2,opts1), _orb());
          } catch (Throwable ex) {
            // The thrown exception is copied too, so the caller gets an independent instance just
            // as with a remote reply. Only the declared checked types are rethrown as they are.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
            if (exCopy instanceof ServiceException)
              throw(ServiceException)exCopy;
            else if (exCopy instanceof DataAccessException)
              throw(DataAccessException)exCopy;
            else if (exCopy instanceof InvalidUsageException)
              throw(InvalidUsageException)exCopy;
            // Anything else, such as runtime exceptions and errors, is handed to wrapException,
            // which the method then throws.
            throw Util.wrapException (exCopy);
          } finally {
            // Must pair with every non-null _servant_preinvoke, including when the servant throws.
            _servant_postinvoke(so);
          }
        }
      }

	/**
	 *   Invokes the unlockObjects method on the remote service.
	 * @param objects the list of objects to unlock
	 */
    public Vector unlockObjects(java.util.List objects)
		throws ServiceException, java.rmi.RemoteException, DataAccessException
      {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            OutputStream out = (OutputStream) this._request ("unlockObjects", true);
            // The List is written as a value type, so the list passed in must be Serializable or
            // the cast fails before anything is sent.
            out.write_value((java.io.Serializable)objects, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
            in = (InputStream)_invoke(out);
            return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
            String _id = in.read_string();
            if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw(ServiceException)in.read_value (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
              throw(DataAccessException)in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
            else
              throw new UnexpectedException(_id);
          }catch (RemarshalException ex) {
            return unlockObjects(objects);
          } finally {
            this._releaseReply (in);
          }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          ServantObject so = _servant_preinvoke ("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
          if (so == null)
            return unlockObjects(objects);
          try {
            // A single argument is copied on its own. With two arguments, as in the other methods,
            // copyObjects is used so that aliasing between them is kept.
            java.util.List objects1 = (java.util.List)Util.copyObject(objects, _orb());
			return (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).unlockObjects(objects1), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
            if (exCopy instanceof ServiceException)
              throw(ServiceException)exCopy;
            else if (exCopy instanceof DataAccessException)
              throw(DataAccessException)exCopy;
            // Unlike the other methods, InvalidUsageException is not declared here, so it falls
            // through to wrapException with all other undeclared throwables.
            throw Util.wrapException (exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }

	/**
	 * Same as unlockObjects, but it also sends InternalMethodOptions after the list and may report
	 * InvalidUsageException.
	 */
	public Vector unlockObjects2(java.util.List objects, InternalMethodOptions options)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
      {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            OutputStream out = (OutputStream) this._request ("unlockObjects2", true);
            // The list comes first and the options second; the receiving side depends on this
            // order.
            out.write_value((java.io.Serializable)objects, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
            out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
            in = (InputStream)_invoke(out);
            return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
            String _id = in.read_string();
            if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw(ServiceException)in.read_value (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
              throw(DataAccessException)in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw(InvalidUsageException)in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
            else
              throw new UnexpectedException(_id);
          }catch (RemarshalException ex) {
            return unlockObjects2(objects,options);
          } finally {
            this._releaseReply (in);
          }
          } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          ServantObject so = _servant_preinvoke ("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
          if (so == null)
            return unlockObjects2(objects,options);
          try {
            // Copying the list and options together keeps any objects the two share as shared in
            // the copies.
            Object req1[] = Util.copyObjects(new Object[] { objects, options }, _orb());
            java.util.List objects1 = (java.util.List) req1[0];
            InternalMethodOptions options1 = (InternalMethodOptions) req1[1];
			return (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).unlockObjects2(objects1,options1), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
            if (exCopy instanceof ServiceException)
              throw(ServiceException)exCopy;
            else if (exCopy instanceof DataAccessException)
              throw(DataAccessException)exCopy;
			else if (exCopy instanceof InvalidUsageException)
				throw(InvalidUsageException)exCopy;
            throw Util.wrapException (exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
