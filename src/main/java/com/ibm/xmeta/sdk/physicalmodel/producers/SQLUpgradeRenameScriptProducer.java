/*
 * Produces an upgrade script for one database type that turns the tables of an original physical
 * model into those of a new model. Tables and columns are paired by EName. Each concrete table of
 * the new model must have a match in the original, and each of its columns a matching original
 * column, or ModelUpgradeDeployerUsageException is thrown. The script drops the original indexes,
 * moves each changed table to a numbered temporary name by copying or renaming, renames the
 * temporaries to their target names, and then creates the new model's indexes. getRenameScript
 * builds this text into sqlBuffer_.
 */
package com.ibm.xmeta.sdk.physicalmodel.producers;

import com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalColumn;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalIndex;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SQLUpgradeRenameScriptProducer {
	
	private static final Logger logger_ = Logger.getLogger(SQLUpgradeRenameScriptProducer.class);
	/**
	 * Prefix of temporary table names; a running number is appended per changed table, giving
	 * MUPGRADEDPLYT1, MUPGRADEDPLYT2 and so on.
	 */
	private static final String TEMP_TABLE_NAME = "MUPGRADEDPLYT";
	private static String NEW_LINE = "\n";
	private static String FORMAT_SPACES = "  ";

	private PhysicalModel model_;
	private PhysicalModel originalModel_;
	private DatabaseType dbType_;
	private StringBuffer sqlBuffer_ = new StringBuffer();
	private PhysicalModelCompilerOptions options_ = null;
	/**
	 * Maps each temporary table name to the target name it receives in the final rename step.
	 */
	private Hashtable renameMap_ = new Hashtable();

	public SQLUpgradeRenameScriptProducer(PhysicalModel originalPhysicalModel, PhysicalModel model, DatabaseType dbType)
	{
		model_ = model;
		originalModel_ = originalPhysicalModel;
		dbType_ = dbType;
		
	    // Compiler options listing only this database type, passed to
	    // SQLCreateScriptProducer.appendTableSql when temporary tables are created.
	    List dbTypes = new ArrayList(1);
	    dbTypes.add(dbType_);
	    options_ = new PhysicalModelCompilerOptions(false, dbTypes);

	}

	public String getRenameScript() throws PhysicalModelCompilerException, ModelUpgradeDeployerUsageException
	{
		// An empty buffer means the script has not been built yet; a non-empty one is returned as
		// it is, so a repeat call does not append the statements again.
		if (sqlBuffer_.length() == 0) {
			buildSQLStatements();
		}
		return sqlBuffer_.toString();
	}

	/**
	 * The order matters. Indexes are dropped while the original tables still exist. The CREATE
	 * INDEX text is built before buildMoveDataStatements gives new-model tables temporary names,
	 * so it still names the target tables, and it is appended last, once those tables exist.
	 */
	private void buildSQLStatements() throws PhysicalModelCompilerException, ModelUpgradeDeployerUsageException
	{
		// append the header
		appendHeader();
		
		// build the drop index statements
		buildDropIndexStatements();

		
		// build the create index statements
		String createIndexSQL = buildCreateIndexStatements();

		// build the move data statements
		buildMoveDataStatements();

		// build the rename statements
		buildRenameStatements();
		
		// add on create index statements
		sqlBuffer_.append(createIndexSQL);

	}
	
	
	
	private void buildDropIndexStatements()
	{
		// Walks the original model, since its indexes are the ones present before the upgrade.
		Collection tables = originalModel_.getTables();
		Iterator tableIterator = tables.iterator();
		
		while (tableIterator.hasNext()) {
			PhysicalTable table = (PhysicalTable) tableIterator.next();
			if (table.isConcreate()) {
				
				// get the indexs
				Collection indexs = table.getIndexes();
				Iterator indexIterator = indexs.iterator();
				while (indexIterator.hasNext()) {
					PhysicalIndex index = (PhysicalIndex) indexIterator.next();
					if (index.isDefinedFor(dbType_)) {
						String indexName = index.getDBName(dbType_);
						// SQL Server needs the owning table in DROP INDEX; other types drop the
						// index by name alone.
						if ((dbType_ == DatabaseType.SQLSERVER || dbType_ == DatabaseType.SQLSERVER_NLS)) {
							// SQL Server gets the table name on the drop
							String sqlStr = new StringBuffer().append(NEW_LINE).append("drop index ").append(indexName).append(" on ").append(table.getDBName(dbType_)).append(";").toString();
							sqlBuffer_.append(sqlStr);
						} else {
							String sqlStr = new StringBuffer().append(NEW_LINE).append("drop index ").append(indexName).append(";").toString();
							sqlBuffer_.append(sqlStr);							
						}
					}
				}
			}
		}
		
	}
	

	/**
	 * Collects CREATE INDEX statements for the new model's concrete tables into a separate string
	 * rather than sqlBuffer_, so the caller can append them after the renames; appendIndex skips
	 * indexes not defined for this type.
	 */
	private String buildCreateIndexStatements()
	{
		StringBuffer createIndexStringBuffer = new StringBuffer();;

		Collection tables = model_.getTables();
		Iterator tableIterator = tables.iterator();
		
		while (tableIterator.hasNext()) {
			PhysicalTable table = (PhysicalTable) tableIterator.next();
			if (table.isConcreate()) {
				
				// get the indexs
				Collection indexs = table.getIndexes();
				Iterator indexIterator = indexs.iterator();
				while (indexIterator.hasNext()) {
					PhysicalIndex index = (PhysicalIndex) indexIterator.next();
					SQLCreateScriptProducer.appendIndex(createIndexStringBuffer, table.getDBName(dbType_), index, dbType_);
				}
			}
		}		
		
		return createIndexStringBuffer.toString();
	}
	
	

	private void buildMoveDataStatements() throws PhysicalModelCompilerException, ModelUpgradeDeployerUsageException
	{
		Collection tables = model_.getTables();
		Iterator tableIterator = tables.iterator();
		// Advances only for tables that need a rename, so temporary numbers stay consecutive from
		// 1.
		int tableIndex = 1;
		
		while (tableIterator.hasNext()) {
			PhysicalTable table = (PhysicalTable) tableIterator.next();
			if (table.isConcreate()) {
				String tableEName = table.getEName();
				PhysicalTable originalTable = originalModel_.getTable(tableEName);
				if (originalTable == null) {
					String errorMsg = new StringBuffer().append("Unexpected error -- can not find original table for eName, ").append(tableEName).toString();
					throw new ModelUpgradeDeployerUsageException(errorMsg);
				}

				
				// Both lists follow the new table's column order, pairing each original column
				// name with the new one at the same position, joined by a newline, two spaces and
				// a comma. Original columns with no counterpart in the new table appear in neither
				// list.
				StringBuffer columnNames = new StringBuffer();
				StringBuffer originalColumnNames = new StringBuffer();
				Collection columns = table.getColumns();
				Iterator columnIterator = columns.iterator();
				int columnIndex = 1;
				
				while (columnIterator.hasNext()) {
					PhysicalColumn column = (PhysicalColumn) columnIterator.next();
					String columnEName = column.getEName();
					PhysicalColumn originalColumn = originalTable.getColumn(columnEName);
					if (originalColumn == null) {
						String errorMsg = new StringBuffer().append("Unexpected error -- can not find original column for eName, ").append(columnEName).toString();
						throw new ModelUpgradeDeployerUsageException(errorMsg);
					}	
					if (columnIndex != 1) {
						columnNames.append(NEW_LINE).append(FORMAT_SPACES).append(",");
						originalColumnNames.append(NEW_LINE).append(FORMAT_SPACES).append(",");
					}
					String originalColumnName = originalColumn.getDBName(dbType_);
					String columnName = column.getDBName(dbType_);
					originalColumnNames.append(originalColumnName);
					columnNames.append(columnName);
					columnIndex++;
				}
				
				// now see if we need any changes
				String targetTableName = table.getDBName(dbType_);
				String originalTableName = originalTable.getDBName(dbType_);
				
				// Nothing is emitted when both the table name and the joined column list match.
				// For example, original T1 with A, B and new T1 with A, B is skipped; a new name
				// T2 with the same columns gets a plain rename; a column whose database name
				// changed forces a copy.
				if (renameNeeded(originalTableName, originalColumnNames.toString(), targetTableName, columnNames.toString()))
				{
					
					// generate a temp table name; it is renamed to the target name later
					String tempTableName = new StringBuffer().append(TEMP_TABLE_NAME).append(tableIndex).toString();
					renameMap_.put(tempTableName, targetTableName);
					
					if (copyDataNeeded(originalColumnNames.toString(), columnNames.toString()))
					{
						// build temp table sql
						table.setDBName(dbType_, tempTableName);
						sqlBuffer_.append(NEW_LINE);
						
						// Creates the temporary table with the new layout; on DB2 for z/OS this
						// needs DATABASE_NAME and TABLESPACE_NAME in options_, or appendTableSql
						// throws.
						SQLCreateScriptProducer.appendTableSql(sqlBuffer_, table, dbType_, options_);
						
						// build move data stuff		
						sqlBuffer_.append(NEW_LINE).append("INSERT INTO ").append(table.getDBName(dbType_)).append(" (");
						sqlBuffer_.append(columnNames);
						sqlBuffer_.append(NEW_LINE).append(") select ");
						sqlBuffer_.append(originalColumnNames);
						sqlBuffer_.append(NEW_LINE).append(" from ").append(originalTableName).append(";");

						// drop the original table
						sqlBuffer_.append(NEW_LINE).append("DROP table ").append(originalTableName).append(";");
						
					}
					else
					{
						// since the column names are unchanged, just rename the table
						sqlBuffer_.append(buildRenameStatement(originalTableName, tempTableName));
					}
					tableIndex++;
				}
			}
		}
	}

	/**
	 * Renames run in the Hashtable's key enumeration order, which is unrelated to the order in
	 * which the tables were processed.
	 */
	private void buildRenameStatements()
	{

		// rename temp tables to their target names
		Enumeration keys = renameMap_.keys();
		while (keys.hasMoreElements())
		{
			String fromName = (String)keys.nextElement();
			String toName = (String) renameMap_.get(fromName);

			String renameString = buildRenameStatement(fromName, toName);
			sqlBuffer_.append(renameString);
		}
	}
	
	/**
	 * Chooses the syntax by type: sp_rename for the SQL Server types, ALTER TABLE ... RENAME TO
	 * for the Oracle types, and RENAME TABLE ... TO for every other type. Each statement starts on
	 * a new line and ends with a semicolon.
	 */
	private String buildRenameStatement(String fromName, String toName)
	{
		String renameString = null;
		
		if (dbType_ == DatabaseType.SQLSERVER || dbType_ == DatabaseType.SQLSERVER_NLS) {
			renameString = new StringBuffer().append(NEW_LINE).append("EXEC sp_rename ").append(fromName).append(", ").append(toName).append(";").toString();
		} else if (dbType_ == DatabaseType.ORACLE10G_NLS || dbType_ == DatabaseType.ORACLE10G || dbType_ == DatabaseType.ORACLE9I) {
			renameString = new StringBuffer().append(NEW_LINE).append("ALTER TABLE ").append(fromName).append(" RENAME TO ").append(toName).append(";").toString();
		} else {
			renameString = new StringBuffer().append(NEW_LINE).append("RENAME TABLE ").append(fromName).append(" TO ").append(toName).append(";").toString();
		}
		
		return renameString;
	}

	private void appendHeader()
	{
		if (dbType_.isDB2onZ()) {
			sqlBuffer_.append(NEW_LINE).append("SET CURRENT RULES = 'STD';");
		}
	}

	
	/**
	 * Returns false only when both the table name and the joined column-name list are unchanged;
	 * both comparisons are exact and case-sensitive.
	 */
	private boolean renameNeeded(String fromTableName, String fromColumns, String toTableName, String toColumns)
	{
		boolean needed = true;
		
		if (fromTableName.equals(toTableName) && fromColumns.equals(toColumns)) {
			needed = false;
		}
		
		return needed;
	}

	/**
	 * Because both lists are built from the same paired columns in the same order, they differ
	 * only when some paired column has a different database name in the new model.
	 */
	private boolean copyDataNeeded(String fromColumns, String toColumns)
	{
		boolean needed = true;
		
		if (fromColumns.equals(toColumns)) {
			needed = false;
		}
		
		return needed;
	}
	
	
	
}
