package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IRemoteSandboxBusiness. Each method sends the call over IIOP, or calls the
 * servant directly when it lives in the same ORB.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness
{
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;

    public void releaseQuery2(InternalQueryHandle $handle,InternalMethodOptions $options)
	throws ServiceException, InvalidUsageException, RemoteException
    {
	// Each pass either returns, throws, or retries after a RemarshalException or an unavailable
	// local servant. The loop has no count limit, so a peer that keeps asking for a remarshal
	// keeps this call running.
	while (true)
	{
	    if (!Util.isLocal(this))
	    {
		InputStream $in = null;
		try
		{
		    try {
			// The true flag asks for a reply. The arguments below must be written in the same
			// order the server reads them.
			OutputStream $out = (OutputStream)this._request("releaseQuery2",true);
			// Each class$ field caches its Class object after the first lookup. A race only
			// repeats the lookup and stores the same value.
			$out.write_value($handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
			$out.write_value($options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			// releaseQuery2 returns nothing, so the reply stream is not kept and nothing is read
			// from it.
			this._invoke($out);
			return;
		    } catch(ApplicationException $ex) {
			$in = (InputStream)$ex.getInputStream();
			String $_id = $in.read_string();
			// The first string in an application-exception reply is the repository id. It picks
			// the Java type to unmarshal, so these ids must match the ones the server writes for
			// each exception.
			if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    throw new UnexpectedException($_id);
		    } catch(RemarshalException $ex) {
			// the request is sent again on the next pass of the loop
		    } finally {
			// Releases the reply stream on success, on a user exception and on a remarshal. $in is
			// still null when the failure happened before a reply was read.
			this._releaseReply($in);
		    }
		} catch(SystemException $ex) {
		    // CORBA system exceptions from marshalling or transport are turned into
		    // RemoteException subclasses, as RMI callers expect.
		    throw Util.mapSystemException($ex);
		}
	    }
	    else
	    {
		// A null ServantObject means the servant cannot be used in-process right now. The loop
		// then starts over and checks Util.isLocal again instead of failing.
		ServantObject $so = _servant_preinvoke("releaseQuery2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		if($so != null)
		{
		    try
		    {
			// Arguments are copied through the ORB before the local servant sees them, so the
			// callee gets value semantics as in a remote call and cannot change the caller's
			// objects.
			Object[] $params = Util.copyObjects(new Object[]{$handle,$options},this._orb());
			InternalQueryHandle $handle_copy = (InternalQueryHandle)$params[0];
			InternalMethodOptions $options_copy = (InternalMethodOptions)$params[1];
			((IRepositoryBusiness)$so.servant).releaseQuery2($handle_copy,$options_copy);
		    } catch(Throwable $ex) {
			// The exception is copied too, so a local caller never shares an instance with the
			// servant's state. Only the declared checked types are rethrown as they are.
			$ex = (Throwable)Util.copyObject($ex,this._orb());
			if($ex instanceof ServiceException)
			    throw (ServiceException)$ex;
			else if($ex instanceof InvalidUsageException)
			    throw (InvalidUsageException)$ex;
			// Anything else, including runtime errors from the servant, is wrapped by
			// Util.wrapException, matching how an undeclared failure appears in the remote path.
			throw Util.wrapException($ex);
		    } finally {
			// This must run on every exit from the local call, including throws, to pair with
			// _servant_preinvoke.
			this._servant_postinvoke($so);
		    }
		    // The return sits after the try because the local call has no result to copy back.
		    return;
		}
	    }
	}
    }

    public InternalRemoveResults removeByRid(Vector $rootRids,InternalRemoveOptions $options)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
	while (true)
	{
	    if (!Util.isLocal(this))
	    {
		InputStream $in = null;
		try
		{
		    try {
			OutputStream $out = (OutputStream)this._request("removeByRid",true);
			$out.write_value($rootRids,class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
			$out.write_value($options,class$com$melreza$xmeta$crud$InternalRemoveOptions != null?class$com$melreza$xmeta$crud$InternalRemoveOptions:(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
			// The reply stream is kept in $in so the finally block can release it after the result
			// is read.
			$in = (InputStream)this._invoke($out);
			InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null?class$com$melreza$xmeta$crud$InternalRemoveResults:(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			return $result;
		    } catch(ApplicationException $ex) {
			$in = (InputStream)$ex.getInputStream();
			String $_id = $in.read_string();
			// Exception ids are checked in the same order as the declared throws. Each id maps to
			// exactly one type.
			if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    throw new UnexpectedException($_id);
		    } catch(RemarshalException $ex) {
			// the request is sent again on the next pass of the loop
		    } finally {
			this._releaseReply($in);
		    }
		} catch(SystemException $ex) {
		    throw Util.mapSystemException($ex);
		}
	    }
	    else
	    {
		ServantObject $so = _servant_preinvoke("removeByRid",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		if($so != null)
		{
		    try
		    {
			// The Vector is copied along with its elements, so changes made by the servant do not
			// reach the caller's list.
			Object[] $params = Util.copyObjects(new Object[]{$rootRids,$options},this._orb());
			Vector $rootRids_copy = (Vector)$params[0];
			InternalRemoveOptions $options_copy = (InternalRemoveOptions)$params[1];
			InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeByRid($rootRids_copy,$options_copy);
			// The result is copied before it is returned, so the local caller does not hold the
			// servant's own object.
			$result = (InternalRemoveResults)Util.copyObject($result,this._orb());
			return $result;
		    } catch(Throwable $ex) {
			$ex = (Throwable)Util.copyObject($ex,this._orb());
			if($ex instanceof ServiceException)
			    throw (ServiceException)$ex;
			else if($ex instanceof DataAccessException)
			    throw (DataAccessException)$ex;
			else if($ex instanceof InvalidUsageException)
			    throw (InvalidUsageException)$ex;
			throw Util.wrapException($ex);
		    } finally {
			this._servant_postinvoke($so);
		    }
		}
	    }
	}
    }

    public InternalRemoveResults removeByRid2(Vector $rootRids,InternalRemoveOptions $options,InternalMethodOptions $mopt)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
	while (true)
	{
	    if (!Util.isLocal(this))
	    {
		InputStream $in = null;
		try
		{
		    try {
			// Same protocol as removeByRid, with a third argument. The server must read $mopt
			// after $options.
			OutputStream $out = (OutputStream)this._request("removeByRid2",true);
			$out.write_value($rootRids,class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
			$out.write_value($options,class$com$melreza$xmeta$crud$InternalRemoveOptions != null?class$com$melreza$xmeta$crud$InternalRemoveOptions:(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
			$out.write_value($mopt,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			$in = (InputStream)this._invoke($out);
			InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null?class$com$melreza$xmeta$crud$InternalRemoveResults:(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			return $result;
		    } catch(ApplicationException $ex) {
			$in = (InputStream)$ex.getInputStream();
			String $_id = $in.read_string();
			if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    throw new UnexpectedException($_id);
		    } catch(RemarshalException $ex) {
			// the request is sent again on the next pass of the loop
		    } finally {
			this._releaseReply($in);
		    }
		} catch(SystemException $ex) {
		    throw Util.mapSystemException($ex);
		}
	    }
	    else
	    {
		ServantObject $so = _servant_preinvoke("removeByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		if($so != null)
		{
		    try
		    {
			// All three arguments are copied in one call, so objects shared between them stay
			// shared in the copies.
			Object[] $params = Util.copyObjects(new Object[]{$rootRids,$options,$mopt},this._orb());
			Vector $rootRids_copy = (Vector)$params[0];
			InternalRemoveOptions $options_copy = (InternalRemoveOptions)$params[1];
			InternalMethodOptions $mopt_copy = (InternalMethodOptions)$params[2];
			InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeByRid2($rootRids_copy,$options_copy,$mopt_copy);
			$result = (InternalRemoveResults)Util.copyObject($result,this._orb());
			return $result;
		    } catch(Throwable $ex) {
			$ex = (Throwable)Util.copyObject($ex,this._orb());
			if($ex instanceof ServiceException)
			    throw (ServiceException)$ex;
			else if($ex instanceof DataAccessException)
			    throw (DataAccessException)$ex;
			else if($ex instanceof InvalidUsageException)
			    throw (InvalidUsageException)$ex;
			throw Util.wrapException($ex);
		    } finally {
			this._servant_postinvoke($so);
		    }
		}
	    }
	}
    }
}
