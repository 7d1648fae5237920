package com.melreza.xmeta.util.encryption;

/**
 * Encrypt/Decrypt a string.
 * 
 */
public interface IEncryptor
{

	/**
	 * Encrypt a given string.
	 * 
	 * @param string
	 *            the string to be encrypted.
	 * @return an encrypted (opaque form) of the given string.
	 */
	String encrypt(String string);

	/**
	 * Decrypt a given string.
	 * 
	 * @param string
	 *            the string to be decrypted.
	 * @return a decrypted string.
	 */
	String decrypt(String string);
}
