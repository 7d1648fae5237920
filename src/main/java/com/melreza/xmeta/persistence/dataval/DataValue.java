/*
 * Holds a single attribute value tagged with a DataType, keeping it both as the object in oVal_
 * and in one of several backing slots: numValue_ for numbers, booleans, characters and enum
 * values, stringValue_, clobValue_, blobValue_, or dateValue_ as epoch milliseconds. The typed
 * setValue overloads set the tag, oVal_ and the matching slot through private helpers that also
 * clear other slots. setValueAs picks the right overload from an EMF classifier or a Java class.
 * Reads go through resolveOVal, which rebuilds oVal_ from whichever slot is filled when oVal_ is
 * null. getValueAs hands any class mismatch to TypeConverter.
 */
package com.melreza.xmeta.persistence.dataval;

import com.melreza.xmeta.emf.util.XMetaBaseUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnumLiteral;

public class DataValue {

	private Logger logger_ = Logger.getLogger(DataValue.class);
	
	/**
	 * Tags which setter produced the value; setValueAs uses it to mark CLOB values.
	 */
	private DataType	type_;
	/**
	 * The value as it was given, which can differ from the slot copy: a BigInteger here is stored
	 * as a BigDecimal in numValue_.
	 */
	private	Object	oVal_;
	
    private Object	numValue_ = null;
    private String	stringValue_ = null;	
    /**
     * Holds a Long of epoch milliseconds when set through setDateValue, not a Date.
     */
    private Object	dateValue_;
    private byte[]	blobValue_ = null;
    private String clobValue_ = null;	
    
    private static final int SOURCE_CLASS = 0;
    private static final int TARGET_CLASS = 1;
    
    /**
     * Maps each primitive class to its wrapper so that EMF attributes typed as primitives reach
     * the wrapper branches of setValueAs_; column SOURCE_CLASS is matched and column TARGET_CLASS
     * is returned.
     */
    private static final Class[][] classConversionTable = new Class[][] {
        { byte.class, Byte.class },
        { char.class, Character.class },
        { short.class, Short.class },
        { int.class, Integer.class },
        { long.class, Long.class },
        { double.class, Double.class },
        { float.class, Float.class },
        { boolean.class, Boolean.class }
    };
    
    /**
     * Cached byte[] class, filled lazily on the first setValueAs_ call and used to recognise BLOB
     * targets.
     */
    private static Class byteArrayClass;
    
	public DataValue() {
	}
	
	public DataValue(int v) {
		setValue(v);
	}
	
	public DataValue(Integer v) {
		setValue(v);
	}
	
	public DataValue(Long v) {
		setValue(v);
	}
	
	public DataValue(Boolean v) {
		setValue(v);
	}

	public DataValue(String v) {
		setValue(v);
	}

	public DataValue(Date v) {
		setValue(v);
	}
	
	/**
	 * Returns the stored value unchanged when it is already an instance of targetClass, for
	 * example an Integer requested as Number; otherwise TypeConverter converts it or throws
	 * DataValueException. A null value returns null without conversion.
	 */
	public Object getValueAs(Class targetClass) throws DataValueException {
		resolveOVal();
		if (oVal_ == null)
			return null;

		Class sourceClass = oVal_.getClass();
		if (targetClass.isAssignableFrom(sourceClass)) {
			return oVal_;
		} else {
			return TypeConverter.convertValue(oVal_, targetClass);
		}
	}

	/**
	 * The lookup runs only while oVal_ is null; slots are checked in the order numeric, string,
	 * clob, blob, date, so the first non-null slot wins.
	 */
	private void resolveOVal() {
		// check for already resolved
		if (oVal_ != null)
			return;

		// possibilities are numValue_, stringValue_, dateValue_, clobValue_ or blobValue_

		if (numValue_ != null) {
			oVal_ = numValue_;
		}
		else if (stringValue_ != null) {
			oVal_ = stringValue_;
		}
		else if (clobValue_ != null) {
			oVal_ = clobValue_;
		}
		else if (blobValue_ != null) {
			oVal_ = blobValue_;
		}
		else if (dateValue_ != null) {
			
			// Dates are kept as milliseconds, so 1000L becomes a Date one second after the epoch;
			// any other class is logged and oVal_ stays null.
			if (dateValue_ instanceof Long) {
				oVal_ = new Date(((Long)dateValue_).longValue());
			} else {
				logger_.warn("Unhandled dateValue_ instance class " + dateValue_ + " of class " + dateValue_.getClass());
			}
		}
		// If none of the above are set, then oVal_ should be null anyway
	}

	public void setValueAs(Object value, EClassifier sourceType) {
		// A classifier with this name is stored as CLOB, so value must be a String here; every
		// other classifier dispatches on its instance class.
		if (sourceType.getName().equals(XMetaBaseUtils.TYPE_NAME_XMETA_TEXT)) {
			setDataType(DataType.CLOB);
			setClobValue((String)value);
		}
		else {
			Class sourceClass = sourceType.getInstanceClass();
			setValueAs(value, sourceClass);
		}
	}

	// Without a source class the value is treated as an enum
	public void setValueAs(Object value, Class sourceClass) {
		if (sourceClass != null) {
			Class targetClass = determineTargetClass(sourceClass);
			setValueAs_(value, targetClass);
		} else
		if (value instanceof Integer) {
			setEnumValue((Integer)value);
		} else
		if (value instanceof EEnumLiteral) {
			setValue((EEnumLiteral) value);
		}
	}	
	
	// Check the conversion table for a mapping that we need to handle attributes from EMF
	private Class determineTargetClass(Class sourceClass) {
		// isAssignableFrom on a primitive class matches only that same primitive, so int.class
		// maps to Integer.class, while Integer.class matches no row and is returned unchanged.
		for (int i=0; i < classConversionTable.length; i++) {
			if (classConversionTable[i][SOURCE_CLASS].isAssignableFrom(sourceClass))
				return classConversionTable[i][TARGET_CLASS];
		}
		
		// If we didn't find a mapping, just use what we were given
		return sourceClass;
	}
	
	private void setValueAs_(Object value, Class targetClass) {
		if (logger_.isDebugEnabled()) {
			logger_.debug("setValueAs_: " + value + ", " + targetClass);
		}
		
		if (byteArrayClass == null) {
			byte[] b = new byte[1];
			byteArrayClass = b.getClass();
		}
			
		// Each branch casts value to the target type, so a value of another class raises
		// ClassCastException; null is passed on to the typed setter.
		if (targetClass==String.class) {
			String valueToSet = value==null ? null : (String)value;
			setValue(valueToSet);
		} 
		else if (targetClass==Integer.class) {
			Integer valueToSet = value==null ? null : (Integer)value;
			setValue(valueToSet);
		}
		else if (targetClass==Character.class) {
			// Characters are stored as their Short code, so 'A' becomes 65; a Short is taken as
			// already encoded.
			Short valueToSet = value==null ? null : (value instanceof Character ? new Short((short)((Character)value).charValue()) : (Short)value);
			setCharacterValue(valueToSet);
		}
		else if (targetClass==Long.class) {
			Long valueToSet = value==null ? null : (Long)value;
			setValue(valueToSet);
		}
		else if (targetClass==Float.class) {
			Float valueToSet = value==null ? null : (Float)value;
			setValue(valueToSet);
		}
		else if (targetClass==Boolean.class) {
			Boolean valueToSet = value==null ? null : (Boolean)value;
			setValue(valueToSet);
		}
		else if (targetClass==Double.class) {
			Double valueToSet = value==null ? null : (Double)value;
			setValue(valueToSet);
		}
        else if (targetClass==BigDecimal.class) {
            BigDecimal valueToSet = value==null ? null : (BigDecimal)value;
            setValue(valueToSet);
        }
        else if (targetClass==BigInteger.class) {
            BigInteger valueToSet = value==null ? null : (BigInteger)value;
            setValue(valueToSet);
        }
		else if (targetClass==Byte.class) {
			Byte valueToSet = value==null ? null : (Byte)value;
			setValue(valueToSet);
		}
		else if (targetClass==Short.class) {
			Short valueToSet = value==null ? null : (Short)value;
			setValue(valueToSet);
		}
		else if (targetClass==java.util.Date.class) {
			Date valueToSet = value==null ? null : (java.util.Date)value;
			setValue(valueToSet);
		}
		else if (Enumerator.class.isAssignableFrom(targetClass)) {
			type_ = DataType.ENUM;
			oVal_ = value;
			if (value instanceof Integer) {
				setNumValue(value);
			}
			else {
				setNumValue(new Integer(((Enumerator)value).getValue()));
			}
		}
        else if (byteArrayClass.isAssignableFrom(targetClass)) {
            type_ = DataType.BLOB;
            setByteArrayValue((byte[])value);
        }
		else {
			// Unknown targets are only logged; type_, oVal_ and the slots are left unchanged.
			logger_.error("Unhandled attribute value: " + value + " of target type " + targetClass);
		}
	}
	
	public Object getValue() {
		resolveOVal();
		return oVal_;
	}

	/**
	 * Get the stored numeric value, or null if the value is not held as a number.
	 */
	public Object getNumValue() {
		return numValue_;
	}
	
	public DataType getType() {
		return type_;
	}
	
	/**
	 * Changes only the tag; setValueAs calls it before setClobValue because that helper does not
	 * set type_.
	 */
	protected void setDataType(DataType type) {
		type_ = type;
	}
	
	public void setValue(int v) {
		Integer val = new Integer(v);
		setValue(val);
	}

	/**
	 * As in the other wrapper setters, a null argument sets the tag and clears oVal_ but leaves
	 * the backing slots as they were.
	 */
	public void setValue(Integer v) {
		type_ = DataType.INTEGER;
		oVal_ = v;
		if (v != null) {
			setNumValue(v);
		}
	}

	public void setValue(char v) {
		Short val = new Short((short)v);
		setCharacterValue(val);
	}

	/**
	 * The character arrives here already encoded as a Short code, and that code is what the
	 * numeric slot keeps.
	 */
	public void setCharacterValue(Short v) {
		type_ = DataType.CHARACTER;
		oVal_ = v;
		if (v != null) {
			setNumValue(v);
		}
	}
	
	public void setValue(short v) {
		Short val = new Short(v);
		setValue(val);
	}

	public void setValue(Short valueToSet) {
		type_ = DataType.SHORT;
		oVal_ = valueToSet;
		if (valueToSet != null) {
			setNumValue(valueToSet);
		}
	}

	public void setValue(byte v) {
		Byte val = new Byte(v);
		setValue(val);		
	}
	
	public void setValue(Byte valueToSet) {
		type_ = DataType.BYTE;
		oVal_ = valueToSet;
		if (valueToSet != null) {
			setNumValue(valueToSet);
		}
	}


	/**
	 * The slot copy is widened to BigDecimal, so for BigInteger 5 getNumValue returns BigDecimal 5
	 * while getValue returns the BigInteger.
	 */
	public void setValue(BigInteger valueToSet) {
		type_ = DataType.BIGINTEGER;
		oVal_ = valueToSet;
		if (valueToSet != null) {
			BigDecimal bd = new BigDecimal(valueToSet);
			setNumValue(bd);
		}
	}
	
	public void setValue(BigDecimal valueToSet) {
		type_ = DataType.BIGDECIMAL;
		oVal_ = valueToSet;
		if (valueToSet != null) {
			setNumValue(valueToSet);
		}
	}

	public void setValue(long v) {
		Long val = new Long(v);
		setValue(val);
	}

	public void setValue(Long v) {
		type_ = DataType.LONG;
		oVal_ = v;
		if (v != null) {
			setNumValue(v);
		}
	}

	public void setValue(boolean v) {
		Boolean val = new Boolean(v);
		setValue(val);
	}
		
	/**
	 * Booleans go into the numeric slot as Boolean objects, not as 0 or 1.
	 */
	public void setValue(Boolean v) {
		type_ = DataType.BOOLEAN;
		oVal_ = v;
		if (v != null) {
			setNumValue(v);
		}
	}

	public void setValue(double v) {
		Double val = new Double(v);
		setValue(val);
	}
	public void setValue(Double v) {
		type_ = DataType.DOUBLE;
		oVal_ = v;
		if (v != null) {
			setNumValue(v);
		}
	}
	
	public void setValue(float v) {
		Float val = new Float(v);
		setValue(val);
	}
	
	public void setValue(Float v) {
		type_ = DataType.FLOAT;
		oVal_ = v;
		if (v != null) {
			setNumValue(v);
		}
	}
	
	public void setValue(String v) {
		type_ = DataType.STRING;
		oVal_ = v;
		setStringValue(v);		
	}
	
	/**
	 * Reached from setValueAs when no source class is given; the literal's integer value goes into
	 * numValue_.
	 */
	private void setValue(EEnumLiteral literal) {
		type_ = DataType.ENUM;
		oVal_ = literal;
		setNumValue(new Integer(literal.getValue()));
	}
	
	private void setEnumValue(Integer value) {
		type_ = DataType.ENUM;
		oVal_ = value;
		setNumValue(value);
	}
    
    public void setValue(Date v) {
    	type_ = DataType.DATE;
    	oVal_ = v;
    	setDateValue(v);    	
    }
    
    private void setDateValue(Date v) {
        // A Date whose getTime is 1000 is stored as Long 1000; blobValue_ is not touched here.
        dateValue_ = (v == null)? null : new Long(v.getTime());
        numValue_ = null;
        stringValue_ = null;
        clobValue_ = null;
    }
    
    private void setNumValue(Object v) {
        numValue_ = v;
        dateValue_ = null;
        stringValue_ = null;
        clobValue_ = null;
    }
    
    private void setStringValue(String v) {
        stringValue_ = v;
        clobValue_ = null;
        numValue_ = null;
        dateValue_ = null;
    }

    private void setClobValue(String v) {
        clobValue_ = v;
        stringValue_ = null;
        numValue_ = null;
        dateValue_ = null;
    }
    
    /**
     * Clears all four other slots.
     */
    private void setByteArrayValue(byte[] value) {
        blobValue_ = value;
        numValue_ = null;
        dateValue_ = null;
        stringValue_ = null;
        clobValue_ = null;
    }
}
