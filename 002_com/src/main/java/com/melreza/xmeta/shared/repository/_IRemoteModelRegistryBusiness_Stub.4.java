package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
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

/**
 * RMI-IIOP client stub for IRemoteModelRegistryBusiness. Each method either marshals the call over
 * CORBA when the target is remote, or calls the servant directly when it lives in the same ORB,
 * copying values so the caller and servant never share objects.
 */
public class _IRemoteModelRegistryBusiness_Stub extends Stub implements IRemoteModelRegistryBusiness {
    /**
     * Lazily filled Class caches, each set on first use by class$(...) so every later marshal call
     * reuses the same Class object.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$com$ibm$xmeta$sdk$common$IModelArchive;
    
	/**
	 * The operation name sent to the ORB encodes the parameter types and must match what the
	 * server skeleton dispatches on, or the call fails.
	 */
	public IModelArchive getCompiledModelArchive(String s, RepositoryType repoType) throws InvalidUsageException,
            DataAccessException, ServiceException, RemoteException
    {
		// Any Throwable escaping the loop goes through rethrow$, which presumably maps it onto one
		// of the declared exceptions.
		try {
		// Retries the call until it is neither remarshalled nor missing a local servant
		while(true) {
			// Util.isLocal decides per iteration, so a retry can switch between the remote path
			// and the co-located path.
			if (!Util.isLocal(this))
	        {
				InputStream input0 = null;

				try {
				try {
					// Arguments must be written in declaration order, string first and then the
					// repository type, because the server reads them in that order.
					OutputStream output = (OutputStream)this._request("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
					output.write_value(s, class$java$lang$String==null ? (class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
					output.write_value(repoType, class$com$melreza$xmeta$crud$RepositoryType ==null ?(class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")):class$com$melreza$xmeta$crud$RepositoryType);
					// The reply stream is kept in input0 so the finally block can release it even
					// when reading the result throws.
					input0 = (InputStream)this._invoke(output);
					IModelArchive iModelArchive = (IModelArchive)input0.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive ==null ?(class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")): class$com$ibm$xmeta$sdk$common$IModelArchive );
					return iModelArchive;
				} catch(ApplicationException applicationException) {
					// A user exception arrives as a reply whose first item is the repository id
					// string, with the exception value after it.
					input0 = (InputStream)applicationException.getInputStream();
					String id;
					// The repository id is compared as an exact string. An id that does not match
					// any of the three checked here becomes an UnexpectedException carrying that
					// id.
					if((id = input0.read_string()).equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException)input0.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException==null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
					if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException)input0.read_value(class$com$melreza$xmeta$exception$data$DataAccessException==null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
					if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException)input0.read_value(class$com$melreza$xmeta$exception$ServiceException==null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
					throw new UnexpectedException(id);
				} catch(RemarshalException remarshalException) {
					// A RemarshalException asks the client to resend, for example after a location
					// forward, so the loop starts again from the isLocal check.
					continue;
				}  finally {
					// The reply is released on every exit, including return, throw and continue.
					// input0 may still be null if _invoke failed.
					this._releaseReply((InputStream)input0);
				}
				} catch(SystemException systemException) {
					// ORB system exceptions are turned into the matching RemoteException subclass
					// for RMI callers.
					throw Util.mapSystemException(systemException);
				}
			}
			// _servant_preinvoke returns null when the servant cannot be used locally. The loop
			// then repeats, which normally leads down the remote path.
			ServantObject servantObject = this._servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness==null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")):class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
			if(servantObject != null){
			try {
				Object aobj[] = {
						s, repoType
				};
				// Arguments are copied together in one call so that shared references between them
				// keep the same relationships in the copies, as they would after marshalling.
				aobj = (Object[])Util.copyObjects(aobj, this._orb());
				String s1 = (String)aobj[0];
				RepositoryType repositoryType = (RepositoryType)aobj[1];
				// The result is copied too, so the caller gets the same pass-by-value behaviour as
				// a remote call.
				IModelArchive imodelarchive1 = (IModelArchive)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getCompiledModelArchive(s1, repositoryType), this._orb());
				return imodelarchive1;
			} catch(Throwable throwable) {
				// The exception is copied before it is checked, so the caller never holds the
				// servant's own exception instance.
				throwable = (Throwable)Util.copyObject(throwable, this._orb());
				if(throwable instanceof InvalidUsageException)
					throw (InvalidUsageException)throwable;
				if(throwable instanceof DataAccessException)
					throw (DataAccessException)throwable;
				if(throwable instanceof ServiceException)
					throw (ServiceException)throwable;
				// Anything not declared by this method, including runtime exceptions, is wrapped
				// the way the ORB would report it remotely.
				throw Util.wrapException(throwable);
			} finally {
				// Postinvoke must pair with every successful preinvoke, even when the call throws.
				this._servant_postinvoke(servantObject);
			}
			}
		}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * No-argument overload. It has the same remote and local flow as above, but
	 * DataAccessException is not among its mapped exceptions.
	 */
	public DatabaseType getDbType() throws InvalidUsageException, ServiceException, RemoteException
	{
		try {
		while(true) {
			if(!Util.isLocal(this))
			{
				InputStream input0 = null;
				try {
				try {
					// The trailing double underscore in the operation name marks the overload that
					// takes no parameters.
					OutputStream output = (OutputStream)this._request("getDbType__", true);
					input0 = (InputStream)this._invoke(output);
					DatabaseType databaseType = (DatabaseType)input0.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType==null ?(class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")):class$com$ibm$xmeta$sdk$common$DatabaseType);
					return databaseType;
				} catch(ApplicationException applicationException) {
					input0 = (InputStream)applicationException.getInputStream();
					String id;
					if((id = input0.read_string()).equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException)input0.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException==null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
					if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException)input0.read_value(class$com$melreza$xmeta$exception$ServiceException==null ?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
					throw new UnexpectedException(id);
				} catch(RemarshalException remarshalException) {
					continue;
				} finally {
					this._releaseReply((InputStream)input0);
				}
				} catch(SystemException systemException)
				{
					throw Util.mapSystemException(systemException);
				}
			}
			ServantObject servantObject = this._servant_preinvoke("getDbType__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness==null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) :class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
			if(servantObject != null){
				try {
					// There are no arguments to copy here, so only the returned DatabaseType is
					// copied.
					DatabaseType databaseType1 = (DatabaseType)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getDbType(), this._orb());
					return databaseType1;
				} catch(Throwable throwable) {
					throwable = (Throwable)Util.copyObject(throwable, this._orb());
					if(throwable instanceof InvalidUsageException)
						throw (InvalidUsageException)throwable;
					if(throwable instanceof ServiceException)
						throw (ServiceException)throwable;
					throw Util.wrapException(throwable);
				} finally {
					this._servant_postinvoke(servantObject);
				}
			}
		}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Overload that selects the database type for the given repository type.
	 */
	public DatabaseType getDbType(RepositoryType repoType) throws InvalidUsageException, ServiceException, RemoteException
	{
		try {
		while(true) {
			if(!Util.isLocal(this))
			{
				InputStream input0 = null;

				try {
				try {
					OutputStream output = (OutputStream)this._request("getDbType__com_melreza_xmeta_crud_RepositoryType", true);
					output.write_value(repoType, class$com$melreza$xmeta$crud$RepositoryType ==null ?(class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")):class$com$melreza$xmeta$crud$RepositoryType);
					input0 = (InputStream)this._invoke(output);
					DatabaseType databaseType = (DatabaseType)input0.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType==null ?(class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")):class$com$ibm$xmeta$sdk$common$DatabaseType);
					return databaseType;
				} catch(ApplicationException applicationException)
				{
					input0 = (InputStream)applicationException.getInputStream();
					String id;
					if((id = input0.read_string()).equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException)input0.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException==null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
					if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException)input0.read_value(class$com$melreza$xmeta$exception$ServiceException==null ?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
					throw new UnexpectedException(id);
				} catch(RemarshalException remarshalException)
				{
					continue;
				} finally {
					this._releaseReply((InputStream)input0);
				}
				} catch(SystemException systemException)
				{
					throw Util.mapSystemException(systemException);
				}
			}
			ServantObject servantObject = this._servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness==null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) :class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
			if(servantObject != null){
				try {
					// The argument is copied before the servant sees it, so any change the servant
					// makes cannot reach the caller's object.
					RepositoryType repositoryType = (RepositoryType)Util.copyObject(repoType, this._orb());
					DatabaseType databaseType1 = (DatabaseType)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getDbType(repositoryType), this._orb());
					return databaseType1;
				} catch(Throwable throwable) {
					throwable = (Throwable)Util.copyObject(throwable, this._orb());
					if(throwable instanceof InvalidUsageException)
						throw (InvalidUsageException)throwable;
					if(throwable instanceof ServiceException)
						throw (ServiceException)throwable;
					throw Util.wrapException(throwable);
				} finally {
					this._servant_postinvoke(servantObject);
				}
			}
		}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
