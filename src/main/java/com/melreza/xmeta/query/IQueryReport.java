package com.melreza.xmeta.query;

import java.io.Serializable;
import java.util.List;

/**
 * Report on a query.
 */
public interface IQueryReport extends Serializable
{
	/**
	 * Get any errors with the query or <code>null</code> if there are no errors.
	 * 
	 * @return the list of errors or <code>null</code> if there are no errors
	 */
	List getErrors();
	
	/**
	 * Get the query expression.
	 * 
	 * @return the query expression
	 */
	String getExpression();

	/**
	 * Get a list of input parameters for the query.
	 * 
	 * @return the list of input parameters or <code>null</code> if there are no
	 *         input parameters
	 */
	List getInputParameters();

	/**
	 * Returns <code>true</code> if this query supports being asked for a
	 * query report; otherwise, <code>false</code> is returned.
	 * 
	 * @return boolean <code>true</code> if this query access object supports
	 *         asking for a query report.
	 * @see #isSynchronous()
	 */
	boolean isReport();

	/**
	 * Returns <code>true</code> if this query supports being executed in
	 * synchronous mode; otherwise, <code>false</code> is returned.
	 * 
	 * @return boolean <code>true</code> if this query access object supports
	 *         being executed in synchronous mode.
	 * @see #isReport()
	 */
	boolean isSynchronous();

	/**
	 * Get the package context for the query or <code>null</code> if there is no
	 * package context for the query.
	 * 
	 * @return a string name of the package context for the query or
	 *         <code>null</code>
	 */
	String getPackageContext();

	/**
	 * Indicates if the query result is transient.
	 * 
	 * @return whether the query result is transient
	 */
	boolean isResultIsTransient();

	/**
	 * Get the result type for the query. Because a query expression can return
	 * more than one object in a single result object (i.e. select distinct A.b,
	 * A.c ...), a result type is represented by a list of <code>QueryAttribute</code>s
	 * that describe the result type.
	 * 
	 * @return a list of <code>QueryAttribute</code>s describing the result
	 *         type of the query;
	 * <code>null</code> is returned if there is no result type or it is
	 * otherwise undetermined
	 */
	List getResultType();

	/**
	 * Get the status of the associated query report.
	 * 
	 * @return the status of the query
	 */
	QueryStatus getStatus();

	/**
	 * Get any warnings with the query or <code>null</code> if there are no
	 * warnings.
	 * 
	 * @return the list of warnings or <code>null</code> if there are no
	 *         warnings
	 */
	List getWarnings();

	/**
	 * Gets the amount of time it took to build the data source object.
	 * @return time in milliseconds that it took to build the data source object
	 */
	long getTimeToBuildResult ();

	/**
	 * Gets the amount of time it took to compile the native query representation.
	 * @return time in milliseconds that it took to compile the native query representation
	 */
	long getTimeToCompile ();

	/**
	 * Gets the amount of time it took to execute the query on the data source.
	 * @return time in milliseconds that it took to execute the query on the data source
	 */
	long getTimeToExecute ();

	/**
	 * Gets the amount of time it took to translate the xmeta query into the 
	 * native query representation.
	 * @return time in milliseconds that it took to translate the xmeta query into the 
	 * native query representation
	 */
	long getTimeToTranslate ();
}
