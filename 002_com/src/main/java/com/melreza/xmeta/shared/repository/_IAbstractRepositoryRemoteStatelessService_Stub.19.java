package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.util.Vector;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the remote stateless repository service. Calls go over the ORB when the
 * servant is remote and straight to a copied-argument local servant otherwise.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryRemoteStatelessService {
	/**
	 * Class literals resolved lazily on first use through class$ and cached here; a null field
	 * means not yet loaded, and a repeat load by another thread yields the same Class, so the race
	 * is harmless.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
	public InternalRemoveResults removeByRid(Vector rids,
	InternalRemoveOptions options
	) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				// Locality is rechecked on every loop pass, so a retry after a remarshal or a
				// failed preinvoke can switch between the ORB path and the local path.
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						try {
							// The second argument asks the ORB for a reply, so _invoke blocks
							// until the server answers or raises.
							OutputStream $out = (OutputStream) this._request("removeByRid", true);
							// Arguments are written as valuetypes in declaration order; the server
							// unmarshals by position, so this order must match the skeleton's read
							// order.
							$out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
							$out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
							$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
							InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults) $in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
							return $result;
						} catch (ApplicationException $ex) {
							// A user exception reply carries its repository ID first, then the
							// exception value, so the ID must be read before read_value.
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							// Checks for the declared exceptions are independent equals tests; an
							// ID matching none of them falls through to UnexpectedException
							// carrying the ID.
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new java.rmi.UnexpectedException($_id);
						} catch (RemarshalException $rm) {
							// RemarshalException means the request must be re-sent, typically to a
							// forwarded location; the loop starts over and rebuilds the request
							// from the same arguments.
							continue;
						} finally {
							// Runs on success, user exception and remarshal alike; $in is still
							// null if the failure came before any reply was read.
							this._releaseReply($in);
						}
					} catch (SystemException $sysEx) {
						// CORBA system exceptions are turned into java.rmi.RemoteException
						// subtypes so callers see RMI semantics.
						throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
					}
				} else {
					// Preinvoke returns null when the servant cannot be used locally, for example
					// after it has moved; the loop then retries and may take the remote path.
					ServantObject $so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if ($so == null) {
						continue;
					}
					try {
						// Arguments are copied before the call so the servant cannot mutate the
						// caller's objects, matching by-value semantics of the remote path;
						// copyObjects preserves sharing between the two arguments.
						Object[] $args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {rids, options}, this._orb());
						rids = (Vector)$args[0];
						options = (InternalRemoveOptions)$args[1];
						// The result is copied too, so the caller never holds a reference into the
						// servant's state.
						InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid(rids, options), this._orb());
						return $result;
					} catch (Throwable $ex) {
						// The thrown exception is copied for the same isolation before its type is
						// tested.
						java.lang.Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, this._orb());
						if ($exCopy instanceof ServiceException) throw((ServiceException)$exCopy);
						if ($exCopy instanceof DataAccessException) throw((DataAccessException)$exCopy);
						if ($exCopy instanceof InvalidUsageException) throw((InvalidUsageException)$exCopy);
						// Anything not declared, including runtime exceptions and errors, is
						// wrapped by the ORB utility rather than thrown as-is.
						throw javax.rmi.CORBA.Util.wrapException($exCopy);
					} finally {
						// Every successful preinvoke must be paired with postinvoke, including on
						// exceptions; the null case above continues before this try and so skips
						// it.
						this._servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable thrown) {
			// The outer catch passes every throwable, checked or not, through rethrow$ so it
			// leaves this method unchanged despite the throws clause.
			throw rethrow$(thrown);
		}
	}
	/**
	 * Same protocol as removeByRid, with methodOptions as a third value argument written after
	 * options.
	 */
	public InternalRemoveResults removeByRid2(Vector rids,
	InternalRemoveOptions options,
	InternalMethodOptions methodOptions
	) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) this._request("removeByRid2", true);
							$out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
							$out.write_value(options, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
							// methodOptions must stay third to match the server's unmarshalling
							// order.
							$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
							InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults) $in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new java.rmi.UnexpectedException($_id);
						} catch (RemarshalException $rm) {
							continue;
						} finally {
							this._releaseReply($in);
						}
					} catch (SystemException $sysEx) {
						throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
					}
				} else {
					ServantObject $so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if ($so == null) {
						continue;
					}
					try {
						// All three arguments are copied in one call so any objects shared among
						// them stay shared in the copies.
						Object[] $args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {rids, options, methodOptions}, this._orb());
						rids = (Vector)$args[0];
						options = (InternalRemoveOptions)$args[1];
						methodOptions = (InternalMethodOptions)$args[2];
						InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid2(rids, options, methodOptions), this._orb());
						return $result;
					} catch (Throwable $ex) {
						java.lang.Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, this._orb());
						if ($exCopy instanceof ServiceException) throw((ServiceException)$exCopy);
						if ($exCopy instanceof DataAccessException) throw((DataAccessException)$exCopy);
						if ($exCopy instanceof InvalidUsageException) throw((InvalidUsageException)$exCopy);
						throw javax.rmi.CORBA.Util.wrapException($exCopy);
					} finally {
						this._servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
