package com.melreza.xmeta.persistence.orm.query.impl.sql;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of how paths map to tables and joins.
 */
public class FromEnv {

    private FromEnv enclosingScope_;

    private Map map_ = new HashMap();  /* path -> TableInfo */

    public FromEnv(FromEnv enclosingScope) {
        enclosingScope_ = enclosingScope;
    }

    public FromEnv() {
        this(null);
    }

    public TableInfo getTableInfo(String path) {
        return getTableInfo(path, true);
    }

    /**
     * Looks up the path in this scope first, so a path bound here hides the same path in any
     * enclosing scope. Returns null when no searched scope binds it.
     */
    public TableInfo getTableInfo(String path, boolean searchEnclosing) {
        Object result = map_.get(path);
        if (result != null) {
            return (TableInfo)result;
        }
        if (searchEnclosing && enclosingScope_ != null) {
            return enclosingScope_.getTableInfo(path, searchEnclosing);
        }
        return null;
    }

    /**
     * How many scopes up (if any) does the given path come from.
     */
    public int getPathScope(String path) {
        Object result = map_.get(path);
        if (result != null) {
            return 0;
        }
        if (enclosingScope_ != null) {
            int enclosing = enclosingScope_.getPathScope(path);
            if (enclosing != -1) {
                return 1 + enclosing;
            }
        }
        return -1;
    }

    /**
     * Replaces any earlier binding of the same path in this scope only; enclosing scopes are never
     * changed.
     */
    public void putTableInfo(String path, TableInfo ti) {
        map_.put(path, ti);
    }

    public Collection getTableInfoValues() {
        return getTableInfoValues(false);
    }

    /**
     * Note that the {@link TableInfo}'s maybe be duplicated in the list if nested queries
     * re-use table names or aliases in their from clauses.
     */
    public Collection getTableInfoValues(boolean includeEnclosing) {
        Collection result = new ArrayList(map_.values());
        if (includeEnclosing && enclosingScope_ != null) {
            result.addAll(enclosingScope_.getTableInfoValues(true));
        }
        return result;
    }

}
