/*
 * Supplies the name, short description, long description and source package shared by analysis
 * templates. Each is read through eGet and written through eSet with the ANALYSIS_TEMPLATE feature
 * literals. The class is abstract, so only subclasses are instantiated, and a subclass such as
 * DataLineageTemplateImpl overrides eStaticClass to report its own EClass.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Analysis Template</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisTemplateImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisTemplateImpl#getShortDescription <em>Short Description</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisTemplateImpl#getLongDescription <em>Long Description</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisTemplateImpl#getSourcePackage <em>Source Package</em>}</li>
 * </ul>
 * </p>
 */
public abstract class AnalysisTemplateImpl extends XMetaRepositoryObjectImpl implements AnalysisTemplate {
	
	/**
     * 
     * A template for analysis. This superclasses all templates.
     */
	protected AnalysisTemplateImpl() {
		// Because the class is abstract, this constructor runs only as part of a subclass
		// constructor.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// A subclass that returns its own EClass keeps these getters working only while that
		// EClass still includes these inherited features.
		return XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE;
	}

	/**
	 * The getters return whatever eGet yields, cast to String, so an unset feature gives back its
	 * default value instead of throwing.
	 */
	public String getName() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__NAME, true);
	}

	public void setName(String newName) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__NAME, newName);
	}

	public String getShortDescription() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__SHORT_DESCRIPTION, true);
	}

	public void setShortDescription(String newShortDescription) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__SHORT_DESCRIPTION, newShortDescription);
	}

	public String getLongDescription() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__LONG_DESCRIPTION, true);
	}

	public void setLongDescription(String newLongDescription) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__LONG_DESCRIPTION, newLongDescription);
	}

	public String getSourcePackage() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__SOURCE_PACKAGE, true);
	}

	public void setSourcePackage(String newSourcePackage) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_TEMPLATE__SOURCE_PACKAGE, newSourcePackage);
	}

} // AnalysisTemplateImpl
