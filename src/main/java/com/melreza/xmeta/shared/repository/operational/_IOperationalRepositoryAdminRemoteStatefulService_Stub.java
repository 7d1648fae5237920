/*
 * An RMI-IIOP client stub for the operational repository admin stateful service. It runs each
 * interface call either as a CORBA request or, when the target servant is in the same ORB, as a
 * direct call on that servant. Every business and EJBObject method uses the same retry loop. The
 * loop first checks Util.isLocal. On the remote path it builds a request with _request, sends it
 * with _invoke, then reads either the result or a user exception identified by repository id. On
 * the local path it gets the servant through _servant_preinvoke, calls it with ORB-copied
 * arguments, and closes with _servant_postinvoke. The static Class fields form a lazily filled
 * cache shared by all stub instances, and loadClass fills it.
 */
package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IOperationalRepositoryAdminRemoteStatefulService_Stub 
	extends Stub
	implements IOperationalRepositoryAdminRemoteStatefulService {


	/**
	 * Repository ids that _ids() reports for this object. The most-derived interface comes first,
	 * followed by the interfaces it inherits from. The ORB checks this list when asked whether the
	 * object supports a given interface, so it has to name every interface the stub answers for.
	 */
	private static final String[] _type_ids = {
		"RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatefulService:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulService:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.IAbstractRemoteStatefulService:0000000000000000", 
		"RMI:javax.ejb.EJBObject:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryAdminBusiness:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness:0000000000000000", 
		"RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness:0000000000000000", 

	};
    
    /**
     * Returns the shared static array itself rather than a copy, so every stub instance hands out
     * the same array and callers must not modify it.
     */
    public String[] _ids() { return _type_ids; }

	/**
	 * The loop ends only when one branch completes. The remote branch returns from inside the try,
	 * and the local branch leaves with break. A pass repeats only after a RemarshalException or a
	 * null ServantObject.
	 */
	public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException{
	  while (true){
		  // Util.isLocal is evaluated again on every pass, so each retry picks its path afresh
		  // instead of reusing the previous decision.
		  if( !Util.isLocal(this) ) {
			  // _is is assigned only when a user exception arrives, because this void method never
			  // keeps the reply stream returned by _invoke.
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  // _request opens the output stream for the named operation. The true
					  // argument asks for a reply, so _invoke waits for the server and can surface
					  // its exceptions.
					  _os = _request("abortTransaction", true);
					  // abortTransaction takes no arguments, so the stream goes out exactly as
					  // _request created it. The reply carries no value and is not read.
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  // ApplicationException signals a user exception from the server. Its stream
					  // begins with the exception's repository id string, and that id decides
					  // which class is unmarshalled next.
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  // Each declared exception has its own id check. Its class is loaded on first
					  // use and stored in the static field by the ternary, so later calls skip
					  // Class.forName.
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0") ) {
						  throw (InvalidStateException)_is.read_value(invalidStateExceptionClass == null ? (invalidStateExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")) : invalidStateExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  // RemarshalException means the ORB wants the request sent again, for example
					  // after a location forward. The continue restarts the loop, so a fresh
					  // request stream is built.
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  // CORBA system exceptions such as communication failures are not thrown as they
				  // are. Util.mapSystemException turns them into the RemoteException form that the
				  // throws clause declares.
				  throw Util.mapSystemException(_ex);
			  } finally {
				  // Runs on every exit, including the normal return and each rethrown user
				  // exception, so the reply stream goes back to the ORB once reading is finished.
				  _releaseReply(_is);
			  }
		  }
		  else {
			  // Local path. _servant_preinvoke hands back the servant wrapped in a ServantObject.
			  // The expected type passed in is ITransactionalBusiness, the same type the servant
			  // is cast to for the call below.
			  ServantObject _so = _servant_preinvoke("abortTransaction", transactionalBusinessClass == null ? (transactionalBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")) : transactionalBusinessClass);
			  // A null ServantObject means the direct call cannot go ahead. The loop restarts and
			  // re-runs the isLocal test, which may send this attempt down the remote path.
			  if( _so == null )
				  continue;
			  try {
				  ((ITransactionalBusiness)_so.servant)
					  .abortTransaction();
			  } catch( Throwable thr ) {
				  // The servant's throwable is copied through the ORB before it is rethrown, so
				  // the caller gets an independent exception object, just as a remote call would
				  // deliver.
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  // Declared checked exceptions are rethrown with their own types. The instanceof
                  // tests mirror the ids accepted on the remote path for this method.
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof InvalidStateException)
                	  throw (InvalidStateException)_exCopy;
                  // Any other throwable, including runtime exceptions and errors, goes to
                  // Util.wrapException, which produces the client-side exception that is thrown.
                  throw Util.wrapException(_exCopy);
			  } finally {
				  // Every successful _servant_preinvoke must be matched by this call. Placing it
				  // in finally means it runs even when the servant throws.
				  _servant_postinvoke(_so);
			  }
			  // A void method leaves the local branch with break, which exits the loop and falls
			  // off the end of the method.
			  break;
		  }
	  }
	}
	/**
	 * Same structure as abortTransaction: no arguments, no result, ServiceException and
	 * InvalidStateException as the declared user exceptions, and ITransactionalBusiness as the
	 * local servant type.
	 */
	public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  // The operation name is the plain method name because beginTransaction has
					  // one signature. The overloaded methods further down carry type suffixes
					  // instead.
					  _os = _request("beginTransaction", true);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0") ) {
						  throw (InvalidStateException)_is.read_value(invalidStateExceptionClass == null ? (invalidStateExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")) : invalidStateExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  // This must use the same operation name as the remote request, so local and remote
			  // dispatch identify the same method.
			  ServantObject _so = _servant_preinvoke("beginTransaction", transactionalBusinessClass == null ? (transactionalBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")) : transactionalBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((ITransactionalBusiness)_so.servant)
					  .beginTransaction();
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof InvalidStateException)
                	  throw (InvalidStateException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}

	/** Loads a class by name, reporting a missing class as NoClassDefFoundError. */
	static Class loadClass(String className) {
        try {
            // Class.forName(String) resolves through the class loader that defined this stub, and
            // initialises the class on first lookup.
            return(Class.forName(className));
        } 
        catch(ClassNotFoundException e) {
            // Turning the checked exception into an Error lets the caching ternaries call
            // loadClass inline, without a try block around each use.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * cleanupAbandonedLocks is overloaded, so the operation names get a suffix listing parameter
     * types. The bare "__" suffix picks the no-argument version, and "__long" picks the int one.
     */
    public void cleanupAbandonedLocks() throws ServiceException, RemoteException, DataAccessException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("cleanupAbandonedLocks__", true);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
						  // DataAccessException is this method's second declared exception. Any id
						  // other than the two listed here becomes an UnexpectedException carrying
						  // that id as its message.
						  throw (DataAccessException)_is.read_value(dataAccessExceptionClass == null ? (dataAccessExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  // The local call passes the same suffixed name as the remote request. The servant
			  // type switches to IRepositoryAdminBusiness, the interface the lock and package
			  // methods are called on.
			  ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((IRepositoryAdminBusiness)_so.servant)
					  .cleanupAbandonedLocks();
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof DataAccessException)
                	  throw (DataAccessException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * The only argument is a primitive int. The local branch passes it straight to the servant
	 * with no ORB copy, since a primitive cannot be shared.
	 */
	public void cleanupAbandonedLocks(int maxLockAge) throws ServiceException, RemoteException, DataAccessException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  // The "__long" suffix selects the int overload. maxLockAge is written as a CORBA
					  // long, which holds the full 32-bit Java int with no narrowing.
					  _os = _request("cleanupAbandonedLocks__long", true);
					  _os.write_long(maxLockAge);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
						  throw (DataAccessException)_is.read_value(dataAccessExceptionClass == null ? (dataAccessExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  // Uses the "__long" suffix so that local dispatch picks the int overload, exactly as
			  // the remote request does.
			  ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__long", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((IRepositoryAdminBusiness)_so.servant)
					  .cleanupAbandonedLocks(maxLockAge);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof DataAccessException)
                	  throw (DataAccessException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * Third transaction-control call. Like abortTransaction and beginTransaction, it accepts
	 * ServiceException and InvalidStateException as user exceptions and dispatches locally to
	 * ITransactionalBusiness.
	 */
	public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("commitTransaction", true);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0") ) {
						  throw (InvalidStateException)_is.read_value(invalidStateExceptionClass == null ? (invalidStateExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")) : invalidStateExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("commitTransaction", transactionalBusinessClass == null ? (transactionalBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")) : transactionalBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((ITransactionalBusiness)_so.servant)
					  .commitTransaction();
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof InvalidStateException)
                	  throw (InvalidStateException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * One String argument and no result. ServiceException is the only declared user exception, so
	 * the remote branch checks just one id.
	 */
	public void deleteAllObjects(java.lang.String ePackageNsUri) throws ServiceException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  _os = _request("deleteAllObjects", true);
					  // The cast is needed because write_value with a Class argument exists only
					  // on the CORBA 2.3 OutputStream.
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  // A String parameter is sent as a value type, matching the
					  // CORBA_WStringValue type named in the unlockAllObjects overload, which is
					  // why write_value is used instead of write_string.
					  _os_IDLCompatible.write_value(ePackageNsUri, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  // Only the ServiceEx id is accepted. Every other user exception id is
					  // reported as UnexpectedException.
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  // ePackageNsUri is passed to the servant without a copy. A String is immutable, so the copy
			  // that other arguments get is not needed here.
			  ServantObject _so = _servant_preinvoke("deleteAllObjects", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((IRepositoryAdminBusiness)_so.servant)
					  .deleteAllObjects(ePackageNsUri);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * getEJBHome comes from EJBObject. As a bean-style getter it is sent as the IDL attribute
	 * accessor "_get_EJBHome". Its local servant type is EJBObject, not one of the business
	 * interfaces.
	 */
	public javax.ejb.EJBHome getEJBHome() throws RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  org.omg.CORBA.portable.InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("_get_EJBHome", true);
					  // Unlike the void methods, this keeps _invoke's reply stream, because the
					  // result has to be read before finally releases it.
					  _is = _invoke(_os);
					  // read_Object with the EJBHome class reads an object reference and returns a
					  // stub of that type, which is what makes the cast hold.
					  javax.ejb.EJBHome _result = (javax.ejb.EJBHome)_is.read_Object(ejbHomeClass == null ? (ejbHomeClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  // getEJBHome declares no user exceptions, so any ApplicationException id
					  // becomes UnexpectedException.
					  _is = _ex.getInputStream();
					  String _id = _is.read_string();
					  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			  if( _so == null )
				  continue;
			  javax.ejb.EJBHome _result;
			  try {
				  // The home reference returned by the servant goes through copyObject, so the
				  // caller gets what a remote call would have returned.
				  _result = (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)_so.servant)
					  .getEJBHome(), _orb());
			  } catch( Throwable thr ) {
				  // RemoteException is the only declared exception, so every throwable is copied
				  // and then wrapped; none of them is rethrown with its own type.
				  throw Util.wrapException((Throwable)Util.copyObject(thr, _orb()));
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	public javax.ejb.Handle getHandle() throws RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  // getHandle maps to the attribute accessor "_get_handle". The attribute name
					  // starts lowercase because it follows the property name derived from the
					  // getter.
					  _os = _request("_get_handle", true);
					  _is = (InputStream)_invoke(_os);
					  // Handle is read as an abstract interface, so the reply may carry either an
					  // object reference or a serialized value, and read_abstract_interface
					  // accepts both.
					  javax.ejb.Handle _result = (javax.ejb.Handle)_is.read_abstract_interface(handleClass == null ? (handleClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.Handle")) : handleClass);
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			  if( _so == null )
				  continue;
			  javax.ejb.Handle _result;
			  try {
				  _result = (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)_so.servant)
					  .getHandle(), _orb());
			  } catch( Throwable thr ) {
				  throw Util.wrapException((Throwable)Util.copyObject(thr, _orb()));
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * getPrimaryKey returns a plain Object, so its concrete type travels on the wire inside the
	 * reply.
	 */
	public java.lang.Object getPrimaryKey() throws RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  org.omg.CORBA.portable.InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("_get_primaryKey", true);
					  _is = _invoke(_os);
					  // Util.readAny decodes a CORBA any, using the typecode carried in the reply
					  // to rebuild a Java object of whatever type the server sent.
					  java.lang.Object _result = Util.readAny(_is);
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = _ex.getInputStream();
					  String _id = _is.read_string();
					  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			  if( _so == null )
				  continue;
			  java.lang.Object _result;
			  try {
				  // The key is copied through the ORB, so the caller cannot modify the servant's
				  // own key object.
				  _result = Util.copyObject(((javax.ejb.EJBObject)_so.servant)
					  .getPrimaryKey(), _orb());
			  } catch( Throwable thr ) {
				  throw Util.wrapException((Throwable)Util.copyObject(thr, _orb()));
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * Both the argument and the result are Strings sent as value types, so one cached stringClass
	 * field serves both writing and reading.
	 */
	public java.lang.String getRegisteredEPackage(java.lang.String ePackageNsUri) throws ServiceException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  _os = _request("getRegisteredEPackage", true);
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  _os_IDLCompatible.write_value(ePackageNsUri, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  _is = (InputStream)_invoke(_os);
					  // The result is read from the same reply stream that finally later releases.
					  // It has to be read here, before the return runs that finally block.
					  java.lang.String _result = (java.lang.String)_is.read_value(stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("getRegisteredEPackage", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  java.lang.String _result;
			  try {
				  // The servant's String result is returned without copyObject, unlike the Vector
				  // results below. A String cannot be changed through the returned reference.
				  _result = ((IRepositoryAdminBusiness)_so.servant).getRegisteredEPackage(ePackageNsUri);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * One String argument and a Vector result. ServiceException is the only declared user
	 * exception.
	 */
	public java.util.Vector getRegisteredEPackageAndDependencies(java.lang.String ePackageNsUri) throws ServiceException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  _os = _request("getRegisteredEPackageAndDependencies", true);
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  _os_IDLCompatible.write_value(ePackageNsUri, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  _is = (InputStream)_invoke(_os);
					  // read_value with the Vector class rebuilds the whole Vector from the reply,
					  // elements included.
					  java.util.Vector _result = (java.util.Vector)_is.read_value(vectorClass == null ? (vectorClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.util.Vector")) : vectorClass);
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  java.util.Vector _result;
			  try {
				  // The Vector from the servant is copied through the ORB before it is returned,
				  // so changes the caller makes cannot reach the servant's collection.
				  _result = (java.util.Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant)
					  .getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * No arguments, so only the operation name is written. The reply holds a Vector read back as a
	 * value.
	 */
	public java.util.Vector getRegisteredEPackageNames() throws ServiceException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("getRegisteredEPackageNames", true);
					  _is = (InputStream)_invoke(_os);
					  java.util.Vector _result = (java.util.Vector)_is.read_value(vectorClass == null ? (vectorClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.util.Vector")) : vectorClass);
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  java.util.Vector _result;
			  try {
				  // As in getRegisteredEPackageAndDependencies, the local result is copied so the
				  // caller and the servant never share one Vector.
				  _result = (java.util.Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant)
					  .getRegisteredEPackageNames(), _orb());
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * Same structure as getRegisteredEPackageNames: no arguments, a Vector result,
	 * ServiceException as the only declared user exception, and a copied local result.
	 */
	public java.util.Vector getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("getRegisteredPersistentEPackageNames", true);
					  _is = (InputStream)_invoke(_os);
					  java.util.Vector _result = (java.util.Vector)_is.read_value(vectorClass == null ? (vectorClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.util.Vector")) : vectorClass);
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  java.util.Vector _result;
			  try {
				  _result = (java.util.Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant)
					  .getRegisteredPersistentEPackageNames(), _orb());
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * Sends one String and reads back a boolean. ServiceException is the only declared user
	 * exception.
	 */
	public boolean isEPackageRegistered(java.lang.String ePackageNsUri) throws ServiceException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  _os = _request("isEPackageRegistered", true);
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  _os_IDLCompatible.write_value(ePackageNsUri, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  _is = (InputStream)_invoke(_os);
					  // A boolean result is a plain primitive in the reply, so read_boolean reads
					  // it directly with no class lookup.
					  boolean _result = _is.read_boolean();
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("isEPackageRegistered", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  boolean _result;
			  try {
				  // The boolean from the servant is returned as it is, since primitives need no
				  // ORB copy.
				  _result = ((IRepositoryAdminBusiness)_so.servant).isEPackageRegistered(ePackageNsUri);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * isIdentical is the EJBObject comparison. Its argument is itself a remote object, not a
	 * value.
	 */
	public boolean isIdentical(javax.ejb.EJBObject obj) throws RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  org.omg.CORBA.portable.InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("isIdentical", true);
					  // Util.writeRemoteObject writes obj as a CORBA object reference, so the
					  // server compares references rather than serialized copies.
					  Util.writeRemoteObject(_os,obj);
					  _is = _invoke(_os);
					  boolean _result = _is.read_boolean();
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = _ex.getInputStream();
					  String _id = _is.read_string();
					  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			  if( _so == null )
				  continue;
			  boolean _result;
			  try {
				  // The argument goes through copyObject as a parameter would, so the servant
				  // receives what a remote caller would have passed in.
				  javax.ejb.EJBObject _argCopy = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());
				  _result = ((javax.ejb.EJBObject)_so.servant)
					  .isIdentical(_argCopy);
			  } catch( Throwable thr ) {
				  throw Util.wrapException((Throwable)Util.copyObject(thr, _orb()));
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * Reads a boolean reply. Unlike the three transaction-control calls, it declares only
	 * ServiceException, so an InvalidStateEx id would be treated as unexpected here.
	 */
	public boolean isInTransaction() throws ServiceException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("isInTransaction", true);
					  _is = (InputStream)_invoke(_os);
					  boolean _result = _is.read_boolean();
					  return _result;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("isInTransaction", transactionalBusinessClass == null ? (transactionalBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")) : transactionalBusinessClass);
			  if( _so == null )
				  continue;
			  boolean _result;
			  try {
				  _result = ((ITransactionalBusiness)_so.servant)
					  .isInTransaction();
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  return _result;
		  }
	  }
	}
	/**
	 * Declares three user exceptions: ServiceException, InvalidUsageException and
	 * DataAccessException. Each is matched by id on the remote path and by instanceof on the local
	 * path, in the same order both times.
	 */
	public void registerPersistentEPackage(java.lang.String epackageNsUri) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  _os = _request("registerPersistentEPackage", true);
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  // The String argument is marshalled as a value type before the request is
					  // sent, and the reply carries no value.
					  _os_IDLCompatible.write_value(epackageNsUri, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
						  // InvalidUsageException shares this id check with unregisterEPackage,
						  // the only other method that declares it.
						  throw (InvalidUsageException)_is.read_value(invalidUsageExceptionClass == null ? (invalidUsageExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")) : invalidUsageExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
						  throw (DataAccessException)_is.read_value(dataAccessExceptionClass == null ? (dataAccessExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("registerPersistentEPackage", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((IRepositoryAdminBusiness)_so.servant)
					  .registerPersistentEPackage(epackageNsUri);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  // Checks the three declared types in turn. The throwable is always a fresh copy,
                  // so the instance thrown here is never the servant's own object.
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof InvalidUsageException)
                	  throw (InvalidUsageException)_exCopy;
                  if (_exCopy instanceof DataAccessException)
                	  throw (DataAccessException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * EJBObject.remove. RemoveException is its only declared user exception, and its repository id
	 * lives under the javax/ejb prefix instead of the application's prefix.
	 */
	public void remove() throws RemoteException, RemoveException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  _os = _request("remove", true);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:javax/ejb/RemoveEx:1.0") ) {
						  throw (RemoveException)_is.read_value(removeExceptionClass == null ? (removeExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			  if( _so == null )
				  continue;
			  try {
				  ((javax.ejb.EJBObject)_so.servant)
					  .remove();
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  // RemoveException is the only checked type rethrown as it is. Everything else is
                  // wrapped.
                  if (_exCopy instanceof RemoveException)
                	  throw (RemoveException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * The no-argument overload of unlockAllObjects. The bare "__" suffix keeps it apart from the
	 * String version below.
	 */
	public void unlockAllObjects() throws ServiceException, RemoteException, DataAccessException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  // The suffixed name must match what the server uses to pick this overload. A
					  // plain "unlockAllObjects" would not say which of the two is meant.
					  _os = _request("unlockAllObjects__", true);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
						  throw (DataAccessException)_is.read_value(dataAccessExceptionClass == null ? (dataAccessExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  // Same suffixed name and IRepositoryAdminBusiness servant type as the remote
			  // request, so both paths reach the same overload.
			  ServantObject _so = _servant_preinvoke("unlockAllObjects__", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((IRepositoryAdminBusiness)_so.servant)
					  .unlockAllObjects();
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof DataAccessException)
                	  throw (DataAccessException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * The String overload of unlockAllObjects. It declares the same ServiceException and
	 * DataAccessException as the no-argument version.
	 */
	public void unlockAllObjects(java.lang.String ePackageNsUri) throws ServiceException, RemoteException, DataAccessException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  // The "CORBA_WStringValue" suffix names the IDL type of the String
					  // parameter, which separates this overload from unlockAllObjects__.
					  _os = _request("unlockAllObjects__CORBA_WStringValue", true);
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  _os_IDLCompatible.write_value(ePackageNsUri, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
						  throw (DataAccessException)_is.read_value(dataAccessExceptionClass == null ? (dataAccessExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  ((IRepositoryAdminBusiness)_so.servant)
					  .unlockAllObjects(ePackageNsUri);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof DataAccessException)
                	  throw (DataAccessException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * Takes a collection of rid strings and a lock owner string. Both are sent as value types, and
	 * the call returns nothing.
	 */
	public void unlockByRid(java.util.Collection ridStrings, java.lang.String lockOwner) throws ServiceException, DataAccessException, RemoteException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  _os = _request("unlockByRid", true);
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  // write_value needs a Serializable, so the Collection is cast. A collection
					  // that does not implement Serializable fails with ClassCastException here,
					  // before _invoke sends anything.
					  _os_IDLCompatible.write_value((java.io.Serializable)ridStrings, collectionClass == null ? (collectionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.util.Collection")) : collectionClass);
					  // Arguments are written in declaration order, and the server reads them back
					  // in that same order.
					  _os_IDLCompatible.write_value(lockOwner, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
						  throw (DataAccessException)_is.read_value(dataAccessExceptionClass == null ? (dataAccessExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  // Local path for unlockByRid. Both arguments are copied together in a single
			  // copyObjects call. This keeps any aliasing between ridStrings and lockOwner intact in the copies,
			  // which two separate copyObject calls would break. The servant also never sees the
			  // caller's own collection.
			  ServantObject _so = _servant_preinvoke("unlockByRid", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  java.util.Collection _arg0_copy = null;
				  java.lang.String _arg1_copy = null;
				  java.lang.Object[] _args_copy = Util.copyObjects(new java.lang.Object[] {ridStrings, lockOwner}, _orb());
				  // Positions in _args_copy match the order of the array passed to copyObjects:
				  // index 0 is the collection and index 1 is the owner.
				  _arg0_copy = (java.util.Collection)_args_copy[0];
				  _arg1_copy = (java.lang.String)_args_copy[1];
				  ((IRepositoryAdminBusiness)_so.servant)
					  .unlockByRid(_arg0_copy, _arg1_copy);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof DataAccessException)
                	  throw (DataAccessException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * Takes a String and an options object, returns nothing, and declares ServiceException,
	 * InvalidUsageException and DataAccessException.
	 */
	public void unregisterEPackage(java.lang.String ePackageNsUri, com.melreza.xmeta.client.repository.UnregisterEPackageOptions unregOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException{
	  while (true){
		  if( !Util.isLocal(this) ) {
			  InputStream _is = null;
			  try {
				  org.omg.CORBA.portable.OutputStream _os = null;
				  try {
					  org.omg.CORBA_2_3.portable.OutputStream _os_IDLCompatible = null;
					  _os = _request("unregisterEPackage", true);
					  _os_IDLCompatible = ((org.omg.CORBA_2_3.portable.OutputStream)_os);
					  _os_IDLCompatible.write_value(ePackageNsUri, stringClass == null ? (stringClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("java.lang.String")) : stringClass);
					  // The options object is written as a value with its own cached class, so the
					  // server receives a serialized copy and not a reference.
					  _os_IDLCompatible.write_value(unregOptions, unregisterEPackageOptionsClass == null ? (unregisterEPackageOptionsClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")) : unregisterEPackageOptionsClass);
					  _invoke(_os);
					  return;
				  } 
                  catch( ApplicationException _ex ) {
					  _is = (InputStream)_ex.getInputStream();
					  String _id = _is.read_string();
					  if ( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
						  throw (ServiceException)_is.read_value(serviceExceptionClass == null ? (serviceExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
						  throw (InvalidUsageException)_is.read_value(invalidUsageExceptionClass == null ? (invalidUsageExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")) : invalidUsageExceptionClass);
					  }
					  else if ( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
						  throw (DataAccessException)_is.read_value(dataAccessExceptionClass == null ? (dataAccessExceptionClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass);
					  }
					  else
						  throw new UnexpectedException(_id);
				  } 
                  catch( RemarshalException _exRM ) {
					  continue;
				  } 
			  } catch( SystemException _ex ) {
				  throw Util.mapSystemException(_ex);
			  } finally {
				  _releaseReply(_is);
			  }
		  }
		  else {
			  ServantObject _so = _servant_preinvoke("unregisterEPackage", repositoryAdminBusinessClass == null ? (repositoryAdminBusinessClass = _IOperationalRepositoryAdminRemoteStatefulService_Stub.loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")) : repositoryAdminBusinessClass);
			  if( _so == null )
				  continue;
			  try {
				  java.lang.String _arg0_copy = null;
				  com.melreza.xmeta.client.repository.UnregisterEPackageOptions _arg1_copy = null;
				  // As in unlockByRid, both arguments go through a single copyObjects call, so the
				  // servant works on its own copy of the options object.
				  java.lang.Object[] _args_copy = Util.copyObjects(new java.lang.Object[] {ePackageNsUri, unregOptions}, _orb());
				  _arg0_copy = (java.lang.String)_args_copy[0];
				  _arg1_copy = (com.melreza.xmeta.client.repository.UnregisterEPackageOptions)_args_copy[1];
				  ((IRepositoryAdminBusiness)_so.servant)
					  .unregisterEPackage(_arg0_copy, _arg1_copy);
			  } catch( Throwable thr ) {
				  Throwable _exCopy = (Throwable)Util.copyObject(thr, _orb());
                  if (_exCopy instanceof ServiceException)
                	  throw (ServiceException)_exCopy;
                  if (_exCopy instanceof InvalidUsageException)
                	  throw (InvalidUsageException)_exCopy;
                  if (_exCopy instanceof DataAccessException)
                	  throw (DataAccessException)_exCopy;
                  throw Util.wrapException(_exCopy);
			  } finally {
				  _servant_postinvoke(_so);
			  }
			  break;
		  }
	  }
	}
	/**
	 * Used only to read getEJBHome's reply, where read_Object narrows the returned reference to
	 * this type.
	 */
	static java.lang.Class ejbHomeClass;

	
	/**
	 * Expected servant type for the five EJBObject methods: getEJBHome, getHandle, getPrimaryKey,
	 * isIdentical and remove.
	 */
	static java.lang.Class ejbObjectClass;

	
	/**
	 * Unmarshals the only user exception that remove declares.
	 */
	static java.lang.Class removeExceptionClass;

	
	/**
	 * Used only by getHandle, as the expected type for read_abstract_interface.
	 */
	static java.lang.Class handleClass;

	
	/**
	 * Used by every business method, since each of them declares ServiceException.
	 */
	static java.lang.Class serviceExceptionClass;

	
	/**
	 * Used only by abortTransaction, beginTransaction and commitTransaction, the three methods
	 * that declare InvalidStateException.
	 */
	static java.lang.Class invalidStateExceptionClass;

	
	/**
	 * Expected servant type for the four transaction calls: abortTransaction, beginTransaction,
	 * commitTransaction and isInTransaction.
	 */
	static java.lang.Class transactionalBusinessClass;

	
	/**
	 * Shared by every String argument and by getRegisteredEPackage's String result.
	 */
	static java.lang.Class stringClass;

	
	/**
	 * Used by registerPersistentEPackage and unregisterEPackage, the two methods that declare
	 * InvalidUsageException.
	 */
	static java.lang.Class invalidUsageExceptionClass;

	
	/**
	 * Used by both cleanupAbandonedLocks overloads, both unlockAllObjects overloads,
	 * registerPersistentEPackage, unlockByRid and unregisterEPackage.
	 */
	static java.lang.Class dataAccessExceptionClass;

	
	/**
	 * Expected servant type for every repository admin call: package registration, deletion,
	 * locking and unregistering.
	 */
	static java.lang.Class repositoryAdminBusinessClass;

	
	/**
	 * Used only to write unregisterEPackage's options argument.
	 */
	static java.lang.Class unregisterEPackageOptionsClass;

	
	/**
	 * Used to read the three Vector results: getRegisteredEPackageAndDependencies,
	 * getRegisteredEPackageNames and getRegisteredPersistentEPackageNames.
	 */
	static java.lang.Class vectorClass;

	
	/**
	 * Used only to write unlockByRid's ridStrings argument.
	 */
	static java.lang.Class collectionClass;

}
