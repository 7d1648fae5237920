package com.ibm.xmeta.model.XMetaAssetInterchange.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetDetails;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class XMetaAssetDetailsImpl extends XMetaRepositoryObjectImpl implements XMetaAssetDetails {
    /**
     * <!-- begin-user-doc --> An implementation of the model object '<em><b>Asset Details</b></em>'.
     * <!-- end-user-doc --> <p> The following features are implemented:
     * <ul>
     *   <li>{@link com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaAssetDetailsImpl#getRegisteredClosureRules <em>Registered Closure Rules</em>}</li>
     *   <li>{@link com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaAssetDetailsImpl#getRuntimeClosureRules <em>Runtime Closure Rules</em>}</li>
     *   <li>{@link com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaAssetDetailsImpl#getSeedObjectRids <em>Seed Object Rids</em>}</li>
     *   <li>{@link com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaAssetDetailsImpl#getStubObjectRids <em>Stub Object Rids</em>}</li>
     * </ul>
     * </p>
     * </p>
     * 
     * @generated
     */
    protected XMetaAssetDetailsImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return XMetaAssetInterchangePackage.Literals.XMETA_ASSET_DETAILS;
    }

    /**
     * Returns the value of the '<em><b>Registered Closure Rules</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Registered closure rules.
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Registered Closure Rules</em>' attribute.
     * @see #setRegisteredClosureRules(String)
     * @see com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage#getXMetaAssetDetails_RegisteredClosureRules()
     * @model unique="true"
     * @generated
     */
    public String getRegisteredClosureRules() {
        return (String) eGet(XMetaAssetInterchangePackage.Literals.XMETA_ASSET_DETAILS__REGISTERED_CLOSURE_RULES,
                true);
    }

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetDetails#getRegisteredClosureRules
     * <em>Registered Closure Rules</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param newRegisteredClosureRules the new value of the '<em>Registered Closure Rules</em>' attribute.
     * @see #getRegisteredClosureRules()
     * @generated
     */
    public void setRegisteredClosureRules(String newRegisteredClosureRules) {
        eSet(XMetaAssetInterchangePackage.Literals.XMETA_ASSET_DETAILS__REGISTERED_CLOSURE_RULES,
                newRegisteredClosureRules);
    }

    /**
     * Returns the value of the '<em><b>Runtime Closure Rules</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Runtime closure rules. <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Runtime Closure Rules</em>' attribute.
     * @see #setRuntimeClosureRules(String)
     * @see com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage#getXMetaAssetDetails_RuntimeClosureRules()
     * @model unique="true" dataType="com.melreza.xmeta.model.XMetaBasePackage.XMetaText"
     * @generated
     */
    public String getRuntimeClosureRules() {
        return (String) eGet(XMetaAssetInterchangePackage.Literals.XMETA_ASSET_DETAILS__RUNTIME_CLOSURE_RULES, true);
    }

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetDetails#getRuntimeClosureRules
     * <em>Runtime Closure Rules</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param newRuntimeClosureRules the new value of the '<em>Runtime Closure Rules</em>' attribute.
     * @see #getRuntimeClosureRules()
     * @generated
     */
    public void setRuntimeClosureRules(String newRuntimeClosureRules) {
        eSet(XMetaAssetInterchangePackage.Literals.XMETA_ASSET_DETAILS__RUNTIME_CLOSURE_RULES,
                newRuntimeClosureRules);
    }

    /**
     * Returns the value of the '<em><b>Seed Object Rids</b></em>' attribute list. The list contents
     * are of type {@link java.lang.String}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> Seed object rids. <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Seed Object Rids</em>' attribute list.
     * @see com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage#getXMetaAssetDetails_SeedObjectRids()
     * @model length="255"
     * @generated
     */
    public EList getSeedObjectRids() {
        return (EList) eGet(XMetaAssetInterchangePackage.Literals.XMETA_ASSET_DETAILS__SEED_OBJECT_RIDS, true);
    }

    /**
     * Returns the value of the '<em><b>Stub Object Rids</b></em>' attribute list. The list contents
     * are of type {@link java.lang.String}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> Stub object rids. <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Stub Object Rids</em>' attribute list.
     * @see com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage#getXMetaAssetDetails_StubObjectRids()
     * @model length="255"
     * @generated
     */
    public EList getStubObjectRids() {
        return (EList) eGet(XMetaAssetInterchangePackage.Literals.XMETA_ASSET_DETAILS__STUB_OBJECT_RIDS, true);
    }

} //XMetaAssetDetailsImpl
