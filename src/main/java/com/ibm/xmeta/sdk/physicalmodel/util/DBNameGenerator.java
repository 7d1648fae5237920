package com.ibm.xmeta.sdk.physicalmodel.util;

import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.util.IDatabaseParameters;

/**
 * Shortens table, column, index and view names to the limits of one database type.
 * Shortening runs in stages and stops as soon as the name fits: package abbreviation,
 * underscores, vowels from the right, consonants from the left, then plain truncation.
 * Different names can shorten to the same result; callers make them unique.
 */
public class DBNameGenerator {

    /**
     * Both sets are lower case. removeCharacters lower-cases each character before comparing, so
     * upper-case letters match too.
     */
    private static final char[] VOWELS = {'a', 'e', 'i', 'o', 'u'};
    private static final char[] CONSONANTS = {'b', 'c', 'd', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
        'p', 'q', 'r', 's', 't', 'v', 'w', 'x', 'y', 'z'};

    private final IDatabaseParameters databaseParams_;

    public DBNameGenerator(DatabaseType dbType) {
        databaseParams_ = dbType.getDatabaseParameters();
    }

    /**
     * Eight characters are kept free below the limit for the suffixes that make names unique.
     */
    public String shortenJdbcTableName(String tableName) {
        tableName = databaseParams_.validateTableName(tableName);
        // The table limit must be greater than 8 for a non-empty result.
        return shortenString(tableName, databaseParams_.getMaximumTableNameLength() - 8);
    }

    public String shortenJdbcColumnName(String columnName) {
        columnName = databaseParams_.validateColumnName(columnName);
        return shortenString(columnName, databaseParams_.getMaximumColumnNameLength());
    }

    public String shortenJdbcIndexName(String indexName) {
        indexName = databaseParams_.validateIndexName(indexName);
        return shortenString(indexName, databaseParams_.getMaximumIndexNameLength());
    }

    /**
     * Ten characters are kept free below the limit for the suffixes that make names unique.
     */
    public String shortenJdbcViewName(String viewName) {
        return shortenString(viewName, databaseParams_.getMaximumViewNameLength() - 10);
    }

    private String shortenString(String theString, int maximumLength) {
        if (theString.length() <= maximumLength) {
            return theString;
        }
        theString = shortenPackage(theString);
        if (theString.length() <= maximumLength) {
            return theString;
        }
        // With maximumLength 0 the excess equals the full length, so every underscore after the
        // first character is removed whatever the limit. For example, "a_b_c" becomes "abc".
        theString = removeCharacters(theString, 0, new char[] {'_'}, false);
        if (theString.length() <= maximumLength) {
            return theString;
        }
        // Worked example: "abcdef" with limit 4. The excess is 2. Scanning from the right removes
        // only "e", because "a" is at index 0, which gives "abcdf". The consonant pass then
        // removes "b", which gives "acdf".
        theString = removeCharacters(theString, maximumLength, VOWELS, true);
        if (theString.length() <= maximumLength) {
            return theString;
        }
        theString = removeCharacters(theString, maximumLength, CONSONANTS, false);
        if (theString.length() <= maximumLength) {
            return theString;
        }
        // This is reached only when the name is still too long, for example when it holds digits
        // or other characters in none of the sets.
        return theString.substring(0, maximumLength);
    }

    /**
     * Removes characters of the set, at most as many as the name is over the limit, never the
     * first character; forward from index 1 or backward from the end.
     */
    private String removeCharacters(String theString, int maximumLength, char[] characters, boolean reverse) {
        StringBuffer buffer = new StringBuffer(theString);
        int numToRemove = buffer.length() - maximumLength;
        if (reverse) {
            for (int idx = buffer.length() - 1; numToRemove > 0 && idx > 0; idx--) {
                if (contains(characters, Character.toLowerCase(buffer.charAt(idx)))) {
                    buffer.deleteCharAt(idx);
                    numToRemove--;
                }
            }
        } else {
            int idx = 1;
            while (numToRemove > 0 && idx < buffer.length()) {
                if (contains(characters, Character.toLowerCase(buffer.charAt(idx)))) {
                    buffer.deleteCharAt(idx);
                    numToRemove--;
                } else {
                    // idx advances only when nothing is deleted, because a deletion shifts the
                    // next character into idx.
                    idx++;
                }
            }
        }
        return buffer.toString();
    }

    private static boolean contains(char[] characters, char ch) {
        for (int i = 0; i < characters.length; i++) {
            if (characters[i] == ch) {
                return true;
            }
        }
        return false;
    }

    /**
     * Abbreviates the first "com_melreza_" to "c_a_" and drops the first "xmetagen_".
     */
    private static String shortenPackage(String theString) {
        String ret = theString;
        int index = ret.indexOf("com_melreza_");
        if (index >= 0) {
            ret = ret.substring(0, index) + "c_a_" + ret.substring(index + "com_melreza_".length());
        }
        index = ret.indexOf("xmetagen_");
        if (index >= 0) {
            ret = ret.substring(0, index) + ret.substring(index + "xmetagen_".length());
        }
        return ret;
    }
}
