/*
 * EMF object holding a set of merge rules: three version strings (feature IDs 0 to 2), one
 * contained global default rule (3), and contained lists of reference, attribute and class rules
 * (4 to 6). Setters send SET notifications when adapters listen, and the lists are created lazily
 * as containment lists, so adding a rule makes this object its container. eInverseRemove is the
 * path by which a contained rule leaves this object when it moves elsewhere, and the reflective
 * eGet, eSet, eUnset and eIsSet switch on the same feature IDs, handing others to EObjectImpl.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Asset Merge Rules</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl#getXmetaEcoreVersion <em>Xmeta Ecore Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl#getGlobalDefaultRule <em>Global Default Rule</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl#getReferenceRules <em>Reference Rules</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl#getAttributeRules <em>Attribute Rules</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl#getClassRules <em>Class Rules</em>}</li>
 * </ul>
 * </p>
 */
public class AssetMergeRulesImpl extends EObjectImpl implements AssetMergeRules {
    /**
     * The default value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
     * @see #getMajorVersion()
     */
    protected static final String MAJOR_VERSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
     * @see #getMajorVersion()
     */
    protected String majorVersion = MAJOR_VERSION_EDEFAULT;

    /**
     * The default value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
     * @see #getMinorVersion()
     */
    protected static final String MINOR_VERSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
     * @see #getMinorVersion()
     */
    protected String minorVersion = MINOR_VERSION_EDEFAULT;

    /**
     * The default value of the '{@link #getXmetaEcoreVersion() <em>Xmeta Ecore Version</em>}' attribute.
     * @see #getXmetaEcoreVersion()
     */
    protected static final String XMETA_ECORE_VERSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getXmetaEcoreVersion() <em>Xmeta Ecore Version</em>}' attribute.
     * @see #getXmetaEcoreVersion()
     */
    protected String xmetaEcoreVersion = XMETA_ECORE_VERSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getGlobalDefaultRule() <em>Global Default Rule</em>}' containment reference.
     * @see #getGlobalDefaultRule()
     */
    protected GlobalDefaultMergeRule globalDefaultRule = null;

    /**
     * The cached value of the '{@link #getReferenceRules() <em>Reference Rules</em>}' containment reference list.
     * @see #getReferenceRules()
     */
    protected EList referenceRules = null;

    /**
     * The cached value of the '{@link #getAttributeRules() <em>Attribute Rules</em>}' containment reference list.
     * @see #getAttributeRules()
     */
    protected EList attributeRules = null;

    /**
     * The cached value of the '{@link #getClassRules() <em>Class Rules</em>}' containment reference list.
     * @see #getClassRules()
     */
    protected EList classRules = null;

    protected AssetMergeRulesImpl() {
        super();
    }

    /**
     * Binds this object to the ASSET_MERGE_RULES class, whose feature order the IDs 0 to 6 below
     * refer to.
     */
    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.ASSET_MERGE_RULES;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    /**
     * Version strings are stored as given with no format check; null is the default and means
     * unset.
     */
    public void setMajorVersion(String newMajorVersion) {
        String oldMajorVersion = majorVersion;
        majorVersion = newMajorVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMajorVersion, majorVersion));
    }

    public String getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(String newMinorVersion) {
        String oldMinorVersion = minorVersion;
        minorVersion = newMinorVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMinorVersion, minorVersion));
    }

    public String getXmetaEcoreVersion() {
        return xmetaEcoreVersion;
    }

    public void setXmetaEcoreVersion(String newXmetaEcoreVersion) {
        String oldXmetaEcoreVersion = xmetaEcoreVersion;
        xmetaEcoreVersion = newXmetaEcoreVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldXmetaEcoreVersion, xmetaEcoreVersion));
    }

    /**
     * Returns the stored rule without proxy resolution, unlike the attribute reference in
     * AttributeMergeRuleImpl.
     */
    public GlobalDefaultMergeRule getGlobalDefaultRule() {
        return globalDefaultRule;
    }

    /**
     * Only swaps the field and queues the notification; it does not detach the old rule or attach
     * the new one, so callers must handle containment themselves as setGlobalDefaultRule does. The
     * notification goes into msgs instead of being sent, so the caller can dispatch everything at
     * once.
     */
    public NotificationChain basicSetGlobalDefaultRule(GlobalDefaultMergeRule newGlobalDefaultRule, NotificationChain msgs) {
        GlobalDefaultMergeRule oldGlobalDefaultRule = globalDefaultRule;
        globalDefaultRule = newGlobalDefaultRule;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldGlobalDefaultRule, newGlobalDefaultRule);
            // With no chain yet this notification becomes the chain; otherwise it is appended to
            // the one passed in.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setGlobalDefaultRule(GlobalDefaultMergeRule newGlobalDefaultRule) {
        // Compared by identity: setting the rule that is already held leaves containment alone and
        // only sends a SET notification with equal old and new values.
        if (newGlobalDefaultRule != globalDefaultRule) {
            NotificationChain msgs = null;
            if (globalDefaultRule != null)
                msgs = ((InternalEObject)globalDefaultRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newGlobalDefaultRule != null)
                msgs = ((InternalEObject)newGlobalDefaultRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            // The field is swapped only after both inverse steps, and then all collected
            // notifications are sent together.
            msgs = basicSetGlobalDefaultRule(newGlobalDefaultRule, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newGlobalDefaultRule, newGlobalDefaultRule));
    }

    /**
     * Created on first access, so even reading through eGet allocates the list; the list accepts
     * only ReferenceMergeRule elements and makes this object, under feature 4, their container.
     */
    public EList getReferenceRules() {
        if (referenceRules == null) {
            referenceRules = new EObjectContainmentEList(ReferenceMergeRule.class, this, 4);
        }
        return referenceRules;
    }

    /**
     * Same lazy creation as the reference rules, for AttributeMergeRule elements under feature 5.
     */
    public EList getAttributeRules() {
        if (attributeRules == null) {
            attributeRules = new EObjectContainmentEList(AttributeMergeRule.class, this, 5);
        }
        return attributeRules;
    }

    /**
     * Same lazy creation, for ClassMergeRule elements under feature 6.
     */
    public EList getClassRules() {
        if (classRules == null) {
            classRules = new EObjectContainmentEList(ClassMergeRule.class, this, 6);
        }
        return classRules;
    }

    /**
     * Called when a contained rule is taken away from the other side, for instance when it is
     * added to another container; it updates only this end, so no further inverse call goes back
     * to the rule.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                // Clears the field through basicSet, which sends no inverse call back to the rule
                // being removed.
                return basicSetGlobalDefaultRule(null, msgs);
            case 4:
                return ((InternalEList)getReferenceRules()).basicRemove(otherEnd, msgs);
            case 5:
                return ((InternalEList)getAttributeRules()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList)getClassRules()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve and coreType are not used for these features; the lists returned are the live
     * containment lists, so changes to them change this object.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getMajorVersion();
            case 1:
                return getMinorVersion();
            case 2:
                return getXmetaEcoreVersion();
            case 3:
                return getGlobalDefaultRule();
            case 4:
                return getReferenceRules();
            case 5:
                return getAttributeRules();
            case 6:
                return getClassRules();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setMajorVersion((String)newValue);
                return;
            case 1:
                setMinorVersion((String)newValue);
                return;
            case 2:
                setXmetaEcoreVersion((String)newValue);
                return;
            case 3:
                setGlobalDefaultRule((GlobalDefaultMergeRule)newValue);
                return;
            case 4:
                // Replaces the whole list: clear detaches every current rule, then addAll contains
                // each element of the given collection, taking it from any former container.
                getReferenceRules().clear();
                getReferenceRules().addAll((Collection)newValue);
                return;
            case 5:
                getAttributeRules().clear();
                getAttributeRules().addAll((Collection)newValue);
                return;
            case 6:
                getClassRules().clear();
                getClassRules().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setMajorVersion(MAJOR_VERSION_EDEFAULT);
                return;
            case 1:
                setMinorVersion(MINOR_VERSION_EDEFAULT);
                return;
            case 2:
                setXmetaEcoreVersion(XMETA_ECORE_VERSION_EDEFAULT);
                return;
            case 3:
                // The null is cast to the setter's parameter type; setting null detaches the
                // current rule and notifies.
                setGlobalDefaultRule((GlobalDefaultMergeRule)null);
                return;
            case 4:
                // Clearing keeps the list object, which is why eIsSet tests emptiness rather than
                // null.
                getReferenceRules().clear();
                return;
            case 5:
                getAttributeRules().clear();
                return;
            case 6:
                getClassRules().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default the version counts as set whenever it is non-null, including
                // an empty string.
                return MAJOR_VERSION_EDEFAULT == null ? majorVersion != null : !MAJOR_VERSION_EDEFAULT.equals(majorVersion);
            case 1:
                return MINOR_VERSION_EDEFAULT == null ? minorVersion != null : !MINOR_VERSION_EDEFAULT.equals(minorVersion);
            case 2:
                return XMETA_ECORE_VERSION_EDEFAULT == null ? xmetaEcoreVersion != null : !XMETA_ECORE_VERSION_EDEFAULT.equals(xmetaEcoreVersion);
            case 3:
                // Set whenever any rule is contained.
                return globalDefaultRule != null;
            case 4:
                // A list never created and an emptied one both count as unset, so callers of
                // eIsSet cannot tell them apart.
                return referenceRules != null && !referenceRules.isEmpty();
            case 5:
                return attributeRules != null && !attributeRules.isEmpty();
            case 6:
                return classRules != null && !classRules.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the superclass form, without the version strings.
        if (eIsProxy()) return super.toString();

        // Only the three version strings are printed; the default rule and the rule lists are left
        // out. Example: major "1", minor "0" and no ecore version add " (majorVersion: 1,
        // minorVersion: 0, xmetaEcoreVersion: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (majorVersion: ");
        result.append(majorVersion);
        result.append(", minorVersion: ");
        result.append(minorVersion);
        result.append(", xmetaEcoreVersion: ");
        result.append(xmetaEcoreVersion);
        result.append(')');
        return result.toString();
    }

} //AssetMergeRulesImpl
