/*
 * Supplies the object differencing business object; through the extended releaser-factory contract
 * it also supplies the releaser used to free that object.
 */
package com.melreza.xmeta.binding.analysis.differencing;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusiness;

public interface IObjectDifferencingBusinessFactory extends IBusinessReleaserFactory {

    public IObjectDifferencingBusiness createObjectDifferencingBusiness()
            throws ServiceException;
}
