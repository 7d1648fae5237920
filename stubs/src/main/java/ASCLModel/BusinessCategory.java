// Stand-in for the class BusinessCategory of the ASCLModel EMF package (nsURI http:///4.0/ASCLModel.ecore) of
// another product; no features, as the Insight model only refers to it.
package ASCLModel;

import org.eclipse.emf.ecore.EObject;

public interface BusinessCategory extends EObject {
}
