/*
 * Reads each text element of a list back as a Long, and writes it with the inherited Number
 * toString.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class LongList2TextFieldConversion extends NumericListFieldConversion
{
	private static final long serialVersionUID = -8533489663600247208L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
		return Long.valueOf(string);
	}
}
