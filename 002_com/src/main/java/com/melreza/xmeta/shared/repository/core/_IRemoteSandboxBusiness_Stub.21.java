package com.melreza.xmeta.shared.repository.core;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// This is a generated Remote stub object
public class _IRemoteSandboxBusiness_Stub
    extends Stub
    implements com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusiness
{

	// Type model
		static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
		/**
		 * These Class fields are filled on first use by the class$ lookups and then reused; a null
		 * value only means that type has not been looked up yet.
		 */
		static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
		static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
		static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
		static java.lang.Class class$java$util$Vector;
		static java.lang.Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
		static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
		static java.lang.Class class$java$util$List;

	/**
	 * This method makes the same call in one of two ways, directly on a local servant or through
	 * the ORB, and gives the same copy-by-value results and exceptions either way.
	 */
	public java.util.Vector synchronizeCache2(com.melreza.xmeta.crud.InternalSynchronizeRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions options)
		throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
        {
			// The loop repeats only when no local servant is available yet or the ORB asks for
			// remarshalling; every other path returns or throws.
			while (true) {
				if (Util.isLocal(this)) {
					// The servant is looked up against IRepositoryBusiness, so the local object
					// must implement that interface or the cast below fails.
					ServantObject _so = _servant_preinvoke(
						"synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						);
					// No servant available yet; check again
					if (_so == null) {
						// A null servant sends control back to the top of the loop, where isLocal
						// is checked again and the call may go remote instead.
						continue;
					}
					// Arguments are copied as one array so that objects shared between request and
					// options stay shared in the copy, as they would after marshalling.
					try {
							// Normal local invocations
							Object[] _args = Util.copyObjects(new Object[] {
								request, options,
							}
							, _orb());
							// The result is copied before it is returned, so the caller never
							// shares an object with the servant's state.
							return (java.util.Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).synchronizeCache2((com.melreza.xmeta.crud.InternalSynchronizeRequest)_args[0], (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1]), _orb());
					} catch (Throwable _ex_local) {
						// The exception is copied through the ORB like a return value, so the
						// caller gets the same by-value view it would get from a remote call.
						Throwable _exCopy = (Throwable) Util.copyObject(_ex_local, _orb());
						if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
						// Anything outside the declared checked exceptions, including runtime
						// errors, is wrapped by Util rather than rethrown as is.
						throw Util.wrapException(_exCopy);
					} finally {
						// Postinvoke runs after every preinvoke that returned a servant, whether
						// the call returned or threw.
						_servant_postinvoke(_so);
					}
				}

				// The stream starts as null so the finally block can release it even when the
				// request fails before any reply arrives.
				InputStream _in = null;
				try {
					try {
						// Remote invocations. Get an output stream to the ORB and write
						// the request - this is the request header and parameters
						// (if any).
						OutputStream _out = (OutputStream)_request("synchronizeCache2", true);
						// Arguments are written in parameter order, and the server reads them in
						// that same order.
						_out.write_value(request,class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
						_out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

						// Ask ORB to sub-contract the invocation (and block).
						_in = (InputStream)_invoke(_out);

						// Read the normal result - this is the return value (if
						// any) and inout or out parameters (if any).
						return (java.util.Vector) _in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")) : class$java$util$Vector);

					} catch(org.omg.CORBA.portable.ApplicationException ex) {
						// The reply stream carries the exception's repository id first and then
						// its value, so the id must be read before the matching read_value.
						_in = (InputStream)ex.getInputStream();
						String _id_two = _in.read_string();

						// These ids are matched exactly, so they must equal the ids the server
						// writes for each exception type; a mismatch falls through to
						// UnexpectedException.
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
						} else
							throw new UnexpectedException(_id_two);

					} catch(org.omg.CORBA.portable.RemarshalException _ex) {
						// Try the invocation again
						continue;
					} finally {
						// The reply stream is released on every path, including normal return and
						// declared exceptions, so the ORB can reuse the connection.
						_releaseReply(_in);
					}
				} catch(org.omg.CORBA.SystemException ex) {
					// CORBA system errors such as communication failures reach the caller as
					// RemoteException subtypes from the mapping.
					throw Util.mapSystemException(ex);
				}
			}
        }

	/**
	 * This method works like synchronizeCache2 but takes one argument and declares no
	 * InvalidUsageException.
	 */
	public java.util.Vector unlockObjects(java.util.List list)
		throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException
        {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject _so = _servant_preinvoke(
						"unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						);
					// No servant available yet; check again
					if (_so == null) {
						continue;
					}
					try {
							// Normal local invocations
							List _arg0_local = (List)Util.copyObject(list, _orb());
							return (java.util.Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).unlockObjects(_arg0_local), _orb());
					} catch (Throwable _ex_local) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex_local, _orb());
						if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
						// An InvalidUsageException from the servant is not declared here, so it is
						// wrapped along with any other unexpected error.
						throw Util.wrapException(_exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}

				InputStream _in = null;
				try {
					try {
						// Remote invocations. Get an output stream to the ORB and write
						// the request - this is the request header and parameters
						// (if any).
						OutputStream _out = (OutputStream)_request("unlockObjects", true);
						// The list is written as a Serializable value, so the List passed in must
						// be serializable or marshalling fails.
						_out.write_value((Serializable)list,class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")));

						// Ask ORB to sub-contract the invocation (and block).
						_in = (InputStream)_invoke(_out);

						// Read the normal result - this is the return value (if
						// any) and inout or out parameters (if any).
						return (java.util.Vector) _in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")) : class$java$util$Vector);

					} catch(org.omg.CORBA.portable.ApplicationException ex) {
						_in = (InputStream)ex.getInputStream();
						// Only the two declared exception ids are recognised; an InvalidUsageEx id
						// becomes an UnexpectedException here.
						String _id_two = _in.read_string();

						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
						} else
							throw new UnexpectedException(_id_two);

					} catch(org.omg.CORBA.portable.RemarshalException _ex) {
						// Try the invocation again
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch(org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
        }

	/**
	 * This method works like unlockObjects but also sends options and also maps
	 * InvalidUsageException.
	 */
	public java.util.Vector unlockObjects2(java.util.List list, com.melreza.xmeta.shared.repository.InternalMethodOptions options)
		throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
        {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject _so = _servant_preinvoke(
						"unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						);
					// No servant available yet; check again
					if (_so == null) {
						continue;
					}
					try {
							// Normal local invocations
							Object[] _args = Util.copyObjects(new Object[] {
								list, options,
							}
							, _orb());
							return (java.util.Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).unlockObjects2((java.util.List)_args[0], (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1]), _orb());
					} catch (Throwable _ex_local) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex_local, _orb());
						if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
						throw Util.wrapException(_exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}

				InputStream _in = null;
				try {
					try {
						// Remote invocations. Get an output stream to the ORB and write
						// the request - this is the request header and parameters
						// (if any).
						OutputStream _out = (OutputStream)_request("unlockObjects2", true);
						// The list goes first and the options second; the server reads them in the
						// same order.
						_out.write_value((Serializable)list,class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")));
						_out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

						// Ask ORB to sub-contract the invocation (and block).
						_in = (InputStream)_invoke(_out);

						// Read the normal result - this is the return value (if
						// any) and inout or out parameters (if any).
						return (java.util.Vector) _in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")) : class$java$util$Vector);

					} catch(org.omg.CORBA.portable.ApplicationException ex) {
						_in = (InputStream)ex.getInputStream();
						String _id_two = _in.read_string();

						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
						} else
							throw new UnexpectedException(_id_two);

					} catch(org.omg.CORBA.portable.RemarshalException _ex) {
						// Try the invocation again
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch(org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
        }

}
