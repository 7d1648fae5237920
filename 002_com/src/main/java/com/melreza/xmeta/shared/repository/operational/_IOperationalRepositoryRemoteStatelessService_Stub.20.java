package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub that sends each call through the ORB when the target is remote and calls the servant
 * directly, with copied arguments, when it is local in this process.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {

	// Lazily resolved classes used for marshalling values and exceptions.
	static Class class$com$melreza$xmeta$exception$ServiceException;
	/**
	 * Each Class field starts null and is set the first time it is needed, then reused by every
	 * later call.
	 */
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

	/**
	 * Parameters are written in declaration order and the server reads them in the same order;
	 * adding or reordering a parameter requires the same change on the server.
	 */
	public InternalRemoveResults removeObjects(java.util.Vector removes, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		try {
		
		// The loop only repeats when the ORB asks for remarshalling or when no local servant is
		// available; every other path returns or throws, so a single call never completes twice.
		while (true) {			
			
			if (!Util.isLocal(this)) {			
				
				// Stays null until a reply or exception stream exists, and the finally block
				// releases it in every case, including RemarshalException and SystemException.
				InputStream in = null;
			
				try {
					try {
					
						// Get an OutputStream (from the parent object)
						OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects", true);

						// Write the parameter data
						out.write_value(removes, (class$java$util$Vector != null ? class$java$util$Vector :(class$java$util$Vector = class$("java.util.Vector"))));
						// Written after removes; the server reads them in this order.
						out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
								
						// Invoke the method call
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);				

						// Read the return value 
						return (InternalRemoveResults) in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));

					} catch (org.omg.CORBA.portable.ApplicationException ex) {					
						// Get an InputStream to read the exception data
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();					
						// Get the app exception id
						String ex_id = in.read_string();
						// For each declared exception, check if ids match
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						}
						// The repository id strings must match the ids the server writes for each
						// exception exactly; a mismatch drops through to UnexpectedException.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						}
						// An id not listed here, including one the server adds later, ends as
						// java.rmi.UnexpectedException carrying that id.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						}
					
						// If no match, throw an UnexpectedException
						throw new java.rmi.UnexpectedException(ex_id);

					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// Retry the request
						continue;
					}
					
				} catch (org.omg.CORBA.SystemException ex) {
					// Map the SystemException to a java.rmi.RemoteException
					throw Util.mapSystemException(ex);
				
				} finally {
					// Release the stream
					_releaseReply(in);
				}
				
			} else {

				// Create a local servant preinvoke
				ServantObject so = _servant_preinvoke("removeObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			
				// A null servant object means the local call cannot be made now, so control drops
				// out of both branches and the while loop runs again, re-checking isLocal; the
				// call may then go remote.
				if (so != null) {

					// Arguments are copied with the ORB before the servant sees them, keeping
					// remote pass-by-value semantics: changes the servant makes to the Vector or
					// the options never reach the caller's objects.
					try {

						// Copy all parameters from ORB
						Object[] copies = Util.copyObjects(new Object[] { removes, removeOptions }, _orb());
						// The copies come back in the same order they were passed in, so index 0
						// is the Vector and index 1 the options; reordering one side alone breaks
						// the casts.
						removes = (java.util.Vector) copies[0];
						removeOptions = (InternalRemoveOptions) copies[1];

						// Delegate to servant
						InternalRemoveResults _result = ((IRepositoryBusiness)so.servant).removeObjects(removes, removeOptions);			
						// Copy result for ORB
						_result = (InternalRemoveResults) Util.copyObject(_result, _orb());
						// Return result
						return _result;					
	
					} catch (Throwable ex) {
						// Copy Throwable for ORB
						Throwable t = (Throwable)Util.copyObject(ex, _orb());
						// Throw exception in scope
						if (t instanceof com.melreza.xmeta.exception.ServiceException) {
							// Each declared exception is rethrown with its own type; anything else
							// is wrapped by Util.wrapException, so checked exceptions this method
							// does not declare never leak out unwrapped.
							throw (com.melreza.xmeta.exception.ServiceException) t;
						}
						// If one of these exception types ever extends another, the subtype check
						// must come first or the wider branch would take it.
						if (t instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) t;
						}
						// Must stay in step with the throws clause; a type missing here gets
						// wrapped instead of rethrown.
						if (t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) t;
						}
	
						// If not in declared scope, then wrap
						throw Util.wrapException(t);
	
					} finally {

						// Release invocation
						_servant_postinvoke(so);
				
					}

				}
		
			}
		}

		} catch (Throwable thrown) {
			// Every Throwable from the body, declared or not, goes through rethrow$ before it
			// leaves the method.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same protocol as removeObjects with a third argument; its operation name is separate, so it
	 * must stay different from removeObjects.
	 */
	public InternalRemoveResults removeObjects2(java.util.Vector removes, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		try {
		
		while (true) {			
			
			if (!Util.isLocal(this)) {			
				
				// Assigned both from the normal reply and from the ApplicationException stream, so
				// the finally block releases whichever one was opened.
				InputStream in = null;
			
				try {
					try {
					
						// Get an OutputStream (from the parent object)
						OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects2", true);

						// Write the parameter data
						out.write_value(removes, (class$java$util$Vector != null ? class$java$util$Vector :(class$java$util$Vector = class$("java.util.Vector"))));
						// Argument order on the wire is removes, removeOptions, methodOptions.
						out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
						// The third value must be read third on the server side.
						out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
								
						// Invoke the method call
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);				

						// Read the return value 
						return (InternalRemoveResults) in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));

					} catch (org.omg.CORBA.portable.ApplicationException ex) {					
						// Get an InputStream to read the exception data
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();					
						// Get the app exception id
						String ex_id = in.read_string();
						// For each declared exception, check if ids match
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						}
						// Ids must match the server's exception ids exactly or the reply becomes
						// UnexpectedException.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						}
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						}
					
						// If no match, throw an UnexpectedException
						throw new java.rmi.UnexpectedException(ex_id);

					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// Retry the request
						continue;
					}
					
				} catch (org.omg.CORBA.SystemException ex) {
					// Map the SystemException to a java.rmi.RemoteException
					throw Util.mapSystemException(ex);
				
				} finally {
					// Release the stream
					_releaseReply(in);
				}
				
			} else {

				// Create a local servant preinvoke
				ServantObject so = _servant_preinvoke("removeObjects2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			
				// A null servant repeats the loop, re-checking locality, so the call may go remote
				// on the next pass.
				if (so != null) {

					// The three arguments are copied together in one call so that objects shared
					// between them stay shared in the copies, as they would after one remote
					// marshal.
					try {

						// Copy all parameters from ORB
						Object[] copies = Util.copyObjects(new Object[] { removes, removeOptions, methodOptions }, _orb());
						// Indexes follow the array built just above: 0 removes, 1 removeOptions, 2
						// methodOptions.
						removes = (java.util.Vector) copies[0];
						removeOptions = (InternalRemoveOptions) copies[1];
						methodOptions = (InternalMethodOptions) copies[2];

						// Delegate to servant
						InternalRemoveResults _result = ((IRepositoryBusiness)so.servant).removeObjects2(removes, removeOptions, methodOptions);			
						// Copy result for ORB
						_result = (InternalRemoveResults) Util.copyObject(_result, _orb());
						// Return result
						return _result;					
	
					} catch (Throwable ex) {
						// Copy Throwable for ORB
						Throwable t = (Throwable)Util.copyObject(ex, _orb());
						// Throw exception in scope
						if (t instanceof com.melreza.xmeta.exception.ServiceException) {
							// Declared exceptions come back with their own type; all others are
							// wrapped below.
							throw (com.melreza.xmeta.exception.ServiceException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) t;
						}
	
						// If not in declared scope, then wrap
						throw Util.wrapException(t);
	
					} finally {

						// Release invocation
						_servant_postinvoke(so);
				
					}

				}
		
			}
		}

		} catch (Throwable thrown) {
			// All throwables leave through rethrow$.
			throw rethrow$(thrown);
		}
	}

	/**
	 * The operation name sent below has the argument type added to it; it must match the name the
	 * server expects for this overload, or the request will not reach resolveProxy.
	 */
	public EObjectMemento resolveProxy(EObjectMemento memento) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException {
		
		try {
		
		while (true) {			
			
			if (!Util.isLocal(this)) {			
				
				// Released in finally whether the call returned, threw, or is about to retry.
				InputStream in = null;
			
				try {
					try {
					
						// Get an OutputStream (from the parent object)
						OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);

						// Write the parameter data
						out.write_value(memento, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
								
						// Invoke the method call
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);				

						// Read the return value 
						return (EObjectMemento) in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));

					} catch (org.omg.CORBA.portable.ApplicationException ex) {					
						// Get an InputStream to read the exception data
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();					
						// Get the app exception id
						String ex_id = in.read_string();
						// For each declared exception, check if ids match
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						}
						// Only the two exceptions this method declares are recognised here.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						}
					
						// If no match, throw an UnexpectedException
						throw new java.rmi.UnexpectedException(ex_id);

					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// Retry the request
						continue;
					}
					
				} catch (org.omg.CORBA.SystemException ex) {
					// Map the SystemException to a java.rmi.RemoteException
					throw Util.mapSystemException(ex);
				
				} finally {
					// Release the stream
					_releaseReply(in);
				}
				
			} else {

				// Create a local servant preinvoke
				ServantObject so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			
				// A null servant sends control back to the top of the loop, where isLocal is
				// checked again and the call may go remote.
				if (so != null) {

					// The result and any thrown exception are copied too, so a local call and a
					// remote call give the caller objects with the same isolation.
					try {

						// Copy the parameter from ORB
						memento = (EObjectMemento) Util.copyObject(memento, _orb());

						// Delegate to servant
						EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy(memento);			
						// Copy result for ORB
						_result = (EObjectMemento) Util.copyObject(_result, _orb());
						// Return result
						return _result;					
	
					} catch (Throwable ex) {
						// Copy Throwable for ORB
						Throwable t = (Throwable)Util.copyObject(ex, _orb());
						// Throw exception in scope
						if (t instanceof com.melreza.xmeta.exception.ServiceException) {
							// resolveProxy declares only ServiceException and DataAccessException,
							// so only these two are rethrown as they are; anything else is
							// wrapped.
							throw (com.melreza.xmeta.exception.ServiceException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) t;
						}
	
						// If not in declared scope, then wrap
						throw Util.wrapException(t);
	
					} finally {

						// Release invocation
						_servant_postinvoke(so);
				
					}

				}
		
			}
		}

		} catch (Throwable thrown) {
			// All throwables leave through rethrow$.
			throw rethrow$(thrown);
		}
	}
}
