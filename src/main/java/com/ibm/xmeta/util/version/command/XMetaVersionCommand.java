/*
 * Prints the XMeta version string to standard output; if the version info is unavailable, it
 * writes a warning to standard error and prints the raw version string instead.
 */
package com.ibm.xmeta.util.version.command;

import com.melreza.xmeta.exception.VersionInfoNotAvailableException;
import com.ibm.xmeta.util.version.XMetaVersion;
import com.ibm.xmeta.util.version.XMetaVersionNumber;

public class XMetaVersionCommand {

	public static void main(String[] args) {
		try {
			XMetaVersionNumber versionNumber = (XMetaVersion.getXMetaVersionNumber());
			System.out.println(versionNumber.getVersionString());
		} catch (VersionInfoNotAvailableException e) {
			System.err .println("WARNING:  The XMeta version string has an invalid format");
			// The raw string still goes to standard output, so anything reading that stream
			// receives text in both cases.
			System.out.println(e.getRawXMetaVersionString());
		}
	}

}
