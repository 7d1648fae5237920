package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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
 * Stub for the remote stateful repository service. The query input-parameter and query status
 * calls are sent over the wire or, when the service is local, made on the servant directly.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryRemoteStatefulService {
  /**
   * Class objects are looked up by name on first use and cached in these fields; concurrent first
   * use may look a class up twice, which only costs a repeated lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$java$lang$String;

  // Input parms
  /**
  * @param handle is the InternalQueryHandle of the query
  * @param options is the InternalMethodOptions
  * @return a vector of the query's input parameters
  */
  @Override
  public Vector getQueryInputParameters2(InternalQueryHandle handle, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException {
    try {
      // The loop only repeats on remarshal or when no local servant is returned; every other path
      // returns or throws.
      while (true) {
        // Remote calls marshal over the ORB; local calls go straight to the servant in the same
        // process.
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              OutputStream _out = (OutputStream)_request("getQueryInputParameters2", true);
              // Arguments must be written in the same order the skeleton reads them: handle first,
              // then options.
              _out.write_value(handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              _in = (InputStream)_invoke(_out);
              Vector _vector = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              return _vector;
            } catch (ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              // The repository id at the head of the reply stream picks the exception type; it
              // must match the id the server writes, or the exception arrives as an
              // UnexpectedException.
              String _id = _in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // Any id not listed here is reported with the raw id as the message.
              throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
              // retry the call
              continue;
            }
          } catch (SystemException _ex) {
            // CORBA system exceptions become RemoteException subclasses for the caller.
            throw Util.mapSystemException(_ex);
          } finally {
            // The reply stream is released on every exit, including after an exception was read
            // from it; _in may still be null here if the request failed before a reply came.
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getQueryInputParameters2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant means the local call cannot proceed now, so the loop tries again and
          // may take the remote path if isLocal changes.
          if (_so == null)
            continue;
          try {
            // Arguments are copied through the ORB before the local call so the servant never
            // shares objects with the caller, keeping pass-by-value semantics the same as a remote
            // call; both are copied in one call so shared references between them stay shared.
            Object[] _objs = Util.copyObjects(new Object[] { handle, options }, _orb());
            InternalQueryHandle _handle = (InternalQueryHandle)_objs[0];
            InternalMethodOptions _options = (InternalMethodOptions)_objs[1];
            Vector _vector = ((IRepositoryBusiness)_so.servant).getQueryInputParameters2(_handle,_options);
            // The result is copied back for the same reason, so the caller cannot alter state held
            // by the servant.
            _vector = (Vector)Util.copyObject(_vector, _orb());
            return _vector;
          } catch (Throwable _ex) {
            // The exception is copied before it is inspected, so the caller gets a copy rather
            // than the servant's own instance; anything not declared is wrapped by the ORB
            // utility.
            Throwable _copy = (Throwable)Util.copyObject(_ex, _orb());
            if (_copy instanceof ServiceException)
              throw (ServiceException)_copy;
            if (_copy instanceof InvalidUsageException)
              throw (InvalidUsageException)_copy;
            throw Util.wrapException(_copy);
          } finally {
            // Must pair with the successful preinvoke above on every exit path, including when the
            // call throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      // rethrow$ and class$ are not defined in this class, so they must be inherited or supplied
      // elsewhere; every throwable escaping the loop, checked or not, is routed through rethrow$.
      throw rethrow$(undeclared$);
    }
  }


  // Query status
  @Override
  public String getQueryStatus(InternalQueryHandle handle) throws ServiceException, RemoteException {
  try {
  while (true)
  {
if (! Util.isLocal(this))
    {
        InputStream _in = null;
        try{
          try{
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                _request("getQueryStatus", true);

            _out.write_value(handle, 
                             class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalQueryHandle")));

            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

            java.lang.String _result = (java.lang.String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.lang.String"))));
            return _result;
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();

            // This method declares only ServiceException, so an InvalidUsageEx id from the server
            // ends as an UnexpectedException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException"))));

            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            // retry the call
            continue;
          }
        } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            // Runs on every exit; _in is null when no reply was received.
            _releaseReply(_in);
        }
    }
    else
    {
        ServantObject _so = _servant_preinvoke("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

        // A null servant sends the loop round again rather than failing.
        if (_so == null)
            continue;

        try{
            InternalQueryHandle _object1 = (InternalQueryHandle)Util.copyObject(handle , _orb());
            // Only the handle is copied here; the returned String is passed back as is.
            java.lang.String _result = (java.lang.String)((IRepositoryBusiness)_so.servant).getQueryStatus(_object1);

            return _result;

        } catch (Throwable _ex) {
            Throwable _copy = (Throwable)Util.copyObject(_ex, _orb());
            if (_copy instanceof ServiceException)
                throw (ServiceException)_copy;
            throw Util.wrapException(_copy);
        } finally {
            // Pairs with the preinvoke whether the call returns or throws.
            _servant_postinvoke(_so);
        }
    }
  }
  } catch (Throwable undeclared$) {
    throw rethrow$(undeclared$);
  }
  }

  // Query status
  /**
  * @param handle is the InternalQueryHandle of the query
  * @param options is the InternalMethodOptions
  * @return the String containing the query's status
  */
  @Override
  public String getQueryStatus2(InternalQueryHandle handle, InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              OutputStream _out = (OutputStream)_request("getQueryStatus2", true);
              // Write order, handle then options, must match what the receiving side reads.
              _out.write_value(handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              _in = (InputStream)_invoke(_out);
              String _result = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              return _result;
            } catch (ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
              // retry the call
              continue;
            }
          } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getQueryStatus2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant sends the loop round again rather than failing.
          if (_so == null)
            continue;
          try {
            Object[] _objs = Util.copyObjects(new Object[] { handle, options }, _orb());
            InternalQueryHandle _handle = (InternalQueryHandle)_objs[0];
            InternalMethodOptions _options = (InternalMethodOptions)_objs[1];
            // Unlike getQueryInputParameters2, the result is returned without copying through the
            // ORB.
            String _result = ((IRepositoryBusiness)_so.servant).getQueryStatus2(_handle,_options);
            return _result;
          } catch (Throwable _ex) {
            Throwable _copy = (Throwable)Util.copyObject(_ex, _orb());
            if (_copy instanceof ServiceException)
              throw (ServiceException)_copy;
            if (_copy instanceof InvalidUsageException)
              throw (InvalidUsageException)_copy;
            throw Util.wrapException(_copy);
          } finally {
            // Pairs with the preinvoke whether the call returns or throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
