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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub. Each method first tries a remote invocation. If the target is in the same
 * ORB, it calls the servant directly instead, with copy semantics.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService
{
   /**
    * Class objects are resolved lazily on first use through class$ and stored in these fields.
    * They are not synchronized, so two threads may each resolve a class, which leads to the same
    * result.
    */
   static Class class$com$melreza$xmeta$exception$ServiceException;
   static Class class$java$util$List;
   static Class class$com$melreza$xmeta$exception$data$DataAccessException;
   static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
   static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
   static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
   static Class class$java$util$Vector;
   static Class class$com$melreza$xmeta$crud$InternalLoadRequest;

   public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions options)
      throws ServiceException, DataAccessException, InvalidUsageException, RemoteException
   {
      try
      {
         // retried until the call was marshalled or a servant was obtained
         while(true)
         {
            if(!Util.isLocal(this))
            {
               InputStream sistream = null;
               try
               {
                  try
                  {
                     // The second argument asks for a response. Each argument is written as a
                     // value typed by its declared class; the class objects are looked up once and
                     // kept in the static fields.
                     OutputStream ostream = (OutputStream) _request("loadByRid2",true);
                     ostream.write_value(request,
                      class$com$melreza$xmeta$crud$InternalLoadRequest!=null?class$com$melreza$xmeta$crud$InternalLoadRequest:(class$com$melreza$xmeta$crud$InternalLoadRequest=class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                     ostream.write_value(options,
                      class$com$melreza$xmeta$shared$repository$InternalMethodOptions!=null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions=class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                     sistream = (InputStream)_invoke(ostream);
                     // The reply is read back as a Vector value. This mirrors the declared return
                     // type of the interface method.
                     Vector __result = (Vector)sistream.read_value(class$java$util$Vector!=null?class$java$util$Vector:(class$java$util$Vector=class$("java.util.Vector")));
                     return __result;
                  }
                  catch(ApplicationException exception)
                  {
                     // The reply stream is moved to the exception's stream, so the finally block
                     // releases that stream rather than the null or normal reply stream.
                     sistream = (InputStream)exception.getInputStream();
                     // The first item in an application exception reply is the repository id; it
                     // selects which declared exception type is read next. An id that is not
                     // listed becomes an UnexpectedException carrying that id.
                     String repId = sistream.read_string();
                     if(repId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                     throw (ServiceException)sistream.read_value(class$com$melreza$xmeta$exception$ServiceException!=null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException=class$("com.melreza.xmeta.exception.ServiceException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                     throw (DataAccessException)sistream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException!=null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException=class$("com.melreza.xmeta.exception.data.DataAccessException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                     throw (InvalidUsageException)sistream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException!=null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException=class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                     else
                     throw new UnexpectedException(repId);
                  }
                  catch(RemarshalException remarshal)
                  {
                     // A RemarshalException means the ORB wants the request sent again, for
                     // instance after a location forward. Control goes back to the top of the loop
                     // and a new request is built, so both arguments are marshalled a second time.
                     continue;
                  }
               }
               catch(SystemException ex)
               {
                  // CORBA system exceptions are turned into RemoteException subclasses.
                  throw Util.mapSystemException(ex);
               }
               finally
               {
                  // The reply is released on every exit path. It may be null here when marshalling
                  // failed before _invoke returned.
                  _releaseReply(sistream);
               }
            }
            // Reached when the stub is local, or when the remote branch fell through.
            // _servant_preinvoke returns null if the servant can't be used in-process; the loop
            // then runs again and Util.isLocal is asked afresh, so the call may go remote on the
            // next pass.
            ServantObject servantobject = _servant_preinvoke("loadByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness!=null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness=class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(servantobject != null) {
              try {
                 // Arguments are copied together through the ORB so that the callee gets
                 // pass-by-value behaviour as with a remote call. Copying them in one call keeps
                 // shared references intact: if request and options point to the same object, the
                 // two copies still share one object.
                 Object[] __args = Util.copyObjects(new Object[] {request,options},
                                                    _orb());
                 InternalLoadRequest requestCopy = (InternalLoadRequest)__args[0];
                 InternalMethodOptions optionsCopy = (InternalMethodOptions)__args[1];
                 Vector __result_ = ((IRepositoryBusiness)servantobject.servant).loadByRid2(requestCopy,optionsCopy);
                 // The result is copied as well, so the caller never holds an object that is still
                 // owned by the servant.
                 Vector __result = (Vector)Util.copyObject(__result_,_orb());
                 return __result;
              } catch(Throwable exception) {
                 // The exception is copied before it is classified, so the caller does not get the
                 // servant's own instance. Checked types declared on this method are rethrown as
                 // they are; anything else goes through Util.wrapException.
                 Throwable copyEx = (Throwable)Util.copyObject(exception,_orb());
                 if(copyEx instanceof ServiceException)
                 throw (ServiceException)copyEx;
                 else if(copyEx instanceof DataAccessException)
                 throw (DataAccessException)copyEx;
                 else if(copyEx instanceof InvalidUsageException)
                 throw (InvalidUsageException)copyEx;
                 else
                 throw Util.wrapException(copyEx);
              } finally {
                 // Every non-null _servant_preinvoke must be paired with _servant_postinvoke,
                 // whether the call returns or throws.
                 _servant_postinvoke(servantobject);
              }
            }
         }
      }
      catch(Throwable thrown)
      {
         // All throwables pass through rethrow$, the last point before they leave the method.
         throw rethrow$(thrown);
      }
   }

   public Vector lockObjects(List list)
      throws ServiceException, RemoteException, DataAccessException
   {
      try
      {
         // retried until the call was marshalled or a servant was obtained
         while(true)
         {
            if(!Util.isLocal(this))
            {
               InputStream sistream = null;
               try
               {
                  try
                  {
                     OutputStream ostream = (OutputStream) _request("lockObjects",true);
                     // The List is cast to Serializable because write_value needs a Serializable.
                     // A List implementation that does not implement it fails here with
                     // ClassCastException before anything is sent.
                     ostream.write_value((Serializable)list,
                      class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")));
                     sistream = (InputStream)_invoke(ostream);
                     Vector __result = (Vector)sistream.read_value(class$java$util$Vector!=null?class$java$util$Vector:(class$java$util$Vector=class$("java.util.Vector")));
                     return __result;
                  }
                  catch(ApplicationException exception)
                  {
                     sistream = (InputStream)exception.getInputStream();
                     String repId = sistream.read_string();
                     // Only ServiceException and DataAccessException are declared for this
                     // operation. Any other repository id, including InvalidUsageEx, becomes an
                     // UnexpectedException.
                     if(repId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                     throw (ServiceException)sistream.read_value(class$com$melreza$xmeta$exception$ServiceException!=null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException=class$("com.melreza.xmeta.exception.ServiceException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                     throw (DataAccessException)sistream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException!=null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException=class$("com.melreza.xmeta.exception.data.DataAccessException")));
                     else
                     throw new UnexpectedException(repId);
                  }
                  catch(RemarshalException remarshal)
                  {
                     continue;
                  }
               }
               catch(SystemException ex)
               {
                  throw Util.mapSystemException(ex);
               }
               finally
               {
                  _releaseReply(sistream);
               }
            }
            ServantObject servantobject = _servant_preinvoke("lockObjects",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness!=null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness=class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(servantobject != null) {
              try {
                 // A single argument uses copyObject rather than copyObjects.
                 List listCopy = (List)Util.copyObject(list,_orb());
                 Vector __result_ = ((IRepositoryBusiness)servantobject.servant).lockObjects(listCopy);
                 Vector __result = (Vector)Util.copyObject(__result_,_orb());
                 return __result;
              } catch(Throwable exception) {
                 Throwable copyEx = (Throwable)Util.copyObject(exception,_orb());
                 // Only the two declared checked exceptions pass through unchanged; everything
                 // else is wrapped.
                 if(copyEx instanceof ServiceException)
                 throw (ServiceException)copyEx;
                 else if(copyEx instanceof DataAccessException)
                 throw (DataAccessException)copyEx;
                 else
                 throw Util.wrapException(copyEx);
              } finally {
                 _servant_postinvoke(servantobject);
              }
            }
         }
      }
      catch(Throwable thrown)
      {
         throw rethrow$(thrown);
      }
   }

   public Vector lockObjects2(List list, InternalMethodOptions options)
      throws ServiceException, RemoteException, DataAccessException
   {
      try
      {
         // retried until the call was marshalled or a servant was obtained
         while(true)
         {
            if(!Util.isLocal(this))
            {
               InputStream sistream = null;
               try
               {
                  try
                  {
                     OutputStream ostream = (OutputStream) _request("lockObjects2",true);
                     // Same marshalling as lockObjects, followed by the options value. The order
                     // of writes must match the order in which the server reads them.
                     ostream.write_value((Serializable)list,
                      class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")));
                     ostream.write_value(options,
                      class$com$melreza$xmeta$shared$repository$InternalMethodOptions!=null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions=class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                     sistream = (InputStream)_invoke(ostream);
                     Vector __result = (Vector)sistream.read_value(class$java$util$Vector!=null?class$java$util$Vector:(class$java$util$Vector=class$("java.util.Vector")));
                     return __result;
                  }
                  catch(ApplicationException exception)
                  {
                     sistream = (InputStream)exception.getInputStream();
                     String repId = sistream.read_string();
                     if(repId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                     throw (ServiceException)sistream.read_value(class$com$melreza$xmeta$exception$ServiceException!=null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException=class$("com.melreza.xmeta.exception.ServiceException")));
                     else if(repId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                     throw (DataAccessException)sistream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException!=null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException=class$("com.melreza.xmeta.exception.data.DataAccessException")));
                     else
                     throw new UnexpectedException(repId);
                  }
                  catch(RemarshalException remarshal)
                  {
                     continue;
                  }
               }
               catch(SystemException ex)
               {
                  throw Util.mapSystemException(ex);
               }
               finally
               {
                  _releaseReply(sistream);
               }
            }
            ServantObject servantobject = _servant_preinvoke("lockObjects2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness!=null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness=class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(servantobject != null) {
              try {
                 // list and options are copied together, so any references they share survive the
                 // copy.
                 Object[] __args = Util.copyObjects(new Object[] {list,options},
                                                    _orb());
                 List listCopy = (List)__args[0];
                 InternalMethodOptions optionsCopy = (InternalMethodOptions)__args[1];
                 Vector __result_ = ((IRepositoryBusiness)servantobject.servant).lockObjects2(listCopy,optionsCopy);
                 Vector __result = (Vector)Util.copyObject(__result_,_orb());
                 return __result;
              } catch(Throwable exception) {
                 Throwable copyEx = (Throwable)Util.copyObject(exception,_orb());
                 if(copyEx instanceof ServiceException)
                 throw (ServiceException)copyEx;
                 else if(copyEx instanceof DataAccessException)
                 throw (DataAccessException)copyEx;
                 else
                 throw Util.wrapException(copyEx);
              } finally {
                 _servant_postinvoke(servantobject);
              }
            }
         }
      }
      catch(Throwable thrown)
      {
         throw rethrow$(thrown);
      }
   }
}
