package com.melreza.xmeta.client.repository.core;

import com.melreza.xmeta.client.repository.BaseOptions;

/**
 * Options for ISandboxClient.updateByRid() methods.
 */
public class UpdateByRidOptions extends BaseOptions
{
    /**
	 * Initialize this class for serialization.
	 */
	private static final long serialVersionUID = -892016727679194655L;

    /**
     * Values of this type indicate how the updateByRid() methods 
     * should act in regards to ISandboxBinding objects.
     */
    public static class CacheOption
    {
        /**
         * Private so the three constants below are the only instances and can be compared by
         * identity.
         */
        private CacheOption( String name ) 
        { 
            name_ = name; 
        }

        public String toString() 
        { 
            return name_; 
        }

        /**
         * This indicates that the updateByRid() methods should <b>NOT</b> check
         * if the ISandboxBinding objects needs updateing or not.
         * This should be the default setting.
         */
        public static final CacheOption IGNORE = 
            new CacheOption( "IGNORE" );

        /**
         * This indicates that the updateByRid() methods should check 
         * if the ISandboxBinding objects needs updating,
         * but should <b>NOT</b> flush the object from the UOW cache if updated.
         */
        public static final CacheOption SYNCHRONIZE = 
            new CacheOption( "SYNCHRONIZE" );

        /**
         * This indicates that the updateByRid() methods should check 
         * if the ISandboxBinding objects needs updating and update
         * them if so and should flush them from the UOW cache,
         * if updated.
         * This should only be used if you are flushing the UOW cache.
         */
        public static final CacheOption FLUSH = 
            new CacheOption( "FLUSH" );

        private final String name_;
    }
    
    /**
     * The shared presets are built immutable; setCacheOption on any of them fails in
     * checkImutable.
     */
    public static final UpdateByRidOptions IGNORE_CACHE = 
       new UpdateByRidOptions( true, CacheOption.IGNORE );
       
    public static final UpdateByRidOptions SYNCHRONIZE_CACHE = 
        new UpdateByRidOptions( true, CacheOption.SYNCHRONIZE );
        
    public static final UpdateByRidOptions FLUSH_CACHE = 
       new UpdateByRidOptions( true, CacheOption.FLUSH );

    /**
     * Same object as IGNORE_CACHE, so it is immutable too; callers who want to change the option
     * must construct their own instance.
     */
    public static final UpdateByRidOptions DEFAULT = IGNORE_CACHE;

   /**
     * Construct a new instance. 
     */
    public UpdateByRidOptions( ) 
    {
        // Public instances are mutable and start with CacheOption.IGNORE from the field
        // initializer.
        super( false );
    }
   
   /**
     * Construct a new instance with the specified cache option.
     * 
     * @param cacheOption
     *           The cacheOption to use. It must not be null.
     */
    public UpdateByRidOptions( CacheOption cacheOption ) 
    {
        super( false );
        // Overrides the IGNORE initializer; a null here makes toString throw a
        // NullPointerException.
        cacheOption_ =  cacheOption;
    }
    
   /**
     * Private constructor for singleton instances of this class.
     * @param immutable the immutability flag
     * @param cacheOption the cacheOption to use
     */
    private UpdateByRidOptions( boolean immutable, CacheOption cacheOption ) 
    {
        super( immutable );
        cacheOption_ = cacheOption;
    }

    /**
     * Get the current ISandboxBinding cache option setting.
     * This defaults to UpdateByRidOptions.CacheOption.IGNORE.
     * 
     * @return A CacheOption object indicating the current setting.
     */
    public CacheOption getCacheOption()
    {
        return cacheOption_;
    }

    /**
     * Set the ISandboxBinding cache option setting.
     * 
     * @param cacheOption A CacheOption object indicating the desired setting.
     */
    public void setCacheOption( CacheOption cacheOption )
    {
        // The immutability check runs before the assignment, so a frozen preset is left unchanged
        // when the check fails.
        checkImutable();
        cacheOption_ =  cacheOption;
    }

    public String toString()
    {
        // Assumes cacheOption_ is not null; the field starts as IGNORE, but a constructor or
        // setter given null leaves it null.
        return "Client cache option: " + cacheOption_.toString();
    }
    
    /**
     * The field initializer runs before the constructor bodies, so constructors that take a
     * CacheOption replace this IGNORE value.
     */
    private CacheOption cacheOption_ = CacheOption.IGNORE;
}
