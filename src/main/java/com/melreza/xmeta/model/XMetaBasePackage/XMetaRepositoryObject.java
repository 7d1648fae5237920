package com.melreza.xmeta.model.XMetaBasePackage;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * The base type of all items stored in the repository. It contains the object id and audit data:
 * timestamps, user stamps and the optimistic lock id.
 */
public interface XMetaRepositoryObject
		extends EObject {
	/**
	 * Identifier of at most 64 characters; the model does not mark it as an ID attribute.
	 */
	String get_xmeta_repos_object_id();

	void set_xmeta_repos_object_id(String value);

	String get_xmeta_created_by_user();

	void set_xmeta_created_by_user(String value);

	Date get_xmeta_creation_timestamp();

	void set_xmeta_creation_timestamp(Date value);

	String get_xmeta_modified_by_user();

	void set_xmeta_modified_by_user(String value);

	Date get_xmeta_modification_timestamp();

	void set_xmeta_modification_timestamp(Date value);

	/**
	 * Version number used to detect that another user changed this object since it was read; null
	 * until set.
	 */
	Integer get_xmeta_optimistic_lock_id();

	void set_xmeta_optimistic_lock_id(Integer value);
}
