/*
 * Each public transformation override first hands its argument to one of two overloaded helpers,
 * which turn it into a string naming its package, and both then pass that string to a third
 * overload that throws PackageNotCompiledException. The throw leaves the override before its call
 * to the AbstractObjectTransformer method, so control never reaches the EObject and
 * PersistentEObject converters wired in by the constructor. No state is shared between calls apart
 * from the static logger.
 */
package com.melreza.xmeta.persistence.impl.reflective;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.reflective.ecore.transformers.EObjectToPersistentEObjectTransformer;
import com.melreza.xmeta.persistence.impl.reflective.ecore.transformers.PersistentEObjectToEObjectTransformer;
import com.melreza.xmeta.persistence.transformer.AbstractObjectTransformer;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Object transformer for reflective (not compiled) packages.
 * Reflective schemas are not supported: every transformation
 * throws a PackageNotCompiledException naming the package.
 */
public class ReflectiveObjectTransformer extends AbstractObjectTransformer {

   private static Logger logger_ = Logger.getLogger(ReflectiveObjectTransformer.class);

   /**
    * Supplies the base class with its two directional converters; the overrides below throw before
    * handing any work to them.
    */
   public ReflectiveObjectTransformer() {
        super(new PersistentEObjectToEObjectTransformer(),new EObjectToPersistentEObjectTransformer());
   }
    
    public PersistentEObject eObjectToPersistentEObject(
        EObject eObject,
        IObjectTransformationContext transformationContext)
        throws
            DataAccessException,
            ObjectTransformerException,
            PackageNotCompiledException {
        
        // The helper always throws, so the super call on the next line is not reached.
        throwReflectiveSchemaNotSupportedException(eObject);
        
        return super.eObjectToPersistentEObject(eObject, transformationContext);
    }

    public EObject persistentEObjectToEObject(
        PersistentEObject pObject,
        IObjectTransformationContext transformationContext)
        throws
            DataAccessException,
            ObjectTransformerException,
            PackageNotCompiledException {
        // The PersistentEObject overload takes the package URI straight from the stored object,
        // with no EClass lookup.
        throwReflectiveSchemaNotSupportedException(pObject);
        
        return super.persistentEObjectToEObject(pObject, transformationContext);
    }

    public void persistentEObjectToEObject(
        PersistentEObject pObject,
        XMetaEStoreEObjectImpl estoreEObject,
        IObjectTransformationContext transformationContext)
        throws
            DataAccessException,
            ObjectTransformerException,
            PackageNotCompiledException {
        // This variant fills an existing store-backed EObject in the base class, but it stops here
        // the same way as the others.
        throwReflectiveSchemaNotSupportedException(pObject);
        
        super.persistentEObjectToEObject(pObject, estoreEObject, transformationContext);
    }
    
    


    private void throwReflectiveSchemaNotSupportedException(EObject e)
        throws PackageNotCompiledException {
        // The name gets more specific at each step: toString first, then the EClass name, then the
        // namespace URI of the package that contains the EClass.
        String s=e.toString();
        EClass c=e.eClass();
        // A null EClass leaves the toString text as the exception message.
        if (c!=null) {
            s=c.getName();
            // The EClass's container is cast directly to EPackage, so an EClass with no package
            // keeps its own name as the message.
            EPackage p=(EPackage)c.eContainer();
            if (p!=null) {
                s=p.getNsURI();
            }
        }
        
        throwReflectiveSchemaNotSupportedException(s);
    }

    private void throwReflectiveSchemaNotSupportedException(PersistentEObject p)
        throws PackageNotCompiledException {
        String s=p.getClassPackageNsUri();
        throwReflectiveSchemaNotSupportedException(s);
    }

    // Always throws; reflective schemas are not supported.
    private void throwReflectiveSchemaNotSupportedException(String s)
        throws PackageNotCompiledException {
            // Its only argument is the string built by the overloads above, either a namespace URI
            // or a fallback name.
            throw new PackageNotCompiledException(s);
    }
}
