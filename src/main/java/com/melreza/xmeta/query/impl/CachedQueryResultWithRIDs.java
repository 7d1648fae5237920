/*
 * Wraps another query result and forwards every IInternalQueryResult call to it unchanged. It adds
 * a separately held list of RIDs that callers set and read. The constructor does not fill that
 * list, so it stays null until setAllCachedRIDs is called. Nothing here ties the list to what
 * getNextRids returns.
 */
package com.melreza.xmeta.query.impl;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryResultHandle;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryResult;

import java.util.List;
import java.util.Vector;

public class CachedQueryResultWithRIDs implements IInternalQueryResult {
    private static final long serialVersionUID = -1640312458544577955L;
    private IInternalQueryResult wrapped_;
    private List cachedRIDs_;
    
    public CachedQueryResultWithRIDs(IInternalQueryResult wrapped) {
        wrapped_ = wrapped;        
    }

    public Vector getNext(long numberOfEntries) throws QueryException, DataAccessException, InvalidUsageException {        
        return wrapped_.getNext(numberOfEntries);
    }

    /**
     * These RIDs come from the wrapped cursor; the cached list is neither consulted nor advanced.
     */
    public Vector getNextRids(long numberOfEntries) throws QueryException, InvalidUsageException, DataAccessException {
        return wrapped_.getNextRids(numberOfEntries);
    }

    public InternalQueryHandle getQueryIdentifier() {        
        return wrapped_.getQueryIdentifier();
    }

    public InternalQueryResultHandle getIdentifier() {        
        return wrapped_.getIdentifier();
    }

    public boolean isReport() {        
        return wrapped_.isReport();
    }

    public boolean hasNext() {        
        return wrapped_.hasNext();
    }

    public Vector getResultEntryType() {        
        return wrapped_.getResultEntryType();
    }

    public String getQueryExpression() {        
        return wrapped_.getQueryExpression();
    }

    public long getSize() {        
        return wrapped_.getSize();
    }

    /**
     * Full retrieval also goes straight to the wrapped result and bypasses the RID cache.
     */
    public Vector getAll() throws QueryException, DataAccessException, InvalidUsageException {        
        return wrapped_.getAll();
    }

    public QueryResult getQueryResult() throws QueryException, InvalidUsageException,
            DataAccessException {        
        return wrapped_.getQueryResult();
    }
    
    /**
     * 쿼리 결과의 RIDs를 위한 미리 가져온 list를 설정하는 method.
     */
    public void setAllCachedRIDs(List rids) {
        // The reference is kept as given, so later changes by the caller show through
        // getAllCachedRIDs. A second call replaces the list.
        cachedRIDs_ = rids;
    }
    
    /**
     * 쿼리 결과 집합의 RIDs를 위한 전체 cached된 list를 반환하는 method.
     * @return rids
     */
    public List getAllCachedRIDs() {                
        return cachedRIDs_;
    }
}
