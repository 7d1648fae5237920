/*
 * Forwards each ISandboxAdminRemoteStatefulService call either across the ORB or straight to a
 * servant in the same ORB, choosing afresh on every call with Util.isLocal. The remote path builds
 * a request named after the IDL operation, marshals the arguments, invokes it, unmarshals any
 * result, and turns exception replies back into the declared Java exceptions by matching their
 * repository ID. The local path obtains the servant with _servant_preinvoke, copies values through
 * Util.copyObject so caller and servant keep by-value semantics, and releases the servant with
 * _servant_postinvoke in a finally block. Every method runs inside a retry loop that starts over
 * on RemarshalException or when no servant is handed out. The static Class fields form a lazily
 * filled cache shared by all methods and instances, populated through loadClass.
 */
package com.melreza.xmeta.shared.repository.core;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the connection to the target object lives in the inherited ORB
 * delegate; the only other state is the static type-ID array and the class cache, both shared by
 * every instance.
 */
public class _ISandboxAdminRemoteStatefulService_Stub extends Stub implements ISandboxAdminRemoteStatefulService
{

	//  STATIC

	private static final String[] _type_ids = {
		"RMI:com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatefulService:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulService:0000000000000000",
		"RMI:com.melreza.xmeta.shared.IAbstractRemoteStatefulService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryAdminBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.core.IRemoteSandboxAdminBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness:0000000000000000"
	};

	/**
	 * Each of these Class fields starts null and is filled by loadClass the first time a method
	 * needs that type, then reused by every later call and every instance.
	 */
	static java.lang.Class ejbHomeClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class handleClass;
	static java.lang.Class invalidStateExceptionClass;
	/**
	 * Used as the declaring interface when abortTransaction, beginTransaction, commitTransaction
	 * or isInTransaction dispatch locally.
	 */
	static java.lang.Class transactionalBusinessClass;
	/**
	 * Used both to write String arguments and to read String results as values, so one cached
	 * Class serves both directions.
	 */
	static java.lang.Class stringClass;
	/**
	 * Used as the declaring interface for the EJB-level methods getEJBHome, getHandle,
	 * getPrimaryKey, isIdentical and remove when they run locally.
	 */
	static java.lang.Class ejbObjectClass;
	static java.lang.Class serviceExceptionClass;
	static java.lang.Class invalidUsageExceptionClass;
	static java.lang.Class collectionClass;
	static java.lang.Class dataAccessExceptionClass;
	/**
	 * Used as the declaring interface for lock cleanup, unlocking, package lookup, registration
	 * and unregistration when they dispatch locally.
	 */
	static java.lang.Class repositoryAdminBusinessClass;
	static java.lang.Class unregisterEPackageOptionsClass;
	static java.lang.Class vectorClass;
	/**
	 * Used only by getRegisteredTransientEPackageNames and registerTransientEPackage, the two
	 * calls whose servant method is declared on ISandboxAdminBusiness.
	 */
	static java.lang.Class sandboxAdminBusinessClass;

	// INSTANCE

	public _ISandboxAdminRemoteStatefulService_Stub() {}

	/**
	 * Supplies the repository IDs this stub claims, most-derived interface first and then each
	 * inherited interface, which the inherited ObjectImpl machinery uses for type checks; the
	 * shared static array itself is returned, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	// IMPLEMENTOR

	public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException,java.rmi.RemoteException 
	{
		// Repeats until one branch finishes: a RemarshalException or a null servant restarts the
		// loop, while every other outcome ends in break or a throw.
		while(true) 
		{
			// The check is repeated on each pass, so a retry after _servant_preinvoke returned
			// null may go out over the remote path instead.
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					// The operation name is what the server dispatches on, and true asks for a
					// reply; this call writes no arguments, so the request body stays empty.
					OutputStream _out = _request("abortTransaction",true);

					// A normal reply carries no data for a void method, so its stream is not kept;
					// a declared exception from the server arrives as ApplicationException
					// instead.
					_invoke(_out);

				} catch(ApplicationException _ex) {
					// The exception reply begins with the repository ID string, followed by the
					// marshalled exception value that the matching branch reads next.
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					// IDs follow the Java-to-IDL naming, where a trailing Exception becomes Ex and
					// the package segment exception gains a leading underscore because it clashes
					// with an IDL keyword; for example, a reply whose ID ends in ServiceEx:1.0 is
					// read back as a ServiceException value and rethrown.
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")){
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass==null?(invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")):invalidStateExceptionClass);
					}
					// An ID matching none of the declared exceptions cannot be rebuilt as a
					// checked type here, so it surfaces as an UnexpectedException whose message is
					// that ID.
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 // CORBA system exceptions, such as communication failures, are converted by
					 // Util.mapSystemException into the RemoteException thrown to the caller.
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						// The ORB asks for the request to be sent again; continuing rebuilds the
						// request from scratch because the previous output stream cannot be
						// reused.
						continue;
				} finally {
					// In this void method _in is set only when an exception reply was read, and it
					// must be released whichever way the try block ends.
					_releaseReply(_in);
				}
				// Reached only after _invoke returned normally, ending the loop.
				break;
			} else {
				// The operation name and the interface that declares the method tell the ORB what
				// is being called; the returned servant is cast to that interface below.
				ServantObject _so = _servant_preinvoke("abortTransaction", transactionalBusinessClass == null?(transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")):transactionalBusinessClass);
				// A null ServantObject means local dispatch is not allowed for this call right
				// now, so the loop starts over and checks isLocal again.
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).abortTransaction();
				} catch (Throwable _ex) {
					// The thrown object is copied through the ORB so the caller receives its own
					// instance, just as it would after a trip over the wire.
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					// Only the checked exceptions this method declares are rethrown as they are;
					// anything else falls through to the wrapping below.
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)_exCopy;
					// Every other throwable goes to Util.wrapException, which maps it to the
					// RemoteException thrown here.
					throw Util.wrapException(_exCopy);
				} finally {
					// Running in finally pairs each successful _servant_preinvoke with
					// _servant_postinvoke even when the servant throws.
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * Follows the same remote and local pattern as abortTransaction, with the same two declared
	 * exceptions, differing only in the operation name and the servant method called.
	 */
	public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					// No arguments are marshalled; the operation name alone identifies the call to
					// the server.
					OutputStream _out = _request("beginTransaction",true);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					// InvalidStateException is the second declared exception; its value class is
					// loaded once into invalidStateExceptionClass and shared with the other
					// transaction methods.
					if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")){
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass==null?(invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")):invalidStateExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				// Local dispatch goes to the servant as ITransactionalBusiness, the interface
				// where beginTransaction is declared.
				ServantObject _so = _servant_preinvoke("beginTransaction", transactionalBusinessClass == null?(transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")):transactionalBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).beginTransaction();
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

/**
 * Resolves a class by name through Class.forName, so it uses this stub's defining class loader,
 * and turns ClassNotFoundException into NoClassDefFoundError, keeping the message; because that
 * error is unchecked, the lazy lookups inside the other methods need no extra throws clause.
 */
static java.lang.Class loadClass(String className) {
	try {
		return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
		throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
}

	/**
	 * Overloaded Java methods get IDL operation names with a double underscore plus a suffix for
	 * each parameter type, so this no-argument version becomes cleanupAbandonedLocks__ with
	 * nothing after the underscores.
	 */
	public void cleanupAbandonedLocks() throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("cleanupAbandonedLocks__",true);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					// This method declares DataAccessException instead of InvalidStateException,
					// so a reply with the DataAccessEx ID is the second one recognised.
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				// The servant is reached as IRepositoryAdminBusiness, the interface that declares
				// the lock cleanup methods.
				ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).cleanupAbandonedLocks();
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * The int parameter maps to IDL long, which gives this overload the operation name
	 * cleanupAbandonedLocks__long, keeping it apart from the no-argument version.
	 */
	public void cleanupAbandonedLocks(int maxLockAge) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("cleanupAbandonedLocks__long",true);

					// IDL long is a 32-bit integer, so any int value, for example 30, is written
					// unchanged as four bytes.
					_out.write_long(maxLockAge);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__long", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).cleanupAbandonedLocks(maxLockAge);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * Same shape as beginTransaction and abortTransaction, with the same ServiceException and
	 * InvalidStateException handling.
	 */
	public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("commitTransaction",true);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")){
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass==null?(invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")):invalidStateExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				// Like the other transaction calls, local dispatch goes through
				// ITransactionalBusiness.
				ServantObject _so = _servant_preinvoke("commitTransaction", transactionalBusinessClass == null?(transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")):transactionalBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).commitTransaction();
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
						throw (com.melreza.xmeta.exception.usage.InvalidStateException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * Sends one String argument and expects no result; ServiceException is the only checked
	 * exception this method recognises in replies.
	 */
	public void deleteAllObjects(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					// The cast to the CORBA 2.3 output stream is needed because write_value with a
					// Class argument is only declared there.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteAllObjects",true);

					// Strings travel as value types and are written with the cached String class.
					_out.write_value(ePackageNsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				ServantObject _so = _servant_preinvoke("deleteAllObjects", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).deleteAllObjects(ePackageNsUri);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * The EJB accessor getEJBHome maps to the IDL attribute read _get_EJBHome, and unlike the void
	 * methods this one leaves the loop by returning from inside the try.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("_get_EJBHome",true);

					// The reply stream is kept here because the result must be read from it, and
					// the finally block later releases it.
					_in = _invoke(_out);
					 // Reading with the EJBHome class yields a reference already narrowed to that
					 // interface.
					 javax.ejb.EJBHome _result = (javax.ejb.EJBHome)_in.read_Object(ejbHomeClass==null?(ejbHomeClass = loadClass("javax.ejb.EJBHome")):ejbHomeClass);
					 return _result;
				} catch(ApplicationException _ex) {
					_in = _ex.getInputStream();
					String id = _in.read_string();
					// No application exceptions are declared beyond RemoteException, so any
					// exception reply becomes an UnexpectedException carrying its ID.
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null?(ejbObjectClass = loadClass("javax.ejb.EJBObject")):ejbObjectClass);
				if (_so == null) {
					continue;
				}
				try {
					// The home reference is copied through the ORB before it is handed back, as it
					// would be if it had crossed the wire.
					return (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getEJBHome(), _orb());
				} catch (Throwable _ex) {
					// With no declared checked exceptions, every throwable from the servant is
					// copied and wrapped.
					throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * getHandle is read as the attribute _get_handle and returns the result read from the reply.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_handle",true);

					_in = 
					(InputStream)_invoke(_out);

					 // A Handle is read as an abstract interface, so the stream itself records
					 // whether an object reference or a serialized value follows.
					 javax.ejb.Handle _result = (javax.ejb.Handle)_in.read_abstract_interface(handleClass==null?(handleClass = loadClass("javax.ejb.Handle")):handleClass);
					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass == null?(ejbObjectClass = loadClass("javax.ejb.EJBObject")):ejbObjectClass);
				if (_so == null) {
					continue;
				}
				try {
					return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), _orb());
				} catch (Throwable _ex) {
					throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * getPrimaryKey maps to the attribute read _get_primaryKey, and its declared type Object
	 * travels as a CORBA any.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("_get_primaryKey",true);

					_in = 
					_invoke(_out);

					 // Util.readAny reads the any and returns the Java object it holds, whatever
					 // its runtime type.
					 java.lang.Object _result = Util.readAny(_in);
					 return _result;
				} catch(ApplicationException _ex) {
					_in = _ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null?(ejbObjectClass = loadClass("javax.ejb.EJBObject")):ejbObjectClass);
				if (_so == null) {
					continue;
				}
				try {
					// The key is copied so the caller cannot change the servant's own key object.
					return Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
				} catch (Throwable _ex) {
					throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The String argument and the String result are both handled as values using the same cached
	 * class.
	 */
	public java.lang.String getRegisteredEPackage(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackage",true);

					_out.write_value(ePackageNsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_in = 
					(InputStream)_invoke(_out);

					 // The result is read from the same reply stream that the finally block
					 // releases after return.
					 java.lang.String _result = (java.lang.String)_in.read_value(stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getRegisteredEPackage", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					// The String result is returned without a copy because it is immutable.
					return ((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).getRegisteredEPackage(ePackageNsUri);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Takes a namespace URI and returns a raw Vector read as a serialized value; the element types
	 * are not checked here.
	 */
	public java.util.Vector getRegisteredEPackageAndDependencies(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackageAndDependencies",true);

					_out.write_value(ePackageNsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_in = 
					(InputStream)_invoke(_out);

					 // The Vector is rebuilt from the stream as a value, so the caller gets a
					 // fresh collection independent of the server's.
					 java.util.Vector _result = (java.util.Vector)_in.read_value(vectorClass==null?(vectorClass = loadClass("java.util.Vector")):vectorClass);

					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					// On the local path the Vector is copied through the ORB for the same reason:
					// changes the caller makes must not reach the servant's collection.
					return (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Takes no arguments and returns a Vector in the same way as
	 * getRegisteredEPackageAndDependencies, with only ServiceException recognised.
	 */
	public java.util.Vector getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("getRegisteredEPackageNames",true);

					_in = 
					(InputStream)_invoke(_out);

					 java.util.Vector _result = (java.util.Vector)_in.read_value(vectorClass==null?(vectorClass = loadClass("java.util.Vector")):vectorClass);

					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				// Dispatched locally through IRepositoryAdminBusiness, like the other package
				// lookups.
				ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					return (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).getRegisteredEPackageNames(), _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same as getRegisteredEPackageNames apart from the operation name and the servant method
	 * called.
	 */
	public java.util.Vector getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("getRegisteredPersistentEPackageNames",true);

					_in = 
					(InputStream)_invoke(_out);

					 java.util.Vector _result = (java.util.Vector)_in.read_value(vectorClass==null?(vectorClass = loadClass("java.util.Vector")):vectorClass);

					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					return (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).getRegisteredPersistentEPackageNames(), _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same shape as the other name lookups, but the servant method is declared on
	 * ISandboxAdminBusiness.
	 */
	public java.util.Vector getRegisteredTransientEPackageNames() throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("getRegisteredTransientEPackageNames",true);

					_in = 
					(InputStream)_invoke(_out);

					 java.util.Vector _result = (java.util.Vector)_in.read_value(vectorClass==null?(vectorClass = loadClass("java.util.Vector")):vectorClass);

					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				// The sandbox interface class, not the repository admin one, is passed to
				// _servant_preinvoke, matching the cast below.
				ServantObject _so = _servant_preinvoke("getRegisteredTransientEPackageNames", sandboxAdminBusinessClass == null?(sandboxAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness")):sandboxAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					return (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness)_so.servant).getRegisteredTransientEPackageNames(), _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends the URI as a String value and reads back a single boolean.
	 */
	public boolean isEPackageRegistered(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isEPackageRegistered",true);

					_out.write_value(ePackageNsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_in = 
					(InputStream)_invoke(_out);

					 // The boolean is read directly from the reply as a CORBA primitive.
					 boolean _result = _in.read_boolean();

					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isEPackageRegistered", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					// A primitive result needs no copy on the local path.
					return ((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).isEPackageRegistered(ePackageNsUri);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The argument is an EJB object, so it is sent as a remote reference rather than as a value.
	 */
	public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("isIdentical",true);

					// Util.writeRemoteObject writes obj as an object reference, which is how the
					// server receives the EJB object it compares against.
					Util.writeRemoteObject(_out, obj);

					_in = _invoke(_out);
					 boolean _result = _in.read_boolean();
					 return _result;
				} catch(ApplicationException _ex) {
					_in = _ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass == null?(ejbObjectClass = loadClass("javax.ejb.EJBObject")):ejbObjectClass);
				if (_so == null) {
					continue;
				}
				try {
					// The argument is copied through the ORB before the servant sees it, matching
					// what a remote caller would pass.
					javax.ejb.EJBObject objCopy = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());
					boolean _result;
					 _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(objCopy);
					
					return _result;
				} catch (Throwable _ex) {
					throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads the transaction status as a boolean; only ServiceException is declared, unlike the
	 * three transaction control methods.
	 */
	public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("isInTransaction",true);

					_in = 
					(InputStream)_invoke(_out);

					 boolean _result = _in.read_boolean();

					 return _result;
				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				// Dispatched through ITransactionalBusiness like the other transaction calls.
				ServantObject _so = _servant_preinvoke("isInTransaction", transactionalBusinessClass == null?(transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")):transactionalBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					return ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).isInTransaction();
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Declares three checked exceptions, and exception reply IDs are tested for ServiceEx,
	 * InvalidUsageEx and DataAccessEx in that order.
	 */
	public void registerPersistentEPackage(String epackageNsUri) throws com.melreza.xmeta.exception.ServiceException,com.melreza.xmeta.exception.usage.InvalidUsageException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerPersistentEPackage",true);

					_out.write_value(epackageNsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					// InvalidUsageException values are read with their own cached class, filled on
					// first use.
					if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(invalidUsageExceptionClass==null?(invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")):invalidUsageExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				// The URI String is passed to the servant uncopied because it is immutable.
				ServantObject _so = _servant_preinvoke("registerPersistentEPackage", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).registerPersistentEPackage(epackageNsUri);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * The three Strings are written in parameter order, name, namespace URI and prefix, and the
	 * receiver reads them back in the same order, so reordering these writes would mismatch the
	 * values.
	 */
	public void registerTransientEPackage(String ePackageName, String nsUri, String prefix) throws com.melreza.xmeta.exception.ServiceException,com.melreza.xmeta.exception.usage.InvalidUsageException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerTransientEPackage",true);

					_out.write_value(ePackageName, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_out.write_value(nsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_out.write_value(prefix, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(invalidUsageExceptionClass==null?(invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")):invalidUsageExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				// Dispatched locally through ISandboxAdminBusiness, where
				// registerTransientEPackage is declared.
				ServantObject _so = _servant_preinvoke("registerTransientEPackage", sandboxAdminBusinessClass == null?(sandboxAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness")):sandboxAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness)_so.servant).registerTransientEPackage(ePackageName, nsUri, prefix);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * The EJB remove call, whose only declared application exception is javax.ejb.RemoveException.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("remove",true);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					// Its repository ID lives under the javax/ejb IDL path rather than the
					// service's own exception path.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")){
						throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass==null?(removeExceptionClass = loadClass("javax.ejb.RemoveException")):removeExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				// The servant is reached as an EJBObject, the interface where remove is declared.
				ServantObject _so = _servant_preinvoke("remove", ejbObjectClass == null?(ejbObjectClass = loadClass("javax.ejb.EJBObject")):ejbObjectClass);
				if (_so == null) {
					continue;
				}
				try {
					((javax.ejb.EJBObject)_so.servant).remove();
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * Overload with no arguments, so its IDL name is unlockAllObjects__ with an empty type suffix.
	 */
	public void unlockAllObjects() throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					OutputStream _out = _request("unlockAllObjects__",true);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				ServantObject _so = _servant_preinvoke("unlockAllObjects__", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).unlockAllObjects();
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * A String parameter maps to CORBA::WStringValue in IDL, which gives this overload the
	 * operation name unlockAllObjects__CORBA_WStringValue.
	 */
	public void unlockAllObjects(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockAllObjects__CORBA_WStringValue",true);

					// The URI is written as a String value, the same encoding as the other String
					// arguments.
					_out.write_value(ePackageNsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				ServantObject _so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).unlockAllObjects(ePackageNsUri);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * Sends a collection of RID strings and a lock owner, expects no result, and recognises
	 * ServiceEx and DataAccessEx replies.
	 */
	public void unlockByRid(java.util.Collection ridStrings, java.lang.String lockOwner) throws com.melreza.xmeta.exception.ServiceException,com.melreza.xmeta.exception.data.DataAccessException,java.rmi.RemoteException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockByRid",true);

					// The collection is written as a value, so ridStrings must implement
					// Serializable or the cast throws ClassCastException before anything is sent.
					_out.write_value((java.io.Serializable)ridStrings, collectionClass==null?(collectionClass = loadClass("java.util.Collection")):collectionClass);

					// The owner follows the collection, and the server reads the two values in
					// that order.
					_out.write_value(lockOwner, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				ServantObject _so = _servant_preinvoke("unlockByRid", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					Object param_oids, param_rid;
					// Both arguments are copied in one Util.copyObjects call, which preserves any
					// references they share, unlike two separate copies.
					Object[] params = Util.copyObjects(new Object[] { ridStrings, lockOwner }, _orb());

					// The copies come back in the order they were passed: the collection at index
					// 0 and the owner at index 1.
					param_oids = params[0];
					param_rid = params[1];

					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).unlockByRid((java.util.Collection)param_oids, (java.lang.String)param_rid);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

	/**
	 * Sends a namespace URI and an options object and recognises three declared exceptions,
	 * checked as ServiceEx, InvalidUsageEx, then DataAccessEx.
	 */
	public void unregisterEPackage(String ePackageNsUri, com.melreza.xmeta.client.repository.UnregisterEPackageOptions unregOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.usage.InvalidUsageException,com.melreza.xmeta.exception.data.DataAccessException 
	{
		while(true) 
		{
			if (!Util.isLocal(this)) 
			{
				InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unregisterEPackage",true);

					_out.write_value(ePackageNsUri, stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass);

					// The options object is marshalled as a value of UnregisterEPackageOptions, so
					// the server receives its own copy.
					_out.write_value(unregOptions, unregisterEPackageOptionsClass==null?(unregisterEPackageOptionsClass = loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")):unregisterEPackageOptionsClass);

					_invoke(_out);

				} catch(ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass==null?(serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")):serviceExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(invalidUsageExceptionClass==null?(invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")):invalidUsageExceptionClass);
					}
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass==null?(dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")):dataAccessExceptionClass);
					}
					throw new UnexpectedException(id);
				} catch(SystemException _ex) {
					 throw Util.mapSystemException(_ex);
				} catch(RemarshalException _ex) {
						continue;
				} finally {
					_releaseReply(_in);
				}
				break;
			} else {
				ServantObject _so = _servant_preinvoke("unregisterEPackage", repositoryAdminBusinessClass == null?(repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")):repositoryAdminBusinessClass);
				if (_so == null) {
					continue;
				}
				try {
					Object param_ePackageName, param_options;
					// As in unlockByRid, both arguments are copied together so the servant cannot
					// change the caller's options object.
					Object[] params = Util.copyObjects(new Object[] { ePackageNsUri, unregOptions }, _orb());

					param_ePackageName = params[0];
					param_options = params[1];

					((com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness)_so.servant).unregisterEPackage((java.lang.String)param_ePackageName, (com.melreza.xmeta.client.repository.UnregisterEPackageOptions)param_options);
				} catch (Throwable _ex) {
					Throwable _exCopy = 
					(Throwable)Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
					if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					// Runs whether unregisterEPackage returns or throws, releasing the servant
					// obtained by _servant_preinvoke.
					_servant_postinvoke(_so);
				}
				break;
			}
		}
	}

}
