/*
 * Builds EMF EObjects from stored PersistentEObject records, either fully inflated or as lazy
 * proxies, as the proxy strategy in the transformation context decides. The public transform looks
 * in the transform cache first, then resolves the container. It then creates a proxy, or creates
 * an EObject and copies attributes and references whose raw values and rids come from four
 * subclass hooks. Reference transformation collects target rids per reference, creates proxies or
 * loads targets through the transform cache, may recurse into loaded targets, and links everything
 * with setReference. The shared state is the transform cache, the push/pop stacks on the proxy
 * strategy context and the transformation context, and a configuration flag read once.
 */
package com.melreza.xmeta.persistence.transformer;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectFactoryException;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.XMetaEObjectFactory;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.InconsistentGraphReadException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.ITransformCache;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistence;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistenceConfiguration;
import com.melreza.xmeta.persistence.impl.basic.ObjectTransformerMap;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.proxy.ProxyStrategyContextReference;
import com.melreza.xmeta.util.collection.CollectionContainsFilter;
import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.FilterException;
import com.melreza.xmeta.util.collection.WeakReferenceFilter;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.id.IRIDGenerator;
import com.melreza.xmeta.util.id.RIDException;
import com.melreza.xmeta.util.id.RIDGeneratorFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Subclasses only supply the stored attribute values and referenced rids; caching, proxy
 * decisions, type conversion and reference wiring all happen here.
 */
public abstract class AbstractPersistentEObjectToEObjectTransformer
{
	private static Logger logger_ = Logger.getLogger(AbstractPersistentEObjectToEObjectTransformer.class);
	
	/**
	 * Null means the configuration has not been read yet; after the first read the value is reused
	 * for the life of this instance.
	 */
	private Boolean checkForExistenceOnProxyCreation_ = null;
	
	/**
	 * Reads the global configuration on first use and caches the flag, so the configuration is
	 * read once per instance. A ConfigurationException is rethrown as ObjectTransformerException.
	 */
	private boolean checkForExistenceOnProxyCreation() throws ObjectTransformerException {
		try {
			if (checkForExistenceOnProxyCreation_ == null) {
				IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
				BasicPersistenceConfiguration c = new BasicPersistenceConfiguration(config);
				checkForExistenceOnProxyCreation_ = c.getCheckForExistenceOnProxyCreation();
			}
			// Auto-unboxes the cached Boolean, which is never null at this point.
			return checkForExistenceOnProxyCreation_;
		} catch (ConfigurationException e) {
			throw new ObjectTransformerException(e);
		}
	}	

	/**
	 * Returns the stored form of an attribute: Long for dates, Short for characters and bytes, and
	 * Integer or a collection of Integers for enums, each converted in xformAttributes.
	 */
	protected abstract Object getAttributeValue(EAttribute eAttribute, PersistentEObject pObject) throws ObjectTransformerException;
	/**
	 * The returned rid is kept only if the rid generator accepts it; a rejected rid leaves the
	 * reference out of the rid map.
	 */
	protected abstract String getRidForMultiplicityOneReference(EReference eReference, PersistentEObject pObject)
		throws ObjectTransformerException;
		
	/**
	 * Used for many-valued references where isMtoN is false. The result goes straight into addAll,
	 * so it must be a collection, possibly empty, of rid strings.
	 */
	protected abstract Collection getRidsForOneToNReference(EReference eReference, PersistentEObject pObject)
		throws ObjectTransformerException;
		
	/**
	 * Used for many-valued references where both ends are many-valued, per isMtoN; same contract
	 * as the one-to-N hook.
	 */
	protected abstract Collection getRidsForMtoNReference(EReference eReference, PersistentEObject pObject)
		throws ObjectTransformerException;


	/**
	 * Returns the cached EObject for the rid when one exists, inflating it in place if it is a
	 * proxy and the strategy now wants a full object. Otherwise it resolves the container, builds
	 * a proxy or full object, and links it into the container when this is the root of the
	 * transformation or the container is a proxy.
	 */
	public EObject transform(PersistentEObject pObject, IObjectTransformationContext transformationContext)
		throws PackageNotCompiledException, DataAccessException, ObjectTransformerException {

		if (logger_.isDebugEnabled()) {
			logger_.debug("Transforming object from " + pObject);
		}

		// Determine whether we should create a proxy
		IProxyStrategy strategy = transformationContext.getProxyStrategy();
		// Without a strategy every object is built in full, and every reference is loaded rather
		// than proxied.
		boolean makeProxy = false;
		if (strategy != null) {
			ProxyStrategyContext context = transformationContext.getProxyStrategyContext();
			makeProxy = strategy.makeProxy(context);
		}
		else {
			logger_.warn("Couldn't get proxy strategy from transformation context. Will not create proxies.");
		}

		ITransformCache xformCache = transformationContext.getXformCache();

		String rid = pObject.getRepositoryID();

		// Looking up the cache first keeps one EObject per rid within the transformation, which
		// later identity checks such as getContainerEReference rely on.
		EObject eObject = getObjectFromCache(xformCache, rid, transformationContext);
		if (eObject != null) {
			// A cached proxy is filled through the public transform overload, so callers keep the
			// same instance instead of getting a second object for the rid.
			if ( !makeProxy && ECoreUtils.isProxy(eObject)) {
				transform(pObject, (XMetaEStoreEObjectImpl) eObject, transformationContext);
			}
			return eObject;
		} else {
			// The object we are converting could be a substructure of the object model that isn't otherwise
			// backpointed to it's container.

			EObject container = loadContainer(
				pObject,
				eObject,
				transformationContext);
	
			// Loading the container can transform this object as part of the container's own
			// references, so the cache is checked again; skipping this would create a second
			// instance for the same rid.
			eObject = getObjectFromCache(xformCache, rid, transformationContext);
			if (eObject != null) {
				if (!makeProxy && ECoreUtils.isProxy(eObject)) {
					transform(pObject, (XMetaEStoreEObjectImpl) eObject, transformationContext);
				}
				return eObject;
			}
	
			// A proxy gets neither attributes nor references here; only its identity and class are
			// set.
			if (makeProxy) {
				eObject = createEObjectProxy(pObject, transformationContext);
			} else {
				// createEObject registers the new object in the transform cache before
				// xformReferences runs, so a reference cycle back to this rid finds it through the
				// cache lookups used by proxy creation.
				eObject = createEObject(pObject, transformationContext);
		
				xformAttributes(pObject, eObject);
				xformReferences(pObject, eObject, transformationContext);
			}
	
			if (container != null) {
				// The container link is made when this is the root of the transformation, or in
				// any case when the container is a proxy.
				boolean setContainer = transformationContext.isRoot();
				if (setContainer && (container != null)) {
					setContainer(eObject, pObject, container, transformationContext);
				}
				else if(ECoreUtils.isProxy(container)){
						setContainer(eObject, pObject, container, transformationContext);			
				}
			}

			if (logger_.isDebugEnabled()) {
				logger_.debug("Transformed object from " + pObject + " to " + eObject);
			}

			return eObject;
		}
	}

	/**
	 * Finds which containment reference of the container holds eObject and links both sides. The
	 * container's persistent record comes, in order, from its store's source object, from
	 * pObject.getContainerObject, or from a load by rid. With a record the reference is found from
	 * rids, otherwise by scanning the container's current values.
	 */
	private void setContainer(
		EObject eObject,
		PersistentEObject pObject,
		EObject container,
		IObjectTransformationContext transformationContext)
		throws ObjectTransformerException, DataAccessException {
		PersistentEObject containerPObject = null;
		EReference eReference = null;
		try{
			// Expects container to be an XMetaEStoreEObjectImpl, because getXmetaEStore returns
			// null for any other EObject.
			containerPObject = getSourceObject(container);
			if (containerPObject == null) {
				containerPObject = pObject.getContainerObject();
			}
	
			if (containerPObject == null) {
				// If still null, try loading it.
				String containerRid = pObject.getContainerRepositoryID();
				containerPObject = loadPersistentObject(containerRid, transformationContext);
				if (containerPObject != null && container instanceof XMetaEStoreEObjectImpl) {
					// Keeps the loaded record on the container's store, so a later call for
					// another child finds it through getSourceObject without reloading.
					setSourceObject((XMetaEStoreEObjectImpl) container, containerPObject);
				}
			}
	
			if (containerPObject != null) {
				eReference = getContainerEReference(eObject, pObject, container, containerPObject);
			} else {
				eReference = getContainerEReference(eObject, pObject, container);
			}
		}catch(ObjectTransformerException e){
			logger_.debug("ObjectTransformerException while transforming container reference");
			throw e;
		}
		// setReference adds eObject to the container's containment feature; with a null reference
		// nothing is added, but the direct container fields below are still written.
		if (container != null && eReference != null) {
			setReference(container, eReference, eObject);
		}

		// Records the container and containing feature on the object itself as well, so eContainer
		// reports the container; transform later compares eContainer ids with stored container
		// rids.
		if (eObject instanceof XMetaEStoreEObjectImpl) {
			((XMetaEStoreEObjectImpl) eObject).setContainer(container);
			((XMetaEStoreEObjectImpl) eObject).setContainingFeature(eReference);
		}
	}

	/**
	 * Stores pObject as the source object of the EObject's XMeta store. Expects an
	 * XMetaEStoreEObjectImpl: for other EObjects getXmetaEStore yields null.
	 */
	private static void setSourceObject(EObject xmetaEObject, PersistentEObject pObject)
		throws ObjectTransformerException {
		XMetaEStoreImpl xmetaStore = getXmetaEStore(xmetaEObject);
		xmetaStore.setSourceObject(pObject);
	}

	/**
	 * Returns null when pObject has no container rid. Otherwise the strategy decides, with a
	 * container reference on the context stack, whether the container becomes a proxy or a fully
	 * loaded object from the transform cache.
	 */
	private EObject loadContainer(
		PersistentEObject pObject,
		EObject eObject,
		IObjectTransformationContext transformationContext)
		throws ObjectTransformerException, PackageNotCompiledException, DataAccessException {
		EObject container = null;
		if (pObject.getContainerRepositoryID() != null) {
			String containerRid = pObject.getContainerRepositoryID();

			boolean makeContainerProxy = false;

			ProxyStrategyContext proxyContext = transformationContext.getProxyStrategyContext();

			try {
				// The push makes makeProxy judge the container step; the pop in finally keeps the
				// stack balanced even when loading fails.
				proxyContext.pushContainerReference();
				makeContainerProxy = transformationContext.getProxyStrategy().makeProxy(proxyContext);
				ITransformCache xformCache = transformationContext.getXformCache();

				if (makeContainerProxy) {
					// May return null when no persistent record can be found or built for the rid.
					container = createEObjectProxy(containerRid, transformationContext);
				} else {
					try {
						// A full load goes through the transform cache, which returns the cached
						// instance when one exists.
						container = xformCache.getEObject(containerRid, transformationContext);
					} catch (PersistenceException e) {
						logger_.debug("PersistenceException while getting container");
						throw new ObjectTransformerException(e);
					}
				}
			} finally {
				proxyContext.popContainerReference();
			}
		}

		return container;
	}

	/**
	 * Returns null when the store's source object is absent or not a PersistentEObject.
	 */
	private static PersistentEObject getSourceObject(EObject eObject) throws ObjectTransformerException {
		PersistentEObject sourcePObject = null;
		XMetaEStoreImpl xmetaStore = getXmetaEStore(eObject);
		Object o = xmetaStore.getSourceObject();
		if (o instanceof PersistentEObject) {
			sourcePObject = (PersistentEObject) o;
		}

		return sourcePObject;
	}

	/**
	 * Fills an existing XMeta object, usually a proxy, in place: sets the source record, copies
	 * attributes and references, and relinks the container when needed. The state is INFLATING
	 * while this runs and is set to INFLATED in finally, so it ends INFLATED even after a failure.
	 */
	public void transform(
		PersistentEObject pObject,
		XMetaEStoreEObjectImpl estoreEObject,
		IObjectTransformationContext transformationContext)
		throws PackageNotCompiledException, DataAccessException, ObjectTransformerException {
		try {
			// INFLATING marks the object as being filled while its attributes and references are
			// written.
			estoreEObject.setState(XMetaEStoreState.INFLATING);

			setSourceObject(estoreEObject, pObject);

			xformAttributes(pObject, estoreEObject);
			xformReferences(pObject, estoreEObject, transformationContext);
			
			// See if we need to resolve our container object.
			String containerRid = pObject.getContainerRepositoryID();
			if(containerRid!=null){
				EObject currentContainer = estoreEObject.eContainer();
				// The container is reloaded only when none is set or its id differs. For example,
				// stored container rid "A" and current eContainer id "A" skip the reload, while id
				// "B" relinks to "A".
				if((currentContainer==null)||(!containerRid.equals(ECoreUtils.getEObjectId(currentContainer)))){
					EObject container = loadContainer(pObject, estoreEObject, transformationContext);
					if(container!=null){
						setContainer(estoreEObject, pObject, container, transformationContext);
					}
					else{
						// Unlike the creation path in the other transform, a container that cannot
						// be loaded is an error here.
						throw new ObjectTransformerException("Failed to load container with rid "+containerRid);
					}
				}
			}
		} catch (IdAttributeNotFoundException e) {
			throw new ObjectTransformerException("RID NOT FOUND!", e);
		} finally {
			logger_.debug("Transformed object, setting inflated flag: " + pObject.getRepositoryID());
			// Runs on success and failure alike.
			estoreEObject.setState(XMetaEStoreState.INFLATED);
		}
	}

	/**
	 * Copies every attribute of the EClass, inherited ones included, except unchangeable and
	 * transient ones, converting each stored form into the EMF type before eSet.
	 */
	private void xformAttributes(PersistentEObject fromPObject, EObject toEObject)
		throws ObjectTransformerException {
		List attributes = toEObject.eClass().getEAllAttributes();
		Iterator it = attributes.iterator();
		while (it.hasNext()) {
			EAttribute eAttribute = (EAttribute) it.next();
			if (!eAttribute.isChangeable()) {
				// Can't set unchangeable attributes so skip them.
				if (logger_.isDebugEnabled()) {
					logger_.debug("Skipping unchangeable attribute " + eAttribute.getName());
				}

				continue;
			}
				
			// Never propagate transient attributes
			if (eAttribute.isTransient()) {
				if (logger_.isDebugEnabled()) {
					logger_.debug("Skipping transient attribute " + eAttribute.getName());
				}

				continue;
			}
			
			
			// Each attribute is read through the subclass hook; conversions below apply only to
			// the shapes they test for, other values pass through unchanged.
			Object val = getAttributeValue(eAttribute, fromPObject);
			
			// Convert date values stored as Long to java.util.Date objects.
			Class clazz = eAttribute.getEType().getInstanceClass();
			// isAssignableFrom also holds when the instance class is a supertype of Date such as
			// Object, so a Long stored for such an attribute becomes a Date too. A Long of 0
			// becomes the Date at the Unix epoch.
			if (clazz != null
					&& clazz.isAssignableFrom(Date.class)
					&& val instanceof Long) {
				val = new Date(((Long) val).longValue());
			}

			// Convert character values stored as Short to Character objects.
			if (clazz != null
				&& (clazz.isAssignableFrom(Character.class) || clazz.isAssignableFrom(char.class)) && (val instanceof Short)) {
				// The cast keeps the 16 bits of the Short as a char: 65 becomes 'A', and -1
				// becomes the char with code 65535.
				val = new Character((char) ((Short) val).shortValue());
			}
			
			// Handle EByte values stored as Short
			if ((eAttribute.getEType().getName().equals("EByte") || eAttribute.getEType().getName().equals("EByteObject")) && 
			   eAttribute.getUpperBound() == 1 && (val instanceof Short))
			{
				// Only single-valued byte attributes are converted; byteValue keeps the low eight
				// bits, so a stored Short of 300 becomes the byte 44. Many-valued byte attributes
				// keep their stored elements.
				val = new Byte(((Short) val).byteValue());
			}

			// Enum values are stored as the literal's integer value, either one Integer or a
			// collection of them for many-valued attributes; any other non-null form is rejected.
			if (eAttribute.getEType() instanceof EEnum)
			{
				if (val instanceof Integer)
				{
					// A null value skips every branch and is passed to eSet as null.
					val = getEnumLiteral(eAttribute, (Integer) val);
				}
				else if (val instanceof Collection)
				{
					// The converted literals keep the order of the stored collection.
					Collection newVal = new LinkedList();
					Collection c = (Collection) val;
					Iterator cit = c.iterator();
					while (cit.hasNext())
					{
						// Each element is cast to Integer, so a non-Integer element throws
						// ClassCastException.
						Integer thisVal = (Integer) cit.next();
						Enumerator literalVal = getEnumLiteral(eAttribute, thisVal);
						newVal.add(literalVal);
					}
					val = newVal;
				}
				else if (val != null)
				{
					String msg = "Attribute of type EEnum has a value that is neither and Integer nor a collection!" +
						" EAttribute: " + eAttribute.getName() + " on EClass " + toEObject.eClass().getName() +
						" persistent value is " + val;
					logger_.error(msg);
					throw new ObjectTransformerException(msg);
				}
			}
			
			// Don't set the value if the value is null and the feature is multiplicity many
			if (eAttribute.isMany() && val == null)
				continue;
			
			// Null reaches here only for single-valued attributes, where it is set as is; a
			// many-valued attribute gets a non-null value, which eSet uses to replace the list
			// contents.
			toEObject.eSet(eAttribute, val);
		}
	}
	
	/**
	 * Looks the literal up by its integer value, not its position in the enum. If no literal has
	 * that value, literal is null and getInstance throws NullPointerException.
	 */
	private Enumerator getEnumLiteral(EAttribute eAttribute, Integer val)
	{
		EEnum eEnum = (EEnum) eAttribute.getEType();
		int intEnumVal = val.intValue();
		EEnumLiteral literal = eEnum.getEEnumLiteral(intEnumVal);
		return literal.getInstance();
	}

	// Determines the containment reference by scanning the values of the
	// container's containment references.
	private EReference getContainerEReference(EObject eObject, PersistentEObject pObject, EObject container)
		throws ObjectTransformerException {
		// Covers inherited references too; non-containment references are skipped and the first
		// containment reference holding eObject is returned.
		List references = container.eClass().getEAllReferences();
		Iterator it = references.iterator();
		while (it.hasNext()) {
			EReference ref = (EReference) it.next();
			if (!ref.isContainment()) {
				continue;
			}

			Object refVal = container.eGet(ref);
			if (refVal instanceof EObject) {
				// Comparison is by identity, so eObject must be the same instance the container
				// holds, which the transform cache provides.
				if (eObject == (EObject) refVal) {
					return ref;
				}
			} else if (refVal instanceof Collection) {
				Iterator it2 = ((Collection) refVal).iterator();
				while (it2.hasNext()) {
					EObject refEObject = (EObject) it2.next();
					if (eObject == refEObject) {
						return ref;
					}
				}
			}
		}
		// Reached when eObject is not yet in any containment value of the container.
		String msg = "Failed to find EReference for container-reference for object: " + pObject.getRepositoryID();
		logger_.error(msg);
		throw new ObjectTransformerException(msg);
	}

	// Determines the containment reference from the rids referenced by the
	// container's persistent object.
	private EReference getContainerEReference(
		EObject eObject,
		PersistentEObject pObject,
		EObject container,
		PersistentEObject containerPObject)
		throws ObjectTransformerException {
		// Collects rids for every reference of the container, then checks only containment entries
		// for pObject's rid. Entries are walked in HashMap order, so if the rid appears under two
		// containment references, which one is returned is not fixed.
		List references = container.eClass().getEAllReferences();

		Set allRids = new HashSet();
		Map referenceToRid = new HashMap();
		// allRids is required by getRidsFromPObject but only referenceToRid is read here.
		getRidsFromPObject(containerPObject, references, allRids, referenceToRid);

		String pObjectRid = pObject.getRepositoryID();

		Set entries = referenceToRid.entrySet();
		Iterator it = entries.iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			EReference ref = (EReference) entry.getKey();
			if (!ref.isContainment()) {
				continue;
			}

			Object objValue = entry.getValue();
			// Single-valued references map to a rid String and many-valued ones to a collection of
			// rids, as getRidsFromPObject stores them.
			if (objValue instanceof String) {
				if (((String) objValue).equals(pObjectRid)) {
					return ref;
				}
			} else if (objValue instanceof Collection) {
				Collection c = (Collection) objValue;
				Iterator ridsIt = c.iterator();
				while (ridsIt.hasNext()) {
					if (((String) ridsIt.next()).equals(pObjectRid)) {
						return ref;
					}
				}
			}
		}

		// We might not have it so do it the hard way
		return getContainerEReference(eObject, pObject, container);
	}

	/**
	 * Splits the EClass's references into proxied and loaded ones via the strategy, gathers their
	 * target rids, and hands each group to its handler. Proxied references are set first, then
	 * loaded targets are fetched, possibly traversed further, and set.
	 */
	private void xformReferences(
		PersistentEObject fromPObject, // Can be null
		EObject toEObject,
		IObjectTransformationContext transformationContext)
		throws PackageNotCompiledException, DataAccessException, ObjectTransformerException {
		List referencesToProxy = new LinkedList();
		List referencesToLoad = new LinkedList();
		determineProxies(toEObject, referencesToProxy, referencesToLoad, transformationContext);

		Set ridsToLoad = new HashSet();
		Set ridsToProxy = new HashSet();
		Map referenceToRid = new HashMap();

		// A null record is the continueTraversing case: the object is already inflated, so rids
		// come from the values it currently holds.
		if (fromPObject == null) {
			getRidsFromEObject(toEObject, referencesToLoad, ridsToLoad, referenceToRid);
			getRidsFromEObject(toEObject, referencesToProxy, ridsToProxy, referenceToRid);
		} else {
			getRidsFromPObject(fromPObject, referencesToLoad, ridsToLoad, referenceToRid);
			getRidsFromPObject(fromPObject, referencesToProxy, ridsToProxy, referenceToRid);
		}

		// Map RIDs back to references, a given RID might be referenced
		// more than once.
		Map ridToReferenceList = setupRidToReferenceListMap(referenceToRid);
		// The map lets code working under this transformation find which references point at a
		// given rid; it stays pushed while both handlers run and is popped afterwards.
		transformationContext.pushRidToReferenceListMap(ridToReferenceList);
		handleProxies(toEObject, referencesToProxy, ridsToProxy, referenceToRid, transformationContext);
		handleNonProxies(toEObject, referencesToLoad, ridsToLoad, referenceToRid, transformationContext);
		transformationContext.popRidToReferenceListMap();
	}

	/**
	 * Reads rids from the current values of an inflated object. A single-valued reference maps to
	 * a String, a many-valued one to an ArrayList; referenced objects without an id attribute are
	 * skipped.
	 */
	private void getRidsFromEObject(
		EObject eObject,
		List references,
		Set allRids,
		Map referenceToRid) {
		Iterator it = references.iterator();
		while (it.hasNext()) {
			EReference eReference = (EReference) it.next();

			if (!eReference.isChangeable()) {
				// Can't set unchangeable references so skip them.
				if (logger_.isDebugEnabled()) {
					logger_.debug("Skipping unchangeable reference " + eReference.getName());
				}

				continue;
			}

			// A null single value adds no entry, so setReferences leaves that reference unchanged.
			if (eReference.getUpperBound() == 1) {
				EObject refdObject = (EObject) eObject.eGet(eReference);
				if (refdObject != null) {
					try {
						String rid = ECoreUtils.getEObjectId(refdObject);
						referenceToRid.put(eReference, rid);
						allRids.add(rid);
					} catch (IdAttributeNotFoundException e) {
						// ignore it, no rid
					}
				}
			} else {
				List objects = (List) eObject.eGet(eReference);
				// Empty lists add no entry either. A list of three objects where one lacks an id
				// maps to a list of two rids.
				if (objects.size() > 0) {
					ArrayList refdRids = new ArrayList();
					Iterator refdIt = objects.iterator();
					while (refdIt.hasNext()) {
						EObject refdObject = (EObject) refdIt.next();
						try {
							String rid = ECoreUtils.getEObjectId(refdObject);
							refdRids.add(rid);
						} catch (IdAttributeNotFoundException e) {
							// ignore it, no rid
						}
					}

					referenceToRid.put(eReference, refdRids);
					allRids.addAll(refdRids);
				}
			}
		}
	}

	/**
	 * Inverts referenceToRid into rid to list of references. If rid "r1" is held by references a
	 * and b, the result is {r1: [a, b]}; a rid repeated in one list adds that reference again.
	 */
	private Map setupRidToReferenceListMap(Map referenceToRid) {
		Map ridToReferenceList = new HashMap();
		Set entries = referenceToRid.entrySet();
		Iterator it = entries.iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Object rid = entry.getValue();
			if (rid instanceof String) {
				handleRid(rid, ridToReferenceList, entry.getKey());
			} else if (rid instanceof Collection) {
				Iterator ridIt = ((Collection) rid).iterator();
				while (ridIt.hasNext()) {
					handleRid(ridIt.next(), ridToReferenceList, entry.getKey());
				}
			}
		}

		return ridToReferenceList;
	}

	/**
	 * Creates the list the first time a rid is seen and appends the reference on every call,
	 * duplicates included.
	 */
	private void handleRid(Object rid, Map ridToReferenceList, Object reference) {
		Object list = ridToReferenceList.get(rid);
		List refList = null;
		if (list == null) {
			refList = new LinkedList();
			ridToReferenceList.put(rid, refList);
		} else {
			refList = (List) list;
		}

		refList.add(reference);
	}

	/**
	 * Loads all target rids in one call to the transform cache, lets each loaded target be
	 * traversed further, and only then sets the references on toEObject.
	 */
	private void handleNonProxies(
		EObject toEObject,
		List referencesToLoad,
		Set ridsToLoad,
		Map referenceToRid,
		IObjectTransformationContext transformationContext)
		throws PackageNotCompiledException, DataAccessException, ObjectTransformerException {
		Map ridToEObject = new HashMap();
		// The cache fills ridToEObject; setReferences expects each value to be an EObject, an
		// Exception, or missing.
		loadEObjects(ridsToLoad, ridToEObject, transformationContext);

		// Continue to traverse through non-proxies
		Iterator refsIt = referencesToLoad.iterator();
		while (refsIt.hasNext()) {
			EReference eRef = (EReference) refsIt.next();
			Object oRid = referenceToRid.get(eRef);
			if (oRid instanceof String) {
				// Entries that are missing or not EObjects are ignored by handleNonProxy and dealt
				// with in setReferences.
				Object refdObject = ridToEObject.get(oRid);
				handleNonProxy(transformationContext, eRef, refdObject);
			} else if (oRid instanceof Collection) {
				Iterator it = ((Collection) oRid).iterator();
				while (it.hasNext()) {
					String rid = (String) it.next();
					Object refdObject = ridToEObject.get(rid);
					handleNonProxy(transformationContext, eRef, refdObject);
				}
			}
		}

		setReferences(toEObject, referencesToLoad, referenceToRid, ridToEObject, transformationContext);
	}

	/**
	 * A loaded target that is still a proxy is accepted only while it is loading; an inflated
	 * target may be traversed further. Both casts expect XMetaEStoreEObjectImpl targets.
	 */
	private void handleNonProxy(
		IObjectTransformationContext transformationContext,
		EReference eRef,
		Object refdObject)
		throws ObjectTransformerException, PackageNotCompiledException, DataAccessException {
		if (refdObject instanceof EObject) {
			if (ECoreUtils.isProxy((EObject) refdObject)) {
				// isLoading covers targets that are part of a load already in progress.
				if (!((XMetaEStoreEObjectImpl) refdObject).isLoading()) {
					throw new ObjectTransformerException(
						"We should not have a proxy in handleNonProxy. All objects should have been resolved already.");
				}
			} else {
				// Continue to traverse graph
				continueTraversing(eRef, (XMetaEStoreEObjectImpl) refdObject, transformationContext);
			}
		}
	}

	/**
	 * Asks the strategy, with the reference on the context stack, whether to go on past an already
	 * inflated target; if so, rebuilds that target's references from the values it already holds.
	 */
	private void continueTraversing(EReference ref, XMetaEStoreEObjectImpl refdObject,
			IObjectTransformationContext transformationContext) throws PackageNotCompiledException, DataAccessException,
			ObjectTransformerException {
		IProxyStrategy strategy = transformationContext.getProxyStrategy();
		ProxyStrategyContext context = transformationContext.getProxyStrategyContext();
		boolean continueTraversing = false;

		// The reference is pushed only for the strategy question and popped before any recursion,
		// so the recursive call starts from the stack the caller had.
		ProxyStrategyContextReference pRef = new ProxyStrategyContextReference();
		pRef.setReference(ref);

		try {
			context.pushReference(pRef);
			continueTraversing = strategy.continueTraversingPastInflatedObjects(context);
		} finally {
			context.popReference();
		}

		// The object is pushed so nested calls see it on the context; popObject in finally keeps
		// the stack balanced on failure.
		if (continueTraversing) {
			try {
				transformationContext.pushObject(refdObject);
				xformReferences(null, // no PObject
						refdObject, transformationContext);
			} finally {
				transformationContext.popObject();
			}
		}
	}

	/**
	 * Writes resolved targets into toEObject. A single-valued reference gets its target, or
	 * dangling handling when none was resolved. A many-valued reference keeps its current elements
	 * and reorders them when all are still stored, or is cleared first when any is not. Stored
	 * targets are then placed in stored order.
	 */
	private void setReferences(
		EObject toEObject,
		List referencesToSet,
		Map referenceToRid,
		Map ridToEObject,
		IObjectTransformationContext transformationContext)
		throws ObjectTransformerException, DataAccessException {
		Iterator it = referencesToSet.iterator();
		while (it.hasNext()) {
			EReference ref = (EReference) it.next();

			if (!ref.isChangeable()) {
				// Can't set unchangeable references so skip them.
				if (logger_.isDebugEnabled()) {
					logger_.debug("Skipping unchangeable reference " + ref.getName());
				}

				continue;
			}
			if (ref.isTransient()) {
				// Never set transient references so skip them
				if (logger_.isDebugEnabled()) {
					logger_.debug("Skipping transient reference " + ref.getName());
				}

				continue;
			}
				

			// A reference with no rid entry is skipped here, so its current value stays.
			Object refValue = referenceToRid.get(ref);
			if (refValue instanceof String) {
				String targetRid = (String) refValue;
				Object o = ridToEObject.get(targetRid);
				if (o instanceof EObject) {
					EObject refTarget = (EObject) o;
					setReference(toEObject, ref, refTarget);
				} else if ( o == null ) {
					handleDanglingReference(toEObject, ref, targetRid);
				} else if (o instanceof Exception) {
					String msg = "Exception while loading EObject: " + o;
					logger_.error(msg);
					throw new ObjectTransformerException(msg, (Exception) o);
				} else {
					String msg = "Object is not EObject: " + o;
					logger_.error(msg);
					throw new ObjectTransformerException(msg);
				}
			} else if (refValue instanceof Collection) {
				Collection pObjectRefs = (Collection) refValue;
				boolean needToClear = false;
				Collection eobjectRefs = (Collection) toEObject.eGet(ref);
				// Holds rids already in the list, which are repositioned with move instead of
				// added again.
				Collection ridsToMove = new HashSet();
				// Check whether the current values are all still referenced
				Iterator eobjectRefsIt = eobjectRefs.iterator();
				try {
					while (eobjectRefsIt.hasNext()) {
						EObject eObject = (EObject) eobjectRefsIt.next();
						String rid = ECoreUtils.getEObjectId(eObject);
						// With current [A, B] and stored [B, C, A], nothing is cleared: B moves to
						// 0, C is added at 1, and A moves to 2, giving [B, C, A]. Current [A, D]
						// with D not stored clears the list first.
						if (!pObjectRefs.contains(rid)) {
							needToClear = true;
							break;
						} else {
							ridsToMove.add(rid);
						}
					}
				} catch (IdAttributeNotFoundException e) {
					String msg = "IdAttributeNotFoundException during setReferences";
					logger_.error(msg);
					throw new ObjectTransformerException(msg, e);
				}

				// After clearing, every stored target is added fresh, so the move set is emptied.
				if (needToClear) {
					clearMultiplicityManyReference(toEObject, eobjectRefs);

					ridsToMove.clear();
				}

				// index advances only for resolved targets, so null rids and dangling weak
				// references leave no gaps.
				int index = 0;
				Iterator refIt = pObjectRefs.iterator();
				while (refIt.hasNext()) {
					String targetRid = (String) refIt.next();
					// Null rids in the stored collection are skipped.
					if ( targetRid == null ) {
						continue;
					}
					Object o = ridToEObject.get(targetRid);
					if (o instanceof EObject) {
						EObject refTarget = (EObject) o;
						boolean doMove = ridsToMove.contains(targetRid);
						setReference(toEObject, ref, refTarget, index++, doMove);

					} else if ( o != null ) {
						String msg = "Object is not EObject: " + o;
						logger_.error(msg);
						throw new ObjectTransformerException(msg);
					} else {
						handleDanglingReference(toEObject, ref, targetRid);
					}
				}
			}
		}
	}
	
	/**
	 * Called when a target rid resolved to nothing. A weak reference is dropped with a debug
	 * message; any other reference throws InconsistentGraphReadException naming the source class,
	 * source rid ("UNKNOWN" without an id attribute), reference and target rid.
	 */
	private void handleDanglingReference(EObject sourceObject, EReference throughReference, String targetObjectRid) 
		throws InconsistentGraphReadException {
			
		// Before we actually want to do this, we need to find out what the 
		// rid of the source object is
		String sourceObjectRid;
		try {
			sourceObjectRid = ECoreUtils.getEObjectId(sourceObject);
		} catch (IdAttributeNotFoundException e) {
			sourceObjectRid = "UNKNOWN";
		}
		
		// A weak reference is only logged at debug level; a dangling strong reference stops the
		// transformation with an exception.
		if ( ECoreUtils.isWeakReference(throughReference) ) {
			String msg = "Detected dangling weak reference - ignoring reference " + throughReference.getName() + 
				" from rid " + sourceObjectRid + " to rid " + targetObjectRid;
			logger_.debug(msg);
			return;
		}

		throw new InconsistentGraphReadException(
			sourceObject.eClass().getName(), 
			sourceObjectRid, 
			throughReference.getName(), 
			targetObjectRid);
	}

	/**
	 * Clears a many-valued reference while the owner and every target store are INFLATING, then
	 * restores each store's previous state, which setState returns. Objects without an XMeta store
	 * are left as they are.
	 */
	private void clearMultiplicityManyReference(EObject eObject, Collection referenceValue)
		throws ObjectTransformerException {
		XMetaEStoreState eObjectState = XMetaEStoreState.INFLATED;

		XMetaEStoreImpl eObjectStore = getXmetaEStore(eObject);
		if (eObjectStore != null) {
			// INFLATED is the state restored when the owner has no XMeta store, though it is then
			// never applied.
			eObjectState = eObjectStore.setState(XMetaEStoreState.INFLATING);
		}

		// Maps each target store to the state it had before this call.
		HashMap loadingStateMap = new HashMap(referenceValue.size());
		Iterator it = referenceValue.iterator();
		while (it.hasNext()) {
			EObject target = (EObject) it.next();
			XMetaEStoreImpl targetStore = getXmetaEStore(target);
			if (targetStore != null) {
				loadingStateMap.put(targetStore, targetStore.setState(XMetaEStoreState.INFLATING));
			}
		}

		// Clearing happens while every store involved is in INFLATING.
		referenceValue.clear();

		if (eObjectStore != null) {
			eObjectStore.setState(eObjectState);
		}

		it = loadingStateMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry mapEntry = (Map.Entry) it.next();
			((XMetaEStoreImpl) mapEntry.getKey()).setState((XMetaEStoreState) mapEntry.getValue());
		}
	}

	/**
	 * Index -1 with no move appends the target, since setMultiplicityManyReference treats an
	 * out-of-range index as the end of the list.
	 */
	private void setReference(EObject eObject, EReference eReference, EObject target)
		throws ObjectTransformerException {
		setReference(eObject, eReference, target, -1, false);
	}

	/**
	 * Sets INFLATING on every store the set can touch, performs the set, and restores each saved
	 * state in finally even when the set throws. Touched stores are the target, the source, the
	 * target's container chain for container references, and any proxy previous value, proxy
	 * opposite source, or proxy previous container that EMF's inverse handling updates.
	 */
	private void setReference(
		EObject eObject,
		EReference eReference,
		EObject target,
		int index,
		boolean doMove)
		throws ObjectTransformerException {
		XMetaEStoreImpl targetStore = getXmetaEStore(target);
		XMetaEStoreState targetState = null;
		XMetaEStoreImpl eObjectStore = getXmetaEStore(eObject);
		XMetaEStoreState eObjectState = null;
		List targetContainerTreeWasLoading = null;

		XMetaEStoreImpl previousContainerOfTarget = null;
		XMetaEStoreState previousContainerOfTargetState = null;

		XMetaEStoreImpl previousTarget = null;
		XMetaEStoreState previousTargetState = null;

		XMetaEStoreImpl previousSource = null;
		XMetaEStoreState previousSourceState = null;

		try {
			if (targetStore != null) {
				targetState = targetStore.setState(XMetaEStoreState.INFLATING);
			}

			if (eObjectStore != null) {
				eObjectState = eObjectStore.setState(XMetaEStoreState.INFLATING);
			}

			// For a container reference the target's whole container chain is marked loading, and
			// the saved list restores it at the end.
			if (eReference.isContainer() && target.eContainer() != null) {
				targetContainerTreeWasLoading = ECoreUtils.setContainerTreeAsLoading(target);
			}

			// When a single-valued reference with an opposite or containment gets a new value, EMF
			// updates the inverse side of the old value; an old proxy value other than target is
			// therefore marked INFLATING too.
			if (eReference.getUpperBound() == 1 && (eReference.getEOpposite() != null || eReference.isContainment())) {
				EObject previousRefValue = (EObject) eObject.eGet(eReference);
				if (ECoreUtils.isProxy(previousRefValue) && previousRefValue != target) {
					previousTarget = getXmetaEStore(previousRefValue);
					previousTargetState = previousTarget.setState(XMetaEStoreState.INFLATING);
				}
			}

			// A single-valued opposite means target's current source is detached when eObject
			// becomes its new source; a proxy old source is marked the same way.
			if (eReference.getEOpposite() != null && eReference.getEOpposite().getUpperBound() == 1) {
				EObject previousSourceValue = (EObject) target.eGet(eReference.getEOpposite());
				if (ECoreUtils.isProxy(previousSourceValue) && previousSourceValue != eObject) {
					previousSource = getXmetaEStore(previousSourceValue);
					previousSourceState = previousSource.setState(XMetaEStoreState.INFLATING);
				}
			}

			// A one-way containment moves target out of its previous container, which is marked
			// when it is a proxy other than eObject.
			if (eReference.isContainment()
				&& eReference.getEOpposite() == null
				&& ECoreUtils.isProxy(target.eContainer())
				&& target.eContainer() != eObject) {
				previousContainerOfTarget = getXmetaEStore(target.eContainer());
				previousContainerOfTargetState = previousContainerOfTarget.setState(XMetaEStoreState.INFLATING);
			}

			// Many-valued references take the index and move flag; single-valued ones ignore both.
			if (eReference.isMany()) {
				setMultiplicityManyReference(eObject, eReference, target, index, doMove);
			} else {
				setMultiplicityOneReference(eObject, eReference, target);
			}
		} finally {
			// States are restored in roughly the reverse of the order they were set, and only for
			// stores that were changed.
			if (previousContainerOfTarget != null) {
				previousContainerOfTarget.setState(previousContainerOfTargetState);
			}

			if (previousSource != null) {
				previousSource.setState(previousSourceState);
			}

			if (previousTarget != null) {
				previousTarget.setState(previousTargetState);
			}

			if (eObjectStore != null) {
				eObjectStore.setState(eObjectState);
			}

			if (targetStore != null) {
				targetStore.setState(targetState);
			}

			if (targetContainerTreeWasLoading != null) {
				ECoreUtils.restoreContainerTreeLoadingState(target, targetContainerTreeWasLoading);
			}
		}
	}

	/**
	 * eSet replaces any previous value; with an opposite EMF also updates the other end.
	 */
	private void setMultiplicityOneReference(EObject eObject, EReference eReference, EObject target) {
		eObject.eSet(eReference, target);
	}

	/**
	 * With doMove, repositions an element already in the list, clamping the index to 0 through
	 * size-1: index 5 in a list of 3 moves to 2, and an empty list gives -1, raised to 0. Without
	 * doMove, inserts at an index from 0 to size, and otherwise appends.
	 */
	private void setMultiplicityManyReference(
		EObject eObject,
		EReference eReference,
		EObject target,
		int index,
		boolean doMove) {
		EList list = (EList) eObject.eGet(eReference);

		if (doMove) {
			// Index -1 comes from the three-argument setReference, which never asks for a move.
			if (index < 0) {
				if (logger_.isDebugEnabled()) {
					logger_.debug("Index < 0, NOT moving target");
				}
			} else {
				int targetIndex = -2;
				if (logger_.isDebugEnabled()) {
					logger_.debug("Index >= 0, determining target index");
				}
				// An index past the end moves the target to the last position.
				if (index >= list.size()) {
					targetIndex = list.size() - 1;
					if (logger_.isDebugEnabled()) {
						logger_.debug("Index too big new target index:" + targetIndex);
					}
				} else {
					targetIndex = index;
					if (logger_.isDebugEnabled()) {
						logger_.debug("Index looks OK, new target index: " + targetIndex);
					}
				}

				// Only an empty list gives -1 here.
				if (targetIndex < 0) {
					targetIndex = 0;
					if (logger_.isDebugEnabled()) {
						logger_.debug("target index too small, new target index:" + targetIndex);
					}
				}

				if (logger_.isDebugEnabled() && logger_.isDebugEnabled()) {
					logger_.debug("Moving: targetIndex=" + targetIndex + "; target=" + target + "; list=" + list);
				}

				list.move(targetIndex, target);
			}
		} else {
			// An index equal to size inserts at the end, which list.add accepts.
			if (index >= 0 && index <= list.size()) {
				if (logger_.isDebugEnabled()) {
					logger_.debug("adding target (" + target + ") to list at index " + index);
				}
				// addUnique inserts without EList's uniqueness check, so a target already present
				// in a BasicEList is added at the index anyway.
				if (list.contains(target) && list instanceof BasicEList) {
					((BasicEList) list).addUnique(index, target);
				} else {
					list.add(index, target);
				}
			} else {
				if (logger_.isDebugEnabled()) {
					logger_.debug(
						"adding target ("
							+ target
							+ ") to end of list because index ("
							+ index
							+ ")is out of range - list size: "
							+ list.size());
				}
				if (list.contains(target) && list instanceof BasicEList) {
					((BasicEList) list).addUnique(target);
				} else {
					list.add(target);
				}
			}
		}
	}

	/**
	 * Compares by identity, not equals; an empty list returns false at once.
	 */
	private boolean listContains(List list, EObject target) {
		if (list.size() == 0) {
			return false;
		}

		Iterator it = list.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			if (o == target) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the XMeta store, or null when the object is not an XMetaEStoreEObjectImpl. An XMeta
	 * object backed by another store type is an error.
	 */
	private static XMetaEStoreImpl getXmetaEStore(EObject eObject) throws ObjectTransformerException {
		XMetaEStoreImpl xmetaStore = null;
		if (eObject instanceof XMetaEStoreEObjectImpl) {
			InternalEObject.EStore eStore = ((XMetaEStoreEObjectImpl) eObject).eStore();

			// An XMeta object must be backed by XMetaEStoreImpl; state and source object handling
			// depend on it.
			if (!(eStore instanceof XMetaEStoreImpl)) {
				String msg =
					"Created eStore of a class="
						+ eStore.getClass().getName()
						+ " is invalid. Expected class="
						+ XMetaEStoreImpl.class.getName();
				logger_.error(msg);
				throw new ObjectTransformerException(msg);
			}

			xmetaStore = (XMetaEStoreImpl) eStore;
		}

		return xmetaStore;
	}

	/**
	 * Proxied references get proxies only; nothing behind them is loaded or traversed further.
	 */
	private void handleProxies(
		EObject toEObject,
		List referencesToProxy,
		Set ridsToProxy,
		Map referenceToRid,
		IObjectTransformationContext transformationContext)
		throws DataAccessException, ObjectTransformerException {
		Map ridToEObject = new HashMap();
		createProxies(ridsToProxy, ridToEObject, referenceToRid, transformationContext);
		setReferences(toEObject, referencesToProxy, referenceToRid, ridToEObject, transformationContext);
	}

	/**
	 * Rids behind weak references get proxies only after their records load, while rids behind
	 * strong references get proxies directly. The configuration flag can move all of them to the
	 * existence check.
	 */
	private void createProxies(
		Set ridsToProxy,
		Map ridToEObject,
		Map referenceToRid,
		IObjectTransformationContext transformationContext)
		throws DataAccessException, ObjectTransformerException {
		// referenceToRid also holds rids of loaded references, so both lists are limited to
		// ridsToProxy.
		List checkExistenceForRids = getWeakReferencedRidsToProxy(referenceToRid, ridsToProxy);
		List createProxiesForRids = getNonWeakReferencedRidsToProxy(referenceToRid, ridsToProxy);
	
		// If the config says check for existence, just do it for all proxies.
		if(checkForExistenceOnProxyCreation()){
			// With the flag on, every rid is checked and no proxy is created unchecked.
			checkExistenceForRids.addAll(createProxiesForRids);
			createProxiesForRids.clear();
		}

		createEObjectProxiesWithExistenceCheck(
			checkExistenceForRids,
			ridToEObject,
			transformationContext);

		createEObjectProxies(createProxiesForRids, ridToEObject, transformationContext);
	}

	/**
	 * Loads the records of all rids in one call and makes proxies only for records that come back.
	 * A rid without one gets no entry, so setReferences treats it as dangling: ignored for weak
	 * references, an error otherwise. Without a persistence no proxies are created.
	 */
	private void createEObjectProxiesWithExistenceCheck(
		List rids,
		Map ridToEObject,
		IObjectTransformationContext transformationContext)
		throws ObjectTransformerException, DataAccessException {
		IPersistence pers = transformationContext.getPersistence();
		// Any persistence other than BasicPersistence is rejected, as the batch load belongs to
		// BasicPersistence.
		if (pers != null) {
			if (!(pers instanceof BasicPersistence)) {
				String msg = "Object transformer assumes presence of BasicPersistence!";
				logger_.error(msg);
				throw new ObjectTransformerException(msg);
			}

			// The result list is paired with rids by position, so it must have one entry per rid.
			List pObjects = ((BasicPersistence) pers).loadPersistentObjects(rids, ForUpdateOption.NONE);
			createEObjectProxies(rids, pObjects, ridToEObject, transformationContext);
		}
	}

	/**
	 * Creates one proxy per rid without loading records first, unless the configuration asks for
	 * checks inside createEObjectProxy.
	 */
	private void createEObjectProxies(
		List rids,
		Map ridToEObject,
		IObjectTransformationContext transformationContext)
		throws DataAccessException, ObjectTransformerException {
		Iterator ridsIt = rids.iterator();
		while (ridsIt.hasNext()) {
			String rid = (String) ridsIt.next();
			EObject proxy = createEObjectProxy(rid, transformationContext);
			// A null proxy is stored as null, which setReferences then treats as dangling.
			ridToEObject.put(rid, proxy);
		}
	}

	/**
	 * Keys of referenceToRid that are not weak references; their rids skip the existence check
	 * unless the configuration says otherwise.
	 */
	private List getNonWeakReferencedRidsToProxy(Map referenceToRid, Set ridsToProxy) throws ObjectTransformerException {
		CollectionFilter.IFilter filter = WeakReferenceFilter.REJECT_WEAK_REFERENCES;
		Collection strongReferences;
		try {
			strongReferences = CollectionFilter.filter(referenceToRid.keySet(), filter);
		} catch (FilterException e) {
			throw new ObjectTransformerException(e);
		}

		return getProxyRidsFromMap(referenceToRid, strongReferences, ridsToProxy);
	}

	private List getWeakReferencedRidsToProxy(Map referenceToRid, Set ridsToProxy) throws ObjectTransformerException {
		CollectionFilter.IFilter filter = WeakReferenceFilter.ACCEPT_WEAK_REFERENCES;
		Collection weakReferences = null;
		try {
			weakReferences = CollectionFilter.filter(referenceToRid.keySet(), filter);
		} catch (FilterException e) {
			throw new ObjectTransformerException(e);
		}
		
		return getProxyRidsFromMap(referenceToRid, weakReferences, ridsToProxy);
	}
	
	/**
	 * Collects the rids behind the given references that are in ridsToProxy. A rid held by two
	 * references appears twice; for example, r1 under a and b gives [r1, r1].
	 */
	private List getProxyRidsFromMap(Map referenceToRid, Collection references, Set ridsToProxy) throws ObjectTransformerException {
		List ret = new LinkedList();
		Iterator it = references.iterator();
		while (it.hasNext()) {
			Object key = it.next();
			Object ridOrRids = referenceToRid.get(key);
			if (ridOrRids instanceof String) {
				String rid = (String) ridOrRids;
				if (ridsToProxy.contains(rid)) {
					ret.add(rid);
				}
			} else if (ridOrRids instanceof Collection) {
				Collection ridsFromMap = (Collection) ridOrRids;
				try {
					ret.addAll(CollectionFilter.filter(ridsFromMap, new CollectionContainsFilter(ridsToProxy)));
				} catch (FilterException e) {
					throw new ObjectTransformerException(e);
				}
			}
		}
		return ret;
	}

	/**
	 * The set is copied to a list for the cache call; the cache fills ridToEObject, and a
	 * PersistenceException is rethrown as ObjectTransformerException.
	 */
	private void loadEObjects(
		Set ridsToLoad,
		Map ridToEObject,
		IObjectTransformationContext transformationContext)
		throws PackageNotCompiledException, DataAccessException, ObjectTransformerException {
		List listRidsToLoad = new LinkedList();
		// The order of rids follows the HashSet's iteration order.
		listRidsToLoad.addAll(ridsToLoad);

		try {
			ITransformCache xformCache = transformationContext.getXformCache();

			xformCache.getEObjects(listRidsToLoad, ridToEObject, transformationContext);
		} catch (PersistenceException e) {
			if (logger_.isDebugEnabled()) {
				logger_.debug("Caught exception trying to get eobjects for rids " + listRidsToLoad, e);
			}
			throw new ObjectTransformerException(e);
		}
	}

	/**
	 * Places each reference of the EClass, inherited ones included, into exactly one of the two
	 * lists, as the strategy answers with that reference on the context stack.
	 */
	private void determineProxies(
		EObject toEObject,
		List referencesToProxy,
		List referencesToLoad,
		IObjectTransformationContext transformationContext) {
		List references = toEObject.eClass().getEAllReferences();
		ProxyStrategyContext context = transformationContext.getProxyStrategyContext();
		IProxyStrategy strategy = transformationContext.getProxyStrategy();
		// One holder serves every reference because each push is popped before the holder is
		// changed for the next one.
		ProxyStrategyContextReference pRef = new ProxyStrategyContextReference();

		Iterator refIt = references.iterator();
		while (refIt.hasNext()) {
			EReference ref = (EReference) refIt.next();

			pRef.setReference(ref);

			boolean makeProxy = false;
			try {
				context.pushReference(pRef);
				makeProxy = strategy.makeProxy(context);
			} finally {
				context.popReference();
			}

			if (makeProxy) {
				referencesToProxy.add(ref);
			} else {
				referencesToLoad.add(ref);
			}

		}
	}

	/**
	 * Exposes the rid collection to other classes; it fills allRids and referenceToRid the same
	 * way xformReferences does.
	 */
	public void getReferencedRids(PersistentEObject fromPObject, List references, Set allRids, Map referenceToRid) 
		throws ObjectTransformerException {
			getRidsFromPObject(fromPObject, references, allRids, referenceToRid);
	}
	
	/**
	 * Asks the factory for a generator on each call; it is used only to validate rids.
	 */
	private static IRIDGenerator getRidGenerator() {
		return RIDGeneratorFactory.createRIDGenerator();
	}

	/**
	 * Fills referenceToRid and allRids from the stored record through the subclass hooks, skipping
	 * unchangeable references. Single-valued references keep only valid rids; many-valued ones
	 * always get an entry, even an empty collection.
	 */
	private void getRidsFromPObject(PersistentEObject fromPObject, List references, Set allRids, Map referenceToRid) throws ObjectTransformerException {
	
		Iterator it = references.iterator();
		while (it.hasNext()) {
			EReference eReference = (EReference) it.next();

			if (!eReference.isChangeable()) {
				// Can't set unchangeable references so skip them.
				if (logger_.isDebugEnabled()) {
					logger_.debug("Skipping unchangeable reference " + eReference.getName());
				}

				continue;
			}

			if (eReference.getUpperBound() == 1) {
				String rid = getRidForMultiplicityOneReference(eReference, fromPObject);
				// A rid the generator rejects leaves the reference out of the map, so
				// setReferences leaves its value unchanged.
				if (getRidGenerator().isValidRid(rid)) {
					referenceToRid.put(eReference, rid);
					allRids.add(rid);
				}
			} else {
				Collection rids;

				// Both ends many-valued uses the M-to-N hook; a many-valued reference without an
				// opposite, or whose opposite is single-valued, uses the one-to-N hook.
				if(isMtoN(eReference)){
					rids = getRidsForMtoNReference(eReference, fromPObject);
				}
				else{
					rids = getRidsForOneToNReference(eReference, fromPObject);
				}

				// Unlike getRidsFromEObject, an empty collection is still stored; setReferences
				// then checks existing elements against it.
				referenceToRid.put(eReference, rids);
				allRids.addAll(rids);
			}
		}
	}
	
	/**
	 * Creates an empty EObject for the record's class, caches it under the record's rid, attaches
	 * the record as source, and marks it INFLATED; attributes and references are filled in
	 * afterwards by the caller.
	 */
	private static EObject createEObject(PersistentEObject fromPObject, IObjectTransformationContext transformationContext)
		throws ObjectTransformerException {
		String rid = fromPObject.getRepositoryID();
		// Just create it
		EObject eObject;
		try {
			eObject =
				XMetaEObjectFactory.createEObject(
					rid,
					fromPObject.getClassPackageNsUri(),
					fromPObject.getClassName());
		} catch (EObjectFactoryException e) {
			throw new ObjectTransformerException(e);
		}

		ITransformCache xformCache = transformationContext.getXformCache();
		// Caching before attributes and references are copied lets a reference cycle back to this
		// rid reuse the instance.
		xformCache.putEObject(rid, eObject, transformationContext);

		if (logger_.isDebugEnabled()) {
			logger_.debug("Created eObject " + eObject + " for rid: " + rid);
		}
		
		// Expects an XMetaEStoreEObjectImpl from the factory, because setSourceObject reads its
		// store.
		setSourceObject(eObject, fromPObject);

		if (eObject instanceof XMetaEStoreEObjectImpl) {
			XMetaEStoreEObjectImpl xmetaEObject = (XMetaEStoreEObjectImpl) eObject;
			xmetaEObject.setState(XMetaEStoreState.INFLATED);
		}

		return eObject;
	}

	/**
	 * Pairs rids with loaded records by position after checking that both lists have the same
	 * size; entries that are not PersistentEObjects get no proxy and no map entry.
	 */
	private void createEObjectProxies(
		List rids,
		List pObjects,
		Map ridToEObject,
		IObjectTransformationContext transformationContext)
		throws DataAccessException, ObjectTransformerException {
		// A size mismatch would shift every later pairing, so it stops the transformation.
		if (rids.size() != pObjects.size()) {
			throw new ObjectTransformerException("TBD"); // add error message
		}

		Iterator ridsIt = rids.iterator();
		Iterator objsIt = pObjects.iterator();
		while (ridsIt.hasNext()) {
			String rid = (String) ridsIt.next();
			Object pObj = objsIt.next();
			// A rid whose record did not load yields no proxy here.
			if (pObj instanceof PersistentEObject) {
				EObject proxy = createEObjectProxy((PersistentEObject) pObj, transformationContext);
				ridToEObject.put(rid, proxy);
			}
		}
	}

	/**
	 * Returns the cached object for the rid if present. Without existence checks, it instantiates
	 * the persistent class mapped from the rid and sets only its rid, with no storage access.
	 * Otherwise, or when that fails, the record is loaded. Returns null when no record is
	 * obtained.
	 */
	private EObject createEObjectProxy(String rid, IObjectTransformationContext transformationContext)
		throws DataAccessException, ObjectTransformerException {
		ITransformCache xformCache = transformationContext.getXformCache();
		EObject eObject = getObjectFromCache(xformCache, rid, transformationContext);
		if (eObject != null) {
			return eObject;
		}

		PersistentEObject pObject = null;

		// This path casts the persistence to BasicPersistence without a check.
		if (!checkForExistenceOnProxyCreation()) {
			BasicPersistence bp = (BasicPersistence) transformationContext.getPersistence();
			ObjectTransformerMap otm = bp.getObjectTransformerMap();

			Class persistentClass = null;
			try {
				persistentClass = otm.getPersistentClass(rid);
			} catch (RIDException e) {
				String msg = "Unable to resolve object " + rid + " to persistent class";
				logger_.debug(msg, e);
				throw new ObjectTransformerException(msg);
			}
			// A null class leaves pObject null, so the record is loaded below.
			if (persistentClass != null) {
				try {
					pObject = (PersistentEObject) persistentClass.newInstance();
					pObject.setRepositoryID(rid);
				} catch (InstantiationException e) {
					// skip
					logger_.warn(e);
				} catch (IllegalAccessException e) {
					// skip
					logger_.warn(e);
				}
			}
			
		}
		
		// A bare instance from above carries only the rid, which is enough for proxy creation.
		if (pObject == null) {
			// Reached when existence checking is on or the persistent object could not be instantiated.
			pObject = loadPersistentObject(rid, transformationContext);
		}
		
		EObject proxy = null;
		if (pObject != null) {
			proxy = createEObjectProxy_(pObject, transformationContext);
		}
		
		return proxy;	
	}

	/**
	 * Returns null, with a warning, when the context has no persistence or one other than
	 * BasicPersistence; load failures become ObjectTransformerException.
	 */
	private PersistentEObject loadPersistentObject(String rid, IObjectTransformationContext transformationContext)
		throws ObjectTransformerException, DataAccessException {
		IPersistence pers = transformationContext.getPersistence();
		if (pers == null) {
			logger_.warn("IPersistence is NULL in transformation context!");
			return null;
		}

		if (!(pers instanceof BasicPersistence)) {
			logger_.warn("IPersistence in transformation context is not instance of BasicPersistence!");
			return null;
		}
		try {
			return ((BasicPersistence) pers).loadPersistentObject(rid);
		} catch (PersistenceException e) {
			throw new ObjectTransformerException(e);
		}
	}

	/**
	 * Returns any cached object for the record's rid, so a second proxy is never built for a
	 * cached rid.
	 */
	private EObject createEObjectProxy(
		PersistentEObject fromPObject,
		IObjectTransformationContext transformationContext)
		throws DataAccessException, ObjectTransformerException {
		ITransformCache xformCache = transformationContext.getXformCache();
		String rid = fromPObject.getRepositoryID();
		EObject eObject = getObjectFromCache(xformCache, rid, transformationContext);
		if (eObject != null) {
			return eObject;
		}
	
		return createEObjectProxy_(fromPObject, transformationContext);
	}

	/**
	 * Builds the proxy from the record's rid, package namespace URI and class name plus the
	 * context's for-update option. Its store gets the context's proxy strategy and resolver, and
	 * the proxy is cached under the rid. A null record is an error.
	 */
	private EObject createEObjectProxy_(
		PersistentEObject fromPObject,
		IObjectTransformationContext transformationContext)
		throws ObjectTransformerException {
		if (fromPObject == null) {
			String msg = "Can't createEObjectProxy - pObject is NULL!";
			logger_.error(msg);
			throw new ObjectTransformerException(msg);
		}
		
		EObject eObject;
		try {
			eObject =
				XMetaEObjectFactory.createEObjectProxy(
					fromPObject.getRepositoryID(),
					fromPObject.getClassPackageNsUri(),
					fromPObject.getClassName(),
					transformationContext.getForUpdate());
		} catch (EObjectFactoryException e) {
			throw new ObjectTransformerException(e);
		}

		XMetaEStoreImpl xmetaEStore = getXmetaEStore(eObject);
		// The proxy's store keeps the strategy and resolver taken from the context.
		xmetaEStore.setProxyStrategy(transformationContext.getProxyStrategy());
		xmetaEStore.setProxyResolver(transformationContext.getProxyResolver());
		
		// The record is attached only with existence checks on; otherwise it may be a bare
		// instance holding just the rid.
		if(checkForExistenceOnProxyCreation()){
			setSourceObject(eObject, fromPObject);
		}
		
		// Caching the proxy makes later lookups of this rid return this instance.
		transformationContext.getXformCache().putEObject(fromPObject.getRepositoryID(), eObject, transformationContext);

		return eObject;
	}

	/**
	 * Checks the transform cache, then the persistence cache. On a hit in the persistence cache it
	 * asks the transform cache again and returns that answer, which may still be null; the object
	 * from the persistence cache is not returned.
	 */
	private EObject getObjectFromCache(
		ITransformCache xformCache,
		String rid,
		IObjectTransformationContext transformationContext)
		throws ObjectTransformerException, DataAccessException {
		try {
			EObject eObject = xformCache.getObjectFromCache(rid, transformationContext);
			if (eObject == null) {
				IPersistence pers = transformationContext.getPersistence();
				if (pers != null) {
					// Null persistence skips this second lookup.
					eObject = pers.getEObjectFromCache(rid);
					if (eObject != null) {
						logger_.error("****WOW**** getObject from xform cache failed, but get object from magic cache workd ****");
						eObject = xformCache.getObjectFromCache(rid, transformationContext);
					}
				}
			}
			return eObject;
		} catch (PersistenceException e) {
			throw new ObjectTransformerException(e);
		}
	}

	/**
	 * True only when this reference and its opposite are both many-valued; any upper bound other
	 * than 1, including -1 or 5, counts as many. Upper -1 with opposite upper -1 gives true; with
	 * opposite upper 1, no opposite, or upper 1 on this side, false.
	 */
	public static boolean isMtoN(EReference eReference)
	{
		if (eReference.getUpperBound() != 1)
		{
			// Upper bound isn't 1 so we can't have a 1:1 relationship.
			EReference opposite = eReference.getEOpposite();
			if (opposite != null)
			{
				if (opposite.getUpperBound() != 1)
				{
					// We have an M:N relationship
					return true;
				}
			}
		}
		
		// Not a M:N
		return false;
	}
}
