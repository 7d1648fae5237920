package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.transformer.ObjectTransformationContext;
import com.melreza.xmeta.query.QueryException;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Plan for performing the lazy loading of result objects (only rids are retrieved, then
 * the objects are dynamically loaded from rids).
 */
public class LoadObjectPlan implements IObjectQueryPlan {
	private static Logger logger_ = Logger.getLogger(LoadObjectPlan.class);
		
	private IPersistence persistence_ = null;
	private ObjectTransformationContext transformationContext_ = null;
/**
 * LoadObjectPlan constructor.
 */
public LoadObjectPlan(IPersistence persistence, ObjectTransformationContext transformationContext) {
	persistence_ = persistence;
	transformationContext_ = transformationContext;
}
/**
 * Lazy load the objects.
 * @return java.util.Vector holding result objects
 * @param rids java.util.Vector holding rids to load
 * @throws QueryException the loaded items contain objects that are not of type 
 *         EObject
 */
public Vector execute(Vector rids)
	throws PackageNotCompiledException, DataAccessException, QueryException {
	Vector result = new Vector();
	/*
	 * Skip the query if there are no rids to load.
	 */
	if (!rids.isEmpty()) {
		try {
			// The returned Vector replaces the empty one, so results are indexed in the same order
			// as rids; the check below relies on that.
			result = persistence_.getByRid(rids, transformationContext_);
		}
		catch (PersistenceException e) {
			throw new QueryException("Error when lazy loading result objects", e);
		}
	}
		
	// count tracks the position in rids so an error can name the rid whose load failed.
	Iterator objIter = result.iterator();
	int count = 0;
	Object o = null;
	while (objIter.hasNext()) {
		o = objIter.next();
		// Null entries are passed through; any non-EObject entry stands for a failed load and
		// aborts the whole call.
		if ((o != null) && (!(o instanceof EObject))) {
			QueryException ex = null;
			if (o instanceof Throwable) {
				// DataAccessException is rethrown unchanged so callers can catch it by its own
				// type instead of as a QueryException.
				if (o instanceof DataAccessException) {
					throw (DataAccessException)o;
				} else {
					ex = new QueryException("Error when retrieving query result object with rid=" + rids.elementAt(count), (Throwable)o);
				}
			} else {
				ex = new QueryException("Error when retrieving query result object with rid=" + rids.elementAt(count));
			}
			logger_.error(ex);
			throw ex;
		}
		count++;
	}
	return result;
}
}
