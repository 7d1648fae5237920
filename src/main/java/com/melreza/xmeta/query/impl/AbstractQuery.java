package com.melreza.xmeta.query.impl;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.transformer.ObjectTransformationContext;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IQueryReport;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.QueryStatus;
import com.melreza.xmeta.query.impl.compiler.QueryCompiler;
import com.melreza.xmeta.query.impl.engine.IObjectQueryPlan;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.query.optimization.InternalQueryOptimizationOptions;
import com.melreza.xmeta.util.id.IUniqueID;
import com.melreza.xmeta.util.id.UniqueIDFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * 이 클래스는 {@link IInternalQuery } interface에 대한 부분적인 구현이다.
 * 초점은 쿼리를 컴파일 하고 쿼리 성격에 대한 정보를 리턴하는 것이다. 하지만
 * {@link IInternalQuery#execute()} method는 쿼리 구현에 의존한다.
 */
public abstract class AbstractQuery implements IInternalQuery {

    /**
     * Static, so shared by every query; transient has no effect on a static field.
     */
    protected static transient Logger logger_ = Logger.getLogger(AbstractQuery.class);

    /** 이 쿼리를 유효하게 만드는데 필요한 모든 정보에 대한 메타모델 Registry */
    protected transient IMappingRegistry mappingRegistry_ = null;

    /** 이 쿼리를 유효하게 만드는데 필요한 모든 정보에 대한 Package Registry */
    protected transient IPackageRegistry packageRegistry_ = null;

    /** 추출된 EPackage */
    protected transient EPackage package_ = null;

    //추출된 EPackage 의 NsURI
    protected String packageNsURI_ = null;

    /** 쿼리를 정의하기 위한 텍스트 표현 */
    protected String queryExpression_ = null;

    /** 쿼리가 컴파일 될 때 생성되는 쿼리의 그래프 표현 */
    protected transient QueryGraph graph_ = null;

    /** 쿼리 상태 (컴파일, 준비) */
    protected QueryStatus status_ = null;

    /**
     * Not read or written by the code in this class.
     */
    protected boolean isTranslated_ = false;

    /** 쿼리 handle 을 만드는데 사용되는 고유 ID */
    protected IUniqueID id_ = null;

    /** 이 쿼리의 handle, 처음 요청될 때 생성된다. */
    private InternalQueryHandle queryId_ = null;

    /**
     * Holds every value bound so far so it can be reapplied to a rebuilt graph by
     * restoreBoundParameters.
     */
    protected HashMap boundParameters_ = null;

    /** 쿼리의 report 표현 */
    protected IQueryReport queryReport_ = null; //TO DO transient?

    /** 데이터베이스 resource 에 접근할 수 있는 persistence 레이어의 참조 */
    protected transient IPersistence persistence_ = null;

    /** Transient context settings used during the object transformation process */
    protected transient ObjectTransformationContext transformationContext_ = null;

    /** Tells how to handle proxies in result objects.  Copied over to the transformationContext when set */
    protected IProxyStrategy proxyStrategy_ = null;

    /** 쿼리의 쿼리 계획 */
    protected IObjectQueryPlan objectQueryPlan_ = null;

    /**
     * 쿼리 수행 시 lock 을 획득할지 여부
     */
    protected boolean acquireLocks_ = false;

    /**
     * Defaults to NONE, so no update lock is taken unless one is set.
     */
    protected ForUpdateOption forUpdate_ = ForUpdateOption.NONE;

    /**
     * Defaults to ALL optimizations.
     */
    protected InternalQueryOptimizationOptions optimizationOptions_ = InternalQueryOptimizationOptions.ALL;

    //결과 집합의 시작 인덱스를 반환하는 row. defaults = 1
    protected int rowStart_ = 1;

    // -1 이면 결과 집합의 마지막 row 번째까지 반환
    // limit 구문의 마지막 인덱스 지정시 {@link IInternalQuery#setRowEnd(int)}
    protected int rowEnd_ = -1;

    //
    // Constructors
    //

    /**
     * 디폴트 생성자
     */
    public AbstractQuery() {
        status_ = null;
        // Each query gets a fresh ID; the handle built from it in getIdentifier stays stable for
        // the query's lifetime.
        id_ = UniqueIDFactory.createUniqueID();
        boundParameters_ = new HashMap();
    }


    //
    // Interface Accessors...
    //

    public String getExpression() {
        return queryExpression_;
    }

    public EPackage getPackage() {
        return package_;
    }

    public IPackageRegistry getPackageRegistry() {
        return packageRegistry_;
    }

    public String getPackageNsURI() {
        return packageNsURI_;
    }

    public QueryStatus getStatus() {
        return status_;
    }

    public Vector getParameterNames() throws QueryNotCompiledException {
        Vector result =  null;

        // A null status means compile has not run, so graph_ is not yet built.
        if (status_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        //the graph holds the meta information about the query
        result = graph_.getParameterNames(); 

        return result;
    }

    public Vector getResultColumnNames() throws QueryNotCompiledException {
        Vector result =  null;

        if (status_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        //the graph holds the meta information about the query
        result = graph_.getResultColumnNames();
        
        return result;
    }

    public Vector getInputParameters() throws QueryNotCompiledException {
        Vector result =  null;

        if (status_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        //the graph holds the meta information about the query
        result = graph_.getInputParameters();

        return result;
    }

    public Vector getUnboundParameterNames() throws QueryNotCompiledException {
        Vector result = null;

        if (status_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        result = graph_.getUnboundParameterNames();

        return result;
    }

    public void bind(String paramName, Object paramValue) throws QueryException, InvalidUsageException {
        bindAll(Collections.singletonMap(paramName, paramValue));
    }

    /**
     * Re-binds stored values into graph_ in whatever order the HashMap iterates. A no-op when
     * nothing was bound.
     */
    protected void restoreBoundParameters() throws QueryException {

        if (hasBoundParameter()) {   // so you start with parameters bound....
            Iterator boundParamIter = boundParameters_.keySet().iterator();
            String boundParamName;
            Object boundParamValue;
            while(boundParamIter.hasNext()) {
                boundParamName = (String) boundParamIter.next();
                boundParamValue = boundParameters_.get(boundParamName);
                graph_.bindParameter(boundParamName, boundParamValue);
            }
        }
    }



    /**
     * Unlike the accessors above, this one does not check compilation and fails when graph_ is
     * null.
     */
    public boolean hasParameter() {
        return graph_.hasParameter();
    }
    
    public boolean hasUnboundParameter() {
        return graph_.hasUnboundParameter();
    }

    protected boolean hasBoundParameter() {
        return !boundParameters_.isEmpty();
    }

    /**
     * Checks graph_ rather than status_, so it works once parsing has run even if status was not
     * set.
     */
    public boolean isReport() throws QueryNotCompiledException {

        /** The query should have been compiled before trying to know it.*/
        if (graph_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        // A report is any result not retrieved lazily.
        return !graph_.isLazyResultRetrieval();
    }

    public boolean isOrdered () throws QueryNotCompiledException {

        /** 쿼리가 'known' 하기 전에 컴파일 되었어야 한다.*/
        if (graph_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        return graph_.hasOrderByNode();
    }

    public boolean isAggregation() throws QueryNotCompiledException {

        /** 쿼리가 'known' 하기 전에 컴파일 되었어야 한다.*/
        if (graph_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        return graph_.isAggregation();
    }

    //
    // Protected Implementation methods...
    //

    /**
     * 바인딩 되지 않은 매개변수가 없으면 컴파일된 쿼리의 상태를 READY 로 업데이트 하는 method.
     */
    protected void updateStatus() {
        // Only COMPILED can move to READY here; any other status is left as it is.
        if (status_ == QueryStatus.COMPILED && !hasUnboundParameter()) {
            status_ = QueryStatus.READY;
        }
    }


    /**
     * 쿼리를 파싱하고 분석한다. 쿼리 정의가 정확한지
     * 확인해야 한다.
     *
     * @throws QueryException
     */
    protected void parseAndValidate() throws QueryException {
        //Parse query against the metamodel
        graph_ = QueryCompiler.parse(getExpression(), package_, packageRegistry_, mappingRegistry_);
        // The graph keeps a back-reference to this query and to the package it was parsed against.
        graph_.setQuery(this);
        graph_.setPackage(package_);

        //metamodel 으로부터 쿼리 그래프 유효화
        QueryCompiler.validate(graph_);
    }

    /**
     * 쿼리가 지정된 매개변수를 바인딩할 수 있는지 확인한다.
     *
     * @return 쿼리가 지정된 매개변수를 바인딩할 수 있는지 확인
     */
    private boolean canBindParameter(String paramName) {

        // Binding is only allowed after compilation; the parameter name itself is not checked.
        if (status_ != QueryStatus.COMPILED && status_ != QueryStatus.READY){
            return (false);
        }

        return true;
    }

    /**
     * 이 쿼리를 식별하는 메소드
     * @return 이 쿼리의 식별자
     */
    public InternalQueryHandle getIdentifier() {
        // The handle is created lazily and cached. Concurrent first calls are not synchronized.
        if (queryId_ == null) {
            queryId_ = new InternalQueryHandle(id_.getUniqueID());
        }

        return queryId_;
    }

    /**
     * 이 쿼리를 재설정하는 메소드
     */
    public void reset() {
        // 컴파일만 된 쿼리는 COMPILED 상태로 남고, 그 외의 쿼리는 다시 READY 가 된다.
        if (status_ != null && status_ != QueryStatus.COMPILED) {
            // A query with null status stays uncompiled.
            status_ = QueryStatus.READY;
        }
    }

    /**
     * {@inheritDoc}
     */
    public Vector getType() throws QueryNotCompiledException {

        if (status_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        return graph_.getType();
    }

    /**
     * {@inheritDoc}
     */
    public Vector getRidColumns() throws QueryNotCompiledException {

        if (status_ == null) {
            QueryNotCompiledException ex = new QueryNotCompiledException();
            logger_.error(ex);
            throw ex;
        }

        return graph_.getRidColumns();
    }

    public IObjectQueryPlan getObjectQueryPlan() {
        return objectQueryPlan_;
    }

    /** 하위 클래스가 쿼리를 분석하고 번역할 수 있도록 재정의하는 hook. 기본 구현은 아무것도 하지 않는다. */
    public void analyzeAndTranslateQuery() throws QueryException, PackageNotCompiledException {

    }


    public IQueryReport getQueryReport() {
        return queryReport_;
    }

    public IPersistence getPersistence() {
        return persistence_;
    }

    public void setPersistence(IPersistence persistence) {
        persistence_ = persistence;
    }

    public ObjectTransformationContext getTransformationContext() {
        return transformationContext_;
    }

    public void setTransformationContext(ObjectTransformationContext transformationContext) {
        transformationContext_ = transformationContext;
    }

    public IProxyStrategy getProxyStrategy() {
        return proxyStrategy_;
    }

    /**
     * transformationContext_ must be set first, or this throws NullPointerException.
     */
    public void setProxyStrategy(IProxyStrategy proxyStrategy) {
        proxyStrategy_ = proxyStrategy;
        transformationContext_.setProxyStrategy(proxyStrategy_);
    }

    public boolean isAcquireLocks() {
        return acquireLocks_;
    }

    public void setAcquireLocks(boolean acquireLocks) {
        acquireLocks_ = acquireLocks;
    }

    public ForUpdateOption getForUpdate() {
        return forUpdate_;
    }

    /**
     * Also needs transformationContext_ to be set, like setProxyStrategy.
     */
    public void setForUpdate(ForUpdateOption forUpdate) {
        forUpdate_ = forUpdate;
        transformationContext_.setForUpdate(forUpdate_);
    }

    public void setOptimizationOptions(InternalQueryOptimizationOptions optimizationOptions) {
        optimizationOptions_ = optimizationOptions;
    }

    public int getRowEnd() {
        return rowEnd_;
    }

    public int getRowStart() {
        return rowStart_;
    }

    /**
     * -1 means through the last row.
     */
    public void setRowEnd(int rowEnd) {
        rowEnd_ = rowEnd;
    }

    public void setRowStart(int rowStart) {
        rowStart_ = rowStart;
    }

    public void bindAll(Map parametersMap) throws QueryException, InvalidUsageException {

        // 각각의 매개변수를 순서대로 하나씩 바인딩
        String paramName;
        Object paramValue;

        // Each binding is checked and applied one at a time. A failure partway leaves the earlier
        // entries bound both in graph_ and in boundParameters_.
        for (Iterator it = parametersMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            paramName = (String) entry.getKey();
            if (!canBindParameter(paramName)) {
                QueryNotCompiledException ex = new QueryNotCompiledException();
                logger_.error(ex);
                throw ex;
            }
            paramValue = entry.getValue();
            try {
                graph_.bindParameter(paramName, paramValue);
                // Stored only after the graph accepts the value, so rejected values are never
                // restored.
                boundParameters_.put(paramName, paramValue);
            } catch (QueryException exc) {
                // Graph rejections are reported to the caller as an invalid-parameter usage error.
                throw new InvalidParameterException(exc.getMessage(), exc);
            }
        }

        //once no parameter is left unbound, the query is analyzed and ready
        if (! hasUnboundParameter() ) {
            // Runs the translation hook before status becomes READY; if it throws, status stays
            // unchanged. An empty map still reaches this check.
            analyzeAndTranslateQuery();
            status_ = QueryStatus.READY;
        }
    }
    
    
}
