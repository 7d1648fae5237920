/*
 * Gives clients an EJB route to the export service by adapting the generic base creator to one
 * interface. The constructor hands a locator and service name to the base class, and the protected
 * hooks supply the remote home type, two configuration property keys and the create() call. Every
 * public EJBObject and export method then casts the inherited _service object and forwards to it
 * unchanged, so arguments, results and exceptions pass straight through. No local-interface path
 * is given here: both local hooks return null.
 */
package com.melreza.xmeta.shared.analysis.importexport.ejb;

import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.importexport.IExportBusiness;
import com.melreza.xmeta.shared.analysis.importexport.IExportServiceHome;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/** 
 * EJB client entry point for {@link com.melreza.xmeta.shared.analysis.importexport.IExportBusiness}.
 */
public class EJBIExportBusiness extends EJBServiceCreator implements IExportBusiness, EJBObject {

 /**
  * The service name string is passed to the base creator together with the locator; any lookup
  * failure surfaces as EntryPointInstantiationException.
  */
 public EJBIExportBusiness(ServiceLocator locator) throws EntryPointInstantiationException {
  super(locator, "IExportBusiness");
 }

 // JavaDoc inherited
 public EJBHome getEJBHome() throws RemoteException {
  // The cast needs the object held in _service to implement EJBObject, or a ClassCastException is
  // thrown; the same holds for the other EJBObject methods below.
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
  * This must stay consistent with the cast in createRemoteObject, which treats the home it
  * receives as IExportServiceHome.
  */
 protected Class getRemoteHomeClass() {
 return IExportServiceHome.class;
}

 /**
  * The returned value is a property key to be resolved from configuration, not the JNDI name
  * itself.
  */
 protected String getJndiLookupNameProperty() {
  return "XMeta.IExportBusiness.binding.ejb.jndiName";
 }

 protected String getImplJndiLookupNameProperty() {
  return "XMeta.IExportBusiness.binding.ejb.implJndiName";
 }

 /**
  * Both local hooks return null, so this class offers only the remote binding.
  */
 protected String getLocalJndiLookupNameProperty() {
  return null;
 }

 protected EJBObject createRemoteObject(EJBHome home) throws CreateException,
   RemoteException {
  // CreateException or RemoteException from create() propagate to the caller unchanged.
  return ((IExportServiceHome) home).create();
 }

 protected EJBLocalObject createLocalObject(EJBLocalHome home) throws CreateException {
  return null;
 }

// JavaDoc inherited
 public List retrieveExportObjects(EObjectMemento ePackage, List xPaths)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  // The overload is picked at compile time by the second argument: a List of XPaths here, a String
  // encoding below; a bare null second argument matches both and does not compile.
  return ((IExportBusiness) _service).retrieveExportObjects(ePackage, xPaths);
 }

// JavaDoc inherited
 public List retrieveExportObjects(EObjectMemento ePackage, String fileEncoding)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  return ((IExportBusiness) _service).retrieveExportObjects(ePackage, fileEncoding);
 }

// JavaDoc inherited
 public byte[] retrieveExportObjectsXMI(EObjectMemento ePackage, List xPaths)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  // The XMI variants mirror the list variants but return the export as a byte array.
  return ((IExportBusiness) _service).retrieveExportObjectsXMI(ePackage, xPaths);
 }

// JavaDoc inherited
 public byte[] retrieveExportObjectsXMI(EObjectMemento ePackage, String fileEncoding)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException {
  return ((IExportBusiness) _service).retrieveExportObjectsXMI(ePackage, fileEncoding);
 }
}
