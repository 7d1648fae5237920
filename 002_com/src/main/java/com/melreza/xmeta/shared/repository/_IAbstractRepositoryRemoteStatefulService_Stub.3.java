package com.melreza.xmeta.shared.repository;

// Stub for the stateful repository service. Each remote operation either calls the remote object
// or, when the servant is local, invokes it directly with copied arguments.
public class _IAbstractRepositoryRemoteStatefulService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService {
	
	// _IAbstractRepositoryRemoteStatefulService_Stub methods
	public java.util.Collection executeOperation2(java.lang.String operationName, java.util.Map operationArgs, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					// The operation name given to _request has to match the name the skeleton
					// dispatches on. The true argument asks the ORB for a reply.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeOperation2", true);
					// The Class is looked up once and kept in its static field. Later calls reuse
					// it, and a race between threads only repeats the same lookup.
					_out.write_value(operationName, (class$java$lang$String != null) ? 
							class$java$lang$String : 
							(class$java$lang$String = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.lang.String")));
					// The Map is cast to Serializable for write_value, so a Map that does not
					// implement Serializable fails here with a ClassCastException.
					_out.write_value((java.io.Serializable) operationArgs, (class$java$util$Map != null) ? 
							class$java$util$Map : 
							(class$java$util$Map = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Map")));
					_out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? 
							class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
							(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					java.util.Collection _result = (java.util.Collection)_in.read_value((class$java$util$Collection != null) ? 
							class$java$util$Collection : 
							(class$java$util$Collection = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Collection")));
					return _result;				
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _err = _in.read_string();
					// The repository id read from the reply picks which declared exception to
					// unmarshal. An id that matches none of the checked exceptions becomes an
					// UnexpectedException that carries the id text.
					if (_err.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? 
								class$com$melreza$xmeta$exception$ServiceException : 
								(class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? 
								class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? 
								class$com$melreza$xmeta$exception$data$DataAccessException : 
								(class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else
						throw new java.rmi.UnexpectedException(_err);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// A RemarshalException means the ORB wants the request sent again, so the
					// whole call is retried from the start with the same arguments. Nothing limits
					// how many times this can repeat.
					return executeOperation2(operationName, operationArgs, methodOptions);
				} finally {
					// The reply stream is released on every exit: normal return, mapped exception
					// or remarshal retry. _in is still null if the failure came before any reply
					// was read.
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _sys) {
				// CORBA system exceptions raised anywhere in the remote path, including while
				// writing arguments, become RemoteException subtypes through mapSystemException.
				throw javax.rmi.CORBA.Util.mapSystemException(_sys);
			}
		}
		else {
			// The local path is checked against IRepositoryBusiness, and the servant is cast to
			// that type when it is invoked.
			org.omg.CORBA.portable.ServantObject _so = 
				_servant_preinvoke("executeOperation2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? 
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null ServantObject means the local servant could not be used for this call, so the
			// method calls itself again and re-checks isLocal, which may now take the remote path.
			if (_so == null)
				return executeOperation2(operationName, operationArgs, methodOptions);
			try {
				// The arguments are copied through the ORB so the servant never shares mutable
				// state with the caller, matching the by-value behaviour of a remote call. All
				// three are copied in one call so references shared between them stay shared in
				// the copies.
				java.lang.Object _args[] = 
				 	javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {operationName, operationArgs, methodOptions}, _orb());
				java.lang.String operation = (java.lang.String)_args[0];
				java.util.Map options = (java.util.Map)_args[1];
				com.melreza.xmeta.shared.repository.InternalMethodOptions moOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];
				java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeOperation2(operation ,options ,moOptions);
				// The result is copied before it is returned, so the caller cannot change objects
				// still held by the servant.
				return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());			
			} catch (java.lang.Throwable _thr) {
				// Any Throwable from the servant, including unchecked ones, is copied first so the
				// caller gets its own instance. Only the declared checked exceptions are rethrown
				// as they are; anything else goes through wrapException.
				java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_thr, _orb());
				if (_exception instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
				throw javax.rmi.CORBA.Util.wrapException(_exception);
			} finally {
				// _servant_postinvoke runs even when the servant throws, so each preinvoke always
				// gets its matching postinvoke.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same pattern as executeOperation2. The operation name carries both parameter types, and
	 * DataAccessException is checked before InvalidUsageException in both paths.
	 */
	public java.util.List executeQuery(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.crud.InternalQueryOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					// This longer name has to match the skeleton's entry for this two-argument
					// overload of executeQuery.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
					_out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? 
							class$com$melreza$xmeta$crud$InternalQueryHandle : 
							(class$com$melreza$xmeta$crud$InternalQueryHandle = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					_out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? 
							class$com$melreza$xmeta$crud$InternalQueryOptions : 
							(class$com$melreza$xmeta$crud$InternalQueryOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalQueryOptions")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					java.util.List _result = (java.util.List)_in.read_value((class$java$util$List != null) ? 
							class$java$util$List : 
							(class$java$util$List = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.List")));
					return _result;				
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _err = _in.read_string();
					// An unrecognised repository id falls through to UnexpectedException, as in
					// executeOperation2.
					if (_err.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? 
								class$com$melreza$xmeta$exception$ServiceException : 
								(class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? 
								class$com$melreza$xmeta$exception$data$DataAccessException : 
								(class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? 
								class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new java.rmi.UnexpectedException(_err);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// Remarshal retries the query with the same handle and options and has no
					// retry limit.
					return executeQuery(handle, options);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _sys) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sys);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = 
				_servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? 
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null servant sends the call back through isLocal, which can lead to the remote
			// path.
			if (_so == null)
				return executeQuery(handle, options);
			try {
				// The handle and options are copied together so the servant cannot change the
				// caller's objects.
				java.lang.Object _args[] = 
				 	javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {handle, options}, _orb());
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle = (com.melreza.xmeta.crud.InternalQueryHandle)_args[0];
				com.melreza.xmeta.crud.InternalQueryOptions queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions)_args[1];
				java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeQuery(queryHandle ,queryOptions);
				// The returned List is copied so the caller and the servant hold separate
				// instances.
				return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());			
			} catch (java.lang.Throwable _thr) {
				// The exception is copied before its type is tested, so the instance that is
				// rethrown belongs to the caller.
				java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_thr, _orb());
				if (_exception instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
				throw javax.rmi.CORBA.Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * These Class fields start as null and are each filled on first use by the ternary expressions
	 * above, then reused on later calls.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;

	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;

	static Class class$com$melreza$xmeta$crud$InternalQueryOptions;

	static Class class$java$util$List;

	static Class class$com$melreza$xmeta$exception$data$DataAccessException;

	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

	static Class class$java$lang$String;

	static Class class$java$util$Map;

	static Class class$java$util$Collection;
}
