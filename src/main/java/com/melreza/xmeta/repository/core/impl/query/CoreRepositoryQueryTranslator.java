/*
 * Turns a parsed query graph into a query object created by the persistence layer. For a package
 * registered as TRANSIENT, the graph is first rewritten by TransientToPersistentQueryTranslator
 * using the mapping registry, and the query is created from the rewritten graph. Any other package
 * is queried directly with its own expression. The three collaborators are fixed at construction
 * and shared by every translate call.
 */
package com.melreza.xmeta.repository.core.impl.query;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.repository.impl.query.TransientToPersistentQueryTranslator;

public class CoreRepositoryQueryTranslator {
    
    public CoreRepositoryQueryTranslator(IPersistence persistence,
            IPackageRegistry packageRegistry,
            IMappingRegistry mappingRegistry) {
        this.persistence_ = persistence;
        this.packageRegistry_ =  packageRegistry;
        this.mappingRegistry_ = mappingRegistry;
    }
    
    public IInternalQuery translate(QueryGraph queryGraph,
    							    IProxyStrategy proxyStrategy) 
        throws QueryException, PersistenceException {
        
        IInternalQuery result = null;
        
        // The package's registration type chooses the branch, and only TRANSIENT packages need the
        // mapping step.
        if (packageRegistry_.getRegistrationType(queryGraph.getPackage()) == 
                 PackageRegistrationType.TRANSIENT) {
        	TransientToPersistentQueryTranslator transient2Persistent = 
       			new TransientToPersistentQueryTranslator(mappingRegistry_);
            QueryGraph persistentQueryGraph = 
            	transient2Persistent.translate(queryGraph);
        	// The query is created against the translated graph's package, not against the original
        	// package.
        	result = persistence_.createQuery(persistentQueryGraph.getPackage(), 
        									 persistentQueryGraph.getExpression(),
        									 proxyStrategy);
        }
        else {
        	// In this branch the expression comes from the graph's query object, while the
        	// transient branch takes it from the rewritten graph itself.
        	result = persistence_.createQuery(queryGraph.getPackage(),
				 							 queryGraph.getQuery().getExpression(),
				 							 proxyStrategy);
        }
            
        return result;
    }
    
    private IPersistence persistence_ = null;
    private IPackageRegistry packageRegistry_ = null;
    private IMappingRegistry mappingRegistry_ = null;
}
