package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;
import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * This class tries to contain all minor EMF abstractions in order to make the
 * access XMeta specific concepts really simple. Feel free to extend this class,
 * but be careful to hide the EMF implementation itself.
 */
public class ECoreUtils {
    private static Logger logger_ = Logger.getLogger(ECoreUtils.class);

    /**
     * retrieve all objects of the containment tree of this eobject, including the eobject itself.
     * Objects will be inflated when necessary.
     *
     * @param eObject source object
     * @return collection of objects, containing source object as the root.
     */
    public static Collection getAllContainedObjects(EObject eObject) {
        return getAllContainedObjects(eObject, true, null, false);
    }

    /**
     * @param eObject         source object
     * @param inflateProxies  inflate objects if necessary
     * @param proxyRids       will be filled with RIDs of all proxy objects in the
     *                        containment tree, if proxies are not inflated.
     * @param traverseProxies when proxies are not inflated, still descend into them
     *                        without inflating them.
     * @return collection of objects, containing source object as the root.
     */
    public static Collection getAllContainedObjects(EObject eObject,
                                                    boolean inflateProxies, Collection proxyRids, boolean traverseProxies) {
        Collection containedObjects = new HashSet();
        getAllContainedObjects_(eObject, containedObjects, inflateProxies, proxyRids,
                traverseProxies);
        return containedObjects;
    }

    private static void getAllContainedObjects_(EObject eObject,
                                                Collection containedObjects, boolean inflateProxies, Collection proxyRids,
                                                boolean traverseProxies) {
        // The visited set guards against revisiting; it holds only because a HashSet is passed
        // from the public overload.
        if (containedObjects.contains(eObject)) {
            return;
        }
        XMetaEStoreState savedState = null;
        // A proxy is either inflated, or recorded by RID and left as a proxy. If traverseProxies
        // is set, it is temporarily switched to INFLATING so eContents() can be walked without
        // loading it.
        if (isProxy(eObject)) {
            if (!inflateProxies) {
                if (proxyRids != null) {
                    try {
                        // A proxy whose RID cannot be read is skipped silently; the traversal
                        // still goes on.
                        proxyRids.add(getEObjectId(eObject));
                    } catch (IdAttributeNotFoundException exc) {
                        // we keep going;
                    }
                }
                if (!traverseProxies)
                    return;
                // setState returns the previous state; it is put back after the children are
                // visited, so the object leaves in the state it arrived in.
                savedState = ((XMetaEStoreEObjectImpl) eObject)
                        .setState(XMetaEStoreState.INFLATING);
            } else {
                // reading an attribute inflates the proxy
                getOptimisticLockId(eObject);
            }
        }
        // The object is added before its children are visited, so a cycle back to it stops at the
        // contains check.
        containedObjects.add(eObject);

        Collection c = eObject.eContents();
        // The children are copied first; inflating a child while walking may change the live
        // eContents list.
        Collection contents = new LinkedList();
        contents.addAll(c);

        for (Iterator it = contents.iterator(); it.hasNext(); ) {
            EObject o = (EObject) it.next();
            getAllContainedObjects_(o, containedObjects, inflateProxies, proxyRids,
                    traverseProxies);
        }
        // savedState is non-null only on the traverseProxies path, so inflated and non-proxy
        // objects keep their state.
        if (savedState != null) {
            ((XMetaEStoreEObjectImpl) eObject).setState(savedState);
        }
    }

    /**
     * @param eObjects starting point for our search
     * @return collection of all objects transitively referenced by, or containing,
     * the given objects, including the given objects.
     */

    public static Collection getAllReferencedObjectsWithoutInflating(
            Collection eObjects) {

        // This computes a fixed point. Each round adds the neighbours of everything found so far,
        // until a round adds nothing. For example, with A -> B -> C and input {A}, the rounds give
        // {A,B}, then {A,B,C}, then no change.
        Set result = getReferencedObjectsWithoutInflating(eObjects);

        result.addAll(eObjects);
        Set previousResult = new HashSet();
        previousResult.addAll(eObjects);

        // previousResult is never larger than result, so the two sets become equal exactly when
        // the last round added no new objects.
        while (!previousResult.equals(result)) {
            previousResult.addAll(result);
            result.addAll(getReferencedObjectsWithoutInflating(result));
        }

        return result;
    }

    /**
     * One step of the closure: the references and containers of each input object, without the
     * inputs themselves.
     */
    private static Set getReferencedObjectsWithoutInflating(Collection eObjects) {
        Set result = new HashSet();

        for (Iterator i = eObjects.iterator(); i.hasNext(); ) {
            EObject eObject = (EObject) i.next();
            result.addAll(getReferencedObjectsWithoutInflating(eObject));
        }

        return result;
    }

    public static String getClassName(EObject eObject) {
        return eObject.eClass().getName();
    }

    /**
     * This is the name of the EClass's package, not the model package element that may contain the
     * object.
     */
    public static String getPackageName(EObject eObject) {
        // this returns the package for the ECLASS (of the Eobject)
        // it is not meant to return the containing Package of an eobject
        // ie. Eobjects called Packages have got a package (for their eclass)
        // but that package is not the same as the package element contained by the model.
        return eObject.eClass().getEPackage().getName();
    }

    public static String getPackageUri(EObject eObject) {
        return eObject.eClass().getEPackage().getNsURI();
    }

    /**
     * @param eObject
     * @return the classifier ID of the EClass of <code>eObject</code>.
     */
    public static int getClassifierID(EObject eObject) {
        return eObject.eClass().getClassifierID();
    }

    public static void setOptimisticLockId(EObject eObject, Integer val) {
        EAttribute eAttribute = (EAttribute) eObject.eClass()
                .getEStructuralFeature(XMetaBaseAttributes.OPTIMISTIC_LOCK_ID);
        // If the class has no lock-ID feature, the lookup yields null and eSet fails;
        // getEObjectLockId and setEObjectLockId check for this instead.
        eObject.eSet(eAttribute, val);
    }

    public static void resetOptimisticLockId(EObject eObject) {
        // Zero is the reset value for the lock ID.
        setOptimisticLockId(eObject, new Integer(0));
    }

    public static Integer getOptimisticLockId(EObject eObject) {
        EAttribute eAttribute = (EAttribute) eObject.eClass()
                .getEStructuralFeature(XMetaBaseAttributes.OPTIMISTIC_LOCK_ID);
        // Reading this attribute inflates a proxy; getAllContainedObjects_ relies on that.
        return (Integer) eObject.eGet(eAttribute);
    }

    public static void setModifiedByUser(EObject eObject, String val) {
        EAttribute eAttribute = (EAttribute) eObject.eClass()
                .getEStructuralFeature(XMetaBaseAttributes.MODIFIED_BY_USER);
        eObject.eSet(eAttribute, val);
    }

    public static void setModificationTimestamp(EObject eObject, Date val) {
        EAttribute eAttribute = (EAttribute) eObject.eClass()
                .getEStructuralFeature(XMetaBaseAttributes.MODIFIED_TIMESTAMP);
        eObject.eSet(eAttribute, val);
    }

    /**
     * Find the object in the hierarchy containing <code>e</code> that is the
     * root of locking, or the topmost container if there is none.
     */
    public static EObject findRootOfLocking(EObject e) {
        // Walks up through eContainer until it finds an object annotated as root of locking. If
        // none exists, the topmost container is returned.
        if (XMetaClassAnnotationUtils.isRootOfLocking(e)) {
            return e;
        }

        EObject container = e.eContainer();
        if (container == null) {
            return e;
        }

        return findRootOfLocking(container);
    }

    /**
     * @param eObject model object
     * @return MOF id attribute for eObject
     * @throws IdAttributeNotFoundException if attribute not found
     */
    public static String getEObjectId(EObject eObject)
            throws IdAttributeNotFoundException {

        // A null object, the sandbox graph root and an EChangeSummary have no ID; null is
        // returned, not an exception.
        if ((eObject == null) // we have no ID for a NULL value
                || "com.melreza.xmeta.client.repository.core.sdo.sandbox.SandboxDataGraphRoot"
                .equals(eObject.eClass().getInstanceClassName())
                || "org.eclipse.emf.ecore.sdo.EChangeSummary"
                .equals(eObject.eClass().getInstanceClassName())) {
            return null;
        }

        String objectID = null;

        // A proxy's ID is read from its store's RID, so the ID attribute is not read and the proxy
        // is not inflated.
        if (isProxy(eObject)) {
            XMetaEStoreImpl eStore = (XMetaEStoreImpl) ((XMetaEStoreEObjectImpl) eObject)
                    .eStore();
            objectID = eStore.getRid();
        } else {
            EStructuralFeature idFeature = getIdFeatureForEObject(eObject);
            objectID = getEObjectId(eObject, idFeature);
        }
        return objectID;
    }

    /**
     * Get optimistic lock ID of an EObject
     *
     * @param eObject model object
     * @return Optimistic lock ID of eObject
     * @throws IdAttributeNotFoundException
     */
    public static Integer getEObjectLockId(EObject eObject)
            throws IdAttributeNotFoundException {
        if (eObject == null) {
            return null;
        }

        Integer lockId = null;
        EStructuralFeature lockFeature = getLockIdFeatureForEObject(eObject);
        if (lockFeature != null) {
            Object value = eObject.eGet(lockFeature);
            // A null value is accepted and returned as null. Any other non-Integer value is
            // treated as if the attribute were missing.
            if (value instanceof Integer) {
                lockId = (Integer) value;
            } else if (value == null) {
                lockId = null;
            } else {
                /* Should never occur. */
                logger_.error("lock ID value of wrong type: " + value);
                throw new IdAttributeNotFoundException(
                        "Unable to find lock ID attribute");
            }
        } else {
            throw new IdAttributeNotFoundException(
                    "Unable to find lock ID attribute");
        }

        return lockId;
    }

    /**
     * Set optimistic lock ID of an EObject to a set value
     *
     * @param eObject model object
     * @param lockId  new value for lock ID
     * @throws IdAttributeNotFoundException
     */
    public static void setEObjectLockId(EObject eObject, Integer lockId)
            throws IdAttributeNotFoundException {
        // Unlike getEObjectLockId, a null eObject is not accepted here.
        EStructuralFeature lockFeature = getLockIdFeatureForEObject(eObject);
        if (lockFeature != null) {
            eObject.eSet(lockFeature, lockId);
        } else {
            throw new IdAttributeNotFoundException(
                    "Unable to find lock ID attribute");
        }
    }

    /**
     * @param eObject the (root) object to lock
     * @return the value of the locking root attribute, or null
     */
    public static String getLockingRootRid(EObject eObject) {

        String lockingRootAttrRid = null;

        // The attribute is read only when the class is annotated as locked by root; otherwise the
        // result is null.
        if (XMetaClassAnnotationUtils.isLockedByRoot(eObject)) {
            EClass eClass = eObject.eClass();
            EAttribute attr = (EAttribute) eClass
                    .getEStructuralFeature("_xmeta_lockingRoot");
            lockingRootAttrRid = (String) eObject.eGet(attr);
        }

        return lockingRootAttrRid;
    }

    /**
     * @param eObject the (root) object to lock
     * @return the in-memory locking root object of eObject
     * @throws LockingRootInconsistentException
     */
    public static EObject getLockingRoot(EObject eObject)
            throws LockingRootInconsistentException {
        // The containment walk gives the in-memory root. The lockingRoot attribute gives the root
        // recorded on the object. These two must agree before a lock is taken.
        EObject lockingRoot = findRootOfLocking(eObject);
        String lockingRootAttrRid = getLockingRootRid(eObject);
        String lockingRootRid;
        try {
            lockingRootRid = getEObjectId(lockingRoot);
        } catch (IdAttributeNotFoundException e) {
            throw new LockingRootInconsistentException(e);
        }

        // A root without an ID, such as an unsaved object, skips the check and is returned as is.
        if ((lockingRootRid != null)
                && (!lockingRootRid.equals(lockingRootAttrRid))) {
            String msg = "Value of lockingRoot attribute ("
                    + lockingRootAttrRid
                    + ")"
                    + " does not match RID of in-memory locking root object ("
                    + lockingRootRid
                    + "). The object in memory is out-of-sync with the database and cannot be locked";
            throw new LockingRootInconsistentException(msg);
        }

        return lockingRoot;
    }

    /**
     * Returns <code>true</code> if and only if the argument is an instance
     * of XMetaEstore implementation that has proxy state,
     * <code>false</code> otherwise.
     *
     * @param eObject an eObject.
     */

    /**
     * Returns the value of a feature without inflating a proxy: the features of a proxy read
     * as unset (null, or an empty list for a many-valued feature).
     *
     * @param eObject an eObject.
     * @param feature a feature of its class.
     */
    public static Object getFeatureValue(EObject eObject, EStructuralFeature feature) {
        if (isProxy(eObject)) {
            return feature.isMany() ? new BasicEList() : null;
        }
        return eObject.eGet(feature, false);
    }

    /**
     * Returns <code>true</code> if and only if the argument has a repository id,
     * <code>false</code> otherwise (also when its class has no id attribute).
     *
     * @param eObject an eObject.
     */
    public static boolean hasRidValue(EObject eObject) {
        try {
            return getEObjectId(eObject) != null;
        } catch (IdAttributeNotFoundException e) {
            return false;
        }
    }

    public static boolean isProxy(EObject eObject) {

        XMetaEStoreImpl xmetaEStore = getXMetaEStore(eObject);
        // Objects not backed by an XMeta store are never proxies.
        if (xmetaEStore == null)
            return false;

        return xmetaEStore.isProxy();
    }

    /**
     * Returns <code>true</code> if and only if the argument is not
     * an instance of XMetaEstore implementation or if it is an instance
     * of XMetaEstore implementation that has inflated state,
     * <code>false</code> otherwise.
     *
     * @param eObject an eObject.
     */

    public static boolean isInflated(EObject eObject) {
        XMetaEStoreImpl xmetaEStore = getXMetaEStore(eObject);
        // Objects not backed by an XMeta store count as inflated.
        if (xmetaEStore == null)
            return true;

        return xmetaEStore.isInflated();
    }

    /**
     * Returns the EstoreImpl instance defined on the argument
     * or <code>null</code> if it is not defined.
     *
     * @param eObject an eObject.
     */

    private static XMetaEStoreImpl getXMetaEStore(EObject eObject) {
        XMetaEStoreImpl result = null;

        // Both the object class and its store must be XMeta types; anything else yields null.
        if (eObject instanceof XMetaEStoreEObjectImpl
                && ((XMetaEStoreEObjectImpl) eObject).eStore() instanceof XMetaEStoreImpl)
            result = (XMetaEStoreImpl) ((XMetaEStoreEObjectImpl) eObject)
                    .eStore();

        return result;
    }

    /**
     * identifies dynamically generated EPackages
     */
    public static boolean isDynamic(EPackage epackage) {

        // Only exact EPackageImpl instances count as dynamic; generated packages subclass it.
        if (epackage.getClass().equals(EPackageImpl.class)) {
            return true;
        }
        return false;
    }

    /**
     * resolve all statically generated classes in ePackage
     */
    public static void resolveAvailableGeneratedClasses(EPackage ePackage) {
        EList eclassifiers = ePackage.getEClassifiers();
        EClassifier eclassifier;
        for (Iterator iterator = eclassifiers.iterator(); iterator.hasNext(); ) {
            eclassifier = (EClassifier) iterator.next();
            if (eclassifier.getInstanceClassName() != null) {
                try {
                    // The class is only looked up, not instantiated. A missing generated class
                    // clears both the instance class and its name, so EMF falls back to dynamic
                    // objects.
                    Class.forName(eclassifier
                            .getInstanceClassName());
                } catch (ClassNotFoundException exc) {
                    eclassifier.setInstanceClass(null);
                    eclassifier.setInstanceClassName(null);
                }
            }
        }
    }

    public static boolean isNavigateOnly(EReference eReference) {
        return XMetaAnnotationUtils.isReferenceNavigateOnly(eReference);
    }

    public static boolean isWeakReference(EReference eReference) {
        return XMetaAnnotationUtils.isReferenceWeakReference(eReference);
    }

    public static boolean isIntermediateTable(EReference eReference) {
        boolean isIntTable = checkIntermediateTable(eReference);
        // A reference counts as stored in an intermediate table if either it or its opposite is
        // annotated that way.
        if (!isIntTable) {// then let's check the opposite
            EReference eOpposite = eReference.getEOpposite();
            if (eOpposite != null) {
                isIntTable = checkIntermediateTable(eOpposite);
            }
        }
        return isIntTable;
    }

    public static boolean checkIntermediateTable(EReference eReference) {
        return XMetaAnnotationUtils.isReferenceIntermediateTable(eReference);
    }

    public static EStructuralFeature getIdFeatureForEObject(EObject eObject) {
        EStructuralFeature idFeature = null;
        EClass eclass = eObject.eClass();
        idFeature = eclass
                .getEStructuralFeature(XMetaBaseAttributes.REPOSITORY_ID);
        if (idFeature != null) {
            return idFeature;
        }
        // A missing feature is logged and null returned; getEObjectId(EObject, EStructuralFeature)
        // then throws.
        logger_.error("Couldn't find repository ID attribute for class: "
                + eclass.getName());
        return idFeature;
    }

    /**
     * Helper function to find the lock ID structural feature for the EClass
     * of a model object
     *
     * @param eObject the model object
     * @return The lock ID structural feature.
     */
    public static EStructuralFeature getLockIdFeatureForEObject(EObject eObject) {
        EClass eclass = eObject.eClass();
        EStructuralFeature lockFeature = eclass
                .getEStructuralFeature(XMetaBaseAttributes.OPTIMISTIC_LOCK_ID);
        if (lockFeature != null) {
            return lockFeature;
        }
        logger_.error("Couldn't find lock ID attribute for class: "
                + eclass.getName());

        return null;
    }

    /**
     * @param ePackageName
     * @param ePackageXmi
     * @throws RegistryException
     */
    public static EPackage convertXmiToEPackageAndResolve(String ePackageName,
                                                          String ePackageXmi) throws RegistryException {
        EPackage ePackage = null;
        // With no name given, the namespace URI of the parsed XMI is used as the registry key, and
        // the package is parsed only once.
        if (ePackageName == null) {
            ePackage = AbstractPackageRegistry.convertXMIToEPackage(ePackageXmi);
            resolveAvailableGeneratedClasses(ePackage);
            ePackageName = ePackage.getNsURI();
        }

        // A statically generated package already in the registry always wins over the XMI.
        if (EPackage.Registry.INSTANCE.getEPackage(ePackageName) != null
                && !isDynamic(EPackage.Registry.INSTANCE.getEPackage(ePackageName))) {
            // a static EPackage was already registered for this package URI
            ePackage = EPackage.Registry.INSTANCE.getEPackage(ePackageName);
        } else {
            // store the package we want return
            if (ePackage == null) {
                ePackage = AbstractPackageRegistry
                        .convertXMIToEPackage(ePackageXmi);
                resolveAvailableGeneratedClasses(ePackage);
            }

            // A null result from checkEPackages means no difference; the registered instance is
            // reused, so callers share one package object.
            if (EPackageComparator.checkEPackages(EPackage.Registry.INSTANCE
                    .getEPackage(ePackageName), ePackage) == null) {
                // the EPackage in the registry is the same as the one converted from XMI
                ePackage = EPackage.Registry.INSTANCE.getEPackage(ePackageName);
            } else {
                // the EPackage in the registry is different from the one converted from XMI;
                //   register the converted one
                EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
            }
        }
        return ePackage;

    }

    /**
     * loads a package from the given filename and returns it. the given xmi file must contain only a
     * single EPackage.
     *
     * @param xmiFile the xmi file that contains a single EPackage.
     * @return the EPackage loaded.
     * @throws EmfUtilityException if the xmi file does not contain an EPackage, or contain more than
     *                             one EPackage.
     */
    public static EPackage loadEPackageFromXmiFile(File xmiFile)
            throws EmfUtilityException {

        // The XMeta packages must be registered before loading, or references to their classifiers
        // in the file cannot be resolved.
        initializeXMetaRuntime();

        URI xmiUri = xmiFile.toURI();
        org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI(xmiUri
                .toString());

        Resource resource = createXMIResource();
        resource.setURI(uri);

        try {
            resource.load(null);
        } catch (IOException e) {
            throw new EmfUtilityException("Error loading the given file: " + e.getMessage());
        }

        EList ePackageList = resource.getContents();

        Iterator iterator = ePackageList.iterator();

        // The file must hold exactly one root object, and it must be an EPackage.
        if (ePackageList.size() == 0)
            throw new EmfUtilityException("The given XMI file does not contain an EPackage.");

        Object obj = iterator.next();

        if (!(obj instanceof EPackage))
            throw new EmfUtilityException("The given XMI file does not contain an EPackage.");

        EPackage ePackage = (EPackage) obj;

        if (iterator.hasNext())
            throw new EmfUtilityException("The given XMI file contains more than one EPackage.");

        return ePackage;

    }

    /**
     * loads a package from the given filename and returns it. the given xmi file must contain only a
     * single EPackage.
     *
     * @param xmiFileName the name of the xmi file.
     * @return the EPackage loaded.
     * @throws EmfUtilityException
     * @see loadEPackageFromXmiFile(File)
     */

    public static EPackage loadEPackageFromXmiFile(String xmiFileName)
            throws EmfUtilityException {
        return loadEPackageFromXmiFile(new File(xmiFileName));
    }

    /**
     * @param xmi xmi representation of some list of EObjects
     * @return list of EObjects reconstructed from <code>xmi</code>
     * @throws EmfUtilityException when unable to reconstruct EObjects from <code>xmi</code>
     */

    public static List convertXmiToEObjects(String xmi)
            throws EmfUtilityException {
        // The string is encoded with the platform default charset. The XMI encoding declaration
        // must match it.
        return convertXmiToEObjects(xmi.getBytes());
    }

    /**
     * @param xmi xmi representation of some list of EObjects
     * @return list of EObjects reconstructed from <code>xmi</code>
     * @throws EmfUtilityException when unable to reconstruct EObjects from <code>xmi</code>
     */

    public static List convertXmiToEObjects(byte[] xmi)
            throws EmfUtilityException {

        initializeEMFRuntime();

        ByteArrayInputStream baIS = new ByteArrayInputStream(xmi);
        // The URI is a placeholder; the content comes from the stream and nothing is read from
        // this path.
        org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI
                .createURI("file:/./temp.xmi");

        Resource resource = createXMIResource();
        resource.setURI(uri);

        try {
            resource.load(baIS, null);
        } catch (IOException exc) {
            throw new EmfUtilityException(
                    "Error converting XMI to EObject", exc);
        }
        // The contents are copied and then cleared, so the returned objects are detached from the
        // temporary resource.
        List eObjects = new ArrayList(resource.getContents());
        resource.getContents().clear();
        return eObjects;
    }

    public static Resource createXMIResource() {
        return new XMIResourceImpl() {
            // ID attributes are not used as XMI IDs in this resource.
            protected boolean useIDAttributes() {
                return false;
            }
        };
    }

    /**
     * @param eObjects list of objects to be serialized
     * @return serialized representation of <code>eObjects</code>
     * @throws EmfUtilityException when conversion to xmi fails
     */

    public static byte[] convertEObjectsToXmi(List eObjects)
            throws EmfUtilityException {

        initializeEMFRuntime();

        ByteArrayOutputStream baOS = new ByteArrayOutputStream();
        org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI
                .createURI("file:/./temp.xmi");

        ResourceSet resourceSet = new ResourceSetImpl();
        Resource resource = resourceSet.createResource(uri);
        Map map = new HashMap();
        Map containers = new HashMap();
        for (Iterator iterator = eObjects.iterator(); iterator.hasNext(); ) {
            EObject eObject = (EObject) iterator.next();
            // Adding an object to the temporary resource removes it from its current resource or,
            // unless its containment resolves proxies, from its container. The old resource and
            // container are recorded so each object can be put back after saving.
            map.put(eObject, eObject.eResource());
            EObject container = eObject.eContainer();
            if (container != null) {
                EReference ref = eObject.eContainmentFeature();
                List before = ref.isMany() ? new ArrayList((List) container.eGet(ref)) : null;
                containers.put(eObject, new Object[] {container, ref, before});
            }
        }
        /*
         * remember the original resources, so that the objects can be put back
         * after they have been saved through the temporary resource.
         */
        resource.getContents().addAll(eObjects);
        try {
            resource.save(baOS, null);
        } catch (IOException exc) {
            throw new EmfUtilityException(
                    "Error converting EObject to XMI", exc);
        }
        // Objects that left their container go back into it, a list getting its earlier contents
        // and order. Other objects that had no container but a resource are re-added to it. The
        // rest are taken out of the temporary one. If save throws, this restore does not happen.
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            EObject eObject = (EObject) iterator.next();
            Object[] containment = (Object[]) containers.get(eObject);
            if (containment != null && eObject.eContainer() == null) {
                EObject container = (EObject) containment[0];
                EReference ref = (EReference) containment[1];
                if (ref.isMany()) {
                    ECollections.setEList((EList) container.eGet(ref), (List) containment[2]);
                } else {
                    container.eSet(ref, eObject);
                }
            } else if (containment == null && map.get(eObject) != null) {
                ((Resource) map.get(eObject)).getContents().add(eObject);
            } else {
                resource.getContents().remove(eObject);
            }
        }

        return baOS.toByteArray();
    }

    public static void initializeEMFRuntime() {
        // The "*" factory is registered only if none exists, so an existing default factory is
        // kept.
        if (!Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap()
                .containsKey("*"))
            Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(
                    "*", new XMIResourceFactoryImpl());

        // accessing eINSTANCE initializes the package
        EcorePackage ecore_pkg = EcorePackage.eINSTANCE;
    }

    /**
     * Touching eINSTANCE forces each package to register itself in the global registry.
     */
    public static void initializeXMetaRuntime() {
        initializeEMFRuntime();
        // accessing eINSTANCE initializes each package
        XMetaAnnotationPackage xmetaAnnPkg = XMetaAnnotationPackage.eINSTANCE;
        XMetaIdentityPackage identity_pkg = XMetaIdentityPackage.eINSTANCE;
        XMetaImportExportPackage xmetaImpExpPkg = XMetaImportExportPackage.eINSTANCE;
        XMetaBasePackagePackage xmetaBasePkg = XMetaBasePackagePackage.eINSTANCE;
    }

    /**
     * @param eObject  the object
     * @param idFeature the structural feature for the ID attribute of the object
     * @return value of ID attribute in eObject
     * @throws IdAttributeNotFoundException
     */
    private static String getEObjectId(EObject eObject,
                                       EStructuralFeature idFeature) throws IdAttributeNotFoundException {
        String id = null;
        if (idFeature != null) {
            // A null value gives a null ID. A non-String value is treated as if the ID attribute
            // were missing.
            Object idValue = eObject.eGet(idFeature);
            if (idValue instanceof String) {
                id = (String) idValue;
            } else if (idValue == null) {
                id = null;
            } else {
                /* Should never occur. */
                logger_.error("idValue of wrong type: " + idValue);
                throw new IdAttributeNotFoundException(
                        "Unable to find ID attribute");
            }
        } else {
            throw new IdAttributeNotFoundException(
                    "Unable to find ID attribute");
        }
        return id;
    }

    private static Collection getReferencedObjectsWithoutInflating(
            EObject eObject) {
        Collection refdObjects = new LinkedList();
        XMetaEStoreState currentState = null;
        // A proxy is set to INFLATING so that eGet returns its stored references without loading
        // the object; the previous state is restored afterwards.
        if (isProxy(eObject)) {
            currentState = ((XMetaEStoreEObjectImpl) eObject)
                    .setState(XMetaEStoreState.INFLATING);
        }

        Collection refs = eObject.eClass().getEAllReferences();
        for (Iterator it = refs.iterator(); it.hasNext(); ) {
            EReference eRef = (EReference) it.next();
            Object o = eObject.eGet(eRef);
            // Single-valued references yield an EObject, many-valued ones a Collection; unset
            // references yield null and are skipped.
            if (o instanceof EObject) {
                refdObjects.add((EObject) o);
            } else if (o instanceof Collection) {
                refdObjects.addAll((Collection) o);
            }
        }

        EObject container = eObject.eContainer();
        // The container also counts as a neighbour, so the closure reaches upward as well as
        // across references.
        if (container instanceof EObject) {
            refdObjects.add(container);
        }

        if (isProxy(eObject)) {
            ((XMetaEStoreEObjectImpl) eObject).setState(currentState);
        }
        return refdObjects;
    }

    public static void unsetReferenceWithoutInflating(EObject src,
                                                      EReference ref, EObject trg) {

        // With no opposite and no containment, clearing only touches src, so the target is never
        // reached. Otherwise EMF also updates the target's inverse side, so the target is held in
        // INFLATING while that happens.
        if (ref.getEOpposite() == null && !ref.isContainment()) {
            src.eSet(ref, null); // to avoid inflating
        } else {
            XMetaEStoreState currentState = null;
            if (isProxy(trg)) {
                currentState = ((XMetaEStoreEObjectImpl) trg)
                        .setState(XMetaEStoreState.INFLATING);
            }

            src.eSet(ref, null);

            if (isProxy(trg)) {
                ((XMetaEStoreEObjectImpl) trg).setState(currentState);
            }
        }
    }

    /**
     * removes the given targets from a many-valued reference without inflating proxy targets.
     *
     * @param src  eObject that has the reference
     * @param ref  EReference (should be a Many valued)
     * @param trgs list of values to be unsetted
     */
    public static void unsetReferenceWithoutInflating(EObject src,
                                                      EReference ref, List trgs) {

        // The same rule as the single-valued overload. Here every proxy target is set to INFLATING
        // and later restored by index, so currentStates lines up with trgs.
        if (ref.getEOpposite() == null && !ref.isContainment()) {
            ((List) src.eGet(ref)).removeAll(trgs); // to avoid inflating
        } else {
            // Entries for non-proxy targets stay null and are never used.
            int num = trgs.size();
            XMetaEStoreState[] currentStates = new XMetaEStoreState[num];

            for (int i = 0; i < num; i++) {
                EObject eobj = (EObject) trgs.get(i);
                if (isProxy(eobj)) {
                    currentStates[i] = ((XMetaEStoreEObjectImpl) eobj)
                            .setState(XMetaEStoreState.INFLATING);
                }

            }

            ((List) src.eGet(ref)).removeAll(trgs);

            for (int i = 0; i < num; i++) {
                EObject eobj = (EObject) trgs.get(i);
                if (isProxy(eobj)) {
                    ((XMetaEStoreEObjectImpl) eobj).setState(currentStates[i]);
                }
            }
        }
    }

    /**
     * unsets the container reference of the src object. The container (if any) will not be inflated as
     * a result of this operation.
     *
     * @param src the target eObject to remove from its container
     */
    public static void unsetContainerWithoutInflating(EObject src) {
        EObject container = src.eContainer();
        if (container == null) {
            return;
        }
        EReference contRef = src.eContainmentFeature();
        XMetaEStoreState currentState = null;
        // Removing src also changes the container's feature, so a proxy container is held in
        // INFLATING to avoid loading it.
        if (isProxy(container)) {
            currentState = ((XMetaEStoreEObjectImpl) container)
                    .setState(XMetaEStoreState.INFLATING);
        }
        if (contRef.isMany()) {
            ((List) container.eGet(contRef)).remove(src);
        } else {
            container.eSet(contRef, null);
        }
        if (isProxy(container)) {
            ((XMetaEStoreEObjectImpl) container).setState(currentState);
        }
    }

    /**
     * This method is used to sort an EPackage.
     *
     * @param ePackage The EPackage to be sorted
     * @return The sorted EPackage
     */
    public static EPackage sortEPackage(EPackage ePackage) {
        EList packageAnnotations = ePackage.getEAnnotations();
        EList clasifiers = ePackage.getEClassifiers();
        EList classes = new BasicEList();
        EList enumerations = new BasicEList();
        // An instance is needed only because the comparators are inner classes.
        ECoreUtils eCoreUtils = new ECoreUtils();
        // In each class, attributes, references and operations are sorted by name, and each
        // annotation's details are sorted by key. Classes, then enums and data types, are then
        // sorted by name into a new package.
        for (int j = 0; j < clasifiers.size(); j++) {
            Object classifier = clasifiers.get(j);
            if (classifier instanceof EClass) {
                EClass eClass = ((EClass) classifier);
                EList attributes = new BasicEList();
                EList references = new BasicEList();
                EList operations = new BasicEList();
                EList attributeAnnotation = null;
                EList referenceAnnotation = null;
                EAttribute eAttribute = null;
                EReference eReference = null;
                EList attributeAnnotationList =
                        new BasicEList();
                EList attributesList = eClass.getEAttributes();
                for (Iterator it = attributesList.iterator(); it.hasNext(); ) {
                    eAttribute = (EAttribute) it.next();
                    attributes.add(eAttribute);
                    attributeAnnotation =
                            eAttribute.getEAnnotations();
                    // sortAnnotation sorts in place; the annotation it returns is kept only for
                    // re-adding below.
                    attributeAnnotationList.add(sortAnnotation(attributeAnnotation));
                }
                EList referenceAnnotationList =
                        new BasicEList();
                EList referencesList = eClass.getEReferences();
                for (Iterator itr = referencesList.iterator(); itr.hasNext(); ) {
                    eReference = (EReference) itr.next();
                    references.add(eReference);
                    referenceAnnotation =
                            eReference.getEAnnotations();
                    referenceAnnotationList.add(sortAnnotation(referenceAnnotation));
                }
                EList operationsList = eClass.getEOperations();
                for (Iterator iterat = operationsList.iterator(); iterat
                        .hasNext(); ) {
                    operations.add((EOperation) iterat.next());
                }

                EList classifierAnnotationList =
                        new BasicEList();
                EList annotations = eClass.getEAnnotations();
                if (!annotations.isEmpty()) classifierAnnotationList.add(sortAnnotation(annotations));
                Collections.sort(attributes, eCoreUtils
                        .new ComparerETypedElement());
                Collections.sort(references, eCoreUtils
                        .new ComparerETypedElement());
                Collections.sort(operations, eCoreUtils
                        .new ComparerETypedElement());

                // Attributes are re-added before references, so the feature order becomes all
                // attributes by name, then all references by name.
                eClass.getEStructuralFeatures().clear();
                eClass.getEStructuralFeatures().addAll(attributes);
                eClass.getEStructuralFeatures().addAll(references);
                eClass.getEOperations().clear();
                eClass.getEOperations().addAll(operations);
                // This adds the last annotation, which is already owned by the class; a class
                // with no annotations adds none (an EMF list takes no null).
                eClass.getEAnnotations().addAll(classifierAnnotationList);
                classes.add(eClass);
            }

            // Enums and the other data types go into the new package after the classes.
            if (classifier instanceof EDataType) {
                enumerations.add(classifier);
            }
        }

        Collections.sort(classes, eCoreUtils.new Comparer());
        Collections.sort(enumerations, eCoreUtils.new Comparer());

        sortAnnotation(packageAnnotations);
        EList packageAnnaotationList = new BasicEList(packageAnnotations);

        // Name, namespace URI and prefix are copied; moving the classifiers and annotations into
        // the new package empties the original.
        EPackage modified = EcoreFactory.eINSTANCE.createEPackage();
        modified.setName(ePackage.getName());
        modified.setNsURI(ePackage.getNsURI());
        modified.setNsPrefix(ePackage.getNsPrefix());
        modified.getEClassifiers().addAll(classes);
        modified.getEClassifiers().addAll(enumerations);
        modified.getEAnnotations().addAll(packageAnnaotationList);
        return modified;
    }

    class ComparerETypedElement implements Comparator {
        public int compare(Object obj1, Object obj2) {
            String name1 = "", name2 = "";
            name1 = ((ETypedElement) obj1).getName();
            name2 = ((ETypedElement) obj2).getName();
            // Names must be non-null, or compare throws NullPointerException.
            return name1.compareTo(name2);
        }
    }

    class Comparer implements Comparator {
        public int compare(Object obj1, Object obj2) {
            String name1 = "", name2 = "";
            name1 =
                    ((EClassifier) obj1).getName();
            name2 =
                    ((EClassifier) obj2).getName();
            return name1.compareTo(name2);
        }
    }

    /**
     * Sorts the details of each annotation in the list by key.
     *
     * @param annotaionList The annotations to be sorted
     * @return The last annotation of the list, or null if the list is empty
     */

    private static EAnnotation sortAnnotation(EList annotaionList) {
        EAnnotation eAnnotation = null;

        for (Iterator itra = annotaionList.iterator(); itra.hasNext(); ) {
            eAnnotation = (EAnnotation) itra.next();
            Map annotationDetailsMap = eAnnotation.getDetails().map();
            // A TreeMap orders the details by key; clearing and re-adding rewrites them in that
            // order.
            TreeMap annotationTreeMap = new TreeMap(annotationDetailsMap);
            eAnnotation.getDetails().clear();
            eAnnotation.getDetails().putAll(annotationTreeMap);
        }
        // Only the last annotation is returned, but every annotation in the list has been sorted.
        return eAnnotation;
    }

    /**
     * @param qRefName Qualified reference name in the format className.referenceName
     * @return The name of the reference's owner class
     */

    public static String getClassName(String qRefName) {
        // The split is at the first dot. "A.b.c" gives class "A" and reference "b.c". With no dot,
        // both getters return null.
        int index = qRefName.indexOf('.');
        String className = null;
        if (index != -1) {
            className = qRefName.substring(0, index);
        }
        return className;
    }

    /**
     * @param qRefName Qualified reference name in the format className.referenceName
     * @return Unqualified reference name
     */

    public static String getReferenceName(String qRefName) {
        int index = qRefName.indexOf('.');
        String refName = null;
        if (index != -1) {
            refName = qRefName.substring(index + 1, qRefName.length());
        }
        return refName;
    }


    /**
     * Sets up for EObject to be inflated, without inflating its parent but allowing the parent to be
     * available for containment tree traversal
     *
     * @param eObject eObject the proxy object we are trying to inflate
     * @return List of previous states of the containment tree, to be passed to
     * <code>{@link #restoreContainerTreeLoadingState}</code>.
     */
    public static List setContainerTreeAsLoading(EObject eObject) {
        List wasLoading = new ArrayList();
        // Only proxy ancestors add an entry, from the nearest parent up to the root.
        // restoreContainerTreeLoadingState walks in the same order and consumes one entry per
        // proxy.
        for (EObject container = eObject.eContainer(); container != null; container = container
                .eContainer()) {
            if (isProxy(container)) {
                wasLoading.add(((XMetaEStoreEObjectImpl) container)
                        .setState(XMetaEStoreState.INFLATING));
            }
        }

        return wasLoading;
    }

    /**
     * Set the state of a containment tree to the provide state, all objects from The immediate parent
     * of the eObject up to the root will be provided state store.
     *
     * @param eObject       The object to which we wish to reinstate the state of the containment tree.
     * @param previousState The List of containment tree states we wish to reset them to, provided as
     *                      the output of <code>{@link #setContainerTreeAsLoading}</code>
     */
    public static void restoreContainerTreeLoadingState(EObject eObject,
                                                        List previousState) {
        Iterator iterator = previousState.iterator();
        EObject nextContainer;
        // The containment chain and the proxy flags must be unchanged since the states were saved,
        // or the entries go to the wrong objects.
        for (EObject container = eObject.eContainer(); container != null; container = nextContainer) {
            nextContainer = container.eContainer();
            if (isProxy(container)) {
                ((XMetaEStoreEObjectImpl) container)
                        .setState((XMetaEStoreState) iterator.next());
            }
        }
    }

    public static boolean eListofEnumsContainsEnum(EList list,
                                                   Enumerator enum1) {

        Iterator i = list.iterator();
        while (i.hasNext()) {
            Object o = i.next();
            if (o instanceof Enumerator) {
                Enumerator foundEnum = (Enumerator) o;
                // Enumerators match by name and value, not by identity, so literals of different
                // enum types with the same name and value are equal here.
                if (foundEnum.getName().equals(enum1.getName())
                        && foundEnum.getValue() == enum1.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setProxyStrategy(EObject eObject,
                                        IProxyStrategy proxyStrategy) throws InvalidParameterException {
        // Only proxies carry a strategy; the cast below depends on this check.
        if (!isProxy(eObject)) {
            throw new InvalidParameterException("eObjects must be a proxy.");
        }

        ((XMetaEStoreImpl) ((XMetaEStoreEObjectImpl) eObject).eStore())
                .setProxyStrategy(proxyStrategy);
    }

    /**
     * Initializes XMeta AS SDK. Use it whenever you're gonna handle XMetaModels in XMiResources.
     */
    public static void initializeXMetaSDK() {
        initializeXMetaRuntime();
        XMetaModelUpgradePackage xmetaModelUpgradePkg = XMetaModelUpgradePackage.eINSTANCE;
    }

    /**
     * converts a model byte array into an emf XMI resource.
     *
     * @param xmi a byte array to convert into an XMIResource.
     * @return the emf resource.
     * @throws EmfUtilityException
     */
    public static XMIResource convertByteArrayToXmiResource(byte[] xmi) throws EmfUtilityException {

        ByteArrayInputStream is = new ByteArrayInputStream(xmi);

        // Unlike createXMIResource, this is a plain XMIResourceImpl with no URI and default ID
        // handling.
        XMIResource resource = new XMIResourceImpl();
        try {
            resource.load(is, null);
        } catch (IOException e) {
            logger_.error("Error converting byte[] to XMIResource", e);
            throw new EmfUtilityException("Error converting byte[] to XMIResource", e);
        }
        return resource;
    }
}
