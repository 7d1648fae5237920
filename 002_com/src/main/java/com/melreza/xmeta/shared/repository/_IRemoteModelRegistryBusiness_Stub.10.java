package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IRemoteModelRegistryBusiness: each method either marshals the call over CORBA
 * or, when the target is in the same ORB process, calls the servant directly with copied
 * arguments.
 */
public class _IRemoteModelRegistryBusiness_Stub extends javax.rmi.CORBA.Stub implements IRemoteModelRegistryBusiness {

	/** Cached classes used by the stub methods */
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException; 
	/**
	 * Each Class field is filled on first use by the null-check-and-assign expressions below and
	 * then reused.
	 */
	static java.lang.Class class$java$lang$String ; 
	static java.lang.Class class$com$ibm$xmeta$sdk$common$DatabaseType ; 
	static java.lang.Class class$com$ibm$xmeta$sdk$common$ModelArtifact ; 
	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException ; 
	static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException ; 
	static java.lang.Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness ;
	static java.lang.Class class$com$melreza$xmeta$crud$RepositoryType ;
 
	/**
	 * Sends name, dbType and repositoryType in that order; the server reads them in the same
	 * order, so the write order must not change.
	 */
	public  ModelArtifact getTablesCreateScript(java.lang.String name, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, ServiceException, java.rmi.RemoteException {
      // Retries after a remarshal or when no local servant is available
      while (true) {
    	// Util.isLocal decides per attempt, so one call may try the local path and then fall back
    	// to the remote path.
    	if(!Util.isLocal(this)) {
    		InputStream inputStream = null;
    		try {
    			OutputStream outputStream = null;
    			try {
		    		// Use input and output streams to read and write parameters
	    			// and return value
		    		outputStream =
		    			(OutputStream)this._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
	
		    		// Parameters are written as value types with their Class so the ORB can
		    		// marshal them by value.
		    		outputStream.write_value(name, ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
		    		outputStream.write_value(dbType, ((class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType));
		    		outputStream.write_value(repositoryType, ((class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType));
	
		    		// Sends the request and blocks for the reply; an exception the server declares
		    		// arrives as ApplicationException, a retry request as RemarshalException.
		    		inputStream = (InputStream)_invoke(outputStream);
		    		ModelArtifact _result = (ModelArtifact)inputStream.read_value(((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact));
		    		return _result;
    			} catch (ApplicationException e) {
    				// Keeping the exception's stream in inputStream lets the finally block release
    				// that reply too.
    				inputStream = (InputStream)e.getInputStream();
		            String _id = inputStream.read_string();
		            // The repository id read first names which exception the server threw; it must
		            // be read before the exception body, and the strings must match the server's
		            // ids exactly or the call ends in UnexpectedException.
		            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
		                throw (InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
		                throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
		                throw (ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
		            } else {
		                // An id not in the declared throws list is reported as
		                // java.rmi.UnexpectedException carrying that id, so a new server exception
		                // needs a new branch here.
		                throw new java.rmi.UnexpectedException(_id);
		            }
    			} catch (RemarshalException e) {
	    			// A RemarshalException means the request must be sent again from scratch, so
	    			// the loop restarts and builds a fresh request with a new output stream.
	    			continue;
    			} 
    		} catch (SystemException e) {
	    		// CORBA system exceptions are turned into their java.rmi.RemoteException form so
	    		// callers only see the exceptions declared on the method.
	    		throw Util.mapSystemException(e);
    		} finally {
    			// Runs on every exit, including return and thrown exceptions; inputStream may
    			// still be null here when the failure happened before a reply was read.
    			this._releaseReply(inputStream);
    		}
    	} else {
    		// The operation name must match the remote path's name so the local servant sees the
    		// same operation; the interface class is the type the servant must implement.
    		ServantObject servantObject = _servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
    		if(servantObject == null) { 
    			// No local servant could be obtained, so the loop runs again and Util.isLocal is
    			// checked anew, which may now send the call remotely.
    			continue;
			} else {
				try {
			  	  	Object[] objArray = null;
			  	  	// Arguments are copied through the ORB so the servant cannot change the
			  	  	// caller's objects, keeping the same by-value behavior as a remote call.
			  	  	objArray = Util.copyObjects(new Object[]{name, dbType, repositoryType}, _orb());
			  	  	java.lang.String copy_name= (java.lang.String)objArray[0];
			  	  	DatabaseType copy_dbType= (DatabaseType)objArray[1];
			  	  	RepositoryType copy_repositoryType=(RepositoryType)objArray[2];
			  	  	ModelArtifact _result = ((IModelRegistryBusiness)servantObject.servant).getTablesCreateScript(copy_name, copy_dbType, copy_repositoryType); 
			  	  	// The result is copied as well, so the caller never shares an object with the
			  	  	// servant.
			  	  	_result = (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(_result, _orb());
			  	  	return _result;
				 } catch (Throwable ex) {
			  	  	  	  // The thrown exception is copied before rethrowing for the same reason
			  	  	  	  // the arguments are; declared types are rethrown as they are, anything
			  	  	  	  // else is wrapped by Util.wrapException.
			  	  	  	  Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
			  	  	  	  if (exCopy instanceof InvalidUsageException) {
			  	  	  	      throw (InvalidUsageException)exCopy;
			  	  	  	  } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
			  	  	  	      throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
			  	  	  	  } else if (exCopy instanceof ServiceException) {
			  	  	  	      throw (ServiceException)exCopy;
			  	  	  	  } else {
			  	  	  	      throw Util.wrapException(exCopy);
			  	  	  	  }
			  	  	   
			  	   } finally {
			  	  	  	  // Must run after every _servant_preinvoke that returned a servant,
			  	  	  	  // whether the call returned or threw.
			  	  	  	  _servant_postinvoke(servantObject);
			  	   }
    		} 
    	} 
      }
    }
  
    
    /**
     * Same flow as the three-argument form but sends only name and dbType under its own operation
     * name, which keeps this overload apart from the one with RepositoryType.
     */
    public  ModelArtifact getTablesDropScript(java.lang.String name, DatabaseType dbType) throws InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, ServiceException, java.rmi.RemoteException {
      // Retries after a remarshal or when no local servant is available
      while (true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputStream = null;
    		try {
    			OutputStream outputStream = null;
    			try {
		    		// Use input and output streams to read and write parameters
	    			// and return value
		    		outputStream =
		    			(OutputStream)this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
	
		    		outputStream.write_value(name, ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
		    		outputStream.write_value(dbType, ((class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType));
	
		    		inputStream = (InputStream)_invoke(outputStream);
		    		ModelArtifact _result = (ModelArtifact)inputStream.read_value(((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact));
		    		return _result;
    			} catch (ApplicationException e) {
    				inputStream = (InputStream)e.getInputStream();
		            String _id = inputStream.read_string();
		            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
		                throw (InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
		                throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
		                throw (ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
		            } else {
		                throw new java.rmi.UnexpectedException(_id);
		            }
    			} catch (RemarshalException e) {
	    			continue;
    			}
    		} catch (SystemException e) {
	    		throw Util.mapSystemException(e);
    		} finally {
    			this._releaseReply(inputStream);
    		}
    	} else {
    		// The operation name matches the remote request name for this two-argument overload.
    		ServantObject servantObject = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
    		if(servantObject == null) { 
    			continue;
			} else {
				try {
			  	  	Object[] objArray = null;
			  	  	// Only two arguments are copied, in the order the servant method takes them.
			  	  	objArray = Util.copyObjects(new Object[]{name, dbType}, _orb());
			  	  	java.lang.String copy_name= (java.lang.String)objArray[0];
			  	  	DatabaseType copy_dbType= (DatabaseType)objArray[1];
			  	  	ModelArtifact _result = ((IModelRegistryBusiness)servantObject.servant).getTablesDropScript(copy_name, copy_dbType); 
			  	  	_result = (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(_result, _orb());
			  	  	return _result;
				 } catch (Throwable ex) {
			  	  	  	  Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
			  	  	  	  if (exCopy instanceof InvalidUsageException) {
			  	  	  	      throw (InvalidUsageException)exCopy;
			  	  	  	  } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
			  	  	  	      throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
			  	  	  	  } else if (exCopy instanceof ServiceException) {
			  	  	  	      throw (ServiceException)exCopy;
			  	  	  	  } else {
			  	  	  	      throw Util.wrapException(exCopy);
			  	  	  	  }
			  	  	   
			  	   } finally {
			  	  	  	  _servant_postinvoke(servantObject);
			  	   }
    		} 
    	} 
      }
    }
  
    
    /**
     * Overload that also sends repositoryType; its operation name carries all three parameter
     * types so the server can tell it from the two-argument form.
     */
    public  ModelArtifact getTablesDropScript(java.lang.String name, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, ServiceException, java.rmi.RemoteException {
      // Retries after a remarshal or when no local servant is available
      while (true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputStream = null;
    		try {
    			OutputStream outputStream = null;
    			try {
		    		// Use input and output streams to read and write parameters
	    			// and return value
		    		outputStream =
		    			(OutputStream)this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
	
		    		// Write order name, dbType, repositoryType must match the server's read order.
		    		outputStream.write_value(name, ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
		    		outputStream.write_value(dbType, ((class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType));
		    		outputStream.write_value(repositoryType, ((class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType));
	
		    		inputStream = (InputStream)_invoke(outputStream);
		    		ModelArtifact _result = (ModelArtifact)inputStream.read_value(((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact));
		    		return _result;
    			} catch (ApplicationException e) {
    				inputStream = (InputStream)e.getInputStream();
		            String _id = inputStream.read_string();
		            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
		                throw (InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
		                throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
		            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
		                throw (ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
		            } else {
		                throw new java.rmi.UnexpectedException(_id);
		            }
    			} catch (RemarshalException e) {
	    			continue;
    			}
    		} catch (SystemException e) {
	    		throw Util.mapSystemException(e);
    		} finally {
    			this._releaseReply(inputStream);
    		}
    	} else {
    		// Uses the three-argument operation name so the local servant sees the same overload
    		// as the remote path would.
    		ServantObject servantObject = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness));
    		if(servantObject == null) { 
    			continue;
			} else {
				try {
			  	  	Object[] objArray = null;
			  	  	objArray = Util.copyObjects(new Object[]{name, dbType, repositoryType}, _orb());
			  	  	java.lang.String copy_name= (java.lang.String)objArray[0];
			  	  	DatabaseType copy_dbType= (DatabaseType)objArray[1];
			  	  	RepositoryType copy_repositoryType=(RepositoryType)objArray[2];
			  	  	ModelArtifact _result = ((IModelRegistryBusiness)servantObject.servant).getTablesDropScript(copy_name, copy_dbType, copy_repositoryType); 
			  	  	_result = (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(_result, _orb());
			  	  	return _result;
				 } catch (Throwable ex) {
			  	  	  	  Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
			  	  	  	  if (exCopy instanceof InvalidUsageException) {
			  	  	  	      throw (InvalidUsageException)exCopy;
			  	  	  	  } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
			  	  	  	      throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
			  	  	  	  } else if (exCopy instanceof ServiceException) {
			  	  	  	      throw (ServiceException)exCopy;
			  	  	  	  } else {
			  	  	  	      throw Util.wrapException(exCopy);
			  	  	  	  }
			  	  	   
			  	   } finally {
			  	  	  	  _servant_postinvoke(servantObject);
			  	   }
    		} 
    	} 
      }
    }
  
    
}
