/*
 * Client-side proxy for a remote home interface reached over RMI-IIOP, offering creation of a
 * stateful service and the standard EJBHome operations. Each method first tries a colocated
 * servant, copying arguments, results and exceptions through the ORB so the caller sees by-value
 * semantics. Otherwise it marshals a request, sends it and unmarshals the reply. Every method
 * loops until it returns or throws, and a missing local servant or a remarshal request restarts
 * the loop. The static Class fields are shared by all methods and are filled in on first use
 * through _classForName.
 */
package com.melreza.xmeta.shared.repository.operational;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IOperationalRepositoryAdminRemoteStatefulServiceHome_Stub
extends Stub
implements IOperationalRepositoryAdminRemoteStatefulServiceHome
{

  /**
   * Each cache holds one Class object and starts null. The first use resolves it by name and
   * stores it, and later calls reuse the stored value.
   */
  static Class class$javax$ejb$HomeHandle;
  static Class class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulServiceHome;
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$RemoveException;
  static Class class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulService;
  static Class class$javax$ejb$CreateException;
  static Class class$javax$ejb$EJBMetaData;

  /**
   * Returns a reference to a newly created stateful service. A declared CreateException reaches
   * the caller unchanged, and other failures arrive as RemoteException forms.
   */
  public IOperationalRepositoryAdminRemoteStatefulService create()
   throws CreateException, RemoteException {
    // The loop only repeats on a continue. It exits through a return or a throw.
    while (true) {
    // Util.isLocal is true when the servant lives in the same ORB, so the call can skip
    // marshalling.
    if (Util.isLocal(this)) {
      // The operation name and the expected servant class are passed to the ORB. A null result
      // means no local servant can be used, so the loop starts over.
      ServantObject servantObject = _servant_preinvoke("create", class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulServiceHome != null?class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulServiceHome:(class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulServiceHome = _classForName("com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatefulServiceHome")));
      // No local servant available; dispatch again
      if (servantObject == null)
        continue;
      Throwable $ee = null;
      try {
        IOperationalRepositoryAdminRemoteStatefulServiceHome servant = (IOperationalRepositoryAdminRemoteStatefulServiceHome)servantObject.servant;
        IOperationalRepositoryAdminRemoteStatefulService $result = null;
        // The result is copied through the ORB so the caller and the servant do not share one
        // object, as they would not across a real remote call.
        $result = (IOperationalRepositoryAdminRemoteStatefulService)Util.copyObject(servant.create(), _orb());
        IOperationalRepositoryAdminRemoteStatefulService $__result = $result;
        return $__result;
      } catch (Throwable $exception) {
        $ee =
          $exception;
        Throwable $ee2 = null;
        // The exception is copied for the same reason. Only CreateException is rethrown as
        // declared, and anything else is turned into its client-side form by Util.wrapException.
        $ee2 = (Throwable)Util.copyObject($ee, _orb());
        if ($ee2 instanceof CreateException)
          throw ((CreateException)$ee2);
        throw Util.wrapException($ee2);
      } finally {
        // Runs on every exit from the local branch, whether by return or throw, to pair with the
        // successful _servant_preinvoke.
        _servant_postinvoke(servantObject);
      }
    }
      InputStream $in = null;
      try {
      try {
        // The second argument asks for a response. The operation name must match the name the
        // server dispatches on.
        OutputStream $out = _request("create", true);
        $in = (InputStream)_invoke($out);
        // read_Object with the interface class yields a reference typed as the service interface.
        IOperationalRepositoryAdminRemoteStatefulService $result = (IOperationalRepositoryAdminRemoteStatefulService)$in.read_Object(class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulService != null?class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulService:(class$com$melreza$xmeta$shared$repository$operational$IOperationalRepositoryAdminRemoteStatefulService = _classForName("com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatefulService")));
        IOperationalRepositoryAdminRemoteStatefulService $__result = $result;
        return $__result;
      } catch (ApplicationException $ex) {
        // The reply stream of an application exception starts with the repository id string, so
        // that string is read before anything else.
        $in = (InputStream)$ex.getInputStream();
        String $_id = $in.read_string();
        // When the id equals the CreateException repository id, the exception value follows in the
        // stream and is thrown. Any other id, for example one from an undeclared exception,
        // becomes an UnexpectedException whose message is that id.
        if ($_id.equals("IDL:javax/ejb/CreateEx:1.0"))
          throw ((CreateException)$in.read_value(class$javax$ejb$CreateException != null?class$javax$ejb$CreateException:(class$javax$ejb$CreateException = _classForName("javax.ejb.CreateException"))));
        throw new UnexpectedException($_id);
      } catch (RemarshalException $rm) {
        continue;
      } finally {
        // Releases the reply stream whether the call returned, threw or is about to be retried.
        _releaseReply($in);
      }
      } catch (SystemException $sx) {
        // CORBA system exceptions are converted into RemoteException forms for the caller.
        throw Util.mapSystemException($sx);
      }
    }
  }

  public EJBMetaData getEJBMetaData()
   throws RemoteException {
    while (true) {
    if (Util.isLocal(this)) {
      // The getter is dispatched as the attribute operation "_get_EJBMetaData", and the servant is
      // checked against EJBHome, where the method is declared.
      ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = _classForName("javax.ejb.EJBHome")));
      // No local servant available; dispatch again
      if (servantObject == null)
        continue;
      Throwable $ee = null;
      try {
        EJBHome servant = (EJBHome)servantObject.servant;
        EJBMetaData $result = null;
        $result = (EJBMetaData)Util.copyObject(servant.getEJBMetaData(), _orb());
        EJBMetaData $__result = $result;
        return $__result;
      } catch (Throwable $exception) {
        $ee =
          $exception;
        Throwable $ee2 = null;
        $ee2 = (Throwable)Util.copyObject($ee, _orb());
        throw Util.wrapException($ee2);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
      InputStream $in = null;
      try {
      try {
        OutputStream $out = _request("_get_EJBMetaData", true);
        $in = (InputStream)_invoke($out);
        // The metadata is read as a value type, so the caller receives a copy rather than a remote
        // reference.
        EJBMetaData $result = (EJBMetaData)$in.read_value(class$javax$ejb$EJBMetaData != null?class$javax$ejb$EJBMetaData:(class$javax$ejb$EJBMetaData = _classForName("javax.ejb.EJBMetaData")));
        EJBMetaData $__result = $result;
        return $__result;
      } catch (ApplicationException $ex) {
        $in = (InputStream)$ex.getInputStream();
        String $_id = $in.read_string();
        throw new UnexpectedException($_id);
      } catch (RemarshalException $rm) {
        continue;
      } finally {
        _releaseReply($in);
      }
      } catch (SystemException $sx) {
        throw Util.mapSystemException($sx);
      }
    }
  }

  public HomeHandle getHomeHandle()
   throws RemoteException {
    while (true) {
    if (Util.isLocal(this)) {
      // Follows the same pattern as getEJBMetaData, with the attribute operation
      // "_get_homeHandle".
      ServantObject servantObject = _servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = _classForName("javax.ejb.EJBHome")));
      // No local servant available; dispatch again
      if (servantObject == null)
        continue;
      Throwable $ee = null;
      try {
        EJBHome servant = (EJBHome)servantObject.servant;
        HomeHandle $result = null;
        $result = (HomeHandle)Util.copyObject(servant.getHomeHandle(), _orb());
        HomeHandle $__result = $result;
        return $__result;
      } catch (Throwable $exception) {
        $ee =
          $exception;
        Throwable $ee2 = null;
        $ee2 = (Throwable)Util.copyObject($ee, _orb());
        throw Util.wrapException($ee2);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
      InputStream $in = null;
      try {
      try {
        OutputStream $out = _request("_get_homeHandle", true);
        $in = (InputStream)_invoke($out);
        // HomeHandle is read as an abstract interface, so the reply may carry either an object
        // reference or a value.
        HomeHandle $result = (HomeHandle)$in.read_abstract_interface(class$javax$ejb$HomeHandle != null?class$javax$ejb$HomeHandle:(class$javax$ejb$HomeHandle = _classForName("javax.ejb.HomeHandle")));
        HomeHandle $__result = $result;
        return $__result;
      } catch (ApplicationException $ex) {
        $in = (InputStream)$ex.getInputStream();
        String $_id = $in.read_string();
        throw new UnexpectedException($_id);
      } catch (RemarshalException $rm) {
        continue;
      } finally {
        _releaseReply($in);
      }
      } catch (SystemException $sx) {
        throw Util.mapSystemException($sx);
      }
    }
  }

  public void remove(Object primaryKey)
   throws RemoteException, RemoveException {
    while (true) {
    if (Util.isLocal(this)) {
      // The two remove overloads are told apart on the wire by operation names that include the
      // parameter type, "remove__java_lang_Object" and "remove__javax_ejb_Handle".
      ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = _classForName("javax.ejb.EJBHome")));
      // No local servant available; dispatch again
      if (servantObject == null)
        continue;
      Throwable $ee = null;
      try {
        EJBHome servant = (EJBHome)servantObject.servant;
        // The key is copied before the servant sees it, so changes the servant makes cannot reach
        // the caller's object.
        Object $primaryKey = Util.copyObject(primaryKey, _orb());
        servant.remove($primaryKey);
        return;
      } catch (Throwable $exception) {
        $ee =
          $exception;
        Throwable $ee2 = null;
        $ee2 = (Throwable)Util.copyObject($ee, _orb());
        if ($ee2 instanceof RemoveException)
          throw ((RemoveException)$ee2);
        throw Util.wrapException($ee2);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
      InputStream $in = null;
      try {
      try {
        OutputStream $out = _request("remove__java_lang_Object", true);
        // The primary key's static type is Object, so it is written as a CORBA any carrying its
        // runtime type.
        Util.writeAny($out, primaryKey);
        _invoke($out);
      } catch (ApplicationException $ex) {
        $in = (InputStream)$ex.getInputStream();
        String $_id = $in.read_string();
        if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
          throw ((RemoveException)$in.read_value(class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = _classForName("javax.ejb.RemoveException"))));
        throw new UnexpectedException($_id);
      } catch (RemarshalException $rm) {
        continue;
      } finally {
        _releaseReply($in);
      }
      } catch (SystemException $sx) {
        throw Util.mapSystemException($sx);
      }
      // Reached only after _invoke returns normally, because the remote branch of a void method
      // has no return inside its try.
      break;
    }
  }

  public void remove(Handle handle)
   throws RemoteException, RemoveException {
    while (true) {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = _classForName("javax.ejb.EJBHome")));
      // No local servant available; dispatch again
      if (servantObject == null)
        continue;
      Throwable $ee = null;
      try {
        EJBHome servant = (EJBHome)servantObject.servant;
        // The handle is copied so that the servant works on its own instance.
        Handle $handle = (Handle)Util.copyObject(handle, _orb());
        servant.remove($handle);
        return;
      } catch (Throwable $exception) {
        $ee =
          $exception;
        Throwable $ee2 = null;
        $ee2 = (Throwable)Util.copyObject($ee, _orb());
        if ($ee2 instanceof RemoveException)
          throw ((RemoveException)$ee2);
        throw Util.wrapException($ee2);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
      InputStream $in = null;
      try {
      try {
        OutputStream $out = _request("remove__javax_ejb_Handle", true);
        // Handle is written as an abstract interface, matching how handles are read on the other
        // side.
        Util.writeAbstractObject($out, handle);
        _invoke($out);
      } catch (ApplicationException $ex) {
        $in = (InputStream)$ex.getInputStream();
        String $_id = $in.read_string();
        if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
          throw ((RemoveException)$in.read_value(class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = _classForName("javax.ejb.RemoveException"))));
        throw new UnexpectedException($_id);
      } catch (RemarshalException $rm) {
        continue;
      } finally {
        _releaseReply($in);
      }
      } catch (SystemException $sx) {
        throw Util.mapSystemException($sx);
      }
      break;
    }
  }

  /**
   * Repository ids of the interface and each of its supertypes, listed from the most derived up to
   * EJBHome.
   */
  private static final String[] _type_ids = {
    "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatefulServiceHome:0000000000000000",
    "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulServiceHome:0000000000000000",
    "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatefulServiceHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Returns the static array itself rather than a copy.
   */
  public String[] _ids() { return _type_ids; }

  // Resolves a class by name; a missing class is reported as a linkage error
  static Class _classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Turning the checked exception into an Error lets the lazy lookups run inside expressions
      // without a throws clause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
