package com.melreza.xmeta.shared.repository;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side proxy for IAbstractModelRegistryRemoteStatelessService: each call goes over IIOP
 * when the target is remote, or straight to an IModelRegistryBusiness servant when it lives in the
 * same ORB.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService
{
  /**
   * Class objects are looked up by name on first use and cached here, so later calls skip the
   * lookup; a race only repeats the same lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
  static Class class$com$melreza$xmeta$crud$RepositoryType;
  static Class class$java$util$Collection;

  // Method implementation
  public void deployModelArtifacts(java.util.Collection model) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    // Any throwable that escapes the loop, declared or not, is handed to rethrow$, so this is the
    // single exit for failures.
    try {
    // Retries after a remarshal request or when no local servant is available
    while (true) {
    // Locality is checked again on every pass, so a retry may switch between the remote and the
    // local path.
    if (!Util.isLocal(this))
    {
      // Stays null unless an application exception supplies a reply stream, so the finally block
      // may release a null reply.
      InputStream in = null;
      try {
      try {
        // The operation name encodes the parameter types so the two deployModelArtifacts overloads
        // stay distinct on the wire; it must match the name the server dispatches on.
        OutputStream out = (OutputStream)_request( "deployModelArtifacts__java_util_Collection", true);
      	// The collection is written as a value, so its elements must be serializable; a collection
      	// that is not Serializable fails here with a ClassCastException.
      	out.write_value((Serializable)model, (class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
        _invoke( out);
        // A void operation reads no reply, so no stream is kept for release.
        return;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        // The reply starts with a repository id naming the exception; the id must be read before
        // the value it describes.
        String id = in.read_string();
        // These ids must stay in step with the server's exception mapping; an unknown id becomes
        // UnexpectedException.
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
          throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
        } else {
          throw new UnexpectedException(id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // The ORB asked for the request to be resent, for example after a location forward, so the
        // whole call is marshalled again.
        continue;
      }
      } catch (SystemException ex) {
        // CORBA system exceptions become the matching RemoteException subtype for the caller.
        throw Util.mapSystemException(ex);
      } finally {
        // Runs on every exit, including the retry, so a reply stream is never leaked between
        // attempts.
        _releaseReply(in);
      }
    } else {
      // Asks the ORB for the in-process servant; the expected type lets it refuse a servant of the
      // wrong class.
      org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke( "deployModelArtifacts__java_util_Collection",(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
      if (servobj == null) {
        // No usable servant was granted, so the loop tries again and may take the remote path
        // instead.
        continue;
      }
      else {
        try {
          IModelRegistryBusiness self = (IModelRegistryBusiness)(IModelRegistryBusiness)servobj.servant;
          
          	// The argument is copied first so the servant cannot change the caller's collection,
          	// which keeps pass-by-value meaning the same as on the remote path.
          	Object tmp0 = Util.copyObject(model, this._orb());
            ((IModelRegistryBusiness)self).deployModelArtifacts((java.util.Collection)tmp0
            );
          return;
        } catch (Throwable ex) {
          // The exception is copied too, so the caller never shares mutable state with the
          // servant.
          ex = (Throwable)Util.copyObject((Throwable)ex, this._orb());
            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)ex ;
		         } 
            else {
            // Anything not declared by the interface is wrapped into a RemoteException or rethrown
            // if unchecked.
            throw Util.wrapException(ex);
          }
        } finally {
          // Must pair with _servant_preinvoke on every exit, including thrown exceptions.
          _servant_postinvoke( servobj);
        }
      }
    }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  // Method implementation
  public void deployModelArtifacts(java.util.Collection model, com.melreza.xmeta.crud.RepositoryType type) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    try {
    // Retries after a remarshal request or when no local servant is available
    while (true) {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try {
      try {
        // The operation name for this overload carries both parameter types; changing either type
        // changes the name the server expects.
        OutputStream out = (OutputStream)_request( "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", true);
      	out.write_value((Serializable)model, (class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
      	// The arguments are written in declaration order, and the server reads them in the same
      	// order.
      	out.write_value(type, (class$com$melreza$xmeta$crud$RepositoryType != null ?  class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));
        _invoke( out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
          throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
        } else {
          throw new UnexpectedException(id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        continue;
      }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke( "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType",(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
      if (servobj == null) {
        continue;
      }
      else {
        try {
          IModelRegistryBusiness self = (IModelRegistryBusiness)(IModelRegistryBusiness)servobj.servant;
          
          	// Both arguments are copied in one call, so an object reachable from both stays one
          	// shared object in the copies.
          	Object[] tmp0 = Util.copyObjects(new Object[] {model, type}, this._orb());
            	((IModelRegistryBusiness)self).deployModelArtifacts((java.util.Collection)tmp0[0]
            		, (com.melreza.xmeta.crud.RepositoryType)tmp0[1]
            );
          return;
        } catch (Throwable ex) {
          ex = (Throwable)Util.copyObject((Throwable)ex, this._orb());
            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)ex ;
		         } 
            else {
            throw Util.wrapException(ex);
          }
        } finally {
          _servant_postinvoke( servobj);
        }
      }
    }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  // Method implementation
  public java.util.Collection getAllDeployedModels() throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    try {
    // Retries after a remarshal request or when no local servant is available
    while (true) {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try {
      try {
        // No arguments, so the request body is empty apart from the operation name.
        OutputStream out = (OutputStream)_request( "getAllDeployedModels__", true);
        in = (InputStream)_invoke( out);
          // The reply is kept in in, so _releaseReply frees it even after a normal return.
          Collection ret = (Collection)in.read_value((class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
        return ret;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream)ex.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
          throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
        } else {
          throw new UnexpectedException(id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        continue;
      }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke( "getAllDeployedModels__",(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
      if (servobj == null) {
        continue;
      }
      else {
        try {
          IModelRegistryBusiness self = (IModelRegistryBusiness)(IModelRegistryBusiness)servobj.servant;
          
          	java.util.Collection retObj = self.getAllDeployedModels
            ();
            // The result is copied before it is returned, so the caller cannot change servant
            // state through it.
            Object ret = (java.util.Collection)Util.copyObject(retObj, this._orb());
          return (java.util.Collection)ret;
        } catch (Throwable ex) {
          ex = (Throwable)Util.copyObject((Throwable)ex, this._orb());
          
            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex ;
		         } else if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)ex ;
		         } 
            else {
            throw Util.wrapException(ex);
          }
        } finally {
          _servant_postinvoke( servobj);
        }
      }
    }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
