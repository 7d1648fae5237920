/*
 * Defines a fixed set of database targets as singleton instances, each pairing a string key with a
 * parameters object for that target. Callers either take a constant directly or resolve one from
 * its key through getDatabaseType. The target tests compare by reference. That works because the
 * constructor is private and readResolve maps deserialized copies back onto the constants. TYPES
 * exposes every constant and DEFAULT_TYPES a three-entry subset, both as read-only views.
 */
package com.ibm.xmeta.sdk.common;

import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.ibm.xmeta.sdk.common.util.IDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Cloudscape10DatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Cloudscape10NlsDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db28DatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db28NlsDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db28zOSDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db28zOSNlsDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db29DatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db29NlsDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db29zOSDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Db29zOSNlsDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.MicrosoftSqlServerDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.MicrosoftSqlServerNlsDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Oracle10gDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Oracle10gNlsDatabaseParameters;
import com.ibm.xmeta.sdk.common.util.impl.Oracle9iDatabaseParameters;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class DatabaseType implements Serializable {
    private static final long serialVersionUID = -5415574940725419801L;
    /**
     * Each constant is built once during class initialization. Its key is what toString returns
     * and what getDatabaseType and readResolve match against, so keys must stay unique across
     * constants.
     */
    public static final DatabaseType DB2_8 = new DatabaseType("db2_8",
            new Db28DatabaseParameters());

    public static final DatabaseType DB2_8_NLS = new DatabaseType("db2_8_nls",
            new Db28NlsDatabaseParameters());

    public static final DatabaseType DB2_8_ZOS = new DatabaseType(
            "db2_8_zOS", new Db28zOSDatabaseParameters());

    public static final DatabaseType DB2_8_ZOS_NLS = new DatabaseType(
            "db2_8_zOS_nls", new Db28zOSNlsDatabaseParameters());
    
    public static final DatabaseType DB2_9 = new DatabaseType("db2_9",
            new Db29DatabaseParameters());

    public static final DatabaseType DB2_9_NLS = new DatabaseType("db2_9_nls",
            new Db29NlsDatabaseParameters());

    public static final DatabaseType DB2_9_ZOS = new DatabaseType("db2_9_zOS",
            new Db29zOSDatabaseParameters());

    public static final DatabaseType DB2_9_ZOS_NLS = new DatabaseType(
            "db2_9_zOS_nls",
            new Db29zOSNlsDatabaseParameters());

    public static final DatabaseType SQLSERVER = new DatabaseType("sqlserver",
            new MicrosoftSqlServerDatabaseParameters());

    public static final DatabaseType SQLSERVER_NLS = new DatabaseType(
            "sqlserver_nls",
            new MicrosoftSqlServerNlsDatabaseParameters());

    public static final DatabaseType ORACLE9I = new DatabaseType("oracle9i",
            new Oracle9iDatabaseParameters());

    public static final DatabaseType ORACLE10G = new DatabaseType("oracle10g",
            new Oracle10gDatabaseParameters());

    public static final DatabaseType ORACLE10G_NLS = new DatabaseType(
            "oracle10g_nls",
            new Oracle10gNlsDatabaseParameters());

    public static final DatabaseType CLOUDSCAPE = new DatabaseType(
            "cloudscape10",
            new Cloudscape10DatabaseParameters());

    public static final DatabaseType CLOUDSCAPE_NLS = new DatabaseType(
            "cloudscape10_nls",
            new Cloudscape10NlsDatabaseParameters());

    /**
     * Must be declared after every constant it lists, because static fields initialize in textual
     * order. Placed above them, this array would be filled with nulls, breaking lookup,
     * readResolve and TYPES.
     */
    private static final DatabaseType[] PRIVATE_TYPES = { DB2_8, DB2_8_NLS,
            DB2_8_ZOS, DB2_8_ZOS_NLS, DB2_9, DB2_9_NLS, DB2_9_ZOS,
            DB2_9_ZOS_NLS, SQLSERVER, SQLSERVER_NLS, ORACLE9I, ORACLE10G,
            ORACLE10G_NLS, CLOUDSCAPE, CLOUDSCAPE_NLS };

    /**
     * Read-only view over PRIVATE_TYPES in the same order; add, remove and set calls through it
     * throw UnsupportedOperationException.
     */
    public static final Collection TYPES = Collections
            .unmodifiableCollection(Arrays.asList(PRIVATE_TYPES));

    /**
     * Holds only the three NLS variants DB2_9_NLS, SQLSERVER_NLS and ORACLE10G_NLS, in that order.
     */
    private static final DatabaseType[] PRIVATE_DEFAULT_TYPES = { DB2_9_NLS, SQLSERVER_NLS,
            ORACLE10G_NLS };

    public static final Collection DEFAULT_TYPES = Collections
            .unmodifiableCollection(Arrays.asList(PRIVATE_DEFAULT_TYPES));
    
    private final String type;

    private final IDatabaseParameters databaseParameters;

    private DatabaseType(String type, IDatabaseParameters dbParams) {
        this.type = type;
        this.databaseParameters = dbParams;
    }

    public IDatabaseParameters getDatabaseParameters()
    {
        return this.databaseParameters;
    }

    /**
     * Scans PRIVATE_TYPES in order and returns the first constant whose key equals dbType exactly.
     * The match is case-sensitive, so "db2_9_zOS" resolves to DB2_9_ZOS while "db2_9_zos" throws.
     * A null argument never matches and also ends in the exception, with null in its message.
     */
    public static DatabaseType getDatabaseType(String dbType) throws InvalidParameterException {
        for (int i = 0; i < PRIVATE_TYPES.length; ++i)
        {
            if (PRIVATE_TYPES[i].toString().equals(dbType))
            {
                return PRIVATE_TYPES[i];
            }
        }

        throw new InvalidParameterException("Could not resolve dbType for \"" + dbType + "\".");
    }

    /**
     * Returns the PRIVATE_TYPES array itself, in declaration order, rather than a copy.
     */
    public static DatabaseType[] getSupportedDbTypes()
    {
        return PRIVATE_TYPES;
    }

    public String toString() {
        return type;
    }

    /**
     * Reference comparison suffices because every live instance is one of the constants; true only
     * for the four zOS variants.
     */
    public boolean isDB2onZ() {
        return (DB2_8_ZOS == this || DB2_8_ZOS_NLS == this || DB2_9_ZOS == this || DB2_9_ZOS_NLS == this);
    }

    public boolean isCloudscape() {
        return (CLOUDSCAPE == this || CLOUDSCAPE_NLS == this);
    }

    /**
     * Invoked by Java serialization after an instance is read. It returns the constant with the
     * same key, so that == tests such as isDB2onZ and isCloudscape keep working on deserialized
     * values. If no constant has that key, the freshly read instance is returned unchanged.
     */
    private Object readResolve() throws ObjectStreamException {
        for (int i = 0; i < PRIVATE_TYPES.length; ++i)
        {
            if (PRIVATE_TYPES[i].type.equals(type))
            {
                return PRIVATE_TYPES[i];
            }
        }
        return this;
    }
}
