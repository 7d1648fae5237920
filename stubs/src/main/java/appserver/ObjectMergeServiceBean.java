// Stand-in for the object merge service bean (ObjectMergeService) of the application server, which
// is not in this tree. Through the sandbox, in the caller's process, it merges stored objects into
// a kept one (the references of the stored objects of the registered packages to each foreign
// object are pointed at the kept one, then the foreign one is deleted) and finds the stored objects
// of an object's class whose identity (composed with the identity provider of the settings) is the
// object's. The template's options and the flags change nothing.
package appserver;

import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.identity.IIdentityComposer;
import com.melreza.xmeta.identity.IdentityComposerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public class ObjectMergeServiceBean {
	/** Merges the object of the second rid into the object of the first. */
	public void mergeObjects(String primaryRID, String secondaryRID, EObjectMemento mergeTemplate) throws Exception {
		merge(primaryRID, Collections.singletonList(secondaryRID));
	}

	/** Merges the stored objects of the mementos (by their rids) into the object of the rid. */
	public void mergeObjects(List secondaries, String primaryRID, EObjectMemento mergeTemplate) throws Exception {
		List<String> rids = new ArrayList<String>();
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			// The sandbox client has made the registered packages known to EMF, for reading the mementos.
			for (Object object : EObjectMementoConverter.getEObjects(secondaries)) {
				rids.add(ECoreUtils.getEObjectId((EObject) object));
			}
		} finally {
			client.release();
		}
		merge(primaryRID, rids);
	}

	/** Merges the objects of the rids of the list into the object of the first rid. */
	public void mergeObjects(String primaryRID, List secondaryRIDs, EObjectMemento mergeTemplate) throws Exception {
		merge(primaryRID, secondaryRIDs);
	}

	/** As findMatchObjects. */
	public List mergeByIdentity(String primaryRID, EObjectMemento mergeTemplate) throws Exception {
		return findMatchObjects(primaryRID, null);
	}

	/** One list: the rids of the stored objects of the same identity, the object's first. */
	public List findMatchObjects(String primaryRID, String pkgNsURI) throws Exception {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			return Collections.singletonList(matches(client, ImpactAnalysisServiceBean.load(client, primaryRID)));
		} finally {
			client.release();
		}
	}

	/** For each object of the mementos, the rids of the stored objects of its identity (its own first). */
	public List findMatchObjects(List objectsToBeMatched) throws Exception {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			List matches = new ArrayList();
			for (Object object : EObjectMementoConverter.getEObjects(objectsToBeMatched)) {
				matches.add(matches(client, (EObject) object));
			}
			return matches;
		} finally {
			client.release();
		}
	}

	/** For each object of the mementos, its stored matches are merged into the first of them. */
	public void mergeByIdentity(List toBeMerged, boolean mergeContained,
			boolean errorOnNoMatch, boolean errorOnMultipleMatches) throws Exception {
		for (Object matches : findMatchObjects(toBeMerged)) {
			List<String> rids = (List<String>) matches;
			if (rids.size() > 1) {
				merge(rids.get(0), rids.subList(1, rids.size()));
			}
		}
	}

	/** The rids of the stored objects of the object's class whose identity is the object's; its own first. */
	private static List<String> matches(ISandboxClient client, EObject object) throws Exception {
		IIdentityComposer composer = IdentityComposerFactory.createIdentityComposer();
		String identity = composer.composeIdentity(object);
		String own = ECoreUtils.getEObjectId(object);
		EClass eClass = object.eClass();
		List<String> rids = new ArrayList<String>();
		String nsUri = eClass.getEPackage().getNsURI();
		for (Object each : client.query("select x from x in " + eClass.getName(), nsUri).getAll()) {
			EObject stored = (EObject) each;
			if (stored.eClass().getName().equals(eClass.getName()) && identity.equals(composer.composeIdentity(stored))) {
				String rid = ECoreUtils.getEObjectId(stored);
				rids.add(rid.equals(own) ? 0 : rids.size(), rid);
			}
		}
		return rids;
	}

	/** Points the references to the foreign objects at the kept one, then deletes the foreign ones. */
	private static void merge(String keptRid, List foreignRids) throws Exception {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			EObject kept = ImpactAnalysisServiceBean.load(client, keptRid);
			List<EObject> foreign = new ArrayList<EObject>();
			for (Object rid : foreignRids) {
				foreign.add(ImpactAnalysisServiceBean.load(client, (String) rid));
			}
			Set<EObject> changed = new HashSet<EObject>();
			for (String nsUri : client.getRegisteredEPackageNames()) {
				for (Object classifier : EPackage.Registry.INSTANCE.getEPackage(nsUri).getEClassifiers()) {
					if (classifier instanceof EClass && !((EClass) classifier).isAbstract()) {
						repoint((EClass) classifier, nsUri, client, foreignRids, kept, changed);
					}
				}
			}
			client.markForSave(changed);
			client.markForDelete(foreign);
			client.beginTransaction();
			client.save();
			client.commitTransaction();
		} finally {
			client.release();
		}
	}

	/** Points the references of the stored objects of the class to the foreign objects at the kept one. */
	private static void repoint(EClass eClass, String nsUri, ISandboxClient client, List foreignRids, EObject kept, Set<EObject> changed)
			throws Exception {
		List<EReference> references = new ArrayList<EReference>();
		for (Object reference : eClass.getEAllReferences()) {
			EReference eReference = (EReference) reference;
			if (eReference.isChangeable() && !eReference.isDerived() && eReference.getEReferenceType().isInstance(kept)) {
				references.add(eReference);
			}
		}
		if (references.isEmpty()) {
			return;
		}
		for (Object each : client.query("select x from x in " + eClass.getName(), nsUri).getAll()) {
			EObject object = (EObject) each;
			for (EReference reference : references) {
				List targets = ImpactAnalysisServiceBean.references(object, reference);
				List<String> rids = new ArrayList<String>();
				for (Object target : targets) {
					rids.add(ECoreUtils.getEObjectId((EObject) target));
				}
				for (int i = targets.size() - 1; i >= 0; i--) {
					if (foreignRids.contains(rids.get(i))) {
						if (!reference.isMany()) {
							object.eSet(reference, kept);
						} else if (rids.contains(ECoreUtils.getEObjectId(kept))) {
							targets.remove(i);
						} else {
							targets.set(i, kept);
							rids.set(i, ECoreUtils.getEObjectId(kept));
						}
						changed.add(object);
					}
				}
			}
		}
	}
}
