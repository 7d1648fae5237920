package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRemoteRepositoryBusiness. Every method takes one of two paths. When
 * the target lives in another ORB it marshals a request. When the target is local it calls the
 * servant directly, copying arguments, results and exceptions through the ORB so that both sides
 * keep value semantics.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub
    implements IRemoteRepositoryBusiness
{

    /**
     * These Class caches are filled lazily on first use. They are not synchronized, so two threads
     * may resolve the same class at once, which only repeats the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

	public String getRegisteredEPackage(String ePackageName) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackage", true);
							$out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream)_invoke($out);
							return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							// The repository id must match the one the server uses to marshal
							// ServiceException. If it does not, a declared ServiceException
							// arrives as an UnexpectedException.
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// Any other user exception id is one this stub cannot unmarshal, so
							// the raw id is reported instead.
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							// A RemarshalException means the ORB wants the request rebuilt, for
							// example after a location forward. The loop resends with fresh
							// streams rather than failing.
							continue;
						}
					}
					catch(SystemException $ex)
					{
						// CORBA system exceptions are turned into java.rmi.RemoteException
						// subclasses so callers only see the declared RMI types.
						throw Util.mapSystemException($ex);
					}
					finally
					{
						// This runs on success, on exception and on remarshal. At that point $in
						// may still be null, for example when _invoke threw before any reply was
						// read.
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null ServantObject means the servant became unavailable or remote between the
				// isLocal check and here. Looping re-tests isLocal and falls back to the remote
				// path.
				if(So == null)
				    continue;
				try
				{
					// A String argument is immutable, so it is passed without the copy that the
					// methods taking InternalMethodOptions perform. The returned String is
					// likewise not copied.
					return ((IRepositoryBusiness)So.servant).getRegisteredEPackage(ePackageName);
				}
				catch(Throwable $ex)
				{
					// The exception is copied so the caller cannot share mutable state with the
					// servant's exception. Copying keeps local calls behaving the same as remote
					// ones.
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					// ServiceException is the only declared exception rethrown as is. Anything
					// else is wrapped as an RMI exception or an error.
					throw Util.wrapException($exCopy);
				}
				finally
				{
					// This always pairs with _servant_preinvoke, including when the servant
					// throws. Skipping it would leave the ORB's local dispatch state held.
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			// This turns any remaining checked Throwable into something the signature can throw.
			throw rethrow$($undeclared);
		}
	}

	public String getRegisteredEPackage2(String ePackageName, InternalMethodOptions options) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackage2", true);
							$out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream)_invoke($out);
							return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							continue;
						}
					}
					catch(SystemException $ex)
					{
						throw Util.mapSystemException($ex);
					}
					finally
					{
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(So == null)
				    continue;
				try
				{
					// Both arguments are copied in a single copyObjects call so that any shared
					// references between them stay shared in the copies. The servant can therefore
					// mutate options without affecting the caller's instance.
					Object aobj[] = Util.copyObjects(new Object[] {
						ePackageName, options
					}, _orb());
					String _ePackageName = (String)aobj[0];
					InternalMethodOptions _options = (InternalMethodOptions)aobj[1];
					return ((IRepositoryBusiness)So.servant).getRegisteredEPackage2(_ePackageName, _options);
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			throw rethrow$($undeclared);
		}
	}

	public List getRegisteredEPackageAndDependencies(String ePackageName) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies", true);
							$out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream)_invoke($out);
							return (List)$in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							continue;
						}
					}
					catch(SystemException $ex)
					{
						throw Util.mapSystemException($ex);
					}
					finally
					{
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(So == null)
				    continue;
				try
				{
					// The List result is copied before it is returned so that the caller and the
					// servant never hold the same mutable list. Modifying the result on either
					// side then leaves the other side untouched.
					return (List)Util.copyObject(((IRepositoryBusiness)So.servant).getRegisteredEPackageAndDependencies(ePackageName), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			throw rethrow$($undeclared);
		}
	}

	public List getRegisteredEPackageAndDependencies2(String ePackageName, InternalMethodOptions options) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
							$out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream)_invoke($out);
							return (List)$in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							continue;
						}
					}
					catch(SystemException $ex)
					{
						throw Util.mapSystemException($ex);
					}
					finally
					{
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(So == null)
				    continue;
				try
				{
					Object aobj[] = Util.copyObjects(new Object[] {
						ePackageName, options
					}, _orb());
					String _ePackageName = (String)aobj[0];
					InternalMethodOptions _options = (InternalMethodOptions)aobj[1];
					// Arguments are copied on the way in and the List result on the way out. This
					// matches what pass-by-value over the wire would give.
					return (List)Util.copyObject(((IRepositoryBusiness)So.servant).getRegisteredEPackageAndDependencies2(_ePackageName, _options), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			throw rethrow$($undeclared);
		}
	}
}
