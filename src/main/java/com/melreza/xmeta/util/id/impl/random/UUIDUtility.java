package com.melreza.xmeta.util.id.impl.random;

/**
 * A set of utilities to support manipulation of UUIDs.
 */
public class //
UUIDUtility {
    /** A set of characters used in hex string representation. */
    private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /** A set of strings used to convert from hex to binary. */
    private static final String[] BINARY = {"0000", "0001", "0010", "0011", "0100", "0101", "0110", "0111",
                                            "1000", "1001", "1010", "1011", "1100", "1101", "1110", "1111"};
    /**
     * Check to determine if a character is a valid lower case hexidecimal digit.
     *
     * @param   digit   The character being tested.
     */
    public static boolean //
    isHexDigit(
        char digit
    ) {
        boolean isHexDigit = false;
        // '9' - digit falls in 0 to 9 only for '0' to '9', and 'f' - digit falls in 0 to 5 only
        // for 'a' to 'f'. Uppercase letters fall outside both ranges and are rejected.
        int difference = '9' - digit;
        if ((difference >= 0) && (difference < 10))
            isHexDigit = true;
        if (isHexDigit == false) {
            difference = 'f' - digit;
            if ((difference >= 0) && (difference < 6))
                isHexDigit = true;
        }

        return isHexDigit;
    }

    /**
     * Convert a byte to a hexidecimal string.
     *
     * @param   b  The byte to be converted.
     *
     */
    public static String //
    byteToHexString (
        byte b
    ) {
        // Masking with 0xFF before the shift stops sign extension. For (byte)0xA7, b is -89, and
        // without the mask hex1 would exceed 15 and index past HEX_CHARS. With the mask, hex1 is
        // 10 and hex2 is 7, giving "a7".
        int hex1 = (b & 0x00FF) >>> 4;
        int hex2 = b & 0x000F;
        char[] hex_string = new char[2];
        hex_string[0] = HEX_CHARS[hex1];
        hex_string[1] = HEX_CHARS[hex2];
        return new String(hex_string);
    }

    /**
     * Convert a 2-character hex string to a byte.
     *
     * @param   s   A 2-character hex string.
     *
     */
    public static byte //
    hexStringToByte (
        String s
    ) {
        // s needs at least two characters. A character not in HEX_CHARS leaves its nibble at 0, so
        // "zz" gives 0 without error. "a7" gives 10<<4 | 7 = 0xA7, stored as -89.
        char char1 = s.charAt(0);
        char char2 = s.charAt(1);
        int hex1 = 0;
        int hex2 = 0;
        for (int i=0; i<HEX_CHARS.length; i++)
            if (char1 == HEX_CHARS[i]) {
                hex1 = i << 4;
                break;
            }
        for (int i=0; i<HEX_CHARS.length; i++)
            if (char2 == HEX_CHARS[i]) {
                hex2 = i;
                break;
            }
        return (byte)(hex1 | hex2);
    }

    /**
     * Given a byte, this method returns a string representation of the 1's and 0's in the byte.
     *
     * @param   b  The byte to transform.
     *
     */
    public static String //
    byteToBinaryString (byte b) {
        String hex = UUIDUtility.byteToHexString(b);
        char char0 = hex.charAt(0);
        char char1 = hex.charAt(1);
        // hexCharToInt returns -1 for non-hex input, but byteToHexString only produces digits from
        // HEX_CHARS, so the index is always 0 to 15.
        return BINARY[hexCharToInt(char0)] + BINARY[hexCharToInt(char1)];
    }

    /**
     * Convert a hex digit to an integer.
     *
     * @param   c   A hex digit as a character.
     *
     */
    public static int //
    hexCharToInt(
        char c
    ) {
        // Only lowercase hex digits match, and anything else returns -1.
        int result = -1;
        for (int i=0; i<HEX_CHARS.length; i++)
            if (c == HEX_CHARS[i]) {
                result = i;
                break;
            }

        return result;
    }
}
