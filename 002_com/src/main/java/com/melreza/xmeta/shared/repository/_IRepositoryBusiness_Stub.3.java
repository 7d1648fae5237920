package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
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

// CORBA client stub for the repository business interface.
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote
{
	/**
	 * Cache for class lookups used in the Stub.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$java$util$Collection;

	public List executeQuery(InternalQueryHandle query, InternalQueryOptions options, Vector values)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		while (true)
		{
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					try
					{
						OutputStream out = (OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",true);
						out.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						out.write_value(values, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						in = (InputStream) _invoke(out);
						return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
										throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
										throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rx)
					{
						// retry the request
						continue;
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch (SystemException _sx)
				{
					throw Util.mapSystemException(_sx);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// no local servant available; try again
				if (so == null) continue;
				try
				{
					Object[] _args = Util.copyObjects(new Object[] {query, options, values}, _orb());
					com.melreza.xmeta.crud.InternalQueryHandle query0 = (com.melreza.xmeta.crud.InternalQueryHandle)_args[0];
					com.melreza.xmeta.crud.InternalQueryOptions options1 = (com.melreza.xmeta.crud.InternalQueryOptions)_args[1];
					java.util.Vector values2 = (java.util.Vector)_args[2];
					List _result = ((IRepositoryBusiness)so.servant).executeQuery(query0, options1, values2);
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable ex)
				{
					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
					if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
					if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
					throw Util.wrapException(ex2);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}


	public Collection executeOperation2(String operation, Map arguments, InternalMethodOptions methodOptions)
		throws ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, DataAccessException
	{
		while (true)
		{
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					try
					{
						OutputStream out = (OutputStream) _request("executeOperation2",true);
						out.write_value(operation, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value((Serializable)arguments, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream) _invoke(out);
						return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
										throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
										throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rx)
					{
						// retry the request
						continue;
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch (SystemException _sx)
				{
					throw Util.mapSystemException(_sx);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// no local servant available; try again
				if (so == null) continue;
				try
				{
					Object[] _args = Util.copyObjects(new Object[] {operation, arguments, methodOptions}, _orb());
					String operation0 = (String)_args[0];
					java.util.Map arguments1 = (java.util.Map)_args[1];
					com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions2 = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];
					java.util.Collection _result = ((IRepositoryBusiness)so.servant).executeOperation2(operation0, arguments1, methodOptions2);
					return (Collection)Util.copyObject(_result, _orb());
				}
				catch (Throwable ex)
				{
					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
					if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
					if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
					throw Util.wrapException(ex2);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}


	public List executeQuery(InternalQueryHandle query, InternalQueryOptions options)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		while (true)
		{
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					try
					{
						OutputStream out = (OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions",true);
						out.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						in = (InputStream) _invoke(out);
						return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
										throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
										throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rx)
					{
						// retry the request
						continue;
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch (SystemException _sx)
				{
					throw Util.mapSystemException(_sx);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// no local servant available; try again
				if (so == null) continue;
				try
				{
					Object[] _args = Util.copyObjects(new Object[] {query, options}, _orb());
					com.melreza.xmeta.crud.InternalQueryHandle query0 = (com.melreza.xmeta.crud.InternalQueryHandle)_args[0];
					com.melreza.xmeta.crud.InternalQueryOptions options1 = (com.melreza.xmeta.crud.InternalQueryOptions)_args[1];
					List _result = ((IRepositoryBusiness)so.servant).executeQuery(query0, options1);
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable ex)
				{
					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
					if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
					if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
					throw Util.wrapException(ex2);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}


}
