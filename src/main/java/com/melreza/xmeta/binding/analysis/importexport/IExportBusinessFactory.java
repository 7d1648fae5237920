package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.importexport.IExportBusiness;

/**
 * This interface defines a factory for creating instances of the export
 * business component.
 */
public interface IExportBusinessFactory
   extends IBusinessReleaserFactory
{
   /**
    * This is a factory method for creating/retrieving an instance of an
    * IExportBusiness implementation.
    * @return IExportBusiness instance.
    * @throws ServiceException indicating an error occurred looking up the
    * binding implementation.
    */
   public IExportBusiness createExportBusiness()
      throws ServiceException;
}
