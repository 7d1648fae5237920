/*
 * Reads each text element of a list back as an Integer, and writes it with the inherited Number
 * toString.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class IntegerList2TextFieldConversion extends NumericListFieldConversion
{
	private static final long serialVersionUID = 7539222718765977754L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
		return Integer.valueOf(string);
	}
}
