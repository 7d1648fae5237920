package com.melreza.xmeta.binding;

import com.melreza.xmeta.exception.ServiceException;

/**
 * The base interface for all binding implementations.
 */
public interface IBinding {

	/**
	 * Releases resources used by the binding.
	 * @throws ServiceException
	 * 		if the resources can't be released.
	 */
	public void release() throws ServiceException;
}
