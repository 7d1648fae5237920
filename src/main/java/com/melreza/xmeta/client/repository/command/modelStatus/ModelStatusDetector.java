package com.melreza.xmeta.client.repository.command.modelStatus;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.client.repository.ModelRegistryClientFactory;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxAdminClient;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EPackage;

/**
 * Utility class for detecting the status of models in the model registry.
 */
public class ModelStatusDetector {
	private static final Logger logger_ = Logger.getLogger(ModelStatusDetector.class.getName());

	/** 
	 * The deployment status of a model. 
	 */
	public enum ModelStatus {
		
		/** 
		 * The model is present in the deployment and is the same as (in all but the timestamp
		 * of the compilation) as the model archive being deployed.
		 */
		DEPLOYED_AND_SAME_AS_REGISTRY,

		/** 
		 * The model is present in the deployment and the model archive being checked
		 * is newer than the deployed model.
		 */
		DEPLOYED_AND_NEWER_THAN_REGISTRY,

		/** 
		 * The model is present in the deployment and the model archive being checked
		 * is older than the deployed model.
		 */
		DEPLOYED_AND_OLDER_THAN_REGISTRY,

		/** 
		 * The model is not deployed.
		 */
		NOT_DEPLOYED
	}
		
	/**
	 * Artifacts whose names start with one of these, followed by at least one character, take part
	 * in the sameness test.
	 */
	private static final String[] PREFIXES_OF_ARTIFACTS_TO_COMPARE = new String[] {
		"xmeta_asset_merge_", 
		"xmeta_asset_closure_",
		"xmeta_annotation_asset_closure_",
		"xmeta_annotation_identity_",
		"xmeta_identity_"
	};
	
	/**
	 * Artifacts with exactly these names take part in the sameness test.
	 */
	private static final String[] NAMES_ARTIFACTS_TO_COMPARE = new String[] {
		"xmeta_delete_rules",
		"xmeta_system_model"
	};

	/**
	 * Returns the the status of the given the model 
	 * archive within the model registry.
	 * @param archiveToCheck The archive that is being checked.
	 */
	public ModelStatus getModelStatus(File archiveToCheck) throws ServiceException, InvalidUsageException {
		IModelRegistryClient client = ModelRegistryClientFactory.createModelRegistryClient();
		try {
			return ModelStatusDetector.getModelStatus(client, archiveToCheck);
		} finally {
			// Release errors are printed and swallowed so they do not replace the returned status
			// or an exception from the check.
			if (client != null) {
				try {
					client.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns the the status of the given the model 
	 * archive within the model registry.
	 * @param client An instance of the model registry client.
	 * @param compiledArchiveFile The archive that is being checked.
	 */
	public static ModelStatus getModelStatus(
		IModelRegistryClient client,	
		File compiledArchiveFile) throws ServiceException {
		ISandboxAdminClient admin = null;
		try {
			ModelArchiveWrapper archivePassedIn = new ModelArchiveWrapper(compiledArchiveFile);
			String nsUri = archivePassedIn.getModelNsUri();
			if (!ModelStatusDetector.modelIsDeployed(client, nsUri)) {
				return ModelStatus.NOT_DEPLOYED;
			} else {
				admin = CoreRepositoryClientFactory.createSandboxAdminClient();
				// The major version decides first; the minor version is only consulted when the
				// majors are equal, so major 2 minor 0 is newer than major 1 minor 9.
				ComparisonResult majorVersionComparisonResult = ModelStatusDetector.compareMajorVersion(admin, archivePassedIn, nsUri);
				if (majorVersionComparisonResult != ComparisonResult.EQUAL) {
					if (majorVersionComparisonResult == ComparisonResult.DEPLOYED_GREATER) {
						return ModelStatus.DEPLOYED_AND_OLDER_THAN_REGISTRY;
					} else if (majorVersionComparisonResult == ComparisonResult.PASSED_IN_GREATER) {
						return ModelStatus.DEPLOYED_AND_NEWER_THAN_REGISTRY;
					} else {
						// Only UNEQUAL_BUT_ORDERING_UNKNOWN remains here; the assert only runs
						// with assertions enabled.
						assert majorVersionComparisonResult == ComparisonResult.UNEQUAL_BUT_ORDERING_UNKNOWN;
						return compareTimestamps(client, archivePassedIn, nsUri);
					}
				} else {
					ComparisonResult minorVersionComparisonResult = ModelStatusDetector.compareMinorVersion(admin, archivePassedIn, nsUri);
					if (minorVersionComparisonResult != ComparisonResult.EQUAL) {
						if (minorVersionComparisonResult == ComparisonResult.DEPLOYED_GREATER) {
							return ModelStatus.DEPLOYED_AND_OLDER_THAN_REGISTRY;
						} else if (minorVersionComparisonResult == ComparisonResult.PASSED_IN_GREATER) {
							return ModelStatus.DEPLOYED_AND_NEWER_THAN_REGISTRY;
						} else {
							assert minorVersionComparisonResult == ComparisonResult.UNEQUAL_BUT_ORDERING_UNKNOWN;
							return compareTimestamps(client, archivePassedIn, nsUri);
						}
					} else {
						// With equal versions, only the selected artifacts' bytes decide sameness;
						// any difference is resolved by timestamps, which never yields SAME.
						if (ModelStatusDetector.artifactsAreSame(client, archivePassedIn, nsUri)) {
							return ModelStatus.DEPLOYED_AND_SAME_AS_REGISTRY;
						} else {
							return compareTimestamps(client, archivePassedIn, nsUri);
						}
					}
				}
			}
		} catch (Exception e) {
			throw new ServiceException(
				"Could not determine model deployment status of " + compiledArchiveFile, 
				e);
		} finally {
			// The admin client is created only on the deployed path, so it may still be null here;
			// a release failure is logged rather than hiding the result or the original exception.
			if (admin != null) {
				try {
					admin.release();
				} catch (ServiceException e) {
					logger_.warning(e.toString());
				}
			}
		}
	}

	/**
	 * Performs a best-guess time stamp comparison the the version
	 * of the model already deployed with the one being checked
	 * and returns the result.
	 * @param client An instance of the model registry client.
	 * @param deploymentCandidate An archive wrapper around the archive being checked.
	 * @param nsUri The namespace URI of the model in the deployment candidate.
	 */
	private static ModelStatus compareTimestamps(
		IModelRegistryClient client,
		ModelArchiveWrapper deploymentCandidate, 
		String nsUri) throws DataAccessException, InvalidUsageException, ServiceException, IOException {
		// Only the first entry of the candidate's API artifact jar is timed; the deployed jar is
		// then searched for an entry of the same name, and an absent name ends in
		// InvalidParameterException.
		String apiGenECoreArtifact = "xmeta_system_model_api";
		JarInputStream jarStreamForPassedInModel = 
			ModelStatusDetector.createJarInputStream(deploymentCandidate.getArchive(), apiGenECoreArtifact);
		// Fails with NullPointerException if the candidate jar has no entries.
		JarEntry passedInModelJarEntry = jarStreamForPassedInModel.getNextJarEntry();
		long passedInModelBuildTime = passedInModelJarEntry.getTime();
		// The entry's time stays readable after the stream is closed, since only the already-read
		// header is used.
		jarStreamForPassedInModel.close();
		JarInputStream jarStreamForDeployedModel = ModelStatusDetector.createJarInputStream(
			client,
			nsUri,
			apiGenECoreArtifact);
		JarEntry deployedModelJarEntry = ModelStatusDetector.findEntry(
			jarStreamForDeployedModel,
			passedInModelJarEntry.getName());
		jarStreamForDeployedModel.close();
		long deployedModelBuildTime = deployedModelJarEntry.getTime();
		// Equal build times count as the candidate being newer; only a strictly later deployed
		// time reports the registry as newer.
		if (deployedModelBuildTime > passedInModelBuildTime) {
			return ModelStatus.DEPLOYED_AND_OLDER_THAN_REGISTRY;
		} else {
			return ModelStatus.DEPLOYED_AND_NEWER_THAN_REGISTRY;
		}		
	}

	/**
	 * Returns a JarInputStream that represents the given artifact name within the
	 * compiled model archive of the given model in the registry.
	 * @param client An instance of the model registry client.
	 * @param nsUri The namespace URI of the model to to create the stream for.
	 * @param artName The name of the artifact in the archive to create the stream for.
	 */	
	private static JarInputStream createJarInputStream(
		IModelRegistryClient client, 
		String nsUri, 
		String artName) throws DataAccessException, InvalidUsageException, ServiceException, IOException {
		IModelArchive archive = client.getCompiledModelArchive(nsUri);
		return ModelStatusDetector.createJarInputStream(archive, artName);
	}
	
	/**
	 * Returns a JarInputStream that represents the given artifact name within the given
	 * model archive.
	 * @param archive The model archive to create the stream for.
	 * @param artName The name of the artifact in the archive to create the stream for.
	 */	
	private static JarInputStream createJarInputStream(
		IModelArchive archive, 
		String artName) throws DataAccessException, InvalidUsageException, ServiceException, IOException {
		// The whole artifact is held in memory and read as a jar; the stream stays open over the
		// byte array until the caller closes it.
		ModelArtifact artifact = archive.getArtifact(artName);
		byte[] bytes = artifact.getContent();
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);
		return new JarInputStream(byteInputStream);
	}	
	
	/**
	 * Finds and returns the entry with the given name in the given
	 * jar stream.
	 * @param in The jar stream to find the entry with.
	 * @param name The name of the entry to find.
	 */	
	private static JarEntry findEntry(JarInputStream in, String name) 
		throws IOException, InvalidParameterException {
		JarEntry next;
		// Reading stops at the first entry with a matching name; later duplicates are ignored.
		while ((next = in.getNextJarEntry()) != null) {
			if (next.getName().equals(name)) {
				return next;
			}
		}
		throw new InvalidParameterException(
			"The specified jar does not have an entry named " +
			name);
	}
		
	/**
	 * Possible return values from version comparison methods.
	 */	
	private enum ComparisonResult {
		
		/**
		 * The deployed model has a greater version then the model being checked.
		 */
		DEPLOYED_GREATER,
		
		/**
		 * The deployed model has the same version as the model being checked.
		 */
		EQUAL,
		
		/**
		 * The deployed model has a lower version then the model being checked.
		 */
		PASSED_IN_GREATER,
		
		/**
		 * The deployed and checked model versions are different, 
		 * but no definite greater/lesser ordering could be determined.
		 */
		UNEQUAL_BUT_ORDERING_UNKNOWN
	}

	/**
	 * Returns the result of the comparison between the major version in the deployed
	 * model and the model being checked.
	 * @param admin An instance of the sandbox admin client.
	 * @param deploymentCandidate An archive wrapper around the archive being checked.
	 * @param nsUri The namespace URI of the model to compare the versions of.
	 */	
	private static ComparisonResult compareMajorVersion(
		ISandboxAdminClient admin,
		ModelArchiveWrapper deploymentCandidate, 
		String nsUri) throws ServiceException, InvalidUsageException, DataAccessException {
		EPackage deployedPackage = admin.getRegisteredEPackage(nsUri);
		String deployedMajorVersion = XMetaAnnotationUtils.getPackageMajorVersion(deployedPackage);
		String candidateMajorVersion = deploymentCandidate.getMajorVersion();
		return ModelStatusDetector.compareVersionStrings(
			deployedMajorVersion,
			candidateMajorVersion);
	}
		
	/**
	 * Returns the result of the comparison between the minor version in the deployed
	 * model and the model being checked.
	 * @param admin An instance of the sandbox admin client.
	 * @param deploymentCandidate An archive wrapper around the archive being checked.
	 * @param nsUri The namespace URI of the model to compare the versions of.
	 */	
	private static ComparisonResult compareMinorVersion(
		ISandboxAdminClient admin,
		ModelArchiveWrapper deploymentCandidate, 
		String nsUri) throws ServiceException, InvalidUsageException, DataAccessException {
		EPackage deployedPackage = admin.getRegisteredEPackage(nsUri);
		String deployedMinorVersion = XMetaAnnotationUtils.getPackageMinorVersion(deployedPackage);
		String candidateMinorVersion = deploymentCandidate.getMinorVersion();
		return ModelStatusDetector.compareVersionStrings(			
			deployedMinorVersion,
			candidateMinorVersion);
	}

	/**
	 * Returns the result of comparing the two model version numbers.
	 * @param deployedVersion The version number of the deployed model.
	 * @param passedInVersion The version number of the model being checked.
	 */	
	private static ComparisonResult compareVersionStrings(
		String deployedVersion,
		String passedInVersion) {
		// Both versions absent counts as equal; one absent and one present falls through to
		// parseInt, whose NumberFormatException yields UNEQUAL_BUT_ORDERING_UNKNOWN.
		if (bothNull(deployedVersion, passedInVersion)) {
			return ComparisonResult.EQUAL;
		} else {
			// Identical strings are equal without parsing, so non-numeric versions such as "1a"
			// still compare equal to themselves.
			if (deployedVersion != null && deployedVersion.equals(passedInVersion)) {
				return ComparisonResult.EQUAL;
			} else {
				try {
					// Numeric comparison, so "10" is greater than "9" even though it sorts lower
					// as text; "01" and "1" are equal here though not by equals().
					int deployedMajorVersionInt = Integer.parseInt(deployedVersion);
					int candidateMajorVersionInt = Integer.parseInt(passedInVersion);
					if (deployedMajorVersionInt > candidateMajorVersionInt) {
						return ComparisonResult.DEPLOYED_GREATER;
					} else if (deployedMajorVersionInt < candidateMajorVersionInt) {
						return ComparisonResult.PASSED_IN_GREATER;
					} else {
						return ComparisonResult.EQUAL;
					}
				} catch (NumberFormatException e) {
					// A non-numeric or null version on either side leaves no ordering, and the
					// caller then falls back to build timestamps.
					return ComparisonResult.UNEQUAL_BUT_ORDERING_UNKNOWN;
				}
			}
		}
	}

	/**
	 * Returns true if the two arguments are both null 
	 * and false otherwise.
	 * @param a An object to test to see if it is null.
	 * @param b An object to test to see if it is null.
	 */	
	private static boolean bothNull(Object a, Object b) {
		return a == null && b == null;
	}

	/**
	 * Compares significant artifacts between the deployed model
	 * and the model being checked, returning true if
	 * they are the same, and false otherwise.
	 * @param client An instance of the model registry client.
	 * @param deploymentCandidate An archive wrapper around the archive being checked.
	 * @param nsUri The namespace URI of the model to compare the artifacts with.
	 */	
	private static boolean artifactsAreSame(
		IModelRegistryClient client,
		ModelArchiveWrapper deploymentCandidate, 
		String nsUri) 
		throws DataAccessException, InvalidUsageException, ServiceException, ModelArchiveException {
		Pattern artifactPattern = createArtifactMatchesPattern();
		Collection<ModelArtifact> deployedArtifacts = client.getModelArtifacts(nsUri);
		Collection<ModelArtifact> matchingDeployedArtifacts = getMatchingArtifacts(deployedArtifacts, artifactPattern);
		Collection<ModelArtifact> candidateArtifacts = deploymentCandidate.getArtifacts();
		Collection<ModelArtifact> matchingCandidateArtifacts = getMatchingArtifacts(candidateArtifacts, artifactPattern);
		// Names must match first, so an artifact present on only one side makes the models differ
		// before any content is read.
		if (!containSameSetOfArtifactsToCheck(matchingDeployedArtifacts, matchingCandidateArtifacts)) {
			return false;
		}
		for (ModelArtifact deployedArtifact : matchingDeployedArtifacts) {
			String deployedArtifactName = deployedArtifact.getName();
			// The candidate is looked up by name, which the earlier name-set check guarantees
			// exists unless its lookup behaves differently from getArtifacts.
			ModelArtifact artifactInDeploymentCandidate = deploymentCandidate.getArtifact(deployedArtifactName);
			if (artifactInDeploymentCandidate == null) {
				return false;
			}
			byte[] artifactInDeploymentCandidateContent = artifactInDeploymentCandidate.getContent();
			byte[] deployedArtifactContent = deployedArtifact.getContent();
			// Byte-for-byte comparison; two null contents count as equal under Arrays.equals.
			if (!Arrays.equals(artifactInDeploymentCandidateContent, deployedArtifactContent)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns the model artifacts in the given collection
	 * whose names match the given Pattern.
	 * @param artifacts A collection of Model Artifacts.
	 * @param pattern A pattern to filter the model artifacts in the collection
	 * with.
	 */	
	private static Collection<ModelArtifact> getMatchingArtifacts(
		Collection<ModelArtifact> artifacts, 
		Pattern pattern) {
		Collection<ModelArtifact> result = new ArrayList<ModelArtifact>();
		for (ModelArtifact art : artifacts) {	
			if (pattern.matcher(art.getName()).matches()) {
				result.add(art);
			}
		}
		return result;
	}

	/**
	 * Returns true if the two given collections of artifacts 
	 * contain the same artifact names, and false otherwise.
	 * @param deployedArtifacts A collection of Model Artifacts.
	 * @param candidateArtifacts A collection of Model Artifacts.
	 */	
	private static boolean containSameSetOfArtifactsToCheck(
		Collection<ModelArtifact> deployedArtifacts,
		Collection<ModelArtifact> candidateArtifacts) {
		// A size mismatch also catches duplicate names on one side, which the name sets below
		// would merge.
		if (deployedArtifacts.size() != candidateArtifacts.size()) {
			return false;
		}
		Set<String> matchingDeployedModelArtifactNames = new HashSet<String>();
		Set<String> matchingCandidateModelArtifactNames = new HashSet<String>();
		for (ModelArtifact art : deployedArtifacts) {
			matchingDeployedModelArtifactNames.add(art.getName());
		}
		for (ModelArtifact art : candidateArtifacts) {
			matchingCandidateModelArtifactNames.add(art.getName());
		}
		Set<String>testSet = new HashSet<String>();

		// testSet is empty again after the first check passes, so reusing it for the reverse
		// difference is sound.
		testSet.addAll(matchingDeployedModelArtifactNames);
		testSet.removeAll(matchingCandidateModelArtifactNames);
		if (testSet.size() != 0) {
			return false;
		}

		testSet.addAll(matchingCandidateModelArtifactNames);
		testSet.removeAll(matchingDeployedModelArtifactNames);
		if (testSet.size() != 0) {
			return false;
		}

		return true;
	}
	/**
	 * Creates and returns a pattern filter for selecting artifacts to include in the comparison
	 * test for whether two models in the model registry are the same.
	 */	
	private static Pattern createArtifactMatchesPattern() {
		// Exact names are quoted whole; prefixes need at least one more character, so a bare
		// "xmeta_identity_" does not match.
		List<String> baseRegexes = new ArrayList<String>();
		for (String artifactName : NAMES_ARTIFACTS_TO_COMPARE) {
			baseRegexes.add(Pattern.quote(artifactName));
		}
		for (String artifactNamePrefix : PREFIXES_OF_ARTIFACTS_TO_COMPARE) {
			baseRegexes.add(Pattern.quote(artifactNamePrefix) + ".+");
		}
		// With matches() the alternation must cover the whole name, e.g. "xmeta_system_model_api"
		// matches no exact name and no prefix, so it is left out of the comparison.
		String regex = concat(baseRegexes, "|");
		// The same pattern is rebuilt on each call because the name lists are constant.
		return Pattern.compile(regex);
	}
	
	/**
	 * Concatenates the elements of a given list of strings 
	 * separated by "|" and returns the result.
	 * @param values List of string values to concatenate.
	 * @param separator Not used; "|" is always put between elements.
	 */	
	private static String concat(List<String> values, String separator) {
		StringBuffer result = new StringBuffer();
		Iterator<String> it = values.iterator();
		while (it.hasNext()) {
			String item = it.next();
			result.append(item);
			// No separator follows the last element, so {"a","b"} becomes "a|b" and an empty list
			// becomes "".
			if (it.hasNext()) {
				result.append("|");
			}
		}
		return result.toString();
	}

	/**
	 * Returns true if the model with the given namespace URI
	 * is deployed, and false otherwise.
	 * @param client An instance of the model registry client.
	 * @param nsUri The namespace URI of the model to check.
	 */	
	private static boolean modelIsDeployed(
		IModelRegistryClient client,
		String nsUri) throws DataAccessException, ServiceException {
		return client.isModelDeployed(nsUri);
	}

}
