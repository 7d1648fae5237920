package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Class representing instances of one-to-one, many-to-one, and many-to-many 
 * references in left and right-hand objects.
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode DifferenceNode
 */
public abstract class DifferenceReferenceImpl extends DifferenceFeatureImpl implements DifferenceReference
{
  /**
   * Abstract; only concrete subclasses such as DissimilarReferenceImpl are instantiated, through
   * the factory.
   */
  protected DifferenceReferenceImpl()
  {
  }

  @Override
  protected EClass eStaticClass()
  {
    // Subclasses override this again, so this value only describes the abstract reference type.
    return XMetaAnalysisPackage.Literals.DIFFERENCE_REFERENCE;
  }

  /**
   * Return the EList of XMetaRepositoryObject instances which are targets of the reference.
   * @return EList of XMetaRepositoryObject instances the reference points to.
   * @see XMetaRepositoryObject
   */
  public EList getTargets()
  {
    // Live list of targets shared with the model; there is no setter, so callers edit it in place.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCE_REFERENCE__TARGETS, true);
  }

} //DifferenceReferenceImpl
