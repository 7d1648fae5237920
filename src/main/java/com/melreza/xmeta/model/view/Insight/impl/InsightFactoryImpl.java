/*
 * Creates the Insight model objects. init finds the factory registered for the Insight namespace
 * URI, and create maps an EClass to a concrete implementation by its classifier ID. Each typed
 * create method instantiates the matching Impl class, whose protected constructor is reachable
 * here because both classes share a package. getInsightPackage gives the owning package through
 * the factory's own EPackage link, and getPackage gives it through the static singleton.
 */
package com.melreza.xmeta.model.view.Insight.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class InsightFactoryImpl extends EFactoryImpl implements InsightFactory {
    /**
     * Creates the default factory implementation.
     */
    public static InsightFactory init() {
        // The registry lookup comes first so that a factory already registered for this namespace
        // is reused instead of a second one being built.
        try {
            InsightFactory theInsightFactory =
                (InsightFactory) EPackage.Registry.INSTANCE
                        .getEFactory("http:///com/melreza/xmeta/model/view/1/Insight.ecore");
            // A null result means nothing is registered under the namespace, so control falls
            // through to building a fresh factory.
            if (theInsightFactory != null) {
                return theInsightFactory;
            }
        } catch (Exception exception) {
            // Exceptions are logged and not rethrown, so init still returns a usable factory. One
            // such exception is the ClassCastException raised when the registered factory is not
            // an InsightFactory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached both when no factory was registered and after a logged exception. The new
        // instance is not added to the registry here.
        return new InsightFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public InsightFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        // The case numbers must equal the classifier IDs that InsightPackage assigns. For example,
        // an EClass whose getClassifierID() returns 6 yields a new CustomAttributeValImpl, and
        // reordering either side would build the wrong type without any error.
        switch (eClass.getClassifierID()) {
            case 0:
                return createPrimaryCategory();
            case 1:
                return createClassDescriptor();
            case 2:
                return createPropDescriptor();
            case 3:
                return createActionDescriptor();
            case 4:
                return createApplicationFunction();
            case 5:
                return createCustomAttributeDef();
            case 6:
                return createCustomAttributeVal();
            case 7:
                return createValidValues();
            case 8:
                return createNavigationDescriptor();
            case 9:
                return createApplicationSetting();
            case 10:
                return createValidValueRule();
            case 11:
                return createValidValueRange();
            case 12:
                return createValidValueList();
            default:
                // Any ID outside 0 to 12 ends here, and the message names the rejected class.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public PrimaryCategory createPrimaryCategory() {
        PrimaryCategoryImpl primaryCategory = new PrimaryCategoryImpl();
        return primaryCategory;
    }

    public ClassDescriptor createClassDescriptor() {
        ClassDescriptorImpl classDescriptor = new ClassDescriptorImpl();
        return classDescriptor;
    }

    public PropDescriptor createPropDescriptor() {
        PropDescriptorImpl propDescriptor = new PropDescriptorImpl();
        return propDescriptor;
    }

    public ActionDescriptor createActionDescriptor() {
        ActionDescriptorImpl actionDescriptor = new ActionDescriptorImpl();
        return actionDescriptor;
    }

    public ApplicationFunction createApplicationFunction() {
        ApplicationFunctionImpl applicationFunction = new ApplicationFunctionImpl();
        return applicationFunction;
    }

    public CustomAttributeDef createCustomAttributeDef() {
        CustomAttributeDefImpl customAttributeDef = new CustomAttributeDefImpl();
        return customAttributeDef;
    }

    public CustomAttributeVal createCustomAttributeVal() {
        CustomAttributeValImpl customAttributeVal = new CustomAttributeValImpl();
        return customAttributeVal;
    }

    public ValidValues createValidValues() {
        ValidValuesImpl validValues = new ValidValuesImpl();
        return validValues;
    }

    public NavigationDescriptor createNavigationDescriptor() {
        NavigationDescriptorImpl navigationDescriptor = new NavigationDescriptorImpl();
        return navigationDescriptor;
    }

    public ApplicationSetting createApplicationSetting() {
        ApplicationSettingImpl applicationSetting = new ApplicationSettingImpl();
        return applicationSetting;
    }

    public ValidValueRule createValidValueRule() {
        ValidValueRuleImpl validValueRule = new ValidValueRuleImpl();
        return validValueRule;
    }

    public ValidValueRange createValidValueRange() {
        ValidValueRangeImpl validValueRange = new ValidValueRangeImpl();
        return validValueRange;
    }

    public ValidValueList createValidValueList() {
        ValidValueListImpl validValueList = new ValidValueListImpl();
        return validValueList;
    }

    public InsightPackage getInsightPackage() {
        // Casts the EPackage this factory is linked to into the Insight package interface.
        return (InsightPackage) getEPackage();
    }

    public static InsightPackage getPackage() {
        // Reaches the same package through its static singleton, so no factory instance is needed.
        return InsightPackage.eINSTANCE;
    }

} // InsightFactoryImpl
