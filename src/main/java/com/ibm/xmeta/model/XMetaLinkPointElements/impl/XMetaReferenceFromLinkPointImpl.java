/*
 * Implements the reference-from-link-point model object without storing any fields of its own.
 * Every accessor goes through the inherited reflective eGet or eSet, keyed by a feature literal
 * from the package's Literals table. The reference name, owning link point and value-rid list are
 * therefore held wherever the repository-object base keeps feature values.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * The <code>com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaReferenceFromLinkPointImpl</code> class is
 * the generated base class for the reference-from-link-point class.
 * </p>
 */
public class XMetaReferenceFromLinkPointImpl extends XMetaRepositoryObjectImpl implements XMetaReferenceFromLinkPoint 
{
  protected XMetaReferenceFromLinkPointImpl()
  {
  }

  /**
   * EMF uses this as the object's class unless a dynamic one is set, and each feature literal used
   * below must belong to it.
   */
  protected EClass eStaticClass()
  {
    return XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_FROM_LINK_POINT;
  }

  public String getReferenceName()
  {
    return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_NAME, true);
  }

  public void setReferenceName(String newReferenceName)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_NAME, newReferenceName);
  }

  public EList getReferenceValueRids()
  {
    // This multi-valued feature has only a getter here, and its result is the list eGet hands
    // back, cast to EList.
    return (EList)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_VALUE_RIDS, true);
  }

  public XMetaLinkPoint getReferenceOwner()
  {
    // Passing true asks eGet to resolve a proxy owner before the cast to XMetaLinkPoint.
    return (XMetaLinkPoint)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_OWNER, true);
  }

  public void setReferenceOwner(XMetaLinkPoint newReferenceOwner)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_FROM_LINK_POINT__REFERENCE_OWNER, newReferenceOwner);
  }

}
