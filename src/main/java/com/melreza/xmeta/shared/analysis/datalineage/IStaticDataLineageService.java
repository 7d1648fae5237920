/*
 * Remote EJB interface that joins EJBObject with the lineage business method.
 */
package com.melreza.xmeta.shared.analysis.datalineage;

import javax.ejb.EJBObject;

public interface IStaticDataLineageService extends EJBObject, IStaticDataLineageBusiness
{
   
}
