/*
 * Creates the import/export model's objects and converts its data type values to and from strings.
 * The static init method asks the global EMF package registry for the factory registered under the
 * model's namespace URI, and builds a new one only when that lookup yields nothing or fails. The
 * generic create, createFromString and convertToString methods switch on the classifier ID of the
 * EClass or EDataType they are given and hand off to one typed method per ID. Enumeration types
 * are parsed through their own lookup, while the remaining data types are passed up to
 * EFactoryImpl's default conversion.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDetail;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValuePair;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.IdentityPair;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.LinkPointMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class XMetaImportExportFactoryImpl extends EFactoryImpl implements XMetaImportExportFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static XMetaImportExportFactory init() {
		try {
			// The cast sits inside the try block, so a registered factory of another type raises
			// ClassCastException, which is then logged like any other lookup failure.
			XMetaImportExportFactory theXMetaImportExportFactory = (XMetaImportExportFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore"); 
			if (theXMetaImportExportFactory != null) {
				return theXMetaImportExportFactory;
			}
		}
		catch (Exception exception) {
			// After logging, control falls through to build a fresh factory, so init returns a
			// usable factory whether the lookup failed or not.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry holds no factory for the URI or the lookup threw; the new
		// instance is returned without being added to the registry here.
		return new XMetaImportExportFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public XMetaImportExportFactoryImpl() {
		super();
	}

	/**
	 * Maps each concrete classifier ID to its implementation class; for example, an EClass whose
	 * ID is 7 yields a new ClassMergeRuleImpl. IDs without a case, including 2, 4 and 6, reach the
	 * default and throw with the class name.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createForwardReferenceRule();
			case 1: return createInverseReferenceRule();
			case 3: return createClassClosureRule();
			case 5: return createAttributeMergeRule();
			case 7: return createClassMergeRule();
			case 8: return createReferenceMergeRule();
			case 9: return createAttributeValueMap();
			case 10: return createAttributeValuePair();
			case 11: return createGlobalDefaultClosureRule();
			case 12: return createAssetClosureRules();
			case 13: return createAssetMergeRules();
			case 14: return createGlobalDefaultMergeRule();
			case 15: return createLinkPointMap();
			case 16: return createIdentityPair();
			case 17: return createAssetDataDescriptor();
			case 18: return createAssetDataDetail();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 19 and 20 are enumerations parsed by their own lookup, and IDs 21 to 23 use the
		// superclass conversion behind a typed cast; any other ID throws with the data type's
		// name.
		switch (eDataType.getClassifierID()) {
			case 19:
				return createClosureActionFromString(eDataType, initialValue);
			case 20:
				return createMergeActionFromString(eDataType, initialValue);
			case 21:
				return createObjectFromString(eDataType, initialValue);
			case 22:
				return createorg_eclipse_emf_ecore_EAttributeFromString(eDataType, initialValue);
			case 23:
				return createjava_util_MapFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors the ID dispatch in createFromString, so a new data type needs a case in both
		// switches or its values can be read but not written, or the reverse.
		switch (eDataType.getClassifierID()) {
			case 19:
				return convertClosureActionToString(eDataType, instanceValue);
			case 20:
				return convertMergeActionToString(eDataType, instanceValue);
			case 21:
				return convertObjectToString(eDataType, instanceValue);
			case 22:
				return convertorg_eclipse_emf_ecore_EAttributeToString(eDataType, instanceValue);
			case 23:
				return convertjava_util_MapToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ForwardReferenceRule createForwardReferenceRule() {
		// Each typed create method returns a freshly constructed instance with no features set and
		// no container; callers must fill it in and attach it where needed.
		ForwardReferenceRuleImpl forwardReferenceRule = new ForwardReferenceRuleImpl();
		return forwardReferenceRule;
	}

	public InverseReferenceRule createInverseReferenceRule() {
		InverseReferenceRuleImpl inverseReferenceRule = new InverseReferenceRuleImpl();
		return inverseReferenceRule;
	}

	public ClassClosureRule createClassClosureRule() {
		ClassClosureRuleImpl classClosureRule = new ClassClosureRuleImpl();
		return classClosureRule;
	}

	public AttributeMergeRule createAttributeMergeRule() {
		AttributeMergeRuleImpl attributeMergeRule = new AttributeMergeRuleImpl();
		return attributeMergeRule;
	}

	public ClassMergeRule createClassMergeRule() {
		ClassMergeRuleImpl classMergeRule = new ClassMergeRuleImpl();
		return classMergeRule;
	}

	public ReferenceMergeRule createReferenceMergeRule() {
		ReferenceMergeRuleImpl referenceMergeRule = new ReferenceMergeRuleImpl();
		return referenceMergeRule;
	}

	public AttributeValueMap createAttributeValueMap() {
		AttributeValueMapImpl attributeValueMap = new AttributeValueMapImpl();
		return attributeValueMap;
	}

	public AttributeValuePair createAttributeValuePair() {
		AttributeValuePairImpl attributeValuePair = new AttributeValuePairImpl();
		return attributeValuePair;
	}

	public GlobalDefaultClosureRule createGlobalDefaultClosureRule() {
		GlobalDefaultClosureRuleImpl globalDefaultClosureRule = new GlobalDefaultClosureRuleImpl();
		return globalDefaultClosureRule;
	}

	public AssetClosureRules createAssetClosureRules() {
		AssetClosureRulesImpl assetClosureRules = new AssetClosureRulesImpl();
		return assetClosureRules;
	}

	public AssetMergeRules createAssetMergeRules() {
		AssetMergeRulesImpl assetMergeRules = new AssetMergeRulesImpl();
		return assetMergeRules;
	}

	public GlobalDefaultMergeRule createGlobalDefaultMergeRule() {
		GlobalDefaultMergeRuleImpl globalDefaultMergeRule = new GlobalDefaultMergeRuleImpl();
		return globalDefaultMergeRule;
	}

	public LinkPointMap createLinkPointMap() {
		LinkPointMapImpl linkPointMap = new LinkPointMapImpl();
		return linkPointMap;
	}

	public IdentityPair createIdentityPair() {
		IdentityPairImpl identityPair = new IdentityPairImpl();
		return identityPair;
	}

	public AssetDataDescriptor createAssetDataDescriptor() {
		AssetDataDescriptorImpl assetDataDescriptor = new AssetDataDescriptorImpl();
		return assetDataDescriptor;
	}

	public AssetDataDetail createAssetDataDetail() {
		AssetDataDetailImpl assetDataDetail = new AssetDataDetailImpl();
		return assetDataDetail;
	}

	public ClosureAction createClosureActionFromString(EDataType eDataType, String initialValue) {
		// The lookup returns null for a string that matches no enumerator, and the check turns
		// that into an IllegalArgumentException; for the input "X" the message reads "The value
		// 'X' is not a valid enumerator of" followed by the data type's name.
		ClosureAction result = ClosureAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertClosureActionToString(EDataType eDataType, Object instanceValue) {
		// A null value yields null rather than the text "null"; any other value is written with
		// its own toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MergeAction createMergeActionFromString(EDataType eDataType, String initialValue) {
		// Same lookup and failure rule as for ClosureAction, but against the MergeAction
		// enumerators.
		MergeAction result = MergeAction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMergeActionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Object createObjectFromString(EDataType eDataType, String initialValue) {
		// Delegates to EFactoryImpl's generic conversion; the cast to Object cannot fail, unlike
		// the casts to EAttribute and Map below, which throw ClassCastException if the superclass
		// returns another type.
		return (Object)super.createFromString(eDataType, initialValue);
	}

	public String convertObjectToString(EDataType eDataType, Object instanceValue) {
		// Writing goes through the superclass as well, so reading and writing for these three data
		// types stay on the same generic conversion.
		return super.convertToString(eDataType, instanceValue);
	}

	public EAttribute createorg_eclipse_emf_ecore_EAttributeFromString(EDataType eDataType, String initialValue) {
		return (EAttribute)super.createFromString(eDataType, initialValue);
	}

	public String convertorg_eclipse_emf_ecore_EAttributeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public Map createjava_util_MapFromString(EDataType eDataType, String initialValue) {
		return (Map)super.createFromString(eDataType, initialValue);
	}

	public String convertjava_util_MapToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public XMetaImportExportPackage getXMetaImportExportPackage() {
		// Returns the package this factory instance is attached to, narrowed to the model's
		// package interface.
		return (XMetaImportExportPackage)getEPackage();
	}

	public static XMetaImportExportPackage getPackage() {
		// Static access to the package singleton, usable without any factory instance, for example
		// before init has been called.
		return XMetaImportExportPackage.eINSTANCE;
	}

} //XMetaImportExportFactoryImpl
