/*
 * Compares two versions of a shop model with PackageChangeReporter.reportChanges and walks the
 * resulting change tree. report runs the comparison on the two class-path ecores with a given list
 * of rename hints and requires exactly one package element in the result. changed finds a child
 * change by its new name, and names collects the new names of additions or the old names of
 * removals. The test checks the package-level addition, the changes to the Item and Order classes
 * and the rename recorded as a name property change. It then runs again without hints to show the
 * rename splitting into a removal and an addition.
 */
package com.melreza.xmeta.analysis.modelupgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * shop_v1 to shop_v2: class Customer added; Item.weight added, Item.note removed, Item.price
 * renamed to cost (by hint); Order.code changed from EString to EInt.
 */
public class PackageChangeReporterTest
{
    private static String file(String name) throws Exception
    {
        // getResource resolves the name relative to this class's package, so both ecores sit in
        // the matching package directory; going through toURI turns the URL into a plain file
        // path.
        return new File(PackageChangeReporterTest.class.getResource(name).toURI()).getPath();
    }

    private static PackageElement report(List hints) throws Exception
    {
        // Each version is a list of files; the third list is left empty and the fourth carries the
        // rename hints.
        List report = PackageChangeReporter.reportChanges(
            Collections.singletonList(file("shop_v1.ecore")),
            Collections.singletonList(file("shop_v2.ecore")), new ArrayList(), hints, false);
        assertEquals(1, report.size());
        return (PackageElement) report.get(0);
    }

    /**
     * Searches the changed elements in order and returns the first whose new name matches; null
     * when none does, which the final assertion relies on.
     */
    private static ModelElement changed(ModelElement container, String newName)
    {
        for (Object o : container.getChangedElements())
        {
            if (newName.equals(((ModelElement) o).getNewName()))
            {
                return (ModelElement) o;
            }
        }
        return null;
    }

    /**
     * The flag picks both the cast and the name read: an addition's new name or a removal's old
     * name; a wrong element type fails with ClassCastException.
     */
    private static List names(List changes, boolean added)
    {
        List names = new ArrayList();
        for (Object o : changes)
        {
            ModelElement element = added ? ((ElementAddition) o).getElement()
                : ((ElementRemoval) o).getElement();
            names.add(added ? element.getNewName() : element.getOldName());
        }
        return names;
    }

    @Test
    public void reportsAdditionsRemovalsRenamesAndTypeChanges() throws Exception
    {
        PackageElement shop = report(Collections.singletonList(
            new PackageChangeHint("shop.Item.price", "shop.Item.cost")));
        assertEquals(0, shop.getPropertyChanges().size());
        assertEquals(Collections.singletonList("Customer"), names(shop.getAddedElements(), true));
        assertEquals(0, shop.getRemovedElements().size());
        // Only Item and Order count as changed; the new Customer class appears only among the
        // additions.
        assertEquals(2, shop.getChangedElements().size());

        ClassElement item = (ClassElement) changed(shop, "Item");
        assertEquals(Collections.singletonList("weight"), names(item.getAddedElements(), true));
        assertEquals(Collections.singletonList("note"), names(item.getRemovedElements(), false));
        ModelElement cost = changed(item, "cost");
        assertEquals("price", cost.getOldName());
        assertEquals("shop.Item.cost", cost.getNewQualifiedName());
        // The rename is recorded as a change of the name property whose old value is price.
        AttributeChange rename = (AttributeChange) cost.getPropertyChanges().get(0);
        assertEquals("name", rename.getPropertyName());
        assertEquals("price", rename.getOldValue());
        // getChangedIn points back to the containing class element, the very object that changed
        // returned.
        assertSame(item, cost.getChangedIn());

        ModelElement code = changed(changed(shop, "Order"), "code");
        AttributeChange type = (AttributeChange) code.getPropertyChanges().get(0);
        assertEquals("eType", type.getPropertyName());
        assertEquals("EString", type.getOldValue());
        assertEquals("EInt", type.getNewValue());

        // without the hint the renamed attribute is a removal and an addition
        item = (ClassElement) changed(report(new ArrayList()), "Item");
        // Without the hint there are two additions (weight, cost) and two removals (note, price).
        assertEquals(2, item.getAddedElements().size());
        assertEquals(2, item.getRemovedElements().size());
        assertNull(changed(item, "cost"));
    }
}
