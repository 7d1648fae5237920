package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Stub class that implements the remote repository business interface.
 * Holds the remote call wrappers for saveAndDelete2 and synchronizeCache,
 * which marshal their arguments, invoke the servant locally when possible,
 * and map returned exceptions back to their declared types.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {
   // static member holding cached Class information for the class referenced
   // by this class
   static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

   // static members holding cached Class information for the various classes
   // passed as arguments and/or return structures of the methods in the
   // interface specified for this class
   static Class class$com$melreza$xmeta$exception$ServiceException;
   /**
    * Each of these fields is filled on first use through class$ and then reused. Two threads may
    * both fill one at once, but both store the same Class, so the race does no harm.
    */
   static Class class$com$melreza$xmeta$exception$data$DataAccessException;
   static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
   static Class class$java$util$Vector;
   static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
   static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
   static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
   static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
   static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

   //
   // @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#saveAndDelete2(Vector, InternalSaveOptions, Vector, InternalRemoveOptions, InternalMethodOptions)
   //
   public InternalSaveAndDeleteResult saveAndDelete2(Vector saveVector, InternalSaveOptions isaveOptions, Vector deleteVector, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
      // The loop ends only by return or throw. A RemarshalException restarts the remote call, and
      // a null servant on the local path goes round again, so the isLocal check is made fresh on
      // each pass.
      while (true) {
         // Is local invocation supported?
         if (!Util.isLocal(this)) {
            // Invoke remote method

            // Holder for return value
            InternalSaveAndDeleteResult __result = null;

            // Output stream
            OutputStream __out = null;
            // Input stream
            InputStream __in = null;
            // The outer try wraps the inner one so that a SystemException raised while sending, or
            // while reading a reply or an exception body, is mapped to an RMI exception. Its
            // finally releases whichever stream __in holds at that point, whether the normal reply
            // or the exception stream.
            try {
               // The inner try exists only to catch ApplicationException. That handler reassigns
               // __in to the exception stream, so the outer finally releases that stream instead
               // of a reply that was never read.
               try {
                  // Obtain the output stream
                  __out = (OutputStream)_request("saveAndDelete2", true);

                  // Write arguments
                  __out.write_value(saveVector,
                                    class$java$util$Vector != null ? class$java$util$Vector :
                                    (class$java$util$Vector = class$("java.util.Vector")));

                  // Arguments must be written in the order the server reads them. Keep this
                  // sequence in step with the parameter order of saveAndDelete2.
                  __out.write_value(isaveOptions,
                                    class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions :
                                    (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));

                  // The declared type written here is Vector, the same as for saveVector, so both
                  // lists share one cached Class field.
                  __out.write_value(deleteVector,
                                    class$java$util$Vector != null ? class$java$util$Vector :
                                    (class$java$util$Vector = class$("java.util.Vector")));

                  // The remove options follow the delete Vector, mirroring the save options
                  // written after the save Vector.
                  __out.write_value(removeOptions,
                                    class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :
                                    (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

                  // The method options are always written last, matching their place at the end of
                  // the parameter list.
                  __out.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                                    (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                  // Invoke the method
                  __in = (InputStream)_invoke(__out);

                  // Read the return value
                  __result =
                     (InternalSaveAndDeleteResult)__in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult :
                                                                  (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));

                  // Exit the method
                  return __result;
               } catch (ApplicationException __appEx) {
                  // Obtain the exception input stream
                  __in = (InputStream)__appEx.getInputStream();
                  // Read the exception id
                  String __id = __in.read_string();

                  // These ids must match the repository ids the server writes for its declared
                  // exceptions. An id outside these three raises UnexpectedException and leaves
                  // the rest of the stream unread, so a new declared exception needs its own
                  // branch here.
                  if (__id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                     // User-defined exception
                     throw (ServiceException)__in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                                             (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                     // User-defined exception
                     throw (DataAccessException)__in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                                                (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                     // User-defined exception
                     throw (InvalidUsageException)__in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                                                  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  } else
                     // Unexpected exception
                     throw new UnexpectedException(__id);
               }
            } catch (SystemException __sysEx) {
               // Map to RMI compliant exception
               throw Util.mapSystemException(__sysEx);
            } catch (RemarshalException __remarshalEx) {
               // Re-invoke method
               continue;
            } finally {
               // Release the input stream
               _releaseReply(__in);
            }
         // Local invocation optimization
         } else {
            // Get the servant from the remote repository business
            ServantObject __servantObj = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                                                            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Check servant caps
            if (__servantObj != null) {
               // This branch passes arguments by value, as a remote call would. The servant gets
               // copies, so any change it makes to the Vectors or option objects never reaches the
               // caller's instances.
               try {
                  // Make a copy of the input arguments
                  Object[] __copies =
                     Util.copyObjects(new Object[] { saveVector, isaveOptions, deleteVector, removeOptions, methodOptions },
                                      _orb());

                  // The indices follow the array built just above, so reordering either one
                  // without the other breaks the casts. copyObjects copies all five in one call,
                  // so an object passed twice, such as the same Vector for saving and deleting,
                  // stays one shared copy rather than becoming two.
                  saveVector = (Vector)__copies[0];
                  isaveOptions = (InternalSaveOptions)__copies[1];
                  deleteVector = (Vector)__copies[2];
                  removeOptions = (InternalRemoveOptions)__copies[3];
                  methodOptions = (InternalMethodOptions)__copies[4];

                  // Invoke the servant
                  InternalSaveAndDeleteResult __result =
                     ((IRepositoryBusiness)__servantObj.servant).saveAndDelete2(saveVector, isaveOptions, deleteVector, removeOptions, methodOptions);

                  // Return a copy of the result
                  return (InternalSaveAndDeleteResult)Util.copyObject(__result, _orb());
               } catch (Throwable __throwEx) {
                  // Make a copy of the exception
                  __throwEx = (Throwable)Util.copyObject(__throwEx, _orb());

                  // Method-specific exception
                  if (__throwEx instanceof ServiceException) {
                     // The exception was copied before this point, so the caller never holds an
                     // object shared with the servant. Declared exceptions are rethrown with their
                     // own type. Anything else falls through to Util.wrapException.
                     throw (ServiceException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof DataAccessException) {
                     // An exception that is both a DataAccessException and a ServiceException is
                     // caught by the earlier branch, because these branches are tested in order.
                     throw (DataAccessException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof InvalidUsageException) {
                     // An InvalidUsageException is matched here only when neither earlier
                     // instanceof test succeeded.
                     throw (InvalidUsageException)__throwEx;
                  }
                  // Wrap the exception
                  throw Util.wrapException(__throwEx);
               } finally {
                  // Release the servant
                  _servant_postinvoke(__servantObj);
               }
            }
            // No servant available: retry the call
         }
      }
   }

   //
   // @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#synchronizeCache(InternalSynchronizeRequest)
   //
   public Vector synchronizeCache(InternalSynchronizeRequest request) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
      // This follows the same retry rule as saveAndDelete2. The method leaves only by returning or
      // throwing, and a remarshal or a missing servant causes another pass.
      while (true) {
         // Is local invocation supported?
         if (!Util.isLocal(this)) {
            // Invoke remote method

            // Holder for return value
            Vector __result = null;

            // Output stream
            OutputStream __out = null;
            // Input stream
            InputStream __in = null;
            // As above, the outer try maps SystemException and releases whichever stream was last
            // read, whether the reply or the exception stream.
            try {
               // The inner try is kept apart so that reading an ApplicationException's body
               // happens inside the outer SystemException mapping.
               try {
                  // Obtain the output stream
                  __out = (OutputStream)_request("synchronizeCache", true);

                  // Write arguments
                  __out.write_value(request,
                                    class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest :
                                    (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));

                  // Invoke the method
                  __in = (InputStream)_invoke(__out);

                  // Read the return value
                  __result =
                     (Vector)__in.read_value(class$java$util$Vector != null ? class$java$util$Vector :
                                             (class$java$util$Vector = class$("java.util.Vector")));

                  // Exit the method
                  return __result;
               } catch (ApplicationException __appEx) {
                  // Obtain the exception input stream
                  __in = (InputStream)__appEx.getInputStream();
                  // Read the exception id
                  String __id = __in.read_string();

                  // The ids and the mapping match those in saveAndDelete2. Any other id becomes
                  // UnexpectedException, and the rest of the stream is not read.
                  if (__id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                     // User-defined exception
                     throw (ServiceException)__in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                                             (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                     // User-defined exception
                     throw (DataAccessException)__in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                                                (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                     // User-defined exception
                     throw (InvalidUsageException)__in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                                                  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  } else
                     // Unexpected exception
                     throw new UnexpectedException(__id);
               }
            } catch (SystemException __sysEx) {
               // Map to RMI compliant exception
               throw Util.mapSystemException(__sysEx);
            } catch (RemarshalException __remarshalEx) {
               // Re-invoke method
               continue;
            } finally {
               // Release the input stream
               _releaseReply(__in);
            }
         // Local invocation optimization
         } else {
            // Get the servant from the remote repository business
            ServantObject __servantObj = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                                                            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Check servant caps
            if (__servantObj != null) {
               // The single argument is copied with copyObject, because there is no second
               // argument whose sharing would need to be kept. The result is copied too, so the
               // caller cannot change a Vector that the servant still holds.
               try {
                  // Make a copy of the input argument
                  request = (InternalSynchronizeRequest)Util.copyObject(request, _orb());

                  // Invoke the servant
                  Vector __result =
                     ((IRepositoryBusiness)__servantObj.servant).synchronizeCache(request);

                  // Return a copy of the result
                  return (Vector)Util.copyObject(__result, _orb());
               } catch (Throwable __throwEx) {
                  // Make a copy of the exception
                  __throwEx = (Throwable)Util.copyObject(__throwEx, _orb());

                  // Method-specific exception
                  if (__throwEx instanceof ServiceException) {
                     // This exception is a copy, so rethrowing it gives the caller nothing shared
                     // with the servant.
                     throw (ServiceException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof DataAccessException) {
                     // The declared exceptions keep their types. Anything undeclared is passed to
                     // Util.wrapException below.
                     throw (DataAccessException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof InvalidUsageException) {
                     // This is the last declared type. Any throwable left after this test is
                     // wrapped rather than rethrown as it is.
                     throw (InvalidUsageException)__throwEx;
                  }
                  // Wrap the exception
                  throw Util.wrapException(__throwEx);
               } finally {
                  // Release the servant
                  _servant_postinvoke(__servantObj);
               }
            }
            // No servant available: retry the call
         }
      }
   }

}
