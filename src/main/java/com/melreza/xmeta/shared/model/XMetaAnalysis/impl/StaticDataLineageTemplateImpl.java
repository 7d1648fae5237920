package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Static Data Lineage Template</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.StaticDataLineageTemplateImpl#isFindTargets <em>Find Targets</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.StaticDataLineageTemplateImpl#isVerbose <em>Verbose</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.StaticDataLineageTemplateImpl#getExcludeJobDesigns <em>Exclude Job Designs</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StaticDataLineageTemplateImpl extends PathTemplateImpl implements StaticDataLineageTemplate {
    protected StaticDataLineageTemplateImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return XMetaAnalysisPackage.Literals.STATIC_DATA_LINEAGE_TEMPLATE;
    }

    public boolean isFindTargets() {
        return ((Boolean)eGet(XMetaAnalysisPackage.Literals.STATIC_DATA_LINEAGE_TEMPLATE__FIND_TARGETS, true)).booleanValue();
    }

    public void setFindTargets(boolean newFindTargets) {
        eSet(XMetaAnalysisPackage.Literals.STATIC_DATA_LINEAGE_TEMPLATE__FIND_TARGETS, new Boolean(newFindTargets));
    }

    public boolean isVerbose() {
        return ((Boolean)eGet(XMetaAnalysisPackage.Literals.STATIC_DATA_LINEAGE_TEMPLATE__VERBOSE, true)).booleanValue();
    }

    public void setVerbose(boolean newVerbose) {
        eSet(XMetaAnalysisPackage.Literals.STATIC_DATA_LINEAGE_TEMPLATE__VERBOSE, new Boolean(newVerbose));
    }

    public EList getExcludeJobDesigns() {
        return (EList)eGet(XMetaAnalysisPackage.Literals.STATIC_DATA_LINEAGE_TEMPLATE__EXCLUDE_JOB_DESIGNS, true);
    }

} //StaticDataLineageTemplateImpl
