package com.ibm.xmeta.sdk.physicalmodel.producers;

import com.ibm.xmeta.exception.PhysicalModelCompilerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads an OJB repository mapping (the intermediate xmetagen XML, or an older generated
 * one) and collects its table and column names:
 * <ul>
 * <li>tableNameMap: class name -&gt; table of each class-descriptor, and
 *     "class#collection" -&gt; indirection table of each collection-descriptor that has one;</li>
 * <li>columnNameMap: "class#field" -&gt; column of each field-descriptor.</li>
 * </ul>
 */
public class IntermediateOjbConfigParser {

    /**
     * @param input the mapping XML
     * @param entityResolver resolves the DTD and other entities; may be null
     * @param skipExternalDtd when true and no resolver is given, the external DTD is not read
     * @param tableNameMap filled as described above; may be null
     * @param columnNameMap filled as described above; may be null
     * @return the parsed mapping document
     */
    public Document parse(InputStream input, EntityResolver entityResolver, boolean skipExternalDtd,
            Map tableNameMap, Map columnNameMap) throws PhysicalModelCompilerException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // The mapping is not validated against its DTD, and entity references stay in the tree
            // as reference nodes instead of being replaced by their content.
            factory.setValidating(false);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            if (entityResolver != null) {
                builder.setEntityResolver(entityResolver);
            } else if (skipExternalDtd) {
                // Every external entity, not only the DTD, resolves to empty content, so nothing
                // outside the input stream is read.
                builder.setEntityResolver(new EntityResolver() {
                    public InputSource resolveEntity(String publicId, String systemId) {
                        return new InputSource(new StringReader(""));
                    }
                });
            }
            document = builder.parse(input);
        } catch (ParserConfigurationException e) {
            throw new PhysicalModelCompilerException(e);
        } catch (SAXException e) {
            throw new PhysicalModelCompilerException(e);
        } catch (IOException e) {
            throw new PhysicalModelCompilerException(e);
        }

        // The maps are filled only after a successful parse. On a duplicate key, the descriptor
        // that comes later in document order overwrites the earlier entry.
        NodeList classDescriptors = document.getElementsByTagName("class-descriptor");
        for (int i = 0; i < classDescriptors.getLength(); i++) {
            Element classDescriptor = (Element) classDescriptors.item(i);
            String className = classDescriptor.getAttribute("class");
            if (tableNameMap != null && classDescriptor.hasAttribute("table")) {
                tableNameMap.put(className, classDescriptor.getAttribute("table"));
            }
            NodeList fields = classDescriptor.getElementsByTagName("field-descriptor");
            // The null check is part of the loop condition, so no columns are collected when
            // columnNameMap is null.
            for (int j = 0; columnNameMap != null && j < fields.getLength(); j++) {
                Element field = (Element) fields.item(j);
                if (field.hasAttribute("column")) {
                    // The key joins the class and field names, for example class "a.B" and field
                    // "x" give "a.B#x".
                    columnNameMap.put(className + "#" + field.getAttribute("name"), field.getAttribute("column"));
                }
            }
            NodeList collections = classDescriptor.getElementsByTagName("collection-descriptor");
            // Collection keys share tableNameMap with class names, and are kept apart only by the
            // "#" in them.
            for (int j = 0; tableNameMap != null && j < collections.getLength(); j++) {
                Element collection = (Element) collections.item(j);
                if (collection.hasAttribute("indirection-table")) {
                    tableNameMap.put(className + "#" + collection.getAttribute("name"),
                            collection.getAttribute("indirection-table"));
                }
            }
        }
        return document;
    }
}
