package com.melreza.xmeta.shared.repository.core;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for ISandboxBusiness. Each call goes over IIOP when the target is remote, or
 * straight to the servant when it is colocated in this ORB.
 */
public class _ISandboxBusiness_Stub extends Stub implements com.melreza.xmeta.shared.repository.core.ISandboxBusiness, java.rmi.Remote {
    /**
     * Class objects for marshalling, each filled in on first use by the ternaries below. A field
     * stays null until its type is needed.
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
	* Executes a query, either remotely over IIOP or directly on the local servant when it is colocated.
	* @return the result rows of the query
	*/

    public java.util.List executeQuery(java.lang.String queryText, java.lang.String queryName, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, java.util.Map params) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        // The loop retries the whole call after a RemarshalException, and after the local path
        // finds no usable servant. Every other outcome returns or throws.
        while(true) {
        // isLocal is checked on each pass, so a retry can switch between the remote and the local
        // path.
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
            try {
                // The operation name must match the server skeleton exactly, including the mangled
                // parameter types. The true flag asks for a reply, because a result is expected.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",true);
                // Arguments are written in declaration order, and the server reads them back in
                // that same order. Reordering these writes breaks the call.
                _out.write_value(queryText,class$java$lang$String != null ? class$java$lang$String : 
					(class$java$lang$String = class$("java.lang.String")));
                _out.write_value(queryName,class$java$lang$String != null ? class$java$lang$String : 
					(class$java$lang$String = class$("java.lang.String")));
				_out.write_value(queryOptions,class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : 
					(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
				_out.write_value(compileOptions,class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : 
					(class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
				// params is cast to Serializable before writing. A Map that does not implement
				// Serializable throws ClassCastException here, before anything is sent.
				_out.write_value((java.io.Serializable)params,class$java$util$Map != null ? class$java$util$Map : 
					(class$java$util$Map = class$("java.util.Map")));
                // _in is set here so that the finally block can release the reply stream.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				// The reply body is a single value-type List.
				java.util.List _result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : 
						(class$java$util$List = class$("java.util.List")));
                return (_result);
            } 
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                // A user exception reply carries the repository id string first, then the
                // exception value.
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                // This id selects which declared exception type to read next. Ids are compared as
                // exact strings.
                java.lang.String _id = _in.read_string();
                // Only the three declared exceptions are decoded. Any other id is raised as
                // UnexpectedException carrying the id.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : 
						(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : 
						(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
						(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // The ORB asked for the request to be sent again, for example after a location
                // forward, so the loop starts over.
                continue;
            }
            catch(org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are turned into the matching RemoteException subclass.
                throw Util.mapSystemException(ex);
            } 
            finally {
                // This runs on every remote outcome. _in may still be null if the failure came
                // before a reply arrived.
                _releaseReply(_in);
            }
        } else {
            // The servant is requested as IRepositoryBusiness, not ISandboxBusiness. The cast
            // below depends on this type.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null ServantObject means the local servant cannot take this call, so the loop
            // retries and may go remote.
            if(_so == null)
                continue;
            try {
                // The arguments are copied as one array to keep pass-by-value semantics. Copying
                // them together keeps references shared between arguments shared in the copies.
                Object aobj[] = Util.copyObjects(new java.lang.Object[] {
					queryText, queryName, queryOptions, compileOptions, params
				}, _orb());
                // The copies come back in the same positions as the originals, from 0 to 4.
                java.lang.String quTxt = (java.lang.String)aobj[0];
                java.lang.String quNam = (java.lang.String)aobj[1];
                com.melreza.xmeta.crud.InternalQueryOptions quOps = (com.melreza.xmeta.crud.InternalQueryOptions)aobj[2];
				com.melreza.xmeta.crud.InternalQueryCompileOptions cpOps = (com.melreza.xmeta.crud.InternalQueryCompileOptions)aobj[3];
				java.util.Map prms = (java.util.Map)aobj[4];
                // The servant sees only the copies, so changes it makes never reach the caller's
                // objects.
                java.util.List list  = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery(quTxt, quNam, quOps, cpOps, prms);
                // The result is also copied, so the caller and the servant do not share the
                // returned List.
                return (java.util.List)Util.copyObject(list, _orb());
            } 
            catch(java.lang.Throwable result) {
                // The thrown object is copied as well, to mirror the remote path where exceptions
                // arrive as fresh values.
                java.lang.Throwable user_errors = (java.lang.Throwable)Util.copyObject(result, _orb());
                // Declared exceptions are rethrown as they are. The order of checks matters only
                // if one type extends another.
                if(user_errors instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)user_errors;
                else
                    throw Util.wrapException(user_errors);
            } 
            finally {
                // This is called after every preinvoke that returned a servant, whether the call
                // succeeded or threw.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(java.lang.Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same remote and local protocol as executeQuery, for a precompiled query
     * handle with method options.
     */
    public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
            try {
                // The mangled name encodes the three parameter types. It must match the server's
                // operation name.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
				// The write order is handle, queryOptions, methodOptions, and the server reads in
				// that order.
				_out.write_value(handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : 
					(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
				_out.write_value(queryOptions,class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : 
					(class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
				_out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
					(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				java.util.List _result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : 
						(class$java$util$List = class$("java.util.List")));
                return (_result);
            } 
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String _id = _in.read_string();
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : 
						(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : 
						(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
						(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // The request is sent again from the top of the loop.
                continue;
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } 
            finally {
                _releaseReply(_in);
            }
        } else {
            // As in executeQuery, the servant is requested as IRepositoryBusiness.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No usable local servant was found, so the call is retried.
            if(_so == null)
                continue;
            try {
                // The three arguments are copied together before the local servant sees them.
                Object aobj[] = Util.copyObjects(new java.lang.Object[] {
					handle, queryOptions, methodOptions
				}, _orb());
                com.melreza.xmeta.crud.InternalQueryHandle quHan = (com.melreza.xmeta.crud.InternalQueryHandle)aobj[0];
                com.melreza.xmeta.crud.InternalQueryOptions quOps = (com.melreza.xmeta.crud.InternalQueryOptions)aobj[1];
                com.melreza.xmeta.shared.repository.InternalMethodOptions mtOps = (com.melreza.xmeta.shared.repository.InternalMethodOptions)aobj[2];
                java.util.List list  = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery2(quHan, quOps, mtOps);
                // The result is copied before it is returned to the caller.
                return (java.util.List)Util.copyObject(list, _orb());
            } 
            catch(java.lang.Throwable result) {
                // The exception is copied before its type is checked, the same as the remote path.
                java.lang.Throwable user_errors = (java.lang.Throwable)Util.copyObject(result, _orb());
                if(user_errors instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)user_errors;
                if(user_errors instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)user_errors;
                else
                    throw Util.wrapException(user_errors);
            } 
            finally {
                // This releases the servant obtained by preinvoke on every exit from the local
                // path.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
