/*
 * Model interface for asset details: two String closure-rule properties, each with a getter and
 * setter, and two RID lists that have getters only, so callers change them through the returned
 * EList.
 */
package com.ibm.xmeta.model.XMetaAssetInterchange;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface XMetaAssetDetails extends EObject,XMetaRepositoryObject
{
  String getRegisteredClosureRules();

  void setRegisteredClosureRules(String value);

  String getRuntimeClosureRules();

  void setRuntimeClosureRules(String value);

  EList getSeedObjectRids();

  EList getStubObjectRids();

}
