/*
 * Client-side RMI-IIOP stub for a remote object that offers match and merge operations plus the
 * standard EJBObject operations. Every method starts with Util.isLocal(this) to choose between two
 * paths. On the remote path, a method writes its arguments into a CORBA request in declaration
 * order and invokes it. It then reads the result, rebuilds a declared checked exception from the
 * repository id of an exception reply, retries on RemarshalException, and maps CORBA system
 * exceptions to RemoteException. On the local path, the servant call is bracketed by
 * _servant_preinvoke and _servant_postinvoke, and arguments, results and exceptions are copied so
 * callers keep pass-by-value semantics. Class objects used for marshalling are loaded lazily into
 * static fields shared by all instances.
 */
package com.melreza.xmeta.shared.analysis.merge;

import java.io.Serializable;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The stub reaches its target through the delegate inherited from Stub. It has no instance fields
 * of its own, so its state is the delegate plus the static Class caches below.
 */
public class _IObjectMergeService_Stub extends Stub implements IObjectMergeService {

    /**
     * Repository ids of every interface the remote object supports, most derived first: the
     * service interface, EJBObject, and three business interfaces. The ORB answers type checks and
     * narrowing from this list, so it must list each interface the class implements.
     */
    private static final String[] _type_ids = { "RMI:com.melreza.xmeta.shared.analysis.merge.IObjectMergeService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.IBusiness:0000000000000000" };

    /**
     * ObjectImpl reports the supported types through _ids. The shared static array itself is
     * returned, not a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The Class fields are each null until the first method that needs one loads it through
     * loadClass. After that the value is reused by every instance of the stub, because the fields
     * are static.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class stringClass;
    static java.lang.Class eObjectMementoClass;
    static java.lang.Class analysisServiceExceptionClass;
    static java.lang.Class dataAccessExceptionClass;
    static java.lang.Class invalidUsageExceptionClass;
    static java.lang.Class objectMergeBusinessClass;
    /**
     * listClass serves both directions: List arguments are written with it and List results are
     * read with it.
     */
    static java.lang.Class listClass;

    /**
     * Resolves a class by name through Class.forName. A ClassNotFoundException is turned into
     * NoClassDefFoundError, which is an Error. It therefore passes through the
     * ApplicationException, RemarshalException and SystemException handlers in the methods below
     * and reaches the caller as is, though the finally blocks still run.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Sends two strings and returns the List the target produces. The interface overloads
     * findMatchObjects, so the operation name carries the parameter types. Under the Java-to-IDL
     * rules String maps to CORBA::WStringValue, which gives
     * findMatchObjects__CORBA_WStringValue__CORBA_WStringValue. The List overload becomes
     * findMatchObjects__java_util_List.
     */
    public java.util.List findMatchObjects(String primaryRID, String pkgNsURI) throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // Util.isLocal is true only when the delegate reports that the target servant lives in
        // this ORB. Only then can the call skip marshalling.
        if(!Util.isLocal(this)) {
            // in is declared outside the inner try so the finally block can hand back whichever
            // reply stream was obtained, whether from a normal reply or from an
            // ApplicationException.
            InputStream in = null;
            try {
                try {
                    // The second argument asks for a reply. Every request in this stub passes
                    // true, so even a void method waits and can receive a user exception.
                    OutputStream out = (OutputStream)_request("findMatchObjects__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Strings are written as value types rather than plain CORBA strings, so a
                    // null primaryRID can be sent.
                    out.write_value(primaryRID,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // Written after primaryRID; the server reads arguments in declaration order.
                    out.write_value(pkgNsURI,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    // A null result arrives as a null value and is returned as null. Any other
                    // object must be a List, or the cast throws ClassCastException.
                    return (java.util.List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    // A user-exception reply begins with the exception's repository id. It has to
                    // be read before the exception value that follows it.
                    String id = in.read_string();
                    // The ids follow the Java-to-IDL name rules. A trailing Exception becomes Ex,
                    // and the package segment exception becomes _exception because it clashes with
                    // an IDL keyword. For example, DataAccessException in package
                    // ...exception.data is matched as ..._exception/data/DataAccessEx:1.0. Any id
                    // not listed is wrapped in UnexpectedException, with the id as its message.
                    if (id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0"))
                        throw (com.melreza.xmeta.analysis.AnalysisServiceException)in.read_value(analysisServiceExceptionClass != null ? analysisServiceExceptionClass : (analysisServiceExceptionClass = loadClass("com.melreza.xmeta.analysis.AnalysisServiceException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    // The ORB has asked for the request to be sent again, as after a location
                    // forward. The method calls itself, so every argument is written to a fresh
                    // stream and isLocal is checked again.
                    return findMatchObjects( primaryRID, pkgNsURI);
                } finally {
                    // Runs on every exit, including returns and thrown exceptions, so the ORB gets
                    // the reply stream back.
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions, such as communication or object-not-exist failures,
                // become the RemoteException subclass that Util.mapSystemException chooses. This
                // keeps them within the throws clause.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The expected type given here is the business interface, which is why the servant is
            // cast to IObjectMergeBusiness below. _servant_preinvoke returns null when a local
            // servant of that type cannot be used.
            ServantObject so = _servant_preinvoke("findMatchObjects__CORBA_WStringValue__CORBA_WStringValue", objectMergeBusinessClass != null ? objectMergeBusinessClass : (objectMergeBusinessClass = loadClass("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness")));
            // On null the method calls itself. The repeated isLocal check can then send the call
            // down the remote path.
            if (so == null)
                return findMatchObjects( primaryRID, pkgNsURI);
            try {
                // The result is copied with Util.copyObject, so the caller never shares objects
                // with the servant; a remote call gives the same semantics. The two String
                // arguments are immutable and go to the servant as they are.
                return (java.util.List)Util.copyObject(((IObjectMergeBusiness)so.servant).findMatchObjects(primaryRID, pkgNsURI), _orb());
            } catch(Throwable ex) {
                // The thrown object is copied as well. It is then rethrown as the first declared
                // checked type it matches, tested in the order below.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
                    throw (com.melreza.xmeta.analysis.AnalysisServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                // Anything not declared, including runtime exceptions and errors from the servant,
                // goes through Util.wrapException, and the caller receives what that returns.
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with the successful _servant_preinvoke above. It runs only after the
                // return expression, including the result copy, has completed.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Overload taking a List of objects to match. The list is written as a value of declared type
     * java.util.List, and the reply is read as a List.
     */
    public java.util.List findMatchObjects(java.util.List objectsToBeMatched) throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("findMatchObjects__java_util_List", true);
                    // write_value takes a Serializable, so the caller's List implementation must
                    // be serializable, or this cast throws ClassCastException before anything is
                    // sent. A null list passes the cast and is written as a null value.
                    out.write_value((Serializable)objectsToBeMatched,listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                    in = (InputStream)_invoke(out);
                    return (java.util.List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    // Uses the same id dispatch as the String overload. Each of the three declared
                    // exception ids is unmarshalled as its own class, and any other id becomes
                    // UnexpectedException.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0"))
                        throw (com.melreza.xmeta.analysis.AnalysisServiceException)in.read_value(analysisServiceExceptionClass != null ? analysisServiceExceptionClass : (analysisServiceExceptionClass = loadClass("com.melreza.xmeta.analysis.AnalysisServiceException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    // Retries after a remarshal request, writing the whole list again.
                    return findMatchObjects( objectsToBeMatched);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // On the local path, the servant is looked up under the same mangled operation name
            // used remotely and checked against the business interface.
            ServantObject so = _servant_preinvoke("findMatchObjects__java_util_List", objectMergeBusinessClass != null ? objectMergeBusinessClass : (objectMergeBusinessClass = loadClass("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness")));
            if (so == null)
                return findMatchObjects( objectsToBeMatched);
            try {
                // The argument list is copied before the call and the returned list after it. A
                // servant that keeps or edits the list it receives therefore touches only the
                // copy, and the caller gets a list the servant no longer holds.
                return (java.util.List)Util.copyObject(((IObjectMergeBusiness)so.servant).findMatchObjects((java.util.List)Util.copyObject(objectsToBeMatched, _orb())), _orb());
            } catch(Throwable ex) {
                // The exception is copied for the same reason the result is, before its type is
                // tested.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
                    throw (com.melreza.xmeta.analysis.AnalysisServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * getEJBHome maps to the read-only attribute EJBHome, so the operation is _get_EJBHome. The
     * name keeps its capitals because the property rule leaves a name unchanged when its first two
     * letters are uppercase.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
            // The plain portable stream is enough here, since read_Object with a class argument is
            // defined on it and no value types are read.
            org.omg.CORBA.portable.InputStream in = null;
            try {
                try {
                    in = _invoke(_request("_get_EJBHome", true));
                    // The home arrives as an object reference, not a value, so read_Object with
                    // the EJBHome class builds a stub for it.
                    return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                } catch(ApplicationException ae) {
                    in = ae.getInputStream();
                    // This operation declares no user exceptions, so any id read here becomes an
                    // UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    return getEJBHome();
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // EJBObject operations are checked against javax.ejb.EJBObject rather than the
            // business interface.
            ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return getEJBHome();
            try {
                // The returned home reference goes through copyObject like any other result.
                return (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), _orb());
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * getHandle maps to the attribute handle, lowercased by the property rule, which gives
     * _get_handle.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
            // The CORBA_2_3 stream type is needed because read_abstract_interface is defined on
            // it.
            InputStream in = null;
            try {
                try {
                    in = (InputStream)_invoke(_request("_get_handle", true));
                    // Handle maps to an abstract interface, so the reply can carry either an
                    // object reference or a serialized value, and read_abstract_interface accepts
                    // both.
                    return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    return getHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return getHandle();
            try {
                // The handle from the servant is copied before it is returned.
                return (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(), _orb());
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * getPrimaryKey maps to the attribute primaryKey. Its Java type is Object, which the mapping
     * sends as a CORBA any.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                try {
                    in = _invoke(_request("_get_primaryKey", true));
                    // Util.readAny unpacks the any into a Java object, so the static type of the
                    // key is Object and callers must cast it.
                    return Util.readAny(in);
                } catch(ApplicationException ae) {
                    in = ae.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return getPrimaryKey();
            try {
                // The key is copied with copyObject; its runtime class is whatever the servant
                // returned.
                return Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), _orb());
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks the target whether obj denotes the same remote object as this stub, and returns the
     * answer.
     */
    public boolean isIdentical(EJBObject obj) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                try {
                    // A plain portable stream is enough here because no value type is written.
                    // Methods that write values use the CORBA_2_3 stream, whose write_value takes
                    // a class argument.
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // obj is written as a remote reference through Util.writeRemoteObject, so the
                    // target compares object identities rather than receiving a copy of a value.
                    Util.writeRemoteObject(out, obj);
                    in = _invoke(out);
                    // The answer is a single primitive boolean, so nothing needs unmarshalling as
                    // a value.
                    return in.read_boolean();
                } catch(ApplicationException ae) {
                    in = ae.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    return isIdentical( obj);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return isIdentical( obj);
            try {
                // On the local path obj is still copied with copyObject before the servant sees
                // it. The boolean result is returned directly.
                return ((EJBObject)so.servant).isIdentical((EJBObject)Util.copyObject(obj, _orb()));
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends primaryRID and a template memento and returns a List. Both arguments are value types:
     * the string as CORBA::WStringValue and the memento under its full class name, which becomes
     * the last part of the mangled operation name.
     */
    public java.util.List mergeByIdentity(String primaryRID, com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate) throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("mergeByIdentity__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    out.write_value(primaryRID,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // The memento is written after primaryRID, and the server reads the two in
                    // that order.
                    out.write_value(mergeTemplate,eObjectMementoClass != null ? eObjectMementoClass : (eObjectMementoClass = loadClass("com.melreza.xmeta.emf.util.EObjectMemento")));
                    in = (InputStream)_invoke(out);
                    return (java.util.List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0"))
                        throw (com.melreza.xmeta.analysis.AnalysisServiceException)in.read_value(analysisServiceExceptionClass != null ? analysisServiceExceptionClass : (analysisServiceExceptionClass = loadClass("com.melreza.xmeta.analysis.AnalysisServiceException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    // Retries after a remarshal request, writing both arguments again.
                    return mergeByIdentity( primaryRID, mergeTemplate);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("mergeByIdentity__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento", objectMergeBusinessClass != null ? objectMergeBusinessClass : (objectMergeBusinessClass = loadClass("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness")));
            if (so == null)
                return mergeByIdentity( primaryRID, mergeTemplate);
            try {
                // Both arguments are copied in one Util.copyObjects call. That keeps any object
                // reachable from more than one argument shared within the copies, as a single
                // remote request would deliver it.
                Object[] _copy_args = Util.copyObjects(new Object[]{primaryRID, mergeTemplate}, _orb());
                // The parameters are rebound to the copies, so the servant sees only copied
                // objects. Each array index must match the order used to build the array above.
                primaryRID = (String)_copy_args[0];
                mergeTemplate = (com.melreza.xmeta.emf.util.EObjectMemento)_copy_args[1];
                // The result is held in a local variable so it can be copied before it is
                // returned.
                java.util.List _result = ((IObjectMergeBusiness)so.servant).mergeByIdentity(primaryRID, mergeTemplate);
                return (java.util.List)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
                    throw (com.melreza.xmeta.analysis.AnalysisServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Void overload that processes a list under three flags. Nothing is read from a normal reply,
     * but the request still expects one so that declared exceptions can come back.
     */
    public void mergeByIdentity(java.util.List toBeMerged, boolean mergeContained, boolean errorOnNoMatch, boolean errorOnMultipleMatches) throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("mergeByIdentity__java_util_List__boolean__boolean__boolean", true);
                    // As with the List overload of findMatchObjects, toBeMerged must be
                    // Serializable or null for this cast to succeed.
                    out.write_value((Serializable)toBeMerged,listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                    // The three flags are written in parameter order: mergeContained,
                    // errorOnNoMatch, errorOnMultipleMatches. Swapping them changes the merge
                    // behaviour without any error.
                    out.write_boolean(mergeContained);
                    out.write_boolean(errorOnNoMatch);
                    out.write_boolean(errorOnMultipleMatches);
                    // The stream returned by _invoke is not kept, so in stays null on success and
                    // is set only when an exception reply arrives.
                    _invoke(out);
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0"))
                        throw (com.melreza.xmeta.analysis.AnalysisServiceException)in.read_value(analysisServiceExceptionClass != null ? analysisServiceExceptionClass : (analysisServiceExceptionClass = loadClass("com.melreza.xmeta.analysis.AnalysisServiceException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    // Void retry: once the recursive call returns, this method ends normally with
                    // nothing more to read.
                    mergeByIdentity( toBeMerged, mergeContained, errorOnNoMatch, errorOnMultipleMatches);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("mergeByIdentity__java_util_List__boolean__boolean__boolean", objectMergeBusinessClass != null ? objectMergeBusinessClass : (objectMergeBusinessClass = loadClass("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness")));
            // When preinvoke gives null, the call is repeated and the method returns at once, so
            // no servant is touched and no postinvoke is owed.
            if (so == null)
                { mergeByIdentity( toBeMerged, mergeContained, errorOnNoMatch, errorOnMultipleMatches); return; }
            try {
                // Only the list needs copying; the three booleans are primitives and go to the
                // servant directly.
                toBeMerged = (java.util.List)Util.copyObject(toBeMerged, _orb());
                ((IObjectMergeBusiness)so.servant).mergeByIdentity(toBeMerged, mergeContained, errorOnNoMatch, errorOnMultipleMatches);
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
                    throw (com.melreza.xmeta.analysis.AnalysisServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends two RIDs and a template memento and returns nothing. mergeObjects has three overloads,
     * each with its own mangled request name. Sending under another overload's name would reach a
     * different server method.
     */
    public void mergeObjects(String primaryRID, String secondaryRID, com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate) throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("mergeObjects__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    out.write_value(primaryRID,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    out.write_value(secondaryRID,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    out.write_value(mergeTemplate,eObjectMementoClass != null ? eObjectMementoClass : (eObjectMementoClass = loadClass("com.melreza.xmeta.emf.util.EObjectMemento")));
                    // Success is a normal reply with no body, so nothing is read after the invoke.
                    _invoke(out);
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0"))
                        throw (com.melreza.xmeta.analysis.AnalysisServiceException)in.read_value(analysisServiceExceptionClass != null ? analysisServiceExceptionClass : (analysisServiceExceptionClass = loadClass("com.melreza.xmeta.analysis.AnalysisServiceException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    mergeObjects( primaryRID, secondaryRID, mergeTemplate);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("mergeObjects__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento", objectMergeBusinessClass != null ? objectMergeBusinessClass : (objectMergeBusinessClass = loadClass("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness")));
            if (so == null)
                { mergeObjects( primaryRID, secondaryRID, mergeTemplate); return; }
            try {
                // All three arguments are copied together and rebound below by array index 0, 1
                // and 2.
                Object[] _copy_args = Util.copyObjects(new Object[]{primaryRID, secondaryRID, mergeTemplate}, _orb());
                primaryRID = (String)_copy_args[0];
                secondaryRID = (String)_copy_args[1];
                mergeTemplate = (com.melreza.xmeta.emf.util.EObjectMemento)_copy_args[2];
                ((IObjectMergeBusiness)so.servant).mergeObjects(primaryRID, secondaryRID, mergeTemplate);
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
                    throw (com.melreza.xmeta.analysis.AnalysisServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Overload with a List of secondary RIDs after the primary one. Its mangled name lists
     * WStringValue, then java_util_List, then the memento class, in that order.
     */
    public void mergeObjects(String primaryRID, java.util.List secondaryRIDs, com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate) throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("mergeObjects__CORBA_WStringValue__java_util_List__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    out.write_value(primaryRID,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // secondaryRIDs must be Serializable or null, for the same cast reason as the
                    // other List arguments.
                    out.write_value((Serializable)secondaryRIDs,listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                    out.write_value(mergeTemplate,eObjectMementoClass != null ? eObjectMementoClass : (eObjectMementoClass = loadClass("com.melreza.xmeta.emf.util.EObjectMemento")));
                    _invoke(out);
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0"))
                        throw (com.melreza.xmeta.analysis.AnalysisServiceException)in.read_value(analysisServiceExceptionClass != null ? analysisServiceExceptionClass : (analysisServiceExceptionClass = loadClass("com.melreza.xmeta.analysis.AnalysisServiceException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    mergeObjects( primaryRID, secondaryRIDs, mergeTemplate);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("mergeObjects__CORBA_WStringValue__java_util_List__com_melreza_xmeta_emf_util_EObjectMemento", objectMergeBusinessClass != null ? objectMergeBusinessClass : (objectMergeBusinessClass = loadClass("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness")));
            if (so == null)
                { mergeObjects( primaryRID, secondaryRIDs, mergeTemplate); return; }
            try {
                // Copying the list and the memento in the same call keeps objects they share
                // shared in the copies.
                Object[] _copy_args = Util.copyObjects(new Object[]{primaryRID, secondaryRIDs, mergeTemplate}, _orb());
                primaryRID = (String)_copy_args[0];
                secondaryRIDs = (java.util.List)_copy_args[1];
                mergeTemplate = (com.melreza.xmeta.emf.util.EObjectMemento)_copy_args[2];
                ((IObjectMergeBusiness)so.servant).mergeObjects(primaryRID, secondaryRIDs, mergeTemplate);
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
                    throw (com.melreza.xmeta.analysis.AnalysisServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Overload with the list first and the primary RID second. It differs from the previous
     * overload only in parameter order, which the operation name encodes as
     * java_util_List__CORBA_WStringValue, so the server can tell the two apart. Its throws clause
     * lists the same four exceptions in another order, which has no effect in Java.
     */
    public void mergeObjects(java.util.List secondaries, String primaryRID, com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate) throws com.melreza.xmeta.analysis.AnalysisServiceException, com.melreza.xmeta.exception.data.DataAccessException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("mergeObjects__java_util_List__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    // The list goes on the wire first, matching this overload's parameter order.
                    out.write_value((Serializable)secondaries,listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                    out.write_value(primaryRID,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    out.write_value(mergeTemplate,eObjectMementoClass != null ? eObjectMementoClass : (eObjectMementoClass = loadClass("com.melreza.xmeta.emf.util.EObjectMemento")));
                    _invoke(out);
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0"))
                        throw (com.melreza.xmeta.analysis.AnalysisServiceException)in.read_value(analysisServiceExceptionClass != null ? analysisServiceExceptionClass : (analysisServiceExceptionClass = loadClass("com.melreza.xmeta.analysis.AnalysisServiceException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    mergeObjects( secondaries, primaryRID, mergeTemplate);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("mergeObjects__java_util_List__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento", objectMergeBusinessClass != null ? objectMergeBusinessClass : (objectMergeBusinessClass = loadClass("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness")));
            if (so == null)
                { mergeObjects( secondaries, primaryRID, mergeTemplate); return; }
            try {
                // The copy keeps the argument order. The indices below must follow
                // secondaries, primaryRID, mergeTemplate.
                Object[] _copy_args = Util.copyObjects(new Object[]{secondaries, primaryRID, mergeTemplate}, _orb());
                secondaries = (java.util.List)_copy_args[0];
                primaryRID = (String)_copy_args[1];
                mergeTemplate = (com.melreza.xmeta.emf.util.EObjectMemento)_copy_args[2];
                ((IObjectMergeBusiness)so.servant).mergeObjects(secondaries, primaryRID, mergeTemplate);
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
                    throw (com.melreza.xmeta.analysis.AnalysisServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends remove to the target object. The only declared user exception is RemoveException,
     * whose id javax/ejb/RemoveEx follows the same Exception-to-Ex rule as the others.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // The request has no arguments and no result, so the reply stream from the
                    // invoke is discarded.
                    _invoke(_request("remove", true));
                } catch(ApplicationException ae) {
                    in = (InputStream) ae.getInputStream();
                    String id = in.read_string();
                    // RemoveException is unmarshalled as a value of its class and rethrown; any
                    // other id becomes UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else throw new UnexpectedException(id);
                } catch(RemarshalException rx) {
                    // Retries after a remarshal request; with no arguments, only the operation
                    // name is sent again.
                    remove();
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local remove is checked against EJBObject, like the other EJBObject operations.
            ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null)
                { remove(); return; }
            try {
                ((EJBObject)so.servant).remove();
            } catch(Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                // A copied RemoveException is rethrown as is; everything else goes through
                // Util.wrapException.
                if (exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
