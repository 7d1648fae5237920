/*
 * Builds a small Ecore package at run time with one class, Item, which holds a repository id, a
 * name and a single-valued next reference to Item, and registers the package globally. It
 * serializes a changed copy of one object and merges it into the original through
 * MergingEObjectInstantiator, with mergeReferences on and createMissing off. It then checks that
 * the original keeps its identity and takes both the new name and the new reference target.
 */
package com.ibm.xmeta.util.serialization.impl.deser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

/**
 * Merging deserialized state into the objects a lookup finds, creating none.
 */
public class MergingEObjectInstantiatorTest
{
    /** With mergeReferences, a found object takes the references of the memento as well as its attributes. */
    @Test
    public void mergeReferencesIntoAnExistingObject() throws Exception
    {
        EcoreFactory ecore = EcoreFactory.eINSTANCE;
        EPackage pkg = ecore.createEPackage();
        pkg.setName("MergeShop");
        pkg.setNsURI("http:///test/MergeShop.ecore");
        EClass item = ecore.createEClass();
        item.setName("Item");
        for (String name : new String[] {XMetaBaseAttributes.REPOSITORY_ID, "name"})
        {
            EAttribute attribute = ecore.createEAttribute();
            attribute.setName(name);
            attribute.setEType(EcorePackage.eINSTANCE.getEString());
            item.getEStructuralFeatures().add(attribute);
        }
        EReference next = ecore.createEReference();
        next.setName("next");
        next.setEType(item);
        item.getEStructuralFeatures().add(next);
        pkg.getEClassifiers().add(item);
        // Registering the package in the global EMF registry makes it findable by its nsURI; it
        // stays registered after the test ends.
        EPackage.Registry.INSTANCE.put(pkg.getNsURI(), pkg);

        EObject pen = item(item, "p", "pen"), cup = item(item, "c", "cup"), mug = item(item, "m", "mug");
        pen.eSet(next, cup);
        // penNow carries pen's repository id p, so it stands for the changed pen; its next points
        // to a fresh object with id m, not to mug itself.
        EObject penNow = item(item, "p", "ink pen");
        penNow.eSet(next, item(item, "m", "mug"));
        List mementos = Collections.singletonList(EObjectMementoConverter.getEObjectMemento(penNow, true));

        // The lookup holds pen, cup and mug in that order; with mergeReferences true,
        // mergeAttributes false, no proxy resolver and createMissing false, getEObjects takes the
        // mergeIntoExisting path and creates no root object.
        List result = new MergingEObjectInstantiator(new OrderedEObjectLookup(Arrays.asList(pen, cup, mug)), true, false, null, false)
            .getEObjects(mementos);

        assertSame(pen, result.get(0));
        assertEquals("ink pen", pen.eGet(item.getEStructuralFeature("name")));
        // The assertSame shows the reference target with id m was resolved to the existing mug,
        // not to the copy made for penNow.
        assertSame(mug, pen.eGet(next));
    }

    /**
     * Creates an Item with EcoreUtil.create and sets its repository id and name, finding both
     * features by name on the class passed in.
     */
    private static EObject item(EClass item, String rid, String name)
    {
        EObject o = EcoreUtil.create(item);
        o.eSet(item.getEStructuralFeature(XMetaBaseAttributes.REPOSITORY_ID), rid);
        o.eSet(item.getEStructuralFeature("name"), name);
        return o;
    }
}
