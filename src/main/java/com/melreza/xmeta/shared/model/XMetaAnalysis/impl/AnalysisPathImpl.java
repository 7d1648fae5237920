package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.PathTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Analysis Path</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathImpl#getTimeStarted <em>Time Started</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathImpl#getRootNode <em>Root Node</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathImpl#getOptions <em>Options</em>}</li>
 * </ul>
 * </p>
 */
public class AnalysisPathImpl extends XMetaRepositoryObjectImpl implements AnalysisPath {
	
	/**
     * 
     * This is used to represent a path to be analyzed. The options of the analysis, such as analysis depth, are held in a path template.
     */
	protected AnalysisPathImpl() {
		super();
	}

	/**
	 * Binds this object to its ANALYSIS_PATH metaclass, and every reflective eGet and eSet below
	 * resolves features against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.ANALYSIS_PATH;
	}

	public Date getTimeStarted() {
		// Passing true to eGet resolves proxies before the value is returned; the cast fails if
		// the stored value is not a Date.
		return (Date) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH__TIME_STARTED, true);
	}

	public void setTimeStarted(Date newTimeStarted) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH__TIME_STARTED, newTimeStarted);
	}

	public AnalysisPathNode getRootNode() {
		// The root node is read reflectively, so any inverse or containment bookkeeping comes from
		// the feature definition in the package.
		return (AnalysisPathNode) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH__ROOT_NODE, true);
	}

	public void setRootNode(AnalysisPathNode newRootNode) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH__ROOT_NODE, newRootNode);
	}

	public PathTemplate getOptions() {
		// Analysis options such as depth are carried in this PathTemplate rather than in fields on
		// the path itself.
		return (PathTemplate) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH__OPTIONS, true);
	}

	public void setOptions(PathTemplate newOptions) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH__OPTIONS, newOptions);
	}

} // AnalysisPathImpl
