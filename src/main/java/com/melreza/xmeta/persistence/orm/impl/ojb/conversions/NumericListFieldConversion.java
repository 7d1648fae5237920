/*
 * Writes each list element with its Number toString, and leaves reading to subclasses through
 * string2Value.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public abstract class NumericListFieldConversion extends AbstractListFieldConversion
{
	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected String value2String(Object obj) {
		return ((Number)obj).toString();
	}

}
