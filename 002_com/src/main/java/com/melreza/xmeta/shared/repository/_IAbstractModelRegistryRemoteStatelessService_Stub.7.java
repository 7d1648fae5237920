package com.melreza.xmeta.shared.repository;

import java.util.Collection;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side CORBA stub for IAbstractModelRegistryRemoteStatelessService. Each method sends the
 * call over IIOP when the target is remote, or calls the servant directly in-process when it is
 * local, and keeps RMI copy semantics on both paths.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IAbstractModelRegistryRemoteStatelessService
{
	/**
	 * Fetches model artifacts by name and repository type. Loops until a reply arrives, because a
	 * remarshal request or a missing local servant starts another pass.
	 */
	public java.util.Collection getModelArtifacts(String name, com.melreza.xmeta.crud.RepositoryType type)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		try
		{
			while(true)
			{
				// Checked on every pass, so a retry can switch between the remote path and the
				// local path.
				if(!Util.isLocal(this))
				{
					try
					{
						InputStream is = null;
						Collection collection;
						try
						{
							{
								String n = name;
								// The operation name must match the mangled name the server
								// skeleton dispatches on. The true flag asks for a reply, because
								// this call returns a value.
								org.omg.CORBA.portable.OutputStream orbos = _request("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(n, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								com.melreza.xmeta.crud.RepositoryType rt = type;
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(rt, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
								is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(orbos);
								// A null collection sent by the server is read back here as null.
								// The method does not check for it.
								collection = (Collection)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
							}
							return collection;
						}
						catch(ApplicationException e)
						{
							is = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
							// The repository id comes first in the exception stream and must be
							// read before the exception body. Its value decides which exception
							// type to unmarshal.
							String expId = is.read_string();
							if(expId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.data.DataAccessException)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.usage.InvalidUsageException)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.ServiceException)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							// A repository id with none of the declared types is surfaced as
							// UnexpectedException, carrying that id.
							throw new java.rmi.UnexpectedException(expId);
						}
						catch(RemarshalException _ex)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							// Runs on every exit, including when is is still null because _request
							// or _invoke failed before any reply existed.
							_releaseReply(is);
						}
					}
					catch(SystemException ex)
					{
						// Turns the CORBA system exception into its RemoteException mapping, so
						// callers only see the declared RMI types.
						throw Util.mapSystemException(ex);
					}
				} else
				{
					// The servant must implement IModelRegistryBusiness, because the cast below
					// depends on it.
					ServantObject so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// A null ServantObject means the call cannot be made in-process right now. The
					// loop then tries again from the top.
					if(so == null)
						continue;
					try
					{
						// Copies the arguments through the ORB, so the servant cannot change
						// objects the caller still holds. This keeps the same pass-by-value
						// behaviour as a remote call.
						Object[] args = Util.copyObjects(new Object[] {
							name, type
						}, _orb());
						String name1 = (String)args[0];
						com.melreza.xmeta.crud.RepositoryType type1 = (com.melreza.xmeta.crud.RepositoryType)args[1];
						// The result is copied too, so the caller never shares a collection with
						// the servant.
						Collection collection = (Collection)Util.copyObject(((IModelRegistryBusiness)so.servant).getModelArtifacts(name1, type1), _orb());
						return collection;
					}
					catch(Throwable t)
					{
						// The exception is copied before it is inspected. The declared types are
						// rethrown as they are, and anything else is wrapped as a RemoteException.
						Throwable ex2 = (Throwable)Util.copyObject(t, _orb());
						if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
							throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
							throw (com.melreza.xmeta.exception.ServiceException)ex2;
						throw Util.wrapException(ex2);
					}
					finally
					{
						// Always paired with _servant_preinvoke, even when the servant throws.
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$)
		{
			// Every Throwable raised in the loop ends up here and goes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the current namespace URI for a model name. It uses the same remote and local
	 * dispatch as getModelArtifacts, but declares only DataAccessException and ServiceException.
	 */
	public String getModelCurrentNsUriByModelName(String name)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		try
		{
			while(true)
			{
				if(!Util.isLocal(this))
				{
					try
					{
						InputStream is = null;
						String s1;
						try
						{
							{
								String n = name;
								// This is the one-argument operation name. It must not be confused
								// with the overload that also takes a RepositoryType.
								org.omg.CORBA.portable.OutputStream orbos = _request("getModelCurrentNsUriByModelName__CORBA_WStringValue", true);
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(n, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								{
									is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(orbos);
									s1 = (String)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								}
							}
							return s1;
						}
						catch(ApplicationException e)
						{
							is = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
							String expId = is.read_string();
							if(expId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.data.DataAccessException)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.ServiceException)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							// Includes the case where the server raises InvalidUsageException,
							// which this operation does not declare.
							throw new java.rmi.UnexpectedException(expId);
						}
						catch(RemarshalException _ex)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							_releaseReply(is);
						}
					}
					catch(SystemException ex)
					{
						throw Util.mapSystemException(ex);
					}
				} else
				{
					ServantObject so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if(so == null)
						continue;
					try
					{
						// The name is passed without copyObjects. String is immutable, so sharing
						// it exposes no caller state.
						String s = ((IModelRegistryBusiness)so.servant).getModelCurrentNsUriByModelName(name);
						return s;
					}
					catch(Throwable t)
					{
						// The servant's exception is copied through the ORB before the type
						// checks, the same as on the other local paths.
						Throwable ex2 = (Throwable)Util.copyObject(t, _orb());
						if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
							throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
							throw (com.melreza.xmeta.exception.ServiceException)ex2;
						throw Util.wrapException(ex2);
					}
					finally
					{
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Overload of getModelCurrentNsUriByModelName that also takes a repository type. It has its
	 * own mangled operation name.
	 */
	public String getModelCurrentNsUriByModelName(String name, com.melreza.xmeta.crud.RepositoryType type)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		try
		{
			while(true)
			{
				if(!Util.isLocal(this))
				{
					try
					{
						InputStream is = null;
						String s1;
						try
						{
							{
								String n = name;
								// The name order must match the write order below: first the name,
								// then the type.
								org.omg.CORBA.portable.OutputStream orbos = _request("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(n, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
								com.melreza.xmeta.crud.RepositoryType rt = type;
								((org.omg.CORBA_2_3.portable.OutputStream)orbos).write_value(rt, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
								is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(orbos);
								s1 = (String)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							}
							return s1;
						}
						catch(ApplicationException e)
						{
							is = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
							String expId = is.read_string();
							if(expId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.data.DataAccessException)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							}
							if(expId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							{
							throw(com.melreza.xmeta.exception.ServiceException)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							}
							throw new java.rmi.UnexpectedException(expId);
						}
						catch(RemarshalException _ex)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							_releaseReply(is);
						}
					}
					catch(SystemException ex)
					{
						throw Util.mapSystemException(ex);
					}
				} else
				{
					ServantObject so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if(so == null)
						continue;
					try
					{
						// Both arguments are copied together in a single call. Copying them as one
						// batch keeps any object shared between them shared after the copy.
						Object[] args = Util.copyObjects(new Object[] {
							name, type
						}, _orb());
						String name1 = (String)args[0];
						com.melreza.xmeta.crud.RepositoryType type1 = (com.melreza.xmeta.crud.RepositoryType)args[1];
						// The returned String is not copied, because String is immutable.
						String s = ((IModelRegistryBusiness)so.servant).getModelCurrentNsUriByModelName(name1, type1);
						return s;
					}
					catch(Throwable t)
					{
						Throwable ex2 = (Throwable)Util.copyObject(t, _orb());
						if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
							throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
						if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
							throw (com.melreza.xmeta.exception.ServiceException)ex2;
						throw Util.wrapException(ex2);
					}
					finally
					{
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Class objects are looked up by name on first use and cached in these fields. If two threads
	 * use one at the same time, the lookup may run twice, but both store the same Class.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$java$util$Collection;
}
