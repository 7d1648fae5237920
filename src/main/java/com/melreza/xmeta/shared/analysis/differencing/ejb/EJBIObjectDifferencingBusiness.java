package com.melreza.xmeta.shared.analysis.differencing.ejb;

import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusiness;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The EJB implementation of the entry point for interface
 * com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusiness.
 * Access to the actual interface implementation is performed by invoking
 * methods on the corresponding Business EJB.
 */
public class EJBIObjectDifferencingBusiness extends EJBServiceCreator
  implements IObjectDifferencingBusiness, EJBObject
{
  /**
   * The name "IObjectDifferencingBusiness" must equal the entry in
   * DefaultConfiguration.entryPoints and the middle part of the property keys returned below.
   */
  public EJBIObjectDifferencingBusiness (ServiceLocator service) throws EntryPointInstantiationException
  {
    super (service, "IObjectDifferencingBusiness");
  }

  public EJBHome getEJBHome() throws RemoteException
  {
    // Every EJBObject method is forwarded to _service, so that object has to be an EJBObject;
    // anything else fails here with a ClassCastException.
    return ((EJBObject)_service).getEJBHome();
  }

  public Handle getHandle() throws RemoteException
  {
    return ((EJBObject)_service).getHandle();
  }

  public Object getPrimaryKey() throws RemoteException
  {
    return ((EJBObject)_service).getPrimaryKey();
  }

  public boolean isIdentical(EJBObject obj) throws RemoteException
  {
    return ((EJBObject)_service).isIdentical(obj);
  }

  public void remove() throws RemoveException, RemoteException
  {
    ((EJBObject)_service).remove();
  }

  protected Class getRemoteHomeClass ()
  {
    return IObjectDifferencingServiceHome.class;
  }

  protected String getJndiLookupNameProperty ()
  {
    return "XMeta.IObjectDifferencingBusiness.binding.ejb.jndiName";
  }

  protected String getImplJndiLookupNameProperty ()
  {
    return "XMeta.IObjectDifferencingBusiness.binding.ejb.implJndiName";
  }

  /**
   * Null means no local JNDI property exists, which matches createLocalObject returning null; only
   * the remote home is used.
   */
  protected String getLocalJndiLookupNameProperty ()
  {
    return null;
  }

  protected EJBObject createRemoteObject (EJBHome home)
    throws CreateException, RemoteException
  {
    // The home must be an IObjectDifferencingServiceHome, the class named in getRemoteHomeClass;
    // any other home type fails on this cast.
    IObjectDifferencingServiceHome typedHome = (IObjectDifferencingServiceHome)home;
    return typedHome.create();
  }

  protected EJBLocalObject createLocalObject (EJBLocalHome home)
    throws CreateException
  {
    return null;
  }

  // ---------------- overloaded service methods ----------------
    /**
     * Delegates to the business EJB.
     *
     * @param oID1 ID to get first object
     * @param oID2 ID to get second object
     * @param config config to use
     * @return the memento returned by the service
     */
    public EObjectMemento compareObjects(String oID1, String oID2, EObjectMemento config)
        throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // This overload compares two objects identified by their IDs; the other overload takes one
        // object as a memento instead of an ID. Both forward their arguments and exceptions
        // unchanged.
        return ((IObjectDifferencingBusiness) _service).compareObjects(oID1, oID2, config);
    }
    /**
     * Delegates to the business EJB.
     *
     * @param object1 external memento
     * @param oID ID to get object
     * @param config config to use
     * @return the memento returned by the service
     */
    public EObjectMemento compareObjects(EObjectMemento object1, String oID, EObjectMemento config)
        throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // The argument types pick the service's memento-first overload, so a null memento here
        // still resolves at compile time to that overload.
        return ((IObjectDifferencingBusiness) _service).compareObjects(object1, oID, config);
    }
}
