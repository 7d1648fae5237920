package com.melreza.xmeta.util;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.exception.usage.InvalidPackageException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEPackageValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.emf.xmetaecore.IXMetaIdentityValidator;
import com.ibm.xmeta.emf.xmetaecore.impl.XMetaIdentityValidatorImpl;
import com.ibm.xmeta.exception.InvalidObjectException;
import com.ibm.xmeta.exception.xmetaecore.PackageException;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarFile;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Thin facade over ECoreUtils plus validators for model artifacts held as XMI bytes.
 */
public class XMetaUtils
{

  /**
   * initialize, helps to do any kind of ecore initialization. e.g IdExtension
   */
  public static void initializeEMFRuntime()
  {
    ECoreUtils.initializeEMFRuntime();
  }

  /**
   * Initialize XMetaRuntime
   */
  public static void initializeXMetaRuntime()
  {
    ECoreUtils.initializeXMetaRuntime();
  }

  /**
   * loads a ecore package from xmi file.
   * 
   * @param xmiFile
   * @return
   * @throws EmfUtilityException
   */
  public static EPackage loadEPackage(File xmiFile) throws EmfUtilityException
  {
    return ECoreUtils.loadEPackageFromXmiFile(xmiFile);

  }

  /**
   * loads a ecore package from xmi file.
   * 
   * @param xmiFileName
   * @return
   * @throws EmfUtilityException
   */
  public static EPackage loadEPackage(String xmiFileName)
      throws EmfUtilityException
  {
    return ECoreUtils.loadEPackageFromXmiFile(xmiFileName);
  }

  /**
   * Check to see if given package is a dynamic ecore package.
   */
  public static boolean isDynamicEPackage(EPackage epackage)
  {
    return ECoreUtils.isDynamic(epackage);
  }

  /**
   * Returns true if given is a proxy object.
   * 
   * @param eObject
   * @return A boolean indicating if given object is proxy. If object is proxy
   *         (or) packaged added to resource (or) dynamic, will return true
   */
  public static boolean isProxy(EObject eObject)
  {
    return ECoreUtils.isProxy(eObject);
  }

  /**
   * retrieves rid of given EObject
   * 
   * @param eObject The EObject whose RID to be retreived
   * @return RID
   * @throws InvalidUsageException if EObject does not have an Id feature (e.g.
   *           if the package doesn't have a 'ClassifierId' and the object is a
   *           dynamic object)
   */
  public static String getRid(EObject eObject) throws InvalidUsageException
  {
    try
    {
      // IdAttributeNotFoundException is rethrown as InvalidPackageException carrying the package
      // URI, so callers see a usage error.
      return ECoreUtils.getEObjectId(eObject);
    } catch (IdAttributeNotFoundException e)
    {
      // change the exception type
      String pkgUri = ECoreUtils.getPackageUri(eObject);
      throw new InvalidPackageException(pkgUri, e);
    }
  }

  /**
   * Sets appropriate proxy strategy to the given object
   * 
   * @param eObject
   * @param proxyStrategyEnum
   * @param options
   */

  public static void setProxyStrategy(EObject eObject,
      ProxyStrategies proxyStrategyEnum, ProxyStrategyOptions options)
      throws InvalidParameterException
  {
    IProxyStrategy proxyStrategy = ProxyStrategyMap.getStrategy(
        proxyStrategyEnum, options);
    ECoreUtils.setProxyStrategy(eObject, proxyStrategy);
  }

  /**
   * Converts a regular java classpath (i.e. "path1\lib1.jar;path2\lib2.jar" or
   * "path1/lib1.jar:path2/lib2.jar") into a Collection of JarFiles
   * 
   * @param classpath As above
   * @param suffix the file name suffix to accept, or null to accept all files
   * @return Collection of JarFiles
   * @throws IOException
   */
  public static Collection classPathToJarFileCollection(String classpath,
      String suffix) throws IOException
  {
    // Splits on both the platform separator and ';' so Windows-style classpaths also split on
    // Unix. A drive-letter ':' on Unix would also split a path.
    StringTokenizer tokens = new StringTokenizer(classpath, File.pathSeparator
                                                            + ";");

    Collection jarFiles = new Vector();
    while (tokens.hasMoreTokens())
    {
      String token = tokens.nextToken();
      File folderName = new File(token);
      // Directories contribute every matching file directly inside them, without recursion; other
      // entries are taken as a single file.
      if (folderName.isDirectory())
      {
        // List the files matching a given suffix in this directory.
        FilenameFilter filter = new FilenameFilter()
        {
          public boolean accept(File dir, String name)
          {
            // A null suffix accepts every file, so non-jar files reach the JarFile constructor and
            // throw IOException.
            if (suffix == null)
              return true;

            return name.endsWith(suffix);
          }
        };

        // listFiles returns null if the directory cannot be read, which would fail on the length
        // access below.
        File[] filelist = folderName.listFiles(filter);
        int noOfFiles = filelist.length;
        for (int i = 0; i < noOfFiles; i++)
          jarFiles.add(new JarFile(filelist[i]));

      } else
      {
        // Nonexistent paths also reach here; opening them throws IOException, which ends the whole
        // conversion.
        if (suffix == null || folderName.getName().endsWith(suffix))
          jarFiles.add(new JarFile(folderName));
      }
    }

    return jarFiles;
  }

  /**
   * Convert a array of bytes containing xmi into a list of eobjects
   * 
   * @param xmi the xmi as a byte array
   * @return the list of eobject
   * @throws EmfUtilityException
   */
  public static List convertXmiToEObjects(byte[] xmi) throws EmfUtilityException
  {
    return ECoreUtils.convertXmiToEObjects(xmi);
  }
  
  /**
   * Convert a list of eobjects into an array of bytes containing xmi
   * 
   * @param eObjects the list of eobject
   * @return the xmi as a byte array
   * @throws EmfUtilityException
   */
  public static byte[] convertEObjectsToXmi(List eObjects) throws EmfUtilityException
  {
    return ECoreUtils.convertEObjectsToXmi(eObjects);
  }
  
  
  /**
   * Validates delete rules artifact
   * @param epackage
   * @param deleteRulesArtifact
   * @throws EmfUtilityException
   * @throws PackageException
   * @throws InvalidObjectException
   * @throws InvalidParameterException
   */
  public void validateDeleteRulesArtifact(EPackage epackage,ModelArtifact deleteRulesArtifact) throws EmfUtilityException,
                                                                                                PackageException,
                                                                                                InvalidObjectException,
                                                                                                InvalidParameterException
  {
        // The artifact content must hold exactly one AnnotationSet; checkAnnotationSet enforces
        // this before the cast below.
        IXMetaEPackageValidator pkgVal = 
          IXMetaEcoreValidatorFactory.eINSTANCE.createXMetaEPackageValidator();
        
        // extract the Annotation set for the delete rules artifact
        List list = convertXmiToEObjects(deleteRulesArtifact.getContent());
        checkAnnotationSet(list);
        AnnotationSet annotationSet = (AnnotationSet)list.get(0);
        pkgVal.validateDeleteRules(epackage,annotationSet);
  }
    
    
    /**
     * Validates asset closure rules artifact
     * @param epackage
     * @param assetClosureRulesArtifact
     * @throws EmfUtilityException
     * @throws PackageException
     * @throws InvalidObjectException
     * @throws InvalidParameterException
     */
  public void validateAssetClosureRulesArtifact(EPackage epackage,
      ModelArtifact assetClosureRulesArtifact) throws EmfUtilityException,
                                              InvalidObjectException,
                                              InvalidParameterException,
                                              PackageException
    {
      IXMetaEPackageValidator pkgVal = IXMetaEcoreValidatorFactory.eINSTANCE
        .createXMetaEPackageValidator();

      // extract the AssetClosureRules for the asset closure rules artifact
      List list = convertXmiToEObjects(assetClosureRulesArtifact.getContent());
      // An empty list makes next() throw NoSuchElementException before either explicit check runs.
      Iterator iter = list.iterator();
      Object obj = iter.next();
      // The type of the first element is checked before the count, so a list with a wrong first
      // element reports the type error, not the count.
      if (!(obj instanceof AssetClosureRules) )      
      {
        throw new InvalidObjectException("AssetClosureRules",
          obj.getClass().getName());
      }  
      if (list.size() != 1)
      {
        throw new InvalidParameterException("Artifact must contain one AssetClosureRules per file, found:" +
          list.size());
      }  
              
      // This cast is safe only because of the instanceof and single-element checks above.
      AssetClosureRules rule = (AssetClosureRules) obj;
      pkgVal.validateAssetClosureRules(epackage, rule);

    }   
    
    
    /**
     * validateAssetClosureRulesAnnotations
     * @param epackage
     * @param closureRulesAnnotationArtifact
     * @throws EmfUtilityException
     * @throws InvalidObjectException
     * @throws InvalidParameterException
     * @throws PackageException
     */
    public void validateAssetClosureRulesAnnotations(EPackage epackage,
        ModelArtifact closureRulesAnnotationArtifact) 
        throws EmfUtilityException,
               InvalidObjectException,
               InvalidParameterException,
               PackageException
    {        
      IXMetaEPackageValidator pkgVal = IXMetaEcoreValidatorFactory.eINSTANCE
          .createXMetaEPackageValidator();

      // extract the AnnotationSet for the asset closure rules artifact
      List list = convertXmiToEObjects(closureRulesAnnotationArtifact.getContent());
      checkAnnotationSet(list);

      AnnotationSet annotationSet = (AnnotationSet)list.get(0);
      pkgVal.validateAssetClosure(epackage, annotationSet);
    }
  
    /**
     * Validates Xmeta Identity artifact.
     * @param epackage
     * @param xmetaIdentityArtifact
     * @throws EmfUtilityException
     * @throws InvalidObjectException
     * @throws PackageException 
     */
    public void validateXmetaIdentityArtifact(EPackage epackage,
                                              ModelArtifact xmetaIdentityArtifact) 
      throws EmfUtilityException, InvalidObjectException, PackageException
    {

      // extract IdentityDefinitionSets from artifact
      List list = convertXmiToEObjects(xmetaIdentityArtifact.getContent());

      // if the contents of the list aren't IdentityDefinitionSet -- complain
      Iterator iter = list.iterator();
      // Every element, not just the first, must be an IdentityDefinitionSet; an empty list passes
      // and is validated as empty.
      while(iter.hasNext())
      {
        Object obj = iter.next();
        if (!(obj instanceof IdentityDefinitionSet) )
        {
          throw new InvalidObjectException("IdentityDefinitionSet",
            obj.getClass().getName());
        }
      }
      
      // validate ID against the EPackage
      BasicEList elist = new BasicEList();
      // Copied into a BasicEList because the validator takes an EMF list type.
      elist.addAll(list);
      IXMetaIdentityValidator validator = new XMetaIdentityValidatorImpl();
      validator.validate(epackage, elist);
    }   

    /**
     * Validates Xmeta Identity Annotations artifact.
     * @param epackage
     * @param xmetaIdentityAnnotationArtifact
     * @throws EmfUtilityException
     * @throws InvalidObjectException
     * @throws InvalidParameterException
     * @throws PackageException 
     */
    public void validateXmetaIdentityAnnotations(EPackage epackage,
        ModelArtifact xmetaIdentityAnnotationArtifact) 
        throws EmfUtilityException, 
               InvalidObjectException, 
               InvalidParameterException,
               PackageException
    {
      IXMetaEPackageValidator pkgVal = 
        IXMetaEcoreValidatorFactory.eINSTANCE.createXMetaEPackageValidator();
      
      // extract the Annotation set for the identity annotations artifact
      List list = convertXmiToEObjects(xmetaIdentityAnnotationArtifact.getContent());
      checkAnnotationSet(list);

      AnnotationSet annotationSet = (AnnotationSet)list.get(0);
      pkgVal.validateIdentity(epackage,annotationSet);
    }
    
    /**
     * Validates that the list is an AnnotationSet
     * @param list
     * @throws InvalidObjectException
     * @throws InvalidParameterException
     */
    private void checkAnnotationSet(List list) 
      throws InvalidObjectException,InvalidParameterException
    {
      Iterator iter = list.iterator();
      // Throws NoSuchElementException on an empty list; only a non-empty list reaches the typed
      // checks below.
      Object obj = iter.next();
      if (!(obj instanceof AnnotationSet) )
      {
        throw new InvalidObjectException("AnnotationSet",
          obj.getClass().getName());
      }
      // Checked after the type test, so callers may cast element 0 to AnnotationSet once this
      // returns.
      if (list.size() != 1)
      {
        throw new InvalidParameterException("Artifact must contain one AnnotationSet" +
          " per file, found:" + list.size());
      }      
    }

}
