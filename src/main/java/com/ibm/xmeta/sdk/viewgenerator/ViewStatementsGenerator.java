/*
 * Builds SQL create-view and drop-view scripts, plus a viewMapping.xml entry inside
 * xmeta-conf.jar, from view descriptions that OjbConfigViewParser reads out of a repository.xml
 * file. The constructor only resolves settings, either from the options or, in plugin mode, from
 * system properties. The real work waits for init, which runs once per instance and is started by
 * any public getter or action. init extracts the configuration files, parses them into map_, names
 * the views and then produces the create and drop text. View splits are recorded in aditViewsMap_
 * so that the drop pass and the mapping use the same follow-on names, and
 * doViewStatementGereration then writes both scripts, rebuilds the jar and removes the temporary
 * directory.
 */
package com.ibm.xmeta.sdk.viewgenerator;

import com.ibm.xmeta.exception.ViewStatementsGeneratorException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.physicalmodel.util.DBNameGenerator;
import com.melreza.xmeta.exception.usage.InvalidParameterException;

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

public class ViewStatementsGenerator {   

   private static Logger logger = Logger.getLogger(ViewStatementsGenerator.class);

   /**
    * Size in bytes of the copy buffers used when rewriting jar entries and extracting
    * ojb-conf.jar.
    */
   private static int BUFFERSIZE = 2048;


   /**
    * Name of the jar entry that jarXMetaConfJar leaves out of the old xmeta-conf.jar and replaces
    * with the output of generateMapping.
    */
   private final String MAPPING_XML_RELATIVE_NAME = "viewMapping.xml";

   /**
    * Subdirectory of the output directory where ojb-conf.jar is copied and extracted and where the
    * temporary jar is built; cleanup removes it again outside plugin mode.
    */
   private final String TEMP_OJBDIR_RELATIVE = "tempDirOjb";

   private final String REPOSITORY_XML = "repository.xml";

   private final String XMETA_CONF_JAR = "xmeta-conf.jar";

   private final String OJB_CONF_JAR = "ojb-conf.jar";

   /**
    * Absolute paths of ojb-conf.jar and xmeta-conf.jar inside the jar directory; both stay null
    * when no jar directory is given.
    */
   private String currentOjbJar_ = null;

   private String viewDDLName_ = null;

   private String dropViewDDLName_ = null;

   private String xmetaConfJar_ = null;

   private String repositoryFile_ = null;

   private String tempDirOjb_ = null;

   /**
    * Set only in plugin mode, where it is the directory that holds repository.xml.
    */
   private String destDir_ = null;

   /**
    * Holds the parser's view descriptions at first; generateViewNames then replaces it with only
    * the named views, keyed by long class name, and every later pass iterates its values.
    */
   private HashMap map_ = new HashMap();

   /**
    * Maps a view name to the follow-on view created when that view had to be split; following the
    * entries from a name gives a chain whose last name is the view that holds every row.
    */
   private HashMap aditViewsMap_ = new HashMap();

   /**
    * Lower-cased names already handed out by makeNameUnique, so names that differ only in case
    * count as taken.
    */
   private Set viewNames = new HashSet();

   private DatabaseType dbType_ = null;
   
   /**
    * In plugin mode settings come from system properties and the temporary extraction of
    * ojb-conf.jar is skipped.
    */
   private boolean mavenPlugin = false;
   
   /**
    * Results of init, returned trimmed by the public getters.
    */
   private String createViewStatements = null;
   
   private String dropViewStatements = null;
   
   /**
    * Guards init so that parsing and generation run at most once per instance.
    */
   private boolean initialized = false;

   /**
    * Resolves the database type, temp directory, script file names, jar paths and repository.xml
    * location, and throws ViewStatementsGeneratorException as soon as a required setting is
    * missing.
    */
   public ViewStatementsGenerator(ViewGenerationOptions options) throws ViewStatementsGeneratorException {
	   
       // When the plugin property is "Y", the database type, temp dir, jar dir and repository.xml
       // dir come from system properties, as for the package compiler, instead of the options.
       String pluginPropertyValue = System.getProperty("com.melreza.xmeta.PackageCompiler.plugin");
	   // Any letter case of Y turns plugin mode on; a missing property leaves it off.
	   if (pluginPropertyValue != null && pluginPropertyValue.equalsIgnoreCase("Y")) {
		   mavenPlugin = true;
	   }

       String outDir = null;
       String jarDir = null;
       if (!(mavenPlugin)) {
    	   dbType_ = options.getTargetDatabase();
    	   outDir = options.getTempDir();
    	   jarDir = options.getJarDirectory();
       } else {
    	   try {
    		   // Any InvalidParameterException raised while parsing the property value is
    		   // rewrapped, so callers see a single exception type.
    		   dbType_ = DatabaseType.getDatabaseType(System.getProperty("com.melreza.xmeta.ViewStatementsGenerator.target.database"));
    	   } catch (InvalidParameterException e) {
    		   throw new ViewStatementsGeneratorException(e.getMessage(), e);
    	   }
    	   outDir = System.getProperty("com.melreza.xmeta.PackageCompiler.outputDirectory");
    	   jarDir = System.getProperty("com.melreza.xmeta.PackageCompiler.ojb.jar.dir");
    	   destDir_ = System.getProperty("com.melreza.xmeta.PackageCompiler.ojb.dest");
       }
      
      if (dbType_ == null) {
         String errMsg = "Target database type can not be null";
         logger.error(errMsg);
         throw new ViewStatementsGeneratorException(errMsg);
      }
      logger.debug("Target database is " + dbType_.toString());

      if (outDir == null) {
         String errMsg = "OutputDirectoryName can not be null";
         logger.error(errMsg);
         throw new ViewStatementsGeneratorException(errMsg);
      }
      // Derived from the output directory, e.g. an output directory of /tmp/build gives
      // /tmp/build/tempDirOjb, resolved to an absolute path.
      tempDirOjb_ = new File(outDir + File.separator + TEMP_OJBDIR_RELATIVE).getAbsolutePath();
      
      // Both script names come from the options in either mode; a null create name fails only
      // later in writeToFile, while a null drop name just skips the drop script.
      viewDDLName_ = options.getCreateScriptsFileName();
      dropViewDDLName_ = options.getDropScriptsFileName();

      logger.debug("create-view DDL file name is " + viewDDLName_);
      logger.debug("Drop-view (current) DDL file name is " + dropViewDDLName_);
      
      // In plugin mode repository.xml is read from the destination directory; otherwise it is
      // expected among the files that unJarOjbConfJar extracts into the temp directory.
      if (mavenPlugin) {
    	  repositoryFile_ = destDir_ + File.separator + REPOSITORY_XML;
      } else {
    	  repositoryFile_ = tempDirOjb_ + File.separator + REPOSITORY_XML;
      }

      // An empty jar directory leaves both jar paths null, yet it still passes the check below,
      // which tests only for null.
      if (jarDir != null && jarDir.length() > 0) {
         currentOjbJar_ = new File(jarDir + File.separator + OJB_CONF_JAR).getAbsolutePath();
         xmetaConfJar_ = new File(jarDir + File.separator + XMETA_CONF_JAR).getAbsolutePath();
      }


      // Outside plugin mode destDir_ is always null, so there this check requires a jar directory;
      // in plugin mode either directory is enough.
      if ((destDir_ == null) && (jarDir == null)) {
         String errMsg = "The repository.xml directory and ojb-conf.jar directory can not be null at sametime";
         logger.error(errMsg);
         throw new ViewStatementsGeneratorException(errMsg);
      }
      logger.debug("The current Ojb JAR file is " + currentOjbJar_);
      logger.debug("The current XMeta JAR file is " + xmetaConfJar_);
      
   }


   /**
    * Creates the directory and any missing parents; an existing directory is left as it is, and a
    * failed mkdirs becomes ViewStatementsGeneratorException.
    */
   private void createTempDir(String dirName) throws ViewStatementsGeneratorException {
      boolean success = false;
      logger.debug("Create temporary directory " + dirName);
      if (!new File(dirName).exists()) {
         success = new File(dirName).mkdirs();
         if (!success) {
            String errMsg = "Failed to create directory " + dirName;
            logger.error(errMsg);
            throw new ViewStatementsGeneratorException(errMsg);
         }
      }
   }

   /**
    * Copies the whole source file into the target with FileChannel.transferFrom, overwriting the
    * target; both channels are closed in finally whether or not the copy succeeds.
    */
   @SuppressWarnings("resource")
private void copyFile(String fromFile, String toFile) throws ViewStatementsGeneratorException {
      logger.debug("Copying file " + fromFile + " to " + toFile);

      FileChannel srcChannel = null;
      FileChannel dstChannel = null;
      try {
         srcChannel = new FileInputStream(fromFile).getChannel();
         dstChannel = new FileOutputStream(toFile).getChannel();
         dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
      }
      catch (IOException ioe) {
         String errMsg = "Failed to copy file from " + fromFile + " to " + toFile;
         logger.error(errMsg, ioe.fillInStackTrace());
         throw new ViewStatementsGeneratorException(errMsg, ioe);
      }
      finally {
         closeIOStream(srcChannel);
         closeIOStream(dstChannel);
      }
   }

   /**
    * Copies ojb-conf.jar into the temp directory so it can be extracted there without touching the
    * original; tempDirOjb_ must exist first.
    */
   private void copyOjbConfJarFile() throws ViewStatementsGeneratorException {
      logger.debug("Copy obj-conf.jar for parsing repository.xml.");
      copyFile(currentOjbJar_, tempDirOjb_ + File.separator + OJB_CONF_JAR);
   }

   /**
    * Rebuilds xmeta-conf.jar in a temporary file: every existing entry except viewMapping.xml is
    * copied over, or a minimal manifest is written when the jar does not exist yet. The freshly
    * generated mapping is then appended and the result is copied over xmeta-conf.jar, and the
    * temporary file is deleted in finally on success and on failure.
    */
   @SuppressWarnings("resource")
private void jarXMetaConfJar() throws ViewStatementsGeneratorException {

      logger.info("(re)Build the xmeta-conf.jar -- " + xmetaConfJar_);
      boolean success = false;
      byte[] buffer = new byte[BUFFERSIZE];

      JarOutputStream newJar_out = null;
      InputStream is = null;
      JarEntry entry;
      JarFile jarFile = null;
      FileInputStream fis = null;

      FileOutputStream outStream_temp = null;

      File tempXmetaConfJar = null;

      try {
         // In plugin mode prepareOjbConf does not make the temp directory.
         createTempDir(tempDirOjb_);
         // A temp jar left over from an earlier run is deleted first, because createNewFile
         // returns false when the file already exists.
         tempXmetaConfJar = new File(tempDirOjb_ + File.separator + "xmetConfTemp");
         if (tempXmetaConfJar.exists()) {
            success = tempXmetaConfJar.delete();
            if (!success) {
               String errorMsg = "Failed to delete file " + tempXmetaConfJar.getAbsolutePath();
               logger.debug(errorMsg);
               throw new ViewStatementsGeneratorException(errorMsg);
            }
         }

         success = tempXmetaConfJar.createNewFile();
         if (!success) {
            String errorMsg = "Failed to create file " + tempXmetaConfJar.getAbsolutePath();
            logger.debug(errorMsg);
            throw new ViewStatementsGeneratorException(errorMsg);
         }

         outStream_temp = new FileOutputStream(tempXmetaConfJar);
         newJar_out = new JarOutputStream(outStream_temp);

         int bytesRead;
         String name;
         	
         if (new File(xmetaConfJar_).exists()) {
            logger.debug("xmeta-conf.jar exists. -- copy all jar entries to a temp file, except mapping");
            jarFile = new JarFile(xmetaConfJar_);
            Enumeration entries = jarFile.entries();
            while (entries.hasMoreElements()) {
               entry = (JarEntry) entries.nextElement();
               name = entry.getName();
               // Leaving out the old mapping entry prevents a duplicate-entry ZipException when
               // the new one is added below.
               if (!name.equals(MAPPING_XML_RELATIVE_NAME)) {
                  is = jarFile.getInputStream(entry);
                  // Clearing the compressed size lets JarOutputStream record the size it actually
                  // produces; if the old stored size were kept and the new deflated size differed,
                  // closing the entry would throw a ZipException.
                  entry.setCompressedSize(-1);
                  newJar_out.putNextEntry(entry);
                  
				while ((bytesRead = is.read(buffer)) != -1)
                     {
                        newJar_out.write(buffer, 0, bytesRead);
                     }
                  is.close();
               }
            }
            jarFile.close();
         }
         else {
            logger.debug("xmeta-conf.jar does not exist -- build meta-inf/manifiest.mf");
            entry = null;
            // When there is no existing jar, a META-INF directory entry and a manifest that
            // declares only Manifest-Version 1.0 are written first, matching the usual jar layout.
            entry = new JarEntry("META-INF/");
            newJar_out.putNextEntry(entry);
            entry = new JarEntry("META-INF/MANIFEST.MF");
            newJar_out.putNextEntry(entry);
            StringBuffer sbuf = new StringBuffer();
            sbuf.append("Manifest-Version: 1.0\n");
            sbuf.append("\n");
            is = new ByteArrayInputStream(sbuf.toString().getBytes("UTF-8"));           
            Manifest manifest = new Manifest(is);
            manifest.write(newJar_out);  
            is.close();
         }

         logger.debug("add mapping file to the temp jar file");
         // The mapping is generated again here from the current map_ and aditViewsMap_, so it
         // carries the final view names, including the follow-on views.
         String viewMappingString = generateMapping();
         entry = new JarEntry(MAPPING_XML_RELATIVE_NAME);
         newJar_out.putNextEntry(entry);
         // getBytes without an argument encodes with the platform default charset.
         newJar_out.write(viewMappingString.getBytes());
         newJar_out.flush();

         //copy the temp jar to xmeta's jar lib directory again.
         closeIOStream(newJar_out);
         closeIOStream(outStream_temp);
         closeIOStream(jarFile);
         closeIOStream(fis);
         closeIOStream(is);

         String pathName = new File(xmetaConfJar_).getAbsolutePath();
         copyFile(tempXmetaConfJar.getAbsolutePath(), pathName);
      }
      catch (IOException ioe) {
         String errMsg = "Failure occured while adding generated mapping files to the temporary jar directory.";
         logger.error(errMsg, ioe);
         throw new ViewStatementsGeneratorException(errMsg, ioe);
      }
      finally {
         closeIOStream(newJar_out);
         closeIOStream(outStream_temp);
         closeIOStream(jarFile);
         closeIOStream(fis);
         closeIOStream(is);
         if (tempXmetaConfJar != null && tempXmetaConfJar.exists()) {
            success = tempXmetaConfJar.delete();
         }
      }
   }


   /**
    * Closes whichever supported stream, jar or channel type is passed, and ignores null; close
    * failures are only logged at debug level, so calls from finally blocks do not throw.
    */
   private void closeIOStream(Object obj) {
      if (obj == null)
         return;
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
         else
            logger.error("Should never happen -- Do not know how to close " + obj.toString());
      }
      catch (IOException ioe) {
         logger.debug("Failed to close " + obj.toString());
      }
   }

   /**
    * Extracts only the .xml and .dtd entries of the copied ojb-conf.jar into the temp directory,
    * keeping each entry's relative path and creating parent directories as needed; all other
    * entries, directory entries included, are skipped.
    */
   private void unJarOjbConfJar() throws ViewStatementsGeneratorException {
      logger.debug("unjar ojb-conf.jar, " + tempDirOjb_ + File.separator + OJB_CONF_JAR);

      JarFile jarFile = null;
      InputStream in = null;
      OutputStream out = null;

      File efile = null;

      try {
         jarFile = new JarFile(tempDirOjb_ + File.separator + OJB_CONF_JAR);

         Enumeration enties = jarFile.entries();
         ZipEntry entry;

         while (enties.hasMoreElements()) {
            entry = (ZipEntry) enties.nextElement();
            String fileName = entry.getName();

            if (!fileName.endsWith(".xml") && !fileName.endsWith(".dtd"))
               continue;

            efile = new File(tempDirOjb_ + File.separator + fileName);
            efile.getParentFile().mkdirs();

            in = new BufferedInputStream(jarFile.getInputStream(entry));
            out = new BufferedOutputStream(new FileOutputStream(efile));

            byte[] buffer = new byte[BUFFERSIZE];
            int nBytes;
            // Copies until read returns 0 or -1; the streams are closed for each entry, so only
            // the last pair is left for finally.
            while ((nBytes = in.read(buffer)) > 0) {
               out.write(buffer, 0, nBytes);
            }
            out.flush();
            out.close();
            in.close();

         }
      }
      catch (IOException ioe) {
         String errMsg = "Error occured while unjar ojb-conf.jar to a temporary directory";
         logger.error(errMsg, ioe.getCause());
         throw new ViewStatementsGeneratorException(errMsg, ioe);
      }
      finally {
         closeIOStream(jarFile);
         closeIOStream(in);
         closeIOStream(out);
      }
   }

   /**
    * Deletes a file, or a directory tree depth first, because a directory can be deleted only once
    * it is empty; a missing path does nothing, and any failed delete throws
    * ViewStatementsGeneratorException.
    */
   private void removeDir(File deleteFile) throws ViewStatementsGeneratorException {
      boolean success = false;
      logger.debug("Remove directory " + deleteFile.getName() + ", " + deleteFile.getPath());

      if (!deleteFile.exists())
         return;
      else {
         if (deleteFile.isDirectory()) {
            String[] files = deleteFile.list();
            for (int i = 0; i < files.length; i++)
               removeDir(new File(deleteFile, files[i]));
         }

         success = deleteFile.delete();
         if (!success) {
            String errMsg = "Failed to remove " + deleteFile.getPath();
            logger.error(errMsg);
            throw new ViewStatementsGeneratorException(errMsg);
         }
      }
   }


   /**
    * Emits create statements only for root views, those whose superType is still null after
    * generateViewNames; dependent views are emitted through the recursion from their roots, in
    * HashMap iteration order.
    */
   private void generateCreateViewStatements() throws ViewStatementsGeneratorException {
      StringBuffer createStringBuffer = new StringBuffer();

      ViewDescription rootVD = null;
      Collection values = map_.values();
      Iterator valuesIterator = values.iterator();
      while (valuesIterator.hasNext()) {
         rootVD = (ViewDescription) valuesIterator.next();
         if (rootVD.getSuperType() == null) {
            String createSt = generateCreateViewStatement(rootVD);
            createStringBuffer.append(createSt);
         }
      }

      createViewStatements = createStringBuffer.toString();
   }

   /**
    * Goes through the public getter, so init runs if needed and the text is trimmed.
    */
   private void writeCreateStatementsToFile() throws ViewStatementsGeneratorException {
      writeToFile(viewDDLName_, getCreateViewStatemets().toString());
   }


   /**
    * Overwrites the file with the contents through FileWriter, which uses the platform default
    * charset; a null name or an IOException becomes ViewStatementsGeneratorException.
    */
   private void writeToFile(String fileName, String contents) throws ViewStatementsGeneratorException {

      if (fileName == null) {
         String errMsg = "File name can not be null";
         logger.error(errMsg);
         throw new ViewStatementsGeneratorException(errMsg);
      }

      logger.debug("write to file " + fileName);
      BufferedWriter out = null;
      try {
         out = new BufferedWriter(new FileWriter(fileName));
         out.write(contents);
         out.flush();
         out.close();
      }
      catch (IOException ioe) {
         String errMsg = "Failed to write string to file, " + fileName;
         logger.error(errMsg);
         throw new ViewStatementsGeneratorException(errMsg);
      }
      finally {
         if (out != null) {
            try {
               out.close();
            }
            catch (IOException e) {
               logger.debug("Failed to close the Buffered writer");
            }
         }
      }
   }

   /**
    * Returns the create statements for vd, preceded by those of its named dependencies, because
    * vd's union selects from them and they must exist first. A view with neither its own table nor
    * any dependency that carries a view or table has its name cleared and yields only the
    * dependency text.
    */
   private String generateCreateViewStatement(final ViewDescription vd) throws ViewStatementsGeneratorException {
      StringBuffer createViewSt = new StringBuffer();

      String viewName = vd.getViewName();
      // An unnamed view yields an empty string, and its dependencies are not visited.
      if (viewName == null)
         return createViewSt.toString();

      Collection dependencies = vd.getDependencyTypes();
      Iterator subTypesIterator = dependencies.iterator();
      while (subTypesIterator.hasNext()) {
         ViewDescription subType = (ViewDescription) subTypesIterator.next();
         if (subType.getViewName() == null)
            continue;
         createViewSt.append(generateCreateViewStatement(subType));
      }

      boolean hasTable = false;
      if (vd.getTableName() != null)
         hasTable = true;

      boolean haveTablesViews_depen = false;
      subTypesIterator = dependencies.iterator();
      while (subTypesIterator.hasNext()) {
         ViewDescription subType = (ViewDescription) subTypesIterator.next();
         if (subType.getViewName() != null || subType.getTableName() != null) {
            haveTablesViews_depen = true;
            break;
         }
      }

      // The cleared name is what parents test for in the loops here, and what generateMapping and
      // dropViewStatement test to skip the view.
      if (!hasTable && !haveTablesViews_depen) {
         vd.setViewName(null);
         return createViewSt.toString();
      }

      // Each select in the union reuses vd's column list with the child's alias, so every child
      // table or view must have these column names.
      List columns = vd.getColumns();
      createViewSt.append(buildCreateViewStatement_p1(viewName, columns));

      int containsCounter = 0;
      boolean isASAdded = false;

      // With its own table T, columns a,b and one child view vwC, the text becomes create view vwP
      // (a,b) AS select t.a,t.b from T t union all select t0.a,t0.b from vwC t0; the own table
      // takes alias t and children take t0, t1 and so on.
      if (vd.getTableName() != null) {
         createViewSt.append("\nAS ");
         createViewSt.append(buildCreateViewState_select(vd.getTableName(), "t", columns));
         containsCounter = 1;
         isASAdded = true;
      }

      int j=0;
      ViewDescription childVd;
      String childVd_viewName;
      String childVd_tableName;
      List dpdTypes = vd.getDependencyTypes();
      Iterator dpdTypesIterator = dpdTypes.iterator();
      while (dpdTypesIterator.hasNext()) {

         // containsCounter counts the selects in the current statement. On sqlserver targets, once
         // 255 are reached the statement is closed and a follow-on view is started whose first
         // select reads the previous view, so all rows are carried forward along the chain.
         if (dbType_.toString().startsWith("sqlserver")) {
            // MSSQL has a limitation. UNION ALL needs to handle 256 clause.
            if (containsCounter >= 255) {
               createViewSt.append(";\n");
               // The previous view is the current tail of the chain, which is vd's own name on the
               // first split.
               String prevViewName = getLastAdditViewName(viewName);
               // makeNameUnique alters a letter of the base name until the result is unused, e.g.
               // vwX becomes vwY, and on a second split vwZ because vwY is already taken.
               String additViewName = makeNameUnique(viewName);
               aditViewsMap_.put(prevViewName, additViewName);
               createViewSt.append(buildCreateViewStatement_p1(additViewName, columns));
               j=0;
               createViewSt.append("\nAS ");
               createViewSt.append(buildCreateViewState_select(prevViewName, "t", columns));
               containsCounter = 1;
               isASAdded = true;
            }
         }

         childVd = (ViewDescription) dpdTypesIterator.next();
         childVd_viewName = childVd.getViewName();
         childVd_tableName = childVd.getTableName();

         if (childVd_viewName == null && childVd_tableName == null)
            continue;

         // Aliases are numbered only for children that contribute a select, and restart at t0
         // after each split.
         String aliasName = new StringBuffer().append("t").append(j).toString();
         ++j;

         // Without its own table, the first child's select follows AS directly; every later select
         // is joined with union all.
         if (!isASAdded) {
            createViewSt.append("\nAS ");
            isASAdded = true;
         } else
            createViewSt.append("\n\t\t union all ");
	

         if (childVd_viewName != null) {
            // A child view that was split on SQL Server is represented by the last follow-on
            // view of its chain, which already holds the selects of the views before it.
            createViewSt.append(buildCreateViewState_select(getLastAdditViewName(childVd_viewName), aliasName, columns));
         }
         else if (childVd_tableName != null) {
            createViewSt.append(buildCreateViewState_select(childVd_tableName, aliasName, columns));
         }
         ++containsCounter;
      }
      
      createViewSt.append(";\n");
      return createViewSt.toString();
   }


   /**
    * Follows aditViewsMap_ from viewName to the end of its split chain; e.g. with vwA mapped to
    * vwB and vwB to vwC it returns vwC, and a name that was never split is returned unchanged.
    */
   private String getLastAdditViewName(String viewName) {
      String lastAdditViewName = null;

      String additViewName = (String) aditViewsMap_.get(viewName);
      if (additViewName == null) {
         lastAdditViewName = viewName;
      }
      else {
         lastAdditViewName = getLastAdditViewName(additViewName);
      }

      return lastAdditViewName;
   }


   /**
    * Builds the statement head, e.g. view vwA with columns a,b gives create view vwA (a,b); an
    * empty column list gives empty parentheses.
    */
   private StringBuffer buildCreateViewStatement_p1(String viewName, List columns) {
      StringBuffer part1StrBuffer = new StringBuffer();
      Iterator columnIterator = columns.iterator();
      String colName;
      int i = 0;
      part1StrBuffer.append(new StringBuffer().append("create view ").append(viewName).append(" (").toString());
      while (columnIterator.hasNext()) {
         colName = (String) columnIterator.next();
         if (i != 0)
            part1StrBuffer.append(",");
         part1StrBuffer.append(colName);
         ++i;
      }
      part1StrBuffer.append(")");

      return part1StrBuffer;
   }

   /**
    * Builds one select over all columns under the given alias, e.g. name T, alias t0 and columns
    * a,b give select t0.a,t0.b from T t0.
    */
   private StringBuffer buildCreateViewState_select(String name, String aliasName, List columns) {
      StringBuffer spBuf = new StringBuffer();
      String colName;
      Iterator columnIterator = columns.iterator();
      spBuf.append("select ");
      int i = 0;
      while (columnIterator.hasNext()) {
         colName = (String) columnIterator.next();
         if (i != 0)
            spBuf.append(",");
         spBuf.append(new StringBuffer().append(aliasName).append(".").append(colName).toString());
         ++i;
      }
      spBuf.append(new StringBuffer().append(" from ").append(name).append(" ").append(aliasName).toString());

      return spBuf;
   }


   /**
    * Groups views by package namespace URI and writes one Package element per group, named after
    * the group's first view, with a ClassInfo element for each named view. Views without a
    * namespace URI are left out, group and view order follow HashMap iteration, and attribute
    * values are appended as they are, without XML escaping.
    */
   private String generateMapping() throws ViewStatementsGeneratorException {
      StringBuffer mappingStrBuffer = new StringBuffer();

      HashMap tempMap = new HashMap();
      List views;
      Collection values = map_.values();
      Iterator valuesIterator = values.iterator();
      while (valuesIterator.hasNext()) {
         ViewDescription vd = (ViewDescription) valuesIterator.next();
         String packageNsUri = vd.getPackageNsUri();
         if (packageNsUri == null)
            continue;

         if (!tempMap.containsKey(packageNsUri)) {
            views = new ArrayList();
            views.add(vd);
            tempMap.put(packageNsUri, views);
         }
         else {
            views = (List) tempMap.get(packageNsUri);
            views.add(vd);
         }
      }

      values = tempMap.values();
      valuesIterator = values.iterator();
      
      mappingStrBuffer.append("<Packages>\n");
      ViewDescription vd;
      while (valuesIterator.hasNext()) {
         views = (List) valuesIterator.next();
         vd = (ViewDescription) views.get(0);
         mappingStrBuffer.append(new StringBuffer().append("<Package name=\"").append(vd.getPackageName()).append("\"").append(" nsURI=\"").append(vd.getPackageNsUri()).append("\">").toString());

         for (int i = 0; i < views.size(); ++i) {
            vd = (ViewDescription) views.get(i);
            if (vd.getViewName() == null)
               continue;
            // A split view is mapped to the last view of its chain, the one whose select covers
            // all rows.
            mappingStrBuffer.append(new StringBuffer().append("\n\t<ClassInfo className=\"").append(vd.getClassShortName()).append("\" ").append("viewName=\"").append(getLastAdditViewName(vd.getViewName())).append("\" />").toString());
         }
         mappingStrBuffer.append("\n</Package>\n");
      }
      mappingStrBuffer.append("</Packages>");

      return mappingStrBuffer.toString();
   }

   /**
    * Mirrors generateCreateViewStatements: one drop block per root view, with dependents reached
    * by recursion.
    */
   private void generateDropViewStatements() throws ViewStatementsGeneratorException {
      StringBuffer dropStringBuffer = new StringBuffer();
      ViewDescription rootVD = null;
      Collection values = map_.values();
      Iterator valuesIterator = values.iterator();
      while (valuesIterator.hasNext()) {
         rootVD = (ViewDescription) valuesIterator.next();
         if (rootVD.getSuperType() == null) {
            String dropSt = dropViewStatement(rootVD);
            dropStringBuffer.append(dropSt);
         }
      }
      dropViewStatements = dropStringBuffer.toString();
   }

   /**
    * The drop script is optional: a null file name skips it without error.
    */
   private void writeDropStatementsToFile() throws ViewStatementsGeneratorException {
      if (dropViewDDLName_ != null)
         writeToFile(dropViewDDLName_, getDropViewStatements());
   }


   /**
    * Drops vd first, then each follow-on view of its split chain in creation order, then recurses
    * into every dependency; a view whose name was cleared contributes nothing, and its
    * dependencies are not visited.
    */
   private String dropViewStatement(ViewDescription vd) {
      StringBuffer dropSt = new StringBuffer();
      if (vd.getViewName() == null)
         return dropSt.toString();

      String vName = vd.getViewName();
      dropSt.append(new StringBuffer().append("drop view ").append(vName).append(";\n").toString());

      while (aditViewsMap_.containsKey(vName)) {
         String additViewName = (String) aditViewsMap_.get(vName);
         dropSt.append(new StringBuffer().append("drop view ").append(additViewName).append(";\n").toString());

         vName = additViewName;
      }


      List denpendencies = vd.getDependencyTypes();
      Iterator denpendenciesIterator = denpendencies.iterator();
      while (denpendenciesIterator.hasNext()) {
         ViewDescription child = (ViewDescription) denpendenciesIterator.next();
         dropSt.append(dropViewStatement(child));
      }

      return dropSt.toString();
   }


   /**
    * Outside plugin mode, makes the temp directory, copies ojb-conf.jar into it and extracts its
    * xml and dtd files so the parser can read repository.xml there; in plugin mode repository.xml
    * is read from destDir_ directly.
    */
   private void prepareOjbConf() throws ViewStatementsGeneratorException {
	   
	  if (!(mavenPlugin)){
	      createTempDir(tempDirOjb_);
	      copyOjbConfJarFile();
	      unJarOjbConfJar();
	  }
   }


   /**
    * Removes the whole temp directory tree outside plugin mode; in plugin mode nothing is removed.
    */
   private void cleanupOjbConf() throws ViewStatementsGeneratorException {
	   if (!(mavenPlugin)){
		   removeDir(new File(tempDirOjb_));
	   }
   }


   /**
    * Gives a unique name to every view that has a namespace URI and dependencies, links each
    * dependency back to it through setSuperType, and replaces map_ with just these views. Views
    * without a namespace URI are skipped before validation, and views that pass validation but
    * have no dependencies are dropped from map_.
    */
   private void generateViewNames() throws ViewStatementsGeneratorException {
      DBNameGenerator nameGenerator = new DBNameGenerator(dbType_);

      HashMap tempMap = new HashMap();
      Collection values = map_.values();
      Iterator valuesIterator = values.iterator();
      while (valuesIterator.hasNext()) {
         ViewDescription vd = (ViewDescription) valuesIterator.next();
         if (vd.getPackageNsUri() == null)
            continue;

         String packageName = vd.getPackageName();
         if (packageName == null) {
            String errMsg = "PackageName can not be null.";
            logger.error(errMsg);
            throw new ViewStatementsGeneratorException(errMsg);
         }

         String classShortName = vd.getClassShortName();
         String classLongName = vd.getClassLongName();
         if (classLongName == null || classShortName == null) {
            String errMsg = "ClassName can not be null.";
            logger.error(errMsg);
            throw new ViewStatementsGeneratorException(errMsg);
         }

         if (!vd.hasDependencies())
            continue;
         String tableName = vd.getTableName();

         // A view over a table is named vw plus the table name; otherwise it is vw plus the
         // package name with dots turned into underscores, an underscore, the short class name and
         // the package rid part, e.g. package a.b and class C give vwa_b_C followed by the rid
         // part. DBNameGenerator shortens the name for the target database before uniqueness is
         // enforced.
         String viewName = null;
         if (tableName != null) {//put default vw
            viewName = nameGenerator.shortenJdbcViewName(new StringBuffer().append("vw").append(tableName).toString());
         }
         else {
            viewName = nameGenerator.shortenJdbcViewName(new StringBuffer().append("vw").append(packageName.replace('.', '_')).append("_").append(classShortName).append(vd.getPackageRidPart()).toString());
         }
         viewName = makeNameUnique(viewName);

         vd.setViewName(viewName);

         List dependencies = vd.getDependencyTypes();
         // Setting superType on each dependency marks it as non-root for the create and drop
         // passes.
         for (int i = 0; i < dependencies.size(); ++i) {
            ViewDescription subVD = (ViewDescription) dependencies.get(i);
            subVD.setSuperType(vd);
         }
         // A second view with the same long class name replaces the first in the new map.
         tempMap.put(classLongName, vd);
      }
      setViewMap(tempMap);
   }

   /**
    * Returns viewName unchanged if its lower-cased form is unused; otherwise it tries successive
    * variants from replaceLastChar until one is free, registers the result, and throws when no
    * letter is left to increment.
    */
   private String makeNameUnique(String viewName) throws ViewStatementsGeneratorException {
      boolean notUnique = viewNames.contains(viewName.toLowerCase());
      while (notUnique) {
         String oldViewName = viewName;
         viewName = replaceLastChar(viewName);
         if (viewName == null) {
            String errMsg = new StringBuffer().append("Can not make view name, ").append(oldViewName).append(" unique").toString();
            logger.error(errMsg);
            throw new ViewStatementsGeneratorException(errMsg);
         }
         notUnique = viewNames.contains(viewName.toLowerCase());
      }
      viewNames.add(viewName.toLowerCase());

      return viewName;
   }

   /**
    * Increments the rightmost letter whose successor is still a letter, e.g. vwab gives vwac, and
    * vwaz gives vwbz because z plus one is not a letter; returns null when no such letter exists.
    */
   private static String replaceLastChar(String table) {
      int pos = table.length() - 1;
      char ch;
      while (pos > -1) {
         ch = table.charAt(pos);
         if (Character.isLetter(ch)) {
            ++ch;
            if (Character.isLetter(ch))
               return new StringBuffer().append(table.substring(0, pos)).append(ch).append(table.substring(pos + 1)).toString();
            else
               --pos;
         }
         else
            --pos;
      }
      return null;
   }

   private void setViewMap(HashMap map) {
      map_ = map;
   }

   /**
    * Runs init on first use and returns the create script with leading and trailing whitespace
    * trimmed.
    */
   public String getCreateViewStatemets() throws ViewStatementsGeneratorException  {
      init();
      return createViewStatements.trim();
   }
   
   public String getDropViewStatements() throws ViewStatementsGeneratorException {
	   init();
	   return dropViewStatements.trim();
   }
   
   /**
    * Removes the temporary extraction directory; the getters and upgradeXMetaConfJar do not call
    * it themselves, so callers in this package use it afterwards.
    */
   final void cleanup() throws ViewStatementsGeneratorException {
	    cleanupOjbConf();
   }
   
   /**
    * Runs the generation pipeline once, and the order matters: files are extracted before parsing,
    * names and superType links exist before the create pass, and the create pass fills
    * aditViewsMap_, which the drop pass and the mapping read.
    */
   private void init() throws ViewStatementsGeneratorException {
	   if (!(initialized)) {
		    prepareOjbConf(); //extract the xml and dtd files of ojb-conf.jar
		    HashMap map = new HashMap();
		    OjbConfigViewParser parser = new OjbConfigViewParser();
		    parser.parse(new File(repositoryFile_), map);
		    
		    setViewMap(map);
		    generateViewNames();  //create names for views
		    generateCreateViewStatements(); //generate the create view syntax
		    generateDropViewStatements(); //generate the drop view syntax
	        generateMapping(); //generate viewMapping
	        initialized = true;
	   }
   }
   
   /**
    * Rebuilds xmeta-conf.jar with the current mapping but leaves the temp directory in place.
    */
   public void upgradeXMetaConfJar() throws ViewStatementsGeneratorException {
	   init();
	   jarXMetaConfJar();
   }

   /**
    * Full run: generate, write the create script and the optional drop script, rebuild
    * xmeta-conf.jar and remove the temp directory; an exception in an earlier step skips the later
    * ones, cleanup included.
    */
   public void doViewStatementGereration() throws ViewStatementsGeneratorException {
      logger.info("ViewStatementGeneration");

      init();
      writeCreateStatementsToFile(); //write create Statement to file	   
      writeDropStatementsToFile(); //write drop Statement to file
      jarXMetaConfJar(); //modify & upgrade xmeta-conf.jar with viewMapping.xml
	  cleanup(); //delete directories

  }
   
}
