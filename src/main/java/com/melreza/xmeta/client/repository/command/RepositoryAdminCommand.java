package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.repository.impl.admin.RepositoryAdminCommandUtil;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * This class implements the functionality of the repository admin command line utility This will
 * allow the user to perform maintenance on the contents of the repository.
 */
public class RepositoryAdminCommand {
  /**
   * Usage line printed by the -h help output; it lists both options this tool accepts.
   */
  private static final String USAGE_ = "repository_admin [-h] [-r]";

  /**
   * Shared by every instance and built once by initializeOptions, so the help printer and the
   * parser see the same option set.
   */
  private static Options options_ = null;

  private static final Option showHelp_ = new Option("h", "help", false, "Print this message.");

  private static final Option regenInternal_ = new Option("r", "regenerateInternal", false,
      "Regenerate internal information in the repository.");

  private CommandLine commandLine_ = null;

  /**
   * Entry point into the utility. Instantiate the RepositoryAdminCommand and execute the command.
   * 
   * @param args the command line arguments passed to this executable.
   */
  public static void main(String[] args) {
    // Any failure, whether in parsing or in running the command, ends the process with exit status
    // 1 after the message and stack trace are printed.
    try {
      RepositoryAdminCommand command = new RepositoryAdminCommand(args);
      command.executeCommand();
    } catch (Exception e) {
      System.err.println("Error executing command: " + e.getMessage());
      System.err.println("Stack Trace:");
      e.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Default constructor accepts commandline arguments.
   * 
   * @param args the command line arguments passed to this executable.
   * @throws ParseException
   */
  public RepositoryAdminCommand(String[] args) throws ParseException, OptionsInitializationException {
    Options options = initializeOptions();
    CommandLineParser parser = new PosixParser();
    // The options must be registered before parsing, or the parser rejects -h and -r as unknown
    // options.
    commandLine_ = parser.parse(options, args);
    validateCommandLine();
  }

  /**
   * This is the implementation of the operations to be executed by this tool.
   */
  public void executeCommand() {
    // Help takes priority: when -h is given, nothing else runs, even if -r is also present.
    if (commandLine_.hasOption(showHelp_.getOpt())) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp(USAGE_, options_, false);
      return;
    }

    // With no option at all, the command does nothing and exits normally.
    if (commandLine_.hasOption(regenInternal_.getOpt())) {
      System.out.println("Regenerating internal model information...");
      try {
        // A failure here exits with status 1, so "Regeneration done." is printed only on success.
        RepositoryAdminCommandUtil.regenerateInternalRepository();
      } catch (Exception e) {
        System.err.println("Error regenerating internal: " + e.getMessage());
        System.err.println("Stack Trace:");
        e.printStackTrace();
        System.exit(1);
      }
      System.out.println("Regeneration done.");
    }
  }

  /**
   * Validate the commandline arguements passed.
   */
  private void validateCommandLine() throws ParseException {
    // Neither option needs a value, so the only rule here is that -h skips any further checks.
    if (commandLine_.hasOption(showHelp_.getOpt())) {
      return;
    }
  }

  /**
   * Initialize the Options instance used to process commandline options
   * 
   * @return Options
   */
  private Options initializeOptions() {
    // Lazy initialization: later calls return the same Options object instead of adding the
    // options again.
    if (options_ == null) {
      options_ = new Options();
      options_.addOption(showHelp_);
      options_.addOption(regenInternal_);
    }

    return options_;
  }
}
