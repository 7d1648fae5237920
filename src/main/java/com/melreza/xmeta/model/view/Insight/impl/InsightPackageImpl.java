/*
 * Builds and registers an EMF metamodel of thirteen classes that describe how repository classes
 * are shown and acted on: class, property, action and navigation descriptors, categories,
 * application functions and settings, custom attribute definitions and values, and a small family
 * of valid-value constraints. The static init() obtains or constructs the single package object,
 * forces the two dependent packages to load, then runs createPackageContents(),
 * initializePackageContents() and freeze() in that order. createPackageContents() creates each
 * EClass and its features by numeric ID only. The many getters reach those features by their
 * position in each class's own feature list, so the creation order and the getter indexes must
 * stay in step. initializePackageContents() then names, types, bounds and links every feature,
 * sets supertypes, and attaches key/value annotations under two sources.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import ASCLModel.impl.ASCLModelPackageImpl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaBasePackagePackageImpl;
import com.melreza.xmeta.model.view.Insight.ActionDescriptor;
import com.melreza.xmeta.model.view.Insight.ApplicationFunction;
import com.melreza.xmeta.model.view.Insight.ApplicationSetting;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.CustomAttributeDef;
import com.melreza.xmeta.model.view.Insight.CustomAttributeVal;
import com.melreza.xmeta.model.view.Insight.InsightFactory;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.NavigationDescriptor;
import com.melreza.xmeta.model.view.Insight.PrimaryCategory;
import com.melreza.xmeta.model.view.Insight.PropDescriptor;
import com.melreza.xmeta.model.view.Insight.ValidValueList;
import com.melreza.xmeta.model.view.Insight.ValidValueRange;
import com.melreza.xmeta.model.view.Insight.ValidValueRule;
import com.melreza.xmeta.model.view.Insight.ValidValues;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package object itself, reached through init(). The EClass fields below are filled in by
 * createPackageContents(), and every getter either returns one of them or indexes its feature
 * list. No getter gives a usable result before that method has run.
 */
public class InsightPackageImpl extends EPackageImpl implements InsightPackage
{

    /**
     * Each EClass field starts null and is assigned once, in createPackageContents(). Its class
     * getter returns the field as is, while the feature getters dereference it, so calling a
     * feature getter before creation throws a NullPointerException.
     */
    private EClass primaryCategoryEClass = null;

    private EClass classDescriptorEClass = null;

    private EClass propDescriptorEClass = null;

    private EClass actionDescriptorEClass = null;

    private EClass applicationFunctionEClass = null;

    private EClass customAttributeDefEClass = null;

    private EClass customAttributeValEClass = null;

    /**
     * validValuesEClass is both a concrete class and the supertype that
     * initializePackageContents() gives to the rule, range and list classes, which is why those
     * three number their own features from 9.
     */
    private EClass validValuesEClass = null;

    private EClass navigationDescriptorEClass = null;

    private EClass applicationSettingEClass = null;

    private EClass validValueRuleEClass = null;

    private EClass validValueRangeEClass = null;

    private EClass validValueListEClass = null;

    /**
     * Private, so outside code gets the package only through init(). The superclass receives the
     * namespace URI and the factory singleton, and getInsightFactory() later casts that factory
     * back.
     */
    private InsightPackageImpl ()
    {
        // The same URI string appears again in init() for registry lookups and in
        // initializePackageContents() for setNsURI and createResource. Every copy must stay
        // identical so that the lookups and the namespace agree.
        super( "http:///com/melreza/xmeta/model/view/1/Insight.ecore", InsightFactory.eINSTANCE );
    }

    /**
     * A static flag shared by all calls to init(). Once it is true, init() skips construction and
     * answers straight from the global package registry.
     */
    private static boolean isInited = false;

    /**
     * Returns the package, building it on the first call. An instance of this exact class already
     * in the registry is reused; otherwise a new one is constructed. Next the dependent packages
     * are loaded, because initializePackageContents() fetches them from the registry and casts
     * them. The package is returned only after it has been created, initialized and frozen.
     */
    public static InsightPackage init ()
    {
        // Later calls rebuild nothing: they return whatever the global registry holds under the
        // namespace URI, cast to the package interface.
        if( isInited ) return (InsightPackage)EPackage.Registry.INSTANCE
                .getEPackage( "http:///com/melreza/xmeta/model/view/1/Insight.ecore" );

        // Obtain or create and register package
        InsightPackageImpl theInsightPackage = (InsightPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage( "http:///com/melreza/xmeta/model/view/1/Insight.ecore" ) instanceof InsightPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage( "http:///com/melreza/xmeta/model/view/1/Insight.ecore" )
                : new InsightPackageImpl() );

        // Set before the dependent packages are touched. If loading one of them calls back into
        // init(), the nested call takes the early-return path instead of building a second
        // instance.
        isInited = true;

        // Make sure the dependent packages are initialized
        ASCLModelPackageImpl.eINSTANCE.eClass();
        // Reading eINSTANCE forces each dependent package class to load and build its own package.
        // Both must be registered before initializePackageContents() looks them up by URI for
        // supertypes, data types and reference targets.
        XMetaBasePackagePackageImpl.eINSTANCE.eClass();

        // Create package meta-data objects
        theInsightPackage.createPackageContents();

        // Initialize created meta-data
        theInsightPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theInsightPackage.freeze();

        // The returned package has been frozen, so its metadata is meant to be read, not changed,
        // from here on.
        return theInsightPackage;
    }

    /**
     * Returns the EClass created with classifier ID 0, or null before createPackageContents() has
     * run.
     */
    public EClass getPrimaryCategory ()
    {
        return primaryCategoryEClass;
    }

    public EAttribute getPrimaryCategory_Name ()
    {
        // Feature getters index getEStructuralFeatures(), which lists only the features declared
        // on this class, in creation order. Index 0 is therefore the first feature created for
        // PrimaryCategory, the attribute with feature ID 6.
        return (EAttribute)primaryCategoryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPrimaryCategory_Icon ()
    {
        return (EAttribute)primaryCategoryEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPrimaryCategory_Color ()
    {
        return (EAttribute)primaryCategoryEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPrimaryCategory_Uses_BusinessCategory ()
    {
        // Index 3 is the fourth feature created for the class, the reference with ID 9. The cast
        // to EReference holds only because createPackageContents() creates a reference at that
        // position.
        return (EReference)primaryCategoryEClass.getEStructuralFeatures().get(3);
    }

    public EClass getClassDescriptor ()
    {
        return classDescriptorEClass;
    }

    public EAttribute getClassDescriptor_ClassName ()
    {
        // For ClassDescriptor the list index equals the feature ID minus 6: index 0 here is ID 6,
        // and the reference getters at indexes 6 to 10 are IDs 12 to 16.
        return (EAttribute)classDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getClassDescriptor_ModelName ()
    {
        return (EAttribute)classDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getClassDescriptor_IdentifierAttribute ()
    {
        return (EAttribute)classDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getClassDescriptor_ShortDescriptionAttribute ()
    {
        return (EAttribute)classDescriptorEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getClassDescriptor_LongDescriptionAttribute ()
    {
        return (EAttribute)classDescriptorEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getClassDescriptor_ModelURI ()
    {
        return (EAttribute)classDescriptorEClass.getEStructuralFeatures().get(5);
    }

    public EReference getClassDescriptor_Has_PropDescriptor ()
    {
        // Index 6 is the first reference of the class because the six attributes occupy indexes 0
        // to 5. Reordering the create calls would make these casts fail or pick the wrong feature.
        return (EReference)classDescriptorEClass.getEStructuralFeatures().get(6);
    }

    public EReference getClassDescriptor_Has_ActionDescriptor ()
    {
        return (EReference)classDescriptorEClass.getEStructuralFeatures().get(7);
    }

    public EReference getClassDescriptor_UsedIn_ApplicationFunction ()
    {
        return (EReference)classDescriptorEClass.getEStructuralFeatures().get(8);
    }

    public EReference getClassDescriptor_Has_CustomAttributeDef ()
    {
        return (EReference)classDescriptorEClass.getEStructuralFeatures().get(9);
    }

    public EReference getClassDescriptor_Has_NavigationDescriptor ()
    {
        // The last of the eleven ClassDescriptor features: index 10, feature ID 16.
        return (EReference)classDescriptorEClass.getEStructuralFeatures().get(10);
    }

    public EClass getPropDescriptor ()
    {
        return propDescriptorEClass;
    }

    public EAttribute getPropDescriptor_Name ()
    {
        return (EAttribute)propDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPropDescriptor_DisplayName ()
    {
        return (EAttribute)propDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPropDescriptor_Description ()
    {
        return (EAttribute)propDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPropDescriptor_IsAttribute ()
    {
        return (EAttribute)propDescriptorEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPropDescriptor_AttributeName ()
    {
        // PropDescriptor's attributes sit at indexes 0 to 6 (IDs 6 to 12), and its one reference
        // follows at index 7.
        return (EAttribute)propDescriptorEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPropDescriptor_ValueExpression ()
    {
        return (EAttribute)propDescriptorEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getPropDescriptor_ValueType ()
    {
        return (EAttribute)propDescriptorEClass.getEStructuralFeatures().get(6);
    }

    public EReference getPropDescriptor_Of_ClassDescriptor ()
    {
        // The container end of ClassDescriptor's has_PropDescriptor composition;
        // initializePackageContents() pairs the two as opposites.
        return (EReference)propDescriptorEClass.getEStructuralFeatures().get(7);
    }

    public EClass getActionDescriptor ()
    {
        return actionDescriptorEClass;
    }

    public EAttribute getActionDescriptor_Name ()
    {
        return (EAttribute)actionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getActionDescriptor_DisplayName ()
    {
        return (EAttribute)actionDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getActionDescriptor_Operation ()
    {
        return (EAttribute)actionDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getActionDescriptor_Parameters ()
    {
        // ActionDescriptor keeps six attributes at indexes 0 to 5, and its three references follow
        // at 6 to 8.
        return (EAttribute)actionDescriptorEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getActionDescriptor_Description ()
    {
        return (EAttribute)actionDescriptorEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getActionDescriptor_InstanceConstraintExpression ()
    {
        return (EAttribute)actionDescriptorEClass.getEStructuralFeatures().get(5);
    }

    public EReference getActionDescriptor_HasPrivilege_ContactRole ()
    {
        // Index 6 is feature ID 12, the first of the class's references.
        return (EReference)actionDescriptorEClass.getEStructuralFeatures().get(6);
    }

    public EReference getActionDescriptor_HasPrivilege_SystemRole ()
    {
        return (EReference)actionDescriptorEClass.getEStructuralFeatures().get(7);
    }

    public EReference getActionDescriptor_Of_ClassDescriptor ()
    {
        // The opposite of ClassDescriptor's has_ActionDescriptor; it holds the owning descriptor.
        return (EReference)actionDescriptorEClass.getEStructuralFeatures().get(8);
    }

    public EClass getApplicationFunction ()
    {
        return applicationFunctionEClass;
    }

    public EAttribute getApplicationFunction_Name ()
    {
        return (EAttribute)applicationFunctionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getApplicationFunction_Description ()
    {
        return (EAttribute)applicationFunctionEClass.getEStructuralFeatures().get(1);
    }

    public EReference getApplicationFunction_Uses_ClassDescriptor ()
    {
        // A many-valued cross-reference paired with ClassDescriptor's usedIn_ApplicationFunction,
        // so each link can be seen from both ends.
        return (EReference)applicationFunctionEClass.getEStructuralFeatures().get(2);
    }

    public EClass getCustomAttributeDef ()
    {
        return customAttributeDefEClass;
    }

    public EAttribute getCustomAttributeDef_Name ()
    {
        return (EAttribute)customAttributeDefEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCustomAttributeDef_Description ()
    {
        return (EAttribute)customAttributeDefEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCustomAttributeDef_DataType ()
    {
        return (EAttribute)customAttributeDefEClass.getEStructuralFeatures().get(2);
    }

    public EReference getCustomAttributeDef_Has_CustomAttributeVal ()
    {
        // Indexes 3 to 6 of CustomAttributeDef are references. This one is paired with
        // CustomAttributeVal's of_CustomAttributeDef.
        return (EReference)customAttributeDefEClass.getEStructuralFeatures().get(3);
    }

    public EReference getCustomAttributeDef_Has_DataValues ()
    {
        // Its target type comes from the ASCLModel package, which must be loaded before
        // initialization.
        return (EReference)customAttributeDefEClass.getEStructuralFeatures().get(4);
    }

    public EReference getCustomAttributeDef_Has_ValidValues ()
    {
        return (EReference)customAttributeDefEClass.getEStructuralFeatures().get(5);
    }

    public EReference getCustomAttributeDef_Of_ClassDescriptor ()
    {
        return (EReference)customAttributeDefEClass.getEStructuralFeatures().get(6);
    }

    public EClass getCustomAttributeVal ()
    {
        return customAttributeValEClass;
    }

    public EAttribute getCustomAttributeVal_Value ()
    {
        // CustomAttributeVal has a single attribute at index 0, followed by its two references at
        // indexes 1 and 2.
        return (EAttribute)customAttributeValEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCustomAttributeVal_Of_MainObject ()
    {
        return (EReference)customAttributeValEClass.getEStructuralFeatures().get(1);
    }

    public EReference getCustomAttributeVal_Of_CustomAttributeDef ()
    {
        return (EReference)customAttributeValEClass.getEStructuralFeatures().get(2);
    }

    public EClass getValidValues ()
    {
        return validValuesEClass;
    }

    public EAttribute getValidValues_IsNot ()
    {
        // ValidValues declares three attributes. The rule, range and list classes inherit them,
        // yet their own getters start again at index 0, because the list holds only locally
        // declared features.
        return (EAttribute)validValuesEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getValidValues_IsCaseSensitive ()
    {
        return (EAttribute)validValuesEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getValidValues_Sequence ()
    {
        // Index 2 is feature ID 8, the last ID used by ValidValues, which is why its subclasses
        // begin their own IDs at 9.
        return (EAttribute)validValuesEClass.getEStructuralFeatures().get(2);
    }

    public EClass getNavigationDescriptor ()
    {
        return navigationDescriptorEClass;
    }

    public EAttribute getNavigationDescriptor_Name ()
    {
        return (EAttribute)navigationDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getNavigationDescriptor_DisplayName ()
    {
        return (EAttribute)navigationDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getNavigationDescriptor_Description ()
    {
        return (EAttribute)navigationDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getNavigationDescriptor_Expression ()
    {
        // The expression attribute is index 3; the owner reference that follows it is index 4,
        // feature ID 10.
        return (EAttribute)navigationDescriptorEClass.getEStructuralFeatures().get(3);
    }

    public EReference getNavigationDescriptor_Of_ClassDescriptor ()
    {
        return (EReference)navigationDescriptorEClass.getEStructuralFeatures().get(4);
    }

    public EClass getApplicationSetting ()
    {
        return applicationSettingEClass;
    }

    public EAttribute getApplicationSetting_Name ()
    {
        // ApplicationSetting has only attributes, at indexes 0 to 2, and no references.
        return (EAttribute)applicationSettingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getApplicationSetting_Description ()
    {
        return (EAttribute)applicationSettingEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getApplicationSetting_Value ()
    {
        return (EAttribute)applicationSettingEClass.getEStructuralFeatures().get(2);
    }

    public EClass getValidValueRule ()
    {
        return validValueRuleEClass;
    }

    public EAttribute getValidValueRule_RuleCode ()
    {
        // Index 0 is feature ID 9 here, because ValidValueRule inherits the ValidValues features,
        // while its local list still begins with its own first feature.
        return (EAttribute)validValueRuleEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getValidValueRule_RuleType ()
    {
        return (EAttribute)validValueRuleEClass.getEStructuralFeatures().get(1);
    }

    public EClass getValidValueRange ()
    {
        return validValueRangeEClass;
    }

    public EAttribute getValidValueRange_IsMaxInclusive ()
    {
        // Indexes 0 to 3 map to IDs 9 to 12. The index stays local even though the IDs continue
        // past the inherited ones.
        return (EAttribute)validValueRangeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getValidValueRange_IsMinInclusive ()
    {
        return (EAttribute)validValueRangeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getValidValueRange_MaximumValue ()
    {
        return (EAttribute)validValueRangeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getValidValueRange_MinimumValue ()
    {
        return (EAttribute)validValueRangeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getValidValueList ()
    {
        return validValueListEClass;
    }

    public EReference getValidValueList_Contains_ValidValues ()
    {
        // The list class's only own feature, with ID 9.
        return (EReference)validValueListEClass.getEStructuralFeatures().get(0);
    }

    public InsightFactory getInsightFactory ()
    {
        // Casts the factory handed to the constructor back to the typed factory interface.
        return (InsightFactory)getEFactoryInstance();
    }

    /**
     * Guards createPackageContents(), so a second call leaves the already created EClasses and
     * features untouched.
     */
    private boolean isCreated = false;

    /**
     * Creates every EClass with its classifier ID and every feature with its feature ID, but sets
     * no names, types or bounds; those come from initializePackageContents(). The order of calls
     * within each class fixes each feature's index in getEStructuralFeatures(), which the getters
     * above rely on.
     */
    public void createPackageContents ()
    {
        if( isCreated ) return;
        isCreated = true;

        // Create classes and their features
        primaryCategoryEClass = createEClass( 0 );
        // EMF feature IDs count inherited features first, which is why numbering starts at 6 here.
        // For PrimaryCategory, IDs 6, 7 and 8 become list indexes 0 to 2, and ID 9 becomes the
        // reference at index 3.
        createEAttribute( primaryCategoryEClass, 6 );
        createEAttribute( primaryCategoryEClass, 7 );
        createEAttribute( primaryCategoryEClass, 8 );
        createEReference( primaryCategoryEClass, 9 );

        // ClassDescriptor: six attributes (IDs 6 to 11), then five references (12 to 16).
        // Attributes are created before references, matching getter indexes 0 to 10.
        classDescriptorEClass = createEClass( 1 );
        createEAttribute( classDescriptorEClass, 6 );
        createEAttribute( classDescriptorEClass, 7 );
        createEAttribute( classDescriptorEClass, 8 );
        createEAttribute( classDescriptorEClass, 9 );
        createEAttribute( classDescriptorEClass, 10 );
        createEAttribute( classDescriptorEClass, 11 );
        createEReference( classDescriptorEClass, 12 );
        createEReference( classDescriptorEClass, 13 );
        createEReference( classDescriptorEClass, 14 );
        createEReference( classDescriptorEClass, 15 );
        createEReference( classDescriptorEClass, 16 );

        // PropDescriptor: seven attributes with IDs 6 to 12, and the owner reference at 13, read
        // back at index 7.
        propDescriptorEClass = createEClass( 2 );
        createEAttribute( propDescriptorEClass, 6 );
        createEAttribute( propDescriptorEClass, 7 );
        createEAttribute( propDescriptorEClass, 8 );
        createEAttribute( propDescriptorEClass, 9 );
        createEAttribute( propDescriptorEClass, 10 );
        createEAttribute( propDescriptorEClass, 11 );
        createEAttribute( propDescriptorEClass, 12 );
        createEReference( propDescriptorEClass, 13 );

        // ActionDescriptor: six attributes, then three references, using IDs 6 to 14.
        actionDescriptorEClass = createEClass( 3 );
        createEAttribute( actionDescriptorEClass, 6 );
        createEAttribute( actionDescriptorEClass, 7 );
        createEAttribute( actionDescriptorEClass, 8 );
        createEAttribute( actionDescriptorEClass, 9 );
        createEAttribute( actionDescriptorEClass, 10 );
        createEAttribute( actionDescriptorEClass, 11 );
        createEReference( actionDescriptorEClass, 12 );
        createEReference( actionDescriptorEClass, 13 );
        createEReference( actionDescriptorEClass, 14 );

        // ApplicationFunction: two attributes, then one reference.
        applicationFunctionEClass = createEClass( 4 );
        createEAttribute( applicationFunctionEClass, 6 );
        createEAttribute( applicationFunctionEClass, 7 );
        createEReference( applicationFunctionEClass, 8 );

        // CustomAttributeDef: three attributes followed by four references, IDs 9 to 12.
        customAttributeDefEClass = createEClass( 5 );
        createEAttribute( customAttributeDefEClass, 6 );
        createEAttribute( customAttributeDefEClass, 7 );
        createEAttribute( customAttributeDefEClass, 8 );
        createEReference( customAttributeDefEClass, 9 );
        createEReference( customAttributeDefEClass, 10 );
        createEReference( customAttributeDefEClass, 11 );
        createEReference( customAttributeDefEClass, 12 );

        // CustomAttributeVal: one attribute and two references.
        customAttributeValEClass = createEClass( 6 );
        createEAttribute( customAttributeValEClass, 6 );
        createEReference( customAttributeValEClass, 7 );
        createEReference( customAttributeValEClass, 8 );

        // ValidValues uses IDs 6 to 8. Its subclasses continue from 9 because their inherited
        // features include these three.
        validValuesEClass = createEClass( 7 );
        createEAttribute( validValuesEClass, 6 );
        createEAttribute( validValuesEClass, 7 );
        createEAttribute( validValuesEClass, 8 );

        // NavigationDescriptor: four attributes and the owner reference at ID 10.
        navigationDescriptorEClass = createEClass( 8 );
        createEAttribute( navigationDescriptorEClass, 6 );
        createEAttribute( navigationDescriptorEClass, 7 );
        createEAttribute( navigationDescriptorEClass, 8 );
        createEAttribute( navigationDescriptorEClass, 9 );
        createEReference( navigationDescriptorEClass, 10 );

        // ApplicationSetting: three attributes and no references.
        applicationSettingEClass = createEClass( 9 );
        createEAttribute( applicationSettingEClass, 6 );
        createEAttribute( applicationSettingEClass, 7 );
        createEAttribute( applicationSettingEClass, 8 );

        // From here on the classes extend ValidValues, so their first own feature ID is 9 rather
        // than 6, while the classifier IDs simply continue at 10, 11 and 12.
        validValueRuleEClass = createEClass( 10 );
        createEAttribute( validValueRuleEClass, 9 );
        createEAttribute( validValueRuleEClass, 10 );

        // ValidValueRange: four attributes, IDs 9 to 12, read by the getters at indexes 0 to 3.
        validValueRangeEClass = createEClass( 11 );
        createEAttribute( validValueRangeEClass, 9 );
        createEAttribute( validValueRangeEClass, 10 );
        createEAttribute( validValueRangeEClass, 11 );
        createEAttribute( validValueRangeEClass, 12 );

        validValueListEClass = createEClass( 12 );
        // The list's only own feature is a reference, still ID 9 and index 0.
        createEReference( validValueListEClass, 9 );
    }

    /**
     * Guards initializePackageContents() the same way isCreated guards creation.
     */
    private boolean isInitialized = false;

    /**
     * Fills in everything createPackageContents() left blank: package name and namespace,
     * supertypes, instance classes, feature names, types and multiplicities, opposites, the
     * resource and the annotations. It needs the EClass fields and feature lists to exist already,
     * and both dependent packages to be registered.
     */
    public void initializePackageContents ()
    {
        if( isInitialized ) return;
        isInitialized = true;

        // Initialize package
        setName( "Insight" );
        setNsPrefix( "Insight" );
        // The same URI the constructor received and that createResource() reuses below.
        setNsURI( "http:///com/melreza/xmeta/model/view/1/Insight.ecore" );

        // Obtain other dependent packages
        XMetaBasePackagePackageImpl theXMetaBasePackagePackageImpl = (XMetaBasePackagePackageImpl)EPackage.Registry.INSTANCE
                .getEPackage( "http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore" );
        // Both dependent packages are fetched by namespace URI and cast to their implementation
        // classes. init() loads them beforehand so these lookups find them.
        ASCLModelPackageImpl theASCLModelPackageImpl = (ASCLModelPackageImpl)EPackage.Registry.INSTANCE
                .getEPackage( "http:///4.0/ASCLModel.ecore" );

        // Add supertypes
        primaryCategoryEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        // Ten classes take the base repository object type as supertype, so each also carries that
        // type's features ahead of its own.
        classDescriptorEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        propDescriptorEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        actionDescriptorEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        applicationFunctionEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        customAttributeDefEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        customAttributeValEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        validValuesEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        navigationDescriptorEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        applicationSettingEClass.getESuperTypes().add(
                theXMetaBasePackagePackageImpl.getXMetaRepositoryObject() );
        // The rule, range and list classes extend ValidValues instead. They inherit isNot,
        // isCaseSensitive and sequence, and through ValidValues they also inherit the base object
        // type.
        validValueRuleEClass.getESuperTypes().add( getValidValues() );
        validValueRangeEClass.getESuperTypes().add( getValidValues() );
        validValueListEClass.getESuperTypes().add( getValidValues() );

        // Initialize classes and features
        initEClass( primaryCategoryEClass,
                PrimaryCategory.class,
                "PrimaryCategory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        // The pattern every attribute in this method follows: lower bound 0, upper bound 1, no
        // default value, stored, changeable, not an ID and not derived. Only the type, name and
        // owner change from one call to the next.
        initEAttribute( getPrimaryCategory_Name(),
                ecorePackage.getEString(),
                "name", null, 0, 1, PrimaryCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // The EClass's instance class (PrimaryCategory.class) is repeated for each feature as its
        // containing class.
        initEAttribute( getPrimaryCategory_Icon(),
                ecorePackage.getEString(),
                "icon", null, 0, 1, PrimaryCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getPrimaryCategory_Color(),
                ecorePackage.getEString(),
                "color", null, 0, 1, PrimaryCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // A required single reference (bounds 1 to 1) into the ASCLModel package, with no opposite
        // and no containment. Proxies are resolved, so the target may live in another resource.
        initEReference( getPrimaryCategory_Uses_BusinessCategory(),
                theASCLModelPackageImpl.getBusinessCategory(),
                null, "uses_BusinessCategory", null, 1, 1, PrimaryCategory.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );

        // Each initEClass call binds the EClass to its generated interface and makes it concrete;
        // no class in this package is abstract or an interface.
        initEClass( classDescriptorEClass, ClassDescriptor.class, "ClassDescriptor",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getClassDescriptor_ClassName(),
                ecorePackage.getEString(),
                "className", null, 0, 1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getClassDescriptor_ModelName(),
                ecorePackage.getEString(),
                "modelName", null, 0, 1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // The three attribute-name strings on ClassDescriptor are plain EStrings; nothing here
        // checks that they name real attributes.
        initEAttribute( getClassDescriptor_IdentifierAttribute(),
                ecorePackage.getEString(),
                "identifierAttribute", null, 0, 1, ClassDescriptor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        initEAttribute( getClassDescriptor_ShortDescriptionAttribute(),
                ecorePackage.getEString(),
                "shortDescriptionAttribute", null, 0, 1, ClassDescriptor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        initEAttribute( getClassDescriptor_LongDescriptionAttribute(),
                ecorePackage.getEString(),
                "longDescriptionAttribute", null, 0, 1, ClassDescriptor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        initEAttribute( getClassDescriptor_ModelURI(),
                ecorePackage.getEString(),
                "modelURI", null, 0, 1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // Composition: a ClassDescriptor contains any number (upper bound -1) of PropDescriptors,
        // and the opposite of_ClassDescriptor gives each one its owner. Like every containment
        // here, it does not resolve proxies.
        initEReference( getClassDescriptor_Has_PropDescriptor(),
                this.getPropDescriptor(),
                this.getPropDescriptor_Of_ClassDescriptor(), "has_PropDescriptor", null,
                0, -1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );
        initEReference( getClassDescriptor_Has_ActionDescriptor(),
                this.getActionDescriptor(),
                this.getActionDescriptor_Of_ClassDescriptor(), "has_ActionDescriptor", null,
                0, -1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );
        // A many-to-many link with ApplicationFunction. It is not a containment, the two ends name
        // each other as opposites, and both resolve proxies, so adding on one side also updates
        // the other.
        initEReference( getClassDescriptor_UsedIn_ApplicationFunction(),
                this.getApplicationFunction(),
                this.getApplicationFunction_Uses_ClassDescriptor(), "usedIn_ApplicationFunction",
                null, 0, -1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, !IS_ORDERED );
        // The third containment of ClassDescriptor, paired with CustomAttributeDef's owner
        // reference.
        initEReference( getClassDescriptor_Has_CustomAttributeDef(),
                this.getCustomAttributeDef(),
                this.getCustomAttributeDef_Of_ClassDescriptor(), "has_CustomAttributeDef",
                null, 0, -1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );
        // The fourth containment. As with properties, actions and custom attribute definitions,
        // the contained navigation descriptors belong to the ClassDescriptor and move with it.
        initEReference( getClassDescriptor_Has_NavigationDescriptor(),
                this.getNavigationDescriptor(),
                this.getNavigationDescriptor_Of_ClassDescriptor(), "has_NavigationDescriptor",
                null, 0, -1, ClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, !IS_ORDERED );

        initEClass( propDescriptorEClass, PropDescriptor.class, "PropDescriptor",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getPropDescriptor_Name(),
                ecorePackage.getEString(),
                "name", null, 0, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getPropDescriptor_DisplayName(),
                ecorePackage.getEString(),
                "displayName", null, 0, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getPropDescriptor_Description(),
                ecorePackage.getEString(),
                "description", null, 0, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // EBooleanObject gives a nullable Boolean, so with no default the value stays null rather
        // than false.
        initEAttribute( getPropDescriptor_IsAttribute(),
                ecorePackage.getEBooleanObject(),
                "isAttribute", null, 0, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getPropDescriptor_AttributeName(),
                ecorePackage.getEString(),
                "attributeName", null, 0, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // Typed with the text data type from the base package rather than EString. Several
        // description, value and expression attributes below use the same type.
        initEAttribute( getPropDescriptor_ValueExpression(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "valueExpression", null, 0, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getPropDescriptor_ValueType(),
                ecorePackage.getEString(),
                "valueType", null, 0, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // The owner end: exactly one ClassDescriptor (bounds 1 to 1), without proxy resolution.
        // Setting it places the descriptor in that ClassDescriptor's has_PropDescriptor list.
        initEReference( getPropDescriptor_Of_ClassDescriptor(),
                this.getClassDescriptor(),
                this.getClassDescriptor_Has_PropDescriptor(), "of_ClassDescriptor",
                null, 1, 1, PropDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );

        initEClass( actionDescriptorEClass, ActionDescriptor.class, "ActionDescriptor",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getActionDescriptor_Name(),
                ecorePackage.getEString(),
                "name", null, 0, 1, ActionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // ActionDescriptor's description uses the base text type, while the other five attributes
        // are EStrings.
        initEAttribute( getActionDescriptor_DisplayName(),
                ecorePackage.getEString(),
                "displayName", null, 0, 1, ActionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getActionDescriptor_Operation(),
                ecorePackage.getEString(),
                "operation", null, 0, 1, ActionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getActionDescriptor_Parameters(),
                ecorePackage.getEString(),
                "parameters", null, 0, 1, ActionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getActionDescriptor_Description(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "description", null, 0, 1, ActionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getActionDescriptor_InstanceConstraintExpression(),
                ecorePackage.getEString(),
                "instanceConstraintExpression", null, 0, 1, ActionDescriptor.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED );
        // The two privilege lists point at ASCLModel role types. Each is unbounded and
        // one-directional, and each resolves proxies.
        initEReference( getActionDescriptor_HasPrivilege_ContactRole(),
                theASCLModelPackageImpl.getContactRole(),
                null, "hasPrivilege_ContactRole", null, 0, -1, ActionDescriptor.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );
        initEReference( getActionDescriptor_HasPrivilege_SystemRole(),
                theASCLModelPackageImpl.getSystemRole(),
                null, "hasPrivilege_SystemRole", null, 0, -1, ActionDescriptor.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );
        // The owner end of has_ActionDescriptor; like the property case, it is required and does
        // not resolve proxies.
        initEReference( getActionDescriptor_Of_ClassDescriptor(),
                this.getClassDescriptor(),
                this.getClassDescriptor_Has_ActionDescriptor(), "of_ClassDescriptor",
                null, 1, 1, ActionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );

        initEClass( applicationFunctionEClass, ApplicationFunction.class,
                "ApplicationFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getApplicationFunction_Name(),
                ecorePackage.getEString(),
                "name", null, 0, 1, ApplicationFunction.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // The description is the base text type, matching the other description attributes typed
        // that way.
        initEAttribute( getApplicationFunction_Description(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "description", null, 0, 1, ApplicationFunction.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        // The other end of usedIn_ApplicationFunction. The two initEReference calls name each
        // other as opposites, and both must do so for the pairing to hold.
        initEReference( getApplicationFunction_Uses_ClassDescriptor(),
                this.getClassDescriptor(),
                this.getClassDescriptor_UsedIn_ApplicationFunction(), "uses_ClassDescriptor",
                null, 0, -1, ApplicationFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );

        initEClass( customAttributeDefEClass, CustomAttributeDef.class, "CustomAttributeDef",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getCustomAttributeDef_Name(),
                ecorePackage.getEString(),
                "name", null, 0, 1, CustomAttributeDef.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getCustomAttributeDef_Description(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "description", null, 0, 1, CustomAttributeDef.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        initEAttribute( getCustomAttributeDef_DataType(),
                ecorePackage.getEString(),
                "dataType", null, 0, 1, CustomAttributeDef.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // Unlike the ClassDescriptor compositions, a definition only cross-references its values
        // and does not contain them. The link resolves proxies, so a value can be stored apart
        // from its definition.
        initEReference( getCustomAttributeDef_Has_CustomAttributeVal(),
                this.getCustomAttributeVal(),
                this.getCustomAttributeVal_Of_CustomAttributeDef(), "has_CustomAttributeVal",
                null, 0, -1, CustomAttributeDef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );
        // An optional single link into ASCLModel data values, with no opposite.
        initEReference( getCustomAttributeDef_Has_DataValues(),
                theASCLModelPackageImpl.getDataValues(),
                null, "has_DataValues", null, 0, 1, CustomAttributeDef.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );
        // An optional single, non-containing link to a ValidValues object. Because rule, range and
        // list are subtypes, any of them may be the target.
        initEReference( getCustomAttributeDef_Has_ValidValues(),
                this.getValidValues(),
                null, "has_ValidValues", null, 0, 1, CustomAttributeDef.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );
        initEReference( getCustomAttributeDef_Of_ClassDescriptor(),
                this.getClassDescriptor(),
                this.getClassDescriptor_Has_CustomAttributeDef(), "of_ClassDescriptor",
                null, 1, 1, CustomAttributeDef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );

        initEClass( customAttributeValEClass, CustomAttributeVal.class, "CustomAttributeVal",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        // The stored value uses the base text type, whatever dataType its definition names.
        initEAttribute( getCustomAttributeVal_Value(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "value", null, 0, 1, CustomAttributeVal.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // An optional link to an ASCLModel main object. No opposite is declared, so the main
        // object has no reference back to its custom values through this package.
        initEReference( getCustomAttributeVal_Of_MainObject(),
                theASCLModelPackageImpl.getMainObject(),
                null, "of_MainObject", null, 0, 1, CustomAttributeVal.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );
        // The required (1 to 1) back end of has_CustomAttributeVal. Unlike the owner ends of the
        // containments, it resolves proxies.
        initEReference( getCustomAttributeVal_Of_CustomAttributeDef(),
                this.getCustomAttributeDef(),
                this.getCustomAttributeDef_Has_CustomAttributeVal(), "of_CustomAttributeDef",
                null, 1, 1, CustomAttributeVal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED );

        initEClass( validValuesEClass, ValidValues.class, "ValidValues", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        // The nullable Boolean and Integer object types let isNot, isCaseSensitive and sequence
        // stay null when not set.
        initEAttribute( getValidValues_IsNot(),
                ecorePackage.getEBooleanObject(),
                "isNot", null, 0, 1, ValidValues.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getValidValues_IsCaseSensitive(),
                ecorePackage.getEBooleanObject(),
                "isCaseSensitive", null, 0, 1, ValidValues.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // sequence is a nullable Integer, so zero and unset are different values.
        initEAttribute( getValidValues_Sequence(),
                ecorePackage.getEIntegerObject(),
                "sequence", null, 0, 1, ValidValues.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );

        initEClass( navigationDescriptorEClass, NavigationDescriptor.class,
                "NavigationDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getNavigationDescriptor_Name(),
                ecorePackage.getEString(),
                "name", null, 0, 1, NavigationDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getNavigationDescriptor_DisplayName(),
                ecorePackage.getEString(),
                "displayName", null, 0, 1, NavigationDescriptor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        initEAttribute( getNavigationDescriptor_Description(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "description", null, 0, 1, NavigationDescriptor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        // The navigation expression is stored as text; the metamodel does not parse it.
        initEAttribute( getNavigationDescriptor_Expression(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "expression", null, 0, 1, NavigationDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // The owner end of has_NavigationDescriptor: required and not resolving proxies, like the
        // other owner ends.
        initEReference( getNavigationDescriptor_Of_ClassDescriptor(),
                this.getClassDescriptor(),
                this.getClassDescriptor_Has_NavigationDescriptor(), "of_ClassDescriptor",
                null, 1, 1, NavigationDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, !IS_ORDERED );

        initEClass( applicationSettingEClass, ApplicationSetting.class, "ApplicationSetting",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getApplicationSetting_Name(),
                ecorePackage.getEString(),
                "name", null, 0, 1, ApplicationSetting.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // An ApplicationSetting's description and value both use the base text type; only its name
        // is an EString.
        initEAttribute( getApplicationSetting_Description(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "description", null, 0, 1, ApplicationSetting.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        initEAttribute( getApplicationSetting_Value(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "value", null, 0, 1, ApplicationSetting.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );

        // The rule, range and list classes initialize only their own features here; the inherited
        // ValidValues ones were initialized above.
        initEClass( validValueRuleEClass, ValidValueRule.class, "ValidValueRule", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getValidValueRule_RuleCode(),
                theXMetaBasePackagePackageImpl.getXMetaText(),
                "ruleCode", null, 0, 1, ValidValueRule.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // ruleType is a free EString, so the metamodel accepts any value.
        initEAttribute( getValidValueRule_RuleType(),
                ecorePackage.getEString(),
                "ruleType", null, 0, 1, ValidValueRule.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );

        initEClass( validValueRangeEClass, ValidValueRange.class, "ValidValueRange", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        initEAttribute( getValidValueRange_IsMaxInclusive(),
                ecorePackage.getEBooleanObject(),
                "isMaxInclusive", null, 0, 1, ValidValueRange.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        initEAttribute( getValidValueRange_IsMinInclusive(),
                ecorePackage.getEBooleanObject(),
                "isMinInclusive", null, 0, 1, ValidValueRange.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED );
        initEAttribute( getValidValueRange_MaximumValue(),
                ecorePackage.getEString(),
                "maximumValue", null, 0, 1, ValidValueRange.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
        // Both bounds are stored as strings rather than numbers, so the metamodel itself enforces
        // no order between minimum and maximum.
        initEAttribute( getValidValueRange_MinimumValue(),
                ecorePackage.getEString(),
                "minimumValue", null, 0, 1, ValidValueRange.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );

        initEClass( validValueListEClass, ValidValueList.class, "ValidValueList", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
        // Contains any number of ValidValues, with no opposite. Since ValidValueList is itself a
        // ValidValues, a list may contain other lists.
        initEReference( getValidValueList_Contains_ValidValues(),
                this.getValidValues(),
                null, "contains_ValidValues", null, 0, -1, ValidValueList.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );

        // Create resource
        createResource( "http:///com/melreza/xmeta/model/view/1/Insight.ecore" );

        // Create annotations
        // Dependencies
        createDependenciesAnnotations();
        // XMeta
        createXMetaAnnotations();
    }

    /**
     * Initializes the annotations for <b>Dependencies</b>.
     */
    protected void createDependenciesAnnotations ()
    {
        // The annotation source name. Each details array is read as alternating key and value
        // strings.
        String source = "Dependencies";
        // Records on the package, as a key/value pair, the ASCLModel namespace it depends on and
        // that model's file name.
        addAnnotation(
          this,
          source,
          new String[] {
             "http:///4.0/ASCLModel.ecore", "ASCLModel.ecore"
          });
    }

    /**
     * Initializes the annotations for <b>XMeta</b>.
     */
    protected void createXMetaAnnotations ()
    {
        // Every XMeta annotation shares this source; the keys used include description,
        // identifies, length, intermediateTable and ridPart.
        String source = "XMeta";
        // Package-level settings as key/value pairs: authoring details, the base Java package, a
        // schema-generation switch, major and minor version numbers, and the model type 'view'.
        addAnnotation(
          this,
          source,
          new String[] {
             "authoringTool", "Metadata Architect",
             "authoringToolVersion", "2.5.0.20091111-065409-29",
             "copyright", "Copyright IBM Corporation, all rights reserved 2009",
             "basePackage", "com.melreza.xmeta.model.view",
             "generateSchema", "true",
             "majorVersion", "1",
             "minorVersion", "1",
             "modelType", "view",
             "xmetaEcoreVersion", "2.0",
             "ridPart", "d7e1d378",
             "mdsdkVersion", "2.5"
          });
        // Annotations are attached to EClasses and, through the getters, to features. This method
        // must therefore run after the features exist, which initializePackageContents() ensures
        // by calling it last.
        addAnnotation
          (primaryCategoryEClass,
           source,
           new String[] {
             "description", "A list of the Business Categories that the user considers the logical 'top-level' in the Insight Borwser hierarchy. This is an arbitrary user-defined list of any categories that make sense to the user; it can include categories that have parents and can omit catergories that do not have parents.\r\n\r\nNote: a given business category can be referenced by one or more PrimaryCategory objects, to allow for the case where (for example) different principals (users/roles) have overlapping sets of PrimaryCategories.",
             "ridPart", "1247c500"
           });
        // identifies is stored as the string "true" on the name attributes and owner references
        // chosen for each class.
        addAnnotation
          (getPrimaryCategory_Name(),
           source,
           new String[] {
             "identifies", "true",
             "description", "This attribute allows the renaming of a BusinessDomain.",
             "length", "255"
           });
        // Every EString attribute in this package carries a length detail, and no attribute of the
        // base text type does.
        addAnnotation
          (getPrimaryCategory_Icon(),
           source,
           new String[] {
             "description", "Icon used in the Display of the Category.",
             "length", "255"
           });
        addAnnotation
          (getPrimaryCategory_Color(),
           source,
           new String[] {
             "description", "Color used in the Display of the Category.",
             "length", "255"
           });
        // intermediateTable is set on several references, mostly non-containing cross-references,
        // and also on the contains_ValidValues composition at the end.
        addAnnotation
          (getPrimaryCategory_Uses_BusinessCategory(),
           source,
           new String[] {
             "intermediateTable", "true"
           });
        addAnnotation
          (classDescriptorEClass,
           source,
           new String[] {
             "description", "This is a high-level description of a class, used to display the class or its instances in a generic fashion (i.e. the Insight browser). There is one instance describing each class type in the Melreza Common Model (for now).",
             "ridPart", "cf639ae7"
           });
        // ClassDescriptor marks two attributes as identifying, className and modelName.
        addAnnotation
          (getClassDescriptor_ClassName(),
           source,
           new String[] {
             "identifies", "true",
             "description", "The internal, non-localized class name (used to locate descriptor for a class).\r\n",
             "length", "255"
           });
        addAnnotation
          (getClassDescriptor_ModelName(),
           source,
           new String[] {
             "identifies", "true",
             "description", "The internal, non-localized model name where the class is defined (used to locate descriptor for a class).",
             "length", "255"
           });
        addAnnotation
          (getClassDescriptor_IdentifierAttribute(),
           source,
           new String[] {
             "description", "Specifies the attribute of the class that will be used to display instances of that class ((same as 'class identifier' attribute in MetaStage OER).",
             "length", "255"
           });
        addAnnotation
          (getClassDescriptor_ShortDescriptionAttribute(),
           source,
           new String[] {
             "description", "Specifies the name of the attribute used to hold the short description in the Class.",
             "length", "255"
           });
        addAnnotation
          (getClassDescriptor_LongDescriptionAttribute(),
           source,
           new String[] {
             "description", "Specifies the name of the attribute used to hold the long description in the Class.",
             "length", "255"
           });
        addAnnotation
          (getClassDescriptor_ModelURI(),
           source,
           new String[] {
             "description", "Specify the Ecore name space URI of this model.",
             "length", "255"
           });
        // The four containments of ClassDescriptor carry descriptions at most, never identifies or
        // intermediateTable.
        addAnnotation
          (getClassDescriptor_Has_PropDescriptor(),
           source,
           new String[] {
             "description", "References the properties of a Class."
           });
        addAnnotation
          (getClassDescriptor_Has_ActionDescriptor(),
           source,
           new String[] {
             "description", "References the Actions owned by a Class."
           });
        addAnnotation
          (getClassDescriptor_UsedIn_ApplicationFunction(),
           source,
           new String[] {
             "description", "References the Functions that use a Class in their spaces.",
             "intermediateTable", "true"
           });
        addAnnotation
          (getClassDescriptor_Has_NavigationDescriptor(),
           source,
           new String[] {
             "description", "Defines one or more navigation expressions (e.g., Children, Parent, related siblings, etc.) from this class."
           });
        addAnnotation
          (propDescriptorEClass,
           source,
           new String[] {
             "description", "The high-level logical properties of a class that are 'interesting' to an end user, as opposed to a developer. These can be:\r\n    - an important attribute of the class (name, description, etc.)\r\n    - an expression/query that traverses one or more relationships and optionally\r\n      retrieves an attribute to display for the target instance(s)\r\n      (i.e. the property 'Owner' is defined by 'isOwnedBy.name').",
             "ridPart", "8ff37f52"
           });
        addAnnotation
          (getPropDescriptor_Name(),
           source,
           new String[] {
             "identifies", "true",
             "description", "The internal, non-localized logical name for the property (might be the same as an attribute name, but this is not required).\r\n",
             "length", "255"
           });
        addAnnotation
          (getPropDescriptor_DisplayName(),
           source,
           new String[] {
             "description", "The localized displayable name for the property (i.e. 'Owner').",
             "length", "255"
           });
        addAnnotation
          (getPropDescriptor_Description(),
           source,
           new String[] {
             "description", "The localized description string (for a tooltip, etc.).",
             "length", "255"
           });
        // Per the description strings here, isAttribute chooses between attributeName and
        // valueExpression. That link exists only as text; no feature definition ties the three
        // together.
        addAnnotation
          (getPropDescriptor_IsAttribute(),
           source,
           new String[] {
             "description", "Indicates whether the property is equivalent to an attribute of the instance.\r\n"
           });
        addAnnotation
          (getPropDescriptor_AttributeName(),
           source,
           new String[] {
             "description", "The name of the attribute (if isAttribute is TRUE) that provides the value of this property.",
             "length", "255"
           });
        addAnnotation
          (getPropDescriptor_ValueExpression(),
           source,
           new String[] {
             "description", "Specifies the relationship/query expression used to get the value of this property in case the meta-attribute isAttribute is FALSE."
           });
        addAnnotation
          (getPropDescriptor_ValueType(),
           source,
           new String[] {
             "description", "Specifies the datatype of the value of the property.",
             "length", "255"
           });
        // The owner references also carry identifies, alongside the name attribute of the same
        // class.
        addAnnotation
          (getPropDescriptor_Of_ClassDescriptor(),
           source,
           new String[] {
             "identifies", "true",
             "description", "Identifies the Class that owns this property."
           });
        addAnnotation
          (actionDescriptorEClass,
           source,
           new String[] {
             "description", "A description of all the Actions that are associated with a Class.\r\n",
             "ridPart", "cca2a665"
           });
        // The description states a precedence rule for same-named actions on subtypes. It is data
        // only, and nothing in this package applies it.
        addAnnotation
          (getActionDescriptor_Name(),
           source,
           new String[] {
             "identifies", "true",
             "description", "The identifying name for this action; if an action with a given name appears on a subtype, it takes precedence over any action with the same name on a supertype.",
             "length", "255"
           });
        addAnnotation
          (getActionDescriptor_DisplayName(),
           source,
           new String[] {
             "description", "The localized display name for this action.",
             "length", "255"
           });
        addAnnotation
          (getActionDescriptor_Operation(),
           source,
           new String[] {
             "description", "The operation to perform. This is a string token like 'analyze', which is interpreted by the application (Insight might turn it into a URL, for example).",
             "length", "255"
           });
        addAnnotation
          (getActionDescriptor_Parameters(),
           source,
           new String[] {
             "description", "The parameter(s) needed to describe the operation signature.",
             "length", "255"
           });
        addAnnotation
          (getActionDescriptor_InstanceConstraintExpression(),
           source,
           new String[] {
             "description", "An expression that filters the instances that this action applies to.\r\nIf the expression returns true then this is a valid action.\r\nIf it returns false then this action is not available.",
             "length", "255"
           });
        // Both role lists get intermediateTable and a description naming the role they require.
        addAnnotation
          (getActionDescriptor_HasPrivilege_ContactRole(),
           source,
           new String[] {
             "description", "The ContactRole required in order to execute this action.",
             "intermediateTable", "true"
           });
        addAnnotation
          (getActionDescriptor_HasPrivilege_SystemRole(),
           source,
           new String[] {
             "description", "The SystemRole required in order to execute this action.",
             "intermediateTable", "true"
           });
        addAnnotation
          (getActionDescriptor_Of_ClassDescriptor(),
           source,
           new String[] {
             "identifies", "true",
             "description", "Identifies the Class owning this Action."
           });
        // Each of the thirteen EClasses receives a ridPart detail, whether or not it also gets a
        // description.
        addAnnotation
          (applicationFunctionEClass,
           source,
           new String[] {
             "description", "Defines Insight function; e.g., Search, Browse, etc.",
             "ridPart", "c50f5528"
           });
        // Some name attributes record only identifies and length, with no description.
        addAnnotation
          (getApplicationFunction_Name(),
           source,
           new String[] {
             "identifies", "true",
             "length", "255"
           });
        addAnnotation
          (getApplicationFunction_Uses_ClassDescriptor(),
           source,
           new String[] {
             "description", "References the classes that are in the scope or space of the Function (e.g., Search and Browse)."
           });
        addAnnotation
          (customAttributeDefEClass,
           source,
           new String[] {
             "ridPart", "a5eb05fa"
           });
        addAnnotation
          (getCustomAttributeDef_Name(),
           source,
           new String[] {
             "identifies", "true",
             "length", "255"
           });
        addAnnotation
          (getCustomAttributeDef_DataType(),
           source,
           new String[] {
             "length", "255"
           });
        addAnnotation
          (getCustomAttributeDef_Has_DataValues(),
           source,
           new String[] {
             "intermediateTable", "true"
           });
        addAnnotation
          (getCustomAttributeDef_Has_ValidValues(),
           source,
           new String[] {
             "intermediateTable", "true"
           });
        // CustomAttributeDef marks its name and its owner reference as identifying.
        addAnnotation
          (getCustomAttributeDef_Of_ClassDescriptor(),
           source,
           new String[] {
             "identifies", "true",
             "description", "Identifies the Class owning this User-defined Property"
           });
        addAnnotation
          (customAttributeValEClass,
           source,
           new String[] {
             "ridPart", "a5eb4916"
           });
        // CustomAttributeVal marks both of its references as identifying and none of its
        // attributes.
        addAnnotation
          (getCustomAttributeVal_Of_MainObject(),
           source,
           new String[] {
             "identifies", "true",
             "intermediateTable", "true"
           });
        addAnnotation
          (getCustomAttributeVal_Of_CustomAttributeDef(),
           source,
           new String[] {
             "identifies", "true"
           });
        addAnnotation
          (validValuesEClass,
           source,
           new String[] {
             "ridPart", "ff1bd41e"
           });
        addAnnotation
          (navigationDescriptorEClass,
           source,
           new String[] {
             "ridPart", "c65b64c3"
           });
        addAnnotation
          (getNavigationDescriptor_Name(),
           source,
           new String[] {
             "identifies", "true",
             "length", "255"
           });
        addAnnotation
          (getNavigationDescriptor_DisplayName(),
           source,
           new String[] {
             "length", "255"
           });
        addAnnotation
          (getNavigationDescriptor_Of_ClassDescriptor(),
           source,
           new String[] {
             "identifies", "true",
             "description", "Identifies the ClassDescriptor that owns this Navigation expression."
           });
        addAnnotation
          (applicationSettingEClass,
           source,
           new String[] {
             "description", "Defines the Settings and configuration of teh Application.",
             "ridPart", "675c300"
           });
        // ApplicationSetting marks only its name as identifying.
        addAnnotation
          (getApplicationSetting_Name(),
           source,
           new String[] {
             "identifies", "true",
             "length", "255"
           });
        addAnnotation
          (validValueRuleEClass,
           source,
           new String[] {
             "ridPart", "47641391"
           });
        addAnnotation
          (getValidValueRule_RuleCode(),
           source,
           new String[] {
             "description", "The expression implementing the rule."
           });
        // The rule types listed are text only; since ruleType is an EString, any string is
        // accepted.
        addAnnotation
          (getValidValueRule_RuleType(),
           source,
           new String[] {
             "description", "An indicator of the type of rule defining the value or a set of values.\r\nThis attribute should have an enumeration, but it is typed as a string to allow for extensibility.\r\nPossible valid values are: \r\n    -- SimpleValue (for discrete enumeration values) \r\n    -- TXComponentRule\r\n    -- XMLRegularExpression",
             "length", "255"
           });
        addAnnotation
          (validValueRangeEClass,
           source,
           new String[] {
             "ridPart", "a5154f48"
           });
        // The inclusiveness flags are nullable Booleans, so a range may leave either one unset.
        addAnnotation
          (getValidValueRange_IsMaxInclusive(),
           source,
           new String[] {
             "description", "Indicates whether the maximum bound of the range is included or not."
           });
        addAnnotation
          (getValidValueRange_IsMinInclusive(),
           source,
           new String[] {
             "description", "Indicates whether the minimum bound of the range is included or not."
           });
        // The bounds get a length detail because they are EStrings, like every other EString
        // attribute here.
        addAnnotation
          (getValidValueRange_MaximumValue(),
           source,
           new String[] {
             "description", "The maximum value (upper bound) of the Range.",
             "length", "255"
           });
        addAnnotation
          (getValidValueRange_MinimumValue(),
           source,
           new String[] {
             "description", "The minimum value (lower bound) of the Range.",
             "length", "255"
           });
        addAnnotation
          (validValueListEClass,
           source,
           new String[] {
             "ridPart", "47612d33"
           });
        // The list's containment reference is the only composite reference that carries
        // intermediateTable.
        addAnnotation
          (getValidValueList_Contains_ValidValues(),
           source,
           new String[] {
             "intermediateTable", "true"
           });
    }

} // InsightPackageImpl
