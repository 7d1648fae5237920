/*
 * Compiles a query expression written against a package into a query object that the persistence
 * layer can run. The superclass constructor stores the registries, persistence and expression, and
 * each constructor then builds a translator over them. compile() parses into graph_, translates it
 * into persistentQuery_ and compiles that, then marks the status COMPILED. For lazily retrieved
 * transient packages it also builds a transformation plan. getPersistentQuery() and
 * getPersistentQueryExpression() work only after compile() has produced persistentQuery_. Any
 * compile failure sets the status to ABORTED and is rethrown as InvalidQueryException.
 */
package com.melreza.xmeta.repository.core.impl.query;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.ISerializableQuery;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.QueryStatus;
import com.melreza.xmeta.query.impl.engine.PersistentToTransientTransformationPlan;
import com.melreza.xmeta.repository.impl.query.AbstractDefaultRepositoryQuery;

import java.io.IOException;
import java.io.ObjectInputStream;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

public class CoreRepositoryQuery extends AbstractDefaultRepositoryQuery implements ISerializableQuery {

	public CoreRepositoryQuery(IPackageRegistry packageRegistry,
		IMappingRegistry mappingRegistry, IPersistence persistence,
		EPackage thePackage, String expression) 
	throws QueryException {
        super(packageRegistry, mappingRegistry, persistence, thePackage, expression);
        // Built after super() because it reads the persistence and registry fields that the
        // superclass constructor stores.
        translator_ = new CoreRepositoryQueryTranslator(persistence_, packageRegistry_, mappingRegistry_);
    }

    public CoreRepositoryQuery(IPackageRegistry packageRegistry,
		IMappingRegistry mappingRegistry, IPersistence persistence,
		EPackage thePackage, String expression, IProxyStrategy proxyStrategy) 
	throws QueryException {
        super(
            packageRegistry, 
            mappingRegistry, 
            persistence, 
            thePackage, 
            expression, 
            proxyStrategy);
        // The translator is transient, so compile() builds it again after deserialization.
        translator_ = new CoreRepositoryQueryTranslator(persistence_, packageRegistry_, mappingRegistry_);
    }

	public void compile() throws InvalidUsageException {
	    try {
            // Cleared before parsing so that no graph from an earlier compile carries into this
            // one.
            graph_ = null;
	        parseAndValidate();
	        // Translation runs only while status_ is still null. Once any status is set, including
	        // COMPILED from an earlier call, compile() does no further translating.
	        if (status_ == null) {
	            // After deserialization the translator is built from the resources that
	            // synchronize() has set.
	            if (translator_ == null)
	                translator_ = new CoreRepositoryQueryTranslator(persistence_, packageRegistry_, mappingRegistry_);
	            persistentQuery_ = translator_.translate(graph_, proxyStrategy_);
	            // Set before persistentQuery_.compile(), so it stays true even when that compile
	            // fails and the status becomes ABORTED.
	            isTranslated_ = true;
	            persistentQuery_.compile();
	            status_ = QueryStatus.COMPILED;
                updateStatus();
	            // The transformation plan is built only when all three hold: semantic mapping is
	            // on, the package is registered as TRANSIENT and the graph asks for lazy result
	            // retrieval.
	            if (semanticMappingEnabled_ 
	            	&& getPackageRegistry().getRegistrationType(getPackage()) == PackageRegistrationType.TRANSIENT 
	            	&& graph_.isLazyResultRetrieval()) {
	                objectQueryPlan_ = new PersistentToTransientTransformationPlan(persistentQuery_.getObjectQueryPlan(), mappingRegistry_, package_);
	            }
	        }
	    } catch (QueryException e) {
	        // Both failure kinds mark the query ABORTED, log the error and surface as
	        // InvalidQueryException, so callers see a single usage exception type.
	        status_ = QueryStatus.ABORTED;
	        logger_.error(e);
	        throw new InvalidQueryException(e);
	    } catch (PersistenceException e) {
	        status_ = QueryStatus.ABORTED;
	        logger_.error(e);
	        throw new InvalidQueryException("Error when compiling query: "+e.getMessage(), e);
	    }
	}
	
	/**
	 * Reads only the default fields, so the transient translator_ comes back null; this is why
	 * compile() checks for it.
	 */
	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException, QueryException {
	    in.defaultReadObject();
	}
	
	public String getPersistentQueryExpression() throws QueryException {
	    return getPersistentQuery().getExpression();
	}
	
	/**
	 * persistentQuery_ is assigned only in compile(), so this throws until a compile has got past
	 * translation.
	 */
	public IInternalQuery getPersistentQuery() throws QueryException {
	    if (persistentQuery_ == null) {
	        throw new QueryException("Transient query is not compiled and generated persistent query cannot be retrieved.");
	    }
	    return persistentQuery_;
	}
	
	private static final long serialVersionUID = 4914817248120703740L;
    private static transient Logger logger_ = 
        Logger.getLogger(
            CoreRepositoryQuery.class);
    private transient CoreRepositoryQueryTranslator translator_ = null;
	/**
	 * Starts false and is not assigned anywhere in this class, so it decides whether compile()
	 * builds the transformation plan.
	 */
	private boolean semanticMappingEnabled_ = false;
}
