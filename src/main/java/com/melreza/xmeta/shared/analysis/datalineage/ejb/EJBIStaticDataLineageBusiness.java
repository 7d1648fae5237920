/*
 * Client-side entry point that forwards static data lineage analysis, and the standard EJBObject
 * calls, to a business bean held in the inherited _service field. The constructor gives
 * EJBServiceCreator the service locator and the entry point name. The protected methods below
 * supply it with the remote home class, the property keys that carry JNDI names, and a way to
 * create the remote bean from its home. The local-interface hooks return null. Each public method
 * casts _service to the interface it needs and passes its arguments through unchanged.
 */
package com.melreza.xmeta.shared.analysis.datalineage.ejb;

import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusiness;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageServiceHome;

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
 * com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusiness.
 * Access to the actual interface implementation is performed by invoking
 * methods on the corresponding Business EJB.
 */
public class EJBIStaticDataLineageBusiness extends EJBServiceCreator
  implements IStaticDataLineageBusiness, EJBObject
{
  public EJBIStaticDataLineageBusiness (ServiceLocator service) throws EntryPointInstantiationException
  {
    // The entry point name here must match the XMeta property keys returned further down.
    super (service, "IStaticDataLineageBusiness");
  }

  public EJBHome getEJBHome() throws RemoteException
  {
    // These EJBObject methods need _service to hold an EJBObject; any other object makes the cast
    // throw ClassCastException.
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

  /**
   * Removal is forwarded to the bean itself, so later calls through this wrapper reach a removed
   * bean.
   */
  public void remove() throws RemoveException, RemoteException
  {
    ((EJBObject)_service).remove();
  }

  protected Class getRemoteHomeClass ()
  {
    return IStaticDataLineageServiceHome.class;
  }

  protected String getJndiLookupNameProperty ()
  {
    return "XMeta.IStaticDataLineageBusiness.binding.ejb.jndiName";
  }

  protected String getImplJndiLookupNameProperty ()
  {
    return "XMeta.IStaticDataLineageBusiness.binding.ejb.implJndiName";
  }

  protected String getLocalJndiLookupNameProperty ()
  {
    // No local JNDI property is given, consistent with createLocalObject returning null below.
    return null;
  }

  protected EJBObject createRemoteObject (EJBHome home)
    throws CreateException, RemoteException
  {
    IStaticDataLineageServiceHome typedHome = (IStaticDataLineageServiceHome)home;
    // The cast needs the located home to be the type named by getRemoteHomeClass; create() then
    // builds a fresh remote business bean.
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
     * @param datalineageName the data lineage name
     * @param diagram the memento passed to the service
     */
    public EObjectMemento performAnalysis(String datalineageName, EObjectMemento diagram)
        throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // The name and memento go through unchanged, and the memento returned by the bean is
        // passed back as is.
        return ((IStaticDataLineageBusiness) _service).performAnalysis(datalineageName, diagram);
    }
}
