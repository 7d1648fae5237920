package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.exception.ServiceException;
import java.rmi.UnexpectedException;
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
 * IAbstractModelRegistryRemoteStatelessService stub
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {

	/**
	 * Each Class object is looked up lazily on first use and then cached. An unsynchronised race
	 * only repeats the lookup.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;

	/**
	 * Overload without a RepositoryType. On the local path the string arguments are passed to the
	 * servant uncopied, which is sound only because String is immutable; the three-argument
	 * overload copies its arguments.
	 */
	public void undeployModelArtifact(final String jsModelName, final String jmaIdsArtifactName) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, ServiceException, java.rmi.RemoteException {
	    try {
while (true) {
if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            try {
                // The operation name has to match the skeleton's mangled name for this overload
                // exactly. The second argument, true, asks for a reply, so application exceptions
                // come back.
                OutputStream out = (OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue",true);
                out.write_value(jsModelName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(jmaIdsArtifactName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
                return;
            } catch (ApplicationException _ax) {
                in = (InputStream)_ax.getInputStream();
                // The repository id of the reply is read before the body, because it decides which
                // value type is read next.
                String _id = in.read_string();

                // These ids belong to the IDL names of the exception types. They must match the
                // ids the server writes, or the exception arrives as UnexpectedException.
                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                  throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                  throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                  throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                // An id that matches none of the declared exceptions is reported as
                // UnexpectedException, with the id as its message.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // retry the request
            }
        } catch (SystemException _sx) {
            // CORBA system exceptions are mapped to RMI exceptions, so the interface's
            // RemoteException contract holds.
            throw Util.mapSystemException(_sx);
        } finally {
            // This runs on every exit, retry included. The value of in is null unless an
            // ApplicationException reply was read.
            _releaseReply(in);
        }
} else {
    ServantObject so =
            ((ObjectImpl)this)._servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
    // A null ServantObject means the servant cannot be used in-process for this call, so the loop
    // starts again and checks isLocal once more, which can then take the remote path.
    if (so == null)
      continue;
    try {
        try {
            ((IModelRegistryBusiness)so.servant).undeployModelArtifact(jsModelName, jmaIdsArtifactName);
            return;
        } catch (Throwable _real_ex) {
            // The exception is copied through the ORB before rethrowing, so the caller never
            // shares an object with the servant, just as it would not over the wire.
            _real_ex = (Throwable) Util.copyObject(_real_ex, ((ObjectImpl)this)._orb());
            if (_real_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                throw (com.melreza.xmeta.exception.data.DataAccessException)_real_ex;
            }            if (_real_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_real_ex;
            }            if (_real_ex instanceof ServiceException) {
                throw (ServiceException)_real_ex;
            }            throw Util.wrapException(_real_ex);
        }
    } finally {
        ((ObjectImpl)this)._servant_postinvoke(so);
    }
}
}
            } catch (Throwable th) {throw rethrow$(th);}	    }

	/**
	 * Overload that takes a RepositoryType. The operation name carries all three argument types,
	 * so the server can tell this overload apart from the two-argument one.
	 */
	public void undeployModelArtifact(String jsModelName, String jmaIdsArtifactName, com.melreza.xmeta.crud.RepositoryType type) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, ServiceException, java.rmi.RemoteException {
	    try {
while (true) {
if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            try {
                OutputStream out = (OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",true);
                out.write_value(jsModelName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(jmaIdsArtifactName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(type, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                ((ObjectImpl)this)._invoke(out);
                return;
            } catch (ApplicationException _ax) {
                in = (InputStream)_ax.getInputStream();
                String _id = in.read_string();

                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                  throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                  throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                  throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // retry the request
            }
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        } finally {
            _releaseReply(in);
        }
} else {
    ServantObject so =
            ((ObjectImpl)this)._servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
    // Same rule as the other overload: a null servant sends the call back round the loop.
    if (so == null)
      continue;
    try {
        try {
            // All three arguments are copied in one call, so the servant cannot change the
            // caller's objects and aliasing among the arguments is kept, matching pass-by-value
            // semantics.
            Object[] _jt = Util.copyObjects(new Object[] {jsModelName, jmaIdsArtifactName, type}, ((ObjectImpl)this)._orb());
            jsModelName = (String)_jt[0];
            jmaIdsArtifactName = (String)_jt[1];
            type = (com.melreza.xmeta.crud.RepositoryType)_jt[2];
            ((IModelRegistryBusiness)so.servant).undeployModelArtifact(jsModelName, jmaIdsArtifactName, type);
            return;
        } catch (Throwable _real_ex) {
            // The exception is copied here for the same reason as the arguments: the caller gets
            // an object that is independent of the servant.
            _real_ex = (Throwable) Util.copyObject(_real_ex, ((ObjectImpl)this)._orb());
            if (_real_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                throw (com.melreza.xmeta.exception.data.DataAccessException)_real_ex;
            }            if (_real_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_real_ex;
            }            if (_real_ex instanceof ServiceException) {
                throw (ServiceException)_real_ex;
            }            throw Util.wrapException(_real_ex);
        }
    } finally {
        ((ObjectImpl)this)._servant_postinvoke(so);
    }
}
}
            } catch (Throwable th) {throw rethrow$(th);}	    }

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast is erased, so the throwable leaves unchanged. Declared exceptions
		// therefore reach the caller as themselves and are not wrapped.
		throw (T) thrown;
	}

}
