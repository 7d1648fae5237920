package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for IAbstractModelRegistryRemoteStatelessService. Each method sends the call over
 * IIOP when the target is remote. When it is in the same ORB, it calls the IModelRegistryBusiness
 * servant directly and copies values so the result behaves as if passed by value.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {

    // Class objects, looked up by name on first use
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$com$ibm$xmeta$sdk$common$IModelArchive;

    /**
     * Fetches the compiled model archive named by arg0. This may be a remote or a local call, with
     * the same exception mapping either way.
     */
    public IModelArchive getCompiledModelArchive(String arg0) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
        	// The loop only repeats on a RemarshalException or when no local servant is obtained.
        	// Every other path returns or throws.
        	while (true) {
         if( !Util.isLocal( this ) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // The operation name encodes the overload's parameter types and must match the
                // name the server side dispatches on. The true flag means a reply is expected.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "getCompiledModelArchive__CORBA_WStringValue", true );
                $out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                return (IModelArchive)$in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive
                        : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
            } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                try {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // The reply body starts with the repository id, which picks the exception
                    // class to read next. Each id must match what the server writes for that
                    // exception type.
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
                    // An id not in the declared list still ends the call, as an
                    // UnexpectedException carrying the id.
                    throw new UnexpectedException( $_id );
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    // A CORBA failure while reading the exception body is reported as the mapped
                    // RemoteException, not as the application exception.
                    throw Util.mapSystemException( $sysEx );
                }
            } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                // The ORB asks for the request to be sent again, for example after a location
                // forward. The loop builds a fresh request and rewrites the arguments. Without
                // this the call would fail instead of being retried.
                continue;
            } catch( org.omg.CORBA.SystemException $ex ) {
                throw Util.mapSystemException( $ex );
            } finally {
                // The reply stream is released on every exit path, including the retry path.
                _releaseReply( $in );
            }
         }
            // The local path dispatches by the same operation name as the remote path and expects
            // the servant to implement IModelRegistryBusiness.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue",
                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            // A null ServantObject means the servant cannot be used in-process right now. The loop
            // goes round and checks isLocal again, so the call can still go out remotely.
            if (null != $so) {
                try {
                    final IModelRegistryBusiness $servant = (IModelRegistryBusiness)$so.servant;
                    // The result is copied for the same reason: the caller must not share state
                    // with the servant's object.
                    return (IModelArchive)Util.copyObject($servant.getCompiledModelArchive(arg0), _orb());
                } catch (Throwable $ex) { 
                    // The exception is copied before it is rethrown, so the caller never holds the
                    // servant's own instance. Only declared checked types pass through unchanged;
                    // anything else is wrapped.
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
                    // Every successful _servant_preinvoke must be paired with this call, including
                    // when the servant throws.
                    _servant_postinvoke($so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            // Any throwable escaping the body, including the wrapped and unexpected ones above,
            // leaves through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as the one-argument form, but also passes the RepositoryType, which is marshalled after
     * arg0.
     */
    public IModelArchive getCompiledModelArchive(String arg0, RepositoryType arg1) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
        	while (true) {
         if( !Util.isLocal( this ) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // This name differs from the one-argument overload only by the RepositoryType
                // suffix, which keeps the two overloads apart on the wire.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true );
                $out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                // Arguments are written in declaration order. The server reads them in the same
                // order, so reordering these writes breaks the call.
                $out.write_value(arg1, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                return (IModelArchive)$in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive
                        : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
            } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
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
                    throw new UnexpectedException( $_id );
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    throw Util.mapSystemException( $sysEx );
                }
            } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                continue;
            } catch( org.omg.CORBA.SystemException $ex ) {
                throw Util.mapSystemException( $ex );
            } finally {
                _releaseReply( $in );
            }
         }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if (null != $so) {
                try {
                    final IModelRegistryBusiness $servant = (IModelRegistryBusiness)$so.servant;
                    // Arguments are copied in one call so the servant cannot change the caller's
                    // objects, matching remote by-value semantics. Copying them together keeps any
                    // object shared between arg0 and arg1 shared in the copies.
                    Object[] argsCopy = Util.copyObjects(new Object [] { ((Object)arg0), ((Object)arg1) }, _orb());
                    arg0 = (String)argsCopy[0];
                    arg1 = (RepositoryType)argsCopy[1];
                    return (IModelArchive)Util.copyObject($servant.getCompiledModelArchive(arg0, arg1), _orb());
                } catch (Throwable $ex) { 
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
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the repository's database type. There are no arguments, and only usage and service
     * failures are declared.
     */
    public com.ibm.xmeta.sdk.common.DatabaseType getDbType() throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
        	while (true) {
         if( !Util.isLocal( this ) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // No arguments, so the request is sent as soon as it is created.
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getDbType__", true));
                return (com.ibm.xmeta.sdk.common.DatabaseType)$in.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType
                        : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
            } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                try {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String $_id = $in.read_string();
                    // getDbType declares no DataAccessException, so only these two ids are mapped
                    // to their own types.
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
                continue;
            } catch( org.omg.CORBA.SystemException $ex ) {
                throw Util.mapSystemException( $ex );
            } finally {
                _releaseReply( $in );
            }
         }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDbType__",
                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if (null != $so) {
                try {
                    final IModelRegistryBusiness $servant = (IModelRegistryBusiness)$so.servant;
                    return (com.ibm.xmeta.sdk.common.DatabaseType)Util.copyObject($servant.getDbType(), _orb());
                } catch (Throwable $ex) { 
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
}
