package com.ibm.xmeta.crud.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Base provider that resolves a delete rule per EReference: a rule modeled in the delete rules
 * artifact of the reference's package wins, otherwise a default derived from containment applies.
 */
public abstract class AbstractDeleteRuleProvider implements IDeleteRuleProvider {
  /**
   * Shared by all provider instances, keyed by provider class and package nsURI; guarded by
   * synchronizing on the map itself.
   */
  private static HashMap modeledRulesMap_ = new HashMap();
    
  public AbstractDeleteRuleProvider() {}
    
  public void initialize() throws DeleteRuleProviderInitializationException {
    initialize_();
  }
  
  /**
   * Never returns null from a missing modeled rule, since the default rule covers every reference.
   */
  public DeleteRule getDeleteRule(EReference eReference) throws DeleteRuleProviderException {
    DeleteRule deleteRule = getModeledRule(eReference);
    
    if (deleteRule == null) {
      deleteRule = getDefaultRule(eReference);
    }
    
    return deleteRule;
  }
  
  /**
   * The rule of the opposite reference, which the delete of a target applies to its sources; a
   * one-way reference is only unlinked (SETNULL).
   */
  public DeleteRule getDeleteOnInverseRule(EReference eReference) throws DeleteRuleProviderException {
    EReference opposite = eReference.getEOpposite();
    
    if (opposite == null) {
      return DeleteRule.SETNULL;
    }
    
    return getDeleteRule(opposite);
  }
  
  /**
   * The delete rules artifact of a package that has none: no modeled rules, so the defaults apply.
   */
  protected DeleteRulesArtifact createEmptyDeleteRulesArtifact(String nsUri) {
    AnnotationSet annotationSet = DeleteRuleUtil.createAnnotationSet(EPackage.Registry.INSTANCE.getEPackage(nsUri), new Object[0][]);
    return DeleteRulesArtifact.createEmpty(annotationSet);
  }
  
  protected abstract void initialize_() throws DeleteRuleProviderInitializationException;
  
  protected abstract DeleteRulesArtifact getDeleteRulesArtifact(String nsUri) throws DeleteRulesArtifactException;
  
  private DeleteRule getModeledRule(EReference eReference) throws DeleteRuleProviderException {
    // Rules are looked up by the namespace of the class that declares the reference, not the class
    // it points to.
    Map modeledRules = getModeledRules(eReference.getEContainingClass().getEPackage().getNsURI());
    return (DeleteRule) modeledRules.get(eReference);
  }
  
  private void validateRules(Map rulesMap) throws DeleteRuleProviderException {
    Iterator it = rulesMap.entrySet().iterator();
    
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      EReference eReference = (EReference) entry.getKey();
      DeleteRule rule = (DeleteRule) entry.getValue();
      
      try {
        validateRule(eReference, rule);
      } catch (InvalidDeleteRuleException e) {
        throw new DeleteRuleProviderException(e);
      }
    }
  }
  
  /**
   * Cascade and restrict are rejected when the target lives in another package, or when the
   * reference is weak or navigate-only; setnull is accepted for any reference.
   */
  private static void validateRule(EReference eReference, DeleteRule rule) throws InvalidDeleteRuleException {
    if (rule == DeleteRule.CASCADE || rule == DeleteRule.RESTRICT) {
      // Cascade or restrict delete is only supported for intra-model references
      if (!eReference.getEContainingClass().getEPackage().getNsURI().equals(eReference.getEReferenceType().getEPackage().getNsURI())) {
        throw new InvalidDeleteRuleException(eReference, rule, "cross-model");
      }
      
      if (ECoreUtils.isWeakReference(eReference)) {
        throw new InvalidDeleteRuleException(eReference, rule, "weak");
      }
      
      if (ECoreUtils.isNavigateOnly(eReference)) {
        throw new InvalidDeleteRuleException(eReference, rule, "navigate-only");
      }
    }
  }
  
  /**
   * Two threads may both miss the cache and load the same artifact; the later put simply replaces
   * the earlier map, so the result is the same either way.
   */
  private Map getModeledRules(String nsUri) throws DeleteRuleProviderException {
    // Get the rules using pattern -
    //   A - check cached modeled delete rules
    //   B - retrieve current modeled delete rules 
    //   C - update cache of modeled delete rules
    //   D - return delete rules
    Map modeledRules = null;
    
    // A - check cached modeled delete rules
    List key = Arrays.asList(new Object[] { getClass(), nsUri });
    synchronized (modeledRulesMap_) { modeledRules = (Map) modeledRulesMap_.get(key); }
    
    if (modeledRules != null) {
      return modeledRules;
    }
    
    // B - retrieve current modeled delete rules
    DeleteRulesArtifact artifact = null;
    
    try {
      artifact = getDeleteRulesArtifact(nsUri);
    } catch (DeleteRulesArtifactException e) {
      throw new DeleteRuleProviderException("Error retrieving delete rules artifact for " + nsUri, e);
    }
    
    // A missing artifact is cached as an empty map, so the artifact is not fetched again for this
    // nsURI.
    if (artifact == null) {
      modeledRules = Collections.EMPTY_MAP;
    } else {
      modeledRules = artifact.getDeleteRules();
      
      // If we couldn't get an artifact, we assume that there are no
      // delete rules.  If we got an artifact, we validate the
      // rules before returning them.
      validateRules(modeledRules);
    }
    
    // C - update cache of modeled rules
    synchronized (modeledRulesMap_) { modeledRulesMap_.put(key, modeledRules); }
    
    // D - return modeled rules
    return modeledRules;
  }

  /**
   * Containment references cascade by default; all others set null, e.g. a contained child is
   * deleted with its parent while a plain reference is only cleared.
   */
  private DeleteRule getDefaultRule(EReference eReference) {
    if (eReference.isContainment()) {
      return DeleteRule.CASCADE;
    } else {
      return DeleteRule.SETNULL;
    }
  }
}
