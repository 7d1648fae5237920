package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute Change</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.AttributeChangeImpl#getNewValue <em>New Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.AttributeChangeImpl#getOldValue <em>Old Value</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeChangeImpl extends PropertyChangeImpl
		implements AttributeChange {
	/**
	 * The default value of the '{@link #getNewValue() <em>New Value</em>}' attribute.
	 * @see #getNewValue()
	 */
	protected static final String NEW_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNewValue() <em>New Value</em>}' attribute.
	 * @see #getNewValue()
	 */
	protected String newValue = NEW_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOldValue() <em>Old Value</em>}' attribute.
	 * @see #getOldValue()
	 */
	protected static final String OLD_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOldValue() <em>Old Value</em>}' attribute.
	 * @see #getOldValue()
	 */
	protected String oldValue = OLD_VALUE_EDEFAULT;

	/**
	 * Created through the package factory, which is why the constructor is protected.
	 */
	protected AttributeChangeImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Feature ids 3 and 4 in this class must match the metaclass's feature order.
		return XMetaModelUpgradePackage.Literals.ATTRIBUTE_CHANGE;
	}

	public String getNewValue()
	{
		return newValue;
	}

	/**
	 * Id 3 is the new value here, while in the annotation detail change id 3 is the old value; the
	 * ids are fixed per class and are not interchangeable.
	 */
	public void setNewValue(String newNewValue)
	{
		String oldNewValue = newValue;
		newValue = newNewValue;
		// Notifications are built only when listeners exist; setting an equal value still sends
		// one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldNewValue, newValue));
	}

	public String getOldValue()
	{
		return oldValue;
	}

	public void setOldValue(String newOldValue)
	{
		String oldOldValue = oldValue;
		oldValue = newOldValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOldValue, oldValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 3:
				return getNewValue();
			case 4:
				return getOldValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The string casts require the caller to pass a String or null for ids 3 and 4.
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 3:
				setNewValue((String)newValue);
				return;
			case 4:
				setOldValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 3:
				setNewValue(NEW_VALUE_EDEFAULT);
				return;
			case 4:
				setOldValue(OLD_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With a null default, any non-null value, including an empty string, counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 3:
				return NEW_VALUE_EDEFAULT == null ? newValue != null : !NEW_VALUE_EDEFAULT.equals(newValue);
			case 4:
				return OLD_VALUE_EDEFAULT == null ? oldValue != null : !OLD_VALUE_EDEFAULT.equals(oldValue);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// Proxies print without their field values because those are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (NewValue: ");
		result.append(newValue);
		result.append(", OldValue: ");
		result.append(oldValue);
		result.append(')');
		return result.toString();
	}

} //AttributeChangeImpl
