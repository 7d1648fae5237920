package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IRepositoryBusiness over RMI-IIOP. Each method sends the call through the ORB
 * when the target is remote, and calls the servant directly with copied values when the target is
 * in the same process.
 */
public class _IRepositoryBusiness_Stub extends Stub implements
		IRepositoryBusiness, Remote {
	/**
	 * Cached Class objects, filled on first use by the null checks at each call site and then
	 * reused. Unsynchronized; a race only repeats the lookup.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
	static Class class$java$util$Map;
	static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
	static Class class$java$util$Collection;

	@Override
	public InternalQueryMetadata createQuery(String arg0, String arg1,
			InternalQueryCompileOptions arg2) throws ServiceException,
			RemoteException, InvalidUsageException {
		// Util.isLocal is true when the target object lives in this ORB's process, which allows
		// the in-process servant path below.
		if (!Util.isLocal(this)) {
			try {
				InputStream $in = null;
				try {
					// The true flag asks for a reply; the arguments must be written in the same
					// order the server's skeleton reads them.
					OutputStream $out = (OutputStream) _request("createQuery", true);

					$out.write_value(arg0, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value(
							arg2,
							(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
									: (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));

					// Sends the request and blocks until the reply arrives. Declared failures come
					// back as ApplicationException and are decoded below.
					$in = (InputStream) _invoke($out);

					return (InternalQueryMetadata) $in
							.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata
									: (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata"))));
				} catch (final ApplicationException $ex) {
					// An ApplicationException carries the reply stream; the repository id is read
					// first, and it selects which declared exception type the rest of the stream
					// holds.
					$in = (InputStream) $ex.getInputStream();
					final String _id = $in.read_string();

					// These ids must match the ids the server side writes; an id that is not
					// listed here reaches the caller as UnexpectedException carrying that id.
					if (_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException(_id);
				} catch (final RemarshalException $rm) {
					// the ORB asked for the request to be sent again
					return createQuery(arg0, arg1, arg2);
				} finally {
					// Runs on every exit, including exceptions; $in stays null if _invoke never
					// returned, and in that case null is passed here.
					_releaseReply($in);
				}
			} catch (final SystemException $sysEx) {
				// CORBA system exceptions are turned into the matching RemoteException subclass,
				// so callers only ever see the RMI exception types.
				throw Util.mapSystemException($sysEx);
			}
		} else {
			// Must be balanced by _servant_postinvoke in the finally block, whatever the outcome.
			final ServantObject $so = _servant_preinvoke("createQuery",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// A null ServantObject means the local shortcut cannot be used for this call, so the
			// method is called again and the Util.isLocal check is repeated.
			if ($so == null)
				return createQuery(arg0, arg1, arg2);
			try {
				// Arguments are copied through the ORB before the local servant sees them, so the
				// call keeps pass-by-value semantics and the servant cannot change the caller's
				// String or InternalQueryCompileOptions objects.
				final Object[] args = Util
						.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				final String arg0_copy = (String) args[0];
				final String arg1_copy = (String) args[1];
				final InternalQueryCompileOptions arg2_copy = (InternalQueryCompileOptions) args[2];

				// The result is copied too, so the caller never shares state with the servant's
				// returned object, just as if it had crossed the wire.
				final InternalQueryMetadata $result = (InternalQueryMetadata) Util
						.copyObject(((IRepositoryBusiness) $so.servant)
								.createQuery(arg0_copy, arg1_copy, arg2_copy),
								_orb());

				return $result;
			} catch (final Throwable $ex) {
				// Thrown exceptions are copied for the same reason; checked types declared by the
				// method are rethrown as they are, and anything else goes through
				// Util.wrapException.
				final Throwable $exCopy = (Throwable) Util.copyObject($ex,
						_orb());
				if ($exCopy instanceof ServiceException)
					throw (ServiceException) $exCopy;
				else if ($exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) $exCopy;
				else
					throw Util.wrapException($exCopy);
			} finally {
				// Releases the servant taken by _servant_preinvoke; this must run even when the
				// call throws.
				_servant_postinvoke($so);
			}
		}
	}

	@Override
	public InternalQueryMetadata createQuery2(String arg0, String arg1,
			InternalQueryCompileOptions arg2, InternalMethodOptions options)
			throws ServiceException,

			RemoteException, InvalidUsageException {
		// Same protocol as createQuery, with an InternalMethodOptions value written as a fourth
		// argument.
		if (!Util.isLocal(this)) {
			try {
				InputStream $in = null;
				try {
					OutputStream $out = (OutputStream) _request("createQuery2", true);

					$out.write_value(arg0, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value(
							arg2,
							(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
									: (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
					// Written last, after the three createQuery arguments, so the server must read
					// it in that position.
					$out.write_value(
							options,
							(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
									: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

					$in = (InputStream) _invoke($out);

					return (InternalQueryMetadata) $in
							.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata
									: (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata"))));
				} catch (final ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();
					final String _id = $in.read_string();

					if (_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException(_id);
				} catch (final RemarshalException $rm) {
					// the ORB asked for the request to be sent again
					return createQuery2(arg0, arg1, arg2, options);
				} finally {
					_releaseReply($in);
				}
			} catch (final SystemException $sysEx) {
				throw Util.mapSystemException($sysEx);
			}
		} else {
			final ServantObject $so = _servant_preinvoke("createQuery2",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			if ($so == null)
				return createQuery2(arg0, arg1, arg2, options);
			try {
				final Object[] args = Util.copyObjects(new Object[] { arg0,
						arg1, arg2, options }, _orb());
				final String arg0_copy = (String) args[0];
				final String arg1_copy = (String) args[1];
				final InternalQueryCompileOptions arg2_copy = (InternalQueryCompileOptions) args[2];
				// Copied along with the other arguments, so the servant gets its own
				// InternalMethodOptions object.
				final InternalMethodOptions methodOptions = (InternalMethodOptions) args[3];

				final InternalQueryMetadata $result = (InternalQueryMetadata) Util
						.copyObject(((IRepositoryBusiness) $so.servant)
								.createQuery2(arg0_copy, arg1_copy, arg2_copy,
										methodOptions), _orb());

				return $result;
			} catch (final Throwable $ex) {
				final Throwable $exCopy = (Throwable) Util.copyObject($ex,
						_orb());
				if ($exCopy instanceof ServiceException)
					throw (ServiceException) $exCopy;
				else if ($exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) $exCopy;
				else
					throw Util.wrapException($exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Same protocol as createQuery, but it can also raise DataAccessException, which is decoded
	 * from the remote reply and recognised on the local path.
	 */
	@Override
	public Collection executeOperation(String arg0, Map arg1)
			throws ServiceException, RemoteException, InvalidUsageException,
			DataAccessException {
		if (!Util.isLocal(this)) {
			try {
				InputStream $in = null;
				try {
					OutputStream $out = (OutputStream) _request("executeOperation",
							true);

					$out.write_value(arg0, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					// The Map parameter is cast to Serializable because write_value takes a
					// Serializable; a Map implementation that is not Serializable fails here with
					// ClassCastException before anything is sent.
					$out.write_value((Serializable) arg1,
							(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));

					$in = (InputStream) _invoke($out);

					return (Collection) $in
							.read_value((class$java$util$Collection != null ? class$java$util$Collection
									: (class$java$util$Collection = class$("java.util.Collection"))));
				} catch (final ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();
					final String _id = $in.read_string();

					if (_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in
								.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						throw new UnexpectedException(_id);
				} catch (final RemarshalException $rm) {
					// the ORB asked for the request to be sent again
					return executeOperation(arg0, arg1);
				} finally {
					_releaseReply($in);
				}
			} catch (final SystemException $sysEx) {
				throw Util.mapSystemException($sysEx);
			}
		} else {
			final ServantObject $so = _servant_preinvoke("executeOperation",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			if ($so == null)
				return executeOperation(arg0, arg1);
			try {
				final Object[] args = Util.copyObjects(new Object[] { arg0,
						arg1 }, _orb());
				final String arg0_copy = (String) args[0];
				final Map arg1_copy = (Map) args[1];

				final Collection $result = (Collection) Util.copyObject(
						((IRepositoryBusiness) $so.servant).executeOperation(
								arg0_copy, arg1_copy), _orb());

				return $result;
			} catch (final Throwable $ex) {
				final Throwable $exCopy = (Throwable) Util.copyObject($ex,
						_orb());
				// Checked in the order the exceptions are declared; anything that is not one of
				// these three becomes a wrapped unchecked or remote exception.
				if ($exCopy instanceof ServiceException)
					throw (ServiceException) $exCopy;
				else if ($exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) $exCopy;
				else if ($exCopy instanceof DataAccessException)
					throw (DataAccessException) $exCopy;
				else
					throw Util.wrapException($exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

}
