/*
 * Reads each text element of a list back as a Double, and writes it with the inherited Number
 * toString.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class DoubleList2TextFieldConversion extends NumericListFieldConversion
{
	private static final long serialVersionUID = 1218498654556063583L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
		return Double.valueOf(string);
	}
}
