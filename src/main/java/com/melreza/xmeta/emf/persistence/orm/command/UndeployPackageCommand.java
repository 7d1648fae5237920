/*
 * Undeploys a previously compiled package by running the "undeploy" target of an Ant script under
 * the xmeta.home etc directory. The constructor parses and validates the arguments. executeCommand
 * loads the package compiler configuration into the config field and resolves the base package
 * name from either the sole argument or, in upgrade mode, an upgrade properties file. It then
 * checks that the package's generated mapping entry is in the OJB configuration jar before handing
 * off to callAntDeploy. That method picks whether persistence initialization is skipped, prints
 * the matching localized instructions and returns the exit code that main passes to System.exit.
 */
package com.melreza.xmeta.emf.persistence.orm.command;

import com.melreza.xmeta.emf.persistence.orm.PackageCompilerConfiguration;
import com.melreza.xmeta.emf.persistence.orm.PackageCompilerException;
import com.melreza.xmeta.emf.persistence.orm.PackageCompilerUpgradeConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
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

/**
 * Command-line tool that undeploys a previously compiled package by running
 * the "undeploy" target of the package compiler support Ant script.
 */
public class UndeployPackageCommand
{
    /**
     * Filled by the static initializer and shared by the parser in the constructor and by the help
     * printer in executeCommand.
     */
    private static Options options_ = null;
    private static Option showHelp_ = new Option("h", "help", false, "Print this message.");
    private static Option skipPersistenceInitializer_ = new Option("s",
                                                                   "skip-initialize",
                                                                   false,
                                                                   "Skip automatically executing the generated DDL");
    /**
     * Appended to the parse error for a wrong argument count and passed to HelpFormatter as the
     * syntax line.
     */
    private static String usage_ = "undeploy_package [-h] [-s] <package name>";

    /**
     * Set once by the constructor; executeCommand and callAntDeploy read options and arguments
     * from it.
     */
    private CommandLine commandLine_ = null;

    private static final String PROP_PACKAGE_COMPILER_PACKAGE_NAME = "PackageCompiler.package.name";
    private static final String OJB_CONFIG_JAR = "ojb-conf.jar";
    private static final String PROP_ANT_FILE = "ant.file";
    private static final String ANT_DEPLOY_TARGET = "undeploy";
    private static final String ECORE_EXTENSION = ".ecore";
    private static final String PROP_XMETA_HOME = "xmeta.home";
    /**
     * Set to "true" on the Ant project whenever upgrade mode is on or -s was given, so the script
     * can skip running the generated DDL.
     */
    private static final String PROP_SKIP_PERSISTENCE_INITIALIZER = "skip.persistence.initializer";
    private static final String ANT_SUPPORT_SCRIPT = "package_compiler_support.xml";
    private static final String ETC_DIR = "etc";
    private static final String SRC_DIR = "src";
    private static final String SQL_DIR = "sql";
    
    private static final String PACKAGE_COMPILER_RESOURCE_BUNDLE = "PackageCompilerResource";
    private static final String NO_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY = "NoInitUndeploySuccessInstructions";
    private static final String INITIALIZATION_ERROR_INSTRUCTIONS_KEY = "UndeployErrorInstructions";
    private static final String INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY = "UndeploySuccessInstructions";
    private static final String PACKAGE_NOT_DEPLOYED_ERROR_OUTPUT_KEY = "PackageNotDeployedErrorOutput";
    /**
     * The entry checked in the jar is REPOSITORY_USER + base name + XMETAGEN_XML, for example
     * "repository-user.Foo.xmetagen.xml" for package Foo.
     */
    private static final String REPOSITORY_USER = "repository-user.";
    private static final String XMETAGEN_XML = ".xmetagen.xml";

    private static final ResourceBundle res_ = ResourceBundle.getBundle(PACKAGE_COMPILER_RESOURCE_BUNDLE);

    /**
     * Null until executeCommand builds it; hasBeenCompiled and getSqlDir dereference it, so they
     * can only run after that step.
     */
    private PackageCompilerConfiguration config;
    
    static {
        options_ = new Options();
        options_.addOption(showHelp_);
        options_.addOption(skipPersistenceInitializer_);
    }

    /**
     * Run the undeploy command.
     * @param args command line args
     */
    public static void main(String[] args)
    {
        UndeployPackageCommand command = null;
        // process the command line args
        try
        {
            command = new UndeployPackageCommand(args);
        }
        catch (ParseException e)
        {
            System.err.println("Parsing of command line failed.  Reason: " + e.getMessage());
            // Exiting here is what keeps command non-null when executeCommand is reached below.
            System.exit(1);
        }
        // undeploy the package
        int rc = 0;
        try
        {
            rc = command.executeCommand();
        }
        catch (PackageCompilerException e)
        {
            System.err.println("Undeploy package failed:");
            e.printStackTrace();
            System.exit(1);
        }
        // Non-zero codes come from executeCommand: -1 for help or a package not found in the jar,
        // -3 when the Ant target failed during initialization.
        System.exit(rc);
    }

    private static boolean isUpgrade()
    {
        // Upgrade mode is on only when the system property equals exactly "Y"; an absent property
        // or any other value means a normal undeploy.
        return "Y".equals(System.getProperty("com.melreza.xmeta.package.compiler.upgrade"));
    }

    /**
     * Constructor
     * @param args command line arguments
     * @throws org.apache.commons.cli.ParseException
     */
    public UndeployPackageCommand(String[] args)
    throws ParseException
    {
        //create the command line parser
        CommandLineParser parser = new PosixParser();

        // Parse the command line arguments looking for options
        commandLine_ = parser.parse(options_, args);
        validateCommandLine(commandLine_);
    }

    private void validateCommandLine(CommandLine line)
    throws ParseException
    {
        if (line.hasOption(showHelp_.getOpt()))
        {
            // Help skips the argument count check, so "-h" alone parses and executeCommand then
            // prints the help text.
            return;
        }
        // Exactly one non-option argument is required: the package name or, in upgrade mode, the
        // upgrade properties file.
        if (line.getArgList().size() != 1)
        {
            throw new ParseException("Must specify exactly 1 package \n" + usage_);
        }
    }

    public int executeCommand()
    throws PackageCompilerException
    {
        if (commandLine_.hasOption(showHelp_.getOpt()))
        {
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp(usage_, options_, false);
            // Help ends the command with -1 without loading configuration or touching Ant.
            return -1;
        }
        boolean upgrade = isUpgrade();
        try
        {
            config = new PackageCompilerConfiguration();
        }
        catch (ConfigurationException e)
        {
            throw new PackageCompilerException(e);
        }

        String basePackageName = null;
        if(upgrade)
        {
            // In upgrade mode the argument is a properties file, and the package name comes from
            // its original compilation file rather than from the command line.
            String propFile = commandLine_.getArgs()[0];
            PackageCompilerUpgradeConfiguration upgradeDesc = null;
            try
            {
                upgradeDesc = new PackageCompilerUpgradeConfiguration(ConfigurationFactory.createGlobalConfiguration(propFile));
            }
            catch (ConfigurationException ioe)
            {
                throw new PackageCompilerException(ioe);
            } 
            basePackageName = parsePackageName(upgradeDesc.getOriginalCompilationFile());
        }
        else
        {
            String packageName = commandLine_.getArgs()[0];
            basePackageName = parsePackageName(packageName);
        }
        
        // Ant is never run for a package whose mapping entry is absent from the jar; the localized
        // error names the package and the command returns -1.
        if (!hasBeenCompiled(basePackageName))
        {
            String noPackageError = res_.getString(PACKAGE_NOT_DEPLOYED_ERROR_OUTPUT_KEY);
            Object[] args = {basePackageName};
            System.err.println("\n"+ MessageFormat.format(noPackageError, args));
            return -1;
        }
        return callAntDeploy(basePackageName, upgrade);
    }

    /**
     * Only names ending in ".ecore" are changed: the extension and everything up to the last '/'
     * are removed, so "models/Foo.ecore" and "Foo.ecore" both give "Foo", while "models/Foo" is
     * returned unchanged.
     */
    private String parsePackageName(String packageName)
    {
        if (packageName.endsWith(ECORE_EXTENSION))
        {
            int slashIndex = packageName.lastIndexOf('/');
            if (slashIndex != -1)
            {
                packageName = 
                    packageName.substring(slashIndex + 1, packageName.length() - ECORE_EXTENSION.length());
            }
            else
            {
                packageName = packageName.substring(0, packageName.length() - ECORE_EXTENSION.length());
            }
        }
        return packageName;
    }

    private int callAntDeploy(String basePackageName, boolean upgrade)
    throws PackageCompilerException
    {
        Project ant = new Project();
        ant.setProperty(PROP_PACKAGE_COMPILER_PACKAGE_NAME, basePackageName);
        ant.addBuildListener(new Log4jListener());
        ant.init();
        // Copies the JVM system properties into the project, which makes xmeta.home and any -D
        // settings visible to the script.
        ant.setSystemProperties();
        String xmeta_home = System.getProperty(PROP_XMETA_HOME);
        String antScript = 
            xmeta_home + File.separator + ETC_DIR + File.separator + ANT_SUPPORT_SCRIPT;
        File packageCompilerSupportFile = new File(antScript);
        // The ant.file property is set to the script's absolute path before the script is parsed
        // by configureProject.
        ant.setProperty(PROP_ANT_FILE, packageCompilerSupportFile.getAbsolutePath());
        ProjectHelper.configureProject(ant, packageCompilerSupportFile);
        boolean skipPersistenceInitializer = false;
        // Upgrade mode always skips the persistence initializer, whatever the -s flag says.
        if(upgrade || commandLine_.hasOption(skipPersistenceInitializer_.getOpt()))
        {
            ant.setProperty(PROP_SKIP_PERSISTENCE_INITIALIZER, "true");
            skipPersistenceInitializer = true;
        }
        boolean printIntitializeErrorInstructions = false;
        try
        {
            ant.executeTarget(ANT_DEPLOY_TARGET);
        }
        catch (BuildException e) 
        {
            // When initialization is skipped, a build failure aborts with an exception pointing at
            // package.compiler.log in the working directory. Otherwise the failure is taken as an
            // initialization failure and reported below with code -3.
            if(skipPersistenceInitializer)
            {
                throw new PackageCompilerException("Check " + System.getProperty("user.dir")
                                                    + File.separator + "package.compiler.log for details", e);
            }
            else
            {
                printIntitializeErrorInstructions = true;
            }
        }
        // An upgrade returns 0 with no instructions printed; a build failure in upgrade mode has
        // already thrown above.
        if(upgrade)
        {
            return 0;
        }
        int rc = 0;
        // Three outcomes: skipped initialization prints the DDL directory so the user can apply
        // it. A failed initialization prints error instructions and returns -3. A full success
        // prints the success message.
        if(skipPersistenceInitializer)
        {
            System.out.println("");
            String noInitializeSuccess = res_.getString(NO_INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY);
            // The message gets the package name as argument 0 and the canonical SQL directory as
            // argument 1.
            Object[] args = {basePackageName, getSqlDir()};
            System.out.println(MessageFormat.format(noInitializeSuccess, args));
        }
        else if(printIntitializeErrorInstructions)
        {
            String initializeError = res_.getString(INITIALIZATION_ERROR_INSTRUCTIONS_KEY);
            Object[] args = {System.getProperty("user.dir") +File.separator};
            System.err.println("\n"+ MessageFormat.format(initializeError, args));
            rc = -3;
        }
        else
        {
            System.out.println("");
            String initializeSuccess = res_.getString(INITIALIZATION_SUCCESS_INSTRUCTIONS_KEY);
            Object[] args = {basePackageName};
            System.out.println(MessageFormat.format(initializeSuccess, args));
        }
        return rc;
    }
    
    private String getOutputDir()
    throws PackageCompilerException
    {
        return config.getOutputDirectoryName();
    }

    private String getTargetDatabase() throws PackageCompilerException
    {
        return config.getTargetDatabase();
    }

    /**
     * Builds <output dir>/src/<target database>/sql from the configuration and canonicalizes it;
     * for example output "out" and database "db2" give the canonical form of "out/src/db2/sql".
     */
    private String getSqlDir()
    throws PackageCompilerException
    {
        String outputDirectory = getOutputDir();
        String targetDatabase = getTargetDatabase();
        String ddlDir = 
            outputDirectory + File.separator + SRC_DIR + File.separator + targetDatabase + File.separator + SQL_DIR;
        File ddlDirFile = new File(ddlDir);
        String ddlDirFullPath = "";
        try
        {
            ddlDirFullPath = ddlDirFile.getCanonicalPath();
        }
        catch (IOException e)
        {
            throw new PackageCompilerException(e);
        }
        return ddlDirFullPath;
    }

    /**
     * A missing or unreadable ojb-conf.jar raises PackageCompilerException instead of returning
     * false; false means only that the jar opened but lacks the package's entry.
     */
    private boolean hasBeenCompiled(String basePackageName) 
    throws PackageCompilerException
    {
        boolean hasBeenCompiled = false;
        String ojbDeployDest = config.getOjbDeployDest();
        File ojbConfJarFile = new File(ojbDeployDest + File.separator + OJB_CONFIG_JAR);
        String packageOjbConfigFile = 
            new StringBuffer(REPOSITORY_USER)
                .append(basePackageName)
                .append(XMETAGEN_XML).toString();
        try
        {
            JarFile ojbConfJar = new JarFile(ojbConfJarFile);
            ZipEntry entry = ojbConfJar.getEntry(packageOjbConfigFile);
            if(entry != null)
            {
                hasBeenCompiled = true;
            }
        }
        catch (IOException e)
        {
            throw new PackageCompilerException(
                new StringBuffer("Error checking ")
                    .append(OJB_CONFIG_JAR)
                    .append(" to see if ")
                    .append(packageOjbConfigFile)
                    .append(" exists.")
                    .toString(), e);
        }
        return hasBeenCompiled;
    }
    
}
