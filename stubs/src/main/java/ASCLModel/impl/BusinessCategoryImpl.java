// Stand-in for the implementation of the class BusinessCategory of the ASCLModel EMF package
// (nsURI http:///4.0/ASCLModel.ecore) of another product.
package ASCLModel.impl;

import ASCLModel.ASCLModelPackage;
import ASCLModel.BusinessCategory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BusinessCategoryImpl extends EObjectImpl implements BusinessCategory {
	protected BusinessCategoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ASCLModelPackage.Literals.BUSINESS_CATEGORY;
	}
}
