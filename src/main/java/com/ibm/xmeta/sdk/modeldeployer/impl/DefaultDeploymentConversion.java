/*
 * Finds every stored EPackage, visible or hidden, that has no ModelDeploymentInfo row, compiles
 * those packages into model archives, and installs the results as if they had been deployed
 * normally. convert drives the whole run. It backs up and stages the config files from the lib
 * directory, builds one archive per pending package, and compiles them for the current database
 * type. It then regenerates the OJB configuration and the view scripts, and writes artifacts and
 * deployment rows to the database while the deployment lock is held. The private helpers each walk
 * the compiled archives to pull out one kind of data, and the staged config files go back into the
 * lib directory only after the database commit.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.IPackageDependencyAnalyzer;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.impl.DefaultPackageDependencyAnalyzer;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.ModelDeploymentIsLockedException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentLockInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentStatus;
import com.ibm.xmeta.sdk.common.impl.DefaultModelArchive;
import com.ibm.xmeta.sdk.modelcompiler.IModelCompiler;
import com.ibm.xmeta.sdk.modelcompiler.ModelCompilerFactory;
import com.ibm.xmeta.sdk.modelcompiler.ModelCompilerOptions;
import com.ibm.xmeta.sdk.modelcompiler.impl.DefaultModelCompiler;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentConversion;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistration;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistryAdmin;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * Default implementation of IModelDeploymentConversion. Compiles and deploys
 * the stored packages that have no deployment information yet, together with
 * the configuration files.
 */
public class DefaultDeploymentConversion implements IModelDeploymentConversion {

    /**
     * Subdirectory of the output directory that receives a copy of the lib directory's config
     * files before anything is changed.
     */
    public static final String BACKUP_DIR_NAME = "backup";

    /**
     * Subdirectory of the output directory used as the staging area for archive creation, OJB
     * configuration and view-script generation; its config files are copied into the lib directory
     * at the end.
     */
    public static final String WORKING_DIR_NAME = "work";

    /**
     * Name of the ddl subdirectory; recovery resolves the same name under the output directory.
     */
    public static final String DDL_DIR_NAME = "ddl";

    private Logger logger_ = Logger.getLogger(DefaultDeploymentConversion.class);

    /**
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentConversion#convert(com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions)
     */
    public void convert(ModelDeployerOptions options) throws XMetaException {

        // The output directory only hosts the backup and work subdirectories, while libDir is the
        // live configuration location that is read at the start and overwritten at the end.
        String tempDir = options.getOutputDir();
        String libDir = options.getLibDir();

        String backupDir = ModelDeployerUtil.getAbsoluteFilePath(tempDir, BACKUP_DIR_NAME);
        String workingDir = ModelDeployerUtil.getAbsoluteFilePath(tempDir, WORKING_DIR_NAME);

        System.out.println("Starting deployment conversion...");
        logger_.info("Starting deployment conversion...");

        // Backup configuration files
        ModelDeployerUtil.copyConfigFiles(libDir, backupDir, false);
        // Copy configuration files to the working dir
        ModelDeployerUtil.copyConfigFiles(libDir, workingDir, false);

        //Deserialize seeded packages
        IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory
                .createModelDeploymentPersistenceManager();

        // The registry wraps the same persistence manager. Both casts assume the registry and
        // persistence implementations also implement the admin and registration interfaces,
        // otherwise a ClassCastException is thrown here.
        IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
        IModelRegistryAdmin registryAdmin = (IModelRegistryAdmin) registry;
        IModelRegistration modelRegistration = (IModelRegistration) persistence;

        Collection ePackages = modelRegistration.getAllPackages();
        Collection hiddenPackages = modelRegistration.getAllHiddenPackages();
        // addAll changes the collection returned by getAllPackages, so that collection must be
        // modifiable. Hidden packages come after visible ones, which decides which one survives a
        // name clash in getEPackagesMap.
        ePackages.addAll(hiddenPackages);
        logger_.info("Retrieved all packages from EPackage table (including hidden packages)");

        //Get all packages from ModelDeploymentInfo table
        Collection deployedModels = registry.getAllDeployedModels();
        logger_.info("Retrieved all deployed packages from ModelDeploymentInfo table");

        //Determine models to be converted
        Map ePkgsMap = getEPackagesMap(ePackages);

        // Packages are matched to deployment rows by package name against model name, and a null
        // result from the registry counts as no deployed models. For example, stored packages A, B
        // and C with rows for A and C leave only B to convert.
        if (deployedModels != null) {
            Iterator iter = deployedModels.iterator();
            while (iter.hasNext()) {
                ModelDeploymentInfo deploymentInfo = (ModelDeploymentInfo) iter.next();

                if (ePkgsMap.containsKey(deploymentInfo.getModelName())) {
                    ePkgsMap.remove(deploymentInfo.getModelName());
                }
            }
        }
        //All packages are already deployed
        if (ePkgsMap.size() < 1) {
            // Returning here skips the cleanup at the end of convert, so the backup and work
            // copies made above remain on disk.
            System.out.println("There are no packages requiring deployment conversion!!!");
            return;
        }

        // Holds one input archive per pending package, in the iteration order of the map's values,
        // which a HashMap does not fix.
        Collection archivesToConvert = new ArrayList();

        try {
            Collection mustConvertEPackages = ePkgsMap.values();
            Iterator iter = mustConvertEPackages.iterator();
            while (iter.hasNext()) {
                EPackage epackage = (EPackage) iter.next();

                // A fresh analyzer is made for each package; its dependency collection and the
                // package's XMI text go to the archive builder together with the working
                // directory.
                IPackageDependencyAnalyzer analyzer = new DefaultPackageDependencyAnalyzer();
                Collection dependencies = analyzer.getAllPackagesDependedOnBy(epackage);
                String ecore = AbstractPackageRegistry.convertEPackageToXMI(epackage);

                IModelArchive archive = ModelDeployerUtil
                        .getDeploymentConversionInputEntryArchive(persistence, epackage.getName(), ecore,
                                dependencies, workingDir);
                
                
                // Only DefaultModelArchive carries the converted-deployment flag; archives of any
                // other type reach the compiler unmarked.
                if(archive instanceof DefaultModelArchive) {
                    logger_.debug("Set converted archive flag to true");
                    ((DefaultModelArchive)archive).setConvertedDeployment(true);
                }
                archivesToConvert.add(archive);

            }

            // Compilation targets one database type, the one ModelDeployerUtil reports; the same
            // value selects the OJB config artifact and the view scripts below.
            DatabaseType dbType = ModelDeployerUtil.getDbType();

            PhysicalModelCompilerOptions physOption = new PhysicalModelCompilerOptions(false, Collections
                    .singletonList(dbType));

            ModelCompilerOptions compilerOptions = new ModelCompilerOptions(physOption, true);

            IModelCompiler compiler = ModelCompilerFactory.createModelCompiler();

            // convertModels is called through DefaultModelCompiler, so the cast fails with
            // ClassCastException if the factory returns another IModelCompiler.
            Collection compiledArchivesCollection = ((DefaultModelCompiler) compiler).convertModels(
                    archivesToConvert, compilerOptions);

            // Maps each compiled model name to its OJB configuration XML for dbType, which is the
            // input for rebuilding the OJB configuration jar.
            Map modelConvertedXmetageMap = getModelsXmetagenMappingContent(compiledArchivesCollection, dbType);

            //Generate new ojb-conf.jar file with bundled ojb.conf.xml artifacts for every package
            ModelDeployerOjbConfigurationImpl ojbConf = new ModelDeployerOjbConfigurationImpl(
                    workingDir, tempDir);
            ojbConf.configureOjbConfJarFileForConversion(modelConvertedXmetageMap, false);

            // Both lists are built before the lock is taken, so an error while reading the
            // archives leaves the lock and the database untouched.
            List artifacts = getAllArtifacts(compiledArchivesCollection);
            List deploymentInfo = getAllModelsDeploymentInfo(compiledArchivesCollection);
            
            // Get the views artifacts
            String viewsCreateScript = ModelDeployerUtil.getGeneratedCreateViewsScript(dbType,
                    workingDir, tempDir);
            String viewsDropScript = ModelDeployerUtil.getGeneratedDropViewsScript(dbType,
                    workingDir, tempDir);
            
            // The lock is set and committed in its own transaction before any artifacts are
            // written, so other deployers see the system as locked while the install runs. A lock
            // held by another deployment stops the conversion before the database or libDir change.
            ModelDeploymentLockInfo lockInfo = registryAdmin.getDeploymentLockStatus();
            if (lockInfo.isLocked()) {
                throw new ModelDeploymentIsLockedException();
            }

            //Lock deployment system
            lockInfo.setLock(true);
            persistence.beginTransaction();
            persistence.updatePersistentObjects(Collections.singletonList(lockInfo));
            persistence.commitTransaction();
            
            // Install the archive in the database
            

            persistence.beginTransaction();
            // Artifacts, deployment rows and view scripts commit together in one transaction. An
            // exception from here on skips the unlock below, leaving the stored lock set.
            persistence.addPersistentObjects(artifacts);
            persistence.addPersistentObjects(deploymentInfo);
            ModelDeployerUtil.saveViewsArtifact(persistence, viewsCreateScript, viewsDropScript);
            persistence.commitTransaction();
            
            // The staged config files replace those in libDir only after the database commit has
            // succeeded.
            ModelDeployerUtil.copyConfigFiles(workingDir, libDir, false);
            
            lockInfo.setLock(false);
            persistence.beginTransaction();
            persistence.updatePersistentObjects(Collections.singletonList(lockInfo));
            persistence.commitTransaction();
            
            persistence.getPersistentEObjectPersistence().flushCache();
            
            System.out.println("Deployment conversion finished successfully!!!\n");
            System.out.println("Converted packages:\n");
            // Prints the model names from the deployment rows just written, one per line.
            Iterator itr = deploymentInfo.iterator();
            while (itr.hasNext()) {
                ModelDeploymentInfo info = (ModelDeploymentInfo)itr.next();
                System.out.println(info.getModelName());
            }

        } catch (RegistryException e) {
            // Registry errors surface as invalid-usage errors with the original as cause. Other
            // XMetaExceptions are rethrown unchanged, and persistence exceptions are wrapped the
            // same way as registry errors.
            ModelDeployerInvalidUsageException er = new ModelDeployerInvalidUsageException(e);
            logger_.error("Failed deployment conversion:", e);
            throw er;
        } catch (XMetaException e) {
            logger_.error("Failed deployment conversion:", e);
            throw e;
        } catch (PersistentEObjectPersistenceException e) {
            logger_.error("Failed deployment conversion:", e);
            throw new ModelDeployerInvalidUsageException(e);
        }
        // Reached only on success; when any exception is thrown, both directories stay on disk.
        ModelDeployerUtil.deleteDir(new File(backupDir));
        ModelDeployerUtil.deleteDir(new File(workingDir));

    }

    /**
     * Reads the artifact named by getOjbConfigXmlName(dbType) from each archive and decodes its
     * bytes with the platform default charset. Entries are keyed by model name, so of two archives
     * with the same name only the later one's content is kept.
     */
    private Map getModelsXmetagenMappingContent(Collection compiledModelArchives, DatabaseType dbType) throws ModelArchiveException {
        Map modelsXmetagenMap = new HashMap();
        Iterator iter = compiledModelArchives.iterator();
        
        while(iter.hasNext()) {
            IModelArchive archive = (IModelArchive)iter.next();
            String modelName = archive.getModelName();
            String xmetagenContent = new String(archive.getArtifact(ModelArtifactNameGenerator.getOjbConfigXmlName(dbType)).getContent());
            modelsXmetagenMap.put(modelName, xmetagenContent);
        }
        
        return modelsXmetagenMap;
    }
    
    /**
     * Rebuilds each model's EPackage from its xmeta_system_model artifact only to read the rid
     * part annotation. It then creates a row marked DEPLOYMENT_COMPLETE with the fixed value xmeta
     * and flag true, one row per archive in the collection's order.
     */
    private List getAllModelsDeploymentInfo(Collection compiledModelArchives) throws RegistryException, ModelArchiveException {
        List deploymentInfoList = new ArrayList();
        Iterator iter = compiledModelArchives.iterator();        
        while(iter.hasNext()) {
            IModelArchive archive = (IModelArchive)iter.next();
            String nsUri = archive.getModelNsUri();
            String modelName = archive.getModelName();
            String ecore = new String(archive.getArtifact("xmeta_system_model").getContent());
            EPackage ePackage = AbstractPackageRegistry.convertXMIToEPackage(ecore);
            String modelRidPart = XMetaAnnotationUtils.getRidPart(ePackage);
            ModelDeploymentInfo info = new ModelDeploymentInfo(modelRidPart, nsUri, modelName, "xmeta",
                    ModelDeploymentStatus.DEPLOYMENT_COMPLETE, true);
            
            deploymentInfoList.add(info);
        }
        
        return deploymentInfoList;
    }
    
    /**
     * Flattens every archive's artifacts into one list so they can be added in a single call.
     */
    private List getAllArtifacts(Collection compiledModelArchives) throws ModelArchiveException {
        List artifactsList = new ArrayList();
        Iterator iter = compiledModelArchives.iterator();
        
        while(iter.hasNext()) {
            IModelArchive archive = (IModelArchive)iter.next();
            artifactsList.addAll(archive.getArtifacts());
        }
        
        return artifactsList;
    }
    
    /**
     * Keys packages by name, and a later package with the same name replaces the earlier one.
     * Since visible packages are listed before hidden ones, a hidden package named X displaces a
     * visible package named X.
     */
    private Map getEPackagesMap(Collection ePackages) {
        
        Iterator iter = ePackages.iterator();
        Map epkgMap = new HashMap();
        
        while (iter.hasNext()) {
            EPackage epkg = (EPackage) iter.next();
            epkgMap.put(epkg.getName(), epkg);
        }
        
        return epkgMap;
    }
    
    /**
     * Runs a conversion with fixed local paths; exceptions are printed, not rethrown.
     */
    public static void main(String[] args) throws Exception {


        try {
            DefaultDeploymentConversion conversion = new DefaultDeploymentConversion();

            ModelDeployerOptions options = new ModelDeployerOptions(
                    //Shared Lib Location
                    "C:\\views\\devuser_view_2.4-Release\\metadata_infrastructure\\metadata_services\\target\\sharedlib",
                    "C:\\development\\ojb-test\\temp", true);

            conversion.convert(options);

        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

}
