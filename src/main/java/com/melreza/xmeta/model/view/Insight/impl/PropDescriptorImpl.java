/*
 * Holds a property description: name, display name, description, a Boolean isAttribute flag, an
 * attribute name, a value expression, a value type string and a ClassDescriptor reference. All
 * state is read and written reflectively through eGet and eSet, keyed by InsightPackage feature
 * literals. eStaticClass names PROP_DESCRIPTOR as the EClass that owns these features. No accessor
 * validates or converts its value.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.PropDescriptor;

import org.eclipse.emf.ecore.EClass;

public class PropDescriptorImpl extends XMetaRepositoryObjectImpl implements PropDescriptor {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so creation goes through InsightFactoryImpl.createPropDescriptor.
     */
    protected PropDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.PROP_DESCRIPTOR;
    }

    public String getName() {
        return (String) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__NAME, true);
    }

    public void setName(String newName) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__NAME, newName);
    }

    public String getDisplayName() {
        return (String) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__DISPLAY_NAME, true);
    }

    public void setDisplayName(String newDisplayName) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__DISPLAY_NAME, newDisplayName);
    }

    public String getDescription() {
        return (String) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__DESCRIPTION, true);
    }

    public void setDescription(String newDescription) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__DESCRIPTION, newDescription);
    }

    public Boolean getIsAttribute() {
        // Returns a Boolean wrapper, so if the stored value is null, a caller that unboxes it into
        // a boolean gets a NullPointerException.
        return (Boolean) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__IS_ATTRIBUTE, true);
    }

    public void setIsAttribute(Boolean newIsAttribute) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__IS_ATTRIBUTE, newIsAttribute);
    }

    public String getAttributeName() {
        // Nothing here ties the attribute name to the isAttribute flag, and the two are stored
        // independently.
        return (String) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__ATTRIBUTE_NAME, true);
    }

    public void setAttributeName(String newAttributeName) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__ATTRIBUTE_NAME, newAttributeName);
    }

    public String getValueExpression() {
        // The value expression and value type are independent strings. This class neither
        // evaluates the expression nor checks it against the type.
        return (String) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__VALUE_EXPRESSION, true);
    }

    public void setValueExpression(String newValueExpression) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__VALUE_EXPRESSION, newValueExpression);
    }

    public String getValueType() {
        return (String) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__VALUE_TYPE, true);
    }

    public void setValueType(String newValueType) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__VALUE_TYPE, newValueType);
    }

    public ClassDescriptor getOf_ClassDescriptor() {
        // Resolves a proxy ClassDescriptor before the cast.
        return (ClassDescriptor) eGet(InsightPackage.Literals.PROP_DESCRIPTOR__OF_CLASS_DESCRIPTOR, true);
    }

    public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor) {
        eSet(InsightPackage.Literals.PROP_DESCRIPTOR__OF_CLASS_DESCRIPTOR, newOf_ClassDescriptor);
    }

} // PropDescriptorImpl
