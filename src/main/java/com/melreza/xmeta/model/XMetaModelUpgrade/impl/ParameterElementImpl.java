package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ParameterElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Parameter Element</b></em>'. <!-- end-user-doc -->
 *
 * @generated
 */
public class ParameterElementImpl
    extends ModelElementImpl
    implements ParameterElement
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ParameterElementImpl()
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
        return XMetaModelUpgradePackage.Literals.PARAMETER_ELEMENT;
    }

} // ParameterElementImpl
