package com.melreza.xmeta.mapping.runtime.impl;

/**
 * "Interpretive" version of a class transformer; it adds nothing to DefaultClassTransformer.
 */
public class InterpretiveClassTransformer extends com.melreza.xmeta.mapping.runtime.impl.DefaultClassTransformer {
}
