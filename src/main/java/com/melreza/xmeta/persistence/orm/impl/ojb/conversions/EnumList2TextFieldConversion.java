/*
 * Works the same as the Integer list conversion, because both overrides only call the parent, so
 * elements are read back as Integers.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class EnumList2TextFieldConversion extends IntegerList2TextFieldConversion
{
	private static final long serialVersionUID = -7610061504517473316L;
	
	@Override
	protected Object string2Value(String string) {
		return super.string2Value(string);
	}
	
	@Override
	protected String value2String(Object obj)
	{
		return super.value2String(obj);
	}
}
