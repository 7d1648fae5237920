/*
 * Fixed set of query states held as shared constants, each numbered by a static counter in
 * declaration order; on deserialization, readResolve swaps the copy for the matching constant so
 * identity checks still hold.
 */
package com.melreza.xmeta.query;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typesafe enumeration of the states of a query.
 */
public class QueryStatus implements Serializable
{
	private final String name_;
	private QueryStatus(String name)
	{
		name_ = name;
	}

	private static final long serialVersionUID = 7321389053950556319L;

	public String toString()
	{
		return name_;
	}

	private static int nextOrdinal_ = 0;
	private final int ordinal_ = nextOrdinal_++;

	public static final QueryStatus COMPILED = new QueryStatus("Compiled");
	public static final QueryStatus READY = new QueryStatus("Ready");
	public static final QueryStatus RUNNING = new QueryStatus("Running");
	public static final QueryStatus HAS_RESULT = new QueryStatus("Has Result");
	public static final QueryStatus ABORTED = new QueryStatus("Aborted");
	/**
	 * Order must match the constants' declaration order, since ordinals index this array: RUNNING
	 * gets ordinal 2, so VALUES[2] returns RUNNING.
	 */
	private static final QueryStatus[] VALUES =
		{
			COMPILED,
			READY,
			RUNNING,
			HAS_RESULT,
			ABORTED };
	private Object readResolve() throws ObjectStreamException
	{
		return VALUES[ordinal_]; // Canonicalize
	}
}
