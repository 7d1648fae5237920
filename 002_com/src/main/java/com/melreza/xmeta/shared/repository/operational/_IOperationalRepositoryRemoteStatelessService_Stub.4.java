package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

import java.util.Map;
import java.util.Vector;

/**
 * Client stub for IOperationalRepositoryRemoteStatelessService. Each call goes over IIOP when the
 * target is remote, or straight to the servant when it shares this ORB. Both paths keep
 * pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatelessService
{
  // Lazily resolved classes used for value marshalling
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
  static Class class$java$util$List;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$java$util$Vector;
  static Class class$java$lang$String;
  static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
  static Class class$java$util$Map;

  /**
   * Runs a query given by a handle and options, plus a Vector of further arguments, and returns
   * the result list. Remote callers get a fresh deserialized list. Local callers get a copy of the
   * servant's list.
   */
  public java.util.List executeQuery (com.melreza.xmeta.crud.InternalQueryHandle handle,
                                      com.melreza.xmeta.crud.InternalQueryOptions options,
                                      Vector vector)
                               throws com.melreza.xmeta.exception.ServiceException,
                                      java.rmi.RemoteException,
                                      com.melreza.xmeta.exception.data.DataAccessException,
                                      com.melreza.xmeta.exception.usage.InvalidUsageException
   {
    try
     {
      // Retries after a remarshal request or when no local servant is available
      while (true)
       {
        if (!javax.rmi.CORBA.Util.isLocal(this))
         {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
           {
            // A RemarshalException falls into an empty catch, so the while loop builds and sends
            // the whole request again. Arguments are written again on each try.
            try
             {
              // The operation name encodes the parameter types, which is how the server tells the
              // two executeQuery overloads apart. It must match the server side exactly. The
              // second argument asks for a reply.
              org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
              out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              out.write_value(vector, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
              return (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
             }
            catch (org.omg.CORBA.portable.ApplicationException ex)
             {
              in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              // An application exception reply starts with its repository id, and the exception
              // value follows it. These ids must match the ones the server writes. Any other id
              // becomes an UnexpectedException carrying that id.
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new java.rmi.UnexpectedException(id);
             }
            catch (org.omg.CORBA.portable.RemarshalException ex)
             {
             }
           }
          catch (org.omg.CORBA.SystemException ex)
           {
            // ORB system exceptions reach the caller as the RemoteException that
            // mapSystemException maps them to.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
           }
          finally
           {
            // The reply stream goes back to the ORB on every path. in is still null if the failure
            // came before a reply was read.
            _releaseReply(in);
           }
         }
        else
         {
          // The expected type passed here is IRepositoryBusiness, and the servant is cast to that
          // type below.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant means local dispatch is not available right now. The loop then starts
          // over and checks isLocal again.
          if (so == null)
            continue;
          try
           {
            Object args[] = new Object[3];
            args[0] = handle;
            args[1] = options;
            args[2] = vector;
            // All arguments are copied in one call, so the servant cannot change the caller's
            // objects. Copying them together also keeps any references shared between arguments
            // shared in the copies.
            java.lang.Object args_copy[] = javax.rmi.CORBA.Util.copyObjects(args, _orb());
            com.melreza.xmeta.crud.InternalQueryHandle handle_copy = (com.melreza.xmeta.crud.InternalQueryHandle)args_copy[0];
            com.melreza.xmeta.crud.InternalQueryOptions options_copy = (com.melreza.xmeta.crud.InternalQueryOptions)args_copy[1];
            Vector vector_copy = (Vector)args_copy[2];
            java.util.List $result = ((IRepositoryBusiness)so.servant).executeQuery(handle_copy, options_copy, vector_copy);
            // The result is copied before it is returned, so the caller never holds a reference
            // into the servant's state.
            return (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());
           }
          catch (Throwable ex)
           {
            // The exception is copied for the same reason as the result. Only the three declared
            // application exceptions are rethrown as they are. Anything else goes through
            // wrapException.
            Throwable ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
              throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex_copy;
            throw javax.rmi.CORBA.Util.wrapException(ex_copy);
           }
          finally
           {
            // This must pair with the preinvoke above, and it runs even when the servant throws.
            _servant_postinvoke(so);
           }
         }
       }
     }
    catch (Throwable thrown)
     {
      // Every throwable from either path passes through here before it reaches the caller.
      throw rethrow$(thrown);
     }
   }

  /**
   * Runs a query by name and short name, with run and compile options and a Map of further
   * arguments. The call flow is the same as the handle overload.
   */
  public java.util.List executeQuery (String name, String shortName,
                                      com.melreza.xmeta.crud.InternalQueryOptions options,
                                      com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions,
                                      Map map)
                               throws com.melreza.xmeta.exception.ServiceException,
                                      java.rmi.RemoteException,
                                      com.melreza.xmeta.exception.data.DataAccessException,
                                      com.melreza.xmeta.exception.usage.InvalidUsageException
   {
    try
     {
      // Retries after a remarshal request or when no local servant is available
      while (true)
       {
        if (!javax.rmi.CORBA.Util.isLocal(this))
         {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
           {
            try
             {
              // This name differs from the other overload only in its parameter part, so changing
              // the parameters means changing this string on both sides.
              org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
              // Strings go as wide string value types, so null names travel as null rather than
              // failing.
              out.write_value(name, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              out.write_value(shortName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
              // write_value takes a Serializable. A Map implementation that is not Serializable
              // fails this cast with a ClassCastException before anything is sent.
              out.write_value((java.io.Serializable)map, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
              in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
              return (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
             }
            catch (org.omg.CORBA.portable.ApplicationException ex)
             {
              in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new java.rmi.UnexpectedException(id);
             }
            catch (org.omg.CORBA.portable.RemarshalException ex)
             {
             }
           }
          catch (org.omg.CORBA.SystemException ex)
           {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
           }
          finally
           {
            _releaseReply(in);
           }
         }
        else
         {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (so == null)
            continue;
          try
           {
            Object args[] = new Object[5];
            args[0] = name;
            args[1] = shortName;
            args[2] = options;
            // Same copy-in as the other overload. The map is copied with the rest, so an alias
            // between the map and another argument survives the copy.
            args[3] = compileOptions;
            args[4] = map;
            java.lang.Object args_copy[] = javax.rmi.CORBA.Util.copyObjects(args, _orb());
            String name_copy = (String)args_copy[0];
            String shortName_copy = (String)args_copy[1];
            com.melreza.xmeta.crud.InternalQueryOptions options_copy = (com.melreza.xmeta.crud.InternalQueryOptions)args_copy[2];
            com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions_copy = (com.melreza.xmeta.crud.InternalQueryCompileOptions)args_copy[3];
            Map map_copy = (Map)args_copy[4];
            java.util.List $result = ((IRepositoryBusiness)so.servant).executeQuery(name_copy, shortName_copy, options_copy, compileOptions_copy, map_copy);
            return (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());
           }
          catch (Throwable ex)
           {
            Throwable ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
              throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex_copy;
            throw javax.rmi.CORBA.Util.wrapException(ex_copy);
           }
          finally
           {
            _servant_postinvoke(so);
           }
         }
       }
     }
    catch (Throwable thrown)
     {
      throw rethrow$(thrown);
     }
   }
}
