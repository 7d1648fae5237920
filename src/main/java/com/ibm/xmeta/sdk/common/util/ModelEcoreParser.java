/*
 * Pulls the name and nsURI attributes of ecore:EPackage elements from an XML stream with SAX and
 * returns them in a map keyed by NAME_KEY and NSURI_KEY. parse makes a new map on each call and
 * runs the parser with this object as handler. Setup and SAX failures are wrapped as
 * ModelArchiveParserException, and I/O failures as ModelArchiveIOException.
 */
package com.ibm.xmeta.sdk.common.util;

import com.ibm.xmeta.exception.ModelArchiveIOException;
import com.ibm.xmeta.exception.ModelArchiveParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ModelEcoreParser extends DefaultHandler {

	/**
	 * These constants serve both as the attribute names read and as the keys of the returned map.
	 */
	public final static String NAME_KEY = "name";
	public final static String NSURI_KEY = "nsURI";

	private HashMap metainfo_;

	public HashMap parse(InputStream in) throws ModelArchiveIOException, ModelArchiveParserException {
		metainfo_ = new HashMap();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/validation", false);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(in, this);
		} catch (ParserConfigurationException e) {
			throw new ModelArchiveParserException(e);
		} catch (SAXException e) {
			throw new ModelArchiveParserException(e);
		} catch (IOException e) {
			throw new ModelArchiveIOException(e);
		}
		return metainfo_;
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attr) throws SAXException {
		// Matched by qualified name, so the prefix must be literally ecore; with several EPackage
		// elements the last value wins, and a missing attribute leaves any earlier value in place.
		if ("ecore:EPackage".equals(qName)) {
			String value = attr.getValue(NAME_KEY);
			if (null != value) {
				metainfo_.put(NAME_KEY, value);
			}
			value = attr.getValue(NSURI_KEY);
			if (null != value) {
				metainfo_.put(NSURI_KEY, value);
			}
		}
	}
}
