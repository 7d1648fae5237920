/*
 * Reads each text element of a list back as a Short, and writes it with the inherited Number
 * toString.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class ShortList2TextFieldConversion extends NumericListFieldConversion
{
	private static final long serialVersionUID = 2949729892805213925L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
		return Short.valueOf(string);
	}
}
