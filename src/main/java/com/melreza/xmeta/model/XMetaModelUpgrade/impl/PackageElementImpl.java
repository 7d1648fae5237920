package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Package Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.PackageElementImpl#getOverallImpact <em>Overall Impact</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PackageElementImpl
    extends ModelElementImpl
    implements PackageElement
{
    /**
     * The cached value of the '{@link #getOverallImpact() <em>Overall Impact</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOverallImpact()
     * @generated
     * @ordered
     */
    protected ChangeImpact overallImpact = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected PackageElementImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	protected EClass eStaticClass()
    {
        return XMetaModelUpgradePackage.Literals.PACKAGE_ELEMENT;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ChangeImpact getOverallImpact()
    {
        return overallImpact;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetOverallImpact(ChangeImpact newOverallImpact, NotificationChain msgs)
    {
        ChangeImpact oldOverallImpact = overallImpact;
        overallImpact = newOverallImpact;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                15, oldOverallImpact, newOverallImpact);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setOverallImpact(ChangeImpact newOverallImpact)
    {
        if (newOverallImpact != overallImpact)
        {
            NotificationChain msgs = null;
            if (overallImpact != null)
                msgs = ((InternalEObject) overallImpact).eInverseRemove(this,
                    5, ChangeImpact.class, msgs);
            if (newOverallImpact != null)
                msgs = ((InternalEObject) newOverallImpact).eInverseAdd(this,
                    5, ChangeImpact.class, msgs);
            msgs = basicSetOverallImpact(newOverallImpact, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15,
                newOverallImpact, newOverallImpact));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 15:
                if (overallImpact != null)
                    msgs = ((InternalEObject) overallImpact).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 15, null, msgs);
                return basicSetOverallImpact((ChangeImpact) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 15:
                return basicSetOverallImpact(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 15:
                return getOverallImpact();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 15:
                setOverallImpact((ChangeImpact) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 15:
                setOverallImpact((ChangeImpact) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 15:
                return overallImpact != null;
        }
        return super.eIsSet(featureID);
    }

} // PackageElementImpl
