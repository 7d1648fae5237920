/*
 * Creates the package's model objects and converts its two enumeration data types to and from
 * strings. init supplies the factory instance, preferring one already registered in the global EMF
 * package registry. The reflective entry points create, createFromString and convertToString
 * dispatch on the classifier ID of the given EClass or EDataType to the typed create and convert
 * methods, which callers can also call directly. IDs not handled raise IllegalArgumentException.
 * The typed create methods only construct an implementation object, reaching the protected
 * constructors from inside this package.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.DataTypeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumLiteralElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactCategory;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.melreza.xmeta.model.XMetaModelUpgrade.OperationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ParameterElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradeFactory;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class XMetaModelUpgradeFactoryImpl extends EFactoryImpl implements XMetaModelUpgradeFactory {
    /**
     * Creates an instance of the factory, preferring the one registered for the package
     * namespace URI.
     */
    public static XMetaModelUpgradeFactory init() {
        try {
            // Looks up the factory registered for this package's namespace URI; if one is
            // registered, that shared instance is returned.
            XMetaModelUpgradeFactory theXMetaModelUpgradeFactory = (XMetaModelUpgradeFactory)EPackage.Registry.INSTANCE
                    .getEFactory("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore");
            if (theXMetaModelUpgradeFactory != null) {
                return theXMetaModelUpgradeFactory;
            }
        } catch (Exception exception) {
            // A failing lookup is logged through the Ecore plugin rather than thrown, and control
            // falls through to the fallback below.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered or the lookup failed; the new factory is not added to
        // the registry here.
        return new XMetaModelUpgradeFactoryImpl();
    }

    /**
     * Maps each concrete classifier ID to its typed create method; for example, ID 0 gives a
     * ReferenceChangeImpl and ID 16 a ReferenceElementImpl. IDs missing from the switch, such as
     * 1, 2 or 4, reach the default and throw with the class name. The cases are not in numeric
     * order, so check the whole list before adding one.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case 0 :
                return createReferenceChange();
            case 12 :
                return createAttributeChange();
            case 3 :
                return createChangeImpact();
            case 5 :
                return createUpgradeWarning();
            case 6 :
                return createPackageElement();
            case 9 :
                return createClassElement();
            case 13 :
                return createDataTypeElement();
            case 14 :
                return createEnumElement();
            case 15 :
                return createAttributeElement();
            case 16 :
                return createReferenceElement();
            case 17 :
                return createEnumLiteralElement();
            case 18 :
                return createAnnotationElement();
            case 19 :
                return createOperationElement();
            case 20 :
                return createParameterElement();
            case 8 :
                return createElementAddition();
            case 11 :
                return createElementRemoval();
            case 21 :
                return createAnnotationDetailChange();
            default :
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Only data type IDs 22 and 23 can be parsed; any other data type throws with its name.
     */
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case 22 :
                return createImpactCategoryFromString(eDataType, initialValue);
            case 23 :
                return createImpactLevelFromString(eDataType, initialValue);
            default :
                throw new IllegalArgumentException("The datatype '" + eDataType.getName()
                        + "' is not a valid classifier");
        }
    }

    /**
     * Accepts the same two data type IDs as createFromString; any other data type throws.
     */
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case 22 :
                return convertImpactCategoryToString(eDataType, instanceValue);
            case 23 :
                return convertImpactLevelToString(eDataType, instanceValue);
            default :
                throw new IllegalArgumentException("The datatype '" + eDataType.getName()
                        + "' is not a valid classifier");
        }
    }

    /**
     * Each typed create method returns a newly constructed object with all features at their
     * defaults and no container.
     */
    public ReferenceChange createReferenceChange() {
        ReferenceChangeImpl referenceChange = new ReferenceChangeImpl();
        return referenceChange;
    }

    public AttributeChange createAttributeChange() {
        AttributeChangeImpl attributeChange = new AttributeChangeImpl();
        return attributeChange;
    }

    public ChangeImpact createChangeImpact() {
        ChangeImpactImpl changeImpact = new ChangeImpactImpl();
        return changeImpact;
    }

    public UpgradeWarning createUpgradeWarning() {
        UpgradeWarningImpl upgradeWarning = new UpgradeWarningImpl();
        return upgradeWarning;
    }

    public PackageElement createPackageElement() {
        PackageElementImpl packageElement = new PackageElementImpl();
        return packageElement;
    }

    public ClassElement createClassElement() {
        ClassElementImpl classElement = new ClassElementImpl();
        return classElement;
    }

    public DataTypeElement createDataTypeElement() {
        DataTypeElementImpl dataTypeElement = new DataTypeElementImpl();
        return dataTypeElement;
    }

    public EnumElement createEnumElement() {
        EnumElementImpl enumElement = new EnumElementImpl();
        return enumElement;
    }

    public AttributeElement createAttributeElement() {
        AttributeElementImpl attributeElement = new AttributeElementImpl();
        return attributeElement;
    }

    public ReferenceElement createReferenceElement() {
        ReferenceElementImpl referenceElement = new ReferenceElementImpl();
        return referenceElement;
    }

    public EnumLiteralElement createEnumLiteralElement() {
        EnumLiteralElementImpl enumLiteralElement = new EnumLiteralElementImpl();
        return enumLiteralElement;
    }

    public AnnotationElement createAnnotationElement() {
        AnnotationElementImpl annotationElement = new AnnotationElementImpl();
        return annotationElement;
    }

    public OperationElement createOperationElement() {
        OperationElementImpl operationElement = new OperationElementImpl();
        return operationElement;
    }

    public ParameterElement createParameterElement() {
        ParameterElementImpl parameterElement = new ParameterElementImpl();
        return parameterElement;
    }

    public ElementAddition createElementAddition() {
        ElementAdditionImpl elementAddition = new ElementAdditionImpl();
        return elementAddition;
    }

    public ElementRemoval createElementRemoval() {
        ElementRemovalImpl elementRemoval = new ElementRemovalImpl();
        return elementRemoval;
    }

    public AnnotationDetailChange createAnnotationDetailChange() {
        AnnotationDetailChangeImpl annotationDetailChange = new AnnotationDetailChangeImpl();
        return annotationDetailChange;
    }

    /**
     * When ImpactCategory.get finds no match it yields null, which is turned into an
     * IllegalArgumentException naming the value and the data type, so this method never returns
     * null.
     */
    public ImpactCategory createImpactCategoryFromString(EDataType eDataType, String initialValue) {
        ImpactCategory result = ImpactCategory.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
                    + eDataType.getName() + "'");
        return result;
    }

    /**
     * A null value converts to null rather than the text "null"; otherwise the enumerator's
     * toString is the result.
     */
    public String convertImpactCategoryToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Same lookup and rejection rule as for ImpactCategory, applied to ImpactLevel.
     */
    public ImpactLevel createImpactLevelFromString(EDataType eDataType, String initialValue) {
        ImpactLevel result = ImpactLevel.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
                    + eDataType.getName() + "'");
        return result;
    }

    /**
     * Same null handling as convertImpactCategoryToString.
     */
    public String convertImpactLevelToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Casts the package this factory is attached to, as returned by EFactoryImpl's getEPackage.
     */
    public XMetaModelUpgradePackage getXMetaModelUpgradePackage() {
        return (XMetaModelUpgradePackage)getEPackage();
    }

    /**
     * Static access to the package singleton, usable without a factory instance.
     */
    public static XMetaModelUpgradePackage getPackage() {
        return XMetaModelUpgradePackage.eINSTANCE;
    }

}  //XMetaModelUpgradeFactoryImpl
