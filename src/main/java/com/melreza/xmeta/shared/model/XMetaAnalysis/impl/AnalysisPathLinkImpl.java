/*
 * Backs each property of a path link with EMF's reflective feature access instead of Java fields.
 * Every getter calls eGet with the matching ANALYSIS_PATH_LINK feature literal and casts the
 * result, and every setter hands the new value to eSet. A link holds a forward name, a reverse
 * name, a list of link types, the node that holds it and the node it points to. Chaining links and
 * nodes this way traces a path from one node to another.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Analysis Path Link</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathLinkImpl#getLinkName <em>Link Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathLinkImpl#getReverseLinkName <em>Reverse Link Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathLinkImpl#getLinkTypes <em>Link Types</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathLinkImpl#getContainingNode <em>Containing Node</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathLinkImpl#getTarget <em>Target</em>}</li>
 * </ul>
 * </p>
 */
public class AnalysisPathLinkImpl extends XMetaRepositoryObjectImpl implements AnalysisPathLink {
	
	/**
     * 
     * A link from one node in the graph to another.
     */
	protected AnalysisPathLinkImpl() {
		// The constructor is protected, so code outside the package gets a link from
		// XMetaAnalysisFactory.createAnalysisPathLink.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective calls below look up their features in the EClass returned here; a literal
		// that class does not own could not be resolved.
		return XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK;
	}

	public String getLinkName() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__LINK_NAME, true);
	}

	public void setLinkName(String newLinkName) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__LINK_NAME, newLinkName);
	}

	public String getReverseLinkName() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__REVERSE_LINK_NAME, true);
	}

	public void setReverseLinkName(String newReverseLinkName) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__REVERSE_LINK_NAME, newReverseLinkName);
	}

	/**
	 * This many-valued feature has no setter; callers add or remove link types through the list
	 * this method returns.
	 */
	public EList getLinkTypes() {
		return (EList) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__LINK_TYPES, true);
	}

	public AnalysisPathNode getContainingNode() {
		// The true flag makes eGet resolve a proxy node before the cast, so callers receive the
		// loaded object.
		return (AnalysisPathNode) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__CONTAINING_NODE, true);
	}

	public void setContainingNode(AnalysisPathNode newContainingNode) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__CONTAINING_NODE, newContainingNode);
	}

	public AnalysisPathNode getTarget() {
		return (AnalysisPathNode) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__TARGET, true);
	}

	public void setTarget(AnalysisPathNode newTarget) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_LINK__TARGET, newTarget);
	}

} // AnalysisPathLinkImpl
