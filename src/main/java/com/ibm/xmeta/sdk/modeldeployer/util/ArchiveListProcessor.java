/*
 * Validates a collection of model upgrade archives and orders them for registering and
 * unregistering. validateArchives does the work once per instance. First, sort reads each
 * archive's change analysis and dependency list, wraps the archive in a ModelUpgradeArchiveHelper
 * keyed by model NS URI, links helpers to the helpers of their in-list dependencies, and records
 * the roots. Next, processConvertedModels builds rename scripts, and the result is then checked
 * against the deployed models in the registry. Each public getter except getValidateStatus calls
 * validateArchives first, so the status code, helper map, root list, SQL flags and cached ordered
 * lists are shared state that is always filled in that order.
 */
package com.ibm.xmeta.sdk.modeldeployer.util;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.ModelUpgradeDeployerDependencyNotDeployedException;
import com.ibm.xmeta.exception.ModelUpgradeDeployerModelsUnrelatedException;
import com.ibm.xmeta.exception.ModelUpgradeDeployerOriginalModelNotDeployedException;
import com.ibm.xmeta.exception.ModelUpgradeDeployerUnsupportedException;
import com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;
import com.ibm.xmeta.sdk.common.ModelUpgradeStatus;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.impl.ModelDeployerRegistryImpl;
import com.ibm.xmeta.sdk.physicalmodel.producers.SQLUpgradeRenameScriptProducer;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModelParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ArchiveListProcessor {

    /** Input list of archives (IModelArchive) */
    private Collection archiveList_ = null;
    
    /** Map of ModelUpgradeArchiveHelper (indexed by model NS URI) */
    private Hashtable upgradeHelperMap_ = new Hashtable();
    
    /** Map of dependency lists for each archive (indexed by archive NS URI) */
    private Hashtable dependenciesMap_ = new Hashtable();
    
    /** overall status of the validation */
    private int statusCode_ = ModelUpgradeStatus.UNKNOWN;
    
    /** List of NS URIs for archives with no dependent archives.
     * These are the roots of the associations
     */
    private List rootNSURIList_ = new ArrayList();
    
    /**
     * Cache built on the first getOrderedArchivesForUnRegister call, holding extensions ahead of
     * the archives they extend; later calls return the same list.
     */
    private List archiveListForUnregistry_ = null;

    /**
     * Cache built on the first getOrderedArchivesForRegister call, holding dependencies ahead of
     * their dependents; later calls return the same list.
     */
    private List archiveListForRegistry_ = null;

	/**
	 * Passed to the archive deploy checks, to the rename script producer and to physical model
	 * name generation, so every check targets this one database type.
	 */
	private DatabaseType dbType_ = null;

	/**
	 * Starts true and is cleared in sort as soon as any archive's impact level is outside
	 * REDEPLOY, LEVEL_0 and LEVEL_1; it never turns back on.
	 */
	private boolean allLevel1OrLess_ = true;
		
	/**
	 * Set by processConvertedModels when at least one original model was deployed by conversion.
	 */
	private boolean needRename_ = false;
	
	/**
	 * Created lazily in validateArchives, together with registry_.
	 */
	private IModelDeployerPersistence persistence_ = null;
	
	/**
	 * Built over persistence_; answers deployment queries and returns deployed archives and
	 * artifacts during validation.
	 */
	private IModelRegistry registry_ = null;

    /**
     * Only stores the arguments; nothing is read or checked until validateArchives runs.
     */
    public ArchiveListProcessor(Collection archiveList,DatabaseType dbType) {
        archiveList_ = archiveList; 
        dbType_ = dbType;
    }
    
    /**
     * @return true if an archive has an impact above level 1 or a converted
     *         model needs renaming
     */
    public boolean hasSQLOperation()
        throws ModelUpgradeDeployerUsageException, DataAccessException, InvalidUsageException {
        // Both flags are filled only while validation runs, so it must come first. Example:
        // archives at LEVEL_0 and LEVEL_1 with no converted original give false, while adding one
        // archive above LEVEL_1 gives true.
        validateArchives();
		boolean hasSQL = false;
		if (!allLevel1OrLess_ || needRename_)
			hasSQL = true;
    	return hasSQL;
    }
	    
	/**
	 * Extracts the PackageElement object from an archives
	 * xmeta_system_upg_change_analysis artifact.
	 * @param archive An archive in the list being processed
	 * @return PackageElement the top level element in the change data
	 *                 represented by the analysis EMF data
	 */
    private PackageElement getPackageElement(IModelArchive archive)
        throws ModelUpgradeDeployerUsageException,
        ModelArchiveException {
        
		// Receives the loaded resource's contents; a failed load throws before this is read.
		EList report = null;
        
		//Make sure Change Analysis package is initialized.
		if(EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore") == null){
			ECoreUtils.initializeXMetaSDK();
		}

        try {
            // A missing artifact sets INVALID_ARCHIVE and throws ModelArchiveException, which the
            // catch below rewraps as a usage exception.
            ModelArtifact modelArchive = archive.getArtifact("xmeta_system_upg_change_analysis");
            if (modelArchive == null) {
                statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
                throw new ModelArchiveException("xmeta_system_upg_change_analysis can not be found.");
            }

            byte[] changeContent = modelArchive.getContent();
	
            // A new ResourceSet per call, so nothing loaded for an earlier archive is shared with
            // this one.
            ResourceSet resSet = new ResourceSetImpl();
            URI uri = URI.createURI("");
            Resource res = resSet.createResource(uri);
			
            try {
                res.load(new ByteArrayInputStream(changeContent), null);
            }
            catch (IOException e) {
                statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
                throw new ModelArchiveException(e);
            }
			

            // Executes only after a successful load, so report is non-null here.
            report = res.getContents();
        }
        catch (ModelArchiveException e) {
            statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
            throw new ModelUpgradeDeployerUsageException(e);
        }
        catch (WrappedException exc) {
            statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
            throw new ModelUpgradeDeployerUsageException(exc);
        }

        
        PackageElement pe = null;

        // Takes the first PackageElement whose new name, or failing that its old name, equals the
        // archive's model NS URI; elements of other types are skipped. Example: for contents
        // [ClassElement, PackageElement(new=A, old=B)] and model URI B, the second element matches
        // through its old name.
        if (report != null) {
        	String uri = archive.getModelNsUri(); 
        	for(int i=0;i<report.size();i++){
        		Object element = report.get(i);
        		if(element instanceof PackageElement){
        			String packageElementName = ((PackageElement)element).getNewName();
        			if(packageElementName!=null && packageElementName.equals(uri)){
        				pe = (PackageElement)element;
        				break;
        			}else{
        				packageElementName=((PackageElement)element).getOldName();
        				if(packageElementName!=null && packageElementName.equals(uri)){
        					pe = (PackageElement)element;	
        					break;
        				}
        			}
        		}
        		
        	}
            
        }
        
        // No matching package, including empty contents, is an invalid archive, so callers always
        // receive a non-null element.
        if (pe == null) {
            statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
			String errorMsge = "xmeta_system_upg_change_analysis is not valid.";
            throw new ModelUpgradeDeployerUsageException(errorMsge);
        }
        
        return pe;
    
    }

	/**
	 * Scans a reference's property changes for annotation details whose new value is present. A
	 * "delete" detail sets the delete-rule flag, and an "assetClosure" detail sets the
	 * asset-closure flag. Flags only go from false to true, and the loop stops once both are set.
	 */
	private void processSpecialAnnotationArtifact(ReferenceElement re, AnnotationStatus status){

		Iterator iter = re.getPropertyChanges().iterator(); 
		while(iter.hasNext()){
			Object obj = iter.next();
			if(obj instanceof AnnotationDetailChange){
				AnnotationDetailChange annotationDetailChange = (AnnotationDetailChange)obj;
				String propertyName = annotationDetailChange.getPropertyName();
				if(!status.isDeleteRule() && propertyName.equals("delete")&&!annotationDetailChange.isNewAbsent()){
					status.setDeleteRule(true);
				}
				if(!status.isAssetClosure() && propertyName.equals("assetClosure")&&!annotationDetailChange.isNewAbsent()){
					status.setAssetClosure(true);
				}
				if(status.isDeleteRule() && status.isAssetClosure())
					break;
			}
		}
	
	}

	/**
	 * Class-level property changes can set only the asset-closure flag, through any of three asset
	 * closure properties. That scan is skipped when the flag is already set. The delete rule is
	 * found only on references, so the class's reference members are scanned next.
	 */
	private void processSpecialAnnotationArtifact(ClassElement ce, AnnotationStatus status){
		
		if(!status.isAssetClosure()){
			Iterator iter = ce.getPropertyChanges().iterator(); 
			while(iter.hasNext()){
				Object obj = iter.next();
				if(obj instanceof AnnotationDetailChange){
					AnnotationDetailChange annotationDetailChange = (AnnotationDetailChange)obj;
					String propertyName = annotationDetailChange.getPropertyName();
			
					if((propertyName.equals("assetClosureContainment")||propertyName.equals("assetClosureSimpleReference")||propertyName.equals("assetClosure")) && !annotationDetailChange.isNewAbsent()){
						status.setAssetClosure(true);
						break;
					}
				}
			}
		}

		// Reference members are walked in four groups: added, added inherited, changed, then
		// changed inherited. Each later group is skipped once both flags are set, and
		// non-reference members are passed over.
		Iterator iter = ce.getAddedElements().iterator();
		while(iter.hasNext()){

			Object o = iter.next();
			if(!(o instanceof ReferenceElement))
				continue;
			processSpecialAnnotationArtifact((ReferenceElement)o,status);
			if(status.isAssetClosure() && status.isDeleteRule())
				break;

		}

		if(!status.isAssetClosure() || !status.isDeleteRule()){
			iter = ce.getAddedInheritedElements().iterator();
			while(iter.hasNext()){
			
				Object o = iter.next();
				if(!(o instanceof ReferenceElement))
					continue;
				processSpecialAnnotationArtifact((ReferenceElement)o,status);
				if(status.isAssetClosure() && status.isDeleteRule())
					break;

			}
		}

		if(!status.isAssetClosure() || !status.isDeleteRule()){
			iter = ce.getChangedElements().iterator();
			while(iter.hasNext()){
			
				Object o = iter.next();
				if(!(o instanceof ReferenceElement))
					continue;
				processSpecialAnnotationArtifact((ReferenceElement)o,status);
				if(status.isAssetClosure() && status.isDeleteRule())
					break;

			}
		}	

		if(!status.isAssetClosure() || !status.isDeleteRule()){
			iter = ce.getChangedInheritedElements().iterator();
			while(iter.hasNext()){
			
				Object o = iter.next();
				if(!(o instanceof ReferenceElement))
					continue;
				processSpecialAnnotationArtifact((ReferenceElement)o,status);
				if(status.isAssetClosure() && status.isDeleteRule())
					break;

			}
		}	
	}

	/**
	 * At package level only the containment and simple-reference asset closure details set the
	 * flag; plain "assetClosure" is checked on classes and references. Added and changed classes
	 * are then scanned with the same status object, so findings accumulate across the whole
	 * package.
	 */
	private void processSpecialAnnotationArtifact(PackageElement pe, AnnotationStatus status){

		boolean result = false;
		Iterator iter = pe.getPropertyChanges().iterator(); 
		while(iter.hasNext()){
			Object obj = iter.next();
			if(obj instanceof AnnotationDetailChange){
				AnnotationDetailChange annotationDetailChange = (AnnotationDetailChange)obj;
				String propertyName = annotationDetailChange.getPropertyName();
			
				if((propertyName.equals("assetClosureContainment")||propertyName.equals("assetClosureSimpleReference")) && !annotationDetailChange.isNewAbsent()){
					status.setAssetClosure(true);
					break;
				}
			}
		}

		// Each added entry is cast to ElementAddition, so this list must hold only those. The
		// class is unwrapped with getElement, whereas changed entries below are model elements
		// themselves.
		Iterator iter1 = pe.getAddedElements().iterator();
		while(iter1.hasNext()){
			ElementAddition ea = (ElementAddition)iter1.next();
			ModelElement ele =ea.getElement();
			if(!(ele instanceof ClassElement))
				continue;
			ClassElement ce = (ClassElement)ele;

			processSpecialAnnotationArtifact(ce,status);
			if(status.isAssetClosure() && status.isDeleteRule())
				break;

		}

		if(!result){
			Iterator iter2 = pe.getChangedElements().iterator();
			while(iter2.hasNext()){
			
				// Changed entries are cast to ModelElement, and only ClassElement ones are
				// scanned.
				ModelElement ele = (ModelElement)iter2.next();
				if(!(ele instanceof ClassElement))
					continue;
				if(ele instanceof ClassElement){
					ClassElement ce = (ClassElement)ele;
					processSpecialAnnotationArtifact(ce,status);
					if(status.isAssetClosure() && status.isDeleteRule())
						break;
				}
			}
		}
		
	}

    
    
    /**
     * Sorts the archives in to a set of linked objects.
     *
     * <ol>Algorithm
     *  <li>Create a ModelUpgradeArchiveHelper to wrap each archive
     *      and index on the ns uri to the model
     *  <li>Build a dependencies map from the xmeta_system_dep_list artifact
     *  <li>Create a list of the root archives. The roots are archives
     *      with no other uploaded dependent models.
     * </ol>
     */
    private void sort()
       throws ModelArchiveException,
            ModelUpgradeDeployerUsageException,
			ModelUpgradeDeployerUnsupportedException {

        // Each archive is fully checked and registered in the maps before the next is read, so an
        // exception leaves the maps partly filled.
        Iterator iterator = archiveList_.iterator();

		while (iterator.hasNext()) {
            Object obj = iterator.next();

			// Only IModelArchive instances are allowed in the input list

            if (obj instanceof IModelArchive == false)
                throw new ModelUpgradeDeployerUsageException( 
                       "Only instanceof IModelArchive is allowed in the archives. " + 
                       obj.getClass().getName() + " is found");

			IModelArchive archive = (IModelArchive) obj;

			// Check change impact of mode upgrade

			PackageElement pe = getPackageElement(archive);
            
			// The overall impact comes from the package element matched to this archive's model
			// URI; a missing impact or UNKNOWN level marks the archive invalid.
			ChangeImpact changeImpact = pe.getOverallImpact();
			
			if (changeImpact == null){
                statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
				throw new ModelUpgradeDeployerUsageException("OverallImpact of change_analysis.xmetamodelupgrade can not be null");
			}
            
            if (changeImpact.getLevel() == ImpactLevel.UNKNOWN_LITERAL) {
                statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
				throw new ModelUpgradeDeployerUnsupportedException("UNKNOWN impact Level");
            }

        	ImpactLevel impactLevel = changeImpact.getLevel();

        	// Any level other than REDEPLOY, LEVEL_0 or LEVEL_1 clears the flag, whatever the
        	// archive order. Example: archives at LEVEL_1 and LEVEL_0 keep it true, while adding
        	// one higher-level archive makes it false for good.
        	if(impactLevel!=ImpactLevel.REDEPLOY_LITERAL&&
				 impactLevel!=ImpactLevel.LEVEL_0_LITERAL&&impactLevel!=ImpactLevel.LEVEL_1_LITERAL&&allLevel1OrLess_){
        		allLevel1OrLess_ = false;
        	}

			// A fresh status per archive. When its change analysis introduces delete rule or asset
			// closure annotations, the archive must carry the matching artifacts.
			AnnotationStatus annotationStatus = new AnnotationStatus();
			processSpecialAnnotationArtifact(pe,annotationStatus);
        	if(annotationStatus.isDeleteRule() && archive.getArtifact("xmeta_delete_rules")==null)
        		throw new ModelArchiveException("xmeta_delete_rules is missing.");
        	if(annotationStatus.isAssetClosure()){
        		Collection assetClosureArtifacts = archive.getAssetClosureArtifacts();
        		if(assetClosureArtifacts == null || assetClosureArtifacts.size() == 0)
        			throw new ModelArchiveException("Asset closure artifact is missing.");
        		// Artifact names are matched by prefix, and at least one of each kind is required.
        		// Example: a single artifact named "xmeta_annotation_asset_closure_x" sets only
        		// the annotation flag, because it does not start with "xmeta_asset_closure_", so
        		// the missing-instance exception is thrown.
        		boolean findAssetClosureAnnotation = false;
        		boolean findAssetClosureInstance = false;
        		Iterator artifacts = assetClosureArtifacts.iterator();
        		while(artifacts.hasNext()){
        			ModelArtifact ma = (ModelArtifact)artifacts.next();
        			if(!findAssetClosureAnnotation && ma.getName().startsWith("xmeta_annotation_asset_closure_"))
        				findAssetClosureAnnotation = true;
        			if(!findAssetClosureInstance && ma.getName().startsWith("xmeta_asset_closure_"))
        				findAssetClosureInstance = true;
        			if(findAssetClosureInstance && findAssetClosureAnnotation)
        				break;
        		}
        		if(!findAssetClosureAnnotation)
        			throw new ModelArchiveException("xmeta_annotation_asset_closure_ is missing.");
        		if(!findAssetClosureInstance)
        			throw new ModelArchiveException("xmeta_asset_closure_ is missing.");
        			
        	}

			// Impact values greater than 100 go through the upgrade deploy check. All other values
			// get the plain deploy check plus an explicit test that the dependency list exists,
			// which is read just below in both cases.
			if(impactLevel.getValue() > 100)
				archive.checkValidForUpgradeDeploy(dbType_);
			else{
				archive.checkValidForDeploy(dbType_);
			
	        	if(archive.getArtifact("xmeta_system_dep_list")==null)
	        		throw new ModelArchiveException("xmeta_system_dep_list is missing.");
			}

            // The dependency list gives the new nsUri, the old nsUri and the URIs this model
            // depends on.
            UpgradeDependencieParser parser = new UpgradeDependencieParser();
            parser.parse(new ByteArrayInputStream(
                        archive.getArtifact("xmeta_system_dep_list").getContent()));
            
            String nsUri = parser.getNsUri();

			String oldNsUri = parser.getOldnsUri();
            
            // This rejection sets no status code.
            if (nsUri == null)
                throw new ModelUpgradeDeployerUsageException(
                    "Can not read nsUri from xmeta_system_dep_list." +
                    " The input archives should be an archive compiled by Model Upgrade Compiler");
        
            // Only the archive is wrapped here; dependency links between helpers are added after
            // every archive has been read, so that references to archives later in the list
            // resolve.
            ModelUpgradeArchiveHelper helper = new ModelUpgradeArchiveHelper(archive, nsUri, oldNsUri); 

            helper.setImpactLevel(changeImpact.getLevel());
            
            String modelUri = archive.getModelNsUri();
            // The duplicate check runs before the put, so the first archive with a given model URI
            // stays; this rejection sets no status code.
            if(upgradeHelperMap_.containsKey(archive.getModelNsUri()))
				throw new ModelUpgradeDeployerUsageException("Input list contains more than one archives with model URI "+modelUri+".");
                
            upgradeHelperMap_.put(archive.getModelNsUri(), helper);
            
            // Keyed by the parsed nsUri, whereas the helper map is keyed by getModelNsUri. The
            // root search below looks up helpers by this key, so the two URIs are expected to
            // match for each archive.
            dependenciesMap_.put(nsUri, parser.getDependencies());
        }
        
        //
        // Find root archives
        //    a root is an archive without a dependency on an archive with a
        //    ns uri in the upgradeHelperMap_. A input list may contain multiple
        //    root archives
        //
        Enumeration keys = dependenciesMap_.keys();
        
        // Each dependency URI that names another archive in the list links that archive's helper
        // through addDependency. An archive none of whose dependencies is in the list becomes a
        // root. Example: A depends on B and the base package, and B depends only on the base
        // package. B is a root, A is linked to B, and A is not a root.
        while (keys.hasMoreElements()) {
            String uri = (String) keys.nextElement();
            ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) upgradeHelperMap_.get(uri);
            List dependencies = (List) dependenciesMap_.get(uri);

            Iterator dep_iterator = dependencies.iterator();
            boolean foundDependencyArchive = false;
            while (dep_iterator.hasNext()) {
                String depURI = (String) dep_iterator.next();
                ModelUpgradeArchiveHelper depHelper = (ModelUpgradeArchiveHelper) upgradeHelperMap_.get(depURI);
                if (depHelper != null) {
                    helper.addDependency(depHelper);
                    foundDependencyArchive = true;
                }
            }
            if (!foundDependencyArchive) {
                rootNSURIList_.add(uri);
            }
        }
    }

    /**
     * Resolves uri2 to its helper and asks whether uri1 is reachable from it; the test is
     * one-directional.
     */
    private boolean ifRelated(String uri1, String uri2)
    {
    	return ifRelated(uri1, (ModelUpgradeArchiveHelper) upgradeHelperMap_.get(uri2));
    }
    
    /**
     * Recursive relation test. It returns true when uri1 is model2 itself or is reachable through
     * model2's dependencies or extensions.
     */
    private boolean ifRelated(String uri1, ModelUpgradeArchiveHelper model2)
    {
    	// A fresh visited list for each top-level query, so one query's marks never affect
    	// another.
    	return ifRelated(uri1, model2, new ArrayList());
    }

    /**
     * The visited list stops cycles through dependency and extension links. A helper met again
     * contributes false, so each helper is explored at most once per query.
     */
    private boolean ifRelated(String uri1, ModelUpgradeArchiveHelper model2, List visited)
    {
    	if (visited.contains(model2))
    		return false;
    	visited.add(model2);
    	boolean related = false;
    	
		if (model2.getNsUri().equals(uri1))
		{
			related = true;
		}

    	List dependencies = model2.getDependencies();
    	Iterator iterator = dependencies.iterator();
    	// Dependencies are searched before extensions, and each loop stops at the first hit, so
    	// the result is true as soon as any path reaches uri1.
    	while (iterator.hasNext() && (related == false)) 
    	{
    		ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper)iterator.next();
    		related = ifRelated(uri1, helper, visited);
    	}
    	
    	List extensions = model2.getExtensions();
    	iterator = extensions.iterator();
    	while (iterator.hasNext() && (related == false)) 
    	{
    		ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper)iterator.next();
    		related = ifRelated(uri1, helper, visited);
    	}
    	
    	return related;
    }



    /**
     * Processes the list of model archives into dependency relationships
     * and validates them against the deployed models in the registry.
     *
     * <p>
     * The following rules are used for the validation.
     * <ul>
     * <li>There must be at least one root archive and all root archives
     *     must be related.
     * <li>Original and dependent models must be deployed before a list of
     *     archives is processed.
     * <li>If an upgrade archive is associated to a dependency
     *     it must be an upgrade archive itself or the dependency deployed
     *     to the database.
     * <li>Every deployed model that depends on an original model must have
     *     an archive in the list.
     * <li>The upgraded model must not be deployed yet.
     * </ul>
     */
    public void validateArchives()
       throws ModelUpgradeDeployerUsageException,
            DataAccessException,
            InvalidUsageException {
        
        // Because any stored code short-circuits, the registry connection, sort and all checks run
        // at most once after a code is set.
        if( statusCode_ != ModelUpgradeStatus.UNKNOWN )
            // Validation runs only once
            return;
            
        // Connect to the database registry manager
           if(persistence_ == null||registry_==null){
        	// Both are created again if either is missing, so the registry always wraps the
        	// current persistence manager.
        	persistence_ = ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager();
        	registry_ = new ModelDeployerRegistryImpl(persistence_); 
        	
        	
        
           }
        
        // Sort archives according to dependencies
        
        try{
            // Archive content errors from sort become INVALID_ARCHIVE; the usage exceptions that
            // sort throws itself pass through with the status left as it was.
            sort();
        } catch (ModelArchiveException mae)  {
            statusCode_ = ModelUpgradeStatus.INVALID_ARCHIVE;
            throw new ModelUpgradeDeployerUsageException(mae);
        }
           
        // Extract rename information from converted models.

		try{
			// Must follow sort because it walks the helper map. Any XMetaException here is
			// reported as VALIDATE_FAILED_PROCESS_CONVERTED_MODELS.
			processConvertedModels();
		}catch(XMetaException xe){
			statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_PROCESS_CONVERTED_MODELS;
			throw new ModelUpgradeDeployerUsageException(xe);	
		}
               
        //
        // Validation 1
        //    There must be at least one archive
        //
        int rootNum = rootNSURIList_.size();
        
        // No roots means either an empty input list, or every archive depends on another archive
        // in the list, as in A depending on B and B on A.
        if (rootNum == 0) {
        	statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_MISSING_ROOT_ARCHIVE;
           	String errMsg = "There must be at least one archive in the list";
           	throw new ModelUpgradeDeployerUsageException(errMsg);
        }

        //
        // Validation 2
        //    Root archives must be related to each other
        //
        boolean related = true;
        // Each unordered pair is tested once with i < j, and only in the direction of whether the
        // first root is reachable from the second. Example: three roots give the pairs (0,1),
        // (0,2) and (1,2).
        for (int i = 0; i < rootNum; i ++) {
        	String uri1 = (String) rootNSURIList_.get(i);
        	for (int j = i + 1; j < rootNum; j ++) {
        		String uri2 = (String) rootNSURIList_.get(j);
            	related = ifRelated(uri1, uri2);
        		if (!related) {
                    statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_UNRELATED_ARCHIVE_FOUND;
                    throw new ModelUpgradeDeployerModelsUnrelatedException(uri1, uri2);
        		}
        	}
        	
        }

        //
        // Validation 3
        //    Ensure that dependencies have been deployed to the registry
        //
        for (int i = 0; i < rootNum; i ++) {
			// Only roots' dependency URIs are checked here. By construction none of them names an
			// archive in the list, so each must already be deployed, except URIs ending in
			// XMetaBasePackage.ecore, which are exempt.
			String uri = (String) rootNSURIList_.get(i);
            List dependencies = (List) dependenciesMap_.get(uri);
            for (int j = 0; j < dependencies.size(); j++) {
            	String depURI = (String) dependencies.get(j);
                if (!depURI.endsWith("XMetaBasePackage.ecore") &&(!registry_.isModelDeployed(depURI))) {
                    statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_UNDEPLOYED_DEPENDENCY_MODEL;
                    throw new ModelUpgradeDeployerDependencyNotDeployedException(uri, depURI);
                }
           }
        }
        
        //
        // Validation 4
        //    Ensure the original model, the dependencies and the extension
        //       archives of each archive are available.
        //
        Collection helpers = upgradeHelperMap_.values();
        Iterator helpersIterator = helpers.iterator();
        while (helpersIterator.hasNext()) {
            // Every helper must pass four checks in turn. Its original model must be deployed. Its
            // linked dependencies must be deployed, be the base package or be in the list. Each
            // deployed model that depends on its original must have an extension archive. Its
            // upgraded URI must not be deployed yet.
            ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) helpersIterator.next();
            String orginalURI = helper.getOriginalNsUri();
            if (!registry_.isModelDeployed(orginalURI)) {
            	statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_UNDEPLOYED_ORIGINAL_MODEL;
            	String errMsg = "The original model (nsUri:" + orginalURI + ") of model (usUri:"+helper.getNsUri() + ") is not deployed.";
                throw new ModelUpgradeDeployerOriginalModelNotDeployedException(orginalURI);
            }
            
            List dependencies = helper.getDependencies();
            // A linked dependency passes if it ends in XMetaBasePackage.ecore, is already
            // deployed, or has an archive in this list.
            for (int i = 0; i < dependencies.size(); i++) {
            	ModelUpgradeArchiveHelper depHelper = (ModelUpgradeArchiveHelper) dependencies.get(i);
            	String dep_currentURI = depHelper.getNsUri(); 
            	if (!dep_currentURI.endsWith("XMetaBasePackage.ecore") &&(!registry_.isModelDeployed(dep_currentURI))) {
            		if (!upgradeHelperMap_.containsKey(dep_currentURI)) {
            			statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_UNDEPLOYED_DEPENDENCYMODEL_OR_MISSING_ARCHIVE;
            			String errMsg = "The model dependency(nsUri:" + dep_currentURI+")"+ " of model(nsUri:" + helper.getNsUri() +") can not be found.";
        				throw new ModelUpgradeDeployerDependencyNotDeployedException(helper.getNsUri(),dep_currentURI);
            		}
            	}
            }
            
            // All deployed models are fetched and parsed once for each helper, and each must carry
            // an xmeta_system_dep_list artifact. Example: deployed model X lists original O of
            // helper H. H's extensions must then include a helper whose original NS URI is X, or
            // validation fails with VALIDATE_FAILED_MISSING_EXTENSION_ARCHIVE.
            Collection ecoreArtifacts = registry_.getAllDeployedModels();
            Iterator iter = ecoreArtifacts.iterator();
            while (iter.hasNext()) {
            	Object obj = iter.next();
            	ModelDeploymentInfo info = (ModelDeploymentInfo)obj;            	
            	String modelURI = info.getNsUri();            	
            		ModelArtifact ma = registry_.getModelArtifact(modelURI, "xmeta_system_dep_list");
            		// Deployed models' lists are read with ModelDependencyParser, not the upgrade
            		// parser used for the input archives.
            		ModelDependencyParser parser = new ModelDependencyParser();
            		parser.parse(new ByteArrayInputStream(ma.getContent()));
            		
            		List dependencyList = parser.getDependencies();
            		if (dependencyList.contains(orginalURI)) {
            			String extURI = modelURI;
            			boolean foundExtension = false;
            			List extensions = helper.getExtensions();
            			for (int j = 0; j < extensions.size(); j++) {
            				ModelUpgradeArchiveHelper extHelper = (ModelUpgradeArchiveHelper) extensions.get(j);
            				if (extHelper.getOriginalNsUri().equals(extURI)) {
            					foundExtension = true;
            					break;
            				}
            			}
            			
            			if (!foundExtension) {                        
            				statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_MISSING_EXTENSION_ARCHIVE;
            				String errMsg = "Archive associated with model (nsUri:" + extURI + ") is required";
            				throw new ModelUpgradeDeployerUsageException(errMsg); 
            			}
            		}
            }
            
            // validate 8:
            // Ensure the upgraded model hasn't been deployed 
            String updatedURI = helper.getNsUri();
			// When the upgrade keeps the original's NS URI, that URI is deployed by definition, so
			// the already-deployed check applies only when the URI changes.
			if (!orginalURI.equals(updatedURI))
			{
				if (registry_.isModelDeployed(updatedURI)) {	
            		statusCode_ = ModelUpgradeStatus.VALIDATE_FAILED_MODEL_ALREADY_DEPLOYED;
            		String errMsg = "Error -- Upgraded Model (nsUri:" +  updatedURI + ") has been deployed.";
            		throw new ModelUpgradeDeployerUsageException(errMsg);
				}
			}
        }

        // Reached only after every helper passes, and it makes later validateArchives calls return
        // at once.
        statusCode_ = ModelUpgradeStatus.SUCCESS;      
    }

    
    /**
     * Returns a sorted list of archive helpers ( ModelUpgradeArchiveHelper )
     * to register. The helpers are inserted with the most basic (depended on)
     * archives first, the most dependent (extending) archives last.
     */
    public List getOrderedArchivesForRegister()
       throws ModelUpgradeDeployerUsageException,
            DataAccessException,
            InvalidUsageException {
            
        // Validation links the helpers; without it the dependency lists used for ordering would be
        // empty.
        validateArchives();
        
        if(archiveListForRegistry_ == null){
        	archiveListForRegistry_ = new ArrayList();
            Collection archiveHelpers = upgradeHelperMap_.values();
            Iterator archiveHelpersIterator = archiveHelpers.iterator();
        
            while (archiveHelpersIterator.hasNext()) {
                ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) archiveHelpersIterator.next();
                // Map iteration order only decides where unrelated archives fall; the recursion
                // always places each archive's dependencies first.
                addModelForRegistry(helper, archiveListForRegistry_);

            }
        }
        return archiveListForRegistry_;
    }
    
    /**
     * Depth-first post-order over dependency links: dependencies are appended before the helper,
     * and the contains check skips helpers already placed, so a shared dependency appears once.
     * Example: A depends on B and C, and B depends on C. Starting from any of them gives the order
     * C, B, A.
     */
    private void addModelForRegistry(ModelUpgradeArchiveHelper helper, List retList) {
        // Add the dependencies first.  If the archive already exists, we will
    	// not revist it.
    	if(retList.contains(helper))
    		return;
    	List depHelps = helper.getDependencies();
    	if (depHelps.size() > 0) {
    		for (int i = 0; i < depHelps.size(); i++) {
                ModelUpgradeArchiveHelper depHelper = (ModelUpgradeArchiveHelper) depHelps.get(i);
                addModelForRegistry(depHelper, retList);
    		}
    	}
    	retList.add(helper);
    }


    
    /**
     * Mirror of addModelForRegistry over extension links: a helper's extensions are appended
     * before the helper itself, so extending models are unregistered before the models they
     * extend.
     */
    private void addArchiveForUnregistry(ModelUpgradeArchiveHelper helper, List retList) {
        // Add the extensions first.  If the archive already exists, we will
    	// not revist it.
    	if(retList.contains(helper))
    		return;
    	
    	List extHelpers = helper.getExtensions();
    	if (extHelpers.size() > 0) {
    		for (int i = 0; i < extHelpers.size(); i++) {
                ModelUpgradeArchiveHelper extHelper = (ModelUpgradeArchiveHelper) extHelpers.get(i);
                addArchiveForUnregistry(extHelper, retList);
    		}
    	}
    	retList.add(helper);
    }
    
    
    /**
     * Returns a sorted list of archive helpers ( ModelUpgradeArchiveHelper )
     * to unregister. The helpers are ordered with the most dependent (extending)
     * archives first, the most basic (depended on) archives last.
     */
    public List getOrderedArchivesForUnRegister()
       throws ModelUpgradeDeployerUsageException,
            DataAccessException,
            InvalidUsageException {
            
        // Validation also checks that each deployed dependent has an extension archive before the
        // extension links are used for ordering here.
        validateArchives();
        if(archiveListForUnregistry_ == null){
	        archiveListForUnregistry_ = new ArrayList();
	        Collection archiveHelpers = upgradeHelperMap_.values();
	        Iterator archiveHelpersIterator = archiveHelpers.iterator();
	
	        while (archiveHelpersIterator.hasNext()) {
	            ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) archiveHelpersIterator.next();
	            // Starting the recursion from every helper ensures helpers with no extension links
	            // are also included.
	            addArchiveForUnregistry(helper, archiveListForUnregistry_);
	
	        }
           
        }
        return archiveListForUnregistry_;
    }


    /**
     * Returns the archives in an arbitrary collection.
     */
    public List getAllArchives()
       throws ModelUpgradeDeployerUsageException,
            DataAccessException,
            InvalidUsageException {
            
        validateArchives();

        // A new list on each call, holding the raw archives rather than helpers, in Hashtable
        // iteration order rather than dependency order.
        List retList = new ArrayList();
        
        Collection archiveHelpers = upgradeHelperMap_.values();
        Iterator archiveHelpersIterator = archiveHelpers.iterator();

        while (archiveHelpersIterator.hasNext()) {
            ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) archiveHelpersIterator.next();
            retList.add(helper.getArchive());
        }
        
        return retList;
    }

    /**
     * Returns the result code of the validation logic.
     * Completion returns ModelUpgradeStatus.SUCCESS
     */
    public int getValidateStatus() {
        // Returns UNKNOWN before validation and also after a failure that stored no code.
        return statusCode_;
    }

    private Collection getArchiveHelpers() {
        // A live view of the helper map's values.
        return upgradeHelperMap_.values();
    }
	
	/**
	 * For each helper whose original model in the registry is a converted deployment, parses that
	 * original's deployed physical model and the upgrade archive's physical model of the original.
	 * The rename SQL producer turns the pair into a script, which is stored on the helper.
	 * needRename_ is set for each converted original, whatever the script text.
	 */
	private void processConvertedModels() throws ModelDeployerInvalidUsageException, ModelArchiveException,
	ModelDeployerDataAccessException, PhysicalModelCompilerException, ModelUpgradeDeployerUsageException{
		
		Collection helpers = getArchiveHelpers();
		Iterator helperIter = helpers.iterator();
		while(helperIter.hasNext()){
			ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper)helperIter.next();
			
			String originalNsUri = helper.getOriginalNsUri();			
			// Runs before validateArchives checks that each original is deployed, so the registry
			// must already return a compiled archive for every original NS URI.
			IModelArchive originalArchive = registry_.getCompiledModelArchive(originalNsUri);
			
			if(originalArchive.isConvertedDeployment()){
				ModelArtifact packageCompilerPhysicalModelArtifact = originalArchive.getArtifact("xmeta_system_physical_model");
				ModelArtifact modelCompilerPhysicalModelArtifact = helper.getArchive().getArtifact("xmeta_system_org_physical_model"); 
				
				PhysicalModel packageCompilerPhysicalModel = getPhysicalModel(packageCompilerPhysicalModelArtifact);
				PhysicalModel modelCompilerPhysicalModel = getPhysicalModel(modelCompilerPhysicalModelArtifact); 
			
				
				// The original's deployed physical model is the first argument and the upgrade
				// archive's model of the original the second, with both named for dbType_.
				SQLUpgradeRenameScriptProducer renameScriptProducer = new SQLUpgradeRenameScriptProducer(packageCompilerPhysicalModel,modelCompilerPhysicalModel,dbType_);
				
				String renameScript = renameScriptProducer.getRenameScript();
				
				if(!needRename_){
					needRename_ = true;
				}
				helper.setConvertedRenameStr(renameScript);
				
			}
		}
		
	}

	/**
	 * Parses a physical model artifact and generates its database names for dbType_ alone. Both
	 * models compared for renaming therefore carry names for the same database type.
	 */
	private PhysicalModel getPhysicalModel(ModelArtifact pmd) throws ModelArchiveException,PhysicalModelCompilerException {

		PhysicalModelParser parser = new PhysicalModelParser();
		PhysicalModel model = parser.parse(new ByteArrayInputStream(pmd.getContent()));
		Collection databases = new ArrayList(1);
		databases.add(dbType_);
		model.generateDBNames(databases);
		return model;

	}
	/**
	 * Holds two flags gathered while walking one archive's change analysis. Both start false and
	 * the scanners only ever set them true, so sort creates one instance per archive.
	 */
	class AnnotationStatus{
		private boolean deleteRule_ = false;
		private boolean assetClosure_ = false;
		void setDeleteRule(boolean deleteRule){
			deleteRule_ = deleteRule;

		}
		void setAssetClosure(boolean assetClosure){
			assetClosure_ = assetClosure;
		}
		boolean isDeleteRule(){
			return deleteRule_;
		}
		boolean isAssetClosure(){
			return assetClosure_;
		}
	
	}

    
}
