/*
 * Client-side RMI-IIOP proxy for IAbstractRepositoryAdminRemoteStatefulService that forwards each
 * interface call either across the ORB as a request or, when the target lives in the same ORB,
 * straight to the servant. Every method runs the same loop: Util.isLocal picks the path, the
 * remote branch marshals arguments under an operation name and decodes either the result or a user
 * exception found by its repository id, and the local branch wraps a direct servant call in
 * _servant_preinvoke and _servant_postinvoke. The local branch copies arguments, results and
 * exceptions so callers see pass-by-value behaviour in both cases. A RemarshalException or a null
 * ServantObject restarts the loop. The static Class fields are a cache that all methods share and
 * fill through classForName.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * The stub relies on the ORB delegate inherited through Stub for _request, _invoke, _releaseReply,
 * _servant_preinvoke, _orb and Util.isLocal, so it must be connected to an ORB, or obtained by
 * unmarshalling, before any interface method is called.
 */
public class _IAbstractRepositoryAdminRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryAdminRemoteStatefulService
{
  /**
   * Repository ids the object answers to, most derived first: the service interface, then each
   * interface it inherits, including javax.ejb.EJBObject. The ORB reads this list through _ids
   * when narrowing or checking is_a, so the list has to cover every remote interface the class
   * implements.
   */
  private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulService:0000000000000000","RMI:com.melreza.xmeta.shared.IAbstractRemoteStatefulService:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000","RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000","RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryAdminBusiness:0000000000000000","RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000"};

  /**
   * Returns the static array itself, not a copy, so callers must not write into it; any change
   * would be seen by every instance of this stub.
   */
  public String[] _ids ()
  {
    return _type_ids;
  } 

  /**
   * Sends the argument-free abortTransaction operation and waits for it to finish. It returns
   * nothing, so success is the absence of an exception, and the only checked failures are
   * ServiceException and InvalidStateException, on both the remote and the local branch.
   */
  public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException
  {
        // The loop only exists to retry: a normal result leaves through return and a failure
        // leaves through throw. Each pass re-checks Util.isLocal, so a retry may switch between
        // the remote branch and the local branch.
        while(true) {
        // True when the stub's delegate says the servant is in this ORB; in that case no request
        // is marshalled at all.
        if (!Util.isLocal(this)) {
        // Holds the reply stream so the finally block can release it. In this void call a
        // successful reply is never read, so the stream stays null unless an ApplicationException
        // supplies one.
        InputStream in = null;
        try {
        try {
          // The second argument asks for a response, so _invoke below blocks until the call
          // completes. The operation name has to match the server's dispatch name character for
          // character.
          OutputStream _out = _request("abortTransaction", true);
          // _invoke sends the request. A user exception thrown on the server comes back as
          // ApplicationException, and a request the ORB wants sent again comes back as
          // RemarshalException.
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          // An ApplicationException reply starts with the exception's repository id string. The
          // rest of the stream is then read as the Java class that this id selects.
          String _id = in.read_string();
          // Ids follow the Java-to-IDL form, in which a class name ending in Exception ends in Ex.
          // The strings compared here must match what the server writes exactly, or the exception
          // falls through to UnexpectedException.
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            // read_value reads the exception body as a value type of the given class, and the stub
            // throws it as the declared checked type. The Class argument comes from the static
            // cache and is loaded the first time it is needed.
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)in.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        // The ORB asks for the request to be sent again, for example after a location forward. The
        // finally block still runs, and the next pass builds a completely new request.
        continue;
        } finally {
        // Gives the reply stream back to the ORB after reading. It runs on success, on every throw
        // and before each remarshal retry.
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        // Transport and ORB failures from _request or _invoke arrive as CORBA SystemException.
        // Util.mapSystemException turns them into the matching RemoteException subclass, which
        // fits this method's throws clause.
        throw Util.mapSystemException(_ex);
        }
        } else {
        // _servant_preinvoke takes the operation name and the type the servant must implement, and
        // returns null when no compatible local servant is available for this call.
        ServantObject _so = _servant_preinvoke("abortTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
        // On null the loop starts over and re-evaluates Util.isLocal, which may now send the call
        // through the remote branch instead.
        if(_so == null) continue;
        try {
        ((ITransactionalBusiness)_so.servant).abortTransaction();
        } catch(Throwable ex) {
        // The servant's Throwable is copied through the ORB first, so the caller receives its own
        // instance, just as it would after a remote round trip.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Only the declared checked exceptions are rethrown unchanged. Anything else, runtime
        // exceptions and errors included, is passed to Util.wrapException and its result is thrown
        // instead.
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof InvalidStateException) throw (InvalidStateException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        // Runs on success and on every throw, so each successful preinvoke is matched by exactly
        // one postinvoke.
        _servant_postinvoke(_so);
        }
        // Without this return, control would go back into while(true) and call the servant a
        // second time.
        return;
        }
        }
      }
      

  /**
   * Shares its whole structure with abortTransaction and commitTransaction; only the operation
   * name and the servant method differ. A change to the declared exceptions of one of the three
   * must be repeated in both branches of each.
   */
  public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // The operation name is the plain method name because beginTransaction is not
          // overloaded, so no parameter suffix is added.
          OutputStream _out = _request("beginTransaction", true);
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)in.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // The expected type given here and the cast on the next line name the same interface,
        // ITransactionalBusiness, which declares the transaction methods.
        ServantObject _so = _servant_preinvoke("beginTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
        if(_so == null) continue;
        try {
        ((ITransactionalBusiness)_so.servant).beginTransaction();
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Any other exception from the servant, including one that is not a RemoteException,
        // reaches the caller only in the form Util.wrapException returns.
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof InvalidStateException) throw (InvalidStateException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      
	/**
	 * Lazily filled Class cache shared by all methods and instances. Each use tests the field for
	 * null and, if it is null, loads the class with classForName and stores it in the same
	 * expression. Two threads may both load the class, but with one loader Class.forName yields
	 * the same Class, so the stored value is the same.
	 */
	static Class ejbHomeClass;
	/**
	 * Expected servant type for local calls to the EJBObject methods getEJBHome, getHandle,
	 * getPrimaryKey, isIdentical and remove.
	 */
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class serviceExceptionClass;
	static Class invalidStateExceptionClass;
	/**
	 * Expected servant type for the local branch of abortTransaction, beginTransaction,
	 * commitTransaction and isInTransaction.
	 */
	static Class transactionalBusinessClass;
	/**
	 * Used both to write String arguments as value types and to read String results back.
	 */
	static Class stringClass;
	static Class invalidUsageExceptionClass;
	static Class dataAccessExceptionClass;
	/**
	 * Expected servant type for the local branch of every repository administration call.
	 */
	static Class repositoryAdminBusinessClass;
	static Class unregisterEPackageOptionsClass;
	/**
	 * Class handed to read_value for each Vector result.
	 */
	static Class vectorClass;
	/**
	 * Declared type under which unlockByRid writes its ridStrings value.
	 */
	static Class collectionClass;

  /**
   * Loads the class through Class.forName, and so through the loader that defined this stub class,
   * and turns ClassNotFoundException into NoClassDefFoundError. Each call site sits either outside
   * the try blocks or inside a catch handler or an argument that neither catch intercepts, so a
   * missing class reaches the caller unchanged as that Error.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Overload without arguments; the overload below takes an age limit. Each is sent under its own
   * operation name, so the server can tell them apart.
   */
  public void cleanupAbandonedLocks() throws ServiceException, RemoteException, DataAccessException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // Java-to-IDL adds the IDL parameter types to the names of overloaded methods after a
          // double underscore. With no parameters, only the separator is left.
          OutputStream _out = _request("cleanupAbandonedLocks__", true);
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          // This call may also fail with DataAccessException. Each declared exception needs its
          // own id branch here and its own instanceof branch in the local path. Without one, it
          // would reach the caller as UnexpectedException remotely and through Util.wrapException
          // locally.
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // Local administration calls need a servant that implements IRepositoryAdminBusiness, the
        // interface cast to below, not ITransactionalBusiness.
        ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        ((IRepositoryAdminBusiness)_so.servant).cleanupAbandonedLocks();
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof DataAccessException) throw (DataAccessException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * Same exceptions and reply handling as the overload without arguments; the only extra step is
   * marshalling maxLockAge.
   */
  public void cleanupAbandonedLocks( int maxLockAge) throws ServiceException, RemoteException, DataAccessException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // The long suffix is the IDL name for a Java int parameter in the mangled overload name.
          OutputStream _out = _request("cleanupAbandonedLocks__long", true);

          // Java int maps to IDL long, which is 32 bits, so write_long carries any int value
          // unchanged, negative values and zero included. The server side reads it back in the
          // same position.
          _out.write_long(maxLockAge);
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // The int argument is handed straight to the servant on the local path; primitives need no
        // copy.
        ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__long", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        ((IRepositoryAdminBusiness)_so.servant).cleanupAbandonedLocks(maxLockAge);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof DataAccessException) throw (DataAccessException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * Third of the transaction calls, with the same two checked exceptions and no result, so success
   * is signalled only by returning normally.
   */
  public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("commitTransaction", true);
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (InvalidStateException)in.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("commitTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
        if(_so == null) continue;
        try {
        ((ITransactionalBusiness)_so.servant).commitTransaction();
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Exceptions outside the two declared types are wrapped here instead of being passed
        // through.
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof InvalidStateException) throw (InvalidStateException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * The string argument is sent as a value type rather than a plain IDL string, which allows a
   * null ePackageNsUri to be transmitted.
   */
  public void deleteAllObjects( String ePackageNsUri) throws ServiceException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // Only ServiceException is declared. Any other id in an ApplicationException reply,
          // including the DataAccessException id that other calls accept, becomes
          // UnexpectedException.
          OutputStream _out = _request("deleteAllObjects", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // The String argument reaches the servant without Util.copyObject because String is
        // immutable, unlike the Collection and options arguments that unlockByRid and
        // unregisterEPackage copy.
        ServantObject _so = _servant_preinvoke("deleteAllObjects", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        ((IRepositoryAdminBusiness)_so.servant).deleteAllObjects(ePackageNsUri);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * Java-to-IDL maps the getEJBHome getter to an attribute read, sent as the _get_EJBHome
   * operation. Only RemoteException is declared, so every ApplicationException becomes
   * UnexpectedException carrying the reply's id.
   */
  public EJBHome getEJBHome() throws RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        // A plain portable InputStream is enough here because only read_Object and read_string are
        // used; no value types are read.
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
          OutputStream _out = _request("_get_EJBHome", true);
          in = _invoke(_out);
          // read_Object with the EJBHome class returns an object reference that is an instance of
          // that class, ready for the caller to use.
          EJBHome _result = (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.EJBHome")));

          // The result is read before the finally block releases the reply stream, so the stream
          // is still valid while read_Object uses it.
          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // Attribute reads go to the servant through EJBObject, the interface that declares them.
        ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.EJBObject")));
        if(_so == null) continue;
        try {
        // The home object is copied through the ORB before it is returned, so the caller gets what
        // a remote caller would get, not the servant's own instance.
        return (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb());
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  public Handle getHandle() throws RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        // Declared as the CORBA_2_3 InputStream because read_abstract_interface exists only on
        // that stream type.
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("_get_handle", true);
          in = (InputStream)_invoke(_out);
          // Handle travels as an IDL abstract interface. Depending on what the server wrote, it
          // arrives as either an object reference or a value, and read_abstract_interface handles
          // both.
          Handle _result = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.Handle")));

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (InputStream) ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.EJBObject")));
        if(_so == null) continue;
        try {
        // The handle is copied through the ORB on the local path as well, matching the remote
        // branch, where it is unmarshalled.
        return (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * getPrimaryKey is an attribute read sent as _get_primaryKey, and like the other EJBObject reads
   * it declares only RemoteException.
   */
  public Object getPrimaryKey() throws RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
          OutputStream _out = _request("_get_primaryKey", true);
          in = _invoke(_out);
          // The declared return type Object maps to IDL any, so Util.readAny reads whatever typed
          // value the server put into the any, or null.
          Object _result = Util.readAny(in);

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.EJBObject")));
        if(_so == null) continue;
        try {
        // The key is copied through the ORB so the caller cannot change the servant's instance.
        return Util.copyObject(((EJBObject)_so.servant).getPrimaryKey(), _orb());
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Looks up one registered package by namespace URI and returns a String result; only
   * ServiceException is declared.
   */
  public String getRegisteredEPackage( String ePackageNsUri) throws ServiceException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("getRegisteredEPackage", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The result is read as a String value type, the same encoding used for the argument, so
          // the server can return null.
          String _result = (String)in.read_value(stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("getRegisteredEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        // The servant's String is returned without copying, since Strings are immutable.
        return ((IRepositoryAdminBusiness)_so.servant).getRegisteredEPackage(ePackageNsUri);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Returns a Vector built by the servant for the given namespace URI; only ServiceException is
   * declared as a checked failure.
   */
  public Vector getRegisteredEPackageAndDependencies( String ePackageNsUri) throws ServiceException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("getRegisteredEPackageAndDependencies", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The Vector is a serializable value type read in one piece; its elements arrive inside
          // the same value.
          Vector _result = (Vector)in.read_value(vectorClass != null ? vectorClass : (vectorClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.util.Vector")));

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        // Util.copyObject deep-copies the Vector through the ORB, so changes the caller makes to
        // it never reach the servant's data, just as in the remote case.
        return (Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Takes no arguments and returns a Vector; each branch hands the caller a list detached from the
   * servant.
   */
  public Vector getRegisteredEPackageNames() throws ServiceException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("getRegisteredEPackageNames", true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // Same Vector value decoding as the other list results.
          Vector _result = (Vector)in.read_value(vectorClass != null ? vectorClass : (vectorClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.util.Vector")));

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        // The copy separates the caller's Vector from the one the servant returned.
        return (Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant).getRegisteredEPackageNames(), _orb());
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Same shape as getRegisteredEPackageNames, differing only in the operation name and the servant
   * method called.
   */
  public Vector getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("getRegisteredPersistentEPackageNames", true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          Vector _result = (Vector)in.read_value(vectorClass != null ? vectorClass : (vectorClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.util.Vector")));

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        // Copied for the same reason as the other Vector results.
        return (Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant).getRegisteredPersistentEPackageNames(), _orb());
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Sends the namespace URI as a String value and receives a boolean. Only ServiceException is
   * declared.
   */
  public boolean isEPackageRegistered( String ePackageNsUri) throws ServiceException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("isEPackageRegistered", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // boolean maps to IDL boolean and is read directly, with no value header.
          boolean _result = in.read_boolean();

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("isEPackageRegistered", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        // A primitive result needs no copy, so the servant's answer is returned as is.
        return ((IRepositoryAdminBusiness)_so.servant).isEPackageRegistered(ePackageNsUri);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Only RemoteException is declared, so any user exception id in the reply becomes
   * UnexpectedException.
   */
  public boolean isIdentical( EJBObject obj) throws RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
          OutputStream _out = _request("isIdentical", true);
          // Util.writeRemoteObject exports obj if needed and writes its reference.
          Util.writeRemoteObject(_out, obj);
          in = _invoke(_out);
          // The server's boolean answer is the whole reply body.
          boolean _result = in.read_boolean();

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // isIdentical is an EJBObject method, so the expected servant type is EJBObject.
        ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.EJBObject")));
        if(_so == null) continue;
        try {
        // Util.copyObject connects obj if it is a remote object, or copies it otherwise, so the
        // servant receives the argument in the form it would have after marshalling. Only this
        // local parameter is replaced; the caller's reference is untouched.
        obj = (EJBObject)Util.copyObject(obj, _orb());
        return ((EJBObject)_so.servant).isIdentical(obj);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Returns a boolean through the transaction interface and declares only ServiceException, unlike
   * the other transaction calls, which also declare InvalidStateException.
   */
  public boolean isInTransaction() throws ServiceException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("isInTransaction", true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The boolean is read straight from the reply, like the result of isEPackageRegistered.
          boolean _result = in.read_boolean();

          return _result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // Dispatched through ITransactionalBusiness, like the other transaction calls.
        ServantObject _so = _servant_preinvoke("isInTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
        if(_so == null) continue;
        try {
        return ((ITransactionalBusiness)_so.servant).isInTransaction();
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
      }
      

  /**
   * Declares three checked exceptions. Each has a repository id branch on the remote path and an
   * instanceof branch on the local path, and these must stay in step.
   */
  public void registerPersistentEPackage( String epackageNsUri) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // The parameter named epackageNsUri is sent the same way as the ePackageNsUri arguments
          // of the other calls.
          OutputStream _out = _request("registerPersistentEPackage", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(epackageNsUri, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            // InvalidUsageException is decoded only by this call and unregisterEPackage;
            // everywhere else its id would become UnexpectedException.
            throw (InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("registerPersistentEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        ((IRepositoryAdminBusiness)_so.servant).registerPersistentEPackage(epackageNsUri);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Declared exceptions are rethrown after copying; all others are wrapped.
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof InvalidUsageException) throw (InvalidUsageException)exCopy; else if(exCopy instanceof DataAccessException) throw (DataAccessException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * EJBObject removal. The only checked exception is RemoveException, whose id lies in the
   * javax/ejb namespace rather than the service's own exception namespace.
   */
  public void remove() throws RemoteException, RemoveException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          OutputStream _out = _request("remove", true);
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          // Must match exactly the id the server writes for javax.ejb.RemoveException.
          if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.RemoveException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // Removal goes through the EJBObject interface on the local path as well.
        ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("javax.ejb.EJBObject")));
        if(_so == null) continue;
        try {
        ((EJBObject)_so.servant).remove();
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Any failure other than RemoveException reaches the caller through Util.wrapException.
        if(exCopy instanceof RemoveException) throw (RemoveException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * Overload without arguments of unlockAllObjects; the String overload follows. They share their
   * exception handling, and the operation name is what tells them apart.
   */
  public void unlockAllObjects() throws ServiceException, RemoteException, DataAccessException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // An empty parameter list leaves only the double underscore, while the overload below
          // carries the CORBA_WStringValue suffix, so the two names stay distinct.
          OutputStream _out = _request("unlockAllObjects__", true);
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("unlockAllObjects__", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        ((IRepositoryAdminBusiness)_so.servant).unlockAllObjects();
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof DataAccessException) throw (DataAccessException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * Unlocks by namespace URI. The argument is written as a value, like the other String arguments.
   */
  public void unlockAllObjects( String ePackageNsUri) throws ServiceException, RemoteException, DataAccessException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // Java-to-IDL maps a String parameter to the boxed CORBA WStringValue, which supplies
          // this suffix, and the argument is written with write_value to match.
          OutputStream _out = _request("unlockAllObjects__CORBA_WStringValue", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        // The same mangled name is passed to preinvoke, so the local dispatch names the same
        // overload as the remote one.
        ServantObject _so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        ((IRepositoryAdminBusiness)_so.servant).unlockAllObjects(ePackageNsUri);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof DataAccessException) throw (DataAccessException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * Takes a Collection and an owner String, and declares ServiceException and DataAccessException
   * as its checked failures.
   */
  public void unlockByRid( Collection ridStrings, String lockOwner) throws ServiceException, DataAccessException, RemoteException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // ridStrings is cast to Serializable before being written as a value. A Collection that is not
          // Serializable fails here with ClassCastException before anything is sent.
          OutputStream _out = _request("unlockByRid", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((Serializable)ridStrings, collectionClass != null ? collectionClass : (collectionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.util.Collection")));
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(lockOwner, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          // Both values are written in parameter order, and the server reads them back in that
          // same order.
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("unlockByRid", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        // Util.copyObjects copies both arguments in one pass and keeps any sharing between them.
        // The copies replace the parameters, so the servant never holds the caller's Collection.
        Object[] _ret = Util.copyObjects(new Object[]{ridStrings, lockOwner}, _orb());
          ridStrings = (Collection)_ret[0];
          lockOwner = (String)_ret[1];
        ((IRepositoryAdminBusiness)_so.servant).unlockByRid(ridStrings, lockOwner);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // ServiceException and DataAccessException pass through; every other failure is wrapped.
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof DataAccessException) throw (DataAccessException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        return;
        }
        }
      }
      

  /**
   * Sends a namespace URI and an options value, and accepts three declared exceptions, the same
   * set as registerPersistentEPackage.
   */
  public void unregisterEPackage( String ePackageNsUri, UnregisterEPackageOptions unregOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
        while(true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
          // The String and the UnregisterEPackageOptions value are written in parameter order,
          // each with its own declared class, and the server reads them back in that order.
          OutputStream _out = _request("unregisterEPackage", true);

          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("java.lang.String")));
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(unregOptions, unregisterEPackageOptionsClass != null ? unregisterEPackageOptionsClass : (unregisterEPackageOptionsClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
          _invoke(_out);

          return;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.ServiceException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          }
          else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
        continue;
        } finally {
        _releaseReply(in);
        }
        } catch(org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
        }
        } else {
        ServantObject _so = _servant_preinvoke("unregisterEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = _IAbstractRepositoryAdminRemoteStatefulService_Stub.classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
        if(_so == null) continue;
        try {
        // Both arguments are copied together so the servant cannot change the caller's options
        // object, and any sharing between the two values is preserved.
        Object[] _ret = Util.copyObjects(new Object[]{ePackageNsUri, unregOptions}, _orb());
          ePackageNsUri = (String)_ret[0];
          unregOptions = (UnregisterEPackageOptions)_ret[1];
        ((IRepositoryAdminBusiness)_so.servant).unregisterEPackage(ePackageNsUri, unregOptions);
        } catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Same three-way rethrow as registerPersistentEPackage, with Util.wrapException for
        // anything else.
        if(exCopy instanceof ServiceException) throw (ServiceException)exCopy; else if(exCopy instanceof InvalidUsageException) throw (InvalidUsageException)exCopy; else if(exCopy instanceof DataAccessException) throw (DataAccessException)exCopy; else throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        // Leaves the loop after a successful local call; without this return the servant would be
        // called again.
        return;
        }
        }
      }
      
}
