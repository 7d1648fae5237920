package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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

/**
 * RMI-IIOP stub for the sandbox business interface.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {

	/*
	 * Remote calls are retried when the ORB asks for remarshalling; local calls
	 * go to the servant with copied arguments and a copied result.
	 */
	public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameterValues, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		// The loop exists only to retry: a RemarshalException on the remote path, or a null
		// servant on the local path, restarts the call from the top, so the local/remote choice is
		// re-evaluated on each pass.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
					_out.write_value(queryHandle, class$("com.melreza.xmeta.crud.InternalQueryHandle"));
					_out.write_value(queryOptions, class$("com.melreza.xmeta.crud.InternalQueryOptions"));
					_out.write_value(parameterValues, class$("java.util.Vector"));
					_out.write_value(methodOptions, class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"));
					_in = (InputStream)_invoke(_out);
					List list = (List)_in.read_value(class$("java.util.List"));
					return list;
				} catch (ApplicationException _ex) {
					// The reply stream starts with the repository id of the thrown exception; it
					// must be read first, and the exception body read from the same stream after
					// it.
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_in.read_value(class$("com.melreza.xmeta.exception.ServiceException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_in.read_value(class$("com.melreza.xmeta.exception.data.DataAccessException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException)_in.read_value(class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
					}
					// Any id not listed in the throws clause surfaces as UnexpectedException
					// carrying that id, rather than being silently dropped.
					throw new UnexpectedException(_id);
				} catch (SystemException _ex) {
					// CORBA system exceptions become RemoteException subclasses, so callers only
					// see the declared checked types.
					throw Util.mapSystemException(_ex);
				} catch (RemarshalException _ex) {
					continue;
				} finally {
					// Runs on every exit, including the retry; _in is still null when the request
					// failed before a reply arrived.
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"));
				// A null servant means the local dispatch cannot be used for this attempt, so the
				// call loops and is tried again.
				if (_so == null) {
					continue;
				}
				try {
					// Arguments are copied together in one call so objects shared between them
					// stay shared in the copies, matching pass-by-value semantics of a remote
					// call; the servant cannot alter the caller's objects.
					Object copies[] = Util.copyObjects(new Object[]{queryHandle, queryOptions, parameterValues, methodOptions}, _orb());
					InternalQueryHandle _ob_a0 = (InternalQueryHandle)copies[0];
					InternalQueryOptions _ob_a1 = (InternalQueryOptions)copies[1];
					Vector _ob_a2 = (Vector)copies[2];
					InternalMethodOptions _ob_a3 = (InternalMethodOptions)copies[3];
					// The result is copied too, so the caller never holds the servant's own list.
					List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery2(_ob_a0, _ob_a1, _ob_a2, _ob_a3), _orb());
					return list;
				} catch (Throwable _ex) {
					// The exception is copied before it is rethrown so the caller gets a value,
					// not the servant's instance; anything not declared is wrapped by
					// Util.wrapException.
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) throw (ServiceException)_exCopy;
					if (_exCopy instanceof DataAccessException) throw (DataAccessException)_exCopy;
					if (_exCopy instanceof InvalidUsageException) throw (InvalidUsageException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					// Must pair with _servant_preinvoke on every path once a servant was obtained.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
		 * @param queryText text of the query.
		 * @param queryName name of the query.
		 * @param queryOptions options of the query.
		 * @param compileOptions compilation options of the query.
		 * @param parameterValues parameter values that are provided by the client.
		 * @param methodOptions options for executing this method.
		 */
	public List executeQuery2(String queryText, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameterValues, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					// The operation name encodes the parameter types so the skeleton can tell this
					// overload from the four-argument one; it must match the name used in the
					// local preinvoke below.
					OutputStream _out = (OutputStream)_request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
					_out.write_value(queryText, class$("java.lang.String"));
					_out.write_value(queryName, class$("java.lang.String"));
					_out.write_value(queryOptions, class$("com.melreza.xmeta.crud.InternalQueryOptions"));
					_out.write_value(compileOptions, class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"));
					// The cast is needed because write_value takes a Serializable and Map is not
					// one; a map implementation that is not Serializable fails here with
					// ClassCastException.
					_out.write_value((Serializable)parameterValues, class$("java.util.Map"));
					_out.write_value(methodOptions, class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"));
					_in = (InputStream)_invoke(_out);
					List list = (List)_in.read_value(class$("java.util.List"));
					return list;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_in.read_value(class$("com.melreza.xmeta.exception.ServiceException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_in.read_value(class$("com.melreza.xmeta.exception.data.DataAccessException"));
					}
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException)_in.read_value(class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
					}
					throw new UnexpectedException(_id);
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} catch (RemarshalException _ex) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"));
				if (_so == null) {
					continue;
				}
				try {
					Object copies[] = Util.copyObjects(new Object[]{queryText, queryName, queryOptions, compileOptions, parameterValues, methodOptions}, _orb());
					String _ob_a0 = (String)copies[0];
					String _ob_a1 = (String)copies[1];
					InternalQueryOptions _ob_a2 = (InternalQueryOptions)copies[2];
					InternalQueryCompileOptions _ob_a3 = (InternalQueryCompileOptions)copies[3];
					Map _ob_a4 = (Map)copies[4];
					InternalMethodOptions _ob_a5 = (InternalMethodOptions)copies[5];
					List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery2(_ob_a0, _ob_a1, _ob_a2, _ob_a3, _ob_a4, _ob_a5), _orb());
					return list;
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) throw (ServiceException)_exCopy;
					if (_exCopy instanceof DataAccessException) throw (DataAccessException)_exCopy;
					if (_exCopy instanceof InvalidUsageException) throw (InvalidUsageException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void flushCache() throws ServiceException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					// No arguments or result are marshalled; only the exception path reads from
					// the reply.
					_invoke(_request("flushCache", true));
					return;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_in.read_value(class$("com.melreza.xmeta.exception.ServiceException"));
					}
					throw new UnexpectedException(_id);
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} catch (RemarshalException _ex) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("flushCache", class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"));
				if (_so == null) {
					continue;
				}
				try {
					((IRepositoryBusiness)_so.servant).flushCache();
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) throw (ServiceException)_exCopy;
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				// Reached only after the local call returns normally; the remote branch returns
				// inside its try.
				return;
			}
		}
	}

	/**
	 * Cached Class objects for the class$ lookups used in the marshalling calls above.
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
	static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
	static Class class$java$util$Map;
}
