package com.melreza.xmeta.persistence.impl;

import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.util.IBaseFactory;

/**
 * Creates the persistence entry points. Failures surface as PersistenceFactoryException rather
 * than as unchecked errors.
 */
public interface IPersistenceFactory extends IBaseFactory
{
	/**
	 * @return an instance of IPersistence
	 */
	public IPersistence createIPersistence() throws PersistenceFactoryException;

	/**
	 * @return an instance of IPersistenceAdmin
	 */
	public IPersistenceAdmin createIPersistenceAdmin() throws PersistenceFactoryException;

}
