/*
 * Acts as the client-side proxy for a remote repository administration service, turning each
 * interface call into one of two paths. When the target object lives in another process, the
 * method sends an IIOP request that names the operation, writes the arguments, and reads back
 * either the result or a user exception that it matches by repository id. When the ORB reports the
 * object as local, the method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke. On that local path it copies mutable arguments, mutable results and all
 * thrown exceptions, so both paths give pass-by-value behaviour. The static Class fields are
 * lazily filled caches shared by every method and every instance.
 */
package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

/**
 * Transaction operations (begin, commit, abort, isInTransaction) cast the local servant to
 * ITransactionalBusiness, while the admin operations cast it to IRepositoryAdminBusiness. The type
 * passed to _servant_preinvoke in each method must match the cast that follows it.
 */
public class _IRemoteOperationalRepositoryAdminBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness
{
    
    /**
     * The ORB uses these ids when it checks or narrows a reference. The most-derived interface
     * comes first, so a server object must report the same ids for this proxy to be accepted.
     */
    public String[] _ids()
    {
	return _type_ids;
    }
    
    /**
     * The first entry names the remote interface this class implements and the second names its
     * parent interface. Both strings must match the server's ids character for character.
     */
    private static final String[] _type_ids = {
	"RMI:com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness:0000000000000000",
	"RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness:0000000000000000"
    };
    
    /**
     * The Class fields start null and are filled on first use by the ternaries in the methods,
     * which call classForName. Each one is then reused by every later call, so each name is
     * resolved roughly once per class loader.
     */
    static Class classServiceException;
    static Class classInvalidStateException;
    static Class classTransactionalBusiness;
    static Class classString;
    static Class classInvalidUsageException;
    static Class classDataAccessException;
    static Class classRepositoryAdminBusiness;
    static Class classUnregisterEPackageOptions;
    static Class classVector;
    static Class classCollection;
    
    /**
     * Each method below follows this template, so this one is described in full. It takes no
     * arguments and returns nothing, and a call can end in only three ways: a normal return, one
     * of the declared exceptions, or a RemoteException.
     */
    public void abortTransaction()
	    throws ServiceException, InvalidStateException, java.rmi.RemoteException
    {
	// The loop exits only by return or throw. A RemarshalException is caught and ignored, and a
	// null servant from _servant_preinvoke falls through, so in both cases the call is attempted
	// again and isLocal is rechecked.
	while(true)
	{
	    // isLocal is true when the reference is served inside this ORB, in which case the call
	    // skips marshalling. A false result always sends a network request.
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		// _in is declared outside the try so that the finally block can release whichever reply
		// stream was obtained, whether from a normal reply or from an exception reply.
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // The second argument, true, asks for a response, so _invoke waits for the server's
		    // answer. The operation name is the key the server side dispatches on and must match
		    // it exactly.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "abortTransaction",true);
		    // On a void operation a normal reply carries no data, so nothing is read and _in stays
		    // null.
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    // A user exception thrown on the server arrives as an ApplicationException, and its
		    // input stream holds the repository id followed by the exception value.
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    // The id must be read before the value, because it alone tells which class to pass to
		    // read_value.
		    String id = _in.read_string();
		    // The ids are compared as exact strings. An id that matches neither branch, for
		    // example one with a different version suffix, ends up as java.rmi.UnexpectedException
		    // carrying that id.
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
			    throw (InvalidStateException)_in.read_value(
				    (classInvalidStateException != null)
				    ? classInvalidStateException
				    : (classInvalidStateException = classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    // Returns the reply stream to the ORB after the reply has been read. This runs on the
		    // normal, exception and remarshal paths alike.
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		// The expected type lets the ORB confirm that the servant supports ITransactionalBusiness.
		// A null result means no usable local servant, so the loop goes round again.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"abortTransaction",
			(classTransactionalBusiness != null)
			? classTransactionalBusiness
			: (classTransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
		// Without this check a null _so would be dereferenced. Skipping the block sends control
		// back to the top of the while loop.
		if(_so != null)
		{
		    try
		    {
			// The cast is valid because _servant_preinvoke was given this same interface as the
			// expected type.
			ITransactionalBusiness _useServant = (ITransactionalBusiness)_so.servant;
			_useServant.abortTransaction();
			return;
		    }
		    catch(Throwable _ex)
		    {
			// The exception is copied through the ORB so that the caller never holds the servant's
			// own object. Only the declared types are rethrown as is, and anything else becomes a
			// RemoteException through Util.wrapException.
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof InvalidStateException)
				throw (InvalidStateException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			// Every successful _servant_preinvoke must be paired with this call, which is why it
			// sits in finally. That includes the case where the servant throws.
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Same path as abortTransaction with the operation name beginTransaction. It declares the same
     * two user exceptions and uses the same ITransactionalBusiness servant type.
     */
    public void beginTransaction()
	    throws ServiceException, InvalidStateException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // The name here must equal the server's operation name. The local branch below passes
		    // the same string to _servant_preinvoke.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "beginTransaction",true);
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    // ServiceException is tested before InvalidStateException. Both remote and local
		    // branches keep this order.
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
			    throw (InvalidStateException)_in.read_value(
				    (classInvalidStateException != null)
				    ? classInvalidStateException
				    : (classInvalidStateException = classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    // Releases the reply even when a declared exception was just thrown out of the catch
		    // block.
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		// The local path for begin uses the transactional interface, not the admin interface that
		// the lock and package operations use.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"beginTransaction",
			(classTransactionalBusiness != null)
			? classTransactionalBusiness
			: (classTransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
		if(_so != null)
		{
		    try
		    {
			ITransactionalBusiness _useServant = (ITransactionalBusiness)_so.servant;
			// The servant runs on the caller's thread with no marshalling, and its return ends the
			// loop.
			_useServant.beginTransaction();
			return;
		    }
		    catch(Throwable _ex)
		    {
			// Copying the exception also copies its cause chain and fields, so changes made by the
			// servant after throwing cannot reach the caller.
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof InvalidStateException)
				throw (InvalidStateException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			// Runs after both a normal return and a thrown exception, matching the preinvoke
			// above.
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Resolves a class by name for the lazy caches. A missing class is reported as
     * NoClassDefFoundError, which is an Error, so the stub methods need no extra throws clause for
     * it.
     */
    static Class classForName(String className)
    {
	try {
	    // Class.forName uses the class loader of this stub class, so the named classes must be
	    // visible from that loader.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Only the message of the ClassNotFoundException is carried into the error, not the
	    // exception itself as a cause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * The no-argument overload of cleanupAbandonedLocks. Its remote failures are ServiceException
     * or DataAccessException.
     */
    public void cleanupAbandonedLocks()
	    throws ServiceException, java.rmi.RemoteException, DataAccessException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // Because cleanupAbandonedLocks is overloaded, each overload gets its own operation
		    // name: this one ends in two underscores with nothing after them, and the int overload
		    // appends "long".
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "cleanupAbandonedLocks__",true);
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    // The admin operations map DataAccessEx in place of the InvalidStateEx seen in the
		    // transaction methods.
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)_in.read_value(
				    (classDataAccessException != null)
				    ? classDataAccessException
				    : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		// Lock and package operations check the servant against IRepositoryAdminBusiness, the
		// interface whose methods they call.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"cleanupAbandonedLocks__",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// Calls the servant's no-argument overload, matching the operation name that was
			// checked in preinvoke.
			_useServant.cleanupAbandonedLocks();
			return;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof DataAccessException)
				throw (DataAccessException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * maxLockAge goes to the server unchanged. The stub applies no range check, so zero or
     * negative values reach the servant as given.
     */
    public void cleanupAbandonedLocks(int maxLockAge)
	    throws ServiceException, java.rmi.RemoteException, DataAccessException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // The suffix "long" tells the server which overload to dispatch to. A Java int travels
		    // as a 32-bit IDL long.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "cleanupAbandonedLocks__long",true);
		    // write_long sends all 32 bits, so any int value, for example 3600, arrives at the
		    // server unchanged.
		    _out.write_long(maxLockAge);
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)_in.read_value(
				    (classDataAccessException != null)
				    ? classDataAccessException
				    : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    // Releases the reply stream whether the call succeeded, failed with a mapped exception
		    // or needs remarshalling.
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"cleanupAbandonedLocks__long",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// The int is passed straight through, since a primitive needs no copy.
			_useServant.cleanupAbandonedLocks(maxLockAge);
			return;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof DataAccessException)
				throw (DataAccessException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Same template as beginTransaction under the operation name commitTransaction, with
     * ServiceException and InvalidStateException as the declared remote failures.
     */
    public void commitTransaction()
	    throws ServiceException, InvalidStateException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "commitTransaction",true);
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    // The repository id decides the exception type. The value that follows is read with
		    // the class chosen here.
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
			    throw (InvalidStateException)_in.read_value(
				    (classInvalidStateException != null)
				    ? classInvalidStateException
				    : (classInvalidStateException = classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		// Commit is dispatched locally through the transactional interface, like begin and abort.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"commitTransaction",
			(classTransactionalBusiness != null)
			? classTransactionalBusiness
			: (classTransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
		if(_so != null)
		{
		    try
		    {
			ITransactionalBusiness _useServant = (ITransactionalBusiness)_so.servant;
			// The servant commits directly, and a return here ends the loop.
			_useServant.commitTransaction();
			return;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof InvalidStateException)
				throw (InvalidStateException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			// Keeps the preinvoke and postinvoke pair balanced even when commit throws.
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * The package namespace URI is sent as a string value. ServiceException is the only declared
     * user exception, so any other id raises UnexpectedException.
     */
    public void deleteAllObjects(String ePackageNsUri)
	    throws ServiceException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // The argument is written with write_value and the String class, not write_string, so
		    // it is marshalled as a value type.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "deleteAllObjects",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    ePackageNsUri,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    // Only ServiceEx is recognised for this operation.
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"deleteAllObjects",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// The String argument is passed without copying. A String cannot be changed, so
			// sharing it with the servant cannot expose any change to the caller.
			_useServant.deleteAllObjects(ePackageNsUri);
			return;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			// Any throwable other than ServiceException, including runtime exceptions from the
			// servant, goes through Util.wrapException.
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Returns the registered package for a namespace URI as a String, read back as a value type.
     */
    public String getRegisteredEPackage(String ePackageNsUri)
	    throws ServiceException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "getRegisteredEPackage",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    ePackageNsUri,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    // For an operation that returns a value, _invoke's reply stream is stored in _in so
		    // that the finally block releases it after the result has been read.
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		    // The result is read with the same String class used when writing arguments, so the
		    // two sides must agree that the return type is a String value.
		    String result = (String)_in.read_value(
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    return result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"getRegisteredEPackage",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// The String result is returned as is. Like the argument, it cannot be changed, so no
			// copy is made.
			String _result = _useServant.getRegisteredEPackage(ePackageNsUri);
			return _result;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Returns a Vector for the given namespace URI. Its elements travel inside the serialized
     * Vector value.
     */
    public Vector getRegisteredEPackageAndDependencies(String ePackageNsUri)
	    throws ServiceException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "getRegisteredEPackageAndDependencies",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    ePackageNsUri,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		    // read_value rebuilds the whole Vector and its elements from the reply. The element
		    // classes must therefore be loadable on the client.
		    Vector result = (Vector)_in.read_value(
			    (classVector != null)
			    ? classVector
			    : (classVector = classForName("java.util.Vector")));
		    return result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"getRegisteredEPackageAndDependencies",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// The servant's Vector is copied before it is returned, so the caller and the servant
			// never share the same list. A change made by either one is not seen by the other.
			Vector _result = (Vector)javax.rmi.CORBA.Util.copyObject(_useServant.getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
			return _result;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Operation with no arguments that returns a Vector. The remote branch writes nothing after
     * the request header.
     */
    public Vector getRegisteredEPackageNames()
	    throws ServiceException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "getRegisteredEPackageNames",true);
		    // The reply stream holds only the marshalled Vector, which is read next.
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		    Vector result = (Vector)_in.read_value(
			    (classVector != null)
			    ? classVector
			    : (classVector = classForName("java.util.Vector")));
		    return result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"getRegisteredEPackageNames",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// As in getRegisteredEPackageAndDependencies, the returned Vector is copied through
			// the ORB before the caller sees it.
			Vector _result = (Vector)javax.rmi.CORBA.Util.copyObject(_useServant.getRegisteredEPackageNames(), _orb());
			return _result;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Same shape as getRegisteredEPackageNames under a different operation name. The two differ
     * only in what the server returns.
     */
    public Vector getRegisteredPersistentEPackageNames()
	    throws ServiceException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "getRegisteredPersistentEPackageNames",true);
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		    // The Vector class is taken from the shared cache, which the other Vector-returning
		    // methods fill or reuse.
		    Vector result = (Vector)_in.read_value(
			    (classVector != null)
			    ? classVector
			    : (classVector = classForName("java.util.Vector")));
		    return result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"getRegisteredPersistentEPackageNames",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// The servant's Vector is copied so that later changes on either side stay separate.
			Vector _result = (Vector)javax.rmi.CORBA.Util.copyObject(_useServant.getRegisteredPersistentEPackageNames(), _orb());
			return _result;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Answers yes or no for a namespace URI. The boolean comes back as a primitive, not a value
     * type.
     */
    public boolean isEPackageRegistered(String ePackageNsUri)
	    throws ServiceException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "isEPackageRegistered",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    ePackageNsUri,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		    // read_boolean reads one IDL boolean from the reply, with no value-type header.
		    boolean result = _in.read_boolean();
		    return result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"isEPackageRegistered",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// A primitive result needs no copy and is returned directly.
			boolean _result = _useServant.isEPackageRegistered(ePackageNsUri);
			return _result;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Transaction query with no arguments that returns a boolean. It declares only
     * ServiceException, unlike begin, commit and abort.
     */
    public boolean isInTransaction()
	    throws ServiceException, java.rmi.RemoteException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "isInTransaction",true);
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
		    // The boolean is read straight after _invoke. The finally block then releases the
		    // stream.
		    boolean result = _in.read_boolean();
		    return result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"isInTransaction",
			(classTransactionalBusiness != null)
			? classTransactionalBusiness
			: (classTransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
		if(_so != null)
		{
		    try
		    {
			ITransactionalBusiness _useServant = (ITransactionalBusiness)_so.servant;
			// Dispatched through ITransactionalBusiness, the same servant type as the other
			// transaction calls.
			boolean _result = _useServant.isInTransaction();
			return _result;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * Registers a package by namespace URI. Three user exceptions can come back, so the id is
     * tested against three names before falling back to UnexpectedException.
     */
    public void registerPersistentEPackage(String epackageNsUri)
	    throws ServiceException, InvalidUsageException, java.rmi.RemoteException, DataAccessException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "registerPersistentEPackage",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    epackageNsUri,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    // The checks run in the order ServiceEx, InvalidUsageEx, DataAccessEx. The local
		    // branch tests instanceof in the same order.
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)_in.read_value(
				    (classInvalidUsageException != null)
				    ? classInvalidUsageException
				    : (classInvalidUsageException = classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				throw (DataAccessException)_in.read_value(
					(classDataAccessException != null)
					? classDataAccessException
					: (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException")));
			    else
				throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"registerPersistentEPackage",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// epackageNsUri is a String, so it reaches the servant uncopied.
			_useServant.registerPersistentEPackage(epackageNsUri);
			return;
		    }
		    catch(Throwable _ex)
		    {
			// The exception is copied first. Then ServiceException, InvalidUsageException and
			// DataAccessException are rethrown as their own types, and anything else is wrapped.
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof InvalidUsageException)
				throw (InvalidUsageException)t;
			    else
				if(t instanceof DataAccessException)
				    throw (DataAccessException)t;
				else
				    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * No-argument overload of unlockAllObjects. Its operation name ends in "__" to tell it apart
     * from the String overload.
     */
    public void unlockAllObjects()
	    throws ServiceException, java.rmi.RemoteException, DataAccessException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // This name pairs with the no-argument servant method. Using the String overload's
		    // name here would dispatch to the wrong method on the server.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "unlockAllObjects__",true);
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)_in.read_value(
				    (classDataAccessException != null)
				    ? classDataAccessException
				    : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"unlockAllObjects__",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// Calls the no-argument overload on the local servant.
			_useServant.unlockAllObjects();
			return;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof DataAccessException)
				throw (DataAccessException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * String overload of unlockAllObjects. On the wire it is told apart from the other overload
     * only by its operation name.
     */
    public void unlockAllObjects(String ePackageNsUri)
	    throws ServiceException, java.rmi.RemoteException, DataAccessException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // The suffix CORBA_WStringValue names the argument type a Java String takes in the IDL
		    // mapping, which makes this name differ from the no-argument one.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "unlockAllObjects__CORBA_WStringValue",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    ePackageNsUri,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)_in.read_value(
				    (classDataAccessException != null)
				    ? classDataAccessException
				    : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"unlockAllObjects__CORBA_WStringValue",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// Calls the servant's String overload with the caller's reference, since Strings are
			// not copied.
			_useServant.unlockAllObjects(ePackageNsUri);
			return;
		    }
		    catch(Throwable _ex)
		    {
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof DataAccessException)
				throw (DataAccessException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * ridStrings is cast to Serializable before it is marshalled. A Collection that does not implement
     * Serializable fails with ClassCastException before anything is sent.
     */
    public void unlockByRid(Collection ridStrings, String lockOwner)
	    throws ServiceException, DataAccessException, java.rmi.RemoteException
    {
	// Same loop as the other methods. A remarshal or a missing servant repeats the whole call,
	// including writing both arguments again.
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // The arguments are written in declaration order, ridStrings then lockOwner, and the receiving
		    // side must read them in the same order.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "unlockByRid",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    (java.io.Serializable) ridStrings,
			    (classCollection != null)
			    ? classCollection
			    : (classCollection = classForName("java.util.Collection")));
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    lockOwner,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)_in.read_value(
				    (classDataAccessException != null)
				    ? classDataAccessException
				    : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException")));
			else
			    throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"unlockByRid",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			// The two arguments are packed into one array so that a single copyObjects call copies
			// them together. Any object reachable from both then stays shared within the copies.
			Object tmpObject[] = new Object[2];
			tmpObject[0] = ridStrings;
			tmpObject[1] = lockOwner;
			// After this call the servant gets its own copy of the Collection, so changes it makes
			// to ridStrings_copy do not reach the caller's collection.
			tmpObject = javax.rmi.CORBA.Util.copyObjects(tmpObject, _orb());
			Collection ridStrings_copy = (Collection) tmpObject[0];
			String lockOwner_copy = (String) tmpObject[1];
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// Only the copies are passed, never the caller's objects.
			_useServant.unlockByRid(ridStrings_copy, lockOwner_copy);
			return;
		    }
		    catch(Throwable _ex)
		    {
			// Same mapping as the other lock operations: ServiceException and DataAccessException
			// pass through, and all other throwables are wrapped.
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof DataAccessException)
				throw (DataAccessException)t;
			    else
				throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
    
    /**
     * ePackageNsUri and unregOptions are marshalled in this order. unregOptions is written as a
     * UnregisterEPackageOptions value type and may be null.
     */
    public void unregisterEPackage(String ePackageNsUri, UnregisterEPackageOptions unregOptions)
	    throws ServiceException, java.rmi.RemoteException, InvalidUsageException, DataAccessException
    {
	while(true)
	{
	    if(!javax.rmi.CORBA.Util.isLocal(this))
	    {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try
		{
		    // The arguments follow the request header in declaration order.
		    org.omg.CORBA.portable.OutputStream _out = _request(
			    "unregisterEPackage",true);
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    ePackageNsUri,
			    (classString != null)
			    ? classString
			    : (classString = classForName("java.lang.String")));
		    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
			    unregOptions,
			    (classUnregisterEPackageOptions != null)
			    ? classUnregisterEPackageOptions
			    : (classUnregisterEPackageOptions = classForName("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
		    // The call returns nothing. A server failure comes back as one of the three mapped
		    // exceptions or as UnexpectedException.
		    _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ex)
		{
		    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
		    String id = _in.read_string();
		    // Same three-way id check as registerPersistentEPackage, tested in the same order.
		    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			throw (ServiceException)_in.read_value(
				(classServiceException != null)
				? classServiceException
				: (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException")));
		    else
			if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)_in.read_value(
				    (classInvalidUsageException != null)
				    ? classInvalidUsageException
				    : (classInvalidUsageException = classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				throw (DataAccessException)_in.read_value(
					(classDataAccessException != null)
					? classDataAccessException
					: (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException")));
			    else
				throw new UnexpectedException(id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _ex) { }
		catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
		finally
		{
		    _releaseReply(_in);
		}
	    }
	    else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
			"unregisterEPackage",
			(classRepositoryAdminBusiness != null)
			? classRepositoryAdminBusiness
			: (classRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
		if(_so != null)
		{
		    try
		    {
			// Both arguments are copied together, like unlockByRid. If unregOptions is null, its
			// slot in the array holds null.
			Object tmpObject[] = new Object[2];
			tmpObject[0] = ePackageNsUri;
			tmpObject[1] = unregOptions;
			tmpObject = javax.rmi.CORBA.Util.copyObjects(tmpObject, _orb());
			String ePackageNsUri_copy = (String) tmpObject[0];
			UnregisterEPackageOptions unregOptions_copy = (UnregisterEPackageOptions) tmpObject[1];
			IRepositoryAdminBusiness _useServant = (IRepositoryAdminBusiness)_so.servant;
			// The servant receives copies of both arguments, so changes it makes to the options
			// object do not reach the caller's instance.
			_useServant.unregisterEPackage(ePackageNsUri_copy, unregOptions_copy);
			return;
		    }
		    catch(Throwable _ex)
		    {
			// Exception handling mirrors the remote branch's three checks before wrapping anything
			// else.
			Throwable t = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
			if(t instanceof ServiceException)
			    throw (ServiceException)t;
			else
			    if(t instanceof InvalidUsageException)
				throw (InvalidUsageException)t;
			    else
				if(t instanceof DataAccessException)
				    throw (DataAccessException)t;
				else
				    throw javax.rmi.CORBA.Util.wrapException(t);
		    }
		    finally
		    {
			// Ends the local call for unregisterEPackage, paired with the preinvoke at the start
			// of this branch.
			_servant_postinvoke(_so);
		    }
		}
	    }
	}
    }
}
