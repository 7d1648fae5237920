package com.melreza.xmeta.shared.repository;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for IAbstractRepositoryRemoteStatefulService over RMI-IIOP. Each method either
 * marshals the call to a remote servant or, when the servant lives in the same ORB, calls it
 * directly while keeping the same copy semantics.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryRemoteStatefulService
{
  public List getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  // Stays null until a reply or exception stream exists, so the finally block only passes a
	  // real stream when one was obtained.
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredEPackageNames",
															  true);
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  // The List is read as a value type, so elements must be serializable across the ORB. A
		  // null list from the servant arrives as null.
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  // An application exception's stream starts with the repository id string, so the id must
		  // be read before the value. Only this id is decoded as ServiceException; any other id
		  // becomes an UnexpectedException that carries the id as its message.
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  // The ORB raises RemarshalException when the request must be sent again, for example
		  // after a location forward. Re-entering the method rebuilds the request from scratch,
		  // and there is no retry limit.
		  return getRegisteredEPackageNames();
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		// Converts CORBA system exceptions into java.rmi.RemoteException subclasses, matching the
		// throws clause.
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		// Releases the reply stream on every exit: normal return, thrown application exception, or
		// system exception.
		this._releaseReply(_in);
	  }
	}
	else
	{
	  // The interface class passed here is IRepositoryBusiness, and the servant is cast to it
	  // below. A local servant must implement that interface, or the cast throws
	  // ClassCastException, which is then wrapped like any other throwable.
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  // A null ServantObject means the local servant cannot take this call now. Calling the method
	  // again repeats the Util.isLocal check and may then take the remote path.
	  if (_so == null)
		return getRegisteredEPackageNames();
	  try
	  {
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageNames();

		// The result is copied through the ORB so a local caller gets its own copy, as it would
		// after a remote call. Without the copy, caller and servant would share mutable state.
		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		// The thrown exception is copied for the same by-value reason. Only ServiceException is
		// rethrown as is; anything else goes through Util.wrapException, so the caller sees only
		// the declared exception types or a wrapped form.
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		// Must run after every _servant_preinvoke that returned a servant, including when the
		// servant throws. Otherwise the ORB's per-call local state is never released.
		_servant_postinvoke(_so);
	  }
	}
  }

  public List getRegisteredEPackageNames2(InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,
																				 java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  // The stream is cast to the CORBA 2.3 type because write_value, used for the options,
		  // exists only there.
		  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackageNames2",
																											true);
		  // Options are sent as a value type. A null options object is marshalled as a null value
		  // rather than rejected here.
		  _out.write_value(options,
						   class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
																									 : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  // Resends with the same options after a RemarshalException. The options are marshalled
		  // again into a fresh request.
		  return getRegisteredEPackageNames2(options);
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		this._releaseReply(_in);
	  }
	}
	else
	{
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames2",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  if (_so == null)
		return getRegisteredEPackageNames2(options);
	  try
	  {
		// The options are copied before the servant sees them, so the servant cannot change the
		// caller's object. This keeps the by-value behaviour of the remote path.
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageNames2((InternalMethodOptions) Util.copyObject(options,
																															_orb()));

		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		_servant_postinvoke(_so);
	  }
	}
  }

  public List getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredPersistentEPackageNames",
															  true);
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  return getRegisteredPersistentEPackageNames();
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		this._releaseReply(_in);
	  }
	}
	else
	{
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  if (_so == null)
		return getRegisteredPersistentEPackageNames();
	  try
	  {
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredPersistentEPackageNames();

		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		_servant_postinvoke(_so);
	  }
	}
  }

  public List getRegisteredPersistentEPackageNames2(InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,
																						   java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredPersistentEPackageNames2",
																											true);
		  _out.write_value(options,
						   class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
																									 : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  return getRegisteredPersistentEPackageNames2(options);
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		this._releaseReply(_in);
	  }
	}
	else
	{
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames2",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  if (_so == null)
		return getRegisteredPersistentEPackageNames2(options);
	  try
	  {
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredPersistentEPackageNames2((InternalMethodOptions) Util.copyObject(options,
																																		 _orb()));

		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		_servant_postinvoke(_so);
	  }
	}
  }

  /**
   * These fields cache Class objects. Each one is looked up by name on first use and then reused.
   * Concurrent first use may look a class up more than once, which is harmless because each lookup
   * returns the same class.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$java$util$List;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
}
