package com.melreza.xmeta.util.id;

import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.id.impl.DefaultUniqueID;

/**
 * UniqueIDFactory
 * 
 */
public class UniqueIDFactory
{
	/**
	 * Loaded once and kept for all later calls; the null check is not synchronized.
	 */
	private static IConfiguration config_;

	/**
	 * The configuration entry name for the UniqueID implementation class.
	 */
	private static final String UNIQUE_ID_IMPL = "UniqueIDFactory.UniqueIDImpl";

	/**
	 * If there is no UniqueIDFactory.UniqueIDImpl value in the configuration
	 * then the implementation returned will be the DefaultUniqueID impl.
	 * 
	 * @return the IUniqueID.
	 * 
	 */
	public static IUniqueID createUniqueID()
	{
		IUniqueID uniqueID = null;
		try
		{
			if (config_ == null)
			{
				config_ = ConfigurationFactory.createGlobalConfiguration();
			}
			// Whatever the configured class is, a failed lookup, instantiation or cast all fall
			// back to DefaultUniqueID.
			Class uniqueIdImpl = config_.getEntryAsClass(UNIQUE_ID_IMPL);
			uniqueID = (IUniqueID) uniqueIdImpl.newInstance();
		}
		catch (Exception e)
		{
			// any exception falls back to the default implementation
			uniqueID = new DefaultUniqueID();
		}
		return uniqueID;
	}

}
