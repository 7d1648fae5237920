package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for IRemoteSandboxBusiness. Calls go over IIOP, or straight to the servant
 * when it is local.
 *
 */

public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness
{
	/**
	 * Cached Class handles, filled lazily on first use through class$(...); a null field only
	 * means that class has not yet been resolved in this stub.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Map;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$java$util$Collection;
	static Class class$com$melreza$xmeta$locking$LockInfo;

	/**
	 * Gets class info for the objects with the given rids.
	 *
	 * @param rids remote ids
	 * @param ims internal method options
	 * @return Map containing class information
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws RemoteException
	 */
	public Map getClassInfoByRid2(Collection rids, InternalMethodOptions ims) throws ServiceException,
																	InvalidUsageException, RemoteException
	{
		// Assigned before return on both paths; the initial null is never returned.
		Map map = null;
		// Retries after a remarshal, or when no local servant is available.
		while (true) {
			// Util.isLocal is checked again on each pass, so a retry can switch between the IIOP
			// path and the local servant path.
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The true argument asks for a reply; _invoke then blocks until the reply or
					// an exception arrives.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
							_request("getClassInfoByRid2", true);
					// The cast to Serializable requires the caller's Collection to be
					// serializable; if it is not, a ClassCastException is thrown before anything
					// is sent.
					out.write_value((Serializable) rids,
							((class$java$util$Collection != null) ? class$java$util$Collection :
							  (class$java$util$Collection = class$("java.util.Collection"))));
					// Arguments must be written in the same order the skeleton reads them: rids
					// first, then ims.
					out.write_value(ims,
							((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
							  (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

					// The reply holds only the return value, read as a value type; a null Map
					// written by the server comes back as null.
					map = (Map) in.read_value(
							((class$java$util$Map != null) ? class$java$util$Map :
							  (class$java$util$Map = class$("java.util.Map"))));
					return map;

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// An ApplicationException carries a checked exception declared by the remote
					// method; its stream starts with the repository id string.
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream)
								ex.getInputStream();

						String id = in.read_string();

						// The ids must match exactly what the server writes for each exception
						// type; any other id becomes an UnexpectedException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
									  (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
									  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						} else {
							// UnexpectedException is a RemoteException, so undeclared server
							// exceptions still fit this method's throws clause.
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysex) {
						// A CORBA failure while reading the exception body is mapped to a
						// RemoteException, as on the main path.
						throw Util.mapSystemException(sysex);
					}
				} catch (org.omg.CORBA.portable.RemarshalException rex) {
					// just retry
				} catch (org.omg.CORBA.SystemException sysex) {
					// System exceptions such as COMM_FAILURE become RemoteException subclasses
					// through the standard RMI-IIOP mapping.
					throw Util.mapSystemException(sysex);
				} finally {
					// Runs on every exit, including a rethrown exception and a remarshal retry; in
					// may still be null if _invoke failed first.
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject servantObject = null;
				// The expected type is IRepositoryBusiness, so the co-located servant is called
				// through that interface.
				servantObject = this._servant_preinvoke("getClassInfoByRid2",
						((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						  (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

				// A null result means the servant cannot be used locally, for example after it has
				// moved; the loop then retries and Util.isLocal decides the path again.
				if (servantObject != null) {
					try {
						// Craft argument list for method and copy arguments objects for by value semantics.
						Object[] args = new Object[]{
							rids,
							ims
						};
						org.omg.CORBA.ORB orb = this._orb();
						// Copying both arguments in one call keeps shared references between rids
						// and ims shared in the copies, as they would be after marshalling.
						args = Util.copyObjects(args, orb);
						rids = (Collection) args[0];
						ims = (InternalMethodOptions) args[1];

						// Invoke on servant reference.
						map = ((IRepositoryBusiness) servantObject.servant)
								.getClassInfoByRid2(rids, ims);

						// Copy return value to clear aliasing relationship.
						map = (Map) Util.copyObject(map, orb);
						// The caller gets a copy, so changes to it never reach servant-side state.
						return map;
					} catch (Throwable ex) {
						// Copy exception for by value semantics and throw
						// specific exceptions or RemoteException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// The copy is checked rather than the original, so the servant's exception
						// object is never passed to the caller.
						if (exCopy instanceof ServiceException) {
							throw (ServiceException) exCopy;
						} else if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException) exCopy;
						}
						// Anything not declared, including runtime exceptions and errors, is
						// wrapped by the ORB utility into the form RMI-IIOP would produce
						// remotely.
						throw Util.wrapException(exCopy);
					} finally {
						// Must pair with a successful _servant_preinvoke, and runs on both return
						// and throw.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
	}

	/**
	 * Gets lock info for an object.
	 * 
	 * @param memento object to get lock info on
	 * @return LockInfo object
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws DataAccessException
	 */
	public LockInfo getLockInfo(EObjectMemento memento) throws ServiceException, RemoteException, DataAccessException
	{
		// Assigned before every return; the initial null is never returned as is.
		LockInfo lockInfo = null;
		// Retries after a remarshal, or when no local servant is available.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
							_request("getLockInfo", true);
					// The single argument is written as a value type; its class must be
					// serializable for the ORB to marshal it.
					out.write_value(memento,
							((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento :
							  (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

					lockInfo = (LockInfo) in.read_value(
							((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo :
							  (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))));
					return lockInfo;

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream)
								ex.getInputStream();

						String id = in.read_string();

						// This method declares DataAccessException instead of
						// InvalidUsageException, so only these two ids map to typed exceptions.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
									  (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :
									  (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						} else {
							// Any other declared-looking id arrives as an UnexpectedException
							// carrying the raw id string.
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysex) {
						throw Util.mapSystemException(sysex);
					}
				} catch (org.omg.CORBA.portable.RemarshalException rex) {
					// just retry
				} catch (org.omg.CORBA.SystemException sysex) {
					throw Util.mapSystemException(sysex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject servantObject = null;
				// The operation name must match the remote method name, so the local and remote
				// paths reach the same servant method.
				servantObject = this._servant_preinvoke("getLockInfo",
						((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						  (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

				// When this is null, nothing is invoked, and the enclosing loop tries again.
				if (servantObject != null) {
					try {
						// Copy argument object for by value semantics.
						org.omg.CORBA.ORB orb = this._orb();
						// With only one argument, copyObject is used instead of copyObjects.
						memento = (EObjectMemento) Util.copyObject(memento, orb);

						// Invoke on servant reference.
						lockInfo = ((IRepositoryBusiness) servantObject.servant)
								.getLockInfo(memento);

						// Copy return value to clear aliasing relationship.
						lockInfo = (LockInfo) Util.copyObject(lockInfo, orb);
						return lockInfo;
					} catch (Throwable ex) {
						// Copy exception for by value semantics and throw
						// specific exceptions or RemoteException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// ServiceException is checked first; if the exception types are related,
						// reordering these tests would change which catch clause sees it.
						if (exCopy instanceof ServiceException) {
							throw (ServiceException) exCopy;
						} else if (exCopy instanceof DataAccessException) {
							throw (DataAccessException) exCopy;
						}
						// The servant may throw unchecked exceptions; wrapException turns them
						// into what the caller would see over IIOP.
						throw Util.wrapException(exCopy);
					} finally {
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
	}

	/**
	 * Gets lock info for an object.
	 * 
	 * @param memento object to get lock info on
	 * @param ims internal method options
	 * @return LockInfo object
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions ims) throws ServiceException,
																	RemoteException, DataAccessException, InvalidUsageException
	{
		LockInfo lockInfo = null;
		// Retries after a remarshal, or when no local servant is available.
		while (true) {
			// This is the same local/remote split as getLockInfo, but the reply can also carry
			// InvalidUsageException.
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
							_request("getLockInfo2", true);
					// memento is written before ims; the server side reads arguments in this
					// order.
					out.write_value(memento,
							((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento :
							  (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
					out.write_value(ims,
							((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
							  (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

					lockInfo = (LockInfo) in.read_value(
							((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo :
							  (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))));
					return lockInfo;

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream)
								ex.getInputStream();

						String id = in.read_string();

						// The three declared exceptions are matched by exact repository id, and
						// anything else becomes an UnexpectedException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
									  (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :
									  (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
									  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						} else {
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysex) {
						throw Util.mapSystemException(sysex);
					}
				} catch (org.omg.CORBA.portable.RemarshalException rex) {
					// just retry
				} catch (org.omg.CORBA.SystemException sysex) {
					throw Util.mapSystemException(sysex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject servantObject = null;
				servantObject = this._servant_preinvoke("getLockInfo2",
						((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						  (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

				// If this is null, no local call is made and the loop goes around again.
				if (servantObject != null) {
					try {
						// Craft argument list for method and copy arguments objects for by value semantics.
						Object[] args = new Object[]{
							memento,
							ims
						};
						org.omg.CORBA.ORB orb = this._orb();
						// Both arguments are copied together, keeping any aliasing between memento
						// and ims intact in the copies.
						args = Util.copyObjects(args, orb);
						memento = (EObjectMemento) args[0];
						ims = (InternalMethodOptions) args[1];

						// Invoke on servant reference.
						lockInfo = ((IRepositoryBusiness) servantObject.servant)
								.getLockInfo2(memento, ims);

						// Copy return value to clear aliasing relationship.
						lockInfo = (LockInfo) Util.copyObject(lockInfo, orb);
						return lockInfo;
					} catch (Throwable ex) {
						// Copy exception for by value semantics and throw
						// specific exceptions or RemoteException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// These tests follow the throws clause; a copied exception matching none
						// of them is wrapped below.
						if (exCopy instanceof ServiceException) {
							throw (ServiceException) exCopy;
						} else if (exCopy instanceof DataAccessException) {
							throw (DataAccessException) exCopy;
						} else if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Releases the servant obtained by _servant_preinvoke whether the call
						// returned or threw.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
	}

}
