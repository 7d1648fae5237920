/*
 * Converts between java.util.Date values on the Java side and long millisecond values in a
 * database column, as an OJB field conversion. javaToSql turns a Date into a Long and sqlToJava
 * rebuilds a Date from that Long. A null passes through as null in both directions, and a value of
 * any other type raises ConversionException.
 */
package com.melreza.xmeta.locking.impl.conversions.ojb;

import java.util.Date;

import org.apache.ojb.broker.accesslayer.conversions.ConversionException;
import org.apache.ojb.broker.accesslayer.conversions.FieldConversion;

/**
 * Conversion Date <--> DBField(long)
 *
 */
public class Date2LongFieldConversion implements FieldConversion
{
    private static final long serialVersionUID = 1622520504427839342L;

    /**
     * @see org.apache.ojb.broker.accesslayer.conversions.FieldConversion#javaToSql(java.lang.Object)
     */
    public Object javaToSql(Object dateObjVal) throws ConversionException
    {
        if (dateObjVal == null)
            return null;

        if (!(dateObjVal instanceof Date))
            throw new ConversionException("Cannot convert date of type "
                    + dateObjVal.getClass().getName());

        Date dateVal = (Date) dateObjVal;
        // getTime gives milliseconds since the epoch, so a Date one second after the epoch is
        // stored as 1000.
        return new Long(dateVal.getTime());
    }

    /**
     * @see org.apache.ojb.broker.accesslayer.conversions.FieldConversion#sqlToJava(java.lang.Object)
     */
    public Object sqlToJava(Object sqlObjVal) throws ConversionException
    {
        if (sqlObjVal == null)
            return null;

        if (!(sqlObjVal instanceof Long))
            throw new ConversionException("Cannot convert date of type "
                    + sqlObjVal.getClass().getName());

        Long longVal = (Long) sqlObjVal;
        return new Date(longVal.longValue());
    }
}
