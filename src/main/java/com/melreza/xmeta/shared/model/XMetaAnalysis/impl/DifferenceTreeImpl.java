package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;

/**
 * Class representing a tree of nodes (branches) which represent 
 * the comparison of two XMetaRepositoryObjects and their nested objects.
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#compareOptions(XMetaRepositoryObject, XMetaRepositoryObject, DifferencingTemplate) 
 */
public class DifferenceTreeImpl extends XMetaRepositoryObjectImpl implements DifferenceTree
{
  /**
   * Protected so trees are created through the package factory.
   */
  protected DifferenceTreeImpl()
  {
  }

  @Override
  protected EClass eStaticClass()
  {
    // Feature literals used below belong to DIFFERENCE_TREE, so this must match them.
    return XMetaAnalysisPackage.Literals.DIFFERENCE_TREE;
  }

  /**
   * Return the Date/Time when this DifferenceTree was started.
   * @return the Date/Time when this DifferenceTree was started.
   */
  public Date getTimeStarted()
  {
    // May be null if the start time was never set.
    return (Date) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_TREE__TIME_STARTED, true);
  }

  /**
   * Set the Date/Time when this DifferenceTree was started.
   * @param newTimeStarted the Date/Time the tree was started.
   */
  public void setTimeStarted(Date newTimeStarted)
  {
    // The Date is stored as given, so a later change to the same Date object by the caller would
    // show up here.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_TREE__TIME_STARTED, newTimeStarted);
  }

  /**
   * Return the DifferenceNode which forms the root of this DifferenceTree
   * @return the root DifferenceNode of this DifferenceTree
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
   */
  public DifferenceNode getRootNode()
  {
    // May be null before the comparison has assigned a root node.
    return (DifferenceNode) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_TREE__ROOT_NODE, true);
  }

  /**
   * Set the root DifferenceNode of this DifferenceTree to newRootNode
   * @param newRootNode the root DifferenceNode of this DifferenceTree
   */
  public void setRootNode(DifferenceNode newRootNode)
  {
    // Sets only the tree side; the node's containing tree is a separate feature.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_TREE__ROOT_NODE, newRootNode);
  }

  /**
   * Return the DifferencingTemplate instance used to compare the root nodes of this tree.
   * @return the {@link com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate DifferencingTemplate} used to compare the root nodes.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#compareOptions(XMetaRepositoryObject, XMetaRepositoryObject, DifferencingTemplate)
   */
  public DifferencingTemplate getOptions()
  {
    // Returns the template recorded for this tree, which may be null if none was stored.
    return (DifferencingTemplate) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_TREE__OPTIONS, true);
  }

  /**
   * Set the DifferencingTemplate used to generate this tree.
   * @param newOptions the DifferencingTemplate used to compare the root nodes of this tree 
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#compareOptions(XMetaRepositoryObject, XMetaRepositoryObject, DifferencingTemplate)
   */
  public void setOptions(DifferencingTemplate newOptions)
  {
    // Records the template used to build this tree; changing it later does not rebuild the nodes.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_TREE__OPTIONS, newOptions);
  }

} //DifferenceTreeImpl
