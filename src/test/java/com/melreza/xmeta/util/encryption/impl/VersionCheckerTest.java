/*
 * Captures what VersionChecker's -generate mode prints for two texts and checks that check turns
 * each printed token back into its text, while a text without the {xor} prefix comes back
 * unchanged.
 */
package com.melreza.xmeta.util.encryption.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * "-generate" prints each text encoded for the settings; check reads each back.
 */
public class VersionCheckerTest
{
    @Test
    public void generatedTextsReadBack() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Output goes to a buffer until main returns; finally restores System.out even if main
        // throws.
        System.setOut(new PrintStream(out, true));
        try {
            VersionChecker.main(new String[] {"-generate", "xmeta", "s3cret"});
        } finally {
            System.setOut(old);
        }
        String[] encoded = out.toString().split(" ");
        assertEquals(2, encoded.length);
        assertTrue(encoded[0].startsWith("{xor}"));
        assertEquals("xmeta", VersionChecker.check(encoded[0]));
        assertEquals("s3cret", VersionChecker.check(encoded[1]));
        assertEquals("plain", VersionChecker.check("plain"));
    }
}
