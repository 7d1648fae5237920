/*
 * Stores each Date as its millisecond time through the Long conversion, and builds a new Date from
 * that number when reading.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

import java.util.Date;

public class DateList2TextFieldConversion extends LongList2TextFieldConversion
{
	private static final long serialVersionUID = 2474220384990082427L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string)
	{
        Long l = (Long)super.string2Value(string);
        return new Date(l.longValue());
	}

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected String value2String(Object obj) {
		// For example, the epoch start is stored as "0".
		Long l = new Long(((Date)obj).getTime());
		return super.value2String(l);
	}
}
