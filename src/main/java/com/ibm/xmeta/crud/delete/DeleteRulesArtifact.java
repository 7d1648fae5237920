/*
 * Wraps a delete rules model artifact: create checks its name, file type and content type, parses
 * its XMI content into a single AnnotationSet named delete_rules, and turns each annotation into
 * an EReference-to-DeleteRule entry. The resulting map is what AbstractDeleteRuleProvider
 * validates and caches as a package's modeled rules. createEmpty gives the same shape with no
 * rules.
 */
package com.ibm.xmeta.crud.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.xmi.XMIResource;

public class DeleteRulesArtifact {
  public static final String ANNOTATION_SET_NAME = "delete_rules";
  public static final String ANNOTATION_NAME = "delete";
  /**
   * Appended to the package name to form the artifact file name, as in
   * core_delete_rules.xmetaannotation.
   */
  public static final String ARTIFACT_BASE_FILENAME = "_delete_rules.xmetaannotation";
  public static final String ARTIFACT_NAME = "xmeta_delete_rules";
  private AnnotationSet annotationSet_;
  /**
   * Keys are EReferences and values DeleteRule constants; may be the shared immutable
   * Collections.EMPTY_MAP.
   */
  private Map rulesMap_;
  
  /**
   * Metadata is checked before the content is parsed, so a wrong name or type fails without
   * reading the XMI.
   */
  public static DeleteRulesArtifact create(ModelArtifact modelArtifact) throws DeleteRulesArtifactException {
    validateMetadata(modelArtifact);
    AnnotationSet annotationSet = getAnnotationSet(modelArtifact);
    Map rulesMap = createRulesMap(annotationSet);
    return new DeleteRulesArtifact(annotationSet, rulesMap);
  }
  
  /**
   * An artifact without rules, for a package that has no delete rules artifact.
   */
  static DeleteRulesArtifact createEmpty(AnnotationSet annotationSet) {
    // Package-private; keeps the given set with an immutable empty map.
    return new DeleteRulesArtifact(annotationSet, Collections.EMPTY_MAP);
  }
  
  private DeleteRulesArtifact(AnnotationSet annotationSet, Map rulesMap) {
    annotationSet_ = annotationSet;
    rulesMap_      = rulesMap;
  }
  
  /**
   * Checks run in the order name, file type, content type, and the first mismatch is reported; a
   * null value fails its check. Only the name must match exactly, so "XML" and "xmetaannotation"
   * also pass.
   */
  private static void validateMetadata(ModelArtifact modelArtifact) throws DeleteRulesArtifactException {
    if (modelArtifact.getName() != null && modelArtifact.getName().equals(ARTIFACT_NAME)) {
      if (modelArtifact.getFileType() != null && modelArtifact.getFileType().equalsIgnoreCase("xml")) {
        if (modelArtifact.getFileContentType() != null && modelArtifact.getFileContentType().equalsIgnoreCase("XMetaAnnotation")) {
          return; // metadata validated
        } else {
          throw new DeleteRulesArtifactException("Invalid content type " + modelArtifact.getFileContentType() +
                                                 " - should be " + "XMetaAnnotation".toLowerCase());
        }
      } else {
        throw new DeleteRulesArtifactException("Invalid file type " + modelArtifact.getFileType() +
                                               " - should be xml");
      }
    } else {
      throw new DeleteRulesArtifactException("Invalid delete rules artifact name " + modelArtifact.getName() +
                                             " - should be " + DeleteRulesArtifact.ARTIFACT_NAME);
    }
  }
  
  public Map getDeleteRules() {
    return rulesMap_;
  }
  
  private static AnnotationSet getAnnotationSet(ModelArtifact modelArtifact) throws DeleteRulesArtifactException {
    XMIResource xmi = null;
    
    try {
      xmi = ECoreUtils.convertByteArrayToXmiResource(modelArtifact.getContent());
    } catch (EmfUtilityException e) {
      throw new DeleteRulesArtifactException("Delete rules artifact does not contain a valid XMIResource", e);
    }
        
    List contents = xmi.getContents();
    
    // Exactly one root object is allowed; an empty resource reports "contains 0 objects".
    if (contents.size() != 1) {
      throw new DeleteRulesArtifactException("XMIResource contains " + contents.size() + " objects" + 
                                             " - it should contain one instance of AnnotationSet");
    }
    
    if (!(contents.get(0) instanceof AnnotationSet)) {
      throw new DeleteRulesArtifactException("XMIResource contains an instance of " + contents.get(0).getClass() +
                                             " - it should be an AnnotationSet");
    }
    
    AnnotationSet annotationSet = (AnnotationSet) contents.get(0);
    
    // The root set must be named exactly delete_rules, the name createAnnotationSet gives it.
    if (!annotationSet.getName().equals(ANNOTATION_SET_NAME)) {
      throw new DeleteRulesArtifactException("AnnotationSet has invalid name " + annotationSet.getName() + " - should be" +
                                             ANNOTATION_SET_NAME);
    }
    
    return annotationSet;
  }
  
  private static Map createRulesMap(AnnotationSet annotationSet) throws DeleteRulesArtifactException {
    // If there are no delete rules, we can simply return the global EMPTY_MAP
    if (annotationSet.getAnnotations().size() == 0) {
      return Collections.EMPTY_MAP;
    }
    
    Map rulesMap = new HashMap();    
    List rules = annotationSet.getAnnotations();
    
    Iterator it = rules.iterator();
    
    while (it.hasNext()) {
      Annotation annotation = (Annotation) it.next();
      // Every annotation is validated before use, so one bad annotation fails the whole artifact.
      DeleteRulesArtifact.validateAnnotation(annotation);
    
      EReference eReference = (EReference) annotation.getModelElement();
      // valueOf cannot return null here because validateAnnotation checked it; if two annotations
      // name the same EReference, the later one wins.
      rulesMap.put(eReference, DeleteRule.valueOf(annotation.getValue()));
    }
    
    return rulesMap;
  }
  
  private static void validateAnnotation(Annotation annotation) throws DeleteRulesArtifactException {
    // Rule names match case-sensitively, so only "cascade", "restrict" and "setnull" pass.
    if (DeleteRule.valueOf(annotation.getValue()) == null) {
      throw new DeleteRulesArtifactException("Unsupported delete rule " + annotation.getValue());
    }
    
    if (annotation.getModelElement() instanceof EReference) {
      // OK - nothing to do
    } else {
      throw new DeleteRulesArtifactException("Invalid model element " + annotation.getModelElement() + 
                                             " - must be an EReference");
    }
  }
}
