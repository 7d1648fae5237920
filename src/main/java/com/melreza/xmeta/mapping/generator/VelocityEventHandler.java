package com.melreza.xmeta.mapping.generator;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.apache.velocity.app.event.ReferenceInsertionEventHandler;

/**
 * Velocity eventhandler that can be used to do processing before
 * velociy serves a reference. 
 */
public class VelocityEventHandler implements ReferenceInsertionEventHandler{
	
	private Collection nullReferences_ = null;
	
	private static Logger logger_ = 
	Logger.getLogger(MappingGenerator.class);

	
	/**
	 * Creates thus object with empty collection to store null references returned by velocity 
	 */
	public VelocityEventHandler(){
		// Starts empty so references can be added with no null check.
		nullReferences_ = new ArrayList();
	}
	
	public Object referenceInsert(String reference, Object value) {  
	    // Null values are recorded and logged but still returned, so the handler never changes
	    // what gets inserted.
	    if (value == null) {  
	      //Record and log the null reference instead of failing
	    	nullReferences_.add(reference);
	    	// Logs under the MappingGenerator logger, not this class.
	    	logger_.error("Velocity null reference:reference="+reference);
	    }  
	    return value;  
	}  
	
	/**
	 * Returns a collection of strings of references returned by velocity 
	 * as null.
	 * @return
	 */
	public Collection getNullReferences(){
		//return a copy
		return new ArrayList(nullReferences_);
	}

}
