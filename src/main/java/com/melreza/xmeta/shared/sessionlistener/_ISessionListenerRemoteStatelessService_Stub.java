/*
 * Client-side RMI over IIOP proxy for a stateless session-listener bean: each business or
 * EJBObject method either sends a CORBA request to the remote object or, when the target lives in
 * the same ORB, calls the servant directly. Remote calls marshal the arguments, read the reply or
 * decode a user exception by its repository id, and turn CORBA system exceptions into
 * RemoteException. Local calls bracket the servant call with _servant_preinvoke and
 * _servant_postinvoke and copy results and exceptions through Util.copyObject, so callers get
 * call-by-value behaviour either way. Every method loops until one of the two paths returns or
 * throws. The static Class fields cache types loaded on first use by loadClass and are shared by
 * all instances.
 */
package com.melreza.xmeta.shared.sessionlistener;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

public class _ISessionListenerRemoteStatelessService_Stub extends Stub implements ISessionListenerRemoteStatelessService
{
    /**
     * Repository ids this stub claims to support, checked by the ORB when narrowing; the first
     * entry is the most derived interface, followed by the interfaces it extends.
     */
    private static final String[] _type_ids = {
            "RMI:com.melreza.xmeta.shared.sessionlistener.ISessionListenerRemoteStatelessService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.melreza.xmeta.shared.sessionlistener.IRemoteSessionListenerBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness:0000000000000000"
    };

    /**
     * Returns the static array itself rather than a copy, so every stub instance hands out the
     * same array.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Caches filled lazily by the ternary expressions in the methods below; while a field is null,
     * the next call loads the class through loadClass and stores it.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;

    /**
     * Reads the home reference from the remote object, or asks the local servant for it; no
     * application exception is declared, so any user exception reply ends in UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        // The loop repeats only on RemarshalException or when _servant_preinvoke returns null;
        // every other path returns or throws, so the loop ends after one pass in the normal case.
        while(true) {
            // Util.isLocal decides per call whether the target shares this ORB, so the same stub
            // can take a different path on each pass.
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        // The second argument true asks for a response; the operation name is the
                        // IDL attribute accessor form for the EJBHome property.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // read_Object is given the expected class so the ORB can build a stub of
                        // the right type for the returned reference.
                        javax.ejb.EJBHome result = (javax.ejb.EJBHome)
                                in.read_Object((ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = e.getInputStream();
                        // A user exception reply begins with its repository id; this method
                        // declares none, so the id becomes the message of UnexpectedException.
                        String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Converts the CORBA system exception into the matching java.rmi exception;
                    // for example a communication failure reaches the caller as a RemoteException
                    // subtype instead of a CORBA type.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit from the remote path, including the RemarshalException
                    // retry, so each reply stream is released before the next pass; in is still
                    // null when the request failed before any reply was read.
                    _releaseReply(in);
                }
            } else {
                // The expected type is EJBObject because getEJBHome belongs to that interface; the
                // ORB returns null when it cannot supply a servant of that type.
                ServantObject so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    // The servant's result goes through Util.copyObject so the caller gets the
                    // same by-value semantics as a remote call and cannot share state with the
                    // servant.
                    javax.ejb.EJBHome result = (javax.ejb.EJBHome)
                    Util.copyObject((((javax.ejb.EJBObject) so.servant).getEJBHome()), _orb());
                    return result;
                } catch (Throwable ex) {
                    // The exception is copied as well, so a caller cannot change the servant's
                    // exception object; Util.wrapException then returns a RemoteException that the
                    // caller throws.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, and
                    // finally guarantees it even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Cached class for javax.ejb.Handle, loaded on first use by getHandle.
     */
    static Class handleClass;

    /**
     * Same pattern as getEJBHome, but it needs a CORBA_2_3 input stream because the handle is read
     * as an abstract interface.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // read_abstract_interface accepts either an object reference or a value on
                        // the wire and returns whichever form the sender wrote.
                        javax.ejb.Handle result = (javax.ejb.Handle)
                                in.read_abstract_interface((handleClass != null ? handleClass : ( handleClass = loadClass("javax.ejb.Handle"))));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }  else {
                ServantObject so = _servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    javax.ejb.Handle result = (javax.ejb.Handle)
                    Util.copyObject((((javax.ejb.EJBObject) so.servant).getHandle()), _orb());
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The primary key has no fixed static type, so the remote path reads it as an any-typed value.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // Util.readAny reads a CORBA any and unwraps it to a Java object.
                        java.lang.Object result =
                                Util.readAny(in);
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = e.getInputStream();
                        String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    java.lang.Object result =
                    Util.copyObject((((javax.ejb.EJBObject) so.servant).getPrimaryKey()), _orb());
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends the other EJBObject as an argument and returns the servant's boolean answer; it takes
     * the remote or local path like the other methods.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // writeRemoteObject writes obj as an object reference, so the server
                        // compares references rather than receiving a copied value.
                        Util.writeRemoteObject(out, obj);
                        in = _invoke(out);
                        boolean result =
                                in.read_boolean();
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = e.getInputStream();
                        String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }  else {
                ServantObject so = _servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    // The argument is copied before it reaches the servant so the local call keeps
                    // the same by-value rules as the remote one; the parameter variable is
                    // overwritten with the copy.
                    obj = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());
                    boolean result =
                    ((javax.ejb.EJBObject) so.servant).isIdentical(obj);
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Asks the remote object to remove itself; unlike the accessors it declares RemoveException,
     * so that exception is decoded and rethrown as itself instead of being wrapped.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                        // The reply carries no return value, so the stream from _invoke is not
                        // kept and in stays null unless a user exception arrives.
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only the RemoveException repository id is decoded into a real exception
                        // with read_value; any other id falls through to UnexpectedException
                        // below.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        
                            throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null ? removeExceptionClass : ( removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    ((javax.ejb.EJBObject) so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // A copied RemoveException is rethrown unchanged because the method declares
                    // it; anything else, such as a RuntimeException from the servant, becomes a
                    // RemoteException through wrapException.
                    if(exCopy instanceof javax.ejb.RemoveException )
                        throw (javax.ejb.RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Cached class for javax.ejb.RemoveException, used when decoding that exception from a reply.
     */
    static Class removeExceptionClass;

    /**
     * Reports a session start for the given id; it declares ServiceException and
     * InvalidUsageException, which both paths rethrow as themselves, and on the local path the
     * servant is reached through ISessionListenerBusiness.
     */
    public void sessionCreated(java.lang.String sessionId) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("sessionCreated", true);
                        // The String is written as a value type through the CORBA_2_3 stream,
                        // which is why the request stream is cast above; a null sessionId is
                        // written as a null value.
                        out.write_value(sessionId, (stringClass != null ? stringClass : ( stringClass = loadClass("java.lang.String"))));
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        // The repository ids are compared as exact strings; a reply carrying any
                        // other id, including a subclass with its own id, ends in
                        // UnexpectedException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        
                            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((serviceExceptionClass != null ? serviceExceptionClass : ( serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException"))));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((invalidUsageExceptionClass != null ? invalidUsageExceptionClass : ( invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }  else {
                // The expected type here is the business interface rather than EJBObject, matching
                // the interface that declares sessionCreated.
                ServantObject so = _servant_preinvoke("sessionCreated", (sessionListenerBusinessClass != null ? sessionListenerBusinessClass : ( sessionListenerBusinessClass = loadClass("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    ((com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness) so.servant).sessionCreated(sessionId);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // Checks run in order and each rethrows the same copied object, so its runtime
                    // class reaches the caller unchanged whichever check matches first.
                    if(exCopy instanceof com.melreza.xmeta.exception.ServiceException )
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

                    if(exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Class caches for the String argument, the two declared business exceptions and the business
     * interface, shared by sessionCreated, sessionTerminated and getServiceHandles.
     */
    static Class stringClass;
    static Class serviceExceptionClass;
    static Class invalidUsageExceptionClass;
    static Class sessionListenerBusinessClass;

    /**
     * Reports the end of a session; identical to sessionCreated apart from the operation name sent
     * and the servant method called.
     */
    public void sessionTerminated(java.lang.String sessionId) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("sessionTerminated", true);
                        out.write_value(sessionId, (stringClass != null ? stringClass : ( stringClass = loadClass("java.lang.String"))));
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        
                            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((serviceExceptionClass != null ? serviceExceptionClass : ( serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException"))));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((invalidUsageExceptionClass != null ? invalidUsageExceptionClass : ( invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("sessionTerminated", (sessionListenerBusinessClass != null ? sessionListenerBusinessClass : ( sessionListenerBusinessClass = loadClass("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    ((com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness) so.servant).sessionTerminated(sessionId);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.melreza.xmeta.exception.ServiceException )
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

                    if(exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the collection for the given session id; the remote path reads it as a value, and
     * the local path copies it before handing it back.
     */
    public java.util.Collection getServiceHandles(java.lang.String sessionId) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getServiceHandles", true);
                        out.write_value(sessionId, (stringClass != null ? stringClass : ( stringClass = loadClass("java.lang.String"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // read_value with the Collection class lets the ORB rebuild the serialized
                        // collection on this side; the cast then checks the type read.
                        java.util.Collection result = (java.util.Collection)
                                in.read_value((collectionClass != null ? collectionClass : ( collectionClass = loadClass("java.util.Collection"))));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        
                            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((serviceExceptionClass != null ? serviceExceptionClass : ( serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException"))));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((invalidUsageExceptionClass != null ? invalidUsageExceptionClass : ( invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // retry
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getServiceHandles", (sessionListenerBusinessClass != null ? sessionListenerBusinessClass : ( sessionListenerBusinessClass = loadClass("com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness"))));
                if (so == null)
                    // no local servant; check again whether the object is local
                    continue;
                try {
                    // Copying the servant's collection means changes the caller makes to the
                    // result do not reach the servant's own collection.
                    java.util.Collection result = (java.util.Collection)
                    Util.copyObject((((com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness) so.servant).getServiceHandles(sessionId)), _orb());
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.melreza.xmeta.exception.ServiceException )
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;

                    if(exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Cached class for java.util.Collection, used only by getServiceHandles.
     */
    static Class collectionClass;

    /**
     * Loads a class by name with Class.forName, which uses this stub's own class loader; the
     * callers store the result in the static cache fields.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            // A missing class becomes NoClassDefFoundError, an Error, so it passes through the
            // stub methods without being declared and is not caught by their CORBA exception
            // handlers.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
