/*
 * Builds a small mapping model in memory: a map group holding a package mapping, one class mapping
 * with an MPO detail, and one feature mapping with a detail and a transform expression. The test
 * saves the package mapping and the group as the two roots of one .xmetamapping file. It then
 * loads that file in a second resource set and checks each attribute and link. Because loading
 * uses a fresh resource set, every assertSame proves that a link was rebuilt from the file, either
 * inside it or to the registered XMetaIdentity package, and was not kept in memory.
 */
package com.melreza.xmeta.model.XMetaMapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A mapping file, as the mapping generator writes it (the package mapping and its map group as two
 * roots of one resource), saves and loads back with its links intact.
 */
public class MappingFileRoundTripTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mappingFileSavesAndLoadsBack() throws Exception
    {
        XMetaMappingFactory factory = XMetaMappingFactory.eINSTANCE;
        // The package must be registered under its namespace URI, because loading looks the
        // package up by the namespace recorded in the file.
        assertSame(XMetaMappingPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(XMetaMappingPackage.eNS_URI));

        MapGroup mapGroup = factory.createMapGroup();
        mapGroup.setName("group1");
        PackageMapping mapping = factory.createPackageMapping();
        mapping.setName("identity_group1");
        mapGroup.getPackageMappings().add(mapping);
        mapping.setMapGroupName(mapGroup.getName());
        // The view package and the view and persistent classes and features point into
        // XMetaIdentity. After loading they must resolve to these same registered objects, not to
        // copies.
        mapping.setViewPackage(XMetaIdentityPackage.eINSTANCE);
        ClassMapping classMapping = factory.createClassMapping();
        classMapping.setViewClass(XMetaIdentityPackage.Literals.COMPUTED_VALUE);
        MPODetail mpoDetail = factory.createMPODetail();
        mpoDetail.setPersistentClass(XMetaIdentityPackage.Literals.COMPUTED_VALUE);
        classMapping.setMpoDetail(mpoDetail);
        mapping.getClassMappings().add(classMapping);
        StructuralFeatureMapping featureMapping = factory.createStructuralFeatureMapping();
        featureMapping.setViewFeature(XMetaIdentityPackage.Literals.COMPUTED_VALUE__EXPRESSION);
        StructuralFeatureMappingDetail detail = factory.createStructuralFeatureMappingDetail();
        detail.setPersistentFeature(XMetaIdentityPackage.Literals.COMPUTED_VALUE__EXPRESSION);
        detail.setClassDetail(mpoDetail);
        featureMapping.getPrimaryFeatureMappingDetails().add(detail);
        MappingExpression transform = factory.createMappingExpression();
        transform.setExpression("value.trim()");
        transform.setLanguage(ExpressionLanguage.JAVA_LITERAL);
        transform.setContext(Context.WRITE_LITERAL);
        transform.getUsesRoutines().add("trim");
        featureMapping.getStructuralFeatureTransforms().add(transform);
        classMapping.getFeatureMappings().add(featureMapping);

        File file = new File(folder.getRoot(), "identity-group1.xmetamapping");
        // The file is saved from one resource set and loaded into another, so nothing from the
        // saved objects can be handed back on load.
        ResourceSet saving = newResourceSet();
        Resource resource = saving.createResource(URI.createFileURI(file.getPath()));
        resource.getContents().add(mapping);
        resource.getContents().add(mapGroup);
        resource.save(null);

        Resource loaded = newResourceSet().getResource(URI.createFileURI(file.getPath()), true);
        assertEquals(2, loaded.getContents().size());
        PackageMapping mapping2 = (PackageMapping) loaded.getContents().get(0);
        MapGroup mapGroup2 = (MapGroup) loaded.getContents().get(1);
        assertEquals("identity_group1", mapping2.getName());
        assertSame(mapGroup2, mapping2.getMapGroup());
        assertTrue(mapGroup2.getPackageMappings().contains(mapping2));
        assertEquals("group1", mapping2.getMapGroupName());
        assertSame(XMetaIdentityPackage.eINSTANCE, mapping2.getViewPackage());

        ClassMapping classMapping2 = (ClassMapping) mapping2.getClassMappings().get(0);
        assertSame(mapping2, classMapping2.getPackageMapping());
        assertSame(XMetaIdentityPackage.Literals.COMPUTED_VALUE, classMapping2.getViewClass());
        StructuralFeatureMapping featureMapping2 = (StructuralFeatureMapping) classMapping2.getFeatureMappings().get(0);
        assertSame(classMapping2, featureMapping2.getClassMapping());
        StructuralFeatureMappingDetail detail2 =
            (StructuralFeatureMappingDetail) featureMapping2.getPrimaryFeatureMappingDetails().get(0);
        assertSame(classMapping2.getMpoDetail(), detail2.getClassDetail());
        assertSame(XMetaIdentityPackage.Literals.COMPUTED_VALUE__EXPRESSION, detail2.getPersistentFeature());
        MappingExpression transform2 = (MappingExpression) featureMapping2.getStructuralFeatureTransforms().get(0);
        assertEquals("value.trim()", transform2.getExpression());
        assertSame(ExpressionLanguage.JAVA_LITERAL, transform2.getLanguage());
        assertSame(Context.WRITE_LITERAL, transform2.getContext());
        assertEquals("trim", transform2.getUsesRoutines().get(0));
    }

    /**
     * Each call gives a new, empty resource set. Mapping the xmetamapping extension in that set's
     * own registry makes the file be created and read as XMI.
     */
    private static ResourceSet newResourceSet()
    {
        ResourceSet resourceSet = new ResourceSetImpl();
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmetamapping", new XMIResourceFactoryImpl());
        return resourceSet;
    }
}
