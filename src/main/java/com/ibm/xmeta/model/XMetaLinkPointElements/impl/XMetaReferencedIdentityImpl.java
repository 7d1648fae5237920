/*
 * Implements the referenced-identity model object, a pair of strings for the reference name and
 * the referenced rid. Both are held through the inherited reflective eGet and eSet under this
 * package's feature literals instead of in fields.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;

import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * The <code>com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaReferencedIdentityImpl</code> class is the
 * generated base class for the referenced identity class.
 * </p>
 */
public class XMetaReferencedIdentityImpl extends XMetaRepositoryObjectImpl implements XMetaReferencedIdentity 
{
  protected XMetaReferencedIdentityImpl()
  {
  }

  protected EClass eStaticClass()
  {
    // Gives EMF the EClass this object belongs to, and the two feature literals used below are
    // features of it.
    return XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCED_IDENTITY;
  }

  public String getReferenceName()
  {
    return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCED_IDENTITY__REFERENCE_NAME, true);
  }

  public void setReferenceName(String newReferenceName)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCED_IDENTITY__REFERENCE_NAME, newReferenceName);
  }

  public String getReferencedRid()
  {
    // eGet returns Object, so the value is cast to String, and true asks EMF to resolve proxies
    // first.
    return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCED_IDENTITY__REFERENCED_RID, true);
  }

  public void setReferencedRid(String newReferencedRid)
  {
    eSet(XMetaLinkPointElementsPackage.Literals.XMETA_REFERENCED_IDENTITY__REFERENCED_RID, newReferencedRid);
  }

}
