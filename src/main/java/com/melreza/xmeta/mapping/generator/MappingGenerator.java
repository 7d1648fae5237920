package com.melreza.xmeta.mapping.generator;

import com.melreza.xmeta.emf.persistence.orm.CreationDate;
import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.registry.impl.DefaultMappingRegistry;
import com.melreza.xmeta.emf.registry.impl.MemoryBasedPackageRegistry;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EcoreProxyFactory;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.emf.util.XMetaBaseUtils;
import com.melreza.xmeta.emf.util.XMetaModelCompliance;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.InvalidPackageException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.ModelComplianceException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.MPODetail;
import com.melreza.xmeta.model.XMetaMapping.MapGroup;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.SPODetail;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingFactory;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.app.event.EventCartridge;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Provides the capability of using the View layer mapping metadata to derive
 * the intermediate models and 
 * generate JAVA implementations for the transformer coordinator and the
 * class transformer.  
 */
public class MappingGenerator{
	/**
	 * Used as the map group name, as the suffix of the mapping name, and in the file name
	 * "<pkg>-unmapped_base.xmetamapping" written by generateWhollyUnmappedMapping.
	 */
	public static final String WHOLLY_UNMAPPED_MAPGROUP = "unmapped";
	/**
	 * Appended to a view class name to name its unmapped counterpart, so view class "Order"
	 * becomes "Order_UM"; existing counterparts are also looked up in the unmapped package by this
	 * derived name.
	 */
	public static final String UNMAPPED_CLASS_SUFFIX = "_UM";
	/**
	 * The one view class allowed to have no super types; addUnmappedClass also skips it when
	 * mirroring super types, so no "_UM" super type is made for it.
	 */
	public static final String XMETA_REPOSITORY_OBJECT_NAME = "XMetaRepositoryObject";
	/**
	 * Source of the EAnnotation that getUnmappedClass puts on the _xmeta_mpo reference.
	 */
	public static final String EANNOTATION_SOURCE = "XMeta";
	public static final String EANNOTATION_LENGTH = "length";
	/**
	 * Name of the reference that getUnmappedClass adds to the "_UM" class of a mapped class, typed
	 * by a proxy of the MPO persistent class; a feature of this name already present stops a
	 * second one being added.
	 */
	public static final String XMETA_MPO_NAME = "_xmeta_mpo";
	/**
	 * Detail key and value put into the XMeta annotation of the _xmeta_mpo reference, giving the
	 * entry "index" = "true".
	 */
	public static final String EANNOTATION_INDEX = "index";
	public static final String EANNOTATION_IDENTIFIER_TRUE = "true";
	public static final String DEFAULT_TEXT_INSTANCE_CLASS_NAME = "java.lang.String";
/**
 * Used to represent explicit instance class names for EDataType(s)
 */
	public static final String CUSTOM_EDATATYPE_XMETATEXT = "XMetaText";
/**
 * Used to generate the template path information
 */
	private static final String TEMPLATE_RESOURCE_SEPERATOR="/";
	/**
	 * Classpath-relative root of the templates; names are built with "/" because the classpath
	 * resource loader set up in the constructor resolves slash-separated resource names on every
	 * platform.
	 */
	private static final String TEMPLATES_PACKAGE="com/melreza/xmeta/mapping/generator/templates";
	/**
	 * Shared by all instances; records template, writer and configuration failures before they are
	 * wrapped.
	 */
	private static Logger logger_ = Logger.getLogger(MappingGenerator.class);
	/**
	 * Taken from mappingRegistry_ in the constructor; registers derived unmapped packages and
	 * supplies the view package dependencies handed to the templates.
	 */
	private IPackageRegistry pkgRegistry_ = null;
	private IMappingRegistry mappingRegistry_ = null;
	private MappingGeneratorConfiguration config_ = null;
	private XMetaMappingPackage mappingCoreEPackage_ = null;
	/**
	 * Built over the same mapping registry, so it sees mappings registered through this generator;
	 * used for super type class-mapping lookups and exposed to the templates as "mgUtility".
	 */
	private MappingGeneratorUtility mgUtility_ = null;
    private EDataType textEDataType_ = null;
    /**
     * Base directory for every file written; "." means the process working directory until
     * setOutputDirectory changes it.
     */
    private String outputDirectory_=".";
    /**
     * When false, generateArtifacts skips deriving, saving and registering an unmapped package and
     * goes straight to the overrides and the mapping save.
     */
    private boolean unmappedPackages_=true;    
    /**
     * When false, generateTransformers still registers and validates the mapping but writes no
     * Java sources.
     */
    private boolean javaTransformers_=true;
    /**
     * Passed to the templates as the "logging" context value.
     */
    private boolean transformerLogging_=false;
    /**
     * When true, "-" plus the code from XMetaAnnotationUtils.getCodeForPackage is inserted after
     * the view package name in the written mapping file names.
     */
    private boolean uniqueArtifactNames_=false;
	
	/**
	 * Starts from an empty in-memory package registry, so any view packages must be registered
	 * through the mapping registry before mappings that reference them can resolve.
	 */
	protected MappingGenerator()throws MappingGeneratorException{
		this(getGlobalConfiguration(),new DefaultMappingRegistry(new MemoryBasedPackageRegistry()));
	}
	
/**
 * Creates a new instance using the specified registry and the
 * global MappingGeneratorConfiguration.
 * @param mappingRegistry The IMappingRegistry that holds the mappings and packages
 * @throws MappingGeneratorException
 */
	public MappingGenerator(IMappingRegistry mappingRegistry)throws MappingGeneratorException{
		// Reads a fresh global configuration; a configuration failure surfaces as
		// MappingGeneratorException.
		this(getGlobalConfiguration(),mappingRegistry);
	}
	
/**
 * 
 * @param config The configuration to use
 * @param mappingRegistry The IMappingRegistry that holds the mappings and packages
 * @throws MappingGeneratorException
 */
	public MappingGenerator(MappingGeneratorConfiguration config,IMappingRegistry mappingRegistry)throws MappingGeneratorException{
		// Runtime initialisation runs first, before the mapping package instance or any registry
		// is touched.
		ECoreUtils.initializeXMetaRuntime();
		mappingCoreEPackage_ = XMetaMappingPackage.eINSTANCE;
		config_ = config;
		// Only the registry is checked for null; config is stored as given.
		if(mappingRegistry == null){
			throw new MappingGeneratorException("A null IMappingRegistry instance was specified.");
		}
		mappingRegistry_ = mappingRegistry;
		// The utility wraps the same registry instance, so registrations made later in
		// generateTransformers are visible to lookups made through it.
		mgUtility_ = new MappingGeneratorUtility(mappingRegistry_);
		try{
			// A registry that cannot supply its package registry makes construction fail, wrapped
			// as MappingGeneratorException.
			pkgRegistry_ = mappingRegistry_.getPackageRegistry();
		}catch(RegistryException re){
			throw new MappingGeneratorException(re);
		}
		// Velocity is set up to load templates from the classpath through its "class" resource
		// loader, which is how getTemplate finds resources under TEMPLATES_PACKAGE.
		Properties prop = new Properties();
		prop.setProperty("resource.loader", "class");
		prop.setProperty("class.resource.loader.description", "Velocity Classpath Resource Loader");
		prop.setProperty("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader"); 
		try{
			// Velocity.init configures the static Velocity singleton, so this setting is
			// process-wide rather than per generator; any failure aborts construction.
			Velocity.init(prop);
		}catch(Exception e){
			throw new MappingGeneratorException(e);
		}
	}
   
/**
 * Builds an EPackage containing unmapped classes and features based
 * on the view metamodel that has been referenced by the provided mapping.  Any view
 * classes or view STRUCTURAL features that are not marked as being unmapped will 
 * be ignored.
 * @param mapping  The PackageMapping that is to be processed. 
 * @return The EPackage that will contain the unmapped artifacts.
 * @throws MappingGeneratorException
 */
    public EPackage deriveUnmappedPackage(PackageMapping mapping)throws MappingGeneratorException{
    	// Stays null unless at least one class mapping or feature mapping is flagged unmapped;
    	// generateArtifacts treats null as "nothing to save or register".
    	EPackage result = null;
    	boolean unmappedPackageUsed = false;
    	if(mapping == null){
    		throw new MappingGeneratorException("No package mapping was specified.");
    	}else{
    		// The view package must already resolve; a proxy here means its nsURI could not be
    		// found, and the method stops before changing the mapping.
    		EPackage viewPackage = mapping.getViewPackage();
    		if(viewPackage.eIsProxy()){
    			throw new MappingGeneratorException("The view package referenced by mapping '"+mapping.getName()
    							+"' can not be resolved! Probably it is not registered.");
    		}
//replace resolved ref with proxy instance
    		mapping.setViewPackage(EcoreProxyFactory.createEPackageProxy(viewPackage.getNsURI()));
    		
    		// A new package is built on every call, named "<view>_<mapGroup>": view "shop" with
    		// group "g1" gives "shop_g1".
    		EPackage unmappedPackage = getUnmappedPackage(viewPackage,mapping.getMapGroupName());
    		EList classMappings = mapping.getClassMappings();
    		// Each class mapping falls into exactly one case: wholly unmapped, mapped to an MPO
    		// class (where only unmapped features are handled), or incomplete, which throws.
    		for(Iterator it = classMappings.iterator();it.hasNext();){
    			ClassMapping classMapping = (ClassMapping)it.next();
    			// Wholly unmapped class: every declared feature, plus every feature inherited
    			// through mapped super types, gets a feature mapping onto the class's "_UM"
    			// counterpart.
    			if(classMapping.isUnmapped()){
    				unmappedPackageUsed=true;
    				// The resolved view class is kept in a local before the mapping's reference is
    				// swapped for a proxy, because its features and super types are read below.
    				EClass viewClass = classMapping.getViewClass();
    				classMapping.setViewClass(EcoreProxyFactory.createEClassProxy(viewClass.getEPackage().getNsURI(), viewClass.getName()));
    				// Because this class mapping is unmapped, getUnmappedClass adds no _xmeta_mpo
    				// reference to the "_UM" class.
    				EClass unmappedClass = getUnmappedClass(unmappedPackage,viewClass,classMapping);
    				// The new detail points by proxy to the "_UM" class and replaces any unmapped
    				// detail the class mapping already had.
    				UnmappedDetail unmappedDetail = XMetaMappingFactory.eINSTANCE.createUnmappedDetail();
    				unmappedDetail.setPersistentClass(EcoreProxyFactory.createEClassProxy(unmappedPackage.getNsURI(),unmappedClass.getName()));
    				classMapping.setUnmapped(true);
    				UnmappedDetail classDetail = classMapping.getUnmappedDetail();
    				classMapping.setUnmappedDetail(unmappedDetail);
    				// Only features declared on the view class are covered here; inherited ones
    				// are handled through the super type loop below.
    				EList listFeatures = viewClass.getEStructuralFeatures();
    				for(Iterator featureIterator = listFeatures.iterator();featureIterator.hasNext();){
    					EStructuralFeature viewFeature = (EStructuralFeature)featureIterator.next();
    					// Reuses a same-named feature already visible on the "_UM" class,
    					// otherwise copies the view attribute or reference onto it.
    					EStructuralFeature unmappedFeature = getUnmappedFeature(unmappedClass,viewFeature);
    					// Each feature mapping gets one primary detail whose persistent feature is
    					// a proxy of the "_UM" feature and whose class detail is the class's
    					// unmapped detail.
    					StructuralFeatureMapping featureMapping = XMetaMappingFactory.eINSTANCE.createStructuralFeatureMapping();
    					StructuralFeatureMappingDetail sfMappingDetail = XMetaMappingFactory.eINSTANCE.createStructuralFeatureMappingDetail();
    					sfMappingDetail.setPersistentFeature(EcoreProxyFactory.createEStructuralFeatureProxy(unmappedFeature.getEContainingClass().getEPackage().getNsURI(),
    																	unmappedFeature.getEContainingClass().getName(),unmappedFeature));
    					sfMappingDetail.setClassDetail(unmappedDetail);
    					featureMapping.getPrimaryFeatureMappingDetails().add(sfMappingDetail);
    					featureMapping.setViewFeature(EcoreProxyFactory.createEStructuralFeatureProxy(viewFeature.getEContainingClass().getEPackage().getNsURI(),
    																	viewFeature.getEContainingClass().getName(), viewFeature));
    					classMapping.getFeatureMappings().add(featureMapping);
    				}
//create mapping details for inherited features
    				EList superTypes = viewClass.getESuperTypes();
    				for(Iterator it2 = superTypes.iterator();it2.hasNext();){
//only features inherited from mapped super types are handled here
    					EClass eClass = (EClass)it2.next();
    					// Looks up the super type's class mapping in this map group through the
    					// shared registry.
    					ClassMapping stClassMapping = mgUtility_.getClassMapping(eClass, mapping.getMapGroupName(), mapping);
    					// Unmapped super types are skipped because addUnmappedClass already made
    					// their "_UM" class a super type of this one, and their own class mapping
    					// produces their feature mappings.
    					if(!stClassMapping.isUnmapped()){
    						EList superFeatures = eClass.getEAllStructuralFeatures();
    						for(Iterator it3 = superFeatures.iterator();it3.hasNext();){
    							EStructuralFeature viewFeature = (EStructuralFeature)it3.next();
    							StructuralFeatureMapping featureMapping = XMetaMappingFactory.eINSTANCE.createStructuralFeatureMapping();
    							StructuralFeatureMappingDetail sfMappingDetail = XMetaMappingFactory.eINSTANCE.createStructuralFeatureMappingDetail();
    							String basePackageName = viewFeature.getEContainingClass().getEPackage().getName();
    							// Inherited features from any package other than the one named
    							// "XMetaBasePackage" are copied onto this class's "_UM" class
    							// unless a same-named feature is already visible there.
    							if(!viewFeature.getEContainingClass().getEPackage().getName().equals("XMetaBasePackage")){
    								EStructuralFeature unmappedFeature = getUnmappedFeature(unmappedClass,viewFeature);
    								sfMappingDetail.setPersistentFeature(EcoreProxyFactory.createEStructuralFeatureProxy(unmappedFeature.getEContainingClass().getEPackage().getNsURI(),
    										                                                        unmappedFeature.getEContainingClass().getName(),unmappedFeature));
    							}else{
//XMetaBasePackage features are mapped onto themselves instead of an unmapped feature
    								sfMappingDetail.setPersistentFeature(EcoreProxyFactory.createEStructuralFeatureProxy(viewFeature.getEContainingClass().getEPackage().getNsURI(),
																					viewFeature.getEContainingClass().getName(),viewFeature));
    							}
    							// Inherited feature mappings also point at this class's own
    							// unmapped detail, not at one belonging to the super type.
    							sfMappingDetail.setClassDetail(unmappedDetail);
    							featureMapping.getPrimaryFeatureMappingDetails().add(sfMappingDetail);
    							featureMapping.setViewFeature(EcoreProxyFactory.createEStructuralFeatureProxy(viewFeature.getEContainingClass().getEPackage().getNsURI(),
    																				viewFeature.getEContainingClass().getName(), viewFeature));
    							classMapping.getFeatureMappings().add(featureMapping);
    						}
    					}
    				}
    			}else if(classMapping.getMpoDetail() != null){
    				EList list = classMapping.getFeatureMappings();
    				for(Iterator featureMappingIterator = list.iterator();featureMappingIterator.hasNext();){
    					StructuralFeatureMapping featureMapping = (StructuralFeatureMapping)featureMappingIterator.next();
    					if(featureMapping.isUnmapped()){
    						unmappedPackageUsed=true;
    						EClass viewClass = classMapping.getViewClass();
    						classMapping.setViewClass(EcoreProxyFactory.createEClassProxy(viewClass.getEPackage().getNsURI(), viewClass.getName()));
    						// For a mapped class, the first call adds the _xmeta_mpo reference to
    						// the "_UM" class and swaps the MPO detail's persistent class for a
    						// proxy.
    						EClass unmappedClass = getUnmappedClass(unmappedPackage,viewClass,classMapping);
    						EStructuralFeature unmappedFeature = getUnmappedFeature(unmappedClass,featureMapping.getViewFeature());
    		    			StructuralFeatureMappingDetail sfMappingDetail = XMetaMappingFactory.eINSTANCE.createStructuralFeatureMappingDetail();
    						sfMappingDetail.setPersistentFeature(EcoreProxyFactory.createEStructuralFeatureProxy(unmappedFeature.getEContainingClass().getEPackage().getNsURI(),
    															unmappedFeature.getEContainingClass().getName(),unmappedFeature));
    						// One unmapped detail is created lazily and then shared by all
    						// unmapped features of the class mapping; an existing detail is
    						// reused.
    						UnmappedDetail unmappedDetail = classMapping.getUnmappedDetail();
    						if(unmappedDetail == null){
    							unmappedDetail = XMetaMappingFactory.eINSTANCE.createUnmappedDetail();
    							unmappedDetail.setPersistentClass(EcoreProxyFactory.createEClassProxy(unmappedPackage.getNsURI(),unmappedClass.getName()));
    							classMapping.setUnmappedDetail(unmappedDetail);
    						}
    						sfMappingDetail.setClassDetail(unmappedDetail);
    						featureMapping.getPrimaryFeatureMappingDetails().add(sfMappingDetail);
    						// The view feature is read again so its containing class and package
    						// can build the proxy that replaces it.
    						EStructuralFeature viewFeature = featureMapping.getViewFeature();
    						featureMapping.setViewFeature(EcoreProxyFactory.createEStructuralFeatureProxy(viewFeature.getEContainingClass().getEPackage().getNsURI(),
    																viewFeature.getEContainingClass().getName(), viewFeature));
    					}else{
    						// A feature not flagged unmapped is expected to carry primary details;
    						// a null list is rejected as incomplete.
    						if(featureMapping.getPrimaryFeatureMappingDetails() == null){
    							throw new MappingGeneratorException("An incomplete feature mapping has been found"
    											+" that has no maping details and is not marked as unmapped.");
    						}
    					}
    				}

    			}else{
//neither unmapped nor mapped to an MPO class
    				throw new MappingGeneratorException("An incomplete class mapping has been found"
    								+" that has no MPO class and is not marked as unmapped.");
    			}
    		}
    		if(unmappedPackageUsed){
    			// getCompliantPackage may hand back a different package instance, and that
    			// instance, not the one built above, becomes the result.
    			XMetaModelCompliance modelCompliance = new XMetaModelCompliance();
    			try{
    				unmappedPackage = modelCompliance.getCompliantPackage(unmappedPackage);    			
    			}catch(ModelComplianceException mce){
    				throw new MappingGeneratorException("The generated unmapped package is not a valid XMeta package.",mce);
    			}
    			result = unmappedPackage;
    			// The mapping refers to the unmapped package only through a proxy by nsURI, so
    			// generateTransformers later needs that package to be resolvable.
    			mapping.getUnmappedPackages().add(EcoreProxyFactory.createEPackageProxy(unmappedPackage.getNsURI()));
    		}
    	}
    	return result;
    }
    
 
    
    public String getOutputDirectory(){
    	return this.outputDirectory_;
    }
    

    /**
     * Needs a file whose first PackageMapping root has a non-empty map group name; writes the
     * unmapped .ecore (when derived), then the updated mapping file, then the transformer sources,
     * in that order.
     */
    public void generateArtifacts(File mappingInstanceFile)throws MappingGeneratorException,InvalidUsageException{

        // The mapping file is loaded into its own ResourceSet; the loaded resource is saved again
        // later to a new path, leaving the input file untouched.
        ResourceSet resourceSet = new ResourceSetImpl();
        URI fileURI = URI.createFileURI(mappingInstanceFile.getAbsolutePath());
        Resource mappingDataResource = resourceSet.createResource(fileURI); 		
    	try{    		
            mappingDataResource.load(null);
    	}catch(IOException ioe){
    		throw new MappingGeneratorException(ioe);
    	}

    	PackageMapping mapping = null;
    	EList contents = mappingDataResource.getContents();

//Loop until we hit the first instance of a PackageMapping
    	for(Iterator it = contents.iterator();it.hasNext();){
            EObject obj = (EObject)it.next();
            if(obj instanceof PackageMapping){
                mapping = (PackageMapping)obj;
                break;
            }            
    	}
    	// A map group name of at least one character is required before anything is derived or
    	// written.
    	if((mapping.getMapGroupName() != null) && (mapping.getMapGroupName().length()>=1)){
    		// The XMetaBasePackage mapping for this group is registered before
    		// deriveUnmappedPackage runs, whose super type lookups go through the same registry
    		// via mgUtility_.
    		MappingGeneratorUtility.registerXMetaBaseMapping(mappingRegistry_, mapping.getMapGroupName());
    		EPackage unmappedPackage;
    		if(unmappedPackages_){
    			unmappedPackage = deriveUnmappedPackage(mapping);
    			if(unmappedPackage != null){
    		        ResourceSet rsUnmappedPkg = new ResourceSetImpl();
    				// Path is "<out>/<unmappedPkgName>.ecore"; with the default directory and
    				// package "shop_g1" this is "./shop_g1.ecore".
    				String unmappedFilePath = outputDirectory_ + File.separator + unmappedPackage.getName();
    				unmappedFilePath = unmappedFilePath + ".ecore";
    		        URI unmappedFileURI = URI.createFileURI(unmappedFilePath);
    		        Resource unmappedPkgResource = rsUnmappedPkg.createResource(unmappedFileURI);
    		        try{
    		        	// Adding the package to the new resource's contents makes that resource
    		        	// its container before it is saved.
    		        	unmappedPkgResource.getContents().add(unmappedPackage);
    		        	unmappedPkgResource.save(null);
    		        }catch(IOException ioe){
    		        	throw new MappingGeneratorException(ioe);
    		        }
    		    	try{    		
    		    		// Registered as PERSISTENT before generateTransformers runs, which rejects
    		    		// unmapped packages it cannot resolve.
    		    		pkgRegistry_.register(unmappedPackage, PackageRegistrationType.PERSISTENT);
    		    	}catch(PackageDependencyException pde){	        	
    		    		throw new MappingGeneratorException(pde);            				    			
    		    	}catch(AlreadyRegisteredException are){
//an already registered unmapped package is kept as it is
    		    	}catch(RegistryException re){
    		    		throw new MappingGeneratorException(re);            				    			
    		    	}catch(InvalidPackageException ipe){
    		    		throw new MappingGeneratorException(ipe);            				    			            				    			        			    	    	
    		    	}catch(DataAccessException dae){
    		    		throw new MappingGeneratorException(dae);            				    			            				    			        			    	    	    		    		    		
    		    	}    	
    			}
    		}
    		
    		// Overrides are added before the save below, so the written mapping file already
    		// contains them.
    		addXMetaRepositoryObjectMappingOverrides(mapping);
    	    FileOutputStream fos = null;
    		try{
    			// The raw viewPackage value is read without resolving, because
    			// deriveUnmappedPackage may have left a proxy there; it is then resolved with no
    			// context object.
    			EObject proxyObject = (EObject)mapping.eGet(mapping.eClass().getEStructuralFeature("viewPackage"),false);
    			EPackage viewPackage = (EPackage)EcoreUtil.resolve(proxyObject,(EObject)null);
    			// Path is "<out>/<viewPkg>[-<code>]-<mapGroup>.xmetamapping", for example
    			// "./shop-g1.xmetamapping" when unique names are off.
    			String newMappingFilePath = this.outputDirectory_ + File.separator + viewPackage.getName();
    			if(this.uniqueArtifactNames_){
    				newMappingFilePath = newMappingFilePath + "-" + XMetaAnnotationUtils.getCodeForPackage(viewPackage);    				
    			}
    			newMappingFilePath = newMappingFilePath +"-"+mapping.getMapGroup().getName();
    			newMappingFilePath = newMappingFilePath + ".xmetamapping";
    			// The stream is closed even if save throws.
    			fos = new FileOutputStream(newMappingFilePath);
    			try{
    				// Saves the whole loaded resource, so any other roots in the input file are
    				// written out again alongside the updated mapping.
    				mappingDataResource.save(fos,null);
    				fos.flush();
    			}finally{
    				fos.close();
    			}
    		}catch(IOException ioe){
    			throw new MappingGeneratorException(ioe);
    		}
    		// Transformers are built from the in-memory mapping after it has been saved.
    		generateTransformers(mapping);
    	}else{
    		throw new MappingGeneratorException("The specified PackageMapping does not have a map group name specified as required.");
    	}

    }
    
	/**
	 * Registration, resolution checks and the collection of persistent classes all happen before
	 * any template output, so a failing check leaves no new Java files.
	 */
	public void generateTransformers(PackageMapping mapping)throws MappingGeneratorException{
		if(mapping == null){
			throw new MappingGeneratorException("No package mapping was specified.");
		}else{
//Register the mapping so that internal details can properly resolve
			try{				
				// The base mapping for the group and this mapping are registered first so their
				// references can resolve through the registry; any exception, including a
				// duplicate registration, is wrapped.
				MappingGeneratorUtility.registerXMetaBaseMapping(mappingRegistry_, mapping.getMapGroupName());
				mappingRegistry_.register(mapping);
			}catch(Exception e){
				throw new MappingGeneratorException(e);
			}
	
			// The view package must resolve; a proxy here means its nsURI is not registered.
			EPackage viewPackage = mapping.getViewPackage();
			if(viewPackage.eIsProxy()){
				throw new MappingGeneratorException("The view package referenced by mapping '"+mapping.getName()
						+"' can not be resolved! Probably it is not registered.");
			}
			
			// Every unmapped package listed on the mapping must also resolve, or generation stops.
			EList pkgList = mapping.getUnmappedPackages();
			for(Iterator it = pkgList.iterator();it.hasNext();){
				EPackage unmappedPackage = (EPackage)it.next();
				if(unmappedPackage.eIsProxy()){
					throw new MappingGeneratorException("The unmapped package '"+unmappedPackage.toString()
							+"' referenced by mapping '"+mapping.getName()
							+"' can not be resolved! Probably it is not registered.");
				}
			}
			
			EList classifiers = viewPackage.getEClassifiers();
			Vector viewClasses = new Vector();
			// Keys are ordered by EClass name through EClassComparator.
			TreeMap viewReferencedClasses = new TreeMap(new EClassComparator());
			for(Iterator it = classifiers.iterator();it.hasNext();){
				EClassifier classifier = (EClassifier)it.next();
				if(classifier instanceof EClass){
					viewClasses.add(classifier);
					EList referencedClasses = getReferencedClasses((EClass)classifier);
					if(referencedClasses != null){
						viewReferencedClasses.put(classifier,referencedClasses);
					}
				}
			}
			
			// Maps each view class to its master persistent class: the "_UM" class for an unmapped
			// class mapping, otherwise the MPO class. Keys are ordered by view class name, so two
			// view classes with the same name share one entry.
			TreeMap targetMasterClasses = new TreeMap(new EClassComparator());
			Vector targetSecondaryClasses = new Vector();
			EList classMappings = mapping.getClassMappings();
			for(Iterator it = classMappings.iterator();it.hasNext();){
				ClassMapping classMapping = (ClassMapping)it.next();
								
				if(classMapping.isUnmapped()){
					// An unmapped class mapping must already carry an unmapped detail, as set by
					// deriveUnmappedPackage.
					targetMasterClasses.put(classMapping.getViewClass(),classMapping.getUnmappedDetail().getPersistentClass());	
				}else{
					MPODetail mpoDetail = classMapping.getMpoDetail();
					if(mpoDetail != null){
						EClass mpoClass = mpoDetail.getPersistentClass();
						// The MPO class must resolve against the hub or unmapped packages; an
						// unresolved proxy stops generation.
						if(mpoClass.eIsProxy()){
							throw new MappingGeneratorException("The view class '"+classMapping.getViewClass().getName()
									+"' is mapped to an invalid persistent class '"+mpoClass.toString()
									+"'!"+" Probably this class does not exist in either the hub or unmapped packages.");
						}
						targetMasterClasses.put(classMapping.getViewClass(),mpoClass);
					}
					// Secondary classes are every SPO class plus the "_UM" class of any partially
					// unmapped mapping; a Vector keeps duplicates and encounter order.
					for(Iterator spoIterator = classMapping.getSpoDetails().iterator();spoIterator.hasNext();){
						SPODetail detail = (SPODetail)spoIterator.next();
						EClass spoClass = detail.getPersistentClass();
						targetSecondaryClasses.add(spoClass);
					}
					UnmappedDetail unmappedDetail = classMapping.getUnmappedDetail();
					if(unmappedDetail != null){
						targetSecondaryClasses.add(unmappedDetail.getPersistentClass());
					}
				}

			}
			
			// Both collections go to the templates as "mpoMap" and "spoClasses".
			if(javaTransformers_){
				processJavaTemplates(mapping,targetMasterClasses,targetSecondaryClasses);			
			}
		}
	}
	
	/**
	 * Returns the written mapping file, which can then be passed to generateArtifacts for its map
	 * group "unmapped".
	 */
	public File generateWhollyUnmappedMapping(File packageInstanceFile)throws MappingGeneratorException{	
		File mappingInstanceFile = null;
        ResourceSet resourceSet = new ResourceSetImpl();
        URI fileURI = URI.createFileURI(packageInstanceFile.getAbsolutePath());
        Resource packageDataResource = resourceSet.createResource(fileURI); 		
    	try{    		
            packageDataResource.load(null);
    	}catch(IOException ioe){
    		throw new MappingGeneratorException(ioe);
    	}

    	// Only the first EPackage root of the file is used as the view package.
    	EPackage viewPackage = null;
    	EList contents = packageDataResource.getContents();

//Loop until we hit the first instance of an EPackage    	
    	for(Iterator it = contents.iterator();it.hasNext();){
            EObject obj = (EObject)it.next();
            if(obj instanceof EPackage){
            	viewPackage = (EPackage)obj;
                break;
            }            
    	}
    	if(viewPackage != null){
    		// Builds map group "unmapped" holding one mapping "<pkg>_unmapped" that flags every
    		// EClass as unmapped; feature mappings are left for deriveUnmappedPackage to fill in.
    		XMetaMappingFactory factory = XMetaMappingFactory.eINSTANCE;
    		MapGroup mapGroup = factory.createMapGroup();
    		mapGroup.setName(MappingGenerator.WHOLLY_UNMAPPED_MAPGROUP);
			PackageMapping mapping = factory.createPackageMapping();
    		mapping.setName(viewPackage.getName()+"_"+MappingGenerator.WHOLLY_UNMAPPED_MAPGROUP);
    		mapGroup.getPackageMappings().add(mapping);
    		mapping.setMapGroupName(mapGroup.getName());
    		// The view package is set directly, not as a proxy.
    		mapping.setViewPackage(viewPackage);
    		EList classifiers = viewPackage.getEClassifiers();
			for(Iterator it = classifiers.iterator();it.hasNext();){
				EClassifier classifier = (EClassifier)it.next();
				// Data types and other non-class classifiers get no class mapping.
				if(classifier instanceof EClass){
					ClassMapping classMapping = factory.createClassMapping();
					classMapping.setViewClass((EClass)classifier);
					classMapping.setUnmapped(true);
					mapping.getClassMappings().add(classMapping);
				}				
    		}
	        ResourceSet rsMapping = new ResourceSetImpl();
	        String mappingFilePath = this.outputDirectory_ + File.separator +viewPackage.getName();
	        
			// A package whose code cannot be read fails here before anything is written.
			if(this.uniqueArtifactNames_){
				try{
			        mappingFilePath = mappingFilePath + "-" + XMetaAnnotationUtils.getCodeForPackage(viewPackage);
				}catch(ModelComplianceException mce){
					throw new MappingGeneratorException(mce);
				}
			}			


	        // With the default directory and package "shop" the path is
	        // "./shop-unmapped_base.xmetamapping".
	        mappingFilePath = mappingFilePath +"-" + MappingGenerator.WHOLLY_UNMAPPED_MAPGROUP+"_base" + ".xmetamapping";
    		mappingInstanceFile = new File(mappingFilePath);
	        URI unmappedFileURI = URI.createFileURI(mappingFilePath);
	        Resource rMapping = rsMapping.createResource(unmappedFileURI);
	        // The mapping is added as the first root, so the first-PackageMapping search in
	        // generateArtifacts finds it when this file is read back.
	        rMapping.getContents().add(mapping);
    		rMapping.getContents().add(mapGroup);
	        try{
	        	rMapping.save(null);
			}catch(IOException ioe){
				throw new MappingGeneratorException(ioe);
			}
    	}else{
    		throw new MappingGeneratorException("No EPackage was found in the file '"+packageInstanceFile+"'");
    	}
		return mappingInstanceFile;
	}
	
    /**
     * Writes one TransformCoordinator plus one ClassTransformer per class mapping. The outputs go
     * under com/melreza/xmeta/mapping/transformers/<encodedPkg>_<mapGroup>. The same context is
     * reused, with classMapping overwritten on each pass. Null references that templates hit are
     * collected across all merges and reported together at the end, after every file has been
     * written.
     */
    @SuppressWarnings("unchecked")
	public void processJavaTemplates(PackageMapping mapping
    									,TreeMap mpoMap,Vector spoClasses)
    											throws MappingGeneratorException{		
	    	EPackage viewPackage = mapping.getViewPackage();
	        VelocityContext context = new VelocityContext();
	        context.put("date", new CreationDate());
	        context.put("version", new MappingGeneratorVersion());
	        context.put("mgUtility",mgUtility_);
	        // The encoded view package name plus "_" plus the map group name, e.g. "shop" and "g1"
	        // give "shop_g1"; it names both a context value and the last output directory.
	        String packageNameEncoded = MappingGeneratorUtility.getTransformerEncodedPackageName(viewPackage);
	        packageNameEncoded = packageNameEncoded +"_"+mapping.getMapGroup().getName();
	        context.put("packageNameEncoded", packageNameEncoded);
	        context.put("mapping", mapping);
	        context.put("viewPackage",viewPackage);
	        try{
		        // Dependencies come from the package registry; an invalid-usage failure is
		        // wrapped.
		        context.put("viewPackageDependencies", pkgRegistry_.getPackagesDependedOnBy(viewPackage));
	        }catch(InvalidUsageException iue){
	        	throw new MappingGeneratorException(iue);
	        }
	        context.put("mpoMap", mpoMap);
	        context.put("spoClasses", spoClasses);
	        // Wrapped as a Boolean object so templates receive it as a context value.
	        context.put("logging", new Boolean(this.transformerLogging_));
	        // The event handler is attached to the shared context, so it records null references
	        // from every merge below.
	        EventCartridge ec = new EventCartridge();
	        VelocityEventHandler veh = new VelocityEventHandler();
	        ec.addEventHandler(veh);
	        
	        ec.attachToContext(context);
	        
	        Template template = null;
	        
	        String outputFileName=null;	     
	        
	        // Output paths use File.separator because they are filesystem paths, while template
	        // names use "/".
	        String javaTransformerPathHierearchy ="com"+File.separator+"melreza"+File.separator+"xmeta"+
													File.separator+"mapping"+File.separator+"transformers"+File.separator
													+packageNameEncoded;	        

		    String templateFileName = TEMPLATES_PACKAGE+ TEMPLATE_RESOURCE_SEPERATOR 
			        + "java"+ TEMPLATE_RESOURCE_SEPERATOR 
			        + "transform_coordinator_impl.vm";
		    // Coordinator output is
		    // "<out>/com/melreza/xmeta/mapping/transformers/<encoded>/<view>_TransformCoordinator.java".
		    template = this.getTemplate(templateFileName);
		    outputFileName=outputDirectory_ + File.separator + javaTransformerPathHierearchy
			        			 + File.separator + viewPackage.getName()
			        			 +"_TransformCoordinator.java";
		    mergeTemplate(template,context,outputFileName);
	        
	        // Every class mapping, unmapped ones included, gets
	        // "<view>_<ViewClass>_ClassTransformer.java"; the template is fetched again on each
	        // pass.
	        for(Iterator it = mapping.getClassMappings().iterator();it.hasNext();){
	        	ClassMapping classMapping = (ClassMapping)it.next();
	        		context.put("classMapping", classMapping);
		    		templateFileName = TEMPLATES_PACKAGE + TEMPLATE_RESOURCE_SEPERATOR
		    	        + "java"+ TEMPLATE_RESOURCE_SEPERATOR 
		    	        + "class_transformer_impl.vm";
			        template = getTemplate(templateFileName);
			        outputFileName=outputDirectory_ + File.separator + javaTransformerPathHierearchy
		        			 + File.separator + viewPackage.getName()
		        			 +"_"+classMapping.getViewClass().getName()
		        			 +"_ClassTransformer.java";

		        mergeTemplate(template,context,outputFileName);
	        }

	        Collection nullRefs = veh.getNullReferences();
	        if(!nullRefs.isEmpty()){
	            throw new MappingGeneratorException(nullRefs.toString());
	        }	        
    }
    
    public void setLogging(boolean logging){
    	this.transformerLogging_=logging;
    }
    
    /**
     * mkdir creates only the final path element; getWriter later makes any missing parents for the
     * transformer files.
     */
    public void setOutputDirectory(String outputDirectory)throws MappingGeneratorException{
    	File out = new File(outputDirectory);
    	if(!out.exists()){
    		out.mkdir();
    	}
    	// An existing plain file is rejected, and outputDirectory_ keeps its previous value.
    	if(out.isFile()){
    		throw new MappingGeneratorException(
    				"The specified output directory '"+outputDirectory+"' is a file!");
    	}
    	this.outputDirectory_=outputDirectory;
    }
    
    public void setUniqueArtifactNames(boolean uniqueArtifactNames){
    	this.uniqueArtifactNames_ = uniqueArtifactNames;
    }
    
    /**
     * Maps XMetaBasePackage onto itself: every class is its own final MPO class and every declared
     * feature maps to itself, so the mapping needs no unmapped package.
     */
    public static PackageMapping generateXMetaBaseMapping(String mapGroupName){
    	PackageMapping mapping = null;
    	XMetaMappingFactory factory = XMetaMappingFactory.eINSTANCE;    	
    	XMetaBasePackagePackage basePackage = XMetaBasePackagePackage.eINSTANCE;

		MapGroup mapGroup = factory.createMapGroup();
		mapGroup.setName(mapGroupName);
		mapping = factory.createPackageMapping();
		mapping.setName(basePackage.getName());
		mapGroup.getPackageMappings().add(mapping);
		mapping.setMapGroupName(mapGroup.getName());
    	mapping.setViewPackage(basePackage);
    	EList classifiers = basePackage.getEClassifiers();
		for(Iterator it = classifiers.iterator();it.hasNext();){
			EClassifier classifier = (EClassifier)it.next();
			if(classifier instanceof EClass){
				EClass eClass = (EClass)classifier;
				ClassMapping classMapping = factory.createClassMapping();
				classMapping.setViewClass(eClass);
				MPODetail mpoDetail = factory.createMPODetail();
				mpoDetail.setPersistentClass(eClass);
				// Only the class with the repository object name gets a virtual MPO detail.
				if(eClass.getName().equals(XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT)){
					mpoDetail.setVirtual(true);
				}
				classMapping.setMpoDetail(mpoDetail);			
				classMapping.setFinal(true);
				mapping.getClassMappings().add(classMapping);
			
		    	// Only declared features are mapped here; inherited ones are covered by the class
		    	// mapping of the class that declares them.
		    	EList listFeatures = eClass.getEStructuralFeatures();
				for(Iterator featureIterator = listFeatures.iterator();featureIterator.hasNext();){
					EStructuralFeature viewFeature = (EStructuralFeature)featureIterator.next();
					StructuralFeatureMapping featureMapping = factory.createStructuralFeatureMapping();
					StructuralFeatureMappingDetail sfMappingDetail = factory.createStructuralFeatureMappingDetail();
					sfMappingDetail.setPersistentFeature(viewFeature);
					sfMappingDetail.setClassDetail(mpoDetail);
					featureMapping.getPrimaryFeatureMappingDetails().add(sfMappingDetail);
					featureMapping.setViewFeature(viewFeature);
					classMapping.getFeatureMappings().add(featureMapping);
				}
    		}
		}
    	return mapping;
    }
     
    /**
     * Copies name, type, default value, ID flag, bounds, ordering, uniqueness and unsettable flag;
     * the EType is shared with the view attribute, and annotations and other flags are not carried
     * over.
     */
    private EAttribute addUnmappedAttribute(EClass unmappedClass,EAttribute attribute)throws MappingGeneratorException{
    	if(attribute == null){
    		throw new MappingGeneratorException("A valid EAttribute was not specified.");
    	}
    	if(unmappedClass == null){
    		throw new MappingGeneratorException("A valid EClass was not specified.");
    	}
    	EAttribute unmappedAttribute = EcoreFactory.eINSTANCE.createEAttribute();
    	unmappedAttribute.setName(attribute.getName());
    	unmappedAttribute.setEType(attribute.getEType());
    	unmappedAttribute.setDefaultValue(attribute.getDefaultValue());

    	unmappedAttribute.setID(attribute.isID());
    	unmappedAttribute.setLowerBound(attribute.getLowerBound());
    	unmappedAttribute.setOrdered(attribute.isOrdered());
    	unmappedAttribute.setUnique(attribute.isUnique());
    	unmappedAttribute.setUnsettable(attribute.isUnsettable());
    	unmappedAttribute.setUpperBound(attribute.getUpperBound());
    	unmappedClass.getEStructuralFeatures().add(unmappedAttribute);
    	return unmappedAttribute;
    }
    
    @SuppressWarnings("unchecked")
	private EClass addUnmappedClass(EPackage unmappedPackage,EClass viewClass)throws MappingGeneratorException{
    	if(unmappedPackage == null){
    		throw new MappingGeneratorException("A valid EPackage was not specified.");
    	}
    	if(viewClass == null){
    		throw new MappingGeneratorException("A valid EClass was not specified.");
    	}
    	EClass unmappedClass = EcoreFactory.eINSTANCE.createEClass();
    	unmappedClass.setName(viewClass.getName()+UNMAPPED_CLASS_SUFFIX);
//Mirror the view super types as unmapped super types; XMetaRepositoryObject itself 
//gets no unmapped counterpart.    	
		EList viewSuperTypes = viewClass.getESuperTypes();
		// A class with no super types is allowed only when it is XMetaRepositoryObject itself,
		// whose "XMetaRepositoryObject_UM" then has no super type.
		if(viewSuperTypes.isEmpty()){
			if(!viewClass.getName().equals(MappingGenerator.XMETA_REPOSITORY_OBJECT_NAME)){
				throw new MappingGeneratorException("The view EClass '"+viewClass.getName()
						+"' does not subtype '" + XMETA_REPOSITORY_OBJECT_NAME + "'.");
			}
		}else{
//convert the super types to their unmapped equivalent supertypes
			for(Iterator it = viewSuperTypes.iterator();it.hasNext();){
				EClassifier viewSuperType = (EClass)it.next();
//skip XMetaRepositoryObject as it is exists within all XMeta compliant packages    				
				if(!viewSuperType.getName().equals(MappingGenerator.XMETA_REPOSITORY_OBJECT_NAME)){
					// An existing "_UM" super type is reused by name; otherwise it is built
					// recursively along with its own super types.
					EClassifier umClassifier = unmappedPackage.getEClassifier(viewSuperType.getName() + UNMAPPED_CLASS_SUFFIX);
					if(umClassifier == null){
//add the unmapped supertype
						umClassifier = addUnmappedClass(unmappedPackage,(EClass)viewSuperType);
					}
					unmappedClass.getESuperTypes().add((EClass) umClassifier);
				}
			}
		}
		// The class joins the package only after its super types, so a lookup by name during the
		// recursion above cannot find it yet.
		unmappedPackage.getEClassifiers().add(unmappedClass);
    	return unmappedClass;
    }
    
    /**
     * The copied reference targets the "_UM" counterpart of the referenced view class, which is
     * created if missing even when that class is mapped.
     */
    private EReference addUnmappedReference(EClass unmappedClass,EReference transientReference)throws MappingGeneratorException{
    	if(unmappedClass == null){
    		throw new MappingGeneratorException("A valid EClass was not specified.");
    	}
    	if(transientReference == null){
    		throw new MappingGeneratorException("A valid EReference was not specified.");
    	}
    	EReference unmappedReference = EcoreFactory.eINSTANCE.createEReference();
    	unmappedReference.setName(transientReference.getName());
    	EClass referencedViewType = transientReference.getEReferenceType();
    	EClass unmappedReferencedType  = (EClass)unmappedClass.getEPackage().getEClassifier(referencedViewType.getName() + UNMAPPED_CLASS_SUFFIX);
    	if(unmappedReferencedType == null){
    		unmappedReferencedType = addUnmappedClass(unmappedClass.getEPackage(),referencedViewType);
    	}
    	unmappedReference.setEType(unmappedReferencedType);
        unmappedReference.setContainment(transientReference.isContainment());
        unmappedReference.setLowerBound(transientReference.getLowerBound());
        unmappedReference.setOrdered(transientReference.isOrdered());
        unmappedReference.setUnique(transientReference.isUnique());
        unmappedReference.setUnsettable(transientReference.isUnsettable());
        unmappedReference.setUpperBound(transientReference.getUpperBound());
        // An opposite is linked only if it already exists on the target "_UM" class. For A.b
        // paired with B.a, copying A.b first finds no "a" on B_UM and leaves it unlinked; copying
        // B.a later finds "b" on A_UM and sets both sides.
        if(transientReference.getEOpposite() != null){
        	EReference oppositeReference = (EReference)unmappedReferencedType.getEStructuralFeature(transientReference.getEOpposite().getName());
        	if(oppositeReference != null){
        		unmappedReference.setEOpposite(oppositeReference);
        		oppositeReference.setEOpposite(unmappedReference);
        	}
        }
        unmappedClass.getEStructuralFeatures().add(unmappedReference);
    	return unmappedReference;
    }
    
	/**
	 * For each mapped class mapping that has SPO details or an unmapped detail, adds a feature
	 * mapping for each XMetaRepositoryObject feature except the repository id. The primary detail
	 * targets the MPO detail; secondary details target the unmapped detail and each SPO detail.
	 */
	private void addXMetaRepositoryObjectMappingOverrides(PackageMapping mapping){
		for(Iterator it = mapping.getClassMappings().iterator();it.hasNext();){
			ClassMapping classMapping = (ClassMapping)it.next();
			boolean isUnmapped = classMapping.isUnmapped();
			UnmappedDetail unmappedDetail = classMapping.getUnmappedDetail();
			if(!classMapping.isUnmapped()){
				// Class mappings backed only by an MPO class are left unchanged.
				if((classMapping.getSpoDetails().size()>0) || (unmappedDetail != null)){
					XMetaMappingFactory factory = XMetaMappingFactory.eINSTANCE;
					XMetaBasePackagePackage basePackage = XMetaBasePackagePackage.eINSTANCE;
					EClass xmetaReposObj = basePackage.getXMetaRepositoryObject();
			    	EList listFeatures = xmetaReposObj.getEStructuralFeatures();
			    	for(Iterator featureIterator = listFeatures.iterator();featureIterator.hasNext();){
			    		EStructuralFeature xmroFeature =(EStructuralFeature)featureIterator.next(); 
			    		// The repository id feature gets no override.
			    		if(!xmroFeature.getName().equals(XMetaBaseAttributes.REPOSITORY_ID)){
							StructuralFeatureMapping featureMapping = factory.createStructuralFeatureMapping();
							featureMapping.setViewFeature(xmroFeature);
							StructuralFeatureMappingDetail sfMappingDetail = factory.createStructuralFeatureMappingDetail();
							sfMappingDetail.setPersistentFeature(xmroFeature);
							sfMappingDetail.setClassDetail(classMapping.getMpoDetail());
							featureMapping.getPrimaryFeatureMappingDetails().add(sfMappingDetail);
							if(classMapping.getUnmappedDetail() != null){
								sfMappingDetail = factory.createStructuralFeatureMappingDetail();
								sfMappingDetail.setPersistentFeature(xmroFeature);
								unmappedDetail = classMapping.getUnmappedDetail();
								sfMappingDetail.setClassDetail(unmappedDetail);
								featureMapping.getSecondaryFeatureMappingDetails().add(sfMappingDetail);								
							}
							if(classMapping.getSpoDetails().size()>0){
								for(Iterator spoIterator = classMapping.getSpoDetails().iterator();spoIterator.hasNext();){
									SPODetail spoDetail = (SPODetail)spoIterator.next();
									sfMappingDetail = factory.createStructuralFeatureMappingDetail();
									sfMappingDetail.setPersistentFeature(xmroFeature);
									sfMappingDetail.setClassDetail(spoDetail);	
									featureMapping.getSecondaryFeatureMappingDetails().add(sfMappingDetail);
								}
							}
							// Inserting at index 0 reverses the order: XMetaRepositoryObject
							// features f1 then f2 end up listed as f2, f1, followed by the earlier
							// feature mappings.
							classMapping.getFeatureMappings().add(0,featureMapping);
			    		}
					}					
				}

			}
		}
	}
	
    /**
     * Flushes before closing; a failure is logged and wrapped. Because mergeTemplate calls this in
     * a finally block, an exception thrown here replaces any exception from the merge.
     */
    private void closeWriter(BufferedWriter writer)throws MappingGeneratorException{
        try{
            writer.flush();
            writer.close();
        }catch(IOException e){
        	logger_.error("IOException trying to flush and close output to file.", e);
            throw new MappingGeneratorException(e);
        }
    }

    /**
     * Looks up or creates the "<viewClass>_UM" class, so repeated calls for the same view class
     * return one class. The _xmeta_mpo reference is added once, and only for a mapped class. For a
     * mapped class mapping whose "_UM" class has no _xmeta_mpo reference yet, it
     * replaces the MPO detail's persistent class with a proxy by namespace URI and name.
     */
    private EClass getUnmappedClass(EPackage unmappedPackage,EClass eClass,ClassMapping classMapping)
    				throws MappingGeneratorException{
        if(unmappedPackage == null){
            throw new MappingGeneratorException("The unmapped Package was not specified");
        }
		EClass unmappedClass = 
			(EClass)unmappedPackage.getEClassifier(eClass.getName()+MappingGenerator.UNMAPPED_CLASS_SUFFIX);
		if(unmappedClass == null){
			unmappedClass = addUnmappedClass(unmappedPackage,eClass);
		}
		// Any declared feature named _xmeta_mpo counts, whatever its type.
		boolean hasMpoReference = false;
		for(Iterator it = unmappedClass.getEStructuralFeatures().iterator();it.hasNext();){
			if(((EStructuralFeature)it.next()).getName().equals(XMETA_MPO_NAME)){
				hasMpoReference = true;
			}
		}
		if(!hasMpoReference){
			// Unmapped class mappings get no _xmeta_mpo reference, so their "_UM" classes carry
			// only copied view features.
			if(!classMapping.isUnmapped()){
				EReference mpoReference = EcoreFactory.eINSTANCE.createEReference();
				mpoReference.setName(XMETA_MPO_NAME);
				MPODetail mpoDetail = classMapping.getMpoDetail();
    			// The reference is marked with source "XMeta" and the detail "index" = "true".
    			EAnnotation eAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
    			eAnnotation.setSource(EANNOTATION_SOURCE);
    			eAnnotation.getDetails().put(EANNOTATION_INDEX, EANNOTATION_IDENTIFIER_TRUE);
    			mpoReference.getEAnnotations().add(eAnnotation);
    			// The MPO detail must exist here; deriveUnmappedPackage only reaches this path for
    			// mapped classes after checking getMpoDetail is not null.
    			EClass persistentClass = mpoDetail.getPersistentClass();
    			mpoDetail.setPersistentClass(
    					EcoreProxyFactory.createEClassProxy(persistentClass.getEPackage().getNsURI(),persistentClass.getName()));
    			// A second proxy of the same class by nsURI and name becomes the reference type,
    			// separate from the one stored on the MPO detail.
    			mpoReference.setEType(EcoreProxyFactory.createEClassProxy(persistentClass.getEPackage().getNsURI(),persistentClass.getName()));
    			unmappedClass.getEStructuralFeatures().add(mpoReference);    				    
			}
		}
    	return unmappedClass;
    }
    
    /**
     * Lookup is by name through EClass.getEStructuralFeature, which also sees inherited features,
     * so a same-named feature on a "_UM" super type is returned instead of making a copy.
     */
    private EStructuralFeature getUnmappedFeature(EClass unmappedClass,EStructuralFeature viewSf)
				throws MappingGeneratorException{
		EStructuralFeature unmappedSF = null;
		if(unmappedClass == null){
		    throw new MappingGeneratorException("The unmapped Class was not specified");
		}
		unmappedSF = unmappedClass.getEStructuralFeature(viewSf.getName());
		if(unmappedSF == null){
			if(viewSf instanceof EAttribute){
				unmappedSF = addUnmappedAttribute(unmappedClass,(EAttribute)viewSf);
		    }else if(viewSf instanceof EReference){
		    	unmappedSF = addUnmappedReference(unmappedClass,(EReference)viewSf);
		    }else{            				    				
		        throw new MappingGeneratorException("Unknown EStructuralFeature sub type for '"+ viewSf.getName() +"'");            				    				
		    }
		}
		return unmappedSF;
    }
    
    /**
     * Collects the target type of every reference, inherited ones included, with duplicates kept;
     * a null class yields an empty list.
     */
    private EList getReferencedClasses(EClass eClass){
    	EList referencedClasses = new BasicEList();
    	if(eClass != null){
	    	EList references = eClass.getEAllReferences();
	    	for(Iterator it = references.iterator();it.hasNext();){
	    		EReference reference = (EReference)it.next();
	    		referencedClasses.add(reference.getEReferenceType());
	    	}    		
    	}
    	return referencedClasses;
    }
    
	private EPackage getUnmappedPackage(EPackage ePackage,String mapGroupName)throws MappingGeneratorException{
    	EPackage unmappedPackage = EcoreFactory.eINSTANCE.createEPackage();
		String viewPackageName = ePackage.getName();
		String unmappedViewPackageName = ePackage.getName()+"_"+mapGroupName;
		unmappedPackage.setName(unmappedViewPackageName);
		unmappedPackage.setNsPrefix(ePackage.getNsPrefix().replaceAll(viewPackageName,unmappedViewPackageName));
		unmappedPackage.setNsURI(ePackage.getNsURI().replaceAll(viewPackageName,unmappedViewPackageName));
		return unmappedPackage;
	}    

    /**
     * Missing parent directories are created; the writer uses the platform default character
     * encoding.
     */
    private BufferedWriter getWriter(String outputFileName)throws MappingGeneratorException{
        File f = new File(outputFileName);
        if(f.getParentFile() != null) f.getParentFile().mkdirs();
        try{
            return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f)));
        }catch(FileNotFoundException e){
        	logger_.error("FileNotFoundException trying to write output to file "+outputFileName, e);
            throw new MappingGeneratorException(e);
        }
    }
    
    /**
     * The output file is opened before merging and closed in finally, so a failed merge leaves a
     * partial or empty file behind.
     */
    private void mergeTemplate(Template template,VelocityContext context,String outputFileName)
    								throws MappingGeneratorException{
    	if(template == null){
    		String errorMessage = "mergeTemplate(): No Template specified";
    		logger_.error(errorMessage);
    		throw new MappingGeneratorException(errorMessage);
    	}
    	BufferedWriter writer = this.getWriter(outputFileName);
        try{
            template.merge(context, writer);
        }catch(ResourceNotFoundException e){
            logger_.error("ResourceNotFoundException trying to merge template "+template.getName(), e);
            throw new MappingGeneratorException(e);
        }catch(ParseErrorException e){
            logger_.error("ParseErrorException trying to merge template "+template.getName(), e);
            throw new MappingGeneratorException(e);
        }catch(MethodInvocationException e){
            logger_.error("MethodInvocationException trying to merge template "+template.getName(), e);
            throw new MappingGeneratorException(e.fillInStackTrace());
        }catch(Exception e){
            logger_.error("Exception trying to merge template "+template.getName(), e);
            throw new MappingGeneratorException(e);
        }finally{
        	closeWriter(writer);
        }    	
    }
    
    /**
     * Resolved by the classpath resource loader configured in the constructor; every failure is
     * logged and wrapped.
     */
    private Template getTemplate(String templateFileName)throws MappingGeneratorException{
        try{
        	return Velocity.getTemplate(templateFileName);
        }catch(ResourceNotFoundException e){
            logger_.error("ResourceNotFoundException trying to get template "+templateFileName, e);
            throw new MappingGeneratorException(e);
        }catch(ParseErrorException e){
            logger_.error("ParseErrorException trying to get template "+templateFileName, e);
            throw new MappingGeneratorException(e);
        }catch(Exception e){
            logger_.error("Exception trying to get template "+templateFileName, e);
            throw new MappingGeneratorException(e);
        }
    }
    
    /**
     * Get the global configuration for it's current context. 
     *
     * @return A implementation of Configuration for the current context.
     * @throws MappingGeneratorException if the Configuration cannot be accessed
     */
    private static MappingGeneratorConfiguration getGlobalConfiguration() throws MappingGeneratorException {
        // A new configuration object is built on each call; failure is logged at debug level and
        // wrapped.
        try{
            return new MappingGeneratorConfiguration();
        }catch(ConfigurationException e){
            logger_.debug("Exception trying to get global configuration",e);
            throw new MappingGeneratorException(e);
        }
    }    

    @SuppressWarnings("unchecked")
    private static void printStructuralFeatureValues(EObject object) {
        EClass eClass = object.eClass();
        System.out.println(eClass.getName());

        for (Iterator it = eClass.getEStructuralFeatures().iterator(); it.hasNext();) {
            EStructuralFeature feature = (EStructuralFeature) it.next();
            Object value = object.eGet(feature);

            if(value instanceof EList){
                processEList(feature, (EList)value);
            }else{
                System.out.print("   " + feature.getName() + ":  ");
                    
                if(object.eIsSet(feature)){
                    System.out.println(value);                
                }else{
                    System.out.println(value + "  (default)");                
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void processEList(EStructuralFeature feature, EList value) {
        int index = 0;
        
        if (value.isEmpty()) {
            System.out.println("   " + feature.getName() + ": empty EList");        
        } else {
            for (Iterator itList = value.iterator(); itList.hasNext();) {
                EObject object = (EObject)itList.next();
                    
                System.out.println("   " + feature.getName() + "[" + index++ + "]:  " + object);
            }
        }
    }

    /**
     * Orders classes by name only, so classes with equal names from different packages compare as
     * equal and a TreeMap keeps just one of them.
     */
    @SuppressWarnings("unchecked")
	class EClassComparator implements Comparator{

		public int compare(Object o1, Object o2) {
			return ((EClass)o1).getName().compareTo(((EClass)o2).getName());
		}
    	
    }
}
