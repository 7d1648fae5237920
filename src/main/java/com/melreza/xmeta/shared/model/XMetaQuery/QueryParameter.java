package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Query Parameter</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getValue <em>Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getName <em>Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getParameterType <em>Parameter Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getQuery <em>Query</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryParameter()
 * @model
 * @generated
 */
public interface QueryParameter extends EObject, XMetaRepositoryObject
{
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryParameter_Value()
     * @model
     * @generated
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getValue <em>Value</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     * @generated
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryParameter_Name()
     * @model
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Parameter Type</b></em>' attribute.
     * The literals are from the enumeration {@link com.melreza.xmeta.shared.model.XMetaQuery.ParameterType}.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Parameter Type</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaQuery.ParameterType
     * @see #setParameterType(ParameterType)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryParameter_ParameterType()
     * @model
     * @generated
     */
    ParameterType getParameterType();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getParameterType <em>Parameter Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Parameter Type</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaQuery.ParameterType
     * @see #getParameterType()
     * @generated
     */
    void setParameterType(ParameterType value);

    /**
     * Returns the value of the '<em><b>Query</b></em>' container reference. It is bidirectional and its opposite is
     * '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getBoundParameter <em>Bound Parameter</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Query</em>' container reference.
     * @see #setQuery(CompiledQuery)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryParameter_Query()
     * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getBoundParameter
     * @model opposite="boundParameter" transient="false"
     * @generated
     */
    CompiledQuery getQuery();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getQuery <em>Query</em>}'
     * container reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Query</em>' container reference.
     * @see #getQuery()
     * @generated
     */
    void setQuery(CompiledQuery value);

} // QueryParameter
