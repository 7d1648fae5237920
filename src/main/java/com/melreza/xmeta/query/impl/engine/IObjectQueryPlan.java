/*
 * Contract for a plan that takes a vector of objects and returns a result vector, reporting
 * uncompiled packages, data access and query errors.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.query.QueryException;

import java.util.Vector;

public interface IObjectQueryPlan {

	public Vector execute(Vector objects) throws PackageNotCompiledException, DataAccessException, QueryException;

}
