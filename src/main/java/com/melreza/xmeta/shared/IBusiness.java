package com.melreza.xmeta.shared;

/**
 * The root interface for all business object interfaces
 */
public interface IBusiness {
}
