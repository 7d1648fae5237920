/*
 * Writes a binary comparison as first operand, operator text, second operand, mapping the integer
 * operator codes to SQL through getOperatorString.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * Represents a comparison
 */
public class SqlSimpleComparison extends SqlCondition
{
    // Operators
    public static final int NONE = 0;
    public static final int EQUAL = 1;
    public static final int NOT_EQUAL = 2;
    public static final int GREATER = 3;
    public static final int NOT_GREATER = 4;
    public static final int LESS = 5;
    public static final int NOT_LESS = 6;
    public static final int LIKE = 7;
    public static final int NOT_LIKE = 8;

    protected int operator_;
    protected SqlExpression operand1_;
    protected SqlExpression operand2_;

    public SqlSimpleComparison(int operator, SqlExpression operand1, SqlExpression operand2)
    {
        super();
        operator_ = operator;
        operand1_ = operand1;
        operand2_ = operand2;
    }

    public void generateSql(SqlGenerationContext context)
    {
        operand1_.generateSql(context);
        context.appendSql(getOperatorString());
        operand2_.generateSql(context);
        // Both LIKE forms declare backslash as the escape character, which is the character the
        // SQL Server factory puts before each '[' in a pattern.
        if (operator_ == LIKE || operator_ == NOT_LIKE)
        {
            context.appendSql(" ESCAPE '\\'");
        }
    }

    protected String getOperatorString()
    {
        switch (operator_)
        {
            case EQUAL:
                return " = ";
            case NOT_EQUAL:
                return " != ";
            case GREATER:
                return " > ";
            // The NOT_ forms are written as their complements: not greater becomes <=, and not
            // less becomes >=.
            case NOT_GREATER:
                return " <= ";
            case LESS:
                return " < ";
            case NOT_LESS:
                return " >= ";
            case LIKE:
                return " LIKE ";
            case NOT_LIKE:
                return " NOT LIKE ";
            // NONE and any unknown code give an empty string, so the two operands are written side
            // by side.
            default:
                return "";
        }
    }
}
