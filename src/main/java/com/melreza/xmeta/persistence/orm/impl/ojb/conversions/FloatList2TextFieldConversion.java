/*
 * Reads each text element of a list back as a Float, and writes it with the inherited Number
 * toString.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class FloatList2TextFieldConversion extends NumericListFieldConversion
{
	private static final long serialVersionUID = -3139090316193848950L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
		return Float.valueOf(string);
	}
}
