package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub: each call goes over CORBA when the target is remote, or straight to the
 * co-located servant when local, and retries from the top when the ORB asks for it.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements IOperationalRepositoryRemoteStatelessService
{
	/**
	 * Lazily filled Class caches; each is looked up by name on first use and reused after, so a
	 * duplicate lookup under a race only repeats the same assignment.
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

	public LockInfo getLockInfo2(com.melreza.xmeta.emf.util.EObjectMemento memento, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// The loop exists only for retries: a RemarshalException, or a null ServantObject, sends
		// control back to pick the path again.
		while(true) {
		if(!Util.isLocal(this))
		{
			InputStream in = null;
			try
			{
				OutputStream out = (OutputStream)_request("getLockInfo2", true);
				out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
				out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				in = (InputStream)_invoke(out);
				LockInfo __result = (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
				return __result;
			}
			catch(ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream();
				String _id = in.read_string();
				// The repository ids must match what the server writes for each declared
				// exception; any id not listed here surfaces as UnexpectedException carrying that
				// id.
				if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else
					throw new UnexpectedException(_id);
			}
			catch(RemarshalException ex)
			{
				// The ORB requested the request be marshalled again (for example after a forward),
				// so the whole call is rebuilt from scratch.
				continue;
			}
			catch(SystemException ex)
			{
				// CORBA system errors are turned into the matching RemoteException subclass for
				// RMI callers.
				throw Util.mapSystemException(ex);
			}
			finally
			{
				// Runs on every exit, including the ApplicationException path where in is the
				// error stream; in may still be null if the request failed before a reply.
				_releaseReply(in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null servant means the local call cannot proceed in-process, so the loop retries,
			// which may take the remote path instead.
			if(_so == null)
				continue;
			try
			{
				// Arguments are copied together in one call so that shared references between
				// memento and options keep their identity, giving the servant pass-by-value
				// semantics as if remote.
				Object _copy_args[] = Util.copyObjects(new Object[] { memento, options }, _orb());
				memento = (com.melreza.xmeta.emf.util.EObjectMemento)_copy_args[0];
				options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
				LockInfo __result = ((IRepositoryBusiness)_so.servant).getLockInfo2(memento, options);
				// The result is copied too, so the caller cannot alias state held by the servant.
				LockInfo result = (LockInfo)Util.copyObject(__result, _orb());
				return result;
			}
			catch(Throwable e)
			{
				// Exceptions are copied before rethrowing for the same pass-by-value reason;
				// undeclared ones are wrapped by Util.wrapException.
				e = (Throwable)Util.copyObject(e, _orb());
				if(e instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)e;
				else if(e instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				else if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				else
					throw Util.wrapException(e);
			}
			finally
			{
				// Must pair with every successful _servant_preinvoke, whether the call returned or
				// threw.
				_servant_postinvoke(_so);
			}
		}
		}
	}

	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(java.lang.String first, java.lang.String second) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
	{
		while(true) {
		if(!Util.isLocal(this))
		{
			InputStream in = null;
			try
			{
				OutputStream out = (OutputStream)_request("getModelArtifact", true);
				out.write_value(first, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// Both strings share one cached String class; either may be null, since
				// write_value marshals null values.
				out.write_value(second, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				in = (InputStream)_invoke(out);
				ModelArtifact __result = (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
				return __result;
			}
			catch(ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream();
				String _id = in.read_string();
				if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				else
					throw new UnexpectedException(_id);
			}
			catch(RemarshalException ex)
			{
				continue;
			}
			catch(SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
			finally
			{
				_releaseReply(in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if(_so == null)
				continue;
			try
			{
				// Unlike getLockInfo2, the arguments are passed without copying; String is
				// immutable, so sharing them cannot change what the servant sees.
				ModelArtifact __result = ((IRepositoryBusiness)_so.servant).getModelArtifact(first, second);
				ModelArtifact result = (ModelArtifact)Util.copyObject(__result, _orb());
				return result;
			}
			catch(Throwable e)
			{
				e = (Throwable)Util.copyObject(e, _orb());
				// The order of checks here differs from getLockInfo2 but matters only if one
				// declared exception type extends another.
				if(e instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)e;
				else if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				else if(e instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				else
					throw Util.wrapException(e);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}
}
