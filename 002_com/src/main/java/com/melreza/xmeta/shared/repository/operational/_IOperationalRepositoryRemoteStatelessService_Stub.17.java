package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub. Every method tries a remote call unless the target servant is in this JVM,
 * in which case it calls the servant directly and copies arguments and results to keep
 * pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService
{
	/**
	 * Class literals cached lazily by the class$ helper. Each one is looked up by name on first
	 * use and reused afterwards.
	 */
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

	/**
	 * Returns the Vector sent back by the servant's loadByRid2. Only the three declared exceptions
	 * reach the caller with their own type; anything else arrives as RemoteException.
	 */
	public Vector loadByRid2(InternalLoadRequest req, InternalMethodOptions options) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
		// The loop only repeats when the ORB asks for a remarshal or when the local servant is
		// unavailable. Every other path returns or throws.
		while(true) {
			if(!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					// The true argument means a reply is expected, so the call is synchronous.
					OutputStream _os = (OutputStream)this._request("loadByRid2",true);
					// Arguments are written as valuetypes in the same order the skeleton reads
					// them. Reordering them breaks the wire contract.
					_os.write_value(req, (class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalLoadRequest"))));
					_os.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					_is=(InputStream)this._invoke(_os);
					Vector _result = (Vector)_is.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.Vector")));
					return (Vector)_result;
				} catch (ApplicationException _exception) {
					_is = (InputStream)_exception.getInputStream();
					// An application exception starts with its repository ID, which selects the
					// Java type to unmarshal next.
					String _id = _is.read_string();
					// These IDs must match the ones the server side writes for each exception
					// type.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the ORB asks for the request to be sent again
					continue;
				} catch (SystemException ex) {
					// CORBA system exceptions become the matching java.rmi RemoteException
					// subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply stream on every path. _is is still null if the failure
					// happened before a reply arrived, and the ORB accepts that.
					this._releaseReply(_is);
				}
			} else {
				ServantObject so = _servant_preinvoke("loadByRid2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// A null servant object means the local call cannot be made here (for example, the
				// servant is not of the expected type), so the loop runs again and usually takes
				// the remote path.
				if (so == null);
				else try {
					// Arguments are copied together in one call so that objects shared between req
					// and options stay shared in the copies, just as they would after marshalling.
					Object arguments[] = Util.copyObjects(new Object[]{req,options},this._orb());
					InternalLoadRequest _tmp_req = (InternalLoadRequest)arguments[0];
					InternalMethodOptions _tmp_options = (InternalMethodOptions)arguments[1];
					IRepositoryBusiness local = (IRepositoryBusiness)so.servant;
					Vector _result = local.loadByRid2(_tmp_req,_tmp_options);
					// The result is copied so the caller cannot change state held by the servant,
					// which matches what a remote caller would see.
					Object result = Util.copyObject(_result,this._orb());
					return (Vector)result;
				} catch (Throwable ex) {
					// The exception is copied before it is inspected, so what the caller gets is
					// detached from the servant, as a remote caller's exception would be.
					Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
					if (exCopy instanceof ServiceException)
						throw (ServiceException)exCopy;
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException)exCopy;
					if (exCopy instanceof InvalidUsageException)
						throw (InvalidUsageException)exCopy;
					// Anything not declared by the interface, including runtime errors, is turned
					// into a RemoteException or rethrown as an unchecked error.
					throw Util.wrapException(exCopy);
				} finally {
					// Must run on every path, including exceptions, to balance _servant_preinvoke.
					this._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same pattern as loadByRid2, but only ServiceException and DataAccessException are declared,
	 * so an InvalidUsage ID lands in UnexpectedException.
	 */
	public Vector lockObjects(List savelist) throws ServiceException, RemoteException, DataAccessException {
		while(true) {
			if(!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					OutputStream _os = (OutputStream)this._request("lockObjects",true);
					// The List is cast to Serializable so it can be written as a valuetype. A list
					// implementation that is not Serializable fails here with ClassCastException.
					_os.write_value((Serializable)savelist, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.List"))));
					_is=(InputStream)this._invoke(_os);
					Vector _result = (Vector)_is.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.Vector")));
					return (Vector)_result;
				} catch (ApplicationException _exception) {
					_is = (InputStream)_exception.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					} else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the ORB asks for the request to be sent again
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				ServantObject so = _servant_preinvoke("lockObjects",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if (so == null);
				else try {
					// There is a single argument, so copyObject is used and no aliasing needs to
					// be kept across arguments.
					List _tmp_savelist = (List)Util.copyObject(savelist,this._orb());
					IRepositoryBusiness local = (IRepositoryBusiness)so.servant;
					Vector _result = local.lockObjects(_tmp_savelist);
					Object result = Util.copyObject(_result,this._orb());
					return (Vector)result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
					if (exCopy instanceof ServiceException)
						throw (ServiceException)exCopy;
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Combines lockObjects with the options argument. savelist and options are written in that
	 * order.
	 */
	public Vector lockObjects2(List savelist, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException {
		while(true) {
			if(!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					OutputStream _os = (OutputStream)this._request("lockObjects2",true);
					_os.write_value((Serializable)savelist, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.List"))));
					_os.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					_is=(InputStream)this._invoke(_os);
					Vector _result = (Vector)_is.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.Vector")));
					return (Vector)_result;
				} catch (ApplicationException _exception) {
					_is = (InputStream)_exception.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					} else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the ORB asks for the request to be sent again
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				ServantObject so = _servant_preinvoke("lockObjects2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if (so == null);
				else try {
					// Copied together so any aliasing between savelist and options is kept.
					Object arguments[] = Util.copyObjects(new Object[]{savelist,options},this._orb());
					List _tmp_savelist = (List)arguments[0];
					InternalMethodOptions _tmp_options = (InternalMethodOptions)arguments[1];
					IRepositoryBusiness local = (IRepositoryBusiness)so.servant;
					Vector _result = local.lockObjects2(_tmp_savelist,_tmp_options);
					Object result = Util.copyObject(_result,this._orb());
					return (Vector)result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
					if (exCopy instanceof ServiceException)
						throw (ServiceException)exCopy;
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		}
	}

}
