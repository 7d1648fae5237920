package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.concrete.ConcreteObjectTransformer;
import com.melreza.xmeta.persistence.orm.mapping.IAttributeInfo;
import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;
import com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo;
import com.melreza.xmeta.persistence.orm.mapping.ORMappingException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.metadata.CollectionDescriptor;
import org.apache.ojb.broker.metadata.FieldDescriptor;
import org.apache.ojb.broker.metadata.ObjectReferenceDescriptor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Wraps metadata that mimics Java Classes, and are thus represented by the OJB 
 * ClassDescriptor (which also describes internal metadata).
 */
public class ClassDescriptorWrapper implements IClassInfo
{
  // ----------------------------------------------------------------------------
  //        Static Class Variables
  // ----------------------------------------------------------------------------
  private static transient Logger logger_ = Logger
  .getLogger(ClassDescriptorWrapper.class);

  // ----------------------------------------------------------------------------
  //        Instance Class Variables
  // ----------------------------------------------------------------------------
  protected ClassDescriptor classDescriptor_ = null;
  protected OjbORMapping descRep_ = null;

  /**
   * Stays null until setViewName_ is called; getViewOrElseTableName then falls back to the table
   * name.
   */
  protected String fullViewName_ = null; //if null, then the view name is the same as the table name

  /**
   * Both maps are keyed by the attribute or reference name as it appears in the Java object, and
   * are filled only in the constructor.
   */
  protected Map attributes_ = Collections.synchronizedMap(new HashMap());
  protected Map references_ = Collections.synchronizedMap(new HashMap());

  /**
   * Builds the attribute and reference lookup for one EClass. A reference that can't be found in
   * the OJB mapping aborts construction with ORMappingException, while a missing attribute is only
   * logged and skipped.
   */
  public ClassDescriptorWrapper(ClassDescriptor classDescriptor, EClass eclass, OjbORMapping descRep) 
  throws ORMappingException
  {
    classDescriptor_ = classDescriptor;
    descRep_ = descRep;
    IAttributeInfo attrib = null;
    FieldDescriptor fd_ = null;
    String name;
    //add the container repository ID attribute (it's internal to the persistence layer)
    name = "containerRepositoryID_";
    // This internal attribute is always registered, even when OJB has no descriptor for it, so the
    // wrapper may hold a null descriptor and fail later when its column is asked for.
    fd_ = classDescriptor_.getFieldDescriptorByName(name);
    if (fd_ == null)
    {
      logger_.warn("Attribute "+name+" not found in OJB mapping for class "+eclass.getName());
    }
    attrib = new FieldDescriptorWrapper(fd_);
    attributes_.put(name, attrib);

    //now add the rest of the (persistent) attributes
    Collection eAttribs = eclass.getEAllAttributes();
    Iterator it = eAttribs.iterator();
    while(it.hasNext())
    {
      EAttribute eAttr = (EAttribute)it.next();
      // Transient attributes are never persisted, so they get no entry and lookups for them return
      // null.
      if (eAttr.isTransient())
        continue;

      name = eAttr.getName();
      fd_ = classDescriptor_.getFieldDescriptorByName(name);
      if (fd_ == null)
      {
        logger_.warn("Attribute "+name+" not found in OJB mapping for class "+eclass.getName());
        continue;
      }
      attrib = new FieldDescriptorWrapper(fd_);
      attributes_.put(name, attrib);
    }

    //now add the persistent references
    Collection eRefs = eclass.getEAllReferences();
    Iterator refIterator = eRefs.iterator();
    while(refIterator.hasNext())
    {
      EReference eRef = (EReference)refIterator.next();
      if (eRef.isTransient())
        continue;
      name = eRef.getName();

      // An intermediate-table reference is resolved in two hops: source to intermediate class
      // through a collection, then intermediate class to target through a single object reference.
      if (ECoreUtils.isIntermediateTable(eRef))
      {
        //First, find the ClassDescriptor for the intermediate class
        //Then find the references that lead out of that class toward the source 
        //and target classes
        String refFromSourceToIntClassName = getRefFromSourceName(eRef);
        String refFromIntClassToTargetName = getRefToTargetName(eRef);

        //Get the OJB CollectionDescriptor for the reference from source to the intermediate class
        CollectionDescriptor srcToIntermediateRef = classDescriptor_.getCollectionDescriptorByName(refFromSourceToIntClassName);
        if (srcToIntermediateRef == null)
        {
          throw new ORMappingException("Reference "+refFromSourceToIntClassName + "not found in OJB mapping for class "+eclass.getName());
        }

        // From that, get the class for the intermediate class
        Class intClass = srcToIntermediateRef.getItemClass();
        // Then use that to get the ClassDescriptor for the intermediate class
        ClassDescriptor intCD = descRep_.getDescriptorRepository().getDescriptorFor(intClass);
        if (intCD == null)
        {
          throw new ORMappingException("Intermediate Class " + intClass.getName() + "not found in OJB mapping");
        }
        // Then use that to get the ObjectReferenceDescriptor for the reference out of the
        //  intermediate class to the target
        ObjectReferenceDescriptor intermediateToTgtRef = intCD.getObjectReferenceDescriptorByName(refFromIntClassToTargetName);

        if (intermediateToTgtRef == null)
        {
          throw new ORMappingException("Reference "+refFromIntClassToTargetName + "not found in OJB mapping for class "+intClass.getName());
        }

        IReferenceInfo refInfo = new ReferenceWithIntermediateTable(intCD, descRep_,
                                                                    srcToIntermediateRef,
                                                                    intermediateToTgtRef);
        //Add that to the references_ for the current class
        references_.put(name, refInfo);
      }
      else
      {
        //treat normally
        //First, try to find a CollectionDescriptor (same name as reference)
        CollectionDescriptor cd = classDescriptor_.getCollectionDescriptorByName(name);
        if (cd != null)
        {
          //wrap it and add to this classInfo
          IReferenceInfo refInfo = new CollectionDescriptorWrapper(cd, descRep_);
          references_.put(name, refInfo);
        }
        else
        {
          //Could be a simple reference
          ObjectReferenceDescriptor objRef = classDescriptor_.getObjectReferenceDescriptorByName(name);
          if (objRef == null)
          {
            throw new ORMappingException("Reference "+name + "not found in OJB mapping for class "+eclass.getName());
          }

          //wrap the objRef and add to this classInfo
          IReferenceInfo refInfo = new ObjectReferenceDescriptorWrapper(objRef, descRep_);
          references_.put(name, refInfo);
        }
      }
    }
  }

  /**
   * The name of the source-side reference comes from the intermediate class description's Java
   * list name, while the target side is built by NameGenerator in getRefToTargetName.
   */
  protected String getRefFromSourceName(EReference ref) throws ORMappingException
  {
    // Difference between reference ending from Intermediate class to source
    //  and intermediate class to target:
    // first reference: getJavaListName
    // second reference: getJavaNameForReferenceFromIntermediateClass(refFromIntToTargetClassName, refFromIntToTargetRefName)
    ConcreteObjectTransformer.IntermediateClassDescription icd;
    try
    {
      icd = ConcreteObjectTransformer.getIntermediateClassDescription(ref);
    }
    catch (ObjectTransformerException e)
    {
      // The original ObjectTransformerException is not chained, so only this message reaches the
      // caller.
      throw new ORMappingException("Internal error: retrieval of intermediate class description failed for reference: "+ref.getName() + "during initialization of OR Mapping");
    }
    return icd.getJavaListName();
  }

  private String getRefToTargetName(EReference eReference)
  {
    // reference to target class 
    //  AND 
    // reference to src class(if any)
    String secondClassName = null;
    String secondRefName = null;
    // With an opposite, the name is derived from the opposite's containing class and name. Without
    // one, it uses the target type and a "refFrom_" prefix, so a reference "owner" becomes
    // "refFrom_owner".
    EReference opposite = eReference.getEOpposite();
    if (opposite != null) 
    {
      secondClassName = opposite.getEContainingClass().getName();
      secondRefName = opposite.getName();
    }
    else
    {
      // It is pretty evil to have a non-navigable reference in 
      // my intermediate class
      secondClassName = eReference.getEType().getName();
      secondRefName = "refFrom_"+eReference.getName();
    }      
    return NameGenerator.getJavaNameForReferenceFromIntermediateClass(secondClassName, secondRefName);
    
  }
  
  /**
   * @return full name of the table
   */
  public String getTableName()
  {
    return classDescriptor_.getFullTableName();
  }
  
  public void setViewName_(String fullViewName_)
  {
    this.fullViewName_ = fullViewName_;
  }
  
  public String getViewName()
  {
    return fullViewName_;
  }

  /**
   * @param name name of the attribute <b>in the Java object</b>
   * @return the <code>IAttributeInfo</code> object for the named attribute
   */
  public IAttributeInfo getAttributeInfoByName(String name)
  {
    return (IAttributeInfo)attributes_.get(name);
  }

  /**
   * @param name name of the reference <b>in the Java object</b>
   * @return the <code>IReferenceInfo</code> object for the named reference
   */
  public IReferenceInfo getReferenceInfoByName(String name)
  {
    return (IReferenceInfo)references_.get(name);
  }

  /**
   * @return the name of the view name if there is one, else the table name
   */
  public String getViewOrElseTableName()
  {
    if (fullViewName_ != null)
      return fullViewName_;
    else
      return getTableName();
  }
  
  /**
   * @return string names of all columns, used for ordered mapping
   */
  public Vector getAllColumnNames()
  {
    // Column order follows OJB's field descriptor order, which callers rely on for ordered
    // mapping.
    FieldDescriptor[] fields = classDescriptor_.getFieldDescriptions();
    Vector columns = new Vector();
    
    for (int i=0; i<fields.length; i++)
    {
      columns.add(fields[i].getColumnName());
    }
    
    return columns;
  }
}
