package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import java.rmi.UnexpectedException;

/**
 * Client-side RMI-IIOP stub for IRemoteModelRegistryBusiness. Each method either sends a GIOP
 * request to a remote object or, when the target lives in the same ORB, calls the servant
 * directly. Both paths must raise the same declared exceptions.
 */
public class _IRemoteModelRegistryBusiness_Stub
	extends javax.rmi.CORBA.Stub
	implements com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness
{

	public boolean isInTransaction()
		throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		// The loop exists only for retries. It is re-entered when a RemarshalException asks for
		// the request to be resent, and when the local servant cannot be obtained. In the second
		// case isLocal is checked again, so the call may fall back to the remote path.
		while (true)
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _output = (org.omg.CORBA.portable.OutputStream)
																  _request("isInTransaction", true);
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					// For a user exception, the reply stream starts with the repository id string.
					// The value body follows it, so the id must be read first.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					// Only ids listed here are turned back into declared exceptions. Any other id
					// surfaces as java.rmi.UnexpectedException carrying that id.
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						throw _exception2;
					} else
					{
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					// CORBA system exceptions such as COMM_FAILURE are turned into
					// java.rmi.RemoteException subclasses, so callers only see the declared types.
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					// This runs on every exit, including the retry path and the case where _input
					// is still null because _invoke threw first.
					_releaseReply(_input);
				}

			} else
			{
				// The class passed here is the interface that declares isInTransaction. A null
				// result means the servant cannot be used locally, and the loop retries.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isInTransaction",
					( class$com$melreza$xmeta$shared$ITransactionalBusiness != null
					  ? class$com$melreza$xmeta$shared$ITransactionalBusiness
					  : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness"))
					)
				);
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.ITransactionalBusiness _impl =
							(com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant;
						boolean _result = _impl.isInTransaction();

						return _result;
					} catch (Throwable _exc)
					{
						// The exception is copied through the ORB so the caller never shares the
						// servant's instance, the same as if it had crossed the wire.
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						// Anything that is not a declared checked exception is wrapped, for
						// example as a RemoteException. This keeps the method's throws clause
						// intact.
						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						// Must run on every path after a successful preinvoke to release the
						// servant.
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}

	/**
	 * Overloads are told apart on the wire by mangled names. This one takes only a String, sent as
	 * a CORBA WStringValue.
	 */
	public boolean isModelDeployed(String modelName)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		while (true)
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)
																	  _request(
																		  "isModelDeployed__CORBA_WStringValue",
																		  true);
					// Arguments are written as value types in declared order, and the server reads
					// them in that order. A null modelName is sent as a null value.
					_output.write_value(modelName,
										( class$java$lang$String != null
										  ? class$java$lang$String
										  : (class$java$lang$String = class$("java.lang.String"))
										));
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					// Both the remote branch and the local branch test DataAccessEx before
					// ServiceEx. Keep the two orders the same so both paths classify an exception
					// alike.
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					{
						com.melreza.xmeta.exception.data.DataAccessException _exception2 =
							(com.melreza.xmeta.exception.data.DataAccessException)_input.read_value(
								( class$com$melreza$xmeta$exception$data$DataAccessException != null
								  ? class$com$melreza$xmeta$exception$data$DataAccessException
								  : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))
								)
							);
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						throw _exception2;
					} else
					{
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					_releaseReply(_input);
				}

			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isModelDeployed__CORBA_WStringValue",
					( class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
					  ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
					  : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
					)
				);
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.repository.IModelRegistryBusiness _impl =
							(com.melreza.xmeta.shared.repository.IModelRegistryBusiness)_so.servant;
						// modelName is passed without copying. Only the two-argument overload
						// copies its arguments before the local call.
						boolean _result = _impl.isModelDeployed(modelName);

						return _result;
					} catch (Throwable _exc)
					{
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
						{
							throw (com.melreza.xmeta.exception.data.DataAccessException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}

	/**
	 * Two-argument overload. RepositoryType is marshalled by value after modelName.
	 */
	public boolean isModelDeployed(String modelName, RepositoryType repositoryType)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		while (true)
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)
																	  _request(
																		  "isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
																		  true);
					_output.write_value(modelName,
										( class$java$lang$String != null
										  ? class$java$lang$String
										  : (class$java$lang$String = class$("java.lang.String"))
										));
					// This must follow the modelName write, since the server unmarshals arguments
					// in declaration order.
					_output.write_value(repositoryType,
										( class$com$melreza$xmeta$crud$RepositoryType != null
										  ? class$com$melreza$xmeta$crud$RepositoryType
										  : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))
										));
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					{
						com.melreza.xmeta.exception.data.DataAccessException _exception2 =
							(com.melreza.xmeta.exception.data.DataAccessException)_input.read_value(
								( class$com$melreza$xmeta$exception$data$DataAccessException != null
								  ? class$com$melreza$xmeta$exception$data$DataAccessException
								  : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))
								)
							);
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						throw _exception2;
					} else
					{
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					_releaseReply(_input);
				}

			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					( class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
					  ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
					  : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
					)
				);
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.repository.IModelRegistryBusiness _impl =
							(com.melreza.xmeta.shared.repository.IModelRegistryBusiness)_so.servant;
						// The arguments are copied together in a single call. Copying them
						// separately would break any shared reference between them, while this
						// keeps pass-by-value semantics on the local path.
						Object[] _args = {modelName, repositoryType};
						// The copies replace the parameters, so the servant cannot change objects
						// the caller still holds.
						_args = (Object[])javax.rmi.CORBA.Util.copyObjects(_args, _orb());
						modelName = (String)_args[0];
						repositoryType = (com.melreza.xmeta.crud.RepositoryType)_args[1];
						boolean _result = _impl.isModelDeployed(modelName, repositoryType);

						return _result;
					} catch (Throwable _exc)
					{
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
						{
							throw (com.melreza.xmeta.exception.data.DataAccessException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}

	/**
	 * This method also declares InvalidUsageException. The remote branch and the local branch both
	 * map it, between DataAccessException and ServiceException.
	 */
	public boolean isModelUpgraded(String modelName)
		throws com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		while (true)
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)
																	  _request(
																		  "isModelUpgraded__CORBA_WStringValue",
																		  true);
					_output.write_value(modelName,
										( class$java$lang$String != null
										  ? class$java$lang$String
										  : (class$java$lang$String = class$("java.lang.String"))
										));
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					{
						com.melreza.xmeta.exception.data.DataAccessException _exception2 =
							(com.melreza.xmeta.exception.data.DataAccessException)_input.read_value(
								( class$com$melreza$xmeta$exception$data$DataAccessException != null
								  ? class$com$melreza$xmeta$exception$data$DataAccessException
								  : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))
								)
							);
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					{
						com.melreza.xmeta.exception.usage.InvalidUsageException _exception2 =
							(com.melreza.xmeta.exception.usage.InvalidUsageException)_input.read_value(
								( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
								  ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
								  : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
										"com.melreza.xmeta.exception.usage.InvalidUsageException"))
								)
							);
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						throw _exception2;
					} else
					{
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					_releaseReply(_input);
				}

			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isModelUpgraded__CORBA_WStringValue",
					( class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
					  ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
					  : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
					)
				);
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.repository.IModelRegistryBusiness _impl =
							(com.melreza.xmeta.shared.repository.IModelRegistryBusiness)_so.servant;
						boolean _result = _impl.isModelUpgraded(modelName);

						return _result;
					} catch (Throwable _exc)
					{
						// The instanceof tests below follow the same order as the remote id tests
						// above.
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
						{
							throw (com.melreza.xmeta.exception.data.DataAccessException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						{
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}

	/**
	 * These class references are cached lazily on first use by the ternary expressions above. A
	 * racing thread at worst resolves the same class twice.
	 */
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
	static java.lang.Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static java.lang.Class class$com$melreza$xmeta$crud$RepositoryType;
}
