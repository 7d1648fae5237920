/*
 * Client-side proxy for the remote sandbox administration interface. When the target object is in
 * another ORB, each method marshals its call over IIOP; when the servant is co-located, it calls
 * the servant directly. Every method runs the same retry loop. It checks Util.isLocal, then either
 * builds a request with _request, sends it with _invoke and unmarshals the reply, or gets the
 * servant through _servant_preinvoke, calls it and releases it with _servant_postinvoke. Declared
 * exceptions are rebuilt from the repository id in an ApplicationException, and CORBA system
 * exceptions become RemoteExceptions. The static Class fields at the end are shared by all methods
 * and are filled lazily by _loadClass.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Each public method implements one interface operation and is self-contained: no instance state
 * is kept between calls, and the only shared state is the static Class cache. The ORB delegate
 * inherited from Stub decides at call time whether a method takes the remote path or the local
 * path.
 */
public class _IRemoteSandboxAdminBusiness_Stub extends Stub implements IRemoteSandboxAdminBusiness
{
  /**
   * Repository ids this stub reports, most derived first: the remote interface, then the interface
   * it extends. The ORB compares them with the target object's type when narrowing, so the strings
   * must match the ids used on the server side.
   */
  private static final java.lang.String _type_ids[] = { "RMI:com.melreza.xmeta.shared.repository.core.IRemoteSandboxAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness:0000000000000000" };

  /**
   * Returns the static array itself rather than a copy, so every caller sees the same two entries.
   */
  public java.lang.String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Asks the transactional servant to abort. Remotely, the only declared failures that can come
   * back are ServiceException and InvalidStateException; any other application exception id
   * becomes an UnexpectedException carrying that id. Locally, the same two types are rethrown
   * after copying, and anything else is wrapped as a RemoteException.
   */
  public void abortTransaction()
    throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    // The loop only repeats when a RemarshalException asks for the request to be sent again, or
    // when the local servant could not be obtained. Every other path returns or throws, so a
    // normal call passes through once.
    while (true) {
      // Rechecked on each pass, because a failed local attempt can be followed by a remote one if
      // the object is no longer co-located.
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // The second argument asks for a reply. Without it, the call would be one-way, and no
            // ApplicationException could carry the declared exceptions back.
            OutputStream _out = _request("abortTransaction", true);
            // The reply stream returned here is ignored, because a void operation has nothing to
            // read. _in therefore stays null on the success path.
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            // The exception's stream starts with its repository id, which has to be read before
            // the value itself.
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            // The ids are tested one after another, and the first match decides which class is
            // unmarshalled. For example, an InvalidStateEx id fails the ServiceEx test, passes the
            // second test, and is read as an InvalidStateException.
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")))
              	throw new UnexpectedException(_id);

              // read_value rebuilds the exception as a value type of the given class. The class is
              // loaded once and then taken from the static cache on later calls.
              throw ((com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value((invalidStateExceptionClass != null) ? invalidStateExceptionClass : (invalidStateExceptionClass = _loadClass("com.melreza.xmeta.exception.usage.InvalidStateException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            // Runs on every exit from the inner try, whether it returns, throws a decoded
            // exception or retries. The reply buffer is handed back to the ORB each time.
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          // A CORBA system exception, such as a communication failure, is turned into the matching
          // RemoteException, so callers only deal with the exceptions declared by the method.
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // The class passed is the interface that declares abortTransaction. The ORB uses it to
        // check that the local servant can serve this operation.
        ServantObject _so = _servant_preinvoke("abortTransaction", (transactionalBusinessClass != null) ? transactionalBusinessClass : (transactionalBusinessClass = _loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));

        // A null result means the local shortcut cannot be used on this pass. The loop starts over
        // and asks Util.isLocal again, so the call may then go out remotely.
        if (_so == null) {
          continue;
        }
        try {
          // The cast depends on the ORB having handed back a servant of the type requested in the
          // preinvoke call just above.
          com.melreza.xmeta.shared.ITransactionalBusiness _localServant = (com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant;

          _localServant.abortTransaction();
          return;
        } catch (java.lang.Throwable _ex) {
          // The exception is copied through the ORB so the caller gets the same by-value semantics
          // as a remote call, and never shares an object with the servant.
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidStateException) {
            throw ((com.melreza.xmeta.exception.usage.InvalidStateException)_exception);
          }
          // Anything that is neither declared exception, including runtime exceptions and errors
          // from the servant, reaches the caller as the RemoteException built by
          // Util.wrapException.
          throw Util.wrapException(_exception); } finally {

          // Always pairs with the successful preinvoke above, whether the servant call returned or
          // threw. This lets the ORB end its local dispatch.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Starts a transaction on the servant. It is marshalled like abortTransaction: no arguments, no
   * result, and the same two declared exceptions.
   */
  public void beginTransaction()
    throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = _request("beginTransaction", true);
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            // The same id-driven decoding as in abortTransaction: ServiceEx, then InvalidStateEx,
            // and anything else becomes an UnexpectedException.
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))) {
              	throw new UnexpectedException(_id);
              }
              throw ((com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value((invalidStateExceptionClass != null) ? invalidStateExceptionClass : (invalidStateExceptionClass = _loadClass("com.melreza.xmeta.exception.usage.InvalidStateException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // Uses the same cached ITransactionalBusiness class as abortTransaction, so whichever of
        // the two runs first pays for the class load.
        ServantObject _so = _servant_preinvoke("beginTransaction", (transactionalBusinessClass != null) ? transactionalBusinessClass : (transactionalBusinessClass = _loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.ITransactionalBusiness _localServant = (com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant;

          _localServant.beginTransaction();
          return;
        } catch (java.lang.Throwable _ex) {
          // Copied before the type tests, so the instanceof checks below look at the copy, not at
          // the servant's original.
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidStateException) {
            throw ((com.melreza.xmeta.exception.usage.InvalidStateException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Releases abandoned locks without an age argument. The declared failures here are
   * ServiceException and DataAccessException rather than InvalidStateException.
   */
  public void cleanupAbandonedLocks()
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // The operation name carries a suffix because the method is overloaded. A bare "__"
            // marks the variant with no parameters, and the server dispatches on this exact
            // string.
            OutputStream _out = _request("cleanupAbandonedLocks__", true);
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            // For this operation the second accepted id is DataAccessEx. An InvalidStateEx id
            // would not match and would surface as an UnexpectedException.
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
              	throw new UnexpectedException(_id);

              throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // The local path passes the same suffixed name to the ORB as the remote request does,
        // keeping both paths tied to one operation.
        ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // No arguments and no result, so there is nothing to copy on the local path.
          _localServant.cleanupAbandonedLocks();
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The overload that takes a maximum lock age. The server receives the value as a single 32-bit
   * integer following the operation name.
   */
  public void cleanupAbandonedLocks(int maxLockAge)
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // The suffix names the IDL type of the parameter, so an int argument produces
            // "cleanupAbandonedLocks__long". Changing the parameter type would change this string
            // and break dispatch on the server.
            OutputStream _out = _request("cleanupAbandonedLocks__long", true);
            // An IDL long is 32 bits, matching Java int, so maxLockAge is sent unchanged for every
            // int value, negatives included.
            _out.write_long(maxLockAge);
            // Sent only after the argument has been written. The order of writes is the order in
            // which the server reads the parameters.
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
              	throw new UnexpectedException(_id);

              throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__long", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // The int is passed straight to the servant. A primitive cannot be shared, so it needs
          // no copy, unlike the collection in unlockByRid.
          _localServant.cleanupAbandonedLocks(maxLockAge);
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Commits on the transactional servant. It is identical in shape to beginTransaction and
   * abortTransaction apart from the operation name.
   */
  public void commitTransaction()
    throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = _request("commitTransaction", true);
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")))
              	throw new UnexpectedException(_id);

              throw ((com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value((invalidStateExceptionClass != null) ? invalidStateExceptionClass : (invalidStateExceptionClass = _loadClass("com.melreza.xmeta.exception.usage.InvalidStateException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // The third transactional call that draws on the cached ITransactionalBusiness class.
        ServantObject _so = _servant_preinvoke("commitTransaction", (transactionalBusinessClass != null) ? transactionalBusinessClass : (transactionalBusinessClass = _loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.ITransactionalBusiness _localServant = (com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant;

          _localServant.commitTransaction();
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidStateException) {
            throw ((com.melreza.xmeta.exception.usage.InvalidStateException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Deletes all objects for one package namespace URI. Only ServiceException is declared, so the
   * decoding below has a single branch.
   */
  public void deleteAllObjects(java.lang.String ePackageNsUri)
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // The CORBA_2_3 stream is needed here because the string goes out with write_value as
            // a boxed value type rather than write_string. This lets a null ePackageNsUri be sent.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteAllObjects", true);
            _out.write_value(ePackageNsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            // Any id other than ServiceEx, for example a DataAccessEx sent by the server, is
            // reported as an UnexpectedException carrying that id.
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("deleteAllObjects", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // The String is passed without copying; since Java strings are immutable, the servant
          // cannot change what the caller holds.
          _localServant.deleteAllObjects(ePackageNsUri);
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Looks up one registered package by namespace URI and returns a String. The argument goes out
   * as a value type, like in deleteAllObjects.
   */
  public java.lang.String getRegisteredEPackage(java.lang.String ePackageNsUri)
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage", true);
            _out.write_value(ePackageNsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            // _in is assigned from the reply here, so the finally block releases the reply buffer
            // after the result has been read.
            _in = (InputStream)_invoke(_out);
            // Reading the result as a value type allows a null String to come back, which a plain
            // read_string could not carry.
            return ((java.lang.String)_in.read_value((stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String"))));
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getRegisteredEPackage", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // The String result is returned without a copy, because it is immutable and cannot tie
          // the caller to the servant's state.
          return _localServant.getRegisteredEPackage(ePackageNsUri);
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns a package together with its dependencies as a Vector. It is marshalled like
   * getRegisteredEPackage, but its result needs copying on the local path.
   */
  public Vector getRegisteredEPackageAndDependencies(java.lang.String ePackageNsUri)
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies", true);
            _out.write_value(ePackageNsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _in = (InputStream)_invoke(_out);
            // The Vector is unmarshalled with its elements, which gives the caller its own
            // instance built from the reply stream.
            return ((Vector)_in.read_value((vectorClass != null) ? vectorClass : (vectorClass = _loadClass("java.util.Vector"))));
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // The Vector is copied through the ORB before it is returned. Caller changes cannot
          // reach the servant's list, just as with a remote call.
          return ((Vector)Util.copyObject(_localServant.getRegisteredEPackageAndDependencies(ePackageNsUri), _orb()));
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the registered package names as a Vector. It has no arguments, so the plain
   * OutputStream is enough on the remote path.
   */
  public Vector getRegisteredEPackageNames()
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = _request("getRegisteredEPackageNames", true);
            _in = (InputStream)_invoke(_out);
            // Same result handling as getRegisteredEPackageAndDependencies: the Vector is read as
            // a value type, so a null reply stays null.
            return ((Vector)_in.read_value((vectorClass != null) ? vectorClass : (vectorClass = _loadClass("java.util.Vector"))));
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // Copied for the same reason as the other Vector results, so local and remote callers
          // both get an independent list.
          return ((Vector)Util.copyObject(_localServant.getRegisteredEPackageNames(), _orb()));
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns only the names registered as persistent. Its marshalling is identical to
   * getRegisteredEPackageNames apart from the operation name.
   */
  public Vector getRegisteredPersistentEPackageNames()
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = _request("getRegisteredPersistentEPackageNames", true);
            _in = (InputStream)_invoke(_out);
            return ((Vector)_in.read_value((vectorClass != null) ? vectorClass : (vectorClass = _loadClass("java.util.Vector"))));
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // The persistent list is copied as well, so a caller editing the result cannot alter the
          // servant's registry.
          return ((Vector)Util.copyObject(_localServant.getRegisteredPersistentEPackageNames(), _orb()));
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the names registered as transient. It declares only ServiceException, like the other
   * name queries.
   */
  public Vector getRegisteredTransientEPackageNames()
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = _request("getRegisteredTransientEPackageNames", true);
            _in = (InputStream)_invoke(_out);
            return ((Vector)_in.read_value((vectorClass != null) ? vectorClass : (vectorClass = _loadClass("java.util.Vector"))));
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // Unlike the other name queries, this one is declared by ISandboxAdminBusiness, so the
        // preinvoke check and the cast below use that interface and its own cache field.
        ServantObject _so = _servant_preinvoke("getRegisteredTransientEPackageNames", (sandboxAdminBusinessClass != null) ? sandboxAdminBusinessClass : (sandboxAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness)_so.servant;

          return ((Vector)Util.copyObject(_localServant.getRegisteredTransientEPackageNames(), _orb()));
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Asks whether a namespace URI is registered and returns a primitive result.
   */
  public boolean isEPackageRegistered(java.lang.String ePackageNsUri)
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isEPackageRegistered", true);
            _out.write_value(ePackageNsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _in = (InputStream)_invoke(_out);
            // The boolean is read from the reply in the fixed IDL form. Since a primitive has no
            // null, it needs no class token.
            boolean _result = _in.read_boolean();
            return _result;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("isEPackageRegistered", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // The boolean comes back by value, so the local path needs no copy here.
          return _localServant.isEPackageRegistered(ePackageNsUri);
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Reports whether a transaction is open on the servant. It is the only transactional call with a
   * result, and it declares only ServiceException.
   */
  public boolean isInTransaction()
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            OutputStream _out = _request("isInTransaction", true);
            _in = (InputStream)_invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
            	throw new UnexpectedException(_id);
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // This transactional call is also checked against ITransactionalBusiness, so the servant
        // must implement that interface even though the stub itself is for the sandbox admin
        // interface.
        ServantObject _so = _servant_preinvoke("isInTransaction", (transactionalBusinessClass != null) ? transactionalBusinessClass : (transactionalBusinessClass = _loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.ITransactionalBusiness _localServant = (com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant;

          return _localServant.isInTransaction();
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Registers a package as persistent. Three exception types are declared here, so the id decoding
   * nests one level deeper than in the transaction methods.
   */
  public void registerPersistentEPackage(java.lang.String epackageNsUri)
    throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerPersistentEPackage", true);
            _out.write_value(epackageNsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            // Decoding order is ServiceEx, InvalidUsageEx, DataAccessEx. For example, a
            // DataAccessEx id fails the first two tests and is read as a DataAccessException,
            // while an unknown id falls through all three to UnexpectedException.
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))) {
                if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
                	throw new UnexpectedException(_id);

                throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
              }
              throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((invalidUsageExceptionClass != null) ? invalidUsageExceptionClass : (invalidUsageExceptionClass = _loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("registerPersistentEPackage", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          _localServant.registerPersistentEPackage(epackageNsUri);
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          // Locally, the same three types are tested in the same order. The first instanceof that
          // matches decides which type is thrown.
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
            throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)_exception);
          }
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Registers a transient package from a name, a namespace URI and a prefix, and is served by the
   * sandbox interface rather than the repository admin interface.
   */
  public void registerTransientEPackage(java.lang.String ePackageName, java.lang.String nsUri, java.lang.String prefix)
    throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerTransientEPackage", true);
            // The three Strings are written in parameter order: name, URI, prefix. The server
            // reads them in the same order, so reordering these writes would swap the values it
            // receives.
            _out.write_value(ePackageName, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _out.write_value(nsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _out.write_value(prefix, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))) {
                if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
                	throw new UnexpectedException(_id);

                throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
              }
              throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((invalidUsageExceptionClass != null) ? invalidUsageExceptionClass : (invalidUsageExceptionClass = _loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // The sandbox interface is the type checked for the local servant, as in
        // getRegisteredTransientEPackageNames.
        ServantObject _so = _servant_preinvoke("registerTransientEPackage", (sandboxAdminBusinessClass != null) ? sandboxAdminBusinessClass : (sandboxAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness)_so.servant;

          // The three Strings are passed straight through; they are immutable, so no copy is made.
          _localServant.registerTransientEPackage(ePackageName, nsUri, prefix);
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
            throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)_exception);
          }
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Unlocks every object with no namespace filter. It is one of two overloads, so it goes out
   * under a suffixed operation name.
   */
  public void unlockAllObjects()
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // The bare "__" suffix marks the no-argument overload, keeping it distinct on the wire
            // from the String overload below.
            OutputStream _out = _request("unlockAllObjects__", true);
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
              	throw new UnexpectedException(_id);

              throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("unlockAllObjects__", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          _localServant.unlockAllObjects();
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Unlocks the objects of a single namespace URI. It declares the same exceptions as the
   * no-argument overload.
   */
  public void unlockAllObjects(java.lang.String ePackageNsUri)
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            // A Java String parameter maps to the IDL boxed wide string type, which produces the
            // "__CORBA_WStringValue" suffix. Both the remote and local paths must use this exact
            // name.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockAllObjects__CORBA_WStringValue", true);
            _out.write_value(ePackageNsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
              	throw new UnexpectedException(_id);

              throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        // The preinvoke uses the same suffixed operation name as the request above.
        ServantObject _so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          _localServant.unlockAllObjects(ePackageNsUri);
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Unlocks the objects given by a collection of id strings for one lock owner. It is the first
   * method with a mutable argument, so the local path copies its inputs.
   */
  public void unlockByRid(Collection ridStrings, java.lang.String lockOwner)
    throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockByRid", true);
            // The collection is written as a value type, which is why the code casts it to
            // Serializable. A Collection that does not implement it fails the cast with a
            // ClassCastException, which none of the catches here handle.
            _out.write_value((Serializable)ridStrings, (collectionClass != null) ? collectionClass : (collectionClass = _loadClass("java.util.Collection")));
            // The owner is written after the collection, matching the order of the parameters.
            _out.write_value(lockOwner, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
              	throw new UnexpectedException(_id);

              throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("unlockByRid", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // Both arguments are copied in one call so that any objects they share stay shared in
          // the copies. The servant then works on its own collection, and changes on either side
          // cannot reach the other, as with a remote call.
          Object[] co = Util.copyObjects(new Object[] { ridStrings, lockOwner }, _orb());
          Collection copyObjects = (Collection)co[0];
          // The second slot of the copied array holds the lock owner String, in the same order as
          // the array built above.
          java.lang.String copyRid = (java.lang.String)co[1];
          _localServant.unlockByRid(copyObjects, copyRid);
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Unregisters a package by namespace URI using an options object. It declares ServiceException,
   * InvalidUsageException and DataAccessException, and decodes them in that order.
   */
  public void unregisterEPackage(java.lang.String ePackageNsUri, UnregisterEPackageOptions unregOptions)
    throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unregisterEPackage", true);
            _out.write_value(ePackageNsUri, (stringClass != null) ? stringClass : (stringClass = _loadClass("java.lang.String")));
            // The options object is marshalled as a value type of its own class, so its state is
            // sent to the server by value rather than by reference.
            _out.write_value(unregOptions, (unregisterEPackageOptionsClass != null) ? unregisterEPackageOptionsClass : (unregisterEPackageOptionsClass = _loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
            _invoke(_out);
            return;
          } catch (ApplicationException _exception) {
            _in = (InputStream)_exception.getInputStream();
            java.lang.String _id = _in.read_string();
            if (!(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))) {
              if (!(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))) {
                // The third-level check, reached only after both ServiceEx and InvalidUsageEx have
                // failed to match. Any other id ends as an UnexpectedException.
                if (!(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")))
                	throw new UnexpectedException(_id);

                throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((dataAccessExceptionClass != null) ? dataAccessExceptionClass : (dataAccessExceptionClass = _loadClass("com.melreza.xmeta.exception.data.DataAccessException"))));
              }
              throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((invalidUsageExceptionClass != null) ? invalidUsageExceptionClass : (invalidUsageExceptionClass = _loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
            }
            throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value((serviceExceptionClass != null) ? serviceExceptionClass : (serviceExceptionClass = _loadClass("com.melreza.xmeta.exception.ServiceException"))));
          } catch (RemarshalException _exception) {
            // retried on the next pass of the loop
          } 
          finally {
            _releaseReply(_in);
          }
        } catch (SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } else {
        ServantObject _so = _servant_preinvoke("unregisterEPackage", (repositoryAdminBusinessClass != null) ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));

        if (_so == null) {
          continue;
        }
        try {
          com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness _localServant = (com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant;

          // Copies the URI and the options together, as in unlockByRid, so the servant cannot
          // change the caller's options object.
          Object[] co = Util.copyObjects(new Object[] { ePackageNsUri, unregOptions }, _orb());
          java.lang.String copyNS = (java.lang.String)co[0];
          UnregisterEPackageOptions copyOptions = (UnregisterEPackageOptions)co[1];
          // The servant gets the copies, not the caller's originals; the caller's options object
          // keeps its state whatever the servant does.
          _localServant.unregisterEPackage(copyNS, copyOptions);
          return;
        } catch (java.lang.Throwable _ex) {
          java.lang.Throwable _exception = (java.lang.Throwable)Util.copyObject(_ex, _orb());
          if ((_exception instanceof com.melreza.xmeta.exception.ServiceException))
          	throw ((com.melreza.xmeta.exception.ServiceException)_exception);
          if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
            throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)_exception);
          }
          if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
            throw ((com.melreza.xmeta.exception.data.DataAccessException)_exception);
          }
          // Runtime exceptions and errors from the servant, along with any checked exception other
          // than the three declared ones, reach the caller as a RemoteException.
          throw Util.wrapException(_exception); } finally {

          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Loads a class by name for the lazy caches above. A ClassNotFoundException becomes
   * NoClassDefFoundError, an Error, so the public methods need not declare it.
   */
  static Class _loadClass(java.lang.String paramString)
  {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Lazily filled Class tokens shared by all stub instances. Each is null until the first call
   * that needs it assigns the result of _loadClass, and the cached value is reused afterwards.
   */
  static Class serviceExceptionClass = null;
  static Class invalidStateExceptionClass = null;
  /**
   * Used only as the expected servant type in preinvoke, for the four transactional operations.
   */
  static Class transactionalBusinessClass = null;
  static Class stringClass = null;
  static Class invalidUsageExceptionClass = null;
  static Class dataAccessExceptionClass = null;
  /**
   * The expected servant type for most operations, including the lock, registration and deletion
   * calls.
   */
  static Class repositoryAdminBusinessClass = null;
  static Class unregisterEPackageOptionsClass = null;
  static Class vectorClass = null;
  static Class collectionClass = null;
  /**
   * Used only for the two operations declared by the sandbox interface.
   */
  static Class sandboxAdminBusinessClass = null;
}
