/*
 * Generates the SQL views that stand for class hierarchies in an OJB mapping, plus a class-to-view
 * mapping file. doViewStatementGereration runs the whole job. It finds repository.xml, either in
 * an existing directory or extracted from a copy of ojb-conf.jar, and parses it into
 * ViewDescriptionPC objects held in map_. It then gives each class that has dependencies a unique
 * view name. Next it writes the create and drop SQL files and viewMapping.xml, and stores that
 * mapping either in xmeta-conf.jar or in destDir_. The steps must run in that order, because
 * generateViewNames rebuilds map_ and sets supertypes, and the create step nulls empty views and
 * fills aditViewsMap_, which the drop and mapping steps then read.
 */
package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.emf.persistence.orm.converter.ViewDescriptionPC;
import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.log4j.Logger;

/**
 * Generate JDBC JOIN-INHERITANCE View statements. 
 * This class implements the following steps:
 * 1. Generate unique view Names that are compatible with the given JDBC technology used.
 * 2. Generate a SQL file where views can be created; generate a SQL file where views can be dropped (based on old xMeta model).
 * 3. Generate a viewMapping.xml file where ObjectModel ClassName and its corresponding view names are in the mapping. 
 * 4. If xmeta-conf.jar was created before, copy its entries to a temporary jar; add viewMapping.xml to it; 
 *    Rebuild the xmeta-conf.jar from the temporary jar.
 */

public class ViewStatementsGeneratorPC {
    private static Logger logger = Logger.getLogger(ViewStatementsGeneratorPC.class);
    private static int BUFFERSIZE = 2048; // the size of the buffer used when reading in the data from files.
   
    // default names of created files. Those files will be stored in outSQLDir_ directory.
    private final String VIEW_DDL_RELATIVE_NAME = "xmetaView.sql";  // create view statements
    private final String VIEW_OLD_DROPDDL_RELATIVE_NAME = "drop-old-xmetaView.sql";  // previos-level drop view statements 
    private final String VIEW_NEW_DROPDDL_RELATIVE_NAME = "drop-current-xmetaView.sql";  // current-level drop view statements 
    private final String MAPPING_XML_RELATIVE_NAME = "viewMapping.xml"; // mapping between ObjectModel-Class and its View 
   
    // temporary directory names for ojb-conf.jar and xmeta-conf.jar processing.
    private final String TEMP_OJBDIR_RELATIVE = "tempDirOjb";
    private final String TEMP_XMETADIR_RELATIVE = "tempDirXMeta";
   
    private final String REPOSITORY_XML = "repository.xml"; 
    /**
     * Name of the jar that receives viewMapping.xml. It sits in the same jar directory as
     * ojb-conf.jar, and jarXMetaConfJar rebuilds or creates it.
     */
    private final String XMETA_CONF_JAR = "xmeta-conf.jar";
   
    private PackageCompilerConfiguration config_ = null; // PackageCompilerConfiguration object
    private String currentOjbJar_ = null; // ojb-conf.jar file name with full path
    private String outSQLDir_ = null; // SQL output directory
    private String viewDDLName_ = null; // create view statements file name (full name) under outSQLDir_ directory.
    private String dropOldViewDDLName_ = null; // old drop statements file name (full name) under outSQLDir_ directory.
    private String dropNewViewDDLName_ = null; // new drop statements file name (full name) under outSQLDir_ directory.
    private String mappingXML_ = null; // ObjectModel-Class-Name and view mapping file name.
    private String xmetaConfJar_ = null; // xmeta-conf.jar file name with full path. It might not exist.
    /**
     * Full path of the repository.xml that is parsed. In Maven mode it is under destDir_;
     * otherwise it is under tempDirOjb_, where unJarOjbConfJar extracts it.
     */
    private String repositoryFile_ = null;   
    private String tempDirOjb_ = null;  // temporary ojb-conf.jar directory (full name) under the output directory.
    private String tempDirXMeta_ = null;  // temporary xmeta-conf.jar directory under the output directory.
    private String destDir_ = null; // null means we are running from Ant (ojbConfig - can not be set and repository.xml used as an input)
    
    /**
     * Target database key. It names the SQL subdirectory, turns on the extra oracle9i copies for
     * other "oracle" targets, and turns on view splitting for "sqlserver" targets.
     */
    private String targetDatabase_ = null;
   
    /**
     * The parser fills this first. generateViewNames then replaces it with a map keyed by class
     * long name that holds only descriptions with dependencies.
     */
    private HashMap map_ = new HashMap(); // contains temporary view descriptions of all classes (ViewDescriptionPC).
    /**
     * Each entry links a view to its next continuation, so one split view forms a chain such as A
     * -> A2 -> A3. Only generateCreateViewStatement adds entries; getLastAdditViewName,
     * dropViewStatement and generateMapping walk the chains.
     */
    private HashMap aditViewsMap_ = new HashMap(); // contains additional views names <X,Y>, where Y is the "appended view" that continues view X (the main view or the previous appended view)
    /**
     * Names are stored lower-cased, so uniqueness is checked without regard to case. Main view
     * names and additional view names share this one set.
     */
    private Set viewNames = new HashSet(); // contains unique view names
   
    /**
     * Passed to NameGenerator to build view names that suit the target database.
     */
    private IDatabaseParameters dbParameters = null;

    /**
     * Set to true only in Maven mode. When true, prepareOjbConf and cleanupOjbConf do nothing, and
     * repository.xml is read directly from destDir_.
     */
    private boolean useExistingDir = false; // whether using ojbconf directory or ojb jar file
    /**
     * These three paths are non-null only for oracle targets other than oracle9i. Every write of
     * the matching file is followed by a copy to the path here.
     */
    private String oracle9i_viewDDLName_ = null;
    private String oracle9i_dropOldViewDDLName_ = null;
    private String oracle9i_dropNewViewDDLName_ = null;
   
    /**
     * Constructor
     * @param config package compiler configuration
     * @throws PackageCompilerException
     */
    public ViewStatementsGeneratorPC(PackageCompilerConfiguration config) throws PackageCompilerException {
        config_ = config;

        // Check if we are Ant or Maven
        boolean mavenPlugin = false;
        // Maven mode is chosen only when this property equals "Y", ignoring case. If it is missing
        // or has any other value, every setting comes from the configuration.
        String pluginPropertyValue = System.getProperty("com.melreza.xmeta.PackageCompiler.plugin");
        if(pluginPropertyValue != null && pluginPropertyValue.equalsIgnoreCase("Y"))
            mavenPlugin = true; // if not set then ant
       
        String outDir = null;
        String jarDir = null;
       
        // In Maven mode every location comes from system properties. The configuration only
        // supplies the database parameters for the named target.
        if( mavenPlugin ) {
            targetDatabase_ = System.getProperty("com.melreza.xmeta.ViewStatementsGenerator.target.database");  
            dbParameters = config_.getDatabaseParameters(targetDatabase_); 

            outDir = System.getProperty("com.melreza.xmeta.PackageCompiler.outputDirectory");  
            jarDir = System.getProperty("com.melreza.xmeta.PackageCompiler.ojb.jar.dir");
            destDir_ = System.getProperty("com.melreza.xmeta.PackageCompiler.ojb.dest"); 
            useExistingDir = true;
        } else {  
            // In configuration mode destDir_ stays null and useExistingDir stays false, so the
            // ojb-conf.jar path has to come from getOjbDeployDest.
            targetDatabase_ = config_.getTargetDatabase(); 
            dbParameters = config_.getTargetDatabaseParameters();
           
            outDir = config_.getOutputDirectoryName();
            jarDir = config_.getOjbDeployDest();          
        }

        // This is checked before any path is built, because targetDatabase_ is part of the SQL
        // directory path and later startsWith calls need it to be non-null.
        if (targetDatabase_ == null) {
            String errMsg = "targetDatabase can not be null";
            logger.error(errMsg);
            throw new PackageCompilerException(errMsg);
        }

        logger.debug("Target database is " + targetDatabase_);
               
        if (outDir == null) {
            String errMsg = "OutputDirectoryName can not be null";
            logger.error(errMsg);
            throw new PackageCompilerException(errMsg);
        }
       
        // Example: with outDir "/build" and target "oracle10g", outSQLDir_ is
        // "/build/src/oracle10g/sql" and viewDDLName_ is "/build/src/oracle10g/sql/xmetaView.sql".
        // Only the file names are turned into absolute paths; outSQLDir_ keeps outDir as given.
        tempDirOjb_ = new File(outDir + File.separator + TEMP_OJBDIR_RELATIVE).getAbsolutePath(); // full path for temp ojb-conf.jar directory
        outSQLDir_ = outDir + File.separator + "src" + File.separator + targetDatabase_ + File.separator + "sql";
        viewDDLName_ = new File(outSQLDir_ + File.separator + VIEW_DDL_RELATIVE_NAME).getAbsolutePath(); // Full name of create statements file
        dropOldViewDDLName_ = new File(outSQLDir_ + File.separator + VIEW_OLD_DROPDDL_RELATIVE_NAME).getAbsolutePath(); // Full name of old drop statements file
        dropNewViewDDLName_ = new File(outSQLDir_ + File.separator + VIEW_NEW_DROPDDL_RELATIVE_NAME).getAbsolutePath(); // Full name of new drop statements file

        // Example: "oracle8i" gets extra copies under src/oracle9i/sql. "oracle9i" does not, since
        // its own files are already there, and "sqlserver" does not match at all.
        if(targetDatabase_.startsWith("oracle") && !targetDatabase_.equals("oracle9i")) {
		// Since oracle8i and oracle9i share the same SQL files we put SQL for
		// oracle 8i under oracle9i
		// directory.
		oracle9i_viewDDLName_ = new File(outDir+ File.separator
				        + "src"+ File.separator
				        + "oracle9i"+ File.separator
				        + "sql"+ File.separator
				        + VIEW_DDL_RELATIVE_NAME).getAbsolutePath(); // Full name of create statements file
		
		oracle9i_dropOldViewDDLName_ = new File(outDir + File.separator
				        + "src"+ File.separator
				        + "oracle9i"+ File.separator
				        + "sql"+ File.separator
				        + VIEW_OLD_DROPDDL_RELATIVE_NAME).getAbsolutePath(); // Full name of old drop statements file
		
		oracle9i_dropNewViewDDLName_ = new File(outDir + File.separator
				        + "src"+ File.separator
				        + "oracle9i" + File.separator
				        + "sql"+ File.separator
				        + VIEW_NEW_DROPDDL_RELATIVE_NAME).getAbsolutePath(); // Full name of new drop statements file		
		}
        logger.debug("SQL Output directory is " + outSQLDir_);
        logger.debug("create-view DDL file name is " + viewDDLName_);
        logger.debug("Drop-view (old) DDL file name is " +dropOldViewDDLName_);
        logger.debug("Drop-view (current) DDL file name is " + dropNewViewDDLName_);
       
       
        // This choice follows useExistingDir, so in Maven mode destDir_ must name the directory
        // that already holds repository.xml.
        if(this.useExistingDir)
            this.repositoryFile_ = destDir_ + File.separator + this.REPOSITORY_XML;
        else
            this.repositoryFile_ = tempDirOjb_ + File.separator + this.REPOSITORY_XML;
       
        // When jarDir is null or empty, both jar paths stay null. jarXMetaConfJar then copies the
        // mapping file to destDir_ instead of building xmeta-conf.jar.
        if (jarDir != null && jarDir.length() > 0) {
            currentOjbJar_ = new File(jarDir + File.separator + "ojb-conf.jar").getAbsolutePath();
            xmetaConfJar_ = new File(jarDir + File.separator + this.XMETA_CONF_JAR).getAbsolutePath();
        }
       
        // At least one location must be given: destDir_ for the mapping copy and repository.xml,
        // or jarDir for the jars.
        if (destDir_ == null && jarDir == null) {           
            String errMsg = "The repository.xml directory and ojb-conf.jar directory can not be null at sametime";
            logger.error(errMsg);
            throw new PackageCompilerException(errMsg);
        }
       
        logger.debug("The current Ojb JAR file is " + currentOjbJar_);
        logger.debug("The current XMeta JAR file is " + xmetaConfJar_);

        // The mapping file is written into tempDirXMeta_. prepareXMetaConf creates that directory
        // and cleanupXMetaConf removes it with everything inside.
        tempDirXMeta_=outDir + File.separator + TEMP_XMETADIR_RELATIVE;
        mappingXML_ = tempDirXMeta_ + File.separator + this.MAPPING_XML_RELATIVE_NAME;
        logger.debug("The directory for xmeta ojb " + mappingXML_);
                
    }
  

    /**
     * Uses mkdir, not mkdirs, so only the last path level is created and its parent, outDir, must
     * already exist. A directory that already exists is reused as it is.
     */
    private void createTempDir(String dirName) throws PackageCompilerException {
        logger.debug("Create temporary directory " + dirName);
       
        if( !(new File(dirName).exists()) ) {
            boolean success = (new File(dirName)).mkdir();
            if (!success) {
                String errMsg = "Failed to create directory " + dirName;
                logger.error(errMsg);
                throw new PackageCompilerException(errMsg);
            }
        }
    }

    /**
     * Copies the whole source through FileChannel.transferFrom, starting at position 0 of a
     * destination that FileOutputStream creates or truncates. An IOException is wrapped in a
     * PackageCompilerException, and both channels are closed in the finally block.
     */
    private void copyFile(String fromFile, String toFile) throws PackageCompilerException {
        logger.debug("Copying file " + fromFile + " to " + toFile);
       
        FileChannel srcChannel = null; 
        FileChannel dstChannel = null;
        try {
            srcChannel = new FileInputStream(fromFile).getChannel();          
            dstChannel = new FileOutputStream(toFile).getChannel();               
            dstChannel.transferFrom(srcChannel, 0, srcChannel.size()); 
        }catch(IOException ioe) {
            String errMsg = "Failed to copy file from " + fromFile + " to " + toFile;
            logger.error(errMsg, ioe.fillInStackTrace());
            throw new PackageCompilerException(errMsg, ioe);
        } finally {                   
            closeIOStream(srcChannel);
            closeIOStream(dstChannel);
        }   
    }
 
    /**
     * The jar is copied into tempDirOjb_ before extraction. This needs createTempDir to have run
     * and currentOjbJar_ to be set from jarDir.
     */
    private void copyOjbConfJarFile() throws PackageCompilerException {
        logger.debug("Copy obj-conf.jar for parsing repository.xml.");
        copyFile(currentOjbJar_, tempDirOjb_+File.separator+"ojb-conf.jar");   
    }

    /**
     * Builds xmeta-conf.jar in a temporary file inside tempDirXMeta_ and then copies it over
     * xmetaConfJar_. The new jar holds the old jar's entries, or a fresh manifest if there is no
     * old jar, plus the current viewMapping.xml. It needs generateMapping to have written
     * mappingXML_ first.
     */
    private void jarXMetaConfJar() throws PackageCompilerException {
        // Without a jar directory no jar is built, and the mapping file goes straight to destDir_.
        if (xmetaConfJar_ == null) {
            logger.info("Do not need to build the xmeta-conf.jar");
            logger.info("Copy mapping file to " + destDir_);
            copyFile(mappingXML_, this.destDir_ + File.separator + this.MAPPING_XML_RELATIVE_NAME);
            return;
        }
               
        logger.info("(re)Build the " + XMETA_CONF_JAR + " -- " + xmetaConfJar_);
        int bytesRead;
        byte[] buffer = new byte[BUFFERSIZE]; // buffer used for reading data;           
        File tempXmetaConfJar = null;
        JarOutputStream newJar_out = null; // temporary jar: entries of xmeta-conf.jar plus the mapping file
        InputStream is = null;
        JarFile jarFile = null;
        FileInputStream fis = null;
        FileOutputStream outStream_temp = null;
       
        try {
            // The temporary jar is removed in the finally block, whether the build succeeds or
            // fails.
            tempXmetaConfJar = new File(tempDirXMeta_+File.separator+"xmetConfTemp");
           
            // A file left over from an earlier run is deleted, so createNewFile below starts from
            // an empty file.
            if(tempXmetaConfJar.exists() ) {
                if(!tempXmetaConfJar.delete()) { 
                    String errorMsg = "Failed to delete file " + tempXmetaConfJar.getAbsolutePath();
                    logger.debug(errorMsg);
                    throw new PackageCompilerException(errorMsg);
                }
            }
                   
            if(!tempXmetaConfJar.createNewFile()) {                             
                String errorMsg = "Failed to create file " + tempXmetaConfJar.getAbsolutePath();
                logger.debug(errorMsg);
                throw new PackageCompilerException(errorMsg);
            }
                   
            outStream_temp = new java.io.FileOutputStream(tempXmetaConfJar);
            newJar_out = new JarOutputStream(outStream_temp);           
                   
            // Every entry except viewMapping.xml is carried over. Copying the old mapping as well
            // would clash with the new one added below, because JarOutputStream rejects a
            // duplicate entry name with a ZipException.
            if (new File(xmetaConfJar_).exists()) { // meta-inf/manifiest exists in non-empty jar. 
                logger.debug("xmeta-conf.jar exists. -- copy all jar entries to a temp file, except mapping");                
                jarFile = new JarFile(xmetaConfJar_);
                Enumeration entries = jarFile.entries(); // Add all entries from xmetaConf
                while (entries.hasMoreElements()) {
                    JarEntry entry = (JarEntry)entries.nextElement();
                    String name = entry.getName();
                    if (name.equals(this.MAPPING_XML_RELATIVE_NAME))
                        continue;                           
                    is = jarFile.getInputStream(entry); // copy file
                    // The original entry is reused, so its metadata carries over from the source
                    // jar, except the compressed size, which is recomputed when it is written.
                    entry.setCompressedSize(-1);
                    // The loop below streams the entry body in BUFFERSIZE chunks until read
                    // returns -1.
                    newJar_out.putNextEntry(entry);
                    while ((bytesRead = is.read(buffer)) != -1) {
                        newJar_out.write(buffer, 0, bytesRead);
                    }
                    is.close();
                }
                // The source jar is closed here, before the copy at the end of the method writes
                // over the same file.
                jarFile.close();
            }else { // xmeta-conf.jar does not exist
                // A new jar is given a META-INF/ directory entry and a manifest entry, so it has
                // the usual jar layout.
                logger.debug("xmeta-conf.jar does not exist -- build meta-inf/manifiest.mf");             
                JarEntry entry = null;
                entry =  new JarEntry("META-INF/");
                newJar_out.putNextEntry(entry);
                           
                entry = new JarEntry("META-INF/MANIFEST.MF");
                newJar_out.putNextEntry(entry);

                // Add META-INF/MANIFEST.MF file
                StringBuffer sbuf = new StringBuffer();
                // A manifest needs a version line, and the blank line ends its main section.
                sbuf.append("Manifest-Version: 1.0\n");
                sbuf.append("\n");
                is = new ByteArrayInputStream(sbuf.toString().getBytes( "UTF-8" ));

                // The manifest text is parsed into a Manifest object, which then writes itself
                // into the open META-INF/MANIFEST.MF entry.
                Manifest manifest = new Manifest(is);
                manifest.write(newJar_out);
                is.close();
            }
           
            logger.debug("add mapping file to the temp jar file");
            // The fresh mapping file is always added last, at the root of the jar.
            JarEntry entry = new JarEntry(this.MAPPING_XML_RELATIVE_NAME);
            fis = new FileInputStream(mappingXML_);
            newJar_out.putNextEntry(entry);

            while ((bytesRead = fis.read(buffer)) != -1) {
                newJar_out.write(buffer, 0, bytesRead);
            }
            // Closing the JarOutputStream finishes the zip and writes its central directory. This
            // has to happen before the temporary file is copied, or the copy would be an
            // incomplete jar.
            newJar_out.flush();
            closeIOStream(newJar_out);
            closeIOStream(outStream_temp);
            closeIOStream(jarFile);
            closeIOStream(fis);
            closeIOStream(is);
            // The finished temporary jar is copied over xmeta-conf.jar, creating that file if it
            // did not exist.
            String pathName = (new File(xmetaConfJar_)).getAbsolutePath();
            copyFile(tempXmetaConfJar.getAbsolutePath(), pathName);           

        } catch (IOException ioe) {
            String errMsg = "Failure occured while adding generated mapping files to the temporary jar directory.";
            logger.error(errMsg, ioe);
            throw new PackageCompilerException(errMsg, ioe);
        } finally{
            closeIOStream(newJar_out);
            closeIOStream(is);      
            closeIOStream(jarFile);
            closeIOStream(fis);          
            // The result of delete is ignored; a temporary jar that cannot be removed stays until
            // cleanupXMetaConf deletes the directory.
            if (tempXmetaConfJar != null && tempXmetaConfJar.exists()) {
                tempXmetaConfJar.delete();
            }
        }      
    }
   
    /**
     * Closes an object according to its type and ignores null. A close failure is only logged at
     * debug level, so the finally blocks that call this never throw from cleanup.
     */
    private void closeIOStream(Object obj) {
        if (obj != null) {
            try {
                if (obj instanceof JarOutputStream)
                    ((JarOutputStream) obj).close();
                else if (obj instanceof FileInputStream)
                    ((FileInputStream) obj).close();
                else if (obj instanceof OutputStream)
                    ((OutputStream) obj).close();
                else if (obj instanceof InputStream)
                    ((InputStream) obj).close();
                else if (obj instanceof JarFile)
                    ((JarFile) obj).close();
                else if (obj instanceof FileChannel)
                    ((FileChannel) obj).close();
                else {
                    logger.error("Should never happen -- Do not know how to close " + obj.toString());
                }
            } catch (IOException ioe) {
                logger.debug("Failed to close " + obj.toString());
            }
        }   
    }
   
    /**
     * Extracts only the .xml and .dtd entries of the copied ojb-conf.jar into tempDirOjb_, keeping
     * each entry's relative path. This is where the non-Maven repositoryFile_ comes from.
     */
    private void unJarOjbConfJar() throws PackageCompilerException {
        logger.debug("unjar ojb-conf.jar, " + tempDirOjb_ + File.separator + "ojb-conf.jar");
                                   
        JarFile jarFile = null;
        InputStream in = null;
        OutputStream out = null;
       
        try {
            jarFile = new JarFile(tempDirOjb_ + File.separator + "ojb-conf.jar");
            for(Enumeration enties = jarFile.entries(); enties.hasMoreElements();) {
                ZipEntry entry = (ZipEntry)enties.nextElement();
                String fileName = entry.getName();
                    // Only .xml and .dtd entries are extracted, because the parser needs
                    // repository.xml and the DTDs it refers to. Entry names are used as relative
                    // paths under tempDirOjb_.
                    if( !(fileName.endsWith(".xml") || fileName.endsWith(".dtd")) )  
                        continue;
               
               
                // Parent directories are created first, so an entry such as "dir/x.dtd" lands in a
                // matching subdirectory.
                File efile = new File(tempDirOjb_ + File.separator + fileName);
                efile.getParentFile().mkdirs();
                in = new BufferedInputStream(jarFile.getInputStream(entry));
                out = new BufferedOutputStream(new FileOutputStream(efile));

                byte[] buffer = new byte[2048];
                for(;;)
                {
                    // A read result of zero or less ends the copy of this entry.
                    int nBytes = in.read(buffer);
                    if(nBytes <= 0) break;
                    out.write(buffer, 0, nBytes);
                }
                // Each entry's streams are closed as soon as it is written. The finally block only
                // closes those of an entry that failed partway.
                out.flush();
                out.close();
                in.close();
            }
        } catch (IOException ioe) {
            String errMsg = "Error occured while unjar " + "ojb-conf.jar" + " to a temporary directory";
            logger.error(errMsg, ioe.getCause());
            throw new PackageCompilerException(errMsg, ioe);                
        }finally {
            closeIOStream(jarFile);          
            closeIOStream(in);
            closeIOStream(out);
        }   
    }
   
    /**
     * Deletes depth-first: a directory's children are removed before the directory itself, because
     * File.delete cannot remove a directory that is not empty. A path that does not exist is
     * skipped, and any delete that fails throws.
     */
    private void removeDir(File deleteFile) throws PackageCompilerException {     
        logger.debug("Remove directory " + deleteFile.getName() + ", " +deleteFile.getPath());
        if (deleteFile.exists()) {
            if (deleteFile.isDirectory()) {
                String[] files = deleteFile.list();             
                for (int i = 0; i < files.length; i++) {
                    removeDir(new File(deleteFile, files[i]));
                }
            }
            boolean success = deleteFile.delete();
            if (!success) {
                String errMsg = "Failed to remove " + deleteFile.getPath();
                logger.error(errMsg);
                throw new PackageCompilerException(errMsg);                 
            }
        }
    }
   
    /**
     * Starts only from roots, meaning descriptions whose supertype is still null after
     * generateViewNames. generateCreateViewStatement visits the dependencies itself, so each
     * subtree is written once under its root.
     */
    private void generateCreateViewStatements() throws PackageCompilerException {
        StringBuffer createStringBuffer = new StringBuffer();
        ViewDescriptionPC rootVD = null;

        Collection values = map_.values();
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {
            rootVD = (ViewDescriptionPC)valuesIterator.next();   
            if (rootVD.getSuperType() == null) {               
                String createSt = generateCreateViewStatement(rootVD);        
                createStringBuffer.append(createSt);
            }
        }
        // The file is rewritten on every run. For oracle targets other than oracle9i it is also
        // copied to the oracle9i directory.
        writeToFile(viewDDLName_, createStringBuffer.toString());       
        if (oracle9i_viewDDLName_ != null) {
            copyFile(viewDDLName_, oracle9i_viewDDLName_);
        }  
    }

    /**
     * FileWriter creates or truncates the file and writes in the platform's default character
     * encoding. An IOException becomes a PackageCompilerException.
     */
    private void writeToFile(String fileName, String str ) throws PackageCompilerException {        
        logger.debug("write to file " + fileName);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(fileName));           
            out.write(str);
            out.flush();
            out.close();
        }catch (IOException ioe) {
            String errMsg = "Failed to write string to file, " + fileName;
            logger.error(errMsg);
            throw new PackageCompilerException(errMsg);           
        }finally {
            if (out != null) {
                try {
                    out.close();
                }catch (IOException e) {logger.debug("Failed to close the Buffered writer"); }
            }
        }   
    }  

    /**
     * Returns the SQL for this view with the statements of its dependency views placed before it.
     * A view that selects from a child view is therefore created after that child. It may also set
     * the view name to null and may add split views to aditViewsMap_.
     */
    private String generateCreateViewStatement(ViewDescriptionPC vd) throws PackageCompilerException {
        int containsCounter;
        StringBuffer createViewSt_p1;
        StringBuffer createViewSt = new StringBuffer();

        /*
        create view classname ( """column Name from top to the bottom(from super class name to the subclass name) """) 
        AS """select from childclass tablename"""
        union all
        """select from childclass view"""
        union all
        """select from childclass view"""
        */

        String viewName = vd.getViewName();      
        // A description with no view name produces no SQL, and its dependencies are not visited
        // from here.
        if (viewName != null) {
            int j = 0;
            boolean haveTablesViews_depen = false;
            boolean isASAdded = false;
          
            Collection dependencies = vd.getDependencyTypes();
          
            // create child views first
            Iterator subTypesIterator = dependencies.iterator();
            // The child statements are generated before the detection loop below, so a child whose
            // own subtree proved empty already has a null view name and counts only if it has a
            // table.
            while (subTypesIterator.hasNext()) {
                ViewDescriptionPC subType = (ViewDescriptionPC)subTypesIterator.next();
                if (subType.getViewName() != null) {
                    createViewSt.append(generateCreateViewStatement(subType));
                }   
            }
            // detect tables or views
            boolean hasTable = false;
            if (vd.getTableName() != null) hasTable = true;
          
            subTypesIterator = dependencies.iterator();
            while (subTypesIterator.hasNext()) {
                Object dependency = subTypesIterator.next();
                ViewDescriptionPC subType = (ViewDescriptionPC)dependency;
                if (subType.getViewName() != null || subType.getTableName() != null) {
                    haveTablesViews_depen = true;
                    break;
                }
            }

            // If there is neither an own table nor any dependency with a view or table, the view
            // name is cleared. Parents, the drop step and the mapping step then all treat this
            // class as having no view.
            if (hasTable == false && haveTablesViews_depen == false) {
                vd.setViewName(null); // sub tree structure can not map to any tables, regard as no view;
            }else {                                
                // Create view statment and append it into buffer.like this
                // create view classname ( """column Name from top to the bottom(from super class name to the subclass name) """) 
                List columns = vd.getColumns(); // columns from its superclasses.                            
                // The same column list is used for the header and for every select, so all
                // branches of the union give the same columns in the same order.
                createViewSt_p1 = buildCreateViewStatement_p1(viewName, columns);                              
                createViewSt.append(createViewSt_p1);

                // create "sub select statement" for its view or table. like this
                // AS """select from childclass"""
                containsCounter = 0;  
                // The class's own table comes first, with alias "t", and counts as one select.
                if (vd.getTableName() != null) {
                    createViewSt.append("\nAS ");
                    createViewSt.append(buildCreateViewState_select(vd.getTableName(), "t", columns));
                    containsCounter = 1;               
                    isASAdded = true;
                }
              
                // append a select for each dependency that has a view or a table.
                List dpdTypes = vd.getDependencyTypes();              
                Iterator dpdTypesIterator = dpdTypes.iterator();
                while(dpdTypesIterator.hasNext()) {
                    // on sqlserver, continue in an additional view once 255 selects are reached
                    if (targetDatabase_.startsWith("sqlserver") && containsCounter >= 255) {
                        createViewSt.append(";\n");                                     
                        // On the first split this is viewName itself; on later splits it is the
                        // most recent additional view.
                        String prevViewName = getLastAdditViewName(viewName);
                        String additViewName = makeNameUnique(viewName);
                        aditViewsMap_.put(prevViewName, additViewName);                   
                        createViewSt_p1 = buildCreateViewStatement_p1(additViewName, columns);                             
                        createViewSt.append(createViewSt_p1);
                                 
                        containsCounter = 0;
                        // Dependency aliases start again at t0 in each new view.
                        j = 0; //reset to 0
                        createViewSt.append("\nAS ");
                        // This selects from the previous view in the chain, so each additional
                        // view holds every select made before it.
                        createViewSt.append(buildCreateViewState_select(prevViewName, "t", columns));
                        containsCounter = 1; // one more
                        isASAdded = true;           
                    }                 

                    ViewDescriptionPC childVd = (ViewDescriptionPC)dpdTypesIterator.next();
                    String childVd_viewName = childVd.getViewName();
                    String childVd_tableName = childVd.getTableName();                

                    String aliasName;
                    if ( childVd_viewName != null || childVd_tableName != null) {
                        // Dependency aliases run t0, t1, and so on, so they never clash with the
                        // "t" used for the own table or the previous view.
                        aliasName = "t" + j;
                        j ++;                 
                      
                        // The first select after the header gets "AS"; every later one is joined
                        // with "union all".
                        if (isASAdded == false) { // Do not put the unionall
                            createViewSt.append("\nAS ");
                            isASAdded = true;
                        }else { // Put the unionall
                            createViewSt.append("\n\t\t union all ");
                        }                   
                      
                        if (childVd_viewName != null) {              
                            // A child view that was split is represented by its last additional
                            // view, which already holds the selects of the views before it.
                            createViewSt.append(buildCreateViewState_select(getLastAdditViewName(childVd_viewName), aliasName, columns));
                        }else if (childVd_tableName != null) {                 
                            createViewSt.append(buildCreateViewState_select(childVd_tableName, aliasName, columns));
                        }            
                        containsCounter++;
                    }
                }
                // This ends the last statement for this view; any earlier split statements were
                // ended inside the loop.
                createViewSt.append(";\n");
            }
        }
        return createViewSt.toString();
    }
   
    /**
     * Follows aditViewsMap_ from viewName to the end of its chain. Example: with entries A -> A2
     * and A2 -> A3, a call with A returns A3, and a view that was never split returns itself.
     */
    private String getLastAdditViewName(String viewName) {
        String lastAdditViewName = null;
        String additViewName = (String)aditViewsMap_.get(viewName);
        if (additViewName == null) {
            lastAdditViewName = viewName;
        }else {
            lastAdditViewName = getLastAdditViewName(additViewName);
        }
        return lastAdditViewName;
    }
   
    /**
     * Builds the statement header. Example: view "V" with columns [ID, NAME] gives "create view V
     * (ID,NAME)".
     */
    private StringBuffer buildCreateViewStatement_p1(String viewName, List columns) {
        StringBuffer part1StrBuffer = new StringBuffer();
        Iterator columnIterator = columns.iterator();
        int i = 0;
      
        part1StrBuffer.append("create view " + viewName + " (");            
        while (columnIterator.hasNext()) {
            String colName = (String)columnIterator.next();
            if (i != 0) part1StrBuffer.append(",");
            part1StrBuffer.append(colName);
            i++;
        }
        part1StrBuffer.append(")");
        return part1StrBuffer; 
    }
   
    /**
     * Builds one select branch. Example: name "T", alias "t0" and columns [ID, NAME] give "select
     * t0.ID,t0.NAME from T t0".
     */
    private StringBuffer buildCreateViewState_select(String name, String aliasName, List columns) {
        StringBuffer spBuf = new StringBuffer();      
        Iterator columnIterator = columns.iterator();
       
        spBuf.append("select ");
        int i = 0;     
        while (columnIterator.hasNext()) {
            String colName = (String)columnIterator.next();
            if (i != 0) spBuf.append(",");
            spBuf.append(aliasName + "." + colName);
            i++;
        }
        spBuf.append(" from " + name + " " + aliasName);
        return spBuf;
    }
 
    /**
     * Groups the descriptions by package namespace URI and writes one Package element per group,
     * with a ClassInfo for each class that still has a view name. It must run after
     * generateCreateViewStatements, which clears empty views and creates the additional views used
     * here.
     */
    private void generateMapping() throws PackageCompilerException{
        StringBuffer mappingStrBuffer = new StringBuffer();
        HashMap tempMap = new HashMap();
              
        // tempMap: <packageNsUri, list of ViewDescriptions>
        Collection values = map_.values();
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {
            ViewDescriptionPC vd = (ViewDescriptionPC)valuesIterator.next();
            String packageNsUri = vd.getPackageNsUri();
            // A description without a namespace URI cannot be placed in any package, so it is left
            // out of the mapping.
            if (packageNsUri == null) continue;
          
            if (tempMap.containsKey(packageNsUri) == false) {
                List views = new ArrayList();
                views.add(vd);
                tempMap.put(packageNsUri, views);
            }else {
                List views = (List)tempMap.get(packageNsUri);
                views.add(vd);
            }
        }
      
        // Write the mapping file from the generated Mapping-HashMap  
        values = tempMap.values();
        valuesIterator = values.iterator();
        mappingStrBuffer.append("<Packages>\n");
        while (valuesIterator.hasNext()) {
            // create one package
            List views = (List)valuesIterator.next();
            ViewDescriptionPC vd = (ViewDescriptionPC)views.get(0);
            // Each group is built from descriptions that share one URI, and its package name is
            // taken from the first of them.
            mappingStrBuffer.append("<Package name=\"" + vd.getPackageName() + "\"" + " nsURI=\"" + vd.getPackageNsUri() +"\">");

            // create all class informations in the package
            // each class is mapped to the last of its additional views, if any.
            for (int i=0; i < views.size(); i++) {
                vd = (ViewDescriptionPC)views.get(i);
                // A class whose view was cleared as empty is left out, but its Package element is
                // still written.
                if (vd.getViewName() == null) continue;
                mappingStrBuffer.append("\n\t<ClassInfo className=\"" + vd.getClassShortName() + "\" " +
                        "viewName=\"" + getLastAdditViewName(vd.getViewName()) + "\" " + "/>");
            }
            mappingStrBuffer.append("\n</Package>\n");
        }       
        mappingStrBuffer.append("</Packages>");
        writeToFile(mappingXML_, mappingStrBuffer.toString());
    }

    /**
     * Collects drop statements from every root, then rotates the files. The current drop file from
     * the last run becomes the old one before the new current file is written.
     */
    private void generateDropViewStatements() throws PackageCompilerException {
        StringBuffer dropStringBuffer = new StringBuffer();
        ViewDescriptionPC rootVD = null;
      
        Collection values = map_.values();
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {   
            rootVD = (ViewDescriptionPC)valuesIterator.next();       
            if (rootVD.getSuperType() == null) {                       
                String dropSt = dropViewStatement(rootVD);      
                dropStringBuffer.append(dropSt);               
            }
        }   

        // If the current drop statements file exists, keep it as the old drop statements file
        if (new File(dropNewViewDDLName_).exists()) {
            copyFile(dropNewViewDDLName_, dropOldViewDDLName_);
            if(oracle9i_dropOldViewDDLName_!=null)
            	copyFile(dropOldViewDDLName_, oracle9i_dropOldViewDDLName_);
        }                       
        writeToFile(dropNewViewDDLName_, dropStringBuffer.toString());
        if(oracle9i_dropNewViewDDLName_!=null)
        	copyFile(dropNewViewDDLName_, oracle9i_dropNewViewDDLName_);
		// This makes sure the old drop file exists even on a first run, so both files are always
		// there afterwards.
		if(!(new File(dropOldViewDDLName_).exists())) { //create old drop statements file if missing
		    copyFile(dropNewViewDDLName_, dropOldViewDDLName_);
			if(oracle9i_dropOldViewDDLName_!=null)
		       	copyFile(dropOldViewDDLName_, oracle9i_dropOldViewDDLName_);
		}
    }

    /**
     * For a view that has a name, emits a drop for it, then for each of its additional views in
     * chain order, then recursively for its dependencies. It reads aditViewsMap_, so it must run
     * after the create statements are generated.
     */
    private String dropViewStatement(ViewDescriptionPC vd) {
        StringBuffer dropSt = new StringBuffer();      

        if( (vd).getViewName() != null ) {                    
            String vName = vd.getViewName();
            dropSt.append("drop view " + vName + ";\n"); // drop view  
            while (aditViewsMap_.containsKey(vName)) {
                String additViewName = (String)aditViewsMap_.get(vName);
                dropSt.append("drop view " + additViewName + ";\n");
                vName = additViewName;
            }

            List denpendencies = vd.getDependencyTypes();
            for (Iterator denpendenciesIterator = denpendencies.iterator(); denpendenciesIterator.hasNext();) {
                ViewDescriptionPC child = (ViewDescriptionPC) denpendenciesIterator.next();
                dropSt.append(dropViewStatement(child));
            }
        }
        return dropSt.toString();
    }

    /**
     * Only in configuration mode does repository.xml have to be taken out of a copy of
     * ojb-conf.jar; Maven mode reads it from destDir_.
     */
    private void prepareOjbConf() throws PackageCompilerException {
        if(!useExistingDir) {
            createTempDir(tempDirOjb_);
            copyOjbConfJarFile(); // copy ojb-conf.jar to the temporary directory
            unJarOjbConfJar(); // unjar ojb-conf.jar to "temp" directory
        }
    }
   
    /**
     * The mapping file and the temporary jar are written here, so this must run before
     * generateMapping and jarXMetaConfJar.
     */
    private void prepareXMetaConf() throws PackageCompilerException {       
        createTempDir(tempDirXMeta_);
    }

    /**
     * The temporary OJB directory exists only in configuration mode, so only then is it removed.
     */
    private void cleanupOjbConf() throws PackageCompilerException {       
        if(!useExistingDir) {
           try {
              removeDir(new File(tempDirOjb_)); // remove temporary directory tempDirOjb_
           } catch(PackageCompilerException ioe) {
              throw ioe;
           }
        }
    }
   
    private void cleanupXMetaConf() throws PackageCompilerException {       
        try {
            removeDir(new File(tempDirXMeta_)); // remove temporary directory tempDirXMeta_
        } catch(PackageCompilerException ioe) {
            throw ioe;
        }
    }
 
    /**
     * Names the view of each description that has dependencies and marks it as the supertype of
     * each dependency, which is how roots are found later. The result is a new map_ keyed by class
     * long name that holds only these named descriptions.
     */
    private void generateViewNames() throws PackageCompilerException {
        NameGenerator nameGenerator = new NameGenerator(dbParameters);
        HashMap tempMap = new HashMap();
      
        Collection values = map_.values();
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {
            ViewDescriptionPC vd = (ViewDescriptionPC)valuesIterator.next();

            // Generate unique view names. On a name clash the last letter is changed.            
            if (vd.getPackageNsUri() == null) // skip descriptions without a package namespace URI
                    continue;
           
            String packageName = vd.getPackageName();
            if (packageName == null) {
                String errMsg = "PackageName can not be null.";
                logger.error(errMsg);
                throw new PackageCompilerException(errMsg);
            }
                   
            String classShortName = vd.getClassShortName();
            String classLongName = vd.getClassLongName();
            if (classLongName == null || classShortName == null) {
                String errMsg = "ClassName can not be null.";
                logger.error(errMsg);
                throw new PackageCompilerException(errMsg);
            }
          
            // The name is based on the table name when there is one; otherwise it comes from the
            // package name and the class short name plus the package rid part.
            if (vd.hasDependencies() ) {
                String tableName = vd.getTableName();
                String viewName = null;

                if (tableName != null) {
                    viewName = nameGenerator.getJdbcViewName(tableName);
                }else {                                           
                    viewName = nameGenerator.getJdbcViewName(packageName, classShortName + vd.getPackageRidPart());
                }               
                viewName = makeNameUnique(viewName);
                vd.setViewName(viewName);
              
                List dependencies = vd.getDependencyTypes();
                for (int i = 0; i < dependencies.size(); i++) {
                    ViewDescriptionPC subVD = (ViewDescriptionPC)dependencies.get(i);
                    subVD.setSuperType(vd);
                }
                // A second description with the same class long name replaces the first in the new
                // map.
                tempMap.put(classLongName, vd);
            }           
        }
        setViewMap(tempMap);
    }
   
    /**
     * Changes the name until its lower-case form is not yet taken, then records it. Example: if
     * "person_v" is taken, "PERSON_V" becomes "PERSON_W". Throws when replaceLastChar can find no
     * more letters to change.
     */
    private String makeNameUnique(String viewName) throws PackageCompilerException {
        boolean notUnique = viewNames.contains(viewName.toLowerCase());
        while (notUnique) {
            String oldViewName = viewName;
            viewName = replaceLastChar(viewName);
            if (viewName == null) {
                String errMsg = "Can not make view name, " + oldViewName + " unique";
                logger.error(errMsg);
                throw new PackageCompilerException(errMsg);                 
            }
            notUnique = viewNames.contains(viewName.toLowerCase());
        }
        viewNames.add(viewName.toLowerCase());
        return viewName;
    }
   
    /**
     * Searches from the end for a letter whose next character is also a letter, and increments
     * only that character. Example: "ABZ" becomes "ACZ", because 'Z'+1 is '['. "AB9" becomes
     * "AC9", because digits are skipped. Returns null when no such letter exists, for example
     * "Z_9".
     */
    private static String replaceLastChar(String table) {
        int pos = table.length()-1;       
        while(pos > -1) {
            char ch = table.charAt(pos);
            if (Character.isLetter(ch)) {           
                ch ++;
                if (Character.isLetter(ch)) {
                    return table.substring(0, pos) + ch + table.substring(pos+1);
                }else {
                    pos--;
                }
            }else {
                pos --;
            }
        }
        return null;
    }

    /**
     * Replaces map_ outright; the parser's map and the map built by generateViewNames each become
     * the working set in turn.
     */
    private void setViewMap(HashMap map) {
        map_ = map;
    }

    /**
     * Public entry point. It prepares the temporary directories, parses repository.xml, and then
     * runs naming, create, drop, mapping and jar steps in the order their shared state requires,
     * before removing the temporary directories.
     */
    public void doViewStatementGereration() throws PackageCompilerException {
        logger.info("ViewStatementGeneration");
        prepareOjbConf();
        prepareXMetaConf();

        HashMap map = new HashMap();
        OjbConfigViewParserPC parser = new OjbConfigViewParserPC();
        // The parser fills a fresh map, which then replaces map_.
        parser.parse(new File(repositoryFile_), map);
        setViewMap(map);         

        // Naming must come first, because it sets the supertypes and view names that the create,
        // drop and mapping steps use.
        generateViewNames();         
        generateCreateViewStatements();      
        generateDropViewStatements();
        generateMapping();
        jarXMetaConfJar();
        
        cleanupOjbConf();     
        cleanupXMetaConf();    
    }
   
}
