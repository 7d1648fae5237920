/*
 * Client-side RMI-IIOP proxy that forwards nine operations, the transaction calls plus the
 * standard EJBObject ones, to a bean reached through CORBA. Each method loops forever and leaves
 * only by returning or throwing. On each pass, Util.isLocal decides between marshalling a request
 * over the ORB and calling a servant living in the same process. Remote failures come back as
 * ApplicationException, whose repository id picks the checked exception to unmarshal. Local calls
 * pass their arguments, results and exceptions through Util.copyObject so the caller sees by-value
 * behaviour as if the call had gone remote. The static Class fields are shared by all instances
 * and filled on first use through loadClass.
 */
package com.melreza.xmeta.shared;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb all come from the ORB delegate this stub is connected to; none of
 * them work before the stub is connected.
 */
public class _IAbstractRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements IAbstractRemoteStatelessService {

    /**
     * Repository IDs the ORB reads through _ids(); the first names the interface this stub
     * implements, and the other three name EJBObject, IRemoteTransactionalBusiness and
     * ITransactionalBusiness.
     */
    private static final String[] _type_ids = { "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000" };

    // Lazily resolved classes used for unmarshalling and local dispatch
    static Class<?> ejbHomeClass;
    /**
     * Passed as the expected type to _servant_preinvoke for the EJBObject operations (getEJBHome,
     * getHandle, getPrimaryKey, isIdentical, remove); the same field is reused by all five.
     */
    static Class<?> ejbObjectClass;
    /**
     * Only used when a remote remove() fails with the RemoveEx repository id.
     */
    static Class<?> removeExceptionClass;
    static Class<?> handleClass;
    /**
     * Shared by the remote branches of abortTransaction, beginTransaction, commitTransaction and
     * isInTransaction to unmarshal ServiceEx replies.
     */
    static Class<?> serviceExceptionClass;
    static Class<?> invalidStateExceptionClass;
    /**
     * Expected servant type for the four transaction operations, so the local path casts the
     * servant to ITransactionalBusiness rather than EJBObject.
     */
    static Class<?> transactionalBusinessClass;

    /**
     * The ORB reads this list to learn which types this object reference supports.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Takes no arguments and returns nothing, so the remote branch only sends the operation name
     * and ignores the reply body.
     */
    public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
        for(;;) {
            // Re-evaluated on every loop pass, so a retry after a remarshal or a null
            // ServantObject can switch between the remote and the in-process path.
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The true flag asks for a response, so _invoke waits for the server's
                        // reply, which is how a thrown exception gets back to this caller.
                        org.omg.CORBA.portable.OutputStream _out = _request("abortTransaction", true);
                        _invoke(_out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        // A user exception's reply stream starts with its repository id, read
                        // next, followed by the exception value itself.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String  _id = _in.read_string();
                        // Example: a reply whose id equals this ServiceEx string is unmarshalled
                        // as a ServiceException through read_value and thrown as the declared
                        // checked exception.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass != null? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                        // Any id matching neither declared exception, for instance the RemoveEx
                        // id, ends as an UnexpectedException carrying that id. It is a
                        // RemoteException, not a SystemException, so the outer catch leaves it
                        // alone.
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward; the loop starts over and rebuilds the
                        // request from scratch.
                        continue;
                    } finally {
                        // Runs on every exit from the inner try, including throws. For this void
                        // call _in stays null after a normal return, since the reply stream from
                        // _invoke is never kept.
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    // CORBA system exceptions such as COMM_FAILURE are turned into the
                    // RemoteException or runtime exception that RMI callers expect.
                    throw Util.mapSystemException(_ex);
                }

            }
            // Reached only when the stub is local; asks the ORB for the in-process servant,
            // checked against ITransactionalBusiness.
            ServantObject _so = _servant_preinvoke("abortTransaction", transactionalBusinessClass != null? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            // A null ServantObject means the servant cannot be used locally right now, so the loop
            // goes round again and the isLocal test may then send the call remotely.
            if(_so == null)
                continue;
            try {
                ITransactionalBusiness _servant = (ITransactionalBusiness)_so.servant;
                _servant.abortTransaction();
                return;
            } catch(Throwable ex) {
                // Copying the exception before rethrowing keeps the caller from sharing the
                // servant's exception object, matching what a remote call would deliver.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if(exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                    throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke is paired with this release, even when the
                // servant throws.
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * Same flow as abortTransaction, differing only in the operation name sent and the servant
     * method called; the two checked exceptions are decoded from the same repository ids.
     */
    public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("beginTransaction", true);
                        _invoke(_out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String  _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass != null? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            ServantObject _so = _servant_preinvoke("beginTransaction", transactionalBusinessClass != null? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if(_so == null)
                continue;
            try {
                ITransactionalBusiness _servant = (ITransactionalBusiness)_so.servant;
                _servant.beginTransaction();
                return;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if(exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                    throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * Resolves the classes behind the lazily cached static fields by name, using Class.forName
     * with its default loader.
     */
    static Class<?> loadClass(final String pClassName) {
        try {
            return Class.forName(pClassName);
        } catch(ClassNotFoundException ex) {
            // The unchecked error lets callers use this inside field initialising expressions
            // without handling ClassNotFoundException; only the original message survives.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Same shape as beginTransaction; a ServiceEx or InvalidStateEx reply becomes the matching
     * checked exception, and any other id becomes UnexpectedException.
     */
    public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("commitTransaction", true);
                        _invoke(_out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String  _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass != null? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            ServantObject _so = _servant_preinvoke("commitTransaction", transactionalBusinessClass != null? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if(_so == null)
                continue;
            try {
                ITransactionalBusiness _servant = (ITransactionalBusiness)_so.servant;
                _servant.commitTransaction();
                return;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if(exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                    throw (com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * Declares only RemoteException, so every ApplicationException in the remote branch, whatever
     * its id, becomes an UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        // The getter is sent as the attribute operation _get_EJBHome, following
                        // the Java-to-IDL naming of property accessors.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                        _in = _invoke(_out);
                        // The reply carries an object reference, read and narrowed to the EJBHome
                        // type.
                        javax.ejb.EJBHome _result = (javax.ejb.EJBHome)_in.read_Object(ejbHomeClass != null? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            // EJBObject operations are checked against EJBObject, not against the transactional
            // interface, when dispatched in-process.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                continue;
            try {
                EJBObject _servant = (EJBObject)_so.servant;
                javax.ejb.EJBHome tmp1 = _servant.getEJBHome();
                // The result is copied through the ORB before it is returned, so the local caller
                // gets what a remote caller would have received.
                javax.ejb.EJBHome tmp2 = (javax.ejb.EJBHome)Util.copyObject(tmp1, _orb());
                return tmp2;
            } catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * The handle travels as an abstract interface, so the reply may carry either a reference or a
     * value; the stream is cast to the CORBA_2_3 type because only that type offers
     * read_abstract_interface.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // read_abstract_interface with the Handle class decides from the stream
                        // whether to unmarshal a reference or a value.
                        javax.ejb.Handle _result = (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                continue;
            try {
                EJBObject _servant = (EJBObject)_so.servant;
                javax.ejb.Handle tmp1 = _servant.getHandle();
                javax.ejb.Handle tmp2 = (javax.ejb.Handle)Util.copyObject(tmp1, _orb());
                return tmp2;
            } catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * The primary key is declared as Object, so its type is only known from what the reply says.
     */
    public Object getPrimaryKey() throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                        _in = _invoke(_out);
                        // Util.readAny reads a CORBA any and turns it back into a Java object,
                        // which lets any serializable key type come through.
                        java.lang.Object _result = Util.readAny(_in);
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                continue;
            try {
                EJBObject _servant = (EJBObject)_so.servant;
                java.lang.Object tmp1 = _servant.getPrimaryKey();
                // The key is copied before it reaches the caller, so changes the caller makes
                // cannot touch the servant's own key object.
                java.lang.Object tmp2 = Util.copyObject(tmp1, _orb());
                return tmp2;
            } catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * The only operation here that takes an argument: the remote branch marshals it and the local
     * branch copies it.
     */
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                        // Writes obj as a remote reference; it is marshalled after the request is
                        // opened and before _invoke sends it.
                        Util.writeRemoteObject(_out, obj);
                        _in = _invoke(_out);
                        boolean _result = _in.read_boolean();
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                continue;
            try {
                // The argument is copied before the servant sees it, and the copy is made inside
                // the try, so an exception from the copy is also wrapped and the servant is still
                // released.
                EJBObject obj_copy = (EJBObject)Util.copyObject(obj, _orb());
                EJBObject _servant = (EJBObject)_so.servant;
                boolean tmp1 = _servant.isIdentical(obj_copy);
                return tmp1;
            } catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * Declares ServiceException but not InvalidStateException, so only the ServiceEx id is decoded
     * here.
     */
    public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("isInTransaction", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        boolean _result = _in.read_boolean();
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String  _id = _in.read_string();
                        // A ServiceEx reply is decoded just as in the void transaction calls; an
                        // InvalidStateEx id would end as UnexpectedException because this method
                        // does not declare it.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            ServantObject _so = _servant_preinvoke("isInTransaction", transactionalBusinessClass != null? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if(_so == null)
                continue;
            try {
                ITransactionalBusiness _servant = (ITransactionalBusiness)_so.servant;
                boolean tmp1 = _servant.isInTransaction();
                return tmp1;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * Its only checked exception is RemoveException, decoded from its own repository id; the
     * transaction exceptions play no part here.
     */
    public void remove() throws RemoteException, RemoveException {
        for(;;) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                        _invoke(_out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String  _id = _in.read_string();
                        // Example: a reply whose id is the RemoveEx string is unmarshalled with
                        // the lazily loaded RemoveException class and rethrown as-is.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)_in.read_value(removeExceptionClass != null? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw new UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }

            }
            ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                continue;
            try {
                EJBObject _servant = (EJBObject)_so.servant;
                _servant.remove();
                return;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only a copied RemoveException keeps its type; anything else the servant throws
                // is handed to Util.wrapException, which returns the exception form a remote
                // caller would see.
                if(exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

}
