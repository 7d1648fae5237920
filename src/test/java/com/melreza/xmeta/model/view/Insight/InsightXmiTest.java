/*
 * Saves an Insight primary category and the business category it uses as two roots of one XMI
 * file. It then reloads the file in a new resource set and checks the name, the colour and the
 * link between the two roots. Because the loading set is new, the final assertSame shows that the
 * link was rebuilt from the file and points at the second loaded root.
 */
package com.melreza.xmeta.model.view.Insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ASCLModel.ASCLModelFactory;
import ASCLModel.BusinessCategory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InsightXmiTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void primaryCategoryIsReadBackFromASavedXmiFile() throws Exception
    {
        // newFile creates an empty file, and the save overwrites it.
        URI uri = URI.createFileURI(folder.newFile("categories.xmi").getPath());
        Resource saved = xmiResourceSet().createResource(uri);
        BusinessCategory business = ASCLModelFactory.eINSTANCE.createBusinessCategory();
        PrimaryCategory category = InsightFactory.eINSTANCE.createPrimaryCategory();
        category.setName("Finance");
        category.setColor("green");
        // The business category comes from another generated package, so the link crosses packages
        // but stays within this one file.
        category.setUses_BusinessCategory(business);
        saved.getContents().add(category);
        // The business category has to be added to the resource. If it were left out, the saved
        // link would point at an object that belongs to no resource. As the second root, it is
        // expected at index 1 after loading.
        saved.getContents().add(business);
        saved.save(null);

        // The file is loaded in a new resource set rather than the one used to save, so the
        // objects come from the file.
        Resource loaded = xmiResourceSet().getResource(uri, true);
        PrimaryCategory read = (PrimaryCategory) loaded.getContents().get(0);
        assertEquals("Finance", read.getName());
        assertEquals("green", read.getColor());
        assertSame(loaded.getContents().get(1), read.getUses_BusinessCategory());
    }

    /**
     * Each call creates its own set and maps the xmi extension to the XMI factory, which fixes how
     * the file is created and read.
     */
    private static ResourceSet xmiResourceSet()
    {
        ResourceSet resourceSet = new ResourceSetImpl();
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
        return resourceSet;
    }
}
