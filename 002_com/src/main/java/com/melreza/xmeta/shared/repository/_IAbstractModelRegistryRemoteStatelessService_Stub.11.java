package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IAbstractModelRegistryRemoteStatelessService. Each method takes a local
 * path when the servant shares this ORB and otherwise marshals a GIOP request.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub
    implements IAbstractModelRegistryRemoteStatelessService
{

  public ModelArtifact getTablesCreateScript(String schema, DatabaseType dbType)
      throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
  {
    try
    {
      if(Util.isLocal(this)) {
        // The operation name carries the mangled parameter types. It must match the server tie
        // exactly, or the servant lookup and remote dispatch fail.
        ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // No local servant available: retry the call
        if(servantobject == null)
          return getTablesCreateScript(schema, dbType);
        try {
          // Arguments are copied through the ORB before the local servant sees them. This keeps
          // pass-by-value semantics, so the servant cannot alter the caller's schema or dbType
          // objects.
          Object aobj[] = Util.copyObjects(new Object[] {
              schema, dbType
          }, ((ObjectImpl) this)._orb());
          String schema0 = (String)aobj[0];
          DatabaseType dbType0 = (DatabaseType)aobj[1];
          // The result is copied back for the same reason. The caller never shares the servant's
          // ModelArtifact instance.
          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getTablesCreateScript(schema0, dbType0), ((ObjectImpl) this)._orb());
        }
        catch(Throwable throwable) {
          // The thrown exception is copied as well. Declared checked exceptions are rethrown as
          // is, and anything else is wrapped by Util.wrapException into a RemoteException or
          // runtime error.
          Throwable excep = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
          if(excep instanceof InvalidUsageException)
            throw (InvalidUsageException)excep;
          if(excep instanceof DataAccessException)
            throw (DataAccessException)excep;
          if(excep instanceof ServiceException)
            throw (ServiceException)excep;
          throw Util.wrapException(excep);
        }
        finally
        {
          ((ObjectImpl) this)._servant_postinvoke(servantobject);
        }
      }
      InputStream inputstream = null;
      try
      {
        // Passing true asks for a reply. The outputstream must be written in the same parameter
        // order the server reads.
        OutputStream outputstream = (OutputStream)((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
        // Strings go out with write_value as valuetypes (WStringValue), not write_string. This
        // matches the mangled name, and it lets a null schema be marshalled.
        outputstream.write_value(schema, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        outputstream.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
        // If the server throws, _invoke raises ApplicationException, SystemException or
        // RemarshalException instead of returning a stream.
        inputstream = (InputStream)((ObjectImpl) this)._invoke(outputstream);
        ModelArtifact modelartifact = (ModelArtifact)inputstream.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
        return modelartifact;
      }
      catch(ApplicationException applicationexception) {
        inputstream = (InputStream)applicationexception.getInputStream();
        // A user exception reply starts with its repository id. The id is read first to pick which
        // valuetype class to unmarshal next.
        String s = inputstream.read_string();
        // These ids must stay in step with the server's exception mapping. An id with no match
        // here becomes UnexpectedException carrying that id.
        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        throw new UnexpectedException(s);
      }
      catch(SystemException systemexception) {
        // CORBA system exceptions are turned into the matching java.rmi exception types.
        throw Util.mapSystemException(systemexception);
      }
      catch(RemarshalException remarshalexception) {
        // The request has to be sent again
        ModelArtifact libres = getTablesCreateScript(schema, dbType);
        return libres;
      }
      finally
      {
        ((ObjectImpl) this)._releaseReply(inputstream);
      }
    }
    catch(Throwable undeclared$) {
      // The outer catch routes any Throwable through rethrow$, which is not shown here. Declared
      // exceptions thrown above pass through this catch as well.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Overload that also sends a RepositoryType. It uses a distinct mangled operation name, so the
   * server dispatches it separately from the two-argument form.
   */
  public ModelArtifact getTablesCreateScript(String schema, DatabaseType dbType, RepositoryType repoType)
      throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
  {
    try
    {
      if(Util.isLocal(this)) {
        ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // No local servant available: retry the call
        if(servantobject == null)
          return getTablesCreateScript(schema, dbType, repoType);
        try {
          // The three arguments are copied in one call, so all of them share one copy context
          // during the copy.
          Object aobj[] = Util.copyObjects(new Object[] {
              schema, dbType, repoType
          }, ((ObjectImpl) this)._orb());
          String schema0 = (String)aobj[0];
          DatabaseType dbType0 = (DatabaseType)aobj[1];
          RepositoryType repoType0 = (RepositoryType)aobj[2];
          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getTablesCreateScript(schema0, dbType0, repoType0), ((ObjectImpl) this)._orb());
        }
        catch(Throwable throwable) {
          Throwable excep = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
          if(excep instanceof InvalidUsageException)
            throw (InvalidUsageException)excep;
          if(excep instanceof DataAccessException)
            throw (DataAccessException)excep;
          if(excep instanceof ServiceException)
            throw (ServiceException)excep;
          throw Util.wrapException(excep);
        }
        finally
        {
          ((ObjectImpl) this)._servant_postinvoke(servantobject);
        }
      }

      InputStream inputstream = null;
      try
      {
        OutputStream outputstream = (OutputStream)((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
        outputstream.write_value(schema, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        outputstream.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
        // repoType is written last to match the parameter order encoded in the operation name.
        outputstream.write_value(repoType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
        inputstream = (InputStream)((ObjectImpl) this)._invoke(outputstream);
        ModelArtifact modelartifact = (ModelArtifact)inputstream.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
        return modelartifact;
      }
      catch(ApplicationException applicationexception) {
        inputstream = (InputStream)applicationexception.getInputStream();
        String s = inputstream.read_string();
        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        throw new UnexpectedException(s);
      }
      catch(SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      }
      catch(RemarshalException remarshalexception) {
        // The request has to be sent again
        ModelArtifact libres = getTablesCreateScript(schema, dbType, repoType);
        return libres;
      }
      finally
      {
        ((ObjectImpl) this)._releaseReply(inputstream);
      }
    }
    catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Lazily filled Class caches used by the class$ helper. A null entry triggers a lookup by name,
   * and concurrent first use at worst repeats that lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$java$lang$String;
  static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
  static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
  static Class class$com$melreza$xmeta$crud$RepositoryType;

}
