package com.melreza.xmeta.shared.analysis.impact.ejb;

import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisBusiness;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisServiceHome;

/**
 * Implements bindings to the EJB implementation of this entry point.
 */
public class EJBIImpactAnalysisBusiness
	extends EJBServiceCreator
	implements IImpactAnalysisBusiness, javax.ejb.EJBObject
{
	/**
	 * Constructor with service locator.
	 * @param	locator	service locator to use to find servers.
	 */
	public EJBIImpactAnalysisBusiness(ServiceLocator locator)
		throws EntryPointInstantiationException
	{
		// The entry point name passed up must equal the one in DefaultConfiguration, or the JNDI
		// names are not found.
		super(locator, "IImpactAnalysisBusiness");
	}

	/**
	 * Obtain the remote home for the EJB.
	 * @return the remote home for the EJB.
	 */
	public javax.ejb.EJBHome getEJBHome()
		throws java.rmi.RemoteException
	{
		// All EJBObject methods delegate to _service, which must be a remote EJB object; a local
		// binding would fail this cast.
		return ((javax.ejb.EJBObject) _service).getEJBHome();
	}

	/**
	 * Get a handle for the remote EJB object.
	 * @return the handle.
	 */
	public javax.ejb.Handle getHandle()
		throws java.rmi.RemoteException
	{
		return ((javax.ejb.EJBObject) _service).getHandle();
	}

	/**
	 * Obtain the primary key of the remote EJB object.
	 * This is the key object for the EJB.
	 * This may be null if EJBs do not have primary keys.
	 * @return the primary key.
	 */
	public java.lang.Object getPrimaryKey()
		throws java.rmi.RemoteException
	{
		return ((javax.ejb.EJBObject) _service).getPrimaryKey();
	}

	/**
	 * Check if the remote object is identical to the one given.
	 * @return <i>true</i> if these are identical.
	 */
	public boolean isIdentical(javax.ejb.EJBObject second)
		throws java.rmi.RemoteException
	{
		return ((javax.ejb.EJBObject) _service).isIdentical(second);
	}

	/**
	 * Remove this EJB instance from the service.
	 */
	public void remove()
		throws javax.ejb.RemoveException, java.rmi.RemoteException
	{
		((javax.ejb.EJBObject) _service).remove();
	}

	/** {@inheritDoc} */
	protected Class getRemoteHomeClass()
	{
		return IImpactAnalysisServiceHome.class;
	}

  /** {@inheritDoc} */
  protected String getJndiLookupNameProperty() {
    // The property name follows "client.entryPoint.binding.ejb.jndiName", so it must track
    // CLIENT_NAME and the entry point.
    return "XMeta.IImpactAnalysisBusiness.binding.ejb.jndiName";
  }
  /** {@inheritDoc} */
  protected String getImplJndiLookupNameProperty() {
    return "XMeta.IImpactAnalysisBusiness.binding.ejb.implJndiName";
  }
    /**
     * Obtain the property name to determine
     * the local EJB jndi lookup name. No local lookup is used.
     * @return always <code>null</code>.
     */
	protected String getLocalJndiLookupNameProperty()
	{
		// Returning null disables the local lookup, consistent with createLocalObject returning
		// null.
		return null;
	}

    /**
     * Obtain an EJB remote object for the given remote home.
     * @return the EJB remote object.
     * @param	remHome the remote home to use to create the object.
     */
	protected javax.ejb.EJBObject createRemoteObject(javax.ejb.EJBHome remHome)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// The home passed in must be an IImpactAnalysisServiceHome, as named by
		// getRemoteHomeClass.
		return ((IImpactAnalysisServiceHome) remHome).create();
	}

    /**
     * Obtain an EJB local object for the given local home.
     * No local binding is provided.
     * @return always <code>null</code>.
     * @param	locHome the local home.
     */
	protected javax.ejb.EJBLocalObject createLocalObject(javax.ejb.EJBLocalHome locHome)
		throws javax.ejb.CreateException
	{
		// No local object is created, so only remote binding works for this entry point.
		return null;
	}


	/** {@inheritDoc} */
	public 
		com.melreza.xmeta.emf.util.EObjectMemento
		startAnalysis(
			java.lang.String name,
			com.melreza.xmeta.emf.util.EObjectMemento memento)
		throws
			com.melreza.xmeta.analysis.AnalysisServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// Every business method forwards to the bound service unchanged; its exceptions propagate
		// as they are.
		return ((IImpactAnalysisBusiness) _service).startAnalysis(name, memento);
	}

	/** {@inheritDoc} */
	public 
		com.melreza.xmeta.emf.util.EObjectMemento
		continueAnalysis(
			java.lang.String name,
			com.melreza.xmeta.emf.util.EObjectMemento memento)
		throws
			com.melreza.xmeta.analysis.AnalysisServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		return ((IImpactAnalysisBusiness) _service).continueAnalysis(name, memento);
	}

	/** {@inheritDoc} */
	public 
		java.util.List
		continueAnalysis(
			java.util.List names,
			com.melreza.xmeta.emf.util.EObjectMemento memento)
		throws
			com.melreza.xmeta.analysis.AnalysisServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		return ((IImpactAnalysisBusiness) _service).continueAnalysis(names, memento);
	}

	/** {@inheritDoc} */
	public 
		java.util.List
		performAnalyses(
			java.util.List analyses,
			com.melreza.xmeta.emf.util.EObjectMemento memento)
		throws
			com.melreza.xmeta.analysis.AnalysisServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		return ((IImpactAnalysisBusiness) _service).performAnalyses(analyses, memento);
	}

	/** {@inheritDoc} */
	public void beginTransaction()
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidStateException,
			java.rmi.RemoteException
	{
		((IImpactAnalysisBusiness) _service).beginTransaction();
	}

	/** {@inheritDoc} */
	public void commitTransaction()
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidStateException,
			java.rmi.RemoteException
	{
		((IImpactAnalysisBusiness) _service).commitTransaction();
	}

	/** {@inheritDoc} */
	public void abortTransaction()
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidStateException,
			java.rmi.RemoteException
	{
		((IImpactAnalysisBusiness) _service).abortTransaction();
	}

	/** {@inheritDoc} */
	public boolean isInTransaction()
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		// Transaction state lives in the bound service, so begin, commit and abort must go through
		// the same instance.
		return ((IImpactAnalysisBusiness) _service).isInTransaction();
	}
}
