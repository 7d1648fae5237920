package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Class representing a branch (node) in a DifferenceTree.   Instances of DifferenceNode 
 * are used to representation the comparison of two XMetaRepositoryObjects (left and right).
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#compareOptions(XMetaRepositoryObject, XMetaRepositoryObject, DifferencingTemplate) 
 */
public class DifferenceNodeImpl extends XMetaRepositoryObjectImpl implements DifferenceNode
{
  /**
   * Protected so instances come from the package factory rather than direct construction, keeping
   * the EMF metadata wiring consistent.
   */
  protected DifferenceNodeImpl()
  {
  }

  /**
   * Every feature accessor below goes through reflective eGet/eSet keyed on this EClass, so it
   * must return DIFFERENCE_NODE or the feature literals would not belong to the class.
   */
  @Override
  protected EClass eStaticClass()
  {
    return XMetaAnalysisPackage.Literals.DIFFERENCE_NODE;
  }

  /**
   * Return the name of the left hand object's class.
   * @return the name of the left hand object's class.
   */
  public String getLeftClassName()
  {
    // The second eGet argument true asks EMF to resolve proxies before returning, so a lazily
    // loaded value is fetched rather than handed back as a proxy.
    return (String) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__LEFT_CLASS_NAME, true);
  }

  /**
   * Set the name of the left hand object's class.
   * @param newLeftClassName the name of the left hand object's class.
   */
  public void setLeftClassName(String newLeftClassName)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__LEFT_CLASS_NAME, newLeftClassName);
  }

  /**
   * Return the name of the right hand object's class.
   * @return the name of the right hand object's class.
   */
  public String getRightClassName()
  {
    return (String) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__RIGHT_CLASS_NAME, true);
  }

  /**
   * Set the name of the right hand object's class.
   * @param newRightClassName the name of the right hand object's class.
   */
  public void setRightClassName(String newRightClassName)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__RIGHT_CLASS_NAME, newRightClassName);
  }

  /**
   * Return the name of the left and right hand objects' class.
   * If the names of the left and right objects are the same this method 
   * returns the name.    If the names differ this method returns null
   * @return the name of the left and right hand objects' class.
   */
  public String getComparedClassName()
  {
    // This value is stored, not computed here; whatever sets it must supply null when the left and
    // right class names differ, as the getter contract states.
    return (String) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__COMPARED_CLASS_NAME, true);
  }

  /**
   * Set the name of the left and right hand objects' class.
   * @param newComparedClassName the name of the left and right hand objects' class.
   */
  public void setComparedClassName(String newComparedClassName)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__COMPARED_CLASS_NAME, newComparedClassName);
  }

  /**
   * Return the RID of left hand object represented by this node.
   * @return the RID of left hand object represented by this node.
   */
  public String getLeftObjectRID()
  {
    return (String) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__LEFT_OBJECT_RID, true);
  }

  /**
   * Set the RID of left hand object represented by this node.
   * @param newLeftObjectRID the RID of left hand object represented by this node
   */
  public void setLeftObjectRID(String newLeftObjectRID)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__LEFT_OBJECT_RID, newLeftObjectRID);
  }

  /**
   * Return the RID of right hand object represented by this node.
   * @return the RID of right hand object represented by this node.
   */
  public String getRightObjectRID()
  {
    return (String) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__RIGHT_OBJECT_RID, true);
  }

  /**
   * Set the RID of right hand object represented by this node.
   * @param newRightObjectRID the RID of right hand object represented by this node
   */
  public void setRightObjectRID(String newRightObjectRID)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__RIGHT_OBJECT_RID, newRightObjectRID);
  }

  /**
   * Return a list of IgnoredFeature instances for features of the left hand object that were 
   * not processed because of a cyclic reference.   These references are connected to 
   * DifferenceNode at an end marked by "cyclic(L)" along the left-hand edge of tree.
   * @return a list of IgnoredFeature for features on the left-hand object which were not compared.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate#isIncludeContainerReferences() DifferencingTemplate.isIncludeContainerReferences()
   */
  public EList getIgnoredLeftFeatures()
  {
    // The returned EList is the live feature list, so callers add or remove IgnoredFeature entries
    // through it and no setter exists.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__IGNORED_LEFT_FEATURES, true);
  }

  /**
   * Return a list of IgnoredFeature instances for features of the right hand object that were 
   * not processed because of a cyclic reference.   These references are connected to 
   * DifferenceNode at an end marked by "cyclic(R)" along the right-hand edge of tree.
   * @return a list of IgnoredFeature for features on the right-hand object which were not compared.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate#isIncludeContainerReferences() DifferencingTemplate.isIncludeContainerReferences()
   */
  public EList getIgnoredRightFeatures()
  {
    // Live list like the left-hand one; changes made through it alter this node directly.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__IGNORED_RIGHT_FEATURES, true);
  }

  /**
   * Return true if this node represents a left hand object that forms a cycle.    
   * When this flag is true the node is a terminal leaf node in the tree at the left hand 
   * edge.   These references are labeled with "cyclic(L)" in the visual version of the tree.
   * @return true if node left hand object is terminal leaf node in the tree.
   */
  public boolean isCyclicLeftLeafNode()
  {
    // Unboxing assumes EMF supplies a Boolean default for an unset flag; a null here would throw
    // NullPointerException.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__CYCLIC_LEFT_LEAF_NODE, true)).booleanValue();
  }

  /**
   * Set the isCyclicLeftLeafNode flag.
   * @param newCyclicLeftLeafNode the flag indicating this node represents a cyclic reference.
   * @see #isCyclicLeftLeafNode()
   */
  public void setCyclicLeftLeafNode(boolean newCyclicLeftLeafNode)
  {
    // Boolean.valueOf boxes the primitive because eSet takes an Object.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__CYCLIC_LEFT_LEAF_NODE, Boolean.valueOf(newCyclicLeftLeafNode));
  }

  /**
   * Return true if this node represents a right hand object that forms a cycle.    
   * When this flag is true the node is a terminal leaf node in the tree at the right hand 
   * edge.   These references are labeled with "cyclic(R)" in the visual version of the tree.
   * @return true if node right hand object is terminal leaf node in the tree.
   */
  public boolean isCyclicRightLeafNode()
  {
    // Same unboxing assumption as the left-hand flag; left and right cyclic flags are independent,
    // so both may be true.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__CYCLIC_RIGHT_LEAF_NODE, true)).booleanValue();
  }

  /**
   * Set the isCyclicRightLeafNode flag.
   * @param newCyclicRightLeafNode the flag indicating this node represents a cyclic reference.
   * @see #isCyclicRightLeafNode()
   */
  public void setCyclicRightLeafNode(boolean newCyclicRightLeafNode)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__CYCLIC_RIGHT_LEAF_NODE, Boolean.valueOf(newCyclicRightLeafNode));
  }

  /**
   * Return the EList of DissimilarAttribute instances for this node.
   * <p>
   * Instances of DissimilarAttribute are used to represent differences in the values of 
   * attributes contained in the left and right hand objects.
   * See their description for information about the types of differences reported.
   * </p>
   * @return EList of DissimilarAttribute for each attribute value  difference
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DissimilarAttribute DissimilarAttribute
   */
  public EList getDissimilarAttributes()
  {
    // Live list; DissimilarAttribute entries are added through it rather than through a setter.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__DISSIMILAR_ATTRIBUTES, true);
  }

  /**
   * Return the EList of SimilarAttribute instances for this node.
   * <p>
   * Instances of SimilarAttribute are used to represent identical values for 
   * attributes of the left and right hand objects.
   * </p>
   * @return EList of SimilarAttribute for each same value attribute
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute SimilarAttribute
   */
  public EList getSimilarAttributes()
  {
    // Live list of SimilarAttribute entries for attributes whose values matched.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__SIMILAR_ATTRIBUTES, true);
  }

  /**
   * Return the EList of SimilarReference instances for this node.
   * <p>
   * Instances of SimilarReference are used to represent similar ( not identical )
   * references of the left and right hand objects.
   * </p>
   * @return EList of SimilarReference for each similar reference in the left and right hand objects
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarReference SimilarReference
   */
  public EList getSimilarReferences()
  {
    // Live list of SimilarReference entries.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__SIMILAR_REFERENCES, true);
  }

  /**
   * Return the DifferenceReference instance for the back link reference if the source compared object is part 
   * of a package or a model.  The reference contained in source compared object that points to the  package
   * or model is stored as the back link in the DifferenceTree.
   * @return DifferenceReference for the back link within the source object
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceReference DifferenceReference
   */
  public DifferenceReference getBackLink()
  {
    // May be null when the compared object has no package or model back link.
    return (DifferenceReference) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__BACK_LINK, true);
  }

  /**
   * Set the back link reference to newBackLink.
   * @param newBackLink the DifferenceReference instance for the back link reference of the node
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceReference DifferenceReference
   */
  public void setBackLink(DifferenceReference newBackLink)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__BACK_LINK, newBackLink);
  }

  /**
   * Return the EList of DissimilarReference instances for this node.
   * <p>
   * Instances of DissimilarReference are used to represent references which point 
   * to differing objects in the left and right hand objects.
   * </p>
   * @return EList of DissimilarReference for each dissimilar reference in the left and right hand objects.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DissimilarReference DissimilarReference
   */
  public EList getDissimilarReferences()
  {
    // Live list of DissimilarReference entries for this node.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__DISSIMILAR_REFERENCES, true);
  }

  /**
   * Return the DifferenceTree which contains this node.
   * @return the DifferenceTree containing this node.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree#getRootNode() DifferenceTree 
   */
  public DifferenceTree getContainingTree()
  {
    // Resolved with proxy resolution on, so reading it may load the containing tree.
    return (DifferenceTree) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__CONTAINING_TREE, true);
  }

  /**
   * Set the DifferenceTree containing this node to newContainingTree.
   * @param newContainingTree the DifferenceTree which contains this DifferenceNode.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree DifferenceTree 
   */
  public void setContainingTree(DifferenceTree newContainingTree)
  {
    // Changing this re-parents the node; the tree's root node reference is a separate feature set
    // through the tree.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCE_NODE__CONTAINING_TREE, newContainingTree);
  }

} //DifferenceNodeImpl
