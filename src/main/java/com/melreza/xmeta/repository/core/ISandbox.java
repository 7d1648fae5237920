package com.melreza.xmeta.repository.core;

import com.melreza.xmeta.repository.IRepository;

/**
 * An ISandbox represents a user's interface to a personal and optionally shared data store. 
 */
public interface ISandbox extends IRepository {}
