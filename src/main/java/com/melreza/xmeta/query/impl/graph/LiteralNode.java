package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import java.util.Date;

import org.eclipse.emf.ecore.EcorePackage;

/**
 * Represents a literal value in a query, or the value bound to an input parameter.<p>
 * The value keeps what the query gave; the converted value is what the query is run with.
 * It starts as the value (a date as its milliseconds) and is replaced by the type checks
 * of the criteria, for example an enumeration literal name by its integer.
 */
public class LiteralNode extends TypedNode
{
    private Object value_ = null;

    private Object convertedValue_ = null;

    public LiteralNode(Object value)
    {
        value_ = value;
        // A Date is converted to its milliseconds as a Long, for example new Date(0) gives 0L.
        convertedValue_ = (value instanceof Date) ? (Object) new Long(((Date) value).getTime()) : value;
    }

    public Object getValue()
    {
        return value_;
    }

    public Object getConvertedValue()
    {
        return convertedValue_;
    }

    public void setConvertedValue(Object convertedValue)
    {
        convertedValue_ = convertedValue;
    }

    /**
     * The type is that of the converted value, so a literal whose value was converted is
     * checked again as the new type.
     */
    public void typeCheck() throws QueryException
    {
        EcorePackage ecore = EcorePackage.eINSTANCE;
        // For a Date the original is typed, so it checks as EDate and not as ELong from its
        // converted Long.
        Object v = (value_ instanceof Date) ? value_ : convertedValue_;

        if (v instanceof String)         type_ = ecore.getEString();
        else if (v instanceof Integer)   type_ = ecore.getEInt();
        else if (v instanceof Long)      type_ = ecore.getELong();
        else if (v instanceof Double)    type_ = ecore.getEDouble();
        else if (v instanceof Float)     type_ = ecore.getEFloat();
        else if (v instanceof Short)     type_ = ecore.getEShort();
        else if (v instanceof Byte)      type_ = ecore.getEByte();
        else if (v instanceof Boolean)   type_ = ecore.getEBoolean();
        else if (v instanceof Character) type_ = ecore.getEChar();
        else if (v instanceof Date)      type_ = ecore.getEDate();
        else
        {
            // A null value, or any class not listed, cannot be typed.
            throw new QueryException("Unsupported type for query value: "
                                     + (v == null ? "null" : v.getClass().getName()));
        }
    }

    /**
     * Strings are written in double quotes, so the expression parses back to this literal.
     */
    public String getExpression()
    {
        if (value_ instanceof String)
        {
            // Backslashes are doubled before quotes are escaped, so a quote's new backslash is not
            // doubled again: a"b becomes "a\"b".
            String s = ((String) value_).replace("\\", "\\\\").replace("\"", "\\\"");
            return "\"" + s + "\"";
        }
        // Other values print the original, so a Date prints its toString and not its milliseconds.
        return String.valueOf(value_);
    }
}
