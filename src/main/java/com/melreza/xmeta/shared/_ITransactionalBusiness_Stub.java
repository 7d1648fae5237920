/*
 * Client-side proxy that forwards calls on ITransactionalBusiness through the CORBA portable stub
 * layer used by RMI-IIOP. Each public method loops on a single choice. If the target lives in
 * another ORB, it sends a request named after the operation, reads any reply, and turns
 * application exceptions back into Java exceptions by matching their repository id. If the target
 * is local, it calls the servant directly between `_servant_preinvoke` and `_servant_postinvoke`,
 * copying any exception through the ORB. The static Class fields are shared lazy caches filled on
 * first use through `loadClass`.
 */
package com.melreza.xmeta.shared;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

public class _ITransactionalBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.ITransactionalBusiness , java.rmi.Remote
{

 /**
  * Gives the ORB the repository ids of the remote type this stub stands for; the array has exactly
  * one entry.
  */
 public String[] _ids ()
 {
  return _type_ids;
 }

  /**
   * The single repository id that `_ids` returns; its text must match what the server side
   * registers for the interface.
   */
  private final static String[] _type_ids = {
  "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000"
  };



  /**
   * Lazily cached Class objects, set by the ternaries at the `read_value` and copy sites on first
   * need and shared by every stub instance; both start null and stay null until that exception is
   * first decoded.
   */
  static java.lang.Class serviceExceptionClass = null;
  static java.lang.Class invalidStateExceptionClass = null;








  /**
   * Asks the target to abort its transaction; the call either returns normally or ends in one of
   * the declared exceptions.
   */
  public void abortTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException
  {
   // The loop only repeats when the ORB demands a remarshal or the local servant cannot be
   // obtained; every other outcome returns or throws.
   while (true) {
    // Decides per attempt between the remote wire path and the direct in-process path, so a retry
    // may take a different branch than the first try.
    if (!Util.isLocal (this)) {
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
        try {
          // The `true` flag marks the request as expecting a response, so `_invoke` waits for the
          // reply and can raise application exceptions.
          org.omg.CORBA.portable.OutputStream $out = _request ("abortTransaction", true);
          // The operation is void, so the reply stream is not read and `$in` stays null on
          // success.
          _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          // The exception stream begins with the repository id string, so it must be read before
          // the value; reading the value first would misparse the stream.
          $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
          String $_id = $in.read_string ();
          if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = com.melreza.xmeta.shared._ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.exception.ServiceException")));
          }
          else     if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = com.melreza.xmeta.shared._ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.exception.usage.InvalidStateException")));
          }

          // An id that matches neither declared exception is reported as UnexpectedException
          // carrying that id as its message.
          throw new UnexpectedException ($_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // A remarshal request restarts the loop and builds a fresh request; the finally block
          // still runs first with `$in` still null.
          continue;
        }
      } catch (org.omg.CORBA.SystemException ex) {
        // ORB-level failures such as communication errors are converted by
        // `Util.mapSystemException` into the RemoteException family that callers declare.
        throw javax.rmi.CORBA.Util.mapSystemException (ex);
      } finally {
        // Runs on every exit from the remote branch, including returns and retries, so reply
        // buffers are handed back to the ORB.
        _releaseReply ($in);
      }
    }
    else {
      // Requests the co-located servant checked against the interface class; a null result sends
      // control back to the loop, which re-checks `isLocal`.
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("abortTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.shared.ITransactionalBusiness")));
      if (so == null)  continue; 
      try {
        ((com.melreza.xmeta.shared.ITransactionalBusiness)so.servant).abortTransaction();
        return; 
      } catch (java.lang.Throwable ex) {
        // The exception is copied through the ORB so the caller sees a by-value copy, as it would
        // after a remote call, not the servant's own object.
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw(com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        {
          throw(com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;
        }
        // Any throwable outside the declared checked types goes through `Util.wrapException`, so
        // undeclared checked exceptions never escape raw.
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          // Pairs with the successful preinvoke; the finally block releases the servant on return
          // and on every throw.
          _servant_postinvoke (so);
        }
      }
   }
 }

  /**
   * Cached Class of the interface, passed to every `_servant_preinvoke` call and filled on first
   * local call.
   */
  static java.lang.Class transactionalBusinessClass = null;
  /**
   * Starts a transaction using the same remote or local protocol and exception mapping as
   * `abortTransaction`; only the operation name differs.
   */
  public void beginTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException
  {
   while (true) {
    if (!Util.isLocal (this)) {
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("beginTransaction", true);
          _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
          String $_id = $in.read_string ();
          if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = com.melreza.xmeta.shared._ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.exception.ServiceException")));
          }
          else     if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = com.melreza.xmeta.shared._ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.exception.usage.InvalidStateException")));
          }

          throw new UnexpectedException ($_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          continue;
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException (ex);
      } finally {
        _releaseReply ($in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("beginTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.shared.ITransactionalBusiness")));
      if (so == null)  continue; 
      try {
        ((com.melreza.xmeta.shared.ITransactionalBusiness)so.servant).beginTransaction();
        return; 
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw(com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        {
          throw(com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;
        }
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke (so);
        }
      }
   }
 }
 /**
  * Resolves classes for the lazy caches and turns the checked ClassNotFoundException into
  * NoClassDefFoundError so it fits inside the field-initializing ternaries; the error message
  * carries the original exception message.
  */
 static java.lang.Class loadClass(String className){
 try {
 return java.lang.Class.forName(className);
 } catch (java.lang.ClassNotFoundException ex) {
 throw new java.lang.NoClassDefFoundError(ex.getMessage());
 }
 }












  /**
   * Commits the transaction with the same two-path protocol and the same two declared exceptions
   * as `abortTransaction`.
   */
  public void commitTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException
  {
   while (true) {
    if (!Util.isLocal (this)) {
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("commitTransaction", true);
          _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
          String $_id = $in.read_string ();
          if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = com.melreza.xmeta.shared._ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.exception.ServiceException")));
          }
          else     if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = com.melreza.xmeta.shared._ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.exception.usage.InvalidStateException")));
          }

          throw new UnexpectedException ($_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          continue;
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException (ex);
      } finally {
        _releaseReply ($in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("commitTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.shared.ITransactionalBusiness")));
      if (so == null)  continue; 
      try {
        ((com.melreza.xmeta.shared.ITransactionalBusiness)so.servant).commitTransaction();
        return; 
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw(com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
        {
          throw(com.melreza.xmeta.exception.usage.InvalidStateException)exCopy;
        }
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke (so);
        }
      }
   }
 }
 /**
  * Reports whether a transaction is open; only ServiceException is declared, so the id check below
  * recognizes that one id and everything else becomes UnexpectedException.
  */
 public boolean isInTransaction () throws com.melreza.xmeta.exception.ServiceException, RemoteException
  {
   while (true) {
    if (!Util.isLocal (this)) {
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("isInTransaction", true);
          // Unlike the void operations, the reply stream is kept in `$in` so the boolean can be
          // read, and the finally block releases that stream after the read.
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke ($out);
          // The reply body is a single boolean written by the server.
          return $in.read_boolean ();
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
          String $_id = $in.read_string ();
          if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = com.melreza.xmeta.shared._ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.exception.ServiceException")));
          }

          throw new UnexpectedException ($_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          continue;
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException (ex);
      } finally {
        _releaseReply ($in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("isInTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = _ITransactionalBusiness_Stub.loadClass ("com.melreza.xmeta.shared.ITransactionalBusiness")));
      if (so == null)  continue; 
      try {
        // The servant's boolean is returned directly; a primitive needs no ORB copy, and the
        // finally block still calls postinvoke.
        return ((com.melreza.xmeta.shared.ITransactionalBusiness)so.servant).isInTransaction();
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
          if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
          {
            throw(com.melreza.xmeta.exception.ServiceException)exCopy;
          }
          // Anything other than ServiceException, including runtime exceptions raised by the
          // servant, is passed to `Util.wrapException`.
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke (so);
          }
        }
   }
 }















}
