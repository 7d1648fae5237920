/*
 * Reads an Ecore model file and its dependency files into EMF packages, registers each one in the
 * global EPackage registry, and stops if any class has a supertype that could not be resolved. The
 * base package is put in front of the dependencies, the model is converted into a package
 * description, and Velocity templates are run for that description and for each extra description
 * the converter collects. The upgrade path first parses older xmetagen descriptor files for table
 * and column names and asks the database for existing indexes. It then copies those old names onto
 * the new descriptions before the templates run. The fields set in doUpgrade are read later by
 * compilePackage and applyOldArtifactNames, so they must be filled before compilation starts.
 */
package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.emf.persistence.orm.converter.ClassDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.EcoreToDescriptionConverter;
import com.melreza.xmeta.emf.persistence.orm.converter.FieldDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.IntermediateTableDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.PackageDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.ReferenceDescription;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.velocity.app.Velocity;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The package compiler reads ecore models -- in the form of packages -- and
 * then create team java and hibernate artifacts from it.
 *
 */
public class PackageCompiler {

	/**
	 * Static so that the static helpers below can log through it as well.
	 */
	private static Logger logger = Logger.getLogger(PackageCompiler.class);


	/**
	 * configuration governing the compilation task
	 */
	private PackageCompilerConfiguration config_ = null;
	
	/** Holds packages changes information during an upgrade */
	private PackageElement packageChanges_ = null;
	
	/** Table names read from the xmetagen files, keyed by java class name */
	private Hashtable tableNameMap_ = null;
	
	/** Cache of db column names keyed by the java name of the class/field */
	private Hashtable tableColumnMap_ = null;
	
	/** Cache of indexes for any existing tables */
	private ArrayList indexes_ = null;
	
	/**
	 * Runs at the start of both entry points, before any file is read or the registry is searched.
	 */
	private void initialize() {
		ECoreUtils.initializeXMetaRuntime();
	}

	/**
	 * Does the compilation of a set of packages that a root packages depends on
	 *
	 * @throws PackageCompilerException if incomplete or invalid parameters are
	 *                                  passed in
	 */
	public void doCompilation(String ecoreFileName, String[] dependencyFileNames)
			throws PackageCompilerException {

		initialize();
		File ecoreFile = new File(ecoreFileName);
		
		// Only the root model file is checked for existence here; a dependency path is handed
		// straight to readEPackageFromFile.
		if (!ecoreFile.exists()) {
			String msg = new StringBuffer("File ").append(ecoreFile.getAbsolutePath())
				.append(" does not exist!").toString();
			logger.error(msg);
			throw new PackageCompilerException(msg);
		}	
		try {
			logger.info(new StringBuffer("Processing file ")
				.append(ecoreFile.getCanonicalPath()).toString());
		} catch (IOException e) {
			throw new PackageCompilerException(e);
		}
		
		// readEPackageFromFile also registers the package under its nsURI, and it returns null
		// when the resource has no contents.
		EPackage ePackage = readEPackageFromFile(ecoreFile);
		if (ePackage == null) {
			String msg = new StringBuffer("Failed to read EPackage from file ")
				.append(ecoreFile.getAbsolutePath()).toString();
			logger.error(msg);
			throw new PackageCompilerException(msg);
		}
		// Dependencies keep the order in which they were passed in.
		List dependencyList = new LinkedList();
		for(int i = 0; i < dependencyFileNames.length; i++) {
			String dependencyFileName = dependencyFileNames[i];
			File dependencyFile = new File(dependencyFileName);
			logger.info(new StringBuffer("Dependency file name: ")
				.append(dependencyFile.getAbsolutePath()).toString());
				
			EPackage ePackageDep = readEPackageFromFile(dependencyFile);
			dependencyList.add(ePackageDep);
		}
		
		// Throws when the base package is not in the registry, so both entry points fail before
		// anything is compiled.
		EPackage xmetaBasePackage = getXMetaBasePackage();
		// Scans the whole registry, so it must run after every file above has been read and
		// registered; otherwise a supertype in a file still to be read would be reported as
		// missing.
		checkForMissingDependencies();
		// Add XMetaBase as the first dependency unless the package being
		// compiled is XMetaBase itself.
		if (xmetaBasePackage.getNsURI() != ePackage.getNsURI())
			dependencyList.add(0, xmetaBasePackage );		
		// Resulting order: the base package first (unless it is the package being compiled), then
		// the dependencies in argument order.
		EPackage[] dependencies = (EPackage[]) dependencyList
				.toArray(new EPackage[0]);
		// false skips the index and old-name steps, which need the state that only doUpgrade
		// fills.
		compilePackage( ePackage, dependencies, false );
		
		// The output directory comes from the configuration and is only reported here; the
		// templates write into it.
		File out = new File(config_.getOutputDirectoryName());
		logger.info(new StringBuffer( "The artifacts are in the following directory: ").append(out.getAbsolutePath()).toString());
		logger.info("Package compiled successfully!");
		
	}

	/**
	 * Same flow as doCompilation with extra steps first: old table and column names are read from
	 * the xmetagen files, existing indexes are looked up for those tables, and the package changes
	 * are stored so that the converter and compilePackage can use them.
	 */
	public void doUpgrade(String ecoreFileName,
			String[] dependencyFileNames,
			ArrayList xmetagenXMLFiles,
			PackageElement packageChanges,
			PackageCompilerUpgradeConfiguration upgradeConfig
			)
			throws PackageCompilerException {
		
		initialize();
		File ecoreFile = new File(ecoreFileName);
		
		if (!ecoreFile.exists()) {
			String msg = new StringBuffer("File ").append(ecoreFile.getAbsolutePath())
				.append(" does not exist!").toString();
			logger.error(msg);
			throw new PackageCompilerException(msg);
		}
		// Must come before index discovery, because findIndexes receives tableNameMap_ and
		// searches the tables it lists.
		buildOldArtifactNameMaps(xmetagenXMLFiles);
		try {
			// A database failure is printed and rethrown wrapped, so the upgrade stops before any
			// model is read.
			IndexDiscoveryTool tool = new IndexDiscoveryTool(upgradeConfig);
			indexes_ = tool.findIndexes(upgradeConfig.getDatabaseType(),
						tableNameMap_);
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new PackageCompilerException(sqle);
		}
		// Stored in a field because getPackageDescription passes it on to the converter; outside
		// an upgrade it stays null.
		packageChanges_ = packageChanges;
		try {
			logger.info(new StringBuffer("Processing file ")
				.append(ecoreFile.getCanonicalPath()).toString());
		} catch (IOException e) {
			throw new PackageCompilerException(e);
		}
		
		EPackage ePackage = readEPackageFromFile(ecoreFile);
		if (ePackage == null) {
			String msg = (new StringBuffer("Failed to read EPackage from file ")
				.append(ecoreFile.getAbsolutePath())).toString();
			logger.error(msg);
			throw new PackageCompilerException(msg);
		}
		List dependencyList = new LinkedList();
		for(int i = 0; i < dependencyFileNames.length; i++) {
			String dependencyFileName = dependencyFileNames[i];
			File dependencyFile = new File(dependencyFileName);
			logger.info(new StringBuffer("Dependency file name: ")
				.append(dependencyFile.getAbsolutePath()).toString());
				
			EPackage ePackageDep = readEPackageFromFile(dependencyFile);
			dependencyList.add(ePackageDep);
		}
		
		// Runs after all files are registered, the same requirement as in doCompilation.
		checkForMissingDependencies();
		EPackage xmetaBasePackage = getXMetaBasePackage();
		// Add XMetaBase as the first dependency unless the package being
		// compiled is XMetaBase itself.
		if (xmetaBasePackage.getNsURI() != ePackage.getNsURI())
			dependencyList.add(0, xmetaBasePackage );		
		EPackage[] dependencies = (EPackage[]) dependencyList
				.toArray(new EPackage[0]);
		// true makes compilePackage attach the old index names and apply the old table and column
		// names before the templates run.
		compilePackage( ePackage, dependencies, true );
		
		File out = new File(config_.getOutputDirectoryName());
		logger.info(new StringBuffer("The artifacts are in the following directory: ").append(out.getAbsolutePath()).toString());
		logger.info("Package compiled successfully!");
		
	}
	
	/* Check for any dependent packages that are missing.  Do this by processing the list of epackages
	 * registered in the registry.
	 */
	
	private static void checkForMissingDependencies() throws PackageCompilerException {
		// The root entry holds packages whose classes have no supertype in another package; a
		// package whose class extends a class elsewhere is moved under that package's entry. Only
		// the list of missing URIs decides the outcome.
		PackageListEntry rootEntry = new PackageListEntry(null);
		ArrayList missingKeyList = new ArrayList();
		Hashtable packageTable = new Hashtable();
		// Every registered key is cast to String and looked up; the lookup returns the package
		// registered under that key.
		Iterator keys = EPackage.Registry.INSTANCE.keySet().iterator();		
		while (keys.hasNext()) {
			String key = (String)keys.next();
			EPackage epackage = EPackage.Registry.INSTANCE.getEPackage(key);
			PackageListEntry pentry = null;
			// An entry may already exist because an earlier package's supertype lived in this
			// package and created it as a parent.
			if (packageTable.containsKey(key) == false) {
				pentry = new PackageListEntry(epackage);
				packageTable.put(key, pentry);
				rootEntry.addChild(pentry);
			} else {
				pentry = (PackageListEntry)packageTable.get(key);	
			}	
			Iterator iter = epackage.getEClassifiers().iterator();
			while (iter.hasNext()) {
				EClassifier classifier = (EClassifier) iter.next();
				if (classifier instanceof EClass) {
					EClass eClass = (EClass) classifier;
					Iterator it2 = eClass.getESuperTypes().iterator();
					while (it2.hasNext()) {
						EClassifier superClass = (EClassifier) it2.next();
						// A proxy supertype is a reference EMF could not resolve. The fragment
						// after '#' is cut off, so "base.ecore#//Thing" becomes "base.ecore" and
						// names the missing resource. Each URI is listed only once.
						if (superClass.eIsProxy()) {
							String uri = EcoreUtil.getURI(superClass).toString();
							int pos = uri.lastIndexOf("#");
							if (pos != -1) {
								uri = uri.substring(0, pos);
							}
							if (missingKeyList.contains(uri) == false)
								missingKeyList.add(uri);
						} else {
							// A supertype from another package: this package's entry is nested
							// under that package's entry, which is created on first sight, and is
							// taken off the root.
							if (superClass.eContainer() !=  epackage ) {
								if (superClass.eContainer() instanceof EPackage) {	
							
									EPackage parentPackage = (EPackage)superClass.eContainer();
									String parentURI = parentPackage.getNsURI();
									PackageListEntry parent = (PackageListEntry)packageTable.get(parentURI);
									if (parent == null) {
										parent = new PackageListEntry(parentPackage);
										rootEntry.addChild(parent);
										packageTable.put(parentURI, parent);
									}
									parent.addChild(pentry);
									rootEntry.removeChild(pentry);
								} else {
									System.err.println(superClass + " container is not epackage : " + superClass.eContainer());	
								}
							}
						}
					}
				}
			}
		}
		// Missing URIs are collected over the whole registry first, so one exception names all of
		// them.
		if (missingKeyList.size() > 0) {
			StringBuffer msg = new StringBuffer("Unable to find EPackages for the following nsURIs:");
			Iterator iter = missingKeyList.iterator();
			while (iter.hasNext())
				msg.append(" ").append(iter.next());
			logger.error(msg);
			throw new PackageCompilerException(msg.toString());	
		}
	}
	
	/**
	 * This method creates an ePackage based on an ecore file and registers it
	 * in the EPackage registry.
	 *
	 * @param ecoreFile is the ecore file.
	 *
	 * @return an EPackage instance.
	 */
	private static EPackage readEPackageFromFile(File ecoreFile) throws PackageCompilerException {
	
		ECoreUtils.initializeXMetaRuntime();
	
		// The file path becomes a java.net URI, and its string form is parsed into an EMF URI so
		// the resource set can load it.
		URI u = ecoreFile.toURI(); 
		org.eclipse.emf.common.util.URI
				uri = org.eclipse.emf.common.util.URI.createURI(u.toString());
		if (null == uri) {
			String msg = new StringBuffer("Can't make file URI for file=").append(ecoreFile.getAbsolutePath()).toString();
			logger.error(msg);
			throw new PackageCompilerException(msg);
		}
		
		// A new resource set per file; passing true to getResource loads the resource when it is
		// requested.
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = resourceSet.getResource(uri, true);
		EList lst = resource.getContents();
		Iterator iter = lst.iterator();
		EPackage ePackage = null;
		// Only the first root object is used, and it is cast to EPackage; a file whose first root
		// is something else fails with a ClassCastException.
		if (iter.hasNext()) {
			ePackage = (EPackage) iter.next();
		}
		if (ePackage != null) {
			// Putting the package under its nsURI replaces any package registered earlier with the
			// same nsURI; later lookups and the missing-supertype scan see this copy.
			EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
		}
		return ePackage;
	}

	

	/**
	 * Constructor
	 *
	 * @throws PackageCompilerException if the global configuration cannot be
	 *                                  obtained
	 */
	public PackageCompiler()
			throws PackageCompilerException {

		// Builds the configuration from the global settings and throws if that configuration
		// cannot be created.
		this( getGlobalConfiguration() );
	}

	/**
	 * Constructor
	 *
	 * @param config the configuration to use for code generation
	 */
	public PackageCompiler(PackageCompilerConfiguration config) {

		// Kept for later use: getPackageDescription hands it to the converter, and the templates
		// read the output directory from it.
		config_ = config;
	}

	/**
	 * Compiles a set of packages --- this gets called if a package has other
	 * dependencies
	 */
	public void compilePackage(EPackage ePackage, EPackage[] dependencies, boolean upgrade)
			throws PackageCompilerException {

		// Velocity loads its templates from the classpath; init is called on the shared Velocity
		// engine on every compilation.
		Properties prop = new Properties();
		prop.setProperty("resource.loader", "class");
		prop.setProperty("class.resource.loader.description", "Velocity Classpath Resource Loader");
		prop.setProperty("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
		
		try {
			Velocity.init(prop);
		} catch(Exception e) {
			throw new PackageCompilerException( e );
		}
		// Filled by the converter with descriptions of further packages that also need templates
		// run.
		Collection deps = new LinkedList();
		PackageDescription pd = getPackageDescription(ePackage, dependencies, deps);
		// The upgrade steps use indexes_, tableNameMap_ and tableColumnMap_, which only doUpgrade
		// fills before calling here.
		if (upgrade) {
			pd.setOldIndexNames(indexes_);
			applyModelChanges(pd);
		}
		// The compiled package runs with isSuperPackage false; each package the converter
		// collected runs afterwards with true.
		processTemplates(pd, false);
		Iterator it = deps.iterator();
		while (it.hasNext()) {
			processTemplates((PackageDescription)it.next(), true);
		}
		
	}
	
	/**
	 * Uses the configuration this compiler was built with.
	 */
	public void processTemplates(PackageDescription packageDescription, boolean isSuperPackage) throws PackageCompilerException {
		
		processTemplates(packageDescription, config_, isSuperPackage);	
	}
	
	/**
	 * This method applies the templates against the package description that 
	 * was created from an ecore/EPackage.
	 *
	 * @param packageDescription is a package description instance.
	 *
	 * @throws PackageCompilerException when there is trouble in finding or
	 *                                  integrating the template.
	 */
	public void processTemplates(PackageDescription packageDescription, PackageCompilerConfiguration config, boolean isSuperPackage)
				throws PackageCompilerException {

		// All template work is done by TemplateProcessor; this method only forwards the
		// configuration, description and flag.
		TemplateProcessor.processTemplates(config, packageDescription, isSuperPackage);
	}

	/**
	 * This method creates a package description given an EPackage.
	 *
	 * @param ePackage is the EPackage
	 *
	 * @return a PackageDescription instance.
	 *
	 */
	public PackageDescription getPackageDescription(EPackage ePackage,
			EPackage[] dependencies,
			Collection c) throws PackageCompilerException {
		// packageChanges_ is null unless doUpgrade set it first, so a plain compilation passes no
		// changes to the converter.
		return EcoreToDescriptionConverter.ePackageToPackageDescription(
				ePackage, dependencies, config_, c, packageChanges_);
	}
	
	/**
	 * Only the old artifact names are applied; indexes are attached separately in compilePackage.
	 */
	private void applyModelChanges(PackageDescription pd) {
		applyOldArtifactNames(pd);
	}
	
	/**
	 * Both maps are rebuilt on each call. When several files describe the same class name, the
	 * entry from the later file replaces the earlier one.
	 */
	private void buildOldArtifactNameMaps(ArrayList xmetagenFiles) throws PackageCompilerException {
		tableNameMap_ = new Hashtable();
		tableColumnMap_ = new Hashtable();
		Iterator iter = xmetagenFiles.iterator();
		while (iter.hasNext()) {
			processXMetagenFile((String)iter.next());
		}
	}
	
	/**
	 * Scans the descriptor text with string searches instead of an XML parser. For each class
	 * descriptor, the class name is mapped to its table, and each field name inside that
	 * descriptor is mapped to its column.
	 */
	private void processXMetagenFile(String xmetagenFileName) throws PackageCompilerException {
		File xmetagenFile = new File(xmetagenFileName);
		if(!xmetagenFile.exists()) {
			String msg = new StringBuffer("File ").append(xmetagenFile.getAbsolutePath())
				.append(" does not exist!").toString();
			logger.error(msg);
			throw new PackageCompilerException(msg);
		}
		StringBuffer xmetagenXML = new StringBuffer(1000);
		try {
			// Lines are joined with no separator, so an attribute split across lines is rejoined
			// without its line break.
			BufferedReader in = new BufferedReader(new FileReader(xmetagenFile));
			String line = null;
			while (null != (line = in.readLine())) {
				xmetagenXML.append(line);
			}
			logger.debug(new StringBuffer("File=").append(xmetagenXML).toString());
			in.close();
			int startPos = 0;
			int endClassPos = 0;
			int pos, tpos;
			String cls, tbl;
			// Each pass takes the text from a "<class-descriptor" start to its closing tag; the
			// next pass searches from that closing tag onward.
			while (-1 != (startPos = xmetagenXML.indexOf("<class-descriptor", endClassPos))) {
				endClassPos = xmetagenXML.indexOf("</class-descriptor>", startPos);
				
				// The value starts 7 characters past the match, the length of class=". For
				// example, class="a.B" yields "a.B".
				pos = xmetagenXML.indexOf("class=\"", startPos);
				tpos = xmetagenXML.indexOf("\"", pos + 7);
				cls = xmetagenXML.substring(pos + 7, tpos);
				
				pos = xmetagenXML.indexOf("table=\"", startPos);
				// When the first table attribute after the start lies past this descriptor's end,
				// the class has no table of its own and is skipped, so it gets no column map
				// either.
				if (pos >= endClassPos) {
					continue;
				}
				tpos = xmetagenXML.indexOf("\"", pos + 7);
				tbl = xmetagenXML.substring(pos + 7, tpos);
				logger.debug(new StringBuffer("Class='").append(cls).append("', tbl='").append(tbl).append("'.").toString());
				tableNameMap_.put(cls, tbl);
				Hashtable columnNameMap = new Hashtable();
				tableColumnMap_.put(cls, columnNameMap);
				// Field descriptors are searched only after the table attribute and only while
				// they begin before the class's closing tag.
				startPos = xmetagenXML.indexOf("<field-descriptor", tpos);
				while ((startPos != -1) && (startPos < endClassPos)) {
					// The offsets 6 and 8 are the lengths of name=" and column=", so name="id"
					// column="ID" yields the field "id" mapped to the column "ID".
					pos = xmetagenXML.indexOf("name=\"", startPos);
					tpos = xmetagenXML.indexOf("\"", pos + 6);
					String field = xmetagenXML.substring(pos + 6, tpos);
					pos = xmetagenXML.indexOf("column=\"", startPos);
					tpos = xmetagenXML.indexOf("\"", pos + 8);
					String col = xmetagenXML.substring(pos + 8, tpos);
					logger.debug(new StringBuffer("\tfield='").append(field).append("', col='").append(col).append("'").toString());
					columnNameMap.put(field,col);
					// Searching from one past the current start finds the next field descriptor
					// rather than the same one.
					startPos = xmetagenXML.indexOf("<field-descriptor", startPos + 1);
				}
			}
		} catch (IOException e) {
			throw new PackageCompilerException(e);
		}
	}
	
	/**
	 * Every key of this package starts with the old package name plus a dot, for example "p." for
	 * package p. Entries are removed from tableNameMap_ once claimed, so only unclaimed tables are
	 * left at the end.
	 */
	private void applyOldArtifactNames(PackageDescription pd) {
			String packageName = pd.getOldJavaName();
			String fqName = new StringBuffer().append(packageName).append(".").toString();
			Iterator iter = pd.getClassDescriptions().iterator();
			while (iter.hasNext()) {
				ClassDescription cd = (ClassDescription)iter.next();
				// A class with no old name is new, yet a table may already be registered under its
				// default name; removing that entry keeps it from being treated as a leftover.
				if (cd.getOldJavaName() == null) {
					// new class: drop any table registered under its default name
					Object tmp = tableNameMap_.remove(new StringBuffer(fqName).append(NameGenerator.getJavaName(cd)).toString());
					if (tmp == null) { 
						logger.debug(new StringBuffer("No table for ").append(fqName).append(NameGenerator.getJavaName(cd)).toString());
						
					}
					continue;
				}
				// Removing both map entries marks the class's old table and columns as claimed.
				String tname = (String)tableNameMap_.remove(cd.getOldJavaName());
				cd.setOldTableName(tname);
				logger.debug(new StringBuffer(cd.getOldJavaName()).append(" oldtable = ").append(tname).toString());
				Hashtable colTable = (Hashtable)tableColumnMap_.remove(cd.getOldJavaName());
				if (colTable != null) {
					Iterator fieldIter = cd.getFieldDescriptions().iterator();
					while (fieldIter.hasNext()) {
						FieldDescription fd = (FieldDescription)fieldIter.next();
						// Fields without an old name are new and have no old column to carry over.
						if (fd.getOldJavaName() == null)
							continue;
						String cname = (String)colTable.get(fd.getOldJavaName());
						fd.setOldFieldName(cname);
						logger.debug(new StringBuffer("\tfield ").append(fd.getOldJavaName()).append(" oldcolumn = ").append(cname).toString());
						// An unsettable field also keeps a separate column for its is-set flag,
						// which is looked up under its own old name.
						if (fd.isUnsettable() && (fd.getOldJavaNameIsSet() != null)) {
							cname = (String)colTable.get(fd.getOldJavaNameIsSet());
							fd.setOldFieldNameIsSet(cname);
							logger.debug(new StringBuffer("\t fieldIsSet ").append(fd.getOldJavaNameIsSet()).append(" oldcolumn = ").append(cname).toString());
						}
					}
					Iterator refIter = cd.getAllReferenceDescriptions().iterator();
					while (refIter.hasNext()) {
						ReferenceDescription rd = (ReferenceDescription)refIter.next();
						if (rd.getOldJavaName(cd) == null)
							continue;
						// For an M:N reference, only an ordered one has a column in the class's
						// own table, holding its order; the other links live in the intermediate
						// table.
						if (rd.isM2NReference()) {
							if (rd.isOrdered()) {
								String cname = (String)colTable.get(rd.getOldJavaName(cd));
								rd.setOldColumn(cd, cname);
								logger.debug(new StringBuffer("\tref order '").append(rd.getOldJavaName(cd)).append("' oldcolumn = ").append(cname).toString());
							}
						
						} else {
							String cname = (String)colTable.get(rd.getOldJavaName(cd));
							rd.setOldColumn(cd,cname);;
							logger.debug(new StringBuffer("\tref '").append(rd.getOldJavaName(cd)).append("' oldcolumn = ").append(cname).toString());
						}
					}
				}
			}
			iter = pd.getIntermediateTableDescriptions().iterator();
			while (iter.hasNext()) {
				IntermediateTableDescription itd = (IntermediateTableDescription)iter.next();
				// Having both an old first class name and an old first reference name marks an
				// existing M:N table.
				if ((itd.getOldFirstClassName() != null) && (itd.getOldFirstRefName() != null)) {
					// Indicates that this table is an existing M:N table
					String oldJavaName = new StringBuffer(fqName).append(itd.getOldFirstClassName()).append("_").append(itd.getOldSecondClassName()).append("_").append(itd.getOldFirstRefName()).toString();
					// The two link columns are found under the rid field names built from each old
					// class and reference name.
					String oldFirstJavaName = NameGenerator.getRidFieldName(itd.getOldFirstClassName(),itd.getOldFirstRefName());
					String oldSecondJavaName = NameGenerator.getRidFieldName(itd.getOldSecondClassName(), itd.getOldSecondRefName());
					String tname = (String)tableNameMap_.remove(oldJavaName);
					if (tname == null) {
						oldJavaName = new StringBuffer(fqName).append(itd.getOldSecondClassName()).append("_").append(itd.getOldFirstClassName()).append("_").append(itd.getOldSecondRefName()).toString();
						tname = (String)tableNameMap_.remove(oldJavaName);
					}
					itd.setOldTableName(tname);
					logger.debug(new StringBuffer(oldJavaName).append(" oldtable = ").append(tname).toString());
					Hashtable colTable = (Hashtable)tableColumnMap_.remove(oldJavaName);
					if (colTable != null) {
						if (oldFirstJavaName != null) {
							String cname = (String)colTable.get(oldFirstJavaName);
							itd.setOldFirstColumnName(cname);
							logger.debug(new StringBuffer("\titd ").append(oldFirstJavaName).append(" oldcolumn1 = ").append(cname).toString());
						}
						if (oldSecondJavaName != null) {
							String cname = (String)colTable.get(oldSecondJavaName);
							itd.setOldSecondColumnName(cname);
							logger.debug(new StringBuffer("\titd ").append(oldSecondJavaName).append(" oldcolumn2 = ").append(cname).toString());
						}
					}
				} else {
					// A new M:N table still removes any entry under its generated name, in either
					// order, so it is not taken for a leftover table.
					Object tmp = tableNameMap_.remove(new StringBuffer(fqName).append(itd.getFirstClassName()).append("_").append(itd.getSecondClassName()).append("_").append(itd.getFirstRefName()).toString());
					if (tmp == null) {
						tmp = tableNameMap_.remove(new StringBuffer(fqName).append(itd.getSecondClassName()).append("_").append(itd.getFirstClassName()).append("_").append(itd.getSecondRefName()).toString());
					}
					if (tmp == null) {
						logger.debug(new StringBuffer("No table for ").append(fqName).append(itd.getFirstClassName()).append("_").append(itd.getSecondClassName()).append("_").append(itd.getFirstRefName()).toString());
					}
				}
			}
			// Every table of this package still in the map was claimed by no class or M:N table of
			// the new model, so each one is recorded as an intermediate table description of
			// upgrade type 4 with only its old table name set. The tables of the dependencies stay.
			iter = tableNameMap_.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				// Only keys with this package's prefix are turned into leftover descriptions.
				if (!((String)entry.getKey()).startsWith(fqName))
					continue;
				String tname = (String)entry.getValue();
				IntermediateTableDescription itd = new IntermediateTableDescription(pd);
				itd.setUpgradeType(4);
				itd.setOldTableName(tname);
				pd.addIntermediateTableDescription(itd);
			}
	}

	/**
	 * A simple helper method to get the global configuration for the
	 * model.
	 *
	 * @return a configuration instance that follows the global configuration.
	 */
	private static PackageCompilerConfiguration getGlobalConfiguration()
			throws PackageCompilerException {

		// A configuration failure is logged and rethrown wrapped in the compiler's own exception.
		try {
			return new PackageCompilerConfiguration();
		} catch (ConfigurationException e) {
			logger.error("Exception trying to get global configuration", e );
			throw new PackageCompilerException( e );
		}
	}
	
	/** 
	 * Find the already loaded XMetaBasePackage.
	 */
	private static EPackage getXMetaBasePackage()
		throws PackageCompilerException {
			// Runs the runtime setup first so the base package is registered; it is then found in
			// the registry under its nsURI.
			ECoreUtils.initializeXMetaRuntime();
		String XmetaBasePackageNsURI = XMetaBasePackagePackage.eINSTANCE.getNsURI();
		EPackage xmetaBasePackage = EPackage.Registry.INSTANCE.getEPackage(XmetaBasePackageNsURI);
		if(xmetaBasePackage == null){
			throw new PackageCompilerException("XMetaBasePackage was not initialized correctly. The packages cannot be compiled." );
		} 
		
		return xmetaBasePackage;	
	    
	}
	
}
