/*
 * A concrete model object for the ENUM_LITERAL_ELEMENT metaclass. All of its features come from
 * ModelElementImpl, and its only override names the metaclass used for reflective access.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.EnumLiteralElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

public class EnumLiteralElementImpl
    extends ModelElementImpl
    implements EnumLiteralElement
{
 //-
 //- Methods
 //-
 protected EnumLiteralElementImpl()
 {
  super();
 }


 protected EClass eStaticClass()
 {
  return XMetaModelUpgradePackage.Literals.ENUM_LITERAL_ELEMENT;
 }

}
