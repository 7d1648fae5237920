/*
 * Converts EAttribute values between their runtime EMF form and the persistent DataValue form, in
 * both directions. Writing goes through eAttributeToPersistentEAttribute, which runs annotation
 * checks, copies the attribute's name, class, package and feature id, then stores either a single
 * value or one list element per item. Reading goes through persistentEAttributeToEAttributeValue,
 * which uses the stored data type to choose list, enum or plain conversion. Enum values travel as
 * integers, and conversion failures surface as ObjectTransformerException.
 */
package com.melreza.xmeta.persistence.impl.reflective.ecore.transformers;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.persistence.dataval.DataType;
import com.melreza.xmeta.persistence.dataval.DataValue;
import com.melreza.xmeta.persistence.dataval.DataValueException;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeListElement;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeValue;
import com.melreza.xmeta.persistence.util.InvalidEAttributeException;
import com.melreza.xmeta.persistence.util.PersistenceUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;

/**
 * Generic translator utility class to convert between runtime EAttribute values
 * and their corresponding PersistentEAttributeValue objects.
 */
public class EAttributeTransformer
{
    private static Logger logger_ = Logger.getLogger(EAttributeTransformer.class);
    
	/**
	 * Returns a BasicEList for a COLLECTION-typed value and a single object otherwise; the
	 * EClassifier supplies the target instance class or the enum type. Within a list, each
	 * element's own type is tested for ENUM, so the choice is made per element rather than once
	 * for the whole attribute.
	 */
	public static Object persistentEAttributeToEAttributeValue(EClassifier type, PersistentEAttributeValue pAttribute) 
	  throws ObjectTransformerException
	{
		if(logger_.isDebugEnabled()) logger_.debug("persistentEAttributeToEAttributeValue: " + type + ", " + pAttribute);
		Object retValue = null; 
		DataType attrType = pAttribute.getType();
		if (attrType == DataType.COLLECTION)
		{
		    if(logger_.isDebugEnabled()) logger_.debug("Handling collection type attribute: " + pAttribute.getAttributeName());
		    Collection values = pAttribute.getAttributeList();
		    Iterator it = values.iterator();
		    Collection aList = new BasicEList();
		    while (it.hasNext())
		    {
		        Object valElmt = it.next();
		        PersistentEAttributeListElement elmt = (PersistentEAttributeListElement)valElmt;
		        Object val;
		        if (elmt.getType() == DataType.ENUM)
		        {
			        val = getEnumValue(elmt, (EEnum)type);		        	
		        }
		        else
		        {
		        	val = getDataValue(elmt, type);		        	
		        }
		        if(logger_.isDebugEnabled()) 
		        	logger_.debug(pAttribute.getAttributeName() + " includes value: " + val);  
		        aList.add(val);
		    }		                
		    retValue = aList;
		}
		else
		{
			if (attrType == DataType.ENUM)
			{
				// A stored ENUM paired with a non-enum classifier is logged as an error and
				// rejected before any cast.
				if (!(type instanceof EEnum))
				{
					String msg =
						"PersistentAttribute " + pAttribute.getAttributeName() + " is of type ENUM, but EAttribute is of type " + type.getName();
		            logger_.error(msg);
		            throw new ObjectTransformerException(msg);
				}					
		        retValue = getEnumValue(pAttribute, (EEnum)type);
			}
			else
			{
				retValue = getDataValue(pAttribute, type);			
			}
		}        		
		if(logger_.isDebugEnabled()) logger_.debug(pAttribute.getAttributeName() + " transformed to value: " + retValue);
		
		return retValue;
	}	

	/**
	 * Reads the numeric value and narrows it to an int, accepting an Integer or a BigDecimal;
	 * BigDecimal.intValue drops any fraction, so 2.7 becomes 2. Any other type, including null, is
	 * logged and raised as an ObjectTransformerException. The result is the boxed integer itself.
	 */
	private static Object getEnumValue(DataValue pAttribute, EEnum enumType) throws ObjectTransformerException
	{
        Object obj = pAttribute.getNumValue();
        int intValue;
        if (obj instanceof Integer)
        {
            intValue = ((Integer)obj).intValue();
        }
        else if (obj instanceof BigDecimal)
        {
			intValue = ((BigDecimal)obj).intValue();
        }
        else
        {
			String msg = "Failed to convert enumeration value from: " + obj;
			logger_.error(msg);			
			throw new ObjectTransformerException(msg);
        }   
        return new Integer(intValue);
	}
	
	/**
	 * Builds a PersistentEAttributeValue for one attribute of an object. The containing object's
	 * database id becomes the value's database id and is copied into each list element too, so the
	 * owner and its elements share it. The annotation check runs first, so an invalid value fails
	 * before anything is built.
	 */
	public static PersistentEAttributeValue eAttributeToPersistentEAttribute(String rid, EAttribute eAttribute, 
			Object value, String container_Db_ID, String displaysAttrName, Object displaysAttrValue) 
			throws DataAccessException, ObjectTransformerException
	{
		if(logger_.isDebugEnabled()) logger_.debug("eAttributeToPersistentEAttribute: " + eAttribute + ", " + value);
		checkForAnnotations(rid, eAttribute, value, displaysAttrName, displaysAttrValue);
		PersistentEAttributeValue pAttribute = new PersistentEAttributeValue();
		String attributeName = eAttribute.getName();
		// The attribute's container is cast to EClass, and that class's package supplies the
		// package name and namespace URI.
		EClass attrClass = (EClass)eAttribute.eContainer();
		String className = attrClass.getName();
		String classPackageName = attrClass.getEPackage().getName();
		String classPackageNsUri = attrClass.getEPackage().getNsURI();
		int featureID = eAttribute.getFeatureID();
		
        pAttribute.setDatabaseID(container_Db_ID);
		pAttribute.setAttributeName(attributeName);
		pAttribute.setAttributeClassName(className);
		pAttribute.setAttributeClassPackageName(classPackageName);
		pAttribute.setAttributeClassPackageNsUri(classPackageNsUri);
		pAttribute.setFeatureID(featureID);
		EClassifier attributeType = eAttribute.getEType();		
		setPersistentAttributeValue(attributeType, pAttribute, value);
		if(logger_.isDebugEnabled()) logger_.debug("eAttributeToPersistentEAttribute for " + eAttribute + " returning: " + pAttribute);	
		return pAttribute;
	}

    
    /**
     * Converts through the classifier's Java instance class. A DataValueException is wrapped with
     * the value and type in the message, and the failure is logged at debug level only.
     */
    private static Object getDataValue(DataValue dv, EClassifier type) throws ObjectTransformerException
    {
    	try
		{
    		return dv.getValueAs(type.getInstanceClass());			
		}
		catch (DataValueException e)
		{
			String msg = "Couldn't transform attribute value: " + dv + " of type: " + type;
			logger_.debug(msg);
			throw new ObjectTransformerException(msg, e);
		}
    }
     
	private static void setDataValue(DataValue dv, EClassifier type, Object value) 
	{
	    dv.setValueAs(value, type);
	}

	/**
	 * Any Collection, including an empty one, takes the list path; an empty one yields an empty
	 * list and still marks the attribute as COLLECTION. Other values, null included, go straight
	 * into the attribute's own DataValue.
	 */
	private static void setPersistentAttributeValue(EClassifier type, PersistentEAttributeValue pAttributeValue, Object value)
	{
		if(!(value instanceof Collection))
		{
			setDataValue(pAttributeValue, type, value);	
		}
		else
		{
			Collection valueList = new LinkedList();
			int index = 0;
			Iterator it = ((Collection)value).iterator();
			while (it.hasNext())
			{
				Object elmtVal = it.next();
			    PersistentEAttributeListElement elmt = new PersistentEAttributeListElement();
			    // Each element copies the owner's database id and namespace URI, which are set
			    // before this method runs. It also gets a zero-based index matching iteration
			    // order, so a list of three gets indexes 0, 1 and 2.
			    elmt.setDatabaseID(pAttributeValue.getDatabaseID());
			    elmt.setListIndex(index);
			    elmt.setAttributeClassPackageNsUri(pAttributeValue.getAttributeClassPackageNsUri());
			    setDataValue(elmt, type, elmtVal);
			    valueList.add(elmt);
			    index++;
			}
		    pAttributeValue.setAttributeList(valueList);			    
		}
	}
	
	/*
	 * Runs the annotation checks of PersistenceUtils on the attribute value,
	 * wrapping an InvalidEAttributeException in an ObjectTransformerException.
	 */
	private static void checkForAnnotations(String rid, EAttribute eAttribute, Object value, String displaysAttrName,Object displaysAttrValue) throws ObjectTransformerException, DataAccessException
	{
		try
		{
			PersistenceUtils.checkForAnnotations(rid, 
												 eAttribute,
												 value,
												 displaysAttrName,
												 displaysAttrValue);
		}
		catch (InvalidEAttributeException e)
		{
			throw new ObjectTransformerException(e);
		}
	}
}
