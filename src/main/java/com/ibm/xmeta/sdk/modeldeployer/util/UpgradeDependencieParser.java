/*
 * Reads a model upgrade descriptor with SAX. It takes the new and old namespace URIs from the
 * model element and collects the nsURI of each dependency element in document order. The instance
 * is its own handler, so the getters give results only after parse has run, and repeated parses
 * add to the same dependency list.
 */
package com.ibm.xmeta.sdk.modeldeployer.util;

import com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException;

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

public class UpgradeDependencieParser extends DefaultHandler {
	
	
	private String nsUri = null; 
	
	private String oldNsUri = null;
	
	private List dependencies_uri = new ArrayList();
	
	public UpgradeDependencieParser(){
		
	}
	
	/**
	 * Parser setup, XML and read errors all come back as ModelUpgradeDeployerUsageException.
	 */
	public void parse(InputStream modelInput) throws ModelUpgradeDeployerUsageException{
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/validation",false);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities",false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(modelInput, this);
		}
		catch(ParserConfigurationException inputErr_)
		{
			throw new ModelUpgradeDeployerUsageException(inputErr_);
		}
		catch(SAXException accessErr_)
		{
			throw new ModelUpgradeDeployerUsageException(accessErr_);
		}
		catch(IOException accessErr_)
		{
			throw new ModelUpgradeDeployerUsageException(accessErr_);
		}
		
	}
	
	/**
	 * True only for exactly "Y"; null or any other text gives false.
	 */
	private boolean attrAsBoolean(String attrValue)
	{
		return "Y".equals(attrValue);
	}

	/**
	 * A missing attribute yields defv, and text that is not a decimal integer makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private int attrAsInt(String attrValue, int defv)
	{
		if(null == attrValue)
			return defv;
		return Integer.parseInt(attrValue);
	}
	
	public void startElement(String namespaceURI, String localName, String qName, Attributes attr)
		throws SAXException 
	{
			// Element names are compared as qualified names. If several model elements appear, the
			// last one's URIs win, and a missing attribute gives null.
			if(qName.equals("model"))
			{
				oldNsUri = attr.getValue("oldNsURI");
				nsUri = attr.getValue("nsURI");
			}
			else if(qName.equals("dependency"))
			{
				dependencies_uri.add(attr.getValue("nsURI"));
			}
	
	}
	
	
	public String getNsUri() {
		return nsUri;
	}
	
	public String getOldnsUri() {
		return oldNsUri;
	}
	
	public List getDependencies() {
		return dependencies_uri;
	}
}
