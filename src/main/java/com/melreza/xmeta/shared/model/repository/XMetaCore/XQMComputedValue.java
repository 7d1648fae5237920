package com.melreza.xmeta.shared.model.repository.XMetaCore;

/**
 * Identity component whose value is computed.
 */
public interface XQMComputedValue
        extends XQMIdentityComponent {
}
