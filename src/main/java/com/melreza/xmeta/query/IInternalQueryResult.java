package com.melreza.xmeta.query;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryResultHandle;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryResult;

import java.io.Serializable;
import java.util.Vector;

/**
 * 이 인터페이스는 쿼리 실행의 결과 집합을 설명한다.
 * 또한 결과의 타입에 대한 정보를 제공한다.
 * <p>
 * 이 인터페이스로 결과 객체의 배치(batch)를 검색할 수 있다.
 */
public interface IInternalQueryResult extends Serializable {
	/**
	 * 매개변수가 지정한 수량만큼 '다음' 결과 객체를 반환한다.
     * 결과 집합의 현재 위치(cursor)에서 시작한다.
     * 
     * @param numberOfEntries 가져올 엔트리 수
     * @return 다음 결과 객체의 Vector
     * @throws QueryException 쿼리 수행이 문제없이 일어나지 않았을 때
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
	public Vector getNext(long numberOfEntries) throws QueryException, DataAccessException,
			InvalidUsageException;

    /**
     * 매개변수에 지정된 수만큼 '다음' RIDs를 반환하는 메소드
     *
     * @param numberOfEntries 가져올 엔트리 수
     * @return RIDs의 Vector
     * @throws QueryException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public Vector getNextRids (long numberOfEntries) throws QueryException, InvalidUsageException, DataAccessException ;

	/**
	 * 실행된 쿼리를 식별하기 위한 쿼리 ID를 반환
	 * @return 실행된 쿼리를 식별하기 위한 쿼리 ID
	 */
	public InternalQueryHandle getQueryIdentifier();

	/**
	 * 쿼리의 결과 오브젝트를 식별하기 위한 결과 오브젝트의 ID를 반환
	 *
	 * @return 쿼리의 결과 오브젝트를 식별하기 위한 결과 오브젝트의 ID
	 */
	public InternalQueryResultHandle getIdentifier();

	/**
	 * 쿼리 결과의 타입(TABLE 혹은 REPORT)을 판단하기 위한 메소드
	 * @return 쿼리 결과의 타입에 따라 true(report) 혹은 false(table)
	 */
	public boolean isReport();

	/**
	 * 결과가 소진되었는지를 판단하기 위한 메소드
	 * @return 결과가 소진되었다면 false
	 */
	public boolean hasNext();

	/**
	 * 쿼리의 결과에 있는 엔트리 유형 정보를 반환
	 *
	 * @return 쿼리의 결과에 있는 엔트리 유형 정보
	 */
	public Vector getResultEntryType();

	/**
	 * 이 쿼리 결과와 관련된 쿼리의 텍스트 표현을 반환
	 *
	 * @return 텍스트 쿼리
	 */
	public String getQueryExpression();

	/**
	 * 결과 집합의 크기를 반환
	 * @return 결과 집합 크기
	 */
	public long getSize();

	/**
	 * 쿼리 실행으로부터 나온 결과의 전체 집합을 반환
	 *
	 * @return 결과 오브젝트의 전체 집합
	 *
	 * @throws QueryException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public Vector getAll() throws QueryException, DataAccessException, InvalidUsageException;

	/**
	 * typed query result wrapper 반환
	 * @return typed query result
	 * @throws QueryException 쿼리값 검색하는 동안 오류 발생시
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public QueryResult getQueryResult() throws QueryException, InvalidUsageException, DataAccessException;

}
