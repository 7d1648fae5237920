/*
 * Lets a client use the registry bean the same way whether it runs in another process or in the
 * same ORB. Each public method calls Util.isLocal on every pass. On the remote path it writes the
 * arguments in declaration order under an operation name specific to the overload, and maps a
 * user-exception reply back to the declared Java exception by its repository id. On the local path
 * it wraps a direct servant call in _servant_preinvoke and _servant_postinvoke and copies values
 * through the ORB. The only shared state is the static Class cache that every method fills through
 * class$ on first use.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA_2_3.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import java.io.Serializable;
import java.util.Collection;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.DatabaseType;
import javax.ejb.RemoveException;

// RMI-IIOP stub for the model registry service. Each call goes through the ORB, or straight to
// the servant when it is local, and maps the exceptions that come back.
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {
	
	/**
	 * Repository ids of the interfaces this stub answers for, with the most derived interface
	 * first. _ids returns this array, so the ORB checks a type test or narrow against exactly
	 * these strings. It has to stay in step with the implements clause and the interfaces it
	 * extends.
	 */
	private static final String _type_ids[] = { "RMI:com.melreza.xmeta.shared.repository.IAbstractModelRegistryRemoteStatelessService:0000000000000000", "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IModelRegistryBusiness:0000000000000000" };
	
	// Class references, loaded lazily through class$
	static Class class$javax$ejb$EJBHome;
	/**
	 * Every use site tests its field for null and, if it is null, stores the result of class$. The
	 * first call that needs a type does the Class.forName lookup and later calls reuse it. If two
	 * threads find the field null at once, both call class$ with the same name and store the
	 * result of the same lookup, so the race costs only a repeated lookup.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	/**
	 * java.lang.String is the expected type in every write_value and read_value for string
	 * arguments and results. Strings therefore travel as values, which is why String parameters
	 * show up as CORBA_WStringValue in the operation names.
	 */
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$com$ibm$xmeta$sdk$common$IModelArchive;
	static Class class$java$util$Collection;
	
	/**
	 * Returns the shared static array itself, not a copy. A caller that wrote into it would change
	 * the ids reported by every instance of this stub, so it must be treated as read-only.
	 */
	public String[] _ids() {
		return _type_ids;
	}
	
	//--- method source for abort transaction
	
	public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
		// The loop covers two retry cases. A RemarshalException from _invoke continues at once. A
		// null ServantObject falls out of the local block and ends the pass. Each new pass tests
		// Util.isLocal again, so a call that began local can be completed remotely if the object
		// is no longer reported local.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// abortTransaction has no overloads, so the operation name is the bare
						// method name with no parameter suffix. The true argument asks for a
						// reply, so _invoke waits for the server's outcome. No arguments are
						// written, so the request body is empty.
						OutputStream out = (OutputStream)_request("abortTransaction", true);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream)ex.getInputStream();
						// A user-exception reply holds the repository id string first and the
						// exception value after it. The id has to be read before read_value so
						// that the stream sits at the start of the value.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
							throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
						}
						// Any id that is neither of the two declared exceptions becomes an
						// UnexpectedException carrying that id. UnexpectedException is a
						// RemoteException, so an exception type this stub does not know still
						// reaches the caller through the declared RemoteException.
						throw new UnexpectedException(id);
					} catch (RemarshalException rex) {
						// Continuing discards the request built on this pass. The next pass calls
						// _request again and writes a fresh request from scratch.
						continue;
					}
				} catch (SystemException sysEx) {
					// mapSystemException turns a CORBA system exception, such as a communication
					// or marshalling failure, into the matching RMI or runtime exception. Callers
					// therefore never see org.omg types.
					throw Util.mapSystemException(sysEx);
				} finally {
					// The finally runs on return, throw and continue alike, so an exception reply
					// stream is released before the next attempt. On success in is still null
					// because this void call never takes the reply stream.
					_releaseReply(in);
				}
			}
			
			// Reached only when isLocal was true, because the remote block above always returns,
			// throws or continues. The servant is checked against ITransactionalBusiness, the
			// interface that declares the transaction calls, and a null result means it cannot be
			// used in-process on this pass.
			ServantObject inv = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (inv != null) {
				try {
					((ITransactionalBusiness)inv.servant).abortTransaction();
					return;
				} catch (Throwable ex) {
					// The thrown exception is copied through the ORB before it is classified. The
					// caller gets its own copy, as it would after a remote call, and holds no
					// reference into the servant's objects.
					Throwable exception = (Throwable)Util.copyObject(ex, _orb());
					if (exception instanceof ServiceException) {
						throw (ServiceException)exception;
					}
					if (exception instanceof InvalidStateException) {
						throw (InvalidStateException)exception;
					}
					// Anything not declared here, including runtime exceptions and errors, goes to
					// wrapException. It comes back in the client-side form a remote call would
					// produce.
					throw Util.wrapException(exception);
				} finally {
					// Every non-null preinvoke must be paired with a postinvoke. The finally does
					// that after the servant returns and after every throw from the catch.
					_servant_postinvoke(inv);
				}
			}
		}
	}
	
	//--- method source for begin transaction
	
	public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
		// Same remote and local paths as abortTransaction, under the operation name
		// beginTransaction. The stub keeps no transaction state of its own. Each of the three
		// transaction calls is a separate request, and isInTransaction asks the target rather than
		// any local flag.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream)_request("beginTransaction", true);
						// A successful reply has no body to read, so the method returns straight
						// after _invoke, and the finally runs with in still null.
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream)ex.getInputStream();
						String id = in.read_string();
						// Only ServiceException and InvalidStateException are recognised, the two
						// checked types beginTransaction declares. The ids are compared as exact
						// strings, so an id with a different version suffix falls through to
						// UnexpectedException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
							throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
						}
						// Reached when the id matched neither test. The value that follows the id
						// in the stream is left unread.
						throw new UnexpectedException(id);
					} catch (RemarshalException rex) {
						// The same ORB object is used for the retry. Only the request stream is
						// rebuilt on the next pass.
						continue;
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					_releaseReply(in);
				}
			}
			
			// The servant is cast to ITransactionalBusiness, not to the registry interface,
			// because that is the type preinvoke was asked to check for this operation.
			ServantObject inv = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (inv != null) {
				try {
					((ITransactionalBusiness)inv.servant).beginTransaction();
					return;
				} catch (Throwable ex) {
					// beginTransaction takes no arguments, so the exception is the only value that
					// needs an ORB copy on the local path.
					Throwable exception = (Throwable)Util.copyObject(ex, _orb());
					if (exception instanceof ServiceException) {
						throw (ServiceException)exception;
					}
					if (exception instanceof InvalidStateException) {
						throw (InvalidStateException)exception;
					}
					// An unexpected runtime failure in the servant's begin logic reaches the
					// caller through wrapException rather than being thrown raw.
					throw Util.wrapException(exception);
				} finally {
					_servant_postinvoke(inv);
				}
			}
		}
	}
	
	/**
	 * Resolves a class by name for the lazy caches above. A missing class becomes
	 * NoClassDefFoundError with the original message. That is an unchecked error, so no method
	 * that touches a cache needs a throws clause for ClassNotFoundException.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// The original ClassNotFoundException is not kept as the cause. Only its message
			// carries over to the error.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	//--- method source for commit transaction
	
	public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
		// commitTransaction uses the same two paths. With no arguments and a void result, the only
		// value copied on the local side is a thrown exception.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// The operation name is exactly the Java method name. The server must
						// expose an operation with that name, or the call fails as a system
						// exception mapped below.
						OutputStream out = (OutputStream)_request("commitTransaction", true);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream)ex.getInputStream();
						// The reply stream of an exception is held in in so that the finally can
						// release it after the exception value has been read.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
							throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
						}
						// Reached for any id other than ServiceEx and InvalidStateEx.
						throw new UnexpectedException(id);
					} catch (RemarshalException rex) {
						continue;
					}
				} catch (SystemException sysEx) {
					// Also covers a SystemException raised while the exception reply is being
					// read, because this catch wraps the inner try together with its catch blocks.
					throw Util.mapSystemException(sysEx);
				} finally {
					_releaseReply(in);
				}
			}
			
			// A null here means the servant could not be obtained locally. The while loop then
			// starts over with a new isLocal test.
			ServantObject inv = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (inv != null) {
				try {
					((ITransactionalBusiness)inv.servant).commitTransaction();
					return;
				} catch (Throwable ex) {
					// The copy, not the servant's original, is what the instanceof tests see and
					// what is thrown.
					Throwable exception = (Throwable)Util.copyObject(ex, _orb());
					if (exception instanceof ServiceException) {
						throw (ServiceException)exception;
					}
					if (exception instanceof InvalidStateException) {
						throw (InvalidStateException)exception;
					}
					throw Util.wrapException(exception);
				} finally {
					_servant_postinvoke(inv);
				}
			}
		}
	}
	

  // Method implementation
  public void deployModelArtifacts(java.util.Collection deploymentArtifacts) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    // The outer try catches every Throwable only to hand it to rethrow$, which throws the very
    // same object. Declared exceptions therefore reach the caller unchanged, and the compiler does
    // not check which types the body throws.
    try {
    // Retries after a remarshal request or when no local servant is available
    while (true) {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try {
      try {
        // deployModelArtifacts is overloaded, so the name carries the parameter type. The
        // two-argument form appends a RepositoryType part, and the server dispatches on this exact
        // string.
        OutputStream out = (OutputStream)_request( "deployModelArtifacts__java_util_Collection", true);
      	// The collection is cast to Serializable because write_value takes one. A collection whose
      	// class is not Serializable fails here with ClassCastException before anything is sent.
      	// Written as a value, it reaches the server as a copy.
      	out.write_value((Serializable)deploymentArtifacts, (class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
        // A void call: the reply is not read on success, and in remains null for the finally.
        _invoke( out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        String id = in.read_string();
        // The ids of three declared exceptions are tested in the order DataAccessEx,
        // InvalidUsageEx, ServiceEx. All three are distinct strings, so the order affects only how
        // many comparisons run, not the result.
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
          throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
        } else {
          // An id outside the three declared ones ends up as UnexpectedException, which the outer
          // handler rethrows unchanged.
          throw new UnexpectedException(id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        continue;
      }
      } catch (SystemException ex) {
        // Maps CORBA system exceptions from _request, _invoke or from reading the exception reply,
        // because this catch wraps both the inner try and its handlers.
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      // Registry operations check the servant against IModelRegistryBusiness. The same mangled
      // operation name is passed as on the remote path.
      org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke( "deployModelArtifacts__java_util_Collection",(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
      // If preinvoke keeps returning null while isLocal keeps reporting true, the loop keeps
      // asking. Each pass is a fresh attempt with no waiting in between.
      if (servobj == null) {
        continue;
      }
      else {
        try {
          IModelRegistryBusiness self = (IModelRegistryBusiness)servobj.servant;
          
          	// The argument is copied through the ORB first, so the servant works on its own
          	// collection and any change it makes stays out of the caller's view.
          	Object tmp0 = Util.copyObject(deploymentArtifacts, this._orb());
            // The copy is cast back to Collection. copyObject returns Object and keeps the runtime
            // type of the value it copied.
            self.deployModelArtifacts((java.util.Collection)tmp0
            );
          return;
        } catch (Throwable ex) {
          // The catch variable is overwritten with its ORB copy. The three instanceof tests and
          // the throw all use the copy.
          ex = (Throwable)Util.copyObject(ex, this._orb());
            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)ex ;
		         } 
            else {
            // Reached for runtime exceptions, errors and any checked type outside the three
            // declared ones.
            throw Util.wrapException(ex);
          }
        } finally {
          // Runs whether the servant call returned or the catch threw, so the preinvoke above is
          // always closed.
          _servant_postinvoke( servobj);
        }
      }
    }
    }
    } catch (Throwable undeclared$) {
      // rethrow$ never returns. The throw keyword in front of it only tells the compiler that this
      // path ends.
      throw rethrow$(undeclared$);
    }
  }
  
  // Method implementation
  public void deployModelArtifacts(java.util.Collection deploymentArtifacts, com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    // Same flow as the one-argument overload, with a second value written to the request and a
    // second value copied on the local path.
    try {
    // Retries after a remarshal request or when no local servant is available
    while (true) {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try {
      try {
        // The name appends both parameter types in order. The server uses it to pick this overload
        // over the one-argument form.
        OutputStream out = (OutputStream)_request( "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", true);
      	// The collection is written first and repositoryType second. The server reads them back in
      	// that order, so swapping these writes would make it read each value as the other type.
      	out.write_value((Serializable)deploymentArtifacts, (class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
      	// Being a value, repositoryType may be null here and is sent as a null value.
      	out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null ?  class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));
        _invoke( out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        // The id string decides which of the declared exception types the following value is read
        // as.
        String id = in.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
          throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
        } else {
          throw new UnexpectedException(id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Continue returns to the top of the while, where isLocal is tested again before a new
        // request is built.
        continue;
      }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      // A different operation name from the one-argument form, so a servant-side dispatch that
      // used it could tell the overloads apart.
      org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke( "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType",(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
      // A null servant object ends this pass. The stub does no other work before trying again.
      if (servobj == null) {
        continue;
      }
      else {
        try {
          IModelRegistryBusiness self = (IModelRegistryBusiness)servobj.servant;
          
          	// tmp0 holds the copies at the same indexes as the array built here, collection at 0
          	// and repositoryType at 1, so the casts below depend on that order.
          	Object[] tmp0 = Util.copyObjects(new Object[] {deploymentArtifacts, repositoryType}, this._orb());
            	self.deployModelArtifacts((java.util.Collection)tmp0[0]
            		, (com.melreza.xmeta.crud.RepositoryType)tmp0[1]
            );
          return;
        } catch (Throwable ex) {
          // Copying the exception keeps exception objects from crossing between caller and
          // servant, just as the arguments did not.
          ex = (Throwable)Util.copyObject(ex, this._orb());
            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)ex ;
		         } 
            else {
            // Only the three declared checked exceptions are rethrown directly. Everything else is
            // converted.
            throw Util.wrapException(ex);
          }
        } finally {
          // Releases the servant object from preinvoke on every exit from the try.
          _servant_postinvoke( servobj);
        }
      }
    }
    }
    } catch (Throwable undeclared$) {
      // Declared exceptions, RemoteException and unchecked ones all pass through rethrow$ as the
      // same object.
      throw rethrow$(undeclared$);
    }
  }
  
  // Method implementation
  public java.util.Collection getAllDeployedModels() throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    // getAllDeployedModels with no arguments returns a Collection. On both paths the caller gets a
    // copy, never the server's own collection object.
    try {
    // Retries after a remarshal request or when no local servant is available
    while (true) {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try {
      try {
        // getAllDeployedModels__ ends in a bare double underscore. It is the no-argument member of
        // an overloaded pair, and the suffix keeps it apart from the form that takes a
        // RepositoryType.
        OutputStream out = (OutputStream)_request( "getAllDeployedModels__", true);
        in = (InputStream)_invoke( out);
          // The reply is kept in in so the finally can release it after read_value has consumed
          // the Collection. The value comes back as java.util.Collection and is then cast.
          Collection ret = (Collection)in.read_value((class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
        // The return value is computed first, then the finally releases the reply, then the method
        // returns.
        return ret;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        String id = in.read_string();
        // Only DataAccessEx and ServiceEx are recognised here, matching the two checked exceptions
        // this method declares.
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
          throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
        } else {
          throw new UnexpectedException(id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // A retry after remarshal writes a new request. There are no arguments, so nothing else
        // has to be redone.
        continue;
      }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      // The servant check uses the no-argument operation name getAllDeployedModels__.
      org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke( "getAllDeployedModels__",(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
      if (servobj == null) {
        continue;
      }
      else {
        try {
          // The cast is safe because preinvoke was asked for an IModelRegistryBusiness servant.
          IModelRegistryBusiness self = (IModelRegistryBusiness)servobj.servant;
          
          	// The servant's own collection is never returned directly. It is copied through the
          	// ORB first, so the caller cannot alter the servant's data through the result.
          	java.util.Collection retObj = self.getAllDeployedModels
            ();
            // The declared type of ret is Object, and it is cast back to Collection on the return.
            Object ret = (java.util.Collection)Util.copyObject(retObj, this._orb());
          return (java.util.Collection)ret;
        } catch (Throwable ex) {
          // Copying the exception before testing it matches what a remote caller would receive: an
          // independent exception object.
          ex = (Throwable)Util.copyObject(ex, this._orb());
          
            // The two declared checked types are rethrown as themselves. Anything else goes to
            // wrapException below.
            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)ex ;
		         } 
            else {
            throw Util.wrapException(ex);
          }
        } finally {
          // The postinvoke runs after the copied result has been computed, because the return
          // value is evaluated before the finally runs.
          _servant_postinvoke( servobj);
        }
      }
    }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public Collection getAllDeployedModels(RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException
  {
    try
    {
      // A remarshal is handled here by an empty catch, not continue. Once the catch and finally
      // finish, control reaches the end of the loop body and the next pass starts, which has the
      // same effect.
      while (true)
      {
        if (!Util.isLocal(this))
        {
          // The SystemException catch wraps the inner try, so it also maps failures thrown while
          // an exception reply is being read.
          try
          {
            InputStream in = null;
  
            try
            {
              // this is cast to ObjectImpl before each stub call. Stub already extends ObjectImpl,
              // so the cast always succeeds and only makes explicit where _request, _invoke and
              // _orb come from.
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
              // repositoryType is the only argument, written as a value under the RepositoryType
              // class.
              out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // The result is read and returned in one step. The return passes through the
              // finally, which releases the reply only after read_value has consumed it.
              return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch (ApplicationException e)
            {
              in = (InputStream)e.getInputStream();
              // The id comes first in an exception reply. Reading it leaves the stream at the
              // start of the exception value.
              String _id = in.read_string();
  
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException e)
            {
              // the request has to be sent again; retry
            }
            finally
            {
              ((ObjectImpl)this)._releaseReply(in);
            }
          }
          catch (SystemException e)
          {
            // mapSystemException keeps CORBA system exception types out of this method's callers.
            throw Util.mapSystemException(e);
          }
        }
        else
        {
          // Only the else branch reaches here, so this code runs only when isLocal was true on
          // this pass.
          ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
  
          // no local servant available; retry
          if (_so == null)
            continue;
  
          try
          {
            // The single argument is copied on its own with copyObject. With only one value there
            // is no aliasing between arguments to preserve.
            RepositoryType _arg0 = (RepositoryType)Util.copyObject(repositoryType, ((ObjectImpl)this)._orb());
            // The servant call and the copy of its result share one expression. The copy runs only
            // if the servant returns normally, and an exception from either goes to the catch
            // below.
            Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllDeployedModels(_arg0), ((ObjectImpl)this)._orb());
  
            return _result;
          }
          catch (Throwable _ex)
          {
            // The exception copy is taken before any instanceof test, so it is the copy that
            // decides the branch.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
  
            if ((_exCopy instanceof DataAccessException))
              throw (DataAccessException)_exCopy;
            if ((_exCopy instanceof ServiceException))
              throw (ServiceException)_exCopy;
            // Everything apart from the two declared checked types is converted here.
            throw Util.wrapException(_exCopy);
          }
          finally
          {
            ((ObjectImpl)this)._servant_postinvoke(_so);
          }
        }
      }
    }
    catch (Throwable undeclared)
    {
      // The outer handler rethrows the exact throwable it caught. It adds no wrapping of its own.
      throw rethrow$(undeclared);
    }
  }

  public Collection getAllUpgradedModels() throws DataAccessException, ServiceException, RemoteException
  {
    try
    {
      // Same loop as the overload that takes a RepositoryType, with no argument to write or copy.
      while (true)
      {
        if (!Util.isLocal(this))
        {
          try
          {
            InputStream in = null;
  
            try
            {
              in = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("getAllUpgradedModels__", true));
              // _request and _invoke are chained on the line above because no arguments are
              // written. The reply stream is still stored in in so the finally can release it.
              return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch (ApplicationException e)
            {
              in = (InputStream)e.getInputStream();
              // A user-exception reply starts with the repository id, which picks the exception
              // type read next.
              String _id = in.read_string();
  
              // DataAccessEx and ServiceEx are the only ids recognised. Any other id becomes
              // UnexpectedException.
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException e)
            {
              // the request has to be sent again; retry
            }
            finally
            {
              ((ObjectImpl)this)._releaseReply(in);
            }
          }
          catch (SystemException e)
          {
            // Also maps system exceptions thrown while an exception reply is being decoded.
            throw Util.mapSystemException(e);
          }
        }
        else
        {
          // The operation name getAllUpgradedModels__ marks the no-argument member of the
          // getAllUpgradedModels overloads.
          ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getAllUpgradedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
  
          // no local servant available; retry
          if (_so == null)
            continue;
  
          try
          {
            // There is no argument to copy. Only the servant's result collection is copied before
            // it reaches the caller.
            Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(), ((ObjectImpl)this)._orb());
  
            return _result;
          }
          catch (Throwable _ex)
          {
            // The exception copy keeps servant state out of the caller's hands, matching the
            // remote case.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
  
            if ((_exCopy instanceof DataAccessException))
              throw (DataAccessException)_exCopy;
            if ((_exCopy instanceof ServiceException))
              throw (ServiceException)_exCopy;
            // Runtime exceptions and errors from the servant end up here and are converted by
            // wrapException.
            throw Util.wrapException(_exCopy);
          }
          finally
          {
            ((ObjectImpl)this)._servant_postinvoke(_so);
          }
        }
      }
    }
    catch (Throwable undeclared)
    {
      // Rethrows the same object, so a declared DataAccessException still arrives as a
      // DataAccessException.
      throw rethrow$(undeclared);
    }
  }

  public Collection getAllUpgradedModels(RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException
  {
    try
    {
      // The loop repeats only after a remarshal or a null servant. Every other path returns or
      // throws.
      while (true)
      {
        if (!Util.isLocal(this))
        {
          try
          {
            InputStream in = null;
  
            try
            {
              // The operation name includes the RepositoryType parameter, which sets this overload
              // apart from getAllUpgradedModels__.
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
              // repositoryType is written as a value, so a null is sent as a null value rather
              // than failing here.
              out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // The Collection result is read and returned. The finally releases the reply after
              // the read.
              return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch (ApplicationException e)
            {
              in = (InputStream)e.getInputStream();
              String _id = in.read_string();
  
              // Ids are matched exactly against the two declared exceptions before anything else
              // happens.
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException e)
            {
              // the request has to be sent again; retry
            }
            finally
            {
              ((ObjectImpl)this)._releaseReply(in);
            }
          }
          catch (SystemException e)
          {
            // System exceptions from the request, the invoke or exception decoding are all mapped
            // here.
            throw Util.mapSystemException(e);
          }
        }
        else
        {
          // Reached only in the local branch. A null ServantObject leads to another pass of the
          // loop.
          ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
  
          // no local servant available; retry
          if (_so == null)
            continue;
  
          try
          {
            // The caller's repositoryType is copied before the servant sees it, so the servant
            // cannot change the caller's object.
            RepositoryType _arg0 = (RepositoryType)Util.copyObject(repositoryType, ((ObjectImpl)this)._orb());
            // The returned collection is copied too, so caller and servant never share the result
            // object.
            Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(_arg0), ((ObjectImpl)this)._orb());
  
            return _result;
          }
          catch (Throwable _ex)
          {
            // The copy of the exception is what gets classified and thrown.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
  
            if ((_exCopy instanceof DataAccessException))
              throw (DataAccessException)_exCopy;
            if ((_exCopy instanceof ServiceException))
              throw (ServiceException)_exCopy;
            // Undeclared throwables are converted into their client-side form.
            throw Util.wrapException(_exCopy);
          }
          finally
          {
            ((ObjectImpl)this)._servant_postinvoke(_so);
          }
        }
      }
    }
    catch (Throwable undeclared)
    {
      // A single exit for every exception, which passes through rethrow$ unchanged.
      throw rethrow$(undeclared);
    }
  }

    /**
     * Fetches the compiled model archive identified by modelNsUri. This may be a remote or a local call, with
     * the same exception mapping either way.
     */
    public IModelArchive getCompiledModelArchive(String modelNsUri) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
        	// This loop is restarted by continue in the remote branch, and by falling off the end
        	// when preinvoke returns null.
        	while (true) {
         // The local code has no else. The remote block always returns, throws or continues, so
         // the preinvoke below runs only when isLocal was true.
         if( !Util.isLocal( this ) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // The String parameter appears as CORBA_WStringValue, the boxed wide-string type
                // that java.lang.String maps to, matching the write_value call below.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "getCompiledModelArchive__CORBA_WStringValue", true );
                $out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // The archive is read as a value of type IModelArchive, so the caller gets an
                // unmarshalled copy, not a reference to a server object.
                return (IModelArchive)$in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive
                        : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
            } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                // This nested try is needed because a SystemException thrown inside a catch block
                // is not caught by the sibling catch (SystemException) of the same try. Without
                // it, a failure while reading the exception reply would reach the outer Throwable
                // handler unmapped.
                try {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String $_id = $in.read_string();
                    // InvalidUsageEx is tested first, following the order of the throws clause.
                    // Each branch throws, so at most one matches.
                    if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Any id that is not declared for this method becomes UnexpectedException.
                    throw new UnexpectedException( $_id );
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    throw Util.mapSystemException( $sysEx );
                }
            } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                // The request built on this pass is dropped. The next pass builds and writes a
                // fresh one.
                continue;
            } catch( org.omg.CORBA.SystemException $ex ) {
                // Maps system exceptions raised by _request, write_value, _invoke or reading the
                // result.
                throw Util.mapSystemException( $ex );
            } finally {
                // $in may have been set by _invoke or from the ApplicationException. The one
                // finally releases whichever reply was taken.
                _releaseReply( $in );
            }
         }
            // The servant is checked against IModelRegistryBusiness under the same operation name
            // used remotely.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue",
                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            // A null $so skips the block and ends this pass, so the while starts over at the
            // isLocal test.
            if (null != $so) {
                try {
                    final IModelRegistryBusiness $servant = (IModelRegistryBusiness)$so.servant;
                    // modelNsUri is handed to the servant as is. Only the returned archive is
                    // copied through the ORB before it is returned.
                    return (IModelArchive)Util.copyObject($servant.getCompiledModelArchive(modelNsUri), _orb());
                } catch (Throwable $ex) { 
                    // Three declared exception types are checked on the copy, in the order
                    // InvalidUsage, DataAccess, Service.
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) $exCopy;
                    } else
                        throw Util.wrapException($exCopy); 
                } finally {
                    // Pairs with the successful preinvoke above on every exit from the try.
                    _servant_postinvoke($so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            // The same throwable comes out, so callers catch exactly what was thrown inside.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as the one-argument form, but also passes the RepositoryType, which is marshalled after
     * modelNsUri.
     */
    public IModelArchive getCompiledModelArchive(String modelNsUri, RepositoryType repositoryType) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
        	while (true) {
         if( !Util.isLocal( this ) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // modelNsUri and repositoryType are encoded in the name in parameter order. The
                // writes below follow the same order.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true );
                $out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                // repositoryType follows modelNsUri in the request, as its position in the
                // operation name requires.
                $out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                // The reply is kept in $in so the finally can release it once the archive has been
                // read.
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                return (IModelArchive)$in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive
                        : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
            } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                // As in the one-argument form, the nested try maps a SystemException raised while
                // decoding the exception reply. A sibling catch could not see it.
                try {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String $_id = $in.read_string();
                    if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Ids outside the three declared exceptions become UnexpectedException.
                    throw new UnexpectedException( $_id );
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    throw Util.mapSystemException( $sysEx );
                }
            } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                // Continue re-runs the isLocal test and, if still remote, writes both arguments
                // again into a new request.
                continue;
            } catch( org.omg.CORBA.SystemException $ex ) {
                // System exceptions from building or sending the request are mapped to RMI types
                // here.
                throw Util.mapSystemException( $ex );
            } finally {
                _releaseReply( $in );
            }
         }
            // The overload is picked by the full name, which carries both parameter types.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if (null != $so) {
                try {
                    final IModelRegistryBusiness $servant = (IModelRegistryBusiness)$so.servant;
                    // Arguments are copied in one call so the servant cannot change the caller's
                    // objects, matching remote by-value semantics. Copying them together keeps any
                    // object shared between modelNsUri and repositoryType shared in the copies.
                    Object[] argsCopy = Util.copyObjects(new Object [] { ((Object)modelNsUri), ((Object)repositoryType) }, _orb());
                    // Reassigning the parameters to the copies means the servant call below
                    // receives only copies. The caller's own variables are not affected.
                    modelNsUri = (String)argsCopy[0];
                    repositoryType = (RepositoryType)argsCopy[1];
                    // The archive is copied before it is returned, so the servant's object is
                    // never handed to the caller.
                    return (IModelArchive)Util.copyObject($servant.getCompiledModelArchive(modelNsUri, repositoryType), _orb());
                } catch (Throwable $ex) { 
                    // The exception copy is what the tests below look at and what is thrown.
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) $exCopy;
                    } else
                        throw Util.wrapException($exCopy); 
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            // The outer handler exists only to rethrow. It does not change or wrap what it
            // catches.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same structure as the other loop-based reads. The DatabaseType result is copied on the local
     * path and read as a value remotely.
     */
    public com.ibm.xmeta.sdk.common.DatabaseType getDbType() throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
        	while (true) {
         if( !Util.isLocal( this ) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // getDbType__ marks the no-argument overload. Nothing is written, so the request
                // goes straight to _invoke.
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getDbType__", true));
                return (com.ibm.xmeta.sdk.common.DatabaseType)$in.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType
                        : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
            } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                // The nested try maps system exceptions raised while the exception id or value is
                // being read.
                try {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String $_id = $in.read_string();
                    // Only InvalidUsageEx and ServiceEx are recognised, the two checked types
                    // getDbType declares. Any other id, including a data-access one, becomes
                    // UnexpectedException.
                    if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if ( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                        throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    throw new UnexpectedException( $_id );
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    throw Util.mapSystemException( $sysEx );
                }
            } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                // After a remarshal the loop starts over with a new isLocal check.
                continue;
            } catch( org.omg.CORBA.SystemException $ex ) {
                throw Util.mapSystemException( $ex );
            } finally {
                // Releases whichever reply stream was taken, or runs with $in null when none was.
                _releaseReply( $in );
            }
         }
            // The servant is checked against the registry interface under the no-argument
            // operation name.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDbType__",
                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if (null != $so) {
                try {
                    final IModelRegistryBusiness $servant = (IModelRegistryBusiness)$so.servant;
                    // The DatabaseType the servant returns is copied before it is returned.
                    return (com.ibm.xmeta.sdk.common.DatabaseType)Util.copyObject($servant.getDbType(), _orb());
                } catch (Throwable $ex) { 
                    // The copied exception is classified against the two declared types.
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) $exCopy;
                    } else
                        throw Util.wrapException($exCopy); 
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public com.ibm.xmeta.sdk.common.DatabaseType getDbType(
			com.melreza.xmeta.crud.RepositoryType repositoryType)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		// No loop here. Retries are recursive calls to getDbType with the same repositoryType,
		// both after a remarshal and when no servant is available. Each retry runs the whole
		// dispatch again, one stack frame deeper.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The name includes the RepositoryType part, which sets it apart from getDbType__.
				OutputStream out = (OutputStream) this._request("getDbType__com_melreza_xmeta_crud_RepositoryType",
						true);
				// repositoryType is the only argument and is written as a value.
				out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null
						? class$com$melreza$xmeta$crud$RepositoryType
						: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (InputStream) this._invoke(out);
				// The result is read into __result before the return. The finally then releases
				// the reply.
				com.ibm.xmeta.sdk.common.DatabaseType __result = (com.ibm.xmeta.sdk.common.DatabaseType) in
						.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null
								? class$com$ibm$xmeta$sdk$common$DatabaseType
								: (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				// The id picks which of the two declared exceptions is read next.
				String id = in.read_string();
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
							class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
									? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
											"com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$(
											"com.melreza.xmeta.exception.ServiceException")));
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The retry happens inside the catch, so this frame's finally runs only after the
				// retry has returned or thrown. It releases in, which is still null here because
				// _invoke threw before assigning it.
				return getDbType(repositoryType);
			} catch (org.omg.CORBA.SystemException ex) {
				// System exceptions from the remote path are mapped. This catch does not cover the
				// local else branch.
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			// The local servant is checked against the registry interface under the
			// RepositoryType-specific name.
			ServantObject so = _servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType",
					class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			// The recursive retry tests isLocal again in the new frame, so if the object has
			// become remote the retry goes over the wire.
			if (so == null)
				return getDbType(repositoryType);
			try {
				// The argument is copied before the servant sees it, and the returned DatabaseType
				// is copied again before it is returned.
				RepositoryType arg1 = (RepositoryType) Util.copyObject(repositoryType, _orb());
				com.ibm.xmeta.sdk.common.DatabaseType __result = (com.ibm.xmeta.sdk.common.DatabaseType) Util
						.copyObject(((IModelRegistryBusiness) so.servant).getDbType(arg1), _orb());
				return __result;
			} catch (Throwable ex) {
				// The exception is copied before the instanceof tests.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) exCopy;
				// Anything apart from the two declared checked types is converted by
				// wrapException.
				throw Util.wrapException(exCopy);
			} finally {
				// Runs after the servant call and after any throw from the catch.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Implements EJBObject.getEJBHome. It is sent as _get_EJBHome, the attribute-read name a Java
	 * getter gets under the RMI-IIOP mapping, and it declares no application exceptions. Both
	 * retry cases call the method again recursively.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				in = this._invoke(this._request("_get_EJBHome", true));
				// The home comes back as an object reference, not a value. read_Object returns a
				// reference narrowed to EJBHome, so calls on the result go through the ORB too.
				EJBHome __result = (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
						: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				// With no declared exceptions, every user-exception reply becomes
				// UnexpectedException carrying its id. The exception value is never read.
				String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// A recursive retry inside the catch. This frame's finally releases in after the
				// retry completes.
				return getEJBHome();
			} catch (org.omg.CORBA.SystemException ex) {
				// Maps CORBA system exceptions from this remote call into RMI types.
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			// The local servant is checked as javax.ejb.EJBObject, the interface that declares
			// getEJBHome.
			ServantObject so = _servant_preinvoke("_get_EJBHome",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A null servant object means another full attempt through a recursive call.
			if (so == null)
				return getEJBHome();
			try {
				// The home reference goes through copyObject like any other local result.
				EJBHome __result = (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
				return __result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// Every throwable goes to wrapException, because getEJBHome declares only
				// RemoteException.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Implements EJBObject.getHandle, sent as the attribute read _get_handle. Like getEJBHome, it
	 * retries recursively and has no application exceptions.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				in = (InputStream) this._invoke(this._request("_get_handle", true));
				// The handle is read with read_abstract_interface, which accepts either an object
				// reference or a value on the wire, whichever the server wrote.
				Handle __result = (Handle) in.read_abstract_interface(
						class$javax$ejb$Handle != null ? class$javax$ejb$Handle
								: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();
				// No user exceptions are declared, so any such reply becomes UnexpectedException.
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The retry runs inside the catch and returns its result through this frame.
				return getHandle();
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			// The local servant is checked against EJBObject, which declares getHandle.
			ServantObject so = _servant_preinvoke("_get_handle",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A recursive retry when the servant cannot be used in-process on this attempt.
			if (so == null)
				return getHandle();
			try {
				// The handle from the servant is copied before it is returned, so the caller never
				// holds the servant's own handle object.
				Handle __result = (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
				return __result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// All servant exceptions become the client-side form through wrapException.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public ModelArtifact getModelArtifact(String modelNsUri, String artifactName)
			throws DataAccessException, InvalidUsageException,
			ServiceException, RemoteException {
		// The outer try routes every throwable through rethrow$. The inner code is free to throw
		// declared and undeclared types alike.
		try {
			// No loop. Both retry cases call getModelArtifact again, so each retry is a nested
			// call that tests isLocal again.
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// Two String parameters give two CORBA_WStringValue parts in the name. The
						// arguments are written in the same order, modelNsUri then artifactName.
						OutputStream _os = (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
						// The cache test is written with == null here, the reverse of most other
						// methods, with the same effect: load on first use, reuse after that.
						_os.write_value(
							modelNsUri,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						_os.write_value(
							artifactName,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						// The reply is kept in _is so the finally can release it after the
						// ModelArtifact has been read.
						_is = (InputStream) _invoke(_os);
						// The artifact comes back as a value, so the caller owns an independent
						// ModelArtifact.
						return (ModelArtifact) _is
								.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))
										: class$com$ibm$xmeta$sdk$common$ModelArtifact));
					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						// The id is read first. Each of the three declared ids below then reads
						// its exception value from the same stream.
						String _id = _is.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _is
									.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
											: class$com$melreza$xmeta$exception$data$DataAccessException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _is
									.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
											: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _is
									.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A retry from inside the catch. The finally of this attempt releases _is
						// only after the nested call has finished.
						return getModelArtifact(modelNsUri, artifactName);
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					// This catch wraps the inner try, so it also maps a SystemException raised
					// while the exception reply is being read.
					throw Util.mapSystemException(ex);
				}
			}
			// Reached only when isLocal was true, because the remote block above always returns or
			// throws.
			ServantObject _so = _servant_preinvoke(
					"getModelArtifact__CORBA_WStringValue__CORBA_WStringValue",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
							: class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
			// Servant no longer local: retry the call
			if (_so == null) {
				// The nested retry goes through the whole method again, starting with the isLocal
				// check.
				return getModelArtifact(modelNsUri, artifactName);
			}
			try {
				// Neither String is copied before the servant call. Only the ModelArtifact result
				// is copied through the ORB before it is returned.
				Object copy = Util.copyObject(((IModelRegistryBusiness) _so.servant).getModelArtifact(modelNsUri, artifactName), _orb());
				return (ModelArtifact) copy;
			} catch (Throwable ex) {
				// The exception copy is tested against the three declared types in order.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				}
				// Reached for any throwable that is not one of the three declared checked
				// exceptions.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (Throwable undeclared$) {
			// rethrow$ passes each throwable through untouched.
			throw rethrow$(undeclared$);
		}
	}

	public ModelArtifact getModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType)
			throws DataAccessException, InvalidUsageException,
			ServiceException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// All three parameter types appear in the name, in the order the values
						// are written below.
						OutputStream _os = (OutputStream) _request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
						_os.write_value(
							modelNsUri,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						_os.write_value(
							artifactName,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						// repositoryType is written last, after both strings, matching its place
						// in the operation name.
						_os.write_value(
							repositoryType,
							(class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))
									: class$com$melreza$xmeta$crud$RepositoryType));
						// _invoke returns the reply stream, which is kept for the finally to
						// release.
						_is = (InputStream) _invoke(_os);
						return (ModelArtifact) _is
								.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))
										: class$com$ibm$xmeta$sdk$common$ModelArtifact));
					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						// The reply id is matched against the three declared exception ids.
						// Anything else becomes UnexpectedException.
						String _id = _is.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _is
									.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
											: class$com$melreza$xmeta$exception$data$DataAccessException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _is
									.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
											: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _is
									.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Retries with all three original arguments, which are written again from
						// scratch on the next attempt.
						return getModelArtifact(modelNsUri, artifactName, repositoryType);
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			// The servant check uses the three-parameter operation name.
			ServantObject _so = _servant_preinvoke(
					"getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
							: class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
			// Servant no longer local: retry the call
			if (_so == null) {
				// A nested retry when no servant is available. isLocal is checked again in the new
				// call.
				return getModelArtifact(modelNsUri, artifactName, repositoryType);
			}
			try {
				// All three arguments are copied in one copyObjects call and read back by index, 0
				// to 2 in parameter order. Reordering the array would hand the servant mismatched
				// values or fail a cast.
				Object[] copies = 
					Util.copyObjects(new Object[] { modelNsUri, artifactName, repositoryType }, _orb());
				String modelNsUriCopy = (String) copies[0];
				String artifactNameCopy = (String) copies[1];
				RepositoryType repositoryTypeCopy = (RepositoryType) copies[2];
				// Only the copies go to the servant, and its result is copied again on the way
				// back.
				Object copy = Util.copyObject(((IModelRegistryBusiness) _so.servant).getModelArtifact(modelNsUriCopy, artifactNameCopy, repositoryTypeCopy), _orb());
				return (ModelArtifact) copy;
			} catch (Throwable ex) {
				// The exception is copied first, then classified.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (Throwable undeclared$) {
			// Same pass-through rethrow as the other methods.
			throw rethrow$(undeclared$);
		}
	}

	public Collection getModelArtifacts(String modelNsUri)
			throws DataAccessException, InvalidUsageException,
			ServiceException, RemoteException {
		// The outer try funnels every throwable through rethrow$ without changing it.
		try {
			// As in getModelArtifact, the remote block always returns or throws, and retries are
			// recursive.
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// The name carries a single CORBA_WStringValue part for modelNsUri.
						OutputStream _os = (OutputStream) _request("getModelArtifacts__CORBA_WStringValue", true);
						_os.write_value(
							modelNsUri,
							(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String));
						_is = (InputStream) _invoke(_os);
						// The Collection is read as a value, so the caller gets a separate
						// collection object.
						return (Collection) _is
								.read_value((class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection"))
										: class$java$util$Collection));
					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						// The id picks one of the three declared exception types to read next.
						String _id = _is.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _is
									.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
											: class$com$melreza$xmeta$exception$data$DataAccessException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _is
									.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
											: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
						else if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _is
									.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Retried by a nested call with the same modelNsUri. The finally here runs
						// after it completes.
						return getModelArtifacts(modelNsUri);
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					// Also maps system exceptions raised while decoding an exception reply,
					// because this catch wraps the inner try's handlers.
					throw Util.mapSystemException(ex);
				}
			}
			// Local dispatch, checked against the registry interface under the one-parameter name.
			ServantObject _so = _servant_preinvoke(
					"getModelArtifacts__CORBA_WStringValue",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
							: class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
			// Servant no longer local: retry the call
			if (_so == null) {
				// A null servant object leads to a full nested retry.
				return getModelArtifacts(modelNsUri);
			}
			try {
				// modelNsUri goes to the servant uncopied. The returned collection is copied
				// before it reaches the caller.
				Object copy = Util.copyObject(((IModelRegistryBusiness) _so.servant).getModelArtifacts(modelNsUri), _orb());
				return (Collection) copy;
			} catch (Throwable ex) {
				// The caught exception is copied before the instanceof tests.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				}
				// Undeclared throwables are converted by wrapException.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (Throwable undeclared$) {
			// The original throwable, unchanged, leaves the method.
			throw rethrow$(undeclared$);
		}
	}
	public java.util.Collection getModelArtifacts(String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A loop-based retry. A remarshal falls through the empty catch to the next pass, and
			// a null servant continues.
			while(true)
			{
				if(!Util.isLocal(this))
				{
					try
					{
						InputStream is = null;
						// collection is declared outside the inner block so it can be returned
						// after the block ends. It is only read after the block has assigned it.
						Collection collection;
						try
						{
							{
								// The arguments are copied into locals n and rt before writing.
								// These are plain reference copies, so the request carries the
								// same objects the caller passed.
								String n = modelNsUri;
								// _request returns the base OutputStream type, so each write is
								// cast to the CORBA_2_3 subtype that has write_value. The reply
								// stream is cast the same way for read_value.
								org.omg.CORBA.portable.OutputStream orbos = _request("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(n, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								com.melreza.xmeta.crud.RepositoryType rt = repositoryType;
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(rt, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
								is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(orbos);
								// The Collection is read as a value before the block ends. The
								// return below hands it to the caller.
								collection = (Collection)is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
							}
							return collection;
						}
						catch(ApplicationException e)
						{
							is = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
							// expId is the repository id of the user exception carried in the
							// reply.
							String expId = is.read_string();
							// Each matching branch throws, so a later test runs only when the
							// earlier ids did not match.
							if(expId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.data.DataAccessException)is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.usage.InvalidUsageException)is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							// Reached when the id matches none of the three declared exceptions.
							throw new java.rmi.UnexpectedException(expId);
						}
						catch(RemarshalException _ex)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							// Runs on return, throw and after a remarshal alike, releasing the
							// reply stream if one was taken.
							_releaseReply(is);
						}
					}
					catch(SystemException ex)
					{
						// Maps system exceptions from any part of the remote attempt, including
						// exception decoding.
						throw Util.mapSystemException(ex);
					}
				} else
				{
					// The local path uses the name with both parameter types.
					ServantObject so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// A null servant object sends control back to the top of the while loop.
					if(so == null)
						continue;
					try
					{
						// Both arguments are copied in one call, so one object reachable from both
						// keeps its identity in the copies.
						Object[] args = Util.copyObjects(new Object[] {
							modelNsUri, repositoryType
						}, _orb());
						String modelNsUri1 = (String)args[0];
						com.melreza.xmeta.crud.RepositoryType repositoryType1 = (com.melreza.xmeta.crud.RepositoryType)args[1];
						// The servant gets only the copies, and its result collection is copied
						// before it is returned.
						Collection collection = (Collection)Util.copyObject(((IModelRegistryBusiness)so.servant).getModelArtifacts(modelNsUri1, repositoryType1), _orb());
						return collection;
					}
					catch(Throwable t)
					{
						// The copy of the exception is what gets tested and thrown.
						Throwable ex2 = (Throwable)Util.copyObject(t, _orb());
						if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
							throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
							throw (com.melreza.xmeta.exception.ServiceException)ex2;
						// All undeclared throwables go through wrapException.
						throw Util.wrapException(ex2);
					}
					finally
					{
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$)
		{
			// The catch-all passes each throwable on unchanged.
			throw rethrow$(undeclared$);
		}
	}

	public String getModelCurrentNsUriByModelName(String modelName)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The loop repeats after a remarshal, through the empty catch, or after a null
			// servant, through continue.
			while(true)
			{
				if(!Util.isLocal(this))
				{
					try
					{
						// The stream variable is declared outside the inner try so the finally can
						// release it on every exit.
						InputStream is = null;
						String s1;
						try
						{
							{
								String n = modelName;
								// The operation name carries one CORBA_WStringValue part for the
								// model name.
								org.omg.CORBA.portable.OutputStream orbos = _request("getModelCurrentNsUriByModelName__CORBA_WStringValue", true);
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(n, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								{
									is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(orbos);
									// The String result is read as a value, like the arguments,
									// not as a plain CORBA string.
									s1 = (String)is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								}
							}
							// s1 is assigned inside the block and returned after it. The finally
							// then releases the reply.
							return s1;
						}
						catch(ApplicationException e)
						{
							is = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
							String expId = is.read_string();
							// Only DataAccessEx and ServiceEx are recognised. These are the
							// checked types this method declares.
							if(expId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.data.DataAccessException)is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							// Any other id becomes UnexpectedException, which is itself a
							// RemoteException.
							throw new java.rmi.UnexpectedException(expId);
						}
						catch(RemarshalException _ex)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							_releaseReply(is);
						}
					}
					catch(SystemException ex)
					{
						// Maps system exceptions from the remote attempt, including while an
						// exception reply is read.
						throw Util.mapSystemException(ex);
					}
				} else
				{
					// The servant check uses the one-parameter operation name.
					ServantObject so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// A null servant object restarts the loop.
					if(so == null)
						continue;
					try
					{
						// On the local path the name goes to the servant and the String result
						// comes back without any ORB copy. Only a thrown exception is copied.
						String s = ((IModelRegistryBusiness)so.servant).getModelCurrentNsUriByModelName(modelName);
						return s;
					}
					catch(Throwable t)
					{
						// The exception copy is classified against the two declared types.
						Throwable ex2 = (Throwable)Util.copyObject(t, _orb());
						if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
							throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
							throw (com.melreza.xmeta.exception.ServiceException)ex2;
						// Anything else becomes the client-side exception form.
						throw Util.wrapException(ex2);
					}
					finally
					{
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$)
		{
			// Each throwable passes through rethrow$ untouched.
			throw rethrow$(undeclared$);
		}
	}

	public String getModelCurrentNsUriByModelName(String modelName, com.melreza.xmeta.crud.RepositoryType repositoryType)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Same loop-based retries as the one-argument overload.
			while(true)
			{
				if(!Util.isLocal(this))
				{
					try
					{
						InputStream is = null;
						String s1;
						try
						{
							{
								String n = modelName;
								// The name includes both the string part and the RepositoryType
								// part.
								org.omg.CORBA.portable.OutputStream orbos = _request("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(n, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								// rt refers to the caller's own repositoryType, which is written
								// after the name.
								com.melreza.xmeta.crud.RepositoryType rt = repositoryType;
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(rt, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
								is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(orbos);
								// The current namespace URI comes back as a String value.
								s1 = (String)is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							}
							return s1;
						}
						catch(ApplicationException e)
						{
							is = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
							// The id picks which of the two declared exceptions follows in the
							// stream.
							String expId = is.read_string();
							if(expId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.data.DataAccessException)is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							// Any undeclared id becomes UnexpectedException.
							throw new java.rmi.UnexpectedException(expId);
						}
						catch(RemarshalException _ex)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							_releaseReply(is);
						}
					}
					catch(SystemException ex)
					{
						// System exceptions are mapped to RMI types here.
						throw Util.mapSystemException(ex);
					}
				} else
				{
					// The servant check uses the two-parameter operation name.
					ServantObject so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if(so == null)
						continue;
					try
					{
						// Both arguments are copied, and the copies, not the caller's objects, go
						// to the servant.
						Object[] args = Util.copyObjects(new Object[] {
							modelName, repositoryType
						}, _orb());
						String modelName1 = (String)args[0];
						com.melreza.xmeta.crud.RepositoryType repositoryType1 = (com.melreza.xmeta.crud.RepositoryType)args[1];
						// The String result is returned without a copy.
						String s = ((IModelRegistryBusiness)so.servant).getModelCurrentNsUriByModelName(modelName1, repositoryType1);
						return s;
					}
					catch(Throwable t)
					{
						// The exception is copied before it is classified.
						Throwable ex2 = (Throwable)Util.copyObject(t, _orb());
						if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
							throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
							throw (com.melreza.xmeta.exception.ServiceException)ex2;
						throw Util.wrapException(ex2);
					}
					finally
					{
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$)
		{
			// The catch-all passes the original throwable on.
			throw rethrow$(undeclared$);
		}
	}

    public Collection getModelDeploymentHistoryByNsUri(String modelNsUri)
        throws DataAccessException,
            InvalidUsageException,
            ServiceException, RemoteException {
        try {
            // Retried while the local servant is unavailable or the request has to be remarshalled.
            while (true) {
                // The branches are inverted here, with the local case first. When preinvoke
                // returns null, the if body is skipped and the loop starts over.
                if (Util.isLocal(this)) {
                    // The servant check uses the one-string operation name.
                    ServantObject _so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so != null) {
                        try {
                            // modelNsUri goes to the servant uncopied. The history collection it
                            // returns is copied through the ORB.
                            return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelDeploymentHistoryByNsUri(modelNsUri), _orb());
                        }
                        catch (Throwable ex) {
                            // The catch variable is replaced by its ORB copy before the tests.
                            ex = (Throwable)Util.copyObject(ex, _orb());
                            if (ex instanceof DataAccessException)
                                throw (DataAccessException)ex;
                            if (ex instanceof InvalidUsageException)
                                throw (InvalidUsageException)ex;
                            if (ex instanceof ServiceException)
                                throw (ServiceException)ex;
                            // Runtime exceptions and errors from the servant are converted here.
                            throw Util.wrapException(ex);
                        }
                        finally {
                            // Runs after the copied result has been computed, or after the catch
                            // throws.
                            _servant_postinvoke(_so);
                        }
                    }
                }
                else {
                    // Declared outside the try so the finally can release whichever reply was
                    // taken.
                    InputStream _is = null;
                    try {
                        try {
                            // The name has one CORBA_WStringValue part for modelNsUri.
                            OutputStream _os = (OutputStream)_request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", true);
                            _os.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream)_invoke(_os);
                            // The history comes back as a Collection value.
                            return (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException _ax) {
                            _is = (InputStream)_ax.getInputStream();
                            // The id picks the exception type to read next.
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // Any id not declared here becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _rx) {
                            // The next pass starts with the local check, then writes a fresh
                            // request.
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // Maps system exceptions, including those raised while the exception reply
                        // is decoded.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        // Releases the reply on every exit from the remote attempt.
                        _releaseReply(_is);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            // The catch-all only rethrows. The exception type is never changed.
            throw rethrow$(undeclared$);
        }
    }

    public Collection getModelDeploymentHistoryByNsUri(String modelNsUri, RepositoryType repositoryType)
        throws DataAccessException,
            InvalidUsageException,
            ServiceException, RemoteException {
        try {
            // The loop repeats after a remarshal or a null servant.
            while (true) {
                // The local case is tested first, and a null servant object falls through to the
                // next pass.
                if (Util.isLocal(this)) {
                    ServantObject _so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so != null) {
                        try {
                            // Both arguments are copied together before the servant sees them.
                            Object[] _args = Util.copyObjects(new Object[] {modelNsUri, repositoryType}, _orb());
                            String _modelNsUri = (String)_args[0];
                            RepositoryType _repositoryType = (RepositoryType)_args[1];
                            // The servant gets the copies, and the history collection it returns
                            // is copied again.
                            return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelDeploymentHistoryByNsUri(_modelNsUri, _repositoryType), _orb());
                        }
                        catch (Throwable ex) {
                            // The exception copy is tested against the three declared types.
                            ex = (Throwable)Util.copyObject(ex, _orb());
                            if (ex instanceof DataAccessException)
                                throw (DataAccessException)ex;
                            if (ex instanceof InvalidUsageException)
                                throw (InvalidUsageException)ex;
                            if (ex instanceof ServiceException)
                                throw (ServiceException)ex;
                            // Undeclared throwables become the client-side form.
                            throw Util.wrapException(ex);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
                else {
                    InputStream _is = null;
                    try {
                        try {
                            // The name carries both parameter types, in the order the values are
                            // written.
                            OutputStream _os = (OutputStream)_request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            _os.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // Written after the String so the order matches the operation
                            // signature. The server reads modelNsUri first.
                            _os.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            // The reply stream is kept for the finally to release.
                            _is = (InputStream)_invoke(_os);
                            return (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException _ax) {
                            _is = (InputStream)_ax.getInputStream();
                            // The id decides which declared exception is read from the stream.
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // Any unknown id becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _rx) {
                            // Continue drops this request. The next pass may take the local path
                            // if the object is now reported local.
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // Maps system exceptions from the remote attempt.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(_is);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Collection getModelDisabledArtifacts(String modelNsUri)
        throws DataAccessException,
            InvalidUsageException,
            ServiceException, RemoteException {
        try {
            // The loop is restarted by continue after a remarshal, or by falling off the end when
            // no servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    // The servant check uses the one-string operation name.
                    ServantObject _so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so != null) {
                        try {
                            // modelNsUri is passed as is. The returned collection of disabled
                            // artifacts is copied.
                            return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelDisabledArtifacts(modelNsUri), _orb());
                        }
                        catch (Throwable ex) {
                            // The exception is copied before it is classified.
                            ex = (Throwable)Util.copyObject(ex, _orb());
                            if (ex instanceof DataAccessException)
                                throw (DataAccessException)ex;
                            if (ex instanceof InvalidUsageException)
                                throw (InvalidUsageException)ex;
                            if (ex instanceof ServiceException)
                                throw (ServiceException)ex;
                            // Anything undeclared is converted by wrapException.
                            throw Util.wrapException(ex);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
                else {
                    InputStream _is = null;
                    try {
                        try {
                            // A single CORBA_WStringValue part in the name for modelNsUri.
                            OutputStream _os = (OutputStream)_request("getModelDisabledArtifacts__CORBA_WStringValue", true);
                            _os.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream)_invoke(_os);
                            // The collection is read as a value and returned after the finally
                            // runs.
                            return (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException _ax) {
                            _is = (InputStream)_ax.getInputStream();
                            // The id selects one of the three declared exception types.
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // An unknown id becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _rx) {
                            // A fresh request is built on the next pass.
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(_is);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            // Pass-through rethrow of whatever was caught.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Uses recursive retry instead of a loop, and has no outer catch-all. Declared and unchecked
	 * exceptions leave the method directly.
	 */
	public Collection getModelDisabledArtifacts(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
		// The if and else cover the remote and local cases, and both retry by calling this method
		// again.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The name encodes both parameter types, matching the order of the writes below.
				OutputStream out = (OutputStream) this._request("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
				out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (InputStream) this._invoke(out);
				// The reply is released in the finally after the collection has been read.
				return (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				// The id picks the declared exception type to read next.
				String id = in.read_string();
				if (id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else {
					throw new UnexpectedException (id);
				}
			} catch (RemarshalException ex) {
				// A recursive retry. This frame's finally runs after the nested call returns.
				return getModelDisabledArtifacts(modelNsUri, repositoryType);
			} catch (SystemException ex) {
				// Maps system exceptions from the remote branch only.
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				// A recursive retry when no servant is available. The nested call checks isLocal
				// again.
				return getModelDisabledArtifacts(modelNsUri, repositoryType);
			}
			try {
				// Both arguments are copied in one call, and the parameters are reassigned to the
				// copies.
				Object copies[] = Util.copyObjects (new Object[] {modelNsUri, repositoryType}, this._orb());
				modelNsUri = (String) copies[0];
				repositoryType = (RepositoryType) copies[1];
				// The servant gets the copies, and its result collection is copied again before it
				// is returned.
				return (Collection) Util.copyObject (((IModelRegistryBusiness) so.servant).getModelDisabledArtifacts(modelNsUri, repositoryType), this._orb());
			} catch (Throwable ex) {
				// The exception copy is classified against the three declared types.
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				// Pairs with the successful preinvoke.
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * Recursive-retry form without a catch-all wrapper. It returns the model's ecore artifact as a
	 * ModelArtifact value.
	 */
	public ModelArtifact getModelEcore(String modelNsUri) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// A single CORBA_WStringValue part for modelNsUri.
				OutputStream out = (OutputStream) this._request("getModelEcore__CORBA_WStringValue", true);
				out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				in = (InputStream) this._invoke(out);
				// The artifact is read as a value, so the caller owns its copy.
				return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();
				// InvalidUsageEx is tested first here, then DataAccessEx, then ServiceEx. Each
				// branch throws.
				if (id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else {
					throw new UnexpectedException (id);
				}
			} catch (RemarshalException ex) {
				// A recursive retry. This frame's finally releases in afterwards.
				return getModelEcore(modelNsUri);
			} catch (SystemException ex) {
				// Maps system exceptions from the remote attempt.
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("getModelEcore__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				// A nested retry when the servant is unavailable. isLocal is checked again there.
				return getModelEcore(modelNsUri);
			}
			try {
				// modelNsUri goes to the servant uncopied. The result is copied through the ORB.
				return (ModelArtifact) Util.copyObject (((IModelRegistryBusiness) so.servant).getModelEcore(modelNsUri), this._orb());
			} catch (Throwable ex) {
				// The exception copy is tested in the same order as the ids on the remote path.
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	public ModelArtifact getModelEcore(String modelNsUri, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The name carries the string part and the RepositoryType part.
				OutputStream out = (OutputStream) this._request("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
				out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// repositoryType is written second, matching its position in the name.
				out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (InputStream) this._invoke(out);
				return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				// The id selects the declared exception to read.
				String id = in.read_string();
				if (id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else {
					throw new UnexpectedException (id);
				}
			} catch (RemarshalException ex) {
				// Retries recursively with both original arguments.
				return getModelEcore(modelNsUri, repositoryType);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (so == null) {
				// A recursive retry when the servant cannot be used locally.
				return getModelEcore(modelNsUri, repositoryType);
			}
			try {
				// Both arguments are copied together, and the parameters are reassigned to the
				// copies.
				Object copies[] = Util.copyObjects (new Object[] {modelNsUri, repositoryType}, this._orb());
				modelNsUri = (String) copies[0];
				repositoryType = (RepositoryType) copies[1];
				// The copies go to the servant, and its result is copied again.
				return (ModelArtifact) Util.copyObject (((IModelRegistryBusiness) so.servant).getModelEcore(modelNsUri, repositoryType), this._orb());
			} catch (Throwable ex) {
				// The exception is copied before it is classified.
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

    public ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri)
        throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // Loop-based retry inside a catch-all that rethrows unchanged.
        try {
            // retried on remarshal, or when no local servant is available
            while(true) {
                // The remote block always returns, throws or continues, so the code after it runs
                // only in the local case.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out =
                            (OutputStream) this._request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
                        // The string is sent as a value type, so a null modelNsUri is allowed on
                        // the wire.
                        out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        // The artifact is read as a ModelArtifact value and returned after the
                        // finally releases the reply.
                        return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The id selects the declared exception type to read from the stream.
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // Unknown ids become UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _ex) {
                        // Continue starts the next pass from the isLocal test.
                        continue;
                    } catch(SystemException ex) {
                        // Sibling catch: it maps system exceptions from the request and invoke,
                        // but not ones thrown inside the ApplicationException handler.
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                // Reached only when isLocal was true. The servant check uses the one-string
                // operation name.
                ServantObject _so =
                    this._servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // A null servant object starts another pass of the loop.
                if(_so == null) {
                    continue;
                }
                try {
                    // modelNsUri is passed to the servant uncopied.
                    ModelArtifact _result =
                        ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(modelNsUri);
                    // Only the returned artifact is copied before it reaches the caller.
                    return (ModelArtifact) Util.copyObject(_result, this._orb());
                } catch(Throwable ex) {
                    // The exception copy is tested against the declared types.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)ex2;
                    } else {
                        throw Util.wrapException(ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            // Each throwable leaves through rethrow$ as it was.
            throw rethrow$(undeclared$);
        }
    }

    public ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri, RepositoryType repositoryType)
        throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
            // retried on remarshal, or when no local servant is available
            while(true) {
                // As in the one-argument form, the remote block never falls through, so the local
                // code below runs only when isLocal was true.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The name carries both parameter types. The server picks the overload by
                        // this string.
                        OutputStream out = 
                            (OutputStream) this._request("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        // modelNsUri is written first, as its place in the name requires.
                        out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // repositoryType is written second, after modelNsUri.
                        out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        in = (InputStream) this._invoke(out);
                        // The artifact is read as a value and returned.
                        return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _ex) {
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                // Local dispatch under the two-parameter operation name.
                ServantObject _so = 
                    this._servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if(_so == null) {
                    continue;
                }
                try {
                    // Both arguments are copied together, and the parameters are then reassigned
                    // to the copies.
                    Object _args[] = Util.copyObjects(new Object[] {
                        modelNsUri, repositoryType
                    }, this._orb());
                    modelNsUri = (String) _args[0];
                    repositoryType = (RepositoryType) _args[1];
                    // The servant receives only the copies.
                    ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(modelNsUri, repositoryType);
                    return (ModelArtifact) Util.copyObject(_result, this._orb());
                } catch(Throwable ex) {
                    // The exception is copied before it is classified.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)ex2;
                    } else {
                        throw Util.wrapException(ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Implements EJBObject.getPrimaryKey, sent as the attribute read _get_primaryKey. Loop-based
     * retry and no application exceptions.
     */
    public Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        try {
            // retried on remarshal, or when no local servant is available
            while(true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        in = _invoke(_request("_get_primaryKey", true));
                        // Util.readAny reads the key as a CORBA any and turns it into a Java
                        // object. Its runtime type is whatever the server wrote.
                        return Util.readAny(in);
                    } catch (ApplicationException ex) { 
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // No user exceptions are declared, so any such reply becomes
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // The next pass tests isLocal again before building a new request.
                        continue;
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                }
                // The local servant is checked against EJBObject, which declares getPrimaryKey.
                ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (so == null) continue;
                try {
                    Object result = ((javax.ejb.EJBObject) so.servant).getPrimaryKey();
                    // The key from the servant is copied before it is returned, so the caller
                    // never holds the servant's own key object.
                    return Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    // Every throwable is copied and then converted, because only RemoteException
                    // is declared.
                    throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  public ModelArtifact getTablesCreateScript(String modelNsUri, DatabaseType dbType)
      throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
  {
    try
    {
      // The local case comes first and always returns or throws, retrying recursively when the
      // servant is null. The remote code after this block runs only when isLocal was false.
      if(Util.isLocal(this)) {
        // The servant check uses the name that carries both the String and DatabaseType parameter
        // types.
        ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // No local servant available: retry the call
        if(servantobject == null)
          return getTablesCreateScript(modelNsUri, dbType);
        try {
          // Arguments are copied through the ORB before the local servant sees them. This keeps
          // pass-by-value semantics, so the servant cannot alter the caller's modelNsUri or dbType
          // objects.
          Object aobj[] = Util.copyObjects(new Object[] {
              modelNsUri, dbType
          }, ((ObjectImpl) this)._orb());
          // The copies are read back by index in the order they were put in: modelNsUri, then
          // dbType.
          String modelNsUri0 = (String)aobj[0];
          DatabaseType dbType0 = (DatabaseType)aobj[1];
          // The copied arguments go to the servant, and the script artifact it returns is copied
          // again.
          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getTablesCreateScript(modelNsUri0, dbType0), ((ObjectImpl) this)._orb());
        }
        catch(Throwable throwable) {
          // The exception copy is classified against the three declared types.
          Throwable excep = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
          if(excep instanceof InvalidUsageException)
            throw (InvalidUsageException)excep;
          if(excep instanceof DataAccessException)
            throw (DataAccessException)excep;
          if(excep instanceof ServiceException)
            throw (ServiceException)excep;
          // Undeclared throwables are converted.
          throw Util.wrapException(excep);
        }
        finally
        {
          ((ObjectImpl) this)._servant_postinvoke(servantobject);
        }
      }
      // Declared before the try so that the finally can release it.
      InputStream inputstream = null;
      try
      {
        OutputStream outputstream = (OutputStream)((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
        // Strings go out with write_value as valuetypes (WStringValue), not write_string. This
        // matches the mangled name, and it lets a null modelNsUri be marshalled.
        outputstream.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        // dbType is written after modelNsUri, in the order the operation name lists the parameter
        // types.
        outputstream.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
        // The reply stream is kept for reading the result and for release in the finally.
        inputstream = (InputStream)((ObjectImpl) this)._invoke(outputstream);
        ModelArtifact modelartifact = (ModelArtifact)inputstream.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
        return modelartifact;
      }
      catch(ApplicationException applicationexception) {
        inputstream = (InputStream)applicationexception.getInputStream();
        // The id selects which declared exception to read next.
        String s = inputstream.read_string();
        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        // An unknown id becomes UnexpectedException.
        throw new UnexpectedException(s);
      }
      catch(SystemException systemexception) {
        // Maps system exceptions from the remote attempt. It does not cover ones thrown inside the
        // ApplicationException handler.
        throw Util.mapSystemException(systemexception);
      }
      catch(RemarshalException remarshalexception) {
        // The request has to be sent again
        ModelArtifact libres = getTablesCreateScript(modelNsUri, dbType);
        // The retry result is returned only after this frame's finally has run, and inputstream is
        // still null there because _invoke threw before assigning it.
        return libres;
      }
      finally
      {
        ((ObjectImpl) this)._releaseReply(inputstream);
      }
    }
    catch(Throwable undeclared$) {
      // The catch-all rethrows the same throwable.
      throw rethrow$(undeclared$);
    }
  }

  public ModelArtifact getTablesCreateScript(String modelNsUri, DatabaseType dbType, RepositoryType repositoryType)
      throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
  {
    try
    {
      // The local case comes first, as in the two-argument form, and returns or throws on every
      // path.
      if(Util.isLocal(this)) {
        ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // No local servant available: retry the call
        if(servantobject == null)
          return getTablesCreateScript(modelNsUri, dbType, repositoryType);
        try {
          // All three arguments are copied in one call, so the copies share objects exactly where
          // the originals did.
          Object aobj[] = Util.copyObjects(new Object[] {
              modelNsUri, dbType, repositoryType
          }, ((ObjectImpl) this)._orb());
          String modelNsUri0 = (String)aobj[0];
          DatabaseType dbType0 = (DatabaseType)aobj[1];
          // Index 2 holds the repositoryType copy, matching its position in the array above.
          RepositoryType repositoryType0 = (RepositoryType)aobj[2];
          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getTablesCreateScript(modelNsUri0, dbType0, repositoryType0), ((ObjectImpl) this)._orb());
        }
        catch(Throwable throwable) {
          // The exception is copied before the instanceof tests.
          Throwable excep = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
          if(excep instanceof InvalidUsageException)
            throw (InvalidUsageException)excep;
          if(excep instanceof DataAccessException)
            throw (DataAccessException)excep;
          if(excep instanceof ServiceException)
            throw (ServiceException)excep;
          throw Util.wrapException(excep);
        }
        finally
        {
          ((ObjectImpl) this)._servant_postinvoke(servantobject);
        }
      }

      InputStream inputstream = null;
      try
      {
        // The name encodes all three parameter types in order.
        OutputStream outputstream = (OutputStream)((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
        // modelNsUri is written first, then dbType, then repositoryType.
        outputstream.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        outputstream.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
        // repositoryType is written last to match the parameter order encoded in the operation name.
        outputstream.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
        inputstream = (InputStream)((ObjectImpl) this)._invoke(outputstream);
        // The script artifact is read as a value.
        ModelArtifact modelartifact = (ModelArtifact)inputstream.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
        return modelartifact;
      }
      catch(ApplicationException applicationexception) {
        inputstream = (InputStream)applicationexception.getInputStream();
        // The id selects the declared exception type.
        String s = inputstream.read_string();
        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        throw new UnexpectedException(s);
      }
      catch(SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
      catch(RemarshalException remarshalexception) {
        // The request has to be sent again
        ModelArtifact libres = getTablesCreateScript(modelNsUri, dbType, repositoryType);
        // The nested retry's result passes back through this frame after its finally has run.
        return libres;
      }
      finally
      {
        ((ObjectImpl) this)._releaseReply(inputstream);
      }
    }
    catch(Throwable undeclared$) {
      // Pass-through rethrow.
      throw rethrow$(undeclared$);
    }
  }

    @Override
    public ModelArtifact getTablesDropScript(String modelNsUri, DatabaseType dbType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        // Loop-based retry, with the local case first, unlike getTablesCreateScript, which retries
        // by recursion.
        try
        {
            // Retried after a remarshal or when no local servant is available
            while (true)
            {
                // A null servant continues the loop. Otherwise the local block returns or throws.
                if (Util.isLocal(this))
                {
                    ServantObject so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // Continue re-runs the isLocal test, so the call may go remote on the next
                    // pass.
                    if (so == null)
                        continue;
                    try
                    {
                        // Both arguments are copied together before the servant call.
                        Object[] args = Util.copyObjects(new Object[] { modelNsUri, dbType }, _orb());
                        String _modelNsUri = (String)args[0];
                        DatabaseType _dbType = (DatabaseType)args[1];
                        // The copies go to the servant, and the returned drop-script artifact is
                        // copied again.
                        return (ModelArtifact)Util.copyObject(
                            ((IModelRegistryBusiness)so.servant).getTablesDropScript(
                                _modelNsUri,
                                _dbType),
                            _orb());
                    }
                    catch (java.lang.Throwable _exception)
                    {
                        // The copy of the exception is classified.
                        java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_exception, _orb());
                        if( _exCopy instanceof InvalidUsageException ){
                            throw (InvalidUsageException)_exCopy;
                        }
                        else if( _exCopy instanceof DataAccessException ){
                            throw (DataAccessException)_exCopy;
                        }
                        else if( _exCopy instanceof ServiceException ){
                            throw (ServiceException)_exCopy;
                        }
                        // Undeclared throwables become the client-side form.
                        throw Util.wrapException(_exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(so);
                    }
                }
                // Reached only on the remote path, because the local block above returns, throws
                // or continues.
                InputStream _in = null;
                try
                {
                    OutputStream _out = (OutputStream)_request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                    // modelNsUri is written first, then dbType, matching the operation name.
                    _out.write_value(
                        modelNsUri,
                        class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                        dbType,
                        class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    _in = (InputStream)_invoke(_out);
                    // The drop script comes back as a ModelArtifact value.
                    ModelArtifact _result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return _result;
                }
                catch (ApplicationException ex)
                {
                    // The nested try maps a SystemException raised while decoding the exception
                    // reply, which the sibling catch below could not see.
                    try
                    {
                        _in = (InputStream)ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // An unknown id becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    catch (SystemException _ex)
                    {
                        throw Util.mapSystemException(_ex);
                    }
                    
                }
                catch (RemarshalException remarshalexception)
                {
                    // A fresh pass starts from the isLocal test.
                    continue;
                }
                catch (SystemException _ex)
                {
                    // Maps system exceptions from the request, invoke and result read.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // Releases the reply on every exit from the remote attempt.
                    _releaseReply(_in);
                }
            }
        }
        catch (Throwable throwable)
        {
            // The catch-all rethrows unchanged.
            throw rethrow$(throwable);
        }
    }

    @Override
    public ModelArtifact getTablesDropScript(String modelNsUri, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        try
        {
            // Retried after a remarshal or when no local servant is available
            while (true)
            {
                if (Util.isLocal(this))
                {
                    // The servant check uses the three-parameter operation name.
                    ServantObject so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so == null)
                        continue;
                    try
                    {
                        // All three arguments are copied together.
                        Object[] args = Util.copyObjects(new Object[] { modelNsUri, dbType, repositoryType }, _orb());
                        String _modelNsUri = (String)args[0];
                        DatabaseType _dbType = (DatabaseType)args[1];
                        RepositoryType _repositoryType = (RepositoryType)args[2];
                        // The copies go to the servant, and the result is copied before it is
                        // returned.
                        return (ModelArtifact)Util.copyObject(
                            ((IModelRegistryBusiness)so.servant).getTablesDropScript(
                                _modelNsUri,
                                _dbType,
                                _repositoryType),
                            _orb());
                    }
                    catch (java.lang.Throwable _exception)
                    {
                        // The exception copy is tested against the three declared types.
                        java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_exception, _orb());
                        if(_exCopy instanceof InvalidUsageException ){
                             throw (InvalidUsageException)_exCopy;
                        }
                        else if(_exCopy instanceof DataAccessException ){
                            throw (DataAccessException)_exCopy;
                        }
                        else if(_exCopy instanceof ServiceException ){
                            throw (ServiceException)_exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(so);
                    }
                }
                // Runs only for a remote call, because the local block always returns, throws or
                // continues.
                InputStream _in = null;
                try
                {
                    OutputStream _out = (OutputStream)_request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
                    _out.write_value(
                        modelNsUri,
                        class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                        dbType,
                        class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    // repositoryType is written last, after modelNsUri and dbType.
                    _out.write_value(
                        repositoryType,
                        class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    _in = (InputStream)_invoke(_out);
                    // The drop script artifact is read as a value.
                    ModelArtifact _result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return _result;
                }
                catch (ApplicationException ex)
                {
                    // Maps system exceptions thrown while the exception reply is being read.
                    try
                    {
                        _in = (InputStream)ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (SystemException _ex)
                    {
                        throw Util.mapSystemException(_ex);
                    }
                    
                }
                catch (RemarshalException remarshalexception)
                {
                    // The next pass starts over with the isLocal test.
                    continue;
                }
                catch (SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Implements EJBObject.isIdentical, using loop-based retry. It has no application exceptions.
     */
    @Override
    public boolean isIdentical(javax.ejb.EJBObject obj) throws RemoteException
    {
        try
        {
            // Retried after a remarshal or when no local servant is available
            while (true)
            {
                if (Util.isLocal(this))
                {
                    // The local servant is checked against EJBObject, which declares isIdentical.
                    ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so == null)
                        continue;
                    try
                    {
                        // The other EJBObject goes through copyObject before the comparison, the
                        // same by-value rule the stub applies to local arguments.
                        EJBObject _obj = (EJBObject)Util.copyObject(obj, _orb());
                        // The servant's boolean is returned directly. A primitive needs no copy.
                        return ((EJBObject)so.servant).isIdentical(_obj);
                    }
                    catch (java.lang.Throwable _exception)
                    {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_exception, _orb());
                        // Every throwable is converted, because only RemoteException is declared.
                        throw Util.wrapException(_exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(so);
                    }
                }
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    // isIdentical is not overloaded, so its operation name has no parameter
                    // suffix.
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // obj is written as a remote object reference with Util.writeRemoteObject, not
                    // as a value, so the server compares against a reference to that EJB object.
                    Util.writeRemoteObject(_out, obj);
                    _in = _invoke(_out);
                    // The reply holds a bare CORBA boolean.
                    boolean _result = _in.read_boolean();
                    return _result;
                }
                catch (ApplicationException ex)
                {
                    try
                    {
                        _in = ex.getInputStream();
                        String _id = _in.read_string();
                        // With no declared exceptions, any user-exception reply becomes
                        // UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    catch (SystemException _ex)
                    {
                        throw Util.mapSystemException(_ex);
                    }
                    
                }
                catch (RemarshalException remarshalexception)
                {
                    // The next pass tests isLocal again.
                    continue;
                }
                catch (SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

	/**
	 * Loop-based retry without a catch-all wrapper. The servant check uses the transactional
	 * interface, not the registry one.
	 */
	public boolean isInTransaction()
		throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		// The loop repeats only after a remarshal or a null servant.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("isInTransaction", true);
					in = (InputStream) _invoke(out);
					// The result is a bare CORBA boolean, read directly from the reply.
					boolean __result = in.read_boolean();
					return __result;
				}
				catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String remoteId = in.read_string();
					// ServiceEx is the only recognised id, because isInTransaction declares only
					// ServiceException.
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							(class$com$melreza$xmeta$exception$ServiceException != null
								? class$com$melreza$xmeta$exception$ServiceException
								: (class$com$melreza$xmeta$exception$ServiceException =
									class$(
										"com.melreza.xmeta.exception.ServiceException"))));
					// Any other id becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(remoteId);
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				catch (RemarshalException remarshalEx) {
					// SystemException and RemarshalException are unrelated types, so catching
					// SystemException first changes nothing.
					continue;
				}
				finally {
					_releaseReply(in);
				}
			} else {
				// isInTransaction is declared on ITransactionalBusiness, so that is the type the
				// servant is checked against.
				ServantObject so =
					_servant_preinvoke(
						"isInTransaction",
						class$com$melreza$xmeta$shared$ITransactionalBusiness != null
							? class$com$melreza$xmeta$shared$ITransactionalBusiness
							: (class$com$melreza$xmeta$shared$ITransactionalBusiness =
								class$(
									"com.melreza.xmeta.shared.ITransactionalBusiness")));
				// A null servant object restarts the loop.
				if (so == null)
					continue;
				try {
					Object result;
					boolean __result;
					// The servant's boolean is boxed into result and unboxed on the next line, so
					// the caller gets the same value. Nothing is copied through the ORB.
					result = ((ITransactionalBusiness) so.servant).isInTransaction();
					__result = ((Boolean) result).booleanValue();
					return __result;
				}
				catch (Throwable th) {
					// The exception copy is tested against the one declared checked type.
					Throwable exCopy = (Throwable) Util.copyObject(th, _orb());
					if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException) exCopy;
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public boolean isModelDeployed(java.lang.String modelNsUri)
		throws
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {

		// Loop-based retry without a catch-all wrapper.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out =
						(OutputStream) _request(
							"isModelDeployed__CORBA_WStringValue",
							true);
					// The Serializable cast always succeeds for a String. It only matches the
					// parameter type of write_value.
					out.write_value(
						(java.io.Serializable) modelNsUri,
						(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					in = (InputStream) _invoke(out);
					// The reply carries a bare CORBA boolean, read with read_boolean rather than
					// read_value.
					boolean __result = in.read_boolean();
					return __result;
				}
				catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// The id selects one of the two declared exceptions.
					String remoteId = in.read_string();
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
							(class$com$melreza$xmeta$exception$data$DataAccessException != null
								? class$com$melreza$xmeta$exception$data$DataAccessException
								: (class$com$melreza$xmeta$exception$data$DataAccessException =
									class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))));
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							(class$com$melreza$xmeta$exception$ServiceException != null
								? class$com$melreza$xmeta$exception$ServiceException
								: (class$com$melreza$xmeta$exception$ServiceException =
									class$(
										"com.melreza.xmeta.exception.ServiceException"))));
					// Any other id becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(remoteId);
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				catch (RemarshalException remarshalEx) {
					// The loop retries with a new request.
					continue;
				}
				finally {
					_releaseReply(in);
				}
			} else {
				// The servant check uses the one-string operation name.
				ServantObject so =
					_servant_preinvoke(
						"isModelDeployed__CORBA_WStringValue",
						class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
								class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
				if (so == null)
					continue;
				try {
					// The argument passes through a one-element array but is not copied. args[0]
					// is the caller's own String, which the servant receives directly.
					Object[] args = new java.lang.Object[1];
					args[0] = modelNsUri;
					Object result;
					boolean __result;
					// The cast back to String always succeeds, because args[0] was set from a
					// String.
					result =
						((IModelRegistryBusiness) so.servant).isModelDeployed((String) args[0]);
					// The boolean from the servant is boxed into result and unboxed here.
					__result = ((Boolean) result).booleanValue();
					return __result;
				}
				catch (Throwable th) {
					// The exception copy is classified against the two declared types.
					Throwable exCopy = (Throwable) Util.copyObject(th, _orb());
					if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
					if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException) exCopy;
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public boolean isModelDeployed(
		java.lang.String modelNsUri,
		com.melreza.xmeta.crud.RepositoryType repositoryType)
		throws
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {

		// Loop-based retry, the same as the one-argument overload.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out =
						(OutputStream) _request(
							"isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
							true);
					// modelNsUri is written first.
					out.write_value(
						(java.io.Serializable) modelNsUri,
						(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// repositoryType is written second, matching its place in the operation name.
					out.write_value(
						(java.io.Serializable) repositoryType,
						(class$com$melreza$xmeta$crud$RepositoryType != null
							? class$com$melreza$xmeta$crud$RepositoryType
							: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));
					in = (InputStream) _invoke(out);
					// The answer is a bare boolean in the reply.
					boolean __result = in.read_boolean();
					return __result;
				}
				catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// The id picks the declared exception type.
					String remoteId = in.read_string();
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
							(class$com$melreza$xmeta$exception$data$DataAccessException != null
								? class$com$melreza$xmeta$exception$data$DataAccessException
								: (class$com$melreza$xmeta$exception$data$DataAccessException =
									class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))));
					if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							(class$com$melreza$xmeta$exception$ServiceException != null
								? class$com$melreza$xmeta$exception$ServiceException
								: (class$com$melreza$xmeta$exception$ServiceException =
									class$(
										"com.melreza.xmeta.exception.ServiceException"))));
					throw new java.rmi.UnexpectedException(remoteId);
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				catch (RemarshalException remarshalEx) {
					// The next pass builds a fresh request.
					continue;
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so =
					_servant_preinvoke(
						"isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
						class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
								class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
				if (so == null)
					continue;
				try {
					// The array is filled in parameter order, and the indexes used below depend on
					// that order.
					Object[] args = new java.lang.Object[2];
					args[0] = modelNsUri;
					args[1] = repositoryType;
					Object result;
					boolean __result;
					// Unlike the one-argument form, the array is copied before the call, and the
					// servant gets copyResult, not args, so the caller's objects never reach it.
					java.lang.Object[] copyResult = Util.copyObjects(args, _orb());
					result =
						((IModelRegistryBusiness) so
							.servant)
							.isModelDeployed(
							(String) copyResult[0],
							(RepositoryType) copyResult[1]);
					// Unboxes the boolean the servant returned.
					__result = ((Boolean) result).booleanValue();
					return __result;
				}
				catch (Throwable th) {
					// The exception copy is tested against the two declared types.
					Throwable exCopy = (Throwable) Util.copyObject(th, _orb());
					if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
						throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
					if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException) exCopy;
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

    //--- isModelUpgraded(String):boolean
    public boolean isModelUpgraded(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // A remarshal falls through the empty catch to the next pass, and a null servant falls
            // off the end of the local block.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The name has one CORBA_WStringValue part for modelNsUri.
                            OutputStream out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue", true);
                            out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) _invoke(out);
                            // The result is a bare boolean, read and returned in one step.
                            return in.read_boolean();
                        } catch (ApplicationException e) {
                            in = (InputStream) e.getInputStream();
                            // The id selects one of the three declared exceptions.
                            String idx = in.read_string();
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // Unknown ids become UnexpectedException.
                            throw new UnexpectedException(idx);
                        } catch (RemarshalException e) {
                            // go back and re-try it
                        }
                    } catch (SystemException e) {
                        // This catch wraps the inner try, so it maps system exceptions from
                        // exception decoding too.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Releases the reply stream, if one was taken, on every exit.
                        this._releaseReply(in);
                    }
                } else {
                    // The servant check uses the one-string operation name.
                    ServantObject so = this._servant_preinvoke("isModelUpgraded__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant object skips the call and lets the loop try again.
                    if (so != null) {
                        try {
                            // modelNsUri is passed uncopied, and the boolean result needs no copy.
                            return ((IModelRegistryBusiness) so.servant).isModelUpgraded(modelNsUri);
                        } catch (Throwable e) {
                            // The exception variable is replaced by its ORB copy.
                            e = (Throwable) Util.copyObject(e, this._orb());
                            if (e instanceof DataAccessException) {
                                throw (DataAccessException) e;
                            }
                            if (e instanceof InvalidUsageException) {
                                throw (InvalidUsageException) e;
                            }
                            if (e instanceof ServiceException) {
                                throw ((ServiceException) e);
                            }
                            throw Util.wrapException(e);
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    //--- isModelUpgraded(String, RepositoryType):boolean
    public boolean isModelUpgraded(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        // Same loop-based retry as the one-argument form.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The name carries both parameter types, in write order.
                            OutputStream out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // repositoryType is written after modelNsUri.
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) _invoke(out);
                            // A bare boolean result.
                            return in.read_boolean();
                        } catch (ApplicationException e) {
                            in = (InputStream) e.getInputStream();
                            // The id decides the exception type read next.
                            String idx = in.read_string();
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (idx.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new UnexpectedException(idx);
                        } catch (RemarshalException e) {
                            // go back and re-try it
                        }
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so != null) {
                        try {
                            // Both arguments are copied in one call, and the parameters are
                            // reassigned to the copies.
                            final Object tmpObject[] = Util.copyObjects(new Object[]{modelNsUri, repositoryType}, this._orb());
                            modelNsUri = (String) tmpObject[0];
                            repositoryType = (RepositoryType) tmpObject[1];
                            // Only the copies reach the servant.
                            return ((IModelRegistryBusiness) so.servant).isModelUpgraded(modelNsUri, repositoryType);
                        } catch (Throwable e) {
                            // The exception is copied before it is classified.
                            e = (Throwable) Util.copyObject(e, this._orb());
                            if (e instanceof DataAccessException) {
                                throw (DataAccessException) e;
                            }
                            if (e instanceof InvalidUsageException) {
                                throw (InvalidUsageException) e;
                            }
                            if (e instanceof ServiceException) {
                                throw ((ServiceException) e);
                            }
                            throw Util.wrapException(e);
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    //--- remove():void
    public void remove() throws RemoteException, RemoveException {
        // Implements EJBObject.remove, using loop-based retry inside a catch-all.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // remove has no overloads here, so its operation name is the bare
                            // method name.
                            OutputStream out = (OutputStream) this._request("remove", true);
                            _invoke(out);
                            return;
                        } catch (ApplicationException e) {
                            in = (InputStream) e.getInputStream();
                            // The id decides whether the reply carries a RemoveException.
                            String idx = in.read_string();
                            // The only recognised user exception is javax.ejb.RemoveException,
                            // under its IDL id, and the value read is thrown as is.
                            if (idx.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (RemoveException) in.read_value(class$javax$ejb$RemoveException != null
                                        ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            }
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(idx);
                        } catch (RemarshalException e) {
                            // go back and re-try it
                        }
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    // The local servant is checked against EJBObject, which declares remove.
                    ServantObject so = this._servant_preinvoke("remove",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // A null servant object lets the loop start another pass.
                    if (so != null) {
                        try {
                            ((EJBObject) so.servant).remove();
                            return;
                        } catch (Throwable e) {
                            // The exception is copied before it is classified.
                            e = (Throwable) Util.copyObject(e, this._orb());
                            // RemoveException is the only checked type rethrown directly.
                            if (e instanceof RemoveException) {
                                throw (RemoveException) e;
                            }
                            // Everything else is converted by wrapException.
                            throw Util.wrapException(e);
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * The parameters are final, which works because neither path reassigns them. The local path
	 * hands them to the servant uncopied.
	 */
	public void undeployModelArtifact(final String modelNsUri, final String artifactName) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, ServiceException, java.rmi.RemoteException {
	    try {
// A remarshal falls through the empty catch to the next pass, and a null servant continues.
while (true) {
if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            try {
                // Two CORBA_WStringValue parts in the name, one for each String parameter.
                OutputStream out = (OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue",true);
                out.write_value(modelNsUri, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // artifactName is written after modelNsUri, matching the operation name.
                out.write_value(artifactName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
                return;
            } catch (ApplicationException _ax) {
                in = (InputStream)_ax.getInputStream();
                // The id selects one of the three declared exceptions.
                String _id = in.read_string();

                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                  throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                  throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                  throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                // Any other id becomes UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // retry the request
            }
        } catch (SystemException _sx) {
            // This catch wraps the inner try, so it also maps system exceptions from exception
            // decoding.
            throw Util.mapSystemException(_sx);
        } finally {
            _releaseReply(in);
        }
} else {
    // The servant check uses the two-string operation name.
    ServantObject so =
            ((ObjectImpl)this)._servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
    // A null servant object restarts the loop.
    if (so == null)
      continue;
    try {
        // Two nested trys: the inner one maps servant exceptions, and the outer finally posts the
        // invocation, so postinvoke still runs when the catch itself throws.
        try {
            ((IModelRegistryBusiness)so.servant).undeployModelArtifact(modelNsUri, artifactName);
            return;
        } catch (Throwable _real_ex) {
            // The exception is replaced by its ORB copy before the tests.
            _real_ex = (Throwable) Util.copyObject(_real_ex, ((ObjectImpl)this)._orb());
            if (_real_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                throw (com.melreza.xmeta.exception.data.DataAccessException)_real_ex;
            }            if (_real_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_real_ex;
            }            if (_real_ex instanceof ServiceException) {
                throw (ServiceException)_real_ex;
            }            throw Util.wrapException(_real_ex);
        }
    } finally {
        ((ObjectImpl)this)._servant_postinvoke(so);
    }
}
}
            } catch (Throwable th) {throw rethrow$(th);}	    }

	/**
	 * The parameters are not final, because the local path reassigns them to their ORB copies.
	 */
	public void undeployModelArtifact(String modelNsUri, String artifactName, com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, ServiceException, java.rmi.RemoteException {
	    try {
while (true) {
if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            try {
                // The name carries both String parts and the RepositoryType part.
                OutputStream out = (OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",true);
                out.write_value(modelNsUri, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(artifactName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // repositoryType is written last, after both strings.
                out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                ((ObjectImpl)this)._invoke(out);
                return;
            } catch (ApplicationException _ax) {
                in = (InputStream)_ax.getInputStream();
                // The id picks the declared exception type.
                String _id = in.read_string();

                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                  throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                  throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                  throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // retry the request
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        } finally {
            _releaseReply(in);
        }
} else {
    ServantObject so =
            ((ObjectImpl)this)._servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
    if (so == null)
      continue;
    try {
        try {
            // All three arguments are copied in one call, so shared objects stay shared in the
            // copies.
            Object[] _jt = Util.copyObjects(new Object[] {modelNsUri, artifactName, repositoryType}, ((ObjectImpl)this)._orb());
            modelNsUri = (String)_jt[0];
            artifactName = (String)_jt[1];
            // After these assignments the parameters refer only to copies, and those go to the
            // servant.
            repositoryType = (com.melreza.xmeta.crud.RepositoryType)_jt[2];
            ((IModelRegistryBusiness)so.servant).undeployModelArtifact(modelNsUri, artifactName, repositoryType);
            return;
        } catch (Throwable _real_ex) {
            // The exception copy is classified against the three declared types.
            _real_ex = (Throwable) Util.copyObject(_real_ex, ((ObjectImpl)this)._orb());
            if (_real_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                throw (com.melreza.xmeta.exception.data.DataAccessException)_real_ex;
            }            if (_real_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_real_ex;
            }            if (_real_ex instanceof ServiceException) {
                throw (ServiceException)_real_ex;
            }            throw Util.wrapException(_real_ex);
        }
    } finally {
        ((ObjectImpl)this)._servant_postinvoke(so);
    }
}
}
            } catch (Throwable th) {throw rethrow$(th);}	    }

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no check runs and the original throwable is
		// thrown as is. At each call site T is inferred as RuntimeException, so callers need no
		// throws clause.
		throw (T) thrown;
	}
}
