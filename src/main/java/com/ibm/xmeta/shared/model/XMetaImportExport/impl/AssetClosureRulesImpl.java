package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;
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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Asset Closure Rules</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl#getXmetaEcoreVersion <em>Xmeta Ecore Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl#getInverseReferenceRules <em>Inverse Reference Rules</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl#getForwardReferenceRules <em>Forward Reference Rules</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl#getClassRules <em>Class Rules</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl#getGlobalDefaultRule <em>Global Default Rule</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AssetClosureRulesImpl extends EObjectImpl implements AssetClosureRules
{
    /**
     * The default value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getMajorVersion()
     * @generated
     * @ordered
     */
    protected static final String MAJOR_VERSION_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getMajorVersion() <em>Major Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getMajorVersion()
     * @generated
     * @ordered
     */
    protected String majorVersion = MAJOR_VERSION_EDEFAULT;

    /**
     * The default value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getMinorVersion()
     * @generated
     * @ordered
     */
    protected static final String MINOR_VERSION_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getMinorVersion() <em>Minor Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getMinorVersion()
     * @generated
     * @ordered
     */
    protected String minorVersion = MINOR_VERSION_EDEFAULT;

    /**
     * The default value of the '{@link #getXmetaEcoreVersion() <em>Xmeta Ecore Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getXmetaEcoreVersion()
     * @generated
     * @ordered
     */
    protected static final String XMETA_ECORE_VERSION_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getXmetaEcoreVersion() <em>Xmeta Ecore Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getXmetaEcoreVersion()
     * @generated
     * @ordered
     */
    protected String xmetaEcoreVersion = XMETA_ECORE_VERSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getInverseReferenceRules() <em>Inverse Reference Rules</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getInverseReferenceRules()
     * @generated
     * @ordered
     */
    protected EList inverseReferenceRules = null;

    /**
     * The cached value of the '{@link #getForwardReferenceRules() <em>Forward Reference Rules</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getForwardReferenceRules()
     * @generated
     * @ordered
     */
    protected EList forwardReferenceRules = null;

    /**
     * The cached value of the '{@link #getClassRules() <em>Class Rules</em>}' containment reference list. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * @see #getClassRules()
     * @generated
     * @ordered
     */
    protected EList classRules = null;

    /**
     * The cached value of the '{@link #getGlobalDefaultRule() <em>Global Default Rule</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getGlobalDefaultRule()
     * @generated
     * @ordered
     */
    protected GlobalDefaultClosureRule globalDefaultRule = null;

    protected AssetClosureRulesImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return XMetaImportExportPackage.Literals.ASSET_CLOSURE_RULES;
    }

    public String getMajorVersion()
    {
        return majorVersion;
    }

    public void setMajorVersion(String newMajorVersion)
    {
        String oldMajorVersion = majorVersion;
        majorVersion = newMajorVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaImportExportPackage.ASSET_CLOSURE_RULES__MAJOR_VERSION, oldMajorVersion, majorVersion));
    }

    public String getMinorVersion()
    {
        return minorVersion;
    }

    public void setMinorVersion(String newMinorVersion)
    {
        String oldMinorVersion = minorVersion;
        minorVersion = newMinorVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaImportExportPackage.ASSET_CLOSURE_RULES__MINOR_VERSION, oldMinorVersion, minorVersion));
    }

    public String getXmetaEcoreVersion()
    {
        return xmetaEcoreVersion;
    }

    public void setXmetaEcoreVersion(String newXmetaEcoreVersion)
    {
        String oldXmetaEcoreVersion = xmetaEcoreVersion;
        xmetaEcoreVersion = newXmetaEcoreVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaImportExportPackage.ASSET_CLOSURE_RULES__XMETA_ECORE_VERSION,
                    oldXmetaEcoreVersion, xmetaEcoreVersion));
    }

    public EList getInverseReferenceRules()
    {
        if (inverseReferenceRules == null)
        {
            inverseReferenceRules = new EObjectContainmentEList(InverseReferenceRule.class, this,
                    XMetaImportExportPackage.ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES);
        }
        return inverseReferenceRules;
    }

    public EList getForwardReferenceRules()
    {
        if (forwardReferenceRules == null)
        {
            forwardReferenceRules = new EObjectContainmentEList(ForwardReferenceRule.class, this,
                    XMetaImportExportPackage.ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES);
        }
        return forwardReferenceRules;
    }

    public EList getClassRules()
    {
        if (classRules == null)
        {
            classRules = new EObjectContainmentEList(ClassClosureRule.class, this,
                    XMetaImportExportPackage.ASSET_CLOSURE_RULES__CLASS_RULES);
        }
        return classRules;
    }

    public GlobalDefaultClosureRule getGlobalDefaultRule()
    {
        return globalDefaultRule;
    }

    public NotificationChain basicSetGlobalDefaultRule(GlobalDefaultClosureRule newGlobalDefaultRule, NotificationChain msgs)
    {
        GlobalDefaultClosureRule oldGlobalDefaultRule = globalDefaultRule;
        globalDefaultRule = newGlobalDefaultRule;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE, oldGlobalDefaultRule, newGlobalDefaultRule);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setGlobalDefaultRule(GlobalDefaultClosureRule newGlobalDefaultRule)
    {
        if (newGlobalDefaultRule != globalDefaultRule)
        {
            NotificationChain msgs = null;
            if (globalDefaultRule != null)
                msgs = ((InternalEObject) globalDefaultRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE, null, msgs);
            if (newGlobalDefaultRule != null)
                msgs = ((InternalEObject) newGlobalDefaultRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE, null, msgs);
            msgs = basicSetGlobalDefaultRule(newGlobalDefaultRule, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE, newGlobalDefaultRule,
                    newGlobalDefaultRule));
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES:
                return ((InternalEList) getInverseReferenceRules()).basicRemove(otherEnd, msgs);
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES:
                return ((InternalEList) getForwardReferenceRules()).basicRemove(otherEnd, msgs);
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__CLASS_RULES:
                return ((InternalEList) getClassRules()).basicRemove(otherEnd, msgs);
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE:
                return basicSetGlobalDefaultRule(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MAJOR_VERSION:
                return getMajorVersion();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MINOR_VERSION:
                return getMinorVersion();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__XMETA_ECORE_VERSION:
                return getXmetaEcoreVersion();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES:
                return getInverseReferenceRules();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES:
                return getForwardReferenceRules();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__CLASS_RULES:
                return getClassRules();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE:
                return getGlobalDefaultRule();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MAJOR_VERSION:
                setMajorVersion((String) newValue);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MINOR_VERSION:
                setMinorVersion((String) newValue);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__XMETA_ECORE_VERSION:
                setXmetaEcoreVersion((String) newValue);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES:
                getInverseReferenceRules().clear();
                getInverseReferenceRules().addAll((Collection) newValue);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES:
                getForwardReferenceRules().clear();
                getForwardReferenceRules().addAll((Collection) newValue);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__CLASS_RULES:
                getClassRules().clear();
                getClassRules().addAll((Collection) newValue);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE:
                setGlobalDefaultRule((GlobalDefaultClosureRule) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MAJOR_VERSION:
                setMajorVersion(MAJOR_VERSION_EDEFAULT);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MINOR_VERSION:
                setMinorVersion(MINOR_VERSION_EDEFAULT);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__XMETA_ECORE_VERSION:
                setXmetaEcoreVersion(XMETA_ECORE_VERSION_EDEFAULT);
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES:
                getInverseReferenceRules().clear();
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES:
                getForwardReferenceRules().clear();
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__CLASS_RULES:
                getClassRules().clear();
                return;
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE:
                setGlobalDefaultRule((GlobalDefaultClosureRule) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MAJOR_VERSION:
                return MAJOR_VERSION_EDEFAULT == null ? majorVersion != null : !MAJOR_VERSION_EDEFAULT.equals(majorVersion);
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__MINOR_VERSION:
                return MINOR_VERSION_EDEFAULT == null ? minorVersion != null : !MINOR_VERSION_EDEFAULT.equals(minorVersion);
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__XMETA_ECORE_VERSION:
                return XMETA_ECORE_VERSION_EDEFAULT == null ? xmetaEcoreVersion != null : !XMETA_ECORE_VERSION_EDEFAULT.equals(xmetaEcoreVersion);
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES:
                return inverseReferenceRules != null && !inverseReferenceRules.isEmpty();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES:
                return forwardReferenceRules != null && !forwardReferenceRules.isEmpty();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__CLASS_RULES:
                return classRules != null && !classRules.isEmpty();
            case XMetaImportExportPackage.ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE:
                return globalDefaultRule != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString()
    {
        if (eIsProxy())
            return super.toString();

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

} // AssetClosureRulesImpl
