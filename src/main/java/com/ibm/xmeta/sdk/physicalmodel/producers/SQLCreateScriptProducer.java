/*
 * Builds one CREATE script per target database type from the physical model and stores each in the
 * model archive. generateArtifacts loops over the target types. For each type it fills a fresh
 * buffer through appendHeader, then calls appendTableSql and appendIndex for every table whose
 * isConcreate is true, and wraps the UTF-8 bytes as a CREATE artifact. The static append methods
 * only write into the buffer they are given and keep no state, so other producers reuse
 * appendTableSql and appendIndex for single statements. Missing z/OS options and archive or
 * encoding failures surface as PhysicalModelCompilerException.
 */
package com.ibm.xmeta.sdk.physicalmodel.producers;

import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.exception.PhysicalModelCompilerMissingRequiredOptionException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptionsKey;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalColumn;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalConstraint;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalIndex;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalTable;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class SQLCreateScriptProducer  extends AbstractProducer {

    private final static Logger LOGGER = Logger.getLogger(SQLCreateScriptProducer.class);
    /**
     * Four spaces that start column and constraint lines inside a CREATE TABLE body.
     */
    private static final String INDENT = "    ";

    private PhysicalModel model;
    private PhysicalModelCompilerOptions options;
    
    public SQLCreateScriptProducer(PhysicalModel model, 
                            PhysicalModelCompilerOptions options) {
        this.model = model;
        this.options = options;
    }

    @Override
    public void generateArtifacts(IModelArchive archive) throws PhysicalModelCompilerException {
        
        // Determine the artifact file name used for logging
        String fileName = null;
        // A throwaway artifact with null content is added and then removed again only to read its
        // file name for the debug log; a failure here stops generation before any script is built.
        try {
            ModelArtifact artifact = InternalModelArtifactFactory.createSqlScript(DatabaseType.DB2_9_NLS, SQLScriptType.CREATE, null);
            archive.addArtifact(artifact);
            fileName = artifact.getFileName();
            archive.removeArtifact(artifact);
           
        } catch (ModelArchiveException ex) {
            LOGGER.error(ex);
            throw new PhysicalModelCompilerException(ex);
        }
        
        LOGGER.info("Generating CREATE_xmetagen.sql artifact");
        try {
            // Each target database type gets its own buffer and its own artifact, and every table,
            // column and index name below is resolved for that type.
            Iterator iter = options.getTargetDatabases().iterator();
            while (iter.hasNext()) {
                DatabaseType dbType = (DatabaseType)iter.next();

                // Generate DDL
                StringBuffer sqlString = new StringBuffer();
                appendHeader(sqlString, dbType);
                
                Iterator tableIter = model.getTables().iterator();
                while (tableIter.hasNext()) {
                    PhysicalTable table = (PhysicalTable) tableIter.next();
                    // Tables for which isConcreate is false produce neither a CREATE TABLE nor
                    // index statements.
                    if (table.isConcreate()) {
                        appendTableSql(sqlString, table, dbType, options);
                        
                        // Add CREATE INDEX statements for each table
                        Iterator indexIter = table.getIndexes().iterator();
                        while (indexIter.hasNext()) {
                            PhysicalIndex index = (PhysicalIndex) indexIter.next();
                            // Index statements follow their own table's CREATE TABLE, so the table
                            // exists when they run; appendIndex writes nothing for indexes not
                            // defined for this type.
                            appendIndex(sqlString, table.getDBName(dbType), index, dbType);
                        }
                        
                        // A blank line separates one table's block from the next.
                        sqlString.append("\n");
                    }
                }
                
                LOGGER.debug(dbType + "/" + fileName + "\n" + sqlString);
                try {
                    LOGGER.info("Writing CREATE_xmetagen.sql artifact to archive");
                    // UTF-8 encoding can only fail with UnsupportedEncodingException, an
                    // IOException, which is wrapped like the archive failures.
                    ModelArtifact artifact = InternalModelArtifactFactory.createSqlScript(dbType, SQLScriptType.CREATE,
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
        LOGGER.info("Done Writing database-specific CREATE_xmetagen.sql files");
    }
    
    /**
     * Writes one CREATE TABLE statement ending in a semicolon and a blank line. Columns come out
     * in TreeSet order, meaning their natural ordering rather than the table's list order, and
     * columns that compare equal collapse into one. RID columns take the database's RID field
     * type; other columns map their JDBC type and length through the database parameters. Column
     * lines use a leading comma: the first gets a space where each later one gets ", ", so no
     * comma trails the last column. The first line also carries the extra INDENT appended after
     * the opening parenthesis.
     */
    public static void appendTableSql(StringBuffer sqlString, PhysicalTable table, DatabaseType dbType, PhysicalModelCompilerOptions options) throws PhysicalModelCompilerException {
        sqlString.append("CREATE TABLE ").append(table.getDBName(dbType)).append(" (\n");
        sqlString.append(INDENT);
        TreeSet columns = new TreeSet(table.getColumns());
        boolean first = true;
        Iterator iter = columns.iterator();
        while (iter.hasNext()) {
            PhysicalColumn column = (PhysicalColumn) iter.next();
            // Compute the database specific type and length
            String dataType = null;
            if (column.isRidType())
                dataType = dbType.getDatabaseParameters().getRIDFieldType();
            else
                dataType = dbType.getDatabaseParameters().getStringForDataType(column.getJdbcType(), column.getLength());

            sqlString.append(INDENT);

            if (first) {
                sqlString.append(" ");
                first = false;
            } else {
                sqlString.append(", ");
            }
            appendColumn(sqlString, column.getDBName(dbType), dataType, column.isRequired());
        }

        // Generate the constraints on the table
        Iterator constraintIter = table.getConstraints().iterator();
        while (constraintIter.hasNext()) {
            PhysicalConstraint constraint = (PhysicalConstraint) constraintIter.next();
            appendConstraint(sqlString, constraint, dbType);
        }
        sqlString.append(")");
        
        // Database specific table options
        if (dbType.isDB2onZ()) {
            String dbName = options.getDatabaseSpecificOption(dbType, PhysicalModelCompilerOptionsKey.DATABASE_NAME);
            if (dbName == null) {
                throw new PhysicalModelCompilerMissingRequiredOptionException(dbType, PhysicalModelCompilerOptionsKey.DATABASE_NAME);
              }
            String tablespaceName = options.getDatabaseSpecificOption(dbType, PhysicalModelCompilerOptionsKey.TABLESPACE_NAME);
            if (tablespaceName == null) {
                throw new PhysicalModelCompilerMissingRequiredOptionException(dbType, PhysicalModelCompilerOptionsKey.TABLESPACE_NAME);
              }
            sqlString.append(" IN ").append(dbName).append(".").append(tablespaceName);
        } else {
         
            // generate a tablespace clause if we are told to
            if (table.needsLargeTablespace(dbType)) {
                String tablespaceName = options.getDatabaseSpecificOption(dbType, PhysicalModelCompilerOptionsKey.TABLESPACE_NAME);
                if (tablespaceName != null) {
                    sqlString.append(" IN ").append(tablespaceName);
                }
            }
        }  
        sqlString.append(";\n\n");
    }

    /**
     * Only DB2 for z/OS gets a header line setting CURRENT RULES to STD; for other types the
     * buffer is left unchanged.
     */
    public static void appendHeader(StringBuffer sqlString, DatabaseType dbType) {
        if (dbType.isDB2onZ())
            sqlString.append("SET CURRENT RULES = 'STD';\n\n");
    }
    
    /**
     * Emits name and type, adds NOT NULL for required columns, and ends the line; the caller
     * supplies the indent and the leading comma.
     */
    private static void appendColumn(StringBuffer sqlString, String columnName, String dataType, boolean required) {
        sqlString.append(columnName).append(" ").append(dataType);
        if (required) {
            sqlString.append(" NOT NULL");
        }
        sqlString.append("\n");
    }

    /**
     * Writes a line of the form "    , <type> ( c1, c2 )", where the type text is the constraint
     * type's toString. The first column is taken without a hasNext check, so the constraint must
     * list at least one column or NoSuchElementException is thrown.
     */
    private static void appendConstraint(StringBuffer sqlString, PhysicalConstraint constraint, DatabaseType dbType) throws PhysicalModelCompilerException {
        Iterator iter = constraint.getColumns().iterator();
        PhysicalColumn column = (PhysicalColumn) iter.next();
        String cType = constraint.getType().toString();
        sqlString.append(INDENT).append(", ").append(cType).append(" ( ").append(column.getDBName(dbType));
        while (iter.hasNext()) {
            column = (PhysicalColumn) iter.next();
            sqlString.append(", ").append(column.getDBName(dbType));
        }
        sqlString.append(" )\n");
    }

    /**
     * Writes "CREATE [UNIQUE] INDEX name ON table ( c1, c2 );" when the index is defined for this
     * database type, and nothing otherwise. Constraint indexes become UNIQUE. The table name
     * arrives already resolved, and the index must have at least one column because the first one
     * is read without a check.
     */
    public static void appendIndex(StringBuffer sqlString, String tableName, PhysicalIndex index, DatabaseType dbType) {
        if (index.isDefinedFor(dbType)) {
            Iterator iter = index.getColumns().iterator();
            PhysicalColumn column = (PhysicalColumn) iter.next();
            sqlString.append("CREATE ");
            if (index.isConstraintIndex())
                sqlString.append("UNIQUE ");
            sqlString.append("INDEX ").append(index.getDBName(dbType)).append(" ON ").append(tableName).append(" ( ").append(column.getDBName(dbType));
            while (iter.hasNext()) {
                column = (PhysicalColumn) iter.next();
                sqlString.append(", ").append(column.getDBName(dbType));
            }
            sqlString.append(" )");
            
            // On DB2 for z/OS, indexes with a varchar column are created NOT PADDED
            if (dbType.isDB2onZ()) {
                if (index.hasVarCharColumn()) {
                    sqlString.append(" NOT PADDED");
                }
            }
            sqlString.append(";\n");
        }       
    }
}
