/*
 * Supplies the per-element conversions for a list of Boolean values that the base class joins into
 * one text value.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class BooleanList2TextFieldConversion extends AbstractListFieldConversion
{
	private static final long serialVersionUID = 606803520976886578L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String stringValue) {
		// Any text other than "true", in any letter case, reads back as false.
		return Boolean.valueOf(stringValue);
	}

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected String value2String(Object obj) {
		return ((Boolean)obj).toString();
	}
}
