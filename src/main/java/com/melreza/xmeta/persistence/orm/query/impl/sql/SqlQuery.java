/*
 * Turns a parsed query graph into an executable SQL retrieval plan. translateQuery loads the Java
 * class for the graph's source EClass and asks the executer factory for an executer. It then
 * builds a translator from the graph, executer, OR mapping and for-update flag, and stores the
 * resulting plan. resetResources refreshes the mapping and broker wrapper from the persistence
 * layer when that layer is OJB-based. The mapping and executer factory are only supplied through
 * setters after construction, so both must be set before translateQuery runs.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.query.OrmQuery;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuterFactory;
import com.melreza.xmeta.query.ISerializableQuery;
import com.melreza.xmeta.query.QueryException;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * SQL implementation of an ORM query.
 */
public class SqlQuery extends OrmQuery implements ISerializableQuery {

	private static final long serialVersionUID = -402913821272436270L;

	private static transient Logger logger_ = Logger.getLogger(SqlQuery.class);

	protected IORMapping orMapping_ = null;

	protected ISqlQueryExecuterFactory sqlQueryExecuterFactory_;

	public SqlQuery(IPackageRegistry registry, EPackage thePackage,
			String queryExpr, PersistenceBrokerWrapper wrapper)
	throws QueryException {
		super(registry, thePackage, queryExpr, wrapper);
	}

	public void setOrMapping_(IORMapping orMapping_) {
		this.orMapping_ = orMapping_;
	}

	protected void translateQuery() throws QueryException,
	PackageNotCompiledException {
		ISqlQueryExecuter queryExecuter = sqlQueryExecuterFactory_
		.createISqlQueryExecuter(getClass(graph_.getSourceClass()),
				brokerWrapper_);
		PersistentToSqlQueryTranslator translator_ = PersistentToSqlQueryTranslator
		.createTranslator(graph_, queryExecuter, orMapping_,
				forUpdate_);

		// The earlier plan is released before it is overwritten, so a retranslation lets go of
		// whatever the previous plan held.
		if (retrievalQueryPlan_ != null) {
			retrievalQueryPlan_.release();
		}
		retrievalQueryPlan_ = translator_.translate();
		isTranslated_ = true;
	}

	/**
	 * Builds the generated Java class name for the EClass and loads it with Class.forName. A
	 * missing class is logged, then reported as a QueryException naming the EClass.
	 */
	public Class getClass(EClass eClass) throws QueryException {
		Class clazz = null;

		try {
			String fullyQualifiedClassName = NameGenerator.getFullyQualifiedJavaName(eClass);
			clazz = Class.forName(fullyQualifiedClassName);
		} catch (ClassNotFoundException e) {
			logger_.error(e);
			throw new QueryException(
					"Java class not found when translating query: "
					+ eClass.getName());
		}
		return clazz;
	}

	protected void resetResources() throws QueryException {
		// The cast requires persistence_ to be a BasicPersistence; any other type fails here with
		// a ClassCastException.
		IPersistentEObjectPersistence lowLevelPersistence = ((BasicPersistence) persistence_)
		.getPersistence();
		// When the low-level persistence is not OJB-based, orMapping_ and brokerWrapper_ keep
		// whatever values they already had.
		if (lowLevelPersistence instanceof OjbPersistentEObjectPersistence) {
			orMapping_ = ((OjbPersistentEObjectPersistence) lowLevelPersistence)
			.getORMapping();
			brokerWrapper_ = ((OjbPersistentEObjectPersistence) lowLevelPersistence)
			.getBrokerWrapper();
		}
	}

	public void setSqlQueryExecuterFactory(
			ISqlQueryExecuterFactory sqlQueryExecuterFactory) {
		sqlQueryExecuterFactory_ = sqlQueryExecuterFactory;
	}
}
