package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Run Report</b></em>'. <!-- end-user-doc
 * -->
 * 
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getRunReport()
 * @model
 * @generated
 */
public interface RunReport extends EObject, XMetaRepositoryObject
{
} // RunReport
