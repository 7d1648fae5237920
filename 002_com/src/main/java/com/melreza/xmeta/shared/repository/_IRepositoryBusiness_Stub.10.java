package com.melreza.xmeta.shared.repository;

/**
 * Client-side IIOP stub for IRepositoryBusiness. Each method either marshals the call to a remote
 * servant or, when the servant is local, calls it directly on copied arguments.
 */
public class _IRepositoryBusiness_Stub 
	extends javax.rmi.CORBA.Stub
	implements com.melreza.xmeta.shared.repository.IRepositoryBusiness, java.rmi.Remote
{
	// Class objects used for marshalling, resolved lazily through class$
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
	static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static java.lang.Class class$java$util$Vector;
	static java.lang.Class class$java$lang$String;

	public java.util.Vector getQueryInputParameters2(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// The loop leaves only by return or throw. Retries happen through continue on remarshal or
		// on a missing local servant.
		while(true) {
			if( !javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The true flag marks a two-way request, so _invoke waits for a reply stream.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryInputParameters2",true);
					out.write_value(handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					// Arguments must be written in the same order the server reads them: handle
					// first, then options.
					out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The cast assumes the server replies with a Vector. A different type fails
					// here with ClassCastException.
					java.util.Vector $result = ( java.util.Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
					return $result;
				} catch( org.omg.CORBA.portable.ApplicationException $ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// the reply starts with the repository id of the thrown exception
					String _id = in.read_string();
					// Repository ids must match exactly. A different version suffix or spelling
					// falls through to UnexpectedException.
					if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					}
					if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}
					// Any id not declared for this method ends up here, carrying the id as its
					// message.
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException $rm) {
					// The ORB throws RemarshalException when the request must be sent again, for
					// example after a location forward. The loop then starts over with a fresh
					// _request, so the arguments are written again.
					continue;
				} catch( org.omg.CORBA.SystemException ex) {
					// ORB system exceptions are turned into RemoteException subtypes, matching the
					// RemoteException in the throws clause.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// This runs on every path, including when the request failed before a reply
					// arrived and in is still null.
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryInputParameters2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means local dispatch is not possible right now. The loop re-runs
				// isLocal, so the call may go over the remote path on the next pass.
				if(so == null)
					continue;
				try {
					Object[] args = null;

					// Both arguments are copied in one call so that any object shared by handle
					// and options stays shared in the copies. This keeps the pass-by-value meaning
					// of a remote call even when the servant is in the same process.
					args = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] {
							handle,options
						}, this._orb());
					com.melreza.xmeta.crud.InternalQueryHandle handle1 = ( com.melreza.xmeta.crud.InternalQueryHandle)args[0];
					com.melreza.xmeta.shared.repository.InternalMethodOptions options1 = ( com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
					// The returned Vector is copied too, so changes the caller makes cannot reach
					// the servant's state.
					java.util.Vector $result = (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryInputParameters2(handle1,options1), this._orb());
					return $result;
				} catch ( java.lang.Throwable ex) {
					// The exception is copied for the same reason as the arguments. It is then
					// checked against the declared exceptions in order, and anything else is
					// wrapped by wrapException.
					Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
						throw ( com.melreza.xmeta.exception.ServiceException)ex2;
					if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						throw ( com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;

					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					// This must pair with the _servant_preinvoke above. It runs even when the
					// servant throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	public java.lang.String getQueryStatus(com.melreza.xmeta.crud.InternalQueryHandle handle) throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException
	{
		// Same retry loop as getQueryInputParameters2, with one argument and one declared
		// exception.
		while(true) {
			if( !javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryStatus",true);
					out.write_value(handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.lang.String $result = ( java.lang.String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					return $result;
				} catch( org.omg.CORBA.portable.ApplicationException $ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// the reply starts with the repository id of the thrown exception
					String _id = in.read_string();
					if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					}
					// getQueryStatus declares only ServiceException, so InvalidUsageEx is not
					// checked and would land here.
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch( org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(so == null)
					continue;
				try {
					// With a single argument, copyObject is used instead of copyObjects.
					com.melreza.xmeta.crud.InternalQueryHandle handle1 = ( com.melreza.xmeta.crud.InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(handle, this._orb());
					// The String result is returned without a copy because String is immutable.
					java.lang.String $result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryStatus(handle1);
					return $result;
				} catch ( java.lang.Throwable ex) {
					// Only ServiceException is declared here, so every other throwable goes to
					// wrapException.
					Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
						throw ( com.melreza.xmeta.exception.ServiceException)ex2;

					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public java.lang.String getQueryStatus2(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// Same structure as getQueryInputParameters2, but returning a String.
		while(true) {
			if( !javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryStatus2",true);
					out.write_value(handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.lang.String $result = ( java.lang.String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					return $result;
				} catch( org.omg.CORBA.portable.ApplicationException $ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// the reply starts with the repository id of the thrown exception
					String _id = in.read_string();
					if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					}
					if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch( org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(so == null)
					continue;
				try {
					Object[] args = null;

					args = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] {
							handle,options
						}, this._orb());
					com.melreza.xmeta.crud.InternalQueryHandle handle1 = ( com.melreza.xmeta.crud.InternalQueryHandle)args[0];
					com.melreza.xmeta.shared.repository.InternalMethodOptions options1 = ( com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
					// The result is not copied, since it is a String.
					java.lang.String $result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryStatus2(handle1,options1);
					return $result;
				} catch ( java.lang.Throwable ex) {
					Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
						throw ( com.melreza.xmeta.exception.ServiceException)ex2;
					if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						throw ( com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;

					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
}
