package com.melreza.xmeta.model.repository.core.storage;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,
 *   <li>each feature of each class,
 *   <li>each enum,
 * </ul>
 * The storage model of the sandbox registries: records that keep a transient EPackage, or a
 * package mapping with its transform code, in the repository as XMI text.
 * @see com.melreza.xmeta.model.repository.core.storage.StorageFactory
 */
public interface StoragePackage extends EPackage {
    /**
     * The package name.
     */
    String eNAME = "Storage";

    /**
     * The package namespace URI.
     */
    String eNS_URI = "http:///com/melreza/xmeta/model/repository/core/1/Storage.ecore";

    /**
     * The package namespace name.
     */
    String eNS_PREFIX = "Storage";

    /**
     * The singleton instance of the package.
     */
    StoragePackage eINSTANCE = com.melreza.xmeta.model.repository.core.storage.impl.StoragePackageImpl.init();

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage <em>StorableTransientEPackage</em>}' class.
     */
    int STORABLE_TRANSIENT_EPACKAGE = 0;

    /**
     * The feature id for the '<em><b>xmeta_repos_object_id</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__XMETA_REPOS_OBJECT_ID = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_REPOS_OBJECT_ID;

    /**
     * The feature id for the '<em><b>xmeta_created_by_user</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__XMETA_CREATED_BY_USER = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_CREATED_BY_USER;

    /**
     * The feature id for the '<em><b>xmeta_creation_timestamp</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__XMETA_CREATION_TIMESTAMP = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_CREATION_TIMESTAMP;

    /**
     * The feature id for the '<em><b>xmeta_modified_by_user</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__XMETA_MODIFIED_BY_USER = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_MODIFIED_BY_USER;

    /**
     * The feature id for the '<em><b>xmeta_modification_timestamp</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__XMETA_MODIFICATION_TIMESTAMP = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_MODIFICATION_TIMESTAMP;

    /**
     * The feature id for the '<em><b>xmeta_optimistic_lock_id</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__XMETA_OPTIMISTIC_LOCK_ID = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_OPTIMISTIC_LOCK_ID;

    /**
     * The feature id for the '<em><b>nsUri</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__NS_URI = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT_FEATURE_COUNT + 0;

    /**
     * The feature id for the '<em><b>xmiEncodedText</b></em>' attribute.
     */
    int STORABLE_TRANSIENT_EPACKAGE__XMI_ENCODED_TEXT = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT_FEATURE_COUNT + 1;

    /**
     * The number of structural features of the '<em>StorableTransientEPackage</em>' class.
     */
    int STORABLE_TRANSIENT_EPACKAGE_FEATURE_COUNT = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT_FEATURE_COUNT + 2;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping <em>StorableSemanticMapping</em>}' class.
     */
    int STORABLE_SEMANTIC_MAPPING = 1;

    /**
     * The feature id for the '<em><b>xmeta_repos_object_id</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__XMETA_REPOS_OBJECT_ID = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_REPOS_OBJECT_ID;

    /**
     * The feature id for the '<em><b>xmeta_created_by_user</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__XMETA_CREATED_BY_USER = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_CREATED_BY_USER;

    /**
     * The feature id for the '<em><b>xmeta_creation_timestamp</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__XMETA_CREATION_TIMESTAMP = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_CREATION_TIMESTAMP;

    /**
     * The feature id for the '<em><b>xmeta_modified_by_user</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__XMETA_MODIFIED_BY_USER = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_MODIFIED_BY_USER;

    /**
     * The feature id for the '<em><b>xmeta_modification_timestamp</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__XMETA_MODIFICATION_TIMESTAMP = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_MODIFICATION_TIMESTAMP;

    /**
     * The feature id for the '<em><b>xmeta_optimistic_lock_id</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__XMETA_OPTIMISTIC_LOCK_ID = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT__XMETA_OPTIMISTIC_LOCK_ID;

    /**
     * The feature id for the '<em><b>viewEPackageNsUri</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__VIEW_EPACKAGE_NS_URI = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT_FEATURE_COUNT + 0;

    /**
     * The feature id for the '<em><b>xmiEncodedText</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__XMI_ENCODED_TEXT = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT_FEATURE_COUNT + 1;

    /**
     * The feature id for the '<em><b>jythonTransformText</b></em>' attribute.
     */
    int STORABLE_SEMANTIC_MAPPING__JYTHON_TRANSFORM_TEXT = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT_FEATURE_COUNT + 2;

    /**
     * The number of structural features of the '<em>StorableSemanticMapping</em>' class.
     */
    int STORABLE_SEMANTIC_MAPPING_FEATURE_COUNT = XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT_FEATURE_COUNT + 3;

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage <em>StorableTransientEPackage</em>}'.
     */
    EClass getStorableTransientEPackage();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage#getNsUri <em>NsUri</em>}'.
     */
    EAttribute getStorableTransientEPackage_NsUri();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage#getXmiEncodedText <em>XmiEncodedText</em>}'.
     */
    EAttribute getStorableTransientEPackage_XmiEncodedText();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping <em>StorableSemanticMapping</em>}'.
     */
    EClass getStorableSemanticMapping();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getViewEPackageNsUri <em>ViewEPackageNsUri</em>}'.
     */
    EAttribute getStorableSemanticMapping_ViewEPackageNsUri();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getXmiEncodedText <em>XmiEncodedText</em>}'.
     */
    EAttribute getStorableSemanticMapping_XmiEncodedText();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getJythonTransformText <em>JythonTransformText</em>}'.
     */
    EAttribute getStorableSemanticMapping_JythonTransformText();

    /**
     * Returns the factory that creates the instances of the model.
     */
    StorageFactory getStorageFactory();

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,
     *   <li>each feature of each class,
     *   <li>each enum,
     * </ul>
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.repository.core.storage.impl.StorableTransientEPackageImpl <em>StorableTransientEPackage</em>}' class.
         */
        EClass STORABLE_TRANSIENT_EPACKAGE = eINSTANCE.getStorableTransientEPackage();

        /**
         * The meta object literal for the '<em><b>nsUri</b></em>' attribute feature.
         */
        EAttribute STORABLE_TRANSIENT_EPACKAGE__NS_URI = eINSTANCE.getStorableTransientEPackage_NsUri();

        /**
         * The meta object literal for the '<em><b>xmiEncodedText</b></em>' attribute feature.
         */
        EAttribute STORABLE_TRANSIENT_EPACKAGE__XMI_ENCODED_TEXT = eINSTANCE.getStorableTransientEPackage_XmiEncodedText();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.repository.core.storage.impl.StorableSemanticMappingImpl <em>StorableSemanticMapping</em>}' class.
         */
        EClass STORABLE_SEMANTIC_MAPPING = eINSTANCE.getStorableSemanticMapping();

        /**
         * The meta object literal for the '<em><b>viewEPackageNsUri</b></em>' attribute feature.
         */
        EAttribute STORABLE_SEMANTIC_MAPPING__VIEW_EPACKAGE_NS_URI = eINSTANCE.getStorableSemanticMapping_ViewEPackageNsUri();

        /**
         * The meta object literal for the '<em><b>xmiEncodedText</b></em>' attribute feature.
         */
        EAttribute STORABLE_SEMANTIC_MAPPING__XMI_ENCODED_TEXT = eINSTANCE.getStorableSemanticMapping_XmiEncodedText();

        /**
         * The meta object literal for the '<em><b>jythonTransformText</b></em>' attribute feature.
         */
        EAttribute STORABLE_SEMANTIC_MAPPING__JYTHON_TRANSFORM_TEXT = eINSTANCE.getStorableSemanticMapping_JythonTransformText();
    }

} //StoragePackage
