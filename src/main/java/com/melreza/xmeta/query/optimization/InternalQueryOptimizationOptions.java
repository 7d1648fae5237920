package com.melreza.xmeta.query.optimization;

import com.melreza.xmeta.query.optimization.impl.RidLiteralBasedViewReplacementSpecification;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Groups the internal optimization specifications. ALL, NONE and DEFAULT are shared instances
 * whose specifications can be reached through the getter.
 */
public class InternalQueryOptimizationOptions implements Serializable {
    private static final long serialVersionUID = -3343283279611676033L;

    /**
     * May be null when built from a collection holding no matching specification.
     */
    protected RidLiteralBasedViewReplacementSpecification ridLitOptSpec_;

    public static final InternalQueryOptimizationOptions ALL = new InternalQueryOptimizationOptions(new RidLiteralBasedViewReplacementSpecification());
    public static final InternalQueryOptimizationOptions NONE = new InternalQueryOptimizationOptions(new RidLiteralBasedViewReplacementSpecification(false));
    /**
     * DEFAULT is the same instance as ALL, so the RID-literal optimization is on by default.
     */
    public static final InternalQueryOptimizationOptions DEFAULT = ALL;

    /**
     * Creates a new internal query optimization options based on the specifications that are given
     * to this constructor.
     * 
     * @param ridLitOptSpec
     *            The RID-literal-based view replacement specification, which is one type of
     *            optimization.
     */
    public InternalQueryOptimizationOptions(RidLiteralBasedViewReplacementSpecification ridLitOptSpec) {
        this.ridLitOptSpec_ = ridLitOptSpec;
    }

    /**
     * Creates a new internal query optimization options based on the optimizations specified in the
     * collection that is given to this constructor. The first specification in the collection that
     * is an instance of a known specification class is used for that optimization.
     * 
     * @param specifications
     *            Collection of query optimization specifications.
     */
    public InternalQueryOptimizationOptions(Collection specifications) {
        this.ridLitOptSpec_ = (RidLiteralBasedViewReplacementSpecification) getSpecificationOfType(
                RidLiteralBasedViewReplacementSpecification.class, specifications);
    }

    /**
     * @param specificationClass
     * @param specifications
     * @return The first specification that is an instance of the given class, or null if none is.
     */
    private IQueryOptimizationSpecification getSpecificationOfType(Class specificationClass,
            Collection specifications) {
        // A null collection throws NullPointerException. Any element that is not an
        // IQueryOptimizationSpecification throws ClassCastException, even one that sits after a
        // match.
        for (Iterator it = specifications.iterator(); it.hasNext();) {
            IQueryOptimizationSpecification spec = (IQueryOptimizationSpecification) it.next();
            if (specificationClass.isInstance(spec)) {
                // The first match wins; later specifications of the same class are ignored.
                return spec;
            }
        }
        return null;
    }

    /**
     * @return Converts the internal query optimization options to a collection based on the
     *         concrete optimizations in this to be included in the Collection.
     */
    public java.util.Collection toCollection() {
        Vector result = new Vector();
        // Adds the field even when it is null, so the collection always has exactly one element.
        result.add(ridLitOptSpec_);
        return result;
    }

    /**
     * @return The RID-literal-based view replacement specification.
     */
    public RidLiteralBasedViewReplacementSpecification getRidLiteralBasedViewReplacementSpec() {
        return ridLitOptSpec_;
    }

}
