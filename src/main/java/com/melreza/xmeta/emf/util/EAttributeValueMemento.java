/*
 * Holds one EAttribute value in whichever of eleven typed slots fits it, and serializes that value
 * by hand. Every slot is transient, so default serialization writes none of them. Instead,
 * writeObject emits a ValueType tag followed by the value in a form suited to its type, and
 * readObject reads the tag and then the matching value back into the same slot. A caller fills one
 * slot through its setter and reads it back through the matching getter once the memento has
 * crossed a stream.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.util.serialization.SerializationUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * <p>Captures the value found in an EAttribute. EAttributes can have values that range from primitive
 * datatypes (int, long, etc.), to wrapper classes, to Enums.</p>
 * 
 * <p>In order to simplify the serialization of the various value types, each value type it supported
 * as a 'valueAsXXXX' property.  Only the appropriate property value is actually stored, the others are
 * ignored.  The "current" or "correct" valueAsXXXX property is determined by the EAttribute and it
 * metadata model.
 */
public class EAttributeValueMemento implements Serializable
{
	/**
	 * Starts with every slot null, which serializes as the NULL tag alone.
	 */
	public EAttributeValueMemento()
	{
		
	}
	
	public Boolean getValueAsBoolean()
	{
		return valueAsBoolean_;
	}
	
	public Byte getValueAsByte()
	{
		return valueAsByte_;
	}
	
	public byte[] getValueAsByteArray()
	{
		return valueAsByteArray_;
	}
	
	public Character getValueAsChar()
	{
		return valueAsChar_;
	}
	
	public Double getValueAsDouble()
	{
		return valueAsDouble_;
	}
	
	public Float getValueAsFloat()
	{
		return valueAsFloat_;
	}
	
	public Integer getValueAsInteger()
	{
		return valueAsInteger_;
	}
	
	public Long getValueAsLong()
	{
		return valueAsLong_;
	}
	
	public Short getValueAsShort()
	{
		return valueAsShort_;
	}
	
	public String getValueAsString()
	{
		return valueAsString_;
	}
	
	public Vector getValueAsVector()
	{
		return valueAsVector_;
	}
	
	/**
	 * Setters do not clear the other slots, so which value survives serialization depends on
	 * writeObject's check order.
	 */
	public void setValueAsBoolean( Boolean value )
	{
		valueAsBoolean_ = value;
	}
	
	public void setValueAsByte( Byte value )
	{
		valueAsByte_ = value;
	}
	
	public void setValueAsByteArray( byte[] value )
	{
		valueAsByteArray_ = value;
	}
	
	public void setValueAsChar( Character value )
	{
		valueAsChar_ = value;
	}
	
	public void setValueAsDouble( Double value )
	{
		valueAsDouble_ = value;
	}
	
	public void setValueAsFloat( Float value )
	{
		valueAsFloat_ = value;
	}
	
	public void setValueAsInteger( Integer value )
	{
		valueAsInteger_ = value;
	}
	
	public void setValueAsLong( Long value )
	{
		valueAsLong_ = value;
	}
	
	public void setValueAsShort( Short value )
	{
		valueAsShort_ = value;
	}
	
	public void setValueAsString( String value )
	{
		valueAsString_ = value;
	}
	
	public void setValueAsVector( Vector value )
	{
		valueAsVector_ = value;
	}
		
	// SERIALIZATION SUPPORT ////////
	
	private void writeObject( ObjectOutputStream out ) throws IOException
	{
		// Writes the non-transient state first, so the defaultReadObject call in readObject lines
		// up with it before the tag is read.
		out.defaultWriteObject();
		// Slots are checked in a fixed order (Boolean, Byte, byte array, Character, Double, Float,
		// Integer, Long, Short, String, Vector) and only the first non-null one is written; a
		// memento holding both an Integer and a String keeps only the Integer.
		if( valueAsBoolean_ != null )
		{
			out.writeObject( ValueType.BOOLEAN );
			out.writeBoolean( valueAsBoolean_.booleanValue() );
		}
		else if( valueAsByte_ != null )
		{
			out.writeObject( ValueType.BYTE );
			out.writeByte( valueAsByte_.byteValue() );			
		}
		else if( valueAsByteArray_ != null )
		{
			out.writeObject( ValueType.BYTEARRAY );
			// The array is written as one object, so readObject must read it back with readObject
			// and a cast.
			out.writeObject( valueAsByteArray_ );			
		}
		else if( valueAsChar_ != null )
		{
			out.writeObject( ValueType.CHAR );
			out.writeChar( valueAsChar_.charValue() );			
		}
		else if( valueAsDouble_ != null )
		{
			out.writeObject( ValueType.DOUBLE );
			out.writeDouble( valueAsDouble_.doubleValue() );			
		}
		else if( valueAsFloat_ != null )
		{
			out.writeObject( ValueType.FLOAT );
			out.writeFloat( valueAsFloat_.floatValue() );			
		}
		else if( valueAsInteger_ != null )
		{
			out.writeObject( ValueType.INTEGER );
			// Example: an Integer of 42 is written as the INTEGER tag followed by a four-byte int,
			// and readObject rebuilds it as new Integer(42).
			out.writeInt( valueAsInteger_.intValue() );			
		}
		else if( valueAsLong_ != null )
		{
			out.writeObject( ValueType.LONG );
			out.writeLong( valueAsLong_.longValue() );			
		}
		else if( valueAsShort_ != null )
		{
			out.writeObject( ValueType.SHORT );
			out.writeShort( valueAsShort_.shortValue() );			
		}
		else if( valueAsString_ != null )
		{
			out.writeObject( ValueType.STRING );
			out.writeObject( valueAsString_ );			
		}
		else if( valueAsVector_ != null )
		{
			out.writeObject( ValueType.VECTOR );
			// The Vector goes through SerializationUtils rather than as a single object, so
			// deserializeVector in readObject must consume exactly what this call writes.
			SerializationUtils.serializeVector( valueAsVector_, out );			
		}
		else
		{
			// When every slot is null, only the tag is written and no value follows it.
			out.writeObject( ValueType.NULL ); // primary case of null		
		}
	}

	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		
		// The tag is compared with == against each ValueType constant, so a branch runs only when
		// the read-back tag is that very constant object.
		ValueType		valueType	= (ValueType)in.readObject();		// throws NotActiveException  , ClassNotFoundException
		// For NULL, and for a tag matching no branch, every slot keeps the null a transient field
		// gets on deserialization.
		if( valueType == ValueType.NULL )
			return;
		else if( valueType == ValueType.BOOLEAN )
		{
			valueAsBoolean_ = Boolean.valueOf( in.readBoolean() );
		}
		else if( valueType == ValueType.BYTE )
		{
			valueAsByte_ = new Byte( in.readByte() );
		}
		else if( valueType == ValueType.BYTEARRAY )
		{
			valueAsByteArray_ = (byte[])in.readObject();
		}
		else if( valueType == ValueType.CHAR )
		{
			valueAsChar_ = new Character( in.readChar() );
		}
		else if( valueType == ValueType.DOUBLE )
		{
			valueAsDouble_ = new Double( in.readDouble() );
		}
		else if( valueType == ValueType.FLOAT )
		{
			valueAsFloat_ = new Float( in.readFloat() );
		}
		else if( valueType == ValueType.INTEGER )
		{
			valueAsInteger_ = new Integer( in.readInt() );
		}
		else if( valueType == ValueType.LONG )
		{
			valueAsLong_ = new Long( in.readLong() );
		}
		else if( valueType == ValueType.SHORT )
		{
			valueAsShort_ = new Short( in.readShort() );
		}
		else if( valueType == ValueType.STRING )
		{
			valueAsString_ = (String)in.readObject();
		}
		else if( valueType == ValueType.VECTOR )
		{
			valueAsVector_ = SerializationUtils.deserializeVector( in );
		}
	}



	// INSTANCE FIELDS //////////////
	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 1153023283676809282L;
	/**
	 * Transient, so only the tagged form from writeObject carries the value.
	 */
	private transient Boolean	valueAsBoolean_		= null;
	private transient Byte		valueAsByte_		= null;
	private transient byte[]	valueAsByteArray_	= null;
	private transient Character	valueAsChar_		= null;
	private transient Double	valueAsDouble_		= null;
	private transient Float		valueAsFloat_		= null;
	private transient Integer	valueAsInteger_		= null;
	private transient Long		valueAsLong_		= null;
	private transient Short		valueAsShort_		= null;
	private transient String	valueAsString_		= null;
	private transient Vector	valueAsVector_		= null;

}
