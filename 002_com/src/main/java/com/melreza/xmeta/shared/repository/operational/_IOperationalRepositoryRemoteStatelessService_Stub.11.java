package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import javax.ejb.EJBObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IOperationalRepositoryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements IOperationalRepositoryRemoteStatelessService {
	static Class class$javax$ejb$EJBObject;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

	public ModelArtifact getModelArtifact2(String p0, String p1, InternalMethodOptions p2) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream)_request( "getModelArtifact2", true);
					// The class$ fields are filled lazily on first use. A race between threads
					// only repeats the same lookup, so it does no harm.
					out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))); 
					out.write_value(p1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))); 
					out.write_value(p2, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))); 
					in = (InputStream)_invoke(out);
					return (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));				
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					// In a user-exception reply the repository id comes first and the exception
					// value follows. The id must be read before read_value is called.
					String _id = in.read_string();
					// Each repository id is mapped to one declared checked exception. An id that
					// is not listed here is reported as UnexpectedException. A new exception added
					// to the interface needs a new branch here, and in the local catch block, in
					// the same order.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// A RemarshalException asks for the whole request to be marshalled again,
					// usually after a location forward. The method calls itself with the same
					// arguments. There is no retry limit, so a server that keeps forwarding makes
					// this recurse again and again.
					return getModelArtifact2(p0, p1, p2);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into the matching java.rmi.RemoteException
				// subclass, so callers only see the declared exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// The reply stream is released on every exit, including throws and the recursive
				// remarshal return. It may still be null if the failure came before a reply was
				// received.
				_releaseReply(in);
			} 
		} else {
			// The servant must be an IRepositoryBusiness, because the cast below assumes that
			// type.
			ServantObject so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null ServantObject means the local shortcut is not available right now, so the
			// method calls itself again. The repeat check of isLocal may then take the remote
			// path.
			if (so == null) return getModelArtifact2(p0, p1, p2);
			try {
				// Local calls pass copies of every argument, so the servant cannot change the
				// caller's objects. This keeps the call-by-value behaviour of the remote path when
				// client and bean share one ORB.
				Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{p0, p1, p2}, _orb());
				ModelArtifact result = ((IRepositoryBusiness)so.servant).getModelArtifact2((String)copies[0], (String)copies[1], (InternalMethodOptions)copies[2]);
				// The result is copied as well, so the caller never holds the servant's own
				// object. A change made by the caller cannot reach server-side state.
				return (ModelArtifact)javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// The exception is copied before it is thrown, for the same reason. Declared types
				// are thrown as they are; anything else is wrapped by wrapException into a
				// RemoteException or an unchecked exception.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)exCopy;
				if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
				if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} 
		} 
	} 

	public Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				try {
					in = _invoke(_request("_get_primaryKey", true));
					// The key comes back as an any, because its type is only known at run time.
					Object result = (Object)javax.rmi.CORBA.Util.readAny(in);
					return result;			
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					// getPrimaryKey declares no checked exceptions, so every application exception
					// id ends up as an UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getPrimaryKey();
				}
			} catch (SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			} 
		} else {
			// primaryKey is reached through the EJBObject operation _get_primaryKey, so the
			// expected servant type here is EJBObject and not the business interface.
			ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (so == null) return getPrimaryKey();
			try {
				Object result = javax.rmi.CORBA.Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), _orb());
				return result;			
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} 
		} 
	} 

	public java.util.Vector getQueryInputParameters(InternalQueryHandle p0) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream)_request( "getQueryInputParameters", true);
					out.write_value(p0, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))); 
					in = (InputStream)_invoke(out);
					return (java.util.Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));				
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					// Only ServiceException and InvalidUsageException are declared for this
					// operation. A DataAccessEx id would therefore also be reported as
					// UnexpectedException.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getQueryInputParameters(p0);
				}
			} catch (SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			} 
		} else {
			ServantObject so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null) return getQueryInputParameters(p0);
			try {
				// The query handle is copied before the local servant sees it, so the caller's
				// handle stays unchanged.
				InternalQueryHandle p0_copy = (InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(p0, _orb());
				java.util.Vector result = ((IRepositoryBusiness)so.servant).getQueryInputParameters(p0_copy);
				return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)exCopy;
				if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			} 
		} 
	} 

}
