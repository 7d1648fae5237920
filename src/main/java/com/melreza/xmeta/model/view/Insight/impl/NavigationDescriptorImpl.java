/*
 * Models a navigation entry: a name, display name, description and expression string, plus a
 * ClassDescriptor reference. Each getter and setter is a typed wrapper around the reflective eGet
 * or eSet with an InsightPackage feature literal. eStaticClass binds those features to the
 * NAVIGATION_DESCRIPTOR EClass.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.NavigationDescriptor;

import org.eclipse.emf.ecore.EClass;

public class NavigationDescriptorImpl extends XMetaRepositoryObjectImpl implements NavigationDescriptor {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so instances are made through InsightFactoryImpl.createNavigationDescriptor.
     */
    protected NavigationDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.NAVIGATION_DESCRIPTOR;
    }

    public String getName() {
        return (String) eGet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__NAME, true);
    }

    public void setName(String newName) {
        eSet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__NAME, newName);
    }

    public String getDisplayName() {
        return (String) eGet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__DISPLAY_NAME, true);
    }

    public void setDisplayName(String newDisplayName) {
        eSet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__DISPLAY_NAME, newDisplayName);
    }

    public String getDescription() {
        return (String) eGet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__DESCRIPTION, true);
    }

    public void setDescription(String newDescription) {
        eSet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__DESCRIPTION, newDescription);
    }

    public String getExpression() {
        // The expression is stored and returned as plain text, and nothing here parses or checks
        // it.
        return (String) eGet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__EXPRESSION, true);
    }

    public void setExpression(String newExpression) {
        eSet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__EXPRESSION, newExpression);
    }

    public ClassDescriptor getOf_ClassDescriptor() {
        // Resolves a proxy reference before the cast, so the caller gets a loaded ClassDescriptor
        // when resolution succeeds.
        return (ClassDescriptor) eGet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__OF_CLASS_DESCRIPTOR, true);
    }

    public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor) {
        // Passing null clears the reference through the same reflective path as any other value.
        eSet(InsightPackage.Literals.NAVIGATION_DESCRIPTOR__OF_CLASS_DESCRIPTOR, newOf_ClassDescriptor);
    }

} // NavigationDescriptorImpl
