/*
 * Reads each text element of a list back as a Byte, and writes it with the inherited Number
 * toString.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class ByteList2TextFieldConversion extends NumericListFieldConversion
{
	private static final long serialVersionUID = 6546556484533812302L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
		return Byte.valueOf(string);
	}
}
