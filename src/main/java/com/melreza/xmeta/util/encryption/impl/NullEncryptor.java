package com.melreza.xmeta.util.encryption.impl;

import com.melreza.xmeta.util.encryption.IEncryptor;

/**
 * Default encryption/decryption utility. Does not change anything.
 * 
 * 
 */
public class NullEncryptor
	implements IEncryptor
{

	/**
	 * Returns the string without any processing.
	 * 
	 * @see com.melreza.xmeta.util.encryption.IEncryptor#encrypt(java.lang.String)
	 */
	public String encrypt(String string)
	{
		// The value is returned unchanged, so encrypt and decrypt are inverses and a null input
		// returns null.
		return string;
	}

	/**
	 * Returns the string without any processing.
	 * 
	 * @see com.melreza.xmeta.util.encryption.IEncryptor#decrypt(java.lang.String)
	 */
	public String decrypt(String string)
	{
		return string;
	}
}
