/*
 * Reads an upgrade model XML stream with SAX and builds an UpgradePhysicalModel from it. Section
 * elements switch a shared cursor, processList, to one of the model's live table lists. Each
 * following table element is appended to that list and becomes the current table, and each column
 * element is added to the current table. No end-element handling resets the cursor or the current
 * table, so the order of elements in the document decides where each entry lands.
 */
package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import com.ibm.xmeta.exception.UpgradePhysicalModelCompilerException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class UpgradePhysicalModelParser extends DefaultHandler
{
	private UpgradePhysicalModel upgradePhysicalModel;
	private Collection exceptions;
	/**
	 * Null until the first section element arrives, so a table element that comes before any
	 * section makes the add fail with a NullPointerException.
	 */
	private List processList = null;
	private UpgradePhysicalTable table = null;

	/**
	 * Resets the model and the exception collection on each call, so one instance can parse
	 * several streams in turn. Configuration, SAX and I/O errors are all rethrown wrapped in
	 * UpgradePhysicalModelCompilerException. If the collection holds anything after parsing, its
	 * first entry is wrapped and thrown instead of the model being returned.
	 */
	public UpgradePhysicalModel parse(InputStream modelInput) throws UpgradePhysicalModelCompilerException
	{
		upgradePhysicalModel = new UpgradePhysicalModel();
		exceptions = new ArrayList();
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/validation", false);
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(modelInput, this);
			if (exceptions.size() > 0)
				throw new UpgradePhysicalModelCompilerException((Throwable)exceptions.iterator().next());
		}
		catch(ParserConfigurationException e)
		{
			throw new UpgradePhysicalModelCompilerException(e);
		}
		catch(SAXException e)
		{
			throw new UpgradePhysicalModelCompilerException(e);
		}
		catch(IOException e)
		{
			throw new UpgradePhysicalModelCompilerException(e);
		}
		return upgradePhysicalModel;
	}

	private boolean attrAsBoolean(String attrValue)
	{
		return "Y".equals(attrValue);
	}

	private int attrAsInt(String attrValue, int defv)
	{
		if(null == attrValue) return defv;
		return Integer.parseInt(attrValue);
	}

	public void startElement(String namespaceURI, String localName, String qName,
			Attributes attr) throws SAXException
	{
		// The root model element and any element name not matched below are ignored.
		if (!qName.equals("model"))
		{	
			if (qName.equals("addTables"))
			{
				processList = upgradePhysicalModel.getCreateTables();
			}
			else if (qName.equals("table")) 
			{
				table = new UpgradePhysicalTable();
				processList.add(table);
				table.setNewName(attr.getValue("eName"));
				table.setOldName(attr.getValue("oldEName"));
				
				// Only the exact value "true" sets the flag; "Y", "TRUE" or a missing attribute
				// all give false.
				String itdString = attr.getValue("itd");
				boolean itdBoolean = false;
				if(itdString != null && itdString.equals("true"))itdBoolean = true;

				table.setIntermediateTable(itdBoolean);
			}
			else if (qName.equals("column")) 
			{
				UpgradePhysicalColumn column = new UpgradePhysicalColumn();
				column.setNewName(attr.getValue("eName"));
				column.setOldName(attr.getValue("oldEName"));
				String oneToNConversion = attr.getValue("oneToNConversion");
				// Unlike itd, this flag uses "Y" for true and is set only when the attribute is
				// present; if it is absent, the column keeps its own default.
				if(oneToNConversion!=null)
				{
				    if(oneToNConversion.equals("Y"))
					{
						column.setOneToNConversion(true);
					}
					else
					{
						column.setOneToNConversion(false);
					}
				    
				}
				// Attaches the column to the table opened most recently, even across section
				// boundaries; a column that comes before any table fails on the null table.
				table.addColumn(column);
			}
			else if (qName.equals("deleteTables"))
			{
				processList = upgradePhysicalModel.getDropTables();
			}
			else if (qName.equals("renameTables"))
			{
				processList = upgradePhysicalModel.getRenameTables();
			}			
			else if (qName.equals("modifyTables"))
			{
				processList = upgradePhysicalModel.getModifyTables();
			}
			else if (qName.equals("unchangeTables"))
			{
				processList = upgradePhysicalModel.getUnchangeTables();
			}
		}
	}
}
