/*
 * Builds one DROP script per target database type from the physical model and adds each to the
 * model archive as a DROP SQL artifact. generateArtifacts first reads the artifact file name for
 * logging. Then, for every target type, it writes a DROP TABLE line for each table whose
 * isConcreate is true, in the order the model returns them, and stores the UTF-8 bytes. Archive
 * and encoding failures are logged and rethrown as PhysicalModelCompilerException.
 */
package com.ibm.xmeta.sdk.physicalmodel.producers;

import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalTable;

import java.io.IOException;
import java.util.Iterator;

import org.apache.log4j.Logger;

/** 
 * Generates a DROP_xmetagen.sql file.
 */
public class SQLDropScriptProducer extends AbstractProducer {

    private final static Logger LOGGER = Logger.getLogger(SQLDropScriptProducer.class);
    
    private PhysicalModel model;
    private PhysicalModelCompilerOptions options;
    
    public SQLDropScriptProducer(PhysicalModel model, PhysicalModelCompilerOptions options) {
        this.model = model;
        this.options = options;
    }
    
    @Override
    public void generateArtifacts(IModelArchive archive) throws PhysicalModelCompilerException {
        // Determine the artifact file name used for logging
        String fileName = null;
        try {
            // The artifact with null content is added and then removed again only so its file name
            // can be read for the debug log below.
            ModelArtifact artifact = InternalModelArtifactFactory.createSqlScript(DatabaseType.DB2_9_NLS, SQLScriptType.DROP, null);
            archive.addArtifact(artifact);
            fileName = artifact.getFileName();
            archive.removeArtifact(artifact);
           
        } catch (ModelArchiveException ex) {
            LOGGER.error(ex);
            throw new PhysicalModelCompilerException(ex);
        }
        
        LOGGER.info("Generating DROP_xmetagen.sql artifact");
        try {
            // A separate buffer per database type keeps each script limited to that type's table
            // names.
            Iterator iter = options.getTargetDatabases().iterator();
            while (iter.hasNext()) {
                DatabaseType dbType = (DatabaseType)iter.next();

                // Generate DDL
                StringBuffer sqlString = new StringBuffer();
                
                Iterator tableIter = model.getTables().iterator();
                while (tableIter.hasNext()) {
                    PhysicalTable table = (PhysicalTable) tableIter.next();
                    // Tables failing isConcreate are left out, matching the CREATE script, which
                    // creates no table for them.
                    if (table.isConcreate()) {
                        processTable(sqlString,table, dbType);
                    }
                }
                
                LOGGER.debug(dbType + "/" + fileName + "\n" + sqlString);
                try {
                    LOGGER.info("Writing DROP_xmetagen.sql artifact to archive");
                    ModelArtifact artifact = InternalModelArtifactFactory.createSqlScript(dbType, SQLScriptType.DROP,
                                sqlString.toString().getBytes("UTF-8"));
                    archive.addArtifact(artifact);
                    
                } catch (IOException ex) {
                    LOGGER.error(ex);
                    throw new PhysicalModelCompilerException(ex);
                }
            }
        } catch (ModelArchiveException ex)  {
            LOGGER.error(ex);
            throw new PhysicalModelCompilerException(ex);
        }
        LOGGER.info("Done Writing database-specific DROP_xmetagen.sql files");
    }
    
    /**
     * Appends "DROP TABLE <name>;" using the table's name for this database type; indexes and
     * constraints get no statements of their own.
     */
    private void processTable(StringBuffer sqlString, PhysicalTable table, DatabaseType dbType) throws PhysicalModelCompilerException {
        sqlString.append("DROP TABLE ").append(table.getDBName(dbType)).append(";\n");
    }

}
