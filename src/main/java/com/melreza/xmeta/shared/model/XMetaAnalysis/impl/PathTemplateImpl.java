package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.PathTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Path Template</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.PathTemplateImpl#getAnalysisDepth <em>Analysis Depth</em>}</li>
 * </ul>
 * </p>
 */
public abstract class PathTemplateImpl extends AnalysisTemplateImpl implements
		PathTemplate {
	/**
	 * The class is abstract, so only subclasses are instantiated, through the factory.
	 */
	protected PathTemplateImpl() {
		super();
	}

	/**
	 * Subclasses override this with their own metaclass literal; this one applies only within this
	 * class.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.PATH_TEMPLATE;
	}

	/**
	 * Unboxing throws NullPointerException if the depth is unset and null.
	 */
	public int getAnalysisDepth() {
		return (Integer)eGet(XMetaAnalysisPackage.Literals.PATH_TEMPLATE__ANALYSIS_DEPTH, true);
	}

	/**
	 * The depth is boxed for eSet; no range check is applied.
	 */
	public void setAnalysisDepth(int newAnalysisDepth) {
		eSet(XMetaAnalysisPackage.Literals.PATH_TEMPLATE__ANALYSIS_DEPTH, new Integer(newAnalysisDepth));
	}

} //PathTemplateImpl
