/*
 * A serializable internal query that can be synchronized from an array of result objects.
 */
package com.melreza.xmeta.query;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;

public interface ISerializableQuery extends IInternalQuery, Serializable {

	public void synchronize(Object[] result) throws QueryException, InvalidUsageException;
}
