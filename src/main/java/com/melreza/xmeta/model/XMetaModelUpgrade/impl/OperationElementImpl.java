package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.OperationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Operation Element</b></em>'. <!-- end-user-doc -->
 *
 * @generated
 */
public class OperationElementImpl
    extends ModelElementImpl
    implements OperationElement
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected OperationElementImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	protected EClass eStaticClass()
    {
        return XMetaModelUpgradePackage.Literals.OPERATION_ELEMENT;
    }

} // OperationElementImpl
