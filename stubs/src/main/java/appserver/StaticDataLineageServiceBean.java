// Stand-in for the static data lineage service bean (StaticDataLineageService) of the application
// server, which is not in this tree. It answers the path of the object named by rid as the impact
// analysis stand-in does (its node and one link and node for each object it references directly),
// loaded through the sandbox in the caller's process. The template's options change nothing.
package appserver;

import com.melreza.xmeta.emf.util.EObjectMemento;

import java.util.Collections;

public class StaticDataLineageServiceBean {
	public EObjectMemento performAnalysis(String value, EObjectMemento options) throws Exception {
		return (EObjectMemento) ImpactAnalysisServiceBean.analyse(Collections.singletonList(value), true).get(0);
	}
}
