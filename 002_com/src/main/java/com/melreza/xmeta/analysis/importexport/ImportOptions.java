package com.melreza.xmeta.analysis.importexport;

import java.io.Serializable;

/**
 * Options of an import run, handed unchanged from the import client to the import service.
 */
public class ImportOptions implements Serializable
{
    private static final long serialVersionUID = 1L;

    public ImportOptions()
    {
    }
}
