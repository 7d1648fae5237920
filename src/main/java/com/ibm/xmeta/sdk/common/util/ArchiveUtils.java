/*
 * Static file helpers for making a uniquely named scratch directory, which can hold a
 * description.txt with given text. They also copy a stream to its end in 1024-byte chunks and
 * delete everything inside a directory tree. The private constructor keeps the class from being
 * instantiated.
 */
package com.ibm.xmeta.sdk.common.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ArchiveUtils {

	private ArchiveUtils() {
	}

	public static File getTempDirectory(File startDir, String descriptor) throws IOException {
		if (startDir == null || !(startDir.exists() && startDir.isDirectory())) {
			startDir = new File("").getAbsoluteFile();
		}
		
		// createTempFile reserves a unique name, and the file is deleted so that mkdir can reuse
		// that name as a directory; null is returned if mkdir fails.
		File f = File.createTempFile("xmc", null, startDir);
		f.delete();
		
		if (!f.mkdir()){
			f = null;
		} else if (descriptor != null) {
			File desc = new File(f, "description.txt");
			FileWriter out = new FileWriter(desc);
			out.write(descriptor);
			out.close();
		}
		
		return f;
	}
	
	public static int copyStream(InputStream in, OutputStream out) throws IOException {
		int totalCount = 0;

		byte[] data = new byte[1024];
		int cnt = 0;

		while (cnt != -1) {
			cnt = in.read(data);
			if (cnt != -1) {
				totalCount += cnt;
				out.write(data, 0, cnt);
			}
		}

		return totalCount;
	}
	
	public static void purgeDirectory(File dir) throws IOException{
		
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length ; i++) {
			// Subdirectories are emptied first so their own delete can succeed; dir itself is
			// never deleted, and each child is also marked deleteOnExit in case delete fails now.
			if (files[i].isDirectory()) {
				purgeDirectory(files[i]);
			}
			
			files[i].deleteOnExit();
			if (!files[i].delete()) {
				System.out.println("Delete failed on '" + files[i].getAbsolutePath() + "'");
			}
			
		}
	}
}
