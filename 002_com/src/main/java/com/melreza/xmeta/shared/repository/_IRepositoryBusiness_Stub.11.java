package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRepositoryBusiness. Every method follows the same pattern: a remote
 * call with retry on RemarshalException, or a direct local servant call with copy semantics.
 */
public class _IRepositoryBusiness_Stub extends Stub
                                           implements IRepositoryBusiness, Remote {

 //
 // shared class instances
 //

 static Class class$com$melreza$xmeta$exception$ServiceException;
 /**
  * Class lookups are cached here lazily on first use; a null field means not yet loaded.
  */
 static Class class$java$util$List;
 static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
 static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
 static Class class$java$lang$String;

 public String getRegisteredEPackage(String p0)
   throws ServiceException,RemoteException{
   try {
     // This loop repeats only when a RemarshalException occurs or the local servant is
     // unavailable; every other path returns or throws.
     while(true) {
       // Local objects skip marshalling and call the servant directly in the else branch; remote
       // ones go through a GIOP request.
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           // The operation name must match the name the server-side tie dispatches on. The true
           // flag asks for a reply, so this is not one-way.
           OutputStream _out = (OutputStream)_request("getRegisteredEPackage",true);
           // The write order of the arguments must match the order the server reads them in.
           _out.write_value( p0,(Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
           _in = (InputStream)_invoke(_out);
           String __result = (String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
           return __result;
         }
         catch( ApplicationException e ) {
           try {
             // The reply stream is placed in _in so the finally block releases it even when the
             // user exception is rethrown.
             _in = (InputStream)e.getInputStream();
             String _id = _in.read_string();
             // The repository id must match exactly what the server writes for ServiceException.
             // Any other id becomes an UnexpectedException carrying that id.
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           // CORBA system exceptions are mapped to RemoteException subclasses so callers only see
           // the declared RMI types.
           throw Util.mapSystemException(e);
         }
         finally {
           // Releases the reply on every path, including a retry after RemarshalException; _in is
           // still null if the failure came before _invoke returned.
           _releaseReply(_in);
         }
       }
       else{
         ServantObject _so = _servant_preinvoke("getRegisteredEPackage",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         // A null ServantObject means the local servant cannot be used for this call, so the loop
         // tries again and re-checks Util.isLocal.
         if(_so == null) {
           continue;
         }
         try {
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(
             p0);
           String __result_tmp=(String)__result;
           return __result_tmp;
         }
         catch(Throwable ex) {
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           // The exception is copied for the same reason as arguments. Only ServiceException
           // passes through typed, and wrapException turns everything else into a RemoteException
           // or unchecked throwable.
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           throw Util.wrapException(exCopy);
         }
         finally {
           // Must run on every exit, including exceptions, to balance the _servant_preinvoke
           // above.
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     // Any checked exception not handled above (for example the UnexpectedException built from an
     // unknown id) ends up here, so this is the only exit for throwables other than the returns.
     throw rethrow$(undeclared$);
   }
 }

 /**
  * Same as getRegisteredEPackage, but also sends the options. The String and the options are
  * written in that order.
  */
 public String getRegisteredEPackage2(String p0,InternalMethodOptions p1)
   throws ServiceException,RemoteException{
   try {
     while(true) {
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           OutputStream _out = (OutputStream)_request("getRegisteredEPackage2",true);
           _out.write_value( p0,(Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
           // The options value is marshalled by value, so the server gets its own copy.
           _out.write_value( p1,(Class)(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))) );
           _in = (InputStream)_invoke(_out);
           String __result = (String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
           return __result;
         }
         catch( ApplicationException e ) {
           try {
             _in = (InputStream)e.getInputStream();
             String _id = _in.read_string();
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           throw Util.mapSystemException(e);
         }
         finally {
           _releaseReply(_in);
         }
       }
       else{
         ServantObject _so = _servant_preinvoke("getRegisteredEPackage2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         if(_so == null) {
           continue;
         }
         try {
           // Arguments are copied through the ORB before the local servant sees them, so the
           // servant cannot change the caller's InternalMethodOptions. This keeps remote
           // call-by-value rules when both sides share a JVM.
           Object[] _args = Util.copyObjects(new Object[] { p0, p1 }, _orb());
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(
             ((String)_args[0]),((InternalMethodOptions)_args[1]));
           String __result_tmp=(String)__result;
           return __result_tmp;
         }
         catch(Throwable ex) {
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           throw Util.wrapException(exCopy);
         }
         finally {
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
 }

 /**
  * Returns the list read from the reply. Remotely it is a fresh deserialized list; locally it is
  * an ORB copy.
  */
 public List getRegisteredEPackageAndDependencies(String p0)
   throws ServiceException,RemoteException{
   try {
     while(true) {
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           OutputStream _out = (OutputStream)_request("getRegisteredEPackageAndDependencies",true);
           _out.write_value( p0,(Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
           _in = (InputStream)_invoke(_out);
           // The reply must be read with the same type the server wrote, or the stream goes out of
           // step.
           List __result = (List)_in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
           return __result;
         }
         catch( ApplicationException e ) {
           try {
             _in = (InputStream)e.getInputStream();
             String _id = _in.read_string();
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           throw Util.mapSystemException(e);
         }
         finally {
           _releaseReply(_in);
         }
       }
       else{
         ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         if(_so == null) {
           continue;
         }
         try {
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(
             p0);
           List __result_tmp=(List)__result;
           // The returned List is copied so the caller and the servant never share one mutable
           // list. A String result needs no copy because a String cannot be changed.
           return (List)Util.copyObject(__result_tmp,_orb());
         }
         catch(Throwable ex) {
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           throw Util.wrapException(exCopy);
         }
         finally {
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
 }

 /**
  * Variant of getRegisteredEPackageAndDependencies with options. The local path copies both the
  * arguments and the result.
  */
 public List getRegisteredEPackageAndDependencies2(String p0,InternalMethodOptions p1)
   throws ServiceException,RemoteException{
   try {
     while(true) {
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           OutputStream _out = (OutputStream)_request("getRegisteredEPackageAndDependencies2",true);
           _out.write_value( p0,(Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
           _out.write_value( p1,(Class)(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))) );
           _in = (InputStream)_invoke(_out);
           List __result = (List)_in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
           return __result;
         }
         catch( ApplicationException e ) {
           try {
             _in = (InputStream)e.getInputStream();
             String _id = _in.read_string();
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           throw Util.mapSystemException(e);
         }
         finally {
           _releaseReply(_in);
         }
       }
       else{
         ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         if(_so == null) {
           continue;
         }
         try {
           // Both arguments are copied as one group, so shared references between them are kept in
           // the copy.
           Object[] _args = Util.copyObjects(new Object[] { p0, p1 }, _orb());
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(
             ((String)_args[0]),((InternalMethodOptions)_args[1]));
           List __result_tmp=(List)__result;
           return (List)Util.copyObject(__result_tmp,_orb());
         }
         catch(Throwable ex) {
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           throw Util.wrapException(exCopy);
         }
         finally {
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
 }

}
