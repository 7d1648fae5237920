/*
 * Client-side proxy for the remote model registry: each business method sends one call either over
 * IIOP or straight to a servant in the same process. Util.isLocal picks the path. The remote
 * branch writes the arguments in order into a request named after the operation, invokes it, and
 * reads either a result or an exception whose repository ID selects the checked type to throw. The
 * local branch brackets the call with _servant_preinvoke and _servant_postinvoke and copies values
 * through the ORB to keep by-value behaviour. Remarshal requests and absent servants lead to a
 * retry, and lazily filled static Class fields are shared by all methods.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

/**
 * The javax.rmi.CORBA.Stub base class, through its delegate, supplies every transport primitive
 * used below: _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb.
 * Implementing the remote interface lets callers use an instance wherever that interface is
 * expected. The servant casts on the local path name two interfaces. IModelRegistryBusiness is
 * used for registry operations and ITransactionalBusiness for the transaction operations.
 */
public class _IRemoteModelRegistryBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness
{
  // Type IDs
  private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness:0000000000000000"
, "RMI:com.melreza.xmeta.shared.repository.IModelRegistryBusiness:0000000000000000"
};

  /**
   * Reports the repository IDs this object claims to support, with the remote interface first and
   * the registry business interface second. It hands back the static array itself, so every call
   * sees the same two entries.
   */
  public String[] _ids ()
  {
    return _type_ids;
  } // _ids

  /**
   * Aborts the target's current transaction. The operation name goes out without a parameter
   * suffix because this name has only one form here. The local path asks for
   * ITransactionalBusiness, since that is the interface the servant is cast to.
   */
  public void abortTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    // Every throwable leaving the loop, including the declared checked ones, is caught here and
    // rethrown unchanged through rethrow$. Callers therefore see the original exception object.
    try
      {
        // The loop exists only for retries. A RemarshalException on the remote path or a null
        // ServantObject on the local path continues it, and every other outcome returns or throws.
        while (true)
          {

            // Locality is asked of the stub's delegate on every pass. False means the request has
            // to be marshalled and sent through the ORB.
            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                try
                  {

                    // Stays null unless an ApplicationException supplies a reply stream. The
                    // finally block releases either that stream or the null.
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        // Passing true asks for a reply. A reply is how a server-side exception
                        // can come back to this stub as an ApplicationException.
                        org.omg.CORBA.portable.OutputStream $out = _request ("abortTransaction", true);

                        // With no arguments and no result, a normal reply just ends the call.
                        _invoke ($out);

                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        // Assigned before anything is read so that, if unmarshalling fails, the
                        // finally block still releases this stream.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        // The exception reply starts with the repository ID string, and the
                        // exception object follows as a value. The ID has to be read first to know
                        // which class to read the value as.
                        String $_id = $in.read_string ();

                        // IDs are compared as exact strings, so only these two IDs are recognised.
                        // Any other ID becomes java.rmi.UnexpectedException, with the ID as its
                        // message.
                        if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                          throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (com.melreza.xmeta.exception.ServiceException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))

                          throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (com.melreza.xmeta.exception.usage.InvalidStateException.class);

                        else
                          throw new java.rmi.UnexpectedException ($_id);

                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {

                        // The ORB asked for the request to be sent again. Continuing builds a
                        // fresh _request on the next pass; the finally block still runs first.
                        continue;

                      }
                    finally
                      {

                        // Runs on return, throw and continue alike, handing the reply stream back
                        // to the ORB once reading is done.
                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    // A CORBA system exception raised while sending or reading is turned into its
                    // java.rmi RemoteException form, which the method's throws clause allows.
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // Returns null when the local servant cannot take this call for the given
                // interface. The loop then starts over and re-checks locality.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("abortTransaction", com.melreza.xmeta.shared.ITransactionalBusiness.class);
                if ($so == null)

                  continue;

                try
                  {

                    ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).abortTransaction ();

                    // There is nothing to copy on the way in or out here: no arguments and no
                    // result. Only an exception needs by-value treatment.
                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    // The exception is copied through the ORB so the caller receives a detached
                    // object, as a remote call would deliver.
                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    // The instanceof tests run in order and the first match wins. If one of these
                    // types extended the other, the earlier test would decide the cast.
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)

                      throw (com.melreza.xmeta.exception.usage.InvalidStateException)$exCopy;

                    // Anything not declared, such as a runtime exception or error from the
                    // servant, is passed to wrapException. Its return value is thrown in the
                    // client-side form.
                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    // Must pair with the preinvoke call on every exit path, which is why it sits
                    // in finally rather than after the call.
                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        // rethrow$ always throws and never returns. Writing throw in front only satisfies the
        // compiler's reachability check.
        throw rethrow$ (thrown);
      }
  } // abortTransaction

  /**
   * Starts a transaction on the target, with the same two-path flow as the abort call. The remote
   * reply carries no data, so success is simply a reply without an exception.
   */
  public void beginTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    // The outer handler is transparent: declared exceptions thrown inside pass through rethrow$
    // unchanged.
    try
      {
        // Retry loop. Only remarshalling or an unavailable local servant brings control back to
        // the top.
        while (true)
          {

            // Checked again on each pass, so a retry can switch between the remote and local
            // branches.
            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                // This try covers the inner try and its handlers, so a SystemException thrown
                // while reading an exception reply is also mapped.
                try
                  {

                    // Null until an exception reply arrives; a successful void call never obtains
                    // a reply stream here.
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        // The operation name must match what the server side dispatches on. It
                        // carries no suffix because beginTransaction is not overloaded in this
                        // class.
                        org.omg.CORBA.portable.OutputStream $out = _request ("beginTransaction", true);

                        // Sends the request and blocks for the reply. A declared failure on the
                        // server surfaces as ApplicationException.
                        _invoke ($out);

                        // The finally block below still runs before the method returns.
                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        // The reply stream taken from the exception is kept in the outer variable
                        // so the finally block can release it.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        // The ID string selects which exception class the following value is read
                        // as.
                        String $_id = $in.read_string ();

                        // ServiceException and InvalidStateException are the only types this
                        // operation accepts from the server. The chain mirrors the throws clause.
                        if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                          throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (com.melreza.xmeta.exception.ServiceException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))

                          throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (com.melreza.xmeta.exception.usage.InvalidStateException.class);

                        else
                          throw new java.rmi.UnexpectedException ($_id);

                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {

                        // Resends from scratch. Nothing from the abandoned attempt is reused
                        // except the released stream.
                        continue;

                      }
                    finally
                      {

                        // Releases the reply stream whether the call returned, threw or is being
                        // retried.
                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    // Turns the ORB failure into a RemoteException before it reaches the
                    // transparent outer handler.
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // The transaction operations name ITransactionalBusiness as the expected servant
                // type, unlike the registry operations further down.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("beginTransaction", com.melreza.xmeta.shared.ITransactionalBusiness.class);
                // A null result means no usable local servant for this call. The loop retries and
                // may take the remote path.
                if ($so == null)

                  continue;

                // The servant runs in the caller's thread, so its exception reaches the catch
                // below directly.
                try
                  {

                    ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).beginTransaction ();

                    // Returns after postinvoke has run in the finally block.
                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    // Copying gives the caller an exception that shares no state with the
                    // servant's object.
                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    // Declared types are rethrown as their copies. Everything else falls through
                    // to wrapException.
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)

                      throw (com.melreza.xmeta.exception.usage.InvalidStateException)$exCopy;

                    // Undeclared throwables, including runtime exceptions, go through
                    // wrapException so the caller sees the client-side exception form.
                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    // Ends the local dispatch opened by _servant_preinvoke, even when the servant
                    // throws.
                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        // Same pass-through as the other handlers: the caught object is thrown again as it is.
        throw rethrow$ (thrown);
      }
  } // beginTransaction

  /**
   * Commits the target's transaction. The flow and exception set are identical to the begin and
   * abort calls, and only the operation name and servant method differ.
   */
  public void commitTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    // Catches everything escaping the loop and rethrows it unchanged, so the declared checked
    // exceptions reach the caller intact.
    try
      {
        // Loops only while the ORB asks for a resend or no local servant is ready.
        while (true)
          {

            // Takes the remote branch whenever the delegate reports the object is not in this
            // process.
            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                // Maps system exceptions raised anywhere in the remote attempt, including inside
                // the ApplicationException handler.
                try
                  {

                    // Initialised to null so the finally block always has a value to release.
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        // Creates a request stream for the unmangled operation name, expecting a
                        // reply.
                        org.omg.CORBA.portable.OutputStream $out = _request ("commitTransaction", true);

                        // Void operation: the reply stream is ignored on success.
                        _invoke ($out);

                        // Success path; finally releases the still-null reply variable.
                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        // The exception reply stream holds the repository ID followed by the
                        // exception value.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        // The ID is read as a plain string before the value.
                        String $_id = $in.read_string ();

                        // Only these two IDs map to declared types. An unknown ID is reported as
                        // UnexpectedException rather than guessed.
                        if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                          throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (com.melreza.xmeta.exception.ServiceException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))

                          throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (com.melreza.xmeta.exception.usage.InvalidStateException.class);

                        else
                          throw new java.rmi.UnexpectedException ($_id);

                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {

                        // Remarshal: the request is rebuilt and sent again on the next pass.
                        continue;

                      }
                    finally
                      {

                        // The finally block is reached on every path out of the inner try,
                        // including continue.
                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    // System exceptions become RemoteException subclasses that the throws clause
                    // covers.
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // Asks the ORB for the co-located servant, expecting the transaction interface.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("commitTransaction", com.melreza.xmeta.shared.ITransactionalBusiness.class);
                // Without a servant the loop starts over and checks locality again.
                if ($so == null)

                  continue;

                // The servant call is made directly, with no arguments to copy.
                try
                  {

                    ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).commitTransaction ();

                    // Normal return; the finally block below runs first.
                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    // Copies the thrown object through the ORB before rethrowing it.
                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    // Checks run in declaration order, and the first matching type is thrown.
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)

                      throw (com.melreza.xmeta.exception.usage.InvalidStateException)$exCopy;

                    // Everything else is wrapped into the client-side form for the caller.
                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    // Always paired with the preinvoke above.
                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        // Re-throws the caught object unchanged.
        throw rethrow$ (thrown);
      }
  } // commitTransaction

  /**
   * Sends a collection of deployment artifacts to the registry. The wire name carries the suffix
   * java_util_Collection, the mangled parameter type that tells this overload apart from the one
   * taking a RepositoryType; the local preinvoke uses the same name.
   */
  public void deployModelArtifacts (java.util.Collection deploymentArtifacts) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    // Catches and rethrows unchanged anything leaving the loop, including the three declared
    // checked exceptions.
    try
      {
        // Repeats only on remarshalling or a missing local servant.
        while (true)
          {

            // Remote branch when the target is not in this process.
            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                // This try maps SystemException from the request, the invoke and the
                // exception-reading handler alike.
                try
                  {

                    // Null until an exception reply provides a stream.
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        // The cast to the CORBA_2_3 stream type is needed because only that
                        // version offers write_value for value types.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("deployModelArtifacts__java_util_Collection", true);
                        // The collection goes out as a value typed by Collection. Marshalling
                        // walks its contents, so everything it holds has to be marshallable too. A
                        // collection whose own class is not Serializable fails the cast before
                        // anything is sent.
                        $out.write_value ((java.io.Serializable)deploymentArtifacts, java.util.Collection.class);

                        // The reply of this void call is not read.
                        _invoke ($out);

                        // Success; the finally block releases the null reply variable.
                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        // Keeps the exception reply stream so the finally block releases it.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        // Reads the repository ID that precedes the exception value.
                        String $_id = $in.read_string ();

                        // Three declared types are possible here: the chain tests the data, usage
                        // and service IDs. Since the IDs are distinct strings, at most one branch
                        // can match.
                        if ($_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))

                          throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value (com.melreza.xmeta.exception.data.DataAccessException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))

                          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value (com.melreza.xmeta.exception.usage.InvalidUsageException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                          throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (com.melreza.xmeta.exception.ServiceException.class);

                        else
                          throw new java.rmi.UnexpectedException ($_id);

                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {

                        // Resend requested by the ORB; loop to build the request again.
                        continue;

                      }
                    finally
                      {

                        // Releases the reply stream on every way out of the inner try.
                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    // Converts a CORBA system exception into a RemoteException.
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // Uses IModelRegistryBusiness as the expected type, because this operation belongs
                // to the registry interface and not to the transaction one.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("deployModelArtifacts__java_util_Collection", com.melreza.xmeta.shared.repository.IModelRegistryBusiness.class);
                // No local servant for this operation; retry from the top of the loop.
                if ($so == null)

                  continue;

                // Any throwable from the copy or the servant call lands in the catch below.
                try
                  {

                    // The servant receives a copy of the collection, so changes it makes do not
                    // reach the caller's object, just as they could not over the wire.
                    java.util.Collection $obj0 = (java.util.Collection)javax.rmi.CORBA.Util.copyObject (deploymentArtifacts, _orb ());
                    ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness)$so.servant).deployModelArtifacts ($obj0);

                    // Returns only after the servant call finishes; postinvoke runs in finally.
                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    // The copy keeps the caller from sharing state with the servant's exception
                    // object.
                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    // The instanceof order is data, usage, service, matching the remote ID chain.
                    if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)

                      throw (com.melreza.xmeta.exception.data.DataAccessException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)

                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;

                    // Undeclared throwables go through wrapException to the client-side form.
                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    // Closes the local dispatch started by preinvoke.
                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        // Passes the caught object on unchanged.
        throw rethrow$ (thrown);
      }
  } // deployModelArtifacts

    
    /**
     * Lazily filled Class caches shared by all methods. Each use site tests for null and stores
     * the result of class$. If two threads race, both store the Class that Class.forName returns
     * for the same name from this class's loader.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;
    
    /**
     * Deploys a collection of artifacts into the given repository type. Unlike the methods above,
     * this loop tests the local path first and leaves through break rather than return, since the
     * method is void; there is no outer rethrow$ handler.
     */
    public void deployModelArtifacts(Collection deploymentArtifacts, RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        // Ends by break on success, by a throw on failure, or repeats after remarshalling or a
        // null servant.
        while(true)
        {
            // True means the servant lives in this process, so the call skips marshalling.
            if(Util.isLocal(this))
            {
                // The expected type comes from the lazily filled cache rather than a class
                // literal; the effect is the same Class object.
                ServantObject servantobject = _servant_preinvoke("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // A null servant object restarts the loop, which checks locality again before
                // choosing a path.
                if(servantobject == null)
                    continue;
                // Copies, the servant call and any throwable are all handled by the catch below.
                try
                {
                    // Both arguments are copied in one call, so any object they share stays shared
                    // in the copies. Element 0 is the collection and element 1 the repository
                    // type, following the array order.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        deploymentArtifacts, repositoryType
                    }, _orb());
                    // The casts rely on copyObjects returning the elements in the order they were
                    // passed.
                    Collection collection = (Collection)aobj[0];
                    RepositoryType repositorytype = (RepositoryType)aobj[1];
                    ((IModelRegistryBusiness)servantobject.servant).deployModelArtifacts(collection, repositorytype);
                }
                catch(Throwable throwable)
                {
                    // The thrown object is copied before it is tested or rethrown.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Each declared type is tested in turn, and the first match is thrown as the
                    // copy.
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    // Reached only when the copy is not a DataAccessException.
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;
                    // The last declared type; anything else goes to wrapException in the else
                    // branch.
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Runs whether the servant returned or threw, ending the local dispatch.
                    _servant_postinvoke(servantobject);
                }
                // Reached only after a normal servant return and postinvoke; it leaves the loop
                // and the method.
                break;
            }
            // Declared outside the inner try so the finally block can release whichever reply
            // stream gets set.
            org.omg.CORBA_2_3.portable.InputStream _inputstream = null;
            // This outer try maps SystemException, and a remarshal is absorbed by the empty
            // handler in the inner try.
            try
            {
                try
                {
                    // The two-argument wire name includes both mangled parameter types. It must
                    // match the server's dispatch name exactly.
                    org.omg.CORBA_2_3.portable.OutputStream _outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", true);
                    // The collection is cast to Serializable to be sent by value. A deploymentArtifacts
                    // whose implementation is not Serializable fails here with a
                    // ClassCastException before any request is sent.
                    _outputstream.write_value((Serializable)deploymentArtifacts, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    // Written after the collection, matching the parameter order the server reads.
                    _outputstream.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    // Void call, so the reply stream is not read and the variable stays null on
                    // success.
                    _invoke(_outputstream);
                    // Leaves the loop after a normal reply; the finally block still runs.
                    break;
                }
                catch(ApplicationException applicationexception)
                {
                    // Keeps the exception reply so it can be read and then released.
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // The repository ID comes first in the exception reply.
                    String s = _inputstream.read_string();
                    // Each branch throws, so these plain if statements behave like an else-if
                    // chain.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // Only reached when the ID matched none of the three declared exceptions.
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) { }
                finally
                {
                    // Releases the reply stream. After an empty remarshal handler, control then
                    // falls to the end of the loop body and resends.
                    _releaseReply(_inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // A CORBA system exception becomes a RemoteException for the caller.
                throw Util.mapSystemException(systemexception);
            }
        }
    }
    
    /**
     * Returns every deployed model as a Collection. On the local path the servant's collection is
     * copied before it is returned, so the caller never holds the servant's own instance.
     */
    public Collection getAllDeployedModels()
        throws DataAccessException, ServiceException, RemoteException
    {
        // Left only by return or throw; remarshalling and a null servant repeat it.
        while(true)
        {
            // Local check first, as in the two-argument deploy method.
            if(Util.isLocal(this))
            {
                // The trailing double underscore in the operation name marks the overload that
                // takes no parameters.
                ServantObject servantobject = _servant_preinvoke("getAllDeployedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // No servant available: loop and re-check locality.
                if(servantobject == null)
                    continue;
                // The servant call and the result copy both sit inside this try, so a failure in
                // either is handled below.
                try
                {
                    // Copying the result keeps later changes on either side from reaching the
                    // other, as over the wire.
                    Collection collection = (Collection)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getAllDeployedModels(), _orb());
                    // Returned after postinvoke runs in finally.
                    return collection;
                }
                catch(Throwable throwable)
                {
                    // Copies the exception before any type test.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Only DataAccessException and ServiceException are declared, so only they are
                    // rethrown as they are.
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    // The other declared type; any remaining throwable goes to wrapException.
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Pairs with the preinvoke on every path.
                    _servant_postinvoke(servantobject);
                }
            }
            // Null until _invoke or an exception reply sets it.
            org.omg.CORBA_2_3.portable.InputStream _inputstream = null;
            // The outer try maps system exceptions for the whole remote attempt.
            try
            {
                // The inner try separates application exceptions and remarshalling from system
                // exceptions.
                try
                {
                    // With no arguments, the request is invoked at once and the reply stream is
                    // kept for reading the result.
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getAllDeployedModels__", true));
                    // The result is read as a value typed by Collection. Its concrete class is
                    // whatever the server wrote.
                    Collection collection1 = (Collection)_inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    // Returning runs the finally block, which releases the reply stream.
                    return collection1;
                }
                catch(ApplicationException applicationexception)
                {
                    // Replaces the null reply variable with the exception reply stream.
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // The ID string decides which of the two declared types to read.
                    String s = _inputstream.read_string();
                    // Exact string match on the repository ID for the data access exception.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // Exact string match for the service exception.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // Any other ID becomes UnexpectedException.
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) { }
                finally
                {
                    // Releases the stream from a normal or exception reply, or the null left after
                    // remarshalling.
                    _releaseReply(_inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // System exceptions are mapped to RemoteException.
                throw Util.mapSystemException(systemexception);
            }
        }
    }
    
    /**
     * Same as the no-argument form but restricted to a repository type, sent as a single value
     * argument.
     */
    public Collection getAllDeployedModels(RepositoryType repositoryType)
        throws DataAccessException, ServiceException, RemoteException
    {
        // Retry loop left by return or throw.
        while(true)
        {
            // Local path first when the servant is in this process.
            if(Util.isLocal(this))
            {
                // The name carries the RepositoryType suffix that separates it from the
                // no-argument overload.
                ServantObject servantobject = _servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // Retry when no servant is available.
                if(servantobject == null)
                    continue;
                // Copies and the servant call are covered by the catch below.
                try
                {
                    // The single argument is copied on its own, since there is no other argument
                    // to share identity with.
                    RepositoryType repositorytype = (RepositoryType)Util.copyObject(repositoryType, _orb());
                    // The servant gets the copied type, and the returned collection is copied
                    // again before it leaves.
                    Collection collection = (Collection)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getAllDeployedModels(repositorytype), _orb());
                    // Returned after postinvoke has run.
                    return collection;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before it is rethrown.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Same two declared types as the no-argument form.
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    // The remaining declared type; anything else is wrapped.
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Ends the local dispatch.
                    _servant_postinvoke(servantobject);
                }
            }
            // Reply stream variable, null until a reply exists.
            org.omg.CORBA_2_3.portable.InputStream _inputstream = null;
            // Maps SystemException from anywhere in the remote attempt.
            try
            {
                // Inner try for application exceptions and remarshalling.
                try
                {
                    // A CORBA_2_3 stream is needed because the argument is written with
                    // write_value.
                    org.omg.CORBA_2_3.portable.OutputStream _outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
                    // The repository type travels as a value typed by RepositoryType.
                    _outputstream.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    // Sends the request and keeps the reply stream for reading the result.
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_outputstream);
                    // Reads the collection the server returned.
                    Collection collection1 = (Collection)_inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    // Return triggers the finally release.
                    return collection1;
                }
                catch(ApplicationException applicationexception)
                {
                    // Exception reply stream, kept for release.
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // Repository ID first, then the exception value.
                    String s = _inputstream.read_string();
                    // Data access exception match.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // Service exception match.
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // Unknown IDs become UnexpectedException.
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) { }
                finally
                {
                    // Releases the current reply stream; after remarshalling, the loop continues
                    // from here.
                    _releaseReply(_inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // System exceptions become RemoteException.
                throw Util.mapSystemException(systemexception);
            }
        }
    }
    /**
     * Additional lazy Class caches, used for String arguments and archive results below.
     */
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$IModelArchive;

    /**
     * Has no retry loop. A remarshal request or an unavailable local servant is handled by calling
     * the method again, which repeats the locality test from the start. Each such retry adds a
     * stack frame.
     */
    public java.util.Collection getAllUpgradedModels() throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // The path is chosen once per invocation instead of once per loop pass.
        if (!Util.isLocal(this)) {
            // The stream types are the imported CORBA_2_3 versions, so read_value and write_value
            // are available without extra casts.
            InputStream in = null;
            // This try's handlers cover application exceptions, remarshalling and system
            // exceptions, and its finally releases the reply.
            try {
                // No arguments follow, so the request goes straight to _invoke.
                OutputStream _out = (OutputStream)_request("getAllUpgradedModels__", true);
                in = (InputStream)_invoke(_out);
                // Read into an Object and cast again on return. The value is the Collection the
                // server wrote.
                Object _result = (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                // Returning runs the finally block below, which releases the stream.
                return (Collection)_result;
            }
            catch(ApplicationException ex) {
                // This nested try is needed because a SystemException thrown inside one catch
                // block is not caught by a sibling catch block of the same try statement.
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The repository ID selects which declared exception to read.
                    String _id = in.read_string();
                    // The data access exception is read and thrown as itself.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        // The service exception is read and thrown as itself.
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    else {
                        // An ID outside the declared set becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(SystemException sysEx) {
                    // Maps a system exception raised while reading the exception reply.
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                // Retries by recursion. The finally block below releases this attempt's reply
                // stream only after the retry has returned.
                Object _result = getAllUpgradedModels();
                return (Collection)_result;
            }
            catch(org.omg.CORBA.SystemException ex) {
                // Maps a system exception from the request or the invoke.
                throw Util.mapSystemException(ex);
            }
            finally {
                // Releases the reply stream of this attempt, whatever the outcome.
                _releaseReply(in);
            }
        }
        else {
            // Asks for a co-located servant for this operation.
            ServantObject _so = _servant_preinvoke("getAllUpgradedModels__", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
            if (_so == null) {
                // No servant: calling the method again lets the locality check choose a path
                // afresh.
                Object _result = getAllUpgradedModels();
                return (Collection)_result;
            }
            try {
                // The servant's collection is copied before it is returned.
                Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(), _orb());
                return _result;
            }
            catch(java.lang.Throwable ex) {
                // Copies the thrown object before testing its type.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // The declared data access exception is rethrown as the copy.
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                else {
                    // Other throwables are wrapped for the caller.
                    throw Util.wrapException(exCopy);
                }
            }
            finally {
                // Ends the local dispatch started above.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Repository-type overload with the same recursive retry as the no-argument form.
     */
    public java.util.Collection getAllUpgradedModels(com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // The path is chosen once per invocation.
        if (!Util.isLocal(this)) {
            // Reply stream variable, released in finally.
            InputStream in = null;
            try {
                // The wire name includes the RepositoryType suffix for this overload.
                OutputStream _out = (OutputStream)_request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
                // Refers to class$ through the full class name. This reaches the same static
                // helper as the unqualified calls elsewhere.
                _out.write_value(repositoryType,(class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = com.melreza.xmeta.shared.repository._IRemoteModelRegistryBusiness_Stub.class$("com.melreza.xmeta.crud.RepositoryType"))));
                in = (InputStream)_invoke(_out);
                // Reads the returned collection as a value.
                Object _result = (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                // Return triggers the release in finally.
                return (Collection)_result;
            }
            catch(ApplicationException ex) {
                // The nested try lets a SystemException raised while reading the exception reply
                // be mapped.
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Reads the ID that precedes the exception value.
                    String _id = in.read_string();
                    // Data access exception from the server.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        // Service exception from the server.
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    else {
                        // Unrecognised ID.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(SystemException sysEx) {
                    // Maps a system exception raised inside the exception handler.
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                // The retry passes the same repositoryType again, so the argument is marshalled
                // anew in a new request.
                Object _result = getAllUpgradedModels(repositoryType);
                return (Collection)_result;
            }
            catch(org.omg.CORBA.SystemException ex) {
                // Maps system exceptions from sending or receiving.
                throw Util.mapSystemException(ex);
            }
            finally {
                // Releases this attempt's reply stream.
                _releaseReply(in);
            }
        }
        else {
            // Asks for a local servant for the overload with a RepositoryType.
            ServantObject _so = _servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
            if (_so == null) {
                // Retries by calling the method again when no servant is available.
                Object _result = getAllUpgradedModels(repositoryType);
                return (Collection)_result;
            }
            try {
                // Copies the argument before the servant sees it.
                com.melreza.xmeta.crud.RepositoryType repositoryTypeCopy = (com.melreza.xmeta.crud.RepositoryType)Util.copyObject(repositoryType, _orb());
                // The result is copied as well, so neither side shares the collection.
                Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(repositoryTypeCopy), _orb());
                return _result;
            }
            catch(java.lang.Throwable ex) {
                // The exception is copied before rethrow.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                else {
                    // Wraps undeclared throwables.
                    throw Util.wrapException(exCopy);
                }
            }
            finally {
                // Pairs with preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Fetches the compiled archive for a model namespace URI. The result is read as a value typed
     * by IModelArchive, so unmarshalling needs the concrete class the server sends.
     */
    public com.ibm.xmeta.sdk.common.IModelArchive getCompiledModelArchive(String modelNsUri) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // The path is chosen once; retries call the method again.
        if (!Util.isLocal(this)) {
            // Reply stream, released in finally.
            InputStream in = null;
            try {
                // CORBA_WStringValue in the name comes from String being sent as a boxed
                // wide-string value type. A null modelNsUri can be sent as a null value.
                OutputStream _out = (OutputStream)_request("getCompiledModelArchive__CORBA_WStringValue", true);
                // The String argument is written with the cached String class as its declared
                // type.
                _out.write_value(modelNsUri,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = com.melreza.xmeta.shared.repository._IRemoteModelRegistryBusiness_Stub.class$("java.lang.String"))));
                in = (InputStream)_invoke(_out);
                // Reads the archive value from the reply.
                Object _result = (com.ibm.xmeta.sdk.common.IModelArchive)in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
                // Return runs the release in finally.
                return (com.ibm.xmeta.sdk.common.IModelArchive)_result;
            }
            catch(ApplicationException ex) {
                // Nested try so that system exceptions during exception reading are mapped.
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // Reads the repository ID.
                    String _id = in.read_string();
                    // Usage is tested before data and service here. Since the IDs are distinct
                    // strings, the order changes nothing about which branch matches.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        // Data access exception branch.
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        // Service exception branch.
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    else {
                        // Any other ID.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(SystemException sysEx) {
                    // Maps a system exception from the exception handler.
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                // Remarshal leads to a recursive retry with the same URI.
                Object _result = getCompiledModelArchive(modelNsUri);
                return (com.ibm.xmeta.sdk.common.IModelArchive)_result;
            }
            catch(org.omg.CORBA.SystemException ex) {
                // Maps system exceptions from the request or invoke.
                throw Util.mapSystemException(ex);
            }
            finally {
                // Releases the current attempt's stream.
                _releaseReply(in);
            }
        }
        else {
            // Local servant lookup for the one-argument archive operation.
            ServantObject _so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
            if (_so == null) {
                // Retries by recursion when no servant is available.
                Object _result = getCompiledModelArchive(modelNsUri);
                return (com.ibm.xmeta.sdk.common.IModelArchive)_result;
            }
            try {
                // No copy is made of modelNsUri before the local call. Strings are immutable, so
                // sharing the reference cannot let the servant change what the caller holds.
                com.ibm.xmeta.sdk.common.IModelArchive _result = (com.ibm.xmeta.sdk.common.IModelArchive)Util.copyObject(((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(modelNsUri), _orb());
                // The archive returned here is a copy, separate from the servant's object.
                return _result;
            }
            catch(java.lang.Throwable ex) {
                // The exception is copied before type checks.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // The usage exception is tested first, matching the throws clause order.
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                else {
                    // Other throwables are wrapped.
                    throw Util.wrapException(exCopy);
                }
            }
            finally {
                // Ends the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * Lazy cache for the DatabaseType class, used by the database-type calls and the script calls.
     */
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    
	/**
	 * Two-argument archive lookup with a retry loop. Unlike the one-argument form, it copies both
	 * arguments before a local call and wraps the loop in the rethrow$ handler.
	 */
	public IModelArchive getCompiledModelArchive(String modelNsUri, RepositoryType repoType) throws InvalidUsageException,
            DataAccessException, ServiceException, RemoteException
    {
		// Catches everything from the loop and rethrows it unchanged.
		try {
		// Retries the call until it is neither remarshalled nor missing a local servant
		while(true) {
			// Remote branch when the target is not co-located.
			if (!Util.isLocal(this))
	        {
				// Reset to null on every pass because the variable is declared inside the loop.
				InputStream input0 = null;

				// The outer try maps system exceptions from anywhere in the remote attempt,
				// including the exception-reading handler below.
				try {
				// The inner try handles application exceptions and remarshalling and releases the
				// stream.
				try {
					// The wire name lists both mangled parameter types in order.
					OutputStream output = (OutputStream)this._request("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
					// The ternary tests for null first; the caching effect is the same as in the
					// other methods.
					output.write_value(modelNsUri, class$java$lang$String==null ? (class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
					// The repository type is written after the URI, matching the parameter order.
					output.write_value(repoType, class$com$melreza$xmeta$crud$RepositoryType ==null ?(class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")):class$com$melreza$xmeta$crud$RepositoryType);
					// Sends the request and keeps the reply.
					input0 = (InputStream)this._invoke(output);
					// Reads the archive value.
					IModelArchive iModelArchive = (IModelArchive)input0.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive ==null ?(class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")): class$com$ibm$xmeta$sdk$common$IModelArchive );
					// Return runs the finally release.
					return iModelArchive;
				} catch(ApplicationException applicationException) {
					// Keeps the exception reply for reading and release.
					input0 = (InputStream)applicationException.getInputStream();
					String id;
					// The assignment inside the condition reads the ID once and keeps it for the
					// later comparisons.
					if((id = input0.read_string()).equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException)input0.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException==null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
					// Reached only if the usage test did not throw.
					if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException)input0.read_value(class$com$melreza$xmeta$exception$data$DataAccessException==null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
					// The last declared type.
					if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException)input0.read_value(class$com$melreza$xmeta$exception$ServiceException==null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
					// No declared ID matched.
					throw new UnexpectedException(id);
				} catch(RemarshalException remarshalException) {
					// Resend on remarshal.
					continue;
				}  finally {
					// Releases the reply stream for this pass.
					this._releaseReply(input0);
				}
				} catch(SystemException systemException) {
					// System exceptions become RemoteException.
					throw Util.mapSystemException(systemException);
				}
			}
			// Reached only when isLocal was true, because every remote outcome returns, throws or
			// continues.
			ServantObject servantObject = this._servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness==null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")):class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
			// A null servant object skips the block, ends the loop pass, and the loop tries again.
			if(servantObject != null){
			try {
				// Arguments go into one array so copyObjects can keep any sharing between them.
				Object aobj[] = {
						modelNsUri, repoType
				};
				// The array variable is replaced by the copies; indexes 0 and 1 keep the argument
				// order.
				aobj = Util.copyObjects(aobj, this._orb());
				String modelNsUri1 = (String)aobj[0];
				RepositoryType repositoryType = (RepositoryType)aobj[1];
				// The servant receives the copies, and its result is copied before it is returned.
				IModelArchive imodelarchive1 = (IModelArchive)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getCompiledModelArchive(modelNsUri1, repositoryType), this._orb());
				return imodelarchive1;
			} catch(Throwable throwable) {
				// The caught variable is reassigned to its copy, so the later tests and throws use
				// the copy.
				throwable = (Throwable)Util.copyObject(throwable, this._orb());
				if(throwable instanceof InvalidUsageException)
					throw (InvalidUsageException)throwable;
				if(throwable instanceof DataAccessException)
					throw (DataAccessException)throwable;
				if(throwable instanceof ServiceException)
					throw (ServiceException)throwable;
				// Wraps anything undeclared.
				throw Util.wrapException(throwable);
			} finally {
				// Ends the local dispatch.
				this._servant_postinvoke(servantObject);
			}
			}
		}
		} catch(Throwable undeclared$) {
			// Passes the throwable on unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Asks which DatabaseType the registry uses. No argument is sent, hence the bare double
	 * underscore in the name.
	 */
	public DatabaseType getDbType() throws InvalidUsageException, ServiceException, RemoteException
	{
		try {
		// Retry loop left by return or throw.
		while(true) {
			// Remote branch when the target is not co-located.
			if(!Util.isLocal(this))
			{
				InputStream input0 = null;
				try {
				try {
					// Builds the request for the parameterless overload.
					OutputStream output = (OutputStream)this._request("getDbType__", true);
					// Invokes at once, since there is nothing to write.
					input0 = (InputStream)this._invoke(output);
					// Reads the database type as a value.
					DatabaseType databaseType = (DatabaseType)input0.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType==null ?(class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")):class$com$ibm$xmeta$sdk$common$DatabaseType);
					return databaseType;
				} catch(ApplicationException applicationException) {
					// Exception reply stream, kept for release.
					input0 = (InputStream)applicationException.getInputStream();
					String id;
					// Usage and service are the only declared exceptions of this call.
					if((id = input0.read_string()).equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException)input0.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException==null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
					if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException)input0.read_value(class$com$melreza$xmeta$exception$ServiceException==null ?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
					// An unknown ID becomes UnexpectedException.
					throw new UnexpectedException(id);
				} catch(RemarshalException remarshalException) {
					// Resend after remarshalling.
					continue;
				} finally {
					// Releases the reply stream of the pass.
					this._releaseReply(input0);
				}
				} catch(SystemException systemException)
				{
					// Maps system exceptions.
					throw Util.mapSystemException(systemException);
				}
			}
			// Local servant lookup, expecting the registry interface.
			ServantObject servantObject = this._servant_preinvoke("getDbType__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness==null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) :class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
			// Skipped when null; the loop then retries.
			if(servantObject != null){
				try {
					// The returned value is copied through the ORB before it reaches the caller.
					DatabaseType databaseType1 = (DatabaseType)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getDbType(), this._orb());
					return databaseType1;
				} catch(Throwable throwable) {
					// Copies the exception.
					throwable = (Throwable)Util.copyObject(throwable, this._orb());
					if(throwable instanceof InvalidUsageException)
						throw (InvalidUsageException)throwable;
					if(throwable instanceof ServiceException)
						throw (ServiceException)throwable;
					// Undeclared throwables are wrapped.
					throw Util.wrapException(throwable);
				} finally {
					this._servant_postinvoke(servantObject);
				}
			}
		}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Database type for a given repository type, sent as one value argument after the request
	 * header.
	 */
	public DatabaseType getDbType(RepositoryType repoType) throws InvalidUsageException, ServiceException, RemoteException
	{
		try {
		while(true) {
			// Remote branch.
			if(!Util.isLocal(this))
			{
				InputStream input0 = null;

				try {
				try {
					// The wire name carries the RepositoryType suffix.
					OutputStream output = (OutputStream)this._request("getDbType__com_melreza_xmeta_crud_RepositoryType", true);
					// Writes the repository type as a value.
					output.write_value(repoType, class$com$melreza$xmeta$crud$RepositoryType ==null ?(class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")):class$com$melreza$xmeta$crud$RepositoryType);
					// Sends the request and keeps the reply.
					input0 = (InputStream)this._invoke(output);
					// Reads the resulting database type.
					DatabaseType databaseType = (DatabaseType)input0.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType==null ?(class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")):class$com$ibm$xmeta$sdk$common$DatabaseType);
					return databaseType;
				} catch(ApplicationException applicationException)
				{
					// Keeps the exception stream for reading and release.
					input0 = (InputStream)applicationException.getInputStream();
					String id;
					// Reads the ID once and compares it with the usage exception's ID.
					if((id = input0.read_string()).equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException)input0.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException==null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
					if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException)input0.read_value(class$com$melreza$xmeta$exception$ServiceException==null ?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
					// Unknown ID.
					throw new UnexpectedException(id);
				} catch(RemarshalException remarshalException)
				{
					// Remarshal retry.
					continue;
				} finally {
					this._releaseReply(input0);
				}
				} catch(SystemException systemException)
				{
					throw Util.mapSystemException(systemException);
				}
			}
			// Local servant lookup for the overload with a RepositoryType.
			ServantObject servantObject = this._servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness==null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) :class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
			if(servantObject != null){
				try {
					// Copies the argument before the servant call.
					RepositoryType repositoryType = (RepositoryType)Util.copyObject(repoType, this._orb());
					// Copies the returned database type too.
					DatabaseType databaseType1 = (DatabaseType)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getDbType(repositoryType), this._orb());
					return databaseType1;
				} catch(Throwable throwable) {
					// Copies the exception.
					throwable = (Throwable)Util.copyObject(throwable, this._orb());
					if(throwable instanceof InvalidUsageException)
						throw (InvalidUsageException)throwable;
					if(throwable instanceof ServiceException)
						throw (ServiceException)throwable;
					// Wraps undeclared throwables.
					throw Util.wrapException(throwable);
				} finally {
					this._servant_postinvoke(servantObject);
				}
			}
		}
		} catch(Throwable undeclared$) {
			// Unchanged rethrow.
			throw rethrow$(undeclared$);
		}
	}
    /**
     * Lazy cache for the ModelArtifact class, used for every single-artifact result.
     */
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * Looks up one artifact by namespace URI and artifact name. Both Strings are written as
     * separate value arguments, hence the doubled CORBA_WStringValue in the operation name.
     */
    public ModelArtifact getModelArtifact(String modelNsUri, String artifactName) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        // Rethrows anything from the loop unchanged through rethrow$.
        try {
            // Retry loop for remarshalling and missing servants.
            while(true) {
                // Remote branch when not co-located.
                if (!Util.isLocal(this)) {
                    // Maps system exceptions for the whole attempt, including the
                    // exception-reading handler.
                    try {
                        // Declared inside the loop, so each pass starts with a fresh null stream.
                        InputStream in = null;

                        try {
                            // Request for the two-String overload.
                            OutputStream out = (OutputStream)this._request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                            // The namespace URI is written first.
                            out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The artifact name is written second, using the same cached String
                            // class.
                            out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)this._invoke(out);
                            // Reads the artifact value from the reply.
                            ModelArtifact artifact = (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return artifact;
                        } catch (ApplicationException appException) {
                            in = (InputStream)appException.getInputStream();
                            // Reads the ID that selects the exception class.
                            String id = in.read_string();
                            // Each matched branch throws, so the plain if statements act as a
                            // chain.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            // Usage exception branch.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            // Service exception branch.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            // No declared ID matched.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshal) {
                            // Resend on remarshal.
                            continue;
                        } finally {
                            // Releases this pass's reply stream.
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(systemException);
                    }
                } else {
                    // Local servant lookup for this operation.
                    ServantObject servant = this._servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // No servant: retry the loop.
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // Only the result is copied on this path; the two String arguments are
                        // handed over directly.
                        ModelArtifact artifact = ((IModelRegistryBusiness)servant.servant).getModelArtifact(modelNsUri, artifactName);
                        // The copied artifact shares nothing with the servant's object.
                        ModelArtifact copy = (ModelArtifact)Util.copyObject(artifact, this._orb());
                        return copy;
                    } catch (Throwable thrown) {
                        // Copies the thrown object.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        // Data access first, following the throws clause.
                        if (copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        }

                        if (copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        }

                        if (copied instanceof ServiceException) {
                            throw (ServiceException)copied;
                        }

                        // Wraps anything undeclared.
                        throw Util.wrapException(copied);
                    } finally {
                        // Ends the local dispatch.
                        this._servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Unchanged rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Three-argument artifact lookup that also names a repository type. Unlike the two-argument
     * form, it copies all arguments before a local call.
     */
    public ModelArtifact getModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;

                        try {
                            // The wire name lists two String values and the RepositoryType.
                            OutputStream out = (OutputStream)this._request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            // URI first.
                            out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // Name second.
                            out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // Repository type last, matching the parameter order.
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream)this._invoke(out);
                            // Reads the resulting artifact.
                            ModelArtifact artifact = (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return artifact;
                        } catch (ApplicationException appException) {
                            in = (InputStream)appException.getInputStream();
                            // Reads the exception ID.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            // Unknown ID.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshal) {
                            // Remarshal retry.
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(systemException);
                    }
                } else {
                    // Local servant lookup for the three-argument overload.
                    ServantObject servant = this._servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // The three arguments are copied in one array, so indexes 0, 1 and 2 hold
                        // the URI, the name and the type.
                        Object[] copies = Util.copyObjects(new Object[]{modelNsUri, artifactName, repositoryType}, this._orb());
                        String modelNsUriCopy = (String)copies[0];
                        String artifactNameCopy = (String)copies[1];
                        RepositoryType typeCopy = (RepositoryType)copies[2];
                        // The servant sees only the copies.
                        ModelArtifact artifact = ((IModelRegistryBusiness)servant.servant).getModelArtifact(modelNsUriCopy, artifactNameCopy, typeCopy);
                        // Copies the result before it is returned.
                        ModelArtifact copy = (ModelArtifact)Util.copyObject(artifact, this._orb());
                        return copy;
                    } catch (Throwable thrown) {
                        // Copies the exception.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        }

                        if (copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        }

                        if (copied instanceof ServiceException) {
                            throw (ServiceException)copied;
                        }

                        // Wraps undeclared throwables.
                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Unchanged rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Lists the artifacts of one model, returned as a Collection value.
     */
    public Collection getModelArtifacts(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while(true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;

                        try {
                            // Request for the one-String overload.
                            OutputStream out = (OutputStream)this._request("getModelArtifacts__CORBA_WStringValue", true);
                            // Writes the namespace URI as a value.
                            out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)this._invoke(out);
                            // Reads the collection of artifacts.
                            Collection artifacts = (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return artifacts;
                        } catch (ApplicationException appException) {
                            in = (InputStream)appException.getInputStream();
                            // Reads the exception ID.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            // Unknown ID.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshal) {
                            // Remarshal retry.
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } else {
                    // Local servant lookup.
                    ServantObject servant = this._servant_preinvoke("getModelArtifacts__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // The URI is passed without a copy.
                        Collection artifacts = ((IModelRegistryBusiness)servant.servant).getModelArtifacts(modelNsUri);
                        // The collection is copied, so the caller cannot change the servant's
                        // instance.
                        Collection copy = (Collection)Util.copyObject(artifacts, this._orb());
                        return copy;
                    } catch (Throwable thrown) {
                        // Copies the thrown object before the checks.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        }

                        if (copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        }

                        if (copied instanceof ServiceException) {
                            throw (ServiceException)copied;
                        }

                        // Wraps anything undeclared.
                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Unchanged rethrow.
            throw rethrow$(thrown);
        }
    }

    @Override
    public Collection getModelArtifacts(String modelNsUri, RepositoryType repositoryType) throws DataAccessException,
            InvalidUsageException, ServiceException, RemoteException {
        // Rethrows anything from the loop unchanged.
        try {
            // Retried until a reply arrives; locality is re-checked on every pass.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    // Declared per pass and null until a reply arrives.
                    InputStream input = null;
                    try {
                        // Request for the URI and RepositoryType overload.
                        OutputStream out = (OutputStream) _request(
                                "getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        // Writes the URI first.
                        out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        // Writes the repository type second.
                        out.write_value(repositoryType,
                                class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        // Sends the request and keeps the reply.
                        input = (InputStream) _invoke(out);
                        // Reads the returned collection.
                        Collection value = (Collection) input
                                .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                        : (class$java$util$Collection = class$("java.util.Collection")));
                        return value;
                    } catch (ApplicationException ex) {
                        // A nested try maps a SystemException raised while reading the exception
                        // reply, which the later sibling handler would not catch.
                        try {
                            // Keeps the exception reply for reading and release.
                            input = (InputStream) ex.getInputStream();
                            // Reads the ID.
                            String id = input.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) input
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) input
                                        .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) input
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException")));
                            // No declared ID matched.
                            throw new UnexpectedException(id);
                        } catch (SystemException systemEx) {
                            // Maps a system exception raised inside the exception handler.
                            throw Util.mapSystemException(systemEx);
                        }
                    } catch (RemarshalException remarshal) {
                    } catch (SystemException ex) {
                        // Maps a system exception from the request or the invoke.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including the empty remarshal handler, after which
                        // the loop body ends and the request is sent again.
                        _releaseReply(input);
                    }
                } else {
                    // Local servant lookup.
                    ServantObject servantObject = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // When null, nothing runs and the loop tries again.
                    if (servantObject != null) {
                        try {
                            // Both arguments are copied together.
                            Object[] callArgs = Util.copyObjects(new Object[] { modelNsUri, repositoryType }, _orb());
                            String copiedModelNsUri = (String) callArgs[0];
                            RepositoryType copiedRepositoryType = (RepositoryType) callArgs[1];
                            // Copies the returned collection as well.
                            return (Collection) Util.copyObject(((IModelRegistryBusiness) servantObject.servant)
                                    .getModelArtifacts(copiedModelNsUri, copiedRepositoryType), _orb());
                        } catch (Throwable t) {
                            // Copies the exception.
                            Throwable copy = (Throwable) Util.copyObject(t, _orb());
                            if (copy instanceof DataAccessException)
                                throw (DataAccessException) copy;
                            if (copy instanceof InvalidUsageException)
                                throw (InvalidUsageException) copy;
                            if (copy instanceof ServiceException)
                                throw (ServiceException) copy;
                            // Wraps undeclared throwables.
                            throw Util.wrapException(copy);
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves a model name to a namespace URI. The reply is a String read as a value, and on the
     * local path no copy is made of it, since Strings cannot change.
     */
    @Override
    public String getModelCurrentNsUriByModelName(String modelName) throws DataAccessException, ServiceException, RemoteException {
        try {
            // Retry loop left by return or throw.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        // Request for the one-String overload.
                        OutputStream out = (OutputStream) _request("getModelCurrentNsUriByModelName__CORBA_WStringValue", true);
                        // Writes the model name.
                        out.write_value(modelName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        // Sends the request and keeps the reply.
                        input = (InputStream) _invoke(out);
                        // Reads the String result as a value typed by String.
                        String value = (String) input
                                .read_value(class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        return value;
                    } catch (ApplicationException ex) {
                        // Nested try for system exceptions during exception reading.
                        try {
                            input = (InputStream) ex.getInputStream();
                            // Reads the ID.
                            String id = input.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) input
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) input
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException")));
                            // Unknown ID.
                            throw new UnexpectedException(id);
                        } catch (SystemException systemEx) {
                            throw Util.mapSystemException(systemEx);
                        }
                    } catch (RemarshalException remarshal) {
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply; after an empty remarshal handler the loop then
                        // resends.
                        _releaseReply(input);
                    }
                } else {
                    // Local servant lookup.
                    ServantObject servantObject = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // Skipped when null; the loop retries.
                    if (servantObject != null) {
                        try {
                            // Both the argument and the String result pass through uncopied; only
                            // exceptions are copied.
                            return ((IModelRegistryBusiness) servantObject.servant).getModelCurrentNsUriByModelName(modelName);
                        } catch (Throwable t) {
                            // Copies the thrown object.
                            Throwable copy = (Throwable) Util.copyObject(t, _orb());
                            if (copy instanceof DataAccessException)
                                throw (DataAccessException) copy;
                            if (copy instanceof ServiceException)
                                throw (ServiceException) copy;
                            // Wraps undeclared throwables.
                            throw Util.wrapException(copy);
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Name-to-URI lookup restricted to a repository type. It copies its arguments on the local
     * path, but the returned String is used as it is.
     */
    @Override
    public String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType) throws DataAccessException,
            ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        // Request for the String and RepositoryType overload.
                        OutputStream out = (OutputStream) _request(
                                "getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        // Writes the model name first.
                        out.write_value(modelName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        // Writes the repository type second.
                        out.write_value(repositoryType,
                                class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        // Sends the request and keeps the reply.
                        input = (InputStream) _invoke(out);
                        // Reads the String result.
                        String value = (String) input
                                .read_value(class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        return value;
                    } catch (ApplicationException ex) {
                        try {
                            input = (InputStream) ex.getInputStream();
                            // Reads the ID.
                            String id = input.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) input
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) input
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException")));
                            // Unknown ID.
                            throw new UnexpectedException(id);
                        } catch (SystemException systemEx) {
                            throw Util.mapSystemException(systemEx);
                        }
                    } catch (RemarshalException remarshal) {
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply stream for this pass.
                        _releaseReply(input);
                    }
                } else {
                    // Local servant lookup.
                    ServantObject servantObject = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servantObject != null) {
                        try {
                            // Copies both arguments in one array.
                            Object[] callArgs = Util.copyObjects(new Object[] { modelName, repositoryType }, _orb());
                            String copiedModelName = (String) callArgs[0];
                            RepositoryType copiedRepositoryType = (RepositoryType) callArgs[1];
                            // The returned String is not copied; only the arguments are.
                            return ((IModelRegistryBusiness) servantObject.servant).getModelCurrentNsUriByModelName(copiedModelName,
                                    copiedRepositoryType);
                        } catch (Throwable t) {
                            // Copies the exception.
                            Throwable copy = (Throwable) Util.copyObject(t, _orb());
                            if (copy instanceof DataAccessException)
                                throw (DataAccessException) copy;
                            if (copy instanceof ServiceException)
                                throw (ServiceException) copy;
                            // Wraps undeclared throwables.
                            throw Util.wrapException(copy);
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the deployment history for a namespace URI. It retries by recursion like the
     * upgraded-models call, but inside a rethrow$ handler.
     */
    public java.util.Collection getModelDeploymentHistoryByNsUri(java.lang.String modelNsUri)
            throws com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        // Rethrows anything unchanged, including exceptions from recursive retries.
        try {
            // The path is chosen once per invocation.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                // Reply stream, released in finally.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                // The outer try maps system exceptions.
                try {
                    // The inner try handles application exceptions and remarshalling.
                    try {
                        // Request for the one-String overload.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getModelDeploymentHistoryByNsUri__CORBA_WStringValue", true);
                        // Writes the namespace URI as a value.
                        _out.write_value(modelNsUri,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        // Sends the request and keeps the reply.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Reads the history collection.
                        java.util.Collection _result = (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Keeps the exception stream.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // Reads the ID.
                        String _id = _in.read_string();
                        // Data access branch.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) _in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) _in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            // Unknown ID.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // Recursive retry. The finally below releases this attempt's stream only
                        // after the new call returns.
                        return getModelDeploymentHistoryByNsUri(modelNsUri);
                    } finally {
                        // Releases this attempt's reply stream.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _sys) {
                    // Maps system exceptions, including those raised while reading the exception
                    // reply.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sys);
                }
            } else {
                // Local servant lookup.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getModelDeploymentHistoryByNsUri__CORBA_WStringValue",
                        class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (_so == null) {
                    // No servant: the recursive call re-checks locality.
                    return getModelDeploymentHistoryByNsUri(modelNsUri);
                }
                try {
                    // The URI is passed without a copy.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) _so.servant)
                            .getModelDeploymentHistoryByNsUri(modelNsUri);
                    // The history collection is copied before it is returned.
                    return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // The caught variable is reassigned to its copy.
                    _ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) _ex;
                    } else
                        throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    // Ends the local dispatch.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // Unchanged rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * History lookup restricted to a repository type, with recursive retry.
     */
    public java.util.Collection getModelDeploymentHistoryByNsUri(
            java.lang.String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType)
            throws com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // The path is chosen once per invocation.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // Request for the URI and RepositoryType overload.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                true);
                        // URI first.
                        _out.write_value(modelNsUri,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        // Repository type second.
                        _out.write_value(repositoryType,
                                class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        // Sends the request and keeps the reply.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Reads the collection.
                        java.util.Collection _result = (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // Reads the ID.
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) _in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) _in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            // Unknown ID.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // Recursive retry with the same arguments.
                        return getModelDeploymentHistoryByNsUri(modelNsUri, repositoryType);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _sys) {
                    // Maps system exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sys);
                }
            } else {
                // Local servant lookup.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                        class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (_so == null) {
                    // Recursive retry when no servant is available.
                    return getModelDeploymentHistoryByNsUri(modelNsUri, repositoryType);
                }
                try {
                    // Both arguments are copied in one call so that if modelNsUri and repositoryType refer to shared
                    // objects that sharing survives the copy, as it would over the wire.
                    Object _tmp[] = javax.rmi.CORBA.Util.copyObjects(new Object[] { modelNsUri, repositoryType }, _orb());
                    // Index 0 holds the URI copy.
                    java.lang.String modelNsUri_copy = (java.lang.String) _tmp[0];
                    // Index 1 holds the repository type copy.
                    com.melreza.xmeta.crud.RepositoryType repositoryType_copy = (com.melreza.xmeta.crud.RepositoryType) _tmp[1];
                    // The servant sees only the copies.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) _so.servant)
                            .getModelDeploymentHistoryByNsUri(modelNsUri_copy, repositoryType_copy);
                    // Copies the collection before it is returned.
                    return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // Copies the exception.
                    _ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) _ex;
                    } else
                        throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    // Pairs with preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // Unchanged rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Lists the disabled artifacts of a model, with the same recursive retry as the history calls.
     */
    public java.util.Collection getModelDisabledArtifacts(java.lang.String modelNsUri)
            throws com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // The path is chosen once.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // Request for the one-String overload.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getModelDisabledArtifacts__CORBA_WStringValue", true);
                        // Writes the URI.
                        _out.write_value(modelNsUri,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        // Sends the request and keeps the reply.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Reads the collection.
                        java.util.Collection _result = (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // Reads the ID.
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) _in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) _in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            // Unknown ID.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // Recursive retry on remarshal.
                        return getModelDisabledArtifacts(modelNsUri);
                    } finally {
                        // Releases this attempt's stream.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _sys) {
                    // Maps system exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sys);
                }
            } else {
                // Local servant lookup.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getModelDisabledArtifacts__CORBA_WStringValue",
                        class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (_so == null) {
                    // Recursive retry when no servant is available.
                    return getModelDisabledArtifacts(modelNsUri);
                }
                try {
                    // The URI is passed directly to the servant.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) _so.servant)
                            .getModelDisabledArtifacts(modelNsUri);
                    // The result is copied before it is returned.
                    return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // Copies the exception.
                    _ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) _ex;
                    } else
                        throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    // Ends the local dispatch.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // Unchanged rethrow.
            throw rethrow$(thrown);
        }
    }

    /**
     * Disabled-artifact lookup restricted to a repository type. It uses a loop for retries, and
     * the finally that releases the reply sits on the outer try next to the SystemException
     * handler.
     */
    public Collection getModelDisabledArtifacts(String modelNsUri, RepositoryType repositoryType)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // Left by return or throw.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    // Declared per pass, null until a reply exists.
                    InputStream $in = null;
                    // The outer try maps system exceptions and releases the stream.
                    try {
                        // The inner try handles application exceptions and remarshalling.
                        try {
                            // Request for the URI and RepositoryType overload.
                            OutputStream $out =
                                    (OutputStream) _request("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                            true);
                            // Writes the URI first.
                            $out.write_value(modelNsUri, class$java$lang$String != null
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // Writes the repository type second.
                            $out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType =
                                            class$("com.melreza.xmeta.crud.RepositoryType")));
                            // Sends the request and keeps the reply.
                            $in = (InputStream) _invoke($out);
                            // Reads the collection.
                            Collection _ret = (Collection) $in.read_value(class$java$util$Collection != null
                                    ? class$java$util$Collection
                                    : (class$java$util$Collection = class$("java.util.Collection")));
                            return _ret;
                        } catch (ApplicationException $ex) {
                            // Keeps the exception reply stream.
                            $in = (InputStream) $ex.getInputStream();
                            // Reads the ID.
                            String _id = $in.read_string();
                            if (_id.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException =
                                                class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException =
                                                class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException $rm) {
                            // Resend; the outer finally still releases the stream before the next
                            // pass.
                            continue;
                        }
                    } catch (SystemException $ex) {
                        // Maps system exceptions, including those thrown while reading the
                        // exception reply.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases the reply on every exit from the outer try.
                        _releaseReply($in);
                    }
                } else {
                    // Local servant lookup.
                    ServantObject _so =
                            _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
                                                    class$(
                                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // No servant: loop again.
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before they reach the servant, so
                        // the local call keeps by-value semantics: the servant cannot change the
                        // caller's objects, just as a remote call could not. The copy keeps the
                        // order modelNsUri, repositoryType, and the array indexes below depend on that order.
                        Object[] _args = Util.copyObjects(new Object[]{modelNsUri, repositoryType}, _orb());
                        String modelNsUriCopy = (String) _args[0];
                        RepositoryType repositoryTypeCopy = (RepositoryType) _args[1];
                        // The servant is cast once and reused below.
                        IModelRegistryBusiness impl = (IModelRegistryBusiness) _so.servant;
                        // The result is copied before it is returned.
                        Collection _ret = (Collection) Util.copyObject(impl.getModelDisabledArtifacts(modelNsUriCopy, repositoryTypeCopy), _orb());
                        return _ret;
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        // Wraps undeclared throwables.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Ends the local dispatch.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches a model's ecore artifact by namespace URI. The flow matches the two-argument
     * disabled-artifact call, minus the second argument.
     */
    public ModelArtifact getModelEcore(String modelNsUri)
            throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            // Retry loop.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Request for the one-String overload.
                            OutputStream $out =
                                    (OutputStream) _request("getModelEcore__CORBA_WStringValue", true);
                            // Writes the URI.
                            $out.write_value(modelNsUri,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            // Sends the request and keeps the reply.
                            $in = (InputStream) _invoke($out);
                            // Reads the artifact value.
                            ModelArtifact _ret = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                                    ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                    : (class$com$ibm$xmeta$sdk$common$ModelArtifact =
                                            class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _ret;
                        } catch (ApplicationException $ex) {
                            // Keeps the exception stream.
                            $in = (InputStream) $ex.getInputStream();
                            // Reads the ID.
                            String _id = $in.read_string();
                            // Usage exception first, as in the throws clause.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if (_id.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException =
                                                class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException =
                                                class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException $rm) {
                            // Remarshal retry.
                            continue;
                        }
                    } catch (SystemException $ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases the reply stream.
                        _releaseReply($in);
                    }
                } else {
                    // Local servant lookup.
                    ServantObject _so =
                            _servant_preinvoke("getModelEcore__CORBA_WStringValue",
                                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
                                                    class$(
                                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // No servant: retry.
                    if (_so == null)
                        continue;
                    try {
                        // This overload passes modelNsUri to the servant without copying it through
                        // the ORB. The returned artifact is still copied.
                        IModelRegistryBusiness impl = (IModelRegistryBusiness) _so.servant;

                        // Copies the returned artifact.
                        ModelArtifact _ret = (ModelArtifact) Util.copyObject(impl.getModelEcore(modelNsUri), _orb());
                        return _ret;
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        // Wraps undeclared throwables.
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ecore lookup restricted to a repository type, copying both arguments on the local path.
     */
    public ModelArtifact getModelEcore(String modelNsUri, RepositoryType repositoryType)
            throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Request for the URI and RepositoryType overload.
                            OutputStream $out =
                                    (OutputStream) _request("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                            true);
                            // URI first.
                            $out.write_value(modelNsUri,
                                    class$java$lang$String != null
                                            ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            // Repository type second.
                            $out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType =
                                            class$("com.melreza.xmeta.crud.RepositoryType")));
                            // Sends the request and keeps the reply.
                            $in = (InputStream) _invoke($out);
                            // Reads the artifact.
                            ModelArtifact _ret = (ModelArtifact) $in.read_value(
                                    class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                                            ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                            : (class$com$ibm$xmeta$sdk$common$ModelArtifact =
                                                    class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _ret;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            // Reads the ID.
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if (_id.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException =
                                                class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException =
                                                class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException $rm) {
                            // Remarshal retry.
                            continue;
                        }
                    } catch (SystemException $ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases the reply.
                        _releaseReply($in);
                    }
                } else {
                    // Local servant lookup.
                    ServantObject _so =
                            _servant_preinvoke("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
                                                    class$(
                                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // No servant: retry.
                    if (_so == null)
                        continue;
                    try {
                        // Both arguments are copied in one call. The indexes 0 and 1 depend on the
                        // order modelNsUri, repositoryType.
                        Object[] _args = Util.copyObjects(new Object[]{modelNsUri, repositoryType}, _orb());
                        String modelNsUriCopy = (String) _args[0];
                        RepositoryType repositoryTypeCopy = (RepositoryType) _args[1];
                        IModelRegistryBusiness impl = (IModelRegistryBusiness) _so.servant;
                        // The servant sees copies, and its result is copied too.
                        ModelArtifact _ret = (ModelArtifact) Util.copyObject(impl.getModelEcore(modelNsUriCopy, repositoryTypeCopy), _orb());
                        return _ret;
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        // Wraps undeclared throwables.
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Fetches a model's physical mapping artifact. There is no outer rethrow$ handler here, so
	 * exceptions leave the loop as they are thrown.
	 */
	public ModelArtifact getModelPhysicalMappingArtifact (String modelNsUri) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
	{
            // Retries until the call completes; a remarshal or a missing local servant starts over
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)){
                      // Reply stream, null until set.
                      InputStream $in = null;
                      // The outer try maps system exceptions and releases the stream.
                      try {
                        // The inner try handles application exceptions and remarshalling.
                        try {
                           // Request for the one-String overload.
                           OutputStream $out = 
                                       (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
                           // The argument is written as a value type, so a null modelNsUri can be
                           // sent, and the order of writes must match the order the server reads.
                           $out.write_value(modelNsUri, 
                                                  (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                           // Sends the request and keeps the reply.
                           $in = (InputStream)_invoke($out);
                           // Reads the artifact value.
                           ModelArtifact $result = 
                               (ModelArtifact)$in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
                           return $result;
                        } catch (ApplicationException $ex) {
                           // Keeps the exception stream.
                           $in = (InputStream)$ex.getInputStream();
                           // Reads the ID.
                           String $_id = $in.read_string();
                           // Usage, data and service IDs are tested in that order; none can match
                           // twice.
                           if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                             throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                             throw (DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                             throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                           else throw new UnexpectedException($_id);
                        } catch (RemarshalException $rm) {
                           // Resend after remarshalling.
                           continue;
                        }
                      } catch (SystemException $sysEx) {
                           // Maps system exceptions.
                           throw Util.mapSystemException($sysEx);
                      } finally {
                           // Releases the reply stream.
                           _releaseReply($in);
                      }
                }
                else {
                   // Local servant lookup.
                   ServantObject $so =_servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                   // No servant: retry.
                   if ($so == null)
                       continue;
                   try {
                        // The URI is passed without a copy, and the returned artifact is copied.
                        return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)$so.servant).getModelPhysicalMappingArtifact((modelNsUri)), _orb());
                   } catch (java.lang.Throwable th) {
                        // Copies the exception.
                        java.lang.Throwable th2 = (java.lang.Throwable)Util.copyObject(th, _orb());
                        if (th2 instanceof InvalidUsageException)
                             throw (InvalidUsageException) th2;
                        else if (th2 instanceof DataAccessException)
                             throw (DataAccessException) th2;
                        else if (th2 instanceof ServiceException)
                             throw (ServiceException) th2;
                        // Wraps undeclared throwables.
                        throw Util.wrapException(th2);
                   } finally {
                        // Ends the local dispatch.
                        _servant_postinvoke($so);
                   }
                }
            }
	}

	/**
	 * Physical mapping lookup restricted to a repository type, copying both arguments on the local
	 * path.
	 */
	public ModelArtifact getModelPhysicalMappingArtifact (String modelNsUri, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
	{
            // Retry loop without an outer rethrow$ handler.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)){
                      InputStream $in = null;
                      try {
                        try {
                           // Request for the URI and RepositoryType overload.
                           OutputStream $out = 
                                       (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                           // URI first.
                           $out.write_value(modelNsUri, 
                                                  (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                           // Repository type second.
                           $out.write_value(repositoryType, 
                                                  (class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                           // Sends the request and keeps the reply.
                           $in = (InputStream)_invoke($out);
                           // Reads the artifact.
                           ModelArtifact $result = 
                               (ModelArtifact)$in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
                           return $result;
                        } catch (ApplicationException $ex) {
                           $in = (InputStream)$ex.getInputStream();
                           // Reads the ID.
                           String $_id = $in.read_string();
                           if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                             throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                             throw (DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                             throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                           else throw new UnexpectedException($_id);
                        } catch (RemarshalException $rm) {
                           // Remarshal retry.
                           continue;
                        }
                      } catch (SystemException $sysEx) {
                           // Maps system exceptions.
                           throw Util.mapSystemException($sysEx);
                      } finally {
                           // Releases the reply.
                           _releaseReply($in);
                      }
                }
                else {
                   // Local servant lookup.
                   ServantObject $so =_servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                   // No servant: retry.
                   if ($so == null)
                       continue;
                   try {
                       Object $param[] = new java.lang.Object[] {
                            modelNsUri, 
                            repositoryType
                       };
                       // Arguments are copied as one array so that copyObjects can preserve
                       // sharing between them; if modelNsUri and repositoryType referenced the same
                       // graph, copying them separately would break that identity. The copies then
                       // replace the parameters so the servant never sees the caller's own
                       // objects.
                       $param = Util.copyObjects($param, _orb());
                       // The parameters themselves are reassigned to the copies, so from here on
                       // these names refer to the copies and not to the caller's objects.
                       modelNsUri = (String)$param[0];
                       repositoryType = (RepositoryType)$param[1];

                       // The result is held as Object until it has been copied.
                       java.lang.Object $result = ((IModelRegistryBusiness)$so.servant).getModelPhysicalMappingArtifact(modelNsUri, repositoryType);
                       // Copies the result before the cast and return.
                       $result = Util.copyObject($result, _orb());
                        return (ModelArtifact)$result;
                   } catch (java.lang.Throwable th) {
                        // Copies the exception.
                        java.lang.Throwable th2 = (java.lang.Throwable)Util.copyObject(th, _orb());
                        if (th2 instanceof InvalidUsageException)
                             throw (InvalidUsageException) th2;
                        else if (th2 instanceof DataAccessException)
                             throw (DataAccessException) th2;
                        else if (th2 instanceof ServiceException)
                             throw (ServiceException) th2;
                        // Wraps undeclared throwables.
                        throw Util.wrapException(th2);
                   } finally {
                        // Ends the local dispatch.
                        _servant_postinvoke($so);
                   }
                }
            }
	}

	/**
	 * Calls the operation named getTablesCreateScript with a namespace URI and a DatabaseType; the
	 * DatabaseType is marshalled as a value after the URI.
	 */
	public ModelArtifact getTablesCreateScript (String modelNsUri, DatabaseType dbType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
	{
            // Retry loop without an outer rethrow$ handler.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)){
                      InputStream $in = null;
                      try {
                        try {
                           // Request for the String and DatabaseType overload.
                           OutputStream $out = 
                                       (OutputStream)_request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                           // URI first.
                           $out.write_value(modelNsUri, 
                                                  (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                           // Database type second, typed by the cached DatabaseType class.
                           $out.write_value(dbType, 
                                                  (class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType);
                           // Sends the request and keeps the reply.
                           $in = (InputStream)_invoke($out);
                           // Reads the resulting artifact.
                           ModelArtifact $result = 
                               (ModelArtifact)$in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
                           return $result;
                        } catch (ApplicationException $ex) {
                           $in = (InputStream)$ex.getInputStream();
                           // Reads the ID.
                           String $_id = $in.read_string();
                           if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                             throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                             throw (DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                             throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                           else throw new UnexpectedException($_id);
                        } catch (RemarshalException $rm) {
                           // Remarshal retry.
                           continue;
                        }
                      } catch (SystemException $sysEx) {
                           // Maps system exceptions.
                           throw Util.mapSystemException($sysEx);
                      } finally {
                           // Releases the reply.
                           _releaseReply($in);
                      }
                }
                else {
                   // Local servant lookup.
                   ServantObject $so =_servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                   // No servant: retry.
                   if ($so == null)
                       continue;
                   try {
                       Object $param[] = new java.lang.Object[] {
                            modelNsUri, 
                            dbType
                       };
                       // Copies both arguments as one array.
                       $param = Util.copyObjects($param, _orb());
                       // The parameters now refer to their copies.
                       modelNsUri = (String)$param[0];
                       dbType = (DatabaseType)$param[1];

                       // The servant sees the copies.
                       java.lang.Object $result = ((IModelRegistryBusiness)$so.servant).getTablesCreateScript(modelNsUri, dbType);
                       // Copies the result before it is returned.
                       $result = Util.copyObject($result, _orb());
                        return (ModelArtifact)$result;
                   } catch (java.lang.Throwable th) {
                        // Copies the exception.
                        java.lang.Throwable th2 = (java.lang.Throwable)Util.copyObject(th, _orb());
                        if (th2 instanceof InvalidUsageException)
                             throw (InvalidUsageException) th2;
                        else if (th2 instanceof DataAccessException)
                             throw (DataAccessException) th2;
                        else if (th2 instanceof ServiceException)
                             throw (ServiceException) th2;
                        // Wraps undeclared throwables.
                        throw Util.wrapException(th2);
                   } finally {
                        // Ends the local dispatch.
                        _servant_postinvoke($so);
                   }
                }
            }
	}
 
	/**
	 * Sends modelNsUri, dbType and repositoryType in that order; the server reads them in the same
	 * order, so the write order must not change.
	 */
	public  ModelArtifact getTablesCreateScript(java.lang.String modelNsUri, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, ServiceException, java.rmi.RemoteException {
      // Retries after a remarshal or when no local servant is available
      while (true) {
    	// Remote branch of the three-argument create-script call.
    	if(!Util.isLocal(this)) {
    		InputStream inputStream = null;
    		try {
    			// Declared before the inner try but only assigned from _request.
    			OutputStream outputStream = null;
    			try {
		    		// Use input and output streams to read and write parameters
	    			// and return value
		    		outputStream =
		    			(OutputStream)this._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
	
		    		// URI first.
		    		outputStream.write_value(modelNsUri, ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
		    		// Database type second.
		    		outputStream.write_value(dbType, ((class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType));
		    		// Repository type third.
		    		outputStream.write_value(repositoryType, ((class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType));
	
		    		// Sends the request and keeps the reply.
		    		inputStream = (InputStream)_invoke(outputStream);
		    		// Reads the artifact.
		    		ModelArtifact _result = (ModelArtifact)inputStream.read_value(((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact));
		    		return _result;
    			} catch (ApplicationException e) {
    				// Keeps the exception reply.
    				inputStream = (InputStream)e.getInputStream();
		            // Reads the ID.
		            String _id = inputStream.read_string();
		            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
		                throw (InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
		                throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
		                throw (ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
		            } else {
		                // Unknown ID.
		                throw new java.rmi.UnexpectedException(_id);
		            }
    			} catch (RemarshalException e) {
	    			// Remarshal retry; the outer finally releases the stream first.
	    			continue;
    			} 
    		} catch (SystemException e) {
	    		// Maps system exceptions.
	    		throw Util.mapSystemException(e);
    		} finally {
    			// Releases the reply stream.
    			this._releaseReply(inputStream);
    		}
    	} else {
    		// Local servant lookup.
    		ServantObject servantObject = _servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
    		// No servant: retry the loop.
    		if(servantObject == null) { 
    			continue;
			} else {
				try {
			  	  	Object[] objArray = null;
			  	  	// All three arguments are copied in one call.
			  	  	objArray = Util.copyObjects(new Object[]{modelNsUri, dbType, repositoryType}, _orb());
			  	  	java.lang.String copy_modelNsUri= (java.lang.String)objArray[0];
			  	  	DatabaseType copy_dbType= (DatabaseType)objArray[1];
			  	  	RepositoryType copy_repositoryType=(RepositoryType)objArray[2];
			  	  	// The servant sees only the copies.
			  	  	ModelArtifact _result = ((IModelRegistryBusiness)servantObject.servant).getTablesCreateScript(copy_modelNsUri, copy_dbType, copy_repositoryType); 
			  	  	// Copies the result before it is returned.
			  	  	_result = (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(_result, _orb());
			  	  	return _result;
				 } catch (Throwable ex) {
			  	  	  	  // Copies the exception.
			  	  	  	  Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
			  	  	  	  if (exCopy instanceof InvalidUsageException) {
			  	  	  	      throw (InvalidUsageException)exCopy;
			  	  	  	  } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
			  	  	  	      throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
			  	  	  	  } else if (exCopy instanceof ServiceException) {
			  	  	  	      throw (ServiceException)exCopy;
			  	  	  	  } else {
			  	  	  	      // Wraps undeclared throwables.
			  	  	  	      throw Util.wrapException(exCopy);
			  	  	  	  }
			  	  	   
			  	   } finally {
			  	  	  	  // Ends the local dispatch.
			  	  	  	  _servant_postinvoke(servantObject);
			  	   }
    		} 
    	} 
      }
    }
  
    
    /**
     * Same flow as the three-argument form but sends only modelNsUri and dbType under its own operation
     * name, which keeps this overload apart from the one with RepositoryType.
     */
    public  ModelArtifact getTablesDropScript(java.lang.String modelNsUri, DatabaseType dbType) throws InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, ServiceException, java.rmi.RemoteException {
      // Retries after a remarshal or when no local servant is available
      while (true) {
    	// Remote branch of the two-argument drop-script call.
    	if(!Util.isLocal(this)) {
    		InputStream inputStream = null;
    		try {
    			// Declared before the inner try and assigned from _request.
    			OutputStream outputStream = null;
    			try {
		    		// Use input and output streams to read and write parameters
	    			// and return value
		    		outputStream =
		    			(OutputStream)this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
	
		    		// URI first.
		    		outputStream.write_value(modelNsUri, ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
		    		// Database type second.
		    		outputStream.write_value(dbType, ((class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType));
	
		    		// Sends the request and keeps the reply.
		    		inputStream = (InputStream)_invoke(outputStream);
		    		// Reads the artifact.
		    		ModelArtifact _result = (ModelArtifact)inputStream.read_value(((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact));
		    		return _result;
    			} catch (ApplicationException e) {
    				inputStream = (InputStream)e.getInputStream();
		            // Reads the ID.
		            String _id = inputStream.read_string();
		            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
		                throw (InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
		                throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
		                throw (ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
		            } else {
		                // Unknown ID.
		                throw new java.rmi.UnexpectedException(_id);
		            }
    			} catch (RemarshalException e) {
	    			// Remarshal retry.
	    			continue;
    			}
    		} catch (SystemException e) {
	    		// Maps system exceptions.
	    		throw Util.mapSystemException(e);
    		} finally {
    			// Releases the reply.
    			this._releaseReply(inputStream);
    		}
    	} else {
    		// Local servant lookup.
    		ServantObject servantObject = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
    		// No servant: retry.
    		if(servantObject == null) { 
    			continue;
			} else {
				try {
			  	  	Object[] objArray = null;
			  	  	// Copies both arguments together.
			  	  	objArray = Util.copyObjects(new Object[]{modelNsUri, dbType}, _orb());
			  	  	java.lang.String copy_modelNsUri= (java.lang.String)objArray[0];
			  	  	DatabaseType copy_dbType= (DatabaseType)objArray[1];
			  	  	// The servant sees the copies.
			  	  	ModelArtifact _result = ((IModelRegistryBusiness)servantObject.servant).getTablesDropScript(copy_modelNsUri, copy_dbType); 
			  	  	// Copies the result.
			  	  	_result = (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(_result, _orb());
			  	  	return _result;
				 } catch (Throwable ex) {
			  	  	  	  // Copies the exception.
			  	  	  	  Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
			  	  	  	  if (exCopy instanceof InvalidUsageException) {
			  	  	  	      throw (InvalidUsageException)exCopy;
			  	  	  	  } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
			  	  	  	      throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
			  	  	  	  } else if (exCopy instanceof ServiceException) {
			  	  	  	      throw (ServiceException)exCopy;
			  	  	  	  } else {
			  	  	  	      // Wraps undeclared throwables.
			  	  	  	      throw Util.wrapException(exCopy);
			  	  	  	  }
			  	  	   
			  	   } finally {
			  	  	  	  // Ends the local dispatch.
			  	  	  	  _servant_postinvoke(servantObject);
			  	   }
    		} 
    	} 
      }
    }
  
    
    /**
     * Drop-script call that also names a repository type. It mirrors the three-argument
     * create-script call except for the operation name.
     */
    public  ModelArtifact getTablesDropScript(java.lang.String modelNsUri, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, ServiceException, java.rmi.RemoteException {
      // Retries after a remarshal or when no local servant is available
      while (true) {
    	// Remote branch.
    	if(!Util.isLocal(this)) {
    		InputStream inputStream = null;
    		try {
    			OutputStream outputStream = null;
    			try {
		    		// Use input and output streams to read and write parameters
	    			// and return value
		    		outputStream =
		    			(OutputStream)this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
	
		    		// Write order modelNsUri, dbType, repositoryType must match the server's read order.
		    		outputStream.write_value(modelNsUri, ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
		    		// Database type second.
		    		outputStream.write_value(dbType, ((class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType));
		    		// Repository type third.
		    		outputStream.write_value(repositoryType, ((class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType));
	
		    		// Sends the request and keeps the reply.
		    		inputStream = (InputStream)_invoke(outputStream);
		    		// Reads the artifact.
		    		ModelArtifact _result = (ModelArtifact)inputStream.read_value(((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact));
		    		return _result;
    			} catch (ApplicationException e) {
    				inputStream = (InputStream)e.getInputStream();
		            // Reads the ID.
		            String _id = inputStream.read_string();
		            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
		                throw (InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
		                throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
		                throw (ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
		            } else {
		                // Unknown ID.
		                throw new java.rmi.UnexpectedException(_id);
		            }
    			} catch (RemarshalException e) {
	    			// Remarshal retry.
	    			continue;
    			}
    		} catch (SystemException e) {
	    		// Maps system exceptions.
	    		throw Util.mapSystemException(e);
    		} finally {
    			// Releases the reply.
    			this._releaseReply(inputStream);
    		}
    	} else {
    		// Local servant lookup.
    		ServantObject servantObject = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
    		// No servant: retry.
    		if(servantObject == null) { 
    			continue;
			} else {
				try {
			  	  	Object[] objArray = null;
			  	  	// Copies all three arguments in one call.
			  	  	objArray = Util.copyObjects(new Object[]{modelNsUri, dbType, repositoryType}, _orb());
			  	  	java.lang.String copy_modelNsUri= (java.lang.String)objArray[0];
			  	  	DatabaseType copy_dbType= (DatabaseType)objArray[1];
			  	  	RepositoryType copy_repositoryType=(RepositoryType)objArray[2];
			  	  	// The servant sees only the copies.
			  	  	ModelArtifact _result = ((IModelRegistryBusiness)servantObject.servant).getTablesDropScript(copy_modelNsUri, copy_dbType, copy_repositoryType); 
			  	  	// Copies the result.
			  	  	_result = (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(_result, _orb());
			  	  	return _result;
				 } catch (Throwable ex) {
			  	  	  	  // Copies the exception.
			  	  	  	  Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
			  	  	  	  if (exCopy instanceof InvalidUsageException) {
			  	  	  	      throw (InvalidUsageException)exCopy;
			  	  	  	  } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
			  	  	  	      throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
			  	  	  	  } else if (exCopy instanceof ServiceException) {
			  	  	  	      throw (ServiceException)exCopy;
			  	  	  	  } else {
			  	  	  	      // Wraps undeclared throwables.
			  	  	  	      throw Util.wrapException(exCopy);
			  	  	  	  }
			  	  	   
			  	   } finally {
			  	  	  	  // Ends the local dispatch.
			  	  	  	  _servant_postinvoke(servantObject);
			  	   }
    		} 
    	} 
      }
    }

	/**
	 * Returns whether the target is inside a transaction. The answer comes back as a primitive
	 * read with read_boolean rather than a value, so it cannot be null.
	 */
	public boolean isInTransaction()
		throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		// Left by return or throw; remarshalling and a null servant repeat it.
		while (true)
		{
			// Remote branch.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// Null until a reply exists.
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					// Typed as the base OutputStream because nothing is written; the CORBA_2_3
					// stream is needed only for write_value.
					org.omg.CORBA.portable.OutputStream _output =
																  _request("isInTransaction", true);
					// Sends the request and keeps the reply.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					// The reply body is a single boolean.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					// Keeps the exception stream.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					// Reads the ID.
					String _exception_id = _input.read_string();
					// ServiceException is the only declared type here.
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						// Thrown as read from the reply.
						throw _exception2;
					} else
					{
						// Any other ID.
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					// Maps system exceptions from the request or the invoke.
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					// Releases the reply stream; after remarshalling the loop then sends again.
					_releaseReply(_input);
				}

			} else
			{
				// The expected type uses the lazily cached ITransactionalBusiness class.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isInTransaction",
					( class$com$melreza$xmeta$shared$ITransactionalBusiness != null
					  ? class$com$melreza$xmeta$shared$ITransactionalBusiness
					  : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness"))
					)
				);
				// When null, the loop body ends and the next pass re-checks locality.
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.ITransactionalBusiness _impl =
							(com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant;
						// A primitive result needs no copy.
						boolean _result = _impl.isInTransaction();

						return _result;
					} catch (Throwable _exc)
					{
						// Copies the exception.
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						// Wraps undeclared throwables.
						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						// Ends the local dispatch.
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}

	/**
	 * Returns whether the model with this namespace URI is deployed, as a primitive boolean.
	 */
	public boolean isModelDeployed(String modelNsUri)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		// Retry loop.
		while (true)
		{
			// Remote branch.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// Null until a reply exists.
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)
																	  _request(
																		  "isModelDeployed__CORBA_WStringValue",
																		  true);
					// Arguments are written as value types in declared order, and the server reads
					// them in that order. A null modelNsUri is sent as a null value.
					_output.write_value(modelNsUri,
										( class$java$lang$String != null
										  ? class$java$lang$String
										  : (class$java$lang$String = class$("java.lang.String"))
										));
					// Sends the request and keeps the reply.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					// Reads the boolean result.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					// Keeps the exception stream.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					// Reads the ID.
					String _exception_id = _input.read_string();
					// Data access branch.
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					{
						com.melreza.xmeta.exception.data.DataAccessException _exception2 =
							(com.melreza.xmeta.exception.data.DataAccessException)_input.read_value(
								( class$com$melreza$xmeta$exception$data$DataAccessException != null
								  ? class$com$melreza$xmeta$exception$data$DataAccessException
								  : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))
								)
							);
						// Thrown as read.
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						// Thrown as read.
						throw _exception2;
					} else
					{
						// Unknown ID.
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					// Maps system exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					// Releases the reply stream.
					_releaseReply(_input);
				}

			} else
			{
				// Local servant lookup.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isModelDeployed__CORBA_WStringValue",
					( class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
					  ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
					  : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
					)
				);
				// Skipped when null; the loop retries.
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.repository.IModelRegistryBusiness _impl =
							(com.melreza.xmeta.shared.repository.IModelRegistryBusiness)_so.servant;
						// modelNsUri is passed without copying. Only the two-argument overload
						// copies its arguments before the local call.
						boolean _result = _impl.isModelDeployed(modelNsUri);

						return _result;
					} catch (Throwable _exc)
					{
						// Copies the exception.
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
						{
							throw (com.melreza.xmeta.exception.data.DataAccessException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						// Wraps undeclared throwables.
						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						// Ends the local dispatch.
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}

	/**
	 * Two-argument overload. RepositoryType is marshalled by value after modelNsUri.
	 */
	public boolean isModelDeployed(String modelNsUri, RepositoryType repositoryType)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		// Retry loop for the two-argument deployment check.
		while (true)
		{
			// Remote branch.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					// Request for the URI and RepositoryType overload.
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)
																	  _request(
																		  "isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
																		  true);
					_output.write_value(modelNsUri,
										( class$java$lang$String != null
										  ? class$java$lang$String
										  : (class$java$lang$String = class$("java.lang.String"))
										));
					// This must follow the modelNsUri write, since the server unmarshals arguments
					// in declaration order.
					_output.write_value(repositoryType,
										( class$com$melreza$xmeta$crud$RepositoryType != null
										  ? class$com$melreza$xmeta$crud$RepositoryType
										  : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))
										));
					// Sends the request and keeps the reply.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					// Reads the boolean result.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					// Keeps the exception stream.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					// Reads the ID.
					String _exception_id = _input.read_string();
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					{
						com.melreza.xmeta.exception.data.DataAccessException _exception2 =
							(com.melreza.xmeta.exception.data.DataAccessException)_input.read_value(
								( class$com$melreza$xmeta$exception$data$DataAccessException != null
								  ? class$com$melreza$xmeta$exception$data$DataAccessException
								  : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))
								)
							);
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						throw _exception2;
					} else
					{
						// Unknown ID.
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					// Maps system exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					// Releases the reply stream.
					_releaseReply(_input);
				}

			} else
			{
				// Local servant lookup.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					( class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
					  ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
					  : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
					)
				);
				// Skipped when null; the loop retries.
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.repository.IModelRegistryBusiness _impl =
							(com.melreza.xmeta.shared.repository.IModelRegistryBusiness)_so.servant;
						// Both arguments go into one array for copying.
						Object[] _args = {modelNsUri, repositoryType};
						// The array variable is replaced by the copies.
						_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
						// The parameters are reassigned to their copies.
						modelNsUri = (String)_args[0];
						repositoryType = (com.melreza.xmeta.crud.RepositoryType)_args[1];
						// The servant sees the copies; the boolean result needs no copy.
						boolean _result = _impl.isModelDeployed(modelNsUri, repositoryType);

						return _result;
					} catch (Throwable _exc)
					{
						// Copies the exception.
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
						{
							throw (com.melreza.xmeta.exception.data.DataAccessException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						// Wraps undeclared throwables.
						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						// Ends the local dispatch.
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}

	/**
	 * Returns whether the model is upgraded, as a primitive boolean. This form declares usage
	 * exceptions as well as data and service ones.
	 */
	public boolean isModelUpgraded(String modelNsUri)
		throws com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		// Retry loop.
		while (true)
		{
			// Remote branch.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)
																	  _request(
																		  "isModelUpgraded__CORBA_WStringValue",
																		  true);
					// Writes the URI as a value.
					_output.write_value(modelNsUri,
										( class$java$lang$String != null
										  ? class$java$lang$String
										  : (class$java$lang$String = class$("java.lang.String"))
										));
					// Sends the request and keeps the reply.
					_input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
					// Reads the boolean.
					boolean _result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					// Reads the ID.
					String _exception_id = _input.read_string();
					// Three declared IDs are tested in turn.
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					{
						com.melreza.xmeta.exception.data.DataAccessException _exception2 =
							(com.melreza.xmeta.exception.data.DataAccessException)_input.read_value(
								( class$com$melreza$xmeta$exception$data$DataAccessException != null
								  ? class$com$melreza$xmeta$exception$data$DataAccessException
								  : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
										"com.melreza.xmeta.exception.data.DataAccessException"))
								)
							);
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					{
						com.melreza.xmeta.exception.usage.InvalidUsageException _exception2 =
							(com.melreza.xmeta.exception.usage.InvalidUsageException)_input.read_value(
								( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
								  ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
								  : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
										"com.melreza.xmeta.exception.usage.InvalidUsageException"))
								)
							);
						throw _exception2;
					} else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					{
						com.melreza.xmeta.exception.ServiceException _exception2 =
							(com.melreza.xmeta.exception.ServiceException)_input.read_value(
								( class$com$melreza$xmeta$exception$ServiceException != null
								  ? class$com$melreza$xmeta$exception$ServiceException
								  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
								)
							);
						throw _exception2;
					} else
					{
						// Unknown ID.
						throw new UnexpectedException(_exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// Do nothing to start over again
				} catch (org.omg.CORBA.SystemException _exception)
				{
					// Maps system exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(_exception);
				} finally
				{
					// Releases the reply stream.
					_releaseReply(_input);
				}

			} else
			{
				// Local servant lookup.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"isModelUpgraded__CORBA_WStringValue",
					( class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
					  ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
					  : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))
					)
				);
				// Skipped when null; the loop retries.
				if (_so != null)
				{
					try
					{
						com.melreza.xmeta.shared.repository.IModelRegistryBusiness _impl =
							(com.melreza.xmeta.shared.repository.IModelRegistryBusiness)_so.servant;
						// The URI is passed without a copy, and the boolean needs none.
						boolean _result = _impl.isModelUpgraded(modelNsUri);

						return _result;
					} catch (Throwable _exc)
					{
						// Copies the exception.
						Throwable _exc2 = (Throwable)javax.rmi.CORBA.Util.copyObject(_exc, _orb());
						if (_exc2 instanceof com.melreza.xmeta.exception.data.DataAccessException)
						{
							throw (com.melreza.xmeta.exception.data.DataAccessException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						{
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exc2;
						}
						if (_exc2 instanceof com.melreza.xmeta.exception.ServiceException)
						{
							throw (com.melreza.xmeta.exception.ServiceException)_exc2;
						}

						// Wraps undeclared throwables.
						throw javax.rmi.CORBA.Util.wrapException(_exc2);
					} finally
					{
						// Ends the local dispatch.
						_servant_postinvoke(_so);
					}
				}

			}
		}
	}
	/**
	 * Lazy cache for the transaction interface class. Only the local path of isInTransaction uses
	 * it.
	 */
	static java.lang.Class class$com$melreza$xmeta$shared$ITransactionalBusiness;

    /**
     * Upgrade check restricted to a repository type. After the remote block, control reaches the
     * local part only when isLocal was true.
     */
    public boolean isModelUpgraded(java.lang.String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
  // Endless for loop used for retries.
  for (;;) {
      // Remote branch.
      if (!Util.isLocal(this)) {
          // Reply stream, null until set.
          org.omg.CORBA_2_3.portable.InputStream _in_answer = null;
          try {
              try {
                  // Request for the URI and RepositoryType overload.
                  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                  // URI first.
                  _out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  // Repository type second.
                  _out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                  // Sends the request and keeps the reply.
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                  // The boolean is returned straight from the reply; the finally block still
                  // releases the stream afterwards.
                  return _in_answer.read_boolean();
              } catch (org.omg.CORBA.portable.ApplicationException ex) {
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                  // Reads the ID.
                  java.lang.String _id = _in_answer.read_string();
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                      throw (com.melreza.xmeta.exception.data.DataAccessException) _in_answer.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in_answer.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException) _in_answer.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  }
                  // Unknown ID.
                  throw new java.rmi.UnexpectedException(_id);
              } catch (org.omg.CORBA.portable.RemarshalException ex) {
                  // Remarshal retry.
                  continue;
              }
          } catch (org.omg.CORBA.SystemException ex) {
              // Maps system exceptions.
              throw Util.mapSystemException(ex);
          } finally {
              // Releases the reply stream.
              _releaseReply(_in_answer);
          }
      }
      // Local servant lookup.
      ServantObject so = _servant_preinvoke("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
      // No servant: retry.
      if (so == null) {
          continue;
      }
      try {
          // Copies both arguments in one call.
          Object[] args = Util.copyObjects(new Object[]{modelNsUri, repositoryType}, _orb());
          java.lang.String _local_arg0 = (java.lang.String) args[0];
          com.melreza.xmeta.crud.RepositoryType _local_arg1 = (com.melreza.xmeta.crud.RepositoryType) args[1];
          // The servant sees the copies; the boolean is returned directly.
          return ((IModelRegistryBusiness) so.servant).isModelUpgraded(_local_arg0, _local_arg1);
      } catch (java.lang.Throwable ex) {
          // Copies the exception.
          java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
          if (ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException) ex2;
          }
          if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex2;
          }
          if (ex2 instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException) ex2;
          }
          // Wraps undeclared throwables.
          throw Util.wrapException(ex2);
      } finally {
          // Ends the local dispatch.
          _servant_postinvoke(so);
      }
  }
    }

    /**
     * Undeploys one artifact named by namespace URI and artifact name. It is void, so a normal
     * reply simply ends the call.
     */
    public void undeployModelArtifact(java.lang.String modelNsUri, java.lang.String artifactName)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
  // Retry loop.
  for (;;) {
      // Remote branch.
      if (!Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in_answer = null;
          try {
              try {
                  // Request for the two-String overload.
                  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                  // URI first.
                  _out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  // Artifact name second.
                  _out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  // Sends the request; the reply of a void call is not read.
                  _invoke(_out);
                  // The finally block releases the null reply variable.
                  return;
              } catch (org.omg.CORBA.portable.ApplicationException ex) {
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                  // Reads the ID.
                  java.lang.String _id = _in_answer.read_string();
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                      throw (com.melreza.xmeta.exception.data.DataAccessException) _in_answer.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in_answer.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException) _in_answer.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  }
                  // Unknown ID.
                  throw new java.rmi.UnexpectedException(_id);
              } catch (org.omg.CORBA.portable.RemarshalException ex) {
                  // Remarshal retry.
                  continue;
              }
          } catch (org.omg.CORBA.SystemException ex) {
              // Maps system exceptions.
              throw Util.mapSystemException(ex);
          } finally {
              // Releases the reply stream.
              _releaseReply(_in_answer);
          }
      }
      // Local servant lookup.
      ServantObject so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
      // No servant: retry.
      if (so == null) {
          continue;
      }
      // The String arguments go to the servant without a copy.
      try {
          ((IModelRegistryBusiness) so.servant).undeployModelArtifact(modelNsUri, artifactName);
      } catch (java.lang.Throwable ex) {
          // Copies the exception.
          java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
          if (ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException) ex2;
          }
          if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex2;
          }
          if (ex2 instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException) ex2;
          }
          // Wraps undeclared throwables.
          throw Util.wrapException(ex2);
      } finally {
          // Ends the local dispatch.
          _servant_postinvoke(so);
      }
      // Reached after a normal servant return and postinvoke; ends the method.
      return;
  }
    }

    /**
     * Undeploy call that also names a repository type, copying all three arguments on the local
     * path.
     */
    public void undeployModelArtifact(java.lang.String modelNsUri, java.lang.String artifactName, com.melreza.xmeta.crud.RepositoryType repositoryType)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
  // Retry loop.
  for (;;) {
      // Remote branch.
      if (!Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in_answer = null;
          try {
              try {
                  // Request for the three-argument overload.
                  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                  _out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  _out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  // Repository type written last, after the two Strings.
                  _out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                  // Void call: the reply is not read.
                  _invoke(_out);
                  // The finally block still runs.
                  return;
              } catch (org.omg.CORBA.portable.ApplicationException ex) {
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                  // Reads the ID.
                  java.lang.String _id = _in_answer.read_string();
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                      throw (com.melreza.xmeta.exception.data.DataAccessException) _in_answer.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in_answer.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException) _in_answer.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  }
                  // Unknown ID.
                  throw new java.rmi.UnexpectedException(_id);
              } catch (org.omg.CORBA.portable.RemarshalException ex) {
                  // Remarshal retry.
                  continue;
              }
          } catch (org.omg.CORBA.SystemException ex) {
              // Maps system exceptions.
              throw Util.mapSystemException(ex);
          } finally {
              // Releases the reply stream.
              _releaseReply(_in_answer);
          }
      }
      // Local servant lookup.
      ServantObject so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
      // No servant: retry.
      if (so == null) {
          continue;
      }
      try {
          // Copies the three arguments in one call; indexes follow the argument order.
          Object[] args = Util.copyObjects(new Object[]{modelNsUri, artifactName, repositoryType}, _orb());
          java.lang.String _local_arg0 = (java.lang.String) args[0];
          java.lang.String _local_arg1 = (java.lang.String) args[1];
          com.melreza.xmeta.crud.RepositoryType _local_arg2 = (com.melreza.xmeta.crud.RepositoryType) args[2];
          ((IModelRegistryBusiness) so.servant).undeployModelArtifact(_local_arg0, _local_arg1, _local_arg2);
      } catch (java.lang.Throwable ex) {
          // Copies the exception.
          java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
          if (ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException) ex2;
          }
          if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex2;
          }
          if (ex2 instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException) ex2;
          }
          // Wraps undeclared throwables.
          throw Util.wrapException(ex2);
      } finally {
          // Ends the local dispatch.
          _servant_postinvoke(so);
      }
      // Ends the method after a normal servant return.
      return;
  }
    }

    // rethrows any throwable without a checked-exception declaration
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it checks nothing and the original throwable
        // propagates. At the call sites T is left to inference, which picks an unchecked type, so
        // the callers need no throws clause for it.
        throw (T) thrown;
    }

    /**
     * Loads a class by name for the lazy Class caches. A missing class becomes
     * NoClassDefFoundError, which is an Error, so callers need no checked handling.
     */
    static Class class$(String className) {
        try {
            // The one-argument Class.forName uses the loader of this class.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Keeps the message of the ClassNotFoundException; the original exception is not
            // attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
