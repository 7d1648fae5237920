/*
 * Model interface for a stub that stores another object's RID as a String and its optimistic lock
 * id as an Integer, which may be null.
 */
package com.ibm.xmeta.model.XMetaAssetInterchange;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

public interface XMetaStubObject extends EObject,XMetaRepositoryObject
{
  String getObjectRid();

  void setObjectRid(String value);

  Integer getObjectOptimisticLockId();

  void setObjectOptimisticLockId(Integer value);

}
