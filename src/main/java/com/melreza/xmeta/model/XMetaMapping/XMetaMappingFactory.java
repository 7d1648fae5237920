package com.melreza.xmeta.model.XMetaMapping;

import com.melreza.xmeta.model.XMetaMapping.impl.XMetaMappingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the
 * model.
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage
 */
public interface XMetaMappingFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    XMetaMappingFactory eINSTANCE = XMetaMappingFactoryImpl.init();

    /**
     * Returns a new object of class '<em>MapGroup</em>'.
     * @return a new object of class '<em>MapGroup</em>'.
     */
    MapGroup createMapGroup();

    /**
     * Returns a new object of class '<em>PackageMapping</em>'.
     * @return a new object of class '<em>PackageMapping</em>'.
     */
    PackageMapping createPackageMapping();

    /**
     * Returns a new object of class '<em>ClassMapping</em>'.
     * @return a new object of class '<em>ClassMapping</em>'.
     */
    ClassMapping createClassMapping();

    /**
     * Returns a new object of class '<em>MPODetail</em>'.
     * @return a new object of class '<em>MPODetail</em>'.
     */
    MPODetail createMPODetail();

    /**
     * Returns a new object of class '<em>SPODetail</em>'.
     * @return a new object of class '<em>SPODetail</em>'.
     */
    SPODetail createSPODetail();

    /**
     * Returns a new object of class '<em>UnmappedDetail</em>'.
     * @return a new object of class '<em>UnmappedDetail</em>'.
     */
    UnmappedDetail createUnmappedDetail();

    /**
     * Returns a new object of class '<em>StructuralFeatureMapping</em>'.
     * @return a new object of class '<em>StructuralFeatureMapping</em>'.
     */
    StructuralFeatureMapping createStructuralFeatureMapping();

    /**
     * Returns a new object of class '<em>StructuralFeatureMappingDetail</em>'.
     * @return a new object of class '<em>StructuralFeatureMappingDetail</em>'.
     */
    StructuralFeatureMappingDetail createStructuralFeatureMappingDetail();

    /**
     * Returns a new object of class '<em>MappingExpression</em>'.
     * @return a new object of class '<em>MappingExpression</em>'.
     */
    MappingExpression createMappingExpression();

    /**
     * Returns a new object of class '<em>ClassRoutines</em>'.
     * @return a new object of class '<em>ClassRoutines</em>'.
     */
    ClassRoutines createClassRoutines();

    /**
     * Returns the package supported by this factory.
     * @return the package supported by this factory.
     */
    XMetaMappingPackage getXMetaMappingPackage();

} //XMetaMappingFactory
