/*
 * Makes two version checks. The version command's main, with System.out redirected into a buffer,
 * must print exactly the expected version once trimmed. XMetaVersionNumber must refuse a string
 * whose last part is not numeric by throwing InvalidVersionStringFormatException.
 */
package com.ibm.xmeta.util.version.command;

import static org.junit.Assert.assertEquals;

import com.ibm.xmeta.util.version.XMetaVersionNumber;
import com.melreza.xmeta.exception.usage.InvalidVersionStringFormatException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The version command prints the product version; the version string is checked against its forms.
 */
public class XMetaVersionCommandTest
{
    @Test
    public void printsTheVersion() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            XMetaVersionCommand.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // trim drops surrounding whitespace, such as the line break after the printed version.
        assertEquals("2.4.0.0.RC3", out.toString().trim());
    }

    @Test(expected = InvalidVersionStringFormatException.class)
    public void versionOutOfItsFormsIsRefused() throws Exception
    {
        new XMetaVersionNumber("2.4.x");
    }
}
