/*
 * EMF factory for the base package: it creates repository objects, folders and references from
 * their EClass, and turns the package's text data type into strings and back. init first looks for
 * a factory already registered under the package's namespace URI and creates a new instance when
 * none is found. create, createFromString and convertToString each switch on the classifier ID and
 * hand the work to the matching typed method.
 */
package com.melreza.xmeta.model.XMetaBasePackage.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackageFactory;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaFolder;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaReference;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class XMetaBasePackageFactoryImpl extends EFactoryImpl implements XMetaBasePackageFactory {
    /**
     * Creates the default factory implementation.
     */
    public static XMetaBasePackageFactory init() {
        try {
            // Looks up the factory registered for this package's namespace URI; the result is null
            // when nothing is registered under it.
            XMetaBasePackageFactory theXMetaBasePackageFactory = (XMetaBasePackageFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");
            if (theXMetaBasePackageFactory != null) {
                return theXMetaBasePackageFactory;
            }
        }
        catch (Exception exception) {
            // An exception from the lookup is logged and not rethrown, and init falls through to
            // build a new factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when no factory is registered or the lookup failed; this new instance is
        // returned without being put in the registry.
        return new XMetaBasePackageFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public XMetaBasePackageFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case XMetaBasePackagePackage.XMETA_REPOSITORY_OBJECT:
                return createXMetaRepositoryObject();
            case XMetaBasePackagePackage.XMETA_FOLDER:
                return createXMetaFolder();
            case XMetaBasePackagePackage.XMETA_REFERENCE:
                return createXMetaReference();
            default:
                // Any classifier ID other than the three concrete classes above gets an
                // IllegalArgumentException that names the class.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case XMetaBasePackagePackage.XMETA_TEXT:
                return createXMetaTextFromString(eDataType, initialValue);
            // Only the text data type is handled; any other data type ID fails with
            // IllegalArgumentException.
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case XMetaBasePackagePackage.XMETA_TEXT:
                return convertXMetaTextToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public XMetaRepositoryObject createXMetaRepositoryObject() {
        XMetaRepositoryObjectImpl xMetaRepositoryObject = new XMetaRepositoryObjectImpl();
        return xMetaRepositoryObject;
    }

    public XMetaFolder createXMetaFolder() {
        XMetaFolderImpl xMetaFolder = new XMetaFolderImpl();
        return xMetaFolder;
    }

    public XMetaReference createXMetaReference() {
        XMetaReferenceImpl xMetaReference = new XMetaReferenceImpl();
        return xMetaReference;
    }

    public String createXMetaTextFromString(EDataType eDataType, String initialValue) {
        // Uses the generic EFactoryImpl conversion and casts the result, which assumes that
        // conversion yields a String for the text type.
        return (String) super.createFromString(eDataType, initialValue);
    }

    public String convertXMetaTextToString(EDataType eDataType, Object instanceValue) {
        // The generic EFactoryImpl conversion is the inverse of createXMetaTextFromString, so a
        // text value converts back to a string unchanged.
        return super.convertToString(eDataType, instanceValue);
    }

    public XMetaBasePackagePackage getXMetaBasePackagePackage() {
        // getEPackage returns the package this factory is linked to; the cast assumes that package
        // is the base package.
        return (XMetaBasePackagePackage) getEPackage();
    }

    /**
     * @deprecated
     */
    public static XMetaBasePackagePackage getPackage() {
        // Returns the package singleton straight from the package interface, with no factory
        // instance involved.
        return XMetaBasePackagePackage.eINSTANCE;
    }

} //XMetaBasePackageFactoryImpl
