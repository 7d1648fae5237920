package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceRegistry;
import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;
import com.melreza.xmeta.persistence.orm.mapping.ORMapping;
import com.melreza.xmeta.persistence.orm.mapping.ORMappingException;
import com.melreza.xmeta.persistence.util.IPackageNotificationListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.metadata.ClassNotPersistenceCapableException;
import org.apache.ojb.broker.metadata.DescriptorRepository;
import org.apache.ojb.broker.metadata.MetadataManager;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Maps EMF packages to OJB class descriptors, keeping class infos per package nsURI and per Java
 * Class. The per-class entries are tracked in dropClassSet_ so a package can be dropped or
 * re-registered cleanly.
 */
public class OjbORMapping extends ORMapping implements IPackageNotificationListener
{
  // ----------------------------------------------------------------------------
  //        Static Class Variables
  // ----------------------------------------------------------------------------
  private static transient Logger logger_ = Logger
  .getLogger(OjbORMapping.class);
  
  // ----------------------------------------------------------------------------
  //        Instance Class Variables
  // ----------------------------------------------------------------------------
  protected DescriptorRepository descriptorRep_ = null;
  /**
   * Lazily parsed from viewMapping.xml; keyed by package nsURI, then by class name, giving the
   * view name.
   */
  protected HashMap xmlMapping_ = null;
  
  // set of already found ClassInfos, so we don't have to go looking for them again every time
  protected HashMap classInfos_ = new HashMap(); // Map<PackageName<String>,Map<String,IClassInfo>>
  /**
   * Any entry added here must also go into dropClassSet_, otherwise dropPackage leaves stale
   * entries behind.
   */
  protected Map classInfoFromClass_ = Collections.synchronizedMap(new HashMap());
  protected HashMap dropClassSet_ = new HashMap(); //Map<PackageName<String>,Vector[Class]>   
  
  protected boolean initialized_ = false;
  
  
  public void initializeFromPackageRegistry(IPackageRegistry packageRegistry)
  throws ORMappingException
  {
    // The listener is registered on every call, even when already initialized, so repeated calls
    // can register it more than once.
    if (packageRegistry instanceof PersistentEObjectPersistenceRegistry)
      ((PersistentEObjectPersistenceRegistry)packageRegistry).addListener(this);
    
    synchronized (classInfos_)
    {
      // The initialized flag is checked under the classInfos_ lock, so concurrent callers process
      // the registry only once.
      if (!initialized_)
      {
        logger_.debug("ORM: Initializing ORMapping from Package Registry.");
        Collection persistentPackages = packageRegistry.getPersistentPackages();
        Iterator it = persistentPackages.iterator();
        while(it.hasNext())
        {
          EPackage pkg = (EPackage)it.next();
          initPackage(pkg);
        }
        initialized_ = true;
      }
    }
  }
  
  /**
   * processes the given <code>EPackage</code>, and adds its mapping info 
   * to the OjbORMapping. If the <code>EPackage</code> is already in the
   * mapping, then it will drop the package and replace it.
   * @param pkg the package to process
   * @throws ORMappingException
   */
  protected void initPackage(EPackage pkg)
  throws ORMappingException
  {
    // This package could already be in classInfos_.
    synchronized(classInfos_)
    {
      // Re-registering a package first drops it, so its old class infos and class lookups don't
      // survive alongside the new ones.
      if (classInfos_.containsKey(pkg.getNsURI()))
      {
        logger_.debug("ORM: dropping package: " + pkg.getName() + " from ORMapping (because it's already there).");
        dropPackage(pkg);
      }
    }
    
    logger_.debug("ORM: initializing package: " + pkg.getName() + " in the ORMapping.");
    
    Iterator iterClassifiers = pkg.getEClassifiers().iterator();
    while(iterClassifiers.hasNext())
    {
      EClassifier eClassifier = (EClassifier)iterClassifiers.next();
      if (!(eClassifier instanceof EClass))
        continue;
      
      EClass eclass = (EClass)eClassifier;
      Class clazz = getClass(eclass);
      // A class that can't be loaded is skipped; the classifiers after it are still mapped.
      if (clazz == null)
        continue;
      
      ClassDescriptor cld = null;
      try
      {
        cld = getDescriptorRepository().getDescriptorFor(clazz);
      }
      catch(ClassNotPersistenceCapableException e)
      {
        // If we can't find an OJB ClassDescriptor for an EClass in the registry, then
        // that EClass is, by definition, not persistable, so there's nothing to map
        logger_.warn("Class not found in OJB Object-Relational mapping: " + clazz.getName());
        continue;
      }
      
      // The descriptor found may belong to a different class, for example one inherited or
      // extent-mapped; in that case this class is skipped.
      if ( !cld.getClassNameOfObject().equals(clazz.getName()) )
        continue;
      
      ClassDescriptorWrapper cli = new ClassDescriptorWrapper(cld, eclass, this);
      String className = eclass.getName();
      String pkgNsURI = pkg.getNsURI();
      // Can throw ORMappingException if viewMapping.xml is missing from the classpath, aborting
      // this package's initialization.
      String viewName = lookupViewName(className, pkgNsURI);
      cli.setViewName_(viewName);
      putClassInfo(className, pkgNsURI, cli);
      
      // classInfoFromClass_ is a cheap way of not having to reconstruct the class if we ever get
      //  a class object instead of an EClass.  This lookup will have to be cleared for a package
      //  when that package is ever de-registered.
      classInfoFromClass_.put(clazz, cli);
      addToDropSet(pkgNsURI, clazz);
    }
  }
  
  private void dropPackage(EPackage oldPackage)
  {
    String nsURI = oldPackage.getNsURI();
    synchronized(classInfos_)
    {
      classInfos_.remove(nsURI);
    }
    
    synchronized(dropClassSet_)
    {
      Vector classesForPkg = (Vector)dropClassSet_.get(nsURI);
      // Only classes recorded through addToDropSet are removed; classInfoFromClass_ entries put
      // without that record would remain.
      if (classesForPkg != null)
      {
        Iterator it = classesForPkg.iterator();
        while(it.hasNext())
        {
          classInfoFromClass_.remove(it.next());
        }
        
        dropClassSet_.remove(nsURI);
      }
    }
  }
  
  private void addToDropSet(String pkgNsURI, Class clazz)
  {
    synchronized(dropClassSet_)
    {
      Vector classesForPkg = (Vector)dropClassSet_.get(pkgNsURI);
      if (classesForPkg == null)
      {
        classesForPkg = new Vector();
        dropClassSet_.put(pkgNsURI, classesForPkg);
      }
      classesForPkg.add(clazz);
    }
  }
  
 /**
  * Retrieves the <code>ClassInfo</code> object from the map of 
  * <code>ClassInfos</code>, <code>nameSpace</code> is used here
  * @param className the class name
  * @param pkgNsURI the package
  * @return the <code>ClassInfo</code> for <code>className</code>, or <code>null</code> if there is no entry for that <code>className</code>
  */
  public IClassInfo getClassInfoByName(String className, String pkgNsURI)
  {
    HashMap classesForPkg = null;
    synchronized(classInfos_)
    {
      classesForPkg = (HashMap)classInfos_.get(pkgNsURI);
    }
    
    // The inner map is read outside the lock, because once published it is changed only under
    // classInfos_ in putClassInfo.
    if ( classesForPkg != null )
      return (IClassInfo)classesForPkg.get(className);
    else
      return null;
  }
  
  /**
   * Retrieves the <code>ClassInfo</code>object from a Java <code>Class</code>
   * @param clazz class 
   * @return the <code>ClassInfo</code> for <code>clazz</code>, or <code>null</code> if there is no entry for that Java class
   */
  public IClassInfo getClassInfoFromClass(Class clazz)
  {
    return (IClassInfo)classInfoFromClass_.get(clazz);
  }
  
  private void putClassInfo(String className, String pkgNsURI, IClassInfo cli)
  {
    synchronized(classInfos_)
    {
      HashMap classesForPkg = (HashMap)classInfos_.get(pkgNsURI);
      if ( classesForPkg == null )
      {
        classesForPkg = new HashMap();
        classInfos_.put(pkgNsURI, classesForPkg);
      }
      classesForPkg.put(className, cli);
    }
  }
      
 /**
  * Returns the <b>generated</b> java class for the given <code>EClass</code>,
  * using its fully qualified Java name
  * @param eClass the class whose underlying Java class file is wanted
  * @return the Java <code>Class</code> for the given <code>EClass</code>, or <code>null</code> if it can't be loaded
  */
  private Class getClass(EClass eClass)
  {
    Class clazz = null;
    try
    {
      String fullyQualifiedClassName = NameGenerator.getFullyQualifiedJavaName(eClass);
     
      // Uses this class's loader; a generated class visible only to another loader comes back as
      // null.
      clazz = Class.forName(fullyQualifiedClassName);
    }
    catch (ClassNotFoundException e)
    {
      // This exception is caught, because we want things to fail gracefully
    }
    return clazz;
  }
  
  /**
   * Helper method for fetching the view name from the generated
   * <code>viewMapping.xml</code> file.
   * @param className the name of the class whose view is wanted
   * @param pkgNsUri URI of the package for the given class
   * @return the name of the view (<code>null</code> if there isn't a view
   * declared for the class)
   */
  protected String lookupViewName(String className, String pkgNsUri)
  throws ORMappingException
  {
    String viewName = null;
    HashMap pkgMap = (HashMap)getXmlMapping().get(pkgNsUri);
    
    if ( pkgMap != null )
    {
      viewName = (String)pkgMap.get(className);
    }
    
    return viewName;
  }
  
  public void packageRegistered(EPackage newPackage)
   throws RegistryException
  {
    try
    {
      initPackage(newPackage);
    }
    catch(ORMappingException e)
    {
      throw new RegistryException(e);
    }
  }
  
  public void packageUnregistered(EPackage oldPackage)
  {
    logger_.debug("ORM: dropping package: " + oldPackage.getName());
    dropPackage(oldPackage);
  }
  
  /**
   * Get the <b>OJB</b> descriptor root
   * @return the Root Descriptor for <b>OJB</b>
   */
  public DescriptorRepository getDescriptorRepository()
  {
    // Cached after the first call, so a repository swapped later in MetadataManager is not picked
    // up.
    if ( descriptorRep_ == null )
    {
      descriptorRep_ = MetadataManager.getInstance().getRepository(); 
    }
    
    return descriptorRep_;
  }
  
  /**
   * Synchronized so the file is parsed at most once; failure leaves the field null and the next
   * call retries.
   */
  protected synchronized HashMap getXmlMapping() throws ORMappingException
  {
    if (xmlMapping_ == null)
    {
      //get viewMapping.xml from the classpath
      InputStream in = getClass().getResourceAsStream("/viewMapping.xml");
      if (in == null)
      {
        throw new ORMappingException("viewMapping.xml missing.  This file is generated during package compilation.");
      }
      
      ViewMappingParser parser = new ViewMappingParser();
      xmlMapping_ = parser.parse(in);
      
      // Close failures are ignored, since the mapping has already been parsed.
      try { in.close(); } catch (IOException ioe) {}
    }
    return xmlMapping_;
  }
}
