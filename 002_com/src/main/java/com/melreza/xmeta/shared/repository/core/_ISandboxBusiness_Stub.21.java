package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.util.Vector;

import javax.rmi.CORBA.Util;

/**
 * Client-side stub for ISandboxBusiness. Each method first tries an in-process call on a local
 * servant. Otherwise it marshals the arguments into a request, sends it and unmarshals the reply
 * or the declared exception.
 */
public class _ISandboxBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxBusiness, java.rmi.Remote {

    /**
     * Class objects used for marshalling and for servant lookup. Each one is filled on first use
     * and reused afterwards, through the null check repeated at every use.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
	
    /**
     * Sends a synchronize request with its options and returns the resulting Vector. It declares
     * the ServiceException, DataAccessException and InvalidUsageException business exceptions.
     */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		while(true) {
		if(Util.isLocal(this)) {
			IRepositoryBusiness servant = null;
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("synchronizeCache2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null ServantObject means the servant can't be called in-process this time, so the
			// loop restarts and checks again whether the object is still local.
			if(so == null)
				continue;
			try {
				servant = (IRepositoryBusiness)so.servant;
				// copy the arguments so the local call keeps pass-by-value semantics
				Object args[] = Util.copyObjects(new Object[] {request, options}, _orb());
				request = (com.melreza.xmeta.crud.InternalSynchronizeRequest)args[0];
				options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
				// The result is copied too, so the caller's Vector is independent of any object
				// the servant keeps.
				return (Vector)Util.copyObject(servant.synchronizeCache2(request, options), _orb());
			} catch(Throwable thr) {
				Throwable e = thr;
				// The exception is copied like a return value, so the caller never shares state
				// with the servant's exception object. Only the checked types declared by this
				// method are rethrown as they are; anything else is wrapped.
				e = (Throwable)Util.copyObject(e, _orb());
				if(e instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)e;
				if(e instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				throw Util.wrapException(e);
			} finally {
				// This runs on every exit from the local branch, including a return or a throw, so
				// each successful preinvoke is matched by exactly one postinvoke.
				_servant_postinvoke(so);
			}
		}
		org.omg.CORBA_2_3.portable.InputStream $in = null;
		try {
		try {
		// The true flag asks for a response, so _invoke waits for the reply before returning.
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache2", true );
		// Arguments are written in declaration order, and the receiving side reads them in that
		// same order.
		$out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
		$out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
		$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
		return (Vector)$in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
   	   	   	$in = ( org.omg.CORBA_2_3.portable.InputStream ) ex.getInputStream() ;
     		String _id = $in.read_string() ;
     		// The repository ID read first from an exception reply selects the Java exception type
     		// to unmarshal. An ID not listed here becomes an UnexpectedException that carries the
     		// ID as its message.
     		if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
     		} else {
     			throw new java.rmi.UnexpectedException(_id);
     		}
   	   } catch (org.omg.CORBA.portable.RemarshalException ex ) {
   	   // A RemarshalException means the ORB wants the request sent again, perhaps to a forwarded
   	   // location, so the loop starts over and builds a fresh request from the unchanged
   	   // arguments.
   	   continue;
   	   }
   	   } catch (org.omg.CORBA.SystemException ex) {
   	   // ORB system exceptions are turned into RemoteException subtypes for the caller, which
   	   // matches the RemoteException in the throws clause.
   	   throw Util.mapSystemException(ex);
   	   } finally {
   	   // This releases whatever reply stream was read, whether it was a normal reply or an
   	   // exception reply. It also runs when no reply arrived and the stream is still null.
   	   _releaseReply($in);
   	   }
   	   } // while
	}

    /**
     * Unlocks the objects in the list. Unlike unlockObjects2, it takes no options and declares no
     * InvalidUsageException, so only two business exceptions are mapped here.
     */
    public Vector unlockObjects(java.util.List list) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
		while(true) {
		if(Util.isLocal(this)) {
			IRepositoryBusiness servant = null;
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unlockObjects",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if(so == null)
				continue;
			try {
				servant = (IRepositoryBusiness)so.servant;
				// copy the argument so the local call keeps pass-by-value semantics
				list = (java.util.List)Util.copyObject(list, _orb());
				return (Vector)Util.copyObject(servant.unlockObjects(list), _orb());
			} catch(Throwable thr) {
				Throwable e = thr;
				e = (Throwable)Util.copyObject(e, _orb());
				if(e instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)e;
				if(e instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				// InvalidUsageException isn't declared by this method, so even that type would be
				// wrapped here and not rethrown as it is.
				throw Util.wrapException(e);
			} finally {
				_servant_postinvoke(so);
			}
		}
		org.omg.CORBA_2_3.portable.InputStream $in = null;
		try {
		try {
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects", true );
		// The list is cast to Serializable because write_value takes a Serializable. A List
		// implementation that isn't Serializable fails here with a ClassCastException.
		$out.write_value((java.io.Serializable)list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
		return (Vector)$in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
   	   	   	$in = ( org.omg.CORBA_2_3.portable.InputStream ) ex.getInputStream() ;
     		String _id = $in.read_string() ;
     		if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
     		} else {
     			throw new java.rmi.UnexpectedException(_id);
     		}
   	   } catch (org.omg.CORBA.portable.RemarshalException ex ) {
   	   continue;
   	   }
   	   } catch (org.omg.CORBA.SystemException ex) {
   	   throw Util.mapSystemException(ex);
   	   } finally {
   	   _releaseReply($in);
   	   }
   	   } // while
	}

    /**
     * Same as unlockObjects but with options, and it also maps InvalidUsageException in both the
     * local and the remote path.
     */
    public Vector unlockObjects2(java.util.List list, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		while(true) {
		if(Util.isLocal(this)) {
			IRepositoryBusiness servant = null;
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unlockObjects2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if(so == null)
				continue;
			try {
				servant = (IRepositoryBusiness)so.servant;
				// copy the arguments so the local call keeps pass-by-value semantics
				Object args[] = Util.copyObjects(new Object[] {list, options}, _orb());
				list = (java.util.List)args[0];
				options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
				return (Vector)Util.copyObject(servant.unlockObjects2(list, options), _orb());
			} catch(Throwable thr) {
				Throwable e = thr;
				e = (Throwable)Util.copyObject(e, _orb());
				if(e instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)e;
				if(e instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				throw Util.wrapException(e);
			} finally {
				_servant_postinvoke(so);
			}
		}
		org.omg.CORBA_2_3.portable.InputStream $in = null;
		try {
		try {
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects2", true );
		// The list is written before the options, and the receiving side must read them in that
		// order.
		$out.write_value((java.io.Serializable)list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		$out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
		$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
		return (Vector)$in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
   	   	   	$in = ( org.omg.CORBA_2_3.portable.InputStream ) ex.getInputStream() ;
     		String _id = $in.read_string() ;
     		if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
     		} else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"  )) {
     			throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
     		} else {
     			throw new java.rmi.UnexpectedException(_id);
     		}
   	   } catch (org.omg.CORBA.portable.RemarshalException ex ) {
   	   continue;
   	   }
   	   } catch (org.omg.CORBA.SystemException ex) {
   	   throw Util.mapSystemException(ex);
   	   } finally {
   	   _releaseReply($in);
   	   }
   	   } // while
	}

    // rethrows any throwable without wrapping it, whether checked or not
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
