package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub. Each method either calls a servant in the same ORB directly or
 * marshals a request to the remote object, and maps failures back to the declared Java exceptions.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub
    implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService
{
    /**
     * These fields hold Class objects looked up lazily on first use and reused on later calls;
     * they stay null until a call first needs them.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    public void remove() throws RemoteException, RemoveException
    {
    	InputStream $in = null;		

        if (Util.isLocal(this))
        {
			// The preinvoke names the interface the local servant must implement; for remove that
			// is EJBObject rather than the business interface.
			ServantObject so = _servant_preinvoke("remove",
				class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
				: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A null servant object means the local path is not available for this call, so the
			// method starts over and lets the isLocal check choose again.
			if (so == null)
			{
				// no local servant available: retry the whole call
				remove();
				return;
			}
			else
			{
				javax.ejb.EJBObject servant = (javax.ejb.EJBObject)so.servant;
				
				try
				{

                    servant.remove();
					
				} catch (Throwable th) {
					// The thrown exception is copied through the ORB so the caller gets the same
					// copy semantics it would have over the wire, not the servant's own instance.
					Throwable copy = (Throwable)Util.copyObject(
						th, _orb());
					// Only the declared checked exception passes through as is; anything else is
					// wrapped by Util.wrapException.
					if (copy instanceof RemoveException)
						throw (RemoveException)copy;
					else
						throw Util.wrapException(copy);
				} finally {
					// Postinvoke runs on every exit from the local call so the servant obtained by
					// preinvoke is always handed back.
					_servant_postinvoke(so);
				}

				return;
			}
	
		}
		try
		{
			OutputStream $out =
				(OutputStream)_request("remove", true);
			_invoke($out);
		} catch (ApplicationException ex) {
			try
			{
				// The reply stream is kept in $in so the finally block can release it; it stays
				// null when no application exception was raised.
				$in = (InputStream)ex.getInputStream();			
				// The repository id read first decides which exception type the rest of the stream
				// is decoded as.
				String $id = $in.read_string();
				if ($id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (javax.ejb.RemoveException)$in.read_value(class$javax$ejb$RemoveException != null
						? class$javax$ejb$RemoveException
						: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
				else
					throw new java.rmi.UnexpectedException($id);
			} catch (SystemException sysEx) {
				// System exceptions raised while decoding the reply are mapped to RemoteException
				// like any other transport failure.
				throw Util.mapSystemException(sysEx);
			}
		} catch (RemarshalException ex) {
			// A RemarshalException means the request has to be sent again, so the whole method is
			// called anew.
			remove();
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply($in);
		}
    }

    public void releaseQuery(com.melreza.xmeta.crud.InternalQueryHandle handle) throws ServiceException, RemoteException
    {
    	InputStream $in = null;		

        if (Util.isLocal(this))
        {
			ServantObject so = _servant_preinvoke("releaseQuery",
				class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
				? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
				: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null)
			{
				// no local servant available: retry the whole call
				releaseQuery(handle);
				return;
			}
			else
			{
				com.melreza.xmeta.shared.repository.IRepositoryBusiness servant = (com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant;
				
				try
				{
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object, matching pass-by-value over IIOP.
                    com.melreza.xmeta.crud.InternalQueryHandle handle$copy = (com.melreza.xmeta.crud.InternalQueryHandle)Util.copyObject(handle, _orb());
                    servant.releaseQuery(handle$copy);
					
				} catch (Throwable th) {
					Throwable copy = (Throwable)Util.copyObject(
						th, _orb());
					if (copy instanceof ServiceException)
						throw (ServiceException)copy;
					else
						throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}

				return;
			}
	
		}
		try
		{
			OutputStream $out =
				(OutputStream)_request("releaseQuery", true);
			// Arguments are written in parameter order; the server reads them back in the same
			// order.
			$out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null
				? class$com$melreza$xmeta$crud$InternalQueryHandle
				: (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
			_invoke($out);
		} catch (ApplicationException ex) {
			try
			{
				$in = (InputStream)ex.getInputStream();			
				String $id = $in.read_string();
				// Only the ServiceException id is mapped to a typed exception; any other id
				// becomes UnexpectedException carrying that id.
				if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
						? class$com$melreza$xmeta$exception$ServiceException
						: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException($id);
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} catch (RemarshalException ex) {
			releaseQuery(handle);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply($in);
		}
    }

    public void releaseQuery2(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException
    {
    	InputStream $in = null;		

        if (Util.isLocal(this))
        {
			ServantObject so = _servant_preinvoke("releaseQuery2",
				class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
				? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
				: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null)
			{
				// no local servant available: retry the whole call
				releaseQuery2(handle, options);
				return;
			}
			else
			{
				com.melreza.xmeta.shared.repository.IRepositoryBusiness servant = (com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant;
				
				try
				{
                    // Both arguments are copied in one call so that any object shared between them
                    // is still shared in the copies.
                    Object[] $params = Util.copyObjects(new Object[]{handle, options}, _orb());
                    com.melreza.xmeta.crud.InternalQueryHandle handle$copy = (com.melreza.xmeta.crud.InternalQueryHandle)$params[0];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions options$copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)$params[1];
                    servant.releaseQuery2(handle$copy, options$copy);
					
				} catch (Throwable th) {
					Throwable copy = (Throwable)Util.copyObject(
						th, _orb());
					// ServiceException is tested before InvalidUsageException; any other throwable
					// is wrapped.
					if (copy instanceof ServiceException)
						throw (ServiceException)copy;
					else if (copy instanceof InvalidUsageException)
						throw (InvalidUsageException)copy;
					else
						throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}

				return;
			}
	
		}
		try
		{
			OutputStream $out =
				(OutputStream)_request("releaseQuery2", true);
			$out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null
				? class$com$melreza$xmeta$crud$InternalQueryHandle
				: (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
			// options follows handle in the request, and the server reads them back in this same
			// order.
			$out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
				? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
				: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			_invoke($out);
		} catch (ApplicationException ex) {
			try
			{
				$in = (InputStream)ex.getInputStream();			
				String $id = $in.read_string();
				// Each declared exception has its own repository id here; an id that is not listed
				// becomes UnexpectedException.
				if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
						? class$com$melreza$xmeta$exception$ServiceException
						: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
						? class$com$melreza$xmeta$exception$usage$InvalidUsageException
						: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else
					throw new java.rmi.UnexpectedException($id);
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} catch (RemarshalException ex) {
			releaseQuery2(handle, options);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply($in);
		}
    }
}
