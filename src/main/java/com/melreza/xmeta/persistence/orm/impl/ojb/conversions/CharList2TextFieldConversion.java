/*
 * Stores each Character as its numeric code through the Short conversion, and casts the parsed
 * Short back to char when reading.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class CharList2TextFieldConversion extends ShortList2TextFieldConversion
{
	private static final long serialVersionUID = -9183039192202483357L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {
        Short s = (Short)super.string2Value(string);
        // Codes above 32767 are stored as negative shorts, and this cast restores them: 40000 is
        // stored as "-25536".
        return new Character((char)s.shortValue());
	}

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected String value2String(Object obj) {
		Short s = null;
		if (obj instanceof Short) {
			s = (Short)obj;
		}
		else if (obj instanceof Character) {
			s = new Short((short)((Character)obj).charValue());
		}
		return super.value2String(s);
	}
}
