/*
 * Reads an OJB mapping XML file with SAX and fills a caller-supplied map, keyed by fully qualified
 * class name, with ViewDescription objects. parse stores the map and starts the parser, and the
 * callbacks then work on it. A class-descriptor element fills in table, class and package data and
 * becomes the current description. A field-descriptor adds a column to it, and an extent-class
 * links it to the referenced class's description. endElement clears the current description.
 */
package com.ibm.xmeta.sdk.viewgenerator;

import com.ibm.xmeta.exception.ViewStatementsGeneratorException;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects view descriptions from an OJB configuration file.
 */
public class OjbConfigViewParser extends DefaultHandler {

	/**
	 * Replaced on every parse call, so each parse writes into the map passed to that call.
	 */
	HashMap map_;
	/**
	 * Non-null only between the start and end of a class-descriptor element.
	 */
	ViewDescription currentVd_ = null;

	public void parse( File f, HashMap map ) throws ViewStatementsGeneratorException {
		try {
			map_ = map;
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Turns off DTD validation, so a document that breaks its DTD is still read.
		factory.setFeature("http://xml.org/sax/features/validation", false);
		SAXParser parser = factory.newSAXParser();
		parser.parse(f, this);
		} catch( Exception e ) {
			// Any failure, whether SAX, I/O or parser setup, is rethrown with the file name
			// attached.
			throw new ViewStatementsGeneratorException("Parsing config " + f.getName() + "data failed. ", e );
		}

	}

	/**
	 * Looks up a description or creates one, so a class first met as an extent-class and later as
	 * a class-descriptor ends up as one shared object.
	 */
	private ViewDescription getViewDescription( String className ) {
		ViewDescription vd;
		Object o = map_.get(className);
		if( o == null ) {
			vd = new ViewDescription();
			map_.put(className, vd );
		} else {
			vd = (ViewDescription) o;
		}
		return vd;
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attr ) throws org.xml.sax.SAXException {
		if( qName.equals("class-descriptor") ) {
			String className = attr.getValue("class");
			// The class attribute must contain a dot: "a.b.C" gives package "a.b" and short name
			// "C".
			int lastIndex = className.lastIndexOf(".");
			String packageName = className.substring(0, lastIndex);
			String shortClassName = className.substring(lastIndex + 1, className.length() );
			String tableName = attr.getValue("table");
			String packageNsUri = attr.getValue("packageNsUri");
			String packageRidPart = attr.getValue("packageRidPart");
			// If a class-descriptor repeats, its scalar values are overwritten and its columns are
			// appended again.
			currentVd_ = getViewDescription(className);
			currentVd_.setTableName(tableName);
			currentVd_.setClassShortName(shortClassName);
			currentVd_.setClassLongName(className);
			currentVd_.setPackageName(packageName);
			currentVd_.setPackageNsUri(packageNsUri);
			currentVd_.setPackageRidPart(packageRidPart);
		} else if( qName.equals("field-descriptor") ) {
			// A field-descriptor outside any class-descriptor is skipped.
			if( currentVd_ != null ) {
				String columnName = attr.getValue("column");
			    currentVd_.addColumn(columnName);
			}
		} else if( qName.equals("extent-class") ) {
			//
			//  We have a new  dependency
			//
			if( currentVd_ != null ) {
				String subClass = attr.getValue("class-ref");
				// The referenced class may get an empty description here, which is filled in when
				// its own class-descriptor is read.
				ViewDescription vd = getViewDescription(subClass);
				currentVd_.addDependencyType(vd);
			}
		}
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException{
		if( qName.equals("class-descriptor") ) {
			currentVd_ = null;
		}
	}

}
