/*
 * Serializable session type for asset import that declares no state of its own.
 */
package com.ibm.xmeta.importexport;

import java.io.Serializable;

public class InternalAssetImportSession implements Serializable {
    private static final long serialVersionUID = -7502621938776774344L;
}
