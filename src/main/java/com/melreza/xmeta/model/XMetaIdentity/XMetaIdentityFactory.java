package com.melreza.xmeta.model.XMetaIdentity;

import com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage
 */
public interface XMetaIdentityFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  XMetaIdentityFactory eINSTANCE = XMetaIdentityFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Identity Definition Set</em>'.
   * @return a new object of class '<em>Identity Definition Set</em>'.
   */
  IdentityDefinitionSet createIdentityDefinitionSet();

  /**
   * Returns a new object of class '<em>Referenced Attribute Value</em>'.
   * @return a new object of class '<em>Referenced Attribute Value</em>'.
   */
  ReferencedAttributeValue createReferencedAttributeValue();

  /**
   * Returns a new object of class '<em>Referenced Identity</em>'.
   * @return a new object of class '<em>Referenced Identity</em>'.
   */
  ReferencedIdentity createReferencedIdentity();

  /**
   * Returns a new object of class '<em>Computed Value</em>'.
   * @return a new object of class '<em>Computed Value</em>'.
   */
  ComputedValue createComputedValue();

  /**
   * Returns a new object of class '<em>Attribute Value</em>'.
   * @return a new object of class '<em>Attribute Value</em>'.
   */
  AttributeValue createAttributeValue();

  /**
   * Returns a new object of class '<em>Definition</em>'.
   * @return a new object of class '<em>Definition</em>'.
   */
  IdentityDefinition createIdentityDefinition();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  XMetaIdentityPackage getXMetaIdentityPackage();

} //XMetaIdentityFactory
