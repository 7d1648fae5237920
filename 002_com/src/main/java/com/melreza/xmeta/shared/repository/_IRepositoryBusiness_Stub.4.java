package com.melreza.xmeta.shared.repository;

public class _IRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IRepositoryBusiness, java.rmi.Remote {
  /**
   * Class objects cached lazily on first use by the class$ lookups; a race only repeats the lookup
   * and stores the same Class again.
   */
  static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
  static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryOptions;
  static java.lang.Class class$java$util$List;
  static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static java.lang.Class class$java$lang$String;
  static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
  static java.lang.Class class$java$util$Map;
  
  /**
   * Sends the query with its options and formal parameters to the repository and returns the
   * result list. When the target is in the same VM the call goes straight to the servant on copied
   * arguments; otherwise it is marshalled over IIOP. The loop retries after a remarshal request or
   * a lost colocated servant.
   */
  public java.util.List executeQuery(java.lang.String query, java.lang.String queryLanguageURI, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.crud.InternalQueryCompileOptions queryCompileOptions, java.util.Map formalParameters)
    throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException
  {
    try {
      // Left only by return or throw; continue restarts the whole call, including the
      // local-or-remote decision.
      while(true) {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
          // Declared outside the inner try so the finally block can release whichever reply stream
          // was obtained, the normal reply or the exception reply; it stays null if the request
          // fails before a reply arrives.
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            try {
              // The operation name includes the mangled parameter types so overloads of
              // executeQuery stay distinct; it must match the skeleton's name exactly. The true
              // flag asks for a reply.
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",true);
              _out.write_value(query,(class$java$lang$String != null? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              _out.write_value(queryLanguageURI,(class$java$lang$String != null? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              _out.write_value(queryOptions,(class$com$melreza$xmeta$crud$InternalQueryOptions != null? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
              _out.write_value(queryCompileOptions,(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
              // The cast lets write_value accept the map; a formalParameters map that is not
              // Serializable fails here with ClassCastException before anything is sent.
              _out.write_value((java.io.Serializable)formalParameters,(class$java$util$Map != null? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
              _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
              java.util.List executeQueryResult;
              executeQueryResult = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
              return executeQueryResult;
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
              // On a user exception the reply body begins with the repository id string, and the
              // exception value follows it; the id must be read first to pick the class for
              // read_value.
              _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
              String _id = _in.read_string();
              // These id strings must match the ids the server writes for these exception types; a
              // mismatch falls through to UnexpectedException below.
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              }
              // An id not listed here is not a declared exception of this method, so it is
              // reported as UnexpectedException carrying the raw id.
              throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
              // the request has to be sent again
              continue;
            }
          } catch(org.omg.CORBA.SystemException _sx) {
            // CORBA system exceptions are mapped to their RMI equivalents, so callers see
            // RemoteException subclasses rather than ORB types.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
          } finally {
            // Releases the reply stream on every exit, including the RemarshalException retry;
            // with _in still null this is a no-op.
            _releaseReply(_in);
          }
        } else {
          // A null servant means the target is no longer colocated, so the loop goes round again
          // and isLocal is re-checked, which then takes the remote path.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
          if(_so == null) {
            continue;
          }
          try {
            Object _arguments[] = new Object[5];
            _arguments[0] = query;
            _arguments[1] = queryLanguageURI;
            _arguments[2] = queryOptions;
            _arguments[3] = queryCompileOptions;
            _arguments[4] = formalParameters;
            // Arguments are copied together in one call so that objects shared between them stay
            // shared in the copies; the servant never sees the caller's own instances, keeping
            // pass-by-value semantics the same as over the wire.
            _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments,_orb());
            query = (java.lang.String)_arguments[0];
            queryLanguageURI = (java.lang.String)_arguments[1];
            queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions)_arguments[2];
            queryCompileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions)_arguments[3];
            formalParameters = (java.util.Map)_arguments[4];
            java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery(query,queryLanguageURI,queryOptions,queryCompileOptions,formalParameters);
            java.util.List _resultCopy;
            // The result is copied too, so the caller cannot change state the servant still holds,
            // just as a remote reply would be a fresh copy.
            _resultCopy = (java.util.List)javax.rmi.CORBA.Util.copyObject(_result,_orb());
            return _resultCopy;
          } catch(java.lang.Throwable ex) {
            // The thrown object is copied before it leaves, for the same by-value reason as
            // results; the instanceof checks then test the copy, not the original.
            java.lang.Throwable __exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            if(__exception instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)__exception;
            }
            // Anything other than the three declared checked exceptions is turned into a
            // RemoteException or rethrown as unchecked by wrapException, so only declared types
            // reach the caller unchanged.
            throw javax.rmi.CORBA.Util.wrapException(__exception);
          } finally {
            // Runs on every exit from the local path, including exceptions, so each successful
            // preinvoke is paired with exactly one postinvoke.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(java.lang.Throwable undeclared$) {
      // Catches everything that escapes the loop, checked exceptions included, and rethrows it
      // unchanged, so declared exceptions keep their types.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Runs a query through a handle instead of query text; marshalling, retry, copying and exception
   * mapping are the same as in executeQuery, with three arguments.
   */
  public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
    throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException
  {
    try {
      while(true) {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            try {
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
              _out.write_value(queryHandle,(class$com$melreza$xmeta$crud$InternalQueryHandle != null? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
              _out.write_value(queryOptions,(class$com$melreza$xmeta$crud$InternalQueryOptions != null? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
              _out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
              _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
              java.util.List executeQuery2Result;
              executeQuery2Result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
              return executeQuery2Result;
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
              // Same reply layout as in executeQuery: the id string comes first, then the
              // exception value.
              _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
              String _id = _in.read_string();
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              }
              throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
              // the request has to be sent again
              continue;
            }
          } catch(org.omg.CORBA.SystemException _sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
          } finally {
            _releaseReply(_in);
          }
        } else {
          // A null servant means the target is no longer local; the loop retries and goes remote.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
          if(_so == null) {
            continue;
          }
          try {
            Object _arguments[] = new Object[3];
            _arguments[0] = queryHandle;
            _arguments[1] = queryOptions;
            _arguments[2] = methodOptions;
            // Copied together for the same by-value and shared-reference reasons as in
            // executeQuery.
            _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments,_orb());
            queryHandle = (com.melreza.xmeta.crud.InternalQueryHandle)_arguments[0];
            queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions)_arguments[1];
            methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[2];
            java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery2(queryHandle,queryOptions,methodOptions);
            java.util.List _resultCopy;
            _resultCopy = (java.util.List)javax.rmi.CORBA.Util.copyObject(_result,_orb());
            return _resultCopy;
          } catch(java.lang.Throwable ex) {
            // Copied before the type checks, so the caller never receives the servant's own
            // exception instance.
            java.lang.Throwable __exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            if(__exception instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)__exception;
            }
            throw javax.rmi.CORBA.Util.wrapException(__exception);
          } finally {
            // Always paired with the successful preinvoke above, whatever the outcome.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
