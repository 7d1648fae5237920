// Stand-in for the export service bean (ExportService) of the application server, which is not in
// this tree. It loads the objects named by rid through the sandbox, in the caller's process, and
// answers their XMI.
package appserver;

import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaFolder;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ExportTemplate;

import java.util.ArrayList;
import java.util.List;

public class ExportServiceBean {
	/** The objects of the rids, in the template's package. */
	public byte[] retrieveExportObjectsXMI(EObjectMemento defaultOptions, List uriList) throws Exception {
		ExportTemplate template = (ExportTemplate) EObjectMementoConverter.getEObject(defaultOptions);
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			List objects = new ArrayList();
			for (Object rid : uriList) {
				objects.add(ImpactAnalysisServiceBean.load(client, (String) rid));
			}
			return xmi(template, objects);
		} finally {
			client.release();
		}
	}

	/** The objects of the folder of the rid. */
	public byte[] retrieveExportObjectsXMI(EObjectMemento defaultOptions, String uri) throws Exception {
		ExportTemplate template = (ExportTemplate) EObjectMementoConverter.getEObject(defaultOptions);
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			XMetaFolder folder = (XMetaFolder) ImpactAnalysisServiceBean.load(client, uri);
			return xmi(template, new ArrayList(folder.getXmetaObjects()));
		} finally {
			client.release();
		}
	}

	/** The XMI of just these objects: their references to other objects are left out. */
	private static byte[] xmi(ExportTemplate template, List objects) throws Exception {
		AnalysisUtil.clearExternalReferences(objects);
		String encoding = template.getXmiEncoding();
		return AnalysisUtil.convertEObjectsToXmiBytes(objects, false, (encoding == null) ? "UTF-8" : encoding);
	}
}
