package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub
                      implements IOperationalRepositoryRemoteStatefulService
{
  /**
   * Repository ids the stub reports from _ids(), most derived interface first; an object reference
   * narrowed to any of these interfaces can use this stub. Their order and spelling must match the
   * server's interface hierarchy.
   */
  private static final String _type_ids[] = {
    "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatefulService:0000000000000000",
    "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService:0000000000000000",
    "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatefulService:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
    "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
    "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
    "RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000",
    "RMI:com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryBusiness:0000000000000000",
    "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness:0000000000000000"
  };

  /**
   * Class objects are resolved on first use through class$ and cached in these fields; a null
   * field just means the class has not been looked up yet.
   */
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$Handle;
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
  static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
  static Class class$java$util$List;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$java$lang$String;
  static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
  static Class class$java$util$Map;
  static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
  static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
  static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
  static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
  static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
  static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
  static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
  static Class class$java$util$Collection;
  static Class class$com$melreza$xmeta$locking$LockInfo;
  static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
  static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

  public String[] _ids()
  {
    return _type_ids;
  }

 /**
  * Ends the current transaction without committing it, either on a remote server or on a servant
  * in the same ORB.
  */
 public void abortTransaction()
    throws ServiceException, InvalidStateException, java.rmi.RemoteException
  {
   try {
    // retried after a remarshal or when no local servant is available
    while (true) {
    if (!Util.isLocal(this)) 
    {
      org.omg.CORBA_2_3.portable.InputStream _input = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream _output = 
            _request("abortTransaction", true);
          _invoke(_output);
          return;
        } catch(org.omg.CORBA.portable.ApplicationException err) {
          _input = (org.omg.CORBA_2_3.portable.InputStream) err.getInputStream();
          String id = _input.read_string();

          // The repository id read first in the reply selects which declared exception to
          // unmarshal; the ids must match what the server writes, and any other id becomes an
          // UnexpectedException.
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            // The value type is read with the lazily resolved Class of ServiceException, so the
            // body that follows the id in the stream is decoded as that class.
            throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
          } else {
            throw new UnexpectedException(id);
          }

        } catch(org.omg.CORBA.portable.RemarshalException err) {
          // A RemarshalException asks for the whole request to be rebuilt and sent again, so the
          // loop starts over from the isLocal check rather than returning.
          continue;
        }
      } catch(org.omg.CORBA.SystemException err) {
        // CORBA system exceptions are turned into java.rmi.RemoteException subclasses so callers
        // see only the exceptions the remote interface declares.
        throw Util.mapSystemException(err);
      } finally {
        // The reply stream is released on every exit, including success, where _input stays null,
        // and when an application exception has been read from it.
        _releaseReply(_input);
      }
    }

    // When the stub and its target share an ORB, the call goes straight to the servant; the
    // operation is looked up against ITransactionalBusiness because the declaring interface is the
    // one that defines abortTransaction.
    ServantObject _so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));

    // A null ServantObject means the local servant cannot take this call, so the loop restarts and
    // Util.isLocal is asked again, which may now send it down the remote path.
    if (_so == null)
    {
      continue;
    }

    try {
      ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).
        abortTransaction();
      return;
    } catch(Throwable ex) {
      // Exceptions from a local servant are copied through the ORB so the caller gets the same
      // copy-by-value behaviour it would get over the wire and cannot share state with the
      // servant's exception object.
      Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

      if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

      if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;

      // Anything not declared by the interface, including runtime exceptions and errors, is handed
      // to Util.wrapException so a local call fails the same way a remote one would.
      throw Util.wrapException(exCopy);

    } finally {
      // Must run on every exit from a successful preinvoke, including thrown exceptions, so the
      // ORB can release what it set up for the servant.
      _servant_postinvoke(_so);
    }
    }
   } catch (Throwable undeclared$) {
     // Every throwable that escapes the loop, including the declared exceptions thrown above,
     // passes through rethrow$ before it leaves this method.
     throw rethrow$(undeclared$);
   }
  }

 /**
  * Starts a transaction on the target; it follows the same remote and local paths and exception
  * mapping as abortTransaction.
  */
 public void beginTransaction()
    throws ServiceException, InvalidStateException, java.rmi.RemoteException
  {
   try {
    // retried after a remarshal or when no local servant is available
    while (true) {
    if (!Util.isLocal(this)) 
    {
      org.omg.CORBA_2_3.portable.InputStream _input = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream _output = 
            _request("beginTransaction", true);
          _invoke(_output);
          return;
        } catch(org.omg.CORBA.portable.ApplicationException err) {
          _input = (org.omg.CORBA_2_3.portable.InputStream) err.getInputStream();
          String id = _input.read_string();

          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
          } else {
            throw new UnexpectedException(id);
          }

        } catch(org.omg.CORBA.portable.RemarshalException err) {
          continue;
        }
      } catch(org.omg.CORBA.SystemException err) {
        throw Util.mapSystemException(err);
      } finally {
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));

    if (_so == null)
    {
      continue;
    }

    try {
      ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).
        beginTransaction();
      return;
    } catch(Throwable ex) {
      Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

      if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

      if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;

      throw Util.wrapException(exCopy);

    } finally {
      _servant_postinvoke(_so);
    }
    }
   } catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  /**
   * Looks up a class by name for the cached Class fields. A class that cannot be found is reported
   * as NoClassDefFoundError, an unchecked error, so callers need no checked-exception handling.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

 /**
  * Commits the current transaction on the target; it follows the same remote and local paths and
  * exception mapping as abortTransaction.
  */
 public void commitTransaction()
    throws ServiceException, InvalidStateException, java.rmi.RemoteException
  {
   try {
    // retried after a remarshal or when no local servant is available
    while (true) {
    if (!Util.isLocal(this)) 
    {
      org.omg.CORBA_2_3.portable.InputStream _input = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream _output = 
            _request("commitTransaction", true);
          _invoke(_output);
          return;
        } catch(org.omg.CORBA.portable.ApplicationException err) {
          _input = (org.omg.CORBA_2_3.portable.InputStream) err.getInputStream();
          String id = _input.read_string();

          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
          } else {
            throw new UnexpectedException(id);
          }

        } catch(org.omg.CORBA.portable.RemarshalException err) {
          continue;
        }
      } catch(org.omg.CORBA.SystemException err) {
        throw Util.mapSystemException(err);
      } finally {
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));

    if (_so == null)
    {
      continue;
    }

    try {
      ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).
        commitTransaction();
      return;
    } catch(Throwable ex) {
      Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

      if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

      if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;

      throw Util.wrapException(exCopy);

    } finally {
      _servant_postinvoke(_so);
    }
    }
   } catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }
}
