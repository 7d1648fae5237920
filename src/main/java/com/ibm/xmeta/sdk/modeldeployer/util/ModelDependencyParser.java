/*
 * Reads an XML stream with SAX and collects the nsURI attribute of each element named dependency,
 * in document order. The instance is its own SAX handler, so getDependencies holds results only
 * after parse has run, and repeated parse calls add to the same list.
 */
package com.ibm.xmeta.sdk.modeldeployer.util;

import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ModelDependencyParser extends DefaultHandler {

	
	protected String nsUri = null; 
	
	private List dependenciesList = new ArrayList();
	
	public ModelDependencyParser(){
		
	}
	
	/**
	 * Parser setup, XML and read errors all surface as ModelDeployerInvalidUsageException, so
	 * callers handle one checked type.
	 */
	public void parse(InputStream input) throws ModelDeployerInvalidUsageException{
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/validation",false);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities",false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(input, this);
		}
		catch(ParserConfigurationException inputErr_)
		{
			throw new ModelDeployerInvalidUsageException(inputErr_);
		}
		catch(SAXException accessErr_)
		{
			throw new ModelDeployerInvalidUsageException(accessErr_);
		}
		catch(IOException accessErr_)
		{
			throw new ModelDeployerInvalidUsageException(accessErr_);
		}
	}
	
	public void startElement(String namespaceURI, String localName, String qName, Attributes attr)
	throws SAXException 
	{
		// Matching uses the qualified name, so a prefixed name such as x:dependency is skipped; an
		// element without nsURI adds null, and duplicates are kept.
		if(qName.equals("dependency"))
		{
			dependenciesList.add(attr.getValue("nsURI"));
		}

	}
	
	public String getNsUri() {
		return nsUri;
	}
	
	
	/**
	 * Returns the list itself, so a caller's reference also sees entries added by later parses.
	 */
	public List getDependencies() {
		return dependenciesList;
	}
	
	
}
