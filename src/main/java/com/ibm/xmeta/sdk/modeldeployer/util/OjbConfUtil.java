/*
 * Edits a jar of mapping configuration entries. The constructor opens the source jar, lists its
 * entries and opens a stream on repository.xml. add, remove and replace record planned changes in
 * memory, and buildNewOjbConfJar or writeOjbConfFile writes a new jar that applies them.
 * populateExtentClassTag and removeExtentClassTag read an Ecore package and insert or strip
 * extent-class lines in each superclass's "_xmetagen.xml" entry. The repository.xml stream is read
 * to the end by either updateRepositoryXML or getConvertedRepositoryXml, so only one of these
 * works per instance, and closeJars releases the jar and stream afterwards.
 */
package com.ibm.xmeta.sdk.modeldeployer.util;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.ibm.xmeta.exception.ClassExtensionRequiredException;
import com.ibm.xmeta.exception.ModelDeployerConversionInvalidUsageException;
import com.ibm.xmeta.exception.ModelDeployerEntryNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

public class OjbConfUtil {

	/**
	 * Chunk size in bytes for the copy loops in buildNewOjbConfJar and test_displayEntry.
	 */
	private static int BUFFERSIZE = 2048;
	
	/**
	 * Template filled with replaceFirst, package name first and then class name; package "core"
	 * and class "Item" give <extent-class class-ref="core.xmetagen.Item"/>.
	 */
	private static final String OJB_EXTENT_CLASS_TAG = "<extent-class class-ref=\"MODEL-NAME.xmetagen.CLASS-NAME\"/>";
	/**
	 * Marker inside a superclass's mapping entry after CLASS-NAME becomes the superclass name, for
	 * example <!--Base-EXTENTHERE-->; new extent tags go just before it and the marker stays, so
	 * later deployments can insert again.
	 */
	private static final String EXTENT_CLASS_REFERENCE_POINT = "<!--CLASS-NAME-EXTENTHERE-->";
	/**
	 * The bare class-ref value, without the XML around it, that removeExtentClassTag builds to
	 * find a model's extent lines.
	 */
	private static final String MODEL_CLASS_TAG = "MODEL-NAME.xmetagen.CLASS-NAME";

	private String originalOjbFileName_ = null;
	/**
	 * Opened by the constructor and read by every instance method; it stays open until closeJars.
	 */
	private JarFile originalOjbConfJarFile_ = null;
	
	/**
	 * Pending additions, mapping entry name to the path of the file holding its content.
	 */
	private Hashtable addedEntryTable_ = new Hashtable();
	/**
	 * Names of original entries to leave out of the new jar.
	 */
	private List removedEntryList_ = new ArrayList();
	/**
	 * Entry name to the path of a file whose content replaces it; only buildNewOjbConfJar applies
	 * these.
	 */
	private Map replacedEntryTable_ = new HashMap();
	/**
	 * Names of every entry in the source jar, in the jar's enumeration order; add, remove, replace
	 * and isEntryContained check against it.
	 */
	private List originalOjbConfEntryList_ = new ArrayList();

	/**
	 * Single-pass stream over repository.xml; once read to the end or closed it cannot be read
	 * again.
	 */
	private InputStream repositoryXMLIS_ = null;

	public OjbConfUtil(String fileName) throws ModelDeployerInvalidUsageException
	{
		originalOjbFileName_ = fileName;
		try
		{
			originalOjbConfJarFile_ = new JarFile(fileName);
			Enumeration entries = originalOjbConfJarFile_.entries();
			while (entries.hasMoreElements())
			{
				JarEntry entry = (JarEntry)entries.nextElement();
				String name = entry.getName();
				originalOjbConfEntryList_.add(name);
				// Match ignores case, so "Repository.XML" also counts; if several entries match,
				// the stream of the last one is kept.
				if (name.equalsIgnoreCase("repository.xml"))
				{
					repositoryXMLIS_ = originalOjbConfJarFile_.getInputStream(entry);
				}
			}
			
			if (repositoryXMLIS_ == null) 
			{
				throw new IOException("the repository.xml can not be found");
			}
		} catch (IOException e)
		{
			// Both a jar that cannot be opened and a jar without repository.xml reach callers as
			// ModelDeployerInvalidUsageException.
			throw new ModelDeployerInvalidUsageException(e);
		}
	}
	
	/**
	 * The source file must exist and the name must not already be in the source jar, otherwise an
	 * IOException is thrown.
	 */
	public void add(String entryName,String fileName) throws IOException {
		if(!(new File(fileName)).exists())
		{
			throw new FileNotFoundException();
		}
		
		if(originalOjbConfEntryList_.contains(entryName))
		{
			throw new IOException("Entry you are trying to add already exists");
		}
		
		if(removedEntryList_.contains(entryName))
		{
			removedEntryList_.remove(entryName);
		} else
		{
			// Adding the same new name again overwrites the recorded file path, so the last call
			// wins.
			addedEntryTable_.put(entryName,fileName);
		}
	}

	/**
	 * Only names from the source jar are accepted; anything else throws
	 * ModelDeployerEntryNotFoundException.
	 */
	public void remove(String entryName) throws ModelDeployerInvalidUsageException
	{
		if(!originalOjbConfEntryList_.contains(entryName)) 
		{
			throw new ModelDeployerEntryNotFoundException(entryName);
		}
		
		if(addedEntryTable_.containsKey(entryName))
		{
			addedEntryTable_.remove(entryName);
		} else 
		{
			// Removing a name twice appends it twice, which contains() checks treat the same as
			// once.
			removedEntryList_.add(entryName);
		}
	}

	/**
	 * Looks only at the source jar, so pending additions are not seen and pending removals still
	 * count as contained.
	 */
	public boolean isEntryContained(String entryName)
	{
		if(originalOjbConfEntryList_.contains(entryName)) return true;
		else return false;
	}

	/**
	 * A later call for the same name overwrites the file path; if the name is also removed,
	 * buildNewOjbConfJar skips it and the removal wins.
	 */
	public void replace(String entryName, String fileName) throws Exception
	{
		if(!(new File(fileName)).exists())
		{
			throw new FileNotFoundException();
		}

		if(!originalOjbConfEntryList_.contains(entryName)) 
		{
			throw new Exception("Entry you are trying to replace does not exist -- "+entryName);
		}
		
		replacedEntryTable_.put(entryName,fileName);
	}
	
	public void updateExtendClasses(InputStream input, OutputStream output) 
	{
		
	}
	
	/**
	 * Collects extent tags per superclass from the package, splices them into each superclass's
	 * mapping entry, and writes every source entry, including the changed ones, to outputFile;
	 * pending additions, removals and replacements are not applied.
	 */
	public void populateExtentClassTag(String modelOjbMappingFileName, String modelEcoreContent, File outputFile, boolean shouldAddOriginalEntries)	throws IOException, 
																																					ModelDeployerInvalidUsageException, 
																																					RegistryException
	{
		Map superClassesMap = new HashMap();
		
		try
		{
			originalOjbConfJarFile_.getJarEntry(modelOjbMappingFileName);
			// fails on a mapping file name without '_'
			getRequiredString(modelOjbMappingFileName, "_");

			// The package is registered under its namespace URI only when that URI is still free,
			// so an already registered package for the same URI stays in place.
			EPackage depPackage = AbstractPackageRegistry.convertXMIToEPackage(modelEcoreContent);
	        if (EPackage.Registry.INSTANCE.getEPackage(depPackage.getNsURI()) == null) {
	            EPackage.Registry.INSTANCE.put(depPackage.getNsURI(), depPackage);
	        }			

            // Only concrete classes produce tags; a class whose supertypes are all interfaces
            // passes the empty check below yet adds no tag.
            for (Iterator iterClassifiers = depPackage.getEClassifiers().iterator(); iterClassifiers.hasNext();) {
                EClassifier eClassifier = (EClassifier) iterClassifiers.next();

                if (eClassifier instanceof EClass) {
                    if (((EClass) eClassifier).isInterface()) {
                        continue;
                    }

                    EClass eClazz = (EClass) eClassifier;

                    // every concrete class has to extend another class
                    if (eClazz.getESuperTypes().isEmpty()) {
                        throw new ClassExtensionRequiredException(eClazz.getEPackage().getName() + "." + eClazz.getName());
                    }

                    int count = 0;
                    for (Iterator superIter = eClazz.getESuperTypes().iterator(); superIter.hasNext();) {
                        EClass superClazz = (EClass) superIter.next();
                    
                        if(superClazz.isInterface()) continue;
                        
                        count++;
                        // A second non-interface supertype aborts the whole run before anything is
                        // written.
                        if (count > 1) {
                            throw new IOException("multiple inheritance is not supported");
                        }
                   
                        // One buffer per superclass object, so sibling classes gather their tags,
                        // one per line, in the same buffer.
                        StringBuffer subClassesExtentTags = (StringBuffer) superClassesMap.get(superClazz);
                        if (subClassesExtentTags == null) {
                            subClassesExtentTags = new StringBuffer();
                            superClassesMap.put(superClazz, subClassesExtentTags);
                        }
                        
                        String tag = OJB_EXTENT_CLASS_TAG;
                        tag = tag.replaceFirst("MODEL-NAME",
                                eClazz.getEPackage().getName());
                        tag = tag.replaceFirst("CLASS-NAME", eClazz.getName());
                        subClassesExtentTags.append(tag).append("\n");
                    }
                }
            }
			
			Set mapEntries = superClassesMap.entrySet();
			String superClazzExtentTagPointer = null;
			
			// Every entry of the source jar is read into memory as text, decoded with the platform
			// charset.
			Map entriesMap = getJarEntriesMap(originalOjbConfJarFile_);
			
			for (Iterator it = mapEntries.iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				EClass superClazz = (EClass)entry.getKey();
				StringBuffer subClazzExtentTags = (StringBuffer)entry.getValue();
				String superModelName = superClazz.getEPackage().getName();
				String superClazzName = superClazz.getName();
				
				// The superclass's own model entry is the target; a superclass in package "core"
				// means entry "core_xmetagen.xml", and a missing entry stops the run.
				String entryName = superModelName + "_xmetagen.xml";
				String entryContent = (String)entriesMap.get(entryName);
				if(entryContent == null) {
					throw new ModelDeployerEntryNotFoundException(entryName);
				} 
				
				superClazzExtentTagPointer = EXTENT_CLASS_REFERENCE_POINT; 
				superClazzExtentTagPointer = superClazzExtentTagPointer.replaceFirst("CLASS-NAME", superClazzName);
				
				StringBuffer modifiedContent = new StringBuffer();
				// The marker is replaced by the tags, a newline and the marker again; with tags
				// for "A" and "B" under Base, the entry ends up with both tag lines, an empty
				// line, then <!--Base-EXTENTHERE-->. If the marker is absent the content stays
				// unchanged.
				modifiedContent.append(entryContent.replaceFirst(superClazzExtentTagPointer, subClazzExtentTags.append("\n").append(superClazzExtentTagPointer).toString()));
				
				entriesMap.put(entryName, modifiedContent.toString());
			}	
			
			// The source jar is not modified; the result goes only to outputFile.
			writeOjbConfFile(outputFile, entriesMap);
			
		}
		catch(IOException e)
		{
			throw e;
		}
		catch(RegistryException e)
		{
			throw e;
		}		
	}
	
	/**
	 * Removes the extent lines that point to classes of the model being undeployed from the
	 * mapping entries of other models, then writes all entries to outputFile.
	 */
	public void removeExtentClassTag(String modelOjbMappingFileName, String modelEcoreContent, File outputFile, boolean shouldAddOriginalEntries)	throws ModelDeployerInvalidUsageException, RegistryException
	{
		Map superClassesMap = new HashMap();
		JarOutputStream outOjbConfJar = null;		
		
		try
		{
			// Model name is the mapping file name before its last '_'; "sales_xmetagen.xml" gives
			// "sales".
			String modelBeingUndeployedName = getRequiredString(modelOjbMappingFileName, "_");

			EPackage undepPackage = AbstractPackageRegistry.convertXMIToEPackage(modelEcoreContent);
			
			// The output is opened before parsing, so a failure later leaves a partly written or
			// empty file, which the finally block closes.
			outOjbConfJar = new JarOutputStream(new FileOutputStream(outputFile));
			
	        // With model "sales" this yields "sales.xmetagen.CLASS-NAME", completed per class
	        // below.
	        String tagMapping = MODEL_CLASS_TAG.replaceFirst("MODEL-NAME", modelBeingUndeployedName);
			
	        for (Iterator iterClassifiers = undepPackage.getEClassifiers().iterator(); iterClassifiers.hasNext();) {
	            EClassifier eClassifier = (EClassifier) iterClassifiers.next();

	            if (eClassifier instanceof EClass) {
	                if (((EClass) eClassifier).isInterface()) {
	                    continue;
	                }

	                EClass eClazz = (EClass) eClassifier;

	                // every concrete class has to extend another class
	                if (eClazz.getESuperTypes().isEmpty()) {
	                    throw new ClassExtensionRequiredException(undepPackage.getName() + "." + eClazz.getName());
	                }

	                int count = 0;
	                for (Iterator superIter = eClazz.getESuperTypes().iterator(); superIter.hasNext();) {
	                    EClass superClazz = (EClass) superIter.next();
	                
	                    if(superClazz.isInterface()) continue;
	                    
	                    count++;
	                    if (count > 1) {
	                        throw new IOException("multiple inheritance is not supported");
	                    }
	               
	                    List subClassesList = (List) superClassesMap.get(superClazz);
	                    if (subClassesList == null) {
	                    	subClassesList = new ArrayList();
	                        superClassesMap.put(superClazz, subClassesList);
                        }
                        
                        // For class "Order" the list receives "sales.xmetagen.Order".
                        String fullTag = tagMapping.replaceFirst("CLASS-NAME", eClazz.getName());
                        subClassesList.add(fullTag);
	                }
	            }
	        }
			
			Set mapEntries = superClassesMap.entrySet();
			
			Map entriesMap = getJarEntriesMap(originalOjbConfJarFile_);
			
			String tempFileName = "temp-entry.txt";
			
			for (Iterator it = mapEntries.iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				EClass superClazz = (EClass)entry.getKey();
				List subClassesList = (List)entry.getValue();
				
				// Superclasses from the package being undeployed are skipped, so that model's own
				// mapping entry is written back unchanged.
				if(undepPackage.getName().equals(superClazz.getEPackage().getName())) {
					continue;
				}

				String superModelName = superClazz.getEPackage().getName();
				
				String entryName = superModelName + "_xmetagen.xml";
				String entryContent = (String)entriesMap.get(entryName);
				// The entry text goes through a file named temp-entry.txt in the working directory
				// so it can be read back line by line.
				ModelDeployerUtil.writeToFile(tempFileName, entryContent.getBytes());
				
				
				InputStream berinput = new FileInputStream(tempFileName); 
				BufferedReader reader = new BufferedReader(new InputStreamReader(berinput));
				
				String line = null;
				StringBuffer fileContent = new StringBuffer();
				
				while((line = reader.readLine()) != null)
				{
					// Only lines whose trimmed text starts with <extent-class are candidates;
					// isContained matches on the model prefix, so every extent of that model in
					// this entry is dropped.
					if(line.trim().startsWith("<extent-class"))
					{
						if(isContained(subClassesList, line, "."))
						{
							continue;
						} 
					}
					
					fileContent.append(line).append("\n");
				}
				// Lines are joined with "\n", so the rewritten entry always ends with a newline
				// and uses "\n" line endings.
				entriesMap.put(entryName, fileContent.toString());

			}
			
			//save the jar file 
			Set modEntries = entriesMap.entrySet();
			// Same writing step as writeOjbConfFile: every entry from the map, modified or not, is
			// encoded with the platform charset.
			for (Iterator iter = modEntries.iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry) iter.next();
				String entryName = (String)entry.getKey();
				String entryContent = (String)entry.getValue();
				
				JarEntry newEntry = new JarEntry(entryName);
				outOjbConfJar.putNextEntry(newEntry);
				outOjbConfJar.write(entryContent.getBytes());
			}
	        outOjbConfJar.flush();
			
		}
		catch(IOException e)
		{
			// IOExceptions, including the multiple inheritance error, reach callers wrapped as
			// ModelDeployerInvalidUsageException.
			throw new ModelDeployerInvalidUsageException(e);
		}
		catch(RegistryException e)
		{
			throw e;
		} finally
		{
			try
			{
				if(outOjbConfJar != null)
				{
					outOjbConfJar.close();
				}
			} catch (Exception e) {}	
		}		
			
	}
	
	/**
	 * Returns the text between the first and second occurrence of terminateChar; with '"' and
	 * <!ENTITY core SYSTEM "core_xmetagen.xml"> it returns core_xmetagen.xml, and a line with
	 * fewer than two of them makes substring throw.
	 */
	private String getSubString(String orgString, char terminateChar) {
		int firstLocation = orgString.indexOf(new Integer(terminateChar).intValue()); 
		
		String subString = orgString.substring(firstLocation+1);
		int secondLocation = subString.indexOf(new Integer(terminateChar).intValue());
		
		return subString.substring(0,secondLocation);
	}
	
	/**
	 * Returns the part before the last occurrence of searchChar; "a_b_xmetagen.xml" with "_" gives
	 * "a_b", and no occurrence throws an IOException.
	 */
	private String getRequiredString(String entry, String searchChar) throws IOException
	{
		int index = entry.lastIndexOf(searchChar);
		if(index == -1) 
		{	
			throw new IOException("Invalid entry name:"+entry);
		}
		
		return entry.substring(0, index);
	}
	
	/**
	 * An extent line counts as matching when its quoted value starts with any listed tag cut at its last '.', that
	 * is the "MODEL.xmetagen" prefix, so every class of that model matches regardless of its class
	 * name.
	 */
	private boolean isContained(List entries, String stringToCheck, String searchedChar) throws IOException
	{
		for (Iterator iter = entries.iterator(); iter.hasNext();)
		{
			String entry = (String)iter.next();
			String strToFind = getRequiredString(entry, searchedChar);
			// Entry "sales.xmetagen.Order" gives "sales.xmetagen", so the search is for
			// "sales.xmetagen. and a line with class-ref="sales.xmetagen.Item" also matches.
			int index = stringToCheck.indexOf("\"" + strToFind + searchedChar);
			if(index != -1) return true;
			
		}
		return false;
	}
	
	/**
	 * True when a trimmed entity reference line such as "&core;" names a model whose entry, cut at
	 * its last '_', is in the list, for example "core_xmetagen.xml".
	 */
	private boolean isRefFoundInRepositoryXml(List entries, String stringToCheck) throws IOException
	{
		for (Iterator iter = entries.iterator(); iter.hasNext();)
		{
			String entry = (String)iter.next();
			String modelName = getRequiredString(entry, "_");
			
			// strip the leading '&' and the trailing ';' of the reference
			String refName = stringToCheck.trim();
			refName = refName.substring(1,refName.length() - 1);
			if(refName.equals(modelName))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Builds the new repository.xml text: lines are trimmed, so indentation is lost; declarations
	 * and references of removed entries are dropped; and declarations and references for added
	 * entries are inserted after the two anchor lines.
	 */
	private String updateRepositoryXML() throws IOException
	{
		StringBuffer strBuffer = new StringBuffer();
		
		InputStreamReader isReader = null;
		BufferedReader bufferedReader = null;
		
		try
		{
			isReader = new InputStreamReader(repositoryXMLIS_);
			bufferedReader = new BufferedReader(isReader);
			
			String line = null;
			while((line = bufferedReader.readLine()) != null)
			{
				line = line.trim();
				// drop the entity declarations and references of removed entries
				if (!(line.startsWith("<!ENTITY") && removedEntryList_.contains(getSubString(line, '"')))
						&& !(line.startsWith("&") && isRefFoundInRepositoryXml(removedEntryList_, line)))
				{
					strBuffer.append(line);
					strBuffer.append("\n");
				}
					
				// The marker line is kept in the output, and the new declarations follow it; an
				// added "sales_xmetagen.xml" gives <!ENTITY sales SYSTEM "sales_xmetagen.xml">.
				if (line.startsWith("<!-- INSERTENTITYHERE -->"))
				{
					// add all entries
					Enumeration names = addedEntryTable_.keys();
					while (names.hasMoreElements())
					{
						String xmlFileName = (String)names.nextElement();
						String modelName = getRequiredString(xmlFileName, "_");
						strBuffer.append("\n<!ENTITY ");
						strBuffer.append(modelName);
						strBuffer.append(" SYSTEM \"");
						strBuffer.append(xmlFileName);
						strBuffer.append("\">\n\n");
					}
				}
				else if (line.startsWith("&user;"))
				{
					// add all entries
					Enumeration names = addedEntryTable_.keys();
					while (names.hasMoreElements())
					{
						String xmlFileName = (String)names.nextElement();
						String modelName = getRequiredString(xmlFileName, "_");
						strBuffer.append("\n<!-- Descriptor for generated schema for ");
						strBuffer.append(modelName.trim());
						strBuffer.append(" package -->\n&");
						strBuffer.append(modelName);
						strBuffer.append(";\n");
					}
				}
			}
		} catch (IOException ioe)
		{
			throw ioe;
		} finally
		{
			// Closing the reader also closes repositoryXMLIS_, which is why this can run only once
			// per instance.
			bufferedReader.close();
			isReader.close();
		}
		
		return strBuffer.toString();
	}
	
	/**
	 * Walks the source entries in jar order. repository.xml is rewritten by updateRepositoryXML,
	 * removed entries are skipped, replaced entries take their file's bytes and all others are
	 * copied byte for byte. Added entries are appended last; add rejects names from the source
	 * jar, so they cannot collide with copied ones.
	 */
	public void buildNewOjbConfJar(File outputFile) throws IOException
	{
		JarOutputStream newJarFileStream = null;
		InputStream is = null;
		FileInputStream fis = null;
		JarEntry origEntry = null;
		JarEntry newEntry = null;
		
		byte[] buffer = new byte[BUFFERSIZE];

		try {
			newJarFileStream = new JarOutputStream(new FileOutputStream(outputFile));

			// go through original entries
			for (Enumeration origEntries = originalOjbConfJarFile_.entries(); origEntries.hasMoreElements();)
			{
				// Get the next original entry
				origEntry = (JarEntry) origEntries.nextElement();
				String name = origEntry.getName();
				newEntry = new JarEntry(name);
				
				// check to see which entry to add
				// repository.xml
				if (name.equalsIgnoreCase("repository.xml"))
				{
					// get the string values back
					String repositoryXMLString = updateRepositoryXML();

					// add the entry
					newJarFileStream.putNextEntry(newEntry);
					
					// add the content
					newJarFileStream.write(repositoryXMLString.getBytes());
					newJarFileStream.flush();
				}
				// entries not removed are copied, from the replacement file if there is one
				else 
				if(!removedEntryList_.contains(name))
				{
					// add the entry
					newJarFileStream.putNextEntry(newEntry);
					
					// write the replaced or the original content
					if(replacedEntryTable_.containsKey(name))
					{
						is = new FileInputStream((String)replacedEntryTable_.get(name));
					} else
					{
						is = originalOjbConfJarFile_.getInputStream(origEntry);
					}
					
					int bytesRead;
					while ((bytesRead = is.read(buffer)) != -1)
					{
						newJarFileStream.write(buffer, 0, bytesRead);
						newJarFileStream.flush();
					}
					is.close();
				}
			}
			
			String keyString = null;
			String filename = null;
			
			Enumeration keys = addedEntryTable_.keys();
			JarEntry entry = null;
			while(keys.hasMoreElements())
			{
				keyString = (String)keys.nextElement();
				
				// get the filename
				filename = (String)addedEntryTable_.get(keyString);
				// Each added file is read at build time, so it must still exist when this runs,
				// not only when add was called.
				fis = new FileInputStream(filename);	
				entry = new JarEntry(keyString);
	    		newJarFileStream.putNextEntry(entry);
				
				int bytesRead;
				while ((bytesRead = fis.read(buffer)) != -1)
				{
					newJarFileStream.write(buffer, 0, bytesRead);
				}
				newJarFileStream.flush(); 
	    		fis.close();
			}
			
		} catch(IOException ioe) {
			throw ioe;  
		} finally
		{
			// The output jar is closed on both success and failure, which writes the jar's central
			// directory.
			if(newJarFileStream != null) {
				newJarFileStream.close();
			}
			if(is != null) {
				is.close();
			}
			if(fis != null) {
				fis.close();
			}
		}
	}
	
	/**
	 * Call after the last use of the instance; errors while closing are ignored.
	 */
	public final void closeJars() {
		try {
			if(originalOjbConfJarFile_ != null)
				originalOjbConfJarFile_.close();
			if(repositoryXMLIS_ != null) 
				repositoryXMLIS_.close();
		} catch(Exception e) {}		
	}
	
	/**
	 * Opens the named jar on its own, returns one entry's bytes decoded with the platform charset
	 * 1024 bytes at a time, and closes the jar in every case.
	 */
	public static String getJarEntryContent(String fileName, String entryName) throws  IOException,ModelDeployerInvalidUsageException
	{
		
		JarFile jarFile = null;
		try
		{
			// Read the target jar file
			jarFile = new JarFile(fileName);
			JarEntry jarEntry = jarFile.getJarEntry(entryName);
			if(jarEntry == null) 
			{
				throw new ModelDeployerEntryNotFoundException(entryName);
			}
			
			InputStream is = jarFile.getInputStream(jarEntry);
			
			byte[] data = new byte[1024];
			StringBuffer buf = new StringBuffer();
			int bytesRead;
			while((bytesRead = is.read(data, 0, data.length)) != -1)
			{
				buf.append(new String(data,0,bytesRead));
			}
			return buf.toString();
		} finally
		{
			if(jarFile != null)
				jarFile.close();
		}
	}
	
	/**
	 * Diagnostic helper that prints each entry name with its position to standard output.
	 */
	public static void test_displayAllEntries(String jarFileStr) throws IOException
	{
		JarFile jarFile = new JarFile(jarFileStr);				
		// go through original entries
		Enumeration entries =  jarFile.entries();
		int i =0;
		while (entries.hasMoreElements())
		{
			// Get the next original entry
			JarEntry entry = (JarEntry) entries.nextElement();
			String name = entry.getName();
			(System.out).println(i+" <deisplayAllEntries> entryName -- " +name);
			i++;
		}
		jarFile.close();
	}
	
	public static boolean test_existEntry(String jarFileStr, String entryName) throws IOException
	{
		JarFile jarFile = new JarFile(jarFileStr);				
		// go through original entries
		Enumeration entries =  jarFile.entries();
		boolean foundIt = false;
		while (entries.hasMoreElements())
		{
			// Get the next original entry
			JarEntry entry = (JarEntry) entries.nextElement();
			String name = entry.getName();
			// Name comparison ignores case, as in the constructor's repository.xml lookup.
			if(name.equalsIgnoreCase(entryName))
			{
				foundIt = true;
				break;
			}
		}
		jarFile.close();
		if(foundIt)
		{
			System.out.println(entryName+" is in "+jarFileStr);
		} else
		{
			System.out.println(entryName+" is NOT in "+jarFileStr);
		}
		
		return foundIt;
	}
	
	/**
	 * Diagnostic helper that prints the content of the entries whose names match without regard to
	 * case.
	 */
	public static boolean test_displayEntry(String jarFileStr, String entryName) throws IOException
	{
		JarFile jarFile = new JarFile(jarFileStr);				
		// go through original entries
		Enumeration entries =  jarFile.entries();
		boolean foundIt = false;
		byte[] buffer = new byte[BUFFERSIZE];
		
		while (entries.hasMoreElements())
		{
			// Get the next original entry
			JarEntry entry = (JarEntry) entries.nextElement();
			String name = entry.getName();
			if(name.equalsIgnoreCase(entryName))
			{
				InputStream is = jarFile.getInputStream(entry);
				
				int bytesRead;
				while ((bytesRead = is.read(buffer)) != -1)
				{
					System.out.println(new String(buffer));
				}
			}
		}
		jarFile.close();
		return foundIt;
	}
	
	/**
	 * Loads the whole jar into memory as entry name to text; directory entries become empty
	 * strings.
	 */
	private Map getJarEntriesMap(JarFile origJarFile) throws IOException
	{
		Map entriesMap = new HashMap();
		
		// go through original entries
		Enumeration entries =  origJarFile.entries();
		while (entries.hasMoreElements())
		{
			// Get the next original entry
			JarEntry entry = (JarEntry) entries.nextElement();
			
			 InputStream is = origJarFile.getInputStream(entry);
			 
			 byte[] data = new byte[1024];
			 StringBuffer buf = new StringBuffer();
			 int bytesRead;
			 while((bytesRead = is.read(data, 0, data.length)) != -1)
			 {	
			  buf.append(new String(data, 0, bytesRead));
			 }
			 
			 entriesMap.put(entry.getName(),buf.toString());
		 }
		 
		 return entriesMap;
	}
	
	/**
	 * Reads all of repository.xml and, for each model, replaces the first occurrence of its
	 * old-style mapping file name with the new name from ModelDeployerUtil.
	 */
	public String getConvertedRepositoryXml(Collection modelNamesList) throws ModelDeployerInvalidUsageException
	{
		//read the repository.xml, get the conversion string
        String modelName = null;
        String oldXmetagenFileName = null;
        String newXmetagenFileName = null;
        String repositoryXmlContent = null;
        
        repositoryXmlContent = ModelDeployerUtil.readFromFile(repositoryXMLIS_);
        
        for (Iterator iter = modelNamesList.iterator(); iter.hasNext();)
        {
            modelName = (String)iter.next();
            oldXmetagenFileName = ModelDeployerUtil.getOldStyleXmetagenMappingFileName(modelName);
            newXmetagenFileName = ModelDeployerUtil.getModelXmetagenMappingFileName(modelName);
            
            repositoryXmlContent = repositoryXmlContent.replaceFirst(oldXmetagenFileName, newXmetagenFileName);
        }
        
        return repositoryXmlContent;
	}
	
	/**
	 * Rewrites the jar for the conversion: repository.xml takes the given text, and each model's
	 * old-style mapping entry is dropped and replaced by the converted content under the new name.
	 */
	public void convertOjbConfJar(File outputFile,Map modelsConvertedXmetagenMap, String repositoryXmlContent) throws ModelDeployerConversionInvalidUsageException
	{
		String modelName = null;
        String oldXmetagenFileName = null;
        String newXmetagenFileName = null;
        String newXmetagenFileContent = null;

        try
        {
        	Map ojbConfEntriesMap = getJarEntriesMap(originalOjbConfJarFile_);
        	
        	if(!ojbConfEntriesMap.containsKey("repository.xml"))
        	{
        		throw new ModelDeployerConversionInvalidUsageException("could not find repository.xml entry in ojb-conf.jar file");
        	}
        	// add new repository.xml content
        	ojbConfEntriesMap.put("repository.xml", repositoryXmlContent);
        	
	        // remove old mapping file and add the new one in the list
	        for (Iterator iter = modelsConvertedXmetagenMap.keySet().iterator(); iter.hasNext();)
	        {
	            modelName = (String)iter.next();
	            
	            // remove old xmetagen file and add new one
	            oldXmetagenFileName = ModelDeployerUtil.getOldStyleXmetagenMappingFileName(modelName);
	            if(!ojbConfEntriesMap.containsKey(oldXmetagenFileName))
	            {
	        		// One missing old entry aborts the conversion before anything is written.
	        		throw new ModelDeployerConversionInvalidUsageException("could not find entry matching '"+oldXmetagenFileName+"' in ojb-conf.jar file");
	        	}
	            // remove old
	            ojbConfEntriesMap.remove(oldXmetagenFileName);
	            
	            newXmetagenFileName = ModelDeployerUtil.getModelXmetagenMappingFileName(modelName);
	            newXmetagenFileContent = (String)modelsConvertedXmetagenMap.get(modelName);
	            
	            // add the new mapping file content
	            ojbConfEntriesMap.put(newXmetagenFileName, newXmetagenFileContent);
	        }
	
	        writeOjbConfFile(outputFile, ojbConfEntriesMap);
        }
        catch(IOException e)
        {
        	throw new ModelDeployerConversionInvalidUsageException(e);
        }
	}
	
	/**
	 * Takes removals and additions into account but not replacements. Added entries get the
	 * content of their source file.
	 */
	public void writeOjbConfFile(File outputFile) throws IOException, ModelDeployerInvalidUsageException
	{
		// handle deleted and added files
		
		String key = null;
		
		Map ojbConfEntriesMap = getJarEntriesMap(originalOjbConfJarFile_);
		
		for (Iterator it = removedEntryList_.iterator(); it.hasNext();) {
			key = (String)it.next();
			ojbConfEntriesMap.remove(key);
		}

		Enumeration addedKeys = addedEntryTable_.keys();
		key = null;
		while(addedKeys.hasMoreElements()) {
			key = (String)addedKeys.nextElement();
			// Added content is read as text here, so it is written with the same platform charset
			// as the other entries.
			ojbConfEntriesMap.put(key, ModelDeployerUtil.readFromFile((String)addedEntryTable_.get(key)));
		}
		
		writeOjbConfFile(outputFile, ojbConfEntriesMap);
	}
	
	/**
	 * Writes each map entry as one jar entry, in HashMap order, encoding each value with the
	 * platform charset; the stream is closed even if writing fails.
	 */
	private void writeOjbConfFile(File outputFile, Map entriesMap) throws IOException
	{
		JarOutputStream outOjbConfJar = null;

        try
        {
	        outOjbConfJar = new JarOutputStream(new FileOutputStream(outputFile));
	        
	        Set entriesSet = entriesMap.entrySet();
	        for (Iterator iter = entriesSet.iterator(); iter.hasNext();) {
	        	Map.Entry entry = (Map.Entry) iter.next();
	        	String entryName = (String)entry.getKey();
	        	String entryContent = (String)entry.getValue();
	        	
	        	JarEntry newEntry = new JarEntry(entryName);
	        	outOjbConfJar.putNextEntry(newEntry);
	        	outOjbConfJar.write(entryContent.getBytes());
	        }
	        outOjbConfJar.flush();
		} finally {
			if (outOjbConfJar != null) {
				outOjbConfJar.close();
			}
		}
	}	
	
	public void test(String oldJarFile,String newJarFile) {
		
	}
	
	/**
	 * Manual check: the constructor throws if the jar has no repository.xml, then the entries of a
	 * second jar are printed.
	 */
	public static void main(String[] argvs) throws Exception
	{
		new OjbConfUtil("C:/jdoe_view_0724/metadata_infrastructure/metadata_services/target/sharedlib/ojb-conf.jar");

		
		System.out.println("**************** Test Add*********************");
		
		OjbConfUtil.test_displayAllEntries("C:/xmeta_temp/jdoe-conf.jar");
	}
}
