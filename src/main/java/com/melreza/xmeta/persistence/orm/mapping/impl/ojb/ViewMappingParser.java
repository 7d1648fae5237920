/*
 * Reads a view mapping XML stream with SAX and returns a two-level map from package namespace URI
 * to a map of class name to view name. parse() replaces the outer map and hands this handler to
 * the parser. startElement opens a package's inner map on Package and fills it on ClassInfo, and
 * endElement closes it again. ClassInfo elements met while no package map is open are ignored.
 */
package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.ORMappingException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ViewMappingParser extends DefaultHandler
{
  /**
   * Outer result map keyed by nsURI; it is replaced on each parse call and is the object that call
   * returns.
   */
  private HashMap packageMap_ = null;
  /**
   * Inner map of the Package element now open, or null outside a package, so stray ClassInfo
   * elements are dropped.
   */
  private HashMap currentClassViewMapping = null;


  public HashMap parse(InputStream in)
    throws ORMappingException
  {
    try
    {
      packageMap_ = new HashMap();
        SAXParserFactory factory = SAXParserFactory.newInstance();
      // Validation is off, so documents are read without checking them against any DTD or schema.
      factory.setFeature("http://xml.org/sax/features/validation", false); 
      // Do not resolve external entities or load external DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      SAXParser parser = factory.newSAXParser();
      // The parser calls back startElement and endElement on this handler, which fill packageMap_
      // as a side effect.
      parser.parse(in, this);
    }
    catch(SAXException spe)
    {
      // All three failure kinds become the same ORMappingException, with the original exception
      // kept as its cause.
      throw new ORMappingException("Error when parsing view mapping file: ", spe);
    }
    catch(IOException ioe)
    {
      throw new ORMappingException("Error when parsing view mapping file: ", ioe);
    }
    catch(ParserConfigurationException pce)
    {
      throw new ORMappingException("Error when parsing view mapping file: ", pce);
    }

    return packageMap_;
  }

  /**
   * Returns the inner map for a namespace URI, creating and registering an empty one on first use,
   * so two Package elements with the same nsURI share one map.
   */
  private HashMap getEntry(String nsUri){
    Object o = packageMap_.get(nsUri);
    HashMap entry = null;
    if(o==null){
      entry = new HashMap();
      packageMap_.put(nsUri, entry);
    }
    else{
      entry = (HashMap)o;
    }
    return entry;
  }

  public void startElement(String namespaceURI, String localName, String qName, 
                           Attributes attr) throws SAXException
	{
    if(qName.equals("Package")){
  		String packageName = attr.getValue("name");
      String packageURI = attr.getValue("nsURI");
      // A Package without nsURI leaves the current map as it was, so its ClassInfo children
      // normally land nowhere.
      if( packageURI != null ) currentClassViewMapping = getEntry(packageURI);
    }
    else if(qName.equals("ClassInfo")
            && currentClassViewMapping != null){
      String className = attr.getValue("className");
      String viewName = attr.getValue("viewName");
      // A repeated className in one package overwrites the earlier view name; a missing attribute
      // is stored as a null key or value.
      currentClassViewMapping.put(className, viewName);
    }
   	
	}

  public void endElement(String namespaceURI, String localName, String qName) throws SAXException
	{
    if(qName.equals("Package")){
      // Closing the package stops later ClassInfo elements from landing in its map.
      currentClassViewMapping = null;
    }  
	}
}
