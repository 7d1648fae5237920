package com.melreza.xmeta.util.serialization;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Utility class to assist in serialization of certain objects.
 */
public class SerializationUtils {

    /**
     * Writes a <code>HashMap</code> out to a <code>ObjectOutputStream</code>
     * in serialized form.
     *
     * Keys and values of the <code>HashMap</code> must also be serializable.
     *
     * @param map
     *            The <code>HashMap</code> to be serialized.
     * @param s
     *            The <code>ObjectOutputStream</code> to write to.
     * @throws IOException
     */
    public static void serializeHashMap(HashMap map, ObjectOutputStream s)
            throws IOException {
        // A null map is written as count -1, which deserializeHashMap turns back into null; an
        // empty map writes 0 and no entries.
        if (map == null) {
            // represent null HashMap with -1
            s.writeInt(-1);
        } else {
            int numElements = map.size();
            // write out the number of elements in the HashMap
            s.writeInt(numElements);
            if (numElements > 0) {
                // Each key is written directly before its value, and the reader relies on that
                // pairing order.
                for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // write out the element key
                    s.writeObject(entry.getKey());
                    // write out the element value
                    s.writeObject(entry.getValue());
                }
            }
        }
    }

    /**
     * Deserialize a <code>HashMap</code> from a <code>ObjectInputStream</code>.
     *
     * Keys and values of the <code>HashMap</code> are instantiated using the
     * same <code>ObjectInputStream</code> as the map.
     *
     * @param s The <code>ObjectInputStream</code> to read from.
     * @return The descrialized <code>HashMap</code>.
     * @throws IOException
     * @throws ClassNotFoundException A class needed to descrialize the HashMap
     * cannot be found.
     */
    public static HashMap deserializeHashMap(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        HashMap result = null;
        // Must read the int written by serializeHashMap; this format is not interchangeable with
        // the Integer-object count used for Vectors.
        int numElements = s.readInt();
        // Any negative count yields null, not only -1.
        if (numElements >= 0) {
            // The count is used as the initial capacity, so a count of 0 gives an empty, non-null
            // map.
            result = new HashMap(numElements);
            int i = 0;
            while (i < numElements) {
                Object key = s.readObject();
                Object value = s.readObject();
                // Duplicate keys in the stream collapse, and the later value wins.
                result.put(key, value);
                i++;
            }
        }
        return result;
    }

    /**
     * Writes a <code>Vector</code> out to a <code>ObjectOutput</code>
     * in serialized form.
     *
     * Elements of the <code>Vector</code> must also be serializable.
     *
     * @param v
     *            The <code>Vector</code> to be serialized.
     * @param s
     *            The <code>ObjectOutput</code> to write to.
     * @throws IOException
     */
    public static void serializeVector(Vector v, ObjectOutput s)
            throws IOException {
        if (v == null) {
            // represent null Vector with -1
            s.writeObject(new Integer(-1));
        } else {
            int numElements = v.size();
            // write out the number of elements in the Vector
            s.writeObject(new Integer(numElements));
            if (numElements > 0) {
                for (Iterator it = v.iterator(); it.hasNext();) {
                    // write out the next element
                    s.writeObject(it.next());
                }
            }
        }
    }

    /**
     * Deserialize a <code>Vector</code> from an <code>ObjectInput</code>.
     *
     * Elements of the <code>Vector</code> are instantiated using the
     * same <code>ObjectInput</code> as the Vector.
     *
     * @param s The <code>ObjectInput</code> to read from.
     * @return The deserialized <code>Vector</code>.
     * @throws IOException
     * @throws ClassNotFoundException A class needed to deserialize the Vector
     * elements cannot be found.
     */
    public static Vector deserializeVector(ObjectInput s)
            throws IOException, ClassNotFoundException {
        // The count is read separately so callers that have already consumed it can use the
        // two-argument overload.
        Integer numElements = (Integer) s.readObject();
        return deserializeVector(s, numElements);
    }

    /**
     * Deserialize a <code>Vector</code> from an <code>ObjectInput</code>.
     *
     * Elements of the <code>Vector</code> are instantiated using the
     * same <code>ObjectInput</code> as the Vector.
     *
     * @param s The <code>ObjectInput</code> to read from.
     * @param numElements The number of <code>Vector</code> elements as read
     * from the <code>ObjectInput</code>.
     * @return The deserialized <code>Vector</code>.
     * @throws IOException
     * @throws ClassNotFoundException A class needed to deserialize the Vector
     * elements cannot be found.
     */
    public static Vector deserializeVector(ObjectInput s, Integer numElements)
            throws IOException, ClassNotFoundException {
        // Only -1 maps to null. A null numElements throws NullPointerException, and other negative
        // values make the Vector constructor throw IllegalArgumentException.
        if (numElements.intValue() == -1) {
            return null;
        } else {
            Vector result = new Vector(numElements.intValue());
            // Elements are read back in the order the iterator wrote them, so index order is
            // preserved.
            for (int i = 0; i < numElements.intValue(); i++) {
                Object element = s.readObject();
                result.add(element);
            }
            return result;
        }
    }
}
