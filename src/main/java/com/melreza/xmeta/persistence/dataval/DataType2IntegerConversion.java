/*
 * OJB field conversion that writes a DataType to the database as its Integer code and turns a read
 * code back into the shared DataType instance.
 */
package com.melreza.xmeta.persistence.dataval;

import org.apache.ojb.broker.accesslayer.conversions.ConversionException;
import org.apache.ojb.broker.accesslayer.conversions.FieldConversion;

public class DataType2IntegerConversion implements FieldConversion {

	private static final long serialVersionUID = 1035431359301190764L;

    public Object javaToSql(Object source) throws ConversionException {
        // Any input that is not a DataType, null included, is written as UNKNOWN's code 0.
        DataType dt = DataType.UNKNOWN;
        if (source instanceof DataType) {
            dt = (DataType)source;
        }
        int val = dt.value();
        return new Integer(val);
    }

    public Object sqlToJava(Object source) throws ConversionException {
        // Any value that is not an Integer, null included, reads as UNKNOWN; an Integer such as 31
        // resolves to DOUBLE.
        DataType ret = DataType.UNKNOWN;
        if (source instanceof Integer) {
            int val = ((Integer)source).intValue();
            ret = DataType.valueOf(val);
        }
        return ret;
    }

}
