/*
 * Reads a repository XML file with SAX into a caller-supplied map from fully qualified class name
 * to ViewDescriptionPC. For each class it records the table, names, package and package
 * attributes, the columns of its field descriptors and the classes listed as its extents.
 * currentVd_ holds the class-descriptor being read between its start and end tags, so
 * field-descriptor and extent-class elements attach to it.
 */
package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.emf.persistence.orm.converter.ViewDescriptionPC;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OjbConfigViewParserPC
    extends DefaultHandler
{
    HashMap map_;
    ViewDescriptionPC currentVd_ = null;
     

    public OjbConfigViewParserPC()
    {
        super();
    }

    /**
     * Entries already in the map are reused and updated, and any setup or parse error is wrapped
     * in a PackageCompilerException.
     */
    public void parse(File f, HashMap map)
        throws PackageCompilerException
    {
        try
        {
            map_ = map;
            // create an XML parser
            // use nonvalidating
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setFeature("http://xml.org/sax/features/validation", false);
            SAXParser parser = factory.newSAXParser();
            parser.parse(f, this);
        } catch (Exception e)
        {
            throw new PackageCompilerException("Parsing config " + f.getName() + "data failed. ", e);
        }

    }

    /**
     * An extent-class naming a class whose descriptor has not been read yet gets an empty entry
     * here, which the later class-descriptor fills in.
     */
    private ViewDescriptionPC getViewDescription(String className)
    {
        // try to find existing ViewDescriptionPC
        ViewDescriptionPC vd;
        Object o = map_.get(className);
        if (o == null)
        {
            vd = new ViewDescriptionPC();
             map_.put(className, vd);
        } else
            vd = (ViewDescriptionPC)o;
        return vd;
    }

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attr) throws SAXException
    {
        if(qName.equals("class-descriptor"))
        {
            String className = attr.getValue("class");          
            // Expects a dotted name, e.g. a.b.Foo gives package a.b and short name Foo.
            int lastIndex = className.lastIndexOf(".");
            String packageName = className.substring(0, lastIndex);
            String shortClassName = className.substring(lastIndex+1,
                   className.length());
            // SAX returns null for any of these attributes that is absent from the element, and
            // the null is stored as is.
            String tableName = attr.getValue("table");  
            String packageNsUri = attr.getValue("packageNsUri"); 
            String packageRidPart = attr.getValue("packageRidPart");
            currentVd_ = getViewDescription(className);
            currentVd_.setTableName(tableName);
            currentVd_.setClassShortName(shortClassName);
            currentVd_.setClassLongName(className);
            currentVd_.setPackageName(packageName);
            currentVd_.setPackageNsUri(packageNsUri);
            currentVd_.setPackageRidPart(packageRidPart);
        } else if(qName.equals("field-descriptor"))
        {
            // A field-descriptor outside a class-descriptor is skipped.
            if(currentVd_ != null)
            {
                String columnName = attr.getValue("column");                
                currentVd_.addColumn(columnName);      
            }
        } else if(qName.equals("extent-class") && currentVd_ != null)
        {
            String subClass = attr.getValue("class-ref");
            ViewDescriptionPC vd = getViewDescription(subClass);
            currentVd_.addDependencyType(vd);
        }      
        
    }

    
    
    public void endElement(String namespaceURI, String localName, String qName)
        throws SAXException
    {
        if(qName.equals("class-descriptor"))
        {            
            currentVd_ = null;
        }
    }


 
}
