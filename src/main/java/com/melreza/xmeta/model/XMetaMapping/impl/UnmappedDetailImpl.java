/*
 * Concrete class-mapping detail that declares no state or behaviour of its own; everything it
 * holds comes from ClassMappingDetailImpl.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Unmapped Detail</b></em>'.
 */
public class UnmappedDetailImpl extends ClassMappingDetailImpl implements UnmappedDetail {
    protected UnmappedDetailImpl() {
        super();
    }

    /**
     * eClass() falls back to this EClass when none was set, so reflective access uses
     * UnmappedDetail's metadata.
     */
    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.UNMAPPED_DETAIL;
    }

} //UnmappedDetailImpl
