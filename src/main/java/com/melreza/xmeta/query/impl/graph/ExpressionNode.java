package com.melreza.xmeta.query.impl.graph;

import java.util.Vector;

/**
 * Represents an expression, such as a path, a function, or an aggregation function.<p>
 *
 */
public abstract class ExpressionNode extends TypedNode
{
    public boolean isFunction() { return false; }
    public boolean isAggregation() { return false; }
    public boolean isPath() { return false; }
    public String getPrefix() { return ""; }
    public String getSuffix() { return ""; }
    // ExpressionNode's do not have sub-expressions unless they override this method:
    public Vector getSubExpressionList()
    {
        Vector result = new Vector();
        result.addElement( this );
        return result;
    }

    public abstract PathNode getPath();
    public abstract boolean hasAggregation();

}
