package com.melreza.xmeta.binding;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.IBusiness;

/**
 * This interface specifies the method for releasing
 * any business-specific resources that are held by the
 * IBinding implementation.  This method exists because
 * the methods to do the release vary between usages
 * such as EJB and POJO.
 */
public interface IBusinessReleaser {

	/**
	 * Releases any business-specific resources from
	 * a business class.  This method will <b>not</b>
	 * release the business class otherwise it will
	 * be unusable afterwards.
	 *
	 * @param business
	 * 		the business class to release.
	 *
	 * @throws ServiceException
	 * 		if the releaser fails.
	 */
	public void release(IBusiness business) throws ServiceException;

}
