package com.melreza.xmeta.crud;

import com.melreza.xmeta.query.optimization.InternalQueryOptimizationOptions;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class contains the options for the query compilation methods:
 * {@link IInternalCrudService#compileQuery(String, InternalQueryCompileOptions)
 * compileQuery} and
 * {@link IInternalCrudService#compileInternalQuery(String, InternalQueryCompileOptions)
 * compileInternalQuery}. These options are used internally by the repository
 * layer.
 * 
 * <p>
 * <b>forUpdate</b> option will cause all rids in the results to be locked for
 * updating during subsequent query execution operations.
 * 
 * <p>
 * <ul>
 * <li><b>None</b> (this is the default) Not locked (shared lock)
 * <li><b>All</b> Lock all passing rids for update (upgrading a shared lock).
 * </ul>
 *
 */
public class InternalQueryCompileOptions implements Serializable
{
	private static final long serialVersionUID = -1871260854405237793L;
	
	/**
	 * Starts as NONE, the default named in the class comment. None of the setters here reject
	 * null.
	 */
	private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;
	/**
	 * Starts as the shared ALL constant, held by reference.
	 */
	private InternalQueryOptimizationOptions optimizationOpts_ = InternalQueryOptimizationOptions.ALL;
	/**
	 * Locale and time zone start null and nothing in this class fills them in, so readers must
	 * handle null.
	 */
	private Locale locale_;
	private TimeZone timeZone_;
	/**
	 * Off unless setAutoRelease(true) is called.
	 */
	private boolean autoRelease_ = false;

	/**
	 * Sets the for update lock option.
	 * 
	 * @param forUpdate the for update lock option
	 */
	public void setForUpdate(ForUpdateOption forUpdate)
	{
		forUpdate_ = forUpdate;
	}

	/**
	 * Returns the for update lock option.
	 * 
	 * @return forUpdate the for update lock option
	 */
	public ForUpdateOption getForUpdate()
	{
		return forUpdate_;
	}
	
	public InternalQueryOptimizationOptions getOptimizationOptions()
	{
		return optimizationOpts_;
	}
	
	public void setOptimizationOptions(InternalQueryOptimizationOptions optimizationOpts)
	{
		optimizationOpts_ = optimizationOpts;
	}
	
	public Locale getLocale()
	{
		return locale_;
	}
	
	public void setLocale(Locale locale)
	{
		locale_ = locale;
	}
	
	public TimeZone getTimeZone()
	{
		return timeZone_;
	}
	
	public void setTimeZone(TimeZone timeZone)
	{
		timeZone_ = timeZone;
	}
	
	public boolean isAutoRelease()
	{
		return autoRelease_;
	}
	
	public void setAutoRelease(boolean autoRelease)
	{
		autoRelease_ = autoRelease;
	}
}
