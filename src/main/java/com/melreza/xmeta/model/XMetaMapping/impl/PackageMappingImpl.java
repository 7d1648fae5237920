/*
 * Holds one package-level mapping as an EMF model object. Its state is a map group name, a two-way
 * link to a MapGroup, single references to a view package and a root hub package, two lists of
 * EPackage cross references, and an owned list of ClassMapping objects. Single-reference getters
 * resolve proxies lazily and announce a RESOLVE when the object changes. The MapGroup link and the
 * class mapping list keep their opposite ends in step through eInverseAdd and eInverseRemove,
 * using feature IDs from XMetaMappingPackage. The reflective eGet, eSet, eUnset and eIsSet methods
 * route each feature ID to the typed accessors, so generic EMF code and the typed API change the
 * same fields.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.MapGroup;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Package Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl#getMapGroupName <em>Map Group Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl#getMapGroup <em>Map Group</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl#getViewPackage <em>View Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl#getRootHubPackage <em>Root Hub Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl#getHubPackages <em>Hub Packages</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl#getUnmappedPackages <em>Unmapped Packages</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl#getClassMappings <em>Class Mappings</em>}</li>
 * </ul>
 * </p>
 */
public class PackageMappingImpl extends MappingElementImpl implements PackageMapping {
    /**
     * The default value of the '{@link #getMapGroupName() <em>Map Group Name</em>}' attribute.
     * @see #getMapGroupName()
     */
    protected static final String MAP_GROUP_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMapGroupName() <em>Map Group Name</em>}' attribute.
     * @see #getMapGroupName()
     */
    protected String mapGroupName = MAP_GROUP_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getMapGroup() <em>Map Group</em>}' reference.
     * @see #getMapGroup()
     */
    protected MapGroup mapGroup = null;

    /**
     * The cached value of the '{@link #getViewPackage() <em>View Package</em>}' reference.
     * @see #getViewPackage()
     */
    protected EPackage viewPackage = null;

    /**
     * The cached value of the '{@link #getRootHubPackage() <em>Root Hub Package</em>}' reference.
     * @see #getRootHubPackage()
     */
    protected EPackage rootHubPackage = null;

    /**
     * The cached value of the '{@link #getHubPackages() <em>Hub Packages</em>}' reference list.
     * @see #getHubPackages()
     */
    protected EList hubPackages = null;

    /**
     * The cached value of the '{@link #getUnmappedPackages() <em>Unmapped Packages</em>}' reference list.
     * @see #getUnmappedPackages()
     */
    protected EList unmappedPackages = null;

    /**
     * The cached value of the '{@link #getClassMappings() <em>Class Mappings</em>}' containment reference list.
     * @see #getClassMappings()
     */
    protected EList classMappings = null;

    protected PackageMappingImpl() {
        super();
    }

    /**
     * Returns the metamodel EClass for this type, which EMF's reflective machinery uses to find
     * features by ID.
     */
    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.PACKAGE_MAPPING;
    }

    public String getMapGroupName() {
        return mapGroupName;
    }

    /**
     * Stores the value, then notifies listeners with old and new values only if an adapter is
     * listening; there is no equality check, so setting the same name again still sends a SET
     * notification.
     */
    public void setMapGroupName(String newMapGroupName) {
        String oldMapGroupName = mapGroupName;
        mapGroupName = newMapGroupName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP_NAME, oldMapGroupName, mapGroupName));
    }

    /**
     * Lazily resolves a proxy group: eResolveProxy tries to load the target and the field is
     * overwritten with the result, so later calls return the loaded object directly. If resolution
     * fails, EMF hands back the same proxy, the identity check sees no change and no RESOLVE
     * notification is sent.
     */
    public MapGroup getMapGroup() {
        if (mapGroup != null && mapGroup.eIsProxy()) {
            InternalEObject oldMapGroup = (InternalEObject)mapGroup;
            mapGroup = (MapGroup)eResolveProxy(oldMapGroup);
            if (mapGroup != oldMapGroup) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP, oldMapGroup, mapGroup));
            }
        }
        return mapGroup;
    }

    /**
     * Returns the cached reference without resolving, so a proxy stays a proxy; eGet uses this
     * when resolve is false.
     */
    public MapGroup basicGetMapGroup() {
        return mapGroup;
    }

    /**
     * Changes only this end of the link and leaves the group's package mapping list alone, so
     * callers must handle the opposite end. The SET notification becomes the chain if msgs is
     * null, or is appended to it, so one change can dispatch all its notifications together.
     */
    public NotificationChain basicSetMapGroup(MapGroup newMapGroup, NotificationChain msgs) {
        MapGroup oldMapGroup = mapGroup;
        mapGroup = newMapGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP, oldMapGroup, newMapGroup);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps both ends consistent: the old group drops this mapping from its package mapping list,
     * the new group adds it, and only then is the local field updated. Every notification gathers
     * in msgs and is sent once at the end.
     */
    public void setMapGroup(MapGroup newMapGroup) {
        // Setting the group this mapping already has rewires nothing, but listeners still get a
        // SET whose old and new values are the same object.
        if (newMapGroup != mapGroup) {
            NotificationChain msgs = null;
            if (mapGroup != null)
                msgs = ((InternalEObject)mapGroup).eInverseRemove(this, XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS, MapGroup.class, msgs);
            if (newMapGroup != null)
                msgs = ((InternalEObject)newMapGroup).eInverseAdd(this, XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS, MapGroup.class, msgs);
            msgs = basicSetMapGroup(newMapGroup, msgs);
            // msgs is still null when no step produced a notification, and then dispatch is
            // skipped.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP, newMapGroup, newMapGroup));
    }

    /**
     * Same lazy proxy resolution as getMapGroup. The view package has no opposite end, so its
     * setter is a plain assignment with a notification.
     */
    public EPackage getViewPackage() {
        if (viewPackage != null && viewPackage.eIsProxy()) {
            InternalEObject oldViewPackage = (InternalEObject)viewPackage;
            viewPackage = (EPackage)eResolveProxy(oldViewPackage);
            if (viewPackage != oldViewPackage) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.PACKAGE_MAPPING__VIEW_PACKAGE, oldViewPackage, viewPackage));
            }
        }
        return viewPackage;
    }

    public EPackage basicGetViewPackage() {
        return viewPackage;
    }

    public void setViewPackage(EPackage newViewPackage) {
        EPackage oldViewPackage = viewPackage;
        viewPackage = newViewPackage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.PACKAGE_MAPPING__VIEW_PACKAGE, oldViewPackage, viewPackage));
    }

    /**
     * Same lazy proxy resolution for the root hub package, a one-way reference with no opposite
     * end.
     */
    public EPackage getRootHubPackage() {
        if (rootHubPackage != null && rootHubPackage.eIsProxy()) {
            InternalEObject oldRootHubPackage = (InternalEObject)rootHubPackage;
            rootHubPackage = (EPackage)eResolveProxy(oldRootHubPackage);
            if (rootHubPackage != oldRootHubPackage) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.PACKAGE_MAPPING__ROOT_HUB_PACKAGE, oldRootHubPackage, rootHubPackage));
            }
        }
        return rootHubPackage;
    }

    public EPackage basicGetRootHubPackage() {
        return rootHubPackage;
    }

    public void setRootHubPackage(EPackage newRootHubPackage) {
        EPackage oldRootHubPackage = rootHubPackage;
        rootHubPackage = newRootHubPackage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.PACKAGE_MAPPING__ROOT_HUB_PACKAGE, oldRootHubPackage, rootHubPackage));
    }

    /**
     * Creates the list on first access, so the field stays null until someone reads it; eIsSet
     * relies on that. EObjectResolvingEList holds non-owned references and resolves proxies as
     * elements are read.
     */
    public EList getHubPackages() {
        if (hubPackages == null) {
            hubPackages = new EObjectResolvingEList(EPackage.class, this, XMetaMappingPackage.PACKAGE_MAPPING__HUB_PACKAGES);
        }
        return hubPackages;
    }

    /**
     * Same lazy creation as getHubPackages, giving a separate list object of EPackage references.
     */
    public EList getUnmappedPackages() {
        if (unmappedPackages == null) {
            unmappedPackages = new EObjectResolvingEList(EPackage.class, this, XMetaMappingPackage.PACKAGE_MAPPING__UNMAPPED_PACKAGES);
        }
        return unmappedPackages;
    }

    /**
     * Owned list whose elements point back through their package mapping feature. Adding a
     * ClassMapping takes it out of any earlier container and makes this object its container;
     * removing it clears that back link, found through CLASS_MAPPING__PACKAGE_MAPPING.
     */
    public EList getClassMappings() {
        if (classMappings == null) {
            classMappings = new EObjectContainmentWithInverseEList(ClassMapping.class, this, XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS, XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING);
        }
        return classMappings;
    }

    /**
     * Called by the opposite end after it has updated itself, so that this side follows. For the
     * map group, the previous group is first told to drop this mapping, so a mapping sits in at
     * most one group's list. Class mappings are added with basicAdd, which makes no further
     * inverse call that would bounce back.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP:
                if (mapGroup != null)
                    msgs = ((InternalEObject)mapGroup).eInverseRemove(this, XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS, MapGroup.class, msgs);
                return basicSetMapGroup((MapGroup)otherEnd, msgs);
            case XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS:
                return ((InternalEList)getClassMappings()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirror of eInverseAdd: clears the group field or removes the class mapping without calling
     * back to the other end, and returns the notifications for the caller to dispatch.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP:
                return basicSetMapGroup(null, msgs);
            case XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS:
                return ((InternalEList)getClassMappings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID. For the three single references, resolve picks between the
     * resolving getter and the basic one. Lists are returned as the live objects, so changes made
     * through them change this mapping. The coreType flag is not used for these features.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP_NAME:
                return getMapGroupName();
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP:
                if (resolve) return getMapGroup();
                return basicGetMapGroup();
            case XMetaMappingPackage.PACKAGE_MAPPING__VIEW_PACKAGE:
                if (resolve) return getViewPackage();
                return basicGetViewPackage();
            case XMetaMappingPackage.PACKAGE_MAPPING__ROOT_HUB_PACKAGE:
                if (resolve) return getRootHubPackage();
                return basicGetRootHubPackage();
            case XMetaMappingPackage.PACKAGE_MAPPING__HUB_PACKAGES:
                return getHubPackages();
            case XMetaMappingPackage.PACKAGE_MAPPING__UNMAPPED_PACKAGES:
                return getUnmappedPackages();
            case XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS:
                return getClassMappings();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. The three single-valued features go through their typed setters, so
     * setting the map group still rewires both ends. Each list feature has its whole content
     * replaced: it is cleared, then every element of the given collection is added.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP_NAME:
                setMapGroupName((String)newValue);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP:
                setMapGroup((MapGroup)newValue);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__VIEW_PACKAGE:
                setViewPackage((EPackage)newValue);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__ROOT_HUB_PACKAGE:
                setRootHubPackage((EPackage)newValue);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__HUB_PACKAGES:
                getHubPackages().clear();
                getHubPackages().addAll((Collection)newValue);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__UNMAPPED_PACKAGES:
                getUnmappedPackages().clear();
                getUnmappedPackages().addAll((Collection)newValue);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS:
                // For the owned list, clearing detaches each current class mapping from this
                // container before the new ones are attached.
                getClassMappings().clear();
                getClassMappings().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Returns each feature to its default. The name and single references become null; for the
     * group this goes through setMapGroup and so also leaves the group's list. Lists are emptied,
     * being created first if they were never read.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP_NAME:
                setMapGroupName(MAP_GROUP_NAME_EDEFAULT);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP:
                setMapGroup((MapGroup)null);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__VIEW_PACKAGE:
                setViewPackage((EPackage)null);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__ROOT_HUB_PACKAGE:
                setRootHubPackage((EPackage)null);
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__HUB_PACKAGES:
                getHubPackages().clear();
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__UNMAPPED_PACKAGES:
                getUnmappedPackages().clear();
                return;
            case XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS:
                getClassMappings().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature differs from its default. A list counts as set only when it exists
     * and holds at least one element, so an empty list created by a getter reads as unset.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP_NAME:
                // The default is null, so the first branch always applies: the name counts as set
                // whenever it is non-null.
                return MAP_GROUP_NAME_EDEFAULT == null ? mapGroupName != null : !MAP_GROUP_NAME_EDEFAULT.equals(mapGroupName);
            case XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP:
                return mapGroup != null;
            case XMetaMappingPackage.PACKAGE_MAPPING__VIEW_PACKAGE:
                return viewPackage != null;
            case XMetaMappingPackage.PACKAGE_MAPPING__ROOT_HUB_PACKAGE:
                return rootHubPackage != null;
            case XMetaMappingPackage.PACKAGE_MAPPING__HUB_PACKAGES:
                return hubPackages != null && !hubPackages.isEmpty();
            case XMetaMappingPackage.PACKAGE_MAPPING__UNMAPPED_PACKAGES:
                return unmappedPackages != null && !unmappedPackages.isEmpty();
            case XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS:
                return classMappings != null && !classMappings.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies print only the superclass form. Otherwise the name is appended; for example, '
     * (mapGroupName: null)' is appended when none is set, because StringBuffer writes a null
     * String as null.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (mapGroupName: ");
        result.append(mapGroupName);
        result.append(')');
        return result.toString();
    }

} //PackageMappingImpl
