package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class can be used to provide miscellaneous options to EMF repository methods.
 * 
* @see RepositoryType
 */
public class InternalMethodOptions
	implements Serializable
{
	// serialVersionUID changes anytime the semantics of any internal data structure changes.
	private static final long serialVersionUID = -4482252552071393856L;

	/**
	 * Holds only keys listed in KEY_TYPES, with values of the matching type, because putOption
	 * enforces both. The instance is Serializable, so every stored value must be serializable too.
	 */
	private Map<String, Object> options = new HashMap<String, Object>();
	

	// Currently supported option keys and types.
	public static final String REPOSITORY_TYPE_KEY = "RepositoryType";
	/**
	 * The type that values under REPOSITORY_TYPE_KEY must have. Both putOption and get cast
	 * through it.
	 */
	public static final Class<RepositoryType> REPOSITORY_TYPE_CLASS = RepositoryType.class;
	// Mapping of keys to associated types.
	private static final Map<String, Class<?>> KEY_TYPES = new HashMap<String, Class<?>>();

	static {
		// Adding a supported option means adding both a key constant and its entry here. Without
		// the entry, putOption rejects the key.
		KEY_TYPES.put(REPOSITORY_TYPE_KEY, REPOSITORY_TYPE_CLASS);
	}

	/**
	 * Associates the given option with the given key.
	 *
	 * @param key the key, should exist in KEY_TYPES; if not then throw IAE/
	 * @param option the option.
	 * @throws IllegalArgumentException if the key is not supported or if the option is of the
	 * wrong type.
	 * @return old value for key, or null if none existed. 
	 */
@SuppressWarnings("unchecked")
	public <T> T putOption(String key, T option) {
// A null result means the key is not registered in KEY_TYPES.
Class<?> optionClass = KEY_TYPES.get(key);
		if (optionClass == null) {
			// Unknown keys are rejected before anything is stored, so the map never holds an
			// unsupported key.
			throw new IllegalArgumentException("Unsupported key: " + key);
		}

		// The cast is done only for its check and its result is discarded. A null option passes
		// the check and is stored as a null mapping.
		try {
			optionClass.cast(option);
		} catch (ClassCastException e) {
			// This is reached only for a non-null option, because a null option never fails the
			// cast.
			throw new IllegalArgumentException(
					"option is not of the expected type.  Expected type " +
					optionClass.getName() + " option is of type " + option.getClass().getName());
		}

// The cast is unchecked. It holds because the key's registered class is the type that was just
// checked.
Class<T> type = (Class<T>) optionClass;
		// Returns the previous value, or null if none existed. That value was itself checked on
		// insertion, so this cast does not fail.
		return type.cast(options.put(key, option));
	}

	/**
	 * Looks up the given key in the internal Map and casts the result to T.  If there is 
	 * no mapping for the given key then this method returns null.
	 *
	 * @param key the key.
	 * @return cast value or null.
	 * @throws ClassCastException indicates an internal inconsistency in this class.
	 */
@SuppressWarnings("unchecked")
	public <T> T get(String key) {
// The key is not checked here the way putOption checks it.
Class<?> optionClass = KEY_TYPES.get(key);

Class<T> type = (Class<T>) optionClass;
		// Returns null when the key has no mapping, including a key stored with a null value.
		return type.cast(options.get(key));
	}


}
