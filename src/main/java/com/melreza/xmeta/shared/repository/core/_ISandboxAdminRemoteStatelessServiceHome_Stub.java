/*
 * Implements the client side of a remote home interface over RMI-IIOP, so callers can create a
 * service object, read EJB metadata and the home handle, and remove beans by primary key or
 * handle. Each method first asks Util.isLocal whether the target lives in this ORB. If not, it
 * marshals a request, invokes it and unmarshals the reply, turning application exceptions into the
 * declared exceptions. If so, it calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, copying arguments, results and exceptions through the ORB. The static Class
 * fields are filled lazily by classForName and shared by all methods.
 */
package com.melreza.xmeta.shared.repository.core;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ISandboxAdminRemoteStatelessServiceHome_Stub extends Stub implements ISandboxAdminRemoteStatelessServiceHome {
   /**
    * Repository ids for this home interface and the interfaces it extends, most specific first,
    * ending with EJBHome; _ids returns this same array for type checks and narrowing.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatelessServiceHome:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessServiceHome:0000000000000000", "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * Each of these fields caches a Class on first use. A null value means not yet loaded, and
    * concurrent first uses just load the same class twice.
    */
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$javax$ejb$HomeHandle;
   static Class class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessService;
   static Class class$javax$ejb$CreateException;
   static Class class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessServiceHome;

   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Returns a reference to a new remote service object, or throws CreateException when the server
    * reports one.
    */
   public ISandboxAdminRemoteStatelessService create() throws CreateException, RemoteException {
      if(!Util.isLocal(this)) {
         InputStream in = null;

         ISandboxAdminRemoteStatelessService result;
         try {
            try {
               // The second argument asks for a reply, since the result must be read back.
               OutputStream out = this._request("create", true);
               in = (InputStream)this._invoke(out);
               // read_Object is used because the result is a remote object reference, not a value,
               // so the caller gets a stub for the server-side object.
               result = (ISandboxAdminRemoteStatelessService)in.read_Object(class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessService != null?class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessService:(class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessService = classForName("com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatelessService")));
               return result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               // An application exception's stream starts with the repository id of the thrown
               // exception, which selects how to read the rest.
               String id = in.read_string();
               // Only CreateException is declared by create, so only its id is unmarshalled as a
               // value; any other id becomes UnexpectedException.
               if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(class$javax$ejb$CreateException != null?class$javax$ejb$CreateException:(class$javax$ejb$CreateException = classForName("javax.ejb.CreateException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // the request has to be sent again
               result = this.create();
            }
         } catch (SystemException ex) {
            // CORBA system exceptions are converted to RemoteException or its subtypes so callers
            // see only RMI exceptions.
            throw Util.mapSystemException(ex);
         } finally {
            // Runs on every exit path, including the early return; in stays null unless a reply or
            // exception stream was obtained.
            this._releaseReply(in);
         }

         return result;
      } else {
         // The servant must implement this home interface, since create is declared here rather
         // than on EJBHome.
         ServantObject servantObject = this._servant_preinvoke("create", class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessServiceHome != null?class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessServiceHome:(class$com$melreza$xmeta$shared$repository$core$ISandboxAdminRemoteStatelessServiceHome = classForName("com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatelessServiceHome")));
         // A null servant object means the call cannot be served locally; calling the method again
         // repeats the Util.isLocal check and may take the remote path.
         if(servantObject == null) {
            // no local servant available, try again
            return this.create();
         } else {
            try {
               ISandboxAdminRemoteStatelessService service = ((ISandboxAdminRemoteStatelessServiceHome)servantObject.servant).create();
               // The result is copied through the ORB so the caller gets the same pass-by-value
               // behaviour as a remote call.
               return (ISandboxAdminRemoteStatelessService)Util.copyObject(service, this._orb());
            } catch (Throwable ex) {
               // Exceptions are copied too, so the caller never shares the servant's exception
               // object. A declared CreateException is rethrown as is, and anything else is
               // wrapped by Util.wrapException.
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               if(copied instanceof CreateException) {
                  throw (CreateException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               // Must pair with every successful _servant_preinvoke, whether the call returned or
               // threw.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      if(!Util.isLocal(this)) {
         InputStream in = null;

         EJBMetaData result;
         try {
            try {
               OutputStream out = this._request("_get_EJBMetaData", true);
               in = (InputStream)this._invoke(out);
               // EJBMetaData arrives as a serialized value, so read_value is used instead of
               // read_Object.
               result = (EJBMetaData)in.read_value(class$javax$ejb$EJBMetaData != null?class$javax$ejb$EJBMetaData:(class$javax$ejb$EJBMetaData = classForName("javax.ejb.EJBMetaData")));
               return result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               // No checked application exception is declared here, so any id becomes
               // UnexpectedException.
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               result = this.getEJBMetaData();
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }

         return result;
      } else {
         // The local servant only needs to be an EJBHome, because getEJBMetaData is declared
         // there.
         ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
         if(servantObject == null) {
            // no local servant available, try again
            return this.getEJBMetaData();
         } else {
            try {
               EJBMetaData data = ((EJBHome)servantObject.servant).getEJBMetaData();
               return (EJBMetaData)Util.copyObject(data, this._orb());
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(copied);
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      if(!Util.isLocal(this)) {
         InputStream in = null;

         HomeHandle result;
         try {
            try {
               OutputStream out = this._request("_get_homeHandle", true);
               in = (InputStream)this._invoke(out);
               // read_abstract_interface accepts either an object reference or a value, as
               // HomeHandle may arrive in either form.
               result = (HomeHandle)in.read_abstract_interface(class$javax$ejb$HomeHandle != null?class$javax$ejb$HomeHandle:(class$javax$ejb$HomeHandle = classForName("javax.ejb.HomeHandle")));
               return result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               result = this.getHomeHandle();
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }

         return result;
      } else {
         ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
         if(servantObject == null) {
            // no local servant available, try again
            return this.getHomeHandle();
         } else {
            try {
               // The handle is taken from the local servant and copied before return so it is not
               // shared with the server side.
               HomeHandle handle = ((EJBHome)servantObject.servant).getHomeHandle();
               return (HomeHandle)Util.copyObject(handle, this._orb());
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(copied);
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Removes the bean identified by primaryKey, mapping a server-side RemoveException back to the
    * caller.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         InputStream in = null;

         try {
            try {
               // The parameter type is part of the operation name so the server can tell this
               // overload from remove(Handle).
               OutputStream out = this._request("remove__java_lang_Object", true);
               // writeAny is used because the key's static type is Object, so its runtime type
               // must travel with it.
               Util.writeAny(out, primaryKey);
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               // Anything other than RemoveException falls through to UnexpectedException below.
               if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               this.remove(primaryKey);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }
      } else {
         // No result is read, so the remote path never returns a value and the local path only
         // needs an EJBHome servant.
         ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
         if(servantObject == null) {
            // no local servant available, try again
            this.remove(primaryKey);
         } else {
            try {
               // The key is copied before the call so the servant cannot change the caller's
               // object.
               Object copiedKey = Util.copyObject(primaryKey, this._orb());
               ((EJBHome)servantObject.servant).remove(copiedKey);
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               if(copied instanceof RemoveException) {
                  throw (RemoveException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Removes the bean that the given handle points to; it has the same flow as remove(Object), but
    * the handle is written as an abstract interface.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         InputStream in = null;

         try {
            try {
               OutputStream out = this._request("remove__javax_ejb_Handle", true);
               // writeAbstractObject sends the handle either as a reference or as a value,
               // matching how HomeHandle is read in getHomeHandle.
               Util.writeAbstractObject(out, handle);
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               this.remove(handle);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         } finally {
            this._releaseReply(in);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
         if(servantObject == null) {
            // no local servant available, try again
            this.remove(handle);
         } else {
            try {
               // Copying the handle keeps pass-by-value semantics for the local call, as for the
               // key in remove(Object).
               Handle copiedHandle = (Handle)Util.copyObject(handle, this._orb());
               ((EJBHome)servantObject.servant).remove(copiedHandle);
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               if(copied instanceof RemoveException) {
                  throw (RemoveException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Loads a class by name for the lazily filled Class fields used when reading values and
    * checking local servants.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         // A missing class is reported as NoClassDefFoundError, an Error, so callers need not
         // handle a checked exception at each use.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
