// Stand-in for the impact analysis service bean (ImpactAnalysisService) of the application server,
// which is not in this tree. It loads the objects named by rid through the sandbox, in the caller's
// process, and answers the path of each: its node and one link and node for each object it
// references directly. The template's options change nothing.
package appserver;

import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.XMetaAttributeAnnotation;
import com.melreza.xmeta.exception.data.ObjectNotFoundException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNodeType;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class ImpactAnalysisServiceBean {
	private static final XMetaAnalysisFactory FACTORY = XMetaAnalysisFactory.eINSTANCE;

	public EObjectMemento startAnalysis(String seedObjectRID, EObjectMemento options) throws Exception {
		return (EObjectMemento) performAnalyses(Collections.singletonList(seedObjectRID), options).get(0);
	}

	/** The node of the object with its direct references. */
	public EObjectMemento continueAnalysis(String objectRID, EObjectMemento options) throws Exception {
		return (EObjectMemento) continueAnalysis(Collections.singletonList(objectRID), options).get(0);
	}

	public List continueAnalysis(List objectRIDs, EObjectMemento options) throws Exception {
		return analyse(objectRIDs, false);
	}

	public List performAnalyses(List seedObjectRIDs, EObjectMemento options) throws Exception {
		return analyse(seedObjectRIDs, true);
	}

	/** The paths (or else the nodes) of the objects of the rids, as mementos. */
	static List analyse(List rids, boolean paths) throws Exception {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			List results = new ArrayList();
			for (Object rid : rids) {
				EObject result = node(load(client, (String) rid), true);
				if (paths) {
					AnalysisPath path = FACTORY.createAnalysisPath();
					path.setTimeStarted(new Date());
					path.setRootNode((AnalysisPathNode) result);
					result = path;
				}
				results.add(EObjectMementoConverter.getEObjectMemento(result, false));
			}
			return results;
		} finally {
			client.release();
		}
	}

	/** The stored object of the rid, in its package (ObjectNotFoundException if it has none). */
	static EObject load(ISandboxClient client, String rid) throws Exception {
		Object eClass = client.getClassInfoByRid(Collections.singletonList(rid)).get(rid);
		if (eClass instanceof Exception) {
			throw (Exception) eClass;
		}
		String nsUri = ((EClass) eClass).getEPackage().getNsURI();
		EObject object = client.queryByRid(rid, nsUri);
		if (object == null) {
			throw new ObjectNotFoundException(rid, nsUri);
		}
		return object;
	}

	/** The node of the object; with links: a link to the node of each object it references. */
	private static AnalysisPathNode node(EObject object, boolean links) throws Exception {
		AnalysisPathNode node = FACTORY.createAnalysisPathNode();
		node.setClassName(object.eClass().getName());
		node.setClassPackage(object.eClass().getEPackage().getNsURI());
		Object name = XMetaAttributeAnnotation.getDisplaysValue(object);
		node.setNodeName((name == null) ? null : name.toString());
		node.setRID(ECoreUtils.getEObjectId(object));
		if (object instanceof XMetaRepositoryObject) {
			XMetaRepositoryObject stored = (XMetaRepositoryObject) object;
			node.setCreatedByUser(stored.get_xmeta_created_by_user());
			node.setCreatedTimestamp(stored.get_xmeta_creation_timestamp());
			node.setModifiedByUser(stored.get_xmeta_modified_by_user());
			node.setModifiedTimestamp(stored.get_xmeta_modification_timestamp());
		}
		boolean none = true;
		for (Object feature : object.eClass().getEAllReferences()) {
			EReference reference = (EReference) feature;
			for (Object target : references(object, reference)) {
				none = false;
				if (links) {
					AnalysisPathLink link = FACTORY.createAnalysisPathLink();
					link.setLinkName(reference.getName());
					if (reference.getEOpposite() != null) {
						link.setReverseLinkName(reference.getEOpposite().getName());
					}
					link.setTarget(node((EObject) target, false));
					node.getLinks().add(link);
				}
			}
		}
		node.setNodeType(none ? AnalysisPathNodeType.LEAF_NO_LINKS_LITERAL : AnalysisPathNodeType.INTERMEDIATE_LITERAL);
		return node;
	}

	/** The objects the object references by the reference. */
	static List references(EObject object, EReference reference) {
		Object value = object.eGet(reference);
		if (value instanceof List) {
			return (List) value;
		}
		return (value == null) ? Collections.emptyList() : Collections.singletonList(value);
	}
}
