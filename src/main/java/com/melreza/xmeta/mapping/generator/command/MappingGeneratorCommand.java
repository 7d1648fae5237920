/*
 * Parses command-line options with Commons CLI, then builds a package registry: file-based when
 * "r" is given (with "t" as a second directory), otherwise in memory. EPackages named by "u" are
 * registered as transient and those named by "p" as persistent, and the registry is wrapped in a
 * mapping registry that the MappingGenerator reads. Mappings named by "d" are registered into that
 * same mapping registry, and logging, unique-name and output-directory settings are applied. The
 * input mapping file is then taken from "m" or generated from the "u" package and handed to
 * generateArtifacts. Every failure prints a message and ends the JVM with status 1, usually after
 * printing the usage help.
 */
package com.melreza.xmeta.mapping.generator.command;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.registry.impl.DefaultMappingRegistry;
import com.melreza.xmeta.emf.registry.impl.FileBasedPackageRegistry;
import com.melreza.xmeta.emf.registry.impl.MemoryBasedPackageRegistry;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.InvalidPackageException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.ModelComplianceException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.mapping.generator.MappingGenerator;
import com.melreza.xmeta.mapping.generator.MappingGeneratorException;
import com.melreza.xmeta.mapping.generator.MappingGeneratorUtility;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * This command line interface allows a user to
 * programmatically launch the mapping generator.
 */
public class MappingGeneratorCommand
{
    /**
     * The steps run in a fixed order: packages are registered, then the mapping registry and
     * generator are built, then dependency mappings are added, and only then are artifacts
     * generated. Generation can only resolve packages and mappings that are already in the
     * registries it was built on, so this order must be kept.
     */
    public static void main(String[] args)
    {
        Options options = getOptions();
        CommandLine cmdLine = null;
        
        // create the command line parser
        try
        {
            // Besides unknown options, the parser rejects a command line that has none of the
            // required package group, or two options from the same group, by throwing a
            // ParseException.
            CommandLineParser parser = new PosixParser();
            cmdLine = parser.parse( options, args );
        }
        catch( ParseException exp ) 
        {
            // Unexpected exception!!
            System.out.println("Unexpected exception:" + exp.toString());
            // printUsageAndExit never returns, so cmdLine is non-null from here on.
            printUsageAndExit(options);
        }
        
        try
        {
            // The registry choice follows from the option group rules: "r" gives a file-based
            // registry, while "p" or "u" alone gives an in-memory one.
            IPackageRegistry pkgRegistry = null;
            if( cmdLine.hasOption("r") )
            {
                 // A package registry directory was specified
                 try
                 {
                     // "t" is read only inside the "r" branch, so without "r" it has no effect.
                     if( cmdLine.hasOption("t") )
                     {
                         // A transient package registry directory was specified, create
                         // a FileBasedPackageRegistry with a persistent and transient registry
                         pkgRegistry = new FileBasedPackageRegistry(
                                             cmdLine.getOptionValue("r"), 
                                             cmdLine.getOptionValue("t"));
                     }
                     else
                     {
                         // Any failure while opening the registry directories is reported the same
                         // way, through the catch below.
                         pkgRegistry = new FileBasedPackageRegistry(
                                             cmdLine.getOptionValue("r") );
                     }
                 } // try
                 catch( Exception exp ) 
                 {
                   // Unexpected exception!!
                   System.out.println("Unexpected exception:" + exp.toString());
                   printUsageAndExit(options);
                 } // catch( Exception exp )
            } // if( cmdline.hasOptions("r"))
            else
            {
                // No package registry directory was specified, create
                // a MemoryBasedPackageRegistry
                pkgRegistry = new MemoryBasedPackageRegistry();
            }// else
            
            // See if we have a unmapped package to register
            if( cmdLine.hasOption("u") )
            {
                // The same file name is read again further down to build the unmapped mapping.
                String ePackageFileName = cmdLine.getOptionValue("u");
                // Throws MappingGeneratorException if the file is missing, which lands in the
                // outer catch, prints a stack trace and exits with status 1.
                EPackage pkg = readEPackageFromFile(ePackageFileName);
                // The "u" package is registered as TRANSIENT, unlike the "p" packages further
                // down, which are registered as PERSISTENT.
                try
                {
                    // Each failure except AlreadyRegisteredException prints the package name and
                    // message and exits with status 1.
                    pkgRegistry.register(pkg, PackageRegistrationType.TRANSIENT);
                }
                catch (PackageDependencyException e)
                {
                    System.err.println("PackageDependencyException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                    System.exit(1);
                }
                // A package that is already registered is accepted as is
                catch (AlreadyRegisteredException e) { /* Ignore this exception */ }
                catch (RegistryException e)
                {
                    System.err.println("RegistryException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                    System.exit(1);
                }
                catch (InvalidPackageException e)
                {
                    System.err.println("InvalidPackageException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                    System.exit(1);
                }
                catch (DataAccessException e)
                {
                    System.err.println("DataAccessException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                    System.exit(1);
                }
                catch (InvalidUsageException e)
                {
                    System.err.println("InvalidUsageException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                    System.exit(1);
                }
            }
            else if(  cmdLine.hasOption("p") )
            {
                // Since "p" is set up with setArgs(9), a single occurrence can yield up to nine
                // file names.
                String[] packageFiles = cmdLine.getOptionValues("p");
    
                // Register the EPackages specified on the command line with the package registry
                for( int i = 0; i < packageFiles.length; ++i )
                {
                    String pkgFileName = packageFiles[ i ];
                    // If the file does not exist this throws MappingGeneratorException, which ends
                    // the whole run through the outer catch.
                    EPackage pkg = readEPackageFromFile(pkgFileName);
                    try
                    {
                        // Packages are registered one at a time in command-line order, so a
                        // package whose dependencies come later in the list can fail here with
                        // PackageDependencyException.
                        pkgRegistry.register(pkg, PackageRegistrationType.PERSISTENT);
                    }
                    catch (PackageDependencyException e)
                    {
                        System.err.println("PackageDependencyException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                        System.exit(1);
                    }
                    // A package that is already registered is accepted as is
                    catch (AlreadyRegisteredException e) { /* Ignore this exception */ }
                    catch (RegistryException e)
                    {
                        System.err.println("RegistryException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                        System.exit(1);
                    }
                    catch (ModelComplianceException e)
                    {
                        System.err.println("ModelComplianceException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                        System.exit(1);
                    }
                    catch (DataAccessException e)
                    {
                        System.err.println("DataAccessException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                        System.exit(1);
                    }
                    catch (InvalidUsageException e)
                    {
                        System.err.println("InvalidUsageException while registering package '" + pkg.getName() + "'!" + e.getMessage());
                        System.exit(1);
                    }
                } // for( int i = 0; i < packageFiles.length; ++i )
            }
            // Otherwise "r" was given, and the registry directory holds the packages.
            // Create a mapping registry
            IMappingRegistry mappingRegistry = new DefaultMappingRegistry(pkgRegistry);
    
            // The generator keeps this mapping registry, so the dependency mappings registered
            // below are visible to it during generation.
            MappingGenerator generator = new MappingGenerator(mappingRegistry);
            // "d" is given together with "m" or "u"; its mappings are registered before generation.
            if( cmdLine.hasOption("d") )
            {
                // As with "p", one occurrence of "d" can supply up to nine file names.
                String[] mappingFileNames = cmdLine.getOptionValues("d");
                // Register the PackageMapping specified on the command line with the mapping registry
                for( int i = 0; i < mappingFileNames.length; ++i )
                {
                    String pkgMapFileNameName = mappingFileNames[ i ];
                    // The file's existence is checked before loading, so a missing dependency
                    // prints its absolute path and the usage help rather than an I/O error.
                    File mappingDepFile = new File(pkgMapFileNameName);
                    if( !mappingDepFile.exists() )
                    {
                        System.err.println("File " + mappingDepFile.getAbsolutePath() + " does not exist!");
                        printUsageAndExit(options);
                    }
    
                    // Each dependency file gets its own ResourceSet, so it is loaded on its own.
                    ResourceSet resourceSet = new ResourceSetImpl();
        
                    // Get the URI to the where this file located
                    URI fileURI = URI.createFileURI(mappingDepFile.getAbsolutePath());
        
                    // Load the specified mapping file
                    Resource mappingDataResource = resourceSet.createResource( fileURI );
        
                    try
                    {
                        // Passing null loads with the resource's default options. A failure prints
                        // the exception and the usage help, then exits.
                        mappingDataResource.load(null);
                    }
                    catch (IOException e)
                    {
                        System.out.println(e.toString());
                        printUsageAndExit(options);
                    }
                    // Only top-level PackageMapping objects are registered; any other root object
                    // is skipped without a message.
                    EList contents = mappingDataResource.getContents();
                    Iterator it = contents.iterator();
                    while( it.hasNext() )
                    {
                        EObject obj = (EObject)it.next();
                        if( obj instanceof PackageMapping )
                        {
                            try
                            {
                                // The XMeta base mapping for the mapping's map group is registered
                                // first and the PackageMapping itself second. Any exception from
                                // either call prints the exception and the usage help, then exits.
                                MappingGeneratorUtility.registerXMetaBaseMapping(mappingRegistry, 
                                     ((PackageMapping)obj).getMapGroupName());
                                mappingRegistry.register( (PackageMapping)obj );
                            }
                            catch (Exception e)
                            {
                                System.out.println(e.toString());
                                printUsageAndExit(options);
                            }
        
                        } // if( obj instanceof PackageMapping )
                    } // while( it.hasNext() )
                } // for( int i = 0; i < mappingFileNames.length; ++i )
    
            } // if( cmdline.hasOption("d") )
            // These switches only change generator settings and must be set before
            // generateArtifacts runs.
            if( cmdLine.hasOption("l") )
                generator.setLogging(true);
            if( cmdLine.hasOption("a") )
                generator.setUniqueArtifactNames(true);
            // An empty or missing "o" leaves the generator's own default directory in place, and
            // that default is what gets printed at the end.
            String outputDir = cmdLine.getOptionValue("o");
            if( outputDir != null && outputDir.length() > 0 )
                generator.setOutputDirectory( outputDir );
    
            // Now see if we have a PackageMapping instance to process
            File mappingFile = null;
            // "m" and "u" are in the same option group and exclude each other, so at most one of
            // these two branches applies.
            if( cmdLine.hasOption("m") )
            {
                String mappingFileName = cmdLine.getOptionValue("m");
                mappingFile = new File(mappingFileName);
                if( !mappingFile.exists() )
                {
                    System.err.println("File " + mappingFile.getAbsolutePath() + " does not exist!");
                    printUsageAndExit(options);
                }
            } // m
            else if( cmdLine.hasOption("u") )
            {
                String packageFileName = cmdLine.getOptionValue("u");
                File packageFile = new File(packageFileName);
                if( !packageFile.exists() )
                {
                    System.err.println("File " + packageFile.getAbsolutePath() + " does not exist!");
                    printUsageAndExit(options);
                }
                // The generated mapping file becomes the input for generateArtifacts, just as the
                // "m" file would.
                mappingFile = generator.generateWhollyUnmappedMapping( packageFile );
            }
            else
            {
                // This branch is reached when only "r" or "p" is given, for example "-p a.ecore"
                // with no "m": the package group is satisfied but there is no mapping to process.
                printUsageAndExit(options);
            } // if( cmdline.hasOption("m") 
            // mappingFile is non-null here, because every path that leaves it null ends the JVM
            // first.
            System.out.println("Processing file " + mappingFile.getAbsolutePath());
            generator.generateArtifacts( mappingFile );
            System.out.println("Mapping Runtime Artifacts generated successfully!");
            System.out.println("The artifacts are in the following directory:");
            File out = new File(generator.getOutputDirectory());
            System.out.println("    " + out.getAbsolutePath() );
        }
        catch( MappingGeneratorException e )
        {
            // Unlike the other failures, this one also prints the full stack trace.
            System.err.println("MappingGeneratorException while generating artifacts");
            e.printStackTrace();
            System.exit(1);
        }
        catch( InvalidUsageException e )
        {
            // Only a fixed message is printed here; the exception's own message is not shown.
            System.err.println("InvalidUsageException while generating artifacts");
            System.exit(1);
        }
    }

    /**
     * Builds the option set that main checks its arguments against; the usage text comes from
     * these same descriptions.
     */
    private static Options getOptions()
    {
        Options options = new Options();

        Option packageRegistry = new Option("r", "package-registry", true, 
                                            "A directory containing all packages referenced by the mappings you wish to process in the format " +
                                            "recognized by the FileBasedPackageRegistry implementation."); 

        Option transientPackageRegistry = new Option("t", "transient-package-registry", true,
                                             "A directory containing all transient packages.");
        
        Option packageDependency = new Option("p", "package", true, 
                                   "An EPackage that is referenced by the specified mapping. " +
                                   "As many packages as necessary may be specified.");
        // Lets a single "p" take up to nine values, which main reads with getOptionValues.
        packageDependency.setArgs(9);
        
        Option mapping = new Option("m", "mapping", true, 
                         "An XMeta Semantic Mapping instance or directory containing one or more xmetamapping instance files. " +
                         " All files in a directory are processed.");
        
        Option mappingDependency = new Option("d", "mapping-dependency", true, 
                                   "A mapping dependency of the mapping specified with the 'm' option." +
                                   "Is an XMeta Semantic Mapping instance or directory containing one or more xmetamapping instance files. " +
                                   " All files in a directory are processed.");
        // Lets a single "d" take up to nine values, which main reads with getOptionValues.
        mappingDependency.setArgs(9);

        Option viewPackage = new Option("u", "unmapped-package", true,
                                        "Create a default one-to-one wholly unmapped mapping and associated unmapped package for the given package.");
        Option outputDirectory = new Option("o", "output-directory", true,
                                    "Directory where all generated artifact files are created.");

        Option logging = new Option("l", "logging", false,
                         "Include logging statements in the genereated transformer code. By default, there are no logging statements in the transformer code.");

        Option uniqueArtifactNames = new Option("a", "unique-artifact-names", false,
                                         "Use unique file names for all artifacts. File names are made unique by appending the nsURI hashcode.");

        Option java = new Option("j", "java", false,
                "Generate the Java transformer code for the specified mapping(s). Using this option disables the default option of generating all possible artifacts.");

        // This group is not required; it only keeps "m" and "u" from being used together.
        OptionGroup optGroupMapping = new OptionGroup();
        optGroupMapping.addOption(mapping);
        // "u" belongs to both groups, so it alone satisfies the required package group and also
        // excludes "m".
        optGroupMapping.addOption(viewPackage);

        // Being required, this group makes the parse fail unless exactly one of "r", "p" or "u" is
        // given, so "r" and "p" cannot be combined either.
        OptionGroup optGroupPackages = new OptionGroup();
        optGroupPackages.setRequired(true);
        optGroupPackages.addOption(packageRegistry);
        optGroupPackages.addOption(packageDependency);
        optGroupPackages.addOption(viewPackage);

        options.addOptionGroup(optGroupMapping);
        options.addOptionGroup(optGroupPackages);

        // Options outside the groups may be combined freely with any group choice.
        options.addOption(outputDirectory);
        options.addOption(mappingDependency);
        options.addOption(java);
        options.addOption(logging);
        options.addOption(uniqueArtifactNames);
        options.addOption(transientPackageRegistry);
        return options;
    }
    /**
     * Loads a file as an EMF resource and returns its first root object cast to EPackage. It
     * returns null when the resource has no contents, and throws ClassCastException when the first
     * root is not an EPackage.
     */
    private static EPackage readEPackageFromFile(File mappingFile)
    {
        // Make sure we have all of the XMeta Packages in the registry!!
        ECoreUtils.initializeXMetaRuntime();


        // The java.net.URI is converted through its string form into an EMF URI for the resource
        // set.
        java.net.URI u = mappingFile.toURI();

        URI uri = URI.createURI( u.toString() );
        if( null == uri )
            System.err.println( "Can't make file URI for file=" +
               mappingFile.getAbsolutePath() );

        ResourceSet resourceSet = new ResourceSetImpl();

        // Passing true asks the resource set to load the resource on demand, so loading errors
        // surface from this call.
        Resource resource = resourceSet.getResource( uri, true );
        
        EList lst = resource.getContents();
        Iterator iter = lst.iterator();

        // Only the first package is read
        EPackage ePackage = null;
        // With several roots, the ones after the first are ignored.
        if( iter.hasNext() )
            ePackage = (EPackage)iter.next();
        return ePackage;
    }

    /**
     * Checks that the file exists, then delegates to the File overload; a missing file becomes a
     * MappingGeneratorException that main reports in its outer catch.
     */
    private static EPackage readEPackageFromFile(String mappingFileName)
        throws MappingGeneratorException
    {
        File mappingFile;
        mappingFile = new File(mappingFileName);
        if( !mappingFile.exists() )
        {
            throw new MappingGeneratorException("File " + mappingFile.getAbsolutePath() + " does not exist!");
        }
        return readEPackageFromFile( mappingFile );
    }

    /**
     * Prints the usage help with an automatically built usage line listing every option, then
     * exits with status 1. Because this never returns, callers can rely on their state after
     * calling it.
     */
    private static void printUsageAndExit(Options options)
    {
        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp( "com.melreza.xmeta.mapping.generator.MappingGenerator ", options, true );
        System.exit(1);
    }
}
