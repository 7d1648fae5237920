package com.melreza.xmeta.util.encryption;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.encryption.impl.NullEncryptor;

import org.apache.log4j.Logger;

/**
 * 
 * Encryption specific configuration.
 * 
 * Configuration variable names and access utilities are contained in this class.
 * 
 * Entry names:
 * 
 * {@link EncryptionConfiguration#IENCRYPTOR_IMPL}
 * 
 */
public class EncryptionConfiguration
{
    /**
     * This logger is named after EncryptionUtils, so its output appears under that category rather
     * than this class.
     */
    private Logger logger_ = Logger.getLogger(EncryptionUtils.class);

	/**
	 * The config entry for the {@link IEncryptor} implementation class.
	 */
	private static final String IENCRYPTOR_IMPL = "EncryptionUtils.encryptorImpl";

	/**
	 * The {@link IEncryptor} implementation to use if there is no configuration
	 * entry.
	 */
	private static final IEncryptor DEFAULT_ENCRYPTOR = new NullEncryptor();

	/**
	 * The configuration object.
	 */
	private final IConfiguration configuration_;

	/**
	 * Constructs an EncryptionConfiguration with the given IConfiguration.
	 * 
	 * @param configuration
	 *            an IConfiguration instance that will be used to retrieve
	 *            configuration variables.
	 */
	public EncryptionConfiguration(IConfiguration configuration)
	{
		configuration_ = configuration;
	}

	/**
	 * If there is no EncryptionUtils.encryptorImpl value in the configuration,
	 * or it cannot be instantiated, then the implementation returned will be
	 * the NullEncryptor impl.
	 * 
	 * @return the IEncryptor.
	 * @throws ConfigurationException
	 * 
	 */
	public IEncryptor getEncryptor()
		throws ConfigurationException
	{
		// The configured class must implement IEncryptor; the list is passed so the lookup can
		// check it.
		Class[] interfaces =
			{
				IEncryptor.class,
			};
		try
		{
			Class implClass =
				configuration_.getEntryAsClass(	IENCRYPTOR_IMPL,
												interfaces);
			// Needs a public no-argument constructor; otherwise InstantiationException or
			// IllegalAccessException sends control to the fallback.
			return (IEncryptor) implClass.newInstance();
		}
		catch (EntryNotFoundException e)
		{
			String msg =
				"EntryNotFoundException getting config entry "
					+ IENCRYPTOR_IMPL;
			// A missing entry is an expected case, so it is logged only at debug level before
			// falling through to the default.
			logger_.debug(msg);
		}
		catch (EntryValueFormatException e)
		{
			String msg =
				"EntryValueFormatException getting config entry "
					+ IENCRYPTOR_IMPL;
			logger_.debug(msg);
		}
		catch (InstantiationException e)
		{
			String msg =
				"InstantiationException getting config entry "
					+ IENCRYPTOR_IMPL;
			logger_.debug(msg);
		}
		catch (IllegalAccessException e)
		{
			String msg =
				"IllegalAccessException getting config entry "
					+ IENCRYPTOR_IMPL;
			logger_.debug(msg);
		}
		// Reached only when a caught exception occurred; every instance shares the same
		// NullEncryptor.
		return EncryptionConfiguration.DEFAULT_ENCRYPTOR;
	}
}
