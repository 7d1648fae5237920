package com.melreza.xmeta.shared.analysis.merge;

import javax.ejb.EJBObject;

/**
 * Business Interface to the ObjectMergeService.
 * 
 */
public interface IObjectMergeService extends EJBObject, IObjectMergeBusiness
{
}
