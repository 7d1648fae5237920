package com.melreza.xmeta.script;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Determines what executable to use based on the information in a shell script using the #!<em>
 * executable_location </em> syntax.
 */
public class ShellScriptExecuterReader {
    /**
     * Returns the correct executable to use based on the information in the given shell script
     * using the #!<em> executable_location</em> syntax.
     * 
     * @param shellScript
     *            Shell script to parse.
     * @return Name of executable.
     * @throws ScriptException
     *             If there is a problem in determining the executable to use.
     */
    public static String getExecutable(String shellScript) throws ScriptException {
        // Returns whatever follows "#!" on the first line, spaces and arguments included. For
        // "#!/bin/sh -x" that is "/bin/sh -x".
        String firstLinePrefix = "#!";
        BufferedReader in;

        try {
            in = new BufferedReader(new FileReader(new File(shellScript)));
            String firstLine = in.readLine();
            // An empty file gives a null first line and is rejected the same way as a line without
            // the prefix.
            if (firstLine == null || !firstLine.startsWith(firstLinePrefix)) {
                throw new ScriptException(shellScript + " is not a shell script!  The first line must begin with " + firstLinePrefix);
            }
            // Only the first line is read; the rest of the file is never looked at.
            String returnValue = firstLine.substring(firstLinePrefix.length());
            // The reader is closed only on the success path. When the prefix check throws, it is
            // left open.
            in.close();
            return returnValue;
        } catch (IOException e) {
            throw new ScriptException("Could not determine the executable to use with the shell script " + shellScript, e);
        }
    }
}
