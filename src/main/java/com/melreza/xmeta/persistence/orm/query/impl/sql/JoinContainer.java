package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.JoinExpr;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.JoinNode;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.TableName;

public class JoinContainer {

    protected JoinNode join;

    public JoinContainer(TableName tn) {
        join = tn;
    }

    /**
     * Nests left-deep: after adding B then C to A the tree is ((A join B) join C), so join order
     * follows call order.
     */
    public void addJoin(TableName tableName, String srcKey, String tgtKey, boolean isOuter) {
        // Wrap the existing join together with the new table in a new join expression.
        join = new JoinExpr(join, tableName, srcKey, tgtKey, isOuter);
    }

    public JoinNode getJoin() {
        return join;
    }

}
