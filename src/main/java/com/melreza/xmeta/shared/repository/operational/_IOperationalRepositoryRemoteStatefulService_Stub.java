/*
 * Forwards each call on the operational repository service either through the ORB as an RMI-IIOP
 * request or, when the target servant is collocated, straight to that servant. On the remote path
 * a method opens a two-way request, writes its arguments as values in parameter order, invokes,
 * and reads either the result or an exception reply. Declared exceptions are rebuilt from their
 * repository ids, unknown ids become java.rmi.UnexpectedException, and CORBA system exceptions are
 * mapped to RemoteException. On the local path the arguments are copied through the ORB, the
 * servant is called as IRepositoryBusiness, ITransactionalBusiness or EJBObject, and the result or
 * thrown exception is copied back, so neither side shares mutable objects with the other. A
 * remarshal request or a missing local servant leads to another attempt, made by a loop in some
 * methods and by a recursive call in others, while Class objects used for marshalling are cached
 * lazily in static fields shared by all methods.
 */
package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import java.util.List;
import java.util.Vector;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import javax.ejb.EJBObject;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import javax.ejb.RemoveException;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

/**
 * Implements the service interface on the client side and has no instance fields of its own. Each
 * call reaches the remote object or the collocated servant through the ORB delegate behind the
 * inherited _request, _invoke and _servant_preinvoke methods. The methods fall into three groups
 * by the interface used on the local path: transaction control through ITransactionalBusiness,
 * repository operations through IRepositoryBusiness, and the bean methods inherited from
 * javax.ejb.EJBObject.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub
                      implements IOperationalRepositoryRemoteStatefulService
{
  /**
   * Repository ids of the interfaces this object supports, most derived first, running from the
   * operational service through the abstract services, EJBObject and the transactional and
   * repository business interfaces. _ids() hands this array to the ORB when it has to decide
   * whether the object supports a given interface. A remote interface added to the service
   * hierarchy has to appear here as well, or the ORB will not report this stub as supporting it.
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
   * Lazily filled caches of Class objects, one per type that is marshalled, unmarshalled or passed
   * to _servant_preinvoke. Each use site tests its field for null and otherwise assigns it the
   * result of class$, so a class is looked up on its first use and the cached value is reused
   * after that. The test and the assignment are not synchronized, so two threads may both call
   * class$ for the same name; each of them stores the Class that Class.forName returns.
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

  /**
   * Returns the shared static array itself rather than a copy, so a caller that changes an element
   * changes what every instance reports.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

 /**
  * Asks the servant to abort its transaction. The call takes no arguments and returns nothing, so
  * the remote path only builds the request and invokes it. The local path looks the servant up as
  * ITransactionalBusiness, which declares the transaction methods, and not as IRepositoryBusiness,
  * which the data methods use.
  */
 public void abortTransaction()
    throws ServiceException, InvalidStateException, java.rmi.RemoteException
  {
   // Every throwable that leaves the loop goes to rethrow$, which throws the same object again. A
   // ServiceException or InvalidStateException therefore reaches the caller as itself, and so does
   // a RemoteException built by mapSystemException, without being wrapped in anything.
   try {
    // retried after a remarshal or when no local servant is available
    while (true) {
    // The decision between remote and local is made again on each pass. A stub that is not
    // collocated with its servant goes through the ORB, and a collocated one falls through to the
    // servant code after this block.
    if (!Util.isLocal(this)) 
    {
      // Declared outside the inner try so that the finally below can release whatever reply stream
      // exists. A successful _invoke result is not kept, because there is nothing to read, so this
      // variable is set only when an exception reply is unmarshalled.
      org.omg.CORBA_2_3.portable.InputStream _input = null;
      try {
        try {
          // Passing true asks for a two-way call, so _invoke waits for the server's reply and
          // reports any failure through the exceptions caught below instead of returning at once.
          org.omg.CORBA.portable.OutputStream _output = 
            _request("abortTransaction", true);
          _invoke(_output);
          return;
        } catch(org.omg.CORBA.portable.ApplicationException err) {
          // The stream of an exception reply begins with the repository id of the exception the
          // server threw. That id is read first and then decides which Java class the rest of the
          // stream is unmarshalled as.
          _input = (org.omg.CORBA_2_3.portable.InputStream) err.getInputStream();
          String id = _input.read_string();

          // The ids follow the Java-to-IDL mapping: the package segment exception turns into
          // _exception because exception is an IDL keyword, and a class name's Exception suffix
          // turns into Ex. A ServiceException thrown on the server therefore arrives as
          // .../_exception/ServiceEx:1.0, matches this test, and read_value rebuilds it as a
          // ServiceException.
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            // InvalidStateException lives in the usage package, so its id carries /usage/ between
            // _exception and the shortened class name InvalidStateEx.
            throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
          } else {
            // An id that this operation does not declare is reported as
            // java.rmi.UnexpectedException with the id as its message, so the caller can still see
            // which exception the server sent.
            throw new UnexpectedException(id);
          }

        } catch(org.omg.CORBA.portable.RemarshalException err) {
          // RemarshalException means the ORB wants the request sent again, for example after a
          // location forward. The continue rebuilds the request from the beginning on the next
          // pass, after the finally below has released the stream.
          continue;
        }
      } catch(org.omg.CORBA.SystemException err) {
        // A CORBA system exception such as a communication failure becomes the matching
        // RemoteException subclass through mapSystemException, so RMI callers never see org.omg
        // types. This handler also covers a system exception raised while the id or the exception
        // value is being read.
        throw Util.mapSystemException(err);
      } finally {
        // Runs on every exit from the remote attempt, including a successful return, a thrown
        // exception and the continue after a remarshal, so the reply stream goes back to the ORB
        // before anything else happens.
        _releaseReply(_input);
      }
    }

    // Returns null when the servant cannot be used locally right now. Otherwise its servant field
    // holds an object of the type named by the second argument, and that is what makes the cast to
    // ITransactionalBusiness below valid.
    ServantObject _so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));

    if (_so == null)
    {
      // Retrying re-evaluates Util.isLocal at the top of the loop, so a stub that is no longer
      // collocated switches to the remote path instead of waiting for a local servant.
      continue;
    }

    try {
      ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).
        abortTransaction();
      return;
    } catch(Throwable ex) {
      // The servant's exception is copied through the ORB as an argument would be, so the caller
      // receives an object that is independent of the servant side, just as a remote caller would.
      Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

      // Only the two declared exception types are rethrown as themselves. The tests run on the
      // copy, so the thrown object is the copy and not the servant's original.
      if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

      if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;

      // Anything this operation does not declare is passed to wrapException, which produces the
      // client-side exception a remote call would have raised for it; that exception is then
      // thrown.
      throw Util.wrapException(exCopy);

    } finally {
      // _servant_postinvoke has to follow every successful _servant_preinvoke, even when the
      // servant threw, so it sits in finally. The null case continued the loop earlier and never
      // reaches this try.
      _servant_postinvoke(_so);
    }
    }
   } catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

 /**
  * Starts a transaction on the servant. The flow matches abortTransaction step for step: a remote
  * void call that returns after _invoke, a local call through ITransactionalBusiness, and the same
  * two declared exceptions, ServiceException and InvalidStateException.
  */
 public void beginTransaction()
    throws ServiceException, InvalidStateException, java.rmi.RemoteException
  {
   // The catch-all at the end of this try lets any exception leave through rethrow$ unchanged,
   // including a RemoteException created by mapSystemException inside the loop.
   try {
    // retried after a remarshal or when no local servant is available
    while (true) {
    // Not collocated: the request goes through the ORB. Collocated: control skips this block and
    // takes the servant path below.
    if (!Util.isLocal(this)) 
    {
      // Stays null unless an exception reply arrives, because a successful beginTransaction
      // returns no data and its reply stream is not kept.
      org.omg.CORBA_2_3.portable.InputStream _input = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream _output = 
            _request("beginTransaction", true);
          // The request carries no arguments, so the output stream from _request is invoked as it
          // is.
          _invoke(_output);
          return;
        } catch(org.omg.CORBA.portable.ApplicationException err) {
          // The exception reply stream is positioned at the repository id, which has to be read
          // before the exception value itself.
          _input = (org.omg.CORBA_2_3.portable.InputStream) err.getInputStream();
          String id = _input.read_string();

          // Tests the two declared ids in turn; the first match is unmarshalled with read_value
          // and thrown as its Java type.
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
          } else {
            // Any other id becomes UnexpectedException carrying that id.
            throw new UnexpectedException(id);
          }

        } catch(org.omg.CORBA.portable.RemarshalException err) {
          // Another attempt after a remarshal request; the finally releases the current stream
          // before the loop starts over.
          continue;
        }
      } catch(org.omg.CORBA.SystemException err) {
        // Transport and ORB failures become RemoteException subclasses here, including failures
        // while an exception reply is being read.
        throw Util.mapSystemException(err);
      } finally {
        _releaseReply(_input);
      }
    }

    // Asks for the collocated servant as ITransactionalBusiness; a null result means no local
    // servant is usable on this pass.
    ServantObject _so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));

    if (_so == null)
    {
      // Goes back to the top of the loop, where Util.isLocal is checked again before the next
      // attempt.
      continue;
    }

    try {
      ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).
        beginTransaction();
      return;
    } catch(Throwable ex) {
      // The exception is copied first, so the caller never holds the servant's own exception
      // object.
      Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

      if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

      if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;

      // Undeclared exceptions, including runtime exceptions and errors from the servant, are
      // converted by wrapException and thrown.
      throw Util.wrapException(exCopy);

    } finally {
      // Pairs the successful _servant_preinvoke above on every exit from the servant call.
      _servant_postinvoke(_so);
    }
    }
   } catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  /**
   * Resolves a class name for the static caches through Class.forName, which uses the loader that
   * loaded this stub class. A missing class is reported as NoClassDefFoundError with the original
   * message. That is an Error, so marshalling code does not have to declare
   * ClassNotFoundException, and the failure surfaces at the first call that needs the type.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

 /**
  * Commits the servant's transaction. It follows abortTransaction exactly: a void remote call that
  * returns after _invoke, ITransactionalBusiness on the local path, and ServiceException and
  * InvalidStateException as the declared exceptions.
  */
 public void commitTransaction()
    throws ServiceException, InvalidStateException, java.rmi.RemoteException
  {
   // Catch-all for the whole loop; rethrow$ throws checked exceptions as they are, without a
   // wrapper.
   try {
    // retried after a remarshal or when no local servant is available
    while (true) {
    // A non-collocated stub sends the request; a collocated one continues to the servant lookup
    // below.
    if (!Util.isLocal(this)) 
    {
      // Null until an exception reply is unmarshalled; the void success path keeps no reply
      // stream.
      org.omg.CORBA_2_3.portable.InputStream _input = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream _output = 
            _request("commitTransaction", true);
          // No arguments are written, so the request is invoked as soon as it is created.
          _invoke(_output);
          return;
        } catch(org.omg.CORBA.portable.ApplicationException err) {
          _input = (org.omg.CORBA_2_3.portable.InputStream) err.getInputStream();
          // The repository id at the front of the exception reply selects which declared exception
          // to rebuild.
          String id = _input.read_string();

          // A ServiceException on the server side arrives under its ServiceEx id and is rethrown
          // here as a ServiceException.
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
          } else {
            // Ids that are not declared become UnexpectedException instead of being dropped
            // silently.
            throw new UnexpectedException(id);
          }

        } catch(org.omg.CORBA.portable.RemarshalException err) {
          // The ORB asked for the call to be sent again; the loop resends it after the finally has
          // run.
          continue;
        }
      } catch(org.omg.CORBA.SystemException err) {
        // CORBA system exceptions become RemoteException subclasses for RMI callers.
        throw Util.mapSystemException(err);
      } finally {
        _releaseReply(_input);
      }
    }

    // Looks up the collocated servant under the transaction interface, the same one
    // abortTransaction and beginTransaction use.
    ServantObject _so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));

    if (_so == null)
    {
      // With no servant available this pass ends, and the next pass tests Util.isLocal again.
      continue;
    }

    try {
      ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).
        commitTransaction();
      return;
    } catch(Throwable ex) {
      // Copies the servant's exception so that what reaches the caller is detached from the
      // servant's state.
      Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

      if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

      if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;

      // Wraps anything undeclared the way a remote invocation would report it.
      throw Util.wrapException(exCopy);

    } finally {
      // Releases the servant obtained by _servant_preinvoke, also when the servant threw.
      _servant_postinvoke(_so);
    }
    }
   } catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  /**
   * Invokes createQuery on the repository with a package name, a query name and compile options,
   * and returns the InternalQueryMetadata the servant produces. The remote path writes the three
   * arguments as values in parameter order and reads the metadata value from the reply. The local
   * path copies the three arguments in one call, invokes the servant on the copies and copies the
   * metadata back before returning it.
   */
  public InternalQueryMetadata createQuery(java.lang.String ePackageName, java.lang.String queryName, InternalQueryCompileOptions compileOptions)
    throws ServiceException, RemoteException, InvalidUsageException
  {
    // Retried on remarshal requests and when no local servant is available
    while (true)
    {
      // There is no catch-all around this loop; exceptions leave it as they are thrown, and the
      // declared checked ones are allowed because the method declares them.
      if (!Util.isLocal(this))
      {
        // Released in the finally below; it holds either the normal reply stream or the stream of
        // an exception reply, whichever was obtained.
        InputStream in = null;
        try
        {
          // The cast gives access to the CORBA 2.3 write_value that takes a Class, which lets each
          // argument be written as an RMI-IIOP value of its declared type.
          OutputStream out = (OutputStream)this._request("createQuery", true);
          // A null ePackageName or queryName is written as a null value rather than rejected on
          // the client, so any check for null happens on the server.
          out.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(queryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
          in = (InputStream)_invoke(out);
          // The result is read before the finally releases the stream, so no data is read from a
          // stream that has already been returned to the ORB.
          return (InternalQueryMetadata)in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          // Two application exceptions are declared for this operation, ServiceException and
          // InvalidUsageException, and their ids are tested in that order.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException rm)
        {
        }
        catch(SystemException ex)
        {
          // Maps a CORBA system exception to a RemoteException. The empty RemarshalException
          // clause above swallows the remarshal instead, so the loop sends the request again.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Also runs after the empty remarshal clause, so the stream of the failed attempt is
          // released before the loop resends.
          this._releaseReply(in);
        }
      }
      else
      {
        // Looks up the collocated servant as IRepositoryBusiness. When none is available the if
        // below is skipped, and the while loop simply starts another attempt.
        ServantObject servant = this._servant_preinvoke("createQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servant != null)
        {
          try
          {
            // copyObjects copies the three arguments in one call, so an object reachable from more
            // than one argument is still shared among the copies, as it would be after a single
            // marshalling pass. The servant never receives the caller's own objects.
            Object copies[] = Util.copyObjects(new Object[] {
                ePackageName, queryName, compileOptions
            }, this._orb());
            java.lang.String copy$0 = (java.lang.String)copies[0];
            java.lang.String copy$1 = (java.lang.String)copies[1];
            InternalQueryCompileOptions copy$2 = (InternalQueryCompileOptions)copies[2];
            // The metadata is copied as well, so later changes by the caller cannot reach state
            // the servant kept, and the other way round.
            return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)servant.servant).createQuery(copy$0, copy$1, copy$2), this._orb());
          }
          catch(Throwable ex)
          {
            Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
            // The instanceof tests run on the copy. A declared exception is thrown as itself;
            // everything else goes through wrapException.
            if (copyEx instanceof ServiceException)
              throw (ServiceException)copyEx;
            else if (copyEx instanceof InvalidUsageException)
              throw (InvalidUsageException)copyEx;
            else
              throw Util.wrapException(copyEx);
          }
          finally
          {
            // Pairs the successful preinvoke on every exit, including when copying or the servant
            // call threw.
            this._servant_postinvoke(servant);
          }
        }
      }
    }
  }

  /**
   * Same contract as createQuery with an InternalMethodOptions argument added. It is written
   * fourth on the wire and copied fourth on the local path. createQuery2 is not overloaded in the
   * interface, so its operation name needs no mangled parameter suffix.
   */
  public InternalQueryMetadata createQuery2(java.lang.String ePackageName, java.lang.String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions)
    throws ServiceException, RemoteException, InvalidUsageException
  {
    // Retried on remarshal requests and when no local servant is available
    while (true)
    {
      // Remote branch when the stub is not collocated; the else branch below calls the servant
      // directly.
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // Opens a two-way request named after the operation; the server reads the four values
          // back in the order they are written below.
          OutputStream out = (OutputStream)this._request("createQuery2", true);
          out.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(queryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
          // methodOptions follows compileOptions. Values are matched by position, so changing the
          // order here without the same change on the server would make the server read them as
          // the wrong types.
          out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          in = (InputStream)_invoke(out);
          // Reads the InternalQueryMetadata value from the normal reply.
          return (InternalQueryMetadata)in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          // Matches the ServiceEx and InvalidUsageEx ids; any other id ends in
          // UnexpectedException.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException rm)
        {
        }
        catch(SystemException ex)
        {
          // System exceptions from _request, _invoke or the unmarshalling become RemoteException
          // through Util.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Releases the reply or exception stream of this attempt before the method returns or
          // the loop repeats.
          this._releaseReply(in);
        }
      }
      else
      {
        // Obtains the collocated servant as IRepositoryBusiness, the interface that declares
        // createQuery2.
        ServantObject servant = this._servant_preinvoke("createQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servant != null)
        {
          try
          {
            // The four arguments are copied together, so references shared between, for example,
            // compileOptions and methodOptions survive as shared references in the copies.
            Object copies[] = Util.copyObjects(new Object[] {
                ePackageName, queryName, compileOptions, methodOptions
            }, this._orb());
            java.lang.String copy$0 = (java.lang.String)copies[0];
            java.lang.String copy$1 = (java.lang.String)copies[1];
            InternalQueryCompileOptions copy$2 = (InternalQueryCompileOptions)copies[2];
            InternalMethodOptions copy$3 = (InternalMethodOptions)copies[3];
            // Invokes the servant on the copies and copies the returned metadata back to the
            // caller.
            return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)servant.servant).createQuery2(copy$0, copy$1, copy$2, copy$3), this._orb());
          }
          catch(Throwable ex)
          {
            Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
            // ServiceException and InvalidUsageException are rethrown as themselves; any other
            // throwable is wrapped.
            if (copyEx instanceof ServiceException)
              throw (ServiceException)copyEx;
            else if (copyEx instanceof InvalidUsageException)
              throw (InvalidUsageException)copyEx;
            else
              throw Util.wrapException(copyEx);
          }
          finally
          {
            // Releases the servant on every exit from the local call.
            this._servant_postinvoke(servant);
          }
        }
      }
    }
  }

  /**
   * Invokes executeOperation with an operation name and a map of parameter values and returns the
   * servant's Collection. Besides the exceptions createQuery declares, it also declares
   * DataAccessException, which both paths recognise. Retries happen in a loop for remarshal
   * requests and for a missing local servant.
   */
  public Collection executeOperation(java.lang.String operationName, Map parameterValues)
    throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    // Retried on remarshal requests and when no local servant is available
    while (true)
    {
      // A non-collocated stub marshals a request; otherwise the servant path in the else branch
      // runs.
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // Two-way request; the operation name and the parameter map follow in parameter order.
          OutputStream out = (OutputStream)this._request("executeOperation", true);
          out.write_value(operationName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          // The cast to Serializable lets write_value marshal the map as a value type. A Map
          // implementation that is not Serializable fails here with a ClassCastException before
          // any request is sent. A null parameterValues passes the cast and goes out as a null value.
          out.write_value((Serializable)parameterValues, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
          in = (InputStream)_invoke(out);
          // Reads the result as a Collection value. The concrete class that arrives is whatever
          // the server wrote, so callers should rely only on the Collection interface.
          return (Collection)in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          // Three ids are declared here: ServiceEx, InvalidUsageEx and DataAccessEx, the last from
          // the data package.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
          else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException rm)
        {
        }
        catch(SystemException ex)
        {
          // System exceptions become RemoteException subclasses; the empty remarshal clause above
          // lets the loop retry instead.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Releases this attempt's reply stream, also when the loop goes round again after a
          // remarshal.
          this._releaseReply(in);
        }
      }
      else
      {
        // Looks up the collocated servant; a null result skips the if and leads to another pass of
        // the loop.
        ServantObject servant = this._servant_preinvoke("executeOperation", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servant != null)
        {
          try
          {
            // Both arguments are copied together. The servant receives a copy of parameterValues,
            // so entries it adds or removes do not show up in the caller's map.
            Object copies[] = Util.copyObjects(new Object[] {
                operationName, parameterValues
            }, this._orb());
            java.lang.String copy$0 = (java.lang.String)copies[0];
            Map copy$1 = (Map)copies[1];
            // The Collection the servant returns is copied before it reaches the caller.
            return (Collection)Util.copyObject(((IRepositoryBusiness)servant.servant).executeOperation(copy$0, copy$1), this._orb());
          }
          catch(Throwable ex)
          {
            Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
            // The three declared types are tested in turn on the copied exception; any other
            // throwable is wrapped.
            if (copyEx instanceof ServiceException)
              throw (ServiceException)copyEx;
            else if (copyEx instanceof InvalidUsageException)
              throw (InvalidUsageException)copyEx;
            else if (copyEx instanceof DataAccessException)
              throw (DataAccessException)copyEx;
            else
              throw Util.wrapException(copyEx);
          }
          finally
          {
            // Ends the local invocation that _servant_preinvoke started.
            this._servant_postinvoke(servant);
          }
        }
      }
    }
  }

    /** 
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#executeOperation2(java.lang.String, java.util.Map, com.melreza.xmeta.shared.repository.InternalMethodOptions) 
     */
    public java.util.Collection executeOperation2(java.lang.String operationName, java.util.Map parameterValues, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
        // Same operation as executeOperation with InternalMethodOptions added, but retries are
        // done by recursion instead of a loop. A remarshal request or a missing local servant
        // returns the result of a new executeOperation2 call with the original arguments, which
        // checks Util.isLocal again and builds a new request.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Two-way request; the three values are written in parameter order, with
                    // methodOptions last.
                    OutputStream out = (OutputStream) this._request("executeOperation2", true);
                    out.write_value(operationName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    out.write_value((java.io.Serializable) parameterValues, class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    // methodOptions goes after the map, matching the order in which the server
                    // reads the values.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream) this._invoke(out);
                    // The Collection result is read before the finally releases the stream.
                    java.util.Collection _result = (java.util.Collection) in.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    String _id = in.read_string();
                    // The id tests are separate if statements, but each one ends in a throw, so
                    // they act like an else-if chain, and an unmatched id reaches the
                    // UnexpectedException below.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _exception) {
                    // The recursive retry runs inside this try, so its finally releases in only
                    // after the nested call has returned. in is still null at that point, because
                    // a remarshal comes from _request or _invoke before any stream is assigned.
                    return executeOperation2(operationName, parameterValues, methodOptions);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                // The outer SystemException handler covers the whole attempt, including reading an
                // exception reply, so a transport failure while unmarshalling a user exception is
                // mapped as well.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Obtains the servant as IRepositoryBusiness for the local call.
            ServantObject so = this._servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // No usable servant: the method calls itself, and the new call decides again between
            // the remote and the local path.
            if (so == null) return executeOperation2(operationName, parameterValues, methodOptions);
            try {
                // The three arguments are copied together so that sharing among them is kept, as
                // one marshalling pass would keep it.
                Object[] _args = Util.copyObjects(new Object[] {operationName,parameterValues,methodOptions}, this._orb());
                java.lang.String operationName_copy = (java.lang.String) _args[0];
                java.util.Map parameterValues_copy = (java.util.Map) _args[1];
                com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[2];

                java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).executeOperation2(operationName_copy, parameterValues_copy, methodOptions_copy);
                // Returns a copy of the servant's Collection so the caller and the servant do not
                // share it.
                return (java.util.Collection) Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // Each declared type is rethrown as itself, tested on the copy; anything else is
                // wrapped.
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs the successful preinvoke; it is not reached for the null case, which
                // returned earlier.
                this._servant_postinvoke(so);
            }
        }
    }


    /** 
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#executeQuery(com.melreza.xmeta.crud.InternalQueryHandle, com.melreza.xmeta.crud.InternalQueryOptions) 
     */
    public java.util.List executeQuery(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // Runs a query identified by its handle with the given options and returns a List. The
        // interface has several executeQuery methods and IDL has no overloading, so the operation
        // name gets the Java-to-IDL suffix: two underscores before each parameter type, written as
        // its fully qualified name with dots turned into underscores. The remote request and the
        // local preinvoke both use that mangled name.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Worked example: for executeQuery(InternalQueryHandle, InternalQueryOptions)
                    // the suffix is __ plus the qualified name of InternalQueryHandle with
                    // underscores, then __ plus the same form of InternalQueryOptions. A
                    // two-argument name without that suffix would not match this overload on the
                    // server.
                    OutputStream out = (OutputStream) this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                    out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                    out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                    in = (InputStream) this._invoke(out);
                    // Reads the List result as a value; the concrete list class is whatever the
                    // server sent.
                    java.util.List _result = (java.util.List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    String _id = in.read_string();
                    // Declared ids are tested in the order ServiceEx, DataAccessEx,
                    // InvalidUsageEx; a later-declared one is reached only if the earlier tests
                    // fail.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _exception) {
                    // Recursive retry after a remarshal request; the new call sends a new request
                    // with the same arguments.
                    return executeQuery(queryHandle, queryOptions);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps transport and ORB failures from anywhere in the attempt to RemoteException.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Uses the same mangled name for the local lookup so that the ORB identifies the same
            // operation as on the remote path.
            ServantObject so = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // A missing servant leads to a recursive call, which tests Util.isLocal again.
            if (so == null) return executeQuery(queryHandle, queryOptions);
            try {
                // The handle and the options are copied together so that any references they share
                // are kept in the copies.
                Object[] _args = Util.copyObjects(new Object[] {queryHandle,queryOptions}, this._orb());
                com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) _args[0];
                com.melreza.xmeta.crud.InternalQueryOptions queryOptions_copy = (com.melreza.xmeta.crud.InternalQueryOptions) _args[1];

                java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).executeQuery(queryHandle_copy, queryOptions_copy);
                // Copies the List the servant returns before handing it to the caller.
                return (java.util.List) Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // Declared exceptions pass through as themselves; all others are wrapped by Util.
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant on every exit from the local call.
                this._servant_postinvoke(so);
            }
        }
    }

  /**
   * The handle-based executeQuery with an extra Vector of parameters. Unlike the two-argument
   * overload it checks the local case first inside an endless for loop. A null servant continues
   * the loop, and the remote code after the if runs only when Util.isLocal is false.
   */
  public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    // Holds the mangled operation name once, so the request and the preinvoke cannot disagree
    // about it; its suffix lists the three parameter types, ending with the Vector.
    String executeQuery_args_sig = "executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector";

	for (; ;) {
	// local servant call; retry while no servant is available
  	if (Util.isLocal(this)) {
        // Asks for the collocated servant as IRepositoryBusiness, under the mangled name.
        ServantObject so = _servant_preinvoke(executeQuery_args_sig,
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=
																   null ?
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
															(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
																	  class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // No usable servant: the loop repeats and tests Util.isLocal again.
        if (so == null)
          continue;
      	try {
			// The handle, the options and the parameter Vector are copied in one call, so values
			// shared between them stay shared in the copies.
			Object [] copies = Util.copyObjects (new Object [] {queryHandle, queryOptions, parameters}, _orb ());

			// The copies are cast inline in parameter order, the servant runs the query, and its
			// List is copied before it is returned.
			return (java.util.List) Util.copyObject (((IRepositoryBusiness) so.servant).executeQuery (
																	   (InternalQueryHandle) copies [0],
																	   (InternalQueryOptions) copies [1],
																	   (Vector) copies [2]),
					_orb ());
        } catch (Throwable e) {
            // The servant's exception is copied first; the declared types below are tested on the
            // copy.
            Throwable e2 =
                (Throwable) Util.copyObject (e, _orb ());

            // ServiceException, DataAccessException and InvalidUsageException pass through as
            // themselves.
            if (e2 instanceof com.melreza.xmeta.exception.ServiceException) {
				throw (ServiceException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
				throw (DataAccessException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
				throw (InvalidUsageException)e2;
			}
			
			// Undeclared throwables are converted by wrapException into the client-side exception
			// a remote call would produce.
			throw Util.wrapException (e2);
         } finally {
            // Ends the local invocation whatever happened inside the try.
            _servant_postinvoke(so);
        } // try servant
    } // local

		// Reached only for a non-collocated stub, because every local path returns, throws or
		// continues before getting here.
		InputStream $in = null;
		try {
		try {
      	// Two-way request under the mangled name held in executeQuery_args_sig.
      	OutputStream $out =
				(OutputStream) this._request(executeQuery_args_sig, true);
		  
		$out.write_value (queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
		$out.write_value (queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
		// Vector already implements Serializable, so it is written without the cast that the Map
		// overload below needs.
		$out.write_value (parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));

		// Sends the request and keeps the reply stream for the finally to release.
		$in = (InputStream)_invoke ($out);
		
			// Reads the List result from the reply.
			java.util.List __result = (java.util.List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
      return __result;
    } catch (ApplicationException $ex)
    {
      // The exception reply starts with the repository id, which selects the exception class to
      // unmarshal.
      $in = (InputStream)$ex.getInputStream ();
	    String $id = $in.read_string ();
	
	    // Example: a DataAccessException on the server arrives under its DataAccessEx id, misses
	    // this test, matches the next one and is rethrown as a DataAccessException.
	    if ($id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (com.melreza.xmeta.exception.ServiceException) $in.read_value (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
        throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
    } else
        throw (new java.rmi.UnexpectedException ($id));
    } catch (RemarshalException re) {
    	// Goes back to the top of the for loop, which tests Util.isLocal again; the finally
    	// releases $in before that happens.
    	continue;
    }
    } catch (SystemException ex) {
        // Maps CORBA system exceptions, including those raised while reading an exception reply,
        // to RemoteException.
        throw Util.mapSystemException (ex);
    } finally {
        // Releases the reply stream on every exit from the remote attempt.
        _releaseReply($in);
	} // try rmi
  	} // for
  } // executeQuery

  /**
   * Names the query by package and query name instead of by handle, with query options, compile
   * options and a parameter map. Like the Vector overload, it tests the local case first inside a
   * for loop and sends a request only when the stub is not collocated.
   */
  public List executeQuery(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    // A String parameter appears in the mangled name as CORBA_WStringValue, the IDL type
    // java.lang.String maps to. The suffix therefore lists CORBA_WStringValue twice, then the two
    // option types and java_util_Map, five parameters in all.
    String executeQuery_args_sig = "executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map";

	for (; ;) {
	// local servant call; retry while no servant is available
  	if (Util.isLocal(this)) {
        // Obtains the collocated servant under the five-parameter mangled name.
        ServantObject so = _servant_preinvoke(executeQuery_args_sig,
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=
																   null ?
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
															(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
																	  class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // No usable servant: another pass, beginning with the Util.isLocal test.
        if (so == null)
          continue;
      	try {
			// All five arguments go through one copyObjects call, so the servant receives copies
			// of the options and the map, and any sharing among them is kept.
			Object [] copies = Util.copyObjects (new Object [] {ePackageName, queryName, queryOptions, compileOptions, parameters}, _orb ());

			// The copies are cast back in parameter order: two Strings, the query options, the
			// compile options and the map.
			return (java.util.List) Util.copyObject (((IRepositoryBusiness) so.servant).executeQuery (
																	   (String) copies [0],
																	   (String) copies [1],
																	   (InternalQueryOptions) copies [2],
																	   (InternalQueryCompileOptions) copies [3],
																	   (java.util.Map) copies [4]),
					_orb ());
        } catch (Throwable e) {
            // Copies the exception before testing it, so the caller gets an object independent of
            // the servant.
            Throwable e2 =
                (Throwable) Util.copyObject (e, _orb ());

            // The three declared exceptions are rethrown as themselves; the rest are wrapped
            // below.
            if (e2 instanceof com.melreza.xmeta.exception.ServiceException) {
				throw (ServiceException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
				throw (DataAccessException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
				throw (InvalidUsageException)e2;
			}
			
			// Converts any undeclared throwable through wrapException.
			throw Util.wrapException (e2);
         } finally {
            // Releases the servant on every exit from the local call.
            _servant_postinvoke(so);
        } // try servant
    } // local

		// Remote attempt; it runs only when Util.isLocal returned false.
		InputStream $in = null;
		try {
		try {
      	OutputStream $out =
				(OutputStream) this._request(executeQuery_args_sig, true);
		  
		// The package name and the query name are written first, in parameter order, both as
		// String values.
		$out.write_value (ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		$out.write_value (queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		$out.write_value (queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
		$out.write_value (compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
		// A ClassCastException from this cast is neither a SystemException nor handled by this
		// method, so it propagates to the caller after the finally has released $in.
		$out.write_value ((java.io.Serializable) parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

		// Sends the five values and waits for the reply.
		$in = (InputStream)_invoke ($out);
		
			// Reads the List result.
			java.util.List __result = (java.util.List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
      return __result;
    } catch (ApplicationException $ex)
    {
      // Reads the exception's repository id from the start of the exception reply.
      $in = (InputStream)$ex.getInputStream ();
	    String $id = $in.read_string ();
	
	    // Tests the id against the three declared exceptions in turn; anything else becomes
	    // UnexpectedException.
	    if ($id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (com.melreza.xmeta.exception.ServiceException) $in.read_value (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
        throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
    } else
        throw (new java.rmi.UnexpectedException ($id));
    } catch (RemarshalException re) {
    	// Remarshal request: the loop repeats, and the request is rebuilt.
    	continue;
    }
    } catch (SystemException ex) {
        // Maps system exceptions from the request, the invocation or the unmarshalling.
        throw Util.mapSystemException (ex);
    } finally {
        // Releases the reply or exception stream of this attempt.
        _releaseReply($in);
	} // try rmi
  	} // for
  } // executeQuery

    //////////////////////////////////////////////////
    // remote methods
    //////////////////////////////////////////////////

    @Override
    public java.util.List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // Handle-based query with InternalMethodOptions appended. Because executeQuery2 is
        // overloaded, it is sent as executeQuery2 followed by its three mangled parameter types.
        // Retries are recursive: a remarshal request or a missing servant returns the result of a
        // new call with the same arguments.
        if(!Util.isLocal(this)) {
            // Declared before both try blocks so that the finally, which belongs to the outer try,
            // can release it.
            InputStream in = null;
            try {
                try {
                    // The mangled suffix lists the handle, the query options and the method
                    // options in that order.
                    OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                    out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                    // methodOptions is the third value written, matching its position in the
                    // parameter list.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream) _invoke(out);
                    // Reads the List result before the outer finally releases the stream.
                    java.util.List _result = (java.util.List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return _result;
                } catch(ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    // Each declared id is tested separately; every branch throws, so at most one
                    // of them fires.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw(com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw(com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw(com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    throw new UnexpectedException(id);
                } catch(RemarshalException e) {
                    // Retries recursively; this frame's finally releases in only after the nested
                    // call has finished.
                    return executeQuery2(queryHandle, queryOptions, methodOptions);
                }
            } catch(SystemException e) {
                // Maps CORBA system exceptions to RemoteException; it sits on the outer try and so
                // also covers reading the exception reply.
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            // Uses the same mangled name for the local servant lookup.
            ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null) {
                // Without a usable servant the method calls itself again rather than looping.
                return executeQuery2(queryHandle, queryOptions, methodOptions);
            }
            try {
                // The three arguments are copied together, keeping any references they share.
                Object copy[] = Util.copyObjects(new Object[] { queryHandle, queryOptions, methodOptions }, _orb());
                InternalQueryHandle handleCopy = (InternalQueryHandle) copy[0];
                InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copy[1];
                InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copy[2];
                java.util.List __result = ((IRepositoryBusiness) _so.servant)
                        .executeQuery2(handleCopy, queryOptionsCopy, methodOptionsCopy);
                // Copies the servant's List before returning it.
                return (java.util.List) Util.copyObject(__result, _orb());
            } catch(Throwable t) {
                // t is replaced by its copy, so the instanceof tests and the exception finally
                // thrown all refer to the copy, never to the servant's original.
                t = (Throwable) Util.copyObject(t, _orb());
                if(t instanceof com.melreza.xmeta.exception.ServiceException)
                    throw(com.melreza.xmeta.exception.ServiceException)t;


                if(t instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw(com.melreza.xmeta.exception.data.DataAccessException)t;


                if(t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw(com.melreza.xmeta.exception.usage.InvalidUsageException)t;


                // Undeclared throwables go through wrapException.
                throw Util.wrapException(t);
            } finally {
                // Releases the servant on every exit after a successful preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The Vector variant of the handle-based executeQuery2: it adds a parameter Vector before the
     * method options and retries recursively like the three-argument variant. The mangled name
     * lists all four parameter types in order.
     */
    @Override
    public java.util.List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, java.util.Vector parameters, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            // Released by the outer finally, whichever stream it ends up holding.
            InputStream in = null;
            try {
                try {
                    // The mangled suffix ends with the Vector and the InternalMethodOptions types,
                    // in that order.
                    OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                    out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                    // parameters is written between the query options and the method options,
                    // matching the parameter list.
                    out.write_value(parameters, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream) _invoke(out);
                    // Reads the List result from the reply.
                    java.util.List _result = (java.util.List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return _result;
                } catch(ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    // Tests the three declared ids; any other id becomes UnexpectedException
                    // below.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw(com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw(com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw(com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    throw new UnexpectedException(id);
                } catch(RemarshalException e) {
                    // Recursive retry with the same four arguments after a remarshal request.
                    return executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
                }
            } catch(SystemException e) {
                // Maps CORBA system exceptions from any step of the remote attempt.
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            // Obtains the collocated servant under the four-parameter mangled name.
            ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null) {
                // Recursive retry when no servant is available.
                return executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
            }
            try {
                // Copies the handle, the options, the Vector and the method options in one call.
                Object copy[] = Util.copyObjects(new Object[] { queryHandle, queryOptions, parameters, methodOptions }, _orb());
                InternalQueryHandle handleCopy = (InternalQueryHandle) copy[0];
                InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copy[1];
                // The Vector copy is what the servant sees, so changes the servant makes to it do
                // not reach the caller's Vector.
                java.util.Vector vectorCopy = (java.util.Vector) copy[2];
                InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copy[3];
                java.util.List __result = ((IRepositoryBusiness) _so.servant)
                        .executeQuery2(handleCopy, queryOptionsCopy, vectorCopy, methodOptionsCopy);
                // Copies the returned List for the caller.
                return (java.util.List) Util.copyObject(__result, _orb());
            } catch(Throwable t) {
                // The exception is replaced by its copy before the type tests.
                t = (Throwable) Util.copyObject(t, _orb());
                if(t instanceof com.melreza.xmeta.exception.ServiceException)
                    throw(com.melreza.xmeta.exception.ServiceException)t;


                if(t instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw(com.melreza.xmeta.exception.data.DataAccessException)t;


                if(t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw(com.melreza.xmeta.exception.usage.InvalidUsageException)t;


                // Wraps undeclared throwables the way a remote call would report them.
                throw Util.wrapException(t);
            } finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Name-based query with query options, compile options, a parameter map and method options.
     * The whole body runs under a catch-all that rethrows through rethrow$, so declared exceptions
     * pass unchanged, and retries after a remarshal request or a missing servant are made by
     * calling the method again.
     */
    public List executeQuery2(java.lang.String ePackageName,
            java.lang.String queryName,
            com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
            com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions,
            java.util.Map parameters,
            com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {
        // Any throwable, checked or not, leaves the method through the catch-all at the end of
        // this try and rethrow$.
        try {
            // Remote path for a non-collocated stub; the else branch calls the servant directly.
            if (!Util.isLocal(this)) {
                try {
                    // Declared inside the SystemException try but outside the inner try, so the
                    // finally of the inner try can release it.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The mangled name shows six parameters: two CORBA_WStringValue entries
                        // for the two Strings, then the two option types, the Map and the method
                        // options.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                true);
                        // Values are written in parameter order, first the package name and the
                        // query name.
                        out.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(queryName, (class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))));
                        out
                                .write_value(
                                        queryOptions,
                                        (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                                : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                        out
                                .write_value(
                                        compileOptions,
                                        (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
                                                : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
                        // Map does not extend Serializable, so the cast is needed for write_value;
                        // a map class that does not implement Serializable fails here with
                        // ClassCastException, which the outer catch-all rethrows unchanged.
                        out.write_value((Serializable) parameters,
                                (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                        out
                                .write_value(
                                        methodOptions,
                                        (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Reads the List result before the finally releases in.
                        java.util.List $result = (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List
                                : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // The repository id at the start of the exception reply selects the
                        // exception type.
                        String _id = in.read_string();
                        // Tests the three declared ids in an else-if chain; the last branch throws
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException) in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Recursive retry after a remarshal request, with the original arguments.
                        return executeQuery2(ePackageName, queryName, queryOptions, compileOptions,
                                parameters, methodOptions);
                    } finally {
                        // Releases the stream of this attempt after the return, the throw or the
                        // recursive retry.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions from any part of the remote attempt to
                    // RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Looks up the collocated servant under the same mangled name.
                ServantObject so = _servant_preinvoke(
                        "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if (so == null) {
                    // No usable servant: a recursive call, which tests Util.isLocal again.
                    return executeQuery2(ePackageName, queryName, queryOptions, compileOptions,
                            parameters, methodOptions);
                }
                try {
                    // All six arguments are copied in one call so that sharing among them is kept.
                    Object[] args = Util.copyObjects(new Object[] { ePackageName, queryName,
                            queryOptions, compileOptions, parameters, methodOptions }, _orb());

                    // tmpqueryName holds the copy of ePackageName and tmpvariableName the copy of
                    // queryName; they are passed to the servant in those positions, so the
                    // argument order matches the parameters.
                    java.lang.String tmpqueryName = (java.lang.String) args[0];
                    java.lang.String tmpvariableName = (java.lang.String) args[1];
                    com.melreza.xmeta.crud.InternalQueryOptions tmpqueryOptions = (com.melreza.xmeta.crud.InternalQueryOptions) args[2];
                    com.melreza.xmeta.crud.InternalQueryCompileOptions tmpqueryCompileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) args[3];
                    java.util.Map tmpqueryParams = (java.util.Map) args[4];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions tmpoptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[5];
                    // Runs the servant's executeQuery2 on the copies.
                    java.util.List $result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                            .executeQuery2(tmpqueryName, tmpvariableName, tmpqueryOptions,
                                    tmpqueryCompileOptions, tmpqueryParams, tmpoptions);

                    // Copies the returned List before it reaches the caller.
                    return (java.util.List) Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // Copies the exception; the declared types are tested on the copy.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw ((com.melreza.xmeta.exception.ServiceException) exCopy);
                    } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw ((com.melreza.xmeta.exception.data.DataAccessException) exCopy);
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw ((com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy);
                    }
                    // Undeclared throwables are wrapped by Util.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant on every exit after a successful preinvoke.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks the repository to flush its cache; it takes no arguments and returns nothing. Retries
     * recurse: after a remarshal the method calls itself and then leaves the try normally, so it
     * returns once the nested call has completed. Everything is wrapped in a catch-all that
     * rethrows through rethrow$.
     */
    public void flushCache() throws com.melreza.xmeta.exception.ServiceException,
            java.rmi.RemoteException {
        // The catch-all at the end passes every throwable on unchanged through rethrow$.
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Stays null unless an exception reply is read, because the result of _invoke
                    // is not kept for a void call.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // _request and _invoke are chained because there is nothing to write; a
                        // normal reply needs no reading.
                        _invoke(_request("flushCache", true));
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // Only ServiceException is declared, so only its id is tested.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Recursive retry; when it returns without throwing, the finally runs and
                        // this call returns as well.
                        flushCache();
                    } finally {
                        // Releases the exception stream if one was read; on success in is still
                        // null.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions, including those raised while reading the
                    // exception reply.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Looks up the servant as IRepositoryBusiness for the local call.
                ServantObject so = _servant_preinvoke(
                        "flushCache",
                        (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                // With no usable servant the method calls itself. The else branch is skipped in
                // that case, so preinvoke and postinvoke are paired only when a servant was
                // obtained.
                if (so == null) {
                    flushCache();
                } else {
                    // The servant's flushCache runs without any arguments to copy.
                    try {

                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                                .flushCache();

                    } catch (Throwable ex) {
                        // The exception is copied before its type is tested.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw ((com.melreza.xmeta.exception.ServiceException) exCopy);
                        }
                        // Any exception other than ServiceException is wrapped as a remote call
                        // would report it.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Ends the local invocation whatever the servant did.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * flushCache with InternalMethodOptions, which adds InvalidUsageException to the declared
     * exceptions. It keeps the same recursive retries and the same catch-all through rethrow$.
     */
    public void flushCache2(
            com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Null unless an exception reply is read; the void success path keeps no
                    // stream.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Two-way request; the options are the only value written.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "flushCache2", true);
                        out
                                .write_value(
                                        methodOptions,
                                        (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        // Sends the request; a normal reply carries nothing to read.
                        _invoke(out);
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        // Tests the ServiceEx and InvalidUsageEx ids; others become
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Recursive retry after a remarshal request; this call returns once the
                        // nested one has completed.
                        flushCache2(methodOptions);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions to RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Obtains the collocated servant as IRepositoryBusiness.
                ServantObject so = _servant_preinvoke(
                        "flushCache2",
                        (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if (so == null) {
                    // No usable servant: a recursive call that tests Util.isLocal again.
                    flushCache2(methodOptions);
                } else {
                    try {
                        // A single argument is copied with copyObject; there is no sharing between
                        // arguments to preserve.
                        com.melreza.xmeta.shared.repository.InternalMethodOptions tmpmethodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) Util
                                .copyObject(methodOptions, _orb());
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                                .flushCache2(tmpmethodOptions);

                    } catch (Throwable ex) {
                        // Copies the servant's exception before testing it.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw ((com.melreza.xmeta.exception.ServiceException) exCopy);
                        } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw ((com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy);
                        }
                        // Undeclared throwables go through wrapException.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Pairs the preinvoke for this branch.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns lock information for a package prefix as a Collection. There is no loop and no
     * catch-all here: a remarshal request or a missing servant is retried by a recursive call, and
     * exceptions leave the method as thrown.
     */
    public java.util.Collection getAllLockInfo(String packagePrefix) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // Remote branch for a non-collocated stub.
        if (!Util.isLocal(this)) {
            // Released in the finally, whether it holds the normal reply or the exception reply.
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockInfo", true);
                // Arguments must be written in the order of the method's parameters, because the
                // skeleton reads them back in that order. A null packagePrefix is legal here, since
                // write_value encodes null values.
                out.write_value(packagePrefix, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream) this._invoke(out);
                // Reads the Collection result from the reply before the finally runs.
                return (java.util.Collection) in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                // Three declared ids are tested: ServiceEx, DataAccessEx and InvalidUsageEx.
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                }
                // Any other id is reported as UnexpectedException.
                throw new UnexpectedException(id);
            } catch(SystemException ex) {
                // Maps system exceptions from _request, from writing the value or from _invoke.
                throw Util.mapSystemException(ex);
            } catch(RemarshalException ex) {
                // Recursive retry after a remarshal request.
                return getAllLockInfo(packagePrefix);
            } finally {
                // Releases the stream after the return, the throw or the recursive retry.
                this._releaseReply(in);
            }
        } else {
            // Obtains the collocated servant as IRepositoryBusiness.
            ServantObject so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // Recursive retry when no servant is available.
                return getAllLockInfo(packagePrefix);
            }
            try {
                // packagePrefix is passed uncopied, since a String is immutable; only the returned
                // Collection is copied back.
                return (java.util.Collection) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getAllLockInfo(packagePrefix), this._orb());
            } catch(Throwable ex) {
                // The exception is copied before the declared types are checked.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                }
                // Undeclared throwables are wrapped by Util.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant on every exit from the local call.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * getAllLockInfo with InternalMethodOptions added after the prefix. It uses the same recursive
     * retry and the same three declared exceptions.
     */
    public java.util.Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // Two-way request named getAllLockInfo2; the prefix and then the options follow.
                OutputStream out = (OutputStream) this._request("getAllLockInfo2", true);
                out.write_value(packagePrefix, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // methodOptions is written after packagePrefix, matching the parameter order that the servant side
                // reads.
                out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                in = (InputStream) this._invoke(out);
                // Reads the Collection result.
                return (java.util.Collection) in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                // Tests the declared ids in turn; an unmatched id falls through to
                // UnexpectedException.
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                }
                throw new UnexpectedException(id);
            } catch(SystemException ex) {
                // System exceptions become RemoteException.
                throw Util.mapSystemException(ex);
            } catch(RemarshalException ex) {
                // Recursive retry after a remarshal request.
                return getAllLockInfo2(packagePrefix, methodOptions);
            } finally {
                // Releases this attempt's stream.
                this._releaseReply(in);
            }
        } else {
            // Obtains the collocated servant as IRepositoryBusiness.
            ServantObject so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // No usable servant: a recursive call that decides the path again.
                return getAllLockInfo2(packagePrefix, methodOptions);
            }
            try {
                // Both arguments are copied together so that any sharing between them is kept.
                Object[] args = Util.copyObjects(new Object[] {
                    packagePrefix, methodOptions
                }, this._orb());
                // The parameters are replaced by their copies, so the servant call below uses the
                // same names but never the caller's objects.
                packagePrefix = (String) args[0];
                methodOptions = (InternalMethodOptions) args[1];
                // Runs the servant on the copies and copies the returned Collection.
                return (java.util.Collection) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getAllLockInfo2(packagePrefix, methodOptions), this._orb());
            } catch(Throwable ex) {
                // Copies the servant's exception before the type tests.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                }
                // Wraps undeclared throwables.
                throw Util.wrapException(exCopy);
            } finally {
                // Ends the local invocation.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the objects locked under a package prefix as a Vector. It has the same shape as
     * getAllLockInfo: no loop, recursive retries, and three declared exceptions.
     */
    public Vector getAllLockedObjects(String packagePrefix) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // Two-way request; the prefix is its only argument.
                OutputStream out = (OutputStream) this._request("getAllLockedObjects", true);
                out.write_value(packagePrefix, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream) this._invoke(out);
                // Reads the Vector result.
                return (Vector) in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                // Checks ServiceEx, DataAccessEx and InvalidUsageEx in order.
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                }
                // An undeclared id becomes UnexpectedException.
                throw new UnexpectedException(id);
            } catch(SystemException ex) {
                // Maps CORBA system exceptions to RemoteException.
                throw Util.mapSystemException(ex);
            } catch(RemarshalException ex) {
                // Recursive retry after a remarshal request.
                return getAllLockedObjects(packagePrefix);
            } finally {
                // Releases the reply or exception stream.
                this._releaseReply(in);
            }
        } else {
            // Obtains the collocated servant as IRepositoryBusiness.
            ServantObject so = _servant_preinvoke("getAllLockedObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // Recursive retry without a servant.
                return getAllLockedObjects(packagePrefix);
            }
            try {
                // The immutable prefix is passed as it is; the returned Vector is copied before
                // the caller gets it.
                return (Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getAllLockedObjects(packagePrefix), this._orb());
            } catch(Throwable ex) {
                // Copies the exception for the type tests and the rethrow.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                }
                // Wraps undeclared throwables.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant on every exit.
                this._servant_postinvoke(so);
            }
        }
    }
    /**
     * getAllLockedObjects with InternalMethodOptions. The body is wrapped in a catch-all through
     * rethrow$, and retries are recursive.
     */
    public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        // The catch-all at the end rethrows every throwable unchanged.
        try {
            // One operation name for both the request and the local lookup, so the two cannot
            // drift apart.
            final String __method = "getAllLockedObjects2";
            if (!Util.isLocal(this)) {
                try {
                    // Declared for the inner try's finally; it holds whichever reply stream was
                    // obtained.
                    InputStream in = null;
                    try {
                        // Two-way request; the prefix and then the options are written.
                        OutputStream out = (OutputStream)_request(__method, true);
                        out.write_value(packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        // Reads the Vector result.
                        return ((Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // Holds the repository id of the exception, not a Java class name, despite
                        // the variable name.
                        String className = in.read_string();
                        // Three declared ids are tested in an else-if chain.
                        if (className.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (className.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (className.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        // Anything unmatched becomes UnexpectedException.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException ex) {
                        // Recursive retry after a remarshal request.
                        return getAllLockedObjects2(packagePrefix,methodOptions);
                    } finally {
                        // Releases the stream after the return, the throw or the recursive call.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions from the remote attempt.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Obtains the collocated servant under the shared operation name.
                ServantObject so = _servant_preinvoke(__method, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    // No usable servant: a recursive call.
                    return getAllLockedObjects2(packagePrefix,methodOptions);
                }
                try {
                    // Copies both arguments together.
                    Object[] tmp0 = Util.copyObjects(new Object[] { packagePrefix, methodOptions }, _orb());
                    String copy0 = (String)tmp0[0];
                    InternalMethodOptions copy1 = (InternalMethodOptions)tmp0[1];
                    // Runs the servant's method on the copies.
                    Vector result = ((IRepositoryBusiness)so.servant).getAllLockedObjects2(copy0, copy1);
                    // Copies the result Vector for the caller.
                    return ((Vector)Util.copyObject(result, _orb()));
                } catch (Throwable ex) {
                    // Copies the servant's exception before testing it.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    // Wraps undeclared throwables.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Ends the local invocation.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up class information for a collection of rids and returns it as a Map. Only
     * ServiceException is declared, so any other exception id becomes UnexpectedException, and on
     * the local path any other throwable goes through wrapException.
     */
    public java.util.Map getClassInfoByRid(java.util.Collection rids) throws ServiceException, java.rmi.RemoteException {
        // Catch-all for the whole method; rethrow$ throws checked exceptions unchanged.
        try {
            // The operation name used for both the remote request and the local lookup.
            final String __method = "getClassInfoByRid";
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Two-way request; the collection of rids is its only argument.
                        OutputStream out = (OutputStream)_request(__method, true);
                        // Collection does not extend Serializable, so the cast is needed for
                        // write_value. A collection class that is not Serializable fails here with
                        // ClassCastException, which is neither a SystemException nor an
                        // ApplicationException and so reaches the outer catch-all, which rethrows
                        // it unchanged.
                        out.write_value((Serializable)rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        in = (InputStream)_invoke(out);
                        // Reads the Map result as a value.
                        return ((java.util.Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String className = in.read_string();
                        // The only declared id is ServiceEx.
                        if (className.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException ex) {
                        // Recursive retry after a remarshal request.
                        return getClassInfoByRid(rids);
                    } finally {
                        // Releases this attempt's stream.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions to RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Obtains the collocated servant as IRepositoryBusiness.
                ServantObject so = _servant_preinvoke(__method, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    // No usable servant: the method calls itself.
                    return getClassInfoByRid(rids);
                }
                try {
                    // A single argument is copied with copyObject, so the servant cannot change
                    // the caller's collection.
                    java.util.Collection copy0 = (java.util.Collection)Util.copyObject(rids, _orb());
                    java.util.Map result = ((IRepositoryBusiness)so.servant).getClassInfoByRid(copy0);
                    // The returned Map is copied before it reaches the caller.
                    return ((java.util.Map)Util.copyObject(result, _orb()));
                } catch (Throwable ex) {
                    // Copies the exception before testing it.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    // Everything but ServiceException is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant on every exit.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows through rethrow$ without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * getClassInfoByRid with InternalMethodOptions, which adds InvalidUsageException to the
     * declared exceptions.
     */
    public java.util.Map getClassInfoByRid2(java.util.Collection rids, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, java.rmi.RemoteException {
        try {
            // Shared operation name for the request and the local lookup.
            final String __method = "getClassInfoByRid2";
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Two-way request; the rids are written first and the options after them.
                        OutputStream out = (OutputStream)_request(__method, true);
                        // The Serializable cast is needed for the Collection parameter; the
                        // options type is written without it.
                        out.write_value((Serializable)rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        // Reads the Map result.
                        return ((java.util.Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String className = in.read_string();
                        // Tests ServiceEx and then InvalidUsageEx.
                        if (className.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (className.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        // Undeclared ids become UnexpectedException.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException ex) {
                        // Recursive retry after a remarshal request.
                        return getClassInfoByRid2(rids,methodOptions);
                    } finally {
                        // Releases the stream of this attempt.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Obtains the collocated servant as IRepositoryBusiness.
                ServantObject so = _servant_preinvoke(__method, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    // No usable servant: the method calls itself.
                    return getClassInfoByRid2(rids,methodOptions);
                }
                try {
                    // Copies the rids and the options together, keeping any references they share.
                    Object[] tmp0 = Util.copyObjects(new Object[] { rids, methodOptions }, _orb());
                    java.util.Collection copy0 = (java.util.Collection)tmp0[0];
                    InternalMethodOptions copy1 = (InternalMethodOptions)tmp0[1];
                    // Runs the servant on the copies.
                    java.util.Map result = ((IRepositoryBusiness)so.servant).getClassInfoByRid2(copy0, copy1);
                    // Copies the Map result for the caller.
                    return ((java.util.Map)Util.copyObject(result, _orb()));
                } catch (Throwable ex) {
                    // Copies the exception before the instanceof tests.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    // Wraps undeclared throwables.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Ends the local invocation.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Passes the throwable on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Returns the bean's EJB home. The Java getter maps to an IDL attribute, so the operation is
	 * named _get_EJBHome, and the local path obtains the servant as javax.ejb.EJBObject, where
	 * getEJBHome is declared. Retries are recursive.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			// Typed as the base CORBA input stream because read_Object, not read_value, reads the
			// result.
			org.omg.CORBA.portable.InputStream in = null;
			try {
				// Two-way request without arguments, under the attribute's accessor name.
				org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome",true);
				in = this._invoke(out);
				// The home is a remote object, so it is read as an object reference with
				// read_Object; the class argument tells the ORB which stub type to create for it.
				return (javax.ejb.EJBHome)in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));

			} catch(ApplicationException ex) {
				// No application exceptions are declared, so every exception reply ends as
				// UnexpectedException. The nested try maps a SystemException raised while reading
				// the id, which the SystemException clause of the enclosing try would not catch,
				// because that clause does not cover exceptions thrown from a sibling catch block.
				try {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch(SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}

			} catch(RemarshalException remarEx) {
				// Recursive retry after a remarshal request.
				return getEJBHome();

			} catch(SystemException ex) {
				// Maps CORBA system exceptions from the request or the invocation.
				throw Util.mapSystemException(ex);

			} finally {
				// Releases the reply or exception stream.
				this._releaseReply(in);

			}
		} else {
			// Obtains the servant as javax.ejb.EJBObject, the type that declares getEJBHome.
			ServantObject servObj = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// No usable servant: the method calls itself.
			if (servObj == null) return getEJBHome();

			try {
				javax.ejb.EJBObject servObjCasted = (javax.ejb.EJBObject) servObj.servant;
				// The home reference is copied through the ORB before it is returned, like any
				// other result.
				return (javax.ejb.EJBHome) Util.copyObject(servObjCasted.getEJBHome(), _orb());

			} catch(Throwable ex) {
				// Copies the exception; with nothing declared it is always wrapped.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);

			} finally {
				// Ends the local invocation.
				_servant_postinvoke(servObj);

			}
		}
	}

	/**
	 * Returns the bean's handle through the attribute accessor _get_handle. getHandle maps to the
	 * attribute handle, with a lower-case first letter, while getEJBHome keeps EJBHome because a
	 * name that begins with two capitals is not decapitalized.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Two-way request without arguments.
				org.omg.CORBA.portable.OutputStream out = this._request("_get_handle",true);
				in = (InputStream)this._invoke(out);
				// javax.ejb.Handle is mapped as an abstract interface, so the reply may carry
				// either a value or an object reference; read_abstract_interface reads whichever
				// the server sent.
				return (javax.ejb.Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));

			} catch(ApplicationException ex) {
				// A nested try maps a SystemException raised while reading the exception id, which
				// the outer clauses would not catch from inside this catch block.
				try {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					// No exceptions are declared, so any id is unexpected.
					throw new UnexpectedException(id);
				} catch(SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}

			} catch(RemarshalException remarEx) {
				// Recursive retry after a remarshal request.
				return getHandle();

			} catch(SystemException ex) {
				// Maps CORBA system exceptions to RemoteException.
				throw Util.mapSystemException(ex);

			} finally {
				// Releases the reply or exception stream.
				this._releaseReply(in);

			}
		} else {
			// Obtains the servant as javax.ejb.EJBObject.
			ServantObject servObj = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// No usable servant: the method calls itself.
			if (servObj == null) return getHandle();

			try {
				javax.ejb.EJBObject servObjCasted = (javax.ejb.EJBObject) servObj.servant;
				// Copies the handle before returning it.
				return (javax.ejb.Handle) Util.copyObject(servObjCasted.getHandle(), _orb());

			} catch(Throwable ex) {
				// The copied exception is always wrapped, since nothing is declared.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);

			} finally {
				// Releases the servant on every exit.
				_servant_postinvoke(servObj);

			}
		}
	}

	/**
	 * Returns the LockInfo for the object described by a memento. It declares ServiceException and
	 * DataAccessException and retries recursively.
	 */
	public LockInfo getLockInfo(EObjectMemento memento) throws ServiceException, java.rmi.RemoteException, DataAccessException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Two-way request; the memento is its only argument.
				OutputStream out = (OutputStream)this._request("getLockInfo",true);
				out.write_value(memento,class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
				in = (InputStream)this._invoke(out);
				// Reads the LockInfo result as a value.
				return (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));

			} catch(ApplicationException ex) {
				// A nested try maps a SystemException raised while unmarshalling the exception
				// reply, which the enclosing try's clauses cannot catch from here.
				try {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					// ServiceEx and DataAccessEx are the ids tested; any other ends in
					// UnexpectedException.
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));

					} else
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));

					} else {
						throw new UnexpectedException(id);
					}
				} catch(SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}

			} catch(RemarshalException remarEx) {
				// Recursive retry after a remarshal request.
				return getLockInfo(memento);

			} catch(SystemException ex) {
				// Maps CORBA system exceptions from the request or the invocation.
				throw Util.mapSystemException(ex);

			} finally {
				// Releases the reply or exception stream.
				this._releaseReply(in);

			}
		} else {
			// Obtains the collocated servant as IRepositoryBusiness.
			ServantObject servObj = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// No usable servant: the method calls itself.
			if (servObj == null) return getLockInfo(memento);

			try {
				// Copies the memento so the servant cannot change the caller's object.
				com.melreza.xmeta.emf.util.EObjectMemento elementMemento_1 = (com.melreza.xmeta.emf.util.EObjectMemento) Util.copyObject(memento, _orb());
				IRepositoryBusiness servObjCasted = (IRepositoryBusiness) servObj.servant;
				// Copies the returned LockInfo for the caller.
				return (LockInfo) Util.copyObject(servObjCasted.getLockInfo(elementMemento_1), _orb());

			} catch(Throwable ex) {
				// Copies the exception; the declared types are rethrown as themselves and anything
				// else is wrapped.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
				if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
				throw Util.wrapException(exCopy);

			} finally {
				// Ends the local invocation.
				_servant_postinvoke(servObj);

			}
		}
	}
    /**
     * getLockInfo with InternalMethodOptions, which adds InvalidUsageException to the declared
     * exceptions. Retries are recursive.
     */
    public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException{
        if(!Util.isLocal(this)){
            try {
                // Declared for the inner finally, which releases it.
                InputStream in = null;
                try {
                    // Two-way request; the memento and then the options are written.
                    OutputStream out = (OutputStream)_request("getLockInfo2",true);
                    out.write_value(memento,class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream) _invoke(out);
                    // Reads the LockInfo result.
                    return (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                }catch(ApplicationException e){
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    // Tests ServiceEx, DataAccessEx and InvalidUsageEx in turn.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }else{
                        // Unmatched ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                }catch(RemarshalException e){
                    // Recursive retry after a remarshal request.
                    return getLockInfo2(memento,methodOptions);
                }finally{
                    // Releases this attempt's stream.
                    _releaseReply(in);
                }
            }catch(SystemException e){
                // Maps CORBA system exceptions, including those from reading an exception reply.
                throw Util.mapSystemException(e);
            }
        }else{
            // Obtains the collocated servant.
            ServantObject src = _servant_preinvoke("getLockInfo2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No usable servant: the method calls itself.
            if(src == null) return getLockInfo2(memento,methodOptions);
            try{
                // Copies the memento and the options together.
                Object[] copies = Util.copyObjects(new Object[]{memento,methodOptions},_orb());
                EObjectMemento copy1 = (EObjectMemento)copies[0];
                InternalMethodOptions copy2 = (InternalMethodOptions)copies[1];
                // Runs the servant on the copies and copies the LockInfo back.
                LockInfo __result = (LockInfo)Util.copyObject(((IRepositoryBusiness)src.servant).getLockInfo2(copy1,copy2), _orb());
                return __result;
            }catch(Throwable t){
                // Copies the exception before the type tests.
                Throwable copy_ex = (Throwable)Util.copyObject(t,_orb());
                if(copy_ex instanceof ServiceException){
                    throw (ServiceException)copy_ex;
                }else if(copy_ex instanceof DataAccessException){
                    throw (DataAccessException)copy_ex;
                }else if(copy_ex instanceof InvalidUsageException){
                    throw (InvalidUsageException)copy_ex;
                }else{
                    // Wraps undeclared throwables.
                    throw Util.wrapException(copy_ex);
                }
            }finally{
                // Releases the servant on every exit.
                _servant_postinvoke(src);
            }
        }
    }
    /**
     * Returns the ModelArtifact stored under a package name and an artifact name. It declares
     * ServiceException, InvalidUsageException and DataAccessException and retries recursively.
     */
    public ModelArtifact getModelArtifact(String ePackageName, String artifactName) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException{
        if(!Util.isLocal(this)){
            try {
                // Released by the inner finally.
                InputStream in = null;
                try {
                    // Two-way request; the package name and then the artifact name are written.
                    OutputStream out = (OutputStream)_request("getModelArtifact",true);
                    out.write_value(ePackageName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(artifactName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    // Reads the ModelArtifact result as a value.
                    return (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                }catch(ApplicationException e){
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    // Tests ServiceEx, then InvalidUsageEx, then DataAccessEx.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }else{
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                }catch(RemarshalException e){
                    // Recursive retry after a remarshal request.
                    return getModelArtifact(ePackageName,artifactName);
                }finally{
                    // Releases the reply or exception stream.
                    _releaseReply(in);
                }
            }catch(SystemException e){
                // Maps CORBA system exceptions to RemoteException.
                throw Util.mapSystemException(e);
            }
        }else{
            // Obtains the collocated servant as IRepositoryBusiness.
            ServantObject src = _servant_preinvoke("getModelArtifact",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No usable servant: the method calls itself.
            if(src == null) return getModelArtifact(ePackageName,artifactName);
            try{
                // The two String arguments go to the servant uncopied, which is harmless because
                // strings are immutable; the returned artifact is copied.
                ModelArtifact __result = (ModelArtifact)Util.copyObject(((IRepositoryBusiness)src.servant).getModelArtifact(ePackageName,artifactName), _orb());
                return __result;
            }catch(Throwable t){
                // Copies the exception for the type tests.
                Throwable copy_ex = (Throwable)Util.copyObject(t,_orb());
                if(copy_ex instanceof ServiceException){
                    throw (ServiceException)copy_ex;
                }else if(copy_ex instanceof InvalidUsageException){
                    throw (InvalidUsageException)copy_ex;
                }else if(copy_ex instanceof DataAccessException){
                    throw (DataAccessException)copy_ex;
                }else{
                    // Wraps undeclared throwables.
                    throw Util.wrapException(copy_ex);
                }
            }finally{
                // Ends the local invocation.
                _servant_postinvoke(src);
            }
        }
    }

  // --- Interface methods ---

  public ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try { // checked exceptions are passed on unchanged
    while(true) { // used for implementing retries on location forward
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          // Two-way request named getModelArtifact2; the three values follow in parameter order.
          OutputStream out = (OutputStream)_request("getModelArtifact2", true);

          // --- marshal parameters ---
          // ePackageName
          out.write_value((java.io.Serializable)ePackageName, 
           (class$java$lang$String != null) 
              ? class$java$lang$String : 
              (class$java$lang$String = class$("java.lang.String")));
          // artifactName
          out.write_value((java.io.Serializable)artifactName, 
           (class$java$lang$String != null) 
              ? class$java$lang$String : 
              (class$java$lang$String = class$("java.lang.String")));
          // methodOptions
          out.write_value((java.io.Serializable)methodOptions, 
           (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) 
              ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
              (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

          // --- invoke ---
          in = (InputStream)_invoke(out);

          // --- unmarshal result ---
          return 
                 (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));  
        } catch(ApplicationException ex) {
            // The nested try maps a SystemException raised while unmarshalling the exception
            // reply; the SystemException clause of the enclosing try does not cover code inside
            // this catch block.
            try {
              in = (InputStream)ex.getInputStream();
              String _id = in.read_string();

              // --- unmarshal user exception ---
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                // A ServiceException from the server is rebuilt from the value that follows its
                // id.
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              // Ids that are not declared are reported as UnexpectedException.
              throw new UnexpectedException(_id);
            } catch(SystemException ignoredEx) {
              throw Util.mapSystemException(ignoredEx);}
          } catch(RemarshalException ex) { continue;
        } catch(SystemException ex) {
            // Maps system exceptions from the request, the invocation or reading the result.
            throw Util.mapSystemException(ex);
          } finally { 
            // Releases this attempt's stream, also before the loop retries.
            _releaseReply(in);
          } } else {
        // Obtains the collocated servant as IRepositoryBusiness.
        ServantObject so = _servant_preinvoke("getModelArtifact2", 
       (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) 
              ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
              (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

        // No usable servant: the loop runs again and tests Util.isLocal first.
        if (so == null) continue;

        try {
          // --- copying objects ---
          Object[] _arguments = new Object[3];
          _arguments[0] = ePackageName;
          _arguments[1] = artifactName;
          _arguments[2] = methodOptions;
          // Copying the array as a whole keeps any sharing among the three arguments, then the
          // parameters are replaced by their copies.
          _arguments = Util.copyObjects(_arguments, _orb());
          ePackageName = (String)_arguments[0];
          artifactName = (String)_arguments[1];
          methodOptions = (InternalMethodOptions)_arguments[2];

          // Runs the servant on the copied arguments.
          ModelArtifact ret = ((IRepositoryBusiness)so.servant).getModelArtifact2(ePackageName,artifactName,methodOptions);
          // Copies the returned artifact before it reaches the caller.
          ret = (ModelArtifact)Util.copyObject(ret, _orb());
          return ret;
        } catch (Throwable ex) {
            // The exception is replaced by its copy before the tests.
            ex = (Throwable)(Util.copyObject(ex, _orb()));
            if(ex instanceof ServiceException)
              throw (ServiceException)ex;
            if(ex instanceof InvalidUsageException)
              throw (InvalidUsageException)ex;
            if(ex instanceof DataAccessException)
              throw (DataAccessException)ex;
            // Wraps undeclared throwables.
            throw Util.wrapException(ex);
          } finally {
            // Releases the servant on every exit.
            _servant_postinvoke(so);
          }
      }
    }
    } catch (Throwable undeclared$) {
      // Rethrows through rethrow$, leaving checked exceptions unwrapped.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the bean's primary key through the attribute accessor _get_primaryKey. The result is
   * typed Object, which RMI-IIOP maps to an IDL any, so the remote path reads it with Util.readAny
   * instead of read_value.
   */
  public Object getPrimaryKey() throws RemoteException
  {
    try { // checked exceptions are passed on unchanged
    while(true) { // used for implementing retries on location forward
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // Two-way request without arguments.
          org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);

          // --- invoke ---
          in = _invoke(out);

          // --- unmarshal result ---
          return Util.readAny(in);
        } catch(ApplicationException ex) {
            // A nested try maps a SystemException raised while reading the exception id.
            try {
              in = ex.getInputStream();
              String _id = in.read_string();
              // Nothing is declared, so any exception id is unexpected.
              throw new UnexpectedException(_id);
            } catch(SystemException ignoredEx) {
              throw Util.mapSystemException(ignoredEx);}
          } catch(RemarshalException ex) { continue;
        } catch(SystemException ex) {
            // Maps CORBA system exceptions from the request or the invocation.
            throw Util.mapSystemException(ex);
          } finally { 
            // Releases the reply or exception stream before a return or a retry.
            _releaseReply(in);
          } } else {
        // Obtains the servant as javax.ejb.EJBObject, where getPrimaryKey is declared.
        ServantObject so = _servant_preinvoke("_get_primaryKey", 
       (class$javax$ejb$EJBObject != null) 
              ? class$javax$ejb$EJBObject : 
              (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

        // No usable servant: the loop tries again.
        if (so == null) continue;

        try {
          // Calls the servant directly; there are no arguments to copy.
          Object ret = ((EJBObject)so.servant).getPrimaryKey();
          // Copies the key so the caller does not share it with the servant.
          ret = Util.copyObject(ret, _orb());
          return ret;
        } catch (Throwable ex) {
            ex = (Throwable)(Util.copyObject(ex, _orb()));
            // The copied exception is always wrapped, because nothing is declared.
            throw Util.wrapException(ex);
          } finally {
            // Ends the local invocation.
            _servant_postinvoke(so);
          }
      }
    }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the input parameters of the query behind a handle as a Vector. It declares
   * ServiceException and InvalidUsageException and retries in a loop.
   */
  public Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws ServiceException, RemoteException, InvalidUsageException
  {
    try { // checked exceptions are passed on unchanged
    while(true) { // used for implementing retries on location forward
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          // Two-way request; the handle is its only argument.
          OutputStream out = (OutputStream)_request("getQueryInputParameters", true);

          // --- marshal parameters ---
          // queryHandle
          out.write_value((java.io.Serializable)queryHandle, 
           (class$com$melreza$xmeta$crud$InternalQueryHandle != null) 
              ? class$com$melreza$xmeta$crud$InternalQueryHandle : 
              (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));

          // --- invoke ---
          in = (InputStream)_invoke(out);

          // --- unmarshal result ---
          return 
                 (Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));  
        } catch(ApplicationException ex) {
            // The nested try maps a SystemException raised while reading the exception reply,
            // which the enclosing try's clauses cannot catch from here.
            try {
              in = (InputStream)ex.getInputStream();
              String _id = in.read_string();

              // --- unmarshal user exception ---
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                // Rebuilds a ServiceException from the value that follows its id.
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // Any other id becomes UnexpectedException.
              throw new UnexpectedException(_id);
            } catch(SystemException ignoredEx) {
              throw Util.mapSystemException(ignoredEx);}
          } catch(RemarshalException ex) { continue;
        } catch(SystemException ex) {
            // Maps system exceptions from the remote attempt.
            throw Util.mapSystemException(ex);
          } finally { 
            // Releases the stream before a return, a throw or the next pass.
            _releaseReply(in);
          } } else {
        // Obtains the collocated servant as IRepositoryBusiness.
        ServantObject so = _servant_preinvoke("getQueryInputParameters", 
       (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) 
              ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
              (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

        // No usable servant: another pass of the loop.
        if (so == null) continue;

        try {
          // --- copying objects ---
          queryHandle = (InternalQueryHandle)Util.copyObject(queryHandle, _orb());

          // Runs the servant with the copied handle; the copy replaced the parameter on the line
          // above.
          Vector ret = ((IRepositoryBusiness)so.servant).getQueryInputParameters(queryHandle);
          // Copies the Vector result for the caller.
          ret = (Vector)Util.copyObject(ret, _orb());
          return ret;
        } catch (Throwable ex) {
            // Replaces the exception by its copy before testing it.
            ex = (Throwable)(Util.copyObject(ex, _orb()));
            if(ex instanceof ServiceException)
              throw (ServiceException)ex;
            if(ex instanceof InvalidUsageException)
              throw (InvalidUsageException)ex;
            // Wraps undeclared throwables.
            throw Util.wrapException(ex);
          } finally {
            // Ends the local invocation.
            _servant_postinvoke(so);
          }
      }
    }
    } catch (Throwable undeclared$) {
      // Rethrows through rethrow$ without wrapping.
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * getQueryInputParameters with InternalMethodOptions; it retries in a loop and passes all
	 * exceptions through a catch-all.
	 */
	public java.util.Vector getQueryInputParameters2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.usage.InvalidUsageException {
		// The catch-all at the end rethrows every throwable unchanged.
		try {
		while (true) {
		// Remote branch for a non-collocated stub.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// Two-way request; the handle and then the options are written.
					OutputStream out = (OutputStream) this._request("getQueryInputParameters2",true);
					out.write_value(queryHandle,(null != class$com$melreza$xmeta$crud$InternalQueryHandle)?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					out.write_value(methodOptions,(null != class$com$melreza$xmeta$shared$repository$InternalMethodOptions)?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) this._invoke(out);
					// Reads the Vector result.
					return (java.util.Vector) in.read_value((null != class$java$util$Vector)?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
				} catch(ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// Tests ServiceEx and InvalidUsageEx.
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value((null != class$com$melreza$xmeta$exception$ServiceException)?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((null != class$com$melreza$xmeta$exception$usage$InvalidUsageException)?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else {
						// Unmatched ids become UnexpectedException.
						throw new UnexpectedException(id);
					}
				}catch(RemarshalException e) {
					// Remarshal request: the outer finally releases the stream, and then the loop
					// runs again.
					continue;
				}
			} catch(SystemException e) {
				// Maps CORBA system exceptions to RemoteException.
				throw Util.mapSystemException(e);
			}finally {
				// Releases the reply or exception stream of this attempt.
				this._releaseReply(in);
			}
		} else {
			// Obtains the collocated servant as IRepositoryBusiness.
			ServantObject so = _servant_preinvoke( "getQueryInputParameters2",(null != class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));	
			// No usable servant: the next pass tests Util.isLocal again.
			if(so == null)
				continue;
			try {
				// Arguments are copied together in one call so that shared references between
				// queryHandle and methodOptions survive the copy, the way they would after remote
				// marshalling.
				Object[] args = Util.copyObjects(new Object[]{ queryHandle, methodOptions},_orb() );
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) args[0];
				com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];

				// Runs the servant on the copies and copies the Vector result.
				return (java.util.Vector) Util.copyObject(((IRepositoryBusiness)so.servant).getQueryInputParameters2( queryHandle_copy, methodOptions_copy), _orb());
			} catch(Throwable ex) {
				// Replaces the exception by its copy for the tests.
				ex = (Throwable)Util.copyObject(ex, _orb());
				if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)ex;
				if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
				// Wraps undeclared throwables.
				throw Util.wrapException(ex);
			} finally {
				// Ends the local invocation.
				_servant_postinvoke(so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a query's status as a String. Only ServiceException is declared, so an
	 * InvalidUsageEx or any other id becomes UnexpectedException. It retries in a loop and uses a
	 * catch-all through rethrow$.
	 */
	public String getQueryStatus(com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException {
		try {
		while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// Two-way request; the handle is the only argument.
					OutputStream out = (OutputStream) this._request("getQueryStatus",true);
					out.write_value(queryHandle,(null != class$com$melreza$xmeta$crud$InternalQueryHandle)?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					in = (InputStream) this._invoke(out);
					// Reads the String result as a value.
					return (String) in.read_value((null != class$java$lang$String)?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
				} catch(ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// Tests the only declared id, ServiceEx.
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value((null != class$com$melreza$xmeta$exception$ServiceException)?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else {
						throw new UnexpectedException(id);
					}
				}catch(RemarshalException e) {
					// Remarshal request: the loop sends the request again after the finally.
					continue;
				}
			} catch(SystemException e) {
				// Maps CORBA system exceptions.
				throw Util.mapSystemException(e);
			}finally {
				// Releases this attempt's stream.
				this._releaseReply(in);
			}
		} else {
			// Obtains the collocated servant as IRepositoryBusiness.
			ServantObject so = _servant_preinvoke( "getQueryStatus",(null != class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));	
			// No usable servant: another pass of the loop.
			if(so == null)
				continue;
			try {
				// Copies the handle before passing it to the servant.
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) Util.copyObject(queryHandle, _orb()	);

				// The String returned is passed back uncopied; strings are immutable.
				return ((IRepositoryBusiness)so.servant).getQueryStatus( queryHandle_copy);
			} catch(Throwable ex) {
				// Copies the exception before testing it.
				ex = (Throwable)Util.copyObject(ex, _orb());
				if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)ex;
				// Everything except ServiceException is wrapped.
				throw Util.wrapException(ex);
			} finally {
				// Releases the servant on every exit.
				_servant_postinvoke(so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * getQueryStatus with InternalMethodOptions, which adds InvalidUsageException to the declared
	 * exceptions.
	 */
	public String getQueryStatus2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,com.melreza.xmeta.exception.usage.InvalidUsageException,java.rmi.RemoteException {
		try {
		while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// Two-way request; the handle and then the options are written.
					OutputStream out = (OutputStream) this._request("getQueryStatus2",true);
					out.write_value(queryHandle,(null != class$com$melreza$xmeta$crud$InternalQueryHandle)?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					out.write_value(methodOptions,(null != class$com$melreza$xmeta$shared$repository$InternalMethodOptions)?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) this._invoke(out);
					// Reads the String result.
					return (String) in.read_value((null != class$java$lang$String)?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
				} catch(ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// Tests ServiceEx and InvalidUsageEx.
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value((null != class$com$melreza$xmeta$exception$ServiceException)?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((null != class$com$melreza$xmeta$exception$usage$InvalidUsageException)?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else {
						// Undeclared ids become UnexpectedException.
						throw new UnexpectedException(id);
					}
				}catch(RemarshalException e) {
					// Retries the loop after a remarshal request.
					continue;
				}
			} catch(SystemException e) {
				// Maps CORBA system exceptions.
				throw Util.mapSystemException(e);
			}finally {
				// Releases the stream of this attempt.
				this._releaseReply(in);
			}
		} else {
			// Obtains the collocated servant.
			ServantObject so = _servant_preinvoke( "getQueryStatus2",(null != class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));	
			// No usable servant: the loop runs again.
			if(so == null)
				continue;
			try {
				// Copies the handle and the options together.
				Object[] args = Util.copyObjects(new Object[]{ queryHandle, methodOptions},_orb() );
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) args[0];
				com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];

				// Returns the servant's String directly, which immutability makes harmless.
				return ((IRepositoryBusiness)so.servant).getQueryStatus2( queryHandle_copy, methodOptions_copy);
			} catch(Throwable ex) {
				// Copies the exception before the tests.
				ex = (Throwable)Util.copyObject(ex, _orb());
				if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)ex;
				if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
				// Wraps undeclared throwables.
				throw Util.wrapException(ex);
			} finally {
				// Ends the local invocation.
				_servant_postinvoke(so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Looks up a registered package by namespace URI and returns a String. Unlike most methods it
   * checks the local case first inside the loop: a null servant continues, and the remote code
   * after the if runs only for a non-collocated stub.
   */
  public String getRegisteredEPackage(String ePackageNsUri)
    throws ServiceException, RemoteException
  {
    // The catch-all at the end rethrows through rethrow$ without wrapping.
    try {
      while (true) {
        if (Util.isLocal(this)) {
          // Obtains the collocated servant as IRepositoryBusiness.
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            // No usable servant: another pass, which tests Util.isLocal again.
            continue;
          }
          try {
            // Neither the URI nor the returned String is copied; both are immutable.
            return ((IRepositoryBusiness)sobj.servant).getRegisteredEPackage(ePackageNsUri);
          } catch (Throwable ex) {
            // Copies the exception before its type is tested.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            // Ends the local invocation on every exit.
            _servant_postinvoke(sobj);
          }
        }
        // Reached only when Util.isLocal was false, because the local branch returns, throws or
        // continues.
        InputStream in = null;
        try {
          OutputStream out = (OutputStream)_request("getRegisteredEPackage", true);
          // Parameters are written in the same order the server reads them: the id first, then
          // options in the two-argument variants. A null ePackageNsUri is still written as a value.
          out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          // Reads the String result from the reply.
          return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          // Only ServiceEx is declared.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          // The empty RemarshalException clause lets the finally release the stream, after which
          // the loop starts another attempt.
          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          // Maps CORBA system exceptions to RemoteException.
          throw Util.mapSystemException(ex);
        } finally {
          // Releases the reply or exception stream.
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * getRegisteredEPackage with InternalMethodOptions, using the same local-first loop. Only
   * ServiceException is declared, so every other exception id becomes UnexpectedException and
   * every other local throwable goes through wrapException.
   */
  public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions)
    throws ServiceException, RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          // Obtains the collocated servant under getRegisteredEPackage2.
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            // No usable servant: the loop runs again.
            continue;
          }
          try {
            // Copies the URI and the options together; the parameters are then replaced by the
            // copies.
            Object[] args = Util.copyObjects(new Object[] { ePackageNsUri, methodOptions }, _orb());
            ePackageNsUri = (String)args[0];
            methodOptions = (InternalMethodOptions)args[1];
            // The String result is returned uncopied.
            return ((IRepositoryBusiness)sobj.servant).getRegisteredEPackage2(ePackageNsUri, methodOptions);
          } catch (Throwable ex) {
            // Copies the servant's exception for the test below.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            // Releases the servant on every exit.
            _servant_postinvoke(sobj);
          }
        }
        // Remote attempt; it runs only when the stub is not collocated.
        InputStream in = null;
        try {
          // Two-way request; the URI and then the options are written.
          OutputStream out = (OutputStream)_request("getRegisteredEPackage2", true);
          out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          in = (InputStream)_invoke(out);
          // Reads the String result.
          return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          // Only ServiceEx is matched; anything else becomes UnexpectedException.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          // An empty remarshal clause: the finally releases the stream and the loop repeats.
          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          // Maps CORBA system exceptions.
          throw Util.mapSystemException(ex);
        } finally {
          // Releases this attempt's stream.
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns a registered package together with its dependencies as a List, with the same
   * local-first loop and only ServiceException declared.
   */
  public List getRegisteredEPackageAndDependencies(String ePackageNsUri)
    throws ServiceException, RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          // Obtains the collocated servant as IRepositoryBusiness.
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            // No usable servant: another pass.
            continue;
          }
          try {
            // The URI is immutable and passed as it is; the List is copied so the caller does not
            // share it with the servant.
            return (List)Util.copyObject(((IRepositoryBusiness)sobj.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
          } catch (Throwable ex) {
            // Copies the exception before testing it.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            // Ends the local invocation.
            _servant_postinvoke(sobj);
          }
        }
        // Reached only for a non-collocated stub.
        InputStream in = null;
        try {
          // Two-way request; the URI is the only value written.
          OutputStream out = (OutputStream)_request("getRegisteredEPackageAndDependencies", true);
          out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          // Reads the List result.
          return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          // Tests the ServiceEx id only.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          // Empty remarshal clause: the loop retries after the finally.
          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          // Maps CORBA system exceptions.
          throw Util.mapSystemException(ex);
        } finally {
          // Releases the reply or exception stream.
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * getRegisteredEPackageAndDependencies with InternalMethodOptions, with the same loop and
   * exception contract.
   */
  public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions)
    throws ServiceException, RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          // Obtains the collocated servant.
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            // No usable servant: the loop runs again.
            continue;
          }
          try {
            // Copies the URI and the options together and replaces the parameters by the copies.
            Object[] args = Util.copyObjects(new Object[] { ePackageNsUri, methodOptions }, _orb());
            ePackageNsUri = (String)args[0];
            methodOptions = (InternalMethodOptions)args[1];
            // Copies the servant's List before returning it.
            return (List)Util.copyObject(((IRepositoryBusiness)sobj.servant).getRegisteredEPackageAndDependencies2(ePackageNsUri, methodOptions), _orb());
          } catch (Throwable ex) {
            // Copies the exception for the test.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            // Ends the local invocation.
            _servant_postinvoke(sobj);
          }
        }
        // Remote attempt for a non-collocated stub.
        InputStream in = null;
        try {
          // Two-way request; the URI and then the options are written.
          OutputStream out = (OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
          out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          in = (InputStream)_invoke(out);
          // Reads the List result.
          return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          // Only ServiceEx is declared.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          // Empty remarshal clause: another attempt after the finally.
          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          // Maps CORBA system exceptions.
          throw Util.mapSystemException(ex);
        } finally {
          // Releases this attempt's stream.
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * Returns the names of the registered packages as a List; it takes no arguments. There is no
	 * catch-all here, and a missing local servant simply lets the loop run again because the if
	 * below is skipped.
	 */
	public List getRegisteredEPackageNames() throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            // Remote branch for a non-collocated stub.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Two-way request with no arguments.
                        OutputStream out = (OutputStream) _request("getRegisteredEPackageNames", true);
                        in = (InputStream) _invoke(out);
                        // Reads the List result as a value.
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceEx is declared.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                               (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // Remarshal request: another pass after the finally.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply or exception stream.
                    _releaseReply(in);
                }
            } else {
                // Obtains the collocated servant as IRepositoryBusiness.
                ServantObject so = this._servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant skips this block, and the loop starts another attempt.
                if (so != null) {
                    try {
                        // Copies the servant's List before returning it.
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredEPackageNames(), this._orb());
                    } catch (Throwable ex) {
                        // Replaces the exception by its copy.
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        // Wraps everything that is not a ServiceException.
                        throw Util.wrapException(ex);
                    } finally {
                        // Ends the local invocation.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * getRegisteredEPackageNames with InternalMethodOptions as the only argument; the structure is
	 * otherwise the same.
	 */
	public List getRegisteredEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Two-way request; the options are the only value written.
                        OutputStream out = (OutputStream) _request("getRegisteredEPackageNames2", true);
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                            (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        // Reads the List result.
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceEx is declared.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // Retries after a remarshal request.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases this attempt's stream.
                    _releaseReply(in);
                }
            } else {
                // Obtains the collocated servant.
                ServantObject so = this._servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // Without a servant the block is skipped and the loop repeats.
                if (so != null) {
                    try {
                        // One argument, so copyObject is enough.
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) Util.copyObject(methodOptions, this._orb());
                        // Copies the returned List for the caller.
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredEPackageNames2(methodOptionsCopy), this._orb());
                    } catch (Throwable ex) {
                        // Copies the exception before testing it.
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        // Wraps undeclared throwables.
                        throw Util.wrapException(ex);
                    } finally {
                        // Ends the local invocation.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * Returns the names of the registered persistent packages as a List; no arguments, with the
	 * same loop as getRegisteredEPackageNames.
	 */
	public List getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Two-way request without arguments.
                        OutputStream out = (OutputStream) _request("getRegisteredPersistentEPackageNames", true);
                        in = (InputStream) _invoke(out);
                        // Reads the List result.
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceEx is declared.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // Another attempt after a remarshal request.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply or exception stream.
                    _releaseReply(in);
                }
            } else {
                // Obtains the collocated servant.
                ServantObject so = this._servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant leads to another pass of the loop.
                if (so != null) {
                    try {
                        // Copies the servant's List for the caller.
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredPersistentEPackageNames(), this._orb());
                    } catch (Throwable ex) {
                        // Copies the exception for the test.
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        // Wraps everything except ServiceException.
                        throw Util.wrapException(ex);
                    } finally {
                        // Ends the local invocation.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * The persistent-name query with InternalMethodOptions; the options are the only value sent.
	 */
	public List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Two-way request; the options are written as a value.
                        OutputStream out = (OutputStream) _request("getRegisteredPersistentEPackageNames2", true);
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                            (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        // Reads the List result.
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceEx is declared.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // Retries after a remarshal request.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases this attempt's stream.
                    _releaseReply(in);
                }
            } else {
                // Obtains the collocated servant.
                ServantObject so = this._servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant leads to another pass.
                if (so != null) {
                    try {
                        // Copies the single options argument.
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) Util.copyObject(methodOptions, this._orb());
                        // Copies the returned List.
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredPersistentEPackageNames2(methodOptionsCopy), this._orb());
                    } catch (Throwable ex) {
                        // Copies the exception before the test.
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        // Wraps undeclared throwables.
                        throw Util.wrapException(ex);
                    } finally {
                        // Ends the local invocation.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    // Each call loops: a remarshal request or a missing local servant makes it try again.
    public boolean isEPackageRegistered(String ePackageNsUri) throws ServiceException, RemoteException {
        // The catch-all at the end of this try rethrows through rethrow$, so ServiceException and
        // mapped RemoteExceptions keep their types.
        try {
            while (true) {
                // The remote block returns, throws or continues, so the servant lookup after it is
                // reached only when the stub is collocated.
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // Two-way request; the URI is the only value written.
                            OutputStream _os = (OutputStream) _request("isEPackageRegistered", true);
                            _os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream) _invoke(_os);
                            // The result is a primitive that the server writes as an IDL boolean,
                            // so it is read with read_boolean rather than read_value, and nothing
                            // needs copying on the local path.
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // Only ServiceEx is declared.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _is.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rx) {
                            // Remarshal request: the loop sends the request again after the
                            // finally.
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply(_is);
                    }
                }
                // Obtains the collocated servant as IRepositoryBusiness.
                ServantObject _so = _servant_preinvoke("isEPackageRegistered",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                        ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                        : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant skips this block, and the loop starts over with the Util.isLocal
                // test.
                if (_so != null) {
                    try {
                        IRepositoryBusiness _self = (IRepositoryBusiness) _so.servant;
                        // The immutable URI is passed uncopied, and the boolean result needs no
                        // copy.
                        return _self.isEPackageRegistered(ePackageNsUri);
                    } catch (Throwable _ex) {
                        // Copies the exception before testing it.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }
                        // Wraps everything except ServiceException.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Ends the local invocation.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * isEPackageRegistered with InternalMethodOptions, with the same loop, catch-all and boolean
     * result.
     */
    public boolean isEPackageRegistered2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // Two-way request; the URI and then the options are written.
                            OutputStream _os = (OutputStream) _request("isEPackageRegistered2", true);
                            _os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // methodOptions is written after ePackageNsUri to match the server's parameter
                            // order.
                            _os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                    ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                    : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _is = (InputStream) _invoke(_os);
                            // Reads the boolean result as a primitive.
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // Only ServiceEx is declared.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _is.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rx) {
                            // Another attempt after a remarshal request.
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Releases this attempt's stream.
                        _releaseReply(_is);
                    }
                }
                // Reached only for a collocated stub.
                ServantObject _so = _servant_preinvoke("isEPackageRegistered2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                        ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                        : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant sends the loop round again.
                if (_so != null) {
                    try {
                        // Copies the URI and the options together.
                        Object[] _params = Util.copyObjects(new Object[]{ePackageNsUri, methodOptions}, _orb());
                        String _ePackageNsUriCopy = (String) _params[0];
                        InternalMethodOptions _methodOptionsCopy = (InternalMethodOptions) _params[1];
                        IRepositoryBusiness _self = (IRepositoryBusiness) _so.servant;
                        // Calls the servant on the copies; the boolean is returned as it is.
                        return _self.isEPackageRegistered2(_ePackageNsUriCopy, _methodOptionsCopy);
                    } catch (Throwable _ex) {
                        // Copies the exception before the test.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }
                        // Wraps undeclared throwables.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Ends the local invocation.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks whether another EJBObject is the same bean as this one. The argument is a remote
     * object, so it is written as an object reference with Util.writeRemoteObject rather than as a
     * value; no application exceptions are declared.
     */
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        try {
            // Retries in a loop after a remarshal request or a missing local servant.
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        try {
                            // Two-way request named isIdentical, as in EJBObject.
                            org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                            // writeRemoteObject writes a reference to obj, so the server compares
                            // against the object the reference designates, not against a
                            // serialized copy.
                            Util.writeRemoteObject(_os, obj);
                            _is = _invoke(_os);
                            // Reads the boolean result.
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = _ex.getInputStream();
                            String _id = _is.read_string();
                            // No exceptions are declared, so any exception reply becomes
                            // UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rx) {
                            // Another attempt after a remarshal request.
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply(_is);
                    }
                }
                // Obtains the servant as javax.ejb.EJBObject.
                ServantObject _so = _servant_preinvoke("isIdentical",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null servant leads to another pass.
                if (_so != null) {
                    try {
                        // copyObject copies or connects the argument for the servant's side before
                        // the comparison.
                        EJBObject objCopy = (EJBObject) Util.copyObject(obj, _orb());
                        EJBObject _self = (EJBObject) _so.servant;
                        return _self.isIdentical(objCopy);
                    } catch (Throwable _ex) {
                        // With nothing declared, the copied exception is always wrapped.
                        throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
                    } finally {
                        // Ends the local invocation.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports whether the servant is inside a transaction. Like the other transaction methods, the
     * local path uses ITransactionalBusiness, and only ServiceException is declared.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // Two-way request without arguments.
                            org.omg.CORBA.portable.OutputStream _os = _request("isInTransaction", true);
                            _is = (InputStream) _invoke(_os);
                            // Reads the boolean result.
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // Only ServiceEx is declared.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _is.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rx) {
                            // Another attempt after a remarshal request.
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Releases this attempt's stream.
                        _releaseReply(_is);
                    }
                }
                // Obtains the servant as ITransactionalBusiness.
                ServantObject _so = _servant_preinvoke("isInTransaction",
                        class$com$melreza$xmeta$shared$ITransactionalBusiness != null
                        ? class$com$melreza$xmeta$shared$ITransactionalBusiness
                        : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                // A null servant sends the loop round again.
                if (_so != null) {
                    try {
                        ITransactionalBusiness _self = (ITransactionalBusiness) _so.servant;
                        // No arguments to copy, and the boolean result needs no copy.
                        return _self.isInTransaction();
                    } catch (Throwable _ex) {
                        // Copies the exception before the test.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }
                        // Wraps undeclared throwables.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Ends the local invocation.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks whether the data described by an InternalIsStaleRequest is stale and returns a boolean.
     * The loop checks the local case first and otherwise marshals a request. ServiceException and
     * DataAccessException are declared.
     */
    public boolean isStale(InternalIsStaleRequest request)
            throws ServiceException, RemoteException, DataAccessException {
        try {
            // Retries until a local servant or a remote reply handles the call
            while (true) {
                // Collocated stub: try the servant first; a null servant skips the if and the loop
                // repeats.
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (!(so == null)) {
                        try {
                            // Copies the request so the servant cannot change the caller's object.
                            InternalIsStaleRequest request1 = (InternalIsStaleRequest) Util
                                    .copyObject(request, _orb());
                            boolean result = ((IRepositoryBusiness) so.servant)
                                    .isStale(request1);
                            // The boolean result is returned without copying.
                            return result;
                        } catch (Throwable thrown) {
                            // Copies the exception; the declared types are tested below.
                            Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                            if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) ex;
                            }
                            // Wraps undeclared throwables.
                            throw Util.wrapException(ex);
                        } finally {
                            // Ends the local invocation.
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    // Non-collocated stub: released in the inner finally once the attempt ends.
                    InputStream in = null;
                    OutputStream out;
                    try {
                        try {
                            // Two-way request; the request object is the only value written.
                            out = (OutputStream) _request("isStale", true);
                            out.write_value(
                                    request,
                                    class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                            ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                            : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                            in = (InputStream) _invoke(out);
                            // Reads the boolean result.
                            boolean result = in
                                    .read_boolean();
                            return result;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx
                                    .getInputStream();
                            String id = in
                                    .read_string();
                            // Tests ServiceEx and then DataAccessEx.
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // Retries after a remarshal request; the finally releases the stream
                            // first.
                            continue;
                        } finally {
                            // Releases the reply or exception stream of this attempt.
                            _releaseReply(in);
                        }
                    } catch (SystemException systemEx) {
                        // Maps CORBA system exceptions, including those raised in the inner catch
                        // blocks.
                        throw Util.mapSystemException(systemEx);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows through rethrow$ without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * isStale with InternalMethodOptions, which adds InvalidUsageException; it uses the same
     * local-first loop.
     */
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retries until a local servant or a remote reply handles the call
            while (true) {
                // A collocated stub tries the servant first.
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (!(so == null)) {
                        try {
                            // Copies the request and the options together.
                            Object[] copies = Util.copyObjects(
                                    new Object[]{request, methodOptions}, _orb());
                            InternalIsStaleRequest request1 = (InternalIsStaleRequest) copies[0];
                            InternalMethodOptions methodOptions1 = (InternalMethodOptions) copies[1];
                            boolean result = ((IRepositoryBusiness) so.servant)
                                    .isStale2(request1, methodOptions1);
                            // The boolean result is returned as it is.
                            return result;
                        } catch (Throwable thrown) {
                            // Copies the exception before the three type tests.
                            Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                            if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex;
                            }
                            // Wraps undeclared throwables.
                            throw Util.wrapException(ex);
                        } finally {
                            // Ends the local invocation.
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    // Remote attempt for a non-collocated stub.
                    InputStream in = null;
                    OutputStream out;
                    try {
                        try {
                            // Two-way request; the request object and then the options are
                            // written.
                            out = (OutputStream) _request("isStale2", true);
                            out.write_value(
                                    request,
                                    class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                            ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                            : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                            out.write_value(
                                    methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) _invoke(out);
                            // Reads the boolean result.
                            boolean result = in
                                    .read_boolean();
                            return result;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx
                                    .getInputStream();
                            String id = in
                                    .read_string();
                            // Tests ServiceEx, DataAccessEx and InvalidUsageEx in turn.
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in
                                        .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // Another attempt after a remarshal request.
                            continue;
                        } finally {
                            // Releases this attempt's stream.
                            _releaseReply(in);
                        }
                    } catch (SystemException systemEx) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(systemEx);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads objects described by an InternalLoadRequest and returns them as a Vector, with a
     * local-first loop. It declares ServiceException, DataAccessException and
     * InvalidUsageException.
     */
    public Vector loadByRid(InternalLoadRequest request)
            throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        try {
            // Retries until a local servant or a remote reply handles the call
            while (true) {
                // A collocated stub tries the servant; a null servant makes the loop repeat.
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (!(so == null)) {
                        try {
                            // Copies the request before passing it to the servant.
                            InternalLoadRequest request1 = (InternalLoadRequest) Util
                                    .copyObject(request, _orb());
                            // Copies the Vector the servant returns.
                            Vector result = (Vector) Util.copyObject(
                                    ((IRepositoryBusiness) so.servant).loadByRid(request1),
                                    _orb());
                            return result;
                        } catch (Throwable thrown) {
                            // Copies the exception for the type tests.
                            Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                            if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex;
                            }
                            // Wraps undeclared throwables.
                            throw Util.wrapException(ex);
                        } finally {
                            // Ends the local invocation.
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    // Remote attempt for a non-collocated stub.
                    InputStream in = null;
                    OutputStream out;
                    try {
                        try {
                            // Two-way request; the load request is the only value written.
                            out = (OutputStream) _request("loadByRid", true);
                            out.write_value(
                                    request,
                                    class$com$melreza$xmeta$crud$InternalLoadRequest != null
                                            ? class$com$melreza$xmeta$crud$InternalLoadRequest
                                            : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                            in = (InputStream) _invoke(out);
                            // Reads the Vector result.
                            Vector result = (Vector) in
                                    .read_value(class$java$util$Vector != null
                                            ? class$java$util$Vector
                                            : (class$java$util$Vector = class$("java.util.Vector")));
                            return result;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx
                                    .getInputStream();
                            String id = in
                                    .read_string();
                            // Tests the three declared ids in turn.
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in
                                        .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Unmatched ids become UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // Another attempt after a remarshal request.
                            continue;
                        } finally {
                            // Releases the reply or exception stream.
                            _releaseReply(in);
                        }
                    } catch (SystemException systemEx) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(systemEx);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

   /**
    * loadByRid with InternalMethodOptions. Here the remote branch comes first, and the servant
    * lookup after it runs only for a collocated stub.
    */
   public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions)
      throws ServiceException, DataAccessException, InvalidUsageException, RemoteException
   {
      try
      {
         // retried until the call was marshalled or a servant was obtained
         while(true)
         {
            // Non-collocated stub: marshal and invoke.
            if(!Util.isLocal(this))
            {
               // Released in the finally of the enclosing try.
               InputStream sistream = null;
               try
               {
                  try
                  {
                     // Two-way request; the load request and then the options are written.
                     OutputStream ostream = (OutputStream) _request("loadByRid2",true);
                     ostream.write_value(request,
                      class$com$melreza$xmeta$crud$InternalLoadRequest!=null?class$com$melreza$xmeta$crud$InternalLoadRequest:(class$com$melreza$xmeta$crud$InternalLoadRequest=class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                     ostream.write_value(methodOptions,
                      class$com$melreza$xmeta$shared$repository$InternalMethodOptions!=null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions=class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                     sistream = (InputStream)_invoke(ostream);
                     // Reads the Vector result.
                     Vector __result = (Vector)sistream.read_value(class$java$util$Vector!=null?class$java$util$Vector:(class$java$util$Vector=class$("java.util.Vector")));
                     return __result;
                  }
                  catch(ApplicationException exception)
                  {
                     sistream = (InputStream)exception.getInputStream();
                     String repId = sistream.read_string();
                     // Tests ServiceEx, DataAccessEx and InvalidUsageEx.
                     if(repId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                     throw (ServiceException)sistream.read_value(class$com$melreza$xmeta$exception$ServiceException!=null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException=class$("com.melreza.xmeta.exception.ServiceException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                     throw (DataAccessException)sistream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException!=null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException=class$("com.melreza.xmeta.exception.data.DataAccessException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                     throw (InvalidUsageException)sistream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException!=null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException=class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                     else
                     throw new UnexpectedException(repId);
                  }
                  catch(RemarshalException remarshal)
                  {
                     // Retries after a remarshal request.
                     continue;
                  }
               }
               catch(SystemException ex)
               {
                  // Maps CORBA system exceptions.
                  throw Util.mapSystemException(ex);
               }
               finally
               {
                  // Releases this attempt's stream.
                  _releaseReply(sistream);
               }
            }
            // Reached only when the stub is collocated, since the remote block always returns,
            // throws or continues.
            ServantObject servantobject = _servant_preinvoke("loadByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness!=null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness=class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant skips this block, and the loop runs again.
            if(servantobject != null) {
              try {
                 // Copies the request and the options together.
                 Object[] __args = Util.copyObjects(new Object[] {request,methodOptions},
                                                    _orb());
                 InternalLoadRequest requestCopy = (InternalLoadRequest)__args[0];
                 InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)__args[1];
                 Vector __result_ = ((IRepositoryBusiness)servantobject.servant).loadByRid2(requestCopy,methodOptionsCopy);
                 // Copies the returned Vector for the caller.
                 Vector __result = (Vector)Util.copyObject(__result_,_orb());
                 return __result;
              } catch(Throwable exception) {
                 // Copies the exception before the tests.
                 Throwable copyEx = (Throwable)Util.copyObject(exception,_orb());
                 if(copyEx instanceof ServiceException)
                 throw (ServiceException)copyEx;
                 else if(copyEx instanceof DataAccessException)
                 throw (DataAccessException)copyEx;
                 else if(copyEx instanceof InvalidUsageException)
                 throw (InvalidUsageException)copyEx;
                 else
                 throw Util.wrapException(copyEx);
              } finally {
                 // Ends the local invocation.
                 _servant_postinvoke(servantobject);
              }
            }
         }
      }
      catch(Throwable thrown)
      {
         // Rethrows through rethrow$ without wrapping.
         throw rethrow$(thrown);
      }
   }

   /**
    * Locks the objects described by a list of mementos and returns a Vector. It declares
    * ServiceException and DataAccessException, retries in a loop, and sends the request remotely
    * only when the stub is not collocated.
    */
   public Vector lockObjects(List objectsToLockMementos)
      throws ServiceException, RemoteException, DataAccessException
   {
      try
      {
         // retried until the call was marshalled or a servant was obtained
         while(true)
         {
            // Non-collocated stub: marshal and invoke.
            if(!Util.isLocal(this))
            {
               InputStream sistream = null;
               try
               {
                  try
                  {
                     // Two-way request; the list is the only argument.
                     OutputStream ostream = (OutputStream) _request("lockObjects",true);
                     // List does not extend Serializable, so the cast is required for write_value;
                     // a list class that is not Serializable fails with ClassCastException, which
                     // the outer catch-all rethrows unchanged.
                     ostream.write_value((Serializable)objectsToLockMementos,
                      class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")));
                     sistream = (InputStream)_invoke(ostream);
                     // Reads the Vector result.
                     Vector __result = (Vector)sistream.read_value(class$java$util$Vector!=null?class$java$util$Vector:(class$java$util$Vector=class$("java.util.Vector")));
                     return __result;
                  }
                  catch(ApplicationException exception)
                  {
                     sistream = (InputStream)exception.getInputStream();
                     String repId = sistream.read_string();
                     // Tests ServiceEx and DataAccessEx.
                     if(repId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                     throw (ServiceException)sistream.read_value(class$com$melreza$xmeta$exception$ServiceException!=null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException=class$("com.melreza.xmeta.exception.ServiceException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                     throw (DataAccessException)sistream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException!=null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException=class$("com.melreza.xmeta.exception.data.DataAccessException")));
                     else
                     throw new UnexpectedException(repId);
                  }
                  catch(RemarshalException remarshal)
                  {
                     // Retries after a remarshal request.
                     continue;
                  }
               }
               catch(SystemException ex)
               {
                  // Maps CORBA system exceptions.
                  throw Util.mapSystemException(ex);
               }
               finally
               {
                  // Releases this attempt's stream.
                  _releaseReply(sistream);
               }
            }
            // Reached only for a collocated stub.
            ServantObject servantobject = _servant_preinvoke("lockObjects",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness!=null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness=class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant sends the loop round again.
            if(servantobject != null) {
              try {
                 // Copies the list so the servant cannot change the caller's mementos.
                 List objectsToLockMementosCopy = (List)Util.copyObject(objectsToLockMementos,_orb());
                 Vector __result_ = ((IRepositoryBusiness)servantobject.servant).lockObjects(objectsToLockMementosCopy);
                 // Copies the returned Vector.
                 Vector __result = (Vector)Util.copyObject(__result_,_orb());
                 return __result;
              } catch(Throwable exception) {
                 // Copies the exception before the tests.
                 Throwable copyEx = (Throwable)Util.copyObject(exception,_orb());
                 if(copyEx instanceof ServiceException)
                 throw (ServiceException)copyEx;
                 else if(copyEx instanceof DataAccessException)
                 throw (DataAccessException)copyEx;
                 else
                 throw Util.wrapException(copyEx);
              } finally {
                 // Ends the local invocation.
                 _servant_postinvoke(servantobject);
              }
            }
         }
      }
      catch(Throwable thrown)
      {
         // Rethrows through rethrow$.
         throw rethrow$(thrown);
      }
   }

   /**
    * lockObjects with InternalMethodOptions; the same two exceptions are declared, and
    * InvalidUsageException is not among them.
    */
   public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions)
      throws ServiceException, RemoteException, DataAccessException
   {
      try
      {
         // retried until the call was marshalled or a servant was obtained
         while(true)
         {
            // Non-collocated stub: marshal and invoke.
            if(!Util.isLocal(this))
            {
               InputStream sistream = null;
               try
               {
                  try
                  {
                     // Two-way request; the list and then the options are written.
                     OutputStream ostream = (OutputStream) _request("lockObjects2",true);
                     ostream.write_value((Serializable)objectsToLockMementos,
                      class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")));
                     ostream.write_value(methodOptions,
                      class$com$melreza$xmeta$shared$repository$InternalMethodOptions!=null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions=class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                     sistream = (InputStream)_invoke(ostream);
                     // Reads the Vector result.
                     Vector __result = (Vector)sistream.read_value(class$java$util$Vector!=null?class$java$util$Vector:(class$java$util$Vector=class$("java.util.Vector")));
                     return __result;
                  }
                  catch(ApplicationException exception)
                  {
                     sistream = (InputStream)exception.getInputStream();
                     String repId = sistream.read_string();
                     // Tests ServiceEx and DataAccessEx; any other id becomes UnexpectedException.
                     if(repId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                     throw (ServiceException)sistream.read_value(class$com$melreza$xmeta$exception$ServiceException!=null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException=class$("com.melreza.xmeta.exception.ServiceException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                     throw (DataAccessException)sistream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException!=null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException=class$("com.melreza.xmeta.exception.data.DataAccessException")));
                     else
                     throw new UnexpectedException(repId);
                  }
                  catch(RemarshalException remarshal)
                  {
                     // Another attempt after a remarshal request.
                     continue;
                  }
               }
               catch(SystemException ex)
               {
                  // Maps CORBA system exceptions.
                  throw Util.mapSystemException(ex);
               }
               finally
               {
                  // Releases this attempt's stream.
                  _releaseReply(sistream);
               }
            }
            // Reached only for a collocated stub.
            ServantObject servantobject = _servant_preinvoke("lockObjects2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness!=null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness=class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant makes the loop repeat.
            if(servantobject != null) {
              try {
                 // objectsToLockMementos and methodOptions are copied together, so any references they share survive the
                 // copy.
                 Object[] __args = Util.copyObjects(new Object[] {objectsToLockMementos,methodOptions},
                                                    _orb());
                 List objectsToLockMementosCopy = (List)__args[0];
                 InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)__args[1];
                 // Runs the servant on the copies.
                 Vector __result_ = ((IRepositoryBusiness)servantobject.servant).lockObjects2(objectsToLockMementosCopy,methodOptionsCopy);
                 // Copies the returned Vector.
                 Vector __result = (Vector)Util.copyObject(__result_,_orb());
                 return __result;
              } catch(Throwable exception) {
                 // Copies the exception before testing it.
                 Throwable copyEx = (Throwable)Util.copyObject(exception,_orb());
                 if(copyEx instanceof ServiceException)
                 throw (ServiceException)copyEx;
                 else if(copyEx instanceof DataAccessException)
                 throw (DataAccessException)copyEx;
                 else
                 throw Util.wrapException(copyEx);
              } finally {
                 // Ends the local invocation.
                 _servant_postinvoke(servantobject);
              }
            }
         }
      }
      catch(Throwable thrown)
      {
         // Rethrows through rethrow$.
         throw rethrow$(thrown);
      }
   }

    /**
     * Releases the given query.
     */
    public void releaseQuery(InternalQueryHandle queryHandle)
            throws ServiceException, java.rmi.RemoteException {
        // The catch-all at the end rethrows through rethrow$, so ServiceException and mapped
        // RemoteExceptions keep their types.
        try {
            while (true) {
                // Non-collocated stub: send the request; the local branch is in the else below.
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // Two-way request; the handle is the only argument.
                            OutputStream outputStream =
                                    (OutputStream)this._request("releaseQuery", true);
                            outputStream.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                            ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle =
                                                    class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            // A void operation: a normal reply is not read, and the method returns
                            // at once.
                            this._invoke(outputStream);
                            return;
                        } catch (ApplicationException exception) {
                            inputStream = (InputStream)exception.getInputStream();
                            String id = inputStream.read_string();
                            // Only ServiceEx is declared.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException =
                                                        class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException exception) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        // Releases the exception stream if one was read; on success the reply
                        // stream is not kept.
                        this._releaseReply(inputStream);
                    }
                } else {
                    // Obtains the collocated servant as IRepositoryBusiness.
                    ServantObject _so = this._servant_preinvoke("releaseQuery",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                             class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // servant not available locally: check again
                    if (_so == null)
                        continue;
                    // Copies the handle before passing it on.
                    try {
                        InternalQueryHandle arg1 =
                                (InternalQueryHandle)Util.copyObject(queryHandle, this._orb());
                        ((IRepositoryBusiness)_so.servant).releaseQuery(arg1);
                        // Nothing to return from a void call.
                        return;
                    } catch (Throwable throwable) {
                        // Copies the exception before the test.
                        Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                        if (throwable2 instanceof ServiceException)
                            throw (ServiceException)throwable2;
                        else
                            throw Util.wrapException(throwable2);
                    }
                    finally {
                        // Ends the local invocation.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Mirror of the <em>releaseQuery</em> method, with additional <em>InternalMethodOptions</em>.
     *
     * @see InternalMethodOptions
     */
    public void releaseQuery2(InternalQueryHandle queryHandle,
            InternalMethodOptions methodOptions)
            throws ServiceException, InvalidUsageException, java.rmi.RemoteException {
        // The catch-all rethrows every throwable unchanged.
        try {
            while (true) {
                // Non-collocated stub: marshal and invoke.
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // Two-way request; the handle and then the options are written.
                            OutputStream outputStream =
                                    (OutputStream)this._request("releaseQuery2", true);
                            outputStream.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                            ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle =
                                                    class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            outputStream.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions =
                                                    class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            // Void call: returns straight after the invocation.
                            this._invoke(outputStream);
                            return;
                        } catch (ApplicationException exception) {
                            inputStream = (InputStream)exception.getInputStream();
                            String id = inputStream.read_string();
                            // Tests ServiceEx and then InvalidUsageEx.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException =
                                                        class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                        class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException exception) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        // Releases this attempt's stream.
                        this._releaseReply(inputStream);
                    }
                } else {
                    // Obtains the collocated servant.
                    ServantObject _so = this._servant_preinvoke("releaseQuery2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                             class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // servant not available locally: check again
                    if (_so == null)
                        continue;
                    try {
                        // Copies the handle and the options together.
                        Object[] arr = Util.copyObjects(new Object[] {queryHandle,
                                        methodOptions}, this._orb());
                        InternalQueryHandle arg1 = (InternalQueryHandle)arr[0];
                        InternalMethodOptions arg2 = (InternalMethodOptions)arr[1];
                        ((IRepositoryBusiness)_so.servant).releaseQuery2(arg1, arg2);
                        // Nothing to return.
                        return;
                    } catch (Throwable throwable) {
                        // Copies the exception before the tests.
                        Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                        if (throwable2 instanceof ServiceException)
                            throw (ServiceException)throwable2;
                        else if (throwable2 instanceof InvalidUsageException)
                            throw (InvalidUsageException)throwable2;
                        else
                            throw Util.wrapException(throwable2);
                    }
                    finally {
                        // Ends the local invocation.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean.
     *
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.RemoveException
     * @see javax.ejb.EJBObject#remove()
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // The catch-all at the end rethrows through rethrow$, so a RemoveException reaches the
        // caller unchanged.
        try {
            while (true) {
                // Non-collocated stub: send the request.
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // No arguments, so the request is invoked as soon as it is created,
                            // and there is no result to read.
                            this._invoke(this._request("remove", true));
                            return;
                        } catch (ApplicationException exception) {
                            inputStream = (InputStream)exception.getInputStream();
                            String id = inputStream.read_string();
                            // javax.ejb.RemoveException follows the same id mapping as the service
                            // exceptions: its package path stays, and the Exception suffix becomes
                            // Ex.
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (RemoveException)inputStream.read_value(class$javax$ejb$RemoveException != null
                                                ? class$javax$ejb$RemoveException
                                                : (class$javax$ejb$RemoveException =
                                                        class$("javax.ejb.RemoveException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException exception) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        // Releases the exception stream if one was read.
                        this._releaseReply(inputStream);
                    }
                } else {
                    // Obtains the servant as javax.ejb.EJBObject, which declares remove.
                    ServantObject _so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // servant not available locally: check again
                    if (_so == null)
                        continue;
                    // Calls the servant's remove; there are no arguments to copy.
                    try {
                        ((EJBObject)_so.servant).remove();
                        return;
                    } catch (Throwable throwable) {
                        // Copies the exception; only RemoveException is declared.
                        Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                        if (throwable2 instanceof RemoveException)
                            throw (RemoveException)throwable2;
                        else
                            throw Util.wrapException(throwable2);
                    }
                    finally {
                        // Ends the local invocation.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
	// Methods
	public InternalRemoveResults removeByRid (Vector rids, InternalRemoveOptions removeOptions) throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
	{
		// Removes objects identified by a Vector of rids, using remove options, and returns
		// InternalRemoveResults. There is no loop: a remarshal request or a missing servant is
		// retried by a recursive call, and exceptions leave the method as thrown.
		if (! Util.isLocal(this)) {
			InputStream $in = null;
			try {
				// Two-way request; the rids and then the options are written.
				OutputStream $out = (OutputStream)_request("removeByRid",true);
				// Vector implements Serializable, so no cast is needed.
				$out.write_value(rids,class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				$out.write_value(removeOptions,class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				$in = (InputStream)_invoke($out);
				// Reads the InternalRemoveResults value.
				InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
				return $result;
			} catch (ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String _id = $in.read_string();
				// Tests ServiceEx, DataAccessEx and InvalidUsageEx.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else {
					// Unmatched ids become UnexpectedException.
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				// Recursive retry after a remarshal request.
				return removeByRid(rids,removeOptions);
			} catch (SystemException $ex) {
				// Maps system exceptions from the request or the invocation.
				throw Util.mapSystemException($ex);
			} finally {
				// Releases the reply or exception stream.
				_releaseReply($in);
			}
		} else {
			// Obtains the collocated servant as IRepositoryBusiness.
			ServantObject $so = _servant_preinvoke("removeByRid",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if ($so == null) {
				// No usable servant: the method calls itself.
				return removeByRid(rids,removeOptions);
			}
			try {
				// Copies the rids and the options together.
				Object[] args = Util.copyObjects(new Object[] {rids,removeOptions},_orb());
				Vector rids_copy = (Vector)args[0];
				InternalRemoveOptions removeOptions_copy = (InternalRemoveOptions)args[1];
				// Runs the servant on the copies and copies its result.
				InternalRemoveResults $result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid(rids_copy,removeOptions_copy),_orb());
				return $result;
			} catch( Throwable $ex ) {
				// Replaces the exception by its copy.
				$ex = (Throwable)Util.copyObject($ex,_orb());
				if( $ex instanceof ServiceException ) {
					throw (ServiceException)$ex;
				}
				if( $ex instanceof DataAccessException ) {
					throw (DataAccessException)$ex;
				}
				if( $ex instanceof InvalidUsageException ) {
					throw (InvalidUsageException)$ex;
				}
				// Wraps undeclared throwables.
				throw Util.wrapException($ex);
			} finally {
				// Ends the local invocation.
				_servant_postinvoke($so);
			}
		}
	}


	/**
	 * removeByRid with InternalMethodOptions written third; it uses the same recursive retry and
	 * the same three declared exceptions.
	 */
	public InternalRemoveResults removeByRid2 (Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
	{
		if (! Util.isLocal(this)) {
			InputStream $in = null;
			try {
				// Two-way request; the rids, the remove options and the method options are written
				// in that order.
				OutputStream $out = (OutputStream)_request("removeByRid2",true);
				$out.write_value(rids,class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				$out.write_value(removeOptions,class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				$out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				$in = (InputStream)_invoke($out);
				// Reads the InternalRemoveResults value.
				InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
				return $result;
			} catch (ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String _id = $in.read_string();
				// Tests the three declared ids in turn.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else {
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				// Recursive retry after a remarshal request.
				return removeByRid2(rids,removeOptions,methodOptions);
			} catch (SystemException $ex) {
				// Maps CORBA system exceptions.
				throw Util.mapSystemException($ex);
			} finally {
				// Releases this attempt's stream.
				_releaseReply($in);
			}
		} else {
			// Obtains the collocated servant.
			ServantObject $so = _servant_preinvoke("removeByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if ($so == null) {
				// No usable servant: the method calls itself.
				return removeByRid2(rids,removeOptions,methodOptions);
			}
			try {
				// Copies the three arguments together.
				Object[] args = Util.copyObjects(new Object[] {rids,removeOptions,methodOptions},_orb());
				Vector rids_copy = (Vector)args[0];
				InternalRemoveOptions removeOptions_copy = (InternalRemoveOptions)args[1];
				InternalMethodOptions methodOptions_copy = (InternalMethodOptions)args[2];
				// Runs the servant on the copies and copies the result.
				InternalRemoveResults $result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid2(rids_copy,removeOptions_copy,methodOptions_copy),_orb());
				return $result;
			} catch( Throwable $ex ) {
				// Copies the exception before testing it.
				$ex = (Throwable)Util.copyObject($ex,_orb());
				if( $ex instanceof ServiceException ) {
					throw (ServiceException)$ex;
				}
				if( $ex instanceof DataAccessException ) {
					throw (DataAccessException)$ex;
				}
				if( $ex instanceof InvalidUsageException ) {
					throw (InvalidUsageException)$ex;
				}
				// Wraps undeclared throwables.
				throw Util.wrapException($ex);
			} finally {
				// Ends the local invocation.
				_servant_postinvoke($so);
			}
		}
	}

    /**
     * Removes the given objects with remove options and returns InternalRemoveResults. The
     * catch-all sits inside the loop around a single attempt, so a retry, which throws nothing,
     * goes round the loop while any exception leaves through rethrow$.
     */
    public InternalRemoveResults removeObjects(java.util.Vector objects, InternalRemoveOptions removeOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        while (true) {
            try {
                // Non-collocated stub: marshal and invoke.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // Two-way request; the objects and then the options are written.
                        OutputStream $out = (OutputStream)_request("removeObjects", true);
                        $out.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        $in = (InputStream)_invoke($out);
                        // Reads the InternalRemoveResults value.
                        InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // The nested try maps a SystemException raised while reading the exception
                        // reply, which the sibling SystemException clause cannot catch.
                        try {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // Tests ServiceEx, DataAccessEx and InvalidUsageEx in turn.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new UnexpectedException(_id);
                        } catch (SystemException $sysEx) {
                            throw Util.mapSystemException($sysEx);
                        }
                    } catch (RemarshalException $rm) {
                        // Another attempt after a remarshal request.
                        continue;
                    } catch (SystemException $ex) {
                        // Maps system exceptions from the request, the invocation or reading the
                        // result.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases this attempt's stream.
                        _releaseReply($in);
                    }
                } else {
                    // Obtains the collocated servant.
                    ServantObject $so = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant sends the loop round again.
                    if ($so == null)
                        continue;
                    try {
                        // Copies both arguments together and then replaces the parameters by the
                        // copies.
                        Object[] $copies = Util.copyObjects(new Object[]{objects, removeOptions}, _orb());
                        objects = (java.util.Vector)$copies[0];
                        removeOptions = (InternalRemoveOptions)$copies[1];
                        // Runs the servant on the copies.
                        InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeObjects(objects, removeOptions);
                        // Copies the result before returning it.
                        $result = (InternalRemoveResults)Util.copyObject($result, _orb());
                        return $result;
                    } catch (Throwable $ex) {
                        // Copies the exception before the tests.
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        if ($ex instanceof ServiceException)
                            throw (ServiceException)$ex;
                        if ($ex instanceof DataAccessException)
                            throw (DataAccessException)$ex;
                        if ($ex instanceof InvalidUsageException)
                            throw (InvalidUsageException)$ex;
                        // Wraps undeclared throwables.
                        throw Util.wrapException($ex);
                    } finally {
                        // Ends the local invocation.
                        _servant_postinvoke($so);
                    }
                }
            } catch (Throwable undeclared$) {
                // Rethrows unchanged; throwing also leaves the loop.
                throw rethrow$(undeclared$);
            }
        }
    }
    /**
     * removeObjects with InternalMethodOptions written third; the loop and the per-attempt
     * catch-all are the same.
     */
    public InternalRemoveResults removeObjects2(java.util.Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        while (true) {
            try {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // Two-way request; the objects, the remove options and the method options
                        // are written in order.
                        OutputStream $out = (OutputStream)_request("removeObjects2", true);
                        $out.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        $out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream)_invoke($out);
                        // Reads the InternalRemoveResults value.
                        InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // The nested try maps a SystemException raised while unmarshalling the
                        // exception reply.
                        try {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // Tests the three declared ids.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new UnexpectedException(_id);
                        } catch (SystemException $sysEx) {
                            throw Util.mapSystemException($sysEx);
                        }
                    } catch (RemarshalException $rm) {
                        // Retries after a remarshal request.
                        continue;
                    } catch (SystemException $ex) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases this attempt's stream.
                        _releaseReply($in);
                    }
                } else {
                    // Obtains the collocated servant.
                    ServantObject $so = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant makes the loop repeat.
                    if ($so == null)
                        continue;
                    try {
                        // Copies the three arguments together and replaces the parameters by the
                        // copies.
                        Object[] $copies = Util.copyObjects(new Object[]{objects, removeOptions, methodOptions}, _orb());
                        objects = (java.util.Vector)$copies[0];
                        removeOptions = (InternalRemoveOptions)$copies[1];
                        methodOptions = (InternalMethodOptions)$copies[2];
                        // Runs the servant on the copies.
                        InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeObjects2(objects, removeOptions, methodOptions);
                        // Copies the result.
                        $result = (InternalRemoveResults)Util.copyObject($result, _orb());
                        return $result;
                    } catch (Throwable $ex) {
                        // Copies the exception before the tests.
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        if ($ex instanceof ServiceException)
                            throw (ServiceException)$ex;
                        if ($ex instanceof DataAccessException)
                            throw (DataAccessException)$ex;
                        if ($ex instanceof InvalidUsageException)
                            throw (InvalidUsageException)$ex;
                        // Wraps undeclared throwables.
                        throw Util.wrapException($ex);
                    } finally {
                        // Ends the local invocation.
                        _servant_postinvoke($so);
                    }
                }
            } catch (Throwable undeclared$) {
                // Rethrows through rethrow$, which also ends the loop.
                throw rethrow$(undeclared$);
            }
        }
    }
    /**
     * Resolves the object behind a memento and returns another memento. resolveProxy is
     * overloaded, so the operation name carries the memento type as its mangled suffix;
     * ServiceException and DataAccessException are declared.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve)
        throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            try {
                // Non-collocated stub: marshal and invoke.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The mangled suffix names one parameter, the memento type.
                        OutputStream $out = (OutputStream)_request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        $out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        $in = (InputStream)_invoke($out);
                        // Reads the EObjectMemento result.
                        EObjectMemento $result = (EObjectMemento)$in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // The nested try maps a SystemException raised while reading the exception
                        // reply.
                        try {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // Tests ServiceEx and then DataAccessEx.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else throw new UnexpectedException(_id);
                        } catch (SystemException $sysEx) {
                            throw Util.mapSystemException($sysEx);
                        }
                    } catch (RemarshalException $rm) {
                        // Another attempt after a remarshal request.
                        continue;
                    } catch (SystemException $ex) {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases this attempt's stream.
                        _releaseReply($in);
                    }
                } else {
                    // Obtains the collocated servant under the same mangled name.
                    ServantObject $so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant sends the loop round again.
                    if ($so == null)
                        continue;
                    try {
                        // Copies the memento and replaces the parameter with the copy.
                        objectToResolve = (EObjectMemento)Util.copyObject(objectToResolve, _orb());
                        EObjectMemento $result = ((IRepositoryBusiness)$so.servant).resolveProxy(objectToResolve);
                        // Copies the resolved memento before it is returned.
                        $result = (EObjectMemento)Util.copyObject($result, _orb());
                        return $result;
                    } catch (Throwable $ex) {
                        // Copies the exception before the tests.
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        if ($ex instanceof ServiceException)
                            throw (ServiceException)$ex;
                        if ($ex instanceof DataAccessException)
                            throw (DataAccessException)$ex;
                        // Wraps undeclared throwables.
                        throw Util.wrapException($ex);
                    } finally {
                        // Ends the local invocation.
                        _servant_postinvoke($so);
                    }
                }
            } catch (Throwable undeclared$) {
                // Rethrows through rethrow$, which also ends the loop.
                throw rethrow$(undeclared$);
            }
        }
    }

   public EObjectMemento resolveProxy(EObjectMemento objectToResolve, ProxyStrategies populationPolicy,
         ProxyStrategyOptions populationAuthorizationInformation) throws ServiceException, java.rmi.RemoteException,
         DataAccessException {
      // Invocation info
      final String operationName = "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions";

      // A catch-all around the loop rethrows through rethrow$, so the declared exceptions keep
      // their types.
      try {
      while (true) {
      if (javax.rmi.CORBA.Util.isLocal(this) == false) {
         // Remote object, not collocated
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try {
         try {
            // Marshal parameter and then invoke
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                  operationName, true);
            // Written in parameter order: the memento, the proxy strategies, then the strategy
            // options.
            out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
                  : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
            out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
                  : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // Unmarshal response parameter
            return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));

      } catch (org.omg.CORBA.portable.ApplicationException ex) {
         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
         // The repository id selects which declared exception to unmarshal.
         String id = in.read_string();
         // Unmarshal declared exceptions
         if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException) in
                  .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
         else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (DataAccessException) in
                  .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
         else
            throw new java.rmi.UnexpectedException(id);

      } catch (org.omg.CORBA.portable.RemarshalException ex) {
         // Retry
         continue;
      }

      } catch (org.omg.CORBA.SystemException ex) {
         // Re-map remote exceptions, pass through local
         // exceptions
         throw javax.rmi.CORBA.Util.mapSystemException(ex);

      } finally {
         // Releases the reply or exception stream before a return, a throw or the next pass.
         _releaseReply(in);
      }

      } else {
         // Collocated object: invoke the servant directly
         org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
               operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
         // A null servant leads to another pass, which tests Util.isLocal again.
         if (so == null)
            continue;
         try {
            // Copy parameters and then invoke
            final Object[] parameters = javax.rmi.CORBA.Util.copyObjects(
                  new Object[] { objectToResolve, populationPolicy, populationAuthorizationInformation }, _orb());
            // The three copies are cast back in parameter order and passed to the servant, and its
            // memento is copied for the caller.
            return (EObjectMemento) javax.rmi.CORBA.Util
                  .copyObject(
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                              .resolveProxy((EObjectMemento) parameters[0],
                                    (ProxyStrategies) parameters[1],
                                    (ProxyStrategyOptions) parameters[2]), _orb());

         } catch (Throwable ex) {
            // The exception is copied before its type is tested.
            final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof ServiceException)
               throw (ServiceException) exCopy;
            if (exCopy instanceof DataAccessException)
               throw (DataAccessException) exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
         } finally {
            // Ends the local invocation on every exit.
            _servant_postinvoke(so);
         }
      }
      }
      } catch (Throwable thrown) {
         // Rethrows through rethrow$.
         throw rethrow$(thrown);
      }

   }

   /**
    * resolveProxy with the strategy arguments plus InternalMethodOptions, adding
    * InvalidUsageException to the declared exceptions. The operation name carries all four
    * parameter types as its mangled suffix.
    */
   public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, ProxyStrategies populationPolicy,
         ProxyStrategyOptions populationAuthorizationInformation, InternalMethodOptions methodOptions) throws ServiceException,
         java.rmi.RemoteException, DataAccessException, InvalidUsageException {
      // Invocation info
      final String operationName = "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions";

      // The catch-all rethrows through rethrow$.
      try {
      while (true) {
      if (javax.rmi.CORBA.Util.isLocal(this) == false) {
         // Remote object, not collocated
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try {
         try {
            // Marshal parameter and then invoke
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                  operationName, true);
            // The four values must be written in the order and with the types the skeleton
            // expects; methodOptions is written last.
            out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
                  : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
            out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
                  : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
            out
                  .write_value(
                        methodOptions,
                        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                              : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // Unmarshal response parameter
            return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));

      } catch (org.omg.CORBA.portable.ApplicationException ex) {
         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
         // The repository id at the front of the exception reply selects the type.
         String id = in.read_string();
         // Unmarshal declared exceptions
         if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException) in
                  .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
         else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (DataAccessException) in
                  .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
         else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException) in
                  .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
         else
            throw new java.rmi.UnexpectedException(id);

      } catch (org.omg.CORBA.portable.RemarshalException ex) {
         // Retry
         continue;
      }

      } catch (org.omg.CORBA.SystemException ex) {
         // Re-map remote exceptions, pass through local
         // exceptions
         throw javax.rmi.CORBA.Util.mapSystemException(ex);

      } finally {
         // Releases this attempt's stream.
         _releaseReply(in);
      }

      } else {
         // Collocated object: invoke the servant directly
         org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
               operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
         // A null servant makes the loop repeat.
         if (so == null)
            continue;
         try {
            // Copy parameters and then invoke
            final Object[] parameters = javax.rmi.CORBA.Util.copyObjects(new Object[] { objectToResolve,
                  populationPolicy, populationAuthorizationInformation, methodOptions }, _orb());
            // The four copies are cast back in parameter order, the servant resolves the proxy,
            // and its memento is copied.
            return (EObjectMemento) javax.rmi.CORBA.Util
                  .copyObject(
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                              .resolveProxy2((EObjectMemento) parameters[0],
                                    (ProxyStrategies) parameters[1],
                                    (ProxyStrategyOptions) parameters[2],
                                    (InternalMethodOptions) parameters[3]), _orb());

         } catch (Throwable ex) {
            // Copies the exception before the three type tests.
            final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof ServiceException)
               throw (ServiceException) exCopy;
            if (exCopy instanceof DataAccessException)
               throw (DataAccessException) exCopy;
            if (exCopy instanceof InvalidUsageException)
               throw (InvalidUsageException) exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
         } finally {
            // Ends the local invocation.
            _servant_postinvoke(so);
         }
      }
      }
      } catch (Throwable thrown) {
         // Rethrows through rethrow$.
         throw rethrow$(thrown);
      }

   }

	/**
	 * resolveProxy2 with only a memento and method options. There is no loop: a remarshal request
	 * or a missing servant leads to a recursive call.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		// The local variable _request holds the mangled operation name. It does not hide the
		// _request method, because Java keeps method names and variable names apart, so
		// this._request(...) below still calls the method.
		String _request = "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions";
		// The cast to Stub only matches the parameter type of Util.isLocal; this object already is
		// a Stub.
		if (!Util.isLocal((Stub) this))
		{
			InputStream _input = null;
			try
			{
				// Two-way request under the mangled name.
				OutputStream _output = (OutputStream) this._request(_request, true);
				// objectToResolve is written before methodOptions because the server reads
				// them in that order.
				_output.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				_output.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
				_input = (InputStream) this._invoke(_output);
				// Reads the EObjectMemento result.
				EObjectMemento _result = (EObjectMemento) _input.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				return _result;
			} catch (ApplicationException _exception)
			{
				// The nested try maps a SystemException raised while reading the exception reply,
				// which the sibling clause cannot catch.
				try
				{
					_input = (InputStream) _exception.getInputStream();
					String _id = _input.read_string();
					// Tests ServiceEx, DataAccessEx and InvalidUsageEx in turn.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					    throw (ServiceException)_input.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					    throw (DataAccessException)_input.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					    throw (InvalidUsageException)_input.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					// Unmatched ids become UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (SystemException _systemException) {
					throw Util.mapSystemException(_systemException);
				}
			} catch (RemarshalException _exception) {
				// the ORB asks for the request to be sent again
				return this.resolveProxy2(objectToResolve, methodOptions);
			} catch (SystemException _exception) {
				// Maps system exceptions from the request or the invocation.
				throw Util.mapSystemException(_exception);
			} finally {
				// Releases the reply or exception stream.
				this._releaseReply(_input);
			}
		}
		else
		{
			// Obtains the collocated servant under the mangled name.
			ServantObject _so = _servant_preinvoke(_request, (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// No usable servant: the method calls itself.
			if (_so == null)
			    return resolveProxy2(objectToResolve, methodOptions);
			try
			{
				Object _arguments[] = null;
				// Copies the memento and the options together.
				_arguments = Util.copyObjects(new Object[] { objectToResolve, methodOptions }, this._orb());
				EObjectMemento _arg0 = (EObjectMemento)_arguments[0];
				InternalMethodOptions _arg1 = (InternalMethodOptions)_arguments[1];
				// Runs the servant on the copies.
				EObjectMemento _result = ((IRepositoryBusiness)_so.servant).resolveProxy2(_arg0, _arg1);
				// Copies the resolved memento for the caller.
				return (EObjectMemento) Util.copyObject(_result, this._orb());
			} catch (Throwable _exception) {
				// Copies the exception before the tests.
				Throwable _copy = (Throwable) Util.copyObject(_exception, this._orb());
				if (_copy instanceof ServiceException)
				    throw (ServiceException) _copy;
				if (_copy instanceof DataAccessException)
				    throw (DataAccessException) _copy;
				if (_copy instanceof InvalidUsageException)
				    throw (InvalidUsageException) _copy;
				// Wraps undeclared throwables.
				throw Util.wrapException(_copy);
			} finally {
				// Ends the local invocation.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Saves one Vector of objects and deletes another in a single call, returning
	 * InternalSaveAndDeleteResult. Retries are recursive, and the three repository exceptions are
	 * declared.
	 */
	public InternalSaveAndDeleteResult saveAndDelete(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		// Holds the operation name for both the request and the local lookup; it does not hide the
		// _request method.
		String _request = "saveAndDelete";
		// The cast to Stub selects the Util.isLocal parameter type.
		if (!Util.isLocal((Stub) this))
		{
			InputStream _input = null;
			try
			{
				// Two-way request under the name held in _request.
				OutputStream _output = (OutputStream) this._request(_request, true);
				// The write order must match the skeleton's read order: savedObjects, save options,
				// deletedObjects, remove options.
				_output.write_value(savedObjects, (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
				_output.write_value(saveOptions, (class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions"))));
				_output.write_value(deletedObjects, (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
				_output.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
				_input = (InputStream) this._invoke(_output);
				// Reads the InternalSaveAndDeleteResult value.
				InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult) _input.read_value((class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult"))));
				return _result;
			} catch (ApplicationException _exception)
			{
				// The nested try maps a SystemException raised while reading the exception reply.
				try
				{
					_input = (InputStream) _exception.getInputStream();
					String _id = _input.read_string();
					// Tests the three declared ids in turn.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					    throw (ServiceException)_input.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					    throw (DataAccessException)_input.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					    throw (InvalidUsageException)_input.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					// Unmatched ids become UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (SystemException _systemException) {
					throw Util.mapSystemException(_systemException);
				}
			} catch (RemarshalException _exception) {
				// the ORB asks for the request to be sent again
				return this.saveAndDelete(savedObjects, saveOptions, deletedObjects, removeOptions);
			} catch (SystemException _exception) {
				// Maps CORBA system exceptions.
				throw Util.mapSystemException(_exception);
			} finally {
				// Releases the reply or exception stream.
				this._releaseReply(_input);
			}
		}
		else
		{
			// Obtains the collocated servant.
			ServantObject _so = _servant_preinvoke(_request, (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// No usable servant: the method calls itself.
			if (_so == null)
			    return saveAndDelete(savedObjects, saveOptions, deletedObjects, removeOptions);
			try
			{
				Object _arguments[] = null;
				// All four arguments go through a single copyObjects call, so an object that
				// appears in both savedObjects and deletedObjects stays one object in the copies, as it would
				// after one marshalling pass.
				_arguments = Util.copyObjects(new Object[] { savedObjects, saveOptions, deletedObjects, removeOptions }, this._orb());
				Vector _arg0 = (Vector)_arguments[0];
				InternalSaveOptions _arg1 = (InternalSaveOptions)_arguments[1];
				Vector _arg2 = (Vector)_arguments[2];
				InternalRemoveOptions _arg3 = (InternalRemoveOptions)_arguments[3];
				// Runs the servant on the copies.
				InternalSaveAndDeleteResult _result = ((IRepositoryBusiness)_so.servant).saveAndDelete(_arg0, _arg1, _arg2, _arg3);
				// Copies the result for the caller.
				return (InternalSaveAndDeleteResult) Util.copyObject(_result, this._orb());
			} catch (Throwable _exception) {
				// Copies the exception before the tests.
				Throwable _copy = (Throwable) Util.copyObject(_exception, this._orb());
				if (_copy instanceof ServiceException)
				    throw (ServiceException) _copy;
				if (_copy instanceof DataAccessException)
				    throw (DataAccessException) _copy;
				if (_copy instanceof InvalidUsageException)
				    throw (InvalidUsageException) _copy;
				// Wraps undeclared throwables.
				throw Util.wrapException(_copy);
			} finally {
				// Ends the local invocation.
				_servant_postinvoke(_so);
			}
		}
	}

    /**
     * saveAndDelete with InternalMethodOptions written fifth. It retries in a loop, and its calls
     * go through casts to ObjectImpl; Stub already extends ObjectImpl, so those casts change
     * nothing at run time.
     */
    public InternalSaveAndDeleteResult saveAndDelete2(Vector savedObjects,
                                                      InternalSaveOptions saveOptions,
                                                      Vector deletedObjects,
                                                      InternalRemoveOptions removeOptions,
                                                      InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // The catch-all rethrows every throwable through rethrow$.
        try
        {
            // Retries on remarshal requests and when no local servant is available
            while(true)
            {
                // Non-collocated stub: marshal and invoke.
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        // Two-way request; five values follow in parameter order.
                        OutputStream out = (OutputStream)((ObjectImpl)this)._request("saveAndDelete2", true);
                        // Both Vectors are written as values of type Vector, which is
                        // Serializable, so no cast is needed.
                        out.write_value(savedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        out.write_value(deletedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)((ObjectImpl)this)._invoke(out);
                        // Reads the InternalSaveAndDeleteResult value.
                        InternalSaveAndDeleteResult _ret = (InternalSaveAndDeleteResult)in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                        return _ret;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        // Reads the exception's repository id.
                        String id = in.read_string();
                        // The first two tests are plain ifs, each ending in a throw; the third
                        // pairs with an else, which therefore runs only for an id that matches
                        // none of the three.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch(RemarshalException remarshalex)
                    {
                        // Another attempt after a remarshal request.
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                // Reached only for a collocated stub, because the remote block returns, throws or
                // continues.
                ServantObject so = ((ObjectImpl)this)._servant_preinvoke("saveAndDelete2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                // A null servant sends the loop round again.
                if(so == null)
                    continue;
                try
                {
                    // Copies all five arguments together, so an object that appears in both
                    // Vectors stays one object in the copies.
                    Object[] copies = Util.copyObjects(new Object[]{savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions}, ((ObjectImpl)this)._orb());
                    Vector savedObjectsCopy = (Vector)copies[0];
                    InternalSaveOptions saveOptionsCopy = (InternalSaveOptions)copies[1];
                    Vector deletedObjectsCopy = (Vector)copies[2];
                    InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)copies[3];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[4];
                    // Runs the servant on the copies and copies its result.
                    InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness) (so.servant)).saveAndDelete2(savedObjectsCopy, saveOptionsCopy, deletedObjectsCopy, removeOptionsCopy, methodOptionsCopy), ((ObjectImpl)this)._orb());
                    return result;
                }
                catch(Throwable ex)
                {
                    // Copies the exception before the tests.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    // A declared exception is rethrown as itself; anything else is wrapped.
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Rethrows through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Synchronizes the cache from an InternalSynchronizeRequest and returns a Vector. It declares
     * the three repository exceptions and retries in a loop.
     */
    public Vector synchronizeCache(InternalSynchronizeRequest request)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // The catch-all rethrows through rethrow$.
        try
        {
            // Retries on remarshal requests and when no local servant is available
            while(true)
            {
                // Non-collocated stub: marshal and invoke.
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        // Two-way request; the synchronize request is the only argument.
                        OutputStream out = (OutputStream)((ObjectImpl)this)._request("synchronizeCache", true);
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        in = (InputStream)((ObjectImpl)this)._invoke(out);
                        // Reads the Vector result.
                        Vector _ret = (Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return _ret;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        // Reads the exception's repository id.
                        String id = in.read_string();
                        // Tests ServiceEx and DataAccessEx, then InvalidUsageEx with an else that
                        // catches every other id.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch(RemarshalException remarshalex)
                    {
                        // Another attempt after a remarshal request.
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // Maps CORBA system exceptions.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                // Reached only for a collocated stub.
                ServantObject so = ((ObjectImpl)this)._servant_preinvoke("synchronizeCache", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                // A null servant makes the loop repeat.
                if(so == null)
                    continue;
                try
                {
                    // Copies the request before passing it to the servant.
                    InternalSynchronizeRequest requestCopy = (InternalSynchronizeRequest)Util.copyObject(request, ((ObjectImpl)this)._orb());
                    // Runs the servant and copies the returned Vector.
                    Vector vector = (Vector)Util.copyObject(((IRepositoryBusiness) (so.servant)).synchronizeCache(requestCopy), ((ObjectImpl)this)._orb());
                    return vector;
                }
                catch(Throwable ex)
                {
                    // Copies the exception before the tests.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    // Declared types are rethrown as themselves; anything else is wrapped.
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Rethrows through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * synchronizeCache with InternalMethodOptions. There is no loop: a remarshal request or a
     * missing servant leads to a recursive call, and exceptions leave as thrown.
     */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // Non-collocated stub: marshal and invoke.
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // Two-way request; the request and then the options are written.
                    OutputStream _out = (OutputStream)_request("synchronizeCache2", true);
                    _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    _in = (InputStream)_invoke(_out);
                    // Reads the Vector result.
                    Vector result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch(ApplicationException _ex) {
                    // Reads the id at the front of the exception reply.
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // Tests the three declared ids in turn.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Unmatched ids become UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // Recursive retry after a remarshal request; in is still null at this point.
                    return synchronizeCache2(request, methodOptions);
                }
                finally {
                    // Releases this attempt's stream.
                    _releaseReply(_in);
                }
            }
            catch(SystemException _ex) {
                // Maps system exceptions, including those raised while reading an exception reply.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Obtains the collocated servant.
            ServantObject _so = _servant_preinvoke("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No usable servant: the method calls itself.
            if(_so == null)
                return synchronizeCache2(request, methodOptions);
            try {
                // Copies the request and the options together.
                Object _copies[] = Util.copyObjects(new Object[] {
                    request, methodOptions
                }, _orb());
                InternalSynchronizeRequest request_copy = (InternalSynchronizeRequest)_copies[0];
                InternalMethodOptions methodOptions_copy = (InternalMethodOptions)_copies[1];
                // Runs the servant on the copies.
                Vector _result = ((IRepositoryBusiness)_so.servant).synchronizeCache2(request_copy, methodOptions_copy);
                // Copies the returned Vector.
                return (Vector)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex) {
                // Copies the exception before the tests.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                // Declared types pass through; anything else is wrapped.
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Unlocks the objects described by a list of mementos and returns a Vector. It declares
     * ServiceException and DataAccessException and retries recursively.
     */
    public Vector unlockObjects(List mementos) throws ServiceException, RemoteException, DataAccessException
    {
        // Non-collocated stub: marshal and invoke.
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // Two-way request; the list is the only argument.
                    OutputStream _out = (OutputStream)_request("unlockObjects", true);
                    // The Serializable cast is needed for a List parameter; a list class that is
                    // not Serializable fails with ClassCastException, which leaves the method
                    // after the finally.
                    _out.write_value((Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    _in = (InputStream)_invoke(_out);
                    // Reads the Vector result.
                    Vector result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch(ApplicationException _ex) {
                    // Reads the exception's repository id.
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // Tests ServiceEx and DataAccessEx.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // Undeclared ids become UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // Recursive retry after a remarshal request.
                    return unlockObjects(mementos);
                }
                finally {
                    // Releases this attempt's stream.
                    _releaseReply(_in);
                }
            }
            catch(SystemException _ex) {
                // Maps CORBA system exceptions.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Obtains the collocated servant.
            ServantObject _so = _servant_preinvoke("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No usable servant: the method calls itself.
            if(_so == null)
                return unlockObjects(mementos);
            try {
                // Copies the list so the servant cannot change the caller's mementos.
                List mementos_copy = (List)Util.copyObject(mementos, _orb());
                Vector _result = ((IRepositoryBusiness)_so.servant).unlockObjects(mementos_copy);
                // Copies the returned Vector.
                return (Vector)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex) {
                // Copies the exception before the tests.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                // DataAccessException is rethrown as itself; other undeclared throwables are
                // wrapped.
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * unlockObjects with InternalMethodOptions, which adds InvalidUsageException to the declared
     * exceptions.
     */
    public Vector unlockObjects2(List mementos, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // Non-collocated stub: marshal and invoke.
        if(!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // Two-way request; the list and then the options are written.
                    OutputStream _out = (OutputStream)_request("unlockObjects2", true);
                    _out.write_value((Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    _in = (InputStream)_invoke(_out);
                    // Reads the Vector result.
                    Vector result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch(ApplicationException _ex) {
                    // Reads the exception's repository id.
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // Tests ServiceEx, DataAccessEx and InvalidUsageEx in turn.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Unmatched ids become UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // Recursive retry after a remarshal request.
                    return unlockObjects2(mementos, methodOptions);
                }
                finally {
                    // Releases this attempt's stream.
                    _releaseReply(_in);
                }
            }
            catch(SystemException _ex) {
                // Maps CORBA system exceptions.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Obtains the collocated servant.
            ServantObject _so = _servant_preinvoke("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No usable servant: the method calls itself.
            if(_so == null)
                return unlockObjects2(mementos, methodOptions);
            try {
                // Copies the list and the options together.
                Object _copies[] = Util.copyObjects(new Object[] {
                    mementos, methodOptions
                }, _orb());
                List mementos_copy = (List)_copies[0];
                InternalMethodOptions methodOptions_copy = (InternalMethodOptions)_copies[1];
                // Runs the servant on the copies.
                Vector _result = ((IRepositoryBusiness)_so.servant).unlockObjects2(mementos_copy, methodOptions_copy);
                // Copies the returned Vector.
                return (Vector)Util.copyObject(_result, _orb());
            }
            catch(Throwable _ex) {
                // Copies the exception before the tests.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                // Declared types pass through; anything else is wrapped.
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased to Throwable, so at run time it checks nothing and
        // the original object is thrown. The RuntimeException return type exists only so that call
        // sites can write throw rethrow(...) and the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Used by the catch-all blocks of this class. At each call site T is inferred as
     * RuntimeException, so no throws clause is required, yet the erased cast lets a checked
     * ServiceException, DataAccessException or RemoteException leave unchanged. The method always
     * throws, so the caller's throw statement is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast cannot fail, so the exact object that was caught is the one that
        // propagates.
        throw (T) thrown;
    }
}
