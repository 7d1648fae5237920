package com.melreza.xmeta.shared.repository;

/**
 * Client stub for IRemoteModelRegistryBusiness. Each method loops until it returns or throws: a
 * call to a servant in the same ORB runs in process with copied arguments and exceptions, while
 * any other call is marshalled as a request. A remarshal or a busy local servant both restart the
 * loop, with no retry limit.
 */
public class _IRemoteModelRegistryBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness
{
  // Type IDs
  private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness:0000000000000000"
, "RMI:com.melreza.xmeta.shared.repository.IModelRegistryBusiness:0000000000000000"
};

  public String[] _ids ()
  {
    // The shared array itself is returned, so a caller that writes into it changes the IDs for
    // every stub of this class.
    return _type_ids;
  } // _ids

  /**
   * Same call pattern as beginTransaction and commitTransaction; only the operation name differs.
   */
  public void abortTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    try
      {
        while (true)
          {

            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                try
                  {

                    // Stays null unless a user exception reply arrives, so the finally block below
                    // hands null to _releaseReply on a normal return or a remarshal.
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        org.omg.CORBA.portable.OutputStream $out = _request ("abortTransaction", true);

                        _invoke ($out);

                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        // The reply stream starts with the repository ID of the thrown exception,
                        // which chooses the class to unmarshal.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        String $_id = $in.read_string ();

                        // Each ID here has to match the one the server writes for that exception;
                        // a mismatch ends up as UnexpectedException instead of the declared type.
                        if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                          throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (com.melreza.xmeta.exception.ServiceException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))

                          throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (com.melreza.xmeta.exception.usage.InvalidStateException.class);

                        else
                          throw new java.rmi.UnexpectedException ($_id);

                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {

                        // A RemarshalException asks for the request to be rebuilt and sent again,
                        // so the loop starts over from the isLocal check instead of failing.
                        continue;

                      }
                    finally
                      {

                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    // CORBA system exceptions are mapped to their RMI equivalents, such as
                    // RemoteException subclasses, and thrown.
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // The servant is looked up under ITransactionalBusiness, the interface that
                // declares abortTransaction, not under this stub's own remote interface.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("abortTransaction", com.melreza.xmeta.shared.ITransactionalBusiness.class);
                // A null ServantObject means the local servant can't take the call right now, so
                // the loop tries again and may take the remote path instead.
                if ($so == null)

                  continue;

                try
                  {

                    ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).abortTransaction ();

                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    // The exception is copied through the ORB so the caller gets the same copy
                    // semantics as a remote call and can't share state with the servant.
                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)

                      throw (com.melreza.xmeta.exception.usage.InvalidStateException)$exCopy;

                    // Any throwable not declared by this method, checked or unchecked, is wrapped
                    // rather than thrown as is.
                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    // Always paired with the successful preinvoke above, whether the servant call
                    // returns or throws.
                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        // Every failure passes through rethrow$, which decides what reaches the caller; the
        // declared exceptions are thrown inside this try.
        throw rethrow$ (thrown);
      }
  } // abortTransaction

  public void beginTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    try
      {
        while (true)
          {

            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                try
                  {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        org.omg.CORBA.portable.OutputStream $out = _request ("beginTransaction", true);

                        _invoke ($out);

                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        String $_id = $in.read_string ();

                        if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                          throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (com.melreza.xmeta.exception.ServiceException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))

                          throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (com.melreza.xmeta.exception.usage.InvalidStateException.class);

                        else
                          throw new java.rmi.UnexpectedException ($_id);

                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {

                        continue;

                      }
                    finally
                      {

                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // As in abortTransaction, the servant is looked up under ITransactionalBusiness.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("beginTransaction", com.melreza.xmeta.shared.ITransactionalBusiness.class);
                if ($so == null)

                  continue;

                try
                  {

                    ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).beginTransaction ();

                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)

                      throw (com.melreza.xmeta.exception.usage.InvalidStateException)$exCopy;

                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$ (thrown);
      }
  } // beginTransaction

  public void commitTransaction () throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException
  {
    try
      {
        while (true)
          {

            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                try
                  {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        org.omg.CORBA.portable.OutputStream $out = _request ("commitTransaction", true);

                        _invoke ($out);

                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        String $_id = $in.read_string ();

                        if ($_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                          throw (com.melreza.xmeta.exception.ServiceException)$in.read_value (com.melreza.xmeta.exception.ServiceException.class);

                        else if ($_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))

                          throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value (com.melreza.xmeta.exception.usage.InvalidStateException.class);

                        else
                          throw new java.rmi.UnexpectedException ($_id);

                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {

                        continue;

                      }
                    finally
                      {

                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // As in abortTransaction, the servant is looked up under ITransactionalBusiness.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("commitTransaction", com.melreza.xmeta.shared.ITransactionalBusiness.class);
                if ($so == null)

                  continue;

                try
                  {

                    ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).commitTransaction ();

                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidStateException)

                      throw (com.melreza.xmeta.exception.usage.InvalidStateException)$exCopy;

                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$ (thrown);
      }
  } // commitTransaction

  /**
   * Deploys a collection of model artifacts. It has to be Serializable for the remote path to
   * work, because the argument is cast before it is written.
   */
  public void deployModelArtifacts (java.util.Collection modelArchive) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    try
      {
        while (true)
          {

            if (!javax.rmi.CORBA.Util.isLocal (this))
              {

                try
                  {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try
                      {

                        // The operation name carries the mangled parameter type because overloaded
                        // Java methods need distinct names on the wire.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("deployModelArtifacts__java_util_Collection", true);
                        // A non-Serializable collection fails here with ClassCastException, and a
                        // null collection is written as a null value.
                        $out.write_value ((java.io.Serializable)modelArchive, java.util.Collection.class);

                        _invoke ($out);

                        return;

                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {

                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();

                        String $_id = $in.read_string ();

                        // DataAccessException is tested before ServiceException; on the local path
                        // below the instanceof chain keeps the same order, so a subclass has to be
                        // tested before its supertype.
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

                        continue;

                      }
                    finally
                      {

                        _releaseReply ($in);

                      }

                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {

                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);

                  }

              }
            else
              {

                // This operation is declared on IModelRegistryBusiness, so the servant is looked
                // up under that interface.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("deployModelArtifacts__java_util_Collection", com.melreza.xmeta.shared.repository.IModelRegistryBusiness.class);
                if ($so == null)

                  continue;

                try
                  {

                    // The collection is copied through the ORB before the servant sees it, so
                    // changes the servant makes never reach the caller's collection, just as with
                    // a remote call.
                    java.util.Collection $obj0 = (java.util.Collection)javax.rmi.CORBA.Util.copyObject (modelArchive, _orb ());
                    ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness)$so.servant).deployModelArtifacts ($obj0);

                    return;

                  }
                catch (java.lang.Throwable $ex)
                  {

                    java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject ($ex, _orb ());
                    if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)

                      throw (com.melreza.xmeta.exception.data.DataAccessException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)

                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$exCopy;
                    else if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException)

                      throw (com.melreza.xmeta.exception.ServiceException)$exCopy;

                    throw javax.rmi.CORBA.Util.wrapException ($exCopy);

                  }
                finally
                  {

                    _servant_postinvoke ($so);

                  }

              }

          } // while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$ (thrown);
      }
  } // deployModelArtifacts

}
