/*
 * Implements the reference-to-link-point model object, with every value read and written through
 * the inherited reflective eGet and eSet rather than fields. Those values are a reference name,
 * the owner's rid, class name and package namespace URI, a reordered flag, and two lists: value
 * rids and value link points. Each getter casts the reflective result to its declared type, and
 * the boolean flag is boxed on set and unboxed on get.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * The <code>com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaReferenceToLinkPointImpl</code> class is
 * the generated base class for the reference-to-link-point class.
 * </p>
 */
public class XMetaReferenceToLinkPointImpl extends XMetaRepositoryObjectImpl implements XMetaReferenceToLinkPoint 
{
  protected XMetaReferenceToLinkPointImpl()
  {
  }

  protected EClass eStaticClass()
  {
    // Supplies the EClass EMF treats as this object's class, and every feature literal used below
    // belongs to it.
    return XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT;
  }

  public String getReferenceName()
  {
    return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_NAME, true);
  }

  public void setReferenceName(String newReferenceName)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_NAME, newReferenceName);
  }

  public String getOwnerRid()
  {
    return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__OWNER_RID, true);
  }

  public void setOwnerRid(String newOwnerRid)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__OWNER_RID, newOwnerRid);
  }

  public String getOwnerClassName()
  {
    return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__OWNER_CLASS_NAME, true);
  }

  public void setOwnerClassName(String newOwnerClassName)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__OWNER_CLASS_NAME, newOwnerClassName);
  }

  public String getOwnerPackageNsUri()
  {
    return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__OWNER_PACKAGE_NS_URI, true);
  }

  public void setOwnerPackageNsUri(String newOwnerPackageNsUri)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__OWNER_PACKAGE_NS_URI, newOwnerPackageNsUri);
  }

  public EList getReferenceValueRids()
  {
    // Like the link-point list below, this multi-valued feature has only a getter, and the true
    // flag makes eGet resolve proxies.
    return (EList)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_VALUE_RIDS, true);
  }

  public boolean isReordered()
  {
    // The stored value is a Boolean object, so it is unwrapped with booleanValue() to give the
    // primitive result.
    return ((Boolean)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__REORDERED, true)).booleanValue();
  }

  public void setReordered(boolean newReordered)
  {
    // eSet takes an Object, so the primitive is wrapped in a Boolean before storing, and
    // isReordered reverses this.
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__REORDERED, new Boolean(newReordered));
  }

  public EList getReferenceValueLinkPoints()
  {
    return (EList)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCE_TO_LINK_POINT__REFERENCE_VALUE_LINK_POINTS, true);
  }

}
