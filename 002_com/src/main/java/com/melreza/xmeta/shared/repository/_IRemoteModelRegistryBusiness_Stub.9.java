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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/*
 The class _IRemoteModelRegistryBusiness_Stub supports
 Remote Method Invocation (RMI) over Internet Inter-ORB
 Protocol (IIOP).  This class implements all of the
 "functional interfaces" or "project interfaces" of the
 com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness RMI
 interface.
*/
public class _IRemoteModelRegistryBusiness_Stub extends Stub implements IRemoteModelRegistryBusiness {
	
         // Class objects looked up lazily through class$(String)
         static Class class$com$melreza$xmeta$exception$ServiceException;
         /**
          * Each field caches a Class on first use by class$; until then it is null and the
          * ternaries in every call site fill it in.
          */
         static Class class$java$lang$String;
         static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
         static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
         static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
         static Class class$com$melreza$xmeta$exception$data$DataAccessException;
         static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
         static Class class$com$melreza$xmeta$crud$RepositoryType;

	/**
	 * Single-argument lookup; the overload below adds a RepositoryType.
	 */
	public ModelArtifact getModelPhysicalMappingArtifact (String modelName) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
	{
            // Retries until the call completes; a remarshal or a missing local servant starts over
            while (true) {
                if (!Util.isLocal(this)){
                      InputStream $in = null;
                      try {
                        try {
                           OutputStream $out = 
                                       (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
                           // The argument is written as a value type, so a null modelName can be
                           // sent, and the order of writes must match the order the server reads.
                           $out.write_value(modelName, 
                                                  (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                           $in = (InputStream)_invoke($out);
                           ModelArtifact $result = 
                               (ModelArtifact)$in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
                           return $result;
                        } catch (ApplicationException $ex) {
                           $in = (InputStream)$ex.getInputStream();
                           String $_id = $in.read_string();
                           if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                             throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                             throw (DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                             throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                           else throw new UnexpectedException($_id);
                        } catch (RemarshalException $rm) {
                           // A RemarshalException means the request must be sent again, possibly
                           // to a forwarded target, so the loop starts over and builds a fresh
                           // request instead of returning.
                           continue;
                        }
                      } catch (SystemException $sysEx) {
                           // CORBA system exceptions are translated to the RemoteException family
                           // so callers only see the checked types this interface declares.
                           throw Util.mapSystemException($sysEx);
                      } finally {
                           // The reply stream is released on every exit; $in stays null when the
                           // request failed before a reply arrived, and release is still called
                           // with that null.
                           _releaseReply($in);
                      }
                }
                else {
                   ServantObject $so =_servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                   // A null servant means the local object cannot serve this call right now, so
                   // the loop tries again and Util.isLocal may then choose the remote path.
                   if ($so == null)
                       continue;
                   try {
                        // In the local path the servant runs in the same ORB, so the result is
                        // passed through Util.copyObject before returning; without the copy the
                        // caller and servant would share one object, unlike the remote path where
                        // the caller always receives a fresh unmarshalled value.
                        return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)$so.servant).getModelPhysicalMappingArtifact((modelName)), _orb());
                   } catch (java.lang.Throwable th) {
                        // The thrown exception is copied too, so the caller gets the same by-value
                        // semantics for failures as for results; the three declared exception
                        // types are rethrown as themselves and anything else is wrapped by
                        // Util.wrapException.
                        java.lang.Throwable th2 = (java.lang.Throwable)Util.copyObject(th, _orb());
                        if (th2 instanceof InvalidUsageException)
                             throw (InvalidUsageException) th2;
                        else if (th2 instanceof DataAccessException)
                             throw (DataAccessException) th2;
                        else if (th2 instanceof ServiceException)
                             throw (ServiceException) th2;
                        throw Util.wrapException(th2);
                   } finally {
                        // Postinvoke must run on every exit from the local path, including
                        // exceptions, to pair with the preinvoke above.
                        _servant_postinvoke($so);
                   }
                }
            }
	}

	/**
	 * Same flow as the single-argument overload, with the RepositoryType written after the name
	 * and read by the server in that order.
	 */
	public ModelArtifact getModelPhysicalMappingArtifact (String modelName, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
	{
            while (true) {
                if (!Util.isLocal(this)){
                      InputStream $in = null;
                      try {
                        try {
                           OutputStream $out = 
                                       (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                           $out.write_value(modelName, 
                                                  (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                           $out.write_value(repositoryType, 
                                                  (class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                           $in = (InputStream)_invoke($out);
                           ModelArtifact $result = 
                               (ModelArtifact)$in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
                           return $result;
                        } catch (ApplicationException $ex) {
                           $in = (InputStream)$ex.getInputStream();
                           String $_id = $in.read_string();
                           if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                             throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                             throw (DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                             throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                           else throw new UnexpectedException($_id);
                        } catch (RemarshalException $rm) {
                           continue;
                        }
                      } catch (SystemException $sysEx) {
                           throw Util.mapSystemException($sysEx);
                      } finally {
                           _releaseReply($in);
                      }
                }
                else {
                   ServantObject $so =_servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                   if ($so == null)
                       continue;
                   try {
                       Object $param[] = new java.lang.Object[] {
                            modelName, 
                            repositoryType
                       };
                       // Arguments are copied as one array so that copyObjects can preserve
                       // sharing between them; if modelName and repositoryType referenced the same
                       // graph, copying them separately would break that identity. The copies then
                       // replace the parameters so the servant never sees the caller's own
                       // objects.
                       $param = Util.copyObjects($param, _orb());
                       modelName = (String)$param[0];
                       repositoryType = (RepositoryType)$param[1];

                       java.lang.Object $result = ((IModelRegistryBusiness)$so.servant).getModelPhysicalMappingArtifact(modelName, repositoryType);
                       // The result is copied after the call so the caller never shares state with
                       // the servant-side object.
                       $result = Util.copyObject($result, _orb());
                        return (ModelArtifact)$result;
                   } catch (java.lang.Throwable th) {
                        java.lang.Throwable th2 = (java.lang.Throwable)Util.copyObject(th, _orb());
                        if (th2 instanceof InvalidUsageException)
                             throw (InvalidUsageException) th2;
                        else if (th2 instanceof DataAccessException)
                             throw (DataAccessException) th2;
                        else if (th2 instanceof ServiceException)
                             throw (ServiceException) th2;
                        throw Util.wrapException(th2);
                   } finally {
                        _servant_postinvoke($so);
                   }
                }
            }
	}

	/**
	 * Fetches a ModelArtifact for the named item and database type; remote and local paths follow
	 * the same retry and exception rules as the methods above.
	 */
	public ModelArtifact getTablesCreateScript (String name, DatabaseType databaseType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
	{
            while (true) {
                if (!Util.isLocal(this)){
                      InputStream $in = null;
                      try {
                        try {
                           OutputStream $out = 
                                       (OutputStream)_request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                           $out.write_value(name, 
                                                  (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                           $out.write_value(databaseType, 
                                                  (class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType);
                           $in = (InputStream)_invoke($out);
                           ModelArtifact $result = 
                               (ModelArtifact)$in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
                           return $result;
                        } catch (ApplicationException $ex) {
                           $in = (InputStream)$ex.getInputStream();
                           String $_id = $in.read_string();
                           if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                             throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                             throw (DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                           else if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                             throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                           else throw new UnexpectedException($_id);
                        } catch (RemarshalException $rm) {
                           continue;
                        }
                      } catch (SystemException $sysEx) {
                           throw Util.mapSystemException($sysEx);
                      } finally {
                           _releaseReply($in);
                      }
                }
                else {
                   ServantObject $so =_servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                   if ($so == null)
                       continue;
                   try {
                       Object $param[] = new java.lang.Object[] {
                            name, 
                            databaseType
                       };
                       // Both arguments are copied together for the same identity-preserving
                       // reason as in the overload above.
                       $param = Util.copyObjects($param, _orb());
                       name = (String)$param[0];
                       databaseType = (DatabaseType)$param[1];

                       java.lang.Object $result = ((IModelRegistryBusiness)$so.servant).getTablesCreateScript(name, databaseType);
                       // Copy the returned artifact so the caller gets its own instance.
                       $result = Util.copyObject($result, _orb());
                        return (ModelArtifact)$result;
                   } catch (java.lang.Throwable th) {
                        java.lang.Throwable th2 = (java.lang.Throwable)Util.copyObject(th, _orb());
                        if (th2 instanceof InvalidUsageException)
                             throw (InvalidUsageException) th2;
                        else if (th2 instanceof DataAccessException)
                             throw (DataAccessException) th2;
                        else if (th2 instanceof ServiceException)
                             throw (ServiceException) th2;
                        throw Util.wrapException(th2);
                   } finally {
                        _servant_postinvoke($so);
                   }
                }
            }
	}

}
