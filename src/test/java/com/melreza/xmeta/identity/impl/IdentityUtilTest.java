/*
 * Builds a class Book in memory with an attribute "title" and a reference "shelf" that points back
 * to Book. It then adds three identity components, each naming a feature that is missing or
 * misspelt, and reads back the detail maps. Each add call yields one entry, kept in the order
 * added. A name that does not resolve is absent from its map (null), while a name that does
 * resolve is kept.
 */
package com.melreza.xmeta.identity.impl;

import static org.junit.Assert.assertEquals;

import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.SortOp;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.junit.Test;

/**
 * The detail listing of an identity definition whose components name features that the class
 * does not have.
 */
public class IdentityUtilTest
{
    /** A component whose attribute or reference was not found is listed without that name. */
    @Test
    public void componentsDetailOfAnAttributeNotFound()
    {
        EcoreFactory ecore = EcoreFactory.eINSTANCE;
        EPackage pkg = ecore.createEPackage();
        EClass book = ecore.createEClass();
        book.setName("Book");
        // The attribute is fetched again through getEAllAttributes at index 0, which works only
        // because it is the class's sole attribute.
        book.getEStructuralFeatures().add(ecore.createEAttribute());
        book.getEAllAttributes().get(0).setName("title");
        book.getEAllAttributes().get(0).setEType(EcorePackage.eINSTANCE.getEString());
        // The reference is typed to Book itself, so no second class is needed.
        EReference shelf = ecore.createEReference();
        shelf.setName("shelf");
        shelf.setEType(book);
        book.getEStructuralFeatures().add(shelf);
        pkg.getEClassifiers().add(book);
        IdentityUtil.createIdentityDefinitionAnnotation(book);

        // "titel" matches no feature, so this component's attribute name is expected to be null.
        IdentityUtil.addAttributedIdentityComponent(book, "titel", SelectionOp.NONE, SortOp.NONE);
        // The reference resolves but the attribute does not: entry 1 keeps "shelf" and has no
        // attribute name.
        IdentityUtil.addRefAttribValueIdentityComponent(book, "titel", "shelf", SelectionOp.NONE, SortOp.NONE);
        // Here the attribute resolves but "shelves" does not, so entry 2 has a null reference
        // name.
        IdentityUtil.addRefAttribValueIdentityComponent(book, "title", "shelves", SelectionOp.NONE, SortOp.NONE);
        List details = IdentityUtil.getIdentityComponentsDetail(book);

        // All three components are listed even though none of them fully resolves.
        assertEquals(3, details.size());
        assertEquals(null, ((Map) details.get(0)).get(IdentityUtil.ATTRIBUTE_NAME));
        assertEquals("shelf", ((Map) details.get(1)).get(IdentityUtil.REFERENCE_NAME));
        assertEquals(null, ((Map) details.get(1)).get(IdentityUtil.ATTRIBUTE_NAME));
        assertEquals(null, ((Map) details.get(2)).get(IdentityUtil.REFERENCE_NAME));
    }
}
