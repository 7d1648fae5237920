/*
 * Holds the impact assessment for one model change: three impact categories for application,
 * instance and mapping, plus an impact level, each defaulting to a fixed literal and never stored
 * as null. The object sits in at most one container, either a PackageElement through feature 5 or
 * an ElementChange through feature 6, and eContainerFeatureID records which, so at most one of
 * getPackage and getChange returns non-null. The container setters detach from the old container,
 * register with the new one and then dispatch every queued notification together. eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature are the hooks the opposite ends call to keep
 * both sides in step. Reflective eGet, eSet, eUnset and eIsSet route feature IDs 1 to 6 to these
 * members and pass any other ID to the superclass.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactCategory;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Change Impact</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ChangeImpactImpl#getApplicationImpact <em>Application Impact</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ChangeImpactImpl#getInstanceImpact <em>Instance Impact</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ChangeImpactImpl#getMappingImpact <em>Mapping Impact</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ChangeImpactImpl#getLevel <em>Level</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ChangeImpactImpl#getPackage <em>Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ChangeImpactImpl#getChange <em>Change</em>}</li>
 * </ul>
 * </p>
 */
public class ChangeImpactImpl extends UpgradeWarnableImpl
		implements ChangeImpact {
	/**
	 * The default value of the '{@link #getApplicationImpact() <em>Application Impact</em>}' attribute.
	 * @see #getApplicationImpact()
	 */
	protected static final ImpactCategory APPLICATION_IMPACT_EDEFAULT = ImpactCategory.UNCATEGORIZED_LITERAL;

	/**
	 * The cached value of the '{@link #getApplicationImpact() <em>Application Impact</em>}' attribute.
	 * @see #getApplicationImpact()
	 */
	protected ImpactCategory applicationImpact = APPLICATION_IMPACT_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceImpact() <em>Instance Impact</em>}' attribute.
	 * @see #getInstanceImpact()
	 */
	protected static final ImpactCategory INSTANCE_IMPACT_EDEFAULT = ImpactCategory.UNCATEGORIZED_LITERAL;

	/**
	 * The cached value of the '{@link #getInstanceImpact() <em>Instance Impact</em>}' attribute.
	 * @see #getInstanceImpact()
	 */
	protected ImpactCategory instanceImpact = INSTANCE_IMPACT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMappingImpact() <em>Mapping Impact</em>}' attribute.
	 * @see #getMappingImpact()
	 */
	protected static final ImpactCategory MAPPING_IMPACT_EDEFAULT = ImpactCategory.UNCATEGORIZED_LITERAL;

	/**
	 * The cached value of the '{@link #getMappingImpact() <em>Mapping Impact</em>}' attribute.
	 * @see #getMappingImpact()
	 */
	protected ImpactCategory mappingImpact = MAPPING_IMPACT_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * @see #getLevel()
	 */
	protected static final ImpactLevel LEVEL_EDEFAULT = ImpactLevel.LEVEL_0_LITERAL;

	/**
	 * The cached value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * @see #getLevel()
	 */
	protected ImpactLevel level = LEVEL_EDEFAULT;

	protected ChangeImpactImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XMetaModelUpgradePackage.Literals.CHANGE_IMPACT;
	}

	/**
	 * Returns the container only while it holds this object through feature 6; when the container
	 * is a PackageElement, this returns null.
	 */
	public ElementChange getChange()
	{
		if (eContainerFeatureID != 6) return null;
		return (ElementChange)eContainer();
	}

	/**
	 * Only rewires the container pointer and feature ID and appends the resulting notification to
	 * msgs; it does not touch the ElementChange side, so setChange and eInverseAdd must already
	 * have handled that.
	 */
	public NotificationChain basicSetChange(ElementChange newChange, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newChange, 6, msgs);
		return msgs;
	}

	/**
	 * The rewiring branch runs when the target differs from the current container, or is the same
	 * object reached under another feature. Example: while held by a PackageElement, a call with
	 * null enters the branch and detaches the object from the package as well. Otherwise only a
	 * notification with equal old and new values is sent.
	 */
	public void setChange(ElementChange newChange)
	{
		if (newChange != eInternalContainer() ||
				(eContainerFeatureID != 6 && newChange != null))
		{
			// Rejects a target that this object itself contains, because adopting it would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newChange))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Notifications from the removal, the inverse add and the container switch are chained
			// and dispatched once at the end, so listeners only see the finished state.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// register with the opposite containment feature of the new change
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, 0, ElementChange.class, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newChange, newChange));
	}

	/**
	 * Called from the container's side when it adds this object; the current container is dropped
	 * first because an object can have only one, and then the pointer is set for feature 5 or 6.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetPackage((PackageElement)otherEnd, msgs);
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetChange((ElementChange)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called from the container's side when it removes this object; only the pointer is cleared,
	 * since the container has already dropped the object from its own feature.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				return basicSetPackage(null, msgs);
			case 6:
				return basicSetChange(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Asks the current container to drop this object from its opposite feature, using id 15 on
	 * PackageElement or id 0 on ElementChange, the same ids under which setPackage and setChange
	 * register.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID)
		{
			case 5:
				return eInternalContainer().eInverseRemove(this, 15, PackageElement.class, msgs);
			case 6:
				return eInternalContainer().eInverseRemove(this, 0, ElementChange.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * Enum attributes come back as literals and never as null; features 5 and 6 are derived from
	 * the container, and resolve has no effect on them.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 1:
				return getApplicationImpact();
			case 2:
				return getInstanceImpact();
			case 3:
				return getMappingImpact();
			case 4:
				return getLevel();
			case 5:
				return getPackage();
			case 6:
				return getChange();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts the value to the feature's type, so a value of the wrong type fails with
	 * ClassCastException; a null for features 1 to 4 is stored as the default by the setters.
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 1:
				setApplicationImpact((ImpactCategory)newValue);
				return;
			case 2:
				setInstanceImpact((ImpactCategory)newValue);
				return;
			case 3:
				setMappingImpact((ImpactCategory)newValue);
				return;
			case 4:
				setLevel((ImpactLevel)newValue);
				return;
			case 5:
				setPackage((PackageElement)newValue);
				return;
			case 6:
				setChange((ElementChange)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores the defaults through the setters, so listeners are notified; for features 5 and 6,
	 * passing null detaches the object from its container.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 1:
				setApplicationImpact(APPLICATION_IMPACT_EDEFAULT);
				return;
			case 2:
				setInstanceImpact(INSTANCE_IMPACT_EDEFAULT);
				return;
			case 3:
				setMappingImpact(MAPPING_IMPACT_EDEFAULT);
				return;
			case 4:
				setLevel(LEVEL_EDEFAULT);
				return;
			case 5:
				setPackage((PackageElement)null);
				return;
			case 6:
				setChange((ElementChange)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Attributes are compared by reference with their default literal. Example: after
	 * setLevel(LEVEL_0_LITERAL) or setLevel(null), eIsSet(4) is false in both cases.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 1:
				return applicationImpact != APPLICATION_IMPACT_EDEFAULT;
			case 2:
				return instanceImpact != INSTANCE_IMPACT_EDEFAULT;
			case 3:
				return mappingImpact != MAPPING_IMPACT_EDEFAULT;
			case 4:
				return level != LEVEL_EDEFAULT;
			case 5:
				return getPackage() != null;
			case 6:
				return getChange() != null;
		}
		return super.eIsSet(featureID);
	}

	public ImpactCategory getApplicationImpact()
	{
		return applicationImpact;
	}

	public void setApplicationImpact(ImpactCategory newApplicationImpact)
	{
		ImpactCategory oldApplicationImpact = applicationImpact;
		// A null argument falls back to the default, so the field never holds null and the
		// notification reports the default as the new value; the other three enum setters follow
		// the same rule.
		applicationImpact = newApplicationImpact == null ? APPLICATION_IMPACT_EDEFAULT : newApplicationImpact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldApplicationImpact, applicationImpact));
	}

	public ImpactCategory getInstanceImpact()
	{
		return instanceImpact;
	}

	public void setInstanceImpact(ImpactCategory newInstanceImpact)
	{
		ImpactCategory oldInstanceImpact = instanceImpact;
		instanceImpact = newInstanceImpact == null ? INSTANCE_IMPACT_EDEFAULT : newInstanceImpact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldInstanceImpact, instanceImpact));
	}

	public ImpactCategory getMappingImpact()
	{
		return mappingImpact;
	}

	public void setMappingImpact(ImpactCategory newMappingImpact)
	{
		ImpactCategory oldMappingImpact = mappingImpact;
		mappingImpact = newMappingImpact == null ? MAPPING_IMPACT_EDEFAULT : newMappingImpact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMappingImpact, mappingImpact));
	}

	public ImpactLevel getLevel()
	{
		return level;
	}

	public void setLevel(ImpactLevel newLevel)
	{
		ImpactLevel oldLevel = level;
		level = newLevel == null ? LEVEL_EDEFAULT : newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLevel, level));
	}

	/**
	 * Mirrors getChange: non-null only while the container holds this object through feature 5.
	 */
	public PackageElement getPackage()
	{
		if (eContainerFeatureID != 5) return null;
		return (PackageElement)eContainer();
	}

	public NotificationChain basicSetPackage(PackageElement newPackage, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newPackage, 5, msgs);
		return msgs;
	}

	/**
	 * Follows the same steps as setChange, with feature 5 and id 15 on the PackageElement; a null
	 * argument while held by an ElementChange also detaches the object from that change.
	 */
	public void setPackage(PackageElement newPackage)
	{
		if (newPackage != eInternalContainer() ||
				(eContainerFeatureID != 5 && newPackage != null))
		{
			if (EcoreUtil.isAncestor(this, newPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// register with the opposite containment feature of the new package
			if (newPackage != null)
				msgs = ((InternalEObject)newPackage).eInverseAdd(this, 15, PackageElement.class, msgs);
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newPackage, newPackage));
	}

	/**
	 * Proxies print only the superclass form; otherwise the four attribute values are appended,
	 * and the containers are left out.
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ApplicationImpact: ");
		result.append(applicationImpact);
		result.append(", InstanceImpact: ");
		result.append(instanceImpact);
		result.append(", MappingImpact: ");
		result.append(mappingImpact);
		result.append(", Level: ");
		result.append(level);
		result.append(')');
		return result.toString();
	}

} //ChangeImpactImpl
