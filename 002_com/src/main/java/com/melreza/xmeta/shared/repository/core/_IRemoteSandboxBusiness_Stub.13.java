package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// CORBA stub that forwards calls either to a remote object or to a co-located servant.
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
    /**
     * These fields cache Class objects that are resolved lazily by name. A null value means the
     * class has not been looked up yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;

    /**
     * Calls isEPackageRegistered, either across the ORB or directly on a servant in the same
     * process.
     */
    public boolean isEPackageRegistered(String name) throws ServiceException, RemoteException {
        try {
            // The loop ends only by a return or a throw. continue is used for remarshalling and
            // for a null servant, and each pass checks isLocal again.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request("isEPackageRegistered", true);
                            // Each parameter is written as a value typed by its declared class.
                            // The class is looked up on first use and then kept in the static
                            // field.
                            $out.write_value(name, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
                            $in = (InputStream) _invoke($out);
                            // The reply body for this operation is a single boolean.
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // This id string must match the id the server writes for
                            // ServiceException. An id that matches no branch becomes an
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        throw Util.mapSystemException($ex2);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // Same JVM: call the servant directly through the preinvoke/postinvoke
                    // protocol rather than marshalling a request.
                    ServantObject $so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // A null servant means the local path is unavailable right now, so the loop
                    // starts over and may take the remote path instead.
                    if ($so == null) {
                        continue;
                    } else {
                        boolean isEPackageRegistered;
                        try {
                            isEPackageRegistered = ((IRepositoryBusiness) $so.servant).isEPackageRegistered(name);
                        } catch (Throwable th2) {
                            try {
                                // Exceptions from a local servant are copied through the ORB, so
                                // the caller gets the same by-value view it would get from a
                                // remote reply and never shares state with the servant.
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                }
                                throw Util.wrapException($ex3);
                            } catch (Throwable th3) {
                                _servant_postinvoke($so);
                                throw th3;
                            }
                        }
                        // On the normal return, postinvoke runs here instead, since the catch
                        // block above only handles the failure case.
                        _servant_postinvoke($so);
                        return isEPackageRegistered;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Works like isEPackageRegistered, but the options are also marshalled, in declared order
     * after accessName.
     */
    public boolean isEPackageRegistered2(String accessName, InternalMethodOptions options) throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request("isEPackageRegistered2", true);
                            $out.write_value(accessName, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
                            $out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions") : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            $in = (InputStream) _invoke($out);
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        throw Util.mapSystemException($ex2);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    if ($so == null) {
                        continue;
                    } else {
                        boolean isEPackageRegistered2;
                        try {
                            // Arguments are copied together in one call, so objects shared between
                            // them stay shared in the copies, and the servant cannot change the
                            // caller's originals, matching by-value remote semantics.
                            Object[] copies = Util.copyObjects(new Object[]{accessName, options}, _orb());
                            String accessName_copy = (String) copies[0];
                            InternalMethodOptions options_copy = (InternalMethodOptions) copies[1];
                            isEPackageRegistered2 = ((IRepositoryBusiness) $so.servant).isEPackageRegistered2(accessName_copy, options_copy);
                        } catch (Throwable th2) {
                            try {
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                }
                                throw Util.wrapException($ex3);
                            } catch (Throwable th3) {
                                _servant_postinvoke($so);
                                throw th3;
                            }
                        }
                        _servant_postinvoke($so);
                        return isEPackageRegistered2;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks whether the target is currently inside a transaction, using the same remote or local
     * dispatch as the other operations.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // This operation takes no parameters, so the request is invoked as
                            // soon as it is created.
                            $in = (InputStream) _invoke(_request("isInTransaction", true));
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        throw Util.mapSystemException($ex2);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // The servant is looked up against ITransactionalBusiness, the type that
                    // declares isInTransaction. The other operations use IRepositoryBusiness.
                    ServantObject $so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness") : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                    if ($so == null) {
                        continue;
                    } else {
                        boolean isInTransaction;
                        try {
                            isInTransaction = ((ITransactionalBusiness) $so.servant).isInTransaction();
                        } catch (Throwable th2) {
                            try {
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                }
                                throw Util.wrapException($ex3);
                            } catch (Throwable th3) {
                                _servant_postinvoke($so);
                                throw th3;
                            }
                        }
                        _servant_postinvoke($so);
                        return isInTransaction;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calls isStale remotely or locally. Besides ServiceException, a DataAccessException from the
     * server reaches the caller as that same type.
     */
    public boolean isStale(InternalIsStaleRequest request) throws ServiceException, RemoteException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request("isStale", true);
                            $out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest == null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest") : class$com$melreza$xmeta$crud$InternalIsStaleRequest);
                            $in = (InputStream) _invoke($out);
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw ((DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException") : class$com$melreza$xmeta$exception$data$DataAccessException));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        throw Util.mapSystemException($ex2);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    if ($so == null) {
                        continue;
                    } else {
                        boolean isStale;
                        try {
                            // The request is copied before the servant sees it, so any changes the
                            // servant makes never reach the caller's object.
                            InternalIsStaleRequest request_copy = (InternalIsStaleRequest) Util.copyObject(request, _orb());
                            isStale = ((IRepositoryBusiness) $so.servant).isStale(request_copy);
                        } catch (Throwable th2) {
                            try {
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                } else if ($ex3 instanceof DataAccessException) {
                                    throw ((DataAccessException) $ex3);
                                } else {
                                    throw Util.wrapException($ex3);
                                }
                            } catch (Throwable th3) {
                                _servant_postinvoke($so);
                                throw th3;
                            }
                        }
                        _servant_postinvoke($so);
                        return isStale;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
