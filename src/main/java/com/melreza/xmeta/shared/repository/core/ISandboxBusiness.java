package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

/**
 * Interface holding all methods that can be performed when either remote
 * or local
 * 
 * @ejb.bean view-type="both"
 *  
 */
public interface ISandboxBusiness extends IRepositoryBusiness { }
