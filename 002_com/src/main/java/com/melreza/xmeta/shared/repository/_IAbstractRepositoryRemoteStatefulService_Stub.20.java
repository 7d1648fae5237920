package com.melreza.xmeta.shared.repository;

// Stub for the remote stateful repository service.
// It holds the remote call wrappers for removeObjects, removeObjects2 and resolveProxy.
public class _IAbstractRepositoryRemoteStatefulService_Stub
				extends javax.rmi.CORBA.Stub
				implements IAbstractRepositoryRemoteStatefulService {

	/**
	 * These fields cache Class objects and are filled on first use by the ternaries below. Two
	 * threads may both fill one, but they store the same Class, so the race does no harm.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

	public com.melreza.xmeta.crud.InternalRemoveResults removeObjects(java.util.Vector vector, com.melreza.xmeta.crud.InternalRemoveOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
	  try {
	    // Retry until the call completes; the local check is repeated on every pass
	    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
	        org.omg.CORBA_2_3.portable.InputStream _in = null;
	        try {
	            try {
	                // The second argument true means a reply is expected. The operation name must
	                // match what the server side dispatches on.
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects", true);

			     	   	    // Arguments are written in declaration order. The server reads them in
			     	   	    // the same order, so reordering these writes breaks the call.
			     	   	    _out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Vector")));

			     	   	    _out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

	                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                com.melreza.xmeta.crud.InternalRemoveResults _result =
	                    (com.melreza.xmeta.crud.InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveResults")));
	                return _result;
	            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                // A user exception reply starts with its repository id, and the exception
	                // value follows it. The id must be read first.
	                String id = _in.read_string();

			            	// The ids must match the server's ids exactly. One that matches none
			            	// of these ends in UnexpectedException.
			            	if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));

			            		throw (com.melreza.xmeta.exception.ServiceException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));

			            		throw (com.melreza.xmeta.exception.data.DataAccessException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

			            		// The else belongs only to this last test. The earlier branches
			            		// always throw, so control reaches it only when no id matched.
			            		throw (com.melreza.xmeta.exception.usage.InvalidUsageException) obj;
			            	}else{
			            		// Unexpected IDL exception
				            	throw new java.rmi.UnexpectedException(id);
							}
	            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
	                // The ORB wants the request sent again, for example after a forward. The
	                // output stream is discarded and all arguments are marshalled again on the
	                // next pass.
	                continue;
	            }
	        } catch (org.omg.CORBA.SystemException ex) {
	            // CORBA system exceptions are turned into RemoteException or an unchecked
	            // exception for the caller.
	            throw javax.rmi.CORBA.Util.mapSystemException(ex);
	        } finally {
	            // This runs on return, on throw and on remarshal. _in may still be null if _invoke
	            // never produced a reply.
	            _releaseReply(_in);
	        }
        } else {
	        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		    	// A null servant means local dispatch is not possible right now. The loop starts
		    	// over and isLocal is asked again, so the next pass may take the remote path.
		    	if (_so == null)
		      	   continue;
		    	try {
			     	java.util.Vector vectorCopy;
			     	com.melreza.xmeta.crud.InternalRemoveOptions optionsCopy;
			     	// The arguments are copied in one call so that an object reachable from both
			     	// vector and options stays a single shared object in the copy. The servant
			     	// gets copies, so it cannot change the caller's Vector or options, matching
			     	// by-value remote semantics.
			     	Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {vector, options}, _orb());

						vectorCopy= (java.util.Vector)_args[0];
					    optionsCopy= (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];

			     	com.melreza.xmeta.crud.InternalRemoveResults _result;
			     	_result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects(vectorCopy, optionsCopy);

			     	// The result is copied before it is returned, so the caller never shares
			     	// objects with the servant's state.
			     	return(com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(_result, _orb());
		    	} catch (Throwable ex) {
			    	// The throwable is copied before the type tests, so the caller receives the
			    	// copy, never the servant's own instance.
			    	Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

			     	if( exCopy instanceof com.melreza.xmeta.exception.ServiceException)
			         	throw (com.melreza.xmeta.exception.ServiceException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
			         	throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
			         	throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;

			     	// Any other throwable, including unchecked ones from the servant, is passed to
			     	// wrapException rather than thrown as is.
			     	throw javax.rmi.CORBA.Util.wrapException(exCopy);
		    } finally {
		    	// Every successful _servant_preinvoke must be matched by this call, whether the
		    	// servant returned or threw.
		    	_servant_postinvoke(_so);
		    	}

	        }
	    }
	  } catch (Throwable thrown) {
	    // Pass the exception on unchanged
	    throw rethrow$(thrown);
	  }
	}

	/**
	 * Same protocol as removeObjects, with methodOptions as a third argument written and copied
	 * last.
	 */
	public com.melreza.xmeta.crud.InternalRemoveResults removeObjects2(java.util.Vector vector, com.melreza.xmeta.crud.InternalRemoveOptions options, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
	  try {
	    // Retry until the call completes; the local check is repeated on every pass
	    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
	        org.omg.CORBA_2_3.portable.InputStream _in = null;
	        try {
	            try {
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects2", true);

			     	   	    _out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Vector")));

			     	   	    _out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

			     	   	    // methodOptions goes last, after vector and options, in the order the
			     	   	    // server reads them.
			     	   	    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

	                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                com.melreza.xmeta.crud.InternalRemoveResults _result =
	                    (com.melreza.xmeta.crud.InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveResults")));
	                return _result;
	            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                String id = _in.read_string();

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));

			            		throw (com.melreza.xmeta.exception.ServiceException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));

			            		throw (com.melreza.xmeta.exception.data.DataAccessException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

			            		throw (com.melreza.xmeta.exception.usage.InvalidUsageException) obj;
			            	}else{
			            		// Unexpected IDL exception
				            	throw new java.rmi.UnexpectedException(id);
							}
	            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
	                // The request is rebuilt from scratch on the next pass.
	                continue;
	            }
	        } catch (org.omg.CORBA.SystemException ex) {
	            throw javax.rmi.CORBA.Util.mapSystemException(ex);
	        } finally {
	            _releaseReply(_in);
	        }
        } else {
	        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		    	if (_so == null)
		      	   continue;
		    	try {
			     	java.util.Vector vectorCopy;
			     	com.melreza.xmeta.crud.InternalRemoveOptions optionsCopy;
			     	com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy;
			     	// All three arguments are copied together, so shared references among them
			     	// stay shared.
			     	Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {vector, options, methodOptions}, _orb());

						vectorCopy= (java.util.Vector)_args[0];
					    optionsCopy= (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];
						methodOptionsCopy= (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];

			     	com.melreza.xmeta.crud.InternalRemoveResults _result;
			     	_result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects2(vectorCopy, optionsCopy, methodOptionsCopy);

			     	// The result is copied so the caller never holds the servant's objects.
			     	return(com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(_result, _orb());
		    	} catch (Throwable ex) {
			    	Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

			     	if( exCopy instanceof com.melreza.xmeta.exception.ServiceException)
			         	throw (com.melreza.xmeta.exception.ServiceException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
			         	throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
			         	throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;

			     	// Throwables that are not declared by this method are wrapped, not thrown
			     	// directly.
			     	throw javax.rmi.CORBA.Util.wrapException(exCopy);
		    } finally {
		    	_servant_postinvoke(_so);
		    	}

	        }
	    }
	  } catch (Throwable thrown) {
	    // Pass the exception on unchanged
	    throw rethrow$(thrown);
	  }
	}

	/**
	 * Only ServiceException and DataAccessException are declared here, so no InvalidUsageException
	 * branch exists in this method.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy(com.melreza.xmeta.emf.util.EObjectMemento memento) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException{
	  try {
	    // Retry until the call completes; the local check is repeated on every pass
	    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
	        org.omg.CORBA_2_3.portable.InputStream _in = null;
	        try {
	            try {
	                // The operation name carries the parameter type because resolveProxy is
	                // overloaded. The server must dispatch on this exact name.
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);

			     	   	    _out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));

	                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                com.melreza.xmeta.emf.util.EObjectMemento _result =
	                    (com.melreza.xmeta.emf.util.EObjectMemento)_in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
	                return _result;
	            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                String id = _in.read_string();

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));

			            		throw (com.melreza.xmeta.exception.ServiceException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));

			            		throw (com.melreza.xmeta.exception.data.DataAccessException) obj;
			            	}else{
			            		// Unexpected IDL exception
				            	throw new java.rmi.UnexpectedException(id);
							}
	            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
	                // The memento is marshalled again on the next pass.
	                continue;
	            }
	        } catch (org.omg.CORBA.SystemException ex) {
	            throw javax.rmi.CORBA.Util.mapSystemException(ex);
	        } finally {
	            _releaseReply(_in);
	        }
        } else {
	        // The local path uses the same overloaded operation name as the remote request.
	        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		    	if (_so == null)
		      	   continue;
		    	try {
			    	com.melreza.xmeta.emf.util.EObjectMemento mementoCopy;

						// There is a single argument, so copyObject is used instead of
						// copyObjects.
						mementoCopy= (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(memento, _orb());

			     	com.melreza.xmeta.emf.util.EObjectMemento _result;
			     	_result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy(mementoCopy);

			     	// The returned memento is copied, so the caller and the servant never share
			     	// it.
			     	return(com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(_result, _orb());
		    	} catch (Throwable ex) {
			    	Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

			     	if( exCopy instanceof com.melreza.xmeta.exception.ServiceException)
			         	throw (com.melreza.xmeta.exception.ServiceException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
			         	throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;

			     	throw javax.rmi.CORBA.Util.wrapException(exCopy);
		    } finally {
		    	// This call is always paired with the preinvoke above.
		    	_servant_postinvoke(_so);
		    	}

	        }
	    }
	  } catch (Throwable thrown) {
	    // Pass the exception on unchanged
	    throw rethrow$(thrown);
	  }
	}

}
