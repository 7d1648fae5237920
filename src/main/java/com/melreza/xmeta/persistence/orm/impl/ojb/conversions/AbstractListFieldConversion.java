package com.melreza.xmeta.persistence.orm.impl.ojb.conversions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.ojb.broker.accesslayer.conversions.ConversionException;
import org.apache.ojb.broker.accesslayer.conversions.FieldConversion;

/**
 * Converts a List to and from one delimited string for OJB. Each member is followed by the
 * separator and the whole string also starts with one, so [a, b] becomes "\1a\1b\1".
 */
public abstract class AbstractListFieldConversion implements FieldConversion
{
	public static final char LIST_SEPARATOR_CHAR = '\1';
	public static final String NULL_LIST = "#NULL#";
	public static final String EMPTY_LIST = "#EMPTY#";
	private static final String NULL_VALUE = "[NULL]";

	/**
	 * Return the value to use whenever the list is null. 
	 * By default, this is same as the <code>NULL_LIST</code> value. 
	 * May be overridden in a subclass to change this value. 
	 * @return
	 */
	protected String nullList() {
		return NULL_LIST;
	}
	
	/**
	 * Return the value to use whenever the list is empty. 
	 * By default, this is same as the <code>EMPTY_LIST</code> value. 
	 * May be overridden in a subclass to change this value. 
	 * @return
	 */
	protected String emptyValue() {
		return EMPTY_LIST;
	}

	public Object javaToSql(Object source) throws ConversionException
    {
        if (source == null)
        {
            return null;
        }
        try
        {
        	// already in its String form
        	if (source instanceof String) {
        		return source;
        	}
        	// Anything other than a List or String fails here with ClassCastException, which is
        	// rethrown as ConversionException.
        	List theList = (List)source;
        	// An empty list is stored as null, the same as a null list, so an empty list reads
        	// back as null and not as an empty list.
        	if (theList.isEmpty()) {
        		return null;
        	}
            StringBuffer result = new StringBuffer();
            // The leading separator is required, because sqlToJava always drops the first
            // character without checking it.
            result.append(LIST_SEPARATOR_CHAR);
            for (Iterator it = theList.iterator(); it.hasNext();  ) {
            	Object obj = it.next();
                // Null members become the null marker. A member whose text contains the separator
                // would split into extra members on read.
                String value = getStringFromValue(obj);
                result.append(value);
                result.append(LIST_SEPARATOR_CHAR);
            }
            return result.toString();
        }
        catch (ClassCastException e)
        {
            throw new ConversionException("Object is not a List of Numbers it is a" + source.getClass().getName(), e);
        }
    }

    public Object sqlToJava(Object source) throws ConversionException
    {
    	
        if (source == null)
        {
            return null;
        }

        if (!(source instanceof String))
        {
            throw new ConversionException("Object is not a String it is a" + source.getClass().getName());
        }
        
        // Both the null and the empty markers read back as null, never as an empty list.
        if (source.toString().equals(nullList()))
        {
        	return null;
        }

        if (source.toString().equals(emptyValue()))
        {
        	return null;
        }
        
        List v = new ArrayList();
        String input = source.toString();
        
        // strip off the leading separator character
        input = input.substring(1, input.length());
    	
        // Text after the last separator is dropped, so a member with no trailing separator is
        // lost.
        for (int pos = input.indexOf(LIST_SEPARATOR_CHAR); pos >= 0; pos = input.indexOf(LIST_SEPARATOR_CHAR))
        {
        	// An empty member is added as "" without going through string2Value, so typed lists
        	// can hold a String here.
        	if (pos == 0) {
        		// empty member of list
        		v.add("");
        	}
        	else {
            	String stringValue = input.substring(0, pos);
            	Object value = getValueFromString(stringValue);
        		v.add(value);
        	}
        	// This never fires, because pos is always less than the length. The loop ends when no
        	// separator is left.
        	if ((pos+1) > input.length()) {
        		break;
        	}
        	input = input.substring(pos+1, input.length());
        }
        return v;
    }

    /**
     * Convert the specified string to a corresponding member of the list,
     * which is of the apropriate type. Can return <code>null</code> if 
     * the stringValue is the <code>NULL_VALUE</code> string. 
     * @param stringValue
     * @return
     */
    private Object getValueFromString(String stringValue) {
    	// Only an exact match with the null marker gives null. A real member with that text also
    	// reads back as null.
    	if (stringValue.equals(NULL_VALUE)) {
    		return null;
    	}
		return string2Value(stringValue);
	}

	/**
     * Convert the specified string to an object of the correct type; for
     * use when converting back from the String form to a Java-based form.
     * Does not have to handle the null value string.
     *  
     * @param stringValue the String form of the class, should not be any NULL or EMPTY stuff
     * 
     * @return an object of the correct type corresponding to the string value passed.
     */
    protected abstract Object string2Value(String stringValue);

	/**
	 * Convert the specified object to a string. Can handle null objects
	 * by returning the NULL_VALUE string.
	 * @param obj
	 * @return
	 */
	public String getStringFromValue(Object obj) {
        if (obj == null)
        {
        	// convert null list member to a string value
        	return NULL_VALUE;
        }
		return value2String(obj);
	}

    /**
     * Convert the specified object to its String form. 
     * Does not have to handle the null value string.
     * 
     * @param obj an object of the correct type
     * @return a String representation of that object.
     */
	protected abstract String value2String(Object obj);

}
