/*
 * Runs the package sort command on a shop model copied into a temporary folder. It then loads the
 * <name>_sorted.ecore it wrote, using ECoreUtils, and checks the classifier order, the package's
 * identity and annotation details, and the feature order inside one class. The names helper turns
 * a list of named elements into one bracketed string, so a whole order is compared in a single
 * assertion. A second test runs the command on a relative path under target and only checks that
 * the output file appears beside the input.
 */
package com.ibm.xmeta.emf.xmetaecore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melreza.xmeta.emf.util.ECoreUtils;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.ENamedElement;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sort command writes <name>_sorted.ecore: classes by name, then enums and data types by name,
 * in each class its attributes by name and then its references; classes with and without
 * annotations alike. The package keeps its nsURI, nsPrefix and all its annotations.
 */
public class XMetaSortPackageTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheSortedPackage() throws Exception
    {
        File ecore = new File(folder.getRoot(), "shop.ecore");
        Files.copy(getClass().getResourceAsStream("/filetools/shop.ecore"), ecore.toPath());

        // main takes the ecore path as its only argument, with no option flag.
        XMetaSortPackage.main(new String[] {ecore.getPath()});

        EPackage sorted = ECoreUtils.loadEPackageFromXmiFile(new File(folder.getRoot(), "shop_sorted.ecore").getPath());
        // The three classes come first by name, then the enum and the data type by name, which
        // gives this five-element order.
        assertEquals("[Address, Customer, Order, Money, Status]", names(sorted.getEClassifiers()));
        assertEquals("http:///shop.ecore shop", sorted.getNsURI() + " " + sorted.getNsPrefix());
        assertEquals("[modelType, ridPart] [text]", sorted.getEAnnotation("XMeta").getDetails().keySet() + " "
            + sorted.getEAnnotation("Doc").getDetails().keySet());
        EClass order = (EClass) sorted.getEClassifier("Order");
        assertEquals("[amount, number, customer]", names(order.getEStructuralFeatures()));
        // assertSame requires the attribute's type to be the Money classifier held by the sorted
        // package itself, not an equal copy.
        assertSame(sorted.getEClassifier("Money"), order.getEStructuralFeature("amount").getEType());
        EClass customer = (EClass) sorted.getEClassifier("Customer");
        // The key set is compared as its string form, so the order of the class's detail keys is
        // part of what is checked.
        assertEquals("[description, ridPart]", customer.getEAnnotation("XMeta").getDetails().keySet().toString());
    }

    /**
     * Each element must be an ENamedElement or the cast fails; an empty list yields "[]".
     */
    private static String names(java.util.List elements)
    {
        java.util.List names = new java.util.ArrayList();
        for (Object e : elements) {
            names.add(((ENamedElement) e).getName());
        }
        return names.toString();
    }

    @Test
    public void relativePathWritesBesideTheInput() throws Exception
    {
        File dir = Files.createTempDirectory(new File("target").toPath(), "sort").toFile();
        File ecore = new File(dir, "shop.ecore");
        Files.copy(getClass().getResourceAsStream("/filetools/shop.ecore"), ecore.toPath());

        XMetaSortPackage.main(new String[] {ecore.getPath()});

        assertEquals(true, new File(dir, "shop_sorted.ecore").isFile());
    }
}
