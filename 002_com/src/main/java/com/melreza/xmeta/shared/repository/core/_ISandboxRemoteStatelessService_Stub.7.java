package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ISandboxRemoteStatelessService. Each method sends the call over
 * IIOP when the target is remote, and calls the servant in-process when it is local. Either way
 * the caller sees the same copy-by-value results and the same exception types.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {
    /**
     * Class objects for marshalling, each filled in on first use and reused afterwards. The fields
     * are not synchronized, so two threads may both fill in the same field.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Collection;

    /**
     * Returns the lock information for the named repository. The declared exceptions are the only
     * application exceptions the remote path decodes; any other reply ID becomes an
     * UnexpectedException.
     */
    public Collection getAllLockInfo(String repoName) throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Loops only to retry. A RemarshalException resends the request, and a null servant
            // from _servant_preinvoke goes round again. Locality is checked again on every pass,
            // so a retry can switch between the remote and local paths.
            while (true) {
                if(!Util.isLocal((Stub)this)) {
                    InputStream $in = null;
                    try {
                        // The operation name must match the name the server side dispatches on.
                        // The true flag asks for a reply.
                        OutputStream t = (OutputStream)this._request("getAllLockInfo", true);
                        // Arguments must be written in the same order the server reads them.
                        // Strings go as value types, so a null repoName is marshalled rather than
                        // rejected here.
                        t.write_value(repoName, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        $in = (InputStream)this._invoke(t);
                        return (Collection)$in.read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                    } catch (ApplicationException appEx) {
                        try {
                            // On an application exception the reply stream is reassigned to $in,
                            // so the finally block releases this stream instead of a normal reply.
                            $in = (InputStream)appEx.getInputStream();
                            // The repository ID comes first in the stream and selects which class
                            // the following value is read as. These ID strings must match what the
                            // server writes.
                            String id = $in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // An ID not listed above is reported with the ID as the message, and
                            // the exception body is left unread.
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            // A system error while decoding the exception is mapped the same way
                            // as one raised by the call itself.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException remarshalEx) {
                        // the request is sent again
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Runs on success, on every exception and before each remarshal retry, so
                        // each attempt releases its own reply.
                        this._releaseReply($in);
                    }
                }

                // Local path. A null ServantObject means the servant is not available in-process
                // for this call, and the loop tries again.
                ServantObject sobj1 = this._servant_preinvoke("getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(sobj1 != null) {
                    try {
                        // repoName is passed without copying; a String cannot be changed by the
                        // servant.
                        Collection $result = ((IRepositoryBusiness)sobj1.servant).getAllLockInfo(repoName);
                        // The result is copied so the caller cannot share mutable state with the
                        // servant, matching what it would get over the wire.
                        return (Collection)Util.copyObject($result, this._orb());
                    } catch (Throwable $ex1) {
                        // Exceptions are copied too, so the caller never holds the servant's own
                        // exception object. Only the copy is type-tested and thrown.
                        Throwable copied = (Throwable)Util.copyObject($ex1, this._orb());
                        if(copied instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)copied;
                        } else if(copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        } else if(copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        } else {
                            // Anything outside the three declared types goes through
                            // Util.wrapException and is not thrown as is.
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        // Must follow every successful _servant_preinvoke, including when the
                        // servant throws.
                        this._servant_postinvoke(sobj1);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown in the body, declared or not, leaves the method through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as getAllLockInfo with an extra options argument. Both arguments are written,
     * and on the local path copied, in declaration order.
     */
    public Collection getAllLockInfo2(String repoName, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if(!Util.isLocal((Stub)this)) {
                    InputStream $in = null;
                    try {
                        OutputStream t = (OutputStream)this._request("getAllLockInfo2", true);
                        t.write_value(repoName, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        // options must follow repoName; swapping the two writes would make the
                        // server read the string as the options value.
                        t.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream)this._invoke(t);
                        return (Collection)$in.read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                    } catch (ApplicationException appEx) {
                        try {
                            $in = (InputStream)appEx.getInputStream();
                            String id = $in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException remarshalEx) {
                        // the request is sent again
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        this._releaseReply($in);
                    }
                }

                ServantObject sobj1 = this._servant_preinvoke("getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(sobj1 != null) {
                    try {
                        // Both arguments are copied in one call before the servant sees them. Any
                        // changes the servant makes to optionsCopy never reach the caller's
                        // options object.
                        Object[] copiedArgs = Util.copyObjects(new Object[]{repoName, options}, this._orb());
                        String repoNameCopy = (String)copiedArgs[0];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions)copiedArgs[1];
                        Collection $result = ((IRepositoryBusiness)sobj1.servant).getAllLockInfo2(repoNameCopy, optionsCopy);
                        return (Collection)Util.copyObject($result, this._orb());
                    } catch (Throwable $ex1) {
                        Throwable copied = (Throwable)Util.copyObject($ex1, this._orb());
                        if(copied instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)copied;
                        } else if(copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        } else if(copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        } else {
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        this._servant_postinvoke(sobj1);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the locked objects for the named repository as a Vector. The exception handling and
     * retry rules are the same as for getAllLockInfo.
     */
    public Vector getAllLockedObjects(String repoName) throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if(!Util.isLocal((Stub)this)) {
                    InputStream $in = null;
                    try {
                        OutputStream t = (OutputStream)this._request("getAllLockedObjects", true);
                        t.write_value(repoName, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        $in = (InputStream)this._invoke(t);
                        // The reply is read as a Vector value, so the server must send a Vector
                        // (or a subclass) for this cast to hold.
                        return (Vector)$in.read_value(class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException appEx) {
                        try {
                            $in = (InputStream)appEx.getInputStream();
                            String id = $in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException remarshalEx) {
                        // the request is sent again
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        this._releaseReply($in);
                    }
                }

                ServantObject sobj1 = this._servant_preinvoke("getAllLockedObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(sobj1 != null) {
                    try {
                        Vector $result = ((IRepositoryBusiness)sobj1.servant).getAllLockedObjects(repoName);
                        // The Vector is copied, so changes the caller makes do not reach the
                        // servant's copy, and the reverse.
                        return (Vector)Util.copyObject($result, this._orb());
                    } catch (Throwable $ex1) {
                        Throwable copied = (Throwable)Util.copyObject($ex1, this._orb());
                        if(copied instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)copied;
                        } else if(copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        } else if(copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        } else {
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        this._servant_postinvoke(sobj1);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
