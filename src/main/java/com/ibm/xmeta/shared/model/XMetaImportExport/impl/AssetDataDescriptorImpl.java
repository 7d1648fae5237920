package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDetail;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Asset Data Descriptor</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDescriptorImpl#getSeedObjectRids <em>Seed Object Rids</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDescriptorImpl#getLinkPointRids <em>Link Point Rids</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDescriptorImpl#getDetails <em>Details</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AssetDataDescriptorImpl extends EObjectImpl implements AssetDataDescriptor
{
    private transient Map detailsMap_ = null;

    // Cache the xMetaVersion, to avoid too many linear searches.

    private transient String xMetaVersion_ = null;

    private transient boolean isXMetaVersionChecked_ = false;

    // Cache the assetExportVersion, to avoid too many linear searches.

    private transient String assetExportVersion_ = null;

    private transient boolean isAssetExportVersionChecked_ = false;

    // Cache the exportOptionsMap, to avoid too many list iterations.

    private transient Map exportOptionsMap_ = null;

    // Cache all closure rules info, to avoid too many list iterations.

    private transient String runtimeClosureRules_ = null;

    private transient boolean isRuntimeClosureRulesChecked_ = false;

    private transient String registeredClosureRulesKey_ = null;

    private transient boolean isRegisteredClosureRulesKeyChecked_ = false;

    private transient Map registeredClosureRulesVersionMap_ = null;

    // Cache all package versions, to avoid too many list iterations.

    private transient Map packageVersionMap_ = null;

    // Cache all package annotation versions, to avoid too many list iterations.

    private transient Map packageAnnotationVersionMap_ = null;

    // Cache all identity definition versions, to avoid too many list iterations.

    private transient Map identityDefinitionVersionMap_ = null;

    /**
     * The cached value of the '{@link #getSeedObjectRids() <em>Seed Object Rids</em>}' attribute list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getSeedObjectRids()
     * @generated
     * @ordered
     */
    protected EList seedObjectRids = null;

    /**
     * The cached value of the '{@link #getLinkPointRids() <em>Link Point Rids</em>}' attribute list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getLinkPointRids()
     * @generated
     * @ordered
     */
    protected EList linkPointRids = null;

    /**
     * The cached value of the '{@link #getDetails() <em>Details</em>}' containment reference list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @see #getDetails()
     * @generated
     * @ordered
     */
    protected EList details = null;

    protected AssetDataDescriptorImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return XMetaImportExportPackage.Literals.ASSET_DATA_DESCRIPTOR;
    }

    public EList getSeedObjectRids()
    {
        if (seedObjectRids == null)
        {
            seedObjectRids = new EDataTypeUniqueEList(String.class, this, XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__SEED_OBJECT_RIDS);
        }
        return seedObjectRids;
    }

    public EList getLinkPointRids()
    {
        if (linkPointRids == null)
        {
            linkPointRids = new EDataTypeUniqueEList(String.class, this, XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__LINK_POINT_RIDS);
        }
        return linkPointRids;
    }

    public EList getDetails()
    {
        if (details == null)
        {
            details = new EObjectContainmentEList(AssetDataDetail.class, this, XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__DETAILS);
        }
        return details;
    }

    public String getXMetaVersion()
    {
        if (xMetaVersion_ == null && !isXMetaVersionChecked_)
        {
            xMetaVersion_ = getDetail("version:xmeta");
            isXMetaVersionChecked_ = true;
        }

        return xMetaVersion_;
    }

    public String getAssetExportVersion()
    {
        if (assetExportVersion_ == null && !isAssetExportVersionChecked_)
        {
            assetExportVersion_ = getDetail("version:export");
            isAssetExportVersionChecked_ = true;
        }

        return assetExportVersion_;
    }

    public Map getExportOptionsMap()
    {
        if (exportOptionsMap_ == null)
        {
            EList details = getDetails();
            exportOptionsMap_ = new HashMap();

            for (Iterator iter = details.iterator(); iter.hasNext();)
            {
                AssetDataDetail detail = (AssetDataDetail) iter.next();
                String key = detail.getKey();
                if (key.startsWith("option:"))
                {
                    String optionName = key.substring("option:".length());
                    exportOptionsMap_.put(optionName, detail.getValue());
                }
            } // for each detail
        }
        return exportOptionsMap_;
    }

    public String getRuntimeClosureRules()
    {
        if (runtimeClosureRules_ == null && !isRuntimeClosureRulesChecked_)
        {
            runtimeClosureRules_ = getDetail("option:runtimeClosureRules");
            isRuntimeClosureRulesChecked_ = true;
        }

        return runtimeClosureRules_;
    }

    public String getRegisteredClosureRulesKey()
    {
        if (registeredClosureRulesKey_ == null && !isRegisteredClosureRulesKeyChecked_)
        {
            registeredClosureRulesKey_ = getDetail("option:registeredClosureRules");
            isRegisteredClosureRulesKeyChecked_ = true;
        }

        return registeredClosureRulesKey_;
    }

    public Map getRegisteredClosureRulesVersionMap()
    {
        if (registeredClosureRulesVersionMap_ == null)
        {
            EList details = getDetails();
            registeredClosureRulesVersionMap_ = new HashMap();

            for (Iterator iter = details.iterator(); iter.hasNext();)
            {
                AssetDataDetail detail = (AssetDataDetail) iter.next();
                String key = detail.getKey();
                if (key.startsWith("version:closure:"))
                {
                    String nsUri = key.substring("version:closure:".length());
                    registeredClosureRulesVersionMap_.put(nsUri, detail.getValue());
                }
            } // for each detail
        }
        return registeredClosureRulesVersionMap_;
    }

    public Map getPackageVersionMap()
    {
        if (packageVersionMap_ == null)
        {
            EList details = getDetails();
            packageVersionMap_ = new HashMap();

            for (Iterator iter = details.iterator(); iter.hasNext();)
            {
                AssetDataDetail detail = (AssetDataDetail) iter.next();
                String key = detail.getKey();
                if (key.startsWith("version:package:"))
                {
                    String nsUri = key.substring("version:package:".length());
                    packageVersionMap_.put(nsUri, detail.getValue());
                }
            } // for each detail
        }
        return packageVersionMap_;
    }

    public Map getPackageAnnotationVersionMap()
    {
        if (packageAnnotationVersionMap_ == null)
        {
            EList details = getDetails();
            packageAnnotationVersionMap_ = new HashMap();

            for (Iterator iter = details.iterator(); iter.hasNext();)
            {
                AssetDataDetail detail = (AssetDataDetail) iter.next();
                String key = detail.getKey();
                if (key.startsWith("version:annotations:"))
                {
                    String nsUri = key.substring("version:annotations:".length());
                    packageAnnotationVersionMap_.put(nsUri, detail.getValue());
                }
            } // for each detail
        }
        return packageAnnotationVersionMap_;
    }

    public Map getIdentityDefinitionVersionMap()
    {
        if (identityDefinitionVersionMap_ == null)
        {
            EList details = getDetails();
            identityDefinitionVersionMap_ = new HashMap();

            for (Iterator iter = details.iterator(); iter.hasNext();)
            {
                AssetDataDetail detail = (AssetDataDetail) iter.next();
                String key = detail.getKey();
                if (key.startsWith("version:identity:"))
                {
                    String idDefName = key.substring("version:identity:".length());
                    identityDefinitionVersionMap_.put(idDefName, detail.getValue());
                }
            } // for each detail
        }
        return identityDefinitionVersionMap_;
    }

    public String getDetail(String key)
    {
        String value = (String) getDetailsMap().get(key);

        if (value == null)
        {
            populateDetailsMap();
            value = (String) getDetailsMap().get(key);
        }

        return value;
    }

    private Map getDetailsMap()
    {
        if (detailsMap_ == null)
        {
            getDetails();
            detailsMap_ = new HashMap();
            populateDetailsMap();
        }

        return detailsMap_;
    }

    private void populateDetailsMap()
    {
        for (Iterator iter = details.iterator(); iter.hasNext();)
        {
            AssetDataDetail detail = (AssetDataDetail) iter.next();
            detailsMap_.put(detail.getKey(), detail.getValue());
        }
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__DETAILS:
                return ((InternalEList) getDetails()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__SEED_OBJECT_RIDS:
                return getSeedObjectRids();
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__LINK_POINT_RIDS:
                return getLinkPointRids();
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__DETAILS:
                return getDetails();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__SEED_OBJECT_RIDS:
                getSeedObjectRids().clear();
                getSeedObjectRids().addAll((Collection) newValue);
                return;
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__LINK_POINT_RIDS:
                getLinkPointRids().clear();
                getLinkPointRids().addAll((Collection) newValue);
                return;
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__DETAILS:
                getDetails().clear();
                getDetails().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__SEED_OBJECT_RIDS:
                getSeedObjectRids().clear();
                return;
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__LINK_POINT_RIDS:
                getLinkPointRids().clear();
                return;
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__DETAILS:
                getDetails().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__SEED_OBJECT_RIDS:
                return seedObjectRids != null && !seedObjectRids.isEmpty();
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__LINK_POINT_RIDS:
                return linkPointRids != null && !linkPointRids.isEmpty();
            case XMetaImportExportPackage.ASSET_DATA_DESCRIPTOR__DETAILS:
                return details != null && !details.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (seedObjectRids: ");
        result.append(seedObjectRids);
        result.append(", linkPointRids: ");
        result.append(linkPointRids);
        result.append(')');
        return result.toString();
    }

} // AssetDataDescriptorImpl
