/*
 * Models a primary category with a name, icon and color, all kept as strings, and a reference to a
 * BusinessCategory. Every accessor delegates to the reflective eGet or eSet with the matching
 * InsightPackage feature. The values sit in the inherited object storage, described by the
 * PRIMARY_CATEGORY EClass.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import ASCLModel.BusinessCategory;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.PrimaryCategory;

import org.eclipse.emf.ecore.EClass;

public class PrimaryCategoryImpl extends XMetaRepositoryObjectImpl implements PrimaryCategory {
    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so code outside the package obtains instances from
     * InsightFactoryImpl.createPrimaryCategory.
     */
    protected PrimaryCategoryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InsightPackage.Literals.PRIMARY_CATEGORY;
    }

    public String getName() {
        return (String) eGet(InsightPackage.Literals.PRIMARY_CATEGORY__NAME, true);
    }

    public void setName(String newName) {
        eSet(InsightPackage.Literals.PRIMARY_CATEGORY__NAME, newName);
    }

    public String getIcon() {
        return (String) eGet(InsightPackage.Literals.PRIMARY_CATEGORY__ICON, true);
    }

    public void setIcon(String newIcon) {
        eSet(InsightPackage.Literals.PRIMARY_CATEGORY__ICON, newIcon);
    }

    public String getColor() {
        // Color is returned as the raw stored string, with no format check or conversion.
        return (String) eGet(InsightPackage.Literals.PRIMARY_CATEGORY__COLOR, true);
    }

    public void setColor(String newColor) {
        eSet(InsightPackage.Literals.PRIMARY_CATEGORY__COLOR, newColor);
    }

    public BusinessCategory getUses_BusinessCategory() {
        // The true flag resolves a proxy BusinessCategory before the cast.
        return (BusinessCategory) eGet(InsightPackage.Literals.PRIMARY_CATEGORY__USES_BUSINESS_CATEGORY, true);
    }

    public void setUses_BusinessCategory(BusinessCategory newUses_BusinessCategory) {
        eSet(InsightPackage.Literals.PRIMARY_CATEGORY__USES_BUSINESS_CATEGORY, newUses_BusinessCategory);
    }

} // PrimaryCategoryImpl
