/*
 * Checks names and values for model elements and derives a few fixed limits. Java keywords and
 * reserved model names are rejected by throwing ModelElementNameException. Identifiers are checked
 * against an ASCII letter, underscore and digit rule, and annotation values against non-ASCII
 * characters and double quotes. The is... methods delegate to the matching find... method, which
 * returns the first offending character as a string, or null. A set of getter-derived names from
 * commonj.sdo.DataObject is built on first request and kept in static fields, and regex helpers
 * collect or strip matches.
 */
package com.ibm.xmeta.emf.xmetaecore.util;

import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XMetaEcoreValidatorUtil {

    private static final String[] keywords = new String[] { "abstract", "default", "if", "private", "this",
            "boolean", "do", "implements", "protected", "throw", "break", "double", "import", "public", "throws", "byte",
            "else", "instanceof", "return", "transient", "case", "extends", "int", "short", "try", "catch", "final",
            "interface", "static", "void", "char", "finally", "long", "strictfp", "volatile", "class", "float", "native",
            "super", "while", "const", "for", "new", "switch", "continue", "goto", "package", "synchronized", "assert",
            "enum" };

    private static final String[] modelNames = new String[] { "database", "internal", "user" };

    /**
     * Null until the first getDataObjectGettersInstance call fills it; later calls return the same
     * set.
     */
    private static Set dataObjectGetters = null;

    public static final long MAX_CHARACTER_LENGTH_ORACLE = 4000;

    public static final long MAX_CHARACTER_LENGTH_DB2 = 32672;

    public static final long MAX_CHARACTER_LENGTH_SQLSERVER = 8000;

    public static final long MAX_CHARACTER_LENGTH_MySQL = 255;

    public static final long MAX_INDEX_LENGTH_ORACLE = 3155;

    public static final long MAX_INDEX_LENGTH_DB2 = 1024;

    public static final long MAX_INDEX_LENGTH_SQLSERVER = 900;

    public static final long MAX_INDEX_LENGTH_MySQL = 255;

    public static final String TYPE_EBYTEARRAY = "EByteArray";

    /** Creates a new instance of XMetaEcoreValidatorUtil */
    public XMetaEcoreValidatorUtil() {
    }

    @SuppressWarnings("null")
    public static void validateElementNameForJavaKeyword(String name) throws ModelElementNameException {
        // The literal list is not in alphabetical order, and binarySearch needs a sorted array, so
        // the shared static array is sorted in place before each search.
        Arrays.sort(keywords);
        // Only an exact, case-sensitive match gives a non-negative position, so "if" is rejected
        // while "If" or "ifx" pass.
        int position = Arrays.binarySearch(keywords, name);
        if (position >= 0) {
            throw new ModelElementNameException(name, "invalidcharacter", name);
        }
    }

    @SuppressWarnings("null")
    public static void validateModelNameForOJB(String name) throws ModelElementNameException {
        // Sorted for the same reason as the keyword list, so binarySearch finds "database",
        // "internal" or "user" exactly.
        Arrays.sort(modelNames);
        int position = Arrays.binarySearch(modelNames, name);
        if (position >= 0) {
            throw new ModelElementNameException(name, "invalidcharacter", name);
        }
    }

    /**
     * True exactly when findIllegalAnnotationValue finds no character above 0x7f and no double
     * quote.
     */
    public static boolean isLegalAnnotationValue(String value) {
        boolean ret = true;
        if (findIllegalAnnotationValue(value) != null) {
            ret = false;
        }

        return ret;
    }

    public static boolean isLegalIdentifier(String identifierName) {
        boolean ret = true;

        String result = findIllegalIdentifier(identifierName);
        if (result != null) {
            ret = false;
        }

        return ret;
    }

    public static String findIllegalAnnotationValue(String value) {
        String ret = null;
        // Scanning stops at the first non-ASCII character or double quote and returns it alone,
        // e.g. "a\"b" gives "\"". A null value fails at toCharArray.
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 0x007f) {
                ret = String.valueOf(chars[i]);
                break;
            } else if (chars[i] == '\"') {
                ret = String.valueOf(chars[i]);
                break;
            }
        }
        return ret;
    }

    public static String findIllegalIdentifier(String identifierName) {
        String ret = null;
        // An empty name skips the loop and returns null, so isLegalIdentifier("") is true.
        for (int i = 0; i < identifierName.length(); i++) {
            char chr = identifierName.charAt(i);
            if (i == 0) {
                // The first character must be a letter or underscore, e.g. "9abc" returns "9";
                // later characters may also be digits, so "a-b" returns "-".
                if (!isXMetaIdentifierStart(chr) || !(isXMetaIdentifierPart(chr))) {
                    ret = Character.toString(chr);
                    break;
                }
            } else {
                if (!(isXMetaIdentifierPart(chr))) {
                    ret = Character.toString(chr);
                    break;
                }
            }
        }
        return ret;
    }

    private static boolean isXMetaIdentifierPart(char identifierChr) {
        boolean ret = true;
        if (!(isXMetaIdentifierStart(identifierChr)) && !(isAsciiDigit(identifierChr))) {
            ret = false;
        }
        return ret;
    }

    private static boolean isXMetaIdentifierStart(char identifierChr) {
        boolean ret = true;
        if (!(isAsciiLetter(identifierChr)) && !(isAsciiUnderscore(identifierChr))) {
            ret = false;
        }
        return ret;
    }

    private static boolean isAsciiLetter(char chr) {
        boolean ret = false;
        // 65 to 90 and 97 to 122 are the ASCII ranges 'A'-'Z' and 'a'-'z'; letters outside ASCII
        // are rejected.
        if (((chr >= 65) && (chr <= 90)) || ((chr >= 97) && (chr <= 122))) {
            ret = true;
        }
        return ret;
    }

    private static boolean isAsciiUnderscore(char chr) {
        boolean ret = false;
        // 95 is the ASCII code of '_'.
        if (chr == 95) {
            ret = true;
        }
        return ret;
    }

    private static boolean isAsciiDigit(char chr) {
        boolean ret = false;
        // 48 to 57 is the ASCII range '0'-'9'.
        if (((chr >= 48) && (chr <= 57))) {
            ret = true;
        }
        return ret;
    }

    public static Set getDataObjectGettersInstance() {
        if (dataObjectGetters == null) {
            dataObjectGetters = new HashSet();

            Class dataObjectType = null;
            // The DataObject class is resolved once and cached in dataObjectClass; if it is not on
            // the classpath, classForName throws NoClassDefFoundError.
            dataObjectType = (dataObjectClass == null) ? (dataObjectClass = classForName("commonj.sdo.DataObject"))
                    : dataObjectClass;

            Method[] dataObjectMethods = dataObjectType.getMethods();
            int i = 0;
            while (i < dataObjectMethods.length) {
                String methodString = dataObjectMethods[i].getName();
                // Only public methods named "get" plus at least one character and taking no
                // parameters count; a method getXyz() adds both "Xyz" and "xyz".
                if (methodString.startsWith("get")) {
                    if (!(methodString.substring(3).equals(""))) {
                        if (dataObjectMethods[i].getParameterTypes().length == 0) {
                            String sdoAttr = methodString.substring(3);

                            dataObjectGetters.add(sdoAttr);
                            dataObjectGetters.add(sdoAttr.substring(0, 1).toLowerCase() + sdoAttr.substring(1));
                        }
                    }
                }
                i++;
            }

        }
        return dataObjectGetters;
    }

    public static long findLargestCharacterLengthDB() {

        long maxLength = 0;
        // Starting from 0 and taking the max of the four constants yields 32672.
        maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_DB2);
        maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_ORACLE);
        maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_SQLSERVER);
        maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_MySQL);

        return maxLength;
    }

    public static long findMaxDBIndexLength() {

        long maxLength = 0;
        // Each index limit is first halved by getNLSByteLength (1024 gives 512, 3155 gives 1577,
        // 900 gives 450, 255 gives 127), so the result is 1577.
        maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_DB2));
        maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_ORACLE));
        maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_SQLSERVER));
        maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_MySQL));

        return maxLength;
    }

    public static long getNLSByteLength(long byteLength) {

        // byteLength / 2 is long division and already truncates before Math.round sees it, so odd
        // values round down, e.g. 3155 gives 1577.
        return (Math.round(byteLength / 2));
    }

    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static List findAll(List matches, String patternStr, int startingLoc, CharSequence input) {
        // it uses Matcher.find( int start) method from the Matcher Class
        // to search for strings matching the given regular expression
        // iteratively till it finds the string matching the pattern
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);

        // Matches are appended to the caller's list, which is also returned; searching begins at
        // startingLoc, and find(int) throws IndexOutOfBoundsException if that lies outside the
        // input.
        int start = startingLoc;
        while (matcher.find(start)) {
            matches.add(matcher.group());
            // An empty match leaves end equal to start, so the position moves one past it to avoid
            // matching the same spot forever. With "x*" on "ab", empty matches at 0, 1 and 2 are
            // added, then start becomes 3, beyond length 2, and the loop ends before find(3) could
            // throw.
            start = (matcher.end() > matcher.start()) ? matcher.end() : matcher.end() + 1;
            if (start > input.length()) {
                break;
            }
        }

        return matches;
    }

    public static String removeMatchingAll(String patternStr, CharSequence input) {
        // it uses Matcher.find() method from the Matcher Class
        // and returning the same input for no matches or returning
        // the input removing all the matched string
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);

        // replaceAll resets the matcher and deletes every match; with no match the input comes
        // back unchanged as a String.
        if (matcher.find()) {
            return matcher.replaceAll("");
        } else {
            return input.toString();
        }
    }

    /**
     * Package-private cache of the resolved DataObject class, filled on the first
     * getDataObjectGettersInstance call.
     */
    static Class dataObjectClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // The checked ClassNotFoundException becomes an unchecked Error, so callers need no
            // throws clause.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }

    }
}
