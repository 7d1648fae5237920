/*
 * Describes the link-point model to EMF: its name, namespace URI and prefix, integer IDs for each
 * of the six classes and their features, and accessors returning the EClass, EAttribute and
 * EReference metadata for each. The singleton eINSTANCE comes from the implementation's init().
 * The nested Literals interface copies each accessor's result into a constant, so it reads
 * eINSTANCE when Literals is initialized. The factory returned by getXMetaLinkPointElementsFactory
 * builds instances of the classes described here.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointElementsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface XMetaLinkPointElementsPackage extends EPackage {
    
	/**
	 * Package name; eNS_PREFIX below carries the same text.
	 */
	String eNAME = "XMetaLinkPointElements"; //$NON-NLS-1$
	
	/**
	 * Namespace URI that identifies this package; EMF uses it as the key for package lookup and
	 * for matching serialized data, so changing it breaks both.
	 */
	String eNS_URI = "http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"; //$NON-NLS-1$
	
	String eNS_PREFIX = "XMetaLinkPointElements"; //$NON-NLS-1$
	
	/**
	 * Singleton package, filled in once by the implementation's init() when this interface is
	 * initialized; reading the int or String constants here does not trigger that, because Java
	 * inlines compile-time constants.
	 */
	XMetaLinkPointElementsPackage eINSTANCE = XMetaLinkPointElementsPackageImpl.init();
	
	// Enumeration of Link Point Elements
	// Class XMetaReferenceToLinkPoint
	int XMETA_REFERENCE_TO_LINK_POINT = 0;
	/**
	 * Feature IDs 0 to 5 repeat with the same names and order for every class below; they are the
	 * repository-object features common to all six, and each class's own features start at 6.
	 */
	int XMETA_REFERENCE_TO_LINK_POINT__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_REFERENCE_TO_LINK_POINT__XMETA_CREATED_BY_USER = 1;
	int XMETA_REFERENCE_TO_LINK_POINT__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_REFERENCE_TO_LINK_POINT__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_REFERENCE_TO_LINK_POINT__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_REFERENCE_TO_LINK_POINT__XMETA_OPTIMISTIC_LOCK_ID = 5;
	/**
	 * Own features of this class, numbered 6 to 12 in the same order as their metadata accessors
	 * are declared below.
	 */
	int XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_NAME = 6;
	int XMETA_REFERENCE_TO_LINK_POINT__OWNER_RID = 7;
	int XMETA_REFERENCE_TO_LINK_POINT__OWNER_CLASS_NAME = 8;
	int XMETA_REFERENCE_TO_LINK_POINT__OWNER_PACKAGE_NS_URI = 9;
	int XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_VALUE_RIDS = 10;
	int XMETA_REFERENCE_TO_LINK_POINT__REORDERED = 11;
	int XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_VALUE_LINK_POINTS = 12;
	/**
	 * A feature count is the highest feature ID plus one: here 12 + 1 = 13, covering six shared
	 * and seven own features.
	 */
	int XMETA_REFERENCE_TO_LINK_POINT_FEATURE_COUNT = 13;
	
	// Class XMetaLinkPoint
	int XMETA_LINK_POINT = 1;
	int XMETA_LINK_POINT__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_LINK_POINT__XMETA_CREATED_BY_USER = 1;
	int XMETA_LINK_POINT__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_LINK_POINT__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_LINK_POINT__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_LINK_POINT__XMETA_OPTIMISTIC_LOCK_ID = 5;
	/**
	 * Own features 6 to 12: three attributes, then the four list references at 9 to 12.
	 */
	int XMETA_LINK_POINT__OBJECT_RID = 6;
	int XMETA_LINK_POINT__CLASS_NAME = 7;
	int XMETA_LINK_POINT__PACKAGE_NS_URI = 8;
	int XMETA_LINK_POINT__REFERENCES_FROM_LINK_POINT = 9;
	int XMETA_LINK_POINT__REFERENCED_IDENTITIES = 10;
	int XMETA_LINK_POINT__IDENTITY_ATTRIBUTE_VALUES = 11;
	int XMETA_LINK_POINT__REFERENCES_TO_LINK_POINT = 12;
	/**
	 * Same count as the to-reference class, 6 shared + 7 own, though the layouts differ from ID 6
	 * on.
	 */
	int XMETA_LINK_POINT_FEATURE_COUNT = 13;
	
	// Class XMetaReferenceFromLinkPoint
	int XMETA_REFERENCE_FROM_LINK_POINT = 2;
	int XMETA_REFERENCE_FROM_LINK_POINT__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_REFERENCE_FROM_LINK_POINT__XMETA_CREATED_BY_USER = 1;
	int XMETA_REFERENCE_FROM_LINK_POINT__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_REFERENCE_FROM_LINK_POINT__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_REFERENCE_FROM_LINK_POINT__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_REFERENCE_FROM_LINK_POINT__XMETA_OPTIMISTIC_LOCK_ID = 5;
	/**
	 * The single-valued owner link to an XMetaLinkPoint comes last, at 8.
	 */
	int XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_NAME = 6;
	int XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_VALUE_RIDS = 7;
	int XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_OWNER = 8;
	/**
	 * 9 = 6 shared + 3 own features.
	 */
	int XMETA_REFERENCE_FROM_LINK_POINT_FEATURE_COUNT = 9;
	
	// Class XMetaReferencedIdentity
	int XMETA_REFERENCED_IDENTITY = 3;
	int XMETA_REFERENCED_IDENTITY__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_REFERENCED_IDENTITY__XMETA_CREATED_BY_USER = 1;
	int XMETA_REFERENCED_IDENTITY__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_REFERENCED_IDENTITY__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_REFERENCED_IDENTITY__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_REFERENCED_IDENTITY__XMETA_OPTIMISTIC_LOCK_ID = 5;
	int XMETA_REFERENCED_IDENTITY__REFERENCE_NAME = 6;
	int XMETA_REFERENCED_IDENTITY__REFERENCED_RID = 7;
	/**
	 * 8 = 6 shared + 2 own features, at IDs 6 and 7.
	 */
	int XMETA_REFERENCED_IDENTITY_FEATURE_COUNT = 8;
	
	// Class XMetaAttributeValue
	int XMETA_ATTRIBUTE_VALUE = 4;
	int XMETA_ATTRIBUTE_VALUE__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_ATTRIBUTE_VALUE__XMETA_CREATED_BY_USER = 1;
	int XMETA_ATTRIBUTE_VALUE__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_ATTRIBUTE_VALUE__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_ATTRIBUTE_VALUE__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_ATTRIBUTE_VALUE__XMETA_OPTIMISTIC_LOCK_ID = 5;
	int XMETA_ATTRIBUTE_VALUE__ATTRIBUTE_NAME = 6;
	int XMETA_ATTRIBUTE_VALUE__STRING_VALUE = 7;
	/**
	 * 8 = 6 shared + 2 own features: the name at 6 and the string value at 7.
	 */
	int XMETA_ATTRIBUTE_VALUE_FEATURE_COUNT = 8;
	
	// Class XMetaClosure
	int XMETA_CLOSURE = 5;
	int XMETA_CLOSURE__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_CLOSURE__XMETA_CREATED_BY_USER = 1;
	int XMETA_CLOSURE__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_CLOSURE__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_CLOSURE__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_CLOSURE__XMETA_OPTIMISTIC_LOCK_ID = 5;
	/**
	 * The only own feature, so the count below is 6 + 1 = 7.
	 */
	int XMETA_CLOSURE__IDENTITY_OBJECTS_RIDS = 6;
	int XMETA_CLOSURE_FEATURE_COUNT = 7;
	
	
	/**
	 * The metadata accessors follow the same class order as the IDs above; each EClass getter is
	 * followed by the getters for that class's own features, and the shared features 0 to 5 have
	 * no getters here.
	 */
	EClass getXMetaReferenceToLinkPoint();
	
	EAttribute getXMetaReferenceToLinkPoint_ReferenceName();
	
	EAttribute getXMetaReferenceToLinkPoint_OwnerRid();
	
	EAttribute getXMetaReferenceToLinkPoint_OwnerClassName();
	
	EAttribute getXMetaReferenceToLinkPoint_OwnerPackageNsUri();
	
	EAttribute getXMetaReferenceToLinkPoint_ReferenceValueRids();
	
	EAttribute getXMetaReferenceToLinkPoint_Reordered();
	
	/**
	 * This class's only EReference; its other own features are EAttributes.
	 */
	EReference getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints();

	
	EClass getXMetaLinkPoint();
	
	EAttribute getXMetaLinkPoint_ObjectRid();
	
	EAttribute getXMetaLinkPoint_ClassName();
	
	EAttribute getXMetaLinkPoint_PackageNsUri();
	
	/**
	 * The four EReferences below match the four list getters declared on XMetaLinkPoint.
	 */
	EReference getXMetaLinkPoint_ReferencesFromLinkPoint();
	
	EReference getXMetaLinkPoint_ReferencedIdentities();
	
	EReference getXMetaLinkPoint_IdentityAttributeValues();

	EReference getXMetaLinkPoint_ReferencesToLinkPoint();

	
	EClass getXMetaReferenceFromLinkPoint();
	
	EAttribute getXMetaReferenceFromLinkPoint_ReferenceName();
	
	EAttribute getXMetaReferenceFromLinkPoint_ReferenceValueRids();
	
	/**
	 * EReference for the single-valued owner, which XMetaReferenceFromLinkPoint types as
	 * XMetaLinkPoint.
	 */
	EReference getXMetaReferenceFromLinkPoint_ReferenceOwner();

	
	EClass getXMetaReferencedIdentity();
	
	EAttribute getXMetaReferencedIdentity_ReferenceName();
	
	EAttribute getXMetaReferencedIdentity_ReferencedRid();
	
	
	EClass getXMetaAttributeValue();
	
	EAttribute getXMetaAttributeValue_AttributeName();
	
	EAttribute getXMetaAttributeValue_StringValue();
	
	
	EClass getXMetaClosure();
	
	/**
	 * The closure's one own feature is an EAttribute, so its RIDs are held as attribute values
	 * rather than as references to other model objects.
	 */
	EAttribute getXMetaClosure_IdentityObjectsRids();
	
	
	/**
	 * Returns the factory that creates instances of the classes described here; the factory's
	 * getXMetaLinkPointElementsPackage leads back to this package.
	 */
	XMetaLinkPointElementsFactory getXMetaLinkPointElementsFactory();

	/**
	 * Holds each EClass and own-feature metadata object as a constant, so callers can write
	 * Literals.XMETA_LINK_POINT instead of calling through eINSTANCE. These share names with the
	 * int IDs above but hold metadata objects, not numbers, and nothing appears for the shared IDs
	 * 0 to 5.
	 */
	interface Literals {
		/**
		 * Initializing Literals reads eINSTANCE, which first initializes the outer interface if
		 * that has not yet happened; after that these fields do not change.
		 */
		EClass XMETA_REFERENCE_TO_LINK_POINT = eINSTANCE.getXMetaReferenceToLinkPoint();
		EAttribute XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_NAME = eINSTANCE.getXMetaReferenceToLinkPoint_ReferenceName();
		EAttribute XMETA_REFERENCE_TO_LINK_POINT__OWNER_RID = eINSTANCE.getXMetaReferenceToLinkPoint_OwnerRid();
		EAttribute XMETA_REFERENCE_TO_LINK_POINT__OWNER_CLASS_NAME = eINSTANCE.getXMetaReferenceToLinkPoint_OwnerClassName();
		EAttribute XMETA_REFERENCE_TO_LINK_POINT__OWNER_PACKAGE_NS_URI = eINSTANCE.getXMetaReferenceToLinkPoint_OwnerPackageNsUri();
		EAttribute XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_VALUE_RIDS = eINSTANCE.getXMetaReferenceToLinkPoint_ReferenceValueRids();
		EAttribute XMETA_REFERENCE_TO_LINK_POINT__REORDERED = eINSTANCE.getXMetaReferenceToLinkPoint_Reordered();
		EReference XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_VALUE_LINK_POINTS = eINSTANCE.getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints();
		
		EClass XMETA_LINK_POINT = eINSTANCE.getXMetaLinkPoint();
		EAttribute XMETA_LINK_POINT__OBJECT_RID = eINSTANCE.getXMetaLinkPoint_ObjectRid();
		EAttribute XMETA_LINK_POINT__CLASS_NAME = eINSTANCE.getXMetaLinkPoint_ClassName();
		EAttribute XMETA_LINK_POINT__PACKAGE_NS_URI = eINSTANCE.getXMetaLinkPoint_PackageNsUri();
		EReference XMETA_LINK_POINT__REFERENCES_FROM_LINK_POINT = eINSTANCE.getXMetaLinkPoint_ReferencesFromLinkPoint();
		EReference XMETA_LINK_POINT__REFERENCED_IDENTITIES = eINSTANCE.getXMetaLinkPoint_ReferencedIdentities();
		EReference XMETA_LINK_POINT__IDENTITY_ATTRIBUTE_VALUES = eINSTANCE.getXMetaLinkPoint_IdentityAttributeValues();
		EReference XMETA_LINK_POINT__REFERENCES_TO_LINK_POINT = eINSTANCE.getXMetaLinkPoint_ReferencesToLinkPoint();
		
		EClass XMETA_REFERENCE_FROM_LINK_POINT = eINSTANCE.getXMetaReferenceFromLinkPoint();
		EAttribute XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_NAME = eINSTANCE.getXMetaReferenceFromLinkPoint_ReferenceName();
		EAttribute XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_VALUE_RIDS = eINSTANCE.getXMetaReferenceFromLinkPoint_ReferenceValueRids();
		EReference XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_OWNER = eINSTANCE.getXMetaReferenceFromLinkPoint_ReferenceOwner();
		
		EClass XMETA_REFERENCED_IDENTITY = eINSTANCE.getXMetaReferencedIdentity();
		EAttribute XMETA_REFERENCED_IDENTITY__REFERENCE_NAME = eINSTANCE.getXMetaReferencedIdentity_ReferenceName();
		EAttribute XMETA_REFERENCED_IDENTITY__REFERENCED_RID = eINSTANCE.getXMetaReferencedIdentity_ReferencedRid();
		
		EClass XMETA_ATTRIBUTE_VALUE = eINSTANCE.getXMetaAttributeValue();
		EAttribute XMETA_ATTRIBUTE_VALUE__ATTRIBUTE_NAME = eINSTANCE.getXMetaAttributeValue_AttributeName();
		EAttribute XMETA_ATTRIBUTE_VALUE__STRING_VALUE = eINSTANCE.getXMetaAttributeValue_StringValue();
		
		EClass XMETA_CLOSURE = eINSTANCE.getXMetaClosure();
		EAttribute XMETA_CLOSURE__IDENTITY_OBJECTS_RIDS = eINSTANCE.getXMetaClosure_IdentityObjectsRids();
	}
}
