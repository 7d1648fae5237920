package com.melreza.xmeta.util.encryption.impl;

import com.melreza.xmeta.util.encryption.IEncryptor;

/**
 * IEncryptor backed by VersionChecker
 */
public class VersionCheckerEncryptor implements IEncryptor
{

    /**
     * @param string
     * @return String
     * @see com.melreza.xmeta.util.encryption.IEncryptor#encrypt(java.lang.String)
     */
    public String encrypt(String string)
    {
        // Input reaches VersionChecker unchanged; this class adds no null or empty handling.
        return VersionChecker.generate(string);
    }

    /**
     * @param string
     * @return String
     * @see com.melreza.xmeta.util.encryption.IEncryptor#decrypt(java.lang.String)
     */
    public String decrypt(String string)
    {
        // Decryption goes through check, while encryption above uses generate.
        return VersionChecker.check(string);
    }

}
