package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Model Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getOldName <em>Old Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getNewName <em>New Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getOldNameQualifier <em>Old Name Qualifier</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getNewNameQualifier <em>New Name Qualifier</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getNewValueOf <em>New Value Of</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getOldValueOf <em>Old Value Of</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getPropertyChanges <em>Property Changes</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getAddedTo <em>Added To</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getAddedElements <em>Added Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getRemovedFrom <em>Removed From</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getRemovedElements <em>Removed Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getInheritors <em>Inheritors</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getChangedElements <em>Changed Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ModelElementImpl#getChangedIn <em>Changed In</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class ModelElementImpl
    extends UpgradeWarnableImpl
    implements ModelElement
{
    /**
     * The default value of the '{@link #getOldName() <em>Old Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOldName()
     * @generated
     * @ordered
     */
    protected static final String OLD_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOldName() <em>Old Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOldName()
     * @generated
     * @ordered
     */
    protected String oldName = OLD_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getNewName() <em>New Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNewName()
     * @generated
     * @ordered
     */
    protected static final String NEW_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNewName() <em>New Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNewName()
     * @generated
     * @ordered
     */
    protected String newName = NEW_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getOldNameQualifier() <em>Old Name Qualifier</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOldNameQualifier()
     * @generated
     * @ordered
     */
    protected static final String OLD_NAME_QUALIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOldNameQualifier() <em>Old Name Qualifier</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOldNameQualifier()
     * @generated
     * @ordered
     */
    protected String oldNameQualifier = OLD_NAME_QUALIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getNewNameQualifier() <em>New Name Qualifier</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNewNameQualifier()
     * @generated
     * @ordered
     */
    protected static final String NEW_NAME_QUALIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNewNameQualifier() <em>New Name Qualifier</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNewNameQualifier()
     * @generated
     * @ordered
     */
    protected String newNameQualifier = NEW_NAME_QUALIFIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getNewValueOf() <em>New Value Of</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNewValueOf()
     * @generated
     * @ordered
     */
    protected EList newValueOf = null;

    /**
     * The cached value of the '{@link #getOldValueOf() <em>Old Value Of</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOldValueOf()
     * @generated
     * @ordered
     */
    protected EList oldValueOf = null;

    /**
     * The cached value of the '{@link #getPropertyChanges() <em>Property Changes</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getPropertyChanges()
     * @generated
     * @ordered
     */
    protected EList propertyChanges = null;

    /**
     * The cached value of the '{@link #getAddedTo() <em>Added To</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAddedTo()
     * @generated
     * @ordered
     */
    protected EList addedTo = null;

    /**
     * The cached value of the '{@link #getAddedElements() <em>Added Elements</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAddedElements()
     * @generated
     * @ordered
     */
    protected EList addedElements = null;

    /**
     * The cached value of the '{@link #getRemovedFrom() <em>Removed From</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getRemovedFrom()
     * @generated
     * @ordered
     */
    protected EList removedFrom = null;

    /**
     * The cached value of the '{@link #getRemovedElements() <em>Removed Elements</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getRemovedElements()
     * @generated
     * @ordered
     */
    protected EList removedElements = null;

    /**
     * The cached value of the '{@link #getInheritors() <em>Inheritors</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getInheritors()
     * @generated
     * @ordered
     */
    protected EList inheritors = null;

    /**
     * The cached value of the '{@link #getChangedElements() <em>Changed Elements</em>}'
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getChangedElements()
     * @generated
     * @ordered
     */
    protected EList changedElements = null;

    /**
     * The cached value of the '{@link #getChangedIn() <em>Changed In</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getChangedIn()
     * @generated
     * @ordered
     */
    protected ModelElement changedIn = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ModelElementImpl()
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
        return XMetaModelUpgradePackage.Literals.MODEL_ELEMENT;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getNewValueOf()
    {
        if (newValueOf == null)
        {
            newValueOf = new EObjectWithInverseResolvingEList.ManyInverse(ReferenceChange.class, this,
                5, 3);
        }
        return newValueOf;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getOldValueOf()
    {
        if (oldValueOf == null)
        {
            oldValueOf = new EObjectWithInverseResolvingEList.ManyInverse(ReferenceChange.class, this,
                6, 4);
        }
        return oldValueOf;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getOldName()
    {
        return oldName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setOldName(String newOldName)
    {
        String oldOldName = oldName;
        oldName = newOldName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOldName, oldName));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getNewName()
    {
        return newName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setNewName(String newNewName)
    {
        String oldNewName = newName;
        newName = newNewName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldNewName, newName));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getOldNameQualifier()
    {
        return oldNameQualifier;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setOldNameQualifier(String newOldNameQualifier)
    {
        String oldOldNameQualifier = oldNameQualifier;
        oldNameQualifier = newOldNameQualifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
                oldOldNameQualifier, oldNameQualifier));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getNewNameQualifier()
    {
        return newNameQualifier;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setNewNameQualifier(String newNewNameQualifier)
    {
        String oldNewNameQualifier = newNameQualifier;
        newNameQualifier = newNewNameQualifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
                oldNewNameQualifier, newNameQualifier));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getPropertyChanges()
    {
        if (propertyChanges == null)
        {
            propertyChanges = new EObjectWithInverseResolvingEList(PropertyChange.class, this,
                7, 1);
        }
        return propertyChanges;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getAddedTo()
    {
        if (addedTo == null)
        {
            addedTo = new EObjectWithInverseResolvingEList(ElementAddition.class, this,
                8, 3);
        }
        return addedTo;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getRemovedFrom()
    {
        if (removedFrom == null)
        {
            removedFrom = new EObjectWithInverseResolvingEList(ElementRemoval.class, this,
                10, 1);
        }
        return removedFrom;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getRemovedElements()
    {
        if (removedElements == null)
        {
            removedElements = new EObjectWithInverseResolvingEList(ElementRemoval.class, this,
                11, 2);
        }
        return removedElements;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getAddedElements()
    {
        if (addedElements == null)
        {
            addedElements = new EObjectWithInverseResolvingEList(ElementAddition.class, this,
                9, 1);
        }
        return addedElements;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getChangedElements()
    {
        if (changedElements == null)
        {
            changedElements = new EObjectWithInverseResolvingEList(ModelElement.class, this,
                13, 14);
        }
        return changedElements;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ModelElement getChangedIn()
    {
        if (changedIn != null && changedIn.eIsProxy())
        {
            InternalEObject oldChangedIn = (InternalEObject) changedIn;
            changedIn = (ModelElement) eResolveProxy(oldChangedIn);
            if (changedIn != oldChangedIn)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14,
                        oldChangedIn, changedIn));
            }
        }
        return changedIn;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ModelElement basicGetChangedIn()
    {
        return changedIn;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetChangedIn(ModelElement newChangedIn, NotificationChain msgs)
    {
        ModelElement oldChangedIn = changedIn;
        changedIn = newChangedIn;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                14, oldChangedIn, newChangedIn);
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
    public void setChangedIn(ModelElement newChangedIn)
    {
        if (newChangedIn != changedIn)
        {
            NotificationChain msgs = null;
            if (changedIn != null)
                msgs = ((InternalEObject) changedIn).eInverseRemove(this,
                    13, ModelElement.class, msgs);
            if (newChangedIn != null)
                msgs = ((InternalEObject) newChangedIn).eInverseAdd(this,
                    13, ModelElement.class, msgs);
            msgs = basicSetChangedIn(newChangedIn, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, newChangedIn,
                newChangedIn));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getInheritors()
    {
        if (inheritors == null)
        {
            inheritors = new EObjectWithInverseResolvingEList.ManyInverse(ClassElement.class, this,
                12, 16);
        }
        return inheritors;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public boolean isChanged()
    {
        // any changes on the element are a direct indication of a change having
        // occurred
        boolean result = false;
        if (this.getPropertyChanges().size() > 0)
        {
            result = true;
        }
        else if (this.getChangedElements().size() > 0)
        {
            result = true;
        }
        else if (this.getAddedElements().size() > 0)
        {
            result = true;
        }
        else if (this.getRemovedElements().size() > 0)
        {
            result = true;
        }
        else
        {
            // check if this element was added or removed to another element, if
            // so
            // there is a change; however, if the only change is inherited from
            // the superclass,
            // it does not count
            EList changedElement = this.getAddedTo();
            Iterator iter = changedElement.iterator();
            while (iter.hasNext())
            {
                ElementAddition addition = (ElementAddition) iter.next();
                if (!addition.isInherited())
                {
                    result = true;
                    break;
                }
            }
            iter = this.getRemovedFrom().iterator();
            while (iter.hasNext())
            {
                ElementRemoval removal = (ElementRemoval) iter.next();
                if (!removal.isInherited())
                {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public String getOldQualifiedName()
    {
        return (oldNameQualifier == null) ? this.oldName 
                                                          : oldNameQualifier + this.oldName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public String getNewQualifiedName()
    {
        return (newNameQualifier == null) ? this.newName 
                                                          : newNameQualifier + this.newName;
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
            case 5:
                return ((InternalEList) getNewValueOf()).basicAdd(otherEnd, msgs);
            case 6:
                return ((InternalEList) getOldValueOf()).basicAdd(otherEnd, msgs);
            case 7:
                return ((InternalEList) getPropertyChanges()).basicAdd(otherEnd, msgs);
            case 8:
                return ((InternalEList) getAddedTo()).basicAdd(otherEnd, msgs);
            case 9:
                return ((InternalEList) getAddedElements()).basicAdd(otherEnd, msgs);
            case 10:
                return ((InternalEList) getRemovedFrom()).basicAdd(otherEnd, msgs);
            case 11:
                return ((InternalEList) getRemovedElements()).basicAdd(otherEnd, msgs);
            case 12:
                return ((InternalEList) getInheritors()).basicAdd(otherEnd, msgs);
            case 13:
                return ((InternalEList) getChangedElements()).basicAdd(otherEnd, msgs);
            case 14:
                if (changedIn != null)
                    msgs = ((InternalEObject) changedIn).eInverseRemove(this,
                        13, ModelElement.class, msgs);
                return basicSetChangedIn((ModelElement) otherEnd, msgs);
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
            case 5:
                return ((InternalEList) getNewValueOf()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList) getOldValueOf()).basicRemove(otherEnd, msgs);
            case 7:
                return ((InternalEList) getPropertyChanges()).basicRemove(otherEnd, msgs);
            case 8:
                return ((InternalEList) getAddedTo()).basicRemove(otherEnd, msgs);
            case 9:
                return ((InternalEList) getAddedElements()).basicRemove(otherEnd, msgs);
            case 10:
                return ((InternalEList) getRemovedFrom()).basicRemove(otherEnd, msgs);
            case 11:
                return ((InternalEList) getRemovedElements()).basicRemove(otherEnd, msgs);
            case 12:
                return ((InternalEList) getInheritors()).basicRemove(otherEnd, msgs);
            case 13:
                return ((InternalEList) getChangedElements()).basicRemove(otherEnd, msgs);
            case 14:
                return basicSetChangedIn(null, msgs);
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
            case 1:
                return getOldName();
            case 2:
                return getNewName();
            case 3:
                return getOldNameQualifier();
            case 4:
                return getNewNameQualifier();
            case 5:
                return getNewValueOf();
            case 6:
                return getOldValueOf();
            case 7:
                return getPropertyChanges();
            case 8:
                return getAddedTo();
            case 9:
                return getAddedElements();
            case 10:
                return getRemovedFrom();
            case 11:
                return getRemovedElements();
            case 12:
                return getInheritors();
            case 13:
                return getChangedElements();
            case 14:
                if (resolve)
                    return getChangedIn();
                return basicGetChangedIn();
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
            case 1:
                setOldName((String) newValue);
                return;
            case 2:
                setNewName((String) newValue);
                return;
            case 3:
                setOldNameQualifier((String) newValue);
                return;
            case 4:
                setNewNameQualifier((String) newValue);
                return;
            case 5:
                getNewValueOf().clear();
                getNewValueOf().addAll((Collection)newValue);
                return;
            case 6:
                getOldValueOf().clear();
                getOldValueOf().addAll((Collection)newValue);
                return;
            case 7:
                getPropertyChanges().clear();
                getPropertyChanges().addAll((Collection)newValue);
                return;
            case 8:
                getAddedTo().clear();
                getAddedTo().addAll((Collection)newValue);
                return;
            case 9:
                getAddedElements().clear();
                getAddedElements().addAll((Collection)newValue);
                return;
            case 10:
                getRemovedFrom().clear();
                getRemovedFrom().addAll((Collection)newValue);
                return;
            case 11:
                getRemovedElements().clear();
                getRemovedElements().addAll((Collection)newValue);
                return;
            case 12:
                getInheritors().clear();
                getInheritors().addAll((Collection)newValue);
                return;
            case 13:
                getChangedElements().clear();
                getChangedElements().addAll((Collection)newValue);
                return;
            case 14:
                setChangedIn((ModelElement) newValue);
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
            case 1:
                setOldName(OLD_NAME_EDEFAULT);
                return;
            case 2:
                setNewName(NEW_NAME_EDEFAULT);
                return;
            case 3:
                setOldNameQualifier(OLD_NAME_QUALIFIER_EDEFAULT);
                return;
            case 4:
                setNewNameQualifier(NEW_NAME_QUALIFIER_EDEFAULT);
                return;
            case 5:
                getNewValueOf().clear();
                return;
            case 6:
                getOldValueOf().clear();
                return;
            case 7:
                getPropertyChanges().clear();
                return;
            case 8:
                getAddedTo().clear();
                return;
            case 9:
                getAddedElements().clear();
                return;
            case 10:
                getRemovedFrom().clear();
                return;
            case 11:
                getRemovedElements().clear();
                return;
            case 12:
                getInheritors().clear();
                return;
            case 13:
                getChangedElements().clear();
                return;
            case 14:
                setChangedIn((ModelElement) null);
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
            case 1:
                return OLD_NAME_EDEFAULT == null ? oldName != null : !OLD_NAME_EDEFAULT.equals(oldName);
            case 2:
                return NEW_NAME_EDEFAULT == null ? newName != null : !NEW_NAME_EDEFAULT.equals(newName);
            case 3:
                return OLD_NAME_QUALIFIER_EDEFAULT == null ? oldNameQualifier != null : !OLD_NAME_QUALIFIER_EDEFAULT.equals(oldNameQualifier);
            case 4:
                return NEW_NAME_QUALIFIER_EDEFAULT == null ? newNameQualifier != null : !NEW_NAME_QUALIFIER_EDEFAULT.equals(newNameQualifier);
            case 5:
                return newValueOf != null && !newValueOf.isEmpty();
            case 6:
                return oldValueOf != null && !oldValueOf.isEmpty();
            case 7:
                return propertyChanges != null && !propertyChanges.isEmpty();
            case 8:
                return addedTo != null && !addedTo.isEmpty();
            case 9:
                return addedElements != null && !addedElements.isEmpty();
            case 10:
                return removedFrom != null && !removedFrom.isEmpty();
            case 11:
                return removedElements != null && !removedElements.isEmpty();
            case 12:
                return inheritors != null && !inheritors.isEmpty();
            case 13:
                return changedElements != null && !changedElements.isEmpty();
            case 14:
                return changedIn != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (OldName: ");
        result.append(oldName);
        result.append(", NewName: ");
        result.append(newName);
        result.append(", OldNameQualifier: ");
        result.append(oldNameQualifier);
        result.append(", NewNameQualifier: ");
        result.append(newNameQualifier);
        result.append(')');
        return result.toString();
    }
}
