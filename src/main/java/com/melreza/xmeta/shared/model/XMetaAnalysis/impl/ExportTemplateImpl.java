package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.ExportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Class representing a set of options used to guide the export of XMetaRepositoryObject instances to XMI files. 
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#exportObjects(Collection, String, ExportTemplate) XMetaAnalysis ExportOptions()
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysis#exportObjects(XMetaRepositoryObject, String, ExportTemplate) XMetaAnalysis ExportOptions()
 */
public class ExportTemplateImpl extends AnalysisTemplateImpl implements ExportTemplate
{
  /**
   * Protected so instances come from the package factory.
   */
  protected ExportTemplateImpl()
  {
  }

  @Override
  protected EClass eStaticClass()
  {
    // Must match the EXPORT_TEMPLATE feature literals used below.
    return XMetaAnalysisPackage.Literals.EXPORT_TEMPLATE;
  }

  /**
   * Return the useInternalXmiIDs flag.
   * @return the useInternalXmiIDs flag.
   */
  public boolean isUseInternalXmiIDs()
  {
    // Unboxing relies on EMF supplying a Boolean default when unset.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.EXPORT_TEMPLATE__USE_INTERNAL_XMI_IDS, true)).booleanValue();
  }

  /**
   * If you do not want to use the RID as the XMI ID , then you can set the useInternalIDs 
   * option to Boolean value of false.   In this case the export will use internal IDs for 
   * objects in the same export.
   * @param newUseInternalXmiIDs the new value for the useInternalIDs option.
   */
  public void setUseInternalXmiIDs(boolean newUseInternalXmiIDs)
  {
    // False makes the export use RIDs as XMI IDs; true makes it use internal IDs for objects in
    // the same export.
    eSet(XMetaAnalysisPackage.Literals.EXPORT_TEMPLATE__USE_INTERNAL_XMI_IDS, Boolean.valueOf(newUseInternalXmiIDs));
  }

  /**
   * Return ignoreUpcastToPackageContext flag.
   * @return the ignoreUpcastToPackageContext flag.
   */
  public boolean isIgnoreUpcastToPackageContext()
  {
    // Read through the same reflective path as the other export flags.
    return ((Boolean) eGet(XMetaAnalysisPackage.Literals.EXPORT_TEMPLATE__IGNORE_UPCAST_TO_PACKAGE_CONTEXT, true)).booleanValue();
  }

  /**
   * Set the ignoreUpcastToPackageContext flag.
   * @param newIgnoreUpcastToPackageContext the ignoreUpcastToPackageContext flag.
   */
  public void setIgnoreUpcastToPackageContext(boolean newIgnoreUpcastToPackageContext)
  {
    eSet(XMetaAnalysisPackage.Literals.EXPORT_TEMPLATE__IGNORE_UPCAST_TO_PACKAGE_CONTEXT, Boolean.valueOf(newIgnoreUpcastToPackageContext));
  }

  /**
   * Return the xmiEncoding definition from the export options.
   * @return the encoding definition for the XMI file.
   */
  public String getXmiEncoding()
  {
    // May be null when no encoding has been set.
    return (String) eGet(XMetaAnalysisPackage.Literals.EXPORT_TEMPLATE__XMI_ENCODING, true);
  }

  /**
   * Set the xmiEncoding definition.
   * @param newXmiEncoding the encoding definition for the XMI file.
   */
  public void setXmiEncoding(String newXmiEncoding)
  {
    // Stored as given with no check that the encoding name is valid.
    eSet(XMetaAnalysisPackage.Literals.EXPORT_TEMPLATE__XMI_ENCODING, newXmiEncoding);
  }

} //ExportTemplateImpl
