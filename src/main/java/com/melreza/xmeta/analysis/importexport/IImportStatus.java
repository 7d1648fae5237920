package com.melreza.xmeta.analysis.importexport;

import java.io.Serializable;

/**
 * Status of an import run, handed back from the import service to the import client.
 */
public interface IImportStatus extends Serializable
{
}
