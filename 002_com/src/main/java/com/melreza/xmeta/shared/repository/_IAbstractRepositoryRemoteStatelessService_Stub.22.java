package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;

/**
 * Client-side stub for IAbstractRepositoryRemoteStatelessService. Each method either marshals a
 * request to a remote object or, when the target lives in the same ORB, calls the
 * IRepositoryBusiness servant directly with copied arguments.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService {
	/**
	 * These Class fields are filled on first use through class$ and reused afterwards, so each
	 * name is resolved at most once per stub class. Two threads may both resolve the same name
	 * before the field is set.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

    /**
     * Resolves p0 through the repository service and returns the resulting memento, under the
     * options in p1.
     */
    public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento p0, com.melreza.xmeta.shared.repository.InternalMethodOptions p1) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException 
    {
            // isLocal chooses between the IIOP request path and the in-process servant path.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = null;
            // The operation name carries the parameter types because the name resolveProxy2 is
            // overloaded on the remote interface. It must match the name the server's tie expects
            // exactly.
            _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
			  // Values are written in parameter order. The server reads them in the same order, so
			  // reordering these calls would break the call.
			  _out.write_value(p0, (class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
			  _out.write_value(p1, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            return (com.melreza.xmeta.emf.util.EObjectMemento)_in.read_value( (class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) );
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
        // The exception type is chosen only by the repository id read first from the reply stream.
        // The exception body follows that id and is read with the matching Class. An id not listed
        // here becomes an UnexpectedException carrying the id text.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        		throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        		throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
        		throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) );
        	else 
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // A RemarshalException means the ORB wants the request sent again, for example after a
            // location forward, so the whole call is repeated with the original arguments. Nothing
            // has been read from a reply at this point.
            return resolveProxy2(p0,p1);
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions are turned into the matching java.rmi.RemoteException
            // subtype, so callers only see the declared exceptions.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        } finally {
            // Releasing the reply runs on every exit, including the exception paths that read from
            // _in. When _invoke never returned a stream, _in is still null here.
            this._releaseReply(_in);
        }
    
            } else {
                com.melreza.xmeta.shared.repository.IRepositoryBusiness _impl = null;
                
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null ServantObject means the servant cannot be called in-process after all, so
                // the call starts over. The isLocal check is then made again and may take the
                // remote path.
                if (_so == null) return resolveProxy2(p0,p1);
 				{
        _impl = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
}
            
                try {
                     // Arguments are copied through the ORB so the servant sees the same value
                     // semantics as a remote caller. Changes the servant makes to p0 or p1 never
                     // reach the caller's objects.
                     Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[] { p0, p1 }, this._orb());
                     p0 =  ((com.melreza.xmeta.emf.util.EObjectMemento)_args[0]);
                     p1 =  ((com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1]);
                     com.melreza.xmeta.emf.util.EObjectMemento _result = _impl.resolveProxy2(p0,p1);
                    
                     // The result is copied for the same reason, so the caller cannot share state
                     // with objects the servant still holds.
                     Object _result_copy = javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                     return ( com.melreza.xmeta.emf.util.EObjectMemento ) _result_copy;
                } catch (Throwable _ex) {
                     // exceptions from the local servant are copied before they reach the caller
                     Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                     // Only the three declared application exceptions are rethrown as they are.
                     // Any other Throwable, including unchecked ones, is passed to wrapException.
                     if (_ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
                         throw (com.melreza.xmeta.exception.ServiceException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                         throw (com.melreza.xmeta.exception.data.DataAccessException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                         throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex_copy;
                     throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                     // _servant_postinvoke must pair with every successful _servant_preinvoke,
                     // including when the servant throws. That is why it sits in finally.
                     this._servant_postinvoke(_so);
                }
            
            }
    }

    /**
     * Saves the objects in p0 with options p1 and removes the objects in p2 with options p3. The
     * outcome comes back as one InternalSaveAndDeleteResult.
     */
    public InternalSaveAndDeleteResult saveAndDelete(java.util.Vector p0, InternalSaveOptions p1, java.util.Vector p2, InternalRemoveOptions p3) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException 
    {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = null;
            // This operation name is not overloaded, so the plain method name is enough.
            _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveAndDelete", true);
			  // Both Vectors are written as Vector values. Their elements are serialized with
			  // them, so every element must be serializable over IIOP.
			  _out.write_value(p0, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
			  _out.write_value(p1, (class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
			  _out.write_value(p2, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
			  _out.write_value(p3, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            return (InternalSaveAndDeleteResult)_in.read_value( (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null) ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) );
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        		throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        		throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
        		throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) );
        	else 
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry reuses p0 through p3 unchanged. No copy has been made on this path.
            return saveAndDelete(p0,p1,p2,p3);
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        } finally {
            this._releaseReply(_in);
        }
    
            } else {
                com.melreza.xmeta.shared.repository.IRepositoryBusiness _impl = null;
                
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("saveAndDelete", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // Like resolveProxy2, a null ServantObject sends the call back through the isLocal
                // check.
                if (_so == null) return saveAndDelete(p0,p1,p2,p3);
 				{
        _impl = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
}
            
                try {
                     // All four arguments are copied in one copyObjects call. Objects shared
                     // between the arguments stay shared in the copies, for instance the same
                     // element appearing in both Vectors.
                     Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[] { p0, p1, p2, p3 }, this._orb());
                     p0 =  ((java.util.Vector)_args[0]);
                     p1 =  ((InternalSaveOptions)_args[1]);
                     p2 =  ((java.util.Vector)_args[2]);
                     p3 =  ((InternalRemoveOptions)_args[3]);
                     InternalSaveAndDeleteResult _result = _impl.saveAndDelete(p0,p1,p2,p3);
                    
                     Object _result_copy = javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                     return ( InternalSaveAndDeleteResult ) _result_copy;
                } catch (Throwable _ex) {
                     // exceptions from the local servant are copied before they reach the caller
                     Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                     // The checks run in declaration order. A Throwable that fits more than one
                     // type is thrown as the first matching type.
                     if (_ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
                         throw (com.melreza.xmeta.exception.ServiceException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                         throw (com.melreza.xmeta.exception.data.DataAccessException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                         throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex_copy;
                     throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                     this._servant_postinvoke(_so);
                }
            
            }
    }

}
