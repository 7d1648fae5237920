package com.melreza.xmeta.emf.util;

/**
 * DeflationStrategies is a container class to define the 
 * strategies to use for deflation
 */
public class DeflationStrategies 
{
	
	/**
	 * These instances are singletons compared by identity, so a deflation strategy is tested with
	 * == rather than equals.
	 */
	public static final DeflationStrategies ROOT_ONLY = new DeflationStrategies( "ROOT_ONLY" );
	public static final DeflationStrategies CONTAINMENT_ONLY = new DeflationStrategies( "CONTAINMENT_ONLY" );
	
	private DeflationStrategies( String name )
	{
		name_ = name;
	}
	
	// INSTANCE MEMBERS /////////
	private final String name_;

}
