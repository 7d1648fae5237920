package com.melreza.xmeta.client.crud;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.eclipse.emf.ecore.EcorePackage;
import org.junit.Test;

/**
 * A staleness check filter set written and read back, as when it is passed to a remote service.
 */
public class StalenessCheckFilterSetTest
{
    /** The classes filtered, with their references, come back as they were. */
    @Test
    public void filtersAreReadBack() throws Exception
    {
        StalenessCheckFilterSet filters = new StalenessCheckFilterSet();
        filters.addStalenessCheckFilter(EcorePackage.Literals.EPACKAGE, Collections.singleton(EcorePackage.Literals.EPACKAGE__ECLASSIFIERS));
        filters.addStalenessCheckFilter(EcorePackage.Literals.ECLASS);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(filters);
        StalenessCheckFilterSet back = (StalenessCheckFilterSet) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(filters.getFilters(), back.getFilters());
    }
}
