package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * This class is responsible for performing operations with respect to a 
 * particular table which must be queried when building delete closures.
 */
public class ObjectTableQuery
{
  /**
   * Logger for this class.
   */
  private static Logger logger_ = Logger.getLogger(ObjectTableQuery.class);
  
  /**
   * A list containing the base attributes needed from a non-EObject class table 
   * to create the Delete closure & update details.
   */
  private final List baseAttributesToFetch_ = new LinkedList();

  /**
   * Persistent Class (non-EObject Class) associated with the 
   * delete context on which this query needs to be executed.
   */
  private final Class persistentClass_;
  
  /**
   * Collection of RID's to query.  This is a set of RID's for which 
   * data is to be loaded.
   */
  private final Collection rids_ = new HashSet();

  /**
   * The references in the delete closure whose values are fetched.
   */
  private final List deleteClosureRefs_ = new LinkedList();
  
  /**
   * The references outside of the delete closure whose values are fetched.
   */
  private final List nonDeleteClosureRefs_ = new LinkedList();
  
  /**
   * Flag indicating whether this query has been executed.  Once it has
   * been executed, the next RID added clears the previously queried RID's.
   */
  private boolean executed_ = false;
  
  /**
   * Create an ObjectTableQuery instance.  This method will initialize the
   * information necessary to execute this query for the particular persistentClass
   * provided.
   *
   * @param eClass The EClass for which this query will be executed.
   * @param persistentClass The persistent class for which this query will be executed.
   * @param superClass The class detail of the super class whose references are
   * inherited, or null.
   */
  public ObjectTableQuery(EClass eClass, Class persistentClass, EClassDetail superClass)
  {
    // References are copied from the super class detail at construction time; references added to
    // the super class after this point are not seen here.
    persistentClass_ = persistentClass;
    // inherit the references already collected for the super class
    if(superClass != null)
    {
      deleteClosureRefs_.addAll(superClass.getObjectQuery().deleteClosureRefs_);
      nonDeleteClosureRefs_.addAll(superClass.getObjectQuery().nonDeleteClosureRefs_);
    }
    // The repository id is always fetched first; it is also the key the query condition matches
    // on.
    baseAttributesToFetch_.add(XMetaBaseAttributes.REPOSITORY_ID);
    // Classes locked by a root also fetch the locking root attribute, and this forces the query to
    // run even when no references are present.
    if(XMetaClassAnnotationUtils.isLockedByRoot(eClass))
    {
      baseAttributesToFetch_.add("_xmeta_lockingRoot");
    }
  }
  
  /**
   * Get the boolean flag representing whether or not this query has 
   * been executed.
   *
   * @return True if execute has been called otherwise false.
   */
  public boolean isExecuted()
  {
    return executed_;
  }
  
  /**
   * Add a reference to the delete closure or non delete closure references.
   *
   * @param ref The reference to add to the persistentClass's
   * query attributes.
   * @param context The context being used during this operation.
   */
  public void addReference(EReference ref,DeleteByRidContext context) throws DeleteException
  {
    // Each reference goes into exactly one list; adding the same reference twice fetches its
    // column twice.
    if(DeleteRulesUtil.isInDeleteClosure(ref,context))
    {
    deleteClosureRefs_.add(ref);
    }else
    {
        nonDeleteClosureRefs_.add(ref); 
    }
  }
  
  /**
  * Add a rid to this query.  This is a rid for which if is necessary to 
  * search for the values matching this table's query / attributes.
  * 
  * @param rid The rid to add to this query's collection of RID's to query.
  */
  public void addRid(String rid)
  {
     // The first RID added after execution starts a fresh batch, so RIDs queued for one pass never
     // carry into the next.
     if(executed_)
     {
       rids_.clear();
       executed_ = false;
     }
     rids_.add(rid);
  }
  
  /**
   * Execute the ObjectTableQuery using a table instance provided.
   *
   * @param wrapper The persistence wrapper wrapping the table on which 
   * queries are to be executed.
   * @return A ObjectTableQueryResult which represents the results found.
   *
   * @exception DeleteException if this operation fails in the database
   */
  public ObjectTableQueryResult execute(PersistenceWrapper wrapper) throws DeleteException
  {
    if(logger_.isDebugEnabled())
    {
      logger_.debug("Executing object table query for persistent class " + persistentClass_.getName() + " with rids " + rids_.toString());
    }
    List attributes = getAttributesToFetch();
    
    ObjectTableQueryResult queryResult;
    
    // When skipped, the result is built from the RIDs alone: with no references to read, the
    // repository ids are already known without a database call.
    if(canSkipQueryExecution(attributes))
    {
       if(logger_.isDebugEnabled())
        {
            // The debug message checks the attribute count first, so an empty RID set with base
            // attributes only is logged as the base-attribute case.
            if (attributes.size() == baseAttributesToFetch_.size())
              logger_.debug("Only base attributes are specified, so skipping query execution for persistent class " + persistentClass_.getName() + " with rids " + rids_.toString());
            else if (rids_.isEmpty())
              logger_.debug("No RID's specified, so skipping query execution for persistent class " + persistentClass_.getName() + " with rids " + rids_.toString());
        }
        queryResult = ObjectTableQueryResult.create(rids_);    
    }
    else
    {
      Map condition = getConditionalAttributes(); 
      Collection results = wrapper.getAttributesByAttribute(persistentClass_,attributes,condition);
      queryResult = ObjectTableQueryResult.create(results,baseAttributesToFetch_,deleteClosureRefs_,nonDeleteClosureRefs_);
    }
    // The query counts as executed even when the database call was skipped, so the next addRid
    // still clears the RIDs.
    executed_ = true;
    return queryResult;
  }
  
  /**
   * Determines if the database query should be executed to determine the 
   * aspects of the delete closure.  This method will determine, based on 
   * the attributes which need to be fetched and the RID's currently being 
   * matched if a database call to get those values needs to be made or if
   * the values for the table can be assumed. 
   *
   * @param attributesToFetch The list of attributes to fetch for the table
   * @return True if the database call can be skipped or false otherwise
   */
  private boolean canSkipQueryExecution(Collection attributesToFetch)
  {
    // With no RIDs there is nothing to match, and the result is built from the empty set.
    if(rids_.isEmpty())
		{
			return true;
		}
    
    // Skip only when no reference names were added and the locking root is not among the base
    // attributes. For example, one base attribute and zero references gives a size of 1 and a
    // skip; a locked class has 2 base attributes and always queries.
    if(attributesToFetch.size() == this.baseAttributesToFetch_.size() && !baseAttributesToFetch_.contains("_xmeta_lockingRoot"))
		{
			return true;
		}
		
    return false;
  }
  
  /**
   * Get the conditional attributes for the query on this table.
   *
   * @return A Map from the repository id attribute to the RID's to query.
   */
  private Map getConditionalAttributes()
  {
    Map conditionalAttributes = new HashMap();
    
    // The condition gets a list copy of the current RIDs, so later addRid calls do not change it.
    List rids = new LinkedList(rids_);
    conditionalAttributes.put(XMetaBaseAttributes.REPOSITORY_ID,rids);
    return conditionalAttributes;
  }
  
  /**
   * Get the list of attributes to be fetched by this query.
   *
   * @return The list of attributes to be fetched by this query object.
   */
  private List getAttributesToFetch()
  {
    // Order matters: base attributes come first, then delete-closure references, then the others,
    // in the same order the result is given the lists.
    List attributesToFetch = new LinkedList();
    attributesToFetch.addAll(baseAttributesToFetch_);
    addReferenceNamesToList(deleteClosureRefs_,attributesToFetch);
    addReferenceNamesToList(nonDeleteClosureRefs_,attributesToFetch);
    return attributesToFetch;
  }
  
  /**
   * Add the names of each of the provided references to the provided
   * collection of names.
   *
   * @param references The collection of EReferences.
   * @param referenceNames The collection of references to add the 
   * names to.
   */
  private void addReferenceNamesToList(Collection references, Collection referenceNames)
  {
    for(Iterator  it = references.iterator();it.hasNext();)
    {
      EReference eReference = (EReference) it.next();
      referenceNames.add(eReference.getName());
    }
  }
  
}
