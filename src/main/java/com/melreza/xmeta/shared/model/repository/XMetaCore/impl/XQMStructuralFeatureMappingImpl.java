package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>XQM Structural Feature Mapping</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureMappingImpl#getViewFeature <em>View Feature</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureMappingImpl#getPersistentFeatures <em>Persistent Features</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureMappingImpl#getContainingClass <em>Containing Class</em>}</li>
 * </ul>
 */
public class XQMStructuralFeatureMappingImpl extends XQMMappingElementImpl
		implements XQMStructuralFeatureMapping {
	/**
	 * Constructs a new XQM Structural Feature Mapping object.
	 */
	protected XQMStructuralFeatureMappingImpl() {
		super();
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping <em>XQM Structural Feature Mapping</em>}'.
	 * @return the meta object for class '<em>XQM Structural Feature Mapping</em>'.
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping
	 */
	protected EClass eStaticClass() {
		return XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE_MAPPING;
	}

	public XQMStructuralFeature getViewFeature() {
		// Proxy resolution is requested, so reading this may load the referenced feature. Returns
		// null when no view feature is set.
		return (XQMStructuralFeature)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE, true);
	}

	public void setViewFeature(XQMStructuralFeature newViewFeature) {
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE, newViewFeature);
	}

	/**
	 * A live list of the persistent features this mapping targets. An empty list means no
	 * persistent feature is mapped.
	 */
	public EList getPersistentFeatures() {
		return (EList)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE_MAPPING__PERSISTENT_FEATURES, true);
	}

	public XQMClassMapping getContainingClass() {
		// With true, eGet resolves a proxy for the containing class mapping. Returns null while
		// the mapping is not attached to a class mapping.
		return (XQMClassMapping)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE_MAPPING__CONTAINING_CLASS, true);
	}

	public void setContainingClass(XQMClassMapping newContainingClass) {
		// Writes through the reflective eSet, so any opposite-end upkeep the model defines for
		// this reference happens there, not here.
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE_MAPPING__CONTAINING_CLASS, newContainingClass);
	}

} //XQMStructuralFeatureMappingImpl
