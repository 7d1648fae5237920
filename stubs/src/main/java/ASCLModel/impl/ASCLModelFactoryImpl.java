// Stand-in for the factory of the ASCLModel EMF package (nsURI http:///4.0/ASCLModel.ecore) of
// another product. Only the classes that the Insight model refers to.
package ASCLModel.impl;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.BusinessCategory;
import ASCLModel.DataValues;
import ASCLModel.MainObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ASCLModelFactoryImpl extends EFactoryImpl implements ASCLModelFactory {
    public static ASCLModelFactory init() {
        try {
            ASCLModelFactory theASCLModelFactory =
                (ASCLModelFactory) EPackage.Registry.INSTANCE.getEFactory(ASCLModelPackage.eNS_URI);
            if (theASCLModelFactory != null) {
                return theASCLModelFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ASCLModelFactoryImpl();
    }

    public ASCLModelFactoryImpl() {
        super();
    }

    /**
     * ContactRole and SystemRole have no generated class: EFactoryImpl makes dynamic objects of them.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case ASCLModelPackage.MAIN_OBJECT:
                return createMainObject();
            case ASCLModelPackage.BUSINESS_CATEGORY:
                return createBusinessCategory();
            case ASCLModelPackage.DATA_VALUES:
                return createDataValues();
            default:
                return super.create(eClass);
        }
    }

    public MainObject createMainObject() {
        return new MainObjectImpl();
    }

    public BusinessCategory createBusinessCategory() {
        return new BusinessCategoryImpl();
    }

    public DataValues createDataValues() {
        return new DataValuesImpl();
    }

    public ASCLModelPackage getASCLModelPackage() {
        return (ASCLModelPackage) getEPackage();
    }
}
