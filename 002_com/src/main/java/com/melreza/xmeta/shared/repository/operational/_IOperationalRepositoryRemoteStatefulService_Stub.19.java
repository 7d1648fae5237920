package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub: each call either marshals its arguments over IIOP or, when the target
 * servant is in the same ORB, calls it directly on copies so both paths keep pass-by-value
 * semantics.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {

	/**
	 * Lazily filled Class caches; each use checks for null and resolves by name once, so the first
	 * call per type pays the lookup.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
	// Methods
	public InternalRemoveResults removeByRid (Vector rids, InternalRemoveOptions options) throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
	{
		if (! Util.isLocal(this)) {
			InputStream $in = null;
			try {
				OutputStream $out = (OutputStream)_request("removeByRid",true);
				$out.write_value(rids,class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				$out.write_value(options,class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				$in = (InputStream)_invoke($out);
				InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
				return $result;
			} catch (ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String _id = $in.read_string();
				// The reply carries a repository ID string first; it selects which declared
				// exception type to read, and the order of these checks only matters if IDs
				// repeat.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else {
					// Any ID not matching the three declared exceptions is surfaced as
					// UnexpectedException carrying the raw ID, so callers still see a
					// RemoteException.
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				// RemarshalException means the ORB wants the request resent, so the whole call is
				// retried from the start with the same arguments; there is no retry limit here.
				return removeByRid(rids,options);
			} catch (SystemException $ex) {
				// CORBA system exceptions are converted to their RemoteException equivalents so
				// callers only deal with java.rmi types.
				throw Util.mapSystemException($ex);
			} finally {
				// Runs on success and on every exception path; $in is null if the request failed
				// before a reply arrived.
				_releaseReply($in);
			}
		} else {
			// Local path: asks the ORB for the in-process servant, typed as IRepositoryBusiness
			// rather than this stub's own interface.
			ServantObject $so = _servant_preinvoke("removeByRid",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null servant means the local shortcut is unavailable, so the call recurses and
			// Util.isLocal is checked again.
			if ($so == null) {
				return removeByRid(rids,options);
			}
			try {
				// Arguments are copied together in one call so shared references between rids and
				// options stay shared in the copies, matching what remote marshalling would give.
				Object[] args = Util.copyObjects(new Object[] {rids,options},_orb());
				Vector rids_copy = (Vector)args[0];
				InternalRemoveOptions options_copy = (InternalRemoveOptions)args[1];
				// The result is copied too, so the caller cannot alias state held by the servant.
				InternalRemoveResults $result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid(rids_copy,options_copy),_orb());
				return $result;
			} catch( Throwable $ex ) {
				// The thrown object is copied before inspection so the caller gets an independent
				// instance, as it would from a remote reply.
				$ex = (Throwable)Util.copyObject($ex,_orb());
				if( $ex instanceof ServiceException ) {
					throw (ServiceException)$ex;
				}
				if( $ex instanceof DataAccessException ) {
					throw (DataAccessException)$ex;
				}
				if( $ex instanceof InvalidUsageException ) {
					throw (InvalidUsageException)$ex;
				}
				// Anything not declared, including runtime errors, is wrapped by
				// Util.wrapException instead of being rethrown raw.
				throw Util.wrapException($ex);
			} finally {
				// Must pair with _servant_preinvoke on every path that got a non-null servant; the
				// early null return happens before this try, so it is skipped there.
				_servant_postinvoke($so);
			}
		}
	}


	/**
	 * Same as removeByRid with an extra InternalMethodOptions argument; marshalling order of the
	 * three values must match the server skeleton.
	 */
	public InternalRemoveResults removeByRid2 (Vector rids, InternalRemoveOptions options, InternalMethodOptions methodOptions) throws ServiceException,RemoteException,DataAccessException,InvalidUsageException
	{
		if (! Util.isLocal(this)) {
			InputStream $in = null;
			try {
				OutputStream $out = (OutputStream)_request("removeByRid2",true);
				$out.write_value(rids,class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				$out.write_value(options,class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				$out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				$in = (InputStream)_invoke($out);
				InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
				return $result;
			} catch (ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				} else {
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				// Same unbounded resend as removeByRid when the ORB asks for remarshalling.
				return removeByRid2(rids,options,methodOptions);
			} catch (SystemException $ex) {
				throw Util.mapSystemException($ex);
			} finally {
				_releaseReply($in);
			}
		} else {
			ServantObject $so = _servant_preinvoke("removeByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if ($so == null) {
				// No local servant available, so the call recurses and picks the path again.
				return removeByRid2(rids,options,methodOptions);
			}
			try {
				// All three arguments are copied in one call so references shared between them
				// survive the copy.
				Object[] args = Util.copyObjects(new Object[] {rids,options,methodOptions},_orb());
				Vector rids_copy = (Vector)args[0];
				InternalRemoveOptions options_copy = (InternalRemoveOptions)args[1];
				InternalMethodOptions methodOptions_copy = (InternalMethodOptions)args[2];
				InternalRemoveResults $result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid2(rids_copy,options_copy,methodOptions_copy),_orb());
				return $result;
			} catch( Throwable $ex ) {
				// Copied before the type checks so the rethrown exception is detached from servant
				// state.
				$ex = (Throwable)Util.copyObject($ex,_orb());
				if( $ex instanceof ServiceException ) {
					throw (ServiceException)$ex;
				}
				if( $ex instanceof DataAccessException ) {
					throw (DataAccessException)$ex;
				}
				if( $ex instanceof InvalidUsageException ) {
					throw (InvalidUsageException)$ex;
				}
				throw Util.wrapException($ex);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}
}
