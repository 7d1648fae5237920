/*
 * Hands callers an IEncryptor chosen through EncryptionConfiguration, either from the global
 * configuration or from one they pass in, and falls back to a NullEncryptor whenever a
 * ConfigurationException escapes.
 */
package com.melreza.xmeta.util.encryption;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.encryption.impl.NullEncryptor;

/**
 * Utility for obtaining the configured encryptor.
 * 
 */
public class EncryptionUtils
{
	private static final IEncryptor DEFAULT_ENCRYPTOR = new NullEncryptor();

	public static IEncryptor getEncryptor()
	{
		try
		{
			IConfiguration config =
				ConfigurationFactory.createGlobalConfiguration();
			return getEncryptor(config);
		}
		catch (ConfigurationException e)
		{
			e.printStackTrace();
		}
		return DEFAULT_ENCRYPTOR;
	}

	public static IEncryptor getEncryptor(IConfiguration config)
	{
		// Preset so that a ConfigurationException from getEncryptor still leaves a usable
		// NullEncryptor to return.
		IEncryptor ret = DEFAULT_ENCRYPTOR;
		EncryptionConfiguration encryptionConfig =
			new EncryptionConfiguration(config);
		try
		{
			ret = encryptionConfig.getEncryptor();
		}
		catch (ConfigurationException e)
		{
			e.printStackTrace();
		}
		return ret;
	}
}
