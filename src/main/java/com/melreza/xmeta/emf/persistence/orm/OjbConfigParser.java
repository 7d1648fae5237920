/*
 * Reads a repository XML file with SAX and fills a caller-supplied map from fully qualified class
 * name to ClassDescription. Each class-descriptor creates or reuses an entry and becomes the
 * current class until its end tag, and each extent-class inside it is added as a subtype. A class
 * named by extent-class before its own descriptor gets a placeholder entry that the later
 * descriptor reuses. readTextFile is a standalone helper.
 */
package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.emf.persistence.orm.converter.ClassDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.PackageDescription;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OjbConfigParser extends DefaultHandler{

	HashMap map_;
	ClassDescription currentCd_ = null;
	
	public OjbConfigParser() {
		super();
	}

	/**
	 * The map is filled in place, and entries already in it are reused rather than replaced. Any
	 * setup or parse error is wrapped in a PackageCompilerException.
	 */
	public void parse(File f, HashMap map) throws PackageCompilerException{

		try{
			map_ = map;
			// Use the default (non-validating) parser
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/validation", false);
	
			// Parse the input
			SAXParser parser = factory.newSAXParser();
			parser.parse(f, this);
		}
		catch (Exception e){
			throw new PackageCompilerException("Parsing config " + f.getName() + "data failed. ", e);
		}
		dumpMap();	
	}
	
	/**
	 * For a system id ending in repository.dtd, this first tries to open the id as a URL, then
	 * repository.dtd on the system class path, and only then the default handling. Other entities
	 * always go to the default.
	 */
	public InputSource resolveEntity(String publicId, String systemId)
		throws IOException, SAXException
	{
		if (systemId.endsWith("repository.dtd"))
		{
			URL url = null;
			try
			{
				url = new URL(systemId);
				if (url.getContent() instanceof InputStream)
				{
					return new InputSource(url.openStream());
				}
			} catch (FileNotFoundException fnfe) {
			} catch (MalformedURLException mre) {}
			// Reached when the system id is not a valid URL, names a missing file, or has content
			// that is not a stream.
			url = ClassLoader.getSystemResource("repository.dtd");
			if (url != null && url.getContent() instanceof InputStream)
			{
				return new InputSource(url.openStream());
			}
			else
			{
				return super.resolveEntity(publicId, systemId);
			}
		}
		else
		{
			return super.resolveEntity(publicId, systemId);
		}
	}
	
	
	
	private void dumpMap(){
		Iterator it = map_.keySet().iterator();
		while (it.hasNext()){
			Object key = it.next();
			ClassDescription cd = (ClassDescription)map_.get(key);
			Iterator it2 = cd.getSubTypes().iterator();
			while (it2.hasNext()){
				ClassDescription cd2 = (ClassDescription)it2.next();
			}
		}
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attr) throws SAXException {
		if (qName.equals("class-descriptor")){
			String className = attr.getValue("class");
			currentCd_ = getClassDescription(className);
		}
		else 
			if (qName.equals("extent-class") && currentCd_ != null){
				String subClass = attr.getValue("class-ref");
				ClassDescription cd = getClassDescription(subClass);
				currentCd_.addSubType(cd);
			}
	}
	
	private ClassDescription getClassDescription(String className){
		// try to find existing ClassDescription  
		ClassDescription cd;
		Object o = map_.get(className);
		// The name must contain a dot: a.b.Foo splits into package a.b and class Foo. Each new
		// class gets its own PackageDescription, even when another class shares the package.
		if (o == null){
			int lastIndex = className.lastIndexOf(".");
			String packageName = className.substring(0, lastIndex);
			String shortClassName = className.substring(lastIndex+1, className.length());
			
			PackageDescription pd = new PackageDescription();
			pd.setName(packageName);
			
			cd = new ClassDescription();
			cd.setName(shortClassName);
			
			pd.addClassDecsription(cd);
			cd.setPackageDescription(pd);
			map_.put(className, cd);
		}
		else
			cd = (ClassDescription)o;
			
		return cd;
	}
	public void endElement(String namespaceURI, String localName,String qName) throws SAXException{
		if (qName.equals("class-descriptor")){
			currentCd_ = null;
		}
	}

	/**
	 * Reads the whole file in 1024-character chunks using the platform default charset, stopping
	 * when read returns -1 at end of file.
	 */
	public static String readTextFile(String fullPathFilename) throws IOException {

	  StringBuffer sb = new StringBuffer(1024);
	  BufferedReader reader = new BufferedReader(new FileReader(fullPathFilename));

	  char[] chars = new char[1024];
	  int numRead = 0;
	  while( (numRead = reader.read(chars)) > -1){
	  	sb.append(chars, 0, numRead);
	  }

	  reader.close();

	  return sb.toString();
	}	
}
