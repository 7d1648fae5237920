/*
 * Declares a factory, extending IBaseFactory, that creates IPersistentEObjectPersistence instances
 * and reports failure through PersistentEObjectPersistenceFactoryExecption.
 */
package com.melreza.xmeta.persistence.orm;

import com.melreza.xmeta.persistence.util.IBaseFactory;

 /**
  * Factory for IPersistentEObjectPersistence instances.
  */ 

public interface IPersistentEObjectPersistenceFactory extends IBaseFactory {

	IPersistentEObjectPersistence createPersistentEObjectPersistence() throws PersistentEObjectPersistenceFactoryExecption;
	
	
}
