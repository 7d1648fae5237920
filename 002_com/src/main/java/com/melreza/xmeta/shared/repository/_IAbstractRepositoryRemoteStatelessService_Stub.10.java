package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP stub: each call either goes over the wire or runs directly on a local servant, and
// translates failures back into the declared exceptions.
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements
        IAbstractRepositoryRemoteStatelessService {
    /**
     * These Class references start out null and are looked up by name on first use, then reused on
     * later calls.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions options) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            LockInfo $result;
            // On the local path the servant runs in this JVM, so arguments and results must be
            // copied to keep the pass-by-value behaviour callers would get over the wire.
            if (Util.isLocal(this)) {
                ServantObject $so = _servant_preinvoke("getLockInfo2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means the local call cannot go ahead right now, so the whole call
                // is started again from the top.
                if ($so == null) {
                    return getLockInfo2(memento, options);
                }
                try {
                    // copy args
                    Object[] copies = Util
                            .copyObjects(new Object[] { memento, options }, _orb());
                    memento = (com.melreza.xmeta.emf.util.EObjectMemento) copies[0];
                    options = (com.melreza.xmeta.shared.repository.InternalMethodOptions) copies[1];
                    // The copied arguments are passed, so changes the servant makes never reach
                    // the caller's memento or options.
                    $result = ((IRepositoryBusiness) $so.servant).getLockInfo2(memento, options);
                    // The result is copied as well, so the caller cannot change state the servant
                    // still holds.
                    $result = (com.melreza.xmeta.locking.LockInfo) Util
                            .copyObject($result, _orb());
                } catch (Throwable $ex) {
                    // The exception is copied before it is thrown, so the caller never holds the
                    // servant's own exception object.
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    // The first matching type wins, so if one of these exceptions extends another,
                    // putting the subtype later would hide it.
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $exCopy;
                    }
                    // Anything not declared by the method is wrapped into a RemoteException form
                    // here.
                    throw Util.wrapException($exCopy);
                } finally {
                    // This releases the servant on every path, including exceptions, so each
                    // successful preinvoke is paired with a postinvoke.
                    _servant_postinvoke($so);
                }
                return $result;
            } else {
                // Stays null until a reply or an exception stream is obtained, and the finally
                // block releases whatever it holds.
                InputStream $in = null;
                try {
                    try {
                        // Arguments must be written in the same order the server reads them,
                        // memento first and then options.
                        OutputStream $out = (OutputStream) _request("getLockInfo2", true);
                        $out
                                .write_value(
                                        memento,
                                        class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        $out
                                .write_value(
                                        options,
                                        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream) _invoke($out);
                        $result = (LockInfo) $in
                                .read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo
                                        : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // A declared exception arrives as its repository id string followed by the
                        // value, so the id is read first to choose the type.
                        $in = (InputStream) $ex.getInputStream();
                        String $_id = $in.read_string();
                        if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) $in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        // The ORB asks for the request to be sent again, so the whole call is
                        // rerun with the original arguments.
                        return getLockInfo2(memento, options);
                    }
                } catch (SystemException $ex) {
                    // ORB system exceptions are turned into their RemoteException equivalents for
                    // the caller.
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, declared or not, is passed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public ModelArtifact getModelArtifact(String p0, String p1) throws ServiceException, RemoteException,
            InvalidUsageException, DataAccessException {
        try {
            ModelArtifact $result;
            if (Util.isLocal(this)) {
                ServantObject $so = _servant_preinvoke("getModelArtifact",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if ($so == null) {
                    return getModelArtifact(p0, p1);
                }
                // Strings are immutable, so p0 and p1 can be handed over directly, and only the
                // returned artifact is copied.
                try {
                    // no args to copy
                    $result = ((IRepositoryBusiness) $so.servant).getModelArtifact(p0, p1);
                    $result = (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject($result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    // The order of these checks differs from getLockInfo2; the first instanceof
                    // that matches decides what is thrown.
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $exCopy;
                    }
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
                return $result;
            } else {
                InputStream $in = null;
                try {
                    try {
                        // p0 is written before p1, and the server reads them in that same order.
                        OutputStream $out = (OutputStream) _request("getModelArtifact", true);
                        $out.write_value(p0, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        $out.write_value(p1, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        // If this or any earlier step fails, $in is still null when the finally
                        // block runs.
                        $in = (InputStream) _invoke($out);
                        $result = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String $_id = $in.read_string();
                        if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) $in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else
                            throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        // Retrying resends both strings as a brand-new request.
                        return getModelArtifact(p0, p1);
                    }
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
