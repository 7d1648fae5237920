package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.Remote;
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
 * This is the Stub for Server-side Business Methods
 */

public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote
{
	/**
	 * Class literals are held in lazily filled static fields and resolved by name on first use;
	 * the unsynchronised fill is harmless because every thread resolves the same Class.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;

	static Class class$java$lang$String;

	static Class class$com$ibm$xmeta$sdk$common$DatabaseType;

	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

	static Class class$com$melreza$xmeta$exception$data$DataAccessException;

	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;

	static Class class$com$melreza$xmeta$crud$RepositoryType;

	/**
	 * Marshals a call that builds a table creation script for the given database and repository
	 * type. The loop repeats the whole call when the ORB requests a remarshal or when no local
	 * servant is available.
	 */
	public ModelArtifact getTablesCreateScript(java.lang.String arg0, com.ibm.xmeta.sdk.common.DatabaseType arg1, com.melreza.xmeta.crud.RepositoryType arg2)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, RemoteException
	{
		try
		{
			// Ends only by return or throw; RemarshalException and a null servant both come back
			// here to try again from scratch.
			while (true)
			{
				// The local or remote choice is made again on each pass, because a retry may find
				// the target has moved.
				if (!Util.isLocal(this))
				{
					InputStream in = null;
					try
					{
						// The operation name encodes the full parameter signature so the server
						// can tell the two getTablesDropScript overloads apart; it must match the
						// name the tie expects exactly, and the second argument asks for a reply.
						OutputStream out = (OutputStream) _request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
						// Arguments are marshalled in declaration order and must be read back in
						// the same order on the server side; arg0 is written as a value type, so a
						// null string is sent as a null value.
						out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(arg1, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						out.write_value(arg2, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
						in = (InputStream) this._invoke(out);
						// The reply body holds only the returned value; any exception comes back
						// through ApplicationException instead, so this read runs only on a normal
						// reply.
						ModelArtifact ret = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return ret;
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						// The repository id comes first in an exception reply and decides which
						// type to unmarshal; it must be read before the exception value itself.
						String id = in.read_string();
						// These ids must match the ones the server writes for each declared
						// exception; a mismatch falls through to UnexpectedException even for a
						// declared type.
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						{
							InvalidUsageException exvalue = (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						{
							DataAccessException exvalue = (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						{
							ServiceException exvalue = (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
							throw exvalue;
						}
						// Any id not listed here is reported as UnexpectedException carrying the
						// id, so a new server exception must be added to this chain as well as to
						// the interface.
						throw new UnexpectedException(id);
					}
					catch (RemarshalException _rx)
					{/* default code to recur */
					}
					catch (SystemException ex)
					{
						// Maps a CORBA system failure to the matching RemoteException subclass, so
						// callers only ever see checked remote errors.
						throw Util.mapSystemException(ex);
					}
					finally
					{
						// Runs on every exit, including the remarshal retry, so the reply stream
						// is released before the loop sends a new request; in may still be null
						// here if the request failed early.
						_releaseReply(in);
					}
				}
				else
				{
					// Asks the ORB for the co-located servant; this path skips marshalling but
					// still must keep copy semantics.
					ServantObject _so = _servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// no local servant available: start the call over
					if (_so == null)
						continue;
					ModelArtifact result;

					try
					{
						Object _arguments[] = new Object[3];
						Object __result = null;
						_arguments[0] = arg0;
						_arguments[1] = arg1;
						_arguments[2] = arg2;
						// Arguments are copied as one batch so that objects shared between
						// arguments stay shared in the copy, and the servant cannot change the
						// caller's objects.
						Object _localArguments[] = Util.copyObjects(_arguments, _orb());
						java.lang.String arg0_copy = (java.lang.String) _localArguments[0];
						com.ibm.xmeta.sdk.common.DatabaseType arg1_copy = (com.ibm.xmeta.sdk.common.DatabaseType) _localArguments[1];
						com.melreza.xmeta.crud.RepositoryType arg2_copy = (com.melreza.xmeta.crud.RepositoryType) _localArguments[2];
						__result = ((IModelRegistryBusiness) _so.servant).getTablesCreateScript(arg0_copy, arg1_copy, arg2_copy);
						// The result is copied back through the ORB so caller and servant never
						// share one mutable ModelArtifact, just as on the remote path.
						__result = Util.copyObject(__result, _orb());
						result = (ModelArtifact) __result;

					}
					catch (Throwable ex)
					{
						// The exception is copied too, so the caller gets its own instance; the
						// declared checked types are then rethrown as they are.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof InvalidUsageException)
						{
							InvalidUsageException theEx = (InvalidUsageException) ex;
							throw theEx;
						}
						if (ex instanceof DataAccessException)
						{
							DataAccessException theEx = (DataAccessException) ex;
							throw theEx;
						}
						if (ex instanceof ServiceException)
						{
							ServiceException theEx = (ServiceException) ex;
							throw theEx;
						}
						// Anything undeclared, such as a runtime error thrown by the servant, is
						// wrapped into a RemoteException before it reaches the caller.
						throw Util.wrapException(ex);
					}
					finally
					{
						// Must pair with every successful _servant_preinvoke, even when the
						// servant throws, or the ORB's local dispatch state is left unbalanced.
						_servant_postinvoke(_so);
					}
					return result;
				}
			}
		}
		catch (Throwable thrown)
		{
			// Every failure leaves through here; rethrow$ is expected to pass on the declared
			// exception types and RemoteException unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Two-argument overload of the drop script call; it uses its own operation name, so it stays
	 * separate on the wire from the three-argument form.
	 */
	public ModelArtifact getTablesDropScript(java.lang.String arg0, com.ibm.xmeta.sdk.common.DatabaseType arg1) throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException
	{
		try
		{
			while (true)
			{
				if (!Util.isLocal(this))
				{
					InputStream in = null;
					try
					{
						// This name must differ from the three-argument overload's name, or the
						// server would dispatch to the wrong method.
						OutputStream out = (OutputStream) _request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
						out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(arg1, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						in = (InputStream) this._invoke(out);
						ModelArtifact ret = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return ret;
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						{
							InvalidUsageException exvalue = (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						{
							DataAccessException exvalue = (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						{
							ServiceException exvalue = (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
							throw exvalue;
						}
						throw new UnexpectedException(id);
					}
					catch (RemarshalException _rx)
					{/* default code to recur */
					}
					catch (SystemException ex)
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
					ServantObject _so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// no local servant available: start the call over
					if (_so == null)
						continue;
					ModelArtifact result;

					try
					{
						Object _arguments[] = new Object[2];
						Object __result = null;
						_arguments[0] = arg0;
						_arguments[1] = arg1;
						Object _localArguments[] = Util.copyObjects(_arguments, _orb());
						java.lang.String arg0_copy = (java.lang.String) _localArguments[0];
						com.ibm.xmeta.sdk.common.DatabaseType arg1_copy = (com.ibm.xmeta.sdk.common.DatabaseType) _localArguments[1];
						__result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(arg0_copy, arg1_copy);
						__result = Util.copyObject(__result, _orb());
						result = (ModelArtifact) __result;

					}
					catch (Throwable ex)
					{
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof InvalidUsageException)
						{
							InvalidUsageException theEx = (InvalidUsageException) ex;
							throw theEx;
						}
						if (ex instanceof DataAccessException)
						{
							DataAccessException theEx = (DataAccessException) ex;
							throw theEx;
						}
						if (ex instanceof ServiceException)
						{
							ServiceException theEx = (ServiceException) ex;
							throw theEx;
						}
						throw Util.wrapException(ex);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
					return result;
				}
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	/**
	 * Three-argument drop script call; the marshalling order and exception mapping are the same as
	 * getTablesCreateScript, and only the operation name and servant method differ.
	 */
	public ModelArtifact getTablesDropScript(java.lang.String arg0, com.ibm.xmeta.sdk.common.DatabaseType arg1, com.melreza.xmeta.crud.RepositoryType arg2)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, RemoteException
	{
		try
		{
			while (true)
			{
				if (!Util.isLocal(this))
				{
					InputStream in = null;
					try
					{
						OutputStream out = (OutputStream) _request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
						out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(arg1, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						out.write_value(arg2, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
						in = (InputStream) this._invoke(out);
						ModelArtifact ret = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return ret;
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						{
							InvalidUsageException exvalue = (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						{
							DataAccessException exvalue = (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						{
							ServiceException exvalue = (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
							throw exvalue;
						}
						throw new UnexpectedException(id);
					}
					catch (RemarshalException _rx)
					{/* default code to recur */
					}
					catch (SystemException ex)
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
					// The same signature string as the remote request above, so local and remote
					// dispatch resolve to the same overload.
					ServantObject _so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// no local servant available: start the call over
					if (_so == null)
						continue;
					ModelArtifact result;

					try
					{
						Object _arguments[] = new Object[3];
						Object __result = null;
						_arguments[0] = arg0;
						_arguments[1] = arg1;
						_arguments[2] = arg2;
						Object _localArguments[] = Util.copyObjects(_arguments, _orb());
						java.lang.String arg0_copy = (java.lang.String) _localArguments[0];
						com.ibm.xmeta.sdk.common.DatabaseType arg1_copy = (com.ibm.xmeta.sdk.common.DatabaseType) _localArguments[1];
						com.melreza.xmeta.crud.RepositoryType arg2_copy = (com.melreza.xmeta.crud.RepositoryType) _localArguments[2];
						__result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(arg0_copy, arg1_copy, arg2_copy);
						__result = Util.copyObject(__result, _orb());
						result = (ModelArtifact) __result;

					}
					catch (Throwable ex)
					{
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof InvalidUsageException)
						{
							InvalidUsageException theEx = (InvalidUsageException) ex;
							throw theEx;
						}
						if (ex instanceof DataAccessException)
						{
							DataAccessException theEx = (DataAccessException) ex;
							throw theEx;
						}
						if (ex instanceof ServiceException)
						{
							ServiceException theEx = (ServiceException) ex;
							throw theEx;
						}
						throw Util.wrapException(ex);
					}
					finally
					{
						_servant_postinvoke(_so);
					}
					return result;
				}
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

}
