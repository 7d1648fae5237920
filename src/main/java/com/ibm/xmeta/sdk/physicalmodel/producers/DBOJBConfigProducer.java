/*
 * Produces one OJB mapping artifact per target database from the archive's
 * xmeta_system_ojb_config_base artifact. For each database the base XML is parsed again into a
 * DOM. Every table, indirection table and column name in it is looked up as an eName in the
 * physical model and replaced by that table's or column's name for the database. The result is
 * serialized without XML declaration or root element and added to the archive. A name that matches
 * nothing in the model raises InvalidIntermediateXmetagenException naming the eName.
 */
package com.ibm.xmeta.sdk.physicalmodel.producers;

import com.ibm.xmeta.exception.InvalidIntermediateXmetagenException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.PhysicalModelCompilerArchiveInvalidException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalColumn;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalTable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Generates the OJB configuration (xmetagen XML) of each target database from the
 * intermediate xmetagen XML of the archive, whose table and column attributes hold the
 * eNames of the physical model: each is replaced by the name generated for the database.
 */
public class DBOJBConfigProducer extends AbstractProducer {

    private static final Logger LOGGER = Logger.getLogger(DBOJBConfigProducer.class);

    /**
     * The physical model whose eNames the base XML uses, and the options that give the target
     * databases; the constructor sets both.
     */
    private PhysicalModel model;
    private PhysicalModelCompilerOptions options;

    public DBOJBConfigProducer(PhysicalModel model, PhysicalModelCompilerOptions options) {
        this.model = model;
        this.options = options;
    }

    public void generateArtifacts(IModelArchive archive) throws PhysicalModelCompilerException {
        LOGGER.info("Generating database specific xmetagen.xml artifacts");
        try {
            // The archive must hold the base artifact; without it no database mapping can be
            // produced.
            ModelArtifact base = archive.getArtifact("xmeta_system_ojb_config_base");
            if (base == null) {
                throw new PhysicalModelCompilerArchiveInvalidException(
                        new ModelArchiveException("The archive has no xmeta_system_ojb_config_base artifact"));
            }
            Iterator iter = options.getTargetDatabases().iterator();
            while (iter.hasNext()) {
                DatabaseType dbType = (DatabaseType) iter.next();
                // The base is parsed again for each database because rename edits the DOM in
                // place; with one shared document, the second database would look up names already
                // replaced for the first.
                Document document = new IntermediateOjbConfigParser().parse(
                        new ByteArrayInputStream(base.getContent()), null, true, null, null);
                rename(document, dbType);
                byte[] content = serialize(document);
                // Decodes as UTF-8 because serialize writes UTF-8.
                LOGGER.debug(dbType + "\n" + new String(content, "UTF-8"));
                // One artifact per target database, named for that database by the factory.
                archive.addArtifact(InternalModelArtifactFactory.createModelXmetagenXml(dbType, content));
            }
        } catch (ModelArchiveException e) {
            LOGGER.error(e);
            throw new PhysicalModelCompilerException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new PhysicalModelCompilerException(e);
        }
        LOGGER.info("Done writing database specific xmetagen.xml artifacts");
    }

    /**
     * Replaces the table of each class-descriptor and the columns of its field-descriptors and
     * index-columns; indirection tables and their foreign key columns likewise.
     */
    private void rename(Document document, DatabaseType dbType) throws PhysicalModelCompilerException {
        // getElementsByTagName searches all descendants in document order; a class-descriptor
        // without a table attribute is left unchanged.
        NodeList classDescriptors = document.getElementsByTagName("class-descriptor");
        for (int i = 0; i < classDescriptors.getLength(); i++) {
            Element classDescriptor = (Element) classDescriptors.item(i);
            if (!classDescriptor.hasAttribute("table")) {
                continue;
            }
            // The columns of a descriptor are looked up in its own table only; e.g. table "Foo"
            // with field column "bar" becomes the database names of Foo and of Foo's column bar.
            PhysicalTable table = table(classDescriptor.getAttribute("table"));
            classDescriptor.setAttribute("table", table.getDBName(dbType));
            // field-descriptors hold the column in "column", while index-columns hold it in
            // "name".
            renameColumns(classDescriptor.getElementsByTagName("field-descriptor"), "column", table, dbType);
            renameColumns(classDescriptor.getElementsByTagName("index-column"), "name", table, dbType);

            NodeList collections = classDescriptor.getElementsByTagName("collection-descriptor");
            for (int j = 0; j < collections.getLength(); j++) {
                Element collection = (Element) collections.item(j);
                if (!collection.hasAttribute("indirection-table")) {
                    continue;
                }
                // Foreign key columns of a collection are looked up in its indirection table, not
                // in the class's table.
                PhysicalTable indirection = table(collection.getAttribute("indirection-table"));
                collection.setAttribute("indirection-table", indirection.getDBName(dbType));
                renameColumns(collection.getElementsByTagName("fk-pointing-to-this-class"), "column", indirection, dbType);
                renameColumns(collection.getElementsByTagName("fk-pointing-to-element-class"), "column", indirection, dbType);
            }
        }
    }

    private void renameColumns(NodeList elements, String attribute, PhysicalTable table, DatabaseType dbType)
            throws PhysicalModelCompilerException {
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            // Elements without the attribute are skipped; a name missing from the table fails the
            // whole run with table.column as message, e.g. "Foo.bar".
            if (!element.hasAttribute(attribute)) {
                continue;
            }
            String eName = element.getAttribute(attribute);
            PhysicalColumn column = table.getColumn(eName);
            if (column == null) {
                throw new InvalidIntermediateXmetagenException(table.getEName() + "." + eName);
            }
            element.setAttribute(attribute, column.getDBName(dbType));
        }
    }

    private PhysicalTable table(String eName) throws PhysicalModelCompilerException {
        // Null means the XML names a table that the physical model lacks.
        PhysicalTable table = model.getTable(eName);
        if (table == null) {
            throw new InvalidIntermediateXmetagenException(eName);
        }
        return table;
    }

    private static byte[] serialize(Document document) throws PhysicalModelCompilerException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // UTF-8 output, which the debug log in generateArtifacts relies on when decoding.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Only the class-descriptors: the deployer includes the mapping as an entity of
            // repository.xml, so it has no XML declaration and no root element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Only Element children of the root are written, each on its own into the same stream
            // and followed by a newline; text and comment nodes between them are dropped.
            NodeList descriptors = document.getDocumentElement().getChildNodes();
            for (int i = 0; i < descriptors.getLength(); i++) {
                if (descriptors.item(i) instanceof Element) {
                    transformer.transform(new DOMSource(descriptors.item(i)), new StreamResult(out));
                    out.write('\n');
                }
            }
            return out.toByteArray();
        } catch (TransformerException e) {
            throw new PhysicalModelCompilerException(e);
        }
    }
}
