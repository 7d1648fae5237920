/*
 * Sends an EMF object to a type-specific case method and returns that method's result. The
 * object's class is looked up by its classifier ID in the model package, and classes from other
 * packages are walked up their first supertype until a class of this package is found. Each case
 * method here returns null, which means "not handled". When a case returns null, the switch tries
 * the case for the parent rule type and then defaultCase, so a subclass only needs to override the
 * cases it cares about. The model package is cached in a static field by the constructor before
 * any dispatch can run.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.util;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDetail;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValuePair;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.DefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.DefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.FeatureMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.IdentityPair;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.LinkPointMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class XMetaImportExportSwitch
{
    /**
     * Shared by all instances. Instance methods can only run after some constructor has run, so
     * this field is already set when doSwitch compares an EClass's container against it.
     */
    protected static XMetaImportExportPackage modelPackage;

    public XMetaImportExportSwitch()
    {
        // Only the first construction assigns the package. Later instances, including subclass
        // instances through their implicit super call, reuse the same reference.
        if (modelPackage == null)
        {
            modelPackage = XMetaImportExportPackage.eINSTANCE;
        }
    }

    /**
     * Public entry point. theEObject must not be null, because its eClass() is called at once and
     * a null argument throws NullPointerException.
     */
    public Object doSwitch(EObject theEObject)
    {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Recursive resolution of the class to dispatch on. The recursion ends either at a class
     * contained in the model package or at a class with no supertypes.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject)
    {
        // Identity comparison: only an EClass whose container is exactly the cached package object
        // is dispatched by ID. For example, a ClassMergeRule instance goes straight to ID 7.
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            // Only the first supertype is followed. Suppose a foreign class has ClassMergeRule
            // only as its second supertype, and its first-supertype chain ends without reaching
            // this package. That object lands in defaultCase, not in caseClassMergeRule.
            List eSuperTypes = theEClass.getESuperTypes();
            return
                (eSuperTypes.isEmpty() ?
                   defaultCase(theEObject) :
                   doSwitch((EClass)eSuperTypes.get(0), theEObject));
        }
    }

    /**
     * Each case casts the object to the interface for that ID and tries the most specific case
     * method first. Only IDs 0 to 18 are handled.
     */
    protected Object doSwitch(int classifierID, EObject theEObject)
    {
        // case labels are the classifier IDs of the model package
        switch (classifierID)
        {
            case 0:
            {
                ForwardReferenceRule forwardReferenceRule = (ForwardReferenceRule)theEObject;
                Object result = caseForwardReferenceRule(forwardReferenceRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1:
            {
                InverseReferenceRule inverseReferenceRule = (InverseReferenceRule)theEObject;
                Object result = caseInverseReferenceRule(inverseReferenceRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2:
            {
                DefaultClosureRule defaultClosureRule = (DefaultClosureRule)theEObject;
                Object result = caseDefaultClosureRule(defaultClosureRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3:
            {
                ClassClosureRule classClosureRule = (ClassClosureRule)theEObject;
                Object result = caseClassClosureRule(classClosureRule);
                // A class closure rule falls back to the general closure-rule case. For example, a
                // subclass that overrides only caseDefaultClosureRule to return "x" gets "x" for a
                // ClassClosureRule, because caseClassClosureRule returns null first.
                if (result == null) result = caseDefaultClosureRule(classClosureRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4:
            {
                DefaultMergeRule defaultMergeRule = (DefaultMergeRule)theEObject;
                Object result = caseDefaultMergeRule(defaultMergeRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5:
            {
                AttributeMergeRule attributeMergeRule = (AttributeMergeRule)theEObject;
                Object result = caseAttributeMergeRule(attributeMergeRule);
                // An attribute merge rule falls back to the shared feature merge rule case before
                // the default.
                if (result == null) result = caseFeatureMergeRule(attributeMergeRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6:
            {
                FeatureMergeRule featureMergeRule = (FeatureMergeRule)theEObject;
                Object result = caseFeatureMergeRule(featureMergeRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7:
            {
                ClassMergeRule classMergeRule = (ClassMergeRule)theEObject;
                Object result = caseClassMergeRule(classMergeRule);
                // A class merge rule falls back to caseDefaultMergeRule, not to the feature merge
                // rule chain.
                if (result == null) result = caseDefaultMergeRule(classMergeRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8:
            {
                ReferenceMergeRule referenceMergeRule = (ReferenceMergeRule)theEObject;
                Object result = caseReferenceMergeRule(referenceMergeRule);
                // A reference merge rule shares the feature merge rule fallback with attribute
                // merge rules (ID 5), so one override of caseFeatureMergeRule covers both.
                if (result == null) result = caseFeatureMergeRule(referenceMergeRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9:
            {
                AttributeValueMap attributeValueMap = (AttributeValueMap)theEObject;
                Object result = caseAttributeValueMap(attributeValueMap);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10:
            {
                AttributeValuePair attributeValuePair = (AttributeValuePair)theEObject;
                Object result = caseAttributeValuePair(attributeValuePair);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11:
            {
                GlobalDefaultClosureRule globalDefaultClosureRule = (GlobalDefaultClosureRule)theEObject;
                Object result = caseGlobalDefaultClosureRule(globalDefaultClosureRule);
                // A global default closure rule falls back to the same closure-rule case as IDs 2
                // and 3.
                if (result == null) result = caseDefaultClosureRule(globalDefaultClosureRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12:
            {
                AssetClosureRules assetClosureRules = (AssetClosureRules)theEObject;
                Object result = caseAssetClosureRules(assetClosureRules);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13:
            {
                AssetMergeRules assetMergeRules = (AssetMergeRules)theEObject;
                Object result = caseAssetMergeRules(assetMergeRules);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14:
            {
                GlobalDefaultMergeRule globalDefaultMergeRule = (GlobalDefaultMergeRule)theEObject;
                Object result = caseGlobalDefaultMergeRule(globalDefaultMergeRule);
                // A global default merge rule falls back to caseDefaultMergeRule, like IDs 4 and
                // 7.
                if (result == null) result = caseDefaultMergeRule(globalDefaultMergeRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15:
            {
                LinkPointMap linkPointMap = (LinkPointMap)theEObject;
                Object result = caseLinkPointMap(linkPointMap);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16:
            {
                IdentityPair identityPair = (IdentityPair)theEObject;
                Object result = caseIdentityPair(identityPair);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17:
            {
                AssetDataDescriptor assetDataDescriptor = (AssetDataDescriptor)theEObject;
                Object result = caseAssetDataDescriptor(assetDataDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18:
            {
                AssetDataDetail assetDataDetail = (AssetDataDetail)theEObject;
                Object result = caseAssetDataDetail(assetDataDetail);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any ID without a case label goes directly to defaultCase with no cast.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returning null tells the switch this case did not handle the object, so the next fallback is
     * tried. Returning any non-null value ends dispatch and becomes doSwitch's result.
     */
    public Object caseForwardReferenceRule(ForwardReferenceRule object)
    {
        return null;
    }

    public Object caseInverseReferenceRule(InverseReferenceRule object)
    {
        return null;
    }

    /**
     * Reached directly for ID 2 and as the fallback for IDs 3 and 11. An override here affects all
     * three kinds of closure rule that return null from their own case.
     */
    public Object caseDefaultClosureRule(DefaultClosureRule object)
    {
        return null;
    }

    /**
     * Tried first for ID 3. A null result passes the object on to caseDefaultClosureRule.
     */
    public Object caseClassClosureRule(ClassClosureRule object)
    {
        return null;
    }

    /**
     * Reached directly for ID 4 and as the fallback for IDs 7 and 14.
     */
    public Object caseDefaultMergeRule(DefaultMergeRule object)
    {
        return null;
    }

    /**
     * Tried first for ID 5. A null result passes the object on to caseFeatureMergeRule.
     */
    public Object caseAttributeMergeRule(AttributeMergeRule object)
    {
        return null;
    }

    /**
     * Reached directly for ID 6 and as the fallback for IDs 5 and 8.
     */
    public Object caseFeatureMergeRule(FeatureMergeRule object)
    {
        return null;
    }

    /**
     * Tried first for ID 7. A null result passes the object on to caseDefaultMergeRule.
     */
    public Object caseClassMergeRule(ClassMergeRule object)
    {
        return null;
    }

    /**
     * Tried first for ID 8. A null result passes the object on to caseFeatureMergeRule.
     */
    public Object caseReferenceMergeRule(ReferenceMergeRule object)
    {
        return null;
    }

    public Object caseAttributeValueMap(AttributeValueMap object)
    {
        return null;
    }

    public Object caseAttributeValuePair(AttributeValuePair object)
    {
        return null;
    }

    /**
     * Tried first for ID 11. A null result passes the object on to caseDefaultClosureRule.
     */
    public Object caseGlobalDefaultClosureRule(GlobalDefaultClosureRule object)
    {
        return null;
    }

    public Object caseAssetClosureRules(AssetClosureRules object)
    {
        return null;
    }

    public Object caseAssetMergeRules(AssetMergeRules object)
    {
        return null;
    }

    /**
     * Tried first for ID 14. A null result passes the object on to caseDefaultMergeRule.
     */
    public Object caseGlobalDefaultMergeRule(GlobalDefaultMergeRule object)
    {
        return null;
    }

    public Object caseLinkPointMap(LinkPointMap object)
    {
        return null;
    }

    public Object caseIdentityPair(IdentityPair object)
    {
        return null;
    }

    public Object caseAssetDataDescriptor(AssetDataDescriptor object)
    {
        return null;
    }

    public Object caseAssetDataDetail(AssetDataDetail object)
    {
        return null;
    }

    /**
     * Final fallback for every path. It runs when a case returns null, when the ID has no label,
     * or when the supertype walk runs out. Its return value is what doSwitch returns, so with this
     * body an unhandled object yields null.
     */
    public Object defaultCase(EObject object)
    {
        return null;
    }
}
