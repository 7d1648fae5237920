package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Similar Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.SimilarReferenceImpl#getContainingNode <em>Containing Node</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SimilarReferenceImpl extends DifferenceReferenceImpl implements SimilarReference {
    protected SimilarReferenceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return XMetaAnalysisPackage.Literals.SIMILAR_REFERENCE;
    }

    public DifferenceNode getContainingNode() {
        return (DifferenceNode)eGet(XMetaAnalysisPackage.Literals.SIMILAR_REFERENCE__CONTAINING_NODE, true);
    }

    public void setContainingNode(DifferenceNode newContainingNode) {
        eSet(XMetaAnalysisPackage.Literals.SIMILAR_REFERENCE__CONTAINING_NODE, newContainingNode);
    }

} //SimilarReferenceImpl
