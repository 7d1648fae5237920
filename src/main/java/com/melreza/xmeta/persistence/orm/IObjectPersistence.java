package com.melreza.xmeta.persistence.orm;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.persistence.orm.impl.ojb.InternalDataAccessException;

import java.util.Collection;
import java.util.Map;

/**
 * Object-level store operations; the update methods additionally report version conflicts through
 * OptimisticLockException.
 */
public interface IObjectPersistence {


	void initialize() throws ObjectStorageException;
	
	void release() throws ObjectStorageException;
	
	void flushCache() throws ObjectStorageException;

	/**
	 * method to add the new object in the persistence store
	 * 
	 * @param object
	 * @throws ObjectStorageException
	 * @throws UniqueConstraintViolationException
	 * @throws DataAccessException
	 * @throws InternalDataAccessException
	 */
	void add(Object object) throws ObjectStorageException,
			UniqueConstraintViolationException, DataAccessException,
			InternalDataAccessException;

	/**
	 * 
	 * @param collection
	 * @throws ObjectStorageException
	 * @throws UniqueConstraintViolationException
	 * @throws DataAccessException
	 * @throws InternalDataAccessException
	 */
	void add(Collection collection) throws ObjectStorageException,
			UniqueConstraintViolationException, DataAccessException,
			InternalDataAccessException;

	/**
	 * 
	 * @param object
	 * @throws ObjectStorageException
	 * @throws UniqueConstraintViolationException
	 * @throws OptimisticLockException
	 * @throws DataAccessException
	 * @throws InternalDataAccessException
	 */
	void update(Object object) throws ObjectStorageException,
			UniqueConstraintViolationException, OptimisticLockException,
			DataAccessException, InternalDataAccessException;

	/**
	 * 
	 * @param collection
	 * @throws ObjectStorageException
	 * @throws UniqueConstraintViolationException
	 * @throws OptimisticLockException
	 * @throws DataAccessException
	 * @throws InternalDataAccessException
	 */
	void update(Collection collection) throws ObjectStorageException,
			UniqueConstraintViolationException, OptimisticLockException,
			DataAccessException, InternalDataAccessException;

	/**
	 * 
	 * @param object
	 * @throws ObjectStorageException
	 */
	void delete(Object object) throws ObjectStorageException;

	/**
	 * 
	 * @param c
	 * @throws ObjectStorageException
	 */
	void deleteAll(Class c) throws ObjectStorageException;

	/**
	 * 
	 * @param object
	 * @throws ObjectStorageException
	 */
	void deleteByExample(Object object) throws ObjectStorageException;

	/**
	 * Return the matching objects for the example object
	 * 
	 * @param object
	 * @throws ObjectStorageException
	 */
	Collection getObjects(Object object) throws ObjectStorageException;

	/**
	 * attrValuePairs maps attribute names to the values they must match on instances of cls.
	 */
	Collection getObjectsByAttribute(Class cls, Map attrValuePairs)
			throws ObjectStorageException;

	
	/**
	 * Takes the same arguments as getObjectsByAttribute, but returns the number of matches instead
	 * of the objects.
	 */
	int countObjectsByAttribute(Class cls, Map attrValuePairs)
	throws ObjectStorageException;

	/**
	 * The transaction methods may throw InvalidStateException when called in a state that does not
	 * allow them.
	 */
	void beginTransaction() throws ObjectStorageException,
			InvalidStateException;

	void commitTransaction() throws ObjectStorageException,
			InvalidStateException;

	void abortTransaction() throws ObjectStorageException,
			InvalidStateException;

	boolean isInTransaction() throws ObjectStorageException,
			InvalidStateException;
}
