/*
 * Creates the six model object kinds of this package. init prefers a factory already registered in
 * the global EPackage registry under the package namespace URI, logs any lookup failure and falls
 * back to a new instance. create maps an EClass to the matching typed create method by classifier
 * ID. Each typed method calls the protected constructor of its impl class, which this factory can
 * reach because it shares that package.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsFactory;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class
XMetaLinkPointElementsFactoryImpl
extends EFactoryImpl
implements XMetaLinkPointElementsFactory
{
	
    public static
	XMetaLinkPointElementsFactory
	init()
    {
    	// An exception from the registry lookup or from the cast is logged, not thrown, so init
    	// still returns a usable factory.
    	try
    	{
    		XMetaLinkPointElementsFactory theXMetaLinkPointElementsFactory =  (XMetaLinkPointElementsFactory)EPackage.Registry.INSTANCE.getEFactory("http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"); 
    		// A null result means no factory is registered for that URI, and control falls through
    		// to build a new one.
    		if (theXMetaLinkPointElementsFactory != null) 
    		{
    			return theXMetaLinkPointElementsFactory;
    		}
    	}
    	catch (Exception exception)
    	{
    		EcorePlugin.INSTANCE.log(exception);
    	}
    	return new XMetaLinkPointElementsFactoryImpl();
    }

    public
	EObject
	create(
		EClass eClass
	)
    {
        // The case numbers must match the classifier IDs the package gives its classes. For
        // example, an EClass with ID 4 yields an XMetaAttributeValueImpl.
        switch (eClass.getClassifierID())
        {
        case 0: 
        {
            return createXMetaReferenceToLinkPoint();
        }
        case 1:
        {
            return createXMetaLinkPoint();
        }
        case 2: 
        {
            return createXMetaReferenceFromLinkPoint();
        }
        case 3:
        {
            return createXMetaReferencedIdentity();
        }
        case 4:
        {
            return createXMetaAttributeValue();
        }
        case 5:
        {
            return createXMetaClosure();
        }
        // The switch checks only the numeric ID and not which package owns the EClass. Any ID
        // outside 0 to 5 ends here.
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public
	XMetaReferenceToLinkPoint
	createXMetaReferenceToLinkPoint()
    {
    	XMetaReferenceToLinkPointImpl xMetaReferenceToLinkPoint = new XMetaReferenceToLinkPointImpl();
        return xMetaReferenceToLinkPoint;
    }

    public
	XMetaLinkPoint
	createXMetaLinkPoint()
    {
    	XMetaLinkPointImpl xMetaLinkPoint = new XMetaLinkPointImpl();
        return xMetaLinkPoint;
    }

    public
	XMetaReferenceFromLinkPoint
	createXMetaReferenceFromLinkPoint()
    {
    	XMetaReferenceFromLinkPointImpl xMetaReferenceFromLinkPoint = new XMetaReferenceFromLinkPointImpl();
        return xMetaReferenceFromLinkPoint;
    }

    public
	XMetaReferencedIdentity
	createXMetaReferencedIdentity()
    {
    	XMetaReferencedIdentityImpl xMetaReferencedIdentity = new XMetaReferencedIdentityImpl();
        return xMetaReferencedIdentity;
    }

    public
	XMetaAttributeValue
	createXMetaAttributeValue()
    {
    	XMetaAttributeValueImpl xMetaAttributeValue = new XMetaAttributeValueImpl();
        return xMetaAttributeValue;
    }

    public
	XMetaClosure
	createXMetaClosure()
    {
    	XMetaClosureImpl xMetaClosure = new XMetaClosureImpl();
        return xMetaClosure;
    }

    public
	XMetaLinkPointElementsPackage
	getXMetaLinkPointElementsPackage()
    {
        // Returns the package attached to this factory instance, unlike the static getPackage
        // below.
        return (XMetaLinkPointElementsPackage)getEPackage();
    }

    public static
	XMetaLinkPointElementsPackage
	getPackage()
    {
        // Gives static access to the package singleton without needing a factory instance.
        return XMetaLinkPointElementsPackage.eINSTANCE;
    }

} //XMetaLinkPointElementsFactoryImpl
