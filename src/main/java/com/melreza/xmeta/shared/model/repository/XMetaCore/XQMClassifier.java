package com.melreza.xmeta.shared.model.repository.XMetaCore;

/**
 * Model element for a classifier: the common super type of classes and data types.
 */
public interface XQMClassifier
        extends XQMNamedElement {
}
