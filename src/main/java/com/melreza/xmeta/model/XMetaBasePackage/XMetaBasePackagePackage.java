/*
 * Declares the package's metadata: namespace constants, numeric IDs for each class, data type and
 * feature, typed getters for the matching Ecore objects, and Literals, which caches those objects.
 * The singleton eINSTANCE comes from the implementation's init(), and Literals reads every value
 * from that singleton. The numeric IDs are passed to the implementation when it builds the
 * package.
 */
package com.melreza.xmeta.model.XMetaBasePackage;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaBasePackagePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface XMetaBasePackagePackage
		extends EPackage {
	String eNAME = "XMetaBasePackage";

	/**
	 * Key under which init() looks the package up in the global package registry, and the
	 * namespace URI that initializePackageContents sets.
	 */
	String eNS_URI = "http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore";

	String eNS_PREFIX = "XMetaBasePackage";

	/**
	 * Initializing this field runs XMetaBasePackagePackageImpl.init(), so the first touch of any
	 * constant that is not a compile-time literal builds the whole package.
	 */
	XMetaBasePackagePackage eINSTANCE = XMetaBasePackagePackageImpl.init();

	/**
	 * Classifier ID of the base class; createEClass uses it, and the three class IDs and
	 * XMETA_TEXT are 0 to 3 in creation order.
	 */
	int XMETA_REPOSITORY_OBJECT = 0;
	/**
	 * Feature IDs count every feature of a class, inherited ones included; the six base features
	 * take IDs 0 to 5 in each class.
	 */
	int XMETA_REPOSITORY_OBJECT__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_REPOSITORY_OBJECT__XMETA_CREATED_BY_USER = 1;
	int XMETA_REPOSITORY_OBJECT__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_REPOSITORY_OBJECT__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_REPOSITORY_OBJECT__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_REPOSITORY_OBJECT__XMETA_OPTIMISTIC_LOCK_ID = 5;
	/**
	 * Six features, so subclasses number their own features from 6.
	 */
	int XMETA_REPOSITORY_OBJECT_FEATURE_COUNT = 6;
	int XMETA_FOLDER = 1;
	int XMETA_FOLDER__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_FOLDER__XMETA_CREATED_BY_USER = 1;
	int XMETA_FOLDER__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_FOLDER__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_FOLDER__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_FOLDER__XMETA_OPTIMISTIC_LOCK_ID = 5;
	/**
	 * The folder's own features start at 6, after the six inherited ones; its local list index is
	 * this ID minus 6, so CONTENT_EXPRESSION is index 0.
	 */
	int XMETA_FOLDER__CONTENT_EXPRESSION = 6;
	int XMETA_FOLDER__DESCRIPTION = 7;
	int XMETA_FOLDER__DYNAMIC = 8;
	int XMETA_FOLDER__NAME = 9;
	int XMETA_FOLDER__XMETA_OBJECTS = 10;
	/**
	 * Six inherited plus five own features give 11.
	 */
	int XMETA_FOLDER_FEATURE_COUNT = 11;
	int XMETA_REFERENCE = 2;
	int XMETA_REFERENCE__XMETA_REPOS_OBJECT_ID = 0;
	int XMETA_REFERENCE__XMETA_CREATED_BY_USER = 1;
	int XMETA_REFERENCE__XMETA_CREATION_TIMESTAMP = 2;
	int XMETA_REFERENCE__XMETA_MODIFIED_BY_USER = 3;
	int XMETA_REFERENCE__XMETA_MODIFICATION_TIMESTAMP = 4;
	int XMETA_REFERENCE__XMETA_OPTIMISTIC_LOCK_ID = 5;
	/**
	 * Own features again start at 6, so NAME is own index 0 and REFERENCED_OBJECT own index 1,
	 * which matches the getters' get(0) and get(1).
	 */
	int XMETA_REFERENCE__NAME = 6;
	int XMETA_REFERENCE__REFERENCED_OBJECT = 7;
	/**
	 * Six inherited plus two own features give 8.
	 */
	int XMETA_REFERENCE_FEATURE_COUNT = 8;
	/**
	 * Classifier ID of the text data type; no feature IDs follow because a data type has no
	 * features.
	 */
	int XMETA_TEXT = 3;

	EClass getXMetaRepositoryObject();

	EAttribute getXMetaRepositoryObject__xmeta_repos_object_id();

	EAttribute getXMetaRepositoryObject__xmeta_created_by_user();

	EAttribute getXMetaRepositoryObject__xmeta_creation_timestamp();

	EAttribute getXMetaRepositoryObject__xmeta_modified_by_user();

	EAttribute getXMetaRepositoryObject__xmeta_modification_timestamp();

	EAttribute getXMetaRepositoryObject__xmeta_optimistic_lock_id();

	EClass getXMetaFolder();

	EAttribute getXMetaFolder_ContentExpression();

	EAttribute getXMetaFolder_Description();

	EAttribute getXMetaFolder_Dynamic();

	EAttribute getXMetaFolder_Name();

	EReference getXMetaFolder_XmetaObjects();

	EClass getXMetaReference();

	EAttribute getXMetaReference_Name();

	EReference getXMetaReference_ReferencedObject();

	EDataType getXMetaText();

	XMetaBasePackageFactory getXMetaBasePackageFactory();

	/**
	 * Holds the Ecore objects as constants; they are filled from eINSTANCE when Literals is first
	 * used, so the package is already built by then.
	 */
	interface Literals {
		EClass XMETA_REPOSITORY_OBJECT = eINSTANCE.getXMetaRepositoryObject();
		EAttribute XMETA_REPOSITORY_OBJECT__XMETA_REPOS_OBJECT_ID = eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id();
		EAttribute XMETA_REPOSITORY_OBJECT__XMETA_CREATED_BY_USER = eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user();
		EAttribute XMETA_REPOSITORY_OBJECT__XMETA_CREATION_TIMESTAMP = eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp();
		EAttribute XMETA_REPOSITORY_OBJECT__XMETA_MODIFIED_BY_USER = eINSTANCE.getXMetaRepositoryObject__xmeta_modified_by_user();
		EAttribute XMETA_REPOSITORY_OBJECT__XMETA_MODIFICATION_TIMESTAMP = eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp();
		EAttribute XMETA_REPOSITORY_OBJECT__XMETA_OPTIMISTIC_LOCK_ID = eINSTANCE.getXMetaRepositoryObject__xmeta_optimistic_lock_id();
		EClass XMETA_FOLDER = eINSTANCE.getXMetaFolder();
		EAttribute XMETA_FOLDER__CONTENT_EXPRESSION = eINSTANCE.getXMetaFolder_ContentExpression();
		EAttribute XMETA_FOLDER__DESCRIPTION = eINSTANCE.getXMetaFolder_Description();
		EAttribute XMETA_FOLDER__DYNAMIC = eINSTANCE.getXMetaFolder_Dynamic();
		EAttribute XMETA_FOLDER__NAME = eINSTANCE.getXMetaFolder_Name();
		EReference XMETA_FOLDER__XMETA_OBJECTS = eINSTANCE.getXMetaFolder_XmetaObjects();
		EClass XMETA_REFERENCE = eINSTANCE.getXMetaReference();
		EAttribute XMETA_REFERENCE__NAME = eINSTANCE.getXMetaReference_Name();
		EReference XMETA_REFERENCE__REFERENCED_OBJECT = eINSTANCE.getXMetaReference_ReferencedObject();
		EDataType XMETA_TEXT = eINSTANCE.getXMetaText();
	}

}
