/*
 * Forwards each IGlobalSessionService and EJBObject method in one of two ways: straight to a
 * servant in the same ORB process, or over IIOP by writing arguments to a request stream and
 * reading the reply. Every method runs the same loop. Util.isLocal picks the path, and a
 * RemarshalException on the remote path or a null ServantObject on the local path sends control
 * round the loop again; anything else ends in a return or a throw. The static Class fields form a
 * lazily filled cache shared by all methods and instances, and classForName fills them on first
 * use. Checked exceptions a method declares are rebuilt from the reply by repository ID; other
 * failures pass through Util.mapSystemException, Util.wrapException or an UnexpectedException.
 */
package com.melreza.xmeta.shared.session;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

/**
 * IIOP stub for the remote interface <code>IGlobalSessionService</code>.
 * Calls go to the local servant when one is available and are marshalled
 * to the remote object otherwise.
 */
public class _IGlobalSessionService_Stub extends javax.rmi.CORBA.Stub
    implements com.melreza.xmeta.shared.session.IGlobalSessionService
{
    /**
     * Repository IDs the stub reports for its target. The first names the session service
     * interface and the second its EJBObject base, so the ORB can treat the reference as either
     * type.
     */
    private static final String[] _type_ids = {
        "RMI:com.melreza.xmeta.shared.session.IGlobalSessionService:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Hands out the shared static array itself rather than a copy, so a caller that writes into it
     * changes the IDs seen by every instance.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Each field starts null and is filled by the first method that needs it, through the inline
     * "field != null ? field : (field = classForName(...))" expression. Later calls reuse the
     * loaded Class without another lookup.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class stringClass;
    static java.lang.Class globalSessionServiceClass;
    static java.lang.Class serviceExceptionClass;
    static java.lang.Class invalidUsageExceptionClass;

    /**
     * Loads a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. Because that is unchecked, the cache expressions can sit inline in
     * method bodies without a try block. A missing class therefore fails the call with an Error,
     * which none of the catch clauses below intercept.
     */
    static java.lang.Class classForName( String className ) {
        try { 
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * The operation name carries the parameter type as a suffix, which is how the server tells
     * this one-argument form apart from the two-argument overload.
     */
    public String createNewSession ( String userId ) throws java.rmi.RemoteException
    {
        // The loop exits only by return or throw. Each new pass re-checks isLocal, so a retried
        // call can move between the local and remote paths.
        while( true ) {
            // isLocal asks the stub's delegate whether the target lives in this ORB. When it does,
            // the call skips marshalling entirely.
            if ( ! javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Passing true to _request asks for a reply. The cast to the CORBA_2_3 stream
                    // is needed because write_value and read_value exist only on that type.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createNewSession__CORBA_WStringValue", true);
                    // The String is marshalled as a value type, matching the WStringValue suffix
                    // in the operation name. The same expression also caches String.class for the
                    // read below.
                    _out.write_value(userId, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // _invoke sends the request and blocks for the reply; the returned stream
                    // holds the marshalled result.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                } catch(org.omg.CORBA.portable.ApplicationException ex0) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.SystemException ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex1) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                      // Runs on every exit so the reply stream goes back to the ORB. _in is still
                      // null when the failure came before any reply arrived.
                      _releaseReply(_in);
                }
            } else {
                // The interface Class tells the ORB which type the servant must have. A null
                // result means local dispatch is unavailable this time, and the loop goes round
                // again instead of returning.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createNewSession__CORBA_WStringValue", globalSessionServiceClass != null ? globalSessionServiceClass : (globalSessionServiceClass = classForName("com.melreza.xmeta.shared.session.IGlobalSessionService")));
                if (_so != null) {
                    try {
                        com.melreza.xmeta.shared.session.IGlobalSessionService _serv = (com.melreza.xmeta.shared.session.IGlobalSessionService)_so.servant;
                        // Strings are immutable, so argument and result go through unchanged
                        // without copyObject, unlike the EJBObject argument in isIdentical.
                        return _serv.createNewSession(userId);
                    } catch (java.lang.Throwable ex) {
                        // The exception is first copied through the ORB, so the caller gets the
                        // same by-value behaviour as from a remote call. wrapException then turns
                        // it into the form this method may throw.
                        throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        // Must pair with every non-null _servant_preinvoke, on normal return and
                        // on throw alike, to end the local dispatch the ORB set up.
                        _servant_postinvoke(_so);
                        
                    }
                }
            }
        }
        // Actually the code should never reach here
    }

    /**
     * Two-argument overload. Arguments are written in declaration order, sessionId then userId,
     * and the receiving side reads them in that order.
     */
    public String createNewSession ( String sessionId, String userId ) throws java.rmi.RemoteException
    {
        // Follows the same loop as the one-argument form; only the operation name and the number
        // of values written differ.
        while( true ) {
            if ( ! javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The double WStringValue suffix is what selects this overload on the server;
                    // a mismatch would dispatch to the wrong method or fail there.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createNewSession__CORBA_WStringValue__CORBA_WStringValue", true);
                    _out.write_value(sessionId, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _out.write_value(userId, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The reply holds a single String value, read with the Class cached by the
                    // writes above.
                    return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                } catch(org.omg.CORBA.portable.ApplicationException ex0) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
                        String _id = _in.read_string();
                        // No user exceptions are declared, so any ID ends up here.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.SystemException ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex1) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                      _releaseReply(_in);
                }
            } else {
                // The operation name given to _servant_preinvoke matches the remote one, so both
                // paths identify the same method.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createNewSession__CORBA_WStringValue__CORBA_WStringValue", globalSessionServiceClass != null ? globalSessionServiceClass : (globalSessionServiceClass = classForName("com.melreza.xmeta.shared.session.IGlobalSessionService")));
                if (_so != null) {
                    try {
                        com.melreza.xmeta.shared.session.IGlobalSessionService _serv = (com.melreza.xmeta.shared.session.IGlobalSessionService)_so.servant;
                        // Both parameters reach the servant in the order received, as on the
                        // remote path.
                        return _serv.createNewSession(sessionId, userId);
                    } catch (java.lang.Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                        
                    }
                }
            }
        }
        // Actually the code should never reach here
    }

    /**
     * With no arguments, the plain OutputStream from _request goes straight to _invoke. Only the
     * reply needs the CORBA_2_3 cast, for read_value.
     */
    public String createNonExistentUserSession () throws java.rmi.RemoteException
    {
        while( true ) {
            if ( ! javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _obj = _request("createNonExistentUserSession", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_obj);
                    // The result is read as a String value type, the same way the createNewSession
                    // overloads read theirs.
                    return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                } catch(org.omg.CORBA.portable.ApplicationException ex0) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.SystemException ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex1) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                      _releaseReply(_in);
                }
            } else {
                // Same local dispatch as the other service methods: a null ServantObject sends the
                // call round the loop again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createNonExistentUserSession", globalSessionServiceClass != null ? globalSessionServiceClass : (globalSessionServiceClass = classForName("com.melreza.xmeta.shared.session.IGlobalSessionService")));
                if (_so != null) {
                    try {
                        com.melreza.xmeta.shared.session.IGlobalSessionService _serv = (com.melreza.xmeta.shared.session.IGlobalSessionService)_so.servant;
                        return _serv.createNonExistentUserSession();
                    } catch (java.lang.Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                        
                    }
                }
            }
        }
        // Actually the code should never reach here
    }

    /**
     * Belongs to EJBObject rather than the session interface. The argument is an object reference
     * and the result a primitive, so plain CORBA streams suffice here.
     */
    public boolean isIdentical ( javax.ejb.EJBObject obj ) throws java.rmi.RemoteException
    {
        while( true ) {
            if ( ! javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // writeRemoteObject marshals obj as an object reference instead of a value,
                    // which is what an EJBObject argument needs.
                    javax.rmi.CORBA.Util.writeRemoteObject(_out,obj);
                    _in = _invoke(_out);
                    // The boolean is read as a primitive, with no value-type framing.
                    return _in.read_boolean();
                } catch(org.omg.CORBA.portable.ApplicationException ex0) {
                    try {
                        _in = ex0.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.SystemException ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex1) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                      _releaseReply(_in);
                }
            } else {
                // EJBObject is given as the expected servant type because isIdentical is declared
                // there, not on the session interface.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (_so != null) {
                    try {
                        // The argument is copied through the ORB before the servant sees it, so
                        // local calls keep the pass-by-value rules of remote ones.
                        javax.ejb.EJBObject _obj = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(obj,_orb());
                        javax.ejb.EJBObject _serv = (javax.ejb.EJBObject)_so.servant;
                        return _serv.isIdentical(_obj);
                    } catch (java.lang.Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                        
                    }
                }
            }
        }
        // Actually the code should never reach here
    }

    /**
     * Declares two checked exceptions besides RemoteException, so both paths below pick those out
     * by type before falling back to generic handling.
     */
    public void terminateSession ( String sessionId ) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        while( true ) {
            if ( ! javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("terminateSession", true);
                    _out.write_value(sessionId, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // The method returns nothing, so the reply stream is not kept; _in stays null
                    // on success and the finally block releases nothing.
                    _invoke(_out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex0) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
                        String _id = _in.read_string();
                        // IDs are compared as exact strings, following the Java-to-IDL rule that
                        // shortens a trailing "Exception" to "Ex". On a match, the exception
                        // object itself is read from the same stream and thrown with its declared
                        // type.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = classForName("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // Reached for any ID matching neither declared exception.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.SystemException ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex1) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                      _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("terminateSession", globalSessionServiceClass != null ? globalSessionServiceClass : (globalSessionServiceClass = classForName("com.melreza.xmeta.shared.session.IGlobalSessionService")));
                if (_so != null) {
                    try {
                        com.melreza.xmeta.shared.session.IGlobalSessionService _serv = (com.melreza.xmeta.shared.session.IGlobalSessionService)_so.servant;
                        _serv.terminateSession(sessionId);
                        return;
                    } catch (java.lang.Throwable ex) {
                        // The copy comes first, so the instanceof checks test the copy the caller
                        // will receive. Declared exceptions are rethrown with their own types, and
                        // everything else goes to wrapException.
                        java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (ex2 instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)ex2;
                        if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke(_so);
                        
                    }
                }
            }
        }
        // Actually the code should never reach here
    }

	/**
	 * EJBObject's remove. RemoveException is the only user exception rebuilt from the reply; any
	 * other ID becomes UnexpectedException.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while( true ) {
		    if ( ! javax.rmi.CORBA.Util.isLocal(this) ) {
		        org.omg.CORBA_2_3.portable.InputStream _in = null;
		        try {
		            org.omg.CORBA.portable.OutputStream _obj = _request("remove", true);
		            // The reply carries no value, so the stream _invoke returns is discarded.
		            _invoke(_obj);
		            return;
		        } catch(org.omg.CORBA.portable.ApplicationException ex0) {
		            try {
		                _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
		                String _id = _in.read_string();
		                // The ID follows the same shortened Exception-to-Ex naming used in
		                // terminateSession.
		                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
		                    throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
		                throw new java.rmi.UnexpectedException(_id);
		            } catch(org.omg.CORBA.SystemException ex) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            }
		        } catch(org.omg.CORBA.portable.RemarshalException ex1) {
		            continue;
		        } catch(org.omg.CORBA.SystemException ex) {
		            throw javax.rmi.CORBA.Util.mapSystemException(ex);
		        } finally {
		              _releaseReply(_in);
		        }
		    } else {
		        // EJBObject is again the expected servant type, since remove is declared on that
		        // interface.
		        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		        if (_so != null) {
		            try {
		                javax.ejb.EJBObject _serv = (javax.ejb.EJBObject)_so.servant;
		                _serv.remove();
		                return;
		            } catch (java.lang.Throwable ex) {
		                java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
		                // A RemoveException from the servant keeps its type; any other throwable
		                // is wrapped.
		                if (ex2 instanceof javax.ejb.RemoveException)
		                    throw (javax.ejb.RemoveException)ex2;
		                throw javax.rmi.CORBA.Util.wrapException(ex2);
		            } finally {
		                _servant_postinvoke(_so);
		                
		            }
		        }
		    }
		}
		// Actually the code should never reach here
	}

	/**
	 * Sends two String values in parameter order and expects no result. Only RemoteException is
	 * declared, so every user exception ID becomes UnexpectedException.
	 */
	public void revertToSession(String sessionId, String userId) throws RemoteException {
		while( true ) {
		    if ( ! Util.isLocal(this) ) {
		        org.omg.CORBA_2_3.portable.InputStream _in = null;
		        try {
		            // The plain operation name has no type suffix, unlike the overloaded
		            // createNewSession.
		            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("revertToSession", true);
		            _out.write_value(sessionId, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
		            _out.write_value(userId, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
		            _invoke(_out);
		            return;
		        } catch(org.omg.CORBA.portable.ApplicationException ex0) {
		            try {
		                _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
		                String _id = _in.read_string();
		                throw new java.rmi.UnexpectedException(_id);
		            } catch(org.omg.CORBA.SystemException ex) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            }
		        } catch(org.omg.CORBA.portable.RemarshalException ex1) {
		            continue;
		        } catch(org.omg.CORBA.SystemException ex) {
		            throw javax.rmi.CORBA.Util.mapSystemException(ex);
		        } finally {
		              _releaseReply(_in);
		        }
		    } else {
		        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("revertToSession", globalSessionServiceClass != null ? globalSessionServiceClass : (globalSessionServiceClass = classForName("com.melreza.xmeta.shared.session.IGlobalSessionService")));
		        if (_so != null) {
		            try {
		                com.melreza.xmeta.shared.session.IGlobalSessionService _serv = (com.melreza.xmeta.shared.session.IGlobalSessionService)_so.servant;
		                // Both Strings go to the servant directly, being immutable.
		                _serv.revertToSession(sessionId, userId);
		                return;
		            } catch (java.lang.Throwable ex) {
		                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
		            } finally {
		                _servant_postinvoke(_so);
		                
		            }
		        }
		    }
		}
		// Actually the code should never reach here
	}

	/**
	 * The operation name "_get_userId" is the attribute-accessor form the Java-to-IDL mapping
	 * gives a getter, so it must match that form on the server.
	 */
	public String getUserId() throws RemoteException {
		while( true ) {
		    if ( ! Util.isLocal(this) ) {
		        org.omg.CORBA_2_3.portable.InputStream _in = null;
		        try {
		            org.omg.CORBA.portable.OutputStream _obj = _request("_get_userId", true);
		            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_obj);
		            // The user ID comes back as a String value type.
		            return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		        } catch(org.omg.CORBA.portable.ApplicationException ex0) {
		            try {
		                _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
		                String _id = _in.read_string();
		                throw new java.rmi.UnexpectedException(_id);
		            } catch(org.omg.CORBA.SystemException ex) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            }
		        } catch(org.omg.CORBA.portable.RemarshalException ex1) {
		            continue;
		        } catch(org.omg.CORBA.SystemException ex) {
		            throw javax.rmi.CORBA.Util.mapSystemException(ex);
		        } finally {
		              _releaseReply(_in);
		        }
		    } else {
		        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_userId", globalSessionServiceClass != null ? globalSessionServiceClass : (globalSessionServiceClass = classForName("com.melreza.xmeta.shared.session.IGlobalSessionService")));
		        if (_so != null) {
		            try {
		                com.melreza.xmeta.shared.session.IGlobalSessionService _serv = (com.melreza.xmeta.shared.session.IGlobalSessionService)_so.servant;
		                // The servant's String is returned as is; no copy is needed for an
		                // immutable result.
		                return _serv.getUserId();
		            } catch (java.lang.Throwable ex) {
		                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
		            } finally {
		                _servant_postinvoke(_so);
		                
		            }
		        }
		    }
		}
		// Actually the code should never reach here
	}

	/**
	 * Attribute-style accessor like getUserId, using the "_get_sessionId" operation name on both
	 * paths.
	 */
	public String getSessionId() throws RemoteException {
		while( true ) {
		    if ( ! Util.isLocal(this) ) {
		        org.omg.CORBA_2_3.portable.InputStream _in = null;
		        try {
		            org.omg.CORBA.portable.OutputStream _obj = _request("_get_sessionId", true);
		            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_obj);
		            // The session ID is read as a String value type, with the cached String Class.
		            return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		        } catch(org.omg.CORBA.portable.ApplicationException ex0) {
		            try {
		                _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
		                String _id = _in.read_string();
		                throw new java.rmi.UnexpectedException(_id);
		            } catch(org.omg.CORBA.SystemException ex) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            }
		        } catch(org.omg.CORBA.portable.RemarshalException ex1) {
		            continue;
		        } catch(org.omg.CORBA.SystemException ex) {
		            throw javax.rmi.CORBA.Util.mapSystemException(ex);
		        } finally {
		              _releaseReply(_in);
		        }
		    } else {
		        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_sessionId", globalSessionServiceClass != null ? globalSessionServiceClass : (globalSessionServiceClass = classForName("com.melreza.xmeta.shared.session.IGlobalSessionService")));
		        if (_so != null) {
		            try {
		                com.melreza.xmeta.shared.session.IGlobalSessionService _serv = (com.melreza.xmeta.shared.session.IGlobalSessionService)_so.servant;
		                return _serv.getSessionId();
		            } catch (java.lang.Throwable ex) {
		                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
		            } finally {
		                _servant_postinvoke(_so);
		                
		            }
		        }
		    }
		}
		// Actually the code should never reach here
	}

	/**
	 * Returns the EJBObject handle. read_abstract_interface lets the reply carry it either as a
	 * value or as an object reference.
	 */
	public Handle getHandle() throws RemoteException {
		while( true ) {
		    if ( ! Util.isLocal(this) ) {
		        org.omg.CORBA_2_3.portable.InputStream _in = null;
		        try {
		            org.omg.CORBA.portable.OutputStream _obj = _request("_get_handle", true);
		            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_obj);
		            // handleClass names the expected type, so the ORB can build the right kind of
		            // object for either encoding.
		            return (Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		        } catch(org.omg.CORBA.portable.ApplicationException ex0) {
		            try {
		                _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
		                String _id = _in.read_string();
		                throw new java.rmi.UnexpectedException(_id);
		            } catch(org.omg.CORBA.SystemException ex) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            }
		        } catch(org.omg.CORBA.portable.RemarshalException ex1) {
		            continue;
		        } catch(org.omg.CORBA.SystemException ex) {
		            throw javax.rmi.CORBA.Util.mapSystemException(ex);
		        } finally {
		              _releaseReply(_in);
		        }
		    } else {
		        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		        if (_so != null) {
		            try {
		                javax.ejb.EJBObject _serv = (javax.ejb.EJBObject)_so.servant;
		                // The servant's Handle is copied through the ORB, so the caller never
		                // shares the servant's instance.
		                return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_serv.getHandle(),_orb());
		            } catch (java.lang.Throwable ex) {
		                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
		            } finally {
		                _servant_postinvoke(_so);
		                
		            }
		        }
		    }
		}
		// Actually the code should never reach here
	}

	/**
	 * read_Object with the EJBHome Class has the ORB return a reference of that type, not a bare
	 * CORBA object.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		while( true ) {
		    if ( ! Util.isLocal(this) ) {
		        org.omg.CORBA_2_3.portable.InputStream _in = null;
		        try {
		            org.omg.CORBA.portable.OutputStream _obj = _request("_get_EJBHome", true);
		            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_obj);
		            // The cast is needed because read_Object is typed to return a CORBA object.
		            return (EJBHome)_in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
		        } catch(org.omg.CORBA.portable.ApplicationException ex0) {
		            try {
		                _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
		                String _id = _in.read_string();
		                throw new java.rmi.UnexpectedException(_id);
		            } catch(org.omg.CORBA.SystemException ex) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            }
		        } catch(org.omg.CORBA.portable.RemarshalException ex1) {
		            continue;
		        } catch(org.omg.CORBA.SystemException ex) {
		            throw javax.rmi.CORBA.Util.mapSystemException(ex);
		        } finally {
		              _releaseReply(_in);
		        }
		    } else {
		        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		        if (_so != null) {
		            try {
		                javax.ejb.EJBObject _serv = (javax.ejb.EJBObject)_so.servant;
		                // The home reference is passed through copyObject, matching what a remote
		                // caller would receive.
		                return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_serv.getEJBHome(),_orb());
		            } catch (java.lang.Throwable ex) {
		                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
		            } finally {
		                _servant_postinvoke(_so);
		                
		            }
		        }
		    }
		}
		// Actually the code should never reach here
	}

	/**
	 * The primary key is declared as Object, so the reply carries it as a CORBA any and readAny
	 * rebuilds whatever concrete type was sent.
	 */
	public Object getPrimaryKey() throws RemoteException {
		while( true ) {
		    if ( ! Util.isLocal(this) ) {
		        org.omg.CORBA_2_3.portable.InputStream _in = null;
		        try {
		            org.omg.CORBA.portable.OutputStream _obj = _request("_get_primaryKey", true);
		            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_obj);
		            // readAny works on the reply stream directly; no Class argument is needed
		            // because the any carries its own type.
		            return javax.rmi.CORBA.Util.readAny(_in);
		        } catch(org.omg.CORBA.portable.ApplicationException ex0) {
		            try {
		                _in = (org.omg.CORBA_2_3.portable.InputStream) ex0.getInputStream();
		                String _id = _in.read_string();
		                throw new java.rmi.UnexpectedException(_id);
		            } catch(org.omg.CORBA.SystemException ex) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            }
		        } catch(org.omg.CORBA.portable.RemarshalException ex1) {
		            continue;
		        } catch(org.omg.CORBA.SystemException ex) {
		            throw javax.rmi.CORBA.Util.mapSystemException(ex);
		        } finally {
		              _releaseReply(_in);
		        }
		    } else {
		        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		        if (_so != null) {
		            try {
		                javax.ejb.EJBObject _serv = (javax.ejb.EJBObject)_so.servant;
		                // The key is copied, so changes the caller makes do not reach the
		                // servant's own key object.
		                return javax.rmi.CORBA.Util.copyObject(_serv.getPrimaryKey(),_orb());
		            } catch (java.lang.Throwable ex) {
		                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
		            } finally {
		                _servant_postinvoke(_so);
		                
		            }
		        }
		    }
		}
		// Actually the code should never reach here
	}

}
