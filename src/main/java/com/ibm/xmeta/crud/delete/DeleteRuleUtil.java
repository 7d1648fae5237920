/*
 * Builds and serializes delete-rule annotation sets and computes delete closures: the objects that
 * deleting some candidates pulls in by following references whose provider rule is CASCADE. The
 * walk is depth first, adding each EObject once before following its cascade references, which
 * come from a static cache keyed by provider class and EClass and filled through DeleteRuleFilter.
 * An optional finder contributes objects that point at the closure through inverse cascade
 * references, and the walk repeats until the finder reports nothing new.
 */
package com.ibm.xmeta.crud.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.FilterException;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationFactory;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public class DeleteRuleUtil {
  private static final XMetaAnnotationFactory annotationFactory_ = XMetaAnnotationPackage.eINSTANCE.getXMetaAnnotationFactory();

  /**
   * Maps a [provider class, EClass] list to that class's cascade references; shared across
   * threads, guarded by synchronizing on the map itself, and never cleared.
   */
  private static Map cascadeRefMap_ = new HashMap();
  
  private static Logger logger_ = Logger.getLogger(DeleteRuleUtil.class);
  
  /**
   * Each row of rules is a pair {EReference, DeleteRule}; each becomes an annotation named
   * "delete" whose value is the rule's name, the form DeleteRule.valueOf reads back. An empty
   * array creates no annotations.
   */
  public static AnnotationSet createAnnotationSet(EPackage ePackage, Object[][] rules) {
    AnnotationSet aset = annotationFactory_.createAnnotationSet();
    aset.setName(DeleteRulesArtifact.ANNOTATION_SET_NAME);
    aset.setPackage(ePackage);

    for (int i = 0; i < rules.length; i++) {
      EReference eReference = (EReference) rules[i][0];
      DeleteRule deleteRule = (DeleteRule) rules[i][1];
      
      Annotation annotation = annotationFactory_.createAnnotation();
      annotation.setAnnotationSet(aset);
      annotation.setModelElement(eReference);
      annotation.setName(DeleteRulesArtifact.ANNOTATION_NAME);
      annotation.setValue(deleteRule.toString());
    }

    return aset;
  }

  public static ModelArtifact createModelArtifact(String artifactName, String fileName, String fileType, String contentType, byte content[])
    {
        ModelArtifact modelArtifact = ModelArtifactFactory.createMiscArtifact(artifactName, fileName, content);
        modelArtifact.setFileType(fileType);
        modelArtifact.setContentType(contentType);
        return modelArtifact;
    }
  
  /**
   * Example: a package named "core" gets the file name core_delete_rules.xmetaannotation. The file
   * and content types set here pass DeleteRulesArtifact.validateMetadata, which ignores case.
   */
  public static ModelArtifact createDeleteRulesModelArtifact(EPackage ePackage, Object[][] rules) throws EmfUtilityException {
    AnnotationSet aset = createAnnotationSet(ePackage, rules);
    byte[] xmi = ECoreUtils.convertEObjectsToXmi(Collections.singletonList(aset));
    String artifactFilename = ePackage.getName() + DeleteRulesArtifact.ARTIFACT_BASE_FILENAME;
    ModelArtifact ma = ModelArtifactFactory.createDeleteRules(artifactFilename, xmi);
    ma.setFileType("xml");
    ma.setContentType("xmetaannotation");
    // The nsURI comes from the set's package, which createAnnotationSet set to ePackage.
    ma.setModelNsUri(aset.getPackage().getNsURI());
    
    return ma;
  }
  
  public static Set getDeleteClosure(IDeleteRuleProvider provider, EObject eObject) throws DeleteRuleProviderException {
    return getDeleteClosure(provider, Collections.singletonList(eObject));
  }
  
  //
  // The delete closure only cascades through cascade references that point to
  // EObjects (or lists of them); any other values are logged and skipped.
  //
  public static Set getDeleteClosure(IDeleteRuleProvider provider, Collection deletionCandidates) throws DeleteRuleProviderException {
    // The returned set holds only EObjects; null and non-EObject candidates are left out.
    HashSet<Object> deleteClosure = new HashSet<Object>();
    getDeleteClosure_(provider, deleteClosure, deletionCandidates);
    return deleteClosure;
  }

  //
  // As above, and the objects the finder reports as referencing the closure through an
  // inverse cascade reference join it (with their own cascades) until none is left.
  //
  public static Set getDeleteClosure(IDeleteRuleProvider provider, IInverseCascadeObjectFinder finder, Collection deletionCandidates) throws DeleteRuleProviderException {
    HashSet<Object> deleteClosure = new HashSet<Object>();
    getDeleteClosure_(provider, deleteClosure, deletionCandidates);
    // The finder sees only EObjects; objects already in the closure are removed from its answer so
    // that only newcomers are expanded.
    Set<EObject> found = finder.findObjectsWithInverseCascadeReferencesTo(eObjectsOf(deleteClosure));
    found.removeAll(deleteClosure);
    // Each round adds every newcomer, so the closure grows until the finder reports nothing
    // outside it; the finder's result set is modified in place by removeAll.
    while (!found.isEmpty()) {
      getDeleteClosure_(provider, deleteClosure, found);
      found = finder.findObjectsWithInverseCascadeReferencesTo(eObjectsOf(deleteClosure));
      found.removeAll(deleteClosure);
    }
    return deleteClosure;
  }

  /**
   * Narrows the untyped closure to an EObject collection for the finder.
   */
  private static Collection<EObject> eObjectsOf(Set<Object> objects) {
    HashSet<EObject> eObjects = new HashSet<EObject>();
    for (Object object : objects) {
      if (object instanceof EObject) {
        eObjects.add((EObject) object);
      }
    }
    return eObjects;
  }
  
  @SuppressWarnings("unchecked")
private static void getDeleteClosure_(IDeleteRuleProvider provider, Set deleteClosure, Collection deletionCandidates) throws DeleteRuleProviderException {
    Iterator it = deletionCandidates.iterator();
    
    while (it.hasNext()) {
      Object object = it.next();
      
      if (object instanceof EObject) {
        EObject eObject = (EObject) object;
        getDeleteClosure_(provider, deleteClosure, eObject);
      } else {
        // Nulls are skipped silently; other non-EObjects are logged and skipped.
        if (object != null) {
          // we only cascade through EObjects
          logger_.warn("Non-EObject (" + object.getClass() + ") found when computing delete closure");
        }
      }
    }
  }
  
  @SuppressWarnings("unchecked")
private static void getDeleteClosure_(IDeleteRuleProvider provider, Set deleteClosure, EObject deletionCandidate) throws DeleteRuleProviderException {
    // add deletionCandidate to delete closure, then go through cascade references
    if (deleteClosure.contains(deletionCandidate)) {
      // Already visited objects stop here, which ends cycles such as A cascading to B and B back
      // to A, and avoids repeat work for shared targets.
      return;
    }
    
    // Added before its references are followed, so the check above already sees it during its own
    // recursion.
    deleteClosure.add(deletionCandidate);
        
    // The cascade references depend only on the provider's class and the EClass, so they come from the cache.
    Collection cascadeRefs = getCascadeReferences(provider, deletionCandidate.eClass());
        
    Iterator it = cascadeRefs.iterator();
    while (it.hasNext()) {
      EReference eRef = (EReference) it.next();
      
      // For a multi-valued reference eGet returns a List, handled below as a collection of
      // candidates; a single-valued one gives the target or null.
      Object refVal = deletionCandidate.eGet(eRef);
      
      if (refVal instanceof EObject) {
        EObject eObject = (EObject) refVal;
        getDeleteClosure_(provider, deleteClosure, eObject);
      } else if (refVal instanceof List) { // multi-valued reference
        List list = (List) refVal;
        getDeleteClosure_(provider, deleteClosure, list);
      } else {
        if (refVal != null) {
          // unexpected value type - warn and skip it
          logger_.warn("EReference value " + refVal.getClass() + " found when computing delete closure" + " - expected EObject or List");
        }
      }
    }
  }

  // We add a cache for the cascade references associated with a given provider class and EClass.
  @SuppressWarnings("unchecked")
private static Collection getCascadeReferences(IDeleteRuleProvider provider, EClass eClass) throws DeleteRuleProviderException {
    Collection cascadeRefs = null;
    // Arrays.asList compares element-wise, so all instances of one provider class share entries;
    // cached rules must depend only on the provider class and the EClass.
    List key = Arrays.asList(new Object[] { provider.getClass(), eClass });
    synchronized (cascadeRefMap_) { cascadeRefs = (Collection) cascadeRefMap_.get(key); }
    if (cascadeRefs != null) {
      return cascadeRefs;
    }
    
    // getEAllReferences includes inherited references, so each EClass entry also covers its
    // supertypes' cascade references.
    try {
      cascadeRefs = CollectionFilter.filter(eClass.getEAllReferences(),
                                            new DeleteRuleFilter(provider, DeleteRule.CASCADE,
                                                                 DeleteRuleFilter.FilterOp.ACCEPT));
    } catch (FilterException e) {
      throw new DeleteRuleProviderException(e); // fails this operation
    }
    
    // Lookup and store are locked separately, so concurrent first calls may each compute the list,
    // and the last put wins.
    synchronized (cascadeRefMap_) {
      cascadeRefMap_.put(key, cascadeRefs);
    }
    return cascadeRefs;
  }
    
  /**
   * True for a containment reference whose rule is RESTRICT or SETNULL; under
   * AbstractDeleteRuleProvider's defaults an unmodeled containment reference is CASCADE, giving
   * false.
   */
  public static boolean isContainmentNonCascadeReference(IDeleteRuleProvider provider, EReference eRef) throws DeleteRuleProviderException {
    return (eRef.isContainment() && (provider.getDeleteRule(eRef) != DeleteRule.CASCADE));
  }
}
