package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.util.List;

// CORBA stub that forwards the registered package name queries to a remote or local servant.
public class _ISandboxRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements ISandboxRemoteStatelessService {

	/**
	 * Class objects are looked up by name on first use and kept in these fields for later calls.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

	/**
	 * Returns the registered package names. The call is remote, or goes directly to the servant
	 * when the target lives in this ORB.
	 */
	public List getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				// The operation name must match what the server dispatches on; true asks for a
				// reply.
				org.omg.CORBA.portable.OutputStream out = _request
					("getRegisteredEPackageNames",
					 true);
				
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _exName = in.read_string();
				// Only this repository ID is turned back into a ServiceException, and it must
				// match the ID the server writes. Any other application exception surfaces as
				// UnexpectedException carrying the ID.
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				// A RemarshalException means the ORB wants the request sent again, so the loop
				// builds and sends a fresh request rather than reusing this one.
				continue;
			}

			finally {
				// Runs on every exit from the attempt, including when in is still null because no
				// reply arrived.
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				// ORB system exceptions reach the caller as the RemoteException that
				// mapSystemException returns.
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			// The class passed is the type the servant must implement for the local call to
			// proceed.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			// A null ServantObject means the local call cannot go ahead now; the loop checks
			// isLocal again and may take the remote path instead.
			if (_so == null)
			    continue;

			try {
				// The result is copied through the ORB so a local caller gets its own List, as it
				// would over the wire, and cannot alter the servant's data.
				return (java.util.List)javax.rmi.CORBA.Util.copyObject((java.util.List)((IRepositoryBusiness)_so.servant).getRegisteredEPackageNames(), _orb());
			
			} catch (Throwable _ex) {
					// The exception is copied for the same reason as results. Only
					// ServiceException keeps its declared type; anything else goes through
					// wrapException.
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					// Paired with _servant_preinvoke and must run even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			// Every throwable leaving the loop passes through rethrow$, including the declared
			// ServiceException and RemoteException.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached on first use like the fields above.
	 */
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;


	/**
	 * Like getRegisteredEPackageNames, with options passed to the server; the servant gets a copy
	 * of options, never the caller's object.
	 */
	public List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				// The operation name must match what the server dispatches on.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request
					("getRegisteredEPackageNames2",
					 true);
				
				// options is the only argument and is marshalled as a value of type
				// InternalMethodOptions.
				out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _exName = in.read_string();
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				// The loop rebuilds the request on remarshal, so options is written again on each
				// attempt.
				continue;
			}

			finally {
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			if (_so == null)
			    continue;

			try {
				// The options are copied before the servant sees them, so changes the servant
				// makes never reach the caller's object.
				com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = 
					(com.melreza.xmeta.shared.repository.InternalMethodOptions)javax.rmi.CORBA.Util.copyObject(options, _orb());
				return (java.util.List)javax.rmi.CORBA.Util.copyObject((java.util.List)((IRepositoryBusiness)_so.servant).getRegisteredEPackageNames2(optionsCopy), _orb());
			
			} catch (Throwable _ex) {
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the registered persistent package names, by the same remote or local paths.
	 */
	public List getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				org.omg.CORBA.portable.OutputStream out = _request
					("getRegisteredPersistentEPackageNames",
					 true);
				
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _exName = in.read_string();
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				continue;
			}

			finally {
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			if (_so == null)
			    continue;

			try {
				return (java.util.List)javax.rmi.CORBA.Util.copyObject((java.util.List)((IRepositoryBusiness)_so.servant).getRegisteredPersistentEPackageNames(), _orb());
			
			} catch (Throwable _ex) {
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Like getRegisteredPersistentEPackageNames, with options passed by value as in
	 * getRegisteredEPackageNames2.
	 */
	public List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request
					("getRegisteredPersistentEPackageNames2",
					 true);
				
				out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _exName = in.read_string();
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				continue;
			}

			finally {
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			if (_so == null)
			    continue;

			try {
				com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = 
					(com.melreza.xmeta.shared.repository.InternalMethodOptions)javax.rmi.CORBA.Util.copyObject(options, _orb());
				return (java.util.List)javax.rmi.CORBA.Util.copyObject((java.util.List)((IRepositoryBusiness)_so.servant).getRegisteredPersistentEPackageNames2(optionsCopy), _orb());
			
			} catch (Throwable _ex) {
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
