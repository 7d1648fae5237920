package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.exception.PhysicalModelInvalidColumnException;
import com.ibm.xmeta.exception.PhysicalModelTableNameGenerationException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.util.IDatabaseParameters;
import com.ibm.xmeta.sdk.physicalmodel.util.DBNameGenerator;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The tables of a model as read by the PhysicalModelParser, keyed by eName, with the
 * database names of tables, columns and indexes generated for each database type.
 */
public class PhysicalModel
{
    /**
     * Numbers stop at 9999, so at most four digits replace the end of a name.
     */
    private static final int MAX_UNIQUE_SUFFIX = 9999;

    /** eName -> PhysicalTable, in document order */
    private final Map tables = new LinkedHashMap();
    private boolean convertedDeployment = false;

    public Collection getTables() { return tables.values(); }
    public PhysicalTable getTable(String eName) { return (PhysicalTable) tables.get(eName); }
    /**
     * A table whose eName is already present replaces the earlier one but keeps its place in
     * document order.
     */
    public void addTable(PhysicalTable table) { tables.put(table.getEName(), table); }

    /**
     * @return true when the model was produced by the deployment conversion of an older model
     */
    public boolean isConvertedDeployment() { return convertedDeployment; }
    public void setConvertedDeployment(boolean converted) { convertedDeployment = converted; }

    /**
     * Generates, for each database type, names that fit its limits: table and index names
     * unique in the model, column names unique in their table (compared ignoring case).
     */
    public void generateDBNames(Collection dbTypes) throws PhysicalModelCompilerException
    {
        for (Iterator it = dbTypes.iterator(); it.hasNext();)
        {
            DatabaseType dbType = (DatabaseType) it.next();
            IDatabaseParameters params = dbType.getDatabaseParameters();
            DBNameGenerator generator = new DBNameGenerator(dbType);
            // Fresh sets for each database type. Index names must be unique across the whole
            // model, column names only within their table.
            Set tableNames = new HashSet();
            Set indexNames = new HashSet();
            for (Iterator tableIt = tables.values().iterator(); tableIt.hasNext();)
            {
                PhysicalTable table = (PhysicalTable) tableIt.next();
                // Tables are named in document order, so the first table with a given name keeps
                // it and later clashes get a number.
                String tableName = makeUnique(generator.shortenJdbcTableName(table.getBaseName()),
                    tableNames, params.getMaximumTableNameLength());
                if (tableName == null)
                {
                    throw new PhysicalModelTableNameGenerationException(table.getEName());
                }
                table.setDBName(dbType, tableName);

                Set columnNames = new HashSet();
                for (Iterator columnIt = table.getColumns().iterator(); columnIt.hasNext();)
                {
                    PhysicalColumn column = (PhysicalColumn) columnIt.next();
                    String columnName = makeUnique(generator.shortenJdbcColumnName(column.getBaseName()),
                        columnNames, params.getMaximumColumnNameLength());
                    if (columnName == null)
                    {
                        throw new PhysicalModelInvalidColumnException(table.getEName(), column.getEName(), dbType.toString());
                    }
                    column.setDBName(dbType, columnName);
                }

                for (Iterator indexIt = table.getIndexes().iterator(); indexIt.hasNext();)
                {
                    PhysicalIndex index = (PhysicalIndex) indexIt.next();
                    String indexName = makeUnique(generator.shortenJdbcIndexName(index.getBaseName()),
                        indexNames, params.getMaximumIndexNameLength());
                    if (indexName == null)
                    {
                        throw new PhysicalModelTableNameGenerationException(table.getEName() + "." + index.getEName());
                    }
                    index.setDBName(dbType, indexName);
                }
            }
        }
    }

    /**
     * @return the name, or the name with its end replaced by a number, that is not yet in
     *         usedNames (compared ignoring case); null when no number is left. The result is
     *         added to usedNames.
     */
    private static String makeUnique(String name, Set usedNames, int maximumLength)
    {
        String candidate = name;
        // Example: name "ORDERS", maximumLength 6, "orders" already used: i = 1 keeps min(6, 5) =
        // 5 characters and gives "ORDER1".
        for (int i = 1; usedNames.contains(candidate.toLowerCase()); i++)
        {
            if (i > MAX_UNIQUE_SUFFIX)
            {
                return null;
            }
            String suffix = String.valueOf(i);
            // A free name is returned as given; only numbered candidates are cut to fit
            // maximumLength.
            int keep = Math.min(name.length(), maximumLength - suffix.length());
            // The number is put on the original name, not on the previous candidate, so "ORDER1"
            // is followed by "ORDER2", not "ORDER12".
            candidate = name.substring(0, keep) + suffix;
        }
        usedNames.add(candidate.toLowerCase());
        return candidate;
    }
}
