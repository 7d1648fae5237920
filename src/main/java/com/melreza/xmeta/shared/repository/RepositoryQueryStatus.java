/*
 * Five fixed query states, each given an ordinal from a static counter in declaration order.
 * readResolve uses that ordinal to map a deserialized copy back to the shared constant, so
 * identity comparison keeps working.
 */
package com.melreza.xmeta.shared.repository;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class RepositoryQueryStatus
implements Serializable {

	private static final long serialVersionUID = -2528090773165934149L;

	public static final RepositoryQueryStatus COMPILED = new RepositoryQueryStatus("Compiled");
	public static final RepositoryQueryStatus READY = new RepositoryQueryStatus("Ready");
	public static final RepositoryQueryStatus RUNNING = new RepositoryQueryStatus("Running");
	public static final RepositoryQueryStatus HAS_RESULT = new RepositoryQueryStatus("Has Result");
	public static final RepositoryQueryStatus ABORTED = new RepositoryQueryStatus("Aborted");

	private static int nextOrdinal_ = 0;
	/**
	 * COMPILED gets 0 and ABORTED gets 4, which are their indexes in VALUES.
	 */
	private final int ordinal_ = nextOrdinal_++;
	private final String name_;

	private RepositoryQueryStatus(String name) {
		name_ = name;
	}

	@Override
	public String toString() {
		return name_;
	}
	
    // Keeps the constants unique across deserialization.
    private Object readResolve() throws ObjectStreamException
    {
        return VALUES[ordinal_];
    }
    
    /**
     * Entries must follow the declaration order of the constants.
     */
    private static final RepositoryQueryStatus[] VALUES = { COMPILED, READY, RUNNING, HAS_RESULT, ABORTED };
	
}
