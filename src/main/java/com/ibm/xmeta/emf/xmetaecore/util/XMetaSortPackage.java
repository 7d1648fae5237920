/*
 * Command-line tool that reads one Ecore model file, sorts its package with
 * ECoreUtils.sortEPackage and writes the result as a UTF-8 XMI file next to the input, with
 * "_sorted.ecore" appended to the name. main creates an instance and passes the arguments to
 * launchSortPackageSupportTask, which returns at once if validate rejects them. The XMI factory is
 * registered under the "ecore" extension in the global registry before createResource, so the new
 * resource is an XMLResourceImpl and the cast that sets the encoding succeeds. A load failure
 * prints a stack trace and ends the process with status 1.
 */
package com.ibm.xmeta.emf.xmetaecore.util;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class XMetaSortPackage {

	public static void main(String[] args) {
		XMetaSortPackage commandLauncherXMetaSort = new XMetaSortPackage();
		commandLauncherXMetaSort.launchSortPackageSupportTask(args);

	}

	private void launchSortPackageSupportTask(String args[]) {
		try {
			if (!validate(args))
				return;

			String srcfilename = args[0];

			EPackage ePackageObj = ECoreUtils
					.loadEPackageFromXmiFile(srcfilename);

			String pkgName = null;
			// Check for '\'
			int startIndex = srcfilename.lastIndexOf('\\');
			if (startIndex == -1)
				startIndex = srcfilename.lastIndexOf('/');
			int endIndex = srcfilename.lastIndexOf('.');
			if ((startIndex != -1) && (endIndex != -1))
				pkgName = srcfilename.substring(startIndex + 1, endIndex);

			// A trailing ".ecore" is cut off. For "C:\m\pkg.ecore" the output is
			// "C:\m\pkg_sorted.ecore"; "pkg.xmi" gives "pkg.xmi_sorted.ecore".
			int lenToDelete = ".ecore".length();
			int srcFileNamelen = srcfilename.length();
			String tmpSrcFilename = srcfilename.endsWith(".ecore") ? srcfilename.substring(0, srcFileNamelen
					- lenToDelete) : srcfilename;

			String generateECoreLoc = tmpSrcFilename.concat("_sorted.ecore");

			Resource.Factory.Registry reg = Resource.Factory.Registry.INSTANCE;
			Map m = reg.getExtensionToFactoryMap();
			m.put("ecore", new XMIResourceFactoryImpl());

			ResourceSet resSet = new ResourceSetImpl();

			// A relative argument is made absolute against the current working directory before it
			// becomes a file URI.
			Resource resourceModel = resSet.createResource(URI
					.createFileURI(new File(generateECoreLoc).getAbsolutePath()));
			((XMLResourceImpl) resourceModel).setEncoding("UTF-8");
			// The sorted package is the only root added to the new resource, and the input file
			// itself is not written back.
			resourceModel.getContents()
					.add(ECoreUtils.sortEPackage(ePackageObj));

			try {
				// A failed save is printed, and the process exits with status 1.
				resourceModel.save(Collections.EMPTY_MAP);
			} catch (IOException e) {
				e.printStackTrace();
				System.exit(1);
			}

		}

		catch (EmfUtilityException e) {

			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * Exactly one argument is accepted. With none, the usage text is printed and false returned.
	 * With more than one, an error line is printed as well.
	 */
	private boolean validate(String args[]) {
		boolean sourceFileNameFound = true;

		if (args.length != 1) {
			printGenerateUsage();
			sourceFileNameFound = false;
		}
		if (args.length > 1) {
			System.out.println("");
			System.out
					.println(" ERROR: Multiple arguments is not supported.");
			printGenerateUsage();
			sourceFileNameFound = false;
		}
		return sourceFileNameFound;
	}

	private void printGenerateUsage() {
		System.out.println("");
		System.out.println(" Usage : ");
		System.out.println(" [<Ecore file location path>] ");

	}

}
