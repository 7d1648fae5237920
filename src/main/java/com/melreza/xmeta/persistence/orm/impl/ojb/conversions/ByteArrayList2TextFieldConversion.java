/*
 * Writes each byte array in a list as text, using three characters per byte: a sign followed by
 * two lowercase hex digits of the magnitude. It parses that text back into a byte array.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

public class ByteArrayList2TextFieldConversion extends AbstractListFieldConversion
{
	private static final long serialVersionUID = -8430687351943668287L;

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected Object string2Value(String string) {

		// Characters beyond the last full group of three are ignored, so an eight-character string
		// gives two bytes.
		int arrayLength = string.length()/3;
		byte[] ret = new byte[arrayLength];
        for (int i=0; i < ret.length; i++)
        {
        	int pos = i * 3;
            String val = string.substring(pos, pos+1);
            String substr = string.substring(pos+1, pos+3);
            int num = Integer.valueOf(substr, 16).intValue();
            // A '-' sign makes the parsed magnitude negative: "-80" becomes "-128", which is the
            // smallest byte.
            if (val.trim().equals("-")) {
                val = val + num;
            }
            else {
                val = String.valueOf(num);
            }
            ret[i] = Byte.parseByte(val);
        }
        return ret;
	}

	/**
	 * @{@inheritDoc}
	 */
	@Override
	protected String value2String(Object obj) {
		
		StringBuffer sb;
        byte[] val = (byte[])obj;
        sb = new StringBuffer(val.length * 2);
        for (int i=0; i < val.length; i++)
        {
        	byte b = val[i];
            if (b >= 0) {
                sb.append("+");
            }
            else {
                sb.append("-");
            }
            // Pads magnitudes below 16 so every byte takes exactly three characters, so 10 becomes
            // "+0a".
            if (Math.abs(b) < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(Math.abs(b)));
        }
        return sb.toString();
	}
}
