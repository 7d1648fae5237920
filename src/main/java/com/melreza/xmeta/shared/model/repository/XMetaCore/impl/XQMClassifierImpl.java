/*
 * Implements the classifier metaclass, which adds no properties beyond XQMNamedElementImpl and
 * only reports its own EClass, so that reflective access and type checks see XQM_CLASSIFIER.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier;

import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMClassifier
 */
public class XQMClassifierImpl extends XQMNamedElementImpl implements XQMClassifier {
  protected XQMClassifierImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // XQMClassImpl and XQMDataTypeImpl override this again, so only direct classifier instances
    // report XQM_CLASSIFIER.
    return XMetaCorePackage.Literals.XQM_CLASSIFIER;
  }
} // XQMClassifierImpl
