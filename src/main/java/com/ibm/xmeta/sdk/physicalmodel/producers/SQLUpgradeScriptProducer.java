/*
 * Builds one upgrade SQL script for each target database type and adds each script to a model
 * archive. For each type, generateArtifacts fills a fresh buffer with an optional header and then
 * calls processUpgradePhysicalModel. That method appends statements in a fixed order: drop the
 * original model's indexes, drop listed tables, sort unchanged tables, rename, create, rebuild
 * modified tables through a temporary copy, then create the new model's indexes. Both physical
 * models and the upgrade description are shared by every pass and every database type, and the
 * rebuild step changes a new table's DB name for a while and then sets it back.
 */
package com.ibm.xmeta.sdk.physicalmodel.producers;

import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.exception.UpgradePhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalColumn;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalIndex;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalTable;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.UpgradePhysicalColumn;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.UpgradePhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.UpgradePhysicalTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Emits SQL that takes a database built from original_model to the shape of model. It follows the
 * table lists in upgradePhysicalModel and the target databases in options.
 */
public class SQLUpgradeScriptProducer extends AbstractProducer {
	
	private static final Logger logger_ = Logger.getLogger(SQLUpgradeScriptProducer.class);
	private static String NEW_LINE = "\n";
	private static String FORMAT_SPACES="  ";
	/**
	 * Written on both sides of each value produced by a one-to-N column conversion, so the
	 * migrated column holds the old value framed by this character.
	 */
	private static final char LIST_SEPARATOR_CHAR = 0x01;
	
	/**
	 * The target model whose DB names the script creates; the rebuild pass changes and then
	 * restores table DB names on it.
	 */
	private PhysicalModel model;
	/**
	 * The model the existing database was built from; old table, column and index names are read
	 * from it.
	 */
	private PhysicalModel original_model;
	private UpgradePhysicalModel upgradePhysicalModel;
	private PhysicalModelCompilerOptions options;
	
	/**
	 * Keeps the references it is given; the models are read and, for modified tables, changed in
	 * place while scripts are generated.
	 */
	public SQLUpgradeScriptProducer(PhysicalModel model, PhysicalModel originalPhysicalModel,  UpgradePhysicalModel upgradePhysicalModel, PhysicalModelCompilerOptions options) {
		this.model = model;
		this.original_model = originalPhysicalModel;
		this.upgradePhysicalModel = upgradePhysicalModel;
		this.options = options;
	}

	/**
	 * Emits one artifact for each entry of options.getTargetDatabases(), so an empty list adds
	 * nothing to the archive. Archive failures and UTF-8 encoding failures are both rethrown as
	 * UpgradePhysicalModelCompilerException.
	 */
	public void generateArtifacts(IModelArchive archive) throws UpgradePhysicalModelCompilerException {
		try {
			String upgradeString = null;
			Iterator iter = options.getTargetDatabases().iterator();
			while (iter.hasNext()) {
				DatabaseType dbType = (DatabaseType) iter.next();
				// A new buffer for each database type keeps the scripts apart, since every
				// statement is appended with a leading NEW_LINE.
				StringBuffer sqlString = new StringBuffer();
				this.appendHeader(sqlString, dbType);
				processUpgradePhysicalModel(sqlString, dbType);
				// Only '\n' characters at the very end are removed. For example, the trailing
				// NEW_LINE appended before an empty index buffer is dropped, and a script made
				// only of newlines becomes an empty string.
				upgradeString = sqlString.toString();
				// strip trailing line breaks
				while(upgradeString.length() > 0 && upgradeString.charAt(upgradeString.length()-1)==NEW_LINE.charAt(0))
				{
					upgradeString = upgradeString.substring(0,upgradeString.length()-1);
				}
				try
				{
				// Tagged as an UPGRADE script for this dbType and stored as UTF-8 bytes.
				ModelArtifact modelArtifact = InternalModelArtifactFactory.createSqlScript(dbType,
						SQLScriptType.UPGRADE, upgradeString.getBytes("UTF-8"));
				archive.addArtifact(modelArtifact);
				}
				catch(IOException ie)
				{
					throw new UpgradePhysicalModelCompilerException(ie);
				}
			}
		} catch (ModelArchiveException ie) {
			throw new UpgradePhysicalModelCompilerException(ie);
		}
	}
	/**
	 * Pairs each new column with the old column that has the same EName and returns true at the
	 * first pair whose DB names differ for dbType. Columns found in only one table are ignored, so
	 * added or removed columns alone give false. Callers use true to rebuild the table instead of
	 * keeping or renaming it.
	 */
	private boolean existsDifferentColumnName(PhysicalTable newPhysicalTable, PhysicalTable oldPhysicalTable, DatabaseType dbType)
	{
		boolean result = false;
			Collection newColumns = newPhysicalTable.getColumns();
			Iterator newColumnIterator = newColumns.iterator();
			while (newColumnIterator.hasNext()) {
				PhysicalColumn newColumn = (PhysicalColumn) newColumnIterator.next();
				String eName = newColumn.getEName();
				PhysicalColumn oldColumn = oldPhysicalTable.getColumn(eName);
				if ((oldColumn != null) && (!(newColumn.getDBName(dbType).equals(oldColumn.getDBName(dbType))))) {
					result = true;
					break;
				}
			}

		return result;
	}
	
	/**
	 * According to the upgrade file, upgrade the physical model and output the differences.
	 */
	protected void processUpgradePhysicalModel(StringBuffer sqlString, DatabaseType dbType) throws UpgradePhysicalModelCompilerException {
		// Any PhysicalModelCompilerException raised by the create-script helpers is rethrown
		// wrapped as UpgradePhysicalModelCompilerException.
		try {

			// -- process all indexes that defined in original physical model
			Collection tables = original_model.getTables();
			// Only concrete tables are handled, and an index is dropped only if it is defined for
			// dbType.
			Iterator tableIterator = tables.iterator();
			while (tableIterator.hasNext()) {
				PhysicalTable table = (PhysicalTable) tableIterator.next();
				if (!table.isConcreate())
					continue;

				//remove all indexes defined in original model
				Collection indexs = table.getIndexes();
				Iterator indexIterator = indexs.iterator();
				while (indexIterator.hasNext()) {
					PhysicalIndex index = (PhysicalIndex) indexIterator.next();
					if (index.isDefinedFor(dbType)) {
						String indexName = index.getDBName(dbType);

						// The SQLSERVER types name the table in drop index; the other types drop
						// the index by its name alone.
						if (dbType == DatabaseType.SQLSERVER || dbType == DatabaseType.SQLSERVER_NLS) {
							// drop index index_name on owner.table_name
							sqlString.append(NEW_LINE + "drop index " + indexName + " on " + table.getDBName(dbType) + ";");
						} else {
							// drop index index_name
							sqlString.append(NEW_LINE + "drop index " + indexName + ";");
						}
					}
				}
			}

			// -- create all indexes that defined in new upgrade physical model
			StringBuffer createIndexStringBuffer = new StringBuffer();
			// Index creation for the new model is collected in its own buffer. That buffer is
			// appended only at the very end, after every drop, rename, create and rebuild, so the
			// indexes are built on the final tables.
			tables = model.getTables();
			tableIterator = tables.iterator();
			while (tableIterator.hasNext()) {
				PhysicalTable table = (PhysicalTable) tableIterator.next();
				if (!table.isConcreate())
					continue;

				Collection indexs = table.getIndexes();
				Iterator indexIterator = indexs.iterator();
				while (indexIterator.hasNext()) {
					PhysicalIndex index = (PhysicalIndex) indexIterator.next();
					SQLCreateScriptProducer.appendIndex(createIndexStringBuffer, table.getDBName(dbType), index, dbType);
				}
			}

			// -- drop tables that are defined in drop table section
			List dropTables = upgradePhysicalModel.getDropTables();
			// Each dropped table is looked up in the original model by its new name; if it is
			// missing, the exception aborts the whole script.
			for (int i = 0; i < dropTables.size(); i++) {
				UpgradePhysicalTable table = (UpgradePhysicalTable) dropTables.get(i);
				String eName = table.getNewName();
				PhysicalTable physicalTable = original_model.getTable(eName);
				if (physicalTable == null) {
					String error_msg = "Can not get physical table from original physical model for " + eName;
					logger_.debug(error_msg);
					throw new UpgradePhysicalModelCompilerException(error_msg);
				}
				sqlString.append(NEW_LINE + "drop table " + physicalTable.getDBName(dbType) + ";");
			}

			// -- process unchanged tables
			List unchangeTables = upgradePhysicalModel.getUnchangeTables();
			// Copied into new lists because unchanged tables may be appended below, and the
			// appended entries must not reach the lists held by upgradePhysicalModel.
			List renameTables = new ArrayList(upgradePhysicalModel.getRenameTables());
			List modifyTable = new ArrayList(upgradePhysicalModel.getModifyTables());
			// Unchanged tables can be promoted here to the rename or modify lists. This must run
			// before those lists are processed below so that the promoted entries are processed in this
			// same pass.
			for (int i = 0; i < unchangeTables.size(); i++) {
				UpgradePhysicalTable table = (UpgradePhysicalTable) unchangeTables.get(i);
				String eName = table.getNewName();
				// -- try to find the physical table if the table is defined in model
				Collection newPhysicalTables = model.getTables();
				boolean findIt = false;
				Iterator newPhysicalTableIterator = newPhysicalTables.iterator();
				PhysicalTable newPhysicalTable = null;
				while (newPhysicalTableIterator.hasNext()) {
					newPhysicalTable = (PhysicalTable) newPhysicalTableIterator.next();
					if (newPhysicalTable.getEName().equals(eName)) {
						findIt = true;
						break;
					}
				}
				// A table listed as unchanged but absent from the new model is dropped.
				if (!findIt) {
					// In this case, the table defined in original physical model,
					// but not defined in new one, we should drop it.
					PhysicalTable oldPhysicalTable = original_model.getTable(eName);
					if (oldPhysicalTable == null) {
						String error_msg = "Can not find the table definition from original model for '" + eName + "'.";
						logger_.debug(error_msg);
						throw new UpgradePhysicalModelCompilerException(error_msg);
					}
					sqlString.append(NEW_LINE + "drop table " + oldPhysicalTable.getDBName(dbType) + ";");
				} else {
					String newTableName = newPhysicalTable.getDBName(dbType);
					PhysicalTable oldPhysicalTable = original_model.getTable(eName);
					if (oldPhysicalTable == null) {
						String error_msg = "Can not find the table definition from original model for '" + eName + "'.";
						logger_.debug(error_msg);
						throw new UpgradePhysicalModelCompilerException(error_msg);
					}
					String oldTableName = oldPhysicalTable.getDBName(dbType);
					// A different table DB name sends the entry to the rename list. An equal name
					// with some column DB name changed sends it to the modify list. Otherwise
					// nothing is emitted for the table.
					if (!newTableName.equals(oldTableName)) {
						// add rename physical table to the rename list
						renameTables.add(table);
					}
					else if(existsDifferentColumnName(newPhysicalTable, oldPhysicalTable, dbType)) {
						//table will be recreated, data will be migrated
						modifyTable.add(table);
					}
				}
			}

			// -- process rename tables
			for (int i = 0; i < renameTables.size(); i++) {
				// The old table is looked up by its old name and the new table by its new name;
				// either missing aborts the script.
				UpgradePhysicalTable table = (UpgradePhysicalTable) renameTables.get(i);
				String newEName = table.getNewName();
				String oldEName = table.getOldName();
				PhysicalTable physicalTable_old = original_model.getTable(oldEName);
				PhysicalTable physicalTable_new = model.getTable(newEName);
				if (physicalTable_old == null || physicalTable_new == null) {
					String error_msg = null;
					if (physicalTable_old == null) {
						error_msg = "Unexpected error - can not find the table definition from original model for '" + oldEName + "'.";
					} else {
						error_msg = "Unexpected error - can not find the table definition from upgraded model for '" + newEName + "'.";
					}
					logger_.debug(error_msg);
					throw new UpgradePhysicalModelCompilerException(error_msg);
				}
				// If a column DB name also changed, no rename is emitted. The table is rebuilt in
				// the modify pass, which creates it under its final name.
				if(existsDifferentColumnName(physicalTable_new, physicalTable_old, dbType)) {
					modifyTable.add(table);
				} else {
					// rename table to DB2 -> RENAME TABLE [owner.]tablename TO newName
					// ORACLE -> alter table table_name rename to new_table_name
					// SQLSERVER -> EXEC sp_rename table_name, new_table_name
					if (dbType == DatabaseType.SQLSERVER || dbType == DatabaseType.SQLSERVER_NLS) {
						// SQLSERVER types rename through sp_rename.
						sqlString.append(NEW_LINE + "EXEC sp_rename " + physicalTable_old.getDBName(dbType) + ", " + physicalTable_new.getDBName(dbType) + ";");
					} else if (dbType == DatabaseType.ORACLE10G_NLS || dbType == DatabaseType.ORACLE10G || dbType == DatabaseType.ORACLE9I) {
						// The Oracle types use ALTER TABLE ... RENAME TO.
						sqlString.append(NEW_LINE + "ALTER TABLE " + physicalTable_old.getDBName(dbType) + " RENAME TO " + physicalTable_new.getDBName(dbType) + ";");
					} else {
						// Every other type uses RENAME TABLE.
						sqlString.append(NEW_LINE + "RENAME TABLE " + physicalTable_old.getDBName(dbType) + " TO " + physicalTable_new.getDBName(dbType) + ";");
					}
				}
			}

			// -- process create tables
			List createTables = upgradePhysicalModel.getCreateTables();
			// New tables are created with the same helper and options as full create scripts.
			for (int i = 0; i < createTables.size(); i++) {
				UpgradePhysicalTable table = (UpgradePhysicalTable) createTables.get(i);
				String eName = table.getNewName();
				PhysicalTable physicalTable_new = model.getTable(eName);
				if (physicalTable_new == null) {
					String error_msg = "Unexpected error - can not find the table definition from upgrade model for '" + eName + "'.";
					logger_.debug(error_msg);
					throw new UpgradePhysicalModelCompilerException(error_msg);
				} else {
					SQLCreateScriptProducer.appendTableSql(sqlString, physicalTable_new, dbType, options);
				}
			}
			
			
			// Each modified table is rebuilt in five steps: create it under PCUPDGTB, copy the
			// rows with INSERT ... SELECT, drop the old table, rename PCUPDGTB to the final name,
			// and restore the DB name in the model. The old table must be dropped before the
			// rename so that a shared name is free.
			for(int i=0;i<modifyTable.size();i++){
				
				UpgradePhysicalTable table = (UpgradePhysicalTable)modifyTable.get(i);
				PhysicalTable newTable = model.getTable(table.getNewName());
				PhysicalTable oldTable = original_model.getTable(table.getOldName());
				
				if((newTable == null) || (oldTable == null )){
					
					String error_msg = null;
					
					// When both tables are missing, the message about the old name overwrites the
					// first one.
					if (newTable == null) {
						error_msg = "Unexpected error - can not find the table definition from upgrade model for '" + table.getNewName() + "'.";
					} 
					if (oldTable == null) {
						error_msg = "Unexpected error - can not find the table definition from upgrade model for '" + table.getOldName() + "'.";
					}
					
					logger_.debug(error_msg);
					throw new UpgradePhysicalModelCompilerException(error_msg);
				}
				
				String newTableName = newTable.getDBName(dbType);
				
				//create the new table under the temporary name PCUPDGTB
				newTable.setDBName(dbType, "PCUPDGTB");
				sqlString.append(NEW_LINE);
				SQLCreateScriptProducer.appendTableSql(sqlString, newTable, dbType, options);
				
				//append the format sql about insert
				sqlString.append(NEW_LINE).append("INSERT INTO ").append(newTable.getDBName(dbType)).append(" (");
				// For tables that are not intermediate, container_rid comes first in both the
				// column list and the select list, so the two lists stay aligned.
				if(!table.isIntermediateTable()){
					sqlString.append("container_rid,");
				}
				// The insert list uses each upgrade column's new name in the new table, and the
				// select list below uses its old name in the old table. The j-th entries of both
				// lists form a pair.
				List columns = table.getColumns();
				for(int j=0;j<columns.size();j++){
					UpgradePhysicalColumn column = (UpgradePhysicalColumn)columns.get(j);
					PhysicalColumn physicalColumn = newTable.getColumn(column.getNewName());
					if(physicalColumn==null){
						String error_msg = "Unexpected error - can not find the column definition from table '" + table.getNewName() + "' for '" + column.getNewName() + "'.";
						logger_.debug(error_msg);
						throw new UpgradePhysicalModelCompilerException(error_msg);
					}
					// Entries after the first go on their own line, indented, with a leading
					// comma.
					if(j!=0){
						sqlString.append(NEW_LINE).append(FORMAT_SPACES).append(",");
					}
					sqlString.append(physicalColumn.getDBName(dbType));
				}
				sqlString.append(NEW_LINE).append(") select ");
				
				if(!table.isIntermediateTable()){
					sqlString.append("container_rid,");
				}
				columns = table.getColumns();
				
				for(int j=0;j<columns.size();j++){
					
					UpgradePhysicalColumn column = (UpgradePhysicalColumn)columns.get(j);
					PhysicalColumn physicalColumn = oldTable.getColumn(column.getOldName());
					
					if(physicalColumn == null){
						String error_msg = "Unexpected error - can not find the column definition from table '" + table.getOldName() + "' for '" + column.getOldName() + "'.";
						logger_.debug(error_msg);
						throw new UpgradePhysicalModelCompilerException(error_msg);
					}
					
					// Columns without a one-to-N conversion are copied as they are.
					if(!column.isOneToNConversion()){
						
						if(j!=0){
							sqlString.append(NEW_LINE).append(FORMAT_SPACES).append(",");
						}
						sqlString.append(physicalColumn.getDBName(dbType));
						continue;
					}
					
					String listSeperator = Character.toString(LIST_SEPARATOR_CHAR);
					
					if(j!=0){
						sqlString.append(NEW_LINE).append(FORMAT_SPACES).append(", ");
					}
					
					// sqlserver need to cast strings, for example: CAST('3' AS varchar(256)), so the TRIM function be adjusted on sqlserver platform
					if (dbType == DatabaseType.SQLSERVER || dbType == DatabaseType.SQLSERVER_NLS) {
						// For a column COL, the SQLSERVER types yield '<sep>' +
						// LTRIM(RTRIM(CAST(COL AS VARCHAR(256)))) + '<sep>'.
						sqlString.append("'")
							.append(listSeperator).append("' + LTRIM(RTRIM(CAST(")
							.append(physicalColumn.getDBName(dbType))
							.append(" AS VARCHAR(256)))) + '")
							.append(listSeperator).append("'");
					} else if(dbType==DatabaseType.ORACLE10G||dbType==DatabaseType.ORACLE10G_NLS||dbType==DatabaseType.ORACLE9I){
						// For a column COL, the Oracle types yield '<sep>' || TRIM(TO_CHAR(COL))
						// || '<sep>'.
						sqlString.append("'")
							.append(listSeperator).append("' || TRIM(TO_CHAR(")
							.append(physicalColumn.getDBName(dbType))
							.append(")) || '")
							.append(listSeperator).append("'");
					}
					else {
						// For a column COL, every other type yields '<sep>' || TRIM(char(COL)) ||
						// '<sep>'.
						sqlString.append("'")
							.append(listSeperator).append("' || TRIM(char(")
							.append(physicalColumn.getDBName(dbType))
							.append(")) || '")
							.append(listSeperator).append("'");
					}
				}
				
				// The rows are read from the old table under its original DB name.
				sqlString.append(NEW_LINE).append(" from ").append(oldTable.getDBName(dbType)).append(";");
				
				//drop the old table and rename PCUPDGTB to the new table name
				sqlString.append(NEW_LINE).append("DROP table ").append(oldTable.getDBName(dbType)).append(";");
				
				// The rename back to the final name uses the same per-type forms as the rename
				// pass.
				if (dbType == DatabaseType.SQLSERVER || dbType == DatabaseType.SQLSERVER_NLS) {

					sqlString.append(NEW_LINE).append("EXEC sp_rename ").append(newTable.getDBName(dbType)).append(", ").append(newTableName).append(";");
				}
				else if(dbType==DatabaseType.ORACLE10G_NLS||dbType==DatabaseType.ORACLE10G||dbType==DatabaseType.ORACLE9I){
					
					sqlString.append(NEW_LINE).append("ALTER TABLE "+ newTable.getDBName(dbType) +" RENAME TO "+ newTableName + ";");
				}
				else {
					sqlString.append(NEW_LINE).append("RENAME table ").append(newTable.getDBName(dbType)).append(" to ").append(newTableName).append(";");
				}
				// The name must be restored because the same model is processed again for the next
				// database type in generateArtifacts.
				newTable.setDBName(dbType, newTableName);
				
			}

			// -- process create indexes
			sqlString.append(NEW_LINE);
			// The index statements collected earlier come last, after every table change.
			sqlString.append(createIndexStringBuffer);
		} catch (PhysicalModelCompilerException ie) {
			throw new UpgradePhysicalModelCompilerException(ie);
		}
	}
	
	/**
	 * Only types for which isDB2onZ() is true get a header, namely SET CURRENT RULES = 'STD'; for
	 * all other types nothing is added.
	 */
	private void appendHeader(StringBuffer sqlString, DatabaseType dbType) {
		if (dbType.isDB2onZ()) {
			sqlString.append(NEW_LINE +
					"SET CURRENT RULES = 'STD';");
		}
	
	}
}
