/*
 * Keeps string list elements unchanged in both directions, with the base class adding the
 * separators; an empty element reads back as an empty string.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class StringList2TextFieldConversion extends AbstractListFieldConversion
{
	private static final long serialVersionUID = -1319700149533384558L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
		return string;
	}

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected String value2String(Object obj) {
		return (String)obj;
	}
}
