package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRemoteRepositoryBusiness: each method either marshals the call over
 * IIOP or, when the servant is in the same ORB, calls it directly while copying arguments and
 * results to keep pass-by-value semantics.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness
{
    /**
     * Cached Class objects filled lazily by class$ on first use, so each lookup by name happens at
     * most once per class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

	/**
	 * Sends both strings as values; the reply is read back as a ModelArtifact, and only the three
	 * declared application exceptions are rethrown as themselves.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(String username, String password) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
		{
        // The loop exists only for retries: a RemarshalException on the remote path or a null
        // servant on the local path restarts the call, every other outcome returns or throws.
        while(true) {
	            // Locality is checked on every pass, so a retry can switch between the remote and
	            // the local path.
	            if(!Util.isLocal(this)) {
	                InputStream $in = null;
	                try {
	                    try {
                        // The true flag asks for a reply, which is what lets results and
                        // exceptions come back on $in.
                        OutputStream $out = (OutputStream) _request("getModelArtifact", true);
                        // Arguments must be written in the same order the skeleton reads them;
                        // reordering these lines breaks the wire contract.
                        $out.write_value(username, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_value(password, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        return (com.ibm.xmeta.sdk.common.ModelArtifact) $in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))));
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        // An application exception carries its repository id first, followed by
                        // the marshalled exception value.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String _id = $in.read_string();
                        // These ids must match the ones the server side writes; an id that matches
                        // none falls through to UnexpectedException, so a new declared exception
                        // needs a branch here.
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) $in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value ((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                    // The ORB asked for the request to be sent again, for example
                                    // after a location forward; the finally block still releases
                                    // the old reply first.
                                    continue;
                    }
                    } catch(SystemException e) {
                        // CORBA system exceptions are turned into the matching java.rmi
                        // RemoteException subtype.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every exit path, including the continue; $in is still null when
                        // the request failed before a reply arrived.
                        _releaseReply($in);
                    }
	            } else {
                    // The local servant is looked up under the IRepositoryBusiness interface, so
                    // the servant must implement it or the cast below fails.
                    ServantObject so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means local dispatch is not possible right now, so the
                    // loop retries and re-checks locality.
                    if(so == null)
                        continue;
                    try {
				            // Strings are immutable, so the arguments are passed without copying
				            // here, unlike getModelArtifact2.
				            com.ibm.xmeta.sdk.common.ModelArtifact $result = ((IRepositoryBusiness)so.servant).getModelArtifact(username, password);
                            // The result is copied so the caller cannot share mutable state with
                            // the servant, matching what a remote call would give.
                            return (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject($result, _orb());
                    }catch(Throwable ex) {
                            // The exception is copied before it is classified so that the caller
                            // gets a detached instance, as it would from a remote reply.
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if (exCopy instanceof ServiceException)
                                throw (ServiceException) exCopy;
                            if (exCopy instanceof InvalidUsageException)
                                throw (InvalidUsageException) exCopy;
                            if (exCopy instanceof DataAccessException)
                                throw (DataAccessException) exCopy;
                            // Anything not declared, including runtime exceptions and errors, is
                            // passed to wrapException, which rethrows or wraps it as a
                            // RemoteException.
                            throw Util.wrapException(exCopy);
                    }
                    finally{
                        // Must pair with _servant_preinvoke on every path through the try,
                        // including exceptions.
                        _servant_postinvoke(so);
                    }
	           }
        }
    }

	/**
	 * Same protocol as getModelArtifact, with an extra InternalMethodOptions value written after
	 * the two strings.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(String user, String password, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
		{
        while(true) {
	            if(!Util.isLocal(this)) {
	                InputStream $in = null;
	                try {
	                    try {
                        OutputStream $out = (OutputStream) _request("getModelArtifact2", true);
                        $out.write_value(user, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_value(password, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // The options are marshalled as a value type, so the server works on its
                        // own copy and changes it makes are not seen by the caller.
                        $out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        return (com.ibm.xmeta.sdk.common.ModelArtifact) $in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))));
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String _id = $in.read_string();
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) $in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value ((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                    continue;
                    }
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply($in);
                    }
	            } else {
                    ServantObject so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(so == null)
                        continue;
                    try {
                            Object[] args;
                            args = new Object[] { user, password, options};
                            // All three arguments are copied in a single call so that shared
                            // references among them stay shared in the copies, which separate
                            // copyObject calls would not preserve.
                            args = Util.copyObjects(args, _orb());
				            user = (String)args[0];
				            password = (String)args[1];
				            options = (InternalMethodOptions)args[2];
				            // The servant only sees the copies, so it cannot change the caller's
				            // options object.
				            com.ibm.xmeta.sdk.common.ModelArtifact $result = ((IRepositoryBusiness)so.servant).getModelArtifact2(user, password, options);
                            return (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject($result, _orb());
                    }catch(Throwable ex) {
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if (exCopy instanceof ServiceException)
                                throw (ServiceException) exCopy;
                            if (exCopy instanceof InvalidUsageException)
                                throw (InvalidUsageException) exCopy;
                            if (exCopy instanceof DataAccessException)
                                throw (DataAccessException) exCopy;
                            throw Util.wrapException(exCopy);
                    }
                    finally{
                        _servant_postinvoke(so);
                    }
	           }
        }
    }

	/**
	 * Declares only ServiceException and InvalidUsageException, so a DataAccessEx id from the
	 * server would end up as UnexpectedException.
	 */
	public Vector getQueryInputParameters(InternalQueryHandle iqh) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException
		{
        while(true) {
	            if(!Util.isLocal(this)) {
	                InputStream $in = null;
	                try {
	                    try {
                        OutputStream $out = (OutputStream) _request("getQueryInputParameters", true);
                        // The query handle is sent as a value type; any state the server changes
                        // on it does not come back.
                        $out.write_value(iqh, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The Vector is rebuilt from the stream, so its elements must be
                        // serializable value types on both sides.
                        return (Vector) $in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String _id = $in.read_string();
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) $in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                    continue;
                    }
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply($in);
                    }
	            } else {
                    ServantObject so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(so == null)
                        continue;
                    try {
                            // The handle is copied before the local call, so the servant cannot
                            // change the caller's instance.
                            iqh = (InternalQueryHandle)Util.copyObject(iqh, _orb());
				            Vector $result = ((IRepositoryBusiness)so.servant).getQueryInputParameters(iqh);
                            // The returned Vector is copied as a whole, elements included, so it
                            // does not share them with the servant.
                            return (Vector) Util.copyObject($result, _orb());
                    }catch(Throwable ex) {
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if (exCopy instanceof ServiceException)
                                throw (ServiceException) exCopy;
                            if (exCopy instanceof InvalidUsageException)
                                throw (InvalidUsageException) exCopy;
                            // DataAccessException is not declared here, so a local one is wrapped
                            // as a RemoteException rather than rethrown.
                            throw Util.wrapException(exCopy);
                    }
                    finally{
                        _servant_postinvoke(so);
                    }
	           }
        }
    }

}
