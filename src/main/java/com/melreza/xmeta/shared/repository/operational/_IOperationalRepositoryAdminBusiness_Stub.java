/*
 * Client-side proxy for a repository administration object reached over RMI-IIOP. Each interface
 * method either marshals its call into a CORBA request or, when the target servant lives in the
 * same ORB, calls that servant directly through the pre-invoke and post-invoke protocol. On the
 * remote path, arguments are written to an output stream under a fixed operation name and the
 * reply is read back. Application exceptions are recognised by their repository id and rebuilt as
 * the declared checked types. On the local path, mutable arguments, results and exceptions are
 * copied through the ORB so the caller sees the same by-value behaviour as a remote call. Class
 * objects needed for marshalling are cached in static fields that the methods fill lazily through
 * one loader helper.
 */
package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends the portable Stub base, which supplies the ORB delegate, _request, _invoke,
 * _releaseReply and the servant pre-invoke and post-invoke calls used by every method below. The
 * stub has to be connected to an ORB before any of them will work.
 */
public class _IOperationalRepositoryAdminBusiness_Stub extends Stub implements IOperationalRepositoryAdminBusiness, Remote
{
  /**
   * The single repository id this proxy reports for its remote type. The ORB compares it with the
   * target's ids when narrowing, so it has to match the id the server side uses for the same
   * interface.
   */
  private static final String _type_ids[] = {
    "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness:0000000000000000"};

  /**
   * Returns the shared static array itself rather than a copy, so every instance of the stub
   * reports the same one-element id list.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Transaction call with no arguments and no result. The request body is empty, and only the
   * reply status and any exception matter.
   */
  public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException
  {
    // Util.isLocal asks the delegate whether the target shares this ORB. False sends a marshalled
    // request; true tries a direct call on the servant further down.
    if (!Util.isLocal(this)) {
      // Declared outside the try so the finally block can release whatever reply stream was
      // obtained. On the successful void path it stays null because the reply carries nothing to
      // read.
      InputStream _in = null;
      try {
        // The true argument asks for a response, so _invoke waits for the reply and reports server
        // exceptions instead of treating the call as one-way.
        OutputStream _out = _request("beginTransaction", true);
        // The reply stream is ignored because the operation is void. _invoke throws
        // ApplicationException for a user exception, RemarshalException when the request must be
        // resent, or a CORBA SystemException.
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        // The exception body starts with the repository id string, which has to be read first to
        // decide which class the rest of the body is unmarshalled as.
        _in = (InputStream)_ex.getInputStream();
        // The ids are compared as exact strings, so the literals below must match the ids the
        // server writes for each exception class character for character.
        String _id = _in.read_string();
        // Example: a reply whose id equals this ServiceEx literal has its remaining body read by
        // read_value as a ServiceException, and that rebuilt object is thrown to the caller.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        // The else binds to this test alone. The chain still works because every earlier branch
        // ends in a throw, so any new id check added here must also throw. An id matching neither
        // literal becomes an UnexpectedException carrying the id as its message.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
          throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = __loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // RemarshalException means the ORB wants the request sent again, for example after a
        // location forward. The method simply calls itself, so repeated remarshals recurse with no
        // bound, and each retry builds a fresh request.
        beginTransaction(); return;
      } catch (SystemException _ex) {
        // Converts the CORBA system exception into the matching java.rmi exception, so callers
        // only ever see the declared RemoteException family for transport failures.
        throw Util.mapSystemException(_ex);
      } finally {
        // Runs on every exit, including the exception paths where _in was taken from the
        // ApplicationException, so the reply stream always goes back to the ORB.
        _releaseReply(_in);
      }
    }
    else {
      // Passes the operation name and the interface the servant must implement. beginTransaction
      // is called on ITransactionalBusiness, so that class is requested here rather than the admin
      // interface.
      ServantObject _so = _servant_preinvoke("beginTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = __loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
      // A null ServantObject means the direct call cannot go ahead, for instance when the servant
      // is not of the expected type. The method then restarts, and Util.isLocal is evaluated
      // again.
      if (_so == null)
      {
        // The restart happens before the try, so _servant_postinvoke is not called for a preinvoke
        // that returned null.
        beginTransaction(); return;
      }try {
        ((ITransactionalBusiness)_so.servant).beginTransaction(); return;
      } catch (Throwable ex) {
        // Copies the thrown exception through the ORB so the caller never shares an object graph
        // with the servant, matching what a remote reply would deliver.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Declared checked exceptions are rethrown as their own type, tested in the same order as
        // the throws clause.
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException))
          throw ((com.melreza.xmeta.exception.usage.InvalidStateException)exCopy);
        // Anything else, such as runtime exceptions, errors or undeclared checked exceptions, goes
        // through Util.wrapException, which turns it into the client-side exception a remote call
        // would have produced.
        throw Util.wrapException(exCopy);
      } finally {
        // Pairs with the successful _servant_preinvoke so the ORB can release per-call state,
        // whether the servant returned normally or threw.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same request and reply shape as beginTransaction, under its own operation name and with the
   * same two declared exceptions, ServiceException and InvalidStateException.
   */
  public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // The operation name is the plain method name because this method has no overload. Compare
        // cleanupAbandonedLocks below, whose two overloads carry suffixed names.
        OutputStream _out = _request("commitTransaction", true);
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // Same id dispatch as the other transaction methods. The literal and the class passed to
        // read_value have to describe the same exception.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
          throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = __loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // Retrying by recursion keeps the declared signature. Every retry starts again from
        // Util.isLocal.
        commitTransaction(); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // Resolves against the transactional interface class, which is cached in
      // transactionalBusinessClass and shared with the begin, abort and isInTransaction calls.
      ServantObject _so = _servant_preinvoke("commitTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = __loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
      if (_so == null)
      {
        commitTransaction(); return;
      }try {
        ((ITransactionalBusiness)_so.servant).commitTransaction(); return;
      } catch (Throwable ex) {
        // The copy is taken before the type checks, so the rethrown object is never the servant's
        // own instance.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException))
          throw ((com.melreza.xmeta.exception.usage.InvalidStateException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Third transaction call with no arguments. It declares the same two application exceptions as
   * begin and commit, so the id chain has the same two entries.
   */
  public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // Empty request body under the plain name "abortTransaction"; the server dispatches on
        // this exact string.
        OutputStream _out = _request("abortTransaction", true);
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
          throw (com.melreza.xmeta.exception.usage.InvalidStateException)_in.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = __loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // A remarshal during abort resends the whole request, so the server may see the operation
        // more than once if an earlier attempt reached it.
        abortTransaction(); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // The local path again targets ITransactionalBusiness, matching the interface that declares
      // abortTransaction.
      ServantObject _so = _servant_preinvoke("abortTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = __loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
      if (_so == null)
      {
        abortTransaction(); return;
      }try {
        ((ITransactionalBusiness)_so.servant).abortTransaction(); return;
      } catch (Throwable ex) {
        // Exception copying here follows the same rule as the other local paths: the caller
        // receives an ORB copy, never the servant's object.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException))
          throw ((com.melreza.xmeta.exception.usage.InvalidStateException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * No-argument overload of cleanupAbandonedLocks. It declares DataAccessException in place of
   * InvalidStateException, and the id checks below follow that throws clause.
   */
  public void cleanupAbandonedLocks() throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // The double underscore with nothing after it marks the no-argument overload on the wire.
        // Both ends have to agree on the suffixed names to tell the two overloads apart.
        OutputStream _out = _request("cleanupAbandonedLocks__", true);
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        // The data-access id replaces the invalid-state id used by the transaction methods. The id
        // strings and classes have to stay in step with the throws clause.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = __loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        cleanupAbandonedLocks(); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // Admin operations resolve against IRepositoryAdminBusiness, the interface whose method is
      // called on the servant, even though the proxy itself implements
      // IOperationalRepositoryAdminBusiness.
      ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        cleanupAbandonedLocks(); return;
      }try {
        ((IRepositoryAdminBusiness)_so.servant).cleanupAbandonedLocks(); return;
      } catch (Throwable ex) {
        // Copied the same way as on the transaction paths, so a DataAccessException reaches the
        // caller as a separate copy.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException))
          throw ((com.melreza.xmeta.exception.data.DataAccessException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Overload taking the maximum lock age as a Java int. On the wire it is distinguished from the
   * no-argument form only by its operation name.
   */
  public void cleanupAbandonedLocks(int maxLockAge) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // The "long" suffix appears because a Java int maps to the 32-bit IDL long type.
        OutputStream _out = _request("cleanupAbandonedLocks__long", true);
        // write_long writes 32 bits, so the full int range travels unchanged; for maxLockAge 30
        // the body is those four bytes after the header. Zero and negative values are sent as
        // given, with no check here.
        _out.write_long(maxLockAge);
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = __loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // The retry passes the same maxLockAge, so the resent request carries an identical body.
        cleanupAbandonedLocks(maxLockAge); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // Uses the same suffixed name as the remote path, so both paths identify the overload
      // consistently.
      ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__long", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        // A primitive argument needs no ORB copy, which is why maxLockAge goes straight to the
        // servant below.
        cleanupAbandonedLocks(maxLockAge); return;
      }try {
        ((IRepositoryAdminBusiness)_so.servant).cleanupAbandonedLocks(maxLockAge); return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException))
          throw ((com.melreza.xmeta.exception.data.DataAccessException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * No-argument overload of unlockAllObjects. Like cleanupAbandonedLocks, it shares its base name
   * with a one-argument form and relies on the suffix to tell them apart.
   */
  public void unlockAllObjects() throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("unlockAllObjects__", true);
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = __loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // Same unbounded self-retry on remarshal as every other method here.
        unlockAllObjects(); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // Resolved against the admin interface class cached in repositoryAdminBusinessClass.
      ServantObject _so = _servant_preinvoke("unlockAllObjects__", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        unlockAllObjects(); return;
      }try {
        ((IRepositoryAdminBusiness)_so.servant).unlockAllObjects(); return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException))
          throw ((com.melreza.xmeta.exception.data.DataAccessException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * String overload of unlockAllObjects, keyed by a package namespace URI.
   */
  public void unlockAllObjects(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // The cast to the CORBA 2.3 stream is needed because write_value for value types exists
        // only on that subtype. CORBA_WStringValue is the IDL name a Java String takes as a
        // value-type argument.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockAllObjects__CORBA_WStringValue", true);
        // Strings travel as value types through write_value, which can encode a null reference.
        // The class argument tells the stream which type is being written.
        _out.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = __loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        unlockAllObjects(ePackageNsUri); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // The operation name here must match the remote one so the ORB resolves the same overload
      // for the local call.
      ServantObject _so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        // Retrying with the same ePackageNsUri; no copy is made on this path because String is
        // immutable.
        unlockAllObjects(ePackageNsUri); return;
      }try {
        ((IRepositoryAdminBusiness)_so.servant).unlockAllObjects(ePackageNsUri); return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException))
          throw ((com.melreza.xmeta.exception.data.DataAccessException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Two arguments are sent, and the server reads them in the order written: ridStrings first, then
   * lockOwner.
   */
  public void unlockByRid(Collection ridStrings, String lockOwner) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // Not overloaded, so the wire name is the plain method name even though it takes
        // arguments.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockByRid", true);
        // The collection is written as a value, so it has to be Serializable: a collection that is
        // not fails this cast with ClassCastException before anything is sent. Its elements must
        // also be serializable for the value to marshal.
        _out.write_value((java.io.Serializable)ridStrings, collectionClass != null ? collectionClass : (collectionClass = __loadClass("java.util.Collection")));
        // Written after the collection; swapping these two writes would break the order the
        // receiving side reads.
        _out.write_value(lockOwner, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = __loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // A retry sends the caller's original collection again, so changes made to it between
        // attempts would be marshalled.
        unlockByRid(ridStrings, lockOwner); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // If the servant is local but of the wrong type, the null result below sends the call back
      // through Util.isLocal.
      ServantObject _so = _servant_preinvoke("unlockByRid", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        unlockByRid(ridStrings, lockOwner); return;
      }try {
        // Both arguments are copied in one copyObjects call, which keeps references they share
        // pointing to one copy. The servant works on the copies, so its changes to the collection
        // never reach the caller's instance.
        Object[] _args = Util.copyObjects(new Object[] { ridStrings, lockOwner }, _orb());
        Collection ridStrings_copy = (Collection)_args[0];
        String lockOwner_copy = (String)_args[1];
        ((IRepositoryAdminBusiness)_so.servant).unlockByRid(ridStrings_copy, lockOwner_copy); return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException))
          throw ((com.melreza.xmeta.exception.data.DataAccessException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns a String read from the reply. Only ServiceException is declared, so the id chain has a
   * single entry.
   */
  public String getRegisteredEPackage(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // Same cast-to-2.3-stream pattern, needed for the value-type String argument.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage", true);
        _out.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        // Unlike the void methods, the reply stream from _invoke is kept in _in, both to read the
        // result and so the finally block releases it.
        _in = (InputStream)_invoke(_out);
        // The result is unmarshalled as a value type, so a null String from the server arrives as
        // null.
        return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // The retry's return value becomes this call's result.
        return getRegisteredEPackage(ePackageNsUri);
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("getRegisteredEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        return getRegisteredEPackage(ePackageNsUri);
      }try {
        // The String result is returned without an ORB copy because strings are immutable, so
        // sharing one with the servant is harmless.
        return ((IRepositoryAdminBusiness)_so.servant).getRegisteredEPackage(ePackageNsUri);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns a Vector. Its elements arrive as whatever serializable objects the server put in it;
   * the declaration gives no element type.
   */
  public Vector getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getRegisteredEPackageNames", true);
        // No arguments, so the request is sent straight after _request and the reply is read
        // below.
        _in = (InputStream)_invoke(_out);
        // The whole Vector and its elements are unmarshalled as one value, so every element class
        // has to be loadable on the client.
        return (Vector)_in.read_value(vectorClass != null ? vectorClass : (vectorClass = __loadClass("java.util.Vector")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        return getRegisteredEPackageNames();
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        return getRegisteredEPackageNames();
      }try {
        // The result is copied before return so the caller never holds the servant's own Vector;
        // both sides can then modify their own instance freely.
        return (Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant).getRegisteredEPackageNames(), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Takes a namespace URI and returns a Vector, combining the String-argument pattern with the
   * copied-result pattern.
   */
  public Vector getRegisteredEPackageAndDependencies(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies", true);
        // The argument is written as a value type, matching how getRegisteredEPackage sends the
        // same parameter.
        _out.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        _in = (InputStream)_invoke(_out);
        // Read with vectorClass, the same cache the other Vector-returning methods use.
        return (Vector)_in.read_value(vectorClass != null ? vectorClass : (vectorClass = __loadClass("java.util.Vector")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        return getRegisteredEPackageAndDependencies(ePackageNsUri);
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        return getRegisteredEPackageAndDependencies(ePackageNsUri);
      }try {
        // Result copied through the ORB for the same isolation reason as
        // getRegisteredEPackageNames.
        return (Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same shape as getRegisteredEPackageNames under a different operation name. It returns a Vector
   * with no arguments.
   */
  public Vector getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getRegisteredPersistentEPackageNames", true);
        _in = (InputStream)_invoke(_out);
        // Unmarshals the returned Vector as a single value, elements included.
        return (Vector)_in.read_value(vectorClass != null ? vectorClass : (vectorClass = __loadClass("java.util.Vector")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        return getRegisteredPersistentEPackageNames();
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        return getRegisteredPersistentEPackageNames();
      }try {
        // The copied Vector is what the caller gets; later changes on the servant side do not show
        // through.
        return (Vector)Util.copyObject(((IRepositoryAdminBusiness)_so.servant).getRegisteredPersistentEPackageNames(), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Boolean result, read as one octet from the reply.
   */
  public boolean isEPackageRegistered(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isEPackageRegistered", true);
        _out.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        _in = (InputStream)_invoke(_out);
        // read_boolean consumes exactly what the server wrote for the return value; a true or
        // false in the reply becomes the Java boolean returned here.
        return _in.read_boolean();
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        return isEPackageRegistered(ePackageNsUri);
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("isEPackageRegistered", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        return isEPackageRegistered(ePackageNsUri);
      }try {
        // A primitive result needs no copy, so the servant's answer is returned directly.
        return ((IRepositoryAdminBusiness)_so.servant).isEPackageRegistered(ePackageNsUri);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Declares three application exceptions, so the remote id chain checks three literals before
   * falling back to UnexpectedException.
   */
  public void registerPersistentEPackage(String epackageNsUri) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        // Single String argument, sent as a value type like the other namespace-URI parameters.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerPersistentEPackage", true);
        _out.write_value(epackageNsUri, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        // Second of three checks. Every branch must throw so that the final else applies only when
        // none of the ids matched.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = __loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        // Third check, for the data-access id; the trailing else binds to this test alone.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = __loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        registerPersistentEPackage(epackageNsUri); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // Resolved against the admin interface like the other package registration calls.
      ServantObject _so = _servant_preinvoke("registerPersistentEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        registerPersistentEPackage(epackageNsUri); return;
      }try {
        ((IRepositoryAdminBusiness)_so.servant).registerPersistentEPackage(epackageNsUri); return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        // The local path tests the same three exception types, in the same order as the remote id
        // chain.
        if ((exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException))
          throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException))
          throw ((com.melreza.xmeta.exception.data.DataAccessException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends a namespace URI plus an options object. It declares the same three application
   * exceptions as registerPersistentEPackage, in a different order in the throws clause.
   */
  public void unregisterEPackage(String ePackageNsUri, UnregisterEPackageOptions unregOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unregisterEPackage", true);
        // Written first; the options object follows, and the server reads them in that order.
        _out.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        // UnregisterEPackageOptions is sent as a value type, so its class has to be serializable
        // and present on both sides of the connection.
        _out.write_value(unregOptions, unregisterEPackageOptionsClass != null ? unregisterEPackageOptionsClass : (unregisterEPackageOptionsClass = __loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(invalidUsageExceptionClass != null ? invalidUsageExceptionClass : (invalidUsageExceptionClass = __loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(dataAccessExceptionClass != null ? dataAccessExceptionClass : (dataAccessExceptionClass = __loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // The retry sends the caller's original options object again.
        unregisterEPackage(ePackageNsUri, unregOptions); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("unregisterEPackage", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        unregisterEPackage(ePackageNsUri, unregOptions); return;
      }try {
        // Both arguments go through one copyObjects call even though only the options object is
        // mutable. This keeps the servant from altering the caller's options.
        Object[] _args = Util.copyObjects(new Object[] { ePackageNsUri, unregOptions }, _orb());
        String ePackageNsUri_copy = (String)_args[0];
        UnregisterEPackageOptions unregOptions_copy = (UnregisterEPackageOptions)_args[1];
        ((IRepositoryAdminBusiness)_so.servant).unregisterEPackage(ePackageNsUri_copy, unregOptions_copy); return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException))
          throw ((com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy);
        if ((exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException))
          throw ((com.melreza.xmeta.exception.data.DataAccessException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Boolean query on the transactional interface; only ServiceException is declared.
   */
  public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("isInTransaction", true);
        // The reply stream is kept so its boolean can be read and so the finally block releases
        // it.
        _in = (InputStream)_invoke(_out);
        return _in.read_boolean();
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        return isInTransaction();
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      // Resolved against ITransactionalBusiness, the fourth transaction method to use that cached
      // class.
      ServantObject _so = _servant_preinvoke("isInTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = __loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
      if (_so == null)
      {
        return isInTransaction();
      }try {
        // The primitive result is returned directly, with no ORB copy.
        return ((ITransactionalBusiness)_so.servant).isInTransaction();
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Void call taking a namespace URI that declares only ServiceException, so the id chain has one
   * entry.
   */
  public void deleteAllObjects(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream _in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteAllObjects", true);
        // The URI is marshalled as a value type, the same encoding every other String parameter in
        // this proxy uses.
        _out.write_value(ePackageNsUri, stringClass != null ? stringClass : (stringClass = __loadClass("java.lang.String")));
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = __loadClass("com.melreza.xmeta.exception.ServiceException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException _rx) {
        // A remarshal resends the whole request, so the server may see the operation more than
        // once if an earlier attempt reached it.
        deleteAllObjects(ePackageNsUri); return;
      } catch (SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        _releaseReply(_in);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("deleteAllObjects", repositoryAdminBusinessClass != null ? repositoryAdminBusinessClass : (repositoryAdminBusinessClass = __loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
      if (_so == null)
      {
        deleteAllObjects(ePackageNsUri); return;
      }try {
        ((IRepositoryAdminBusiness)_so.servant).deleteAllObjects(ePackageNsUri); return;
      } catch (Throwable ex) {
        // Copied like every other local-path exception; only ServiceException is rethrown as its
        // own type.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof com.melreza.xmeta.exception.ServiceException))
          throw ((com.melreza.xmeta.exception.ServiceException)exCopy);
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Shared helper behind every cached Class field. It resolves with Class.forName, which uses the
   * loader that defined this stub class.
   */
  static Class __loadClass(String name) {
    // A missing class becomes NoClassDefFoundError, an Error that none of the methods declare, so
    // it propagates straight to the caller on both the remote and local paths.
    try { return Class.forName(name); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage()); } }

  /**
   * Lazily filled cache. Each use site loads the class on first need and reuses it after that; a
   * concurrent first use may call Class.forName again, which yields the same Class.
   */
  static Class serviceExceptionClass;
  /**
   * Used only by the begin, commit and abort transaction calls, which are the only ones declaring
   * InvalidStateException.
   */
  static Class invalidStateExceptionClass;
  /**
   * Passed to _servant_preinvoke by the four methods that call the servant through
   * ITransactionalBusiness.
   */
  static Class transactionalBusinessClass;
  /**
   * Used both to write String arguments and to read the String result of getRegisteredEPackage.
   */
  static Class stringClass;
  /**
   * Needed only by registerPersistentEPackage and unregisterEPackage, the two methods declaring
   * InvalidUsageException.
   */
  static Class invalidUsageExceptionClass;
  /**
   * Used by the lock cleanup, unlock and package registration methods that declare
   * DataAccessException.
   */
  static Class dataAccessExceptionClass;
  /**
   * Passed to _servant_preinvoke by every admin operation, that is, all methods except the four
   * transaction calls.
   */
  static Class repositoryAdminBusinessClass;
  /**
   * Loaded only when unregisterEPackage marshals its options argument on the remote path.
   */
  static Class unregisterEPackageOptionsClass;
  /**
   * Used only on the remote path of the three Vector-returning methods; the local path copies the
   * result without it.
   */
  static Class vectorClass;
  /**
   * Loaded only by unlockByRid, to marshal its ridStrings collection.
   */
  static Class collectionClass;
}
