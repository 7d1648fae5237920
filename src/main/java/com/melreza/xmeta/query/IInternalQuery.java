package com.melreza.xmeta.query;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.impl.engine.IObjectQueryPlan;
import com.melreza.xmeta.query.optimization.InternalQueryOptimizationOptions;

import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EPackage;

/**
 * This interface describe a query that projects database entries into a collection of typed
 * objects, represented by the NsURI of a registered Mapped EPackage.
 * <p>
 * This interface provides a way to get current status information about the
 * query and an understanding of the purpose of the query by returning the
 * names of the parameters as well as the column names corresponding to the
 * fields of the query.
 * </p>
 */
public interface IInternalQuery {
	/**
	 * 이 쿼리 오브젝트와 관련된 상태를 반환
	 * @return 상태, 틀리면 null.
	 */
	public QueryStatus getStatus();

	/**
	 * 이 쿼리 오브젝트를 생성한 표현식을 반환
	 *
	 * @return 쿼리를 정의하는데 사용한 표현식. 틀리면 null.
	 */
	public String getExpression();

	/**
	 * EPackage 컨텐츠 타입으로부터 추출된 EPackage를 반환
	 *
	 * @return EPackage 컨텐츠 타입으로부터 추출된 EPackage
	 * 컨텐츠 타입이 없으면 null.
	 */
	public EPackage getPackage();

	/**
	 * 이 쿼리를 유효하게 하는데 사용되는
	 * Package Registry를 반환
	 *
	 * @return 이 쿼리를 유효하게 하는데 사용되는
	 * Package Registry
	 */
	public IPackageRegistry getPackageRegistry();

	/**
	 * 패키지의 네임스페이스 URI 를 반환
	 * 
	 * @return 패키지의 네임스페이스 URI. 쿼리가 컴파일되지 않은 경우 null 이다.
	 */
	public String getPackageNsURI();

	/**
	 * 쿼리의 모든 매개변수의 이름을 반환
	 * 이름은 쿼리 표현식에서 선언된 순서대로 나열된다.
	 * 
	 * @return 쿼리의 모든 매개변수의 이름
	 * 
	 * @throws QueryNotCompiledException
	 *             쿼리가 메소드 호출 전에 컴파일되지 않은 경우
	 */
	public Vector getParameterNames() throws QueryNotCompiledException;

	/**
	 * 쿼리 결과의 모든 컬럼의 이름을 반환
	 * 이름은 select 문 표현식에서 선언된 순서대로 나열된다.
	 *
	 * @return 쿼리의 모든 컬럼의 이름
	 *
	 * @throws QueryNotCompiledException
	 *             쿼리가 메소드 호출 전에 컴파일되지 않은 경우
	 */
	public Vector getResultColumnNames() throws QueryNotCompiledException;

	/**
	 * 쿼리의 모든 입력 매개변수를 반환
	 * 쿼리 표현식에 매개변수가 선언된 순서대로 반환된다.
	 *
	 * @return 쿼리의 입력 매개변수
	 *
	 * @throws QueryNotCompiledException
	 *             쿼리가 메소드 호출 전에 컴파일되지 않은 경우
	 */
	public Vector getInputParameters() throws QueryNotCompiledException;

	/**
	 * 바인딩 되지 않은 쿼리의 모든 매개 변수 이름을 반환
	 * @return 바인딩되지 않은 쿼리의 모든 매개 변수 이름
	 * @throws QueryNotCompiledException
	 *             쿼리가 메소드 호출 전에 컴파일되지 않은 경우
	 */
	public Vector getUnboundParameterNames() throws QueryNotCompiledException;	

	/**
	 * 이 쿼리에 바인딩되지 않은 매개 변수가 있는지 확인한다.
	 * @return 이 쿼리에 바인딩되지 않은 매개 변수가 있으면 true, 그렇지 않으면 false
	 */
	public boolean hasUnboundParameter();

	/**
	 * 이 쿼리가 매개변수를 선언했는지 확인한다.
	 * @return 이 쿼리가 매개변수를 선언한 경우 true, 그렇지 않으면 false
	 */
	public boolean hasParameter();

	/**
	 * 쿼리를 컴파일한다.
	 * @throws InvalidUsageException
	 *             쿼리가 이미 컴파일 된 경우 발생
	 */
	public void compile() throws InvalidUsageException;

	/**
	 * 쿼리 매개변수에 값 할당을 함께 바인딩한다.
	 * @param parametersMap 매개변수의 이름을 키로, 이 매개변수와 연관된 값을 값으로 가지는 맵
	 * @throws QueryException
	 *             쿼리를 문제없이 처리할 수 없는 경우
	 * @throws InvalidUsageException 쿼리 매개변수 값 매핑이 유효하지 않은 경우
	 * @see #bind(String,Object)
	 */
	public void bindAll(Map parametersMap) throws QueryException, InvalidUsageException;

	/**
	 * 쿼리 매개변수에 값을 바인딩한다.
	 * @param key 쿼리 매개변수의 이름
	 * @param value 매개변수의 값
	 * @throws QueryException
	 *            쿼리가 문제없이 처리될 수 없는 경우
	 * @throws InvalidUsageException 쿼리 매개변수 값 매핑이 유효하지 않은 경우
	 * @see #bindAll(Map)
	 */
	public void bind(String key, Object value) throws QueryException, InvalidUsageException;

	/**
	 * 쿼리에서 결과 객체를 찾는다.
	 * @return 질의에 일치하는 결과의 표현
	 * @throws QueryException, DataAccessException, InvalidUsageException
	 *             쿼리가 문제없이 처리되지 않은 경우 또는 이 쿼리가 준비되지 않은 경우
	 */
	public IInternalQueryResult execute() throws QueryException, DataAccessException,
			InvalidUsageException;
	
	/**
	 * 쿼리에서 결과 객체를 찾는다. lazyResultFetch 플래그로 결과를 지연 조회할지 지정한다.
	 * @param lazyResultFetch 질의결과를 지연 조회할지 설정하는 플래그
	 * @return 질의에 일치하는 결과의 표현
	 * @throws QueryException, DataAccessException, InvalidUsageException
	 *             쿼리가 문제없이 처리되지 않은 경우 또는 이 쿼리가 준비되지 않은 경우
	 */
	public IInternalQueryResult execute(boolean lazyResultFetch) throws QueryException, 
			DataAccessException, InvalidUsageException;

    /**
     * 결과가 보고서 형식으로 유지되는지 여부를 결정하는 방법
     * @return 결과가 보고서 형식으로 유지되는지 여부를 결정
     * @throws QueryNotCompiledException
     */
    public boolean isReport() throws QueryNotCompiledException;

    /**
     * 이 쿼리의 결과 오브젝트가 정렬되는지를 반환하는 메소드
     * @return 이 쿼리의 결과 오브젝트가 정렬되면 true
     * @throws QueryNotCompiledException
     */
    public boolean isOrdered () throws QueryNotCompiledException;

    /**
     * RID 컬럼을 반환하는 메소드
     * @return RID 컬럼
     * @throws QueryNotCompiledException
     */
    public Vector getRidColumns () throws QueryNotCompiledException;

    /**
     * 이 쿼리를 식별하는 메소드
     * @return 이 쿼리의 식별자
     */
    public InternalQueryHandle getIdentifier();

    /**
     * 이 쿼리를 재설정하는 메소드
     */
    public void reset();

    /**
     * 쿼리의 결과에 있는 엔트리 유형의 정보를 반환
     *
     * @return 쿼리의 결과에 있는 엔트리 유형을 반환
     */
    public Vector getType() throws QueryNotCompiledException;

    /**
     * May be null when no report has been produced.
     */
    public IQueryReport getQueryReport();

    /**
     * Returns the type name of a named result parameter.
     */
    public String getTypeOfQueryResultParameter(String parameterName) throws QueryException, DataAccessException;

    public IPersistence getPersistence();

    public IObjectQueryPlan getObjectQueryPlan();

    public boolean isAggregation() throws QueryNotCompiledException;

    /**
     * Decides which referenced objects come back inflated and which come back as proxies in
     * results.
     */
    public IProxyStrategy getProxyStrategy();

    /**
     * Implementations may also push the strategy into their transformation context.
     */
    public void setProxyStrategy(IProxyStrategy proxyStrategy);

    /**
     * Whether executing this query should acquire locks.
     */
    public boolean isAcquireLocks();

    public void setAcquireLocks(boolean acquireLocks);

    /**
     * Lock mode applied to the rows this query reads.
     */
    public ForUpdateOption getForUpdate();

    public void setForUpdate(ForUpdateOption forUpdate);

    /**
     * Chooses which optimizations the query engine may apply.
     */
    public void setOptimizationOptions(InternalQueryOptimizationOptions optimizationOptions);

    /**
     * 결과를 반환할 시작 인덱스 번호 설정
     */
    public void setRowStart(int rowStart);

    /**
     * 결과를 반환할 시작 인덱스 번호 반환
     */
    public int getRowStart();

    /**
     * 결과를 반환할 마지막 인덱스 번호 설정
     */
    public void setRowEnd(int rowEnd);

    /**
     * 결과를 반환할 마지막 인덱스 번호 반환
     */
    public int getRowEnd();


    /** 쿼리가 더 이상 사용되지 않을 때 호출된다
     *
     * @throws QueryException
     */
    void release() throws QueryException;
}
