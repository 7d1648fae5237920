/*
 * Stores three ClosureAction settings for contained, referenced and mandatory objects. Each
 * setting has a flag that records whether it was explicitly assigned, so a stored DEFAULT_LITERAL
 * can be told apart from one that was never set. Setters turn null into DEFAULT_LITERAL and raise
 * the flag; unsetters restore DEFAULT_LITERAL and clear it; both send EMF notifications only when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet route feature IDs 0, 1 and
 * 2 to these accessors and pass any other ID to EObjectImpl. The class is abstract, so only
 * subclasses are instantiated.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.DefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object ' <em><b>Default Closure Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultClosureRuleImpl#getContainedObjectDefault <em>Contained Object Default</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultClosureRuleImpl#getReferencedObjectDefault <em>Referenced Object Default</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultClosureRuleImpl#getMandatoryObjectDefault <em>Mandatory Object Default</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DefaultClosureRuleImpl extends EObjectImpl implements DefaultClosureRule {
	/**
	 * The default value of the '{@link #getContainedObjectDefault() <em>Contained Object Default</em>}' attribute.
	 * @see #getContainedObjectDefault()
	 */
	protected static final ClosureAction CONTAINED_OBJECT_DEFAULT_EDEFAULT = ClosureAction.DEFAULT_LITERAL;

	/**
	 * The cached value of the '{@link #getContainedObjectDefault() <em>Contained Object Default</em>}' attribute.
	 * @see #getContainedObjectDefault()
	 */
	protected ClosureAction containedObjectDefault = CONTAINED_OBJECT_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Contained Object Default attribute has been set.
	 */
	protected boolean containedObjectDefaultESet = false;

	/**
	 * The default value of the '{@link #getReferencedObjectDefault() <em>Referenced Object Default</em>}' attribute.
	 * @see #getReferencedObjectDefault()
	 */
	protected static final ClosureAction REFERENCED_OBJECT_DEFAULT_EDEFAULT = ClosureAction.DEFAULT_LITERAL;

	/**
	 * The cached value of the '{@link #getReferencedObjectDefault() <em>Referenced Object Default</em>}' attribute.
	 * @see #getReferencedObjectDefault()
	 */
	protected ClosureAction referencedObjectDefault = REFERENCED_OBJECT_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Referenced Object Default attribute has been set.
	 */
	protected boolean referencedObjectDefaultESet = false;

	/**
	 * The default value of the '{@link #getMandatoryObjectDefault() <em>Mandatory Object Default</em>}' attribute.
	 * @see #getMandatoryObjectDefault()
	 */
	protected static final ClosureAction MANDATORY_OBJECT_DEFAULT_EDEFAULT = ClosureAction.DEFAULT_LITERAL;

	/**
	 * The cached value of the '{@link #getMandatoryObjectDefault() <em>Mandatory Object Default</em>}' attribute.
	 * @see #getMandatoryObjectDefault()
	 */
	protected ClosureAction mandatoryObjectDefault = MANDATORY_OBJECT_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Mandatory Object Default attribute has been set.
	 */
	protected boolean mandatoryObjectDefaultESet = false;

	/**
	 * A new instance starts with all three settings at DEFAULT_LITERAL and all three flags false.
	 */
	protected DefaultClosureRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective lookups use this package literal to find this type's metadata.
		return XMetaImportExportPackage.Literals.DEFAULT_CLOSURE_RULE;
	}

	@Override
	public ClosureAction getContainedObjectDefault() {
		return containedObjectDefault;
	}

	@Override
	public void setContainedObjectDefault(ClosureAction newContainedObjectDefault) {
		ClosureAction oldContainedObjectDefault = containedObjectDefault;
		// A null argument is stored as DEFAULT_LITERAL, but the flag is still raised. So
		// setContainedObjectDefault(null) leaves isSetContainedObjectDefault true, unlike
		// unsetContainedObjectDefault.
		containedObjectDefault = newContainedObjectDefault == null ? CONTAINED_OBJECT_DEFAULT_EDEFAULT : newContainedObjectDefault;
		boolean oldContainedObjectDefaultESet = containedObjectDefaultESet;
		containedObjectDefaultESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether isSet changed. It is true on the first set
			// after construction or after an unset, and false when an already-set value is
			// overwritten.
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldContainedObjectDefault, containedObjectDefault, !oldContainedObjectDefaultESet));
		}
	}

	public void unsetContainedObjectDefault() {
		ClosureAction oldContainedObjectDefault = containedObjectDefault;
		boolean oldContainedObjectDefaultESet = containedObjectDefaultESet;
		// The old value and old flag are captured before the reset, so the UNSET notification
		// reports what was there.
		containedObjectDefault = CONTAINED_OBJECT_DEFAULT_EDEFAULT;
		containedObjectDefaultESet = false;
		if (eNotificationRequired()) {
			// Here the flag argument is the old flag itself, so the event marks an isSet change
			// only if the value had been set before.
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0,
					oldContainedObjectDefault, CONTAINED_OBJECT_DEFAULT_EDEFAULT, oldContainedObjectDefaultESet));
		}
	}

	public boolean isSetContainedObjectDefault() {
		return containedObjectDefaultESet;
	}

	@Override
	public ClosureAction getReferencedObjectDefault() {
		return referencedObjectDefault;
	}

	@Override
	public void setReferencedObjectDefault(ClosureAction newReferencedObjectDefault) {
		ClosureAction oldReferencedObjectDefault = referencedObjectDefault;
		// Follows the same null-to-DEFAULT_LITERAL rule as the contained setting, and the flag is
		// set even for null.
		referencedObjectDefault = newReferencedObjectDefault == null ? REFERENCED_OBJECT_DEFAULT_EDEFAULT : newReferencedObjectDefault;
		boolean oldReferencedObjectDefaultESet = referencedObjectDefaultESet;
		referencedObjectDefaultESet = true;
		if (eNotificationRequired()) {
			// The isSet-change argument is true only when this is the first set since construction
			// or since the last unset.
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldReferencedObjectDefault, referencedObjectDefault, !oldReferencedObjectDefaultESet));
		}
	}

	public void unsetReferencedObjectDefault() {
		ClosureAction oldReferencedObjectDefault = referencedObjectDefault;
		boolean oldReferencedObjectDefaultESet = referencedObjectDefaultESet;
		// Resets the value after the old state is captured, as in unsetContainedObjectDefault.
		referencedObjectDefault = REFERENCED_OBJECT_DEFAULT_EDEFAULT;
		referencedObjectDefaultESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1,
					oldReferencedObjectDefault, REFERENCED_OBJECT_DEFAULT_EDEFAULT, oldReferencedObjectDefaultESet));
		}
	}

	public boolean isSetReferencedObjectDefault() {
		return referencedObjectDefaultESet;
	}

	@Override
	public ClosureAction getMandatoryObjectDefault() {
		return mandatoryObjectDefault;
	}

	@Override
	public void setMandatoryObjectDefault(ClosureAction newMandatoryObjectDefault) {
		ClosureAction oldMandatoryObjectDefault = mandatoryObjectDefault;
		// Null again becomes DEFAULT_LITERAL while the flag is raised, so eIsSet for ID 2 then
		// returns true.
		mandatoryObjectDefault = newMandatoryObjectDefault == null ? MANDATORY_OBJECT_DEFAULT_EDEFAULT : newMandatoryObjectDefault;
		boolean oldMandatoryObjectDefaultESet = mandatoryObjectDefaultESet;
		mandatoryObjectDefaultESet = true;
		if (eNotificationRequired()) {
			// As with the other two settings, the event is skipped entirely when no listener is
			// attached.
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldMandatoryObjectDefault, mandatoryObjectDefault, !oldMandatoryObjectDefaultESet));
		}
	}

	public void unsetMandatoryObjectDefault() {
		ClosureAction oldMandatoryObjectDefault = mandatoryObjectDefault;
		boolean oldMandatoryObjectDefaultESet = mandatoryObjectDefaultESet;
		// Restores DEFAULT_LITERAL and clears the flag, so toString prints <unset> for this
		// setting.
		mandatoryObjectDefault = MANDATORY_OBJECT_DEFAULT_EDEFAULT;
		mandatoryObjectDefaultESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2,
					oldMandatoryObjectDefault, MANDATORY_OBJECT_DEFAULT_EDEFAULT, oldMandatoryObjectDefaultESet));
		}
	}

	public boolean isSetMandatoryObjectDefault() {
		return mandatoryObjectDefaultESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// resolve and coreType are ignored because these features are plain enum attributes
			// with no proxies.
			return getContainedObjectDefault();
		case 1:
			return getReferencedObjectDefault();
		case 2:
			return getMandatoryObjectDefault();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A value that is not a ClosureAction throws ClassCastException here. A null value
			// reaches the setter, which stores DEFAULT_LITERAL and marks the setting set.
			setContainedObjectDefault((ClosureAction) newValue);
			return;
		case 1:
			setReferencedObjectDefault((ClosureAction) newValue);
			return;
		case 2:
			setMandatoryObjectDefault((ClosureAction) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unlike eSet with null, this clears the flag as well as resetting the value.
			unsetContainedObjectDefault();
			return;
		case 1:
			unsetReferencedObjectDefault();
			return;
		case 2:
			unsetMandatoryObjectDefault();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Answers from the explicit flags rather than by comparing with the default, so a
			// setting explicitly set to DEFAULT_LITERAL counts as set.
			return isSetContainedObjectDefault();
		case 1:
			return isSetReferencedObjectDefault();
		case 2:
			return isSetMandatoryObjectDefault();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the inherited text is returned, with no attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (containedObjectDefault: ");
		// Any setting whose flag is false prints <unset> instead of its value. For example, after
		// only setMandatoryObjectDefault(x), the output ends with (containedObjectDefault:
		// <unset>, referencedObjectDefault: <unset>, mandatoryObjectDefault: x).
		if (containedObjectDefaultESet) result.append(containedObjectDefault); else result.append("<unset>");
		result.append(", referencedObjectDefault: ");
		if (referencedObjectDefaultESet) result.append(referencedObjectDefault); else result.append("<unset>");
		result.append(", mandatoryObjectDefault: ");
		if (mandatoryObjectDefaultESet) result.append(mandatoryObjectDefault); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DefaultClosureRuleImpl
