package com.melreza.xmeta.client.repository;

import java.util.Collection;

/**
 * The result of a delete object(s) by rids operation.
 */
public interface IDeleteResult {
    /** Returns the collection of deleted rids */
    Collection<String> getDeletedRids();

    /** Returns the collection of modified rids */
    Collection<String> getModifiedRids();
}
