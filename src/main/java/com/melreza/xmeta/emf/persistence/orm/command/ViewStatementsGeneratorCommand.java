/*
 * Loads the package compiler configuration and passes it to ViewStatementsGeneratorPC to generate
 * view SQL statements. Each failure becomes an exit code: -1 for a configuration error and -2 for
 * any exception during generation; success gives 0. main ignores its arguments and exits with that
 * code.
 */
package com.melreza.xmeta.emf.persistence.orm.command;

import com.melreza.xmeta.emf.persistence.orm.PackageCompilerConfiguration;
import com.melreza.xmeta.emf.persistence.orm.ViewStatementsGeneratorPC;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.util.ResourceBundle;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;

/**
 * This command will generate the view SQL statements needed by the SQL translator.
 */
public class ViewStatementsGeneratorCommand
{

    private PackageCompilerConfiguration config;

    private CommandLine commandLine_ = null;
    
    private static final String PACKAGE_COMPILER_RESOURCE_BUNDLE = "PackageCompilerResource";
    private static final ResourceBundle res_ = ResourceBundle.getBundle(PACKAGE_COMPILER_RESOURCE_BUNDLE);

    private static Options options_ = null;

    public ViewStatementsGeneratorCommand()
    {
    }

    public int executeCommand()
    {
        int rc = 0;

        // read config file
        try
        {
            config = new PackageCompilerConfiguration();
        }
        catch (ConfigurationException e)
        {
            System.out.println("Failed to process configuration file : " + e);
            return (-1);
        }
        
        try
        {
            // generate the view statements
            ViewStatementsGeneratorPC generator = new ViewStatementsGeneratorPC(config);
            generator.doViewStatementGereration();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Failed to generate SQL statements for SQL translator." + " \n" + e);
            return(-2);
        }

        return rc;
    }

    /**
     * Run the command.
     * @param args command line args
     */
    public static void main(String[] args)
    {
        int rc = 0;
        ViewStatementsGeneratorCommand command = null;

        command = new ViewStatementsGeneratorCommand();        
        // The code is passed straight to System.exit, so callers see 0, -1 or -2.
        rc = command.executeCommand();
        System.exit(rc);
    }

}
