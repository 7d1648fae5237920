/*
 * Command-line tool that gets the configured IMultiSpace from MultiSpaceFactory and then calls its
 * clear method; what gets removed depends on the implementation class the global configuration
 * names.
 */
package com.melreza.xmeta.util.space;

public class MultiSpaceCleaner {

	/**
	 * Clears every space reachable through the configured implementation. On failure it reports to
	 * stderr and exits with status 1.
	 */
	public static void main(String[] args) {
	    IMultiSpace multiSpace = null;
	    try {
	        multiSpace = MultiSpaceFactory.getMultiSpace();
	    } catch (MultiSpaceException exc) {
	        System.err.println("Error trying to initialize access to the MultiSpace.");
	        System.err.println("Error Message: " + exc.getMessage());
	        System.err.println("Stack Trace:");
	        exc.printStackTrace();
	        // Exiting here keeps the second try block from running with a null multiSpace, so
	        // clear is reached only after the factory call succeeds.
	        System.exit(1);
	    }
	    try {
	        multiSpace.clear();
	    } catch (MultiSpaceException exc) {
	        System.err.println("Error trying to clear all entries out of the MultiSpace.");
	        System.err.println("Error Message: " + exc.getMessage());
	        System.err.println("Stack Trace:");
	        exc.printStackTrace();
	        System.exit(1);
	    }
	}
}
