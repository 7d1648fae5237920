package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Annotation Detail Change</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.AnnotationDetailChangeImpl#getOldValue <em>Old Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.AnnotationDetailChangeImpl#getNewValue <em>New Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.AnnotationDetailChangeImpl#isNewAbsent <em>New Absent</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.AnnotationDetailChangeImpl#isOldAbsent <em>Old Absent</em>}</li>
 * </ul>
 * </p>
 */
public class AnnotationDetailChangeImpl extends PropertyChangeImpl
		implements AnnotationDetailChange {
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
	 * The default value of the '{@link #isNewAbsent() <em>New Absent</em>}' attribute.
	 * @see #isNewAbsent()
	 */
	protected static final boolean NEW_ABSENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNewAbsent() <em>New Absent</em>}' attribute.
	 * @see #isNewAbsent()
	 */
	protected boolean newAbsent = NEW_ABSENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isOldAbsent() <em>Old Absent</em>}' attribute.
	 * @see #isOldAbsent()
	 */
	protected static final boolean OLD_ABSENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOldAbsent() <em>Old Absent</em>}' attribute.
	 * @see #isOldAbsent()
	 */
	protected boolean oldAbsent = OLD_ABSENT_EDEFAULT;

	/**
	 * Instances come from the package factory rather than being built directly, so the constructor
	 * stays protected.
	 */
	protected AnnotationDetailChangeImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Ties this object to its metaclass; the feature ids 3 to 6 used below must match that
		// class's feature order.
		return XMetaModelUpgradePackage.Literals.ANNOTATION_DETAIL_CHANGE;
	}

	public String getOldValue()
	{
		return oldValue;
	}

	/**
	 * The previous value is captured before assignment so the notification carries both old and
	 * new values.
	 */
	public void setOldValue(String newOldValue)
	{
		String oldOldValue = oldValue;
		oldValue = newOldValue;
		// Listeners are told only when some are attached; a set to the same value still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOldValue, oldValue));
	}

	public String getNewValue()
	{
		return newValue;
	}

	public void setNewValue(String newNewValue)
	{
		String oldNewValue = newValue;
		newValue = newNewValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldNewValue, newValue));
	}

	public boolean isNewAbsent()
	{
		return newAbsent;
	}

	public void setNewAbsent(boolean newNewAbsent)
	{
		boolean oldNewAbsent = newAbsent;
		newAbsent = newNewAbsent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldNewAbsent, newAbsent));
	}

	public boolean isOldAbsent()
	{
		return oldAbsent;
	}

	public void setOldAbsent(boolean newOldAbsent)
	{
		boolean oldOldAbsent = oldAbsent;
		oldAbsent = newOldAbsent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOldAbsent, oldAbsent));
	}

	/**
	 * Ids 3 to 6 are this class's own features; any other id falls through to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 3:
				return getOldValue();
			case 4:
				return getNewValue();
			case 5:
				// Boolean primitives are boxed to the shared constants for reflective callers.
				return isNewAbsent() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isOldAbsent() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts assume the caller passes the feature's type; a null passed for ids 5 or 6 fails on
	 * unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 3:
				setOldValue((String)newValue);
				return;
			case 4:
				setNewValue((String)newValue);
				return;
			case 5:
				setNewAbsent((Boolean)newValue);
				return;
			case 6:
				setOldAbsent((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting restores each default: null for the strings, false for the flags.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 3:
				setOldValue(OLD_VALUE_EDEFAULT);
				return;
			case 4:
				setNewValue(NEW_VALUE_EDEFAULT);
				return;
			case 5:
				setNewAbsent(NEW_ABSENT_EDEFAULT);
				return;
			case 6:
				setOldAbsent(OLD_ABSENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default, so an explicit null or false
	 * reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 3:
				return OLD_VALUE_EDEFAULT == null ? oldValue != null : !OLD_VALUE_EDEFAULT.equals(oldValue);
			case 4:
				return NEW_VALUE_EDEFAULT == null ? newValue != null : !NEW_VALUE_EDEFAULT.equals(newValue);
			case 5:
				return newAbsent != NEW_ABSENT_EDEFAULT;
			case 6:
				return oldAbsent != OLD_ABSENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only its base form, because its own field values are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (OldValue: ");
		result.append(oldValue);
		result.append(", NewValue: ");
		result.append(newValue);
		result.append(", NewAbsent: ");
		result.append(newAbsent);
		result.append(", OldAbsent: ");
		result.append(oldAbsent);
		result.append(')');
		return result.toString();
	}

} //AnnotationDetailChangeImpl
