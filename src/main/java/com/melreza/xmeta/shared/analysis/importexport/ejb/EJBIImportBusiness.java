/*
 * Gives clients an EJB route to the import service, built the same way as its export counterpart.
 * The base creator receives the locator and service name, and the protected hooks provide the
 * remote home type, the two configuration property keys and the create() call on
 * IImportServiceHome. Each public method casts the inherited _service object to EJBObject or
 * IImportBusiness and delegates, adding no logic of its own. The local lookup property and local
 * object factory return null, so only the remote binding is configured here.
 */
package com.melreza.xmeta.shared.analysis.importexport.ejb;

import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.importexport.IImportStatus;
import com.melreza.xmeta.analysis.importexport.ImportOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.importexport.IImportBusiness;
import com.melreza.xmeta.shared.analysis.importexport.IImportServiceHome;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/** 
 * EJB client entry point for {@link com.melreza.xmeta.shared.analysis.importexport.IImportBusiness}.
 */
public class EJBIImportBusiness extends EJBServiceCreator implements IImportBusiness, EJBObject {

 /**
  * The name passed to the base creator identifies this service alongside the locator; failures are
  * reported as EntryPointInstantiationException.
  */
 public EJBIImportBusiness(ServiceLocator locator) throws EntryPointInstantiationException {
  super(locator, "IImportBusiness");
 }

 // JavaDoc inherited
 public EJBHome getEJBHome() throws RemoteException {
  // All EJBObject methods rely on _service implementing EJBObject; otherwise the cast throws
  // ClassCastException.
  return ((EJBObject) _service).getEJBHome();
 }

 // JavaDoc inherited
 public Handle getHandle() throws RemoteException {
  return ((EJBObject) _service).getHandle();
 }

 // JavaDoc inherited
 public Object getPrimaryKey() throws RemoteException {
  return ((EJBObject) _service).getPrimaryKey();
 }

 // JavaDoc inherited
 public boolean isIdentical(EJBObject obj) throws RemoteException {
  return ((EJBObject) _service).isIdentical(obj);
 }

 // JavaDoc inherited
 public void remove() throws RemoveException, RemoteException {
  ((EJBObject) _service).remove();
 }

 /**
  * Keep this in step with createRemoteObject, which casts its home argument to IImportServiceHome.
  */
 protected Class getRemoteHomeClass() {
 return IImportServiceHome.class;
}

 /**
  * These strings are configuration property keys that name where the JNDI names are found.
  */
 protected String getJndiLookupNameProperty() {
  return "XMeta.IImportBusiness.binding.ejb.jndiName";
 }

 protected String getImplJndiLookupNameProperty() {
  return "XMeta.IImportBusiness.binding.ejb.implJndiName";
 }

 protected String getLocalJndiLookupNameProperty() {
  return null;
 }

 protected EJBObject createRemoteObject(EJBHome home) throws CreateException,
   RemoteException {
  // Exceptions from create() are not caught and reach the caller as declared.
  return ((IImportServiceHome) home).create();
 }

 protected EJBLocalObject createLocalObject(EJBLocalHome home) throws CreateException {
  return null;
 }

// JavaDoc inherited
 public String invokePersist(EObjectMemento eObject, byte[] byteContents)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  // The four overloads differ by both arguments: an EObjectMemento yields a String while
  // ImportOptions yields an IImportStatus, and contents come as byte[] or Vector; passing a bare
  // null as contents is ambiguous and does not compile.
  return ((IImportBusiness) _service).invokePersist(eObject, byteContents);
 }

// JavaDoc inherited
 public String invokePersist(EObjectMemento eObject, Vector stringContents)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  return ((IImportBusiness) _service).invokePersist(eObject, stringContents);
 }

// JavaDoc inherited
 public IImportStatus invokePersist(ImportOptions iOptions, byte[] byteContents)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  return ((IImportBusiness) _service).invokePersist(iOptions, byteContents);
 }

// JavaDoc inherited
 public IImportStatus invokePersist(ImportOptions iOptions, Vector stringContents)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  return ((IImportBusiness) _service).invokePersist(iOptions, stringContents);
 }
}
