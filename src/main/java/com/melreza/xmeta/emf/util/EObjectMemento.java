/*
 * Holds a serializable snapshot of a model object: package and class names, named attribute and
 * reference values in two maps created on first set, a link to a container snapshot, proxy details
 * and two options. Callers fill it through the setters, then writeExternal emits every field in a
 * fixed order and readExternal consumes them in exactly that order, so the two methods must always
 * be changed together. Each map is written as a count followed by name/value pairs, and each value
 * goes through a per-kind helper whose read counterpart must mirror it.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.util.serialization.SerializationUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class
EObjectMemento implements Externalizable
{
	/**
	 * Fields below are transient, but under Externalizable that has no effect: their contents
	 * travel only through writeExternal and readExternal. Deserialization also needs a public
	 * no-arg constructor, here the implicit default one, so adding a constructor with arguments
	 * requires keeping a no-arg one.
	 */
	private static final long serialVersionUID = -8182405458260636051L;

	private transient String ePackageName_ = null;
	private transient String eClassName_ = null;
	/**
	 * Maps attribute name to value; setEAttributeValue accepts any Object, but writeExternal casts
	 * every value to EAttributeValueMemento, so only such mementos or null may be stored.
	 */
	private transient HashMap eAttributeValueMap_ = null;
	/**
	 * Maps reference name to EReferenceValueMemento; both maps stay null until their first set,
	 * and that null is preserved through serialization as a count of -1.
	 */
	private transient HashMap eReferenceValueMap_ = null;
	/**
	 * Written with writeObject, so the container snapshot is serialized recursively along with
	 * this one.
	 */
	private transient EObjectMemento eContainer_ = null;
	private transient boolean isProxy_ = false;
	private transient String proxyUri_ = null;
	private transient ProxyStrategies proxyStrategy_ = null;
	private transient ProxyStrategyOptions proxyStrategyOptions_ = null;
	private transient boolean outsideOfTraversalSet_ = false;
    /**
     * Starts as NONE, but readExternal replaces it with whatever object was read, which may be
     * null.
     */
    private transient ForUpdateOption inflateForUpdate_ = ForUpdateOption.NONE;



	/* Getters */

	public String
	getEClassName()
	{
		return eClassName_;
	}

	public String
	getEPackageName()
	{
		return ePackageName_;
	}

	public EObjectMemento
	getEContainer()
	{
		return eContainer_;
	}

	public boolean
	isProxy()
	{
		return isProxy_;
	}

	public String
	getProxyUri()
	{
		return proxyUri_;
	}

	public ProxyStrategies
	getProxyStrategy()
	{
		return proxyStrategy_;
	}

	public ProxyStrategyOptions
	getProxyStrategyOptions()
	{
		return proxyStrategyOptions_;
	}



	/* Setters */

	public void
	setEClassName(String eClassName)
	{
		this.eClassName_ = eClassName;
	}

	public void
	setEPackageName(String ePackageName)
	{
		this.ePackageName_ = ePackageName;
	}

	public void
	setEContainer(EObjectMemento eContainer)
	{
		this.eContainer_ = eContainer;
	}

	public void
	setProxy(boolean isProxy)
	{
		this.isProxy_ = isProxy;
	}

	public void
	setProxyUri(String proxyUri)
	{
		this.proxyUri_ = proxyUri;
	}

	public void
	setProxyStrategy(ProxyStrategies proxyStrategy)
	{
		this.proxyStrategy_ = proxyStrategy;
	}

	public void
	setProxyStrategyOptions(ProxyStrategyOptions proxyStrategyOptions)
	{
		this.proxyStrategyOptions_ = proxyStrategyOptions;
	}





	public void
	setEAttributeValue(String name, Object object)
	{
		if (eAttributeValueMap_ == null)
			eAttributeValueMap_ = new HashMap();

		eAttributeValueMap_.put(name, object);
	}

	public Object
	getEAttributeValue(String name)
	{
		// Returns null both for an absent name and for a name mapped to null; use
		// hasEAttributeValue to tell them apart.
		if (eAttributeValueMap_ == null || eAttributeValueMap_.size() == 0)
			return null;

		return eAttributeValueMap_.get(name);
	}

	public boolean
	hasEAttributeValue(String name)
	{
		return (eAttributeValueMap_ != null && eAttributeValueMap_.containsKey(name));
	}

	public void
	unsetEAttributeValue(String name)
	{
		if (eAttributeValueMap_ != null)
			eAttributeValueMap_.remove(name);
	}

	/**
	 * Returns the map's live key set, so removing a name from it removes that attribute; null if
	 * no attribute was ever set, even after all were unset.
	 */
	public Collection
	getEAttributeNames()
	{
		if (eAttributeValueMap_ != null)
			return eAttributeValueMap_.keySet();
		else
			return null;
	}

	public boolean
	hasEAttributeValues()
	{
		return (eAttributeValueMap_ != null && eAttributeValueMap_.size() > 0);
	}







	public void
	setEReferenceValue(String name, EReferenceValueMemento referenceValue)
	{
		if (eReferenceValueMap_ == null)
			eReferenceValueMap_ = new HashMap();

		eReferenceValueMap_.put(name, referenceValue);
	}

	/**
	 * Declared as Object although every value put through setEReferenceValue is an
	 * EReferenceValueMemento, so callers must cast.
	 */
	public Object
	getEReferenceValue(String name)
	{
		if (eReferenceValueMap_ == null || eReferenceValueMap_.size() == 0)
			return null;

		return eReferenceValueMap_.get(name);
	}

	public boolean
	hasEReferenceValue(String name)
	{
		return (eReferenceValueMap_ != null && eReferenceValueMap_.containsKey(name));
	}

	public boolean
	hasEReferenceValues()
	{
		return (eReferenceValueMap_ != null && eReferenceValueMap_.size() > 0);
	}

	public Collection
	getEReferenceNames()
	{
		if (eReferenceValueMap_ != null)
			return eReferenceValueMap_.keySet();
		else
			return null;
	}

	public Collection
	getEReferenceValues()
	{
		// Live view of the map's values; null when no reference was ever set.
		if (eReferenceValueMap_ != null)
			return eReferenceValueMap_.values();
		else
			return null;
	}



	public boolean
	isOutsideOfTraversalSet()
	{
		return outsideOfTraversalSet_;
	}

	public void
	setOutsideOfTraversalSet(boolean outsideOfTraversalSet)
	{
		outsideOfTraversalSet_ = outsideOfTraversalSet;
	}
	
	public ForUpdateOption getInflateForUpdate() {
		return inflateForUpdate_;
	}

	public void setInflateForUpdate(ForUpdateOption forUpdate) {
		this.inflateForUpdate_ = forUpdate;
	}
	
	
	
	

	/**
	 * The write order here (names, attribute map, reference map, container, proxy flag, URI,
	 * strategy, options, traversal flag, update option) is the exact order readExternal reads
	 * back.
	 */
	public void
	writeExternal(final ObjectOutput out) throws java.io.IOException
	{
		out.writeObject(ePackageName_);
		out.writeObject(eClassName_);

		serializeAttributeValueMap(eAttributeValueMap_, out);
		serializeReferenceValueMap(eReferenceValueMap_, out);

		out.writeObject(eContainer_);
		out.writeBoolean(isProxy_);
		out.writeObject(proxyUri_);
		out.writeObject(proxyStrategy_);
		out.writeObject(proxyStrategyOptions_);
		out.writeBoolean(outsideOfTraversalSet_);
		out.writeObject(inflateForUpdate_);
	}

	private void
	serializeReferenceValueMap(final HashMap referenceValueMap, final ObjectOutput out) throws java.io.IOException
	{
		if (referenceValueMap == null)
		{
			// -1 marks a null map so that it reads back as null, while an empty map writes 0 and
			// reads back as an empty map.
			out.writeInt(-1);
		}
		else
		{
			out.writeInt(referenceValueMap.size());

			Iterator it = referenceValueMap.entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry entry = (Map.Entry)it.next();
				out.writeObject(entry.getKey());
				serializeReferenceValue(out, (EReferenceValueMemento)entry.getValue());
			}
		}
	}

	private void
	serializeReferenceValue(final ObjectOutput out, final EReferenceValueMemento memento) throws java.io.IOException
	{
		if (memento == null)
		{
			// A null memento is written as the UNSET tag, which reads back as a null memento,
			// unlike an empty memento, which is written as a bare null.
			out.writeObject(ValueType.UNSET);
		}
		else if (memento.getReferenceValue() != null)
		{
			// A single value is written as the object itself, and deserializeReferenceValue
			// accepts it only if it is an EObjectMemento.
			out.writeObject(memento.getReferenceValue());
		}
		else if (memento.getReferenceValues() != null)
		{
			// On read, an Integer in this slot is taken as the element count of the vector that
			// follows.
			SerializationUtils.serializeVector(memento.getReferenceValues(), out);
		}
		else
		{
			// null value.
			out.writeObject(null);
		}
	}

	private void
	serializeAttributeValueMap(final HashMap attributeValueMap, final ObjectOutput out) throws java.io.IOException
	{
		if (attributeValueMap == null)
		{
			out.writeInt(-1);
		}
		else
		{
			out.writeInt(attributeValueMap.size());

			Iterator it = attributeValueMap.entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry entry = (Map.Entry)it.next();
				out.writeObject(entry.getKey());
				serializeAttributeValue(out, (EAttributeValueMemento)entry.getValue());
			}
		}
	}

	private void
	serializeAttributeValue(final ObjectOutput out, final EAttributeValueMemento memento) throws java.io.IOException
	{
		// Checks run in a fixed order and the first non-null getter wins, so a memento with both a
		// boolean and a string set is written only as a BOOLEAN; a memento with no value set falls
		// through to the NULL tag.
		if (memento == null)
		{
			out.writeObject(ValueType.UNSET);
		}
		else if (memento.getValueAsBoolean() != null)
		{
			// Each branch writes a ValueType tag first and then the value with the matching
			// primitive write, and deserializeAttributeValue must read the same primitive for that
			// tag.
			out.writeObject(ValueType.BOOLEAN);
			out.writeBoolean(memento.getValueAsBoolean().booleanValue());
		}
		else if (memento.getValueAsByte() != null)
		{
			out.writeObject(ValueType.BYTE);
			out.writeByte(memento.getValueAsByte().byteValue());
		}
		else if (memento.getValueAsByteArray() != null)
		{
			out.writeObject(ValueType.BYTEARRAY);
			out.writeObject(memento.getValueAsByteArray());
		}
		else if (memento.getValueAsChar() != null)
		{
			out.writeObject(ValueType.CHAR);
			out.writeChar(memento.getValueAsChar().charValue());
		}
		else if (memento.getValueAsDouble() != null)
		{
			out.writeObject(ValueType.DOUBLE);
			out.writeDouble(memento.getValueAsDouble().doubleValue());
		}
		else if (memento.getValueAsFloat() != null)
		{
			out.writeObject(ValueType.FLOAT);
			out.writeFloat(memento.getValueAsFloat().floatValue());
		}
		else if (memento.getValueAsInteger() != null)
		{
			out.writeObject(ValueType.INTEGER);
			out.writeInt(memento.getValueAsInteger().intValue());
		}
		else if (memento.getValueAsLong() != null)
		{
			out.writeObject(ValueType.LONG);
			out.writeLong(memento.getValueAsLong().longValue());
		}
		else if (memento.getValueAsShort() != null)
		{
			out.writeObject(ValueType.SHORT);
			out.writeShort(memento.getValueAsShort().shortValue());
		}
		else if (memento.getValueAsString() != null)
		{
			out.writeObject(ValueType.STRING);
			out.writeObject(memento.getValueAsString());
		}
		else if (memento.getValueAsVector() != null)
		{
			out.writeObject(ValueType.VECTOR);
			SerializationUtils.serializeVector(memento.getValueAsVector(), out);
		}
		else
		{
			// null value
			out.writeObject(ValueType.NULL);
		}
	}






	public void
	readExternal(final ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		ePackageName_ = (String)in.readObject();
		eClassName_ = (String)in.readObject();

		eAttributeValueMap_ = deserializeAttributeValueMap(in);
		eReferenceValueMap_ = deserializeReferenceValueMap(in);

		Object container = in.readObject();
		// The container slot must hold an EObjectMemento or null; anything else aborts reading
		// with an IOException.
		if (container instanceof EObjectMemento)
			eContainer_ = (EObjectMemento)container;
		else if (container != null)
			throw new IOException("Expecting EObjectMemento, found " + container.getClass().getName());

		isProxy_ = in.readBoolean();
		proxyUri_ = (String)in.readObject();
		proxyStrategy_ = (ProxyStrategies)in.readObject();
		proxyStrategyOptions_ = (ProxyStrategyOptions)in.readObject();
		outsideOfTraversalSet_ = in.readBoolean();
        inflateForUpdate_ = (ForUpdateOption)in.readObject();
	}


	private HashMap
	deserializeReferenceValueMap(final ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException
	{

		int refCount = in.readInt();

		// this signifies a null reference value map
		if (refCount == -1)
			return null;

		// The stored count is used as the initial capacity; a corrupt large count would allocate a
		// large map before any entry is read.
		HashMap refMap = new HashMap(refCount);

		for (int i=0; i<refCount; i++)
		{
			String refName = (String)in.readObject();

			EReferenceValueMemento refValueMemento = deserializeReferenceValue(in);

			refMap.put(refName, refValueMemento);
		}

		return refMap;
	}

	private EReferenceValueMemento
	deserializeReferenceValue(final ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		EReferenceValueMemento refValueMemento = null;

		Object value = in.readObject();
		// Compared by identity, so the UNSET tag read back must be the same instance the writer
		// used.
		if (value == ValueType.UNSET)
		{
			// not set.
		}
		else
		{
			// allzo, we're going to have something.
			refValueMemento = new EReferenceValueMemento();

			// A bare null still yields an empty memento, so a reference set to null reads back as
			// present, whereas UNSET reads back as a null memento.
			if (value == null)
			{
				// no-op leave ref value mememnto empty.
			}
			else if (value instanceof EObjectMemento)
			{
				refValueMemento.setReferenceValue((EObjectMemento)value);
			}
			else if (value instanceof Integer)
			{
				// For example, a reference holding three objects arrives here as the Integer 3,
				// followed by the vector contents that deserializeVector reads with that count.
				Integer cardinality = (Integer)value;
				Vector referenceValues = SerializationUtils.deserializeVector(in, cardinality);
				refValueMemento.setReferenceValues(referenceValues);
			}
			else
			{
				// Any other object means the stream does not match the layout
				// serializeReferenceValue writes.
				throw new IOException("Unexpected object found when deserializing the reference value map: " + value.toString());
			}
		}
		return refValueMemento;
	}


	private HashMap
	deserializeAttributeValueMap(final ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException
	{

		int attrCount = in.readInt();

		// this signifies a null attribute value map
		if (attrCount == -1)
			return null;

		HashMap attrMap = new HashMap(attrCount);

		for (int i=0; i<attrCount; i++)
		{
			String attrName = (String)in.readObject();

			EAttributeValueMemento attrValueMemento = deserializeAttributeValue(in);

			attrMap.put(attrName, attrValueMemento);
		}

		return attrMap;
	}

	private EAttributeValueMemento
	deserializeAttributeValue(final ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException
	{

		EAttributeValueMemento attrValueMemento = null;

		// The tag is read first; a stream whose next object is not a ValueType fails here with
		// ClassCastException.
		final ValueType valueType = (ValueType)in.readObject();

		// For UNSET the memento stays null and no branch below runs, so null is returned; for the
		// NULL tag a memento is created but no branch matches, so it returns empty.
		if (valueType != ValueType.UNSET)
			attrValueMemento = new EAttributeValueMemento();

		if (valueType == ValueType.BOOLEAN)
		{
			attrValueMemento.setValueAsBoolean(in.readBoolean());
		}
		else if (valueType == ValueType.BYTE)
		{
			// Wraps each read primitive in its box type to match the typed setter.
			attrValueMemento.setValueAsByte(new Byte(in.readByte()));
		}
		else if (valueType == ValueType.BYTEARRAY)
		{
			attrValueMemento.setValueAsByteArray((byte[])in.readObject());
		}
		else if (valueType == ValueType.CHAR)
		{
			attrValueMemento.setValueAsChar(new Character(in.readChar()));
		}
		else if (valueType == ValueType.DOUBLE)
		{
			attrValueMemento.setValueAsDouble(new Double(in.readDouble()));
		}
		else if (valueType == ValueType.FLOAT)
		{
			attrValueMemento.setValueAsFloat(new Float(in.readFloat()));
		}
		else if (valueType == ValueType.INTEGER)
		{
			attrValueMemento.setValueAsInteger(new Integer(in.readInt()));
		}
		else if (valueType == ValueType.LONG)
		{
			attrValueMemento.setValueAsLong(new Long(in.readLong()));
		}
		else if (valueType == ValueType.SHORT)
		{
			attrValueMemento.setValueAsShort(new Short(in.readShort()));
		}
		else if (valueType == ValueType.STRING)
		{
			attrValueMemento.setValueAsString((String)in.readObject());
		}
		else if (valueType == ValueType.VECTOR)
		{
			// Unlike the reference side, the attribute vector is read without an element count
			// taken from the stream here, so it depends on SerializationUtils reading its own
			// layout.
			attrValueMemento.setValueAsVector(SerializationUtils.deserializeVector(in));
		}

		return attrValueMemento;
	}


}
