// Stand-in for the ASCLModel EMF package (nsURI http:///4.0/ASCLModel.ecore) of another product,
// which the Insight model extends. Only the classes that the Insight model refers to.
package ASCLModel.impl;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.BusinessCategory;
import ASCLModel.DataValues;
import ASCLModel.MainObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ASCLModelPackageImpl extends EPackageImpl implements ASCLModelPackage
{
    private EClass mainObjectEClass = null;

    private EClass businessCategoryEClass = null;

    private EClass dataValuesEClass = null;

    private EClass contactRoleEClass = null;

    private EClass systemRoleEClass = null;

    private ASCLModelPackageImpl ()
    {
        super( eNS_URI, ASCLModelFactory.eINSTANCE );
    }

    private static boolean isInited = false;

    public static ASCLModelPackage init ()
    {
        if( isInited ) return (ASCLModelPackage)EPackage.Registry.INSTANCE.getEPackage( eNS_URI );

        // Obtain or create and register package
        ASCLModelPackageImpl theASCLModelPackage = (ASCLModelPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage( eNS_URI ) instanceof ASCLModelPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage( eNS_URI ) : new ASCLModelPackageImpl() );

        isInited = true;

        theASCLModelPackage.createPackageContents();
        theASCLModelPackage.initializePackageContents();
        theASCLModelPackage.freeze();

        return theASCLModelPackage;
    }

    public EClass getMainObject ()
    {
        return mainObjectEClass;
    }

    public EClass getBusinessCategory ()
    {
        return businessCategoryEClass;
    }

    public EClass getDataValues ()
    {
        return dataValuesEClass;
    }

    public EClass getContactRole ()
    {
        return contactRoleEClass;
    }

    public EClass getSystemRole ()
    {
        return systemRoleEClass;
    }

    public ASCLModelFactory getASCLModelFactory ()
    {
        return (ASCLModelFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents ()
    {
        if( isCreated ) return;
        isCreated = true;

        // Create classes in the order of their classifier IDs
        mainObjectEClass = createEClass( MAIN_OBJECT );
        businessCategoryEClass = createEClass( BUSINESS_CATEGORY );
        dataValuesEClass = createEClass( DATA_VALUES );
        contactRoleEClass = createEClass( CONTACT_ROLE );
        systemRoleEClass = createEClass( SYSTEM_ROLE );
    }

    private boolean isInitialized = false;

    public void initializePackageContents ()
    {
        if( isInitialized ) return;
        isInitialized = true;

        // Initialize package
        setName( eNAME );
        setNsPrefix( eNS_PREFIX );
        setNsURI( eNS_URI );

        // Initialize classes; ContactRole and SystemRole have no instance class
        initEClass( mainObjectEClass, MainObject.class, "MainObject", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS );
        initEClass( businessCategoryEClass, BusinessCategory.class, "BusinessCategory", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEClass( dataValuesEClass, DataValues.class, "DataValues", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS );
        initEClass( contactRoleEClass, null, "ContactRole", !IS_ABSTRACT, !IS_INTERFACE,
                !IS_GENERATED_INSTANCE_CLASS );
        initEClass( systemRoleEClass, null, "SystemRole", !IS_ABSTRACT, !IS_INTERFACE,
                !IS_GENERATED_INSTANCE_CLASS );

        // Create resource
        createResource( eNS_URI );
    }
}
