package com.melreza.xmeta.shared.repository.operational;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IOperationalRepositoryRemoteStatefulService_Stub extends
        Stub implements IOperationalRepositoryRemoteStatefulService {

    /**
     * Each class$ field is filled lazily on first use and then reused. A race between threads only
     * repeats the lookup, which gives the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;

    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;

    static Class class$java$util$List;

    static Class class$com$melreza$xmeta$exception$data$DataAccessException;

    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    static Class class$java$lang$String;

    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;

    static Class class$java$util$Map;

    public List executeQuery2(java.lang.String queryName,
            java.lang.String variableName,
            com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
            com.melreza.xmeta.crud.InternalQueryCompileOptions queryCompileOptions,
            java.util.Map queryParams,
            com.melreza.xmeta.shared.repository.InternalMethodOptions options)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            // Util.isLocal picks in-process dispatch when the target lives in the same ORB.
            // Otherwise the call goes out over IIOP.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The long operation name is the mangled overloaded form, with each
                        // parameter type appended, and it must match the skeleton's dispatch
                        // string exactly. The second argument, true, asks for a response.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                true);
                        // Both String parameters are written as values, so null is allowed. The
                        // parameter order here must match the order in which the skeleton reads
                        // them.
                        out.write_value(queryName, (class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(variableName, (class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))));
                        out
                                .write_value(
                                        queryOptions,
                                        (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                                : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                        out
                                .write_value(
                                        queryCompileOptions,
                                        (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
                                                : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
                        // The Map is cast to Serializable to satisfy write_value's signature. A
                        // Map implementation that is not Serializable fails here with
                        // ClassCastException before anything is sent.
                        out.write_value((Serializable) queryParams,
                                (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                        out
                                .write_value(
                                        options,
                                        (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The reply value is read using List as the expected type, and then cast.
                        // A null result is returned as null.
                        java.util.List $result = (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List
                                : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // The exception reply starts with the repository id string, so it must be
                        // read before the exception value. The ids here end in "Ex" rather than
                        // "Exception", so they must match exactly what the server side writes or
                        // the call falls through to UnexpectedException.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException) in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // A RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The whole method is re-entered and the
                        // arguments are re-marshalled from scratch, so a request that keeps asking
                        // to be remarshalled recurses without any bound.
                        return executeQuery2(queryName, variableName, queryOptions, queryCompileOptions,
                                queryParams, options);
                    } finally {
                        // This runs on every exit path, including the normal return. On success in
                        // holds the reply stream, and after an ApplicationException it holds the
                        // exception stream. It is still null only if _request or _invoke failed
                        // before either was assigned.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // A CORBA SystemException raised while marshalling or invoking is turned into
                    // the matching RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The operation name has to match the name passed to _request for the same method.
                // The IRepositoryBusiness class is the expected type of the servant, and
                // so.servant is later cast to it.
                ServantObject so = _servant_preinvoke(
                        "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                // A null ServantObject means the servant cannot be used in-process right now. The
                // method re-enters itself and lets Util.isLocal choose the path again.
                if (so == null) {
                    return executeQuery2(queryName, variableName, queryOptions, queryCompileOptions,
                            queryParams, options);
                }
                try {
                    // The colocated call still copies the arguments through the ORB to keep
                    // by-value semantics. The servant must not see or mutate the caller's objects,
                    // and all six are copied in one call so that shared references between them
                    // stay shared in the copies.
                    Object[] args = Util.copyObjects(new Object[] { queryName, variableName,
                            queryOptions, queryCompileOptions, queryParams, options }, _orb());

                    java.lang.String tmpqueryName = (java.lang.String) args[0];
                    java.lang.String tmpvariableName = (java.lang.String) args[1];
                    com.melreza.xmeta.crud.InternalQueryOptions tmpqueryOptions = (com.melreza.xmeta.crud.InternalQueryOptions) args[2];
                    com.melreza.xmeta.crud.InternalQueryCompileOptions tmpqueryCompileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) args[3];
                    java.util.Map tmpqueryParams = (java.util.Map) args[4];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions tmpoptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[5];
                    java.util.List $result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                            .executeQuery2(tmpqueryName, tmpvariableName, tmpqueryOptions,
                                    tmpqueryCompileOptions, tmpqueryParams, tmpoptions);

                    // The result is copied as well, so the caller never holds a List that the
                    // servant might still modify.
                    return (java.util.List) Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // The exception is copied before it is rethrown for the same by-value reason.
                    // Only the three declared checked types are rethrown as they are, and every
                    // other Throwable goes through Util.wrapException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw ((com.melreza.xmeta.exception.ServiceException) exCopy);
                    } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw ((com.melreza.xmeta.exception.data.DataAccessException) exCopy);
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw ((com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy);
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // This always pairs with _servant_preinvoke, so it must stay in finally even
                    // when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Anything that escapes the remote or local branch is passed to rethrow$, whose code
            // is not in this class, so the exact type the caller sees depends on that helper
            // rather than on this method's throws clause.
            throw rethrow$(undeclared$);
        }
    }

    public void flushCache() throws com.melreza.xmeta.exception.ServiceException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // flushCache takes no arguments, so the request stream is passed directly
                        // to _invoke and no reply value is read.
                        _invoke(_request("flushCache", true));
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // After a remarshal the method re-enters itself. Because it returns void,
                        // control then falls through to the finally block.
                        flushCache();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke(
                        "flushCache",
                        (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if (so == null) {
                    // When no servant is available, the method re-enters itself so that the
                    // local-or-remote decision is made again.
                    flushCache();
                } else {
                    try {

                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                                .flushCache();

                    } catch (Throwable ex) {
                        // Only ServiceException is declared for this method, so any other
                        // exception from the servant is wrapped.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw ((com.melreza.xmeta.exception.ServiceException) exCopy);
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void flushCache2(
            com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "flushCache2", true);
                        out
                                .write_value(
                                        methodOptions,
                                        (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        _invoke(out);
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // A remarshal re-sends the request with the same methodOptions by
                        // re-entering the method.
                        flushCache2(methodOptions);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke(
                        "flushCache2",
                        (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if (so == null) {
                    flushCache2(methodOptions);
                } else {
                    try {
                        // Only methodOptions is copied. The servant gets its own instance, so
                        // changes it makes never reach the caller.
                        com.melreza.xmeta.shared.repository.InternalMethodOptions tmpmethodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) Util
                                .copyObject(methodOptions, _orb());
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                                .flushCache2(tmpmethodOptions);

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // Only ServiceException and InvalidUsageException pass through unchanged.
                        // Everything else is wrapped.
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw ((com.melreza.xmeta.exception.ServiceException) exCopy);
                        } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw ((com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy);
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
