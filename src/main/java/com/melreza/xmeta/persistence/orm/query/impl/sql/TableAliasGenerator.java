/*
 * Hands out table aliases built from a letter and a running counter, and creates generators for
 * the next letter.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql;

/**
 * A class to generate Sql table alias.
 *
 */
public class TableAliasGenerator {

    protected int count = 0;
    protected Character label;

    public TableAliasGenerator() {
	this(new Character('A'));
    }

    public TableAliasGenerator(Character label) {
        this.label = label;
    }

    public String next() {
	// Post-increment means a default generator yields A0 first, then A1.
	return( new StringBuffer().append( label.toString() ).append( count++).toString() );
    }

    public TableAliasGenerator nextAlias() {
        return( new TableAliasGenerator( new Character( (char)(label.charValue() + 1) ) ) );
    }
}
