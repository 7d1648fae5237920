/*
 * Implements the three session-listener calls of ISessionListenerBusiness on a CORBA object
 * reference, either by marshalling a request to a remote servant or by calling a servant in the
 * same ORB directly. Each method uses the same loop: the remote path writes the session ID,
 * invokes the request and reads the reply, while the local path borrows the servant, calls it and
 * copies results and exceptions. The static Class fields are shared by all three methods and are
 * filled the first time a call needs them. Exceptions end up either as one of the two declared
 * service exceptions, as RemoteException or as unchecked errors.
 */
package com.melreza.xmeta.shared.sessionlistener;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;

/** 
 * RMI-IIOP stub for the ISessionListenerBusiness interface.
 */
public class _ISessionListenerBusiness_Stub
             extends Stub
             implements com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness, Remote
{
	// Type IDs
	private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness:0000000000000000"};
	/**
	 * Returns the shared array itself rather than a copy, so callers must not modify it; the ORB
	 * uses this repository ID to check the object's type.
	 */
	public String[] _ids() { return _type_ids; }

	/**
	* Resolves a class by name; a missing class becomes a NoClassDefFoundError.
	*/
	static java.lang.Class classForName(String name){
		// Turning the checked ClassNotFoundException into an Error lets the lazy lookups below sit
		// inside conditional expressions without their own try blocks.
		try { return java.lang.Class.forName(name); }
		catch(ClassNotFoundException t){ throw new NoClassDefFoundError(t.getMessage()); }
	}

	/** Class objects, resolved on first use. */
	static java.lang.Class stringClass;
	static java.lang.Class serviceExceptionClass;
	static java.lang.Class invalidUsageExceptionClass;
	/**
	 * Unlike the other Class fields, which drive value marshalling, this one is passed to
	 * _servant_preinvoke as the type the local servant must have.
	 */
	static java.lang.Class sessionListenerBusinessClass;
	static java.lang.Class collectionClass;

	/** Calls getServiceHandles on the remote or co-located servant. */
	public java.util.Collection getServiceHandles(String sessionId)throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException,
       java.rmi.RemoteException
	{

		// Every throwable, checked or not, reaches the catch at the end and is rethrown unchanged
		// through rethrow, so no extra wrapping happens there.
		try {
			// The loop only repeats on a RemarshalException or a null servant, and each pass
			// checks Util.isLocal again, so a retry may switch between the remote and local paths.
			while (true) {
			if (!Util.isLocal(this)) {
			// Stays null unless a reply stream is obtained; the finally block releases whatever it
			// holds.
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
   				
					org.omg.CORBA_2_3.portable.OutputStream out = 
						(org.omg.CORBA_2_3.portable.OutputStream) _request("getServiceHandles",true);
					out.write_value(sessionId, stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The reply body is read as a value of type Collection and cast; the same
					// stream is released in the finally block after the return.
					return (java.util.Collection) in.read_value(collectionClass!=null?collectionClass
                     :(collectionClass=classForName("java.util.Collection")));
				
				}
				catch( org.omg.CORBA.portable.ApplicationException appExcep ) {
				  in = (org.omg.CORBA_2_3.portable.InputStream) appExcep.getInputStream();
				// The reply starts with the exception's repository ID; two known IDs are
				// unmarshalled as the declared exceptions, and any other ID becomes an
				// UnexpectedException carrying that ID.
				String id = in.read_string();
				
					if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ))
						throw (com.melreza.xmeta.exception.ServiceException) 
							in.read_value(serviceExceptionClass!=null?serviceExceptionClass
							:(serviceExceptionClass=classForName("com.melreza.xmeta.exception.ServiceException")));
					else if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) 
							in.read_value(invalidUsageExceptionClass!=null?invalidUsageExceptionClass
							:(invalidUsageExceptionClass=classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(id);
				}
				catch( org.omg.CORBA.portable.RemarshalException remarshal ) {
					// Retry the request
					continue;
				}
			}
			catch( SystemException sysEx ) {
				// The mapped exception passes through the outer catch and rethrow unchanged.
				throw Util.mapSystemException(sysEx);
			}
			finally {
				// Runs on return, on throw and on continue, so each attempt releases its own reply
				// before the next one.
				_releaseReply(in);
			}
			}
			else {
				// A null result means the servant cannot be used locally right now, and continue
				// goes back to the isLocal check.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getServiceHandles",
					sessionListenerBusinessClass!=null?sessionListenerBusinessClass
                  :(sessionListenerBusinessClass=classForName("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness")));

				if( so == null )
					continue;
					
				try {
					// The result is copied with Util.copyObject so the caller gets copy semantics
					// like a remote call, rather than sharing the servant's collection.
					return
     						(java.util.Collection) Util.copyObject(((ISessionListenerBusiness) so.servant).getServiceHandles(sessionId),_orb());
				}
				catch( Throwable e ) {
					// The exception is copied first for the same reason; declared types are
					// rethrown as they are and anything else goes through Util.wrapException.
					java.lang.Throwable eClone=(java.lang.Throwable)Util.copyObject(e,_orb());
					/** Rethrow the declared exceptions; wrap anything else */
					if (eClone instanceof com.melreza.xmeta.exception.ServiceException ) throw (com.melreza.xmeta.exception.ServiceException) eClone;
					else if (eClone instanceof com.melreza.xmeta.exception.usage.InvalidUsageException ) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) eClone;
					else
					throw Util.wrapException(eClone);
				}
				finally {
					// Pairs with _servant_preinvoke on every exit from the local call, including
					// the exception paths.
					_servant_postinvoke(so);
				}
			}
			}
		}
		catch (Throwable t1) {
			// rethrow casts to an erased type parameter, so the original throwable propagates
			// without this method having to declare it.
			throw rethrow(t1);
		}
	}

	/** Calls sessionCreated on the remote or co-located servant. */
	public void sessionCreated(String sessionId)throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException,
       java.rmi.RemoteException
	{

		// Follows the same remote and local pattern as getServiceHandles, but with no return
		// value.
		try {
			while (true) {
			if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
   				
					org.omg.CORBA_2_3.portable.OutputStream out = 
						(org.omg.CORBA_2_3.portable.OutputStream) _request("sessionCreated",true);
					out.write_value(sessionId, stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")));
					// The reply stream is discarded because there is no result, so on success in
					// stays null when the finally block runs.
					_invoke(out);
					return;
				
				}
				catch( org.omg.CORBA.portable.ApplicationException appExcep ) {
				  in = (org.omg.CORBA_2_3.portable.InputStream) appExcep.getInputStream();
				String id = in.read_string();
				
					// Same exception-ID dispatch as in getServiceHandles.
					if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ))
						throw (com.melreza.xmeta.exception.ServiceException) 
							in.read_value(serviceExceptionClass!=null?serviceExceptionClass
							:(serviceExceptionClass=classForName("com.melreza.xmeta.exception.ServiceException")));
					else if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) 
							in.read_value(invalidUsageExceptionClass!=null?invalidUsageExceptionClass
							:(invalidUsageExceptionClass=classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(id);
				}
				catch( org.omg.CORBA.portable.RemarshalException remarshal ) {
					// Retry the request
					continue;
				}
			}
			catch( SystemException sysEx ) {
				throw Util.mapSystemException(sysEx);
			}
			finally {
				_releaseReply(in);
			}
			}
			else {
				// A null servant again restarts the loop.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("sessionCreated",
					sessionListenerBusinessClass!=null?sessionListenerBusinessClass
                  :(sessionListenerBusinessClass=classForName("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness")));

				if( so == null )
					continue;
					
				// There is no result to copy; only a thrown exception is copied below.
				try {
					((ISessionListenerBusiness) so.servant).sessionCreated(sessionId);
					return;
				}
				catch( Throwable e ) {
					java.lang.Throwable eClone=(java.lang.Throwable)Util.copyObject(e,_orb());
					/** Rethrow the declared exceptions; wrap anything else */
					if (eClone instanceof com.melreza.xmeta.exception.ServiceException ) throw (com.melreza.xmeta.exception.ServiceException) eClone;
					else if (eClone instanceof com.melreza.xmeta.exception.usage.InvalidUsageException ) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) eClone;
					else
					throw Util.wrapException(eClone);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
			}
		}
		catch (Throwable t2) {
			// Same sneaky rethrow as in getServiceHandles.
			throw rethrow(t2);
		}
	}

	/** Calls sessionTerminated on the remote or co-located servant. */
	public void sessionTerminated(String sessionId)throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException,
       java.rmi.RemoteException
	{

		// Same loop as sessionCreated, differing only in the operation name sent to the ORB and
		// the servant method called.
		try {
			while (true) {
			if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
   				
					org.omg.CORBA_2_3.portable.OutputStream out = 
						(org.omg.CORBA_2_3.portable.OutputStream) _request("sessionTerminated",true);
					out.write_value(sessionId, stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")));
					// The reply carries no value and is not kept.
					_invoke(out);
					return;
				
				}
				catch( org.omg.CORBA.portable.ApplicationException appExcep ) {
				  in = (org.omg.CORBA_2_3.portable.InputStream) appExcep.getInputStream();
				String id = in.read_string();
				
					if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ))
						throw (com.melreza.xmeta.exception.ServiceException) 
							in.read_value(serviceExceptionClass!=null?serviceExceptionClass
							:(serviceExceptionClass=classForName("com.melreza.xmeta.exception.ServiceException")));
					else if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) 
							in.read_value(invalidUsageExceptionClass!=null?invalidUsageExceptionClass
							:(invalidUsageExceptionClass=classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(id);
				}
				catch( org.omg.CORBA.portable.RemarshalException remarshal ) {
					// Retry the request
					continue;
				}
			}
			catch( SystemException sysEx ) {
				throw Util.mapSystemException(sysEx);
			}
			finally {
				_releaseReply(in);
			}
			}
			else {
				// A null servant again restarts the loop.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("sessionTerminated",
					sessionListenerBusinessClass!=null?sessionListenerBusinessClass
                  :(sessionListenerBusinessClass=classForName("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness")));

				if( so == null )
					continue;
					
				try {
					((ISessionListenerBusiness) so.servant).sessionTerminated(sessionId);
					return;
				}
				catch( Throwable e ) {
					java.lang.Throwable eClone=(java.lang.Throwable)Util.copyObject(e,_orb());
					/** Rethrow the declared exceptions; wrap anything else */
					if (eClone instanceof com.melreza.xmeta.exception.ServiceException ) throw (com.melreza.xmeta.exception.ServiceException) eClone;
					else if (eClone instanceof com.melreza.xmeta.exception.usage.InvalidUsageException ) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) eClone;
					else
					throw Util.wrapException(eClone);
				}
				finally {
					// Releases the servant borrowed by _servant_preinvoke before the method
					// returns or throws.
					_servant_postinvoke(so);
				}
			}
			}
		}
		catch (Throwable t3) {
			// Passes the throwable on unchanged, as in the other two methods.
			throw rethrow(t3);
		}
	}

    /** Rethrows any throwable without declaring it. */
  	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
