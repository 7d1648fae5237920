/*
 * Holds a collection of optimization specifications that is wrapped in a new
 * InternalQueryOptimizationOptions on conversion. ALL and NONE are immutable presets built from
 * the internal ALL and NONE collections. The two factory methods build mutable instances from the
 * same sources, which callers can then change with add.
 */
package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.client.repository.BaseOptions;
import com.melreza.xmeta.query.optimization.IQueryOptimizationSpecification;
import com.melreza.xmeta.query.optimization.InternalQueryOptimizationOptions;

import java.util.Collection;
import java.util.Iterator;

public class QueryOptimizationOptions extends BaseOptions {
    private static final long serialVersionUID = 5083999088057355488L;

    public static final QueryOptimizationOptions ALL = new QueryOptimizationOptions(true, InternalQueryOptimizationOptions.ALL.toCollection());

    public static final QueryOptimizationOptions NONE = new QueryOptimizationOptions(true, InternalQueryOptimizationOptions.NONE.toCollection());

    public static final QueryOptimizationOptions DEFAULT = ALL;

    private Collection specifications_ = null;

    private QueryOptimizationOptions(boolean immutable, Collection specifications) {
        super(immutable);
        specifications_ = specifications;
    }

    public static QueryOptimizationOptions createQueryOptimizationOptionsAllEnabled() {
        return new QueryOptimizationOptions(false, InternalQueryOptimizationOptions.ALL.toCollection());
    }

    public static QueryOptimizationOptions createQueryOptimizationOptionsAllDisabled() {
        return new QueryOptimizationOptions(false, InternalQueryOptimizationOptions.NONE.toCollection());
    }

    public void add(IQueryOptimizationSpecification queryOptimizationSpecification) {
        checkImutable();
        // Removes the first existing spec that is an instance of the new spec's class and then
        // appends the new one, so adding a spec of a type already present replaces that spec
        // rather than duplicating it.
        for (Iterator it = specifications_.iterator(); it.hasNext();) {
            IQueryOptimizationSpecification spec = (IQueryOptimizationSpecification) it.next();
            if (queryOptimizationSpecification.getClass().isInstance(spec)) {
                it.remove();
                break;
            }
        }
        specifications_.add(queryOptimizationSpecification);
    }

    public InternalQueryOptimizationOptions getInternalOptions() {
        return new InternalQueryOptimizationOptions(specifications_);
    }
}
