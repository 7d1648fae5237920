/*
 * Deploys one model artifact into the model registry, or exports registry artifacts to local
 * files, driven by a POSIX-style command line. The constructor registers the options, parses the
 * arguments and validates them, so an instance exists only for a command line that passed those
 * checks; executeCommand then acts on the stored parse result. In deploy mode the artifact comes
 * either from a compiled model archive jar, which supplies its nsUri, file name, types and
 * description, or from a plain file whose content and name are read directly. Export mode reads
 * artifacts for the -u nsUri from the registry and writes each non-system one to a new file.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * Command line utility for deploying or exporting model artifacts.
 */
public class DeployModelArtifactCommand {

  /**
   * Logger instance.
   */
  private Logger logger_ = Logger.getLogger(DeployModelArtifactCommand.class.getName());

  /**
   * Header line handed to HelpFormatter for -h output; the option table printed under it comes
   * from options_.
   */
  private String usage_ = "model_deploy_artifact [-h] [-u <model nsUri>] [-n <artifact name>] [-f < file type>] [-c <content type>] [-x] \n[ARTIFACT_FILE | COMPILED_MODEL_ARCHIVE_FILE]\n";
  /**
   * Set by initializeOptions in the constructor; executeCommand reads it again when printing help.
   */
  private Options options_= null;

  /**
   * The parse result is queried by each option's short name via getOpt(); -u, -n, -f and -c are
   * declared as taking a value, while -h, -x and -s are plain flags.
   */
  private Option showHelp_ = new Option("h", "help", false, "Print this message.\n");
  private Option nsUri_ = new Option("u", "nsUri", true, "If present, model nsUri for which artifact is being deployed.\n");
  private Option name_ = new Option("n", "name", true, "Artifact name.\n");
  private Option fileType_ = new Option("f", "fileType", true, "If present, file type of an artifact.\n");
  private Option export_ = new Option("x", "export", false, "If present, model artifacts are exported with the default artifact names or specified artifact names.\n");
  private Option contentType_ = new Option("c", "contentType", true, "If present, content type of an artifact.\n");
  /**
   * Switches deployment to the collection-based call with a second argument of true, in both the
   * main and the staging registry.
   */
  private Option system_ = new Option("s", "system", false, "If present the artifact is a system artifact.\n");

  /**
   * Parse result from the constructor; validateCommandLine and executeCommand both read it, so it
   * must be set before either runs.
   */
  private CommandLine commandLine_ = null;

  /**
   * Parses the command line and executes the command.
   * @param args
   */
  public static void main(String[] args) {

    DeployModelArtifactCommand command = null;

    // Any parse, validation or options failure ends the process with exit status 1 before
    // executeCommand is reached, so command is never null below.
    try {
      command = new DeployModelArtifactCommand(args);
    } catch (ParseException exc) {
      System.err.println("Parsing of command line failed.  Reason: " +
          exc.getMessage());
      System.exit(1);
    } catch (UnsupportedOperationException exc) {
      System.err.println("Operation not supported: " + exc.getMessage());
      System.exit(1);
    } catch (OptionsInitializationException e) {
      System.err.println("Initialization of options failed. This is probably a bug."
          + e.getMessage());
      e.printStackTrace(System.err);
      System.exit(1);
    }

    // Every failure during deployment or export, checked or unchecked, is printed with its stack
    // trace and ends with exit status 1.
    try {
      command.executeCommand();
    } catch (Exception exc) {
      System.err.println("Error executing command: " +
          exc.getMessage());
      System.err.println("Stack Trace:");
      exc.printStackTrace(System.err);
      System.exit(1);
    }

  }

  /**
   * Constructs a new <code>DeployModelArtifactCommand</code> instance.
   *
   * @param args
   * @throws ParseException
   */
  public DeployModelArtifactCommand(String[] args) throws ParseException, OptionsInitializationException {

    Options options = initializeOptions();

    CommandLineParser parser = new PosixParser();
    commandLine_ = parser.parse(options, args);

    // Validation runs inside the constructor, so a ParseException from it reaches main exactly
    // like a syntax error from parse.
    validateCommandLine();

  } // end constructor()

  /**
   * Deploys the artifact, or exports artifacts when the export option is given.
   *
   * @throws IOException
   * @throws ServiceException
   * @throws InvalidUsageException
   * @throws DataAccessException
   */
  public void executeCommand() throws IOException, ServiceException, InvalidUsageException, DataAccessException {

    // read contents of XML file into a string
    String archiveFileContent = null;
    // store the model nsUri
    String nsUri = null;
    // store the artifact name
    String artifactName = null;
    // store the artifact file name
    String archiveFileName = null;
    // store the artifact file type
    String fileType = null;
    String contentType = null;
    String description = null;

    // Help short-circuits everything; validateCommandLine also skipped all its checks, so no other
    // option is looked at.
    if(commandLine_.hasOption(showHelp_.getOpt())) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp(usage_, options_, false);
      return;
    } else {
      // Values start as the user gave them; for a compiled archive they are overwritten below with
      // values stored in the archive, except artifactName, which selects the artifact.
      if(commandLine_.hasOption(nsUri_.getOpt())) {
        nsUri = commandLine_.getOptionValue(nsUri_.getOpt());
      }
      if(commandLine_.hasOption(name_.getOpt())) {
        artifactName = commandLine_.getOptionValue(name_.getOpt());
      }

      if(commandLine_.hasOption(fileType_.getOpt())) {
        fileType = commandLine_.getOptionValue(fileType_.getOpt());
      }
      if(commandLine_.hasOption(contentType_.getOpt())) {
        contentType = commandLine_.getOptionValue(contentType_.getOpt());
      }

      String fileName = null;
      // Validation guarantees exactly one argument whenever -x is absent; in export mode the
      // argument is optional and only names the target file.
      if(commandLine_.getArgList().size() == 1) {
        fileName = commandLine_.getArgs()[0];

        // Export takes precedence over any reading of the file; otherwise a file counts as a
        // compiled archive only if it ends in .jar and has an archive.xml entry, so a .jar without
        // that entry is read as a plain artifact file.
        if(commandLine_.hasOption(export_.getOpt())) {
          // An export writes to this path as given, so nothing is read from it.
          archiveFileName = fileName;
        } else if(fileName.endsWith(".jar") && isArchive(fileName)) {
          // if it is model archive, extracts artifact, model nsUri and etc
          IModelArchive archive = ModelArchiveFactory.createModelArchive(new File(fileName));
          // artifactName is the -n value, which validation demands when not exporting; a name not
          // found in the archive ends the command before the registry is contacted.
          ModelArtifact artifact = archive.getArtifact(artifactName);
          if (artifact == null) {
            throw new InvalidParameterException("No artifact with this name was found in the archive: " + artifactName);
          }
          // Here the nsUri always comes from the archive, because validation rejects -u when the
          // file is a compiled archive.
          nsUri = archive.getModelNsUri();
          // The bytes become a String using the platform default charset and are turned back into
          // bytes with that same charset when the artifact is built for deployment.
          archiveFileContent = new String(artifact.getContent());
          archiveFileName = artifact.getFileName();
          fileType = artifact.getFileType();
          contentType = artifact.getFileContentType();
          description = artifact.getDescription();
        }else{
          // For a plain file, nsUri, fileType and contentType stay as given by -u, -f and -c,
          // description stays null, and only the last path component is kept as the file name,
          // e.g. /tmp/a/b.xsd gives b.xsd.
          File file=new File(fileName);
          archiveFileContent = ModelDeployerUtil.readFromFile(fileName);
          archiveFileName = file.getName();
        }
      }

      // The default registry serves export and the first deployment; staging gets its own registry
      // instance further down.
      IModelRegistry registry = ModelRegistryFactory.createModelRegistry();

      Collection registryModelArtifacts = new ArrayList();
      // Validation has already required -u in export mode, so nsUri here always comes from that
      // option.
      if(commandLine_.hasOption(export_.getOpt())) {
        // With -n only that one artifact is fetched, and a null result leaves the list empty so
        // nothing is written; without -n every artifact of the model is taken.
        if(artifactName!=null) {
          ModelArtifact registryModelArtifact = registry.getModelArtifact(nsUri, artifactName);
          if(registryModelArtifact!=null) {
            registryModelArtifacts.add(registryModelArtifact);
          }
        }else {
          registryModelArtifacts = registry.getModelArtifacts(nsUri);
        }
        String exportArtifactName = null;
        // With both a name and a file argument the export is written to that file's path
        // instead of the registry's file name.
        if(archiveFileName!=null && artifactName!=null) {
          exportArtifactName=archiveFileName;
        }

        Iterator itModelArtifact = registryModelArtifacts.iterator();
        while (itModelArtifact.hasNext()) {
          ModelArtifact modelArtifact = (ModelArtifact) itModelArtifact.next();
          // Null entries and system artifacts are skipped; when no target path was given, the
          // artifact's own file name is used, resolved against the working directory.
          if(modelArtifact!=null && !modelArtifact.isXMetaSystemArtifact()) {
            if(exportArtifactName==null) {
              exportArtifactName=modelArtifact.getFileName();
            }
            System.out.println("Exporting model artifact "+modelArtifact.getName());
            File artifactFile = new File(exportArtifactName);
            // An existing target stops the whole export with an exception, leaving artifacts
            // already written in place and later ones unwritten.
            if(artifactFile.exists()) {
              String message= "The model artifact " + modelArtifact.getName() +  " is not exported. " + "Because it already exists in the target directory.";
              throw new ModelDeployerInvalidUsageException(message);
            }
            // try-with-resources closes the stream even when the write fails.
            try (OutputStream outputStream= new FileOutputStream(artifactFile.getAbsolutePath())) {
              outputStream.write(modelArtifact.getContent());
            }
          }
          // Reset on every iteration so each later artifact falls back to its own file name
          // instead of reusing the previous target path.
          exportArtifactName=null;
        }
      }else {
        // archiveFileContent is set on both non-export branches above, and deploy mode always
        // reaches one of them because validation requires exactly one argument.
        ModelArtifact artifact = InternalModelArtifactFactory.createModelArtifact(nsUri, artifactName, fileType, contentType, description, archiveFileName, archiveFileContent.getBytes());

        System.out.println("Starting deployment of model artifact ...");
        // With -s the artifact is wrapped in a one-element collection and sent through
        // deployModelArtifacts with true; otherwise the single-artifact call is used.
        if (commandLine_.hasOption(system_.getOpt())) {
          Collection artifacts = new ArrayList();
          artifacts.add(artifact);
          registry.deployModelArtifacts(artifacts, true);
        }else {
          registry.deployModelArtifact(artifact);
        }
        System.out.println("Successfully deployed model artifact!!!");

        // When staging is enabled the same artifact object is deployed a second time to the
        // STAGING registry with the same -s choice; a failure in the first deployment throws
        // before this point.
        if(ModelDeployerUtil.isStagingEnabled()) {
          System.out.println("<StagingRepository>Starting deployment of model artifact ...");
          IModelRegistry registrySR = ModelRegistryFactory.createModelRegistry(RepositoryType.STAGING);
          if (commandLine_.hasOption(system_.getOpt())) {
            Collection artifacts = new ArrayList();
            artifacts.add(artifact);
            registrySR.deployModelArtifacts(artifacts, true);
          }else {
            registrySR.deployModelArtifact(artifact);
          }
          System.out.println("<StagingRepository>Successfully deployed model artifact!!!");
        }
      }
    }
  }

  /**
   * Validates the parsed command line.
   *
   * @throws ParseException
   */
  private void validateCommandLine() throws ParseException {

    // Help skips every check, so -h together with any other arguments always passes validation.
    if(commandLine_.hasOption(showHelp_.getOpt())) {
      return;
    } else { // ensure options are used in a consistent fashion

      // With -x any number of arguments passes this check, but fileName below is set only when
      // there is exactly one.
      if(commandLine_.getArgList().size() != 1 && !commandLine_.hasOption(export_.getOpt()))
       throw new ParseException("Must specify valid command line options for extracting an artifact.");

      String fileName = null;
      // check file existence
      if(commandLine_.getArgList().size() == 1) {
        fileName = commandLine_.getArgs()[0];
        File file = new File(fileName);
        // In export mode the argument is the output path, so it need not exist yet.
        if(!file.exists() && !commandLine_.hasOption(export_.getOpt())) {
          throw new ParseException("Specified file must exist");
        }
      }

      // -n is mandatory for deployment and optional for export.
      if (!commandLine_.hasOption(name_.getOpt()) && !commandLine_.hasOption(export_.getOpt()))
        throw new ParseException("must provide a valid option");
      if (commandLine_.hasOption(name_.getOpt()) && commandLine_.getOptionValue(name_.getOpt()) == null &&
          !commandLine_.hasOption(export_.getOpt()))
        throw new ParseException("-n option must specify an artifact name.");

      if (commandLine_.hasOption(fileType_.getOpt()) && commandLine_.getOptionValue(fileType_.getOpt()) == null)
        throw new ParseException("-f option must specify file type.");

      if (commandLine_.hasOption(contentType_.getOpt()) && commandLine_.getOptionValue(contentType_.getOpt()) == null)
        throw new ParseException("-c option must specify content type.");

      // -u marks a plain artifact file; a compiled archive carries its own nsUri, so combining the
      // two is rejected.
      if (commandLine_.hasOption(nsUri_.getOpt())) {
        if (commandLine_.getOptionValue(nsUri_.getOpt()) == null) {
          throw new ParseException("-u option must specify nsUri of a model.");
        }

        if (fileName != null && fileName.endsWith(".jar") && isArchive(fileName)) {
          throw new ParseException("-u option is not allowed when providing compiled model archive file.");
        }

      } else {

        // file must be an original artifact file format or model archive file
        if (fileName != null && !fileName.endsWith(".jar") && !isArchive(fileName)) {
          throw new ParseException("Must provide compiled model archive file.");
        }

        // Without -u the file type and content type come from the archive, so -f and -c are
        // refused.
        if (commandLine_.hasOption(fileType_.getOpt())) {
          throw new ParseException("-f option is not allowed when providing compiled model archive file.");
        }

        if (commandLine_.hasOption(contentType_.getOpt())) {
          throw new ParseException("-c option is not allowed when providing compiled model archive file.");
        }

        if (commandLine_.hasOption(export_.getOpt()) && fileName != null && !fileName.endsWith(".jar") && !isArchive(fileName)) {
          throw new ParseException("-x option is not allowed when providing compiled model archive file.");
        }

      }


      // Export always needs -u, since registry artifacts are looked up by nsUri.
      if (commandLine_.hasOption(export_.getOpt()) && (!(commandLine_.hasOption(nsUri_.getOpt())))) {
          throw new ParseException("Must provide an ns URI.");
      }
    }

  } // end validateCommandLine()

  /**
   * Initializes command line options.
   * @return Options
   */
  private Options initializeOptions() throws OptionsInitializationException {
    // The same Options instance is kept in options_ for help output and returned for parsing.
    options_ = new Options();
    options_.addOption(showHelp_);
    options_.addOption(nsUri_);
    options_.addOption(name_);
    options_.addOption(export_);
    options_.addOption(fileType_);
    options_.addOption(contentType_);
    options_.addOption(system_);
    return options_;
  }

  /**
   * Returns <code>true</code> if filePath is a jar file containing an archive.xml entry
   * under its base name. Returns <code>false</code> otherwise.
   *
   * @param filePath
   * @return
   */
  private boolean isArchive(String filePath) {

    try {

      String archiveFileName = null;
      ZipEntry zipFile;

      File archiveFile = new File(filePath);
      if (archiveFile != null) {
        archiveFileName = archiveFile.getName();
        // Example: for /tmp/m/shop.jar the base name becomes shop and the entry sought is
        // shop/archive.xml.
        if (archiveFileName != null && archiveFileName.endsWith(".jar")) {
          // Only a .jar suffix is stripped; any other name is used whole, e.g. shop.zip looks for
          // shop.zip/archive.xml.
          archiveFileName = archiveFileName.substring(0, archiveFileName.lastIndexOf('.'));
        }
      }

      // Any failure to open, such as a missing or non-zip file, lands in the catch and yields
      // false.
      try (JarFile jarFile = new JarFile(filePath)) {
        // load (and validate) only models
        zipFile = jarFile.getEntry(archiveFileName + "/archive.xml");
      }

      // The presence of the entry alone decides the result; its content is not read.
      if (zipFile == null)
        return false;

      return true;

    } catch (Exception e) {
      return false;
    }

  }

} // end class DeployModelArtifactCommand
