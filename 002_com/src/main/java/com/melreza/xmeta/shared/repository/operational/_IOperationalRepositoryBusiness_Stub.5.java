package com.melreza.xmeta.shared.repository.operational;

// RMI-IIOP client stub for IOperationalRepositoryBusiness: calls go through the ORB when the
// target is remote and straight to the servant when it is co-located.
public class _IOperationalRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness, java.rmi.Remote {

    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static java.lang.Class class$java$util$Vector;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static java.lang.Class class$java$util$Map;

    public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, java.util.Vector vector, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        // isLocal is checked on every call rather than once, because the target can change between
        // remote and co-located over the stub's lifetime.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name carries the mangled parameter types. It must match the
                    // server tie exactly so that the two executeQuery2 overloads stay distinct.
                    // The second argument, true, means a reply is expected.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    // Every class literal is resolved lazily through the static cache fields and
                    // the class$ helper. The first call loads the class by name, and later calls
                    // reuse the cached field.
                    _out.write_value(handle, ((class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                    _out.write_value(queryOptions, ((class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                    _out.write_value(vector, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    _out.write_value(methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    // When the server raises a declared exception, _invoke throws
                    // ApplicationException and does not return a stream. Only a normal reply
                    // reaches the read of the result below.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.util.List _result;
                    // The result is read as a value of the List interface type. The concrete class
                    // sent by the server is instantiated, so it must be loadable on this side.
                    _result = (java.util.List) _in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    // The reply stream starts with the repository ID of the exception, followed by
                    // the exception value. The ID strings must match the ones the server writes,
                    // character for character.
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    else {
                        // Any repository ID not listed in the branches above becomes
                        // UnexpectedException, with the ID as its message.
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asks for the request to be rebuilt, often after a location forward,
                    // so the whole call is repeated from the start with the same arguments. Each
                    // retry adds a stack frame, and there is no retry limit.
                    return executeQuery2(handle, queryOptions, vector, methodOptions);
                }
                finally {
                    // This releases the reply stream on every exit path. _in is still null on a
                    // normal request that failed before a reply arrived, and _releaseReply accepts
                    // null.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception) {
                // ORB-level failures are turned into the RemoteException subclass that RMI
                // expects, so callers only see the declared exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // This checks for a co-located servant that implements IRepositoryBusiness. The
            // servant is then cast to that type and called directly, with no marshalling.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null ServantObject means the servant cannot be used locally right now, for example
            // because the object moved or the local call was refused. The call is then retried,
            // and isLocal decides again which path to take.
            if (_so == null) {
               return executeQuery2(handle, queryOptions, vector, methodOptions);
            }
            try {
                java.lang.Object[] _arguments = new java.lang.Object[]{handle, queryOptions, vector, methodOptions};
                // Co-located calls still get pass-by-value semantics: the arguments are
                // deep-copied through the ORB so the servant cannot modify the caller's objects.
                // Arguments that share references are copied together and keep that sharing.
                _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
                handle = (com.melreza.xmeta.crud.InternalQueryHandle) _arguments[0];
                queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions) _arguments[1];
                vector = (java.util.Vector) _arguments[2];
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arguments[3];
                java.util.List _result;
                _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeQuery2(handle, queryOptions, vector, methodOptions);
                // The result is copied too, so later changes the servant makes to the objects it
                // returned are not visible to the caller.
                return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (java.lang.Throwable _exception) {
                // The thrown exception is copied before it is rethrown, so the caller never holds
                // an object the servant can still reach. Types that are not declared, including
                // runtime exceptions and errors, are passed to wrapException.
                java.lang.Throwable _exception_copy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception_copy;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception_copy);
            }
            finally {
                // _servant_postinvoke must pair with every successful _servant_preinvoke,
                // including when the servant throws. If it is skipped, the ORB's per-call state is
                // leaked.
                _servant_postinvoke(_so);
            }
        }
    }

    public java.util.List executeQuery2(java.lang.String firstString, java.lang.String secondString, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, java.util.Map map, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Strings are mangled as CORBA_WStringValue because RMI-IIOP sends
                    // java.lang.String as a boxed wide-string value type, and the tie uses the
                    // same mangled name.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    _out.write_value(firstString, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _out.write_value(secondString, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _out.write_value(queryOptions, ((class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                    _out.write_value(compileOptions, ((class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
                    // write_value takes a Serializable. A Map that is not Serializable fails here
                    // with ClassCastException before anything is sent.
                    _out.write_value((java.io.Serializable) map, ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    _out.write_value(methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.util.List _result;
                    _result = (java.util.List) _in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }                else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return executeQuery2(firstString, secondString, queryOptions, compileOptions, map, methodOptions);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // This uses the same mangled operation name as the remote request, so local and remote
            // dispatch identify the same overload.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
               return executeQuery2(firstString, secondString, queryOptions, compileOptions, map, methodOptions);
            }
            try {
                java.lang.Object[] _arguments = new java.lang.Object[]{firstString, secondString, queryOptions, compileOptions, map, methodOptions};
                // The six arguments are copied in one call, so references shared between them,
                // such as the two strings or entries in the map, are kept in the copies.
                _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
                firstString = (java.lang.String) _arguments[0];
                secondString = (java.lang.String) _arguments[1];
                queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions) _arguments[2];
                compileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _arguments[3];
                map = (java.util.Map) _arguments[4];
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arguments[5];
                java.util.List _result;
                _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeQuery2(firstString, secondString, queryOptions, compileOptions, map, methodOptions);
                return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exception_copy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exception_copy;
                }
                if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception_copy;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception_copy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void flushCache() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // flushCache has no arguments and no result. The call still waits for a reply,
                    // so that a ServiceException raised on the server can be delivered.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("flushCache", true);
                    _invoke(_out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Retries the whole call after a remarshal request. After it completes
                    // normally, control leaves through the finally block and the method returns,
                    // because the try block's return has already been skipped.
                    flushCache();
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("flushCache", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
               // This falls back to a fresh dispatch when no local servant is available. The
               // explicit return skips the try block, because there is no ServantObject to pass to
               // postinvoke.
               flushCache();
               return;
            }
            // No arguments or result are copied here because there are none. Only a thrown
            // exception needs to be copied.
            try {
                ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).flushCache();
            }
            catch (java.lang.Throwable _exception) {
                java.lang.Throwable _exception_copy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)_exception_copy;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception_copy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
