/*
 * Wraps the two XML parsing failures, parser setup and SAX parsing, in a model archive exception,
 * passing each one on as the cause.
 */
package com.ibm.xmeta.exception;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ModelArchiveParserException extends ModelArchiveException {
	private static final long serialVersionUID = 4599487135930756012L;

	public ModelArchiveParserException(ParserConfigurationException e) {
		super(e);
	}

	public ModelArchiveParserException(SAXException e) {
		super(e);
	}
}
