/*
 * Builds a PhysicalModel from the physical model XML in one SAX pass, with this handler receiving
 * the events. parse resets the per-run fields; startElement then creates tables, columns, indexes
 * and constraints and attaches each to the enclosing element held in the table, index and
 * constraint fields, which endElement clears on close. Index and constraint columns are looked up
 * among the columns already added to the current table, so those columns must come earlier in the
 * table. Errors raised inside callbacks are stored in error and thrown as SAXException, and parse
 * turns them back into the original exception.
 */
package com.ibm.xmeta.sdk.physicalmodel.util.dbmodel;

import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.exception.PhysicalModelInvalidColumnException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds a PhysicalModel from the physical model artifact:
 * <pre>
 * &lt;model convertedDeployment="N"&gt;
 *   &lt;table eName="pkg.Class" name="pkg_Class" concrete="Y" itd="false"&gt;
 *     &lt;column eName="name" name="name" jdbcType="VARCHAR" length="255" required="N" rid="N"/&gt;
 *     &lt;index eName="ix1" name="ixClass1" constraint="N" databases="db2_9 oracle10g"&gt;
 *       &lt;indexColumn eName="name"/&gt;
 *     &lt;/index&gt;
 *     &lt;constraint type="PRIMARY KEY"&gt;&lt;constraintColumn eName="xmeta_rid"/&gt;&lt;/constraint&gt;
 *   &lt;/table&gt;
 * &lt;/model&gt;
 * </pre>
 * "name" defaults to the eName with dots made underscores; jdbcType is a java.sql.Types
 * name or number; length defaults to -1; flags are "Y" (itd: "true"); an index without
 * "databases" is made for every database type (a constraint index where the database
 * needs one). One instance parses one stream at a time.
 */
public class PhysicalModelParser extends DefaultHandler
{
    /**
     * Result of the current run: created fresh by each parse call and filled by startElement.
     */
    private PhysicalModel model;
    private PhysicalTable table;
    private PhysicalIndex index;
    private PhysicalConstraint constraint;
    /**
     * The typed exception recorded by fail, so parse can rethrow it instead of the SAXException
     * that carried only its message through the parser.
     */
    private Exception error;

    public PhysicalModel parse(InputStream modelInput) throws PhysicalModelCompilerException
    {
        // Resetting every field lets one instance parse several streams one after another; the
        // state lives in fields, so not at the same time.
        model = new PhysicalModel();
        table = null;
        index = null;
        constraint = null;
        error = null;
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Validation is off and external general and parameter entities are not included while
            // parsing.
            factory.setFeature("http://xml.org/sax/features/validation", false);
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = factory.newSAXParser();
            parser.parse(modelInput, this);
        }
        catch (ParserConfigurationException e)
        {
            throw new PhysicalModelCompilerException(e);
        }
        catch (SAXException e)
        {
            // An error recorded by fail is rethrown as it is; any other SAX error is wrapped.
            if (error instanceof PhysicalModelCompilerException)
            {
                throw (PhysicalModelCompilerException) error;
            }
            throw new PhysicalModelCompilerException(e);
        }
        catch (IOException e)
        {
            throw new PhysicalModelCompilerException(e);
        }
        return model;
    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes attr)
        throws SAXException
    {
        if (qName.equals("model"))
        {
            model.setConvertedDeployment(isYes(attr.getValue("convertedDeployment")));
        }
        else if (qName.equals("table"))
        {
            String eName = attr.getValue("eName");
            table = new PhysicalTable(eName, baseName(attr, eName), isYes(attr.getValue("concrete")),
                "true".equals(attr.getValue("itd")));
            model.addTable(table);
        }
        else if (qName.equals("column"))
        {
            String eName = attr.getValue("eName");
            int jdbcType = jdbcType(attr.getValue("jdbcType"), eName);
            String length = attr.getValue("length");
            table.addColumn(new PhysicalColumn(eName, baseName(attr, eName), jdbcType,
                (length == null) ? -1 : Integer.parseInt(length),
                isYes(attr.getValue("required")), isYes(attr.getValue("rid"))));
        }
        else if (qName.equals("index"))
        {
            String eName = attr.getValue("eName");
            String databases = attr.getValue("databases");
            // Example: " db2_9, oracle10g " is trimmed and split on runs of spaces or commas into
            // {"db2_9", "oracle10g"}, which PhysicalIndex matches against dbType.toString().
            Set databaseSet = (databases == null) ? null : new HashSet(Arrays.asList(databases.trim().split("[\\s,]+")));
            index = new PhysicalIndex(eName, baseName(attr, eName), isYes(attr.getValue("constraint")), databaseSet);
            table.addIndex(index);
        }
        else if (qName.equals("indexColumn"))
        {
            // Precondition: nested in an index element, whose PhysicalIndex the index field holds.
            index.addColumn(column(attr.getValue("eName")));
        }
        else if (qName.equals("constraint"))
        {
            constraint = new PhysicalConstraint(attr.getValue("type"));
            table.addConstraint(constraint);
        }
        else if (qName.equals("constraintColumn"))
        {
            // Precondition: nested in a constraint element, whose PhysicalConstraint the
            // constraint field holds.
            constraint.addColumn(column(attr.getValue("eName")));
        }
    }

    public void endElement(String namespaceURI, String localName, String qName)
    {
        // Clearing the current element stops later children from being attached to one that is
        // already closed.
        if (qName.equals("table"))
        {
            table = null;
        }
        else if (qName.equals("index"))
        {
            index = null;
        }
        else if (qName.equals("constraint"))
        {
            constraint = null;
        }
    }

    private PhysicalColumn column(String eName) throws SAXException
    {
        // Only the current table is searched, by eName, so a column must be declared before an
        // index or constraint refers to it.
        PhysicalColumn column = table.getColumn(eName);
        if (column == null)
        {
            fail(new PhysicalModelInvalidColumnException(table.getEName(), eName, "physical model"));
        }
        return column;
    }

    private int jdbcType(String value, String columnEName) throws SAXException
    {
        if (value == null)
        {
            // A column without jdbcType is VARCHAR.
            return Types.VARCHAR;
        }
        try
        {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
            try
            {
                // Numbers are tried first, so "12" is used as it is; otherwise "varchar" becomes
                // the static field VARCHAR of java.sql.Types, read with getInt(null).
                Field field = Types.class.getField(value.toUpperCase());
                return field.getInt(null);
            }
            catch (Exception ex)
            {
                fail(new PhysicalModelInvalidColumnException(table.getEName(), columnEName, "physical model"));
                // fail always throws, so this return only completes the method.
                return Types.OTHER;
            }
        }
    }

    private void fail(PhysicalModelCompilerException e) throws SAXException
    {
        error = e;
        // Only the message passes through the SAX parser; the full exception stays in error for
        // parse.
        throw new SAXException(e.getMessage());
    }

    private static String baseName(Attributes attr, String eName)
    {
        String name = attr.getValue("name");
        // Example: eName "pkg.Class" with no name attribute gives "pkg_Class".
        return (name != null) ? name : eName.replace('.', '_');
    }

    private static boolean isYes(String value)
    {
        // Case-sensitive: only exactly "Y" is true; null, "N" and "y" give false.
        return "Y".equals(value);
    }
}
