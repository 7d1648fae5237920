package com.ibm.xmeta.crud.delete;

import org.eclipse.emf.ecore.EReference;

/**
 * Source of the delete rule that applies to a given EReference.
 */
public interface IDeleteRuleProvider {
  public void initialize() throws DeleteRuleProviderInitializationException;
  public DeleteRule getDeleteRule(EReference eReference) throws DeleteRuleProviderException;
  /**
   * The rule applied to the source objects of the reference when a target is deleted.
   */
  public DeleteRule getDeleteOnInverseRule(EReference eReference) throws DeleteRuleProviderException;
}
