package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DissimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Class representing the attribute value differences in left and right hand objects.
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
 */
public class DissimilarAttributeImpl extends DifferenceFeatureImpl implements DissimilarAttribute
{
  /**
   * Protected so instances come from the package factory.
   */
  protected DissimilarAttributeImpl()
  {
  }

  @Override
  protected EClass eStaticClass()
  {
    // Must match the DISSIMILAR_ATTRIBUTE feature literals used below.
    return XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE;
  }

  /**
   * Return the String representation of the value of this attribute in the left object.
   * @return the String value of the attribute  of the left hand object.
   */
  public String getLeftValue()
  {
    // The value is held as a String, so non-string attribute values must be converted before being
    // stored.
    return (String) eGet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__LEFT_VALUE, true);
  }

  /**
   * Set the String representation of the attribute value from the left hand object.
   * @param newLeftValue the String representation of the value of attribute of the left hand object.
   */
  public void setLeftValue(String newLeftValue)
  {
    eSet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__LEFT_VALUE, newLeftValue);
  }

  /**
   * Return the String representation of the value of this attribute in the right object.
   * @return the String value of the attribute  of the right hand object.
   */
  public String getRightValue()
  {
    // Right-hand counterpart to the left value, held as a String in the same way.
    return (String) eGet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__RIGHT_VALUE, true);
  }

  /**
   * Set the String representation of the attribute value from the right hand object.
   * @param newRightValue the String representation of the value of attribute of the right hand object.
   */
  public void setRightValue(String newRightValue)
  {
    eSet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__RIGHT_VALUE, newRightValue);
  }

  /**
   * Return the name of the datatype from the XMetaPrimitiveClass relationship 
   * associated with the class of the attribute value.
   * <p>
   * Most attribute values are primitive values.  However in some cases the value is encoded
   * enumerators from the XMetaEnumeration for the Enumeration defined in the modelElement
   * metadata.
   * </p>
   * @return the SingleValued attribute from the XMetaPrimitiveClass for the datatype of the value of the attribute.
   */
  public String getDataTypeName()
  {
    // Names the datatype so the String values can be read back correctly, including encoded
    // enumerators.
    return (String) eGet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__DATA_TYPE_NAME, true);
  }

  /**
   * Set the name of the SingleValued attribute from the XMetaPrimitiveClass for the datatype of the value of the attribute.
   * @param newDataTypeName the SingleValued attribute from the XMetaPrimitiveClass for the datatype of the value of the attribute.
   */
  public void setDataTypeName(String newDataTypeName)
  {
    eSet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__DATA_TYPE_NAME, newDataTypeName);
  }

  /**
   * Return the DifferenceNode which contains this attribute.
   * @return the DifferenceNode that contains this DissimilarAttribute
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
   */
  public DifferenceNode getContainingNode()
  {
    // Resolved with proxy resolution on, so reading it may load the containing node.
    return (DifferenceNode) eGet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__CONTAINING_NODE, true);
  }

  /**
   * Set the DifferenceNode that contains this attribute to newContainingNode.
   * @param newContainingNode the DifferenceNode which contains this attribute.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
   */
  public void setContainingNode(DifferenceNode newContainingNode)
  {
    // Sets the owning node; this is not the same feature as the node's own dissimilar attribute
    // list.
    eSet(XMetaAnalysisPackage.Literals.DISSIMILAR_ATTRIBUTE__CONTAINING_NODE, newContainingNode);
  }

} //DissimilarAttributeImpl
