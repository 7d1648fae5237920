/*
 * Implements a node of an analysis path by routing every property through EMF's reflective eGet
 * and eSet, keyed by the ANALYSIS_PATH_NODE feature literals. Descriptive values, such as names,
 * identity, type, audit data and a description, sit next to the graph structure: a back link, a
 * list of links, a list of extra attribute values and the path that contains the node. Getters
 * cast whatever eGet returns to the declared type, so a stored value of the wrong type surfaces as
 * a ClassCastException at the call.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNodeType;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Analysis Path Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getClassName <em>Class Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getClassPackage <em>Class Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getNodeName <em>Node Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getRID <em>RID</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getNodeType <em>Node Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getCreatedByUser <em>Created By User</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getCreatedTimestamp <em>Created Timestamp</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getModifiedByUser <em>Modified By User</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getModifiedTimestamp <em>Modified Timestamp</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getBackLink <em>Back Link</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getLinks <em>Links</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getExtraAttributeValues <em>Extra Attribute Values</em>}
 *   </li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AnalysisPathNodeImpl#getContainingPath <em>Containing Path</em>}</li>
 * </ul>
 * </p>
 */
public class AnalysisPathNodeImpl extends XMetaRepositoryObjectImpl implements AnalysisPathNode {
	
	/**
     * 
     * A node in an <code>AnalysisPath</code>. Extra attributes may be expressed in the <code>ExtraAttributeValues</code> list.
     */
	protected AnalysisPathNodeImpl() {
		// The constructor is protected; XMetaAnalysisFactory.createAnalysisPathNode is the public
		// way to obtain a node.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Every feature literal used below must belong to the EClass returned here, or the
		// reflective calls cannot locate it.
		return XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE;
	}

	public String getClassName() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CLASS_NAME, true);
	}

	public void setClassName(String newClassName) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CLASS_NAME, newClassName);
	}

	public String getClassPackage() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CLASS_PACKAGE, true);
	}

	public void setClassPackage(String newClassPackage) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CLASS_PACKAGE, newClassPackage);
	}

	public String getNodeName() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__NODE_NAME, true);
	}

	public void setNodeName(String newNodeName) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__NODE_NAME, newNodeName);
	}

	/**
	 * RID is held as a plain string, and nothing in this class checks its format.
	 */
	public String getRID() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__RID, true);
	}

	public void setRID(String newRID) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__RID, newRID);
	}

	/**
	 * The cast assumes the stored value is an AnalysisPathNodeType enumerator; storing values only
	 * through setNodeType keeps that assumption true.
	 */
	public AnalysisPathNodeType getNodeType() {
		return (AnalysisPathNodeType) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__NODE_TYPE, true);
	}

	public void setNodeType(AnalysisPathNodeType newNodeType) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__NODE_TYPE, newNodeType);
	}

	public String getCreatedByUser() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CREATED_BY_USER, true);
	}

	public void setCreatedByUser(String newCreatedByUser) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CREATED_BY_USER, newCreatedByUser);
	}

	/**
	 * Created and modified values are separate features, and nothing in this class updates the
	 * modified user or timestamp when another property changes.
	 */
	public Date getCreatedTimestamp() {
		return (Date) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CREATED_TIMESTAMP, true);
	}

	public void setCreatedTimestamp(Date newCreatedTimestamp) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CREATED_TIMESTAMP, newCreatedTimestamp);
	}

	public String getModifiedByUser() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__MODIFIED_BY_USER, true);
	}

	public void setModifiedByUser(String newModifiedByUser) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__MODIFIED_BY_USER, newModifiedByUser);
	}

	public Date getModifiedTimestamp() {
		return (Date) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__MODIFIED_TIMESTAMP, true);
	}

	public void setModifiedTimestamp(Date newModifiedTimestamp) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__MODIFIED_TIMESTAMP, newModifiedTimestamp);
	}

	public String getDescription() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__DESCRIPTION, true);
	}

	public void setDescription(String newDescription) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__DESCRIPTION, newDescription);
	}

	/**
	 * The back link is a single link, while getLinks holds many. Both are read with the true flag,
	 * so a proxy is resolved before the cast.
	 */
	public AnalysisPathLink getBackLink() {
		return (AnalysisPathLink) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__BACK_LINK, true);
	}

	public void setBackLink(AnalysisPathLink newBackLink) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__BACK_LINK, newBackLink);
	}

	/**
	 * Many-valued features have no setters; links and extra attribute values are changed through
	 * the ELists these getters return.
	 */
	public EList getLinks() {
		return (EList) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__LINKS, true);
	}

	public EList getExtraAttributeValues() {
		return (EList) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__EXTRA_ATTRIBUTE_VALUES, true);
	}

	/**
	 * The containing path ties the node to its AnalysisPath. Setting it here is separate from
	 * AnalysisPath.setRootNode, which this class never calls.
	 */
	public AnalysisPath getContainingPath() {
		return (AnalysisPath) eGet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CONTAINING_PATH, true);
	}

	public void setContainingPath(AnalysisPath newContainingPath) {
		eSet(XMetaAnalysisPackage.Literals.ANALYSIS_PATH_NODE__CONTAINING_PATH, newContainingPath);
	}

} // AnalysisPathNodeImpl
