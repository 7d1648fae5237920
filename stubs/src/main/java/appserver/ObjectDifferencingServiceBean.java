// Stand-in for the object differencing service bean (ObjectDifferencingService) of the application
// server, which is not in this tree. It loads the objects named by rid through the sandbox, in the
// caller's process, and answers the difference tree of the two: for each attribute of the left
// object's class a similar or dissimilar attribute, for each reference a similar reference (the
// same objects on both sides) or a dissimilar one, with a node for each object referenced on either
// side. The template's options change nothing.
package appserver;

import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DissimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ObjectDifferencingServiceBean {
	private static final XMetaAnalysisFactory FACTORY = XMetaAnalysisFactory.eINSTANCE;

	public EObjectMemento compareObjects(String sourceObjectId, String targetObjectId, EObjectMemento options) throws Exception {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			return tree(ImpactAnalysisServiceBean.load(client, sourceObjectId), ImpactAnalysisServiceBean.load(client, targetObjectId));
		} finally {
			client.release();
		}
	}

	/** The left object is the one of the memento (its references are in the memento too). */
	public EObjectMemento compareObjects(EObjectMemento source, String targetObjectId, EObjectMemento options) throws Exception {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			// The sandbox client has made the registered packages known to EMF, for reading the memento.
			return tree(EObjectMementoConverter.getEObject(source), ImpactAnalysisServiceBean.load(client, targetObjectId));
		} finally {
			client.release();
		}
	}

	private static EObjectMemento tree(EObject left, EObject right) throws Exception {
		DifferenceNode node = node(left, right);
		node.setComparedClassName(left.eClass().getName());
		for (Object feature : left.eClass().getEAllAttributes()) {
			EAttribute attribute = (EAttribute) feature;
			String leftValue = value(left, attribute);
			String rightValue = value(right, attribute);
			if (Objects.equals(leftValue, rightValue)) {
				SimilarAttribute similar = FACTORY.createSimilarAttribute();
				similar.setFeatureName(attribute.getName());
				similar.setValue(leftValue);
				similar.setDataTypeName(attribute.getEAttributeType().getName());
				node.getSimilarAttributes().add(similar);
			} else {
				DissimilarAttribute dissimilar = FACTORY.createDissimilarAttribute();
				dissimilar.setFeatureName(attribute.getName());
				dissimilar.setLeftValue(leftValue);
				dissimilar.setRightValue(rightValue);
				dissimilar.setDataTypeName(attribute.getEAttributeType().getName());
				node.getDissimilarAttributes().add(dissimilar);
			}
		}
		for (Object feature : left.eClass().getEAllReferences()) {
			EReference reference = (EReference) feature;
			Map<String, EObject> leftTargets = targets(left, reference);
			Map<String, EObject> rightTargets = targets(right, reference);
			boolean same = leftTargets.keySet().equals(rightTargets.keySet());
			DifferenceReference difference = same ? FACTORY.createSimilarReference() : FACTORY.createDissimilarReference();
			difference.setFeatureName(reference.getName());
			Set<String> rids = new LinkedHashSet<String>(leftTargets.keySet());
			rids.addAll(rightTargets.keySet());
			for (String rid : rids) {
				difference.getTargets().add(node(leftTargets.get(rid), rightTargets.get(rid)));
			}
			(same ? node.getSimilarReferences() : node.getDissimilarReferences()).add(difference);
		}
		DifferenceTree tree = FACTORY.createDifferenceTree();
		tree.setTimeStarted(new Date());
		tree.setRootNode(node);
		return EObjectMementoConverter.getEObjectMemento(tree, false);
	}

	/** The node of the two objects (either may be null). */
	private static DifferenceNode node(EObject left, EObject right) throws Exception {
		DifferenceNode node = FACTORY.createDifferenceNode();
		if (left != null) {
			node.setLeftClassName(left.eClass().getName());
			node.setLeftObjectRID(ECoreUtils.getEObjectId(left));
		}
		if (right != null) {
			node.setRightClassName(right.eClass().getName());
			node.setRightObjectRID(ECoreUtils.getEObjectId(right));
		}
		return node;
	}

	/** The value of the object's feature of that name (null if its class has none). */
	private static Object get(EObject object, EStructuralFeature feature) {
		EStructuralFeature own = object.eClass().getEStructuralFeature(feature.getName());
		return (own == null) ? null : object.eGet(own);
	}

	private static String value(EObject object, EAttribute attribute) {
		Object value = get(object, attribute);
		if (value instanceof List) {
			List<String> values = new ArrayList<String>();
			for (Object each : (List) value) {
				values.add(EcoreUtil.convertToString(attribute.getEAttributeType(), each));
			}
			return values.toString();
		}
		return (value == null) ? null : EcoreUtil.convertToString(attribute.getEAttributeType(), value);
	}

	/** The objects referenced by the reference of that name, by rid. */
	private static Map<String, EObject> targets(EObject object, EReference reference) throws Exception {
		Object value = get(object, reference);
		List targets = (value instanceof List) ? (List) value : (value == null) ? new ArrayList() : List.of(value);
		Map<String, EObject> byRid = new LinkedHashMap<String, EObject>();
		for (Object target : targets) {
			byRid.put(ECoreUtils.getEObjectId((EObject) target), (EObject) target);
		}
		return byRid;
	}
}
