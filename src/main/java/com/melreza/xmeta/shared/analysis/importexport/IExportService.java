/*
 * Remote EJB interface that joins EJBObject with the export business methods.
 */
package com.melreza.xmeta.shared.analysis.importexport;

import javax.ejb.EJBObject;

public interface IExportService extends EJBObject, IExportBusiness
{   
}
