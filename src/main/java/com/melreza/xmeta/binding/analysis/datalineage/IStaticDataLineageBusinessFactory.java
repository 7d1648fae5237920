/*
 * Supplies the static data lineage business object; through the extended releaser-factory contract
 * it also supplies the releaser used to free that object.
 */
package com.melreza.xmeta.binding.analysis.datalineage;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusiness;

public interface IStaticDataLineageBusinessFactory extends IBusinessReleaserFactory {

    public IStaticDataLineageBusiness createStaticDataLineageBusiness()
            throws ServiceException;
}
