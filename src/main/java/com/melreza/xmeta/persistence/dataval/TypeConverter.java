/*
 * Converts a stored value to a requested class for DataValue.getValueAs, treating each primitive
 * class and its wrapper as the same target. Each target branch tests the value's runtime class in
 * turn. It then returns either the value itself or a new wrapper built with the standard narrowing
 * or widening methods, so precision and range can be lost without notice. A source class that a
 * branch does not handle falls out of the if-chain, except in the byte branch, and ends in a
 * logged DataValueException.
 */
package com.melreza.xmeta.persistence.dataval;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.apache.log4j.Logger;

public class TypeConverter {
	private static Logger logger_ = Logger.getLogger(TypeConverter.class);
	
	/**
	 * val must be non-null whenever no branch matches, because the failure message calls
	 * val.getClass(); DataValue.getValueAs returns early on null before calling here.
	 */
	public static Object convertValue(Object val, Class targetClass) throws DataValueException {

		if (targetClass == boolean.class || targetClass == Boolean.class) {
			if (val instanceof Boolean)
				return val;

			else if (val instanceof BigDecimal) {
				BigDecimal nVal = (BigDecimal) val;
				// A number counts as true when its long value is non-zero, so BigDecimal 0.5
				// truncates to 0 and yields FALSE; the Integer, Short, Long and Byte branches
				// below follow the same rule.
				if (nVal.longValue() == 0)
					return Boolean.FALSE;
				else
					return Boolean.TRUE;
			}

			else if (val instanceof Integer) {
				Integer nVal = (Integer) val;
				if (nVal.longValue() == 0)
					return Boolean.FALSE;
				else
					return Boolean.TRUE;
			}

			else if (val instanceof Short) {
				Short nVal = (Short) val;
				if (nVal.longValue() == 0)
					return Boolean.FALSE;
				else
					return Boolean.TRUE;
			}

			else if (val instanceof Long) {
				Long nVal = (Long) val;
				if (nVal.longValue() == 0)
					return Boolean.FALSE;
				else
					return Boolean.TRUE;
			}
			
			else if (val instanceof Byte) {
				Byte nVal = (Byte) val;
				if (nVal.byteValue() == 0)
					return Boolean.FALSE;
				else
					return Boolean.TRUE;
			}
		}

		else if (targetClass == byte.class || targetClass == Byte.class) {
			if (val instanceof Byte)
				return val;

			else if (val instanceof BigDecimal) {
				BigDecimal nVal = (BigDecimal) val;
				// byteValue keeps only the low 8 bits, so 300 becomes 44.
				return new Byte(nVal.byteValue());
			}

			// other values are passed through unconverted
			return val;
		}

		else if (targetClass == short.class || targetClass == Short.class) {
			if (val instanceof Short)
				return val;

			else if (val instanceof BigDecimal) {
				BigDecimal nVal = (BigDecimal) val;
				// shortValue keeps only the low 16 bits, so 70000 becomes 4464.
				return new Short(nVal.shortValue());
			}
		}

		else if (targetClass == int.class || targetClass == Integer.class) {
			if (val instanceof Integer)
				return val;

			else if (val instanceof BigDecimal) {
				BigDecimal nVal = (BigDecimal) val;
				// intValue drops the fraction, so 3.7 becomes 3.
				return new Integer(nVal.intValue());
			}

			else if (val instanceof Short) {
				Short nVal = (Short) val;
				return new Integer(nVal.intValue());
			}
		}

		else if (targetClass == long.class || targetClass == Long.class) {
			if (val instanceof Long)
				return val;

			else if (val instanceof BigDecimal) {
				BigDecimal nVal = (BigDecimal) val;
				return new Long(nVal.longValue());
			}

			else if (val instanceof BigInteger) {
				BigInteger nVal = (BigInteger) val;
				return new Long(nVal.longValue());
			}

			else if (val instanceof Integer) {
				Integer nVal = (Integer) val;
				return new Long(nVal.longValue());
			}

			else if (val instanceof Short) {
				Short nVal = (Short) val;
				return new Long(nVal.longValue());
			}

			else if (val instanceof Float) {
				Float nVal = (Float) val;
				// Float and Double values truncate toward zero, so 2.9 becomes 2 and -2.9 becomes
				// -2.
				return new Long(nVal.longValue());
			}

			else if (val instanceof Double) {
				Double nVal = (Double) val;
				return new Long(nVal.longValue());
			}
		}

		else if (targetClass == float.class || targetClass == Float.class) {
			if (val instanceof Float)
				return val;

			else if (val instanceof Double) {
				Double nVal = (Double) val;
				// Narrowing can lose digits, and a Double beyond the float range, such as 1e300,
				// becomes infinity.
				return new Float(nVal.floatValue());
			}

			else if (val instanceof BigDecimal) {
				BigDecimal nVal = (BigDecimal) val;
				return new Float(nVal.floatValue());
			}

			else if (val instanceof Long) {
				Long nVal = (Long) val;
				return new Float(nVal.floatValue());
			}

			else if (val instanceof BigInteger) {
				BigInteger nVal = (BigInteger) val;
				return new Float(nVal.floatValue());
			}

			else if (val instanceof Integer) {
				Integer nVal = (Integer) val;
				return new Float(nVal.floatValue());
			}

			else if (val instanceof Short) {
				Short nVal = (Short) val;
				return new Float(nVal.floatValue());
			}
		}

		else if (targetClass == double.class || targetClass == Double.class) {
			if (val instanceof Double)
				return val;

			else if (val instanceof BigDecimal) {
				BigDecimal nVal = (BigDecimal) val;
				return new Double(nVal.doubleValue());
			} else if (val instanceof Long) {
				Long nVal = (Long) val;
				return new Double(nVal.doubleValue());
			} else if (val instanceof BigInteger) {
				BigInteger nVal = (BigInteger) val;
				return new Double(nVal.doubleValue());
			} else if (val instanceof Integer) {
				Integer nVal = (Integer) val;
				return new Double(nVal.doubleValue());
			} else if (val instanceof Short) {
				Short nVal = (Short) val;
				return new Double(nVal.doubleValue());
			}
		}

		else if (targetClass == char.class || targetClass == Character.class) {
			if (val instanceof Short) {
				// The Short code becomes its character, so 65 gives 'A', matching how DataValue
				// stores characters.
				return new Character((char) ((Short) val).shortValue());
			} else if (val instanceof Character) {
				return val;
			} else if (val instanceof BigDecimal) {
				BigDecimal decimalVal = (BigDecimal) val;
				// The fraction is dropped first, so 65.9 also gives 'A'.
				return new Character((char) decimalVal.intValue());
			}
		}
		
		else if (targetClass == Date.class) {
			if (val instanceof Date) {
				return val;
			} 
			if (val instanceof BigDecimal) {
				// Numeric values are read as epoch milliseconds, matching the Long that DataValue
				// keeps for dates.
				return new Date(((BigDecimal)val).longValue());
			}
			if (val instanceof Long) {
				return new Date(((Long)val).longValue());
			}
		}

		// Reached by any unhandled source class, and by any target with no branch at all, such as
		// String.
		String msg = "convertValue - unsupported type conversion from " + val + "(" + val.getClass()
				+ ") to class " + targetClass;

		logger_.error(msg);
		
		throw new DataValueException(msg);
	}
}
