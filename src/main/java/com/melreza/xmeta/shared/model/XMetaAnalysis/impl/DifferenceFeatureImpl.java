package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceFeature;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Difference Feature</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.DifferenceFeatureImpl#getFeatureName <em>Feature Name</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DifferenceFeatureImpl extends XMetaRepositoryObjectImpl implements DifferenceFeature {
	
	/**
     * 
     * A difference in a feature, identified by the feature name.
     */
	protected DifferenceFeatureImpl() {
		super();
	}

	/**
	 * This class is abstract, and concrete difference kinds override this method to return their
	 * own metaclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.DIFFERENCE_FEATURE;
	}

	public String getFeatureName() {
		// The feature name is a plain string and is not checked against any metaclass here.
		return (String) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_FEATURE__FEATURE_NAME, true);
	}

	public void setFeatureName(String newFeatureName) {
		eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_FEATURE__FEATURE_NAME, newFeatureName);
	}

} // DifferenceFeatureImpl
