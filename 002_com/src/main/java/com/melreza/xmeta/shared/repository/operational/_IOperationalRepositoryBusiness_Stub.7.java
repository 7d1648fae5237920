package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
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
 * Stub for IOperationalRepositoryBusiness: every method loops until a call succeeds or throws,
 * retrying on remarshal or when the local servant cannot be obtained.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {

	// Lazily resolved class references used for marshalling
	static Class class$com$melreza$xmeta$exception$ServiceException;
	/**
	 * These cache Class objects on first use, so repeated calls skip the lookup by name; a race
	 * only repeats an identical lookup.
	 */
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$java$util$Collection;

	/**
	 * @see com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness#getAllLockedObjects(String)
	 */
	public Vector getAllLockedObjects(String mocName) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		try {
		while(true) {
			// The stub chooses per call between marshalling over the wire and calling a co-located
			// servant directly; each branch keeps the same by-value argument and result semantics.
			if(!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// The true flag asks for a reply, so _invoke blocks until the result or an
						// exception arrives.
						OutputStream out = 	(OutputStream)_request("getAllLockedObjects", true);
						// Arguments are written in declaration order and must match what the
						// skeleton reads for this operation name.
						out.write_value((Serializable)mocName, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						in = 				(InputStream)_invoke(out);
						Vector $result = 	(Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector
								: (class$java$util$Vector = class$("java.util.Vector")));
						return $result;
					}
					catch(ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						// The reply carries a repository id before the exception body; only these
						// three ids map to the declared checked exceptions, and any other id
						// surfaces as UnexpectedException carrying that id.
						if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw(ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw(DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
									? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw(InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
									? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else
							throw new UnexpectedException(_id);
					}
					catch(RemarshalException ex) {
						// A RemarshalException means the ORB wants the request sent again, for
						// example after a location forward, so the loop rebuilds and resends the
						// whole request rather than failing.
						continue;
					}
				}
				catch(SystemException ex) {
					// CORBA system exceptions are turned into their RemoteException equivalents so
					// callers only see the declared RMI exception types.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Runs on every exit from the remote branch, including return, throw and
					// continue, so each reply stream is handed back to the ORB; in may still be
					// null here if the request failed before a reply arrived.
					_releaseReply(in);
				}
			}
			else {
				// The servant is looked up by operation name against IRepositoryBusiness, and the
				// cast at the call below relies on that interface.
				ServantObject _so = _servant_preinvoke("getAllLockedObjects",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
						? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means the object cannot be called in-process after all, so the
				// loop goes around again and re-checks isLocal, usually taking the remote path.
				if(_so == null)
					continue;  
				try {
					// The result is copied through the ORB so the caller gets pass-by-value
					// semantics even in-process, and cannot share mutable state with the servant.
					Vector $result = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).getAllLockedObjects(mocName), _orb());
					return $result;
				}
				catch(Throwable ex) {
					// Exceptions are copied as well, for the same reason, before being matched
					// against the declared types; anything undeclared is wrapped by
					// Util.wrapException.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof ServiceException)
						throw(ServiceException)exCopy;
					else if(exCopy instanceof DataAccessException)
						throw(DataAccessException)exCopy;
					else if(exCopy instanceof InvalidUsageException)
						throw(InvalidUsageException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally {
					// Must pair with every non-null _servant_preinvoke, whatever the outcome of
					// the call.
					_servant_postinvoke(_so);
				}
			}
		}
		}
		catch(Throwable undeclared$) {
			// rethrown unchanged, without wrapping
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * @see com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness#getAllLockedObjects2(String, InternalMethodOptions)
	 */
	public Vector getAllLockedObjects2(String mocName, InternalMethodOptions newCallingType) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		try {
		while(true) {
			if(!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = 	(OutputStream)_request("getAllLockedObjects2", true);
						out.write_value((Serializable)mocName, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						// The second argument follows mocName; changing this order breaks the
						// server side reading the request.
						out.write_value((Serializable)newCallingType, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
								? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
								: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = 				(InputStream)_invoke(out);
						Vector $result = 	(Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector
								: (class$java$util$Vector = class$("java.util.Vector")));
						return $result;
					}
					catch(ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw(ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw(DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
									? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw(InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
									? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else
							throw new UnexpectedException(_id);
					}
					catch(RemarshalException ex) {
						continue;
					}
				}
				catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getAllLockedObjects2",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
						? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(_so == null)
					continue;  
				try {
					// Both arguments are copied together in one copyObjects call, so references
					// shared between them stay shared in the copies, as they would after
					// marshalling.
					Object _args[] = Util.copyObjects(new Object[] { (String)mocName, (InternalMethodOptions)newCallingType}, _orb());
					Vector $result = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).getAllLockedObjects2(((String)_args[0]), ((InternalMethodOptions)_args[1])), _orb());
					return $result;
				}
				catch(Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof ServiceException)
						throw(ServiceException)exCopy;
					else if(exCopy instanceof DataAccessException)
						throw(DataAccessException)exCopy;
					else if(exCopy instanceof InvalidUsageException)
						throw(InvalidUsageException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		}
		catch(Throwable undeclared$) {
			// rethrown unchanged, without wrapping
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * @see com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness#getClassInfoByRid(Collection)
	 */
	public Map getClassInfoByRid(Collection ridList) throws ServiceException, RemoteException
	{
		try {
		while(true) {
			if(!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = 	(OutputStream)_request("getClassInfoByRid", true);
						out.write_value((java.io.Serializable)ridList, class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						in = 				(InputStream)_invoke(out);
						Map $result = 		(Map)in.read_value(class$java$util$Map != null ? class$java$util$Map
								: (class$java$util$Map = class$("java.util.Map")));
						return $result;
					}
					catch(ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						// This operation declares only ServiceException, so any other exception id
						// is reported as UnexpectedException.
						if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw(ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else
							throw new UnexpectedException(_id);
					}
					catch(RemarshalException ex) {
						continue;
					}
				}
				catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getClassInfoByRid",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
						? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(_so == null)
					continue;  
				try {
					// The collection argument is copied before the servant sees it, so the servant
					// cannot change the caller's collection.
					Collection ridList$copy = (Collection)Util.copyObject(ridList, _orb());
					Map $result = (Map)Util.copyObject(((IRepositoryBusiness)_so.servant).getClassInfoByRid(ridList$copy), _orb());
					return $result;
				}
				catch(Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if(exCopy instanceof ServiceException)
						throw(ServiceException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		}
		catch(Throwable undeclared$) {
			// rethrown unchanged, without wrapping
			throw rethrow$(undeclared$);
		}
	}

}
