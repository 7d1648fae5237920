package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.emf.persistence.orm.converter.ClassDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.IntermediateTableDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.PackageDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.UpgradeTypeEnum;
import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;

/**
 * A processor that takes a package and the configured templates and runs
 * each template on that package.
 */
public class TemplateProcessor 
{
	/**
	 * The database codes below are only produced by getDatabase.
	 */
	private Logger logger = Logger.getLogger(TemplateProcessor.class);

    /** Properties that control the operation of this processor. */
    private PackageCompilerConfiguration config_;
    
    private static final int SQLSERVER = 0;
    private static final int MYSQL_4_1 = 1;
    private static final int ORACLE9i = 2;
    private static final int DB2_8 = 3;
    private static final int DB2_8_zOS = 4;
    
    /**
     * Private constructor for internal use.
     * 
     * @param config The config that will define the processing.
     */
    private TemplateProcessor(PackageCompilerConfiguration config)
    {
        this.config_ = config;
    }

    /**
     * Run the templates identified in the config against the given package.
     * 
     * @param config The config that will define the processing.
     * @param packageDescription 
     * @param isSuperPackage - if true, only templates flagged to regenerate artifacts produce output
     * @throws PackageCompilerException
     */
    public static void processTemplates(PackageCompilerConfiguration config, PackageDescription packageDescription, boolean isSuperPackage)
    throws PackageCompilerException 
    {
        // A new processor per call; it holds only the configuration.
        TemplateProcessor processor = new TemplateProcessor(config);
        processor.processTemplates(packageDescription, isSuperPackage);
    }
    
    /**
     * Run the templates against the given package.
     * @param packageDescription
     * @param isSuperPackage
     * @throws PackageCompilerException
     */
    private void processTemplates(PackageDescription packageDescription, boolean isSuperPackage)
    throws PackageCompilerException 
    {
        // Get the templates.
        Collection templateSettingsCollection = config_.getTemplateSettings();       
        
        // Set up the iterator and run the templates 
        Iterator templatesIt = templateSettingsCollection.iterator();
        while (templatesIt.hasNext())
        {
            TemplateSettings template = (TemplateSettings)templatesIt.next();
            // Templates run in the order the configuration collection returns them.
            processTemplate(template, packageDescription, isSuperPackage);
        }
    }
    
    /**
     * Compute the table name for each of the classes in the given package description
     * -- also does the intermediate tables
     * @param pd
     * @param generator
     */
    private static void generateTableNames(PackageDescription pd, NameGenerator generator)
    {
        // do nothing if the table names have already been generated for this database
        if (pd.isTableNamesGenerated(generator.getDatabaseParams()))
        {
            // Names are generated once per package and database parameters, so repeated templates
            // for the same database reuse the same names.
            return;
        }
        
        // initialize the current set of names and classes/ITDescriptions which matter
        Map classNameToTableName = new HashMap();
        // Holds lower-cased names so uniqueness is checked case-insensitively.
        Set tableNames = new HashSet();
        
        // iterate over all of the class decriptions in the given input
        Collection classes = pd.getClassDescriptions();
        for (Iterator it = classes.iterator(); it.hasNext();)
        {
            ClassDescription cd = (ClassDescription)it.next();
        
            // get the name of the class
            String className = cd.getName();
            // Classes sharing a name get one table name; only the first is assigned, later
            // duplicates keep whatever table name they already had.
            String tableName = (String)classNameToTableName.get(className);
            
            // check if no table name has as yet been established
            if (tableName == null)
            {
                // generate the table name for the current database type
                tableName = generator.getJdbcName(cd) + pd.getRidPart();
                // Collision check uses the lower-cased names already taken, including those from
                // classes processed earlier.
                tableName = makeNameUnique(tableName, tableNames);
                cd.setTableName(tableName);
                classNameToTableName.put(className, tableName);
                tableNames.add(tableName.toLowerCase());
            }
        }
        
        // iterate over the intermediate tables
        Collection itds = pd.getIntermediateTableDescriptions();
        for (Iterator it = itds.iterator(); it.hasNext();)
        {
            IntermediateTableDescription itd = (IntermediateTableDescription)it.next();
        
            // get the name of the class
            String className = NameGenerator.getJavaName(itd);
            // Intermediate tables share the map and name set with classes, so they cannot collide
            // with class table names.
            String tableName = (String)classNameToTableName.get(className);
            
            // check if no table name has as yet been established
            if (tableName == null)
            {
                // generate the table name for the current database type
                tableName = generator.getJdbcName(itd) + pd.getRidPart();
                tableName = makeNameUnique(tableName, tableNames);
                itd.setTableName(tableName);
                classNameToTableName.put(className, tableName);
                tableNames.add(tableName.toLowerCase());
            }
        }
        
        // remember that the table names for this type of database generated
        pd.setTableNamesGenerated(generator.getDatabaseParams());
    }
    
    /**
     * Convert the table name so that it is unique
     * @param tableName
     * @param tableNames
     * @return String
     */
    private static String makeNameUnique(String tableName, Set tableNames)
    {
        // Repeats until the lower-cased name is unused; the caller records the result.
        for (boolean notUnique = tableNames.contains(tableName.toLowerCase());
        notUnique;
        notUnique = tableNames.contains(tableName.toLowerCase()))
        {
            tableName = replaceLastChar(tableName);
            if (tableName == null)
            {
                // Fallback when no letter can be advanced. It is then checked again like any other
                // name and advanced further if taken.
                tableName = "aaaaaaaaaaaaaaaaaa";
            }
        }
        return tableName;
    }
    
    /**
     * Replace the last character of the table, scanning for letters
     * @param table
     * @return String
     */
    private static String replaceLastChar(String table)
    {
        // Scans from the right and bumps the rightmost letter whose successor is also a letter,
        // e.g. "TAB1" becomes "TAC1"; "TAZ" becomes "TBZ" because 'Z'+1 is not a letter.
        for (int pos = table.length() - 1; pos > -1; pos --)
        {
            char ch = table.charAt(pos);
            if (Character.isLetter(ch))
            {
                ch ++;
                if (Character.isLetter(ch))
                {
                    // Only one character changes, so the name length stays the same.
                    return table.substring(0, pos) + ch + table.substring(pos + 1);
                }
                else
                {
                    continue;
                }
            }
            else
            {
                continue;
            }
        }
        // no letter could be advanced to another letter
        return null;
    }

    /**
     * Process a particular template.
     * 
     * @param template 
     * @param packageDescription 
     * @param isSuperPackage - controls whether to regenerate artifacts
     * @throws PackageCompilerException
     */
    private void processTemplate(TemplateSettings template, PackageDescription packageDescription, boolean isSuperPackage) 
    throws PackageCompilerException
    {
        logger.info("Processing template " + template.getTemplateFileName());

        // Get the name of the output directory.
        String outputDirectoryName = config_.getOutputDirectoryName();

        // Extract the settings for this template.
        String templateFileName = template.getTemplateFileName();
        String outputFileNameFormat = template.getOutputFileNameFormat();
        // Uses '/' before the format so getSqlDir can find the last forward slash.
        String sqlDir = this.getSqlDir(outputDirectoryName + '/' + outputFileNameFormat);
        
        // set up a name generator to hold the database parameters for this type of template
        IDatabaseParameters dbParams = template.getDatabaseParameters();
        NameGenerator generator = new NameGenerator(dbParams);
        // Without database parameters no table names are generated, but the generator is still put
        // in the context.
        if (dbParams != null)
        {
            // generate the table names for the current package
            generateTableNames(packageDescription, generator);
        }
        
        // check the context
        if ((template.isRegenerateArtifact_() && isSuperPackage)
        || !isSuperPackage)
        {
            // if we are processing the package as a whole, do it
            if (template.isProcessPackage())
            {
                // initialize the velocity context
                VelocityContext context = new VelocityContext();
                
                // Place the name generator, date and package description into the context.
                context.put("nameGenerator", generator);
                context.put("package", packageDescription);
                context.put("date", new CreationDate());
                context.put("version", new PackageCompilerVersion());
                context.put("sqlDir", sqlDir);
                context.put("dbParams", template.getDatabaseParameters());
                context.put("dbKey", template.getDatabaseKey());
                context.put("upgradeType", new UpgradeTypeEnum());
        
                // Character code 1 is used as a separator unlikely to occur in the listed values.
                char sep = (char)1;
                context.put("listSeparator", Character.toString(sep));
                
                // Construct the output file name for the package description
                String relativeOutputFileName = getOutputFileName(outputFileNameFormat,
                                                                  packageDescription);
                
                // Each output file is overwritten, not appended to.
                String outputFileName = outputDirectoryName 
                                        + File.separator
                                        + relativeOutputFileName;
                
                // Process the package for the given velocity context, the template itself, and the output
                // file name
                processTemplate(context, templateFileName, outputFileName);
            }
            
            // if we are processing each class, do it
            if (template.isProcessClasses() )
            {
                // Iterate over the class descriptions.
                Collection classDescriptions = packageDescription.getClassDescriptions();
                Iterator it = classDescriptions.iterator();
                while (it.hasNext())
                {
                    // Get the next class description.
                    ClassDescription classDescription = (ClassDescription)it.next();
    
                    // Set up the velocity context for each of the interesting objects.
                    if (!classDescription.isInterface())
                    {
                        // Interfaces produce no per-class output.
                        VelocityContext context = new VelocityContext();
                        
                        // Place the name generator, date, package description
                        // and class description into the velocity context.
                        context.put("nameGenerator", generator);
                        context.put("package", packageDescription);
                        context.put("class", classDescription);
                        context.put("date", new CreationDate());
                        context.put("version", new PackageCompilerVersion());
                         
                        // Construct the output file name for this classDescription.
                        String relativeOutputFileName = getOutputFileName(outputFileNameFormat,
                                                                          packageDescription, 
                                                                          classDescription);
                        
                        String outputFileName = outputDirectoryName 
                                                + File.separator
                                                + relativeOutputFileName;


                        // Process this class through the given velocity context, the given
                        // template, and onto the given output file.
                        processTemplate(context, templateFileName, outputFileName);                                  
                    }
                }                
            }
            
            // if we are processing each intermediate table, do it
            if (template.isProcessIntermediateTables())
            {
                // process the intermediate tables
                Collection intermediateTables = packageDescription.getIntermediateTableDescriptions();
                Iterator it = intermediateTables.iterator();
                
                while (it.hasNext())
                {
                    // Get the next intermediate table
                    IntermediateTableDescription itd = (IntermediateTableDescription)it.next();
                    
                    // Set up a velocity context for each itd
                    VelocityContext context = new VelocityContext();
                    
                    // Set up the velocity context for this intermediate table
                    context.put("nameGenerator", generator);
                    context.put("package", packageDescription);
                    context.put("itd", itd);
                    context.put("date", new CreationDate());
                    context.put("version", new PackageCompilerVersion());
                    
                    // Construct the output file name for this intermediate table.
                    String relativeOutputFileName = getOutputFileName(outputFileNameFormat,
                                                                      packageDescription, 
                                                                      itd);
                    
                    String outputFileName = outputDirectoryName 
                                            + File.separator
                                            + relativeOutputFileName;

                    // Process this intermediate table through the given velocity context, the given
                    // template, and onto the given output file.
                    processTemplate(context, templateFileName, outputFileName);                                
                }
            }
        }
        

        logger.info("Done processing template " + template.getTemplateFileName());
    }
    

    /**
     * Get the name of the output file for the given intermediate table, using the given format. 
     *
     * @param outputFileNameFormat 
     * @param packageDescription 
     * @param itd 
     *
     * @return String
     */
    private String getOutputFileName(String outputFileNameFormat,
                                     PackageDescription packageDescription,
                                     IntermediateTableDescription itd) 
    {
        // Format arguments: {0} dotted package name, {1} with '_' for dots, {2} as a path, {3} the
        // table's Java name.
        Object[] args = { packageDescription.getName(), 
                          packageDescription.getName().replace('.', '_'),
                          packageDescription.getName().replace('.', File.separatorChar),
                          NameGenerator.getJavaName(itd) };
        
        // MessageFormat treats single quotes in the format as quoting, so a literal quote must be
        // doubled.
        return MessageFormat.format(outputFileNameFormat, args);
    }
    
    /**
     * Get the name of the output file for the given class, using the given format. 
     *
     * @param outputFileNameFormat 
     * @param packageDescription 
     * @param classDescription 
     *
     * @return String
     */
    private String getOutputFileName(String outputFileNameFormat,
                                     PackageDescription packageDescription,
                                     ClassDescription classDescription) 
    {
        // Same arguments as the package form, with {3} the class name.
        Object[] args = { packageDescription.getName(), 
                          packageDescription.getName().replace('.', '_'),
                          packageDescription.getName().replace('.', File.separatorChar),
                          classDescription.getName() };
        
        return MessageFormat.format(outputFileNameFormat, args);
    }
    
    /**
     * Get the name of the output file for the given package, using the given format. 
     *
     * @param outputFileNameFormat
     * @param packageDescription 
     *
     * @return String
     */
    private String getOutputFileName(String outputFileNameFormat,
                                     PackageDescription packageDescription) 
    {
        // Only {0} to {2} are available; a format using {3} leaves it unreplaced.
        Object[] args = { packageDescription.getName(), 
                          packageDescription.getName().replace('.', '_'),
                          packageDescription.getName().replace('.', File.separatorChar) };
        
        return MessageFormat.format(outputFileNameFormat, args);
    }
    
    /**
     * Get the sql directory (root of the package).
     * 
     * @param sqlDirPath
     * @return String
     */
    private String getSqlDir(String sqlDirPath)
    {
        // Null unless the path ends with "db-{0}.properties"; the result is then the directory
        // before the last '/', with backslashes turned into forward slashes.
        String sqlDir = null;
        
        // Get the sql dir.
        if (sqlDirPath.endsWith("db-{0}.properties"))
        {
            // The path always contains '/' here, because processTemplate joins the directory and
            // format with one.
            int index = sqlDirPath.lastIndexOf('/');
            sqlDir = sqlDirPath.substring(0, index);
            
            // Replace backward slashes with forward slashes.
            sqlDir = sqlDir.replace('\\', '/');
        }
        
        return sqlDir;
    }
    
    /**
     * Get the integer corresponding to the database identified in the template name.
     * @return int
     */
    private int getDatabase(String templateFileName)
    {
        // Defaults to SQLSERVER when no known name is found in the template file name.
        int database = SQLSERVER;
        
        if (templateFileName.indexOf("sqlserver") != -1)
        {
            database = SQLSERVER;
        }
        else if (templateFileName.indexOf("mysql_4_1") != -1)
        {
            database = MYSQL_4_1;
        }
        else if (templateFileName.indexOf("oracle9i") != -1)
        {
            database = ORACLE9i;
        }
        // the z/OS name contains "db2_8", so it has to be checked first
        else if (templateFileName.indexOf("db2_8_zOS") != -1)
        {
            database = DB2_8_zOS;
        }
        else if (templateFileName.indexOf("db2_8") != -1)
        {
            database = DB2_8;
        }
    
        return database;
    }

    /**
     * Merge the given template with the given context into the given output file.
     *
     * @param context Velocity context contextaing the objects being processed.
     * @param templateFileName The name of the template file to process.
     * @param outputFileName The name of the output file to receive the output.
     * @throws PackageCompilerException
     */
    private void processTemplate(VelocityContext context, String templateFileName, String outputFileName)
    throws PackageCompilerException
    {
        // Get the Template.
        Template template = getTemplate(templateFileName);
        
        // Get the Writer.
        BufferedWriter writer = getWriter(outputFileName);
        
        // Merge the Template with the VelocityContext.
        mergeTemplate(template, context, writer);
        
        // Close the Writer.
        closeWriter(writer);
    }

    

    /**
     * Close the given writer.
     * @param writer
     * @throws PackageCompilerException
     */
    private void closeWriter(BufferedWriter writer) 
    throws PackageCompilerException 
    {
        try
        {
            // Closing happens only on this path; when merging throws, the writer is left open.
            writer.flush();
            writer.close();
        }
        catch (IOException e)
        {
            logger.error("IOException trying to flush and close output to file.", e);    
            throw new PackageCompilerException(e);
        }
    }

    /**
     * Merge the given template with the given context into the given writer.
     * @param template
     * @param context
     * @param writer
     * @throws PackageCompilerException
     */
    private void mergeTemplate(Template template, VelocityContext context, BufferedWriter writer) 
    throws PackageCompilerException 
    {
        // A null template yields an empty output file, since the writer is already open.
        if (template != null)
        {
            try
            {
                template.merge(context, writer);
            }
            catch (ResourceNotFoundException e)
            {
	            logger.error("ResourceNotFoundException trying to merge template " + template.getName(), e);    
	            throw new PackageCompilerException(e);
            }
            catch (ParseErrorException e)
            {
	            logger.error("ParseErrorException trying to merge template " + template.getName(), e);    
	            throw new PackageCompilerException(e);
            }
            catch (MethodInvocationException e)
            {
	            logger.error("MethodInvocationException trying to merge template " + template.getName(), e);    
	            throw new PackageCompilerException(e);
            }
            catch (Exception e)
            {
	            logger.error("Exception trying to merge template " + template.getName(), e);
	            throw new PackageCompilerException(e);
            }
        }
    }

    /**
     * Get a writer for the given file name.
     * @param outputFileName
     * @return BufferedWriter
     * @throws PackageCompilerException
     */
    private BufferedWriter getWriter(String outputFileName) 
    throws PackageCompilerException 
    {
        File f = new File(outputFileName);
        
        // A bare file name has no parent, and mkdirs is skipped.
        if (f.getParentFile() != null) 
        {
            f.getParentFile().mkdirs();
        }
        
        try
        {
            // Uses the platform default character encoding.
            return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f)));
        }
        catch (FileNotFoundException e)
        {
	        logger.error("FileNotFoundException trying to write output to file " + outputFileName, e);    
	        throw new PackageCompilerException(e);
        }
    }

    /**
     * Get the template for the given template name.
     * @param templateFileName
     * @return Template
     * @throws PackageCompilerException
     */
    private Template getTemplate(String templateFileName) 
    throws PackageCompilerException 
    {
        try
        {
            // Relies on the Velocity singleton having been initialised elsewhere with a resource
            // loader able to find the name.
            return Velocity.getTemplate(templateFileName);
        }
        catch (ResourceNotFoundException e)
        {
	        logger.error("ResourceNotFoundException trying to get template " + templateFileName, e);    
	        throw new PackageCompilerException(e);
        }
        catch (ParseErrorException e)
        {
	        logger.error("ParseErrorException trying to get template " + templateFileName, e);    
	        throw new PackageCompilerException(e);
        }
        catch (Exception e)
        {
	        logger.error("Exception trying to get template " + templateFileName, e);    
	        throw new PackageCompilerException(e);
        }
    }
}
