package com.melreza.xmeta.shared.repository;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for IRemoteModelRegistryBusiness: each method either marshals a remote request over
 * IIOP or, when the target lives in this ORB, calls the servant directly.
 */
public class _IRemoteModelRegistryBusiness_Stub extends Stub implements IRemoteModelRegistryBusiness {
    // cached class literals, filled lazily through class$
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;

    public boolean isModelUpgraded(java.lang.String repositoryName, com.melreza.xmeta.crud.RepositoryType repositoryType)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
  // The loop exists only for retries: a RemarshalException, or a servant that cannot be obtained
  // locally, sends control back here to pick the remote or local path again.
  for (;;) {
      // isLocal is checked on every pass, because a retry may find the object moved between this
      // ORB and a remote one.
      if (!Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in_answer = null;
          try {
              try {
                  // The operation name encodes the parameter types, so the overloads of
                  // undeployModelArtifact reach the server as distinct operations; it must match
                  // the tie on the other side exactly.
                  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                  // Arguments are written in declaration order with their Java class, and the
                  // server reads them back in the same order; reordering these writes corrupts the
                  // request.
                  _out.write_value(repositoryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  _out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                  // The boolean is read before the finally block releases the reply stream.
                  return _in_answer.read_boolean();
              } catch (org.omg.CORBA.portable.ApplicationException ex) {
                  // A declared exception arrives as a reply whose stream starts with its
                  // repository id string, followed by the value itself.
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                  java.lang.String _id = _in_answer.read_string();
                  // Each repository id maps to one declared checked exception; the value is
                  // unmarshalled as that class and rethrown unchanged.
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                      throw (com.melreza.xmeta.exception.data.DataAccessException) _in_answer.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in_answer.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  }
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException) _in_answer.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  }
                  // An id matching none of the declared exceptions cannot be thrown as a checked
                  // type, so it surfaces as an UnexpectedException carrying the id.
                  throw new java.rmi.UnexpectedException(_id);
              } catch (org.omg.CORBA.portable.RemarshalException ex) {
                  // The ORB asks for the request to be marshalled again, for instance after a
                  // location forward, so the whole call is rebuilt from the top of the loop.
                  continue;
              }
          } catch (org.omg.CORBA.SystemException ex) {
              // CORBA system exceptions are turned into the matching RemoteException subtypes so
              // callers see only RMI exception types.
              throw Util.mapSystemException(ex);
          } finally {
              // Runs on success, on exceptions and on retries; _in_answer is still null when no
              // reply was read, as on the success path of a void call.
              _releaseReply(_in_answer);
          }
      }
      // Returns null when the servant cannot be used in-process, in which case the loop retries
      // and may end on the remote path.
      ServantObject so = _servant_preinvoke("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
      if (so == null) {
          continue;
      }
      try {
          // Arguments are copied through the ORB so the servant gets the same pass-by-value
          // semantics as a remote call and cannot change the caller's objects.
          Object[] args = Util.copyObjects(new Object[]{repositoryName, repositoryType}, _orb());
          java.lang.String _local_arg0 = (java.lang.String) args[0];
          com.melreza.xmeta.crud.RepositoryType _local_arg1 = (com.melreza.xmeta.crud.RepositoryType) args[1];
          return ((IModelRegistryBusiness) so.servant).isModelUpgraded(_local_arg0, _local_arg1);
      } catch (java.lang.Throwable ex) {
          // The thrown object is copied too, so the caller never shares state with an exception
          // created inside the servant.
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
          // Anything not declared, including runtime exceptions and errors, is wrapped by Util
          // into the form a remote caller would see.
          throw Util.wrapException(ex2);
      } finally {
          // Pairs with _servant_preinvoke and must run even when the servant throws.
          _servant_postinvoke(so);
      }
  }
    }

    /**
     * Same protocol as isModelUpgraded, with no return value read from the reply.
     */
    public void undeployModelArtifact(java.lang.String repositoryName, java.lang.String artifactType)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
  for (;;) {
      if (!Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in_answer = null;
          try {
              try {
                  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                  _out.write_value(repositoryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  _out.write_value(artifactType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  // The reply stream is not kept here, so the finally block releases a null reply.
                  _invoke(_out);
                  return;
              } catch (org.omg.CORBA.portable.ApplicationException ex) {
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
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
                  throw new java.rmi.UnexpectedException(_id);
              } catch (org.omg.CORBA.portable.RemarshalException ex) {
                  continue;
              }
          } catch (org.omg.CORBA.SystemException ex) {
              throw Util.mapSystemException(ex);
          } finally {
              _releaseReply(_in_answer);
          }
      }
      // Local path for the two-argument overload; the servant is looked up under the same
      // operation name used remotely.
      ServantObject so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
      if (so == null) {
          continue;
      }
      // The strings are passed to the servant as they are, without an ORB copy.
      try {
          ((IModelRegistryBusiness) so.servant).undeployModelArtifact(repositoryName, artifactType);
      } catch (java.lang.Throwable ex) {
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
          throw Util.wrapException(ex2);
      } finally {
          _servant_postinvoke(so);
      }
      // Reached only after the local call ends without throwing; exceptions leave through the
      // catch above.
      return;
  }
    }

    /**
     * Three-argument overload, sent under its own operation name so the server can tell it from
     * the two-argument form.
     */
    public void undeployModelArtifact(java.lang.String repositoryName, java.lang.String artifactType, com.melreza.xmeta.crud.RepositoryType repositoryType)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
  for (;;) {
      if (!Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in_answer = null;
          try {
              try {
                  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                  _out.write_value(repositoryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  _out.write_value(artifactType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  // The repository type goes last, matching the order the server reads.
                  _out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                  _invoke(_out);
                  return;
              } catch (org.omg.CORBA.portable.ApplicationException ex) {
                  _in_answer = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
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
                  throw new java.rmi.UnexpectedException(_id);
              } catch (org.omg.CORBA.portable.RemarshalException ex) {
                  continue;
              }
          } catch (org.omg.CORBA.SystemException ex) {
              throw Util.mapSystemException(ex);
          } finally {
              _releaseReply(_in_answer);
          }
      }
      ServantObject so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
      if (so == null) {
          continue;
      }
      try {
          // Unlike the two-argument overload, all arguments here are copied before the local call,
          // so repositoryType reaches the servant as a copy.
          Object[] args = Util.copyObjects(new Object[]{repositoryName, artifactType, repositoryType}, _orb());
          java.lang.String _local_arg0 = (java.lang.String) args[0];
          java.lang.String _local_arg1 = (java.lang.String) args[1];
          com.melreza.xmeta.crud.RepositoryType _local_arg2 = (com.melreza.xmeta.crud.RepositoryType) args[2];
          ((IModelRegistryBusiness) so.servant).undeployModelArtifact(_local_arg0, _local_arg1, _local_arg2);
      } catch (java.lang.Throwable ex) {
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
          throw Util.wrapException(ex2);
      } finally {
          _servant_postinvoke(so);
      }
      // Reached only after a successful local call; retries leave the loop body through continue
      // instead.
      return;
  }
    }

    // rethrows any throwable without a checked-exception declaration
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

  }
