package com.melreza.xmeta.query.impl;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryResultHandle;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.engine.IObjectQueryPlan;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryResult;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryFactory;
import com.melreza.xmeta.util.id.IUniqueID;
import com.melreza.xmeta.util.id.UniqueIDFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
* The query result for queries generated on Repository
*/

public class DefaultQueryResult
		implements IInternalQueryResult {
//Serializable
	private static final long serialVersionUID = -1042563365356090591L;
//Static variables
	private static Logger logger_ = Logger.getLogger(DefaultQueryResult.class);
//Public variables
	public EPackage queryPackage_ = null;
	public Collection dependedOn_ = null;
	public IPackageRegistry packageRegistry_ = null;
//Private variables
	private Collection col_ = null;
	/**
	 * Rebuilt from col_ in readObject after deserialization, so a deserialized result restarts
	 * iteration from the first remaining entry of col_.
	 */
	private transient Iterator iter_ = null; //Don't serialize this
	private InternalQueryHandle queryId_;
	private IUniqueID id_ = null;
	private InternalQueryResultHandle resultId_ = null;
	private boolean isReport_ = false;
	private Vector entryType_ = null;
	private String queryExpression_ = null;
	private IObjectQueryPlan objectQueryPlan_ = null;

/**
 *	Constructor
 *	@param col	The collection representing the result
 */
protected DefaultQueryResult (Collection col) {
	col_ = col;
	if (col != null) {
		// The iterator removes each entry it hands out, so col_ shrinks as entries are read and
		// getSize reports only what is left.
		iter_ = col.iterator();
	}
	id_ = UniqueIDFactory.createUniqueID();
}

/**
 *	Constructor
 *	@param col	The collection representing the result
 *  @param query the query that generated the collection.
 */
public DefaultQueryResult (Collection col, IInternalQuery query) throws QueryNotCompiledException {
	this(col);
	queryId_ = query.getIdentifier();
	isReport_ = query.isReport();
	entryType_ = query.getType();
	queryExpression_ = query.getExpression();
	objectQueryPlan_ = query.getObjectQueryPlan();
	queryPackage_ = query.getPackage();
	packageRegistry_ = query.getPackageRegistry();
}

/**
* @return InternalQueryHandle object that represents the original query that 
* generated this result.
*/
public InternalQueryHandle getQueryIdentifier () {
	return queryId_;
}

/**
 * @return The identifier representing this result
 */
public InternalQueryResultHandle getIdentifier() {
	if (resultId_ == null) {
		// Built lazily on first call and cached, so every later call returns the same handle for
		// this result.
		resultId_ = new InternalQueryResultHandle(id_.getUniqueID());
	}
	return resultId_;
}

/**
 * @return	the flag indicating if this result is of report type
 */
public boolean isReport() {
	return isReport_;
}

/**
 * Gets the next n entries from the result. If there are not enough entries in the result, it gets the no of 
 * entries in the result
 * @param numberOfEntries The number of entries requested. A negative number indicates all entries
 * @return vector containing at most numberOfEntries objects
 * @exception DataAccessException 
 * @exception InvalidUsageException
 */
public Vector getNext (long numberOfEntries) throws DataAccessException, InvalidUsageException, QueryException {
	Vector result = null;
	if (iter_ == null) {
		QueryException ex = new QueryException("Query result is null");
		logger_.error(ex);
		throw ex;
	}	
	result = new Vector();
	if (numberOfEntries < 0) {
		while (iter_.hasNext()) {
			result.add(iter_.next());
			// Removing consumed entries means entries are handed out once only; a later
			// getQueryResult or getSize sees only the rest.
			iter_.remove();
		}
	} else {
		// A count of zero takes nothing; the loop also stops early when the collection runs out.
		for(long i = numberOfEntries; iter_.hasNext() && i>0; i--) {
			result.add(iter_.next());
			iter_.remove();
		}
	}
	//Apply second pass filter etc
	if (objectQueryPlan_ != null) {
		// The plan may drop entries, so the vector can come back shorter than requested.
		result = objectQueryPlan_.execute(result);
	}
	//If we couldn't get enough entries and there are still more entries then get more entries
	if (result.size() < numberOfEntries && iter_.hasNext()) {
		result.addAll(getNext(numberOfEntries - result.size()));
	}
	return result;
}

/**
 * @return true if this object has more objects else false
 */

public boolean hasNext(){
	boolean result = false;
	if (iter_ != null) {
		result = iter_.hasNext();
	}
	return result;
}

/**
 * @param in	The ObjectInputStream to read object from
 * @exception IOException
 * @exception ClassNotFoundException
 */
private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
	// The iterator is transient, so it must be recreated here or getNext would throw after
	// deserialization.
	in.defaultReadObject();
	if (col_ != null) {
		iter_ = col_.iterator();
	}
}

/**
 * @return the type of this result in the data array. This is a vector of EClassifier objects.
 */
public Vector getResultEntryType() {
	return entryType_;
}

public String getQueryExpression() {
	return queryExpression_;
}

public long getSize() {
	// Reflects entries not yet consumed through getNext or getNextRids, since those remove from
	// col_.
	return col_.size();
}

public Vector getAll() throws DataAccessException, QueryException, InvalidUsageException {
	return getNext(-1);
}

public QueryResult getQueryResult() throws InvalidUsageException, DataAccessException, QueryException {
	QueryResult resultObject = XMetaQueryFactory.eINSTANCE.createQueryResult();
	// Reads the first entry type before the null check on col_, so an empty or null type vector
	// fails here first.
	resultObject.setEntryType(((EClassifier)getResultEntryType().firstElement()).getName());
	Vector resultEntries = new Vector();
	if (col_ == null) {
		QueryException ex = new QueryException("Query result is null");
		logger_.error(ex);
		throw ex;
	}	
	// Uses a fresh iterator and does not remove, so this does not consume entries or move the
	// getNext position.
	Iterator iter = col_.iterator();
	while (iter.hasNext()) {
		resultEntries.add(iter.next());
	}
	EList entryList = resultObject.getEntry();
	entryList.addAll(resultEntries);
	return resultObject;
}

public Vector getNextRids(long numberOfEntries) throws InvalidUsageException, DataAccessException, QueryException {
	Vector result = null;
	if (iter_ == null) {
		QueryException ex = new QueryException("Query result is null");
		logger_.error(ex);
		throw ex;
	}	
	// Report results hold rows rather than objects, so rid retrieval is refused for them.
	if (isReport()) {
		QueryException ex = new QueryException("Invalid attempt to retrieve query result object rids from a report query results");
		logger_.error(ex);
		throw ex;
	}
	result = new Vector();
	// Unlike getNext, no object query plan is applied here; entries are returned as read.
	if (numberOfEntries < 0) {
		while (iter_.hasNext()) {
			result.add(iter_.next());
			iter_.remove();
		}
	} else {
		for(long i = numberOfEntries; iter_.hasNext() && i>0; i--) {
			result.add(iter_.next());
			iter_.remove();
		}
	}
	return result;
}
}
