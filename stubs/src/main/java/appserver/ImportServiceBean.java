// Stand-in for the import service bean (ImportService) of the application server, which is not in
// this tree. It does no identity matching: it stores the objects of the XMI through the sandbox,
// in the caller's process, as load_instances does.
package appserver;

import com.ibm.xmeta.service.importexport.AssetUtils;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectMemento;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class ImportServiceBean {
	/**
	 * @param defaultOptions the import template; its options ask for identity matching, which is
	 *        not done here
	 * @return the rids of the stored objects, separated by commas
	 */
	public String invokePersist(EObjectMemento defaultOptions, byte[] xmi) throws Exception {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			// The sandbox client has made the registered packages known to EMF, for reading the XMI.
			List objects = AssetUtils.convertXmiToEObjects(null, xmi);
			client.markForSave(objects);
			client.beginTransaction();
			client.save();
			client.commitTransaction();
			List<String> rids = new ArrayList<String>();
			for (Object object : objects) {
				rids.add(ECoreUtils.getEObjectId((EObject) object));
			}
			return String.join(",", rids);
		} finally {
			client.release();
		}
	}
}
