package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for IRemoteRepositoryBusiness. Each method sends the call over IIOP
 * when the target is remote, and calls the servant directly when the target is in the same ORB.
 */
public class _IRemoteRepositoryBusiness_Stub
  extends Stub
  implements IRemoteRepositoryBusiness
{

  
  /**
   * Class references cached lazily on first use through class$(...), so each Class is looked up at
   * most once per field. The fields are unsynchronized, and a race between two first uses only
   * repeats the same lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$lang$String;
  static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
  static Class class$java$util$Map;
  static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
  static Class class$java$util$Collection;
  // part of class _IRemoteRepositoryBusiness_Stub:

  public InternalQueryMetadata createQuery(String queryName, String queryText, InternalQueryCompileOptions queryCompileOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
   // The loop exists only for retries: a RemarshalException, or a null ServantObject in the local
   // path, restarts the whole call, possibly down the other path.
   while (true) {
    // Util.isLocal is checked again on every pass because the object's location can change between
    // retries.
    if (!Util.isLocal(this)) {
      InputStream inputStream = null;
      try {
      try {
      // The true argument requests a response, so this is a two-way call. Arguments must be
      // written in exactly the order the server's skeleton reads them.
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "createQuery", true );
      _out.write_value(queryName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(queryText,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(queryCompileOptions,(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
      inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
      // The reply value is read with the declared return type. A null result comes back as null.
      return (InternalQueryMetadata)inputStream.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
    } catch (ApplicationException err) {
        // A declared exception arrives as a repository id string followed by the marshalled
        // exception value. The id has to be read first to decide which type to read next.
        inputStream = (org.omg.CORBA_2_3.portable.InputStream)err.getInputStream();
        String id = inputStream.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        // A repository id that matches no declared exception is surfaced as UnexpectedException
        // carrying that id, not lost.
        throw new UnexpectedException( id );
    } catch( RemarshalException ee ) {
      // retry the whole call
      continue;
    }
    } catch( SystemException e2 ) {
      // A CORBA system exception is mapped to the matching RemoteException subtype, so callers
      // only see java.rmi exceptions.
      throw Util.mapSystemException(e2);
    } finally {
        // Runs on every exit path, including the exception ones. inputStream is still null when
        // the failure happened before _invoke returned.
        _releaseReply(inputStream);
    }
  } else {
      // A null return means the servant cannot be used locally, for example because it is not
      // co-located or the method does not match. The loop then retries, and Util.isLocal decides
      // the path again.
      ServantObject _so = _servant_preinvoke("createQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (_so == null) continue;
      try {
        // Arguments are copied so the local servant cannot see or change the caller's objects.
        // This keeps the same by-value semantics as a remote call. All arguments are copied in one
        // call so that shared references among them stay shared in the copies.
        Object[] copies = Util.copyObjects(new Object[] {queryName, queryText, queryCompileOptions }, _orb());
        queryName = (String)copies[0];
        queryText = (String)copies[1];
        queryCompileOptions = (InternalQueryCompileOptions)copies[2];
        // The result is copied too, so the caller never gets a reference held by the servant.
        return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery( queryName, queryText, queryCompileOptions ), _orb());
      } catch (Throwable e) {
        // The thrown exception is copied before it is rethrown, for the same by-value reason. Only
        // declared types are rethrown as they are.
        Throwable ex = (Throwable)Util.copyObject(e, _orb());
        if (ex instanceof com.melreza.xmeta.exception.ServiceException)
          throw (com.melreza.xmeta.exception.ServiceException)ex;
        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
        // Any undeclared Throwable, including RuntimeException and Error, is handed to
        // Util.wrapException. That call converts it to the form a remote call would have produced.
        throw Util.wrapException(ex);
      } finally {
          // Must follow every successful _servant_preinvoke, whatever the outcome, so the ORB can
          // release the servant.
          _servant_postinvoke(_so);
      }
    }
   }
} // operation

/**
 * Same protocol as createQuery, with methodOptions added as a fourth argument. The operation name
 * "createQuery2" must match the server-side name exactly.
 */
public InternalQueryMetadata createQuery2(String queryName, String queryText, InternalQueryCompileOptions queryCompileOptions, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
   while (true) {
    if (!Util.isLocal(this)) {
      InputStream inputStream = null;
      try {
      try {
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "createQuery2", true );
      _out.write_value(queryName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(queryText,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(queryCompileOptions,(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
      // methodOptions is written last. Its position must match the parameter order the server
      // expects.
      _out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
      inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
      return (InternalQueryMetadata)inputStream.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
    } catch (ApplicationException err) {
        inputStream = (org.omg.CORBA_2_3.portable.InputStream)err.getInputStream();
        String id = inputStream.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        throw new UnexpectedException( id );
    } catch( RemarshalException ee ) {
      // retry the whole call
      continue;
    }
    } catch( SystemException e2 ) {
      throw Util.mapSystemException(e2);
    } finally {
        _releaseReply(inputStream);
    }
  } else {
      // The local path is looked up against IRepositoryBusiness, so the servant must implement
      // createQuery2 on that interface.
      ServantObject _so = _servant_preinvoke("createQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (_so == null) continue;
      try {
        // Index positions in the copies array follow the argument order above. Changing one
        // requires changing the casts below.
        Object[] copies = Util.copyObjects(new Object[] {queryName, queryText, queryCompileOptions, methodOptions }, _orb());
        queryName = (String)copies[0];
        queryText = (String)copies[1];
        queryCompileOptions = (InternalQueryCompileOptions)copies[2];
        methodOptions = (InternalMethodOptions)copies[3];
        return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery2( queryName, queryText, queryCompileOptions, methodOptions ), _orb());
      } catch (Throwable e) {
        Throwable ex = (Throwable)Util.copyObject(e, _orb());
        if (ex instanceof com.melreza.xmeta.exception.ServiceException)
          throw (com.melreza.xmeta.exception.ServiceException)ex;
        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
        throw Util.wrapException(ex);
      } finally {
          _servant_postinvoke(_so);
      }
    }
   }
}
  // part of class _IRemoteRepositoryBusiness_Stub:

  public Collection executeOperation(String operationName, Map parameterValues) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, DataAccessException {
   // Same retry protocol as createQuery, with DataAccessException as an additional declared
   // exception.
   while (true) {
    if (!Util.isLocal(this)) {
      InputStream inputStream = null;
      try {
      try {
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "executeOperation", true );
      _out.write_value(operationName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      // The map is written as a Serializable value, so parameterValues and every key and value in
      // it must be serializable, or marshalling fails.
      _out.write_value((java.io.Serializable)parameterValues,(class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
      inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
      // The implementation class of the returned Collection is whatever the server sent. Only the
      // Collection interface can be relied on.
      return (Collection)inputStream.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
    } catch (ApplicationException err) {
        inputStream = (org.omg.CORBA_2_3.portable.InputStream)err.getInputStream();
        String id = inputStream.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        // The ids are checked in sequence, and only one can match. A DataAccessEx id is handled
        // only by this method, because the other methods do not declare that exception.
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
        throw new UnexpectedException( id );
    } catch( RemarshalException ee ) {
      // retry the whole call
      continue;
    }
    } catch( SystemException e2 ) {
      throw Util.mapSystemException(e2);
    } finally {
        _releaseReply(inputStream);
    }
  } else {
      ServantObject _so = _servant_preinvoke("executeOperation", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (_so == null) continue;
      try {
        // The Map is deep-copied here, so changes the servant makes to the map are not visible to
        // the caller. This matches remote behaviour.
        Object[] copies = Util.copyObjects(new Object[] {operationName, parameterValues }, _orb());
        operationName = (String)copies[0];
        parameterValues = (Map)copies[1];
        return (Collection)Util.copyObject(((IRepositoryBusiness)_so.servant).executeOperation( operationName, parameterValues ), _orb());
      } catch (Throwable e) {
        Throwable ex = (Throwable)Util.copyObject(e, _orb());
        if (ex instanceof com.melreza.xmeta.exception.ServiceException)
          throw (com.melreza.xmeta.exception.ServiceException)ex;
        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
        // The instanceof checks run in declaration order. If one of these exception types extends
        // another, the first matching check wins.
        if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
          throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
        throw Util.wrapException(ex);
      } finally {
          _servant_postinvoke(_so);
      }
    }
   }
}
}
