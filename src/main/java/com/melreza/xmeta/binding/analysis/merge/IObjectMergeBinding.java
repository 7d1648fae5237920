package com.melreza.xmeta.binding.analysis.merge;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.binding.IBinding;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.List;

/**
 * The <code>IObjectMergeBinding</code> Interface provides operations to
 * merge objects.The operations use java mirror objects as input, but up
 * to the implementation to determine if the java mirror objects are passed
 * manually or via a higher order representation (e.g. EObjects <-> java).
 * Objects can be merged based on their internal id (i.e. merging two specific
 * objects) or based on there identity attributes (i.e. update an object in
 * repo if exists otherwise add it).
 *

 * All methods throw <code>AnalysisServiceException</code> if an
 * error occurs when executing the methods.
 *
 * The binding for a <code>ObjectMergeBusinessBinding</code> call depends
 * on the merge operation to be invoked. For example the <code>mergeObjects
 * (String primaryRID, String secondaryRID, EObjectMemento options)</code>
 * opens one database connection and registers the primary and secondary
 * objects; which are then merged. In contrast the <code>mergeByIdentity
 * (List objectsToMerge, boolean mergeContained, boolean errorOnNoMatch,
 * boolean errorOnMultipleMatches)</code> operation opens and closes a
 * database connection when attempting to find a match for an object;
 * unless the same object in method argument has multiple matches. This
 * mergeByIdentity mehtod then opens and closes a database connection
 * for each match i.e. the number of matches for each object.
 */
public interface IObjectMergeBinding extends IBinding
{
	/**
	* Merges a secondary object into a primary object. The secondary
	* and primary objects are specified by unique identifiers.
	*
	* @param primaryRID the unique identifier of the primary object
	* @param secondaryRID the unique identifier of the secondary object
	* @param params Additional properties that can be used to tune
	*        the behavior of the merge algorithm.  Refer to <code>MergePropertyKeys
	*  	 </code> for detailed information.
	*
	* @throws AnalysisServiceException If the service fails
	* @throws DataAccessException If the data cannot be accessed
	* @throws InvalidUsageException If the parameters do not conform to the
	*          interface requirements
	*/
	public void mergeObjects(String primaryRID, String secondaryRID,
		EObjectMemento params) throws AnalysisServiceException,
		                              DataAccessException,
		                              InvalidUsageException;


	/**
	* Merges many secondary objects into one primary object. The
	* secondary and primary objects are specified by unique
	* identifiers.
	*
	* @param secondaryRIDs a list of unique identifiers of the
	*        secondary objects

	* @param primaryRID the unique identifier of the primary object
	* @param params Additional properties that can be used to tune
	*        the behavior of the merge algorithm
	*
	* @throws AnalysisServiceException If the service fails
	* @throws DataAccessException If the data cannot be accessed
	* @throws InvalidUsageException If the parameters do not conform to the
	*          interface requirements
	*/
	public void mergeObjects(List secondaryRIDs, String primaryRID,
		EObjectMemento params) throws AnalysisServiceException,
		                              DataAccessException,
		                              InvalidUsageException;


	/**
	* Merges many secondary objects into one primary object. The
	* secondary and primary objects are specified by unique
	* identifiers.
	*
	* @param primaryRID the unique identifier of the primary object

	* @param secondaryRIDs a list of unique identifiers of the secondary
	*        objects
	* @param params Additional properties that can be used to tune
	*        the behavior of the merge algorithm
	*
	* @throws AnalysisServiceException If the service fails
	* @throws DataAccessException If the data cannot be accessed
	* @throws InvalidUsageException If the parameters do not conform to the
	*          interface requirements
	*/
	public void mergeObjects(String primaryRID, List secondaryRIDs,
		EObjectMemento params) throws AnalysisServiceException,
		                              DataAccessException,
		                              InvalidUsageException;


	/**
	* Attempts to match the object specified by primaryRID and then
	* merge the top level java mirror objects into this "matched"
	* repo object. If the input java mirror object does not have
	* enough identity information to match to a repo object or if
	* there are multiple matches, an exception is thrown
	*
	* @param javaObjectRID the unique identifier of the java mirror
	*        object
	* @param params Additional properties that can be used to tune
	*        the behavior of the merge algorithm
	*
	* @return a list of unique identifiers identifying the objects
	*         that were merged
	*
	* @throws AnalysisServiceException If the service fails
	* @throws DataAccessException If the data cannot be accessed
	* @throws InvalidUsageException If the parameters do not conform to the
	*         interface requirements or if there are multiple matches
	*/
	public List mergeByIdentity(String javaObjectRID, EObjectMemento params)
	                            throws AnalysisServiceException,
		                               DataAccessException,
		                               InvalidUsageException;

	/**
	* Attempts to find the repository objects that match the
	* java mirror object specified by javaObjectRID. The java
	* mirror object must uniquely identify a repo object without
	* having traverse too many levels down into the contained
	* mirror objects.
	* Unlike the mergeByIdentity(String, EObjectMemento) which,
	* for one java mirror object, uses one connection for getMatchObjs
	* and mergeObjects, this method opens a connection, finds the
	* mirror object, closes the connection and then performs the
	* merge using a seperate connection.
	* This is essentially to handle the case of finding and managing
	* the java mirror object entirely on the clients side.
	* If the input java mirror object does not have
	* enough identity information to match and uniquely identify a
	* repo object an exception is thrown
	*
	* @param javaObjectRID the unique identifier of the top level java
	*        mirror object
	* @param packageURI the uri of the metamodel specifying java package
	* @return a List containing a vector of size one whose the first element
	* is the match count and the remaining optional elements can be java
	* packge nsURIs and java mirror objects
	*
	* @throws AnalysisServiceException If the service fails
	* @throws DataAccessException If the data cannot be accessed
	* @throws InvalidUsageException If the parameters do not conform to the
	*         interface requirements
	*/
	public List findMatchObjects(String javaObjectRID, String packageURI)
	                             throws AnalysisServiceException,
	                             DataAccessException,
	                             InvalidUsageException;

	/**
	* Attempts to find the repository objects that match the
	* java mirror object specified in the in the toBeMerged list.
	* Java mirror object must uniquely identify a repo object without
	* having traverse too many levels down into the contained
	* mirror objects.
	* Unlike the mergeByIdentity(String, EObjectMemento) which,
	* for one java mirror object, uses one connection for getMatchObjs
	* and mergeObjects, this method opens a connection, finds the
	* mirror object, closes the connection and then performs the
	* merge using a seperate connection.
	* This is essentially to handle the case of finding and managing
	* the java mirror object entirely on the clients side.
	* If the input java mirror object does not have
	* enough identity information to match and uniquely identify a
	* repo object an exception is thrown
	*
	* @param toBeMerged a List containing a top level java mirror objects
	*        and the metamodel pkg uri for each object.
	*        [GetCopyOfLists] i.e. {Obj1, Pkg1, Obj2, Pkg2, ....} and
	*        [NoGetCopyOfLists] i.e. { [Pkg1, Obj1], [Pkg2, Obj2], ..}
	* @return a List containing the matchObject lists for each javaMirrorObject
	* specified in the toBeMerged list
	*
	* @throws AnalysisServiceException If the service fails
	* @throws DataAccessException If the data cannot be accessed
	* @throws InvalidUsageException If the parameters do not conform to the
	*         interface requirements
	*/
	public List findMatchObjects(List toBeMerged)
	                             throws AnalysisServiceException,
	                             DataAccessException,
	                             InvalidUsageException;

	/**
	* Attempts to match the objects specified in the list and then
	* merge the top level java mirror objects into this "matched"
	* repo objects.
	* The method attempts to find the repo object that matches the
	* java mirror object specified in the in the toBeMerged list.
	* If the input java mirror object does not have
	* enough identity information to match to a repo object it is added
	* as a new object. If multiple matches exists and the boolean flag
	* errorOnMultipleMatches is set to true an exception is thrown, if
	* false then the java mirror object is merged into all matching repo
	* objects.
	* The java mirror objects and their matched repo objects (primary) in
	* the input List, are then merged together.
	*
	* @param toBeMerged a List containing a vector of vectors where each vector
	*        represents an object to be merged and its package. The first element
	*        of the vector is the java mirror object and the second element is
	*        its nsuri.
	*        i.e.  { Obj1, Package1, Obj2, Package2, ....}
	* @param mergeContained flag indicating if contained objects of the objects
	*        specified in the toBeMerged list should also be merged
	* @param errorOnNoMatch flag indicating if an analysis service exception
	*	be thrown if a repo match for the top level object does not exist.
	* @param errorOnMultipleMatches flag indicating if an analysis service
	*	exception be thrown if the object matches multiple objects in the
	*	repo.
	*
	* @throws AnalysisServiceException If the service fails
	* @throws DataAccessException If the data cannot be accessed
	* @throws InvalidUsageException If the parameters do not conform to the
	*         interface requirements
	*/

	public void mergeByIdentity(List toBeMerged, boolean mergeContained, boolean errorOnNoMatch, boolean errorOnMultipleMatches) throws
		AnalysisServiceException,
		DataAccessException,
		InvalidUsageException;

	/**
	 * Called by ObjectMergeBindingFactory right after the no-arg constructor and before the
	 * binding is handed out. Implementations must acquire everything the merge and find methods
	 * need here, because callers never invoke this themselves. A binding returned by the factory
	 * is therefore already initialized. If this throws, the factory wraps the failure in a
	 * ServiceException and no binding is returned. Implementations must keep a public no-arg
	 * constructor, because the factory instantiates the configured class reflectively. Pair every
	 * successful initialize with a later release() so that business-side resources are given back.
	 */
	public void initialize() throws ServiceException;
}
