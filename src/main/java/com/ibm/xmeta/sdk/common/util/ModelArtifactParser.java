/*
 * Reads an archive catalog XML with SAX and builds a map from each artifact's fileRef to a model
 * artifact made from its attributes with no content bytes. parse resets the map and the error
 * flag, runs the parser with this object as handler, and returns the map. startElement fills the
 * map and records the model element's convertedDeployment flag, which isConvertedDeployment
 * reports after parse. Validation and external entities are switched off.
 */
package com.ibm.xmeta.sdk.common.util;

import com.ibm.xmeta.exception.InvalidArchiveCatalogException;
import com.ibm.xmeta.exception.ModelArchiveIOException;
import com.ibm.xmeta.exception.ModelArchiveParserException;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ModelArtifactParser extends DefaultHandler {
	/**
	 * Keyed by the full fileRef, so a repeated fileRef replaces the earlier entry.
	 */
	private HashMap catalog_;
	private File tempDir_;
	private boolean invalidArtifactXML_;
	private boolean convertedDeployment_;

	public boolean isConvertedDeployment() {
		return convertedDeployment_;
	}

	public HashMap parse(InputStream in) throws ModelArchiveIOException, ModelArchiveParserException,
			InvalidArchiveCatalogException {
		catalog_ = new HashMap();
		invalidArtifactXML_ = false;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/validation", false);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(in, this);

			// An artifact lacking name or fileRef does not stop parsing; it is only reported here,
			// after the whole document has been read.
			if (invalidArtifactXML_) {
				throw new InvalidArchiveCatalogException();
			}
		} catch (ParserConfigurationException e) {
			throw new ModelArchiveParserException(e);
		} catch (SAXException e) {
			throw new ModelArchiveParserException(e);
		} catch (IOException e) {
			throw new ModelArchiveIOException(e);
		} finally {
			// The stream is closed on success and on every failure, and an error from close is
			// ignored.
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		return catalog_;
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attr) throws SAXException {
		if (qName.equals("model")) {
			String convertedDeploymentValue = attr.getValue("convertedDeployment");
			// Any value other than exactly "true", including a missing attribute, gives false.
			convertedDeployment_ = "true".equals(convertedDeploymentValue);
		} else if (qName.equals("artifact")) {
			String name = attr.getValue("name");
			String fileRef = attr.getValue("fileRef");
			String fileType = attr.getValue("fileType");
			String contentType = attr.getValue("contentType");
			String description = attr.getValue("description");

			if (name == null || fileRef == null) {
				invalidArtifactXML_ = true;
			} else {
				String fileName = fileRef;
				// Keeps only the last path segment, e.g. "models/a/b.xml" gives "b.xml"; a ref
				// without '/' is used whole.
				int spos = fileName.lastIndexOf('/');
				if (spos != -1) {
					fileName = fileName.substring(spos + 1);
				}

				catalog_.put(fileRef, InternalModelArtifactFactory.createModelArtifact(null, name, fileType,
						contentType, description, fileName, (byte[]) null));
			}
		}
	}
}
