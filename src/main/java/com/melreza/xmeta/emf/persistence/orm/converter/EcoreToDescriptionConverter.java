/*
 * Converts an EMF Ecore package and its dependency packages into description objects for OJB
 * persistence: packages, classes, fields, references, intermediate tables, indexes and unique
 * constraints. All state is static. A map from fully qualified Java class name to ClassDescription
 * is shared across every package converted, so supertypes and reference targets resolve to one
 * description. A two-level map pairs the ends of intermediate tables, and the configuration and
 * base class description are cached. ePackageToPackageDescription converts the dependencies first
 * and then the target package. When a change record is given, it also works out upgrade types (0
 * no-op, 1 add, 2 modify, 3 moved/renamed, 4 delete) and old Java names. Afterwards it may parse
 * an already deployed OJB repository against the shared map.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import com.melreza.xmeta.emf.persistence.orm.OjbConfigParser;
import com.melreza.xmeta.emf.persistence.orm.PackageCompilerConfiguration;
import com.melreza.xmeta.emf.persistence.orm.PackageCompilerException;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.AttributeListAnnotation;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.metadata.ConnectionRepository;
import org.apache.ojb.broker.metadata.DescriptorRepository;
import org.apache.ojb.broker.metadata.MetadataManager;
import org.apache.ojb.broker.metadata.RepositoryPersistor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * Class / Object relationship
 * CLASS              OBJECT
 * ecore package        PackageDescription
 * ecoreclass           ClassDescription
 * ecoreattribute       FieldDescription
 * ecorereference       ReferenceDescription
 * 
 * 
 *
 */
public class EcoreToDescriptionConverter {

	private static Logger logger_ = Logger.getLogger(EcoreToDescriptionConverter.class);

	// Maps Java Class Name to ClassDescription
    private static Map glbl_javaClassToClassDescription_ = new HashMap();
    /**
     * Created lazily by getBaseClass and used as the implicit supertype of each class that has no
     * Ecore supertype. reset sets it back to null, so the next call builds a new one.
     */
    private static ClassDescription persistentEObjectDescription_;
    /**
     * Set on each call to ePackageToPackageDescription. getSkipOjbCheck, getOjbHome,
     * getRepositoryXml and hasBeenCompiled all read it, so processPackage relies on it being set
     * first.
     */
    private static PackageCompilerConfiguration config_;

    /**
     * Jar under the configured OJB deploy destination. hasBeenCompiled(EPackage) searches it for
     * the package's repository-user entry.
     */
    private static final String OJB_CONFIG_JAR = "ojb-conf.jar";
    private static final String REPOSITORY_XML_FILE = "repository.xml";

    /**
     * These two strings wrap the package name to form the per-package entry name; for example,
     * package 'sales' gives 'repository-user.sales.xmetagen.xml'.
     */
    private static final String REPOSITORY_USER = "repository-user.";
    private static final String XMETAGEN_XML = ".xmetagen.xml";

    /**
     * Relative name, so createOjbConfigFile writes the file in the process working directory.
     */
    private static final String TEMP_REPOSITORY_XML = "temp_repository.xml";
    private static final String REPOSITORY_XML = "repository.xml";
    private static final String INTEGRATION_TEST_CLASSES_REPOSITORY_XML = "target" + File.separator + "integration-test-classes" + File.separator + REPOSITORY_XML;
    
    // Maps EReference to a Map object.  The inner map maps EReference to an IntermediateTableDescription
    // object.  This two-step approach is necessary since, unlike most relationships, the two ends of
    // an intermediate table have two different perspectives:  you would get the same IntermediateTableDescription
    // object whether you started with the source or target object when defining the many-to-many relationship.
    private static Map intermediateTableDescriptions = new HashMap();

    
    /**
     * Clears the shared Java-name-to-ClassDescription map and drops the cached base description,
     * so a later conversion does not see class descriptions built by an earlier one.
     */
    public static void reset() {
    	glbl_javaClassToClassDescription_.clear();
    	persistentEObjectDescription_ = null;
    }
    
    /**
     * Dependencies are converted first, with no change record, so their ClassDescriptions are
     * already in the shared map when the main package's supertypes and reference targets are
     * looked up by Java name. Each dependency's result is appended to the caller's
     * dependencyPackages collection. Only the returned main package receives packageChanges. An
     * empty dependencies array just converts ePackage.
     */
    public static PackageDescription ePackageToPackageDescription(EPackage ePackage, EPackage[] dependencies, PackageCompilerConfiguration config, Collection dependencyPackages, PackageElement packageChanges) throws PackageCompilerException {

    	// Kept statically because the OJB checks at the end of processPackage read it through the
    	// private getters rather than a parameter.
    	config_ = config;
    	
    	for (int i = 0; i < dependencies.length; i++) {
    		// A null change record here means every class in a dependency keeps its default
    		// upgrade type and no old names are derived from change data.
    		PackageDescription pd = processPackage(dependencies[i], null);
    		dependencyPackages.add(pd);
    	}
    	
        return processPackage(ePackage, packageChanges);
    }
    
    /**
     * Builds one PackageDescription in phases whose order matters. Class shells and supertype
     * links come first, then fields and references (supertypes before subtypes). Upgrade data
     * follows, only when packageChanges is non-null. Last comes the optional OJB repository parse
     * against the shared class map.
     */
    private static PackageDescription processPackage(EPackage ePackage, PackageElement packageChanges) throws PackageCompilerException {

    	PackageDescription pd = new PackageDescription();
        // Description names carry a '.xmetagen' suffix; for example, Ecore package 'sales' becomes
        // 'sales.xmetagen'.
        pd.setName(ePackage.getName() + ".xmetagen" );
        pd.setNsUri(ePackage.getNsURI());
        
        String ridPart = null;
        // The ridPart is the 'ridPart' detail of the package's 'XMeta' annotation. An absent
        // annotation, an absent detail or a non-String value all count as missing.
        EAnnotation annotation = ePackage.getEAnnotation("XMeta");
        if (null != annotation) {
        	EMap detailMap = annotation.getDetails();
        	Object oRidPart = detailMap.get("ridPart");
        	if ((null != oRidPart) && (oRidPart instanceof String)) {
        		ridPart = (String) oRidPart;
        	}
        }

        // Fallback is the hex form of the namespace URI's hashCode, so the same URI always yields
        // the same ridPart; for example, a hash of 255 gives 'ff', and a negative hash gives eight
        // hex digits. The problem is logged as an error but conversion goes on. A null nsURI would
        // throw NullPointerException here.
        if (null == ridPart) {
        	ridPart = Integer.toHexString(pd.getNsUri().hashCode());
        	String msg = "No ridPart found for package " + pd.getName() + ": " + pd.getNsUri();
        	logger_.error(msg);
        }

        pd.setRidPart(ridPart);

        // The changed flag means the package itself was renamed or its ridPart changed.
        // applyClassChanges and applyIntermediateTableDescriptionChanges read it to start classes
        // and tables as moved (3).
        pd.setChanged(false);
        if (packageChanges != null) {
        	// To get the old Java package name, the description is given the old name, the name
        	// generator runs, and the new name is put back. For example, a rename from 'crm' to
        	// 'sales' derives the old Java name from 'crm.xmetagen' while getName returns
        	// 'sales.xmetagen' afterwards. With no name change, the old Java name comes from the
        	// current name.
        	String oldName = null;
        	String newName = pd.getName();
        	Iterator iter = packageChanges.getPropertyChanges().iterator();
        	while (iter.hasNext()) {
        		PropertyChange p = (PropertyChange) iter.next();
        		logger_.debug("PACKAGE property '" + p.getPropertyName()+"' changed");
        		if (p.getPropertyName().equals("name")) {
        			pd.setChanged(true);
        			// The cast assumes a 'name' change is an AttributeChange; any other
        			// PropertyChange subtype here throws ClassCastException.
        			AttributeChange attr = (AttributeChange) p;
        			oldName = attr.getOldValue();
        		} else if (p.getPropertyName().equals("ridPart")) {
            		pd.setChanged(true);
        		} else {
        			logger_.debug("package prop change '"+p.getPropertyName()+"' ignored.");
        		}
        	}
        	if (oldName != null) {
        		pd.setName(oldName + ".xmetagen");
        	}
        	pd.setOldJavaName(NameGenerator.getJavaName(pd));
        	pd.setName(newName);
        }
        
        // First pass: one ClassDescription per EClass, with its supertype link but no fields or
        // references yet. Classifiers that are not EClasses, such as data types and enums, are
        // skipped.
        EList classifiers = ePackage.getEClassifiers();
        Iterator classifiersIt = classifiers.iterator();
        while (classifiersIt.hasNext()) {
            EClassifier classifier = (EClassifier) classifiersIt.next();
            if (classifier instanceof EClass) {
            	// ce is null when there is no change record, or when no added or changed class
            	// element carries this class's name as its new name.
            	ClassElement ce = findClassElement(((EClass) classifier).getName(), packageChanges);
                ClassDescription cd = eClassToClassDescription(pd, (EClass)classifier, ce);
                cd.setClassChanges(ce);
				pd.addClassDecsription(cd);
            }
        }
        
        // Second pass: fields and references are filled in supertype-first, because
        // processElementsForClassDescriptionHierarchy recurses up the chain. The elementsProcessed
        // flag stops a class already reached through one of its subtypes from being processed
        // again.
        Iterator iter = pd.getClassDescriptions().iterator();
        for(;iter.hasNext();) {
        	ClassDescription cd = (ClassDescription)iter.next();
        	if (cd.isElementsProcessed()) continue;
        	processElementsForClassDescriptionHierarchy(pd, cd, classifiers);
        }

        // Everything in this block runs only for upgrades. prefix is the old Java package name
        // plus a dot, and is used to build old fully qualified class names.
        if (null != packageChanges) {
        	String prefix =  pd.getOldJavaName() + ".";

        	// generate deleted classes
        	Iterator removedIter = packageChanges.getRemovedElements().iterator();
        	while(removedIter.hasNext()) {
        		ElementRemoval ele = (ElementRemoval) removedIter.next();
        		if (ele.getElement() instanceof ClassElement) {
        			// A removed class has no EClass any more, so a bare description is built from
        			// its old name, marked delete (4) and added to the package. It gets no fields,
        			// references or supertype.
        			ClassDescription cd = new ClassDescription();
        			cd.setName(ele.getElement().getOldName());
        			cd.setOldJavaName_(prefix + NameGenerator.getJavaName(cd));
        			cd.setUpgradeType(4);
        			cd.setPackageDescription(pd);
        			cd.setClassChanges((ClassElement)ele.getElement());
        			pd.addClassDecsription(cd);
        		}
        	}
        	
        	// Deleted classes already have their old Java name and are skipped. Every other class
        	// goes through applyClassChanges, even one with a null change record, because that
        	// method also sets the old Java names of its references.
        	Iterator classIter = pd.getClassDescriptions().iterator();
        	while(classIter.hasNext()) {
        		ClassDescription cd = (ClassDescription)classIter.next(); 
        		if (cd.getUpgradeType() != 4) {
        			applyClassChanges(cd, cd.getClassChanges());
        		}
        	}
        	
        	// resolve the old names of each intermediate table from the references using it
        	Iterator itdIter = pd.getIntermediateTableDescriptions().iterator();
        	while (itdIter.hasNext()) {
        		IntermediateTableDescription itd = (IntermediateTableDescription)itdIter.next();
        		ReferenceDescription rd1 = null;
        		ReferenceDescription rd2 = null;
        		// References are matched to the table by identity. The scan stops once a second
        		// match is found, so at most two references are paired with each table.
        		Iterator classIter2 = pd.getClassDescriptions().iterator();
        		while (classIter2.hasNext() && rd2 == null) {
        			ClassDescription cd = (ClassDescription)classIter2.next();
        			Iterator refIter = cd.getReferenceDescriptions().iterator();
        			while (refIter.hasNext() && rd2 == null) {
        				ReferenceDescription rd = (ReferenceDescription)refIter.next();
        				if (rd.getIntermediateTable() == itd) {
        					if (rd1 == null) {
        						rd1 = rd;
        					}
        					else {
        						rd2 = rd;
        					}
        				}
        			}
        		}
        		// A table that no reference description in this package points at is only logged.
        		// It keeps its default upgrade type and gets no old names.
        		if (rd1 == null) { 
        			logger_.debug("No referenceDescription objects found for ITD:" + itd);
        			continue;
        		}
        		// a table used by a single reference has both ends on the same reference
        		if (rd2 == null)
        			rd2 = rd1;
        		// check the upstream and downstream class for renames
        		applyIntermediateTableDescriptionChanges(itd, rd1, rd2);
        	}
        }
        
        // When OJB parsing is skipped, read repository.xml under the OJB home
        // if the package has been compiled before

        boolean skipOjbCheck = getSkipOjbCheck();
        // Without the skip flag, the live OJB metadata is dumped to a temp file and parsed, but
        // only if ojb-conf.jar already holds this package's repository entry. With the skip flag,
        // repository.xml under the OJB home is parsed if the per-package file exists there. Both
        // paths hand the shared class map to the parser.
        if (!skipOjbCheck) {
        	if (hasBeenCompiled(ePackage)) {
		        File ojbFile = createOjbConfigFile();
		        parseOjbConfig(ojbFile, glbl_javaClassToClassDescription_);
		        // The temp file stays on disk until the JVM exits.
		        ojbFile.deleteOnExit();
			}
        }

        else {
        	// This variant checks the OJB home directory for the per-package file instead of
        	// looking inside the jar.
        	if (hasBeenCompiled(ePackage.getName())) {
        		File repositoryXML = new File(getRepositoryXml());
		        parseOjbConfig(repositoryXML, glbl_javaClassToClassDescription_);
        	}
        }
        
        return pd;
    }

	/**
	 * Matches on new name, searching added elements before changed ones, and returns the first
	 * class element found. It returns null without a change record. Removed classes are never
	 * matched here; processPackage builds their descriptions separately.
	 */
	private static ClassElement findClassElement(String className, PackageElement packageChanges) {
		if (packageChanges == null) return null;
		
		Iterator iter = packageChanges.getAddedElements().iterator();
		while (iter.hasNext()) {
			ElementAddition ea = (ElementAddition)iter.next();
			ModelElement ele = ea.getElement();
			// Added entries are ElementAddition wrappers and are unwrapped above. Changed entries
			// are the model elements themselves.
			if (ele instanceof ClassElement && ele.getNewName().equals(className)) {
				return (ClassElement) ele;
			}
		}
		
		Iterator iter1 = packageChanges.getChangedElements().iterator();
		while (iter1.hasNext()) {
			ModelElement ele = (ModelElement) iter1.next();
			if (ele instanceof ClassElement && ele.getNewName().equals(className)) {
				return (ClassElement) ele;
			}			
		}
		return null;
	}

	/**
	 * A list may hold bare elements or ElementAddition wrappers, so each entry is unwrapped before
	 * testing. Reference elements pass through the unwrapping but can never match, because only an
	 * AttributeElement whose new name equals attributeName is returned.
	 */
	private static AttributeElement findAttributeElement(String attributeName, EList list) {
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			Object o = iter.next();
			Object element = null;
			if (o instanceof AttributeElement) {
				element = (AttributeElement)o;
			}
			else if (o instanceof ElementAddition) {
				element = ((ElementAddition)o).getElement();
			}
			else if (o instanceof ReferenceElement) {
				// don't map reference elements to attribute elements
				element = (ReferenceElement)o;
			}
			else { 
				// Any other entry type is reported on standard error and then skipped, since
				// element stays null and fails the instanceof test below.
				System.err.println("Unhandled attribute element change: " + o.getClass());
			}
			if ((element instanceof AttributeElement) && 
				(((ModelElement)element).getNewName().equals(attributeName))) {
				return (AttributeElement) element;
			}
		}
		return null;
	}

	/**
	 * Search order is direct additions, inherited additions, direct changes, then inherited
	 * changes, and the first match wins. A null change record returns null at once.
	 */
	private static AttributeElement findAttributeElement(String attributeName, ClassElement classChanges) {
		if (classChanges == null) return null;
		
		AttributeElement ele = findAttributeElement(attributeName, classChanges.getAddedElements());
		if (ele != null) return ele;
		ele =  findAttributeElement(attributeName, classChanges.getAddedInheritedElements());
		if (ele != null) return ele;
		ele = findAttributeElement(attributeName, classChanges.getChangedElements());
		if (ele != null) return ele;
		ele = findAttributeElement(attributeName, classChanges.getChangedInheritedElements());
		return ele;
	}
	
	/**
	 * Mirror of the attribute lookup with the roles swapped: attribute elements are unwrapped but
	 * never returned, and only a ReferenceElement whose new name matches is returned.
	 */
	private static ReferenceElement findReferenceElement(String attributeName, EList list) {
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			Object o = iter.next();
			Object element = null;
			if (o instanceof AttributeElement) {
				// don't map attribute elements to reference elements
				element = (AttributeElement)o;
			}
			else if (o instanceof ElementAddition) {
				element = ((ElementAddition)o).getElement();
			}
			else if (o instanceof ReferenceElement) {
				element = (ReferenceElement)o;
			}
			else { 
				System.err.println("Unhandled attribute element change: " + o.getClass());
			}
			if ((element instanceof ReferenceElement) && 
				(((ModelElement)element).getNewName().equals(attributeName))) {
				return (ReferenceElement) element;
			}
		}
		return null;
	}
	
	/**
	 * Uses the same four-list search order as the attribute lookup, applied to reference elements.
	 */
	private static ReferenceElement findReferenceElement(String refName, ClassElement classChanges) {
		if (classChanges == null) return null;
		
		ReferenceElement ele = findReferenceElement(refName, classChanges.getAddedElements());
		if (ele != null) return ele;
		ele =  findReferenceElement(refName, classChanges.getAddedInheritedElements());
		if (ele != null) return ele;
		ele = findReferenceElement(refName, classChanges.getChangedElements());
		if (ele != null) return ele;
		ele = findReferenceElement(refName, classChanges.getChangedInheritedElements());
		return ele;
	}
	

	/**
	 * Both getters read config_ directly, so they throw NullPointerException if they run before
	 * ePackageToPackageDescription has stored a configuration.
	 */
	private static boolean getSkipOjbCheck() {
		return config_.isSkipParseOjb();
	}
	private static String getOjbHome() {
		return config_.getOjbHome();
	}

	/**
	 * For example, an OJB home of '/opt/ojb' gives '/opt/ojb/repository.xml' where the separator
	 * is '/'.
	 */
	private static String getRepositoryXml() {
		return getOjbHome() + File.separator + REPOSITORY_XML_FILE;
	}

	/**
	 * The cast requires the map passed in to be a HashMap; the shared class map is created as one.
	 */
	private static void parseOjbConfig(File ojbFile, Map glbl_javaClassToClassDescription) throws PackageCompilerException {	
	    OjbConfigParser parser = new OjbConfigParser();
	    parser.parse(ojbFile, (HashMap) glbl_javaClassToClassDescription);
	}
    
    /**
     * Uses the manageable repository APIs to dump out
     * a temp repository xml file.
     */
    public static File createOjbConfigFile()
            throws PackageCompilerException
        {
        	String filename = TEMP_REPOSITORY_XML;
            // The dump uses the descriptor and connection repositories currently loaded in the OJB
            // MetadataManager singleton, not the files on disk.
            DescriptorRepository repository =
                MetadataManager.getInstance().getRepository();
            ConnectionRepository conRepository =
                MetadataManager.getInstance().connectionRepository();

            repository.iterator();
            
            RepositoryPersistor persistor = new RepositoryPersistor();

            // The file name is relative, so the dump lands in the working directory. A
            // FileNotFoundException on opening it becomes a PackageCompilerException.
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(filename);
            } catch (FileNotFoundException e) {
                throw new PackageCompilerException("repository.xml filenot found", e);
            }
            persistor.writeToFile(repository,
                conRepository,
                fos);

            // Returns a new File object for the same relative name that the persistor wrote to.
            return new File(TEMP_REPOSITORY_XML);
        }

    /**
     * Returns true when the per-package file exists directly under the OJB home; for example, home
     * '/opt/ojb' and package 'sales' need '/opt/ojb/repository-user.sales.xmetagen.xml'. Only
     * existence is checked, not content.
     */
    private static boolean hasBeenCompiled(String ePackageName) throws PackageCompilerException {
    	boolean hasBeenCompiled = false;

		String integrationTestClassesDir = getOjbHome();
	    String packageOjbConfigFile = REPOSITORY_USER + ePackageName + XMETAGEN_XML;
		File repositoryUserXML = new File(integrationTestClassesDir + File.separator + packageOjbConfigFile);
		if (repositoryUserXML.exists()) {
			hasBeenCompiled = true;
		}
    	
    	return hasBeenCompiled;
    }
    
	/**
	 * Looks in ojb-conf.jar under the configured deploy destination for a top-level entry named
	 * repository-user.<package name>.xmetagen.xml. A missing or unreadable jar raises an
	 * IOException, which is wrapped in a PackageCompilerException rather than producing false.
	 */
	private static boolean hasBeenCompiled(EPackage ePackage) throws PackageCompilerException {
		boolean hasBeenCompiled = false;
		String ojbDeployDest = config_.getOjbDeployDest();
		File ojbConfJarFile = new File(ojbDeployDest + File.separator + OJB_CONFIG_JAR);
	    String packageOjbConfigFile = REPOSITORY_USER + ePackage.getName() + XMETAGEN_XML; 
	    // try-with-resources closes the jar whether or not the entry is found.
	    try (JarFile ojbConfJar = new JarFile(ojbConfJarFile)) {
			ZipEntry entry = ojbConfJar.getEntry(packageOjbConfigFile);
			if (entry != null) {
				hasBeenCompiled = true;
			}
		} catch (IOException e) {
			throw new PackageCompilerException("Error checking ojb-conf.jar to see if " + packageOjbConfigFile + " exists.", e);
		}
		return hasBeenCompiled;
	}
	
    /**
     * Get-or-create on the shared map, keyed by fully qualified Java name. Every lookup of the
     * same EClass yields one description, including placeholders created earlier as a supertype or
     * reference target.
     */
    private static ClassDescription getClassDescription(EClass eClass)
    {
        ClassDescription cd;
        String className = NameGenerator.getFullyQualifiedJavaName(eClass);
        Object o = glbl_javaClassToClassDescription_.get(className);
        if (o == null)
        {
            cd = new ClassDescription();
            glbl_javaClassToClassDescription_.put(className, cd);
        }
        else
        {
            cd = (ClassDescription) o;
        }
        return cd;
    }
    
    /**
     * Fills in the shared description's own properties and links it to its supertype. A
     * description created earlier as a placeholder by a subclass or reference is completed here,
     * not replaced, so existing links to it stay valid.
     */
    private static ClassDescription eClassToClassDescription(PackageDescription pd, EClass eClass, ClassElement classChanges)
    {
        ClassDescription cd = getClassDescription(eClass);
        cd.setClassChanges(classChanges);
        cd.setName(eClass.getName());
        cd.setPackageDescription(pd);
        cd.setAbstract(eClass.isAbstract());
        cd.setInterface(eClass.isInterface());

        boolean foundSuperclass = false;
        // Only the first entry of eSuperTypes is examined, because the check below is an if rather
        // than a loop.
        EList list = eClass.getESuperTypes();
        Iterator it = list.iterator();
        if (it.hasNext())
        {
            Object superEClass = it.next();
            if (superEClass instanceof EClass)
            {
                if (foundSuperclass)
                {
                    String msg = "Multiple inheritance detected! Sub-class: "
                                       + cd.getName() + "; "
                                       + "Super-class 1: "
                                       + cd.getSuperType().getName() + " "
                                       + "Super-class 2: "
                                       + ((EClass) superEClass).getName();

                    logger_.error(msg);
                }
                foundSuperclass = true;
                // The supertype is fetched or created in the shared map by Java name. It may be a
                // placeholder whose name and package are filled in later, when its own EClass is
                // converted.
                Object superClass =
                 glbl_javaClassToClassDescription_.get(
                     NameGenerator.getFullyQualifiedJavaName((EClass)superEClass));
                if (superClass == null)
                {
                    superClass = new ClassDescription();
                    glbl_javaClassToClassDescription_.put(
                        NameGenerator.getFullyQualifiedJavaName((EClass)superEClass), superClass);
                }
                // The link is recorded in both directions: the supertype also lists this class as
                // a subtype.
                cd.setSuperType((ClassDescription) superClass);
                
                ((ClassDescription)superClass).addSubType(cd);
            }
        }
        else
        {
            // No supertype: use the implicit PersistentEObject base class.
            cd.setSuperType(getBaseClass());
        }

        return cd;
    }
    
    // Upgrade types: 0 no-op, 1 add, 2 modify, 3 moved/renamed, 4 delete
    private static void applyClassChanges(ClassDescription cd, ClassElement classChanges) {
    	// With a change record, a class added to this package becomes add (1). Otherwise its type
    	// is computed from property changes, abstract or interface flips and removed elements.
    	// Without a change record, only a package rename matters. Old fully qualified Java names
    	// are set in every case except an unchanged package with no record.
    	if (classChanges != null) { 
	    	if (classChanges.getAddedTo().size() > 0) {
	    		// its a new class in this package
	    		cd.setUpgradeType(1);
	    	}
	    	else {
	    		boolean abstractChange = false;
	    		boolean interfaceChange = false;
	    		// Starting value is 3 when the package was renamed, otherwise 0. Later checks can
	    		// raise it to 2, or replace it with 1 or 4 when abstractness flips.
	    		int ctype = (cd.getPackageDescription().isChanged())  ? 
	    				3 : 0;
	    		
		    	if (classChanges.getPropertyChanges().size() > 0) {
		    		// some sort of property changed
		    		Iterator iter = classChanges.getPropertyChanges().iterator();
		    		while (iter.hasNext()) {
		    			PropertyChange pc = (PropertyChange) iter.next();
		    			if (pc.getPropertyName().equals("name")) {
		    				logger_.debug(classChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
		    				// A rename keeps modify (2) if one was already seen; otherwise it
		    				// marks the class as moved/renamed.
		    				if (ctype != 2) {
		    					ctype = 3;
		    				}
		    				// setting name to previous value; the new name is restored below
		    				cd.setName(classChanges.getOldName());
		    			}
		    			else if (pc.getPropertyName().equals("abstract")) {
		    				abstractChange = true;
		    			}
		    			else if (pc.getPropertyName().equals("interface")) {
		    				interfaceChange = true;
		    			}
		    			else if (pc.getPropertyName().equals("eAllSuperTypes")) {
		    				logger_.debug(classChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
		    				ReferenceChange ref = (ReferenceChange)pc;
		    				// The old supertype is the first old value of the eAllSuperTypes
		    				// change, matched by name against this package's class descriptions.
		    				// The element's new name is used, or its old name when the new one is
		    				// null. If several descriptions share that name, the last one in the
		    				// list is kept.
		    				ClassElement ele = (ClassElement)ref.getOldValue().get(0);
		    				String nm = ele.getNewName();
		    				if (nm == null) nm = ele.getOldName();
		    				Iterator classIter = cd.getPackageDescription().getClassDescriptions().iterator();
		    				while (classIter.hasNext()) {
		    					ClassDescription ocd = (ClassDescription)classIter.next();
		    					if (ocd.getName().equals(nm)) {
		    						cd.setOldSuperType(ocd);
		    					}
		    				}
		    			}
		    			else if (pc.getPropertyName().equals("unique")) {
		    				// A unique change is logged as an error and forces modify (2).
		    				logger_.error(classChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
		    				ctype = 2;
		    			}
		    			else {
		    				// assume modify for any unprocessed property change
		    				logger_.debug(classChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
		    				ctype = 2;
		    			}
		    		}
		    	}
		    	// Interfaces count as abstract. The previous state is rebuilt by inverting each
		    	// flag recorded as changed. For example, a class that is concrete now and has an
		    	// 'abstract' change was abstract before, so it becomes add (1); the reverse
		    	// becomes delete (4). Either result replaces any type computed above.
		    	boolean isAbstract = cd.isAbstract() || cd.isInterface();  // treat interface as abstract
		    	boolean wasAbstract =  (abstractChange) ? !cd.isAbstract() : cd.isAbstract();
		    	boolean wasInterface =  (interfaceChange) ? !cd.isInterface() : cd.isInterface();
		    	wasAbstract = wasAbstract || wasInterface;
		    	if (wasAbstract != isAbstract) {
		    		if (isAbstract) ctype = 4;
		    		else ctype = 1;
		    	}
		    	
		    	// Process all fields for the class, since addition, deletions, and reordering all require field changes
		    	Iterator iter = cd.getFieldDescriptions().iterator();
		    	while (iter.hasNext()) {
		    		FieldDescription fd = (FieldDescription) iter.next();
		    		// Fields are matched to attribute changes by their current name.
		    		// applyFieldChanges runs even when no match is found, so every field still
		    		// gets its old Java names.
		    		AttributeElement ele = findAttributeElement(fd.getName(), cd.getClassChanges());
		    		applyFieldChanges(fd, ele);
		    		logger_.debug(cd.getName() + "." + fd.getName() + "(" + UpgradeTypeEnum.getDescription(fd.getUpgradeType()) + ")" + " changes '" + ele + "'.");
		    	}
		    	// Each reference's change record is also stored on the reference for this class
		    	// through setRefChanges, which the intermediate table step in processPackage reads
		    	// later.
		    	iter = cd.getAllReferenceDescriptions().iterator();
		    	while (iter.hasNext()) {
		    		ReferenceDescription rd = (ReferenceDescription) iter.next();

		    		ReferenceElement refChanges = findReferenceElement(rd.getName(), cd.getClassChanges());
		    		applyReferenceChanges(cd, rd, refChanges);
		    		rd.setRefChanges(cd, refChanges);
		    		logger_.debug(cd.getName() + "." + rd.getName() + "(" + UpgradeTypeEnum.getDescription(rd.getUpgradeType(cd)) + ")" + " changes '" + refChanges + "'.");
		    	}
	    		
		    	// process removals
		    	if ((ctype == 0) || (ctype == 3)) {
		    		// look for half moves
		    		if (classChanges.getRemovedElements().size() > 0) {
		    			// first, see if all removed elements have moved;
		    			// if so, the class was moved
		    			if (classChanges.getRemovedElements().size() == classChanges.getAddedInheritedElements().size()) {
		    				// The class counts as moved only if every removed element reappears,
		    				// by identity, among the inherited additions and has no property
		    				// changes of its own. Any removed element missing there or changed
		    				// sets modify (2) and ends the scan. For example, two removals matched
		    				// by two unchanged inherited additions keep ctype at 0 or 3.
		    				iter = classChanges.getRemovedElements().iterator();
		    				while (iter.hasNext()) {
		    					ElementRemoval removal = (ElementRemoval)iter.next();
		    					ModelElement ele = removal.getElement();
		    					boolean found = false;
		    					Iterator iter1 = classChanges.getAddedInheritedElements().iterator();
		    					while (iter1.hasNext()) {
		    						ElementAddition addition = (ElementAddition)iter1.next();
		    						if (addition.getElement() == ele) {
		    							found = true;
		    							break;
		    						}
		    					}
		    					if (!found) {
		    						ctype = 2;
		    						break;
		    					}
		    					else if (ele.getPropertyChanges().size() > 0) {
		    						// element was moved but also modified
		    						ctype = 2;
		    						break;
		    					}
		    				}
		    			}
		    			else {
		    				// movement / modification is presumed
		    				ctype = 2;
		    			}
		    		}		
		    	}

		    	if ((ctype == 0) || (ctype == 3)) {
		    		// look for half moves of inherited removals
		    		if (classChanges.getRemovedInheritedElements().size() > 0) {
		    			// first, see if all removed elements have moved;
		    			// if so, the class was moved
		    			if (classChanges.getRemovedInheritedElements().size() == classChanges.getAddedElements().size()) {
		    				// Inverse check: elements no longer inherited must reappear, by
		    				// identity and unchanged, among this class's direct additions.
		    				// Otherwise the class becomes modify (2).
		    				iter = classChanges.getRemovedInheritedElements().iterator();
		    				while (iter.hasNext()) {
		    					ElementRemoval removal = (ElementRemoval)iter.next();
		    					ModelElement ele = removal.getElement();
		    					boolean found = false;
		    					Iterator iter1 = classChanges.getAddedElements().iterator();
		    					while (iter1.hasNext()) {
		    						ElementAddition addition = (ElementAddition)iter1.next();
		    						if (addition.getElement() == ele) {
		    							found = true;
		    							break;
		    						}
		    					}
		    					if (!found) {
		    						ctype = 2;
		    						break;
		    					}
		    					else if (ele.getPropertyChanges().size() > 0) {
		    						// element was moved but also modified
		    						ctype = 2;
		    						break;
		    					}
		    				}
		    			}
		    			else {
		    				// movement / modification is presumed
		    				ctype = 2;
		    			}
		    		}
		    	}
		    	
		    	// The computed type is stored only on this branch; a class added to the package
		    	// already holds 1.
		    	cd.setUpgradeType(ctype);
	    	}
	    	
	    	// need to account for package name changes
	    	String packageName = cd.getPackageDescription().getOldJavaName();
	    	
	    	// This runs before the new name is restored below, so a renamed class gets its old
	    	// simple Java name placed under the package's old Java name.
	    	String fqName = packageName + "." + NameGenerator.getJavaName(cd);
	    	cd.setOldJavaName_(fqName);
	    	
	    	// restore the new name in case it got reset to old value
    		cd.setName(classChanges.getNewName());
    	}
    	else {
    		// No change record: only a package rename matters. It makes the class moved (3) and
    		// gives it an old name under the old package.
    		if (cd.getPackageDescription().isChanged()) {
    			cd.setUpgradeType(3);

    			String packageName = cd.getPackageDescription().getOldJavaName();
    	    	String fqName = packageName + "." + NameGenerator.getJavaName(cd);
    	    	cd.setOldJavaName_(fqName);
    		}
    		// references still need their old java names
	    	Iterator iter = cd.getAllReferenceDescriptions().iterator();
	    	while (iter.hasNext()) {
	    		ReferenceDescription rd = (ReferenceDescription) iter.next();
	    		// A null change record makes applyReferenceChanges only recompute old Java names,
	    		// leaving upgrade types as they are.
	    		applyReferenceChanges(cd, rd, null);
	    		logger_.debug(cd.getName() + "." + rd.getName() + "(" + UpgradeTypeEnum.getDescription(rd.getUpgradeType(cd)) + ")" + " changes '" + null + "'.");
	    	}
    		
    	}

    	// validate changes for sub-classes
    	if ((cd.getUpgradeType() == 0) || 
    			(cd.getUpgradeType() == 3)) {
    		// check super types to see if a unique was affected
    		ClassDescription superType = cd.getSuperType();
    		// Walks the whole current supertype chain, including the implicit base description. If
    		// any ancestor's change record has a 'unique' property change, the class is forced to
    		// modify (2). The inner scan stops at the first such change for each ancestor.
    		while (superType != null) {
    			ClassElement ce = superType.getClassChanges();
    			if (ce != null) {
    				boolean unique = false;
    				Iterator iter1 = ce.getPropertyChanges().iterator();
    				while (iter1.hasNext() && !unique) {
    					PropertyChange pc = (PropertyChange) iter1.next();
    					if (pc.getPropertyName().equals("unique")) {
    						logger_.error("Attribute change to unique not supported");
    						cd.setUpgradeType(2);
    						unique = true;
    					}
    				}
    			}
        		superType = superType.getSuperType();    			
    		}
    	}
    }

    /**
     * Resets the field to no-op, then decides whether its column already exists in the old table.
     * A change recorded in this class or an old ancestor, or an addition paired with a removal
     * from this class or an old ancestor, counts as in the old table. Any other change record
     * makes the field add (1).
     */
    private static void applyFieldChanges(FieldDescription fd, AttributeElement fieldChanges) {
    	fd.setUpgradeType(0);
    	if (fieldChanges != null) {
    		// The inTable check checks to see if attempted MOVE is truly a move
    		boolean inOldTable = false;
    		boolean attrHarmlessMove = false;
    		// getChangedIn names the class element where the change was recorded. Ancestors are
    		// compared through the old supertype chain, so only classes that were ancestors before
    		// the upgrade count.
    		if (fieldChanges.getChangedIn() != null) {
    			if (fieldChanges.getChangedIn() != fd.getContainerClass().getClassChanges()) {
    				// moved up in the same hierarchy
    				ClassDescription parent = fd.getContainerClass().getOldSuperType();
    				while (parent != null) {
    					if (fieldChanges.getChangedIn() == parent.getClassChanges()) {
    						inOldTable = true;
    						break;
    					}
    					parent = parent.getOldSuperType();
    				}
    			}
    			else {
    				inOldTable = true;
    			}
    		}
    		else if (fieldChanges.getAddedTo().size() > 0) {
    			// An addition paired with a removal is a move, and only the first removal's
    			// container is checked. A move within the same table, or up from an old ancestor,
    			// counts as harmless.
    			if (fieldChanges.getRemovedFrom().size() > 0) {
    				ElementRemoval removal = (ElementRemoval)fieldChanges.getRemovedFrom().get(0);
    				ModelElement ele = removal.getContainer();
					if (ele != fd.getContainerClass().getClassChanges()) {
	    				// moved up in the same hierarchy
	    				ClassDescription parent = fd.getContainerClass().getOldSuperType();
	    				while (parent != null) {
	    					if (ele == parent.getClassChanges()) {
	    						inOldTable = true;
	    						attrHarmlessMove = true;
	    						break;
	    					}
	    					parent = parent.getOldSuperType();
	    				}								
					}
					else {
						// in same table
						inOldTable = true;
						attrHarmlessMove = true;
					}
    			}
    			else {
    				// A pure addition has no old column, so both old names are cleared.
    				fd.setUpgradeType(1);
    				fd.setOldJavaName(null);
    				fd.setOldFieldNameIsSet(null);
    			}
    		}
    		// For an existing column, the old name is set briefly so old Java names can be
    		// computed, then the new name is restored. An 'unsettable' attribute change skips the
    		// old isSet name: if the field is unsettable now, it was not before.
    		if (inOldTable) {
    			boolean setSettable = true;
    			boolean propertyChanged = false;
    			// some sort of property changed
	    		Iterator iter = fieldChanges.getPropertyChanges().iterator();
	    		while (iter.hasNext()) {
	    			PropertyChange pc = (PropertyChange) iter.next();
	    			if (pc.getPropertyName().equals("name")) {
	    				logger_.debug("\t Field " + fieldChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
	    				// setting name to previous value; the new name is restored below
	    				fd.setName(fieldChanges.getOldName());
	    				propertyChanged = true;
	    			}
	    			else if (pc.getPropertyName().equals("unsettable") && (pc instanceof AttributeChange)) {
	    				logger_.debug("\t Field " + fieldChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
	    				setSettable = false;
	    				propertyChanged = true;
	    			}
	    			else if (pc.getPropertyName().equals("eType")) {
	    				// A type change is only logged; it does not raise the upgrade type.
	    				logger_.error("Upgrade change of attribute type not supported");
	    			}
	    			else {
	    				logger_.warn("\t Field " + fieldChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");	    				
	    			}
	    		}
    			fd.setOldJavaName(NameGenerator.getJavaName(fd));
    			if (fd.isUnsettable() && setSettable) {
    				fd.setOldJavaNameIsSet(NameGenerator.getJavaNameIsSet(fd));
    			}
    			fd.setName(fieldChanges.getNewName());
    			// A change recorded in place leaves attrHarmlessMove false, so it always becomes
    			// modify (2). A harmless move with no name or unsettable change stays no-op (0).
    			if (propertyChanged || !attrHarmlessMove) {
    				fd.setUpgradeType(2);
    			}
    		}
    		else {
    			fd.setUpgradeType(1);
    		}
    	}
    	else {
    		// in case name changed back to original
    		fd.setOldJavaName(NameGenerator.getJavaName(fd));
    		// Without a change record, the old isSet name is set for unsettable fields and cleared
    		// for the rest.
    		if (fd.isUnsettable()) {
    			fd.setOldJavaNameIsSet(NameGenerator.getJavaNameIsSet(fd));
    		}
    		else {
    			fd.setOldJavaNameIsSet(null);
    		}
    	}
    }

    /**
     * Makes the same old-table decision as applyFieldChanges, but upgrade types and old Java names
     * are stored keyed by the owning class cd, and both are set only through setters that take cd.
     */
    private static void applyReferenceChanges(ClassDescription cd, ReferenceDescription rd, ReferenceElement refChanges) {
    	if (refChanges != null) {
    		// The inTable check checks to see if attempted MOVE is truly a move
    		boolean inOldTable = false;
    		// Starts true, unlike the field version. A change recorded in place with no name
    		// change therefore keeps the reference's current type; only an add-and-remove pair
    		// starts as not harmless, until the old-table check passes.
    		boolean attrHarmlessMove = true;
    		if (refChanges.getChangedIn() != null) {
    			if (refChanges.getChangedIn() != cd.getClassChanges()) {
    				// moved up in the same hierarchy
    				ClassDescription parent = cd.getOldSuperType();
    				while (parent != null) {
    					if (refChanges.getChangedIn() == parent.getClassChanges()) {
    						inOldTable = true;
    						break;
    					}
    					parent = parent.getOldSuperType();
    				}
    			}
    			else {
    				inOldTable = true;
    			}
    		}
    		else if (refChanges.getAddedTo().size() > 0) {
    			if (refChanges.getRemovedFrom().size() > 0) {
    				attrHarmlessMove  = false;
    				ElementRemoval removal = (ElementRemoval)refChanges.getRemovedFrom().get(0);
    				ModelElement ele = removal.getContainer();
					if (ele != cd.getClassChanges()) {
	    				// moved up in the same hierarchy
	    				ClassDescription parent = cd.getOldSuperType();
	    				while (parent != null) {
	    					if (ele == parent.getClassChanges()) {
	    						inOldTable = true;
	    						attrHarmlessMove = true;
	    						break;
	    					}
	    					parent = parent.getOldSuperType();
	    				}
					}
					else {
						inOldTable = true;
						attrHarmlessMove = true;
					}
    			}
    			else {
    				// A pure addition: add (1) for this class and no old Java name.
    				rd.setUpgradeType(cd, 1);
    				rd.setOldJavaName(cd, null);
    			}
    		}
    		if (inOldTable) {
    			boolean propertyChanged = false;
    			boolean orderChange = false;
    			// some sort of property changed
	    		Iterator iter = refChanges.getPropertyChanges().iterator();
	    		while (iter.hasNext()) {
	    			PropertyChange pc = (PropertyChange) iter.next();
	    			if (pc.getPropertyName().equals("name")) {
	    				logger_.debug("\t Ref " + refChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");	    				
	    				// setting name to previous value; the new name is restored below
	    				rd.setName(refChanges.getOldName());
	    				propertyChanged = true;
	    			}
	    			else if (pc.getPropertyName().equals("ordered")) {
	    				// Ordering changes are tracked only for M2N references, where they decide
	    				// below whether an old order field name exists.
	    				if (rd.isM2NReference()) {
	    					logger_.debug("\t Ref " + refChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
	    					orderChange = true;
	    				}
	    			}
	    			else if (pc.getPropertyName().equals("eOpposite")) {
	    				logger_.debug("\t Ref " + refChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");
	    			}
	    			else if (pc.getPropertyName().equals("upperBound")) {
	    				String oldValue = ((AttributeChange)pc).getOldValue();
	    				String newValue = ((AttributeChange)pc).getNewValue();
	    				logger_.debug("\t Ref " + refChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed from '" + oldValue + "' to '" + newValue + "'");
	    				// A change from an upper bound of '1' marks a 1-to-N conversion for this
	    				// class; a change to '1' is only logged. Values are compared as strings,
	    				// so only exactly '1' matches.
	    				if ("1".equals(oldValue)) {
	    					// upgrade from 1 to N
	    					rd.setOneToNConversion(cd, true);
	    				}
	    				else if ("1".equals(newValue)) {
	    					logger_.error("Upgrade Attempted conversion from 1toN ref to 1to1 ref not supported");
	    				}
	    			}
	    			else {
	    				logger_.warn("\t Ref " + refChanges.getNewName() + " property '" + pc.getPropertyName() + "' changed.");	    				
	    			}
	    		}
	    		// For M2N references the old Java name is the order field name, kept only when the
	    		// reference is ordered and its ordering did not change; otherwise it is null.
	    		// Other references use their Java name, computed while the old name is still set.
	    		if (rd.isM2NReference()) {
	    			// old order field name only if ordered and the ordering did not change
	    			if (rd.isOrdered() && !orderChange) {
	    				rd.setOldJavaName(cd, NameGenerator.getOrderFieldName(rd.getName()));
	    			}
	    			else {
	    				rd.setOldJavaName(cd, null);
	    			}
	    		}
	    		else {
	    			rd.setOldJavaName(cd, NameGenerator.getJavaName(rd));
	    		}
    			rd.setName(refChanges.getNewName());
    			if (propertyChanged || !attrHarmlessMove) {
        			rd.setUpgradeType(cd, 2);
    			}
    		}
    		else {
    			rd.setUpgradeType(cd, 1);
    		}
    	}
    	else {
    		// in case name changed back to original
    		if (rd.isM2NReference()) {
    			if (rd.isOrdered()) {
    				rd.setOldJavaName(cd, NameGenerator.getOrderFieldName(rd.getName()));
    			}
    			else {
    				rd.setOldJavaName(cd, null);
    			}
    		}
    		else {
    			rd.setOldJavaName(cd, NameGenerator.getJavaName(rd));
    		}
    	}
    }

    /**
     * Derives the table's type mostly from the first reference. An added reference that was also
     * removed elsewhere means modify (2), or move (3) when both ends kept their names. An added
     * reference with no removal means a new table (1). Otherwise, an eOpposite change on either
     * end makes it new (1). setOldITDNames can still raise the result to 2.
     */
    private static void applyIntermediateTableDescriptionChanges(IntermediateTableDescription itd, ReferenceDescription rd1, ReferenceDescription rd2) {
    	// start from moved if the package changed, otherwise no-op
    	itd.setUpgradeType(rd1.getContainerClass().getPackageDescription().isChanged() ? 
    			3 : 0);
		// rd1's upgrade type is read for its own container class.
		if (rd1.getUpgradeType(rd1.getContainerClass()) == 1) {
			ReferenceElement refChanges = rd1.getRefChanges();
		    if (refChanges != null && refChanges.getRemovedFrom().size() != 0) {
		    	int utype = 2;
		    	// Equal old and new names on both references mean only the location changed. A
		    	// null change record on rd2 keeps modify.
		    	if (refChanges.getNewName().equals(refChanges.getOldName())) {
		    		// could be move up 
		    		refChanges = rd2.getRefChanges();
		    		if (refChanges != null && refChanges.getNewName().equals(refChanges.getOldName())) {	    		    		
		    			utype = 3;
		    		}
		    	}
    			itd.setUpgradeType(utype);
	    	}
			else {
				itd.setUpgradeType(1);
			}
		}
		else {
			// an eOpposite change on either side means the table is added anew
			ReferenceElement refChanges = rd1.getRefChanges();
			if (refChanges != null) {
				Iterator iter = refChanges.getPropertyChanges().iterator();
				while (iter.hasNext()) {
	    			PropertyChange pc = (PropertyChange) iter.next();
	    			if (pc.getPropertyName().equals("eOpposite")) {
	    				itd.setUpgradeType(1);
	    				break;
   	    			}
				}
			}
			refChanges = rd2.getRefChanges();
			if (refChanges != null) {
				Iterator iter = refChanges.getPropertyChanges().iterator();
				while (iter.hasNext()) {
	    			PropertyChange pc = (PropertyChange) iter.next();
	    			if (pc.getPropertyName().equals("eOpposite")) {
	    				itd.setUpgradeType(1);
	    				break;
   	    			}
				}    				
			}
		}

    	if (rd2.getUpgradeType(rd2.getContainerClass()) != rd1.getUpgradeType(rd2.getContainerClass())) {
    		// sanity check only
    		logger_.debug("ITD " + itd + " references  have different upgrade types");
    	}

    	setOldITDNames(itd, rd1, rd2);
    }
    
	/**
	 * Starts from the table's current class and reference names and replaces each with an old name
	 * where a change record gives one. rd1 and rd2 are swapped when rd2 carries the table's first
	 * reference name, so each reference lines up with its end. Any end whose old and new names
	 * differ sets modify (2), replacing move.
	 */
	private static void setOldITDNames(IntermediateTableDescription itd, ReferenceDescription rd1, ReferenceDescription rd2) {
		String cname1 = itd.getFirstClassName();
		String cname2 = itd.getSecondClassName();
		String rname1 = itd.getFirstRefName();
		String rname2 = itd.getSecondRefName();
		if (rd2.getName().equals(rname1)) {
			ReferenceDescription tmp = rd1;
			rd1 = rd2;
			rd2 = tmp;
		}
		boolean colChanged = false;
	
		// determine old cn1
		ClassElement classChanges = null;
		// For a moved reference, the old owning class is the container of the first removal that
		// has no inheritor. Otherwise it is the current container's change record.
		if ((rd1.getRefChanges() != null) && (rd1.getRefChanges().getRemovedFrom().size() > 0)) {
			Iterator iter = rd1.getRefChanges().getRemovedFrom().iterator();
			while ((classChanges == null) && iter.hasNext()) {
				ElementRemoval removal = (ElementRemoval) iter.next();
				if (removal.getInheritor() == null) {
					classChanges = (ClassElement)removal.getContainer();
				}
			}
		}
		else {
			classChanges = rd1.getContainerClass().getClassChanges();
		}
		
		// A null record or null old name keeps the current name. For example, class 'Order'
		// renamed to 'Purchase' gives cname1 'Order' and marks a column change.
		if (null != classChanges && (null != classChanges.getOldName())) {
			cname1 = classChanges.getOldName();
			colChanged = colChanged || !classChanges.getOldName().equals(classChanges.getNewName());
		}
		
		// determine old cn2 	
		if (rd2 == rd1) {
			// Special case for 2N 
			boolean foundClass = false;
			// When one reference forms both ends, the second class is the reference's old target.
			// That comes from an 'eType' change if there is one (the last one wins), otherwise
			// from the current target's change record.
			if (rd2.getRefChanges() != null) {
				Iterator propIter = rd2.getRefChanges().getPropertyChanges().iterator();
				while (propIter.hasNext()) {
					PropertyChange pChange = (PropertyChange) propIter.next();
					if ("eType".equals(pChange.getPropertyName())) {
						ReferenceChange rChange = (ReferenceChange) pChange;
						classChanges = (ClassElement) rChange.getOldValue().get(0);
						foundClass = true;
					}
				}
			}
			if (!foundClass) {
				classChanges = rd2.getType().getClassChanges();
			}
		}
		else if ((rd2.getRefChanges() != null) && (rd2.getRefChanges().getRemovedFrom().size() > 0)) {
			classChanges = null;
			Iterator iter = rd2.getRefChanges().getRemovedFrom().iterator();
			while ((classChanges == null) && iter.hasNext()) {
				ElementRemoval removal = (ElementRemoval) iter.next();
				if (removal.getInheritor() == null) {
					classChanges = (ClassElement)removal.getContainer();
				}
			}
		}
		else {
			classChanges = rd2.getContainerClass().getClassChanges();
		}
		
		if (null != classChanges  && (null != classChanges.getOldName())) {
			cname2 = classChanges.getOldName();
			colChanged = colChanged || !classChanges.getOldName().equals(classChanges.getNewName());
		}
				
		// determine old rn1
		ReferenceElement refChanges = rd1.getRefChanges();
		if ((null != refChanges) && (null != refChanges.getOldName())) {
			rname1 = refChanges.getOldName();
			colChanged = colChanged || !refChanges.getOldName().equals(refChanges.getNewName());
		}
		
		// determine old rn2
		if (rd2 == rd1) {
			// With a single reference, the second reference name is derived; for example, rname1
			// 'children' gives 'refFrom_children'.
			rname2 = "refFrom_" + rname1;
		}
		else {
			refChanges = rd2.getRefChanges();
			if ((null != refChanges) && (null != refChanges.getOldName())) {
				rname2 = refChanges.getOldName();
				colChanged = colChanged || !refChanges.getOldName().equals(refChanges.getNewName());
			}
		}
		
		if (colChanged) {
			// collisions may have occurred
			itd.setUpgradeType(2);
		}
		logger_.debug("cn1:" + cname1 + ", cn2:" + cname2 + ", rname1:" + rname1 + ", rname2:" + rname2);
		
		// Any end with no recorded old name keeps its current name here.
		itd.setOldFirstClassName(cname1);
		itd.setOldFirstRefName(rname1);
		itd.setOldSecondClassName(cname2);
		itd.setOldSecondRefName(rname2);
	}

	/**
	 * Recursion runs up the supertype chain first, so a supertype's fields and references are
	 * filled in before any subtype's. A supertype with no same-named classifier in this package is
	 * never marked processed here.
	 */
	private static void processElementsForClassDescriptionHierarchy(PackageDescription pd, ClassDescription cd, Collection classifiers) {
		// Put this check here in case we are recursively called from a subtype
        if (cd.isElementsProcessed()) return;
        
        if (cd.getSuperType() != null && !cd.getSuperType().isElementsProcessed()) {
        	processElementsForClassDescriptionHierarchy(pd, cd.getSuperType(), classifiers);
        }
        
        Iterator iter = classifiers.iterator();
        while (iter.hasNext()) {
            EClassifier classifier = (EClassifier) iter.next();
            // Matched by simple name; the cast assumes the matching classifier is an EClass.
            if (classifier.getName().equals(cd.getName())) {
                processElementsForClassDescription(pd, cd, (EClass) classifier);
                cd.setElementsProcessed(true);
                break;
            }
        }
	}
	
    /**
     * Adds one FieldDescription for each attribute the EClass declares itself and one
     * ReferenceDescription for each reference it declares, plus a single-column index for each
     * indexed one. It then adds multi-attribute indexes and unique constraints from the class
     * annotations.
     */
    private static void processElementsForClassDescription(PackageDescription pd, ClassDescription cd, EClass eClass) {
        EList attributes = eClass.getEAttributes();
        Iterator attributesIt = attributes.iterator();
        while (attributesIt.hasNext()) {
            EAttribute attr = (EAttribute) attributesIt.next();
			FieldDescription fd = eAttributeToFieldDescription(attr);
            cd.addFieldDescription(fd);
            
            if(fd.isIndexed())
            {
            	IndexDescription id = attributeToIndexDescription(fd);
                cd.addIndexDescription(id);
            }
           
        }
    
        EList references = eClass.getEReferences();
        Iterator referencesIt = references.iterator();
        while (referencesIt.hasNext()) {
            EReference ref = (EReference) referencesIt.next();
            ReferenceDescription rd = eReferenceToReferenceDescription(pd, ref);
            if(rd.isIndexed())
            {
                IndexDescription id = attributeToIndexDescription(rd);
                cd.addIndexDescription(id);
            }
            cd.addReferenceDescription(rd);
        }


		// Each index annotation lists features; each is resolved to a field description by name
		// first, then to a reference description.
		AttributeListAnnotation[] indexes = XMetaClassAnnotationUtils.getIndexes(eClass);
		for(int i=0; i<indexes.length; i++)
		{
			IndexDescription idxDesc = new IndexDescription();

			Iterator iter = indexes[i].getAttributes().iterator();
			while( iter.hasNext() )
			{
				EStructuralFeature attr = (EStructuralFeature )iter.next();
				String attrName  = attr.getName();
				
				AttributeDescription attrDesc = cd.getFieldDescription(attrName);
				if(attrDesc == null)
				{
					attrDesc = cd.getReferenceDescription(attrName);
				}
				idxDesc.addAttribute(attrDesc);
			}
			cd.addIndexDescription(idxDesc);
		}			
       	
		AttributeListAnnotation[] constraints = XMetaClassAnnotationUtils.getUniqueConstraints(eClass);
		for(int i=0; i<constraints.length; i++)
		{
			// The constraint is attached to the class before its fields are added. Every member
			// field is also marked as not nullable.
			ConstraintDescription constraint = new ConstraintDescription();
			cd.addConstraint(constraint);

			Collection attrs = constraints[i].getAttributes();
			Iterator attrsIt = attrs.iterator();
			while( attrsIt.hasNext() )
			{
				EAttribute attr = (EAttribute) attrsIt.next();
				String attrName  = attr.getName();

				FieldDescription fd = cd.getFieldDescription(attrName);				
				constraint.addFieldDescription(fd);
				fd.setNullable(false);
			}
		}
    }

	
	/**
     * This method extracts interesting properties out of an EReference
     * and copies these properties to a ReferenceDescription.
     * The ReferenceDescription is then returned.
     *
     * @param pd        The package description receiving intermediate tables.
     * @param reference The EReference instance.
     * @return           The ReferenceDescription returned will have it's
     *                   interesting data members set from the EReference.
     */
    private static ReferenceDescription eReferenceToReferenceDescription(PackageDescription pd, EReference reference)
    {
        ReferenceDescription rd = new ReferenceDescription();
        rd.setName(reference.getName());
        rd.setOrdered(reference.isOrdered());
        
        // The target description is fetched or created in the shared map, so a reference to a
        // class not yet converted points at a placeholder that is completed later.
        EClass eclass = (EClass) reference.getEType();

        Object otherCDObject = glbl_javaClassToClassDescription_.get(NameGenerator.getFullyQualifiedJavaName(eclass));
        if (otherCDObject == null)
        {
            otherCDObject = new ClassDescription();
            glbl_javaClassToClassDescription_.put(NameGenerator.getFullyQualifiedJavaName(eclass), otherCDObject);
        }
        ClassDescription otherCD = (ClassDescription) otherCDObject;
        rd.setType(otherCD);

        // References that ECoreUtils classifies as intermediate-table references share one
        // IntermediateTableDescription with their opposite. Other references only record their
        // opposite's name.
        if (isIntermediateTable(reference))
        {
            IntermediateTableDescription itd = handleIntermediateTable(pd, reference);
            rd.setIntermediateTable(itd);
        }
        else
        {
            EReference opposite = reference.getEOpposite();
            if (opposite != null) rd.setOpposite(opposite.getName());
        }

        rd.setTransient(reference.isTransient());
        rd.setUnsettable(reference.isUnsettable());
        rd.setUpperBound(reference.getUpperBound());
        
        // index annotations on references
     	EAnnotation annotation = reference.getEAnnotation("XMeta");
        if (null != annotation)
        {
        	EMap detailMap = annotation.getDetails();
        	Object indexAsObject = detailMap.get("index");
        	if ((null != indexAsObject) && (indexAsObject instanceof String))
        	{
        		String indexAsString = (String) indexAsObject;
        		// Boolean.valueOf returns true only for 'true', ignoring case, so any other text
        		// means not indexed.
        		Boolean indexAsBoolean = Boolean.valueOf(indexAsString);
        		
        		// only single-valued, non-M2N references get an index
        		boolean indexValue = indexAsBoolean && !rd.isM2NReference() && (rd.getUpperBound() == 1);
            	rd.setIndexed(indexValue);
        	}
        }

        return rd;
    }

    private static boolean isIntermediateTable(EReference eReference)
    {
       return ECoreUtils.isIntermediateTable(eReference);
    }

    /**
     * Looks up the pair as (opposite, reference), which is the order
     * createIntermediateTableDescription stored when it ran for the opposite end first. For
     * references A and B, the call for A misses and stores A then B; the call for B looks up A
     * then B and finds it, so both ends share one description.
     */
    public static IntermediateTableDescription handleIntermediateTable(
    		PackageDescription pd,
    		EReference reference)
    {
        EReference opposite = reference.getEOpposite();
        IntermediateTableDescription itd = getIntermediateTableDescription(opposite, reference);
        if(itd == null)
        {
            itd = createIntermediateTableDescription(pd, reference, opposite);
        }
        
        return itd;
    }

	/**
	 * Map keys keep the caller's order, while the constructor gets the pair reordered so the
	 * reference accepted by checkIntermediateTable comes first. The table is also registered with
	 * the package, which processPackage iterates later for upgrade names.
	 */
	private static IntermediateTableDescription createIntermediateTableDescription(
			PackageDescription pd,
			EReference reference, EReference opposite) {
		
		EReference mapKey1 = reference;
		EReference mapKey2 = opposite;
		
		// Only one reference of a pair will be an intermediate table.  Make sure that the arguments
		// are reversed as needed.
		boolean refIsItd = ECoreUtils.checkIntermediateTable(reference);
		if (!refIsItd)
		{
			EReference temp = reference;
			reference = opposite;
			opposite = temp;
		}
		
		IntermediateTableDescription itd = new IntermediateTableDescription(pd, reference, opposite);

	    // Using "reference" as a first-order key rather than "opposite" is arbitrary, but it
		// should at least always be consistent.  This map will be used for reverse look-up when
		// comparing old and new repositories.
		Map map = getMapForReference(mapKey1);
		map.put(mapKey2, itd);

        pd.addIntermediateTableDescription(itd);
        
		return itd;
	}
	
    /**
     * Returns null for an unknown pair. As a side effect, an empty inner map is created for
     * reference through getMapForReference.
     */
    private static IntermediateTableDescription getIntermediateTableDescription(EReference reference, EReference opposite)
    {
        IntermediateTableDescription itd = null;

        Map map = getMapForReference(reference);
        Object o = map.get(opposite);
        if (o != null)
        {
            itd = (IntermediateTableDescription) o;
        }
        return itd;
    }
   
    /**
     * Get-or-create of the inner map. HashMap accepts a null reference as a key, so a reference
     * without an opposite still gets an entry.
     */
    private static Map getMapForReference(EReference reference)
    {
        Map map = null;
        Object o = intermediateTableDescriptions.get(reference);
        if(o == null)
        {
            map = new HashMap();
            intermediateTableDescriptions.put(reference, map);
        }
        else
        {
            map = (Map) o;
        }
            
        return map;
    }

    
    /**
     * Builds a single-member index, used for fields and references flagged as indexed.
     */
    private static IndexDescription attributeToIndexDescription(AttributeDescription ad)
    {   
        IndexDescription id = new IndexDescription();
        id.addAttribute(ad);
        return id;
    }

    /**
     * This method extracts interesting properties out of an EAttribute
     * and copies these properties to an FieldDescription.
     * The FieldDescription instance is then returned.
     *
     * @param attribute The EAttribute instance.
     * @return The FieldDescription instance that is to be returned will
     *         have it's interesting data members set from the EAttribute instance.
     */
    
    private static FieldDescription eAttributeToFieldDescription(
        EAttribute attribute)
    {
        FieldDescription fd = new FieldDescription();
        fd.setName(attribute.getName());
        DataType dataType = DataType.getDataType(attribute.getEType());
        fd.setDataType(dataType);

        // Annotations are read after the data type is set, because the length detail applies only
        // to STRING fields.
        checkAnnotations(fd, attribute);
        
        if (attribute.getName().equals(XMetaBaseAttributes.REPOSITORY_ID))
        {
            fd.setPrimaryKey(true);
        }
        // The optimistic lock id attribute is indexed even if its annotation sets index to false,
        // because this runs after checkAnnotations.
        if (attribute.getName().equals(XMetaBaseAttributes.OPTIMISTIC_LOCK_ID))
        {
            fd.setIndexed(true);
        }
        fd.setTransient(attribute.isTransient());
        fd.setChangeable(attribute.isChangeable());
        fd.setUnsettable(attribute.isUnsettable());
        fd.setUpperBound(attribute.getUpperBound());
        
        return fd;
    }
    
    /**
     * Reads the 'XMeta' annotation details: 'index' as a boolean, an optimistic-lock marker
     * through XMetaAnnotationUtils, and 'length' for strings. Without the annotation the field
     * keeps its defaults.
     */
    private static void checkAnnotations(FieldDescription fd, EAttribute attribute)
    {
    	EAnnotation annotation = attribute.getEAnnotation("XMeta");
        if (null != annotation)
        {
        	EMap detailMap = annotation.getDetails();
        	Object indexAsObject = detailMap.get("index");
        	if ((null != indexAsObject) && (indexAsObject instanceof String))
        	{
        		String indexAsString = (String) indexAsObject;
        		Boolean indexAsBoolean = Boolean.valueOf(indexAsString);
        		boolean indexValue = indexAsBoolean.booleanValue();
            	fd.setIndexed(indexValue);
        	}
        	
        	if (XMetaAnnotationUtils.isAttributeOptimisticLockId(attribute))
        	{
        		fd.setOptimisticLockId(true);
        	}
        	
            if (fd.getDataType() == DataType.STRING)
            {
            	// The length detail must be a decimal integer string; for example, '255' sets
            	// length 255. A non-numeric value throws NumberFormatException, and a non-String
            	// value throws ClassCastException.
            	Object lengthAsObject = detailMap.get("length");
            	if (null != lengthAsObject)
            	{
            		String lengthAsString = (String) lengthAsObject;
                	Integer lengthAsInteger = Integer.valueOf(lengthAsString);
                	int lengthAsInt = lengthAsInteger.intValue();
                	fd.setLength(lengthAsInt);
            	}
            }
            
        }
        
    }

    /**
     * Builds, on first use, one abstract, non-interface description named PersistentEObject in its
     * own package description. It is returned as the supertype of every class without an Ecore
     * supertype and is not put in the shared class map.
     */
    private static ClassDescription getBaseClass()
    {
        if (persistentEObjectDescription_ == null)
        {
            PackageDescription pd = new PackageDescription();
            pd.setName("com.melreza.xmeta.persistence.impl");

            // Need to create ClassDescription for PersistentEObject since it is implicit supertype.
            persistentEObjectDescription_ = new ClassDescription();
            persistentEObjectDescription_.setName("PersistentEObject");
            persistentEObjectDescription_.setAbstract(true);
            persistentEObjectDescription_.setInterface(false);
            persistentEObjectDescription_.setPackageDescription(pd);
        }
        return persistentEObjectDescription_;
    }

}
