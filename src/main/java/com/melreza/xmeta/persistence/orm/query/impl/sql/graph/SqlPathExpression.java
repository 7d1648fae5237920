/*
 * Renders a column reference, qualified by a table alias when one is set. Equality and hashing
 * compare alias and column name, so two separately built paths to the same column count as equal.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlPathExpression extends SqlExpression {
    
	protected String alias;
	protected String columnName;
	
    public SqlPathExpression(String alias, String columnName) {
        this.alias = alias;
        this.columnName = columnName;
    }
    
    public void generateSql(final SqlGenerationContext context) {
        // A null alias writes the column name alone, e.g. NAME instead of T0.NAME.
        if (alias != null) {
            context.appendSql(alias);
            context.appendSql("."); //$NON-NLS-1$
        }
        context.appendSql(columnName);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // A null alias contributes 0; otherwise its hash is scaled by 17 before the column hash is
        // added.
        int result = (alias == null) ? 0 : alias.hashCode() * 17;
        if (columnName != null) {
            result += columnName.hashCode();
        }
        return result;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        if (obj instanceof SqlPathExpression) {
            SqlPathExpression path2 = (SqlPathExpression) obj;
            boolean aliasEquals = (alias == null && path2.alias == null) ||
                                (alias != null && alias.equals(path2.alias));
            // Two null aliases match; columnName is dereferenced directly, so it must be non-null
            // here.
            return aliasEquals && columnName.equals(path2.columnName);
        }
        return false;
    }
}
