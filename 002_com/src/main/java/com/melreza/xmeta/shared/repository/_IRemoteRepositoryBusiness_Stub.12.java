package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

// ========== remote E-package name lookups ==========

public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {

/**
 * These fields cache Class objects. Each one is filled the first time it is needed, through the
 * ternary at the point of use, and reused after that. Two threads racing only resolve the same
 * class twice.
 */
static Class class$com$melreza$xmeta$exception$ServiceException;
static Class class$java$util$List;
static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

/**
 * This is an RMI-IIOP client stub. It uses a direct local path when the target lives in the same
 * ORB and a marshalled request otherwise. Both paths keep pass-by-value semantics.
 */
@SuppressWarnings("removal")
public List getRegisteredEPackageNames() throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredEPackageNames";
  if (Util.isLocal(this)) {
    // The local servant is looked up against IRepositoryBusiness, not this remote interface. The
    // delegate below is cast to that type.
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      // The servant could not be reached in this process, so the call re-enters this method. The
      // stub keeps doing this until the call is served locally or goes through the remote path.
      return getRegisteredEPackageNames();
    }
    try {
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredEPackageNames();
      // The result is copied through the ORB so a local call behaves like a remote one: the caller
      // gets its own copy by value, not a shared reference to the servant's list.
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      // The thrown exception is copied for the same reason as the result. ServiceException is
      // declared by the interface, so it is rethrown as it is. Anything else is wrapped by
      // Util.wrapException.
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      // This runs on every path out of the local branch, including returns and throws, so each
      // successful preinvoke is always paired with a postinvoke.
      _servant_postinvoke(so);
    }
  }

  // This is kept outside the try so the finally block can release whichever reply stream was set,
  // whether it came from a normal reply or an exception reply. It may also still be null.
  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    // This call has no parameters, so the request is sent with an empty body.
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    // The result arrives as a value type read as java.util.List. A null list sent by the server
    // comes back as null.
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    // The exception reply begins with a repository ID string. Only this one ID is turned back into
    // a ServiceException by reading its body.
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      // Any other repository ID is reported as an UnexpectedException that carries the ID, because
      // this method declares no other checked exceptions.
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    // CORBA system exceptions are converted into the RemoteException family that RMI callers
    // expect.
    throw Util.mapSystemException(ex);
  } finally {
    // The reply stream is always handed back to the ORB, including when an exception is thrown or
    // a remarshal is requested, so that the retry starts clean.
    _releaseReply(_in);
  }
  // A RemarshalException means the ORB wants the request sent again, so the catch block above
  // stays empty and control falls through to here, repeating the whole call. This retry has no
  // bound, so it repeats for as long as the ORB keeps asking.
  return getRegisteredEPackageNames();
}

/**
 * This works like the no-argument variant but also sends the options. The options are copied on
 * the local path and marshalled on the remote path.
 */
@SuppressWarnings("removal")
public List getRegisteredEPackageNames2(InternalMethodOptions options) throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredEPackageNames2";
  if (Util.isLocal(this)) {
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      return getRegisteredEPackageNames2(options);
    }
    try {
      // The options are copied before the servant sees them, so a servant that changes its
      // argument never touches the caller's object.
      com.melreza.xmeta.shared.repository.InternalMethodOptions value_ = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(options, _orb());
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredEPackageNames2(value_);
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      _servant_postinvoke(so);
    }
  }

  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    // The options are marshalled as a value type. A null options is written as a null value rather
    // than rejected here.
    _out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
    
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    throw Util.mapSystemException(ex);
  } finally {
    _releaseReply(_in);
  }
  return getRegisteredEPackageNames2(options);
}

/**
 * This follows the same local and remote protocol as getRegisteredEPackageNames, but for a
 * different operation name.
 */
@SuppressWarnings("removal")
public List getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredPersistentEPackageNames";
  if (Util.isLocal(this)) {
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      return getRegisteredPersistentEPackageNames();
    }
    try {
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredPersistentEPackageNames();
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      _servant_postinvoke(so);
    }
  }

  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    throw Util.mapSystemException(ex);
  } finally {
    _releaseReply(_in);
  }
  return getRegisteredPersistentEPackageNames();
}

/**
 * This follows the same protocol as getRegisteredEPackageNames2, with options copied or marshalled
 * as there.
 */
@SuppressWarnings("removal")
public List getRegisteredPersistentEPackageNames2(InternalMethodOptions options) throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredPersistentEPackageNames2";
  if (Util.isLocal(this)) {
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      return getRegisteredPersistentEPackageNames2(options);
    }
    try {
      com.melreza.xmeta.shared.repository.InternalMethodOptions value_ = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(options, _orb());
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredPersistentEPackageNames2(value_);
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      _servant_postinvoke(so);
    }
  }

  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    _out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
    
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    throw Util.mapSystemException(ex);
  } finally {
    _releaseReply(_in);
  }
  return getRegisteredPersistentEPackageNames2(options);
}

}
