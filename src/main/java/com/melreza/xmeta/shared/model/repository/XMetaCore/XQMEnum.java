/*
 * Data type whose extra content is a raw EList returned by getLiterals, so callers must cast its
 * elements.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

public interface XQMEnum
        extends XQMDataType {

    EList getLiterals();
}
