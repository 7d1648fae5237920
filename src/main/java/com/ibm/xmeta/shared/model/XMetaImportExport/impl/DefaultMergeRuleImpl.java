/*
 * Holds six merge-action settings, each an enum value in its own field paired with a flag that
 * records whether it was explicitly set, and exposes them both through typed accessors and through
 * EMF's reflective feature-ID dispatch. Every setter maps null to the shared default
 * IMPORTED_DATA_LITERAL, raises the set flag, and then notifies any listening adapters. Every
 * unsetter restores the default and clears the flag. The reflective methods eGet, eSet, eUnset and
 * eIsSet route feature IDs 0 to 5 to those accessors, so those IDs must stay in step with the IDs
 * used in the notifications.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.DefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Default Merge Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link #getSingularAttributeDefault <em>Singular Attribute Default</em>}</li>
 *   <li>{@link #getSingularContainmentRefDefault <em>Singular Containment Ref Default</em>}</li>
 *   <li>{@link #getSingularNonContainmentRefDefault <em>Singular Non Containment Ref Default</em>}</li>
 *   <li>{@link #getPluralAttributeDefault <em>Plural Attribute Default</em>}</li>
 *   <li>{@link #getPluralContainmentRefDefault <em>Plural Containment Ref Default</em>}</li>
 *   <li>{@link #getPluralNonContainmentRefDefault <em>Plural Non Containment Ref Default</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DefaultMergeRuleImpl extends EObjectImpl implements DefaultMergeRule {
	/**
	 * The default value of the '{@link #getSingularAttributeDefault() <em>Singular Attribute Default</em>}' attribute.
	 * @see #getSingularAttributeDefault()
	 */
	protected static final MergeAction SINGULAR_ATTRIBUTE_DEFAULT_EDEFAULT = MergeAction.IMPORTED_DATA_LITERAL;

	/**
	 * The cached value of the '{@link #getSingularAttributeDefault() <em>Singular Attribute Default</em>}' attribute.
	 * @see #getSingularAttributeDefault()
	 */
	protected MergeAction singularAttributeDefault = SINGULAR_ATTRIBUTE_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Singular Attribute Default attribute has been set.
	 */
	protected boolean singularAttributeDefaultESet = false;

	/**
	 * The default value of the '{@link #getSingularContainmentRefDefault() <em>Singular Containment Ref Default</em>}' attribute.
	 * @see #getSingularContainmentRefDefault()
	 */
	protected static final MergeAction SINGULAR_CONTAINMENT_REF_DEFAULT_EDEFAULT = MergeAction.IMPORTED_DATA_LITERAL;

	/**
	 * The cached value of the '{@link #getSingularContainmentRefDefault() <em>Singular Containment Ref Default</em>}' attribute.
	 * @see #getSingularContainmentRefDefault()
	 */
	protected MergeAction singularContainmentRefDefault = SINGULAR_CONTAINMENT_REF_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Singular Containment Ref Default attribute has been set.
	 */
	protected boolean singularContainmentRefDefaultESet = false;

	/**
	 * The default value of the '{@link #getSingularNonContainmentRefDefault() <em>Singular Non Containment Ref Default</em>}' attribute.
	 * @see #getSingularNonContainmentRefDefault()
	 */
	protected static final MergeAction SINGULAR_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT = MergeAction.IMPORTED_DATA_LITERAL;

	/**
	 * The cached value of the '{@link #getSingularNonContainmentRefDefault() <em>Singular Non Containment Ref Default</em>}' attribute.
	 * @see #getSingularNonContainmentRefDefault()
	 */
	protected MergeAction singularNonContainmentRefDefault = SINGULAR_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Singular Non Containment Ref Default attribute has been set.
	 */
	protected boolean singularNonContainmentRefDefaultESet = false;

	/**
	 * The default value of the '{@link #getPluralAttributeDefault() <em>Plural Attribute Default</em>}' attribute.
	 * @see #getPluralAttributeDefault()
	 */
	protected static final MergeAction PLURAL_ATTRIBUTE_DEFAULT_EDEFAULT = MergeAction.IMPORTED_DATA_LITERAL;

	/**
	 * The cached value of the '{@link #getPluralAttributeDefault() <em>Plural Attribute Default</em>}' attribute.
	 * @see #getPluralAttributeDefault()
	 */
	protected MergeAction pluralAttributeDefault = PLURAL_ATTRIBUTE_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Plural Attribute Default attribute has been set.
	 */
	protected boolean pluralAttributeDefaultESet = false;

	/**
	 * The default value of the '{@link #getPluralContainmentRefDefault() <em>Plural Containment Ref Default</em>}' attribute.
	 * @see #getPluralContainmentRefDefault()
	 */
	protected static final MergeAction PLURAL_CONTAINMENT_REF_DEFAULT_EDEFAULT = MergeAction.IMPORTED_DATA_LITERAL;

	/**
	 * The cached value of the '{@link #getPluralContainmentRefDefault() <em>Plural Containment Ref Default</em>}' attribute.
	 * @see #getPluralContainmentRefDefault()
	 */
	protected MergeAction pluralContainmentRefDefault = PLURAL_CONTAINMENT_REF_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Plural Containment Ref Default attribute has been set.
	 */
	protected boolean pluralContainmentRefDefaultESet = false;

	/**
	 * The default value of the '{@link #getPluralNonContainmentRefDefault() <em>Plural Non Containment Ref Default</em>}' attribute.
	 * @see #getPluralNonContainmentRefDefault()
	 */
	protected static final MergeAction PLURAL_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT = MergeAction.IMPORTED_DATA_LITERAL;

	/**
	 * The cached value of the '{@link #getPluralNonContainmentRefDefault() <em>Plural Non Containment Ref Default</em>}' attribute.
	 * @see #getPluralNonContainmentRefDefault()
	 */
	protected MergeAction pluralNonContainmentRefDefault = PLURAL_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Plural Non Containment Ref Default attribute has been set.
	 */
	protected boolean pluralNonContainmentRefDefaultESet = false;

	/**
	 * Protected because the class is abstract: instances come only from concrete subclasses, and
	 * all six fields start at IMPORTED_DATA_LITERAL with their set flags false.
	 */
	protected DefaultMergeRuleImpl() {
		super();
	}

	/**
	 * Supplies the metaclass that EMF's reflective machinery uses for this object when no dynamic
	 * class has been assigned, so feature lookups resolve against the DEFAULT_MERGE_RULE
	 * definition.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaImportExportPackage.Literals.DEFAULT_MERGE_RULE;
	}

	/**
	 * Returns the stored value even when the attribute was never set, so callers that must tell
	 * "explicitly IMPORTED_DATA_LITERAL" from "defaulted" have to ask
	 * isSetSingularAttributeDefault instead.
	 */
	@Override
	public MergeAction getSingularAttributeDefault() {
		return singularAttributeDefault;
	}

	/**
	 * Feature ID 0; the pattern here (capture old value and flag, assign, mark set, notify) is
	 * repeated for IDs 1 to 5 in the setters below.
	 */
	@Override
	public void setSingularAttributeDefault(MergeAction newSingularAttributeDefault) {
		MergeAction oldSingularAttributeDefault = singularAttributeDefault;
		// Null is never stored: passing null writes the default and still counts as an explicit
		// set. For example, on a fresh object, set(null) leaves the value at IMPORTED_DATA_LITERAL
		// but turns the flag true.
		singularAttributeDefault = newSingularAttributeDefault == null ? SINGULAR_ATTRIBUTE_DEFAULT_EDEFAULT : newSingularAttributeDefault;
		// The previous flag must be read before it is overwritten, because the notification
		// reports whether this call changed the set state.
		boolean oldSingularAttributeDefaultESet = singularAttributeDefaultESet;
		singularAttributeDefaultESet = true;
		// Skips building the notification when no adapter is listening. The last argument is true
		// only when the attribute was unset before, so a second set of the same attribute reports
		// no set-state change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSingularAttributeDefault, singularAttributeDefault, !oldSingularAttributeDefaultESet));
	}

	/**
	 * Returns the attribute to its initial state: the value goes back to the default and the flag
	 * is cleared, whatever the value was before.
	 */
	@Override
	public void unsetSingularAttributeDefault() {
		MergeAction oldSingularAttributeDefault = singularAttributeDefault;
		// Capturing the flag before clearing it lets the UNSET notification report a set-state
		// change only when the attribute was actually set; unsetting an already-unset attribute
		// still notifies, but with that flag false.
		boolean oldSingularAttributeDefaultESet = singularAttributeDefaultESet;
		singularAttributeDefault = SINGULAR_ATTRIBUTE_DEFAULT_EDEFAULT;
		singularAttributeDefaultESet = false;
		// The new value reported is the default constant rather than the field, which holds the
		// same value after the preceding assignment.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldSingularAttributeDefault, SINGULAR_ATTRIBUTE_DEFAULT_EDEFAULT, oldSingularAttributeDefaultESet));
	}

	/**
	 * This flag, not a comparison with the default, decides whether the attribute is set: after
	 * set(IMPORTED_DATA_LITERAL) it returns true although the value equals the default.
	 */
	@Override
	public boolean isSetSingularAttributeDefault() {
		return singularAttributeDefaultESet;
	}

	@Override
	public MergeAction getSingularContainmentRefDefault() {
		return singularContainmentRefDefault;
	}

	/**
	 * Feature ID 1 in notifications and in the reflective switches below; changing the number here
	 * without changing the case labels would make reflective and typed access report different
	 * features.
	 */
	@Override
	public void setSingularContainmentRefDefault(MergeAction newSingularContainmentRefDefault) {
		MergeAction oldSingularContainmentRefDefault = singularContainmentRefDefault;
		singularContainmentRefDefault = newSingularContainmentRefDefault == null ? SINGULAR_CONTAINMENT_REF_DEFAULT_EDEFAULT : newSingularContainmentRefDefault;
		boolean oldSingularContainmentRefDefaultESet = singularContainmentRefDefaultESet;
		singularContainmentRefDefaultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSingularContainmentRefDefault, singularContainmentRefDefault, !oldSingularContainmentRefDefaultESet));
	}

	@Override
	public void unsetSingularContainmentRefDefault() {
		MergeAction oldSingularContainmentRefDefault = singularContainmentRefDefault;
		boolean oldSingularContainmentRefDefaultESet = singularContainmentRefDefaultESet;
		singularContainmentRefDefault = SINGULAR_CONTAINMENT_REF_DEFAULT_EDEFAULT;
		singularContainmentRefDefaultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldSingularContainmentRefDefault, SINGULAR_CONTAINMENT_REF_DEFAULT_EDEFAULT, oldSingularContainmentRefDefaultESet));
	}

	@Override
	public boolean isSetSingularContainmentRefDefault() {
		return singularContainmentRefDefaultESet;
	}

	@Override
	public MergeAction getSingularNonContainmentRefDefault() {
		return singularNonContainmentRefDefault;
	}

	/**
	 * Feature ID 2; same null-to-default and flag handling as the setters above.
	 */
	@Override
	public void setSingularNonContainmentRefDefault(MergeAction newSingularNonContainmentRefDefault) {
		MergeAction oldSingularNonContainmentRefDefault = singularNonContainmentRefDefault;
		singularNonContainmentRefDefault = newSingularNonContainmentRefDefault == null ? SINGULAR_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT : newSingularNonContainmentRefDefault;
		boolean oldSingularNonContainmentRefDefaultESet = singularNonContainmentRefDefaultESet;
		singularNonContainmentRefDefaultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSingularNonContainmentRefDefault, singularNonContainmentRefDefault, !oldSingularNonContainmentRefDefaultESet));
	}

	@Override
	public void unsetSingularNonContainmentRefDefault() {
		MergeAction oldSingularNonContainmentRefDefault = singularNonContainmentRefDefault;
		boolean oldSingularNonContainmentRefDefaultESet = singularNonContainmentRefDefaultESet;
		singularNonContainmentRefDefault = SINGULAR_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT;
		singularNonContainmentRefDefaultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldSingularNonContainmentRefDefault, SINGULAR_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT, oldSingularNonContainmentRefDefaultESet));
	}

	@Override
	public boolean isSetSingularNonContainmentRefDefault() {
		return singularNonContainmentRefDefaultESet;
	}

	@Override
	public MergeAction getPluralAttributeDefault() {
		return pluralAttributeDefault;
	}

	/**
	 * Feature ID 3; same null-to-default and flag handling as the setters above.
	 */
	@Override
	public void setPluralAttributeDefault(MergeAction newPluralAttributeDefault) {
		MergeAction oldPluralAttributeDefault = pluralAttributeDefault;
		pluralAttributeDefault = newPluralAttributeDefault == null ? PLURAL_ATTRIBUTE_DEFAULT_EDEFAULT : newPluralAttributeDefault;
		boolean oldPluralAttributeDefaultESet = pluralAttributeDefaultESet;
		pluralAttributeDefaultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPluralAttributeDefault, pluralAttributeDefault, !oldPluralAttributeDefaultESet));
	}

	@Override
	public void unsetPluralAttributeDefault() {
		MergeAction oldPluralAttributeDefault = pluralAttributeDefault;
		boolean oldPluralAttributeDefaultESet = pluralAttributeDefaultESet;
		pluralAttributeDefault = PLURAL_ATTRIBUTE_DEFAULT_EDEFAULT;
		pluralAttributeDefaultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldPluralAttributeDefault, PLURAL_ATTRIBUTE_DEFAULT_EDEFAULT, oldPluralAttributeDefaultESet));
	}

	@Override
	public boolean isSetPluralAttributeDefault() {
		return pluralAttributeDefaultESet;
	}

	@Override
	public MergeAction getPluralContainmentRefDefault() {
		return pluralContainmentRefDefault;
	}

	/**
	 * Feature ID 4; same null-to-default and flag handling as the setters above.
	 */
	@Override
	public void setPluralContainmentRefDefault(MergeAction newPluralContainmentRefDefault) {
		MergeAction oldPluralContainmentRefDefault = pluralContainmentRefDefault;
		pluralContainmentRefDefault = newPluralContainmentRefDefault == null ? PLURAL_CONTAINMENT_REF_DEFAULT_EDEFAULT : newPluralContainmentRefDefault;
		boolean oldPluralContainmentRefDefaultESet = pluralContainmentRefDefaultESet;
		pluralContainmentRefDefaultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPluralContainmentRefDefault, pluralContainmentRefDefault, !oldPluralContainmentRefDefaultESet));
	}

	@Override
	public void unsetPluralContainmentRefDefault() {
		MergeAction oldPluralContainmentRefDefault = pluralContainmentRefDefault;
		boolean oldPluralContainmentRefDefaultESet = pluralContainmentRefDefaultESet;
		pluralContainmentRefDefault = PLURAL_CONTAINMENT_REF_DEFAULT_EDEFAULT;
		pluralContainmentRefDefaultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldPluralContainmentRefDefault, PLURAL_CONTAINMENT_REF_DEFAULT_EDEFAULT, oldPluralContainmentRefDefaultESet));
	}

	@Override
	public boolean isSetPluralContainmentRefDefault() {
		return pluralContainmentRefDefaultESet;
	}

	@Override
	public MergeAction getPluralNonContainmentRefDefault() {
		return pluralNonContainmentRefDefault;
	}

	/**
	 * Feature ID 5, the last ID this class handles itself; any higher ID falls through to the
	 * superclass in the reflective methods.
	 */
	@Override
	public void setPluralNonContainmentRefDefault(MergeAction newPluralNonContainmentRefDefault) {
		MergeAction oldPluralNonContainmentRefDefault = pluralNonContainmentRefDefault;
		pluralNonContainmentRefDefault = newPluralNonContainmentRefDefault == null ? PLURAL_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT : newPluralNonContainmentRefDefault;
		boolean oldPluralNonContainmentRefDefaultESet = pluralNonContainmentRefDefaultESet;
		pluralNonContainmentRefDefaultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPluralNonContainmentRefDefault, pluralNonContainmentRefDefault, !oldPluralNonContainmentRefDefaultESet));
	}

	@Override
	public void unsetPluralNonContainmentRefDefault() {
		MergeAction oldPluralNonContainmentRefDefault = pluralNonContainmentRefDefault;
		boolean oldPluralNonContainmentRefDefaultESet = pluralNonContainmentRefDefaultESet;
		pluralNonContainmentRefDefault = PLURAL_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT;
		pluralNonContainmentRefDefaultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldPluralNonContainmentRefDefault, PLURAL_NON_CONTAINMENT_REF_DEFAULT_EDEFAULT, oldPluralNonContainmentRefDefaultESet));
	}

	@Override
	public boolean isSetPluralNonContainmentRefDefault() {
		return pluralNonContainmentRefDefaultESet;
	}

	/**
	 * The resolve and coreType arguments do not affect these six features, because they hold enum
	 * values rather than references that would need proxy resolution.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case delegates to the typed getter, so reflective reads see exactly the same values
		// as direct calls, defaults included.
		switch (featureID) {
			case 0:
				return getSingularAttributeDefault();
			case 1:
				return getSingularContainmentRefDefault();
			case 2:
				return getSingularNonContainmentRefDefault();
			case 3:
				return getPluralAttributeDefault();
			case 4:
				return getPluralContainmentRefDefault();
			case 5:
				return getPluralNonContainmentRefDefault();
		}
		// IDs outside 0 to 5 go to EObjectImpl, which handles features that this class does not
		// declare.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write path, used for example by generic editors and loaders, which funnels into
	 * the typed setters so notifications and set flags behave identically.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A value that is not a MergeAction fails here with ClassCastException, while null
				// passes the cast and becomes the default inside the setter.
				setSingularAttributeDefault((MergeAction)newValue);
				return;
			case 1:
				setSingularContainmentRefDefault((MergeAction)newValue);
				return;
			case 2:
				setSingularNonContainmentRefDefault((MergeAction)newValue);
				return;
			case 3:
				setPluralAttributeDefault((MergeAction)newValue);
				return;
			case 4:
				setPluralContainmentRefDefault((MergeAction)newValue);
				return;
			case 5:
				setPluralNonContainmentRefDefault((MergeAction)newValue);
				return;
		}
		// Unknown feature IDs are left to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Maps each ID to its unsetter, so a reflective unset clears the set flag and does not merely
	 * store the default value.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetSingularAttributeDefault();
				return;
			case 1:
				unsetSingularContainmentRefDefault();
				return;
			case 2:
				unsetSingularNonContainmentRefDefault();
				return;
			case 3:
				unsetPluralAttributeDefault();
				return;
			case 4:
				unsetPluralContainmentRefDefault();
				return;
			case 5:
				unsetPluralNonContainmentRefDefault();
				return;
		}
		// Unknown feature IDs are left to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Reports the set flags rather than comparing values with defaults; serializers that consult
	 * eIsSet will therefore treat an explicitly set default as present.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetSingularAttributeDefault();
			case 1:
				return isSetSingularContainmentRefDefault();
			case 2:
				return isSetSingularNonContainmentRefDefault();
			case 3:
				return isSetPluralAttributeDefault();
			case 4:
				return isSetPluralContainmentRefDefault();
			case 5:
				return isSetPluralNonContainmentRefDefault();
		}
		// Unknown feature IDs are left to the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Builds a description of the form "<super> (singularAttributeDefault: X, ...,
	 * pluralNonContainmentRefDefault: Y)", listing the attributes in feature-ID order.
	 */
	@Override
	public String toString() {
		// For an unresolved proxy, only the superclass text is returned, so the attribute fields
		// are not listed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (singularAttributeDefault: ");
		// An attribute whose flag is false prints as <unset> even though its field holds
		// IMPORTED_DATA_LITERAL; after an explicit set to that value it prints the value itself.
		if (singularAttributeDefaultESet) result.append(singularAttributeDefault); else result.append("<unset>");
		result.append(", singularContainmentRefDefault: ");
		if (singularContainmentRefDefaultESet) result.append(singularContainmentRefDefault); else result.append("<unset>");
		result.append(", singularNonContainmentRefDefault: ");
		if (singularNonContainmentRefDefaultESet) result.append(singularNonContainmentRefDefault); else result.append("<unset>");
		result.append(", pluralAttributeDefault: ");
		if (pluralAttributeDefaultESet) result.append(pluralAttributeDefault); else result.append("<unset>");
		result.append(", pluralContainmentRefDefault: ");
		if (pluralContainmentRefDefaultESet) result.append(pluralContainmentRefDefault); else result.append("<unset>");
		result.append(", pluralNonContainmentRefDefault: ");
		if (pluralNonContainmentRefDefaultESet) result.append(pluralNonContainmentRefDefault); else result.append("<unset>");
		// A single character closes the parenthesised list opened after the superclass text.
		result.append(')');
		return result.toString();
	}

} //DefaultMergeRuleImpl
