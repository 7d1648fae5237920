package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DissimilarReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Class representing a model reference from a feature which has different single-valued or a different list of 
 * multi-valued references in left and right hand objects.
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
 */
public class DissimilarReferenceImpl extends DifferenceReferenceImpl implements DissimilarReference
{
  /**
   * Protected so instances come from the package factory.
   */
  protected DissimilarReferenceImpl()
  {
  }

  @Override
  protected EClass eStaticClass()
  {
    // Overrides the abstract reference class so the DISSIMILAR_REFERENCE literals are valid for
    // this instance.
    return XMetaAnalysisPackage.Literals.DISSIMILAR_REFERENCE;
  }

  /**
   * Return the DifferenceNode which contains this reference.
   * @return the DifferenceNode that contains this DissimilarReference
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
   */
  public DifferenceNode getContainingNode()
  {
    // May be null until the reference has been attached to a node.
    return (DifferenceNode) eGet(XMetaAnalysisPackage.Literals.DISSIMILAR_REFERENCE__CONTAINING_NODE, true);
  }

  /**
   * Set the DifferenceNode that contains this reference to newContainingNode.
   * @param newContainingNode the DifferenceNode which contains this reference.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
   */
  public void setContainingNode(DifferenceNode newContainingNode)
  {
    // Sets the owning node; this is not the same feature as the node's own dissimilar reference
    // list.
    eSet(XMetaAnalysisPackage.Literals.DISSIMILAR_REFERENCE__CONTAINING_NODE, newContainingNode);
  }

} //DissimilarReferenceImpl
