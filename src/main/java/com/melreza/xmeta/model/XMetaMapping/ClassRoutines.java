package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Class Routines</b></em>'.
 * <p>
 * The routines that the transformer of a class uses.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassRoutines#getRoutines <em>Routines</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getClassRoutines()
 * @model
 */
public interface ClassRoutines extends EObject {
    /**
     * Returns the value of the '<em><b>Routines</b></em>' attribute.
     * @see #getRoutines()
     */
    EList getRoutines();

} // ClassRoutines
