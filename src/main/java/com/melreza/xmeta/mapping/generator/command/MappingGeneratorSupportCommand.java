/*
 * Runs one named target of an Ant build script from the command line. args[0] is the target and
 * args[1] the output directory; the "mapping_deploy" target also needs a destination directory in
 * args[2] and a jar name in args[3]. The script is read from the directory given by the
 * "prop.etc.dir" property, which is taken from the JVM's system properties.
 */
package com.melreza.xmeta.mapping.generator.command;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * This command line interface runs a target of the mapping
 * generator support Ant script.
 */
public class MappingGeneratorSupportCommand
{
    private static final String SUPPORT_SCRIPT = "mapping_generator_support.xml";
    private static final String OUTPUT_DIR = "maven.xmeta.mapping.output.dir";
    private static final String DEST_DIR = "maven.xmeta.mapping.artifacts.deploy.dest";
    private static final String PROP_ETC_DIR = "prop.etc.dir";
    private static final String JAR_NAME = "jarName";
    private static final String MAPPING_DEPLOY_TASK = "mapping_deploy";
    
    public static void main(String[] args)
    {
        new MappingGeneratorSupportCommand().launchMappingSupportTask(args);
    }
    
    /**
     * The properties are set before init and before the script is configured, so the script sees
     * them when it runs.
     */
    public void launchMappingSupportTask(String[] args)
    {
        // With fewer than two arguments, the usage is printed and the method returns without
        // running Ant.
        if (args.length < 2){printGenerateUsage();return;}
        Project ant = new Project();
        ant.setProperty(OUTPUT_DIR,args[1]);
        if(args[0].equals(MAPPING_DEPLOY_TASK)){
            // The deploy task also needs a destination directory and a jar name
            if (args.length < 4){printGenerateUsage();return;}
            ant.setProperty(DEST_DIR,args[2]);
            ant.setProperty(JAR_NAME,args[3]);
        }
        ant.init();
        // This copies the JVM system properties into the project, so "prop.etc.dir" must be passed
        // as a -D system property. For example, -Dprop.etc.dir=/opt/etc with arguments
        // "mapping_compile out" runs the mapping_compile target from
        // /opt/etc/mapping_generator_support.xml with the output property set to "out".
        ant.setSystemProperties();
        String etcDir = ant.getProperty(PROP_ETC_DIR);
        String supportingScript = etcDir+File.separator+SUPPORT_SCRIPT;
        File supportingScriptFile = new File(supportingScript);
        ProjectHelper.configureProject(ant,supportingScriptFile);
        // args[0] is used as the target name exactly as given, so any target defined in the script
        // can be run.
        ant.executeTarget(args[0]);
    }

    public void printGenerateUsage(){
        System.out.println("");
        System.out.println(" Usage for mapping_compile : [<Output directory location>]");
        System.out.println(" Eg. c:\\..\\framework\\target\\mapping");
        System.out.println(" Usage for mapping_deploy : ");
        System.out.println(" [<Output directory location>] ");
        System.out.println(" [<Destination directory (where you want to deploy the jar)>]");
        System.out.println(" [<jarname property value>] ");
        System.out.println(" Eg:- c:\\..\\framework\\target\\mapping  c:\\..framework\\target  framework");
    }
}
