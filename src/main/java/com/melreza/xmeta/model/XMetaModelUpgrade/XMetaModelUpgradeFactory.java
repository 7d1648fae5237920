package com.melreza.xmeta.model.XMetaModelUpgrade;

import com.melreza.xmeta.model.XMetaModelUpgrade.impl.XMetaModelUpgradeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage
 */
public interface XMetaModelUpgradeFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   */
  XMetaModelUpgradeFactory eINSTANCE = XMetaModelUpgradeFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Reference Change</em>'.
   * @return a new object of class '<em>Reference Change</em>'.
   */
  ReferenceChange createReferenceChange();

  /**
   * Returns a new object of class '<em>Attribute Change</em>'.
   * @return a new object of class '<em>Attribute Change</em>'.
   */
  AttributeChange createAttributeChange();

  /**
   * Returns a new object of class '<em>Change Impact</em>'.
   * @return a new object of class '<em>Change Impact</em>'.
   */
  ChangeImpact createChangeImpact();

  /**
   * Returns a new object of class '<em>Upgrade Warning</em>'.
   * @return a new object of class '<em>Upgrade Warning</em>'.
   */
  UpgradeWarning createUpgradeWarning();

  /**
   * Returns a new object of class '<em>Package Element</em>'.
   * @return a new object of class '<em>Package Element</em>'.
   */
  PackageElement createPackageElement();

  /**
   * Returns a new object of class '<em>Class Element</em>'.
   * @return a new object of class '<em>Class Element</em>'.
   */
  ClassElement createClassElement();

  /**
   * Returns a new object of class '<em>Data Type Element</em>'.
   * @return a new object of class '<em>Data Type Element</em>'.
   */
  DataTypeElement createDataTypeElement();

  /**
   * Returns a new object of class '<em>Enum Element</em>'.
   * @return a new object of class '<em>Enum Element</em>'.
   */
  EnumElement createEnumElement();

  /**
   * Returns a new object of class '<em>Attribute Element</em>'.
   * @return a new object of class '<em>Attribute Element</em>'.
   */
  AttributeElement createAttributeElement();

  /**
   * Returns a new object of class '<em>Reference Element</em>'.
   * @return a new object of class '<em>Reference Element</em>'.
   */
  ReferenceElement createReferenceElement();

  /**
   * Returns a new object of class '<em>Enum Literal Element</em>'.
   * @return a new object of class '<em>Enum Literal Element</em>'.
   */
  EnumLiteralElement createEnumLiteralElement();

  /**
   * Returns a new object of class '<em>Annotation Element</em>'.
   * @return a new object of class '<em>Annotation Element</em>'.
   */
  AnnotationElement createAnnotationElement();

  /**
   * Returns a new object of class '<em>Operation Element</em>'.
   * @return a new object of class '<em>Operation Element</em>'.
   */
  OperationElement createOperationElement();

  /**
   * Returns a new object of class '<em>Parameter Element</em>'.
   * @return a new object of class '<em>Parameter Element</em>'.
   */
  ParameterElement createParameterElement();

  /**
   * Returns a new object of class '<em>Element Addition</em>'.
   * @return a new object of class '<em>Element Addition</em>'.
   */
  ElementAddition createElementAddition();

  /**
   * Returns a new object of class '<em>Element Removal</em>'.
   * @return a new object of class '<em>Element Removal</em>'.
   */
  ElementRemoval createElementRemoval();

  /**
   * Returns a new object of class '<em>Annotation Detail Change</em>'.
   * @return a new object of class '<em>Annotation Detail Change</em>'.
   */
  AnnotationDetailChange createAnnotationDetailChange();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  XMetaModelUpgradePackage getXMetaModelUpgradePackage();

} //XMetaModelUpgradeFactory
