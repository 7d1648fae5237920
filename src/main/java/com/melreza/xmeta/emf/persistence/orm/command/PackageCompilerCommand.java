/*
 * Compiles an ecore package, or upgrades a previously compiled one, from the command line; the
 * mode comes from a JVM system property read in isUpgrade. main builds the command, whose
 * constructor parses and validates the arguments with Commons CLI. executeCommand then loads
 * PackageCompilerConfiguration and runs doCompilation or doUpgrade, which first confirm that every
 * dependency package has its repository entry in ojb-conf.jar. Unless the -X switch is given, it
 * then runs targets of the Ant support script under xmeta.home/etc and prints instructions taken
 * from a resource bundle. The config field is set only in executeCommand, so the helpers that read
 * it must run after that point.
 */
package com.melreza.xmeta.emf.persistence.orm.command;

import com.melreza.xmeta.analysis.modelupgrade.PackageChangeReporter;
import com.melreza.xmeta.emf.persistence.orm.PackageCompiler;
import com.melreza.xmeta.emf.persistence.orm.PackageCompilerConfiguration;
import com.melreza.xmeta.emf.persistence.orm.PackageCompilerException;
import com.melreza.xmeta.emf.persistence.orm.PackageCompilerUpgradeConfiguration;
import com.melreza.xmeta.emf.persistence.orm.converter.EcoreToDescriptionConverter;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.ModelUpgradeAnalysisException;
import com.melreza.xmeta.exception.usage.InvalidPackageException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.DataTypeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumLiteralElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.OperationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ParameterElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.listener.Log4jListener;
import org.eclipse.emf.ecore.EPackage;

/**
 * Return codes used below: 0 for success, -1 for help, a failed dependency check or a failed
 * change analysis, and -3 when the Ant build fails while the generated DDL was to be executed.
 */
public class PackageCompilerCommand {

	/* Command line */
	private static Options options_ = null;

	private static Option showHelp_ = new Option("h", "help", false, "Print this message.");

	/**
	 * Takes one argument per occurrence; all occurrences are collected by getOptionValues in
	 * doCompilation.
	 */
	private static Option dependencyFile_ = new Option("d", "dependency", true, "An ecore file that is referenced by the ecore file that is being compiled. " + "You can specify multiple dependencies by specifying this option multiple times." + "For example: compile_package -d dep1.ecore -d dep2.ecore pkg.ecore");

	/**
	 * When present, isPackageCompilerPlugin returns true, which skips both the dependency
	 * compilation check and every Ant call.
	 */
	private static Option skipAntCall_ = new Option("X", "Xskip-ant", false,
			"This should not be used.  This an internal switch used by the package-compiler-plugin "
					+ "to skip calling package_compiler_support.xml.");
	
	/**
	 * Sets the Ant property skip.persistence.initializer to "true" and switches the printed
	 * instructions to the no-initialization texts; in upgrade mode it only affects the upgrade
	 * target.
	 */
	private static Option skipPersistenceInitializer_ = new Option("s", "skip-initialize", false, 
			"Skip automatically executing the generated DDL");
    
	private static String usage_ = "compile_package [-h] [-s] [-d <dependency file>...] <ecore_file>";
	
	private static String upgradeUsage_ = "upgrade_package [-h] [-s] <upgrade_properties_file>";

	/**
	 * Set once in the constructor and read by every later step.
	 */
	private CommandLine commandLine_ = null;

	/* Ant property keywords */
	private static final String PROP_PACKAGE_COMPILER_PACKAGE_NAME = "PackageCompiler.package.name";

	/**
	 * Looked up in the directory given by config.getOjbDeployDest(); hasBeenCompiled searches its
	 * entries.
	 */
	private static final String OJB_CONFIG_JAR = "ojb-conf.jar";

	/**
	 * Set to the absolute path of the support script before the project is configured from it.
	 */
	private static final String PROP_ANT_FILE = "ant.file";

	/**
	 * Run in both modes; in upgrade mode it runs first, silently and without initialization.
	 */
	private static final String ANT_DEPLOY_TARGET = "deploy";
    
    /**
     * Run only in upgrade mode, and only after the deploy target returned 0.
     */
    private static final String ANT_UPGRADE_TARGET = "upgrade";
    
    private static final String ANT_UNDEPLOY_TARGET = "undeploy";

	private static final String ECORE_EXTENSION = ".ecore";

    /**
     * JVM system property naming the install root; the script path is built as
     * xmeta.home/etc/package_compiler_support.xml.
     */
    private static final String PROP_XMETA_HOME = "xmeta.home";

	private static final String PROP_SKIP_PERSISTENCE_INITIALIZER = "skip.persistence.initializer";

	private static final String ANT_SUPPORT_SCRIPT = "package_compiler_support.xml";

	private static final String ETC_DIR = "etc";

	private static final String SRC_DIR = "src";

	private static final String SQL_DIR = "sql";

	/**
	 * Resolved when the class is initialized, so a missing bundle fails class loading rather than
	 * a later message lookup.
	 */
	private static final String PACKAGE_COMPILER_RESOURCE_BUNDLE = "PackageCompilerResource";

	/**
	 * The four success keys are chosen by target and by the -s flag. The no-initialization texts
	 * get {0} = package name and {1} = SQL directory; the others get only {0}.
	 */
	private static final String COMPILE_NO_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY = "NoInitializationSuccessInstructions";

	private static final String COMPILE_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY = "InitializationSuccessInstructions";

	private static final String UPGRADE_NO_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY = "NoInitUpgradeSuccessInstructions";

	private static final String UPGRADE_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY = "UpgradeSuccessInstructions";
	
	/**
	 * Formatted with {0} = the working directory followed by a separator.
	 */
	private static final String INITIALIZATION_ERROR_INSTRUCTIONS_KEY = "InitializationErrorInstructions";

	/**
	 * Formatted with {0} = the dependency file path that failed the check.
	 */
	private static final String BASE_PACKAGE_NOT_COMPILED_ERROR_OUTPUT_KEY = "BasePackageNotCompiledErrorOutput";

	/**
	 * With XMETAGEN_XML this builds the jar entry name; for a package named lib the entry is
	 * repository-user.lib.xmetagen.xml.
	 */
	private static final String REPOSITORY_USER = "repository-user.";

	private static final String XMETAGEN_XML = ".xmetagen.xml";

	/**
	 * Created in executeCommand. doUpgrade toggles its upgrade flag between its two compiler
	 * passes.
	 */
	private PackageCompilerConfiguration config;

	private static final ResourceBundle res_ = ResourceBundle.getBundle(PACKAGE_COMPILER_RESOURCE_BUNDLE);

	/**
	 * Exits 1 on a parse failure or a PackageCompilerException, otherwise with the command's rc;
	 * on POSIX shells an rc of -1 is seen as 255.
	 */
	public static void main(String[] args) {
		PackageCompilerCommand command = null;
		try {
			command = new PackageCompilerCommand(args);
		} catch (ParseException e) {
			System.err.println("Parsing of command line failed.  Reason: " + e.getMessage());
			// Exiting here means command is never used while still null.
			System.exit(1);
		}
		int rc = 0;
		try {
			rc = command.executeCommand();
		} catch (PackageCompilerException e) {
			System.err.println("Package compiler failed:");
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(rc);
	}

	static {
		// isUpgrade is read during class initialization, so the upgrade property must already be
		// set, for example with -D on the JVM command line.
		options_ = new Options();
		options_.addOption(showHelp_);
		if (!isUpgrade()) {
			options_.addOption(dependencyFile_);
		}
		options_.addOption(skipAntCall_);
		options_.addOption(skipPersistenceInitializer_);
	}

	/**
	 * Throws ParseException both for unknown options and for a wrong count of positional
	 * arguments.
	 */
	public PackageCompilerCommand(String[] args) throws ParseException {
		CommandLineParser parser = new PosixParser();
		commandLine_ = parser.parse(options_, args);
		validateCommandLine(commandLine_);
	}

	/**
	 * Only the exact, case-sensitive string "Y" selects upgrade mode; an unset property or "y"
	 * means compile mode.
	 */
	private static boolean isUpgrade() {
		return "Y".equals(System.getProperty("com.melreza.xmeta.package.compiler.upgrade"));
	}

	/**
	 * Help skips the count check so that "-h" alone is accepted. Otherwise exactly one positional
	 * argument is needed; for example "-d a.ecore b.ecore c.ecore" leaves two positionals and
	 * fails.
	 */
	private void validateCommandLine(CommandLine line) throws ParseException {
		if (line.hasOption(showHelp_.getOpt())) {
			return;
		}
		if (line.getArgList().size() != 1) {
			if (isUpgrade()) {
				throw new ParseException("Must specify exactly  1 upgrade.properties file \n" + upgradeUsage_);
			}

			throw new ParseException("Must specify exactly 1 ecore EPackage XMI file " + "\n" + usage_);
		}
	}

	public int executeCommand() throws PackageCompilerException {
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp(usage_, options_, false);
			// Help prints usage_ in both modes and ends with -1, before any configuration is
			// loaded.
			return -1;
		}
		boolean upgrade = isUpgrade();

		try {
			config = new PackageCompilerConfiguration();
		} catch (ConfigurationException e) {
			throw new PackageCompilerException(e);
		}
		boolean isPackageCompilerPlugin = isPackageCompilerPlugin();
		int rc = 0;
		PackageCompilerUpgradeConfiguration upgradeDesc = null;
		if (upgrade) {
			// The constructor's validation guarantees that exactly one positional argument exists
			// here.
			String propFile = commandLine_.getArgs()[0];
			try {
				upgradeDesc = new PackageCompilerUpgradeConfiguration(
						ConfigurationFactory.createGlobalConfiguration(propFile));
			} catch (ConfigurationException ioe) {
				throw new PackageCompilerException(ioe);
			}
			
			rc = doUpgrade(upgradeDesc, isPackageCompilerPlugin);

		} else {

			rc = doCompilation(isPackageCompilerPlugin);

		}
		// An rc of -1 from doUpgrade or doCompilation ends the command with that rc, and no Ant
		// target runs.
		if (rc == -1) {
			return rc;
		}

		// With -X the compilation result is returned as is, and no Ant target runs.
		if (!isPackageCompilerPlugin) {
			if (upgrade) {
				String ecoreFileName = upgradeDesc.getUpgradeCompilationFile();
				String ecoreFileWithoutExtension = parseEcoreFilePath(ecoreFileName);
				// The deploy target runs with initialization skipped and output silenced, so a
				// build failure throws instead of returning -3, and a success returns 0 with
				// nothing printed.
				rc = callAntDeploy(ANT_DEPLOY_TARGET,
						ecoreFileWithoutExtension, true, true);
				if (rc == 0) {
					// Only this call honours the user's -s flag and prints the upgrade
					// instructions.
					rc = callAntDeploy(ANT_UPGRADE_TARGET,
							ecoreFileWithoutExtension, commandLine_
									.hasOption(skipPersistenceInitializer_
											.getOpt()), false);
				}
			} else {
				// In compile mode a single deploy call both applies -s and prints the result
				// instructions.
				String ecoreFileName = commandLine_.getArgs()[0];
				String ecoreFileWithoutExtension = parseEcoreFilePath(ecoreFileName);
				rc = callAntDeploy(ANT_DEPLOY_TARGET,
						ecoreFileWithoutExtension, commandLine_
								.hasOption(skipPersistenceInitializer_
										.getOpt()), false);
			}
		}
		return rc;
	}

	/**
	 * Each row of depFiles is {original ecore, upgraded ecore, xmetagen file}, or {original ecore}
	 * for a plain reference. Returns -1 when a base package is not compiled or the change analysis
	 * fails. The caller then skips the Ant steps and returns -1.
	 */
	private int doUpgrade(PackageCompilerUpgradeConfiguration upgradeDesc,
			boolean isPackageCompilerPlugin) throws PackageCompilerException {
		// deps takes column 0 of every row, whether upgraded or plain reference; the same array
		// feeds the compiled check and both compiler passes.
		String[][] depFiles = upgradeDesc.getDependencyFiles();
		String[] deps = new String[depFiles.length];
		for (int i = 0; i < deps.length; i++) {
			deps[i] = depFiles[i][0];
		}
		boolean hasDep = deps.length > 0;
		if (!isPackageCompilerPlugin && hasDep) {
			if (!checkBasePackageCompiled(deps)) {
				return -1;
			} // else do nothing and carry on to compilation
		}

		// Index 0 of originals, upgrades and xmetagenFiles holds the main package, and upgraded
		// dependency rows are appended at matching indices. For example, rows {a.ecore, a2.ecore,
		// a.gen} and {b.ecore} give originals [main, a.ecore], upgrades [mainUpg, a2.ecore],
		// xmetagenFiles [mainGen, a.gen] and references [b.ecore].
		ArrayList originals = new ArrayList(1 + depFiles.length);
		ArrayList upgrades = new ArrayList(1 + depFiles.length);
		ArrayList references = new ArrayList(1 + depFiles.length);
		ArrayList xmetagenFiles = new ArrayList(1 + depFiles.length);

		originals.add(upgradeDesc.getOriginalCompilationFile());
		upgrades.add(upgradeDesc.getUpgradeCompilationFile());

		xmetagenFiles.add(upgradeDesc.getXMetagenCompilationFile());

		for (int i = 0; i < depFiles.length; i++) {
			if (depFiles[i].length == 1) {
				// no upgrade is given; is a reference
				references.add(depFiles[i][0]);
			} else {
				// defined properly
				originals.add(depFiles[i][0]);
				upgrades.add(depFiles[i][1]);
				xmetagenFiles.add(depFiles[i][2]);
			}
		}

		ArrayList hints = upgradeDesc.getUpgradeHints();
		
		PackageElement changes = null;
		try {
			// The first report entry is taken as the main package's change tree, matching its
			// place at index 0 of originals.
			List report = PackageChangeReporter.reportChanges(originals,
					upgrades, references, hints, false);
			changes = (PackageElement) report.get(0);
		} catch (InvalidParameterException ipe) {
			ipe.printStackTrace();
			return -1;
		} catch (InvalidPackageException ipe) {
			ipe.printStackTrace();
			return -1;
		} catch (ModelUpgradeAnalysisException muae) {
			muae.printStackTrace();
			return -1;
		}

		// The upgrade pass runs with the flag on. The converter is then reset and the flag
		// cleared, so the second pass over the same upgraded file runs as a plain compilation.
		config.setUpgrade(true);
		PackageCompiler compiler = new PackageCompiler(config);
		compiler.doUpgrade(upgradeDesc.getUpgradeCompilationFile(), deps, xmetagenFiles,
				changes, upgradeDesc);
		EcoreToDescriptionConverter.reset();
		config.setUpgrade(false);
		compiler.doCompilation(upgradeDesc.getUpgradeCompilationFile(), deps);
		return 0;
	}

	/**
	 * Compiles the single positional file. Its -d values are passed as dependencies, or an empty
	 * array when -d is absent.
	 */
	private int doCompilation(boolean isPackageCompilerPlugin)
			throws PackageCompilerException {
		String[] deps;
		boolean hasDep = false;
		if (commandLine_.hasOption(dependencyFile_.getOpt())) {
			deps = commandLine_.getOptionValues(dependencyFile_.getOpt());
			hasDep = true;
		} else {
			deps = new String[0];
		}
		// Without -d, or with -X, no dependency check is made.
		if (hasDep && !isPackageCompilerPlugin) {
			if (!checkBasePackageCompiled(deps)) {
				return -1;
			} // else do nothing and carry on to compilation
		}
		String fileToCompile = commandLine_.getArgs()[0];
		PackageCompiler compiler = new PackageCompiler(config);
		compiler.doCompilation(fileToCompile, deps);
		return 0;
	}

	/**
	 * Builds "old -- new ", leaving out whichever side is null. A rename from p.A to p.B gives
	 * "p.A -- p.B ", and an element with only a new name gives "-- p.B ".
	 */
	private static String concatenateNames(ModelElement element) {
		String name = "";
		if (element.getOldName() != null) {
			name = name + element.getOldQualifiedName() + " ";
		}
		name = name + "-- ";
		if (element.getNewName() != null) {
			name = name + element.getNewQualifiedName() + " ";
		}
		return name;
	}

	/**
	 * The type tests run in a fixed order, and the first match wins. An element that matches none
	 * is labelled "UNKNOWN ".
	 */
	private static String getElementTypeString(ModelElement element) {
		String typeString = null;
		if (PackageElement.class.isInstance(element)) {
			typeString = "PACKAGE ";
		} else if (AnnotationElement.class.isInstance(element)) {
			typeString = "ANNOTATION ";
		} else if (ClassElement.class.isInstance(element)) {
			typeString = "CLASS ";
		} else if (AttributeElement.class.isInstance(element)) {
			typeString = "ATTRIBUTE ";
		} else if (ReferenceElement.class.isInstance(element)) {
			typeString = "REFERENCE ";
		} else if (OperationElement.class.isInstance(element)) {
			typeString = "OPERATION ";
		} else if (ParameterElement.class.isInstance(element)) {
			typeString = "PARAMETER ";
		} else if (EnumElement.class.isInstance(element)) {
			typeString = "ENUM ";
		} else if (EnumLiteralElement.class.isInstance(element)) {
			typeString = "ENUM_LITERAL ";
		} else if (DataTypeElement.class.isInstance(element)) {
			typeString = "DATATYPE ";
		} else {
			typeString = "UNKNOWN ";
		}
		return typeString;
	}

	/**
	 * Prints the change tree depth first, adding four spaces of indent per level. Each section
	 * header appears only when its list is non-empty. Recursion goes into removed, added and
	 * changed children, plus the inherited lists of a ClassElement, and stops at elements whose
	 * lists are all empty.
	 */
	private static void printModelElement(ModelElement element, String tabs) {
		String newTabs = tabs + "    ";
		String elementTypeString = getElementTypeString(element);

		System.out.println("\n\n" + tabs + elementTypeString + "ELEMENT: " + concatenateNames(element));
		// print warnings
		List warnings = element.getWarnings();
		if (warnings.size() > 0) {
			System.out.println(newTabs + "WARNINGS:");
			Iterator warnIter = warnings.iterator();
			while (warnIter.hasNext()) {
				UpgradeWarning warning = (UpgradeWarning) warnIter.next();
				System.out.println(newTabs + warning.getCode() + ": " + warning.getMessage());
			}
		}
		// print the first non-inherited container it was removed from
		List removedFrom = element.getRemovedFrom();
		Iterator removedFromIter = removedFrom.iterator();
		while (removedFromIter.hasNext()) {
			ElementRemoval removal = (ElementRemoval) removedFromIter.next();
			if (!removal.isInherited()) {
				ModelElement container = removal.getContainer();
				System.out.println(newTabs + "Removed from element: " + concatenateNames(container));
				break;
			}
		}
		// print the first non-inherited container it was added to
		List addedTo = element.getAddedTo();
		Iterator addedToIter = addedTo.iterator();
		while (addedToIter.hasNext()) {
			ElementAddition addition = (ElementAddition) addedToIter.next();
			if (!addition.isInherited()) {
				ModelElement container = addition.getContainer();
				System.out.println(newTabs + "Added to element: " + concatenateNames(container));
				break;
			}
		}
		List propertyChanges = element.getPropertyChanges();
		if (propertyChanges.size() > 0) {
			System.out.println("\n" + newTabs + "Property Changes:\n");
			Iterator changeIter = propertyChanges.iterator();
			while (changeIter.hasNext()) {
				PropertyChange change = (PropertyChange) changeIter.next();
				// Relies on PropertyChange's toString for the printed text.
				System.out.println(newTabs + change);
			}
		}
		List removedElements = element.getRemovedElements();
		if (removedElements.size() > 0) {
			System.out.println("\n" + newTabs + "Removed Elements: ");
			Iterator removedIter = removedElements.iterator();
			while (removedIter.hasNext()) {
				ElementRemoval removal = (ElementRemoval) removedIter.next();
				printModelElement(removal.getElement(), newTabs);
			}
		}
		List addedElements = element.getAddedElements();
		if (addedElements.size() > 0) {
			System.out.println("\n" + newTabs + "Added Elements: ");
			Iterator addedIter = addedElements.iterator();
			while (addedIter.hasNext()) {
				ElementAddition addition = (ElementAddition) addedIter.next();
				printModelElement(addition.getElement(), newTabs);
			}
		}
		List retainedElements = element.getChangedElements();
		if (retainedElements.size() > 0) {
			System.out.println("\n" + newTabs + "Changed Elements:");
			Iterator retainedIter = retainedElements.iterator();
			while (retainedIter.hasNext()) {
				ModelElement retained = (ModelElement) retainedIter.next();
				printModelElement(retained, newTabs);
			}
		}
		// next display inherited features
		if (ClassElement.class.isInstance(element)) {
			List removedInheritedElements = ((ClassElement) element).getRemovedInheritedElements();
			if (removedInheritedElements.size() > 0) {
				System.out.println("\n" + newTabs + "Removed Inherited Elements: \n");
				Iterator removedInheritedIter = removedInheritedElements.iterator();
				while (removedInheritedIter.hasNext()) {
					ElementRemoval removal = (ElementRemoval) removedInheritedIter.next();
					printModelElement(removal.getElement(), newTabs);
				}
			}
			List addedInheritedElements = ((ClassElement) element).getAddedInheritedElements();
			if (addedInheritedElements.size() > 0) {
				System.out.println("\n" + newTabs + "Added Inherited Elements: \n");
				Iterator addedInheritedIter = addedInheritedElements.iterator();
				while (addedInheritedIter.hasNext()) {
					ElementAddition addition = (ElementAddition) addedInheritedIter.next();
					printModelElement(addition.getElement(), newTabs);
				}
			}
			List retainedInheritedElements = ((ClassElement) element).getChangedInheritedElements();
			if (retainedInheritedElements.size() > 0) {
				System.out.println("\n" + newTabs + "Changed Inherited Elements:");
				Iterator retainedInheritedIter = retainedInheritedElements.iterator();
				while (retainedInheritedIter.hasNext()) {
					ModelElement retained = (ModelElement) retainedInheritedIter.next();
					printModelElement(retained, newTabs);
				}
			}
		}
	}

	/**
	 * Returns the file name without its directory and without the last ".ecore"; for example
	 * "models/pkg.ecore" gives "pkg". A path that does not end in ".ecore" returns null.
	 */
	private String parseEcoreFilePath(String ecorePathname) {
		String packageName = null;
		// Make sure the file passed in is an .ecore file.
		if (ecorePathname.endsWith(ECORE_EXTENSION)) {
			String filename = new File(ecorePathname).getName();
			packageName = filename.substring(0, filename.lastIndexOf(ECORE_EXTENSION));
			packageName.trim();
		}
		return packageName;
	}

	/**
	 * Builds a fresh Ant project for each call. The package name is set before init, and JVM
	 * system properties are copied into the project. The script is parsed, and the skip property
	 * is added after configuration but before the target runs. Instruction keys depend on whether
	 * target is the deploy target; any other target gets the upgrade keys.
	 */
	private int callAntDeploy(String target, String packageName,
			boolean skipPersistenceInitializer, boolean silent)
			throws PackageCompilerException {
		Project ant = new Project();
		ant.setProperty(PROP_PACKAGE_COMPILER_PACKAGE_NAME, packageName);

		// Routes Ant build output to log4j rather than straight to the console.
		ant.addBuildListener(new Log4jListener());

		ant.init();
		ant.setSystemProperties();
		String xmeta_home = System.getProperty(PROP_XMETA_HOME);

		String antScript = xmeta_home + File.separator + ETC_DIR + File.separator + ANT_SUPPORT_SCRIPT;
		File packageCompilerSupportFile = new File(antScript);

		ant.setProperty(PROP_ANT_FILE, packageCompilerSupportFile.getAbsolutePath());
		ProjectHelper.configureProject(ant, packageCompilerSupportFile);

		if (skipPersistenceInitializer) {
			ant.setProperty(PROP_SKIP_PERSISTENCE_INITIALIZER, "true");
		}
		boolean printIntitializeErrorInstructions = false;
		try {
			ant.executeTarget(target);
		} catch (BuildException e) {
			// With initialization skipped, any failure must come from deploying generated files,
			// so it aborts. Otherwise the failure is treated as an initialization problem and
			// reported below.
			e.printStackTrace();
			if (skipPersistenceInitializer) {
				// simply die if failure deploying generated files
				throw new PackageCompilerException(
						"Check " + System.getProperty("user.dir") +
						File.separator
								+ "package.compiler.log for details", e);
			} else {
				printIntitializeErrorInstructions = true;
			}
		}
		// Returns 0 before any message is printed, even if the build failed without -s.
		if (silent) {
			return 0; // no need to print instructions
		}
		int rc = 0;
		// Checked before the error flag, because a failure with skip set has already thrown.
		if (skipPersistenceInitializer) {
			System.out.println("");
			String noInitializeSuccess = res_
					.getString(target
							.equals(ANT_DEPLOY_TARGET) ? COMPILE_NO_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY
							: UPGRADE_NO_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY);
			Object[] args = { packageName, getSqlDir() };

			System.out.println(MessageFormat.format(noInitializeSuccess, args));

		} else if (printIntitializeErrorInstructions) {
			System.err.println("");
			String initializeError = res_.getString(INITIALIZATION_ERROR_INSTRUCTIONS_KEY);
			Object[] args = { System.getProperty("user.dir") + File.separator };

			System.err.println(MessageFormat.format(initializeError, args));
			// Reported as -3 so callers can tell a failed initialization from the other failures.
			rc = -3;
		} else {
			System.out.println("");
			String initializeSuccess = res_
					.getString(target
							.equals(ANT_DEPLOY_TARGET) ? COMPILE_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY
							: UPGRADE_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY);
			Object[] args = { packageName };
			System.out.println(MessageFormat.format(initializeSuccess, args));
		}
		return rc;
	}

	private String getOutputDir() throws PackageCompilerException {
		return config.getOutputDirectoryName();
	}

	private String getTargetDatabase() throws PackageCompilerException {
		return config.getTargetDatabase();
	}

	/**
	 * Builds outputDir/src/targetDatabase/sql and canonicalizes it; for example output "gen" with
	 * database "mydb" gives the absolute form of gen/src/mydb/sql.
	 */
	private String getSqlDir() throws PackageCompilerException {
		String outputDirectory = getOutputDir();
		String targetDatabase = getTargetDatabase();
		String ddlDir = outputDirectory + File.separator + SRC_DIR + File.separator + targetDatabase + File.separator + SQL_DIR;

		File ddlDirFile = new File(ddlDir);
		String ddlDirFullPath = "";
		try {
			ddlDirFullPath = ddlDirFile.getCanonicalPath();
		} catch (IOException e) {
			throw new PackageCompilerException(e);
		}
		return ddlDirFullPath;
	}

	/**
	 * Loads the XMI to read the package's declared name rather than its file name, then looks for
	 * that package's repository entry in ojb-conf.jar. A missing or unreadable jar ends in a
	 * PackageCompilerException rather than false.
	 */
	private boolean hasBeenCompiled(String ePackageLocation)
			throws PackageCompilerException {
		EPackage ePackage = null;
		try {
			ePackage = ECoreUtils.loadEPackageFromXmiFile(ePackageLocation);
		} catch (EmfUtilityException e) {
			throw new PackageCompilerException("Error is loading the XMI for "
					+ ePackageLocation + ".", e);
		}
		boolean hasBeenCompiled = false;
		String ojbDeployDest = config.getOjbDeployDest();
		File ojbConfJarFile = new File(ojbDeployDest + File.separator + OJB_CONFIG_JAR);

		// A compiled package has its OJB repository file inside ojb-conf.jar
		String packageOjbConfigFile = REPOSITORY_USER + ePackage.getName() + XMETAGEN_XML;

		try {
			JarFile ojbConfJar = new JarFile(ojbConfJarFile);
			ZipEntry file = ojbConfJar.getEntry(packageOjbConfigFile);
			if (file != null) {
				hasBeenCompiled = true;
			}
		} catch (IOException e) {
			throw new PackageCompilerException("Error checking " + OJB_CONFIG_JAR
					+ " to see if " + packageOjbConfigFile
					+ " exists.", e);
		}
		return hasBeenCompiled;
	}

	/**
	 * Prints a blank line and then the formatted message, both to standard output.
	 */
	private static void printBasePackageNotCompiledError(String basePackage) {
		Object[] args = { basePackage };
		String basePackageNotCompiled = res_.getString(BASE_PACKAGE_NOT_COMPILED_ERROR_OUTPUT_KEY);

		System.out.println("");
		System.out.println(MessageFormat.format(basePackageNotCompiled, args));
	}

	/**
	 * Checks every dependency without stopping early, so each uncompiled one is reported. An empty
	 * array returns true.
	 */
	private boolean checkBasePackageCompiled(String[] deps)
			throws PackageCompilerException {
		boolean hasBeenCompiled = true;
		for (int i = 0; i < deps.length; i++) {
			if (!hasBeenCompiled(deps[i])) {
				printBasePackageNotCompiledError(deps[i]);
				hasBeenCompiled = false;
			}
		}
		return hasBeenCompiled;
	}


	/**
	 * True only when the -X switch is on the parsed command line.
	 */
	private boolean isPackageCompilerPlugin() {
		boolean isPackageCompilerPlugin = false;
		if (commandLine_.hasOption(skipAntCall_.getOpt())) {
			isPackageCompilerPlugin = true;
		}
		return isPackageCompilerPlugin;
	}
}
