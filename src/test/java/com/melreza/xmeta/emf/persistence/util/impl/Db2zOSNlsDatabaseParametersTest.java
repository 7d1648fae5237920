package com.melreza.xmeta.emf.persistence.util.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The DB2 z/OS NLS parameters of the package compiler make strings VARGRAPHIC, so their byte sizes
 * count two bytes per character, as for the other DB2 NLS parameters.
 */
public class Db2zOSNlsDatabaseParametersTest
{
    @Test
    public void varcharIsSizedAsVargraphic()
    {
        AbstractDatabaseParameters[] params = {new Db28zOSNlsDatabaseParameters(), new Db29zOSNlsDatabaseParameters()};
        for (int i = 0; i < params.length; i++)
        {
            assertEquals("VARGRAPHIC(100)", params[i].getStringForDataType(12, 100));
            assertEquals(new Db28NlsDatabaseParameters().getByteSizeForDataType(12, 100), params[i].getByteSizeForDataType(12, 100));
        }
    }
}
