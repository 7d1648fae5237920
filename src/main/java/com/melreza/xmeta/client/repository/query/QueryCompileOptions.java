/*
 * Compile-time query settings: FOR UPDATE mode, optimization options, auto-release and an optional
 * time zone. getInternalOptions copies them into a new InternalQueryCompileOptions and adds the
 * JVM default locale at the moment of the call. DEFAULT and AUTO_RELEASE are immutable presets
 * that differ only in auto-release. The public constructor gives a mutable instance with
 * auto-release off.
 */
package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.client.repository.BaseOptions;
import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;

import java.util.Locale;
import java.util.TimeZone;

public class QueryCompileOptions extends BaseOptions {
    private static final long serialVersionUID = -2101553900054134519L;

    public static final QueryCompileOptions DEFAULT = new QueryCompileOptions(true, false);

    public static final QueryCompileOptions AUTO_RELEASE = new QueryCompileOptions(true, true);

    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;
    /**
     * Defaults to the shared immutable ALL preset, whose add fails in checkImutable, so
     * customizing needs a fresh instance from a QueryOptimizationOptions factory method.
     */
    private QueryOptimizationOptions queryOptimizationOptions = QueryOptimizationOptions.ALL;
    private TimeZone localTimeZone_ = null;
    private boolean autoRelease_ = false;

    public QueryCompileOptions() {
        this(false, false);
    }

    private QueryCompileOptions(boolean immutable, boolean autoRelease) {
        super(immutable);
        autoRelease_=autoRelease;
    }
    
    public void setForUpdate(ForUpdateOption forUpdate) {
        checkImutable();
        forUpdate_ = forUpdate;
    }

    public ForUpdateOption getForUpdate() {
        return forUpdate_;
    }

    public void setQueryOptimizationOptions(QueryOptimizationOptions queryOptimizationOptions) {
        checkImutable();
        this.queryOptimizationOptions = queryOptimizationOptions;
    }

    public QueryOptimizationOptions getQueryOptimizationOptions() {
        return queryOptimizationOptions;
    }

    protected void setTimeZone(TimeZone tz) {
        localTimeZone_ = tz;
    }

    public InternalQueryCompileOptions getInternalOptions() {
        InternalQueryCompileOptions ret = new InternalQueryCompileOptions();
        ret.setForUpdate(forUpdate_);
        ret.setOptimizationOptions(queryOptimizationOptions.getInternalOptions());
        ret.setAutoRelease(autoRelease_);
        ret.setLocale(Locale.getDefault());
        // The locale is never stored here, and a null zone falls back to the JVM default read on
        // each call, so the result follows later changes to those defaults.
        if (localTimeZone_ == null) {
            ret.setTimeZone(TimeZone.getDefault());
        } else {
            ret.setTimeZone(localTimeZone_);
        }

        return ret;
    }

	public boolean isAutoRelease() {
		return autoRelease_;
	}

	public void setAutoRelease(boolean autoRelease) {
		checkImutable();
		this.autoRelease_ = autoRelease;
	}
    
    
}
