package com.melreza.xmeta.mapping.runtime;

/**
 * Fixed set of instances behind a private constructor; since equals is not overridden, callers
 * compare by reference.
 */
public class TransformerLanguage
{
    
    // preset types available
    public static final TransformerLanguage JAVA = new TransformerLanguage( "JAVA" );
    public static final TransformerLanguage INTERPRETED = new TransformerLanguage( "INTERPRETED" );
    
    // typed instance
    private final String type_;
    
    /**
     * holds the type value, requires a String type to be passed in 
     * @param type
     */
    private TransformerLanguage(String type)
    {
        this.type_ = type;
    }
    
    /**
     * returns the typed value of this instance
     */
    public String toString()
    {
        return this.type_;
    }
    
    
}
