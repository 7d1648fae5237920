/*
 * Package interface that fixes the metamodel's name, namespace URI and prefix, and the numeric ids
 * of its two classes and their features. The ids must match the order the implementation creates
 * features in. eINSTANCE runs the implementation's init() when the interface is first loaded.
 * Literals exposes the same classes and attributes as constants.
 */
package com.ibm.xmeta.model.XMetaAssetInterchange;

import com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaAssetInterchangePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface XMetaAssetInterchangePackage extends EPackage
{
  
  String eNAME = "XMetaAssetInterchange";

  String eNS_URI = "http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore";

  String eNS_PREFIX = "XMetaAssetInterchange";

  /**
   * Reading any constant of this interface that is not a compile-time literal triggers init(), so
   * the package is built on first use.
   */
  XMetaAssetInterchangePackage eINSTANCE = XMetaAssetInterchangePackageImpl.init();

  /**
   * Class id 0. Feature ids 0-5 are the repository-object fields shared by both classes, so each
   * class's own features start at 6.
   */
  int XMETA_ASSET_DETAILS = 0;
  int XMETA_ASSET_DETAILS__XMETA_REPOS_OBJECT_ID = 0;
  int XMETA_ASSET_DETAILS__XMETA_CREATED_BY_USER = 1;
  int XMETA_ASSET_DETAILS__XMETA_CREATION_TIMESTAMP = 2;
  int XMETA_ASSET_DETAILS__XMETA_MODIFIED_BY_USER = 3;
  int XMETA_ASSET_DETAILS__XMETA_MODIFICATION_TIMESTAMP = 4;
  int XMETA_ASSET_DETAILS__XMETA_OPTIMISTIC_LOCK_ID = 5;
  int XMETA_ASSET_DETAILS__REGISTERED_CLOSURE_RULES = 6;
  int XMETA_ASSET_DETAILS__RUNTIME_CLOSURE_RULES = 7;
  int XMETA_ASSET_DETAILS__SEED_OBJECT_RIDS = 8;
  int XMETA_ASSET_DETAILS__STUB_OBJECT_RIDS = 9;
  /**
   * Six shared plus four own features gives 10; adding a feature means raising this count.
   */
  int XMETA_ASSET_DETAILS_FEATURE_COUNT = 10;

  int XMETA_STUB_OBJECT = 1;
  int XMETA_STUB_OBJECT__XMETA_REPOS_OBJECT_ID = 0;
  int XMETA_STUB_OBJECT__XMETA_CREATED_BY_USER = 1;
  int XMETA_STUB_OBJECT__XMETA_CREATION_TIMESTAMP = 2;
  int XMETA_STUB_OBJECT__XMETA_MODIFIED_BY_USER = 3;
  int XMETA_STUB_OBJECT__XMETA_MODIFICATION_TIMESTAMP = 4;
  int XMETA_STUB_OBJECT__XMETA_OPTIMISTIC_LOCK_ID = 5;
  /**
   * Same pattern for the stub: 6 shared plus objectRid and objectOptimisticLockId gives a feature
   * count of 8.
   */
  int XMETA_STUB_OBJECT__OBJECT_RID = 6;
  int XMETA_STUB_OBJECT__OBJECT_OPTIMISTIC_LOCK_ID = 7;
  int XMETA_STUB_OBJECT_FEATURE_COUNT = 8;

  EClass getXMetaAssetDetails();

  EAttribute getXMetaAssetDetails_RegisteredClosureRules();

  EAttribute getXMetaAssetDetails_RuntimeClosureRules();

  EAttribute getXMetaAssetDetails_SeedObjectRids();

  EAttribute getXMetaAssetDetails_StubObjectRids();

  EClass getXMetaStubObject();

  EAttribute getXMetaStubObject_ObjectRid();

  EAttribute getXMetaStubObject_ObjectOptimisticLockId();

  XMetaAssetInterchangeFactory getXMetaAssetInterchangeFactory();

  /**
   * Each constant is read from eINSTANCE when Literals first loads, so the package must already be
   * initialized.
   */
  interface Literals
  {
    EClass XMETA_ASSET_DETAILS = eINSTANCE.getXMetaAssetDetails();
    EAttribute XMETA_ASSET_DETAILS__REGISTERED_CLOSURE_RULES = eINSTANCE.getXMetaAssetDetails_RegisteredClosureRules();
    EAttribute XMETA_ASSET_DETAILS__RUNTIME_CLOSURE_RULES = eINSTANCE.getXMetaAssetDetails_RuntimeClosureRules();
    EAttribute XMETA_ASSET_DETAILS__SEED_OBJECT_RIDS = eINSTANCE.getXMetaAssetDetails_SeedObjectRids();
    EAttribute XMETA_ASSET_DETAILS__STUB_OBJECT_RIDS = eINSTANCE.getXMetaAssetDetails_StubObjectRids();
    EClass XMETA_STUB_OBJECT = eINSTANCE.getXMetaStubObject();
    EAttribute XMETA_STUB_OBJECT__OBJECT_RID = eINSTANCE.getXMetaStubObject_ObjectRid();
    EAttribute XMETA_STUB_OBJECT__OBJECT_OPTIMISTIC_LOCK_ID = eINSTANCE.getXMetaStubObject_ObjectOptimisticLockId();

  }

}
