package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Class representing a set of options used to guide the comparison of two XMetaRepositoryObjects. 
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#compareOptions(XMetaRepositoryObject, XMetaRepositoryObject, DifferencingTemplate) XMetaAnalysis DifferencingOptions()
 */
public class DifferencingTemplateImpl extends AnalysisTemplateImpl implements DifferencingTemplate
{
  /**
   * Protected so templates are created through the package factory.
   */
  protected DifferencingTemplateImpl()
  {
  }

  @Override
  protected EClass eStaticClass()
  {
    // Must match the DIFFERENCING_TEMPLATE feature literals used by every accessor below.
    return XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE;
  }

  /**
   * Return the value of the exactType property.
   * <p>
   * When this property is set to true the metadata model type must match exactly when comparing objects. 
   * (for example, is a class must be a class, and be in the UML 1.4 dialect.)   When the property 
   * is false the objects being compared may be in different metadata version into an internal form 
   * based on a newer version.   The most common example being an relationships in UML 1.4 model   which have
   * only ends and association class is converted to form where an association class is a class and the association
   * is a UML Association between the class and the association class.
   * </p>
   * @return the value of the exactType property.
   */
  public boolean isExactType()
  {
    // Unboxing relies on EMF supplying a Boolean default when unset; a null would throw
    // NullPointerException.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__EXACT_TYPE, true)).booleanValue();
  }

  /**
   * Set this DifferencingTemplate to use exact or morphic matching based on exactType which defines if exact 
   * type matches are required for a class to be compared.
   * <p>
   * When this property is set to true the metadata model type must match exactly when comparing objects. 
   * (for example, is a class must be a class, and be in the UML 1.4 dialect.)   When the property 
   * is false the objects being compared may be in different metadata version into an internal form 
   * based on a newer version.   The most common example being an relationships in UML 1.4 model   which have
   * only ends and association class is converted to form where an association class is a class and the association
   * is a UML Association between the class and the association class.
   * </p>
   * @param newExactType true to require that the objects have the same type.
   * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#compareOptions(XMetaRepositoryObject, XMetaRepositoryObject, DifferencingTemplate)
   */
  public void setExactType(boolean newExactType)
  {
    // Boxed with Boolean.valueOf because eSet takes an Object.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__EXACT_TYPE, Boolean.valueOf(newExactType));
  }

  /**
   * Return true if the compare will ignore attribute values.
   * @return true if the compare will ignore attribute values.
   */
  public boolean isIgnoreAttributes()
  {
    // Read through the same reflective path as the other flags; an unset flag yields the model
    // default.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__IGNORE_ATTRIBUTES, true)).booleanValue();
  }

  /**
   * Set the flag indicating if the comparison will ignore attribute values.
   * @param newIgnoreAttributes flag to turn on or off the ignoring of attribute values.
   * @see #isIgnoreAttributes()
   */
  public void setIgnoreAttributes(boolean newIgnoreAttributes)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__IGNORE_ATTRIBUTES, Boolean.valueOf(newIgnoreAttributes));
  }

  /**
   * True if attribute values are compared in a case insensitive manner.
   * @return True if attribute values are compared in a case insensitive manner.
   */
  public boolean isCaseInsensitiveCompare()
  {
    // Only affects attribute value comparison, per the getter contract.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__CASE_INSENSITIVE_COMPARE, true)).booleanValue();
  }

  /**
   * Set the flag for case sensitive or insensitive compares.
   * @param newCaseInsensitiveCompare true for case insensitive compares.
   * @see #isCaseInsensitiveCompare()
   */
  public void setCaseInsensitiveCompare(boolean newCaseInsensitiveCompare)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__CASE_INSENSITIVE_COMPARE, Boolean.valueOf(newCaseInsensitiveCompare));
  }

  /**
   * Return true if dissimilar features are reported in highest level node, false then all dissimilar 
   * attributes and references are reported in this node.
   * @return the value of the rollupDissimilar property.
   */
  public boolean isRollupDissimilar()
  {
    // When false, dissimilar attributes and references are reported in the node where they occur
    // rather than rolled up.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__ROLLUP_DISSIMILAR, true)).booleanValue();
  }

  /**
   * Set the flag for the rollup of dissimilar attribute and reference differences.
   * @param newRollupDissimilar provide a flag which defines if the rollup of attribute and reference differences.
   * @see #isRollupDissimilar()
   */
  public void setRollupDissimilar(boolean newRollupDissimilar)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__ROLLUP_DISSIMILAR, Boolean.valueOf(newRollupDissimilar));
  }

  /**
   * Return true if references to packages, models, namespaces, and directories should be included in the comparison.
   * @return true if references to packages, models, namespaces, and directories should be included in the comparison.
   */
  public boolean isIncludeContainerReferences()
  {
    // Governs whether container references are compared; the ignored feature lists on
    // DifferenceNode refer back to this option.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__INCLUDE_CONTAINER_REFERENCES, true)).booleanValue();
  }

  /**
   * Set whether or not container references should be compared.
   * @param newIncludeContainerReferences true if container references should be compared.
   * @see #isIncludeContainerReferences()
   */
  public void setIncludeContainerReferences(boolean newIncludeContainerReferences)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__INCLUDE_CONTAINER_REFERENCES, Boolean.valueOf(newIncludeContainerReferences));
  }

  /**
   * Return true if non-containment references should be included in the comparison.
   * @return true if non-containment references should be included in the comparison.
   */
  public boolean isIncludeNonContainmentReferences()
  {
    // Independent of the container reference flag; each is stored and read separately.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__INCLUDE_NON_CONTAINMENT_REFERENCES, true)).booleanValue();
  }

  /**
   * Set whether or not non-containment references should be compared.
   * @param newIncludeNonContainmentReferences true if non-containment references should be compared.
   * @see #isIncludeNonContainmentReferences()
   */
  public void setIncludeNonContainmentReferences(boolean newIncludeNonContainmentReferences)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__INCLUDE_NON_CONTAINMENT_REFERENCES, Boolean.valueOf(newIncludeNonContainmentReferences));
  }

  /**
   * Return true if derived features should be included in the comparison.
   * @return true if derived features should be included in the comparison.
   */
  public boolean isIncludeDerivedFeatures()
  {
    // Stored as its own flag, separate from the reference flags.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__INCLUDE_DERIVED_FEATURES, true)).booleanValue();
  }

  /**
   * Set whether or not derived features should be compared.
   * @param newIncludeDerivedFeatures true if derived features should be compared.
   * @see #isIncludeDerivedFeatures()
   */
  public void setIncludeDerivedFeatures(boolean newIncludeDerivedFeatures)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__INCLUDE_DERIVED_FEATURES, Boolean.valueOf(newIncludeDerivedFeatures));
  }

  /**
   * Return the compare depth for references.   If the value if greater then zero then various other recursive 
   * objects such as the List of the ends of the Associations  and the List of Feature and Parameter children are 
   * pushed referenceDepth levels deep for comparing the referenced values (for example: the multiplicity and the datatype).
   * @return the compare depth for references.
   */
  public int getReferenceDepth()
  {
    // Unboxed from Integer; a value of zero or less means referenced values are not followed
    // further.
    return ((Integer) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__REFERENCE_DEPTH, true)).intValue();
  }

  /**
   * Set the compare depth for references to newReferenceDepth.
   * @param newReferenceDepth the compare depth for references in left and right hand objects.
   * @see #getReferenceDepth()
   */
  public void setReferenceDepth(int newReferenceDepth)
  {
    // No range check is made here, so a negative depth is stored as given.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__REFERENCE_DEPTH, Integer.valueOf(newReferenceDepth));
  }

  /**
   * Return true if inverse references (for example: the association on the other end of a class) are to 
   * be excluded.   Some objects (such at model elements in the XMI based meta data) have inverse 
   * references back to the source object if they are part of the traversal.   This will have the 
   * compare "leak" beyond the current package if these references are defined.
   * @return true if inverse references are to be excluded.
   */
  public boolean isExcludeInverseReferences()
  {
    // True keeps the compare from following inverse references out of the current package.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__EXCLUDE_INVERSE_REFERENCES, true)).booleanValue();
  }

  /**
   * Set whether or not inverse references should be excluded.
   * @param newExcludeInverseReferences true if inverse  references are to be excluded.
   * @see #isExcludeInverseReferences()
   */
  public void setExcludeInverseReferences(boolean newExcludeInverseReferences)
  {
    // Boxed with Boolean.valueOf because eSet takes an Object.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__EXCLUDE_INVERSE_REFERENCES, Boolean.valueOf(newExcludeInverseReferences));
  }

  /**
   * Return the EList of Strings for the names of attributes to be excluded from the difference.   
   * This may be used to exclude specific attributes from differences like timestamps.    The names
   * may contain "*" characters which behave like wildcards in typical Internet search patterns.
   * @return EList of String defining attribute names to be excluded from the compare.
   */
  public EList getExcludeAttributes()
  {
    // Live list with no setter; add name patterns to it directly. A "*" matches like a wildcard.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__EXCLUDE_ATTRIBUTES, true);
  }

  /**
   * Return the EList of Strings for the names of references to be excluded from the difference.    
   * This may be used to exclude specific references from differences like change history or attachments.
   * The names may contain "*" characters which behave like wildcards in typical Internet search patterns.
   * @return EList of String defining reference names to be excluded from the compare.
   */
  public EList getExcludeReferences()
  {
    // Live list of reference name patterns, edited in place like the attribute exclusions.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__EXCLUDE_REFERENCES, true);
  }

  /**
   * Return the EList of Strings for the names of classifiers to be excluded from the comparison.
   * This is used to avoid processing nested references which would otherwise cause the  
   * comparison to extend beyond the exclude metaobjects.    However if these objects are 
   * the root nodes of the traversal they will be included.   The names may contain "*" 
   * characters which behave like wildcards in typical Internet search patterns.
   * @return EList of String defining classifier names that should be excluded from the compare.
   */
  public EList getExcludeClasses()
  {
    // Live list of classifier name patterns; root objects are still compared even when their class
    // matches.
    return (EList) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__EXCLUDE_CLASSES, true);
  }

  /**
   * Return true if this template will return the test result as a collection of XMetaRepositoryObject instances.
   * Normal results are limited to a single object (for example: the match or not).   However, if 
   * returnValues is set to true the result is a List WrapperObjects each containing the node object and
   * other meta data.   In some cases this could use quite a bit of memory and the collection may
   * need to be unloaded to prevent problems.
   * @return flag which indicates if the values returned wrapped.
   * @see com.melreza.xmeta.shared.model.WrapperObjects#unloadList(XMetaRepositoryContext,Collection)
   */
  public boolean isReturnValues()
  {
    // True returns wrapped results that can use a lot of memory and may need unloading afterwards.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__RETURN_VALUES, true)).booleanValue();
  }

  /**
   * Set the flag which indicates if the values are returned wrapped.
   * @param newReturnValues flag which indicates if the values are returned as a List of WrapperObjects
   */
  public void setReturnValues(boolean newReturnValues)
  {
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__RETURN_VALUES, Boolean.valueOf(newReturnValues));
  }

  /**
   * Return true if this template will limit differences to return only those nodes with differences.
   * Note this option overrides the returnValues flag to aide in minimizing memory resources required
   * to return the results (in most cases, only the difference nodes are selected.)
   * @return the returnDifferencesOnly
   */
  public boolean isReturnDifferencesOnly()
  {
    // When true this takes precedence over returnValues, per the getter contract.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__RETURN_DIFFERENCES_ONLY, true)).booleanValue();
  }

  /**
   * Set the returnDifferencesOnly flag.
   * @param newReturnDifferencesOnly the returnDifferencesOnly to set
   */
  public void setReturnDifferencesOnly(boolean newReturnDifferencesOnly)
  {
    // Boxed with Boolean.valueOf because eSet takes an Object.
    eSet(XMetaAnalysisPackage.Literals.DIFFERENCING_TEMPLATE__RETURN_DIFFERENCES_ONLY, Boolean.valueOf(newReturnDifferencesOnly));
  }

} //DifferencingTemplateImpl
