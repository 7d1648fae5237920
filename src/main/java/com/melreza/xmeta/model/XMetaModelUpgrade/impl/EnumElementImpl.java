/*
 * A concrete model object for the ENUM_ELEMENT metaclass. It adds no state or behaviour to
 * DataTypeElementImpl and only reports its own metaclass.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.EnumElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

public class EnumElementImpl
    extends DataTypeElementImpl
    implements EnumElement
{
 //-
 //- Methods
 //-
 protected EnumElementImpl()
 {
  super();
 }


 protected EClass eStaticClass()
 {
  return XMetaModelUpgradePackage.Literals.ENUM_ELEMENT;
 }

}
