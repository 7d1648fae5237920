package com.melreza.xmeta.persistence.util.initializer;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * PersistenceInitializerExec serves as a command-line main program
 * to initialize an empty XMeta data store.
 * 
 * @see PersistenceInitializerFactory
 */
public class PersistenceInitializerExec
{
  /**
   * Current class name. 
   */
  private static String myClassName_ = null;

  /**
   * Class instance logger.
   */
  protected static transient Logger logger_ =
    Logger.getLogger(PersistenceInitializerExec.class);

  /**
   * Main routine. Initializes database with schema. Command line arguments:
   * <p>
   * <li> parameter omitted - to use default configuration </li>
   * <li> &lt;configuration-file-path&gt; - to specify configuration file </li>
   * <li> -h - to show this help </li>
   *
   * @param args valid set of application options.         
   */
  public static void main(String[] args)
  {
    // The return code becomes the process exit status: 0 on success, -1 on failure.
    int rc = run(args);
    if (0 != rc)
    {
      logger_.error(
        myClassName_ + ": exiting with errors.");
    }
    System.exit(rc);
  }

  /**
   * Run the PersistenceInitializerExec and return the status code
   * @param args the command line arguments
   * @return 0 on success, -1 on failure. 
   */
  public static int run(String[] args)
  {
    int rc = 0;
    String myLongClassName = PersistenceInitializerExec.class.getName();
    // The short name is set here, before any logging, because main and showUsage use myClassName_
    // and it starts as null.
    myClassName_ =
      myLongClassName.substring(
        myLongClassName.lastIndexOf(".") + 1,
        myLongClassName.length());
    // Only zero or one argument is accepted; two or more print usage and fail.
    if ((0 == args.length) || (1 == args.length))
    {
      if ((1 == args.length) && (args[0].equals("-h")))
      {
        // Help exits with rc 0 and no initialization takes place.
        showUsage();
      }
      else
      {
        // assume and check for the parameter to be configuration file path.
        File configFile = null;
        if (1 == args.length)
        {
          String path = args[0];
          configFile = new File(path);
          // A missing file stops the run before the global configuration is touched, so no default
          // configuration is used in its place.
          if (!configFile.exists())
          {
            logger_.error(
              myClassName_ + ": Error:" + "Can't locate file=" + configFile.getAbsolutePath());
            // no reason to continue
            rc = -1;
            return rc;
          }
          // tell config factory to use this file for properties
          System.setProperty(
            "global.configuration.file",
            configFile.getAbsolutePath());
          logger_.debug(
            myClassName_
              + ": "
              + "using xmeta configuration file="
              + configFile.getAbsolutePath());
        }
        else
        {
          logger_.debug(
            myClassName_
              + ": "
              + "using default xmeta configuration.");
        }

        IPersistenceInitializer initializer = null;

        try
        {
          // Only factory and initializer exceptions are caught; an unchecked exception leaves run
          // and skips the return code.
          initializer = PersistenceInitializerFactory.createPersistenceInitializer();
          initializer.initializePersistence();
          logger_.info(
            myClassName_
              + ": "
              + "persistence schema successfully initialized.");
        }
        catch (PersistenceInitializerFactoryException e)
        {
          logger_.error(e.getMessage());
          rc = -1;
        }
        catch (PersistenceInitializerException e)
        {
          logger_.error(e.getMessage());
          rc = -1;
        }
      }
    }
    else
    {
      logger_.error(
        myClassName_ + ": Error:" + "Invalid arguments.");
      showUsage();
      rc = -1;
    }
    return rc;
  }

  /**
   * Shows command-line usage.
   */
  private static void showUsage()
  {
    logger_.info(
      myClassName_
        + ": Usage: "
        + myClassName_
        + " [ <configuration-file-path> | -h ]");
    logger_.info(
      myClassName_
        + ": "
        + "Parameter settings:");
    logger_.info(
      myClassName_
        + ":     "
        + "parameter omitted "
        + "- to use default configuration");
    logger_.info(
      myClassName_
        + ":     "
        + "<configuration-file-path> "
        + "- to specify configuration file");
    logger_.info(
      myClassName_
        + ":     "
        + "-h - to show this help");
  }
}
