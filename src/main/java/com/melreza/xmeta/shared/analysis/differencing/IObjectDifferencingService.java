/*
 * Remote EJB interface that joins EJBObject with the differencing business methods.
 */
package com.melreza.xmeta.shared.analysis.differencing;

import javax.ejb.EJBObject;

public interface IObjectDifferencingService extends EJBObject, IObjectDifferencingBusiness
{
   
}
