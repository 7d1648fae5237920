// Stand-in for the naming service of the application server (WebSphere / JBoss) that holds the
// repository's and the analysis services' EJBs, which is not in this tree. jndi.properties names
// this factory; the homes it binds run their beans in the caller's process (see Container).
package appserver;

import com.melreza.xmeta.binding.repository.core.PojoSandboxAdminBusinessFactory;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageServiceHome;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingServiceHome;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisServiceHome;
import com.melreza.xmeta.shared.analysis.importexport.IExportServiceHome;
import com.melreza.xmeta.shared.analysis.importexport.IImportServiceHome;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeServiceHome;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatefulServiceHome;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * The initial context: lookup of a name bound below gives its EJB home; any other name is not
 * found. A home is bound by one line: its JNDI name, its home interface and how a bean is made.
 */
public class NamingContextFactory implements InitialContextFactory {
	private static final Map<String, Object> HOMES = new HashMap<String, Object>();

	static {
		HOMES.put("SandboxAdminRemoteStatefulService", Container.home(ISandboxAdminRemoteStatefulServiceHome.class,
				() -> new PojoSandboxAdminBusinessFactory().createSandboxAdminBusiness()));
		HOMES.put("ImportService", Container.home(IImportServiceHome.class, ImportServiceBean::new));
		HOMES.put("ExportService", Container.home(IExportServiceHome.class, ExportServiceBean::new));
		HOMES.put("ImpactAnalysisService", Container.home(IImpactAnalysisServiceHome.class, ImpactAnalysisServiceBean::new));
		HOMES.put("StaticDataLineageService", Container.home(IStaticDataLineageServiceHome.class, StaticDataLineageServiceBean::new));
		HOMES.put("ObjectDifferencingService", Container.home(IObjectDifferencingServiceHome.class, ObjectDifferencingServiceBean::new));
		HOMES.put("ObjectMergeService", Container.home(IObjectMergeServiceHome.class, ObjectMergeServiceBean::new));
	}

	/**
	 * Unlike a server's naming service, this ignores the environment and serves only lookup; list,
	 * bind and even close throw OperationNotSupportedException.
	 */
	public Context getInitialContext(Hashtable environment) {
		return (Context) Proxy.newProxyInstance(NamingContextFactory.class.getClassLoader(), new Class[] { Context.class },
				(proxy, method, args) -> {
					if (!method.getName().equals("lookup")) {
						throw new OperationNotSupportedException(method.getName());
					}
					Object home = HOMES.get(args[0].toString());
					if (home == null) {
						throw new NameNotFoundException(args[0] + " is not bound");
					}
					return home;
				});
	}
}
