package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.importexport.IImportBusiness;

/**
 * This interface defines a factory for creating instances of the import
 * business component.
 *
 */
public interface IImportBusinessFactory
   extends IBusinessReleaserFactory
{
   /**
    * This is a factory method for creating/retrieving an instance of an
    * IImportBusiness implementation.
    * @return IImportBusiness instance.
    * @throws ServiceException indicating an error occurred looking up the
    * binding implementation.
    */
   public IImportBusiness createImportBusiness()
      throws ServiceException;
}
