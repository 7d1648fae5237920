/*
 * Checks that byte 0xA7, negative when signed, turns into hex and binary text and back unchanged,
 * and that upper-case 'A' counts as no hex digit, with value -1.
 */
package com.melreza.xmeta.util.id.impl.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class UUIDUtilityTest
{
    @Test
    public void hexRoundTripKeepsTheHighBit()
    {
        assertEquals("a7", UUIDUtility.byteToHexString((byte) 0xA7));
        assertEquals((byte) 0xA7, UUIDUtility.hexStringToByte("a7"));
        assertEquals("10100111", UUIDUtility.byteToBinaryString((byte) 0xA7));
    }

    @Test
    public void upperCaseIsNoHexDigit()
    {
        assertFalse(UUIDUtility.isHexDigit('A'));
        assertEquals(-1, UUIDUtility.hexCharToInt('A'));
    }
}
