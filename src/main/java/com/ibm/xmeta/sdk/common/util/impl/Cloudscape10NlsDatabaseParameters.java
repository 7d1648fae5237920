/*
 * Uses the Cloudscape 10 parameters unchanged, adding no overrides.
 */
package com.ibm.xmeta.sdk.common.util.impl;

public class Cloudscape10NlsDatabaseParameters extends Cloudscape10DatabaseParameters {
}
