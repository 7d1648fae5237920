package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * RMI-IIOP client stub for IOperationalRepositoryBusiness: each method either marshals the call
 * over CORBA or, when the target lives in the same ORB, calls the servant directly, copying
 * arguments, results and exceptions so both paths keep pass-by-value semantics.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub
    implements IOperationalRepositoryBusiness, Remote
{
    /**
     * Class objects cached lazily on first use through the ternary pattern below; a null field
     * just means the class has not been looked up yet, and a concurrent first use only repeats the
     * lookup.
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

    /**
     * Deletes the given objects on the repository; the remote operation name "removeObjects" must
     * match the name the server side registers for this method.
     */
    public InternalRemoveResults removeObjects(Vector vector, InternalRemoveOptions options)
      throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
    {
        // Any throwable raised below is passed on unchanged.
        try {
            // The loop only repeats when the ORB asks for a retry (remarshal) or when the local
            // servant cannot be obtained; every other path returns or throws.
            while (true) {
                // The isLocal check is made again on every pass, so a retry can switch between the
                // remote and the colocated path.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // Passing true requests a reply, so the call blocks until the server
                        // answers.
                        OutputStream out = (OutputStream) this._request("removeObjects", true);
                        // Arguments are written in declaration order; the skeleton reads them in
                        // that same order, so reordering these writes breaks the call.
                        out.write_value(vector, class$java$util$Vector != null
                                ? class$java$util$Vector
                                : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        in = (InputStream) this._invoke(out);
                        // The result is read as a value type, so the caller receives its own
                        // deserialized copy.
                        return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException e) {
                        // A SystemException raised while decoding the user exception is mapped to
                        // a RemoteException like any other transport failure.
                        try {
                            in = (InputStream) e.getInputStream();
                            // The reply begins with the repository id of the exception the server
                            // threw; it selects which class to unmarshal the rest of the stream
                            // as.
                            String _id = in.read_string();
                            // Each id string has to match the id the server writes for that
                            // exception class exactly, or the exception falls through to
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Reached for any id not declared in the throws clause; the id is kept
                            // as the message.
                            throw new UnexpectedException(_id);
                        } catch (SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward, so the loop restarts from the isLocal
                        // check.
                        continue;
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every exit, including a retry, so the reply stream is released
                        // before the next attempt; a null stream is passed when no reply was read.
                        this._releaseReply(in);
                    }
                } else {
                    // The servant is looked up under IRepositoryBusiness, the interface its
                    // methods are then called through.
                    ServantObject so = this._servant_preinvoke("removeObjects",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local call cannot be made now, so the loop
                    // retries and may fall back to the remote path.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // Copying both arguments in one call keeps shared references between them,
                        // so aliasing matches what marshalling would give, and the servant cannot
                        // change the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[] {vector, options}, this._orb());
                        Vector vectorCopy = (Vector) copies[0];
                        InternalRemoveOptions optionsCopy = (InternalRemoveOptions) copies[1];
                        InternalRemoveResults ret = ((IRepositoryBusiness) so.servant).removeObjects(vectorCopy, optionsCopy);
                        // The result is copied too, so caller and servant never share the returned
                        // object.
                        ret = (InternalRemoveResults) Util.copyObject(ret, this._orb());
                        return ret;
                    } catch (Throwable ex) {
                        // Exceptions are copied for the same reason as results, before their type
                        // is examined.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            throw (DataAccessException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            // Any exception not in the throws clause, including runtime exceptions
                            // and errors, is wrapped as the RMI layer dictates.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // Always paired with the preinvoke above, whether the servant call returns
                        // or throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // The outer catch covers every throwable from both paths, including the declared
            // checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as removeObjects with a third argument; the operation name "removeObjects2"
     * has to match the server side.
     */
    public InternalRemoveResults removeObjects2(Vector vector, InternalRemoveOptions options,
            InternalMethodOptions methodOptions)
      throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
    {
        // Any throwable raised below is passed on unchanged.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("removeObjects2", true);
                        out.write_value(vector, class$java$util$Vector != null
                                ? class$java$util$Vector
                                : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // methodOptions is written last, after vector and options, matching its
                        // parameter position and the order the server reads.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        return (InternalRemoveResults) in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("removeObjects2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // All three arguments are copied together so references shared between
                        // them survive the copy.
                        Object[] copies = Util.copyObjects(new Object[] {vector, options, methodOptions}, this._orb());
                        Vector vectorCopy = (Vector) copies[0];
                        InternalRemoveOptions optionsCopy = (InternalRemoveOptions) copies[1];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copies[2];
                        InternalRemoveResults ret = ((IRepositoryBusiness) so.servant).removeObjects2(vectorCopy, optionsCopy, methodOptionsCopy);
                        ret = (InternalRemoveResults) Util.copyObject(ret, this._orb());
                        return ret;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            throw (DataAccessException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Resolves a memento through the repository; it declares no InvalidUsageException, so only two
     * exception ids are recognised in the reply.
     */
    public EObjectMemento resolveProxy(EObjectMemento memento) 
      throws ServiceException,RemoteException,DataAccessException
    {
        // Any throwable raised below is passed on unchanged.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name carries the parameter type because resolveProxy is
                        // overloaded in the remote interface; it must match the mangled name the
                        // server side uses.
                        OutputStream out = (OutputStream) this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        in = (InputStream) this._invoke(out);
                        return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    } catch (ApplicationException e) {
                        try {
                            in = (InputStream) e.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // An InvalidUsageEx id from the server also lands here, since this
                            // method does not declare that exception.
                            throw new UnexpectedException(_id);
                        } catch (SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke(
                            "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // Only one argument, so copyObject is used here where the other methods
                        // use copyObjects.
                        EObjectMemento mementoCopy = (EObjectMemento) Util.copyObject(memento, this._orb());
                        EObjectMemento ret = ((IRepositoryBusiness) so.servant).resolveProxy(mementoCopy);
                        ret = (EObjectMemento) Util.copyObject(ret, this._orb());
                        return ret;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            throw (DataAccessException) exCopy;
                        } else {
                            // Exceptions outside ServiceException and DataAccessException are
                            // wrapped, as this method declares no others.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
