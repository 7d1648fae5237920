/*
 * Client-side RMI-IIOP proxy for the operational repository admin service. Each operation method
 * either calls the servant directly, when it lives in the caller's ORB, or marshals a CORBA
 * request and unmarshals the reply. Every operation runs the same retry loop: test Util.isLocal,
 * try _servant_preinvoke, and otherwise build a request with _request and send it with _invoke. A
 * returned ApplicationException is turned back into the declared Java exception by its repository
 * ID. A RemarshalException or a null servant sends control back to the top of the loop. The static
 * Class fields are filled lazily through loadClass and are shared by all methods and instances.
 */
package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub supplies the ORB delegate plumbing that the operation methods below rely on: _request,
 * _invoke, _releaseReply, _servant_preinvoke and _servant_postinvoke. The class itself adds only
 * argument marshalling, result unmarshalling and exception translation for each operation of the
 * implemented interface.
 */
public class _IOperationalRepositoryAdminRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryAdminRemoteStatelessService
{
    /**
     * Repository IDs for the remote interface and each of its supertypes, with the stub's own
     * interface first. If the interface hierarchy changes, this list has to change with it, or
     * type queries made through the stub will disagree with what the remote object supports.
     */
    private static final String[] _type_ids = { "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatelessService:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessService:0000000000000000", "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness:0000000000000000" };
    /**
     * Lazily resolved Class objects, all null until first needed. Each use site tests for null and
     * calls loadClass on demand, so a field that no called method touches stays null. Because the
     * fields are static, one resolution serves every stub instance.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class serviceExceptionClass;
    static Class invalidStateExceptionClass;
    static Class transactionalBusinessClass;
    static Class stringClass;
    static Class invalidUsageExceptionClass;
    static Class dataAccessExceptionClass;
    static Class repositoryAdminBusinessClass;
    static Class unregisterEPackageOptionsClass;
    static Class vectorClass;
    static Class collectionClass;

    /**
     * ObjectImpl calls _ids to learn which repository IDs this reference supports; it returns the
     * _type_ids array itself.
     */
    public String[] _ids()
    {
        return(_type_ids);
    }

    /**
     * Aborts the servant's transaction. It takes no arguments and returns nothing, so only the
     * exception mapping matters. The loop below is the template repeated by each operation in the
     * class, so its steps are explained here in full.
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        // The do-while(true) ends only through a return or a throw. A continue restarts the whole
        // attempt, which is how both a refused local call and a RemarshalException are retried
        // from scratch.
        do
        {
            // Util.isLocal is true when the target object lives in the caller's ORB. Only then may
            // the stub skip marshalling and call the servant in-process.
            if(Util.isLocal(this))
            {
                // _servant_preinvoke takes the operation name and the type the servant must
                // implement. abortTransaction is called on ITransactionalBusiness, so that class
                // is passed; the ternary loads it on first use and caches it in
                // transactionalBusinessClass.
                ServantObject servantobject = _servant_preinvoke("abortTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
                // A null ServantObject means the ORB will not allow a direct call this time.
                // continue goes back to the loop head, where Util.isLocal is tested again and the
                // remote path can be taken instead.
                if(servantobject == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)servantobject.servant).abortTransaction();
                    // A return inside the try still runs the finally block, so _servant_postinvoke
                    // completes before control reaches the caller.
                    return;
                }
                catch(Throwable throwable)
                {
                    // The thrown object is copied through the ORB, so the caller gets its own
                    // instance, as it would after unmarshalling a remote reply. It does not share
                    // state with the servant's exception.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    // Declared checked exceptions are rethrown as they are, tested in the order of
                    // the throws clause. The first instanceof that matches decides the type that
                    // is thrown.
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    // Anything not declared, such as a RuntimeException or an Error, goes to
                    // Util.wrapException. That returns the client-side exception a remote caller
                    // would see for the same failure, and it is thrown here.
                    if(copied instanceof InvalidStateException)
                        throw (InvalidStateException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    // Pairs with the successful _servant_preinvoke above and must run on every
                    // exit from the try, which the finally ensures. It is skipped when preinvoke
                    // returned null, because continue leaves before the try is entered.
                    _servant_postinvoke(servantobject);
                }
            }
            // Holds the reply stream once one exists. For this void operation the normal reply is
            // never read, so on success the variable is still null when the finally passes it to
            // _releaseReply.
            InputStream inputstream = null;
            try
            {
                // _request builds the outgoing message for the named operation; true asks for a
                // response, so the caller waits for the server and can receive its exceptions.
                // There are no arguments to write, so the stream goes straight to _invoke.
                OutputStream outputstream = _request("abortTransaction", true);
                // _invoke sends the request and blocks. A normal return means the server completed
                // the operation; failures arrive as the exceptions caught below.
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    // An ApplicationException carries a user exception raised on the server. Its
                    // stream holds the exception's repository ID, followed by the marshalled
                    // exception value.
                    inputstream = (InputStream)applicationexception.getInputStream();
                    // The ID must be read first: it decides which class read_value is given, and
                    // reading it moves the stream to the start of the value.
                    String s = inputstream.read_string();
                    // IDs are compared as exact strings, so the server must write precisely this
                    // ID for ServiceException. read_value then rebuilds the exception object,
                    // which is thrown as it is.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException)inputstream.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    // An ID that matches none of the declared exceptions is reported as
                    // java.rmi.UnexpectedException, with the ID as its message. A new exception
                    // type raised by the server without a branch here therefore shows up this way.
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    // A CORBA system exception raised while the exception value is being read is
                    // turned by Util.mapSystemException into the corresponding java.rmi form, so
                    // no CORBA type reaches the caller.
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                // RemarshalException tells the stub to send the request again. continue rebuilds
                // the request from the beginning, including a fresh check of whether the target is
                // now local.
                continue;
            }
            catch(SystemException systemexception)
            {
                // System exceptions thrown by _request or _invoke, such as communication failures,
                // are mapped the same way, so callers deal only with the declared java.rmi
                // contract.
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                // Gives any reply stream back to the ORB, whether the call succeeded, threw, or is
                // about to be retried.
                _releaseReply(inputstream);
            }
            // Reached only when _invoke returned normally; the finally has already run by this
            // point.
            return;
        } while(true);
    }

    /**
     * Starts a transaction on the servant. It uses the same local-or-remote loop as
     * abortTransaction, with the same two declared exceptions and the same servant type.
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                // Shares transactionalBusinessClass with abortTransaction, commitTransaction and
                // isInTransaction, so whichever of the four runs first loads the class for the
                // others.
                ServantObject servantobject = _servant_preinvoke("beginTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)servantobject.servant).beginTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof InvalidStateException)
                        throw (InvalidStateException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                // The operation name is the plain Java method name because beginTransaction has no
                // overload. It must equal the name the server side dispatches on.
                OutputStream outputstream = _request("beginTransaction", true);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // The branches mirror the throws clause, as the local catch above does. Adding
                    // an exception to the interface needs a new branch in both places, or the new
                    // exception surfaces as UnexpectedException remotely and as a wrapped
                    // exception locally.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException)inputstream.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    // Resolves a class by name for the lazily filled class fields.
    static Class loadClass(String s)
    {
        try
        {
            // Class.forName with one argument uses the loader that defined this stub class, so
            // every named type must be visible to that loader.
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turning the checked ClassNotFoundException into an Error lets the lazy field
            // initialisers run inline in any method without declaring it. Only the message is
            // carried over into the NoClassDefFoundError.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * No-argument overload of cleanupAbandonedLocks. It calls the admin-business servant, and
     * DataAccessException takes the place of InvalidStateException in both exception mappings.
     */
    public void cleanupAbandonedLocks()
        throws ServiceException, RemoteException, DataAccessException
    {
        do
        {
            if(Util.isLocal(this))
            {
                // Because the method is overloaded, its operation name encodes the argument list.
                // A trailing double underscore with nothing after it marks the no-argument form
                // and keeps it apart from cleanupAbandonedLocks__long.
                ServantObject servantobject = _servant_preinvoke("cleanupAbandonedLocks__", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((IRepositoryAdminBusiness)servantobject.servant).cleanupAbandonedLocks();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof DataAccessException)
                        throw (DataAccessException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                // The remote request uses exactly the same encoded name as the local preinvoke, so
                // both paths reach the same overload.
                OutputStream outputstream = _request("cleanupAbandonedLocks__", true);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    // DataAccessException's repository ID uses the data subpackage path. The
                    // mapping chooses what to read from this ID alone, not from any Java class on
                    // the stream.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)inputstream.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * Overload taking maxLockAge. Neither path checks the value's range, so zero or negative ages
     * reach the servant exactly as given.
     */
    public void cleanupAbandonedLocks(int maxLockAge)
        throws ServiceException, RemoteException, DataAccessException
    {
        do
        {
            if(Util.isLocal(this))
            {
                // The __long suffix comes from the IDL type of the parameter: a Java int maps to
                // an IDL long, which is 32 bits wide.
                ServantObject servantobject = _servant_preinvoke("cleanupAbandonedLocks__long", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((IRepositoryAdminBusiness)servantobject.servant).cleanupAbandonedLocks(maxLockAge);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof DataAccessException)
                        throw (DataAccessException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("cleanupAbandonedLocks__long", true);
                // write_long writes the int as a 32-bit IDL long, so every int value, for example
                // -1 or Integer.MAX_VALUE, travels unchanged. The server must read exactly one
                // long for this operation.
                outputstream.write_long(maxLockAge);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)inputstream.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * Commits the servant's transaction. The exception contract and servant type are the same as
     * for beginTransaction and abortTransaction.
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("commitTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)servantobject.servant).commitTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    // On the local path the servant runs on the caller's thread, so a failure
                    // during commit arrives here as a thrown object rather than as an
                    // ApplicationException.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof InvalidStateException)
                        throw (InvalidStateException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("commitTransaction", true);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException)inputstream.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * Deletes the objects for the given package namespace URI. ServiceException is the only
     * declared exception, so every other failure on the local path goes through wrapException.
     */
    public void deleteAllObjects(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                // The String argument reaches the servant without being copied, which is possible
                // because String is immutable. Compare unlockByRid, which copies its Collection
                // argument first.
                ServantObject servantobject = _servant_preinvoke("deleteAllObjects", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((IRepositoryAdminBusiness)servantobject.servant).deleteAllObjects(ePackageNsUri);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                // Writing a value type needs the CORBA 2.3 OutputStream, hence the cast. The URI
                // is written with write_value, so a null URI is transmitted as a null value.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteAllObjects", true);
                outputstream.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    // ServiceException is the only ID recognised for this operation; any other
                    // user exception ID becomes UnexpectedException.
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * Returns this EJB's home object. The operation name _get_EJBHome is the wire form of a Java
     * getter, so the server treats it as an attribute read.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                // EJB lifecycle methods are checked against javax.ejb.EJBObject rather than a
                // business interface, and the servant is cast to that type.
                ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    continue;
                Object result;
                try
                {
                    EJBObject ejbobject = (EJBObject)servantobject.servant;
                    // The home reference is passed through Util.copyObject, so the local caller
                    // receives what a remote caller would rather than the servant's own reference.
                    result = (EJBHome)Util.copyObject(ejbobject.getEJBHome(), _orb());
                    return ((EJBHome) (result));
                }
                catch(Throwable throwable)
                {
                    // Only RemoteException is declared, so every throwable is copied and then
                    // wrapped.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            // Typed as the base CORBA InputStream because read_Object with a class argument is
            // defined there and no value types are read.
            org.omg.CORBA.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_EJBHome", true);
                // Unlike the void operations, the reply stream from _invoke is kept here so the
                // result can be read and the stream released in the finally.
                inputstream = _invoke(outputstream);
                // read_Object with the home class reads the object reference and returns a stub of
                // that type, which is then cast to EJBHome.
                return (EJBHome)inputstream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // With no user exceptions declared, any ApplicationException is unexpected and
                    // is reported by its repository ID.
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                // No statement follows this try. The loop is left through the return or throw
                // inside it, and only RemarshalException or a null servant leads back to the loop
                // head.
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Returns a Handle for this EJB through the _get_handle attribute getter, with no user
     * exceptions declared.
     */
    public Handle getHandle()
        throws RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    continue;
                Object result;
                try
                {
                    EJBObject ejbobject = (EJBObject)servantobject.servant;
                    // The servant's handle is copied, so the local caller does not hold the
                    // servant's own instance.
                    result = (Handle)Util.copyObject(ejbobject.getHandle(), _orb());
                    return ((Handle) (result));
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            // The CORBA 2.3 InputStream type is needed here because read_abstract_interface is
            // defined on it.
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_handle", true);
                inputstream = (InputStream)_invoke(outputstream);
                // Handle is read as an abstract interface, so the reply may carry either an object
                // reference or a serialized value; the stream's own marker decides which one is
                // rebuilt.
                return (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Returns the EJB's primary key as a plain Object through the _get_primaryKey getter.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    continue;
                Object result;
                try
                {
                    EJBObject ejbobject = (EJBObject)servantobject.servant;
                    // The key is copied through Util.copyObject, so changes a local caller makes
                    // to the returned key cannot reach the servant's copy.
                    result = Util.copyObject(ejbobject.getPrimaryKey(), _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            org.omg.CORBA.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_primaryKey", true);
                inputstream = _invoke(outputstream);
                // The key travels as a CORBA any. Util.readAny reads it and converts it back into
                // the Java object it holds.
                return Util.readAny(inputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Looks up a registered package by namespace URI and returns it as a String, with
     * ServiceException as the only declared exception.
     */
    public String getRegisteredEPackage(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("getRegisteredEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                Object result;
                try
                {
                    // The String result is returned to the local caller without copying, since it
                    // cannot be modified.
                    result = ((IRepositoryAdminBusiness)servantobject.servant).getRegisteredEPackage(ePackageNsUri);
                    return (String)result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage", true);
                outputstream.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // The result is read back as a String value type, so a null returned by the server
                // arrives here as null.
                return (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Returns a Vector built by the servant for the given URI. Both the local and remote paths
     * give the caller a Vector that is separate from the servant's.
     */
    public Vector getRegisteredEPackageAndDependencies(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("getRegisteredEPackageAndDependencies", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                Object result;
                try
                {
                    IRepositoryAdminBusiness irepositoryadminbusiness = (IRepositoryAdminBusiness)servantobject.servant;
                    // The Vector is copied with Util.copyObject before it is returned. A local
                    // caller that adds to or clears it leaves the servant's data untouched, as in
                    // the remote case.
                    result = (Vector)Util.copyObject(irepositoryadminbusiness.getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
                    return (Vector)result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies", true);
                outputstream.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // read_value with the Vector class rebuilds the marshalled Vector and its
                // elements. The element classes must be available on the client for this to
                // succeed.
                return (Vector)inputstream.read_value(vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")));
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Returns the registered package names as a Vector. No argument is sent, so the request goes
     * from _request straight to _invoke.
     */
    public Vector getRegisteredEPackageNames()
        throws ServiceException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("getRegisteredEPackageNames", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                Object result;
                try
                {
                    IRepositoryAdminBusiness irepositoryadminbusiness = (IRepositoryAdminBusiness)servantobject.servant;
                    // Copied for the same reason as the other Vector results: the caller gets its
                    // own Vector.
                    result = (Vector)Util.copyObject(irepositoryadminbusiness.getRegisteredEPackageNames(), _orb());
                    return (Vector)result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("getRegisteredEPackageNames", true);
                inputstream = (InputStream)_invoke(outputstream);
                return (Vector)inputstream.read_value(vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")));
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Differs from getRegisteredEPackageNames only in the operation name and the servant method
     * called; marshalling, copying and exception mapping are the same.
     */
    public Vector getRegisteredPersistentEPackageNames()
        throws ServiceException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("getRegisteredPersistentEPackageNames", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                Object result;
                try
                {
                    IRepositoryAdminBusiness irepositoryadminbusiness = (IRepositoryAdminBusiness)servantobject.servant;
                    result = (Vector)Util.copyObject(irepositoryadminbusiness.getRegisteredPersistentEPackageNames(), _orb());
                    return (Vector)result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("getRegisteredPersistentEPackageNames", true);
                inputstream = (InputStream)_invoke(outputstream);
                // An empty result arrives as an empty Vector and a null result as null, since
                // read_value passes both through.
                return (Vector)inputstream.read_value(vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")));
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Reports whether a package URI is registered. The primitive boolean result needs no copying
     * on the local path.
     */
    public boolean isEPackageRegistered(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("isEPackageRegistered", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                boolean flag;
                try
                {
                    flag = ((IRepositoryAdminBusiness)servantobject.servant).isEPackageRegistered(ePackageNsUri);
                    return flag;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("isEPackageRegistered", true);
                outputstream.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // The reply body is a single IDL boolean, read directly with read_boolean.
                return inputstream.read_boolean();
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Asks the servant to compare itself with another EJBObject. The argument is a remote object,
     * so it is sent as a reference rather than as a serialized value.
     */
    public boolean isIdentical(EJBObject obj)
        throws RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    continue;
                boolean flag;
                try
                {
                    // The argument is copied or connected through Util.copyObject before the
                    // servant sees it, as if it had crossed the wire.
                    EJBObject obj1 = (EJBObject)Util.copyObject(obj, _orb());
                    EJBObject ejbobject2 = (EJBObject)servantobject.servant;
                    flag = ejbobject2.isIdentical(obj1);
                    return flag;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            org.omg.CORBA.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("isIdentical", true);
                // Util.writeRemoteObject writes the EJBObject as a CORBA object reference, so the
                // server compares references, not copied state.
                Util.writeRemoteObject(outputstream, obj);
                inputstream = _invoke(outputstream);
                return inputstream.read_boolean();
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Asks whether the servant has a transaction open. Unlike begin, commit and abort, it declares
     * only ServiceException, so InvalidStateException has no branch here.
     */
    public boolean isInTransaction()
        throws ServiceException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("isInTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(servantobject == null)
                    continue;
                boolean flag;
                try
                {
                    flag = ((ITransactionalBusiness)servantobject.servant).isInTransaction();
                    return flag;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("isInTransaction", true);
                inputstream = (InputStream)_invoke(outputstream);
                return inputstream.read_boolean();
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Registers a package URI as persistent. It declares three checked exceptions, and both the
     * local and remote mappings test them in the order ServiceException, InvalidUsageException,
     * DataAccessException.
     */
    public void registerPersistentEPackage(String epackageNsUri)
        throws ServiceException, InvalidUsageException, RemoteException, DataAccessException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("registerPersistentEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((IRepositoryAdminBusiness)servantobject.servant).registerPersistentEPackage(epackageNsUri);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof InvalidUsageException)
                        throw (InvalidUsageException)copied;
                    if(copied instanceof DataAccessException)
                        throw (DataAccessException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerPersistentEPackage", true);
                outputstream.write_value(epackageNsUri, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    // InvalidUsageException lives in the usage subpackage, like
                    // InvalidStateException. Its repository ID follows the same pattern, with the
                    // class name shortened from Exception to Ex.
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)inputstream.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)inputstream.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * Removes the EJB through the EJBObject contract. RemoveException is the only checked
     * exception here; ServiceException is not declared.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null)
                    continue;
                try
                {
                    EJBObject ejbobject = (EJBObject)servantobject.servant;
                    ejbobject.remove();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    // Only RemoveException passes through unchanged; any other throwable,
                    // including a business exception, is wrapped.
                    if(copied instanceof RemoveException)
                        throw (RemoveException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("remove", true);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // The RemoveException ID is the standard javax.ejb form: package dots become
                    // slashes, and Exception is shortened to Ex.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * No-argument overload; the encoded name unlockAllObjects__ keeps it apart from the String
     * overload below on both paths.
     */
    public void unlockAllObjects()
        throws ServiceException, RemoteException, DataAccessException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("unlockAllObjects__", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((IRepositoryAdminBusiness)servantobject.servant).unlockAllObjects();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof DataAccessException)
                        throw (DataAccessException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("unlockAllObjects__", true);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)inputstream.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * String overload of unlockAllObjects, taking a namespace URI and using the same
     * ServiceException and DataAccessException mapping.
     */
    public void unlockAllObjects(String ePackageNsUri)
        throws ServiceException, RemoteException, DataAccessException
    {
        do
        {
            if(Util.isLocal(this))
            {
                // CORBA_WStringValue is the IDL type of a Java String parameter, which gives this
                // overload its distinct operation name. The request below must use exactly the
                // same name.
                ServantObject servantobject = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((IRepositoryAdminBusiness)servantobject.servant).unlockAllObjects(ePackageNsUri);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof DataAccessException)
                        throw (DataAccessException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockAllObjects__CORBA_WStringValue", true);
                // The URI is the only argument. Because it is written as a value, a null URI can
                // be sent.
                outputstream.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)inputstream.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * Passes a collection of rid strings and a lock owner to the servant, with ServiceException
     * and DataAccessException as the declared failures.
     */
    public void unlockByRid(Collection ridStrings, String lockOwner)
        throws ServiceException, DataAccessException, RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("unlockByRid", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    // Both arguments are copied in one Util.copyObjects call, which keeps any
                    // sharing between them intact. The copies replace the parameters before the
                    // servant is called, so it never works on objects the caller still holds.
                    Object copies[] = Util.copyObjects(new Object[] {
                        ridStrings, lockOwner
                    }, _orb());
                    ridStrings = (Collection)copies[0];
                    lockOwner = (String)copies[1];
                    ((IRepositoryAdminBusiness)servantobject.servant).unlockByRid(ridStrings, lockOwner);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof DataAccessException)
                        throw (DataAccessException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockByRid", true);
                // write_value takes a Serializable, so the Collection is cast. A Collection
                // implementation that is not Serializable fails here with ClassCastException
                // before the request is sent.
                outputstream.write_value((Serializable)ridStrings, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                // Arguments are written in declaration order, collection first and then owner, and
                // the server has to read them in the same order.
                outputstream.write_value(lockOwner, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)inputstream.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }

    /**
     * Unregisters a package using an options object. The options type is passed to write_value
     * without a cast, so it is Serializable; both arguments are copied on the local path and sent
     * by value on the remote path.
     */
    public void unregisterEPackage(String ePackageNsUri, UnregisterEPackageOptions unregOptions)
        throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("unregisterEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    // The URI and the options are copied together, so the servant cannot change
                    // the caller's options object, and any references the two share are kept.
                    Object copies[] = Util.copyObjects(new Object[] {
                        ePackageNsUri, unregOptions
                    }, _orb());
                    ePackageNsUri = (String)copies[0];
                    unregOptions = (UnregisterEPackageOptions)copies[1];
                    IRepositoryAdminBusiness irepositoryadminbusiness = (IRepositoryAdminBusiness)servantobject.servant;
                    irepositoryadminbusiness.unregisterEPackage(ePackageNsUri, unregOptions);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof ServiceException)
                        throw (ServiceException)copied;
                    if(copied instanceof InvalidUsageException)
                        throw (InvalidUsageException)copied;
                    if(copied instanceof DataAccessException)
                        throw (DataAccessException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("unregisterEPackage", true);
                outputstream.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // The options are written with their class so the server rebuilds the same type. A
                // null options object is sent as a null value, after the URI in declaration order.
                outputstream.write_value(unregOptions, unregisterEPackageOptionsClass != null ? unregisterEPackageOptionsClass : (unregisterEPackageOptionsClass = loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)inputstream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)inputstream.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)inputstream.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            return;
        } while(true);
    }
}
